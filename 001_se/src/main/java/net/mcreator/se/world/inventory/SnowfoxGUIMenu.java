/*
 * The Snowfox's inventory screen on the server and the client: its power cell slot, bound to the
 * Snowfox's item handler, above the player's inventory. The server builds it for the Snowfox the
 * player sneak-used and sends that Snowfox's entity id, which the client reads back.
 */
package net.mcreator.se.world.inventory;

import net.mcreator.se.entity.SnowfoxEntity;
import net.mcreator.se.init.SeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

public class SnowfoxGUIMenu extends OwnSlotsMenu {
	public static final int SNOWFOX_SLOTS = 1;

	private final SnowfoxEntity snowfox;

	public SnowfoxGUIMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		this(id, inventory, inventory.player.level().getEntity(extraData.readVarInt()) instanceof SnowfoxEntity snowfox ? snowfox : null);
	}

	public SnowfoxGUIMenu(int id, Inventory inventory, SnowfoxEntity snowfox) {
		super(SeModMenus.SNOWFOX_GUI.get(), id, inventory, (snowfox != null ? snowfox : inventory.player).blockPosition(), SNOWFOX_SLOTS);
		this.snowfox = snowfox;
		ItemStackHandler handler = snowfox != null ? snowfox.snowfoxInventory : new ItemStackHandler(SNOWFOX_SLOTS);
		this.addSlot(new SlotItemHandler(handler, SnowfoxEntity.BATTERY_SLOT, 79, 17));
		this.addPlayerSlots(inventory, 8, 114);
	}

	public SnowfoxEntity getSnowfox() {
		return snowfox;
	}

	@Override
	public boolean stillValid(Player player) {
		return snowfox != null && snowfox.isAlive() && snowfox.distanceToSqr(player) <= 64.0D;
	}
}
