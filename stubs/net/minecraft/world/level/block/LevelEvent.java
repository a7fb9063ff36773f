/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.block;

public class LevelEvent {
    public static final int SOUND_DISPENSER_DISPENSE = 1000;
    public static final int SOUND_ANVIL_LAND = 1031;
    public static final int PARTICLES_DESTROY_BLOCK = 2001;
    public static final int PARTICLES_AND_SOUND_PLANT_GROWTH = 1505;
    public static final int DRIPSTONE_DRIP = 1504;
}
