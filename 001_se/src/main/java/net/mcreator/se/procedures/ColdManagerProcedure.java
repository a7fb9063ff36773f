/*
 * Tracks a body heat value from 0 to 100 for players in the below_zero dimension, stored in
 * persistent data and mirrored to the client through a sync payload. Each server tick picks one
 * rule in priority order: being in water warms the player fast, the heated effect warms steadily,
 * a 3x3 roof within reach warms slowly, otherwise heat drains once per second, faster in a storm
 * and slower in a full cold suit. At zero heat the player is kept fully frozen and takes periodic
 * freeze damage; above zero the frozen ticks thaw. Login and respawn handlers resend the stored
 * heat, and static client fields hold the last synced value.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.init.SeModItems;
import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.network.HeatSyncPayload;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = "se")
public class ColdManagerProcedure {
    /**
     * Persistent-data key for the stored heat, read and written only through getHeat and setHeat.
     */
    private static final String HEAT_TAG = "SE_Heat";
    /**
     * Remembers whether the previous tick was in water, so leaving water can be detected once.
     */
    private static final String WAS_IN_WATER_TAG = "SE_WasInWater";

    private static final double MAX_HEAT = 100.0;
    /**
     * Client-side copy of heat; it starts at full and changes only through setClientHeat, which
     * clamps it.
     */
    private static double clientHeat = MAX_HEAT;

    private static final int FREEZE_DAMAGE_INTERVAL = 40;
    private static final int WATER_HEATED_DURATION = 100;

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        var player = event.getEntity();
        if (player == null) return;

        // check SE dim
        String dimPath = player.level().dimension().location().getPath();
        // Only the dimension path is compared, so any namespace with a below_zero dimension
        // matches.
        if (!dimPath.equals("below_zero")) {
            return;
        }

        // server side
        if (player.level().isClientSide()) return;

        // Reading heat for a player without the tag stores and returns full heat.
        double heat = getHeat(player);
        boolean inFrigid = player.isInWater();
        boolean wasInFrigid = player.getPersistentData().getBoolean(WAS_IN_WATER_TAG).orElse(false);

        // In frigid waters
        if (inFrigid) {
            // Water in this dimension counts as warming: +5 per tick, so 0 to 100 takes 20 ticks;
            // the early return skips every later rule.
            player.getPersistentData().putBoolean(WAS_IN_WATER_TAG, true);

            // heat up
            heat += 5;
            heat = Math.min(MAX_HEAT, heat);
            setHeat(player, heat);

            player.setTicksFrozen(0);
            syncHeat(player);
            return;
        }
        // left frigid
        else if (wasInFrigid) {
            // Runs only on the first dry tick after leaving water; with all four cold suit pieces
            // the player gets 100 ticks of the heated effect.
            player.getPersistentData().putBoolean(WAS_IN_WATER_TAG, false);

            if (isWearingFullColdSuit(player)) {
                player.addEffect(new MobEffectInstance(
                        SeModMobEffects.HEATED,
                        WATER_HEATED_DURATION,
                        0,
                        false,
                        true,
                        true
                ));
            }
        }

        // Heated adds 3 per tick, clamped at 100, and takes priority over shelter and drain.
        if (player.hasEffect(SeModMobEffects.HEATED)) {
            heat += 3.0;
            heat = Math.min(MAX_HEAT, heat);
            setHeat(player, heat);

            player.setTicksFrozen(0);
            syncHeat(player);
            return;
        }

        // Check for shelter (3x3 ceiling within 20 blocks)
        if (hasThreeByThreeCeiling(player)) {
            if (player.tickCount % 20 == 0) {
                heat += 1.0;
                heat = Math.min(MAX_HEAT, heat);
                setHeat(player, heat);
                syncHeat(player);
            }

            player.setTicksFrozen(0);
            return;
        }

        // Drain happens once per second; from 100, heat reaches 0 in 20 seconds unsuited in a
        // storm, 50 seconds unsuited in clear weather, or 100 seconds in the full suit.
        if (player.tickCount % 20 == 0) {
            double loss;

            if (isWearingFullColdSuit(player)) {
                // -1 / second
                loss = 1.0;
            } else {
                // - 5 / second storming | -2 / second not storming
                loss = SnowStormManagerProcedure.isStorming(player.level()) ? 5.0 : 2.0;
            }

            heat -= loss;
            heat = Math.max(0.0, heat);
            setHeat(player, heat);
            syncHeat(player);
        }

        // Damage player when heat is 0
        if (heat <= 0.0) {
            // Holding frozen ticks at the freeze threshold keeps the player fully frozen for as
            // long as heat stays at 0.
            int freezeThreshold = player.getTicksRequiredToFreeze();

            player.setTicksFrozen(freezeThreshold);

            // Damage = 0.5 hearts
            if (player.tickCount % FREEZE_DAMAGE_INTERVAL == 0) {
                // Fires every 40 ticks, so the player takes one point of damage every two seconds.
                player.hurt(player.damageSources().freeze(), 1.0f);
            }
        } else {
            int ticksFrozen = player.getTicksFrozen();

            if (ticksFrozen > 0) {
                // Thaws 4 frozen ticks per tick, so a full freeze clears gradually once heat is
                // above 0.
                player.setTicksFrozen(Math.max(0, ticksFrozen - 4));
            }
        }
    }

    /**
     * All four armour slots must hold the exact cold suit items; any missing piece counts as
     * unsuited.
     */
    private static boolean isWearingFullColdSuit(net.minecraft.world.entity.player.Player player) {
        return player.getItemBySlot(EquipmentSlot.HEAD).is(SeModItems.COLD_SUIT_HELMET.get())
                && player.getItemBySlot(EquipmentSlot.CHEST).is(SeModItems.COLD_SUIT_CHESTPLATE.get())
                && player.getItemBySlot(EquipmentSlot.LEGS).is(SeModItems.COLD_SUIT_LEGGINGS.get())
                && player.getItemBySlot(EquipmentSlot.FEET).is(SeModItems.COLD_SUIT_BOOTS.get());
    }

    /**
     * Resends the stored, clamped heat as a float, and only to server players.
     */
    private static void syncHeat(net.minecraft.world.entity.player.Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            double heat = getHeat(player);

            PacketDistributor.sendToPlayer(
                    serverPlayer,
                    new HeatSyncPayload((float) heat)
            );
        }
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        var player = event.getEntity();
        if (!(player instanceof ServerPlayer)) return;

        String dimPath = player.level().dimension().location().getPath();
        if (!dimPath.equals("below_zero")) {
            return;
        }

        // Gives the client the stored heat on login so its value does not start at the default.
        syncHeat(player);
    }

    @SubscribeEvent
    public static void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
        var player = event.getEntity();
        if (!(player instanceof ServerPlayer)) return;

        String dimPath = player.level().dimension().location().getPath();
        if (!dimPath.equals("below_zero")) {
            return;
        }

        // Reads and writes back the clamped heat, which creates the tag at full heat if it is
        // missing, then syncs it.
        double heat = getHeat(player);

        setHeat(player, heat);
        syncHeat(player);
    }

    /**
     * Looks for a 3x3 layer of blocks with collision shapes at any height from 2 to 22 blocks
     * above the player; each window center is within one block of the player horizontally, so
     * every window covers the player's own column. With no roof this checks up to 21 x 9 x 9 =
     * 1701 block states.
     */
    private static boolean hasThreeByThreeCeiling(net.minecraft.world.entity.player.Player player) {
        Level level = player.level();
        BlockPos center = player.blockPosition();

        int px = center.getX();
        int py = center.getY();
        int pz = center.getZ();

        // Check ceilings above the player
        // 2 blocks above player -> 22 blocks above player
        // This is roughly "within 20 blocks"
        for (int y = py + 2; y <= py + 22; y++) {
            // Move the 3x3 ceiling window around horizontally
            for (int ox = px - 1; ox <= px + 1; ox++) {
                for (int oz = pz - 1; oz <= pz + 1; oz++) {
                    boolean valid = true;

                    // Check full 3x3 roof
                    for (int x = ox - 1; x <= ox + 1; x++) {
                        for (int z = oz - 1; z <= oz + 1; z++) {
                            BlockPos pos = new BlockPos(x, y, z);

                            // works for solid blocks, slabs, stairs, etc.
                            if (level.getBlockState(pos)
                                    .getCollisionShape(level, pos)
                                    .isEmpty()) {
                                valid = false;
                                break;
                            }
                        }

                        if (!valid) {
                            break;
                        }
                    }

                    if (valid) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public static double getHeat(net.minecraft.world.entity.player.Player player) {
        if (!player.getPersistentData().contains(HEAT_TAG)) {
            setHeat(player, MAX_HEAT);

            return MAX_HEAT;
        }

        // A tag of the wrong type falls back to full heat; out-of-range stored values are clamped
        // on read but not written back.
        double heat = player.getPersistentData().getDouble(HEAT_TAG).orElse(MAX_HEAT);

        if (heat < 0.0) {
            heat = 0.0;
        }

        if (heat > MAX_HEAT) {
            heat = MAX_HEAT;
        }

        return heat;
    }

    public static void setHeat(net.minecraft.world.entity.player.Player player, double heat) {
        // Every write is clamped to 0 to 100, so callers may pass unclamped sums.
        heat = Math.max(0.0, Math.min(MAX_HEAT, heat));

        player.getPersistentData().putDouble(HEAT_TAG, heat);
    }

    public static void setClientHeat(float heat) {
        clientHeat = Math.max(0.0, Math.min(MAX_HEAT, heat));
    }

    public static double getClientHeat() {
        return clientHeat;
    }

    public static double getMaxHeat() {
        return MAX_HEAT;
    }
}
