/*
 * Runs the local player's cutscene effects on every client tick. It looks for a
 * SanctuaryZeroTerminalBlockEntity whose activation has started and whose activating player is
 * this player. While such a terminal exists, it forces the third-person-back camera and turns on
 * the green_energy post effect during a fixed window after activation starts. When there is no
 * player, no level or no matching terminal, stopCutsceneClientEffects undoes both effects. The
 * static flags record what this class changed, so it restores the player's own camera mode and
 * clears only a shader it set itself.
 */
package net.mcreator.se.events;

import java.util.UUID;

import net.mcreator.se.block.entity.SanctuaryZeroTerminalBlockEntity;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public final class SanctuaryZeroClientEvents {
	private static final ResourceLocation GREEN_ENERGY_SHADER = ResourceLocation.fromNamespaceAndPath("se", "green_energy");
	/**
	 * Camera mode the player had before the cutscene; null whenever no cutscene camera is forced.
	 */
	private static CameraType previousCameraType;
	private static boolean cutsceneCameraForced;
	private static boolean greenShaderActive;

	private SanctuaryZeroClientEvents() {
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player == null || minecraft.level == null) {
			stopCutsceneClientEffects(minecraft);
			return;
		}

		SanctuaryZeroTerminalBlockEntity terminal = findActiveTerminal(minecraft.level, minecraft.player.getUUID());
		if (terminal == null) {
			stopCutsceneClientEffects(minecraft);
			return;
		}

		// The camera is saved only on the first forced tick, because saving it every tick would
		// record the forced third-person mode and restore that instead.
		if (!cutsceneCameraForced) {
			previousCameraType = minecraft.options.getCameraType();
			cutsceneCameraForced = true;
		}
		// Applied again every tick, so a player who changes the view during the cutscene is
		// switched back.
		if (minecraft.options.getCameraType() != CameraType.THIRD_PERSON_BACK) {
			minecraft.options.setCameraType(CameraType.THIRD_PERSON_BACK);
		}

		// For example, with an activation start tick of 1000 and a game time of 1400, elapsed is
		// 400, which falls in the window, so the shader turns on.
		long elapsed = minecraft.level.getGameTime() - terminal.getActivationStartTick();
		// 起動開始から 340〜460 tick の間だけ緑色シェーダーを表示する。
		boolean shouldShowGreenShader = elapsed >= 340 && elapsed < 460;
		// The flag limits the set and clear calls to the ticks where the window opens or closes,
		// instead of setting the post effect every tick.
		if (shouldShowGreenShader && !greenShaderActive) {
			minecraft.gameRenderer.setPostEffect(GREEN_ENERGY_SHADER);
			greenShaderActive = true;
		} else if (!shouldShowGreenShader && greenShaderActive) {
			minecraft.gameRenderer.clearPostEffect();
			greenShaderActive = false;
		}
	}

	private static SanctuaryZeroTerminalBlockEntity findActiveTerminal(ClientLevel level, UUID playerId) {
		// Only the player's own chunk and its eight neighbours are searched, so a terminal farther
		// away is not found and the effects stop.
		int playerChunkX = net.minecraft.client.Minecraft.getInstance().player.chunkPosition().x;
		int playerChunkZ = net.minecraft.client.Minecraft.getInstance().player.chunkPosition().z;
		for (int chunkX = playerChunkX - 1; chunkX <= playerChunkX + 1; chunkX++) {
			for (int chunkZ = playerChunkZ - 1; chunkZ <= playerChunkZ + 1; chunkZ++) {
				LevelChunk chunk = level.getChunkSource().getChunk(chunkX, chunkZ, false);
				// Chunks that come back null are skipped.
				if (chunk == null)
					continue;
				for (BlockEntity blockEntity : chunk.getBlockEntities().values()) {
					if (blockEntity instanceof SanctuaryZeroTerminalBlockEntity terminal && terminal.isActivationStarted()
							&& playerId.equals(terminal.getActivatingPlayer())) {
						// The first matching terminal wins if several have been activated by the
						// same player.
						return terminal;
					}
				}
			}
		}
		return null;
	}

	private static void stopCutsceneClientEffects(Minecraft minecraft) {
		if (greenShaderActive) {
			minecraft.gameRenderer.clearPostEffect();
			greenShaderActive = false;
		}
		if (cutsceneCameraForced) {
			// previousCameraType can only be null here if the player had no camera mode to save;
			// in that case the forced mode is left in place.
			if (previousCameraType != null) {
				minecraft.options.setCameraType(previousCameraType);
			}
			previousCameraType = null;
			cutsceneCameraForced = false;
		}
	}
}
