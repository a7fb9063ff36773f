/*
 * SavedData holder for habitat segments. key() gives the fixed name it is stored under, and
 * saveSegment marks the data dirty so the game writes it on its next save.
 */
package net.mcreator.se.habitat;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class HabitatSegmentSavedData extends SavedData {
    private static final String KEY = "habitat_segments";

    public static HabitatSegmentSavedData create() {
        return new HabitatSegmentSavedData();
    }

    public static HabitatSegmentSavedData load(CompoundTag tag) {
        HabitatSegmentSavedData data = HabitatSegmentSavedData.create();
        return data;
    }

    public void saveSegment(HabitatSegmentData segment) {
        this.setDirty();
    }

    public static String key() {
        return KEY;
    }
}
