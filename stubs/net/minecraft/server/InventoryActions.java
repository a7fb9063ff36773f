/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server;

import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Clicks in the open screen, as console lines (the player's own inventory when no other screen is open).
 * <pre>
 * quickmove SLOT            shift-click the menu slot
 * closemenu                 close the open screen
 * button ID                 press the open menu's button with that id, as its screen's click would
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
    }
}
