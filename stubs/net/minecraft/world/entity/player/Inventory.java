/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity.player;

import java.util.function.Predicate;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/** A player's 36 carried slots, then armor (36 to 39), the off hand (40), body armor (41) and saddle (42). */
public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36;
    public static final int SLOT_OFFHAND = 40;
    public static final int SLOT_BODY_ARMOR = 41;
    public static final int SLOT_SADDLE = 42;
    public final Player player;
    private final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    private int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public int getSelectedSlot() {
        return selected;
    }

    public void setSelectedSlot(int slot) {
        if (slot < 0 || slot >= 9) throw new IllegalArgumentException("Invalid selected slot");
        selected = slot;
    }

    public ItemStack getSelectedItem() {
        return items.get(selected);
    }

    public void setSelectedItem(ItemStack stack) {
        items.set(selected, stack);
    }

    private static EquipmentSlot equipmentSlot(int slot) {
        return switch (slot) {
            case 36 -> EquipmentSlot.FEET;
            case 37 -> EquipmentSlot.LEGS;
            case 38 -> EquipmentSlot.CHEST;
            case 39 -> EquipmentSlot.HEAD;
            case SLOT_OFFHAND -> EquipmentSlot.OFFHAND;
            case SLOT_BODY_ARMOR -> EquipmentSlot.BODY;
            case SLOT_SADDLE -> EquipmentSlot.SADDLE;
            default -> null;
        };
    }

    @Override
    public int getContainerSize() {
        return 43;
    }

    @Override
    public boolean isEmpty() {
        for (int i = 0; i < getContainerSize(); i++) if (!getItem(i).isEmpty()) return false;
        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        if (slot >= 0 && slot < INVENTORY_SIZE) return items.get(slot);
        EquipmentSlot eq = equipmentSlot(slot);
        return eq == null ? ItemStack.EMPTY : player.getItemBySlot(eq);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot >= 0 && slot < INVENTORY_SIZE) {
            items.set(slot, stack);
            return;
        }
        EquipmentSlot eq = equipmentSlot(slot);
        if (eq != null) player.setItemSlot(eq, stack);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        ItemStack stack = getItem(slot);
        return stack.isEmpty() ? ItemStack.EMPTY : stack.split(amount);
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = getItem(slot);
        setItem(slot, ItemStack.EMPTY);
        return stack;
    }

    /** Puts a stack into the carried slots, filling matching stacks first; returns whether all of it went in. */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
            ItemStack here = getItem(i);
            if (!here.isEmpty() && ItemStack.isSameItemSameComponents(here, stack) && here.isStackable()) {
                int move = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
                if (move > 0) {
                    here.grow(move);
                    stack.shrink(move);
                }
            }
        }
        // The whole remaining stack goes into the first empty slot even when it is larger than its
        // maximum size, while the game splits it across slots.
        for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
            if (getItem(i).isEmpty()) {
                setItem(i, stack.copyAndClear());
            }
        }
        return stack.isEmpty();
    }

    /** Removes up to maxCount matching items from every slot (all of them when maxCount is negative); returns how many matched. */
    public int clearOrCountMatchingItems(Predicate<ItemStack> filter, int maxCount, Container craftSlots) {
        // craftSlots is ignored here, while the game also counts or clears matches in those slots
        // and in the stack carried on the cursor of the open menu.
        int found = 0;
        for (int i = 0; i < getContainerSize(); i++) {
            ItemStack s = getItem(i);
            if (s.isEmpty() || !filter.test(s)) continue;
            int take = maxCount < 0 ? s.getCount() : Math.min(maxCount - found, s.getCount());
            found += take;
            if (maxCount != 0) s.shrink(take);
            if (maxCount > 0 && found >= maxCount) break;
        }
        return found;
    }

    public boolean contains(ItemStack stack) {
        return hasAnyMatching(s -> ItemStack.isSameItemSameComponents(s, stack));
    }

    public boolean contains(Predicate<ItemStack> filter) {
        return hasAnyMatching(filter);
    }

    @Override
    public void setChanged() {
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    @Override
    public void clearContent() {
        for (int i = 0; i < getContainerSize(); i++) setItem(i, ItemStack.EMPTY);
    }
}
