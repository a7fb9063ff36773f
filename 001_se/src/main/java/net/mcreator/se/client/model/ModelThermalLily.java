/*
 * Pairs BlankModel with the layer key se:model_thermal_lily, layer main; the inherited
 * createBodyLayer supplies one empty body part offset to y 24.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class ModelThermalLily extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_thermal_lily"), "main");
	public ModelThermalLily(ModelPart root) {
		super(root);
	}
}
