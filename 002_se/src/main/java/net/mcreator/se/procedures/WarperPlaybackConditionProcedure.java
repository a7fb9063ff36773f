/*
 * Returns true when the entity is a LivingEntity whose swinging flag is set; null returns false.
 */
package net.mcreator.se.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class WarperPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof LivingEntity _livEnt && _livEnt.swinging;
	}
}
