/*
 * The battery charger's screen on the server and the client: four battery bays bound to the first
 * four slots of the charger block entity at the menu's position, above the player's inventory. The
 * position comes in the extra data the menu is opened with.
 */
package net.mcreator.se.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.se.init.SeModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BatteryChargerScreenMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {
	public static final int BAYS = 4;

	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Container charger;

	public BatteryChargerScreenMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		super(SeModMenus.BATTERY_CHARGER_SCREEN.get(), id);
		this.entity = inventory.player;
		this.world = inventory.player.level();
		BlockPos pos = extraData != null ? extraData.readBlockPos() : entity.blockPosition();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		this.charger = world.getBlockEntity(pos) instanceof Container container ? container : new SimpleContainer(BAYS);
		// Bays 0 and 1 are the left column, 2 and 3 the right, as the screen draws them.
		this.addSlot(new Slot(charger, 0, 14, 40));
		this.addSlot(new Slot(charger, 1, 14, 76));
		this.addSlot(new Slot(charger, 2, 102, 40));
		this.addSlot(new Slot(charger, 3, 102, 76));
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				this.addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 120 + row * 18));
		for (int column = 0; column < 9; column++)
			this.addSlot(new Slot(inventory, column, 8 + column * 18, 178));
	}

	@Override
	public boolean stillValid(Player player) {
		return charger.stillValid(player);
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack result = stack.copy();
		if (index < BAYS) {
			if (!this.moveItemStackTo(stack, BAYS, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else if (!this.moveItemStackTo(stack, 0, BAYS, false)) {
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
