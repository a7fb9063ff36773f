/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client;

/** A key binding: held down or not, and how many presses have not been taken yet. */
public class KeyMapping {
    private final String name;
    private final int defaultKey;
    private boolean down;
    private int clickCount;

    public KeyMapping(String name, int defaultKey, String category) {
        this.name = name;
        this.defaultKey = defaultKey;
    }

    public String getName() {
        return name;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        if (down && !this.down) clickCount++;
        this.down = down;
        com.mojang.blaze3d.platform.InputConstants.setKeyDown(defaultKey, down);
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public boolean matches(int key, int scanCode) {
        return key == defaultKey;
    }
}
