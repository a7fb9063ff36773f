/*
 * Renders one shadow leviathan tail segment using the head's model layer, with a base texture and
 * a glow texture chosen from the entity's segment index. extractRenderState stores the entity in
 * two places. The renderer keeps it so getTextureLocation and the glow layer can read its index.
 * The model keeps it so setupAnim can apply the idle animation and the entity's pitch. The
 * renderer and model are shared by all segments, so these fields hold the last extracted segment,
 * and every read assumes extraction for the same entity has just run.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelShadowLeviathan;
import net.mcreator.se.client.model.animations.ShadowLeviathanAnimation;
import net.mcreator.se.entity.ShadowLeviathanTailEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class ShadowLeviathanTailRenderer
		extends MobRenderer<ShadowLeviathanTailEntity, LivingEntityRenderState, ShadowLeviathanTailRenderer.AnimatedModel> {

	/**
	 * Null until the first extraction; while it is null, the base texture falls back to a default
	 * and the glow pass is skipped.
	 */
	private ShadowLeviathanTailEntity entity;

	public ShadowLeviathanTailRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelShadowLeviathan.LAYER_LOCATION)), 0.5f);
		addLayer(new RenderLayer<>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				// Without an extracted entity there is no segment index to pick a glow texture
				// from, so nothing is drawn.
				if (entity == null)
					return;
				ResourceLocation glowTexture = getGlowTexture(entity.getSegmentIndex());
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(glowTexture));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ShadowLeviathanTailEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		this.model.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity == null) {
			// Default base texture used before any entity is extracted; it is the same texture
			// segment 0 gets.
			return ResourceLocation.parse("se:textures/entities/shadowleviathanseg1.png");
		}
		return getSegmentTexture(entity.getSegmentIndex());
	}

	/**
	 * Indices 0 to 4 map to seg1 through seg5, and 5 through 8 share seg6. Index 9, and any other
	 * value whether negative or above 9, gets seg7, so index 7 gives seg6 and index 12 gives seg7.
	 */
	private static ResourceLocation getSegmentTexture(int segment) {
		return switch (segment) {
			case 0 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg1.png");
			case 1 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg2.png");
			case 2 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg3.png");
			case 3 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg4.png");
			case 4 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg5.png");
			case 5, 6, 7, 8 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg6.png");
			case 9 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg7.png");
			default -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg7.png");
		};
	}

	/**
	 * Mirrors getSegmentTexture case for case so each segment's glow matches its base texture, and
	 * a change to one mapping needs the same change in the other.
	 */
	private static ResourceLocation getGlowTexture(int segment) {
		return switch (segment) {
			case 0 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg1glow.png");
			case 1 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg2glow.png");
			case 2 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg3glow.png");
			case 3 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg4glow.png");
			case 4 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg5glow.png");
			case 5, 6, 7, 8 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg6glow.png");
			case 9 -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg7glow.png");
			default -> ResourceLocation.parse("se:textures/entities/shadowleviathanseg7glow.png");
		};
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		poseStack.scale(4f, 4f, 4f);
	}

	public static final class AnimatedModel extends ModelShadowLeviathan {

		private ShadowLeviathanTailEntity entity;
		/**
		 * Baked in field initializers, which run after super(root), so root() already holds the
		 * parts to bind to.
		 */
		private final KeyframeAnimation idleAnimation = safeBake(ShadowLeviathanAnimation.idle);

		private final KeyframeAnimation grabAnimation = safeBake(ShadowLeviathanAnimation.grap);

		private AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition cannot be baked against this model
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(root());
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0.0F, false, Map.of()).bake(root());
			}
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// The pose is cleared first so last frame's offsets do not carry over, and a null
			// entity leaves the rest pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			if (entity == null)
				return;
			// Only the idle animation is applied here, driven by animationState0 at speed 1.
			this.idleAnimation.apply(entity.animationState0, state.ageInTicks, 1f);

			super.setupAnim(state);

			// Added last, after super.setupAnim: the entity's pitch in degrees is converted to
			// radians and added to the root's x rotation, so 45 degrees adds about 0.785.
			this.root().xRot += Math.toRadians(entity.getXRot());

		}

		/**
		 * Private, yet callable from the enclosing renderer, because Java lets an outer class
		 * reach the private members of its nested classes.
		 */
		private void setEntity(ShadowLeviathanTailEntity entity) {
			this.entity = entity;
		}
	}
}
