/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Clicks in the open screen, as console lines (the player's own inventory when no other screen is open).
 * <pre>
 * quickmove SLOT            shift-click the menu slot
 * closemenu                 close the open screen
 * button ID                 press the open menu's button with that id, as its screen's click would
 * craft RECIPE              craft a crafting recipe once from the inventory, as a crafting table's result slot would
 * craft RECIPE shift        the same as a shift-click on the result slot
 * </pre>
 */
public final class InventoryActions {
    private InventoryActions() {
    }

    static void register() {
        Main.ACTIONS.put("quickmove", (s, p, w) -> {
            AbstractContainerMenu menu = p.containerMenu;
            var moved = menu.quickMoveStack(p, Integer.parseInt(w[1]));
            s.print("[Quick move] slot " + w[1] + ": " + (moved.isEmpty() ? "nothing moved" : moved));
        });
        Main.ACTIONS.put("closemenu", (s, p, w) -> p.closeContainer());
        Main.ACTIONS.put("button", (s, p, w) -> {
            AbstractContainerMenu menu = p.containerMenu;
            boolean accepted = menu.stillValid(p) && menu.clickMenuButton(p, Integer.parseInt(w[1]));
            if (accepted) menu.broadcastChanges();
            s.print("[Menu button] " + w[1] + ": " + (accepted ? "accepted" : "refused"));
        });
        Main.ACTIONS.put("craft", (s, p, w) -> {
            var holder = s.getRecipeManager().byKey(ResourceKey.create(Registries.RECIPE, ResourceLocation.parse(w[1])));
            if (holder.isEmpty() || !(holder.get().value() instanceof RecipeManager.Crafting recipe)) throw new IllegalArgumentException("no crafting recipe '" + w[1] + "'");
            // One item per ingredient goes into the grid, each from the first slot with one left; without all of them nothing is taken.
            Inventory inventory = p.getInventory();
            int[] taken = new int[inventory.getContainerSize()];
            SimpleContainer grid = new SimpleContainer(recipe.ingredients().size());
            for (int i = 0; i < recipe.ingredients().size(); i++) {
                int slot = 0;
                while (slot < taken.length && !(recipe.ingredients().get(i).test(inventory.getItem(slot)) && inventory.getItem(slot).getCount() > taken[slot])) slot++;
                if (slot == taken.length) {
                    s.print("[Craft] " + w[1] + ": missing ingredients");
                    return;
                }
                taken[slot]++;
                grid.setItem(i, inventory.getItem(slot).copyWithCount(1));
            }
            for (int slot = 0; slot < taken.length; slot++) inventory.getItem(slot).shrink(taken[slot]);
            ItemStack result = recipe.result().copy();
            // A click puts the result in the cursor and fires the event with that stack; a shift-click moves it into the inventory first and fires the event with a copy as crafted.
            boolean shift = w.length > 2 && w[2].equals("shift");
            ItemStack crafted = shift ? result.copy() : result;
            if (shift && !inventory.add(result)) p.drop(result, false);
            if (!shift) p.containerMenu.setCarried(result);
            NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(p, crafted, grid));
            if (!shift) p.containerMenu.setCarried(ItemStack.EMPTY);
            s.print("[Craft] " + w[1] + ": " + (crafted.isEmpty() ? "nothing" : crafted));
            if (!shift && !result.isEmpty() && !inventory.add(result)) p.drop(result, false);
        });
    }
}
