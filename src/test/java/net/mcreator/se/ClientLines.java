package net.mcreator.se;

import java.util.List;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

/** Runs console lines on a server and gives back what they printed. */
public final class ClientLines {
    private ClientLines() {
    }

    public static List<String> run(MinecraftServer server, String... lines) {
        int from = server.output().size();
        for (String line : lines) Main.handleLine(server, line);
        return List.copyOf(server.output().subList(from, server.output().size()));
    }

    /** The screen point of a text the open screen draws, as "X Y" for a click line. */
    public static String at(List<String> printed, String text) {
        String prefix = "[Screen text] " + text + " @";
        String line = printed.stream().filter(l -> l.startsWith(prefix)).reduce((a, b) -> b).orElseThrow(() -> new AssertionError("no text '" + text + "' in " + printed));
        String[] xy = line.substring(prefix.length()).split(",");
        return (Integer.parseInt(xy[0]) + 1) + " " + (Integer.parseInt(xy[1]) + 1);
    }

    public static boolean has(List<String> printed, String start) {
        return printed.stream().anyMatch(l -> l.startsWith(start));
    }
}
