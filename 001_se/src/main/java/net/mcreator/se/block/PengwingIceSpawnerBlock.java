/*
 * Keeps at most one live pengling and one live pengwing tied to each placed block of this type.
 * Placing the block schedules a first check; each check tops up whichever mob is missing and then
 * schedules the next one, so checks keep running while the block remains. Ownership is written
 * into each spawned mob's persistent data as the spawner's coordinates, and the existence checks
 * count only living mobs nearby whose stored coordinates match. Spawn spots are picked at random
 * around the block. The block also renders see-through: it blocks no light, has an empty visual
 * shape, and hides faces against itself.
 */
package net.mcreator.se.block;

import java.util.List;

import net.mcreator.se.entity.PenglingEntity;
import net.mcreator.se.entity.PengwingEntity;
import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.Mob;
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

public class PengwingIceSpawnerBlock extends Block {
	private static final int FIRST_SPAWN_MIN = 100;
	private static final int FIRST_SPAWN_EXTRA = 500;
	private static final int RESPAWN_MIN = 200;
	private static final int RESPAWN_EXTRA = 1000;
	/**
	 * Each horizontal offset is drawn from -10 to 10 inclusive, giving a 21 by 21 column area
	 * around the spawner.
	 */
	private static final int SPAWN_HORIZONTAL_RADIUS = 10;
	private static final int SPAWN_SEARCH_UP = 8;
	private static final int SPAWN_SEARCH_DOWN = 12;
	/**
	 * Draws that land in the 3 by 3 columns around the spawner are skipped but still use up an
	 * attempt, so fewer than 40 columns may be scanned.
	 */
	private static final int SPAWN_ATTEMPTS = 40;

	public PengwingIceSpawnerBlock(BlockBehaviour.Properties properties) {
		// Hardness -1 makes the block unbreakable by mining, and randomTicks is needed for
		// randomTick below to be called at all.
		super(properties.sound(SoundType.GLASS).strength(-1, 3600000).noOcclusion().randomTicks().isRedstoneConductor((bs, br, bp) -> false));
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		// Only a real placement starts the chain: state changes where the old state was already
		// this block do not schedule another first tick.
		if (!level.isClientSide() && !oldState.is(this)) {
			// The delay is 100 plus nextInt(501), so the first check comes between 100 and 600
			// ticks after placement.
			int delay = FIRST_SPAWN_MIN + level.random.nextInt(FIRST_SPAWN_EXTRA + 1);
			level.scheduleTick(pos, this, delay);
		}
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (!state.is(this))
			return;
		checkSpawner(level, pos, random);
		// Every tick reschedules itself 20 to 60 ticks ahead (20 plus nextInt(41)), so checks
		// repeat for as long as the block is there.
		level.scheduleTick(pos, this, 20 + random.nextInt(41));
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Random ticks give a second route into tick, so checks still happen at a position even
		// when no scheduled tick is pending.
		if (!state.is(this))
			return;
		// Run a spawner check on the next tick
		level.scheduleTick(pos, this, 1);
	}

	private static void checkSpawner(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		// Both counts are taken before either spawn, so a missing pengling and a missing pengwing
		// are both replaced in the same check.
		boolean penglingExists = hasOwnedPengling(level, spawnerPos);
		boolean pengwingExists = hasOwnedPengwing(level, spawnerPos);

		if (!penglingExists)
			spawnPengling(level, spawnerPos, random);
		if (!pengwingExists)
			spawnPengwing(level, spawnerPos, random);
	}

	private static boolean hasOwnedPengling(ServerLevel level, BlockPos spawnerPos) {
		// The box runs from 64 below to 65 above each coordinate, so a spawner at x = 0 searches x
		// from -64 to 65, covering 64 whole blocks on every side.
		AABB area = new AABB(spawnerPos.getX() - 64, spawnerPos.getY() - 64, spawnerPos.getZ() - 64, spawnerPos.getX() + 65, spawnerPos.getY() + 65, spawnerPos.getZ() + 65);
		// Dead mobs and mobs tagged by a different spawner are filtered out, so they do not stop a
		// replacement spawn.
		List<PenglingEntity> entities = level.getEntitiesOfClass(PenglingEntity.class, area, entity -> entity.isAlive() && belongsToSpawner(entity, spawnerPos));
		return !entities.isEmpty();
	}

	private static boolean hasOwnedPengwing(ServerLevel level, BlockPos spawnerPos) {
		AABB area = new AABB(spawnerPos.getX() - 64, spawnerPos.getY() - 64, spawnerPos.getZ() - 64, spawnerPos.getX() + 65, spawnerPos.getY() + 65, spawnerPos.getZ() + 65);
		List<PengwingEntity> entities = level.getEntitiesOfClass(PengwingEntity.class, area, entity -> entity.isAlive() && belongsToSpawner(entity, spawnerPos));
		return !entities.isEmpty();
	}

	/**
	 * Returns true only when a new pengling was added to the level; every failure path leaves the
	 * world unchanged.
	 */
	private static boolean spawnPengling(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		if (hasOwnedPengling(level, spawnerPos))
			return false;

		BlockPos spawnPos = findSafeSpawnPosition(level, spawnerPos, random);
		if (spawnPos == null)
			return false;

		PenglingEntity pengling = SeModEntities.PENGLING.get().create(level, EntitySpawnReason.SPAWNER);
		if (pengling == null)
			return false;

		// The mob is centred on the chosen block and given a random yaw from 0 to 360 degrees.
		pengling.snapTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, random.nextFloat() * 360.0F, 0.0F);
		// A colliding mob is thrown away with no retry in this check; the next scheduled check
		// tries again with a new random position.
		if (!level.noCollision(pengling, pengling.getBoundingBox())) {
			pengling.discard();
			return false;
		}

		// Tag the entity with this spawner's position so it counts as owned
		CompoundTag data = pengling.getPersistentData();
		data.putInt("PengwingIceSpawnerX", spawnerPos.getX());
		data.putInt("PengwingIceSpawnerY", spawnerPos.getY());
		data.putInt("PengwingIceSpawnerZ", spawnerPos.getZ());
		// The ownership match in belongsToSpawner compares only the three coordinates; this flag
		// is not read there.
		data.putBoolean("PengwingIceSpawnerOwned", true);
		level.addFreshEntity(pengling);
		return true;
	}

	/**
	 * Works the same way as spawnPengling, for the pengwing type, and writes the same ownership
	 * tags.
	 */
	private static boolean spawnPengwing(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		if (hasOwnedPengwing(level, spawnerPos))
			return false;

		BlockPos spawnPos = findSafeSpawnPosition(level, spawnerPos, random);
		if (spawnPos == null)
			return false;

		PengwingEntity pengwing = SeModEntities.PENGWING.get().create(level, EntitySpawnReason.SPAWNER);
		if (pengwing == null)
			return false;

		pengwing.snapTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, random.nextFloat() * 360.0F, 0.0F);
		if (!level.noCollision(pengwing, pengwing.getBoundingBox())) {
			pengwing.discard();
			return false;
		}

		// Tag the entity with this spawner's position so it counts as owned
		CompoundTag data = pengwing.getPersistentData();
		data.putInt("PengwingIceSpawnerX", spawnerPos.getX());
		data.putInt("PengwingIceSpawnerY", spawnerPos.getY());
		data.putInt("PengwingIceSpawnerZ", spawnerPos.getZ());
		data.putBoolean("PengwingIceSpawnerOwned", true);
		level.addFreshEntity(pengwing);
		return true;
	}

	private static boolean belongsToSpawner(Mob entity, BlockPos spawnerPos) {
		CompoundTag data = entity.getPersistentData();
		// Untagged mobs read Integer.MIN_VALUE for every missing key, so they fail the comparison
		// and are never counted as owned.
		return data.getIntOr("PengwingIceSpawnerX", Integer.MIN_VALUE) == spawnerPos.getX() && data.getIntOr("PengwingIceSpawnerY", Integer.MIN_VALUE) == spawnerPos.getY()
				&& data.getIntOr("PengwingIceSpawnerZ", Integer.MIN_VALUE) == spawnerPos.getZ();
	}

	private static BlockPos findSafeSpawnPosition(ServerLevel level, BlockPos spawnerPos, RandomSource random) {
		for (int attempt = 0; attempt < SPAWN_ATTEMPTS; attempt++) {
			// nextInt(21) gives 0 to 20, and subtracting 10 gives an offset from -10 to 10.
			int offsetX = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			int offsetZ = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			// Skip columns directly next to the spawner
			if (Math.abs(offsetX) <= 1 && Math.abs(offsetZ) <= 1)
				continue;

			int x = spawnerPos.getX() + offsetX;
			int z = spawnerPos.getZ() + offsetZ;

			// The scan goes from 8 above to 12 below the spawner, 21 heights in all, so the
			// highest safe spot in the column is returned first.
			for (int offsetY = SPAWN_SEARCH_UP; offsetY >= -SPAWN_SEARCH_DOWN; offsetY--) {
				BlockPos candidate = new BlockPos(x, spawnerPos.getY() + offsetY, z);
				// Positions in unloaded chunks are skipped rather than read, and the scan
				// continues lower in the same column.
				if (!level.hasChunkAt(candidate))
					continue;
				if (isSafeSpawnPosition(level, spawnerPos, candidate))
					return candidate;
			}
		}
		return null;
	}

	/**
	 * A spot is accepted only when the feet and head blocks are free of fluid and collision, and
	 * the block below has a collision shape and no fluid. The spawner itself is never used as the
	 * floor.
	 */
	private static boolean isSafeSpawnPosition(ServerLevel level, BlockPos spawnerPos, BlockPos spawnPos) {
		BlockPos feet = spawnPos;
		BlockPos head = spawnPos.above();
		BlockPos ground = spawnPos.below();
		if (ground.equals(spawnerPos))
			return false;

		BlockState feetState = level.getBlockState(feet);
		BlockState headState = level.getBlockState(head);
		BlockState groundState = level.getBlockState(ground);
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
		// Faces between two of these blocks are not drawn, so adjacent spawners look like one
		// glass-like volume.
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
