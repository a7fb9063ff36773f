/*
 * Drives a server-side sequence tied to an override module placed against a satellite terminal
 * slot that faces it. Placing the module sets the map-wide flag, plays the first sound and
 * schedules a block tick on the module. The two public methods carry the later stages. They take
 * the module and terminal positions that those scheduled ticks target, so each stage hands off to
 * the next through a scheduled tick.
 */
package net.mcreator.se.event;

import net.mcreator.se.block.OverrideModuleBlock;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.network.SeModVariables;
import net.mcreator.se.pda.PDADataUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

/**
 * Satellite override progression:
 *
 * - Placing se:override_module next to a Satellite Terminal slot that faces it sets
 *   map_variables.disabledorbital = true and plays se:deactivatesatellite.
 * - While the variable is true, breaking such a module is cancelled.
 * - After the first sound, the module schedules an update to play se:deactivatesatellite2.
 * - After the second sound, the terminal schedules an update to unlock the greenhouse PDA ping.
 */
@EventBusSubscriber(modid = "se")
public final class SatelliteOverrideProgression {
	private SatelliteOverrideProgression() {
	}

	/**
	 * Delays, in game ticks, passed to scheduleTick for the module and then for the terminal.
	 */
	private static final int FIRST_SOUND_TICKS = 253;
	private static final int SECOND_SOUND_TICKS = 404;

	@SubscribeEvent
	public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
		if (!(event.getLevel() instanceof ServerLevel level))
			return;

		BlockState placed = event.getPlacedBlock();

		if (!placed.is((Block) SeModBlocks.OVERRIDE_MODULE.get()))
			return;

		BlockPos modulePos = event.getPos();
		BlockPos terminalPos = findFrontTerminal(level, modulePos);

		if (terminalPos == null)
			return;

		SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(level);

		// The flag is map-wide, so once one module has started the sequence, later placements
		// anywhere only place the block and neither replay the sound nor schedule a tick.
		if (vars.disabledorbital)
			return;

		vars.disabledorbital = true;
		vars.markSyncDirty();

		playToDimension(level, "se:deactivatesatellite");

		level.scheduleTick(modulePos, (Block) SeModBlocks.OVERRIDE_MODULE.get(), FIRST_SOUND_TICKS);
	}

	@SubscribeEvent
	public static void onBlockBroken(BlockEvent.BreakEvent event) {
		if (!(event.getLevel() instanceof ServerLevel level))
			return;

		if (!event.getState().is((Block) SeModBlocks.OVERRIDE_MODULE.get()))
			return;

		// A module with no facing terminal can still be broken even while the flag is set.
		if (findFrontTerminal(level, event.getPos()) == null)
			return;

		SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(level);

		if (!vars.disabledorbital)
			return;

		event.setCanceled(true);
	}

	/**
	 * Returns the first horizontal neighbour that is a terminal slot facing back at the module, or
	 * null if none qualifies. For example, a terminal to the east must have FACING west.
	 */
	private static BlockPos findFrontTerminal(Level level, BlockPos modulePos) {
		for (Direction direction : Direction.Plane.HORIZONTAL) {
			BlockPos candidate = modulePos.relative(direction);
			BlockState state = level.getBlockState(candidate);

			if (!state.is((Block) SeModBlocks.SATELLITE_TERMINAL_SLOT.get()))
				continue;

			if (!state.hasProperty(HorizontalDirectionalBlock.FACING))
				continue;

			if (state.getValue(HorizontalDirectionalBlock.FACING) == direction.getOpposite())
				return candidate;
		}

		return null;
	}

	public static void playSecondSoundAndScheduleCompletion(ServerLevel level, BlockPos modulePos) {
		BlockState moduleState = level.getBlockState(modulePos);

		if (!moduleState.is((Block) SeModBlocks.OVERRIDE_MODULE.get()))
			return;

		// The block state flag makes this stage run at most once per module block.
		if (moduleState.getValue(OverrideModuleBlock.SECOND_SOUND_PLAYED))
			return;

		// If the terminal has been removed since placement, the method returns before changing
		// anything, and the sequence stops here.
		BlockPos terminalPos = findFrontTerminal(level, modulePos);

		if (terminalPos == null)
			return;

		// Flag 3 updates neighbours and sends the change to clients.
		level.setBlock(
				modulePos,
				moduleState.setValue(OverrideModuleBlock.SECOND_SOUND_PLAYED, true),
				3
		);

		playToDimension(level, "se:deactivatesatellite2");

		level.scheduleTick(terminalPos, (Block) SeModBlocks.SATELLITE_TERMINAL_SLOT.get(), SECOND_SOUND_TICKS);
	}

	public static void finishSequence(ServerLevel level, BlockPos terminalPos) {
		SeModVariables.MapVariables vars = SeModVariables.MapVariables.get(level);

		if (!vars.disabledorbital)
			return;

		// Unlocks the ping for every player on the server, not only those in this dimension.
		for (ServerPlayer player : level.getServer().getPlayerList().getPlayers()) {
			PDADataUtil.unlockPing(player, "greenhouse");
		}
	}

	/**
	 * playNotifySound sends the sound to each player in this level at their own position, so
	 * distance from the module does not matter. If the registry lookup yields null, nothing plays.
	 */
	private static void playToDimension(ServerLevel level, String soundId) {
		SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(soundId));

		if (sound == null)
			return;

		for (ServerPlayer player : level.players()) {
			player.playNotifySound(
					sound,
					SoundSource.MASTER,
					1.0F,
					1.0F
			);
		}
	}
}
