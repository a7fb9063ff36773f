/*
 * Defines a PlainMobEntity mob type whose constructor only hands its type and level to the base.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SunbeamCutscenePlayerEntity extends PlainMobEntity {
	public SunbeamCutscenePlayerEntity(EntityType<SunbeamCutscenePlayerEntity> type, Level world) {
		super(type, world);
	}
}
