/*
 * Renders the energy pillar block entity in two stages: translucent beams first, then the
 * keyframe-animated pillar model turned to the block's facing. A fixed vertical beam rises seven
 * blocks from the pillar. Further beams reach from a point 1.5 blocks up to every
 * ArchitectEnergyConnectorBlock within a 16-block sphere. Connector positions come from a
 * per-block-entity cache rebuilt at most every 10 game ticks, because one scan checks tens of
 * thousands of positions. Each beam is a four-sided prism drawn twice, wide and faint then thin
 * and bright, for a glow effect.
 */
package net.mcreator.se.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.se.block.ArchitectEnergyConnectorBlock;
import net.mcreator.se.block.EnergyPillarBlock;
import net.mcreator.se.block.entity.EnergyPillarBlockEntity;
import net.mcreator.se.client.model.Modelenergypillarbase;
import net.mcreator.se.client.model.animations.energypillarbaseAnimation;
import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class EnergyPillarRenderer implements BlockEntityRenderer<EnergyPillarBlockEntity> {
	private static final ResourceLocation BEAM_TEXTURE =
			ResourceLocation.withDefaultNamespace("textures/entity/beacon_beam.png");
	/**
	 * Radius in blocks of the sphere scanned for connectors.
	 */
	private static final int CONNECTOR_RANGE = 16;
	private static final long CONNECTOR_RESCAN_INTERVAL = 10L;
	/**
	 * Beam points are block-local, with (0.5, y, 0.5) on the block's vertical centre line.
	 */
	private static final Vec3 PILLAR_BEAM_START = new Vec3(0.5D, 0D, 0.5D);
	private static final Vec3 PILLAR_BEAM_END = new Vec3(0.5D, 7D, 0.5D);
	private static final Vec3 CONNECTOR_BEAM_START = new Vec3(0.5D, 1.5D, 0.5D);
	/**
	 * Weak keys let an entry disappear once its block entity is no longer referenced elsewhere, so
	 * removed pillars do not keep their caches alive.
	 */
	private static final Map<EnergyPillarBlockEntity, ConnectorCache> CONNECTOR_CACHE = new WeakHashMap<>();

	private final CustomHierarchicalModel model;
	private final ResourceLocation texture;
	/**
	 * One render state shared by every render through this renderer; only ageInTicks is set on it.
	 */
	private final LivingEntityRenderState renderState;

	EnergyPillarRenderer(BlockEntityRendererProvider.Context context) {
		this.model = new CustomHierarchicalModel(context.bakeLayer(Modelenergypillarbase.LAYER_LOCATION));
		this.texture = ResourceLocation.parse("se:textures/block/energypillarbase.png");
		this.renderState = new LivingEntityRenderState();
	}

	private void updateRenderState(EnergyPillarBlockEntity tile, float partialTicks) {
		if (tile.getLevel() == null) {
			return;
		}

		int time = (int) tile.getLevel().getGameTime();
		// Adding partialTicks lets the animation advance smoothly between game ticks.
		this.renderState.ageInTicks = time + partialTicks;
		// With a true condition the state is started if stopped and then left running, timed in
		// the same integer game ticks.
		tile.animationState0.animateWhen(true, time);
	}

	@Override
	public void render(EnergyPillarBlockEntity pillarBlockEntity, float partialTicks, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay, Vec3 position) {
		Level level = pillarBlockEntity.getLevel();
		if (level != null) {
			// Beams are drawn before the pose is pushed, so they use the block entity's unmodified
			// local coordinates rather than the flipped model space below.
			this.renderEnergyBeams(pillarBlockEntity, level, partialTicks, poseStack, bufferSource);
		}

		this.updateRenderState(pillarBlockEntity, partialTicks);
		poseStack.pushPose();
		// Flipping X and Y switches to model space, where Y points down; the next translate runs
		// in that flipped space and moves the origin to the block centre.
		poseStack.scale(-1.0F, -1.0F, 1.0F);
		poseStack.translate(-0.5D, -0.5D, 0.5D);

		BlockState blockState = pillarBlockEntity.getBlockState();
		// getValue fails if the state lacks FACING. NORTH is the unrotated default, and the other
		// facings turn the model about the vertical axis.
		Direction direction = blockState.getValue(EnergyPillarBlock.FACING);
		switch (direction) {
			case NORTH:
			default:
				break;
			case EAST:
				poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
				break;
			case SOUTH:
				poseStack.mulPose(Axis.YP.rotationDegrees(180.0F));
				break;
			case WEST:
				poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));
		}

		// In the flipped space this lifts the model one block in world terms.
		poseStack.translate(0.0F, -1.0F, 0.0F);
		VertexConsumer builder = bufferSource.getBuffer(RenderType.entityCutout(this.texture));
		// The pose is set after updateRenderState so the animation reads this frame's ageInTicks.
		this.model.setupBlockEntityAnim(pillarBlockEntity, this.renderState);
		this.model.renderToBuffer(poseStack, builder, packedLight, packedOverlay);
		poseStack.popPose();
	}

	private void renderEnergyBeams(EnergyPillarBlockEntity pillarBlockEntity, Level level, float partialTicks,
			PoseStack poseStack, MultiBufferSource bufferSource) {
		VertexConsumer builder = bufferSource.getBuffer(RenderType.entityTranslucent(BEAM_TEXTURE));
		// The vertical beam fades from alpha 65 or 235 at its base to 0 at its top, because top
		// alpha is applied at start and bottom alpha at end.
		this.renderBeam(poseStack, builder, PILLAR_BEAM_START, PILLAR_BEAM_END, 0.095D, 65, 0, 15728880);
		this.renderBeam(poseStack, builder, PILLAR_BEAM_START, PILLAR_BEAM_END, 0.032D, 235, 0, 15728880);
		for (BlockPos nearbyConnector : this.getNearbyConnectors(pillarBlockEntity, level)) {
			Vec3 target = CONNECTOR_BEAM_START;
			Vec3 connectorPosition = new Vec3(
					nearbyConnector.getX() - pillarBlockEntity.getBlockPos().getX() + 0.5D,
					nearbyConnector.getY() - pillarBlockEntity.getBlockPos().getY() + 0.5D,
					nearbyConnector.getZ() - pillarBlockEntity.getBlockPos().getZ() + 0.5D);
			// Skips a connector whose centre coincides with the beam start, which would give a
			// zero-length beam.
			if (connectorPosition.distanceTo(target) < 0.05D) {
				continue;
			}

			// Connector beams keep one alpha along their whole length.
			this.renderBeam(poseStack, builder, target, connectorPosition, 0.07D, 65, 65, 15728880);
			this.renderBeam(poseStack, builder, target, connectorPosition, 0.025D, 195, 195, 15728880);
		}
	}

	private List<BlockPos> getNearbyConnectors(EnergyPillarBlockEntity pillarBlockEntity, Level level) {
		long gameTime = level.getGameTime();
		ConnectorCache cache = CONNECTOR_CACHE.get(pillarBlockEntity);
		// The level is compared by reference, so a different level instance forces a rescan.
		// Otherwise the list is reused for 10 ticks; e.g. scanned at 100, reused through 109,
		// rebuilt at 110.
		if (cache != null && cache.level == level
				&& gameTime - cache.lastScanTime < CONNECTOR_RESCAN_INTERVAL) {
			return cache.connectors;
		}

		List<BlockPos> connectors = new ArrayList<>();
		BlockPos pillarPos = pillarBlockEntity.getBlockPos();
		int rangeSq = CONNECTOR_RANGE * CONNECTOR_RANGE;
		// The loops cover a 33 × 33 × 33 cube (35,937 offsets), and the squared-distance test
		// keeps only those inside the radius-16 sphere.
		for (int x = -CONNECTOR_RANGE; x <= CONNECTOR_RANGE; x++) {
			for (int y = -CONNECTOR_RANGE; y <= CONNECTOR_RANGE; y++) {
				for (int z = -CONNECTOR_RANGE; z <= CONNECTOR_RANGE; z++) {
					if (x * x + y * y + z * z > rangeSq) {
						continue;
					}

					BlockPos checkPos = pillarPos.offset(x, y, z);
					// Positions in unloaded chunks are skipped rather than queried.
					if (!level.hasChunkAt(checkPos)) {
						continue;
					}
					if (!(level.getBlockState(checkPos).getBlock() instanceof ArchitectEnergyConnectorBlock)) {
						continue;
					}

					connectors.add(checkPos.immutable());
				}
			}
		}

		// The result is stored even when empty, so the next 10 ticks reuse it.
		CONNECTOR_CACHE.put(pillarBlockEntity, new ConnectorCache(level, gameTime, connectors));
		return connectors;
	}

	private void renderBeam(PoseStack poseStack, VertexConsumer builder, Vec3 start, Vec3 end, double thickness,
			int topAlpha, int bottomAlpha, int packedLight) {
		Vec3 delta = end.subtract(start);
		double length = delta.length();
		// Very short beams are dropped because normalising delta would divide by almost zero.
		if (length < 0.001D) {
			return;
		}

		Vec3 forward = delta.scale(1.0D / length);
		// The reference must not be parallel to forward, or the cross product would vanish;
		// near-vertical beams therefore use the X axis instead of Y.
		Vec3 reference = Math.abs(forward.y) > 0.95D
				? new Vec3(1.0D, 0.0D, 0.0D)
				: new Vec3(0.0D, 1.0D, 0.0D);
		// right and up are unit vectors perpendicular to forward and to each other, spanning the
		// beam's cross-section.
		Vec3 right = forward.cross(reference).normalize();
		Vec3 up = forward.cross(right).normalize();

		// The four diagonal corners of a square cross-section, each at distance thickness from the
		// axis.
		Vec3[] offsets = new Vec3[] {
				right.add(up).normalize().scale(thickness),
				right.scale(-1.0D).add(up).normalize().scale(thickness),
				right.scale(-1.0D).add(up.scale(-1.0D)).normalize().scale(thickness),
				right.add(up.scale(-1.0D)).normalize().scale(thickness)
		};

		PoseStack.Pose pose = poseStack.last();
		// Each side joins corner i to the next corner, wrapping from 3 to 0; the end vertices are
		// listed in reverse so the four points run around the face.
		for (int i = 0; i < offsets.length; i++) {
			Vec3 offsetA = offsets[i];
			Vec3 offsetB = offsets[(i + 1) % offsets.length];

			Vec3 a0 = start.add(offsetA);
			Vec3 a1 = start.add(offsetB);
			Vec3 b0 = end.add(offsetB);
			Vec3 b1 = end.add(offsetA);

			this.addBeamVertex(builder, pose, a0, 0.0F, 0.0F, topAlpha, packedLight);
			this.addBeamVertex(builder, pose, a1, 1.0F, 0.0F, topAlpha, packedLight);
			// v runs from 0 to the beam length, so the texture repeats once per block of length
			// instead of stretching.
			this.addBeamVertex(builder, pose, b0, 1.0F, (float) length, bottomAlpha, packedLight);
			this.addBeamVertex(builder, pose, b1, 0.0F, (float) length, bottomAlpha, packedLight);
		}
	}

	private void addBeamVertex(VertexConsumer builder, PoseStack.Pose pose, Vec3 pos, float u, float v, int alpha,
			int packedLight) {
		// Every vertex gets the same green tint and an upward normal, whatever the face direction.
		builder.addVertex(pose, (float) pos.x, (float) pos.y, (float) pos.z)
				.setColor(95, 255, 145, alpha)
				.setUv(u, v)
				.setOverlay(OverlayTexture.NO_OVERLAY)
				.setLight(packedLight)
				.setNormal(pose, 0.0F, 1.0F, 0.0F);
	}

	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer((BlockEntityType) SeModBlockEntities.ENERGY_PILLAR.get(),
				EnergyPillarRenderer::new);
	}

	private static final class CustomHierarchicalModel extends Modelenergypillarbase {
		private final KeyframeAnimation keyframeAnimation0;

		public CustomHierarchicalModel(ModelPart root) {
			super(root);
			// The animation is baked once per renderer, at construction.
			this.keyframeAnimation0 = this.safeBake(energypillarbaseAnimation.pillaridle);
		}

		private KeyframeAnimation safeBake(AnimationDefinition animationDefinition) {
			try {
				return animationDefinition.bake(this.root);
			} catch (IllegalArgumentException ignored) {
				// If baking throws IllegalArgumentException, an empty, zero-length, non-looping
				// animation is baked instead, so keyframeAnimation0 is never null.
				return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
			}
		}

		public void setupBlockEntityAnim(EnergyPillarBlockEntity blockEntity, LivingEntityRenderState state) {
			// Every part is reset to its default pose first, so last frame's applied pose does not
			// carry over into this one.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.keyframeAnimation0.apply(blockEntity.animationState0, state.ageInTicks, 1.0F);
			super.setupAnim(state);
		}
	}

	/**
	 * Immutable snapshot of one scan: the level it ran in, its game time and the connector
	 * positions found.
	 */
	private static final class ConnectorCache {
		private final Level level;
		private final long lastScanTime;
		private final List<BlockPos> connectors;

		private ConnectorCache(Level level, long lastScanTime, List<BlockPos> connectors) {
			this.level = level;
			this.lastScanTime = lastScanTime;
			this.connectors = connectors;
		}
	}
}
