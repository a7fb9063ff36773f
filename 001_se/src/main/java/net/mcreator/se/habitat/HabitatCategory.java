/*
 * Groups blueprints into rooms, hallways for corridors, and connections such as the hatch.
 */
package net.mcreator.se.habitat;

public enum HabitatCategory {
	ROOMS,
	HALLWAYS,
	CONNECTIONS
}
