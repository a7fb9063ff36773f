/*
 * Keeps the client's habitat segments in one shared static list. replace swaps in a whole set, add
 * appends one without checking for duplicates, and all returns an unmodifiable snapshot.
 */
package net.mcreator.se.habitat.client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.mcreator.se.habitat.HabitatSegmentData;

public final class HabitatClientSegmentCache {

    private static final List<HabitatSegmentData> SEGMENTS = new ArrayList<>();

    private HabitatClientSegmentCache() {
    }

    public static void replace(Collection<HabitatSegmentData> segments) {
        SEGMENTS.clear();
        SEGMENTS.addAll(segments);
    }

    public static void add(HabitatSegmentData segment) {
        SEGMENTS.add(segment);
    }

    public static List<HabitatSegmentData> all() {
        return List.copyOf(SEGMENTS);
    }
}
