/*
 * Defines a waterloggable thin vein block that clings to whichever face of a neighbouring block
 * was clicked, in any of six directions, and builds on RegrowingVeinBlock. The constructor caches
 * one outline per facing through makeShapes, and getShape returns the cached shape with no
 * position offset. The waterlogged flag chosen at placement then drives the fluid the block
 * reports, whether skylight passes through it and whether water ticks are scheduled when a
 * neighbour changes.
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

public class CopperVeinBlock extends RegrowingVeinBlock implements SimpleWaterloggedBlock {
    /**
     * DirectionalBlock's FACING includes UP and DOWN, so there are six facings here rather than
     * four.
     */
    public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    private final Function<BlockState, VoxelShape> shapes;

    public CopperVeinBlock(Properties properties) {
        // Sets hardness to 0.7 and blast resistance to 4; PushReaction.BLOCK stops pistons from
        // pushing it, and with no offset type set, getShape needs no position shift.
        super(properties.sound(SoundType.METAL)
                .strength(0.7F, 4F)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .pushReaction(PushReaction.BLOCK)
                .isRedstoneConductor((bs, br, bp) -> false));

        // Built after super so that the state definition holding FACING and WATERLOGGED already
        // exists for makeShapes to walk.
        this.shapes = makeShapes();
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
    }

    private Function<BlockState, VoxelShape> makeShapes() {
        // WATERLOGGED is passed as a property the shape ignores, so the dry and waterlogged states
        // for one facing share a single outline.
        return getShapeForEachState(blockstate -> {
            VoxelShape shape;
            switch ((Direction) blockstate.getValue(FACING)) {
                // Each facing is three flat plates about one to two pixels thick, lying against
                // the side of the cell opposite the facing; UP keeps them on the floor between y
                // -0.2 and 2.
                case UP:
                    shape = Shapes.or(
                            box(5, 0, 3.1, 12, 2, 11.1),
                            box(4, -0.1, 5.1, 11, 0.9, 13.1),
                            box(9, -0.2, 2.1, 13, 0.8, 9.1));
                    break;
                case SOUTH:
                // SOUTH doubles as default, which is never reached because all six directions have
                // cases, but without it the compiler would reject returning shape as possibly
                // unassigned.
                default:
                    shape = Shapes.or(
                            box(4, 3.1, 0, 11, 11.1, 2),
                            box(5, 5.1, -0.1, 12, 13.1, 0.9),
                            box(3, 2.1, -0.2, 7, 9.1, 0.8));
                    break;
                case EAST:
                    shape = Shapes.or(
                            box(0, 3.1, 5, 2, 11.1, 12),
                            box(-0.1, 5.1, 4, 0.9, 13.1, 11),
                            box(-0.2, 2.1, 9, 0.8, 9.1, 13));
                    break;
                case WEST:
                    shape = Shapes.or(
                            box(14, 3.1, 4, 16, 11.1, 11),
                            box(15.1, 5.1, 5, 16.1, 13.1, 12),
                            box(15.2, 2.1, 3, 16.2, 9.1, 7));
                    break;
                case NORTH:
                    // Clicking the north face of a block gives NORTH, and the new block sits north
                    // of it, so these plates at z 14 to 16.2 press against the clicked face and
                    // reach 0.2 past the cell edge.
                    shape = Shapes.or(
                            box(5, 3.1, 14, 12, 11.1, 16),
                            box(4, 5.1, 15.1, 11, 13.1, 16.1),
                            box(9, 2.1, 15.2, 13, 9.1, 16.2));
                    break;
                case DOWN:
                    // DOWN comes from clicking a block's underside, so the plates hang at y 14 to
                    // 16.2 against that ceiling.
                    shape = Shapes.or(
                            box(5, 14, 4.9, 12, 16, 12.9),
                            box(4, 15.1, 2.9, 11, 16.1, 10.9),
                            box(9, 15.2, 6.9, 13, 16.2, 13.9));
                    break;
            }
            return shape;
        }, WATERLOGGED);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shapes.apply(state);
    }

    @Override
    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluid) {
        return true;
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        // True only when dry, because a waterlogged state reports a water source from
        // getFluidState.
        return state.getFluidState().isEmpty();
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Gives 0 when dry and 1 when waterlogged, following the skylight test.
        return propagatesSkylightDown(state) ? 0 : 1;
    }

    @Override
    public VoxelShape getVisualShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Both properties must be registered, because setValue on a property the state lacks
        // throws.
        builder.add(FACING, WATERLOGGED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only a water source counts, so placing into flowing water leaves the block dry.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // Facing is the clicked face itself, so the plates end up against the block that was
        // clicked.
        return super.getStateForPlacement(context).setValue(FACING, context.getClickedFace()).setValue(WATERLOGGED, flag);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Rotation only moves horizontal directions, so UP and DOWN veins keep their facing.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // The mirror becomes a rotation from the current facing; vertical facings get no rotation
        // and stay unchanged.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
        if (state.getValue(WATERLOGGED)) {
            // While waterlogged, each neighbour change schedules a water tick here after water's
            // normal delay, so the held water can spread into space that has opened beside it.
            scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        }
        return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
    }
}
