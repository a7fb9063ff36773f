/*
 * On the server, this finds the biome at the entity's block and maps it to an se biome. It then
 * rewrites that biome to the replacement across the entity's whole chunk using fillbiome commands
 * in 64-block vertical slices. Cells holding other biomes are left as they are, and biomes in the
 * se namespace are never changed.
 */
package net.mcreator.se.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;

public class PlayerBiomeTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (world == null || entity == null) {
			return;
		}
		if (!(world instanceof ServerLevel level)) {
			return;
		}

		BlockPos pos = entity.blockPosition();

		Holder<Biome> currentBiome = level.getBiome(pos);
		// A biome with no registry key gives null here and ends the procedure.
		ResourceLocation currentBiomeId = currentBiome.unwrapKey()
				.map(key -> key.location())
				.orElse(null);

		if (currentBiomeId == null) {
			return;
		}

		// Null means the biome is already an se biome. This also stops repeated rewrites once the
		// cells under the player have been converted.
		ResourceLocation replacement = getReplacementBiome(currentBiomeId);
		if (replacement == null) {
			return;
		}

		// The bounds span the full 16x16 chunk that contains the entity, not only its block.
		ChunkPos chunkPos = level.getChunkAt(pos).getPos();

		int minX = chunkPos.getMinBlockX();
		int minZ = chunkPos.getMinBlockZ();
		int maxX = chunkPos.getMaxBlockX();
		int maxZ = chunkPos.getMaxBlockZ();

		MinecraftServer server = level.getServer();
		if (server == null) {
			return;
		}

		int bottomY = level.getMinY();
		// topY is exclusive; getMaxY is the highest block Y, so adding 1 lets the loop include it.
		int topY = level.getMaxY() + 1;

		// Fill the chunk in 64-block vertical slices instead of one large command.
		for (int minY = bottomY; minY < topY; minY += 64) {
			// Example for a level spanning Y -64 to 320: the slices are -64..-1, 0..63, and so on
			// up to 256..319, then 320..320, which is seven commands.
			int maxY = Math.min(minY + 63, topY - 1);

			// The replace filter limits the change to cells that hold the current biome id.
			String command = String.format(
					"fillbiome %d %d %d %d %d %d %s replace %s",
					minX, minY, minZ,
					maxX, maxY, maxZ,
					replacement,
					currentBiomeId
			);

			// Runs as the server in this level with output suppressed, so the command sends no
			// feedback.
			server.getCommands().performPrefixedCommand(
					server.createCommandSourceStack().withLevel(level).withSuppressedOutput(),
					command
			);
		}
	}

	/**
	 * Exact matches are checked in order. Any id not listed, outside the se namespace, falls back
	 * to se:crater_edge.
	 */
	private static ResourceLocation getReplacementBiome(ResourceLocation id) {
		// Do not replace the mod's own biomes.
		if ("se".equals(id.getNamespace())) {
			return null;
		}

		// Overworld biomes.
		if (id.equals(ResourceLocation.withDefaultNamespace("plains"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "safeshallows");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("desert"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "kelpforest");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("badlands"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "grassyplateaus");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("taiga"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "dunes");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("beach"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "mushroomforest");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("meadow"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "crashzone");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("cherry_grove"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "grandreef");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("pale_garden"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "sparsereef");
		}

		// End biomes.
		if (id.equals(ResourceLocation.withDefaultNamespace("end_highlands"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "seatraderspath");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("end_midlands"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "cragfield");
		}

		// Nether biomes.
		if (id.equals(ResourceLocation.withDefaultNamespace("nether_wastes"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "floatingisland");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("soul_sand_valley"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "mountains");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("crimson_forest"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "bulbzone");
		}

		// Peak and shore biomes.
		if (id.equals(ResourceLocation.withDefaultNamespace("stony_peaks"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "underwaterislands");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("jagged_peaks"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "mountainisland");
		}

		if (id.equals(ResourceLocation.withDefaultNamespace("stony_shore"))) {
			return ResourceLocation.fromNamespaceAndPath("se", "bloodkelpzone");
		}

		// Fallback for any other biome.
		return ResourceLocation.fromNamespaceAndPath("se", "crater_edge");
	}
}
