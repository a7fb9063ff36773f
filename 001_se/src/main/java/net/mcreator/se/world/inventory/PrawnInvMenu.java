/*
 * The Prawn Suit's inventory screen on the server and the client: its three upgrade slots and its
 * battery slot (menu slot 3), bound to the suit's item handler, above the player's inventory. The
 * server builds it for the suit the player sneak-used and sends the suit's position, a zero byte
 * and its entity id, which the client reads back in that order.
 */
package net.mcreator.se.world.inventory;

import net.mcreator.se.entity.PrawnSuitEntity;
import net.mcreator.se.init.SeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class PrawnInvMenu extends OwnSlotsMenu {
	public static final int PRAWN_SLOTS = 4;

	private final PrawnSuitEntity prawn;

	public PrawnInvMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		this(id, inventory, suitFrom(inventory.player.level(), extraData));
	}

	public PrawnInvMenu(int id, Inventory inventory, PrawnSuitEntity prawn) {
		super(SeModMenus.PRAWN_INV.get(), id, inventory, (prawn != null ? prawn : inventory.player).blockPosition(), PRAWN_SLOTS);
		this.prawn = prawn;
		IItemHandler handler = prawn != null ? prawn.getPrawnInventory() : new ItemStackHandler(PRAWN_SLOTS);
		this.addSlot(new SlotItemHandler(handler, 0, 25, 17));
		this.addSlot(new SlotItemHandler(handler, 1, 79, 17));
		this.addSlot(new SlotItemHandler(handler, 2, 133, 17));
		this.addSlot(new SlotItemHandler(handler, 3, 79, 62));
		this.addPlayerSlots(inventory, 8, 84);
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
}
