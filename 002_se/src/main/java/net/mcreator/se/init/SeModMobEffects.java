/*
 * Declares the mod's status effects in a deferred register under the se namespace, so each one
 * gets an id such as se:khaara. The holders stay unbound until REGISTRY is attached to the mod
 * event bus and the mob effect registry fires.
 */
package net.mcreator.se.init;

import net.mcreator.se.potion.ConfusionMobEffect;
import net.mcreator.se.potion.EMPMobEffect;
import net.mcreator.se.potion.Enzyme42MobEffect;
import net.mcreator.se.potion.KhaaraMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SeModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "se");
	/**
	 * The effect is built inside a supplier, so it is not constructed until registration runs;
	 * calling KHAARA.get() before the holder is bound throws.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> KHAARA = REGISTRY.register("khaara", () -> new KhaaraMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> EMP = REGISTRY.register("emp", () -> new EMPMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ENZYME_42 = REGISTRY.register("enzyme_42", () -> new Enzyme42MobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CONFUSION = REGISTRY.register("confusion", () -> new ConfusionMobEffect());
}
