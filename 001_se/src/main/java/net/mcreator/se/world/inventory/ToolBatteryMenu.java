/*
 * A tool's battery screen on the server and the client: one battery slot that opens the battery
 * stored in the tool's item data, above the player's inventory. The tool is the stack at the
 * player's inventory slot toolSlot; the server sends that index so the client's menu opens the
 * same stack.
 */
package net.mcreator.se.world.inventory;

import net.mcreator.se.util.ToolBatteryUtil;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public abstract class ToolBatteryMenu extends OwnSlotsMenu {
	private final int toolSlot;
	private final ItemStack toolStack;
	private final ToolBatteryUtil.BatteryContainer batteryContainer;

	protected ToolBatteryMenu(MenuType<?> type, int id, Inventory inventory, int toolSlot) {
		super(type, id, inventory, inventory.player.blockPosition(), 1);
		this.toolSlot = toolSlot;
		this.toolStack = inventory.getItem(toolSlot);
		this.batteryContainer = new ToolBatteryUtil.BatteryContainer(this.toolStack);
		this.addSlot(new Slot(this.batteryContainer, 0, 102, 48) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return batteryContainer.canPlaceItem(0, stack);
			}
		});
		this.addPlayerSlots(inventory, 31, 91);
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
}
