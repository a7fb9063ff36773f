/*
 * Immutable per-player PDA state: discovered creatures and biomes, unlocked and enabled ping ids,
 * and three long counters for Alan progress and time spent in below_zero. Sets keep insertion
 * order and are wrapped as unmodifiable. Every with* method returns this when nothing changes and
 * otherwise a new instance, so callers must store the result. CODEC handles saved data with
 * defaults for missing fields, and STREAM_CODEC handles network transfer through write and read.
 * The constructor keeps enabled pings a subset of unlocked pings and keeps the below-zero time
 * non-negative.
 */
package net.mcreator.se.pda;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class PDAData {
    /**
     * Missing fields decode as empty lists, -1 for the two unset times and 0 for below-zero time.
     * The getters copy each set into an ArrayList because listOf encodes lists.
     */
    public static final MapCodec<PDAData> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.STRING.listOf().optionalFieldOf("creatures", List.of()).forGetter(data -> new ArrayList<>(data.creatures)),
            Codec.STRING.listOf().optionalFieldOf("biomes", List.of()).forGetter(data -> new ArrayList<>(data.biomes)),
            Codec.STRING.listOf().optionalFieldOf("unlocked_pings", List.of()).forGetter(data -> new ArrayList<>(data.unlockedPings)),
            Codec.STRING.listOf().optionalFieldOf("enabled_pings", List.of()).forGetter(data -> new ArrayList<>(data.enabledPings)),
            Codec.LONG.optionalFieldOf("alan_progress_start_time", -1L).forGetter(data -> data.alanProgressStartTime),
            Codec.LONG.optionalFieldOf("next_alan_voice_time", -1L).forGetter(data -> data.nextAlanVoiceTime),
            Codec.LONG.optionalFieldOf("below_zero_time_ticks", 0L).forGetter(data -> data.belowZeroTimeTicks)
    ).apply(instance, (creatures, biomes, unlockedPings, enabledPings, alanProgressStartTime,
            nextAlanVoiceTime, belowZeroTimeTicks) -> new PDAData(
            creatures,
            biomes,
            unlockedPings,
            enabledPings,
            alanProgressStartTime,
            nextAlanVoiceTime,
            belowZeroTimeTicks
    )));
    /**
     * write is the encoder and read the decoder, so both must keep the same field order.
     */
    public static final StreamCodec<FriendlyByteBuf, PDAData> STREAM_CODEC = StreamCodec.ofMember(PDAData::write,
            PDAData::read);

    private final Set<String> creatures;
    private final Set<String> biomes;
    private final Set<String> unlockedPings;
    private final Set<String> enabledPings;
    private final long alanProgressStartTime;
    private final long nextAlanVoiceTime;
    private final long belowZeroTimeTicks;

    /**
     * -1 marks the Alan start time and next voice time as not yet set; ArchitectPingProgression
     * tests for values below 0.
     */
    public PDAData() {
        this(List.of(), List.of(), List.of(), List.of(), -1L, -1L, 0L);
    }

    private PDAData(List<String> creatures, List<String> biomes, List<String> unlockedPings,
            List<String> enabledPings, long alanProgressStartTime, long nextAlanVoiceTime,
            long belowZeroTimeTicks) {
        // Turning each list into a set drops duplicates while keeping first-seen order; for
        // example, ["a","a","b"] becomes {a, b}.
        this(new LinkedHashSet<>(creatures), new LinkedHashSet<>(biomes), new LinkedHashSet<>(unlockedPings),
                new LinkedHashSet<>(enabledPings), alanProgressStartTime, nextAlanVoiceTime,
                belowZeroTimeTicks);
    }

    private PDAData(Set<String> creatures, Set<String> biomes, Set<String> unlockedPings,
            Set<String> enabledPings, long alanProgressStartTime, long nextAlanVoiceTime,
            long belowZeroTimeTicks) {
        // Copying before wrapping means later changes to a caller's set cannot reach this
        // instance.
        this.creatures = Collections.unmodifiableSet(new LinkedHashSet<>(creatures));
        this.biomes = Collections.unmodifiableSet(new LinkedHashSet<>(biomes));
        this.unlockedPings = Collections.unmodifiableSet(new LinkedHashSet<>(unlockedPings));
        Set<String> validEnabled = new LinkedHashSet<>(enabledPings);
        // Enabled ids that are not unlocked are dropped; for example, unlocked {a} with enabled
        // {a, b} keeps enabled {a}.
        validEnabled.retainAll(unlockedPings);
        this.enabledPings = Collections.unmodifiableSet(validEnabled);
        this.alanProgressStartTime = alanProgressStartTime;
        this.nextAlanVoiceTime = nextAlanVoiceTime;
        // A negative below-zero time is stored as 0.
        this.belowZeroTimeTicks = Math.max(0L, belowZeroTimeTicks);
    }

    public static PDAData empty() {
        return new PDAData();
    }

    /**
     * The returned sets are unmodifiable, so changes must go through the with* methods.
     */
    public Set<String> creatures() {
        return creatures;
    }

    public Set<String> biomes() {
        return biomes;
    }

    public Set<String> unlockedPings() {
        return unlockedPings;
    }

    public Set<String> enabledPings() {
        return enabledPings;
    }

    public long alanProgressStartTime() {
        return alanProgressStartTime;
    }

    public long nextAlanVoiceTime() {
        return nextAlanVoiceTime;
    }

    public long belowZeroTimeTicks() {
        return belowZeroTimeTicks;
    }

    public boolean hasCreature(String id) {
        return creatures.contains(id);
    }

    public boolean hasBiome(String id) {
        return biomes.contains(id);
    }

    public boolean hasPing(String id) {
        return unlockedPings.contains(id);
    }

    public boolean isPingEnabled(String id) {
        return enabledPings.contains(id);
    }

    public PDAData withCreature(String id) {
        // A null, blank or already present id returns the same instance unchanged.
        if (id == null || id.isBlank() || creatures.contains(id)) {
            return this;
        }
        Set<String> updated = new LinkedHashSet<>(creatures);
        updated.add(id);
        return copy(updated, biomes, unlockedPings, enabledPings, alanProgressStartTime,
                nextAlanVoiceTime, belowZeroTimeTicks);
    }

    public PDAData withBiome(String id) {
        if (id == null || id.isBlank() || biomes.contains(id)) {
            return this;
        }
        Set<String> updated = new LinkedHashSet<>(biomes);
        updated.add(id);
        return copy(creatures, updated, unlockedPings, enabledPings, alanProgressStartTime,
                nextAlanVoiceTime, belowZeroTimeTicks);
    }

    public PDAData withUnlockedPing(String id) {
        if (id == null || id.isBlank() || unlockedPings.contains(id)) {
            return this;
        }
        Set<String> unlocked = new LinkedHashSet<>(unlockedPings);
        Set<String> enabled = new LinkedHashSet<>(enabledPings);
        unlocked.add(id);
        // A newly unlocked ping starts enabled.
        enabled.add(id);
        return copy(creatures, biomes, unlocked, enabled, alanProgressStartTime, nextAlanVoiceTime,
                belowZeroTimeTicks);
    }

    public PDAData withPingEnabled(String id, boolean enabled) {
        // Only unlocked pings can be toggled; a null or locked id is ignored.
        if (id == null || !unlockedPings.contains(id)) {
            return this;
        }
        if (enabledPings.contains(id) == enabled) {
            return this;
        }
        Set<String> updated = new LinkedHashSet<>(enabledPings);
        if (enabled) {
            updated.add(id);
        } else {
            updated.remove(id);
        }
        return copy(creatures, biomes, unlockedPings, updated, alanProgressStartTime,
                nextAlanVoiceTime, belowZeroTimeTicks);
    }

    public PDAData withAlanProgressStartTime(long time) {
        // Set only once: after a non-negative start time exists, later calls are ignored.
        if (alanProgressStartTime >= 0L) {
            return this;
        }
        return copy(creatures, biomes, unlockedPings, enabledPings, time, nextAlanVoiceTime,
                belowZeroTimeTicks);
    }

    public PDAData withNextAlanVoiceTime(long time) {
        // Returns the same instance when the value is unchanged, which lets callers compare by
        // identity.
        if (nextAlanVoiceTime == time) {
            return this;
        }
        return copy(creatures, biomes, unlockedPings, enabledPings, alanProgressStartTime, time,
                belowZeroTimeTicks);
    }

    public PDAData withBelowZeroTimeTicks(long ticks) {
        // A negative value passed here is clamped to 0 by the constructor.
        if (belowZeroTimeTicks == ticks) {
            return this;
        }
        return copy(creatures, biomes, unlockedPings, enabledPings, alanProgressStartTime,
                nextAlanVoiceTime, ticks);
    }

    private static PDAData copy(Set<String> creatures, Set<String> biomes, Set<String> unlocked,
            Set<String> enabled, long start, long nextVoice, long belowZeroTicks) {
        return new PDAData(creatures, biomes, unlocked, enabled, start, nextVoice, belowZeroTicks);
    }

    /**
     * The four sets are written first, then the three longs, and read must mirror this order.
     */
    public void write(FriendlyByteBuf buffer) {
        writeSet(buffer, creatures);
        writeSet(buffer, biomes);
        writeSet(buffer, unlockedPings);
        writeSet(buffer, enabledPings);
        buffer.writeLong(alanProgressStartTime);
        buffer.writeLong(nextAlanVoiceTime);
        buffer.writeLong(belowZeroTimeTicks);
    }

    public static PDAData read(FriendlyByteBuf buffer) {
        // A null buffer yields the default state rather than failing.
        if (buffer == null) {
            return empty();
        }
        // Java evaluates arguments left to right, so the reads happen in the same order as write.
        return new PDAData(readSet(buffer), readSet(buffer), readSet(buffer), readSet(buffer),
                buffer.readLong(), buffer.readLong(), buffer.readLong());
    }

    private static void writeSet(FriendlyByteBuf buffer, Set<String> values) {
        buffer.writeVarInt(values.size());
        for (String value : values) {
            // Each string is limited to 256 characters, and a longer one fails to encode.
            buffer.writeUtf(value, 256);
        }
    }

    private static List<String> readSet(FriendlyByteBuf buffer) {
        int count = buffer.readVarInt();
        // A count outside 0 to 4096 is rejected before any allocation, so a corrupt or oversized
        // count cannot trigger a huge list.
        if (count < 0 || count > 4096) {
            throw new IllegalArgumentException("Invalid PDA entry count: " + count);
        }
        List<String> values = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            values.add(buffer.readUtf(256));
        }
        return values;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PDAData other)) {
            return false;
        }
        return creatures.equals(other.creatures) && biomes.equals(other.biomes)
                && unlockedPings.equals(other.unlockedPings)
                && enabledPings.equals(other.enabledPings)
                && alanProgressStartTime == other.alanProgressStartTime
                && nextAlanVoiceTime == other.nextAlanVoiceTime
                && belowZeroTimeTicks == other.belowZeroTimeTicks;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal instances hash alike.
        return Objects.hash(creatures, biomes, unlockedPings, enabledPings, alanProgressStartTime,
                nextAlanVoiceTime, belowZeroTimeTicks);
    }
}
