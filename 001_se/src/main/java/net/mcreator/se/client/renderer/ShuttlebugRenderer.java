/*
 * Draws the Shuttlebug entity with ModelShuttlebug and one texture, in its rest pose.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelShuttlebug;
import net.mcreator.se.entity.ShuttlebugEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class ShuttlebugRenderer extends MobRenderer<ShuttlebugEntity, LivingEntityRenderState, ModelShuttlebug> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/shuttlebug.png");

	public ShuttlebugRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelShuttlebug(context.bakeLayer(ModelShuttlebug.LAYER_LOCATION)), 0.5f);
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
