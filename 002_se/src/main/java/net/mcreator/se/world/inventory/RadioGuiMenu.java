/*
 * Backs a radio screen opened at a block position and mirrors three server values to the client: a
 * bitmask of unlocked messages, the id of the message playing for this player, and its remaining
 * ticks. On the server, data slots compute these values live from RadioWorldData and
 * RadioPlaybackManager. On the client, standalone slots receive the synced numbers, and the
 * getters read them. Button clicks go to the server, which plays a message only if it is unlocked.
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
    public int x;
    public int y;
    public int z;

    private ContainerLevelAccess access = ContainerLevelAccess.NULL;
    private IItemHandler internal;
    private final Map<Integer, Slot> customSlots = new HashMap<>();
    private boolean bound = false;
    private Supplier<Boolean> boundItemMatcher = null;
    private Entity boundEntity = null;
    private BlockEntity boundBlockEntity = null;

    private final DataSlot unlockedMaskClient = DataSlot.standalone();
    private final DataSlot activeMessageClient = DataSlot.standalone();
    private final DataSlot remainingTicksClient = DataSlot.standalone();

    public RadioGuiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
        // A missing buffer falls back to BlockPos.ZERO; otherwise the position is read from the
        // opening data.
        this(id, inv, extraData == null ? BlockPos.ZERO : extraData.readBlockPos());
    }

    public RadioGuiMenu(int id, Inventory inv, BlockPos pos) {
        super(SeModMenus.RADIO_GUI.get(), id);

        this.entity = inv.player;
        this.world = inv.player.level();
        this.internal = new ItemStackHandler(0);

        BlockPos safePos = pos == null ? BlockPos.ZERO : pos;
        this.x = safePos.getX();
        this.y = safePos.getY();
        this.z = safePos.getZ();
        this.access = ContainerLevelAccess.create(world, safePos);

        // Client holds plain slots; server slots read live values and sync them
        if (world.isClientSide) {
            // Slots are added in the same order on both sides because synced values are matched by
            // index: mask first, then message id, then ticks.
            addDataSlot(unlockedMaskClient);
            addDataSlot(activeMessageClient);
            addDataSlot(remainingTicksClient);
        } else {
            addDataSlot(new DataSlot() {
                @Override
                public int get() {
                    if (entity instanceof ServerPlayer player) {
                        return RadioWorldData.get(player.getServer()).getUnlockedMask();
                    }
                    return 0;
                }

                // Incoming writes are ignored; the value sent to the client always comes from get.
                @Override
                public void set(int value) {
                }
            });

            addDataSlot(new DataSlot() {
                @Override
                public int get() {
                    if (entity instanceof ServerPlayer player) {
                        return RadioPlaybackManager.getActiveMessageId(player);
                    }
                    // Falls back to -1 here, while the other two server slots fall back to 0.
                    return -1;
                }

                @Override
                public void set(int value) {
                }
            });

            addDataSlot(new DataSlot() {
                @Override
                public int get() {
                    if (entity instanceof ServerPlayer player) {
                        return RadioPlaybackManager.getRemainingTicks(player);
                    }
                    return 0;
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
     * Tests the bit at position buttonId. With mask 10 (binary 1010), button 1 gives 2 & 10 = 2,
     * so it is unlocked, and button 0 gives 0. Java takes the shift distance modulo 32, so button
     * 32 reads bit 0 again.
     */
    public boolean isMessageUnlocked(int buttonId) {
        return (getUnlockedMask() & (1 << buttonId)) != 0;
    }

    @Override
    public boolean clickMenuButton(Player player, int buttonId) {
        // Acts only on the server. The message must exist for this button id and be unlocked in
        // world data, and the result is whatever tryPlay reports.
        if (player instanceof ServerPlayer serverPlayer) {
            RadioMessage message = RadioMessage.byButtonId(buttonId);
            RadioWorldData data = RadioWorldData.get(serverPlayer.getServer());

            if (message != null && data.isUnlocked(message)) {
                return RadioPlaybackManager.tryPlay(serverPlayer, message);
            }

            return false;
        }

        return false;
    }

    @Override
    public boolean stillValid(Player player) {
        // When bound, the first non-null target decides in order: the item matcher, then the block
        // entity (its block still at this position and the player in range), then whether the
        // entity is alive.
        if (this.bound) {
            if (this.boundItemMatcher != null) {
                return this.boundItemMatcher.get();
            }

            if (this.boundBlockEntity != null) {
                return AbstractContainerMenu.stillValid(
                        this.access,
                        player,
                        this.boundBlockEntity.getBlockState().getBlock()
                );
            }

            if (this.boundEntity != null) {
                return this.boundEntity.isAlive();
            }
        }

        // This is the unbound fallback: the player must be in the same level and within 8 blocks
        // of the block centre, since 8 squared is 64; a player exactly 8 blocks away still passes.
        return player.level() == this.world
                && player.distanceToSqr(this.x + 0.5, this.y + 0.5, this.z + 0.5) <= 64;
    }

    @Override
    public ItemStack quickMoveStack(Player playerIn, int index) {
        // Returning EMPTY makes shift-clicking move nothing.
        return ItemStack.EMPTY;
    }

    @Override
    public Map<Integer, Slot> getSlots() {
        // Callers get a read-only view of customSlots and cannot add entries through it.
        return Collections.unmodifiableMap(customSlots);
    }

    @Override
    public Map<String, Object> getMenuState() {
        // The live map is returned, so a change made by any caller is seen by every other user of
        // this menu.
        return menuState;
    }
}
