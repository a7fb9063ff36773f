/*
 * Keeps the baked model root for the layer registered as se:model_biter with layer name "main",
 * and holds no child part fields of its own.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class ModelBiter extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_biter"), "main");
	public ModelBiter(ModelPart root) {
		super(root);
	}
}
