/*
 * The Sea Moth's inventory screen on the server and the client: its two upgrade slots and its
 * power cell slot, bound to the Sea Moth's item handler, above the player's inventory. The server
 * builds it for the Sea Moth the player sneak-used; the client, which gets no extra data, binds to
 * the nearest Sea Moth within reach.
 */
package net.mcreator.se.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.se.entity.SeaMothEntity;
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

public class SeaMothInvMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {
	public static final int SEA_MOTH_SLOTS = 3;

	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final SeaMothEntity seaMoth;

	public SeaMothInvMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		this(id, inventory, null, false, inventory.player.level().getEntitiesOfClass(SeaMothEntity.class, inventory.player.getBoundingBox().inflate(8.0D)).stream()
				.min((a, b) -> Double.compare(a.distanceToSqr(inventory.player), b.distanceToSqr(inventory.player))).orElse(null));
	}

	public SeaMothInvMenu(int id, Inventory inventory, Entity boundEntity, boolean itemBacked, SeaMothEntity seaMoth) {
		super(SeModMenus.SEA_MOTH_INV.get(), id);
		this.entity = inventory.player;
		this.world = inventory.player.level();
		this.seaMoth = seaMoth;
		Entity at = boundEntity != null ? boundEntity : this.entity;
		this.x = at.blockPosition().getX();
		this.y = at.blockPosition().getY();
		this.z = at.blockPosition().getZ();
		ItemStackHandler handler = seaMoth != null ? seaMoth.seaMothInventory : new ItemStackHandler(SEA_MOTH_SLOTS);
		this.addSlot(new SlotItemHandler(handler, SeaMothEntity.UPGRADE_SLOT_1, 25, 17));
		this.addSlot(new SlotItemHandler(handler, SeaMothEntity.UPGRADE_SLOT_2, 133, 17));
		this.addSlot(new SlotItemHandler(handler, SeaMothEntity.BATTERY_SLOT, 79, 62));
		for (int row = 0; row < 3; row++)
			for (int column = 0; column < 9; column++)
				this.addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		for (int column = 0; column < 9; column++)
			this.addSlot(new Slot(inventory, column, 8 + column * 18, 142));
	}

	public SeaMothEntity getSeaMoth() {
		return seaMoth;
	}

	@Override
	public boolean stillValid(Player player) {
		return seaMoth != null && seaMoth.isAlive() && seaMoth.distanceToSqr(player) <= 64.0D;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack result = stack.copy();
		if (index < SEA_MOTH_SLOTS) {
			if (!this.moveItemStackTo(stack, SEA_MOTH_SLOTS, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else if (!this.moveItemStackTo(stack, 0, SEA_MOTH_SLOTS, false)) {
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
