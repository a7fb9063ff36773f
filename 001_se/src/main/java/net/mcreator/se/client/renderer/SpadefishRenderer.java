/*
 * Draws the Spadefish entity with ModelSpadefish and one texture, in its rest pose.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelSpadefish;
import net.mcreator.se.entity.SpadefishEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SpadefishRenderer extends PlainMobRenderer<SpadefishEntity, ModelSpadefish> {
	public SpadefishRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSpadefish(context.bakeLayer(ModelSpadefish.LAYER_LOCATION)), "se:textures/entities/spadefish.png");
	}
}
