/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

/** Raw keyboard state, by key code. */
public class InputConstants {
    private static final Set<Integer> DOWN = new HashSet<>();

    public static boolean isKeyDown(long window, int key) {
        return DOWN.contains(key);
    }

    public static void setKeyDown(int key, boolean down) {
        if (down) DOWN.add(key);
        else DOWN.remove(key);
    }
}
