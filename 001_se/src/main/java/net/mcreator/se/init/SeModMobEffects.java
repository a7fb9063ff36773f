/*
 * Registers the mod's fourteen mob effects in the "se" namespace, each under a snake_case id such
 * as "se:enzyme_42". Each holder calls its effect class's no-argument constructor only when the
 * registry fires. KHAARA and the rest therefore cannot be resolved with get() until REGISTRY has
 * been attached to the mod event bus and registration has run. Because the holders are typed as
 * plain MobEffect, code reading them sees the base type, and a holder can be passed wherever a
 * Holder<MobEffect> is needed, as when building an effect instance.
 */
package net.mcreator.se.init;

import net.mcreator.se.potion.ConfusedMobEffect;
import net.mcreator.se.potion.ConfusionMobEffect;
import net.mcreator.se.potion.EMPMobEffect;
import net.mcreator.se.potion.Enzyme42MobEffect;
import net.mcreator.se.potion.FlashedMobEffect;
import net.mcreator.se.potion.FrozenMobEffect;
import net.mcreator.se.potion.HeatedMobEffect;
import net.mcreator.se.potion.KhaaraMobEffect;
import net.mcreator.se.potion.NeuroToxinMobEffect;
import net.mcreator.se.potion.PredatorsGazeMobEffect;
import net.mcreator.se.potion.RadiationMobEffect;
import net.mcreator.se.potion.ScreenShakeMobEffect;
import net.mcreator.se.potion.StunnedMobEffect;
import net.mcreator.se.potion.TelepathicMessageMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SeModMobEffects {
	/**
	 * One register is shared by all the fields below. Their order does not matter; the string ids
	 * are what commands and saved effect instances refer to.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "se");
	public static final DeferredHolder<MobEffect, MobEffect> KHAARA = REGISTRY.register("khaara", KhaaraMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> EMP = REGISTRY.register("emp", EMPMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> ENZYME_42 = REGISTRY.register("enzyme_42", Enzyme42MobEffect::new);
	/**
	 * CONFUSION here and CONFUSED below are two distinct registrations with separate ids and
	 * classes, so each must be referenced through its own holder.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> CONFUSION = REGISTRY.register("confusion", ConfusionMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> SCREEN_SHAKE = REGISTRY.register("screen_shake", ScreenShakeMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> RADIATION = REGISTRY.register("radiation", RadiationMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TELEPATHIC_MESSAGE = REGISTRY.register("telepathic_message", TelepathicMessageMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> HEATED = REGISTRY.register("heated", HeatedMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> PREDATORS_GAZE = REGISTRY.register("predators_gaze", PredatorsGazeMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FROZEN = REGISTRY.register("frozen", FrozenMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> FLASHED = REGISTRY.register("flashed", FlashedMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> CONFUSED = REGISTRY.register("confused", ConfusedMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> NEURO_TOXIN = REGISTRY.register("neuro_toxin", NeuroToxinMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> STUNNED = REGISTRY.register("stunned", StunnedMobEffect::new);
}
