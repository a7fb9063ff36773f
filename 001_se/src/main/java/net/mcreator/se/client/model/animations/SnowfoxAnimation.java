/*
 * Blank placeholder clips: the keyframes of these animations are missing art, so each clip is
 * empty and leaves the model in its rest pose.
 */
package net.mcreator.se.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class SnowfoxAnimation {
	public static final AnimationDefinition drive = AnimationDefinition.Builder.withLength(0f).build();
}
