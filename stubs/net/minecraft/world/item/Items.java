/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

/** The vanilla items the mod names. */
public class Items {
    public static final Item AIR = register("air", p -> new BlockItem(Blocks.AIR, p), new Item.Properties());
    public static final Item BONE_MEAL = register("bone_meal", BoneMealItem::new, new Item.Properties());
    public static final Item BUCKET = register("bucket", p -> new BucketItem(Fluids.EMPTY, p), new Item.Properties().stacksTo(16));
    public static final Item WATER_BUCKET = register("water_bucket", p -> new BucketItem(Fluids.WATER, p), new Item.Properties().stacksTo(1).craftRemainder(BUCKET));
    public static final Item COD = register("cod", Item::new, new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1F).build()));
    public static final Item CRAFTING_TABLE = register("crafting_table", Item::new, new Item.Properties());
    public static final Item FIREWORK_ROCKET = register("firework_rocket", Item::new, new Item.Properties());
    public static final Item IRON_INGOT = register("iron_ingot", Item::new, new Item.Properties());
    /**
     * Unlike the game's chestplate, this one is built with durability only, not humanoidArmor, so
     * it has no equippable component and no armor attributes.
     */
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", Item::new, new Item.Properties().stacksTo(1).durability(240));
    /**
     * Unlike the game's pickaxe, this one has no tool component and no attack attributes.
     */
    public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe", Item::new, new Item.Properties().durability(2031).fireResistant());
    public static final Item POTION = register("potion", Item::new, new Item.Properties().stacksTo(1));
    public static final Item SNOWBALL = register("snowball", Item::new, new Item.Properties().stacksTo(16));
    public static final Item GLASS_BOTTLE = register("glass_bottle", Item::new, new Item.Properties());

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key.location(), factory.apply(properties.setId(key)));
    }
}
