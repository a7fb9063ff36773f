/*
 * Draws a small bordered panel just below the crosshair that describes the block the player is
 * looking at, after each client GUI render. The handler first drops frames with no player or
 * level, a hidden GUI, an open screen, spectator mode or a non-block hit. It then looks up the
 * targeted block's registry id. Three specific ids get fixed prompts: the two door ids share one
 * "requires tool" layout and the terminal has its own three-line panel. Any other block is shown
 * only if it is in the harvest tag, titled with a name built from its registry path. Every layout
 * uses the same palette and the same top edge, half the screen height plus 25.
 */
package net.mcreator.se.client.screens;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "se")
public class HarvestebleOverlayOverlay {
	/**
	 * The tag is in the minecraft namespace, so a block gets a harvest prompt only if it is listed
	 * in that namespace's tag. The tag is tested only after the three id matches fail.
	 */
	private static final TagKey<Block> HARVESTEBLE_BLOCKS = TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("minecraft", "harvesteble"));
	private static final ResourceLocation REPAIR_TOOL_DOOR = ResourceLocation.fromNamespaceAndPath("se", "repair_tool_door");
	private static final ResourceLocation LASER_CUTTER_DOOR = ResourceLocation.fromNamespaceAndPath("se", "laser_cutter_door");
	private static final ResourceLocation QUARANTINE_PLATFORM_TERMINAL = ResourceLocation.fromNamespaceAndPath("se", "quarantine_platform_terminal");
	/**
	 * These are ARGB ints passed straight to fill and drawCenteredString, shared by both panel
	 * layouts so they look alike.
	 */
	private static final int BACKGROUND_COLOR = 0x50001018;
	private static final int BORDER_COLOR = 0x9052E8FF;
	private static final int TEXT_COLOR = 0xB0FFFFFF;

	private HarvestebleOverlayOverlay() {
	}

	/**
	 * Runs after every GUI render and draws fresh each frame. Any early return means nothing is
	 * drawn that frame, so the panel vanishes as soon as one condition fails.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Post event) {
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player == null || minecraft.level == null) {
			return;
		} else {
			if (minecraft.options.hideGui) {
				return;
			}
			if (minecraft.screen != null) {
				return;
			}
			if (minecraft.player.isSpectator()) {
				return;
			}
			HitResult hitResult = minecraft.hitResult;
			// The pattern binds blockHitResult, but a miss can also be a BlockHitResult, so the
			// type check below is what rejects MISS results.
			if (!(hitResult instanceof BlockHitResult blockHitResult)) {
				return;
			}
			if (hitResult.getType() != HitResult.Type.BLOCK) {
				return;
			}
			BlockState targetedState = minecraft.level.getBlockState(blockHitResult.getBlockPos());
			ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(targetedState.getBlock());
			if (blockId == null) {
				return;
			}
			GuiGraphics guiGraphics = event.getGuiGraphics();
			// The id checks come before the tag test, so these blocks always get their own prompt
			// even if they are also in the harvest tag.
			if (blockId.equals(LASER_CUTTER_DOOR)) {
				renderToolDoorPrompt(guiGraphics, minecraft, "Laser Cutter");
				return;
			}
			if (blockId.equals(REPAIR_TOOL_DOOR)) {
				renderToolDoorPrompt(guiGraphics, minecraft, "Repair Tool");
				return;
			}
			if (blockId.equals(QUARANTINE_PLATFORM_TERMINAL)) {
				renderQuarantineTerminalPrompt(guiGraphics, minecraft);
				return;
			}
			if (!targetedState.is(HARVESTEBLE_BLOCKS)) {
				return;
			}
			renderHarvestPrompt(guiGraphics, minecraft, targetedState);
		}
	}

	/**
	 * The title comes from the block's registry path, not its translated name, followed by a fixed
	 * "[Right Click] Harvest" line.
	 */
	private static void renderHarvestPrompt(GuiGraphics guiGraphics, Minecraft minecraft, BlockState targetedState) {
		String formattedBlockName = getFormattedBlockName(targetedState);
		Component title = Component.literal(formattedBlockName).withStyle(ChatFormatting.AQUA);
		MutableComponent prompt = Component.literal("[").withStyle(ChatFormatting.DARK_AQUA)
			.append(Component.literal("Right Click").withStyle(ChatFormatting.AQUA))
			.append(Component.literal("] ").withStyle(ChatFormatting.DARK_AQUA))
			.append(Component.literal("Harvest").withStyle(ChatFormatting.WHITE));
		renderPromptPanel(guiGraphics, minecraft, title, prompt);
	}

	/**
	 * Both door ids share this layout and differ only in the tool name inserted into the prompt.
	 */
	private static void renderToolDoorPrompt(GuiGraphics guiGraphics, Minecraft minecraft, String requiredTool) {
		Component title = Component.literal("Door").withStyle(ChatFormatting.AQUA);
		MutableComponent prompt = Component.literal("Requires ").withStyle(ChatFormatting.WHITE)
			.append(Component.literal(requiredTool).withStyle(ChatFormatting.AQUA))
			.append(Component.literal(" to open").withStyle(ChatFormatting.WHITE));
		renderPromptPanel(guiGraphics, minecraft, title, prompt);
	}

	/**
	 * Builds the same frame as renderPromptPanel, but 40 px tall with three text rows at offsets
	 * 4, 16 and 27. The width fits the widest of the three lines.
	 */
	private static void renderQuarantineTerminalPrompt(GuiGraphics guiGraphics, Minecraft minecraft) {
		final Font font = minecraft.font;
		final int screenWidth = guiGraphics.guiWidth();
		final int screenHeight = guiGraphics.guiHeight();
		final int centerX = screenWidth / 2;
		Component title = Component.literal("Quarantine Terminal").withStyle(ChatFormatting.AQUA);
		Component line1 = Component.literal("[").withStyle(ChatFormatting.DARK_AQUA)
			.append(Component.literal("Right Click").withStyle(ChatFormatting.AQUA))
			.append(Component.literal("] ").withStyle(ChatFormatting.DARK_AQUA))
			.append(Component.literal("Deactivate Quarantine Platform").withStyle(ChatFormatting.WHITE));
		Component line2 = Component.literal("Requires Enzyme 42 Cure").withStyle(ChatFormatting.GRAY);
		// Adds 16 px of padding to the widest line. For example, a widest line of 150 px gives
		// panelWidth 166, spanning centerX-83 to centerX+83. An odd width such as 167 halves to 83
		// on each side, so the drawn panel ends up one pixel narrower.
		final int panelWidth = Math.max(font.width(title), Math.max(font.width(line1), font.width(line2))) + 16;
		final int panelHeight = 40;
		final int panelLeft = centerX - panelWidth / 2;
		final int panelRight = centerX + panelWidth / 2;
		// The panel sits 25 px below the vertical center. On a 240 px tall GUI it runs from y 145
		// to 185.
		final int panelTop = screenHeight / 2 + 25;
		final int panelBottom = panelTop + panelHeight;
		// The background is filled first and the four 1 px border strips are painted over its
		// edges, with the text drawn last. Later draws cover earlier ones, so reordering would
		// hide the border or the text.
		guiGraphics.fill(panelLeft, panelTop, panelRight, panelBottom, BACKGROUND_COLOR);
		guiGraphics.fill(panelLeft, panelTop, panelRight, panelTop + 1, BORDER_COLOR);
		guiGraphics.fill(panelLeft, panelBottom - 1, panelRight, panelBottom, BORDER_COLOR);
		guiGraphics.fill(panelLeft, panelTop, panelLeft + 1, panelBottom, BORDER_COLOR);
		guiGraphics.fill(panelRight - 1, panelTop, panelRight, panelBottom, BORDER_COLOR);
		guiGraphics.drawCenteredString(font, title, centerX, panelTop + 4, TEXT_COLOR);
		guiGraphics.drawCenteredString(font, line1, centerX, panelTop + 16, TEXT_COLOR);
		guiGraphics.drawCenteredString(font, line2, centerX, panelTop + 27, TEXT_COLOR);
	}

	/**
	 * Shared two-row panel: 28 px tall, title at +4, prompt at +15, width set by the wider of the
	 * two lines plus 16 px.
	 */
	private static void renderPromptPanel(GuiGraphics guiGraphics, Minecraft minecraft, Component title, Component prompt) {
		final Font font = minecraft.font;
		final int screenWidth = guiGraphics.guiWidth();
		final int screenHeight = guiGraphics.guiHeight();
		final int centerX = screenWidth / 2;
		final int titleWidth = font.width(title);
		final int promptWidth = font.width(prompt);
		final int panelWidth = Math.max(titleWidth, promptWidth) + 16;
		final int panelHeight = 28;
		final int panelLeft = centerX - panelWidth / 2;
		final int panelRight = centerX + panelWidth / 2;
		final int panelTop = screenHeight / 2 + 25;
		final int panelBottom = panelTop + panelHeight;
		guiGraphics.fill(panelLeft, panelTop, panelRight, panelBottom, BACKGROUND_COLOR);
		guiGraphics.fill(panelLeft, panelTop, panelRight, panelTop + 1, BORDER_COLOR);
		guiGraphics.fill(panelLeft, panelBottom - 1, panelRight, panelBottom, BORDER_COLOR);
		guiGraphics.fill(panelLeft, panelTop, panelLeft + 1, panelBottom, BORDER_COLOR);
		guiGraphics.fill(panelRight - 1, panelTop, panelRight, panelBottom, BORDER_COLOR);
		guiGraphics.drawCenteredString(font, title, centerX, panelTop + 4, TEXT_COLOR);
		guiGraphics.drawCenteredString(font, prompt, centerX, panelTop + 15, TEXT_COLOR);
	}

	/**
	 * Drops the namespace and title-cases each underscore-separated word of the path. For example,
	 * "glow_berry_bush" becomes "Glow Berry Bush". Empty pieces from leading or doubled
	 * underscores are skipped, so "a__b" gives "A B" with no double space.
	 */
	private static String getFormattedBlockName(BlockState blockState) {
		ResourceLocation blockId = BuiltInRegistries.BLOCK.getKey(blockState.getBlock());
		if (blockId == null) {
			return "Unknown";
		}
		String registryName = blockId.getPath();
		String[] words = registryName.split("_");
		StringBuilder formattedName = new StringBuilder();
		for (String word : words) {
			if (word.isEmpty()) {
				continue;
			}
			if (formattedName.length() > 0) {
				formattedName.append(" ");
			}
			// Locale.ROOT keeps the upper/lower-casing independent of the user's system locale.
			formattedName.append(word.substring(0, 1).toUpperCase(Locale.ROOT));
			if (word.length() > 1) {
				formattedName.append(word.substring(1).toLowerCase(Locale.ROOT));
			}
		}
		return formattedName.toString();
	}
}
