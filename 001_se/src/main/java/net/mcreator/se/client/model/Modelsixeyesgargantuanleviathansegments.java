/*
 * Builds one model holding five segment shapes of falling width (main box 10, 8, 7, 5 and 3
 * across), each 26 units long and all at the same pivot (0, 15.5, 13). Each shape is an upper half
 * on its own part plus a child cube_r part, rotated by π about z, that repeats the half upside
 * down. This gives a body symmetric about the pivot height. The constructor fetches the five parts
 * by name, so the names must match createBodyLayer; setupAnim poses nothing.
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

public class Modelsixeyesgargantuanleviathansegments extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelsixeyesgargantuanleviathansegments"), "main");
	public final ModelPart segmentsizelarge;
	public final ModelPart  segmentsizemedium;
	public final ModelPart  segmentsizemedium2;
	public final ModelPart  segmentsizesmall;
	public final ModelPart  segmentsizetailtip;

	/**
	 * All five parts are children of the root, not of one another, so each can be posed or hidden
	 * on its own. Their cube_r children are not stored but come along with their parents.
	 */
	public Modelsixeyesgargantuanleviathansegments(ModelPart root) {
		super(root);
		this.segmentsizelarge = root.getChild("segmentsizelarge");
		this.segmentsizemedium = root.getChild("segmentsizemedium");
		this.segmentsizemedium2 = root.getChild("segmentsizemedium2");
		this.segmentsizesmall = root.getChild("segmentsizesmall");
		this.segmentsizetailtip = root.getChild("segmentsizetailtip");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The upper half is a slab at y -0.5 to 0.5, a body box at -6.5 to -0.5 and a zero-width
		// fin at x 0 from -14.5 to -6.5. Each box runs z -26 to 0, which the pivot z of 13 centres
		// as -13 to 13.
		PartDefinition segmentsizelarge = partdefinition.addOrReplaceChild("segmentsizelarge", CubeListBuilder.create().texOffs(0, 95).addBox(-4.0F, -0.5F, -26.0F, 8.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-5.0F, -6.5F, -26.0F, 10.0F, 6.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(136, 60).addBox(0.0F, -14.5F, -26.0F, 0.0F, 8.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 15.5F, 13.0F));

		// Rotating -3.1416 rad about z negates x and y, so this box's y range of -1.25 to 4.75
		// becomes -4.75 to 1.25. The 5.25 offset then moves it to 0.5 to 6.5, mirroring the
		// parent's -6.5 to -0.5. Offset z -13 plus box z -13 to 13 also lands on -26 to 0.
		PartDefinition cube_r1 = segmentsizelarge.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -1.25F, -13.0F, 10.0F, 6.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(136, 60).addBox(0.0F, -9.25F, -13.0F, 0.0F, 8.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.25F, -13.0F, 0.0F, 0.0F, -3.1416F));

		PartDefinition segmentsizemedium = partdefinition.addOrReplaceChild("segmentsizemedium", CubeListBuilder.create().texOffs(68, 95).addBox(-3.0F, -0.5F, -26.0F, 6.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(0, 64).addBox(-4.0F, -5.5F, -26.0F, 8.0F, 5.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 15.5F, 13.0F));

		// The same scheme at a smaller size: y -4 to 1 flips to -1 to 4, and adding 1.5 gives 0.5
		// to 5.5 against the parent's -5.5 to -0.5. No fin is added for this size.
		PartDefinition cube_r2 = segmentsizemedium.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 64).addBox(-4.0F, -4.0F, -13.0F, 8.0F, 5.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.5F, -13.0F, 0.0F, 0.0F, -3.1416F));

		PartDefinition segmentsizemedium2 = partdefinition.addOrReplaceChild("segmentsizemedium2", CubeListBuilder.create().texOffs(124, 122).addBox(-2.5F, -0.5F, -26.0F, 5.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(72, 0).addBox(-3.5F, -4.5F, -26.0F, 7.0F, 4.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(204, 222).addBox(0.0F, -12.5F, -26.0F, 0.0F, 8.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 15.5F, 13.0F));

		PartDefinition cube_r3 = segmentsizemedium2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(72, 0).addBox(-3.5F, 1.0F, -13.0F, 7.0F, 4.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(204, 222).addBox(0.0F, -7.0F, -13.0F, 0.0F, 8.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.5F, -13.0F, 0.0F, 0.0F, -3.1416F));

		PartDefinition segmentsizesmall = partdefinition.addOrReplaceChild("segmentsizesmall", CubeListBuilder.create().texOffs(104, 177).addBox(-1.5F, -0.5F, -26.0F, 3.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(0, 122).addBox(-2.5F, -3.5F, -26.0F, 5.0F, 3.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 15.5F, 13.0F));

		PartDefinition cube_r4 = segmentsizesmall.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 122).addBox(-2.5F, -5.5F, -13.0F, 5.0F, 3.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0F, -13.0F, 0.0F, 0.0F, -3.1416F));

		PartDefinition segmentsizetailtip = partdefinition.addOrReplaceChild("segmentsizetailtip", CubeListBuilder.create().texOffs(162, 177).addBox(-0.5F, -0.5F, -26.0F, 1.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(136, 94).addBox(-1.5F, -2.5F, -26.0F, 3.0F, 2.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 15.5F, 13.0F));

		PartDefinition cube_r5 = segmentsizetailtip.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(136, 94).addBox(-1.5F, -4.0F, -13.0F, 3.0F, 2.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.5F, -13.0F, 0.0F, 0.0F, -3.1416F));

		// 256 by 256 is just enough. The fin at texOffs (204, 222) with size 0x8x26 spans 2*(26+0)
		// = 52 columns and 26+8 = 34 rows, ending exactly at 256 on both axes.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState renderState) {
		float limbSwing = renderState.walkAnimationPos;
		float limbSwingAmount = renderState.walkAnimationSpeed;
		float ageInTicks =renderState.ageInTicks;
		float netHeadYaw = renderState.yRot;
		float headPitch = renderState.xRot;
	}


}
