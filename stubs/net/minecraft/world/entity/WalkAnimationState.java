/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;
    private float position;

    public void update(float target, float factor, float positionScale) {
        speed += (Math.min(target, 1.0F) - speed) * factor;
        position += speed * positionScale;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float speed() {
        return speed;
    }

    public float speed(float partialTick) {
        return speed;
    }

    public float position() {
        return position;
    }

    public float position(float partialTick) {
        return position;
    }
}
