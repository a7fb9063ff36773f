/*
 * Defines the geometry of the pinnacarid entity model as a tree of textured boxes and exposes its
 * posable parts for animation. createBodyLayer builds that tree once into a LayerDefinition on a
 * 256 by 256 texture. A root bone carries the body, and the body carries a neck chain ending in a
 * head, a two-segment tail and seven fins on each side. The head has a two-jawed mouth, side flaps
 * and fuelers. The constructor receives the baked ModelPart root of that definition and walks it
 * by the same child names, keeping a field for every posable part. setupAnim receives a living
 * entity's render state each time the model is posed.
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
 * Generic on LivingEntityRenderState, so setupAnim sees only the fields shared by all living
 * entities, not any state specific to this entity.
 */
public class ModelPinnacarid extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("se", "model_pinnacarid"), "main");
	/**
	 * Root bone with no boxes of its own. Its offset of 24 on Y moves the whole model downward,
	 * since Y points down in model space.
	 */
	public final ModelPart pinnacarid;
	/**
	 * Parent of the neck, the tail and both fin groups, so moving or rotating it carries every
	 * part except the root.
	 */
	public final ModelPart body;
	/**
	 * neck, neck2, head and mouth form a chain in which each pivot is offset from the previous
	 * one, so a rotation set on neck also swings everything in front of it.
	 */
	public final ModelPart neck;
	public final ModelPart neck2;
	public final ModelPart head;
	public final ModelPart mouth;
	public final ModelPart mouth_top;
	public final ModelPart mouth_bottom;
	public final ModelPart head_flap_left;
	public final ModelPart head_flap_right;
	public final ModelPart fueler_left;
	public final ModelPart fueler_right;
	public final ModelPart tail1;
	public final ModelPart tail2;
	/**
	 * Pivot groups for the seven fins on each side. They hold no boxes, so rotating one sweeps all
	 * seven fins together around a point at the body's side.
	 */
	public final ModelPart leftfins;
	public final ModelPart left_fin1;
	public final ModelPart left_fin2;
	public final ModelPart left_fin3;
	public final ModelPart left_fin4;
	public final ModelPart left_fin5;
	public final ModelPart left_fin6;
	public final ModelPart left_fin7;
	/**
	 * Mirror of leftfins: its offset is -5 instead of 5 on X, and each right fin negates the Y and
	 * Z rotations of its left partner, e.g. 0.2607 and 0.2369 become -0.2607 and -0.2369.
	 */
	public final ModelPart rightfins;
	public final ModelPart right_fin1;
	public final ModelPart right_fin2;
	public final ModelPart right_fin3;
	public final ModelPart right_fin4;
	public final ModelPart right_fin5;
	public final ModelPart right_fin6;
	public final ModelPart right_fin7;

	/**
	 * Takes the baked root of createBodyLayer's definition. Each lookup goes from a parent already
	 * fetched to its child, so the order matters. Every name must match the one used in
	 * createBodyLayer exactly, or the lookup fails while the model is being built. The _r children
	 * are not fetched: they only carry fixed extra rotations and move with their parent.
	 */
	public ModelPinnacarid(ModelPart root) {
		super(root);
		this.pinnacarid = root.getChild("pinnacarid");
		this.body = this.pinnacarid.getChild("body");
		this.neck = this.body.getChild("neck");
		this.neck2 = this.neck.getChild("neck2");
		this.head = this.neck2.getChild("head");
		this.mouth = this.head.getChild("mouth");
		this.mouth_top = this.mouth.getChild("mouth_top");
		this.mouth_bottom = this.mouth.getChild("mouth_bottom");
		this.head_flap_left = this.head.getChild("head_flap_left");
		this.head_flap_right = this.head.getChild("head_flap_right");
		this.fueler_left = this.head.getChild("fueler_left");
		this.fueler_right = this.head.getChild("fueler_right");
		this.tail1 = this.body.getChild("tail1");
		this.tail2 = this.tail1.getChild("tail2");
		this.leftfins = this.body.getChild("leftfins");
		this.left_fin1 = this.leftfins.getChild("left_fin1");
		this.left_fin2 = this.leftfins.getChild("left_fin2");
		this.left_fin3 = this.leftfins.getChild("left_fin3");
		this.left_fin4 = this.leftfins.getChild("left_fin4");
		this.left_fin5 = this.leftfins.getChild("left_fin5");
		this.left_fin6 = this.leftfins.getChild("left_fin6");
		this.left_fin7 = this.leftfins.getChild("left_fin7");
		this.rightfins = this.body.getChild("rightfins");
		this.right_fin1 = this.rightfins.getChild("right_fin1");
		this.right_fin2 = this.rightfins.getChild("right_fin2");
		this.right_fin3 = this.rightfins.getChild("right_fin3");
		this.right_fin4 = this.rightfins.getChild("right_fin4");
		this.right_fin5 = this.rightfins.getChild("right_fin5");
		this.right_fin6 = this.rightfins.getChild("right_fin6");
		this.right_fin7 = this.rightfins.getChild("right_fin7");
	}

	/**
	 * Builds the mesh as a tree of PartDefinitions. Each addOrReplaceChild call gives a name, the
	 * boxes in the part's local space, and a PartPose. The PartPose offset places the pivot
	 * relative to the parent, and its rotations are radians about X, Y and Z. Reusing a name under
	 * the same parent replaces the earlier child.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Empty root pivot 24 units down. The body's lowest face reaches exactly y 24, as traced
		// on the body below.
		PartDefinition pinnacarid = partdefinition.addOrReplaceChild("pinnacarid", CubeListBuilder.create(),
				PartPose.offset(0.0F, 24.0F, 0.0F));

		// Two boxes: the main trunk and a narrower rear section. The trunk spans y -5 to 4
		// locally. With the offsets 24 and -4, the body pivot sits at y 20, so the trunk runs from
		// 15 to 24 and rests on the root's level. The rear box begins at z 9, where the trunk's
		// 20-deep box from -11 ends, and stops at z 20.
		PartDefinition body = pinnacarid
				.addOrReplaceChild("body",
						CubeListBuilder.create()
								.texOffs(0, 0).addBox(-5.0F, -5.0F, -11.0F, 10.0F, 9.0F, 20.0F,
										new CubeDeformation(0.0F))
								.texOffs(78, 65).addBox(-4.0F, -4.0F, 9.0F, 8.0F, 8.0F, 11.0F, new CubeDeformation(0.0F)),
						PartPose.offset(0.0F, -4.0F, 8.0F));

		// Empty pivot near the trunk's front. Its box lives in neck_r1, so the box can carry a
		// small fixed tilt of -0.0873 rad (about -5 degrees about X) while neck's own rotation
		// stays zero for animation.
		PartDefinition neck = body.addOrReplaceChild("neck", CubeListBuilder.create(),
				PartPose.offset(0.0F, -0.3877F, -10.0866F));

		neck.addOrReplaceChild("neck_r1",
				CubeListBuilder.create().texOffs(60, 101).addBox(-3.5F, -3.5F, -3.5F, 7.0F, 7.0F, 7.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -0.5F, -3.3F, -0.0873F, 0.0F, 0.0F));

		// Second neck pivot, 6.5 units further forward. Its box in neck2_r1 is tilted -0.2182 rad
		// (about -12.5 degrees). The box is also shrunk by 0.1 on every side through the negative
		// CubeDeformation, which changes the drawn size but not the size of its texture area.
		PartDefinition neck2 = neck.addOrReplaceChild("neck2", CubeListBuilder.create(),
				PartPose.offset(0.0F, -0.28F, -6.527F));

		neck2.addOrReplaceChild("neck2_r1",
				CubeListBuilder.create().texOffs(0, 91).addBox(-4.0F, -7.0F, -1.0F, 7.0F, 7.0F, 8.0F,
						new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.5F, 1.3677F, -7.1864F, -0.2182F, 0.0F, 0.0F));

		// Head pivot. Its own unrotated boxes are paired small side pieces near x 3 and x -4, plus
		// a lower block 6 wide. The main skull box sits in head_r1, tilted +0.2182 rad, the same
		// angle as neck2_r1 with the opposite sign.
		PartDefinition head = neck2.addOrReplaceChild("head",
				CubeListBuilder.create()
						.texOffs(58, 122).addBox(3.1F, -1.6087F, -5.8401F, 1.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
						.texOffs(76, 24).addBox(2.9F, 1.0913F, -8.2401F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.texOffs(82, 24).addBox(-3.9F, 1.0913F, -8.2401F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.texOffs(66, 122).addBox(-4.1F, -1.6087F, -5.8401F, 1.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
						.texOffs(30, 99).addBox(-3.0F, 0.8F, -9.2F, 6.0F, 4.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -3.6323F, -5.8864F));

		head.addOrReplaceChild("head_r1",
				CubeListBuilder.create().texOffs(78, 84).addBox(-3.5F, -3.0F, -5.5F, 7.0F, 6.0F, 11.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.7913F, -5.4401F, 0.2182F, 0.0F, 0.0F));

		// Empty pivot at the front of the head holding both jaws. A rotation here turns the jaws
		// together, while mouth_top and mouth_bottom can still be opened apart.
		PartDefinition mouth = head.addOrReplaceChild("mouth", CubeListBuilder.create(),
				PartPose.offset(0.0F, 1.6913F, -10.4401F));

		// Upper jaw pivot, 1.1365 above the mouth pivot with a 0.1309 rad (7.5 degree) rest tilt.
		// Most of its r children mirror the lower jaw's: they use the same texture offsets and box
		// sizes, with Y offsets and X rotations of opposite sign. r3 is the exception.
		PartDefinition mouth_top = mouth.addOrReplaceChild("mouth_top", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, -1.1365F, -0.2088F, 0.1309F, 0.0F, 0.0F));

		// r1 and r2 are a left/right pair. They sit at x 0.2 and -0.2 with Y rotations of +0.2182
		// and -0.2182. One box spans x 0..1 and the other -1..0, so they splay outward
		// symmetrically from the centre line.
		mouth_top.addOrReplaceChild("mouth_top_r1", CubeListBuilder.create().texOffs(38, 119)
				.addBox(0.0F, -1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.2F, -0.016F, -4.0864F, 0.1309F, 0.2182F, 0.0F));

		mouth_top.addOrReplaceChild("mouth_top_r2", CubeListBuilder.create().texOffs(34, 81)
				.addBox(-1.0F, -1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-0.2F, -0.016F, -4.0864F, 0.1309F, -0.2182F, 0.0F));

		mouth_top.addOrReplaceChild("mouth_top_r3", CubeListBuilder.create().texOffs(72, 89)
				.addBox(-1.5F, -1.0F, 1.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(1.0F, 2.2365F, -7.4912F, 0.9163F, 0.0F, 0.0F));

		mouth_top.addOrReplaceChild("mouth_top_r4", CubeListBuilder.create().texOffs(14, 114)
				.addBox(-1.5F, -2.0F, 1.5F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, 0.9365F, -7.4912F, 0.1309F, 0.0F, 0.0F));

		// r5 and r6 are another mirrored pair near the back of the jaw at z -0.6576, turned
		// -0.1745 rad about X and ±0.3054 rad about Y.
		mouth_top.addOrReplaceChild("mouth_top_r5", CubeListBuilder.create().texOffs(34, 74)
				.addBox(0.5F, -1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.6F, -0.0481F, -0.6576F, -0.1745F, 0.3054F, 0.0F));

		mouth_top.addOrReplaceChild("mouth_top_r6", CubeListBuilder.create().texOffs(34, 67)
				.addBox(-1.5F, -1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-0.6F, -0.0481F, -0.6576F, -0.1745F, -0.3054F, 0.0F));

		mouth_top.addOrReplaceChild("mouth_top_r7", CubeListBuilder.create().texOffs(68, 115)
				.addBox(-1.5F, -2.0F, 1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -0.1635F, -4.5912F, -0.1745F, 0.0F, 0.0F));

		// Lower jaw pivot, 1.3539 below the mouth pivot with a -0.0873 rad rest tilt. Its r1/r2
		// and r6 boxes use a deformation of -0.2 where the upper jaw uses -0.1, so they draw
		// slightly smaller from the same texture areas.
		PartDefinition mouth_bottom = mouth.addOrReplaceChild("mouth_bottom", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, 1.3539F, -0.2088F, -0.0873F, 0.0F, 0.0F));

		mouth_bottom.addOrReplaceChild("mouth_bottom_r1", CubeListBuilder.create()
				.texOffs(38, 119).addBox(0.0F, -1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.2F, 0.016F, -4.0864F, -0.1309F, 0.2182F, 0.0F));

		mouth_bottom.addOrReplaceChild("mouth_bottom_r2", CubeListBuilder.create()
				.texOffs(34, 81).addBox(-1.0F, -1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-0.2F, 0.016F, -4.0864F, -0.1309F, -0.2182F, 0.0F));

		// r3 does not mirror the upper r3: it has a different box and position, and a 2.2253 rad
		// (about 127.5 degree) X rotation.
		mouth_bottom.addOrReplaceChild("mouth_bottom_r3", CubeListBuilder.create()
				.texOffs(72, 89).addBox(-0.5F, -1.0F, -1.0F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -0.2532F, -5.9693F, 2.2253F, 0.0F, 0.0F));

		mouth_bottom.addOrReplaceChild("mouth_bottom_r4", CubeListBuilder.create()
				.texOffs(14, 114).addBox(-1.5F, -1.0F, 1.5F, 2.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.5F, -0.9365F, -7.4912F, -0.1309F, 0.0F, 0.0F));

		mouth_bottom.addOrReplaceChild("mouth_bottom_r5", CubeListBuilder.create()
				.texOffs(34, 74).addBox(0.5F, -1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.6F, 0.0481F, -0.6576F, 0.1745F, 0.3054F, 0.0F));

		mouth_bottom.addOrReplaceChild("mouth_bottom_r6", CubeListBuilder.create()
				.texOffs(34, 67).addBox(-1.5F, -1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-0.6F, 0.0481F, -0.6576F, 0.1745F, -0.3054F, 0.0F));

		mouth_bottom.addOrReplaceChild("mouth_bottom_r7", CubeListBuilder.create()
				.texOffs(68, 115).addBox(-1.5F, -1.0F, 1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.1635F, -4.5912F, 0.1745F, 0.0F, 0.0F));

		// Side flap pivots sit at x ±3.3838 with opposite Y and Z rotations. Each flap box is 7 by
		// 0 by 15, so it draws as a flat sheet. The right flap's box spans x -6..1 where the
		// left's spans -1..6, reflecting it about the pivot.
		PartDefinition head_flap_left = head.addOrReplaceChild("head_flap_left", CubeListBuilder.create(),
				PartPose.offsetAndRotation(3.3838F, 2.1596F, -1.4551F, -0.0094F, -0.0426F, 0.2184F));

		head_flap_left.addOrReplaceChild("head_flap_left_r1", CubeListBuilder.create()
				.texOffs(46, 50).addBox(-1.0F, -2.0F, -11.0F, 7.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.1838F, 1.4404F, -0.7449F, 0.2159F, -0.1746F, 0.0607F));

		PartDefinition head_flap_right = head.addOrReplaceChild("head_flap_right", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-3.3838F, 2.1596F, -1.4551F, -0.0094F, 0.0426F, -0.2184F));

		head_flap_right.addOrReplaceChild("head_flap_right_r1", CubeListBuilder.create()
				.texOffs(0, 52).addBox(-6.0F, -2.0F, -11.0F, 7.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.1838F, 1.4404F, -0.7449F, 0.2159F, 0.1746F, -0.0607F));

		// Fuelers sit at x ±2.1649 near the front of the head. Each is three small boxes, and the
		// right side flips the sign of the Y and Z rotations. r1 grows 0.2 per side beyond its
		// 1x2x1 size, r2 keeps its size, and r3 shrinks by 0.2.
		PartDefinition fueler_left = head.addOrReplaceChild("fueler_left", CubeListBuilder.create(),
				PartPose.offset(2.1649F, -1.2502F, -8.3422F));

		fueler_left.addOrReplaceChild("fueler_left_r1", CubeListBuilder.create()
				.texOffs(30, 94).addBox(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.2351F, -3.5498F, 0.6423F, -0.3853F, 0.1059F, 0.139F));

		fueler_left.addOrReplaceChild("fueler_left_r2", CubeListBuilder.create()
				.texOffs(30, 91).addBox(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.1649F, -1.7498F, -0.1578F, -0.3853F, 0.1059F, 0.139F));

		fueler_left.addOrReplaceChild("fueler_left_r3",
				CubeListBuilder.create().texOffs(60, 24).addBox(-1.0F, -4.0F, -1.0F, 2.0F, 3.0F, 2.0F,
						new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-0.2649F, 1.0502F, 0.4423F, 0.2618F, 0.0F, 0.1745F));

		PartDefinition fueler_right = head.addOrReplaceChild("fueler_right", CubeListBuilder.create(),
				PartPose.offset(-2.1649F, -1.2502F, -8.3422F));

		fueler_right.addOrReplaceChild("fueler_right_r1", CubeListBuilder.create()
				.texOffs(26, 106).addBox(-1.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-0.2351F, -3.5498F, 0.6423F, -0.3853F, -0.1059F, -0.139F));

		fueler_right.addOrReplaceChild("fueler_right_r2", CubeListBuilder.create()
				.texOffs(72, 97).addBox(-1.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.1649F, -1.7498F, -0.1578F, -0.3853F, -0.1059F, -0.139F));

		fueler_right.addOrReplaceChild("fueler_right_r3",
				CubeListBuilder.create().texOffs(68, 24).addBox(-1.0F, -4.0F, -1.0F, 2.0F, 3.0F, 2.0F,
						new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.2649F, 1.0502F, 0.4423F, 0.2618F, 0.0F, -0.1745F));

		// First tail segment: a 6x6x17 box plus a zero-width sheet hanging below it from y 3 to
		// 10. Its pivot at z 20.5, with the box starting at -0.5, puts its front at z 20, exactly
		// where the body's rear box ends.
		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create()
				.texOffs(0, 29).addBox(-3.0F, -3.0F, -0.5F, 6.0F, 6.0F, 17.0F, new CubeDeformation(0.0F))
				.texOffs(44, 65).addBox(0.0F, 3.0F, -0.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 20.5F));

		// Continues the chain: its pivot is 16 along tail1 and its box starts at 0.5, so it begins
		// at 16.5, which equals -0.5 + 17, the end of tail1. Both pivots sit at the segment
		// fronts, so rotating tail1 swings tail2 with it.
		tail1.addOrReplaceChild("tail2", CubeListBuilder.create()
				.texOffs(46, 29).addBox(-2.0F, -2.0F, 0.5F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F))
				.texOffs(0, 67).addBox(0.0F, 2.0F, 0.5F, 0.0F, 7.0F, 17.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 16.0F));

		// Fin group pivot at x 5, the trunk box's left edge, near the front at z -7.5.
		PartDefinition leftfins = body.addOrReplaceChild("leftfins", CubeListBuilder.create(),
				PartPose.offset(5.0F, 1.5F, -7.5F));

		// Each fin is a 3x3x4 base box plus a 14x3x9 blade in its r1 child. The blade is pushed
		// 3.8 outward and turned -0.1745 rad (10 degrees) about Y. All seven left fins use texture
		// offsets 114,91 and 60,0, so they share one texture area.
		PartDefinition left_fin1 = leftfins.addOrReplaceChild("left_fin1", CubeListBuilder.create()
				.texOffs(114, 91).addBox(-1.0F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.3F, 0.0F, -1.4F, 0.2224F, 0.2607F, 0.2369F));

		left_fin1.addOrReplaceChild("left_fin1_r1",
				CubeListBuilder.create().texOffs(60, 0).addBox(-2.0F, -3.0F, -4.0F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(3.8F, 1.6F, 0.0F, 0.0F, -0.1745F, 0.0F));

		PartDefinition left_fin2 = leftfins.addOrReplaceChild("left_fin2", CubeListBuilder.create()
				.texOffs(114, 91).addBox(-1.0F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.3F, 0.0F, 3.3F, 0.2137F, -0.0228F, 0.3077F));

		left_fin2.addOrReplaceChild("left_fin2_r1",
				CubeListBuilder.create().texOffs(60, 0).addBox(-2.0F, -3.0F, -4.0F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(3.8F, 1.6F, 0.0F, 0.0F, -0.1745F, 0.0F));

		// Down the row the bases move back along Z: -1.4, 3.3, 8.7, 13.3, then about 17.7, 22.5
		// and 25.9. Base deformation goes 0, 0, -0.1, -0.3, then -0.7, and blade deformation goes
		// from 0.1 down to -0.6, so rear fins draw smaller boxes on the same texture.
		PartDefinition left_fin3 = leftfins.addOrReplaceChild("left_fin3", CubeListBuilder.create()
				.texOffs(114, 91).addBox(-1.0F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-0.3F, 0.0F, 8.7F, 0.2137F, -0.0228F, 0.3077F));

		left_fin3.addOrReplaceChild("left_fin3_r1",
				CubeListBuilder.create().texOffs(60, 0).addBox(-2.0262F, -3.093F, -3.9742F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.8F, 1.6F, 0.0F, 0.0F, -0.1745F, 0.0F));

		PartDefinition left_fin4 = leftfins.addOrReplaceChild("left_fin4", CubeListBuilder.create()
				.texOffs(114, 91).addBox(-1.0F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.3F)),
				PartPose.offsetAndRotation(-0.3F, 0.0F, 13.3F, 0.2137F, -0.0228F, 0.3077F));

		left_fin4.addOrReplaceChild("left_fin4_r1",
				CubeListBuilder.create().texOffs(60, 0).addBox(-2.9036F, -2.9155F, -3.8375F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(3.8F, 1.6F, 0.0F, 0.0F, -0.1745F, 0.0F));

		PartDefinition left_fin5 = leftfins.addOrReplaceChild("left_fin5", CubeListBuilder.create()
				.texOffs(114, 91).addBox(-0.6F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.7F)),
				PartPose.offsetAndRotation(-1.5713F, 0.5259F, 17.6814F, 0.2161F, -0.1507F, 0.2797F));

		left_fin5.addOrReplaceChild("left_fin5_r1",
				CubeListBuilder.create().texOffs(60, 0).addBox(-3.2036F, -2.9155F, -3.8375F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(-0.6F)),
				PartPose.offsetAndRotation(3.8F, 1.6F, 0.0F, 0.0F, -0.1745F, 0.0F));

		PartDefinition left_fin6 = leftfins.addOrReplaceChild("left_fin6", CubeListBuilder.create()
				.texOffs(114, 91).addBox(-0.6F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.7F)),
				PartPose.offsetAndRotation(-2.1523F, -0.1243F, 22.5404F, 0.2161F, -0.1507F, 0.2797F));

		left_fin6.addOrReplaceChild("left_fin6_r1",
				CubeListBuilder.create().texOffs(60, 0).addBox(-3.2036F, -2.9155F, -3.8375F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(-0.6F)),
				PartPose.offsetAndRotation(3.8F, 1.6F, 0.0F, 0.0F, -0.1745F, 0.0F));

		// The last fin has the largest Y rotation, -0.5332 rad, angling it back further than the
		// others.
		PartDefinition left_fin7 = leftfins.addOrReplaceChild("left_fin7", CubeListBuilder.create()
				.texOffs(114, 91).addBox(-0.6F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.7F)),
				PartPose.offsetAndRotation(-1.3327F, 0.5621F, 25.8806F, 0.2487F, -0.5332F, 0.1843F));

		left_fin7.addOrReplaceChild("left_fin7_r1",
				CubeListBuilder.create().texOffs(60, 0).addBox(-3.2036F, -2.9155F, -3.8375F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(-0.6F)),
				PartPose.offsetAndRotation(3.8F, 1.6F, 0.0F, 0.0F, -0.1745F, 0.0F));

		PartDefinition rightfins = body.addOrReplaceChild("rightfins", CubeListBuilder.create(),
				PartPose.offset(-5.0F, 1.5F, -7.5F));

		// mirror() before addBox flips the box's texture horizontally, so the shared left-fin
		// texture reads the other way round. mirror(false) resets the flag so later boxes in that
		// builder are not flipped. Coordinates are reflected across x 0: the base -1..2 becomes
		// -2..1, and the blade -2..12 becomes -12..2.
		PartDefinition right_fin1 = rightfins.addOrReplaceChild("right_fin1", CubeListBuilder.create().mirror()
				.texOffs(114, 91).addBox(-2.0F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(0.3F, 0.0F, -1.4F, 0.2224F, -0.2607F, -0.2369F));

		right_fin1.addOrReplaceChild("right_fin_r1",
				CubeListBuilder.create().mirror().texOffs(60, 0).addBox(-12.0F, -3.0F, -4.0F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(0.1F)).mirror(false),
				PartPose.offsetAndRotation(-3.8F, 1.6F, 0.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition right_fin2 = rightfins.addOrReplaceChild("right_fin2", CubeListBuilder.create().mirror()
				.texOffs(114, 91).addBox(-2.0F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(0.3F, 0.0F, 3.3F, 0.2137F, 0.0228F, -0.3077F));

		// Blade child names on this side do not follow the fin numbers. Each name is still unique
		// under its own parent, so no child replaces another, and the constructor never looks
		// these children up.
		right_fin2.addOrReplaceChild("right_fin3_r1",
				CubeListBuilder.create().mirror().texOffs(60, 0).addBox(-12.0F, -3.0F, -4.0F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(0.1F)).mirror(false),
				PartPose.offsetAndRotation(-3.8F, 1.6F, 0.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition right_fin3 = rightfins.addOrReplaceChild("right_fin3", CubeListBuilder.create().mirror()
				.texOffs(114, 91)
				.addBox(-2.0F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)).mirror(false),
				PartPose.offsetAndRotation(0.3F, 0.0F, 8.7F, 0.2137F, 0.0228F, -0.3077F));

		right_fin3.addOrReplaceChild("right_fin4_r1",
				CubeListBuilder.create().mirror().texOffs(60, 0).addBox(-11.9738F, -3.093F, -3.9742F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-3.8F, 1.6F, 0.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition right_fin4 = rightfins.addOrReplaceChild("right_fin4", CubeListBuilder.create().mirror()
				.texOffs(114, 91)
				.addBox(-2.0F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.3F)).mirror(false),
				PartPose.offsetAndRotation(0.3F, 0.0F, 13.3F, 0.2137F, 0.0228F, -0.3077F));

		right_fin4.addOrReplaceChild("right_fin5_r1",
				CubeListBuilder.create().mirror().texOffs(60, 0).addBox(-11.0964F, -2.9155F, -3.8375F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(-0.2F)).mirror(false),
				PartPose.offsetAndRotation(-3.8F, 1.6F, 0.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition right_fin5 = rightfins.addOrReplaceChild("right_fin5", CubeListBuilder.create().mirror()
				.texOffs(114, 91)
				.addBox(-2.4F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.7F)).mirror(false),
				PartPose.offsetAndRotation(1.5713F, 0.5259F, 17.6814F, 0.2161F, 0.1507F, -0.2797F));

		right_fin5.addOrReplaceChild("right_fin6_r1",
				CubeListBuilder.create().mirror().texOffs(60, 0).addBox(-10.7964F, -2.9155F, -3.8375F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(-0.6F)).mirror(false),
				PartPose.offsetAndRotation(-3.8F, 1.6F, 0.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition right_fin6 = rightfins.addOrReplaceChild("right_fin6", CubeListBuilder.create().mirror()
				.texOffs(114, 91)
				.addBox(-2.4F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.7F)).mirror(false),
				PartPose.offsetAndRotation(2.1523F, -0.1243F, 22.5404F, 0.2161F, 0.1507F, -0.2797F));

		right_fin6.addOrReplaceChild("right_fin7_r1",
				CubeListBuilder.create().mirror().texOffs(60, 0).addBox(-10.7964F, -2.9155F, -3.8375F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(-0.6F)).mirror(false),
				PartPose.offsetAndRotation(-3.8F, 1.6F, 0.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition right_fin7 = rightfins.addOrReplaceChild("right_fin7", CubeListBuilder.create().mirror()
				.texOffs(114, 91)
				.addBox(-2.4F, -1.4F, -1.5F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.7F)).mirror(false),
				PartPose.offsetAndRotation(1.3327F, 0.5621F, 25.8806F, 0.2487F, 0.5332F, -0.1843F));

		right_fin7.addOrReplaceChild("right_fin8_r1",
				CubeListBuilder.create().mirror().texOffs(60, 0).addBox(-10.7964F, -2.9155F, -3.8375F, 14.0F, 3.0F, 9.0F,
						new CubeDeformation(-0.6F)).mirror(false),
				PartPose.offsetAndRotation(-3.8F, 1.6F, 0.0F, 0.0F, 0.1745F, 0.0F));

		// The texture is 256 by 256 pixels, and every texOffs above is a pixel corner in it. A box
		// of width w, height h and depth d unwraps to 2*(w+d) by d+h. The 10x9x20 trunk at 0,0
		// therefore covers 0..60 by 0..29, which is why tail1 starts at 0,29 and the fin blades at
		// 60,0. Resizing a box without moving its neighbours' texOffs makes their texture areas
		// overlap.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Receives the shared living-entity render state each time the model is posed. The locals
	 * below give its walk position, walk speed, age in ticks and head yaw and pitch, the inputs
	 * from which rotations on the part fields can be computed.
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
