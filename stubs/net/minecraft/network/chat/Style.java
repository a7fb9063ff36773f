/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(Integer color, boolean bold, boolean italic, boolean underlined) {
    public static final Style EMPTY = new Style(null, false, false, false);

    public Style withColor(int rgb) {
        return new Style(rgb, bold, italic, underlined);
    }

    public Style withColor(ChatFormatting format) {
        return format.getColor() == null ? this : withColor(format.getColor());
    }

    public Style withBold(Boolean b) {
        return new Style(color, b != null && b, italic, underlined);
    }

    public Style withItalic(Boolean b) {
        return new Style(color, bold, b != null && b, underlined);
    }

    public Style applyFormats(ChatFormatting... formats) {
        Style s = this;
        for (ChatFormatting f : formats) {
            if (f == ChatFormatting.BOLD) s = s.withBold(true);
            else if (f == ChatFormatting.ITALIC) s = s.withItalic(true);
            else if (f == ChatFormatting.UNDERLINE) s = new Style(s.color, s.bold, s.italic, true);
            else if (f == ChatFormatting.RESET) s = EMPTY;
            else s = s.withColor(f);
        }
        return s;
    }

    public Style applyTo(Style other) {
        // Bold, italic and underline merge by OR, so a false here cannot clear a flag set in
        // other; the host keeps them unset-or-set, letting an explicit false win.
        return new Style(color != null ? color : other.color, bold || other.bold, italic || other.italic, underlined || other.underlined);
    }
}
