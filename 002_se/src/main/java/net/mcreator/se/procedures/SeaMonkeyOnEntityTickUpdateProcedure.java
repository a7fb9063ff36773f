/*
 * Sets five synced state flags on a SeaMonkeyEntity to false: idle, idleland, swim, steal and
 * swimwithfullhand. Right after this runs, the matching SeaMonkeyIs checks read false until
 * something sets a flag again.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.entity.SeaMonkeyEntity;
import net.minecraft.world.entity.Entity;

public class SeaMonkeyOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each flag is written under its own type check, so a non-SeaMonkeyEntity skips every
		// write.
		if (entity instanceof SeaMonkeyEntity _datEntSetB) {
			_datEntSetB.getEntityData().set(SeaMonkeyEntity.DATA_idle, false);
		}
		if (entity instanceof SeaMonkeyEntity _datEntSetB) {
			_datEntSetB.getEntityData().set(SeaMonkeyEntity.DATA_idleland, false);
		}
		if (entity instanceof SeaMonkeyEntity _datEntSetB) {
			_datEntSetB.getEntityData().set(SeaMonkeyEntity.DATA_swim, false);
		}
		if (entity instanceof SeaMonkeyEntity _datEntSetB) {
			_datEntSetB.getEntityData().set(SeaMonkeyEntity.DATA_steal, false);
		}
		if (entity instanceof SeaMonkeyEntity _datEntSetB) {
			_datEntSetB.getEntityData().set(SeaMonkeyEntity.DATA_swimwithfullhand, false);
		}
	}
}
