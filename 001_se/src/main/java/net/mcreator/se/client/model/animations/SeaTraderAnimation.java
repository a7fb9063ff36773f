/*
 * Blank placeholder clips: the keyframes of these animations are missing art, so each clip is
 * empty and leaves the model in its rest pose.
 */
package net.mcreator.se.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class SeaTraderAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(0f).build();
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(0f).build();
}
