/*
 * Harmful effect that asks to tick every game tick but deals 1 damage of type se:neurotoxin_damage
 * only on ticks where the entity's tickCount is a multiple of 20; it always returns true, so it
 * never ends the effect early.
 */
package net.mcreator.se.potion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

public class NeuroToxinMobEffect extends MobEffect {
	public NeuroToxinMobEffect() {
		super(MobEffectCategory.HARMFUL, -11628219, mobEffectInstance -> ParticleTypes.DRIPPING_WATER);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		// Apply neurotoxin damage every second
		if (entity.tickCount % 20 == 0) {
			// holderOrThrow throws if this damage type is missing from the level's registries.
			DamageSource damageSource = new DamageSource(
					world.holderOrThrow(
							ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("se:neurotoxin_damage"))));

			entity.hurtServer(world, damageSource, 1.0f);
			return true;
		}
		return true;
	}
}
