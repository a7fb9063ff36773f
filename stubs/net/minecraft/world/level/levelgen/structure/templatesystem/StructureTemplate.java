/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/** A saved block structure: its size and blocks, read from the game's structure file layout (size, palette, blocks). */
public class StructureTemplate {
    private final List<BlockInfo> blocks = new ArrayList<>();
    private Vec3i size = Vec3i.ZERO;

    public Vec3i getSize() {
        return size;
    }

    /**
     * Reads only the size, palette and blocks entries; entities, per-block nbt and a multi-palette
     * list are not read, unlike the game's loader.
     */
    public void load(CompoundTag tag) {
        blocks.clear();
        ListTag sizeTag = tag.getListOrEmpty("size");
        size = sizeTag.size() == 3 ? new Vec3i(intAt(sizeTag, 0), intAt(sizeTag, 1), intAt(sizeTag, 2)) : Vec3i.ZERO;
        List<BlockState> palette = new ArrayList<>();
        for (Tag entry : tag.getListOrEmpty("palette")) palette.add(readState((CompoundTag) entry));
        for (Tag entry : tag.getListOrEmpty("blocks")) {
            CompoundTag block = (CompoundTag) entry;
            ListTag pos = block.getListOrEmpty("pos");
            blocks.add(new BlockInfo(new BlockPos(intAt(pos, 0), intAt(pos, 1), intAt(pos, 2)), palette.get(block.getIntOr("state", 0))));
        }
    }

    private static int intAt(ListTag list, int i) {
        return ((NumericTag) list.get(i)).box().intValue();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BlockState readState(CompoundTag tag) {
        Block block = BuiltInRegistries.BLOCK.getValue(ResourceLocation.parse(tag.getStringOr("Name", "minecraft:air")));
        if (block == null) block = net.minecraft.world.level.block.Blocks.AIR;
        BlockState state = block.defaultBlockState();
        CompoundTag properties = tag.getCompoundOrEmpty("Properties");
        for (String name : properties.keySet()) {
            Property property = block.getStateDefinition().getProperty(name);
            if (property != null) {
                java.util.Optional value = property.getValue(properties.getStringOr(name, ""));
                if (value.isPresent()) state = state.setValue(property, (Comparable) value.get());
            }
        }
        return state;
    }

    /** Sets the template's blocks with their corner at pos, turned and mirrored about pivot; false when it has nothing to place. */
    public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        // Each block is set directly with the given flags, and random is ignored; unlike the game,
        // no processors, block entities, entities or fluid waterlogging are applied.
        if (blocks.isEmpty() || size.getX() < 1 || size.getY() < 1 || size.getZ() < 1) return false;
        BlockPos relativePivot = pivot.subtract(pos);
        for (BlockInfo info : blocks) {
            BlockPos at = transform(info.pos(), settings.getMirror(), settings.getRotation(), relativePivot).offset(pos);
            level.setBlock(at, info.state().mirror(settings.getMirror()).rotate(settings.getRotation()), flags);
        }
        return true;
    }

    public static BlockPos transform(BlockPos pos, net.minecraft.world.level.block.Mirror mirror, net.minecraft.world.level.block.Rotation rotation, BlockPos pivot) {
        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();
        switch (mirror) {
            case LEFT_RIGHT -> z = -z;
            case FRONT_BACK -> x = -x;
            default -> {
            }
        }
        int px = pivot.getX();
        int pz = pivot.getZ();
        return switch (rotation) {
            case COUNTERCLOCKWISE_90 -> new BlockPos(px - pz + z, y, px + pz - x);
            case CLOCKWISE_90 -> new BlockPos(px + pz - z, y, pz - px + x);
            case CLOCKWISE_180 -> new BlockPos(px + px - x, y, pz + pz - z);
            default -> new BlockPos(x, y, z);
        };
    }

    private record BlockInfo(BlockPos pos, BlockState state) {
    }
}
