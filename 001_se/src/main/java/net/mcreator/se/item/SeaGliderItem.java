/*
 * Gives the player Dolphin's Grace while the glider is held in either hand and has power. Battery
 * use is tracked by a tick counter stored in the stack's custom data. Sneak-clicking opens the
 * battery menu.
 */
package net.mcreator.se.item;

import java.util.function.Consumer;

import net.mcreator.se.util.ToolBatteryUtil;
import net.mcreator.se.world.inventory.SeaGliderInventoryMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class SeaGliderItem extends Item {
	private static final int BATTERY_DRAIN_INTERVAL = 1200;
	private static final int DOLPHINS_GRACE_DURATION = 40;
	private static final String DRAIN_TICK_TAG = "se_sea_glider_drain_ticks";

	public SeaGliderItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE).durability(100).repairable(TagKey.create(Registries.ITEM, ResourceLocation.parse("se:sea_glider_repair_items"))));
	}

	/**
	 * Off hand uses the fixed index 40; the index is sent to the client so both menus address the
	 * same stack.
	 */
	private static void openBatteryInventory(ServerPlayer player, InteractionHand hand) {
		int toolSlot;
		if (hand == InteractionHand.MAIN_HAND) {
			toolSlot = player.getInventory().getSelectedSlot();
		} else {
			toolSlot = 40;
		}
		player.openMenu(new SimpleMenuProvider((containerId, inventory, p) -> new SeaGliderInventoryMenu(containerId, inventory, toolSlot), Component.literal("Sea Glider")), (Consumer<RegistryFriendlyByteBuf>) buffer -> buffer.writeVarInt(toolSlot));
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		if (player.isShiftKeyDown()) {
			if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
				openBatteryInventory(serverPlayer, hand);
			}
			return InteractionResult.CONSUME;
		}
		return InteractionResult.PASS;
	}

	@Override
	public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
		super.inventoryTick(stack, level, entity, slot);
		if (!(entity instanceof Player player)) {
			return;
		}

		// Leaving the hands, or running out of power, zeroes the counter, so each holding period
		// restarts the interval.
		boolean isHeld = slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND;
		if (!isHeld) {
			resetDrainTimer(stack);
			return;
		}

		if (!ToolBatteryUtil.hasPower(stack)) {
			resetDrainTimer(stack);
			return;
		}

		// Renewed every tick at 40 ticks, so the effect lasts while held and lapses about two
		// seconds after.
		player.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, DOLPHINS_GRACE_DURATION, 0, true, false, true));
		// One unit of power per 1200 held ticks: tick 1200 spends it and stores 0.
		int drainTicks = getDrainTimer(stack) + 1;
		if (drainTicks >= BATTERY_DRAIN_INTERVAL) {
			ToolBatteryUtil.consumePower(stack);
			drainTicks = 0;
		}
		setDrainTimer(stack, drainTicks);
	}

	/**
	 * The counter rewrites the stack every held tick; returning false avoids replaying the equip
	 * animation.
	 */
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return false;
	}

	private static int getDrainTimer(ItemStack stack) {
		CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
		return data.copyTag().getInt(DRAIN_TICK_TAG).orElse(0);
	}

	private static void setDrainTimer(ItemStack stack, int ticks) {
		CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putInt(DRAIN_TICK_TAG, ticks));
	}

	/**
	 * Skips the write when already 0, so idle stacks are not rewritten every tick.
	 */
	private static void resetDrainTimer(ItemStack stack) {
		if (getDrainTimer(stack) == 0) {
			return;
		}
		setDrainTimer(stack, 0);
	}
}
