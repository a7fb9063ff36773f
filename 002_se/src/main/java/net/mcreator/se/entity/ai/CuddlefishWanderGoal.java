/*
 * Limits RandomSwimmingGoal to times when the cuddlefish is in WANDER mode; otherwise the parent's
 * timing and target choice apply unchanged.
 */
package net.mcreator.se.entity.ai;

import net.mcreator.se.entity.CuddlefishEntity;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;

public class CuddlefishWanderGoal extends RandomSwimmingGoal {

    private final CuddlefishEntity cuddlefish;

    public CuddlefishWanderGoal(CuddlefishEntity cuddlefish, double speed, int interval) {
        super(cuddlefish, speed, interval);
        this.cuddlefish = cuddlefish;
    }

    @Override
    public boolean canUse() {
        // The mode check comes first, so outside WANDER the parent's random roll and position
        // search never run; canContinueToUse ends a swim once the mode changes.
        return cuddlefish.getMode() == CuddlefishEntity.Mode.WANDER && super.canUse();
    }

    @Override
    public boolean canContinueToUse() {
        return cuddlefish.getMode() == CuddlefishEntity.Mode.WANDER && super.canContinueToUse();
    }
}
