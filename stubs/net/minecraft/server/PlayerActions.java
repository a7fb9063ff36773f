/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server;

import java.util.Comparator;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * What the player does with mouse and keys, as console lines. An entity is named by #id, or by its
 * type id for the nearest one of that type. The game's own rules run: the server side of each action
 * is the host's.
 * <pre>
 * use [off]                 use the held item (hold it: it keeps being used until release)
 * release                   stop using the item
 * useon X Y Z [face] [off]  use the held item on a block face (placing, opening, harvesting)
 * interact ENTITY [off]     use the held item on a creature, or the creature itself
 * attack ENTITY             hit a creature with the held item
 * break X Y Z               break a block as the player would
 * sneak on|off              hold or let go of sneak
 * select SLOT               select hotbar slot 0 to 8
 * look YAW PITCH            turn the player
 * where                     print the player's dimension, position and what they ride
 * </pre>
 */
public final class PlayerActions {
    private PlayerActions() {
    }

    static void register() {
        Main.ACTIONS.put("use", (s, p, w) -> use(p, hand(w, 1)));
        Main.ACTIONS.put("release", (s, p, w) -> p.releaseUsingItem());
        Main.ACTIONS.put("useon", (s, p, w) -> useOn(p, pos(w, 1), w.length > 4 && !w[4].equals("off") ? Direction.byName(w[4]) : Direction.UP, hand(w, w.length > 4 && !w[4].equals("off") ? 5 : 4)));
        Main.ACTIONS.put("interact", (s, p, w) -> interact(p, entity(p, w[1]), hand(w, 2)));
        Main.ACTIONS.put("attack", (s, p, w) -> attack(p, entity(p, w[1])));
        Main.ACTIONS.put("break", (s, p, w) -> breakBlock(p, pos(w, 1)));
        Main.ACTIONS.put("sneak", (s, p, w) -> p.setShiftKeyDown(w.length < 2 || w[1].equals("on")));
        Main.ACTIONS.put("select", (s, p, w) -> p.getInventory().setSelectedSlot(Integer.parseInt(w[1])));
        Main.ACTIONS.put("look", (s, p, w) -> {
            p.setYRot(Float.parseFloat(w[1]));
            p.setXRot(Float.parseFloat(w[2]));
            p.setYHeadRot(p.getYRot());
        });
        Main.ACTIONS.put("where", (s, p, w) -> s.print(String.format("[Where] %s in %s at %.1f %.1f %.1f%s", p.getScoreboardName(), p.level().dimension().location(), p.getX(), p.getY(), p.getZ(),
                p.getVehicle() == null ? "" : ", riding " + net.minecraft.world.entity.EntityType.getKey(p.getVehicle().getType()))));
    }

    private static InteractionHand hand(String[] w, int index) {
        return w.length > index && w[index].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
    }

    private static BlockPos pos(String[] w, int i) {
        return new BlockPos(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
    }

    /** An entity by #id, or the nearest one of a type within 64 blocks. */
    public static Entity entity(ServerPlayer player, String spec) {
        ServerLevel level = player.level();
        if (spec.startsWith("#")) {
            Entity e = level.getEntity(Integer.parseInt(spec.substring(1)));
            if (e == null) throw new IllegalArgumentException("No entity " + spec);
            return e;
        }
        ResourceLocation type = ResourceLocation.parse(spec);
        return level.getEntities(player, new AABB(player.blockPosition()).inflate(64), e -> type.equals(net.minecraft.world.entity.EntityType.getKey(e.getType())))
                .stream().min(Comparator.comparingDouble(player::distanceToSqr)).orElseThrow(() -> new IllegalArgumentException("No " + spec + " near the player"));
    }

    public static InteractionResult use(ServerPlayer player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (stack.isEmpty()) return InteractionResult.PASS;
        InteractionResult result = stack.use(player.level(), player, hand);
        if (result instanceof InteractionResult.Success && player.getItemInHand(hand) == stack && stack.isEmpty()) player.setItemInHand(hand, ItemStack.EMPTY);
        return result;
    }

    /** The server's use of an item on a block: the item's first say, then the block, then the item. */
    public static InteractionResult useOn(ServerPlayer player, BlockPos pos, Direction face, InteractionHand hand) {
        ServerLevel level = player.level();
        ItemStack stack = player.getItemInHand(hand);
        Vec3 at = Vec3.atCenterOf(pos).add(face.getStepX() * 0.5, face.getStepY() * 0.5, face.getStepZ() * 0.5);
        BlockHitResult hit = new BlockHitResult(at, face, pos, false);
        UseOnContext context = new UseOnContext(player, hand, hit);
        if (!stack.isEmpty()) {
            InteractionResult first = stack.onItemUseFirst(context);
            if (first != InteractionResult.PASS) return first;
        }
        BlockState state = level.getBlockState(pos);
        boolean bypass = player.isSecondaryUseActive() && (!player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty());
        if (!bypass) {
            InteractionResult result = state.useItemOn(stack.copy(), level, player, hand, hit);
            if (result.consumesAction()) return result;
            if (result instanceof InteractionResult.TryEmptyHandInteraction && hand == InteractionHand.MAIN_HAND) {
                InteractionResult empty = state.useWithoutItem(level, player, hit);
                if (empty.consumesAction()) return empty;
            }
        }
        if (stack.isEmpty()) return InteractionResult.PASS;
        InteractionResult result = stack.useOn(context);
        if (player.getItemInHand(hand) == stack && stack.isEmpty()) player.setItemInHand(hand, ItemStack.EMPTY);
        return result;
    }

    public static InteractionResult interact(ServerPlayer player, Entity target, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        InteractionResult result = target.interact(player, hand);
        if (result.consumesAction()) return result;
        if (!stack.isEmpty() && target instanceof LivingEntity living) return stack.interactLivingEntity(player, living, hand);
        return InteractionResult.PASS;
    }

    /** A melee hit: the player's attack damage with the held item's main-hand modifiers. */
    public static boolean attack(ServerPlayer player, Entity target) {
        double damage = player.getAttributeValue(Attributes.ATTACK_DAMAGE);
        ItemAttributeModifiers mods = player.getMainHandItem().get(net.minecraft.core.component.DataComponents.ATTRIBUTE_MODIFIERS);
        if (mods != null) {
            double[] add = {0};
            mods.forEach(EquipmentSlot.MAINHAND, (attribute, modifier) -> {
                if (attribute.equals(Attributes.ATTACK_DAMAGE) && modifier.operation() == AttributeModifier.Operation.ADD_VALUE) add[0] += modifier.amount();
            });
            damage += add[0];
        }
        player.swing(InteractionHand.MAIN_HAND);
        return target.hurtServer(player.level(), player.damageSources().playerAttack(player), (float) damage);
    }

    /** Breaks a block as the player: the break event may cancel it; in survival the block drops what it drops. */
    public static boolean breakBlock(ServerPlayer player, BlockPos pos) {
        ServerLevel level = player.level();
        BlockState state = level.getBlockState(pos);
        if (state.isAir()) return false;
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled()) return false;
        if (!player.isCreative() && state.getDestroyProgress(player, level, pos) <= 0.0F) return false;
        var be = level.getBlockEntity(pos);
        ItemStack tool = player.getMainHandItem().copy();
        boolean harvest = !player.isCreative() && state.getBlock().canHarvestBlock(state, level, pos, player);
        FluidState fluid = level.getFluidState(pos);
        boolean removed = state.getBlock().onDestroyedByPlayer(state, level, pos, player, harvest, fluid);
        if (removed && harvest) state.getBlock().playerDestroy(level, player, pos, state, be, tool);
        return removed;
    }
}
