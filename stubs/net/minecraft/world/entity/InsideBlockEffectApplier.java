/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {
    InsideBlockEffectApplier NOOP = new InsideBlockEffectApplier() {
        @Override
        public void apply(InsideBlockEffectType type) {
        }

    };

    void apply(InsideBlockEffectType type);

    enum InsideBlockEffectType {
        FREEZE, FIRE_IGNITE, LAVA_IGNITE, EXTINGUISH
    }
}
