/*
 * Defines one non-looping cutscene clip of about 40.2 s that drives the bones charge, laser,
 * sunbeam and c1 to c5. Each bone gets separate rotation, position and scale channels added under
 * the same name, and the builder collects these into one list per bone. For the first 30 s little
 * changes besides the sunbeam bone's slow move and growth. The busy part runs from 30 s to about
 * 39.4 s, ending with sunbeam collapsing to zero scale at 38.7917 s and the laser shrinking away
 * at 39.4167 s. Because the clip does not loop, every channel holds its last keyframe value until
 * the clip's end.
 */
package net.mcreator.se.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Outside its first and last keyframes, each channel holds the nearest keyframe's value. charge's
 * rotation has a single keyframe at 29.9167 s and so stays at zero for the whole clip, and c1 to
 * c5 sit at zero rotation until their first keyframe at 30 s. Repeating a value at two keyframes,
 * as laser rotation, laser position and charge position do, holds it constant across that span.
 * The sunbeam channels use Catmull-Rom, which takes the neighbouring keyframes as control points.
 * Its curve between two equal values therefore need not stay flat, as with scale 3 from 35.4167 to
 * 37.5417 s.
 */
public class sunbeamcutsceneAnimation {
	/**
	 * Laser scale is linear, so halfway between 35.0833 s and 35.6667 s (about 35.375 s) its y
	 * scale is (0.1 + 67.4) / 2 = 33.75 and x and z are 0.55. It grows to 6 × 130.4 × 6 by 36.5833
	 * s. The c bones spin linearly from 30 to 36.8333 s: c1's 5865° is about 16.3 turns, roughly
	 * 858° per second, and c2 and c4 turn the other way. Sunbeam's position keyframes at
	 * 35.375/35.4167 s and 37.5/37.5417 s are about 0.04 s apart, so the bone makes near-instant
	 * jumps between two positions there.
	 */
	public static final AnimationDefinition cutsceneplaysunbeam = AnimationDefinition.Builder.withLength(40.2083f).addAnimation("charge", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(29.9167f, KeyframeAnimations.degreeVec(0, 0, 0), AnimationChannel.Interpolations.LINEAR)

	)).addAnimation("charge", new AnimationChannel(AnimationChannel.Targets.POSITION,
			new Keyframe(0f, KeyframeAnimations.posVec(0, -10, 49), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(37.2083f, KeyframeAnimations.posVec(0, -10, 49), AnimationChannel.Interpolations.LINEAR)

	)).addAnimation("charge", new AnimationChannel(AnimationChannel.Targets.SCALE,
			new Keyframe(0f, KeyframeAnimations.scaleVec(0.1f, 0.1f, 0.1f), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(30f, KeyframeAnimations.scaleVec(0.1f, 0.1f, 0.1f), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(31f, KeyframeAnimations.scaleVec(1, 1, 1), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(34.9583f, KeyframeAnimations.scaleVec(1, 1, 1), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(37.2083f, KeyframeAnimations.scaleVec(0.1f, 0.1f, 0.1f), AnimationChannel.Interpolations.LINEAR)

	)).addAnimation("laser", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(45, 0, 0), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(35.0833f, KeyframeAnimations.degreeVec(45, 0, 0), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(39.4167f, KeyframeAnimations.degreeVec(45, 0, 0), AnimationChannel.Interpolations.LINEAR)

	)).addAnimation("laser", new AnimationChannel(AnimationChannel.Targets.POSITION,
			new Keyframe(0f, KeyframeAnimations.posVec(0, 0, 30), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(35.0833f, KeyframeAnimations.posVec(0, 0, 30), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(39.4167f, KeyframeAnimations.posVec(0, 0, 30), AnimationChannel.Interpolations.LINEAR)

	)).addAnimation("laser", new AnimationChannel(AnimationChannel.Targets.SCALE,
			new Keyframe(0f, KeyframeAnimations.scaleVec(0.1f, 0.1f, 0.1f), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(35.0833f, KeyframeAnimations.scaleVec(0.1f, 0.1f, 0.1f), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(35.6667f, KeyframeAnimations.scaleVec(1, 67.4f, 1), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(36.5833f, KeyframeAnimations.scaleVec(6, 130.4f, 6), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(39.0833f, KeyframeAnimations.scaleVec(1, 27.4f, 1), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(39.4167f, KeyframeAnimations.scaleVec(0.1f, 0.1f, 0.1f), AnimationChannel.Interpolations.LINEAR)

	)).addAnimation("sunbeam", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(0, 182.5f, 0), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(30f, KeyframeAnimations.degreeVec(0, 117.5f, 0), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(32.5f, KeyframeAnimations.degreeVec(-175.9656f, 52.4585f, -175.9641f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(35.375f, KeyframeAnimations.degreeVec(-205.0375f, 27.0317f, -180.1359f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(37.5f, KeyframeAnimations.degreeVec(-205.0375f, 27.0317f, -180.1359f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(38.7917f, KeyframeAnimations.degreeVec(0, 182.5f, 0), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("sunbeam", new AnimationChannel(AnimationChannel.Targets.POSITION,
			new Keyframe(0f, KeyframeAnimations.posVec(236, 752, -535), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(29.9167f, KeyframeAnimations.posVec(210.4772f, 399.91f, -397.5098f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(35.375f, KeyframeAnimations.posVec(-12.9889f, 401.3295f, -389.0952f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(35.4167f, KeyframeAnimations.posVec(-2.9876f, 368.3f, -409.781f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(37.5f, KeyframeAnimations.posVec(-12.9889f, 401.3295f, -389.0952f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(37.5417f, KeyframeAnimations.posVec(-2.9876f, 368.3f, -409.781f), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("sunbeam", new AnimationChannel(AnimationChannel.Targets.SCALE,
			new Keyframe(0f, KeyframeAnimations.scaleVec(0.1f, 0.1f, 0.1f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(30.125f, KeyframeAnimations.scaleVec(1, 1, 1), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(35.4167f, KeyframeAnimations.scaleVec(3, 3, 3), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(37.5417f, KeyframeAnimations.scaleVec(3, 3, 3), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(38.7917f, KeyframeAnimations.scaleVec(0, 0, 0), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("c1", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(30f, KeyframeAnimations.degreeVec(0, 0, 0), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(36.8333f, KeyframeAnimations.degreeVec(5865, 0, 0), AnimationChannel.Interpolations.LINEAR)

	)).addAnimation("c2", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(30f, KeyframeAnimations.degreeVec(0, 0, 0), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(36.8333f, KeyframeAnimations.degreeVec(-5875, 0, 0), AnimationChannel.Interpolations.LINEAR)

	)).addAnimation("c3", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(30f, KeyframeAnimations.degreeVec(0, 0, 0), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(36.8333f, KeyframeAnimations.degreeVec(5450, 0, 0), AnimationChannel.Interpolations.LINEAR)

	)).addAnimation("c4", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(30f, KeyframeAnimations.degreeVec(0, 0, 0), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(36.8333f, KeyframeAnimations.degreeVec(-5090, 0, 0), AnimationChannel.Interpolations.LINEAR)

	)).addAnimation("c5", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(30f, KeyframeAnimations.degreeVec(0, 0, 0), AnimationChannel.Interpolations.LINEAR),
			new Keyframe(36.8333f, KeyframeAnimations.degreeVec(0, 0, 5890), AnimationChannel.Interpolations.LINEAR)

	)).build();
}
