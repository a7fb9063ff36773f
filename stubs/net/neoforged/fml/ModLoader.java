/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * The loader's part of the stand-in host: it finds each mod by its META-INF/neoforge.mods.toml,
 * constructs its @Mod class with the mod's bus, and registers every @EventBusSubscriber class's
 * static @SubscribeEvent methods on the mod bus (mod-bus events) or on NeoForge.EVENT_BUS.
 * The game runs as single player, so client and common subscribers are both loaded.
 */
public final class ModLoader {
    private static final List<ModContainer> MODS = new ArrayList<>();
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([a-z0-9_]+)\"");

    private ModLoader() {
    }

    /** Posts an event on every mod's bus. */
    public static <T extends Event & IModBusEvent> T postModEvent(T event) {
        for (ModContainer mod : MODS) mod.getEventBus().post(event);
        return event;
    }

    public static synchronized void loadMods() {
        if (!MODS.isEmpty()) return;
        ClassLoader loader = ModLoader.class.getClassLoader();
        try {
            Enumeration<URL> tomls = loader.getResources("META-INF/neoforge.mods.toml");
            while (tomls.hasMoreElements()) {
                URL toml = tomls.nextElement();
                String text;
                try (InputStream in = toml.openStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                Matcher m = MOD_ID.matcher(text);
                if (!m.find()) throw new IllegalStateException("No modId in " + toml);
                ModMixins.addConfigs(text, loader);
                load(m.group(1), classNames(toml), loader);
            }
        } catch (IOException | URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
        if (MODS.isEmpty()) throw new IllegalStateException("No mod found: META-INF/neoforge.mods.toml is not on the class path");
    }

    private static void load(String modId, List<String> classes, ClassLoader loader) throws ReflectiveOperationException {
        IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        ModContainer container = new ModContainer(modId, modBus);
        MODS.add(container);
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : classes) {
            Class<?> c = Class.forName(name, false, loader);
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = c;
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && (sub.modid().isEmpty() || sub.modid().equals(modId))) subscribers.add(c);
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
        construct(modClass, modBus, container);
        for (Class<?> c : subscribers) subscribe(c, modBus);
    }

    private static void construct(Class<?> modClass, IEventBus modBus, ModContainer container) throws ReflectiveOperationException {
        for (var ctor : modClass.getConstructors()) {
            Class<?>[] types = ctor.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == IEventBus.class) args[i] = modBus;
                else if (types[i] == ModContainer.class) args[i] = container;
                else if (types[i] == net.neoforged.api.distmarker.Dist.class) args[i] = net.neoforged.api.distmarker.Dist.CLIENT;
                else throw new IllegalStateException("Unsupported @Mod constructor parameter " + types[i]);
            }
            ctor.newInstance(args);
            return;
        }
        throw new IllegalStateException(modClass + " has no public constructor");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void subscribe(Class<?> c, IEventBus modBus) throws IllegalAccessException {
        for (Method method : c.getDeclaredMethods()) {
            SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
            if (sub == null) continue;
            if (!Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                throw new IllegalArgumentException("@SubscribeEvent method " + method + " in @EventBusSubscriber " + c.getName() + " must be static and take one event");
            method.setAccessible(true);
            MethodHandle handle = MethodHandles.lookup().unreflect(method);
            Class<? extends Event> type = (Class<? extends Event>) method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
            bus.addListener(sub.priority(), sub.receiveCanceled(), (Class) type, event -> {
                try {
                    handle.invoke(event);
                } catch (RuntimeException | Error e) {
                    throw e;
                } catch (Throwable t) {
                    throw new RuntimeException(t);
                }
            });
        }
    }

    /** Names of the classes beside the toml that carry a loader annotation, read from their bytes before loading. */
    private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            try (JarFile jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                for (JarEntry entry : java.util.Collections.list(jar.entries())) {
                    if (!entry.getName().endsWith(".class")) continue;
                    try (InputStream in = jar.getInputStream(entry)) {
                        if (marked(in.readAllBytes())) names.add(entry.getName().replace('/', '.').replace(".class", ""));
                    }
                }
            }
        } else {
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    if (marked(Files.readAllBytes(p))) {
                        String rel = root.relativize(p).toString().replace(java.io.File.separatorChar, '.');
                        names.add(rel.substring(0, rel.length() - ".class".length()));
                    }
                }
            }
        }
        java.util.Collections.sort(names);
        return names;
    }

    /** Whether the class file names @Mod or @EventBusSubscriber; one char per byte, so the ASCII descriptors match as text. */
    private static boolean marked(byte[] bytes) {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        return text.contains("Lnet/neoforged/fml/common/Mod;") || text.contains("Lnet/neoforged/fml/common/EventBusSubscriber;");
    }
}
