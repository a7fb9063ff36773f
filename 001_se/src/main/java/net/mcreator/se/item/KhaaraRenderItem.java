/*
 * Defines one armor material and four armor pieces built on it. Each nested class passes the same
 * ARMOR_MATERIAL into its item properties with its own slot, so protection, repair items and the
 * worn look are all set in one place.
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
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

public abstract class KhaaraRenderItem extends Item {
	/**
	 * Arguments follow the ArmorMaterial record: durability multiplier 15, defense per slot,
	 * enchantability 9, no equip sound, zero toughness and knockback resistance, repair items from
	 * the se:khaara_render_repair_items tag, and the se:khaara_render equipment asset. The field
	 * is read when each piece is constructed, so it must be set before any piece is built.
	 */
	public static ArmorMaterial ARMOR_MATERIAL = new ArmorMaterial(15, Map.of(ArmorType.BOOTS, 2, ArmorType.LEGGINGS, 5, ArmorType.CHESTPLATE, 6, ArmorType.HELMET, 2, ArmorType.BODY, 6), 9,
			BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.EMPTY), 0f, 0f, TagKey.create(Registries.ITEM, ResourceLocation.parse("se:khaara_render_repair_items")),
			ResourceKey.create(EquipmentAssets.ROOT_ID, ResourceLocation.parse("se:khaara_render")));

	/**
	 * Private, so only the nested piece classes can extend this type.
	 */
	private KhaaraRenderItem(Properties properties) {
		super(properties);
	}

	public static class Helmet extends KhaaraRenderItem {
		public Helmet(Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.HELMET));
		}
	}

	public static class Chestplate extends KhaaraRenderItem {
		public Chestplate(Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.CHESTPLATE));
		}
	}

	public static class Leggings extends KhaaraRenderItem {
		public Leggings(Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.LEGGINGS));
		}
	}

	public static class Boots extends KhaaraRenderItem {
		public Boots(Properties properties) {
			super(properties.humanoidArmor(ARMOR_MATERIAL, ArmorType.BOOTS));
		}
	}
}
