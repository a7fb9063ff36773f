/*
 * Harmful effect made only of attribute modifiers, with snowflake particles. It sharply cuts swim
 * speed, movement speed, attack speed and attack damage, and raises gravity; the game applies and
 * removes these modifiers along with the effect.
 */
package net.mcreator.se.potion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForgeMod;

public class FrozenMobEffect extends MobEffect {
	public FrozenMobEffect() {
		super(MobEffectCategory.HARMFUL, -1, mobEffectInstance -> ParticleTypes.SNOWFLAKE);
		// Each -50 flat reduction is far larger than normal base values, so these attributes fall
		// to whatever minimum each attribute allows.
		this.addAttributeModifier(NeoForgeMod.SWIM_SPEED, ResourceLocation.fromNamespaceAndPath("se", "effect.frozen_0"),
				-50.0, AttributeModifier.Operation.ADD_VALUE);
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("se", "effect.frozen_1"),
				-50.0, AttributeModifier.Operation.ADD_VALUE);
		this.addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("se", "effect.frozen_2"),
				-50.0, AttributeModifier.Operation.ADD_VALUE);
		this.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("se", "effect.frozen_3"),
				-50.0, AttributeModifier.Operation.ADD_VALUE);
		// This 0.5 is added to gravity, whose default is 0.08, so frozen entities fall much
		// faster.
		this.addAttributeModifier(Attributes.GRAVITY, ResourceLocation.fromNamespaceAndPath("se", "effect.frozen_4"), 0.5,
				AttributeModifier.Operation.ADD_VALUE);
	}
}
