/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.item.equipment;

/** The look of a piece of equipment, named by its asset id. */
public class EquipmentAsset {
}
