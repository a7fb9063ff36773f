/*
 * Client-side particle that draws a stationary, flickering purple energy column from colored
 * vertices alone; no sprite is ever sampled. The provider builds one particle per spawn request,
 * and the constructor rolls the per-particle shape values once. tick only advances age and removes
 * the particle at its lifetime. render rebuilds every vertex each frame from age plus partialTick,
 * drawing four shells, a core column and seven spiral tongues. All geometry goes through addVertex
 * and color, which clamp and pack RGBA into one int per vertex.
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

public class PurpleVentDustParticle extends Particle {

    /**
     * Shared by every instance, so all particles of this kind are batched under one render type
     * built on the lightning render type.
     */
    private static final ParticleRenderType PURPLE_VENT_RENDER_TYPE =
            new ParticleRenderType(
                    "purple_vent_energy",
                    RenderType.lightning(),
                    true
            );

    private static final float CORE_R = 1.00f;
    private static final float CORE_G = 0.92f;
    private static final float CORE_B = 1.00f;

    private static final float PINK_R = 1.00f;
    private static final float PINK_G = 0.16f;
    private static final float PINK_B = 1.00f;

    private static final float PURPLE_R = 0.58f;
    private static final float PURPLE_G = 0.03f;
    private static final float PURPLE_B = 1.00f;

    private static final float OUTER_R = 0.20f;
    private static final float OUTER_G = 0.00f;
    private static final float OUTER_B = 0.65f;

    /**
     * Rolled once per particle so neighbouring vents animate out of step: phase lies in [0, 2π),
     * width in [0.75, 1.30), height factor in [0.85, 1.20), twist in [0.7, 2.0) and baseHeight in
     * [7, 10).
     */
    private final float randomPhase;
    private final float randomWidth;
    private final float randomHeight;
    private final float randomTwist;
    private final float baseHeight;

    protected PurpleVentDustParticle(
            ClientLevel world,
            double x,
            double y,
            double z,
            double vx,
            double vy,
            double vz
    ) {
        super(world, x, y, z);

        this.randomPhase = this.random.nextFloat() * (float) (Math.PI * 2.0D);
        this.randomWidth = 0.75f + this.random.nextFloat() * 0.55f;
        this.randomHeight = 0.85f + this.random.nextFloat() * 0.35f;
        this.randomTwist = 0.7f + this.random.nextFloat() * 1.3f;
        this.baseHeight = 7.0f + this.random.nextFloat() * 3.0f;

        // A 1×1 box while the drawn column can be several blocks tall and wide.
        this.setSize(1.0f, 1.0f);

        // Spawn velocities are overwritten with zero and physics is off, so the particle never
        // moves from its spawn point.
        this.xd = 0.0D;
        this.yd = 0.0D;
        this.zd = 0.0D;
        this.gravity = 0.0F;
        this.hasPhysics = false;

        // nextInt(25) yields 0..24, so a particle lives 30 to 54 ticks.
        this.lifetime = 30 + this.random.nextInt(25);
        this.alpha = 1.0F;
    }

    public static net.mcreator.se.client.particle.PurpleVentDustParticle.PurpleVentDustParticleProvider provider(SpriteSet spriteSet) {
        return new net.mcreator.se.client.particle.PurpleVentDustParticle.PurpleVentDustParticleProvider();
    }

    public static class PurpleVentDustParticleProvider implements ParticleProvider<SimpleParticleType> {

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
            return new net.mcreator.se.client.particle.PurpleVentDustParticle(
                    world,
                    x,
                    y,
                    z,
                    xSpeed,
                    ySpeed,
                    zSpeed
            );
        }
    }

    @Override
    public ParticleRenderType getRenderType() {
        return PURPLE_VENT_RENDER_TYPE;
    }

    @Override
    public int getLightColor(float partialTick) {
        // The same constant is returned for every frame and position, so brightness never follows
        // the light level around the vent.
        return 15728880;
    }

    @Override
    public void tick() {
        // The only per-tick state change; all motion on screen comes from render reading age.
        this.age++;

        if (this.age >= this.lifetime) {
            this.remove();
        }
    }

    @Override
    public void render(VertexConsumer buffer, Camera camera, float partialTick) {
        // Adding partialTick makes the animation smooth between ticks; for example, age 20 with
        // partialTick 0.5 gives time 1.1275.
        float time = ((float) this.age + partialTick) * 0.055f;

        double cameraX = camera.getPosition().x;
        double cameraY = camera.getPosition().y;
        double cameraZ = camera.getPosition().z;

        // Vertices are written relative to the camera, so the world position is offset by the
        // camera position here, once, and every helper works in these relative coordinates.
        float originX = (float) (this.x - cameraX);
        float originY = (float) (this.y - cameraY);
        float originZ = (float) (this.z - cameraZ);

        // render only runs while age is below lifetime, so ageProgress stays within 0..1. For
        // example, with lifetime 40: at age 2, fadeIn is 0.4; at age 20, both fades are 1; at age
        // 36, fadeOut is 0.3.
        float ageProgress = ((float) this.age + partialTick) / (float) this.lifetime;
        float fadeIn = Math.min(1.0f, ageProgress * 8.0f);
        float fadeOut = Math.min(1.0f, (1.0f - ageProgress) * 3.0f);
        float particleAlpha = fadeIn * fadeOut;

        // A gentle breathing of the shell widths, ranging over [0.84, 1.00].
        float pulse = 0.92f + 0.08f * (float) Math.sin(time * 2.7f + this.randomPhase);

        // The same height is used by shells and core, ranging from 5.95 to just under 12 blocks.
        float height = this.baseHeight * this.randomHeight;

        // Four nested shells, from the faint wide halo to the denser inner layer.
        this.renderEnergyShell(
                buffer,
                originX,
                originY,
                originZ,
                height,
                2.3f * this.randomWidth * pulse,
                time,
                this.randomPhase,
                0.055f * particleAlpha,
                0.90f
        );

        this.renderEnergyShell(
                buffer,
                originX,
                originY,
                originZ,
                height,
                1.75f * this.randomWidth * pulse,
                time,
                this.randomPhase + 1.2f,
                0.095f * particleAlpha,
                1.00f
        );

        this.renderEnergyShell(
                buffer,
                originX,
                originY,
                originZ,
                height,
                1.25f * this.randomWidth * pulse,
                time,
                this.randomPhase + 2.3f,
                0.160f * particleAlpha,
                1.00f
        );

        this.renderEnergyShell(
                buffer,
                originX,
                originY,
                originZ,
                height,
                0.82f * this.randomWidth * pulse,
                time,
                this.randomPhase + 3.1f,
                0.250f * particleAlpha,
                1.00f
        );

        // Drawn after the shells and before the tongues; it gets no intensity factor and no pulse.
        this.renderCore(
                buffer,
                originX,
                originY,
                originZ,
                height,
                time,
                particleAlpha
        );

        // Successive phases step 0.897 rad, and 7 × 0.897 = 6.279, close to 2π, so the seven
        // tongues spread roughly evenly around the column.
        for (int i = 0; i < 7; i++) {
            float phase = this.randomPhase + i * 0.897f + this.randomTwist;

            // Ranges 0..0.20; at 0 a tongue's quads collapse to zero width and vanish for that
            // frame.
            float tongueWidth =
                    0.10f + 0.10f * (float) Math.sin(time * 2.0f + phase);

            // With randomWidth 1.0 this is 1.5 ± 0.25, so the tongues start outside the core
            // radius of about 0.3.
            float tongueRadius =
                    0.65f + 0.85f * this.randomWidth
                            + 0.25f * (float) Math.sin(time * 1.4f + phase);

            // Between 45% and 80% of the column height.
            float tongueHeight =
                    height * (0.45f
                            + 0.35f * (0.5f + 0.5f * (float) Math.sin(time * 1.7f + phase)));

            this.renderEnergyTongue(
                    buffer,
                    originX,
                    originY,
                    originZ,
                    tongueRadius,
                    tongueHeight,
                    tongueWidth,
                    time,
                    phase,
                    particleAlpha
            );
        }
    }

    /**
     * Draws two nested rings of wobbling vertical quads; the middle stays open.
     */
    private void renderEnergyShell(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            float height,
            float radius,
            float time,
            float phase,
            float alpha,
            float intensity
    ) {
        // Each segment spans 2π/16 rad and emits two quads, so one shell writes 128 vertices.
        int SEGMENTS = 16;

        for (int i = 0; i < SEGMENTS; i++) {
            float a0 = (float) i / (float) SEGMENTS * (float) (Math.PI * 2.0D);
            float a1 = (float) (i + 1) / (float) SEGMENTS * (float) (Math.PI * 2.0D);

            // Multiplying the angle by 3 gives three bulges around the ring, with a radius factor
            // in [0.82, 1.18].
            float wobble0 = 1.0f + 0.18f * (float) Math.sin(time * 2.4f + phase + a0 * 3.0f);
            float wobble1 = 1.0f + 0.18f * (float) Math.sin(time * 2.4f + phase + a1 * 3.0f);

            float r0 = radius * wobble0;
            float r1 = radius * wobble1;

            // Wobbling ring center.
            float centerX0 = 0.20f * (float) Math.sin(time * 1.5f + phase + a0);
            float centerZ0 = 0.20f * (float) Math.cos(time * 1.7f + phase + a0);

            float centerX1 = 0.20f * (float) Math.sin(time * 1.5f + phase + a1);
            float centerZ1 = 0.20f * (float) Math.cos(time * 1.7f + phase + a1);

            float x0 = x + centerX0 + (float) Math.cos(a0) * r0;
            float z0 = z + centerZ0 + (float) Math.sin(a0) * r0;

            float x1 = x + centerX1 + (float) Math.cos(a1) * r1;
            float z1 = z + centerZ1 + (float) Math.sin(a1) * r1;

            // Both edges use a0 for both corners, so each segment's top and bottom are level while
            // adjacent segments step in height.
            float bottom = y + 0.15f * (float) Math.sin(time * 2.0f + phase + a0);
            float top = y + height + 0.35f * (float) Math.sin(time * 2.1f + phase + a0 * 2.0f);

            /*
             * Outer ring:
             * soft, dark purple halo.
             */
            int outerBottom = color(
                    OUTER_R * intensity,
                    OUTER_G * intensity,
                    OUTER_B * intensity,
                    alpha * 0.65f
            );

            int outerTop = color(
                    OUTER_R * intensity,
                    OUTER_G * intensity,
                    OUTER_B * intensity,
                    alpha * 0.04f
            );

            /*
             * Inner ring:
             * purple-pink, semi-transparent.
             */
            int innerBottom = color(
                    PURPLE_R * intensity,
                    PURPLE_G * intensity,
                    PURPLE_B * intensity,
                    alpha
            );

            int innerTop = color(
                    PINK_R * intensity,
                    PINK_G * intensity,
                    PINK_B * intensity,
                    alpha * 0.20f
            );

            // Outer quad.
            addVertex(buffer, x0, bottom, z0, outerBottom);
            addVertex(buffer, x1, bottom, z1, outerBottom);
            addVertex(buffer, x1, top, z1, outerTop);
            addVertex(buffer, x0, top, z0, outerTop);

            // Inner quad: the outer points scaled toward the axis.
            float innerScale = 0.58f;

            // Scaling is toward the column axis (x, z), not toward the wobbling center, so the
            // inner quad follows the same distortion at 58% of the distance.
            float ix0 = x + (x0 - x) * innerScale;
            float iz0 = z + (z0 - z) * innerScale;

            float ix1 = x + (x1 - x) * innerScale;
            float iz1 = z + (z1 - z) * innerScale;

            addVertex(buffer, ix0, bottom, iz0, innerBottom);
            addVertex(buffer, ix1, bottom, iz1, innerBottom);
            addVertex(buffer, ix1, top, iz1, innerTop);
            addVertex(buffer, ix0, top, iz0, innerTop);
        }
    }

    /**
     * Small distorted core column that fades toward the top.
     */
    private void renderCore(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            float height,
            float time,
            float particleAlpha
    ) {
        int SEGMENTS = 12;

        // The radius breathes between 0.25 and 0.35, independent of the particle's random width.
        float radius = 0.30f + 0.05f * (float) Math.sin(time * 3.0f);

        for (int i = 0; i < SEGMENTS; i++) {
            float a0 = (float) i / (float) SEGMENTS * (float) (Math.PI * 2.0D);
            float a1 = (float) (i + 1) / (float) SEGMENTS * (float) (Math.PI * 2.0D);

            // The factor 4 gives four lobes around the core, and the core has no center wobble
            // unlike the shells.
            float distortion0 =
                    1.0f + 0.12f * (float) Math.sin(time * 3.2f + a0 * 4.0f);

            float distortion1 =
                    1.0f + 0.12f * (float) Math.sin(time * 3.2f + a1 * 4.0f);

            float r0 = radius * distortion0;
            float r1 = radius * distortion1;

            float x0 = x + (float) Math.cos(a0) * r0;
            float z0 = z + (float) Math.sin(a0) * r0;

            float x1 = x + (float) Math.cos(a1) * r1;
            float z1 = z + (float) Math.sin(a1) * r1;

            // Opacity runs from 0.90 at the base to 0.12 at the top, giving the bright fading
            // core.
            int bottomColor = color(
                    CORE_R,
                    CORE_G,
                    CORE_B,
                    0.90f * particleAlpha
            );

            int topColor = color(
                    CORE_R,
                    CORE_G,
                    CORE_B,
                    0.12f * particleAlpha
            );

            addVertex(buffer, x0, y, z0, bottomColor);
            addVertex(buffer, x1, y, z1, bottomColor);
            addVertex(buffer, x1, y + height, z1, topColor);
            addVertex(buffer, x0, y + height, z0, topColor);
        }
    }

    private void renderEnergyTongue(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            float radius,
            float height,
            float width,
            float time,
            float phase,
            float particleAlpha
    ) {
        // Ten sample points along the tongue give nine quads, because the first point only seeds
        // the previous position.
        int SEGMENTS = 10;

        float angle = phase + time * 0.9f;

        float previousX = x;
        float previousZ = z;
        float previousY = y;

        for (int i = 0; i < SEGMENTS; i++) {
            // t runs 0, 1/9, …, 1 from base to tip.
            float t = (float) i / (float) (SEGMENTS - 1);

            float py = y + height * t;

            // The tongue winds 5.5 rad around the column over its height, plus a sine wobble of up
            // to 0.8 rad.
            float twist =
                    angle
                            + t * 5.5f
                            + 0.80f * (float) Math.sin(time * 2.0f + phase + t * 7.0f);

            // The tongue flares outward from 0.35 of its radius at the base to 1.25 at the tip.
            float currentRadius =
                    radius * (0.35f + t * 0.90f);

            float px =
                    x + (float) Math.cos(twist) * currentRadius;

            float pz =
                    z + (float) Math.sin(twist) * currentRadius;

            // Because sin(πt) is 0 at both ends, the ribbon is 0.35 of full width at base and tip
            // and full width at mid-height.
            float segmentWidth =
                    width * (0.35f + 0.65f * (float) Math.sin(t * Math.PI));

            // (-sin, cos) of the twist angle is the tangent to the circle, so the ribbon's width
            // lies around the column rather than pointing outward.
            float sideX =
                    -(float) Math.sin(twist) * segmentWidth;

            float sideZ =
                    (float) Math.cos(twist) * segmentWidth;

            // The (1 - t) factor drives alpha to exactly 0 at the tip, so each tongue fades out at
            // its end.
            float alpha =
                    0.42f
                            * (1.0f - t)
                            * (0.70f + 0.30f * (float) Math.sin(time * 3.0f + phase + t * 8.0f))
                            * particleAlpha;

            if (alpha < 0.0f) {
                alpha = 0.0f;
            }

            // All four vertices of the quad ending at this point share this color, so opacity
            // steps per segment instead of blending along it.
            int tongueColor = color(
                    PINK_R,
                    PINK_G,
                    PINK_B,
                    alpha
            );

            // Each quad joins the previous point to the current one and is widened on both sides
            // by the current point's side vector.
            if (i > 0) {
                addVertex(
                        buffer,
                        previousX - sideX,
                        previousY,
                        previousZ - sideZ,
                        tongueColor
                );

                addVertex(
                        buffer,
                        previousX + sideX,
                        previousY,
                        previousZ + sideZ,
                        tongueColor
                );

                addVertex(
                        buffer,
                        px + sideX,
                        py,
                        pz + sideZ,
                        tongueColor
                );

                addVertex(
                        buffer,
                        px - sideX,
                        py,
                        pz - sideZ,
                        tongueColor
                );
            }

            previousX = px;
            previousY = py;
            previousZ = pz;
        }
    }

    private static void addVertex(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            int color
    ) {
        // Only position and color are written per vertex, matching the untextured geometry used
        // throughout.
        buffer
                .addVertex(x, y, z)
                .setColor(color);
    }

    /**
     * Components are clamped first, so intensity or alpha products above 1 saturate instead of
     * spilling into other bytes. Packing is ARGB with alpha in the top byte, and the cast
     * truncates. For example, color(1, 0.16, 1, 0.5) gives 255, 40, 255 and 127, which is
     * 0x7FFF28FF.
     */
    private static int color(
            float r,
            float g,
            float b,
            float alpha
    ) {
        r = clamp(r);
        g = clamp(g);
        b = clamp(b);
        alpha = clamp(alpha);

        int ri = (int) (r * 255.0f);
        int gi = (int) (g * 255.0f);
        int bi = (int) (b * 255.0f);
        int ai = (int) (alpha * 255.0f);

        // With alpha 255 the top bit is set and the int is negative. The packed bits are still
        // correct, because only the bit pattern is passed on.
        return (ai << 24)
                | (ri << 16)
                | (gi << 8)
                | bi;
    }

    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }
}
