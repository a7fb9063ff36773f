/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** The player's own inventory screen: crafting (0 to 4), armor (5 to 8), carried slots (9 to 44) and the off hand (45). */
public class InventoryMenu extends AbstractContainerMenu {
    public final boolean active;
    private final Player owner;
    private final net.minecraft.world.Container craftSlots;

    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        super(null, 0);
        this.active = active;
        this.owner = owner;
        net.minecraft.world.SimpleContainer craft = new net.minecraft.world.SimpleContainer(5);
        this.craftSlots = craft;
        for (int i = 0; i < 5; i++) addSlot(new Slot(craft, i, 0, 0));
        for (int i = 0; i < 4; i++) addSlot(new Slot(inventory, 39 - i, 8, 8 + i * 18));
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++) addSlot(new Slot(inventory, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++) addSlot(new Slot(inventory, col, 8 + col * 18, 142));
        addSlot(new Slot(inventory, 40, 77, 62));
        net.neoforged.fml.ModMixins.inject(this, InventoryMenu.class, "<init>", "TAIL", inventory, active, owner);
    }

    /** A shift-click: from crafting, armor or off hand into the carried slots, between the main rows and the hotbar otherwise. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<ItemStack> head = net.neoforged.fml.ModMixins.injectReturnable(this, InventoryMenu.class, "quickMoveStack", "HEAD", player, index);
        if (head.isCancelled()) return head.getReturnValue();
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        boolean moved = index < 9 || index >= 45 ? moveItemStackTo(stack, 9, 45, false) : index < 36 ? moveItemStackTo(stack, 36, 45, false) : moveItemStackTo(stack, 9, 36, false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY);
        else slot.setChanged();
        if (stack.getCount() == original.getCount()) return ItemStack.EMPTY;
        slot.onTake(player, stack);
        return original;
    }

    public net.minecraft.world.Container getCraftSlots() {
        return craftSlots;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
