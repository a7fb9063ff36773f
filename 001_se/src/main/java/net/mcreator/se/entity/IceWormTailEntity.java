/*
 * Defines a body segment typed to IceWormEntity through BodySegmentEntity's type parameter, adding
 * one public animation state that this class never drives.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class IceWormTailEntity extends BodySegmentEntity<IceWormEntity> {
	public final AnimationState animationState0 = new AnimationState();

	public IceWormTailEntity(EntityType<IceWormTailEntity> type, Level world) {
		super(type, world);
	}
}
