/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.ticks;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;

/** Ticks scheduled for later, by position and block. */
public class LevelTicks<T> {
    private final List<Scheduled<T>> scheduled = new ArrayList<>();

    public record Scheduled<T>(BlockPos pos, T type, long triggerTick) {
    }

    public void schedule(BlockPos pos, T type, long triggerTick) {
        if (!hasScheduledTick(pos, type)) scheduled.add(new Scheduled<>(pos, type, triggerTick));
    }

    public boolean hasScheduledTick(BlockPos pos, T type) {
        for (Scheduled<T> s : scheduled) if (s.pos().equals(pos) && s.type() == type) return true;
        return false;
    }

    public int count() {
        return scheduled.size();
    }

    /** Takes out the ticks whose time has come, in order. */
    public List<Scheduled<T>> due(long now) {
        List<Scheduled<T>> out = new ArrayList<>();
        scheduled.removeIf(s -> s.triggerTick() <= now && out.add(s));
        out.sort(java.util.Comparator.comparingLong(Scheduled::triggerTick));
        return out;
    }
}
