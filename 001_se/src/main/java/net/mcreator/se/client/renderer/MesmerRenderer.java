/*
 * Draws the Mesmer entity with ModelMesmer and one texture, in its rest pose.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelMesmer;
import net.mcreator.se.entity.MesmerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class MesmerRenderer extends MobRenderer<MesmerEntity, LivingEntityRenderState, ModelMesmer> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/mesmer.png");

	public MesmerRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelMesmer(context.bakeLayer(ModelMesmer.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}
}
