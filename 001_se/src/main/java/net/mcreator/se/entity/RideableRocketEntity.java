/*
 * A plain mob that a player boards by using it, as NeptuneRocketEntity is boarded; the classes
 * that extend it run their flight procedure each tick.
 */
package net.mcreator.se.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class RideableRocketEntity extends PlainMobEntity {
	protected RideableRocketEntity(EntityType<? extends RideableRocketEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		sourceentity.startRiding(this, true);
		return InteractionResult.SUCCESS;
	}
}
