/*
 * Passes the given root part straight to BlankModel and EntityModel; no parts are looked up or
 * moved.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class Modelfeatherfish extends BlankModel {
	/**
	 * Layer key: resource location se:modelfeatherfish paired with layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelfeatherfish"), "main");
	public Modelfeatherfish(ModelPart root) {
		super(root);
	}
}
