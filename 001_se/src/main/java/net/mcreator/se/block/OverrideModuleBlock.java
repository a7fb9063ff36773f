/*
 * Places a horizontally facing module whose hitbox follows its facing and which neither blocks
 * light nor casts a full visual shape. Its state also carries a second-sound flag that starts
 * false both by default and on placement. When a scheduled tick reaches the block, it passes the
 * level and position to SatelliteOverrideProgression.playSecondSoundAndScheduleCompletion, so the
 * rest of that sequence is driven from there rather than from this block.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.mcreator.se.event.SatelliteOverrideProgression;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class OverrideModuleBlock extends Block {
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    /**
     * Part of every state of this block; both the default and the placed state set it to false.
     */
    public static final BooleanProperty SECOND_SOUND_PLAYED = BooleanProperty.create("second_sound_played");

    /**
     * Computed once per instance; no property is ignored, so each facing and flag combination gets
     * an entry, but the shapes differ only by facing.
     */
    private final Function<BlockState, VoxelShape> shapes = makeShapes();

    public OverrideModuleBlock(BlockBehaviour.Properties properties) {
        super(properties
                .sound(SoundType.METAL)
                .strength(1f, 10f)
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false)
        );
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(SECOND_SOUND_PLAYED, false)
        );
    }

    private Function<BlockState, VoxelShape> makeShapes() {
        // Box coordinates are in sixteenths of a block; each facing lists a rotated copy of the
        // same six boxes.
        return this.getShapeForEachState(state -> {
            return switch (state.getValue(FACING)) {
                case NORTH -> Shapes.or(
                        box(2, 1, 14, 14, 10, 16),
                        box(11, 1, 9, 14, 10, 14),
                        box(2, 1, 9, 5, 10, 14),
                        box(5, 1, 9, 11, 10, 14),
                        box(5, 3, 10, 11, 8, 14),
                        box(6.5, 3, 8, 9.5, 8, 10)
                );
                case EAST -> Shapes.or(
                        box(0, 1, 2, 2, 10, 14),
                        box(2, 1, 11, 7, 10, 14),
                        box(2, 1, 2, 7, 10, 5),
                        box(2, 1, 5, 7, 10, 11),
                        box(2, 3, 5, 6, 8, 11),
                        box(6, 3, 6.5, 8, 8, 9.5)
                );
                case WEST -> Shapes.or(
                        box(14, 1, 2, 16, 10, 14),
                        box(9, 1, 2, 14, 10, 5),
                        box(9, 1, 11, 14, 10, 14),
                        box(9, 1, 5, 14, 10, 11),
                        box(10, 3, 5, 14, 8, 11),
                        box(8, 3, 6.5, 10, 8, 9.5)
                );
                // Only SOUTH reaches this branch, since FACING is limited to horizontal
                // directions.
                default -> Shapes.or(
                        box(2, 1, 0, 14, 10, 2),
                        box(2, 1, 2, 5, 10, 7),
                        box(11, 1, 2, 14, 10, 7),
                        box(5, 1, 2, 11, 10, 7),
                        box(5, 3, 2, 11, 8, 6),
                        box(6.5, 3, 6, 9.5, 8, 8)
                );
            };
        });
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shapes.apply(state);
    }

    /**
     * Skylight always passes and no light is absorbed, whatever the facing or flag.
     */
    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        return true;
    }

    @Override
    public int getLightBlock(BlockState state) {
        return 0;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // An empty visual shape keeps the module from shading or occluding like a full cube.
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING, SECOND_SOUND_PLAYED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Facing is the opposite of the placer's look direction so the front points at the player,
        // and the flag always starts false on a fresh placement.
        return super.getStateForPlacement(context)
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(SECOND_SOUND_PLAYED, false);
    }

    @Override
    public BlockState rotate(BlockState blockstate, Rotation rot) {
        // Only FACING turns; the second-sound flag is kept unchanged.
        return blockstate.setValue(FACING, rot.rotate(blockstate.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState blockstate, Mirror mirrorIn) {
        // A mirror is applied as the rotation it implies for the current facing.
        return blockstate.rotate(mirrorIn.getRotation(blockstate.getValue(FACING)));
    }

    /**
     * Ignores the state and random source and checks neither the flag nor the block type itself;
     * every scheduled tick on this block goes straight to the progression call.
     */
    @Override
    public void tick(BlockState state, ServerLevel serverLevel, BlockPos pos, RandomSource random) {
        SatelliteOverrideProgression.playSecondSoundAndScheduleCompletion(serverLevel, pos);
    }
}
