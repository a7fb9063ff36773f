/*
 * Draws a puff of purple smoke as 12 small, untextured, rotated boxes that drift upward, spread
 * out and shift from dark toward mid purple over a 75–99 tick life. The constructor rolls fixed
 * per-chunk parameters into parallel arrays, and tick moves the whole particle with drag. render
 * turns age into progress, then places, sizes and fades each chunk before passing it to
 * renderSmokeChunk. That method builds six colored faces through quad and addVertex.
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

public class PurpleSmokeParticle extends Particle {

	private static final ParticleRenderType PURPLE_SMOKE_RENDER_TYPE = new ParticleRenderType("purple_smoke", RenderType.lightning(), true);

	private static final float PURPLE_DARK_R = 0.075F;
	private static final float PURPLE_DARK_G = 0.015F;
	private static final float PURPLE_DARK_B = 0.120F;

	private static final float PURPLE_MID_R = 0.220F;
	private static final float PURPLE_MID_G = 0.035F;
	private static final float PURPLE_MID_B = 0.380F;

	private static final float PURPLE_LIGHT_R = 0.420F;
	private static final float PURPLE_LIGHT_G = 0.080F;
	private static final float PURPLE_LIGHT_B = 0.680F;

	private final float randomRotation = this.random.nextFloat() * ((float) Math.PI * 2.0F);

	/**
	 * Parallel per-chunk arrays of equal length, filled once in the constructor. Index i describes
	 * the same chunk in every array, and render loops over chunkAngle's length.
	 */
	private final float[] chunkAngle;
	private final float[] chunkHeight;
	private final float[] chunkDistance;
	private final float[] chunkSize;
	private final float[] chunkRotation;
	private final float[] chunkSpeed;
	private final float[] chunkSeed;

	protected PurpleSmokeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);

		final int CHUNKS = 12;

		this.chunkAngle = new float[CHUNKS];
		this.chunkHeight = new float[CHUNKS];
		this.chunkDistance = new float[CHUNKS];
		this.chunkSize = new float[CHUNKS];
		this.chunkRotation = new float[CHUNKS];
		this.chunkSpeed = new float[CHUNKS];
		this.chunkSeed = new float[CHUNKS];

		// Ranges: angle is a full turn, height 0–1.5, distance 0.03–0.41, size 0.22–0.60 and speed
		// 0.75–1.10. seed lies in 0–1 and later drives shape, color, alpha and turbulence phase.
		for (int i = 0; i < CHUNKS; i++) {
			this.chunkAngle[i] = this.random.nextFloat() * ((float) Math.PI * 2.0F);
			this.chunkHeight[i] = this.random.nextFloat() * 1.5F;
			this.chunkDistance[i] = 0.03F + this.random.nextFloat() * 0.38F;
			this.chunkSize[i] = 0.22F + this.random.nextFloat() * 0.38F;
			this.chunkRotation[i] = this.random.nextFloat() * ((float) Math.PI * 2.0F);
			this.chunkSpeed[i] = 0.75F + this.random.nextFloat() * 0.35F;
			this.chunkSeed[i] = this.random.nextFloat();
		}

		this.setSize(0.2F, 0.2F);

		// Horizontal speed is cut to 1% of the requested value. Vertical speed is at least 0.035
		// per tick and a downward vy adds nothing, so the smoke always starts rising.
		this.xd = vx * 0.01D;
		this.zd = vz * 0.01D;
		this.yd = 0.035D + Math.max(0.0D, vy * 0.15D);

		this.gravity = -0.012F;
		this.hasPhysics = false;

		// Lifetime is 75 to 99 ticks, since nextInt(25) returns 0–24.
		this.lifetime = 75 + this.random.nextInt(25);
		this.alpha = 1.0F;
	}

	public static PurpleSmokeParticleProvider provider(SpriteSet spriteSet) {
		return new PurpleSmokeParticleProvider(spriteSet);
	}

	public static class PurpleSmokeParticleProvider implements ParticleProvider<SimpleParticleType> {

		private final SpriteSet spriteSet;

		public PurpleSmokeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle createParticle(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new PurpleSmokeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	@Override
	public ParticleRenderType getRenderType() {
		return PURPLE_SMOKE_RENDER_TYPE;
	}

	@Override
	public int getLightColor(float partialTick) {
		// Fixed light value of 0, the same wherever the smoke is.
		return 0;
	}

	@Override
	public void tick() {
		// The position is copied before the step, so xo/yo/zo hold last tick's position.
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;

		this.x += this.xd;
		this.y += this.yd;
		this.z += this.zd;

		// Per-tick drag: an initial yd of 0.035 drops to about 0.019 after 75 ticks (0.992^75 ≈
		// 0.55), while horizontal drift dies out much faster.
		this.xd *= 0.96D;
		this.zd *= 0.96D;
		this.yd *= 0.992D;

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

		float x = (float) (this.xo + (this.x - this.xo) * partialTick - cameraX);
		float y = (float) (this.yo + (this.y - this.yo) * partialTick - cameraY);
		float z = (float) (this.zo + (this.z - this.zo) * partialTick - cameraZ);

		// Fraction of life elapsed, smoothed between ticks by partialTick and clamped to 0..1.
		float progress = (this.age + partialTick) / this.lifetime;
		progress = clamp(progress);

		// Spread grows quickly, then levels off: full at progress 0.65, and at progress 0.325 it
		// is 0.5^0.6 ≈ 0.66.
		float expansion = (float) Math.pow(clamp(progress / 0.65F), 0.60F);
		// Rise starts after the first 3% of life and reaches 1.6 at the end. Multiplied by chunk
		// height and speed, a chunk can end up to about 2.6 blocks above the particle.
		float rise = Math.max(0.0F, progress - 0.03F) * 1.65F;

		// Fully visible by 6% of life, then fading out on a gentle curve, e.g. 0.5^0.65 ≈ 0.64 at
		// mid-life.
		float fadeIn = clamp(progress / 0.06F);
		float fadeOut = (float) Math.pow(1.0F - progress, 0.65F);
		float globalAlpha = fadeIn * fadeOut;

		// A 10% boost capped at 1, which keeps the puff opaque a little longer.
		globalAlpha = Math.min(1.0F, globalAlpha * 1.10F);

		for (int i = 0; i < this.chunkAngle.length; i++) {
			float angle = this.chunkAngle[i];
			// Each chunk starts at 0.45× its rolled distance from the centre and moves out to
			// 1.10× as expansion reaches 1.
			float distance = this.chunkDistance[i] * (0.45F + expansion * 0.65F);
			float vertical = this.chunkHeight[i] * rise * this.chunkSpeed[i];

			// Sideways jitter amplitude grows from 0.015 to 0.07 over the life, with a per-chunk
			// phase taken from the seed.
			float turbulence = 0.015F + progress * 0.055F;

			float px = x + (float) Math.cos(angle) * distance + (float) Math.sin((this.age * 0.12F) + this.chunkSeed[i] * 18.0F) * turbulence;

			float py = y + vertical;
			float pz = z + (float) Math.sin(angle) * distance + (float) Math.cos((this.age * 0.10F) + this.chunkSeed[i] * 15.0F) * turbulence;

			// Chunks grow from 0.70× to 1.45× their rolled size; chunks 0 and 7 are 20% larger
			// again.
			float size = this.chunkSize[i] * (0.70F + expansion * 0.75F);

			if (i == 0 || i == 7) {
				size *= 1.20F;
			}

			// Per-chunk alpha ranges from 70% to 100% of the shared fade, depending on the seed.
			float localAlpha = globalAlpha * (0.70F + this.chunkSeed[i] * 0.30F);
			// Color moves from dark toward mid purple and reaches 90% of the way at the end of
			// life.
			float colorMix = clamp((progress * 0.90F));

			this.renderSmokeChunk(buffer, px, py, pz, size, localAlpha, this.chunkRotation[i], colorMix, this.chunkSeed[i], i * 0.31F);
		}
	}

	/**
	 * Builds one box centred on (x, y, z) from eight corners. seed stretches it: height is
	 * 1.05–1.50 × size, and a high seed widens X while narrowing Z.
	 */
	private void renderSmokeChunk(VertexConsumer buffer, float x, float y, float z, float size, float alpha, float rotation, float colorMix, float seed, float extraRotation) {
		float sx = size * (0.78F + seed * 0.28F);
		float sy = size * (1.05F + seed * 0.45F);
		float sz = size * (0.78F + (1.0F - seed) * 0.28F);

		// Each chunk spins about the vertical axis at 0.010–0.025 radians per tick, offset by its
		// index and rolled rotation.
		float rot = rotation + extraRotation + this.age * (0.010F + seed * 0.015F);

		float halfX = sx * 0.5F;
		float halfY = sy * 0.5F;
		float halfZ = sz * 0.5F;

		Vector3f[] corners = new Vector3f[]{new Vector3f(-halfX, -halfY, -halfZ), new Vector3f(halfX, -halfY, -halfZ), new Vector3f(halfX, halfY, -halfZ), new Vector3f(-halfX, halfY, -halfZ), new Vector3f(-halfX, -halfY, halfZ), new Vector3f(halfX, -halfY, halfZ), new Vector3f(halfX, halfY, halfZ), new Vector3f(-halfX, halfY, halfZ)};

		float cos = (float) Math.cos(rot);
		float sin = (float) Math.sin(rot);

		// Corners rotate about Y (y unchanged) before they are moved to the chunk position, so the
		// box turns about its own centre.
		for (Vector3f corner : corners) {
			float oldX = corner.x();
			float oldZ = corner.z();

			corner.set((oldX * cos - oldZ * sin), corner.y(), (oldX * sin + oldZ * cos));
		}

		for (Vector3f corner : corners) {
			corner.add(x, y, z);
		}

		// Linear blend between the dark and mid purple constants.
		float mix = clamp(colorMix);

		float r = PURPLE_DARK_R + (PURPLE_MID_R - PURPLE_DARK_R) * mix;
		float g = PURPLE_DARK_G + (PURPLE_MID_G - PURPLE_DARK_G) * mix;
		float b = PURPLE_DARK_B + (PURPLE_MID_B - PURPLE_DARK_B) * mix;

		// Chunks with a seed above 0.88 (about one in eight) are tinted 30% toward the light
		// purple.
		if (seed > 0.88F) {
			r = r * 0.70F + PURPLE_LIGHT_R * 0.30F;
			g = g * 0.70F + PURPLE_LIGHT_G * 0.30F;
			b = b * 0.70F + PURPLE_LIGHT_B * 0.30F;
		}

		int sideColor = color(r, g, b, alpha * 0.88F);
		// The top face is 16% brighter with per-channel caps, and the bottom is 35% darker, which
		// gives the box simple shading.
		int topColor = color(Math.min(0.50F, r * 1.16F), Math.min(0.16F, g * 1.16F), Math.min(0.72F, b * 1.16F), alpha * 0.92F);
		int bottomColor = color(r * 0.65F, g * 0.65F, b * 0.65F, alpha * 0.80F);

		// Corners 0–3 form the −Z face and 4–7 the +Z face, with 2, 3, 6 and 7 on top. The faces
		// below are drawn in the order back, front, left, right, top, bottom.
		quad(buffer, corners[0], corners[1], corners[2], corners[3], sideColor);

		quad(buffer, corners[5], corners[4], corners[7], corners[6], sideColor);

		quad(buffer, corners[4], corners[0], corners[3], corners[7], sideColor);

		quad(buffer, corners[1], corners[5], corners[6], corners[2], sideColor);

		quad(buffer, corners[3], corners[2], corners[6], corners[7], topColor);

		quad(buffer, corners[4], corners[5], corners[1], corners[0], bottomColor);
	}

	private static void quad(VertexConsumer buffer, Vector3f a, Vector3f b, Vector3f c, Vector3f d, int color) {
		addVertex(buffer, a.x(), a.y(), a.z(), color);
		addVertex(buffer, b.x(), b.y(), b.z(), color);
		addVertex(buffer, c.x(), c.y(), c.z(), color);
		addVertex(buffer, d.x(), d.y(), d.z(), color);
	}

	private static void addVertex(VertexConsumer buffer, float x, float y, float z, int color) {
		buffer.addVertex(x, y, z).setColor(color);
	}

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
