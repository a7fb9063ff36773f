/* Stand-in for the host (Minecraft with NeoForge): a small working Brigadier, written from this mod's calls; not its code. */
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/** One node of the command tree: what runs when the input ends here, who may use it, and the nodes after it. */
public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Predicate<S> requirement;
    private final Command<S> command;

    protected CommandNode(Command<S> command, Predicate<S> requirement) {
        this.command = command;
        this.requirement = requirement;
    }

    public Command<S> getCommand() {
        return command;
    }

    public Predicate<S> getRequirement() {
        return requirement;
    }

    public boolean canUse(S source) {
        return requirement.test(source);
    }

    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }

    public CommandNode<S> getChild(String name) {
        return children.get(name);
    }

    public abstract String getName();

    /** Reads this node's part of the input; returns the parsed value (the literal for a literal node). */
    public abstract Object parse(StringReader reader) throws CommandSyntaxException;

    /** Adds a child, merging its children into an existing child of the same name. */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = children.get(node.getName());
        if (existing != null && (node.getCommand() == null || existing.getCommand() != null)) {
            for (CommandNode<S> child : node.getChildren()) existing.addChild(child);
            return;
        }
        if (existing != null) for (CommandNode<S> child : existing.getChildren()) node.addChild(child);
        children.put(node.getName(), node);
    }
}
