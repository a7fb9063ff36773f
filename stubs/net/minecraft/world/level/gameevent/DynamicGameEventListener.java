/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.gameevent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

/** A listener an entity carries; it hears events in the level it was added to until it is removed. */
public class DynamicGameEventListener<T extends GameEventListener> {
    private static final Map<ServerLevel, List<GameEventListener>> LISTENERS = new WeakHashMap<>();
    private final T listener;

    public DynamicGameEventListener(T listener) {
        this.listener = listener;
    }

    public void add(ServerLevel level) {
        List<GameEventListener> list = LISTENERS.computeIfAbsent(level, l -> new ArrayList<>());
        if (!list.contains(listener)) list.add(listener);
    }

    public void remove(ServerLevel level) {
        List<GameEventListener> list = LISTENERS.get(level);
        if (list != null) list.remove(listener);
    }

    /** Hands a game event to every listener in the level whose radius reaches it. */
    public static void post(ServerLevel level, Holder<GameEvent> event, Vec3 pos, GameEvent.Context context) {
        for (GameEventListener l : List.copyOf(LISTENERS.getOrDefault(level, List.of()))) {
            Vec3 at = l.getListenerSource().getPosition(level).orElse(null);
            if (at != null && at.distanceToSqr(pos) <= (double) l.getListenerRadius() * l.getListenerRadius()) l.handleGameEvent(level, event, context, pos);
        }
    }
}
