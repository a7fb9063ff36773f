/*
 * Registers the operator-only /semodifysectorzero area command, which replaces biomes in a square
 * of chunks around the calling player. executeArea samples one biome per chunk and skips chunks
 * already in the se namespace. It maps every other biome through getReplacementBiome, and
 * fillChunk then runs vanilla fillbiome commands over the whole column of that chunk. A summary of
 * the converted and skipped counts is sent at the end.
 */
package net.mcreator.se.command;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SeModifySectorZeroCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("semodifysectorzero")
				.requires(source -> source.hasPermission(4))
				.then(Commands.literal("area").executes(context -> {
					return executeArea(context.getSource());
				})));
	}

	private static int executeArea(CommandSourceStack source) {
		try {
			// getPlayerOrException throws when the source is not a player, such as the console;
			// the catch below turns that into a return of 0 with a stack trace and a failure
			// message.
			ServerPlayer player = source.getPlayerOrException();
			ServerLevel level = player.level();
			int centerX = player.chunkPosition().x;
			int centerZ = player.chunkPosition().z;
			// A radius of 16 chunks gives a 33 by 33 square, so up to 1089 chunks, each needing
			// seven fillbiome commands, are handled within this single call.
			int radius = 16;
			int replacedCount = 0;
			int skippedCount = 0;

			for (int x = centerX - radius; x <= centerX + radius; x++) {
				for (int z = centerZ - radius; z <= centerZ + radius; z++) {
					ChunkPos chunkPos = new ChunkPos(x, z);
					// Only the chunk's middle column at y 64 is sampled, so that one point decides
					// the whole chunk, and a chunk with mixed biomes becomes entirely one biome.
					BlockPos sampleBlockPos = new BlockPos(chunkPos.getMiddleBlockX(), 64, chunkPos.getMiddleBlockZ());
					Holder<Biome> biome = level.getBiome(sampleBlockPos);
					ResourceLocation currentBiome = biome.unwrapKey().map(ResourceKey::location).orElse(null);
					// A biome holder that has no registry key is left alone and counted in neither
					// total.
					if (currentBiome == null) {
						continue;
					}
					// Chunks already in the se namespace are skipped, so a rerun does not convert
					// them again; these are the only chunks the skipped count reports.
					if ("se".equals(currentBiome.getNamespace())) {
						skippedCount++;
						continue;
					}
					ResourceLocation replacement = getReplacementBiome(currentBiome);
					if (replacement == null || !level.getChunkSource().hasChunk(x, z)) {
						continue;
					}
					fillChunk(source.getServer(), level, chunkPos, replacement.toString());
					replacedCount++;
				}
			}

			// The counters are copied into effectively final locals because the message supplier
			// is a lambda and cannot capture variables that change.
			int finalReplacedCount = replacedCount;
			int finalSkippedCount = skippedCount;
			source.sendSuccess(() -> Component.literal("Converted " + finalReplacedCount + " chunks. Skipped "
					+ finalSkippedCount + " existing Sector Zero chunks."), true);
			return 1;
		} catch (Exception e) {
			e.printStackTrace();
			source.sendFailure(Component.literal(String.valueOf(e.getMessage())));
			return 0;
		}
	}

	private static void fillChunk(MinecraftServer server, ServerLevel level, ChunkPos chunk, String biome) {
		int x1 = chunk.getMinBlockX();
		int z1 = chunk.getMinBlockZ();
		int x2 = chunk.getMaxBlockX();
		int z2 = chunk.getMaxBlockZ();
		int yLevel = -128;
		// Fill in 64-block vertical slices from y -128 up to y 319
		for (int i = 0; i <= 6; i++) {
			int min = yLevel + (i * 64);
			// Each pass covers 64 blocks: i = 0 fills -128 to -65 and i = 6 fills 256 to 319,
			// where Math.min caps the top.
			int max = Math.min(min + 63, 319);
			String command = String.format(
					"fillbiome %d %d %d %d %d %d %s",
					x1, min, z1, x2, max, z2, biome);

			// Runs under the server's own command source with output suppressed, so the per-slice
			// fillbiome feedback is not shown and parsing uses the biome id's string form.
			server.getCommands().performPrefixedCommand(
					server.createCommandSourceStack().withLevel(level).withSuppressedOutput(),
					command);
		}
	}

	/**
	 * Maps vanilla biome ids to se biomes by exact match, checked in order. Any unlisted id,
	 * including those from other namespaces, falls through to se:world_edge, so every biome gets a
	 * replacement.
	 */
	private static ResourceLocation getReplacementBiome(ResourceLocation currentBiome) {
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("basalt_deltas"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "world_edge");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("ice_spikes"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "arctic_spires");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("snowy_plains"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "glacial_bay");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("jagged_peaks"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "glacial_basin");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("river"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "glacial_basin_underwater");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("ocean"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "west_arctic");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("end_highlands"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "sparse_arctic");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("plains"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "arctic_kelp_forest");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("mushroom_fields"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "twisty_bridges");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("frozen_peaks"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "outpost_zero");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("nether_wastes"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "thermal_spires");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("snowy_slopes"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "delta_island");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("cherry_grove"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "purple_vents");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("bamboo_jungle"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "tree_spires");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("swamp"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "lilypad_islands");
		}
		if (currentBiome.equals(ResourceLocation.withDefaultNamespace("warped_forest"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "east_arctic");
		}
		return ResourceLocation.fromNamespaceAndPath("se", "world_edge");
	}
}
