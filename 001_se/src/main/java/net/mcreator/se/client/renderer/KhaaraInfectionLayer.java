/*
 * Draws an extra armour-like model over players whose khaara stage, read from the player render
 * state, is 3 or higher. Each frame the overlay model is first set up from the render state. Its
 * head, body, arm and shoe parts then take the position, rotation and visibility of the matching
 * player model parts, so the overlay follows the player's current pose.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.Modelkhaaraarmorrender;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class KhaaraInfectionLayer
		extends
			RenderLayer<PlayerRenderState, PlayerModel> {
	private static final ResourceLocation TEXTURE = ResourceLocation
			.fromNamespaceAndPath("se", "textures/entities/khaara.png");

	private final Modelkhaaraarmorrender model;

	public KhaaraInfectionLayer(
			RenderLayerParent<PlayerRenderState, PlayerModel> parent,
			EntityModelSet modelSet) {
		super(parent);
		this.model = new Modelkhaaraarmorrender(
				modelSet.bakeLayer(Modelkhaaraarmorrender.LAYER_LOCATION));
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource buffer,
			int packedLight, PlayerRenderState renderState, float yRot,
			float xRot) {
		// A render state without the stage data counts as stage 0, so players with no recorded
		// stage never get the overlay, and stages 0 to 2 return here.
		int stage = renderState.getRenderDataOrDefault(
				SePlayerLayerRenderer.KHAARA_STAGE, 0);
		if (stage < 3) {
			return;
		}

		Minecraft minecraft = Minecraft.getInstance();
		boolean localPlayer = renderState.getRenderDataOrDefault(
				SePlayerLayerRenderer.IS_LOCAL_PLAYER, false);
		// Hide the overlay in first person so it does not cover the camera
		if (localPlayer && minecraft.screen == null
				&& minecraft.options.getCameraType().isFirstPerson()) {
			// This return is reached only when no screen is open; while any screen is open, the
			// local player still gets the overlay even in first person.
			return;
		}

		// setupAnim runs before the copying, so the player's pose overwrites whatever it set on
		// the six shared parts.
		model.setupAnim(renderState);
		PlayerModel playerModel = getParentModel();
		copyPose(playerModel.head, model.head);
		copyPose(playerModel.body, model.body);
		copyPose(playerModel.rightArm, model.right_arm);
		copyPose(playerModel.leftArm, model.left_arm);
		// Both player legs map onto the overlay model's shoe parts.
		copyPose(playerModel.rightLeg, model.right_shoe);
		copyPose(playerModel.leftLeg, model.left_shoe);

		poseStack.pushPose();
		VertexConsumer consumer = buffer
				.getBuffer(RenderType.entityTranslucent(TEXTURE));
		// The overlay is drawn with the player's packed light and an untinted, full-alpha colour.
		model.renderToBuffer(poseStack, consumer, packedLight,
				OverlayTexture.NO_OVERLAY, 0xFFFFFFFF);
		poseStack.popPose();
	}

	private static void copyPose(ModelPart source, ModelPart target) {
		target.x = source.x;
		target.y = source.y;
		target.z = source.z;
		target.xRot = source.xRot;
		target.yRot = source.yRot;
		target.zRot = source.zRot;
		// Visibility is copied too, so a part hidden on the player model is hidden on the overlay.
		target.visible = source.visible;
	}
}
