/*
 * Registers an operator-only status command that prints a chat panel to the calling player about
 * the snowstorm state in se:below_zero. A player is required because the dimension is taken from
 * the player's own level rather than from a fixed key. A title and divider are sent first. Then
 * come one of three middles: a wrong-dimension notice, an active-storm notice, or a countdown
 * built from SnowStormManagerProcedure.getTicksUntilNextStorm. The storm branches end with a
 * closing divider and footer. Every path after the player check returns 1.
 */
package net.mcreator.se.command;

import net.mcreator.se.procedures.SnowStormManagerProcedure;
import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "se")
public class SeSnowstormWarningCommand {

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(
				Commands.literal("se_snowstorm_warning")
						.requires(source -> source.hasPermission(4))
						.executes(context -> {

							CommandSourceStack source = context.getSource();
							Entity sourceEntity = source.getEntity();

							// Console and command-block sources have no ServerPlayer entity, so
							// they get a failure and 0. For every other source, the pattern
							// variable player carries every later message.
							if (!(sourceEntity instanceof ServerPlayer player)) {
								source.sendFailure(Component.literal("This command can only be used by a player.")
										.withStyle(ChatFormatting.RED));
								return 0;
							}

							ServerLevel level = player.level();
							// The divider is built once and sent several times, so the panel's
							// separators are identical.
							Component divider = Component.literal("\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
									.withStyle(ChatFormatting.DARK_AQUA);

							Component title = Component.literal("\u2744 ")
									.withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD)
									.append(Component.literal("BELOW ZERO  //  WEATHER MONITOR")
											.withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD));

							player.sendSystemMessage(title);
							player.sendSystemMessage(divider);

							// This compares the full dimension id as a string. Because the header
							// was already sent, a player elsewhere still sees the title, the
							// warning and a divider. This path returns 1 even though no storm
							// status was shown.
							if (!level.dimension().location().toString().equals("se:below_zero")) {
								player.sendSystemMessage(
										Component.literal("You must be in the Below Zero dimension.")
												.withStyle(ChatFormatting.RED)
								);
								player.sendSystemMessage(divider);
								return 1;
							}

							// isStorming picks the panel, and the countdown is only queried when
							// the weather is calm.
							if (SnowStormManagerProcedure.isStorming(level)) {
								player.sendSystemMessage(
										Component.literal("STATUS  ")
												.withStyle(ChatFormatting.GRAY)
												.append(Component.literal("SNOWSTORM ACTIVE")
														.withStyle(ChatFormatting.RED, ChatFormatting.BOLD))
								);

								player.sendSystemMessage(
										Component.literal("Severe weather conditions detected.")
												.withStyle(ChatFormatting.YELLOW)
								);
							} else {
								long ticks = SnowStormManagerProcedure.getTicksUntilNextStorm(level);

								// Ticks become whole seconds at 20 ticks per second, dropping any
								// remainder. For example, 90061 ticks gives 4503 s, so hours is 1,
								// minutes is (4503 % 3600) / 60 = 15 and seconds is 4503 % 60 = 3.
								long totalSeconds = ticks / 20L;
								long hours = totalSeconds / 3600L;
								long minutes = (totalSeconds % 3600L) / 60L;
								long seconds = totalSeconds % 60L;

								// %02d pads each field to two digits, so the example shows as
								// 01:15:03. Hours are not capped, so a wait of 100 hours or more
								// shows three digits.
								String timer = String.format("%02d:%02d:%02d", hours, minutes, seconds);

								player.sendSystemMessage(
										Component.literal("STATUS  ")
												.withStyle(ChatFormatting.GRAY)
												.append(Component.literal("WEATHER CALM")
														.withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD))
								);

								player.sendSystemMessage(
										Component.literal("NEXT SNOWSTORM")
												.withStyle(ChatFormatting.GRAY)
								);

								player.sendSystemMessage(
										Component.literal("   " + timer)
												.withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD)
								);

								player.sendSystemMessage(
										Component.literal("   Estimated time until storm arrival")
												.withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC)
								);
							}

							// These closing lines are sent on both the storm and the calm branch.
							player.sendSystemMessage(divider);
							player.sendSystemMessage(
									Component.literal("SE  //  PLANET 4546B")
											.withStyle(ChatFormatting.DARK_GRAY)
							);

							return 1;
						})
		);
	}
}
