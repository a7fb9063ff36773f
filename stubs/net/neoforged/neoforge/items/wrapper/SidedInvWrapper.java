/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;

/** An item handler over the slots a container offers on one side: InvWrapper's moves, on those slots, if the side allows them. */
public class SidedInvWrapper extends InvWrapper {
    protected final WorldlyContainer inv;
    protected final Direction side;

    public SidedInvWrapper(WorldlyContainer inv, Direction side) {
        super(inv);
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
        return super.getStackInSlot(slot(i));
    }

    @Override
    public void setStackInSlot(int i, ItemStack stack) {
        super.setStackInSlot(slot(i), stack);
    }

    @Override
    public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
        int s = slot(i);
        return stack.isEmpty() || inv.canPlaceItemThroughFace(s, stack, side) ? super.insertItem(s, stack, simulate) : stack;
    }

    @Override
    public ItemStack extractItem(int i, int amount, boolean simulate) {
        int s = slot(i);
        return inv.canTakeItemThroughFace(s, inv.getItem(s), side) ? super.extractItem(s, amount, simulate) : ItemStack.EMPTY;
    }

    @Override
    public boolean isItemValid(int i, ItemStack stack) {
        return super.isItemValid(slot(i), stack) && inv.canPlaceItemThroughFace(slot(i), stack, side);
    }
}
