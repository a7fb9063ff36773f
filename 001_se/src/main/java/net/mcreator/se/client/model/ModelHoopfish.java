/*
 * Declares the layer key se:model_hoopfish, layer main; geometry and the empty setupAnim come
 * unchanged from BlankModel, so the body part never moves.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class ModelHoopfish extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_hoopfish"), "main");
	public ModelHoopfish(ModelPart root) {
		super(root);
	}
}
