/*
 * Draws the Spadefish entity with ModelSpadefish and one texture, in its rest pose.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelSpadefish;
import net.mcreator.se.entity.SpadefishEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class SpadefishRenderer extends MobRenderer<SpadefishEntity, LivingEntityRenderState, ModelSpadefish> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/spadefish.png");

	public SpadefishRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelSpadefish(context.bakeLayer(ModelSpadefish.LAYER_LOCATION)), 0.5f);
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
