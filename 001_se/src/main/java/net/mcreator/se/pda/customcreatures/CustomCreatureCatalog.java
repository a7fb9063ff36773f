/*
 * Holds a fixed, in-memory list of custom creatures. The static initializer fills it once, and
 * afterwards the spawn data, the spawn gate and the network handlers only read it. Each entry is
 * stored both in an ordered list and in a map keyed by id, so lookups by id are map reads while
 * idOf scans the list in registration order. Ids must be non-blank and unique, or class
 * initialization fails.
 */
package net.mcreator.se.pda.customcreatures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.se.init.SeModEntities;
import net.minecraft.world.entity.EntityType;

public final class CustomCreatureCatalog {
    /**
     * Keeps registration order; entries() and idOf both iterate this list.
     */
    private static final List<Entry> ENTRIES = new ArrayList<>();
    /**
     * Holds the same entries as ENTRIES, keyed by id; register adds to both so the two stay in
     * step.
     */
    private static final Map<String, Entry> BY_ID = new LinkedHashMap<>();

    /**
     * The entity type is held as a supplier, so it is resolved only when idOf calls get(), not
     * when the catalog is built.
     */
    public record Entry(String id,
                        String displayName,
                        String description,
                        String classification,
                        String threatLevel,
                        Supplier<? extends EntityType<?>> entityType) {
    }

    static {
        // Runs during class initialization, so an exception thrown by register here makes the
        // class fail to load.
        register(
                "gargantuan_leviathan",
                "Gargantuan Leviathan",
                "The Gargantuan Leviathan is a species once thought to be extinct. However, it merely retreated to the Crater's Edge, where it underwent immense growth.",
                "Aquatic Fauna",
                "Highly Dangerous",
                SeModEntities.GARGANTUAN_LEVIATHAN
        );
        register(
                "six_eyes_gargantuan_leviathan",
                "Six Eyes Gargantuan Leviathan",
                "The Six Eyes Gargantuan Leviathan is a species once thought to be extinct. However, it merely retreated into a portal, where it underwent immense growth and its DNA got mixed with the new fauna on the planet.",
                "Aquatic Fauna",
                "Highly Dangerous",
                SeModEntities.SIX_EYES_GARGANTUAN_LEVIATHAN
        );
    }

    private CustomCreatureCatalog() {
    }

    private static void register(String id,
                                 String displayName,
                                 String description,
                                 String classification,
                                 String threatLevel,
                                 Supplier<? extends EntityType<?>> entityType) {
        // Both checks run before either collection is touched, so a rejected id leaves the catalog
        // unchanged.
        if (id == null || id.isBlank()) {
            throw new IllegalArgumentException("Custom creature id cannot be blank");
        }
        if (BY_ID.containsKey(id)) {
            throw new IllegalStateException("Duplicate custom creature id: " + id);
        }
        Entry entry = new Entry(id, displayName, description, classification, threatLevel, entityType);
        ENTRIES.add(entry);
        BY_ID.put(id, entry);
    }

    public static List<Entry> entries() {
        // Returns a read-only view over the live list, not a copy.
        return Collections.unmodifiableList(ENTRIES);
    }

    /**
     * Returns null for an id that was never registered.
     */
    public static Entry byId(String id) {
        return BY_ID.get(id);
    }

    public static boolean contains(String id) {
        return BY_ID.containsKey(id);
    }

    /**
     * Compares each entry's resolved type by identity and returns the first match, or null for a
     * null or uncatalogued type; for example, the type behind SIX_EYES_GARGANTUAN_LEVIATHAN yields
     * "six_eyes_gargantuan_leviathan".
     */
    public static String idOf(EntityType<?> entityType) {
        if (entityType == null) {
            return null;
        }
        for (Entry entry : ENTRIES) {
            if (entry.entityType().get() == entityType) {
                return entry.id();
            }
        }
        return null;
    }
}
