/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.portal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public record TeleportTransition(ServerLevel newLevel, Vec3 position, Vec3 deltaMovement, float yRot, float xRot, PostTeleportTransition postTeleportTransition) {
    public static final PostTeleportTransition DO_NOTHING = entity -> {
    };

    public TeleportTransition(ServerLevel newLevel, Vec3 position, Vec3 deltaMovement, float yRot, float xRot, java.util.Set<net.minecraft.world.entity.Relative> relatives, PostTeleportTransition post) {
        this(newLevel, position, deltaMovement, yRot, xRot, post);
    }

    @FunctionalInterface
    public interface PostTeleportTransition {
        void onTransition(net.minecraft.world.entity.Entity entity);
    }
}
