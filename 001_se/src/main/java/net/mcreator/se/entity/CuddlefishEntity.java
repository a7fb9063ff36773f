/*
 * A tamable animal whose goals, added after the superclass ones, put CuddlefishFollowOwnerGoal at
 * priority 1 ahead of CuddlefishWanderGoal at priority 2. getMode reports FOLLOW once tamed and
 * WANDER before, and getAgeScale halves the scale for babies. Breeding has nothing to work with:
 * isFood rejects every stack and getBreedOffspring returns null.
 */
package net.mcreator.se.entity;

import net.mcreator.se.entity.ai.CuddlefishFollowOwnerGoal;
import net.mcreator.se.entity.ai.CuddlefishWanderGoal;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class CuddlefishEntity extends TamableAnimal {
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();
	public final AnimationState animationState3 = new AnimationState();
	public final AnimationState animationState4 = new AnimationState();

	/**
	 * A tamed cuddlefish follows its owner; a wild one wanders.
	 */
	public enum Mode {
		FOLLOW, WANDER
	}

	public CuddlefishEntity(EntityType<CuddlefishEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The lower priority number wins when goals compete, so following is tried before
		// wandering whenever the follow goal can run.
		this.goalSelector.addGoal(1, new CuddlefishFollowOwnerGoal(this, 1.0, 10.0F, 2.0F));
		this.goalSelector.addGoal(2, new CuddlefishWanderGoal(this, 1.0, 40));
	}

	public Mode getMode() {
		// Mode comes from tame state alone, so taming switches it with no extra field to keep in
		// step.
		return this.isTame() ? Mode.FOLLOW : Mode.WANDER;
	}

	public float getAgeScale() {
		return this.isBaby() ? 0.5F : 1.0F;
	}

	@Override
	public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	@Override
	public boolean isFood(ItemStack stack) {
		return false;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Only the plain mob defaults are used; no attribute is added or overridden here.
		return Mob.createMobAttributes();
	}
}
