/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.util;

import net.minecraft.network.chat.Style;

/** Text laid out for drawing; the stand-in keeps the plain string. */
public interface FormattedCharSequence {
    FormattedCharSequence EMPTY = () -> "";

    String plainText();

    static FormattedCharSequence forward(String text, Style style) {
        return () -> text;
    }
}
