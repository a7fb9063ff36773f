/*
 * Acts as a seat block: using it on the server finds or spawns an invisible, gravity-free armor
 * stand under the block and mounts the player on it. Each stand carries a shared tag plus a tag
 * built from the block position, so getOrCreateSeat, removeSeat and onPlace can all find the seat
 * belonging to this position. Breaking by a player ejects riders and discards the seat, and
 * placing a fresh block clears any stale seats first. The block also holds a horizontal facing,
 * which picks both the hitbox and the seat yaw, and supports waterlogging.
 */
package net.mcreator.se.block;

import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LifepodSeatBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * Shared with HorizontalDirectionalBlock, so only the four horizontal directions occur; the
     * value picks both the outline shape and the seat's yaw.
     */
    public static final EnumProperty<Direction> FACING = HorizontalDirectionalBlock.FACING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    /**
     * Every seat stand carries this tag and the position tag from getSeatTag, and all lookups
     * require both, so stands from other blocks or positions are never touched.
     */
    private static final String SEAT_TAG = "se_lifepod_seat_mount";

    /**
     * Built once per block instance in the field initializer, which runs after the super
     * constructor has created the state definition, and then only looked up in getShape.
     */
    private final Function<BlockState, VoxelShape> shapes = makeShapes();

    public LifepodSeatBlock(BlockBehaviour.Properties properties) {
        super(properties
                .sound(SoundType.METAL)
                .strength(1f, 2f)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false)
        );
        // A new block faces north and is dry until getStateForPlacement sets the real values.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(WATERLOGGED, false)
        );
    }

    private Function<BlockState, VoxelShape> makeShapes() {
        // WATERLOGGED is passed as an ignored property, so the dry and waterlogged states for one
        // facing share one shape and only FACING changes the boxes.
        return this.getShapeForEachState(state -> {
            return switch (state.getValue(FACING)) {
                // Box coordinates are in sixteenths of a block, and several reach above 16, so the
                // outline extends into the space of the block above.
                case NORTH -> Shapes.or(box(2, 1, 1, 14, 3, 16), box(2, 3, 13, 14, 9, 16),
                        box(3, 16, 13, 13, 23, 16),
                        box(1, 25.1, 2.2, 15, 28.1, 5.2),
                        box(1, 19.5, 14, 3, 26.5, 16),
                        box(0.1, 24.67487, 11.82513, 2.9,
                                31.47487, 14.62513),
                        box(13.1, 24.67487, 11.82513, 15.9, 31.47487, 14.62513),
                        box(13, 19.5, 14, 15, 26.5, 16),
                        box(0, 9, 13, 16, 16, 16),
                        box(2.1, -0.1, 1.1, 13.9, 1.7, 15.9));
                case WEST -> Shapes.or(box(1, 1, 2, 16, 3, 14), box(13, 3, 2, 16, 9, 14), box(13, 16, 3, 16, 23, 13),
                        box(2.2, 25.1, 1, 5.2, 28.1, 15),
                        box(14, 19.5, 13, 16, 26.5, 15),
                        box(11.82513, 24.67487, 13.1, 14.62513, 31.47487, 15.9),
                        box(11.82513, 24.67487, 0.1, 14.62513,
                                31.47487, 2.9),
                        box(14, 19.5, 1, 16, 26.5, 3),
                        box(13, 9, 0, 16, 16, 16),
                        box(1.1, -0.1, 2.1, 15.9, 1.7, 13.9));
                case EAST -> Shapes.or(box(0, 1, 2, 15, 3, 14), box(0, 3, 2, 3, 9, 14), box(0, 16, 3, 3, 23, 13),
                        box(10.8, 25.1, 1, 13.8, 28.1, 15),
                        box(0, 19.5, 1, 2, 26.5, 3),
                        box(1.37487, 24.67487, 0.1, 4.17487,
                                31.47487, 2.9),
                        box(1.37487, 24.67487, 13.1, 4.17487, 31.47487,
                                15.9),
                        box(0, 19.5, 13, 2, 26.5, 15),
                        box(0, 9, 0, 3, 16, 16),
                        box(0.1, -0.1, 2.1, 14.9, 1.7, 13.9));
                // Only SOUTH reaches this branch, because FACING never holds a vertical direction.
                default -> Shapes.or(box(2, 1, 0, 14, 3, 15), box(2, 3, 0, 14, 9, 3), box(3, 16, 0, 13, 23, 3),
                        box(1, 25.1, 10.8, 15, 28.1,
                                13.8),
                        box(13, 19.5, 0, 15, 26.5, 2),
                        box(13.1, 24.67487, 1.37487, 15.9, 31.47487, 4.17487),
                        box(0.1, 24.67487, 1.37487, 2.9,
                                31.47487, 4.17487),
                        box(1, 19.5, 0, 3, 26.5, 2),
                        box(0, 9, 0, 16, 16, 3),
                        box(2.1, -0.1, 0.1, 13.9,
                                1.7, 14.9));
            };
        }, WATERLOGGED);
    }

    /**
     * Seating happens only on the server; the client answers SUCCESS straight away while the
     * server finds or spawns the stand and mounts the player.
     */
    @Override
    protected InteractionResult useWithoutItem(BlockState blockstate, Level level, BlockPos blockpos, Player player,
                                               BlockHitResult hit) {
        if (level.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // A player already riding anything, including another seat, is not moved; the click is
        // still consumed so nothing else reacts to it.
        if (player.isPassenger()) {
            return InteractionResult.CONSUME;
        }
        // We need to pass the direction from the selected state so it's correctly updated.
        ArmorStand seat = getOrCreateSeat(level, blockpos, blockstate.getValue(FACING));
        // An occupied seat is left alone, so a second player's click is consumed without effect.
        if (seat.getFirstPassenger() == null) {
            // The true argument forces the mount even where the stand would normally refuse a
            // rider.
            player.startRiding(seat, true);
        }
        return InteractionResult.CONSUME;
    }

    /**
     * asLong packs the three coordinates into one long, so each block position yields its own tag
     * and seats of neighbouring blocks never match each other.
     */
    private String getSeatTag(BlockPos pos) {
        return SEAT_TAG + "_" + pos.asLong();
    }

    private ArmorStand getOrCreateSeat(Level level, BlockPos pos, Direction facing) {
        // The seat point is the block's horizontal centre, 1.8 below the block's bottom; for a
        // block at (10, 64, -3) the stand sits at (10.5, 62.2, -2.5).
        double x = pos.getX() + 0.5;
        double y = pos.getY() - 1.8;
        double z = pos.getZ() + 0.5;

        String blockSeatTag = getSeatTag(pos);
        // Searches a one-block cube centred on the seat point, so a stand that has drifted more
        // than half a block away is not found and a new one is spawned.
        AABB box = new AABB(x - 0.5, y - 0.5, z - 0.5, x + 0.5, y + 0.5, z + 0.5);
        List<ArmorStand> seats = level.getEntitiesOfClass(ArmorStand.class, box, e -> e.isAlive()
                && e.getTags().contains(SEAT_TAG)
                && e.getTags().contains(blockSeatTag)
        );

        // Only the first match is used; it is snapped back to the seat point and re-aimed so a
        // changed FACING takes effect on the next use.
        for (ArmorStand seat : seats) {
            // There should technically only be one.
            seat.teleportTo(x, y, z);
            seat.setYRot(directionToYaw(facing));
            seat.setYHeadRot(directionToYaw(facing));
            return seat;
        }

        // A new stand is made invisible, silent and invulnerable, and without gravity it stays at
        // the computed height instead of falling.
        ArmorStand seat = new ArmorStand(level, x, y, z);
        seat.addTag(SEAT_TAG);
        seat.addTag(blockSeatTag);
        seat.setInvisible(true);
        seat.setNoGravity(true);
        seat.setInvulnerable(true);
        seat.setSilent(true);
        seat.setYRot(directionToYaw(facing));
        seat.setYHeadRot(directionToYaw(facing));
        level.addFreshEntity(seat);
        return seat;
    }

    /**
     * Maps a facing to the game's yaw convention, where 0 looks south, 90 west, 180 north and -90
     * east; the default branch is unreachable for horizontal facings.
     */
    private float directionToYaw(Direction dir) {
        return switch (dir) {
            case NORTH -> 180;
            case SOUTH -> 0;
            case WEST -> 90f;
            case EAST -> -90f;
            default -> 0;
        };
    }

    private void removeSeat(Level level, BlockPos pos) {
        String blockSeatTag = getSeatTag(pos);
        // The block's own box grown by one block on every side; a stand matches when its bounding
        // box reaches into this region.
        AABB box = new AABB(pos).inflate(1);

        List<ArmorStand> seats = level.getEntitiesOfClass(ArmorStand.class, box, e -> e.isAlive()
                && e.getTags().contains(SEAT_TAG)
                && e.getTags().contains(blockSeatTag)
        );

        for (ArmorStand seat : seats) {
            // Riders are ejected before the stand is discarded so they are dismounted rather than
            // left on a removed entity.
            seat.ejectPassengers();
            seat.discard();
        }
    }

    /**
     * Seats are cleared on the server when a player breaks the block; removal by other means
     * leaves the stand for onPlace to clean up if the block is placed there again.
     */
    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        if (!level.isClientSide()) {
            removeSeat(level, pos);
        }
        return super.playerWillDestroy(level, pos, state, player);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shapes.apply(state);
    }

    /**
     * Always true, so water is drawn against the seat's faces when it is waterlogged.
     */
    @Override
    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos,
                                             FluidState fluidstate) {
        return true;
    }

    /**
     * A dry seat lets skylight through and blocks no light; once waterlogged it stops skylight and
     * getLightBlock returns 1.
     */
    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        return state.getFluidState().isEmpty();
    }

    @Override
    public int getLightBlock(BlockState state) {
        return propagatesSkylightDown(state) ? 0 : 1;
    }

    /**
     * An empty visual shape keeps the seat from darkening or occluding as a full block would.
     */
    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(FACING, WATERLOGGED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only a water source counts, because flowing water reports a different fluid type, so
        // placing into flowing water gives a dry seat.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // Facing is the opposite of the placer's look direction, so the seat turns toward the
        // player who placed it.
        return super.getStateForPlacement(context)
                .setValue(FACING, context.getHorizontalDirection().getOpposite())
                .setValue(WATERLOGGED, flag);
    }

    @Override
    public void onPlace(BlockState newState, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (!level.isClientSide()) {
            // Runs only when the block type changes, not when just FACING or WATERLOGGED change,
            // so a rider is not thrown off by a state update.
            if (!newState.is(oldState.getBlock())) {
                // Remove any leftover seats tagged for this position.
                String blockSeatTag = getSeatTag(pos);
                AABB box = new AABB(pos).inflate(1);

                // Unlike the other lookups this one skips the isAlive check and only discards,
                // without ejecting passengers first.
                List<ArmorStand> seats = level.getEntitiesOfClass(ArmorStand.class, box, e ->
                        e.getTags().contains(SEAT_TAG)
                                && e.getTags().contains(blockSeatTag)
                );

                for (ArmorStand seat : seats) {
                    seat.discard();
                }
            }
        }
        super.onPlace(newState, level, pos, oldState, isMoving);
    }

    @Override
    public BlockState rotate(BlockState blockstate, Rotation rot) {
        // Rotating a structure or template turns FACING, which also changes the hitbox and the yaw
        // given to the seat on the next use.
        return blockstate.setValue(FACING, rot.rotate(blockstate.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState blockstate, Mirror mirrorIn) {
        // A mirror is applied as the rotation it implies for the current facing.
        return blockstate.rotate(mirrorIn.getRotation(blockstate.getValue(FACING)));
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A waterlogged seat reports a still water source; otherwise the parent's empty fluid is
        // returned.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos,
                                  Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
        if (state.getValue(WATERLOGGED)) {
            // While waterlogged, a water tick is scheduled on every neighbour change so the
            // contained water can spread into newly opened space.
            scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        }
        return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
    }
}
