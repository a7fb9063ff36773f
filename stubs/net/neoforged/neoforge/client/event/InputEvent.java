/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.InteractionHand;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class InputEvent extends Event {
    /** The mouse wheel turned; cancelling keeps the game from using it. */
    public static class MouseScrollingEvent extends InputEvent implements ICancellableEvent {
        private final double scrollDeltaY;

        public MouseScrollingEvent(double scrollDeltaY) {
            this.scrollDeltaY = scrollDeltaY;
        }

        public double getScrollDeltaY() {
            return scrollDeltaY;
        }
    }

    /** The attack, use or pick-block key was pressed; cancelling keeps the game from acting on it. */
    public static class InteractionKeyMappingTriggered extends InputEvent implements ICancellableEvent {
        private final KeyMapping keyMapping;
        private final InteractionHand hand;
        private final boolean attack;

        public InteractionKeyMappingTriggered(KeyMapping keyMapping, InteractionHand hand, boolean attack) {
            this.keyMapping = keyMapping;
            this.hand = hand;
            this.attack = attack;
        }

        public InteractionHand getHand() {
            return hand;
        }

        public boolean isAttack() {
            return attack;
        }

        public boolean isUseItem() {
            return keyMapping == net.minecraft.client.Minecraft.getInstance().options.keyUse;
        }
    }
}
