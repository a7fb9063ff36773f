/*
 * Reports whether the given entity's player-variables attachment has the hasalan flag set,
 * returning false for a null entity.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.world.entity.Entity;

public class AlAnSystemProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getData(SeModVariables.PLAYER_VARIABLES)).hasalan);
	}
}
