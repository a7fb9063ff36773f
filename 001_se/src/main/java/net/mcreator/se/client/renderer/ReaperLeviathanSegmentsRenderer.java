/*
 * Renders one body segment of the reaper leviathan at triple scale and picks its texture from the
 * segment's index. extractRenderState stores the entity in the renderer for texture selection and
 * in the model. The model's setupAnim resets all parts and tilts the root by the entity's pitch;
 * no keyframe animations are played.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.se.client.model.Modelreapersegments;
import net.mcreator.se.entity.ReaperLeviathanSegmentsEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ReaperLeviathanSegmentsRenderer extends MobRenderer<ReaperLeviathanSegmentsEntity, LivingEntityRenderState, ReaperLeviathanSegmentsRenderer.AnimatedModel> {
	/**
	 * Holds the last extracted entity, which getTextureLocation reads to pick the segment texture.
	 */
	private ReaperLeviathanSegmentsEntity entity;

	public ReaperLeviathanSegmentsRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelreapersegments.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(ReaperLeviathanSegmentsEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
		this.model.setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// Before any extraction, the first segment texture is used.
		if (this.entity == null) {
			return ResourceLocation.parse("se:textures/entities/reapersegment1.png");
		}

		// The index maps to the file number minus one, so index 3 picks reapersegment4; index 5
		// and any other value, including negatives, use reapersegment6.
		return switch (this.entity.getSegmentIndex()) {
			case 0 -> ResourceLocation.parse("se:textures/entities/reapersegment1.png");
			case 1 -> ResourceLocation.parse("se:textures/entities/reapersegment2.png");
			case 2 -> ResourceLocation.parse("se:textures/entities/reapersegment3.png");
			case 3 -> ResourceLocation.parse("se:textures/entities/reapersegment4.png");
			case 4 -> ResourceLocation.parse("se:textures/entities/reapersegment5.png");
			case 5 -> ResourceLocation.parse("se:textures/entities/reapersegment6.png");
			default -> ResourceLocation.parse("se:textures/entities/reapersegment6.png");
		};
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		// Uniform triple scale, matching the head renderer.
		poseStack.scale(3F, 3F, 3F);
	}

	public static final class AnimatedModel extends Modelreapersegments {
		private ReaperLeviathanSegmentsEntity entity;

		private AnimatedModel(ModelPart root) {
			super(root);
		}

		private void setEntity(ReaperLeviathanSegmentsEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);
			this.root().getAllParts().forEach(ModelPart::resetPose);

			// With no entity yet, the parts stay at their reset pose.
			if (this.entity == null) {
				return;
			}

			// Converts the pitch from degrees and adds it to the root rotation; for example, a
			// pitch of -45 adds about -0.785 radians.
			this.root().xRot += (float) Math.toRadians(this.entity.getXRot());
		}
	}
}
