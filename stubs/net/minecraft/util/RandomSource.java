/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.util;

/** Random numbers, backed by java.util.Random. */
public interface RandomSource {
    static RandomSource create() {
        return new Impl(new java.util.Random());
    }

    static RandomSource create(long seed) {
        return new Impl(new java.util.Random(seed));
    }

    int nextInt();

    int nextInt(int bound);

    /**
     * When min is not below max this returns min, where the host's version throws
     * IllegalArgumentException.
     */
    default int nextInt(int min, int max) {
        return min >= max ? min : min + nextInt(max - min);
    }

    long nextLong();

    boolean nextBoolean();

    float nextFloat();

    double nextDouble();

    double nextGaussian();

    void setSeed(long seed);

    default RandomSource fork() {
        return create(nextLong());
    }

    record Impl(java.util.Random r) implements RandomSource {
        public int nextInt() { return r.nextInt(); }
        public int nextInt(int bound) { return r.nextInt(bound); }
        public long nextLong() { return r.nextLong(); }
        public boolean nextBoolean() { return r.nextBoolean(); }
        public float nextFloat() { return r.nextFloat(); }
        public double nextDouble() { return r.nextDouble(); }
        public double nextGaussian() { return r.nextGaussian(); }
        public void setSeed(long seed) { r.setSeed(seed); }
    }
}
