/*
 * Renderer of the titanium needle shot by the needler mango. The needle has no model of its own
 * (its art is missing), so nothing is drawn for it.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.entity.TitaniumNeedleEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public class TitaniumNeedleRenderer extends EntityRenderer<TitaniumNeedleEntity, EntityRenderState> {
	public TitaniumNeedleRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public EntityRenderState createRenderState() {
		return new EntityRenderState();
	}
}
