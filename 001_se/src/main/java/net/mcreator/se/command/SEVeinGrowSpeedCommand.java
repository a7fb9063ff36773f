/*
 * Registers the operator-only /seveingrowspeed command, whose instant and standard subcommands set
 * the static flag VeinGrowSpeed.INSTANT and broadcast a confirmation.
 */
package net.mcreator.se.command;

import net.mcreator.se.util.VeinGrowSpeed;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SEVeinGrowSpeedCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.literal("seveingrowspeed").requires(source -> source.hasPermission(4))
                .then(Commands.literal("instant").executes(ctx -> {
                    // Because the flag is static, the setting applies to every world in the
                    // running server until one of the subcommands changes it again.
                    VeinGrowSpeed.INSTANT = true;
                    ctx.getSource().sendSuccess(() -> Component.literal("Empty veins now regrow instantly."), true);
                    return 1;
                }))
                .then(Commands.literal("standard").executes(ctx -> {
                    VeinGrowSpeed.INSTANT = false;
                    ctx.getSource().sendSuccess(() -> Component.literal("Empty veins now use normal growth speed."), true);
                    return 1;
                }))
        );
    }
}
