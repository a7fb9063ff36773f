/*
 * Takes construction materials from a player's inventory and gives them back.
 */
package net.mcreator.se.habitat;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class HabitatInventory {
    /**
     * Removes one item of the given kind from the first slot that holds it; false when the
     * inventory has none.
     */
    public static boolean consumeOne(ServerPlayer player, Item item) {
        Inventory inventory = player.getInventory();
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            ItemStack stack = inventory.getItem(slot);
            if (stack.is(item)) {
                stack.shrink(1);
                inventory.setChanged();
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the items back; whatever does not fit is dropped at the player.
     */
    public static void refund(ServerPlayer player, Item item, int count) {
        ItemStack stack = new ItemStack(item, count);
        player.getInventory().add(stack);
        if (!stack.isEmpty()) {
            player.drop(stack, false);
        }
    }

    private HabitatInventory() {
    }
}
