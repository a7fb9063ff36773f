/*
 * Draws the enzyme mob with a plain, unanimated model and a single texture. It shakes on every
 * frame and is lit as if by the brightest block light.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.Modelenzyme;
import net.mcreator.se.entity.EnzymeEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class EnzymeRenderer extends MobRenderer<EnzymeEntity, LivingEntityRenderState, Modelenzyme> {
	private EnzymeEntity entity = null;
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/enzyme.png");

	public EnzymeRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelenzyme(context.bakeLayer(Modelenzyme.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public void extractRenderState(EnzymeEntity entity, LivingEntityRenderState state, float partialTick) {
		super.extractRenderState(entity, state, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
		return this.entityTexture;
	}

	@Override
	protected boolean isShaking(LivingEntityRenderState state) {
		// Returning true makes the base living-entity renderer add its shaking rotation on every
		// frame, not only in the cases it would detect itself.
		return true;
	}

	@Override
	protected int getBlockLightLevel(EnzymeEntity entity, BlockPos pos) {
		// 15 is the top of the 0–15 block light range, so block light never darkens the body. Sky
		// light is still taken from the base method when the two are packed.
		return 15;
	}
}
