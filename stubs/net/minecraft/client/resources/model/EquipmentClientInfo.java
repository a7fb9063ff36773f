/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/** How a piece of equipment looks on a body: its texture layers. */
public record EquipmentClientInfo() {
    public enum LayerType {
        HUMANOID,
        HUMANOID_LEGGINGS
    }

    public record Layer(ResourceLocation textureId) {
    }
}
