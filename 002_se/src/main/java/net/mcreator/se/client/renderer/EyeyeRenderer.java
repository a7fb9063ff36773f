/*
 * Draws the eyeye mob with its own model and a fixed texture, using the stock mob rendering path.
 * Unlike the animated renderers, the entity is not passed to the model, so the model's setupAnim
 * sees only the generic living-entity render state.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.ModelEyeye;
import net.mcreator.se.entity.EyeyeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class EyeyeRenderer extends MobRenderer<EyeyeEntity, LivingEntityRenderState, ModelEyeye> {
	private EyeyeEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/eyeye.png");

	public EyeyeRenderer(EntityRendererProvider.Context context) {
		// The plain model is built from its baked layer; 0.5f sets the shadow radius.
		super(context, new ModelEyeye(context.bakeLayer(ModelEyeye.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EyeyeEntity entity, LivingEntityRenderState state, float partialTicks) {
		super.extractRenderState(entity, state, partialTicks);
		// The entity is kept on the renderer only; nothing here forwards it to the model.
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}
}
