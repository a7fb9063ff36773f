/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

/** Vanilla fluid tags, with the members the host's data gives them. */
public final class FluidTags {
    public static final TagKey<Fluid> WATER = create("water");
    public static final TagKey<Fluid> LAVA = create("lava");

    static {
        WATER.add(ResourceLocation.withDefaultNamespace("water"), ResourceLocation.withDefaultNamespace("flowing_water"));
        LAVA.add(ResourceLocation.withDefaultNamespace("lava"), ResourceLocation.withDefaultNamespace("flowing_lava"));
    }

    private static TagKey<Fluid> create(String name) {
        return TagKey.create(Registries.FLUID, ResourceLocation.withDefaultNamespace(name));
    }
}
