/*
 * Declares the layer key se:model_neptune, layer main, for a BlankModel whose one empty part is
 * named Neptune and kept in a field.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModelNeptune extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_neptune"), "main");
	public final ModelPart Neptune;

	public ModelNeptune(ModelPart root) {
		super(root);
		this.Neptune = root.getChild("Neptune");
	}

	/**
	 * Hides the inherited version so the baked root contains the Neptune child that the
	 * constructor looks up by name.
	 */
	public static LayerDefinition createBodyLayer() {
		return createBodyLayer("Neptune");
	}
}
