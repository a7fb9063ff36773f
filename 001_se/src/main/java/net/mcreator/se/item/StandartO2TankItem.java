/*
 * Defines an epic chestplate built from its own armor material. The abstract base has a private
 * constructor, so only the nested Chestplate class can extend it, and that subclass applies the
 * material through humanoidArmor in the chestplate slot.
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

public abstract class StandartO2TankItem extends Item {
    /**
     * The durability factor 15 is multiplied by the chestplate's base of 16, giving 240
     * durability. The chestplate takes 6 defense from the map, has enchantability 9, no equip
     * sound and zero toughness and knockback resistance, and is repaired with items from the named
     * tag.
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
            TagKey.create(Registries.ITEM, ResourceLocation.parse("se:standart_o_2_tank_repair_items")),
            ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("se:standart_o_2_tank"))
    );

    private StandartO2TankItem(Item.Properties properties) {
        super(properties);
    }

    public static class Chestplate extends StandartO2TankItem {
        public Chestplate(Item.Properties properties) {
            super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
        }
    }
}
