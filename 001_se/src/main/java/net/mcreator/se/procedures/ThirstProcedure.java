/*
 * Tracks a thirst value from 0 to MAX_THIRST in each player's persistent data and drives it from
 * player events. Every player tick advances a drain counter that removes one point each
 * DRAIN_INTERVAL ticks. At zero thirst, a second counter deals starvation damage on the server.
 * Finishing a water bottle restores points. All reads and writes go through getThirst and
 * setThirst, which create the value at full and clamp it.
 */
package net.mcreator.se.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ThirstProcedure {
	public static final int MAX_THIRST = 100;

	private static final String THIRST_TAG = "se_thirst";
	private static final String THIRST_TICK_TAG = "se_thirst_tick";
	private static final String THIRST_DAMAGE_TICK_TAG = "se_thirst_damage_tick";

	/**
	 * This is the number of ticks per point drained. At 20 ticks per second, a full 100 lasts 100
	 * × 600 = 60000 ticks, about 50 minutes.
	 */
	private static final int DRAIN_INTERVAL = 600;
	/**
	 * While thirst is zero, the player takes one point of starve damage every 30 ticks, i.e. every
	 * 1.5 seconds.
	 */
	private static final int DAMAGE_INTERVAL = 30;
	private static final int VANILLA_WATER_BOTTLE_REFILL = 25;

	public static void execute(Player player) {
		if (player == null)
			return;

		ensureThirst(player);
		// ensureThirst runs before this check, so creative and spectator players still get the
		// default value, but their counters never advance.
		if (player.isCreative() || player.isSpectator())
			return;

		CompoundTag persistentData = player.getPersistentData();

		int drainTicks = persistentData.getInt(THIRST_TICK_TAG).orElse(0) + 1;
		if (drainTicks >= DRAIN_INTERVAL) {
			drainTicks = 0;
			addThirst(player, -1);
		}
		persistentData.putInt(THIRST_TICK_TAG, drainTicks);

		// Damage is applied only on the server. The drain counter above runs on whichever side
		// calls this method.
		if (!player.level().isClientSide() && getThirst(player) <= 0) {
			int damageTicks = persistentData.getInt(THIRST_DAMAGE_TICK_TAG).orElse(0) + 1;
			if (damageTicks >= DAMAGE_INTERVAL) {
				damageTicks = 0;
				player.hurt(player.damageSources().starve(), 1.0F);
			}
			persistentData.putInt(THIRST_DAMAGE_TICK_TAG, damageTicks);
		} else if (!player.level().isClientSide()) {
			persistentData.putInt(THIRST_DAMAGE_TICK_TAG, 0);
		}
	}

	public static void execute() {
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity());
	}

	@SubscribeEvent
	public static void onItemFinishedUsing(LivingEntityUseItemEvent.Finish event) {
		if (!(event.getEntity() instanceof Player player))
			return;

		ItemStack itemstack = event.getItem();
		if (itemstack.is(Items.POTION)) {
			PotionContents potionContents = itemstack.get(DataComponents.POTION_CONTENTS);
			// Only potions holding plain water refill. The 25 points are capped by setThirst, e.g.
			// 90 becomes 100.
			if (potionContents != null && potionContents.is(Potions.WATER))
				addThirst(player, VANILLA_WATER_BOTTLE_REFILL);
		}
	}

	public static int getThirst(Player player) {
		// A null player reads as full thirst.
		if (player == null)
			return MAX_THIRST;

		ensureThirst(player);
		return player.getPersistentData().getInt(THIRST_TAG).orElse(MAX_THIRST);
	}

	public static void setThirst(Player player, int amount) {
		if (player == null)
			return;

		// Clamping keeps the stored value in 0..MAX_THIRST, e.g. -5 is stored as 0 and 130 as 100.
		player.getPersistentData().putInt(THIRST_TAG, clamp(amount, 0, MAX_THIRST));
	}

	public static void addThirst(Player player, int amount) {
		if (player == null)
			return;

		setThirst(player, getThirst(player) + amount);
	}

	/**
	 * Writes the full value only when no integer is stored under THIRST_TAG, so an existing value,
	 * even zero, is kept.
	 */
	private static void ensureThirst(Player player) {
		CompoundTag persistentData = player.getPersistentData();
		if (persistentData.getInt(THIRST_TAG).isEmpty())
			persistentData.putInt(THIRST_TAG, MAX_THIRST);
	}

	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}
}
