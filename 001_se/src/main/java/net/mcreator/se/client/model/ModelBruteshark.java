/*
 * Builds and holds the part tree for a shark-shaped entity model that is rendered from a
 * LivingEntityRenderState. createBodyLayer describes every cube, pivot and rotation in a
 * MeshDefinition with a 256 by 256 texture. Once that definition is baked into a ModelPart, the
 * constructor walks the same tree by child name and keeps references to the parts that can be
 * posed. Poses nest: each child's offset and rotation are applied on top of its parent's, so
 * moving body also carries the head, jaws, tail and wings. setupAnim is the pose hook inherited
 * from EntityModel.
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

public class ModelBruteshark extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key that pairs this model with its layer definition: namespace "se", path
	 * "model_bruteshark", layer "main". The definition from createBodyLayer and the root baked for
	 * the constructor have to be registered under this same location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_bruteshark"), "main");
	/**
	 * References to the parts that can be posed, nested as bruteshark, then body, then head
	 * (upperjaw, bottumjaw), tail then tail2, and the two wings. Children with a fixed rotation,
	 * such as body_r1, get no field; they follow their parent.
	 */
	public final ModelPart bruteshark;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart upperjaw;
	public final ModelPart bottumjaw;
	public final ModelPart tail;
	public final ModelPart tail2;
	public final ModelPart right_wing;
	public final ModelPart left_wing;

	/**
	 * Resolves each field from its parent in order, so a parent must be looked up before its
	 * children. Every string must match a name passed to addOrReplaceChild in createBodyLayer, or
	 * the lookup fails.
	 */
	public ModelBruteshark(ModelPart root) {
        super(root);
		this.bruteshark = root.getChild("bruteshark");
		this.body = this.bruteshark.getChild("body");
		this.head = this.body.getChild("head");
		this.upperjaw = this.head.getChild("upperjaw");
		this.bottumjaw = this.head.getChild("bottumjaw");
		this.tail = this.body.getChild("tail");
		this.tail2 = this.tail.getChild("tail2");
		this.right_wing = this.body.getChild("right_wing");
		this.left_wing = this.body.getChild("left_wing");
	}

	/**
	 * Creates the static mesh. Coordinates are in model units, offsets are relative to the parent
	 * pivot, and rotations are in radians. Worked example: the root part is at (0,24,-26), body at
	 * (0,0,0) and head at (0,-9,12), which puts the head pivot at (0,15,-14) in root space.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Empty grouping part whose offset moves everything beneath it by 24 in y and -26 in z.
		PartDefinition bruteshark = partdefinition.addOrReplaceChild("bruteshark", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, -26.0F));

		// Trunk made of five boxes laid end to end along z: 7.9 to 10.9, 10.9 to 17.9, 17.9 to
		// 38.9 (two overlapping boxes), and 38.9 to 48.9. The 0.09 deformation grows the first box
		// by that much on each face, so it renders as 9.18 by 11.18 by 7.18.
		PartDefinition body = bruteshark.addOrReplaceChild("body", CubeListBuilder.create().texOffs(38, 81).addBox(-4.5F, -16.0F, 10.9F, 9.0F, 11.0F, 7.0F, new CubeDeformation(0.09F))
		.texOffs(118, 130).addBox(-4.5F, -12.5F, 7.9F, 9.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(0, 33).addBox(-4.5F, -17.5F, 18.9F, 9.0F, 12.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-5.5F, -16.5F, 17.9F, 11.0F, 12.0F, 21.0F, new CubeDeformation(0.0F))
		.texOffs(0, 63).addBox(-4.5F, -15.5F, 38.9F, 9.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The body_r parts are extra boxes that need a tilt, so each gets its own child. The zero
		// offset keeps the pivot at the body origin, and the child turns by a fixed pitch: 0.0873
		// rad is about 5°, 0.1745 about 10° and 0.3491 about 20°.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(70, 83).addBox(-4.0F, -5.2F, 38.9F, 8.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(0, 83).addBox(-4.0F, -19.6F, 37.1F, 8.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(130, 19).addBox(-1.0F, -3.7F, 36.9F, 2.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.3491F, 0.0F, 0.0F));

		// A deformation of -0.1 shrinks the box by 0.1 on each face, so a 9 by 2 by 3 box renders
		// as 8.8 by 1.8 by 2.8.
		body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(130, 106).addBox(-4.5F, -9.5F, 14.3F, 9.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.1745F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(108, 71).addBox(-4.5F, -13.3F, 13.6F, 9.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		// Empty pivot for the jaws, so rotating head turns both jaws about one point.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, -9.0F, 12.0F));

		// Upper jaw, with snout boxes reaching forward to z = -18.6, pivoted at (0,-4,-1) from
		// head.
		PartDefinition upperjaw = head.addOrReplaceChild("upperjaw", CubeListBuilder.create().texOffs(76, 146).addBox(-3.5F, -3.1F, -10.6F, 7.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(116, 9).addBox(-3.5F, 1.9F, -18.6F, 7.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(36, 99).addBox(-4.0F, -3.1F, -9.2F, 8.0F, 6.0F, 7.0F, new CubeDeformation(0.01F))
		.texOffs(0, 111).addBox(-5.0F, -3.2F, -2.2F, 10.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F))
		.texOffs(64, 120).addBox(-4.5F, -3.7F, -2.3F, 9.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F))
		.texOffs(30, 130).addBox(-3.0F, -3.6F, -9.2F, 6.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -4.0F, -1.0F));

		// The upperjaw_r parts share pivots near the snout and differ mainly in rotation. The
		// pairs with yaw ±0.8126 and roll ±0.1873 are left and right copies of each other, with
		// their x coordinates negated.
		upperjaw.addOrReplaceChild("upperjaw_r1", CubeListBuilder.create().texOffs(148, 5).addBox(-3.5F, -1.8F, -2.2F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 3.9F, -7.2F, -0.6109F, 0.0F, 0.0F));

		upperjaw.addOrReplaceChild("upperjaw_r2", CubeListBuilder.create().texOffs(134, 90).addBox(-3.5F, -2.1F, -0.4F, 7.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.9F, -7.2F, 0.1745F, 0.0F, 0.0F));

		upperjaw.addOrReplaceChild("upperjaw_r3", CubeListBuilder.create().texOffs(66, 111).addBox(-5.0F, -0.9F, 4.6F, 10.0F, 3.0F, 6.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 3.9F, -7.2F, 0.6109F, 0.0F, 0.0F));

		upperjaw.addOrReplaceChild("upperjaw_r4", CubeListBuilder.create().texOffs(148, 0).addBox(-3.5F, -1.8F, 0.2F, 7.0F, 2.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 4.0F, -11.0F, 0.7854F, 0.0F, 0.0F));

		upperjaw.addOrReplaceChild("upperjaw_r5", CubeListBuilder.create().texOffs(64, 20).addBox(-3.0F, -7.0F, -8.0F, 6.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.5F, -11.0F, 0.1745F, 0.0F, 0.0F));

		upperjaw.addOrReplaceChild("upperjaw_r6", CubeListBuilder.create().texOffs(60, 148).addBox(4.1F, -7.0F, -7.4F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.011F)), PartPose.offsetAndRotation(0.0F, 3.5F, -10.6F, 0.2553F, 0.8126F, 0.1873F));

		upperjaw.addOrReplaceChild("upperjaw_r7", CubeListBuilder.create().texOffs(40, 139).addBox(-8.1F, -7.0F, -7.4F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 3.5F, -10.6F, 0.2553F, -0.8126F, -0.1873F));

		// mirror() flips the texture of the boxes that follow it horizontally, and mirror(false)
		// resets the builder so later boxes are not flipped. A box that is 0 wide is a flat plane
		// that shows only its two 4 by 5 faces.
		upperjaw.addOrReplaceChild("upperjaw_r8", CubeListBuilder.create().texOffs(112, 139).addBox(-8.1F, -7.0F, -7.4F, 5.0F, 6.0F, 5.0F, new CubeDeformation(-0.01F))
		.texOffs(76, 137).mirror().addBox(-8.1F, -1.1F, -7.4F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F)).mirror(false), PartPose.offsetAndRotation(0.0F, 4.0F, -11.0F, 0.2553F, -0.8126F, -0.1873F));

		upperjaw.addOrReplaceChild("upperjaw_r9", CubeListBuilder.create().texOffs(76, 137).mirror().addBox(-3.4F, -1.9F, 2.9F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F)).mirror(false)
		.texOffs(76, 137).mirror().addBox(-3.4F, -1.4F, -7.4F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F)).mirror(false)
		.texOffs(76, 137).mirror().addBox(-3.4F, -0.9F, -2.4F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F)).mirror(false), PartPose.offsetAndRotation(0.0F, 4.0F, -11.0F, 0.1745F, 0.0F, 0.0F));

		upperjaw.addOrReplaceChild("upperjaw_r10", CubeListBuilder.create().texOffs(76, 137).addBox(3.4F, -1.9F, 2.9F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F))
		.texOffs(76, 137).addBox(3.4F, -0.9F, -2.4F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F))
		.texOffs(76, 137).addBox(3.4F, -1.4F, -7.4F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F)), PartPose.offsetAndRotation(0.0F, 4.0F, -11.0F, 0.1745F, 0.0F, 0.0F));

		upperjaw.addOrReplaceChild("upperjaw_r11", CubeListBuilder.create().texOffs(76, 137).addBox(8.1F, -1.1F, -7.4F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F))
		.texOffs(20, 139).addBox(3.1F, -7.0F, -7.4F, 5.0F, 6.0F, 5.0F, new CubeDeformation(-0.011F)), PartPose.offsetAndRotation(0.0F, 4.0F, -11.0F, 0.2553F, 0.8126F, 0.1873F));

		upperjaw.addOrReplaceChild("upperjaw_r12", CubeListBuilder.create().texOffs(38, 65).addBox(-4.0F, -7.0F, -8.0F, 8.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.0F, -11.0F, 0.1745F, 0.0F, 0.0F));

		// The bottom jaw pivots at (0,1.3,0.5) under head and is pitched by 0.5236 rad, about 30°,
		// so at rest it sits 30° from the unrotated upper jaw. Setting bottumjaw.xRot replaces
		// this angle rather than adding to it.
		PartDefinition bottumjaw = head.addOrReplaceChild("bottumjaw", CubeListBuilder.create().texOffs(94, 146).addBox(-3.5F, -0.9086F, -10.7305F, 7.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 120).addBox(-3.5F, -2.9086F, -18.7305F, 7.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(98, 111).addBox(-4.0F, -1.9086F, -9.3305F, 8.0F, 4.0F, 7.0F, new CubeDeformation(0.01F))
		.texOffs(108, 62).addBox(-5.0F, 0.0914F, -3.0305F, 10.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(30, 121).addBox(-4.5F, -0.1086F, -2.1305F, 9.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F))
		.texOffs(130, 97).addBox(-3.0F, 0.7914F, -9.0305F, 6.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.3F, 0.5F, 0.5236F, 0.0F, 0.0F));

		// These two children sit at x = -8.1 and 8.1 with rolls of -3.098 and 3.098 rad, about
		// 177.5°, which turns their flat planes almost upside down. The first is the mirrored copy
		// of the second.
		bottumjaw.addOrReplaceChild("upperjaw_r13", CubeListBuilder.create().texOffs(76, 137).mirror().addBox(-4.3F, 1.5F, 7.6F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F)).mirror(false)
		.texOffs(76, 137).mirror().addBox(-4.3F, 1.5F, 2.6F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F)).mirror(false)
		.texOffs(76, 137).mirror().addBox(-4.8F, 2.2F, -2.5F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F)).mirror(false), PartPose.offsetAndRotation(-8.1F, -0.4F, -17.4F, 0.0F, 0.0F, -3.098F));

		bottumjaw.addOrReplaceChild("upperjaw_r14", CubeListBuilder.create().texOffs(76, 137).addBox(4.3F, 1.5F, 7.6F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F))
		.texOffs(76, 137).addBox(4.3F, 1.5F, 2.6F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F))
		.texOffs(76, 137).addBox(4.8F, 2.2F, -2.5F, 0.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F)), PartPose.offsetAndRotation(8.1F, -0.4F, -17.4F, 0.0F, 0.0F, 3.098F));

		bottumjaw.addOrReplaceChild("bottumjaw_r1", CubeListBuilder.create().texOffs(130, 50).addBox(-5.0F, -2.1F, 4.6F, 10.0F, 3.0F, 4.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, -2.9086F, -7.3305F, -0.6109F, 0.0F, 0.0F));

		bottumjaw.addOrReplaceChild("bottumjaw_r2", CubeListBuilder.create().texOffs(40, 148).addBox(-3.5F, -0.2F, 0.2F, 7.0F, 2.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, -3.0086F, -11.1305F, -0.7854F, 0.0F, 0.0F));

		bottumjaw.addOrReplaceChild("bottumjaw_r3", CubeListBuilder.create().texOffs(98, 50).addBox(-3.0F, 5.0F, -8.0F, 6.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -4.3086F, -10.8305F, -0.1745F, 0.0F, 0.0F));

		bottumjaw.addOrReplaceChild("bottumjaw_r4", CubeListBuilder.create().texOffs(148, 119).addBox(4.1F, 5.0F, -7.4F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.011F)), PartPose.offsetAndRotation(0.0F, -4.3086F, -10.4305F, -0.2553F, 0.8126F, -0.1873F));

		bottumjaw.addOrReplaceChild("bottumjaw_r5", CubeListBuilder.create().texOffs(146, 9).addBox(-8.1F, 4.0F, -7.4F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, -4.8086F, -10.8305F, -0.2553F, -0.8126F, 0.1873F));

		bottumjaw.addOrReplaceChild("bottumjaw_r6", CubeListBuilder.create().texOffs(142, 130).addBox(3.1F, 1.0F, -7.4F, 5.0F, 4.0F, 5.0F, new CubeDeformation(-0.011F)), PartPose.offsetAndRotation(0.0F, -3.0086F, -11.1305F, -0.2553F, 0.8126F, -0.1873F));

		bottumjaw.addOrReplaceChild("bottumjaw_r7", CubeListBuilder.create().texOffs(22, 150).addBox(2.6F, 2.1F, -5.8F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.8914F, -12.7305F, -1.1814F, 0.4488F, 0.1762F));

		bottumjaw.addOrReplaceChild("bottumjaw_r8", CubeListBuilder.create().texOffs(10, 150).addBox(-5.6F, 2.1F, -5.8F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.8914F, -12.7305F, -1.1814F, -0.4488F, -0.1762F));

		bottumjaw.addOrReplaceChild("bottumjaw_r9", CubeListBuilder.create().texOffs(0, 97).addBox(-4.0F, 1.0F, -8.0F, 8.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.0086F, -11.1305F, -0.1745F, 0.0F, 0.0F));

		// The tail pivot is at z = 48.8, just inside the rear end of the last body box (38.9 + 10
		// = 48.9), so rotating tail swings it about the back of the trunk.
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(74, 65).addBox(-3.5F, -4.0F, 0.1F, 7.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -10.5F, 48.8F));

		// The offset (0,10.5,-48.8) cancels the tail's own offset, so this fin pivots at the body
		// origin and its box coordinates read as body coordinates. tail_r2 and tail_r3 use -38.8
		// instead, which puts their rest-pose pivot at z = 10 in body space.
		tail.addOrReplaceChild("tail_r1", CubeListBuilder.create().texOffs(94, 122).addBox(-1.0F, 9.8F, 48.1F, 2.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.5F, -48.8F, 0.3491F, 0.0F, 0.0F));

		tail.addOrReplaceChild("tail_r2", CubeListBuilder.create().texOffs(98, 20).addBox(-3.0F, -6.1F, 38.9F, 6.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.5F, -38.8F, 0.0873F, 0.0F, 0.0F));

		tail.addOrReplaceChild("tail_r3", CubeListBuilder.create().texOffs(70, 97).addBox(-3.0F, -18.8F, 37.1F, 6.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.5F, -38.8F, -0.0873F, 0.0F, 0.0F));

		// tail2 hangs 10 units behind the tail pivot, at z = 58.8 from the body origin, and can
		// bend on top of any rotation of tail. Its two children, offset by (0,10.5,-38.8), pivot
		// at z = 20 in body space in the rest pose.
		PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(98, 34).addBox(-2.5F, -3.0F, 0.1F, 5.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 10.0F));

		tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(106, 83).addBox(-2.0F, -7.0F, 38.9F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.5F, -38.8F, 0.0873F, 0.0F, 0.0F));

		tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(102, 97).addBox(-2.0F, -17.7F, 37.1F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.5F, -38.8F, -0.0873F, 0.0F, 0.0F));

		// Each wing is a 40 by 29 plane with zero height. The right wing's box runs in x from
		// -38.7 to 1.3 about a pivot at x = -5.7, just outside the widest body box at ±5.5. With
		// texOffs(-29,227), the top face's texture starts at u = -29 + 29 = 0 and covers v from
		// 227 to 256, ending exactly at the bottom edge of the sheet.
		body.addOrReplaceChild("right_wing", CubeListBuilder.create().texOffs(-29, 227).addBox(-38.7F, 0.0F, -12.3F, 40.0F, 0.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offset(-5.7F, -11.0F, 30.5F));

		// Mirrors the right wing: the offset and box x range are negated, and the same texture
		// region is reused but flipped horizontally.
		body.addOrReplaceChild("left_wing", CubeListBuilder.create().texOffs(-29, 227).mirror().addBox(-1.3F, 0.0F, -12.3F, 40.0F, 0.0F, 29.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(5.7F, -11.0F, 30.5F));
		// Texture size that every texOffs value is laid out against; changing it changes the UV
		// mapping of every box.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}
    /**
     * Override of the EntityModel pose hook. It receives the LivingEntityRenderState, which
     * carries the walk animation position and speed, the age in ticks, and the y and x rotations.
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
