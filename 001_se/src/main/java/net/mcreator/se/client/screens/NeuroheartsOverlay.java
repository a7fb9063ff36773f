/*
 * While the player has the effect registered as se:neuro_toxin, replaces the vanilla health bar
 * with purple hearts drawn pixel by pixel. The layer handler cancels the vanilla player_health
 * layer and lays out one heart per two points of max health and absorption, using the same bar
 * position and row stacking as the vanilla bar. Each heart is painted from the HEART bitmap with a
 * partial fill, and filled health hearts get an animated drip underneath.
 */
package net.mcreator.se.client.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;

@EventBusSubscriber(Dist.CLIENT)
public class NeuroheartsOverlay {
    /**
     * Matched against the layer name so that only the vanilla health layer is replaced.
     */
    private static final ResourceLocation HEALTH_LAYER =
            ResourceLocation.withDefaultNamespace("player_health");

    private static final ResourceLocation NEURO_TOXIN =
            ResourceLocation.parse("se:neuro_toxin");

    /**
     * An 8-by-7 bitmap where each character is one pixel. Spaces are skipped, and B, M and D
     * select colours in drawPurpleHeart.
     */
    private static final String[] HEART = {
            "  BB BB ",
            "BDBBBDB ",
            "BDDBDDB ",
            "MBDBDBM ",
            " MBBBM  ",
            "  MBMD  ",
            "   MD   "
    };

    private static final int BRIGHT_PURPLE = 0xFFD044FF;
    private static final int MAIN_PURPLE = 0xFF9824D6;
    private static final int DARK_PURPLE = 0xFF420D62;
    private static final int MEDIUM_PURPLE = 0xFF7114A5;

    private static final int EMPTY_PURPLE = 0xFF210A30;
    private static final int EMPTY_DARK = 0xFF12051C;

    private static final int LIQUID_PURPLE = 0xFFB52CFF;
    private static final int LIQUID_HIGHLIGHT = 0xFFE58AFF;

    /**
     * Resolves each active effect to its registry key and compares it with NEURO_TOXIN, returning
     * on the first match.
     */
    private static boolean hasNeuroToxin(Player player) {
        for (MobEffectInstance effect : player.getActiveEffects()) {
            ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect().value());
            if (NEURO_TOXIN.equals(id)) {
                return true;
            }
        }

        return false;
    }

    @SubscribeEvent
    public static void renderNeuroHearts(RenderGuiLayerEvent.Pre event) {
        if (!HEALTH_LAYER.equals(event.getName())) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player;

        if (player == null || !hasNeuroToxin(player)) {
            return;
        }

        // Cancelling stops the vanilla health layer from drawing, so only the hearts below appear.
        event.setCanceled(true);

        GuiGraphics graphics = event.getGuiGraphics();

        int screenWidth = graphics.guiWidth();
        int screenHeight = graphics.guiHeight();

        float health = player.getHealth();
        float maxHealth = player.getMaxHealth();
        float absorption = player.getAbsorptionAmount();

        // Partial hearts round up: 20 max health gives 10 hearts, and 5 absorption gives 3.
        int normalHearts = (int) Math.ceil(maxHealth / 2.0F);
        int absorptionHearts = (int) Math.ceil(absorption / 2.0F);
        int totalHearts = normalHearts + absorptionHearts;

        int rows = (totalHearts + 9) / 10;
        // Rows squeeze together as they increase: 1 row gives spacing 11, 3 rows give 9, and the
        // spacing never drops below 3.
        int rowSpacing = Math.max(10 - (rows - 2), 3);

        int startX = screenWidth / 2 - 91;
        int startY = screenHeight - 39;

        for (int i = 0; i < totalHearts; i++) {
            // Ten hearts per row, 8px apart, with later rows stacked upward.
            int x = startX + (i % 10) * 8;
            int y = startY - (i / 10) * rowSpacing;

            boolean isAbsorption = i >= normalHearts;

            float heartValue;
            if (isAbsorption) {
                heartValue = absorption - ((i - normalHearts) * 2.0F);
            } else {
                // Each heart holds 2 health. Example: with health 7, heart index 3 gets 1, so its
                // fill is 0.5.
                heartValue = health - (i * 2.0F);
            }

            float fill = Math.max(0.0F, Math.min(1.0F, heartValue / 2.0F));

            drawPurpleHeart(graphics, x, y, fill, isAbsorption);

            if (fill > 0.0F && !isAbsorption) {
                drawToxinDrips(graphics, x, y, i, player.tickCount);
            }
        }
    }

    /**
     * A 0.5 fill paints the columns before 4. Absorption hearts use only two filled colours, and
     * empty pixels use the two EMPTY shades.
     */
    private static void drawPurpleHeart(GuiGraphics graphics, int x, int y, float fill, boolean absorption) {
        for (int py = 0; py < HEART.length; py++) {
            for (int px = 0; px < HEART[py].length(); px++) {
                char pixel = HEART[py].charAt(px);

                if (pixel == ' ') {
                    continue;
                }

                // The heart fills column by column from the left, over 8 columns.
                boolean filled = px < fill * 8.0F;

                int color;

                if (!filled) {
                    color = pixel == 'D' ? EMPTY_DARK : EMPTY_PURPLE;
                } else if (absorption) {
                    color = pixel == 'D' ? DARK_PURPLE : 0xFFB68AFF;
                } else {
                    color = switch (pixel) {
                        case 'B' -> BRIGHT_PURPLE;
                        case 'M' -> MEDIUM_PURPLE;
                        case 'D' -> DARK_PURPLE;
                        default -> MAIN_PURPLE;
                    };
                }

                // A 1x1 fill paints a single GUI pixel.
                graphics.fill(x + px, y + py, x + px + 1, y + py + 1, color);
            }
        }
    }

    /**
     * The cycle has 12 steps of 5 ticks each. Adding index*3 offsets each heart's phase so they
     * don't drip in unison.
     */
    private static void drawToxinDrips(GuiGraphics graphics, int x, int y, int index, int tick) {
        int animation = ((tick / 5) + index * 3) % 12;

        if (animation < 5) {
            int dripX = x + ((index % 2 == 0) ? 2 : 5);
            // Steps 0 to 4 give lengths 1, 1, 2, 2, 3. The drip starts at row 7, just below the
            // 7-row bitmap, and alternates between columns 2 and 5 by heart parity.
            int dripLength = 1 + animation / 2;

            for (int i = 0; i < dripLength; i++) {
                graphics.fill(
                        dripX,
                        y + 7 + i,
                        dripX + 1,
                        y + 8 + i,
                        i == 0 ? LIQUID_HIGHLIGHT : LIQUID_PURPLE
                );
            }
        }

        // At step 9 a single detached pixel shows one row lower, at column 3.
        if (animation == 9) {
            graphics.fill(
                    x + 3,
                    y + 8,
                    x + 4,
                    y + 9,
                    LIQUID_PURPLE
            );
        }
    }
}
