/*
 * Plays a full-screen cutscene built from numbered PNG frames in the mod's resources, drawn over
 * the GUI with a timed title card. start() resets state and asks for frame 1. Each GUI render
 * turns elapsed time into a wanted frame, stores it in REQUESTED_FRAME and wakes one background
 * decoder. The decoder reads the PNG and hands the image back through READY_FRAME, and the render
 * thread copies it into a single dynamic texture and blits it letterboxed. stop() ends playback at
 * once, but the texture is freed on the next client tick.
 */
package net.mcreator.se.client.screens;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public final class CutsceneNeptuneOverlay {
    private static final int VIDEO_FPS = 24;
    private static final int TOTAL_FRAMES = 1800; // 75 seconds at 24 FPS
    private static final int TITLE_START_FRAME = 943;
    private static final int TITLE_END_FRAME = 1029;
    private static final long NANOS_PER_SECOND = 1_000_000_000L;
    /**
     * Multiplying before dividing keeps this exact: 1800 × 1,000,000,000 / 24 = 75,000,000,000 ns,
     * and the 1.8e12 product fits easily in a long.
     */
    private static final long VIDEO_DURATION_NANOS = (long) TOTAL_FRAMES * NANOS_PER_SECOND / VIDEO_FPS;
    /**
     * Adds 30 s of grace, so playback is forced to end at 105 s even if the dimension-change
     * condition in the render handler never holds.
     */
    private static final long SAFETY_TIMEOUT_NANOS = VIDEO_DURATION_NANOS + 30L * NANOS_PER_SECOND;

    /**
     * Frame numbers are zero-padded to four digits, so frame 7 becomes Neptune_0007.png. The
     * leading slash makes getResourceAsStream search from the classpath root.
     */
    private static final String FRAME_PATH = "/assets/se/textures/video/neptune/Neptune_%04d.png";

    private static final ResourceLocation VIDEO_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "se",
            "dynamic/neptune_cutscene"
    );

    /**
     * A single worker thread means frames are decoded strictly one at a time. As a daemon thread
     * it does not keep the JVM alive at shutdown.
     */
    private static final ExecutorService FRAME_DECODER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "SE-Neptune-Cutscene-Decoder");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * The latest 1-based frame the render thread wants. -1 means no request, which makes the
     * decoder exit at once.
     */
    private static final AtomicInteger REQUESTED_FRAME = new AtomicInteger(-1);
    /**
     * Hand-off slot between the decoder and the render thread that holds at most one image.
     * Whoever swaps an image out owns it and must close it or give it to the texture.
     */
    private static final AtomicReference<NativeImage> READY_FRAME = new AtomicReference<>();
    /**
     * True while a decode task is queued or running, so queueDecoder submits at most one task at a
     * time.
     */
    private static final AtomicBoolean DECODER_RUNNING = new AtomicBoolean(false);

    private static volatile boolean playing;
    private static volatile long startTimeNanos;
    /**
     * The last frame the decoder finished, which lets it skip re-reading a frame it already
     * produced.
     */
    private static volatile int decodedFrame = -1;
    /**
     * Set by stop() so the texture is released from the client tick handler rather than while a
     * frame is being rendered.
     */
    private static volatile boolean releaseTextureNextTick;

    /**
     * A change away from this dimension is one of the ways playback ends. It is null when no level
     * was loaded at start, which turns that check off.
     */
    private static ResourceKey<Level> startingDimension;
    /**
     * Touched only from the render and tick handlers. videoWidth and videoHeight mirror its image
     * size and are 0 while there is no texture.
     */
    private static DynamicTexture dynamicTexture;
    private static int videoWidth;
    private static int videoHeight;

    private CutsceneNeptuneOverlay() {
    }

    /**
     * Clearing the release flag matters when stop() ran just before this call: without it, the
     * next tick would free a texture this run may reuse. Any pending image from a previous run is
     * also discarded.
     */
    public static synchronized void start() {
        releaseTextureNextTick = false;
        clearPlaybackState();

        Minecraft minecraft = Minecraft.getInstance();
        startingDimension = minecraft.level != null ? minecraft.level.dimension() : null;
        playing = true;
        startTimeNanos = System.nanoTime();
        decodedFrame = -1;
        // The request must be set before queueing, because the decoder returns immediately when
        // the request is outside 1 to 1800.
        REQUESTED_FRAME.set(1);

        queueDecoder();
    }

    public static synchronized void stop() {
        clearPlaybackState();
        releaseTextureNextTick = true;
    }

    public static boolean isPlaying() {
        return playing;
    }

    /**
     * The texture is left alone here, and only the pending decoded image is closed so it is not
     * leaked.
     */
    private static void clearPlaybackState() {
        playing = false;
        startingDimension = null;
        REQUESTED_FRAME.set(-1);
        decodedFrame = -1;

        NativeImage pendingFrame = READY_FRAME.getAndSet(null);
        if (pendingFrame != null) {
            pendingFrame.close();
        }
    }

    /**
     * Frees the texture only if a stop was requested and no later start() has set playing again.
     */
    @SubscribeEvent
    public static void releaseFinishedTexture(ClientTickEvent.Post event) {
        if (!releaseTextureNextTick || playing) {
            return;
        }

        releaseTextureNextTick = false;
        releaseDynamicTexture();
    }

    /**
     * The lowest priority runs this after other listeners, so the black backdrop and the video
     * cover their drawing.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void eventHandler(RenderGuiEvent.Post event) {
        if (!playing) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player == null || minecraft.level == null) {
            stop();
            return;
        }

        long elapsedNanos = System.nanoTime() - startTimeNanos;
        boolean dimensionChanged = startingDimension != null
                && !minecraft.level.dimension().equals(startingDimension);
        boolean fullVideoFinished = elapsedNanos >= VIDEO_DURATION_NANOS;
        boolean safetyTimeoutReached = elapsedNanos >= SAFETY_TIMEOUT_NANOS;
        // Reaching the end alone does not stop playback. After 75 s the wanted frame stays clamped
        // to 1800, so the last frame holds until the dimension changes or 105 s have passed. The
        // stop happens only after this frame is drawn.
        boolean stopAfterRendering = (fullVideoFinished && dimensionChanged) || safetyTimeoutReached;

        // Example: 2.5 s elapsed gives 2,500,000,000 × 24 / 1,000,000,000 = 60, so frame 61 is
        // wanted.
        int wantedFrame = 1 + (int) (elapsedNanos * VIDEO_FPS / NANOS_PER_SECOND);
        if (wantedFrame < 1) {
            wantedFrame = 1;
        }
        if (wantedFrame > TOTAL_FRAMES) {
            wantedFrame = TOTAL_FRAMES;
        }

        // getAndSet both publishes the request and reveals whether it changed. An unchanged
        // request is already being served or has been served.
        int previousRequestedFrame = REQUESTED_FRAME.getAndSet(wantedFrame);
        if (previousRequestedFrame != wantedFrame) {
            queueDecoder();
        }

        // This may lag the wanted frame while decoding catches up. When nothing new is ready, the
        // texture's previous contents are drawn again.
        uploadReadyFrame();

        int screenWidth = event.getGuiGraphics().guiWidth();
        int screenHeight = event.getGuiGraphics().guiHeight();

        // Opaque black covers the world and forms the letterbox bars around the video.
        event.getGuiGraphics().fill(0, 0, screenWidth, screenHeight, 0xFF000000);

        if (dynamicTexture != null && videoWidth > 0 && videoHeight > 0) {
            // The smaller ratio fits the whole video without cropping. Example: a 400×300 GUI with
            // a 1920×1080 video gives scale 0.208, a 400×225 picture and renderY = (300 − 225) / 2
            // = 37.
            float scale = Math.min(
                    (float) screenWidth / (float) videoWidth,
                    (float) screenHeight / (float) videoHeight
            );

            int renderedWidth = Math.round(videoWidth * scale);
            int renderedHeight = Math.round(videoHeight * scale);
            int renderX = (screenWidth - renderedWidth) / 2;
            int renderY = (screenHeight - renderedHeight) / 2;

            event.getGuiGraphics().pose().pushMatrix();
            event.getGuiGraphics().pose().translate(renderX, renderY);
            event.getGuiGraphics().pose().scale(scale, scale);
            event.getGuiGraphics().blit(
                    RenderPipelines.GUI_TEXTURED,
                    VIDEO_TEXTURE,
                    0,
                    0,
                    0.0F,
                    0.0F,
                    videoWidth,
                    videoHeight,
                    videoWidth,
                    videoHeight
            );
            event.getGuiGraphics().pose().popMatrix();

            // The titles follow the wanted frame, not the uploaded one, and appear only once a
            // texture exists.
            if (wantedFrame >= TITLE_START_FRAME && wantedFrame <= TITLE_END_FRAME) {
                renderIntroTitles(event.getGuiGraphics(), minecraft, screenWidth, screenHeight, wantedFrame);
            }
        }

        if (stopAfterRendering) {
            stop();
        }
    }

    /**
     * Only the caller that flips the flag submits a task. The running task picks up later requests
     * itself, through its loop and its finally block.
     */
    private static void queueDecoder() {
        if (!playing) {
            return;
        }

        if (!DECODER_RUNNING.compareAndSet(false, true)) {
            return;
        }

        FRAME_DECODER.execute(CutsceneNeptuneOverlay::decodeRequestedFrames);
    }

    private static void renderIntroTitles(
            GuiGraphics graphics,
            Minecraft minecraft,
            int screenWidth,
            int screenHeight,
            int currentFrame
    ) {
        // At a fade of 0 nothing is drawn, which happens on frames 943 and 1029.
        float fade = calculateTitleFade(currentFrame);
        int alpha = Math.round(255.0F * fade);
        if (alpha <= 0) {
            return;
        }

        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;

        int backdropAlpha = Math.round(100.0F * fade);
        graphics.fill(0, centerY - 125, screenWidth, centerY + 125, argb(backdropAlpha, 0x000000));
        graphics.fill(0, centerY - 95, screenWidth, centerY + 95, argb(Math.round(45.0F * fade), 0x101820));

        drawCinematicText(graphics, minecraft, "Flame Forge", centerX, centerY - 83, 2.4F, alpha, 0xFF9A32, 0xFF5A00);

        int lineAlpha = Math.round(180.0F * fade);
        int lineY = centerY - 18;
        int lineGap = 52;
        int lineLength = Math.min(115, screenWidth / 7);

        graphics.fill(centerX - lineGap - lineLength, lineY, centerX - lineGap, lineY + 1, argb(lineAlpha, 0xFF8A32));
        graphics.fill(centerX + lineGap, lineY, centerX + lineGap + lineLength, lineY + 1, argb(lineAlpha, 0x59DFFF));

        graphics.fill(centerX - lineGap - 4, lineY - 2, centerX - lineGap, lineY + 3, argb(alpha, 0xFFB05A));
        graphics.fill(centerX + lineGap, lineY - 2, centerX + lineGap + 4, lineY + 3, argb(alpha, 0x75E7FF));

        drawCinematicText(graphics, minecraft, "Presents", centerX, centerY - 24, 1.15F, alpha, 0xFFE8C7, 0xA86E38);
        drawCinematicText(graphics, minecraft, "Subnautica Ember", centerX, centerY + 40, 2.55F, alpha, 0x73E6FF, 0x087EAA);

        int underlineWidth = Math.min(250, screenWidth / 3);
        int underlineY = centerY + 78;
        graphics.fill(centerX - underlineWidth / 2, underlineY, centerX + underlineWidth / 2, underlineY + 1, argb(Math.round(145.0F * fade), 0x38C8EE));
        graphics.fill(centerX - underlineWidth / 4, underlineY + 2, centerX + underlineWidth / 4, underlineY + 3, argb(Math.round(90.0F * fade), 0xFF792B));
    }

    /**
     * Fakes glow and outline with repeated centred draws: four weak copies offset by 2, four
     * stronger copies offset by 1, four dark diagonal outline copies, then the main text. Offsets
     * are in scaled units, so at scale 2.4 an offset of 2 spans about 4.8 GUI pixels.
     */
    private static void drawCinematicText(
            GuiGraphics graphics,
            Minecraft minecraft,
            String text,
            int centerX,
            int y,
            float scale,
            int alpha,
            int mainColor,
            int glowColor
    ) {
        graphics.pose().pushMatrix();
        graphics.pose().translate(centerX, y);
        graphics.pose().scale(scale, scale);

        // Caps keep the glow faint. At alpha 255 the weak glow gets min(70, 85) = 70 and the
        // strong glow gets min(115, 127) = 115.
        int weakGlow = argb(Math.min(70, alpha / 3), glowColor);
        int strongGlow = argb(Math.min(115, alpha / 2), glowColor);

        graphics.drawCenteredString(minecraft.font, text, -2, 0, weakGlow);
        graphics.drawCenteredString(minecraft.font, text, 2, 0, weakGlow);
        graphics.drawCenteredString(minecraft.font, text, 0, -2, weakGlow);
        graphics.drawCenteredString(minecraft.font, text, 0, 2, weakGlow);

        graphics.drawCenteredString(minecraft.font, text, -1, 0, strongGlow);
        graphics.drawCenteredString(minecraft.font, text, 1, 0, strongGlow);
        graphics.drawCenteredString(minecraft.font, text, 0, -1, strongGlow);
        graphics.drawCenteredString(minecraft.font, text, 0, 1, strongGlow);

        int outlineColor = argb(Math.min(220, alpha), 0x061018);
        graphics.drawCenteredString(minecraft.font, text, -1, -1, outlineColor);
        graphics.drawCenteredString(minecraft.font, text, 1, -1, outlineColor);
        graphics.drawCenteredString(minecraft.font, text, -1, 1, outlineColor);
        graphics.drawCenteredString(minecraft.font, text, 1, 1, outlineColor);

        graphics.drawCenteredString(minecraft.font, text, 0, 0, argb(alpha, mainColor));
        graphics.pose().popMatrix();
    }

    /**
     * Fades in linearly over 11 frames, holds at full strength, then fades out over the last 18
     * frames. Frame 949 gives 6/11 ≈ 0.55, frames 954 to 1011 give 1, and frame 1020 gives 9/18 =
     * 0.5.
     */
    private static float calculateTitleFade(int currentFrame) {
        if (currentFrame <= TITLE_START_FRAME + 11) {
            return Math.max(0.0F, (currentFrame - TITLE_START_FRAME) / 11.0F);
        }

        if (currentFrame <= TITLE_END_FRAME - 18) {
            return 1.0F;
        }

        return Math.max(0.0F, (TITLE_END_FRAME - currentFrame) / 18.0F);
    }

    /**
     * Clamping before the shift stops out-of-range alpha from spilling into the colour bits, so
     * argb(300, c) gets alpha 255. The mask drops any alpha already in rgb.
     */
    private static int argb(int alpha, int rgb) {
        int safeAlpha = Math.max(0, Math.min(255, alpha));
        return (safeAlpha << 24) | (rgb & 0x00FFFFFF);
    }

    /**
     * Keeps decoding the newest request until the request stays the same across a whole decode. A
     * slow read therefore jumps straight to the latest frame instead of working through a backlog.
     */
    private static void decodeRequestedFrames() {
        try {
            int targetFrame;
            do {
                if (!playing) {
                    return;
                }

                targetFrame = REQUESTED_FRAME.get();
                if (targetFrame < 1 || targetFrame > TOTAL_FRAMES) {
                    return;
                }

                if (targetFrame == decodedFrame) {
                    return;
                }

                NativeImage decodedImage = loadFrame(targetFrame);
                // Playback may have stopped during the read, and then nothing else would take this
                // image.
                if (!playing) {
                    decodedImage.close();
                    return;
                }

                // A frame the render thread never picked up is closed here, so at most one decoded
                // image waits at a time.
                NativeImage replaced = READY_FRAME.getAndSet(decodedImage);
                if (replaced != null) {
                    replaced.close();
                }

                decodedFrame = targetFrame;
            } while (REQUESTED_FRAME.get() != targetFrame);
        } catch (Exception exception) {
            System.err.println("[Subnautica Ember] Neptune cutscene frame decoding failed.");
            exception.printStackTrace();
            playing = false;
            Minecraft minecraft = Minecraft.getInstance();
            if (minecraft != null) {
                minecraft.execute(CutsceneNeptuneOverlay::stop);
            }
        } finally {
            // The flag is cleared before the re-check so that queueDecoder can claim it. A request
            // that arrived after the loop's last check is not lost.
            DECODER_RUNNING.set(false);

            if (playing && REQUESTED_FRAME.get() != decodedFrame) {
                queueDecoder();
            }
        }
    }

    private static NativeImage loadFrame(int frameNumber) throws IOException {
        String resourcePath = String.format(Locale.ROOT, FRAME_PATH, frameNumber);

        // A null stream means the frame is not packaged. It is turned into an IOException, which
        // stops playback through the decoder's catch.
        try (InputStream stream = CutsceneNeptuneOverlay.class.getResourceAsStream(resourcePath)) {
            if (stream == null) {
                throw new IOException("Missing Neptune cutscene frame: " + resourcePath);
            }

            return NativeImage.read(stream);
        }
    }

    /**
     * Swapping null in takes ownership of the image. Same-size frames are copied into the existing
     * texture's pixels. A first frame or a size change builds a new texture that keeps the image
     * itself, so that image is not closed here.
     */
    private static void uploadReadyFrame() {
        NativeImage nextFrame = READY_FRAME.getAndSet(null);
        if (nextFrame == null) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        if (!playing) {
            nextFrame.close();
            return;
        }

        int nextWidth = nextFrame.getWidth();
        int nextHeight = nextFrame.getHeight();
        boolean sizeChanged = nextWidth != videoWidth || nextHeight != videoHeight;

        if (dynamicTexture != null && !sizeChanged) {
            NativeImage texturePixels = dynamicTexture.getPixels();
            if (texturePixels == null) {
                nextFrame.close();
                return;
            }

            texturePixels.copyFrom(nextFrame);
            nextFrame.close();
            dynamicTexture.upload();
            return;
        }

        if (dynamicTexture != null) {
            releaseDynamicTexture();
        }

        videoWidth = nextWidth;
        videoHeight = nextHeight;
        dynamicTexture = new DynamicTexture(() -> "Subnautica Ember Neptune cutscene", nextFrame);
        minecraft.getTextureManager().register(VIDEO_TEXTURE, dynamicTexture);
        dynamicTexture.upload();
    }

    /**
     * Zeroing the size in both paths makes the render handler skip the blit. It also makes the
     * next upload create a fresh texture.
     */
    private static void releaseDynamicTexture() {
        if (dynamicTexture == null) {
            videoWidth = 0;
            videoHeight = 0;
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft != null) {
            minecraft.getTextureManager().release(VIDEO_TEXTURE);
        } else {
            dynamicTexture.close();
        }

        dynamicTexture = null;
        videoWidth = 0;
        videoHeight = 0;
    }
}
