/*
 * The sea glider's battery screen: see ToolBatteryMenu.
 */
package net.mcreator.se.world.inventory;

import net.mcreator.se.init.SeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class SeaGliderInventoryMenu extends ToolBatteryMenu {
	public SeaGliderInventoryMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		// The client gets the glider's inventory slot as a VarInt in the menu's extra data and
		// binds its battery slot to that same stack.
		this(id, inventory, extraData.readVarInt());
	}

	public SeaGliderInventoryMenu(int id, Inventory inventory, int toolSlot) {
		super(SeModMenus.SEA_GLIDER_INVENTORY.get(), id, inventory, toolSlot);
	}
}
