/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.gameevent;

import java.util.Optional;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Where a game event listener hears from. */
public interface PositionSource {
    Optional<Vec3> getPosition(Level level);
}
