/*
 * Command handler that copies the boolean argument allowport into both portal flags of the map
 * variables and marks them for client sync.
 */
package net.mcreator.se.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.se.network.SeModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SeSetAPProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SeModVariables.MapVariables.get(world).allowportals = BoolArgumentType.getBool(arguments, "allowport");
		// Both flags read the same argument, so this command always sets them to the same value.
		SeModVariables.MapVariables.get(world).allowportalsbz = BoolArgumentType.getBool(arguments, "allowport");
		SeModVariables.MapVariables.get(world).markSyncDirty();
	}
}
