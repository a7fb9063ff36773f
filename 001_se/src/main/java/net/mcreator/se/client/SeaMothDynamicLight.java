/*
 * Keeps a beam of temporary light blocks in front of a Sea Moth by rewriting world blocks on the
 * logical server. updateLights traces a widening cone and places light blocks into water or air
 * through addLightPosition. It then compares the result with the positions remembered for that
 * entity and restores any block that fell out of the beam. ACTIVE_LIGHTS maps entity ids to the
 * positions each entity owns, and LIGHT_LEVELS to the level they were placed in. removeAll and
 * cleanupAllWorldLights restore those blocks and drop the tracking, for one entity or for all of
 * them in one level.
 */
package net.mcreator.se.client;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.mcreator.se.block.SeaMothDynamicLightBlock;
import net.mcreator.se.entity.SeaMothEntity;
import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/**
 * Server/logic-side dynamic light generator for the Sea Moth.
 *
 * - Water in front of the Sea Moth becomes se:sea_moth_dynamic_light
 * - The dynamic light block keeps WATERLOGGED state
 * - Air in front of the Sea Moth also becomes se:sea_moth_dynamic_light, non-waterlogged
 * - When removed, waterlogged lights turn back into water and the others into air
 * - Other blocks are left untouched; the beam is bounded by range and a block limit
 */
public final class SeaMothDynamicLight {

    /**
     * Forward light length in blocks.
     */
    private static final int MAX_DISTANCE = 12;

    /**
     * Cone width.
     *
     * Lower values = narrow beam.
     * Higher values = wider beam.
     */
    private static final double CONE_WIDTH = 0.18D;

    /**
     * Safety limit so a huge open ocean cannot create thousands of temporary light blocks.
     */
    private static final int MAX_LIGHT_BLOCKS = 180;

    /**
     * Tracks the light blocks owned by each Sea Moth entity.
     */
    private static final Map<Integer, Set<BlockPos>> ACTIVE_LIGHTS = new HashMap<>();
    private static final Map<Integer, Level> LIGHT_LEVELS = new HashMap<>();

    private SeaMothDynamicLight() {
    }

    /**
     * Does nothing for a null entity or on the client side, so blocks only change on the server.
     * With the headlight off, the whole beam is removed. Otherwise each call rebuilds the beam
     * from the entity's current position and rotation.
     */
    public static void update(SeaMothEntity seaMoth) {
        if (seaMoth == null) {
            return;
        }

        if (seaMoth.level().isClientSide()) {
            return;
        }

        if (!seaMoth.isHeadlightOn()) {
            removeLights(seaMoth);
            return;
        }

        updateLights(seaMoth);
    }

    private static void updateLights(SeaMothEntity seaMoth) {
        Level level = seaMoth.level();

        // The set held in the map is reused and overwritten in place at the end, so the map never
        // needs a second put.
        Set<BlockPos> oldLights =
                ACTIVE_LIGHTS.computeIfAbsent(seaMoth.getId(), id -> new HashSet<>());
        LIGHT_LEVELS.put(seaMoth.getId(), level);

        Set<BlockPos> newLights = new HashSet<>();

        float yaw = seaMoth.getYRot();
        float pitch = seaMoth.getXRot();

        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);

        // Minecraft rotation convention: yaw 0 and pitch 0 give (0, 0, 1), facing +Z. Yaw 90 gives
        // (-1, 0, 0). Positive pitch tilts the vector downward.
        double forwardX = -Math.sin(yawRad) * Math.cos(pitchRad);
        double forwardY = -Math.sin(pitchRad);
        double forwardZ = Math.cos(yawRad) * Math.cos(pitchRad);

        double length = Math.sqrt(
                forwardX * forwardX +
                        forwardY * forwardY +
                        forwardZ * forwardZ
        );

        if (length < 0.0001D) {
            return;
        }

        forwardX /= length;
        forwardY /= length;
        forwardZ /= length;

        // The beam origin sits one block ahead of the entity and 0.2 above its position, and the
        // first sample is one more block forward.
        double startX = seaMoth.getX() + forwardX * 1.0D;
        double startY = seaMoth.getY() + 0.20D + forwardY * 1.0D;
        double startZ = seaMoth.getZ() + forwardZ * 1.0D;

        for (int distance = 1; distance <= MAX_DISTANCE; distance++) {
            // The cone widens by 0.18 per block. At distance 1 the radius is 0.18 and ceil(0.9)
            // gives 1 ring sample. At distance 12 the radius is 2.16 and ceil(10.8) gives 11
            // samples.
            double radius = distance * CONE_WIDTH;

            int samples = Math.max(1, (int) Math.ceil(radius * 5.0D));

            addLightPosition(
                    level,
                    seaMoth,
                    newLights,
                    startX + forwardX * distance,
                    startY + forwardY * distance,
                    startZ + forwardZ * distance
            );

            for (int sample = 0; sample < samples && newLights.size() < MAX_LIGHT_BLOCKS; sample++) {
                double angle = 2.0D * Math.PI * sample / samples;

                // Side and up are both perpendicular to the forward vector, so offsets along them
                // spread samples around the beam axis without moving them forward or back.
                double sideX = Math.cos(yawRad);
                double sideY = 0.0D;
                double sideZ = Math.sin(yawRad);

                double upX = Math.sin(yawRad) * Math.sin(pitchRad);
                double upY = Math.cos(pitchRad);
                double upZ = -Math.cos(yawRad) * Math.sin(pitchRad);

                // Samples sit on a circle of radius about 0.707 times the cone radius, so at
                // distance 12 they lie roughly 1.53 blocks from the axis.
                double offset = radius * Math.sqrt(0.5D);

                double offsetX =
                        Math.cos(angle) * sideX * offset +
                                Math.sin(angle) * upX * offset;

                double offsetY =
                        Math.cos(angle) * sideY * offset +
                                Math.sin(angle) * upY * offset;

                double offsetZ =
                        Math.cos(angle) * sideZ * offset +
                                Math.sin(angle) * upZ * offset;

                addLightPosition(
                        level,
                        seaMoth,
                        newLights,
                        startX + forwardX * distance + offsetX,
                        startY + forwardY * distance + offsetY,
                        startZ + forwardZ * distance + offsetZ
                );
            }

            // Stops tracing further distances once the cap is reached, so the nearest positions
            // are kept.
            if (newLights.size() >= MAX_LIGHT_BLOCKS) {
                break;
            }
        }

        // New blocks are placed before old ones are removed, and positions in both sets are
        // skipped, so overlapping parts of the beam never flicker back to water or air.
        for (BlockPos oldPos : oldLights) {
            if (newLights.contains(oldPos)) {
                continue;
            }

            removeLightBlock(level, oldPos);
        }

        oldLights.clear();
        oldLights.addAll(newLights);
    }

    private static void addLightPosition(
            Level level,
            SeaMothEntity seaMoth,
            Set<BlockPos> newLights,
            double x,
            double y,
            double z
    ) {
        if (newLights.size() >= MAX_LIGHT_BLOCKS) {
            return;
        }

        BlockPos pos = BlockPos.containing(x, y, z);

        // A squared distance of at most 1 means the moth's own block or one sharing a face with
        // it, so no light is placed there.
        if (pos.distSqr(seaMoth.blockPosition()) <= 1.0D) {
            return;
        }

        BlockState state = level.getBlockState(pos);

        /*
         * Already part of our beam, keep it active.
         */
        if (state.getBlock() instanceof SeaMothDynamicLightBlock) {
            // Any light block is claimed, whichever beam placed it.
            newLights.add(pos);
            return;
        }

        /*
         * Water becomes waterlogged dynamic light.
         */
        if (state.getBlock() == Blocks.WATER && state.getFluidState().isSource()) {
            // Only source water is matched, since removeLightBlock later restores a source block.
            BlockState lightState = SeModBlocks.SEA_MOTH_DYNAMIC_LIGHT
                    .get()
                    .defaultBlockState()
                    .setValue(SeaMothDynamicLightBlock.WATERLOGGED, true);

            level.setBlock(pos, lightState, Block.UPDATE_ALL);
            newLights.add(pos);
            return;
        }

        /*
         * Air becomes NON-waterlogged dynamic light.
         */
        if (state.isAir()) {
            BlockState lightState = SeModBlocks.SEA_MOTH_DYNAMIC_LIGHT
                    .get()
                    .defaultBlockState()
                    .setValue(SeaMothDynamicLightBlock.WATERLOGGED, false);

            level.setBlock(pos, lightState, Block.UPDATE_ALL);
            newLights.add(pos);
        }
    }

    private static void removeLights(SeaMothEntity seaMoth) {
        Set<BlockPos> lights = ACTIVE_LIGHTS.remove(seaMoth.getId());
        LIGHT_LEVELS.remove(seaMoth.getId());

        if (lights == null || lights.isEmpty()) {
            return;
        }

        Level level = seaMoth.level();

        for (BlockPos pos : lights) {
            removeLightBlock(level, pos);
        }
    }

    /**
     * Only blocks still holding the light block are changed, so a position the world has since
     * replaced is left alone. Waterlogged lights become a water source, and all others become air.
     */
    private static void removeLightBlock(Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);

        if (!(state.getBlock() instanceof SeaMothDynamicLightBlock)) {
            return;
        }

        if (state.getValue(SeaMothDynamicLightBlock.WATERLOGGED)) {
            level.setBlock(
                    pos,
                    Fluids.WATER.getSource(false).createLegacyBlock(),
                    Block.UPDATE_ALL
            );
        } else {
            level.setBlock(
                    pos,
                    Blocks.AIR.defaultBlockState(),
                    Block.UPDATE_ALL
            );
        }
    }

    /**
     * Every tracked position of the entities whose lights are in the given level is restored, and
     * then their tracking is forgotten, even for positions that are no longer light blocks.
     */
    public static void cleanupAllWorldLights(Level level) {
        if (level == null) {
            return;
        }

        Iterator<Map.Entry<Integer, Set<BlockPos>>> it = ACTIVE_LIGHTS.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, Set<BlockPos>> entry = it.next();
            if (LIGHT_LEVELS.get(entry.getKey()) != level) {
                continue;
            }

            it.remove();
            LIGHT_LEVELS.remove(entry.getKey());
            for (BlockPos pos : entry.getValue()) {
                BlockState state = level.getBlockState(pos);

                if (!(state.getBlock() instanceof SeaMothDynamicLightBlock)) {
                    continue;
                }

                if (state.getValue(SeaMothDynamicLightBlock.WATERLOGGED)) {
                    level.setBlock(
                            pos,
                            Fluids.WATER.getSource(false).createLegacyBlock(),
                            Block.UPDATE_ALL
                    );
                } else {
                    level.setBlock(
                            pos,
                            Blocks.AIR.defaultBlockState(),
                            Block.UPDATE_ALL
                    );
                }
            }
        }
    }

    /**
     * Null-safe public entry that restores and forgets this entity's beam without checking its
     * headlight or the side.
     */
    public static void removeAll(SeaMothEntity seaMoth) {
        if (seaMoth == null) {
            return;
        }

        removeLights(seaMoth);
    }
}
