/*
 * Declares the layer key se:model_snow_stalker_baby, layer main, for a BlankModel; the inherited
 * createBodyLayer builds its one empty part, named body.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class ModelSnowStalkerBaby extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_snow_stalker_baby"), "main");
	public ModelSnowStalkerBaby(ModelPart root) {
		super(root);
	}
}
