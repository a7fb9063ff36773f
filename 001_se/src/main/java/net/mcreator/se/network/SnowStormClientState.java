/*
 * Holds the last snow-storm state received from the server; the fields are volatile so readers on
 * other threads see the newest write.
 */
package net.mcreator.se.network;

public final class SnowStormClientState {
	private static volatile boolean active;
	private static volatile int windDirection;
	private static volatile float windStrength;

	private SnowStormClientState() {
	}

	public static void set(boolean stormActive, int direction, float strength) {
		active = stormActive;
		// floorMod keeps the direction in 0..3 even for negative input, so -1 becomes 3 and 5
		// becomes 1. Strength is clamped to 0..1 while active, so 1.4 becomes 1.0, and it is
		// forced to 0 when inactive.
		windDirection = Math.floorMod(direction, 4);
		windStrength = stormActive ? Math.max(0.0F, Math.min(1.0F, strength)) : 0.0F;
	}

	public static boolean isActive() {
		return active;
	}

	public static int getWindDirection() {
		return windDirection;
	}

	public static float getWindStrength() {
		return windStrength;
	}
}
