/*
 * Holds the client's selected habitat segment and its id, kept in step: select sets both from the
 * closest-segment lookup, and clear nulls both.
 */
package net.mcreator.se.habitat;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;

public class HabitatDismantleSelection {

    private static HabitatSegmentData selected;
    private static UUID selectedId;

    private HabitatDismantleSelection() {}

    public static void select(BlockPos pos) {
        selected = HabitatSegmentLookup.findClosestSegment(pos, 10);
        // The id is null whenever no segment was found, which makes packet sending refuse.
        selectedId = selected == null ? null : selected.id();

        if (Minecraft.getInstance().player != null) {
        }
    }

    public static HabitatSegmentData getSelected() {
        return selected;
    }

    public static UUID getSelectedId() {
        return selectedId;
    }

    public static void clear() {
        selected = null;
        selectedId = null;
    }
}
