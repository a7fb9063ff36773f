/*
 * Registers an operator-only /placeaurora command that pastes a fixed region of a bundled legacy
 * schematic into the world around the executing player, plus a stop subcommand. Starting the
 * command reads and filters the gzipped schematic on a background thread, then hands the result
 * back to the server thread, which stores it as the single active PlacementTask. Each server tick
 * after that places a bounded slice of blocks, converting old numeric block IDs and metadata into
 * current block states and turning the ship 180 degrees around a pivot column. The static loading
 * flag, generation counter and active task together keep at most one load or placement going at a
 * time.
 */
package net.mcreator.se.command;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.zip.GZIPInputStream;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@EventBusSubscriber
public class PlaceAuroraCommand {
    /**
     * The leading slash makes getResourceAsStream resolve the path from the classpath root rather
     * than from this class's package.
     */
    private static final String SCHEMATIC_PATH = "/data/se/schematics/jiguangsub.schematic";

    // Schematic Y=70 is placed at world Y=100, the waterline.
    private static final int WORLD_SEA_LEVEL = 100;
    /**
     * Every block is raised by WORLD_SEA_LEVEL - SCHEMATIC_SEA_LEVEL = 30, so the bottom of the
     * box (schematic Y 63) lands at world Y 93 and the top (254) at world Y 284.
     */
    private static final int SCHEMATIC_SEA_LEVEL = 70;

    // Inclusive bounding box of the Aurora inside the schematic, in 0-based schematic coordinates.
    private static final int AURORA_MIN_X = 159;
    private static final int AURORA_MAX_X = 401;
    private static final int AURORA_MIN_Y = 63;
    private static final int AURORA_MAX_Y = 254;
    private static final int AURORA_MIN_Z = 160;
    private static final int AURORA_MAX_Z = 671;

    /**
     * The +1 is needed because both bounds are inclusive. These sizes are what the position
     * packing must hold: crop X up to 242 fits in 8 bits, crop Z up to 511 in 9 bits and crop Y up
     * to 191 in 8 bits.
     */
    private static final int AURORA_WIDTH = AURORA_MAX_X - AURORA_MIN_X + 1; // 243
    private static final int AURORA_HEIGHT = AURORA_MAX_Y - AURORA_MIN_Y + 1; // 192
    private static final int AURORA_LENGTH = AURORA_MAX_Z - AURORA_MIN_Z + 1; // 512

    // Schematic X/Z column that lands on the executing player's X/Z. The ship is turned
    // 180 degrees around this pivot.
    private static final int AURORA_CENTER_X = 280;
    /**
     * Worked example: schematic X 401 is 121 east of the pivot, so it lands at player X - 121;
     * schematic Z 160 is 256 before the pivot, so it lands at player Z + 256.
     */
    private static final int AURORA_CENTER_Z = 416;

    /**
     * The per-tick loop stops at whichever limit is hit first. Only blocks actually changed count
     * toward the 6000, so entries that are skipped or already match are bounded only by the 12 ms
     * budget.
     */
    private static final int MAX_BLOCKS_PER_TICK = 6000;
    private static final long MAX_NANOS_PER_TICK = 12_000_000L; // 12 ms

    /**
     * These three fields are the whole shared state; they are touched only by the command
     * handlers, the tick and stopping handlers and the callback queued with server.execute, all of
     * which run on the server thread.
     */
    private static PlacementTask activeTask;
    private static boolean loading;
    /**
     * Each start increments this and captures the new value; stop increments it again, so a load
     * that finishes after a stop sees a different number and its result is dropped.
     */
    private static int loadGeneration;

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        // Permission level 4 limits the command to the highest operator level. The bare literal
        // starts a placement; "placeaurora stop" cancels either a pending load or a running
        // placement. Handlers return 1 on success and 0 on refusal.
        event.getDispatcher().register(Commands.literal("placeaurora")
                .requires(source -> source.hasPermission(4))
                .executes(ctx -> startPlacement(ctx.getSource()))
                .then(Commands.literal("stop")
                        .executes(ctx -> stopPlacement(ctx.getSource()))));
    }

    /**
     * Returns 1 as soon as the background load is queued, before any block is placed; the outcome
     * of loading, and later of placing, is reported to the same source afterwards.
     */
    private static int startPlacement(CommandSourceStack source) {
        if (loading) {
            source.sendFailure(Component.literal("The Aurora schematic is already loading."));
            return 0;
        }
        if (activeTask != null) {
            source.sendFailure(Component.literal("The Aurora is already being placed. Use /placeaurora stop first."));
            return 0;
        }

        final ServerPlayer player;
        try {
            // getPlayerOrException throws when the source is not a player, for example the server
            // console, which is turned into a failure message here.
            player = source.getPlayerOrException();
        } catch (Exception exception) {
            source.sendFailure(Component.literal("This command must be executed by a player."));
            return 0;
        }

        // The level and the player's position are captured now, so the ship is built around the
        // spot where the command was run even if the player moves during loading.
        final ServerLevel level = source.getLevel();
        final BlockPos placementCenter = player.blockPosition();
        // Bumping the generation and setting loading before the async work starts means a second
        // /placeaurora issued during the load is refused by the first check.
        final int requestGeneration = ++loadGeneration;
        loading = true;

        source.sendSuccess(() -> Component.literal("Loading and preparing the Aurora schematic..."), false);

        CompletableFuture
                .supplyAsync(() -> {
                    try {
                        return readAndPrepareAurora();
                    } catch (IOException exception) {
                        throw new CompletionException(exception);
                    }
                })
                .whenComplete((preparedAurora, error) -> source.getServer().execute(() -> {
                    // A mismatch means /placeaurora stop ran, and possibly a new start, while this
                    // load was in flight, so this result is discarded without touching the flags.
                    if (requestGeneration != loadGeneration) {
                        return;
                    }
                    loading = false;

                    if (error != null) {
                        Throwable cause = error;
                        // An exception thrown in the async stage reaches whenComplete wrapped in a
                        // CompletionException, so it is unwrapped to show the real message, such
                        // as the missing-resource or wrong-dimension text.
                        if (cause instanceof CompletionException && cause.getCause() != null) {
                            cause = cause.getCause();
                        }
                        source.sendFailure(Component.literal("Could not load the Aurora: " + cause.getMessage()));
                        cause.printStackTrace();
                        return;
                    }

                    // From here onServerTick drives the task; the first blocks are placed at the
                    // end of the next server tick.
                    activeTask = new PlacementTask(source, level, preparedAurora, placementCenter);
                    source.sendSuccess(() -> Component.literal(String.format(
                            "Aurora placement started: %,d blocks. Waterline Y=%d. Bow facing north.",
                            preparedAurora.blockCount(), WORLD_SEA_LEVEL
                    )), true);
                }));

        return 1;
    }

    /**
     * The start checks keep loading and an active task from both being set at once, but both
     * branches are handled independently. Stopping during a load does not interrupt the background
     * read; its result is merely ignored when it arrives.
     */
    private static int stopPlacement(CommandSourceStack source) {
        boolean stoppedSomething = false;
        if (loading) {
            loading = false;
            loadGeneration++; // Ignore the schematic-loading task that is still off-thread.
            stoppedSomething = true;
        }
        if (activeTask != null) {
            // Clearing activeTask alone already stops further ticks; the cancelled flag also makes
            // a tick() call on this object return true straight away.
            activeTask.cancel();
            activeTask = null;
            stoppedSomething = true;
        }

        if (!stoppedSomething) {
            source.sendFailure(Component.literal("No Aurora placement is currently active."));
            return 0;
        }

        source.sendSuccess(() -> Component.literal("Aurora placement stopped."), true);
        return 1;
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        if (activeTask == null) {
            return;
        }

        if (activeTask.tick()) {
            activeTask = null;
        }
    }

    @SubscribeEvent
    public static void onServerStopping(ServerStoppingEvent event) {
        if (activeTask != null) {
            activeTask.cancel();
        }
        activeTask = null;
        loading = false;
        loadGeneration++; // Drop any load result that still arrives for the stopping server.
    }

    /**
     * Walks the prepared arrays in order, with index as the cursor into them, spreading the work
     * over as many ticks as needed. The counters only feed the progress and final messages.
     */
    private static final class PlacementTask {
        private final CommandSourceStack source;
        private final ServerLevel level;
        private final PreparedAurora aurora;
        private final BlockPos center;
        private int index;
        private long changedBlocks;
        private long unchangedBlocks;
        private long outsideBuildHeight;
        private int progressTimer;
        private boolean cancelled;

        private PlacementTask(CommandSourceStack source, ServerLevel level, PreparedAurora aurora, BlockPos center) {
            this.source = source;
            this.level = level;
            this.aurora = aurora;
            this.center = center;
        }

        private void cancel() {
            this.cancelled = true;
        }

        /**
         * Returns true when there is nothing left to do, either because the task was cancelled or
         * because the last entry has just been processed.
         */
        private boolean tick() {
            if (cancelled) {
                return true;
            }

            long startNanos = System.nanoTime();
            int placedThisTick = 0;
            // One mutable position is reused for every entry instead of creating a new BlockPos
            // per block.
            BlockPos.MutableBlockPos targetPos = new BlockPos.MutableBlockPos();

            // The time limit is checked before each entry, so a tick can run past 12 ms by at most
            // the cost of one block.
            while (index < aurora.blockCount()
                    && placedThisTick < MAX_BLOCKS_PER_TICK
                    && System.nanoTime() - startNanos < MAX_NANOS_PER_TICK) {
                int packedPosition = aurora.packedPositions()[index];
                int cropX = unpackX(packedPosition);
                int cropY = unpackY(packedPosition);
                int cropZ = unpackZ(packedPosition);

                // Crop coordinates are offsets inside the bounding box; adding the box minimum
                // recovers the coordinates in the full schematic, which the pivot maths and the
                // hull hash use.
                int schematicX = AURORA_MIN_X + cropX;
                int schematicY = AURORA_MIN_Y + cropY;
                int schematicZ = AURORA_MIN_Z + cropZ;

                // Java bytes are signed, so masking with 0xFF is needed for IDs above 127, such as
                // 159 and 169, to match their switch cases; only the low four bits of the data
                // value are kept.
                int legacyId = aurora.blockIds()[index] & 0xFF;
                int metadata = aurora.metadata()[index] & 0x0F;
                // The cursor advances before any of the skips below, so an entry that is skipped
                // is never retried.
                index++;

                int relativeX = schematicX - AURORA_CENTER_X;
                int relativeZ = schematicZ - AURORA_CENTER_Z;

                // Subtracting the offset instead of adding it mirrors both X and Z, which is a
                // 180-degree turn about the pivot column; Y is only shifted, never flipped.
                int worldX = center.getX() - relativeX;
                int worldZ = center.getZ() - relativeZ;
                int worldY = WORLD_SEA_LEVEL + schematicY - SCHEMATIC_SEA_LEVEL;
                targetPos.set(worldX, worldY, worldZ);

                // Blocks above or below the level's build limits are counted and left out rather
                // than placed.
                if (level.isOutsideBuildHeight(targetPos)) {
                    outsideBuildHeight++;
                    continue;
                }

                BlockState state = convertAuroraBlock(legacyId, metadata, schematicX, schematicY, schematicZ);
                // Null means the ID has no case in convertAuroraBlock; such entries are skipped
                // without being added to any counter.
                if (state == null) {
                    continue;
                }

                // A block already in the target state is left alone and reported as matched, so
                // re-running the command over a finished ship mostly counts matches.
                if (level.getBlockState(targetPos).equals(state)) {
                    unchangedBlocks++;
                    continue;
                }

                // UPDATE_CLIENTS sends the change to players, while leaving out the
                // neighbour-update flag keeps each placement from notifying adjacent blocks. A
                // false result is neither counted nor retried.
                if (level.setBlock(targetPos, state, Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE)) {
                    changedBlocks++;
                    placedThisTick++;
                }
            }

            // progressTimer counts ticks, not blocks, so a progress line is sent every 100th tick
            // while work remains. The percentage counts all processed entries, including skipped
            // ones, while the block figure counts only blocks changed.
            progressTimer++;
            if (progressTimer >= 100 && index < aurora.blockCount()) {
                progressTimer = 0;
                double percentage = index * 100.0D / aurora.blockCount();
                source.sendSuccess(() -> Component.literal(String.format(
                        "Aurora placement: %.1f%% — %,d blocks placed",
                        percentage, changedBlocks
                )), false);
            }

            // Once the cursor reaches the end, the summary is broadcast and true is returned so
            // onServerTick clears the task.
            if (index >= aurora.blockCount()) {
                source.sendSuccess(() -> Component.literal(String.format(
                        "Aurora placement finished: %,d blocks placed, %,d already matched, %,d outside build height.",
                        changedBlocks, unchangedBlocks, outsideBuildHeight
                )), true);
                return true;
            }

            return false;
        }
    }

    /**
     * Maps a legacy numeric ID and data value to a current block state, and returns null for any
     * other ID. The case list has to stay in step with isAuroraBlock: an ID accepted there but
     * missing here is loaded and then silently dropped. The coordinates are used only for hull
     * blocks.
     */
    private static BlockState convertAuroraBlock(int legacyId, int metadata, int schematicX, int schematicY, int schematicZ) {
        return switch (legacyId) {
            case 35 -> // Wool
                    legacyWool(metadata);
            case 159 -> // Stained clay
                    legacyTerracotta(metadata);
            case 49 -> Blocks.OBSIDIAN.defaultBlockState();
            case 1 -> legacyStone(metadata);
            case 4 -> Blocks.COBBLESTONE.defaultBlockState();
            case 5 -> // Wood planks
                    legacyPlanks(metadata);
            case 22 -> // Lapis Lazuli Block
                    Blocks.LAPIS_BLOCK.defaultBlockState();
            case 112 -> // Nether Brick
                    Blocks.NETHER_BRICKS.defaultBlockState();
            case 152 -> // Redstone Block
                    Blocks.REDSTONE_BLOCK.defaultBlockState();
            case 173 -> // Coal Block
                    Blocks.COAL_BLOCK.defaultBlockState();
            case 89 -> // Glowstone
                    Blocks.GLOWSTONE.defaultBlockState();
            case 7 -> Blocks.BEDROCK.defaultBlockState();
            case 95 -> // Stained glass
                    legacyStainedGlass(metadata);
            case 98 -> // Stone bricks
                    legacyStoneBricks(metadata);
            case 42 -> // Iron block → mixed hull materials.
                    getHullMaterial(schematicX, schematicY, schematicZ);
            case 169 -> // Sea Lantern
                    Blocks.SEA_LANTERN.defaultBlockState();
            default -> null;
        };
    }

    /**
     * Picks a material for each 3x3x3 cell, so blocks in the same cell share one and the hull
     * shows patches instead of single-block noise. The choice depends only on the coordinates, so
     * a rerun gives the same blocks, which then count as already matched.
     */
    private static BlockState getHullMaterial(int schematicX, int schematicY, int schematicZ) {
        int cellX = Math.floorDiv(schematicX, 3);
        int cellY = Math.floorDiv(schematicY, 3);
        int cellZ = Math.floorDiv(schematicZ, 3);

        int hash = cellX * 73428767;
        hash ^= cellY * 912931;
        hash ^= cellZ * 42317861;
        hash ^= hash >>> 16;

        // floorMod keeps the result in 0..99 even when the hash is negative. The ranges split it
        // 40/30/15/15 between the four materials.
        int selection = Math.floorMod(hash, 100);
        if (selection < 40) {
            return SeModBlocks.LIFEPOD_HULL.get().defaultBlockState();
        } else if (selection < 70) {
            return Blocks.WHITE_CONCRETE.defaultBlockState();
        } else if (selection < 85) {
            return Blocks.DIORITE.defaultBlockState();
        } else {
            return Blocks.QUARTZ_BLOCK.defaultBlockState();
        }
    }

    /**
     * Only three bits of the data value are used; 0 and 7 both fall through to plain stone.
     */
    private static BlockState legacyStone(int metadata) {
        return switch (metadata & 7) {
            case 1 -> Blocks.GRANITE.defaultBlockState();
            case 2 -> Blocks.POLISHED_GRANITE.defaultBlockState();
            case 3 -> Blocks.DIORITE.defaultBlockState();
            case 4 -> Blocks.POLISHED_DIORITE.defaultBlockState();
            case 5 -> Blocks.ANDESITE.defaultBlockState();
            case 6 -> Blocks.POLISHED_ANDESITE.defaultBlockState();
            default -> Blocks.STONE.defaultBlockState();
        };
    }

    /**
     * Data values 0, 6 and 7 all give oak planks.
     */
    private static BlockState legacyPlanks(int metadata) {
        return switch (metadata & 7) {
            case 1 -> Blocks.SPRUCE_PLANKS.defaultBlockState();
            case 2 -> Blocks.BIRCH_PLANKS.defaultBlockState();
            case 3 -> Blocks.JUNGLE_PLANKS.defaultBlockState();
            case 4 -> Blocks.ACACIA_PLANKS.defaultBlockState();
            case 5 -> Blocks.DARK_OAK_PLANKS.defaultBlockState();
            default -> Blocks.OAK_PLANKS.defaultBlockState();
        };
    }

    /**
     * Only the low two bits select the variant; 0 gives plain stone bricks.
     */
    private static BlockState legacyStoneBricks(int metadata) {
        return switch (metadata & 3) {
            case 1 -> Blocks.MOSSY_STONE_BRICKS.defaultBlockState();
            case 2 -> Blocks.CRACKED_STONE_BRICKS.defaultBlockState();
            case 3 -> Blocks.CHISELED_STONE_BRICKS.defaultBlockState();
            default -> Blocks.STONE_BRICKS.defaultBlockState();
        };
    }

    /**
     * Uses the sixteen-colour order that the glass and terracotta tables repeat; 0 gives white.
     */
    private static BlockState legacyWool(int metadata) {
        return switch (metadata & 15) {
            case 1 -> Blocks.ORANGE_WOOL.defaultBlockState();
            case 2 -> Blocks.MAGENTA_WOOL.defaultBlockState();
            case 3 -> Blocks.LIGHT_BLUE_WOOL.defaultBlockState();
            case 4 -> Blocks.YELLOW_WOOL.defaultBlockState();
            case 5 -> Blocks.LIME_WOOL.defaultBlockState();
            case 6 -> Blocks.PINK_WOOL.defaultBlockState();
            case 7 -> Blocks.GRAY_WOOL.defaultBlockState();
            case 8 -> Blocks.LIGHT_GRAY_WOOL.defaultBlockState();
            case 9 -> Blocks.CYAN_WOOL.defaultBlockState();
            case 10 -> Blocks.PURPLE_WOOL.defaultBlockState();
            case 11 -> Blocks.BLUE_WOOL.defaultBlockState();
            case 12 -> Blocks.BROWN_WOOL.defaultBlockState();
            case 13 -> Blocks.GREEN_WOOL.defaultBlockState();
            case 14 -> Blocks.RED_WOOL.defaultBlockState();
            case 15 -> Blocks.BLACK_WOOL.defaultBlockState();
            default -> Blocks.WHITE_WOOL.defaultBlockState();
        };
    }

    /**
     * Same colour order as legacyWool, applied to stained glass.
     */
    private static BlockState legacyStainedGlass(int metadata) {
        return switch (metadata & 15) {
            case 1 -> Blocks.ORANGE_STAINED_GLASS.defaultBlockState();
            case 2 -> Blocks.MAGENTA_STAINED_GLASS.defaultBlockState();
            case 3 -> Blocks.LIGHT_BLUE_STAINED_GLASS.defaultBlockState();
            case 4 -> Blocks.YELLOW_STAINED_GLASS.defaultBlockState();
            case 5 -> Blocks.LIME_STAINED_GLASS.defaultBlockState();
            case 6 -> Blocks.PINK_STAINED_GLASS.defaultBlockState();
            case 7 -> Blocks.GRAY_STAINED_GLASS.defaultBlockState();
            case 8 -> Blocks.LIGHT_GRAY_STAINED_GLASS.defaultBlockState();
            case 9 -> Blocks.CYAN_STAINED_GLASS.defaultBlockState();
            case 10 -> Blocks.PURPLE_STAINED_GLASS.defaultBlockState();
            case 11 -> Blocks.BLUE_STAINED_GLASS.defaultBlockState();
            case 12 -> Blocks.BROWN_STAINED_GLASS.defaultBlockState();
            case 13 -> Blocks.GREEN_STAINED_GLASS.defaultBlockState();
            case 14 -> Blocks.RED_STAINED_GLASS.defaultBlockState();
            case 15 -> Blocks.BLACK_STAINED_GLASS.defaultBlockState();
            default -> Blocks.WHITE_STAINED_GLASS.defaultBlockState();
        };
    }

    /**
     * Same colour order as legacyWool, applied to terracotta.
     */
    private static BlockState legacyTerracotta(int metadata) {
        return switch (metadata & 15) {
            case 1 -> Blocks.ORANGE_TERRACOTTA.defaultBlockState();
            case 2 -> Blocks.MAGENTA_TERRACOTTA.defaultBlockState();
            case 3 -> Blocks.LIGHT_BLUE_TERRACOTTA.defaultBlockState();
            case 4 -> Blocks.YELLOW_TERRACOTTA.defaultBlockState();
            case 5 -> Blocks.LIME_TERRACOTTA.defaultBlockState();
            case 6 -> Blocks.PINK_TERRACOTTA.defaultBlockState();
            case 7 -> Blocks.GRAY_TERRACOTTA.defaultBlockState();
            case 8 -> Blocks.LIGHT_GRAY_TERRACOTTA.defaultBlockState();
            case 9 -> Blocks.CYAN_TERRACOTTA.defaultBlockState();
            case 10 -> Blocks.PURPLE_TERRACOTTA.defaultBlockState();
            case 11 -> Blocks.BLUE_TERRACOTTA.defaultBlockState();
            case 12 -> Blocks.BROWN_TERRACOTTA.defaultBlockState();
            case 13 -> Blocks.GREEN_TERRACOTTA.defaultBlockState();
            case 14 -> Blocks.RED_TERRACOTTA.defaultBlockState();
            case 15 -> Blocks.BLACK_TERRACOTTA.defaultBlockState();
            default -> Blocks.WHITE_TERRACOTTA.defaultBlockState();
        };
    }

    /**
     * Filter used while preparing the arrays; every ID here has a case in convertAuroraBlock.
     * Everything else, air included, never enters the arrays, so the prepared count can be far
     * below the box volume of 243 x 192 x 512 = 23,887,872.
     */
    private static boolean isAuroraBlock(int legacyId) {
        return switch (legacyId) {
            case 1, 4, 5, 7, 22, 35, 42, 49, 89, 95, 98, 112, 152, 159, 169, 173 -> true;
            default -> false;
        };
    }

    /**
     * Callers must keep X below 256, Z below 512 and Y below 256, or the fields overlap. Worked
     * example: crop (242, 191, 511) packs to 242 + 130,816 + 25,034,752 = 25,165,810, which still
     * fits easily in a positive int.
     */
    private static int packPosition(int cropX, int cropY, int cropZ) {
        // X in bits 0-7, Z in bits 8-16, Y in bits 17-24.
        return cropX | (cropZ << 8) | (cropY << 17);
    }

    /**
     * Undoes the X field of packPosition: mask to the low 8 bits.
     */
    private static int unpackX(int packed) {
        return packed & 0xFF;
    }

    /**
     * Shifts down past the 8-bit X field and keeps 9 bits, matching the Z width used in
     * packPosition.
     */
    private static int unpackZ(int packed) {
        return (packed >>> 8) & 0x1FF;
    }

    /**
     * Shifts down past X and Z, 17 bits in all, and keeps 8 bits for Y.
     */
    private static int unpackY(int packed) {
        return (packed >>> 17) & 0xFF;
    }

    /**
     * Three parallel arrays where one index describes one block. Entries are stored in ascending
     * Y, then Z, then X, so placement builds the ship upward layer by layer.
     */
    private record PreparedAurora(int[] packedPositions, byte[] blockIds, byte[] metadata) {
        private int blockCount() {
            return packedPositions.length;
        }
    }

    /**
     * Runs off the server thread and touches no world state. It checks that the schematic covers
     * the bounding box, then filters the box down to placeable blocks in two passes.
     */
    private static PreparedAurora readAndPrepareAurora() throws IOException {
        LegacySchematic schematic = LegacySchematic.read(SCHEMATIC_PATH);
        // The maximums are 0-based inclusive indexes, so the schematic must be at least 402 wide,
        // 255 high and 672 long.
        if (schematic.width() <= AURORA_MAX_X
                || schematic.height() <= AURORA_MAX_Y
                || schematic.length() <= AURORA_MAX_Z) {
            throw new IOException("The schematic dimensions do not match jiguangsub.schematic.");
        }

        // Blocks are stored flat with index y * width * length + z * width + x.
        // LegacySchematic.read has already checked that width * height * length fits in an int,
        // and height is at least 255 here, so this product cannot overflow.
        int layerSize = schematic.width() * schematic.length();

        // First pass: count the blocks inside the bounding box that will be placed.
        int acceptedBlockCount = 0;
        // Counting first lets the output arrays be allocated once at their exact size.
        for (int y = AURORA_MIN_Y; y <= AURORA_MAX_Y; y++) {
            for (int z = AURORA_MIN_Z; z <= AURORA_MAX_Z; z++) {
                int rowStart = y * layerSize + z * schematic.width();
                for (int x = AURORA_MIN_X; x <= AURORA_MAX_X; x++) {
                    int legacyId = schematic.blocks()[rowStart + x] & 0xFF;
                    if (isAuroraBlock(legacyId)) {
                        acceptedBlockCount++;
                    }
                }
            }
        }

        // Second pass: copy those blocks into compact arrays.
        int[] packedPositions = new int[acceptedBlockCount];
        byte[] blockIds = new byte[acceptedBlockCount];
        byte[] metadata = new byte[acceptedBlockCount];
        // Both passes use the same loops and filter, so outputIndex ends exactly at
        // acceptedBlockCount.
        int outputIndex = 0;
        for (int y = AURORA_MIN_Y; y <= AURORA_MAX_Y; y++) {
            for (int z = AURORA_MIN_Z; z <= AURORA_MAX_Z; z++) {
                int rowStart = y * layerSize + z * schematic.width();
                for (int x = AURORA_MIN_X; x <= AURORA_MAX_X; x++) {
                    int schematicIndex = rowStart + x;
                    int legacyId = schematic.blocks()[schematicIndex] & 0xFF;
                    if (isAuroraBlock(legacyId)) {
                        int cropX = x - AURORA_MIN_X;
                        int cropY = y - AURORA_MIN_Y;
                        int cropZ = z - AURORA_MIN_Z;
                        packedPositions[outputIndex] = packPosition(cropX, cropY, cropZ);
                        // Raw signed bytes are stored; the unsigned and low-nibble masks are
                        // applied at placement time.
                        blockIds[outputIndex] = schematic.blocks()[schematicIndex];
                        metadata[outputIndex] = schematic.data()[schematicIndex];
                        outputIndex++;
                    }
                }
            }
        }

        return new PreparedAurora(packedPositions, blockIds, metadata);
    }

    /**
     * Holds the dimensions and the flat Blocks and Data arrays parsed from a gzipped NBT file. The
     * reader parses NBT by hand and keeps only the five tags it needs.
     */
    private record LegacySchematic(int width, int height, int length, byte[] blocks, byte[] data) {
        private static LegacySchematic read(String resourcePath) throws IOException {
            // getResourceAsStream returns null when the path is not on the classpath, which
            // becomes an IOException here.
            InputStream resource = PlaceAuroraCommand.class.getResourceAsStream(resourcePath);
            if (resource == null) {
                throw new IOException("Missing resource " + resourcePath);
            }

            // Listing rawInput as a resource means it is still closed if GZIPInputStream's
            // constructor fails while reading the gzip header.
            try (InputStream rawInput = resource;
                 GZIPInputStream gzipInput = new GZIPInputStream(new BufferedInputStream(rawInput));
                 DataInputStream input = new DataInputStream(gzipInput)) {
                // Type 10 is the NBT compound tag; a schematic file must start with one, followed
                // by its name.
                int rootType = input.readUnsignedByte();
                if (rootType != 10) {
                    throw new IOException("The schematic root is not an NBT compound.");
                }
                readString(input); // Root name, normally empty.

                int width = -1;
                int height = -1;
                int length = -1;
                byte[] blocks = null;
                byte[] data = null;

                // Reads the root compound's named tags until the end tag (type 0). Each tag is a
                // type byte, a length-prefixed name and a payload that depends on the type.
                while (true) {
                    int tagType = input.readUnsignedByte();
                    if (tagType == 0) {
                        break;
                    }

                    String tagName = readString(input);
                    // A known name with an unexpected tag type is skipped, leaving the -1 or null
                    // default so the checks below reject the file. If a name repeats, the last
                    // value wins.
                    switch (tagName) {
                        case "Width" -> {
                            if (tagType == 2) {
                                // readShort is signed, so masking with 0xFFFF reads the dimension
                                // as unsigned in 0..65535.
                                width = input.readShort() & 0xFFFF;
                            } else {
                                skipPayload(input, tagType);
                            }
                        }
                        case "Height" -> {
                            if (tagType == 2) {
                                height = input.readShort() & 0xFFFF;
                            } else {
                                skipPayload(input, tagType);
                            }
                        }
                        case "Length" -> {
                            if (tagType == 2) {
                                length = input.readShort() & 0xFFFF;
                            } else {
                                skipPayload(input, tagType);
                            }
                        }
                        case "Blocks" -> {
                            if (tagType == 7) {
                                blocks = readByteArray(input);
                            } else {
                                skipPayload(input, tagType);
                            }
                        }
                        case "Data" -> {
                            if (tagType == 7) {
                                data = readByteArray(input);
                            } else {
                                skipPayload(input, tagType);
                            }
                        }
                        default -> skipPayload(input, tagType);
                    }
                }

                if (width <= 0 || height <= 0 || length <= 0) {
                    throw new IOException("Invalid schematic dimensions.");
                }
                if (blocks == null || data == null) {
                    throw new IOException("The schematic does not contain Blocks and Data arrays.");
                }

                // Multiplying as long avoids int overflow; three dimensions of 65535 would wrap an
                // int product.
                long expectedLength = (long) width * height * length;
                if (expectedLength > Integer.MAX_VALUE) {
                    throw new IOException("The schematic is too large.");
                }
                if (blocks.length != (int) expectedLength) {
                    throw new IOException("Invalid Blocks array size. Found " + blocks.length
                            + ", expected " + expectedLength + ".");
                }
                if (data.length != (int) expectedLength) {
                    throw new IOException("Invalid Data array size. Found " + data.length
                            + ", expected " + expectedLength + ".");
                }

                return new LegacySchematic(width, height, length, blocks, data);
            }
        }

        /**
         * An NBT byte array is a 4-byte big-endian count followed by the bytes. readNBytes returns
         * fewer bytes at end of stream, which is detected here.
         */
        private static byte[] readByteArray(DataInputStream input) throws IOException {
            int size = input.readInt();
            if (size < 0) {
                throw new IOException("Negative NBT byte-array size.");
            }
            byte[] result = input.readNBytes(size);
            if (result.length != size) {
                throw new IOException("Unexpected end of schematic.");
            }
            return result;
        }

        /**
         * NBT strings carry an unsigned 2-byte length prefix, so a name can be at most 65535
         * bytes.
         */
        private static String readString(DataInputStream input) throws IOException {
            int size = input.readUnsignedShort();
            byte[] bytes = input.readNBytes(size);
            if (bytes.length != size) {
                throw new IOException("Unexpected end of NBT string.");
            }
            return new String(bytes, StandardCharsets.UTF_8);
        }

        /**
         * Advances past one payload of the given type without keeping it, recursing into lists and
         * compounds. An unknown type aborts the read, since its length cannot be known.
         */
        private static void skipPayload(DataInputStream input, int tagType) throws IOException {
            switch (tagType) {
                case 0 -> {
                    // TAG_End has no payload.
                }
                case 1 -> skipFully(input, 1L);
                case 2 -> skipFully(input, 2L);
                case 3, 5 -> skipFully(input, 4L);
                case 4, 6 -> skipFully(input, 8L);
                case 7 -> {
                    int size = input.readInt();
                    if (size < 0) {
                        throw new IOException("Negative NBT byte-array size.");
                    }
                    skipFully(input, size);
                }
                case 8 -> {
                    int size = input.readUnsignedShort();
                    skipFully(input, size);
                }
                // A list stores one element type and a count, and its elements are payload-only
                // with no names; a count of 0 skips nothing.
                case 9 -> {
                    int childType = input.readUnsignedByte();
                    int size = input.readInt();
                    if (size < 0) {
                        throw new IOException("Negative NBT list size.");
                    }
                    for (int i = 0; i < size; i++) {
                        skipPayload(input, childType);
                    }
                }
                // Compound children are named tags, so each name is read and discarded before its
                // payload is skipped.
                case 10 -> {
                    while (true) {
                        int childType = input.readUnsignedByte();
                        if (childType == 0) {
                            break;
                        }
                        readString(input);
                        skipPayload(input, childType);
                    }
                }
                case 11 -> {
                    int size = input.readInt();
                    if (size < 0) {
                        throw new IOException("Negative NBT int-array size.");
                    }
                    // The count is widened to long before multiplying so a large int-array length
                    // cannot overflow; the long-array case below does the same.
                    skipFully(input, (long) size * 4L);
                }
                case 12 -> {
                    int size = input.readInt();
                    if (size < 0) {
                        throw new IOException("Negative NBT long-array size.");
                    }
                    skipFully(input, (long) size * 8L);
                }
                default -> throw new IOException("Unknown NBT tag type " + tagType);
            }
        }

        /**
         * InputStream.skip may return 0 without being at end of stream, so a one-byte read tells a
         * stall from a real end; a successful read counts as one skipped byte.
         */
        private static void skipFully(InputStream input, long amount) throws IOException {
            long remaining = amount;
            while (remaining > 0L) {
                long skipped = input.skip(remaining);
                if (skipped > 0L) {
                    remaining -= skipped;
                } else if (input.read() == -1) {
                    throw new IOException("Unexpected end of schematic.");
                } else {
                    remaining--;
                }
            }
        }
    }
}
