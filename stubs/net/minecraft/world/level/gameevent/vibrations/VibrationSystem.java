/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.gameevent.vibrations;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.GameEventListener;
import net.minecraft.world.level.gameevent.PositionSource;
import net.minecraft.world.phys.Vec3;

/** Something that hears vibrations: an event it accepts travels to it one block a tick, then it receives it. */
public interface VibrationSystem {
    Data getVibrationData();

    User getVibrationUser();

    interface User {
        int getListenerRadius();

        PositionSource getPositionSource();

        boolean canReceiveVibration(ServerLevel level, BlockPos pos, Holder<GameEvent> event, GameEvent.Context context);

        void onReceiveVibration(ServerLevel level, BlockPos pos, Holder<GameEvent> event, Entity source, Entity projectileOwner, float distance);

        /**
         * Gives null in this stub, unlike Minecraft, whose default is the vibrations event tag;
         * this stub's listener never checks the tag, so no event is filtered by it.
         */
        default TagKey<GameEvent> getListenableEvents() {
            return null;
        }
    }

    /** The vibration on its way, if any. */
    final class Data {
        private Holder<GameEvent> event;
        private BlockPos pos;
        private Entity source;
        private float distance;
        private int travelTimeInTicks;

        public boolean hasVibration() {
            return event != null;
        }
    }

    final class Listener implements GameEventListener {
        private final VibrationSystem system;

        public Listener(VibrationSystem system) {
            this.system = system;
        }

        @Override
        public PositionSource getListenerSource() {
            return system.getVibrationUser().getPositionSource();
        }

        @Override
        public int getListenerRadius() {
            return system.getVibrationUser().getListenerRadius();
        }

        @Override
        public boolean handleGameEvent(ServerLevel level, Holder<GameEvent> event, GameEvent.Context context, Vec3 pos) {
            Data data = system.getVibrationData();
            if (data.hasVibration()) return false;
            BlockPos at = BlockPos.containing(pos.x, pos.y, pos.z);
            if (!system.getVibrationUser().canReceiveVibration(level, at, event, context)) return false;
            // A listener with no position falls back to the event's own spot, so the distance is 0
            // and the vibration arrives on the next tick; Minecraft instead rejects the event.
            Vec3 listener = getListenerSource().getPosition(level).orElse(pos);
            data.event = event;
            data.pos = at;
            data.source = context.sourceEntity();
            data.distance = (float) listener.distanceTo(pos);
            data.travelTimeInTicks = (int) Math.floor(data.distance);
            return true;
        }
    }

    interface Ticker {
        static void tick(net.minecraft.world.level.Level level, Data data, User user) {
            if (!(level instanceof ServerLevel server) || !data.hasVibration()) return;
            if (--data.travelTimeInTicks > 0) return;
            Holder<GameEvent> event = data.event;
            data.event = null;
            user.onReceiveVibration(server, data.pos, event, data.source, null, data.distance);
        }
    }
}
