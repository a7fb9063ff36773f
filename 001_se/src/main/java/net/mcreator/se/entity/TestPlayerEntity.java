/*
 * Defines a PlainMobEntity mob type that only forwards its type and level to the base.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TestPlayerEntity extends PlainMobEntity {
	public TestPlayerEntity(EntityType<TestPlayerEntity> type, Level world) {
		super(type, world);
	}
}
