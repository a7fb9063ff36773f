/*
 * Registers the operator-only /se_skip_khaara_stages command, which takes a stage from 0 to 4 and
 * applies it to the executing player. Stage 0 removes the KHAARA effect and the se_khaara_ticks
 * counter from the player's persistent data. Every other stage writes a starting tick count and
 * makes sure the effect is present.
 */
package net.mcreator.se.command;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.potion.KhaaraMobEffect;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SeSkipKhaaraStagesStagesCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("se_skip_khaara_stages")
				.requires(source -> source.hasPermission(4))
				.then(Commands.argument("stage", IntegerArgumentType.integer(0, 4)).executes(context -> setStage(context.getSource()
						.getPlayerOrException(), IntegerArgumentType.getInteger(context, "stage")))));
	}

	private static int setStage(ServerPlayer player, int stage) {
		if (stage == 0) {
			player.removeEffect(SeModMobEffects.KHAARA);
			player.getPersistentData().remove("se_khaara_ticks");
			player.sendSystemMessage(Component.literal("Kharaa infection cleared."));
			return 1;
		}

		// Stages are 75000 ticks apart: stage 3, for example, sets the counter to 150000, and
		// stage 1 restarts it at 0.
		int ticks = switch (stage) {
			case 1 -> 0;
			case 2 -> KhaaraMobEffect.STAGE_LENGTH;
			case 3 -> 150000;
			case 4 -> 225000;
			default -> 0;
		};

		player.getPersistentData().putInt("se_khaara_ticks", ticks);
		// An existing effect is kept unchanged, so an infected player only has the stored tick
		// count changed; otherwise the effect is added at amplifier 0 for 300200 ticks.
		if (!player.hasEffect(SeModMobEffects.KHAARA)) {
			player.addEffect(new MobEffectInstance(SeModMobEffects.KHAARA, 300200, 0, false, true, true));
		}
		player.sendSystemMessage(Component.literal("Kharaa infection set to stage " + stage + "."));
		return 1;
	}
}
