/*
 * Implements a battery-powered repair tool that fixes three block kinds (reactor terminal, repair
 * door, broken radiator) and two vehicle entities (Prawn Suit, SeaMoth). A click through
 * onItemUseFirst, use or interactLivingEntity picks one target, records it in the player's
 * persistent data and starts a timed item use. Sneaking instead opens the tool's battery menu.
 * onUseTick then rechecks that stored target every tick, plays zaps on the server, and on the last
 * tick applies the repair, spending power only if the repair succeeded. Only one target kind is
 * stored at a time, and clearRepairTarget wipes all of them whenever a use ends or fails.
 */
package net.mcreator.se.item;

import java.util.Optional;
import java.util.UUID;

import net.mcreator.se.block.BrokenRadiatorBlock;
import net.mcreator.se.block.ReactorTerminalBlock;
import net.mcreator.se.block.RepairToolDoorBlock;
import net.mcreator.se.entity.PrawnSuitEntity;
import net.mcreator.se.entity.SeaMothEntity;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.util.ToolBatteryUtil;
import net.mcreator.se.world.inventory.RepairToolInvMenu;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Item whose repair state lives in the using player's persistent data rather than in the stack, so
 * the public static queries below can read it given only the player.
 */
public class RepairToolItem extends Item {
	/**
	 * Length of one repair use in ticks, five seconds at 20 ticks per second; onUseTick derives
	 * elapsed time from it, e.g. remaining 93 gives 100 - 93 = 7 elapsed.
	 */
	public static final int REPAIR_TIME_TICKS = 100;
	/**
	 * Reach in blocks for picking and for staying in range; every distance check compares squared
	 * distances against 6 * 6 = 36.
	 */
	public static final double REPAIR_RANGE = 6.0D;

	/**
	 * Ticks between zap effects; over elapsed ticks 1 to 99 a zap fires at 1 and at each multiple
	 * of 7, i.e. 7, 14, ... 98.
	 */
	private static final int ZAP_INTERVAL_TICKS = 7;

	/**
	 * Radius of the sphere around a reactor terminal in which any broken radiator blocks the
	 * reactor repair.
	 */
	private static final int BROKEN_RADIATOR_SEARCH_RADIUS = 50;
	/**
	 * Precomputed as 2500 so countBrokenRadiators can compare squared offsets without taking a
	 * square root.
	 */
	private static final int BROKEN_RADIATOR_SEARCH_RADIUS_SQUARED = BROKEN_RADIATOR_SEARCH_RADIUS * BROKEN_RADIATOR_SEARCH_RADIUS;

	/**
	 * Holds the target block as BlockPos.asLong; getRepairTarget reads it back.
	 */
	private static final String TARGET_POSITION_KEY = "se_repair_tool_target";
	/**
	 * Base name for a SeaMoth target; the UUID is stored as two longs under this name plus _Most
	 * and _Least.
	 */
	private static final String TARGET_SEAMOTH_KEY = "se_repair_tool_seamoth";
	/**
	 * Base name for a Prawn Suit target, stored the same two-long way as the SeaMoth key.
	 */
	private static final String TARGET_PRAWN_KEY = "se_repair_tool_prawn";

	/**
	 * EPIC rarity and a stack size of 1 are applied on top of whatever properties the caller
	 * passes.
	 */
	public RepairToolItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}

	/**
	 * No hand animation is shown during the 100-tick use.
	 */
	@Override
	public ItemUseAnimation getUseAnimation(ItemStack itemstack) {
		return ItemUseAnimation.NONE;
	}

	/**
	 * Runs before the clicked block reacts, so the tool gets first say on any block click. When
	 * sneaking, only the server opens the menu, and both sides return CONSUME.
	 */
	@Override
	public InteractionResult onItemUseFirst(ItemStack itemstack, UseOnContext context) {
		Player player = context.getPlayer();

		if (player == null) {
			return InteractionResult.PASS;
		}

		if (player.isShiftKeyDown()) {
			if (!player.level().isClientSide() && player instanceof ServerPlayer serverPlayer) {
				openBatteryInventory(serverPlayer, context.getHand());
			}

			return InteractionResult.CONSUME;
		}

		// While a repair tool is already in use, further block clicks are swallowed so the stored
		// target is not replaced mid-repair.
		if (player.isUsingItem() && player.getUseItem().getItem() instanceof RepairToolItem) {
			return InteractionResult.CONSUME;
		}

		// The clicked block is only a candidate; tryStartRepair still gives Prawn Suits and
		// SeaMoths in the line of sight priority over it.
		return tryStartRepair(context.getLevel(), player, context.getHand(), context.getClickedPos());
	}

	/**
	 * Handles clicks that hit no block. It tries the looked-at Prawn Suit, then a SeaMoth, then a
	 * repairable block found by a ray pick; the first one found decides the result, even if that
	 * result is a failure.
	 */
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		if (player.isShiftKeyDown()) {
			if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
				openBatteryInventory(serverPlayer, hand);
			}

			return InteractionResult.CONSUME;
		}

		ItemStack toolStack = player.getItemInHand(hand);

		// Power is checked before any targeting, so an empty tool fails even when nothing
		// repairable is in view.
		if (!ToolBatteryUtil.hasPower(toolStack)) {
			if (!level.isClientSide()) {
				player.displayClientMessage(Component.literal("The Repair Tool has no power.").withStyle(ChatFormatting.RED), true);
			}

			return InteractionResult.FAIL;
		}

		PrawnSuitEntity prawn = findLookedAtPrawn(level, player);

		if (prawn != null) {
			if (!prawn.isAlive()) {
				return InteractionResult.PASS;
			}

			// Range is measured between the player and entity positions, separately from the
			// sight-line hit test that found the suit.
			if (player.distanceToSqr(prawn) > REPAIR_RANGE * REPAIR_RANGE) {
				return InteractionResult.PASS;
			}

			// A full-health suit cannot be repaired; any stale target is cleared so onUseTick
			// finds nothing to continue.
			if (prawn.getHealth() >= prawn.getMaxHealth()) {
				if (!level.isClientSide()) {
					player.displayClientMessage(Component.literal("The Prawn Suit is already fully repaired.").withStyle(ChatFormatting.AQUA), false);
				}

				clearRepairTarget(player);

				return InteractionResult.FAIL;
			}

			// Store the prawn UUID and drop the block and SeaMoth keys, keeping one target so
			// onUseTick, getRepairProgressText and hasValidRepairTarget agree on it.
			storePrawnTarget(player, prawn);
			player.getPersistentData().remove(TARGET_POSITION_KEY);
			player.getPersistentData().remove(TARGET_SEAMOTH_KEY + "_Most");
			player.getPersistentData().remove(TARGET_SEAMOTH_KEY + "_Least");
			// Begins the 100-tick use whose ticks drive onUseTick.
			player.startUsingItem(hand);

			return InteractionResult.CONSUME;
		}

		// Reached only when no Prawn Suit lies on the sight line.
		SeaMothEntity seaMoth = findLookedAtSeaMoth(level, player);

		if (seaMoth != null) {
			if (!seaMoth.isAlive()) {
				return InteractionResult.PASS;
			}

			if (player.distanceToSqr(seaMoth) > REPAIR_RANGE * REPAIR_RANGE) {
				return InteractionResult.PASS;
			}

			if (seaMoth.getHealth() >= seaMoth.getMaxHealth()) {
				if (!level.isClientSide()) {
					player.displayClientMessage(Component.literal("The SeaMoth is already fully repaired.").withStyle(ChatFormatting.AQUA), false);
				}

				clearRepairTarget(player);

				return InteractionResult.FAIL;
			}

			storeSeaMothTarget(player, seaMoth);
			player.getPersistentData().remove(TARGET_POSITION_KEY);
			player.getPersistentData().remove(TARGET_PRAWN_KEY + "_Most");
			player.getPersistentData().remove(TARGET_PRAWN_KEY + "_Least");
			player.startUsingItem(hand);

			return InteractionResult.CONSUME;
		}

		// Block targets come from a ray pick here; a door hit on its upper half comes back as its
		// lower half.
		BlockPos targetPos = findLookedAtRepairTarget(level, player);

		if (targetPos == null) {
			return InteractionResult.PASS;
		}

		return tryStartRepair(level, player, hand, targetPos);
	}

	/**
	 * Opens RepairToolInvMenu bound to the inventory slot holding this tool, and writes the same
	 * slot index into the opening buffer so the client builds its menu for that slot.
	 */
	private static void openBatteryInventory(ServerPlayer player, InteractionHand hand) {
		// The main hand maps to the selected hotbar slot; 40 is the offhand slot in the player
		// inventory.
		int toolSlot = hand == InteractionHand.MAIN_HAND ? player.getInventory().getSelectedSlot() : 40;

		player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new RepairToolInvMenu(id, inventory, toolSlot), Component.literal("Repair Tool")),
				buffer -> buffer.writeVarInt(toolSlot));
	}

	/**
	 * Called when the tool is used directly on a living entity; only Prawn Suits and SeaMoths are
	 * handled, and other entities return PASS.
	 */
	@Override
	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		if (player.isShiftKeyDown()) {
			if (!player.level().isClientSide() && player instanceof ServerPlayer serverPlayer) {
				openBatteryInventory(serverPlayer, hand);
			}

			return InteractionResult.CONSUME;
		}

		if (target instanceof PrawnSuitEntity prawn) {
			return tryRepairPrawn(player.level(), player, hand, prawn);
		}

		if (target instanceof SeaMothEntity seaMoth) {
			return tryRepairSeaMoth(player.level(), player, hand, seaMoth);
		}

		return InteractionResult.PASS;
	}

	/**
	 * Shared entry for starting a Prawn Suit repair, also used by tryStartRepair. Checks run in
	 * order: power, alive, range, health. Only the health failure clears the stored target.
	 */
	public static InteractionResult tryRepairPrawn(Level level, Player player, InteractionHand hand, PrawnSuitEntity prawn) {
		ItemStack toolStack = player.getItemInHand(hand);

		if (!ToolBatteryUtil.hasPower(toolStack)) {
			if (!level.isClientSide()) {
				player.displayClientMessage(Component.literal("The Repair Tool has no power.").withStyle(ChatFormatting.RED), true);
			}

			return InteractionResult.FAIL;
		}

		if (prawn == null || !prawn.isAlive()) {
			return InteractionResult.PASS;
		}

		if (player.distanceToSqr(prawn) > REPAIR_RANGE * REPAIR_RANGE) {
			return InteractionResult.PASS;
		}

		if (prawn.getHealth() >= prawn.getMaxHealth()) {
			// The message is held back while any item use is in progress, so repeated calls during
			// a use do not spam chat.
			if (!player.isUsingItem() && !level.isClientSide()) {
				player.displayClientMessage(Component.literal("The Prawn Suit is already fully repaired.").withStyle(ChatFormatting.AQUA), false);
			}

			clearRepairTarget(player);

			return InteractionResult.FAIL;
		}

		storePrawnTarget(player, prawn);
		player.getPersistentData().remove(TARGET_POSITION_KEY);
		player.getPersistentData().remove(TARGET_SEAMOTH_KEY + "_Most");
		player.getPersistentData().remove(TARGET_SEAMOTH_KEY + "_Least");
		player.startUsingItem(hand);

		return InteractionResult.CONSUME;
	}

	/**
	 * A UUID has 128 bits and a tag long holds 64, so it is split into two longs;
	 * getPrawnRepairTarget rebuilds it.
	 */
	private static void storePrawnTarget(Player player, PrawnSuitEntity prawn) {
		UUID uuid = prawn.getUUID();
		player.getPersistentData().putLong(TARGET_PRAWN_KEY + "_Most", uuid.getMostSignificantBits());
		player.getPersistentData().putLong(TARGET_PRAWN_KEY + "_Least", uuid.getLeastSignificantBits());
	}

	/**
	 * Same checks and order as tryRepairPrawn, for SeaMoths, clearing the prawn and block keys
	 * instead.
	 */
	public static InteractionResult tryRepairSeaMoth(Level level, Player player, InteractionHand hand, SeaMothEntity seaMoth) {
		ItemStack toolStack = player.getItemInHand(hand);

		if (!ToolBatteryUtil.hasPower(toolStack)) {
			if (!level.isClientSide()) {
				player.displayClientMessage(Component.literal("The Repair Tool has no power.").withStyle(ChatFormatting.RED), true);
			}

			return InteractionResult.FAIL;
		}

		if (seaMoth == null || !seaMoth.isAlive()) {
			return InteractionResult.PASS;
		}

		if (player.distanceToSqr(seaMoth) > REPAIR_RANGE * REPAIR_RANGE) {
			return InteractionResult.PASS;
		}

		if (seaMoth.getHealth() >= seaMoth.getMaxHealth()) {
			if (!player.isUsingItem() && !level.isClientSide()) {
				player.displayClientMessage(Component.literal("The SeaMoth is already fully repaired.").withStyle(ChatFormatting.AQUA), false);
			}

			clearRepairTarget(player);

			return InteractionResult.FAIL;
		}

		storeSeaMothTarget(player, seaMoth);
		player.getPersistentData().remove(TARGET_POSITION_KEY);
		player.getPersistentData().remove(TARGET_PRAWN_KEY + "_Most");
		player.getPersistentData().remove(TARGET_PRAWN_KEY + "_Least");
		player.startUsingItem(hand);

		return InteractionResult.CONSUME;
	}

	private static void storeSeaMothTarget(Player player, SeaMothEntity seaMoth) {
		UUID uuid = seaMoth.getUUID();
		player.getPersistentData().putLong(TARGET_SEAMOTH_KEY + "_Most", uuid.getMostSignificantBits());
		player.getPersistentData().putLong(TARGET_SEAMOTH_KEY + "_Least", uuid.getLeastSignificantBits());
	}

	/**
	 * Starts a repair from a block click. Entities in view take priority: a prawn in range
	 * delegates to tryRepairPrawn, and a SeaMoth is handled inline. Only after that is the clicked
	 * block considered.
	 */
	private InteractionResult tryStartRepair(Level level, Player player, InteractionHand hand, BlockPos clickedPos) {
		ItemStack toolStack = player.getItemInHand(hand);

		if (!ToolBatteryUtil.hasPower(toolStack)) {
			if (!level.isClientSide()) {
				player.displayClientMessage(Component.literal("The Repair Tool has no power.").withStyle(ChatFormatting.RED), true);
			}

			return InteractionResult.FAIL;
		}

		PrawnSuitEntity prawn = findLookedAtPrawn(level, player);

		// An out-of-range prawn is ignored here rather than failing, so a SeaMoth or the clicked
		// block can be tried next.
		if (prawn != null && player.distanceToSqr(prawn) <= REPAIR_RANGE * REPAIR_RANGE) {
			return tryRepairPrawn(level, player, hand, prawn);
		}

		SeaMothEntity seaMoth = findLookedAtSeaMoth(level, player);

		if (seaMoth != null) {
			if (!seaMoth.isAlive()) {
				return InteractionResult.PASS;
			}

			if (player.distanceToSqr(seaMoth) > REPAIR_RANGE * REPAIR_RANGE) {
				return InteractionResult.PASS;
			}

			if (seaMoth.getHealth() >= seaMoth.getMaxHealth()) {
				if (!level.isClientSide()) {
					player.displayClientMessage(Component.literal("The SeaMoth is already fully repaired.").withStyle(ChatFormatting.AQUA), false);
				}

				clearRepairTarget(player);

				return InteractionResult.FAIL;
			}

			storeSeaMothTarget(player, seaMoth);
			player.getPersistentData().remove(TARGET_POSITION_KEY);
			player.getPersistentData().remove(TARGET_PRAWN_KEY + "_Most");
			player.getPersistentData().remove(TARGET_PRAWN_KEY + "_Least");
			player.startUsingItem(hand);

			return InteractionResult.CONSUME;
		}

		// Only the three repairable block types continue; any other block returns PASS.
		BlockState clickedState = level.getBlockState(clickedPos);

		boolean reactorTerminal = clickedState.getBlock() instanceof ReactorTerminalBlock;
		boolean repairDoor = clickedState.getBlock() instanceof RepairToolDoorBlock;
		boolean brokenRadiator = clickedState.getBlock() instanceof BrokenRadiatorBlock;

		if (!reactorTerminal && !repairDoor && !brokenRadiator) {
			return InteractionResult.PASS;
		}

		BlockPos targetPos = clickedPos;

		// Doors are always stored by their lower half, so the stored position is the same
		// whichever half was clicked, and isValidRepairTarget can accept either half by checking
		// targetPos and targetPos.above().
		if (repairDoor) {
			targetPos = getLowerRepairDoorPosition(level, clickedPos);

			if (targetPos == null) {
				return InteractionResult.FAIL;
			}
		}

		BlockState targetState = level.getBlockState(targetPos);

		// The count runs on both sides so the client refuses too, but only the server sends the
		// message; e.g. 2 broken radiators within 50 blocks give the plural message and FAIL.
		if (reactorTerminal) {
			int brokenRadiators = countBrokenRadiators(level, targetPos);

			if (brokenRadiators > 0) {
				if (!level.isClientSide()) {
					sendMissingRadiatorsMessage(player, brokenRadiators);
				}

				clearRepairTarget(player);

				return InteractionResult.FAIL;
			}
		}

		// The fixed-reactor and open-door checks run only on the server, which also repeats them
		// every tick in onUseTick.
		if (!level.isClientSide()) {
			if (reactorTerminal) {
				SeModVariables.MapVariables variables = SeModVariables.MapVariables.get(level);

				if (variables.radiationleakfixed) {
					player.displayClientMessage(Component.literal("The reactor is already repaired and stabilized.").withStyle(ChatFormatting.AQUA), false);
					clearRepairTarget(player);

					return InteractionResult.FAIL;
				}
			}

			// An open repair door counts as already repaired, because completeDoorRepair is what
			// opens it.
			if (repairDoor && targetState.getValue(DoorBlock.OPEN)) {
				player.displayClientMessage(Component.literal("This door has already been repaired.").withStyle(ChatFormatting.AQUA), false);
				clearRepairTarget(player);

				return InteractionResult.FAIL;
			}
		}

		// Record the block and clear both entity targets, which onUseTick would otherwise check
		// before the block.
		player.getPersistentData().putLong(TARGET_POSITION_KEY, targetPos.asLong());
		player.getPersistentData().remove(TARGET_SEAMOTH_KEY + "_Most");
		player.getPersistentData().remove(TARGET_SEAMOTH_KEY + "_Least");
		player.getPersistentData().remove(TARGET_PRAWN_KEY + "_Most");
		player.getPersistentData().remove(TARGET_PRAWN_KEY + "_Least");

		player.startUsingItem(hand);

		return InteractionResult.CONSUME;
	}

	/**
	 * One fixed length for every target type; onUseTick relies on it to compute elapsed ticks.
	 */
	@Override
	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return REPAIR_TIME_TICKS;
	}

	/**
	 * Runs each tick of the use. It resolves the stored target in the order prawn, SeaMoth, block,
	 * and aborts the use once that target is invalid. On the server it also plays zaps and
	 * finishes the repair on the last tick.
	 */
	@Override
	public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
		if (!(livingEntity instanceof Player player)) {
			return;
		}

		// Power is rechecked every tick, so a battery that runs out during the use cancels it.
		if (!ToolBatteryUtil.hasPower(stack)) {
			clearRepairTarget(player);
			player.displayClientMessage(Component.literal("The Repair Tool has no power.").withStyle(ChatFormatting.RED), true);
			player.stopUsingItem();
			return;
		}

		PrawnSuitEntity prawn = getPrawnRepairTarget(player);

		if (prawn != null) {
			if (!isValidPrawnRepairTarget(level, player, prawn)) {
				clearRepairTarget(player);
				player.stopUsingItem();
				return;
			}

			if (level instanceof ServerLevel serverLevel) {
				// Elapsed ticks are derived from the remaining count; Math.max keeps the result
				// from going negative if remaining ever exceeds 100.
				int elapsedTicks = Math.max(0, REPAIR_TIME_TICKS - remainingUseDuration);

				// Zap on the first tick and then every 7 ticks; an elapsed value of 0 also passes
				// the modulo test.
				if (elapsedTicks == 1 || elapsedTicks % ZAP_INTERVAL_TICKS == 0) {
					playRepairZap(serverLevel, prawn.blockPosition(), elapsedTicks);
				}

				// The repair completes when 1 tick remains, and the use is then stopped
				// explicitly.
				if (remainingUseDuration <= 1) {
					boolean repaired = completePrawnRepair(serverLevel, player, prawn);

					// Power is spent only when the completion method reports that it changed
					// something.
					if (repaired) {
						ToolBatteryUtil.consumePower(stack);
					}

					clearRepairTarget(player);
					player.stopUsingItem();
				}
			}

			return;
		}

		// Same flow as the prawn branch, reached only when no prawn target resolves.
		SeaMothEntity seaMoth = getSeaMothRepairTarget(player);

		if (seaMoth != null) {
			if (!isValidSeaMothRepairTarget(level, player, seaMoth)) {
				clearRepairTarget(player);
				player.stopUsingItem();
				return;
			}

			if (level instanceof ServerLevel serverLevel) {
				int elapsedTicks = Math.max(0, REPAIR_TIME_TICKS - remainingUseDuration);

				if (elapsedTicks == 1 || elapsedTicks % ZAP_INTERVAL_TICKS == 0) {
					playRepairZap(serverLevel, seaMoth.blockPosition(), elapsedTicks);
				}

				if (remainingUseDuration <= 1) {
					boolean repaired = completeSeaMothRepair(serverLevel, player, seaMoth);

					if (repaired) {
						ToolBatteryUtil.consumePower(stack);
					}

					clearRepairTarget(player);
					player.stopUsingItem();
				}
			}

			return;
		}

		// Block branch: with no stored position, getRepairTarget returns null and
		// isValidRepairTarget rejects it, which ends the use.
		BlockPos targetPos = getRepairTarget(player);

		if (!isValidRepairTarget(level, player, targetPos)) {
			clearRepairTarget(player);
			player.stopUsingItem();
			return;
		}

		if (level instanceof ServerLevel serverLevel) {
			BlockState targetState = serverLevel.getBlockState(targetPos);

			// The world-wide fixed flag may have been set since the use began, so it is rechecked
			// every tick.
			if (targetState.getBlock() instanceof ReactorTerminalBlock) {
				SeModVariables.MapVariables variables = SeModVariables.MapVariables.get(serverLevel);

				if (variables.radiationleakfixed) {
					clearRepairTarget(player);
					player.stopUsingItem();
					return;
				}
			}

			// Likewise, a door opened since the use began ends the use.
			if (targetState.getBlock() instanceof RepairToolDoorBlock && targetState.getValue(DoorBlock.OPEN)) {
				clearRepairTarget(player);
				player.stopUsingItem();
				return;
			}

			int elapsedTicks = Math.max(0, REPAIR_TIME_TICKS - remainingUseDuration);

			if (elapsedTicks == 1 || elapsedTicks % ZAP_INTERVAL_TICKS == 0) {
				playRepairZap(serverLevel, targetPos, elapsedTicks);
			}

			if (remainingUseDuration <= 1) {
				boolean repaired = false;

				// The completion method is chosen by the block present now, not by the block that
				// was clicked.
				if (targetState.getBlock() instanceof ReactorTerminalBlock) {
					repaired = completeReactorRepair(serverLevel, player, targetPos);
				} else if (targetState.getBlock() instanceof RepairToolDoorBlock) {
					repaired = completeDoorRepair(serverLevel, player, targetPos);
				} else if (targetState.getBlock() instanceof BrokenRadiatorBlock) {
					repaired = completeRadiatorRepair(serverLevel, player, targetPos);
				}

				if (repaired) {
					ToolBatteryUtil.consumePower(stack);
				}

				clearRepairTarget(player);
				player.stopUsingItem();
			}
		}
	}

	/**
	 * Plays a quiet burnout sound and three sparks above the target. The pitch cycles through five
	 * values by pulse number, e.g. elapsed 14 gives pulse 2 and pitch 1.55, and elapsed 35 gives
	 * pulse 5, which wraps back to 1.65.
	 */
	private static void playRepairZap(ServerLevel level, BlockPos pos, int elapsedTicks) {
		int pulse = elapsedTicks / ZAP_INTERVAL_TICKS;
		float pitch = switch (pulse % 5) {
			case 0 -> 1.65F;
			case 1 -> 1.85F;
			case 2 -> 1.55F;
			case 3 -> 1.95F;
			default -> 1.72F;
		};

		level.playSound(null, pos.getX() + 0.5D, pos.getY() + 0.75D, pos.getZ() + 0.5D, SoundEvents.REDSTONE_TORCH_BURNOUT, SoundSource.PLAYERS, 0.35F, pitch);
		level.sendParticles(ParticleTypes.ELECTRIC_SPARK, pos.getX() + 0.5D, pos.getY() + 0.75D, pos.getZ() + 0.5D, 3, 0.18D, 0.22D, 0.18D, 0.07D);
	}

	/**
	 * Per-tick validity for a prawn target: alive, within 36 squared blocks, and still damaged.
	 * Unlike block targets, the player need not keep looking at it.
	 */
	private static boolean isValidPrawnRepairTarget(Level level, Player player, PrawnSuitEntity prawn) {
		if (prawn == null || !prawn.isAlive()) {
			return false;
		}

		if (player.distanceToSqr(prawn) > REPAIR_RANGE * REPAIR_RANGE) {
			return false;
		}

		return prawn.getHealth() < prawn.getMaxHealth();
	}

	/**
	 * Heals to full and zeroes the hurt timers and the damage-immunity counter. Returns false with
	 * no effects when the suit is dead or already full, so onUseTick charges no power.
	 */
	private static boolean completePrawnRepair(ServerLevel level, Player player, PrawnSuitEntity prawn) {
		if (prawn == null || !prawn.isAlive()) {
			return false;
		}

		float maxHealth = prawn.getMaxHealth();

		if (prawn.getHealth() >= maxHealth) {
			return false;
		}

		prawn.setHealth(maxHealth);
		prawn.hurtTime = 0;
		prawn.hurtDuration = 0;
		prawn.invulnerableTime = 0;

		player.displayClientMessage(Component.literal("Prawn Suit repaired.").withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD), false);
		playHeavyRepairCompletion(level, prawn.blockPosition());

		return true;
	}

	/**
	 * Both conditions are rechecked at completion, since the flag or the radiators may have
	 * changed during the 100 ticks.
	 */
	private static boolean completeReactorRepair(ServerLevel level, Player player, BlockPos pos) {
		SeModVariables.MapVariables variables = SeModVariables.MapVariables.get(level);

		if (variables.radiationleakfixed) {
			return false;
		}

		int brokenRadiators = countBrokenRadiators(level, pos);

		if (brokenRadiators > 0) {
			sendMissingRadiatorsMessage(player, brokenRadiators);

			return false;
		}

		// Setting the world flag is the whole repair; setDirty marks the saved data so the change
		// is written.
		variables.radiationleakfixed = true;
		variables.setDirty();

		player.displayClientMessage(Component.literal("The reactor has been repaired and stabilized.").withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD), false);
		playHeavyRepairCompletion(level, pos);

		return true;
	}

	/**
	 * Swaps the broken radiator for the default state of RADIATOR_BLOCK; flag 3 both updates
	 * neighbours and sends the change to clients.
	 */
	private static boolean completeRadiatorRepair(ServerLevel level, Player player, BlockPos pos) {
		BlockState currentState = level.getBlockState(pos);

		if (!(currentState.getBlock() instanceof BrokenRadiatorBlock)) {
			return false;
		}

		level.setBlock(pos, SeModBlocks.RADIATOR_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);

		player.displayClientMessage(Component.literal("Radiator repaired.").withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD), false);
		playHeavyRepairCompletion(level, pos);

		return true;
	}

	/**
	 * Resolves the lower half again from the stored position; returns false if no repair door is
	 * there or the door is already open.
	 */
	private static boolean completeDoorRepair(ServerLevel level, Player player, BlockPos targetPos) {
		BlockPos lowerPos = getLowerRepairDoorPosition(level, targetPos);

		if (lowerPos == null) {
			return false;
		}

		BlockState lowerState = level.getBlockState(lowerPos);

		if (lowerState.getBlock() instanceof RepairToolDoorBlock door) {
			if (lowerState.getValue(DoorBlock.OPEN)) {
				return false;
			}

			// Opening the door is the repair, with the player passed as the cause.
			door.setOpen(player, level, lowerState, lowerPos, true);

			player.displayClientMessage(Component.literal("The door has been repaired and opened.").withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD), false);
			playHeavyRepairCompletion(level, lowerPos);

			return true;
		}

		return false;
	}

	/**
	 * Completion effect: four layered low-pitched block sounds played to everyone nearby, because
	 * the player argument is null, plus a burst of 45 sparks.
	 */
	private static void playHeavyRepairCompletion(ServerLevel level, BlockPos pos) {
		level.playSound(null, pos, SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 2.8F, 0.62F);
		level.playSound(null, pos, SoundEvents.CONDUIT_ACTIVATE, SoundSource.BLOCKS, 2.2F, 0.55F);
		level.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS, 2.0F, 0.65F);
		level.playSound(null, pos, SoundEvents.IRON_DOOR_CLOSE, SoundSource.BLOCKS, 1.5F, 0.50F);

		level.sendParticles(ParticleTypes.ELECTRIC_SPARK, pos.getX() + 0.5D, pos.getY() + 0.8D, pos.getZ() + 0.5D, 45, 0.55D, 0.55D, 0.55D, 0.12D);
	}

	/**
	 * Same validity rule as isValidPrawnRepairTarget, for SeaMoths.
	 */
	private static boolean isValidSeaMothRepairTarget(Level level, Player player, SeaMothEntity seaMoth) {
		if (seaMoth == null || !seaMoth.isAlive()) {
			return false;
		}

		if (player.distanceToSqr(seaMoth) > REPAIR_RANGE * REPAIR_RANGE) {
			return false;
		}

		return seaMoth.getHealth() < seaMoth.getMaxHealth();
	}

	/**
	 * Same completion as completePrawnRepair, for SeaMoths.
	 */
	private static boolean completeSeaMothRepair(ServerLevel level, Player player, SeaMothEntity seaMoth) {
		if (seaMoth == null || !seaMoth.isAlive()) {
			return false;
		}

		float maxHealth = seaMoth.getMaxHealth();

		if (seaMoth.getHealth() >= maxHealth) {
			return false;
		}

		seaMoth.setHealth(maxHealth);
		seaMoth.hurtTime = 0;
		seaMoth.hurtDuration = 0;
		seaMoth.invulnerableTime = 0;

		player.displayClientMessage(Component.literal("SeaMoth repaired.").withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD), false);
		playHeavyRepairCompletion(level, seaMoth.blockPosition());

		return true;
	}

	/**
	 * Counts broken radiators in a sphere of radius 50 around center, walking the 101-block cube
	 * but skipping points outside the sphere. Positions in unloaded chunks are skipped, so
	 * radiators there are not counted.
	 */
	private static int countBrokenRadiators(Level level, BlockPos center) {
		int count = 0;
		BlockPos.MutableBlockPos checkPos = new BlockPos.MutableBlockPos();

		for (int offsetX = -BROKEN_RADIATOR_SEARCH_RADIUS; offsetX <= BROKEN_RADIATOR_SEARCH_RADIUS; offsetX++) {
			int xSquared = offsetX * offsetX;

			for (int offsetY = -BROKEN_RADIATOR_SEARCH_RADIUS; offsetY <= BROKEN_RADIATOR_SEARCH_RADIUS; offsetY++) {
				int xySquared = xSquared + offsetY * offsetY;

				// Skip the whole z loop once x and y alone exceed 2500, e.g. x = 40 and y = 40
				// give 3200.
				if (xySquared > BROKEN_RADIATOR_SEARCH_RADIUS_SQUARED) {
					continue;
				}

				for (int offsetZ = -BROKEN_RADIATOR_SEARCH_RADIUS; offsetZ <= BROKEN_RADIATOR_SEARCH_RADIUS; offsetZ++) {
					int distanceSquared = xySquared + offsetZ * offsetZ;

					// A point is inside the sphere when the squared sum is at most 2500; e.g. x =
					// 30 and y = 40 leave only z = 0.
					if (distanceSquared > BROKEN_RADIATOR_SEARCH_RADIUS_SQUARED) {
						continue;
					}

					// One mutable position is reused for up to about a million checks instead of
					// allocating a new one each time.
					checkPos.set(center.getX() + offsetX, center.getY() + offsetY, center.getZ() + offsetZ);

					if (level.hasChunkAt(checkPos) && level.getBlockState(checkPos).getBlock() instanceof BrokenRadiatorBlock) {
						count++;
					}
				}
			}
		}

		return count;
	}

	/**
	 * Chooses singular or plural wording, e.g. 1 gives "1 broken radiator still needs" and 3 gives
	 * "3 broken radiators still need".
	 */
	private static void sendMissingRadiatorsMessage(Player player, int brokenRadiators) {
		String message;

		if (brokenRadiators == 1) {
			message = "Reactor repair unavailable: 1 broken radiator still needs to be repaired.";
		} else {
			message = "Reactor repair unavailable: " + brokenRadiators + " broken radiators still need to be repaired.";
		}

		player.displayClientMessage(Component.literal(message).withStyle(ChatFormatting.RED, ChatFormatting.BOLD), false);
	}

	/**
	 * Maps either half of a repair door to its lower half; returns null when the position holds no
	 * repair door.
	 */
	private static BlockPos getLowerRepairDoorPosition(Level level, BlockPos pos) {
		BlockState state = level.getBlockState(pos);

		if (!(state.getBlock() instanceof RepairToolDoorBlock)) {
			return null;
		}

		if (state.getValue(DoorBlock.HALF) == DoubleBlockHalf.UPPER) {
			return pos.below();
		}

		return pos;
	}

	private static boolean isRepairableBlock(BlockState state) {
		return state.getBlock() instanceof ReactorTerminalBlock || state.getBlock() instanceof RepairToolDoorBlock || state.getBlock() instanceof BrokenRadiatorBlock;
	}

	/**
	 * Per-tick validity for a block target: still a repairable block, a door not yet open, within
	 * range of the block's centre, and still under the crosshair.
	 */
	private static boolean isValidRepairTarget(Level level, Player player, BlockPos targetPos) {
		if (targetPos == null) {
			return false;
		}

		BlockState state = level.getBlockState(targetPos);

		if (!isRepairableBlock(state)) {
			return false;
		}

		boolean repairDoor = state.getBlock() instanceof RepairToolDoorBlock;

		if (repairDoor && state.getValue(DoorBlock.OPEN)) {
			return false;
		}

		double targetX = targetPos.getX() + 0.5D;
		// For a door the stored position is the lower half, so y + 1.0 measures to the seam
		// between the two halves.
		double targetY = targetPos.getY() + (repairDoor ? 1.0D : 0.5D);
		double targetZ = targetPos.getZ() + 0.5D;

		if (player.distanceToSqr(targetX, targetY, targetZ) > REPAIR_RANGE * REPAIR_RANGE) {
			return false;
		}

		// A fresh 6-block ray pick that ignores fluids must land on the target, so looking away
		// cancels the repair.
		HitResult hitResult = player.pick(REPAIR_RANGE, 0.0F, false);

		if (hitResult instanceof BlockHitResult blockHitResult) {
			if (blockHitResult.getType() != HitResult.Type.BLOCK) {
				return false;
			}

			BlockPos lookedPos = blockHitResult.getBlockPos();

			// Either door half under the crosshair keeps the repair going.
			if (repairDoor) {
				return lookedPos.equals(targetPos) || lookedPos.equals(targetPos.above());
			}

			return lookedPos.equals(targetPos);
		}

		return false;
	}

	/**
	 * Ray picks up to 6 blocks, ignoring fluids, and returns the repairable block hit, or null on
	 * a miss or any other block.
	 */
	private static BlockPos findLookedAtRepairTarget(Level level, Player player) {
		HitResult hitResult = player.pick(REPAIR_RANGE, 0.0F, false);

		if (hitResult instanceof BlockHitResult blockHitResult) {
			if (blockHitResult.getType() != HitResult.Type.BLOCK) {
				return null;
			}

			BlockPos pos = blockHitResult.getBlockPos();
			BlockState state = level.getBlockState(pos);

			if (!isRepairableBlock(state)) {
				return null;
			}

			if (state.getBlock() instanceof RepairToolDoorBlock) {
				return getLowerRepairDoorPosition(level, pos);
			}

			return pos;
		}

		return null;
	}

	/**
	 * Returns the nearest living Prawn Suit whose box, enlarged by 0.25, is crossed by the 6-block
	 * sight line from the eyes; returns null if none is.
	 */
	private static PrawnSuitEntity findLookedAtPrawn(Level level, Player player) {
		Vec3 start = player.getEyePosition();
		Vec3 look = player.getViewVector(0.0F);
		Vec3 end = start.add(look.scale(REPAIR_RANGE));
		// Coarse area for the entity query: the player's box swept 6 blocks along the look vector
		// and grown by 2, so suits near the line are found before the exact clip test.
		AABB searchBox = player.getBoundingBox().expandTowards(look.scale(REPAIR_RANGE)).inflate(2.0D);

		PrawnSuitEntity closest = null;
		double closestDistance = Double.MAX_VALUE;

		for (PrawnSuitEntity prawn : level.getEntitiesOfClass(PrawnSuitEntity.class, searchBox, entity -> entity.isAlive())) {
			AABB hitBox = prawn.getBoundingBox().inflate(0.25D);
			Optional<Vec3> hit = hitBox.clip(start, end);

			if (hit.isEmpty()) {
				continue;
			}

			// The squared distance to the entry point picks the nearest suit when several boxes
			// cross the line.
			double distance = start.distanceToSqr(hit.get());

			if (distance < closestDistance) {
				closestDistance = distance;
				closest = prawn;
			}
		}

		return closest;
	}

	/**
	 * Same sight-line search as findLookedAtPrawn, for SeaMoths.
	 */
	private static SeaMothEntity findLookedAtSeaMoth(Level level, Player player) {
		Vec3 start = player.getEyePosition();
		Vec3 look = player.getViewVector(0.0F);
		Vec3 end = start.add(look.scale(REPAIR_RANGE));
		AABB searchBox = player.getBoundingBox().expandTowards(look.scale(REPAIR_RANGE)).inflate(2.0D);

		SeaMothEntity closest = null;
		double closestDistance = Double.MAX_VALUE;

		for (SeaMothEntity seaMoth : level.getEntitiesOfClass(SeaMothEntity.class, searchBox, entity -> entity.isAlive())) {
			AABB hitBox = seaMoth.getBoundingBox().inflate(0.25D);
			Optional<Vec3> hit = hitBox.clip(start, end);

			if (hit.isEmpty()) {
				continue;
			}

			double distance = start.distanceToSqr(hit.get());

			if (distance < closestDistance) {
				closestDistance = distance;
				closest = seaMoth;
			}
		}

		return closest;
	}

	/**
	 * Rebuilds the stored prawn UUID and looks it up in the player's level. Returns null when
	 * either half is missing, both halves read as zero, or the entity found is absent or of
	 * another type.
	 */
	private static PrawnSuitEntity getPrawnRepairTarget(Player player) {
		CompoundTag data = player.getPersistentData();
		String most = TARGET_PRAWN_KEY + "_Most";
		String least = TARGET_PRAWN_KEY + "_Least";

		if (!data.contains(most) || !data.contains(least)) {
			return null;
		}

		long mostBits = data.getLong(most).orElse(0L);
		long leastBits = data.getLong(least).orElse(0L);

		if (mostBits == 0L && leastBits == 0L) {
			return null;
		}

		UUID uuid = new UUID(mostBits, leastBits);
		// If the lookup finds nothing, onUseTick falls through to the SeaMoth and block checks,
		// which end the use because their keys were cleared when this target was stored.
		Entity entity = player.level().getEntity(uuid);

		if (entity instanceof PrawnSuitEntity prawn) {
			return prawn;
		}

		return null;
	}

	/**
	 * Same decoding as getPrawnRepairTarget, for the SeaMoth keys.
	 */
	private static SeaMothEntity getSeaMothRepairTarget(Player player) {
		CompoundTag data = player.getPersistentData();
		String most = TARGET_SEAMOTH_KEY + "_Most";
		String least = TARGET_SEAMOTH_KEY + "_Least";

		if (!data.contains(most) || !data.contains(least)) {
			return null;
		}

		long mostBits = data.getLong(most).orElse(0L);
		long leastBits = data.getLong(least).orElse(0L);

		if (mostBits == 0L && leastBits == 0L) {
			return null;
		}

		UUID uuid = new UUID(mostBits, leastBits);
		Entity entity = player.level().getEntity(uuid);

		if (entity instanceof SeaMothEntity seaMoth) {
			return seaMoth;
		}

		return null;
	}

	/**
	 * Unpacks the stored block position; returns null only when the key is absent.
	 */
	public static BlockPos getRepairTarget(Player player) {
		if (!player.getPersistentData().contains(TARGET_POSITION_KEY)) {
			return null;
		}

		long packedPosition = player.getPersistentData().getLong(TARGET_POSITION_KEY).orElse(0L);

		return BlockPos.of(packedPosition);
	}

	/**
	 * Public check that mirrors onUseTick's priority and validity rules without changing any
	 * state.
	 */
	public static boolean hasValidRepairTarget(Player player) {
		PrawnSuitEntity prawn = getPrawnRepairTarget(player);

		if (prawn != null) {
			return isValidPrawnRepairTarget(player.level(), player, prawn);
		}

		SeaMothEntity seaMoth = getSeaMothRepairTarget(player);

		if (seaMoth != null) {
			return isValidSeaMothRepairTarget(player.level(), player, seaMoth);
		}

		return isValidRepairTarget(player.level(), player, getRepairTarget(player));
	}

	/**
	 * True when the player is mid-use with a repair tool whose stored SeaMoth target is this exact
	 * instance; the comparison is by identity.
	 */
	public static boolean isRepairingSeaMoth(Player player, SeaMothEntity seaMoth) {
		if (player == null || seaMoth == null) {
			return false;
		}

		if (!player.isUsingItem()) {
			return false;
		}

		if (!(player.getUseItem().getItem() instanceof RepairToolItem)) {
			return false;
		}

		SeaMothEntity target = getSeaMothRepairTarget(player);

		return target == seaMoth;
	}

	/**
	 * Prawn Suit counterpart of isRepairingSeaMoth, with the same identity comparison.
	 */
	public static boolean isRepairingPrawn(Player player, PrawnSuitEntity prawn) {
		if (player == null || prawn == null) {
			return false;
		}

		if (!player.isUsingItem()) {
			return false;
		}

		if (!(player.getUseItem().getItem() instanceof RepairToolItem)) {
			return false;
		}

		PrawnSuitEntity target = getPrawnRepairTarget(player);

		return target == prawn;
	}

	/**
	 * Label for the current repair, following the same prawn, SeaMoth, block priority; falls back
	 * to "Repairing" when nothing or an unrecognised block is stored.
	 */
	public static String getRepairProgressText(Player player) {
		PrawnSuitEntity prawn = getPrawnRepairTarget(player);

		if (prawn != null) {
			return "Repairing Prawn Suit";
		}

		SeaMothEntity seaMoth = getSeaMothRepairTarget(player);

		if (seaMoth != null) {
			return "Repairing SeaMoth";
		}

		BlockPos targetPos = getRepairTarget(player);

		if (targetPos == null) {
			return "Repairing";
		}

		// The label follows whatever block is at the stored position now.
		BlockState state = player.level().getBlockState(targetPos);

		if (state.getBlock() instanceof RepairToolDoorBlock) {
			return "Repairing Door";
		}

		if (state.getBlock() instanceof BrokenRadiatorBlock) {
			return "Repairing Radiator";
		}

		if (state.getBlock() instanceof ReactorTerminalBlock) {
			return "Repairing Reactor Terminal";
		}

		return "Repairing";
	}

	/**
	 * Removes every target key so no stale target of any kind survives; called whenever a use ends
	 * or fails, or a target is found already full or already fixed.
	 */
	private static void clearRepairTarget(Player player) {
		CompoundTag data = player.getPersistentData();
		data.remove(TARGET_POSITION_KEY);
		data.remove(TARGET_SEAMOTH_KEY + "_Most");
		data.remove(TARGET_SEAMOTH_KEY + "_Least");
		data.remove(TARGET_PRAWN_KEY + "_Most");
		data.remove(TARGET_PRAWN_KEY + "_Least");
	}
}
