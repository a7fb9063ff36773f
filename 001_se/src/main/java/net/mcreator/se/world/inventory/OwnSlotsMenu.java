/*
 * What the mod's slot menus share: the menu state map, the player, the level and the position the
 * menu is bound to, the player's inventory below the menu's own slots, and shift-click moving a
 * stack between the menu's own first ownSlots slots and the player's.
 */
package net.mcreator.se.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.se.init.SeModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class OwnSlotsMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final int ownSlots;

	protected OwnSlotsMenu(MenuType<?> type, int id, Inventory inventory, BlockPos pos, int ownSlots) {
		super(type, id);
		this.entity = inventory.player;
		this.world = inventory.player.level();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.ownSlots = ownSlots;
	}

	/**
	 * The player's main inventory as three rows from (left, top), and the hotbar 58 below top.
	 */
	protected void addPlayerSlots(Inventory inventory, int left, int top) {
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				this.addSlot(new Slot(inventory, column + row * 9 + 9, left + column * 18, top + row * 18));
		for (int column = 0; column < 9; column++)
			this.addSlot(new Slot(inventory, column, left + column * 18, top + 58));
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack result = stack.copy();
		if (index < ownSlots) {
			if (!this.moveItemStackTo(stack, ownSlots, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else if (!this.moveItemStackTo(stack, 0, ownSlots, false)) {
			return ItemStack.EMPTY;
		}
		if (stack.isEmpty())
			slot.setByPlayer(ItemStack.EMPTY);
		else
			slot.setChanged();
		return result;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		Map<Integer, Slot> result = new HashMap<>();
		for (int i = 0; i < this.slots.size(); i++)
			result.put(i, this.slots.get(i));
		return Collections.unmodifiableMap(result);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
