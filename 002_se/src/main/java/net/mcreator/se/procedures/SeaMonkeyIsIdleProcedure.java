/*
 * Returns true only for a SeaMonkeyEntity whose synced DATA_idle flag is true; null or any other
 * entity gives false.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.entity.SeaMonkeyEntity;
import net.minecraft.world.entity.Entity;

public class SeaMonkeyIsIdleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof SeaMonkeyEntity _datEntBool6 && _datEntBool6.getEntityData().get(SeaMonkeyEntity.DATA_idle);
	}
}
