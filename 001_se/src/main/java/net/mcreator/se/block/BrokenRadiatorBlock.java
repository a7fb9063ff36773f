/*
 * Makes an unbreakable metal block spawn bleeder entities in nearby water from time to time. A
 * scheduled tick is first queued 20 to 60 ticks after placement, then re-queued every 160 to 300
 * ticks, and each one calls trySpawnBleeder. That method gives up when four or more living
 * bleeders are near the radiator. Otherwise it tries random offsets to find a collision-free water
 * spot two blocks tall and spawns one bleeder there, centred and turned to a random heading.
 * Random ticks also queue a tick, which feeds the same loop.
 */
package net.mcreator.se.block;

import net.mcreator.se.entity.BleederEntity;
import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BrokenRadiatorBlock extends Block {
	/**
	 * The cap counts bleeders up to 14 blocks away on every axis, a wider area than the 10-by-6
	 * spawn search, so bleeders that swim off a little still count.
	 */
	private static final int MAX_NEARBY_BLEEDERS = 4;
	private static final int BLEEDER_CAP_RADIUS = 14;

	private static final int SPAWN_HORIZONTAL_RADIUS = 10;
	private static final int SPAWN_VERTICAL_RADIUS = 6;
	private static final int SPAWN_ATTEMPTS = 30;

	private static final int MIN_SPAWN_DELAY = 160;
	private static final int EXTRA_SPAWN_DELAY = 140;

	public BrokenRadiatorBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(-1, 3600000.0F).randomTicks());
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		super.onPlace(state, level, pos, oldState, movedByPiston);
		if (!level.isClientSide && !oldState.is(this)) {
			// nextInt(41) gives 0 to 40, so the first attempt comes 20 to 60 ticks after
			// placement. No new tick is queued when the previous block was already a radiator.
			level.scheduleTick(pos, this, 20 + level.random.nextInt(41));
		}
	}

	@Override
	protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		// A scheduled tick can still fire after the radiator has been replaced. Returning here
		// without rescheduling ends the loop at that position.
		if (!state.is(this)) {
			return;
		}

		trySpawnBleeder(level, pos, random);

		// 160 + nextInt(141) gives a delay of 160 to 300 ticks. The tick is rescheduled even when
		// the spawn was skipped, which keeps the loop running.
		int nextDelay = MIN_SPAWN_DELAY + random.nextInt(EXTRA_SPAWN_DELAY + 1);
		level.scheduleTick(pos, this, nextDelay);
	}

	// Restarts the scheduled spawn cycle in case it was lost (e.g. for radiators placed by world generation).
	@Override
	protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
		if (state.is(this)) {
			level.scheduleTick(pos, this, 1);
		}
	}

	private static void trySpawnBleeder(ServerLevel level, BlockPos radiatorPos, RandomSource random) {
		// The +1 on the upper corner makes the box cover whole blocks from -14 to +14 inclusive,
		// 29 blocks per side.
		AABB nearbyArea = new AABB(radiatorPos.getX() - BLEEDER_CAP_RADIUS, radiatorPos.getY() - BLEEDER_CAP_RADIUS, radiatorPos.getZ() - BLEEDER_CAP_RADIUS, radiatorPos.getX() + BLEEDER_CAP_RADIUS + 1,
				radiatorPos.getY() + BLEEDER_CAP_RADIUS + 1, radiatorPos.getZ() + BLEEDER_CAP_RADIUS + 1);

		// Only living bleeders count toward the cap, so dying ones do not block the next spawn.
		int nearbyBleeders = level.getEntitiesOfClass(BleederEntity.class, nearbyArea, LivingEntity::isAlive).size();
		if (nearbyBleeders >= MAX_NEARBY_BLEEDERS) {
			return;
		}

		BlockPos spawnPos = findWaterSpawnPosition(level, radiatorPos, random);
		if (spawnPos == null) {
			return;
		}

		// create may return null; the attempt then ends without spawning, and the next scheduled
		// tick tries again.
		BleederEntity bleeder = SeModEntities.BLEEDER.get().create(level, EntitySpawnReason.SPAWNER);
		if (bleeder == null) {
			return;
		}

		// Adding 0.5 places the entity in the centre of the water cell. Its yaw is a random value
		// from 0 to 360 degrees and its pitch is level.
		bleeder.snapTo(spawnPos.getX() + 0.5D, spawnPos.getY() + 0.5D, spawnPos.getZ() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
		level.addFreshEntity(bleeder);
	}

	private static BlockPos findWaterSpawnPosition(ServerLevel level, BlockPos center, RandomSource random) {
		for (int attempt = 0; attempt < SPAWN_ATTEMPTS; attempt++) {
			// nextInt(21) - 10 gives -10 to 10 inclusive on each horizontal axis; the vertical
			// axis uses nextInt(13) - 6, giving -6 to 6.
			int offsetX = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;
			int offsetY = random.nextInt(SPAWN_VERTICAL_RADIUS * 2 + 1) - SPAWN_VERTICAL_RADIUS;
			int offsetZ = random.nextInt(SPAWN_HORIZONTAL_RADIUS * 2 + 1) - SPAWN_HORIZONTAL_RADIUS;

			// The radiator's own cell is skipped, but the attempt still counts toward the 30
			// allowed.
			if (offsetX == 0 && offsetY == 0 && offsetZ == 0) {
				continue;
			}

			BlockPos candidate = center.offset(offsetX, offsetY, offsetZ);
			// Unloaded candidates are skipped, so the fluid and block reads below only touch
			// loaded chunks.
			if (!level.hasChunkAt(candidate)) {
				continue;
			}

			// Both the candidate and the block above it must hold water, source or flowing, since
			// the check uses the water tag. This gives the bleeder two blocks of water height.
			if (!level.getFluidState(candidate).is(FluidTags.WATER) || !level.getFluidState(candidate.above()).is(FluidTags.WATER)) {
				continue;
			}

			// Both cells must also be free of collision, so water held inside a solid waterlogged
			// block is rejected. After 30 failed attempts the method returns null and no bleeder
			// spawns.
			if (!level.getBlockState(candidate).getCollisionShape(level, candidate).isEmpty()) {
				continue;
			}

			if (!level.getBlockState(candidate.above()).getCollisionShape(level, candidate.above()).isEmpty()) {
				continue;
			}

			return candidate;
		}

		return null;
	}
}
