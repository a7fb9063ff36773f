/*
 * Khaara infection effect driven by a tick counter in persistent data. onEffectAdded creates the
 * counter; applyEffectTick runs every tick, raises the counter, works out the stage and keeps the
 * active instance at the right amplifier. The static getStage, getStageFromTicks and clearProgress
 * let other code read or reset progress without holding an effect instance.
 */
package net.mcreator.se.potion;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

/**
 * Khaara infection — a progressing infection lasting 300 000 ticks in total.
 *
 * Per-entity state is stored in {@code LivingEntity.persistentData} under {@code "se_khaara_ticks"}
 * (an int, incremented each tick). Stages advance automatically as the counter crosses the
 * 75 000-tick boundaries; the amplifier of the active {@link SeModMobEffects#KHAARA} effect is
 * kept at stage - 1 with infinite duration.
 *
 * Reaching 300 000 ticks kills the host.
 *
 * Stage 1 — 0 ticks
 * Stage 2 — 75 000 ticks
 * Stage 3 — 150 000 ticks
 * Stage 4 — 225 000 ticks (also applies weakness)
 *
 * The Enzyme 42 effect cures the infection by removing both the effect and the persistent counter.
 */
public class KhaaraMobEffect extends MobEffect {

	/** Persistent counter key stored on the entity's persistentData. */
	public static final String KHAARA_TICKS_TAG = "se_khaara_ticks";

	/** Total infection duration in ticks. */
	public static final int TOTAL_TICKS = 300_000;

	/** Duration of each infection stage in ticks. */
	public static final int STAGE_LENGTH = 75_000;

	/** Damage type used when the infection reaches {@link #TOTAL_TICKS}. */
	public static final ResourceKey<DamageType> KHAARA_INFECTION_DAMAGE =
			ResourceKey.create(Registries.DAMAGE_TYPE,
					ResourceLocation.fromNamespaceAndPath("se", "khaara_infection"));

	public KhaaraMobEffect() {
		super(MobEffectCategory.HARMFUL, -9324674, mobEffectInstance -> null);
		this.withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.getValue(
				ResourceLocation.parse("block.slime_block.hit")));
	}

	@Override
	public void onEffectAdded(LivingEntity entity, int amplifier) {
		// The counter is created only when absent, so reapplying the effect never resets progress.
		if (entity.getPersistentData().getInt(KHAARA_TICKS_TAG).isEmpty())
			entity.getPersistentData().putInt(KHAARA_TICKS_TAG, 0);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}

	@Override
	public boolean applyEffectTick(ServerLevel world, LivingEntity entity, int amplifier) {
		// A missing counter counts as 0, so the first tick stores 1.
		int ticks = entity.getPersistentData().getInt(KHAARA_TICKS_TAG).orElse(0) + 1;
		entity.getPersistentData().putInt(KHAARA_TICKS_TAG, ticks);

		int stage = getStageFromTicks(ticks);
		int requiredAmplifier = stage - 1;

		// The instance is re-added only when it is not infinite or has the wrong amplifier, which
		// avoids replacing it every tick. For example, at tick 75000 the stage becomes 2 and the
		// required amplifier 1, so an amplifier-0 instance is replaced.
		MobEffectInstance current = entity.getEffect(SeModMobEffects.KHAARA);
		if (current != null
				&& (current.getDuration() != -1
				|| current.getAmplifier() != requiredAmplifier)) {
			// Flags: ambient false, particles hidden, icon shown; -1 makes the duration infinite.
			entity.addEffect(new MobEffectInstance(
					SeModMobEffects.KHAARA,
					-1,
					requiredAmplifier,
					false,
					false,
					true));
		}

		if (stage >= 4) {
			// A 40-tick Weakness renewed every tick lasts while stage 4 does and runs out about
			// two seconds after it ends.
			entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 40, 0, false, false, true));
		}

		// Infection complete — kill the host.
		if (ticks >= TOTAL_TICKS) {
			// This hit is attempted every tick while the counter is at or above TOTAL_TICKS and
			// the effect remains.
			entity.hurt(entity.damageSources().source(KHAARA_INFECTION_DAMAGE), Float.MAX_VALUE);
		}

		return true;
	}

	public static int getStage(LivingEntity entity) {
		return getStageFromTicks(entity.getPersistentData().getInt(KHAARA_TICKS_TAG).orElse(0));
	}

	/**
	 * The thresholds are 1, 2 and 3 times STAGE_LENGTH. For example,
	 * 149999 gives stage 2 and 150000 gives stage 3.
	 */
	public static int getStageFromTicks(int ticks) {
		if (ticks >= 225_000) return 4;
		if (ticks >= 150_000) return 3;
		if (ticks >= STAGE_LENGTH) return 2;
		return 1;
	}

	/**
	 * This removes only the counter. If the effect is still active, the next tick starts again
	 * from 1.
	 */
	public static void clearProgress(LivingEntity entity) {
		entity.getPersistentData().remove(KHAARA_TICKS_TAG);
	}
}
