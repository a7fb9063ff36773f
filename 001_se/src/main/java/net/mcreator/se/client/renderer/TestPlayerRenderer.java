/*
 * Draws the test player entity with the player model and the default player texture.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.entity.TestPlayerEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Extends MobRenderer directly because it needs HumanoidRenderState, while PlainMobRenderer fixes
 * the state to LivingEntityRenderState.
 */
public class TestPlayerRenderer extends MobRenderer<TestPlayerEntity, HumanoidRenderState, HumanoidModel<HumanoidRenderState>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/testplayer.png");

	public TestPlayerRenderer(EntityRendererProvider.Context context) {
		// Uses the baked player model layer, with a shadow radius of 0.5.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.PLAYER)), 0.5f);
	}

	@Override
	public HumanoidRenderState createRenderState() {
		return new HumanoidRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(HumanoidRenderState state) {
		return this.entityTexture;
	}
}
