/*
 * Lets a player take remote control of a Spy Pengling robot. The robot is either the one whose
 * UUID is stored on the controller or, when nothing is stored, the live one under the crosshair
 * within 48 blocks. The link lives in the stack's custom data: linkTo writes it, and
 * getLinkedRobotUUID reads it back, turning missing or malformed values into null. use runs on
 * both sides, but only the server finds the robot and passes it to SpyPenglingNetwork, which
 * records who controls what.
 */
package net.mcreator.se.item;

import java.util.UUID;

import net.mcreator.se.entity.SpyPenglingEntity;
import net.mcreator.se.network.SpyPenglingNetwork;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SpyPenglingControllerItem extends Item {
    /**
     * Reach of the crosshair search in blocks, which findSpyPengling also squares to get its hit
     * distance limit.
     */
    private static final double CONTROL_RANGE = 48.0D;

    private static final String LINKED_ROBOT_KEY = "LinkedSpyPenglingUUID";

    public SpyPenglingControllerItem(Properties properties) {
        super(properties.rarity(Rarity.EPIC).stacksTo(1));
    }

    /**
     * Stores the robot's UUID as a string and replaces any earlier link. With a null or empty
     * controller or a null robot it returns before touching the stack.
     */
    public static void linkTo(ItemStack controller, SpyPenglingEntity robot) {
        if (controller == null || controller.isEmpty() || robot == null) {
            return;
        }

        CustomData.update(DataComponents.CUSTOM_DATA, controller, tag ->
                tag.putString(LINKED_ROBOT_KEY, robot.getUUID().toString())
        );
    }

    private static UUID getLinkedRobotUUID(ItemStack controller) {
        CustomData customData = controller.get(DataComponents.CUSTOM_DATA);

        if (customData == null) {
            return null;
        }

        CompoundTag tag = customData.copyTag();
        // A missing key gives an empty string, which is treated the same as having no link.
        String linkedUUID = tag.getString(LINKED_ROBOT_KEY).orElse("");

        if (linkedUUID.isEmpty()) {
            return null;
        }

        // A stored string that is not a valid UUID counts as unlinked, so the use action does not
        // fail.
        try {
            return UUID.fromString(linkedUUID);
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack controller = player.getItemInHand(hand);

        // While this player already controls a robot, a further use only reports success and
        // starts nothing new.
        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            if (SpyPenglingNetwork.isControlling(serverPlayer)) {
                return InteractionResult.SUCCESS;
            }
        }

        EntityHitResult hit = null;
        SpyPenglingEntity robot = null;

        UUID linkedUUID = getLinkedRobotUUID(controller);

        if (linkedUUID != null) {
            // The client cannot look up the linked entity, so it reports success and leaves the
            // lookup to the server.
            if (level.isClientSide()) {
                return InteractionResult.SUCCESS;
            }

            if (level instanceof ServerLevel serverLevel) {
                // Only this level is searched, so a robot in another dimension or an unloaded
                // chunk counts as not loaded. In that case use stops here and never falls back to
                // the crosshair search.
                Entity linkedEntity = serverLevel.getEntity(linkedUUID);

                if (!(linkedEntity instanceof SpyPenglingEntity linkedRobot) || !linkedRobot.isAlive()) {
                    player.displayClientMessage(Component.literal("The linked Spy Pengling is not currently loaded."), true);
                    return InteractionResult.SUCCESS;
                }

                robot = linkedRobot;
            }
        }

        // Without a loaded linked robot, fall back to the one the player is looking at
        if (robot == null) {
            hit = findSpyPengling(player);

            // This also runs on the client when nothing is linked. PASS means no live robot is in
            // view, so nothing happened.
            if (hit == null || !(hit.getEntity() instanceof SpyPenglingEntity hitRobot)) {
                return InteractionResult.PASS;
            }

            robot = hitRobot;
        }

        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            // A false result means another session already holds this robot. The player gets a
            // message, but the use still returns success.
            if (!SpyPenglingNetwork.beginControl(serverPlayer, robot)) {
                serverPlayer.displayClientMessage(Component.literal("This Spy Pengling is already being controlled."), true);
            }
        }

        return InteractionResult.SUCCESS;
    }

    /**
     * Casts a ray from the eyes along the view vector for 48 blocks. The search box is the
     * player's box stretched along that vector and padded by 1 block, and only live Spy Penglings
     * can match. The last argument, 48 × 48 = 2304, is the squared distance limit, so the result
     * is the nearest matching hit within 48 blocks, or null.
     */
    private static EntityHitResult findSpyPengling(Player player) {
        Vec3 start = player.getEyePosition();
        Vec3 look = player.getViewVector(1.0F);
        Vec3 end = start.add(look.scale(CONTROL_RANGE));

        AABB searchBox = player.getBoundingBox()
                .expandTowards(look.scale(CONTROL_RANGE))
                .inflate(1.0D);

        return ProjectileUtil.getEntityHitResult(
                player,
                start,
                end,
                searchBox,
                entity -> entity instanceof SpyPenglingEntity && entity.isAlive(),
                CONTROL_RANGE * CONTROL_RANGE
        );
    }
}
