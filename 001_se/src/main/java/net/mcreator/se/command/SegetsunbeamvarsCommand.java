/*
 * Registers an operator-only command that runs SunbeamgetvarsProcedure.execute with the level the
 * command is run in. The source's position, entity and facing are read, with a fake player
 * substituted when there is no entity. Of these values, only the level is handed to the procedure.
 */
package net.mcreator.se.command;

import net.mcreator.se.procedures.SunbeamgetvarsProcedure;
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
public class SegetsunbeamvarsCommand {
    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("se_get_sunbeam_vars").requires(s -> s.hasPermission(4)).executes(arguments -> {
            // getUnsidedLevel returns the level of the command source, and this is the only value
            // the procedure receives.
            Level world = arguments.getSource().getUnsidedLevel();

            double x = arguments.getSource().getPosition().x();
            double y = arguments.getSource().getPosition().y();
            double z = arguments.getSource().getPosition().z();

            Entity entity = arguments.getSource().getEntity();
            // A fake player can only be created for a ServerLevel, so outside one the entity stays
            // null.
            if (entity == null && world instanceof ServerLevel _servLevel)
                entity = FakePlayerFactory.getMinecraft(_servLevel);

            Direction direction = Direction.DOWN;
            if (entity != null)
                direction = entity.getDirection();

            SunbeamgetvarsProcedure.execute(world);
            // The command reports 0 to the dispatcher whatever the procedure did.
            return 0;
        }));
    }


}
