/*
 * Right-clicking a block grows underwater plants around it, on the server only. useOn picks random
 * nearby positions with randomPosition and fills water source blocks with seagrass, tall seagrass
 * or kelp through the place helpers. It then applies vanilla bone meal at more random positions.
 * isWater gates every placement, so only water source blocks are replaced. One item is used up,
 * and sound and particles play, only if at least one attempt changed the world.
 */
package net.mcreator.se.item;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.KelpBlock;
import net.minecraft.world.level.block.LevelEvent;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

public class AquaticBoneMealItem extends Item {
	/**
	 * Horizontal half-width of the sampled area: randomPosition picks x and z offsets in [-5, 5],
	 * an 11-by-11 square.
	 */
	private static final int RADIUS = 5;
	/**
	 * Each attempt samples a fresh position, and positions that are not water sources are skipped,
	 * so far fewer than 100 blocks usually change.
	 */
	private static final int GROWTH_ATTEMPTS = 100;
	/**
	 * Number of vanilla bone meal applications in the second loop of useOn.
	 */
	private static final int KELP_ATTEMPTS = 30;
	/**
	 * Kelp column height range, inclusive: placeKelp draws 2 + nextInt(5), giving 2 to 6 blocks.
	 */
	private static final int MIN_KELP_HEIGHT = 2;
	private static final int MAX_KELP_HEIGHT = 6;

	public AquaticBoneMealItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level world = context.getLevel();
		// The client returns SUCCESS without changing anything; all placement and stack shrinking
		// happen on the server.
		if (world.isClientSide())
			return InteractionResult.SUCCESS;

		BlockPos center = context.getClickedPos();
		ItemStack stack = context.getItemInHand();
		boolean changed = false;

		for (int i = 0; i < GROWTH_ATTEMPTS; i++) {
			BlockPos randomPos = randomPosition(world, center);
			if (randomPos == null)
				continue;

			if (isWater(world, randomPos)) {
				// Seagrass is listed twice to double its chance
				switch (world.random.nextInt(4)) {
				case 0: {
					if (placeSeagrass(world, randomPos))
						changed = true;
					break;
				}
				case 1: {
					if (placeTallSeagrass(world, randomPos))
						changed = true;
					break;
				}
				case 2: {
					if (placeKelp(world, randomPos))
						changed = true;
					break;
				}
				case 3: {
					if (placeSeagrass(world, randomPos))
						changed = true;
					break;
				}
				}
			}

		}

		// A fresh bone meal stack is passed on each call, so applyBonemeal never shrinks the
		// player's held stack.
		for (int i = 0; i < KELP_ATTEMPTS; i++) {
			BlockPos randomPos = randomPosition(world, center);
			if (randomPos == null)
				continue;
			if (BoneMealItem.applyBonemeal(new ItemStack(Items.BONE_MEAL), world, randomPos, context.getPlayer())) {
				world.levelEvent(LevelEvent.PARTICLES_AND_SOUND_PLANT_GROWTH, randomPos, 8);
				changed = true;
			}
		}
		// changed is true if any placement or bone meal call succeeded; otherwise PASS is returned
		// and nothing is consumed.
		if (changed) {
			// Consume an item unless the player is in creative mode
			if (context.getPlayer() == null || !context.getPlayer().getAbilities().instabuild)
				stack.shrink(1);

			world.levelEvent(LevelEvent.PARTICLES_AND_SOUND_PLANT_GROWTH, center, 20);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}

	/**
	 * Places one seagrass block only at a water source where seagrass can survive, and returns
	 * setBlock's result; flag 3 updates neighbours and notifies clients.
	 */
	private static boolean placeSeagrass(Level world, BlockPos pos) {
		if (!isWater(world, pos))
			return false;

		BlockState seagrass = Blocks.SEAGRASS.defaultBlockState();
		if (!seagrass.canSurvive(world, pos))
			return false;

		return world.setBlock(pos, seagrass, Block.UPDATE_ALL);
	}

	/**
	 * Tall seagrass fills two blocks, so both pos and the block above must be water sources.
	 * Survival is checked on the lower half before placeAt writes both halves, and success is read
	 * back from the world rather than assumed.
	 */
	private static boolean placeTallSeagrass(Level world, BlockPos pos) {
		BlockPos upper = pos.above();
		if (!isWater(world, pos) || !isWater(world, upper))
			return false;

		BlockState lower = Blocks.TALL_SEAGRASS.defaultBlockState().setValue(DoublePlantBlock.HALF,
				DoubleBlockHalf.LOWER);
		if (!lower.canSurvive(world, pos))
			return false;

		DoublePlantBlock.placeAt(world, Blocks.TALL_SEAGRASS.defaultBlockState(), pos, 3);
		return world.getBlockState(pos).is(Blocks.TALL_SEAGRASS);
	}

	/**
	 * Builds a kelp column upward from basePos, which must rest on a solid block.
	 */
	private static boolean placeKelp(Level world, BlockPos basePos) {
		if (!isWater(world, basePos))
			return false;

		if (!world.getBlockState(basePos.below()).isSolid())
			return false;

		int height = MIN_KELP_HEIGHT + world.random.nextInt(MAX_KELP_HEIGHT - MIN_KELP_HEIGHT + 1);

		// Every height is checked for water first, so a column blocked partway up is rejected
		// before any block is set.
		for (int i = 0; i < height; i++) {
			BlockPos pos = basePos.above(i);
			if (!isWater(world, pos))
				return false;
		}

		// Lower blocks become kelp plant and the top one kelp with a random age from 0 to 24. A
		// failed survival check returns false, but blocks set in earlier iterations stay placed.
		for (int i = 0; i < height; i++) {
			BlockPos pos = basePos.above(i);
			if (i == height - 1) {
				BlockState topKelp = Blocks.KELP.defaultBlockState().setValue(KelpBlock.AGE,
						world.random.nextInt(25));
				if (!topKelp.canSurvive(world, pos))
					return false;

				world.setBlock(pos, topKelp, Block.UPDATE_ALL);
			} else {
				BlockState plantKelp = Blocks.KELP_PLANT.defaultBlockState();
				if (!plantKelp.canSurvive(world, pos))
					return false;

				world.setBlock(pos, plantKelp, Block.UPDATE_ALL);
			}
		}

		return true;
	}

	/**
	 * True only for a water block whose fluid is a water source; flowing water fails the source
	 * test, and waterlogged blocks fail the block test.
	 */
	private static boolean isWater(Level world, BlockPos pos) {
		BlockState state = world.getBlockState(pos);
		return state.is(Blocks.WATER) && world.getFluidState(pos).isSource()
				&& world.getFluidState(pos).is(FluidTags.WATER);
	}

	/**
	 * Offsets are -5..5 on x and z and -2..2 on y; for example, center (0,64,0) gives y in
	 * [62,66]. Returns null outside build height, and callers skip that attempt.
	 */
	private static BlockPos randomPosition(Level world, BlockPos center) {
		int x = center.getX() + world.random.nextInt(RADIUS * 2 + 1) - RADIUS;
		int y = center.getY() + world.random.nextInt(5) - 2;
		int z = center.getZ() + world.random.nextInt(RADIUS * 2 + 1) - RADIUS;

		BlockPos pos = new BlockPos(x, y, z);

		if (world.isOutsideBuildHeight(pos))
			return null;

		return pos;
	}
}
