/*
 * Draws the Mesmer entity with ModelMesmer and one texture, in its rest pose.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelMesmer;
import net.mcreator.se.entity.MesmerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class MesmerRenderer extends PlainMobRenderer<MesmerEntity, ModelMesmer> {
	public MesmerRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelMesmer(context.bakeLayer(ModelMesmer.LAYER_LOCATION)), "se:textures/entities/mesmer.png");
	}
}
