/*
 * Draws a glass ghost of a habitat blueprint into the world after translucent blocks. It runs only
 * while the player holds a HabitatBuilderItem and no screen is open. A construction site the
 * player is looking at takes priority and uses its stored blueprint, origin and rotation.
 * Otherwise the pending placement in HabitatBuilderClientState is shown, and its validity and snap
 * flags choose red, orange or light-blue glass. Each preview cell from HabitatPreviewShapes is
 * rotated within the blueprint footprint, offset from the origin and drawn full-bright at
 * camera-relative coordinates.
 */
package net.mcreator.se.habitat.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.Optional;

import net.mcreator.se.habitat.HabitatBlueprint;
import net.mcreator.se.habitat.HabitatBlueprints;
import net.mcreator.se.habitat.HabitatPlacement;
import net.mcreator.se.habitat.HabitatRotation;
import net.mcreator.se.habitat.block.HabitatConstructionSiteBlockEntity;
import net.mcreator.se.item.HabitatBuilderItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public final class HabitatGhostPreviewRenderer {

    @SubscribeEvent
    public static void render(RenderLevelStageEvent.AfterTranslucentBlocks event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.level == null || minecraft.screen != null || !(minecraft.player.getMainHandItem().getItem() instanceof HabitatBuilderItem)) {
            return;
        }
        HabitatBlueprint blueprint = null;
        BlockPos origin = null;
        HabitatRotation rotation = HabitatRotation.R0;
        // These defaults apply to a targeted site, which is therefore always drawn in light-blue
        // glass.
        boolean valid = true;
        boolean snapped = false;
        HabitatConstructionSiteBlockEntity site = findTargetedSite(minecraft);
        if (site != null) {
            blueprint = HabitatBlueprints.get(site.blueprintId());
            origin = site.getBlockPos();
            rotation = site.rotation();
        } else if (HabitatBuilderClientState.isPlacing()) {
            // While placing, the selection may still be null; the blueprint then stays null and
            // nothing is drawn.
            blueprint = HabitatBuilderClientState.selected() == null ? null : HabitatBlueprints.get(HabitatBuilderClientState.selected());
            origin = HabitatBuilderClientState.previewOrigin();
            rotation = HabitatBuilderClientState.rotation();
            valid = HabitatBuilderClientState.previewValid();
            snapped = HabitatBuilderClientState.previewSnapped();
        }
        if (blueprint == null || origin == null) {
            return;
        }
        PoseStack poseStack = event.getPoseStack();
        if (poseStack == null) {
            return;
        }
        Vec3 camera = event.getCamera().getPosition();
        MultiBufferSource.BufferSource buffers = minecraft.renderBuffers().bufferSource();
        // Invalid beats snapped: an invalid preview is red even when it is also snapped.
        BlockState ghostState = !valid
            ? Blocks.RED_STAINED_GLASS.defaultBlockState()
            : (snapped ? Blocks.ORANGE_STAINED_GLASS.defaultBlockState()
            : Blocks.LIGHT_BLUE_STAINED_GLASS.defaultBlockState());
        for (BlockPos local : HabitatPreviewShapes.get(blueprint.id())) {
            BlockPos rotated = rotateOffset(local, blueprint.size(), rotation);
            BlockPos world = origin.offset(rotated);
            BlockState existing = minecraft.level.getBlockState(world);
            // Only draw the ghost where the world has air, fluid or a replaceable block
            if (!existing.isAir() && minecraft.level.getFluidState(world).isEmpty() &&
                !existing.canBeReplaced()) {
                continue;
            }
            poseStack.pushPose();
            // Block positions are shifted by the camera position because the pose stack is
            // camera-relative at this render stage.
            poseStack.translate((double) world.getX() - camera.x,
                (double) world.getY() - camera.y, (double) world.getZ() - camera.z);
            minecraft.getBlockRenderer().renderSingleBlock(ghostState, poseStack, buffers,
                LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY);
            poseStack.popPose();
        }
        // Submits all the ghost blocks buffered in this frame in one batch, after every cell has
        // been queued.
        buffers.endBatch();
    }

    private static HabitatConstructionSiteBlockEntity findTargetedSite(Minecraft minecraft) {
        // The look ray runs 30 blocks from the eyes along the view direction, matching the scan
        // radius below.
        Vec3 start = minecraft.player.getEyePosition();
        Vec3 end = start.add(minecraft.player.getViewVector(1.0f).scale(30.0));
        BlockPos center = minecraft.player.blockPosition();
        HabitatConstructionSiteBlockEntity best = null;
        double bestDistance = Double.MAX_VALUE;
        // Checks 61 × 61 × 61 = 226,981 positions around the player for site block entities on
        // every rendered frame.
        for (int x = -30; x <= 30; ++x) {
            for (int y = -30; y <= 30; ++y) {
                for (int z = -30; z <= 30; ++z) {
                    double distance;
                    Optional<Vec3> hit;
                    HabitatBlueprint blueprint;
                    BlockPos pos = center.offset(x, y, z);
                    if (!(minecraft.level.getBlockEntity(pos) instanceof HabitatConstructionSiteBlockEntity site) ||
                        (blueprint = HabitatBlueprints.get(site.blueprintId())) == null) {
                        continue;
                    }
                    // The box uses the rotated X and Z footprint with the unrotated height, grown
                    // by 0.35 on every side so near misses still target the site.
                    int sizeX = HabitatPlacement.rotatedSizeX(blueprint, site.rotation());
                    int sizeZ = HabitatPlacement.rotatedSizeZ(blueprint, site.rotation());
                    AABB box = new AABB(pos.getX(), pos.getY(), pos.getZ(),
                        pos.getX() + sizeX, pos.getY() + blueprint.size().getY(), pos.getZ() + sizeZ).inflate(0.35);
                    hit = box.clip(start, end);
                    // Keeps the site whose box is hit nearest to the eyes, by squared distance.
                    // The comparison is strict, so on a tie the first site scanned wins.
                    if (hit.isEmpty() || !((distance = hit.get().distanceToSqr(start)) < bestDistance)) {
                        continue;
                    }
                    bestDistance = distance;
                    best = site;
                }
            }
        }
        return best;
    }

    /**
     * Maps a local cell into the rotated footprint. With size X = 3 and Z = 2, offset (0, y, 0)
     * becomes (1, y, 0) at R90, (2, y, 1) at R180 and (0, y, 2) at R270. At R90 and R270 the
     * footprint becomes 2 wide and 3 deep.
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
     * Only the static event handler is used, so no instances are created.
     */
    private HabitatGhostPreviewRenderer() {
    }
}
