/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundEntityEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelParticlesPacket;
import net.minecraft.server.Main;
import net.minecraft.server.PlayerActions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

/**
 * The single-player client as console lines, and its start. At setup the client's registration
 * events fire (model layers, renderers, menu screens, particle providers, render-state modifiers,
 * client item extensions, dimension effects, client payload handlers, then client setup); the
 * client then joins the player of each server that starts, opens the screens the server asks for
 * and ticks after every server tick.
 * <pre>
 * screen                 print the open screen: its texts (with where they are), items and buttons
 * press LABEL            press the screen's button with that label
 * click X Y              click the screen at a point
 * scroll DY              turn the mouse wheel (over the screen, or in the world)
 * key NAME [on|off]      press and let go, hold or let go a key: forward, left, back, right, jump,
 *                        sneak, attack, use, inventory, escape; the use key uses the held item on
 *                        the client and on the server, as the game does, and again every 4 ticks
 *                        while held (unless an item is being used)
 * camera first|back|front  first-person or third-person view
 * frame                  draw a frame and print what it drew: the entities and block entities near
 *                        the camera with the render types each used, and the HUD by the class that drew it
 * particles              print, by class, the particles made since the last time and those alive
 * </pre>
 */
public final class ClientActions {
    private ClientActions() {
    }

    public static void register() {
        Main.SETUP.add(ClientActions::setup);
        Main.ACTIONS.put("screen", (s, p, w) -> printScreen(mc()));
        Main.ACTIONS.put("press", (s, p, w) -> press(mc(), String.join(" ", List.of(w).subList(1, w.length))));
        Main.ACTIONS.put("click", (s, p, w) -> click(mc(), Double.parseDouble(w[1]), Double.parseDouble(w[2])));
        Main.ACTIONS.put("scroll", (s, p, w) -> scroll(mc(), Double.parseDouble(w[1])));
        Main.ACTIONS.put("key", (s, p, w) -> key(mc(), w[1], w.length > 2 ? w[2] : null));
        Main.ACTIONS.put("camera", (s, p, w) -> mc().options.setCameraType(switch (w[1]) {
            case "back" -> CameraType.THIRD_PERSON_BACK;
            case "front" -> CameraType.THIRD_PERSON_FRONT;
            default -> CameraType.FIRST_PERSON;
        }));
        Main.ACTIONS.put("frame", (s, p, w) -> printFrame(mc()));
        Main.ACTIONS.put("particles", (s, p, w) -> {
            Map<String, int[]> counts = mc().particleEngine.takeCounts();
            if (counts.isEmpty()) mc().print("[Particles] none");
            counts.forEach((c, n) -> mc().print("[Particles] " + c + ": " + n[0] + " made, " + n[1] + " live"));
        });
    }

    private static Minecraft mc() {
        Minecraft mc = Minecraft.getInstance();
        if (mc == null || mc.player == null) throw new IllegalStateException("the client is not in a world");
        return mc;
    }

    // ---- start

    private static void setup() {
        Minecraft mc = new Minecraft();
        Map<ModelLayerLocation, LayerDefinition> roots = ModelLayers.createRoots();
        ModLoader.postModEvent(new EntityRenderersEvent.RegisterLayerDefinitions(roots));
        ModLoader.postModEvent(new EntityRenderersEvent.RegisterRenderers());
        ModLoader.postModEvent(new RegisterMenuScreensEvent());
        ModLoader.postModEvent(new RegisterParticleProvidersEvent(mc.particleEngine));
        ModLoader.postModEvent(new RegisterRenderStateModifiersEvent());
        ModLoader.postModEvent(new RegisterClientExtensionsEvent());
        ModLoader.postModEvent(new RegisterDimensionSpecialEffectsEvent(mc.dimensionEffects));
        ModLoader.postModEvent(new RegisterClientPayloadHandlersEvent());
        mc.entityModels = new EntityModelSet(roots);
        buildRenderers(mc);
        ModLoader.postModEvent(new FMLClientSetupEvent());
        ServerGamePacketListenerImpl.setClientLink(new Link(mc));
        NetworkRegistry.setClientPlayer(sp -> mc.player != null && mc.player.server() == sp ? mc.player : null);
        NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, e -> {
            if (e.getEntity() instanceof ServerPlayer sp) {
                mc.join(sp);
                for (String error : SETUP_ERRORS) mc.print(error);
            }
        });
        NeoForge.EVENT_BUS.addListener(ServerTickEvent.Post.class, e -> mc.tick());
    }

    /** Faults met while building the renderers, shown once the client is in a world. */
    private static final List<String> SETUP_ERRORS = new ArrayList<>();

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void buildRenderers(Minecraft mc) {
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(mc.entityModels, mc.font);
        EntityRenderers.PROVIDERS.forEach((type, provider) -> {
            try {
                mc.entityRenderers.put(type, provider.create(context));
            } catch (RuntimeException | LinkageError e) {
                SETUP_ERRORS.add("[Render error] " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + ": renderer could not be built: " + e);
            }
        });
        mc.skinRenderers.put(PlayerSkin.Model.WIDE, new PlayerRenderer(context, false));
        mc.skinRenderers.put(PlayerSkin.Model.SLIM, new PlayerRenderer(context, true));
        BlockEntityRendererProvider.Context beContext = new BlockEntityRendererProvider.Context(mc.entityModels, mc.font);
        EntityRenderers.BLOCK_ENTITY_PROVIDERS.forEach((type, provider) -> {
            try {
                mc.blockEntityRenderers.put(type, ((BlockEntityRendererProvider) provider).create(beContext));
            } catch (RuntimeException | LinkageError e) {
                SETUP_ERRORS.add("[Render error] " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type) + ": renderer could not be built: " + e);
            }
        });
        ModLoader.postModEvent(new EntityRenderersEvent.AddLayers(mc.skinRenderers, context));
    }

    /** What the client does with what the server sends its player. */
    private record Link(Minecraft mc) implements ServerGamePacketListenerImpl.ClientLink {
        @Override
        public void packet(ServerPlayer player, Packet<?> packet) {
            if (mc.player == null || mc.player.server() != player) return;
            if (packet instanceof ClientboundLevelParticlesPacket p) {
                var random = mc.level.random;
                if (p.count() == 0) {
                    mc.level.addParticle(p.particle(), p.x(), p.y(), p.z(), p.maxSpeed() * p.xDist(), p.maxSpeed() * p.yDist(), p.maxSpeed() * p.zDist());
                    return;
                }
                for (int i = 0; i < p.count(); i++)
                    mc.level.addParticle(p.particle(), p.x() + random.nextGaussian() * p.xDist(), p.y() + random.nextGaussian() * p.yDist(), p.z() + random.nextGaussian() * p.zDist(),
                            random.nextGaussian() * p.maxSpeed(), random.nextGaussian() * p.maxSpeed(), random.nextGaussian() * p.maxSpeed());
            } else if (packet instanceof ClientboundEntityEventPacket p) {
                Entity copy = mc.level.copyOf(player.level().getEntity(p.entityId()));
                if (copy != null) copy.handleEntityEvent(p.eventId());
            }
        }

        @Override
        public void openScreen(ServerPlayer player, AbstractContainerMenu menu, Component title, RegistryFriendlyByteBuf extraData) {
            if (mc.player == null || mc.player.server() != player) return;
            RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf();
            data.writeBytes(extraData, extraData.readerIndex(), extraData.readableBytes());
            AbstractContainerMenu clientMenu = menu.getType().create(menu.containerId, mc.player.getInventory(), data);
            Screen screen = MenuScreens.create(menu.getType(), clientMenu, mc.player.getInventory(), title);
            if (screen == null) {
                mc.print("[Screen error] no screen is registered for menu " + BuiltInRegistries.MENU.getKey(menu.getType()));
                return;
            }
            mc.player.containerMenu = clientMenu;
            menu.setSynchronizer((serverMenu, items, carried, values) -> {
                for (int i = 0; i < items.size() && i < clientMenu.slots.size(); i++)
                    if (!ItemStack.matches(items.get(i), clientMenu.getSlot(i).getItem())) clientMenu.getSlot(i).set(items.get(i).copy());
                for (int i = 0; i < values.length; i++) clientMenu.setData(i, values[i]);
            });
            mc.setScreen(screen);
            printScreen(mc);
        }

        @Override
        public void closeScreen(ServerPlayer player) {
            if (mc.player != null && mc.player.server() == player) mc.player.clientSideCloseContainer();
        }
    }

    // ---- console lines

    private static void printScreen(Minecraft mc) {
        if (mc.screen == null) {
            mc.print("[Screen] none");
            return;
        }
        GuiGraphics graphics = mc.renderScreen();
        mc.print("[Screen] " + mc.screen.getClass().getSimpleName() + " \"" + mc.screen.getTitle().getString() + "\"");
        for (GuiGraphics.Drawn d : graphics.drawn())
            if (!d.kind().equals("fill")) mc.print("[Screen " + d.kind() + "] " + d.what() + " @" + d.x() + "," + d.y());
        for (GuiEventListener child : mc.screen.children())
            if (child instanceof AbstractWidget w)
                mc.print("[Button] " + w.getMessage().getString() + " @" + (w.getX() + w.getWidth() / 2) + "," + (w.getY() + w.getHeight() / 2) + (w.active ? "" : " (inactive)")
                        + (w.visible ? "" : " (hidden)"));
    }

    private static void press(Minecraft mc, String label) {
        if (mc.screen == null) throw new IllegalStateException("no screen is open");
        for (GuiEventListener child : mc.screen.children()) {
            if (child instanceof AbstractWidget w && w.getMessage().getString().equals(label)) {
                mc.print("[Press] " + label + (w.active ? "" : " (inactive: nothing happens)"));
                mc.screen.mouseClicked(w.getX() + w.getWidth() / 2.0, w.getY() + w.getHeight() / 2.0, 0);
                return;
            }
        }
        throw new IllegalArgumentException("the screen has no button labelled '" + label + "'");
    }

    private static void click(Minecraft mc, double x, double y) {
        if (mc.screen == null) throw new IllegalStateException("no screen is open");
        mc.print("[Click] " + (int) x + "," + (int) y + (mc.screen.mouseClicked(x, y, 0) ? "" : " (nothing there)"));
    }

    private static void scroll(Minecraft mc, double deltaY) {
        if (mc.screen != null) mc.screen.mouseScrolled(-1, -1, 0, deltaY);
        else NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(deltaY));
    }

    private static void key(Minecraft mc, String name, String state) {
        if (name.equals("escape")) {
            if (mc.screen != null) mc.screen.keyPressed(256, 1, 0);
            return;
        }
        KeyMapping mapping = switch (name) {
            case "forward" -> mc.options.keyUp;
            case "left" -> mc.options.keyLeft;
            case "back" -> mc.options.keyDown;
            case "right" -> mc.options.keyRight;
            case "jump" -> mc.options.keyJump;
            case "sneak" -> mc.options.keyShift;
            case "attack" -> mc.options.keyAttack;
            case "use" -> mc.options.keyUse;
            case "inventory" -> mc.options.keyInventory;
            default -> throw new IllegalArgumentException("unknown key '" + name + "'");
        };
        if (state == null || state.equals("on")) {
            mapping.setDown(true);
            if (mc.screen != null && mapping == mc.options.keyInventory) mc.screen.keyPressed(69, 18, 0);
            else if (mapping == mc.options.keyInventory && mc.player != null) mc.setScreen(new net.minecraft.client.gui.screens.inventory.InventoryScreen(mc.player));
            if (mc.screen == null && (mapping == mc.options.keyUse || mapping == mc.options.keyAttack)) interact(mc, mapping);
        }
        if (state == null || state.equals("off")) {
            mapping.setDown(false);
            if (mapping == mc.options.keyUse && mc.player.server().isUsingItem()) mc.player.server().releaseUsingItem();
        }
    }

    /** The use or attack key in the world; after a use, a held use key uses again in 4 ticks. */
    static void interact(Minecraft mc, KeyMapping mapping) {
        if (mapping == mc.options.keyUse) mc.rightClickDelay = 4;
        if (NeoForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(mapping, InteractionHand.MAIN_HAND, mapping == mc.options.keyAttack)).isCanceled())
            mc.print("[Input] " + mapping.getName() + " was cancelled");
        else if (mapping == mc.options.keyUse) useItem(mc);
    }

    /** The use key on the held item: the client uses it on its side, and the server on its own. */
    private static void useItem(Minecraft mc) {
        // Only the item in the main hand is used in this stub; the game's use key first tries the
        // targeted entity or block, then each hand in turn.
        ItemStack held = mc.player.getItemInHand(InteractionHand.MAIN_HAND);
        if (!held.isEmpty()) held.use(mc.level, mc.player, InteractionHand.MAIN_HAND);
        PlayerActions.use(mc.player.server(), InteractionHand.MAIN_HAND);
    }

    private static void printFrame(Minecraft mc) {
        Minecraft.Frame frame = mc.renderFrame(1.0F);
        for (String line : frame.world()) mc.print("[Render] " + line);
        for (String error : frame.errors()) mc.print(error);
        Map<String, List<String>> hud = new LinkedHashMap<>();
        Map<String, Integer> fills = new LinkedHashMap<>();
        for (GuiGraphics.Drawn d : frame.hud()) {
            hud.computeIfAbsent(d.source(), k -> new ArrayList<>());
            if (d.kind().equals("fill")) fills.merge(d.source(), 1, Integer::sum);
            else if (d.kind().equals("text")) hud.get(d.source()).add("\"" + d.what() + "\"");
            else hud.get(d.source()).add(d.what());
        }
        hud.forEach((source, parts) -> {
            if (fills.containsKey(source)) parts.add(fills.get(source) + " fills");
            mc.print("[HUD] " + source + ": " + String.join(", ", parts));
        });
    }
}
