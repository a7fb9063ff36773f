/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;

/** Renders the world from the main camera, through a post-effect shader if one is set. */
public class GameRenderer {
    private final Camera mainCamera = new Camera();
    private ResourceLocation postEffect;

    public Camera getMainCamera() {
        return mainCamera;
    }

    public void setPostEffect(ResourceLocation id) {
        this.postEffect = id;
    }

    public void clearPostEffect() {
        this.postEffect = null;
    }

    public ResourceLocation currentPostEffect() {
        return postEffect;
    }

    public Matrix4f getProjectionMatrix(float fovDegrees) {
        return new Matrix4f().perspective(fovDegrees * ((float) Math.PI / 180.0F), 854.0F / 480.0F, 0.05F, 1024.0F);
    }
}
