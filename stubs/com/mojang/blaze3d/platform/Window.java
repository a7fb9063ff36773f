/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package com.mojang.blaze3d.platform;

/** The game window, at the GUI scale the stand-in renders at. */
public class Window {
    public long getWindow() {
        return 1L;
    }

    public int getGuiScaledWidth() {
        return 427;
    }

    public int getGuiScaledHeight() {
        return 240;
    }

    public int getWidth() {
        return 854;
    }

    public int getHeight() {
        return 480;
    }
}
