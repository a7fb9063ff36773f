/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;

/** Data the mod attaches to an entity, with its default, how it is saved and whether it is synced. */
public final class AttachmentType<T> {
    private final Function<Object, T> defaultValue;
    private final StreamCodec<? super RegistryFriendlyByteBuf, T> syncCodec;

    private AttachmentType(Builder<T> builder) {
        this.defaultValue = builder.defaultValue;
        this.syncCodec = builder.syncCodec;
    }

    public static <T> Builder<T> builder(Supplier<T> defaultValue) {
        return new Builder<>(holder -> defaultValue.get());
    }

    public static <T> Builder<T> builder(Function<Object, T> defaultValue) {
        return new Builder<>(defaultValue);
    }

    public T create(Object holder) {
        return defaultValue.apply(holder);
    }

    public StreamCodec<? super RegistryFriendlyByteBuf, T> syncCodec() {
        return syncCodec;
    }

    public static class Builder<T> {
        private final Function<Object, T> defaultValue;
        private StreamCodec<? super RegistryFriendlyByteBuf, T> syncCodec;

        private Builder(Function<Object, T> defaultValue) {
            this.defaultValue = defaultValue;
        }

        /**
         * The codec is ignored in this stub, so nothing is saved; NeoForge keeps it to save and
         * load the data.
         */
        public Builder<T> serialize(MapCodec<T> codec) {
            return this;
        }

        public Builder<T> serialize(Codec<T> codec) {
            return this;
        }

        /**
         * This stub ignores it, while NeoForge copies the data to the respawned player.
         */
        public Builder<T> copyOnDeath() {
            return this;
        }

        public Builder<T> sync(StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
            syncCodec = codec;
            return this;
        }

        /**
         * The predicate is ignored here; NeoForge syncs only to players it accepts.
         */
        public Builder<T> sync(BiPredicate<Object, ServerPlayer> sendTo, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
            syncCodec = codec;
            return this;
        }

        public AttachmentType<T> build() {
            return new AttachmentType<>(this);
        }
    }
}
