/*
 * Empty procedure: execute takes no input and changes nothing.
 */
package net.mcreator.se.procedures;

public class SeaMonkeyVibrationReceivedProcedure {
	public static void execute() {
	}
}
