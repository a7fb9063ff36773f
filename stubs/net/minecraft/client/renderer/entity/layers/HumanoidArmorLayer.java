/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;

/** Draws the armor in the head, chest, legs and feet fields of a humanoid's render state. */
public class HumanoidArmorLayer<S extends HumanoidRenderState, M extends HumanoidModel<S>, A extends HumanoidModel<S>> extends RenderLayer<S, M> {
    private final A innerModel;
    private final A outerModel;
    private final EquipmentLayerRenderer equipmentRenderer;

    public HumanoidArmorLayer(RenderLayerParent<S, M> renderer, A innerModel, A outerModel, EquipmentLayerRenderer equipmentRenderer) {
        super(renderer);
        this.innerModel = innerModel;
        this.outerModel = outerModel;
        this.equipmentRenderer = equipmentRenderer;
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, S state, float yRot, float xRot) {
        renderArmorPiece(poseStack, bufferSource, state.chestEquipment, EquipmentSlot.CHEST, packedLight, outerModel, state);
        renderArmorPiece(poseStack, bufferSource, state.legsEquipment, EquipmentSlot.LEGS, packedLight, innerModel, state);
        renderArmorPiece(poseStack, bufferSource, state.feetEquipment, EquipmentSlot.FEET, packedLight, outerModel, state);
        renderArmorPiece(poseStack, bufferSource, state.headEquipment, EquipmentSlot.HEAD, packedLight, outerModel, state);
    }

    private void renderArmorPiece(PoseStack poseStack, MultiBufferSource bufferSource, ItemStack stack, EquipmentSlot slot, int packedLight, A model, S state) {
        Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        if (equippable == null || equippable.slot() != slot) return;
        // The game's armor layer copies the parent model's pose onto the armor model and shows
        // only the parts for this slot. This stub instead poses the armor model from the state
        // through setupAnim and hides no parts.
        model.setupAnim(state);
        EquipmentClientInfo.LayerType type = slot == EquipmentSlot.LEGS ? EquipmentClientInfo.LayerType.HUMANOID_LEGGINGS : EquipmentClientInfo.LayerType.HUMANOID;
        equipmentRenderer.renderLayers(type, stack, model, state, poseStack, bufferSource, packedLight);
    }
}
