/*
 * Registers the operator-only /sesetap command, which passes its boolean allowport argument with
 * the command source's level to SeSetAPProcedure.execute.
 */
package net.mcreator.se.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.se.procedures.SeSetAPProcedure;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SeSetAPCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("sesetap").requires(s -> s.hasPermission(4))
				.then(Commands.argument("allowport", BoolArgumentType.bool()).executes(arguments -> {
					SeSetAPProcedure.execute(arguments.getSource().getUnsidedLevel(), arguments);
					return 0;
				})));
	}
}
