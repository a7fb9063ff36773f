/*
 * Resets the shared ghost block list from the render cache: it is cleared when no segment is
 * cached, and otherwise replaced with the cached segment's blocks in the client level.
 */
package net.mcreator.se.habitat;

import net.minecraft.client.Minecraft;

public class HabitatDismantleGhostBlockCollector {

    private HabitatDismantleGhostBlockCollector() {}

    public static void refresh() {
        if (!HabitatDismantleGhostBlueprintIterator.hasSegment()) {
            HabitatDismantleGhostBlockList.clear();
            return;
        }

        HabitatDismantleGhostBlockList.set(HabitatSelectedSegmentBlockCollector.collect(Minecraft.getInstance().level, HabitatDismantleGhostBlueprintIterator.getSegment()));
    }
}
