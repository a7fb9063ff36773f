/*
 * Spawns cave crawlers around an unbreakable block on a timer that reschedules itself. Placing the
 * block schedules a first tick 20 to 60 ticks later. Each tick makes one spawn attempt and
 * schedules the next one 6000 to 8400 ticks away, while random ticks pull an attempt forward to
 * the next tick. An attempt is skipped when five or more living crawlers are near. Otherwise
 * random nearby columns are scanned top-down for an empty, dry two-block space above solid, dry
 * ground.
 */
package net.mcreator.se.block;

import net.mcreator.se.entity.CaveCrawlerEntity;
import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class CaveCrawlerSpawnerBlock extends Block {
	/**
	 * Spawning stops once this many living crawlers are counted in the cap cube; the count is
	 * taken before each spawn, and one attempt adds at most one crawler.
	 */
	private static final int MAX_NEARBY_CRAWLERS = 5;
	private static final int CRAWLER_CAP_RADIUS = 16;
	private static final int SPAWN_HORIZONTAL_RADIUS = 10;
	private static final int SPAWN_SEARCH_UP = 5;
	private static final int SPAWN_SEARCH_DOWN = 8;
	private static final int SPAWN_ATTEMPTS = 30;
	/**
	 * Delays are in ticks at 20 per second: a 6000 base plus up to 2400 extra, so the gap between
	 * scheduled attempts is 6000 to 8400 ticks.
	 */
	private static final int MIN_SPAWN_DELAY = 300 * 20;
	private static final int EXTRA_SPAWN_DELAY = 120 * 20;

	public CaveCrawlerSpawnerBlock(BlockBehaviour.Properties properties) {
		// Destroy time -1 makes the block unbreakable by mining, and the huge resistance keeps it
		// through explosions; randomTicks enables the randomTick hook below.
		super(properties.sound(SoundType.METAL).strength(-1.0F, 3600000F).noOcclusion().randomTicks());
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		// Only the server starts the timer, and only when a different block was replaced, so a
		// state change of this same block does not start a second timer chain; nextInt(41) yields
		// 0 to 40, so the first delay is 20 to 60 ticks.
		if (!level.isClientSide && !oldState.is(this))
			level.scheduleTick(pos, this, 20 + level.getRandom().nextInt(41));
	}

	@Override
	protected void tick(BlockState state, net.minecraft.server.level.ServerLevel level, BlockPos pos,
			RandomSource random) {
		// A tick that fires after the block was replaced does no spawning and does not restart the
		// chain.
		if (!state.is(this))
			return;
		trySpawnCaveCrawler(level, pos, random);
		// Rescheduling after every attempt keeps the loop going whether or not a crawler spawned.
		int nextDelay = MIN_SPAWN_DELAY + random.nextInt(EXTRA_SPAWN_DELAY + 1);
		level.scheduleTick(pos, this, nextDelay);
	}

	@Override
	protected void randomTick(BlockState state, net.minecraft.server.level.ServerLevel level, BlockPos pos,
			RandomSource random) {
		// Requests a tick one tick later, which runs tick() and so a spawn attempt outside the
		// long timer.
		if (state.is(this))
			level.scheduleTick(pos, this, 1);
	}

	private static void trySpawnCaveCrawler(net.minecraft.server.level.ServerLevel level, BlockPos spawnerPos,
			RandomSource random) {
		// A cube 33 blocks on each side around the spawner: 16 blocks each way, plus 1 on the high
		// side so the spawner's own block is covered, e.g. x runs from X-16 to X+17.
		AABB nearbyArea = new AABB(spawnerPos.getX() - CRAWLER_CAP_RADIUS, spawnerPos.getY() - CRAWLER_CAP_RADIUS,
				spawnerPos.getZ() - CRAWLER_CAP_RADIUS, spawnerPos.getX() + CRAWLER_CAP_RADIUS + 1,
				spawnerPos.getY() + CRAWLER_CAP_RADIUS + 1, spawnerPos.getZ() + CRAWLER_CAP_RADIUS + 1);
		int nearbyCrawlers = level.getEntitiesOfClass(CaveCrawlerEntity.class, nearbyArea, entity -> {
			return entity.isAlive();
		}).size();
		if (nearbyCrawlers >= MAX_NEARBY_CRAWLERS)
			return;

		BlockPos spawnPos = findLandSpawnPosition(level, spawnerPos, random);
		if (spawnPos == null)
			return;

		// create may return null, in which case the attempt is abandoned.
		CaveCrawlerEntity crawler = SeModEntities.CAVE_CRAWLER.get().create(level, EntitySpawnReason.SPAWNER);
		if (crawler == null)
			return;
		// Centres the crawler on the chosen block, with a random yaw in [0, 360) and level pitch.
		crawler.snapTo(spawnPos.getX() + 0.5D, spawnPos.getY(), spawnPos.getZ() + 0.5D, random.nextFloat() * 360.0F,
				0.0F);
		// The block checks only cover a one-by-two space, so the entity's real bounding box is
		// tested as well; a colliding crawler is discarded without being added.
		if (!level.noCollision(crawler)) {
			crawler.discard();
			return;
		}
		level.addFreshEntity(crawler);
	}

	private static BlockPos findLandSpawnPosition(net.minecraft.server.level.ServerLevel level, BlockPos spawnerPos,
			RandomSource random) {
		// Up to 30 random columns are tried; a column skipped for being next to the spawner still
		// uses up an attempt, and null is returned if no attempt yields a valid spot.
		for (int attempt = 0; attempt < SPAWN_ATTEMPTS; attempt++) {
			// nextInt(21) - 10 gives offsets from -10 to 10 on each horizontal axis.
			int offsetX = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			int offsetZ = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			// Skip columns right next to the spawner
			if (Math.abs(offsetX) <= 1 && Math.abs(offsetZ) <= 1)
				continue;

			int candidateX = spawnerPos.getX() + offsetX;
			int candidateZ = spawnerPos.getZ() + offsetZ;
			// Scans from 5 above to 8 below the spawner, top first, so the highest valid spot in
			// the column wins; positions in unloaded chunks are skipped rather than loaded.
			for (int offsetY = SPAWN_SEARCH_UP; offsetY >= -SPAWN_SEARCH_DOWN; offsetY--) {
				BlockPos candidate = new BlockPos(candidateX, spawnerPos.getY() + offsetY, candidateZ);
				if (!level.hasChunkAt(candidate))
					continue;
				if (isValidLandSpawnPosition(level, spawnerPos, candidate))
					return candidate;
			}
		}
		return null;
	}

	private static boolean isValidLandSpawnPosition(net.minecraft.server.level.ServerLevel level, BlockPos spawnerPos,
			BlockPos spawnPos) {
		BlockPos headPos = spawnPos.above();
		BlockPos groundPos = spawnPos.below();
		// Rejects a spot standing directly on top of the spawner.
		if (groundPos.equals(spawnerPos))
			return false;
		BlockState feetState = level.getBlockState(spawnPos);
		BlockState headState = level.getBlockState(headPos);
		BlockState groundState = level.getBlockState(groundPos);
		// Feet and head must both be free of fluid and of collision, and the ground must have a
		// collision shape and hold no fluid, so waterlogged ground is refused.
		if (!feetState.getFluidState().isEmpty())
			return false;
		if (!headState.getFluidState().isEmpty())
			return false;
		if (!feetState.getCollisionShape(level, spawnPos).isEmpty())
			return false;
		if (!headState.getCollisionShape(level, headPos).isEmpty())
			return false;
		if (groundState.getCollisionShape(level, groundPos).isEmpty())
			return false;
		if (!groundState.getFluidState().isEmpty())
			return false;
		return true;
	}
}
