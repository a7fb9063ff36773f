/*
 * Draws a client-side explosion entirely from flat-colored boxes rather than sprites. The
 * constructor rolls random parameters for each smoke and fire box once. tick only drifts the
 * center and counts age. render rebuilds every box each frame from a normalized progress value in
 * 0..1. Each frame draws three core smoke boxes, 64 scattered smoke chunks, 30 fire boxes until
 * 72% of the lifetime and 20 ring puffs after 8%. Every box passes through renderSmokeChunk or
 * renderFireChunk, then quad and addVertex, with colors packed by color.
 */
package net.mcreator.se.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.SimpleParticleType;

import org.joml.Vector3f;

public class SeExplosionParticle extends Particle {
    /**
     * Built on the lightning render type, which matches addVertex writing only a position and a
     * color per vertex, with no texture coordinates.
     */
    private static final ParticleRenderType SE_EXPLOSION_RENDER_TYPE =
            new ParticleRenderType("se_explosion", RenderType.lightning(), true);

    /**
     * renderSmokeChunk blends from the DARK grey toward the MID grey as colorMix rises from 0 to
     * 1.
     */
    private static final float SMOKE_DARK_R = 0.055F;
    private static final float SMOKE_DARK_G = 0.055F;
    private static final float SMOKE_DARK_B = 0.055F;

    private static final float SMOKE_MID_R = 0.160F;
    private static final float SMOKE_MID_G = 0.160F;
    private static final float SMOKE_MID_B = 0.160F;

    private static final float SMOKE_LIGHT_R = 0.300F;
    private static final float SMOKE_LIGHT_G = 0.300F;
    private static final float SMOKE_LIGHT_B = 0.300F;

    /**
     * These are the red, green and blue channels of one deep orange, used as the outer fire color,
     * not three separate colors.
     */
    private static final float FIRE_RED = 1.0F;
    private static final float FIRE_ORANGE = 0.28F;
    private static final float FIRE_YELLOW = 0.015F;

    /**
     * Field initializers run after the super constructor, so the inherited random is ready here.
     * randomPhase starts the ring-puff angles and randomRotation turns the three core boxes.
     */
    private final float randomPhase = random.nextFloat() * (float) Math.PI * 2.0F;
    private final float randomRotation = random.nextFloat() * (float) Math.PI * 2.0F;

    /**
     * Parallel arrays where index i describes one smoke chunk; render loops over
     * chunkAngle.length, so all seven must keep the same length.
     */
    private final float[] chunkAngle;
    private final float[] chunkVerticalAngle;
    private final float[] chunkDistance;
    private final float[] chunkSize;
    private final float[] chunkRotation;
    private final float[] chunkSpeed;
    private final float[] chunkSeed;

    /**
     * Same layout for fire boxes; render loops over fireAngle.length.
     */
    private final float[] fireAngle;
    private final float[] fireVerticalAngle;
    private final float[] fireDistance;
    private final float[] fireSize;
    private final float[] fireSpeed;
    private final float[] fireSeed;
    private final float[] fireRotation;

    /**
     * Rolls all per-box parameters once, so the boxes keep their own direction, reach and size for
     * the whole lifetime and only render's time-based terms animate them.
     */
    protected SeExplosionParticle(ClientLevel world, double x, double y, double z,
                                  double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);

        int CHUNKS = 64;
        this.chunkAngle = new float[CHUNKS];
        this.chunkVerticalAngle = new float[CHUNKS];
        this.chunkDistance = new float[CHUNKS];
        this.chunkSize = new float[CHUNKS];
        this.chunkRotation = new float[CHUNKS];
        this.chunkSpeed = new float[CHUNKS];
        this.chunkSeed = new float[CHUNKS];

        // Ranges per chunk: the vertical angle is centered on zero within about ±1.49 rad,
        // distance is 0.25 to 6.05, size 0.35 to 1.17 and speed 0.68 to 1.40.
        for (int i = 0; i < CHUNKS; i++) {
            this.chunkAngle[i] = random.nextFloat() * (float) Math.PI * 2.0F;
            this.chunkVerticalAngle[i] = (random.nextFloat() - 0.5F) * 2.984513F;
            this.chunkDistance[i] = 0.25F + random.nextFloat() * 5.80F;
            this.chunkSize[i] = 0.35F + random.nextFloat() * 0.82F;
            this.chunkRotation[i] = random.nextFloat() * (float) Math.PI * 2.0F;
            this.chunkSpeed[i] = 0.68F + random.nextFloat() * 0.72F;
            this.chunkSeed[i] = random.nextFloat();
        }

        int FIRE_PARTICLES = 30;
        this.fireAngle = new float[FIRE_PARTICLES];
        this.fireVerticalAngle = new float[FIRE_PARTICLES];
        this.fireDistance = new float[FIRE_PARTICLES];
        this.fireSize = new float[FIRE_PARTICLES];
        this.fireSpeed = new float[FIRE_PARTICLES];
        this.fireSeed = new float[FIRE_PARTICLES];
        this.fireRotation = new float[FIRE_PARTICLES];

        // Fire boxes use a narrower vertical spread of about ±1.26 rad, a distance of 0.10 to 4.60
        // and a much smaller size of 0.055 to 0.205.
        for (int i = 0; i < FIRE_PARTICLES; i++) {
            this.fireAngle[i] = random.nextFloat() * (float) Math.PI * 2.0F;
            this.fireVerticalAngle[i] = (random.nextFloat() - 0.5F) * 2.5132742F;
            this.fireDistance[i] = 0.10F + random.nextFloat() * 4.50F;
            this.fireSize[i] = 0.055F + random.nextFloat() * 0.150F;
            this.fireSpeed[i] = 0.80F + random.nextFloat() * 0.90F;
            this.fireSeed[i] = random.nextFloat();
            this.fireRotation[i] = random.nextFloat() * (float) Math.PI * 2.0F;
        }

        // A small collision box, with hasPhysics false below so the particle never collides while
        // it drifts.
        this.setSize(0.20F, 0.20F);

        // Only 3% of the spawn velocity is kept, so a spawn speed of 1.0 becomes a step of 0.03
        // per tick.
        this.xd = vx * 0.03D;
        this.yd = vy * 0.03D;
        this.zd = vz * 0.03D;

        this.gravity = -0.018F;
        this.hasPhysics = false;
        // nextInt(12) returns 0 to 11, so the lifetime is 346 to 357 ticks.
        this.lifetime = 346 + this.random.nextInt(12);
        this.alpha = 1.0F;
    }

    public static SeExplosionParticleProvider provider(SpriteSet spriteSet) {
        return new SeExplosionParticleProvider(spriteSet);
    }

    public static class SeExplosionParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SeExplosionParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * Each spawn builds a fresh particle, so every explosion rolls its own random layout.
         */
        @Override
        public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn,
                                       double x, double y, double z,
                                       double xSpeed, double ySpeed, double zSpeed) {
            return new SeExplosionParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    @Override
    public ParticleRenderType getRenderType() {
        return SE_EXPLOSION_RENDER_TYPE;
    }

    /**
     * Brightness comes only from vertex colors, because addVertex writes no light value; the zero
     * returned here has no effect on those colors.
     */
    @Override
    public int getLightColor(float partialTick) {
        return 0;
    }

    /**
     * Moves the center by its velocity and then damps the velocity by 0.94 each tick. A first step
     * of 0.03 therefore sums to at most 0.03 / 0.06 = 0.5 blocks of total drift. The particle is
     * removed once age reaches lifetime.
     */
    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;

        this.x += this.xd;
        this.y += this.yd;
        this.z += this.zd;

        this.xd *= 0.94D;
        this.yd *= 0.94D;
        this.zd *= 0.94D;

        this.age++;

        if (this.age >= this.lifetime) {
            this.remove();
        }
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTick) {
        double cameraX = camera.getPosition().x;
        double cameraY = camera.getPosition().y;
        double cameraZ = camera.getPosition().z;

        // Boxes are built in camera-relative coordinates, so every offset below is added to this
        // relative center.
        float x = (float) (this.x - cameraX);
        float y = (float) (this.y - cameraY);
        float z = (float) (this.z - cameraZ);

        // partialTick smooths motion between ticks; for example, age 173 of a lifetime of 346
        // gives progress 0.5.
        float progress = ((float) this.age + partialTick) / (float) this.lifetime;
        progress = clamp(progress);

        // Expansion is the square root of progress / 0.48, so it grows fast and then levels off at
        // 1 from progress 0.48 (progress 0.12 gives 0.5). Rise stays 0 until progress 0.05 and
        // then grows linearly, reaching 1.215 at progress 0.5.
        float expansion = (float) Math.pow(clamp(progress / 0.48F), 0.50D);
        float rise = Math.max(0.0F, progress - 0.05F) * 2.70F;

        // Fades in over the first 4.5%, fades out as (1 - p)^0.48, then boosts by 18% and caps at
        // 1. At p = 0.5: 1 × 0.717 × 1.18 ≈ 0.846.
        float fadeIn = clamp(progress / 0.045F);
        float fadeOut = (float) Math.pow(1.0F - progress, 0.48F);
        float globalAlpha = fadeIn * fadeOut;
        globalAlpha = Math.min(1.0F, globalAlpha * 1.18F);

        // Three overlapping core boxes at fixed offsets, with rotations 1.2 rad apart and
        // different seeds, so the center never looks like a single cube.
        this.renderSmokeChunk(buffer, x, y + rise * 0.15F, z,
                1.65F + expansion * 1.40F, globalAlpha * 1.05F,
                this.randomRotation, 0.05F, 0.42F, 0.0F);

        this.renderSmokeChunk(buffer, x + 0.35F, y + 0.30F + rise * 0.20F, z - 0.20F,
                1.35F + expansion * 1.55F, globalAlpha * 0.92F,
                this.randomRotation + 1.2F, 0.18F, 0.78F, 0.80F);

        this.renderSmokeChunk(buffer, x - 0.30F, y - 0.15F + rise * 0.18F, z + 0.25F,
                1.25F + expansion * 1.35F, globalAlpha * 0.88F,
                this.randomRotation + 2.4F, 0.10F, 0.60F, 1.70F);

        for (int i = 0; i < this.chunkAngle.length; i++) {
            float angle = this.chunkAngle[i];
            float verticalAngle = this.chunkVerticalAngle[i];

            // Reach is scaled by both expansion and the chunk's speed; distance 4, speed 1 and
            // expansion 0.5 place it 2 blocks out. The vertical offset adds a seeded share of the
            // shared rise so chunks drift upward at different rates.
            float distance = this.chunkDistance[i] * expansion * this.chunkSpeed[i];
            float vertical = (float) Math.sin(verticalAngle) * distance * 0.58F;
            vertical += rise * (0.35F + this.chunkSeed[i] * 0.90F);

            // Sideways wobble follows age sinusoidally, with a per-chunk phase from the seed, and
            // its amplitude grows with progress from 0.08 toward 0.50 before the seed factor.
            float turbulence = (0.08F + progress * 0.42F) * (0.40F + this.chunkSeed[i] * 0.90F);
            float px = x + (float) Math.cos(angle) * distance
                    + (float) Math.sin(this.age * 0.20F + this.chunkSeed[i] * 18.0F) * turbulence;
            float py = y + vertical;
            float pz = z + (float) Math.sin(angle) * distance
                    + (float) Math.cos(this.age * 0.17F + this.chunkSeed[i] * 14.0F) * turbulence;

            float size = this.chunkSize[i] * (0.68F + expansion * 1.42F);

            // The two multipliers stack only at i = 0, which is a multiple of both 5 and 13 within
            // 0..63, giving 1.95×. Indices 5, 10, … get 1.5× and 13, 26, 39 and 52 get 1.3×.
            if (i % 5 == 0) {
                size *= 1.50F;
            }
            if (i % 13 == 0) {
                size *= 1.30F;
            }

            // Seeds vary alpha between 82% and 100% of globalAlpha. colorMix lightens smoke from
            // DARK toward MID as the blast ages, reaching 0.85 at the end.
            float localAlpha = globalAlpha * (0.82F + this.chunkSeed[i] * 0.18F);
            float colorMix = clamp(progress * 0.85F);

            this.renderSmokeChunk(buffer, px, py, pz, size, localAlpha,
                    this.chunkRotation[i], colorMix, this.chunkSeed[i], i * 0.37F);
        }

        if (progress < 0.72F) {
            // Fire fades in over the first 2.5% and fades out linearly from progress 0.42 to 0.72;
            // at p = 0.57 the fade-out factor is 0.5.
            float fireFadeIn = clamp(progress / 0.025F);
            float fireFadeOut = clamp((0.72F - progress) / 0.30F);
            float fireAlpha = fireFadeIn * fireFadeOut;

            for (int i = 0; i < this.fireAngle.length; i++) {
                float angle = this.fireAngle[i];
                // The 0.12 term gives fire boxes a nonzero reach even at progress 0, so they start
                // slightly spread rather than stacked on the center.
                float distance = this.fireDistance[i] * (0.12F + expansion * this.fireSpeed[i]);
                float vertical = (float) Math.sin(this.fireVerticalAngle[i]) * distance * 0.48F;
                vertical += progress * (0.30F + this.fireSeed[i] * 0.85F);

                float turbulence = 0.035F + progress * 0.18F;

                float px = x + (float) Math.cos(angle) * distance
                        + (float) Math.sin(this.age * 0.65F + this.fireSeed[i] * 30.0F) * turbulence;
                float py = y + vertical;
                float pz = z + (float) Math.sin(angle) * distance
                        + (float) Math.cos(this.age * 0.55F + this.fireSeed[i] * 20.0F) * turbulence;

                float size = this.fireSize[i] * (0.75F + expansion * 1.35F);

                // Indices 0, 7, 14, 21 and 28 are drawn 1.7× larger as larger flames.
                if (i % 7 == 0) {
                    size *= 1.70F;
                }

                // Spin grows by 0.14 rad per tick on top of each box's random starting angle.
                this.renderFireChunk(buffer, px, py, pz, size,
                        fireAlpha * (0.70F + this.fireSeed[i] * 0.30F),
                        this.fireRotation[i] + this.age * 0.14F,
                        this.fireSeed[i]);
            }
        }

        if (progress > 0.08F) {
            // Remaps progress 0.08..1 onto 0..1, so the ring grows from the center and reaches
            // radii of 2.5 to about 7.06 at the end.
            float puffProgress = clamp((progress - 0.08F) / 0.92F);

            // Each puff steps its angle by 2.399 rad so the 20 puffs spread around the ring
            // instead of bunching up. Size cycles 0.25 to 0.73 with i % 5. Seeds i × 0.13 exceed
            // 0.88 from i = 7, so puffs 7..19 take the lighter color branch.
            for (int i = 0; i < 20; i++) {
                float angle = this.randomPhase + i * 2.399F;
                float distance = (2.5F + i * 0.24F) * puffProgress;
                float px = x + (float) Math.cos(angle) * distance;
                float py = y + rise * 0.70F + (float) Math.sin(angle * 2.0F) * 0.45F;
                float pz = z + (float) Math.sin(angle) * distance;
                float size = 0.25F + (i % 5) * 0.12F;

                this.renderSmokeChunk(buffer, px, py, pz, size, globalAlpha * 0.62F,
                        angle, 0.12F, i * 0.13F, i * 0.31F);
            }
        }
    }

    /**
     * The seed stretches the box unevenly on each axis, so no chunk is a perfect cube. Rotation is
     * only around the vertical axis and adds a slow spin of 0.010 to 0.028 rad per tick.
     */
    private void renderSmokeChunk(VertexConsumer buffer, float x, float y, float z,
                                  float size, float alpha, float rotation,
                                  float colorMix, float seed, float extraRotation) {
        float sx = size * (0.82F + seed * 0.42F);
        float sy = size * (0.82F + seed * 0.58F);
        float sz = size * (0.82F + (1.0F - seed) * 0.42F);
        float rot = rotation + extraRotation + this.age * (0.010F + seed * 0.018F);

        float halfX = sx * 0.5F;
        float halfY = sy * 0.5F;
        float halfZ = sz * 0.5F;

        // Corners 0..3 lie on the -z face and 4..7 on the +z face, each going around its square in
        // the same order; the face indices below depend on this layout.
        Vector3f[] corners = new Vector3f[]{
                new Vector3f(-halfX, -halfY, -halfZ),
                new Vector3f(halfX, -halfY, -halfZ),
                new Vector3f(halfX, halfY, -halfZ),
                new Vector3f(-halfX, halfY, -halfZ),
                new Vector3f(-halfX, -halfY, halfZ),
                new Vector3f(halfX, -halfY, halfZ),
                new Vector3f(halfX, halfY, halfZ),
                new Vector3f(-halfX, halfY, halfZ)
        };

        float cos = (float) Math.cos(rot);
        float sin = (float) Math.sin(rot);

        // A rotation in the x/z plane is applied before the translation, so boxes spin about their
        // own center.
        for (Vector3f corner : corners) {
            float oldX = corner.x();
            float oldZ = corner.z();
            corner.set(oldX * cos - oldZ * sin, corner.y(), oldX * sin + oldZ * cos);
        }

        for (Vector3f corner : corners) {
            corner.add(x, y, z);
        }

        float mix = clamp(colorMix);
        float r = SMOKE_DARK_R + (SMOKE_MID_R - SMOKE_DARK_R) * mix;
        float g = SMOKE_DARK_G + (SMOKE_MID_G - SMOKE_DARK_G) * mix;
        float b = SMOKE_DARK_B + (SMOKE_MID_B - SMOKE_DARK_B) * mix;

        // High-seed chunks are lightened: r × 0.72 + 0.084 mixes 72% of the current grey with 28%
        // of 0.3.
        if (seed > 0.88F) {
            r = r * 0.72F + 0.08400001F;
            g = g * 0.72F + 0.08400001F;
            b = b * 0.72F + 0.08400001F;
        }

        // The top face is brighter but capped at 0.42 and the bottom is 65% of the base, giving
        // cheap fake shading with no lighting.
        int sideColor = color(r, g, b, alpha * 0.92F);
        int topColor = color(
                Math.min(0.42F, r * 1.12F),
                Math.min(0.42F, g * 1.12F),
                Math.min(0.42F, b * 1.12F),
                alpha * 0.96F
        );
        int bottomColor = color(r * 0.65F, g * 0.65F, b * 0.65F, alpha * 0.88F);

        // Each face lists its four corners in order around its edge, as quads need; listing them
        // crosswise would draw a twisted face.
        quad(buffer, corners[0], corners[1], corners[2], corners[3], sideColor);
        quad(buffer, corners[5], corners[4], corners[7], corners[6], sideColor);
        quad(buffer, corners[4], corners[0], corners[3], corners[7], sideColor);
        quad(buffer, corners[1], corners[5], corners[6], corners[2], sideColor);
        quad(buffer, corners[3], corners[2], corners[6], corners[7], topColor);
        quad(buffer, corners[4], corners[5], corners[1], corners[0], bottomColor);
    }

    /**
     * Flame boxes are taller than wide, 1.2 to 2.1 times the size in height. Unlike smoke, they
     * take their full rotation from the caller and apply rotation and translation in one pass.
     */
    private void renderFireChunk(VertexConsumer buffer, float x, float y, float z,
                                 float size, float alpha, float rotation, float seed) {
        float sx = size * (0.65F + seed * 0.55F);
        float sy = size * (1.20F + seed * 0.90F);
        float sz = size * (0.65F + (1.0F - seed) * 0.50F);

        float halfX = sx * 0.5F;
        float halfY = sy * 0.5F;
        float halfZ = sz * 0.5F;

        Vector3f[] corners = new Vector3f[]{
                new Vector3f(-halfX, -halfY, -halfZ),
                new Vector3f(halfX, -halfY, -halfZ),
                new Vector3f(halfX, halfY, -halfZ),
                new Vector3f(-halfX, halfY, -halfZ),
                new Vector3f(-halfX, -halfY, halfZ),
                new Vector3f(halfX, -halfY, halfZ),
                new Vector3f(halfX, halfY, halfZ),
                new Vector3f(-halfX, halfY, halfZ)
        };

        float cos = (float) Math.cos(rotation);
        float sin = (float) Math.sin(rotation);

        for (Vector3f corner : corners) {
            float oldX = corner.x();
            float oldZ = corner.z();
            corner.set(oldX * cos - oldZ * sin, corner.y(), oldX * sin + oldZ * cos);
            corner.add(x, y, z);
        }

        // Faces get different colors: the top face is a pale core, +x is bright orange, -z and -x
        // use the outer orange, and +z and the bottom use deep red.
        int outer = color(FIRE_RED, FIRE_ORANGE, FIRE_YELLOW, alpha * 0.82F);
        int bright = color(FIRE_RED, 0.75F, 0.12F, alpha);
        int core = color(1.0F, 1.0F, 0.65F, alpha);
        int side = color(FIRE_RED, 0.10F, 0.01F, alpha * 0.72F);

        quad(buffer, corners[0], corners[1], corners[2], corners[3], outer);
        quad(buffer, corners[5], corners[4], corners[7], corners[6], side);
        quad(buffer, corners[4], corners[0], corners[3], corners[7], outer);
        quad(buffer, corners[1], corners[5], corners[6], corners[2], bright);

        quad(buffer, corners[3], corners[2], corners[6], corners[7], core);
        quad(buffer, corners[4], corners[5], corners[1], corners[0], side);
    }

    /**
     * Emits four consecutive vertices in one color and nothing else, since the render type carries
     * no texture coordinates.
     */
    private static void quad(VertexConsumer buffer, Vector3f a, Vector3f b, Vector3f c, Vector3f d, int color) {
        addVertex(buffer, a.x(), a.y(), a.z(), color);
        addVertex(buffer, b.x(), b.y(), b.z(), color);
        addVertex(buffer, c.x(), c.y(), c.z(), color);
        addVertex(buffer, d.x(), d.y(), d.z(), color);
    }

    private static void addVertex(VertexConsumer buffer, float x, float y, float z, int color) {
        buffer.addVertex(x, y, z).setColor(color);
    }

    /**
     * Clamps each channel to 0..1, scales it to 0..255 with truncation (0.5 gives 127), then packs
     * it as ARGB. Full alpha sets the top bit, so the int is negative, which is expected.
     */
    private static int color(float r, float g, float b, float alpha) {
        r = clamp(r);
        g = clamp(g);
        b = clamp(b);
        alpha = clamp(alpha);

        int ri = (int) (r * 255.0F);
        int gi = (int) (g * 255.0F);
        int bi = (int) (b * 255.0F);
        int ai = (int) (alpha * 255.0F);

        return (ai << 24) | (ri << 16) | (gi << 8) | bi;
    }

    /**
     * Limits any value to the range 0 to 1; progress, fades and color channels all pass through
     * here.
     */
    private static float clamp(float value) {
        return Math.max(0.0F, Math.min(1.0F, value));
    }
}
