/*
 * Draws the tank and fins stored in the player render state through the vanilla humanoid armor
 * layer. It reads both stacks from the context keys and briefly puts them in the chest and feet
 * armor fields. It then calls the armor layer's render and puts the original armor fields back.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.world.item.ItemStack;

public class ExtraEquipmentRenderLayer extends HumanoidArmorLayer<PlayerRenderState, PlayerModel, HumanoidModel<PlayerRenderState>> {
	public ExtraEquipmentRenderLayer(RenderLayerParent<PlayerRenderState, PlayerModel> renderer, HumanoidModel<PlayerRenderState> innerModel, HumanoidModel<PlayerRenderState> outerModel, EquipmentLayerRenderer equipmentRenderer) {
		super(renderer, innerModel, outerModel, equipmentRenderer);
	}

	@Override
	public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, PlayerRenderState state, float yRot, float xRot) {
		ItemStack tank = state.getRenderDataOrDefault(ExtraEquipmentClient.O2_TANK_STACK, ItemStack.EMPTY);
		ItemStack fins = state.getRenderDataOrDefault(ExtraEquipmentClient.FINS_STACK, ItemStack.EMPTY);
		// There is nothing to draw when both stacks are EMPTY, and returning here also skips the
		// swap.
		if (tank.isEmpty() && fins.isEmpty())
			return;

		// Temporarily swap the armor slots so the armor layer draws the tank as chest and the fins as feet
		ItemStack originalHead = state.headEquipment;
		ItemStack originalChest = state.chestEquipment;
		ItemStack originalLegs = state.legsEquipment;
		ItemStack originalFeet = state.feetEquipment;
		// Head and legs are emptied so the real helmet and leggings are not drawn a second time
		// here. A player with fins but no tank gets an EMPTY chest and so no chest piece.
		try {
			state.headEquipment = ItemStack.EMPTY;
			state.chestEquipment = tank;
			state.legsEquipment = ItemStack.EMPTY;
			state.feetEquipment = fins;
			super.render(poseStack, bufferSource, packedLight, state, yRot, xRot);
		} finally {
			state.headEquipment = originalHead;
			state.chestEquipment = originalChest;
			state.legsEquipment = originalLegs;
			state.feetEquipment = originalFeet;
		}
	}
}
