/*
 * Registers an operator-only command that stops a snowstorm in the se:below_zero dimension. When
 * it runs, it looks up that dimension on the server and passes it to
 * SnowStormManagerProcedure.stopStorm. It then reports the outcome to the command source and
 * returns 1 or 0 to the dispatcher, depending on whether a storm was actually stopped.
 */
package net.mcreator.se.command;

import net.mcreator.se.procedures.SnowStormManagerProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "se")
public class SeSnowStormStopCommand {

	/**
	 * The key is built once and reused on every run; if the server has no level loaded under this
	 * key, getLevel returns null and the command fails.
	 */
	private static final ResourceKey<Level> BELOW_ZERO = ResourceKey.create(
			Registries.DIMENSION,
			ResourceLocation.fromNamespaceAndPath("se", "below_zero")
	);

	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(
				Commands.literal("se_snowstorm_stop")
						.requires(source -> source.hasPermission(4))
						.executes(context -> {

							ServerLevel level = context.getSource().getServer().getLevel(BELOW_ZERO);

							// The command fails early here so that stopStorm never receives a null
							// level.
							if (level == null) {
								context.getSource().sendFailure(
										Component.literal("Below Zero dimension could not be found!")
								);
								return 0;
							}

							// A false result is reported as there being no active storm, so it is
							// not treated as an error in the procedure.
							boolean success = SnowStormManagerProcedure.stopStorm(level);

							if (success) {
								context.getSource().sendSuccess(
										() -> Component.literal("Snowstorm successfully stopped!"),
										true
								);
								return 1;
							} else {
								context.getSource().sendFailure(
										Component.literal("There is currently no active snowstorm!")
								);
								return 0;
							}

						})
		);
	}
}
