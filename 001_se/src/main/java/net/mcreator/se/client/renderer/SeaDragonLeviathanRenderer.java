/*
 * Draws the sea dragon leviathan at five times its model size with a base texture and a glow
 * layer, animating it from five animation states on the entity. extractRenderState gives the
 * nested model the current entity each frame. If an entity is present, setupAnim then resets all
 * parts, applies idle, swim, idleland, shoot and roar in that order, and finishes with the base
 * model's setup. One renderer and model serve every sea dragon, so the model always reflects the
 * last extracted entity.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelSeaDragon;
import net.mcreator.se.client.model.animations.SeaDragonAnimation;
import net.mcreator.se.entity.SeaDragonLeviathanEntity;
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

public class SeaDragonLeviathanRenderer extends MobRenderer<SeaDragonLeviathanEntity, LivingEntityRenderState, ModelSeaDragon> {
	private SeaDragonLeviathanEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/sea_dragon.png");

	public SeaDragonLeviathanRenderer(EntityRendererProvider.Context context) {
		super(context, new SeaDragonLeviathanRenderer.AnimatedModel(context.bakeLayer(ModelSeaDragon.LAYER_LOCATION)), 0.5F);
		// The glow pass redraws the posed parent model with the glow texture under the eyes render
		// type, drawn at full brightness; getOverlayCoords with 0 whiteness makes this pass take
		// the same hurt tint as the body.
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelSeaDragon>(this) {
			final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/sea_dragon_glow.png");

			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
				(this.getParentModel()).renderToBuffer(poseStack, vertexConsumer, light, LivingEntityRenderer.getOverlayCoords(state, 0));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(SeaDragonLeviathanEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof SeaDragonLeviathanRenderer.AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

		@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scales uniformly by 5, so the model and the glow layer, which are drawn with the same
		// pose stack, grow fivefold.
		poseStack.scale(5F, 5F, 5F);
	}

	private static final class AnimatedModel extends ModelSeaDragon {
		private SeaDragonLeviathanEntity entity = null;
		private final KeyframeAnimation keyframeAnimation0 = safeBake(SeaDragonAnimation.idle);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(SeaDragonAnimation.swim);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(SeaDragonAnimation.idleland);
		/**
		 * Each of the five fields is baked once at construction; any whose target parts are
		 * missing becomes an empty animation instead.
		 */
		private final KeyframeAnimation keyframeAnimation3 = safeBake(SeaDragonAnimation.shoot);
		private final KeyframeAnimation keyframeAnimation4 = safeBake(SeaDragonAnimation.roar);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// Fall back to an empty animation when the model lacks a part the animation targets
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(SeaDragonLeviathanEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// Without an extracted entity, only the reset and base setup run, so the model shows
			// its default pose.
			if (this.entity != null) {
				// The animations apply in field order with ageInTicks as the clock and scale 1.0;
				// each entity state index pairs with the field of the same number.
				this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1.0F);
				this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
				this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1.0F);
				this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1.0F);
				this.keyframeAnimation4.apply(this.entity.animationState4, state.ageInTicks, 1.0F);
			}
			super.setupAnim(state);
		}
	}
}
