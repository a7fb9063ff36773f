/*
 * Holds the habitat builder's UI state in static fields shared across the process: the blueprint
 * being placed, its rotation, the preview position and validity, snap details, dismantle mode with
 * its chosen segment, and a menu cooldown. select starts a fresh placement and clear ends it. A
 * preview that isn't snapped wipes the snap details, so snapDetails must follow a snapped preview
 * call, or its values are lost on the next unsnapped preview.
 */
package net.mcreator.se.habitat.client;

import net.mcreator.se.habitat.HabitatRotation;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public final class HabitatBuilderClientState {
	/**
	 * null means nothing is being placed; isPlacing checks this.
	 */
	private static ResourceLocation selected;
	private static HabitatRotation rotation = HabitatRotation.R0;
	private static BlockPos previewOrigin;
	private static boolean previewValid;
	private static boolean previewSnapped;
	private static int interactionTicks;
	private static int snappedConnector = -1;
	private static BlockPos snappedTargetWall;
	private static int snappedTargetFace = -1;
	/**
	 * Starts far in the past so the menu cooldown is inactive before any action is recorded.
	 */
	private static int lastActionTick = -1000;
	private static boolean dismantleMode = false;
	private static String selectedSegmentId;
	private static BlockPos selectedSegmentOrigin;

	public static ResourceLocation selected() {
		return selected;
	}

	public static String selectedSegmentId() {
		return selectedSegmentId;
	}

	public static BlockPos selectedSegmentOrigin() {
		return selectedSegmentOrigin;
	}

	public static void selectDismantleSegment(String id, BlockPos origin) {
		selectedSegmentId = id;
		selectedSegmentOrigin = origin;
	}

	public static void clearSelectedDismantleSegment() {
		selectedSegmentId = null;
		selectedSegmentOrigin = null;
	}

	public static boolean isDismantleMode() {
		return dismantleMode;
	}

	public static void toggleDismantleMode() {
		dismantleMode = !dismantleMode;
		// Leaving dismantle mode clears the preview position, validity and snap details.
		if (!dismantleMode) preview(null, false, false);
	}

	public static void clearDismantleMode() {
		dismantleMode = false;
	}

	public static boolean isPlacing() {
		return selected != null;
	}

	/**
	 * A new selection starts at R0 with no preview or snap data.
	 */
	public static void select(ResourceLocation id) {
		selected = id;
		rotation = HabitatRotation.R0;
		previewOrigin = null;
		previewValid = false;
		previewSnapped = false;
		interactionTicks = 0;
		snappedConnector = -1;
		snappedTargetWall = null;
		snappedTargetFace = -1;
	}

	/**
	 * Ends placement with the same resets as select, except that rotation is kept for the next
	 * selection.
	 */
	public static void clear() {
		selected = null;
		previewOrigin = null;
		previewValid = false;
		previewSnapped = false;
		interactionTicks = 0;
		snappedConnector = -1;
		snappedTargetWall = null;
		snappedTargetFace = -1;
	}

	public static HabitatRotation rotation() {
		return rotation;
	}

	/**
	 * Only the sign of delta counts: 2.5 rotates one step forward and -0.1 rotates one step back.
	 */
	public static void rotate(double delta) {
		if (delta == 0.0D) {
			return;
		}
		rotation = rotation.next(delta > 0.0D ? 1 : -1);
	}

	public static void setRotation(HabitatRotation value) {
		if (value != null) {
			rotation = value;
		}
	}

	public static BlockPos previewOrigin() {
		return previewOrigin;
	}

	public static void preview(BlockPos origin, boolean valid) {
		preview(origin, valid, false);
	}

	/**
	 * An unsnapped preview always clears the snap fields, while a snapped one leaves them for
	 * snapDetails to set.
	 */
	public static void preview(BlockPos origin, boolean valid, boolean snapped) {
		previewOrigin = origin;
		previewValid = valid;
		previewSnapped = snapped;
		if (!snapped) {
			snappedConnector = -1;
			snappedTargetWall = null;
			snappedTargetFace = -1;
		}
	}

	public static void snapDetails(int connector, BlockPos wall, int face) {
		snappedConnector = connector;
		snappedTargetWall = wall;
		snappedTargetFace = face;
	}

	public static int snappedConnector() {
		return snappedConnector;
	}

	public static BlockPos snappedTargetWall() {
		return snappedTargetWall;
	}

	public static int snappedTargetFace() {
		return snappedTargetFace;
	}

	public static boolean previewSnapped() {
		return previewSnapped;
	}

	public static boolean previewValid() {
		return previewValid;
	}

	public static int interactionTicks() {
		return interactionTicks;
	}

	public static void setInteractionTicks(int ticks) {
		// Negative values are clamped to zero.
		interactionTicks = Math.max(0, ticks);
	}

	public static int lastActionTick() {
		return lastActionTick;
	}

	public static void markAction(int tick) {
		lastActionTick = tick;
	}

	/**
	 * Blocks menu actions for 12 ticks after markAction. Example: after markAction(100), tick 111
	 * is still blocked (difference 11), while tick 112 is allowed.
	 */
	public static boolean menuCooldownActive(int currentTick) {
		return currentTick - lastActionTick < 12;
	}

	private HabitatBuilderClientState() {
	}
}
