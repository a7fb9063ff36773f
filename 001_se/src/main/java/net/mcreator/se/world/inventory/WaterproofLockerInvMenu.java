/*
 * A chest-style menu that puts 27 locker slots above the player's 36 inventory slots. The locker
 * storage is a Container that can be bound in two ways: wrapped in copy slots that read and write
 * copies (item-backed), or bound directly through plain slots that refuse lockers. The client
 * constructor uses an empty 27-slot SimpleContainer, which the server sync fills. Menu indices 0
 * to 26 are the locker and 27 to 62 are the player, and quickMoveStack relies on that split.
 */
package net.mcreator.se.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.se.entity.WaterproofLockerReleasedEntity;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.init.SeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.StackCopySlot;

public class WaterproofLockerInvMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {
	/**
	 * This must equal the 3x9 locker slots added first, because quickMoveStack uses it as the
	 * boundary between locker and player indices.
	 */
	public static final int LOCKER_SLOTS = 27;

	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final Container lockerContainer;
	private final boolean itemBacked;
	private final WaterproofLockerReleasedEntity lockerEntity;

	public WaterproofLockerInvMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		this(id, inventory, new SimpleContainer(LOCKER_SLOTS), false, null);
	}

	public WaterproofLockerInvMenu(int id, Inventory inventory, Container lockerContainer, boolean itemBacked, WaterproofLockerReleasedEntity lockerEntity) {
		super(SeModMenus.WATERPROOF_LOCKER_INV.get(), id);
		this.entity = inventory.player;
		this.world = inventory.player.level();
		this.lockerContainer = lockerContainer;
		this.itemBacked = itemBacked;
		this.lockerEntity = lockerEntity;
		// The coordinates come from the locker entity when there is one, otherwise from the
		// player's own position.
		if (lockerEntity != null) {
			this.x = lockerEntity.blockPosition().getX();
			this.y = lockerEntity.blockPosition().getY();
			this.z = lockerEntity.blockPosition().getZ();
		} else {
			this.x = entity.blockPosition().getX();
			this.y = entity.blockPosition().getY();
			this.z = entity.blockPosition().getZ();
		}
		this.addLockerSlots();
		this.addPlayerInventory(inventory);
	}

	private void addLockerSlots() {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// For example, row 1, column 2 gives index 11, drawn at (44, 36).
				int slotIndex = column + row * 9;
				int slotX = 8 + column * 18;
				int slotY = 18 + row * 18;
				// Item-backed slots never hand out the container's own stack. Each read returns a
				// copy, and each write stores a copy and then marks the container changed.
				if (this.itemBacked) {
					this.addSlot(new StackCopySlot(slotX, slotY) {
						@Override
						protected ItemStack getStackCopy() {
							return WaterproofLockerInvMenu.this.lockerContainer.getItem(slotIndex).copy();
						}

						@Override
						protected void setStackCopy(ItemStack stack) {
							WaterproofLockerInvMenu.this.lockerContainer.setItem(slotIndex, stack.copy());
							WaterproofLockerInvMenu.this.lockerContainer.setChanged();
						}
					});
				} else {
					this.addSlot(new Slot(this.lockerContainer, slotIndex, slotX, slotY) {
						@Override
						public boolean mayPlace(ItemStack stack) {
							// Stops a locker from being put inside a locker.
							if (stack.is(SeModItems.WATERPROOF_LOCKER.get()))
								return false;
							return super.mayPlace(stack);
						}
					});
				}
			}
		}
	}

	/**
	 * Main inventory indices 9 to 35 become menu slots 27 to 53 at y 84, and hotbar indices 0 to 8
	 * become menu slots 54 to 62 at y 142.
	 */
	private void addPlayerInventory(Inventory inventory) {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++)
				this.addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
		}
		for (int column = 0; column < 9; column++)
			this.addSlot(new Slot(inventory, column, 8 + column * 18, 142));
	}

	@Override
	public boolean stillValid(Player player) {
		// The client always says valid and leaves the decision to the server.
		if (player.level().isClientSide())
			return true;
		if (this.itemBacked)
			return true;
		if (this.lockerEntity == null)
			return false;
		if (!this.lockerEntity.isAlive())
			return false;
		// 64 is 8 blocks squared, measured from the entity to the player.
		return this.lockerEntity.distanceToSqr(player) <= 64.0D;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		ItemStack result = ItemStack.EMPTY;
		if (index < 0 || index >= this.slots.size())
			return result;

		Slot slot = this.slots.get(index);
		if (slot == null || !slot.hasItem())
			return result;

		ItemStack stack = slot.getItem();
		result = stack.copy();
		// Locker to player uses reverse order, so it starts filling from slot 62, the last hotbar
		// slot.
		if (index < LOCKER_SLOTS) {
			if (!this.moveItemStackTo(stack, LOCKER_SLOTS, this.slots.size(), true))
				return ItemStack.EMPTY;
		} else {
			// Shift-clicking also refuses to move a locker into the locker.
			if (stack.is(SeModItems.WATERPROOF_LOCKER.get()))
				return ItemStack.EMPTY;
			if (!this.moveItemStackTo(stack, 0, LOCKER_SLOTS, false))
				return ItemStack.EMPTY;
		}

		// A fully moved stack empties the slot; a partial move only marks the slot changed.
		if (stack.isEmpty())
			slot.setByPlayer(ItemStack.EMPTY);
		else
			slot.setChanged();
		slot.onTake(player, stack);
		// Returns a copy of the stack as it was before the move; EMPTY means nothing moved.
		return result;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Builds a fresh read-only map on each call, keyed by menu slot index.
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
