/*
 * Fixed table of location signals, each with an id, a display name, a block position and the
 * dimension it sits in. The three-argument constructor places a signal in se:subnautica, while the
 * four-argument one names its dimension, here se:below_zero. PDADataUtil finds entries through
 * byId and builds its unlock message from displayName and coordinatesText.
 */
package net.mcreator.se.pda;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * Ids must stay lowercase, because byId lowercases its input before comparing and a mixed-case id
 * could never match.
 */
public enum PDAPing {
    // Subnautica lifepods
    LIFEPOD_2("lifepod_2", "Lifepod 2", new BlockPos(-102, -54, -685)),
    LIFEPOD_3("lifepod_3", "Lifepod 3", new BlockPos(392, 65, -150)),
    LIFEPOD_4("lifepod_4", "Lifepod 4", new BlockPos(830, 101, 26)),
    LIFEPOD_6("lifepod_6", "Lifepod 6", new BlockPos(702, 87, 56)),
    LIFEPOD_7("lifepod_7", "Lifepod 7", new BlockPos(404, 74, 791)),
    LIFEPOD_12("lifepod_12", "Lifepod 12", new BlockPos(882, 59, -346)),
    LIFEPOD_13("lifepod_13", "Lifepod 13", new BlockPos(-528, 72, -290)),
    LIFEPOD_17("lifepod_17", "Lifepod 17", new BlockPos(-359, 78, 93)),
    LIFEPOD_19("lifepod_19", "Lifepod 19", new BlockPos(-373, 24, 563)),

    // Subnautica / Below Zero story signals
    DROP_POD("drop_pod", "Drop Pod", new BlockPos(368, 25, -568),
            ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "below_zero"))),
    /**
     * With no dimension argument this entry lands in se:subnautica, unlike the below_zero entries
     * around it.
     */
    SUNBEAM_LANDING("sunbeam_landing", "Sunbeam Landing Site", new BlockPos(336, 116, -619)),
    LAST_KNOWN_LOCATION_PILOT("last_known_location_pilot", "Last Known Location - Pilot", new BlockPos(983, -33, 1000),
            ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "below_zero"))),
    ALTERRA_SATELLITE("alterra_satellite", "Alterra Satellite", new BlockPos(611, 110, 482),
            ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "below_zero"))),
    GREENHOUSE("greenhouse", "Greenhouse", new BlockPos(1766, 109, 289),
            ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "below_zero")));

    private final String id;
    private final String displayName;
    private final BlockPos position;
    private final ResourceKey<Level> dimension;
    /**
     * Keys for the two dimensions the entries use; the constructors build equal keys of their own
     * rather than reading these.
     */
    public static final ResourceKey<Level> SUBNAUTICA_DIMENSION = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "subnautica"));
    public static final ResourceKey<Level> BELOW_ZERO_DIMENSION = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "below_zero"));

    /**
     * Defaults the dimension to se:subnautica; every lifepod and the Sunbeam landing use this
     * form.
     */
    PDAPing(String id, String displayName, BlockPos position) {
        this(id, displayName, position,
                ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "subnautica")));
    }

    PDAPing(String id, String displayName, BlockPos position, ResourceKey<Level> dimension) {
        this.id = id;
        this.displayName = displayName;
        this.position = position;
        this.dimension = dimension;
    }

    public String id() {
        return id;
    }

    public String displayName() {
        return displayName;
    }

    public BlockPos position() {
        return position;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    /**
     * Wraps the display name in a fixed sentence, for example "Signal received from Lifepod 3. The
     * location has been added…".
     */
    public String description() {
        return "Signal received from " + displayName + ". The location has been added to the PDA beacon manager.";
    }

    public String coordinatesText() {
        // Axes are separated by three spaces; LIFEPOD_3 gives "X: 392   Y: 65   Z: -150", which
        // PDADataUtil shows on its own gray line.
        return "X: " + position.getX() + "   Y: " + position.getY() + "   Z: " + position.getZ();
    }

    public static PDAPing byId(String id) {
        // A null id returns null instead of throwing, so callers can pass unchecked input.
        if (id == null) {
            return null;
        }

        // Locale.ROOT keeps lowercasing independent of the server locale; "LIFEPOD_7" becomes
        // "lifepod_7" and matches in this linear scan of all entries.
        String normalized = id.toLowerCase(Locale.ROOT);
        for (PDAPing ping : values()) {
            if (ping.id.equals(normalized)) {
                return ping;
            }
        }

        return null;
    }
}
