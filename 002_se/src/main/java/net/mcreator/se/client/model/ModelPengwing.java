/*
 * Builds and binds a mesh with the same part tree, boxes and poses as ModelPengling. It differs in
 * its layer path and in the texture offsets of head_r2, head_r3 and one plane of mouth_left2_r2.
 * createBodyLayer defines the named parts on a 64 by 64 texture. The constructor walks the baked
 * tree from the root to the leaves and keeps a field for every part whose name lacks an _r suffix,
 * so names and nesting must match between the two. setupAnim sets no pose.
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

public class ModelPengwing extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer key: namespace "se", path "model_pengwing", layer "main". The part tree inside still
	 * uses "pengling" as its root name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_pengwing"), "main");
	/**
	 * Root pivot at y 24; all stored parts hang beneath it.
	 */
	public final ModelPart pengling;
	public final ModelPart body;
	public final ModelPart left_foot;
	public final ModelPart right_foot;
	public final ModelPart head;
	public final ModelPart mouth_left;
	public final ModelPart mouth_left2;
	public final ModelPart mouth_right;
	public final ModelPart mouth_right2;
	public final ModelPart left_flap;
	public final ModelPart right_flap;
	public final ModelPart tail1;
	public final ModelPart tail2;

	/**
	 * Each lookup starts from a part fetched on an earlier line, so the order must stay parent
	 * first; tail2, for instance, is reached only through tail1. A name missing from the baked
	 * tree makes getChild throw.
	 */
	public ModelPengwing(ModelPart root) {
		super(root);
		this.pengling = root.getChild("pengling");
		this.body = this.pengling.getChild("body");
		this.left_foot = this.body.getChild("left_foot");
		this.right_foot = this.body.getChild("right_foot");
		this.head = this.body.getChild("head");
		this.mouth_left = this.head.getChild("mouth_left");
		this.mouth_left2 = this.mouth_left.getChild("mouth_left2");
		this.mouth_right = this.head.getChild("mouth_right");
		this.mouth_right2 = this.mouth_right.getChild("mouth_right2");
		this.left_flap = this.body.getChild("left_flap");
		this.right_flap = this.body.getChild("right_flap");
		this.tail1 = this.body.getChild("tail1");
		this.tail2 = this.tail1.getChild("tail2");
	}

	/**
	 * Pixel units with y downward and rotations in radians. Body's box spans y -5 to 0 under the y
	 * 24 root, i.e. 19 to 24. head at -5.1 sits 0.1 above the body top.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		PartDefinition pengling = partdefinition.addOrReplaceChild("pengling", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		PartDefinition body = pengling.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-3.5F, -5.0F, -3.0F, 7.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		// The empty pivot holds the position, and the _r1 child holds the rotation. Their offsets
		// sum to (-0.5, 0.1, 0), so the -0.6981 rad (about 40°) yaw pivots near the body centre.
		PartDefinition left_foot = body.addOrReplaceChild("left_foot", CubeListBuilder.create(), PartPose.offset(2.9F, -0.3F, -1.9F));
		PartDefinition left_foot_r1 = left_foot.addOrReplaceChild("left_foot_r1", CubeListBuilder.create().texOffs(29, 34).addBox(0.1F, -1.0F, -6.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.4F, 0.4F, 1.9F, 0.0F, -0.6981F, 0.0F));
		// Same as left_foot with x and yaw negated.
		PartDefinition right_foot = body.addOrReplaceChild("right_foot", CubeListBuilder.create(), PartPose.offset(-2.9F, -0.3F, -1.9F));
		PartDefinition right_foot_r1 = right_foot.addOrReplaceChild("right_foot_r1", CubeListBuilder.create().texOffs(10, 11).addBox(-2.1F, -1.0F, -6.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.4F, 0.4F, 1.9F, 0.0F, 0.6981F, 0.0F));
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create()
				.texOffs(20, 13).addBox(0.5F, -1.9F, -3.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(0, 22).addBox(1.5F, -3.9F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(20, 5).addBox(-3.5F, -1.9F, -3.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(20, 21).addBox(-3.5F, -3.9F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -5.1F, 0.0F));
		// The +5.1 y offset cancels head's -5.1, so the -0.1309 rad (7.5°) pitch turns about body
		// level.
		PartDefinition head_r1 = head.addOrReplaceChild("head_r1", CubeListBuilder.create()
				.texOffs(30, 21).addBox(-5.0F, -9.3F, -2.5F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(32, 13).addBox(2.0F, -9.3F, -2.5F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, 5.1F, 0.0F, -0.1309F, 0.0F, 0.0F));
		// Each of these two 1x1x1 boxes has its own yaw of ±0.829 rad (about 47.5°). Their texture
		// offsets are (2, 11) and (2, 13) here.
		PartDefinition head_r2 = head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(2, 11).addBox(-5.0F, -6.6F, 0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 5.1F, 0.0F, 0.0F, -0.829F, 0.0F));
		PartDefinition head_r3 = head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(2, 13).addBox(4.0F, -6.6F, 0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 5.1F, 0.0F, 0.0F, 0.829F, 0.0F));
		// Inflation 0.2 enlarges the drawn box on each side without changing its texture size.
		PartDefinition mouth_left = head.addOrReplaceChild("mouth_left", CubeListBuilder.create().texOffs(18, 29).addBox(-0.3F, -2.0F, -3.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.2F)), PartPose.offset(0.5F, 0.1F, 0.0F));
		PartDefinition mouth_left2 = mouth_left.addOrReplaceChild("mouth_left2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.1F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0873F));
		PartDefinition mouth_left2_r1 = mouth_left2.addOrReplaceChild("mouth_left2_r1", CubeListBuilder.create().texOffs(32, 1).addBox(-2.0F, -10.8F, -10.8F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.6F, 8.0F, 0.0F, -0.7854F, 0.0F, 0.2618F));
		// The two zero-depth boxes draw as flat 1x5 planes; the second reads its texture from (4,
		// 0).
		PartDefinition mouth_left2_r2 = mouth_left2.addOrReplaceChild("mouth_left2_r2", CubeListBuilder.create()
				.texOffs(0, 11).addBox(-2.9F, -12.7F, 2.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(4, 0).addBox(-2.9F, -12.7F, -1.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(10, 16).addBox(-2.0F, -12.7F, -2.5F, 2.0F, 5.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-0.6F, 8.0F, -0.5F, 0.0F, 0.0F, 0.2618F));
		PartDefinition mouth_right = head.addOrReplaceChild("mouth_right", CubeListBuilder.create().texOffs(10, 27).addBox(-0.7F, -2.0F, -3.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.2F)), PartPose.offset(-0.5F, 0.1F, 0.0F));
		PartDefinition mouth_right2 = mouth_right.addOrReplaceChild("mouth_right2", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.1F, -2.0F, 0.0F, 0.0F, 0.0F, -0.0873F));
		// Mirror of mouth_left2_r1: a 45° pitch with a -15° roll on top of mouth_right2's -5°
		// roll.
		PartDefinition mouth_right2_r1 = mouth_right2.addOrReplaceChild("mouth_right2_r1", CubeListBuilder.create().texOffs(0, 31).addBox(0.0F, -10.8F, -10.8F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.6F, 8.0F, 0.0F, -0.7854F, 0.0F, -0.2618F));
		PartDefinition mouth_right2_r2 = mouth_right2.addOrReplaceChild("mouth_right2_r2", CubeListBuilder.create()
				.texOffs(0, 0).addBox(1.9F, -12.7F, -2.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(2, 0).addBox(1.9F, -12.7F, 1.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 11).addBox(0.0F, -12.7F, -3.5F, 2.0F, 5.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(0.6F, 8.0F, 0.5F, 0.0F, 0.0F, -0.2618F));
		// The flaps' pivots sit at x ±3, y -5.6. Each _r1 child rolls ±0.8727 rad (50°) and
		// cancels the pivot offset.
		PartDefinition left_flap = body.addOrReplaceChild("left_flap", CubeListBuilder.create(), PartPose.offset(3.0F, -5.6F, 0.6F));
		PartDefinition left_flap_r1 = left_flap.addOrReplaceChild("left_flap_r1", CubeListBuilder.create().texOffs(26, 29).addBox(-2.4F, -6.6F, -1.5F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 5.6F, -0.6F, 0.0F, 0.0F, 0.8727F));
		PartDefinition right_flap = body.addOrReplaceChild("right_flap", CubeListBuilder.create(), PartPose.offset(-3.0F, -5.6F, 0.6F));
		PartDefinition right_flap_r1 = right_flap.addOrReplaceChild("right_flap_r1", CubeListBuilder.create().texOffs(20, 0).addBox(-1.6F, -6.6F, -1.5F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 5.6F, -0.6F, 0.0F, 0.0F, -0.8727F));
		// tail1 is at z 2.7 behind the body centre, and tail2 extends 1.7 further back as its
		// child.
		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(11, 12).addBox(-1.0F, -0.5F, -0.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.4F, 2.7F));
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(11, 11).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.1F, 0.0F, 1.7F));
		// UVs must fit 64 by 64. For example, mouth_left2_r1 at (32, 1) is 2x4x4 and needs 2*(4+2)
		// = 12 by 4+4 = 8, i.e. u 32 to 44 and v 1 to 9.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Walk position and speed, age, yaw and pitch are read from the render state; no part pose is
	 * changed.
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
