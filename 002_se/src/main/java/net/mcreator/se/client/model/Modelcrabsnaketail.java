/*
 * Model for the se:modelcrabsnaketail layer that keeps one named child part and builds its layer
 * by passing that part's name to the inherited createBodyLayer.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class Modelcrabsnaketail extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelcrabsnaketail"), "main");
	public final ModelPart tail1;

	public Modelcrabsnaketail(ModelPart root) {
		super(root);
		// getChild throws if the root has no child named exactly "tail1", so this name must match
		// the one used in createBodyLayer.
		this.tail1 = root.getChild("tail1");
	}

	public static LayerDefinition createBodyLayer() {
		return createBodyLayer("tail1");
	}
}
