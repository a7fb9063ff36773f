/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package com.mojang.blaze3d.platform;

public class InputConstants {
}
