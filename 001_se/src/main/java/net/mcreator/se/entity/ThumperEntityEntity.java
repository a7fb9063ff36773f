package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ThumperEntityEntity extends PlainMobEntity {
	public ThumperEntityEntity(EntityType<ThumperEntityEntity> type, Level world) {
		super(type, world);
		this.setNoAi(true);
	}

	/**
	 * A placed thumper pounds the ground for as long as it stands; ice worms hunt the noise.
	 */
	public boolean isThumping() {
		return this.isAlive();
	}
}
