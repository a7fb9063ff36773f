/*
 * Draws the Skyray entity with ModelSkyray and one texture, in its rest pose.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelSkyray;
import net.mcreator.se.entity.SkyrayEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SkyrayRenderer extends PlainMobRenderer<SkyrayEntity, ModelSkyray> {
	public SkyrayRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSkyray(context.bakeLayer(ModelSkyray.LAYER_LOCATION)), "se:textures/entities/skyray.png");
	}
}
