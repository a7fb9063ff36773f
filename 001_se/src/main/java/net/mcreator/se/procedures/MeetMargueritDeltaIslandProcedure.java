/*
 * Runs once when Marguerit's prawn suit lands at Delta Island: plays the Delta Island cutscene
 * voice at the landing point and records in the map variables that the player met Marguerit in
 * her prawn suit, which her sea base meeting later checks.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MeetMargueritDeltaIslandProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level && !_level.isClientSide()) {
			_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:deltaislandprawnsuitcutscene")), SoundSource.MASTER, 1, 1);
		}
		SeModVariables.MapVariables.get(world).metmargueritinprawn = true;
		SeModVariables.MapVariables.get(world).markSyncDirty();
	}
}
