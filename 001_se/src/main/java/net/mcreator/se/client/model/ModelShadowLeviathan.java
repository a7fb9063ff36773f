/*
 * Builds and holds the geometry of a long segmented creature: a head, seven body segments that
 * narrow toward the tail, one pair of three-bone legs on the head and three pairs on each of the
 * first two body segments, and two flat mouth plates under the first segment. createBodyLayer
 * describes the whole part tree as boxes, pivots and rotations on a 256 by 256 texture. That
 * description is baked into a ModelPart tree, and the constructor then looks up each named node so
 * pose code can reach it directly. The names given to addOrReplaceChild and those passed to
 * getChild must match pair for pair, and each lookup is made on the node's direct parent.
 * setupAnim is the per-frame hook that receives the render state.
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
 * Typed on the plain LivingEntityRenderState, so setupAnim sees only the fields every living
 * entity's render state carries and no creature-specific data.
 */
public class ModelShadowLeviathan extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key that pairs this model's layer definition with its baked parts, with namespace "se", path
	 * "model_shadow_leviathan" and layer "main". The baked root handed to the constructor must
	 * come from the layer registered under this same key with createBodyLayer's result.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_shadow_leviathan"), "main");
	/**
	 * Top of the creature's own tree, one level below the mesh root, with every other field
	 * hanging under it. Its pose offset of 24 in y is the starting point of every absolute height
	 * traced below.
	 */
	public final ModelPart ShadowLeviathan;
	/**
	 * Head part. It carries the first leg pair directly, with no grouping node, and ten rotated
	 * cube_r children that get no fields here.
	 */
	public final ModelPart headsegment;
	/**
	 * First bone of a three-bone chain: left_leg1 carries left_leg_1_2, which carries
	 * left_leg_1_3. Rotating an earlier bone therefore swings every bone after it.
	 */
	public final ModelPart left_leg1;
	public final ModelPart left_leg_1_2;
	public final ModelPart left_leg_1_3;
	public final ModelPart right_leg1;
	public final ModelPart right_leg_1_2;
	public final ModelPart right_leg_1_3;
	/**
	 * First body segment and the only one carrying the mouth plates as well as three leg pairs.
	 */
	public final ModelPart segment1;
	public final ModelPart mouth_right;
	public final ModelPart mouth_left;
	/**
	 * Grouping node without boxes. Its three legs are reached only through it, so turning it moves
	 * all three at once.
	 */
	public final ModelPart left_legs_seg1;
	public final ModelPart left_leg2;
	public final ModelPart left_leg_1_4;
	public final ModelPart left_leg_1_5;
	public final ModelPart left_leg3;
	public final ModelPart left_leg_1_6;
	public final ModelPart left_leg_1_7;
	public final ModelPart left_leg4;
	public final ModelPart left_leg_1_8;
	public final ModelPart left_leg_1_9;
	public final ModelPart right_legs_seg1;
	public final ModelPart right_leg2;
	public final ModelPart right_leg_1_4;
	public final ModelPart right_leg_1_5;
	public final ModelPart right_leg3;
	public final ModelPart right_leg_1_6;
	public final ModelPart right_leg_1_7;
	public final ModelPart right_leg4;
	public final ModelPart right_leg_1_8;
	public final ModelPart right_leg_1_9;
	/**
	 * Second and last segment with legs. It uses the same grouping layout as segment1.
	 */
	public final ModelPart segment2;
	public final ModelPart left_legs_seg2;
	public final ModelPart left_leg5;
	public final ModelPart left_leg_1_10;
	public final ModelPart left_leg_1_11;
	public final ModelPart left_leg6;
	public final ModelPart left_leg_1_12;
	public final ModelPart left_leg_1_13;
	public final ModelPart left_leg7;
	public final ModelPart left_leg_1_14;
	public final ModelPart left_leg_1_15;
	public final ModelPart right_legs_seg2;
	public final ModelPart right_leg5;
	public final ModelPart right_leg_1_10;
	public final ModelPart right_leg_1_11;
	public final ModelPart right_leg6;
	public final ModelPart right_leg_1_12;
	public final ModelPart right_leg_1_13;
	public final ModelPart right_leg7;
	public final ModelPart right_leg_1_14;
	public final ModelPart right_leg_1_15;
	/**
	 * Segments 3 to 7 carry no legs. Only segment3 has children, and those are cube_r sheets that
	 * get no fields.
	 */
	public final ModelPart segment3;
	public final ModelPart segment4;
	public final ModelPart segment5;
	public final ModelPart segment6;
	public final ModelPart segment7;

	/**
	 * Receives the baked tree whose root contains "ShadowLeviathan" and caches each named node in
	 * a final field. If a part is moved to another parent in createBodyLayer, its lookup here must
	 * move to that new parent too, because getChild only searches direct children.
	 */
	public ModelShadowLeviathan(ModelPart root) {
		// Hands the root to EntityModel, which draws from it. Parts not cached below, such as the
		// cube_r children, are still drawn along with their parents.
		super(root);
		// Every later lookup goes through this node. If the top node is renamed in
		// createBodyLayer, all of them fail, because getChild fails on a name the baked tree
		// lacks.
		this.ShadowLeviathan = root.getChild("ShadowLeviathan");
		this.headsegment = this.ShadowLeviathan.getChild("headsegment");
		// The head legs hang straight off headsegment, while the body legs further down each go
		// through a per-side grouping node.
		this.left_leg1 = this.headsegment.getChild("left_leg1");
		this.left_leg_1_2 = this.left_leg1.getChild("left_leg_1_2");
		this.left_leg_1_3 = this.left_leg_1_2.getChild("left_leg_1_3");
		this.right_leg1 = this.headsegment.getChild("right_leg1");
		this.right_leg_1_2 = this.right_leg1.getChild("right_leg_1_2");
		this.right_leg_1_3 = this.right_leg_1_2.getChild("right_leg_1_3");
		this.segment1 = this.ShadowLeviathan.getChild("segment1");
		this.mouth_right = this.segment1.getChild("mouth_right");
		this.mouth_left = this.segment1.getChild("mouth_left");
		// From here on, each side's three legs sit under left_legs_seg1 or right_legs_seg1, so
		// they are fetched from that node and not from segment1.
		this.left_legs_seg1 = this.segment1.getChild("left_legs_seg1");
		this.left_leg2 = this.left_legs_seg1.getChild("left_leg2");
		this.left_leg_1_4 = this.left_leg2.getChild("left_leg_1_4");
		this.left_leg_1_5 = this.left_leg_1_4.getChild("left_leg_1_5");
		this.left_leg3 = this.left_legs_seg1.getChild("left_leg3");
		this.left_leg_1_6 = this.left_leg3.getChild("left_leg_1_6");
		this.left_leg_1_7 = this.left_leg_1_6.getChild("left_leg_1_7");
		this.left_leg4 = this.left_legs_seg1.getChild("left_leg4");
		this.left_leg_1_8 = this.left_leg4.getChild("left_leg_1_8");
		this.left_leg_1_9 = this.left_leg_1_8.getChild("left_leg_1_9");
		this.right_legs_seg1 = this.segment1.getChild("right_legs_seg1");
		this.right_leg2 = this.right_legs_seg1.getChild("right_leg2");
		this.right_leg_1_4 = this.right_leg2.getChild("right_leg_1_4");
		this.right_leg_1_5 = this.right_leg_1_4.getChild("right_leg_1_5");
		this.right_leg3 = this.right_legs_seg1.getChild("right_leg3");
		this.right_leg_1_6 = this.right_leg3.getChild("right_leg_1_6");
		this.right_leg_1_7 = this.right_leg_1_6.getChild("right_leg_1_7");
		this.right_leg4 = this.right_legs_seg1.getChild("right_leg4");
		this.right_leg_1_8 = this.right_leg4.getChild("right_leg_1_8");
		this.right_leg_1_9 = this.right_leg_1_8.getChild("right_leg_1_9");
		this.segment2 = this.ShadowLeviathan.getChild("segment2");
		this.left_legs_seg2 = this.segment2.getChild("left_legs_seg2");
		this.left_leg5 = this.left_legs_seg2.getChild("left_leg5");
		this.left_leg_1_10 = this.left_leg5.getChild("left_leg_1_10");
		this.left_leg_1_11 = this.left_leg_1_10.getChild("left_leg_1_11");
		this.left_leg6 = this.left_legs_seg2.getChild("left_leg6");
		this.left_leg_1_12 = this.left_leg6.getChild("left_leg_1_12");
		this.left_leg_1_13 = this.left_leg_1_12.getChild("left_leg_1_13");
		this.left_leg7 = this.left_legs_seg2.getChild("left_leg7");
		this.left_leg_1_14 = this.left_leg7.getChild("left_leg_1_14");
		this.left_leg_1_15 = this.left_leg_1_14.getChild("left_leg_1_15");
		this.right_legs_seg2 = this.segment2.getChild("right_legs_seg2");
		this.right_leg5 = this.right_legs_seg2.getChild("right_leg5");
		this.right_leg_1_10 = this.right_leg5.getChild("right_leg_1_10");
		this.right_leg_1_11 = this.right_leg_1_10.getChild("right_leg_1_11");
		this.right_leg6 = this.right_legs_seg2.getChild("right_leg6");
		this.right_leg_1_12 = this.right_leg6.getChild("right_leg_1_12");
		this.right_leg_1_13 = this.right_leg_1_12.getChild("right_leg_1_13");
		this.right_leg7 = this.right_legs_seg2.getChild("right_leg7");
		this.right_leg_1_14 = this.right_leg7.getChild("right_leg_1_14");
		this.right_leg_1_15 = this.right_leg_1_14.getChild("right_leg_1_15");
		// These five have no children fetched here. segment3's two cube_r sheets stay uncached,
		// and segments 4 to 7 have no children at all.
		this.segment3 = this.ShadowLeviathan.getChild("segment3");
		this.segment4 = this.ShadowLeviathan.getChild("segment4");
		this.segment5 = this.ShadowLeviathan.getChild("segment5");
		this.segment6 = this.ShadowLeviathan.getChild("segment6");
		this.segment7 = this.ShadowLeviathan.getChild("segment7");
	}

	/**
	 * Each addOrReplaceChild call gives a name, a list of boxes and a pose relative to the
	 * parent's pivot, then returns the new child so deeper parts can hang from it. addBox
	 * coordinates are relative to the part's own pivot, so an absolute position is the sum of
	 * offsets down the chain. Calling addOrReplaceChild twice with the same name under one parent
	 * keeps only the later part.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The mesh root has no name and takes a single child, "ShadowLeviathan", which is exactly
		// what the constructor's first getChild expects.
		PartDefinition partdefinition = meshdefinition.getRoot();

		// No boxes, only a pivot. In entity model space y grows downward, so the absolute heights
		// below are 24 plus the chain of offsets.
		PartDefinition ShadowLeviathan = partdefinition.addOrReplaceChild("ShadowLeviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Pivot at absolute (0, 24 − 8.8508, 6.8722) = (0, 15.1492, 6.8722). Box tops at −4.1492
		// land at absolute 11.0, the same top height every body segment reaches. The three 13-deep
		// boxes form a row from x −6 to 6 with a 9-tall middle one and start at absolute z −6.0.
		// The three 5-deep boxes at z −17.8722 reach forward to absolute z −11.0.
		PartDefinition headsegment = ShadowLeviathan.addOrReplaceChild("headsegment", CubeListBuilder.create().texOffs(30, 142).addBox(2.0F, -4.1492F, -12.8722F, 4.0F, 3.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(146, 0).addBox(-6.0F, -4.1492F, -12.8722F, 4.0F, 3.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(112, 0).addBox(-2.0F, -4.1492F, -12.8722F, 4.0F, 9.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(154, 139).addBox(-2.0F, -3.1492F, -17.8722F, 4.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(166, 105).addBox(2.0F, -3.1492F, -17.8722F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(168, 34).addBox(-4.0F, -3.1492F, -17.8722F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -8.8508F, 6.8722F));

		// Each cube_r child holds boxes that need a rotation. Here the box is centered on the
		// pivot (x −4..4, y −1.5..1.5, z −2.5..2.5), so the 0.2618 rad (15 degree) x rotation
		// turns it in place. CubeDeformation −0.1 pulls each face in by 0.1, so the box is drawn
		// 7.8 by 2.8 by 4.8 while its texture layout still follows 8 by 3 by 5.
		headsegment.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(146, 26).addBox(-4.0F, -1.5F, -2.5F, 8.0F, 3.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -2.1492F, -14.5722F, 0.2618F, 0.0F, 0.0F));

		// Same scheme tilted the other way, −0.3927 rad (−22.5 degrees) about x. Its pivot is 4.6
		// units lower than cube_r1's (y 2.4508 against −2.1492).
		headsegment.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 163).addBox(-2.0F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.4508F, -14.5722F, -0.3927F, 0.0F, 0.0F));

		// Mirror pair with cube_r8. The pivots sit at x −2.2 and 2.2 with z rotations of +0.7854
		// and −0.7854 rad (±45 degrees). The boxes are off-center in x, −4..2 here and −2..4
		// there, so each is the other reflected across x = 0.
		headsegment.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 100).addBox(-4.0F, -1.5F, -9.5F, 6.0F, 3.0F, 16.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.2F, 0.4508F, -6.3722F, 0.0F, 0.0F, 0.7854F));

		// Mirror of cube_r7. The x offsets are ±3.5435 and the z rotations ∓0.3054 rad (about 17.5
		// degrees), with box x −0.6..1.4 here and −1.4..0.6 there.
		headsegment.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(50, 72).addBox(-0.6F, -1.5F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.5435F, 1.37F, -12.2722F, 0.0F, 0.0F, -0.3054F));

		// Both boxes share one rotated pivot, so they turn as a single piece. cube_r6 is the
		// mirror, with every x range negated: −2.7..1.3 becomes −1.3..2.7, and −2.3..0.7 becomes
		// −0.7..2.3.
		headsegment.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(34, 164).addBox(-2.7F, -1.9F, -2.9F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(98, 169).addBox(-2.3F, -0.9F, 2.1F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.2F, 0.4508F, -7.3722F, 0.0F, 0.0F, -0.3054F));

		headsegment.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(86, 169).addBox(-0.7F, -0.9F, 2.1F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(18, 164).addBox(-1.3F, -1.9F, -2.9F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.2F, 0.4508F, -7.3722F, 0.0F, 0.0F, 0.3054F));

		headsegment.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(50, 68).addBox(-1.4F, -1.5F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.5435F, 1.37F, -12.2722F, 0.0F, 0.0F, 0.3054F));

		headsegment.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(92, 98).addBox(-2.0F, -1.5F, -9.5F, 6.0F, 3.0F, 16.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.2F, 0.4508F, -6.3722F, 0.0F, 0.0F, -0.7854F));

		// Mirrored by cube_r10. Reflecting across x = 0 negates the x offset (−6.4 vs 6.4) and the
		// y and z rotations (−0.4407 and 0.4369 vs 0.4407 and −0.4369). The x rotation of 0.0215
		// stays the same, and the box x range −5..4 becomes −4..5.
		headsegment.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(0, 23).addBox(-5.0F, -1.5F, -13.5F, 9.0F, 3.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.4F, -3.0492F, -6.3722F, 0.0215F, -0.4407F, 0.4369F));

		headsegment.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -1.5F, -13.5F, 9.0F, 3.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.4F, -3.0492F, -6.3722F, 0.0215F, 0.4407F, -0.4369F));

		// Absolute pivot: the head pivot (0, 15.1492, 6.8722) plus (2.25, 4.0508, −0.8722) gives
		// (2.25, 19.2, 6.0). Every leg root in the model ends up at that same height of 19.2. The
		// 7-long box runs x −0.25..6.75 from just inside the pivot.
		PartDefinition left_leg1 = headsegment.addOrReplaceChild("left_leg1", CubeListBuilder.create().texOffs(166, 113).addBox(-0.25F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(2.25F, 4.0508F, -0.8722F));

		// The pivot at x 6.75 is exactly the far end of the parent box, so rotating this part
		// bends the leg at that joint. The y of −0.2 is the middle of the parent's y range
		// −1.2..0.8, which keeps this 3-thick box (−1.5..1.5) centered on the parent bone.
		PartDefinition left_leg_1_2 = left_leg1.addOrReplaceChild("left_leg_1_2", CubeListBuilder.create().texOffs(154, 150).addBox(0.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(6.75F, -0.2F, 0.0F));

		// The pivot at x 8 is the end of the 8-long parent box. With offsets −0.5 in y and 0.5 in
		// z, the box ranges y −0.5..1.5 and z −1.5..0.5 sit at −1..1 in the parent's frame,
		// centered on the parent's axis.
		left_leg_1_2.addOrReplaceChild("left_leg_1_3", CubeListBuilder.create().texOffs(146, 91).addBox(0.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, -0.5F, 0.5F));

		// Right legs mirror the left ones. The pivot x is negated to −2.25, and each box runs
		// toward −x: −6.75..0.25 here against −0.25..6.75 on the left. The joint offsets become
		// −6.75 and −8 to match.
		PartDefinition right_leg1 = headsegment.addOrReplaceChild("right_leg1", CubeListBuilder.create().texOffs(168, 42).addBox(-6.75F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.25F, 4.0508F, -0.8722F));

		PartDefinition right_leg_1_2 = right_leg1.addOrReplaceChild("right_leg_1_2", CubeListBuilder.create().texOffs(120, 156).addBox(-8.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-6.75F, -0.2F, 0.0F));

		right_leg_1_2.addOrReplaceChild("right_leg_1_3", CubeListBuilder.create().texOffs(150, 73).addBox(-8.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -0.5F, 0.5F));

		// Pivot at absolute (0, 24 − 8.3609, −7.7706) = (0, 15.6391, −7.7706). The 14-wide main
		// box spans x −7..7, absolute y 11.0..18.0 and z −8.0..7.0. The ten 2-unit cubes are five
		// per side at x 5.2979..7.2979 and its mirror, sticking 0.2979 past the walls, in z steps
		// of 3 except a final step of 2.7. Under the main box sit a 12-wide plate from y 2.3609 to
		// 4.3609 and a 10 by 1 by 9 plate below that.
		PartDefinition segment1 = ShadowLeviathan.addOrReplaceChild("segment1", CubeListBuilder.create().texOffs(0, 46).addBox(-7.0F, -4.6391F, -0.2294F, 14.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(50, 76).addBox(5.2979F, -3.2926F, 0.7706F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(170, 70).addBox(5.2979F, -3.2926F, 3.7706F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 171).addBox(5.2979F, -3.2926F, 6.7706F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(8, 171).addBox(5.2979F, -3.2926F, 9.7706F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(16, 172).addBox(5.2979F, -3.2926F, 12.4706F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(24, 172).addBox(-7.2979F, -3.2926F, 0.7706F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(172, 26).addBox(-7.2979F, -3.2926F, 3.7706F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(172, 30).addBox(-7.2979F, -3.2926F, 6.7706F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(32, 172).addBox(-7.2979F, -3.2926F, 9.7706F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(40, 172).addBox(-7.2979F, -3.2926F, 12.4706F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(58, 44).addBox(-6.0F, 2.3609F, -0.2294F, 12.0F, 2.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(146, 16).addBox(-5.0F, 4.3609F, 2.7706F, 10.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -8.3609F, -7.7706F));

		// Both boxes have zero width in x, so each is a flat 4 by 9 plane. The planes stand 0.1
		// apart (x −2.0 and −1.9) and use separate texture regions. The pivot y of 4.3609 is the
		// underside of the plate above, absolute 20.0, so the planes hang from 20.0 to 24.0 and
		// cover absolute z −5.0..4.0.
		segment1.addOrReplaceChild("mouth_right", CubeListBuilder.create().texOffs(146, 78).addBox(-2.0F, 0.0F, -4.5F, 0.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(150, 34).addBox(-1.9F, 0.0F, -4.5F, 0.0F, 4.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.4F, 4.3609F, 7.2706F));

		// Mirror of mouth_right with x negated: pivot at 3.4 and planes at 2.0 and 1.9.
		segment1.addOrReplaceChild("mouth_left", CubeListBuilder.create().texOffs(150, 47).addBox(2.0F, 0.0F, -4.5F, 0.0F, 4.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(150, 60).addBox(1.9F, 0.0F, -4.5F, 0.0F, 4.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(3.4F, 4.3609F, 7.2706F));

		// Pivot at absolute (2.25, 19.2, −5.0). Its legs are placed at z 0, 4 and 9 from here,
		// which is absolute −5, −1 and 4.
		PartDefinition left_legs_seg1 = segment1.addOrReplaceChild("left_legs_seg1", CubeListBuilder.create(), PartPose.offset(2.25F, 3.5609F, 2.7706F));

		// Every body leg repeats the head leg's chain of 7, 8 and 8 long bones with joints at 6.75
		// and 8. Only the root offset and texture offsets differ. Here the x of 4 puts the root at
		// absolute 6.25.
		PartDefinition left_leg2 = left_legs_seg1.addOrReplaceChild("left_leg2", CubeListBuilder.create().texOffs(168, 46).addBox(-0.25F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 0.0F, 0.0F));

		PartDefinition left_leg_1_4 = left_leg2.addOrReplaceChild("left_leg_1_4", CubeListBuilder.create().texOffs(142, 156).addBox(0.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(6.75F, -0.2F, 0.0F));

		left_leg_1_4.addOrReplaceChild("left_leg_1_5", CubeListBuilder.create().texOffs(158, 135).addBox(0.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, -0.5F, 0.5F));

		PartDefinition left_leg3 = left_legs_seg1.addOrReplaceChild("left_leg3", CubeListBuilder.create().texOffs(50, 168).addBox(-0.25F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 0.0F, 4.0F));

		PartDefinition left_leg_1_6 = left_leg3.addOrReplaceChild("left_leg_1_6", CubeListBuilder.create().texOffs(0, 157).addBox(0.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(6.75F, -0.2F, 0.0F));

		left_leg_1_6.addOrReplaceChild("left_leg_1_7", CubeListBuilder.create().texOffs(50, 164).addBox(0.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, -0.5F, 0.5F));

		PartDefinition left_leg4 = left_legs_seg1.addOrReplaceChild("left_leg4", CubeListBuilder.create().texOffs(168, 50).addBox(-0.25F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(4.0F, 0.0F, 9.0F));

		PartDefinition left_leg_1_8 = left_leg4.addOrReplaceChild("left_leg_1_8", CubeListBuilder.create().texOffs(22, 158).addBox(0.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(6.75F, -0.2F, 0.0F));

		left_leg_1_8.addOrReplaceChild("left_leg_1_9", CubeListBuilder.create().texOffs(164, 77).addBox(0.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, -0.5F, 0.5F));

		// Mirror of left_legs_seg1 at x −2.25. Its legs use −4 in x, so their roots sit at
		// absolute −6.25.
		PartDefinition right_legs_seg1 = segment1.addOrReplaceChild("right_legs_seg1", CubeListBuilder.create(), PartPose.offset(-2.25F, 3.5609F, 2.7706F));

		PartDefinition right_leg2 = right_legs_seg1.addOrReplaceChild("right_leg2", CubeListBuilder.create().texOffs(146, 168).addBox(-6.75F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 0.0F, 0.0F));

		PartDefinition right_leg_1_4 = right_leg2.addOrReplaceChild("right_leg_1_4", CubeListBuilder.create().texOffs(110, 162).addBox(-8.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-6.75F, -0.2F, 0.0F));

		right_leg_1_4.addOrReplaceChild("right_leg_1_5", CubeListBuilder.create().texOffs(166, 93).addBox(-8.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -0.5F, 0.5F));

		PartDefinition right_leg3 = right_legs_seg1.addOrReplaceChild("right_leg3", CubeListBuilder.create().texOffs(164, 168).addBox(-6.75F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 0.0F, 4.0F));

		PartDefinition right_leg_1_6 = right_leg3.addOrReplaceChild("right_leg_1_6", CubeListBuilder.create().texOffs(132, 162).addBox(-8.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-6.75F, -0.2F, 0.0F));

		right_leg_1_6.addOrReplaceChild("right_leg_1_7", CubeListBuilder.create().texOffs(166, 97).addBox(-8.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -0.5F, 0.5F));

		PartDefinition right_leg4 = right_legs_seg1.addOrReplaceChild("right_leg4", CubeListBuilder.create().texOffs(68, 169).addBox(-6.75F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.0F, 0.0F, 9.0F));

		PartDefinition right_leg_1_8 = right_leg4.addOrReplaceChild("right_leg_1_8", CubeListBuilder.create().texOffs(154, 162).addBox(-8.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-6.75F, -0.2F, 0.0F));

		right_leg_1_8.addOrReplaceChild("right_leg_1_9", CubeListBuilder.create().texOffs(166, 101).addBox(-8.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -0.5F, 0.5F));

		// Pivot at absolute (0, 24 − 9.3311, −7.8286) = (0, 14.6689, −7.8286), so the 12-wide main
		// box again tops out at 11.0 and spans z −8.0..7.0. Widths shrink per segment (14, 12, 10,
		// 8, 6, 4, then 3), and the side cubes move in by 1 each time. The cube offsets change
		// with the pivot so the first cube stays at absolute z −7.0 and about y 12.35 in every
		// segment.
		PartDefinition segment2 = ShadowLeviathan.addOrReplaceChild("segment2", CubeListBuilder.create().texOffs(58, 0).addBox(-6.0F, -3.6689F, -0.1714F, 12.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(48, 172).addBox(4.2979F, -2.3224F, 0.8286F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(56, 172).addBox(4.2979F, -2.3224F, 3.8286F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(110, 172).addBox(4.2979F, -2.3224F, 6.8286F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(118, 172).addBox(4.2979F, -2.3224F, 9.8286F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(126, 172).addBox(4.2979F, -2.3224F, 12.5286F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(134, 172).addBox(-6.2979F, -2.3224F, 0.8286F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(172, 139).addBox(-6.2979F, -2.3224F, 3.8286F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(142, 172).addBox(-6.2979F, -2.3224F, 6.8286F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(172, 143).addBox(-6.2979F, -2.3224F, 9.8286F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(150, 172).addBox(-6.2979F, -2.3224F, 12.5286F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 68).addBox(-5.0F, 3.3311F, -0.1714F, 10.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -9.3311F, -7.8286F));

		// Unlike segment1, the grouping pivot carries the whole x spread, at absolute (5.25, 19.2,
		// −6.0). The legs add only z, so their roots land at absolute x 5.25 and z −6, −2 and 3.
		PartDefinition left_legs_seg2 = segment2.addOrReplaceChild("left_legs_seg2", CubeListBuilder.create(), PartPose.offset(5.25F, 4.5311F, 1.8286F));

		// Zero offset: this first leg's root coincides with the grouping pivot.
		PartDefinition left_leg5 = left_legs_seg2.addOrReplaceChild("left_leg5", CubeListBuilder.create().texOffs(168, 54).addBox(-0.25F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		PartDefinition left_leg_1_10 = left_leg5.addOrReplaceChild("left_leg_1_10", CubeListBuilder.create().texOffs(44, 158).addBox(0.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(6.75F, -0.2F, 0.0F));

		left_leg_1_10.addOrReplaceChild("left_leg_1_11", CubeListBuilder.create().texOffs(164, 81).addBox(0.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, -0.5F, 0.5F));

		PartDefinition left_leg6 = left_legs_seg2.addOrReplaceChild("left_leg6", CubeListBuilder.create().texOffs(168, 58).addBox(-0.25F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 4.0F));

		PartDefinition left_leg_1_12 = left_leg6.addOrReplaceChild("left_leg_1_12", CubeListBuilder.create().texOffs(66, 158).addBox(0.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(6.75F, -0.2F, 0.0F));

		left_leg_1_12.addOrReplaceChild("left_leg_1_13", CubeListBuilder.create().texOffs(164, 85).addBox(0.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, -0.5F, 0.5F));

		PartDefinition left_leg7 = left_legs_seg2.addOrReplaceChild("left_leg7", CubeListBuilder.create().texOffs(168, 62).addBox(-0.25F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 9.0F));

		PartDefinition left_leg_1_14 = left_leg7.addOrReplaceChild("left_leg_1_14", CubeListBuilder.create().texOffs(158, 117).addBox(0.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(6.75F, -0.2F, 0.0F));

		left_leg_1_14.addOrReplaceChild("left_leg_1_15", CubeListBuilder.create().texOffs(164, 156).addBox(0.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(8.0F, -0.5F, 0.5F));

		// Mirror of left_legs_seg2 at x −5.25, with the same zero, 4 and 9 z steps for its legs.
		PartDefinition right_legs_seg2 = segment2.addOrReplaceChild("right_legs_seg2", CubeListBuilder.create(), PartPose.offset(-5.25F, 4.5311F, 1.8286F));

		PartDefinition right_leg5 = right_legs_seg2.addOrReplaceChild("right_leg5", CubeListBuilder.create().texOffs(168, 66).addBox(-6.75F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		PartDefinition right_leg_1_10 = right_leg5.addOrReplaceChild("right_leg_1_10", CubeListBuilder.create().texOffs(158, 123).addBox(-8.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-6.75F, -0.2F, 0.0F));

		right_leg_1_10.addOrReplaceChild("right_leg_1_11", CubeListBuilder.create().texOffs(70, 165).addBox(-8.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -0.5F, 0.5F));

		PartDefinition right_leg6 = right_legs_seg2.addOrReplaceChild("right_leg6", CubeListBuilder.create().texOffs(110, 168).addBox(-6.75F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 4.0F));

		PartDefinition right_leg_1_12 = right_leg6.addOrReplaceChild("right_leg_1_12", CubeListBuilder.create().texOffs(158, 129).addBox(-8.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-6.75F, -0.2F, 0.0F));

		right_leg_1_12.addOrReplaceChild("right_leg_1_13", CubeListBuilder.create().texOffs(90, 165).addBox(-8.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -0.5F, 0.5F));

		PartDefinition right_leg7 = right_legs_seg2.addOrReplaceChild("right_leg7", CubeListBuilder.create().texOffs(128, 168).addBox(-6.75F, -1.2F, -1.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 9.0F));

		PartDefinition right_leg_1_14 = right_leg7.addOrReplaceChild("right_leg_1_14", CubeListBuilder.create().texOffs(88, 159).addBox(-8.0F, -1.5F, -1.5F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-6.75F, -0.2F, 0.0F));

		right_leg_1_14.addOrReplaceChild("right_leg_1_15", CubeListBuilder.create().texOffs(166, 89).addBox(-8.0F, -0.5F, -1.5F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -0.5F, 0.5F));

		// Pivot at absolute (0, 24 − 9.7315, −8.1857) = (0, 14.2685, −8.1857), which segments 4 to
		// 7 reuse unchanged. Because their boxes start at z 0.1857, every body segment in this
		// default pose covers the same absolute z span of −8.0..7.0 and the same top height of
		// 11.0.
		PartDefinition segment3 = ShadowLeviathan.addOrReplaceChild("segment3", CubeListBuilder.create().texOffs(58, 22).addBox(-5.0F, -3.2685F, 0.1857F, 10.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(158, 172).addBox(3.2979F, -1.9221F, 1.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(166, 172).addBox(3.2979F, -1.9221F, 4.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(64, 173).addBox(3.2979F, -1.9221F, 7.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(72, 173).addBox(3.2979F, -1.9221F, 10.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(174, 172).addBox(3.2979F, -1.9221F, 12.8857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 175).addBox(-5.2979F, -1.9221F, 1.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(8, 175).addBox(-5.2979F, -1.9221F, 4.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(80, 175).addBox(-5.2979F, -1.9221F, 7.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(88, 175).addBox(-5.2979F, -1.9221F, 10.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(96, 175).addBox(-5.2979F, -1.9221F, 12.8857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(104, 61).addBox(-4.0F, 3.7315F, 0.1857F, 8.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -9.7315F, -8.1857F));

		// Zero height in y makes a flat 10 by 15 sheet. Its box x range −14..−4 lies off to the
		// side, so the −0.2618 rad (−15 degree) z rotation swings the sheet about a pivot on the
		// segment's center line. cube_r12 mirrors it with x 4..14 and +0.2618.
		segment3.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(0, 85).addBox(-14.0F, -2.0F, 7.0F, 10.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.7315F, -6.8143F, 0.0F, 0.0F, -0.2618F));

		segment3.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(50, 83).addBox(4.0F, -2.0F, 7.0F, 10.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.7315F, -6.8143F, 0.0F, 0.0F, 0.2618F));

		// Same pivot as segment3. The last box is a zero-width plane at x 0, a 5 by 11 fin
		// starting at y 5.7315, which is the bottom of the 2-high underside plate above it.
		ShadowLeviathan.addOrReplaceChild("segment4", CubeListBuilder.create().texOffs(58, 61).addBox(-4.0F, -3.2685F, 0.1857F, 8.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(16, 176).addBox(2.2979F, -1.9221F, 1.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(24, 176).addBox(2.2979F, -1.9221F, 4.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(32, 176).addBox(2.2979F, -1.9221F, 7.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(40, 176).addBox(2.2979F, -1.9221F, 10.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(48, 176).addBox(2.2979F, -1.9221F, 12.8857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(56, 176).addBox(-4.2979F, -1.9221F, 1.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(104, 176).addBox(-4.2979F, -1.9221F, 4.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(112, 176).addBox(-4.2979F, -1.9221F, 7.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(120, 176).addBox(-4.2979F, -1.9221F, 10.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(128, 176).addBox(-4.2979F, -1.9221F, 12.8857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(104, 78).addBox(-3.0F, 3.7315F, 0.1857F, 6.0F, 2.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(64, 142).addBox(0.0F, 5.7315F, 2.1857F, 0.0F, 5.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -9.7315F, -8.1857F));

		// Adds two zero-width planes on the center line, each 7 high and 15 long. The upper one
		// spans y −10.2685..−3.2685 and ends exactly at the main box top, while the lower one
		// starts at the underside plate's bottom, 5.7315.
		ShadowLeviathan.addOrReplaceChild("segment5", CubeListBuilder.create().texOffs(50, 98).addBox(-3.0F, -3.2685F, 0.1857F, 6.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(30, 120).addBox(0.0F, -10.2685F, 0.1857F, 0.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(60, 120).addBox(0.0F, 5.7315F, 0.1857F, 0.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(136, 176).addBox(1.2979F, -1.9221F, 1.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(144, 176).addBox(1.2979F, -1.9221F, 4.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(176, 147).addBox(1.2979F, -1.9221F, 7.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(176, 151).addBox(1.2979F, -1.9221F, 10.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(152, 176).addBox(1.2979F, -1.9221F, 12.8857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(160, 176).addBox(-3.2979F, -1.9221F, 1.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(176, 160).addBox(-3.2979F, -1.9221F, 4.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(176, 164).addBox(-3.2979F, -1.9221F, 7.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(168, 176).addBox(-3.2979F, -1.9221F, 10.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(176, 176).addBox(-3.2979F, -1.9221F, 12.8857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(112, 44).addBox(-2.0F, 3.7315F, 0.1857F, 4.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -9.7315F, -8.1857F));

		// Same layout as segment5 narrowed to 4 wide. The side cubes start at x 0.2979 and
		// −2.2979, leaving a gap of about 0.6 between the two rows across the center.
		ShadowLeviathan.addOrReplaceChild("segment6", CubeListBuilder.create().texOffs(108, 22).addBox(-2.0F, -3.2685F, 0.1857F, 4.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(128, 117).addBox(0.0F, -10.2685F, 0.1857F, 0.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(136, 95).addBox(0.0F, 5.7315F, 0.1857F, 0.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(64, 177).addBox(0.2979F, -1.9221F, 1.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(72, 177).addBox(0.2979F, -1.9221F, 4.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(178, 70).addBox(0.2979F, -1.9221F, 7.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(178, 135).addBox(0.2979F, -1.9221F, 10.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 179).addBox(0.2979F, -1.9221F, 12.8857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(8, 179).addBox(-2.2979F, -1.9221F, 1.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(80, 179).addBox(-2.2979F, -1.9221F, 4.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(88, 179).addBox(-2.2979F, -1.9221F, 7.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(96, 179).addBox(-2.2979F, -1.9221F, 10.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(180, 0).addBox(-2.2979F, -1.9221F, 12.8857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(120, 139).addBox(-1.0F, 3.7315F, 0.1857F, 2.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -9.7315F, -8.1857F));

		// The tail segment breaks the pattern. It has a 3 by 5 main box (y −2.2685..2.7315), only
		// two cube pairs whose columns overlap by about 0.4 in x, fins of 7 above and 9 below
		// starting at the box's top and bottom, and a 12-long underside plate in place of 15.
		ShadowLeviathan.addOrReplaceChild("segment7", CubeListBuilder.create().texOffs(92, 117).addBox(-1.5F, -2.2685F, 0.1857F, 3.0F, 5.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(90, 137).addBox(0.0F, -9.2685F, 0.1857F, 0.0F, 7.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(0, 119).addBox(0.0F, 2.7315F, 0.1857F, 0.0F, 9.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(180, 4).addBox(-0.2021F, -1.9221F, 1.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(180, 8).addBox(-0.2021F, -1.9221F, 4.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(40, 180).addBox(-1.7979F, -1.9221F, 4.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(48, 180).addBox(-1.7979F, -1.9221F, 1.1857F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 143).addBox(-1.0F, 2.7315F, 0.1857F, 2.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -9.7315F, -8.1857F));
		// Every texOffs above is read against this 256 by 256 layout. UVs are divided by these
		// sizes, so changing them rescales every box's texture mapping.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Per-frame pose hook of EntityModel. Parts keep the poses given in createBodyLayer unless
	 * this method changes them.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
		float limbSwing = livingEntityRenderState.walkAnimationPos;
		float limbSwingAmount = livingEntityRenderState.walkAnimationSpeed;
		float ageInTicks = livingEntityRenderState.ageInTicks;
		// yRot and xRot in the render state are in degrees, while ModelPart rotations are in
		// radians, so any pose built from them must convert first.
		float netHeadYaw = livingEntityRenderState.yRot;
		float headPitch = livingEntityRenderState.xRot;
	}
}
