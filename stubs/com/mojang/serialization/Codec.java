/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.nbt.ByteTag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.LongTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;

/** Turns a value into the host's tag format and back. decode throws on a tag of the wrong kind. */
public interface Codec<A> {
    Tag encode(A value);

    /**
     * Returns the value or throws, unlike DataFixerUpper, where decoding returns a DataResult that
     * carries either the value or an error message instead of throwing.
     */
    A decode(Tag tag);

    Codec<Boolean> BOOL = of(v -> ByteTag.valueOf((byte) (v ? 1 : 0)), t -> ((NumericTag) t).box().byteValue() != 0);
    Codec<Integer> INT = of(IntTag::valueOf, t -> ((NumericTag) t).box().intValue());
    Codec<Long> LONG = of(LongTag::valueOf, t -> ((NumericTag) t).box().longValue());
    Codec<Float> FLOAT = of(FloatTag::valueOf, t -> ((NumericTag) t).box().floatValue());
    Codec<Double> DOUBLE = of(DoubleTag::valueOf, t -> ((NumericTag) t).box().doubleValue());
    Codec<String> STRING = of(StringTag::valueOf, t -> ((StringTag) t).value());

    static <A> Codec<A> of(Function<A, Tag> encoder, Function<Tag, A> decoder) {
        return new Codec<>() {
            @Override
            public Tag encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(Tag tag) {
                return decoder.apply(tag);
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return of(s -> encode(from.apply(s)), t -> to.apply(decode(t)));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            ListTag tag = new ListTag();
            for (A a : list) tag.add(encode(a));
            return tag;
        }, t -> {
            List<A> out = new ArrayList<>();
            for (Tag e : (ListTag) t) out.add(decode(e));
            return out;
        });
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public void encode(A value, CompoundTag into) {
                into.put(name, self.encode(value));
            }

            @Override
            public A decode(CompoundTag from) {
                if (!from.contains(name)) throw new IllegalArgumentException("No key " + name + " in " + from);
                return self.decode(from.get(name));
            }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public void encode(Optional<A> value, CompoundTag into) {
                value.ifPresent(v -> into.put(name, self.encode(v)));
            }

            @Override
            public Optional<A> decode(CompoundTag from) {
                return from.contains(name) ? Optional.of(self.decode(from.get(name))) : Optional.empty();
            }
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), v -> java.util.Objects.equals(v, defaultValue) ? Optional.empty() : Optional.of(v));
    }
}
