/*
 * Builds the static mesh of one body segment for the game's model system. createBodyLayer puts a
 * segment part under an empty root part. That segment holds an elongated block, three small studs
 * on each flank, an inner box and twelve angled rods set as mirror-image fans on the two flanks.
 * It returns the tree at a 256 by 256 texture size. The constructor takes a part tree and looks up
 * the two parts by the names createBodyLayer gives them, so those strings must stay in step.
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

public class Modelgargyseg2 extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgargyseg_2"), "main");
	public final ModelPart gargantuanleviathan;
	public final ModelPart segment2;

	/**
	 * The lookup goes from the root to its child and then to the grandchild, so both names must
	 * exist in that nesting. The rod parts get no fields of their own.
	 */
	public Modelgargyseg2(ModelPart root) {
		super(root);
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		this.segment2 = this.gargantuanleviathan.getChild("segment2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The root part carries no boxes. Its y offset of 24 plus the segment's −10.5 puts the
		// segment pivot at y 13.5 in model space.
		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Around a pivot at z −11.5, the block spans x −5.5 to 5.5 and z 0.5 to 23.5, so in model
		// space it runs from z −11 to 12. The studs run from x 5.4 to 6.4, overlapping the block's
		// side by 0.1. mirror() stays on for every later box until mirror(false), so each pair
		// flips only one stud's texture. The −0.05 deformation shrinks the inner box by 0.05 on
		// every side.
		PartDefinition segment2 = gargantuanleviathan.addOrReplaceChild("segment2", CubeListBuilder.create().texOffs(0, 67).addBox(-5.5F, -6.1F, 0.5F, 11.0F, 12.0F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(100, 215).addBox(5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(112, 217).addBox(5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(124, 217).addBox(5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(124, 217).mirror().addBox(-6.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(112, 217).mirror().addBox(-6.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(100, 215).mirror().addBox(-6.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F))
		, PartPose.offset(0.0F, -10.5F, -11.5F));

		// Rods come in pairs that share a pivot and a rotation: a 13 by 2 by 2 rod textured at
		// (172, 207) and an 11 by 3 by 3 rod at (28, 207). Their pivots sit at x 9.7432, 11.7432
		// and 13.4432 on this flank, all at y 8 and z 15.184. Every rod on the positive-x flank
		// uses mirrored texture.
		segment2.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(172, 207).mirror().addBox(-7.0215F, -3.1833F, -8.3929F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(9.7432F, 8.0F, 15.184F, 0.2113F, -0.9829F, 0.3798F));

		segment2.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(28, 207).mirror().addBox(-13.2354F, -3.6833F, -11.0663F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(9.7432F, 8.0F, 15.184F, 0.1336F, -0.5095F, 0.491F));

		segment2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(172, 207).mirror().addBox(-0.8533F, -0.9008F, -1.9599F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(11.7432F, 8.0F, 15.184F, 0.2113F, -0.9829F, 0.3798F));

		segment2.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(28, 207).mirror().addBox(-10.7345F, -1.4008F, -2.5121F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(11.7432F, 8.0F, 15.184F, 0.1336F, -0.5095F, 0.491F));

		segment2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(172, 207).mirror().addBox(4.7786F, 1.1833F, 3.9137F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(13.4432F, 8.0F, 15.184F, 0.2113F, -0.9829F, 0.3798F));

		segment2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(28, 207).mirror().addBox(-8.4511F, 0.6833F, 5.2984F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(13.4432F, 8.0F, 15.184F, 0.1336F, -0.5095F, 0.491F));

		// Each negative-x rod reflects a partner across x = 0. The pivot x and the y and z
		// rotations change sign while the x rotation stays the same, and the box's x range is
		// reflected. For example, cube_r7 spans x −17.7786 to −4.7786 where cube_r5 spans 4.7786
		// to 17.7786.
		segment2.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(172, 207).addBox(-17.7786F, 1.1833F, 3.9137F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4432F, 8.0F, 15.184F, 0.2113F, 0.9829F, -0.3798F));

		segment2.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(28, 207).addBox(-2.5489F, 0.6833F, 5.2984F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4432F, 8.0F, 15.184F, 0.1336F, 0.5095F, -0.491F));

		segment2.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(28, 207).addBox(-0.2655F, -1.4008F, -2.5121F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.7432F, 8.0F, 15.184F, 0.1336F, 0.5095F, -0.491F));

		segment2.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(172, 207).addBox(-12.1468F, -0.9008F, -1.9599F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.7432F, 8.0F, 15.184F, 0.2113F, 0.9829F, -0.3798F));

		segment2.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(28, 207).addBox(2.2354F, -3.6833F, -11.0663F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.7432F, 8.0F, 15.184F, 0.1336F, 0.5095F, -0.491F));

		segment2.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(172, 207).addBox(-5.9785F, -3.1833F, -8.3929F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.7432F, 8.0F, 15.184F, 0.2113F, 0.9829F, -0.3798F));

		// In box UV a box of width w, height h and depth d takes 2(d + w) by d + h texels. So the
		// 11 by 12 by 23 block at (0, 67) covers u 0 to 68 and v 67 to 102, inside the 256 by 256
		// size.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * No part's pose is set here, so every part keeps the offsets and rotations from
	 * createBodyLayer.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
