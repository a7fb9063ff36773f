/*
 * Implements a 27-slot locker item that can be opened while held or set down in the world as an
 * entity. Sneaking with it, whether aimed at air or at a block, opens a menu backed by a container
 * that reads and writes the stack's CONTAINER component. Using it without sneaking spawns a
 * WaterproofLockerReleasedEntity in front of the player, fills it from the stack and removes the
 * item. Both actions run only on the server, and the client just reports success.
 */
package net.mcreator.se.item;

import java.util.function.Consumer;

import net.mcreator.se.entity.WaterproofLockerReleasedEntity;
import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.world.inventory.WaterproofLockerInvMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class WaterproofLockerItem extends Item {
    public static final int INVENTORY_SIZE = 27;

    public WaterproofLockerItem(Item.Properties properties) {
        super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
    }

    @Override
    public boolean canFitInsideContainerItems() {
        return false;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        if (player.isShiftKeyDown()) {
            openPortableLocker(level, player, stack);
            return InteractionResult.SUCCESS;
        }

        if (!level.isClientSide() && level instanceof ServerLevel serverLevel) {
            placeLocker(serverLevel, player, stack);
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        Player player = context.getPlayer();

        // A use with no player attached is passed through untouched.
        if (player == null) {
            return InteractionResult.PASS;
        }

        ItemStack stack = context.getItemInHand();

        if (player.isShiftKeyDown()) {
            openPortableLocker(level, player, stack);
            return InteractionResult.SUCCESS;
        }

        if (!level.isClientSide() && level instanceof ServerLevel serverLevel) {
            placeLocker(serverLevel, player, stack);
        }

        return InteractionResult.SUCCESS;
    }

    private void openPortableLocker(Level level, Player player, ItemStack stack) {
        if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
            WaterproofLockerItemContainer container = new WaterproofLockerItemContainer(stack);

            // The menu edits the container built here, whose setChanged writes each change
            // straight back onto the held stack.
            serverPlayer.openMenu(new SimpleMenuProvider(
                    (containerId, inventory, p) -> new WaterproofLockerInvMenu(containerId, inventory, container, true, null),
                    Component.translatable("container.se.waterproof_locker")
            ));
        }
    }

    private void placeLocker(ServerLevel level, Player player, ItemStack stack) {
        WaterproofLockerReleasedEntity locker =
                new WaterproofLockerReleasedEntity(SeModEntities.WATERPROOF_LOCKER_RELEASED.get(), level);

        Vec3 look = player.getLookAngle();

        // Length of the look vector projected onto the ground. The locker is placed along this
        // flattened direction, so looking up or down never changes its height.
        double horizontalLength = Math.sqrt(look.x * look.x + look.z * look.z);
        double dirX;
        double dirZ;

        // Looking almost straight up or down: derive the direction from the yaw instead
        if (horizontalLength < 0.0001D) {
            float yaw = player.getYRot();
            // Yaw 0 gives (0, 1), straight along +Z, and yaw 90 gives (-1, 0).
            dirX = -Math.sin(Math.toRadians(yaw));
            dirZ = Math.cos(Math.toRadians(yaw));
        } else {
            // Normalizing gives a unit ground direction. For example, look x 0.3 and z 0.4 have
            // length 0.5, so the direction is (0.6, 0.8), and at a distance of 1.5 the locker
            // lands 0.9 and 1.2 blocks away.
            dirX = look.x / horizontalLength;
            dirZ = look.z / horizontalLength;
        }

        double distance = 1.5D;
        double x = player.getX() + dirX * distance;
        double y = player.getY();
        double z = player.getZ() + dirZ * distance;

        locker.setPos(x, y, z);
        // The entity is filled from the stack before it joins the level and before the stack is
        // removed below.
        locker.loadFromItem(stack);
        level.addFreshEntity(locker);

        // Creative players also lose the item, since the hand holding it is emptied
        // directly. Other players have the single-item stack shrunk to empty.
        if (player.isCreative()) {
            InteractionHand heldHand = player.getItemInHand(InteractionHand.OFF_HAND) == stack
                    ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
            player.setItemInHand(heldHand, ItemStack.EMPTY);
        } else {
            stack.shrink(1);
        }
    }

    @Override
    public void appendHoverText(
            ItemStack itemStack,
            Item.TooltipContext context,
            TooltipDisplay tooltipDisplay,
            Consumer<Component> components,
            TooltipFlag tooltipFlag
    ) {
        super.appendHoverText(itemStack, context, tooltipDisplay, components, tooltipFlag);

        components.accept(Component.translatable("item.se.waterproof_locker.description_0"));
        components.accept(Component.translatable("item.se.waterproof_locker.description_1"));
        components.accept(Component.translatable("item.se.waterproof_locker.description_2"));
    }

    /**
     * A 27-slot container tied to one locker stack. It is filled from the stack's component when
     * built, and a stack with no component starts with every slot empty.
     */
    public static class WaterproofLockerItemContainer extends SimpleContainer {
        private final ItemStack stack;

        public WaterproofLockerItemContainer(ItemStack stack) {
            super(INVENTORY_SIZE);

            this.stack = stack;

            ItemContainerContents contents =
                    stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY);

            contents.copyInto(getItems());
        }

        @Override
        public void setChanged() {
            super.setChanged();
            // The whole slot list is written back on every change, so the item component always
            // matches what the menu shows.
            stack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(getItems()));
        }

        @Override
        public boolean stillValid(Player player) {
            // Always valid, so the menu stays open whether or not the player still holds this
            // stack.
            return true;
        }
    }
}
