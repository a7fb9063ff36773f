/*
 * Renders the prawn suit as a base model scaled to 1.2, with optional attachment overlays and a
 * headlight beam. extractRenderState stores the entity both in the renderer and in the animated
 * model. The attachment layers and the headlight read the renderer's copy to decide what to draw,
 * while the model reads its own copy to play the walk, arm and hover animations. Each attachment
 * layer redraws the whole posed model with its own texture when the matching client-side upgrade
 * check passes. The headlight is drawn after the body as a fading cone of translucent quads.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;

import net.mcreator.se.client.model.Modelprawn;
import net.mcreator.se.client.model.animations.prawnAnimation;
import net.mcreator.se.entity.PrawnSuitEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class PrawnSuitRenderer extends MobRenderer<PrawnSuitEntity, LivingEntityRenderState, PrawnSuitRenderer.AnimatedModel> {
	/**
	 * Holds the entity from the most recent extractRenderState call and is null until then; while
	 * it is null, every layer and the headlight skip drawing.
	 */
	private PrawnSuitEntity entity;

	private static final ResourceLocation BASE_TEXTURE = ResourceLocation.parse("se:textures/entities/prawnsuitbasemodel.png");
	private static final ResourceLocation THRUSTER_TEXTURE = ResourceLocation.parse("se:textures/entities/thrusterattachment.png");
	private static final ResourceLocation PROPULSION_TEXTURE = ResourceLocation.parse("se:textures/entities/propcannon.png");
	private static final ResourceLocation GRAPPLE_TEXTURE = ResourceLocation.parse("se:textures/entities/grapple.png");

	/**
	 * The beam origin sits 4.6 up and 0.5 along the turned Z axis; the cone widens from radius
	 * 0.20 to 4.40 over a length of 8, while alpha fades from 190 to 0.
	 */
	private static final double HEADLIGHT_Y = 4.6D;
	private static final double HEADLIGHT_Z = 0.5D;
	private static final float HEADLIGHT_START_RADIUS = 0.20F;
	private static final float HEADLIGHT_END_RADIUS = 4.40F;
	private static final float HEADLIGHT_LENGTH = 8.0F;
	private static final int HEADLIGHT_ALPHA_START = 190;
	private static final int HEADLIGHT_ALPHA_END = 0;

	public PrawnSuitRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelprawn.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTicks, float ageInTicks) {
				if (entity == null) {
					return;
				}
				if (!entity.hasThrusterUpgradeClient()) {
					return;
				}
				// Cutout-no-cull draws the attachment texture over the same posed model,
				// discarding transparent pixels and keeping back faces, so only the attachment's
				// painted parts show.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(THRUSTER_TEXTURE));
				// Overlay coordinates taken from the render state, with no white flash, let the
				// hurt tint cover the attachment as well.
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
		this.addLayer(new RenderLayer<>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTicks, float ageInTicks) {
				if (entity == null) {
					return;
				}
				if (!entity.hasPropulsionCannonClient()) {
					return;
				}
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(PROPULSION_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
		this.addLayer(new RenderLayer<>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float partialTicks, float ageInTicks) {
				if (entity == null) {
					return;
				}
				if (!entity.hasGrapplingArmClient()) {
					return;
				}
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(GRAPPLE_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.getOverlayCoords(renderState, 0));
			}
		});
	}

	@Override
	public void render(LivingEntityRenderState renderState, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// The headlight is drawn after super.render returns, so it lies outside the body's own
		// transforms, such as the 1.2 scale.
		super.render(renderState, poseStack, bufferSource, packedLight);

		if (this.entity != null && this.entity.isHeadlightOn()) {
			this.renderHeadlight(poseStack, bufferSource);
		}
	}

	private void renderHeadlight(PoseStack poseStack, MultiBufferSource bufferSource) {
		if (this.entity == null) {
			return;
		}

		poseStack.pushPose();
		// Turns the frame about the vertical axis by the negated entity yaw and then shifts it by
		// HEADLIGHT_Y and HEADLIGHT_Z, so the beam follows the suit's heading.
		poseStack.mulPose(Axis.YP.rotationDegrees(-this.entity.getYRot()));
		poseStack.translate(0.0D, HEADLIGHT_Y, HEADLIGHT_Z);

		// The debug quads type carries only position and colour, so the beam has no texture.
		VertexConsumer consumer = bufferSource.getBuffer(RenderType.debugQuads());
		Matrix4f matrix = poseStack.last().pose();
		// Each of the 24 segments spans 2π/24, or 15°. For i = 0 the near edge runs from (0.20, 0)
		// to about (0.193, 0.052) at z = 0, and the far edge runs from about (4.25, 1.14) back to
		// (4.40, 0) at z = 8.
		int segments = 24;
		float zStart = 0.0F;
		float zEnd = HEADLIGHT_LENGTH;

		for (int i = 0; i < segments; i++) {
			double startAngle = Math.PI * 2.0D * i / segments;
			double endAngle = Math.PI * 2.0D * (i + 1) / segments;
			float startX1 = (float) Math.cos(startAngle) * HEADLIGHT_START_RADIUS;
			float startY1 = (float) Math.sin(startAngle) * HEADLIGHT_START_RADIUS;
			float startX2 = (float) Math.cos(endAngle) * HEADLIGHT_START_RADIUS;
			float startY2 = (float) Math.sin(endAngle) * HEADLIGHT_START_RADIUS;
			// The far-end points are taken in reverse angle order, so the four vertices go round
			// the edge of the quad instead of crossing it.
			float endX1 = (float) Math.cos(endAngle) * HEADLIGHT_END_RADIUS;
			float endY1 = (float) Math.sin(endAngle) * HEADLIGHT_END_RADIUS;
			float endX2 = (float) Math.cos(startAngle) * HEADLIGHT_END_RADIUS;
			float endY2 = (float) Math.sin(startAngle) * HEADLIGHT_END_RADIUS;

			// Near vertices get alpha 190 and far vertices get 0, so the colour fades along the
			// length of the beam.
			this.addBeamVertex(consumer, matrix, startX1, startY1, zStart, HEADLIGHT_ALPHA_START);
			this.addBeamVertex(consumer, matrix, startX2, startY2, zStart, HEADLIGHT_ALPHA_START);
			this.addBeamVertex(consumer, matrix, endX1, endY1, zEnd, HEADLIGHT_ALPHA_END);
			this.addBeamVertex(consumer, matrix, endX2, endY2, zEnd, HEADLIGHT_ALPHA_END);
		}

		// Pops the pose pushed above so the rotation and offset do not carry into later drawing.
		poseStack.popPose();
	}

	private void addBeamVertex(VertexConsumer consumer, Matrix4f matrix, float x, float y, float z, int alpha) {
		// Every beam vertex uses the same RGB colour; only alpha varies.
		consumer.addVertex(matrix, x, y, z).setColor(120, 235, 245, alpha);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PrawnSuitEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		// The model also gets the entity, because its setupAnim reads the animation states
		// directly.
		this.model.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return BASE_TEXTURE;
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// Applies a uniform 1.2 scale inside the body transforms; the shadow radius is set
		// separately in the constructor.
		poseStack.scale(1.2F, 1.2F, 1.2F);
	}

	/**
	 * Public and used as the renderer's model type, so this.model.setEntity can be called without
	 * a cast.
	 */
	public static class AnimatedModel extends Modelprawn {
		private PrawnSuitEntity entity;
		private final KeyframeAnimation walkAnimation;
		private final KeyframeAnimation armAnimation;
		private final KeyframeAnimation hoverAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.walkAnimation = this.safeBake(prawnAnimation.walk);
			this.armAnimation = this.safeBake(prawnAnimation.usearm);
			this.hoverAnimation = this.safeBake(prawnAnimation.hovering);
		}

		/**
		 * If bake throws IllegalArgumentException, it returns an empty zero-length animation so
		 * that construction still succeeds.
		 */
		private KeyframeAnimation safeBake(AnimationDefinition definition) {
			try {
				return definition.bake(this.root());
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root());
			}
		}

		public void setEntity(PrawnSuitEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			// Resets all parts, lets the base model pose them, then applies keyframes on top; with
			// no entity yet, only the base pose remains.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			super.setupAnim(renderState);

			if (this.entity == null) {
				return;
			}

			// animationState0, 1 and 2 drive walking, arm use and hovering; each moves parts only
			// while its state is started.
			this.walkAnimation.apply(this.entity.animationState0, renderState.ageInTicks, 1.0F);
			this.armAnimation.apply(this.entity.animationState1, renderState.ageInTicks, 1.0F);
			this.hoverAnimation.apply(this.entity.animationState2, renderState.ageInTicks, 1.0F);
		}
	}
}
