/*
 * A fence-shaped stem that grows a hanging chain of stems down to the nearest sturdy top face.
 * Growth starts when the stem appears on the server with no stem above it and no sturdy surface
 * below, which schedules a tick. Every grown piece is marked EXTENDED, and scheduleExtension and
 * tick ignore EXTENDED stems, so one placed stem produces one chain. The chain descends with
 * random sideways steps, stays within 8 blocks of the start on each horizontal axis, and adds at
 * most 64 pieces.
 */
package net.mcreator.se.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.redstone.Orientation;

public class AnchorPodStemBlock extends FenceBlock {
	/**
	 * True once a stem has grown, or when growth created it; such stems never schedule or run
	 * growth again.
	 */
	public static final BooleanProperty EXTENDED = BooleanProperty.create("extended");
	private static final int MAX_LENGTH = 64;
	private static final int MAX_HORIZONTAL_OFFSET = 8;
	private static final float SIDEWAYS_CHANCE = 0.25F;
	private static final int MIN_DIRECTION_LENGTH = 2;
	private static final int MAX_DIRECTION_LENGTH = 5;

	public AnchorPodStemBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(-1, 3600000).noOcclusion().isRedstoneConductor((state, level, pos) -> false).forceSolidOn());
		this.registerDefaultState(this.stateDefinition.any().setValue(EXTENDED, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(EXTENDED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		BlockState state = super.getStateForPlacement(context);
		if (state == null) {
			return null;
		}
		// Player-placed stems always start unextended so that they can still grow.
		return state.setValue(EXTENDED, false);
	}

	@Override
	public void onPlace(BlockState state, net.minecraft.world.level.Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		if (level.isClientSide()) {
			return;
		}
		this.scheduleExtension(level, pos, state);
	}

	@Override
	public void neighborChanged(BlockState state, net.minecraft.world.level.Level level, BlockPos pos, Block block, Orientation orientation, boolean isMoving) {
		super.neighborChanged(state, level, pos, block, orientation, isMoving);
		if (level.isClientSide()) {
			return;
		}
		// Re-checked on neighbor changes, so an unextended stem whose support below is removed
		// starts growing.
		this.scheduleExtension(level, pos, state);
	}

	private void scheduleExtension(Level level, BlockPos pos, BlockState state) {
		if (state.getValue(EXTENDED)) {
			return;
		}
		if (level.getBlockState(pos.above()).is(this)) {
			return;
		}
		BlockPos below = pos.below();
		if (level.getBlockState(below).isFaceSturdy(level, below, Direction.UP)) {
			return;
		}
		// The delay is two ticks, and tick repeats the EXTENDED and stem-above checks because the
		// world may change in the meantime.
		level.scheduleTick(pos, this, 2);
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (state.getValue(EXTENDED)) {
			return;
		}
		if (level.getBlockState(pos.above()).is(this)) {
			return;
		}
		// EXTENDED is set before any growth, so the neighbor updates from new stems cannot
		// schedule this stem again. It is set even when support exists and nothing grows.
		level.setBlock(pos, state.setValue(EXTENDED, true), Block.UPDATE_ALL);
		if (this.hasSolidSupport(level, pos)) {
			return;
		}
		this.growStem(level, pos, random);
	}

	private void growStem(ServerLevel level, BlockPos start, RandomSource random) {
		BlockPos current = start;
		int originX = start.getX();
		int originZ = start.getZ();
		Direction direction = Direction.Plane.HORIZONTAL.getRandomDirection(random);
		// A run of 2 to 5 (2 plus nextInt(4)) that counts the downward steps left before a
		// sideways step is forced.
		int directionLength = 2 + random.nextInt(MAX_DIRECTION_LENGTH - MIN_DIRECTION_LENGTH + 1);

		for (int i = 0; i < MAX_LENGTH; i++) {
			if (this.hasSolidSupport(level, current)) {
				break;
			}
			// While the run lasts, a step goes sideways 25% of the time, and only a quarter of
			// those steps pick a new direction. Once the run reaches 0, every step goes sideways
			// with a fresh random direction.
			boolean moveSideways = directionLength <= 0 || random.nextFloat() < SIDEWAYS_CHANCE;
			BlockPos next;
			if (moveSideways) {
				if (directionLength <= 0 || random.nextFloat() < SIDEWAYS_CHANCE) {
					direction = Direction.Plane.HORIZONTAL.getRandomDirection(random);
				}
				BlockPos sideways = current.relative(direction);
				int dx = sideways.getX() - originX;
				int dz = sideways.getZ() - originZ;
				// A step that would leave the 8-block square turns back toward the start instead.
				// At dx 8 heading east, dx would become 9, so the stem moves west.
				if (Math.abs(dx) > MAX_HORIZONTAL_OFFSET || Math.abs(dz) > MAX_HORIZONTAL_OFFSET) {
					direction = directionTowardCenter(current, originX, originZ);
					next = current.relative(direction);
				} else {
					next = sideways;
				}
				directionLength = 2 + random.nextInt(MAX_DIRECTION_LENGTH - MIN_DIRECTION_LENGTH + 1);
			} else {
				next = current.below();
				directionLength--;
			}

			BlockState existing = level.getBlockState(next);
			boolean air = existing.isAir();
			boolean water = existing.getFluidState().is(FluidTags.WATER) && !existing.hasProperty(WATERLOGGED);
			// If the target is occupied, growth falls back to going straight down from the current
			// block; if that block is also occupied, the stem ends here.
			if (!air && !water) {
				BlockPos down = current.below();
				BlockState downState = level.getBlockState(down);
				boolean downAir = downState.isAir();
				boolean downWater = downState.getFluidState().is(FluidTags.WATER) && !downState.hasProperty(WATERLOGGED);
				if (downAir || downWater) {
					next = down;
					existing = downState;
					air = downAir;
					water = downWater;
				} else if (!downState.isFaceSturdy(level, down, Direction.UP)) {
					break;
				} else {
					break;
				}
			}
			if (!air && !water) {
				break;
			}

			BlockState newStem = this.defaultBlockState().setValue(EXTENDED, true);
			// Grown stems only replace air or water, and they keep the water as WATERLOGGED.
			if (water && newStem.hasProperty(WATERLOGGED)) {
				newStem = newStem.setValue(WATERLOGGED, true);
			}
			level.setBlock(next, newStem, Block.UPDATE_ALL);
			current = next;
			if (this.hasSolidSupport(level, current)) {
				break;
			}
		}
	}

	private boolean hasSolidSupport(ServerLevel level, BlockPos pos) {
		BlockPos below = pos.below();
		BlockState belowState = level.getBlockState(below);
		return belowState.isFaceSturdy(level, below, Direction.UP);
	}

	private Direction directionTowardCenter(BlockPos current, int originX, int originZ) {
		int dx = originX - current.getX();
		int dz = originZ - current.getZ();
		// The axis with the larger distance to the start wins, and ties go to the Z axis. At the
		// start itself NORTH is returned. With dx 3 and dz -5, the result is NORTH.
		if (Math.abs(dx) > Math.abs(dz)) {
			return dx > 0 ? Direction.EAST : Direction.WEST;
		}
		if (dz != 0) {
			return dz > 0 ? Direction.SOUTH : Direction.NORTH;
		}
		return Direction.NORTH;
	}
}
