/*
 * Runs a terminal block that opens a portal when an ion cube block sits directly above it and
 * closes the portal when the cube is removed. Each server tick increments a counter, and every
 * tenth tick the code checks for the cube and then checks whether the dimension's gateways are
 * unlocked in the map-wide variables. If both hold, it asks PrecursorPortalGenerator to build a
 * portal toward the stored destination and exit direction. The destination, exit direction and
 * activation state are saved as strings and sent to clients through update packets. The block also
 * acts as a nine-slot container that every face can reach.
 */
package net.mcreator.se.block.entity;

import java.util.Locale;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.se.init.SeModBlockEntities;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class PrecursorPortalTerminalBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	/**
	 * Nine slots; getContainerSize reads this list's size, so loading rebuilds the list at the
	 * same length.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);
	private double destinationX = -520.5d;
	private double destinationY = -46.0d;
	private double destinationZ = 534.5d;
	/**
	 * Kept horizontal: configureDestination and loadAdditional both replace null or a vertical
	 * value with WEST.
	 */
	private Direction exitDirection = Direction.WEST;
	/**
	 * True once generate has succeeded. Because it is saved, a reloaded active terminal skips
	 * generation in serverTick instead of building the portal again.
	 */
	private boolean activated = false;
	/**
	 * Tick counter that limits the cube check to every tenth server tick; it is not saved.
	 */
	private int activationCheck = 0;

	public PrecursorPortalTerminalBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.PRECURSOR_PORTAL_TERMINAL.get(), position, state);
	}

	/**
	 * serverTick only calls generate while activated is false, so a new destination takes effect
	 * on the next activation and not on a portal that is already open.
	 */
	public void configureDestination(double x, double y, double z, Direction direction) {
		this.destinationX = x;
		this.destinationY = y;
		this.destinationZ = z;
		// For example, Direction.UP or null is stored as WEST.
		this.exitDirection = direction == null || direction.getAxis() == Direction.Axis.Y ? Direction.WEST : direction;
		setChanged();
		// Before the entity is placed in a world, the values are only marked for saving; once it
		// is placed, the block update pushes them to clients through getUpdateTag.
		if (this.level != null)
			this.level.sendBlockUpdated(this.worldPosition, getBlockState(), getBlockState(), 3);
	}

	public double getDestinationX() {
		return this.destinationX;
	}

	public double getDestinationY() {
		return this.destinationY;
	}

	public double getDestinationZ() {
		return this.destinationZ;
	}

	public Direction getExitDirection() {
		return this.exitDirection;
	}

	/**
	 * Matches only the lowercased path of the dimension id. "subnautica" reads allowportals,
	 * "below_zero" and "belowzero" read allowportalsbz, and every other dimension always counts as
	 * unlocked.
	 */
	private static boolean portalsUnlocked(Level level) {
		String dimension = level.dimension().location().getPath().toLowerCase(Locale.ROOT);
		SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(level);
		if (dimension.equals("subnautica"))
			return vars.allowportals;
		if (dimension.equals("below_zero") || dimension.equals("belowzero"))
			return vars.allowportalsbz;
		return true;
	}

	/**
	 * Does nothing on the client. A squared distance of 1024 is a 32-block radius around the block
	 * centre, so a player 30 blocks away (900) receives the message and one 33 blocks away (1089)
	 * does not.
	 */
	private static void sendPortalMessage(Level level, BlockPos pos, net.minecraft.network.chat.Component message) {
		if (level instanceof ServerLevel serverLevel) {
			for (ServerPlayer player : serverLevel.players()) {
				if (player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 1024.0)
					player.sendSystemMessage(message);
			}
		}
	}

	public static void serverTick(Level level, BlockPos pos, BlockState state, PrecursorPortalTerminalBlockEntity entity) {
		// The pre-increment makes the check run on the tenth call, after which the counter goes
		// back to zero.
		if (level.isClientSide || ++entity.activationCheck < 10)
			return;
		entity.activationCheck = 0;
		BlockPos cubePos = pos.above();
		BlockState cubeState = level.getBlockState(cubePos);
		boolean cubePresent = cubeState.is(SeModBlocks.ION_CUBE.get());
		// Closing happens only when the terminal was activated, so an empty slot with no portal
		// does nothing on each check.
		if (!cubePresent) {
			if (entity.activated) {
				PrecursorPortalGenerator.close(level, pos);
				entity.activated = false;
				entity.setChanged();
				level.sendBlockUpdated(pos, state, state, 3);
				level.playSound(null, pos, SoundEvents.BEACON_DEACTIVATE, SoundSource.BLOCKS, 1.0F, 1.0F);
			}
			return;
		}
		// This check comes before the activated check. If gateways become locked while a portal is
		// open, the cube is dropped here, and the next check finds no cube and closes the portal.
		if (!portalsUnlocked(level)) {
			// The cube drops as items and then becomes air, so the message goes out once for each
			// cube placed while locked.
			Block.dropResources(cubeState, level, cubePos);
			level.setBlock(cubePos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
			net.minecraft.network.chat.Component message = net.minecraft.network.chat.Component.literal("✦ PRECURSOR GATEWAYS ✦\n")
					.withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD)
					.append(net.minecraft.network.chat.Component.literal("The gateway network has not been unlocked yet.").withStyle(ChatFormatting.GRAY));
			sendPortalMessage(level, pos, message);
			return;
		}
		if (entity.activated)
			return;
		// A failed generate leaves activated false, so it is tried again on the next check.
		if (PrecursorPortalGenerator.generate(level, pos, entity.destinationX, entity.destinationY, entity.destinationZ, entity.exitDirection)) {
			entity.activated = true;
			entity.setChanged();
			level.sendBlockUpdated(pos, state, state, 3);
			level.playSound(null, pos, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 1.0F, 1.0F);
		}
	}

	/**
	 * Values are stored as strings. A missing key parses the fallback's own string form, and a
	 * malformed value such as "abc" returns the fallback.
	 */
	private static double readDouble(ValueInput input, String key, double fallback) {
		try {
			return Double.parseDouble(input.getString(key).orElse(Double.toString(fallback)));
		} catch (NumberFormatException exception) {
			return fallback;
		}
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// The slots are reset to empty only when no loot table was loaded; stored items are then
		// read over them.
		if (!this.tryLoadLootTable(valueInput))
			this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
		// The fallbacks match the field initialisers, so data without these keys gives the same
		// defaults as a new terminal.
		this.destinationX = readDouble(valueInput, "PortalDestX", -520.5d);
		this.destinationY = readDouble(valueInput, "PortalDestY", -46.0d);
		this.destinationZ = readDouble(valueInput, "PortalDestZ", 534.5d);
		// An unknown or missing name falls through to the null-or-vertical check below.
		this.exitDirection = Direction.byName(valueInput.getString("PortalExitDirection").orElse("west"));
		if (this.exitDirection == null || this.exitDirection.getAxis() == Direction.Axis.Y)
			this.exitDirection = Direction.WEST;
		// Any stored text other than "true" (case-insensitive) loads as false.
		this.activated = Boolean.parseBoolean(valueInput.getString("PortalActivated").orElse("false"));
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		// Items are written only when no loot table is still waiting to be rolled.
		if (!this.trySaveLootTable(valueOutput))
			ContainerHelper.saveAllItems(valueOutput, this.stacks);
		// Written as strings to match readDouble and the string reads in loadAdditional.
		valueOutput.putString("PortalDestX", Double.toString(this.destinationX));
		valueOutput.putString("PortalDestY", Double.toString(this.destinationY));
		valueOutput.putString("PortalDestZ", Double.toString(this.destinationZ));
		valueOutput.putString("PortalExitDirection", this.exitDirection.getName());
		valueOutput.putString("PortalActivated", Boolean.toString(this.activated));
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	/**
	 * Sends the full saved data, so clients receive the destination, exit direction and activation
	 * state as well as the items.
	 */
	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		return saveWithFullMetadata(lookupProvider);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.isEmpty())
				return false;
		return true;
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("precursor_portal_terminal");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new ChestMenu(MenuType.GENERIC_9x1, id, inventory, this, 1);
	}

	@Override
	public Component getDisplayName() {
		return Component.literal("Precursor Portal Terminal");
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public boolean canPlaceItem(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face exposes every slot, and with the always-true place and take checks, items can
		// be inserted or extracted from any side.
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction) {
		return this.canPlaceItem(index, itemstack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		return true;
	}
}
