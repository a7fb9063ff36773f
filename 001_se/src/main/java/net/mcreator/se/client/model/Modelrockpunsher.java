/*
 * Builds and holds a jointed box model for a living entity. createBodyLayer describes every box,
 * its texture corner and its pivot pose as one tree with a 256 by 256 texture. The constructor
 * receives the baked copy of that tree and keeps references to the posable joints. The layer
 * definition is registered under LAYER_LOCATION, baked into ModelPart objects, and its root is
 * passed to the constructor, which walks it by child name, so the string names in both methods
 * must agree exactly. setupAnim reads the render state's walk and head values into locals and
 * assigns no part pose.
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
 * The public final fields are handles to the jointed parts, so code holding this model can read or
 * pose a joint directly. The rotated helper children whose names end in _r and a number are
 * reached only through their parents and have no field.
 */
public class Modelrockpunsher extends EntityModel<LivingEntityRenderState> {
	/**
	 * Identifies this layer by namespace "se", path "modelrockpunsher" and layer name "main".
	 * Registering createBodyLayer and baking the root given to the constructor must both use this
	 * same key, or the constructor walks a tree that lacks the names it asks for.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("se", "modelrockpunsher"), "main");
	/**
	 * Sole child of the root; every other field below sits somewhere in its subtree, so a pose set
	 * on it moves the whole model.
	 */
	public final ModelPart rockpunsher;
	/**
	 * Parent of head and tail1 but not of the arms or legs, which hang from rockpunsher directly;
	 * rotating body therefore tilts head and tail while arms and legs stay where they are.
	 */
	public final ModelPart body;
	/**
	 * Pivot of the head group, which includes the four jaw parts, since all of them are children
	 * of head.
	 */
	public final ModelPart head;
	public final ModelPart left_jaw;
	public final ModelPart left_jaw2;
	public final ModelPart right_jaw;
	public final ModelPart right_jaw2;
	/**
	 * tail1, tail2 and tail3 form a chain in which each is a child of the one before, so a
	 * rotation on tail1 also carries tail2 and tail3, and their own rotations add on top.
	 */
	public final ModelPart tail1;
	public final ModelPart tail2;
	public final ModelPart tail3;
	/**
	 * Root of the left arm chain: left_arm, ober_arm_left, left_arm2, unterarm_left,
	 * unterarm_left2 and hand_left, each nested inside the previous one.
	 */
	public final ModelPart left_arm;
	public final ModelPart ober_arm_left;
	public final ModelPart left_arm2;
	public final ModelPart unterarm_left;
	public final ModelPart unterarm_left2;
	public final ModelPart hand_left;
	/**
	 * Root of the right arm chain, built as a mirror of the left chain with X offsets and box
	 * positions negated.
	 */
	public final ModelPart right_arm;
	public final ModelPart ober_arm_right;
	public final ModelPart right_arm2;
	public final ModelPart unterarm_right;
	public final ModelPart unterarm_right2;
	public final ModelPart hand_right;
	/**
	 * Groups three left legs; each leg has the same four-level chain Left_legN,
	 * Oberschenkel_left_N, schienbein and fuN, with schienbein numbered blank, 2 and 3.
	 */
	public final ModelPart left_legs;
	public final ModelPart Left_leg1;
	public final ModelPart Oberschenkel_left_1;
	public final ModelPart schienbein;
	public final ModelPart fu1;
	public final ModelPart Left_leg2;
	public final ModelPart Oberschenkel_left_2;
	public final ModelPart schienbein2;
	public final ModelPart fu2;
	public final ModelPart Left_leg3;
	public final ModelPart Oberschenkel_left_3;
	public final ModelPart schienbein3;
	public final ModelPart fu3;
	/**
	 * Groups the three right legs, whose chains use schienbein4 to schienbein6 and fu4 to fu6 in
	 * order.
	 */
	public final ModelPart right_legs;
	public final ModelPart Right_leg1;
	public final ModelPart Oberschenkel_right_1;
	public final ModelPart schienbein4;
	public final ModelPart fu4;
	public final ModelPart Right_leg2;
	public final ModelPart Oberschenkel_right_2;
	public final ModelPart schienbein5;
	public final ModelPart fu5;
	public final ModelPart Right_leg3;
	public final ModelPart Oberschenkel_right_3;
	public final ModelPart schienbein6;
	public final ModelPart fu6;

	/**
	 * Looks up every named joint in the baked tree by exact string, parents before children,
	 * because each lookup starts from a field assigned just before it. Vanilla ModelPart.getChild
	 * throws when a name is missing, so renaming a part in createBodyLayer without changing the
	 * matching string here fails when the model is built, not at compile time.
	 */
	public Modelrockpunsher(ModelPart root) {
		// Hands the root to EntityModel, which renders from it; the fields assigned below only
		// refer to parts inside that same tree.
		super(root);
		this.rockpunsher = root.getChild("rockpunsher");
		this.body = this.rockpunsher.getChild("body");
		// Looked up from body rather than rockpunsher, matching where createBodyLayer attaches
		// head.
		this.head = this.body.getChild("head");
		this.left_jaw = this.head.getChild("left_jaw");
		this.left_jaw2 = this.head.getChild("left_jaw2");
		this.right_jaw = this.head.getChild("right_jaw");
		this.right_jaw2 = this.head.getChild("right_jaw2");
		this.tail1 = this.body.getChild("tail1");
		this.tail2 = this.tail1.getChild("tail2");
		this.tail3 = this.tail2.getChild("tail3");
		// The arms and both leg groups are looked up from rockpunsher, because createBodyLayer
		// attaches them there rather than to body.
		this.left_arm = this.rockpunsher.getChild("left_arm");
		this.ober_arm_left = this.left_arm.getChild("ober_arm_left");
		this.left_arm2 = this.ober_arm_left.getChild("left_arm2");
		this.unterarm_left = this.left_arm2.getChild("unterarm_left");
		this.unterarm_left2 = this.unterarm_left.getChild("unterarm_left2");
		this.hand_left = this.unterarm_left2.getChild("hand_left");
		this.right_arm = this.rockpunsher.getChild("right_arm");
		this.ober_arm_right = this.right_arm.getChild("ober_arm_right");
		this.right_arm2 = this.ober_arm_right.getChild("right_arm2");
		this.unterarm_right = this.right_arm2.getChild("unterarm_right");
		this.unterarm_right2 = this.unterarm_right.getChild("unterarm_right2");
		this.hand_right = this.unterarm_right2.getChild("hand_right");
		this.left_legs = this.rockpunsher.getChild("left_legs");
		// The leg names mix case, with Left_leg1 beside left_legs; lookups are case sensitive, so
		// these strings must match createBodyLayer letter for letter.
		this.Left_leg1 = this.left_legs.getChild("Left_leg1");
		this.Oberschenkel_left_1 = this.Left_leg1.getChild("Oberschenkel_left_1");
		this.schienbein = this.Oberschenkel_left_1.getChild("schienbein");
		this.fu1 = this.schienbein.getChild("fu1");
		this.Left_leg2 = this.left_legs.getChild("Left_leg2");
		this.Oberschenkel_left_2 = this.Left_leg2.getChild("Oberschenkel_left_2");
		this.schienbein2 = this.Oberschenkel_left_2.getChild("schienbein2");
		this.fu2 = this.schienbein2.getChild("fu2");
		this.Left_leg3 = this.left_legs.getChild("Left_leg3");
		this.Oberschenkel_left_3 = this.Left_leg3.getChild("Oberschenkel_left_3");
		this.schienbein3 = this.Oberschenkel_left_3.getChild("schienbein3");
		this.fu3 = this.schienbein3.getChild("fu3");
		this.right_legs = this.rockpunsher.getChild("right_legs");
		this.Right_leg1 = this.right_legs.getChild("Right_leg1");
		this.Oberschenkel_right_1 = this.Right_leg1.getChild("Oberschenkel_right_1");
		this.schienbein4 = this.Oberschenkel_right_1.getChild("schienbein4");
		this.fu4 = this.schienbein4.getChild("fu4");
		this.Right_leg2 = this.right_legs.getChild("Right_leg2");
		this.Oberschenkel_right_2 = this.Right_leg2.getChild("Oberschenkel_right_2");
		this.schienbein5 = this.Oberschenkel_right_2.getChild("schienbein5");
		this.fu5 = this.schienbein5.getChild("fu5");
		this.Right_leg3 = this.right_legs.getChild("Right_leg3");
		this.Oberschenkel_right_3 = this.Right_leg3.getChild("Oberschenkel_right_3");
		this.schienbein6 = this.Oberschenkel_right_3.getChild("schienbein6");
		this.fu6 = this.schienbein6.getChild("fu6");
	}

	/**
	 * Describes the whole part tree and returns it with a 256 by 256 texture size. Each
	 * addOrReplaceChild call returns the new PartDefinition, which is kept in a local only when
	 * later parts hang under it. A child named with an _r suffix carries one fixed rotation for
	 * its boxes: the boxes are placed relative to that child's pivot and turned with it, while the
	 * named parent stays free to be posed. Rotation values are in radians.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The root has no boxes of its own. Y grows downward in model space, so this offset puts
		// the root 24 units down, and the boxes above it use negative Y.
		PartDefinition rockpunsher = partdefinition.addOrReplaceChild("rockpunsher", CubeListBuilder.create(),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		// addBox takes the lower corner and then the size, relative to the part's pivot: the first
		// box runs from x -7 to 7, y -27.5 to -17.5 and z -12.2 to -2.2. Each texOffs call sets
		// the texture corner for the addBox that follows it only.
		PartDefinition body = rockpunsher.addOrReplaceChild("body",
				CubeListBuilder.create().texOffs(56, 29)
						.addBox(-7.0F, -27.5F, -12.2F, 14.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(42, 88)
						.addBox(-7.0F, -29.5F, -5.2F, 14.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(52, 49)
						.addBox(-8.0F, -28.5F, -2.2F, 16.0F, 11.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(0, 89)
						.addBox(-6.0F, -26.5F, 6.8F, 12.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(0, 29)
						.addBox(-7.0F, -17.5F, -7.2F, 14.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 0.0F));

		// A deformation of -0.1 pulls each face in by 0.1, so this 3 by 3 by 9 box is drawn 2.8 by
		// 2.8 by 8.8 while its texture is still laid out for the full size. The Z rotation of
		// -0.4737 is about -27 degrees.
		body.addOrReplaceChild("body_r1",
				CubeListBuilder.create().texOffs(80, 150)
						.addBox(3.5F, -26.0F, 10.3F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1551F, 0.0803F, -0.4737F));

		// Mirror of body_r1: the box's X range is negated, -6.5 to -3.5 against 3.5 to 6.5, and
		// the Y and Z rotations change sign while X stays 0.1551, which keeps the pair symmetric
		// about x 0.
		body.addOrReplaceChild("body_r2",
				CubeListBuilder.create().texOffs(56, 149)
						.addBox(-6.5F, -26.0F, 10.3F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1551F, -0.0803F, 0.4737F));

		// 0.1745 radians is about 10 degrees about X; tail1_r1, tail2_r1 and tail3_r4 use the same
		// tilt.
		body.addOrReplaceChild("body_r3",
				CubeListBuilder.create().texOffs(94, 69)
						.addBox(-6.5F, -26.0F, 10.3F, 13.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		// The pivot is moved to (0, -2.9, 1.8), and the 10 by 7 by 22 box is turned 0.3491
		// radians, about 20 degrees, about that point rather than about the body origin.
		body
				.addOrReplaceChild(
						"body_r4", CubeListBuilder.create().texOffs(0, 0)
								.addBox(-5.0F, -12.1F, 1.9F, 10.0F, 7.0F, 22.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, -2.9F, 1.8F, 0.3491F, 0.0F, 0.0F));

		// Uses the same kind of shifted pivot as body_r4 but tilts the other way, -0.2618 radians
		// or about -15 degrees, with its box at z -12.2 to -1.2.
		body
				.addOrReplaceChild(
						"body_r5", CubeListBuilder.create().texOffs(64, 0)
								.addBox(-5.5F, -12.1F, -12.2F, 11.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, -2.4F, 1.8F, -0.2618F, 0.0F, 0.0F));

		// body_r6 and body_r7 tilt by -0.4363 and 0.4363 radians, about 25 degrees each way, for
		// two 14-wide boxes near y -29 on either side of z 0.
		body
				.addOrReplaceChild(
						"body_r6", CubeListBuilder.create().texOffs(102, 62)
								.addBox(-7.0F, -28.8F, -8.4F, 14.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		body
				.addOrReplaceChild(
						"body_r7", CubeListBuilder.create().texOffs(70, 123)
								.addBox(-7.0F, -29.1F, 2.8F, 14.0F, 3.0F, 5.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.4363F, 0.0F, 0.0F));

		// body_r8 and body_r9 form a pair: each box is one unit wide, at x -8.2 to -7.2 and 7.2 to
		// 8.2, and they turn by -0.3054 and 0.3054 about Y, about 17.5 degrees.
		body.addOrReplaceChild("body_r8",
				CubeListBuilder.create().texOffs(30, 120)
						.addBox(-8.2F, -28.5F, -2.7F, 1.0F, 11.0F, 3.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.3054F, 0.0F));

		body.addOrReplaceChild("body_r9",
				CubeListBuilder.create().texOffs(42, 70)
						.addBox(7.2F, -28.5F, -2.7F, 1.0F, 11.0F, 3.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.3054F, 0.0F));

		// Turned -0.9163 radians, about -52.5 degrees, about X at the body origin; because the box
		// spans z -27.2 to -13.2, far from the pivot, the turn moves it a long way from its
		// unrotated place.
		body.addOrReplaceChild("body_r10",
				CubeListBuilder.create().texOffs(0, 49)
						.addBox(-6.0F, -6.5F, -27.2F, 12.0F, 7.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.9163F, 0.0F, 0.0F));

		// The head pivot sits at (0, -21.9, -12.2) in body space with a tilt of 0.2618 radians,
		// about 15 degrees, about X. It has no boxes; all head geometry is in its children, so
		// posing head moves every one of them and all four jaw parts.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, -21.9F, -12.2F, 0.2618F, 0.0F, 0.0F));

		// Most head helpers share the pivot (0, 4.3813, 0.8966), with x nudged by 0.4 or 0.5 for
		// side pieces, so their boxes are laid out around one common point. head_r1 and head_r4
		// mirror each other: pivot x -0.5 against 0.5, Y rotation -0.1119 against 0.1119, Z
		// rotation 0.6906 against -0.6906.
		head.addOrReplaceChild("head_r1",
				CubeListBuilder.create().texOffs(0, 153)
						.addBox(-4.0F, -13.2F, -4.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-0.5F, 4.3813F, 0.8966F, 0.1343F, -0.1119F, 0.6906F));

		// head_r2 and head_r5 hold two 2-unit cubes each, at x 6.8 to 8.8 and -8.8 to -6.8; their
		// pivots differ only in the sign of x, -0.4 against 0.4, and their Y and Z rotations
		// change sign.
		head
				.addOrReplaceChild(
						"head_r2", CubeListBuilder.create().texOffs(174, 46)
								.addBox(6.8F, -11.8F, 3.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(174, 42)
								.addBox(6.8F, -11.8F, -1.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.4F, 4.3813F, 1.0966F, 0.1731F, 0.0227F, -0.1289F));

		// head_r3 and head_r6 repeat that mirroring for a 3-unit box, x 8.4 to 11.4 against -11.4
		// to -8.4, with Z rotation -0.3011 against 0.3011.
		head
				.addOrReplaceChild("head_r3",
						CubeListBuilder.create().texOffs(162, 100)
								.addBox(8.4F, -10.5F, 0.8F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.4F, 4.3813F, 1.0966F, 0.1666F, 0.0522F, -0.3011F));

		head.addOrReplaceChild("head_r4",
				CubeListBuilder.create().texOffs(152, 121)
						.addBox(2.0F, -13.2F, -4.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.5F, 4.3813F, 0.8966F, 0.1343F, 0.1119F, -0.6906F));

		head.addOrReplaceChild("head_r5",
				CubeListBuilder.create().texOffs(174, 20)
						.addBox(-8.8F, -11.8F, 3.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(170, 77)
						.addBox(-8.8F, -11.8F, -1.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.4F, 4.3813F, 1.0966F, 0.1731F, -0.0227F, 0.1289F));

		head.addOrReplaceChild("head_r6",
				CubeListBuilder.create().texOffs(42, 84)
						.addBox(-11.4F, -10.5F, 0.8F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.4F, 4.3813F, 1.0966F, 0.1666F, -0.0522F, 0.3011F));

		// Turned 1.4835 radians, about 85 degrees, about X, so the 8 by 2 by 2 box's Y and Z
		// directions nearly swap.
		head.addOrReplaceChild("head_r7",
				CubeListBuilder.create().texOffs(96, 131)
						.addBox(-4.0F, -9.7F, 6.9F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 4.3813F, 0.8966F, 1.4835F, 0.0F, 0.0F));

		// A positive deformation of 0.1 pushes each face out, drawing this 10 by 2 by 3 box as
		// 10.2 by 2.2 by 3.2.
		head.addOrReplaceChild("head_r8",
				CubeListBuilder.create().texOffs(94, 82)
						.addBox(-5.5F, -13.4F, -1.6F, 10.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(0.5F, 4.3813F, 0.8966F, 0.6545F, 0.0F, 0.0F));

		// Boxes under one rotation can each take their own deformation: -0.2 for the first and
		// -0.11 for the second.
		head.addOrReplaceChild("head_r9",
				CubeListBuilder.create().texOffs(154, 117)
						.addBox(-5.5F, -13.9F, -0.1F, 11.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).texOffs(126, 136)
						.addBox(-5.0F, -6.0F, -4.6F, 10.0F, 2.0F, 7.0F, new CubeDeformation(-0.11F)),
				PartPose.offsetAndRotation(0.0F, 4.3813F, 0.8966F, -0.2618F, 0.0F, 0.0F));

		// Four boxes share one 10-degree tilt; the texOffs before each addBox gives that box its
		// own texture area, so reordering the chain moves textures between boxes.
		head.addOrReplaceChild("head_r10",
				CubeListBuilder.create().texOffs(104, 18)
						.addBox(-5.5F, -12.6F, -5.0F, 10.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)).texOffs(130, 82)
						.addBox(-4.5F, -13.0F, -4.0F, 8.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(140, 72)
						.addBox(-5.5F, -10.6F, -6.0F, 10.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(120, 108)
						.addBox(-5.5F, -10.6F, -1.0F, 10.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, 4.3813F, 0.8966F, 0.1745F, 0.0F, 0.0F));

		// head_r11 and head_r12 mirror each other: boxes at x -7 to -3 against 3 to 7, with Y
		// rotation 0.1011 against -0.1011 and Z -0.0708 against 0.0708.
		head.addOrReplaceChild("head_r11",
				CubeListBuilder.create().texOffs(104, 150)
						.addBox(-7.0F, -10.9F, -3.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(56, 143)
						.addBox(-7.0F, -10.4F, -5.2F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 4.3813F, 0.8966F, 0.1748F, 0.1011F, -0.0708F));

		head.addOrReplaceChild("head_r12",
				CubeListBuilder.create().texOffs(56, 139)
						.addBox(3.0F, -10.9F, -3.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(56, 135)
						.addBox(3.0F, -10.4F, -5.2F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 4.3813F, 0.8966F, 0.1748F, -0.1011F, 0.0708F));

		// -0.1309 radians is about -7.5 degrees about X.
		head
				.addOrReplaceChild("head_r13",
						CubeListBuilder.create().texOffs(140, 62)
								.addBox(-5.0F, -8.0F, -8.0F, 10.0F, 4.0F, 6.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(0.0F, 4.3813F, 0.8966F, -0.1309F, 0.0F, 0.0F));

		// -0.8727 radians is about -50 degrees, tipping this 10 by 6 by 6 box well forward of its
		// siblings.
		head
				.addOrReplaceChild("head_r14",
						CubeListBuilder.create().texOffs(130, 93)
								.addBox(-5.0F, -10.6F, -6.3F, 10.0F, 6.0F, 6.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(0.0F, 4.3813F, 0.8966F, -0.8727F, 0.0F, 0.0F));

		// left_jaw has no boxes and sits at (4.8, -1.3187, -3.0034) in head space, so a rotation
		// on it turns its children about that point. Its children's offset (-4.8, 5.7, 3.9) undoes
		// this: 4.8 - 4.8 = 0, -1.3187 + 5.7 = 4.3813 and -3.0034 + 3.9 = 0.8966, the pivot most
		// head helpers use, so at rest the jaw boxes line up with the rest of the head.
		PartDefinition left_jaw = head.addOrReplaceChild("left_jaw", CubeListBuilder.create(),
				PartPose.offset(4.8F, -1.3187F, -3.0034F));

		// Inflated by 0.2, this 1 by 1 by 4 box is drawn 1.4 by 1.4 by 4.4.
		left_jaw
				.addOrReplaceChild(
						"left_jaw_r1", CubeListBuilder.create().texOffs(120, 82)
								.addBox(10.0F, 1.0F, -10.9F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.2F)),
						PartPose.offsetAndRotation(-4.8F, 5.7F, 3.9F, -0.882F, 0.5276F, -0.1823F));

		left_jaw
				.addOrReplaceChild(
						"left_jaw_r2", CubeListBuilder.create().texOffs(70, 116)
								.addBox(7.4F, -6.9F, -8.8F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(-4.8F, 5.7F, 3.9F, -0.0047F, 0.3514F, 0.0322F));

		left_jaw
				.addOrReplaceChild(
						"left_jaw_r3", CubeListBuilder.create().texOffs(148, 165)
								.addBox(2.9F, -6.9F, -9.6F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-4.8F, 5.7F, 3.9F, -0.0046F, -0.2595F, 0.035F));

		// left_jaw2 is a second posable part at (3.2, -1.8187, -5.2034). Its first child turns
		// with X and Z rotations of opposite sign to left_jaw_r1, 0.882 against -0.882 and 0.1823
		// against -0.1823, while Y stays 0.5276.
		PartDefinition left_jaw2 = head.addOrReplaceChild("left_jaw2", CubeListBuilder.create(),
				PartPose.offset(3.2F, -1.8187F, -5.2034F));

		left_jaw2
				.addOrReplaceChild(
						"left_jaw2_r1", CubeListBuilder.create().texOffs(84, 100)
								.addBox(10.0F, -2.0F, -8.9F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.2F)),
						PartPose.offsetAndRotation(-6.2F, -5.8235F, 8.0862F, 0.882F, 0.5276F, 0.1823F));

		left_jaw2
				.addOrReplaceChild(
						"left_jaw2_r2", CubeListBuilder.create().texOffs(116, 150)
								.addBox(7.4F, 4.7F, -8.3F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(-6.2F, -5.8235F, 8.0862F, 0.0047F, 0.3514F, -0.0322F));

		// right_jaw mirrors left_jaw: its offset x is -4.8 and its children's offset x is 4.8,
		// cancelling back to x 0, while box X ranges are negated and Y and Z rotations change
		// sign.
		PartDefinition right_jaw = head.addOrReplaceChild("right_jaw", CubeListBuilder.create(),
				PartPose.offset(-4.8F, -1.3187F, -3.0034F));

		right_jaw
				.addOrReplaceChild(
						"right_jaw_r1", CubeListBuilder.create().texOffs(160, 140)
								.addBox(-11.0F, 1.0F, -10.9F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.2F)),
						PartPose.offsetAndRotation(4.8F, 5.7F, 3.9F, -0.882F, -0.5276F, 0.1823F));

		right_jaw
				.addOrReplaceChild(
						"right_jaw_r2", CubeListBuilder.create().texOffs(108, 123)
								.addBox(-9.4F, -6.9F, -8.8F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(4.8F, 5.7F, 3.9F, -0.0047F, -0.3514F, -0.0322F));

		right_jaw
				.addOrReplaceChild(
						"right_jaw_r3", CubeListBuilder.create().texOffs(164, 165)
								.addBox(-4.9F, -6.9F, -9.6F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(4.8F, 5.7F, 3.9F, -0.0046F, 0.2595F, -0.035F));

		// right_jaw2 mirrors left_jaw2 the same way, with offset x -3.2 and child offset x 6.2.
		PartDefinition right_jaw2 = head.addOrReplaceChild("right_jaw2", CubeListBuilder.create(),
				PartPose.offset(-3.2F, -1.8187F, -5.2034F));

		right_jaw2
				.addOrReplaceChild(
						"right_jaw2_r1", CubeListBuilder.create().texOffs(84, 103)
								.addBox(-11.0F, -2.0F, -8.9F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.2F)),
						PartPose.offsetAndRotation(6.2F, -5.8235F, 8.0862F, 0.882F, -0.5276F, -0.1823F));

		right_jaw2
				.addOrReplaceChild(
						"right_jaw2_r2", CubeListBuilder.create().texOffs(94, 162)
								.addBox(-9.4F, 4.7F, -8.3F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(6.2F, -5.8235F, 8.0862F, 0.0047F, -0.3514F, 0.0322F));

		// tail1 carries its own box and is placed at (0, -20, 16) in body space. Its box runs from
		// z -0.2 to 8.8, which is why tail2 is placed 9 units further along z.
		PartDefinition tail1 = body.addOrReplaceChild("tail1",
				CubeListBuilder.create().texOffs(90, 88)
						.addBox(-5.5F, -6.5F, -0.2F, 11.0F, 11.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -20.0F, 16.0F));

		// The child offset y of 20 cancels tail1's -20, so these boxes use the same y numbers as
		// body-space parts, such as the -26 shared with body_r3, while z ends 16 - 7.4 = 8.6 from
		// the body origin.
		tail1
				.addOrReplaceChild("tail1_r1",
						CubeListBuilder.create().texOffs(102, 49)
								.addBox(-6.0F, -26.0F, 10.3F, 12.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, 20.0F, -7.4F, 0.1745F, 0.0F, 0.0F));

		// tail1_r2 and tail1_r3 reuse the rotations of body_r1 and body_r2, with X ranges 4 to 7
		// and -7 to -4.
		tail1.addOrReplaceChild("tail1_r2",
				CubeListBuilder.create().texOffs(154, 105)
						.addBox(4.0F, -25.5F, 10.3F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 20.0F, -7.4F, 0.1551F, 0.0803F, -0.4737F));

		tail1.addOrReplaceChild("tail1_r3",
				CubeListBuilder.create().texOffs(24, 153)
						.addBox(-7.0F, -25.5F, 10.3F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 20.0F, -7.4F, 0.1551F, -0.0803F, 0.4737F));

		// tail2 sits 9 units behind tail1's pivot, at the end of tail1's box. As a child of tail1,
		// its offset turns with any rotation on tail1, keeping the two segments joined.
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2",
				CubeListBuilder.create().texOffs(104, 31)
						.addBox(-4.5F, -5.5F, -0.2F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 9.0F));

		// The offset y here is 21 rather than 20: added to tail1's -20 it puts these boxes one
		// unit lower than tail1's helpers, which use the same y of -26.
		tail2.addOrReplaceChild("tail2_r1",
				CubeListBuilder.create().texOffs(0, 107)
						.addBox(-5.0F, -26.0F, 10.3F, 10.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 21.0F, -7.4F, 0.1745F, 0.0F, 0.0F));

		tail2.addOrReplaceChild("tail2_r2",
				CubeListBuilder.create().texOffs(104, 157)
						.addBox(4.6F, -25.1F, 10.3F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 21.0F, -7.4F, 0.1551F, 0.0803F, -0.4737F));

		tail2.addOrReplaceChild("tail2_r3",
				CubeListBuilder.create().texOffs(154, 145)
						.addBox(-7.6F, -25.1F, 10.3F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 21.0F, -7.4F, 0.1551F, -0.0803F, 0.4737F));

		// tail2_r4 uses offset (0, 20, -16) instead of its siblings' (0, 21, -7.4), with a tilt of
		// 0.2182 radians, about 12.5 degrees; tail3_r7 follows the same pattern.
		tail2.addOrReplaceChild("tail2_r4",
				CubeListBuilder.create().texOffs(160, 133)
						.addBox(-4.5F, -13.8F, 18.6F, 9.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 20.0F, -16.0F, 0.2182F, 0.0F, 0.0F));

		// tail3 is 9 units behind tail2, at the end of tail2's box, which spans z -0.2 to 8.8; its
		// own 7-unit box is the last segment of the chain.
		PartDefinition tail3 = tail2.addOrReplaceChild("tail3",
				CubeListBuilder.create().texOffs(0, 139)
						.addBox(-3.5F, -4.5F, -0.2F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 9.0F));

		// tail3_r1 and tail3_r2 mirror each other about x 0: boxes at x -0.7 to 4.3 and -4.3 to
		// 0.7, Y rotation 0.3027 against -0.3027 and Z -0.0411 against 0.0411.
		tail3.addOrReplaceChild("tail3_r1",
				CubeListBuilder.create().texOffs(0, 70)
						.addBox(-0.7F, -26.0F, -2.4F, 5.0F, 3.0F, 16.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 21.5F, -2.2F, -0.2681F, 0.3027F, -0.0411F));

		tail3.addOrReplaceChild("tail3_r2",
				CubeListBuilder.create().texOffs(52, 69)
						.addBox(-4.3F, -26.0F, -2.4F, 5.0F, 3.0F, 16.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 21.5F, -2.2F, -0.2681F, -0.3027F, 0.0411F));

		tail3.addOrReplaceChild("tail3_r3",
				CubeListBuilder.create().texOffs(42, 100)
						.addBox(-4.0F, -25.5F, 5.3F, 8.0F, 3.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 21.5F, -2.2F, -0.1309F, 0.0F, 0.0F));

		tail3.addOrReplaceChild("tail3_r4",
				CubeListBuilder.create().texOffs(140, 31)
						.addBox(-4.0F, -24.8F, 10.3F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 21.0F, -7.4F, 0.1745F, 0.0F, 0.0F));

		tail3.addOrReplaceChild("tail3_r5",
				CubeListBuilder.create().texOffs(128, 165)
						.addBox(5.4F, -23.8F, 10.3F, 3.0F, 3.0F, 7.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 21.0F, -7.4F, 0.1551F, 0.0803F, -0.4737F));

		tail3.addOrReplaceChild("tail3_r6",
				CubeListBuilder.create().texOffs(20, 165)
						.addBox(-8.4F, -23.8F, 10.3F, 3.0F, 3.0F, 7.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 21.0F, -7.4F, 0.1551F, -0.0803F, 0.4737F));

		tail3.addOrReplaceChild("tail3_r7",
				CubeListBuilder.create().texOffs(162, 93)
						.addBox(-3.5F, -14.6F, 18.6F, 7.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 20.0F, -16.0F, 0.2182F, 0.0F, 0.0F));

		// Attached to rockpunsher at (9.7, -21, -4), so the left arm chain does not follow body's
		// rotation; right_arm uses x -9.7.
		PartDefinition left_arm = rockpunsher.addOrReplaceChild("left_arm", CubeListBuilder.create(),
				PartPose.offset(9.7F, -21.0F, -4.0F));

		// With left_arm at x 9.7 and this offset of 0.3, the joint is 10 units from x 0; the
		// helper children below use x -10 to cancel this, so their box X values, such as 7.5 to
		// 12.5, read as distances from x 0.
		PartDefinition ober_arm_left = left_arm.addOrReplaceChild("ober_arm_left",
				CubeListBuilder.create().texOffs(40, 116)
						.addBox(-3.0F, -5.3F, -4.8F, 6.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.3F, 0.0F, 0.0F));

		// left_arm2 has no boxes and adds (0, 3.7, -1.4); it is an extra joint between
		// ober_arm_left and unterarm_left.
		PartDefinition left_arm2 = ober_arm_left.addOrReplaceChild("left_arm2", CubeListBuilder.create(),
				PartPose.offset(0.0F, 3.7F, -1.4F));

		// -0.48 radians is about -27.5 degrees about X.
		left_arm2.addOrReplaceChild("left_arm2_r1",
				CubeListBuilder.create().texOffs(70, 131)
						.addBox(7.5F, -15.7F, -16.6F, 5.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-10.0F, 17.3F, 5.4F, -0.48F, 0.0F, 0.0F));

		// unterarm_left has its own rest tilt of -0.2618 radians, about -15 degrees, about X; a
		// value later assigned to this part's rotation replaces that rest tilt rather than adding
		// to it.
		PartDefinition unterarm_left = left_arm2.addOrReplaceChild("unterarm_left", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, 4.1F, -2.8F, -0.2618F, 0.0F, 0.0F));

		// -1.6144 radians is about -92.5 degrees, which turns this box's 13-unit height to run
		// nearly along z relative to unterarm_left; the 0.2 inflation draws it 5.4 by 13.4 by 5.4.
		unterarm_left
				.addOrReplaceChild("unterarm_left_r1",
						CubeListBuilder.create().texOffs(146, 12)
								.addBox(7.5F, 5.6F, -13.9F, 5.0F, 13.0F, 5.0F, new CubeDeformation(0.2F)),
						PartPose.offsetAndRotation(-10.0F, 12.6156F, 8.439F, -1.6144F, 0.0F, 0.0F));

		// unterarm_left2 has no boxes and sits at (0, 0.0156, -8.861) from unterarm_left, so it
		// inherits the -15-degree tilt above it.
		PartDefinition unterarm_left2 = unterarm_left.addOrReplaceChild("unterarm_left2", CubeListBuilder.create(),
				PartPose.offset(0.0F, 0.0156F, -8.861F));

		// -0.8727 radians is about -50 degrees about X.
		unterarm_left2
				.addOrReplaceChild("unterarm_left2_r1",
						CubeListBuilder.create().texOffs(164, 81)
								.addBox(7.5F, -3.6F, -15.3F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-10.0F, 12.0F, 6.1F, -0.8727F, 0.0F, 0.0F));

		// hand_left is the deepest joint of the left arm, at (0, 2.1, -2.9) from unterarm_left2,
		// so it combines every rotation from left_arm down.
		PartDefinition hand_left = unterarm_left2.addOrReplaceChild("hand_left", CubeListBuilder.create(),
				PartPose.offset(0.0F, 2.1F, -2.9F));

		// Three stacked boxes, a 7 by 1 by 7 plate, a 9 by 6 by 9 block and a 7 by 5 by 7 block
		// inflated by 0.2, share a tilt of 0.1309 radians, about 7.5 degrees.
		hand_left
				.addOrReplaceChild(
						"hand_left_r1",
						CubeListBuilder.create().texOffs(128, 157)
								.addBox(6.5F, -6.8F, -12.5F, 7.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(108, 0)
								.addBox(5.5F, -5.8F, -13.5F, 9.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(144, 0)
								.addBox(6.5F, -11.8F, -12.5F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.2F)),
						PartPose.offsetAndRotation(-10.0F, 9.9F, 9.0F, 0.1309F, 0.0F, 0.0F));

		// hand_left_r2 to hand_left_r5 each hold four 2 by 3 by 2 boxes. r2 and r3 share the pivot
		// (9, 9.9, 9.2), and their X and Y rotations change sign between them, 0.3897 and 0.05
		// against -0.3897 and -0.05.
		hand_left
				.addOrReplaceChild(
						"hand_left_r2", CubeListBuilder.create().texOffs(64, 171)
								.addBox(-12.3F, -7.2F, -4.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(56, 171)
								.addBox(-11.9F, -4.9F, -4.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(48, 171)
								.addBox(-6.9F, -5.9F, -4.8F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(170, 140)
								.addBox(-8.9F, -7.1F, -4.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(9.0F, 9.9F, 9.2F, 0.3897F, -0.05F, -0.121F));

		hand_left
				.addOrReplaceChild(
						"hand_left_r3", CubeListBuilder.create().texOffs(170, 72)
								.addBox(-6.9F, 2.3F, -14.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(118, 169)
								.addBox(-8.9F, 1.1F, -14.8F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(110, 169)
								.addBox(-11.9F, 3.3F, -14.2F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(102, 169)
								.addBox(-12.3F, 1.0F, -15.1F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(9.0F, 9.9F, 9.2F, -0.3897F, 0.05F, -0.121F));

		// hand_left_r4 and hand_left_r5 share the pivot (-10, 9.9, 9), and their Y and Z rotations
		// change sign between them.
		hand_left
				.addOrReplaceChild(
						"hand_left_r4", CubeListBuilder.create().texOffs(94, 167)
								.addBox(12.3F, 2.3F, -6.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(166, 57)
								.addBox(12.8F, 1.1F, -8.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(166, 52)
								.addBox(12.2F, 3.3F, -11.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(166, 47)
								.addBox(13.1F, 1.0F, -12.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-10.0F, 9.9F, 9.0F, 0.121F, 0.05F, -0.3897F));

		hand_left
				.addOrReplaceChild(
						"hand_left_r5", CubeListBuilder.create().texOffs(166, 42)
								.addBox(3.5F, -6.0F, -12.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(166, 22)
								.addBox(4.3F, -4.7F, -6.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(166, 17)
								.addBox(3.8F, -5.9F, -8.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(166, 12)
								.addBox(4.4F, -3.7F, -11.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-10.0F, 9.9F, 9.0F, 0.121F, -0.05F, 0.3897F));

		// Mirror of left_arm at x -9.7, also hung from rockpunsher so body's rotation does not
		// reach it.
		PartDefinition right_arm = rockpunsher.addOrReplaceChild("right_arm", CubeListBuilder.create(),
				PartPose.offset(-9.7F, -21.0F, -4.0F));

		// -9.7 plus this -0.3 gives x -10, and the right helpers use offset x 10 to cancel it,
		// mirroring the left side.
		PartDefinition ober_arm_right = right_arm.addOrReplaceChild("ober_arm_right",
				CubeListBuilder.create().texOffs(0, 120)
						.addBox(-3.0F, -5.3F, -4.8F, 6.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-0.3F, 0.0F, 0.0F));

		PartDefinition right_arm2 = ober_arm_right.addOrReplaceChild("right_arm2", CubeListBuilder.create(),
				PartPose.offset(0.0F, 3.7F, -1.4F));

		// The box at x -12.5 to -7.5 is the negation of left_arm2_r1's 7.5 to 12.5, with the same
		// -0.48 tilt.
		right_arm2.addOrReplaceChild("right_arm2_r1",
				CubeListBuilder.create().texOffs(30, 135)
						.addBox(-12.5F, -15.7F, -16.6F, 5.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(10.0F, 17.3F, 5.4F, -0.48F, 0.0F, 0.0F));

		// Same -15-degree rest tilt as unterarm_left, so both arms bend alike at rest.
		PartDefinition unterarm_right = right_arm2.addOrReplaceChild("unterarm_right", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, 4.1F, -2.8F, -0.2618F, 0.0F, 0.0F));

		unterarm_right
				.addOrReplaceChild("unterarm_right_r1",
						CubeListBuilder.create().texOffs(146, 42)
								.addBox(-12.5F, 5.6F, -13.9F, 5.0F, 13.0F, 5.0F, new CubeDeformation(0.2F)),
						PartPose.offsetAndRotation(10.0F, 12.6156F, 8.439F, -1.6144F, 0.0F, 0.0F));

		// Same offset as unterarm_left2; only the X signs of boxes and helper pivots differ in
		// this chain.
		PartDefinition unterarm_right2 = unterarm_right.addOrReplaceChild("unterarm_right2",
				CubeListBuilder.create(), PartPose.offset(0.0F, 0.0156F, -8.861F));

		unterarm_right2
				.addOrReplaceChild("unterarm_right2_r1",
						CubeListBuilder.create().texOffs(0, 165)
								.addBox(-12.5F, -3.6F, -15.3F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(10.0F, 12.0F, 6.1F, -0.8727F, 0.0F, 0.0F));

		// hand_right mirrors hand_left at (0, 2.1, -2.9) from unterarm_right2.
		PartDefinition hand_right = unterarm_right2.addOrReplaceChild("hand_right", CubeListBuilder.create(),
				PartPose.offset(0.0F, 2.1F, -2.9F));

		hand_right
				.addOrReplaceChild("hand_right_r1",
						CubeListBuilder.create().texOffs(156, 157)
								.addBox(-13.5F, -6.8F, -12.5F, 7.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(84, 108)
								.addBox(-14.5F, -5.8F, -13.5F, 9.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(126, 145)
								.addBox(-13.5F, -11.8F, -12.5F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.2F)),
						PartPose.offsetAndRotation(10.0F, 9.9F, 9.0F, 0.1309F, 0.0F, 0.0F));

		// Mirror of hand_left_r2: pivot x -9 against 9, box X values negated, and Z rotation 0.121
		// against -0.121.
		hand_right
				.addOrReplaceChild(
						"hand_right_r2", CubeListBuilder.create().texOffs(174, 15)
								.addBox(10.3F, -7.2F, -4.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(174, 10)
								.addBox(9.9F, -4.9F, -4.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(172, 173)
								.addBox(4.9F, -5.9F, -4.8F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(164, 173)
								.addBox(6.9F, -7.1F, -4.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-9.0F, 9.9F, 9.2F, 0.3897F, 0.05F, 0.121F));

		hand_right
				.addOrReplaceChild(
						"hand_right_r3", CubeListBuilder.create().texOffs(156, 173)
								.addBox(4.9F, 2.3F, -14.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(148, 173)
								.addBox(6.9F, 1.1F, -14.8F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(172, 100)
								.addBox(9.9F, 3.3F, -14.2F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(94, 172)
								.addBox(10.3F, 1.0F, -15.1F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-9.0F, 9.9F, 9.2F, -0.3897F, -0.05F, 0.121F));

		// hand_right_r4 and hand_right_r5 use pivot x 10, mirroring the -10 of hand_left_r4 and
		// hand_left_r5.
		hand_right
				.addOrReplaceChild(
						"hand_right_r4", CubeListBuilder.create().texOffs(172, 67)
								.addBox(-14.3F, 2.3F, -6.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(172, 62)
								.addBox(-14.8F, 1.1F, -8.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(40, 172)
								.addBox(-14.2F, 3.3F, -11.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(172, 37)
								.addBox(-15.1F, 1.0F, -12.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(10.0F, 9.9F, 9.0F, 0.121F, -0.05F, 0.3897F));

		hand_right
				.addOrReplaceChild(
						"hand_right_r5", CubeListBuilder.create().texOffs(172, 32)
								.addBox(-5.5F, -6.0F, -12.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(172, 27)
								.addBox(-6.3F, -4.7F, -6.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(172, 5)
								.addBox(-5.8F, -5.9F, -8.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(172, 0)
								.addBox(-6.4F, -3.7F, -11.9F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(10.0F, 9.9F, 9.0F, 0.121F, 0.05F, -0.3897F));

		// left_legs has no boxes and sits at (4.6, -14.9, 3.2) from rockpunsher. Its three legs
		// sit at z 0, 6 and 11.4 and are turned about Y by 0.3927, 0 and -0.48 radians, about
		// 22.5, 0 and -27.5 degrees, fanning them apart.
		PartDefinition left_legs = rockpunsher.addOrReplaceChild("left_legs", CubeListBuilder.create(),
				PartPose.offset(4.6F, -14.9F, 3.2F));

		PartDefinition Left_leg1 = left_legs.addOrReplaceChild("Left_leg1", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

		// Oberschenkel_left_1 has zero offset and no boxes, so at rest it coincides with Left_leg1
		// and gives a second joint at the same point, separate from the leg's fixed Y turn.
		PartDefinition Oberschenkel_left_1 = Left_leg1.addOrReplaceChild("Oberschenkel_left_1",
				CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The offset x of -4.6 cancels left_legs' 4.6 when the leg has no Y turn, so box X values
		// read from x 0. The Z rotation of -0.0873 is about -5 degrees; the next helper uses
		// -0.1745, about -10 degrees.
		Oberschenkel_left_1
				.addOrReplaceChild("Oberschenkel_left_1_r1",
						CubeListBuilder.create().texOffs(96, 136)
								.addBox(5.8F, -18.6F, 4.4F, 9.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-4.6F, 15.0F, -7.2F, 0.0F, 0.0F, -0.0873F));

		Oberschenkel_left_1
				.addOrReplaceChild("Oberschenkel_left_1_r2",
						CubeListBuilder.create().texOffs(120, 121)
								.addBox(4.0F, -18.0F, 3.9F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-4.6F, 14.9F, -7.2F, 0.0F, 0.0F, -0.1745F));

		// schienbein sits at (7.6, -1, 0) from Oberschenkel_left_1, so it follows any rotation set
		// on that joint and on Left_leg1.
		PartDefinition schienbein = Oberschenkel_left_1.addOrReplaceChild("schienbein", CubeListBuilder.create(),
				PartPose.offset(7.6F, -1.0F, 0.0F));

		// Z rotations of 1.1781 and 1.0908 radians, about 67.5 and 62.5 degrees, turn the two
		// boxes of this segment steeply.
		schienbein
				.addOrReplaceChild("schienbein_r1",
						CubeListBuilder.create().texOffs(48, 161)
								.addBox(9.8F, -16.2F, 3.9F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-14.3F, 1.5F, -6.2F, 0.0F, 0.0F, 1.1781F));

		schienbein
				.addOrReplaceChild("schienbein_r2",
						CubeListBuilder.create().texOffs(64, 18)
								.addBox(3.0F, -16.0F, 3.9F, 13.0F, 6.0F, 5.0F, new CubeDeformation(0.1F)),
						PartPose.offsetAndRotation(-14.3F, 1.5F, -6.2F, 0.0F, 0.0F, 1.0908F));

		// fu1 carries its own 5 by 6 by 6 box, inflated by 0.1, and sits at (4.9, 10.2, 0) from
		// schienbein as the last joint in the leg.
		PartDefinition fu1 = schienbein.addOrReplaceChild("fu1",
				CubeListBuilder.create().texOffs(72, 162)
						.addBox(-2.6F, -0.2F, -2.8F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offset(4.9F, 10.2F, 0.0F));

		// fu1_r1 and fu1_r2 turn 0.3054 and -0.3054 radians, about 17.5 degrees each way, about X,
		// both with -0.48 about Z; their pivots differ by 2 in z, -8.2 against -6.2.
		fu1
				.addOrReplaceChild("fu1_r1",
						CubeListBuilder.create().texOffs(40, 165)
								.addBox(12.3F, 7.9F, 6.7F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)),
						PartPose.offsetAndRotation(-13.2F, 3.8F, -8.2F, 0.3054F, 0.0F, -0.48F));

		fu1
				.addOrReplaceChild("fu1_r2",
						CubeListBuilder.create().texOffs(48, 153)
								.addBox(12.3F, 3.2F, 5.4F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)),
						PartPose.offsetAndRotation(-13.2F, 3.8F, -6.2F, -0.3054F, 0.0F, -0.48F));

		// Left_leg2 has no Y turn and sits 6 units back with y -0.9; its chain below repeats
		// Left_leg1's offsets, boxes and texture corners exactly.
		PartDefinition Left_leg2 = left_legs.addOrReplaceChild("Left_leg2", CubeListBuilder.create(),
				PartPose.offset(0.0F, -0.9F, 6.0F));

		PartDefinition Oberschenkel_left_2 = Left_leg2.addOrReplaceChild("Oberschenkel_left_2",
				CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Same texture corner (96, 136) as the first leg, so all three left legs draw from one
		// texture area and share its painting.
		Oberschenkel_left_2
				.addOrReplaceChild("Oberschenkel_left_2_r1",
						CubeListBuilder.create().texOffs(96, 136)
								.addBox(5.8F, -18.6F, 4.4F, 9.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-4.6F, 15.0F, -7.2F, 0.0F, 0.0F, -0.0873F));

		Oberschenkel_left_2
				.addOrReplaceChild("Oberschenkel_left_2_r2",
						CubeListBuilder.create().texOffs(120, 121)
								.addBox(4.0F, -18.0F, 3.9F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-4.6F, 14.9F, -7.2F, 0.0F, 0.0F, -0.1745F));

		PartDefinition schienbein2 = Oberschenkel_left_2.addOrReplaceChild("schienbein2", CubeListBuilder.create(),
				PartPose.offset(7.6F, -1.0F, 0.0F));

		// The helper names continue as schienbein_r3 and schienbein_r4; addOrReplaceChild replaces
		// an existing child only under the same parent, so helper names must be unique among
		// siblings only.
		schienbein2
				.addOrReplaceChild("schienbein_r3",
						CubeListBuilder.create().texOffs(48, 161)
								.addBox(9.8F, -16.2F, 3.9F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-14.3F, 1.5F, -6.2F, 0.0F, 0.0F, 1.1781F));

		schienbein2
				.addOrReplaceChild("schienbein_r4",
						CubeListBuilder.create().texOffs(64, 18)
								.addBox(3.0F, -16.0F, 3.9F, 13.0F, 6.0F, 5.0F, new CubeDeformation(0.1F)),
						PartPose.offsetAndRotation(-14.3F, 1.5F, -6.2F, 0.0F, 0.0F, 1.0908F));

		PartDefinition fu2 = schienbein2.addOrReplaceChild("fu2",
				CubeListBuilder.create().texOffs(72, 162)
						.addBox(-2.6F, -0.2F, -2.8F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offset(4.9F, 10.2F, 0.0F));

		fu2
				.addOrReplaceChild("fu2_r1",
						CubeListBuilder.create().texOffs(40, 165)
								.addBox(12.3F, 7.9F, 6.7F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)),
						PartPose.offsetAndRotation(-13.2F, 3.8F, -8.2F, 0.3054F, 0.0F, -0.48F));

		fu2
				.addOrReplaceChild("fu2_r2",
						CubeListBuilder.create().texOffs(48, 153)
								.addBox(12.3F, 3.2F, 5.4F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)),
						PartPose.offsetAndRotation(-13.2F, 3.8F, -6.2F, -0.3054F, 0.0F, -0.48F));

		// Left_leg3 sits 11.4 back and turns -0.48 radians about Y, the opposite direction to
		// Left_leg1's 0.3927.
		PartDefinition Left_leg3 = left_legs.addOrReplaceChild("Left_leg3", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, 0.0F, 11.4F, 0.0F, -0.48F, 0.0F));

		PartDefinition Oberschenkel_left_3 = Left_leg3.addOrReplaceChild("Oberschenkel_left_3",
				CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		Oberschenkel_left_3
				.addOrReplaceChild("Oberschenkel_left_3_r1",
						CubeListBuilder.create().texOffs(96, 136)
								.addBox(5.8F, -18.6F, 4.4F, 9.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-4.6F, 15.0F, -7.2F, 0.0F, 0.0F, -0.0873F));

		Oberschenkel_left_3
				.addOrReplaceChild("Oberschenkel_left_3_r2",
						CubeListBuilder.create().texOffs(120, 121)
								.addBox(4.0F, -18.0F, 3.9F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-4.6F, 14.9F, -7.2F, 0.0F, 0.0F, -0.1745F));

		PartDefinition schienbein3 = Oberschenkel_left_3.addOrReplaceChild("schienbein3", CubeListBuilder.create(),
				PartPose.offset(7.6F, -1.0F, 0.0F));

		schienbein3
				.addOrReplaceChild("schienbein_r5",
						CubeListBuilder.create().texOffs(48, 161)
								.addBox(9.8F, -16.2F, 3.9F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-14.3F, 1.5F, -6.2F, 0.0F, 0.0F, 1.1781F));

		schienbein3
				.addOrReplaceChild("schienbein_r6",
						CubeListBuilder.create().texOffs(64, 18)
								.addBox(3.0F, -16.0F, 3.9F, 13.0F, 6.0F, 5.0F, new CubeDeformation(0.1F)),
						PartPose.offsetAndRotation(-14.3F, 1.5F, -6.2F, 0.0F, 0.0F, 1.0908F));

		PartDefinition fu3 = schienbein3.addOrReplaceChild("fu3",
				CubeListBuilder.create().texOffs(72, 162)
						.addBox(-2.6F, -0.2F, -2.8F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offset(4.9F, 10.2F, 0.0F));

		fu3
				.addOrReplaceChild("fu3_r1",
						CubeListBuilder.create().texOffs(40, 165)
								.addBox(12.3F, 7.9F, 6.7F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)),
						PartPose.offsetAndRotation(-13.2F, 3.8F, -8.2F, 0.3054F, 0.0F, -0.48F));

		fu3
				.addOrReplaceChild("fu3_r2",
						CubeListBuilder.create().texOffs(48, 153)
								.addBox(12.3F, 3.2F, 5.4F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)),
						PartPose.offsetAndRotation(-13.2F, 3.8F, -6.2F, -0.3054F, 0.0F, -0.48F));

		// Mirror of left_legs at x -4.6; the same three z positions follow.
		PartDefinition right_legs = rockpunsher.addOrReplaceChild("right_legs", CubeListBuilder.create(),
				PartPose.offset(-4.6F, -14.9F, 3.2F));

		// Turned -0.3927 about Y, the negation of Left_leg1's turn.
		PartDefinition Right_leg1 = right_legs.addOrReplaceChild("Right_leg1", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.3927F, 0.0F));

		PartDefinition Oberschenkel_right_1 = Right_leg1.addOrReplaceChild("Oberschenkel_right_1",
				CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// mirror() flips the texture horizontally for the boxes added until mirror(false), so the
		// right legs reuse the left legs' texture areas, here (96, 136), as a mirror image. The
		// box at x -14.8 to -5.8 negates the left 5.8 to 14.8, and the pivot x and Z rotation
		// change sign.
		Oberschenkel_right_1
				.addOrReplaceChild("Oberschenkel_right__r1",
						CubeListBuilder.create().texOffs(96, 136).mirror()
								.addBox(-14.8F, -18.6F, 4.4F, 9.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false),
						PartPose.offsetAndRotation(4.6F, 15.0F, -7.2F, 0.0F, 0.0F, 0.0873F));

		Oberschenkel_right_1
				.addOrReplaceChild("Oberschenkel_right__r2",
						CubeListBuilder.create().texOffs(120, 121).mirror()
								.addBox(-13.0F, -18.0F, 3.9F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false),
						PartPose.offsetAndRotation(4.6F, 14.9F, -7.2F, 0.0F, 0.0F, 0.1745F));

		// Offset x -7.6 mirrors schienbein's 7.6.
		PartDefinition schienbein4 = Oberschenkel_right_1.addOrReplaceChild("schienbein4",
				CubeListBuilder.create(), PartPose.offset(-7.6F, -1.0F, 0.0F));

		// Z rotations -1.1781 and -1.0908 negate the left segment's values, with box X ranges
		// negated to match.
		schienbein4
				.addOrReplaceChild("schienbein_r7",
						CubeListBuilder.create().texOffs(48, 161).mirror()
								.addBox(-16.8F, -16.2F, 3.9F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false),
						PartPose.offsetAndRotation(14.3F, 1.5F, -6.2F, 0.0F, 0.0F, -1.1781F));

		schienbein4
				.addOrReplaceChild("schienbein_r8",
						CubeListBuilder.create().texOffs(64, 18).mirror()
								.addBox(-16.0F, -16.0F, 3.9F, 13.0F, 6.0F, 5.0F, new CubeDeformation(0.1F)).mirror(false),
						PartPose.offsetAndRotation(14.3F, 1.5F, -6.2F, 0.0F, 0.0F, -1.0908F));

		// The box starts at x -2.4 instead of the left foot's -2.6, so it spans -2.4 to 2.6, the
		// exact negation of the left foot's -2.6 to 2.4.
		PartDefinition fu4 = schienbein4.addOrReplaceChild("fu4",
				CubeListBuilder.create().texOffs(72, 162).mirror()
						.addBox(-2.4F, -0.2F, -2.8F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)).mirror(false),
				PartPose.offset(-4.9F, 10.2F, 0.0F));

		// X rotations keep their signs, 0.3054 and -0.3054, while Z becomes 0.48, mirroring the
		// left foot helpers about x 0.
		fu4
				.addOrReplaceChild("fu2_r3",
						CubeListBuilder.create().texOffs(40, 165).mirror()
								.addBox(-14.3F, 7.9F, 6.7F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)).mirror(false),
						PartPose.offsetAndRotation(13.2F, 3.8F, -8.2F, 0.3054F, 0.0F, 0.48F));

		fu4
				.addOrReplaceChild("fu2_r4",
						CubeListBuilder.create().texOffs(48, 153).mirror()
								.addBox(-14.3F, 3.2F, 5.4F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)).mirror(false),
						PartPose.offsetAndRotation(13.2F, 3.8F, -6.2F, -0.3054F, 0.0F, 0.48F));

		// Right_leg2 matches Left_leg2's offset exactly, with no Y turn.
		PartDefinition Right_leg2 = right_legs.addOrReplaceChild("Right_leg2", CubeListBuilder.create(),
				PartPose.offset(0.0F, -0.9F, 6.0F));

		PartDefinition Oberschenkel_right_2 = Right_leg2.addOrReplaceChild("Oberschenkel_right_2",
				CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Mirrored copy of the second left leg's upper helpers, with pivot x 4.6 and Z rotation
		// 0.0873.
		Oberschenkel_right_2
				.addOrReplaceChild("Oberschenkel_right_3_r1",
						CubeListBuilder.create().texOffs(96, 136).mirror()
								.addBox(-14.8F, -18.6F, 4.4F, 9.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false),
						PartPose.offsetAndRotation(4.6F, 15.0F, -7.2F, 0.0F, 0.0F, 0.0873F));

		Oberschenkel_right_2
				.addOrReplaceChild("Oberschenkel_right_3_r2",
						CubeListBuilder.create().texOffs(120, 121).mirror()
								.addBox(-13.0F, -18.0F, 3.9F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false),
						PartPose.offsetAndRotation(4.6F, 14.9F, -7.2F, 0.0F, 0.0F, 0.1745F));

		// schienbein5 repeats schienbein4's mirrored offset of -7.6.
		PartDefinition schienbein5 = Oberschenkel_right_2.addOrReplaceChild("schienbein5",
				CubeListBuilder.create(), PartPose.offset(-7.6F, -1.0F, 0.0F));

		schienbein5
				.addOrReplaceChild("schienbein_r9",
						CubeListBuilder.create().texOffs(48, 161).mirror()
								.addBox(-16.8F, -16.2F, 3.9F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false),
						PartPose.offsetAndRotation(14.3F, 1.5F, -6.2F, 0.0F, 0.0F, -1.1781F));

		schienbein5
				.addOrReplaceChild("schienbein_r10",
						CubeListBuilder.create().texOffs(64, 18).mirror()
								.addBox(-16.0F, -16.0F, 3.9F, 13.0F, 6.0F, 5.0F, new CubeDeformation(0.1F)).mirror(false),
						PartPose.offsetAndRotation(14.3F, 1.5F, -6.2F, 0.0F, 0.0F, -1.0908F));

		// Same mirrored foot box as fu4, spanning x -2.4 to 2.6.
		PartDefinition fu5 = schienbein5.addOrReplaceChild("fu5",
				CubeListBuilder.create().texOffs(72, 162).mirror()
						.addBox(-2.4F, -0.2F, -2.8F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)).mirror(false),
				PartPose.offset(-4.9F, 10.2F, 0.0F));

		fu5
				.addOrReplaceChild("fu3_r3",
						CubeListBuilder.create().texOffs(40, 165).mirror()
								.addBox(-14.3F, 7.9F, 6.7F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)).mirror(false),
						PartPose.offsetAndRotation(13.2F, 3.8F, -8.2F, 0.3054F, 0.0F, 0.48F));

		fu5
				.addOrReplaceChild("fu3_r4",
						CubeListBuilder.create().texOffs(48, 153).mirror()
								.addBox(-14.3F, 3.2F, 5.4F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)).mirror(false),
						PartPose.offsetAndRotation(13.2F, 3.8F, -6.2F, -0.3054F, 0.0F, 0.48F));

		// Right_leg3 turns 0.48 radians about Y, the negation of Left_leg3's -0.48.
		PartDefinition Right_leg3 = right_legs.addOrReplaceChild("Right_leg3", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, 0.0F, 11.4F, 0.0F, 0.48F, 0.0F));

		PartDefinition Oberschenkel_right_3 = Right_leg3.addOrReplaceChild("Oberschenkel_right_3",
				CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Same mirrored upper helpers as the other right legs; only the parent leg's Y turn
		// differs.
		Oberschenkel_right_3
				.addOrReplaceChild("Oberschenkel_right_4_r1",
						CubeListBuilder.create().texOffs(96, 136).mirror()
								.addBox(-14.8F, -18.6F, 4.4F, 9.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false),
						PartPose.offsetAndRotation(4.6F, 15.0F, -7.2F, 0.0F, 0.0F, 0.0873F));

		Oberschenkel_right_3
				.addOrReplaceChild("Oberschenkel_right_4_r2",
						CubeListBuilder.create().texOffs(120, 121).mirror()
								.addBox(-13.0F, -18.0F, 3.9F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false),
						PartPose.offsetAndRotation(4.6F, 14.9F, -7.2F, 0.0F, 0.0F, 0.1745F));

		// schienbein6 completes the third right chain at x -7.6.
		PartDefinition schienbein6 = Oberschenkel_right_3.addOrReplaceChild("schienbein6",
				CubeListBuilder.create(), PartPose.offset(-7.6F, -1.0F, 0.0F));

		schienbein6
				.addOrReplaceChild("schienbein_r11",
						CubeListBuilder.create().texOffs(48, 161).mirror()
								.addBox(-16.8F, -16.2F, 3.9F, 7.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false),
						PartPose.offsetAndRotation(14.3F, 1.5F, -6.2F, 0.0F, 0.0F, -1.1781F));

		schienbein6
				.addOrReplaceChild("schienbein_r12",
						CubeListBuilder.create().texOffs(64, 18).mirror()
								.addBox(-16.0F, -16.0F, 3.9F, 13.0F, 6.0F, 5.0F, new CubeDeformation(0.1F)).mirror(false),
						PartPose.offsetAndRotation(14.3F, 1.5F, -6.2F, 0.0F, 0.0F, -1.0908F));

		// fu6 is the last joint of the third right leg and repeats fu4's mirrored box and offset.
		PartDefinition fu6 = schienbein6.addOrReplaceChild("fu6",
				CubeListBuilder.create().texOffs(72, 162).mirror()
						.addBox(-2.4F, -0.2F, -2.8F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)).mirror(false),
				PartPose.offset(-4.9F, 10.2F, 0.0F));

		// The two helpers under fu6 repeat fu4's mirrored pivots (13.2, 3.8, -8.2) and (13.2, 3.8,
		// -6.2).
		fu6
				.addOrReplaceChild("fu4_r1",
						CubeListBuilder.create().texOffs(40, 165).mirror()
								.addBox(-14.3F, 7.9F, 6.7F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)).mirror(false),
						PartPose.offsetAndRotation(13.2F, 3.8F, -8.2F, 0.3054F, 0.0F, 0.48F));

		fu6
				.addOrReplaceChild("fu4_r2",
						CubeListBuilder.create().texOffs(48, 153).mirror()
								.addBox(-14.3F, 3.2F, 5.4F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.1F)).mirror(false),
						PartPose.offsetAndRotation(13.2F, 3.8F, -6.2F, -0.3054F, 0.0F, 0.48F));

		// 256 by 256 is the texture size that texOffs corners are measured against. A box of width
		// w, height h and depth d uses 2(w + d) by (d + h) texels: body_r4's 10 by 7 by 22 box at
		// (0, 0) takes 64 by 29, ending exactly where body_r5 begins at (64, 0) and the body boxes
		// begin at (0, 29) and (56, 29).
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Receives the per-frame render state. The locals copy its walk cycle position and speed, its
	 * age in ticks and its yaw and pitch under the names of the older per-entity parameters. No
	 * part's rotation or position is assigned here, so every joint keeps whatever pose it already
	 * has.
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
