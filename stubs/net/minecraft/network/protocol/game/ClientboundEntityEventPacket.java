/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/** An entity's event (broadcastEntityEvent) sent to a client, which hands it to its copy of the entity. */
public record ClientboundEntityEventPacket(int entityId, byte eventId) implements Packet<Object> {
    public ClientboundEntityEventPacket(Entity entity, byte eventId) {
        this(entity.getId(), eventId);
    }
}
