/*
 * Keeps a cluster of client-side ice block displays around every living entity that has the FROZEN
 * effect. After each client tick it collects frozen living entities from the render list and from
 * a box around the player, with duplicates merged by UUID. The first time an entity is seen,
 * createDisplays scatters a seeded set of small rotated ice blocks over the six faces of its
 * bounding box and adds them to the client level. On every tick after that, updateDisplays moves
 * them by their stored offsets so they follow the entity. Groups whose entity was not found this
 * tick are discarded, and all groups are cleared when the level or player is gone; the ACTIVE map
 * is the only state kept between ticks.
 */
package net.mcreator.se.client.renderer;

import com.mojang.math.Transformation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.phys.AABB;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.slf4j.LoggerFactory;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public class FrozenIceBlockDisplays {
    /**
     * Lower and upper bound on the piece count derived from the entity's surface area.
     */
    private static final int MIN_DISPLAYS = 120;
    private static final int MAX_DISPLAYS = 260;
    /**
     * Each piece's uniform scale is drawn from this range.
     */
    private static final float MIN_SCALE = 0.16f;
    private static final float MAX_SCALE = 0.32f;
    /**
     * Pushes pieces this far outward past each bounding-box face so they sit outside it.
     */
    private static final float SURFACE_OFFSET = 0.065f;
    /**
     * Jitter width per axis: each coordinate moves by up to half of it, ±0.04, either way.
     */
    private static final float RANDOM_OFFSET = 0.08f;
    /**
     * Added on every side of the player's box, so the search spans 512 blocks plus the player's
     * size on each axis.
     */
    private static final double SEARCH_DISTANCE = 256.0;
    /**
     * Each piece picks one of these uniformly.
     */
    private static final Block[] ICE_BLOCKS = {Blocks.ICE, Blocks.PACKED_ICE, Blocks.BLUE_ICE, Blocks.FROSTED_ICE};
    // client-only ids, kept far from those the server hands out
    private static final AtomicInteger NEXT_ENTITY_ID = new AtomicInteger(-2000000000);
    /**
     * Maps each frozen entity's UUID to the displays made for it; only the client tick handler and
     * the helpers it calls read or change it.
     */
    private static final Map<UUID, FrozenDisplayGroup> ACTIVE = new HashMap<>();

    /**
     * Looked up once by reflection so block state, transformation, view range and shadow can be
     * set directly on each display.
     */
    private static Method SET_BLOCK_STATE;
    private static Method SET_TRANSFORMATION;
    private static Method SET_VIEW_RANGE;
    private static Method SET_SHADOW_RADIUS;
    private static Method SET_SHADOW_STRENGTH;

    static {
        try {
            // All lookups share one try, so the first missing method leaves that handle and every
            // later one null; invoking a null handle throws, and the catch blocks in createSurface
            // absorb it.
            SET_BLOCK_STATE = Display.BlockDisplay.class.getDeclaredMethod("setBlockState", BlockState.class);
            SET_BLOCK_STATE.setAccessible(true);
            SET_TRANSFORMATION = Display.class.getDeclaredMethod("setTransformation", Transformation.class);
            SET_TRANSFORMATION.setAccessible(true);
            SET_VIEW_RANGE = Display.class.getDeclaredMethod("setViewRange", float.class);
            SET_VIEW_RANGE.setAccessible(true);
            SET_SHADOW_RADIUS = Display.class.getDeclaredMethod("setShadowRadius", float.class);
            SET_SHADOW_RADIUS.setAccessible(true);
            SET_SHADOW_STRENGTH = Display.class.getDeclaredMethod("setShadowStrength", float.class);
            SET_SHADOW_STRENGTH.setAccessible(true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @SubscribeEvent
    public static void clientTick(ClientTickEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        // Without a level, client level or player there is nothing to place pieces in, so every
        // existing group is discarded and the tick ends.
        if (minecraft.level == null) {
            clearAll();
            return;
        }

        if (!(minecraft.level instanceof ClientLevel level)) {
            clearAll();
            return;
        }

        if (minecraft.player == null) {
            clearAll();
            return;
        }

        // Keyed by UUID so an entity found by both passes below is handled once.
        Map<UUID, LivingEntity> frozenEntities = new HashMap<>();

        // First pass covers the entities the client level lists for rendering.
        for (Entity entity : level.entitiesForRendering()) {
            if (!(entity instanceof LivingEntity living)) {
                continue;
            }

            if (!living.isAlive()) {
                continue;
            }

            if (!living.hasEffect(SeModMobEffects.FROZEN)) {
                continue;
            }

            frozenEntities.put(living.getUUID(), living);
        }

        // Second pass also picks up frozen entities inside the search box that the first pass did
        // not return.
        AABB searchBox = minecraft.player.getBoundingBox().inflate(SEARCH_DISTANCE, SEARCH_DISTANCE, SEARCH_DISTANCE);
        List<LivingEntity> nearbyLivingEntities = level.getEntitiesOfClass(LivingEntity.class, searchBox);
        for (LivingEntity living : nearbyLivingEntities) {
            if (living == null) {
                continue;
            }

            if (!living.isAlive()) {
                continue;
            }

            if (!living.hasEffect(SeModMobEffects.FROZEN)) {
                continue;
            }

            frozenEntities.put(living.getUUID(), living);
        }

        // Records every UUID handled this tick; groups missing from it are removed below.
        Set<UUID> seen = new HashSet<>();

        for (LivingEntity living : frozenEntities.values()) {
            UUID uuid = living.getUUID();
            seen.add(uuid);

            FrozenDisplayGroup group = ACTIVE.get(uuid);

            // Displays are created once per entity and afterwards only moved, so a group's layout
            // stays fixed while the effect lasts.
            if (group == null) {
                group = createDisplays(level, living);
                ACTIVE.put(uuid, group);
            }

            updateDisplays(living, group);
        }

        // Drops groups whose entity was not found this tick because it died, lost the effect or
        // left both sources, discarding their displays before the map entry goes.
        ACTIVE.entrySet().removeIf(entry -> {
            if (seen.contains(entry.getKey())) {
                return false;
            }

            removeGroup(entry.getValue());

            return true;
        });
    }

    private static FrozenDisplayGroup createDisplays(ClientLevel level, LivingEntity entity) {
        FrozenDisplayGroup group = new FrozenDisplayGroup();

        // Seeding from the UUID halves means an entity gets the same layout every time its group
        // is rebuilt.
        Random random = new Random(entity.getUUID().getMostSignificantBits() ^ entity.getUUID().getLeastSignificantBits());

        AABB box = entity.getBoundingBox();

        double width = box.getXsize();
        double height = box.getYsize();
        double depth = box.getZsize();

        // These minimums keep very small hitboxes from getting faces with almost no area.
        width = Math.max(width, 0.25);
        height = Math.max(height, 0.50);
        depth = Math.max(depth, 0.25);

        double surfaceArea = 2.0 * ((width * height) + (width * depth) + (height * depth));

        // Example with a 0.6 × 1.8 × 0.6 box: area is 2 × (1.08 + 0.36 + 1.08) = 5.04, 5.04 × 14 =
        // 70.56 truncates to 70, and count becomes 190, inside the clamp.
        int count = MIN_DISPLAYS + (int) (surfaceArea * 14.0);
        count = Math.max(MIN_DISPLAYS, Math.min(MAX_DISPLAYS, count));

        // 190 / 6 gives 31 per face, 186 in all, so integer division can drop up to five pieces;
        // because count is at least 120 each face gets at least 20, so the floor of 12 never
        // applies, and at the 260 cap each face gets 43.
        int piecesPerSurface = Math.max(12, count / 6);

        double centerX = (box.minX + box.maxX) * 0.5;
        // Y is the bottom of the box, not its middle; the side faces add v × height upward from
        // it.
        double centerY = box.minY;
        double centerZ = (box.minZ + box.maxZ) * 0.5;

        // Face order: 0 is +Z, 1 is −Z, 2 is −X, 3 is +X, 4 is the top and 5 the bottom; all six
        // share one Random, so this order is part of the seeded layout.
        createSurface(level, entity, group, random, piecesPerSurface, 0, width, height, depth, centerX, centerY, centerZ);
        createSurface(level, entity, group, random, piecesPerSurface, 1, width, height, depth, centerX, centerY, centerZ);
        createSurface(level, entity, group, random, piecesPerSurface, 2, width, height, depth, centerX, centerY, centerZ);
        createSurface(level, entity, group, random, piecesPerSurface, 3, width, height, depth, centerX, centerY, centerZ);
        createSurface(level, entity, group, random, piecesPerSurface, 4, width, height, depth, centerX, centerY, centerZ);
        createSurface(level, entity, group, random, piecesPerSurface, 5, width, height, depth, centerX, centerY, centerZ);

        return group;
    }

    /**
     * Places count pieces on the face chosen by surface, and any value other than 0 to 4 is
     * treated as the bottom. Every piece draws its random values in the same order, so reordering
     * these draws changes every seeded layout.
     */
    private static void createSurface(ClientLevel level, LivingEntity entity, FrozenDisplayGroup group, Random random, int count, int surface, double width, double height, double depth, double centerX, double centerY, double centerZ) {
        for (int i = 0; i < count; i++) {
            // u and v are positions across the face in [0, 1); side faces span width or depth
            // horizontally and height vertically.
            double u = random.nextDouble();
            double v = random.nextDouble();

            double worldX;
            double worldY;
            double worldZ;

            switch (surface) {
                case 0 -> {
                    worldX = centerX + ((u - 0.5) * width);
                    worldY = centerY + (v * height);
                    worldZ = centerZ + (depth * 0.5) + SURFACE_OFFSET;
                }
                case 1 -> {
                    worldX = centerX + ((u - 0.5) * width);
                    worldY = centerY + (v * height);
                    worldZ = centerZ - (depth * 0.5) - SURFACE_OFFSET;
                }
                case 2 -> {
                    worldX = centerX - (width * 0.5) - SURFACE_OFFSET;
                    worldY = centerY + (v * height);
                    worldZ = centerZ + ((u - 0.5) * depth);
                }
                case 3 -> {
                    worldX = centerX + (width * 0.5) + SURFACE_OFFSET;
                    worldY = centerY + (v * height);
                    worldZ = centerZ + ((u - 0.5) * depth);
                }
                case 4 -> {
                    worldX = centerX + ((u - 0.5) * width);
                    worldY = centerY + height + SURFACE_OFFSET;
                    worldZ = centerZ + ((v - 0.5) * depth);
                }
                default -> {
                    worldX = centerX + ((u - 0.5) * width);
                    worldY = centerY - SURFACE_OFFSET;
                    worldZ = centerZ + ((v - 0.5) * depth);
                }
            }

            worldX += ((random.nextDouble() - 0.5) * RANDOM_OFFSET);
            worldY += ((random.nextDouble() - 0.5) * RANDOM_OFFSET);
            worldZ += ((random.nextDouble() - 0.5) * RANDOM_OFFSET);

            // Offsets are measured from the entity's position, not the box center, because
            // updateDisplays adds them back to that position; they stay in world axes, so pieces
            // move with the entity but do not turn with it.
            double offsetX = worldX - entity.getX();
            double offsetY = worldY - entity.getY();
            double offsetZ = worldZ - entity.getZ();

            Block block = ICE_BLOCKS[random.nextInt(ICE_BLOCKS.length)];

            // For example, a draw of 0.5 gives 0.16 + 0.5 × 0.16 = 0.24.
            float scale = MIN_SCALE + (random.nextFloat() * (MAX_SCALE - MIN_SCALE));

            float rotX = random.nextFloat() * (float) (Math.PI * 2.0);
            float rotY = random.nextFloat() * (float) (Math.PI * 2.0);
            float rotZ = random.nextFloat() * (float) (Math.PI * 2.0);

            Display.BlockDisplay display = new Display.BlockDisplay(EntityType.BLOCK_DISPLAY, level);
            // Gives the client-only entity an id from the shared counter before it is added to the
            // level.
            display.setId(NEXT_ENTITY_ID.getAndIncrement());

            // Builds the data a block display loads: block id, a transformation with translation,
            // scale and two rotations, no shadow and a view range of 6.
            CompoundTag displayData = new CompoundTag();
            CompoundTag blockState = new CompoundTag();
            blockState.putString("Name", BuiltInRegistries.BLOCK.getKey(block).toString());

            displayData.put("block_state", blockState);

            CompoundTag transformation = new CompoundTag();

            transformation.put("translation", createVector(0.0f, 0.0f, 0.0f));
            transformation.put("scale", createVector(scale, scale, scale));
            transformation.put("left_rotation", createQuaternion(rotX, rotY, rotZ));
            transformation.put("right_rotation", createQuaternion(0.0f, 0.0f, 0.0f));

            displayData.put("transformation", transformation);
            displayData.putFloat("shadow_strength", 0.0f);
            displayData.putFloat("shadow_radius", 0.0f);
            displayData.putFloat("view_range", 6.0f);

            // Loads that data through a value input whose problems are logged; if loading throws,
            // this piece is skipped and never added to the level or the group.
            try (ProblemReporter.ScopedCollector reporter = new ProblemReporter.ScopedCollector(display.problemPath(), LoggerFactory.getLogger(FrozenIceBlockDisplays.class))) {
                ValueInput input = TagValueInput.create(reporter, level.registryAccess(), displayData);
                display.load(input);
            } catch (Exception exception) {
                exception.printStackTrace();
                continue;
            }

            // The same values are then set again through the reflected setters; failures here are
            // only printed or ignored, and the piece is still placed.
            try {
                SET_BLOCK_STATE.invoke(display, block.defaultBlockState());
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            try {
                Transformation transformationObject = new Transformation(
                        new Vector3f(0.0f, 0.0f, 0.0f),
                        new Quaternionf().rotateXYZ(rotX, rotY, rotZ),
                        new Vector3f(scale, scale, scale),
                        new Quaternionf()
                );

                SET_TRANSFORMATION.invoke(display, transformationObject);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            try {
                SET_VIEW_RANGE.invoke(display, 6.0f);
            } catch (Exception ignored) {
            }

            try {
                SET_SHADOW_RADIUS.invoke(display, 0.0f);
            } catch (Exception ignored) {
            }

            try {
                SET_SHADOW_STRENGTH.invoke(display, 0.0f);
            } catch (Exception ignored) {
            }

            // The display stays still on its own: gravity is off, velocity is zero, and it starts
            // at the jittered world point.
            display.setNoGravity(true);
            display.setDeltaMovement(0.0, 0.0, 0.0);
            display.setPos(worldX, worldY, worldZ);

            level.addEntity(display);

            group.displays.add(new IceDisplay(display, offsetX, offsetY, offsetZ));
        }
    }

    /**
     * Writes three floats as a list of double tags, the x, y, z form used in the transformation
     * data.
     */
    private static ListTag createVector(float x, float y, float z) {
        ListTag list = new ListTag();
        list.add(DoubleTag.valueOf(x));
        list.add(DoubleTag.valueOf(y));
        list.add(DoubleTag.valueOf(z));
        return list;
    }

    /**
     * Turns three angles into a quaternion from their half-angle sines and cosines, written as x,
     * y, z, w; zero angles give (0, 0, 0, 1).
     */
    private static ListTag createQuaternion(float x, float y, float z) {
        float cx = (float) Math.cos(x * 0.5f);
        float sx = (float) Math.sin(x * 0.5f);
        float cy = (float) Math.cos(y * 0.5f);
        float sy = (float) Math.sin(y * 0.5f);
        float cz = (float) Math.cos(z * 0.5f);
        float sz = (float) Math.sin(z * 0.5f);

        float qx = sx * cy * cz - cx * sy * sz;
        float qy = cx * sy * cz + sx * cy * sz;
        float qz = cx * cy * sz - sx * sy * cz;
        float qw = cx * cy * cz + sx * sy * sz;

        ListTag list = new ListTag();
        list.add(DoubleTag.valueOf(qx));
        list.add(DoubleTag.valueOf(qy));
        list.add(DoubleTag.valueOf(qz));
        list.add(DoubleTag.valueOf(qw));
        return list;
    }

    /**
     * Moves each live piece to the entity's current position plus its stored offset and zeroes its
     * velocity so it does not drift between updates.
     */
    private static void updateDisplays(LivingEntity entity, FrozenDisplayGroup group) {
        for (IceDisplay ice : group.displays) {
            Display.BlockDisplay display = ice.display;

            // Missing or already removed pieces are skipped rather than moved.
            if (display == null) {
                continue;
            }

            if (display.isRemoved()) {
                continue;
            }

            display.setPos(entity.getX() + ice.offsetX, entity.getY() + ice.offsetY, entity.getZ() + ice.offsetZ);

            display.setDeltaMovement(0.0, 0.0, 0.0);
        }
    }

    private static void removeDisplays(UUID uuid) {
        FrozenDisplayGroup group = ACTIVE.remove(uuid);

        if (group == null) {
            return;
        }

        removeGroup(group);
    }

    /**
     * Discards every piece still in the level, then empties the list so the group keeps no display
     * references.
     */
    private static void removeGroup(FrozenDisplayGroup group) {
        for (IceDisplay ice : group.displays) {
            if (ice.display == null) {
                continue;
            }

            if (ice.display.isRemoved()) {
                continue;
            }

            ice.display.discard();
        }

        group.displays.clear();
    }

    /**
     * Discards every group's displays before clearing the map, so no piece stays in the level
     * without a record.
     */
    private static void clearAll() {
        for (FrozenDisplayGroup group : ACTIVE.values()) {
            removeGroup(group);
        }

        ACTIVE.clear();
    }

    /**
     * Holds one entity's pieces in creation order.
     */
    private static class FrozenDisplayGroup {
        private final List<IceDisplay> displays = new ArrayList<>();
    }

    /**
     * One placed piece and its fixed offset from the owning entity's position at creation time.
     */
    private static class IceDisplay {
        private final Display.BlockDisplay display;
        private final double offsetX;
        private final double offsetY;
        private final double offsetZ;

        private IceDisplay(Display.BlockDisplay display, double offsetX, double offsetY, double offsetZ) {
            this.display = display;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.offsetZ = offsetZ;
        }
    }
}
