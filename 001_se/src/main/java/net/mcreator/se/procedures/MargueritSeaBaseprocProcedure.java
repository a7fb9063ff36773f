/*
 * Runs only when the saved map variable metmargueritinprawn is true. In that case it plays
 * se:seabasemeet and then se:seabasemeetrepeat at the given point, sets metseabase in the same map
 * variables, and summons a MARGUERIT_SEA_BASE entity there. When the flag is false, nothing
 * happens.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.network.SeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MargueritSeaBaseprocProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (SeModVariables.MapVariables.get(world).metmargueritinprawn == true) {
			if (world instanceof Level _level) {
				// A server-side playSound with a null player reaches every nearby client. The
				// client branch plays the sound only locally, so each side makes one call.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:seabasemeet")), SoundSource.MASTER, 1,
							1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:seabasemeet")),
							SoundSource.MASTER, 1, 1, false);
				}
			}
			SeModVariables.MapVariables.get(world).metseabase = true;
			// Marks the map variables for syncing after metseabase is written, so the new value is
			// not left only in this copy.
			SeModVariables.MapVariables.get(world).markSyncDirty();
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:seabasemeetrepeat")), SoundSource.MASTER, 1,
							1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:seabasemeetrepeat")),
							SoundSource.MASTER, 1, 1, false);
				}
			}
			// Summoning runs only on a ServerLevel. spawn can return null, so the check comes
			// before the entity's motion is zeroed.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = SeModEntities.MARGUERIT_SEA_BASE.get()
						.spawn(_level, BlockPos.containing(x, y, z), EntitySpawnReason.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.setDeltaMovement(0, 0, 0);
				}
			}
		}
	}
}
