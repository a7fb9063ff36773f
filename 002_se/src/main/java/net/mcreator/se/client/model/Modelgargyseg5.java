/*
 * Builds the static mesh of one body segment. createBodyLayer places a segment part under an empty
 * root and gives it a 9 by 10 by 23 block, three small studs on each flank and a thinner inner
 * box. It returns the tree at a 256 by 256 texture size. The constructor finds both parts by the
 * names createBodyLayer uses, and setupAnim sets no pose.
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

public class Modelgargyseg5 extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgargyseg_5"), "main");
	public final ModelPart gargantuanleviathan;
	public final ModelPart segment5;

	/**
	 * segment5 is looked up under gargantuanleviathan, so both names must match the nesting built
	 * in createBodyLayer.
	 */
	public Modelgargyseg5(ModelPart root) {
		super(root);
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		this.segment5 = this.gargantuanleviathan.getChild("segment5");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The stud textures sit in one row at u 52, 64 and 76, v 225. Each stud needs 8 by 6
		// texels, so the 12-texel step leaves a gap of 4. The mirrored studs on the negative-x
		// flank reuse those regions in the same front-to-back order. Each mirror(false) stops the
		// flip from reaching the inner box.
		gargantuanleviathan.addOrReplaceChild("segment5", CubeListBuilder.create().texOffs(70, 31).addBox(-4.5F, -5.1F, 0.5F, 9.0F, 10.0F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(52, 225).addBox(4.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(64, 225).addBox(4.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(76, 225).addBox(4.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(52, 225).mirror().addBox(-5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(64, 225).mirror().addBox(-5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(76, 225).mirror().addBox(-5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F))
		, PartPose.offset(0.0F, -10.5F, -10.5F));

		// The pivot lands at y 13.5 and z −10.5, so the 23-deep block spans model z −10 to 13.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
