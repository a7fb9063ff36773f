/*
 * Checks the DATA_swimwithfullhand flag of a SeaMonkeyEntity, giving false when the entity is
 * null, of another type, or the flag is unset.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.entity.SeaMonkeyEntity;
import net.minecraft.world.entity.Entity;

public class SeaMonkeyIsSwimmingWithFullHandProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof SeaMonkeyEntity _datEntBool && _datEntBool.getEntityData().get(SeaMonkeyEntity.DATA_swimwithfullhand) == true;
	}
}
