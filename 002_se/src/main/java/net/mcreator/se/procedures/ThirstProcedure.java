/*
 * Keeps a per-player thirst value, clamped to 0..100, in the player's persistent NBT. On each
 * post-tick event, execute drains one point every 200 ticks for players not in creative or
 * spectator. On the server it deals one starvation damage every 30 ticks while thirst is 0.
 * Finishing a water potion adds 25 points. getThirst seeds a missing value with the maximum before
 * reading.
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
	 * Ticks between one-point drains, so a full 100 lasts about 20000 ticks, or 1000 seconds at 20
	 * ticks per second.
	 */
	private static final int DRAIN_INTERVAL = 200;
	private static final int DAMAGE_INTERVAL = 30;
	private static final int VANILLA_WATER_BOTTLE_REFILL = 25;

	public static void execute(Player player) {
		if (player == null)
			return;
		ensureThirst(player);
		// Creative and spectator players still get a stored value, but their counters are left
		// untouched.
		if (player.isCreative() || player.isSpectator()) {
			return;
		}
		CompoundTag data = player.getPersistentData();
		// The counter is saved back every call and reset to 0 when it reaches the interval, so it
		// runs 1 to 199 and drains on the 200th call.
		int drainTimer = data.getInt(THIRST_TICK_TAG).orElse(0) + 1;
		if (drainTimer >= DRAIN_INTERVAL) {
			drainTimer = 0;
			addThirst(player, -1);
		}
		data.putInt(THIRST_TICK_TAG, drainTimer);
		// Damage applies only on the server side. There the damage counter is reset to 0 whenever
		// thirst is above zero, so each dry spell waits a full 30 ticks before the first hit.
		if (!player.level().isClientSide() && getThirst(player) <= 0) {
			int damageTimer = data.getInt(THIRST_DAMAGE_TICK_TAG).orElse(0) + 1;
			if (damageTimer >= DAMAGE_INTERVAL) {
				damageTimer = 0;
				player.hurt(player.damageSources().starve(), 1);
			}
			data.putInt(THIRST_DAMAGE_TICK_TAG, damageTimer);
		} else if (!player.level().isClientSide()) {
			data.putInt(THIRST_DAMAGE_TICK_TAG, 0);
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
			if (potionContents != null && potionContents.is(Potions.WATER)) {
				addThirst(player, VANILLA_WATER_BOTTLE_REFILL);
			}
		}
	}

	public static int getThirst(Player player) {
		if (player == null)
			return MAX_THIRST;
		ensureThirst(player);
		return player.getPersistentData().getInt(THIRST_TAG).orElse(MAX_THIRST);
	}

	public static void setThirst(Player player, int amount) {
		if (player == null)
			return;
		player.getPersistentData().putInt(THIRST_TAG, clamp(amount, 0, MAX_THIRST));
	}

	public static void addThirst(Player player, int amount) {
		if (player == null)
			return;
		setThirst(player, getThirst(player) + amount);
	}

	private static void ensureThirst(Player player) {
		CompoundTag data = player.getPersistentData();
		if (data.getInt(THIRST_TAG).isEmpty()) {
			data.putInt(THIRST_TAG, MAX_THIRST);
		}
	}

	private static int clamp(int value, int min, int max) {
		return Math.max(min, Math.min(max, value));
	}
}
