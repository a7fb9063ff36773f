/* Stand-in for the host (Minecraft with NeoForge): a small working Brigadier, written from this mod's calls; not its code. */
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class BoolArgumentType {
    private BoolArgumentType() {
    }

    public static boolean getBool(CommandContext<?> context, String name) {
        return context.getArgument(name, Boolean.class);
    }
}
