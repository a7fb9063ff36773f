package net.mcreator.se.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A sealed door that no hand opens; only the repair tool does.
 */
public class RepairToolDoorBlock extends DoorBlock {
	public RepairToolDoorBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.IRON, properties);
	}
}
