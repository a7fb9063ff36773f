/*
 * Equips a tank and fins through the two extra inventory slots and checks the air, armor and swim
 * speed they grant, and that these go away when the tank comes out. It also checks the extra
 * slots' labels on the inventory screen, and that the four Khaara pieces are worn one at a time by
 * using them from the hand.
 */
package net.mcreator.se.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.neoforged.neoforge.common.NeoForgeMod;
import org.junit.jupiter.api.Test;

/** Job 9: tanks and fins go into the inventory's extra slots (framed on the inventory screen) and give air and swim speed; the Khaara armor is worn. */
class ExtraEquipmentTest {
    @Test
    void aTankAndFinsShiftClickedIntoTheExtraSlotsGiveAirAndSwimSpeed() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        // The vanilla inventory menu has 46 slots (0 to 45), so 48 means two extra slots, 46 and
        // 47.
        assertEquals(48, player.inventoryMenu.slots.size());
        Main.handleLine(server, "/give @s se:standart_o_2_tank_chestplate");
        Main.handleLine(server, "/give @s se:ultra_glide_fins_boots");
        // The given items land in the first two hotbar slots, menu slots 36 and 37, and
        // shift-clicking moves them into the extra slots.
        Main.handleLine(server, "quickmove 36");
        Main.handleLine(server, "quickmove 37");
        Main.handleLine(server, "/tick sprint 1");
        assertTrue(player.getItemBySlot(EquipmentSlot.BODY).is(net.mcreator.se.init.SeModItems.STANDART_O_2_TANK_CHESTPLATE.get()));
        // The tank adds 600 to the player's air beyond the normal maximum.
        assertEquals(player.getMaxAirSupply() + 600, player.getAirSupply());
        // The tank gives 6 armor and the fins 2.
        assertEquals(6 + 2, player.getArmorValue());
        assertEquals(1.4, player.getAttributeValue(NeoForgeMod.SWIM_SPEED), 1e-9);
        // Shift-clicking slot 46 takes the tank back out, which leaves the fins' 2 armor and the
        // normal maximum air.
        Main.handleLine(server, "quickmove 46");
        Main.handleLine(server, "/tick sprint 1");
        assertEquals(player.getMaxAirSupply(), player.getAirSupply());
        assertEquals(2, player.getArmorValue());
        Main.handleLine(server, "key inventory");
        Main.handleLine(server, "screen");
        // The inventory screen labels the extra slots with O2 and F.
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Screen text] O2 @")), server.output().toString());
        assertTrue(server.output().stream().anyMatch(l -> l.startsWith("[Screen text] F @")));
    }

    @Test
    void theKhaaraArmorIsPutOnPieceByPiece() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        for (String piece : new String[] {"helmet", "chestplate", "leggings", "boots"}) {
            // Each piece is given and then used from the main hand, which puts it on and leaves
            // the hand empty.
            Main.handleLine(server, "/give @s se:khaara_render_" + piece);
            Main.handleLine(server, "use");
        }
        Main.handleLine(server, "/tick sprint 1");
        // The four pieces together give 15 armor.
        assertEquals(15, player.getArmorValue());
        assertTrue(player.getMainHandItem().isEmpty());
    }
}
