/* Stand-in for the host (Minecraft with NeoForge): a small working Brigadier, written from this mod's calls; not its code. */
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message, null, false, false);
    }

    public CommandSyntaxException(String message, StringReader reader) {
        this(message);
    }

    public String getRawMessage() {
        return super.getMessage();
    }
}
