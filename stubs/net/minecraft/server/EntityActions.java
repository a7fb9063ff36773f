/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.NaturalSpawner;

/**
 * Console actions for creatures and vehicles.
 * <pre>
 * spawn TYPE X Y Z          the game's natural spawner tries TYPE at the spot (caps, placement and spawn rules)
 * </pre>
 */
public final class EntityActions {
    private EntityActions() {
    }

    static void register() {
        Main.ACTIONS.put("spawn", (s, p, w) -> {
            EntityType<?> type = EntityType.byString(w[1]).orElseThrow(() -> new IllegalArgumentException("No entity type " + w[1]));
            Mob mob = NaturalSpawner.spawnAt(p.level(), type, new BlockPos(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])));
            s.print(mob == null ? "Natural spawn of " + w[1] + " refused" : "Natural spawn of " + w[1] + " as #" + mob.getId());
        });
    }
}
