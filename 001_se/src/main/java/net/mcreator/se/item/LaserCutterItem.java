/*
 * Implements a hold-to-use tool that opens LaserCutterDoorBlock doors after a timed cut. A
 * right-click on a door, or a use while aiming at one, finds the door's lower half, stores its
 * packed position in the player's persistent data and starts item use. Each use tick checks that
 * the door is still closed, in range and looked at, plays a spark pulse on the server, and opens
 * the door when the use time runs out. The stored key is the only state linking the start of a cut
 * to its ticks, and it is removed whenever a cut stops or finishes in onUseTick.
 */
package net.mcreator.se.item;

import net.mcreator.se.block.LaserCutterDoorBlock;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class LaserCutterItem extends Item {
	/**
	 * Use duration in ticks; onUseTick counts elapsed time from it, so the cut ends when the
	 * remaining count reaches 1.
	 */
	public static final int CUT_TIME_TICKS = 200;
	/**
	 * Reach in blocks for both the look ray and the distance check, which compares against its
	 * square, 36.
	 */
	public static final double CUT_RANGE = 6.0D;
	private static final int CUT_SOUND_INTERVAL_TICKS = 10;
	/**
	 * Persistent-data key holding the target door's lower-half position packed as a long.
	 */
	private static final String TARGET_POSITION_KEY = "se_laser_cutter_target";

	public LaserCutterItem(Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}

	/**
	 * No hand animation plays while the cut is held.
	 */
	@Override
	public ItemUseAnimation getUseAnimation(ItemStack stack) {
		return ItemUseAnimation.NONE;
	}

	/**
	 * Gets a click on a block before the block's own handling; a context without a player passes.
	 */
	@Override
	public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
		Player player = context.getPlayer();
		if (player == null)
			return InteractionResult.PASS;

		return tryStartCutting(context.getLevel(), player, context.getHand(), context.getClickedPos());
	}

	/**
	 * Finds the door with its own ray-pick within CUT_RANGE and passes when none is aimed at.
	 */
	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		BlockPos targetPos = findLookedAtLaserDoor(level, player);
		if (targetPos == null)
			return InteractionResult.PASS;

		return tryStartCutting(level, player, hand, targetPos);
	}

	/**
	 * Shared start path for both entry points; PASS on a non-laser block lets other handling run,
	 * while FAIL refuses the use.
	 */
	private InteractionResult tryStartCutting(Level level, Player player, InteractionHand hand, BlockPos clickedPos) {
		BlockState clickedState = level.getBlockState(clickedPos);
		if (!(clickedState.getBlock() instanceof LaserCutterDoorBlock)) {
			return InteractionResult.PASS;
		}

		BlockPos targetPos = getLowerDoorPosition(level, clickedPos);
		if (targetPos == null)
			return InteractionResult.FAIL;

		BlockState targetState = level.getBlockState(targetPos);
		// Open doors are refused; the message is sent only on the server so it appears once.
		if (targetState.getValue(DoorBlock.OPEN)) {
			if (!level.isClientSide) {
				player.displayClientMessage(Component.literal("This door has already been cut open.").withStyle(ChatFormatting.AQUA), false);
			}
			return InteractionResult.FAIL;
		}

		// Remember the door being cut so the use ticks can track it
		player.getPersistentData().putLong(TARGET_POSITION_KEY, targetPos.asLong());
		// Runs on each logical side that handles the click, so each side's player holds its own
		// copy of the key read by onUseTick.
		player.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	@Override
	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return CUT_TIME_TICKS;
	}

	/**
	 * Runs every held tick on both sides; validation and stopping happen on both, while effects
	 * and the final opening happen only on the server.
	 */
	@Override
	public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
		if (!(livingEntity instanceof Player player))
			return;

		BlockPos targetPos = getCutTarget(player);
		// A missing key, a replaced block, an open door, too much distance or looking away all end
		// the cut and drop the key, so a new use must start over.
		if (!isValidCutTarget(level, player, targetPos)) {
			clearCutTarget(player);
			player.stopUsingItem();
			return;
		}

		if (level instanceof ServerLevel serverLevel) {
			BlockState targetState = serverLevel.getBlockState(targetPos);
			if (targetState.getValue(DoorBlock.OPEN)) {
				clearCutTarget(player);
				player.stopUsingItem();
				return;
			}

			// Elapsed time counts up from the remaining count, e.g. remaining 190 gives 10;
			// Math.max keeps it at 0 if remaining ever exceeds CUT_TIME_TICKS.
			int elapsedTicks = Math.max(0, CUT_TIME_TICKS - remainingUseDuration);
			// Fires when elapsed is 1 or a multiple of 10, such as 0, 10, 20.
			if (elapsedTicks == 1 || elapsedTicks % CUT_SOUND_INTERVAL_TICKS == 0) {
				playCuttingPulse(serverLevel, targetPos, elapsedTicks);
			}

			// Finishes on the tick where at most 1 remains, then clears the key and stops use so
			// the finished cut is not run again.
			if (remainingUseDuration <= 1) {
				completeCutting(serverLevel, player, targetPos);
				clearCutTarget(player);
				player.stopUsingItem();
			}
		}
	}

	private static void playCuttingPulse(ServerLevel level, BlockPos pos, int elapsedTicks) {
		// Example: elapsed 30 gives pulse 3 and the default pitch 1.58; elapsed 40 gives pulse 4
		// and 1.35.
		int pulse = elapsedTicks / CUT_SOUND_INTERVAL_TICKS;
		// Cycle through a few pitches so the cutting sound varies
		float pitch = switch (pulse % 4) {
			case 0 -> 1.35F;
			case 1 -> 1.50F;
			case 2 -> 1.42F;
			default -> 1.58F;
		};
		// Effects sit at the door's x and z center one block up, where its two halves meet; the
		// null player means the sound goes to every nearby player.
		level.playSound(null, pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D, SoundEvents.GUARDIAN_ATTACK, SoundSource.PLAYERS, 0.28F, pitch);
		level.sendParticles(ParticleTypes.ELECTRIC_SPARK, pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D, 5, 0.28D, 0.50D, 0.28D, 0.08D);
		level.sendParticles(ParticleTypes.SMOKE, pos.getX() + 0.5D, pos.getY() + 1.0D, pos.getZ() + 0.5D, 2, 0.20D, 0.35D, 0.20D, 0.01D);
	}

	private static void completeCutting(ServerLevel level, Player player, BlockPos targetPos) {
		// Resolves the lower half and checks the block type again, so nothing opens if the door
		// was replaced.
		BlockPos lowerPos = getLowerDoorPosition(level, targetPos);
		if (lowerPos == null)
			return;

		BlockState lowerState = level.getBlockState(lowerPos);
		if (lowerState.getBlock() instanceof LaserCutterDoorBlock door) {
			door.setOpen(player, level, lowerState, lowerPos, true);
			player.displayClientMessage(Component.literal("The sealed door has been cut open.").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), false);
			level.playSound(null, lowerPos, SoundEvents.ITEM_BREAK.value(), SoundSource.BLOCKS, 1.0F, 0.75F);
			level.sendParticles(ParticleTypes.ELECTRIC_SPARK, lowerPos.getX() + 0.5D, lowerPos.getY() + 1.0D, lowerPos.getZ() + 0.5D, 40, 0.45D, 0.85D, 0.45D, 0.15D);
			level.sendParticles(ParticleTypes.SMOKE, lowerPos.getX() + 0.5D, lowerPos.getY() + 1.0D, lowerPos.getZ() + 0.5D, 15, 0.35D, 0.75D, 0.35D, 0.03D);
		}
	}

	// Doors are always tracked by their lower half
	private static BlockPos getLowerDoorPosition(Level level, BlockPos pos) {
		// Returns null for any block that is not a laser door; an upper half maps to the block
		// directly below it.
		BlockState state = level.getBlockState(pos);
		if (!(state.getBlock() instanceof LaserCutterDoorBlock))
			return null;

		if (state.getValue(DoorBlock.HALF) == DoubleBlockHalf.UPPER)
			return pos.below();

		return pos;
	}

	/**
	 * A target counts only while it is a closed laser door whose seam point lies within CUT_RANGE
	 * and is still under the crosshair.
	 */
	private static boolean isValidCutTarget(Level level, Player player, BlockPos targetPos) {
		if (targetPos == null)
			return false;

		BlockState state = level.getBlockState(targetPos);
		if (!(state.getBlock() instanceof LaserCutterDoorBlock))
			return false;

		if (state.getValue(DoorBlock.OPEN))
			return false;

		double targetX = targetPos.getX() + 0.5D;
		double targetY = targetPos.getY() + 1.0D;
		double targetZ = targetPos.getZ() + 0.5D;
		// Squared distances are compared, e.g. a player 7 blocks from the seam gives 49 > 36 and
		// fails.
		if (player.distanceToSqr(targetX, targetY, targetZ) > CUT_RANGE * CUT_RANGE)
			return false;

		// The player must keep looking at either half of the door
		HitResult hitResult = player.pick(CUT_RANGE, 0.0F, false);
		if (hitResult instanceof BlockHitResult blockHitResult) {
			// A miss comes back as a BlockHitResult of type MISS, so the type is checked before
			// its position is read.
			if (blockHitResult.getType() != HitResult.Type.BLOCK)
				return false;

			BlockPos lookedPos = blockHitResult.getBlockPos();
			// targetPos is always the lower half, so above() covers the upper half.
			return lookedPos.equals(targetPos) || lookedPos.equals(targetPos.above());
		}

		return false;
	}

	private static BlockPos findLookedAtLaserDoor(Level level, Player player) {
		// Same pick as the validity check: CUT_RANGE reach, partial tick 0, fluids ignored.
		HitResult hitResult = player.pick(CUT_RANGE, 0.0F, false);
		if (hitResult instanceof BlockHitResult blockHitResult) {
			if (blockHitResult.getType() != HitResult.Type.BLOCK)
				return null;

			BlockPos pos = blockHitResult.getBlockPos();
			if (!(level.getBlockState(pos).getBlock() instanceof LaserCutterDoorBlock))
				return null;

			return getLowerDoorPosition(level, pos);
		}
		return null;
	}

	public static BlockPos getCutTarget(Player player) {
		// Null means no cut has been started or the key was cleared.
		if (!player.getPersistentData().contains(TARGET_POSITION_KEY))
			return null;

		// Unpacks the long written by tryStartCutting through asLong.
		long packedPosition = player.getPersistentData().getLong(TARGET_POSITION_KEY).orElse(0L);
		return BlockPos.of(packedPosition);
	}

	/**
	 * Combines the stored key with the full validity test in the player's own level.
	 */
	public static boolean hasValidCutTarget(Player player) {
		return isValidCutTarget(player.level(), player, getCutTarget(player));
	}

	private static void clearCutTarget(Player player) {
		player.getPersistentData().remove(TARGET_POSITION_KEY);
	}
}
