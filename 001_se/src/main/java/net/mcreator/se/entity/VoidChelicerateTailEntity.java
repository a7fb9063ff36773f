/*
 * Defines a body segment typed to VoidChelicerateEntity through BodySegmentEntity's type
 * parameter, adding nothing else.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class VoidChelicerateTailEntity extends BodySegmentEntity<VoidChelicerateEntity> {
	public VoidChelicerateTailEntity(EntityType<VoidChelicerateTailEntity> type, Level world) {
		super(type, world);
	}
}
