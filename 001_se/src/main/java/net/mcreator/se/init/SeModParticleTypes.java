/*
 * Registers seven parameterless particle types in the "se" namespace; SeModParticles binds their
 * client-side providers.
 */
package net.mcreator.se.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SeModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "se");
	/**
	 * The constructor flag is overrideLimiter. Passing true for se_explosion, purple_vent_dust and
	 * flash lets them appear even when the client's particle setting or distance would normally
	 * drop them, while the four false entries obey those limits.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> SE_EXPLOSION = REGISTRY.register("se_explosion", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PURPLE_VENT_DUST = REGISTRY.register("purple_vent_dust", () -> new SimpleParticleType(true));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FLASH = REGISTRY.register("flash", () -> new SimpleParticleType(true));
	/**
	 * Each id here needs a matching particle definition listing its sprite textures, which the
	 * providers read through their sprite sets.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> FROST = REGISTRY.register("frost", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> HYPNO = REGISTRY.register("hypno", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> WATER_EXPLOSION = REGISTRY.register("water_explosion", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PURPLE_SMOKE = REGISTRY.register("purple_smoke", () -> new SimpleParticleType(false));
}
