/*
 * Draws the Shuttlebug entity with ModelShuttlebug and one texture, in its rest pose.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelShuttlebug;
import net.mcreator.se.entity.ShuttlebugEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ShuttlebugRenderer extends PlainMobRenderer<ShuttlebugEntity, ModelShuttlebug> {
	public ShuttlebugRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelShuttlebug(context.bakeLayer(ModelShuttlebug.LAYER_LOCATION)), "se:textures/entities/shuttlebug.png");
	}
}
