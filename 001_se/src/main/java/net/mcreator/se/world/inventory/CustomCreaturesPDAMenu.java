/*
 * Holds per-creature enabled flags for a PDA screen, keyed by the ids in CustomCreatureCatalog.
 * The server side encodes a state map with writeState, and the client constructor decodes it with
 * readState before filling enabledStates, so both ends hold the same flags in catalog order. Edits
 * made through setCreatureEnabledLocal change only this menu's copy. The menu has no item slots,
 * so quick-move yields nothing.
 */
package net.mcreator.se.world.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.se.init.SeModMenus;
import net.mcreator.se.pda.customcreatures.CustomCreatureCatalog;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class CustomCreaturesPDAMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {
	private static final int MAX_SYNCED_CREATURES = 256;
	/**
	 * Both writeUtf and readUtf use this limit, so the two sides agree on the longest id accepted.
	 */
	private static final int MAX_ID_LENGTH = 128;

	public final Map<String, Object> menuState = new LinkedHashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Filled once in the constructor, and a LinkedHashMap keeps it in catalog order.
	 */
	private final Map<String, Boolean> enabledStates = new LinkedHashMap<>();
	private final Map<Integer, Slot> customSlots = new LinkedHashMap<>();

	public CustomCreaturesPDAMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, readState(extraData));
	}

	public CustomCreaturesPDAMenu(int id, Inventory inv, Map<String, Boolean> initialState) {
		super(SeModMenus.CUSTOM_CREATURES_PDA.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.x = inv.player.getBlockX();
		this.y = inv.player.getBlockY();
		this.z = inv.player.getBlockZ();
		// Every catalog id gets an entry, and an id missing from the received map defaults to
		// enabled. Received ids outside the catalog are never copied.
		for (CustomCreatureCatalog.Entry entry : CustomCreatureCatalog.entries()) {
			enabledStates.put(entry.id(), initialState.getOrDefault(entry.id(), true));
		}
	}

	public List<CustomCreatureCatalog.Entry> getCreatures() {
		return CustomCreatureCatalog.entries();
	}

	public boolean isCreatureEnabled(String creatureId) {
		// An unknown id reads as enabled, which matches the default used when state is written and
		// read.
		return enabledStates.getOrDefault(creatureId, true);
	}

	public void setCreatureEnabledLocal(String creatureId, boolean enabled) {
		if (CustomCreatureCatalog.contains(creatureId)) {
			enabledStates.put(creatureId, enabled);
		}
	}

	/**
	 * Writes a VarInt count and then id/flag pairs for at most the first 256 catalog entries. An
	 * id missing from state is sent as true.
	 */
	public static void writeState(FriendlyByteBuf buffer, Map<String, Boolean> state) {
		List<CustomCreatureCatalog.Entry> entries = CustomCreatureCatalog.entries();
		int count = Math.min(entries.size(), MAX_SYNCED_CREATURES);
		buffer.writeVarInt(count);
		for (int i = 0; i < count; i++) {
			String id = entries.get(i).id();
			buffer.writeUtf(id, MAX_ID_LENGTH);
			buffer.writeBoolean(state.getOrDefault(id, true));
		}
	}

	private static Map<String, Boolean> readState(FriendlyByteBuf buffer) {
		Map<String, Boolean> state = new LinkedHashMap<>();
		if (buffer == null) {
			return state;
		}
		// A negative count becomes 0 and anything over 256 is capped, so a count of 300 reads only
		// 256 pairs.
		int count = Math.min(Math.max(buffer.readVarInt(), 0), MAX_SYNCED_CREATURES);
		for (int i = 0; i < count; i++) {
			String id = buffer.readUtf(MAX_ID_LENGTH);
			boolean enabled = buffer.readBoolean();
			// Each pair is read before the catalog check, so the buffer stays aligned even when an
			// id is skipped.
			if (CustomCreatureCatalog.contains(id)) {
				state.put(id, enabled);
			}
		}
		return state;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
