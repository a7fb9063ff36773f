/*
 * Binds each particle type from SeModParticleTypes to a provider factory on the client, so spawned
 * particles of that type are drawn by the matching particle class. The subscriber is limited to
 * Dist.CLIENT, which keeps these client-only classes off a dedicated server.
 */
package net.mcreator.se.init;

import net.mcreator.se.client.particle.FlashParticle;
import net.mcreator.se.client.particle.FrostParticle;
import net.mcreator.se.client.particle.HypnoParticle;
import net.mcreator.se.client.particle.PurpleSmokeParticle;
import net.mcreator.se.client.particle.PurpleVentDustParticle;
import net.mcreator.se.client.particle.SeExplosionParticle;
import net.mcreator.se.client.particle.WaterExplosionParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SeModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands each provider the sprite set loaded for that type. get() works
		// here because the event fires after the particle type registry is filled.
		event.registerSpriteSet(SeModParticleTypes.SE_EXPLOSION.get(), SeExplosionParticle::provider);
		event.registerSpriteSet(SeModParticleTypes.PURPLE_VENT_DUST.get(), PurpleVentDustParticle::provider);
		event.registerSpriteSet(SeModParticleTypes.FLASH.get(), FlashParticle::provider);
		event.registerSpriteSet(SeModParticleTypes.FROST.get(), FrostParticle::provider);
		event.registerSpriteSet(SeModParticleTypes.HYPNO.get(), HypnoParticle::provider);
		event.registerSpriteSet(SeModParticleTypes.WATER_EXPLOSION.get(), WaterExplosionParticle::provider);
		event.registerSpriteSet(SeModParticleTypes.PURPLE_SMOKE.get(), PurpleSmokeParticle::provider);
	}
}
