/*
 * Defines an armor material and exposes it only as a chestplate: the private constructor means
 * only the nested Chestplate class can extend HighCapacityO2TankItem. The material sets durability
 * factor 15, enchantability 9, a silent equip sound, and no toughness or knockback resistance.
 * Repair items come from the se:high_capacity_o_2_tank_repair_items tag, and the look comes from
 * the matching equipment asset. Chestplate applies the material to the chest slot, which gets 6
 * defense from the map, with epic rarity.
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

public abstract class HighCapacityO2TankItem extends Item {
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(15, Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 5,
			ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 2, ArmorType.BODY, 6), 9,

			BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.EMPTY), 0.0f, 0.0f,

			TagKey.create(Registries.ITEM, ResourceLocation.parse("se:high_capacity_o_2_tank_repair_items")),

			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("se:high_capacity_o_2_tank")));

	private HighCapacityO2TankItem(Item.Properties properties) {
		super(properties);
	}

	public static class Chestplate extends HighCapacityO2TankItem {
		public Chestplate(Item.Properties properties) {
			super(properties.rarity(Rarity.EPIC).humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}
	}
}
