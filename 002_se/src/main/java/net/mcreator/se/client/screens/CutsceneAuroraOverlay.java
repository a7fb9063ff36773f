/*
 * Plays a numbered PNG image sequence as a full-screen video over the HUD, timed by wall-clock
 * nanoseconds. start() resets state, records the current dimension and asks for frame 1. Each
 * render computes the frame due and publishes it in REQUESTED_FRAME. A single background thread
 * decodes that frame into the one-slot READY_FRAME, and the render thread later moves it into a
 * DynamicTexture and draws it letterboxed, with fading titles over the early frames. Playback ends
 * after the video has finished and the dimension has changed, after the timeout, when the player
 * or level is gone, or on a decode failure. stop() defers freeing the texture to the next client
 * tick.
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
public final class CutsceneAuroraOverlay {
	private static final int VIDEO_FPS = 24;
	private static final int TOTAL_FRAMES = 1310;
	private static final int TITLE_START_FRAME = 10;
	private static final int TITLE_END_FRAME = 190;
	private static final long NANOS_PER_SECOND = 1_000_000_000L;
	/**
	 * Evaluated in long arithmetic because NANOS_PER_SECOND is long: 1310 * 1e9 / 24 is about
	 * 54.58 seconds.
	 */
	private static final long VIDEO_DURATION_NANOS = TOTAL_FRAMES * NANOS_PER_SECOND / VIDEO_FPS;

	// Safety only. Stops playback even if the dimension never changes after the video has finished.
	private static final long SAFETY_TIMEOUT_NANOS = VIDEO_DURATION_NANOS + 30L * NANOS_PER_SECOND;

	/**
	 * Frame numbers are zero-padded to four digits, so frame 7 loads "_0007.png"; valid numbers
	 * run from 1 to TOTAL_FRAMES.
	 */
	private static final String FRAME_PATH = "/assets/se/textures/video/aurora/subnautica intro_%04d.png";

	private static final ResourceLocation VIDEO_TEXTURE = ResourceLocation.fromNamespaceAndPath("se", "dynamic/aurora_cutscene");

	/**
	 * A single thread decodes frames one at a time. It is a daemon so it never keeps the JVM
	 * alive.
	 */
	private static final ExecutorService FRAME_DECODER = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "SE-Aurora-Cutscene-Decoder");
		thread.setDaemon(true);

		return thread;
	});

	/**
	 * Holds the latest frame the render thread wants, with -1 meaning none. The render thread
	 * writes it and the decoder reads it on each loop pass.
	 */
	private static final AtomicInteger REQUESTED_FRAME = new AtomicInteger(-1);
	/**
	 * Hand-off slot holding at most one decoded image. Whoever takes it out owns the image and
	 * must close it, and an image replaced before upload is closed.
	 */
	private static final AtomicReference<NativeImage> READY_FRAME = new AtomicReference<>();
	/**
	 * Ensures that at most one decode task is queued or running at a time.
	 */
	private static final AtomicBoolean DECODER_RUNNING = new AtomicBoolean(false);

	private static volatile boolean playing;
	private static volatile long startTimeNanos;
	/**
	 * The last frame the decoder put into READY_FRAME. The decoder compares against it to avoid
	 * decoding the same frame twice.
	 */
	private static volatile int decodedFrame = -1;
	private static volatile boolean releaseTextureNextTick;
	private static ResourceKey<Level> startingDimension;
	private static DynamicTexture dynamicTexture;
	private static int videoWidth;
	private static int videoHeight;

	private CutsceneAuroraOverlay() {
	}

	/**
	 * Clears the pending release flag first, so a texture kept from the previous run is reused
	 * rather than freed on the next tick. playing must be true before queueDecoder, which does
	 * nothing otherwise.
	 */
	public static synchronized void start() {
		releaseTextureNextTick = false;
		clearPlaybackState();

		Minecraft minecraft = Minecraft.getInstance();

		if (minecraft.level != null) {
			startingDimension = minecraft.level.dimension();
		} else {
			startingDimension = null;
		}

		playing = true;
		startTimeNanos = System.nanoTime();
		decodedFrame = -1;

		REQUESTED_FRAME.set(1);
		queueDecoder();
	}

	/**
	 * The texture is not freed here. It is released on the next client tick, and only if playback
	 * has not been restarted by then.
	 */
	public static synchronized void stop() {
		clearPlaybackState();
		releaseTextureNextTick = true;
	}

	public static boolean isPlaying() {
		return playing;
	}

	private static void clearPlaybackState() {
		playing = false;
		startingDimension = null;
		REQUESTED_FRAME.set(-1);
		decodedFrame = -1;

		// getAndSet hands the undelivered image to exactly one owner so it is closed once.
		NativeImage pendingFrame = READY_FRAME.getAndSet(null);

		if (pendingFrame != null) {
			pendingFrame.close();
		}
	}

	@SubscribeEvent
	public static void releaseFinishedTexture(ClientTickEvent.Post event) {
		if (releaseTextureNextTick && !playing) {
			releaseTextureNextTick = false;
			releaseDynamicTexture();
		}
	}

	/**
	 * LOWEST priority makes this run after the other post-render handlers, so the video is drawn
	 * on top.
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
		boolean dimensionChanged = startingDimension != null && !minecraft.level.dimension().equals(startingDimension);
		boolean fullVideoFinished = elapsedNanos >= VIDEO_DURATION_NANOS;
		boolean safetyTimeoutReached = elapsedNanos >= SAFETY_TIMEOUT_NANOS;
		// && binds tighter than ||, so playback stops when (the video has finished and the
		// dimension has changed) or when the timeout is hit. With no starting dimension recorded,
		// only the timeout applies.
		boolean stopAfterRendering = fullVideoFinished && dimensionChanged || safetyTimeoutReached;

		// For example, 2.5 s elapsed gives 1 + 60 = frame 61. After the end the frame is clamped
		// to 1310, so the last frame stays on screen until stop.
		int wantedFrame = 1 + (int) (elapsedNanos * VIDEO_FPS / NANOS_PER_SECOND);

		if (wantedFrame < 1) {
			wantedFrame = 1;
		}

		if (wantedFrame > TOTAL_FRAMES) {
			wantedFrame = TOTAL_FRAMES;
		}

		// Wakes the decoder only when the target frame changes. The getAndSet also publishes the
		// new target to a decoder that is already running.
		if (REQUESTED_FRAME.getAndSet(wantedFrame) != wantedFrame) {
			queueDecoder();
		}

		// Uploads before drawing so the newest decoded frame appears in this same render.
		uploadReadyFrame();

		int screenWidth = event.getGuiGraphics().guiWidth();
		int screenHeight = event.getGuiGraphics().guiHeight();

		// An opaque black fill hides the game and forms the letterbox bars around the scaled
		// video.
		event.getGuiGraphics().fill(0, 0, screenWidth, screenHeight, 0xFF000000);

		if (dynamicTexture != null && videoWidth > 0 && videoHeight > 0) {
			// Fits the whole video inside the screen. For example, a 480x270 screen with a
			// 1920x1080 video gives scale 0.25, size 480x270 and offset 0,0.
			float scale = Math.min((float) screenWidth / videoWidth, (float) screenHeight / videoHeight);
			int renderedWidth = Math.round(videoWidth * scale);
			int renderedHeight = Math.round(videoHeight * scale);
			int renderX = (screenWidth - renderedWidth) / 2;
			int renderY = (screenHeight - renderedHeight) / 2;

			event.getGuiGraphics().pose().pushMatrix();
			event.getGuiGraphics().pose().translate(renderX, renderY);
			event.getGuiGraphics().pose().scale(scale, scale);

			event.getGuiGraphics().blit(RenderPipelines.GUI_TEXTURED, VIDEO_TEXTURE, 0, 0, 0.0F, 0.0F, videoWidth, videoHeight, videoWidth, videoHeight);
			event.getGuiGraphics().pose().popMatrix();

			// Titles are drawn only for frames 10 to 190, and only once a texture exists.
			if (wantedFrame >= TITLE_START_FRAME && wantedFrame <= TITLE_END_FRAME) {
				renderIntroTitles(event.getGuiGraphics(), minecraft, screenWidth, screenHeight, wantedFrame);
			}
		}

		// Stopping after drawing means the final frame still appears in this render.
		if (stopAfterRendering) {
			stop();
		}
	}

	/**
	 * If a task is already running, it picks up the new target in its loop, or its finally block
	 * queues a fresh task.
	 */
	private static void queueDecoder() {
		if (!playing) {
			return;
		}

		if (!DECODER_RUNNING.compareAndSet(false, true)) {
			return;
		}

		FRAME_DECODER.execute(CutsceneAuroraOverlay::decodeRequestedFrames);
	}

	private static void renderIntroTitles(GuiGraphics graphics, Minecraft minecraft, int screenWidth, int screenHeight, int currentFrame) {
		float fade = calculateTitleFade(currentFrame);
		int alpha = Math.round(255.0F * fade);

		// Fade is 0 at frames 10 and 190, so nothing is drawn there.
		if (alpha <= 0) {
			return;
		}

		int centerX = screenWidth / 2;
		int centerY = screenHeight / 2;

		int backdropAlpha = Math.round(100.0F * fade);
		// A 250 px tall dark band with a 190 px tinted band inside it, both centred vertically
		// behind the titles.
		graphics.fill(0, centerY - 125, screenWidth, centerY + 125, argb(backdropAlpha, 0x000000));

		graphics.fill(0, centerY - 95, screenWidth, centerY + 95, argb(Math.round(45.0F * fade), 0x101820));

		drawCinematicText(graphics, minecraft, "Harbor Light Studio", centerX, centerY - 83, 2.4F, alpha, 0xFF9A32, 0xFF5A00);

		int lineAlpha = Math.round(180.0F * fade);
		int lineY = centerY - 18;
		int lineGap = 52;
		// The side lines are at most 115 px long or a seventh of the width, for example 68 px on a
		// 480 px wide screen.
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

	private static void drawCinematicText(GuiGraphics graphics, Minecraft minecraft, String text, int centerX, int y, float scale, int alpha, int mainColor, int glowColor) {
		graphics.pose().pushMatrix();
		graphics.pose().translate(centerX, y);
		graphics.pose().scale(scale, scale);

		// The glows are capped at 70 and 115. For example, alpha 255 gives 70 and 115, while alpha
		// 120 gives 40 and 60.
		int weakGlow = argb(Math.min(70, alpha / 3), glowColor);
		int strongGlow = argb(Math.min(115, alpha / 2), glowColor);

		// Offsets are in scaled units, so they widen with the text scale. The layers are drawn as
		// a weak glow at 2, a strong glow at 1, a dark diagonal outline, and then the main text on
		// top.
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
	 * Fades in over frames 10..25, holds to 155, fades out over 35 frames to zero at 190.
	 */
	private static float calculateTitleFade(int currentFrame) {
		if (currentFrame <= 25) {
			// For example, frame 16 gives (16 - 10) / 15 = 0.4.
			return Math.max(0.0F, (currentFrame - TITLE_START_FRAME) / (25.0F - TITLE_START_FRAME));
		}

		if (currentFrame <= 155) {
			return 1.0F;
		}

		// For example, frame 172 gives 18 / 35, about 0.51.
		return Math.max(0.0F, (float) (TITLE_END_FRAME - currentFrame) / 35.0F);
	}

	/**
	 * Clamps alpha to 0..255 and masks rgb to 24 bits so neither can spill into the other's bits.
	 */
	private static int argb(int alpha, int rgb) {
		int safeAlpha = Math.max(0, Math.min(255, alpha));

		return (safeAlpha << 24) | (rgb & 0x00FFFFFF);
	}

	private static void drawScaledCenteredText(GuiGraphics graphics, Minecraft minecraft, String text, int centerX, int y, float scale, int color) {
		graphics.pose().pushMatrix();
		graphics.pose().translate(centerX, y);
		graphics.pose().scale(scale, scale);
		graphics.drawCenteredString(minecraft.font, text, 0, 0, color);
		graphics.pose().popMatrix();
	}

	/**
	 * Loops while playing. Each pass reads the latest target and returns if it is out of range or
	 * already decoded. Otherwise it decodes the frame and swaps it into READY_FRAME, closing any
	 * image never uploaded, so frames requested while busy are skipped. It loops again only if the
	 * target moved during decoding.
	 */
	private static void decodeRequestedFrames() {
		try {
			while (playing) {
				int targetFrame = REQUESTED_FRAME.get();

				if (targetFrame < 1 || targetFrame > TOTAL_FRAMES) {
					return;
				}

				if (targetFrame == decodedFrame) {
					return;
				}

				NativeImage decodedImage = loadFrame(targetFrame);

				// If playback stopped during decoding, the image is closed instead of being left
				// in the slot after clearPlaybackState has emptied it.
				if (!playing) {
					decodedImage.close();

					return;
				}

				NativeImage replaced = READY_FRAME.getAndSet(decodedImage);

				if (replaced != null) {
					replaced.close();
				}

				decodedFrame = targetFrame;

				if (REQUESTED_FRAME.get() == targetFrame) {
					return;
				}
			}
		} catch (Exception exception) {
			System.err.println("[Subnautica Ember] Aurora cutscene frame decoding failed.");
			exception.printStackTrace();

			playing = false;

			Minecraft minecraft = Minecraft.getInstance();

			if (minecraft != null) {
				minecraft.execute(CutsceneAuroraOverlay::stop);
			}
		} finally {
			// The flag is cleared before the re-check, so a request that arrives after the loop
			// exits still gets a new task.
			DECODER_RUNNING.set(false);

			if (playing && REQUESTED_FRAME.get() != decodedFrame) {
				queueDecoder();
			}
		}
	}

	/**
	 * Throws IOException when the resource is absent. The stream is closed by try-with-resources
	 * either way.
	 */
	private static NativeImage loadFrame(int frameNumber) throws IOException {
		String resourcePath = String.format(Locale.ROOT, FRAME_PATH, frameNumber);

		try (InputStream stream = CutsceneAuroraOverlay.class.getResourceAsStream(resourcePath)) {
			if (stream == null) {
				throw new IOException("Missing Aurora cutscene frame: " + resourcePath);
			}

			return NativeImage.read(stream);
		}
	}

	/**
	 * On the first frame, or when the size changes, the decoded image becomes the pixel buffer of
	 * a new DynamicTexture, so it is not closed. Otherwise its pixels are copied into the existing
	 * buffer and the image is closed. Either way the texture is then uploaded.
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

		if (dynamicTexture == null || sizeChanged) {
			if (dynamicTexture != null) {
				releaseDynamicTexture();
			}

			videoWidth = nextWidth;
			videoHeight = nextHeight;

			dynamicTexture = new DynamicTexture(() -> "Subnautica Ember Aurora cutscene", nextFrame);

			minecraft.getTextureManager().register(VIDEO_TEXTURE, dynamicTexture);
		} else {
			NativeImage texturePixels = dynamicTexture.getPixels();

			// With no pixel buffer there is nowhere to copy to, so the frame is dropped.
			if (texturePixels == null) {
				nextFrame.close();

				return;
			}

			texturePixels.copyFrom(nextFrame);
			nextFrame.close();
		}

		dynamicTexture.upload();
	}

	/**
	 * Resets the size even when there is no texture, so the next frame always creates a new
	 * texture.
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
