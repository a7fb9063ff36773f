/*
 * Draws the crabsnake head with a texture chosen per entity, and lets the head follow the entity's
 * pitch while it is in water. extractRenderState stores the current entity both in the renderer,
 * where getTextureLocation reads it, and in the shared model, where setupAnim reads it, so it must
 * run before either of them.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.Modelcrabsnakehead;
import net.mcreator.se.entity.CrabsnakeEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class CrabsnakeRenderer
	extends
		MobRenderer<CrabsnakeEntity, LivingEntityRenderState, CrabsnakeRenderer.AnimatedModel> {

	private CrabsnakeEntity entity;

	public CrabsnakeRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelcrabsnakehead.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(CrabsnakeEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		((AnimatedModel) model).setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		if (entity != null) {
			// The file name comes from the entity's getTexture(), so a value of "name" gives
			// se:textures/entities/name.png; until any entity has been extracted, the fixed
			// crabsnake texture is used.
			return ResourceLocation.parse("se:textures/entities/" + entity.getTexture() + ".png");
		}
		return ResourceLocation.parse("se:textures/entities/crabsnake.png");
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
		// When the body is hidden and not translucent, only a glowing outline is drawn, or nothing
		// if the entity is not glowing; every other case, a visible body included, uses the
		// translucent entity type.
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(getTextureLocation(state)) : null;
		}
		return RenderType.entityTranslucent(getTextureLocation(state));
	}

	public static class AnimatedModel extends Modelcrabsnakehead {

		private CrabsnakeEntity entity;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(CrabsnakeEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);

			if (entity == null)
				return;

			// Out of water the base pose is kept; in water the pitch in degrees is negated and
			// turned into radians, so a pitch of 30 sets Head.xRot to about -0.52.
			if (!entity.isInWater())
				return;

			// Tilt the head with the entity's pitch while swimming
			Head.xRot = (float) Math.toRadians(-entity.getXRot());
		}
	}

}
