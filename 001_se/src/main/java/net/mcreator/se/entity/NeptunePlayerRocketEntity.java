/*
 * Adds to RideableRocketEntity a call, every tick, to the Neptune tick procedure, passing it the
 * level, the coordinates and the rocket.
 */
package net.mcreator.se.entity;

import net.mcreator.se.procedures.NeptunePlayerRocketOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class NeptunePlayerRocketEntity extends RideableRocketEntity {
	public NeptunePlayerRocketEntity(EntityType<NeptunePlayerRocketEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void tick() {
		super.tick();
		// This runs after super.tick(), so the coordinates passed are the ones left by this tick's
		// base update.
		NeptunePlayerRocketOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}
}
