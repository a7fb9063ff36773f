/*
 * Resets the shared ghost block list from the render cache: it is cleared when no segment is
 * cached, and otherwise replaced with an empty list.
 */
package net.mcreator.se.habitat;

import java.util.Collections;

public class HabitatDismantleGhostBlockCollector {

    private HabitatDismantleGhostBlockCollector() {}

    public static void refresh() {
        if (!HabitatDismantleGhostBlueprintIterator.hasSegment()) {
            HabitatDismantleGhostBlockList.clear();
            return;
        }

        HabitatDismantleGhostBlockList.set(Collections.emptyList());
    }
}
