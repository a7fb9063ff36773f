package net.mcreator.se.procedures;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Reports whether the entity is living and currently has the telepathic message effect. Null or
 * non-living entities give false.
 */
public class HasMessageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(SeModMobEffects.TELEPATHIC_MESSAGE);
	}
}
