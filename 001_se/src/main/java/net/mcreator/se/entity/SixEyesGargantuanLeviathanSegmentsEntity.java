/*
 * Defines a body segment typed to SixEyesGargantuanLeviathanEntity through BodySegmentEntity's
 * type parameter, adding nothing of its own.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SixEyesGargantuanLeviathanSegmentsEntity extends BodySegmentEntity<SixEyesGargantuanLeviathanEntity> {
	public SixEyesGargantuanLeviathanSegmentsEntity(EntityType<SixEyesGargantuanLeviathanSegmentsEntity> type, Level world) {
		super(type, world);
	}
}
