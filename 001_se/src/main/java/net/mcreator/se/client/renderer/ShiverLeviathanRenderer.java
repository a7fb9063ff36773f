/*
 * Draws the ShiverLeviathan entity with Modelplaceholderse and one texture, in its rest pose.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.entity.ShiverLeviathanEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ShiverLeviathanRenderer extends PlainMobRenderer<ShiverLeviathanEntity, Modelplaceholderse> {
	public ShiverLeviathanRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelplaceholderse(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), "se:textures/entities/placeholderse.png");
	}
}
