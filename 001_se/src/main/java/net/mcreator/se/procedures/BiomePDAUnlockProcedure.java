/*
 * Unlocks each of the mod's biomes in a player's PDA data the first time the player stands in it,
 * and plays a spoken intro for biomes that have one. A player tick handler samples the biome at
 * the player's position once per second on the server. It records the full biome id and then looks
 * up an intro sound by the id's path alone. The sound is sent only to that player.
 */
package net.mcreator.se.procedures;

import java.util.Map;

import net.mcreator.se.pda.PDADataUtil;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSoundEntityPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "se")
public final class BiomePDAUnlockProcedure {
	/**
	 * Keys are biome path names without the namespace; several keys share one intro, so variant
	 * spellings and related zones play the same sound.
	 */
	private static final Map<String, String> BIOME_INTROS = Map.ofEntries(
			Map.entry("underwaterislands", "introunderwaterislands"),
			Map.entry("bloodkelpzone", "introbloodkelpzone"),
			Map.entry("bulbzone", "introbulbzone"),
			Map.entry("crashzone", "introcrashzone"),
			Map.entry("crater_edge", "introcratersedge"),
			Map.entry("dunes", "introdunes"),
			Map.entry("floatingisland", "introfloatingisland"),
			Map.entry("grandreef", "intrograndreef"),
			Map.entry("grassyplateaus", "intrograssyplateaus"),
			Map.entry("jellyshroomcave", "introjellyshroomcave"),
			Map.entry("jellyshroom_cave", "introjellyshroomcave"),
			Map.entry("kelpforest", "introkelpforest"),
			Map.entry("lavazone", "introlavazone"),
			Map.entry("inactive_lava_zone", "introlavazone"),
			Map.entry("lava_lakes", "introlavazone"),
			Map.entry("lostriver", "introlostriver"),
			Map.entry("mountains", "intromountains"),
			Map.entry("mushroomforest", "intromushroomforest"),
			Map.entry("seatraderspath", "introseatraderspath"),
			Map.entry("seatreaperspath", "introseatraderspath"),
			Map.entry("sparsereef", "introsparsereef")
	);

	private BiomePDAUnlockProcedure() {
	}

	public static void execute() {
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Only server players are handled, so unlocks are made on the server copy of the PDA data.
		if (!(event.getEntity() instanceof ServerPlayer player)) {
			return;
		}

		// Check once per second, not every tick.
		if (player.tickCount % 20 != 0) {
			return;
		}

		player.level().getBiome(player.blockPosition()).unwrapKey().ifPresent(entry -> {
			ResourceLocation id = entry.location();

			// Biomes from other namespaces are never recorded.
			if (!"se".equals(id.getNamespace())) {
				return;
			}

			// Stored with its namespace, for example se:kelpforest, while the intro lookup below
			// uses only the path kelpforest.
			String biomeId = id.toString();

			if (PDADataUtil.get(player).hasBiome(biomeId)) {
				return;
			}

			// Unlock happens before the intro, so a biome with no intro entry or a missing sound
			// is still unlocked once and silently.
			PDADataUtil.unlockBiome(player, biomeId);
			playBiomeIntro(player, id.getPath());
		});
	}

	private static void playBiomeIntro(ServerPlayer player, String biomePath) {
		String soundName = BIOME_INTROS.get(biomePath);

		if (soundName == null) {
			return;
		}

		ResourceLocation soundId = ResourceLocation.fromNamespaceAndPath("se", soundName);

		// A mapped but unregistered sound is reported on standard error and skipped, with the
		// unlock already kept.
		if (!BuiltInRegistries.SOUND_EVENT.containsKey(soundId)) {
			System.err.println("[Subnautica Ember] Missing biome intro sound event: " + soundId);
			return;
		}

		SoundEvent soundEvent = BuiltInRegistries.SOUND_EVENT.getValue(soundId);

		// The sound is attached to the player entity on the voice channel, so it follows them and
		// only their client hears it.
		player.connection.send(new ClientboundSoundEntityPacket(
				BuiltInRegistries.SOUND_EVENT.wrapAsHolder(soundEvent),
				SoundSource.VOICE,
				player,
				1.0F,
				1.0F,
				player.getRandom().nextLong()
		));
	}
}
