/*
 * A block whose block entity is chosen by the caller: the constructor keeps a supplier, and
 * newBlockEntity calls it for each position, so one class serves many block entity kinds.
 */
package net.mcreator.se.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A block that holds the block entity its supplier makes.
 */
public class InventoryBlock extends Block implements EntityBlock {
	/**
	 * Called with the position and state each time this block needs a block entity.
	 */
	private final BlockEntityType.BlockEntitySupplier<?> blockEntity;

	public InventoryBlock(BlockBehaviour.Properties properties, BlockEntityType.BlockEntitySupplier<?> blockEntity) {
		super(properties);
		this.blockEntity = blockEntity;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return blockEntity.create(pos, state);
	}
}
