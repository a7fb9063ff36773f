/*
 * Render-state holder that adds four flags to the living-entity state: thruster, propulsion
 * cannon, grappling arm and headlight.
 */
package net.mcreator.se.client.renderer;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class PrawnSuitRenderState extends LivingEntityRenderState {

	public boolean hasThruster;
	public boolean hasPropulsionCannon;
	public boolean hasGrapplingArm;
	public boolean headlightOn;
}
