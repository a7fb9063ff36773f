/*
 * Builds a single body-segment model: one 23-long block, a slightly shrunk core box inside it, and
 * three small plates on each flank. It has the same root part as the head model, and a single
 * field to hold the segment. The constructor fetches the segment from the baked tree, and no pose
 * is changed after that.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class Modelgargyseg1 extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgargyseg_1"), "main");
	public final ModelPart gargantuanleviathan;
	public final ModelPart segment1;
	/**
	 * The lookup names must match those in createBodyLayer, with segment1 fetched from
	 * gargantuanleviathan.
	 */
	public Modelgargyseg1(ModelPart root) {
		super(root);
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		this.segment1 = this.gargantuanleviathan.getChild("segment1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The pivot is y 24 - 10.5 = 13.5, so the 13-high box spans y 7 to 20. In z it spans -10
		// to 13 around the root. The plates at x 5.9 and -6.9 stick out 0.9 past the 12-wide box.
		// Along z they are spaced 7 apart, at 2.5, 9.5 and 16.5, and each has its own texture area
		// 12 to the right of the last.
		PartDefinition segment1 = gargantuanleviathan.addOrReplaceChild("segment1", CubeListBuilder.create().texOffs(0, 31).addBox(-6.0F, -6.5F, 0.5F, 12.0F, 13.0F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F))
		.texOffs(28, 215).addBox(5.9F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(40, 215).addBox(5.9F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(52, 215).addBox(5.9F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(64, 215).addBox(-6.9F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(76, 215).addBox(-6.9F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(88, 215).addBox(-6.9F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// The 256x256 size must match the texture image for these texOffs to map correctly.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState entity) {
		float limbSwing = entity.walkAnimationPos;
		float limbSwingAmount = entity.walkAnimationSpeed;
		float ageInTicks = entity.ageInTicks;
		float netHeadYaw = entity.yRot;
		float headPitch = entity.xRot;
	}

}
