/*
 * Registers an operator-only command that immediately runs SeaEmperorTimerProcedure.execute and
 * always reports 1.
 */
package net.mcreator.se.command;

import net.mcreator.se.procedures.SeaEmperorTimerProcedure;
import net.minecraft.commands.Commands;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SeTriggerSeaEmperorMessageCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {

		event.getDispatcher().register(Commands.literal("setriggerseaemperormessage").requires(source -> source.hasPermission(4)).executes(arguments -> {

			// The procedure receives the whole server rather than the caller's level or entity, so
			// who runs the command makes no difference.
			SeaEmperorTimerProcedure.execute(arguments.getSource().getServer());


			return 1;
		}));
	}

}
