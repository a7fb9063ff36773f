/*
 * Defines a small creature mesh for the game client. createBodyLayer builds a tree of named parts
 * with boxes, texture offsets and poses on a 64 by 64 texture. The constructor takes the baked
 * root of that tree and keeps a field for each part whose name has no _r suffix. The two must
 * agree on every name and parent, because the constructor walks the tree from the root downward.
 * setupAnim takes the per-frame render state and sets no pose, so each part renders where
 * createBodyLayer placed it.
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

public class ModelPengling extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this mesh layer: namespace "se", path "model_pengling", layer "main". The
	 * constructor expects the ModelPart baked from createBodyLayer under this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_pengling"), "main");
	/**
	 * Top pivot of the tree; body and every other stored part hang under it, so moving it moves
	 * the whole mesh.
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
	 * Parts are looked up parent before child, because each getChild starts from a part fetched
	 * above: mouth_left2 needs mouth_left, which needs head, which needs body. A name missing from
	 * the baked tree makes getChild throw. Children ending in _r1, _r2 or _r3 are not stored; they
	 * move with their stored parent.
	 */
	public ModelPengling(ModelPart root) {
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
	 * Units are pixels and y grows downward. pengling sits at y 24 and body's box spans y -5 to 0,
	 * so body covers 19 to 24. head at y -5.1 starts just above the body's top at -5. All
	 * rotations are in radians.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		PartDefinition pengling = partdefinition.addOrReplaceChild("pengling", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		PartDefinition body = pengling.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-3.5F, -5.0F, -3.0F, 7.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		// Each foot, flap and mouth piece is an empty pivot plus a rotated child whose offset
		// mostly cancels the pivot's. Here (2.9, -0.3, -1.9) plus (-3.4, 0.4, 1.9) gives (-0.5,
		// 0.1, 0), so the -0.6981 rad (about 40°) yaw turns around a point near the body centre.
		// Rotating the pivot itself still swings the whole piece.
		PartDefinition left_foot = body.addOrReplaceChild("left_foot", CubeListBuilder.create(), PartPose.offset(2.9F, -0.3F, -1.9F));
		PartDefinition left_foot_r1 = left_foot.addOrReplaceChild("left_foot_r1", CubeListBuilder.create().texOffs(29, 34).addBox(0.1F, -1.0F, -6.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.4F, 0.4F, 1.9F, 0.0F, -0.6981F, 0.0F));
		// Mirror of left_foot: the x offsets and the yaw are negated.
		PartDefinition right_foot = body.addOrReplaceChild("right_foot", CubeListBuilder.create(), PartPose.offset(-2.9F, -0.3F, -1.9F));
		PartDefinition right_foot_r1 = right_foot.addOrReplaceChild("right_foot_r1", CubeListBuilder.create().texOffs(10, 11).addBox(-2.1F, -1.0F, -6.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.4F, 0.4F, 1.9F, 0.0F, 0.6981F, 0.0F));
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create()
				.texOffs(20, 13).addBox(0.5F, -1.9F, -3.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(0, 22).addBox(1.5F, -3.9F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(20, 5).addBox(-3.5F, -1.9F, -3.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(20, 21).addBox(-3.5F, -3.9F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -5.1F, 0.0F));
		// The offset (0.5, 5.1, 0) undoes head's -5.1 lift, so the -0.1309 rad (7.5°) pitch pivots
		// at body level. The boxes at y -9.3 to -6.3 still land around the head's top, which spans
		// -9.0 to -5.0 in body space.
		PartDefinition head_r1 = head.addOrReplaceChild("head_r1", CubeListBuilder.create()
				.texOffs(30, 21).addBox(-5.0F, -9.3F, -2.5F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(32, 13).addBox(2.0F, -9.3F, -2.5F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, 5.1F, 0.0F, -0.1309F, 0.0F, 0.0F));
		PartDefinition head_r2 = head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(10, 15).addBox(-5.0F, -6.6F, 0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 5.1F, 0.0F, 0.0F, -0.829F, 0.0F));
		PartDefinition head_r3 = head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(17, 12).addBox(4.0F, -6.6F, 0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 5.1F, 0.0F, 0.0F, 0.829F, 0.0F));
		// Inflation 0.2 grows the 1x2x6 box by 0.2 on every side when drawn, while texture mapping
		// still uses the 1x2x6 size.
		PartDefinition mouth_left = head.addOrReplaceChild("mouth_left", CubeListBuilder.create().texOffs(18, 29).addBox(-0.3F, -2.0F, -3.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.2F)), PartPose.offset(0.5F, 0.1F, 0.0F));
		PartDefinition mouth_left2 = mouth_left.addOrReplaceChild("mouth_left2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.1F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0873F));
		// A -0.7854 rad (45°) pitch and a 0.2618 rad (15°) roll stack on mouth_left2's 0.0873 rad
		// (5°) roll.
		PartDefinition mouth_left2_r1 = mouth_left2.addOrReplaceChild("mouth_left2_r1", CubeListBuilder.create().texOffs(32, 1).addBox(-2.0F, -10.8F, -10.8F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.6F, 8.0F, 0.0F, -0.7854F, 0.0F, 0.2618F));
		// The first two boxes have zero depth, so each draws as a flat 1x5 plane.
		PartDefinition mouth_left2_r2 = mouth_left2.addOrReplaceChild("mouth_left2_r2", CubeListBuilder.create()
				.texOffs(0, 11).addBox(-2.9F, -12.7F, 2.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(4, 11).addBox(-2.9F, -12.7F, -1.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(10, 16).addBox(-2.0F, -12.7F, -2.5F, 2.0F, 5.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-0.6F, 8.0F, -0.5F, 0.0F, 0.0F, 0.2618F));
		// Mirror of mouth_left: x offsets and rolls are negated down through mouth_right2 and its
		// children.
		PartDefinition mouth_right = head.addOrReplaceChild("mouth_right", CubeListBuilder.create().texOffs(10, 27).addBox(-0.7F, -2.0F, -3.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.2F)), PartPose.offset(-0.5F, 0.1F, 0.0F));
		PartDefinition mouth_right2 = mouth_right.addOrReplaceChild("mouth_right2", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.1F, -2.0F, 0.0F, 0.0F, 0.0F, -0.0873F));
		PartDefinition mouth_right2_r1 = mouth_right2.addOrReplaceChild("mouth_right2_r1", CubeListBuilder.create().texOffs(0, 31).addBox(0.0F, -10.8F, -10.8F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.6F, 8.0F, 0.0F, -0.7854F, 0.0F, -0.2618F));
		PartDefinition mouth_right2_r2 = mouth_right2.addOrReplaceChild("mouth_right2_r2", CubeListBuilder.create()
				.texOffs(0, 0).addBox(1.9F, -12.7F, -2.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(2, 0).addBox(1.9F, -12.7F, 1.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 11).addBox(0.0F, -12.7F, -3.5F, 2.0F, 5.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(0.6F, 8.0F, 0.5F, 0.0F, 0.0F, -0.2618F));
		// The flaps pivot just above the body top (y -5.6) at x ±3. Each _r1 child rolls 0.8727
		// rad (50°), with the sign flipped on the right.
		PartDefinition left_flap = body.addOrReplaceChild("left_flap", CubeListBuilder.create(), PartPose.offset(3.0F, -5.6F, 0.6F));
		PartDefinition left_flap_r1 = left_flap.addOrReplaceChild("left_flap_r1", CubeListBuilder.create().texOffs(26, 29).addBox(-2.4F, -6.6F, -1.5F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 5.6F, -0.6F, 0.0F, 0.0F, 0.8727F));
		PartDefinition right_flap = body.addOrReplaceChild("right_flap", CubeListBuilder.create(), PartPose.offset(-3.0F, -5.6F, 0.6F));
		PartDefinition right_flap_r1 = right_flap.addOrReplaceChild("right_flap_r1", CubeListBuilder.create().texOffs(20, 0).addBox(-1.6F, -6.6F, -1.5F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 5.6F, -0.6F, 0.0F, 0.0F, -0.8727F));
		// tail1 sits at z 2.7, near the back face of body (z -3 to 3). tail2 hangs 1.7 further
		// back, so rotating tail1 carries tail2.
		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(11, 12).addBox(-1.0F, -0.5F, -0.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.4F, 2.7F));
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(11, 11).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.1F, 0.0F, 1.7F));
		// Each texOffs plus a box's UV footprint must fit the 64 by 64 texture; the footprint is
		// 2*(depth+width) wide and depth+height tall. For example, tail2 at (11, 11) is 1x1x3 and
		// uses 8 by 4, i.e. u 11 to 19 and v 11 to 15.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * The render state supplies walk position and speed, age in ticks, yaw and pitch. None is
	 * applied to a part here.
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
