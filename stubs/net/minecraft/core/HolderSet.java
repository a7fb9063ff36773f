/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.core;

import java.util.List;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    boolean contains(Holder<T> holder);

    static <T> HolderSet<T> direct(List<Holder<T>> holders) {
        return new HolderSet<>() {
            @Override
            public boolean contains(Holder<T> holder) {
                return holders.contains(holder);
            }

            @Override
            public java.util.Iterator<Holder<T>> iterator() {
                return holders.iterator();
            }
        };
    }
}
