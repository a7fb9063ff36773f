/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.stats;

/** One statistic: a stat type and its value. */
public record Stat<T>(StatType<T> type, T value) {
}
