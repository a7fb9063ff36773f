/*
 * A PlainMobEntity that adds no fields or behaviour; its constructor only calls the superclass.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EnzymeEntity extends PlainMobEntity {
	public EnzymeEntity(EntityType<EnzymeEntity> type, Level world) {
		super(type, world);
	}
}
