/*
 * Defines a waterloggable palm block that faces one of four horizontal directions and is drawn
 * with a small horizontal offset that depends on its position. The constructor builds one outline
 * per facing through makeShapes, and getShape reads that cache and shifts it by the same offset
 * the block is drawn with. Placement takes the facing from the player's view and the waterlogged
 * flag from the clicked fluid. getFluidState, the two light methods and updateShape all read that
 * flag, so it decides the fluid reported, whether skylight passes and whether water ticks are
 * scheduled.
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
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BluePalmBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * Reuses the horizontal-only property, so FACING holds NORTH, EAST, SOUTH or WEST and never UP
     * or DOWN.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * Filled once in the constructor, it maps each state to its outline before any position offset
     * is applied.
     */
    private final Function<BlockState, VoxelShape> shapes;

    public BluePalmBlock(Properties properties) {
        // offsetType XZ shifts each placed copy sideways by an amount taken from its position, and
        // dynamicShape marks the shape as position-dependent, which getShape relies on when it
        // moves the cached outline; noOcclusion keeps neighbouring faces from being culled against
        // this block.
        super(properties.sound(SoundType.BAMBOO).strength(1f).requiresCorrectToolForDrops().noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false).dynamicShape().offsetType(BlockBehaviour.OffsetType.XZ));
        // Runs after super because the state definition holding FACING and WATERLOGGED is built
        // during the parent constructor, and makeShapes walks those states.
        this.shapes = makeShapes();
        // The default state is dry and north-facing; getStateForPlacement overrides both values.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
    }

    private Function<BlockState, VoxelShape> makeShapes() {
        // The lambda runs for each state, and WATERLOGGED is passed as a property the shape
        // ignores, so dry and waterlogged states with the same facing share one outline.
        return getShapeForEachState(blockstate -> {
            VoxelShape shape;
            switch ((Direction) blockstate.getValue(FACING)) {
                case NORTH:
                    // Coordinates are in sixteenths of a block: a 7 by 2 by 7 base sits on the
                    // floor, the trunk rises above it, and the fronds near y 10 to 14 reach
                    // outside the 0 to 16 cell, down to -2.01795 on x and up to 16.01795 on z.
                    shape = Shapes.or(
                            box(5, 0, 5, 12, 2, 12),
                            box(6, 1, 7, 11, 5, 11),
                            box(5.5, 4.5, 6.6, 9.5, 8.5, 10.6),
                            box(5, 7.5, 6.1, 8, 11.5, 9.1),
                            box(4.5, 11.5, 5.6, 8.5, 13.5, 9.6),
                            box(-0.5, 12.2, 10.5, 6.1, 13.8, 12.1),
                            box(6.9, 12, 10.5, 13.5, 13.6, 12.1),
                            box(-0.5, 12.1, 2.9, 6.1, 13.7, 4.5),
                            box(6.9, 12, 2.9, 13.5, 13.6, 4.5), box(-2.01795, 10, 6.63536, 4.58205, 11.6, 8.23536),
                            box(5.76464, 10, 9.41795, 7.36464, 11.6, 16.01795),
                            box(8.31795, 9.9, 6.76464, 14.91795, 11.5, 8.36464),
                            box(5.63536, 9.9, -0.41795, 7.23536, 11.5, 6.18205));
                    break;
                case EAST:
                    // This is the NORTH set turned about the block centre: NORTH's base spans z 5
                    // to 12, which becomes x 4 to 11 here (16 minus 12 up to 16 minus 5).
                    shape = Shapes.or(
                            box(4, 0, 5, 11, 2, 12),
                            box(5, 1, 6, 9, 5, 11),
                            box(5.4, 4.5, 5.5, 9.4, 8.5, 9.5),
                            box(6.9, 7.5, 5, 9.9, 11.5, 8),
                            box(6.4, 11.5, 4.5, 10.4, 13.5, 8.5),
                            box(3.9, 12.2, -0.5, 5.5, 13.8, 6.1),
                            box(3.9, 12, 6.9, 5.5, 13.6, 13.5),
                            box(11.5, 12.1, -0.5, 13.1, 13.7, 6.1),
                            box(11.5, 12, 6.9, 13.1, 13.6, 13.5), box(7.76464, 10, -2.01795, 9.36464, 11.6, 4.58205),
                            box(-0.01795, 10, 5.76464, 6.58205, 11.6, 7.36464),
                            box(7.63536, 9.9, 8.31795, 9.23536, 11.5, 14.91795),
                            box(9.81795, 9.9, 5.63536, 16.41795, 11.5, 7.23536));
                    break;
                case SOUTH:
                // SOUTH also serves as default; FACING can only be horizontal, so the default is
                // never reached, but without it the compiler would reject returning shape as
                // possibly unassigned.
                default:
                    shape = Shapes.or(
                            box(4, 0, 4, 11, 2, 11),
                            box(5, 1, 5, 10, 5, 9),
                            box(6.5, 4.5, 5.4, 10.5, 8.5, 9.4),
                            box(8, 7.5, 6.9, 11, 11.5, 9.9),
                            box(7.5, 11.5, 6.4, 11.5, 13.5, 10.4),
                            box(9.9, 12.2, 3.9, 16.5, 13.8, 5.5),
                            box(2.5, 12, 3.9, 9.1, 13.6, 5.5),
                            box(9.9, 12.1, 11.5, 16.5, 13.7, 13.1),
                            box(2.5, 12, 11.5, 9.1, 13.6, 13.1), box(11.41795, 10, 7.76464, 18.01795, 11.6, 9.36464),
                            box(8.63536, 10, -0.01795, 10.23536, 11.6, 6.58205),
                            box(1.08205, 9.9, 7.63536, 7.68205, 11.5, 9.23536),
                            box(8.76464, 9.9, 9.81795, 10.36464, 11.5, 16.41795));
                    break;
                case WEST:
                    shape = Shapes.or(
                            box(5, 0, 4, 12, 2, 11),
                            box(7, 1, 5, 11, 5, 10),
                            box(6.6, 4.5, 6.5, 10.6, 8.5, 10.5),
                            box(6.1, 7.5, 8, 9.1, 11.5, 11),
                            box(5.6, 11.5, 7.5, 9.6, 13.5, 11.5),
                            box(10.5, 12.2, 9.9, 12.1, 13.8, 16.5),
                            box(10.5, 12, 2.5, 12.1, 13.6, 9.1),
                            box(2.9, 12.1, 9.9, 4.5, 13.7, 16.5),
                            box(2.9, 12, 2.5, 4.5, 13.6, 9.1), box(6.63536, 10, 11.41795, 8.23536, 11.6, 18.01795),
                            box(9.41795, 10, 8.63536, 16.01795, 11.6, 10.23536),
                            box(6.76464, 9.9, 1.08205, 8.36464, 11.5, 7.68205),
                            box(-0.41795, 9.9, 8.76464, 6.18205, 11.5, 10.36464));
                    break;
            }
            return shape;
        }, WATERLOGGED);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Adds the per-position offset from offsetType so the outline lines up with the shifted
        // model; the cached shape itself stays unshifted.
        return shapes.apply(state).move(state.getOffset(pos));
    }

    @Override
    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
        return true;
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        // True only when dry, because getFluidState reports a water source once WATERLOGGED is
        // set, so a waterlogged palm stops skylight passing straight down.
        return state.getFluidState().isEmpty();
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Follows the skylight test: 0 when dry and 1 when waterlogged.
        return propagatesSkylightDown(state) ? 0 : 1;
    }

    @Override
    public VoxelShape getVisualShape(BlockState blockState, BlockGetter blockGetter, BlockPos blockPos, CollisionContext collisionContext) {
        // Empty for every facing, unlike the detailed outline that getShape returns.
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Both properties must be registered here, because setValue on a property the state does
        // not have throws.
        builder.add(FACING, WATERLOGGED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only a water source counts, since the type must equal Fluids.WATER, so placing into
        // flowing water leaves the block dry.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // The facing is the opposite of the player's view, so a player looking north places a
        // south-facing palm that points back toward them.
        return super.getStateForPlacement(context).setValue(FACING, context.getHorizontalDirection().getOpposite()).setValue(WATERLOGGED, flag);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Maps the facing through the rotation, so CLOCKWISE_90 turns NORTH into EAST.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // The mirror becomes a rotation chosen from the current facing and is then applied through
        // rotate, so a front-back mirror turns an east-facing palm to face west.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A waterlogged state reports a still water source, and a dry state falls back to the
        // parent's fluid.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing,
                                  BlockPos facingPos, BlockState facingState, RandomSource random) {
        // While waterlogged, every neighbour change schedules a water tick at this position after
        // water's normal delay, so the held water can flow into space that has opened beside it.
        if (state.getValue(WATERLOGGED))
            scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        // The parent's result is returned unchanged, so this override never alters the state
        // itself.
        return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
    }
}
