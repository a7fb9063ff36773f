/*
 * The cells a blueprint's generated structure fills, in blueprint-local coordinates: the shell of
 * its box (floor, ceiling and walls). An unknown id has no cells.
 */
package net.mcreator.se.habitat.client;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.se.habitat.HabitatBlueprint;
import net.mcreator.se.habitat.HabitatBlueprints;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public final class HabitatPreviewShapes {
    public static Iterable<BlockPos> get(ResourceLocation blueprintId) {
        List<BlockPos> cells = new ArrayList<>();
        HabitatBlueprint blueprint = HabitatBlueprints.get(blueprintId);
        if (blueprint == null) {
            return cells;
        }
        BlockPos size = blueprint.size();
        for (int x = 0; x < size.getX(); x++) {
            for (int y = 0; y < size.getY(); y++) {
                for (int z = 0; z < size.getZ(); z++) {
                    if (x == 0 || y == 0 || z == 0 || x == size.getX() - 1 || y == size.getY() - 1 || z == size.getZ() - 1) {
                        cells.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return cells;
    }

    private HabitatPreviewShapes() {
    }
}
