/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.fluids;

/** NeoForge's description of a fluid; the stand-in reads none of it. */
public class FluidType {
    public static final FluidType VANILLA = new FluidType(Properties.create());

    public FluidType(Properties properties) {
    }

    public static final class Properties {
        private Properties() {
        }

        public static Properties create() {
            return new Properties();
        }

        public Properties descriptionId(String id) {
            return this;
        }
    }
}
