/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

/** The advancements in the mod's data: data/NAMESPACE/advancement/PATH.json. */
public class ServerAdvancementManager {
    /**
     * Only a plain-string "title" found anywhere in the file is read, and the id is used when
     * there is none. Minecraft parses the display title as a text component.
     */
    private static final Pattern TITLE = Pattern.compile("\"title\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern NO_ANNOUNCE = Pattern.compile("\"announce_to_chat\"\\s*:\\s*false");
    private final Map<ResourceLocation, AdvancementHolder> advancements = new HashMap<>();

    public ServerAdvancementManager() {
        try {
            Path data = Dimensions.modData();
            if (data == null) return;
            try (Stream<Path> files = Files.walk(data)) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                    Path rel = data.relativize(p);
                    if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("advancement")) continue;
                    String path = rel.subpath(2, rel.getNameCount()).toString().replace('\\', '/').replace(".json", "");
                    ResourceLocation id = ResourceLocation.fromNamespaceAndPath(rel.getName(0).toString(), path);
                    String json = Files.readString(p, StandardCharsets.UTF_8);
                    Matcher title = TITLE.matcher(json);
                    advancements.put(id, new AdvancementHolder(id, title.find() ? title.group(1) : id.toString(), !NO_ANNOUNCE.matcher(json).find(), criteria(json)));
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not read the mod's advancements", e);
        }
    }

    /** The keys of the top-level "criteria" object. */
    private static Set<String> criteria(String json) {
        Set<String> out = new LinkedHashSet<>();
        int i = json.indexOf("\"criteria\"");
        if (i < 0) return out;
        i = json.indexOf('{', i);
        int depth = 0;
        for (; i < json.length(); i++) {
            char c = json.charAt(i);
            if (c == '"') {
                int end = json.indexOf('"', i + 1);
                String key = json.substring(i + 1, end);
                i = end;
                if (depth == 1 && json.substring(end + 1).stripLeading().startsWith(":")) out.add(key);
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                break;
            }
        }
        return out;
    }

    public AdvancementHolder get(ResourceLocation id) {
        return advancements.get(id);
    }
}
