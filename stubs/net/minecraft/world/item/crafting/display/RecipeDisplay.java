/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.item.crafting.display;

public interface RecipeDisplay {
    SlotDisplay result();

}
