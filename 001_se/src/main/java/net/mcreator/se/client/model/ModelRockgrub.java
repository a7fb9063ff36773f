/*
 * Names the layer key se:model_rockgrub, layer main; geometry comes from BlankModel's inherited
 * createBodyLayer, a single empty part named body.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class ModelRockgrub extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_rockgrub"), "main");
	public ModelRockgrub(ModelPart root) {
		super(root);
	}
}
