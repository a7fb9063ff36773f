/*
 * Draws the Pengwing at 1.3 times normal size, with a per-entity texture and the Pengling's idle,
 * walk, swim and attack clips baked against the Pengwing model. The renderer stores the entity
 * from extractRenderState for the texture lookup and passes it to the private AnimatedModel. That
 * model's setupAnim resets every part, applies the four clips from animationState0 to
 * animationState3, then runs the base model's own setup.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.se.client.model.ModelPengwing;
import net.mcreator.se.client.model.animations.PenglingAnimation;
import net.mcreator.se.entity.PengwingEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class PengwingRenderer extends MobRenderer<PengwingEntity, LivingEntityRenderState, ModelPengwing> {
	private PengwingEntity entity = null;

	public PengwingRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelPengwing.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(PengwingEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		if (this.model instanceof AnimatedModel animatedModel)
			animatedModel.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (this.entity != null)
			return ResourceLocation.parse("se:textures/entities/" + this.entity.getTexture() + ".png");
		return ResourceLocation.parse("se:textures/entities/pengwing.png");
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The pose stack is scaled evenly on all three axes, so a model one block tall is drawn
		// 1.3 blocks tall.
		float i = 1.3f;
		poseStack.scale(i, i, i);
	}

	private static final class AnimatedModel extends ModelPengwing {
		private PengwingEntity entity = null;
		private final KeyframeAnimation idleAnimation;
		private final KeyframeAnimation walkAnimation;
		private final KeyframeAnimation swimAnimation;
		private final KeyframeAnimation attackAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			// These definitions come from PenglingAnimation but are baked against this model's
			// root. There is no fallback here, so an exception from bake aborts the constructor.
			this.idleAnimation = PenglingAnimation.idle.bake(root);
			this.walkAnimation = PenglingAnimation.walk.bake(root);
			this.swimAnimation = PenglingAnimation.swim.bake(root);
			this.attackAnimation = PenglingAnimation.attack.bake(root);
		}

		public void setEntity(PengwingEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1f);
			this.walkAnimation.apply(this.entity.animationState1, state.ageInTicks, 1f);
			this.swimAnimation.apply(this.entity.animationState2, state.ageInTicks, 1f);
			this.attackAnimation.apply(this.entity.animationState3, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
