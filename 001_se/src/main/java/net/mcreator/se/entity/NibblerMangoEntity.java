package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Defines a PlainMobEntity mob type that only forwards its type and level to the base.
 */
public class NibblerMangoEntity extends PlainMobEntity {
	public NibblerMangoEntity(EntityType<NibblerMangoEntity> type, Level world) {
		super(type, world);
	}
}
