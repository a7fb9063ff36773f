package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AuroraEntity extends PlainMobEntity {
	public AuroraEntity(EntityType<AuroraEntity> type, Level world) {
		super(type, world);
	}
}
