/*
 * Defines a looping one-second idle clip for the "Neptune" bone. Its single scale keyframe gives
 * nothing to interpolate, so the bone stays at scaleVec(3, 3, 3), triple size, throughout.
 */
package net.mcreator.se.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class NeptuneAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(1f).looping().addAnimation("Neptune", new AnimationChannel(AnimationChannel.Targets.SCALE,
			new Keyframe(0f, KeyframeAnimations.scaleVec(3, 3, 3), AnimationChannel.Interpolations.LINEAR)

	)).build();
}
