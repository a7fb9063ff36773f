/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** A translation, left rotation, scale and right rotation. */
public record Transformation(Vector3f translation, Quaternionf leftRotation, Vector3f scale, Quaternionf rightRotation) {
}
