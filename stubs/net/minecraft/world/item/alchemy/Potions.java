/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Potions {
    public static final Holder<Potion> WATER = register("water");
    public static final Holder<Potion> AWKWARD = register("awkward");

    private static Holder<Potion> register(String name) {
        Potion potion = Registry.register(BuiltInRegistries.POTION, ResourceLocation.withDefaultNamespace(name), new Potion(name));
        return BuiltInRegistries.POTION.wrapAsHolder(potion);
    }
}
