/*
 * Inherits everything from BlankModel: the root is forwarded unchanged and no animation step moves
 * any part.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class Modelmarguerit extends BlankModel {
	/**
	 * Identifies this model's layer as se:modelmarguerit with the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelmarguerit"), "main");
	public Modelmarguerit(ModelPart root) {
		super(root);
	}
}
