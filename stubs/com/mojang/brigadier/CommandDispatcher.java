/* Stand-in for the host (Minecraft with NeoForge): a small working Brigadier, written from this mod's calls; not its code. */
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the command tree and runs a line against it: each word is matched against the children the
 * source may use (literals first, then arguments, trying each in turn), and the command of the
 * node where the line ends runs.
 */
public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> built = command.build();
        root.addChild(built);
        return (LiteralCommandNode<S>) root.getChild(built.getName());
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Match<S> match = parse(root, reader, source, new LinkedHashMap<>());
        if (match == null) {
            CommandNode<S> first = firstWord(input, source);
            throw new CommandSyntaxException(first == null ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command", reader);
        }
        if (match.node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
        return match.node.getCommand().run(new CommandContext<>(source, input, match.arguments));
    }

    private CommandNode<S> firstWord(String input, S source) {
        String word = input.split(" ", 2)[0];
        CommandNode<S> node = root.getChild(word);
        return node != null && node.canUse(source) ? node : null;
    }

    private record Match<S>(CommandNode<S> node, Map<String, Object> arguments) {
    }

    /**
     * Literals are tried before arguments, and if a literal that matches the word fails deeper in
     * the line, this stub goes on to try the arguments. Brigadier instead tries only the literal
     * named by the word when one exists. This parse also follows no redirects.
     */
    private Match<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) {
        if (!reader.canRead()) return node == root ? null : new Match<>(node, arguments);
        List<CommandNode<S>> options = new ArrayList<>();
        for (CommandNode<S> child : node.getChildren()) if (child instanceof LiteralCommandNode) options.add(child);
        for (CommandNode<S> child : node.getChildren()) if (child instanceof ArgumentCommandNode) options.add(child);
        int start = reader.getCursor();
        for (CommandNode<S> child : options) {
            if (!child.canUse(source)) continue;
            reader.setCursor(start);
            try {
                Object value = child.parse(reader);
                if (reader.canRead() && reader.peek() != ' ') continue;
                Map<String, Object> args = new LinkedHashMap<>(arguments);
                if (child instanceof ArgumentCommandNode) args.put(child.getName(), value);
                if (reader.canRead()) reader.skip();
                else return new Match<>(child, args);
                Match<S> deeper = parse(child, reader, source, args);
                if (deeper != null) return deeper;
            } catch (CommandSyntaxException e) {
                // try the next child
            }
        }
        reader.setCursor(start);
        return null;
    }
}
