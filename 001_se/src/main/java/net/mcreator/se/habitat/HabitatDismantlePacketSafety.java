/*
 * Allows sending only when a segment id is selected, which holds after select has found a segment
 * and before clear.
 */
package net.mcreator.se.habitat;

import java.util.UUID;

public class HabitatDismantlePacketSafety {

    private HabitatDismantlePacketSafety() {}

    public static UUID getSelectedId() {
        return HabitatDismantleSelection.getSelectedId();
    }

    public static boolean canSend() {
        return getSelectedId() != null;
    }
}
