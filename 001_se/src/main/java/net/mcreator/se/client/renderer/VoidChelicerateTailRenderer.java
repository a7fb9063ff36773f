/*
 * Draws each tail segment of the void chelicerate with the chelicerate model at four times size
 * and a translucent render type. The texture is picked from the entity's segment index.
 * extractRenderState stores the entity in both the renderer and the model. getTextureLocation
 * reads the renderer's copy, and the model's setupAnim reads its own copy to pitch the chelicerate
 * part in water. No keyframe animations are applied.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.se.client.model.ModelChelicerate;
import net.mcreator.se.entity.VoidChelicerateTailEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class VoidChelicerateTailRenderer extends MobRenderer<VoidChelicerateTailEntity, LivingEntityRenderState, VoidChelicerateTailRenderer.AnimatedModel> {

	/**
	 * Kept so that getTextureLocation, which receives only the render state, can read the segment
	 * index.
	 */
	private VoidChelicerateTailEntity entity;

	public VoidChelicerateTailRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(ModelChelicerate.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(VoidChelicerateTailEntity entity, LivingEntityRenderState renderState, float partialTick) {
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
		// No cast is needed here because the renderer's model type is AnimatedModel itself.
		this.model.setEntity(entity);
	}

	@Override
	protected void scale(LivingEntityRenderState renderState, PoseStack poseStack) {
		poseStack.scale(4.0F, 4.0F, 4.0F);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState renderState) {
		if (entity == null)
			return ResourceLocation.parse("se:textures/entities/voidcheliseg1.png");
		// Indices 0 to 3 each get their own texture, and 4 through 9 share the fifth. Anything
		// else, including negatives or 10 and above, gets the sixth. For example, index 7 gives
		// seg5, while 12 or -1 gives seg6.
		return switch (entity.getSegmentIndex()) {
			case 0 -> ResourceLocation.parse("se:textures/entities/voidcheliseg1.png");
			case 1 -> ResourceLocation.parse("se:textures/entities/voidcheliseg2.png");
			case 2 -> ResourceLocation.parse("se:textures/entities/voidcheliseg3.png");
			case 3 -> ResourceLocation.parse("se:textures/entities/voidcheliseg4.png");
			case 4, 5, 6, 7, 8, 9 -> ResourceLocation.parse("se:textures/entities/voidcheliseg5.png");
			default -> ResourceLocation.parse("se:textures/entities/voidcheliseg6.png");
		};
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState renderState, boolean bodyVisible, boolean translucent, boolean glowing) {
		// Every segment is drawn translucent with its own texture; an invisible one is drawn only
		// as an outline when glowing, otherwise not at all.
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(this.getTextureLocation(renderState)) : null;
		}
		return RenderType.entityTranslucent(this.getTextureLocation(renderState));
	}

	/**
	 * This class is public and static because it appears in the renderer's generic signature.
	 */
	public static class AnimatedModel extends ModelChelicerate {
		private VoidChelicerateTailEntity entity;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(VoidChelicerateTailEntity e) {
			this.entity = e;
		}

		@Override
		public void setupAnim(LivingEntityRenderState renderState) {
			super.setupAnim(renderState);
			if (entity != null) {
				if (entity.isInWater()) {
					// This sets the pitch rather than adding to it, replacing what super.setupAnim
					// left on that part, with the sign reversed. A pitch of 45 gives about -0.785
					// radians. Out of water, the part keeps its setupAnim pose.
					this.chelicerate.xRot = (float) Math.toRadians(-entity.getXRot());
					return;
				}
			}
		}
	}
}
