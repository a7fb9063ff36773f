/*
 * Draws a short-lived, motionless frost orb entirely from coloured vertices, with no texture
 * sampling. The provider builds each particle, the constructor fixes its random phase, rotation
 * and scale, and tick() removes it after two ticks. Each frame, render() turns the position into
 * camera-relative coordinates and derives a pulse and fade from age plus partialTick. It then
 * calls the shape helpers in a fixed order: shells, core, two rings, cracks, rays and shards.
 * Every helper sends four vertices per quad through addVertex, with colours packed by color().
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
 * Particle ledene kugle koji traje dva ticka i crta se bez teksture.
 */
public class FrostParticle extends Particle {

	/**
	 * All vertices are emitted straight into the buffer of this shared render type built on
	 * RenderType.lightning(); no sprite is ever bound.
	 */
	private static final ParticleRenderType FROST_RENDER_TYPE =
			new ParticleRenderType("frost_orb", RenderType.lightning(), true);

	// ===============================
	// BOJE
	// ===============================
	private static final float CORE_R = 0.72f;
	private static final float CORE_G = 0.94f;
	private static final float CORE_B = 1.0f;

	/**
	 * ICE colours the ring inner edges and ray roots, FROST the faded outer ends and OUTER only
	 * the shells. The CORE trio above is used by the core sphere and by the bright ends of cracks
	 * and shards.
	 */
	private static final float ICE_R = 0.30f;
	private static final float ICE_G = 0.78f;
	private static final float ICE_B = 1.0f;

	private static final float FROST_R = 0.08f;
	private static final float FROST_G = 0.48f;
	private static final float FROST_B = 1.0f;

	private static final float OUTER_R = 0.015f;
	private static final float OUTER_G = 0.18f;
	private static final float OUTER_B = 0.75f;

	/**
	 * Fixed once per particle so every frame of one orb has the same shape, while separate orbs
	 * differ.
	 */
	private final float randomPhase;
	private final float randomRotation;
	private final float randomScale;

	protected FrostParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz) {
		super(world, x, y, z);

		// Both angles fall in [0, 2π).
		this.randomPhase = this.random.nextFloat() * (float) Math.PI * 2.0f;
		this.randomRotation = this.random.nextFloat() * (float) Math.PI * 2.0f;
		// Scale falls in [0.90, 1.10).
		this.randomScale = 0.90f + this.random.nextFloat() * 0.20f;

		// Only sets the bounding box; what is drawn is sized by orbRadius in render().
		this.setSize(0.35f, 0.35f);

		// Particle miruje, zadana brzina se ignorira.
		this.xd = 0.0;
		this.yd = 0.0;
		this.zd = 0.0;

		this.gravity = 0.0f;
		this.hasPhysics = false;
		// With lifetime 2, tick() raises age to 1 and then to 2, and removes the particle on the
		// second tick.
		this.lifetime = 2;
		this.alpha = 1.0f;
	}

	/**
	 * The sprite set is ignored because every shape is plain coloured geometry.
	 */
	public static FrostParticleProvider provider(SpriteSet spriteSet) {
		return new FrostParticleProvider();
	}

	public static class FrostParticleProvider implements ParticleProvider<SimpleParticleType> {

		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel world,
				double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			// The speed arguments are forwarded but the constructor zeroes them.
			return new FrostParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
		}
	}

	@Override
	public ParticleRenderType getRenderType() {
		return FROST_RENDER_TYPE;
	}

	@Override
	public int getLightColor(float partialTick) {
		// Returns a fixed, maximal packed light value so the orb's brightness does not depend on
		// surrounding block or sky light.
		return 0xF000F0;
	}

	@Override
	public void tick() {
		// Movement and physics from the base class are skipped entirely; only age advances.
		this.age++;

		if (this.age >= this.lifetime) {
			this.remove();
		}
	}

	@Override
	public void render(VertexConsumer buffer, Camera camera, float partialTick) {
		// Vertices are written relative to the camera, so the world position is offset here and
		// narrowed to float.
		double cameraX = camera.getPosition().x;
		double cameraY = camera.getPosition().y;
		double cameraZ = camera.getPosition().z;

		float x = (float) (this.x - cameraX);
		float y = (float) (this.y - cameraY);
		float z = (float) (this.z - cameraZ);

		// Example: age 1 and partialTick 0.5 give time 1.5 and progress 0.75; the clamp keeps
		// progress at or below 1 if age passes lifetime.
		float time = this.age + partialTick;
		float progress = time / this.lifetime;
		progress = clamp(progress);

		// Pulse swings between 0.88 and 1.0, offset per particle by randomPhase.
		float pulse = 0.94f + 0.06f * (float) Math.sin(time * 1.8f + this.randomPhase);

		// Fade na kraju ostaje blag.
		float fade = 1.0f - progress * 0.45f;

		// The radius ranges from 0.17·0.90·0.88 ≈ 0.135 to 0.17·1.10·1.0 = 0.187, and every other
		// shape scales from it.
		float orbRadius = 0.17f * this.randomScale * pulse;

		// Three shells, from largest to smallest, grow more opaque as they shrink (alpha 0.055,
		// 0.14, 0.27 times fade). Each shell gets its own phase so their wobbles do not line up.
		renderSphereShell(buffer, x, y, z, orbRadius * 2.05f, 0.055f * fade, this.randomPhase);
		renderSphereShell(buffer, x, y, z, orbRadius * 1.55f, 0.14f * fade, this.randomPhase + 1.7f);
		renderSphereShell(buffer, x, y, z, orbRadius * 1.18f, 0.27f * fade, this.randomPhase + 3.1f);

		renderCoreSphere(buffer, x, y, z, orbRadius, fade);

		// The slow spin is shared by both rings; the vertical ring turns 1.37 times faster so the
		// two stay out of step.
		float rotation = this.randomRotation + time * 0.10f;

		// The rings straddle the surface: 1.42 and 1.34 times the radius, with half-widths of
		// 0.020 and 0.016.
		renderColdRing(buffer, x, y, z, orbRadius * 1.42f, 0.020f, rotation, fade);
		renderColdRingVertical(buffer, x, y, z, orbRadius * 1.34f, 0.016f, rotation * 1.37f, fade);

		// Ledeni pukotinovi oko smrznute sfere.
		for (int i = 0; i < 9; i++) {
			// Each crack gets a fixed angle step plus a slow drift, and an elevation in [-0.70,
			// 0.70] that stays fixed over time.
			float angle = this.randomPhase + i * 2.399f + time * 0.025f;
			float elevation = (float) Math.sin(this.randomPhase + i * 3.71f) * 0.70f;
			// Taking the rest of the length from elevation keeps (dx, dy, dz) a unit vector:
			// elevation 0.6 gives horizontal 0.8. The max() keeps sqrt off negative rounding
			// error.
			float horizontal = (float) Math.sqrt(Math.max(0.0f, 1.0f - elevation * elevation));

			float dx = (float) Math.cos(angle) * horizontal;
			float dy = elevation;
			float dz = (float) Math.sin(angle) * horizontal;

			// The length oscillates between 0.07 and 0.18.
			float crackLength = 0.07f + 0.11f * (0.5f + 0.5f * (float) Math.sin(this.randomPhase + i * 2.31f + time * 0.75f));

			renderIceCrack(buffer, x, y, z, dx, dy, dz, orbRadius, crackLength, fade, i);
		}

		// Hladne zrake / ice spikes.
		for (int i = 0; i < 7; i++) {
			// Rays use elevation in [-0.55, 0.55], so they stay closer to the horizontal plane
			// than the cracks.
			float angle = this.randomPhase + i * 0.897f + time * 0.018f;
			float elevation = (float) Math.sin(this.randomPhase + i * 5.17f) * 0.55f;
			float horizontal = (float) Math.sqrt(Math.max(0.0f, 1.0f - elevation * elevation));

			float dx = (float) Math.cos(angle) * horizontal;
			float dy = elevation;
			float dz = (float) Math.sin(angle) * horizontal;

			// Each ray's length swings between 0.08 and 0.24, with every ray offset by its index.
			float coldLength = 0.16f + 0.08f * (float) Math.sin(time * 0.6f + i);

			renderColdRay(buffer, x, y, z, dx, dy, dz, orbRadius, coldLength, fade * 0.38f, i);
		}

		// Fraktali / smrzavajuće pahulje oko sfere.
		for (int i = 0; i < 5; i++) {
			float angle = this.randomPhase + i * 1.256f + time * 0.045f;
			// Shards circle the orb at 1.07 to 1.43 times the radius and bob vertically by up to
			// 0.10.
			float distance = orbRadius * (1.25f + 0.18f * (float) Math.sin(time * 0.9f + i));

			float fx = x + (float) Math.cos(angle) * distance;
			float fz = z + (float) Math.sin(angle) * distance;
			float fy = y + 0.10f * (float) Math.sin(time * 0.7f + i);

			// The shard's angle is also its radial direction, so each tip points away from the
			// orb.
			renderFrostShard(buffer, fx, fy, fz, 0.030f, fade * 0.65f, angle);
		}
	}

	// ===============================
	// SFERE
	// ===============================

	private void renderSphereShell(VertexConsumer buffer,
			float x, float y, float z,
			float radius,
			float alpha,
			float phase) {

		// An 8 by 16 latitude/longitude grid gives 128 quads per shell.
		int latitudeSegments = 8;
		int longitudeSegments = 16;

		for (int lat = 0; lat < latitudeSegments; lat++) {
			float theta0 = (float) Math.PI * (lat / (float) latitudeSegments);
			float theta1 = (float) Math.PI * ((lat + 1) / (float) latitudeSegments);

			for (int lon = 0; lon < longitudeSegments; lon++) {
				float phi0 = (lon / (float) longitudeSegments) * (float) Math.PI * 2.0f;
				float phi1 = ((lon + 1) / (float) longitudeSegments) * (float) Math.PI * 2.0f;

				// The wobble is computed only at the two opposite corners, (theta0, phi0) and
				// (theta1, phi1). The corners on row theta0 share r0 and those on row theta1 share
				// r1, which is what bends the shell surface.
				float wobble0 = 1.0f + 0.10f * (float) Math.sin(phase + phi0 * 5.0f + theta0 * 3.0f);
				float wobble1 = 1.0f + 0.10f * (float) Math.sin(phase + phi1 * 5.0f + theta1 * 3.0f);

				float r0 = radius * wobble0;
				float r1 = radius * wobble1;

				// The corner suffixes are not a grid index: 01 is (theta0, phi1), 10 is (theta1,
				// phi1) and 11 is (theta1, phi0). This lets the four calls below walk the quad's
				// outline in order.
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

				// The colour does not vary within a loop, so it could be computed once; the result
				// is identical.
				int color = color(OUTER_R, OUTER_G, OUTER_B, alpha);

				addVertex(buffer, x00, y00, z00, color);
				addVertex(buffer, x01, y01, z01, color);
				addVertex(buffer, x10, y10, z10, color);
				addVertex(buffer, x11, y11, z11, color);
			}
		}
	}

	private void renderCoreSphere(VertexConsumer buffer, float x, float y, float z, float radius, float intensity) {
		int latitudeSegments = 7;
		int longitudeSegments = 14;

		// The core is nearly opaque and keeps no wobble, so it reads as a solid sphere inside the
		// shells.
		float alpha = 0.98f * intensity;

		for (int lat = 0; lat < latitudeSegments; lat++) {
			float theta0 = (float) Math.PI * (lat / (float) latitudeSegments);
			float theta1 = (float) Math.PI * ((lat + 1) / (float) latitudeSegments);

			for (int lon = 0; lon < longitudeSegments; lon++) {
				float phi0 = (lon / (float) longitudeSegments) * (float) Math.PI * 2.0f;
				float phi1 = ((lon + 1) / (float) longitudeSegments) * (float) Math.PI * 2.0f;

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

				// A 7 by 14 grid gives 98 quads.
				int iceWhite = color(CORE_R, CORE_G, CORE_B, alpha);

				addVertex(buffer, x00, y00, z00, iceWhite);
				addVertex(buffer, x01, y01, z01, iceWhite);
				addVertex(buffer, x10, y10, z10, iceWhite);
				addVertex(buffer, x11, y11, z11, iceWhite);
			}
		}
	}

	// ===============================
	// KRUGOVI / PUKOTINE
	// ===============================

	private void renderColdRing(VertexConsumer buffer,
			float x, float y, float z,
			float radius,
			float width,
			float rotation,
			float intensity) {

		int segments = 32;
		// The alpha falls from 0.52 at the inner edge to 0.02 at the outer edge, so the ring fades
		// outward.
		int innerColor = color(ICE_R, ICE_G, ICE_B, 0.52f * intensity);
		int outerColor = color(FROST_R, FROST_G, FROST_B, 0.02f * intensity);

		for (int i = 0; i < segments; i++) {
			float a0 = rotation + (i / (float) segments) * (float) Math.PI * 2.0f;
			float a1 = rotation + ((i + 1) / (float) segments) * (float) Math.PI * 2.0f;

			// Width is a half-thickness. With radius 0.2414 and width 0.02, the band runs from
			// 0.2214 to 0.2614.
			float inner = radius - width;
			float outer = radius + width;

			float ix0 = x + (float) Math.cos(a0) * inner;
			float iz0 = z + (float) Math.sin(a0) * inner;

			float ox0 = x + (float) Math.cos(a0) * outer;
			float oz0 = z + (float) Math.sin(a0) * outer;

			float ix1 = x + (float) Math.cos(a1) * inner;
			float iz1 = z + (float) Math.sin(a1) * inner;

			float ox1 = x + (float) Math.cos(a1) * outer;
			float oz1 = z + (float) Math.sin(a1) * outer;

			// Each segment is a quad in the horizontal plane at height y: two inner vertices, then
			// two outer ones in reverse order.
			addVertex(buffer, ix0, y, iz0, innerColor);
			addVertex(buffer, ix1, y, iz1, innerColor);
			addVertex(buffer, ox1, y, oz1, outerColor);
			addVertex(buffer, ox0, y, oz0, outerColor);
		}
	}

	private void renderColdRingVertical(VertexConsumer buffer,
			float x, float y, float z,
			float radius,
			float width,
			float rotation,
			float intensity) {

		int segments = 32;
		// This is the same band as renderColdRing but lying in the XY plane at depth z, and
		// slightly fainter.
		int innerColor = color(ICE_R, ICE_G, ICE_B, 0.38f * intensity);
		int outerColor = color(FROST_R, FROST_G, FROST_B, 0.015f * intensity);

		for (int i = 0; i < segments; i++) {
			float a0 = rotation + (i / (float) segments) * (float) Math.PI * 2.0f;
			float a1 = rotation + ((i + 1) / (float) segments) * (float) Math.PI * 2.0f;

			float inner = radius - width;
			float outer = radius + width;

			float ix0 = x + (float) Math.cos(a0) * inner;
			float iy0 = y + (float) Math.sin(a0) * inner;

			float ox0 = x + (float) Math.cos(a0) * outer;
			float oy0 = y + (float) Math.sin(a0) * outer;

			float ix1 = x + (float) Math.cos(a1) * inner;
			float iy1 = y + (float) Math.sin(a1) * inner;

			float ox1 = x + (float) Math.cos(a1) * outer;
			float oy1 = y + (float) Math.sin(a1) * outer;

			addVertex(buffer, ix0, iy0, z, innerColor);
			addVertex(buffer, ix1, iy1, z, innerColor);
			addVertex(buffer, ox1, oy1, z, outerColor);
			addVertex(buffer, ox0, oy0, z, outerColor);
		}
	}

	private void renderIceCrack(VertexConsumer buffer,
			float x, float y, float z,
			float dx, float dy, float dz,
			float orbRadius,
			float length,
			float intensity,
			int index) {

		// Cracks start inside the core (0.82 times the radius), so they appear to grow out of the
		// surface.
		float start = orbRadius * 0.82f;
		float end = start + length;

		// The end is shifted equally in x and z, by at most 0.025, bending each crack by a fixed
		// amount per index.
		float wobble = 0.025f * (float) Math.sin(this.randomPhase + index * 3.14f);

		float sx = x + dx * start;
		float sy = y + dy * start;
		float sz = z + dz * start;

		float ex = x + dx * end + wobble;
		float ey = y + dy * end;
		float ez = z + dz * end + wobble;

		// (-dz, 0, dx) is a horizontal vector perpendicular to the crack; it is normalised below
		// to build the quad's width.
		float px = -dz;
		float py = 0.0f;
		float pz = dx;

		float pLength = (float) Math.sqrt(px * px + py * py + pz * pz);

		// The perpendicular vanishes only for a direction near vertical. With render()'s
		// elevations it is always at least about 0.71 long, so this is reached only by other
		// callers.
		if (pLength < 0.001f) {
			px = 1.0f;
			py = 0.0f;
			pz = 0.0f;
			pLength = 1.0f;
		}

		px /= pLength;
		py /= pLength;
		pz /= pLength;

		// The half-width lies between 0 and 0.018.
		float width = 0.009f + 0.009f * (float) Math.sin(this.randomPhase + index);

		int bright = color(CORE_R, CORE_G, CORE_B, 0.85f * intensity);
		int blue = color(FROST_R, FROST_G, FROST_B, 0.22f * intensity);

		// The end is narrowed to 20% of the root width, so each crack tapers from bright to blue.
		addVertex(buffer, sx + px * width, sy + py * width, sz + pz * width, bright);
		addVertex(buffer, sx - px * width, sy - py * width, sz - pz * width, bright);
		addVertex(buffer, ex - px * width * 0.20f, ey - py * width * 0.20f, ez - pz * width * 0.20f, blue);
		addVertex(buffer, ex + px * width * 0.20f, ey + py * width * 0.20f, ez + pz * width * 0.20f, blue);
	}

	private void renderColdRay(VertexConsumer buffer,
			float x, float y, float z,
			float dx, float dy, float dz,
			float orbRadius,
			float length,
			float intensity,
			int index) {

		// Rays start exactly on the unwobbled core surface.
		float start = orbRadius * 1.00f;
		float end = start + length;

		float sx = x + dx * start;
		float sy = y + dy * start;
		float sz = z + dz * start;

		float ex = x + dx * end;
		float ey = y + dy * end;
		float ez = z + dz * end;

		float px = -dz;
		float py = 0.0f;
		float pz = dx;

		float pLength = (float) Math.sqrt(px * px + py * py + pz * pz);

		if (pLength < 0.001f) {
			px = 1.0f;
			py = 0.0f;
			pz = 0.0f;
			pLength = 1.0f;
		}

		px /= pLength;
		py /= pLength;
		pz /= pLength;

		// The half-width lies between -0.002 and 0.018; a negative value mirrors the quad across
		// the ray.
		float width = 0.008f + 0.010f * (float) Math.sin(this.randomPhase + index);

		int startColor = color(ICE_R, ICE_G, ICE_B, 0.42f * intensity);
		// An end alpha of zero makes each ray fade out completely at its tip.
		int endColor = color(FROST_R, FROST_G, FROST_B, 0.00f);

		addVertex(buffer, sx + px * width, sy + py * width, sz + pz * width, startColor);
		addVertex(buffer, sx - px * width, sy - py * width, sz - pz * width, startColor);
		addVertex(buffer, ex - px * width * 0.10f, ey - py * width * 0.10f, ez - pz * width * 0.10f, endColor);
		addVertex(buffer, ex + px * width * 0.10f, ey + py * width * 0.10f, ez + pz * width * 0.10f, endColor);
	}

	// ===============================
	// FRAKTALI / SHARDOVI
	// ===============================

	private void renderFrostShard(VertexConsumer buffer,
			float x, float y, float z,
			float size,
			float intensity,
			float rotation) {

		// With size 0.030, the shard is 0.075 long and 0.0135 wide at its base.
		float length = size * 2.5f;
		float width = size * 0.45f;

		// (dx, dz) is a unit vector in the horizontal plane; the shard lies flat at height y.
		float dx = (float) Math.cos(rotation);
		float dz = (float) Math.sin(rotation);

		float px = -dz;
		float pz = dx;

		int bright = color(CORE_R, CORE_G, CORE_B, 0.80f * intensity);
		int dim = color(FROST_R, FROST_G, FROST_B, 0.00f);

		// The fourth vertex repeats the first, so the quad collapses into one triangle whose tip
		// fades to zero alpha.
		addVertex(buffer, x + px * width, y, z + pz * width, bright);
		addVertex(buffer, x - px * width, y, z - pz * width, bright);
		addVertex(buffer, x + dx * length, y, z + dz * length, dim);
		addVertex(buffer, x + px * width, y, z + pz * width, bright);
	}

	// ===============================
	// HELPERI
	// ===============================

	private static void addVertex(VertexConsumer buffer, float x, float y, float z, int color) {
		// Only position and colour are written per vertex; there is no texture, normal or light
		// element.
		buffer.addVertex(x, y, z).setColor(color);
	}

	private static int color(float r, float g, float b, float alpha) {
		r = clamp(r);
		g = clamp(g);
		b = clamp(b);
		alpha = clamp(alpha);

		// Channels are truncated, not rounded: 0.72 × 255 = 183.6 gives 183.
		int ri = (int) (r * 255.0f);
		int gi = (int) (g * 255.0f);
		int bi = (int) (b * 255.0f);
		int ai = (int) (alpha * 255.0f);

		// The layout is ARGB. With alpha 1.0, ai is 255, so the packed int is negative, which is
		// expected for this layout.
		return (ai << 24) | (ri << 16) | (gi << 8) | bi;
	}

	private static float clamp(float value) {
		// A NaN input passes through unchanged.
		return Math.max(0.0f, Math.min(1.0f, value));
	}
}
