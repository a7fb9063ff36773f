/*
 * A RideableRocketEntity that, each tick after the superclass tick finishes, runs
 * AuroraOnEntityTickUpdateProcedure with its level, current x, y, z and itself.
 */
package net.mcreator.se.entity;

import net.mcreator.se.procedures.AuroraOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AuroraEntity extends RideableRocketEntity {
	public AuroraEntity(EntityType<AuroraEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
		AuroraOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
