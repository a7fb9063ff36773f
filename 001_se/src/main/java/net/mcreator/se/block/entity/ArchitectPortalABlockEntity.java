package net.mcreator.se.block.entity;

import java.util.stream.IntStream;
import net.mcreator.se.init.SeModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ArchitectPortalABlockEntity extends RandomizableContainerBlockEntity implements WorldlyContainer {
	private NonNullList<ItemStack> stacks = NonNullList.withSize(9, ItemStack.EMPTY);
	private double destinationX;
	private double destinationY;
	private double destinationZ;
	private Direction exitDirection = Direction.WEST;

	public ArchitectPortalABlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.ARCHITECT_PORTAL_A.get(), position, state);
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
		if (!this.tryLoadLootTable(valueInput))
			this.stacks = NonNullList.withSize(this.getContainerSize(), ItemStack.EMPTY);
		ContainerHelper.loadAllItems(valueInput, this.stacks);
		this.destinationX = valueInput.getDoubleOr("DestX", 0);
		this.destinationY = valueInput.getDoubleOr("DestY", 0);
		this.destinationZ = valueInput.getDoubleOr("DestZ", 0);
		this.exitDirection = Direction.byName(valueInput.getStringOr("ExitDirection", "west"));
	}

	@Override
	public void saveAdditional(ValueOutput valueOutput) {
		super.saveAdditional(valueOutput);
		if (!this.trySaveLootTable(valueOutput))
			ContainerHelper.saveAllItems(valueOutput, this.stacks);
		valueOutput.putDouble("DestX", this.destinationX);
		valueOutput.putDouble("DestY", this.destinationY);
		valueOutput.putDouble("DestZ", this.destinationZ);
		valueOutput.putString("ExitDirection", this.exitDirection.getName());
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public Component getDefaultName() {
		return Component.literal("architect_portal_a");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return ChestMenu.threeRows(id, inventory);
	}

	@Override
	protected NonNullList<ItemStack> getItems() {
		return this.stacks;
	}

	@Override
	protected void setItems(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		return IntStream.range(0, this.getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int index, ItemStack stack, Direction direction) {
		return this.canPlaceItem(index, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
		return true;
	}
}
