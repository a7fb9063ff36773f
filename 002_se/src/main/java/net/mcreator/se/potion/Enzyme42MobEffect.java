/*
 * A beneficial effect with dripping honey particles that raises maximum health while it is active.
 */
package net.mcreator.se.potion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Enzyme42MobEffect extends MobEffect {

	public Enzyme42MobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1
				, mobeffectinstance -> ParticleTypes.DRIPPING_HONEY);
		// The 0.01 is added flat to max health, and the base effect scales it by amplifier + 1, so
		// amplifier 1 adds 0.02.
		this.addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath("se", "effect.enzyme_42_0"), 0.01, AttributeModifier.Operation.ADD_VALUE);
	}
}
