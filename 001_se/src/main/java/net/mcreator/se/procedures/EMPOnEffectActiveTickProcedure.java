/*
 * Called each tick for an entity. If the entity's type is in the empeffected entity-type tag, its
 * velocity is zeroed and, on a server level, sparks are spawned at the given coordinates.
 */
package net.mcreator.se.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class EMPOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Parsing a path with no namespace resolves to the minecraft namespace, so the tag checked
		// is minecraft:empeffected.
		if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("empeffected")))) {
			// Zeroing velocity every tick holds the entity in place for as long as this keeps
			// being called.
			entity.setDeltaMovement(new Vec3(0, 0, 0));
			// Sends five electric spark particles, spread up to 2 blocks on each axis, with zero
			// speed.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, x, y, z, 5, 2, 2, 2, 0);
		}
	}
}
