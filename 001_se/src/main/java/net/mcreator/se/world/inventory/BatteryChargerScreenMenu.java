/*
 * The battery charger's screen on the server and the client: four battery bays bound to the first
 * four slots of the charger block entity at the menu's position, above the player's inventory. The
 * position comes in the extra data the menu is opened with.
 */
package net.mcreator.se.world.inventory;

import net.mcreator.se.init.SeModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public class BatteryChargerScreenMenu extends OwnSlotsMenu {
	public static final int BAYS = 4;

	private final Container charger;

	public BatteryChargerScreenMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		this(id, inventory, extraData != null ? extraData.readBlockPos() : inventory.player.blockPosition());
	}

	public BatteryChargerScreenMenu(int id, Inventory inventory, BlockPos pos) {
		super(SeModMenus.BATTERY_CHARGER_SCREEN.get(), id, inventory, pos, BAYS);
		this.charger = world.getBlockEntity(pos) instanceof Container container ? container : new SimpleContainer(BAYS);
		// Bays 0 and 1 are the left column, 2 and 3 the right, as the screen draws them.
		this.addSlot(new Slot(charger, 0, 14, 40));
		this.addSlot(new Slot(charger, 1, 14, 76));
		this.addSlot(new Slot(charger, 2, 102, 40));
		this.addSlot(new Slot(charger, 3, 102, 76));
		this.addPlayerSlots(inventory, 8, 120);
	}

	@Override
	public boolean stillValid(Player player) {
		return charger.stillValid(player);
	}
}
