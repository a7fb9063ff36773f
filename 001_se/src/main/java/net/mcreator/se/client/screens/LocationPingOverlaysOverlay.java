/*
 * Draws world-space location pings as HUD markers. It projects each enabled ping's block centre
 * through the camera and the projection matrix onto GUI coordinates, and pins markers that are
 * off-screen or behind the camera to a margin around the screen edge. After each GUI frame, the
 * render handler resolves the player's enabled ping ids against two catalogs. Each ping that
 * resolves draws an icon and a distance label, and both shrink with distance. The FOV event
 * handler stores the vertical FOV in shared static state, which the projection reads every frame.
 */
package net.mcreator.se.client.screens;

import net.mcreator.se.init.SeModAttachments;
import net.mcreator.se.pda.ArchitectPingCatalog;
import net.mcreator.se.pda.PDAData;
import net.mcreator.se.pda.PDAPing;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

@EventBusSubscriber(value = Dist.CLIENT, modid = "se")
public final class LocationPingOverlaysOverlay {
    /**
     * Used as the whole texture: the blit samples a PING_ICON_SIZE square region from a texture of
     * the same declared size.
     */
    private static final ResourceLocation NORMAL_PING_ICON = ResourceLocation.fromNamespaceAndPath("se",
            "textures/gui/normalping.png");
    private static final int PING_COLOR = 0xFF4EEBFF;

    private static final int PING_DARK = 0xE00B2730;

    private static final int WINDOW_COLOR = 0xFFE8FDFF;

    private static final int ARCHITECT_COLOR = 0xFF70F5C0;

    private static final int ARCHITECT_DARK = 0xE00B3028;

    private static final ResourceLocation ARCHITECT_ICON = ResourceLocation.fromNamespaceAndPath("se",
            "textures/gui/architect_ping.png");

    /**
     * Serves as the on-screen icon size before scaling and as the texture dimensions passed to
     * blit.
     */
    private static final int PING_ICON_SIZE = 16;

    /**
     * Pings closer than this many blocks draw at scale 1; getPingScale interpolates between this
     * and MIN_SIZE_DISTANCE.
     */
    private static final double FULL_SIZE_DISTANCE = 16.0D;

    private static final double MIN_SIZE_DISTANCE = 128.0D;

    private static final float MIN_PING_SCALE = 0.45F;

    /**
     * Horizontal inset that edge-pinned markers keep from the screen sides; also the lower bound
     * of the final clamp in projectToScreen.
     */
    private static final int EDGE_MARGIN_X = 18;

    private static final int EDGE_MARGIN_Y = 24;

    /**
     * Written by captureRenderedFov and read by projectToScreen, so it holds 70 until the first
     * FOV event arrives.
     */
    private static double renderedVerticalFov = 70.0D;

    private LocationPingOverlaysOverlay() {
    }

    /**
     * Runs at LOWEST priority so it sees the FOV after other listeners have changed it. The clamp
     * keeps the projection matrix finite.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void captureRenderedFov(ViewportEvent.ComputeFov event) {
        if (!event.usedConfiguredFov())
            return;

        renderedVerticalFov = Mth.clamp(event.getFOV(), 1.0D, 179.0D);
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Post event) {
        Minecraft minecraft = Minecraft.getInstance();
        Player player = minecraft.player;
        if (player == null || minecraft.screen != null)
            return;

        // Normal Subnautica/Below Zero PDA pings.
        if (!player.level().dimension().equals(PDAPing.SUBNAUTICA_DIMENSION)
                && !player.level().dimension().equals(PDAPing.BELOW_ZERO_DIMENSION))
            return;

        PDAData data = player.getData(SeModAttachments.PDA_DATA.get());
        if (data.enabledPings().isEmpty())
            return;

        GuiGraphics graphics = event.getGuiGraphics();
        // Each id is looked up in PDAPing, and ids it doesn't know or that belong to another
        // dimension are skipped. The second loop below walks the same ids through the architect
        // catalog.
        for (String pingId : data.enabledPings()) {
            PDAPing ping = PDAPing.byId(pingId);
            if (ping == null || !player.level().dimension().equals(ping.dimension()))
                continue;

            renderOriginalPing(graphics, minecraft, ping);
        }

        // Architect pings only render in the architect dimension.
        if (player.level().dimension().equals(ArchitectPingCatalog.DIMENSION)) {
            for (String pingId : data.enabledPings()) {
                ArchitectPingCatalog.ArchitectPing ping = ArchitectPingCatalog.byId(pingId);
                if (ping == null)
                    continue;

                renderArchitectPing(graphics, minecraft, ping);
            }
        }
    }

    /**
     * The +0.5 offsets aim at the centre of the block. The icon is blitted at -size/2 inside a
     * translated, scaled pose, so it stays centred on the projected point at any scale.
     */
    private static void renderOriginalPing(GuiGraphics graphics, Minecraft minecraft, PDAPing ping) {
        Vec3 targetPosition = new Vec3(ping.position().getX() + 0.5D,
                ping.position().getY() + 0.5D,
                ping.position().getZ() + 0.5D);

        ScreenPosition projected = projectToScreen(graphics, minecraft, targetPosition);
        if (projected == null)
            return;

        int iconX = projected.x();
        int iconY = projected.y();

        Camera camera = minecraft.gameRenderer.getMainCamera();
        double distance = camera.getPosition().distanceTo(targetPosition);
        float scale = getPingScale(distance);

        // Push/pop keeps the icon's scale from leaking into the label. The label applies its own
        // scale separately.
        graphics.pose().pushMatrix();
        graphics.pose().translate(iconX, iconY);
        graphics.pose().scale(scale, scale);
        graphics.blit(RenderPipelines.GUI_TEXTURED,
                NORMAL_PING_ICON,
                -PING_ICON_SIZE / 2,
                -PING_ICON_SIZE / 2,
                0.0F,
                0.0F,
                PING_ICON_SIZE,
                PING_ICON_SIZE,
                PING_ICON_SIZE,
                PING_ICON_SIZE);
        graphics.pose().popMatrix();

        // The distance is rounded to whole blocks, so 37.6 shows as "38 m".
        String label = ping.displayName() + "  " + Math.round(distance) + " m";
        Font font = minecraft.font;
        // The label starts half an unscaled icon below the anchor, which puts it under the icon at
        // full scale.
        drawScaledPingLabel(graphics, font, label, iconX, iconY + PING_ICON_SIZE / 2, graphics.guiWidth(),
                graphics.guiHeight(), PING_COLOR, scale);
    }

    /**
     * Same steps as renderOriginalPing, differing only in the texture and label colour.
     */
    private static void renderArchitectPing(GuiGraphics graphics, Minecraft minecraft,
            ArchitectPingCatalog.ArchitectPing ping) {
        Vec3 targetPosition = new Vec3(ping.position().getX() + 0.5D,
                ping.position().getY() + 0.5D,
                ping.position().getZ() + 0.5D);

        ScreenPosition projected = projectToScreen(graphics, minecraft, targetPosition);
        if (projected == null)
            return;

        int iconX = projected.x();
        int iconY = projected.y();

        Camera camera = minecraft.gameRenderer.getMainCamera();
        double distance = camera.getPosition().distanceTo(targetPosition);
        float scale = getPingScale(distance);

        graphics.pose().pushMatrix();
        graphics.pose().translate(iconX, iconY);
        graphics.pose().scale(scale, scale);
        graphics.blit(RenderPipelines.GUI_TEXTURED,
                ARCHITECT_ICON,
                -PING_ICON_SIZE / 2,
                -PING_ICON_SIZE / 2,
                0.0F,
                0.0F,
                PING_ICON_SIZE,
                PING_ICON_SIZE,
                PING_ICON_SIZE,
                PING_ICON_SIZE);
        graphics.pose().popMatrix();

        String label = ping.displayName() + "  " + Math.round(distance) + " m";
        Font font = minecraft.font;
        drawScaledPingLabel(graphics, font, label, iconX, iconY + PING_ICON_SIZE / 2, graphics.guiWidth(),
                graphics.guiHeight(), ARCHITECT_COLOR, scale);
    }

    /**
     * Returns GUI pixel coordinates, and returns null only when the GUI size is zero or negative.
     * Every other target gets a position, either inside the view or pinned to the edge.
     */
    private static ScreenPosition projectToScreen(GuiGraphics graphics, Minecraft minecraft, Vec3 targetPosition) {
        Camera camera = minecraft.gameRenderer.getMainCamera();
        Vec3 cameraPosition = camera.getPosition();

        double dx = targetPosition.x - cameraPosition.x;
        double dy = targetPosition.y - cameraPosition.y;
        double dz = targetPosition.z - cameraPosition.z;

        Vector3f leftVector = camera.getLeftVector();
        Vector3f upVector = camera.getUpVector();
        Vector3f lookVector = camera.getLookVector();

        // Dot products with the camera basis give camera-space coordinates. The left axis is
        // negated so positive x points right.
        double cameraX = -(dx * leftVector.x() + dy * leftVector.y() + dz * leftVector.z());
        double cameraY = dx * upVector.x() + dy * upVector.y() + dz * upVector.z();
        double cameraZ = dx * lookVector.x() + dy * lookVector.y() + dz * lookVector.z();

        int width = graphics.guiWidth();
        int height = graphics.guiHeight();
        if (width <= 0 || height <= 0)
            return null;

        double centerX = width / 2.0D;
        double centerY = height / 2.0D;

        Matrix4f projection = minecraft.gameRenderer.getProjectionMatrix((float) renderedVerticalFov);
        // Z is negated because the projection matrix expects points in front of the camera at
        // negative Z.
        Vector4f clipPosition = new Vector4f((float) cameraX, (float) cameraY, (float) -cameraZ, 1.0F);
        projection.transform(clipPosition);

        // A point with non-positive depth or w has no valid perspective divide, so it is handled
        // as behind the camera.
        boolean behindCamera = cameraZ <= 0.001D || clipPosition.w <= 0.001F;
        // Guards the divide. When w is near zero, both normalized coordinates become 0, and the
        // no-direction fallback below then applies.
        double inverseW = Math.abs(clipPosition.w) < 0.000001F ? 0.0D : 1.0D / clipPosition.w;
        double normalizedX = clipPosition.x * inverseW;
        double normalizedY = clipPosition.y * inverseW;
        boolean insideView = !behindCamera && Math.abs(normalizedX) <= 1.0D && Math.abs(normalizedY) <= 1.0D;

        if (insideView) {
            int screenX = (int) Math.round(centerX + normalizedX * centerX);
            // NDC y points up and GUI y points down, hence the subtraction.
            int screenY = (int) Math.round(centerY - normalizedY * centerY);
            return new ScreenPosition(screenX, screenY);
        }

        double directionX = normalizedX * centerX;
        double directionY = -normalizedY * centerY;
        // After the perspective divide, a point behind the camera comes out mirrored through the
        // centre. Flipping the vector points the marker back toward the target's side.
        if (behindCamera) {
            directionX = -directionX;
            directionY = -directionY;
        }

        // With no usable direction, push the marker to the bottom edge.
        if (Math.abs(directionX) < 0.001D && Math.abs(directionY) < 0.001D)
            directionY = centerY;

        // edgeScale shrinks the direction until it first touches the margin box. Example: a
        // 400x300 GUI gives allowed 182x126. Direction (400,100) gives scaleX 0.455 and scaleY
        // 1.26, so edgeScale is 0.455 and the marker lands at (382,196).
        double allowedX = Math.max(1.0D, centerX - EDGE_MARGIN_X);
        double allowedY = Math.max(1.0D, centerY - EDGE_MARGIN_Y);
        double scaleX = Math.abs(directionX) < 0.001D ? Double.POSITIVE_INFINITY : allowedX / Math.abs(directionX);
        double scaleY = Math.abs(directionY) < 0.001D ? Double.POSITIVE_INFINITY : allowedY / Math.abs(directionY);
        double edgeScale = Math.min(scaleX, scaleY);

        int screenX = (int) Math.round(centerX + directionX * edgeScale);
        int screenY = (int) Math.round(centerY + directionY * edgeScale);
        // The final clamp absorbs rounding so the marker never crosses the margins.
        return new ScreenPosition(Mth.clamp(screenX, EDGE_MARGIN_X, width - EDGE_MARGIN_X),
                Mth.clamp(screenY, EDGE_MARGIN_Y, height - EDGE_MARGIN_Y));
    }

    /**
     * Linear between the two distances. Example: 72 blocks gives progress (72-16)/112 = 0.5 and
     * scale 1 - 0.5*0.55 = 0.725.
     */
    private static float getPingScale(double distance) {
        if (distance <= FULL_SIZE_DISTANCE)
            return 1.0F;

        if (distance >= MIN_SIZE_DISTANCE)
            return MIN_PING_SCALE;

        double progress = (distance - FULL_SIZE_DISTANCE) / (MIN_SIZE_DISTANCE - FULL_SIZE_DISTANCE);
        return (float) (1.0D - progress * (1.0F - MIN_PING_SCALE));
    }

    private static void drawScaledPingLabel(GuiGraphics graphics, Font font, String text, int centerX, int y,
            int screenWidth, int screenHeight, int color, float scale) {
        // Measures the text at its drawn size so the clamp uses the real on-screen width.
        int scaledWidth = (int) Math.ceil(font.width(text) * scale);
        int halfWidth = scaledWidth / 2;
        // Keeps the scaled text at least 2px from both sides. Example: a width of 100 at scale 0.5
        // gives halfWidth 25, so a centre at 10 moves to 27. The max() keeps the range valid when
        // the text is wider than the screen.
        int safeCenterX = Mth.clamp(centerX, halfWidth + 2, Math.max(halfWidth + 2, screenWidth - halfWidth - 2));
        // Keeps the top of the text at least 9px above the bottom edge and 2px below the top.
        int safeY = Mth.clamp(y, 2, Math.max(2, screenHeight - 9));

        graphics.pose().pushMatrix();
        graphics.pose().translate(safeCenterX, safeY);
        graphics.pose().scale(scale, scale);
        graphics.drawCenteredString(font, text, 0, 0, color);
        graphics.pose().popMatrix();
    }

    private record ScreenPosition(int x, int y) {
    }
}
