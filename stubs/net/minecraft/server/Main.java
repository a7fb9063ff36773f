/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The stand-in host's start. boot() loads the game and the mod once per process: vanilla content,
 * the mod's constructor and subscribers, the registry events and the setup events. startServer()
 * then starts an integrated server with the overworld and the mod's dimensions and one operator
 * player. main() runs that server 20 ticks a second and reads console lines from standard input:
 * a line starting with / is the player's chat command; the other console actions are listed in
 * ACTIONS. The server stops when the input ends.
 */
public final class Main {
    /** The order the registry events fire in; any other registry a mod asked for comes after. */
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(Registries.SOUND_EVENT, NeoForgeRegistries.Keys.FLUID_TYPES,
            Registries.FLUID, Registries.MOB_EFFECT, Registries.BLOCK, Registries.ENTITY_TYPE, Registries.ITEM, Registries.POTION, Registries.PARTICLE_TYPE,
            Registries.BLOCK_ENTITY_TYPE, Registries.MENU, Registries.ATTRIBUTE, Registries.GAME_EVENT, Registries.DATA_COMPONENT_TYPE,
            Registries.CREATIVE_MODE_TAB, NeoForgeRegistries.Keys.ATTACHMENT_TYPES);
    /** Console actions other than commands, by their first word; each gets the server, the player and the line's words. */
    public static final Map<String, Action> ACTIONS = new LinkedHashMap<>();
    /** Setup steps that run after the registries are filled, in order (common setup, then the client's). */
    public static final List<Runnable> SETUP = new ArrayList<>();
    private static boolean booted;
    private static RuntimeException bootFailure;
    private static MinecraftServer server;

    @FunctionalInterface
    public interface Action {
        void run(MinecraftServer server, ServerPlayer player, String[] words) throws Exception;
    }

    private Main() {
    }

    /** The server that is running now, if any. */
    public static MinecraftServer server() {
        return server;
    }

    public static synchronized void boot() {
        if (bootFailure != null) throw bootFailure;
        if (booted) return;
        try {
            load();
        } catch (RuntimeException | Error e) {
            bootFailure = new IllegalStateException("The game failed to load", e);
            throw bootFailure;
        }
        booted = true;
    }

    private static void load() {
        bootstrapVanilla();
        PlayerActions.register();
        net.minecraft.client.ClientActions.register();
        InventoryActions.register();
        EntityActions.register();
        SETUP.add(() -> net.minecraft.world.item.CreativeModeTabs.tryRebuildTabContents(true));
        ModLoader.loadMods();
        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) ModLoader.postModEvent(new RegisterEvent(key));
        ModLoader.postModEvent(new EntityAttributeCreationEvent());
        ModLoader.postModEvent(new net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent());
        ModLoader.postModEvent(new RegisterPayloadHandlersEvent());
        ModLoader.postModEvent(new FMLCommonSetupEvent());
        ModLoader.postModEvent(new net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent());
        for (Runnable step : SETUP) step.run();
    }

    private static void bootstrapVanilla() {
        for (Class<?> c : List.of(net.minecraft.world.level.material.Fluids.class, net.minecraft.world.level.block.Blocks.class, net.minecraft.world.item.Items.class,
                net.minecraft.world.effect.MobEffects.class, net.minecraft.world.entity.ai.attributes.Attributes.class, EntityType.class,
                net.minecraft.sounds.SoundEvents.class, net.minecraft.core.component.DataComponents.class, net.minecraft.world.level.gameevent.GameEvent.class,
                net.minecraft.world.item.alchemy.Potions.class, net.minecraft.world.item.CreativeModeTabs.class)) {
            try {
                Class.forName(c.getName(), true, Main.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        DefaultAttributes.put(EntityType.PLAYER, Player.createAttributes().build());
        DefaultAttributes.put(EntityType.ARMOR_STAND, LivingEntity.createLivingAttributes().build());
        DefaultAttributes.put(EntityType.COD, Mob.createMobAttributes().build());
        DefaultAttributes.put(EntityType.SALMON, Mob.createMobAttributes().build());
    }

    /** Starts a fresh integrated server with one operator player, after stopping the one before; what it shows goes to out. */
    public static MinecraftServer startServer(PrintStream out) {
        boot();
        if (server != null) server.stopServer();
        Path world;
        try {
            world = Files.createTempDirectory("se-world");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        MinecraftServer s = new MinecraftServer(out, world);
        server = s;
        s.addLevel(Level.OVERWORLD);
        for (Dimensions.Dimension d : Dimensions.fromModData()) {
            ServerLevel level = s.addLevel(ResourceKey.create(Registries.DIMENSION, d.id()));
            if (d.biome() != null) level.setDefaultBiome(BuiltInRegistries.BIOME.get(d.biome()).orElseThrow());
            level.setBuildHeight(d.minY(), d.height());
        }
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(s.getCommands().getDispatcher()));
        NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(s));
        ServerLevel overworld = s.overworld();
        ServerPlayer player = new ServerPlayer(s, overworld, "Dev", UUID.nameUUIDFromBytes("Dev".getBytes(StandardCharsets.UTF_8)));
        player.setPermissionLevel(4);
        s.setSingleplayerProfile(player.getGameProfile());
        var spawn = overworld.getSharedSpawnPos();
        player.snapTo(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5, 0.0F, 0.0F);
        s.getPlayerList().placeNewPlayer(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        s.print("Done! Server started with " + s.levelKeys().size() + " dimensions; Dev joined the game");
        return s;
    }

    /** Runs one console line as the player: a command, or one of the console actions. */
    public static void handleLine(MinecraftServer server, String line) {
        line = line.strip();
        if (line.isEmpty() || line.startsWith("#")) return;
        ServerPlayer player = server.getPlayerList().getPlayers().isEmpty() ? null : server.getPlayerList().getPlayers().get(0);
        if (line.startsWith("/")) {
            server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
            return;
        }
        String[] words = line.split("\\s+");
        Action action = ACTIONS.get(words[0]);
        if (action == null) {
            server.print("Unknown console action '" + words[0] + "'; known: /command, " + String.join(", ", ACTIONS.keySet()));
            return;
        }
        try {
            action.run(server, player, words);
        } catch (Exception e) {
            server.print("Console action failed: " + e.getMessage());
        }
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer s = startServer(System.out);
        LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> readLines(System.in, lines), "Console reader");
        reader.setDaemon(true);
        reader.start();
        long next = System.nanoTime();
        while (s.isRunning()) {
            String line;
            while ((line = lines.poll()) != null) {
                if (line == END) {
                    s.halt();
                    break;
                }
                handleLine(s, line);
            }
            if (!s.isRunning()) break;
            s.tickServer();
            next += 50_000_000L;
            long wait = next - System.nanoTime();
            if (wait > 0) Thread.sleep(wait / 1_000_000L, (int) (wait % 1_000_000L));
        }
        s.print("Stopping server");
        s.stopServer();
    }

    private static final String END = new String("end of input");

    private static void readLines(InputStream in, LinkedBlockingQueue<String> lines) {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = r.readLine()) != null) lines.add(line);
        } catch (IOException e) {
            e.printStackTrace();
        }
        lines.add(END);
    }
}
