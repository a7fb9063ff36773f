/*
 * Uses each bonemeal item on a block and checks what grows in the biome there, and whether the
 * item stack was used up. Growth is measured by counting matching blocks on one layer of a 63 by
 * 63 square around the origin.
 */
package net.mcreator.se.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import net.mcreator.se.init.SeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Job 2: the three bonemeals grow the plants and structures of the biome they are used in. */
class BonemealTest {
    /**
     * Scans the square from -31 to 31 in x and z at height y, 3969 positions, and counts the
     * blocks whose type is in the set.
     */
    private static int count(ServerLevel level, int y, Set<Block> blocks) {
        int n = 0;
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(-31, y, -31), new BlockPos(31, y, 31)))
            if (blocks.contains(level.getBlockState(p).getBlock())) n++;
        return n;
    }

    /**
     * Reads the stack count in the first player's main hand; once the stack is used up the count
     * is 0.
     */
    private static int held(MinecraftServer server) {
        return server.getPlayerList().getPlayers().get(0).getMainHandItem().getCount();
    }

    @Test
    void superBonemealGrowsTheGrassyPlateausAndTheKelpForest() {
        MinecraftServer server = Main.startServer(null);
        // The biome box, x and z from -32 to 32 and y from 48 to 52, covers both the block used at
        // y 49 and the counted layer at y 50.
        Main.handleLine(server, "/fillbiome -32 48 -32 32 52 32 se:grassyplateaus");
        Main.handleLine(server, "/give @s se:super_bonemeal 2");
        Main.handleLine(server, "useon 0 49 0");
        ServerLevel level = server.overworld();
        assertTrue(count(level, 50, Set.of(SeModBlocks.BLOOD_GRASS.get())) > 0);
        assertTrue(count(level, 50, Set.of(SeModBlocks.GRASSY_PLATEAU_STONE.get())) > 0, "the stone structures");
        // The same spot is changed to kelp forest, so the second bonemeal grows that biome's
        // plants on the same layer.
        Main.handleLine(server, "/fillbiome -32 48 -32 32 52 32 se:kelpforest");
        Main.handleLine(server, "useon 0 49 0");
        assertTrue(count(level, 50, Set.of(SeModBlocks.CREEPVINE_STEM_BASE.get())) > 0);
        assertTrue(count(level, 50, Set.of(Blocks.SEAGRASS)) > 0, "the seagrass patches");
        // Two bonemeals were given and both were spent, which leaves 0.
        assertEquals(0, held(server));
    }

    @Test
    void superBonemealOutsideItsBiomesIsNotUsedUp() {
        MinecraftServer server = Main.startServer(null);
        Main.handleLine(server, "/give @s se:super_bonemeal 2");
        Main.handleLine(server, "useon 0 49 0");
        // Outside its biomes the use does nothing, so both bonemeals stay in hand.
        assertEquals(2, held(server));
    }

    @Test
    void sectorZeroBonemealGrowsTheGlacialForestOnLand() {
        MinecraftServer server = Main.startServer(null);
        // The stone layer at y 62 gives the land bonemeal a surface, and the plants are counted
        // one block above it, at y 63.
        Main.handleLine(server, "/fill -32 62 -32 32 62 32 minecraft:stone");
        Main.handleLine(server, "/fillbiome -32 60 -32 32 64 32 se:glacial_forest");
        Main.handleLine(server, "/give @s se:sector_zero_plant_bonemeal");
        Main.handleLine(server, "useon 0 62 0");
        ServerLevel level = server.overworld();
        assertTrue(count(level, 63, Set.of(SeModBlocks.FROSTED_GRASS.get(), SeModBlocks.FROST_VASE_PLANT.get())) > 0);
        assertTrue(count(level, 63, Set.of(SeModBlocks.FROSTED_ACACIA_LOG.get())) > 0);
        assertEquals(0, held(server));
    }

    @Test
    void aquaticBonemealGrowsSeagrassAndKelpOnTheSeaFloor() {
        MinecraftServer server = Main.startServer(null);
        Main.handleLine(server, "/give @s se:aquatic_bone_meal");
        Main.handleLine(server, "useon 0 49 0");
        // Any of the four seagrass and kelp blocks counts as growth.
        assertTrue(count(server.overworld(), 50, Set.of(Blocks.SEAGRASS, Blocks.TALL_SEAGRASS, Blocks.KELP, Blocks.KELP_PLANT)) > 0);
        assertEquals(0, held(server));
    }
}
