/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity;

/** Whether an entity's animation is playing, and the tick it started on. */
public class AnimationState {
    private int startTick = Integer.MIN_VALUE;

    public void start(int tick) {
        startTick = tick;
    }

    public void startIfStopped(int tick) {
        if (!isStarted()) start(tick);
    }

    public void animateWhen(boolean condition, int tick) {
        if (condition) startIfStopped(tick);
        else stop();
    }

    public void stop() {
        startTick = Integer.MIN_VALUE;
    }

    public boolean isStarted() {
        return startTick != Integer.MIN_VALUE;
    }

    /** How long the animation has played at a render age (ticks, with the partial tick). */
    public long getTimeInMillis(float ageInTicks) {
        return (long) ((ageInTicks - startTick) * 50.0F);
    }
}
