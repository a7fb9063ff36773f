/*
 * Supplies the armor texture for the four Cold Suit items on the client when NeoForge fires its
 * client-extension registration event. Two anonymous IClientItemExtensions are registered: one is
 * shared by the helmet, chestplate and boots, and the other serves the leggings. Each returns one
 * fixed texture path whatever stack or layer is asked for.
 */
package net.mcreator.se.client.renderer.item;

import net.mcreator.se.init.SeModItems;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

/**
 * Registers custom client-side item extensions for the Cold Suit armor set.
 */
@EventBusSubscriber(Dist.CLIENT)
public class ColdSuitArmor {

    /**
     * Runs once while client extensions are registered, and the item holders are resolved with
     * get() at that point, so their registry entries must already exist by this event.
     */
    @SubscribeEvent
    public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
        // Override the default armor layer textures for each Cold Suit piece.
        // Layer 1 is rendered for helmet/chest/boots, layer 2 for leggings.
        event.registerItem(new IClientItemExtensions() {
            // Parsed once per extension instance and reused on every render call instead of being
            // rebuilt per frame.
            private final ResourceLocation armorTexture = ResourceLocation.parse("se:textures/models/armor/coldsuit_layer_1.png");

            @Override
            public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType slot, EquipmentClientInfo.Layer type, ResourceLocation _default) {
                // The stack, layer type and default path are ignored, so every layer of every item
                // in this group gets the same texture.
                return this.armorTexture;
            }
        }, SeModItems.COLD_SUIT_HELMET.get(), SeModItems.COLD_SUIT_CHESTPLATE.get(), SeModItems.COLD_SUIT_BOOTS.get());

        event.registerItem(new IClientItemExtensions() {
            // The leggings get their own extension instance so they can point at the second layer
            // file.
            private final ResourceLocation armorTexture = ResourceLocation.parse("se:textures/models/armor/coldsuit_layer_2.png");

            @Override
            public ResourceLocation getArmorTexture(ItemStack stack, EquipmentClientInfo.LayerType slot, EquipmentClientInfo.Layer type, ResourceLocation _default) {
                return this.armorTexture;
            }
        }, SeModItems.COLD_SUIT_LEGGINGS.get());
    }
}
