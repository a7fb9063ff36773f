/*
 * A nine-slot inventory block entity with one public animation state for client rendering; nothing
 * here starts or stops it.
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.level.block.state.BlockState;

public class EnergyPillarBlockEntity extends InventoryBlockEntity {
	public final AnimationState animationState0 = new AnimationState();

	public EnergyPillarBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.ENERGY_PILLAR.get(), position, state, "energy_pillar");
	}
}
