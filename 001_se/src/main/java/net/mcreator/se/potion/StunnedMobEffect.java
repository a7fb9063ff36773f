/*
 * Harmful effect made only of attribute modifiers. It slightly lowers attack speed and movement
 * and mining efficiency, and heavily cuts walking and swimming speed.
 */
package net.mcreator.se.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.neoforge.common.NeoForgeMod;

public class StunnedMobEffect extends MobEffect {
	public StunnedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
		// The three -0.015 flat reductions are small next to the -2.0 cuts below.
		this.addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("se", "effect.stunned_0"),
				-0.015, AttributeModifier.Operation.ADD_VALUE);
		this.addAttributeModifier(Attributes.MOVEMENT_EFFICIENCY,
				ResourceLocation.fromNamespaceAndPath("se", "effect.stunned_1"), -0.015,
				AttributeModifier.Operation.ADD_VALUE);
		this.addAttributeModifier(Attributes.MINING_EFFICIENCY,
				ResourceLocation.fromNamespaceAndPath("se", "effect.stunned_2"), -0.015,
				AttributeModifier.Operation.ADD_VALUE);
		// A flat -2.0 is larger than normal base movement and swim speeds, so both fall to the
		// minimum each attribute allows.
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("se", "effect.stunned_3"),
				-2.0, AttributeModifier.Operation.ADD_VALUE);
		this.addAttributeModifier(NeoForgeMod.SWIM_SPEED, ResourceLocation.fromNamespaceAndPath("se", "effect.stunned_4"),
				-2.0, AttributeModifier.Operation.ADD_VALUE);
	}
}
