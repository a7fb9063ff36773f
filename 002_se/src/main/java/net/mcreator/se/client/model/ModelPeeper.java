/*
 * Model for the se:model_peeper layer that keeps one named child part and builds its layer by
 * passing that part's name to the inherited createBodyLayer.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModelPeeper extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_peeper"), "main");
	public final ModelPart Body;

	public ModelPeeper(ModelPart root) {
		super(root);
		// getChild throws when the root has no child named exactly "Body", so this must match the
		// name passed in createBodyLayer.
		this.Body = root.getChild("Body");
	}

	public static LayerDefinition createBodyLayer() {
		return createBodyLayer("Body");
	}
}
