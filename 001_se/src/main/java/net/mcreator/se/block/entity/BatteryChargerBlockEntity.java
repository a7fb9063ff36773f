/*
 * A nine-slot block entity that opens BatteryChargerScreenMenu in place of the default chest menu,
 * and repairs batteries held in the first BAYS slots each time chargeBatteries is called.
 */
package net.mcreator.se.block.entity;

import net.mcreator.se.init.SeModBlockEntities;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.world.inventory.BatteryChargerScreenMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class BatteryChargerBlockEntity extends InventoryBlockEntity {
	public BatteryChargerBlockEntity(BlockPos position, BlockState state) {
		super(SeModBlockEntities.BATTERY_CHARGER.get(), position, state, "battery_charger");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory) {
		return new BatteryChargerScreenMenu(id, inventory, this.worldPosition);
	}

	/**
	 * Each tick gives every battery in a bay one point of durability back, until it is full.
	 */
	public void chargeBatteries() {
		// Each damaged battery loses one point of damage per call, so a battery at damage 5 is
		// full after five calls. At damage 0, isDamaged is false and the battery is left alone;
		// items that are not batteries are skipped.
		for (int i = 0; i < BatteryChargerScreenMenu.BAYS; i++) {
			ItemStack battery = getItem(i);
			if (battery.is(SeModItems.BATTERY.get()) && battery.isDamaged()) {
				battery.setDamageValue(battery.getDamageValue() - 1);
				setChanged();
			}
		}
	}
}
