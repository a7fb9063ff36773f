/*
 * Defines a PlainMobEntity mob type adding one public animation state that the class itself never
 * drives.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SpinnerFishEntity extends PlainMobEntity {
	public final AnimationState animationState0 = new AnimationState();

	public SpinnerFishEntity(EntityType<SpinnerFishEntity> type, Level world) {
		super(type, world);
	}
}
