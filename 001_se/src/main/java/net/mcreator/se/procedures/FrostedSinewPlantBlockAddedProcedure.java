/*
 * Replaces a just-placed plant block with one of six se structures, fs1 to fs6, chosen by a
 * weighted roll. The structure is randomly rotated and mirrored, and shifted by half its rotated
 * footprint so it spreads around the block's position.
 */
package net.mcreator.se.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class FrostedSinewPlantBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel serverworld) {
			BlockPos pos = BlockPos.containing(x, y, z);

			// The trigger block is removed before the structure is placed, so it does not remain
			// inside it.
			serverworld.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);

			// roll is 0..32. fs1, fs2 and fs3 each take 5 of 33 values; fs4, fs5 and fs6 each take
			// 6.
			int roll = serverworld.random.nextInt(33);

			String structure;

			if (roll < 5) {
				structure = "fs1";
			} else if (roll < 10) {
				structure = "fs2";
			} else if (roll < 15) {
				structure = "fs3";
			} else if (roll < 21) {
				structure = "fs4";
			} else if (roll < 27) {
				structure = "fs5";
			} else {
				structure = "fs6";
			}

			StructureTemplate template = serverworld.getStructureManager()
					.getOrCreate(ResourceLocation.fromNamespaceAndPath("se", structure));

			if (template != null) {
				Rotation rotation = Rotation.getRandom(serverworld.random);
				// Indexing the first two enum constants yields NONE or LEFT_RIGHT, so FRONT_BACK
				// never occurs.
				Mirror mirror = Mirror.values()[serverworld.random.nextInt(2)];

				Vec3i size = template.getSize();

				int width = size.getX();
				int depth = size.getZ();

				// A quarter turn swaps the footprint's x and z extents. The offset below must use
				// the rotated sizes.
				if (rotation == Rotation.CLOCKWISE_90
						|| rotation == Rotation.COUNTERCLOCKWISE_90) {
					int temp = width;
					width = depth;
					depth = temp;
				}

				// Shifts back by half the footprint, minus one, then divided by two. Width 5 gives
				// -2, width 4 gives -1, and width 1 gives 0.
				// Rotation and mirroring turn the template about its origin, so the far corner may
				// land at negative x or z. That extent is added back before centring.
				BlockPos far = StructureTemplate.transform(
						new BlockPos(size.getX() - 1, 0, size.getZ() - 1), mirror, rotation, BlockPos.ZERO);
				BlockPos placementPos = pos.offset(
						-Math.min(0, far.getX()) - (width - 1) / 2,
						0,
						-Math.min(0, far.getZ()) - (depth - 1) / 2
				);

				StructurePlaceSettings settings = new StructurePlaceSettings()
						.setRotation(rotation)
						.setMirror(mirror)
						.setIgnoreEntities(false);

				template.placeInWorld(
						serverworld,
						placementPos,
						placementPos,
						settings,
						serverworld.random,
						3
				);
			}
		}
	}
}
