/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** In water, turns the mob by at most the given angles per tick and swims it toward the wanted position. */
public class SmoothSwimmingMoveControl extends MoveControl {
    private final int maxTurnX;
    private final int maxTurnY;
    private final float inWaterSpeedModifier;
    private final float outsideWaterSpeedModifier;

    /**
     * applyGravity is ignored in this stub; in Minecraft, when true, the mob gets a small upward
     * push each tick while in water.
     */
    public SmoothSwimmingMoveControl(Mob mob, int maxTurnX, int maxTurnY, float inWaterSpeedModifier, float outsideWaterSpeedModifier, boolean applyGravity) {
        super(mob);
        this.maxTurnX = maxTurnX;
        this.maxTurnY = maxTurnY;
        this.inWaterSpeedModifier = inWaterSpeedModifier;
        this.outsideWaterSpeedModifier = outsideWaterSpeedModifier;
    }

    @Override
    public void tick() {
        if (operation != Operation.MOVE_TO || mob.getNavigation().isDone()) {
            mob.setSpeed(0.0F);
            mob.setXxa(0.0F);
            mob.setYya(0.0F);
            mob.setZza(0.0F);
            return;
        }
        double dx = wantedX - mob.getX(), dy = wantedY - mob.getY(), dz = wantedZ - mob.getZ();
        if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
            mob.setZza(0.0F);
            return;
        }
        float yaw = (float) (Mth.atan2(dz, dx) * Mth.RAD_TO_DEG) - 90.0F;
        mob.setYRot(rotlerp(mob.getYRot(), yaw, maxTurnY));
        mob.yBodyRot = mob.getYRot();
        mob.yHeadRot = mob.getYRot();
        float speed = (float) (speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED));
        if (mob.isInWater()) {
            mob.setSpeed(speed * inWaterSpeedModifier);
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            float pitch = Mth.clamp(Mth.wrapDegrees((float) -(Mth.atan2(dy, horizontal) * Mth.RAD_TO_DEG)), -maxTurnX, maxTurnX);
            mob.setXRot(rotlerp(mob.getXRot(), pitch, 5.0F));
            float cos = Mth.cos(mob.getXRot() * Mth.DEG_TO_RAD);
            float sin = Mth.sin(mob.getXRot() * Mth.DEG_TO_RAD);
            mob.zza = cos * speed;
            mob.yya = -sin * speed;
        } else {
            mob.setSpeed(speed * outsideWaterSpeedModifier);
        }
    }
}
