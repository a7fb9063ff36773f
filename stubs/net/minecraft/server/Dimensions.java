/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

/**
 * The host's reading of the dimensions a mod's data adds: data/NAMESPACE/dimension/NAME.json, with
 * the bottom and height its type gives in data/NAMESPACE/dimension_type/NAME.json.
 */
public final class Dimensions {
    private static final Pattern FIXED_BIOME = Pattern.compile("\"biome\"\\s*:\\s*\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"");
    private static final Pattern TYPE = Pattern.compile("\"type\"\\s*:\\s*\"([a-z0-9_.-]+):([a-z0-9_./-]+)\"");

    record Dimension(ResourceLocation id, ResourceLocation biome, int minY, int height) {
    }

    /** The mod's data folder (beside its META-INF), or null when the mod is not in a folder. */
    public static Path modData() throws java.net.URISyntaxException {
        URL toml = Dimensions.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        if (toml == null || !toml.getProtocol().equals("file")) return null;
        Path data = Paths.get(toml.toURI()).getParent().getParent().resolve("data");
        return Files.isDirectory(data) ? data : null;
    }

    static List<Dimension> fromModData() {
        List<Dimension> out = new ArrayList<>();
        try {
            Path data = modData();
            if (data == null) return out;
            try (Stream<Path> files = Files.walk(data)) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.getParent().getFileName().toString().equals("dimension") && f.toString().endsWith(".json")).sorted()::iterator) {
                    String ns = data.relativize(p).getName(0).toString();
                    String name = p.getFileName().toString().replace(".json", "");
                    String json = Files.readString(p, StandardCharsets.UTF_8);
                    Matcher m = FIXED_BIOME.matcher(json), t = TYPE.matcher(json);
                    t.find();
                    String type = Files.readString(data.resolve(t.group(1)).resolve("dimension_type").resolve(t.group(2) + ".json"), StandardCharsets.UTF_8);
                    out.add(new Dimension(ResourceLocation.fromNamespaceAndPath(ns, name), m.find() ? ResourceLocation.parse(m.group(1)) : null, number(type, "min_y"), number(type, "height")));
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("Could not read the mod's dimensions", e);
        }
        return out;
    }

    /** A whole-number field of a dimension type's JSON. */
    private static int number(String json, String key) {
        Matcher m = Pattern.compile("\"" + key + "\"\\s*:\\s*(-?\\d+)").matcher(json);
        m.find();
        return Integer.parseInt(m.group(1));
    }
}
