/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A named set of registry ids. Its members are read from the data files on the class path
 * (data/NAMESPACE/tags/REGISTRY/PATH.json, "values" entries, "#" for a nested tag), or added by the host.
 */
public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<String, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();
    private static final Pattern VALUE = Pattern.compile("\"(#?[a-z0-9_.-]+:[a-z0-9_./-]+)\"");

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public boolean contains(ResourceLocation id) {
        return members(registry.location().getPath(), location).contains(id);
    }

    /** Host side: adds ids to a tag, as a data pack would. */
    public void add(ResourceLocation... ids) {
        members(registry.location().getPath(), location).addAll(java.util.List.of(ids));
    }

    private static Set<ResourceLocation> members(String registryPath, ResourceLocation tag) {
        String key = registryPath + " " + tag;
        Set<ResourceLocation> found = MEMBERS.get(key);
        if (found != null) return found;
        Set<ResourceLocation> set = ConcurrentHashMap.newKeySet();
        MEMBERS.put(key, set);
        String file = "data/" + tag.getNamespace() + "/tags/" + registryPath + "/" + tag.getPath() + ".json";
        try {
            Enumeration<URL> urls = TagKey.class.getClassLoader().getResources(file);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    Matcher m = VALUE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    while (m.find()) {
                        String v = m.group(1);
                        if (v.startsWith("#")) set.addAll(members(registryPath, ResourceLocation.parse(v.substring(1))));
                        else set.add(ResourceLocation.parse(v));
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return set;
    }
}
