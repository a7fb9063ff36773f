/*
 * A client-side block entity renderer draws the architect icon hologram. It renders an animated
 * green, translucent projection (a wobbling cone shell, sweeping light rays, scrolling scanlines,
 * stacked base rings and a travelling pulse ring), then draws the hologram model twice: a cutout
 * pass with world light and a full-bright eyes pass. All motion comes from the level's game time
 * plus partialTick. The pose is first mirrored, centered in the block, rotated to match FACING and
 * shifted by one block, and both the projection and the model use that same transform. The static
 * subscriber registers the renderer when entity renderers are registered.
 */
package net.mcreator.se.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.se.block.ArchitectIconHologramBlock;
import net.mcreator.se.block.entity.ArchitectIconHologramBlockEntity;
import net.mcreator.se.client.model.Modelhologramarchitecticon;
import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ArchitectIconHologramRenderer implements BlockEntityRenderer<ArchitectIconHologramBlockEntity> {

	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One state object is reused for every block entity this renderer draws; only ageInTicks is
	 * ever written.
	 */
	private final LivingEntityRenderState renderState;

	/**
	 * Cone height runs from t = 0 at PROJECTION_BASE_Y to t = 1 at PROJECTION_BASE_Y -
	 * PROJECTION_HEIGHT, that is from 1.5 to -0.15 in local y.
	 */
	private static final float PROJECTION_HEIGHT = 1.65F;
	private static final float BOTTOM_RADIUS = 0.76F;
	private static final float TOP_RADIUS = 0.19F;
	/**
	 * 12 sides times 24 height segments gives 288 quads for the cone shell.
	 */
	private static final int PROJECTION_SIDES = 12;
	private static final int PROJECTION_SEGMENTS = 24;
	private static final int LIGHT_RAYS = 14;
	private static final int SCANLINES = 18;
	private static final float PROJECTION_BASE_Y = 1.50F;

	ArchitectIconHologramRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelhologramarchitecticon.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("se:textures/block/hologramarchitecticon.png");
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(ArchitectIconHologramBlockEntity blockEntity, float partialTick) {
		// For example, a game time of 1000 with a partialTick of 0.25 gives an ageInTicks of
		// 1000.25.
		this.renderState.ageInTicks = blockEntity.getLevel().getGameTime() + partialTick;
	}

	@Override
	public void render(ArchitectIconHologramBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer, int light, int overlayLight, Vec3 cameraPos) {
		updateRenderState(blockEntity, partialTick);
		poseStack.pushPose();
		poseStack.scale(-1, -1, 1);
		// After the scale flips X and Y, this translation lands at world (0.5, 0.5, 0.5), the
		// block's center.
		poseStack.translate(-0.5, -0.5, 0.5);

		BlockState state = blockEntity.getBlockState();
		Direction facing = state.getValue(ArchitectIconHologramBlock.FACING);

		// Any facing other than EAST, WEST or SOUTH leaves the pose unrotated. The rotation turns
		// about the block center because the translation came first.
		switch (facing) {
			case EAST -> poseStack.mulPose(Axis.YP.rotationDegrees(90));
			case WEST -> poseStack.mulPose(Axis.YP.rotationDegrees(-90));
			case SOUTH -> poseStack.mulPose(Axis.YP.rotationDegrees(180));
			default -> {
			}
		}

		// Because Y is flipped, a local -1 moves the origin up one block in the world.
		poseStack.translate(0, -1.0F, 0);
		this.renderProjection(blockEntity, partialTick, poseStack, renderer);
		// The pose has to be set before either render pass, because both passes draw the same
		// parts.
		this.model.setupBlockEntityAnim(blockEntity, renderState);
		VertexConsumer normalBuilder = renderer.getBuffer(RenderType.entityCutout(texture));
		model.renderToBuffer(poseStack, normalBuilder, light, overlayLight);
		// Second pass at full brightness for the glow layer
		VertexConsumer glowBuilder = renderer.getBuffer(RenderType.eyes(texture));
		model.renderToBuffer(poseStack, glowBuilder, 15728880, overlayLight);

		poseStack.popPose();
	}

	private void renderProjection(ArchitectIconHologramBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource renderer) {
		// Time advances by 0.035 per tick, so 100 ticks add 3.5.
		float time = (blockEntity.getLevel().getGameTime() + partialTick) * 0.035F;
		VertexConsumer builder = renderer.getBuffer(RenderType.lightning());

		PoseStack.Pose pose = poseStack.last();

		for (int side = 0; side < PROJECTION_SIDES; side++) {
			// Each side spans 2π/12, which is 30 degrees. This side's angle2 is computed the same
			// way as the next side's angle1, so neighbouring quads meet on a shared edge.
			float angle1 = (float) (side * Math.PI * 2.0D / PROJECTION_SIDES);
			float angle2 = (float) ((side + 1) * Math.PI * 2.0D / PROJECTION_SIDES);

			for (int segment = 0; segment < PROJECTION_SEGMENTS; segment++) {
				float t1 = segment / (float) PROJECTION_SEGMENTS;
				float t2 = (segment + 1) / (float) PROJECTION_SEGMENTS;

				// For segment 0, y1 = 1.5 and y2 = 1.5 - 1.65/24 = 1.43125.
				float y1 = PROJECTION_BASE_Y - t1 * PROJECTION_HEIGHT;
				float y2 = PROJECTION_BASE_Y - t2 * PROJECTION_HEIGHT;

				// Each corner samples the radius at its own height and angle, so the wobble stays
				// continuous across quad borders.
				float radius1 = getProjectionRadius(t1, time, angle1);
				float radius2 = getProjectionRadius(t2, time, angle1);
				float radius3 = getProjectionRadius(t2, time, angle2);
				float radius4 = getProjectionRadius(t1, time, angle2);

				float x1 = (float) Math.cos(angle1) * radius1;
				float z1 = (float) Math.sin(angle1) * radius1;
				float x2 = (float) Math.cos(angle1) * radius2;
				float z2 = (float) Math.sin(angle1) * radius2;
				float x3 = (float) Math.cos(angle2) * radius3;
				float z3 = (float) Math.sin(angle2) * radius3;
				float x4 = (float) Math.cos(angle2) * radius4;
				float z4 = (float) Math.sin(angle2) * radius4;

				float wave = (float) Math.sin(time * 2.0F + t1 * 8.0F + side);
				float brightness = 0.70F + wave * 0.30F;
				float verticalFade = 1.0F - t1 * 0.48F;
				// brightness ranges from 0.4 to 1.0 and verticalFade from 1.0 down to 0.52. So
				// alpha is at most 12 at the base and falls to about 2 at its lowest.
				int alpha = (int) (12.0F * brightness * verticalFade);

				// The corners go (t1, angle1), (t2, angle1), (t2, angle2), (t1, angle2), which
				// winds around the patch.
				addQuad(builder, pose, x1, y1, z1, x2, y2, z2, x3, y2, z3, x4, y1, z4, 35, 255, 65, alpha);
			}
		}

		for (int ray = 0; ray < LIGHT_RAYS; ray++) {
			float angle = (float) (ray * Math.PI * 2.0D / LIGHT_RAYS);
			// The 14 rays sit evenly 2π/14 apart, and each swings up to ±0.16 radians around its
			// slot.
			float movement = (float) Math.sin(time * 1.4F + ray * 2.1F) * 0.16F;
			float rayAngle = angle + movement;
			float innerRadius = 0.12F;
			float outerRadius = 0.65F;

			float x1 = (float) Math.cos(rayAngle) * innerRadius;
			float z1 = (float) Math.sin(rayAngle) * innerRadius;
			float x2 = (float) Math.cos(rayAngle) * outerRadius;
			float z2 = (float) Math.sin(rayAngle) * outerRadius;

			float width = 0.018F + 0.009F * (float) Math.sin(time * 3.0F + ray);
			// (sideX, sideZ) is perpendicular to the ray in the XZ plane, scaled by width. The
			// quad is therefore 2·width across, between about 0.018 and 0.054.
			float sideX = -(float) Math.sin(rayAngle) * width;
			float sideZ = (float) Math.cos(rayAngle) * width;

			float rayBrightness = 0.5F + 0.5F * (float) Math.sin(time * 2.5F + ray * 1.7F);
			// Ray alpha ranges from 0 to 22.
			int alpha = (int) (22.0F * rayBrightness);

			float bottomY = PROJECTION_BASE_Y - 0.06F;
			float topY = PROJECTION_BASE_Y - PROJECTION_HEIGHT;

			addQuad(builder, pose, x1 - sideX, bottomY, z1 - sideZ, x2 - sideX, topY, z2 - sideZ, x2 + sideX, topY, z2 + sideZ, x1 + sideX, bottomY, z1 + sideZ, 55, 255, 75, alpha);
		}

		for (int line = 0; line < SCANLINES; line++) {
			float offset = (line / (float) SCANLINES + time * 0.16F) % 1.0F;
			float y = PROJECTION_BASE_Y - 0.06F - offset * PROJECTION_HEIGHT;
			// The radius is sampled only at angle 0, so each scanline is a true circle that only
			// follows the shell's wobble roughly.
			float radius = getProjectionRadius(offset, time, 0.0F);
			float thickness = 0.009F;
			float pulse = 0.55F + 0.45F * (float) Math.sin(time * 3.0F + line);
			// At full pulse, alpha is 35 at offset 0 and about 19 near offset 1.
			int alpha = (int) (35.0F * pulse * (1.0F - offset * 0.45F));
			renderProjectionRing(builder, pose, y, radius, thickness, 40, 255, 75, alpha);
		}

		float basePulse = 0.75F + 0.25F * (float) Math.sin(time * 2.5F);
		for (int ring = 0; ring < 5; ring++) {
			// The rings have radii 0.15, 0.30, 0.45, 0.60 and 0.75, with base alphas 35 down to 15
			// scaled by basePulse. Each ring is placed 0.002 further along local y than the one
			// before.
			float radius = 0.15F + ring * 0.15F;
			int alpha = (int) ((35 - ring * 5) * basePulse);
			float y = PROJECTION_BASE_Y - 0.035F - ring * 0.002F;
			renderProjectionRing(builder, pose, y, radius, 0.065F, 45, 255, 65, alpha);
		}

		// The pulse ring covers the whole height every 1/0.22 ≈ 4.55 time units, which is about
		// 130 ticks.
		float pulsePosition = (time * 0.22F) % 1.0F;
		float pulseY = PROJECTION_BASE_Y - 0.06F - pulsePosition * PROJECTION_HEIGHT;
		float pulseRadius = getProjectionRadius(pulsePosition, time, 0.0F);
		renderProjectionRing(builder, pose, pulseY, pulseRadius, 0.025F, 90, 255, 100, 45);
	}

	private float getProjectionRadius(float height, float time, float angle) {
		// The base radius goes linearly from 0.76 at height 0 to 0.19 at height 1; at height 0.5
		// it is 0.475. Two sine waves then add up to ±0.053 of wobble.
		float radius = BOTTOM_RADIUS + (TOP_RADIUS - BOTTOM_RADIUS) * height;
		float distortion = (float) Math.sin(time * 1.5F + height * 5.0F + angle * 2.0F) * 0.035F;
		float secondaryWave = (float) Math.sin(time * 2.2F + height * 9.0F + angle) * 0.018F;
		return radius + distortion + secondaryWave;
	}

	private void renderProjectionRing(VertexConsumer builder, PoseStack.Pose pose, float y, float radius, float thickness, int red, int green, int blue, int alpha) {
		int segments = 48;

		for (int i = 0; i < segments; i++) {
			float a1 = (float) (i * Math.PI * 2.0D / segments);
			float a2 = (float) ((i + 1) * Math.PI * 2.0D / segments);
			// The inner edge is clamped to at least 0.01. A thickness larger than the radius
			// therefore cannot push the inner edge past the center.
			float innerRadius = Math.max(0.01F, radius - thickness);
			float outerRadius = radius + thickness;

			float x1 = (float) Math.cos(a1) * innerRadius;
			float z1 = (float) Math.sin(a1) * innerRadius;
			float x2 = (float) Math.cos(a1) * outerRadius;
			float z2 = (float) Math.sin(a1) * outerRadius;
			float x3 = (float) Math.cos(a2) * outerRadius;
			float z3 = (float) Math.sin(a2) * outerRadius;
			float x4 = (float) Math.cos(a2) * innerRadius;
			float z4 = (float) Math.sin(a2) * innerRadius;

			addQuad(builder, pose, x1, y, z1, x2, y, z2, x3, y, z3, x4, y, z4, red, green, blue, alpha);
		}
	}

	/**
	 * Only position and colour are written for each vertex, in the order the corners are passed.
	 * Callers therefore supply the corners in winding order.
	 */
	private void addQuad(VertexConsumer builder, PoseStack.Pose pose, float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, float x4, float y4, float z4, int red, int green, int blue, int alpha) {
		builder.addVertex(pose, x1, y1, z1).setColor(red, green, blue, alpha);
		builder.addVertex(pose, x2, y2, z2).setColor(red, green, blue, alpha);
		builder.addVertex(pose, x3, y3, z3).setColor(red, green, blue, alpha);
		builder.addVertex(pose, x4, y4, z4).setColor(red, green, blue, alpha);
	}

	/**
	 * setupBlockEntityAnim resets every part and then runs the model's own setupAnim with the
	 * shared render state.
	 */
	private static final class CustomHierarchicalModel extends Modelhologramarchitecticon {
		public CustomHierarchicalModel(ModelPart root) {
			super(root);
		}

		public void setupBlockEntityAnim(ArchitectIconHologramBlockEntity blockEntity, LivingEntityRenderState renderState) {
			this.root().getAllParts().forEach(ModelPart::resetPose);
			super.setupAnim(renderState);
		}
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference fits the provider because the constructor takes exactly a
		// BlockEntityRendererProvider.Context.
		event.registerBlockEntityRenderer(SeModBlockEntities.ARCHITECT_ICON_HOLOGRAM.get(), ArchitectIconHologramRenderer::new);
	}
}
