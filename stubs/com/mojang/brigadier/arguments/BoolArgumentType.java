/* Stand-in for the host (Minecraft with NeoForge): a small working Brigadier, written from this mod's calls; not its code. */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
    private BoolArgumentType() {
    }

    public static BoolArgumentType bool() {
        return new BoolArgumentType();
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }

    @Override
    public Boolean parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Reads only an unquoted word, so a quoted "true" fails here, while Brigadier reads
        // booleans with its quotable string reader.
        String value = reader.readUnquotedString();
        if (!value.equals("true") && !value.equals("false")) {
            reader.setCursor(start);
            throw new CommandSyntaxException("Invalid boolean, expected 'true' or 'false' but found '" + value + "'", reader);
        }
        return Boolean.parseBoolean(value);
    }
}
