/*
 * Sends a client-side plume of smoke up from the top of an unbreakable block on every animation
 * tick. Each tick gives eight large smoke puffs spread over the top face, three slower cosy
 * campfire puffs, and, on about 35% of ticks, one signal-smoke column.
 */
package net.mcreator.se.block;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlackSmokerBlock extends Block {
	public BlackSmokerBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(-1, 3600000.0F));
	}

	@Override
	public void animateTick(BlockState blockstate, Level world, BlockPos pos, RandomSource random) {
		// addAlwaysVisibleParticle is only on ClientLevel. It skips the usual particle distance
		// culling, so the plume can be seen from far away.
		if (world instanceof ClientLevel clientLevel) {
			for (int i = 0; i < 8; i++) {
				// 0.05 plus a random value in [0, 0.9) keeps spawn points inside the top face; for
				// example, a roll of 0.5 gives x = pos + 0.55. y starts at the top surface and can
				// be up to a quarter block higher.
				double x = pos.getX() + 0.05D + random.nextDouble() * 0.9D;
				double y = pos.getY() + 1.0D + random.nextDouble() * 0.25D;
				double z = pos.getZ() + 0.05D + random.nextDouble() * 0.9D;
				// Horizontal drift is centred on zero (±0.0175), while dy is always positive
				// (0.035 to 0.095), so the smoke rises with a slight sideways spread.
				double dx = (random.nextDouble() - 0.5D) * 0.035D;
				double dy = 0.035D + random.nextDouble() * 0.06D;
				double dz = (random.nextDouble() - 0.5D) * 0.035D;
				clientLevel.addAlwaysVisibleParticle(ParticleTypes.LARGE_SMOKE, x, y, z, dx, dy, dz);
			}
			for (int i = 0; i < 3; i++) {
				double x = pos.getX() + 0.15D + random.nextDouble() * 0.7D;
				double y = pos.getY() + 1.0D;
				double z = pos.getZ() + 0.15D + random.nextDouble() * 0.7D;
				double dx = (random.nextDouble() - 0.5D) * 0.025D;
				double dy = 0.025D + random.nextDouble() * 0.04D;
				double dz = (random.nextDouble() - 0.5D) * 0.025D;
				clientLevel.addAlwaysVisibleParticle(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, dx, dy, dz);
			}
			// nextFloat returns a value in [0, 1), so this branch runs on about 35% of animation
			// ticks.
			if (random.nextFloat() < 0.35F) {
				double x = pos.getX() + 0.2D + random.nextDouble() * 0.6D;
				double y = pos.getY() + 1.0D;
				double z = pos.getZ() + 0.2D + random.nextDouble() * 0.6D;
				clientLevel.addAlwaysVisibleParticle(ParticleTypes.CAMPFIRE_SIGNAL_SMOKE, x, y, z, 0.0D, 0.045D, 0.0D);
			}
		}
	}
}
