/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** A slot whose stack lives elsewhere: it is read and written as copies, never handed out. */
public abstract class StackCopySlot extends Slot {
    public StackCopySlot(int x, int y) {
        super(new SimpleContainer(0), 0, x, y);
    }

    protected abstract ItemStack getStackCopy();

    protected abstract void setStackCopy(ItemStack stack);

    @Override
    public ItemStack getItem() {
        return getStackCopy();
    }

    @Override
    public void set(ItemStack stack) {
        setStackCopy(stack);
        setChanged();
    }

    @Override
    public void setByPlayer(ItemStack stack) {
        set(stack);
    }

    @Override
    public void setChanged() {
    }

    @Override
    public ItemStack remove(int amount) {
        ItemStack stack = getStackCopy();
        ItemStack taken = stack.split(amount);
        setStackCopy(stack);
        return taken;
    }
}
