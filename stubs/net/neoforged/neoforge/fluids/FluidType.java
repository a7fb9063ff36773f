/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.fluids;

/** NeoForge's description of a fluid: how it behaves for creatures in it. */
public class FluidType {
    public static final FluidType VANILLA = new FluidType(Properties.create());
    private final Properties properties;

    public FluidType(Properties properties) {
        this.properties = properties;
    }

    public String getDescriptionId() {
        return properties.descriptionId;
    }

    public boolean canSwim(net.minecraft.world.entity.Entity entity) {
        return properties.canSwim;
    }

    public boolean canDrown(net.minecraft.world.entity.LivingEntity entity) {
        return properties.canDrown;
    }

    public double motionScale(net.minecraft.world.entity.Entity entity) {
        return properties.motionScale;
    }

    public int getLightLevel() {
        return properties.lightLevel;
    }

    public int getDensity() {
        return properties.density;
    }

    public int getTemperature() {
        return properties.temperature;
    }

    public static final class Properties {
        String descriptionId = "block.minecraft.water";
        double motionScale = 0.014;
        boolean canPushEntity = true, canSwim = true, canDrown, canExtinguish, canConvertToSource, supportsBoating, canHydrate;
        float fallDistanceModifier = 0.5F;
        int lightLevel, density = 1000, temperature = 300, viscosity = 1000;

        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }

        public Properties descriptionId(String id) {
            descriptionId = id;
            return this;
        }

        public Properties motionScale(double v) {
            motionScale = v;
            return this;
        }

        public Properties canPushEntity(boolean v) {
            canPushEntity = v;
            return this;
        }

        public Properties canSwim(boolean v) {
            canSwim = v;
            return this;
        }

        public Properties canDrown(boolean v) {
            canDrown = v;
            return this;
        }

        public Properties fallDistanceModifier(float v) {
            fallDistanceModifier = v;
            return this;
        }

        public Properties canExtinguish(boolean v) {
            canExtinguish = v;
            return this;
        }

        public Properties canConvertToSource(boolean v) {
            canConvertToSource = v;
            return this;
        }

        public Properties supportsBoating(boolean v) {
            supportsBoating = v;
            return this;
        }

        public Properties canHydrate(boolean v) {
            canHydrate = v;
            return this;
        }

        public Properties lightLevel(int v) {
            lightLevel = v;
            return this;
        }

        public Properties density(int v) {
            density = v;
            return this;
        }

        public Properties temperature(int v) {
            temperature = v;
            return this;
        }

        public Properties viscosity(int v) {
            viscosity = v;
            return this;
        }

        public Properties rarity(net.minecraft.world.item.Rarity rarity) {
            return this;
        }

        public Properties sound(net.neoforged.neoforge.common.SoundAction action, net.minecraft.sounds.SoundEvent sound) {
            return this;
        }
    }
}
