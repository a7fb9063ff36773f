/*
 * A creature with no spawn placement rules of its own and the plain mob attributes; the classes
 * that extend it add only what their callers read.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public abstract class PlainMobEntity extends PathfinderMob {
	protected PlainMobEntity(EntityType<? extends PlainMobEntity> type, Level world) {
		super(type, world);
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
