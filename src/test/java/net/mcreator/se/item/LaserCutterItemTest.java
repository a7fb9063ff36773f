/*
 * Drives a started server through text commands to check that holding the laser cutter on a sealed
 * door cuts it open, and that turning away ends the cut. Both tests call startAtDoor first, which
 * lays a stone floor, places the door on it, gives the cutter and faces the door.
 */
package net.mcreator.se.item;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.DoorBlock;
import org.junit.jupiter.api.Test;

/** Job 5: the laser cutter, held on a laser door for 200 ticks, cuts it open; looking away stops it. */
class LaserCutterItemTest {
    private static MinecraftServer startAtDoor() {
        MinecraftServer server = Main.startServer(null);
        Main.handleLine(server, "/fill -4 62 -4 4 62 8 minecraft:stone");
        Main.handleLine(server, "/give @s se:laser_cutter_door");
        // Using the door item on the floor block at y 62 places the door's lower half at y 63, the
        // position both tests read DoorBlock.OPEN from.
        Main.handleLine(server, "useon 0 62 3");
        Main.handleLine(server, "/give @s se:laser_cutter");
        // Yaw 0 faces +z, toward the door at z 3; the second test turns to yaw 180 to face away
        // from it.
        Main.handleLine(server, "look 0 5");
        return server;
    }

    @Test
    void holdingTheCutterOnTheDoorCutsItOpen() {
        MinecraftServer server = startAtDoor();
        Main.handleLine(server, "use");
        Main.handleLine(server, "/tick sprint 200");
        assertTrue(server.output().contains("[Chat] The sealed door has been cut open."), server.output().toString());
        assertTrue(server.overworld().getBlockState(new BlockPos(0, 63, 3)).getValue(DoorBlock.OPEN));
    }

    @Test
    void lookingAwayEndsTheCut() {
        MinecraftServer server = startAtDoor();
        Main.handleLine(server, "use");
        // 50 ticks is only part of the 200 the first test needs, so turning away here interrupts a
        // cut that has not finished.
        Main.handleLine(server, "/tick sprint 50");
        Main.handleLine(server, "look 180 5");
        Main.handleLine(server, "/tick sprint 200");
        assertFalse(server.overworld().getBlockState(new BlockPos(0, 63, 3)).getValue(DoorBlock.OPEN));
        assertFalse(server.getPlayerList().getPlayers().get(0).isUsingItem());
    }
}
