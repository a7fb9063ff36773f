/*
 * Spawns spider robots on a timer around an unbreakable base block. Placing the base schedules a
 * first tick. Each tick tries one spawn and schedules the next tick, and random ticks pull the
 * next attempt forward. A spawn needs fewer than five living robots nearby and an open two-high
 * spot on solid, dry ground found by random column search. A robot is added only if its box is
 * clear.
 */
package net.mcreator.se.block;

import net.mcreator.se.entity.SpiderRobotEntity;
import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class RobotSpiderBaseBlock extends Block {
	/**
	 * The spawn cap counts living robots in a cube reaching ROBOT_CAP_RADIUS blocks from the base.
	 */
	private static final int MAX_NEARBY_ROBOTS = 5;
	private static final int ROBOT_CAP_RADIUS = 16;
	private static final int SPAWN_HORIZONTAL_RADIUS = 4;
	private static final int SPAWN_SEARCH_UP = 4;
	private static final int SPAWN_SEARCH_DOWN = 6;
	private static final int SPAWN_ATTEMPTS = 20;
	/**
	 * Delays are in ticks: 160 at least, plus up to 140 more, so 8 to 15 seconds between attempts.
	 */
	private static final int MIN_SPAWN_DELAY = 20 * 8;
	private static final int EXTRA_SPAWN_DELAY = 20 * 7;

	public RobotSpiderBaseBlock(BlockBehaviour.Properties properties) {
		// Strength -1 makes the block unbreakable by mining. Random ticks keep the spawn loop
		// going alongside the scheduled chain.
		super(properties.sound(SoundType.METAL).strength(-1F, 3600000F).randomTicks());
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		// Skipping replacements by the same block avoids starting a second tick chain when only
		// the state changes.
		if (!level.isClientSide && !oldState.is(this)) {
			// first spawn attempt shortly after placement
			level.scheduleTick(pos, this, 20 + level.random.nextInt(41));
		}
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// Stops if the block at pos is no longer this one when the tick fires.
		if (!state.is(this))
			return;

		trySpawnRobot(level, pos, random);
		// Each tick schedules the next, which keeps the spawn cycle running.
		level.scheduleTick(pos, this, MIN_SPAWN_DELAY + random.nextInt(EXTRA_SPAWN_DELAY + 1));
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (state.is(this)) {
			// Asks for a tick on the next game tick, so a random tick brings the next spawn
			// attempt forward.
			level.scheduleTick(pos, this, 1);
		}
	}

	private static void trySpawnRobot(ServerLevel level, BlockPos basePos, RandomSource random) {
		// The upper bounds get +1 so the box covers whole blocks, giving a 33-block cube centred
		// on the base.
		AABB area = new AABB(basePos.getX() - ROBOT_CAP_RADIUS, basePos.getY() - ROBOT_CAP_RADIUS, basePos.getZ() - ROBOT_CAP_RADIUS, basePos.getX() + ROBOT_CAP_RADIUS + 1, basePos.getY() + ROBOT_CAP_RADIUS + 1, basePos.getZ() + ROBOT_CAP_RADIUS + 1);
		// Only living robots count toward the cap of five.
		if (level.getEntitiesOfClass(SpiderRobotEntity.class, area, entity -> entity.isAlive()).size() >= MAX_NEARBY_ROBOTS)
			return;

		BlockPos spawnPos = findSpawnPosition(level, basePos, random);
		if (spawnPos == null)
			return;

		SpiderRobotEntity robot = SeModEntities.SPIDER_ROBOT.get().create(level, EntitySpawnReason.SPAWNER);
		if (robot == null)
			return;

		// Centred on the block with a random yaw and level pitch.
		robot.snapTo(spawnPos.getX() + 0.5D, spawnPos.getY(), spawnPos.getZ() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
		// A robot that would overlap blocks or entities is thrown away, not spawned.
		if (!level.noCollision(robot)) {
			robot.discard();
			return;
		}

		level.addFreshEntity(robot);
	}

	private static BlockPos findSpawnPosition(ServerLevel level, BlockPos basePos, RandomSource random) {
		for (int attempt = 0; attempt < SPAWN_ATTEMPTS; attempt++) {
			// Offsets run from -4 to 4 on each axis.
			int x = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			int z = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			// skip the columns directly around the base
			if (Math.abs(x) <= 1 && Math.abs(z) <= 1)
				continue;

			int worldX = basePos.getX() + x;
			int worldZ = basePos.getZ() + z;
			// Scans from 4 above down to 6 below and returns the highest valid spot in the column.
			for (int y = SPAWN_SEARCH_UP; y >= -SPAWN_SEARCH_DOWN; y--) {
				BlockPos pos = new BlockPos(worldX, basePos.getY() + y, worldZ);
				// Unloaded positions are skipped, so the search only reads loaded chunks.
				if (!level.hasChunkAt(pos) || !isValidSpawn(level, basePos, pos))
					continue;
				return pos;
			}
		}
		return null;
	}

	private static boolean isValidSpawn(ServerLevel level, BlockPos basePos, BlockPos spawnPos) {
		BlockPos head = spawnPos.above();
		BlockPos ground = spawnPos.below();

		// A robot may not stand on the base block itself.
		if (ground.equals(basePos))
			return false;

		BlockState feetState = level.getBlockState(spawnPos);
		BlockState headState = level.getBlockState(head);
		BlockState groundState = level.getBlockState(ground);

		if (!feetState.getFluidState().isEmpty())
			return false;
		if (!headState.getFluidState().isEmpty())
			return false;
		// Feet and head cells must have no collision shape, giving a two-block gap.
		if (!feetState.getCollisionShape(level, spawnPos).isEmpty())
			return false;
		if (!headState.getCollisionShape(level, head).isEmpty())
			return false;
		// The ground must be solid and must not hold fluid.
		if (groundState.getCollisionShape(level, ground).isEmpty())
			return false;
		if (!groundState.getFluidState().isEmpty())
			return false;

		return true;
	}
}
