/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.storage;

import java.util.Optional;

/** Where saved data is read back from, key by key. */
public interface ValueInput {

    Optional<ValueInput> child(String key);

    ValueInput childOrEmpty(String key);

    boolean getBooleanOr(String key, boolean def);

    Optional<Integer> getInt(String key);

    int getIntOr(String key, int def);

    long getLongOr(String key, long def);

    float getFloatOr(String key, float def);

    double getDoubleOr(String key, double def);

    Optional<String> getString(String key);

    String getStringOr(String key, String def);

    Optional<int[]> getIntArray(String key);

    Optional<net.minecraft.nbt.CompoundTag> readCompound(String key);

    interface TypedInputList<T> extends Iterable<T> {
    }
}
