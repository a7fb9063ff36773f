/*
 * Keeps all of BlankModel's behaviour: the constructor only forwards the root, and the empty
 * setupAnim leaves the pose fixed.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class Modelhologramarchitecticon extends BlankModel {
	/**
	 * Layer key made of resource location se:modelhologramarchitecticon and layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelhologramarchitecticon"), "main");
	public Modelhologramarchitecticon(ModelPart root) {
		super(root);
	}
}
