/*
 * The Sea Moth's inventory screen on the server and the client: its two upgrade slots and its
 * power cell slot, bound to the Sea Moth's item handler, above the player's inventory. The server
 * builds it for the Sea Moth the player sneak-used; the client, which gets no extra data, binds to
 * the nearest Sea Moth within reach.
 */
package net.mcreator.se.world.inventory;

import net.mcreator.se.entity.SeaMothEntity;
import net.mcreator.se.init.SeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class SeaMothInvMenu extends OwnSlotsMenu {
	public static final int SEA_MOTH_SLOTS = 3;

	private final SeaMothEntity seaMoth;

	public SeaMothInvMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		this(id, inventory, null, false, inventory.player.level().getEntitiesOfClass(SeaMothEntity.class, inventory.player.getBoundingBox().inflate(8.0D)).stream()
				.min((a, b) -> Double.compare(a.distanceToSqr(inventory.player), b.distanceToSqr(inventory.player))).orElse(null));
	}

	public SeaMothInvMenu(int id, Inventory inventory, Entity boundEntity, boolean itemBacked, SeaMothEntity seaMoth) {
		super(SeModMenus.SEA_MOTH_INV.get(), id, inventory, (boundEntity != null ? boundEntity : inventory.player).blockPosition(), SEA_MOTH_SLOTS);
		this.seaMoth = seaMoth;
		ItemStackHandler handler = seaMoth != null ? seaMoth.seaMothInventory : new ItemStackHandler(SEA_MOTH_SLOTS);
		this.addSlot(new SlotItemHandler(handler, SeaMothEntity.UPGRADE_SLOT_1, 25, 17));
		this.addSlot(new SlotItemHandler(handler, SeaMothEntity.UPGRADE_SLOT_2, 133, 17));
		this.addSlot(new SlotItemHandler(handler, SeaMothEntity.BATTERY_SLOT, 79, 62));
		this.addPlayerSlots(inventory, 8, 84);
	}

	public SeaMothEntity getSeaMoth() {
		return seaMoth;
	}

	@Override
	public boolean stillValid(Player player) {
		return seaMoth != null && seaMoth.isAlive() && seaMoth.distanceToSqr(player) <= 64.0D;
	}
}
