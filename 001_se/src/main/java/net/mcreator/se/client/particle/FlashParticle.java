/*
 * Draws a short-lived, full-bright flash burst that stays fixed at its spawn point and is built
 * entirely from coloured quads, with no texture. The provider makes one particle per spawn
 * request, and the constructor fixes four random values that vary its look. Each game tick only
 * advances the age, and the particle is removed after seven ticks. Each frame, render turns age
 * plus partial tick into a progress value from 0 to 1 and uses it to drive expansion and
 * intensity. It then emits, in order, four wobbling shells, two core spheres, two horizontal
 * shockwave rings, 24 rays and 14 streaks.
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

/**
 * All geometry is emitted in groups of four vertices, one quad per group. Adding or dropping a
 * single vertex in any helper would shift every later quad out of alignment.
 */
public class FlashParticle extends Particle {

    /**
     * Reuses the vanilla lightning render type, which takes position and colour vertices only, so
     * addVertex writes only a position and a packed colour.
     */
    private static final ParticleRenderType FLASH_RENDER_TYPE =
            new ParticleRenderType(
                    "flash_energy",
                    RenderType.lightning(),
                    true
            );

    /**
     * The colour sets are multiplied by per-vertex brightness and then clamped in color, so each
     * channel is already at the top of the 0 to 1 range.
     */
    private static final float WHITE_R = 1.00F;
    private static final float WHITE_G = 1.00F;
    private static final float WHITE_B = 1.00F;

    private static final float HOT_R = 1.00F;
    private static final float HOT_G = 0.98F;
    private static final float HOT_B = 0.88F;

    private static final float ENERGY_R = 0.82F;
    private static final float ENERGY_G = 0.96F;
    private static final float ENERGY_B = 1.00F;

    private static final float OUTER_R = 0.35F;
    private static final float OUTER_G = 0.75F;
    private static final float OUTER_B = 1.00F;

    /**
     * Fixed once per particle and read every frame, so the same particle flickers and wobbles the
     * same way throughout its life. The phase and rotation lie in [0, 2π), the scale in [0.90,
     * 1.20) and the speed in [0.90, 1.15).
     */
    private final float randomPhase;
    private final float randomScale;
    private final float randomSpeed;
    private final float randomRotation;

    protected FlashParticle(ClientLevel world,
                            double x,
                            double y,
                            double z,
                            double vx,
                            double vy,
                            double vz) {
        super(world, x, y, z);

        // this.random is only read here, so all per-frame variation comes from these stored values
        // rather than from new draws.
        this.randomPhase = this.random.nextFloat() * (float) Math.PI * 2.0F;
        // Scale and speed are only ever used as a product in render, so the combined growth factor
        // lies between 0.81 and about 1.38.
        this.randomScale = 0.90F + this.random.nextFloat() * 0.30F;
        this.randomSpeed = 0.90F + this.random.nextFloat() * 0.25F;
        this.randomRotation = this.random.nextFloat() * (float) Math.PI * 2.0F;

        this.setSize(1.0F, 1.0F);

        // Movement stays zero and tick never calls the base tick, so no motion, gravity or
        // collision code runs and the flash stays where it spawned.
        this.xd = 0.0D;
        this.yd = 0.0D;
        this.zd = 0.0D;

        this.gravity = 0.0F;
        this.hasPhysics = false;

        // With the tick below, age reaches 7 on the seventh tick and the particle is removed, so
        // render sees ages 0 to 6 and progress never goes past (6 + 1) / 7 = 1.
        this.lifetime = 7;

        this.alpha = 1.0F;
    }

    /**
     * Gives back a fresh provider each call; the provider keeps no state, so any number of
     * instances behave the same.
     */
    public static FlashParticleProvider provider(SpriteSet spriteSet) {
        return new FlashParticleProvider();
    }

    /**
     * Passes the spawn position and speeds straight to the constructor and adds nothing of its
     * own.
     */
    public static class FlashParticleProvider implements ParticleProvider<SimpleParticleType> {

        @Override
        public Particle createParticle(
                SimpleParticleType type,
                ClientLevel world,
                double x,
                double y,
                double z,
                double xSpeed,
                double ySpeed,
                double zSpeed
        ) {
            return new FlashParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
        }
    }

    @Override
    public ParticleRenderType getRenderType() {
        return FLASH_RENDER_TYPE;
    }

    // Full brightness regardless of surrounding light
    @Override
    public int getLightColor(float partialTick) {
        return 0xF000F0;
    }

    @Override
    public void tick() {
        // Increments first, so the removal check sees the new age. A particle at age 6 becomes 7
        // and is removed in the same tick.
        this.age++;

        if (this.age >= this.lifetime) {
            this.remove();
        }
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTick) {
        // Vertices are written relative to the camera, so position is subtracted in double
        // precision before narrowing to float, keeping far-away flashes from losing precision.
        double cameraX = camera.getPosition().x;
        double cameraY = camera.getPosition().y;
        double cameraZ = camera.getPosition().z;

        float x = (float) (this.x - cameraX);
        float y = (float) (this.y - cameraY);
        float z = (float) (this.z - cameraZ);

        // Adding partialTick makes the animation change smoothly between ticks. For example, age 3
        // with partialTick 0.5 gives 3.5 / 7 = 0.5.
        float progress = (this.age + partialTick) / (float) this.lifetime;
        progress = clamp(progress);

        // Ramps from 0 to 1 over the first 5% of life, so the flash reaches full strength by age
        // plus partial tick of 0.35.
        float flashIn = Math.min(1.0F, progress * 20.0F);

        // Falls off a little faster than linear. At progress 0.5 this is 0.5^1.25, about 0.42, and
        // it reaches 0 exactly at progress 1.
        float flashOut = (float) Math.pow(1.0F - progress, 1.25D);

        // The 1.35 boost lets intensity go above 1. Alphas derived from it are clamped later in
        // color, so the brightest stage stays fully opaque a little longer. At progress 0.5 this
        // gives about 0.42 × 1.35 ≈ 0.57 before flicker.
        float intensity = flashIn * flashOut;
        intensity *= 1.35F;

        // Multiplies intensity by a factor between 0.84 and 1.0. The phase offset keeps particles
        // spawned together from flickering in step.
        float flicker = 0.92F + 0.08F * (float) Math.sin(randomPhase + progress * 55.0F);
        intensity *= flicker;

        // An exponent below 1 makes growth fast early and slow late. At progress 0.5 the base
        // value is about 0.73, and at 0.1 it is already about 0.35.
        float expansion = (float) Math.pow(progress, 0.45F);
        expansion *= randomScale * randomSpeed;

        // Shells are drawn from largest to smallest, with alpha rising as radius shrinks. Each
        // gets a different phase, so their wobble patterns do not line up.
        renderSphereShell(buffer, x, y, z, 3.80F * expansion, 0.075F * intensity, randomPhase);
        renderSphereShell(buffer, x, y, z, 3.00F * expansion, 0.120F * intensity, randomPhase + 1.0F);
        renderSphereShell(buffer, x, y, z, 2.25F * expansion, 0.190F * intensity, randomPhase + 2.0F);
        renderSphereShell(buffer, x, y, z, 1.55F * expansion, 0.300F * intensity, randomPhase + 3.0F);

        // The 0.35 term keeps a visible core at progress 0, when expansion is 0. The second call
        // draws a fainter halo 1.35 times as wide.
        float coreRadius = 0.35F + 1.40F * expansion;

        renderCoreSphere(buffer, x, y, z, coreRadius, intensity);
        renderCoreSphere(buffer, x, y, z, coreRadius * 1.35F, intensity * 0.45F);

        // At progress 0 the first ring has radius 0.2, so with width 0.18 it spans 0.02 to 0.38.
        float shockwaveRadius = 0.20F + 3.60F * expansion;
        renderShockwave(buffer, x, y, z, shockwaveRadius, 0.18F, intensity * 1.25F);

        // The second ring starts only after 8% of life. Its progress is remapped so 0.08 gives 0
        // and 1 gives 1, and its radius grows from 0.15 to 3.15 without the random scale.
        if (progress > 0.08F) {
            float secondProgress = (progress - 0.08F) / 0.92F;
            float secondRadius = 0.15F + 3.00F * secondProgress;
            renderShockwave(buffer, x, y, z, secondRadius, 0.10F, intensity * 0.85F);
        }

        int rayCount = 24;

        for (int i = 0; i < rayCount; i++) {
            // Rays are spaced evenly at 2π / 24, which is 15 degrees, around the vertical axis,
            // starting from the particle's random rotation.
            float angle = randomRotation + i * (float) (Math.PI * 2.0D / rayCount);

            // The variation factor lies in [0.25, 1.25]. Multiplying by 7.31 per index spreads
            // neighbouring rays' lengths unevenly instead of in a smooth wave.
            float variation = 0.75F + 0.50F * (float) Math.sin(randomPhase + i * 7.31F);

            float rayLength = (1.0F + 3.40F * expansion) * variation;
            // Width shrinks linearly from 0.135 at the start of life to 0.035 at the end.
            float rayWidth = 0.035F + 0.100F * (1.0F - progress);

            // Adds a vertical tilt of up to ±0.35 to a unit horizontal direction. The vector is
            // not renormalised, so tilted rays reach slightly further.
            float vertical = 0.35F * (float) Math.sin(randomPhase + i * 3.17F);

            float dx = (float) Math.cos(angle);
            float dz = (float) Math.sin(angle);

            renderEnergyRay(
                    buffer,
                    x,
                    y,
                    z,
                    dx,
                    vertical,
                    dz,
                    rayLength,
                    rayWidth,
                    intensity * 1.10F,
                    i
            );
        }

        int streakCount = 14;

        for (int i = 0; i < streakCount; i++) {
            // Each streak turns by a fixed 2.399 radians from the previous one, so the 14 streaks
            // scatter around the axis instead of bunching together.
            float angle = randomPhase + i * 2.399F;
            // Elevation steps evenly from -0.85 for the first streak to 0.85 for the last, which
            // is why the divisor is streakCount - 1.
            float elevation = -0.85F + 1.70F * ((float) i / (float) (streakCount - 1));

            // This makes (dx, dy, dz) a unit vector. For i = 0, horizontal is sqrt(1 - 0.7225) ≈
            // 0.53. The max guards against a tiny negative value from float rounding.
            float horizontal = (float) Math.sqrt(Math.max(0.0F, 1.0F - elevation * elevation));

            float dx = (float) Math.cos(angle) * horizontal;
            float dy = elevation;
            float dz = (float) Math.sin(angle) * horizontal;

            // Cycling i modulo 3 and modulo 4 gives streaks different start distances and lengths
            // without any extra random state.
            float distance = 0.35F + expansion * (1.0F + (i % 3) * 0.45F);
            float length = 0.45F + expansion * (0.55F + (i % 4) * 0.14F);

            renderEnergyStreak(buffer, x, y, z, dx, dy, dz, distance, length, intensity * 0.90F, i);
        }
    }

    /**
     * Draws a 10 by 20 latitude–longitude sphere as 200 quads, 800 vertices in all. theta runs
     * from the top (+Y) to the bottom, and phi runs once around the vertical axis.
     */
    private void renderSphereShell(VertexConsumer buffer,
                                   float x,
                                   float y,
                                   float z,
                                   float radius,
                                   float alpha,
                                   float phase) {
        int latitude = 10;
        int longitude = 20;

        for (int lat = 0; lat < latitude; lat++) {
            float theta0 = (float) Math.PI * (lat / (float) latitude);
            float theta1 = (float) Math.PI * ((lat + 1) / (float) latitude);

            for (int lon = 0; lon < longitude; lon++) {
                float phi0 = (lon / (float) longitude) * (float) (Math.PI * 2.0D);
                float phi1 = ((lon + 1) / (float) longitude) * (float) (Math.PI * 2.0D);

                // Wobble is sampled only at the (phi0, theta0) and (phi1, theta1) corners. The
                // upper edge of each cell uses r0 and the lower edge uses r1, so the radius
                // changes by up to 10% from cell to cell.
                float wobble0 = 1.0F + 0.10F * (float) Math.sin(phase + phi0 * 3.0F + theta0 * 4.0F);
                float wobble1 = 1.0F + 0.10F * (float) Math.sin(phase + phi1 * 3.0F + theta1 * 4.0F);

                float r0 = radius * wobble0;
                float r1 = radius * wobble1;

                // Corners are taken in the order upper-left, upper-right, lower-right, lower-left,
                // so the four vertices go around the cell's edge and form a proper quad rather
                // than a crossed one.
                float x00 = x + (float) Math.sin(theta0) * (float) Math.cos(phi0) * r0;
                float y00 = y + (float) Math.cos(theta0) * r0;
                float z00 = z + (float) Math.sin(theta0) * (float) Math.sin(phi0) * r0;

                float x01 = x + (float) Math.sin(theta0) * (float) Math.cos(phi1) * r0;
                float y01 = y + (float) Math.cos(theta0) * r0;
                float z01 = z + (float) Math.sin(theta0) * (float) Math.sin(phi1) * r0;

                float x10 = x + (float) Math.sin(theta1) * (float) Math.cos(phi1) * r1;
                float y10 = y + (float) Math.cos(theta1) * r1;
                float z10 = z + (float) Math.sin(theta1) * (float) Math.sin(phi1) * r1;

                float x11 = x + (float) Math.sin(theta1) * (float) Math.cos(phi0) * r1;
                float y11 = y + (float) Math.cos(theta1) * r1;
                float z11 = z + (float) Math.sin(theta1) * (float) Math.sin(phi0) * r1;

                // Brightness varies between 0.80 and 1.00 per cell, giving a faint banded shimmer
                // across the shell.
                float brightness = 0.90F + 0.10F * (float) Math.sin(phase + lon * 0.8F + lat);

                int color = color(
                        ENERGY_R * brightness,
                        ENERGY_G * brightness,
                        ENERGY_B * brightness,
                        alpha
                );

                addVertex(buffer, x00, y00, z00, color);
                addVertex(buffer, x01, y01, z01, color);
                addVertex(buffer, x10, y10, z10, color);
                addVertex(buffer, x11, y11, z11, color);
            }
        }
    }

    /**
     * Draws an unwobbled 8 by 16 sphere, which is 128 quads, all in one white colour.
     */
    private void renderCoreSphere(VertexConsumer buffer,
                                  float x,
                                  float y,
                                  float z,
                                  float radius,
                                  float intensity) {
        int latitude = 8;
        int longitude = 16;

        // Clamping here keeps alpha at full strength while intensity is above about 0.74, so the
        // core stays solid white through the brightest part of the flash.
        float alpha = clamp(1.35F * intensity);

        for (int lat = 0; lat < latitude; lat++) {
            float theta0 = (float) Math.PI * (lat / (float) latitude);
            float theta1 = (float) Math.PI * ((lat + 1) / (float) latitude);

            for (int lon = 0; lon < longitude; lon++) {
                float phi0 = (lon / (float) longitude) * (float) (Math.PI * 2.0D);
                float phi1 = ((lon + 1) / (float) longitude) * (float) (Math.PI * 2.0D);

                float x00 = x + (float) Math.sin(theta0) * (float) Math.cos(phi0) * radius;
                float y00 = y + (float) Math.cos(theta0) * radius;
                float z00 = z + (float) Math.sin(theta0) * (float) Math.sin(phi0) * radius;

                float x01 = x + (float) Math.sin(theta0) * (float) Math.cos(phi1) * radius;
                float y01 = y + (float) Math.cos(theta0) * radius;
                float z01 = z + (float) Math.sin(theta0) * (float) Math.sin(phi1) * radius;

                float x10 = x + (float) Math.sin(theta1) * (float) Math.cos(phi1) * radius;
                float y10 = y + (float) Math.cos(theta1) * radius;
                float z10 = z + (float) Math.sin(theta1) * (float) Math.sin(phi1) * radius;

                float x11 = x + (float) Math.sin(theta1) * (float) Math.cos(phi0) * radius;
                float y11 = y + (float) Math.cos(theta1) * radius;
                float z11 = z + (float) Math.sin(theta1) * (float) Math.sin(phi0) * radius;

                int white = color(WHITE_R, WHITE_G, WHITE_B, alpha);

                addVertex(buffer, x00, y00, z00, white);
                addVertex(buffer, x01, y01, z01, white);
                addVertex(buffer, x10, y10, z10, white);
                addVertex(buffer, x11, y11, z11, white);
            }
        }
    }

    /**
     * Draws a flat ring in the horizontal plane at the particle's height, as 64 quads each joining
     * an inner arc to an outer arc.
     */
    private void renderShockwave(VertexConsumer buffer,
                                 float x,
                                 float y,
                                 float z,
                                 float radius,
                                 float width,
                                 float intensity) {
        int segments = 64;

        // When the radius is smaller than the width, the inner edge is held at 0 and the ring
        // becomes a filled disc instead of crossing over itself.
        float innerRadius = Math.max(0.0F, radius - width);
        float outerRadius = radius + width;

        // The inner edge is white at full intensity and the outer edge is energy-coloured at 30%,
        // so the colour fades outward across the ring's width.
        int outerColor = color(ENERGY_R, ENERGY_G, ENERGY_B, 0.30F * intensity);
        int innerColor = color(WHITE_R, WHITE_G, WHITE_B, 1.00F * intensity);

        for (int i = 0; i < segments; i++) {
            float a0 = (i / (float) segments) * (float) (Math.PI * 2.0D);
            float a1 = ((i + 1) / (float) segments) * (float) (Math.PI * 2.0D);

            // Both edges of a segment use the same angle terms that its neighbours use for their
            // shared edge, so adjacent segments meet without gaps.
            float wobble0 = 1.0F + 0.07F * (float) Math.sin(randomPhase + i * 1.73F);
            float wobble1 = 1.0F + 0.07F * (float) Math.sin(randomPhase + (i + 1) * 1.73F);

            float ix0 = x + (float) Math.cos(a0) * innerRadius * wobble0;
            float iz0 = z + (float) Math.sin(a0) * innerRadius * wobble0;

            float ox0 = x + (float) Math.cos(a0) * outerRadius * wobble0;
            float oz0 = z + (float) Math.sin(a0) * outerRadius * wobble0;

            float ix1 = x + (float) Math.cos(a1) * innerRadius * wobble1;
            float iz1 = z + (float) Math.sin(a1) * innerRadius * wobble1;

            float ox1 = x + (float) Math.cos(a1) * outerRadius * wobble1;
            float oz1 = z + (float) Math.sin(a1) * outerRadius * wobble1;

            // Vertex order goes inner start, inner end, outer end, outer start, which goes around
            // the segment's outline.
            addVertex(buffer, ix0, y, iz0, innerColor);
            addVertex(buffer, ix1, y, iz1, innerColor);
            addVertex(buffer, ox1, y, oz1, outerColor);
            addVertex(buffer, ox0, y, oz0, outerColor);
        }
    }

    /**
     * Draws one tapered quad: full width and white near the centre, and narrowing to 12% width and
     * almost clear at the far end.
     */
    private void renderEnergyRay(VertexConsumer buffer,
                                 float x,
                                 float y,
                                 float z,
                                 float dx,
                                 float dy,
                                 float dz,
                                 float length,
                                 float width,
                                 float intensity,
                                 int index) {
        // Rays begin a little away from the centre, 0.10 plus 8% of their length, so their wide
        // bases sit around the core rather than all meeting at one point.
        float start = 0.10F + length * 0.08F;
        float end = start + length;

        float sx = x + dx * start;
        float sy = y + dy * start;
        float sz = z + dz * start;

        float ex = x + dx * end;
        float ey = y + dy * end;
        float ez = z + dz * end;

        // This perpendicular lies in the horizontal plane, so rays and streaks widen sideways and
        // not up or down. For rays, dx and dz come from cos and sin, so its length is about 1.
        float px = -dz;
        float py = 0.0F;
        float pz = dx;

        float perpendicularLength = (float) Math.sqrt(px * px + py * py + pz * pz);

        // A direction with no horizontal part would give a zero perpendicular and a division by
        // zero, so the X axis is used instead.
        if (perpendicularLength < 0.001F) {
            px = 1.0F;
            py = 0.0F;
            pz = 0.0F;
            perpendicularLength = 1.0F;
        }

        px /= perpendicularLength;
        py /= perpendicularLength;
        pz /= perpendicularLength;

        // Half-width varies per ray between 0.4 and 1.2 times the given width, based on the ray
        // index.
        float halfWidth = width * (0.80F + 0.40F * (float) Math.sin(randomPhase + index));

        int startColor = color(WHITE_R, WHITE_G, WHITE_B, 1.00F * intensity);
        int endColor = color(ENERGY_R, ENERGY_G, ENERGY_B, 0.06F * intensity);

        addVertex(buffer,
                sx + px * halfWidth,
                sy + py * halfWidth,
                sz + pz * halfWidth,
                startColor);

        addVertex(buffer,
                sx - px * halfWidth,
                sy - py * halfWidth,
                sz - pz * halfWidth,
                startColor);

        addVertex(buffer,
                ex - px * halfWidth * 0.12F,
                ey - py * halfWidth * 0.12F,
                ez - pz * halfWidth * 0.12F,
                endColor);

        addVertex(buffer,
                ex + px * halfWidth * 0.12F,
                ey + py * halfWidth * 0.12F,
                ez + pz * halfWidth * 0.12F,
                endColor);
    }

    /**
     * Like a ray, but it starts at a set distance out along a full 3D direction, and its tip fades
     * to alpha 0.
     */
    private void renderEnergyStreak(VertexConsumer buffer,
                                    float x,
                                    float y,
                                    float z,
                                    float dx,
                                    float dy,
                                    float dz,
                                    float distance,
                                    float length,
                                    float intensity,
                                    int index) {
        // With the current callers, the horizontal part of the direction is at least about 0.53,
        // so the fallback below only covers other inputs.
        float sx = x + dx * distance;
        float sy = y + dy * distance;
        float sz = z + dz * distance;

        float ex = sx + dx * length;
        float ey = sy + dy * length;
        float ez = sz + dz * length;

        float px = -dz;
        float py = 0.0F;
        float pz = dx;

        float pLength = (float) Math.sqrt(px * px + py * py + pz * pz);

        if (pLength < 0.001F) {
            px = 1.0F;
            py = 0.0F;
            pz = 0.0F;
            pLength = 1.0F;
        }

        px /= pLength;
        py /= pLength;
        pz /= pLength;

        // Uses age without partialTick, so width changes once per tick, from 0.11 at age 0 down to
        // about 0.054 at age 6.
        float width = 0.045F + 0.065F * (1.0F - (float) this.age / (float) this.lifetime);

        int startColor = color(WHITE_R, WHITE_G, WHITE_B, 0.95F * intensity);
        // The end colour is fully transparent regardless of intensity, so each streak fades out
        // completely at its tip.
        int endColor = color(ENERGY_R, ENERGY_G, ENERGY_B, 0.00F);

        addVertex(buffer,
                sx + px * width,
                sy + py * width,
                sz + pz * width,
                startColor);

        addVertex(buffer,
                sx - px * width,
                sy - py * width,
                sz - pz * width,
                startColor);

        addVertex(buffer,
                ex - px * width * 0.08F,
                ey - py * width * 0.08F,
                ez - pz * width * 0.08F,
                endColor);

        addVertex(buffer,
                ex + px * width * 0.08F,
                ey + py * width * 0.08F,
                ez + pz * width * 0.08F,
                endColor);
    }

    /**
     * Writes only position and colour, which matches the position-colour vertex layout of the
     * render type in use.
     */
    private static void addVertex(VertexConsumer buffer,
                                  float x,
                                  float y,
                                  float z,
                                  int color) {
        buffer.addVertex(x, y, z).setColor(color);
    }

    /**
     * Packs four channels into one int, with alpha in the top byte followed by red, green and
     * blue.
     */
    private static int color(float r, float g, float b, float alpha) {
        r = clamp(r);
        g = clamp(g);
        b = clamp(b);
        alpha = clamp(alpha);

        // Truncates rather than rounds. For example, 0.96 becomes 244.8, which is stored as 244,
        // and an alpha of 0.5 becomes 127.
        int ri = (int) (r * 255.0F);
        int gi = (int) (g * 255.0F);
        int bi = (int) (b * 255.0F);
        int ai = (int) (alpha * 255.0F);

        // Clamping first keeps every channel between 0 and 255, so no shift can spill into a
        // neighbouring byte.
        return (ai << 24) | (ri << 16) | (gi << 8) | bi;
    }

    /**
     * Any value that is not between 0 and 1 is pulled back to the nearest end of that range.
     */
    private static float clamp(float value) {
        return Math.max(0.0F, Math.min(1.0F, value));
    }
}
