/*
 * Draws the marguerit prawn suit at 1.3 times size with four keyframe animations: falling,
 * landing, idle and a second idle. The renderer passes each entity to its shared AnimatedModel
 * during extractRenderState. setupAnim then resets every part, applies the keyframes from the
 * entity's four animation states when an entity is set, and runs the base model's setup.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Map;

import net.mcreator.se.client.model.Modelprawnstory;
import net.mcreator.se.client.model.animations.prawnstoryAnimation;
import net.mcreator.se.entity.MargueritPrawnSuitEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MargueritPrawnSuitRenderer extends MobRenderer<MargueritPrawnSuitEntity, LivingEntityRenderState, Modelprawnstory> {
	private MargueritPrawnSuitEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/margueritprawn.png");

	public MargueritPrawnSuitRenderer(EntityRendererProvider.Context context) {
		// One model instance is shared by every prawn suit this renderer draws, with a shadow
		// radius of 0.5f.
		super(context, new AnimatedModel(context.bakeLayer(Modelprawnstory.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(MargueritPrawnSuitEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel) {
			animatedModel.setEntity(entity);
		}
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return entityTexture;
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// Scaling is uniform, so a part 10 pixels long is drawn as 13.
		poseStack.scale(1.3f, 1.3f, 1.3f);
	}

	private static final class AnimatedModel extends Modelprawnstory {
		private MargueritPrawnSuitEntity entity;
		private final KeyframeAnimation keyframeAnimation0 = safeBake(prawnstoryAnimation.falling);
		private final KeyframeAnimation keyframeAnimation1 = safeBake(prawnstoryAnimation.landing);
		private final KeyframeAnimation keyframeAnimation2 = safeBake(prawnstoryAnimation.idle);
		private final KeyframeAnimation keyframeAnimation3 = safeBake(prawnstoryAnimation.idle2);

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		// Falls back to an empty animation when the definition does not match the model's parts
		private KeyframeAnimation safeBake(AnimationDefinition source) {
			try {
				// This runs while the fields are initialised, after super(root) has stored the
				// root, so this.root is already set.
				return source.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				return new AnimationDefinition(0.0f, false, Map.of()).bake(this.root);
			}
		}

		public void setEntity(MargueritPrawnSuitEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			// The null check lets the model be set up before any entity has been extracted, in
			// which case the parts keep their rest pose.
			if (this.entity != null) {
				// Each apply call takes ageInTicks from the render state, so the animations
				// advance with the entity's age, partial tick included.
				this.keyframeAnimation0.apply(this.entity.animationState0, state.ageInTicks, 1f);
				this.keyframeAnimation1.apply(this.entity.animationState1, state.ageInTicks, 1f);
				this.keyframeAnimation2.apply(this.entity.animationState2, state.ageInTicks, 1f);
				this.keyframeAnimation3.apply(this.entity.animationState3, state.ageInTicks, 1f);
			}
			super.setupAnim(state);
		}
	}
}
