/*
 * Drives each ridden, driven or holding entity as a player would, then checks the entity, player
 * and world state that results. Input goes through run as console lines: slash commands plus
 * actions such as sneak, interact, quickmove, look, key and attack. Each test gets its own server,
 * because JUnit creates a new instance for every test method and the fields start one. A battery
 * is usually loaded by sneak-interacting to open the vehicle's menu and shift-clicking a slot. The
 * player then mounts with a plain interact, steers with look and key lines, and lets time pass
 * with /tick sprint. CreatureSpawnTest.find locates each summoned entity by its type id.
 */
package net.mcreator.se.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.se.ClientLines;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.util.SeaMothDynamicLight;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Job 5: the vehicles and the other things a player rides, drives or is held by. */
class VehicleTest {
    /**
     * Field initializers run in declaration order, so level and player below can read this freshly
     * started server.
     */
    private final MinecraftServer server = Main.startServer(null);
    private final ServerLevel level = server.overworld();
    /**
     * The tests need at least one connected player; get(0) throws if the list is empty, and every
     * console line acts as this player.
     */
    private final ServerPlayer player = server.getPlayerList().getPlayers().get(0);

    /**
     * Hands the lines, in order, to ClientLines.run for this test's server; a later line sees
     * every effect of the earlier ones.
     */
    private void run(String... lines) {
        ClientLines.run(server, lines);
    }

    @Test
    void seaMothTakesABatteryCarriesItsPilotAndShieldsThem() {
        // The player stands at z 2, two blocks from the moth at z 0, so interact and attack can
        // reach it.
        run("/tp 0 55 2", "/summon se:sea_moth 0 55 0", "/give Dev se:battery");
        SeaMothEntity seaMoth = (SeaMothEntity) CreatureSpawnTest.find(level, "se:sea_moth");
        // Sneaking makes interact open the moth's menu rather than mount it, which the [Screen]
        // check confirms; quickmove 30 shift-clicks the given battery, and the hasPower check
        // shows it reached the moth.
        run("sneak on", "interact se:sea_moth", "quickmove 30", "closemenu", "sneak off");
        assertTrue(server.output().contains("[Screen] SeaMoth"));
        assertTrue(seaMoth.hasPower(), "the battery went into the power cell slot");
        // Without sneaking, the same interact mounts the pilot.
        run("interact se:sea_moth");
        assertEquals(seaMoth, player.getVehicle());
        // Yaw 0 faces +Z, so 20 ticks of forward must carry the moth from z 0 past z 5.
        run("look 0 0", "key forward on", "/tick sprint 20", "key forward off");
        assertTrue(seaMoth.getZ() > 5, "driven forward to " + seaMoth.position());
        assertFalse(seaMoth.isHeadlightOn());
        run("attack se:sea_moth");
        assertTrue(seaMoth.isHeadlightOn(), "the pilot's hit switches the headlight");
        // The hull is read after the attack, so only the 4 points of generic damage below count:
        // the pilot stays at 20 and the hull ends at exactly hull - 4.
        float hull = seaMoth.getHealth();
        player.hurtServer(level, level.damageSources().generic(), 4.0F);
        assertEquals(20.0F, player.getHealth());
        assertEquals(hull - 4.0F, seaMoth.getHealth());
    }

    @Test
    void headlightsLeaveFlowingWaterFlowing() {
        // LEVEL 1 is a flowing, non-source water state, which a careless block change would turn
        // into a source block or air.
        BlockState flowing = Blocks.WATER.defaultBlockState().setValue(LiquidBlock.LEVEL, 1);
        BlockPos from = new BlockPos(-3, 45, 2), to = new BlockPos(3, 58, 14);
        // The box covers x -3..3, y 45..58 and z 2..14, which is 7 × 14 × 13 = 1274 blocks; it
        // starts at z 2, just in front of both vehicles at z 0, where their forward beams land.
        for (BlockPos pos : BlockPos.betweenClosed(from, to)) level.setBlock(pos, flowing, Block.UPDATE_ALL);
        // Each vehicle gets a battery (slot 30 for the moth, 31 for the suit), is mounted, and is
        // attacked twice so the headlight turns on and then off; sneaking leaves the moth before
        // the suit is boarded.
        run("/tp 0 55 -1", "/summon se:sea_moth 0 55 0", "/give Dev se:battery", "sneak on", "interact se:sea_moth", "quickmove 30", "closemenu", "sneak off",
                "interact se:sea_moth", "look 0 0", "attack se:sea_moth", "/tick sprint 5", "attack se:sea_moth", "/tick sprint 1", "sneak on", "/tick sprint 1", "sneak off",
                "/tp 0 51 -1", "/summon se:prawn_suit 0 50 0", "/give Dev se:battery", "sneak on", "interact se:prawn_suit", "quickmove 31", "closemenu", "sneak off",
                "interact se:prawn_suit", "look 0 0", "attack se:prawn_suit", "/tick sprint 5", "attack se:prawn_suit", "/tick sprint 1");
        // Every position must still hold exactly the flowing state; a leftover light block or a
        // new source block would fail at that position.
        for (BlockPos pos : BlockPos.betweenClosed(from, to)) assertEquals(flowing, level.getBlockState(pos), "at " + pos);
    }

    @Test
    void anUnlitSeaMothLeavesAnotherMothsHeadlightBeamAlone() {
        run("/summon se:sea_moth 0 64 0");
        SeaMothEntity lit = (SeaMothEntity) CreatureSpawnTest.find(level, "se:sea_moth");
        run("/summon se:sea_moth 20 64 0");
        // The second moth is found by shifting the first one's bounding box 20 blocks along x, so
        // this relies on both standing exactly where they were summoned.
        SeaMothEntity unlit = level.getEntitiesOfClass(SeaMothEntity.class, lit.getBoundingBox().move(20, 0, 0), e -> true).get(0);
        // The battery is put straight into the slot, without the menu, so the lit moth has power
        // for its headlight.
        lit.seaMothInventory.setStackInSlot(SeaMothEntity.BATTERY_SLOT, new ItemStack(SeModItems.BATTERY.get()));
        lit.setHeadlightOn(true);
        SeaMothDynamicLight.update(lit);
        // The unlit moth is updated second, so the check below fails if its update removes the lit
        // moth's beam.
        SeaMothDynamicLight.update(unlit);
        // The beam sits 3.15 blocks ahead along +Z and 0.15 up; for a moth at (0.5, 64.0, 0.5)
        // that is containing(0.5, 64.15, 3.65) = (0, 64, 3).
        BlockPos beam = BlockPos.containing(lit.getX(), lit.getY() + 0.15, lit.getZ() + 3.15);
        assertTrue(level.getBlockState(beam).is(Blocks.LIGHT), "the lit moth's beam at " + beam + " is " + level.getBlockState(beam));
    }

    @Test
    void prawnSuitWalksTheSeafloorAndRisesOnItsThrusters() {
        // Slots 31 and 32 take the battery and the thruster upgrade; the final interact, without
        // sneaking, mounts the suit.
        run("/tp 0 51 2", "/summon se:prawn_suit 0 50 0", "/give Dev se:battery", "/give Dev se:prawn_suit_thurster_upgrade",
                "sneak on", "interact se:prawn_suit", "quickmove 31", "quickmove 32", "closemenu", "sneak off", "interact se:prawn_suit");
        Entity suit = CreatureSpawnTest.find(level, "se:prawn_suit");
        assertEquals(suit, player.getVehicle());
        run("look 0 0", "key forward on", "/tick sprint 20", "key forward off");
        // Walking must move it past z 1 while it stays below y 50.5, on the seafloor and not
        // floating up from its y of 50.
        assertTrue(suit.getZ() > 1 && suit.getY() < 50.5, "walked to " + suit.position());
        run("key jump on", "/tick sprint 20", "key jump off");
        // Twenty ticks of held jump must lift it more than 3 blocks above where it walked.
        assertTrue(suit.getY() > 53, "thrusters lift it to " + suit.position());
    }

    @Test
    void destroyedVehiclesDropTheirBatteriesAndUpgrades() {
        // Sneaking stays on through the move to the moth at x 20, so that interact opens the
        // moth's menu rather than mounting it.
        run("/tp 0 51 2", "/summon se:prawn_suit 0 50 0", "/give Dev se:battery", "/give Dev se:prawn_suit_thurster_upgrade",
                "sneak on", "interact se:prawn_suit", "quickmove 31", "quickmove 32", "closemenu",
                "/tp 20 55 2", "/summon se:sea_moth 20 55 0", "/give Dev se:battery", "interact se:sea_moth", "quickmove 30", "closemenu", "sneak off");
        for (String type : new String[] {"se:prawn_suit", "se:sea_moth"})
            ((Mob) CreatureSpawnTest.find(level, type)).hurtServer(level, level.damageSources().generic(), 1000.0F);
        // The player ends near x 20, so a 30-block inflation reaches both the suit at x 0 and the
        // moth at x 20.
        List<ItemEntity> drops = level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(30));
        // One battery from each vehicle makes two, and only the suit held an upgrade.
        assertEquals(2, drops.stream().filter(e -> e.getItem().is(SeModItems.BATTERY.get())).count(), drops.toString());
        assertEquals(1, drops.stream().filter(e -> e.getItem().is(SeModItems.PRAWN_SUIT_THURSTER_UPGRADE.get())).count(), drops.toString());
    }

    @Test
    void snowfoxHoversAlongOnItsBattery() {
        // The stone floor at y 62 gives the snowfox ground to hover over; slot 28 takes its
        // battery.
        run("/fill -10 62 -10 10 62 10 minecraft:stone", "/tp 0 63 2", "/summon se:snowfox 0 63 0", "/give Dev se:battery",
                "sneak on", "interact se:snowfox", "quickmove 28", "closemenu", "sneak off", "interact se:snowfox");
        Entity snowfox = CreatureSpawnTest.find(level, "se:snowfox");
        assertEquals(snowfox, player.getVehicle());
        run("look 0 0", "key forward on", "/tick sprint 20", "key forward off");
        // From z 0, forward along +Z must reach past z 2.
        assertTrue(snowfox.getZ() > 2, "driven to " + snowfox.position());
    }

    @Test
    void neptuneRocketLaunchesOnceTheOrbitalPlatformIsDisabled() {
        run("/fill -5 62 -5 15 62 5 minecraft:stone", "/tp 2 63 2", "/summon se:neptune_rocket 0 63 0", "interact se:neptune_rocket");
        // Before the orbital platform is disabled, the interact does not seat the player.
        assertNull(player.getVehicle(), "the orbital lock refuses the rider");
        // The override module is used at the satellite terminal slot to disable the platform, then
        // the player goes back to the rocket and interacts again.
        run("/setblock 10 63 0 se:satellite_terminal_slot", "/give Dev se:override_module", "/tp 8 63 -2", "useon 10 62 -1 up",
                "/tp 2 63 2", "interact se:neptune_rocket");
        // If this interact did not seat the player, rocket is null and the next check throws.
        NeptuneRocketEntity rocket = (NeptuneRocketEntity) player.getVehicle();
        run("/tick sprint 600");
        // After 600 ticks the rocket must be launching and above y 70, and its rider must be
        // invulnerable.
        assertTrue(rocket.isLaunching() && rocket.getY() > 70, "lifting off at " + rocket.position());
        assertTrue(player.isInvulnerable());
        run("/tick sprint 2100");
        // After 2100 more ticks the first rocket is gone, and the player rides a different
        // NeptuneRocketEntity, the descending one.
        assertTrue(rocket.isRemoved(), "replaced by the descending rocket");
        assertTrue(player.getVehicle() instanceof NeptuneRocketEntity, "riding the descending rocket down");
        run("/tick sprint 300");
        assertNull(player.getVehicle(), "landed and ejected");
        // After 300 more ticks the rocket has landed and put the player off below y 80.
        assertTrue(player.getY() < 80, "back on the ground at " + player.position());
    }

    @Test
    void auroraAndNeptunePlayerRocketsFlyTheirPilotToTheOtherWorlds() {
        // The rocket item is used on the top face of the pad, and interact boards the Aurora it
        // creates.
        run("/setblock 2 63 0 se:rocket_pad", "/give Dev se:aurora_rocket", "useon 2 63 0 up", "interact se:aurora");
        assertTrue(player.getVehicle() instanceof AuroraEntity);
        run("/tick sprint 1500");
        // The abandon-ship sound must have played at x 2, y 559, z 0, high above the pad at y 63.
        assertTrue(server.output().contains("[Sound] se:aurora_abondon_ship (master) at 2, 559, 0"));
        // After 1500 ticks the pilot must be in the se:subnautica dimension.
        assertEquals("se:subnautica", player.level().dimension().location().toString());
        run("/tp 0 63 2", "/summon se:neptune_player_rocket 0 63 0", "interact se:neptune_player_rocket");
        assertTrue(player.getVehicle() instanceof NeptunePlayerRocketEntity);
        // The second rocket needs 2200 ticks to take the pilot on to se:below_zero.
        run("/tick sprint 2200");
        assertTrue(server.output().stream().anyMatch(line -> line.startsWith("[Sound] se:bz_intro")));
        assertEquals("se:below_zero", player.level().dimension().location().toString());
    }

    @Test
    void aSneakingRiderGetsOffUnlessTheLaunchingRocketKeepsThem() {
        // One tick of sneaking is enough to get off a moth that has no battery.
        run("/tp 0 55 2", "/summon se:sea_moth 0 55 0", "interact se:sea_moth", "sneak on", "/tick sprint 1", "sneak off");
        assertNull(player.getVehicle(), "got off the sea moth");
        // This repeats the launch setup of the earlier rocket test; sneaking starts one tick after
        // mounting, while the rocket is already launching.
        run("/fill -5 62 -5 15 62 5 minecraft:stone", "/setblock 10 63 0 se:satellite_terminal_slot", "/give Dev se:override_module", "/tp 8 63 -2",
                "useon 10 62 -1 up", "/summon se:neptune_rocket 0 63 0", "/tp 2 63 2", "interact se:neptune_rocket", "/tick sprint 1", "sneak on", "/tick sprint 1");
        NeptuneRocketEntity rocket = (NeptuneRocketEntity) CreatureSpawnTest.find(level, "se:neptune_rocket");
        // The rocket must still be launching and still carry the player after a tick of sneaking.
        assertTrue(rocket.isLaunching() && player.getVehicle() == rocket, "its removePassenger refuses while launching");
    }

    @Test
    void aLaunchingRocketRemovedFromTheWorldLetsItsRiderGo() {
        run("/fill -5 62 -5 15 62 5 minecraft:stone", "/setblock 10 63 0 se:satellite_terminal_slot", "/give Dev se:override_module", "/tp 8 63 -2",
                "useon 10 62 -1 up", "/summon se:neptune_rocket 0 63 0", "/tp 2 63 2", "interact se:neptune_rocket", "/tick sprint 5");
        NeptuneRocketEntity rocket = (NeptuneRocketEntity) player.getVehicle();
        assertTrue(rocket.isLaunching() && player.isInvulnerable());
        // Removing the rocket directly, not through a tick, must still release its rider and clear
        // the rider's invulnerability.
        rocket.discard();
        assertFalse(rocket.hasPassenger(player), "no stale rider left on the removed rocket");
        assertFalse(player.isInvulnerable(), "the launch immunity ends with the rocket");
    }

    @Test
    void spyPenglingIsDrivenByRemoteControlUntilTheSneakKey() {
        // The player stands at z 5 facing yaw 180, toward -Z and the robot at z 0, pitched 10
        // degrees down; one tick passes before the controller is used.
        run("/fill -5 62 -5 5 62 10 minecraft:stone", "/tp 0 63 5", "/summon se:spy_pengling 0 63 0", "/give Dev se:spy_pengling_controller",
                "/tick sprint 1", "look 180 10", "use");
        SpyPenglingEntity robot = (SpyPenglingEntity) CreatureSpawnTest.find(level, "se:spy_pengling");
        // Taking control must also give the player night vision.
        assertTrue(robot.isControlledBy(player) && player.hasEffect(MobEffects.NIGHT_VISION));
        Vec3 start = robot.position();
        run("key forward on", "/tick sprint 40", "key forward off");
        // More than 0.1 blocks of movement counts as driven; the path itself is not checked.
        assertTrue(robot.position().distanceTo(start) > 0.1, "driven from " + start + " to " + robot.position());
        // Two ticks of the sneak key must end the remote control.
        run("key sneak on", "/tick sprint 2", "key sneak off");
        assertFalse(robot.isControlledBy(player), "let go");
    }

    @Test
    void spikeyTrapHoldsThePlayerUntilTheyStruggleFree() {
        // The player stands one block from the trap at the same height, and 10 ticks give it time
        // to grab them.
        run("/tp 0 50 1", "/summon se:spikey_trap 0 50 0", "/tick sprint 10");
        SpikeyTrapEntity trap = (SpikeyTrapEntity) CreatureSpawnTest.find(level, "se:spikey_trap");
        assertTrue(trap.isGrabbed() && player.getVehicle() == trap);
        run("/tick sprint 40");
        // After 40 ticks held, the player must have lost health from the full 20.
        assertTrue(player.getHealth() < 20);
        // Holding sneak for 70 ticks is enough to break free, which both clears the grab and
        // dismounts the player.
        run("key sneak on", "/tick sprint 70", "key sneak off");
        assertFalse(trap.isGrabbed());
        assertNull(player.getVehicle());
    }

    @Test
    void margueritsPrawnSuitLandsFreezesTheOnlookersAndLeaves() {
        // The suit is summoned 17 blocks above the stone floor at y 62; 40 ticks must be enough
        // for it to settle at y 63, on top of the stone.
        run("/tp 5 63 0", "/fill -5 62 -5 5 62 5 minecraft:stone", "/summon se:marguerit_prawn_suit 0 80 0", "/tick sprint 40");
        Mob suit = (Mob) CreatureSpawnTest.find(level, "se:marguerit_prawn_suit");
        assertEquals(63.0, suit.getY(), 0.01, "landed");
        // A movement speed of exactly 0 marks the player as frozen.
        assertEquals(0.0, player.getAttributeValue(Attributes.MOVEMENT_SPEED), "frozen while it plays");
        // Within 600 more ticks the suit must be removed and the player's speed must be above 0
        // again.
        run("/tick sprint 600");
        assertTrue(suit.isRemoved());
        assertTrue(player.getAttributeValue(Attributes.MOVEMENT_SPEED) > 0);
    }
}
