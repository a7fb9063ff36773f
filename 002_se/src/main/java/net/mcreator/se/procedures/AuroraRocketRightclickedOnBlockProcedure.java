/*
 * Places a rocket on a rocket pad. When the block at x, y, z is the pad, it takes one Aurora
 * rocket item from a player and spawns the Aurora entity one block above with zero velocity. It
 * then plays the anvil landing sound and queues a minecart underwater sound through
 * SeMod.queueServerWork with a delay of 40. Any other block does nothing.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.SeMod;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AuroraRocketRightclickedOnBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == SeModBlocks.ROCKET_PAD.get()) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(SeModItems.AURORA_ROCKET.get());
				// Removes at most one matching item, searching the inventory and the crafting
				// grid. This runs on whichever side calls the procedure.
				_player.getInventory().clearOrCountMatchingItems(p -> _setstack.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
			}
			if (world instanceof ServerLevel _level) {
				// Spawning happens only on the server, and a null result from spawn leaves nothing
				// to set.
				Entity entityToSpawn = SeModEntities.AURORA.get().spawn(_level, BlockPos.containing(x, y + 1, z), EntitySpawnReason.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
			if (world instanceof Level _level) {
				// The server plays the sound for nearby players, while the client branch plays it
				// only locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.anvil.land")), SoundSource.MASTER, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.anvil.land")), SoundSource.MASTER, 1, 1, false);
				}
			}
			// The delayed task uses the captured world and pad coordinates, so the sound plays at
			// the pad even if the rocket has moved by then.
			SeMod.queueServerWork(40, () -> {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.minecart.inside.underwater")), SoundSource.MASTER, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.minecart.inside.underwater")), SoundSource.MASTER, 1, 1, false);
					}
				}
			});
		}
	}
}
