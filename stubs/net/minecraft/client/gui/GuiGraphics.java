/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/**
 * Draws the GUI of one frame. The stand-in has no screen: it keeps what was drawn (text, images,
 * items and filled rectangles), each with its place on screen and the mod class that drew it.
 */
public class GuiGraphics {
    /** One thing drawn: by which class, of which kind (text, image, item, fill), what, and where. */
    public record Drawn(String source, String kind, String what, int x, int y) {
    }

    private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);
    private final int width;
    private final int height;
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final List<Drawn> drawn = new ArrayList<>();

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public List<Drawn> drawn() {
        return drawn;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    private void record(String kind, String what, int x, int y) {
        Vector2f at = pose.transformPosition(x, y, new Vector2f());
        String source = WALKER.walk(frames -> frames.map(f -> f.getDeclaringClass().getName()).filter(n -> n.startsWith("net.mcreator.")).findFirst().orElse("?"));
        source = source.substring(source.lastIndexOf('.') + 1);
        int dollar = source.indexOf('$');
        if (dollar > 0) source = source.substring(0, dollar);
        drawn.add(new Drawn(source, kind, what, Math.round(at.x), Math.round(at.y)));
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        record("fill", String.format("%08X", color), Math.min(x1, x2), Math.min(y1, y2));
    }

    /**
     * Only colorFrom is kept, whereas the real method paints a vertical gradient from colorFrom at
     * the top to colorTo at the bottom.
     */
    public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
        record("fill", String.format("%08X", colorFrom), Math.min(x1, x2), Math.min(y1, y2));
    }

    public void renderOutline(int x, int y, int width, int height, int color) {
        fill(x, y, x + width, y + 1, color);
        fill(x, y + height - 1, x + width, y + height, color);
        fill(x, y + 1, x + 1, y + height - 1, color);
        fill(x + width - 1, y + 1, x + width, y + height - 1, color);
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        if (text != null) record("text", text, x, y);
        return x + font.width(text);
    }

    public int drawString(Font font, String text, int x, int y, int color) {
        return drawString(font, text, x, y, color, true);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.getString(), x, y, color, shadow);
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text.getString(), x, y, color, true);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.plainText(), x, y, color, shadow);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color) {
        return drawString(font, text.plainText(), x, y, color, true);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color, true);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawCenteredString(font, text.getString(), x, y, color);
    }

    public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("image", texture.toString(), x, y);
    }

    public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
        record("image", texture.toString(), x, y);
    }

    public void blit(RenderPipeline pipeline, ResourceLocation texture, int x, int y, float u, float v, int width, int height, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        record("image", texture.toString(), x, y);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) record("item", BuiltInRegistries.ITEM.getKey(stack.getItem()) + (stack.getCount() > 1 ? " x" + stack.getCount() : ""), x, y);
    }

    /**
     * This stub draws nothing here, whereas the real method draws the stack count above one, the
     * durability bar and the cooldown overlay.
     */
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
    }

    /**
     * This stub ignores the call, whereas the real method shows the item's tooltip near the given
     * point in the next frame.
     */
    public void setTooltipForNextFrame(Font font, ItemStack stack, int x, int y) {
    }
}
