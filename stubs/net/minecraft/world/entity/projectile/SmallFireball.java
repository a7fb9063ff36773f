/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity.projectile;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** A small fireball shot along a direction; it sets what it hits alight. */
public class SmallFireball extends Projectile {
    public SmallFireball(EntityType<? extends SmallFireball> type, Level level) {
        super(type, level);
    }

    public SmallFireball(Level level, LivingEntity owner, Vec3 movement) {
        this(EntityType.SMALL_FIREBALL, level);
        setOwner(owner);
        snapTo(owner.getX(), owner.getEyeY(), owner.getZ());
        setDeltaMovement(movement.normalize().scale(0.1));
    }

    /** Hurts what it hits by 5 as a fireball and, if that lands, sets it alight for 5 seconds. */
    @Override
    protected void onHitEntity(EntityHitResult result) {
        if (level() instanceof ServerLevel level
                && result.getEntity().hurtServer(level, damageSources().source(DamageTypes.FIREBALL, this, getOwner()), 5.0F))
            result.getEntity().igniteForSeconds(5.0F);
    }

    /** Gone on any hit. */
    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        if (!level().isClientSide()) discard();
    }
}
