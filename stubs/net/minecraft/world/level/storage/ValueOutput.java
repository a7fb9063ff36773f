/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.storage;

/** Where saved data is written, key by key. */
public interface ValueOutput {

    void putBoolean(String key, boolean value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putDouble(String key, double value);

    void putString(String key, String value);

    void putIntArray(String key, int[] value);

    void store(String key, net.minecraft.nbt.CompoundTag tag);

    ValueOutput child(String key);

    interface TypedOutputList<T> {
    }
}
