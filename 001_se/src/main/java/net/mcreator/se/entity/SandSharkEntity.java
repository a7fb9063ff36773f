/*
 * Defines a PlainMobEntity mob type that adds five public animation states, more than most of its
 * sibling types; the constructor only forwards type and level, and no method here starts or stops
 * any state.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SandSharkEntity extends PlainMobEntity {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	public SandSharkEntity(EntityType<SandSharkEntity> type, Level world) {
		super(type, world);
	}
}
