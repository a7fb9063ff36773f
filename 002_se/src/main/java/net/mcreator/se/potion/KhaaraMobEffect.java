/*
 * A harmful effect with glow squid ink particles that plays the slime block hit sound when it is
 * added to an entity.
 */
package net.mcreator.se.potion;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class KhaaraMobEffect extends MobEffect {

	public KhaaraMobEffect() {
		super(MobEffectCategory.HARMFUL, -9324674
				, mobeffectinstance -> ParticleTypes.GLOW_SQUID_INK);
		// The sound is looked up by id when the effect is built, so the sound registry must
		// already hold it at that point.
		this.withSoundOnAdded(BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.slime_block.hit")));
	}
}
