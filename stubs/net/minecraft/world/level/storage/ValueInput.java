/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.core.HolderLookup;

/** Where saved data is read back from, key by key. */
public interface ValueInput {
    <T> Optional<T> read(String key, Codec<T> codec);

    Optional<ValueInput> child(String key);

    ValueInput childOrEmpty(String key);

    <T> Optional<TypedInputList<T>> list(String key, Codec<T> codec);

    <T> TypedInputList<T> listOrEmpty(String key, Codec<T> codec);

    boolean getBooleanOr(String key, boolean def);

    byte getByteOr(String key, byte def);

    int getShortOr(String key, short def);

    Optional<Integer> getInt(String key);

    int getIntOr(String key, int def);

    long getLongOr(String key, long def);

    Optional<Long> getLong(String key);

    float getFloatOr(String key, float def);

    double getDoubleOr(String key, double def);

    Optional<String> getString(String key);

    String getStringOr(String key, String def);

    Optional<int[]> getIntArray(String key);

    Optional<net.minecraft.nbt.CompoundTag> readCompound(String key);

    HolderLookup.Provider lookup();

    interface TypedInputList<T> extends Iterable<T> {
        boolean isEmpty();

        java.util.stream.Stream<T> stream();
    }
}
