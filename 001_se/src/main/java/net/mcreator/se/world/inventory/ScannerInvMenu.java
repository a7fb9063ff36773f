/*
 * The scanner's battery screen: see ToolBatteryMenu.
 */
package net.mcreator.se.world.inventory;

import net.mcreator.se.init.SeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ScannerInvMenu extends ToolBatteryMenu {
	public ScannerInvMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		// The client reads the scanner's inventory slot index, written by the server as one
		// VarInt, so both menus open the same stack.
		this(id, inventory, extraData.readVarInt());
	}

	public ScannerInvMenu(int id, Inventory inventory, int toolSlot) {
		super(SeModMenus.SCANNER_INV.get(), id, inventory, toolSlot);
	}
}
