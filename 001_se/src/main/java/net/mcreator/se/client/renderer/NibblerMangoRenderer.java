/*
 * Draws the NibblerMango entity with Modelplaceholderse and one texture, in its rest pose.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.entity.NibblerMangoEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class NibblerMangoRenderer extends MobRenderer<NibblerMangoEntity, LivingEntityRenderState, Modelplaceholderse> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

	public NibblerMangoRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelplaceholderse(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5f);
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
