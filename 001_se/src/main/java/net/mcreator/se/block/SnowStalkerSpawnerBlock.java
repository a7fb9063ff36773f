/*
 * Implements an unbreakable, see-through block that repeatedly fills its surroundings with snow
 * stalkers. Placing it on the server starts a self-renewing scheduled-tick loop: each tick runs
 * checkSpawner and then queues the next tick, and random ticks queue an extra tick almost at once.
 * A check does nothing while a living SnowStalkerEntity is in range; otherwise it places one or
 * two adults, and sometimes a baby, at randomly searched standing spots. Each spawned mob stores
 * the spawner's coordinates and an ownership flag in its persistent data.
 */
package net.mcreator.se.block;

import java.util.List;

import net.mcreator.se.entity.SnowStalkerBabyEntity;
import net.mcreator.se.entity.SnowStalkerEntity;
import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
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

public class SnowStalkerSpawnerBlock extends Block {
	/**
	 * Tick counts at 20 per second: the first check comes 40 to 100 ticks after placement, and
	 * later ones come 200 to 600 ticks apart, because nextInt(EXTRA + 1) adds 0 through EXTRA.
	 */
	private static final int FIRST_SPAWN_MIN = 2 * 20;
	private static final int FIRST_SPAWN_EXTRA = 3 * 20;
	private static final int RESPAWN_MIN = 10 * 20;
	private static final int RESPAWN_EXTRA = 20 * 20;
	private static final int EXISTING_STALKER_RADIUS = 20;
	private static final int SPAWN_HORIZONTAL_RADIUS = 20;
	private static final int SPAWN_SEARCH_UP = 12;
	private static final int SPAWN_SEARCH_DOWN = 16;
	private static final int SPAWN_ATTEMPTS = 80;

	public SnowStalkerSpawnerBlock(BlockBehaviour.Properties properties) {
		// Strength -1 makes the block unbreakable by mining, and randomTicks is required for
		// randomTick to be called at all.
		super(properties.sound(SoundType.GLASS).strength(-1.0F, 3600000.0F).noOcclusion().randomTicks()
				.isRedstoneConductor((state, level, pos) -> false));
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		// The oldState check skips the case where only the state of an existing spawner changes,
		// so only a freshly placed block starts a loop.
		if (!level.isClientSide() && !oldState.is(this))
			level.scheduleTick(pos, this, FIRST_SPAWN_MIN + level.random.nextInt(FIRST_SPAWN_EXTRA + 1));
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (!state.is(this))
			return;
		checkSpawner(level, pos, random);
		// This rescheduling is what keeps the loop running.
		level.scheduleTick(pos, this, RESPAWN_MIN + random.nextInt(RESPAWN_EXTRA + 1));
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (!state.is(this))
			return;
		// Hands off to tick one tick later, and tick then schedules its own follow-up.
		level.scheduleTick(pos, this, 1);
	}

	private static void checkSpawner(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		if (hasSnowStalkerNearby(level, spawnerPos))
			return;
		// Gives one or two adults and a baby on a coin flip; a failed attempt is dropped, not
		// retried.
		int adultCount = 1 + random.nextInt(2);
		for (int i = 0; i < adultCount; i++)
			spawnSnowStalker(level, spawnerPos, random);
		if (random.nextBoolean())
			spawnSnowStalkerBaby(level, spawnerPos, random);
	}

	private static boolean hasSnowStalkerNearby(ServerLevel level, BlockPos spawnerPos) {
		// The +1 on the max corner makes the box cover whole blocks from -20 to +20, a 41-block
		// cube.
		AABB area = new AABB(spawnerPos.getX() - EXISTING_STALKER_RADIUS, spawnerPos.getY() - EXISTING_STALKER_RADIUS,
				spawnerPos.getZ() - EXISTING_STALKER_RADIUS, spawnerPos.getX() + EXISTING_STALKER_RADIUS + 1,
				spawnerPos.getY() + EXISTING_STALKER_RADIUS + 1, spawnerPos.getZ() + EXISTING_STALKER_RADIUS + 1);
		List<SnowStalkerEntity> entities = level.getEntitiesOfClass(SnowStalkerEntity.class, area,
				entity -> entity.isAlive());
		return !entities.isEmpty();
	}

	private static boolean spawnSnowStalker(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		BlockPos spawnPos = findSafeSpawnPosition(level, spawnerPos, random);
		if (spawnPos == null)
			return false;
		SnowStalkerEntity snowStalker = SeModEntities.SNOW_STALKER.get().create(level, EntitySpawnReason.SPAWNER);
		if (snowStalker == null)
			return false;
		// The position must be set before the collision test, because that test uses the bounding
		// box at this spot.
		snowStalker.snapTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, random.nextFloat() * 360.0F,
				0.0F);
		// The position search checks only two blocks of height, so a mob with a larger box can
		// still collide here and is discarded.
		if (!level.noCollision(snowStalker, snowStalker.getBoundingBox())) {
			snowStalker.discard();
			return false;
		}
		// These keys are written before addFreshEntity, so they are already present when the mob
		// joins the world.
		CompoundTag data = snowStalker.getPersistentData();
		data.putInt("SnowStalkerSpawnerX", spawnerPos.getX());
		data.putInt("SnowStalkerSpawnerY", spawnerPos.getY());
		data.putInt("SnowStalkerSpawnerZ", spawnerPos.getZ());
		data.putBoolean("SnowStalkerSpawnerOwned", true);
		level.addFreshEntity(snowStalker);
		return true;
	}

	private static boolean spawnSnowStalkerBaby(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		BlockPos spawnPos = findSafeSpawnPosition(level, spawnerPos, random);
		if (spawnPos == null)
			return false;
		// Mirrors spawnSnowStalker for the baby type and writes the same keys.
		SnowStalkerBabyEntity baby = SeModEntities.SNOW_STALKER_BABY.get().create(level, EntitySpawnReason.SPAWNER);
		if (baby == null)
			return false;
		baby.snapTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, random.nextFloat() * 360.0F, 0.0F);
		if (!level.noCollision(baby, baby.getBoundingBox())) {
			baby.discard();
			return false;
		}
		CompoundTag data = baby.getPersistentData();
		data.putInt("SnowStalkerSpawnerX", spawnerPos.getX());
		data.putInt("SnowStalkerSpawnerY", spawnerPos.getY());
		data.putInt("SnowStalkerSpawnerZ", spawnerPos.getZ());
		data.putBoolean("SnowStalkerSpawnerOwned", true);
		level.addFreshEntity(baby);
		return true;
	}

	private static BlockPos findSafeSpawnPosition(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		for (int attempt = 0; attempt < SPAWN_ATTEMPTS; attempt++) {
			// nextInt(41) - 20 gives an offset from -20 to 20; for example, a roll of 3 gives -17.
			int offsetX = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			int offsetZ = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			// Rejects the 3x3 column around the spawner, and this uses up an attempt.
			if (Math.abs(offsetX) <= 1 && Math.abs(offsetZ) <= 1)
				continue;
			int x = spawnerPos.getX() + offsetX;
			int z = spawnerPos.getZ() + offsetZ;
			// Scans 29 heights from top to bottom, so the highest standing spot in the column
			// wins.
			for (int offsetY = SPAWN_SEARCH_UP; offsetY >= -SPAWN_SEARCH_DOWN; offsetY--) {
				BlockPos candidate = new BlockPos(x, spawnerPos.getY() + offsetY, z);
				// Skipping unloaded positions means blocks are read only in loaded chunks.
				if (!level.hasChunkAt(candidate))
					continue;
				if (isSafeSpawnPosition(level, spawnerPos, candidate))
					return candidate;
			}
		}
		// Callers skip that spawn.
		return null;
	}

	private static boolean isSafeSpawnPosition(ServerLevel level, BlockPos spawnerPos, BlockPos spawnPos) {
		BlockPos feet = spawnPos;
		BlockPos head = spawnPos.above();
		BlockPos ground = spawnPos.below();
		// Stops a mob from standing on the spawner, whose full collision shape would otherwise
		// count as ground.
		if (ground.equals(spawnerPos))
			return false;
		BlockState feetState = level.getBlockState(feet);
		BlockState headState = level.getBlockState(head);
		BlockState groundState = level.getBlockState(ground);
		// For example, air over air over snow passes, but air over water fails.
		if (!feetState.getFluidState().isEmpty())
			return false;
		if (!headState.getFluidState().isEmpty())
			return false;
		if (!feetState.getCollisionShape(level, feet).isEmpty())
			return false;
		if (!headState.getCollisionShape(level, head).isEmpty())
			return false;
		if (groundState.getCollisionShape(level, ground).isEmpty())
			return false;
		if (!groundState.getFluidState().isEmpty())
			return false;
		return true;
	}

	@Override
	public boolean skipRendering(BlockState state, BlockState adjacentBlockState, Direction side) {
		// Hides the faces shared between two adjacent spawner blocks.
		return adjacentBlockState.getBlock() == this ? true : super.skipRendering(state, adjacentBlockState, side);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		// Together with a light block of zero and an empty visual shape, this lets skylight pass
		// through.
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
