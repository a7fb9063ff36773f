/*
 * The scanner's battery screen on the server and the client: one battery slot that opens the
 * battery stored in the scanner's item data, above the player's inventory. The scanner is the
 * stack at the player's inventory slot toolSlot; the server sends that index so the client's menu
 * opens the same stack.
 */
package net.mcreator.se.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.se.init.SeModMenus;
import net.mcreator.se.util.ToolBatteryUtil;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ScannerInvMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final int toolSlot;
	private final ItemStack toolStack;
	private final ToolBatteryUtil.BatteryContainer batteryContainer;

	public ScannerInvMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		this(id, inventory, extraData.readVarInt());
	}

	public ScannerInvMenu(int id, Inventory inventory, int toolSlot) {
		super(SeModMenus.SCANNER_INV.get(), id);
		this.entity = inventory.player;
		this.world = inventory.player.level();
		this.x = entity.blockPosition().getX();
		this.y = entity.blockPosition().getY();
		this.z = entity.blockPosition().getZ();
		this.toolSlot = toolSlot;
		this.toolStack = inventory.getItem(toolSlot);
		this.batteryContainer = new ToolBatteryUtil.BatteryContainer(this.toolStack);
		this.addSlot(new Slot(this.batteryContainer, 0, 102, 48));
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				this.addSlot(new Slot(inventory, column + row * 9 + 9, 31 + column * 18, 91 + row * 18));
		for (int column = 0; column < 9; column++)
			this.addSlot(new Slot(inventory, column, 31 + column * 18, 149));
	}

	public ToolBatteryUtil.BatteryContainer getBatteryContainer() {
		return batteryContainer;
	}

	public int getToolSlot() {
		return toolSlot;
	}

	@Override
	public boolean stillValid(Player player) {
		return player.getInventory().getItem(toolSlot) == toolStack;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack result = stack.copy();
		if (index == 0) {
			if (!this.moveItemStackTo(stack, 1, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else if (!this.moveItemStackTo(stack, 0, 1, false)) {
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
