/*
 * Draws the hoverfish with a keyframe-animated model and a glow layer. extractRenderState hands
 * each entity to the nested AnimatedModel. setupAnim then plays that entity's three animation
 * states onto a freshly reset pose. The glow layer redraws the same posed model with a second
 * texture.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.Modelhoverfish;
import net.mcreator.se.client.model.animations.hoverfishAnimation;
import net.mcreator.se.entity.HoverfishEntity;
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

public class HoverfishRenderer extends MobRenderer<HoverfishEntity, LivingEntityRenderState, Modelhoverfish> {
	private HoverfishEntity entity = null;

	public HoverfishRenderer(EntityRendererProvider.Context context) {
		// The model is built from the baked hoverfish layer, and 0.5F is the shadow radius.
		super(context, new HoverfishRenderer.AnimatedModel(context.bakeLayer(Modelhoverfish.LAYER_LOCATION)), 0.5F);
		this.addLayer(new RenderLayer<LivingEntityRenderState, Modelhoverfish>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/hoverfishglow.png");
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float f, float f1) {
				// The eyes render type draws the glow texture without the world lightmap, so it
				// stays bright in darkness; the parent model keeps the pose set in setupAnim, so
				// the glow follows the animation.
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}
	@Override
	public void extractRenderState(HoverfishEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;

		// One model serves every hoverfish this renderer draws, so the entity it reads is replaced
		// on each extraction and has to be set before setupAnim dereferences it.
		if (model instanceof AnimatedModel) {
			((AnimatedModel) model).setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		return this.entityTexture;
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/hoverfish.png");

	private static final class AnimatedModel extends Modelhoverfish {
		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Keyframe offsets add onto the current part poses, so each frame starts from the
			// default pose to keep earlier frames' offsets from piling up.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// An animation only moves parts while its AnimationState is started; 1.0F plays it at
			// authored speed, and all three stack on the same pose before the model's own
			// setupAnim runs.
			this.idleAnimation.apply(entity.animationState0, state.ageInTicks, 1.0F);
			this.swimAnimation.apply(entity.animationState1, state.ageInTicks, 1.0F);
			this.idleLandAnimation.apply(entity.animationState2, state.ageInTicks, 1.0F);
			super.setupAnim(state);
		}

		// Falls back to an empty animation if the definition does not fit the model
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException e) {
				return new AnimationDefinition(0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(HoverfishEntity entity) {
			this.entity = entity;
		}

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private HoverfishEntity entity = null;
		/**
		 * Each definition is baked once per model instance; one that names parts absent from this
		 * model becomes an empty animation instead of failing construction.
		 */
		private final KeyframeAnimation idleAnimation = this.safeBake(hoverfishAnimation.idle);
		private final KeyframeAnimation swimAnimation = this.safeBake(hoverfishAnimation.swim);
		private final KeyframeAnimation idleLandAnimation = this.safeBake(hoverfishAnimation.idleland);
	}
}
