/*
 * Defines a PlainMobEntity mob type that only forwards type and level to the base.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SkyrayEntity extends PlainMobEntity {
	public SkyrayEntity(EntityType<SkyrayEntity> type, Level world) {
		super(type, world);
	}
}
