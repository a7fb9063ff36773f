/*
 * Defines the geometry of a textured entity model: a body with a neck, a head carrying two jaw
 * parts and two antennae, two three-level arms, and a hip with six tentacles of three segments
 * each. createBodyLayer builds that part tree as a LayerDefinition on a 128x128 texture. Once it
 * is baked into ModelPart objects, the constructor receives the root and walks down by name to
 * keep a field for each jointed part. The names given to addOrReplaceChild must match the ones
 * passed to getChild, and each lookup uses a parent field set on an earlier line. setupAnim reads
 * walk, age and rotation values from a LivingEntityRenderState.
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
 * Parameterized on LivingEntityRenderState, so setupAnim gets only the fields common to every
 * living entity rather than a state type specific to this creature.
 */
public class ModelSeaEmperor extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this model's layer: namespace "se", path "model_sea_emperor", layer name "main". The
	 * same key must be used wherever createBodyLayer's result is registered and wherever the baked
	 * root is fetched for the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_sea_emperor"), "main");
	/**
	 * Fields hold the parts that have their own pivot in createBodyLayer. The fixed-tilt holders,
	 * whose names end in _r and a number, get no field and can only be reached through getChild on
	 * their parent.
	 */
	public final ModelPart BabySeaEmperor;
	public final ModelPart body;
	public final ModelPart hals;
	public final ModelPart Head;
	public final ModelPart obererkiefer;
	public final ModelPart glowantenna;
	public final ModelPart glowantenna2;
	public final ModelPart unterkiefer;
	/**
	 * Each arm is a chain of three levels, left_arm to unterarm to hand and right_arm to unterarm2
	 * to hand2, so rotating an upper level carries every level under it.
	 */
	public final ModelPart left_arm;
	public final ModelPart unterarm;
	public final ModelPart hand;
	public final ModelPart right_arm;
	public final ModelPart unterarm2;
	public final ModelPart hand2;
	public final ModelPart hip;
	/**
	 * Tentacle fields come in groups of four: a tentacle root on hip, then three tentacle1_partN
	 * segments, each nested in the one before. The numbers run from 17-19 under tentacle6 down to
	 * 2-4 under tentacle1, so a segment's number does not match its tentacle's.
	 */
	public final ModelPart tentacle6;
	public final ModelPart tentacle1_part17;
	public final ModelPart tentacle1_part18;
	public final ModelPart tentacle1_part19;
	public final ModelPart tentacle5;
	public final ModelPart tentacle1_part14;
	public final ModelPart tentacle1_part15;
	public final ModelPart tentacle1_part16;
	public final ModelPart tentacle4;
	public final ModelPart tentacle1_part11;
	public final ModelPart tentacle1_part12;
	public final ModelPart tentacle1_part13;
	public final ModelPart tentacle3;
	public final ModelPart tentacle1_part8;
	public final ModelPart tentacle1_part9;
	public final ModelPart tentacle1_part10;
	public final ModelPart tentacle2;
	public final ModelPart tentacle1_part5;
	public final ModelPart tentacle1_part6;
	public final ModelPart tentacle1_part7;
	public final ModelPart tentacle1;
	public final ModelPart tentacle1_part2;
	public final ModelPart tentacle1_part3;
	public final ModelPart tentacle1_part4;

	/**
	 * Expects the root baked from createBodyLayer and looks up each part by the name it was given
	 * there, top down, so every lookup uses a parent field assigned on an earlier line.
	 * ModelPart.getChild throws when a name is missing, so renaming a part in only one of the two
	 * places breaks construction.
	 */
	public ModelSeaEmperor(ModelPart root) {
		super(root);
		// BabySeaEmperor is the only child of the mesh root and every other part sits under it, so
		// its pose moves the whole model.
		this.BabySeaEmperor = root.getChild("BabySeaEmperor");
		this.body = this.BabySeaEmperor.getChild("body");
		this.hals = this.body.getChild("hals");
		// Head hangs under hals, which hangs under body, so turning hals also turns the head and
		// both jaw parts.
		this.Head = this.hals.getChild("Head");
		this.obererkiefer = this.Head.getChild("obererkiefer");
		// Both antennae are children of obererkiefer, not of Head, so they follow that jaw part
		// when it is rotated on its own.
		this.glowantenna = this.obererkiefer.getChild("glowantenna");
		this.glowantenna2 = this.obererkiefer.getChild("glowantenna2");
		this.unterkiefer = this.Head.getChild("unterkiefer");
		this.left_arm = this.body.getChild("left_arm");
		this.unterarm = this.left_arm.getChild("unterarm");
		this.hand = this.unterarm.getChild("hand");
		this.right_arm = this.body.getChild("right_arm");
		this.unterarm2 = this.right_arm.getChild("unterarm2");
		this.hand2 = this.unterarm2.getChild("hand2");
		// hip is a child of body, and all six tentacle roots below are children of hip.
		this.hip = this.body.getChild("hip");
		this.tentacle6 = this.hip.getChild("tentacle6");
		this.tentacle1_part17 = this.tentacle6.getChild("tentacle1_part17");
		this.tentacle1_part18 = this.tentacle1_part17.getChild("tentacle1_part18");
		this.tentacle1_part19 = this.tentacle1_part18.getChild("tentacle1_part19");
		this.tentacle5 = this.hip.getChild("tentacle5");
		this.tentacle1_part14 = this.tentacle5.getChild("tentacle1_part14");
		this.tentacle1_part15 = this.tentacle1_part14.getChild("tentacle1_part15");
		this.tentacle1_part16 = this.tentacle1_part15.getChild("tentacle1_part16");
		this.tentacle4 = this.hip.getChild("tentacle4");
		this.tentacle1_part11 = this.tentacle4.getChild("tentacle1_part11");
		this.tentacle1_part12 = this.tentacle1_part11.getChild("tentacle1_part12");
		this.tentacle1_part13 = this.tentacle1_part12.getChild("tentacle1_part13");
		this.tentacle3 = this.hip.getChild("tentacle3");
		this.tentacle1_part8 = this.tentacle3.getChild("tentacle1_part8");
		this.tentacle1_part9 = this.tentacle1_part8.getChild("tentacle1_part9");
		this.tentacle1_part10 = this.tentacle1_part9.getChild("tentacle1_part10");
		this.tentacle2 = this.hip.getChild("tentacle2");
		this.tentacle1_part5 = this.tentacle2.getChild("tentacle1_part5");
		this.tentacle1_part6 = this.tentacle1_part5.getChild("tentacle1_part6");
		this.tentacle1_part7 = this.tentacle1_part6.getChild("tentacle1_part7");
		this.tentacle1 = this.hip.getChild("tentacle1");
		this.tentacle1_part2 = this.tentacle1.getChild("tentacle1_part2");
		this.tentacle1_part3 = this.tentacle1_part2.getChild("tentacle1_part3");
		this.tentacle1_part4 = this.tentacle1_part3.getChild("tentacle1_part4");
	}

	/**
	 * Builds the part tree from the root down. Each addOrReplaceChild returns the new
	 * PartDefinition so later calls can nest under it, and each PartPose offset is measured in the
	 * parent's space, after the parent's rotation. Angles are in radians: 0.2618 is 15 degrees and
	 * 1.5708 is 90 degrees. A part built with an empty CubeListBuilder has no geometry and serves
	 * only as a pivot.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The offset (0, 18, -26) combined with body's (0, 6, 26) puts body's pivot at (0, 24, 0)
		// in mesh space: the z shifts cancel and the y shifts add.
		PartDefinition BabySeaEmperor = partdefinition.addOrReplaceChild("BabySeaEmperor", CubeListBuilder.create(), PartPose.offset(0.0F, 18.0F, -26.0F));

		// addBox takes the minimum corner and then width, height and depth, so the first box spans
		// x -5..5, y -10.6..-3.6, z -13.3..-4.3. A box of size w, h, d uses a texture block 2(w+d)
		// wide and d+h tall, starting at its texOffs. The 10x7x9 box takes u 0..38 and v 0..16,
		// which is why the next box starts at texOffs(0, 16).
		PartDefinition body = BabySeaEmperor.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -10.6F, -13.3F, 10.0F, 7.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(0, 16).addBox(-5.5F, -10.1F, -12.8F, 11.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(30, 30).addBox(-3.5F, -9.6F, -4.3F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(38, 23).addBox(-4.5F, -3.6F, -10.3F, 9.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(58, 29).addBox(-4.5F, -11.4F, -10.3F, 9.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 6.0F, 26.0F));

		// The body_rN parts exist only to tilt one box by a fixed angle, since a box cannot be
		// rotated on its own. body_r1 and body_r4 form a pair, pivoted at y -14 and y 0 with x
		// rotations of +15 and -15 degrees. The 0.5 x offset recentres their 9-wide boxes, which
		// start at x -5, to x -4.5..4.5.
		PartDefinition body_r1 = body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(64, 8).addBox(-5.0F, -0.1F, -13.9F, 9.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.5F, -14.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		// body_r2 and body_r3 repeat the pattern at plus and minus 0.6545 rad (37.5 degrees). A
		// negative CubeDeformation shrinks each face by that amount, so this 9x1x2 box is drawn
		// 8.8x0.8x1.8 while its texture block is still laid out for 9x1x2.
		PartDefinition body_r2 = body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(88, 3).addBox(-5.0F, 5.4F, -3.0F, 9.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.5F, -14.0F, 0.0F, -0.6545F, 0.0F, 0.0F));

		PartDefinition body_r3 = body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(88, 0).addBox(-5.0F, -6.4F, -3.0F, 9.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.5F, 0.0F, 0.0F, 0.6545F, 0.0F, 0.0F));

		PartDefinition body_r4 = body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(58, 35).addBox(-5.0F, -0.9F, -13.9F, 9.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.5F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		// body_r5 and body_r6 are pivoted at body's own origin and differ only in where their
		// boxes sit and in the sign of a 17.5 degree x tilt.
		PartDefinition body_r5 = body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(72, 57).addBox(-3.0F, -6.7F, -3.1F, 6.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.3054F, 0.0F, 0.0F));

		PartDefinition body_r6 = body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(72, 50).addBox(-3.0F, -8.8F, -8.6F, 6.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.3054F, 0.0F, 0.0F));

		// body_r7 and body_r8 mirror each other across x = 0: their boxes span x 0.2..2.2 and
		// -2.2..-0.2, with y rotations of -30 and +30 degrees. Mirroring a part across x keeps its
		// x rotation and negates its y and z rotations, and the left/right pairs below follow the
		// same rule.
		PartDefinition body_r7 = body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(84, 88).addBox(0.2F, -9.6F, -6.4F, 2.0F, 5.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.5236F, 0.0F));

		PartDefinition body_r8 = body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(72, 88).addBox(-2.2F, -9.6F, -6.4F, 2.0F, 5.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.5236F, 0.0F));

		// hals carries no boxes of its own. Its pivot at (0, -6.9, -12.8) in body space is the
		// point that the neck, and everything in front of it, turns about.
		PartDefinition hals = body.addOrReplaceChild("hals", CubeListBuilder.create(), PartPose.offset(0.0F, -6.9F, -12.8F));

		// hals_r1 shifts a box spanning x -0.5..4.5 by x -2, which centres it at x -2.5..2.5.
		// CubeDeformation 0.2 grows every face by 0.2, so the 5x5x4 box is drawn 5.4x5.4x4.4.
		PartDefinition hals_r1 = hals.addOrReplaceChild("hals_r1", CubeListBuilder.create().texOffs(54, 84).addBox(-0.5F, -1.5F, -1.5F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-2.0F, -1.236F, -2.028F, -0.2618F, 0.0F, 0.0F));

		// hals_r2 and hals_r3 are a mirror pair at x -1.5 and 1.5. They share the x rotation
		// -0.0995, while their y and z rotations change sign.
		PartDefinition hals_r2 = hals.addOrReplaceChild("hals_r2", CubeListBuilder.create().texOffs(86, 31).addBox(-2.5F, -2.5F, -1.5F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-1.5F, -1.036F, -2.028F, -0.0995F, -0.3248F, -0.4052F));

		PartDefinition hals_r3 = hals.addOrReplaceChild("hals_r3", CubeListBuilder.create().texOffs(86, 22).addBox(-2.5F, -2.5F, -1.5F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(1.5F, -1.036F, -2.028F, -0.0995F, 0.3248F, 0.4052F));

		// Head is another empty pivot. Both jaw parts hang under it, so rotating Head moves them
		// together, while each jaw part can still be rotated about its own pivot.
		PartDefinition Head = hals.addOrReplaceChild("Head", CubeListBuilder.create(), PartPose.offset(0.0F, -1.9F, -2.1F));

		// obererkiefer holds four untilted boxes. Its pivot sits 0.4 above Head's and
		// unterkiefer's sits 1.5 below it, so the two jaw parts turn about pivots 1.9 apart in y.
		PartDefinition obererkiefer = Head.addOrReplaceChild("obererkiefer", CubeListBuilder.create().texOffs(39, 13).addBox(-2.0F, -0.8F, -8.7F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.1F))
				.texOffs(2, 32).addBox(-2.5F, -2.5F, -8.7F, 5.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(1, 85).addBox(1.2F, -0.7F, -6.9F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F))
				.texOffs(37, 85).addBox(-3.2F, -0.7F, -6.9F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offset(0.0F, -0.4F, -0.2F));

		// Most obererkiefer_rN holders share the pivot (0, 1, -7.8) or (0, 1, -8.3), and they come
		// in mirrored pairs: r1 with r14, r2 with r13, r3 with r12, r4 with r5, r6 with r10, r7
		// with r11, r8 with r9, r15 with r20, r16 with r19, and r17 with r18. Changing one side's
		// box or angle needs the matching change, with x negated, on the other side.
		PartDefinition obererkiefer_r1 = obererkiefer.addOrReplaceChild("obererkiefer_r1", CubeListBuilder.create().texOffs(13, 101).addBox(-3.0F, -1.8F, -1.9F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -7.8F, -0.0438F, -0.0872F, 0.0038F));

		PartDefinition obererkiefer_r2 = obererkiefer.addOrReplaceChild("obererkiefer_r2", CubeListBuilder.create().texOffs(19, 85).addBox(-3.7F, -1.7F, 0.9F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -7.8F, 0.0F, 0.0F, 0.5672F));

		PartDefinition obererkiefer_r3 = obererkiefer.addOrReplaceChild("obererkiefer_r3", CubeListBuilder.create().texOffs(110, 0).addBox(-4.2F, -1.9F, 2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -7.8F, 0.0F, 0.0F, 0.2618F));

		// obererkiefer_r4 stacks three boxes at one spot with different deformations. With -0.3,
		// the 2x2x2 box is drawn 1.4 on a side and spans y -1.6..-0.2. With -0.2, the 2x1x2 slab
		// from y -0.5 shrinks to y -0.3..0.3. Its y and z rotations together tilt the stack both
		// ways.
		PartDefinition obererkiefer_r4 = obererkiefer.addOrReplaceChild("obererkiefer_r4", CubeListBuilder.create().texOffs(58, 109).addBox(-4.1F, -1.9F, -0.1F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
				.texOffs(110, 101).addBox(-4.1F, -0.5F, -0.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)).texOffs(96, 110).addBox(-4.1F, -2.1F, -0.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -7.8F, 0.0F, -0.2182F, 0.2618F));

		PartDefinition obererkiefer_r5 = obererkiefer.addOrReplaceChild("obererkiefer_r5", CubeListBuilder.create().texOffs(110, 88).addBox(2.1F, -2.1F, -0.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F))
				.texOffs(88, 110).addBox(2.1F, -0.5F, -0.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)).texOffs(108, 106).addBox(2.1F, -1.9F, -0.1F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -7.8F, 0.0F, 0.2182F, -0.2618F));

		PartDefinition obererkiefer_r6 = obererkiefer.addOrReplaceChild("obererkiefer_r6", CubeListBuilder.create().texOffs(78, 107).addBox(-3.6F, -4.0F, 2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -8.3F, 0.0F, 0.0F, -0.0873F));

		PartDefinition obererkiefer_r7 = obererkiefer.addOrReplaceChild("obererkiefer_r7", CubeListBuilder.create().texOffs(78, 103).addBox(-4.5F, 0.6F, 2.0F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -8.3F, 0.0F, 0.0F, 0.3927F));

		PartDefinition obererkiefer_r8 = obererkiefer.addOrReplaceChild("obererkiefer_r8", CubeListBuilder.create().texOffs(98, 106).addBox(-3.3F, -3.0F, 2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -8.3F, 0.0F, 0.0F, 0.3491F));

		PartDefinition obererkiefer_r9 = obererkiefer.addOrReplaceChild("obererkiefer_r9", CubeListBuilder.create().texOffs(106, 97).addBox(1.3F, -3.0F, 2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -8.3F, 0.0F, 0.0F, -0.3491F));

		PartDefinition obererkiefer_r10 = obererkiefer.addOrReplaceChild("obererkiefer_r10", CubeListBuilder.create().texOffs(106, 93).addBox(1.6F, -4.0F, 2.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -8.3F, 0.0F, 0.0F, 0.0873F));

		PartDefinition obererkiefer_r11 = obererkiefer.addOrReplaceChild("obererkiefer_r11", CubeListBuilder.create().texOffs(98, 102).addBox(1.5F, 0.6F, 2.0F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -8.3F, 0.0F, 0.0F, -0.3927F));

		PartDefinition obererkiefer_r12 = obererkiefer.addOrReplaceChild("obererkiefer_r12", CubeListBuilder.create().texOffs(72, 84).addBox(2.2F, -1.9F, 2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -7.8F, 0.0F, 0.0F, -0.2618F));

		PartDefinition obererkiefer_r13 = obererkiefer.addOrReplaceChild("obererkiefer_r13", CubeListBuilder.create().texOffs(85, 14).addBox(1.7F, -1.7F, 0.9F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -7.8F, 0.0F, 0.0F, -0.5672F));

		PartDefinition obererkiefer_r14 = obererkiefer.addOrReplaceChild("obererkiefer_r14", CubeListBuilder.create().texOffs(79, 98).addBox(1.0F, -1.8F, -1.9F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -7.8F, -0.0438F, 0.0872F, -0.0038F));

		// r15 and r20 sit at pivot (0, 1, -8.8) with about 43 degrees of y rotation in opposite
		// directions. Before rotation their boxes lie well out to the sides, at x -8.2..-5.2 and
		// 5.2..8.2.
		PartDefinition obererkiefer_r15 = obererkiefer.addOrReplaceChild("obererkiefer_r15", CubeListBuilder.create().texOffs(108, 57).addBox(-8.2F, -2.2F, 1.3F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.4F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -8.8F, -0.0169F, 0.7556F, 0.3578F));

		PartDefinition obererkiefer_r16 = obererkiefer.addOrReplaceChild("obererkiefer_r16", CubeListBuilder.create().texOffs(108, 54).addBox(-7.4F, -0.7F, 2.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -8.8F, -0.0642F, 0.6947F, -0.1036F));

		// mirror() flips the texture horizontally on the boxes added after it, and mirror(false)
		// turns that off again, so only this one box is flipped. obererkiefer_r17, r18 and r19 all
		// read texOffs(108, 51). The flip makes r17's copy of that image face the other way from
		// r18's, since r17 sits at negative x.
		PartDefinition obererkiefer_r17 = obererkiefer.addOrReplaceChild("obererkiefer_r17", CubeListBuilder.create().texOffs(108, 51).mirror().addBox(-1.5F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-4.0947F, -2.4374F, -2.9132F, -2.9989F, 0.4558F, -2.7158F));

		// r18's pose is r17's with the x offset and the y and z rotations negated. Its x rotation
		// of about -172 degrees turns the box almost upside down.
		PartDefinition obererkiefer_r18 = obererkiefer.addOrReplaceChild("obererkiefer_r18", CubeListBuilder.create().texOffs(108, 51).addBox(-1.5F, -0.5F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.0947F, -2.4374F, -2.9132F, -2.9989F, -0.4558F, 2.7158F));

		PartDefinition obererkiefer_r19 = obererkiefer.addOrReplaceChild("obererkiefer_r19", CubeListBuilder.create().texOffs(108, 51).addBox(4.4F, -0.7F, 2.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -8.8F, -0.0642F, -0.6947F, 0.1036F));

		PartDefinition obererkiefer_r20 = obererkiefer.addOrReplaceChild("obererkiefer_r20", CubeListBuilder.create().texOffs(108, 48).addBox(5.2F, -2.2F, 1.3F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.4F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -8.8F, -0.0169F, -0.7556F, -0.3578F));

		// obererkiefer_r21 shares the pivot (0, 1, -6.8) with the antenna holders below and is
		// tilted 55 degrees about x.
		PartDefinition obererkiefer_r21 = obererkiefer.addOrReplaceChild("obererkiefer_r21", CubeListBuilder.create().texOffs(100, 84).addBox(-2.0F, -3.6F, -0.2F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -6.8F, 0.9599F, 0.0F, 0.0F));

		PartDefinition obererkiefer_r22 = obererkiefer.addOrReplaceChild("obererkiefer_r22", CubeListBuilder.create().texOffs(95, 57).addBox(-2.0F, -1.8F, -2.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, -7.8F, -0.0436F, 0.0F, 0.0F));

		// glowantenna is an empty pivot at (1.8, -0.9, -9.7). Its three holders are offset by
		// (-1.8, 1.9, 2.9), which lands each of them at (0, 1.0, -6.8) in obererkiefer space. So
		// while the antenna is unposed, its boxes are laid out around that shared point.
		PartDefinition glowantenna = obererkiefer.addOrReplaceChild("glowantenna", CubeListBuilder.create(), PartPose.offset(1.8F, -0.9F, -9.7F));

		PartDefinition glowantenna_r1 = glowantenna.addOrReplaceChild("glowantenna_r1", CubeListBuilder.create().texOffs(68, 93).addBox(0.9F, -5.4F, 2.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(66, 40).addBox(0.9F, -5.4F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.8F, 1.9F, 2.9F, 0.3204F, 0.103F, 0.288F));

		// The three holders keep the same y and z rotations and step the x rotation up, through
		// 0.3204, 0.6695 and 1.4112 rad, so each segment leans further than the last. Turning
		// glowantenna itself swings all three about its own pivot.
		PartDefinition glowantenna_r2 = glowantenna.addOrReplaceChild("glowantenna_r2", CubeListBuilder.create().texOffs(94, 61).addBox(0.9F, -4.3F, 1.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(110, 13).addBox(0.4F, -4.8F, 0.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-1.8F, 1.9F, 2.9F, 0.6695F, 0.103F, 0.288F));

		PartDefinition glowantenna_r3 = glowantenna.addOrReplaceChild("glowantenna_r3", CubeListBuilder.create().texOffs(104, 28).addBox(0.4F, -3.1F, 1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-1.8F, 1.9F, 2.9F, 1.4112F, 0.103F, 0.288F));

		// glowantenna2 mirrors glowantenna: the x offsets and the y and z rotations of its holders
		// change sign, and its holders land on the same point, (0, 1.0, -6.8).
		PartDefinition glowantenna2 = obererkiefer.addOrReplaceChild("glowantenna2", CubeListBuilder.create(), PartPose.offset(-1.8F, -0.9F, -9.7F));

		PartDefinition glowantenna2_r1 = glowantenna2.addOrReplaceChild("glowantenna2_r1", CubeListBuilder.create().texOffs(90, 100).addBox(-1.9F, -5.4F, 2.9F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F))
				.texOffs(68, 95).addBox(-1.9F, -5.4F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.8F, 1.9F, 2.9F, 0.3204F, -0.103F, -0.288F));

		PartDefinition glowantenna2_r2 = glowantenna2.addOrReplaceChild("glowantenna2_r2", CubeListBuilder.create().texOffs(90, 97).addBox(-1.9F, -4.3F, 1.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
				.texOffs(110, 17).addBox(-2.4F, -4.8F, 0.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.8F, 1.9F, 2.9F, 0.6695F, -0.103F, -0.288F));

		PartDefinition glowantenna2_r3 = glowantenna2.addOrReplaceChild("glowantenna2_r3", CubeListBuilder.create().texOffs(104, 33).addBox(-2.4F, -3.1F, 1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(1.8F, 1.9F, 2.9F, 1.4112F, -0.103F, -0.288F));

		// unterkiefer holds five untilted boxes. The two 2x2x3 boxes at x 2.9..4.9 and -4.9..-2.9,
		// both with -0.3 deformation, mirror each other, as do the 2x2x4 boxes at x 1.2..3.2 and
		// -3.2..-1.2.
		PartDefinition unterkiefer = Head.addOrReplaceChild("unterkiefer", CubeListBuilder.create().texOffs(0, 76).addBox(-2.0F, -0.5F, -8.7F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.1F))
				.texOffs(104, 38).addBox(2.9F, 0.2F, -9.4F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F)).texOffs(18, 106).addBox(-4.9F, 0.2F, -9.4F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.3F))
				.texOffs(100, 61).addBox(1.2F, -0.4F, -6.9F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.1F)).texOffs(100, 73).addBox(-3.2F, -0.4F, -6.9F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.1F)),
				PartPose.offset(0.0F, 1.5F, -0.4F));

		// unterkiefer_rN holders pivot at (0, 1.3, -7.8) or (0, 1.3, -6.6). The mirrored pairs are
		// r1 with r8, r3 with r4, and r5 with r7, while r2, r6 and r9 have no partner.
		PartDefinition unterkiefer_r1 = unterkiefer.addOrReplaceChild("unterkiefer_r1", CubeListBuilder.create().texOffs(101, 68).addBox(-3.0F, -1.8F, -1.9F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(0.0F, 1.3F, -7.8F, -0.1314F, -0.0865F, 0.0114F));

		PartDefinition unterkiefer_r2 = unterkiefer.addOrReplaceChild("unterkiefer_r2", CubeListBuilder.create().texOffs(101, 80).addBox(-1.3F, -0.7F, 4.9F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.3F, -7.8F, 0.22F, 0.0F, 0.0F));

		PartDefinition unterkiefer_r3 = unterkiefer.addOrReplaceChild("unterkiefer_r3", CubeListBuilder.create().texOffs(39, 107).addBox(-3.8F, -0.7F, 4.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.0F, 1.3F, -7.8F, 0.22F, 0.1278F, 0.0285F));

		PartDefinition unterkiefer_r4 = unterkiefer.addOrReplaceChild("unterkiefer_r4", CubeListBuilder.create().texOffs(29, 107).addBox(1.8F, -0.7F, 4.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.0F, 1.3F, -7.8F, 0.22F, -0.1278F, -0.0285F));

		PartDefinition unterkiefer_r5 = unterkiefer.addOrReplaceChild("unterkiefer_r5", CubeListBuilder.create().texOffs(48, 100).addBox(-4.3F, -1.9F, -2.9F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 1.3F, -6.6F, 0.1506F, 0.5618F, -0.083F));

		// unterkiefer_r6 puts a mirrored pair of boxes, at x -4.9..-2.9 and 2.9..4.9, in one
		// holder. That works because its only rotation is about x, which keeps a left/right pair
		// symmetric.
		PartDefinition unterkiefer_r6 = unterkiefer.addOrReplaceChild("unterkiefer_r6", CubeListBuilder.create().texOffs(8, 106).addBox(-4.9F, 0.0F, -3.8F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F))
				.texOffs(104, 43).addBox(2.9F, 0.0F, -3.8F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(0.0F, 1.3F, -6.6F, -0.5672F, 0.0F, 0.0F));

		PartDefinition unterkiefer_r7 = unterkiefer.addOrReplaceChild("unterkiefer_r7", CubeListBuilder.create().texOffs(36, 100).addBox(2.3F, -1.9F, -2.9F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 1.3F, -6.6F, 0.1506F, -0.5618F, 0.083F));

		PartDefinition unterkiefer_r8 = unterkiefer.addOrReplaceChild("unterkiefer_r8", CubeListBuilder.create().texOffs(25, 101).addBox(1.0F, -1.8F, -1.9F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(0.0F, 1.3F, -7.8F, -0.1314F, 0.0865F, -0.0114F));

		PartDefinition unterkiefer_r9 = unterkiefer.addOrReplaceChild("unterkiefer_r9", CubeListBuilder.create().texOffs(97, 89).addBox(-2.0F, -1.8F, -2.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.3F, -7.8F, -0.1309F, 0.0F, 0.0F));

		// left_arm is an empty pivot at (5.3, -6.9, -8.5) in body space. Every holder in the arm
		// chain lands back on body's origin. left_arm_r1 cancels that offset directly. unterarm's
		// (1.5, 3.1, 1.8) plus unterarm_r1's (-6.8, 3.8, 6.7) sums to (-5.3, 6.9, 8.5). hand's
		// (0.2, 3.3, -4.2) plus the hand_r offset (-7.0, 0.5, 10.9) sums to unterarm_r1's offset.
		// So box coordinates here are body coordinates until left_arm, unterarm or hand is
		// rotated.
		PartDefinition left_arm = body.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(5.3F, -6.9F, -8.5F));

		PartDefinition left_arm_r1 = left_arm.addOrReplaceChild("left_arm_r1", CubeListBuilder.create().texOffs(92, 40).addBox(5.5F, -12.2F, -4.9F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.4F)),
				PartPose.offsetAndRotation(-5.3F, 6.9F, 8.5F, 0.5672F, 0.0F, 0.0F));

		// unterarm pivots at (1.5, 3.1, 1.8) from left_arm, so it turns about a point part way
		// down the arm and takes hand with it.
		PartDefinition unterarm = left_arm.addOrReplaceChild("unterarm", CubeListBuilder.create(), PartPose.offset(1.5F, 3.1F, 1.8F));

		PartDefinition unterarm_r1 = unterarm.addOrReplaceChild("unterarm_r1", CubeListBuilder.create().texOffs(60, 100).addBox(5.9F, 1.8F, -8.5F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.3F)),
				PartPose.offsetAndRotation(-6.8F, 3.8F, 6.7F, -0.8727F, 0.0F, 0.0F));

		PartDefinition hand = unterarm.addOrReplaceChild("hand", CubeListBuilder.create(), PartPose.offset(0.2F, 3.3F, -4.2F));

		// hand_r1 carries the only y and z tilt in the hand, with an x rotation of about -107
		// degrees. hand_r2 and hand_r3 rotate about x only, by -112.5 and -62.5 degrees.
		PartDefinition hand_r1 = hand.addOrReplaceChild("hand_r1", CubeListBuilder.create().texOffs(104, 6).addBox(1.9F, 3.4F, 6.3F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-7.0F, 0.5F, 10.9F, -1.8672F, -0.2615F, -0.7025F));

		PartDefinition hand_r2 = hand.addOrReplaceChild("hand_r2", CubeListBuilder.create().texOffs(96, 93).addBox(5.5F, 3.4F, 3.2F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.3F)),
				PartPose.offsetAndRotation(-7.0F, 0.5F, 10.9F, -1.9635F, 0.0F, 0.0F));

		PartDefinition hand_r3 = hand.addOrReplaceChild("hand_r3", CubeListBuilder.create().texOffs(48, 106).addBox(5.5F, 3.6F, -1.4F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-7.0F, 0.5F, 10.9F, -1.0908F, 0.0F, 0.0F));

		// right_arm repeats left_arm with every x offset and box x range negated. Where a holder
		// has y or z rotation, as hand2_r1 does, those signs are flipped too, and the texture
		// offsets differ.
		PartDefinition right_arm = body.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-5.3F, -6.9F, -8.5F));

		PartDefinition right_arm_r1 = right_arm.addOrReplaceChild("right_arm_r1", CubeListBuilder.create().texOffs(0, 93).addBox(-8.5F, -12.2F, -4.9F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.4F)),
				PartPose.offsetAndRotation(5.3F, 6.9F, 8.5F, 0.5672F, 0.0F, 0.0F));

		PartDefinition unterarm2 = right_arm.addOrReplaceChild("unterarm2", CubeListBuilder.create(), PartPose.offset(-1.5F, 3.1F, 1.8F));

		PartDefinition unterarm2_r1 = unterarm2.addOrReplaceChild("unterarm2_r1", CubeListBuilder.create().texOffs(0, 102).addBox(-7.9F, 1.8F, -8.5F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.3F)),
				PartPose.offsetAndRotation(6.8F, 3.8F, 6.7F, -0.8727F, 0.0F, 0.0F));

		PartDefinition hand2 = unterarm2.addOrReplaceChild("hand2", CubeListBuilder.create(), PartPose.offset(-0.2F, 3.3F, -4.2F));

		PartDefinition hand2_r1 = hand2.addOrReplaceChild("hand2_r1", CubeListBuilder.create().texOffs(104, 21).addBox(-3.9F, 3.4F, 6.3F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, 0.5F, 10.9F, -1.8672F, 0.2615F, 0.7025F));

		PartDefinition hand2_r2 = hand2.addOrReplaceChild("hand2_r2", CubeListBuilder.create().texOffs(68, 97).addBox(-8.5F, 3.4F, 3.2F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.3F)),
				PartPose.offsetAndRotation(7.0F, 0.5F, 10.9F, -1.9635F, 0.0F, 0.0F));

		PartDefinition hand2_r3 = hand2.addOrReplaceChild("hand2_r3", CubeListBuilder.create().texOffs(68, 106).addBox(-8.5F, 3.6F, -1.4F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, 0.5F, 10.9F, -1.0908F, 0.0F, 0.0F));

		// hip carries one 8x7x5 box and is pivoted at (0, -7.1237, 2.0787) in body space. Its
		// holders body_r9 to body_r12 are offset by (0, 7.1237, -3.8787), which cancels the y but
		// leaves z at -1.8. So they turn about (0, 0, -1.8) in body space rather than about body's
		// origin.
		PartDefinition hip = body.addOrReplaceChild("hip", CubeListBuilder.create().texOffs(38, 0).addBox(-4.0F, -3.4763F, 0.6213F, 8.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -7.1237F, 2.0787F));

		PartDefinition body_r9 = hip.addOrReplaceChild("body_r9", CubeListBuilder.create().texOffs(65, 1).addBox(-3.0F, -6.7F, -1.7F, 6.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 7.1237F, -3.8787F, -0.3054F, 0.0F, 0.0F));

		// body_r10 and body_r12 mirror each other, with boxes at x -1.2..-0.2 and 0.2..1.2 and y
		// rotations of -30 and +30 degrees.
		PartDefinition body_r10 = hip.addOrReplaceChild("body_r10", CubeListBuilder.create().texOffs(90, 102).addBox(-1.2F, -9.6F, 2.9F, 1.0F, 5.0F, 3.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 7.1237F, -3.8787F, 0.0F, -0.5236F, 0.0F));

		PartDefinition body_r11 = hip.addOrReplaceChild("body_r11", CubeListBuilder.create().texOffs(66, 23).addBox(-3.0F, -8.8F, 3.6F, 6.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 7.1237F, -3.8787F, 0.3054F, 0.0F, 0.0F));

		PartDefinition body_r12 = hip.addOrReplaceChild("body_r12", CubeListBuilder.create().texOffs(102, 13).addBox(0.2F, -9.6F, 2.9F, 1.0F, 5.0F, 3.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 7.1237F, -3.8787F, 0.0F, 0.5236F, 0.0F));

		// Six tentacle roots sit on hip at x ±2.3 and z 5.6213. tentacle6 and tentacle5 are at y
		// 0.0237, turned -90 and +90 degrees about z. tentacle3 and tentacle4 are at y 2.4237, and
		// tentacle2 and tentacle1 at y -2.1763, all four unrotated. Each root carries one tilted
		// 2x2x5 box and a chain of three segments.
		PartDefinition tentacle6 = hip.addOrReplaceChild("tentacle6", CubeListBuilder.create(), PartPose.offsetAndRotation(2.3F, 0.0237F, 5.6213F, 0.0F, 0.0F, -1.5708F));

		// Within a chain, the first three holders share one point. tentacle6_r1 sits at (-2.3,
		// -9.3, -7.7) from tentacle6. tentacle1_part17's (-0.1, 1.1, 4.3) plus its holder's (-2.2,
		// -10.4, -12.0) gives the same point, and adding part18's (0.2, 0.6, 8.0) and its holder's
		// (-2.4, -11.0, -20.0) does too. The tip holders do not: part19 adds (-0.2, 0.9, 9.5) and
		// (-2.2, -11.0, -19.8), ending at (-2.3, -8.4, 2.0).
		PartDefinition tentacle6_r1 = tentacle6.addOrReplaceChild("tentacle6_r1", CubeListBuilder.create().texOffs(94, 49).addBox(1.3F, 6.5F, 8.8F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.4F)),
				PartPose.offsetAndRotation(-2.3F, -9.3F, -7.7F, -0.2182F, 0.0F, 0.0F));

		// tentacle1_part17 is the first joint, and rotating it swings part18 and part19 with it.
		// The later segments pivot 8.0 and then 9.5 further along z, roughly the depth of the box
		// before them.
		PartDefinition tentacle1_part17 = tentacle6.addOrReplaceChild("tentacle1_part17", CubeListBuilder.create(), PartPose.offset(-0.1F, 1.1F, 4.3F));

		// The deformation shrinks along the chain: 0.4 on the root box, 0.2 here, 0.1 on the next
		// two boxes, and zero on the flat tip planes.
		PartDefinition tentacle1_part17_r1 = tentacle1_part17.addOrReplaceChild("tentacle1_part17_r1", CubeListBuilder.create().texOffs(72, 40).addBox(1.3F, 8.3F, 12.8F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-2.2F, -10.4F, -12.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part18 = tentacle1_part17.addOrReplaceChild("tentacle1_part18", CubeListBuilder.create(), PartPose.offset(0.2F, 0.6F, 8.0F));

		// This 2x2x10 box is the longest in the chain and keeps the same -5 degree x tilt as
		// part17's holder.
		PartDefinition tentacle1_part18_r1 = tentacle1_part18.addOrReplaceChild("tentacle1_part18_r1", CubeListBuilder.create().texOffs(48, 54).addBox(1.3F, 8.3F, 20.8F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-2.4F, -11.0F, -20.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part19 = tentacle1_part18.addOrReplaceChild("tentacle1_part19", CubeListBuilder.create(), PartPose.offset(-0.2F, 0.9F, 9.5F));

		// The tip holder r1 is tilted -10 degrees and holds five boxes of depth 0, each a flat 4x2
		// plane, set at z 22.1, 23.1, 24.1, 25.4 and 26.5. A 4x2x0 box uses a texture block 8 wide
		// and 2 tall, so texOffs(112, 76) reads u 112..120 and v 76..78, and the planes' offsets
		// here step by 2 in v.
		PartDefinition tentacle1_part19_r1 = tentacle1_part19.addOrReplaceChild("tentacle1_part19_r1", CubeListBuilder.create().texOffs(112, 76).addBox(0.3F, 4.3F, 26.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(112, 74).addBox(0.3F, 4.3F, 25.4F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(112, 72).addBox(0.3F, 4.3F, 24.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(112, 70)
				.addBox(0.3F, 4.9F, 23.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(112, 68).addBox(0.3F, 4.9F, 22.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.2F, -11.0F, -19.8F, -0.1745F, 0.0F, 0.0F));

		// r2 holds the solid 4x2x6 tip box under the same -5 degree tilt as the earlier segments.
		PartDefinition tentacle1_part19_r2 = tentacle1_part19.addOrReplaceChild("tentacle1_part19_r2", CubeListBuilder.create().texOffs(80, 80).addBox(0.3F, 8.3F, 20.8F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-2.2F, -11.0F, -19.8F, -0.0873F, 0.0F, 0.0F));

		// tentacle5 is tentacle6 mirrored across x = 0. Offsets and box x ranges change sign along
		// the whole chain, and the z rotation is +90 degrees instead of -90.
		PartDefinition tentacle5 = hip.addOrReplaceChild("tentacle5", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.3F, 0.0237F, 5.6213F, 0.0F, 0.0F, 1.5708F));

		PartDefinition tentacle5_r1 = tentacle5.addOrReplaceChild("tentacle5_r1", CubeListBuilder.create().texOffs(54, 93).addBox(-3.3F, 6.5F, 8.8F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.4F)),
				PartPose.offsetAndRotation(2.3F, -9.3F, -7.7F, -0.2182F, 0.0F, 0.0F));

		PartDefinition tentacle1_part14 = tentacle5.addOrReplaceChild("tentacle1_part14", CubeListBuilder.create(), PartPose.offset(0.1F, 1.1F, 4.3F));

		PartDefinition tentacle1_part14_r1 = tentacle1_part14.addOrReplaceChild("tentacle1_part14_r1", CubeListBuilder.create().texOffs(60, 66).addBox(-3.3F, 8.3F, 12.8F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(2.2F, -10.4F, -12.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part15 = tentacle1_part14.addOrReplaceChild("tentacle1_part15", CubeListBuilder.create(), PartPose.offset(-0.2F, 0.6F, 8.0F));

		PartDefinition tentacle1_part15_r1 = tentacle1_part15.addOrReplaceChild("tentacle1_part15_r1", CubeListBuilder.create().texOffs(24, 54).addBox(-3.3F, 8.3F, 20.8F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(2.4F, -11.0F, -20.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part16 = tentacle1_part15.addOrReplaceChild("tentacle1_part16", CubeListBuilder.create(), PartPose.offset(0.2F, 0.9F, 9.5F));

		PartDefinition tentacle1_part16_r1 = tentacle1_part16.addOrReplaceChild("tentacle1_part16_r1", CubeListBuilder.create().texOffs(112, 66).addBox(-4.3F, 4.3F, 26.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(112, 64).addBox(-4.3F, 4.3F, 25.4F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(112, 62).addBox(-4.3F, 4.3F, 24.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(112, 60).addBox(-4.3F, 4.9F, 23.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(112, 25).addBox(-4.3F, 4.9F, 22.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.2F, -11.0F, -19.8F, -0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_part16_r2 = tentacle1_part16.addOrReplaceChild("tentacle1_part16_r2", CubeListBuilder.create().texOffs(80, 72).addBox(-4.3F, 8.3F, 20.8F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(2.2F, -11.0F, -19.8F, -0.0873F, 0.0F, 0.0F));

		// tentacle4 and tentacle3 are unrotated copies of the chains of tentacle5 and tentacle6,
		// placed 2.4 further along y on hip. Their segment boxes and holder poses match those
		// chains except for the texture offsets.
		PartDefinition tentacle4 = hip.addOrReplaceChild("tentacle4", CubeListBuilder.create(), PartPose.offset(-2.3F, 2.4237F, 5.6213F));

		PartDefinition tentacle4_r1 = tentacle4.addOrReplaceChild("tentacle4_r1", CubeListBuilder.create().texOffs(40, 93).addBox(-3.3F, 6.5F, 8.8F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.4F)),
				PartPose.offsetAndRotation(2.3F, -9.3F, -7.7F, -0.2182F, 0.0F, 0.0F));

		PartDefinition tentacle1_part11 = tentacle4.addOrReplaceChild("tentacle1_part11", CubeListBuilder.create(), PartPose.offset(0.1F, 1.1F, 4.3F));

		PartDefinition tentacle1_part11_r1 = tentacle1_part11.addOrReplaceChild("tentacle1_part11_r1", CubeListBuilder.create().texOffs(40, 66).addBox(-3.3F, 8.3F, 12.8F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(2.2F, -10.4F, -12.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part12 = tentacle1_part11.addOrReplaceChild("tentacle1_part12", CubeListBuilder.create(), PartPose.offset(-0.2F, 0.6F, 8.0F));

		PartDefinition tentacle1_part12_r1 = tentacle1_part12.addOrReplaceChild("tentacle1_part12_r1", CubeListBuilder.create().texOffs(0, 54).addBox(-3.3F, 8.3F, 20.8F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(2.4F, -11.0F, -20.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part13 = tentacle1_part12.addOrReplaceChild("tentacle1_part13", CubeListBuilder.create(), PartPose.offset(0.2F, 0.9F, 9.5F));

		PartDefinition tentacle1_part13_r1 = tentacle1_part13.addOrReplaceChild("tentacle1_part13_r1", CubeListBuilder.create().texOffs(112, 23).addBox(-4.3F, 4.3F, 26.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(112, 21).addBox(-4.3F, 4.3F, 25.4F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(112, 10).addBox(-4.3F, 4.3F, 24.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(112, 8).addBox(-4.3F, 4.9F, 23.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(112, 6).addBox(-4.3F, 4.9F, 22.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.2F, -11.0F, -19.8F, -0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_part13_r2 = tentacle1_part13.addOrReplaceChild("tentacle1_part13_r2", CubeListBuilder.create().texOffs(80, 64).addBox(-4.3F, 8.3F, 20.8F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(2.2F, -11.0F, -19.8F, -0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle3 = hip.addOrReplaceChild("tentacle3", CubeListBuilder.create(), PartPose.offset(2.3F, 2.4237F, 5.6213F));

		PartDefinition tentacle3_r1 = tentacle3.addOrReplaceChild("tentacle3_r1", CubeListBuilder.create().texOffs(26, 93).addBox(1.3F, 6.5F, 8.8F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.4F)),
				PartPose.offsetAndRotation(-2.3F, -9.3F, -7.7F, -0.2182F, 0.0F, 0.0F));

		PartDefinition tentacle1_part8 = tentacle3.addOrReplaceChild("tentacle1_part8", CubeListBuilder.create(), PartPose.offset(-0.1F, 1.1F, 4.3F));

		PartDefinition tentacle1_part8_r1 = tentacle1_part8.addOrReplaceChild("tentacle1_part8_r1", CubeListBuilder.create().texOffs(20, 66).addBox(1.3F, 8.3F, 12.8F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-2.2F, -10.4F, -12.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part9 = tentacle1_part8.addOrReplaceChild("tentacle1_part9", CubeListBuilder.create(), PartPose.offset(0.2F, 0.6F, 8.0F));

		PartDefinition tentacle1_part9_r1 = tentacle1_part9.addOrReplaceChild("tentacle1_part9_r1", CubeListBuilder.create().texOffs(48, 42).addBox(1.3F, 8.3F, 20.8F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-2.4F, -11.0F, -20.0F, -0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part10 = tentacle1_part9.addOrReplaceChild("tentacle1_part10", CubeListBuilder.create(), PartPose.offset(-0.2F, 0.9F, 9.5F));

		PartDefinition tentacle1_part10_r1 = tentacle1_part10.addOrReplaceChild("tentacle1_part10_r1", CubeListBuilder.create().texOffs(74, 111).addBox(0.3F, 4.3F, 26.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(66, 111).addBox(0.3F, 4.3F, 25.4F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(48, 111).addBox(0.3F, 4.3F, 24.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(40, 111).addBox(0.3F, 4.9F, 23.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(32, 111).addBox(0.3F, 4.9F, 22.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.2F, -11.0F, -19.8F, -0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_part10_r2 = tentacle1_part10.addOrReplaceChild("tentacle1_part10_r2", CubeListBuilder.create().texOffs(60, 76).addBox(0.3F, 8.3F, 20.8F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-2.2F, -11.0F, -19.8F, -0.0873F, 0.0F, 0.0F));

		// tentacle2 and tentacle1 mirror the layout of tentacle3 and tentacle4 in y about their
		// own root pivots. Every y offset, box y position and x rotation changes sign, so
		// tentacle2_r1 spans y -8.5..-6.5 where tentacle3_r1 spans 6.5..8.5.
		PartDefinition tentacle2 = hip.addOrReplaceChild("tentacle2", CubeListBuilder.create(), PartPose.offset(2.3F, -2.1763F, 5.6213F));

		PartDefinition tentacle2_r1 = tentacle2.addOrReplaceChild("tentacle2_r1", CubeListBuilder.create().texOffs(12, 93).addBox(1.3F, -8.5F, 8.8F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.4F)),
				PartPose.offsetAndRotation(-2.3F, 9.3F, -7.7F, 0.2182F, 0.0F, 0.0F));

		// The segment offsets flip as well: tentacle1_part5 moves -1.1 in y where tentacle1_part8
		// moves 1.1, and part6 and part7 do the same against part9 and part10.
		PartDefinition tentacle1_part5 = tentacle2.addOrReplaceChild("tentacle1_part5", CubeListBuilder.create(), PartPose.offset(-0.1F, -1.1F, 4.3F));

		PartDefinition tentacle1_part5_r1 = tentacle1_part5.addOrReplaceChild("tentacle1_part5_r1", CubeListBuilder.create().texOffs(0, 66).addBox(1.3F, -10.3F, 12.8F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-2.2F, 10.4F, -12.0F, 0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part6 = tentacle1_part5.addOrReplaceChild("tentacle1_part6", CubeListBuilder.create(), PartPose.offset(0.2F, -0.6F, 8.0F));

		PartDefinition tentacle1_part6_r1 = tentacle1_part6.addOrReplaceChild("tentacle1_part6_r1", CubeListBuilder.create().texOffs(24, 42).addBox(1.3F, -10.3F, 20.8F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-2.4F, 11.0F, -20.0F, 0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part7 = tentacle1_part6.addOrReplaceChild("tentacle1_part7", CubeListBuilder.create(), PartPose.offset(-0.2F, -0.9F, 9.5F));

		// The flat tip planes flip from y 4.3..6.3 to y -6.3..-4.3, and the holder's tilt becomes
		// +10 degrees.
		PartDefinition tentacle1_part7_r1 = tentacle1_part7.addOrReplaceChild("tentacle1_part7_r1", CubeListBuilder.create().texOffs(24, 111).addBox(0.3F, -6.3F, 26.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(16, 111).addBox(0.3F, -6.3F, 25.4F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(8, 111).addBox(0.3F, -6.3F, 24.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(0, 111).addBox(0.3F, -6.9F, 23.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(110, 104).addBox(0.3F, -6.9F, 22.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.2F, 11.0F, -19.8F, 0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_part7_r2 = tentacle1_part7.addOrReplaceChild("tentacle1_part7_r2", CubeListBuilder.create().texOffs(40, 76).addBox(0.3F, -10.3F, 20.8F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-2.2F, 11.0F, -19.8F, 0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1 = hip.addOrReplaceChild("tentacle1", CubeListBuilder.create(), PartPose.offset(-2.3F, -2.1763F, 5.6213F));

		PartDefinition tentacle1_r1 = tentacle1.addOrReplaceChild("tentacle1_r1", CubeListBuilder.create().texOffs(90, 6).addBox(-3.3F, -8.5F, 8.8F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.4F)),
				PartPose.offsetAndRotation(2.3F, 9.3F, -7.7F, 0.2182F, 0.0F, 0.0F));

		PartDefinition tentacle1_part2 = tentacle1.addOrReplaceChild("tentacle1_part2", CubeListBuilder.create(), PartPose.offset(0.1F, -1.1F, 4.3F));

		PartDefinition tentacle1_part2_r1 = tentacle1_part2.addOrReplaceChild("tentacle1_part2_r1", CubeListBuilder.create().texOffs(64, 13).addBox(-3.3F, -10.3F, 12.8F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(2.2F, 10.4F, -12.0F, 0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part3 = tentacle1_part2.addOrReplaceChild("tentacle1_part3", CubeListBuilder.create(), PartPose.offset(-0.2F, -0.6F, 8.0F));

		PartDefinition tentacle1_part3_r1 = tentacle1_part3.addOrReplaceChild("tentacle1_part3_r1", CubeListBuilder.create().texOffs(0, 42).addBox(-3.3F, -10.3F, 20.8F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(2.4F, 11.0F, -20.0F, 0.0873F, 0.0F, 0.0F));

		PartDefinition tentacle1_part4 = tentacle1_part3.addOrReplaceChild("tentacle1_part4", CubeListBuilder.create(), PartPose.offset(0.2F, -0.9F, 9.5F));

		// Each texture offset must leave its box's block inside the 128x128 image. The rightmost
		// blocks here start at u 110 and are 8 wide, so they end at u 118.
		PartDefinition tentacle1_part4_r1 = tentacle1_part4.addOrReplaceChild("tentacle1_part4_r1", CubeListBuilder.create().texOffs(104, 110).addBox(-4.3F, -6.3F, 26.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(110, 91).addBox(-4.3F, -6.3F, 25.4F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(110, 4).addBox(-4.3F, -6.3F, 24.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(72, 64).addBox(-4.3F, -6.9F, 23.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(58, 40).addBox(-4.3F, -6.9F, 22.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.2F, 11.0F, -19.8F, 0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_part4_r2 = tentacle1_part4.addOrReplaceChild("tentacle1_part4_r2", CubeListBuilder.create().texOffs(20, 76).addBox(-4.3F, -10.3F, 20.8F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(2.2F, 11.0F, -19.8F, 0.0873F, 0.0F, 0.0F));

		// The texture size of 128 by 128 is what every texOffs is scaled against, so it must match
		// the dimensions of the image the model is drawn with. With a different size, each box
		// would sample the wrong area.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Runs with the per-frame render state and copies its walk position, walk speed, age in ticks,
	 * and y and x rotation into local variables named for the usual animation inputs.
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
