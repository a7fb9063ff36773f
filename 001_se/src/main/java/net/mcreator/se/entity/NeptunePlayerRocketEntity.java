package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class NeptunePlayerRocketEntity extends PlainMobEntity {
	public NeptunePlayerRocketEntity(EntityType<NeptunePlayerRocketEntity> type, Level world) {
		super(type, world);
	}
}
