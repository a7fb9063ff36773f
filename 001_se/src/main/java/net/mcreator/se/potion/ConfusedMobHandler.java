/*
 * Runs after every entity tick and acts only on a Mob that holds the effect registered as
 * se:confused. It first drops the mob's target, then, while the mob is in water, turns it and adds
 * a push toward where it now faces. All randomness comes from one shared static RANDOM, and each
 * step reads the rotation written by the step before it.
 */
package net.mcreator.se.potion;

import java.util.Random;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * Makes confused mobs face a random direction and move that way only while they are in water.
 *
 * The heading is re-rolled every 8 ticks or by a small random chance,
 * and the mob is pushed along the direction it is facing.
 */
@EventBusSubscriber
public class ConfusedMobHandler {
	private static final Random RANDOM = new Random();
	private static final ResourceLocation CONFUSED_ID = ResourceLocation.fromNamespaceAndPath("se", "confused");

	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Post event) {
		if (!(event.getEntity() instanceof Mob mob))
			return;

		// Matching by registry id means this handler needs no reference to the registered effect
		// holder.
		boolean confused = mob.getActiveEffects().stream()
				.anyMatch(effect -> {
					if (effect == null || effect.getEffect() == null)
						return false;

					Holder<MobEffect> holder = effect.getEffect();
					ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(holder.value());
					return CONFUSED_ID.equals(id);
				});
		if (!confused)
			return;

		mob.setTarget(null);

		if (!mob.isInWater())
			return;

		if (mob.tickCount % 8 == 0 || RANDOM.nextFloat() < 0.08F) {
			// The yaw offset is -90 to +90 degrees and the pitch offset -50 to +50. For example,
			// yaw 170 with a roll of 0.9 gives 242, which wrapDegrees turns into -118.
			float randomYaw = mob.getYRot() + (RANDOM.nextFloat() - 0.5F) * 180.0F;
			float randomPitch = mob.getXRot() + (RANDOM.nextFloat() - 0.5F) * 100.0F;
			randomPitch = Mth.clamp(randomPitch, -75.0F, 75.0F);

			mob.setYRot(randomYaw);
			mob.setXRot(randomPitch);
			mob.setYRot(Mth.wrapDegrees(mob.getYRot()));
		}

		double yaw = Math.toRadians(mob.getYRot());
		double pitch = Math.toRadians(mob.getXRot());
		// This is the facing vector for Minecraft's angle convention. Yaw 0 with pitch 0 gives (0,
		// 0, 1); a positive pitch makes Y negative, so the push points down.
		double forwardX = -Math.sin(yaw) * Math.cos(pitch);
		double forwardY = -Math.sin(pitch);
		double forwardZ = Math.cos(yaw) * Math.cos(pitch);
		// Push strength per tick is between 0.08 and 0.20.
		double randomStrength = 0.08 + RANDOM.nextDouble() * 0.12;

		// Keeping 75% of the old velocity and adding s each tick settles near s / 0.25. For a
		// steady 0.14 that is about 0.56 along the heading.
		mob.setDeltaMovement(mob.getDeltaMovement()
				.scale(0.75)
				.add(forwardX * randomStrength, forwardY * randomStrength, forwardZ * randomStrength));

		// Occasionally replace the motion with a random burst.
		if (RANDOM.nextFloat() < 0.025F) {
			// About 2.5% of ticks drop the heading push and use this instead: X and Z within
			// ±0.25, Y within ±0.175.
			mob.setDeltaMovement(
					(RANDOM.nextDouble() - 0.5) * 0.5,
					(RANDOM.nextDouble() - 0.5) * 0.35,
					(RANDOM.nextDouble() - 0.5) * 0.5
			);
		}
	}
}
