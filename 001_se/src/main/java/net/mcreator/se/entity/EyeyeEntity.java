/*
 * A PlainMobEntity with no fields or overrides of its own; the constructor just forwards to the
 * superclass.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EyeyeEntity extends PlainMobEntity {
	public EyeyeEntity(EntityType<EyeyeEntity> type, Level world) {
		super(type, world);
	}
}
