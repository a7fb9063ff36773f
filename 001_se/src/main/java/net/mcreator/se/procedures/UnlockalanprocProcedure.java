/*
 * Sets an entity's hasalan player variable from the command's boolean alan argument, marks the
 * variables for syncing, and reports the new value to a player in chat.
 */
package net.mcreator.se.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class UnlockalanprocProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		SeModVariables.PlayerVariables _vars = entity.getData(SeModVariables.PLAYER_VARIABLES);
		_vars.hasalan = BoolArgumentType.getBool(arguments, "alan");
		_vars.markSyncDirty();
		// The message is sent only from the server, and false puts it in chat rather than the
		// action bar.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Unlocked Al-AN:" + (BoolArgumentType.getBool(arguments, "alan"))), false);
	}
}
