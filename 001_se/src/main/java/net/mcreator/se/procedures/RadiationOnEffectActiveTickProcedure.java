/*
 * Keeps a counter in the entity's persistent data that rises by one on each call. Every 40 calls
 * it hurts the entity for 2 points with the se:radiation_damage type and resets the counter.
 */
package net.mcreator.se.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RadiationOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing key reads as 0, so the first call stores 1.
		entity.getPersistentData().putDouble("radiationhurt", (entity.getPersistentData().getDoubleOr("radiationhurt", 0) + 1));
		// At one call per tick this gives 2 damage every 40 ticks; holderOrThrow throws if the
		// damage type cannot be found.
		if (entity.getPersistentData().getDoubleOr("radiationhurt", 0) >= 40) {
			entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("se:radiation_damage")))), 2);
			entity.getPersistentData().putDouble("radiationhurt", 0);
		}
	}
}
