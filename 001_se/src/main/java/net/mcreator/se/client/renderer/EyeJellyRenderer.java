/*
 * Draws the eye jelly translucently with one swim animation and a glow pass. extractRenderState
 * hands the entity to the private AnimatedModel. Its setupAnim resets the pose, runs the model's
 * own setupAnim, then adds the swim animation on top. The glow layer redraws the posed model with
 * the glow texture at a fixed light value.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelEyeJelly;
import net.mcreator.se.client.model.animations.EyeJellyAnimation;
import net.mcreator.se.entity.EyeJellyEntity;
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

public class EyeJellyRenderer extends MobRenderer<EyeJellyEntity, LivingEntityRenderState, ModelEyeJelly> {
	private static final ResourceLocation ENTITY_TEXTURE = ResourceLocation.parse("se:textures/entities/eyejelly.png");
	private static final ResourceLocation GLOW_TEXTURE = ResourceLocation.parse("se:textures/entities/eyejellyglow.png");

	public EyeJellyRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelEyeJelly.LAYER_LOCATION)), 0.5f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, ModelEyeJelly>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState renderState, float yRot, float xRot) {
				VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(GLOW_TEXTURE));
				// The fixed value 15728880 replaces the incoming packedLight. The overlay is taken
				// from the render state, so a hurt tint reaches the glow as it does the body.
				EyeJellyRenderer.this.model.renderToBuffer(poseStack, vertexConsumer, 15728880, LivingEntityRenderer.getOverlayCoords(renderState, 0f));
			}
		});
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EyeJellyEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		// Without this the model has no entity and stays in its rest pose.
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ENTITY_TEXTURE;
	}

	@Override
	protected boolean isBodyVisible(LivingEntityRenderState state) {
		// Always true, so the body is drawn even when the entity is invisible.
		return true;
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean showBody, boolean translucent, boolean showOutline) {
		// Always returns the translucent body type, whatever the visibility and outline flags, so
		// the texture's alpha is blended.
		return RenderType.entityTranslucent(ENTITY_TEXTURE);
	}

	private static final class AnimatedModel extends ModelEyeJelly {
		private EyeJellyEntity entity;
		/**
		 * The animation is baked after super(root) has set this.root. A definition naming missing
		 * parts falls back to an empty animation.
		 */
		private final KeyframeAnimation keyframeAnimationSwim = safeBake(EyeJellyAnimation.swim);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation if the definition references parts missing from the model
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				return source.bake(this.root);
			} catch (IllegalArgumentException exception) {
				return new AnimationDefinition(0, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(EyeJellyEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The model's own setupAnim runs before the keyframe animation here, so the swim
			// offsets are added on top of whatever it sets.
			super.setupAnim(state);
			if (this.entity != null)
				this.keyframeAnimationSwim.apply(this.entity.animationState0, state.ageInTicks, 1f);
		}
	}
}
