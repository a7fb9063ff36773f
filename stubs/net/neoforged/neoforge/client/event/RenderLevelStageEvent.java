/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.neoforged.bus.api.Event;

/** Fired at stages of drawing the world; the pose stack is relative to the camera. */
public abstract class RenderLevelStageEvent extends Event {
    private final PoseStack poseStack;
    private final Camera camera;
    private final DeltaTracker partialTick;

    protected RenderLevelStageEvent(PoseStack poseStack, Camera camera, DeltaTracker partialTick) {
        this.poseStack = poseStack;
        this.camera = camera;
        this.partialTick = partialTick;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public Camera getCamera() {
        return camera;
    }

    public DeltaTracker getPartialTick() {
        return partialTick;
    }

    public static class AfterTranslucentBlocks extends RenderLevelStageEvent {
        public AfterTranslucentBlocks(PoseStack poseStack, Camera camera, DeltaTracker partialTick) {
            super(poseStack, camera, partialTick);
        }
    }

    public static class AfterParticles extends RenderLevelStageEvent {
        public AfterParticles(PoseStack poseStack, Camera camera, DeltaTracker partialTick) {
            super(poseStack, camera, partialTick);
        }
    }
}
