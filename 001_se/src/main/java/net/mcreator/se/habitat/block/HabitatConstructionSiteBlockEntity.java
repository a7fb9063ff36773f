/*
 * Tracks progress toward building one habitat blueprint at this position. Each buildOne call
 * consumes one item for the first ingredient that is not yet full. Once the supplied total reaches
 * the blueprint's total, complete asks HabitatPlacement to place the finished structure, then
 * registers the segment and broadcasts the result. dismantleOne undoes progress one item at a
 * time, starting with the last ingredient, and removes the site once it is empty. Every change
 * goes through sync. The blueprint is looked up by id on each call, so the per-ingredient array is
 * resized to match it before use.
 */
package net.mcreator.se.habitat.block;

import net.mcreator.se.habitat.HabitatBlueprint;
import net.mcreator.se.habitat.HabitatBlueprints;
import net.mcreator.se.habitat.HabitatInventory;
import net.mcreator.se.habitat.HabitatMaterial;
import net.mcreator.se.habitat.HabitatPlacement;
import net.mcreator.se.habitat.HabitatRotation;
import net.mcreator.se.habitat.HabitatSegmentRegistry;
import net.mcreator.se.habitat.init.HabitatBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class HabitatConstructionSiteBlockEntity extends BlockEntity {
	/**
	 * Used before initialise runs, and when a saved blueprint id is missing or can't be parsed.
	 */
	private static final ResourceLocation DEFAULT_BLUEPRINT = ResourceLocation.fromNamespaceAndPath("se", "basic_compartment");

	private ResourceLocation blueprintId = DEFAULT_BLUEPRINT;
	private HabitatRotation rotation = HabitatRotation.R0;
	/**
	 * Total items supplied across all ingredients; buildOne compares it with
	 * blueprint.totalItems().
	 */
	private int suppliedUnits;
	/**
	 * Count supplied for each ingredient, indexed in step with blueprint.materials(). It can be
	 * empty until initialise or ensureIngredientArraySize gives it the right length.
	 */
	private int[] suppliedByIngredient = new int[0];
	private boolean completed;
	/**
	 * -1 and null mark unset snap data; loadAdditional restores the same values when keys are
	 * absent.
	 */
	private int snappedConnector = -1;
	private BlockPos snappedTargetWall;
	private int snappedTargetFace = -1;

	public HabitatConstructionSiteBlockEntity(BlockPos pos, BlockState state) {
		super(requireType(), pos, state);
	}

	/**
	 * Fails fast when the registry field is still null, rather than building an entity with a null
	 * type.
	 */
	private static BlockEntityType<HabitatConstructionSiteBlockEntity> requireType() {
		if (HabitatBlockEntities.HABITAT_CONSTRUCTION_SITE == null) {
			throw new IllegalStateException("HabitatConstructionSiteBlockEntity was created before its type was registered");
		}
		return HabitatBlockEntities.HABITAT_CONSTRUCTION_SITE;
	}

	/**
	 * Resets all progress and sizes the ingredient array to the blueprint's materials. sync pushes
	 * the new blueprint to clients straight away.
	 */
	public void initialise(HabitatBlueprint blueprint, HabitatRotation rotation, int snappedConnector, BlockPos snappedTargetWall, int snappedTargetFace) {
		this.blueprintId = blueprint.id();
		this.rotation = rotation;
		this.snappedConnector = snappedConnector;
		this.snappedTargetWall = snappedTargetWall;
		this.snappedTargetFace = snappedTargetFace;
		this.suppliedUnits = 0;
		this.suppliedByIngredient = new int[blueprint.materials().size()];
		this.completed = false;
		sync();
	}

	public void tick() {
	}

	public boolean buildOne(ServerPlayer player) {
		// Runs on the server only, and a completed site accepts nothing more; false tells the
		// caller no item was taken.
		if (!(this.level instanceof ServerLevel level) || completed) {
			return false;
		}
		HabitatBlueprint blueprint = HabitatBlueprints.get(blueprintId);
		if (blueprint == null) {
			return false;
		}
		ensureIngredientArraySize(blueprint);
		// Walks the ingredients in blueprint order and contributes exactly one item per call.
		// Example with materials [A×2, B×1] and totalItems 3: calls take A, A, then B, and on the
		// third call suppliedUnits reaches 3, so the site completes.
		for (int i = 0; i < blueprint.materials().size(); i++) {
			HabitatMaterial requirement = blueprint.materials().get(i);
			if (suppliedByIngredient[i] >= requirement.count()) {
				continue;
			}
			// Creative players skip the inventory. A failed consume returns false before any
			// counter changes.
			if (!player.isCreative() && !HabitatInventory.consumeOne(player, requirement.item())) {
				String item = new ItemStack(requirement.item()).getHoverName().getString();
				return false;
			}
			suppliedByIngredient[i]++;
			suppliedUnits++;
			sync();
			// Completion is triggered by the running total, not by checking that every ingredient
			// is full.
			if (suppliedUnits >= blueprint.totalItems()) {
				complete(level, blueprint);
			}
			return true;
		}
		// Reached when every ingredient is already full (or there are none) without the total
		// being reached, so completion is attempted directly.
		complete(level, blueprint);
		return true;
	}

	/**
	 * completed is set only when placement succeeds. After a failure, the next buildOne finds
	 * every ingredient full and calls this again, so placement is retried.
	 */
	private void complete(ServerLevel level, HabitatBlueprint blueprint) {
		if (completed) {
			return;
		}
		BlockPos anchor = getBlockPos();
		completed = HabitatPlacement.placeFinished(level, blueprint, anchor, rotation, snappedConnector, snappedTargetWall, snappedTargetFace);
		if (completed) {
			level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Built " + blueprint.name().getString() + " at " + anchor.toShortString()), false);
		} else {
			level.getServer().getPlayerList().broadcastSystemMessage(Component.literal("Habitat placement failed for " + blueprint.id() + " at " + anchor.toShortString()), false);
		}
	}

	public boolean dismantleOne(ServerPlayer player) {
		HabitatBlueprint blueprint = HabitatBlueprints.get(blueprintId);
		if (blueprint == null) {
			return false;
		}
		ensureIngredientArraySize(blueprint);
		// Goes backwards so the ingredient filled most recently is removed first. Example: counts
		// [2,1] become [2,0], then [1,0], then [0,0], and the call after that removes the site
		// block.
		for (int i = suppliedByIngredient.length - 1; i >= 0; i--) {
			if (suppliedByIngredient[i] <= 0) {
				continue;
			}
			suppliedByIngredient[i]--;
			// Clamped so the total never goes below zero, even if it disagrees with the
			// per-ingredient counts after loading.
			suppliedUnits = Math.max(0, suppliedUnits - 1);
			if (!player.isCreative()) {
				HabitatInventory.refund(player, blueprint.materials().get(i).item(), 1);
			}
			sync();
			return true;
		}
		if (this.level != null) {
			// With nothing left to refund, the construction site itself is removed.
			this.level.removeBlock(this.worldPosition, false);
		}
		return true;
	}

	/**
	 * Fraction of items supplied, for example 2 of 5 gives 0.4. An unknown blueprint or a zero
	 * total gives 0, which avoids dividing by zero.
	 */
	public float progress() {
		HabitatBlueprint blueprint = HabitatBlueprints.get(blueprintId);
		if (blueprint == null || blueprint.totalItems() == 0) {
			return 0.0F;
		}
		return (float) suppliedUnits / (float) blueprint.totalItems();
	}

	/**
	 * Uses the same first-not-full order as buildOne, so it names the item the next build step
	 * will take. Returns null when all ingredients are full or the blueprint is unknown.
	 */
	public HabitatMaterial nextRequiredMaterial() {
		HabitatBlueprint blueprint = HabitatBlueprints.get(blueprintId);
		if (blueprint == null) {
			return null;
		}
		ensureIngredientArraySize(blueprint);
		for (int i = 0; i < blueprint.materials().size(); i++) {
			if (suppliedByIngredient[i] < blueprint.materials().get(i).count()) {
				return blueprint.materials().get(i);
			}
		}
		return null;
	}

	public String blueprintName() {
		HabitatBlueprint blueprint = HabitatBlueprints.get(blueprintId);
		return blueprint == null ? "Habitat" : blueprint.name().getString();
	}

	public ResourceLocation blueprintId() {
		return blueprintId;
	}

	public HabitatRotation rotation() {
		return rotation;
	}

	public boolean completed() {
		return completed;
	}

	/**
	 * Keeps counts at matching indices and drops or zero-fills the rest. Example: saved [3,1,2]
	 * against a two-material blueprint becomes [3,1].
	 */
	private void ensureIngredientArraySize(HabitatBlueprint blueprint) {
		if (suppliedByIngredient.length == blueprint.materials().size()) {
			return;
		}
		int[] resized = new int[blueprint.materials().size()];
		System.arraycopy(suppliedByIngredient, 0, resized, 0, Math.min(suppliedByIngredient.length, resized.length));
		suppliedByIngredient = resized;
	}

	/**
	 * setChanged marks the entity for saving, and sendBlockUpdated makes the server send the
	 * update packet to clients tracking this position.
	 */
	private void sync() {
		setChanged();
		if (this.level instanceof ServerLevel server) {
			server.sendBlockUpdated(this.worldPosition, getBlockState(), getBlockState(), 3);
		}
	}

	@Override
	protected void saveAdditional(ValueOutput output) {
		super.saveAdditional(output);
		output.putString("Blueprint", blueprintId.toString());
		// Rotation is stored as an enum ordinal, so the order of the HabitatRotation constants
		// defines the meaning of saved data.
		output.putInt("Rotation", rotation.ordinal());
		output.putInt("Supplied", suppliedUnits);
		output.putIntArray("Ingredients", suppliedByIngredient);
		output.putBoolean("Completed", completed);
		output.putInt("SnapConnector", snappedConnector);
		output.putInt("SnapFace", snappedTargetFace);
		// The key is left out when there is no snap target; loading treats its absence as null.
		if (snappedTargetWall != null) {
			output.putLong("SnapWall", snappedTargetWall.asLong());
		}
	}

	@Override
	protected void loadAdditional(ValueInput input) {
		super.loadAdditional(input);
		// Every key has a fallback, so older or partial data still loads. An unparseable id falls
		// back to the default blueprint.
		String blueprintString = input.getStringOr("Blueprint", DEFAULT_BLUEPRINT.toString());
		ResourceLocation loadedBlueprint = ResourceLocation.tryParse(blueprintString);
		this.blueprintId = loadedBlueprint != null ? loadedBlueprint : DEFAULT_BLUEPRINT;
		// floorMod wraps any stored index into range. With n constants, -1 becomes n-1 instead of
		// throwing.
		int rotationIndex = Math.floorMod(input.getIntOr("Rotation", 0), HabitatRotation.values().length);
		this.rotation = HabitatRotation.values()[rotationIndex];
		this.suppliedUnits = Math.max(0, input.getIntOr("Supplied", 0));
		// A missing array loads as empty and is resized the next time a blueprint is looked up.
		this.suppliedByIngredient = input.getIntArray("Ingredients").orElseGet(() -> new int[0]);
		this.completed = input.getBooleanOr("Completed", false);
		this.snappedConnector = input.getIntOr("SnapConnector", -1);
		this.snappedTargetFace = input.getIntOr("SnapFace", -1);
		// Long.MIN_VALUE is the sentinel for an absent wall position, which becomes null.
		long wall = input.getLongOr("SnapWall", Long.MIN_VALUE);
		this.snappedTargetWall = wall == Long.MIN_VALUE ? null : BlockPos.of(wall);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		// Clients receive the same fields that are written to disk, without metadata, via
		// saveAdditional.
		return saveWithoutMetadata(registries);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public void onDataPacket(Connection connection, ValueInput input) {
		super.onDataPacket(connection, input);
	}
}
