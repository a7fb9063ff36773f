/*
 * Draws one ghost leviathan tail segment, picking its base and emissive textures from the entity's
 * segment index through two switches with identical ranges. extractRenderState stores the current
 * entity on the renderer and on the model, and the emissive layer, the texture lookup, scale and
 * setupAnim all read that stored entity. The model's main part is pitched to the entity's rotation
 * only while the segment is in water. With no extracted entity, the first tail texture and a scale
 * of 2 are used, and no emissive pass is drawn.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.Modelghostleviathantail;
import net.mcreator.se.entity.GhostLeviathanTailEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GhostLeviathanTailRenderer extends MobRenderer<GhostLeviathanTailEntity, LivingEntityRenderState, GhostLeviathanTailRenderer.AnimatedModel> {
	/**
	 * Holds the most recently extracted segment entity, which the anonymous layer also reads from
	 * the enclosing renderer.
	 */
	private GhostLeviathanTailEntity entity;

	public GhostLeviathanTailRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelghostleviathantail.LAYER_LOCATION)), 1.4f);
		this.addLayer(new RenderLayer<LivingEntityRenderState, AnimatedModel>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState state, float yRot, float xRot) {
				// No emissive pass runs before an entity exists, because the emissive texture
				// depends on the segment index.
				if (entity == null) return;

				// This has the same ranges as getTextureLocation, for example index 7 or 8 gives
				// ghostlevitail4, and 13 or higher or any negative index gives ghostlevitail7.
				// Both switches have to be changed together.
				ResourceLocation emissiveTexture = switch (entity.getSegmentIndex()) {
					case 0, 1, 2 -> ResourceLocation.parse("se:textures/entities/ghostlevitail1.png");
					case 3, 4, 5 -> ResourceLocation.parse("se:textures/entities/ghostlevitail2.png");
					case 6 -> ResourceLocation.parse("se:textures/entities/ghostlevitail3.png");
					case 7, 8 -> ResourceLocation.parse("se:textures/entities/ghostlevitail4.png");
					case 9, 10 -> ResourceLocation.parse("se:textures/entities/ghostlevitail5.png");
					case 11, 12 -> ResourceLocation.parse("se:textures/entities/ghostlevitail6.png");
					default -> ResourceLocation.parse("se:textures/entities/ghostlevitail7.png");
				};
				VertexConsumer eyesConsumer = bufferSource.getBuffer(RenderType.eyes(emissiveTexture));

				AnimatedModel model = GhostLeviathanTailRenderer.this.getModel();
				// The model is drawn again with the pose left by the base pass, using a fixed
				// light value and no overlay.
				model.renderToBuffer(poseStack, eyesConsumer, 15728640, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// A multiplier of 0.5 gives a scale of 1.0. Without an entity the scale stays at 2.0.
		float size = 2.0f * (entity != null ? entity.getSizeMultiplier() : 1.0f);
		poseStack.scale(size, size, size);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(GhostLeviathanTailEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;

		((AnimatedModel) model).setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// This fallback is the same file that indices 0 to 2 map to.
		if (entity == null) {
			return ResourceLocation.parse("se:textures/entities/ghostlevitail1.png");
		}

		return switch (entity.getSegmentIndex()) {
			case 0, 1, 2 -> ResourceLocation.parse("se:textures/entities/ghostlevitail1.png");
			case 3, 4, 5 -> ResourceLocation.parse("se:textures/entities/ghostlevitail2.png");
			case 6 -> ResourceLocation.parse("se:textures/entities/ghostlevitail3.png");
			case 7, 8 -> ResourceLocation.parse("se:textures/entities/ghostlevitail4.png");
			case 9, 10 -> ResourceLocation.parse("se:textures/entities/ghostlevitail5.png");
			case 11, 12 -> ResourceLocation.parse("se:textures/entities/ghostlevitail6.png");
			default -> ResourceLocation.parse("se:textures/entities/ghostlevitail7.png");
		};
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(this.getTextureLocation(state)) : null;
		}
		return RenderType.entityTranslucent(this.getTextureLocation(state));
	}

	public static class AnimatedModel extends Modelghostleviathantail {
		private GhostLeviathanTailEntity entity;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(GhostLeviathanTailEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);

			// Both early returns leave the pose exactly as super.setupAnim produced it.
			if (entity == null) return;
			if (!entity.isInWater()) return;

			// The negated pitch is assigned here, replacing the value rather than adding to it,
			// and is converted from degrees to radians. The head renderer instead adds the
			// positive pitch.
			this.ghostleviathan.xRot = (float) java.lang.Math.toRadians(-entity.getXRot());
		}
	}
}
