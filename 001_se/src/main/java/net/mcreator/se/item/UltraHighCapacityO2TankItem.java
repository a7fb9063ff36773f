/*
 * Defines an epic chestplate with its own armor material. The base class is abstract with a
 * private constructor, so the nested Chestplate is its only subclass, and it binds the material to
 * the chestplate slot through humanoidArmor.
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

public abstract class UltraHighCapacityO2TankItem extends Item {
    /**
     * In the chestplate slot this material gives 15 × 16 = 240 durability and 6 defense. It also
     * has enchantability 9, an empty equip sound, zero toughness and knockback resistance, and
     * uses the named item tag for repairs.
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
            TagKey.create(Registries.ITEM, ResourceLocation.parse("se:ultra_high_capacity_o_2_tank_repair_items")),
            ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("se:ultra_high_capacity_o_2_tank"))
    );

    private UltraHighCapacityO2TankItem(Properties properties) {
        super(properties);
    }

    public static class Chestplate extends UltraHighCapacityO2TankItem {
        public Chestplate(Properties properties) {
            super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
        }
    }
}
