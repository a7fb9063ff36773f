/*
 * Draws an animated, swirling green surface over a flat, connected group of ArchitectPortalABlock
 * blocks that all share one horizontal facing. Each block entity keeps a PortalCache keyed by its
 * position. A breadth-first scan of the portal plane refreshes that cache at most every 20 game
 * ticks, or sooner when the facing changes. The scan collects the blocks and their bounding box,
 * and only the block with the smallest X, then Y, then Z draws quads for the whole group. Each
 * block face is split into an 8 by 8 grid whose corners are pushed out along the facing by a
 * time-based swirl, ripple and centre dip, and each cell gets one flat colour.
 */
package net.mcreator.se.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.mcreator.se.block.ArchitectPortalABlock;
import net.mcreator.se.block.entity.ArchitectPortalABlockEntity;
import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public class ArchitectPortalARenderer implements BlockEntityRenderer<ArchitectPortalABlockEntity> {
	/**
	 * Grid cells per block edge, so each block emits 8 * 8 = 64 quads.
	 */
	private static final int SUBDIVISIONS = 8;
	/**
	 * Upper bound on blocks collected by one scan; a larger portal is cut off wherever the
	 * breadth-first order reaches this count.
	 */
	private static final int MAX_CONNECTED_BLOCKS = 512;
	private static final int RESCAN_INTERVAL = 20;
	/**
	 * Distance of the undisturbed surface from the block centre along the facing, just past the
	 * block face at 0.5.
	 */
	private static final double SURFACE_OFFSET = 0.501D;
	private static final double DEPTH_STRENGTH = 0.32D;
	private static final double WAVE_STRENGTH = 0.045D;
	/**
	 * Per-position scan results; an entry is created on the first render of a block and reused by
	 * later frames. Entries of removed block entities or other levels are dropped when a new entry
	 * is created.
	 */
	private static final Map<BlockPos, PortalCache> CACHE = new HashMap<>();

	public ArchitectPortalARenderer(BlockEntityRendererProvider.Context context) {
	}

	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer((BlockEntityType) SeModBlockEntities.ARCHITECT_PORTAL_A.get(), ArchitectPortalARenderer::new);
	}

	public int getViewDistance() {
		return 256;
	}

	@Override
	public AABB getRenderBoundingBox(ArchitectPortalABlockEntity portal) {
		PortalCache cache = CACHE.get(portal.getBlockPos());
		if (cache == null || cache.portal != portal) {
			return AABB.INFINITE;
		}
		if (!cache.valid || cache.blocks.isEmpty()) {
			return BlockEntityRenderer.super.getRenderBoundingBox(portal);
		}
		AABB box = new AABB(portal.getBlockPos());
		for (BlockPos pos : cache.blocks) {
			box = box.minmax(new AABB(pos));
		}
		return box.inflate(1.0D);
	}

	@Override
	public boolean shouldRender(ArchitectPortalABlockEntity portal, Vec3 cameraPosition) {
		// 65536 is 256 squared, matching getViewDistance, so squared distances are compared
		// without taking a square root.
		if (!(cameraPosition.distanceToSqr(Vec3.atCenterOf(portal.getBlockPos())) <= 65536D)) {
			return false;
		}
		return true;
	}

	@Override
	public void render(ArchitectPortalABlockEntity portal, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay, Vec3 cameraPosition) {
		Level level = portal.getLevel();
		if (level == null) {
			return;
		}

		BlockPos origin = portal.getBlockPos();
		BlockState blockState = portal.getBlockState();
		if (!(blockState.getBlock() instanceof ArchitectPortalABlock)) {
			return;
		}
		if (!blockState.hasProperty(HorizontalDirectionalBlock.FACING)) {
			return;
		}

		Direction facing = blockState.getValue(HorizontalDirectionalBlock.FACING);
		long gameTime = level.getGameTime();
		PortalCache cache = CACHE.get(origin);
		if (cache == null || cache.portal != portal) {
			CACHE.values().removeIf(entry -> entry.portal.isRemoved() || entry.portal.getLevel() != level);
			cache = new PortalCache();
			cache.portal = portal;
			CACHE.put(origin.immutable(), cache);
		}

		// The sentinel test must come first: gameTime - Long.MIN_VALUE overflows to a negative
		// number, so the interval test alone would never trigger the first scan.
		if (cache.lastScan == Long.MIN_VALUE || gameTime - cache.lastScan >= RESCAN_INTERVAL
				|| cache.facing != facing) {
			scanConnectedPortal(level, origin, facing, cache, gameTime);
		}

		// valid stays false when the scan found no matching block at the origin, for example after
		// the block was replaced.
		if (!cache.valid || cache.blocks.isEmpty()) {
			return;
		}

		// Only the lowest-ordered block of the connected portal draws the whole surface
		BlockPos rendererRoot = cache.blocks.stream()
				.min(Comparator.comparingLong(BlockPos::getX)
						.thenComparingLong(BlockPos::getY)
						.thenComparingLong(BlockPos::getZ))
				.orElse(origin);
		// Blocks whose scans found the same set pick the same root, so the group is not drawn once
		// per block.
		if (!origin.equals(rendererRoot)) {
			return;
		}

		// Converts ticks to seconds at 20 ticks per second, with partialTick smoothing between
		// ticks; e.g. tick 100 plus 0.5 gives 5.025.
		float time = (gameTime + partialTick) / 20.0F;
		VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.debugQuads());
		poseStack.pushPose();

		// calculatePosition subtracts origin, so every vertex is placed relative to this block's
		// pose.
		for (BlockPos blockPos : cache.blocks) {
			renderBlockSurface(vertexConsumer, poseStack, origin, blockPos, facing, cache, time);
		}

		poseStack.popPose();
	}

	private static void scanConnectedPortal(Level level, BlockPos start, Direction facing, PortalCache cache,
			long gameTime) {
		// State is reset and the time stamped before scanning, so a scan that finds nothing leaves
		// valid false and still waits the full interval before retrying.
		cache.blocks.clear();
		cache.valid = false;
		cache.facing = facing;
		cache.lastScan = gameTime;

		Set<BlockPos> visited = new HashSet<>();
		ArrayDeque<BlockPos> queue = new ArrayDeque<>();
		queue.add(start);
		visited.add(start);

		// The portal lies in the plane perpendicular to its facing: a north or south facing (Z
		// axis) spreads along X through EAST and WEST, otherwise along Z through SOUTH and NORTH.
		Direction horizontal = facing.getAxis() == Direction.Axis.Z ? Direction.EAST : Direction.SOUTH;
		Direction[] neighbourDirections = new Direction[] {
				Direction.UP, Direction.DOWN, horizontal, horizontal.getOpposite()
		};

		// Neighbours are checked before being queued, so only the start position can be dequeued
		// without matching; it is re-checked here.
		while (!queue.isEmpty() && cache.blocks.size() < MAX_CONNECTED_BLOCKS) {
			BlockPos current = queue.removeFirst();
			BlockState state = level.getBlockState(current);
			if (!(state.getBlock() instanceof ArchitectPortalABlock)) {
				continue;
			}
			if (!state.hasProperty(HorizontalDirectionalBlock.FACING)) {
				continue;
			}
			if (state.getValue(HorizontalDirectionalBlock.FACING) != facing) {
				continue;
			}

			cache.blocks.add(current.immutable());
			for (Direction direction : neighbourDirections) {
				BlockPos next = current.relative(direction);
				// visited holds every position already queued, so a block reachable from several
				// neighbours is enqueued only once.
				if (visited.contains(next)) {
					continue;
				}

				BlockState nextState = level.getBlockState(next);
				if (!(nextState.getBlock() instanceof ArchitectPortalABlock)) {
					continue;
				}
				if (!nextState.hasProperty(HorizontalDirectionalBlock.FACING)) {
					continue;
				}
				if (nextState.getValue(HorizontalDirectionalBlock.FACING) != facing) {
					continue;
				}

				visited.add(next);
				queue.addLast(next);
			}
		}

		if (cache.blocks.isEmpty()) {
			return;
		}

		// Width is the X coordinate for Z-facing portals and the Z coordinate otherwise, matching
		// the plane chosen above.
		cache.minWidth = Integer.MAX_VALUE;
		cache.maxWidth = Integer.MIN_VALUE;
		cache.minY = Integer.MAX_VALUE;
		cache.maxY = Integer.MIN_VALUE;

		for (BlockPos pos : cache.blocks) {
			int width = facing.getAxis() == Direction.Axis.Z ? pos.getX() : pos.getZ();
			cache.minWidth = Math.min(cache.minWidth, width);
			cache.maxWidth = Math.max(cache.maxWidth, width);
			cache.minY = Math.min(cache.minY, pos.getY());
			cache.maxY = Math.max(cache.maxY, pos.getY());
		}

		// The +1 centres on the blocks' full extent rather than their corner coordinates; e.g. X
		// from 10 to 12 spans 10.0 to 13.0, giving (10 + 12 + 1) / 2 = 11.5.
		cache.centerWidth = (cache.minWidth + cache.maxWidth + 1.0D) / 2.0D;
		cache.centerY = (cache.minY + cache.maxY + 1.0D) / 2.0D;
		cache.valid = true;
	}

	private static void renderBlockSurface(VertexConsumer vertexConsumer, PoseStack poseStack, BlockPos origin,
			BlockPos blockPos, Direction facing, PortalCache cache, float time) {
		PoseStack.Pose pose = poseStack.last();

		// Each cell covers 1/8 of the block in u and v; e.g. x = 2 covers u from 0.25 to 0.375.
		for (int x = 0; x < SUBDIVISIONS; x++) {
			for (int y = 0; y < SUBDIVISIONS; y++) {
				double minU = x / (double) SUBDIVISIONS;
				double maxU = (x + 1) / (double) SUBDIVISIONS;
				double minV = y / (double) SUBDIVISIONS;
				double maxV = (y + 1) / (double) SUBDIVISIONS;

				// Corners come from world-space u and v, so neighbouring cells, even in
				// neighbouring blocks, compute identical shared corners and the displaced surface
				// has no cracks.
				Vec3 bottomLeft = calculatePosition(blockPos, origin, facing, cache, minU, minV, time);
				Vec3 bottomRight = calculatePosition(blockPos, origin, facing, cache, maxU, minV, time);
				Vec3 topRight = calculatePosition(blockPos, origin, facing, cache, maxU, maxV, time);
				Vec3 topLeft = calculatePosition(blockPos, origin, facing, cache, minU, maxV, time);

				// The cell centre is passed separately so colour is sampled once per cell and each
				// quad is flat-shaded.
				addPortalQuad(vertexConsumer, pose, bottomLeft, bottomRight, topRight, topLeft,
						blockPos, facing, cache, time, (minU + maxU) * 0.5D, (minV + maxV) * 0.5D);
			}
		}
	}

	private static Vec3 calculatePosition(BlockPos current, BlockPos origin, Direction facing, PortalCache cache,
			double u, double v, float time) {
		double worldWidth = facing.getAxis() == Direction.Axis.Z ? current.getX() + u : current.getZ() + u;
		double worldY = current.getY() + v;
		double relWidth = worldWidth - cache.centerWidth;
		double relY = worldY - cache.centerY;

		// Offsets are divided by half the portal's extent, so nx and ny reach about ±1 at its
		// edges whatever its size; e.g. a 3-wide portal with relWidth 1.5 gives nx = 1. The floor
		// of 1 keeps the divisor positive.
		double spanWidth = Math.max(1.0D, cache.maxWidth - cache.minWidth + 1.0D);
		double spanY = Math.max(1.0D, cache.maxY - cache.minY + 1.0D);
		double nx = relWidth / (spanWidth * 0.5D);
		double ny = relY / (spanY * 0.5D);
		double radius = Math.sqrt(nx * nx + ny * ny);
		double angle = Math.atan2(ny, nx);

		double swirlPhase = angle - radius * 5.5D + time * 1.8D;
		// The ridge peaks at 1 where sin(swirlPhase / 2) is 0, once every 2π of phase, and drops
		// sharply elsewhere; the 0.65 power widens the peaks. Phase falls with radius and rises
		// with time, so the ridges form rotating spiral arms.
		double swirlRidge = Math.exp(-Math.pow(Math.sin(swirlPhase * 0.5D) * 5.0D, 2.0D));
		swirlRidge = Math.pow(swirlRidge, 0.65D);

		double ripple = Math.sin((radius * 5.0D) - time * 2.0D + Math.sin(angle * 3.0D - time) * 0.6D);
		// Sinks the centre by up to 0.2 at radius 0, fading outward.
		double centerCut = -0.2D * Math.exp(-radius * 2.2D);
		// The total push ranges from about -0.245 to 0.365 blocks along the facing, on top of
		// SURFACE_OFFSET.
		double offset = DEPTH_STRENGTH * swirlRidge + centerCut + WAVE_STRENGTH * ripple;

		double x;
		double z;
		if (facing.getAxis() == Direction.Axis.Z) {
			x = worldWidth;
			// getStepZ is +1 or -1, so the surface moves out through the face the block points
			// towards; x keeps the unshifted width coordinate.
			z = current.getZ() + 0.5D + facing.getStepZ() * (SURFACE_OFFSET + offset);
		} else {
			x = current.getX() + 0.5D + facing.getStepX() * (SURFACE_OFFSET + offset);
			z = worldWidth;
		}

		// Coordinates are made relative to origin because the pose stack is positioned at the
		// rendering block.
		return new Vec3(x - origin.getX(), worldY - origin.getY(), z - origin.getZ());
	}

	private static void addPortalQuad(VertexConsumer vertexConsumer, PoseStack.Pose pose,
			Vec3 bottomLeft, Vec3 bottomRight, Vec3 topRight, Vec3 topLeft,
			BlockPos current, Direction facing, PortalCache cache, float time, double centerU, double centerV) {
		double worldWidth = facing.getAxis() == Direction.Axis.Z ? current.getX() + centerU : current.getZ() + centerU;
		double worldY = current.getY() + centerV;
		double relWidth = worldWidth - cache.centerWidth;
		double relY = worldY - cache.centerY;
		// Unlike calculatePosition, this radius is in blocks rather than normalised, so colour
		// patterns keep a fixed scale on large portals.
		double radius = Math.sqrt(relWidth * relWidth + relY * relY);
		double angle = Math.atan2(relY, relWidth);
		double swirl = 0.5D + 0.5D * Math.sin((angle - radius * 2.5D + time * 1.5D) * 4.0D);
		double center = Math.exp(-radius * 1.8D);
		double lowFreq = 0.5D + 0.5D * Math.sin(time * 2.5D - radius * 3.0D);

		// Green dominates. At radius 0, center is 1, giving red 0.055 and alpha 1.0; far from the
		// centre alpha approaches 0.78.
		float red = (float) Mth.clamp(0.015D + center * 0.04D, 0.0D, 1.0D);
		float green = (float) Mth.clamp(0.3D + lowFreq * 0.25D + swirl * 0.3D + center * 0.25D, 0.0D, 1.0D);
		float blue = (float) Mth.clamp(0.1D + swirl * 0.12D + center * 0.12D, 0.0D, 1.0D);
		float alpha = (float) Mth.clamp(0.78D + center * 0.22D, 0.0D, 1.0D);

		// Corners are emitted in order around the cell, four vertices per quad.
		addVertex(vertexConsumer, pose, bottomLeft, red, green, blue, alpha);
		addVertex(vertexConsumer, pose, bottomRight, red, green, blue, alpha);
		addVertex(vertexConsumer, pose, topRight, red, green, blue, alpha);
		addVertex(vertexConsumer, pose, topLeft, red, green, blue, alpha);
	}

	private static void addVertex(VertexConsumer vertexConsumer, PoseStack.Pose pose, Vec3 position,
			float red, float green, float blue, float alpha) {
		// Only position and colour are written for each vertex.
		vertexConsumer.addVertex(pose, (float) position.x, (float) position.y, (float) position.z)
				.setColor(red, green, blue, alpha);
	}

	/**
	 * Mutable scan result for one portal block; blocks and bounds are only meaningful while valid
	 * is true.
	 */
	private static class PortalCache {
		private final List<BlockPos> blocks = new ArrayList<>();
		private ArchitectPortalABlockEntity portal;
		private Direction facing;
		/**
		 * Long.MIN_VALUE marks a cache that has never been scanned.
		 */
		private long lastScan = Long.MIN_VALUE;
		/**
		 * Width bounds hold X or Z block coordinates depending on facing.
		 */
		private int minWidth;
		private int maxWidth;
		private int minY;
		private int maxY;
		private double centerWidth;
		private double centerY;
		private boolean valid;
	}
}
