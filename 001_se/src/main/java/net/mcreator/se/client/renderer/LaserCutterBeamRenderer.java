/*
 * Draws a pulsing laser beam from the local player's hand toward the block being cut, once per
 * frame after particles, while a LaserCutterItem is in use with a valid target. In first person
 * the start point sits ahead of the camera, and otherwise ahead of the eyes; in both cases it is
 * shifted toward the hand using the item. The end point is where the player's view ray hits the
 * target or the block above it, and otherwise the centre of the target's top face. The beam is
 * three nested pairs of crossed quads, built in world coordinates and flushed in one batch.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.item.LaserCutterItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

import org.joml.Matrix4f;

@EventBusSubscriber(value = Dist.CLIENT, modid = "se")
public final class LaserCutterBeamRenderer {
	private static final Vec3 WORLD_UP = new Vec3(0.0, 1.0, 0.0);
	/**
	 * These are offsets from the camera along the look, right and up vectors: the negative down
	 * value puts the tip below the line of sight, and the side value is negated for a left hand.
	 */
	private static final double FIRST_PERSON_FORWARD = 0.82;
	private static final double FIRST_PERSON_SIDE = 0.16;
	private static final double FIRST_PERSON_DOWN = -0.21;
	/**
	 * Third-person offsets are measured from the eye position instead of the camera and are larger
	 * than the first-person ones.
	 */
	private static final double THIRD_PERSON_FORWARD = 1.12;
	private static final double THIRD_PERSON_SIDE = 0.31;
	private static final double THIRD_PERSON_DOWN = -0.58;

	private LaserCutterBeamRenderer() {
	}

	@SubscribeEvent
	public static void renderBeam(RenderLevelStageEvent.AfterParticles event) {
		Minecraft minecraft = Minecraft.getInstance();
		LocalPlayer player = minecraft.player;
		if (player == null || minecraft.level == null || !isCutting(player)) {
			return;
		}

		BlockPos targetPos = LaserCutterItem.getCutTarget(player);
		if (targetPos == null) {
			return;
		}

		PoseStack poseStack = event.getPoseStack();
		if (poseStack == null) {
			return;
		}

		float partialTick = event.getPartialTick()
				.getGameTimeDeltaPartialTick(false);
		Vec3 cameraPosition = event.getCamera().getPosition();
		boolean firstPerson = minecraft.options.getCameraType().isFirstPerson();
		Vec3 start = firstPerson
				? calculateFirstPersonTip(player, cameraPosition, partialTick)
				: calculateThirdPersonTip(player, partialTick);
		Vec3 end = calculateBeamEnd(player, targetPos, partialTick);

		// If start and end are closer than 0.01 blocks, there is no direction to build the quads
		// around, so nothing is drawn.
		if (end.subtract(start).lengthSqr() < 0.0001) {
			return;
		}

		poseStack.pushPose();
		// Vertices are given in world coordinates, so move into camera space
		poseStack.translate(-cameraPosition.x, -cameraPosition.y,
				-cameraPosition.z);

		RenderType renderType = RenderType.lightning();
		MultiBufferSource.BufferSource bufferSource = minecraft.renderBuffers()
				.bufferSource();
		VertexConsumer consumer = bufferSource.getBuffer(renderType);
		Matrix4f matrix = poseStack.last().pose();
		// Tick count plus partial tick gives a smoothly rising time that drives the width pulse.
		double animationTime = player.tickCount + partialTick;
		renderLaserLayers(consumer, matrix, start, end, cameraPosition,
				animationTime);
		// The lightning batch is flushed here, so the beam's vertices are drawn within this event
		// rather than left in the shared buffer.
		bufferSource.endBatch(renderType);

		poseStack.popPose();
	}

	private static boolean isCutting(LocalPlayer player) {
		// All four must hold: an item is in use, it has ticks left, it is a LaserCutterItem, and
		// the item reports a valid cut target.
		return player.isUsingItem() && player.getUseItemRemainingTicks() > 0
				&& player.getUseItem()
						.getItem() instanceof LaserCutterItem
				&& LaserCutterItem.hasValidCutTarget(player);
	}

	private static Vec3 calculateFirstPersonTip(LocalPlayer player,
			Vec3 cameraPosition, float partialTick) {
		Vec3 look = player.getViewVector(partialTick).normalize();
		Vec3 right = calculateRightVector(look);
		Vec3 up = calculateUpVector(look, right);
		double handSide = isUsedHandRight(player)
				? FIRST_PERSON_SIDE
				: -FIRST_PERSON_SIDE;
		// Example: with the right hand, looking along +Z, right is (-1,0,0) and up is (0,1,0), so
		// the tip is the camera position plus (-0.16, -0.21, 0.82).
		return cameraPosition.add(look.scale(FIRST_PERSON_FORWARD))
				.add(right.scale(handSide)).add(up.scale(FIRST_PERSON_DOWN));
	}

	private static Vec3 calculateThirdPersonTip(LocalPlayer player,
			float partialTick) {
		Vec3 look = player.getViewVector(partialTick).normalize();
		Vec3 right = calculateRightVector(look);
		Vec3 up = calculateUpVector(look, right);
		double handSide = isUsedHandRight(player)
				? THIRD_PERSON_SIDE
				: -THIRD_PERSON_SIDE;
		return player.getEyePosition(partialTick)
				.add(look.scale(THIRD_PERSON_FORWARD)).add(right.scale(handSide))
				.add(up.scale(THIRD_PERSON_DOWN));
	}

	private static Vec3 calculateBeamEnd(LocalPlayer player, BlockPos targetPos,
			float partialTick) {
		// A 6-block ray from the eyes, not stopping on fluids, is taken at this partial tick so
		// the end point follows the view smoothly.
		HitResult hitResult = player.pick(6.0, partialTick, false);
		if (hitResult instanceof BlockHitResult blockHitResult) {
			BlockPos hitPos = blockHitResult.getBlockPos();
			// The hit point is used only on the target block or the block directly above it; any
			// other hit falls through to the fixed end point.
			if (hitPos.equals(targetPos) || hitPos.equals(targetPos.above())) {
				Vec3 location = blockHitResult.getLocation();
				Vec3 towardDoor = location
						.subtract(player.getEyePosition(partialTick));
				// Pull the end point slightly back so the beam is not hidden inside the block surface
				if (towardDoor.lengthSqr() > 0.0001) {
					location = location
							.subtract(towardDoor.normalize().scale(0.012));
				}
				return location;
			}
		}

		// In the fallback case, a target at (10, 64, -3) gives an end point of (10.5, 65.0, -2.5).
		return new Vec3(targetPos.getX() + 0.5, targetPos.getY() + 1.0,
				targetPos.getZ() + 0.5);
	}

	private static Vec3 calculateRightVector(Vec3 look) {
		Vec3 right = look.cross(WORLD_UP);
		// When looking straight up or down, the cross product with world up is near zero, so +X is
		// used as the right vector instead.
		if (right.lengthSqr() < 0.0001) {
			return new Vec3(1.0, 0.0, 0.0);
		}
		return right.normalize();
	}

	private static Vec3 calculateUpVector(Vec3 look, Vec3 right) {
		// Up is perpendicular to both right and look, and it is near zero only if right is
		// parallel to look, in which case world up is used.
		Vec3 up = right.cross(look);
		if (up.lengthSqr() < 0.0001) {
			return WORLD_UP;
		}
		return up.normalize();
	}

	private static boolean isUsedHandRight(LocalPlayer player) {
		boolean mainArmRight = player.getMainArm() == HumanoidArm.RIGHT;
		// The main hand sits on the main arm and the off hand on the other arm, so a left-handed
		// player using the off hand counts as right.
		if (player.getUsedItemHand() == InteractionHand.MAIN_HAND) {
			return mainArmRight;
		}
		return !mainArmRight;
	}

	private static void renderLaserLayers(VertexConsumer consumer,
			Matrix4f matrix, Vec3 start, Vec3 end, Vec3 cameraPosition,
			double animationTime) {
		// The pulse swings by ±0.0025 at 1.8 radians per tick, so outer width stays between 0.0315
		// and 0.0365. Middle and core widths pulse less because of their factors, and none of the
		// floors is reached with these values.
		float pulse = (float) (Math.sin(animationTime * 1.8) * 0.0025);
		float outerWidth = Math.max(0.02F, 0.034F + pulse);
		float middleWidth = Math.max(0.01F, 0.018F + pulse * 0.55F);
		float coreWidth = Math.max(0.004F, 0.007F + pulse * 0.25F);

		// The layers are drawn from widest to narrowest, each with its own colour, and alpha rises
		// from 130 to 255.
		drawCrossedBeam(consumer, matrix, start, end, cameraPosition,
				outerWidth, 255, 35, 3, 130);
		drawCrossedBeam(consumer, matrix, start, end, cameraPosition,
				middleWidth, 255, 105, 15, 230);
		drawCrossedBeam(consumer, matrix, start, end, cameraPosition,
				coreWidth, 255, 235, 145, 255);
	}

	private static void drawCrossedBeam(VertexConsumer consumer,
			Matrix4f matrix, Vec3 start, Vec3 end, Vec3 cameraPosition,
			float width, int red, int green, int blue, int alpha) {
		Vec3 direction = end.subtract(start);
		if (direction.lengthSqr() < 0.0001) {
			return;
		}
		direction = direction.normalize();

		// The first offset is perpendicular to both the beam and the line from the beam's midpoint
		// to the camera, so that quad turns its face toward the viewer.
		Vec3 middle = start.add(end).scale(0.5);
		Vec3 towardCamera = cameraPosition.subtract(middle);
		Vec3 side = direction.cross(towardCamera);
		// When the camera lies on the beam's line, world up is used instead, and +X if the beam
		// itself is also vertical.
		if (side.lengthSqr() < 0.0001) {
			side = direction.cross(WORLD_UP);
		}
		if (side.lengthSqr() < 0.0001) {
			side = new Vec3(1.0, 0.0, 0.0);
		}
		// width is a half-width: each quad spans from -width to +width about the beam, so its full
		// width is twice this value.
		side = side.normalize().scale(width);

		// The second offset is perpendicular to both the beam and the first offset, giving two
		// quads at right angles so the beam keeps some width from any side.
		Vec3 vertical = direction.cross(side);
		if (vertical.lengthSqr() < 0.0001) {
			vertical = WORLD_UP.scale(width);
		} else {
			vertical = vertical.normalize().scale(width);
		}

		drawBeamQuad(consumer, matrix, start, end, side, red, green, blue,
				alpha);
		drawBeamQuad(consumer, matrix, start, end, vertical, red, green, blue,
				alpha);
	}

	private static void drawBeamQuad(VertexConsumer consumer, Matrix4f matrix,
			Vec3 start, Vec3 end, Vec3 offset, int red, int green, int blue,
			int alpha) {
		Vec3 startPositive = start.add(offset);
		Vec3 startNegative = start.subtract(offset);
		Vec3 endNegative = end.subtract(offset);
		Vec3 endPositive = end.add(offset);

		// The vertices go start+, start-, end-, end+, so they walk the quad's edge in order.
		addVertex(consumer, matrix, startPositive, red, green, blue, alpha);
		addVertex(consumer, matrix, startNegative, red, green, blue, alpha);
		addVertex(consumer, matrix, endNegative, red, green, blue, alpha);
		addVertex(consumer, matrix, endPositive, red, green, blue, alpha);
	}

	private static void addVertex(VertexConsumer consumer, Matrix4f matrix,
			Vec3 position, int red, int green, int blue, int alpha) {
		// Each vertex gets only a position and a colour; the matrix carries the camera translation
		// into each position.
		consumer.addVertex(matrix, (float) position.x, (float) position.y,
				(float) position.z).setColor(red, green, blue, alpha);
	}
}
