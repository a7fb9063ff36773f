/*
 * Defines an entity model's cube geometry, texture layout and joint tree, and exposes its movable
 * joints for posing. createBodyLayer builds a tree of named parts, each with a pivot offset, a
 * rest rotation and boxes mapped onto a 256 by 256 texture. The game bakes that definition,
 * registered under LAYER_LOCATION, into the ModelPart tree that the constructor receives. The
 * constructor walks that tree by the same names and keeps thirteen jointed parts in fields, so
 * both methods must agree on every name and on each part's parent. setupAnim is called per frame
 * with the entity's render state before drawing.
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

/**
 * Typed on LivingEntityRenderState, so setupAnim receives only the generic living-entity fields
 * and no state belonging to one particular entity class.
 */
public class ModelLavaLizard extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key that pairs createBodyLayer with the baked root: namespace se, path model_lava_lizard,
	 * layer main. A tree baked under any other key will not contain these part names.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_lava_lizard"), "main");
	/**
	 * Each field points into the baked tree, so changing a field's rotation or offset moves that
	 * part and everything attached beneath it; for example, rotating tail also swings tail2 and
	 * both flaps.
	 */
	public final ModelPart lavalizard;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart jaw;
	public final ModelPart body_back;
	public final ModelPart tail;
	public final ModelPart left_flap;
	public final ModelPart right_flap;
	public final ModelPart tail2;
	public final ModelPart left_arm;
	public final ModelPart left_unterarm;
	public final ModelPart right_arm;
	public final ModelPart right_unterarm;

	/**
	 * Walks from root down the same parent chain that createBodyLayer uses. getChild searches only
	 * direct children and throws when a name is absent, so head must be fetched from body rather
	 * than from root, and jaw from head.
	 */
	public ModelLavaLizard(ModelPart root) {
		// Hands the whole tree to EntityModel, which keeps it as the root that gets drawn.
		super(root);
		// lavalizard is the single top-level pivot and everything else hangs below it, so its pose
		// moves the whole model.
		this.lavalizard = root.getChild("lavalizard");
		this.body = this.lavalizard.getChild("body");
		this.head = this.body.getChild("head");
		this.jaw = this.head.getChild("jaw");
		// body_back is a sibling of head under body, not a child of it, so turning the head or
		// moving the jaw leaves the rear half and the tail where they are.
		this.body_back = this.body.getChild("body_back");
		this.tail = this.body_back.getChild("tail");
		// Both flaps and tail2 are children of tail, so bending tail carries all three along.
		// tail2 can still bend on its own from its pivot at the end of tail.
		this.left_flap = this.tail.getChild("left_flap");
		this.right_flap = this.tail.getChild("right_flap");
		this.tail2 = this.tail.getChild("tail2");
		// Each arm is a two-joint chain: the upper arm hangs on body and the unterarm hangs on the
		// upper arm. Bending an unterarm therefore leaves its upper arm still.
		this.left_arm = this.body.getChild("left_arm");
		this.left_unterarm = this.left_arm.getChild("left_unterarm");
		this.right_arm = this.body.getChild("right_arm");
		this.right_unterarm = this.right_arm.getChild("right_unterarm");
	}

	/**
	 * Builds a fresh definition on every call and touches nothing outside the returned object.
	 * Coordinates are model units with y growing downward. Box origins are minimum corners
	 * relative to the owning part's pivot, and rotations are radians about that pivot, applied
	 * after the part's offset from its parent.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The root pivot sits 24 units down, the usual ground line for entity models. Body boxes
		// span y -8 to 0 below it, so their undersides land exactly on y 24. This part has no
		// boxes and only acts as a handle for the whole model.
		PartDefinition lavalizard = partdefinition.addOrReplaceChild("lavalizard", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// addBox takes origin x, y, z, then width, height and depth. The main trunk spans x -4 to
		// 4, y -8 to 0 and z -14 to -1, which puts its front face at z -14, where the head pivot
		// is placed. The 2-tall boxes starting near y -8.5 to -9.2 rise above the trunk's top
		// face. The 1-wide boxes at x 4 and x -5 sit flush against its two sides.
		PartDefinition body = lavalizard.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -14.0F, 8.0F, 8.0F, 13.0F, new CubeDeformation(0.0F))
				.texOffs(104, 0).addBox(0.6F, -8.5F, -11.0F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(116, 104).addBox(-2.4F, -8.3F, -12.6F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(116, 110).addBox(-2.4F, -9.2F, -9.6F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(98, 111).addBox(-5.2F, -8.5F, -12.0F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(104, 8).addBox(-4.1F, -8.7F, -7.0F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(78, 106).addBox(-0.1F, -8.2F, -6.8F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(60, 58).addBox(4.0F, -7.5F, -13.5F, 1.0F, 7.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(74, 17).addBox(-5.0F, -7.5F, -13.5F, 1.0F, 7.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// head pivots at the trunk's front face, 0, -4.5, -14 from body. The skull box runs z -9
		// to 0 from that pivot and a snout box continues from -9 to -16, so a head rotation swings
		// the full 16-unit length about that one point. The 0.1 deformation grows each face of its
		// boxes outward by 0.1 while their texture footprint stays sized to 2 by 1 by 2.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(76, 0).addBox(-2.5F, -3.5F, -9.0F, 5.0F, 6.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(86, 67).addBox(-2.5F, 0.5F, -16.0F, 5.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(28, 77).addBox(2.5F, 0.5F, -14.0F, 2.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(130, 21).addBox(2.7F, -0.8F, -11.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(74, 96).addBox(2.7F, -1.7F, -11.2F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(54, 132).addBox(-4.7F, -1.7F, -11.2F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(130, 29).addBox(-4.7F, -0.8F, -11.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(56, 77).addBox(-4.5F, 0.5F, -14.0F, 2.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -4.5F, -14.0F));

		// Each head_rN part exists only to give its boxes a fixed rotation, because a box cannot
		// be rotated apart from its part. None is kept in a field, but as children of head they
		// follow every head movement. Most share pivot 1, 2.5, -4 or its mirror -1, 2.5, -4.
		PartDefinition head_r1 = head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(124, 0).addBox(4.8F, -8.4F, -6.1F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(1.0F, 2.5F, -4.0F, 0.5775F, 0.7574F, -0.8119F));

		PartDefinition head_r2 = head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(58, 106).addBox(0.0F, -7.0F, -8.6F, 4.0F, 2.0F, 6.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(1.0F, 2.5F, -4.0F, 0.2058F, 0.284F, -0.9304F));

		// head_r3 and head_r18 form a mirrored pair, and every left and right pair in this method
		// follows the same rule. The x offset is negated, the y and z rotations are negated, the x
		// rotation is kept, and box origin x becomes -(x + width). Worked example: head_r18 starts
		// at 3.5 with width 2, giving -(3.5 + 2) = -5.5 for head_r3. Its 0.4363 roll, about 25
		// degrees, becomes -0.4363.
		PartDefinition head_r3 = head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(0, 100).addBox(-5.5F, -5.1F, -5.0F, 2.0F, 5.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.3F, 3.3F, -4.0F, 0.0F, 0.0F, 0.4363F));

		PartDefinition head_r4 = head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(78, 125).addBox(-4.4F, -4.0F, -2.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.2F, 3.3F, -4.0F, 0.0F, 0.7854F, 0.5236F));

		PartDefinition head_r5 = head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(122, 127).addBox(-5.4F, -2.0F, -2.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.0F, 2.5F, -4.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition head_r6 = head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(54, 127).addBox(-10.9F, -2.0F, -6.2F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.0F, 2.5F, -4.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition head_r7 = head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(14, 123).addBox(-7.8F, -8.4F, -6.1F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-1.0F, 2.5F, -4.0F, 0.5775F, -0.7574F, 0.8119F));

		// head_r8 and head_r16 have no mirror partner. Their 5-wide boxes start at x -3.5 about
		// pivot x 1, giving -2.5 to 2.5 in head space, which is centred. They also rotate only
		// about x, so they stay symmetric.
		PartDefinition head_r8 = head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(116, 116).addBox(-3.5F, -10.9F, -6.1F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.0F, 2.5F, -4.0F, 0.9163F, 0.0F, 0.0F));

		PartDefinition head_r9 = head.addOrReplaceChild("head_r9", CubeListBuilder.create().texOffs(132, 54).addBox(0.0F, -4.2F, -7.8F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 2.5F, -4.0F, 0.0F, 0.829F, 0.0F));

		PartDefinition head_r10 = head.addOrReplaceChild("head_r10", CubeListBuilder.create().texOffs(132, 51).addBox(-8.7F, -4.2F, -2.9F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 2.5F, -4.0F, 0.0F, -0.829F, 0.0F));

		PartDefinition head_r11 = head.addOrReplaceChild("head_r11", CubeListBuilder.create().texOffs(130, 25).addBox(-6.3F, 0.3F, -7.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 2.5F, -4.0F, 0.0F, 0.0F, 1.0036F));

		PartDefinition head_r12 = head.addOrReplaceChild("head_r12", CubeListBuilder.create().texOffs(10, 132).addBox(-2.0F, -4.2F, -7.8F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 2.5F, -4.0F, 0.0F, -0.829F, 0.0F));

		PartDefinition head_r13 = head.addOrReplaceChild("head_r13", CubeListBuilder.create().texOffs(100, 33).addBox(6.7F, -4.2F, -2.9F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 2.5F, -4.0F, 0.0F, 0.829F, 0.0F));

		PartDefinition head_r14 = head.addOrReplaceChild("head_r14", CubeListBuilder.create().texOffs(22, 130).addBox(4.3F, 0.3F, -7.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 2.5F, -4.0F, 0.0F, 0.0F, -1.0036F));

		PartDefinition head_r15 = head.addOrReplaceChild("head_r15", CubeListBuilder.create().texOffs(38, 106).addBox(-4.0F, -7.0F, -8.6F, 4.0F, 2.0F, 6.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(-1.0F, 2.5F, -4.0F, 0.2058F, -0.284F, 0.9304F));

		PartDefinition head_r16 = head.addOrReplaceChild("head_r16", CubeListBuilder.create().texOffs(28, 91).addBox(-3.5F, -7.4F, -8.6F, 5.0F, 4.0F, 6.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(1.0F, 2.5F, -4.0F, 0.3491F, 0.0F, 0.0F));

		PartDefinition head_r17 = head.addOrReplaceChild("head_r17", CubeListBuilder.create().texOffs(26, 123).addBox(3.4F, -4.0F, -2.5F, 1.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.2F, 3.3F, -4.0F, 0.0F, -0.7854F, -0.5236F));

		PartDefinition head_r18 = head.addOrReplaceChild("head_r18", CubeListBuilder.create().texOffs(98, 99).addBox(3.5F, -5.1F, -5.0F, 2.0F, 5.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.3F, 3.3F, -4.0F, 0.0F, 0.0F, -0.4363F));

		PartDefinition head_r19 = head.addOrReplaceChild("head_r19", CubeListBuilder.create().texOffs(12, 127).addBox(3.4F, -2.0F, -2.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.0F, 2.5F, -4.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition head_r20 = head.addOrReplaceChild("head_r20", CubeListBuilder.create().texOffs(126, 42).addBox(8.9F, -2.0F, -6.2F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.0F, 2.5F, -4.0F, 0.0F, 0.7854F, 0.0F));

		// head_r21/r23 and head_r22/r24 pivot at x 0.7 or -0.7, y 3.1, z -2.5, with the small
		// 0.0865 yaw and 0.0114 roll mirrored between sides. Within a side, r21 and r22 differ in
		// pitch only, 0.4368 against 0.1314.
		PartDefinition head_r21 = head.addOrReplaceChild("head_r21", CubeListBuilder.create().texOffs(72, 114).addBox(0.3F, -7.8F, -15.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-0.7F, 3.1F, -2.5F, 0.4368F, 0.0865F, 0.0114F));

		// A part may carry several boxes, and they all share its single pose. These two boxes
		// overlap along z from -15.9 to -10.9 and from -13.5 to -10.5, and shrink by -0.2 and -0.1
		// respectively.
		PartDefinition head_r22 = head.addOrReplaceChild("head_r22", CubeListBuilder.create().texOffs(96, 118).addBox(-0.2F, -3.9F, -15.9F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F))
				.texOffs(126, 37).addBox(-0.2F, -3.9F, -13.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.7F, 3.1F, -2.5F, 0.1314F, 0.0865F, 0.0114F));

		PartDefinition head_r23 = head.addOrReplaceChild("head_r23", CubeListBuilder.create().texOffs(108, 51).addBox(-1.3F, -7.8F, -15.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.7F, 3.1F, -2.5F, 0.4368F, -0.0865F, -0.0114F));

		PartDefinition head_r24 = head.addOrReplaceChild("head_r24", CubeListBuilder.create().texOffs(74, 91).addBox(-1.8F, -3.9F, -13.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F))
				.texOffs(0, 118).addBox(-1.8F, -3.9F, -15.9F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.7F, 3.1F, -2.5F, 0.1314F, -0.0865F, -0.0114F));

		// jaw hangs 3.5 below the head pivot, so its boxes cover y 2.5 to 4.5 in head space and
		// meet the head's lower boxes, which end at y 2.5. Its rest pitch of 0.0873 radians, 5
		// degrees, belongs to the definition. Assigning jaw.xRot replaces that value rather than
		// adding to it.
		PartDefinition jaw = head.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(84, 77).addBox(-2.5F, -1.0F, -9.0F, 5.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(100, 15).addBox(-2.5F, -1.0F, -15.0F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(108, 33).addBox(2.5F, -1.0F, -9.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(108, 42).addBox(-4.5F, -1.0F, -9.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.5F, 0.0F, 0.0873F, 0.0F, 0.0F));

		// The jaw_rN parts are children of jaw, so any jaw rotation carries them too.
		PartDefinition jaw_r1 = jaw.addOrReplaceChild("jaw_r1", CubeListBuilder.create().texOffs(86, 129).addBox(-5.4F, -2.0F, -2.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.0F, 1.0F, -4.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition jaw_r2 = jaw.addOrReplaceChild("jaw_r2", CubeListBuilder.create().texOffs(64, 129).addBox(3.4F, -2.0F, -2.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.0F, 1.0F, -4.0F, 0.0F, -0.7854F, 0.0F));

		// Holds a row of four 1-unit cubes along z at -9.3, -8.0, -6.6 and -5.2, sharing the
		// 7.5-degree yaw of the 3 by 2 by 5 box beside them. jaw_r12 holds the mirrored row at x
		// 3, which is -(-4 + 1).
		PartDefinition jaw_r3 = jaw.addOrReplaceChild("jaw_r3", CubeListBuilder.create().texOffs(114, 57).addBox(-4.2F, 0.0F, -9.4F, 3.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F))
				.texOffs(34, 55).addBox(-4.0F, -0.8F, -9.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F))
				.texOffs(34, 53).addBox(-4.0F, -0.8F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F))
				.texOffs(34, 51).addBox(-4.0F, -0.8F, -6.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F))
				.texOffs(34, 49).addBox(-4.0F, -0.8F, -5.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.0F, -1.0F, -4.0F, 0.0F, -0.1309F, 0.0F));

		PartDefinition jaw_r4 = jaw.addOrReplaceChild("jaw_r4", CubeListBuilder.create().texOffs(96, 129).addBox(-9.7F, 0.0F, -5.2F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-1.0F, -1.0F, -4.0F, 0.0F, -0.9599F, 0.0F));

		PartDefinition jaw_r5 = jaw.addOrReplaceChild("jaw_r5", CubeListBuilder.create().texOffs(126, 47).addBox(6.7F, 0.0F, -5.2F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(1.0F, -1.0F, -4.0F, 0.0F, 0.9599F, 0.0F));

		// jaw_r6, jaw_r7 and jaw_r8 share pivot -0.6, -1, -4 and yaw 0.3054, but pitch at -1.0908,
		// -0.6545 and -0.3054. Their box y origins, 10.8, 6.7 and 3.0, grow with the pitch. jaw_r9
		// to jaw_r11 mirror them.
		PartDefinition jaw_r6 = jaw.addOrReplaceChild("jaw_r6", CubeListBuilder.create().texOffs(130, 61).addBox(0.4F, 10.8F, -8.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-0.6F, -1.0F, -4.0F, -1.0908F, 0.3054F, 0.0F));

		PartDefinition jaw_r7 = jaw.addOrReplaceChild("jaw_r7", CubeListBuilder.create().texOffs(44, 129).addBox(0.4F, 6.7F, -12.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.6F, -1.0F, -4.0F, -0.6545F, 0.3054F, 0.0F));

		PartDefinition jaw_r8 = jaw.addOrReplaceChild("jaw_r8", CubeListBuilder.create().texOffs(34, 129).addBox(0.4F, 3.0F, -11.9F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.6F, -1.0F, -4.0F, -0.3054F, 0.3054F, 0.0F));

		PartDefinition jaw_r9 = jaw.addOrReplaceChild("jaw_r9", CubeListBuilder.create().texOffs(130, 57).addBox(-2.4F, 10.8F, -8.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.6F, -1.0F, -4.0F, -1.0908F, -0.3054F, 0.0F));

		PartDefinition jaw_r10 = jaw.addOrReplaceChild("jaw_r10", CubeListBuilder.create().texOffs(0, 129).addBox(-2.4F, 6.7F, -12.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.6F, -1.0F, -4.0F, -0.6545F, -0.3054F, 0.0F));

		PartDefinition jaw_r11 = jaw.addOrReplaceChild("jaw_r11", CubeListBuilder.create().texOffs(108, 128).addBox(-2.4F, 3.0F, -11.9F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6F, -1.0F, -4.0F, -0.3054F, -0.3054F, 0.0F));

		PartDefinition jaw_r12 = jaw.addOrReplaceChild("jaw_r12", CubeListBuilder.create().texOffs(34, 47).addBox(3.0F, -0.8F, -5.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F))
				.texOffs(34, 45).addBox(3.0F, -0.8F, -6.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F))
				.texOffs(34, 43).addBox(3.0F, -0.8F, -8.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F))
				.texOffs(34, 41).addBox(3.0F, -0.8F, -9.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F))
				.texOffs(56, 114).addBox(1.2F, 0.0F, -9.4F, 3.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.0F, -1.0F, -4.0F, 0.0F, 0.1309F, 0.0F));

		// texOffs gives the top-left pixel of a box's unfolded net; a box w by h by d uses 2(w +
		// d) by d + h pixels. Worked example: the 8 by 8 by 13 trunk at 0, 0 fills u 0 to 42 and v
		// 0 to 21, so this 6 by 7 by 13 box starts directly below at 0, 21. It fills u 0 to 38 and
		// v 21 to 41, which is why tail's box begins at u 38 and tail2_r10 at v 41.
		PartDefinition body_back = body.addOrReplaceChild("body_back", CubeListBuilder.create().texOffs(0, 21).addBox(-3.0F, -7.5F, -1.0F, 6.0F, 7.0F, 13.0F, new CubeDeformation(0.0F))
				.texOffs(18, 117).addBox(-0.1F, -8.1F, -0.8F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(72, 119).addBox(-4.1F, -8.3F, -1.3F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(122, 122).addBox(-1.8F, -7.8F, 2.1F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(116, 97).addBox(-0.4F, -8.1F, 4.1F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(38, 101).addBox(-2.7F, -7.8F, 7.3F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The side slabs are yawed by 0.1309 radians, 7.5 degrees, one each way. The top and
		// bottom plates on the next two parts are pitched by 0.0873, 5 degrees, one each way. With
		// zero offsets, all four rotate about body_back's own origin.
		PartDefinition body_back_r1 = body_back.addOrReplaceChild("body_back_r1", CubeListBuilder.create().texOffs(30, 58).addBox(-4.5F, -7.0F, -2.3F, 2.0F, 6.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.1309F, 0.0F));

		PartDefinition body_back_r2 = body_back.addOrReplaceChild("body_back_r2", CubeListBuilder.create().texOffs(0, 58).addBox(2.5F, -7.0F, -2.3F, 2.0F, 6.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.1309F, 0.0F));

		PartDefinition body_back_r3 = body_back.addOrReplaceChild("body_back_r3", CubeListBuilder.create().texOffs(74, 99).addBox(-3.0F, -1.0F, -1.1F, 6.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		PartDefinition body_back_r4 = body_back.addOrReplaceChild("body_back_r4", CubeListBuilder.create().texOffs(50, 99).addBox(-3.0F, -8.0F, -1.8F, 6.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

		// tail pivots at z 12, the rear face of body_back's main box, which runs from z -1 to 12.
		// Its own box runs z 0 to 13 from there, so a tail rotation bends exactly at the joint
		// between the two.
		PartDefinition tail = body_back.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(38, 21).addBox(-2.5F, -3.0F, 0.0F, 5.0F, 6.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -4.0F, 12.0F));

		// Offset 0, 4, -12 is the exact negative of tail's offset, so these helper pivots fall
		// back onto body_back's origin and their boxes read in body_back space while still moving
		// with tail. The same offsets reused under tail2 land 13 units further back, because tail2
		// sits at z 13.
		PartDefinition tail_r1 = tail.addOrReplaceChild("tail_r1", CubeListBuilder.create().texOffs(120, 23).addBox(-4.6F, -7.0F, 11.4F, 1.0F, 6.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, -12.0F, 0.0F, 0.1309F, 0.0F));

		PartDefinition tail_r2 = tail.addOrReplaceChild("tail_r2", CubeListBuilder.create().texOffs(86, 119).addBox(3.6F, -7.0F, 11.4F, 1.0F, 6.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, -12.0F, 0.0F, -0.1309F, 0.0F));

		PartDefinition tail_r3 = tail.addOrReplaceChild("tail_r3", CubeListBuilder.create().texOffs(18, 111).addBox(-2.5F, 0.2F, 11.8F, 5.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, -12.0F, 0.1309F, 0.0F, 0.0F));

		PartDefinition tail_r4 = tail.addOrReplaceChild("tail_r4", CubeListBuilder.create().texOffs(110, 67).addBox(-2.5F, -9.1F, 10.7F, 5.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, -12.0F, -0.1309F, 0.0F, 0.0F));

		// The flap joints carry no boxes. Each is a hinge placed 2 to one side and 4 back on tail,
		// with a 0.1309 radian roll of 7.5 degrees; right_flap mirrors the sign of both.
		PartDefinition left_flap = tail.addOrReplaceChild("left_flap", CubeListBuilder.create(), PartPose.offsetAndRotation(2.0F, 0.0F, 4.0F, 0.0F, 0.0F, 0.1309F));

		// Offset chain: tail 0, -4, 12 plus left_flap 2, 0, 4 plus this -2, 4, -16 sums to zero,
		// so these boxes are laid out in body_back space yet pivot with left_flap. The 2-unit cube
		// starting at z 19.6 overlaps the 8-deep box, which ends at z 20, by 0.4.
		PartDefinition left_flap_r1 = left_flap.addOrReplaceChild("left_flap_r1", CubeListBuilder.create().texOffs(130, 65).addBox(-10.5F, -5.0F, 19.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
				.texOffs(100, 23).addBox(-10.5F, -5.0F, 12.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 4.0F, -16.0F, 0.0F, 0.7418F, 0.0F));

		PartDefinition left_flap_r2 = left_flap.addOrReplaceChild("left_flap_r2", CubeListBuilder.create().texOffs(86, 56).addBox(-11.5F, -5.0F, 12.5F, 5.0F, 2.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.0F, 4.0F, -16.0F, 0.0F, 0.5672F, 0.0F));

		// Mirror of left_flap: x offset 2 becomes -2 and roll 0.1309 becomes -0.1309; its helpers
		// use x 2 in place of -2.
		PartDefinition right_flap = tail.addOrReplaceChild("right_flap", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.0F, 0.0F, 4.0F, 0.0F, 0.0F, -0.1309F));

		PartDefinition right_flap_r1 = right_flap.addOrReplaceChild("right_flap_r1", CubeListBuilder.create().texOffs(130, 69).addBox(8.5F, -5.0F, 19.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
				.texOffs(18, 101).addBox(8.5F, -5.0F, 12.0F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 4.0F, -16.0F, 0.0F, -0.7418F, 0.0F));

		PartDefinition right_flap_r2 = right_flap.addOrReplaceChild("right_flap_r2", CubeListBuilder.create().texOffs(84, 88).addBox(6.5F, -5.0F, 12.5F, 5.0F, 2.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.0F, 4.0F, -16.0F, 0.0F, -0.5672F, 0.0F));

		// tail2 is the second tail joint, placed at z 13 at the end of tail's box. It chains boxes
		// along z 0 to 10, 10 to 24 and 24 to 28. The middle box is grown by 0.2 on every face, so
		// it measures 4.4 across while its texture still maps as 4 by 4 by 14.
		PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(0, 77).addBox(-2.0F, -2.5F, 0.0F, 4.0F, 5.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(38, 40).addBox(-2.0F, -2.0F, 10.0F, 4.0F, 4.0F, 14.0F, new CubeDeformation(0.2F))
				.texOffs(54, 121).addBox(-1.0F, -1.0F, 24.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 13.0F));

		PartDefinition tail2_r1 = tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(44, 120).addBox(-4.1F, -6.5F, 11.4F, 1.0F, 5.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, -12.0F, 0.0F, 0.1309F, 0.0F));

		PartDefinition tail2_r2 = tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(34, 120).addBox(3.1F, -6.5F, 11.4F, 1.0F, 5.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, -12.0F, 0.0F, -0.1309F, 0.0F));

		PartDefinition tail2_r3 = tail2.addOrReplaceChild("tail2_r3", CubeListBuilder.create().texOffs(112, 73).addBox(-2.0F, -0.3F, 11.8F, 4.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, -12.0F, 0.1309F, 0.0F, 0.0F));

		PartDefinition tail2_r4 = tail2.addOrReplaceChild("tail2_r4", CubeListBuilder.create().texOffs(0, 112).addBox(-2.0F, -8.6F, 10.8F, 4.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, -12.0F, -0.1309F, 0.0F, 0.0F));

		// tail2_r5 to tail2_r10 share pivot 0, 4.5, -15 and come in opposite-yaw pairs of 0.7418,
		// 0.3927 and 0.9163 radians, about 42.5, 22.5 and 52.5 degrees. Their box x origins are
		// mirrored, for example -16.1 with width 2 pairs with -(-16.1 + 2) = 14.1.
		PartDefinition tail2_r5 = tail2.addOrReplaceChild("tail2_r5", CubeListBuilder.create().texOffs(110, 122).addBox(14.1F, -5.5F, 32.4F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.5F, -15.0F, 0.0F, -0.7418F, 0.0F));

		PartDefinition tail2_r6 = tail2.addOrReplaceChild("tail2_r6", CubeListBuilder.create().texOffs(122, 15).addBox(-16.1F, -5.5F, 32.4F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.5F, -15.0F, 0.0F, 0.7418F, 0.0F));

		PartDefinition tail2_r7 = tail2.addOrReplaceChild("tail2_r7", CubeListBuilder.create().texOffs(74, 46).addBox(4.6F, -5.5F, 28.3F, 9.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 4.5F, -15.0F, 0.0F, -0.3927F, 0.0F));

		PartDefinition tail2_r8 = tail2.addOrReplaceChild("tail2_r8", CubeListBuilder.create().texOffs(74, 36).addBox(-13.6F, -5.5F, 28.3F, 9.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 4.5F, -15.0F, 0.0F, 0.3927F, 0.0F));

		PartDefinition tail2_r9 = tail2.addOrReplaceChild("tail2_r9", CubeListBuilder.create().texOffs(42, 0).addBox(-22.5F, -6.5F, 16.8F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.5F, -15.0F, 0.0F, 0.9163F, 0.0F));

		PartDefinition tail2_r10 = tail2.addOrReplaceChild("tail2_r10", CubeListBuilder.create().texOffs(0, 41).addBox(18.5F, -6.5F, 16.8F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.5F, -15.0F, 0.0F, -0.9163F, 0.0F));

		// Arm joints carry no boxes. left_arm sits 5 to the side, 3.3 up and 7.7 forward on body,
		// one unit past the trunk's side face at x 4. right_arm mirrors it at x -5.
		PartDefinition left_arm = body.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(5.0F, -3.3F, -7.7F));

		// Offset -5, 3.3, 7.7 cancels left_arm's own offset, so the upper-arm box is placed in
		// body space and rotated about body's origin, yet it still follows every left_arm
		// rotation.
		PartDefinition left_arm_r1 = left_arm.addOrReplaceChild("left_arm_r1", CubeListBuilder.create().texOffs(50, 91).addBox(-2.7F, -5.4F, -11.0F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, 3.3F, 7.7F, -0.2333F, -0.3189F, 0.6485F));

		// left_unterarm sits at 4, 3.2, 1.9 from left_arm and its helpers use -9, 0.1, 5.8.
		// Summed, 4 - 9 = -5, 3.2 + 0.1 = 3.3 and 1.9 + 5.8 = 7.7, which again cancels left_arm's
		// offset and returns their pivots to body's origin.
		PartDefinition left_unterarm = left_arm.addOrReplaceChild("left_unterarm", CubeListBuilder.create(), PartPose.offset(4.0F, 3.2F, 1.9F));

		// Seven helpers give the forearm pieces slightly different rotations, with yaw ranging
		// from -0.6148 to 0.1065 radians, so the boxes fan out rather than lying in one straight
		// line.
		PartDefinition left_unterarm_r1 = left_unterarm.addOrReplaceChild("left_unterarm_r1", CubeListBuilder.create().texOffs(112, 91).addBox(2.1F, -4.9F, -11.2F, 6.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-9.0F, 0.1F, 5.8F, -0.2642F, -0.5727F, 0.7198F));

		PartDefinition left_unterarm_r2 = left_unterarm.addOrReplaceChild("left_unterarm_r2", CubeListBuilder.create().texOffs(0, 125).addBox(10.9F, -4.4F, -9.2F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(130, 81).addBox(14.3F, -4.4F, -9.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-9.0F, 0.1F, 5.8F, -0.2255F, -0.1914F, 0.6178F));

		PartDefinition left_unterarm_r3 = left_unterarm.addOrReplaceChild("left_unterarm_r3", CubeListBuilder.create().texOffs(124, 8).addBox(7.0F, -4.4F, -10.6F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(130, 77).addBox(10.4F, -4.4F, -10.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-9.0F, 0.1F, 5.8F, -0.272F, -0.6148F, 0.7337F));

		PartDefinition left_unterarm_r4 = left_unterarm.addOrReplaceChild("left_unterarm_r4", CubeListBuilder.create().texOffs(130, 73).addBox(16.3F, -4.4F, -7.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
				.texOffs(114, 64).addBox(12.9F, -3.9F, -5.9F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(124, 4).addBox(12.9F, -4.4F, -7.9F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 0.1F, 5.8F, -0.2226F, 0.1065F, 0.5501F));

		PartDefinition left_unterarm_r5 = left_unterarm.addOrReplaceChild("left_unterarm_r5", CubeListBuilder.create().texOffs(42, 17).addBox(7.7F, -3.9F, -12.5F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 0.1F, 5.8F, -0.2573F, -0.5306F, 0.7066F));

		PartDefinition left_unterarm_r6 = left_unterarm.addOrReplaceChild("left_unterarm_r6", CubeListBuilder.create().texOffs(112, 85).addBox(7.7F, -4.9F, -8.5F, 6.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-9.0F, 0.1F, 5.8F, -0.2218F, 0.064F, 0.5598F));

		PartDefinition left_unterarm_r7 = left_unterarm.addOrReplaceChild("left_unterarm_r7", CubeListBuilder.create().texOffs(112, 79).addBox(5.8F, -4.9F, -9.7F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 0.1F, 5.8F, -0.2238F, -0.1488F, 0.6079F));

		// Mirror of left_arm: the x offset changes sign and the child rotations flip their y and z
		// signs.
		PartDefinition right_arm = body.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-5.0F, -3.3F, -7.7F));

		// Box origin -5.3 with width 8 mirrors the left upper arm's -2.7, since -(-2.7 + 8) =
		// -5.3.
		PartDefinition right_arm_r1 = right_arm.addOrReplaceChild("right_arm_r1", CubeListBuilder.create().texOffs(0, 92).addBox(-5.3F, -5.4F, -11.0F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, 3.3F, 7.7F, -0.2333F, 0.3189F, -0.6485F));

		// Offset -4, 3.2, 1.9 plus its helpers' 9, 0.1, 5.8 gives 5, 3.3, 7.7, cancelling
		// right_arm's -5, -3.3, -7.7 exactly as on the left side.
		PartDefinition right_unterarm = right_arm.addOrReplaceChild("right_unterarm", CubeListBuilder.create(), PartPose.offset(-4.0F, 3.2F, 1.9F));

		PartDefinition right_unterarm_r1 = right_unterarm.addOrReplaceChild("right_unterarm_r1", CubeListBuilder.create().texOffs(114, 51).addBox(-8.1F, -4.9F, -11.2F, 6.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(9.0F, 0.1F, 5.8F, -0.2642F, 0.5727F, -0.7198F));

		// Mirrored forearm pieces: -(10.9 + 4) = -14.9 and -(14.3 + 2) = -16.3 match the left
		// side's boxes.
		PartDefinition right_unterarm_r2 = right_unterarm.addOrReplaceChild("right_unterarm_r2", CubeListBuilder.create().texOffs(126, 33).addBox(-14.9F, -4.4F, -9.2F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(130, 93).addBox(-16.3F, -4.4F, -9.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(9.0F, 0.1F, 5.8F, -0.2255F, 0.1914F, -0.6178F));

		PartDefinition right_unterarm_r3 = right_unterarm.addOrReplaceChild("right_unterarm_r3", CubeListBuilder.create().texOffs(96, 125).addBox(-11.0F, -4.4F, -10.6F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(130, 89).addBox(-12.4F, -4.4F, -10.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(9.0F, 0.1F, 5.8F, -0.272F, 0.6148F, -0.7337F));

		PartDefinition right_unterarm_r4 = right_unterarm.addOrReplaceChild("right_unterarm_r4", CubeListBuilder.create().texOffs(130, 85).addBox(-18.3F, -4.4F, -7.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
				.texOffs(124, 12).addBox(-16.9F, -3.9F, -5.9F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(66, 125).addBox(-16.9F, -4.4F, -7.9F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.0F, 0.1F, 5.8F, -0.2226F, -0.1065F, -0.5501F));

		PartDefinition right_unterarm_r5 = right_unterarm.addOrReplaceChild("right_unterarm_r5", CubeListBuilder.create().texOffs(56, 17).addBox(-11.7F, -3.9F, -12.5F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.0F, 0.1F, 5.8F, -0.2573F, 0.5306F, -0.7066F));

		PartDefinition right_unterarm_r6 = right_unterarm.addOrReplaceChild("right_unterarm_r6", CubeListBuilder.create().texOffs(38, 114).addBox(-13.7F, -4.9F, -8.5F, 6.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(9.0F, 0.1F, 5.8F, -0.2218F, -0.064F, -0.5598F));

		PartDefinition right_unterarm_r7 = right_unterarm.addOrReplaceChild("right_unterarm_r7", CubeListBuilder.create().texOffs(78, 113).addBox(-11.8F, -4.9F, -9.7F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.0F, 0.1F, 5.8F, -0.2238F, 0.1488F, -0.6079F));

		// The 256 by 256 size is the divisor that turns texOffs pixel values into UV fractions.
		// The largest net here starts at u 132 and is 8 pixels wide, well inside that sheet. An
		// image of another pixel size is sampled at the same fractions.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Runs per frame with the current render state and copies its fields into locals that carry
	 * the conventional setupAnim names.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// walkAnimationPos advances with the distance the entity has moved, while
		// walkAnimationSpeed measures how fast it is currently moving.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		// yRot is head yaw relative to the body and xRot is head pitch, both in degrees. ModelPart
		// rotations, like every angle in createBodyLayer, are radians: 45 degrees corresponds to
		// 0.7854.
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
