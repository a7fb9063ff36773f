/*
 * Binds BodySegmentEntity to GargantuanLeviathanEntity as head type, so setHead accepts only that
 * entity.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GargantuanLeviathanSegmentsEntity extends BodySegmentEntity<GargantuanLeviathanEntity> {
	public GargantuanLeviathanSegmentsEntity(EntityType<GargantuanLeviathanSegmentsEntity> type, Level world) {
		super(type, world);
	}
}
