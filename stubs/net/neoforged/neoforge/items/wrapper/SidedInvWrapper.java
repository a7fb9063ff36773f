/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/** An item handler over the slots a container offers on one side. */
public class SidedInvWrapper implements IItemHandlerModifiable {
    protected final WorldlyContainer inv;
    protected final Direction side;

    public SidedInvWrapper(WorldlyContainer inv, Direction side) {
        this.inv = inv;
        this.side = side;
    }

    private int slot(int i) {
        return inv.getSlotsForFace(side)[i];
    }

    @Override
    public int getSlots() {
        return inv.getSlotsForFace(side).length;
    }

    @Override
    public ItemStack getStackInSlot(int i) {
        return inv.getItem(slot(i));
    }

    @Override
    public void setStackInSlot(int i, ItemStack stack) {
        inv.setItem(slot(i), stack);
        inv.setChanged();
    }

    @Override
    public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
        int s = slot(i);
        if (stack.isEmpty() || !inv.canPlaceItem(s, stack) || !inv.canPlaceItemThroughFace(s, stack, side)) return stack;
        ItemStack existing = inv.getItem(s);
        if (!existing.isEmpty() && !ItemStack.isSameItemSameComponents(existing, stack)) return stack;
        int room = Math.min(inv.getMaxStackSize(stack), stack.getMaxStackSize()) - existing.getCount();
        if (room <= 0) return stack;
        int moved = Math.min(room, stack.getCount());
        if (!simulate) {
            inv.setItem(s, stack.copyWithCount(existing.getCount() + moved));
            inv.setChanged();
        }
        return stack.getCount() > moved ? stack.copyWithCount(stack.getCount() - moved) : ItemStack.EMPTY;
    }

    @Override
    public ItemStack extractItem(int i, int amount, boolean simulate) {
        int s = slot(i);
        ItemStack existing = inv.getItem(s);
        if (amount <= 0 || existing.isEmpty() || !inv.canTakeItemThroughFace(s, existing, side)) return ItemStack.EMPTY;
        int taken = Math.min(amount, existing.getCount());
        if (!simulate) {
            inv.setItem(s, existing.getCount() > taken ? existing.copyWithCount(existing.getCount() - taken) : ItemStack.EMPTY);
            inv.setChanged();
        }
        return existing.copyWithCount(taken);
    }

    @Override
    public int getSlotLimit(int i) {
        return inv.getMaxStackSize();
    }

    @Override
    public boolean isItemValid(int i, ItemStack stack) {
        return inv.canPlaceItem(slot(i), stack) && inv.canPlaceItemThroughFace(slot(i), stack, side);
    }
}
