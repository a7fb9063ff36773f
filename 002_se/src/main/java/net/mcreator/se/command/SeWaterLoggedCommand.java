/*
 * Adds an operator command that scans loaded chunks in a circle around the command source and sets
 * WATERLOGGED to true on the listed plant blocks that sit in the grassy plateaus biome at or below
 * height 100. registerCommand wires the literal, with an optional radius, into fixWaterlogging.
 * That method walks chunk by chunk, then column by column inside the circle, then up every Y to
 * the cap, and tallies each outcome. isGrassyPlateausPlant and isGrassyPlateausBiome filter each
 * position in that order, and the tallies go back to the source when the scan ends.
 */
package net.mcreator.se.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SeWaterLoggedCommand {

	/**
	 * Used when the command is run without an argument; the argument itself is limited to
	 * 1..MAX_RADIUS by the integer argument type, so radiusSquared never exceeds 65536.
	 */
	private static final int DEFAULT_RADIUS = 128;
	private static final int MAX_RADIUS = 256;
	/**
	 * Upper Y bound of the scan; blocks above it are never inspected, even inside the biome.
	 */
	private static final int SEA_LEVEL = 100;
	private static final ResourceLocation GRASSY_PLATEAUS = ResourceLocation.fromNamespaceAndPath("se", "grassyplateaus");

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Permission level 4 limits the command to the highest operator level; both the bare form
		// and the radius form end in fixWaterlogging.
		event.getDispatcher().register(
				Commands.literal("sewaterlogged")
						.requires(source -> source.hasPermission(4))
						.executes(context -> fixWaterlogging(context.getSource(), DEFAULT_RADIUS))
						.then(Commands.argument("radius", IntegerArgumentType.integer(1, MAX_RADIUS))
								.executes(context -> fixWaterlogging(context.getSource(), IntegerArgumentType.getInteger(context, "radius")))));
	}

	private static int fixWaterlogging(CommandSourceStack source, int radius) {
		ServerLevel level = source.getLevel();
		BlockPos center = BlockPos.containing(source.getPosition());
		int radiusSquared = radius * radius;

		// floorDiv keeps negative coordinates in the right chunk: with center x = -5 and radius
		// 128, -133 maps to chunk -9 rather than -8.
		int minChunkX = Math.floorDiv(center.getX() - radius, 16);
		int maxChunkX = Math.floorDiv(center.getX() + radius, 16);
		int minChunkZ = Math.floorDiv(center.getZ() - radius, 16);
		int maxChunkZ = Math.floorDiv(center.getZ() + radius, 16);
		int minY = level.getMinY();
		// The top is clamped to one below the level's max, so the loop stays inside the build
		// height when that is lower than SEA_LEVEL.
		int maxY = Math.min(SEA_LEVEL, level.getMaxY() - 1);

		int scannedChunks = 0;
		int unloadedChunks = 0;
		int matchingPlants = 0;
		int fixedPlants = 0;
		int alreadyWaterlogged = 0;
		int unsupportedPlants = 0;
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

		for (int chunkX = minChunkX; chunkX <= maxChunkX; chunkX++) {
			for (int chunkZ = minChunkZ; chunkZ <= maxChunkZ; chunkZ++) {
				// Only chunks that are already loaded are read; unloaded ones are counted and
				// skipped, so running the command again after they load can find more plants.
				if (!level.hasChunk(chunkX, chunkZ)) {
					unloadedChunks++;
					continue;
				}

				LevelChunk chunk = level.getChunk(chunkX, chunkZ);
				scannedChunks++;
				// The circle's bounding square is clipped to this chunk's 16x16 columns, so
				// columns outside the square are never visited.
				int startX = Math.max(chunkX << 4, center.getX() - radius);
				int endX = Math.min((chunkX << 4) + 15, center.getX() + radius);
				int startZ = Math.max(chunkZ << 4, center.getZ() - radius);
				int endZ = Math.min((chunkZ << 4) + 15, center.getZ() + radius);

				for (int x = startX; x <= endX; x++) {
					int dx = x - center.getX();
					for (int z = startZ; z <= endZ; z++) {
						int dz = z - center.getZ();
						// Keeps only columns inside the circle: with radius 128, a column at dx =
						// 100, dz = 90 has distance squared 18100, which is above 16384, so it is
						// skipped.
						if (dx * dx + dz * dz > radiusSquared)
							continue;

						for (int y = minY; y <= maxY; y++) {
							mutablePos.set(x, y, z);
							BlockState state = chunk.getBlockState(mutablePos);
							// The block check runs first, so the biome is looked up only at
							// positions that already hold one of the plants.
							if (!isGrassyPlateausPlant(state))
								continue;
							if (!isGrassyPlateausBiome(level, mutablePos))
								continue;
							matchingPlants++;

							// Each matching plant lands in exactly one of three tallies, so
							// matchingPlants equals unsupported plus already waterlogged plus
							// fixed.
							if (!state.hasProperty(BlockStateProperties.WATERLOGGED)) {
								unsupportedPlants++;
							} else if (state.getValue(BlockStateProperties.WATERLOGGED)) {
								alreadyWaterlogged++;
							} else {
								BlockState fixedState = state.setValue(BlockStateProperties.WATERLOGGED, true);
								level.setBlock(mutablePos, fixedState, Block.UPDATE_ALL);
								// Schedules a water tick one tick later so the fluid in the newly
								// waterlogged block gets updated.
								level.scheduleTick(mutablePos, Fluids.WATER, 1);
								fixedPlants++;
							}
						}
					}
				}
			}
		}

		// The counters are copied here because the message lambda can only capture effectively
		// final locals.
		int resultScannedChunks = scannedChunks;
		int resultUnloadedChunks = unloadedChunks;
		int resultMatchingPlants = matchingPlants;
		int resultFixedPlants = fixedPlants;
		int resultAlreadyWaterlogged = alreadyWaterlogged;
		int resultUnsupportedPlants = unsupportedPlants;
		int resultRadius = radius;
		// The true flag also broadcasts the summary to other operators.
		source.sendSuccess(() -> Component.literal("Grassy Plateaus waterlogging complete!\n"
				+ "Radius: " + resultRadius + "\n"
				+ "Loaded chunks scanned: " + resultScannedChunks + "\n"
				+ "Unloaded chunks skipped: " + resultUnloadedChunks + "\n"
				+ "Plants found: " + resultMatchingPlants + "\n"
				+ "Plants waterlogged: " + resultFixedPlants + "\n"
				+ "Already waterlogged: " + resultAlreadyWaterlogged + "\n"
				+ "Missing WATERLOGGED property: " + resultUnsupportedPlants), true);

		// The command reports a result of at least 1 even when nothing was changed.
		return Math.max(1, fixedPlants);
	}

	private static boolean isGrassyPlateausPlant(BlockState state) {
		Block block = state.getBlock();
		return block == SeModBlocks.BLOOD_GRASS.get()
				|| block == SeModBlocks.REDWORT.get()
				|| block == SeModBlocks.FURLED_PAPYRUS.get()
				|| block == SeModBlocks.TIGER_PLANT.get()
				|| block == SeModBlocks.EARTHEN_CORAL_TUBES.get()
				|| block == SeModBlocks.JORDIS_TUNG.get()
				|| block == SeModBlocks.VIOLET_BEAU.get()
				|| block == SeModBlocks.VIOLET_BEAU_TOP.get();
	}

	private static boolean isGrassyPlateausBiome(ServerLevel level, BlockPos pos) {
		// A biome that has no registry key counts as not matching.
		return level.getBiome(pos).unwrapKey().map(key -> key.location().equals(GRASSY_PLATEAUS)).orElse(false);
	}
}
