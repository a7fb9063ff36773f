/*
 * Defines the geometry of a reaper head model as a tree of parts, with a neck at the root, then
 * the head, then two mandible groups and a yaw part. createBodyLayer builds that tree as a mesh on
 * a 256x256 texture. The constructor then pulls named parts out of the baked root, so every name
 * it asks for must exist in the mesh built here. setupAnim receives per-frame render state but
 * sets no part rotation, so every part keeps the rest pose defined below.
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

public class Modelreaperhead extends EntityModel<LivingEntityRenderState> {
	/**
	 * The layer id is "se:modelreaperhead" with layer name "main"; the root handed to the
	 * constructor is expected to be baked from createBodyLayer's definition under this id.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelreaperhead"), "main");
	public final ModelPart reaper_neck;
	public final ModelPart reaper_head;
	public final ModelPart left_mandebles;
	public final ModelPart left_top_mendable;
	public final ModelPart left_top_mendable2;
	public final ModelPart right_mandebles;
	public final ModelPart right_top_mendable;
	public final ModelPart right_top_mendable2;
	public final ModelPart yaw;

	/**
	 * Each lookup walks down from the node found just before it, so the order mirrors the nesting
	 * in createBodyLayer; a renamed or moved child makes getChild fail here rather than at render
	 * time.
	 */
	public Modelreaperhead(ModelPart root) {
		super(root);
		this.reaper_neck = root.getChild("reaper_neck");
		this.reaper_head = this.reaper_neck.getChild("reaper_head");
		this.left_mandebles = this.reaper_head.getChild("left_mandebles");
		this.left_top_mendable = this.left_mandebles.getChild("left_top_mendable");
		this.left_top_mendable2 = this.left_mandebles.getChild("left_top_mendable2");
		this.right_mandebles = this.reaper_head.getChild("right_mandebles");
		this.right_top_mendable = this.right_mandebles.getChild("right_top_mendable");
		this.right_top_mendable2 = this.right_mandebles.getChild("right_top_mendable2");
		this.yaw = this.reaper_head.getChild("yaw");
	}

	/**
	 * Child poses are relative to their parent, so moving or rotating a group carries all of its
	 * descendants with it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The pivot plus the box origin places the neck in model space: y runs from 14.9775-7.9775
		// = 7.0 to 23.0, and z from 15.362-12.362 = 3.0 to 16.0. Its UV patch starts at (62, 81)
		// and spans 2*(12+13) = 50 by 13+16 = 29 pixels, ending at v = 110.
		PartDefinition reaper_neck = partdefinition.addOrReplaceChild("reaper_neck", CubeListBuilder.create().texOffs(62, 81).addBox(-6.0F, -7.9775F, -12.362F, 12.0F, 16.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 14.9775F, 15.362F));

		// The head pivot lands at z = 15.362-12.138 = 3.224. Its first box therefore covers z from
		// -1.0 to 3.0 and meets the neck's front face at 3.0. The -0.1 deformation on the 14x5x5
		// box renders it at 13.8x4.8x4.8 while keeping the undeformed UV layout.
		PartDefinition reaper_head = reaper_neck.addOrReplaceChild("reaper_head", CubeListBuilder.create().texOffs(56, 110).addBox(-8.0F, -8.9551F, -4.224F, 16.0F, 18.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 60).addBox(-8.0F, -8.9551F, -19.224F, 16.0F, 12.0F, 15.0F, new CubeDeformation(0.0F))
				.texOffs(0, 132).addBox(-7.0F, 3.0449F, -9.124F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.1F))
				.texOffs(0, 87).addBox(-7.5F, 3.0449F, -18.724F, 15.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.0225F, -12.138F));

		// cube_r1 and cube_r2 share one pivot and differ only in pitch; rotations here are in
		// radians.
		reaper_head.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(38, 132).addBox(-3.0F, 0.4839F, -8.9178F, 6.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -7.1772F, -16.1804F, 0.7418F, 0.0F, 0.0F));

		reaper_head.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(144, 10).addBox(-4.0F, -6.0762F, -0.6109F, 8.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(114, 10).addBox(-4.0F, -16.0762F, -7.6109F, 8.0F, 21.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -7.1772F, -16.1804F, 0.2182F, 0.0F, 0.0F));

		// The mandible groups hold no boxes of their own; they exist only as pivots that their
		// sub-groups and cubes hang from.
		PartDefinition left_mandebles = reaper_head.addOrReplaceChild("left_mandebles", CubeListBuilder.create(), PartPose.offset(6.5073F, -5.6175F, -7.2769F));

		PartDefinition left_top_mendable = left_mandebles.addOrReplaceChild("left_top_mendable", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0285F, -0.1278F, -0.5254F));

		// A box with zero height is a flat sheet with no thickness: 42 wide and 15 deep.
		left_top_mendable.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 0).addBox(-11.0979F, 0.0F, -2.9824F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F))
				.texOffs(124, 132).addBox(-11.0979F, -3.6F, 0.0176F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(30.4585F, 0.0F, -7.3233F, 0.0F, 1.4399F, 0.0F));

		left_top_mendable.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(96, 120).addBox(-15.9631F, -3.0F, 4.4196F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(30.4585F, 0.0F, -7.3233F, 0.0F, 0.2618F, 0.0F));

		left_top_mendable.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(96, 110).addBox(-8.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.7F, 0.0F, 3.4F, 0.0F, -0.2182F, 0.0F));

		// The second sub-group sits 10.3275 units lower than the first one under the same mandible
		// pivot.
		PartDefinition left_top_mendable2 = left_mandebles.addOrReplaceChild("left_top_mendable2", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.3722F, 10.3275F, 4.3364F, -0.0607F, -0.116F, 0.1781F));

		left_top_mendable2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(0, 30).addBox(0.4F, 0.0F, -0.1F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F))
				.texOffs(68, 132).addBox(0.4F, -3.6F, 2.9F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(26.1F, 0.0F, 3.7F, 0.0F, 1.4399F, 0.0F));

		left_top_mendable2.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(114, 38).addBox(-8.9F, -3.0F, -5.1F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(26.1F, 0.0F, 3.7F, 0.0F, 0.2618F, 0.0F));

		left_top_mendable2.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(112, 91).addBox(-8.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.7F, 0.0F, 3.4F, 0.0F, -0.2182F, 0.0F));

		// The right group mirrors the left one across x: its pivot x is negated (6.5073 becomes
		// -6.5073), as are the y and z rotations of its sub-groups.
		PartDefinition right_mandebles = reaper_head.addOrReplaceChild("right_mandebles", CubeListBuilder.create(), PartPose.offset(-6.5073F, -5.6175F, -7.2769F));

		PartDefinition right_top_mendable = right_mandebles.addOrReplaceChild("right_top_mendable", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0285F, 0.1278F, 0.5254F));

		// The sheet runs from x = -42.4 to 0 so that it extends toward negative x, matching
		// cube_r6, which runs from 0.4 to 42.4 on the left side.
		right_top_mendable.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(0, 15).addBox(-42.4F, 0.0F, -0.1F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F))
				.texOffs(0, 142).addBox(-8.4F, -3.6F, 2.9F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -1.4399F, 0.0F));

		right_top_mendable.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(124, 50).addBox(-7.1F, -3.0F, -5.1F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -0.2618F, 0.0F));

		right_top_mendable.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(112, 81).addBox(-12.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.7F, 0.0F, 3.4F, 0.0F, 0.2182F, 0.0F));

		PartDefinition right_top_mendable2 = right_mandebles.addOrReplaceChild("right_top_mendable2", CubeListBuilder.create(), PartPose.offsetAndRotation(2.3722F, 10.3275F, 4.3364F, -0.0607F, 0.116F, -0.1781F));

		right_top_mendable2.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(0, 45).addBox(-42.4F, 0.0F, -0.1F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F))
				.texOffs(96, 132).addBox(-8.4F, -3.6F, 2.9F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -1.4399F, 0.0F));

		right_top_mendable2.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(0, 120).addBox(-7.1F, -3.0F, -5.1F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -0.2618F, 0.0F));

		right_top_mendable2.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(114, 0).addBox(-12.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.7F, 0.0F, 3.4F, 0.0F, 0.2182F, 0.0F));

		// The yaw part has its own pivot at (0, 5.7116, -3.8907) relative to the head, so any x
		// rotation given to it hinges its boxes and cube_r15/cube_r16 around that point.
		PartDefinition yaw = reaper_head.addOrReplaceChild("yaw", CubeListBuilder.create().texOffs(62, 60).addBox(-8.0F, -2.7667F, -15.2333F, 16.0F, 6.0F, 15.0F, new CubeDeformation(-0.1F))
				.texOffs(0, 104).addBox(-7.0F, -4.6667F, -14.3333F, 14.0F, 2.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.7116F, -3.8907F));

		// cube_r15 and cube_r16 have the same size and the same texture offset (124, 62), so they
		// draw the same pixels. They differ only in pitch and in the -0.5 shrink applied here.
		yaw.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(124, 62).addBox(-4.0F, -3.1573F, -4.3891F, 8.0F, 8.0F, 9.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(0.0F, 4.1833F, -12.6333F, -0.48F, 0.0F, 0.0F));

		yaw.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(124, 62).addBox(-4.0F, -4.85F, -4.5F, 8.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.1833F, -12.6333F, -0.3491F, 0.0F, 0.0F));
		// The 256x256 passed here is the texture size that every texOffs above is measured
		// against. All patches fit inside it, for example the lowest one, (0, 142) at 8x7x6, ends
		// at v = 142+6+7 = 155.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Walk position and speed, age in ticks, and the look angles are read from the render
		// state. yRot and xRot are in degrees, while ModelPart rotations are in radians, so they
		// need converting before they can drive a part.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;

	}
}
