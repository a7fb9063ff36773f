/*
 * Unbreakable block (hardness -1, huge blast resistance) with shroomlight sounds that never
 * conducts redstone. It lets skylight through, blocks no light and has an empty visual shape,
 * while its outline stays the default full cube.
 */
package net.mcreator.se.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HoneycombFungusTopBlock extends Block {
	public HoneycombFungusTopBlock(BlockBehaviour.Properties properties) {
		super(properties
				.sound(SoundType.SHROOMLIGHT)
				.strength(-1f, 3600000f)
				.noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return true;
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}
}
