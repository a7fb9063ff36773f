/*
 * Registers an operator-only /seradiounlock command that takes one word: "all", "resetfirstopen",
 * or the name of a RadioMessage constant. The input is lowercased and stripped of underscores and
 * hyphens, then checked against the two keywords before any message name. It then acts on the
 * server-wide RadioWorldData, either unlocking everything, resetting first openings, or unlocking
 * one message.
 */
package net.mcreator.se.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Locale;

import net.mcreator.se.radio.RadioMessage;
import net.mcreator.se.radio.RadioWorldData;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SERadioUnlockCommand {

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.literal("seradiounlock")
                        .requires(source -> source.hasPermission(4))
                        .executes(context -> {
                            // Without an argument the command only prints usage and returns 0,
                            // which counts as failure.
                            context.getSource().sendFailure(
                                    Component.literal("Usage: /seradiounlock <all|resetfirstopen|message>")
                            );
                            return 0;
                        })
                        .then(Commands.argument("message", StringArgumentType.word())
                                .suggests((context, builder) -> {
                                    builder.suggest("all");
                                    builder.suggest("resetfirstopen");

                                    // Suggestions use the same normalized form as the lookup, so
                                    // each suggested name matches back to its constant.
                                    for (RadioMessage message : RadioMessage.values()) {
                                        builder.suggest(getCommandName(message));
                                    }

                                    return builder.buildFuture();
                                })
                                .executes(context -> {
                                    // Normalizing lets a constant named FIRST_CONTACT be typed as
                                    // first_contact, First-Contact or firstcontact, all of which
                                    // become "firstcontact". The keyword "reset_first_open" also
                                    // reduces to "resetfirstopen".
                                    String input =
                                            StringArgumentType.getString(context, "message")
                                                    .toLowerCase(Locale.ROOT)
                                                    .replace("_", "")
                                                    .replace("-", "");

                                    RadioWorldData data =
                                            RadioWorldData.get(context.getSource().getServer());

                                    // The keywords are tested before the message lookup, so a
                                    // constant whose normalized name is "all" or "resetfirstopen"
                                    // could never be unlocked singly.
                                    if (input.equals("all")) {
                                        data.forceUnlockAll();

                                        context.getSource().sendSuccess(
                                                () -> Component.literal("Unlocked all radio messages."),
                                                true
                                        );

                                        // The result is the total number of constants, not the
                                        // number that were newly unlocked.
                                        return RadioMessage.values().length;
                                    }

                                    if (input.equals("resetfirstopen")) {
                                        data.resetFirstOpenings();

                                        context.getSource().sendSuccess(
                                                () -> Component.literal("Reset the first radio opening for all players."),
                                                true
                                        );

                                        return 1;
                                    }

                                    RadioMessage message = findMessage(input);

                                    if (message == null) {
                                        context.getSource().sendFailure(
                                                Component.literal("Unknown radio message: " + input)
                                        );

                                        return 0;
                                    }

                                    // An already unlocked message changes nothing and is not
                                    // broadcast, because of the false flag, but still returns 1.
                                    if (data.isUnlocked(message)) {
                                        context.getSource().sendSuccess(
                                                () -> Component.literal(
                                                        message.displayName() + " is already unlocked."
                                                ),
                                                false
                                        );

                                        return 1;
                                    }

                                    data.forceUnlock(message);

                                    context.getSource().sendSuccess(
                                            () -> Component.literal(
                                                    "Unlocked radio message: " + message.displayName()
                                            ),
                                            true
                                    );

                                    return 1;
                                }))
        );
    }

    /**
     * A linear scan over all constants that returns the first whose command name matches, or null
     * when none does.
     */
    private static RadioMessage findMessage(String input) {
        for (RadioMessage message : RadioMessage.values()) {
            if (getCommandName(message).equals(input)) {
                return message;
            }
        }

        return null;
    }

    /**
     * Locale.ROOT keeps case mapping independent of the server's default locale. Only underscores
     * are removed, since enum constant names cannot contain hyphens.
     */
    private static String getCommandName(RadioMessage message) {
        return message.name()
                .toLowerCase(Locale.ROOT)
                .replace("_", "");
    }
}
