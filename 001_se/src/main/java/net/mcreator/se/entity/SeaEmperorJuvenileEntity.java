/*
 * Defines a PlainMobEntity mob type with three public animation states and a size getter that
 * callers can read.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SeaEmperorJuvenileEntity extends PlainMobEntity {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	public SeaEmperorJuvenileEntity(EntityType<SeaEmperorJuvenileEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The render scale of the juvenile.
	 */
	public float getJuvenileSize() {
		// The value is fixed at 1.0F, so any caller that multiplies by it draws the juvenile at
		// unchanged size.
		return 1.0F;
	}
}
