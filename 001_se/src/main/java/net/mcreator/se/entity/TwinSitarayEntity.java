package net.mcreator.se.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TwinSitarayEntity extends PlainMobEntity {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();

	public TwinSitarayEntity(EntityType<TwinSitarayEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Ticks left of the special attack; the client draws the lightning cage while it is above zero.
	 */
	public int getSpecialAttackTicks() {
		return 0;
	}
}
