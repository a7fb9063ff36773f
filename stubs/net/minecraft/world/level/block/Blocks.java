/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.block;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/** The vanilla blocks the mod names. */
public class Blocks {
    public static final Block AIR = register("air", AirBlock::new, p().air().noCollission().noLootTable().replaceable());
    public static final Block VOID_AIR = register("void_air", AirBlock::new, p().air().noCollission().noLootTable().replaceable());
    public static final Block CAVE_AIR = register("cave_air", AirBlock::new, p().air().noCollission().noLootTable().replaceable());
    public static final Block WATER = register("water", props -> new LiquidBlock(Fluids.WATER, props), p().noLootTable().strength(100.0F));
    public static final Block BEDROCK = register("bedrock", Block::new, p().strength(-1.0F, 3600000.0F).noLootTable());
    public static final Block KELP = register("kelp", KelpBlock::new, p().noCollission().randomTicks().instabreak());
    public static final Block KELP_PLANT = register("kelp_plant", WaterloggedPlantBlock::new, p().instabreak());
    public static final Block SEAGRASS = register("seagrass", WaterloggedPlantBlock::new, p().instabreak());
    public static final Block TALL_SEAGRASS = register("tall_seagrass", TallSeagrass::new, p().noCollission().instabreak().replaceable());
    public static final Block SHORT_GRASS = register("short_grass", BushBlock::new, p().noCollission().instabreak().replaceable());
    public static final Block TALL_GRASS = register("tall_grass", DoublePlantBlock::new, p().noCollission().instabreak().replaceable());
    public static final Block SNOW = register("snow", SnowLayer::new, p().strength(0.1F).replaceable());
    public static final Block LIGHT = register("light", LightBlock::new, p().noCollission().noLootTable().replaceable().strength(-1.0F, 3600000.8F));
    /**
     * Every block from here to the end of the list gets hardness 1.5 and resistance 6.0 in this
     * stub, while vanilla gives each block its own values, such as hardness 0.5 for dirt and 50
     * for obsidian.
     */
    public static final Block ACACIA_PLANKS = register("acacia_planks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block ANDESITE = register("andesite", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BIRCH_PLANKS = register("birch_planks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BLACK_STAINED_GLASS = register("black_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BLACK_TERRACOTTA = register("black_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BLACK_WOOL = register("black_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BLUE_ICE = register("blue_ice", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BLUE_STAINED_GLASS = register("blue_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BLUE_TERRACOTTA = register("blue_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BLUE_WOOL = register("blue_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BROWN_STAINED_GLASS = register("brown_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BROWN_TERRACOTTA = register("brown_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block BROWN_WOOL = register("brown_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block CHISELED_STONE_BRICKS = register("chiseled_stone_bricks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block COAL_BLOCK = register("coal_block", Block::new, p().strength(1.5F, 6.0F));
    public static final Block COARSE_DIRT = register("coarse_dirt", Block::new, p().strength(1.5F, 6.0F));
    public static final Block COBBLESTONE = register("cobblestone", Block::new, p().strength(1.5F, 6.0F));
    public static final Block CRACKED_STONE_BRICKS = register("cracked_stone_bricks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block CYAN_STAINED_GLASS = register("cyan_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block CYAN_TERRACOTTA = register("cyan_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block CYAN_WOOL = register("cyan_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block DARK_OAK_PLANKS = register("dark_oak_planks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block DIORITE = register("diorite", Block::new, p().strength(1.5F, 6.0F));
    public static final Block DIRT = register("dirt", Block::new, p().strength(1.5F, 6.0F));
    /**
     * This is a plain Block here, so it has no AGE and does not melt, unlike vanilla frosted ice.
     */
    public static final Block FROSTED_ICE = register("frosted_ice", Block::new, p().strength(1.5F, 6.0F));
    /**
     * No light level is set here, unlike vanilla, where glowstone gives off light level 15.
     */
    public static final Block GLOWSTONE = register("glowstone", Block::new, p().strength(1.5F, 6.0F));
    public static final Block GRANITE = register("granite", Block::new, p().strength(1.5F, 6.0F));
    /**
     * This is a plain Block here, while vanilla uses its own grass block class, which has a snowy
     * state and spreads to dirt.
     */
    public static final Block GRASS_BLOCK = register("grass_block", Block::new, p().strength(1.5F, 6.0F));
    /**
     * This is a plain Block here, while vanilla gravel is a falling block.
     */
    public static final Block GRAVEL = register("gravel", Block::new, p().strength(1.5F, 6.0F));
    public static final Block GRAY_STAINED_GLASS = register("gray_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block GRAY_TERRACOTTA = register("gray_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block GRAY_WOOL = register("gray_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block GREEN_STAINED_GLASS = register("green_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block GREEN_TERRACOTTA = register("green_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block GREEN_WOOL = register("green_wool", Block::new, p().strength(1.5F, 6.0F));
    /**
     * No friction is set here or on packed ice and blue ice, while vanilla gives ice and packed
     * ice 0.98 and blue ice 0.989, which makes them slippery.
     */
    public static final Block ICE = register("ice", Block::new, p().strength(1.5F, 6.0F));
    public static final Block JUNGLE_PLANKS = register("jungle_planks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block LAPIS_BLOCK = register("lapis_block", Block::new, p().strength(1.5F, 6.0F));
    public static final Block LIGHT_BLUE_STAINED_GLASS = register("light_blue_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block LIGHT_BLUE_TERRACOTTA = register("light_blue_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block LIGHT_BLUE_WOOL = register("light_blue_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block LIGHT_GRAY_STAINED_GLASS = register("light_gray_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block LIGHT_GRAY_TERRACOTTA = register("light_gray_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block LIGHT_GRAY_WOOL = register("light_gray_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block LIME_STAINED_GLASS = register("lime_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block LIME_TERRACOTTA = register("lime_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block LIME_WOOL = register("lime_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block MAGENTA_STAINED_GLASS = register("magenta_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block MAGENTA_TERRACOTTA = register("magenta_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block MAGENTA_WOOL = register("magenta_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block MOSSY_STONE_BRICKS = register("mossy_stone_bricks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block MOSS_BLOCK = register("moss_block", Block::new, p().strength(1.5F, 6.0F));
    public static final Block NETHER_BRICKS = register("nether_bricks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block OAK_PLANKS = register("oak_planks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block OBSIDIAN = register("obsidian", Block::new, p().strength(1.5F, 6.0F));
    public static final Block ORANGE_STAINED_GLASS = register("orange_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block ORANGE_TERRACOTTA = register("orange_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block ORANGE_WOOL = register("orange_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block PACKED_ICE = register("packed_ice", Block::new, p().strength(1.5F, 6.0F));
    public static final Block PINK_STAINED_GLASS = register("pink_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block PINK_TERRACOTTA = register("pink_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block PINK_WOOL = register("pink_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block POLISHED_ANDESITE = register("polished_andesite", Block::new, p().strength(1.5F, 6.0F));
    public static final Block POLISHED_DIORITE = register("polished_diorite", Block::new, p().strength(1.5F, 6.0F));
    public static final Block POLISHED_GRANITE = register("polished_granite", Block::new, p().strength(1.5F, 6.0F));
    public static final Block PURPLE_STAINED_GLASS = register("purple_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block PURPLE_TERRACOTTA = register("purple_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block PURPLE_WOOL = register("purple_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block QUARTZ_BLOCK = register("quartz_block", Block::new, p().strength(1.5F, 6.0F));
    public static final Block REDSTONE_BLOCK = register("redstone_block", Block::new, p().strength(1.5F, 6.0F));
    public static final Block RED_STAINED_GLASS = register("red_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block RED_TERRACOTTA = register("red_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block RED_WOOL = register("red_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block ROOTED_DIRT = register("rooted_dirt", Block::new, p().strength(1.5F, 6.0F));
    /**
     * This is a plain Block here, while vanilla sand is a falling block.
     */
    public static final Block SAND = register("sand", Block::new, p().strength(1.5F, 6.0F));
    /**
     * No light level is set here, unlike vanilla, where the sea lantern gives off light level 15.
     */
    public static final Block SEA_LANTERN = register("sea_lantern", Block::new, p().strength(1.5F, 6.0F));
    public static final Block SPRUCE_PLANKS = register("spruce_planks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block STONE = register("stone", Block::new, p().strength(1.5F, 6.0F));
    public static final Block STONE_BRICKS = register("stone_bricks", Block::new, p().strength(1.5F, 6.0F));
    public static final Block WHITE_CONCRETE = register("white_concrete", Block::new, p().strength(1.5F, 6.0F));
    public static final Block WHITE_STAINED_GLASS = register("white_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block WHITE_TERRACOTTA = register("white_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block WHITE_WOOL = register("white_wool", Block::new, p().strength(1.5F, 6.0F));
    public static final Block YELLOW_STAINED_GLASS = register("yellow_stained_glass", Block::new, p().strength(1.5F, 6.0F));
    public static final Block YELLOW_TERRACOTTA = register("yellow_terracotta", Block::new, p().strength(1.5F, 6.0F));
    public static final Block YELLOW_WOOL = register("yellow_wool", Block::new, p().strength(1.5F, 6.0F));

    private static BlockBehaviour.Properties p() {
        return BlockBehaviour.Properties.of();
    }

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key.location(), factory.apply(properties.setId(key)));
    }

    /** Seagrass two blocks tall, always in water. */
    static class TallSeagrass extends DoublePlantBlock {
        TallSeagrass(BlockBehaviour.Properties properties) {
            super(properties);
        }

        @Override
        protected FluidState getFluidState(BlockState state) {
            return Fluids.WATER.getSource(false);
        }
    }

    /** Snow in layers of 1 to 8. */
    static class SnowLayer extends Block {
        SnowLayer(BlockBehaviour.Properties properties) {
            super(properties);
            registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.LAYERS, 1));
        }

        /**
         * Only LAYERS is added here, while vanilla snow also takes its height and whether it can
         * be replaced from the layer count.
         */
        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(BlockStateProperties.LAYERS);
        }
    }

    /** The invisible light source block, with its level. */
    static class LightBlock extends Block {
        /**
         * Vanilla's light block also has WATERLOGGED and can hold water, but this stub has only
         * LEVEL.
         */
        LightBlock(BlockBehaviour.Properties properties) {
            super(properties.lightLevel(s -> s.getValue(BlockStateProperties.LEVEL)));
            registerDefaultState(stateDefinition.any().setValue(BlockStateProperties.LEVEL, 15));
        }

        @Override
        protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
            builder.add(BlockStateProperties.LEVEL);
        }

        @Override
        protected RenderShape getRenderShape(BlockState state) {
            return RenderShape.INVISIBLE;
        }
    }
}
