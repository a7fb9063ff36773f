/*
 * Defines epic boots made from a dedicated armor material. The abstract base hides its
 * constructor, so the nested Boots class is the only way to build one, and Boots places the
 * material in the boots slot through humanoidArmor.
 */
package net.mcreator.se.item;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public abstract class UltraGlideFinsItem extends Item {
    /**
     * For boots, the durability factor 15 times the slot base of 13 gives 195 durability. The
     * boots read 2 defense from the map and have enchantability 9, a silent equip sound and no
     * toughness or knockback resistance. Items in the named repair tag mend them.
     */
    public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(
            15,
            Map.of(
                    ArmorType.BOOTS, 2,
                    ArmorType.LEGGINGS, 5,
                    ArmorType.CHESTPLATE, 6,
                    ArmorType.HELMET, 2,
                    ArmorType.BODY, 6
            ),
            9,
            BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.EMPTY),
            0.0F,
            0.0F,
            TagKey.create(Registries.ITEM, ResourceLocation.parse("se:ultra_glide_fins_repair_items")),
            ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("se:ultra_glide_fins"))
    );

    private UltraGlideFinsItem(Item.Properties properties) {
        super(properties);
    }

    public static class Boots extends UltraGlideFinsItem {
        public Boots(Properties properties) {
            super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.BOOTS));
        }
    }
}
