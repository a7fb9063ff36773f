/*
 * Neutral effect made only of attribute modifiers, lowering armor, armor toughness and max health
 * while it is active.
 */
package net.mcreator.se.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PredatorsGazeMobEffect extends MobEffect {
	public PredatorsGazeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
		// Flat -60 armor.
		this.addAttributeModifier(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR,
				net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("se", "effect.predators_gaze_0"), -60.0,
				net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE);
		// ADD_MULTIPLIED_BASE adds base × -60 to toughness, so an entity whose base toughness is 0
		// sees no change.
		this.addAttributeModifier(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR_TOUGHNESS,
				net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("se", "effect.predators_gaze_1"), -60.0,
				net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
		// ADD_MULTIPLIED_TOTAL scales the final max health by 0.99; 20 becomes 19.8.
		this.addAttributeModifier(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH,
				net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("se", "effect.predators_gaze_2"), -0.01,
				net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}
}
