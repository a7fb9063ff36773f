/*
 * Harmful effect whose behavior lives in a static post-tick handler for non-player Mobs that have
 * FLASHED. Each tick it drops the mob's target and stops its navigation. In water, every fourth
 * tick, it also replaces the velocity with a random swim along a unit horizontal direction and
 * turns the body, head and pitch to match.
 */
package net.mcreator.se.potion;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class FlashedMobEffect extends MobEffect {
	public FlashedMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}

	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Post event) {
		Entity eventEntity = event.getEntity();
		if (!(eventEntity instanceof LivingEntity entity)) return;
		if (entity instanceof Player) return;
		if (!(entity instanceof Mob mob)) return;
		if (!mob.hasEffect(SeModMobEffects.FLASHED)) return;

		// Flashed mobs should not continue attacking
		mob.setTarget(null);
		// Without stopping navigation, pathfinding would keep steering the mob toward its old
		// goal.
		mob.getNavigation().stop();

		// Only apply flash-swimming in water
		if (!mob.isInWater()) return;

		// Apply swimming movement every 4 ticks
		if (mob.tickCount % 4 != 0) return;

		// Create a random direction vector in 3D space
		double x = mob.getRandom().nextDouble() * 2.0 - 1.0;
		double z = mob.getRandom().nextDouble() * 2.0 - 1.0;
		// Vertical movement is limited to ±0.45, before scaling by speed.
		double y = (mob.getRandom().nextDouble() * 2.0 - 1.0) * 0.45;

		// Normalize x and z so vertical swim bias does not shrink horizontal swimming speed
		double horizontalLength = Math.sqrt(x * x + z * z);
		// Prevents division by a near-zero length; in that case the mob swims along +X.
		if (horizontalLength < 0.001) {
			x = 1;
			z = 0;
			horizontalLength = 1;
		}
		x /= horizontalLength;
		z /= horizontalLength;

		// Speed is between one and two times the movement speed attribute.
		double baseSpeed = mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
		// The multiplier is in [1, 2), so speed ranges from one times the attribute up to, but not
		// including, two times it.
		double speedMultiplier = 1.0 + mob.getRandom().nextDouble();
		double speed = baseSpeed * speedMultiplier;

		// Velocity is replaced outright, not blended. On the three ticks in between, normal
		// physics alone changes it.
		mob.setDeltaMovement(x * speed, y * speed, z * speed);

		// Make the mob face where it is moving
		float yaw = (float) (Mth.atan2(z, x) * (180 / Math.PI)) - 90.0F;
		mob.setYRot(Mth.wrapDegrees(yaw));
		mob.yBodyRot = mob.getYRot();
		mob.yHeadRot = mob.getYRot();

		// Also tilts the pitch toward the chosen y direction.
		float pitch = (float) (-Mth.atan2(y, 1.0) * (180 / Math.PI));
		mob.setXRot(Mth.clamp(pitch, -45.0F, 45.0F));
	}
}
