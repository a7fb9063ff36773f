/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    public Entity getOwner() {
        return owner;
    }

    /**
     * Ignores inaccuracy and sets no rotation, while the game adds random spread scaled by
     * inaccuracy and turns the projectile to face its motion.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        setDeltaMovement(new net.minecraft.world.phys.Vec3(x, y, z).normalize().scale(velocity));
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
    }

    /** Moves along the motion; on the server, the first block or entity in the way is hit. */
    @Override
    public void tick() {
        super.tick();
        net.minecraft.world.phys.HitResult hit = null;
        if (!level().isClientSide()) {
            net.minecraft.world.phys.Vec3 start = position();
            net.minecraft.world.phys.Vec3 end = start.add(getDeltaMovement());
            net.minecraft.world.phys.BlockHitResult block = level().clip(new net.minecraft.world.level.ClipContext(start, end,
                    net.minecraft.world.level.ClipContext.Block.COLLIDER, net.minecraft.world.level.ClipContext.Fluid.NONE, this));
            boolean blocked = block.getType() != net.minecraft.world.phys.HitResult.Type.MISS;
            if (blocked) end = block.getLocation();
            net.minecraft.world.phys.EntityHitResult entity = ProjectileUtil.getEntityHitResult(this, start, end,
                    getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0), this::canHitEntity, Double.MAX_VALUE);
            hit = entity != null ? entity : blocked ? block : null;
        }
        move(net.minecraft.world.entity.MoverType.SELF, getDeltaMovement());
        if (hit != null) onHit(hit);
    }

    /**
     * The owner is never hit here, while the game lets a projectile hit its owner once it has left
     * the owner's box and only spares passengers of the same vehicle.
     */
    protected boolean canHitEntity(Entity target) {
        return target.isPickable() && !target.isSpectator() && target != owner;
    }

    protected void onHit(net.minecraft.world.phys.HitResult result) {
        if (result instanceof net.minecraft.world.phys.EntityHitResult entity) onHitEntity(entity);
        else if (result instanceof net.minecraft.world.phys.BlockHitResult block) onHitBlock(block);
    }

    protected void onHitEntity(net.minecraft.world.phys.EntityHitResult result) {
    }

    protected void onHitBlock(net.minecraft.world.phys.BlockHitResult result) {
    }
}
