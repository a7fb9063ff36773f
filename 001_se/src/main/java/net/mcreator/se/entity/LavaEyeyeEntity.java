/*
 * Defines a PlainMobEntity mob type that adds nothing beyond passing type and level up.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class LavaEyeyeEntity extends PlainMobEntity {
	public LavaEyeyeEntity(EntityType<LavaEyeyeEntity> type, Level world) {
		super(type, world);
	}
}
