/*
 * Registers the operator-only /unlockalanproc command, which passes its boolean alan argument with
 * the source's entity to UnlockalanprocProcedure.execute; a source without an entity changes nothing.
 */
package net.mcreator.se.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.se.procedures.UnlockalanprocProcedure;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class UnlockalanprocCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("unlockalanproc").requires(s -> s.hasPermission(4))
				.then(Commands.argument("alan", BoolArgumentType.bool()).executes(arguments -> {
					UnlockalanprocProcedure.execute(arguments, arguments.getSource().getEntity());
					return 0;
				})));
	}
}
