/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.animation;

import org.joml.Vector3f;

/** A bone's target value at a time (seconds) in an animation, and how to get there. */
public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
