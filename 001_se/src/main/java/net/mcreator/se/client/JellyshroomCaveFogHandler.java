/*
 * Thickens the fog while the camera is underwater inside the se:jellyshroom_cave biome, by
 * overriding the near and far fog distances on each fog render event. Both checks sample the
 * camera's block position, so the effect follows the camera rather than the player's body. When
 * either check fails, the event is left untouched and normal fog applies.
 */
package net.mcreator.se.client;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(Dist.CLIENT)
public class JellyshroomCaveFogHandler {
    private static final ResourceKey<Biome> JELLYSHROOM_CAVE = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("se", "jellyshroom_cave"));

    // Fog range when in biome and underwater (very thick fog)
    private static final float FOG_START = 20.0f;   // Fog starts at 20 blocks
    private static final float FOG_END = 45.0f;     // Max visibility becomes 45 blocks

    @SubscribeEvent
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        Minecraft mc = Minecraft.getInstance();
        Level level = mc.level;

        // No client level exists on the title screen or while loading, so there is nothing to
        // sample.
        if (level == null) {
            return;
        }

        // Get the camera position
        Camera camera = event.getCamera();
        BlockPos cameraPos = camera.getBlockPosition();

        // Check if in jellyshroom cave biome
        if (!level.getBiome(cameraPos).is(JELLYSHROOM_CAVE)) {
            return;
        }

        // Check if camera/player is underwater
        if (!level.getFluidState(cameraPos).is(FluidTags.WATER)) {
            return;
        }

        // Apply the thick fog range
        event.setNearPlaneDistance(FOG_START);
        event.setFarPlaneDistance(FOG_END);
    }
}
