/*
 * Binds BodySegmentEntity to BabySixEyesGargantuanLeviathanEntity as head type, so setHead takes
 * only that entity and forwarded damage reaches it.
 */
package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BabySixEyesGargantuanLeviathanSegmentsEntity extends BodySegmentEntity<BabySixEyesGargantuanLeviathanEntity> {
	public BabySixEyesGargantuanLeviathanSegmentsEntity(EntityType<BabySixEyesGargantuanLeviathanSegmentsEntity> type, Level world) {
		super(type, world);
	}
}
