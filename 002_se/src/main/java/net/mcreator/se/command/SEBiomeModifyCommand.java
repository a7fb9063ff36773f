/*
 * Registers an operator-only /semodify command whose subcommands change the world around the
 * executing player. It does this by formatting vanilla fill and fillbiome command strings and
 * running them through the server's own dispatcher with output suppressed. "biome" rewrites the
 * player's current chunk to the given biome id. "area" samples each chunk of a 33x33 square, maps
 * the biome through getReplacementBiome and rewrites it through fillChunk. "terrainfix", "caves"
 * and "void" flood chunks with water in height bands. Every executor needs a player source, keeps
 * no state between calls, and returns 1 on success or 0 after any exception.
 */
package net.mcreator.se.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * The event bus picks up this class so that registerCommand runs whenever the server registers
 * commands.
 */
@EventBusSubscriber
public class SEBiomeModifyCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {

        // Every branch ends in an executes call, but the root literal has none, so a bare
        // /semodify is rejected by the dispatcher. The greedy string argument takes the whole rest
        // of the line, spaces included. It is spliced unchecked into the fillbiome commands.
        event.getDispatcher().register(
                Commands.literal("semodify")
                        .requires(src -> src.hasPermission(4))

                        .then(Commands.literal("biome")
                                .then(Commands.argument("biome", StringArgumentType.greedyString())
                                        .suggests(SEBiomeModifyCommand::suggestBiomes)
                                        .executes(ctx ->
                                                executeBiome(
                                                        ctx.getSource(),
                                                        StringArgumentType.getString(ctx, "biome")
                                                )
                                        )
                                )
                        )

                        .then(Commands.literal("area")
                                .executes(ctx ->
                                        executeArea(ctx.getSource())
                                )
                        )

                        .then(Commands.literal("terrainfix")
                                .executes(ctx ->
                                        executeTerrainFix(ctx.getSource())
                                )
                        )

                        .then(Commands.literal("caves")
                                .executes(ctx -> executeCaves(ctx.getSource()))
                        )

                        .then(Commands.literal("void")
                                .executes(ctx -> executeVoid(ctx.getSource()))
                        )
        );
    }

    /**
     * Floods a 265x265 chunk square, because radius 132 gives 2*132+1 = 265 chunks per side, which
     * is 70225 chunks. Each chunk gets six height bands with two fills each, so one call issues
     * 842700 fill commands on the server thread.
     */
    private static int executeCaves(CommandSourceStack source) {
        try {
            ServerPlayer player = source.getPlayerOrException();

            int centerChunkX = player.chunkPosition().x;
            int centerChunkZ = player.chunkPosition().z;
            // The radius is in chunks and not blocks, and the square is centred on the player's
            // chunk.
            int radius = 132;  // chunks around player

            MinecraftServer server = source.getServer();
            int count = 0;

            for (int x = centerChunkX - radius; x <= centerChunkX + radius; x++) {
                for (int z = centerChunkZ - radius; z <= centerChunkZ + radius; z++) {
                    ChunkPos chunk = new ChunkPos(x, z);
                    int minX = chunk.getMinBlockX();
                    int minZ = chunk.getMinBlockZ();
                    int maxX = chunk.getMaxBlockX();
                    int maxZ = chunk.getMaxBlockZ();

                    // fill in vertical layers
                    for (int y = -64; y <= 100; y += 32) {
                        // The bands start at -64, -32, 0, 32, 64 and 96, and the last one is
                        // clipped to 96..100. Each fill is therefore at most 16x32x16 = 8192
                        // blocks, which is below the fill command's default volume limit of 32768.
                        int maxY = Math.min(y + 31, 100);

                        // air -> water
                        String cmd1 = String.format(
                                "fill %d %d %d %d %d %d minecraft:water replace minecraft:air",
                                minX, y, minZ, maxX, maxY, maxZ
                        );
                        // Each fill gets a fresh server source pinned to the player's level, so it
                        // acts in the player's dimension. Its result is never checked, so a failed
                        // fill does not stop the loop or change the count.
                        server.getCommands().performPrefixedCommand(
                                server.createCommandSourceStack().withLevel(player.level()).withSuppressedOutput(), cmd1
                        );

                        // cave_air -> water
                        String cmd2 = String.format(
                                "fill %d %d %d %d %d %d minecraft:water replace minecraft:cave_air",
                                minX, y, minZ, maxX, maxY, maxZ
                        );
                        // Cave air is a separate block from air, so this second pass is what
                        // reaches underground pockets that the first pass leaves alone.
                        server.getCommands().performPrefixedCommand(
                                server.createCommandSourceStack().withLevel(player.level()).withSuppressedOutput(), cmd2
                        );
                    }
                    // This counts every chunk visited, not the chunks that actually changed, so
                    // the reported number is always 70225.
                    count++;
                }
            }

            int flooded = count;
            // Passing true also broadcasts the message to other operators.
            source.sendSuccess(() -> Component.literal("Flooded caves in " + flooded + " chunks"), true);
            return 1;
        } catch (Exception e) {
            // Any failure, including a non-player source, is printed to the log and reported to
            // the caller, and the command returns 0.
            e.printStackTrace();
            source.sendFailure(Component.literal(String.valueOf(e.getMessage())));
            return 0;
        }
    }

    /**
     * Scans the 9x9 chunks around the player, with radius 4 giving 81 chunks. Only chunks whose
     * sampled biome is se:crater_edge are flooded. getReplacementBiome assigns that biome to every
     * unlisted vanilla biome, so running "area" and then "void" floods all of those chunks.
     */
    private static int executeVoid(CommandSourceStack source) {
        try {
            ServerPlayer player = source.getPlayerOrException();
            ServerLevel level = player.level();
            MinecraftServer server = source.getServer();

            int centerX = player.chunkPosition().x;
            int centerZ = player.chunkPosition().z;
            int radius = 4;
            int converted = 0;

            for (int x = centerX - radius; x <= centerX + radius; x++) {
                for (int z = centerZ - radius; z <= centerZ + radius; z++) {
                    ChunkPos chunk = new ChunkPos(x, z);
                    // One sample per chunk, taken at the chunk's middle column at y=64, decides
                    // the whole chunk.
                    BlockPos checkPos = new BlockPos(chunk.getMiddleBlockX(), 64, chunk.getMiddleBlockZ());

                    Holder<Biome> holder = level.getBiome(checkPos);
                    // A holder with no registry key gives null, and such a chunk is skipped like
                    // any non-matching one.
                    ResourceLocation id = holder.unwrapKey().map(k -> k.location()).orElse(null);

                    if (id == null || !id.equals(ResourceLocation.fromNamespaceAndPath("se", "crater_edge"))) continue;

                    int minX = chunk.getMinBlockX();
                    int minZ = chunk.getMinBlockZ();
                    int maxX = chunk.getMaxBlockX();
                    int maxZ = chunk.getMaxBlockZ();

                    // Layered fills replacing every block in the range with water
                    int[][] layers = {
                            {-61, -21},
                            {-20,  20},
                            { 21,  60},
                            { 61, 100}
                    };

                    // A plain "replace" with no filter overwrites every block in the box. The
                    // bands are 41, 41, 40 and 40 blocks tall, at most 16*16*41 = 10496 blocks per
                    // fill. They start at -61, so y -64 to -62 is left unchanged.
                    for (int[] layer : layers) {
                        String cmd = String.format(
                                "fill %d %d %d %d %d %d minecraft:water replace",
                                minX, layer[0], minZ, maxX, layer[1], maxZ
                        );
                        server.getCommands().performPrefixedCommand(
                                server.createCommandSourceStack().withLevel(level).withSuppressedOutput(), cmd
                        );
                    }

                    // Only chunks that passed the biome check are counted.
                    converted++;
                }
            }

            int finalConverted = converted;
            source.sendSuccess(() -> Component.literal("Flooded " + finalConverted + " crater edge chunks."), true);
            return 1;

        } catch (Exception e) {
            e.printStackTrace();
            source.sendFailure(Component.literal(String.valueOf(e.getMessage())));
            return 0;
        }
    }

    /**
     * Offers a fixed list of the se biome ids that getReplacementBiome can return. These are hints
     * only, because executeBiome accepts any string.
     */
    private static CompletableFuture<Suggestions> suggestBiomes(
            CommandContext<CommandSourceStack> ctx,
            SuggestionsBuilder builder
    ) {
        builder.suggest("se:safeshallows");
        builder.suggest("se:kelpforest");
        builder.suggest("se:grassyplateaus");
        builder.suggest("se:dunes");
        builder.suggest("se:mushroomforest");
        builder.suggest("se:crashzone");
        builder.suggest("se:grandreef");
        builder.suggest("se:sparsereef");
        builder.suggest("se:seatraderspath");
        builder.suggest("se:cragfield");
        builder.suggest("se:floatingisland");
        builder.suggest("se:mountains");
        builder.suggest("se:bulbzone");
        builder.suggest("se:underwaterislands");
        builder.suggest("se:mountainisland");
        builder.suggest("se:bloodkelpzone");
        builder.suggest("se:crater_edge");
        return builder.buildFuture();
    }

    /**
     * Runs on the same 81-chunk square as executeVoid but with no biome check. In each chunk it
     * turns air into water from y 0 to 100 and lays a bedrock floor.
     */
    private static int executeTerrainFix(CommandSourceStack source) {
        try {
            ServerPlayer player = source.getPlayerOrException();

            int centerX = player.chunkPosition().x;
            int centerZ = player.chunkPosition().z;
            int radius = 4;

            MinecraftServer server = source.getServer();
            int fixed = 0;

            for (int x = centerX - radius; x <= centerX + radius; x++) {
                for (int z = centerZ - radius; z <= centerZ + radius; z++) {

                    ChunkPos chunk = new ChunkPos(x, z);

                    int minX = chunk.getMinBlockX();
                    int minZ = chunk.getMinBlockZ();
                    int maxX = chunk.getMaxBlockX();
                    int maxZ = chunk.getMaxBlockZ();

                    // Water
                    String waterCmd = String.format(
                            "fill %d 0 %d %d 100 %d minecraft:water replace minecraft:air",
                            minX, minZ, maxX, maxZ
                    );
                    server.getCommands().performPrefixedCommand(
                            server.createCommandSourceStack().withLevel(player.level()).withSuppressedOutput(),
                            waterCmd
                    );

                    // Bedrock
                    String bedrockCmd = String.format(
                            "fill %d -64 %d %d -64 %d minecraft:bedrock",
                            minX, minZ, maxX, maxZ
                    );
                    server.getCommands().performPrefixedCommand(
                            server.createCommandSourceStack().withLevel(player.level()).withSuppressedOutput(),
                            bedrockCmd
                    );

                    // Like the other flood commands, this counts every chunk visited, so the
                    // report is always 81.
                    fixed++;
                }
            }

            final int finalFixed = fixed;

            source.sendSuccess(() -> Component.literal("Terrain fixed in " + finalFixed + " chunks"), true);
            return 1;

        } catch (Exception e) {
            e.printStackTrace();
            source.sendFailure(Component.literal(String.valueOf(e.getMessage())));
            return 0;
        }
    }

    // =========================
    // Single Chunk
    // =========================
    private static int executeBiome(CommandSourceStack source, String biome) {
        // fillChunk returns nothing, so success is reported whenever no exception escapes, even if
        // the inner fillbiome commands rejected the biome id.
        try {
            ServerPlayer player = source.getPlayerOrException();
            MinecraftServer server = source.getServer();

            fillChunk(server, player.level(), player.chunkPosition(), biome);

            source.sendSuccess(() -> Component.literal("Converted current chunk to " + biome), true);
            return 1;

        } catch (Exception e) {
            e.printStackTrace();
            source.sendFailure(Component.literal(String.valueOf(e.getMessage())));
            return 0;
        }
    }

    // =========================
    // 33x33 Chunk Area
    // =========================
    private static int executeArea(CommandSourceStack source) {
        // Radius 16 covers 33x33 = 1089 chunks, and each converted chunk costs six fillbiome
        // commands, so a full run issues up to 6534. Chunks whose biome is already in the se
        // namespace return null from getReplacementBiome and are skipped, so a second run leaves
        // converted chunks alone.
        try {
            ServerPlayer player = source.getPlayerOrException();
            ServerLevel level = player.level();

            int centerX = player.chunkPosition().x;
            int centerZ = player.chunkPosition().z;

            int radius = 16;

            int converted = 0;

            for (int dx = centerX - radius; dx <= centerX + radius; dx++) {

                for (int dz = centerZ - radius; dz <= centerZ + radius; dz++) {

                    ChunkPos chunkPos = new ChunkPos(dx, dz);

                    // Sample middle of chunk
                    BlockPos pos = new BlockPos(
                            chunkPos.getMiddleBlockX(),
                            64,
                            chunkPos.getMiddleBlockZ()
                    );

                    // Only the biome cell at the chunk middle at y=64 is read, yet fillChunk then
                    // rewrites the entire column. Other biomes at other heights or corners of the
                    // chunk are overwritten too.
                    Holder<Biome> biomeHolder =
                            level.getBiome(pos);

                    ResourceLocation current =
                            biomeHolder.unwrapKey()
                                    .map(key -> key.location())
                                    .orElse(null);

                    if (current == null) continue;

                    ResourceLocation replacement =
                            getReplacementBiome(current);

                    if (replacement == null) continue;

                    fillChunk(
                            source.getServer(),
                            level,
                            chunkPos,
                            replacement.toString()
                    );

                    // This counts only chunks actually sent to fillChunk, so skipped null or se
                    // chunks are excluded.
                    converted++;
                }
            }

            final int finalConverted = converted;

            source.sendSuccess(() ->
                    Component.literal(
                            "Converted " + finalConverted + " chunks"
                    ), true);

            return 1;

        } catch (Exception e) {
            e.printStackTrace();
            source.sendFailure(Component.literal(String.valueOf(e.getMessage())));
            return 0;
        }
    }

    // =========================
    // Fill Chunk Biome
    // =========================
    private static void fillChunk(
            MinecraftServer server,
            ServerLevel level,
            ChunkPos chunk,
            String biome
    ) {

        // Rewrites the biome of one whole chunk column from y -64 to 319 in 64-block bands:
        // -64..-1, 0..63, 64..127, 128..191, 192..255 and 256..319. Each band is 16x64x16 = 16384
        // blocks. The y range is fixed and does not follow the level's actual height.
        int startX = chunk.getMinBlockX();
        int startZ = chunk.getMinBlockZ();

        int endX = chunk.getMaxBlockX();
        int endZ = chunk.getMaxBlockZ();

        // Vanilla world height
        for (int y = -64; y <= 319; y += 64) {

            int endY = Math.min(y + 63, 319);

            String command =
                    String.format(
                            "fillbiome %d %d %d %d %d %d %s",
                            startX,
                            y,
                            startZ,

                            endX,
                            endY,
                            endZ,

                            biome
                    );

            // The biome string goes into the command text as-is, with no check that it names a
            // registered biome.
            server.getCommands().performPrefixedCommand(
                    server.createCommandSourceStack()
                            .withLevel(level)
                            .withSuppressedOutput(),
                    command
            );
        }
    }

    /**
     * Maps a vanilla biome id to its se counterpart through a chain of equality checks, where the
     * first match wins. Ids in the se namespace return null, which tells executeArea to skip the
     * chunk. Any id not listed, including ids from other namespaces, falls through to
     * se:crater_edge. For example, minecraft:plains gives se:safeshallows, minecraft:ocean gives
     * se:crater_edge, and se:dunes gives null.
     */
    private static ResourceLocation getReplacementBiome(
            ResourceLocation oldBiome
    ) {

        // Already modified
        if ("se".equals(oldBiome.getNamespace())) {
            // Checking the namespace first makes the conversion idempotent, so a chunk already
            // converted is never remapped.
            return null;
        }

        // =========================
        // Overworld
        // =========================

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace("plains")
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "safeshallows"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace("desert")
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "kelpforest"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace("badlands")
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "grassyplateaus"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace("taiga")
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "dunes"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace("beach")
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "mushroomforest"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace("meadow")
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "crashzone"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace(
                        "cherry_grove"
                )
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "grandreef"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace(
                        "pale_garden"
                )
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "sparsereef"
            );
        }


// =========================
// End
// =========================

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace(
                        "end_highlands"
                )
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "seatraderspath"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace(
                        "end_midlands"
                )
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "cragfield"
            );
        }


// =========================
// Nether
// =========================

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace(
                        "nether_wastes"
                )
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "floatingisland"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace(
                        "soul_sand_valley"
                )
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "mountains"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace(
                        "crimson_forest"
                )
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "bulbzone"
            );
        }


// =========================
// Overworld peaks and shore
// =========================

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace(
                        "stony_peaks"
                )
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "underwaterislands"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace(
                        "jagged_peaks"
                )
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "mountainisland"
            );
        }

        if (oldBiome.equals(
                ResourceLocation.withDefaultNamespace(
                        "stony_shore"
                )
        )) {
            return ResourceLocation.fromNamespaceAndPath(
                    "se",
                    "bloodkelpzone"
            );
        }


// =========================
// Fallback
// =========================

        return ResourceLocation.fromNamespaceAndPath(
                "se",
                "crater_edge"
        );
    }

}
