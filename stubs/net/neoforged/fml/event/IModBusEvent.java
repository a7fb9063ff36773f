/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.fml.event;

/** An event that is posted on a mod's own bus. */
public interface IModBusEvent {
}
