/*
 * Renders the lava eyeye with a plain, unanimated ModelEyeye and a single fixed texture.
 * Extraction fills the standard living-entity state and also keeps the entity in a renderer field.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelEyeye;
import net.mcreator.se.entity.LavaEyeyeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class LavaEyeyeRenderer extends MobRenderer<LavaEyeyeEntity, LivingEntityRenderState, ModelEyeye> {
	public LavaEyeyeRenderer(EntityRendererProvider.Context context) {
		// The model is used as is, so any posing is left to ModelEyeye's own setupAnim; 0.5F is
		// the shadow radius.
		super(context, new ModelEyeye(context.bakeLayer(ModelEyeye.LAYER_LOCATION)), 0.5F);
	}

	private LavaEyeyeEntity entity = null;

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}
	@Override
	public void extractRenderState(LavaEyeyeEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entityRenderState) {
		// Every state gets the same texture.
		return this.entityTexture;
	}

	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/redeyeye.png");
}
