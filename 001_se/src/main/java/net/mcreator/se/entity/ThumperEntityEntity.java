package net.mcreator.se.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class ThumperEntityEntity extends PathfinderMob {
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

	public static void init(RegisterSpawnPlacementsEvent event) {
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes();
	}
}
