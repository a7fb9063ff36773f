/*
 * Registers an operator-only command that finds an entity for the command source and passes it to
 * SwitchSZProcedure.execute. When the source has no entity, as with the server console, a fake
 * player for the server level takes its place. This lets the procedure still receive an entity
 * whenever the command runs in a ServerLevel.
 */
package net.mcreator.se.command;

import net.mcreator.se.procedures.SwitchSZProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.util.FakePlayerFactory;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SeSwapSectorZeroCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.literal("se_swap_sector_zero").requires(s -> s.hasPermission(4))
						.executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();
							double x = arguments.getSource().getPosition().x();
							double y = arguments.getSource().getPosition().y();
							double z = arguments.getSource().getPosition().z();
							Entity entity = arguments.getSource().getEntity();
							// Only a ServerLevel can supply a fake player; for any other level the
							// entity stays null, and null is passed on to the procedure.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);
							Direction direction = Direction.DOWN;
							if (entity != null)
								direction = entity.getDirection();
							SwitchSZProcedure.execute(entity);
							// The command reports 0 to the dispatcher whatever the procedure did.
							return 0;
						}));
	}
}
