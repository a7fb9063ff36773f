/*
 * The Prawn Suit's inventory screen on the server and the client: its three upgrade slots and its
 * battery slot (menu slot 3), bound to the suit's item handler, above the player's inventory. The
 * server builds it for the suit the player sneak-used and sends the suit's position, a zero byte
 * and its entity id, which the client reads back in that order.
 */
package net.mcreator.se.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.se.entity.PrawnSuitEntity;
import net.mcreator.se.init.SeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class PrawnInvMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {
	public static final int PRAWN_SLOTS = 4;

	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final PrawnSuitEntity prawn;

	public PrawnInvMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		this(id, inventory, suitFrom(inventory.player.level(), extraData));
	}

	public PrawnInvMenu(int id, Inventory inventory, PrawnSuitEntity prawn) {
		super(SeModMenus.PRAWN_INV.get(), id);
		this.entity = inventory.player;
		this.world = inventory.player.level();
		this.prawn = prawn;
		Entity at = prawn != null ? prawn : this.entity;
		this.x = at.blockPosition().getX();
		this.y = at.blockPosition().getY();
		this.z = at.blockPosition().getZ();
		IItemHandler handler = prawn != null ? prawn.getPrawnInventory() : new ItemStackHandler(PRAWN_SLOTS);
		this.addSlot(new SlotItemHandler(handler, 0, 25, 17));
		this.addSlot(new SlotItemHandler(handler, 1, 79, 17));
		this.addSlot(new SlotItemHandler(handler, 2, 133, 17));
		this.addSlot(new SlotItemHandler(handler, 3, 79, 62));
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				this.addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		for (int column = 0; column < 9; column++)
			this.addSlot(new Slot(inventory, column, 8 + column * 18, 142));
	}

	private static PrawnSuitEntity suitFrom(Level level, FriendlyByteBuf extraData) {
		extraData.readBlockPos();
		extraData.readByte();
		return level.getEntity(extraData.readVarInt()) instanceof PrawnSuitEntity suit ? suit : null;
	}

	@Override
	public boolean stillValid(Player player) {
		return prawn != null && prawn.isAlive() && prawn.distanceToSqr(player) <= 64.0D;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack result = stack.copy();
		if (index < PRAWN_SLOTS) {
			if (!this.moveItemStackTo(stack, PRAWN_SLOTS, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else if (!this.moveItemStackTo(stack, 0, PRAWN_SLOTS, false)) {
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
