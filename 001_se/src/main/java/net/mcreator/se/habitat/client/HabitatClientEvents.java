/*
 * Handles the builder item on the client. Each tick it reads the use and attack keys, turns
 * dismantle mode on or off, opens the selection screen, updates the placement preview and, once
 * the use key has been held long enough, sends a placement request to the server. The preview
 * casts a ray to a block, tries to snap one of the blueprint's horizontal connectors onto an
 * existing shell wall, and otherwise lines the rotated pivot up with the hit face; every cell of
 * the rotated footprint is then checked. State is kept in HabitatBuilderClientState plus two
 * static flags for detecting key presses, and renderHud reads the preview validity and hold count
 * that clientTick writes. The HUD shows a progress ring and a box of control hints, chosen by
 * whether a construction site is targeted or a placement is pending.
 */
package net.mcreator.se.habitat.client;

import java.util.Optional;
import java.util.UUID;

import net.mcreator.se.habitat.HabitatBlueprint;
import net.mcreator.se.habitat.HabitatBlueprints;
import net.mcreator.se.habitat.HabitatConnector;
import net.mcreator.se.habitat.HabitatDismantleClientHook;
import net.mcreator.se.habitat.HabitatMaterial;
import net.mcreator.se.habitat.HabitatPlacement;
import net.mcreator.se.habitat.HabitatRotation;
import net.mcreator.se.habitat.block.HabitatConstructionSiteBlockEntity;
import net.mcreator.se.habitat.network.BuildHabitatPayload;
import net.mcreator.se.habitat.network.DismantleHabitatPayload;
import net.mcreator.se.habitat.network.DismantleSelectedSegmentPayload;
import net.mcreator.se.habitat.network.PlaceHabitatPayload;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.item.HabitatBuilderItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(modid = "se", value = net.neoforged.api.distmarker.Dist.CLIENT)
public final class HabitatClientEvents {
    /**
     * Number of ticks in a row the use key must be held. Placement is sent only on the tick where
     * the counter equals this value, so one hold sends at most one request. The HUD ring fills in
     * proportion, so 6 held ticks draw half a ring.
     */
    private static final int PLACE_HOLD_TICKS = 12;
    private static final int BUILD_INTERVAL = 4;
    /**
     * Reach used for the fluid-aware picks on dismantle targets, and the length of the view
     * segment that findTargetedSite clips against site boxes.
     */
    private static final double SITE_REACH = 30.0D;
    private static final double PLACEMENT_REACH = 30.0D;
    /**
     * Key state from the previous tick, used to detect a fresh press. Both are reset to false
     * whenever the builder is not held or a screen is open, so a key still held afterwards counts
     * as a new press.
     */
    private static boolean previousAttack;
    private static boolean previousUse;

    private HabitatClientEvents() {}

    @SubscribeEvent
        public static void scroll(InputEvent.MouseScrollingEvent event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.screen != null || minecraft.player == null || !(minecraft.player.getMainHandItem().getItem() instanceof HabitatBuilderItem) || !HabitatBuilderClientState.isPlacing()) return;
        HabitatBuilderClientState.rotate(event.getScrollDeltaY());
        HabitatBuilderClientState.setInteractionTicks(0);
        event.setCanceled(true);
    }

    /**
     * A fresh use press on a construction site uses the item; while use stays held there, the
     * game's repeated uses are cancelled, because the held steps are sent as BuildHabitatPayload.
     */
    @SubscribeEvent
    public static void useOnSite(InputEvent.InteractionKeyMappingTriggered event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (event.isUseItem() && previousUse && minecraft.player != null && minecraft.player.getMainHandItem().getItem() instanceof HabitatBuilderItem && findTargetedSite(minecraft) != null) event.setCanceled(true);
    }

    @SubscribeEvent
        public static void clientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.level == null) return;
        // consumeClick takes one queued use click off the key. Only when the builder is held and
        // the player is sneaking does that click toggle dismantle mode and clear the current
        // selection. Entering the mode selects the block under the crosshair straight away, and
        // that pick includes fluids.
        if (minecraft.player.getMainHandItem().getItem() instanceof HabitatBuilderItem && minecraft.options.keyUse.consumeClick() && minecraft.player.isShiftKeyDown()) {
            HabitatBuilderClientState.toggleDismantleMode();
            HabitatBuilderClientState.clearSelectedDismantleSegment();
            if (HabitatBuilderClientState.isDismantleMode()) {
                BlockHitResult hit = minecraft.player.pick(SITE_REACH, 1.0F, true) instanceof BlockHitResult bhr ? bhr : null;
                if (hit != null) HabitatDismantleClientHook.selectAt(hit.getBlockPos());
            }
        }

        // Without the builder in hand, or with a screen open, the hold counter and press flags are
        // reset and nothing else runs.
        boolean holdingBuilder = minecraft.player.getMainHandItem().getItem() instanceof HabitatBuilderItem;
        if (!holdingBuilder || minecraft.screen != null) {
            HabitatBuilderClientState.setInteractionTicks(0);
            previousAttack = false;
            previousUse = false;
            return;
        }

        // isDown reports whether the key is held right now, whatever consumeClick did above.
        boolean use = minecraft.options.keyUse.isDown();
        boolean attack = minecraft.options.keyAttack.isDown();
            // While dismantle mode is on, the block under the crosshair is selected again every
            // tick and the ghost preview is refreshed, so the selection follows where the player
            // looks.
            if (HabitatBuilderClientState.isDismantleMode()) {
                    BlockHitResult targetHit = minecraft.player.pick(SITE_REACH, 1.0F, true) instanceof BlockHitResult bhr ? bhr : null;
                    if (targetHit != null) {
                        HabitatDismantleClientHook.selectAt(targetHit.getBlockPos());
                        net.mcreator.se.habitat.HabitatDismantleGhostPreviewState.show(net.mcreator.se.habitat.HabitatDismantleSelection.getSelected());
                    }
                }
        // A fresh sneaking use press while a placement is pending cancels it. The early return
        // skips the attack-flag update and the preview refresh for this tick.
        if (use && !previousUse && minecraft.player.isShiftKeyDown() && HabitatBuilderClientState.isPlacing()) {
            HabitatBuilderClientState.clear();
            previousUse = use;
            return;
        }
        // Found once here and reused both for the menu check and for the hold handling below.
        HabitatConstructionSiteBlockEntity targetedSite = findTargetedSite(minecraft);
        // The menu opens only on a fresh, non-sneaking use press when no site is targeted, no
        // placement is pending and the menu cooldown has run out for the current tickCount.
        if (use && !previousUse && targetedSite == null && !HabitatBuilderClientState.isPlacing() && !minecraft.player.isShiftKeyDown() && !HabitatBuilderClientState.menuCooldownActive(minecraft.player.tickCount)) {
            minecraft.setScreen(new HabitatBuilderScreen());
            previousUse = true;
            HabitatBuilderClientState.setInteractionTicks(0);
            return;
        }
        // A fresh sneaking attack press toggles dismantle mode. Turning it on selects and previews
        // the target; turning it off cancels the hook and hides the ghost. Either way the action
        // tick is recorded.
        if (attack && !previousAttack && minecraft.player.isShiftKeyDown()) {
            HabitatBuilderClientState.toggleDismantleMode();
            if (HabitatBuilderClientState.isDismantleMode()) {
                BlockHitResult selectHit = minecraft.player.pick(SITE_REACH, 1.0F, true) instanceof BlockHitResult bhr ? bhr : null;
                if (selectHit != null) {
                    HabitatDismantleClientHook.selectAt(selectHit.getBlockPos());
                    net.mcreator.se.habitat.HabitatDismantleGhostPreviewState.show(net.mcreator.se.habitat.HabitatDismantleSelection.getSelected());
                }
            } else {
                HabitatDismantleClientHook.cancel();
                net.mcreator.se.habitat.HabitatDismantleGhostPreviewState.hide();
            }
            HabitatBuilderClientState.markAction(minecraft.player.tickCount);
        }
        // A fresh attack while dismantle mode is on takes one step back on a targeted construction
        // site; otherwise it selects the target and sends a dismantle request for the selected id;
        // if there is no id, nothing is sent. A sneaking press is left to the toggle above, so the
        // press that turns the mode on does not reach this block.
        if (attack && !previousAttack && !minecraft.player.isShiftKeyDown() && HabitatBuilderClientState.isDismantleMode()) {
            BlockHitResult dismantleHit = minecraft.player.pick(SITE_REACH, 1.0F, true) instanceof BlockHitResult bhr ? bhr : null;
            if (targetedSite != null) ClientPacketDistributor.sendToServer(new DismantleHabitatPayload(targetedSite.getBlockPos()));
            else if (dismantleHit != null) {
                HabitatDismantleClientHook.selectAt(dismantleHit.getBlockPos());
                net.mcreator.se.habitat.HabitatDismantleGhostPreviewState.show(net.mcreator.se.habitat.HabitatDismantleSelection.getSelected());
                UUID selectedId = net.mcreator.se.habitat.HabitatDismantleSelection.getSelectedId();
                if (selectedId != null) {
                    net.mcreator.se.habitat.HabitatSegmentRemovalRequest.createFromSelection();
                    ClientPacketDistributor.sendToServer(new DismantleSelectedSegmentPayload(selectedId));
                }
            }
            HabitatBuilderClientState.markAction(minecraft.player.tickCount);
        }
        // Updated before the preview, so attack edges are tracked whether or not use is held.
        previousAttack = attack;
        // The preview is recomputed every tick while the builder is held, even when use is not
        // pressed, so the HUD can show PLACE or BLOCKED ahead of time.
        updatePreview(minecraft);
        // Letting go of use resets the counter, so the hold must be unbroken to reach
        // PLACE_HOLD_TICKS.
        if (!use) {
            HabitatBuilderClientState.setInteractionTicks(0);
            previousUse = false;
            return;
        }
        previousUse = true;
        // The counter goes up by one for each tick the key is held.
        int held = HabitatBuilderClientState.interactionTicks() + 1;
        HabitatBuilderClientState.setInteractionTicks(held);

        // Holding use while aiming at a site records an action, asks the server for one build step
        // every BUILD_INTERVAL held ticks and returns, so that time never counts toward placing a
        // blueprint.
        if (targetedSite != null) {
            HabitatBuilderClientState.markAction(minecraft.player.tickCount);
            if (held % BUILD_INTERVAL == 0) ClientPacketDistributor.sendToServer(new BuildHabitatPayload(targetedSite.getBlockPos()));
            return;
        }

        HabitatBlueprint selected = selectedBlueprint();
        // The request carries the blueprint id, the preview origin, the rotation ordinal and the
        // snap details saved by findSnap; a missing target wall is sent as BlockPos.ZERO. Clearing
        // the state afterwards ends placing, so the next hold starts over.
        if (selected != null && HabitatBuilderClientState.previewOrigin() != null && HabitatBuilderClientState.previewValid() && held == PLACE_HOLD_TICKS) {
            ClientPacketDistributor.sendToServer(new PlaceHabitatPayload(
                selected.id(),
                HabitatBuilderClientState.previewOrigin(),
                HabitatBuilderClientState.rotation().ordinal(),
                HabitatBuilderClientState.snappedConnector(),
                HabitatBuilderClientState.snappedTargetWall() == null ? BlockPos.ZERO : HabitatBuilderClientState.snappedTargetWall(),
                HabitatBuilderClientState.snappedTargetFace()
            ));
            HabitatBuilderClientState.markAction(minecraft.player.tickCount);
            HabitatBuilderClientState.clear();
        }
    }

    /**
     * Origin and rotation of a blueprint snapped onto a shell connector.
     */
    private record SnapResult(BlockPos origin, HabitatRotation rotation) {}

    /**
     * Picks up to PLACEMENT_REACH without fluids. When there is no blueprint or no block hit, the
     * preview is cleared to a null origin and marked invalid.
     */
    private static void updatePreview(Minecraft minecraft) {
        HabitatBlueprint blueprint = selectedBlueprint();
        HitResult longHit = minecraft.player.pick(PLACEMENT_REACH, 1.0F, false);
        BlockHitResult hit = longHit instanceof BlockHitResult blockHit && longHit.getType() == HitResult.Type.BLOCK ? blockHit : null;

        if (blueprint == null || hit == null) {
            HabitatBuilderClientState.preview(null, false);
            return;
        }
            // Hits closer than 4 blocks to the player's eyes also clear the preview.
            if (hit.getLocation().distanceTo(minecraft.player.getEyePosition()) < 4.0D) {
                HabitatBuilderClientState.preview(null, false);
                return;
            }

            BlockPos placementPoint;
            // A blueprint with a vertical opening, aimed at the top face of a shell block, uses
            // the shell block itself as its placement point so the two can share that layer. In
            // every other case the point is the block next to the hit face.
            if (blueprint.supportsVerticalOpening() && hit.getDirection() == Direction.UP && isHabitatShell(minecraft.level.getBlockState(hit.getBlockPos()))) {
                placementPoint = hit.getBlockPos();
            } else {
                placementPoint = hit.getBlockPos().relative(hit.getDirection());
            }

            SnapResult snap = findSnap(minecraft, blueprint, hit);
            HabitatRotation placementRotation;
            BlockPos origin;

            // When a snap is found, its rotation and origin are used. Rooms are then moved one
            // block into the clicked wall, against the hit face, so they overlap the shell plane.
            // The observatory moves one block further, and one block east on X-axis faces.
            if (snap != null) {
                placementRotation = snap.rotation();
                origin = snap.origin();
                if (blueprint.category() == net.mcreator.se.habitat.HabitatCategory.ROOMS) {
                    origin = origin.relative(hit.getDirection().getOpposite());
                                        if ("observatory".equals(blueprint.id().getPath())) {
                                            origin = origin.relative(hit.getDirection().getOpposite());
                                            if (hit.getDirection().getAxis() == Direction.Axis.X) {
                                                origin = origin.east();
                                            }
                                        }
                }
            } else {
                // With no snap, the pivot is rotated and subtracted so the pivot cell lands on the
                // placement point. Example: pivot (1,0,2), size (3,4,5) and R90 give (2,0,1), so a
                // point at (10,64,10) gives origin (8,64,9).
                placementRotation = HabitatBuilderClientState.rotation();
                BlockPos rotatedPivot = rotateOffset(blueprint.pivot(), blueprint.size(), placementRotation);
                origin = placementPoint.subtract(rotatedPivot);
            }

            boolean valid;
            // Snapped rooms use the check that allows shell blocks in the connector plane, since
            // the origin was moved into the wall.
            if (snap != null && blueprint.category() == net.mcreator.se.habitat.HabitatCategory.ROOMS) {
                BlockPos connectorCenter = findConnectorCenter(minecraft, hit.getBlockPos(), hit.getDirection());
                valid = canPreviewPlaceWithConnectorPlane(minecraft, blueprint, origin, placementRotation, connectorCenter, hit.getDirection());
            } else {
                valid = canPreviewPlace(minecraft, blueprint, origin, placementRotation);
            }

        HabitatBuilderClientState.preview(origin, valid, snap != null);
    }

    /**
     * Checks every cell of the rotated footprint. A cell passes if it is soft-replaceable, or if
     * it is in the bottom layer of a vertically opening blueprint and holds shell. The first
     * failing cell returns false.
     */
    private static boolean canPreviewPlace(Minecraft minecraft, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation) {
        int sizeX = HabitatPlacement.rotatedSizeX(blueprint, rotation);
        int sizeZ = HabitatPlacement.rotatedSizeZ(blueprint, rotation);
        for (int x = 0; x < sizeX; x++) {
            for (int y = 0; y < blueprint.size().getY(); y++) {
                for (int z = 0; z < sizeZ; z++) {
                    BlockState state = minecraft.level.getBlockState(origin.offset(x, y, z));
                    boolean sharedStackLayer = blueprint.supportsVerticalOpening() && y == 0 && isHabitatShell(state);
                    if (!sharedStackLayer && !HabitatPlacement.isSoftReplaceable(minecraft.level, origin.offset(x, y, z), state)) return false;
                }
            }
        }
        return true;
    }

    /**
     * Works like canPreviewPlace, but also lets through shell blocks in the 5x5 plane around the
     * connector center. For the observatory it also lets through shell blocks in the wider volume
     * around that center.
     */
    private static boolean canPreviewPlaceWithConnectorPlane(Minecraft minecraft, HabitatBlueprint blueprint, BlockPos origin, HabitatRotation rotation, BlockPos connectorCenter, Direction connectorFace) {
        int sizeX = HabitatPlacement.rotatedSizeX(blueprint, rotation);
        int sizeZ = HabitatPlacement.rotatedSizeZ(blueprint, rotation);
        for (int x = 0; x < sizeX; x++) {
            for (int y = 0; y < blueprint.size().getY(); y++) {
                for (int z = 0; z < sizeZ; z++) {
                    BlockPos worldPos = origin.offset(x, y, z);
                    BlockState state = minecraft.level.getBlockState(worldPos);
                    boolean sharedStackLayer = blueprint.supportsVerticalOpening() && y == 0 && isHabitatShell(state);
                    boolean selectedConnectorPlane = isHabitatShell(state) && (isInsideConnectorPlane(worldPos, connectorCenter, connectorFace, 2)
                        || "observatory".equals(blueprint.id().getPath()) && isInsideObservatoryConnectorVolume(worldPos, connectorCenter, connectorFace));
                    if (!sharedStackLayer && !selectedConnectorPlane && !HabitatPlacement.isSoftReplaceable(minecraft.level, worldPos, state)) return false;
                }
            }
        }
        return true;
    }

        /**
         * Box around the center. On X-axis faces it reaches ±2 in X and Y and ±3 in Z; on Z-axis
         * faces it reaches ±2 on all three axes. Vertical faces always return false.
         */
        private static boolean isInsideObservatoryConnectorVolume(BlockPos pos, BlockPos center, Direction face) {
            if (face.getAxis() == Direction.Axis.X) {
                return Math.abs(pos.getX() - center.getX()) <= 2
                        && Math.abs(pos.getY() - center.getY()) <= 2
                        && Math.abs(pos.getZ() - center.getZ()) <= 3;
            }
            if (face.getAxis() == Direction.Axis.Z) {
                return Math.abs(pos.getZ() - center.getZ()) <= 2
                        && Math.abs(pos.getY() - center.getY()) <= 2
                        && Math.abs(pos.getX() - center.getX()) <= 2;
            }
            return false;
        }

    /**
     * A square at right angles to the face axis, passing through the center, with side 2*radius+1.
     * With radius 2 that is 25 cells. Vertical faces return false.
     */
    private static boolean isInsideConnectorPlane(BlockPos pos, BlockPos center, Direction face, int radius) {
        if (face.getAxis() == Direction.Axis.X) return pos.getX() == center.getX()
                && Math.abs(pos.getY() - center.getY()) <= radius
                && Math.abs(pos.getZ() - center.getZ()) <= radius;
        if (face.getAxis() == Direction.Axis.Z) return pos.getZ() == center.getZ()
                && Math.abs(pos.getY() - center.getY()) <= radius
                && Math.abs(pos.getX() - center.getX()) <= radius;
        return false;
    }

    /**
     * Scans a cube of radius 20 around the player's block, 41³ = 68921 positions, for
     * construction-site block entities. For each one it builds a box from the site position along
     * the rotated blueprint size, grown by 0.15, and clips the view segment against it. The site
     * whose hit point is closest, by squared distance, wins; null is returned if none is hit.
     */
    private static HabitatConstructionSiteBlockEntity findTargetedSite(Minecraft minecraft) {
        Vec3 start = minecraft.player.getEyePosition();
        Vec3 end = start.add(minecraft.player.getViewVector(1.0F).scale(SITE_REACH));
        BlockPos playerPos = minecraft.player.blockPosition();
        HabitatConstructionSiteBlockEntity best = null;
        double bestDistance = Double.MAX_VALUE;
        int radius = 20;

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos pos = playerPos.offset(x, y, z);
                    if (!(minecraft.level.getBlockEntity(pos) instanceof HabitatConstructionSiteBlockEntity site)) continue;
                    HabitatBlueprint blueprint = HabitatBlueprints.get(site.blueprintId());
                    if (blueprint == null) continue;
                    int sizeX = HabitatPlacement.rotatedSizeX(blueprint, site.rotation());
                    int sizeZ = HabitatPlacement.rotatedSizeZ(blueprint, site.rotation());
                    AABB box = new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + sizeX, pos.getY() + blueprint.size().getY(), pos.getZ() + sizeZ).inflate(0.15D);
                    Optional<Vec3> intersection = box.clip(start, end);
                    if (intersection.isEmpty()) continue;
                    double distance = intersection.get().distanceToSqr(start);
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = site;
                    }
                }
            }
        }
        return best;
    }

    /**
     * Maps an offset inside the unrotated size into the rotated footprint. R90 sends (x,y,z) to
     * (sizeZ-1-z, y, x) and R180 mirrors both horizontal axes, so with size (3,4,5), R180 turns
     * (0,0,0) into (2,0,4).
     */
    private static BlockPos rotateOffset(BlockPos offset, BlockPos size, HabitatRotation rotation) {
        return switch (rotation) {
            case R0 -> offset;
            case R90 -> new BlockPos(size.getZ() - 1 - offset.getZ(), offset.getY(), offset.getX());
            case R180 -> new BlockPos(size.getX() - 1 - offset.getX(), offset.getY(), size.getZ() - 1 - offset.getZ());
            case R270 -> new BlockPos(offset.getZ(), offset.getY(), size.getX() - 1 - offset.getX());
        };
    }

    /**
     * Snaps only onto horizontal faces of shell blocks. The connector target is one block out from
     * the found center. Connectors are tried in list order using the current rotation only; the
     * first horizontal connector whose rotated outward direction faces back at the wall, and whose
     * origin passes canPreviewPlace, wins. snapDetails saves its index, the center and the face
     * ordinal for the placement request.
     */
    private static SnapResult findSnap(Minecraft minecraft, HabitatBlueprint blueprint, BlockHitResult hit) {
        Direction existingFace = hit.getDirection();
        if (existingFace.getAxis() == Direction.Axis.Y) return null;
        BlockPos clickedShell = hit.getBlockPos();
        if (!isHabitatShell(minecraft.level.getBlockState(clickedShell))) return null;

        BlockPos shellPos = findConnectorCenter(minecraft, clickedShell, existingFace);
        HabitatRotation rotation = HabitatBuilderClientState.rotation();
        Direction required = existingFace.getOpposite();
        BlockPos targetConnectorWorld = shellPos.relative(existingFace);

        for (int index = 0; index < blueprint.connectors().size(); index++) {
            HabitatConnector connector = blueprint.connectors().get(index);
            if (connector.kind() != HabitatConnector.Kind.HORIZONTAL) continue;
            if (rotateDirection(connector.outward(), rotation) != required) continue;
            BlockPos rotatedOffset = rotateOffset(connector.offset(), blueprint.size(), rotation);
            BlockPos origin = targetConnectorWorld.subtract(rotatedOffset);
            if (canPreviewPlace(minecraft, blueprint, origin, rotation)) {
                HabitatBuilderClientState.snapDetails(index, shellPos, existingFace.ordinal());
                return new SnapResult(origin, rotation);
            }
        }
        return null;
    }

    /**
     * Scores each candidate in a 5x5 plane around the clicked block over a 3x3 window: 20 for each
     * shell block in the plane and 3 for each open cell one block behind it. Ties go to the
     * candidate nearest the clicked block. The best candidate is accepted only at a score of 120
     * or more: eight shells with all nine cells behind open score 187, while five shells with
     * nothing open score only 100. Otherwise the clicked block is returned.
     */
    private static BlockPos findConnectorCenter(Minecraft minecraft, BlockPos clicked, Direction outward) {
        BlockPos best = clicked;
        int bestScore = Integer.MIN_VALUE;
        double bestDistance = Double.MAX_VALUE;
        for (int horizontal = -2; horizontal <= 2; horizontal++) {
            for (int vertical = -2; vertical <= 2; vertical++) {
                BlockPos candidate = connectorPlaneOffset(clicked, outward, horizontal, vertical);
                int shellCount = 0;
                int innerOpenCount = 0;
                for (int h = -1; h <= 1; h++) {
                    for (int v = -1; v <= 1; v++) {
                        BlockPos plane = connectorPlaneOffset(candidate, outward, h, v);
                        BlockPos inner = plane.relative(outward.getOpposite());
                        if (isHabitatShell(minecraft.level.getBlockState(plane))) shellCount++;
                        BlockState innerState = minecraft.level.getBlockState(inner);
                        if (innerState.isAir() || !innerState.getFluidState().isEmpty() || innerState.canBeReplaced()) innerOpenCount++;
                    }
                }
                int score = shellCount * 20 + innerOpenCount * 3;
                double distance = candidate.distSqr(clicked);
                if (score > bestScore || score == bestScore && distance < bestDistance) {
                    bestScore = score;
                    bestDistance = distance;
                    best = candidate;
                }
            }
        }
        return bestScore >= 120 ? best : clicked;
    }

    /**
     * For an X-axis normal, "horizontal" moves along Z; otherwise it moves along X. "Vertical"
     * always moves along Y.
     */
    private static BlockPos connectorPlaneOffset(BlockPos center, Direction normal, int horizontal, int vertical) {
        return normal.getAxis() == Direction.Axis.X
                ? center.offset(0, vertical, horizontal)
                : center.offset(horizontal, vertical, 0);
    }

    /**
     * Up and down are never changed. R90 turns clockwise seen from above, so NORTH becomes EAST
     * and R270 turns it to WEST.
     */
    private static Direction rotateDirection(Direction direction, HabitatRotation rotation) {
        if (direction.getAxis().isVertical()) return direction;
        return switch (rotation) {
            case R0 -> direction;
            case R90 -> direction.getClockWise();
            case R180 -> direction.getOpposite();
            case R270 -> direction.getCounterClockWise();
        };
    }

    @SubscribeEvent
        public static void renderHud(RenderGuiEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.level == null || minecraft.screen != null || !(minecraft.player.getMainHandItem().getItem() instanceof HabitatBuilderItem)) return;

        HabitatConstructionSiteBlockEntity site = findTargetedSite(minecraft);
        if (site != null) {
            HabitatBlueprints.get(site.blueprintId());
            HabitatMaterial missing = site.nextRequiredMaterial();
            boolean lacksMaterial = missing != null && !minecraft.player.isCreative() && !hasItem(minecraft, missing.item());
            String centerText = lacksMaterial ? "PAUSED" : Math.round(site.progress() * 100.0F) + "%";
            String subText = lacksMaterial ? "Missing " + new ItemStack(missing.item()).getHoverName().getString() : "Hold right click to construct";
            renderCircle(event.getGuiGraphics(), minecraft, site.progress(), centerText, subText, lacksMaterial);
            renderControls(event.getGuiGraphics(), minecraft, false);
            return;
        }

        // While placing, the ring shows the hold counter against PLACE_HOLD_TICKS, capped at 1.
        // The sub text gains a SNAPPED prefix when the preview is snapped.
        if (HabitatBuilderClientState.isPlacing()) {
            HabitatBlueprint blueprint = selectedBlueprint();
            float progress = Math.min(1.0F, HabitatBuilderClientState.interactionTicks() / (float) PLACE_HOLD_TICKS);
            renderCircle(event.getGuiGraphics(), minecraft, progress,
                HabitatBuilderClientState.previewValid() ? "PLACE" : "BLOCKED",
                blueprint == null ? "" : HabitatBuilderClientState.previewSnapped() ? "SNAPPED \u2022 " + blueprint.name().getString() : blueprint.name().getString(),
                !HabitatBuilderClientState.previewValid());
            renderControls(event.getGuiGraphics(), minecraft, true);
            return;
        }

        renderControls(event.getGuiGraphics(), minecraft, false);
    }

    /**
     * The hint box sits 9 pixels from the bottom-right corner. Its width is the longest line plus
     * 12 and its height is 11 per line plus 8; the first line is drawn in its own colour.
     */
    private static void renderControls(GuiGraphics graphics, Minecraft minecraft, boolean placing) {
        int right = graphics.guiWidth() - 9;
        int bottom = graphics.guiHeight() - 9;
        String[] lines = placing ? new String[] {
            "[RMB] Hold to place",
            "[Wheel] Rotate",
            "[Shift + RMB] Cancel"
                    } : new String[] {
                        "[RMB] Open/select or construct",
                        "[Shift + LMB] Select dismantle",
                        "[LMB] Hold to dismantle",
                        "[Shift + LMB] Cancel dismantle"
        };
        int width = 0;
        for (String line : lines) width = Math.max(width, minecraft.font.width(line));
        int left = right - width - 12;
        int top = bottom - lines.length * 11 - 8;
        graphics.fill(left, top, right, bottom, 0xB8062029);
        for (int i = 0; i < lines.length; i++) {
            graphics.drawString(minecraft.font, lines[i], left + 6, top + 5 + i * 11, i == 0 ? 0xFFE7FBFF : 0xFF78C9D7, false);
        }
    }

    /**
     * Checks every inventory slot by index; the count in the stack does not matter.
     */
    private static boolean hasItem(Minecraft minecraft, net.minecraft.world.item.Item item) {
        for (int i = 0; i < minecraft.player.getInventory().getContainerSize(); i++) {
            if (minecraft.player.getInventory().getItem(i).is(item)) return true;
        }
        return false;
    }

            /**
             * Draws 52 dots in a circle 25 pixels below the screen center, starting at the top and
             * going clockwise because screen y grows downward. round(52 × clamped progress) dots
             * are drawn in the active colour, so a progress of 0.5 lights 26.
             */
            private static void renderCircle(GuiGraphics graphics, Minecraft minecraft, float progress, String mainText, String subText, boolean blocked) {
        int centerX = graphics.guiWidth() / 2;
        int centerY = graphics.guiHeight() / 2 + 25;
        int radius = 22;
        int segments = 52;
        int active = Math.round(segments * Math.max(0.0F, Math.min(1.0F, progress)));
        int activeColor = blocked ? 0xFFFF594D : 0xFF55EBFF;
        int inactiveColor = 0x783B6069;

        for (int i = 0; i < segments; i++) {
            double angle = -Math.PI / 2.0D + (Math.PI * 2.0D) * i / segments;
            int x = centerX + (int) Math.round(Math.cos(angle) * radius);
            int y = centerY + (int) Math.round(Math.sin(angle) * radius);
            graphics.fill(x - 1, y - 1, x + 2, y + 2, i < active ? activeColor : inactiveColor);
        }

        graphics.drawCenteredString(minecraft.font, mainText, centerX, centerY - 4, blocked ? 0xFFFF8B82 : 0xFFF0FDFF);
        graphics.drawCenteredString(minecraft.font, subText, centerX, centerY + 29, blocked ? 0xFFFF8B82 : 0xFF8DDDE8);
    }

    /**
     * Hull, glass block and support pillar are the blocks that count as habitat shell for
     * snapping, stacking and connector checks.
     */
    private static boolean isHabitatShell(BlockState state) {
        return state.is(SeModBlocks.BASE_HULL.get()) || state.is(SeModBlocks.BASE_GLASS_BLOCK.get()) || state.is(SeModBlocks.BASE_SUPPORT_PILLAR.get());
    }

    /**
     * Returns null when nothing is selected, and callers also treat a null lookup result as no
     * blueprint.
     */
    private static HabitatBlueprint selectedBlueprint() {
        return HabitatBuilderClientState.selected() == null ? null : HabitatBlueprints.get(HabitatBuilderClientState.selected());
    }
}
