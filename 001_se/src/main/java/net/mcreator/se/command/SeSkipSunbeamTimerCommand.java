/*
 * Registers the operator-only /se_skip_sunbeam_timer command, which passes the command source's
 * level to SkippsunbeamwaitProcedure.execute.
 */
package net.mcreator.se.command;

import net.mcreator.se.procedures.SkippsunbeamwaitProcedure;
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
public class SeSkipSunbeamTimerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("se_skip_sunbeam_timer").requires(s -> s.hasPermission(4)).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().getPosition().x();
			double y = arguments.getSource().getPosition().y();
			double z = arguments.getSource().getPosition().z();
			Entity entity = arguments.getSource().getEntity();
			// When the source has no entity, as from the console, a server level supplies its fake
			// player, but the procedure is given only the level.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.getDirection();

			SkippsunbeamwaitProcedure.execute(world);
			// Returns 0 after the procedure has run, so the dispatcher and command blocks reading
			// the result see no successes.
			return 0;
		}));
	}
}
