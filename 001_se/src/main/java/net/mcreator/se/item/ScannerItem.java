/*
 * Runs a timed hold-to-scan on the server. Each right-click either starts a creature scan of the
 * entity under the player's aim or starts a self scan. Each use tick then advances a per-player
 * ScanSession kept in a static map keyed by player UUID. A finished creature scan unlocks that
 * creature's PDA entry, and a finished self scan reports the player's Khaara state by sound and
 * chat. Both scans need power on every tick and spend one unit only when they finish.
 */
package net.mcreator.se.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.pda.PDADataUtil;
import net.mcreator.se.pda.PDAEntryCatalog;
import net.mcreator.se.pda.ScannerTargetUtil;
import net.mcreator.se.potion.KhaaraMobEffect;
import net.mcreator.se.util.ToolBatteryUtil;
import net.mcreator.se.world.inventory.ScannerInvMenu;
import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class ScannerItem extends Item {
	/**
	 * Progress starts at 0 and gains 1 per server use tick, so the 60th tick finishes a scan,
	 * about three seconds at 20 ticks per second.
	 */
	public static final int SCAN_TIME_TICKS = 60;

	/**
	 * Far longer than a scan, so the use never runs out before onUseTick ends it.
	 */
	private static final int MAX_USE_TIME = 72000;
	private static final int SELF_SCAN_TARGET_ID = -1;
	/**
	 * Custom-data key read by isSelfScanning to choose the use animation.
	 */
	private static final String SELF_SCAN_ANIMATION_TAG = "se_scanner_self_scan";
	private static final ResourceLocation SCAN_SOUND_ID = ResourceLocation.parse("se:scannerscann3sec");
	private static final ResourceLocation SUCCESS_SOUND_ID = ResourceLocation.parse("se:scannersuccess");
	private static final ResourceLocation SCAN_STAGE_1_SOUND_ID = ResourceLocation.parse("se:scanstage_1");
	private static final ResourceLocation SCAN_STAGE_2_SOUND_ID = ResourceLocation.parse("se:scanstage_2");
	private static final ResourceLocation SCAN_STAGE_3_SOUND_ID = ResourceLocation.parse("se:scanstage_3");
	private static final ResourceLocation SCAN_STAGE_4_SOUND_ID = ResourceLocation.parse("se:scanstage_4");
	private static final ResourceLocation SCAN_CURED_SOUND_ID = ResourceLocation.parse("se:scan_cured");
	/**
	 * Shared by every scanner stack on the server; a player has at most one entry, and starting a
	 * new scan replaces it.
	 */
	private static final Map<UUID, ScanSession> SERVER_SESSIONS = new HashMap<>();

	public ScannerItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}

	/**
	 * The slot index goes to the server-side menu and, through the buffer, to the client, so both
	 * sides point at the same stack; the off hand uses the fixed index 40.
	 */
	private static void openBatteryInventory(ServerPlayer player, InteractionHand hand) {
		int toolSlot = hand == InteractionHand.MAIN_HAND ? player.getInventory().getSelectedSlot() : 40;
		player.openMenu(new SimpleMenuProvider((containerId, inventory, p) -> new ScannerInvMenu(containerId, inventory, toolSlot),
				Component.literal("Scanner")), (Consumer<RegistryFriendlyByteBuf>) buffer -> buffer.writeVarInt(toolSlot));
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		// Sneaking always opens the battery menu and never starts a scan.
		if (player.isShiftKeyDown()) {
			if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
				openBatteryInventory(serverPlayer, hand);
			}
			return InteractionResult.CONSUME;
		}

		LivingEntity target = ScannerTargetUtil.findTarget(player);
		if (target != null && ScannerTargetUtil.isScannable(target)) {
			return beginCreatureScan(level, player, hand, target);
		}

		return beginSelfScan(level, player, hand);
	}

	/**
	 * A direct click on an entity scans that entity, with no aim lookup; an unscannable entity
	 * leads to a self scan.
	 */
	@Override
	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		if (player.isShiftKeyDown()) {
			if (!player.level().isClientSide() && player instanceof ServerPlayer serverPlayer) {
				openBatteryInventory(serverPlayer, hand);
			}
			return InteractionResult.CONSUME;
		}

		if (ScannerTargetUtil.isScannable(target)) {
			return beginCreatureScan(player.level(), player, hand, target);
		}

		return beginSelfScan(player.level(), player, hand);
	}

	/**
	 * Fails with no power. Clears the self-scan flag so the animation is NONE. On the server, it
	 * refuses creatures already in the PDA, then opens a session at progress 0 with the entity's
	 * numeric id.
	 */
	private InteractionResult beginCreatureScan(Level level, Player player, InteractionHand hand, LivingEntity target) {
		ItemStack scannerStack = player.getItemInHand(hand);
		if (!ToolBatteryUtil.hasPower(scannerStack)) {
			if (!level.isClientSide()) {
				player.displayClientMessage(Component.literal("The Scanner has no power.").withStyle(ChatFormatting.RED), true);
			}
			return InteractionResult.FAIL;
		}

		String entityId = ScannerTargetUtil.getRegistryId(target);
		setSelfScanAnimation(scannerStack, false);
		if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
			stopScanSound(serverPlayer);
			if (PDADataUtil.hasCreature(serverPlayer, entityId)) {
				SERVER_SESSIONS.remove(serverPlayer.getUUID());
				serverPlayer.displayClientMessage(Component.literal("Already scanned: " + PDAEntryCatalog.displayName(entityId, false)), true);
				return InteractionResult.FAIL;
			}
			SERVER_SESSIONS.put(serverPlayer.getUUID(), new ScanSession(target.getId(), 0));
			playRegisteredSound(serverPlayer, SCAN_SOUND_ID, 1.0F);
		}
		player.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	/**
	 * Same as a creature scan but with no PDA check and SELF_SCAN_TARGET_ID as target; the flag
	 * switches the animation to BRUSH.
	 */
	private InteractionResult beginSelfScan(Level level, Player player, InteractionHand hand) {
		ItemStack scannerStack = player.getItemInHand(hand);
		if (!ToolBatteryUtil.hasPower(scannerStack)) {
			if (!level.isClientSide()) {
				player.displayClientMessage(Component.literal("The Scanner has no power.").withStyle(ChatFormatting.RED), true);
			}
			return InteractionResult.FAIL;
		}

		setSelfScanAnimation(scannerStack, true);
		if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer) {
			stopScanSound(serverPlayer);
			SERVER_SESSIONS.put(serverPlayer.getUUID(), new ScanSession(SELF_SCAN_TARGET_ID, 0));
			playRegisteredSound(serverPlayer, SCAN_SOUND_ID, 1.0F);
		}
		player.startUsingItem(hand);
		return InteractionResult.CONSUME;
	}

	@Override
	public ItemUseAnimation getUseAnimation(ItemStack stack) {
		return isSelfScanning(stack) ? ItemUseAnimation.BRUSH : ItemUseAnimation.NONE;
	}

	@Override
	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return MAX_USE_TIME;
	}

	/**
	 * Server only. Every path that ends a scan removes the session, stops the scan sound, clears
	 * the flag and stops the use, so no session outlives its use.
	 */
	@Override
	public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
		if (level.isClientSide() || !(livingEntity instanceof ServerPlayer player)) {
			return;
		}

		// Checked every tick, so an empty battery ends the scan at once with no power spent.
		if (!ToolBatteryUtil.hasPower(stack)) {
			SERVER_SESSIONS.remove(player.getUUID());
			stopScanSound(player);
			setSelfScanAnimation(stack, false);
			player.displayClientMessage(Component.literal("The Scanner has no power.").withStyle(ChatFormatting.RED), true);
			player.stopUsingItem();
			return;
		}

		UUID playerId = player.getUUID();
		ScanSession session = SERVER_SESSIONS.get(playerId);
		// No session means the use was not started through a begin method on this server, or
		// releaseUsing removed it.
		if (session == null) {
			stopScanSound(player);
			setSelfScanAnimation(stack, false);
			player.stopUsingItem();
			return;
		}

		// Records are immutable, so progress advances by putting a new record; the first tick
		// stores 1, and tick 60 reaches SCAN_TIME_TICKS.
		int newProgress = session.progressTicks() + 1;

		if (session.isSelfScan()) {
			if (newProgress >= SCAN_TIME_TICKS) {
				SERVER_SESSIONS.remove(playerId);
				stopScanSound(player);
				if (level instanceof ServerLevel serverLevel) {
					completeSelfScan(serverLevel, player);
				}
				ToolBatteryUtil.consumePower(stack);
				setSelfScanAnimation(stack, false);
				player.stopUsingItem();
			} else {
				SERVER_SESSIONS.put(playerId, new ScanSession(SELF_SCAN_TARGET_ID, newProgress));
			}
			return;
		}

		// The target must stay under the player's aim and scannable, and keep the same entity id;
		// otherwise the scan is cancelled and its progress lost.
		LivingEntity target = ScannerTargetUtil.findTarget(player);
		if (target == null || !ScannerTargetUtil.isScannable(target) || target.getId() != session.targetEntityId()) {
			SERVER_SESSIONS.remove(playerId);
			stopScanSound(player);
			setSelfScanAnimation(stack, false);
			player.stopUsingItem();
			return;
		}

		String entityId = ScannerTargetUtil.getRegistryId(target);
		// Rechecked each tick in case the PDA gained this entry while the scan ran.
		if (PDADataUtil.hasCreature(player, entityId)) {
			SERVER_SESSIONS.remove(playerId);
			stopScanSound(player);
			player.displayClientMessage(Component.literal("Already scanned: " + PDAEntryCatalog.displayName(entityId, false)), true);
			setSelfScanAnimation(stack, false);
			player.stopUsingItem();
			return;
		}

		if (newProgress >= SCAN_TIME_TICKS) {
			SERVER_SESSIONS.remove(playerId);
			stopScanSound(player);
			PDADataUtil.unlockCreature(player, entityId);
			playRegisteredSound(player, SUCCESS_SOUND_ID, 1.0F);
			ToolBatteryUtil.consumePower(stack);
			setSelfScanAnimation(stack, false);
			player.stopUsingItem();
		} else {
			SERVER_SESSIONS.put(playerId, new ScanSession(session.targetEntityId(), newProgress));
		}
	}

	/**
	 * Priority order: ENZYME_42 reports cured even with KHAARA present, no KHAARA reports normal,
	 * otherwise the Khaara stage decides.
	 */
	private static void completeSelfScan(ServerLevel level, ServerPlayer player) {
		if (player.hasEffect(SeModMobEffects.ENZYME_42)) {
			playRegisteredSound(player, SCAN_CURED_SOUND_ID, 1.0F);
			player.displayClientMessage(Component.literal("Self-scan complete. No remaining signs of infection."), false);
			return;
		}

		if (!player.hasEffect(SeModMobEffects.KHAARA)) {
			playRegisteredSound(player, SCAN_STAGE_1_SOUND_ID, 1.0F);
			player.displayClientMessage(Component.literal("Self-scan complete. Vital signs normal."), false);
			return;
		}

		// Stages 2 to 4 each have their own sound and text; any other value, including 1, reports
		// early infection with the stage 1 sound.
		int stage = KhaaraMobEffect.getStage(player);
		switch (stage) {
			case 2 -> {
				playRegisteredSound(player, SCAN_STAGE_2_SOUND_ID, 1.0F);
				player.displayClientMessage(Component.literal("Self-scan complete. Khaara infection is progressing."), false);
			}
			case 3 -> {
				playRegisteredSound(player, SCAN_STAGE_3_SOUND_ID, 1.0F);
				player.displayClientMessage(Component.literal("Self-scan complete. Infection has spread throughout the body."), false);
			}
			case 4 -> {
				playRegisteredSound(player, SCAN_STAGE_4_SOUND_ID, 1.0F);
				player.displayClientMessage(Component.literal("Self-scan complete. Khaara infection is critical."), false);
			}
			default -> {
				playRegisteredSound(player, SCAN_STAGE_1_SOUND_ID, 1.0F);
				player.displayClientMessage(Component.literal("Self-scan complete. Early Khaara infection detected."), false);
			}
		}
	}

	/**
	 * Letting go early clears the flag on both sides and drops the session, so the next click
	 * restarts from 0.
	 */
	@Override
	public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
		setSelfScanAnimation(stack, false);
		if (!level.isClientSide() && entity instanceof ServerPlayer player) {
			SERVER_SESSIONS.remove(player.getUUID());
			stopScanSound(player);
		}
		return false;
	}

	/**
	 * Disabling removes the key rather than storing false.
	 */
	private static void setSelfScanAnimation(ItemStack stack, boolean enabled) {
		CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> {
			if (enabled) {
				tag.putBoolean(SELF_SCAN_ANIMATION_TAG, true);
			} else {
				tag.remove(SELF_SCAN_ANIMATION_TAG);
			}
		});
	}

	/**
	 * A stack with no custom data or no key reads false.
	 */
	public static boolean isSelfScanning(ItemStack stack) {
		CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
		return data.copyTag().getBoolean(SELF_SCAN_ANIMATION_TAG).orElse(false);
	}

	private static void stopScanSound(ServerPlayer player) {
		player.connection.send(new ClientboundStopSoundPacket(SCAN_SOUND_ID, SoundSource.MASTER));
	}

	/**
	 * Plays only to this player; an unregistered id sends a chat message naming it instead of a
	 * sound.
	 */
	private static void playRegisteredSound(ServerPlayer player, ResourceLocation soundId, float volume) {
		SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getValue(soundId);
		if (sound == null) {
			player.displayClientMessage(Component.literal("Missing scanner sound: " + soundId), false);
			return;
		}
		player.playNotifySound(sound, SoundSource.MASTER, volume, 1.0F);
	}

	/**
	 * The scanned entity's numeric id, or SELF_SCAN_TARGET_ID, plus ticks of progress so far.
	 */
	private record ScanSession(int targetEntityId, int progressTicks) {
		private boolean isSelfScan() {
			return targetEntityId == SELF_SCAN_TARGET_ID;
		}
	}
}
