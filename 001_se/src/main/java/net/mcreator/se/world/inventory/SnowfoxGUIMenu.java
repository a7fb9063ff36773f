/*
 * The Snowfox's inventory screen on the server and the client: its power cell slot, bound to the
 * Snowfox's item handler, above the player's inventory. The server builds it for the Snowfox the
 * player sneak-used and sends that Snowfox's entity id, which the client reads back.
 */
package net.mcreator.se.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.se.entity.SnowfoxEntity;
import net.mcreator.se.init.SeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class SnowfoxGUIMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {
	public static final int SNOWFOX_SLOTS = 1;

	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final SnowfoxEntity snowfox;

	public SnowfoxGUIMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		this(id, inventory, inventory.player.level().getEntity(extraData.readVarInt()) instanceof SnowfoxEntity snowfox ? snowfox : null);
	}

	public SnowfoxGUIMenu(int id, Inventory inventory, SnowfoxEntity snowfox) {
		super(SeModMenus.SNOWFOX_GUI.get(), id);
		this.entity = inventory.player;
		this.world = inventory.player.level();
		this.snowfox = snowfox;
		Entity at = snowfox != null ? snowfox : this.entity;
		this.x = at.blockPosition().getX();
		this.y = at.blockPosition().getY();
		this.z = at.blockPosition().getZ();
		ItemStackHandler handler = snowfox != null ? snowfox.snowfoxInventory : new ItemStackHandler(SNOWFOX_SLOTS);
		this.addSlot(new SlotItemHandler(handler, SnowfoxEntity.BATTERY_SLOT, 79, 17));
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				this.addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		for (int column = 0; column < 9; column++)
			this.addSlot(new Slot(inventory, column, 8 + column * 18, 142));
	}

	public SnowfoxEntity getSnowfox() {
		return snowfox;
	}

	@Override
	public boolean stillValid(Player player) {
		return snowfox != null && snowfox.isAlive() && snowfox.distanceToSqr(player) <= 64.0D;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack result = stack.copy();
		if (index < SNOWFOX_SLOTS) {
			if (!this.moveItemStackTo(stack, SNOWFOX_SLOTS, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else if (!this.moveItemStackTo(stack, 0, SNOWFOX_SLOTS, false)) {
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
