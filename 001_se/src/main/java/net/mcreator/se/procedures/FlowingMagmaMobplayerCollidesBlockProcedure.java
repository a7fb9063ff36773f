/*
 * Collision handler: each call sets a non-fire-immune entity on fire for 8 seconds and deals 3
 * lava-type damage.
 */
package net.mcreator.se.procedures;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FlowingMagmaMobplayerCollidesBlockProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Fire-immune entities take neither the burning nor the damage.
		if (!entity.fireImmune()) {
			entity.igniteForSeconds(8);
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.LAVA)), 3);
		}
	}
}
