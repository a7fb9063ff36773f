/*
 * Registers the operator-only /seemperorhatched command, which reads and writes the
 * freedseaemperorjuvis flag in the world's map variables. The check subcommand reports the current
 * value, and set true or set false overwrites it.
 */
package net.mcreator.se.command;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SeEmperorHatchedCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("seemperorhatched")
				.requires(source -> source.hasPermission(4))
				.then(Commands.literal("check").executes(context -> {
					CommandSourceStack source = context.getSource();
					// MapVariables is fetched from the source's level, so check shows whatever
					// that shared state holds at the moment the command runs.
					boolean value = SeModVariables.MapVariables.get(source.getLevel()).freedseaemperorjuvis;
					source.sendSuccess(() -> Component.literal("freedseaemperorjuvis = " + value), true);
					// The numeric result mirrors the flag, 1 for true and 0 for false, so execute
					// or command-block checks can test it.
					return value ? 1 : 0;
				}))
				.then(Commands.literal("set")
						.then(Commands.literal("true").executes(context -> {
							CommandSourceStack source = context.getSource();
							SeModVariables.MapVariables variables = SeModVariables.MapVariables.get(source.getLevel());
							// Both set branches write the same field on the shared instance and
							// always return 1, whether or not the value actually changed.
							variables.freedseaemperorjuvis = true;
							variables.markSyncDirty();
							source.sendSuccess(() -> Component.literal("freedseaemperorjuvis set to true."), true);
							return 1;
						}))
						.then(Commands.literal("false").executes(context -> {
							CommandSourceStack source = context.getSource();
							SeModVariables.MapVariables variables = SeModVariables.MapVariables.get(source.getLevel());
							variables.freedseaemperorjuvis = false;
							variables.markSyncDirty();
							source.sendSuccess(() -> Component.literal("freedseaemperorjuvis set to false."), true);
							return 1;
						}))));
	}
}
