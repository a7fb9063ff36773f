/*
 * Declares the layer key se:model_periscopic_clown_crab, layer main, for a BlankModel; the
 * inherited createBodyLayer gives it one empty part named body.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class ModelPeriscopicClownCrab extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_periscopic_clown_crab"), "main");
	public ModelPeriscopicClownCrab(ModelPart root) {
		super(root);
	}
}
