/*
 * Defines a PlainMobEntity mob type that only forwards its type and level to the base.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ShiverLeviathanEntity extends PlainMobEntity {
	public ShiverLeviathanEntity(EntityType<ShiverLeviathanEntity> type, Level world) {
		super(type, world);
	}
}
