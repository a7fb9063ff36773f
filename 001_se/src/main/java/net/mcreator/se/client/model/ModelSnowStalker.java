/*
 * Defines the client-side mesh for a four-legged model with a plated back, fringe strips, a hinged
 * jaw, a three-segment tail and jointed limbs, and gives it a ModelPart field per movable joint.
 * createBodyLayer builds the whole part tree once as a LayerDefinition on a 128 by 128 texture.
 * The game bakes that definition into a root ModelPart, which is handed to the constructor. The
 * constructor walks that tree by child name, so every name it asks for must exist in
 * createBodyLayer under the same parent. setupAnim then gets the per-frame LivingEntityRenderState
 * and reads walk, age and head values from it; it assigns no part pose.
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
 * EntityModel keyed to the plain LivingEntityRenderState, so the only per-frame data available in
 * setupAnim are the fields every living entity state carries.
 */
public class ModelSnowStalker extends EntityModel<LivingEntityRenderState> {
	/**
	 * Identifies the layer that createBodyLayer defines: namespace "se", path
	 * "model_snow_stalker", layer name "main". Whatever bakes this model must ask for this same
	 * location, or it gets a different mesh or none.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_snow_stalker"), "main");
	/**
	 * Top of the tree and the only direct child of the root; its pose (0, 17, -16) carries every
	 * other part, so moving or rotating it moves the whole figure.
	 */
	public final ModelPart snowwalker;
	/**
	 * Main trunk, posed at its parent's pivot; the head, tail, all four limbs and the three fringe
	 * groups hang from it.
	 */
	public final ModelPart body;
	/**
	 * Empty group holding the eleven strips pelt1 to pelt11 along the top of the back; rotating it
	 * would swing all of them together around its pivot (0, -8, 7).
	 */
	public final ModelPart body_pelt_top;
	public final ModelPart pelt1;
	public final ModelPart pelt2;
	public final ModelPart pelt3;
	public final ModelPart pelt4;
	public final ModelPart pelt5;
	public final ModelPart pelt6;
	public final ModelPart pelt7;
	public final ModelPart pelt8;
	public final ModelPart pelt9;
	public final ModelPart pelt10;
	public final ModelPart pelt11;
	/**
	 * Group for the strips pelt12 to pelt22, rolled a quarter turn about Z so that its strips
	 * stand out from the +X flank rather than upward.
	 */
	public final ModelPart body_pelt_left;
	public final ModelPart pelt12;
	public final ModelPart pelt13;
	public final ModelPart pelt14;
	public final ModelPart pelt15;
	public final ModelPart pelt16;
	public final ModelPart pelt17;
	public final ModelPart pelt18;
	public final ModelPart pelt19;
	public final ModelPart pelt20;
	public final ModelPart pelt21;
	public final ModelPart pelt22;
	/**
	 * Counterpart of body_pelt_left on the -X flank, holding pelt23 to pelt33 with the opposite
	 * quarter-turn roll.
	 */
	public final ModelPart body_pelt_right;
	public final ModelPart pelt23;
	public final ModelPart pelt24;
	public final ModelPart pelt25;
	public final ModelPart pelt26;
	public final ModelPart pelt27;
	public final ModelPart pelt28;
	public final ModelPart pelt29;
	public final ModelPart pelt30;
	public final ModelPart pelt31;
	public final ModelPart pelt32;
	public final ModelPart pelt33;
	/**
	 * Head part; its own boxes and helper children form the skull, and the separately posable jaw
	 * part below hangs from it.
	 */
	public final ModelPart head;
	/**
	 * Child of head with its own pivot, so the cubes and the many small helper children attached
	 * to it turn as one unit about that hinge point without moving the rest of the head.
	 */
	public final ModelPart unterkiefer;
	/**
	 * First tail segment and the parent of tail2, which in turn parents tail3, so a rotation here
	 * is passed down the whole chain.
	 */
	public final ModelPart tail1;
	/**
	 * Empty group for the six tail fringe groups; its x offset of 2 is balanced by the children's
	 * x offsets, as traced at its definition.
	 */
	public final ModelPart tail1_pelt;
	public final ModelPart tail_pelt;
	public final ModelPart tail_pelt4;
	public final ModelPart tail_pelt6;
	public final ModelPart tail_pelt2;
	public final ModelPart tail_pelt3;
	public final ModelPart tail_pelt5;
	/**
	 * Middle tail segment, placed 5.5 units behind tail1's pivot.
	 */
	public final ModelPart tail2;
	/**
	 * Last tail segment, placed 5.4 units behind tail2's pivot.
	 */
	public final ModelPart tail3;
	/**
	 * Upper segment of the +X front limb; unterarm_left and hand_left hang below it in that order.
	 */
	public final ModelPart left_arm;
	/**
	 * Middle segment of the +X front limb, between left_arm and hand_left.
	 */
	public final ModelPart unterarm_left;
	public final ModelPart hand_left;
	public final ModelPart right_arm;
	public final ModelPart unterarm_right;
	public final ModelPart hand_right;
	/**
	 * Upper segment of the +X hind limb; schienbein_left and foot_left hang below it in that
	 * order.
	 */
	public final ModelPart left_leg;
	/**
	 * Middle segment of the +X hind limb, between left_leg and foot_left.
	 */
	public final ModelPart schienbein_left;
	public final ModelPart foot_left;
	public final ModelPart right_leg;
	public final ModelPart schienbein_right;
	public final ModelPart foot_right;

	/**
	 * Takes the root baked from createBodyLayer and caches a reference to each named joint. Each
	 * lookup starts from a field set on an earlier line, so a parent must be fetched before its
	 * children. The strings must match the names and parent links in createBodyLayer exactly; a
	 * renamed or re-parented part makes its lookup fail here. The helper parts whose names end in
	 * _r and a number are never fetched. They are still drawn and follow their parent, but this
	 * class cannot pose them one by one.
	 */
	public ModelSnowStalker(ModelPart root) {
		// Hands the root to EntityModel, which keeps it as the part drawn for the whole model; the
		// fields below are only shortcuts into that same tree.
		super(root);
		this.snowwalker = root.getChild("snowwalker");
		this.body = this.snowwalker.getChild("body");
		this.body_pelt_top = this.body.getChild("body_pelt_top");
		this.pelt1 = this.body_pelt_top.getChild("pelt1");
		this.pelt2 = this.body_pelt_top.getChild("pelt2");
		this.pelt3 = this.body_pelt_top.getChild("pelt3");
		this.pelt4 = this.body_pelt_top.getChild("pelt4");
		this.pelt5 = this.body_pelt_top.getChild("pelt5");
		this.pelt6 = this.body_pelt_top.getChild("pelt6");
		this.pelt7 = this.body_pelt_top.getChild("pelt7");
		this.pelt8 = this.body_pelt_top.getChild("pelt8");
		this.pelt9 = this.body_pelt_top.getChild("pelt9");
		this.pelt10 = this.body_pelt_top.getChild("pelt10");
		this.pelt11 = this.body_pelt_top.getChild("pelt11");
		this.body_pelt_left = this.body.getChild("body_pelt_left");
		this.pelt12 = this.body_pelt_left.getChild("pelt12");
		this.pelt13 = this.body_pelt_left.getChild("pelt13");
		this.pelt14 = this.body_pelt_left.getChild("pelt14");
		this.pelt15 = this.body_pelt_left.getChild("pelt15");
		this.pelt16 = this.body_pelt_left.getChild("pelt16");
		this.pelt17 = this.body_pelt_left.getChild("pelt17");
		this.pelt18 = this.body_pelt_left.getChild("pelt18");
		this.pelt19 = this.body_pelt_left.getChild("pelt19");
		this.pelt20 = this.body_pelt_left.getChild("pelt20");
		this.pelt21 = this.body_pelt_left.getChild("pelt21");
		this.pelt22 = this.body_pelt_left.getChild("pelt22");
		this.body_pelt_right = this.body.getChild("body_pelt_right");
		this.pelt23 = this.body_pelt_right.getChild("pelt23");
		this.pelt24 = this.body_pelt_right.getChild("pelt24");
		this.pelt25 = this.body_pelt_right.getChild("pelt25");
		this.pelt26 = this.body_pelt_right.getChild("pelt26");
		this.pelt27 = this.body_pelt_right.getChild("pelt27");
		this.pelt28 = this.body_pelt_right.getChild("pelt28");
		this.pelt29 = this.body_pelt_right.getChild("pelt29");
		this.pelt30 = this.body_pelt_right.getChild("pelt30");
		this.pelt31 = this.body_pelt_right.getChild("pelt31");
		this.pelt32 = this.body_pelt_right.getChild("pelt32");
		this.pelt33 = this.body_pelt_right.getChild("pelt33");
		this.head = this.body.getChild("head");
		this.unterkiefer = this.head.getChild("unterkiefer");
		this.tail1 = this.body.getChild("tail1");
		this.tail1_pelt = this.tail1.getChild("tail1_pelt");
		this.tail_pelt = this.tail1_pelt.getChild("tail_pelt");
		this.tail_pelt4 = this.tail1_pelt.getChild("tail_pelt4");
		this.tail_pelt6 = this.tail1_pelt.getChild("tail_pelt6");
		this.tail_pelt2 = this.tail1_pelt.getChild("tail_pelt2");
		this.tail_pelt3 = this.tail1_pelt.getChild("tail_pelt3");
		this.tail_pelt5 = this.tail1_pelt.getChild("tail_pelt5");
		this.tail2 = this.tail1.getChild("tail2");
		this.tail3 = this.tail2.getChild("tail3");
		this.left_arm = this.body.getChild("left_arm");
		this.unterarm_left = this.left_arm.getChild("unterarm_left");
		this.hand_left = this.unterarm_left.getChild("hand_left");
		this.right_arm = this.body.getChild("right_arm");
		this.unterarm_right = this.right_arm.getChild("unterarm_right");
		this.hand_right = this.unterarm_right.getChild("hand_right");
		this.left_leg = this.body.getChild("left_leg");
		this.schienbein_left = this.left_leg.getChild("schienbein_left");
		this.foot_left = this.schienbein_left.getChild("foot_left");
		this.right_leg = this.body.getChild("right_leg");
		this.schienbein_right = this.right_leg.getChild("schienbein_right");
		this.foot_right = this.schienbein_right.getChild("foot_right");
	}

	/**
	 * Builds the mesh as a tree of PartDefinitions. Each part gets a pose, which is an offset from
	 * its parent's pivot plus X, Y and Z rotations in radians, and a list of boxes placed relative
	 * to that pivot. Model units use positive Y downward and negative Z toward the front here,
	 * since the head and snout boxes extend to negative Z. addOrReplaceChild replaces an earlier
	 * child of the same name under the same parent, so names only need to be unique among
	 * siblings. That is why the feet can reuse helper names already used under the hands.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Carries no boxes itself and only moves everything down 17 and forward 16. Traced down
		// the front limb, left_arm adds -4, unterarm_left 4.7 and hand_left 4.8, giving y 22.5;
		// the hand box spans -0.5 to 1.5, so its bottom sits at y 24. The hind feet reach the same
		// 24 through -2, 4.7 and 2.8.
		PartDefinition snowwalker = partdefinition.addOrReplaceChild("snowwalker", CubeListBuilder.create(), PartPose.offset(0.0F, 17.0F, -16.0F));

		// Three boxes: the main 10 by 7 by 15 block, a narrower underside block shrunk by 0.1 per
		// side, and a thin 8 by 13 plate on top. With body at offset zero, the main block's z of 6
		// to 21 becomes -10 to 5 under the root, and its y of -7.2 to -0.2 becomes 9.8 to 16.8.
		PartDefinition body = snowwalker.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -7.2F, 6.0F, 10.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(0, 22).addBox(-2.0F, -1.2F, 6.0F, 4.0F, 3.0F, 15.0F, new CubeDeformation(-0.1F))
		.texOffs(38, 22).addBox(-4.0F, -8.0F, 7.0F, 8.0F, 1.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Five 2 by 3 by 6 boxes that each step lower and further back, from (y 0, z 6.4) to (y
		// 8.1, z 18.8). The whole row is then pitched 0.4363 rad (about 25 degrees) about its
		// pivot at y -4, so the row slopes along the underside.
		PartDefinition body_r1 = body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(16, 93).addBox(-1.0F, 8.1F, 18.8F, 2.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(92, 84).addBox(-1.0F, 6.4F, 16.6F, 2.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(90, 75).addBox(-1.0F, 3.5F, 13.3F, 2.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(90, 54).addBox(-1.0F, 1.7F, 9.9F, 2.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(0, 88).addBox(-1.0F, 0.0F, 6.4F, 2.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -4.0F, 0.0F, 0.4363F, 0.0F, 0.0F));

		// Starts a run of five identical flat fins: 0 wide, 6 tall and 5 long, all sharing one
		// texture spot, so each fin is a single double-sided plane. Only the pivots differ, rising
		// from y -4.1131 at z 24.95 to y -7.9131 at z 9.15 so that the fins follow the back's
		// slope.
		PartDefinition body_r2 = body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(118, 53).addBox(0.0F, -4.5F, -1.0F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -4.1131F, 24.9532F, -0.1309F, 0.0F, 0.0F));

		PartDefinition body_r3 = body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(118, 53).addBox(0.0F, -4.5F, -1.0F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.4131F, 21.7532F, -0.1309F, 0.0F, 0.0F));

		PartDefinition body_r4 = body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(118, 53).addBox(0.0F, -4.5F, -1.0F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -6.6131F, 18.0532F, -0.1309F, 0.0F, 0.0F));

		PartDefinition body_r5 = body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(118, 53).addBox(0.0F, -4.5F, -1.0F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -7.4131F, 13.8532F, -0.1309F, 0.0F, 0.0F));

		// Frontmost fin; it tilts -0.2618 rad (about 15 degrees) where the other four tilt -0.1309
		// (about 7.5 degrees).
		PartDefinition body_r6 = body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(118, 53).addBox(0.0F, -4.5F, -1.0F, 0.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -7.9131F, 9.1532F, -0.2618F, 0.0F, 0.0F));

		// Rear underside block; it is shrunk by 0.1 per side, so its 6 by 3 by 6 size renders as
		// 5.8 by 2.8 by 5.8, and it is pitched 0.1745 rad (about 10 degrees).
		PartDefinition body_r7 = body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(50, 13).addBox(-3.0F, -0.2F, 15.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 1.6F, 5.4F, 0.1745F, 0.0F, 0.0F));

		// First of a mirrored pair of long 3 by 3 by 15 rods. This one sits at x 0.5 to 3.5 and
		// rolls +0.7418 rad (about 42.5 degrees) about Z; body_r9 sits at x -3.5 to -0.5 with the
		// opposite roll. The -0.2 deformation thins each rod to 2.6 across.
		PartDefinition body_r8 = body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(0, 40).addBox(0.5F, -2.1F, 6.0F, 3.0F, 3.0F, 15.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -1.0F, 0.0F, 0.0F, 0.0F, 0.7418F));

		PartDefinition body_r9 = body.addOrReplaceChild("body_r9", CubeListBuilder.create().texOffs(38, 36).addBox(-3.5F, -2.1F, 6.0F, 3.0F, 3.0F, 15.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -1.0F, 0.0F, 0.0F, 0.0F, -0.7418F));

		// Rear hump block placed at z 19.8 to 25.8 but pivoted at the body origin, so its -0.1309
		// rad pitch swings it around the body's pivot, not its own centre.
		PartDefinition body_r10 = body.addOrReplaceChild("body_r10", CubeListBuilder.create().texOffs(36, 54).addBox(-4.0F, -9.6F, 19.8F, 8.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.1309F, 0.0F, 0.0F));

		// Pivot at y -8, z 7 lines up with the top edge and front end of the 8 by 1 by 13 plate in
		// body, so the strip offsets below count from the plate's front corner.
		PartDefinition body_pelt_top = body.addOrReplaceChild("body_pelt_top", CubeListBuilder.create(), PartPose.offset(0.0F, -8.0F, 7.0F));

		// Each strip is an 8 by 2 by 0 plane spanning x -4 to 4, the plate's width, and y -2 to 0,
		// so it hinges on its lower edge. The -0.8727 rad (about 50 degrees) pitch leans it back.
		// With UV at (112, 126), the front face covers u 112 to 120 and v 126 to 128, and the back
		// face covers u 120 to 128, so it ends exactly at the 128 texture edge.
		PartDefinition pelt1 = body_pelt_top.addOrReplaceChild("pelt1", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt2 = body_pelt_top.addOrReplaceChild("pelt2", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 2.0F, -0.8727F, 0.0F, 0.0F));

		// mirror() flips the UVs of the next box horizontally and mirror(false) turns that off
		// again. Alternate strips use this so that neighbours show the same texture patch
		// reversed.
		PartDefinition pelt3 = body_pelt_top.addOrReplaceChild("pelt3", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 5.0F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt4 = body_pelt_top.addOrReplaceChild("pelt4", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 5.6F, -0.8727F, 0.0F, 0.0F));

		// Strips are not placed in name order: pelt5 sits at z 0.5, between pelt1 at 0 and pelt2
		// at 2, so the name gives no clue to the position along the back.
		PartDefinition pelt5 = body_pelt_top.addOrReplaceChild("pelt5", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.5F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt6 = body_pelt_top.addOrReplaceChild("pelt6", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 8.1F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt7 = body_pelt_top.addOrReplaceChild("pelt7", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 9.3F, -0.8727F, 0.0F, 0.0F));

		// Going back, the strips also drop, with y 0.8 here and 1.1 on pelt9, so they follow the
		// plate's downward slope toward the rear.
		PartDefinition pelt8 = body_pelt_top.addOrReplaceChild("pelt8", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.8F, 13.1F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt9 = body_pelt_top.addOrReplaceChild("pelt9", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 1.1F, 13.9F, -0.8727F, 0.0F, 0.0F));

		// The rearmost two strips lie steeper, at -1.1345 rad (about 65 degrees), and lower at y
		// about 1.7.
		PartDefinition pelt10 = body_pelt_top.addOrReplaceChild("pelt10", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 1.7F, 16.5F, -1.1345F, 0.0F, 0.0F));

		PartDefinition pelt11 = body_pelt_top.addOrReplaceChild("pelt11", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.7423F, 17.7094F, -1.1345F, 0.0F, 0.0F));

		// The group's roll of 1.5708 rad (a quarter turn) turns each strip's local upward
		// direction outward along +X. For pelt12, its local y of -0.4857 becomes x +0.4857, so it
		// lands at x of about 4.99, on the body's side face at 5.
		PartDefinition body_pelt_left = body.addOrReplaceChild("body_pelt_left", CubeListBuilder.create(), PartPose.offsetAndRotation(4.5F, -3.9143F, 15.3372F, 0.0F, 0.0F, 1.5708F));

		// The group's z of 15.3372 plus this -8.3372 puts the hinge at body z 7.0, the same as
		// pelt1. Likewise pelt13 comes out at 9.0 to match pelt2, so each flank row repeats the
		// top row's spacing.
		PartDefinition pelt12 = body_pelt_left.addOrReplaceChild("pelt12", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.4857F, -8.3372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt13 = body_pelt_left.addOrReplaceChild("pelt13", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.4857F, -6.3372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt14 = body_pelt_left.addOrReplaceChild("pelt14", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4857F, -3.3372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt15 = body_pelt_left.addOrReplaceChild("pelt15", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.4857F, -2.7372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt16 = body_pelt_left.addOrReplaceChild("pelt16", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4857F, -7.8372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt17 = body_pelt_left.addOrReplaceChild("pelt17", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4857F, -0.2372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt18 = body_pelt_left.addOrReplaceChild("pelt18", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.4857F, 0.9628F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt19 = body_pelt_left.addOrReplaceChild("pelt19", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.3143F, 4.7628F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt20 = body_pelt_left.addOrReplaceChild("pelt20", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.6143F, 5.5628F, -0.8727F, 0.0F, 0.0F));

		// The two rear flank strips shift 0.6 along the group's x axis, which the quarter-turn
		// roll maps onto the body's vertical, and they lean at the steeper 65-degree angle used at
		// the rear of the top row.
		PartDefinition pelt21 = body_pelt_left.addOrReplaceChild("pelt21", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.6F, 0.5799F, 7.867F, -1.1345F, 0.0F, 0.0F));

		PartDefinition pelt22 = body_pelt_left.addOrReplaceChild("pelt22", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.6F, 0.6222F, 9.0763F, -1.1345F, 0.0F, 0.0F));

		// Mirror image of body_pelt_left: x -4.5 and a roll of -1.5708, so its strips stick out
		// along -X. The child offsets repeat the left group's, which keeps both flanks level.
		PartDefinition body_pelt_right = body.addOrReplaceChild("body_pelt_right", CubeListBuilder.create(), PartPose.offsetAndRotation(-4.5F, -3.9143F, 15.3372F, 0.0F, 0.0F, -1.5708F));

		// The pattern of mirrored and unmirrored strips differs from the matching left-side strip,
		// so the two flanks do not show identical texture runs.
		PartDefinition pelt23 = body_pelt_right.addOrReplaceChild("pelt23", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4857F, -8.3372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt24 = body_pelt_right.addOrReplaceChild("pelt24", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4857F, -6.3372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt25 = body_pelt_right.addOrReplaceChild("pelt25", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.4857F, -3.3372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt26 = body_pelt_right.addOrReplaceChild("pelt26", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4857F, -2.7372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt27 = body_pelt_right.addOrReplaceChild("pelt27", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.4857F, -7.8372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt28 = body_pelt_right.addOrReplaceChild("pelt28", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.4857F, -0.2372F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt29 = body_pelt_right.addOrReplaceChild("pelt29", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4857F, 0.9628F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt30 = body_pelt_right.addOrReplaceChild("pelt30", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.3143F, 4.7628F, -0.8727F, 0.0F, 0.0F));

		PartDefinition pelt31 = body_pelt_right.addOrReplaceChild("pelt31", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.6143F, 5.5628F, -0.8727F, 0.0F, 0.0F));

		// Rear right strips shift -0.6 where the left ones shift +0.6; together with the opposite
		// roll, this places them the same way on both sides.
		PartDefinition pelt32 = body_pelt_right.addOrReplaceChild("pelt32", CubeListBuilder.create().texOffs(112, 126).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.6F, 0.5799F, 7.867F, -1.1345F, 0.0F, 0.0F));

		PartDefinition pelt33 = body_pelt_right.addOrReplaceChild("pelt33", CubeListBuilder.create().texOffs(112, 126).mirror().addBox(-4.0F, -2.0F, 0.0F, 8.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.6F, 0.6222F, 9.0763F, -1.1345F, 0.0F, 0.0F));

		// The head pivot at (0, -3.7, 5.9) from body comes to z -10.1 under the root, at the body
		// block's front face. Its boxes run forward to z -11.4: a long top piece, a tall centre
		// block, two 2 by 4 by 4 side blocks and two small ear-like blocks grown by 0.1. The
		// second of these reuses the first one's texture spot with mirror().
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 70).addBox(-2.0F, -3.3F, -9.4F, 4.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(96, 39).addBox(-2.0F, -4.3F, -3.4F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(0, 104).addBox(2.0F, -3.3F, -3.4F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(42, 76).addBox(3.3F, -2.6F, -2.9F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.1F))
		.texOffs(42, 76).mirror().addBox(-4.3F, -2.6F, -2.9F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)).mirror(false)
		.texOffs(76, 104).addBox(-4.0F, -3.3F, -3.4F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(78, 9).addBox(-2.0F, -3.2F, -11.4F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offset(0.0F, -3.7F, 5.9F));

		// The box is placed at z 10.6 to 15.6 while the pivot is at z -12.5. It therefore sits at
		// -1.9 to 3.1 from the head pivot, and the -0.4363 rad pitch is taken about a point well
		// in front of it.
		PartDefinition head_r1 = head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(50, 66).addBox(-3.5F, -5.1F, 10.6F, 7.0F, 4.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -4.3F, -12.5F, -0.4363F, 0.0F, 0.0F));

		PartDefinition head_r2 = head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(32, 93).addBox(-1.0F, -2.4F, 0.8F, 2.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -2.3F, -3.8F, 0.6981F, 0.0F, 0.0F));

		// head_r3 to head_r8 all pivot at (0, -1.3, -6.4) and differ only in rotation, so they fan
		// out from one shared point. head_r5 and head_r6 mirror each other through opposite signs
		// on Y and Z rotation.
		PartDefinition head_r3 = head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(32, 93).addBox(-1.0F, -2.4F, 0.8F, 2.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.3F, -6.4F, 0.4363F, 0.0F, 0.0F));

		PartDefinition head_r4 = head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(74, 13).addBox(-2.0F, -2.6F, -2.8F, 4.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.3F, -6.4F, 0.0873F, 0.0F, 0.0F));

		PartDefinition head_r5 = head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(0, 79).addBox(0.5F, -2.4F, -2.8F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.3F, -6.4F, 0.0674F, 0.1611F, 0.3981F));

		PartDefinition head_r6 = head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(78, 0).addBox(-2.5F, -2.4F, -2.8F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.3F, -6.4F, 0.0674F, -0.1611F, -0.3981F));

		// Paired with head_r8: boxes at x -3.7 and +1.7 with opposite 0.9163 rad rolls (about 52.5
		// degrees), placed symmetrically on either side of the snout.
		PartDefinition head_r7 = head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(100, 104).addBox(-3.7F, -0.4F, 3.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.3F, -6.4F, 0.0F, 0.0F, 0.9163F));

		PartDefinition head_r8 = head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(26, 58).addBox(1.7F, -0.4F, 3.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.3F, -6.4F, 0.0F, 0.0F, -0.9163F));

		// Hinge pivot 0.3 down and 3.4 forward of the head's pivot. The 4 by 2 by 7 box and its
		// 0.1-grown 4 by 2 by 2 tip reach forward to z -8, so a pitch applied here swings them
		// downward from the back.
		PartDefinition unterkiefer = head.addOrReplaceChild("unterkiefer", CubeListBuilder.create().texOffs(74, 36).addBox(-2.0F, -0.9F, -6.0F, 4.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(96, 70).addBox(-2.0F, -1.1F, -8.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.offset(0.0F, -0.3F, -3.4F));

		// Row of tiny cubes: each 1 by 1 by 1 box shrinks by 0.3 per side to 0.4 across. The x
		// starts step by exactly 0.4 (0.8, 1.2, 1.6, 2.0), so neighbours touch edge to edge. The
		// roll of -1.1578 rad (about 66 degrees) stands the row along the jaw's side.
		PartDefinition unterkiefer_r1 = unterkiefer.addOrReplaceChild("unterkiefer_r1", CubeListBuilder.create().texOffs(106, 109).mirror().addBox(1.2F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false)
		.texOffs(106, 109).mirror().addBox(0.8F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false)
		.texOffs(106, 109).mirror().addBox(1.6F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false)
		.texOffs(18, 79).addBox(2.0F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(1.0F, -1.0F, 3.5F, -0.3186F, 0.1451F, -1.1578F));

		// The -X counterparts of the small-cube rows carry the opposite signs on Y and Z rotation
		// (-0.1451 and 1.1578) and negative x, so each side reflects the other. The pivot z values
		// 3.5, 2.1, 0.8 and -2.8 set the rows' positions along the jaw.
		PartDefinition unterkiefer_r2 = unterkiefer.addOrReplaceChild("unterkiefer_r2", CubeListBuilder.create().texOffs(22, 74).mirror().addBox(-1.8F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false)
		.texOffs(72, 108).addBox(-2.2F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-1.0F, -0.8F, 2.1F, -0.3186F, -0.1451F, 1.1578F));

		PartDefinition unterkiefer_r3 = unterkiefer.addOrReplaceChild("unterkiefer_r3", CubeListBuilder.create().texOffs(18, 81).mirror().addBox(-2.2F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false)
		.texOffs(18, 81).mirror().addBox(-1.8F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false)
		.texOffs(106, 102).addBox(-2.6F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-1.0F, -0.8F, 0.8F, -0.3186F, -0.1451F, 1.1578F));

		PartDefinition unterkiefer_r4 = unterkiefer.addOrReplaceChild("unterkiefer_r4", CubeListBuilder.create().texOffs(18, 83).mirror().addBox(-2.2F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false)
		.texOffs(18, 83).mirror().addBox(-1.8F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false)
		.texOffs(12, 104).addBox(-2.6F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-0.1F, -0.8F, -2.8F, -0.3186F, -0.1451F, 1.1578F));

		// Two 2 by 1 by 1 pieces shrunk by different amounts (0.1 and 0.2), so they render at
		// slightly different thicknesses on the same texture row.
		PartDefinition unterkiefer_r5 = unterkiefer.addOrReplaceChild("unterkiefer_r5", CubeListBuilder.create().texOffs(42, 82).mirror().addBox(-2.4F, 2.4F, -3.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)).mirror(false)
		.texOffs(36, 91).addBox(-3.8F, 2.4F, -3.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -1.0F, -2.0F, -0.1585F, -0.0735F, 1.1403F));

		// unterkiefer_r6 to r10 share the pivot (0, -4, -9.1) and place their boxes 6 to 16 units
		// behind it, so their rotations are taken about a point far in front of the boxes. Because
		// they are children of unterkiefer, they also follow any jaw rotation.
		PartDefinition unterkiefer_r6 = unterkiefer.addOrReplaceChild("unterkiefer_r6", CubeListBuilder.create().texOffs(96, 48).addBox(-3.5F, -1.7F, 11.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(-0.2F))
		.texOffs(50, 75).addBox(-3.5F, -1.1F, 9.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(-0.2F))
		.texOffs(88, 104).addBox(-3.5F, -0.1F, 6.4F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -4.0F, -9.1F, -0.4232F, -0.1096F, -0.2382F));

		PartDefinition unterkiefer_r7 = unterkiefer.addOrReplaceChild("unterkiefer_r7", CubeListBuilder.create().texOffs(80, 31).addBox(0.5F, -1.7F, 11.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(-0.2F))
		.texOffs(70, 75).addBox(0.5F, -1.1F, 9.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(-0.2F))
		.texOffs(98, 27).addBox(0.5F, -0.1F, 6.4F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -4.0F, -9.1F, -0.4232F, 0.1096F, 0.2382F));

		// Matched with unterkiefer_r9: the same 3 by 2 by 10 box on opposite x sides, with every
		// rotation sign except the X pitch flipped (-0.2895 and -0.6931 against 0.2895 and
		// 0.6931).
		PartDefinition unterkiefer_r8 = unterkiefer.addOrReplaceChild("unterkiefer_r8", CubeListBuilder.create().texOffs(64, 54).addBox(-3.5F, -1.1F, 6.0F, 3.0F, 2.0F, 10.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -4.0F, -9.1F, -0.3311F, -0.2895F, -0.6931F));

		PartDefinition unterkiefer_r9 = unterkiefer.addOrReplaceChild("unterkiefer_r9", CubeListBuilder.create().texOffs(0, 58).addBox(0.5F, -1.1F, 6.0F, 3.0F, 2.0F, 10.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -4.0F, -9.1F, -0.3311F, 0.2895F, 0.6931F));

		PartDefinition unterkiefer_r10 = unterkiefer.addOrReplaceChild("unterkiefer_r10", CubeListBuilder.create().texOffs(50, 0).addBox(-2.0F, -0.2F, 6.0F, 4.0F, 3.0F, 10.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -4.0F, -9.1F, -0.4363F, 0.0F, 0.0F));

		// Single-cube helpers like this one use the same pivots as the cube rows, with a gentler
		// rotation (0.4152 rad roll), so that one slightly larger cube (1 minus 0.4, which is 0.6
		// across) stands at each row.
		PartDefinition unterkiefer_r11 = unterkiefer.addOrReplaceChild("unterkiefer_r11", CubeListBuilder.create().texOffs(110, 0).addBox(-3.5F, 1.2F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-1.0F, -1.0F, 3.5F, -0.1384F, -0.3215F, 0.4152F));

		PartDefinition unterkiefer_r12 = unterkiefer.addOrReplaceChild("unterkiefer_r12", CubeListBuilder.create().texOffs(106, 109).addBox(-3.0F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F))
		.texOffs(106, 109).addBox(-2.6F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F))
		.texOffs(106, 109).addBox(-2.2F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F))
		.texOffs(106, 109).addBox(-1.8F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-1.0F, -1.0F, 3.5F, -0.3186F, -0.1451F, 1.1578F));

		PartDefinition unterkiefer_r13 = unterkiefer.addOrReplaceChild("unterkiefer_r13", CubeListBuilder.create().texOffs(42, 109).addBox(-3.5F, 1.2F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-1.0F, -0.8F, 2.1F, -0.1384F, -0.3215F, 0.4152F));

		PartDefinition unterkiefer_r14 = unterkiefer.addOrReplaceChild("unterkiefer_r14", CubeListBuilder.create().texOffs(72, 106).addBox(-3.5F, 1.2F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-1.0F, -0.8F, 0.8F, -0.1384F, -0.3215F, 0.4152F));

		PartDefinition unterkiefer_r15 = unterkiefer.addOrReplaceChild("unterkiefer_r15", CubeListBuilder.create().texOffs(12, 106).addBox(-3.5F, 1.2F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.1F, -0.8F, -2.8F, -0.1384F, -0.3215F, 0.4152F));

		// Full-size 1 by 1 by 1 cubes with no deformation; they share the pivot (0, -1, -2) with
		// unterkiefer_r5 and unterkiefer_r18 but use the rotation of the head_r5 and head_r6 pair
		// with the X sign flipped.
		PartDefinition unterkiefer_r16 = unterkiefer.addOrReplaceChild("unterkiefer_r16", CubeListBuilder.create().texOffs(56, 93).addBox(-3.2F, 1.2F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.0F, -2.0F, -0.0674F, -0.1611F, 0.3981F));

		PartDefinition unterkiefer_r17 = unterkiefer.addOrReplaceChild("unterkiefer_r17", CubeListBuilder.create().texOffs(52, 93).addBox(2.2F, 1.2F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.0F, -2.0F, -0.0674F, 0.1611F, -0.3981F));

		PartDefinition unterkiefer_r18 = unterkiefer.addOrReplaceChild("unterkiefer_r18", CubeListBuilder.create().texOffs(42, 82).addBox(1.8F, 2.4F, -3.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(42, 82).addBox(0.4F, 2.4F, -3.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.0F, -2.0F, -0.1585F, 0.0735F, -1.1403F));

		PartDefinition unterkiefer_r19 = unterkiefer.addOrReplaceChild("unterkiefer_r19", CubeListBuilder.create().texOffs(48, 93).addBox(2.5F, 1.2F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.1F, -0.8F, -2.8F, -0.1384F, 0.3215F, -0.4152F));

		PartDefinition unterkiefer_r20 = unterkiefer.addOrReplaceChild("unterkiefer_r20", CubeListBuilder.create().texOffs(18, 83).addBox(1.6F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F))
		.texOffs(18, 83).addBox(1.2F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F))
		.texOffs(18, 83).addBox(0.8F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.1F, -0.8F, -2.8F, -0.3186F, 0.1451F, -1.1578F));

		PartDefinition unterkiefer_r21 = unterkiefer.addOrReplaceChild("unterkiefer_r21", CubeListBuilder.create().texOffs(18, 81).addBox(1.6F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F))
		.texOffs(18, 81).addBox(1.2F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F))
		.texOffs(18, 81).addBox(0.8F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(1.0F, -0.8F, 0.8F, -0.3186F, 0.1451F, -1.1578F));

		PartDefinition unterkiefer_r22 = unterkiefer.addOrReplaceChild("unterkiefer_r22", CubeListBuilder.create().texOffs(22, 74).addBox(1.2F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F))
		.texOffs(22, 74).addBox(0.8F, 2.8F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(1.0F, -0.8F, 2.1F, -0.3186F, 0.1451F, -1.1578F));

		PartDefinition unterkiefer_r23 = unterkiefer.addOrReplaceChild("unterkiefer_r23", CubeListBuilder.create().texOffs(22, 72).addBox(2.5F, 1.2F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.0F, -0.8F, 0.8F, -0.1384F, 0.3215F, -0.4152F));

		PartDefinition unterkiefer_r24 = unterkiefer.addOrReplaceChild("unterkiefer_r24", CubeListBuilder.create().texOffs(22, 70).addBox(2.5F, 1.2F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.0F, -1.0F, 3.5F, -0.1384F, 0.3215F, -0.4152F));

		PartDefinition unterkiefer_r25 = unterkiefer.addOrReplaceChild("unterkiefer_r25", CubeListBuilder.create().texOffs(32, 63).addBox(2.5F, 1.2F, -3.7F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.0F, -0.8F, 2.1F, -0.1384F, 0.3215F, -0.4152F));

		// unterkiefer_r26 to r28 reuse the three box shapes of head_r4, head_r5 and head_r6 at a
		// pivot of (0, -1, -3), with the box y moved from about -2.4 to 0.4 and the pitch signs
		// flipped. Each upper piece is thus matched by a lower one facing the other way.
		PartDefinition unterkiefer_r26 = unterkiefer.addOrReplaceChild("unterkiefer_r26", CubeListBuilder.create().texOffs(42, 84).addBox(0.5F, 0.4F, -2.8F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.0F, -3.0F, -0.0674F, 0.1611F, -0.3981F));

		PartDefinition unterkiefer_r27 = unterkiefer.addOrReplaceChild("unterkiefer_r27", CubeListBuilder.create().texOffs(80, 22).addBox(-2.5F, 0.4F, -2.8F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.0F, -3.0F, -0.0674F, -0.1611F, 0.3981F));

		PartDefinition unterkiefer_r28 = unterkiefer.addOrReplaceChild("unterkiefer_r28", CubeListBuilder.create().texOffs(74, 45).addBox(-2.0F, 0.6F, -2.8F, 4.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.0F, -3.0F, -0.0873F, 0.0F, 0.0F));

		// Tail root at body z 26.3, 5.3 units past the end of the 21-long main block; the part has
		// no boxes of its own and acts as the hinge for the whole tail.
		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create(), PartPose.offset(0.0F, -2.4F, 26.3F));

		// With the pivot at z -20.9, the box's z of 19.8 to 25.8 becomes -1.1 to 4.9 from tail1's
		// pivot. The box therefore starts just ahead of the hinge, with a -0.1309 pitch matching
		// the body's rear hump.
		PartDefinition tail1_r1 = tail1.addOrReplaceChild("tail1_r1", CubeListBuilder.create().texOffs(26, 66).addBox(-3.0F, -7.6F, 19.8F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.2F, -20.9F, -0.1309F, 0.0F, 0.0F));

		PartDefinition tail1_r2 = tail1.addOrReplaceChild("tail1_r2", CubeListBuilder.create().texOffs(74, 66).addBox(-2.5F, -0.2F, 15.0F, 5.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.8F, -15.5F, 0.1745F, 0.0F, 0.0F));

		// Offset x 2 here is balanced by the children: tail_pelt4 adds 0.9054 and tail_pelt6 adds
		// -4.9054, putting them at x 2.9054 and -2.9054, symmetric about the tail's centre line.
		PartDefinition tail1_pelt = tail1.addOrReplaceChild("tail1_pelt", CubeListBuilder.create(), PartPose.offset(2.0F, -3.2462F, 1.3403F));

		// Fringe group with no boxes of its own; its pitch -1.0905, yaw 0.3705 and roll -0.0758
		// orient the two helper children that carry the 2 by 2 by 0 planes.
		PartDefinition tail_pelt = tail1_pelt.addOrReplaceChild("tail_pelt", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.0905F, 0.3705F, -0.0758F));

		PartDefinition tail4_r1 = tail_pelt.addOrReplaceChild("tail4_r1", CubeListBuilder.create().texOffs(4, 124).mirror().addBox(1.4251F, 0.553F, -1.1519F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(4, 124).mirror().addBox(-1.1391F, -0.9745F, 0.002F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-3.9592F, 0.0611F, -0.9699F, 0.2618F, -0.5585F, -0.9045F));

		// The -2 in x cancels the parent's +2 so that the planes sit near the centre line, and the
		// large negative z, paired with box z of about 21, brings them back next to the tail.
		PartDefinition tail3_r1 = tail_pelt.addOrReplaceChild("tail3_r1", CubeListBuilder.create().texOffs(4, 124).addBox(-2.0672F, -8.5662F, 20.6572F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(4, 124).addBox(1.0F, -9.6F, 21.3F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 4.7462F, -22.2403F, -0.1309F, 0.0F, 0.0F));

		// Side fringe group, rolled 1.5822 rad (just over a quarter turn) so that its planes face
		// outward on the +X side. tail_pelt6 is its mirror, with x -4.9054 and negated yaw and
		// roll.
		PartDefinition tail_pelt4 = tail1_pelt.addOrReplaceChild("tail_pelt4", CubeListBuilder.create(), PartPose.offsetAndRotation(0.9054F, 2.3894F, 0.846F, -1.0905F, 0.3705F, 1.5822F));

		PartDefinition tail5_r1 = tail_pelt4.addOrReplaceChild("tail5_r1", CubeListBuilder.create().texOffs(4, 124).mirror().addBox(1.4251F, 0.553F, -1.1519F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(4, 124).mirror().addBox(-1.1391F, -0.9745F, 0.002F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.928F, 0.4678F, -0.4458F, 0.2618F, -0.5585F, -0.9045F));

		PartDefinition tail4_r2 = tail_pelt4.addOrReplaceChild("tail4_r2", CubeListBuilder.create().texOffs(4, 124).addBox(-2.0672F, -8.5662F, 20.6572F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(4, 124).addBox(1.0F, -9.6F, 21.3F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0312F, 5.153F, -21.7163F, -0.1309F, 0.0F, 0.0F));

		PartDefinition tail_pelt6 = tail1_pelt.addOrReplaceChild("tail_pelt6", CubeListBuilder.create(), PartPose.offsetAndRotation(-4.9054F, 2.3894F, 0.846F, -1.0905F, -0.3705F, -1.5822F));

		// For the -X groups, the box x values are negated and the mirror flags swapped relative to
		// the +X groups, so the same 2 by 2 texture patch at (4, 124) reads reversed on the
		// opposite side.
		PartDefinition tail6_r1 = tail_pelt6.addOrReplaceChild("tail6_r1", CubeListBuilder.create().texOffs(4, 124).addBox(-3.4251F, 0.553F, -1.1519F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(4, 124).addBox(-0.8609F, -0.9745F, 0.002F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.928F, 0.4678F, -0.4458F, 0.2618F, 0.5585F, 0.9045F));

		PartDefinition tail5_r2 = tail_pelt6.addOrReplaceChild("tail5_r2", CubeListBuilder.create().texOffs(4, 124).mirror().addBox(0.0672F, -8.5662F, 20.6572F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(4, 124).mirror().addBox(-3.0F, -9.6F, 21.3F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.0312F, 5.153F, -21.7163F, -0.1309F, 0.0F, 0.0F));

		// Same rotation and helper layout as tail_pelt, but 0.3 lower and 2 further back, giving a
		// second row behind it; tail_pelt3 and tail_pelt5 do the same for the two side groups.
		PartDefinition tail_pelt2 = tail1_pelt.addOrReplaceChild("tail_pelt2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.3F, 2.0F, -1.0905F, 0.3705F, -0.0758F));

		PartDefinition tail5_r3 = tail_pelt2.addOrReplaceChild("tail5_r3", CubeListBuilder.create().texOffs(4, 124).mirror().addBox(1.4251F, 0.553F, -1.1519F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(4, 124).mirror().addBox(-1.1391F, -0.9745F, 0.002F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-3.9592F, 0.0611F, -0.9699F, 0.2618F, -0.5585F, -0.9045F));

		PartDefinition tail4_r3 = tail_pelt2.addOrReplaceChild("tail4_r3", CubeListBuilder.create().texOffs(4, 124).addBox(-2.0672F, -8.5662F, 20.6572F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(4, 124).addBox(1.0F, -9.6F, 21.3F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 4.7462F, -22.2403F, -0.1309F, 0.0F, 0.0F));

		PartDefinition tail_pelt3 = tail1_pelt.addOrReplaceChild("tail_pelt3", CubeListBuilder.create(), PartPose.offsetAndRotation(0.9054F, 2.6894F, 2.846F, -1.0905F, 0.3705F, 1.5822F));

		PartDefinition tail6_r2 = tail_pelt3.addOrReplaceChild("tail6_r2", CubeListBuilder.create().texOffs(4, 124).mirror().addBox(1.4251F, 0.553F, -1.1519F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(4, 124).mirror().addBox(-1.1391F, -0.9745F, 0.002F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.928F, 0.4678F, -0.4458F, 0.2618F, -0.5585F, -0.9045F));

		PartDefinition tail5_r4 = tail_pelt3.addOrReplaceChild("tail5_r4", CubeListBuilder.create().texOffs(4, 124).addBox(-2.0672F, -8.5662F, 20.6572F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(4, 124).addBox(1.0F, -9.6F, 21.3F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0312F, 5.153F, -21.7163F, -0.1309F, 0.0F, 0.0F));

		PartDefinition tail_pelt5 = tail1_pelt.addOrReplaceChild("tail_pelt5", CubeListBuilder.create(), PartPose.offsetAndRotation(-4.9054F, 2.6894F, 2.846F, -1.0905F, -0.3705F, -1.5822F));

		PartDefinition tail7_r1 = tail_pelt5.addOrReplaceChild("tail7_r1", CubeListBuilder.create().texOffs(4, 124).addBox(-3.4251F, 0.553F, -1.1519F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(4, 124).addBox(-0.8609F, -0.9745F, 0.002F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.928F, 0.4678F, -0.4458F, 0.2618F, 0.5585F, 0.9045F));

		PartDefinition tail6_r3 = tail_pelt5.addOrReplaceChild("tail6_r3", CubeListBuilder.create().texOffs(4, 124).mirror().addBox(0.0672F, -8.5662F, 20.6572F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(4, 124).mirror().addBox(-3.0F, -9.6F, 21.3F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.0312F, 5.153F, -21.7163F, -0.1309F, 0.0F, 0.0F));

		// Hinge 5.5 behind tail1; tail2_r1 uses a pivot z of -20.8 against box z 19.8, so the box
		// starts 1 unit ahead of this hinge and overlaps tail1's segment slightly.
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 5.5F));

		PartDefinition tail2_r1 = tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(22, 76).addBox(-2.0F, -6.6F, 19.8F, 4.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.2F, -20.8F, -0.1309F, 0.0F, 0.0F));

		// Lower tail piece, shrunk by 0.1, which shows it at 2.8 by 1.8 by 5.8.
		PartDefinition tail2_r2 = tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(18, 85).addBox(-1.5F, -0.2F, 15.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.8F, -15.4F, 0.1745F, 0.0F, 0.0F));

		// Hinge 5.4 behind tail2 and 0.6 higher; as the last link, it moves with both earlier tail
		// segments.
		PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create(), PartPose.offset(0.0F, -0.6F, 5.4F));

		// Tip box pitched +0.1309 where the other tail segments use -0.1309, so it angles the
		// opposite way.
		PartDefinition tail3_r2 = tail3.addOrReplaceChild("tail3_r2", CubeListBuilder.create().texOffs(96, 31).addBox(-1.0F, 3.6F, 19.8F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.5F, -20.8F, 0.1309F, 0.0F, 0.0F));

		// Shoulder pivot at x 5, flush with the main block's side, at body z 10; the part has no
		// boxes, only helpers and the lower segment.
		PartDefinition left_arm = body.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(5.0F, -4.0F, 10.0F));

		// The box at x 5 to 8 with a pivot x of -5 sits 0 to 3 from the shoulder. Its y of -14.4
		// to -7.4 plus 11 gives -3.4 to 3.6 around the shoulder, before a 0.3491 rad (about 20
		// degree) pitch.
		PartDefinition left_arm_r1 = left_arm.addOrReplaceChild("left_arm_r1", CubeListBuilder.create().texOffs(92, 93).addBox(5.0F, -14.4F, -4.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, 11.0F, 6.0F, 0.3491F, 0.0F, 0.0F));

		// Elbow pivot 1.5 out, 4.7 down and 1.5 back from the shoulder; turning left_arm carries
		// this point, and with it the hand.
		PartDefinition unterarm_left = left_arm.addOrReplaceChild("unterarm_left", CubeListBuilder.create(), PartPose.offset(1.5F, 4.7F, 1.5F));

		// Pitch -0.3491, the reverse of the upper arm's +0.3491, so the two segments bend in
		// opposite directions.
		PartDefinition unterarm_left_r1 = unterarm_left.addOrReplaceChild("unterarm_left_r1", CubeListBuilder.create().texOffs(60, 84).addBox(4.5F, -5.8F, -8.5F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.5F, 6.3F, 4.5F, -0.3491F, 0.0F, 0.0F));

		// A 3 by 2 by 5 pad with two 1 by 1 by 2 toes running forward to z -5.7. The foot_left
		// definition further on copies these boxes and texture offsets exactly.
		PartDefinition hand_left = unterarm_left.addOrReplaceChild("hand_left", CubeListBuilder.create().texOffs(96, 63).addBox(-1.5F, -0.5F, -3.7F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(26, 63).addBox(0.2F, 0.3F, -5.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(36, 88).addBox(-1.1F, 0.3F, -5.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 4.8F, -1.8F));

		// Claw helpers use pivots at x ±8.9 with boxes at x -8 or 7, so the claws land 0.9 to 1.9
		// or -1.9 to -0.9 from the hand pivot. Opposite yaws of ±0.3054 rad (about 17.5 degrees)
		// spread them apart.
		PartDefinition hand_left_r1 = hand_left.addOrReplaceChild("hand_left_r1", CubeListBuilder.create().texOffs(106, 56).addBox(-8.0F, -1.2F, -12.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.9F, 1.5F, 4.3F, 0.0F, 0.3054F, 0.0F));

		// Each claw is a 1 by 1 by 2 box with a 1 by 1 by 1 tip one unit further forward and 0.3
		// higher, both shrunk by 0.1. The 0.5672 rad pitch (about 32.5 degrees) tilts each pair
		// together.
		PartDefinition hand_left_r2 = hand_left.addOrReplaceChild("hand_left_r2", CubeListBuilder.create().texOffs(54, 106).addBox(-8.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 8).addBox(-8.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(8.9F, 1.5F, 4.3F, 0.5672F, 0.3054F, 0.0F));

		PartDefinition hand_left_r3 = hand_left.addOrReplaceChild("hand_left_r3", CubeListBuilder.create().texOffs(106, 53).addBox(7.0F, -1.2F, -12.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.9F, 1.5F, 4.3F, 0.0F, -0.3054F, 0.0F));

		PartDefinition hand_left_r4 = hand_left.addOrReplaceChild("hand_left_r4", CubeListBuilder.create().texOffs(90, 63).addBox(7.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 6).addBox(7.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-8.9F, 1.5F, 4.3F, 0.5672F, -0.3054F, 0.0F));

		// Two more claws side by side at x 7 and 8.3 on one pivot (-8.1, 1.5, 6.3) with no yaw,
		// between the two angled ones.
		PartDefinition hand_left_r5 = hand_left.addOrReplaceChild("hand_left_r5", CubeListBuilder.create().texOffs(90, 9).addBox(7.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 4).addBox(7.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F))
		.texOffs(36, 85).addBox(8.3F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 2).addBox(8.3F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-8.1F, 1.5F, 6.3F, 0.5672F, 0.0F, 0.0F));

		// Mirror of left_arm at x -5. The lower segments and hand repeat the left offsets with x
		// negated, while the hand uses its own texture offsets rather than the left hand's.
		PartDefinition right_arm = body.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-5.0F, -4.0F, 10.0F));

		PartDefinition right_arm_r1 = right_arm.addOrReplaceChild("right_arm_r1", CubeListBuilder.create().texOffs(48, 95).addBox(-8.0F, -14.4F, -4.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, 11.0F, 6.0F, 0.3491F, 0.0F, 0.0F));

		PartDefinition unterarm_right = right_arm.addOrReplaceChild("unterarm_right", CubeListBuilder.create(), PartPose.offset(-1.5F, 4.7F, 1.5F));

		PartDefinition unterarm_right_r1 = unterarm_right.addOrReplaceChild("unterarm_right_r1", CubeListBuilder.create().texOffs(76, 84).addBox(-8.5F, -5.8F, -8.5F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.5F, 6.3F, 4.5F, -0.3491F, 0.0F, 0.0F));

		PartDefinition hand_right = unterarm_right.addOrReplaceChild("hand_right", CubeListBuilder.create().texOffs(0, 97).addBox(-1.5F, -0.5F, -3.7F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(106, 59).addBox(-1.2F, 0.3F, -5.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(66, 106).addBox(0.1F, 0.3F, -5.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 4.8F, -1.8F));

		PartDefinition hand_right_r1 = hand_right.addOrReplaceChild("hand_right_r1", CubeListBuilder.create().texOffs(106, 96).addBox(7.0F, -1.2F, -12.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.9F, 1.5F, 4.3F, 0.0F, -0.3054F, 0.0F));

		PartDefinition hand_right_r2 = hand_right.addOrReplaceChild("hand_right_r2", CubeListBuilder.create().texOffs(106, 93).addBox(7.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 41).addBox(7.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-8.9F, 1.5F, 4.3F, 0.5672F, -0.3054F, 0.0F));

		PartDefinition hand_right_r3 = hand_right.addOrReplaceChild("hand_right_r3", CubeListBuilder.create().texOffs(106, 80).addBox(-8.0F, -1.2F, -12.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.9F, 1.5F, 4.3F, 0.0F, 0.3054F, 0.0F));

		PartDefinition hand_right_r4 = hand_right.addOrReplaceChild("hand_right_r4", CubeListBuilder.create().texOffs(106, 77).addBox(-8.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 39).addBox(-8.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(8.9F, 1.5F, 4.3F, 0.5672F, 0.3054F, 0.0F));

		PartDefinition hand_right_r5 = hand_right.addOrReplaceChild("hand_right_r5", CubeListBuilder.create().texOffs(106, 74).addBox(-8.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 29).addBox(-8.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F))
		.texOffs(60, 106).addBox(-9.3F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 27).addBox(-9.3F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(8.1F, 1.5F, 6.3F, 0.5672F, 0.0F, 0.0F));

		// Hip pivot at x 5, body z 20, and 2 above the body's origin, near the rear end of the
		// main block.
		PartDefinition left_leg = body.addOrReplaceChild("left_leg", CubeListBuilder.create(), PartPose.offset(5.0F, -2.0F, 20.0F));

		// Grown by 0.2 per side, so the 3 by 7 by 4 thigh renders as 3.4 by 7.4 by 4.4; it is
		// pitched -0.3491, the opposite of the upper arm.
		PartDefinition left_leg_r1 = left_leg.addOrReplaceChild("left_leg_r1", CubeListBuilder.create().texOffs(62, 95).addBox(5.0F, -11.7F, 0.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-5.0F, 9.0F, -6.0F, -0.3491F, 0.0F, 0.0F));

		// Knee pivot 1.5 out, 4.7 down and 1.5 forward of the hip, the reverse z direction of the
		// elbow's 1.5 back.
		PartDefinition schienbein_left = left_leg.addOrReplaceChild("schienbein_left", CubeListBuilder.create(), PartPose.offset(1.5F, 4.7F, -1.5F));

		// The shin box pitches 0.6109 rad (about 35 degrees) about a pivot offset by (-6.5, 4.3,
		// -4.5), so the box sits away from the knee pivot and leans back from it.
		PartDefinition schienbein_left_r1 = schienbein_left.addOrReplaceChild("schienbein_left_r1", CubeListBuilder.create().texOffs(76, 95).addBox(4.5F, -1.9F, 4.4F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.5F, 4.3F, -4.5F, 0.6109F, 0.0F, 0.0F));

		// Same boxes and texture offsets as hand_left, so the hind foot reads the same texture
		// pixels as the front hand; only its offset (0, 2.8, 2.2) differs.
		PartDefinition foot_left = schienbein_left.addOrReplaceChild("foot_left", CubeListBuilder.create().texOffs(96, 63).addBox(-1.5F, -0.5F, -3.7F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(26, 63).addBox(0.2F, 0.3F, -5.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(36, 88).addBox(-1.1F, 0.3F, -5.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 2.8F, 2.2F));

		// hand_left_r6 to r10 repeat hand_left_r1 to r5 box for box under foot_left. Their
		// hand-style names do not clash, because each parent keeps its own child names.
		PartDefinition hand_left_r6 = foot_left.addOrReplaceChild("hand_left_r6", CubeListBuilder.create().texOffs(106, 56).addBox(-8.0F, -1.2F, -12.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.9F, 1.5F, 4.3F, 0.0F, 0.3054F, 0.0F));

		PartDefinition hand_left_r7 = foot_left.addOrReplaceChild("hand_left_r7", CubeListBuilder.create().texOffs(54, 106).addBox(-8.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 8).addBox(-8.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(8.9F, 1.5F, 4.3F, 0.5672F, 0.3054F, 0.0F));

		PartDefinition hand_left_r8 = foot_left.addOrReplaceChild("hand_left_r8", CubeListBuilder.create().texOffs(106, 53).addBox(7.0F, -1.2F, -12.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.9F, 1.5F, 4.3F, 0.0F, -0.3054F, 0.0F));

		PartDefinition hand_left_r9 = foot_left.addOrReplaceChild("hand_left_r9", CubeListBuilder.create().texOffs(90, 63).addBox(7.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 6).addBox(7.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-8.9F, 1.5F, 4.3F, 0.5672F, -0.3054F, 0.0F));

		PartDefinition hand_left_r10 = foot_left.addOrReplaceChild("hand_left_r10", CubeListBuilder.create().texOffs(90, 9).addBox(7.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 4).addBox(7.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F))
		.texOffs(36, 85).addBox(8.3F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(110, 2).addBox(8.3F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-8.1F, 1.5F, 6.3F, 0.5672F, 0.0F, 0.0F));

		// Mirror of left_leg at x -5. Below this, every box uses the left side's texture offsets
		// with mirror() and negated x, so one texture area serves both hind limbs.
		PartDefinition right_leg = body.addOrReplaceChild("right_leg", CubeListBuilder.create(), PartPose.offset(-5.0F, -2.0F, 20.0F));

		PartDefinition right_leg_r1 = right_leg.addOrReplaceChild("right_leg_r1", CubeListBuilder.create().texOffs(62, 95).mirror().addBox(-8.0F, -11.7F, 0.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.2F)).mirror(false), PartPose.offsetAndRotation(5.0F, 9.0F, -6.0F, -0.3491F, 0.0F, 0.0F));

		PartDefinition schienbein_right = right_leg.addOrReplaceChild("schienbein_right", CubeListBuilder.create(), PartPose.offset(-1.5F, 4.7F, -1.5F));

		PartDefinition schienbein_right_r1 = schienbein_right.addOrReplaceChild("schienbein_right_r1", CubeListBuilder.create().texOffs(76, 95).mirror().addBox(-8.5F, -1.9F, 4.4F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(6.5F, 4.3F, -4.5F, 0.6109F, 0.0F, 0.0F));

		// The toes' x starts swap (-1.2 and 0.1 instead of 0.2 and -1.1), and mirror() on the
		// shared (96, 63) pad reverses its texture to match the left foot.
		PartDefinition foot_right = schienbein_right.addOrReplaceChild("foot_right", CubeListBuilder.create().texOffs(96, 63).mirror().addBox(-1.5F, -0.5F, -3.7F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(26, 63).mirror().addBox(-1.2F, 0.3F, -5.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(36, 88).mirror().addBox(0.1F, 0.3F, -5.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 2.8F, 2.2F));

		// The right foot's claw helpers keep the left ones' texture offsets, with mirror() and the
		// pivot x, box x and yaw signs negated.
		PartDefinition hand_right_r6 = foot_right.addOrReplaceChild("hand_right_r6", CubeListBuilder.create().texOffs(106, 56).mirror().addBox(7.0F, -1.2F, -12.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-8.9F, 1.5F, 4.3F, 0.0F, -0.3054F, 0.0F));

		PartDefinition hand_right_r7 = foot_right.addOrReplaceChild("hand_right_r7", CubeListBuilder.create().texOffs(54, 106).mirror().addBox(7.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false)
		.texOffs(110, 8).mirror().addBox(7.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-8.9F, 1.5F, 4.3F, 0.5672F, -0.3054F, 0.0F));

		PartDefinition hand_right_r8 = foot_right.addOrReplaceChild("hand_right_r8", CubeListBuilder.create().texOffs(106, 53).mirror().addBox(-8.0F, -1.2F, -12.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(8.9F, 1.5F, 4.3F, 0.0F, 0.3054F, 0.0F));

		PartDefinition hand_right_r9 = foot_right.addOrReplaceChild("hand_right_r9", CubeListBuilder.create().texOffs(90, 63).mirror().addBox(-8.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false)
		.texOffs(110, 6).mirror().addBox(-8.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(8.9F, 1.5F, 4.3F, 0.5672F, 0.3054F, 0.0F));

		PartDefinition hand_right_r10 = foot_right.addOrReplaceChild("hand_right_r10", CubeListBuilder.create().texOffs(90, 9).mirror().addBox(-8.0F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false)
		.texOffs(110, 4).mirror().addBox(-8.0F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)).mirror(false)
		.texOffs(36, 85).mirror().addBox(-9.3F, -7.2F, -9.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false)
		.texOffs(110, 2).mirror().addBox(-9.3F, -7.5F, -10.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(8.1F, 1.5F, 6.3F, 0.5672F, 0.0F, 0.0F));
		// Texture size 128 by 128 is the space the texOffs pixel coordinates are read in; each
		// box's unwrapped faces must fit inside it, as the top strips do by ending exactly at u
		// 128 and v 128.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Called each frame with the state extracted for the entity being drawn; whatever poses the
	 * fields hold at that point are the ones rendered.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Walk cycle position, which accumulates as the entity moves.
		float limbSwing = state.walkAnimationPos;
		// Walk speed for this frame, near zero when standing still.
		float limbSwingAmount = state.walkAnimationSpeed;
		// Entity age in ticks, including the partial tick.
		float ageInTicks = state.ageInTicks;
		// Head yaw relative to the body, in degrees, while ModelPart rotations are in radians.
		float netHeadYaw = state.yRot;
		// Head pitch in degrees.
		float headPitch = state.xRot;
	}
}
