/*
 * Checks that items stored in the waterproof locker item go with it when it is placed as the
 * se:waterproof_locker_released entity, including across a manual save, unload and reload of that
 * entity. It also checks that placing it from the off hand in creative leaves the main hand alone.
 * Items go in by sneak-using the item to open its menu and shift-moving the ingots across. They
 * come out by interacting with the entity and shift-moving slot 0.
 */
package net.mcreator.se.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.se.entity.WaterproofLockerReleasedEntity;
import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.init.SeModItems;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import org.junit.jupiter.api.Test;

/** Job 7: the locker's 27 slots open from the item, and placed as a creature it keeps what was stored. */
class WaterproofLockerItemTest {
    @Test
    void storedItemsTravelWithThePlacedLocker() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/give @s se:waterproof_locker");
        Main.handleLine(server, "/give @s se:titanium_ingot 3");
        Main.handleLine(server, "sneak on");
        Main.handleLine(server, "use");
        // 27 locker slots plus the player's 36 inventory slots.
        assertEquals(27 + 36, player.containerMenu.slots.size());
        // With the locker's 27 slots first, menu slot 55 is 27 + 27 + 1, hotbar slot 1, where the
        // ingots were given; the check on inventory slot 1 below confirms they moved.
        Main.handleLine(server, "quickmove 55");
        Main.handleLine(server, "closemenu");
        assertTrue(player.getInventory().getItem(1).isEmpty());
        Main.handleLine(server, "sneak off");
        // Without sneaking, use places the locker as an entity, and the item leaves the main hand.
        Main.handleLine(server, "use");
        assertTrue(player.getMainHandItem().isEmpty());
        Main.handleLine(server, "interact se:waterproof_locker_released");
        // The ingots are expected in slot 0 of the placed locker's menu, since nothing else was
        // stored.
        Main.handleLine(server, "quickmove 0");
        assertTrue(player.getInventory().contains(s -> s.is(SeModItems.TITANIUM_INGOT.get()) && s.getCount() == 3), server.output().toString());
    }

    @Test
    void aPlacedLockerKeepsWhatWasStoredWhenItsChunkIsSavedAndReloaded() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        ServerLevel level = server.overworld();
        // The same store-then-place sequence as the first test, run as a batch.
        for (String line : new String[] {"/give @s se:waterproof_locker", "/give @s se:titanium_ingot 3", "sneak on", "use", "quickmove 55", "closemenu", "sneak off", "use"})
            Main.handleLine(server, line);
        // The placed locker is found within 8 blocks of the player.
        Entity locker = level.getEntitiesOfClass(WaterproofLockerReleasedEntity.class, player.getBoundingBox().inflate(8)).get(0);
        TagValueOutput saved = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, level.registryAccess());
        locker.save(saved);
        // The locker is removed as unloaded to its chunk rather than killed, and the following
        // tick lets the level drop it before its copy is added.
        locker.remove(Entity.RemovalReason.UNLOADED_TO_CHUNK);
        Main.handleLine(server, "/tick sprint 1");
        // A fresh entity of the same type is created with the LOAD reason and filled from the
        // saved tag, much as a chunk reload would do.
        Entity reloaded = SeModEntities.WATERPROOF_LOCKER_RELEASED.get().create(level, EntitySpawnReason.LOAD);
        reloaded.load(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), saved.buildResult()));
        level.addFreshEntity(reloaded);
        Main.handleLine(server, "interact se:waterproof_locker_released");
        Main.handleLine(server, "quickmove 0");
        assertTrue(player.getInventory().contains(s -> s.is(SeModItems.TITANIUM_INGOT.get()) && s.getCount() == 3), server.output().toString());
    }

    @Test
    void aCreativePlayerPlacingTheLockerFromTheOffHandKeepsTheMainHandItem() {
        MinecraftServer server = Main.startServer(null);
        ServerPlayer player = server.getPlayerList().getPlayers().get(0);
        Main.handleLine(server, "/gamemode creative");
        Main.handleLine(server, "/give @s se:titanium_ingot 3");
        // The locker goes straight into the off hand, while the main hand keeps the 3 ingots from
        // the give.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(SeModItems.WATERPROOF_LOCKER.get()));
        // use off uses the off-hand item instead of the main-hand one.
        Main.handleLine(server, "use off");
        assertEquals(3, player.getMainHandItem().getCount());
        assertTrue(player.getOffhandItem().isEmpty());
    }
}
