/*
 * A nine-slot block entity that also stores a destination point and an exit direction.
 * setDestination sets them, and they are saved and loaded with the block.
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ArchitectPortalABlockEntity extends InventoryBlockEntity {
	private double destinationX;
	private double destinationY;
	private double destinationZ;
	/**
	 * West is the direction until setDestination or a load sets another one.
	 */
	private Direction exitDirection = Direction.WEST;

	public ArchitectPortalABlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.ARCHITECT_PORTAL_A.get(), position, state, "architect_portal_a");
	}

	/**
	 * Where the portal leads and which way a traveller faces on arrival.
	 */
	public void setDestination(double x, double y, double z, Direction direction) {
		this.destinationX = x;
		this.destinationY = y;
		this.destinationZ = z;
		this.exitDirection = direction;
		setChanged();
	}

	@Override
	public void loadAdditional(ValueInput valueInput) {
		super.loadAdditional(valueInput);
		// Keys missing from saved data fall back to 0 for each coordinate and west for the
		// direction, the same values a new portal starts with.
		this.destinationX = valueInput.getDoubleOr("DestX", 0);
		this.destinationY = valueInput.getDoubleOr("DestY", 0);
		this.destinationZ = valueInput.getDoubleOr("DestZ", 0);
		this.exitDirection = Direction.byName(valueInput.getStringOr("ExitDirection", "west"));
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		valueOutput.putDouble("DestX", this.destinationX);
		valueOutput.putDouble("DestY", this.destinationY);
		valueOutput.putDouble("DestZ", this.destinationZ);
		// The direction is written by name, the form Direction.byName reads back on load.
		valueOutput.putString("ExitDirection", this.exitDirection.getName());
	}
}
