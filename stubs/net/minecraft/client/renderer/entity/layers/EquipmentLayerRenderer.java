/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

/** Draws worn equipment with its texture; an item's client extensions may name another texture. */
public class EquipmentLayerRenderer {
    public <S> void renderLayers(EquipmentClientInfo.LayerType type, ItemStack stack, Model<? super S> model, S state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        ResourceLocation defaultTexture = id.withPath("textures/entity/equipment/" + type.name().toLowerCase(java.util.Locale.ROOT) + "/" + id.getPath() + ".png");
        EquipmentClientInfo.Layer layer = new EquipmentClientInfo.Layer(defaultTexture);
        ResourceLocation texture = IClientItemExtensions.of(stack).getArmorTexture(stack, type, layer, defaultTexture);
        model.renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.armorCutoutNoCull(texture)), packedLight, OverlayTexture.NO_OVERLAY);
    }
}
