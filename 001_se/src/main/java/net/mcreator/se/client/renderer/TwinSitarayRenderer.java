/*
 * Draws the twin sitaray at double scale, posed from four keyframe animations, and while the
 * entity's special attack tick counter is positive it adds a crackling cage of lightning around
 * the body. The lightning is built in render after the normal model pass: a per-tick seeded random
 * feeds jagged paths for long crossing bolts, short side hops and small forks, and each path
 * segment becomes a pair of thin box prisms, a tinted outer one and a bright core. Both the
 * lightning and the model read the entity stored by extractRenderState, which therefore must run
 * first for the same entity.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.Random;

import net.mcreator.se.client.model.Modeltwinsitaray;
import net.mcreator.se.client.model.animations.twinsitarayAnimation;
import net.mcreator.se.entity.TwinSitarayEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class TwinSitarayRenderer extends MobRenderer<TwinSitarayEntity, LivingEntityRenderState, Modeltwinsitaray> {
	/**
	 * Last entity passed to extractRenderState; render receives only the render state, so the
	 * attack check reads this instead.
	 */
	private TwinSitarayEntity renderedEntity;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/twinsitaray.png");

	public TwinSitarayRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modeltwinsitaray.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	public void extractRenderState(TwinSitarayEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.renderedEntity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(2f, 2f, 2f);
	}

	@Override
	public void render(LivingEntityRenderState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// The model pass pops its own pose changes, so the bolts below are drawn in entity-origin
		// space, neither scaled by 2 nor turned by body rotation, which is why yaw is applied by
		// hand.
		super.render(state, poseStack, bufferSource, packedLight);
		TwinSitarayEntity entity = this.renderedEntity;
		if (entity != null && entity.getSpecialAttackTicks() > 0) {
			renderLinkedLightning(entity, poseStack, bufferSource);
		}
	}

	private static void renderLinkedLightning(TwinSitarayEntity entity, PoseStack poseStack, MultiBufferSource buffers) {
		// Converts the entity yaw to the angle used by rotateLocalPoint; with getYRot 0 the angle
		// is pi, which maps local (x, z) to (-x, -z).
		float yaw = (float) Math.toRadians(180.0f - entity.getYRot());
		// Seeded per tick and entity so the bolts stay stable within a tick
		Random random = new Random(entity.tickCount * 31L + entity.getId() * 7919L);
		// The lightning type takes position and colour only, matching what vertex writes;
		// tickCount in the seed means the pattern changes once per tick, not once per frame.
		VertexConsumer consumer = buffers.getBuffer(RenderType.lightning());
		PoseStack.Pose pose = poseStack.last();
		// Captured once, so every vertex of every bolt is transformed by the same pose.
		Matrix4f matrix = pose.pose();

		// Long bolts running front to back, crossing over the body
		final int LONG_BOLTS = 18;
		for (int bolt = 0; bolt < LONG_BOLTS; bolt++) {
			// Spreads the bolts over lanes symmetric about zero: bolt 0 gives (0 - 8.5) / 9 =
			// -0.944 and bolt 17 gives +0.944.
			float lane = (bolt - (LONG_BOLTS - 1) * 0.5f) / (LONG_BOLTS * 0.5f);
			// Start sits near the rear at z about -2.65 and end near the front at about +2.65,
			// with x and the lane's y term mirrored, so each bolt crosses the body's centre line
			// diagonally.
			Vector3f start = new Vector3f(lane * 0.72f + (random.nextFloat() - 0.5f) * 0.22f,
					0.92f + lane * 0.38f + (random.nextFloat() - 0.5f) * 0.34f,
					-2.65f + (random.nextFloat() - 0.5f) * 0.30f);
			Vector3f end = new Vector3f(-lane * 0.72f + (random.nextFloat() - 0.5f) * 0.22f,
					0.92f - lane * 0.38f + (random.nextFloat() - 0.5f) * 0.34f,
					2.65f + (random.nextFloat() - 0.5f) * 0.30f);
			start = rotatePoint(start, yaw);
			end = rotatePoint(end, yaw);
			// nextInt(7) returns 0 to 6, giving 12 to 18 segments.
			int segments = 12 + random.nextInt(7);
			Vector3f[] points = createJaggedPath(start, end, random, segments, 0.95f, 0.72f, 0.90f);
			// The first four lanes get wider outer and core prisms than the rest.
			float outerWidth = bolt < 4 ? 0.052f : 0.032f;
			float coreWidth = bolt < 4 ? 0.020f : 0.011f;
			// Packed colours for setColor; every third bolt uses the first outer tint.
			int outerColor = bolt % 3 == 0 ? 0xc044afff : 0xa02f7dff;
			// Each segment is drawn twice, the thin core inside the wider tinted prism, so bolts
			// read as a bright line with a coloured halo.
			for (int i = 0; i < points.length - 1; i++) {
				renderPrism(consumer, matrix, points[i], points[i + 1], outerWidth, outerColor);
				renderPrism(consumer, matrix, points[i], points[i + 1], coreWidth, 0xfff5ffff);
			}
		}

		// Short side-to-side hops along the length
		for (int hop = 0; hop < 15; hop++) {
			// Evenly spaces the hops: hop 0 sits at z = -2.35 and hop 14 at -2.35 + 14 *
			// 0.33571428 = 2.35.
			float z = -2.35f + hop * 0.33571428f;
			// Each hop runs from the left side low down to the right side higher up, already in
			// rotated space.
			Vector3f a = rotateLocalPoint(-0.68f + (random.nextFloat() - 0.5f) * 0.30f, 0.66f + (random.nextFloat() - 0.5f) * 0.55f, z, yaw);
			Vector3f b = rotateLocalPoint(0.68f + (random.nextFloat() - 0.5f) * 0.30f, 1.18f + (random.nextFloat() - 0.5f) * 0.55f, z + (random.nextFloat() - 0.5f) * 0.28f, yaw);
			// Between 5 and 8 segments, with smaller spreads than the long bolts.
			Vector3f[] points = createJaggedPath(a, b, random, 5 + random.nextInt(4), 0.55f, 0.42f, 0.28f);
			for (int i = 0; i < points.length - 1; i++) {
				renderPrism(consumer, matrix, points[i], points[i + 1], 0.030f, 0xb044afff);
				renderPrism(consumer, matrix, points[i], points[i + 1], 0.011f, 0xffffffff);
			}
		}

		// Small forks branching off at random points
		for (int branch = 0; branch < 24; branch++) {
			float t = 0.06f + random.nextFloat() * 0.88f;
			// t from 0.06 to 0.94 places the fork base between z = -2.244 and 2.244 before
			// rotation.
			Vector3f base = new Vector3f((random.nextFloat() - 0.5f) * 0.65f, 0.90f + (random.nextFloat() - 0.5f) * 0.85f, -2.55f + t * 5.10f);
			base = rotatePoint(base, yaw);
			// The fork offset is added after rotation, so its direction is not tied to the
			// entity's facing.
			Vector3f fork = new Vector3f(base).add((random.nextFloat() - 0.5f) * 0.90f, (random.nextFloat() - 0.5f) * 0.90f, (random.nextFloat() - 0.5f) * 0.60f);
			Vector3f[] points = createJaggedPath(base, fork, random, 3, 0.20f, 0.22f, 0.18f);
			for (int i = 0; i < points.length - 1; i++) {
				renderPrism(consumer, matrix, points[i], points[i + 1], 0.022f, 0xb05ec8ff);
				renderPrism(consumer, matrix, points[i], points[i + 1], 0.008f, 0xfff5ffff);
			}
		}
	}

	private static Vector3f rotatePoint(Vector3f point, float yaw) {
		return rotateLocalPoint(point.x, point.y, point.z, yaw);
	}

	private static Vector3f rotateLocalPoint(float x, float y, float z, float yaw) {
		float cos = (float) Math.cos(yaw);
		float sin = (float) Math.sin(yaw);
		// Rotation about the vertical axis with y unchanged; for yaw pi / 2, local (1, 0, 0)
		// becomes (0, 0, -1).
		return new Vector3f(x * cos + z * sin, y, -x * sin + z * cos);
	}

	// Interior points are jittered, tapering to zero at both ends
	private static Vector3f[] createJaggedPath(Vector3f start, Vector3f end, Random random, int segments, float spreadX, float spreadY, float spreadZ) {
		// Returns segments + 1 points with both ends exactly on start and end; segments must be at
		// least 1 or t becomes 0 / 0.
		Vector3f[] points = new Vector3f[segments + 1];
		Vector3f direction = new Vector3f(end).sub(start);
		for (int i = 0; i <= segments; i++) {
			float t = (float) i / (float) segments;
			Vector3f point = new Vector3f(start).fma(t, direction);
			if (i > 0 && i < segments) {
				// sin(pi t) is 0 at the ends and 1 in the middle: with 4 segments, point 2 gets
				// the full spread and points 1 and 3 about 0.707 of it.
				float taper = (float) Math.sin(Math.PI * t);
				// Each interior point consumes three draws from the shared random, so changing any
				// segment count shifts every later random value in the pattern.
				point.x += (random.nextFloat() - 0.5f) * spreadX * taper;
				point.y += (random.nextFloat() - 0.5f) * spreadY * taper;
				point.z += (random.nextFloat() - 0.5f) * spreadZ * taper;
			}
			points[i] = point;
		}
		return points;
	}

	/**
	 * Builds an open four-sided tube around the segment with a square cross-section whose side is
	 * twice width; the ends are not capped.
	 */
	private static void renderPrism(VertexConsumer consumer, Matrix4f matrix, Vector3f start, Vector3f end, float width, int color) {
		Vector3f direction = new Vector3f(end).sub(start);
		// Skips near-zero segments, where normalizing would produce NaN components.
		if (direction.lengthSquared() < 1.0E-6f) {
			return;
		}
		direction.normalize();
		// When the direction is close to vertical its cross product with the up axis would be
		// tiny, so the X axis is used as the reference instead.
		Vector3f reference = Math.abs(direction.y) < 0.88f ? new Vector3f(0f, 1f, 0f) : new Vector3f(1f, 0f, 0f);
		Vector3f side = new Vector3f(direction).cross(reference).normalize().mul(width);
		// side and up are perpendicular to the direction and to each other, and both are scaled to
		// width, giving the square's half-extents.
		Vector3f up = new Vector3f(direction).cross(side).normalize().mul(width);
		Vector3f[] a = corners(start, side, up);
		Vector3f[] b = corners(end, side, up);
		// Each quad joins one edge of the start square to the matching edge of the end square,
		// going round the four sides in turn.
		quad(consumer, matrix, a[0], a[1], b[1], b[0], color);
		quad(consumer, matrix, a[1], a[2], b[2], b[1], color);
		quad(consumer, matrix, a[2], a[3], b[3], b[2], color);
		quad(consumer, matrix, a[3], a[0], b[0], b[3], color);
	}

	private static Vector3f[] corners(Vector3f center, Vector3f side, Vector3f up) {
		// Corners go round the square in order, so consecutive indices share an edge, which the
		// quads in renderPrism rely on.
		return new Vector3f[] {
				new Vector3f(center).sub(side).sub(up),
				new Vector3f(center).add(side).sub(up),
				new Vector3f(center).add(side).add(up),
				new Vector3f(center).sub(side).add(up)
		};
	}

	private static void quad(VertexConsumer consumer, Matrix4f matrix, Vector3f a, Vector3f b, Vector3f c, Vector3f d, int color) {
		vertex(consumer, matrix, a, color);
		vertex(consumer, matrix, b, color);
		vertex(consumer, matrix, c, color);
		vertex(consumer, matrix, d, color);
	}

	private static void vertex(VertexConsumer consumer, Matrix4f matrix, Vector3f point, int color) {
		// Moves the point from entity-origin space by the pose matrix into the buffer's space.
		Vector3f transformed = matrix.transformPosition(point, new Vector3f());
		consumer.addVertex(transformed.x, transformed.y, transformed.z).setColor(color);
	}

	private static final class AnimatedModel extends Modeltwinsitaray {
		private TwinSitarayEntity entity;
		/**
		 * Field initializers run after super(root), so root is already set when safeBake bakes
		 * these.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(twinsitarayAnimation.idle);
		private final KeyframeAnimation swimAnimation = safeBake(twinsitarayAnimation.swim);
		private final KeyframeAnimation attackAnimation = safeBake(twinsitarayAnimation.attack);
		private final KeyframeAnimation landAnimation = safeBake(twinsitarayAnimation.idleland);

		private AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation when the definition does not match the model parts
		private KeyframeAnimation safeBake(AnimationDefinition definition) {
			try {
				return definition.bake(root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0, false, Map.of()).bake(root);
			}
		}

		private void setEntity(TwinSitarayEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			root().getAllParts().forEach(ModelPart::resetPose);
			// Without a stored entity the parts stay at their reset pose, but the base setupAnim
			// still runs.
			if (this.entity != null) {
				this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
				this.swimAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
				// Attack and land animations follow animationState2 and animationState3; all four
				// are applied and add onto each other when several states run at once.
				this.attackAnimation.apply(this.entity.animationState2, state.ageInTicks, 1f);
				this.landAnimation.apply(this.entity.animationState3, state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}
}
