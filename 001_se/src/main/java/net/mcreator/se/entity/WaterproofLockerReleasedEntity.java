/*
 * Defines a stationary mob that holds a 27-slot inventory. loadFromItem fills the slots from an
 * item's container contents, save and load carry them with the entity, and using the entity opens
 * a locker menu on the server that works directly on this inventory.
 */
package net.mcreator.se.entity;

import net.mcreator.se.world.inventory.WaterproofLockerInvMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class WaterproofLockerReleasedEntity extends PlainMobEntity {
	public final AnimationState animationState0 = new AnimationState();
	/**
	 * The slots live only in this entity and its save data; copyInto, ContainerHelper and the menu
	 * all work on this one list.
	 */
	private final SimpleContainer inventory = new SimpleContainer(27);

	public WaterproofLockerReleasedEntity(EntityType<WaterproofLockerReleasedEntity> type, Level world) {
		super(type, world);
		// With AI turned off, the locker does not move or act by itself.
		this.setNoAi(true);
	}

	/**
	 * Takes over the contents of the locker item it was placed from.
	 */
	public void loadFromItem(ItemStack stack) {
		// An item with no container component is treated as empty contents.
		stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).copyInto(this.inventory.getItems());
	}

	@Override
	protected void addAdditionalSaveData(ValueOutput output) {
		super.addAdditionalSaveData(output);
		// This writes the slots into this entity's save data after the base mob fields.
		ContainerHelper.saveAllItems(output, this.inventory.getItems());
	}

	@Override
	protected void readAdditionalSaveData(ValueInput input) {
		super.readAdditionalSaveData(input);
		// This reads the saved slots back into the same 27-slot list when the entity loads.
		ContainerHelper.loadAllItems(input, this.inventory.getItems());
	}

	@Override
	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		// Only the server player opens the menu. In the lambda, the inventory parameter is the
		// player's inventory, while this.inventory is the locker's own, which the menu edits in
		// place.
		if (player instanceof ServerPlayer serverPlayer)
			serverPlayer.openMenu(new SimpleMenuProvider((id, inventory, p) -> new WaterproofLockerInvMenu(id, inventory, this.inventory, false, this), this.getDisplayName()));
		// SUCCESS is returned on both sides, so the interaction counts as handled even on the
		// client, where no menu opens.
		return InteractionResult.SUCCESS;
	}
}
