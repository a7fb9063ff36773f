/*
 * Plays the se:alan_entersanctuary sound once per entity and uses a tag on the entity to remember
 * that it played. A server-side call broadcasts the sound at the given position, while a
 * client-side call plays it only locally.
 */
package net.mcreator.se.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SanctuaryIntegrationProcedure {
	private static final String ENTRANCE_SOUND_TAG = "se_sanctuary_zero_entrance_sound_played";

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getTags().contains(ENTRANCE_SOUND_TAG))
			return;

		// The tag is added before the level check, so a call with a world that is not a Level
		// still uses up the one-time sound.
		entity.addTag(ENTRANCE_SOUND_TAG);

		BlockPos soundPos = BlockPos.containing(x, y, z);
		SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("se:alan_entersanctuary"));

		if (world instanceof Level level) {
			if (!level.isClientSide()) {
				// A null player argument means no nearby listener is left out.
				level.playSound(null, soundPos, sound, SoundSource.MASTER, 1.0F, 1.0F);
			} else {
				level.playLocalSound(x, y, z, sound, SoundSource.MASTER, 1.0F, 1.0F, false);
			}
		}
	}
}
