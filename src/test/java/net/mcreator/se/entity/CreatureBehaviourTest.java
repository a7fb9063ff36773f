/*
 * Drives each of the mod's creatures with a behaviour of its own on a freshly started server and
 * checks the result on the creature, the player or nearby entities. The fields give each test its
 * own server, level and player, since JUnit creates a new instance per test method; run sends
 * client and chat lines, find picks an entity by type id through CreatureSpawnTest, and within
 * sprints one tick at a time until a condition holds. Many tests first teleport the player to 0 80
 * 60 to keep them out of reach while the creature settles, and several fix a creature's random
 * seed so its wandering does not change the outcome.
 */
package net.mcreator.se.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;
import net.mcreator.se.ClientLines;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** Job 4: the creatures with a behaviour of their own, each driven through the start. */
class CreatureBehaviourTest {
    /**
     * A new server per test instance, so no creature or effect carries over between tests.
     */
    private final MinecraftServer server = Main.startServer(null);
    private final ServerLevel level = server.overworld();
    private final ServerPlayer player = server.getPlayerList().getPlayers().get(0);

    private void run(String... lines) {
        ClientLines.run(server, lines);
    }

    private Entity find(String type) {
        return CreatureSpawnTest.find(level, type);
    }

    /** Ticks until the condition holds or the ticks run out; returns the condition. */
    private boolean within(int ticks, BooleanSupplier condition) {
        // The condition is checked before each tick, so nothing is ticked if it already holds; the
        // final check also covers the last tick, so within(10, ...) sprints at most 10 ticks.
        for (int t = 0; t < ticks && !condition.getAsBoolean(); t++) run("/tick sprint 1");
        return condition.getAsBoolean();
    }

    @Test
    void bulletheadClingsToTheSeafloorThenDashesThroughItsPrey() {
        run("/tp 0 80 60", "/summon se:bullethead 0 53 0");
        BulletheadEntity bullethead = (BulletheadEntity) find("se:bullethead");
        // The player waits at 0 80 60 while the bullethead summoned at y 53 settles and clings to
        // the floor.
        assertTrue(within(60, bullethead::isAttached), "clinging");
        // Moving to 3 50 0 brings the player within dashing range near the floor.
        run("/tp 3 50 0");
        assertTrue(within(200, () -> player.getHealth() < 20), "dashed through the player");
        // That dash ends on the floor; from there the next one comes after a cooldown and a wind-up.
        float health = player.getHealth();
        assertTrue(within(70, () -> player.getHealth() < health), "dashed again from the floor");
    }

    @Test
    void cerathecanBoomsAtItsAttackerThenPullsItIn() {
        // Five ticks let the cerathecan settle before the player, 4 blocks off, attacks it.
        run("/tp 0 53 4", "/summon se:cerathecan 0 53 0", "/tick sprint 5", "attack se:cerathecan");
        CerathecanEntity cerathecan = (CerathecanEntity) find("se:cerathecan");
        assertTrue(within(40, cerathecan::isSonicBoomAnimation));
        assertTrue(within(40, () -> player.hasEffect(SeModMobEffects.NEURO_TOXIN)), "pulled in");
    }

    @Test
    void flashSlugFlashesAtAPlayerWhoStaysClose() {
        run("/tp 0 53 2", "/summon se:flash_slug 0 53 0");
        FlashSlugEntity slug = (FlashSlugEntity) find("se:flash_slug");
        // The alert must start within 10 ticks while the flash itself is still counting down.
        assertTrue(within(10, slug::isFlashAlertActive));
        assertFalse(player.hasEffect(SeModMobEffects.FLASHED), "not before the countdown");
        assertTrue(within(40, () -> {
            // Each pass re-teleports the player one block along +z from the slug's current spot,
            // so it stays close however the slug moves.
            run("/tp " + slug.getX() + " " + slug.getY() + " " + (slug.getZ() + 1));
            return player.hasEffect(SeModMobEffects.FLASHED);
        }), "flashed while staying a block away");
    }

    @Test
    void floaterLatchesOnLiftsAndStings() {
        // Forty-five ticks give the floater time to reach the player, latch on and start lifting.
        run("/tp 0 53 0", "/summon se:floater 0 53 0", "/tick sprint 45");
        FloaterEntity floater = (FloaterEntity) find("se:floater");
        assertTrue(floater.isLatched());
        assertEquals(player, floater.getAttachedEntity());
        // Latched lifting shows as the player above y 54, one block over where they stood, and
        // stinging as health below 20.
        assertTrue(player.getY() > 54 && player.getHealth() < 20, player.getY() + " " + player.getHealth());
        // Eleven ticks separate the hits so each lands past the hurt cooldown, the same spacing
        // the mesmer test uses.
        run("/tick sprint 11", "attack se:floater", "/tick sprint 11", "attack se:floater", "/tick sprint 11", "attack se:floater");
        assertTrue(floater.isDeadOrDying(), "the third hit while latched kills it");
    }

    @Test
    void jetocarisSwimsInWaterAndSlidesOnLand() {
        // The stone block from y 50 to 62 puts the jetocaris at 15 63 0 on land, while the one at
        // 0 53 0 is in open water.
        run("/tp 0 80 60", "/fill 10 50 -5 20 62 5 minecraft:stone", "/summon se:jetocaris 15 63 0", "/summon se:jetocaris 0 53 0");
        JetocarisEntity sliding = null;
        JetocarisEntity swimming = null;
        for (Entity e : level.getAllEntities())
            if (e instanceof JetocarisEntity j) {
                // They are told apart by position: only the land one stands beyond x 10.
                if (j.getX() > 10) sliding = j;
                else swimming = j;
            }
        // Copied into new locals because the lambda below needs variables that are effectively
        // final.
        JetocarisEntity swimmer = swimming;
        JetocarisEntity slider = sliding;
        boolean[] seen = new boolean[2];
        // Each flag latches once its state is seen; the single & makes both sides update every
        // tick, and within stops early only once both have been seen.
        within(800, () -> (seen[0] |= swimmer.getAnimationStateId() == 2) & (seen[1] |= slider.getAnimationStateId() == 3));
        assertTrue(seen[0], "swim state");
        assertTrue(seen[1], "slide state");
    }

    @Test
    void lavaLarvaLatchesOntoASeaMothAndDrainsItsBattery() {
        run("/tp 0 80 60", "/summon se:sea_moth 5 53 0", "/summon se:lava_larva 0 53 0");
        SeaMothEntity seaMoth = (SeaMothEntity) find("se:sea_moth");
        // Slot 2 gets a fresh battery whose damage value the larva should raise.
        seaMoth.seaMothInventory.setStackInSlot(2, new ItemStack(SeModItems.BATTERY.get()));
        LavaLarvaEntity larva = (LavaLarvaEntity) find("se:lava_larva");
        assertTrue(within(100, larva::isAttached), "attached");
        run("/tick sprint 60");
        // A damage value of at least 2 counts as drained.
        assertTrue(seaMoth.seaMothInventory.getStackInSlot(2).getDamageValue() >= 2, "drained");
    }

    @Test
    void lilyPaddlerHypnotizesThePlayerWhoLooksAtIt() {
        run("/tp 0 53 5", "/summon se:lily_paddler 0 53 0");
        LilyPaddlerEntity paddler = (LilyPaddlerEntity) find("se:lily_paddler");
        // Without a fixed seed it can swim out of the player's gaze before the look back.
        paddler.getRandom().setSeed(1);
        // Yaw 90 turns the player away from the paddler, which stands toward -z.
        run("look 90 0", "/tick sprint 10");
        assertFalse(paddler.isHypnotizing(), "the player looks away");
        // Yaw 180 faces -z, straight at the paddler 5 blocks off.
        run("look 180 0");
        assertTrue(within(20, paddler::isHypnotizing));
        assertTrue(player.hasEffect(SeModMobEffects.CONFUSED));
    }

    @Test
    void lilyPaddlerLeavesAWatcherBeyondTwelveBlocksAlone() {
        // Diagonally 14 blocks off: inside the corner of its search box, outside its trance range.
        run("/tp 10 53 10", "/summon se:lily_paddler 0 53 0");
        LilyPaddlerEntity paddler = (LilyPaddlerEntity) find("se:lily_paddler");
        paddler.getRandom().setSeed(1);
        // Fails if the player is confused at any of the 20 ticks, even while looking straight at
        // the paddler.
        assertFalse(within(20, () -> {
            var d = paddler.getBoundingBox().getCenter().subtract(player.getEyePosition());
            // Turns the offset from the eyes to the paddler's box centre into a look: yaw is
            // atan2(dz, dx) minus 90 degrees and pitch is minus atan2(dy, horizontal distance), so
            // the aim follows it each tick; from 10 10 the distance is about 14.1 blocks.
            run("look " + (Math.toDegrees(Math.atan2(d.z, d.x)) - 90) + " " + -Math.toDegrees(Math.atan2(d.y, Math.sqrt(d.x * d.x + d.z * d.z))));
            return player.hasEffect(SeModMobEffects.CONFUSED);
        }), "hypnotized from " + paddler.distanceTo(player) + " blocks");
    }

    @Test
    void marrowbreachRollsItsSizeAndGrowsOnAKill() {
        run("/tp 0 53 6", "/summon se:marrowbreach 0 53 0", "/tick sprint 1");
        MarrowbreachEntity marrowbreach = (MarrowbreachEntity) find("se:marrowbreach");
        float size = marrowbreach.getSizeScale();
        // The size rolled at spawn must lie between 1.0 and 3.0.
        assertTrue(size >= 1.0F && size <= 3.0F, "size " + size);
        assertTrue(within(400, () -> !player.isAlive()), "the player is killed");
        run("/tick sprint 1");
        // Passes if the size grew after the kill, or if the rolled size was already 2.0 or more.
        assertTrue(marrowbreach.getSizeScale() > size || size >= 2.0F, size + " -> " + marrowbreach.getSizeScale());
    }

    @Test
    void mesmerLuresTheNearestPlayerAndBites() {
        run("/tp 0 53 5", "/summon se:mesmer 0 53 0", "/tick sprint 1");
        // One tick after the summon the lure has already applied confusion and slowness.
        assertTrue(player.hasEffect(SeModMobEffects.CONFUSION) && player.hasEffect(MobEffects.SLOWNESS));
        assertTrue(within(200, () -> player.getHealth() < 20), "bitten");
    }

    @Test
    void mesmerFleesFromThePlayerWhoCancelsItsLure() {
        run("/tp 0 53 5", "/summon se:mesmer 0 53 0", "/tick sprint 1");
        Entity mesmer = find("se:mesmer");
        // The player keeps 5 blocks off, as the lure's pull would carry them on, and hits it three
        // times while it lures, each past the hurt cooldown: the third cancels the lure.
        for (int hit = 0; hit < 3; hit++) {
            // Between hits, 11 ticks pass with the player put back 5 blocks off on each one.
            if (hit > 0) for (int t = 0; t < 11; t++) run("/tp 0 53 5", "/tick sprint 1");
            run("attack se:mesmer");
        }
        float health = player.getHealth();
        for (int t = 0; t < 60; t++) run("/tp 0 53 5", "/tick sprint 1");
        // After 60 ticks held at 5 blocks, the mesmer must be more than 6 blocks away with the
        // player's health unchanged.
        assertTrue(mesmer.distanceTo(player) > 6, "fled, now " + mesmer.distanceTo(player) + " blocks away");
        assertEquals(health, player.getHealth(), "no bite while fleeing");
    }

    @Test
    void pengwingCatchesFoodAndFeedsTheBeggingPengling() {
        // A stone floor at y 62 gives both penguins ground to stand on at y 63.
        run("/tp 0 80 60", "/fill -10 62 -10 10 62 10 minecraft:stone", "/summon se:pengwing 0 63 0", "/summon se:pengling 2 63 0");
        PengwingEntity pengwing = (PengwingEntity) find("se:pengwing");
        PenglingEntity pengling = (PenglingEntity) find("se:pengling");
        assertTrue(within(120, () -> pengwing.hasFood() && pengling.isBegging()), "food and begging");
        assertTrue(within(120, () -> !pengwing.hasFood()), "fed");
        run("/tick sprint 100");
        assertFalse(pengling.isBegging(), "a fed pengling stops begging");
    }

    @Test
    void needlerMangoTiltsSmoothlyTowardAPlayerAboveIt() {
        run("/tp 0 58 4", "/summon se:needler_mango 0 53 0");
        Entity mango = find("se:needler_mango");
        float[] steepest = new float[1];
        // Records the steepest pitch seen, wrapped into -180 to 180 degrees; within stops early
        // once it passes 85, and the assert then fails.
        within(40, () -> (steepest[0] = Math.max(steepest[0], Math.abs(Mth.wrapDegrees(mango.getXRot())))) > 85);
        assertTrue(steepest[0] <= 85, "pitch reached " + steepest[0]);
    }

    @Test
    void periscopicClowncrabDropsToTheSeafloor() {
        run("/tp 0 80 60", "/summon se:periscopic_clowncrab 0 58 0", "/tick sprint 20");
        Entity crab = find("se:periscopic_clowncrab");
        // Summoned at y 58, the crab must fall below 51.5 within 20 ticks.
        assertTrue(crab.getY() < 51.5, "y " + crab.getY());
    }

    @Test
    void rockPuncherPunchesPlayersAndTheSeafloorForOre() {
        run("/tp 0 80 60", "/summon se:rock_puncher 0 50 0");
        // Up to 4000 ticks for a punched ore to drop as an item.
        assertTrue(within(4000, () -> CreatureSpawnTest.count(level, "minecraft:item") > 0), "an ore punched out of the floor");
        ItemEntity ore = (ItemEntity) find("minecraft:item");
        // The dropped item's registry namespace must be the mod's own, "se".
        assertEquals("se", ore.getItem().getItem().builtInRegistryHolder().key().location().getNamespace());
        Entity puncher = find("se:rock_puncher");
        // The player is placed 2 blocks along +z from the puncher, within its reach.
        run("/tp " + puncher.getX() + " 50 " + (puncher.getZ() + 2));
        assertTrue(within(100, () -> player.getHealth() < 20), "punched");
        // Reads the client level's copy of the puncher, since the punch animation plays on the
        // client.
        assertTrue(((RockPuncherEntity) Minecraft.getInstance().level.copyOf(puncher)).animationState2.isStarted(), "the client plays the punch");
    }

    @Test
    void seaDragonShootsAFireballVolleyFromRange() {
        // Its melee chase outranks the volley, so the player comes into range only after the first melee check.
        run("/tp 0 53 80", "/summon se:sea_dragon_leviathan 0 53 0", "/tick sprint 1", "/tp 0 53 30", "attack se:sea_dragon_leviathan");
        assertTrue(within(15, () -> CreatureSpawnTest.count(level, "minecraft:small_fireball") > 0));
        // With the dragon gone its bites can't land first; the player steps into one fireball's path 1.5 blocks ahead.
        find("se:sea_dragon_leviathan").discard();
        Entity fireball = find("minecraft:small_fireball");
        // The point the fireball will reach in 15 ticks at its current velocity; the player is
        // placed one block lower, so their body stands across its path.
        var ahead = fireball.position().add(fireball.getDeltaMovement().scale(15));
        run("/tp " + ahead.x + " " + (ahead.y - 1) + " " + ahead.z, "/tick sprint 20");
        // The hit must remove the fireball, hurt the player and set them on fire.
        assertTrue(fireball.isRemoved() && player.getHealth() < 20 && player.isOnFire(), "hit, burning and gone");
    }

    @Test
    void seaEmperorOnceFreedSwimsHomeAndSinksToRest() {
        // The emperor is freed 5 ticks after its summon, then given 300 ticks to swim home and
        // rest.
        run("/tp 0 80 60", "/summon se:sea_emperor -530 55 534", "/tick sprint 5", "/seemperorhatched set true", "/tick sprint 300");
        Mob emperor = (Mob) find("se:sea_emperor");
        // Its resting spot is x -542, z 534: 12 blocks along -x from where it was summoned.
        assertEquals(-542, emperor.getX(), 0.01);
        assertEquals(534, emperor.getZ(), 0.01);
        // The rest pose is no AI together with invulnerability.
        assertTrue(emperor.isNoAi() && emperor.isInvulnerable(), "the dead pose");
    }

    @Test
    void seaMonkeyStealsTheBestStackAndDropsItWhenHit() {
        run("/tp 0 53 3", "/give Dev minecraft:iron_ingot 5", "/summon se:sea_monkey 0 53 0");
        // Its approach and retreat cycles are drawn at random; a fixed seed keeps it from circling the player out of reach.
        find("se:sea_monkey").getRandom().setSeed(1);
        // The theft shows as hotbar slot 0, which held the iron, going empty.
        assertTrue(within(400, () -> player.getInventory().getItem(0).isEmpty()), "stolen");
        ItemEntity loot = (ItemEntity) find("minecraft:item");
        assertEquals(Items.IRON_INGOT, loot.getItem().getItem());
        run("/tick sprint 20");
        Entity monkey = find("se:sea_monkey");
        // Within 2.5 blocks of the monkey counts as dragged along.
        assertTrue(loot.distanceTo(monkey) < 2.5, "dragged along");
        // Clearing the hurt cooldown lets this 1-point hit land even just after earlier damage.
        monkey.invulnerableTime = 0;
        monkey.hurtServer(level, level.damageSources().playerAttack(player), 1.0F);
        run("/tick sprint 20");
        // Let go means the stack is now more than 2.5 blocks off or has no pickup delay left.
        assertTrue(loot.distanceTo(monkey) > 2.5 || !loot.hasPickUpDelay(), "let go");
    }

    @Test
    void seaTraderSinksToTheSeabedAndDropsResources() {
        run("/tp 0 80 60", "/summon se:sea_trader 0 58 0", "/tick sprint 60");
        SeaTraderEntity trader = (SeaTraderEntity) find("se:sea_trader");
        // Summoned at y 58, after 60 ticks the trader must stand on the ground below y 51.
        assertTrue(trader.onGround() && trader.getY() < 51, "on the seabed at " + trader.position());
        assertTrue(within(1500, () -> CreatureSpawnTest.count(level, "minecraft:item") > 0), "a dropped resource");
    }

    @Test
    void snowStalkerBabyRunsToAnAdultWhichTurnsOnTheAttacker() {
        run("/tp 0 80 0", "/fill -20 62 -20 20 62 20 minecraft:stone", "/summon se:snow_stalker 15 63 0", "/summon se:snow_stalker_baby 0 63 0",
                "/tp 2 63 0", "/tick sprint 5", "attack se:snow_stalker_baby");
        SnowStalkerBabyEntity baby = (SnowStalkerBabyEntity) find("se:snow_stalker_baby");
        Mob adult = (Mob) find("se:snow_stalker");
        // Hitting the baby must make it pick the nearby adult as its protector, and the adult must
        // target the attacker.
        assertEquals(adult, baby.getProtectionAdult());
        assertEquals(player, adult.getTarget());
        assertTrue(within(100, () -> player.getHealth() < 20), "the adult attacks");
    }

    @Test
    void stalkerFetchesADroppedItemAndCarriesItAround() {
        run("/tp 0 80 60", "/summon se:stalker 0 53 0");
        // The item is dropped 4 blocks from the stalker; moving more than 1 block from that spot
        // counts as picked up.
        ItemEntity item = new ItemEntity(level, 4, 53, 0, new ItemStack(Items.IRON_INGOT));
        level.addFreshEntity(item);
        Entity stalker = find("se:stalker");
        assertTrue(within(200, () -> item.position().distanceTo(new net.minecraft.world.phys.Vec3(4, 53, 0)) > 1), "picked up");
        run("/tick sprint 60");
        // After 60 more ticks the item must still be within 4 blocks of the stalker.
        assertTrue(item.distanceTo(stalker) < 4, "carried: " + item.distanceTo(stalker));
    }

    @Test
    void stalkerTurnsOnAPlayerWhoHitsItFromBeyondItsStalkingRange() {
        // 15 blocks off, the player is beyond the 13 at which it starts stalking on its own.
        run("/tp 0 53 15", "/summon se:stalker 0 53 0");
        // Without a fixed seed its wandering can bring it within stalking range by itself.
        find("se:stalker").getRandom().setSeed(1);
        // The attack comes from 15 blocks, so only the hit can turn the stalker on the player.
        run("/tick sprint 5", "attack se:stalker");
        assertTrue(within(200, () -> player.getHealth() < 20), "the stalker strikes back");
    }

    @Test
    void spikeyTrapSinksThroughOpenWaterBeforeItGrabs() {
        run("/tp 0 58 1", "/summon se:spikey_trap 0 58 0", "/tick sprint 10");
        SpikeyTrapEntity trap = (SpikeyTrapEntity) find("se:spikey_trap");
        // After 10 ticks the trap must still be sinking without having grabbed the player beside
        // it.
        assertFalse(trap.isGrabbed(), "no grab in open water at y " + trap.getY());
        run("/tick sprint 30");
        // After 40 ticks in total it must rest below y 51.5.
        assertTrue(trap.getY() < 51.5, "on the seafloor: y " + trap.getY());
    }

    @Test
    void seaMonkeyKeepsTheStolenStackPastAnItemsLifetime() {
        run("/tp 0 53 3", "/give Dev minecraft:iron_ingot 5", "/summon se:sea_monkey 0 53 0");
        find("se:sea_monkey").getRandom().setSeed(1);
        assertTrue(within(400, () -> player.getInventory().getItem(0).isEmpty()), "stolen");
        ItemEntity loot = (ItemEntity) find("minecraft:item");
        // 6100 ticks outlast the 6000 ticks after which a dropped item normally despawns; the
        // player waits far off meanwhile.
        run("/tp 0 80 60", "/tick sprint 6100");
        assertFalse(loot.isRemoved(), "the stolen stack is still carried");
    }

    @Test
    void ampeelShockHitsEveryoneAroundItsPrey() {
        // The cod stands 2 blocks from the ampeel on the side opposite the player.
        run("/tp 0 53 2", "/summon se:ampeel 0 53 0", "/summon minecraft:cod 0 53 -2");
        LivingEntity cod = (LivingEntity) find("minecraft:cod");
        float codHealth = cod.getHealth();
        assertTrue(within(60, () -> player.getHealth() < 20), "shocked");
        // The cod counts as shocked if its health dropped or it was removed.
        assertTrue(cod.getHealth() < codHealth || cod.isRemoved(), "the cod nearby is shocked too");
    }
}
