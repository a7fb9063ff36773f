/*
 * Skips the Aurora escape cutscene: moves a server player straight into the se:subnautica
 * dimension (planet 4546B) at the same coordinates and rotation; the arrival handler then puts the
 * player at the Subnautica landing spot. A player already there, any other entity and a null
 * entity are left alone.
 */
package net.mcreator.se.procedures;

import net.minecraft.world.entity.Entity;

public class SkipsceneProcedure {
	public static void execute(Entity entity) {
		SwitchSZProcedure.switchTo(entity, "se:subnautica");
	}
}
