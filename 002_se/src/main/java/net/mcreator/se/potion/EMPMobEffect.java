/*
 * A harmful effect that shows electric spark particles. On each server tick while it is active, it
 * passes the wearer's position and the wearer to EMPOnEffectActiveTickProcedure, then runs the
 * base tick logic.
 */
package net.mcreator.se.potion;

import net.mcreator.se.procedures.EMPOnEffectActiveTickProcedure;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class EMPMobEffect extends MobEffect {

	public EMPMobEffect() {
		// Electric spark particles show while the effect is active.
		super(MobEffectCategory.HARMFUL, -5177361
				, mobeffectinstance -> ParticleTypes.ELECTRIC_SPARK);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Returning true for any duration and amplifier makes applyEffectTick run on every tick,
		// so the procedure fires each tick.
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		EMPOnEffectActiveTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity);
		return super.applyEffectTick(world, entity, amplifier);
	}
}
