/*
 * Harmful effect that runs RadiationOnEffectActiveTickProcedure on every tick while it lasts.
 */
package net.mcreator.se.potion;

import net.mcreator.se.procedures.RadiationOnEffectActiveTickProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class RadiationMobEffect extends MobEffect {
	public RadiationMobEffect() {
		// HARMFUL sets the effect's category, and the int is the effect's colour.
		super(MobEffectCategory.HARMFUL, -10027264);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true for every duration and amplifier makes the procedure run on each tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		// The amplifier is not passed on; the base method's result decides whether the effect
		// stays.
		RadiationOnEffectActiveTickProcedure.execute(world, entity);
		return super.applyEffectTick(world, entity, amplifier);
	}
}
