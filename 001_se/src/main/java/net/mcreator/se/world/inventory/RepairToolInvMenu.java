/*
 * The repair tool's battery screen: see ToolBatteryMenu.
 */
package net.mcreator.se.world.inventory;

import net.mcreator.se.init.SeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class RepairToolInvMenu extends ToolBatteryMenu {
	public RepairToolInvMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		// On the client, this reads back the tool's inventory slot index, which the server wrote
		// as a VarInt when it opened the menu.
		this(id, inventory, extraData.readVarInt());
	}

	public RepairToolInvMenu(int id, Inventory inventory, int toolSlot) {
		super(SeModMenus.REPAIR_TOOL_INV.get(), id, inventory, toolSlot);
	}
}
