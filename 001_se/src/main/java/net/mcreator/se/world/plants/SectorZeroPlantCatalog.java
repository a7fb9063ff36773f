/*
 * Holds the plant and structure descriptors for one area, plus records that pair each one with an
 * integer weight. Blocks are kept as Suppliers, so registered blocks are resolved only when get is
 * called, and vanilla blocks fit the same shape through lambdas. Structures are identified only by
 * resource locations in the "se" namespace.
 */
package net.mcreator.se.world.plants;

import java.util.function.Supplier;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class SectorZeroPlantCatalog {
    private SectorZeroPlantCatalog() {
    }

    /**
     * The Supplier is not called here. The block is looked up each time a reader calls get.
     */
    public record PlantEntry(Supplier<? extends Block> block) {
    }

    /**
     * The weight is a plain int with no bounds check; how it is used depends on the reader.
     */
    public record PlantSpawn(PlantEntry plant, int weight) {
    }

    public record StructureEntry(ResourceLocation structure) {
    }

    public record StructureSpawn(StructureEntry structure, int weight) {
    }

    public static final PlantEntry FROST_VASE_PLANT = new PlantEntry(SeModBlocks.FROST_VASE_PLANT);
    public static final PlantEntry FROSTED_GRASS = new PlantEntry(SeModBlocks.FROSTED_GRASS);
    public static final PlantEntry FEVERED_PEPPER_TREE = new PlantEntry(SeModBlocks.FEVERED_PEPPER_TREE);
    public static final PlantEntry THERMAL_LILY = new PlantEntry(SeModBlocks.THERMAL_LILY);
    /**
     * Vanilla blocks are wrapped in a lambda so they match the Supplier shape of the registered
     * entries.
     */
    public static final PlantEntry GRASS = new PlantEntry(() -> Blocks.SHORT_GRASS);
    public static final PlantEntry VIOLET_SNOWCONE = new PlantEntry(SeModBlocks.VIOLET_SNOWCONE);
    public static final PlantEntry FROSTED_SINEW_PLANT = new PlantEntry(SeModBlocks.FROSTED_SINEW_PLANT);
    public static final PlantEntry HONEYCOMB_FUNGUS = new PlantEntry(SeModBlocks.HONEYCOMB_FUNGUS);
    public static final PlantEntry TALL_GRASS = new PlantEntry(() -> Blocks.TALL_GRASS);

    /**
     * Only the identifier is stored. Nothing here checks that a structure with this path exists
     * when the constant is created.
     */
    public static final StructureEntry FROSTED_SINEW_1 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "fs1"));
    public static final StructureEntry FROSTED_SINEW_2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "fs2"));
    public static final StructureEntry FROSTED_SINEW_3 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "fs3"));
    public static final StructureEntry FROSTED_SINEW_4 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "fs4"));
    public static final StructureEntry FROSTED_SINEW_5 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "fs5"));
    public static final StructureEntry FROSTED_SINEW_6 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "fs6"));
    public static final StructureEntry FROSTED_ACACIA = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "fa"));
}
