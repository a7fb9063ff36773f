package net.mcreator.se;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.mcreator.se.init.SeModBlockEntities;
import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModEntities;
import net.mcreator.se.init.SeModFluidTypes;
import net.mcreator.se.init.SeModFluids;
import net.mcreator.se.init.SeModItems;
import net.mcreator.se.init.SeModMenus;
import net.mcreator.se.init.SeModMobEffects;
import net.mcreator.se.init.SeModParticleTypes;
import net.mcreator.se.init.SeModSounds;
import net.mcreator.se.init.SeModTabs;
import net.mcreator.se.network.SeModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * The mod's entry point. It attaches every init registry to the mod event bus, so their entries
 * are registered when the registry events fire, and it runs work queued for later server ticks.
 */
@Mod("se")
public class SeMod {
	/**
	 * Work waiting to run, with the ticks still to wait. Entries may be added from any thread and
	 * while the queue is being drained.
	 */
	private static final Map<Runnable, Integer> SERVER_WORK = new ConcurrentHashMap<>();

	public SeMod(IEventBus modEventBus, ModContainer container) {
		SeModSounds.REGISTRY.register(modEventBus);
		SeModBlocks.REGISTRY.register(modEventBus);
		SeModBlockEntities.REGISTRY.register(modEventBus);
		SeModFluids.REGISTRY.register(modEventBus);
		SeModFluidTypes.REGISTRY.register(modEventBus);
		SeModMobEffects.REGISTRY.register(modEventBus);
		SeModMenus.REGISTRY.register(modEventBus);
		SeModParticleTypes.REGISTRY.register(modEventBus);
		SeModEntities.REGISTRY.register(modEventBus);
		SeModItems.REGISTRY.register(modEventBus);
		SeModTabs.REGISTRY.register(modEventBus);
		SeModVariables.ATTACHMENT_TYPES.register(modEventBus);
		NeoForge.EVENT_BUS.addListener(SeMod::tickServerWork);
	}

	/**
	 * Runs the action after the given number of server ticks have passed, on the server thread.
	 */
	public static void queueServerWork(int ticks, Runnable action) {
		SERVER_WORK.put(action, ticks);
	}

	private static void tickServerWork(ServerTickEvent.Post event) {
		for (Map.Entry<Runnable, Integer> entry : Map.copyOf(SERVER_WORK).entrySet()) {
			int left = entry.getValue() - 1;
			if (left > 0) {
				SERVER_WORK.put(entry.getKey(), left);
			} else {
				SERVER_WORK.remove(entry.getKey());
				entry.getKey().run();
			}
		}
	}
}
