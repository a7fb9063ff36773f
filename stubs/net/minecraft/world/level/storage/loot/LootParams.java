/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.context.ContextKey;
import net.minecraft.util.context.ContextKeySet;

/** What a loot roll knows: the level, the context values and the luck. */
public class LootParams {
    private LootParams() {
    }

    public static class Builder {
        private final Map<ContextKey<?>, Object> params = new HashMap<>();

        public Builder(ServerLevel level) {
        }

        public <T> Builder withParameter(ContextKey<T> key, T value) {
            params.put(key, value);
            return this;
        }

        public <T> Builder withOptionalParameter(ContextKey<T> key, T value) {
            if (value == null) params.remove(key);
            else params.put(key, value);
            return this;
        }

        public Builder withLuck(float luck) {
            return this;
        }

        public LootParams create(ContextKeySet set) {
            for (ContextKey<?> key : params.keySet())
                if (!set.allowed().contains(key)) throw new IllegalArgumentException("Parameters not allowed in this parameter set: " + key);
            for (ContextKey<?> key : set.required())
                if (!params.containsKey(key)) throw new IllegalArgumentException("Missing required parameters: " + key);
            return new LootParams();
        }
    }
}
