/*
 * Model for the se:model_bleeder layer that keeps one named child part and builds its layer by
 * passing that part's name to the inherited createBodyLayer.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModelBleeder extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_bleeder"), "main");
	public final ModelPart bleeder;

	public ModelBleeder(ModelPart root) {
		super(root);
		// getChild throws if the baked root has no child named exactly "bleeder", so this name
		// must match the one given to createBodyLayer below.
		this.bleeder = root.getChild("bleeder");
	}

	public static LayerDefinition createBodyLayer() {
		return createBodyLayer("bleeder");
	}
}
