/*
 * Draws the Skyray entity with ModelSkyray and one texture, in its rest pose.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelSkyray;
import net.mcreator.se.entity.SkyrayEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SkyrayRenderer extends MobRenderer<SkyrayEntity, LivingEntityRenderState, ModelSkyray> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/skyray.png");

	public SkyrayRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSkyray(context.bakeLayer(ModelSkyray.LAYER_LOCATION)), 0.5f);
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
