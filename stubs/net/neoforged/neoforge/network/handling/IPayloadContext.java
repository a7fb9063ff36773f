/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import net.minecraft.world.entity.player.Player;

/** Where a payload arrived: the receiving side's player. */
public interface IPayloadContext {
    Player player();

    boolean isClientbound();

    /** Runs work on the receiving side's main thread; the stand-in is already there. */
    default CompletableFuture<Void> enqueueWork(Runnable work) {
        work.run();
        return CompletableFuture.completedFuture(null);
    }
}
