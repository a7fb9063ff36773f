/*
 * A fixed catalog of architect ping sites, all in the below_zero dimension. Regular entries come
 * from ping(), which turns a delay in minutes into ticks and marks them as timed from Alan's
 * progress start. SANCTUARY_ZERO is built directly as an external-start entry, timed instead by
 * time spent in below_zero. VALUES fixes the iteration order that values() and byId share, and
 * ArchitectPingProgression reads each entry's delay fields to decide when to unlock it.
 */
package net.mcreator.se.pda;

import java.util.List;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class ArchitectPingCatalog {

    public static final ResourceKey<Level> DIMENSION = ResourceKey.create(
            Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath("se", "below_zero")
    );

    /**
     * 20 ticks per second times 60, so one minute is 1200 ticks.
     */
    private static final long MINUTE = 20L * 60L;
    /**
     * Five minutes, or 6000 ticks, of time spent in below_zero before an external-start ping
     * unlocks.
     */
    private static final long EXTERNAL_START_DELAY = 5L * MINUTE;

    /**
     * Arguments are id, display name, x, y, z and the unlock delay in minutes. Here 10 minutes
     * becomes 12000 ticks after Alan's progress start.
     */
    public static final ArchitectPing ENERGY_GENERATOR = ping("energy_generator", "Energy Generator", -747, 66,
            -99, 10);
    public static final ArchitectPing ALIEN_LIFT_ARCH = ping("alien_lift_arch",
            "Alien Lift + Alien Arch", -760, 69, -442, 50);
    public static final ArchitectPing ALIEN_GREENHOUSE = ping("alien_greenhouse", "Alien Greenhouse",
            -425, 72, -555, 30);
    public static final ArchitectPing ARCTIC_SPIRES_CACHE = ping("arctic_spires_cache",
            "Arctic Spires Cache", -518, 70, -843, 25);
    public static final ArchitectPing ALIEN_ARCH = ping("alien_arch", "Alien Arch", 578, 70, 362, 30);
    public static final ArchitectPing ALIEN_OBELISK = ping("alien_obelisk", "Alien Obelisk", 11, 25,
            395, 15);
    public static final ArchitectPing ARRAY_MODULE = ping("array_module", "Array Module", 181, -22,
            -461, 15);
    public static final ArchitectPing MATERIAL_ANALYSIS_STATION = ping("material_analysis_station",
            "Material Analysis Station", 744, 75, 637, 20);
    public static final ArchitectPing MINERAL_DISTILLERY = ping("mineral_distillery",
            "Mineral Distillery", 729, 24, -162, 30);

    public static final ArchitectPing GROUND_SAMPLER_1 = ping("ground_sampler_1", "Ground Sampler",
            419, -35, 1641, 10);
    public static final ArchitectPing WATER_ANALYSIS_STATION = ping("water_analysis_station",
            "Water Analysis Station", 1010, -96, 285, 50);
    public static final ArchitectPing FOSSIL_EXCAVATOR = ping("fossil_excavator", "Fossil Excavator",
            1036, -98, 353, 20);

    public static final ArchitectPing GROUND_SAMPLER_2 = ping("ground_sampler_2", "Ground Sampler",
            1727, 10, 298, 10);
    public static final ArchitectPing SATELLITE = ping("satellite", "Satellite", 1783, 102, 341, 30);

    public static final ArchitectPing OUTPOST_ZERO_ALIEN_STRUCTURE = ping(
            "outpost_zero_alien_structure", "Outpost Zero Alien Structure", 445, 72, -905, 100);
    /**
     * Built without ping() because ping() always sets externalStart to false. Its unlock delay is
     * 0 and its external delay is 6000 ticks.
     */
    public static final ArchitectPing SANCTUARY_ZERO = new ArchitectPing("sanctuary_zero",
            "Sanctuary Zero", new BlockPos(185, -96, -231), 0L, true, EXTERNAL_START_DELAY);
    public static final ArchitectPing ALIEN_OBELISK_2 = ping("alien_obelisk_2", "Alien Obelisk", 352,
            -94, -359, 15);
    public static final ArchitectPing ALIEN_STATUE = ping("alien_statue", "Alien Statue", 357, -100,
            -401, 20);
    public static final ArchitectPing FABRICATOR_BASE = ping("fabricator_base", "Fabricator Base", 1637,
            -120, -35, 40);
    public static final ArchitectPing CRYSTAL_CAVE_CACHE = ping("crystal_cave_cache",
            "Crystal Cave Cache", 1772, -111, 289, 40);
    public static final ArchitectPing LILYPADS_CAVE_CACHE = ping("lilypads_cave_cache",
            "Lilypads Cave Cache", 1929, -81, 852, 80);

    /**
     * An entry missing from this list is invisible to values(), byId and both unlock loops, even
     * if its constant exists.
     */
    private static final List<ArchitectPing> VALUES = List.of(
            ENERGY_GENERATOR, ALIEN_LIFT_ARCH, ALIEN_GREENHOUSE, ARCTIC_SPIRES_CACHE, ALIEN_ARCH,
            ALIEN_OBELISK, ARRAY_MODULE, MATERIAL_ANALYSIS_STATION, MINERAL_DISTILLERY,
            GROUND_SAMPLER_1, WATER_ANALYSIS_STATION, FOSSIL_EXCAVATOR, GROUND_SAMPLER_2,
            SATELLITE, OUTPOST_ZERO_ALIEN_STRUCTURE, SANCTUARY_ZERO, ALIEN_OBELISK_2,
            ALIEN_STATUE, FABRICATOR_BASE, CRYSTAL_CAVE_CACHE, LILYPADS_CAVE_CACHE
    );

    private ArchitectPingCatalog() {
    }

    private static ArchitectPing ping(String id, String displayName, int x, int y, int z,
            long delayMinutes) {
        // The minutes-to-ticks conversion happens here; for example, a 50 minute delay becomes 50
        // * 1200 = 60000 ticks.
        return new ArchitectPing(id, displayName, new BlockPos(x, y, z), delayMinutes * MINUTE, false, 0L);
    }

    public static List<ArchitectPing> values() {
        return VALUES;
    }

    /**
     * The lookup lowercases with Locale.ROOT, so "Satellite" matches the id "satellite". It scans
     * linearly and returns null for a null or unknown id.
     */
    public static ArchitectPing byId(String id) {
        if (id == null) {
            return null;
        }
        String normalized = id.toLowerCase(Locale.ROOT);
        for (ArchitectPing ping : VALUES) {
            if (ping.id().equals(normalized)) {
                return ping;
            }
        }
        return null;
    }

    public record ArchitectPing(String id, String displayName, BlockPos position, long unlockDelayTicks,
            boolean externalStart, long externalStartDelayTicks) {
        /**
         * Every ping reports the same dimension constant.
         */
        public ResourceKey<Level> dimension() {
            return DIMENSION;
        }

        /**
         * The coordinates are separated by three spaces, for example "X: 1783   Y: 102   Z: 341".
         */
        public String coordinatesText() {
            return "X: " + position.getX() + "   Y: " + position.getY() + "   Z: " + position.getZ();
        }

        public long delayMinutes() {
            // Returns whichever delay applies to this entry, truncated by integer division.
            // SANCTUARY_ZERO gives 6000 / 1200 = 5.
            return externalStart ? externalStartDelayTicks / MINUTE : unlockDelayTicks / MINUTE;
        }
    }
}
