package net.mcreator.se.block;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A sealed door that no hand opens; only the laser cutter does.
 */
public class LaserCutterDoorBlock extends DoorBlock {
	public LaserCutterDoorBlock(BlockBehaviour.Properties properties) {
		super(BlockSetType.IRON, properties);
	}
}
