/*
 * Supplies three skeletal clips for one model: idle, dashstart and dash. Each is a static
 * AnimationDefinition built once when the class loads. Every clip moves the same five bones:
 * "Bullethead" by position and leg_1 to leg_4 by rotation. Channels are matched to model parts by
 * these names, and a channel whose name the model lacks is not applied. All keyframes use
 * Catmull-Rom interpolation, and each channel ends on exactly the value it starts with, so the
 * looping clips wrap without a visible jump. dashstart and dash share their start and end poses.
 */
package net.mcreator.se.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only constants. The definitions are immutable once built and keep no per-entity state; the
 * playback time that samples them comes from the caller.
 */
public class bulletheadAnimation {
	/**
	 * One-second looping idle: the body bobs between posVec y arguments -2 and -1.5, and each leg
	 * sways a few degrees away from its rest pose and back. Catmull-Rom takes the neighbouring
	 * keyframes as control points, clamping at the ends, so at 0.25 s the body's y argument is
	 * about -1.72 rather than the linear -1.75. The legs peak at different times (0.625, 0.4167,
	 * 0.4167 and 0.7083 s), so they do not move in unison. A middle keyframe can be retimed to
	 * change this phase without breaking the seamless loop, as long as the 0f and 1f keyframes
	 * stay identical.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.withLength(1f).looping().addAnimation("Bullethead", new AnimationChannel(AnimationChannel.Targets.POSITION,
			new Keyframe(0f, KeyframeAnimations.posVec(0, -2, 0), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.posVec(0, -1.5f, 0), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(1f, KeyframeAnimations.posVec(0, -2, 0), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_1", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(-61.2895f, -25.3406f, -71.6039f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.625f, KeyframeAnimations.degreeVec(-55.2371f, -16.818f, -63.6025f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(1f, KeyframeAnimations.degreeVec(-61.2895f, -25.3406f, -71.6039f), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_2", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(-58.1474f, 20.2124f, 64.9368f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.4167f, KeyframeAnimations.degreeVec(-52.4998f, 14.0343f, 57.8673f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(1f, KeyframeAnimations.degreeVec(-58.1474f, 20.2124f, 64.9368f), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_3", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(58.6374f, -26.6627f, 70.6146f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.4167f, KeyframeAnimations.degreeVec(50.4135f, -16.4433f, 59.6832f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(1f, KeyframeAnimations.degreeVec(58.6374f, -26.6627f, 70.6146f), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_4", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(61.3872f, 24.2084f, -69.4181f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.7083f, KeyframeAnimations.degreeVec(52.9592f, 13.6641f, -58.6411f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(1f, KeyframeAnimations.degreeVec(61.3872f, 24.2084f, -69.4181f), AnimationChannel.Interpolations.CATMULLROM)

	)).build();

	/**
	 * Half-second looping clip in which the legs swing through large arcs. For example, leg_1's x
	 * rotation goes from about 19° to -67° by 0.1875 s and back, and each leg reaches its extreme
	 * at a different time. The body rises to posVec y 1 halfway through. degreeVec converts these
	 * values to radians, so the numbers written here stay in degrees. The keyframes at 0 and 0.5 s
	 * equal those of dash below, which keeps the two clips' boundary poses matched.
	 */
	public static final AnimationDefinition dashstart = AnimationDefinition.Builder.withLength(0.5f).looping().addAnimation("Bullethead", new AnimationChannel(AnimationChannel.Targets.POSITION,
			new Keyframe(0f, KeyframeAnimations.posVec(0, 0, 0), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.25f, KeyframeAnimations.posVec(0, 1, 0), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.posVec(0, 0, 0), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_1", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(19.2339f, -0.3645f, 7.1732f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.1875f, KeyframeAnimations.degreeVec(-67.1214f, -37.6851f, -90.5282f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.degreeVec(19.2339f, -0.3645f, 7.1732f), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_2", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(28.3232f, 2.4967f, -19.6301f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.3542f, KeyframeAnimations.degreeVec(-65.3999f, 34.0107f, 85.5692f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.degreeVec(28.3232f, 2.4967f, -19.6301f), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_3", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(-28.3232f, -2.4967f, -19.6301f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.2083f, KeyframeAnimations.degreeVec(34.659f, -21.5843f, 74.5427f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.degreeVec(-28.3232f, -2.4967f, -19.6301f), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_4", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(-24.0716f, 1.9114f, 20.3922f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.25f, KeyframeAnimations.degreeVec(66.9024f, 40.2866f, -83.3826f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.degreeVec(-24.0716f, 1.9114f, 20.3922f), AnimationChannel.Interpolations.CATMULLROM)

	)).build();

	/**
	 * Same length, rest pose and timing grid as dashstart, but every leg peaks together at 0.25 s
	 * with a much smaller swing. leg_1's x rotation goes only from about 19° to 40°, and the body
	 * rises twice as high, to posVec y 2. Changing the 0f or 0.5f values here without making the
	 * same change in dashstart would put a pose jump between the two clips.
	 */
	public static final AnimationDefinition dash = AnimationDefinition.Builder.withLength(0.5f).looping().addAnimation("Bullethead", new AnimationChannel(AnimationChannel.Targets.POSITION,
			new Keyframe(0f, KeyframeAnimations.posVec(0, 0, 0), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.25f, KeyframeAnimations.posVec(0, 2, 0), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.posVec(0, 0, 0), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_1", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(19.2339f, -0.3645f, 7.1732f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.25f, KeyframeAnimations.degreeVec(39.9989f, -5.3983f, 29.6472f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.degreeVec(19.2339f, -0.3645f, 7.1732f), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_2", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(28.3232f, 2.4967f, -19.6301f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.25f, KeyframeAnimations.degreeVec(37.8109f, 5.2354f, -29.9973f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.degreeVec(28.3232f, 2.4967f, -19.6301f), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_3", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(-28.3232f, -2.4967f, -19.6301f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.25f, KeyframeAnimations.degreeVec(-41.7454f, -6.836f, -34.3753f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.degreeVec(-28.3232f, -2.4967f, -19.6301f), AnimationChannel.Interpolations.CATMULLROM)

	)).addAnimation("leg_4", new AnimationChannel(AnimationChannel.Targets.ROTATION,
			new Keyframe(0f, KeyframeAnimations.degreeVec(-24.0716f, 1.9114f, 20.3922f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.25f, KeyframeAnimations.degreeVec(-45.721f, 9.2112f, 44.2787f), AnimationChannel.Interpolations.CATMULLROM),
			new Keyframe(0.5f, KeyframeAnimations.degreeVec(-24.0716f, 1.9114f, 20.3922f), AnimationChannel.Interpolations.CATMULLROM)

	)).build();
}
