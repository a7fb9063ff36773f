/*
 * Implements a directional, waterloggable plant whose STAGE cycles 0 (armed), 1 (sulfur ready), 2
 * (regrowing). Two paths can arm-trigger a stage 0 plant: its own scheduled tick polls a cube
 * around it every CHECK_TIME ticks, and the static player-tick handler scans a sphere around each
 * survival player every PROXIMITY_SCAN_INTERVAL game ticks. Both call triggerPlant, which sets
 * stage 1 and spawns a crashfish in front of the plant. Using a stage 1 plant drops loot and sets
 * stage 2, and the REGROW_TIME scheduled tick then resets it to 0. Random ticks only restore a
 * scheduled tick that has gone missing.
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
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "se")
public class SulfurPlantBlock extends Block implements SimpleWaterloggedBlock {
	public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Only tick moves 2 to 0, only triggerPlant moves 0 to 1, and only collectSulfur moves 1 to 2.
	 */
	public static final IntegerProperty STAGE = IntegerProperty.create("stage", 0, 2);

	/**
	 * Delay in game ticks between proximity polls while at stage 0.
	 */
	private static final int CHECK_TIME = 20;
	/**
	 * Regrowth delay in game ticks, which is ten minutes at the normal 20 ticks per second.
	 */
	private static final int REGROW_TIME = 12000;
	/**
	 * onPlayerTick scans only when the shared game time is a multiple of this, so all players scan
	 * on the same ticks.
	 */
	private static final int PROXIMITY_SCAN_INTERVAL = 10;
	/**
	 * Each harvest has a one in 35 chance of also dropping a titanium ingot.
	 */
	private static final int TITANIUM_DROP_CHANCE = 35;
	/**
	 * Half-size of the polling cube in tick and radius of the sphere in onPlayerTick.
	 */
	private static final double TRIGGER_RANGE = 4.0;
	private final Function<BlockState, VoxelShape> shapes;

	public SulfurPlantBlock(BlockBehaviour.Properties properties) {
		// randomTicks is needed so randomTick can restore lost scheduled ticks.
		super(properties.sound(SoundType.STEM).strength(1f, 10f).noOcclusion().randomTicks().isRedstoneConductor((bs, br, bp) -> false));
		this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false).setValue(STAGE, 0));

		this.shapes = makeShapes();
	}

	/**
	 * Builds a lookup over every state once; WATERLOGGED and STAGE are passed as properties to
	 * ignore, so only FACING selects the shape.
	 */
	private Function<BlockState, VoxelShape> makeShapes() {
		// Boxes are in sixteenths of a block; each case lays out the same eight boxes turned so
		// the widest box sits against the side opposite the facing, next to the supporting block.
		return getShapeForEachState(state -> switch (state.getValue(FACING)) {
			case NORTH -> Shapes.or(box(3, 2.31194, 12.31194, 13, 12.31194, 16.31194), box(4, 3.31194, 6.31194, 12, 11.31194, 12.31194), box(6, 5.31194, 5.61194, 10, 9.31194, 6.61194), box(7, 6.31194, 5.41194, 9, 8.31194, 6.41194),
					box(5, 2.42852, 5.44135, 11, 4.42852, 8.44135), box(5, 10.19536, 5.44135, 11, 12.19536, 8.44135), box(10.88342, 4.31194, 5.44135, 12.88342, 10.31194, 8.44135), box(3.11658, 4.31194, 5.44135, 5.11658, 10.31194, 8.44135));
			case EAST -> Shapes.or(box(-0.31194, 2.31194, 3, 3.68806, 12.31194, 13), box(3.68806, 3.31194, 4, 9.68806, 11.31194, 12), box(9.38806, 5.31194, 6, 10.38806, 9.31194, 10), box(9.58806, 6.31194, 7, 10.58806, 8.31194, 9),
					box(7.55865, 2.42852, 5, 10.55865, 4.42852, 11), box(7.55865, 10.19536, 5, 10.55865, 12.19536, 11), box(7.55865, 4.31194, 10.88342, 10.55865, 10.31194, 12.88342), box(7.55865, 4.31194, 3.11658, 10.55865, 10.31194, 5.11658));
			case WEST -> Shapes.or(box(12.31194, 2.31194, 3, 16.31194, 12.31194, 13), box(6.31194, 3.31194, 4, 12.31194, 11.31194, 12), box(5.61194, 5.31194, 6, 6.61194, 9.31194, 10), box(5.41194, 6.31194, 7, 6.41194, 8.31194, 9),
					box(5.44135, 2.42852, 5, 8.44135, 4.42852, 11), box(5.44135, 10.19536, 5, 8.44135, 12.19536, 11), box(5.44135, 4.31194, 3.11658, 8.44135, 10.31194, 5.11658), box(5.44135, 4.31194, 10.88342, 8.44135, 10.31194, 12.88342));
			case UP -> Shapes.or(box(3, -0.31194, 2.31194, 13, 3.68806, 12.31194), box(4, 3.68806, 3.31194, 12, 9.68806, 11.31194), box(6, 9.38806, 5.31194, 10, 10.38806, 9.31194), box(7, 9.58806, 6.31194, 9, 10.58806, 8.31194),
					box(5, 7.55865, 2.42852, 11, 10.55865, 4.42852), box(5, 7.55865, 10.19536, 11, 10.55865, 12.19536), box(10.88342, 7.55865, 4.31194, 12.88342, 10.55865, 10.31194), box(3.11658, 7.55865, 4.31194, 5.11658, 10.55865, 10.31194));
			case DOWN -> Shapes.or(box(3, 12.31194, 3.68806, 13, 16.31194, 13.68806), box(4, 6.31194, 4.68806, 12, 12.31194, 12.68806), box(6, 5.61194, 6.68806, 10, 6.61194, 10.68806), box(7, 5.41194, 7.68806, 9, 6.41194, 9.68806),
					box(5, 5.44135, 11.57148, 11, 8.44135, 13.57148), box(5, 5.44135, 3.80464, 11, 8.44135, 5.80464), box(10.88342, 5.44135, 5.68806, 12.88342, 8.44135, 11.68806), box(3.11658, 5.44135, 5.68806, 5.11658, 8.44135, 11.68806));
			// Covers SOUTH, the only facing without its own case.
			default -> Shapes.or(box(3, 2.31194, -0.31194, 13, 12.31194, 3.68806), box(4, 3.31194, 3.68806, 12, 11.31194, 9.68806), box(6, 5.31194, 9.38806, 10, 9.31194, 10.38806), box(7, 6.31194, 9.58806, 9, 8.31194, 10.58806),
					box(5, 2.42852, 7.55865, 11, 4.42852, 10.55865), box(5, 10.19536, 7.55865, 11, 12.19536, 10.55865), box(3.11658, 4.31194, 7.55865, 5.11658, 10.31194, 10.55865), box(10.88342, 4.31194, 7.55865, 12.88342, 10.31194, 10.55865));}, WATERLOGGED, STAGE);
	}

	@Override
	public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		// Skips state changes of this same block, so the setBlock calls that change STAGE never
		// schedule a second tick; a plant placed already at stage 2 gets the long regrow delay.
		if (!level.isClientSide() && !oldState.is(this))
			level.scheduleTick(pos, this, state.getValue(STAGE) == 2 ? REGROW_TIME : CHECK_TIME);
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// The hasScheduledTick check keeps repeated random ticks from stacking extra scheduled
		// ticks. A stage 1 plant gets none, as a pending one would swallow the regrow tick.
		if (state.getValue(STAGE) != 1 && !level.getBlockTicks().hasScheduledTick(pos, this))
			level.scheduleTick(pos, this, state.getValue(STAGE) == 2 ? REGROW_TIME : CHECK_TIME);
	}

	@Override
	protected void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Regrowth is done, so the plant re-arms at stage 0 and resumes polling.
		if (blockstate.getValue(STAGE) == 2) {
			world.setBlock(pos, blockstate.setValue(STAGE, 0), Block.UPDATE_ALL);
			world.scheduleTick(pos, this, CHECK_TIME);
			return;
		}
		// A stage 1 plant is not rescheduled; it waits for collectSulfur.
		if (blockstate.getValue(STAGE) != 0)
			return;
		// The box covers the block plus TRIGGER_RANGE on every side, e.g. pos x = 10 gives x from
		// 6.0 to 15.0; the filter matches the player filter in onPlayerTick.
		boolean triggered = !world.getEntitiesOfClass(Player.class, new AABB(pos.getX() - TRIGGER_RANGE, pos.getY() - TRIGGER_RANGE, pos.getZ() - TRIGGER_RANGE, pos.getX() + 1 + TRIGGER_RANGE, pos.getY() + 1 + TRIGGER_RANGE, pos.getZ() + 1 + TRIGGER_RANGE),
				player -> player.isAlive() && !player.isCreative() && !player.isSpectator()).isEmpty();
		if (!triggered) {
			world.scheduleTick(pos, this, CHECK_TIME);
			return;
		}
		// No tick is scheduled here, so the plant stays at stage 1 until harvested.
		triggerPlant(world, pos, blockstate, random);
	}

	private void triggerPlant(ServerLevel world, BlockPos pos, BlockState blockstate, RandomSource random) {
		// Guards against a stale or replaced state, so the plant never triggers twice.
		if (!blockstate.is(this) || blockstate.getValue(STAGE) != 0)
			return;

		// Flag 3 notifies neighbours and sends the change to clients; the stage changes even if no
		// crashfish can be created.
		world.setBlock(pos, blockstate.setValue(STAGE, 1), Block.UPDATE_ALL);
		Direction facing = blockstate.getValue(FACING);
		CrashfishEntity crashfish = SeModEntities.CRASHFISH.get().create(world, EntitySpawnReason.TRIGGERED);
		if (crashfish != null) {
			// One random heading is applied to view, body and head so they all agree.
			float yaw = random.nextFloat() * 360.0f;
			// Spawns 0.7 blocks from the block centre along the facing, e.g. facing NORTH at z =
			// 10 gives z = 9.8, 0.2 past the north face.
			crashfish.setPos(pos.getX() + 0.5 + facing.getStepX() * 0.7, pos.getY() + 0.5 + facing.getStepY() * 0.7, pos.getZ() + 0.5 + facing.getStepZ() * 0.7);
			crashfish.setYRot(yaw);
			crashfish.setXRot(0.0f);
			crashfish.yBodyRot = yaw;
			crashfish.yHeadRot = yaw;
			// Uses the local difficulty at the spawn position and passes no group data.
			crashfish.finalizeSpawn(world, world.getCurrentDifficultyAt(crashfish.blockPosition()), EntitySpawnReason.TRIGGERED, null);
			world.addFreshEntity(crashfish);
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		// Runs only on the server, for living survival players, and only on one game tick in ten
		// to limit scan cost.
		if (!(player.level() instanceof ServerLevel level) || !player.isAlive() || player.isCreative() || player.isSpectator() || level.getGameTime() % PROXIMITY_SCAN_INTERVAL != 0)
			return;
		// With range 4 the cube is 9 by 9 by 9, 729 positions, cut down to a sphere below.
		int range = (int) Math.ceil(TRIGGER_RANGE);
		BlockPos center = player.blockPosition();
		BlockPos min = center.offset(-range, -range, -range);
		BlockPos max = center.offset(range, range, range);
		double maxDistanceSqr = TRIGGER_RANGE * TRIGGER_RANGE;
		for (BlockPos scanned : BlockPos.betweenClosed(min, max)) {
			// Distance runs from the block centre to the player's feet position, e.g. player y
			// 64.0 and block y 60 give dy = -3.5, inside the 16.0 squared limit.
			double dx = scanned.getX() + 0.5 - player.getX();
			double dy = scanned.getY() + 0.5 - player.getY();
			double dz = scanned.getZ() + 0.5 - player.getZ();
			if (dx * dx + dy * dy + dz * dz > maxDistanceSqr)
				continue;
			BlockState state = level.getBlockState(scanned);
			if (!(state.getBlock() instanceof SulfurPlantBlock plant))
				continue;
			// betweenClosed reuses one mutable position, so a fixed copy is needed before it is
			// passed on for scheduling.
			BlockPos stableScanned = scanned.immutable();
			int stage = state.getValue(STAGE);
			// A stage 2 plant that lost its scheduled tick gets its regrowth tick back here; stage
			// 1 plants are left alone.
			if (stage == 0) {
				plant.triggerPlant(level, stableScanned, state, level.random);
			} else if (stage == 2 && !level.getBlockTicks().hasScheduledTick(stableScanned, plant)) {
				level.scheduleTick(stableScanned, plant, REGROW_TIME);
			}
		}
	}

	@Override
	protected InteractionResult useItemOn(ItemStack itemstack, BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Both use paths share collectSulfur, so the held item makes no difference.
		return collectSulfur(blockstate, world, pos);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		return collectSulfur(blockstate, world, pos);
	}

	private InteractionResult collectSulfur(BlockState blockstate, Level world, BlockPos pos) {
		// PASS at stages 0 and 2 leaves the interaction to other handlers.
		if (blockstate.getValue(STAGE) != 1)
			return InteractionResult.PASS;
		// The client returns SUCCESS without changes; drops and the stage change happen only on
		// the server.
		if (!world.isClientSide()) {
			// Drops 1 + nextInt(3), so 1 to 3 sulfur.
			ItemStack sulfur = new ItemStack(SeModItems.SULFUR.get(), 1 + world.random.nextInt(3));
			world.addFreshEntity(new ItemEntity(world, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sulfur));
			if (world.random.nextInt(TITANIUM_DROP_CHANCE) == 0) {
				ItemStack titanium = new ItemStack(SeModItems.TITANIUM_INGOT.get());
				world.addFreshEntity(new ItemEntity(world, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, titanium));
			}
			// onPlace does not schedule here because the old state is this block, so the regrow
			// tick is scheduled directly.
			world.setBlock(pos, blockstate.setValue(STAGE, 2), Block.UPDATE_ALL);
			world.scheduleTick(pos, this, REGROW_TIME);
		}
		return InteractionResult.SUCCESS;
	}

	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The same precomputed shape serves for outline and, with getVisualShape empty, lets light
		// and rendering ignore it.
		return this.shapes.apply(state);
	}

	@Override
	public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
		return true;
	}

	public boolean propagatesSkylightDown(BlockState state) {
		// Skylight passes only when not waterlogged, and getLightBlock then blocks one light
		// level.
		return state.getFluidState().isEmpty();
	}

	public int getLightBlock(BlockState state) {
		return propagatesSkylightDown(state)? 0 : 1;
	}

	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// All three properties must be registered here or the setValue calls in the constructor
		// and placement would fail.
		builder.add(FACING, WATERLOGGED, STAGE);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Fluids.WATER is the source fluid, so only a water source at the spot waterlogs the
		// plant, not flowing water.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// FACING is the clicked face, so the plant points away from the block it was placed on.
		return super.getStateForPlacement(context).setValue(FACING, context.getClickedFace()).setValue(WATERLOGGED, flag).setValue(STAGE, 0);
	}

	@SuppressWarnings("deprecation")
	@Override
	public BlockState rotate(BlockState state, Rotation rot) {
		// Only FACING changes; UP and DOWN stay as they are under a rotation about the vertical
		// axis.
		return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
	}

	@SuppressWarnings("deprecation")
	@Override
	public BlockState mirror(BlockState state, Mirror mirrorIn) {
		return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged plant reports a still water source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState,
			net.minecraft.util.RandomSource random) {
		// Scheduling a water tick on any neighbour change lets the held water flow out to newly
		// opened spaces.
		if (state.getValue(WATERLOGGED))
			scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
	}
}
