/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;
import net.minecraft.nbt.CompoundTag;

/** Reads and writes a value as entries of a compound tag. */
public abstract class MapCodec<A> {
    public abstract void encode(A value, CompoundTag into);

    public abstract A decode(CompoundTag from);

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            @Override
            public void encode(S value, CompoundTag into) {
                self.encode(from.apply(value), into);
            }

            @Override
            public S decode(CompoundTag tag) {
                return to.apply(self.decode(tag));
            }
        };
    }

    public Codec<A> codec() {
        // Decoding casts the tag to CompoundTag, so any other tag throws ClassCastException, where
        // the library's map codec gives an error result instead.
        return Codec.of(value -> {
            CompoundTag tag = new CompoundTag();
            encode(value, tag);
            return tag;
        }, tag -> decode((CompoundTag) tag));
    }

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>() {
            @Override
            public void encode(A v, CompoundTag into) {
            }

            @Override
            public A decode(CompoundTag from) {
                return value;
            }
        };
    }

}
