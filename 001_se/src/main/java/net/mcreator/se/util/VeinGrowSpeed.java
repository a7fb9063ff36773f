/*
 * Holds a single static flag that any code can read or switch.
 */
package net.mcreator.se.util;

public class VeinGrowSpeed {
    /**
     * Toggles instant vein growth.
     */
    public static boolean INSTANT = false;
}
