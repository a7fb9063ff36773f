/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

/** Writes saved data into a compound tag. */
public class TagValueOutput implements ValueOutput {
    private final CompoundTag output;
    private final ProblemReporter reporter;

    private TagValueOutput(ProblemReporter reporter, CompoundTag output) {
        this.reporter = reporter;
        this.output = output;
    }

    public static TagValueOutput createWithoutContext(ProblemReporter reporter) {
        return new TagValueOutput(reporter, new CompoundTag());
    }

    public static TagValueOutput createWithContext(ProblemReporter reporter, net.minecraft.core.HolderLookup.Provider lookup) {
        // The lookup provider is ignored here, unlike Minecraft, which uses it to write
        // registry-aware data, so both factories build the same output.
        return new TagValueOutput(reporter, new CompoundTag());
    }

    @Override
    public void putBoolean(String key, boolean value) {
        output.putBoolean(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        output.putInt(key, value);
    }

    @Override
    public void putLong(String key, long value) {
        output.putLong(key, value);
    }

    @Override
    public void putFloat(String key, float value) {
        output.putFloat(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        output.putDouble(key, value);
    }

    @Override
    public void putString(String key, String value) {
        output.putString(key, value);
    }

    @Override
    public void putIntArray(String key, int[] value) {
        output.putIntArray(key, value);
    }

    @Override
    public void store(String key, CompoundTag tag) {
        output.put(key, tag.copy());
    }

    @Override
    public ValueOutput child(String key) {
        CompoundTag child = new CompoundTag();
        output.put(key, child);
        return new TagValueOutput(reporter, child);
    }

    public CompoundTag buildResult() {
        return output;
    }
}
