/*
 * Registers the operator-only /se_snowstorm command, which looks up the se:below_zero dimension on
 * the server and hands that level to SnowStormManagerProcedure.startStorm.
 */
package net.mcreator.se.command;

import net.mcreator.se.procedures.SnowStormManagerProcedure;
import net.minecraft.commands.CommandSourceStack;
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
public final class SESnowStormCommand {
    private SESnowStormCommand() {}

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("se_snowstorm").requires(source -> source.hasPermission(4))
            .executes(context -> trigger(context.getSource())));
    }

    private static int trigger(CommandSourceStack source) {
        ResourceKey<Level> dimension = ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("se", "below_zero"));
        ServerLevel level = source.getServer().getLevel(dimension);
        // getLevel gives null when the server has no level for that key, so the command reports
        // failure and returns 0 without starting a storm.
        if (level == null) {
            source.sendFailure(Component.literal("The Below Zero dimension is not available."));
            return 0;
        }
        SnowStormManagerProcedure.startStorm(level);
        // The true flag also broadcasts the message to other operators, and returning 1 tells the
        // dispatcher the command succeeded.
        source.sendSuccess(() -> Component.literal("A snowstorm has started in Below Zero."), true);
        return 1;
    }
}
