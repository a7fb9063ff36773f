/*
 * Stores a tool's battery as the single slot of the item's container data component and reads its
 * charge from that battery's damage value. Every getter goes through getBattery, which reads the
 * component into a fresh one-slot list, and every change writes a whole new component through
 * setBattery, which trims the stored stack to one item. Charge counts backwards: damage 0 is full,
 * and a battery counts as powered until its damage reaches max minus one. BatteryContainer exposes
 * the same slot to menus, holding its own copy and writing it back to the tool on every change.
 */
package net.mcreator.se.util;

import net.mcreator.se.init.SeModItems;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

public final class ToolBatteryUtil {
	private static final int BATTERY_SLOT = 0;

	private ToolBatteryUtil() {
	}

	public static ItemStack getBattery(ItemStack toolStack) {
		if (toolStack == null || toolStack.isEmpty())
			return ItemStack.EMPTY;

		// The list holds one slot, so only the first stored stack is read; a tool without the
		// component falls back to EMPTY and yields an empty stack.
		NonNullList<ItemStack> items = NonNullList.withSize(1, ItemStack.EMPTY);
		ItemContainerContents contents = toolStack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);
		contents.copyInto(items);
		return items.get(BATTERY_SLOT);
	}

	public static void setBattery(ItemStack toolStack, ItemStack battery) {
		if (toolStack == null || toolStack.isEmpty())
			return;

		NonNullList<ItemStack> items = NonNullList.withSize(1, ItemStack.EMPTY);
		if (battery != null && !battery.isEmpty()) {
			ItemStack copy = battery.copy();
			// The count is capped at one, so a stack of 3 batteries is stored as 1; a copy is
			// stored and the caller's stack keeps its count.
			copy.setCount(Math.min(1, copy.getCount()));
			items.set(BATTERY_SLOT, copy);
		}

		toolStack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items));
	}

	public static void removeBattery(ItemStack toolStack) {
		setBattery(toolStack, ItemStack.EMPTY);
	}

	public static boolean hasBattery(ItemStack toolStack) {
		ItemStack battery = getBattery(toolStack);
		// True for the mod's battery item whatever its charge; hasPower adds the charge test.
		return !battery.isEmpty() && battery.is(SeModItems.BATTERY.get());
	}

	public static boolean hasPower(ItemStack toolStack) {
		ItemStack battery = getBattery(toolStack);
		if (battery.isEmpty())
			return false;

		if (!battery.is(SeModItems.BATTERY.get()))
			return false;

		int maxDamage = battery.getMaxDamage();
		if (maxDamage <= 0)
			return false;

		// The last damage point counts as empty: with max 100, damage 98 is powered and 99 is not.
		return battery.getDamageValue() < maxDamage - 1;
	}

	public static boolean isEmpty(ItemStack toolStack) {
		// Returns true for a tool with no battery as well as for a drained one.
		return !hasPower(toolStack);
	}

	public static void consumePower(ItemStack toolStack) {
		ItemStack battery = getBattery(toolStack);
		if (battery.isEmpty())
			return;

		if (!battery.is(SeModItems.BATTERY.get()))
			return;

		if (!hasPower(toolStack))
			return;

		int maxDamage = battery.getMaxDamage();
		// Each use costs 5 damage, capped at the maximum: with max 100 and damage 97 the result is
		// 100, not 102.
		int newDamage = Math.min(maxDamage, battery.getDamageValue() + 5);
		battery.setDamageValue(newDamage);
		// The new damage value is written back into the tool's component.
		setBattery(toolStack, battery);
	}

	public static int getBatteryDamage(ItemStack toolStack) {
		ItemStack battery = getBattery(toolStack);
		if (battery.isEmpty())
			return 0;
		return battery.getDamageValue();
	}

	public static int getBatteryMaxDamage(ItemStack toolStack) {
		ItemStack battery = getBattery(toolStack);
		if (battery.isEmpty())
			return 0;
		return battery.getMaxDamage();
	}

	/**
	 * Gibt Restpower (max - aktuell Damage)
	 */
	public static int getRemainingDurability(ItemStack toolStack) {
		ItemStack battery = getBattery(toolStack);
		if (battery.isEmpty())
			return 0;

		int maxDamage = battery.getMaxDamage();
		if (maxDamage <= 0)
			return 0;

		// Floored at 1, so a battery at or past its maximum damage still reports 1 here, while
		// getBatteryPercentage reports 0 for it.
		return Math.max(1, maxDamage - battery.getDamageValue());
	}

	/**
	 * Restladung der Batterie in Prozent.
	 */
	public static int getBatteryPercentage(ItemStack toolStack) {
		ItemStack battery = getBattery(toolStack);
		if (battery.isEmpty())
			return 0;

		int maxDamage = battery.getMaxDamage();
		if (maxDamage <= 0)
			return 0;

		int remaining = Math.max(0, maxDamage - battery.getDamageValue());
		// Integer division rounds down: max 100 with damage 33 gives 67, and max 3 with damage 1
		// gives 66.
		return Math.min(100, remaining * 100 / maxDamage);
	}

	/**
	 * 1-Slot-Container, der direkt die ItemStack-Komponente des Werkzeugs öffnet.
	 */
	public static class BatteryContainer implements Container {
		/**
		 * The tool whose component receives every change through setChanged.
		 */
		private final ItemStack toolStack;
		private ItemStack battery;

		public BatteryContainer(ItemStack toolStack) {
			this.toolStack = toolStack;
			// The container works on its own copy of the battery, and edits reach the tool only
			// through setChanged.
			battery = getBattery(toolStack);
			if (!battery.isEmpty())
				battery = battery.copy();
		}

		@Override
		public int getContainerSize() {
			return 1;
		}

		@Override
		public boolean isEmpty() {
			return battery.isEmpty();
		}

		@Override
		public ItemStack getItem(int slot) {
			return slot == BATTERY_SLOT ? battery : ItemStack.EMPTY;
		}

		@Override
		public ItemStack removeItem(int slot, int amount) {
			if (slot != BATTERY_SLOT || battery.isEmpty())
				return ItemStack.EMPTY;

			// split takes up to amount from a stack holding at most one item; whatever is left is
			// written back.
			ItemStack removed = battery.split(amount);
			setChanged();
			return removed;
		}

		@Override
		public ItemStack removeItemNoUpdate(int slot) {
			if (slot != BATTERY_SLOT)
				return ItemStack.EMPTY;
			ItemStack removed = battery;
			battery = ItemStack.EMPTY;
			setChanged();
			return removed;
		}

		@Override
		public void setItem(int slot, ItemStack stack) {
			if (slot != BATTERY_SLOT)
				return;
			if (stack.isEmpty()) {
				battery = ItemStack.EMPTY;
			} else {
				ItemStack copy = stack.copy();
				// The cap matches getMaxStackSize of 1.
				copy.setCount(Math.min(1, copy.getCount()));
				battery = copy;
			}
			setChanged();
		}

		@Override
		public void setChanged() {
			// Rewrites the tool's component from the current slot, so the tool always matches what
			// the menu shows.
			setBattery(toolStack, battery);
		}

		@Override
		public boolean stillValid(Player player) {
			// Stays open regardless of which player uses it or where they stand.
			return true;
		}

		@Override
		public boolean canPlaceItem(int slot, ItemStack stack) {
			// Only the mod's battery item may be placed here; setItem does not repeat this check.
			return slot == BATTERY_SLOT && stack.is(SeModItems.BATTERY.get());
		}

		@Override
		public void clearContent() {
			battery = ItemStack.EMPTY;
			setChanged();
		}

		@Override
		public int getMaxStackSize() {
			return 1;
		}

		@Override
		public int getMaxStackSize(ItemStack stack) {
			return 1;
		}

		@Override
		public void startOpen(Player player) {
		}

		@Override
		public void stopOpen(Player player) {
		}
	}
}
