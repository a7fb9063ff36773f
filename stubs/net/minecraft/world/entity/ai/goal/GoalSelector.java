/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs goals by priority. A goal starts when it can be used and no running goal holding one of
 * its flags outranks it; a running goal stops when it can no longer continue.
 */
public class GoalSelector {
    private final List<WrappedGoal> availableGoals = new ArrayList<>();
    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

    public void addGoal(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
        availableGoals.sort(java.util.Comparator.comparingInt(WrappedGoal::getPriority));
    }

    public void removeGoal(Goal goal) {
        for (WrappedGoal w : List.copyOf(availableGoals)) {
            if (w.getGoal() == goal) {
                w.stop();
                availableGoals.remove(w);
                lockedFlags.values().removeIf(v -> v == w);
            }
        }
    }

    public void tick() {
        for (WrappedGoal w : List.copyOf(availableGoals)) {
            if (w.isRunning() && !w.canContinueToUse()) {
                w.stop();
                lockedFlags.values().removeIf(v -> v == w);
            }
        }
        for (WrappedGoal w : List.copyOf(availableGoals)) {
            if (w.isRunning()) continue;
            boolean free = true;
            for (Goal.Flag flag : w.getFlags()) {
                WrappedGoal holder = lockedFlags.get(flag);
                if (holder != null && !holder.canBeReplacedBy(w)) free = false;
            }
            if (!free || !w.canUse()) continue;
            for (Goal.Flag flag : w.getFlags()) {
                WrappedGoal holder = lockedFlags.get(flag);
                if (holder != null) {
                    holder.stop();
                    lockedFlags.values().removeIf(v -> v == holder);
                }
                lockedFlags.put(flag, w);
            }
            w.start();
        }
        for (WrappedGoal w : List.copyOf(availableGoals)) if (w.isRunning()) w.tick();
    }
}
