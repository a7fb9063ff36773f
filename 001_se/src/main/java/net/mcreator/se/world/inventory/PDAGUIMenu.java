/*
 * Shows a player's PDA data (unlocked creatures, biomes and pings) on a screen, using PDAData
 * decoded from the open packet or passed in directly. Each getter copies a collection from
 * pdaData, sorts the copy and returns it unmodifiable, so callers cannot change the data through
 * it. Ping toggles replace pdaData with the value returned by withPingEnabled and stay within this
 * menu.
 */
package net.mcreator.se.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.se.init.SeModMenus;
import net.mcreator.se.pda.ArchitectPingCatalog;
import net.mcreator.se.pda.PDAData;
import net.mcreator.se.pda.PDAPing;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PDAGUIMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Not final, because setPingEnabledLocal swaps in the value returned by withPingEnabled.
	 */
	private PDAData pdaData;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public PDAGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(id, inv, PDAData.read(extraData));
	}

	public PDAGUIMenu(int id, Inventory inv, PDAData pdaData) {
		super(SeModMenus.PDAGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.x = inv.player.getBlockX();
		this.y = inv.player.getBlockY();
		this.z = inv.player.getBlockZ();
		// A null argument becomes PDAData.empty(), so the getters never dereference null.
		this.pdaData = pdaData == null ? PDAData.empty() : pdaData;
	}

	public List<String> getUnlockedCreatures() {
		List<String> entries = new ArrayList<>(pdaData.creatures());
		// Uses natural String order, so ids sort case-sensitively, unlike the ping lists, which
		// ignore case.
		Collections.sort(entries);
		return Collections.unmodifiableList(entries);
	}

	public List<String> getUnlockedBiomes() {
		List<String> entries = new ArrayList<>(pdaData.biomes());
		Collections.sort(entries);
		return Collections.unmodifiableList(entries);
	}

	public List<String> getUnlockedPings() {
		List<String> entries = new ArrayList<>(pdaData.unlockedPings());
		// Sorted by displayed name with case ignored, not by id.
		entries.sort(Comparator.comparing(this::getPingDisplayName, String.CASE_INSENSITIVE_ORDER));
		return Collections.unmodifiableList(entries);
	}

	/**
	 * Keeps only ids that PDAPing.byId knows, and the next method does the same for
	 * ArchitectPingCatalog. An id known to neither appears only in getUnlockedPings.
	 */
	public List<String> getUnlockedBasePings() {
		List<String> entries = new ArrayList<>();
		for (String id : pdaData.unlockedPings()) {
			if (PDAPing.byId(id) != null) {
				entries.add(id);
			}
		}
		entries.sort(Comparator.comparing(this::getPingDisplayName, String.CASE_INSENSITIVE_ORDER));
		return Collections.unmodifiableList(entries);
	}

	public List<String> getUnlockedArchitectPings() {
		List<String> entries = new ArrayList<>();
		for (String id : pdaData.unlockedPings()) {
			if (ArchitectPingCatalog.byId(id) != null) {
				entries.add(id);
			}
		}
		entries.sort(Comparator.comparing(this::getPingDisplayName, String.CASE_INSENSITIVE_ORDER));
		return Collections.unmodifiableList(entries);
	}

	/**
	 * Looks in PDAPing first and then in ArchitectPingCatalog, falling back to the raw id, so an
	 * unknown ping still sorts by its id.
	 */
	private String getPingDisplayName(String id) {
		PDAPing original = PDAPing.byId(id);
		if (original != null) {
			return original.displayName();
		}
		ArchitectPingCatalog.ArchitectPing architect = ArchitectPingCatalog.byId(id);
		return architect == null ? id : architect.displayName();
	}

	public boolean isPingEnabled(String pingId) {
		return pdaData.isPingEnabled(pingId);
	}

	/**
	 * Only this menu's copy changes; nothing here sends the change anywhere else.
	 */
	public void setPingEnabledLocal(String pingId, boolean enabled) {
		pdaData = pdaData.withPingEnabled(pingId, enabled);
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
