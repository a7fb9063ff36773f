/*
 * A container menu with no item slots that backs a radio screen and lets a player start playing
 * unlocked messages. On the server, three read-only data slots report values on each sync: the
 * unlocked mask from world data, and the player's active message id and remaining ticks from the
 * playback manager. On the client, three standalone slots receive those values, and the getters
 * read from them. Button presses reach clickMenuButton on the server, which checks the unlock
 * state again before handing off to the playback manager.
 */
package net.mcreator.se.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.se.init.SeModMenus;
import net.mcreator.se.radio.RadioMessage;
import net.mcreator.se.radio.RadioPlaybackManager;
import net.mcreator.se.radio.RadioWorldData;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

public class RadioGuiMenu extends AbstractContainerMenu implements SeModMenus.MenuAccessor {
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private ContainerLevelAccess access = ContainerLevelAccess.NULL;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private BlockEntity boundBlockEntity = null;
	/**
	 * These are client-side mirrors of the server values. They are matched to the server slots by
	 * registration index, not by name.
	 */
	private final DataSlot unlockedMaskClient = DataSlot.standalone();
	private final DataSlot activeMessageClient = DataSlot.standalone();
	private final DataSlot remainingTicksClient = DataSlot.standalone();

	public RadioGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// With no extra data the menu opens at the origin instead of failing on a missing
		// position.
		this(id, inv, extraData == null ? BlockPos.ZERO : extraData.readBlockPos());
	}

	public RadioGuiMenu(int id, Inventory inv, BlockPos pos) {
		super(SeModMenus.RADIO_GUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.internal = new ItemStackHandler(0);
		// A null position becomes the origin, so the coordinates and the level access are always
		// set.
		BlockPos safePos = pos == null ? BlockPos.ZERO : pos;
		this.x = safePos.getX();
		this.y = safePos.getY();
		this.z = safePos.getZ();
		this.access = ContainerLevelAccess.create(world, safePos);

		// Both branches must add the mask, then the active message, then the remaining ticks, in
		// that order. Reordering either branch would feed each value into the wrong client getter.
		if (world.isClientSide) {
			this.addDataSlot(unlockedMaskClient);
			this.addDataSlot(activeMessageClient);
			this.addDataSlot(remainingTicksClient);
		} else {
			// This slot only reports a value, so set ignores writes. A player that is not a
			// ServerPlayer reports 0, meaning no bits are set.
			this.addDataSlot(new DataSlot() {
				@Override
				public int get() {
					if (entity instanceof ServerPlayer serverPlayer)
						return RadioWorldData.get(serverPlayer.getServer()).getUnlockedMask();
					return 0;
				}

				@Override
				public void set(int value) {
				}
			});
			this.addDataSlot(new DataSlot() {
				@Override
				public int get() {
					// When there is no server player this reports -1, which the client sees as its
					// active message id.
					return entity instanceof ServerPlayer serverPlayer ? RadioPlaybackManager.getActiveMessageId(serverPlayer) : -1;
				}

				@Override
				public void set(int value) {
				}
			});
			this.addDataSlot(new DataSlot() {
				@Override
				public int get() {
					return entity instanceof ServerPlayer serverPlayer ? RadioPlaybackManager.getRemainingTicks(serverPlayer) : 0;
				}

				@Override
				public void set(int value) {
				}
			});
		}
	}

	public int getUnlockedMask() {
		return unlockedMaskClient.get();
	}

	public int getActiveMessageId() {
		return activeMessageClient.get();
	}

	public int getRemainingTicks() {
		return remainingTicksClient.get();
	}

	/**
	 * Tests bit buttonId of the mask. For example, mask 5 (binary 101) with buttonId 2 gives 5 & 4
	 * = 4, so the result is true; with buttonId 1 it gives 5 & 2 = 0, so false. Vanilla sends
	 * container data as shorts, so only bits 0 to 15 reach the client.
	 */
	public boolean isMessageUnlocked(int buttonId) {
		return (getUnlockedMask() & (1 << buttonId)) != 0;
	}

	@Override
	public boolean clickMenuButton(Player player, int buttonId) {
		if (player instanceof ServerPlayer serverPlayer) {
			RadioMessage message = RadioMessage.byButtonId(buttonId);
			RadioWorldData data = RadioWorldData.get(serverPlayer.getServer());
			if (message == null || !data.isUnlocked(message))
				return false;
			return RadioPlaybackManager.tryPlay(serverPlayer, message);
		}
		return false;
	}

	@Override
	public boolean stillValid(Player player) {
		// A bound source takes precedence in this order: item matcher, then block entity, then
		// entity.
		if (this.bound) {
			if (this.boundItemMatcher != null)
				return this.boundItemMatcher.get();
			if (this.boundBlockEntity != null)
				return AbstractContainerMenu.stillValid(this.access, player, this.boundBlockEntity.getBlockState().getBlock());
			if (this.boundEntity != null)
				return this.boundEntity.isAlive();
		}
		// By default the player must be in the same level and within 8 blocks of the block centre,
		// since 64 is 8 squared and the +0.5 offsets move the point to the centre.
		return player.level() == this.world && player.distanceToSqr(this.x + 0.5, this.y + 0.5, this.z + 0.5) <= 64;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// There are no slots, so shift-clicking never moves anything.
		return ItemStack.EMPTY;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		// Returns a read-only view of customSlots.
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
