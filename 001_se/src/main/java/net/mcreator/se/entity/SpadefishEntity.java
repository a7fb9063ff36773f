/*
 * Defines a PlainMobEntity mob type that adds nothing beyond its forwarding constructor.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SpadefishEntity extends PlainMobEntity {
	public SpadefishEntity(EntityType<SpadefishEntity> type, Level world) {
		super(type, world);
	}
}
