/*
 * Draws a short-lived, motionless burst of colored concentric rings plus a soft white core, built
 * from position-and-color quads rather than a texture. On every frame, render picks the ring plane
 * from the look direction of the nearest LilyPaddlerEntity or MesmerEntity. It derives a single
 * progress value from age and passes scaled radii and alphas to renderPsychicRing and renderCore.
 * tick only ages the particle, so all visible motion comes from render's time-based math. The four
 * random fields set at construction make each instance rotate, pulse and grow a little
 * differently.
 */
package net.mcreator.se.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.entity.LilyPaddlerEntity;
import net.mcreator.se.entity.MesmerEntity;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HypnoParticle extends Particle {

	/**
	 * Render type shared by every instance; the vertices written below carry only a position and a
	 * color, with no texture coordinates.
	 */
	private static final ParticleRenderType HYPNO_RENDER_TYPE = new ParticleRenderType("hypno_psychic", RenderType.lightning(), true);

	private static final float GREEN_R = 0.15F;
	private static final float GREEN_G = 1.0F;
	private static final float GREEN_B = 0.35F;

	private static final float YELLOW_R = 1.0F;
	private static final float YELLOW_G = 0.95F;
	private static final float YELLOW_B = 0.1F;

	private static final float MAGENTA_R = 1.0F;
	private static final float MAGENTA_G = 0.08F;
	private static final float MAGENTA_B = 0.85F;

	private static final float RED_R = 1.0F;
	private static final float RED_G = 0.08F;
	private static final float RED_B = 0.08F;

	private static final float BLUE_R = 0.12F;
	private static final float BLUE_G = 0.35F;
	private static final float BLUE_B = 1.0F;

	private static final float WHITE_R = 1.0F;
	private static final float WHITE_G = 1.0F;
	private static final float WHITE_B = 1.0F;

	/**
	 * Per-instance random offsets: phase and rotation span a full turn (0 to 2π), scale lies in
	 * 0.9–1.1 and speed in 0.9–1.05. Scale and speed both multiply the ring expansion in render.
	 */
	private final float randomPhase = this.random.nextFloat() * ((float) Math.PI * 2.0F);
	private final float randomRotation = this.random.nextFloat() * ((float) Math.PI * 2.0F);
	private final float randomScale = 0.9F + this.random.nextFloat() * 0.2F;
	private final float randomSpeed = 0.9F + this.random.nextFloat() * 0.15F;

	/**
	 * Velocity, gravity and collision are all zeroed, so the particle stays where it spawned for
	 * exactly 20 ticks.
	 */
	protected HypnoParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz) {
		super(world, x, y, z);

		this.setSize(1.0F, 1.0F);
		this.xd = 0.0D;
		this.yd = 0.0D;
		this.zd = 0.0D;
		this.gravity = 0.0F;
		this.hasPhysics = false;

		this.lifetime = 20;
		this.alpha = 1.0F;
	}

	public static HypnoParticleProvider provider(SpriteSet spriteSet) {
		return new HypnoParticleProvider();
	}

	public static class HypnoParticleProvider implements ParticleProvider<SimpleParticleType> {
		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new HypnoParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
		}
	}

	@Override
	public ParticleRenderType getRenderType() {
		return HYPNO_RENDER_TYPE;
	}

	@Override
	public int getLightColor(float partialTick) {
		// Fixed light value, so brightness does not depend on the block or sky light around the
		// particle.
		return 15728880;
	}

	@Override
	public void tick() {
		// Only advances age; position never changes, and the particle is removed on the tick where
		// age reaches 20.
		this.age++;

		if (this.age >= this.lifetime) {
			this.remove();
		}
	}

	/**
	 * Compares squared distances to find the closest LilyPaddlerEntity or MesmerEntity in a cube
	 * around the particle. A strict less-than keeps the earlier find on ties, so a
	 * LilyPaddlerEntity beats an equally close MesmerEntity. Returns null when there is no level
	 * or no such entity, and it is queried again on every render call.
	 */
	private Entity getNearestHypnoticEntity() {
		if (this.level == null)
			return null;

		// Half-size of the search box, so the search covers a cube rather than a sphere, and hits
		// in its corners can be about 55 blocks away.
		double searchRadius = 32.0D;
		AABB searchBox = new AABB(this.x - searchRadius, this.y - searchRadius, this.z - searchRadius, this.x + searchRadius, this.y + searchRadius, this.z + searchRadius);

		Entity nearest = null;
		double nearestDistance = Double.MAX_VALUE;

		for (LilyPaddlerEntity entity : this.level.getEntitiesOfClass(LilyPaddlerEntity.class, searchBox)) {
			double distance = entity.distanceToSqr(this.x, this.y, this.z);

			if (distance < nearestDistance) {
				nearestDistance = distance;
				nearest = entity;
			}
		}

		for (MesmerEntity entity : this.level.getEntitiesOfClass(MesmerEntity.class, searchBox)) {
			double distance = entity.distanceToSqr(this.x, this.y, this.z);

			if (distance < nearestDistance) {
				nearestDistance = distance;
				nearest = entity;
			}
		}

		return nearest;
	}

	/**
	 * Returns {right, up, normal}: two unit vectors spanning the ring plane, then the plane
	 * normal. With an entity, the normal follows its view direction so the rings face where it
	 * looks; without one, the rings lie in the X–Y plane facing +Z.
	 */
	private Vec3[] getRingBasis(float partialTick) {
		Entity hypnoticEntity = this.getNearestHypnoticEntity();

		if (hypnoticEntity == null) {
			Vec3 normal = new Vec3(0.0D, 0.0D, 1.0D);
			Vec3 right = new Vec3(1.0D, 0.0D, 0.0D);
			Vec3 up = new Vec3(0.0D, 1.0D, 0.0D);

			return new Vec3[]{right, up, normal};
		}

		Vec3 normal = hypnoticEntity.getViewVector(partialTick).normalize();
		Vec3 worldUp = new Vec3(0.0D, 1.0D, 0.0D);

		// Within about 11 degrees of straight up or down, crossing with world up would give a
		// near-zero vector that normalises badly, so Z is used as the reference instead.
		if (Math.abs(normal.dot(worldUp)) > 0.98D) {
			worldUp = new Vec3(0.0D, 0.0D, 1.0D);
		}

		// right is perpendicular to the normal and the reference; crossing it back with the normal
		// yields an up exactly perpendicular to both.
		Vec3 right = normal.cross(worldUp).normalize();
		Vec3 up = right.cross(normal).normalize();

		return new Vec3[]{right, up, normal};
	}

	@Override
	public void render(VertexConsumer buffer, Camera camera, float partialTick) {
		double cameraX = camera.getPosition().x;
		double cameraY = camera.getPosition().y;
		double cameraZ = camera.getPosition().z;

		// Vertices are written relative to the camera, so the camera position is subtracted from
		// the world position first.
		float x = (float) (this.x - cameraX);
		float y = (float) (this.y - cameraY);
		float z = (float) (this.z - cameraZ);

		Vec3[] basis = this.getRingBasis(partialTick);
		Vec3 right = basis[0];
		Vec3 up = basis[1];

		// Fraction of life elapsed, smoothed between ticks by partialTick and clamped to 0..1.
		float progress = (this.age + partialTick) / this.lifetime;
		progress = clamp(progress);

		// Worked example: at progress 0.5, 0.5^1.15 ≈ 0.451. With scale 1.0 and speed 0.975,
		// expansion ≈ 0.44, so the outer ring radius below is 0.25 + 3.20 × 0.44 ≈ 1.66.
		float expansion = (float) Math.pow(progress, 1.15F);

		expansion *= this.randomScale;
		expansion *= this.randomSpeed;

		// Fade-in reaches full strength at progress 0.2 (tick 4 of 20). Fade-out falls a little
		// faster than linearly, e.g. 0.5^1.1 ≈ 0.47 at mid-life.
		float fadeIn = Math.min(1.0F, progress * 5.0F);
		float fadeOut = (float) Math.pow(1.0F - progress, 1.10F);

		float intensity = fadeIn * fadeOut;
		// Pulse varies intensity by ±8% and runs through about 2.9 cycles over the life (18
		// radians).
		float pulse = 0.92F + 0.08F * (float) Math.sin(this.randomPhase + progress * 18.0F);

		intensity *= pulse;

		float transparency = 0.42F;
		intensity *= transparency;

		// Outermost ring, drawn for the whole life. The last argument picks the palette offset and
		// wobble phase inside renderPsychicRing.
		this.renderPsychicRing(buffer, x, y, z, right, up, 0.25F + 3.20F * expansion, 0.120F, intensity * 0.85F, this.randomRotation, 0);

		// The second and third rings start late and remap the remaining life onto their own 0..1
		// progress, so they grow from the centre after the first. For example, at progress 0.59
		// the second ring's progress is (0.59 − 0.18) / 0.82 = 0.5.
		if (progress > 0.18F) {
			float ringProgress = (progress - 0.18F) / 0.82F;
			ringProgress = clamp(ringProgress);
			float ringExpansion = (float) Math.pow(ringProgress, 1.15F);

			this.renderPsychicRing(buffer, x, y, z, right, up, 0.20F + 2.60F * ringExpansion, 0.100F, intensity * 0.72F, this.randomRotation + 1.30F, 1);
		}

		if (progress > 0.40F) {
			float ringProgress = (progress - 0.40F) / 0.60F;
			ringProgress = clamp(ringProgress);
			float ringExpansion = (float) Math.pow(ringProgress, 1.15F);

			this.renderPsychicRing(buffer, x, y, z, right, up, 0.15F + 2.00F * ringExpansion, 0.085F, intensity * 0.62F, this.randomRotation - 0.90F, 2);
		}

		// Inner ring stays small (radius 0.28 to about 0.83 before the random factors) and adds up
		// to 1.5 radians of extra spin as progress reaches 1.
		float innerRadius = 0.28F + 0.55F * expansion;

		this.renderPsychicRing(buffer, x, y, z, right, up, innerRadius, 0.060F, intensity * 0.85F, this.randomRotation + progress * 1.5F, 3);

		float coreRadius = 0.10F + 0.16F * expansion;

		this.renderCore(buffer, x, y, z, right, up, coreRadius, intensity * 0.65F);
	}

	/**
	 * Draws one ring as 64 quads, each spanning one segment from radius − width to radius + width
	 * in the plane of right and up. The inner edge takes a palette color and the outer edge white
	 * at 22% of that alpha, so each band fades toward a pale rim.
	 */
	private void renderPsychicRing(VertexConsumer buffer, float x, float y, float z, Vec3 right, Vec3 up, float radius, float width, float intensity, float rotation, int ringIndex) {
		final int SEGMENTS = 64;

		// Spin grows by 0.035 radians per tick from age alone, about 0.7 radians over the 20-tick
		// life.
		float animatedRotation = rotation + this.age * 0.035F;

		for (int i = 0; i < SEGMENTS; i++) {
			float a0 = animatedRotation + (i / (float) SEGMENTS) * ((float) Math.PI * 2.0F);
			float a1 = animatedRotation + ((i + 1) / (float) SEGMENTS) * ((float) Math.PI * 2.0F);

			// Radial wobble of ±3.5%, computed at each segment edge. The value at i + 1 here
			// equals the next segment's value at i, so neighbouring quads share edges and the ring
			// stays closed.
			float wobble0 = 1.0F + 0.035F * (float) Math.sin(this.randomPhase + i * 1.73F + ringIndex * 2.1F + this.age * 0.12F);
			float wobble1 = 1.0F + 0.035F * (float) Math.sin(this.randomPhase + ((i + 1) % SEGMENTS) * 1.73F + ringIndex * 2.1F + this.age * 0.12F);

			// Clamped so that a band wider than its radius stops at the centre instead of flipping
			// to a negative radius.
			float innerRadius = Math.max(0.0F, radius - width);
			float outerRadius = radius + width;

			// Each point is centre + right·cosθ·r + up·sinθ·r, which places it on a circle in the
			// ring plane.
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

			// Per-ring palette offset: ring 1 starts 9 slots further along. For example, segment 3
			// of ring 1 and segment 12 of ring 0 both land on slot 12 (red). With 64 segments, the
			// 24-slot palette repeats about 2.7 times around each ring.
			int colorIndex = (i + ringIndex * 9) % 24;

			// Brightness shimmers between 0.68 and 1.0 of the ring intensity along the ring and
			// over time.
			float brightness = 0.84F + 0.16F * (float) Math.sin(this.randomPhase + i * 0.55F + this.age * 0.14F);
			float alpha = intensity * brightness;

			int psychicColor = this.getPsychicColor(colorIndex, alpha);
			int whiteColor = color(WHITE_R, WHITE_G, WHITE_B, alpha * 0.22F);

			// The order inner a0, inner a1, outer a1, outer a0 walks around the quad's perimeter
			// rather than across it.
			addVertex(buffer, innerX0, innerY0, innerZ0, psychicColor);
			addVertex(buffer, innerX1, innerY1, innerZ1, psychicColor);
			addVertex(buffer, outerX1, outerY1, outerZ1, whiteColor);
			addVertex(buffer, outerX0, outerY0, outerZ0, whiteColor);
		}
	}

	/**
	 * Reduces the index modulo 24, then maps it to a palette in runs: green, yellow, magenta, a
	 * single red, blue, white, then slots 20–23 with literal colors.
	 */
	private int getPsychicColor(int index, float alpha) {
		int colorIndex = index % 24;

		switch (colorIndex) {
			case 0:
			case 1:
			case 2:
			case 3:
				return color(GREEN_R, GREEN_G, GREEN_B, alpha);
			case 4:
			case 5:
			case 6:
			case 7:
				return color(YELLOW_R, YELLOW_G, YELLOW_B, alpha);
			case 8:
			case 9:
			case 10:
			case 11:
				return color(MAGENTA_R, MAGENTA_G, MAGENTA_B, alpha);
			case 12:
				return color(RED_R, RED_G, RED_B, alpha);
			case 13:
			case 14:
			case 15:
			case 16:
				return color(BLUE_R, BLUE_G, BLUE_B, alpha);
			case 17:
			case 18:
			case 19:
				return color(WHITE_R, WHITE_G, WHITE_B, alpha);
			case 20:
			case 21:
				return color(0.90F, 0.072F, 0.85F, alpha);
			case 22:
				return color(0.15F, 1.00F, 0.35F, alpha);
			default:
				return color(1.00F, 1.00F, 1.00F, alpha);
		}
	}

	/**
	 * Draws a filled disc as 32 wedges. Each wedge sends centre, two rim points, then the centre
	 * again, so the repeated vertex collapses the four-vertex shape into a triangle. White at 55%
	 * in the middle fading to pale blue at 12% on the rim gives a soft glow.
	 */
	private void renderCore(VertexConsumer buffer, float x, float y, float z, Vec3 right, Vec3 up, float radius, float intensity) {
		final int SEGMENTS = 32;

		float alpha = clamp(intensity);

		for (int i = 0; i < SEGMENTS; i++) {
			float a0 = (i / (float) SEGMENTS) * ((float) Math.PI * 2.0F);
			float a1 = ((i + 1) / (float) SEGMENTS) * ((float) Math.PI * 2.0F);

			float x0 = (float) (x + right.x * Math.cos(a0) * radius + up.x * Math.sin(a0) * radius);
			float y0 = (float) (y + right.y * Math.cos(a0) * radius + up.y * Math.sin(a0) * radius);
			float z0 = (float) (z + right.z * Math.cos(a0) * radius + up.z * Math.sin(a0) * radius);

			float x1 = (float) (x + right.x * Math.cos(a1) * radius + up.x * Math.sin(a1) * radius);
			float y1 = (float) (y + right.y * Math.cos(a1) * radius + up.y * Math.sin(a1) * radius);
			float z1 = (float) (z + right.z * Math.cos(a1) * radius + up.z * Math.sin(a1) * radius);

			int white = color(WHITE_R, WHITE_G, WHITE_B, alpha * 0.55F);
			int glow = color(0.80F, 0.90F, 1.00F, alpha * 0.12F);

			addVertex(buffer, x, y, z, white);
			addVertex(buffer, x0, y0, z0, glow);
			addVertex(buffer, x1, y1, z1, glow);
			addVertex(buffer, x, y, z, white);
		}
	}

	private static void addVertex(VertexConsumer buffer, float x, float y, float z, int color) {
		buffer.addVertex(x, y, z).setColor(color);
	}

	/**
	 * Packs clamped 0..1 channels into one ARGB int, truncating, so 1.0 becomes 255 and 0.5
	 * becomes 127. Alpha sits in the top byte, so the int is negative when alpha is above about
	 * 0.5.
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

	private static float clamp(float value) {
		return Math.max(0.0F, Math.min(1.0F, value));
	}
}
