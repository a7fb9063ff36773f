/*
 * Draws each segment of the gargantuan leviathan body at twelve times model size, choosing both
 * its base texture and its glowing overlay texture from the entity's segment index.
 * extractRenderState stores the current entity on the renderer and on the model, and the texture
 * lookup, the glow layer and scale all read that stored entity later in the same frame. The base
 * pass uses a translucent render type, and GlowLayer then draws the same model again with the
 * matching glow texture through the eyes render type. Until an entity has been extracted, the
 * fallback texture is used, and both the glow pass and the pitch rotation are skipped.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.se.client.model.Modelgargysegments;
import net.mcreator.se.entity.GargantuanLeviathanSegmentsEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GargantuanLeviathanSegmentsRenderer extends MobRenderer<GargantuanLeviathanSegmentsEntity, LivingEntityRenderState, GargantuanLeviathanSegmentsRenderer.AnimatedModel> {
	/**
	 * Holds the entity most recently passed to extractRenderState. It is null until the first
	 * extraction, and extraction has to run before the texture, glow and scale steps for them to
	 * see the right segment.
	 */
	private GargantuanLeviathanSegmentsEntity entity;

	public GargantuanLeviathanSegmentsRenderer(EntityRendererProvider.Context context) {
		// The model is an AnimatedModel baked from the Modelgargysegments layer, and 0.5f is the
		// shadow radius given to MobRenderer.
		super(context, new AnimatedModel(context.bakeLayer(Modelgargysegments.LAYER_LOCATION)), 0.5f);
		this.addLayer(new GlowLayer(this));
	}

	/**
	 * A layer that keeps a reference to the concrete renderer so it can read the renderer's
	 * private entity field and getGlowTexture.
	 */
	private static class GlowLayer extends RenderLayer<LivingEntityRenderState, AnimatedModel> {
		private final GargantuanLeviathanSegmentsRenderer renderer;

		public GlowLayer(GargantuanLeviathanSegmentsRenderer renderer) {
			super(renderer);
			this.renderer = renderer;
		}

		@Override
		public void render(PoseStack poseStack, MultiBufferSource multiBufferSource, int light, LivingEntityRenderState state, float yRot, float xRot) {
			// No glow is drawn before any entity has been extracted, because the glow texture
			// depends on the segment index.
			if (renderer.entity == null) return;

			ResourceLocation TEXTURE = GargantuanLeviathanSegmentsRenderer.getGlowTexture(renderer.entity.getSegmentIndex());
			// The eyes render type draws the glow texture as an emissive overlay on top of the
			// base pass.
			VertexConsumer consumer = multiBufferSource.getBuffer(RenderType.eyes(TEXTURE));

			AnimatedModel model = renderer.getModel();
			// Re-renders the shared model with whatever pose the base pass left on it, using a
			// fixed light value rather than the incoming light argument.
			model.renderToBuffer(poseStack, consumer, 15728640, OverlayTexture.NO_OVERLAY);
		}
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	protected RenderType getRenderType(LivingEntityRenderState state, boolean bodyVisible, boolean translucent, boolean glowing) {
		// The state argument is not read here, because getTextureLocation takes the texture from
		// the stored entity.
		if (!bodyVisible && !translucent) {
			return glowing ? RenderType.outline(this.getTextureLocation(state)) : null;
		}
		return RenderType.entityTranslucent(this.getTextureLocation(state));
	}

	@Override
	public void extractRenderState(GargantuanLeviathanSegmentsEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;

		((AnimatedModel) this.model).setEntity(entity);
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		// This fallback is the same texture that segment index 0 maps to.
		if (entity == null) {
			return ResourceLocation.parse("se:textures/entities/gargysegment1.png");
		}
		return getBodyTexture(entity.getSegmentIndex());
	}

	private static ResourceLocation getBodyTexture(int index) {
		// Several indices share one texture, for example index 3 gives gargysegment2 and index 12
		// gives gargysegment7. Index 18, and any index outside 0 to 18 including negatives, falls
		// to gargysegment8.
		return switch (index) {
			case 0 -> ResourceLocation.parse("se:textures/entities/gargysegment1.png");
			case 1, 2, 3, 4 -> ResourceLocation.parse("se:textures/entities/gargysegment2.png");
			case 5 -> ResourceLocation.parse("se:textures/entities/gargysegment3.png");
			case 6 -> ResourceLocation.parse("se:textures/entities/gargysegment4.png");
			case 7 -> ResourceLocation.parse("se:textures/entities/gargysegment5.png");
			case 8 -> ResourceLocation.parse("se:textures/entities/gargysegment6.png");
			case 9, 10, 11, 12, 13, 14, 15, 16, 17 -> ResourceLocation.parse("se:textures/entities/gargysegment7.png");
			case 18 -> ResourceLocation.parse("se:textures/entities/gargysegment8.png");
			default -> ResourceLocation.parse("se:textures/entities/gargysegment8.png");
		};
	}

	/**
	 * Uses exactly the same index ranges as getBodyTexture, so each segment's glow file always
	 * matches its body file. Any new range has to be added to both switches.
	 */
	private static ResourceLocation getGlowTexture(int index) {
		return switch (index) {
			case 0 -> ResourceLocation.parse("se:textures/entities/gargysegment1glow.png");
			case 1, 2, 3, 4 -> ResourceLocation.parse("se:textures/entities/gargysegment2glow.png");
			case 5 -> ResourceLocation.parse("se:textures/entities/gargysegment3glow.png");
			case 6 -> ResourceLocation.parse("se:textures/entities/gargysegment4glow.png");
			case 7 -> ResourceLocation.parse("se:textures/entities/gargysegment5glow.png");
			case 8 -> ResourceLocation.parse("se:textures/entities/gargysegment6glow.png");
			case 9, 10, 11, 12, 13, 14, 15, 16, 17 -> ResourceLocation.parse("se:textures/entities/gargysegment7glow.png");
			case 18 -> ResourceLocation.parse("se:textures/entities/gargysegment8glow.png");
			default -> ResourceLocation.parse("se:textures/entities/gargysegment8glow.png");
		};
	}

	@Override
	protected void scale(LivingEntityRenderState state, PoseStack poseStack) {
		// The pitch rotation below is applied after the scale, so it turns the already enlarged
		// model about its X axis.
		poseStack.scale(12.0f, 12.0f, 12.0f);

		if (this.entity != null) {
			// getXRot is in degrees, which is why rotationDegrees is used here instead of a
			// radians rotation.
			poseStack.mulPose(Axis.XP.rotationDegrees(this.entity.getXRot()));
		}
	}

	/**
	 * A model subclass that holds the current entity, set by extractRenderState, so per-entity
	 * posing can be done inside setupAnim.
	 */
	public static class AnimatedModel extends Modelgargysegments {
		private GargantuanLeviathanSegmentsEntity entity;

		public AnimatedModel(ModelPart root) {
			super(root);
		}

		public void setEntity(GargantuanLeviathanSegmentsEntity entity) {
			this.entity = entity;
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			super.setupAnim(state);

			// Every part goes back to its default pose after the base setup, so nothing from an
			// earlier frame or another segment carries over.
			this.root().getAllParts().forEach(ModelPart::resetPose);

			if (entity == null) return;
		}
	}
}
