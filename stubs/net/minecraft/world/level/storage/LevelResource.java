/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.storage;

public record LevelResource(String id) {
    public static final LevelResource ROOT = new LevelResource(".");
    public static final LevelResource DATAPACK_DIR = new LevelResource("datapacks");
    public static final LevelResource GENERATED_DIR = new LevelResource("generated");
    public static final LevelResource PLAYER_DATA_DIR = new LevelResource("playerdata");
}
