/*
 * Registers the operator-only /structureproc command, which passes the rest of the line as the
 * structure argument to StructureProcProcedure.execute, with the source's level and position.
 */
package net.mcreator.se.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.se.procedures.StructureProcProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class StructureProcCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("structureproc").requires(s -> s.hasPermission(4))
				.then(Commands.argument("structure", StringArgumentType.greedyString()).executes(arguments -> {
					Vec3 position = arguments.getSource().getPosition();
					StructureProcProcedure.execute(arguments.getSource().getUnsidedLevel(), position.x(), position.y(), position.z(), arguments);
					return 0;
				})));
	}
}
