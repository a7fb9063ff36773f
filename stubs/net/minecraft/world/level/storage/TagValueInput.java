/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.util.ProblemReporter;

/** Reads saved data back from a compound tag; a value of the wrong kind reads as missing and is reported. */
public class TagValueInput implements ValueInput {
    private final ProblemReporter reporter;
    private final HolderLookup.Provider lookup;
    private final CompoundTag input;

    private TagValueInput(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag input) {
        this.reporter = reporter;
        this.lookup = lookup;
        this.input = input;
    }

    public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag tag) {
        return new TagValueInput(reporter, lookup == null ? RegistryAccess.INSTANCE : lookup, tag);
    }

    @Override
    public Optional<ValueInput> child(String key) {
        return input.getCompound(key).map(c -> new TagValueInput(reporter, lookup, c));
    }

    @Override
    public ValueInput childOrEmpty(String key) {
        return child(key).orElseGet(() -> new TagValueInput(reporter, lookup, new CompoundTag()));
    }

    /**
     * Decodes each element through the codec alone, without the registry ops from the lookup that
     * the game's class uses, and skips an element that throws after reporting it.
     */
    private <T> TypedInputList<T> typed(ListTag list, Codec<T> codec) {
        List<T> values = new ArrayList<>();
        for (Tag t : list) {
            try {
                values.add(codec.decode(t));
            } catch (RuntimeException e) {
                reporter.report("Failed to read list element: " + e);
            }
        }
        return new TypedInputList<>() {

            @Override
            public Iterator<T> iterator() {
                return values.iterator();
            }
        };
    }

    @Override
    public boolean getBooleanOr(String key, boolean def) {
        return input.getBooleanOr(key, def);
    }

    @Override
    public Optional<Integer> getInt(String key) {
        return input.getInt(key);
    }

    @Override
    public int getIntOr(String key, int def) {
        return input.getIntOr(key, def);
    }

    @Override
    public long getLongOr(String key, long def) {
        return input.getLongOr(key, def);
    }

    @Override
    public float getFloatOr(String key, float def) {
        return input.getFloatOr(key, def);
    }

    @Override
    public double getDoubleOr(String key, double def) {
        return input.getDoubleOr(key, def);
    }

    @Override
    public Optional<String> getString(String key) {
        return input.getString(key);
    }

    @Override
    public String getStringOr(String key, String def) {
        return input.getStringOr(key, def);
    }

    @Override
    public Optional<int[]> getIntArray(String key) {
        return input.getIntArray(key);
    }

    @Override
    public Optional<CompoundTag> readCompound(String key) {
        return input.getCompound(key).map(CompoundTag::copy);
    }
}
