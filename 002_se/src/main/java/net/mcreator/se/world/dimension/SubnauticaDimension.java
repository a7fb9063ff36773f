/*
 * Registers client-side sky and fog effects for the se:subnautica dimension, using the overworld
 * sky type with a fixed fog tint that scales with brightness.
 */
package net.mcreator.se.world.dimension;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;

public class SubnauticaDimension {

    @EventBusSubscriber(Dist.CLIENT)
    public static class SubnauticaSpecialEffectsHandler {

        @SubscribeEvent
        public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
            DimensionSpecialEffects customEffect = new DimensionSpecialEffects(
                    DimensionSpecialEffects.SkyType.OVERWORLD,
                    false,
                    false
            ) {
                @Override
                public Vec3 getBrightnessDependentFogColor(Vec3 color, float brightness) {
                    double red = 0x41 / 255.0;
                    double green = 0x6B / 255.0;
                    double blue = 0xB1 / 255.0;

                    // Each channel is a byte value scaled to 0..1, then multiplied by a brightness
                    // factor with a floor, so fog never goes fully black. At brightness 0, red and
                    // green keep 6% and blue keeps 9% of their value; at brightness 1, all three
                    // keep 100%.
                    return new Vec3(
                            red * (brightness * 0.94 + 0.06),
                            green * (brightness * 0.94 + 0.06),
                            blue * (brightness * 0.91 + 0.09)
                    );
                }

                @Override
                public boolean isFoggyAt(int x, int z) {
                    // Returning false for every x and z means no column is treated as foggy.
                    return false;
                }
            };

            event.register(
                    ResourceLocation.parse("se:subnautica"),
                    customEffect
            );
        }
    }
}
