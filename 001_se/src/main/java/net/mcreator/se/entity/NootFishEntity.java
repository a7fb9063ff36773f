/*
 * Defines a PlainMobEntity fish that replays an attack animation on clients. A melee hit that
 * lands on the server broadcasts an entity event; each copy that receives it sets a 15-tick
 * countdown, and tick lowers that countdown so isAttackAnimationActive reports true while it runs.
 */
package net.mcreator.se.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class NootFishEntity extends PlainMobEntity {
	/**
	 * This is the entity event id that doHurtTarget broadcasts, and handleEntityEvent must test
	 * for this same byte.
	 */
	private static final byte ATTACK_ANIMATION_EVENT = 62;
	private static final int ATTACK_ANIMATION_LENGTH_TICKS = 15;
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	private int attackAnimationTicks = 0;

	public NootFishEntity(EntityType<NootFishEntity> type, Level world) {
		super(type, world);
	}

	public boolean isActuallyMoving() {
		// This compares squared horizontal speed to 1.0E-4, meaning a speed above 0.01 blocks per
		// tick; vertical motion is ignored.
		return this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-4;
	}

	public boolean isAttackAnimationActive() {
		return this.attackAnimationTicks > 0;
	}

	@Override
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		boolean hit = super.doHurtTarget(level, target);
		// Only a hit that lands broadcasts, so a miss plays no attack animation.
		if (hit)
			level.broadcastEntityEvent(this, ATTACK_ANIMATION_EVENT);
		return hit;
	}

	@Override
	public void handleEntityEvent(byte eventId) {
		if (eventId == ATTACK_ANIMATION_EVENT) {
			// The countdown restarts at 15 even if one is already running; returning here keeps
			// the base handler from seeing this id.
			this.attackAnimationTicks = ATTACK_ANIMATION_LENGTH_TICKS;
			return;
		}
		super.handleEntityEvent(eventId);
	}

	@Override
	public void tick() {
		super.tick();
		// The countdown drops once per tick and stops at zero, so the animation counts as active
		// for 15 ticks after the event.
		if (this.attackAnimationTicks > 0)
			this.attackAnimationTicks--;
	}
}
