/*
 * Draws a mob with one model and one texture, in the render state every living entity has; the
 * renderers that extend it name the model and the texture.
 */
package net.mcreator.se.client.renderer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class PlainMobRenderer<T extends Mob, M extends EntityModel<LivingEntityRenderState>> extends MobRenderer<T, LivingEntityRenderState, M> {
	private final ResourceLocation entityTexture;

	protected PlainMobRenderer(EntityRendererProvider.Context context, M model, String texture) {
		super(context, model, 0.5f);
		this.entityTexture = ResourceLocation.parse(texture);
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
