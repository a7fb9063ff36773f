/*
 * Draws the floater translucently with its own model and texture, and turns the model to face the
 * surface or creature it clings to. extractRenderState passes the entity to the model, because the
 * generic render state carries no latch data. setupAnim then reads isLatched, getAttachedEntity
 * and getAttachNormal from that entity. The cast in extractRenderState holds because the
 * renderer's model type is this AnimatedModel.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelFloater;
import net.mcreator.se.entity.FloaterEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class FloaterRenderer extends MobRenderer<FloaterEntity, LivingEntityRenderState, FloaterRenderer.AnimatedModel> {
	private FloaterEntity entity;

	public FloaterRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelFloater.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(FloaterEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
		((AnimatedModel) this.model).setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return ResourceLocation.parse("se:textures/entities/floater.png");
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
		// When the body is hidden from this viewer and not drawn see-through, a glowing floater
		// gets only its outline and null draws nothing; every other case uses entityTranslucent so
		// the texture's alpha is shown.
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(getTextureLocation(state)) : null;
		}
		return RenderType.entityTranslucent(getTextureLocation(state));
	}

	public static class AnimatedModel extends ModelFloater {
		private FloaterEntity entity;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(FloaterEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);

			// Until an entity has been extracted, the model keeps whatever the base setupAnim
			// produced.
			if (this.entity == null) {
				return;
			}

			// Rotations are cleared before the latch checks, so an unlatched or host-less floater
			// renders unrotated whatever the base animation set.
			this.Floater.xRot = 0.0f;
			this.Floater.yRot = 0.0f;
			this.Floater.zRot = 0.0f;

			if (!this.entity.isLatched()) {
				return;
			}

			LivingEntity host = this.entity.getAttachedEntity();
			if (host == null) {
				return;
			}

			// The part faces against the attach normal. Example: normal (1,0,0) gives dir
			// (-1,0,0), yaw atan2(0,-1) - π/2 = π/2 and pitch -atan2(0,1) = 0; normal (0,1,0)
			// gives dir (0,-1,0), yaw 0 - π/2 = -π/2 and pitch -atan2(-1,0) = π/2.
			Vec3 dir = this.entity.getAttachNormal().scale(-1.0d);

			float yaw = (float) Math.atan2(dir.z, dir.x) - (float) (Math.PI / 2.0d);
			float pitch = -(float) Math.atan2(dir.y, Math.sqrt(dir.x * dir.x + dir.z * dir.z));

			this.Floater.yRot = yaw;
			this.Floater.xRot = pitch;
			this.Floater.zRot = 0.0f;
		}
	}
}
