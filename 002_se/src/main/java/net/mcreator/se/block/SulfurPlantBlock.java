/*
 * Runs a three-stage trap plant that waits for a player, releases a crashfish, yields sulfur when
 * used and then regrows. In STAGE 0 it polls every CHECK_TIME ticks through scheduled ticks; when
 * a survival player is near, it switches to STAGE 1 and spawns a crashfish just beyond the face
 * FACING points to. STAGE 1 has no pending tick and lasts until a player uses the plant, which
 * drops sulfur, sets STAGE 2 and schedules a REGROW_TIME tick that returns it to STAGE 0. onPlace
 * starts this tick chain for a new block, and randomTick restarts it when STAGE 0 or 2 has lost
 * its pending tick.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.mcreator.se.entity.CrashfishEntity;
import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SulfurPlantBlock extends Block implements SimpleWaterloggedBlock {
    public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * 0 means idle and watching for players, 1 means triggered with sulfur ready to take, and 2
     * means harvested and regrowing.
     */
    public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 2);

    /**
     * Game ticks between player checks while idle; at the normal 20 ticks per second this is one
     * second.
     */
    private static final int CHECK_TIME = 20;
    /**
     * Game ticks from harvest to regrowth; 12000 ticks is ten minutes at 20 ticks per second.
     */
    private static final int REGROW_TIME = 12000;
    /**
     * Distance in blocks added on every side of the plant's own cube when searching for players.
     */
    private static final double TRIGGER_RANGE = 4.0;

    /**
     * Built once per block. WATERLOGGED and STAGE are ignored, so the shape depends only on FACING
     * and does not change between stages.
     */
    private final Function<BlockState, VoxelShape> shapes = makeShapes();

    public SulfurPlantBlock(BlockBehaviour.Properties properties) {
        // Random ticks are switched on so that randomTick can recover a lost tick chain. Also sets
        // stem sound, hardness 1, blast resistance 10, no face occlusion and no redstone
        // conduction.
        super(properties
                .sound(SoundType.STEM)
                .strength(1.0f, 10.0f)
                .noOcclusion()
                .randomTicks()
                .isRedstoneConductor((bs, br, bp) -> false));
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(WATERLOGGED, false)
                .setValue(STAGE, 0));
    }

    private Function<BlockState, VoxelShape> makeShapes() {
        return getShapeForEachState(blockstate -> switch (blockstate.getValue(FACING)) {
            // Eight boxes, in sixteenths of a block, make up the plant for each facing, set
            // against the side opposite FACING; the NORTH set reaches from z 5.4 to 16.3.
            case NORTH -> Shapes.or(box(3, 2.31194, 12.31194, 13, 12.31194, 16.31194),
                    box(4, 3.31194, 6.31194, 12, 11.31194, 12.31194),
                    box(6, 5.31194, 5.61194, 10, 9.31194, 6.61194),
                    box(7, 6.31194, 5.41194, 9, 8.31194, 6.41194),
                    box(5, 2.42852, 5.44135, 11, 4.42852, 8.44135),
                    box(5, 10.19536, 5.44135, 11, 12.19536, 8.44135),
                    box(10.88342, 4.31194, 5.44135, 12.88342, 10.31194, 8.44135),
                    box(3.11658, 4.31194, 5.44135, 5.11658, 10.31194, 8.44135));
            case EAST -> Shapes.or(box(-0.31194, 2.31194, 3, 3.68806, 12.31194, 13),
                    box(3.68806, 3.31194, 4, 9.68806, 11.31194, 12),
                    box(9.38806, 5.31194, 6, 10.38806, 9.31194, 10),
                    box(9.58806, 6.31194, 7, 10.58806, 8.31194, 9),
                    box(7.55865, 2.42852, 5, 10.55865, 4.42852, 11),
                    box(7.55865, 10.19536, 5, 10.55865, 12.19536, 11),
                    box(7.55865, 4.31194, 10.88342, 10.55865, 10.31194, 12.88342),
                    box(7.55865, 4.31194, 3.11658, 10.55865, 10.31194, 5.11658));
            case WEST -> Shapes.or(box(12.31194, 2.31194, 3, 16.31194, 12.31194, 13),
                    box(6.31194, 3.31194, 4, 12.31194, 11.31194, 12),
                    box(5.61194, 5.31194, 6, 6.61194, 9.31194, 10),
                    box(5.41194, 6.31194, 7, 6.41194, 8.31194, 9),
                    box(5.44135, 2.42852, 5, 8.44135, 4.42852, 11),
                    box(5.44135, 10.19536, 5, 8.44135, 12.19536, 11),
                    box(5.44135, 4.31194, 3.11658, 8.44135, 10.31194, 5.11658),
                    box(5.44135, 4.31194, 10.88342, 8.44135, 10.31194, 12.88342));
            case UP -> Shapes.or(box(3, -0.31194, 2.31194, 13, 3.68806, 12.31194),
                    box(4, 3.68806, 3.31194, 12, 9.68806, 11.31194),
                    box(6, 9.38806, 5.31194, 10, 10.38806, 9.31194),
                    box(7, 9.58806, 6.31194, 9, 10.58806, 8.31194),
                    box(5, 7.55865, 2.42852, 11, 10.55865, 4.42852),
                    box(5, 7.55865, 10.19536, 11, 10.55865, 12.19536),
                    box(10.88342, 7.55865, 4.31194, 12.88342, 10.55865, 10.31194),
                    box(3.11658, 7.55865, 4.31194, 5.11658, 10.55865, 10.31194));
            case DOWN -> Shapes.or(box(3, 12.31194, 3.68806, 13, 16.31194, 13.68806),
                    box(4, 6.31194, 4.68806, 12, 12.31194, 12.68806),
                    box(6, 5.61194, 6.68806, 10, 6.61194, 10.68806),
                    box(7, 5.41194, 7.68806, 9, 6.41194, 9.68806),
                    box(5, 5.44135, 11.57148, 11, 8.44135, 13.57148),
                    box(5, 5.44135, 3.80464, 11, 8.44135, 5.80464),
                    box(10.88342, 5.44135, 5.68806, 12.88342, 8.44135, 11.68806),
                    box(3.11658, 5.44135, 5.68806, 5.11658, 8.44135, 11.68806));
            // The default branch handles SOUTH, with the same boxes set against the z = 0 side.
            default -> Shapes.or(box(3, 2.31194, -0.31194, 13, 12.31194, 3.68806),
                    box(4, 3.31194, 3.68806, 12, 11.31194, 9.68806),
                    box(6, 5.31194, 9.38806, 10, 9.31194, 10.38806),
                    box(7, 6.31194, 9.58806, 9, 8.31194, 10.58806),
                    box(5, 2.42852, 7.55865, 11, 4.42852, 10.55865),
                    box(5, 10.19536, 7.55865, 11, 12.19536, 10.55865),
                    box(3.11658, 4.31194, 7.55865, 5.11658, 10.31194, 10.55865),
                    box(10.88342, 4.31194, 7.55865, 12.88342, 10.31194, 10.55865));
        }, WATERLOGGED, STAGE);
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.onPlace(state, level, pos, oldState, isMoving);
        // Scheduling happens only for a new placement. Stage changes made through setBlock on this
        // same block also call onPlace, but with oldState already this block, so tick and
        // collectSulfur must schedule their own follow-up ticks. A new block already in STAGE 2
        // waits REGROW_TIME; any other stage gets its first check after CHECK_TIME.
        if (!level.isClientSide() && !oldState.is(this))
            level.scheduleTick(pos, this, state.getValue(STAGE) == 2 ? REGROW_TIME : CHECK_TIME);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Recovery for a lost tick chain. STAGE 0 and 2 move forward only through scheduled ticks,
        // so if none is pending, one is added with that stage's delay. STAGE 1 is skipped because
        // it waits for a player, not a tick.
        if (state.getValue(STAGE) != 1 && !level.getBlockTicks().hasScheduledTick(pos, this))
            level.scheduleTick(pos, this, state.getValue(STAGE) == 2 ? REGROW_TIME : CHECK_TIME);
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Sulfur has regrown
        if (state.getValue(STAGE) == 2) {
            // Regrowth is finished: the plant goes back to idle. onPlace skips this same-block
            // change, so the next player check is scheduled on the following line.
            level.setBlock(pos, state.setValue(STAGE, 0), Block.UPDATE_ALL);
            level.scheduleTick(pos, this, CHECK_TIME);
            return;
        }

        // Only check for players if plant is idle
        if (state.getValue(STAGE) != 0)
            return;

        // Trigger if any non-creative/spectator player is nearby
        boolean playerNear = !level.getEntitiesOfClass(Player.class, new AABB(pos.getX() - TRIGGER_RANGE, pos.getY() - TRIGGER_RANGE, pos.getZ() - TRIGGER_RANGE, pos.getX() + 1 + TRIGGER_RANGE, pos.getY() + 1 + TRIGGER_RANGE, pos.getZ() + 1 + TRIGGER_RANGE), player -> player.isAlive() && !player.isCreative() && !player.isSpectator()).isEmpty();
        // The search box runs from pos - 4 to pos + 5 on each axis, a 9-block cube centred on the
        // plant. For a plant at (10, 64, 10), it covers x 6 to 15, y 60 to 69 and z 6 to 15. With
        // no qualifying player inside, polling continues.
        if (!playerNear) {
            level.scheduleTick(pos, this, CHECK_TIME);
            return;
        }

        // STAGE becomes 1 before the spawn, and no further tick is scheduled. The plant therefore
        // fires once and then waits for collection, even if the crashfish cannot be created.
        level.setBlock(pos, state.setValue(STAGE, 1), Block.UPDATE_ALL);
        Direction direction = state.getValue(FACING);
        CrashfishEntity crashfish = SeModEntities.CRASHFISH.get().create(level, EntitySpawnReason.TRIGGERED);
        if (crashfish != null) {
            float yaw = random.nextFloat() * 360.0F;
            // The spawn point is the block centre moved 0.7 blocks along FACING. For FACING UP at
            // y = 64 that gives y = 65.2, outside the plant's own block.
            crashfish.setPos(pos.getX() + 0.5 + direction.getStepX() * 0.7, pos.getY() + 0.5 + direction.getStepY() * 0.7, pos.getZ() + 0.5 + direction.getStepZ() * 0.7);
            // One random heading from 0 to 360 degrees is written to the entity, body and head
            // yaw, and pitch is set level.
            crashfish.setYRot(yaw);
            crashfish.setXRot(0.0F);
            crashfish.yBodyRot = yaw;
            crashfish.yHeadRot = yaw;
            // finalizeSpawn uses the local difficulty at the crashfish's own position and runs
            // before the entity is added to the level.
            crashfish.finalizeSpawn(level, level.getCurrentDifficultyAt(crashfish.blockPosition()), EntitySpawnReason.TRIGGERED, null);
            level.addFreshEntity(crashfish);
        }
    }

    @Override
    protected InteractionResult useItemOn(ItemStack itemstack, BlockState blockstate, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Whatever item is held, using the plant leads to the same harvest logic as an empty hand.
        return collectSulfur(blockstate, level, pos);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState blockstate, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return collectSulfur(blockstate, level, pos);
    }

    private InteractionResult collectSulfur(BlockState state, Level level, BlockPos pos) {
        // Sulfur can only be collected once the plant has been triggered
        if (state.getValue(STAGE) != 1)
            return InteractionResult.PASS;

        // Spawn item and shift to "regrowing" phase
        if (!level.isClientSide()) {
            // nextInt(3) yields 0 to 2, so each harvest drops 1 to 3 sulfur at the centre of the
            // block.
            ItemStack sulfur = new ItemStack(SeModItems.SULFUR.get(), 1 + level.random.nextInt(3));
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sulfur));
            level.setBlock(pos, state.setValue(STAGE, 2), Block.UPDATE_ALL);
            // onPlace skips this same-block STAGE change, so the regrow tick has to be scheduled
            // here explicitly.
            level.scheduleTick(pos, this, REGROW_TIME);
        }
        // The client also gets SUCCESS, so the use counts as handled on both sides; only the
        // server drops the item and changes the stage. Outside STAGE 1, PASS leaves the
        // interaction unhandled.
        return InteractionResult.SUCCESS;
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
        // Skylight passes straight through only while the plant holds no water.
        return state.getFluidState().isEmpty();
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Reuses the skylight test: 0 light levels blocked when dry and 1 when flooded.
        return propagatesSkylightDown(state) ? 0 : 1;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The visual shape is empty, while getShape still supplies the outline and collision
        // boxes.
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // STAGE must be registered here, together with FACING and WATERLOGGED, before the
        // constructor's default state and getStateForPlacement set it.
        builder.add(FACING, WATERLOGGED, STAGE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only a water source at the target position counts; flowing water has a different fluid
        // type.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // A placed plant always starts idle, facing away from the block it was placed against.
        return super.getStateForPlacement(context)
                .setValue(FACING, context.getClickedFace())
                .setValue(WATERLOGGED, flag)
                .setValue(STAGE, 0);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // A mirror is applied as the rotation it implies for the current facing, handled by rotate
        // above.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A flooded plant reports a still water source; otherwise it uses the parent's fluid
        // state.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing,
                                 BlockPos facingPos, BlockState facingState, RandomSource random) {
        // While flooded, each neighbour update schedules a water tick so the held water can
        // spread.
        if (state.getValue(WATERLOGGED))
            scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
    }
}
