/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) {
        super(properties);
    }

    public static void addGrowthParticles(LevelAccessor level, BlockPos pos, int count) {
        level.levelEvent(net.minecraft.world.level.block.LevelEvent.PARTICLES_AND_SOUND_PLANT_GROWTH, pos, count);
    }

    /** Grows a growable block once; the stand-in's vanilla blocks have nothing to grow. */
    public static boolean growCrop(ItemStack stack, net.minecraft.world.level.Level level, BlockPos pos) {
        return false;
    }

    /** Grows seagrass in the plain water at pos when the floor below is sturdy; the stand-in's bone meal spreads it no further. */
    public static boolean growWaterPlant(ItemStack stack, net.minecraft.world.level.Level level, BlockPos pos, net.minecraft.core.Direction clickedSide) {
        if (!level.getBlockState(pos).is(net.minecraft.world.level.block.Blocks.WATER) || !level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), net.minecraft.core.Direction.UP))
            return false;
        level.setBlock(pos, net.minecraft.world.level.block.Blocks.SEAGRASS.defaultBlockState(), 3);
        stack.shrink(1);
        return true;
    }

    /** Uses bone meal on a block as a player would; like growCrop, nothing in the stand-in grows from it. */
    public static boolean applyBonemeal(ItemStack stack, net.minecraft.world.level.Level level, BlockPos pos, net.minecraft.world.entity.player.Player player) {
        return growCrop(stack, level, pos);
    }
}
