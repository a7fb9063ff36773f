/*
 * Keeps at most one living ice worm around this block by rechecking on a repeating scheduled tick.
 * Placement starts the cycle, each tick reschedules itself, and random ticks also pull a check
 * forward. A check looks for any living worm within 600 blocks. If none exists, it tries random
 * nearby columns for open, dry ground, spawns a worm there and tags it with this block's position.
 */
package net.mcreator.se.block;

import java.util.List;

import net.mcreator.se.entity.IceWormEntity;
import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class IceWormSpawnerSpawnerBlock extends Block {

	/**
	 * First check comes after 100 to 600 ticks, since nextInt(501) adds 0 to 500 to the minimum.
	 * The respawn pair below works the same way, giving 200 to 1200.
	 */
	private static final int FIRST_SPAWN_MIN = 100;
	private static final int FIRST_SPAWN_EXTRA = 500;
	private static final int RESPAWN_MIN = 200;
	private static final int RESPAWN_EXTRA = 1000;

	/**
	 * Half-width of the cube searched for an existing worm. The box spans 1201 blocks per axis,
	 * because the maximum corner adds one to cover the whole block.
	 */
	private static final int EXISTING_ICE_WORM_RADIUS = 600;
	private static final int SPAWN_HORIZONTAL_RADIUS = 40;
	private static final int SPAWN_SEARCH_UP = 16;
	private static final int SPAWN_SEARCH_DOWN = 24;
	/**
	 * Random columns tried per check before giving up without spawning.
	 */
	private static final int SPAWN_ATTEMPTS = 120;

	public IceWormSpawnerSpawnerBlock(BlockBehaviour.Properties properties) {
		// Negative hardness makes the block unbreakable; randomTicks() is what lets randomTick
		// run.
		super(properties.sound(SoundType.GLASS).strength(-1.0f, 3600000).noOcclusion().randomTicks().isRedstoneConductor((
				bs, br, bp) -> false));
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		if (!level.isClientSide() && !oldState.is(this)) {
			int delay = FIRST_SPAWN_MIN + level.random.nextInt(FIRST_SPAWN_EXTRA + 1);
			level.scheduleTick(pos, this, delay);
		}
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (!state.is(this)) {
			return;
		}
		checkSpawner(level, pos, random);
		int delay = RESPAWN_MIN + random.nextInt(RESPAWN_EXTRA + 1);
		level.scheduleTick(pos, this, delay);
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (!state.is(this)) {
			return;
		}
		// Requests a check on the next tick, so the cycle also runs from random ticks, not only
		// from placement.
		level.scheduleTick(pos, this, 1);
	}

	private static void checkSpawner(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		if (hasIceWormNearby(level, spawnerPos)) {
			return;
		}
		spawnIceWorm(level, spawnerPos, random);
	}

	private static boolean hasIceWormNearby(ServerLevel level, BlockPos spawnerPos) {
		AABB area = new AABB(spawnerPos.getX() - EXISTING_ICE_WORM_RADIUS, spawnerPos.getY()
				- EXISTING_ICE_WORM_RADIUS, spawnerPos.getZ() - EXISTING_ICE_WORM_RADIUS, spawnerPos.getX()
				+ EXISTING_ICE_WORM_RADIUS + 1, spawnerPos.getY() + EXISTING_ICE_WORM_RADIUS + 1, spawnerPos.getZ()
				+ EXISTING_ICE_WORM_RADIUS + 1);
		List<IceWormEntity> entities = level.getEntitiesOfClass(IceWormEntity.class, area, IceWormEntity::isAlive);
		return !entities.isEmpty();
	}

	private static boolean spawnIceWorm(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		BlockPos spawnPos = findSafeSpawnPosition(level, spawnerPos, random);
		if (spawnPos == null) {
			return false;
		}
		// Creation may yield null; that, or a blocked bounding box below, ends the attempt with
		// false.
		IceWormEntity iceWorm = SeModEntities.ICE_WORM.get().create(level, EntitySpawnReason.SPAWNER);
		if (iceWorm == null) {
			return false;
		}
		// Centres the worm on the block with a random yaw from 0 to 360 and level pitch.
		iceWorm.snapTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, random.nextFloat() * 360.0F,
				0.0F);
		if (!level.noCollision(iceWorm, iceWorm.getBoundingBox())) {
			iceWorm.discard();
			return false;
		}
		// Remember which spawner owns this worm
		CompoundTag data = iceWorm.getPersistentData();
		// Stores the spawner's coordinates and an ownership flag in the worm's persistent data
		// before it is added to the level.
		data.putInt("IceWormSpawnerX", spawnerPos.getX());
		data.putInt("IceWormSpawnerY", spawnerPos.getY());
		data.putInt("IceWormSpawnerZ", spawnerPos.getZ());
		data.putBoolean("IceWormSpawnerOwned", true);
		level.addFreshEntity(iceWorm);
		return true;
	}

	private static BlockPos findSafeSpawnPosition(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		for (int attempt = 0; attempt < SPAWN_ATTEMPTS; attempt++) {
			// nextInt(81) minus 40 gives offsets from -40 to 40. A draw inside the 5 by 5 square
			// around the spawner, such as 1 and -2, is skipped but still uses one of the 120
			// attempts.
			int offsetX = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			int offsetZ = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			if (Math.abs(offsetX) <= 2 && Math.abs(offsetZ) <= 2) {
				continue;
			}
			int x = spawnerPos.getX() + offsetX;
			int z = spawnerPos.getZ() + offsetZ;
			// Scans each column from 16 above down to 24 below, skipping unloaded chunks, so the
			// highest safe position found is returned.
			for (int offsetY = SPAWN_SEARCH_UP; offsetY >= -SPAWN_SEARCH_DOWN; offsetY--) {
				BlockPos candidate = new BlockPos(x, spawnerPos.getY() + offsetY, z);
				if (!level.hasChunkAt(candidate)) {
					continue;
				}
				if (isSafeSpawnPosition(level, spawnerPos, candidate)) {
					return candidate;
				}
			}
		}
		return null;
	}

	private static boolean isSafeSpawnPosition(ServerLevel level, BlockPos spawnerPos, BlockPos spawnPos) {
		int wormRadius = 2;
		BlockPos ground = spawnPos.below();
		// The worm may not be placed standing on the spawner itself.
		if (ground.equals(spawnerPos)) {
			return false;
		}
		BlockState groundState = level.getBlockState(ground);
		// Ground needs a non-empty collision shape and no fluid.
		if (groundState.getCollisionShape(level, ground).isEmpty()) {
			return false;
		}
		if (!groundState.getFluidState().isEmpty()) {
			return false;
		}
		// The space must be empty and dry over a 5 by 5 area, four blocks tall from the spawn
		// position up, which is 100 block checks.
		for (int x = -wormRadius; x <= wormRadius; x++) {
			for (int z = -wormRadius; z <= wormRadius; z++) {
				for (int y = 0; y <= 3; y++) {
					BlockPos checkPos = spawnPos.offset(x, y, z);
					BlockState state = level.getBlockState(checkPos);
					if (!state.getFluidState().isEmpty()) {
						return false;
					}
					if (!state.getCollisionShape(level, checkPos).isEmpty()) {
						return false;
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean skipRendering(BlockState state, BlockState adjacentBlockState, Direction side) {
		// Faces shared by two of these blocks are not drawn.
		return adjacentBlockState.getBlock() == this ? true : super.skipRendering(state, adjacentBlockState, side);
	}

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
		return Shapes.empty();
	}
}
