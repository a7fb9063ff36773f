/*
 * Draws a short client-side burst effect entirely from procedural colored geometry, with no
 * sprite. The provider builds one particle per spawn request, tick() moves it for ten ticks and
 * then removes it, and render() turns the fractional age into overlapping phases. Those phases are
 * a flash, an expanding ring-stacked sphere with two shockwaves, an inward collapse with a
 * shrinking cloud of small discs, and rising bubbles at the end. Every draw helper writes
 * position-and-color vertices through addVertex and the shared color packer. The per-instance
 * random phase, rotation and scale keep simultaneous bursts from looking identical.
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
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class WaterExplosionParticle extends Particle {

    /**
     * Shared by every instance and built on the lightning render type, so vertices carry only a
     * position and a color, with no texture.
     */
    private static final ParticleRenderType WATER_EXPLOSION_RENDER_TYPE =
            new ParticleRenderType(
                    "water_explosion",
                    RenderType.lightning(),
                    true
            );

    /**
     * Pure white, used as the bright inner color of every ring, disc and flash.
     */
    private static final float WHITE_R = 1.00f;
    private static final float WHITE_G = 1.00f;
    private static final float WHITE_B = 1.00f;

    /**
     * Pale blue, used as the faint outer color so the edges fade toward a tint.
     */
    private static final float WATER_R = 0.45f;
    private static final float WATER_G = 0.85f;
    private static final float WATER_B = 1.00f;

    /**
     * randomPhase offsets every sine wobble, and randomRotation offsets the ring start angles.
     * Both are fixed for the particle's life, so its shape stays stable from frame to frame.
     */
    private final float randomPhase;
    private final float randomRotation;
    private final float randomScale;

    /**
     * The speed arguments are scaled to 8 percent here and then damped by tick(). Gravity and
     * collision are turned off so only that drift moves the particle.
     */
    protected WaterExplosionParticle(
            ClientLevel world,
            double x,
            double y,
            double z,
            double vx,
            double vy,
            double vz,
            SpriteSet spriteSet
    ) {
        super(world, x, y, z);

        // Both angles fall in [0, 2π), and randomScale falls in [0.92, 1.08).
        this.randomPhase = this.random.nextFloat() * 6.2831855f;
        this.randomRotation = this.random.nextFloat() * 6.2831855f;
        this.randomScale = 0.92f + this.random.nextFloat() * 0.16f;

        this.setSize(1.0f, 1.0f);

        // Combined with the 0.75 damping per tick, the total drift over ten ticks is about 0.08 ×
        // (1 − 0.75^10) / 0.25 ≈ 0.30 times the spawn speed. For example, a spawn speed of 1 moves
        // the particle about 0.3 blocks in all.
        this.xd = vx * 0.08;
        this.yd = vy * 0.08;
        this.zd = vz * 0.08;

        this.gravity = 0.0f;
        this.hasPhysics = false;

        // Ten ticks is the length every phase in render() is measured against: progress runs from
        // 0 to 1 across them.
        this.lifetime = 10;

        this.alpha = 1.0f;
    }

    /**
     * Static factory that wraps the sprite set in a provider for registration.
     */
    public static WaterExplosionParticleProvider provider(SpriteSet spriteSet) {
        return new WaterExplosionParticleProvider(spriteSet);
    }

    /**
     * Creates one particle per spawn request. The particle type is ignored, and position and speed
     * are passed straight through.
     */
    public static class WaterExplosionParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public WaterExplosionParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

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
            return new WaterExplosionParticle(
                    world,
                    x,
                    y,
                    z,
                    xSpeed,
                    ySpeed,
                    zSpeed,
                    this.spriteSet
            );
        }
    }

    /**
     * Returns the shared lightning-based type, so every vertex emitted in render() must carry only
     * a position and a color.
     */
    @Override
    public ParticleRenderType getRenderType() {
        return WATER_EXPLOSION_RENDER_TYPE;
    }

    /**
     * A constant light value is returned, so the effect's brightness does not depend on where it
     * sits in the world.
     */
    @Override
    public int getLightColor(float partialTick) {
        return 15728880;
    }

    /**
     * Movement is handled here directly instead of through the base class. The position is stored
     * in xo, yo and zo before the move, then the speed is decayed, and the particle is removed on
     * the tick its age reaches the lifetime.
     */
    @Override
    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;

        this.x += this.xd;
        this.y += this.yd;
        this.z += this.zd;

        this.xd *= 0.75;
        this.yd *= 0.75;
        this.zd *= 0.75;

        ++this.age;

        if (this.age >= this.lifetime) {
            this.remove();
        }
    }

    @Override
    public void render(
            VertexConsumer buffer,
            Camera camera,
            float partialTick
    ) {
        double cameraX = camera.getPosition().x;
        double cameraY = camera.getPosition().y;
        double cameraZ = camera.getPosition().z;

        float x = (float) (this.x - cameraX);
        float y = (float) (this.y - cameraY);
        float z = (float) (this.z - cameraZ);

        // This is fractional progress through the life. For example, age 3 with partialTick 0.5
        // gives 3.5 / 10 = 0.35, so the flash is already over, the sphere has started shrinking,
        // and the collapse has not yet begun.
        float progress = (this.age + partialTick) / this.lifetime;
        progress = clamp(progress);

        // The flash exists only during the first 14 percent of life, about 1.4 ticks. It falls
        // steeply from 1.7 at progress 0: at progress 0.07, p = 0.5 and flash = (1 − 0.5^0.2) ×
        // 1.7 ≈ 0.22.
        float flash = 0.0f;
        if (progress < 0.14f) {
            float p = progress / 0.14f;
            flash = 1.0f - (float) Math.pow(p, 0.20f);
            flash *= 1.7f;
        }

        // Expansion rises sharply to 1 by progress 0.34, then falls back to 0 at 0.34 + 0.42 =
        // 0.76. For example, progress 0.17 gives 0.5^0.18 ≈ 0.88, and progress 0.55 gives 1 −
        // 0.5^0.52 ≈ 0.30.
        float expansion;
        if (progress < 0.34f) {
            float p = progress / 0.34f;
            expansion = (float) Math.pow(p, 0.18f);
        } else {
            float p = (progress - 0.34f) / 0.42f;
            p = clamp(p);
            expansion = 1.0f - (float) Math.pow(p, 0.52f);
        }
        expansion = clamp(expansion);

        // Collapse runs from 0 at progress 0.38 to 1 at 0.78. The 0.45 exponent makes it climb
        // quickly early on.
        float collapse = 0.0f;
        if (progress > 0.38f) {
            collapse = (progress - 0.38f) / 0.40f;
            collapse = clamp(collapse);
            collapse = (float) Math.pow(collapse, 0.45f);
        }

        // Fade alone would dim everything toward the end. Taking the max with collapse × 0.62
        // keeps the sphere at least that bright while the collapse is under way.
        float fade = (float) Math.pow(1.0f - progress, 0.55f);
        float intensity = Math.max(fade, collapse * 0.62f);

        if (flash > 0.0f) {
            // The flash disc grows from 0.18 toward 2.78 blocks. Its alpha multiplier of 2.45
            // saturates, because color() clamps to 1 near the start.
            float flashRadius = 0.18f + 2.6f * (float) Math.pow(progress, 0.18f);
            renderExplosionFlash(
                    buffer,
                    x,
                    y,
                    z,
                    camera,
                    flashRadius,
                    flash * 2.45f
            );
        }

        // The sphere and both shockwaves sit inside this gate, so all three vanish together once
        // expansion falls below 0.01, near progress 0.76.
        if (expansion > 0.01f) {
            // At full expansion with randomScale 1, the radius is 0.20 + 6.2 = 6.4 blocks.
            float radius = 0.20f + 6.2f * expansion * this.randomScale;

            renderExplosionSphere(
                    buffer,
                    x,
                    y,
                    z,
                    radius,
                    intensity
            );

            // Shock progress reaches 1 at progress 0.92 instead of 1. The main ring therefore
            // grows from 0.15 to 8.95 blocks, thins from 0.20 to 0.16, and fades to 0 by that
            // point.
            float shockProgress = clamp(progress / 0.92f);
            shockProgress = (float) Math.pow(shockProgress, 0.55f);

            float shockRadius = 0.15f + 8.8f * shockProgress;
            float shockWidth = 0.16f + 0.04f * (1.0f - shockProgress);
            float shockFade = (float) Math.pow(1.0f - shockProgress, 0.32f);

            renderOutwardShockwave(
                    buffer,
                    x,
                    y,
                    z,
                    camera,
                    shockRadius,
                    shockWidth,
                    shockFade * 1.35f,
                    this.randomRotation
            );

            // The secondary ring is thinner, dimmer and smaller, with a 6.9-block maximum. Its
            // start angle is offset by 0.8 rad so its wobble does not line up with the main ring.
            float secondaryRadius = 0.10f + 6.8f * (float) Math.pow(shockProgress, 0.62f);
            float secondaryFade = (float) Math.pow(1.0f - shockProgress, 0.50);

            renderOutwardShockwave(
                    buffer,
                    x,
                    y,
                    z,
                    camera,
                    secondaryRadius,
                    0.075f,
                    secondaryFade * 0.55f,
                    this.randomRotation + 0.8f
            );
        }

        // The collapse radius shrinks from 6.2 blocks toward the 0.08 floor, so the wave never
        // reaches zero size.
        if (collapse > 0.01f) {
            float collapseRadius = 6.2f * (1.0f - collapse);
            collapseRadius = Math.max(0.08f, collapseRadius);

            // This intensity is 0 at both ends of the collapse and peaks in the middle. For
            // example, collapse 0.5 gives 0.5^0.32 × 0.5^0.25 ≈ 0.80 × 0.84 ≈ 0.67.
            float collapseIntensity =
                    (float) Math.pow(collapse, 0.32f)
                            * (float) Math.pow(1.0f - Math.min(1.0f, collapse), 0.25);

            renderCollapseWave(
                    buffer,
                    x,
                    y,
                    z,
                    camera,
                    collapseRadius,
                    0.20f,
                    collapseIntensity * 1.45f,
                    this.randomRotation
            );

            renderCollapseCloud(
                    buffer,
                    x,
                    y,
                    z,
                    collapse,
                    collapseIntensity
            );
        }

        // Bubbles cover the last 40 percent of life. They rise with bubbleProgress while their
        // intensity falls linearly to 0.
        if (progress > 0.60f) {
            float bubbleProgress = (progress - 0.60f) / 0.40f;
            bubbleProgress = clamp(bubbleProgress);

            renderFinalBubbles(
                    buffer,
                    x,
                    y,
                    z,
                    bubbleProgress,
                    1.0f - bubbleProgress
            );
        }
    }

    /**
     * Draws a disc that always faces the camera. Each segment is one four-vertex group that
     * repeats the center vertex, so each group closes as a triangular wedge from the white center
     * to a faint blue rim.
     */
    private void renderExplosionFlash(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            Camera camera,
            float radius,
            float intensity
    ) {
        Vector3f lookVector = camera.getLookVector();

        Vec3 look = new Vec3(
                lookVector.x(),
                lookVector.y(),
                lookVector.z()
        ).normalize();

        // Right and up are built perpendicular to the look direction. When the look direction is
        // within about 18 degrees of vertical, world up is swapped for the X axis, because a cross
        // product of nearly parallel vectors would be too short to normalize reliably.
        Vec3 up = new Vec3(0.0, 1.0, 0.0);

        if (Math.abs(look.dot(up)) > 0.95) {
            up = new Vec3(1.0, 0.0, 0.0);
        }

        Vec3 right = look.cross(up).normalize();
        up = right.cross(look).normalize();

        int SEGMENTS = 40;

        for (int i = 0; i < SEGMENTS; ++i) {
            float a0 = (i / (float) SEGMENTS) * 6.2831855f;
            float a1 = ((i + 1) / (float) SEGMENTS) * 6.2831855f;

            // The rim radius varies between 84 and 100 percent of the radius. With the 2.1 rad
            // step per segment, neighboring segments jump around, giving a ragged edge.
            float r0 = radius * (0.92f + 0.08f * (float) Math.sin(this.randomPhase + i * 2.1f));
            float r1 = radius * (0.92f + 0.08f * (float) Math.sin(this.randomPhase + ((i + 1) % SEGMENTS) * 2.1f));

            float x0 = (float) (x + right.x * Math.cos(a0) * r0 + up.x * Math.sin(a0) * r0);
            float y0 = (float) (y + right.y * Math.cos(a0) * r0 + up.y * Math.sin(a0) * r0);
            float z0 = (float) (z + right.z * Math.cos(a0) * r0 + up.z * Math.sin(a0) * r0);

            float x1 = (float) (x + right.x * Math.cos(a1) * r1 + up.x * Math.sin(a1) * r1);
            float y1 = (float) (y + right.y * Math.cos(a1) * r1 + up.y * Math.sin(a1) * r1);
            float z1 = (float) (z + right.z * Math.cos(a1) * r1 + up.z * Math.sin(a1) * r1);

            int centerColor = color(
                    WHITE_R,
                    WHITE_G,
                    WHITE_B,
                    intensity
            );

            int edgeColor = color(
                    WATER_R,
                    WATER_G,
                    WATER_B,
                    intensity * 0.10f
            );

            addVertex(buffer, x, y, z, centerColor);
            addVertex(buffer, x0, y0, z0, edgeColor);
            addVertex(buffer, x1, y1, z1, edgeColor);
            addVertex(buffer, x, y, z, centerColor);
        }
    }

    /**
     * Stacks 12 horizontal rings whose latitudes run from −π/2 to +π/2. Each ring is a flat
     * annulus in the XZ plane at its own height, so the sphere does not turn to face the camera.
     */
    private void renderExplosionSphere(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            float radius,
            float intensity
    ) {
        int LATITUDE_RINGS = 12;
        int SEGMENTS = 48;

        for (int lat = 0; lat < LATITUDE_RINGS; ++lat) {
            float v = lat / (float) (LATITUDE_RINGS - 1);
            float theta = (v - 0.5f) * 3.1415927f;

            float sinTheta = (float) Math.sin(theta);
            float cosTheta = (float) Math.cos(theta);

            // Each latitude is scaled by between 0.92 and 1.0 of the radius, so the silhouette is
            // slightly lumpy instead of perfectly round.
            float layerScale = 0.96f + 0.04f * (float) Math.sin(this.randomPhase + lat * 1.7f);
            float ringRadius = radius * cosTheta * layerScale;
            float ringY = y + radius * sinTheta * layerScale;

            // Layers near the equator are drawn at full intensity, while layers at the poles drop
            // to 72 percent.
            float layerIntensity = intensity * (0.72f + 0.28f * (1.0f - Math.abs(sinTheta)));

            for (int i = 0; i < SEGMENTS; ++i) {
                float a0 = this.randomRotation + (i / (float) SEGMENTS) * 6.2831855f;
                float a1 = this.randomRotation + ((i + 1) / (float) SEGMENTS) * 6.2831855f;

                float wobble0 = 1.0f + 0.035f * (float) Math.sin(this.randomPhase + i * 2.31f + lat * 1.7f);
                float wobble1 = 1.0f + 0.035f * (float) Math.sin(this.randomPhase + ((i + 1) % SEGMENTS) * 2.31f + lat * 1.7f);

                float px0 = x + (float) Math.cos(a0) * ringRadius * wobble0;
                float pz0 = z + (float) Math.sin(a0) * ringRadius * wobble0;

                float px1 = x + (float) Math.cos(a1) * ringRadius * wobble1;
                float pz1 = z + (float) Math.sin(a1) * ringRadius * wobble1;

                int innerColor = color(
                        WHITE_R,
                        WHITE_G,
                        WHITE_B,
                        layerIntensity * 0.38f
                );

                int outerColor = color(
                        WATER_R,
                        WATER_G,
                        WATER_B,
                        layerIntensity * 0.16f
                );

                // Band thickness grows with the radius. At 6.4 blocks it is 0.075 + 0.064 ≈ 0.14.
                float thickness = 0.075f + radius * 0.010f;

                float px0Outer = x + (float) Math.cos(a0) * (ringRadius + thickness) * wobble0;
                float pz0Outer = z + (float) Math.sin(a0) * (ringRadius + thickness) * wobble0;

                float px1Outer = x + (float) Math.cos(a1) * (ringRadius + thickness) * wobble1;
                float pz1Outer = z + (float) Math.sin(a1) * (ringRadius + thickness) * wobble1;

                // The vertices go inner-start, inner-end, outer-end, outer-start, so each group
                // forms one band segment without crossing over itself.
                addVertex(buffer, px0, ringY, pz0, innerColor);
                addVertex(buffer, px1, ringY, pz1, innerColor);
                addVertex(buffer, px1Outer, ringY, pz1Outer, outerColor);
                addVertex(buffer, px0Outer, ringY, pz0Outer, outerColor);
            }
        }
    }

    /**
     * Draws a wobbly annulus facing the camera, from radius − width to radius + width. It draws
     * nothing when the ring is too small or too faint.
     */
    private void renderOutwardShockwave(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            Camera camera,
            float radius,
            float width,
            float intensity,
            float rotation
    ) {
        if (radius <= 0.01f || intensity <= 0.01f) {
            return;
        }

        Vector3f normalVector = camera.getLookVector();

        Vec3 normal = new Vec3(
                normalVector.x(),
                normalVector.y(),
                normalVector.z()
        ).normalize();

        Vec3 worldUp = new Vec3(0.0, 1.0, 0.0);

        // The same fallback as the flash, but it only triggers within about 11 degrees of
        // vertical.
        if (Math.abs(normal.dot(worldUp)) > 0.98) {
            worldUp = new Vec3(1.0, 0.0, 0.0);
        }

        Vec3 right = normal.cross(worldUp).normalize();
        Vec3 up = right.cross(normal).normalize();

        int SEGMENTS = 72;

        for (int i = 0; i < SEGMENTS; ++i) {
            float a0 = rotation + (i / (float) SEGMENTS) * 6.2831855f;
            float a1 = rotation + ((i + 1) / (float) SEGMENTS) * 6.2831855f;

            float wobble0 = 1.0f + 0.035f * (float) Math.sin(this.randomPhase + i * 1.91f);
            float wobble1 = 1.0f + 0.035f * (float) Math.sin(this.randomPhase + ((i + 1) % SEGMENTS) * 1.91f);

            // The inner edge is clamped at 0, so when width exceeds radius the band becomes a
            // filled disc instead of flipping inside out.
            float innerRadius = Math.max(0.0f, radius - width);
            float outerRadius = radius + width;

            float innerX0 = (float) (x + right.x * Math.cos(a0) * innerRadius * wobble0 + up.x * Math.sin(a0) * innerRadius * wobble0);
            float innerY0 = (float) (y + right.y * Math.cos(a0) * innerRadius * wobble0 + up.y * Math.sin(a0) * innerRadius * wobble0);
            float innerZ0 = (float) (z + right.z * Math.cos(a0) * innerRadius * wobble0 + up.z * Math.sin(a0) * innerRadius * wobble0);

            float innerX1 = (float) (x + right.x * Math.cos(a1) * innerRadius * wobble1 + up.x * Math.sin(a1) * innerRadius * wobble1);
            float innerY1 = (float) (y + right.y * Math.cos(a1) * innerRadius * wobble1 + up.y * Math.sin(a1) * innerRadius * wobble1);
            float innerZ1 = (float) (z + right.z * Math.cos(a1) * innerRadius * wobble1 + up.z * Math.sin(a1) * innerRadius * wobble1);

            float outerX0 = (float) (x + right.x * Math.cos(a0) * outerRadius * wobble0 + up.x * Math.sin(a0) * outerRadius * wobble0);
            float outerY0 = (float) (y + right.y * Math.cos(a0) * outerRadius * wobble0 + up.y * Math.sin(a0) * outerRadius * wobble0);
            float outerZ0 = (float) (z + right.z * Math.cos(a0) * outerRadius * wobble0 + up.z * Math.sin(a0) * outerRadius * wobble0);

            float outerX1 = (float) (x + right.x * Math.cos(a1) * outerRadius * wobble1 + up.x * Math.sin(a1) * outerRadius * wobble1);
            float outerY1 = (float) (y + right.y * Math.cos(a1) * outerRadius * wobble1 + up.y * Math.sin(a1) * outerRadius * wobble1);
            float outerZ1 = (float) (z + right.z * Math.cos(a1) * outerRadius * wobble1 + up.z * Math.sin(a1) * outerRadius * wobble1);

            // Per-segment alpha ranges from 0.5 to 1.0 of the intensity, making the ring look
            // streaky.
            float alpha = intensity * (0.75f + 0.25f * (float) Math.sin(this.randomPhase + i * 0.42f));

            int innerColor = color(
                    WHITE_R,
                    WHITE_G,
                    WHITE_B,
                    alpha * 0.80f
            );

            int outerColor = color(
                    WATER_R,
                    WATER_G,
                    WATER_B,
                    alpha * 0.15f
            );

            addVertex(buffer, innerX0, innerY0, innerZ0, innerColor);
            addVertex(buffer, innerX1, innerY1, innerZ1, innerColor);
            addVertex(buffer, outerX1, outerY1, outerZ1, outerColor);
            addVertex(buffer, outerX0, outerY0, outerZ0, outerColor);
        }
    }

    /**
     * Scales the radius by a factor between 0.88 and 1.12 and hands off to the plain ring drawer.
     * Because age is whole ticks, the jitter steps once per tick rather than every frame.
     */
    private void renderCollapseWave(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            Camera camera,
            float radius,
            float width,
            float intensity,
            float rotation
    ) {
        if (radius <= 0.01f) {
            return;
        }

        float chaos = 1.0f + 0.12f * (float) Math.sin(this.randomPhase + this.age * 1.2f);

        renderShockwaveRing(
                buffer,
                x,
                y,
                z,
                camera,
                radius * chaos,
                width,
                intensity,
                rotation
        );
    }

    /**
     * Places 30 small discs on a flattened shell of radius 3.8 to 6.32 blocks, which pulls toward
     * the center as collapse approaches 1. For example, at collapse 0.5, point 0 sits at 3.8 × 0.5
     * = 1.9 blocks.
     */
    private void renderCollapseCloud(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            float collapse,
            float intensity
    ) {
        int PARTICLES = 30;

        float distanceMultiplier = 1.0f - collapse;

        for (int i = 0; i < PARTICLES; ++i) {
            // A fixed angular step per point spreads the discs around the center. Each disc
            // position depends only on its index and randomPhase, so the layout holds steady
            // between frames.
            float angle = this.randomPhase + i * 2.399f;
            float verticalAngle = this.randomPhase * 0.5f + i * 1.73f;

            float startingDistance = 3.8f + (i % 7) * 0.42f;
            float distance = startingDistance * distanceMultiplier;

            // The age-driven jitter grows from 0.05 to 0.35 blocks as the cloud closes in, so the
            // motion looks more agitated near the end.
            float turbulence = 0.05f + collapse * 0.30f;

            float px = x
                    + (float) Math.cos(angle) * distance
                    + (float) Math.sin(angle * 3.0f + this.age) * turbulence;

            float py = y
                    + (float) Math.sin(verticalAngle) * distance * 0.55f;

            float pz = z
                    + (float) Math.sin(angle) * distance
                    + (float) Math.cos(angle * 2.0f + this.age) * turbulence;

            float size = 0.05f + (i % 5) * 0.030f;
            // Alpha rises from 30 to 90 percent of the intensity as collapse grows, but the
            // collapse intensity itself drops to 0 at the end.
            float alpha = intensity * (0.30f + collapse * 0.60f);

            renderSmallBubble(
                    buffer,
                    px,
                    py,
                    pz,
                    size,
                    alpha
            );
        }
    }

    /**
     * Places 18 discs in a ring 0.30 to 1.18 blocks from the center. Each disc rises by up to 0.15
     * + 3 × 0.14 = 0.57 blocks as progress reaches 1.
     */
    private void renderFinalBubbles(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            float progress,
            float intensity
    ) {
        int BUBBLES = 18;

        for (int i = 0; i < BUBBLES; ++i) {
            float angle = this.randomPhase + i * 2.399f;
            float distance = 0.30f + (i % 5) * 0.22f;

            float px = x + (float) Math.cos(angle) * distance;
            float py = y + progress * (0.15f + (i % 4) * 0.14f);
            float pz = z + (float) Math.sin(angle) * distance;

            float size = 0.025f + (i % 4) * 0.020f;

            // Per-bubble alpha ranges from 10 to 50 percent of the intensity.
            float alpha = intensity * (0.30f + 0.20f * (float) Math.sin(i + this.randomPhase));

            renderSmallBubble(
                    buffer,
                    px,
                    py,
                    pz,
                    size,
                    alpha
            );
        }
    }

    /**
     * Emits a small fan with a white center and a blue rim in the XY plane at a fixed z. It is not
     * oriented toward the camera, so it is seen edge-on when viewed along the X axis.
     */
    private void renderSmallBubble(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            float radius,
            float intensity
    ) {
        int SEGMENTS = 10;

        for (int i = 0; i < SEGMENTS; ++i) {
            float a0 = (i / (float) SEGMENTS) * 6.2831855f;
            float a1 = ((i + 1) / (float) SEGMENTS) * 6.2831855f;

            float x0 = x + (float) Math.cos(a0) * radius;
            float y0 = y + (float) Math.sin(a0) * radius;
            float x1 = x + (float) Math.cos(a1) * radius;
            float y1 = y + (float) Math.sin(a1) * radius;

            int outer = color(
                    WATER_R,
                    WATER_G,
                    WATER_B,
                    intensity * 0.32f
            );

            int inner = color(
                    WHITE_R,
                    WHITE_G,
                    WHITE_B,
                    intensity * 0.45f
            );

            addVertex(buffer, x, y, z, inner);
            addVertex(buffer, x0, y0, z, outer);
            addVertex(buffer, x1, y1, z, outer);
            addVertex(buffer, x, y, z, inner);
        }
    }

    /**
     * The same camera-facing annulus as the outward shockwave, but without wobble or streaks and
     * with 56 segments. Its inner color is 70 percent white and its outer color is 18 percent
     * blue.
     */
    private void renderShockwaveRing(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            Camera camera,
            float radius,
            float width,
            float intensity,
            float rotation
    ) {
        Vector3f normalVector = camera.getLookVector();

        Vec3 normal = new Vec3(
                normalVector.x(),
                normalVector.y(),
                normalVector.z()
        ).normalize();

        Vec3 worldUp = new Vec3(0.0, 1.0, 0.0);

        if (Math.abs(normal.dot(worldUp)) > 0.98) {
            worldUp = new Vec3(1.0, 0.0, 0.0);
        }

        Vec3 right = normal.cross(worldUp).normalize();
        Vec3 up = right.cross(normal).normalize();

        int SEGMENTS = 56;

        for (int i = 0; i < SEGMENTS; ++i) {
            float a0 = rotation + (i / (float) SEGMENTS) * 6.2831855f;
            float a1 = rotation + ((i + 1) / (float) SEGMENTS) * 6.2831855f;

            float innerRadius = Math.max(0.0f, radius - width);
            float outerRadius = radius + width;

            float x0 = (float) (x + right.x * Math.cos(a0) * innerRadius + up.x * Math.sin(a0) * innerRadius);
            float y0 = (float) (y + right.y * Math.cos(a0) * innerRadius + up.y * Math.sin(a0) * innerRadius);
            float z0 = (float) (z + right.z * Math.cos(a0) * innerRadius + up.z * Math.sin(a0) * innerRadius);

            float x1 = (float) (x + right.x * Math.cos(a1) * innerRadius + up.x * Math.sin(a1) * innerRadius);
            float y1 = (float) (y + right.y * Math.cos(a1) * innerRadius + up.y * Math.sin(a1) * innerRadius);
            float z1 = (float) (z + right.z * Math.cos(a1) * innerRadius + up.z * Math.sin(a1) * innerRadius);

            float x2 = (float) (x + right.x * Math.cos(a1) * outerRadius + up.x * Math.sin(a1) * outerRadius);
            float y2 = (float) (y + right.y * Math.cos(a1) * outerRadius + up.y * Math.sin(a1) * outerRadius);
            float z2 = (float) (z + right.z * Math.cos(a1) * outerRadius + up.z * Math.sin(a1) * outerRadius);

            float x3 = (float) (x + right.x * Math.cos(a0) * outerRadius + up.x * Math.sin(a0) * outerRadius);
            float y3 = (float) (y + right.y * Math.cos(a0) * outerRadius + up.y * Math.sin(a0) * outerRadius);
            float z3 = (float) (z + right.z * Math.cos(a0) * outerRadius + up.z * Math.sin(a0) * outerRadius);

            int innerColor = color(
                    WHITE_R,
                    WHITE_G,
                    WHITE_B,
                    intensity * 0.70f
            );

            int outerColor = color(
                    WATER_R,
                    WATER_G,
                    WATER_B,
                    intensity * 0.18f
            );

            addVertex(buffer, x0, y0, z0, innerColor);
            addVertex(buffer, x1, y1, z1, innerColor);
            addVertex(buffer, x2, y2, z2, outerColor);
            addVertex(buffer, x3, y3, z3, outerColor);
        }
    }

    /**
     * Writes only a position and a packed color. That matches the vertex layout of the lightning
     * render type, which takes no texture or light coordinates.
     */
    private static void addVertex(
            VertexConsumer buffer,
            float x,
            float y,
            float z,
            int color
    ) {
        buffer.addVertex(x, y, z).setColor(color);
    }

    /**
     * Packs the color as ARGB with alpha in the top byte. Clamping first keeps each channel within
     * 0..255, so no channel can spill into its neighbor. For example, the blue tint at alpha 0.5
     * gives a = 127, r = 114, g = 216, b = 255, which packs to 0x7F72D8FF.
     */
    private static int color(float r, float g, float b, float alpha) {
        r = clamp(r);
        g = clamp(g);
        b = clamp(b);
        alpha = clamp(alpha);

        int ri = (int) (r * 255.0f);
        int gi = (int) (g * 255.0f);
        int bi = (int) (b * 255.0f);
        int ai = (int) (alpha * 255.0f);

        return (ai << 24) | (ri << 16) | (gi << 8) | bi;
    }

    /**
     * Limits a value to the range 0 to 1. It is used both for phase fractions and for color
     * channels.
     */
    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }
}
