/*
 * Reports whether an entity is a SeaMonkeyEntity whose synced DATA_idleland flag is true; a null
 * entity or any other type yields false.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.entity.SeaMonkeyEntity;
import net.minecraft.world.entity.Entity;

public class SeaMonkeyIsLandIdleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof SeaMonkeyEntity _datEntBool && _datEntBool.getEntityData().get(SeaMonkeyEntity.DATA_idleland) == true;
	}
}
