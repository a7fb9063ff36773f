/*
 * Defines a wall-mounted vein block, built on RegrowingVeinBlock, that can face any of six
 * directions and can hold water. Placement takes FACING from the clicked face and WATERLOGGED from
 * water already at the spot. Rotation and mirroring change only FACING. The outline and collision
 * shape comes from a table built once per block instance, and the waterlogged flag drives the
 * fluid state, the scheduled water ticks and how much light passes through.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SilverVeinBlock extends RegrowingVeinBlock implements SimpleWaterloggedBlock {
    public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * Built once in the constructor, so getShape only looks up a prepared shape and never rebuilds
     * the boxes.
     */
    private final Function<BlockState, VoxelShape> shapes = makeShapes();

    public SilverVeinBlock(BlockBehaviour.Properties properties) {
        // Metal sound, hardness 0.7 and blast resistance 4. Drops need the correct tool, the block
        // does not hide neighbouring faces, pistons cannot move it, and it never conducts
        // redstone.
        super(properties
                .sound(SoundType.METAL)
                .strength(0.7f, 4f)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .pushReaction(PushReaction.BLOCK)
                .isRedstoneConductor((bs, br, bp) -> false));
        // Default is north-facing and dry; getStateForPlacement replaces both values when a player
        // places the block.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(WATERLOGGED, false));
    }

    /**
     * WATERLOGGED is passed as an ignored property, so a dry vein and a flooded vein with the same
     * FACING share one shape.
     */
    private Function<BlockState, VoxelShape> makeShapes() {
        // Boxes are in sixteenths of a block. Each facing sets three overlapping slabs against the
        // side opposite FACING, where the supporting block lies; for NORTH, z runs from 14 to
        // 16.2.
        return getShapeForEachState(blockstate -> switch (blockstate.getValue(FACING)) {
            case NORTH -> Shapes.or(box(5, 3.1, 14, 12, 11.1, 16),
                    box(4, 5.1, 15.1, 11, 13.1, 16.1),
                    box(9, 2.1, 15.2, 13, 9.1, 16.2));
            case EAST -> Shapes.or(box(0, 3.1, 5, 2, 11.1, 12),
                    box(-0.1, 5.1, 4, 0.9, 13.1, 11),
                    box(-0.2, 2.1, 9, 0.8, 9.1, 13));
            case WEST -> Shapes.or(box(14, 3.1, 4, 16, 11.1, 11),
                    box(15.1, 5.1, 5, 16.1, 13.1, 12),
                    box(15.2, 2.1, 3, 16.2, 9.1, 7));
            case UP -> Shapes.or(box(5, 0, 3.1, 12, 2, 11.1),
                    box(4, -0.1, 5.1, 11, 0.9, 13.1),
                    box(9, -0.2, 2.1, 13, 0.8, 9.1));
            case DOWN -> Shapes.or(box(5, 14, 4.9, 12, 16, 12.9),
                    box(4, 15.1, 2.9, 11, 16.1, 10.9),
                    box(9, 15.2, 6.9, 13, 16.2, 13.9));
            // The default branch handles SOUTH and places the boxes against the z = 0 side.
            default -> Shapes.or(box(4, 3.1, 0, 11, 11.1, 2),
                    box(5, 5.1, -0.1, 12, 13.1, 0.9),
                    box(3, 2.1, -0.2, 7, 9.1, 0.8));
        }, WATERLOGGED);
    }

    @Override
    public VoxelShape getShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shapes.apply(blockstate);
    }

    @Override
    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
        return true;
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        // Skylight passes straight through only while the block holds no fluid.
        return state.getFluidState().isEmpty();
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Reuses the skylight test: a dry vein blocks 0 light levels and a flooded one blocks 1.
        return propagatesSkylightDown(state) ? 0 : 1;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The visual shape is empty for every facing, while getShape still supplies the outline
        // and collision boxes.
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Keeps the properties the parent registers. FACING and WATERLOGGED must be added here,
        // because the constructor's default state sets them.
        super.createBlockStateDefinition(builder);
        builder.add(FACING, WATERLOGGED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only a water source counts; flowing water has a different fluid type and leaves the vein
        // dry.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // FACING becomes the clicked face, so the vein points away from the block it was placed
        // against.
        return super.getStateForPlacement(context)
                .setValue(FACING, context.getClickedFace())
                .setValue(WATERLOGGED, flag);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // A mirror is applied as the rotation it implies for the current facing, which then goes
        // through rotate above.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A flooded vein reports a still water source; otherwise it falls back to the parent's
        // fluid state.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing,
                                 BlockPos facingPos, BlockState facingState, RandomSource random) {
        // On each neighbour update, a flooded vein schedules a water tick so the water it holds
        // can spread.
        if (state.getValue(WATERLOGGED))
            scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
    }
}
