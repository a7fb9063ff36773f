/*
 * A thrown projectile, shown as a snowball item, that BrinewingEntity fires through the static
 * shoot method. On an entity hit on the server it deals the owner's attack damage as mob
 * projectile damage and gives living targets the FROZEN effect for 60 ticks, three seconds at 20
 * ticks per second. Any hit removes it on the server, as does living past 100 ticks.
 */
package net.mcreator.se.entity;

import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class FrostBallEntity extends ThrowableItemProjectile {
	public FrostBallEntity(EntityType<FrostBallEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return Items.SNOWBALL;
	}

	/**
	 * Fires a frost ball from the shooter's eyes at the middle of the target; a hit deals the
	 * shooter's attack damage and freezes the target.
	 */
	public static FrostBallEntity shoot(BrinewingEntity shooter, LivingEntity target) {
		FrostBallEntity ball = new FrostBallEntity(SeModEntities.FROST_BALL.get(), shooter.level());
		ball.setOwner(shooter);
		// Starts 0.1 below the shooter's eye height, at the shooter's own x and z.
		ball.setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
		// Aims from the ball's start at the target's mid-height (getY(0.5)) with speed 1.2 and
		// zero spread; shoot normalises the direction, so a near or far target gives the same
		// speed.
		ball.shoot(target.getX() - ball.getX(), target.getY(0.5) - ball.getY(), target.getZ() - ball.getZ(), 1.2F, 0.0F);
		shooter.level().addFreshEntity(ball);
		return ball;
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		// Damage and freezing need both a server level and an owner that is a LivingEntity, since
		// the damage amount is read from the owner's ATTACK_DAMAGE; with no such owner the hit
		// does nothing here.
		if (this.level() instanceof ServerLevel level && this.getOwner() instanceof LivingEntity owner) {
			result.getEntity().hurtServer(level, this.damageSources().mobProjectile(this, owner), (float) owner.getAttributeValue(Attributes.ATTACK_DAMAGE));
			// Only living entities take the effect; any other hit entity still receives the damage
			// call above.
			if (result.getEntity() instanceof LivingEntity living)
				living.addEffect(new MobEffectInstance(SeModMobEffects.FROZEN, 60, 0));
		}
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		// super.onHit first passes the hit on to onHitEntity, so damage lands before the ball is
		// discarded.
		if (!this.level().isClientSide())
			this.discard();
	}

	@Override
	public void tick() {
		super.tick();
		// A ball that hits nothing is removed once tickCount passes 100, five seconds at 20 ticks
		// per second.
		if (!this.level().isClientSide() && this.tickCount > 100)
			this.discard();
	}
}
