/*
 * Registers a harmful effect with tint -1 and no tick logic; ConfusedMobHandler finds it each tick
 * by matching its registry id.
 */
package net.mcreator.se.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
     * Server-side movement/behavior logic is in ConfusedMobHandler.java.
     *
     * The handler clears a confused mob's target. Mobs that are
     * not in water are not moved.
     */
public class ConfusedMobEffect extends MobEffect {
	public ConfusedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
