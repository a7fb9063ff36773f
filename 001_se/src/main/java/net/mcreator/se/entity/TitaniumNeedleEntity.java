/*
 * Defines a thrown projectile that the static shoot method launches from a NeedlerMangoEntity at a
 * target. When it hits an entity, the server deals damage equal to the owner's attack damage
 * attribute. Any hit, or flying for more than 100 ticks, removes it on the server side.
 */
package net.mcreator.se.entity;

import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.init.SeModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class TitaniumNeedleEntity extends ThrowableItemProjectile {
	public TitaniumNeedleEntity(EntityType<TitaniumNeedleEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		// This is the item the projectile shows when no other item has been set on it.
		return SeModItems.TITANIUM_INGOT.get();
	}

	/**
	 * Fires a titanium needle from the shooter's eyes at the middle of the target; a hit deals the
	 * shooter's attack damage.
	 */
	public static TitaniumNeedleEntity shoot(NeedlerMangoEntity shooter, LivingEntity target) {
		TitaniumNeedleEntity needle = new TitaniumNeedleEntity(SeModEntities.TITANIUM_NEEDLE.get(), shooter.level());
		needle.setOwner(shooter);
		// The needle starts at the shooter's horizontal position, 0.1 below its eye height.
		needle.setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
		// The direction is target minus start, aimed at half the target's height; speed is 1.6 and
		// inaccuracy is 0, so there is no random spread.
		needle.shoot(target.getX() - needle.getX(), target.getY(0.5) - needle.getY(), target.getZ() - needle.getZ(), 1.6F, 0.0F);
		shooter.level().addFreshEntity(needle);
		return needle;
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		// Damage is dealt only on the server and only while the owner is a living entity; if the
		// owner is gone, this code deals no damage.
		if (this.level() instanceof ServerLevel level && this.getOwner() instanceof LivingEntity owner) {
			result.getEntity().hurtServer(level, this.damageSources().mobProjectile(this, owner), (float) owner.getAttributeValue(Attributes.ATTACK_DAMAGE));
		}
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		// This runs after super.onHit, so the entity or block handler finishes first; any hit ends
		// the needle.
		if (!this.level().isClientSide())
			this.discard();
	}

	@Override
	public void tick() {
		super.tick();
		// A needle that has not hit anything is removed once tickCount passes 100, that is, on its
		// 101st tick.
		if (!this.level().isClientSide() && this.tickCount > 100)
			this.discard();
	}
}
