/*
 * Draws the crabsnake tail segment with the same per-entity texture lookup as the head, and lets
 * the first tail part follow the entity's pitch in water. extractRenderState stores the current
 * entity in the renderer for getTextureLocation and in the shared model for setupAnim.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.Modelcrabsnaketail;
import net.mcreator.se.entity.CrabsnakeTailEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class CrabsnakeTailRenderer
	extends
		MobRenderer<CrabsnakeTailEntity, LivingEntityRenderState, CrabsnakeTailRenderer.AnimatedModel> {

	private CrabsnakeTailEntity entity;

	public CrabsnakeTailRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelcrabsnaketail.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CrabsnakeTailEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		((AnimatedModel) model).setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null) {
			// The texture name comes from the tail entity's getTexture(); before any entity is
			// extracted, the fixed crabsnake texture is returned.
			return ResourceLocation.parse("se:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("se:textures/entities/crabsnake.png");
	}

	public static class AnimatedModel extends Modelcrabsnaketail {

		private CrabsnakeTailEntity entity;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(CrabsnakeTailEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);

			if (entity == null)
				return;

			// Unlike the head, the pitch keeps its sign: 30 degrees sets tail1.xRot to about 0.52
			// radians, and it overrides the base model's value only while in water.
			if (!entity.isInWater())
				return;

			// Tilt the tail with the entity's pitch while swimming
			this.tail1.xRot = (float) Math.toRadians(entity.getXRot());
		}
	}

}
