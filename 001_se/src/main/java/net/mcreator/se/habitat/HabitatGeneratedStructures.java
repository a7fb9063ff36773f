/*
 * Builds a blueprint's structure block by block from its preview shape: hull shell, glass walls
 * for the glass and windowed pieces, support pillars at the floor corners (HabitatStructureFinisher
 * extends them to the ground) and the hatch block on the hatch's connector. Each placed position is
 * recorded in the open HabitatBuildSession.
 */
package net.mcreator.se.habitat;

import net.mcreator.se.habitat.client.HabitatPreviewShapes;
import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;

public final class HabitatGeneratedStructures {
    public static boolean place(ServerLevel level, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation) {
        BlockPos size = blueprint.size();
        String name = blueprint.id().getPath();
        boolean glass = name.endsWith("_glass") || name.equals("observatory") || name.equals("large_windowed_room");
        for (BlockPos local : HabitatPreviewShapes.get(blueprint.id())) {
            boolean edgeX = local.getX() == 0 || local.getX() == size.getX() - 1;
            boolean edgeY = local.getY() == 0 || local.getY() == size.getY() - 1;
            boolean edgeZ = local.getZ() == 0 || local.getZ() == size.getZ() - 1;
            Block block = SeModBlocks.BASE_HULL.get();
            if (edgeX && edgeZ && local.getY() == 0) {
                block = SeModBlocks.BASE_SUPPORT_PILLAR.get();
            } else if (glass && !edgeY && !(edgeX && edgeZ)) {
                block = SeModBlocks.BASE_GLASS_BLOCK.get();
            }
            if (blueprint.category() == HabitatCategory.CONNECTIONS && local.equals(blueprint.connectors().get(0).offset())) {
                block = SeModBlocks.BASE_HATCH.get();
            }
            BlockPos pos = origin.offset(HabitatStructureFinisher.rotateOffset(local, size, rotation));
            level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
            HabitatBuildSession.record(pos);
        }
        return true;
    }

    private HabitatGeneratedStructures() {
    }
}
