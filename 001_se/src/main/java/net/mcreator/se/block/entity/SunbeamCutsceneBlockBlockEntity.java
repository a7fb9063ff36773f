/*
 * Runs a one-shot sunbeam cutscene on the server, driven by shared map variables. When no cleanup
 * is running and the map reports a started timer with sunbeamCountdown exactly 1.0, the tick
 * starts an 800-tick cleanupTimer and plays one of two sounds to every player depending on
 * disabledorbital. Unless that flag is set, it also spawns a cutscene player entity above the
 * block. Every later tick counts the timer down; at 70 a 41-tick particle explosion runs far from
 * the block, and at 0 nearby cutscene entities are discarded and the block can trigger again. The
 * timer and explosion fields are not saved, so a reload mid-sequence returns them to their initial
 * values.
 */
package net.mcreator.se.block.entity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.mcreator.se.entity.SunbeamCutscenePlayerEntity;
import net.mcreator.se.init.SeModBlockEntities;
import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.init.SeModParticleTypes;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

public class SunbeamCutsceneBlockBlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>withSize(9, ItemStack.EMPTY);
	/**
	 * Set when the sequence starts and cleared when cleanupTimer reaches 0.
	 */
	public boolean cutsceneTriggered = false;
	/**
	 * Counts down once per tick from 800; while above 0, the tick runs only the countdown branch
	 * and never checks for a new trigger.
	 */
	public int cleanupTimer = 0;
	/**
	 * The offsets are fixed world axes, not turned with the block, so the explosion always centres
	 * 120 blocks toward -X and 110 up from the block centre.
	 */
	private static final double PARTICLE_OFFSET_X = -120.0; // forward
	private static final double PARTICLE_OFFSET_Y = 110.0; // upward
	private static final double PARTICLE_OFFSET_Z = 0.0; // sideways
	private static final int PARTICLE_COUNT = 2;
	private static final double PARTICLE_RADIUS = 2.0;
	/**
	 * -1 means no explosion; 0 to 40 is the current explosion tick.
	 */
	public int explosionTicks = -1;

	public SunbeamCutsceneBlockBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.SUNBEAM_CUTSCENE_BLOCK.get(), position, state);
	}

	public static void tick(Level level, BlockPos pos, BlockState state, SunbeamCutsceneBlockBlockEntity be) {
		if (level.isClientSide())
			return;

		// The trigger tick sets 800, so the countdown reaches 70 after 730 ticks and 0 after 800.
		if (be.cleanupTimer > 0) {
			be.cleanupTimer--;

			// Start explosion at 70
			if (be.cleanupTimer == 70) {
				be.explosionTicks = 0;
				be.setChanged();
			}

			// Always active while in explosionTicks mode
			if (be.explosionTicks >= 0 && !SeModVariables.MapVariables.get(level).disabledorbital) {
				if (level instanceof ServerLevel serverLevel) {
					double px = pos.getX() + 0.5 + PARTICLE_OFFSET_X;
					double py = pos.getY() + 0.5 + PARTICLE_OFFSET_Y;
					double pz = pos.getZ() + 0.5 + PARTICLE_OFFSET_Z;

					// progress runs from 0.0 to 1.0 over ticks 0 to 40. At tick 20 it is 0.5,
					// giving fireRadius 6.5, so flames spread 22.75 horizontally and 14.3
					// vertically, and smokeRadius 7.5.
					double progress = (double) be.explosionTicks / 40.0;
					double fireRadius = 2.5 + progress * 8.0; // expands fire blast
					double smokeRadius = 3.5 + progress * 8.0; // expands mushroom

					// Particles are sent per player with both flags true, which forces delivery
					// beyond the usual particle range; the origin is about 163 blocks from the
					// block, so without this most players would see nothing.
					for (ServerPlayer player : serverLevel.players()) {

						// ── Initial flash (once) ──
						if (be.explosionTicks == 0) {
							// Sent only on explosion tick 0, so the flash happens once per
							// sequence.
							serverLevel.sendParticles(player,
									ParticleTypes.EXPLOSION_EMITTER,
									true, true,
									px, py, pz,
									20,
									8.0, 8.0, 8.0,
									0.0);
						}

						// Core fire blast
						serverLevel.sendParticles(player,
								ParticleTypes.FLAME,
								true, true,
								px, py, pz,
								100,
								fireRadius * 3.5, fireRadius * 2.2, fireRadius * 3.5,
								0.0001);

						// Secondary lava drift
						serverLevel.sendParticles(player,
								ParticleTypes.LANDING_LAVA,
								true, true,
								px, py, pz,
								20,
								fireRadius * 3.2, fireRadius * 2.0, fireRadius * 3.2,
								0.0001);

						// Mushroom shockwave body
						serverLevel.sendParticles(player,
								ParticleTypes.EXPLOSION,
								true, true,
								px, py, pz,
								20,
								fireRadius * 3.5, fireRadius * 1.5, fireRadius * 3.5,
								0.0);

						// Smoke cloud
						serverLevel.sendParticles(player,
								SeModParticleTypes.SE_EXPLOSION.get(),
								true, true,
								px, py, pz,
								1,
								smokeRadius * 2.0,
								smokeRadius * 1.8,
								smokeRadius * 2.0,
								0.0001);
					}

					// Incremented after sending, so tick 40 is the last one drawn; the 41 drawn
					// ticks span cleanupTimer 70 down to 30.
					be.explosionTicks++;

					if (be.explosionTicks > 40) {
						be.explosionTicks = -1;
						be.setChanged();
					}
				}
			}
			// Discard cutscene player
			if (be.cleanupTimer == 0) {
				// Discards every cutscene player entity within 14 blocks of the block cube, not
				// just the one this block spawned.
				level.getEntitiesOfClass(SunbeamCutscenePlayerEntity.class,
						new AABB(pos).inflate(14))
						.forEach(Entity::discard);

				be.cutsceneTriggered = false;
				be.setChanged();
			}

			// Returning here keeps the trigger check below from running on the same tick the timer
			// hits 0.
			return;
		}

		// Normal sunbeam trigger
		if (!be.cutsceneTriggered && SeModVariables.MapVariables.get(level).startedtimer && (SeModVariables.MapVariables.get(level).sunbeamCountdown == 1.0)) {
			be.cutsceneTriggered = true;
			be.cleanupTimer = 800;
			// Clears any explosion state left over from an earlier run.
			be.explosionTicks = -1;
			be.setChanged();

			if (level instanceof ServerLevel serverLevel) {
				ResourceLocation soundId = SeModVariables.MapVariables.get(level).disabledorbital
						? ResourceLocation.parse("se:sunbeam_cancleland")
						: ResourceLocation.parse("se:sunbeam_cutscene_audio");
				Holder<SoundEvent> soundHolder = BuiltInRegistries.SOUND_EVENT
						.wrapAsHolder(BuiltInRegistries.SOUND_EVENT.getValue(soundId));
				for (ServerPlayer player : serverLevel.players()) {
					// Each player gets the packet at their own position, so the sound plays at
					// full volume wherever they are in the level.
					player.connection.send(new ClientboundSoundPacket(
							soundHolder,
							SoundSource.MASTER,
							player.getX(), player.getY(), player.getZ(),
							1.0F, 1.0F,
							serverLevel.getRandom().nextLong()));
				}

				// With disabledorbital set, only the sound plays and no entity spawns, though the
				// 800-tick timer still runs.
				if (!SeModVariables.MapVariables.get(level).disabledorbital) {
					Entity e = SeModEntities.SUNBEAM_CUTSCENE_PLAYER.get()
							.spawn(serverLevel, pos.above(), EntitySpawnReason.MOB_SUMMONED);
					if (e != null) {
						e.setDeltaMovement(0, 0, 0);
						// Yaw 90 faces -X, the same direction as the particle offset.
						e.setYRot(90F);
						e.setYHeadRot(90F);
						e.setYBodyRot(90F);
						e.setXRot(0F);
					}
				}
			}
		}
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		if (!this.tryLoadLootTable(valueInput)) {
			this.stacks = NonNullList.<ItemStack>withSize(this.getContainerSize(), ItemStack.EMPTY);
		}

		ContainerHelper.loadAllItems(valueInput, this.stacks);
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		if (!this.trySaveLootTable(valueOutput)) {
			ContainerHelper.saveAllItems(valueOutput, this.stacks);
		}
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		return this.saveWithFullMetadata(lookupProvider);
	}

	public int getContainerSize() {
		return this.stacks.size();
	}

	public boolean isEmpty() {
		for (ItemStack itemstack : this.stacks) {
			if (!itemstack.isEmpty()) {
				return false;
			}
		}

		return true;
	}

	public Component getDefaultName() {
		return Component.literal("sunbeam_cutscene_block");
	}

	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new ChestMenu(MenuType.GENERIC_9x1, id, inventory, this, 1);
	}

	public Component getDisplayName() {
		return Component.literal("Sunbeam Cutscene Block");
	}

	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	public boolean canPlaceItem(int index, ItemStack stack) {
		return true;
	}

	public int[] getSlotsForFace(Direction side) {
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	public boolean canPlaceItemThroughFace(int index, ItemStack itemstack, @Nullable Direction direction) {
		return this.canPlaceItem(index, itemstack);
	}

	public boolean canTakeItemThroughFace(int index, ItemStack itemstack, Direction direction) {
		return true;
	}
}
