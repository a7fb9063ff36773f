/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.event.RenderHandEvent;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * The game client of single player, in the server's process. It joins the server's one player as
 * its LocalPlayer, ticks after every server tick (client tick events, the open screen, particles,
 * sounds) and draws a frame each tick: the entities and block entities near the camera through
 * their registered renderers, the world-stage events, the HUD and the open screen. Nothing is put
 * on a screen; what a frame drew is kept and printed on request.
 */
public class Minecraft {
    private static Minecraft instance;
    /** The game's HUD layers, in drawing order; mods may cancel them one by one. */
    public static final List<ResourceLocation> HUD_LAYERS = List.of(ResourceLocation.withDefaultNamespace("hotbar"), ResourceLocation.withDefaultNamespace("player_health"),
            ResourceLocation.withDefaultNamespace("armor_level"), ResourceLocation.withDefaultNamespace("food_level"), ResourceLocation.withDefaultNamespace("air_level"),
            ResourceLocation.withDefaultNamespace("experience_bar"));
    private static final double RENDER_DISTANCE = 64.0;

    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    public MultiPlayerGameMode gameMode;
    public HitResult hitResult;
    public final Options options = new Options();
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer();
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final Window window = new Window();
    private final TextureManager textureManager = new TextureManager();
    private final SoundManager soundManager = new SoundManager(this::print);
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
    private final RenderBuffers renderBuffers = new RenderBuffers(bufferSource);
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final ClientPacketListener connection = new ClientPacketListener();
    /** Renderers by entity type, and the player renderers by skin, as built at setup. */
    public final Map<EntityType<?>, EntityRenderer<?, ?>> entityRenderers = new LinkedHashMap<>();
    public final Map<PlayerSkin.Model, EntityRenderer<?, ?>> skinRenderers = new LinkedHashMap<>();
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new LinkedHashMap<>();
    public final Map<ResourceLocation, DimensionSpecialEffects> dimensionEffects = new HashMap<>();
    public EntityModelSet entityModels;
    private Entity cameraEntity;
    private MinecraftServer server;
    private final Set<String> reportedErrors = new HashSet<>();
    /** Ticks until a held use key uses again. */
    int rightClickDelay;
    /** The client's own thread: the one that made it. */
    private final Thread thread = Thread.currentThread();

    /** What one frame drew: each entity or block entity with the render types it used, the HUD, and errors. */
    public record Frame(List<String> world, List<GuiGraphics.Drawn> hud, List<String> errors) {
    }

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** Prints a line of what the client shows, with the server's output. */
    public void print(String line) {
        if (server != null) server.print(line);
    }

    // ---- joining

    /** Joins a server's player as this client's player, in a client copy of its dimension. */
    public void join(ServerPlayer serverPlayer) {
        this.server = serverPlayer.getServer();
        setScreen(null);
        this.level = new ClientLevel(this, serverPlayer.level());
        particleEngine.setLevel(level);
        this.player = new LocalPlayer(this, level, serverPlayer);
        this.gameMode = new MultiPlayerGameMode(player);
        this.cameraEntity = player;
    }

    public ClientPacketListener getConnection() {
        return player == null ? null : connection;
    }

    // ---- screens

    public void setScreen(Screen screen) {
        if (this.screen != null) this.screen.removed();
        // Null simply closes the screen in this stub; the game's client puts up the title screen
        // when no world is loaded, or the death screen when the player is dead.
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    // ---- helpers the mod uses

    public Window getWindow() {
        return window;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }

    public BlockRenderDispatcher getBlockRenderer() {
        return blockRenderer;
    }

    /**
     * Runs the task at once on the calling thread in this stub; the game's client queues a task
     * from another thread to run on its own thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    /** Whether the caller runs on the client's own thread. */
    public boolean isSameThread() {
        return Thread.currentThread() == thread;
    }

    public Entity getCameraEntity() {
        return cameraEntity;
    }

    public void setCameraEntity(Entity entity) {
        // A null entity falls back to the player in this stub; the game's client stores the entity
        // as given.
        this.cameraEntity = entity == null ? player : entity;
    }

    /** The entity the view is from: the camera entity while it is in the world, else the player. */
    private Entity viewer() {
        return cameraEntity != null && !cameraEntity.isRemoved() ? cameraEntity : player;
    }

    // ---- ticking

    /** One client tick, run after each server tick. */
    public void tick() {
        // Runs once after each server tick in this stub; the game's client ticks on its own timer,
        // twenty times a second, apart from the server thread.
        if (player == null) return;
        if (player.server().level() != level.server()) {
            level = new ClientLevel(this, player.server().level());
            particleEngine.setLevel(level);
            player.setLevel(level);
        }
        level.syncTime();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
        player.syncFromServer();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        // The movement keys held go to the server, as the client's input packet does each tick.
        player.server().setLastClientInput(new net.minecraft.world.entity.player.Input(options.keyUp.isDown(), options.keyDown.isDown(), options.keyLeft.isDown(),
                options.keyRight.isDown(), options.keyJump.isDown(), options.keyShift.isDown(), false));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        if (rightClickDelay > 0) rightClickDelay--;
        if (screen == null && options.keyUse.isDown() && rightClickDelay == 0 && !player.server().isUsingItem()) ClientActions.interact(this, options.keyUse);
        for (String error : level.tickEntities()) if (reportedErrors.add(error)) print(error);
        hitResult = viewer().pick(player.blockInteractionRange(), 1.0F, false);
        if (screen != null) screen.tick();
        particleEngine.tick();
        animateBlocks();
        soundManager.tick();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        for (String error : renderFrame(1.0F).errors()) if (reportedErrors.add(error)) print(error);
    }

    /** Random display ticks (smoke, drips) of the changed blocks near the player. */
    private void animateBlocks() {
        BlockPos center = player.blockPosition();
        for (Map.Entry<Long, net.minecraft.world.level.block.state.BlockState> e : new ArrayList<>(level.server().changedBlocks().entrySet())) {
            BlockPos pos = BlockPos.of(e.getKey());
            if (pos.distManhattan(center) <= 32) e.getValue().getBlock().animateTick(e.getValue(), level, pos, level.random);
        }
    }

    // ---- drawing

    /** Draws one frame and keeps what it drew. */
    public Frame renderFrame(float partialTick) {
        List<String> world = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        DeltaTracker delta = DeltaTracker.of(partialTick);
        Camera camera = gameRenderer.getMainCamera();
        Entity viewer = viewer();
        camera.setup(viewer, partialTick);
        NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(camera, partialTick, camera.getYRot(), camera.getXRot(), 0.0F));
        // The field of view is fixed at 70 in this stub; the game takes it from the field-of-view
        // option, which is 70 by default.
        NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFov(camera, partialTick, 70.0, true));
        NeoForge.EVENT_BUS.post(new ViewportEvent.RenderFog(camera, partialTick, 0.0F, options.renderDistance().get() * 16.0F));
        NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFogColor(camera, partialTick, 0.5F, 0.7F, 1.0F));
        Vec3 cam = camera.getPosition();
        for (Entity entity : level.entitiesForRendering()) {
            // Entities are kept by a fixed 64-block radius around the camera in this stub; the
            // game culls them by the view frustum and its entity render distance.
            if (entity.isRemoved() || entity.position().distanceTo(cam) > RENDER_DISTANCE) continue;
            drawEntity(entity, entity.getType(), entityRenderers.get(entity.getType()), cam, partialTick, world, errors);
        }
        if (!options.getCameraType().isFirstPerson() || viewer != player)
            drawEntity(player, EntityType.PLAYER, skinRenderers.get(PlayerSkin.Model.WIDE), cam, partialTick, world, errors);
        for (BlockEntity be : level.blockEntities()) drawBlockEntity(be, cam, partialTick, world, errors);
        PoseStack poseStack = new PoseStack();
        bufferSource.clear();
        particleEngine.render(camera, partialTick, bufferSource);
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent.AfterTranslucentBlocks(poseStack, camera, delta));
        NeoForge.EVENT_BUS.post(new RenderLevelStageEvent.AfterParticles(poseStack, camera, delta));
        String stages = describe(bufferSource.drawn());
        if (!stages.isEmpty()) world.add("world: " + stages);
        if (options.getCameraType().isFirstPerson()) NeoForge.EVENT_BUS.post(new RenderHandEvent());
        GuiGraphics hud = new GuiGraphics(window.getGuiScaledWidth(), window.getGuiScaledHeight());
        if (!options.hideGui) {
            NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(hud, delta));
            for (ResourceLocation layer : HUD_LAYERS) {
                if (NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Pre(hud, delta, layer)).isCanceled()) continue;
                NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(hud, delta, layer));
            }
            NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(hud, delta));
        }
        return new Frame(world, hud.drawn(), errors);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void drawEntity(Entity entity, EntityType<?> type, EntityRenderer renderer, Vec3 cam, float partialTick, List<String> world, List<String> errors) {
        String name = BuiltInRegistries.ENTITY_TYPE.getKey(type) + " #" + entity.getId();
        if (renderer == null) {
            if (!BuiltInRegistries.ENTITY_TYPE.getKey(type).getNamespace().equals("minecraft")) errors.add("[Render error] " + name + ": no renderer registered");
            else world.add(name + " (drawn by the game's own renderer)");
            return;
        }
        try {
            EntityRenderState state = renderer.createRenderState();
            renderer.extractRenderState(entity, state, partialTick);
            RegisterRenderStateModifiersEvent.apply(renderer, entity, state);
            if (!renderer.shouldRender(entity, null, cam.x, cam.y, cam.z)) return;
            bufferSource.clear();
            PoseStack poseStack = new PoseStack();
            poseStack.translate(state.x - cam.x, state.y - cam.y, state.z - cam.z);
            renderer.render(state, poseStack, bufferSource, state.lightCoords);
            world.add(name + " " + renderer.getClass().getSimpleName() + ": " + describe(bufferSource.drawn()));
        } catch (RuntimeException | LinkageError e) {
            errors.add("[Render error] " + name + " " + renderer.getClass().getSimpleName() + ": " + e);
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void drawBlockEntity(BlockEntity be, Vec3 cam, float partialTick, List<String> world, List<String> errors) {
        BlockEntityRenderer renderer = blockEntityRenderers.get(be.getType());
        if (renderer == null) return;
        String name = BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(be.getType()) + " at " + be.getBlockPos().toShortString();
        try {
            if (!renderer.shouldRender(be, cam)) return;
            bufferSource.clear();
            PoseStack poseStack = new PoseStack();
            BlockPos pos = be.getBlockPos();
            poseStack.translate(pos.getX() - cam.x, pos.getY() - cam.y, pos.getZ() - cam.z);
            // Block entities are always lit full bright in this stub; the game lights them from
            // the light levels at their position.
            renderer.render(be, partialTick, poseStack, bufferSource, LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY, cam);
            world.add(name + " " + renderer.getClass().getSimpleName() + ": " + describe(bufferSource.drawn()));
        } catch (RuntimeException | LinkageError e) {
            errors.add("[Render error] " + name + " " + renderer.getClass().getSimpleName() + ": " + e);
        }
    }

    private static String describe(Map<RenderType, Integer> drawn) {
        List<String> parts = new ArrayList<>();
        drawn.forEach((type, vertices) -> parts.add(type + (vertices > 0 ? " (" + vertices + " vertices)" : "")));
        return String.join(", ", parts);
    }

    /** Draws the open screen alone, as one frame of it. */
    public GuiGraphics renderScreen() {
        GuiGraphics graphics = new GuiGraphics(window.getGuiScaledWidth(), window.getGuiScaledHeight());
        if (screen != null) screen.render(graphics, -1, -1, 1.0F);
        return graphics;
    }
}
