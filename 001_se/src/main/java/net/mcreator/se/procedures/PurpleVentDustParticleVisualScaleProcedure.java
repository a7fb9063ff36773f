/*
 * Returns a random whole number from 1 to 10 inclusive, drawn from a new random source on every
 * call.
 */
package net.mcreator.se.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class PurpleVentDustParticleVisualScaleProcedure {
	public static double execute() {
		return Mth.nextInt(RandomSource.create(), 1, 10);
	}
}
