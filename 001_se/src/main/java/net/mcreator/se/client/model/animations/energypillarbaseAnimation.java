/*
 * Blank placeholder clips: the keyframes of these animations are missing art, so each clip is
 * empty and leaves the model in its rest pose.
 */
package net.mcreator.se.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

public class energypillarbaseAnimation {
	public static final AnimationDefinition pillaridle = AnimationDefinition.Builder.withLength(0f).build();
}
