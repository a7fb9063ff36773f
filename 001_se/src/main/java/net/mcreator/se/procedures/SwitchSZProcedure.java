/*
 * Moves a server player into the se:below_zero dimension (Sector Zero) at the same coordinates and
 * rotation; the arrival handler then puts the player at the Below Zero landing spot. A player
 * already there, any other entity and a null entity are left alone.
 */
package net.mcreator.se.procedures;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SwitchSZProcedure {
	public static void execute(Entity entity) {
		switchTo(entity, "se:below_zero");
	}

	/**
	 * Moves a server player into the named dimension at the same coordinates and rotation.
	 */
	static void switchTo(Entity entity, String dimension) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player) {
			ResourceKey<Level> destinationType = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(dimension));
			if (_player.level().dimension() == destinationType)
				return;
			ServerLevel nextLevel = _player.server.getLevel(destinationType);
			if (nextLevel != null) {
				_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), Set.of(), _player.getYRot(), _player.getXRot(), true);
				_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
				for (MobEffectInstance _effectinstance : _player.getActiveEffects())
					_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance, false));
			}
		}
	}
}
