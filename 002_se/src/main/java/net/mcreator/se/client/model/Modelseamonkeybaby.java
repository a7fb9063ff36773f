/*
 * Model for the se:modelseamonkeybaby layer that keeps one named child part and builds its layer
 * by passing that part's name to the inherited createBodyLayer.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public class Modelseamonkeybaby extends BlankModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelseamonkeybaby"), "main");
	public final ModelPart BabySeaMonkey;

	public Modelseamonkeybaby(ModelPart root) {
		super(root);
		// getChild throws when the baked root lacks a child named exactly "BabySeaMonkey", so this
		// string and the one in createBodyLayer must stay identical.
		this.BabySeaMonkey = root.getChild("BabySeaMonkey");
	}

	public static LayerDefinition createBodyLayer() {
		return createBodyLayer("BabySeaMonkey");
	}
}
