/*
 * Gives CuddlefishEntity the stock owner-following behaviour, passing the speed and the start and
 * stop follow distances straight to FollowOwnerGoal.
 */
package net.mcreator.se.entity.ai;

import net.mcreator.se.entity.CuddlefishEntity;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;

public class CuddlefishFollowOwnerGoal extends FollowOwnerGoal {

    public CuddlefishFollowOwnerGoal(CuddlefishEntity cuddlefish, double speedModifier, float startDistance, float stopDistance) {
        super(cuddlefish, speedModifier, startDistance, stopDistance);
    }

}
