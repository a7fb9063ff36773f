/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.common;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public class NeoForgeMod {
    public static final net.minecraft.resources.ResourceKey<net.minecraft.world.damagesource.DamageType> POISON_DAMAGE = net.minecraft.resources.ResourceKey.create(
            net.minecraft.core.registries.Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("neoforge", "poison"));
    public static final Holder<Attribute> SWIM_SPEED = register("swim_speed", 1.0, 0.0, 1024.0);

    /**
     * This registers when the class is first loaded and returns a direct holder, whereas NeoForge
     * registers the attribute through a deferred register.
     */
    private static Holder<Attribute> register(String name, double def, double min, double max) {
        Attribute attribute = new RangedAttribute("neoforge.name." + name, def, min, max);
        Registry.register(BuiltInRegistries.ATTRIBUTE, ResourceLocation.fromNamespaceAndPath("neoforge", name), attribute);
        return BuiltInRegistries.ATTRIBUTE.wrapAsHolder(attribute);
    }
}
