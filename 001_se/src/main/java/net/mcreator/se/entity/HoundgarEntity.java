/*
 * Defines a PlainMobEntity mob type that adds one public animation state; the class never starts
 * or stops it itself.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class HoundgarEntity extends PlainMobEntity {
	public final AnimationState animationState0 = new AnimationState();

	public HoundgarEntity(EntityType<HoundgarEntity> type, Level world) {
		super(type, world);
	}
}
