/*
 * Builds a client-side entity model of two identical segmented creatures under one shared pivot.
 * Each creature has a body, a head with teeth, two pairs of fins and three trailing segments, and
 * the second copy is rolled half a turn. createBodyLayer builds the part tree from pixel offsets,
 * box sizes, rotations in radians and texture offsets, then wraps it in a 256 by 256 texture
 * layer. The root ModelPart given to the constructor is expected to be baked from that definition,
 * and the constructor finds parts by the same names, so names in the two methods must stay in
 * step. setupAnim receives the render state.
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
 * The type argument means setupAnim only sees the fields common to every living entity's render
 * state. The only state held here is the final part handles cached by the constructor.
 */
public class Modeltwinsitaray extends EntityModel<LivingEntityRenderState> {
	/**
	 * Registration key with namespace "se", path "modeltwinsitaray" and layer "main". The layer
	 * registered with createBodyLayer and the root later baked for this model must use the same
	 * key, or the part names looked up in the constructor will not be found.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modeltwinsitaray"), "main");
	/**
	 * Shared parent of both twins, so any pose set on it moves the pair as one.
	 */
	public final ModelPart both_twins;
	/**
	 * Twin one's chain, in order from front to back: body, then body2, body3 and body4, each the
	 * child of the one before. A rotation on one segment carries every later segment with it. The
	 * fins hang off body and body2, and teeth hangs off head.
	 */
	public final ModelPart twinsitaray_1;
	public final ModelPart body;
	public final ModelPart left_fin;
	public final ModelPart right_fin;
	public final ModelPart head;
	public final ModelPart teeth;
	public final ModelPart body2;
	public final ModelPart left_fin2;
	public final ModelPart right_fin2;
	public final ModelPart body3;
	public final ModelPart body4;
	/**
	 * Twin two repeats twin one's layout one for one: body5 to body8 match body to body4, and the
	 * numbered fins, head2 and teeth2 follow the same pattern.
	 */
	public final ModelPart twinsitaray_2;
	public final ModelPart body5;
	public final ModelPart left_fin3;
	public final ModelPart right_fin3;
	public final ModelPart head2;
	public final ModelPart teeth2;
	public final ModelPart body6;
	public final ModelPart left_fin4;
	public final ModelPart right_fin4;
	public final ModelPart body7;
	public final ModelPart body8;

	/**
	 * Each lookup goes through a field set on an earlier line, so parents must be fetched before
	 * their children. A name that differs from createBodyLayer makes construction fail. The cube_r
	 * parts get no field; they are reached only through their parents.
	 */
	public Modeltwinsitaray(ModelPart root) {
		super(root);
		this.both_twins = root.getChild("both_twins");
		this.twinsitaray_1 = this.both_twins.getChild("twinsitaray_1");
		this.body = this.twinsitaray_1.getChild("body");
		this.left_fin = this.body.getChild("left_fin");
		this.right_fin = this.body.getChild("right_fin");
		this.head = this.body.getChild("head");
		this.teeth = this.head.getChild("teeth");
		this.body2 = this.body.getChild("body2");
		this.left_fin2 = this.body2.getChild("left_fin2");
		this.right_fin2 = this.body2.getChild("right_fin2");
		this.body3 = this.body2.getChild("body3");
		this.body4 = this.body3.getChild("body4");
		this.twinsitaray_2 = this.both_twins.getChild("twinsitaray_2");
		this.body5 = this.twinsitaray_2.getChild("body5");
		this.left_fin3 = this.body5.getChild("left_fin3");
		this.right_fin3 = this.body5.getChild("right_fin3");
		this.head2 = this.body5.getChild("head2");
		this.teeth2 = this.head2.getChild("teeth2");
		this.body6 = this.body5.getChild("body6");
		this.left_fin4 = this.body6.getChild("left_fin4");
		this.right_fin4 = this.body6.getChild("right_fin4");
		this.body7 = this.body6.getChild("body7");
		this.body8 = this.body7.getChild("body8");
	}

	/**
	 * Units are model pixels and angles are radians, for example 0.7854 is a quarter pi, or 45
	 * degrees. Every offset is relative to the parent's pivot, so each value below only makes
	 * sense inside its own chain.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// A pivot with no boxes of its own, lowered 24 units on y; every part below is placed
		// relative to this point.
		PartDefinition both_twins = partdefinition.addOrReplaceChild("both_twins", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Another empty group, so twin one can be posed without touching twin two.
		PartDefinition twinsitaray_1 = both_twins.addOrReplaceChild("twinsitaray_1", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// A 10 by 6 by 16 box plus a plane with zero width, which is a flat vertical sheet along x
		// = 0. Worked through with the pivot: the box's y span of -2.68 to 3.32 plus -3.32 gives
		// -6 to 0, and its z span of -10.6659 to 5.3341 plus 2.6659 gives -8 to 8. The body
		// therefore sits centred on z with its underside on the shared pivot's y = 0.
		PartDefinition body = twinsitaray_1.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 32).addBox(-5.0F, -2.68F, -10.6659F, 10.0F, 6.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(0, 54).addBox(0.0F, -19.68F, -10.6659F, 0.0F, 17.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -3.32F, 2.6659F));

		// A deformation of -0.1 shrinks the box by 0.1 on every side, so it sits just inside the
		// boxes it overlaps.
		body.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(116, 132).addBox(-3.0F, -3.0F, -5.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.28F, -4.4659F, 0.3527F, -0.3326F, 0.7256F));

		// Rolled 45 degrees about z, so the square 6 by 6 cross-section stands as a diamond along
		// the body's top.
		body.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(112, 20).addBox(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.08F, -3.6659F, 0.0F, 0.0F, 0.7854F));

		// An empty pivot set just outside the body box's half-width of 5; its cube_r children
		// carry all the fin geometry, so a rotation here swings the whole fin.
		PartDefinition left_fin = body.addOrReplaceChild("left_fin", CubeListBuilder.create(), PartPose.offset(5.0218F, -0.18F, -9.5397F));

		left_fin.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 87).addBox(8.1F, -1.0F, -1.6F, 14.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.9782F, 0.0F, 0.3739F, 0.0F, -0.6545F, 0.0F));

		// A height of 0 makes this a flat horizontal sheet of 28 by 16, yawed -0.3927 radians
		// (22.5 degrees).
		left_fin.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 0).addBox(-13.4F, 0.0F, -3.7F, 28.0F, 0.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.9782F, 0.0F, 8.3739F, 0.0F, -0.3927F, 0.0F));

		left_fin.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(108, 93).addBox(-5.5F, -1.5F, 0.0F, 14.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.9782F, 0.0F, 0.3739F, 0.0F, -0.3927F, 0.0F));

		// Mirror of left_fin: every x offset and every yaw is negated, and each box's x span is
		// flipped. For example, cube_r3's span of 8.1 to 22.1 becomes -22.1 to -8.1 in cube_r6,
		// and cube_r4's span of -13.4 to 14.6 becomes -14.6 to 13.4 in cube_r7.
		PartDefinition right_fin = body.addOrReplaceChild("right_fin", CubeListBuilder.create(), PartPose.offset(-5.0218F, -0.18F, -9.5397F));

		right_fin.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(104, 128).addBox(-22.1F, -1.0F, -1.6F, 14.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.9782F, 0.0F, 0.3739F, 0.0F, 0.6545F, 0.0F));

		right_fin.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(0, 16).addBox(-14.6F, 0.0F, -3.7F, 28.0F, 0.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.9782F, 0.0F, 8.3739F, 0.0F, 0.3927F, 0.0F));

		right_fin.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(128, 13).addBox(-8.5F, -1.5F, 0.0F, 14.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.9782F, 0.0F, 0.3739F, 0.0F, 0.3927F, 0.0F));

		// The head pivot is shifted 0.0769 on x and every box is shifted back by the same amount,
		// so the head stays centred. For example, -3.0769 + 0.0769 gives a main box spanning x -3
		// to 3.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(112, 38).addBox(-3.0769F, -2.9216F, -7.9009F, 6.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(32, 133).addBox(-2.5769F, -3.9216F, -6.9009F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(52, 133).addBox(-3.0769F, -0.9216F, -10.9009F, 6.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0769F, 0.2416F, -10.765F));

		head.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(32, 54).addBox(-2.5F, -0.5F, -1.0F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0769F, -1.0216F, -9.6009F, 0.6981F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(0, 135).addBox(-1.5F, -0.9F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0769F, -2.8479F, -7.3914F, 0.48F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(32, 69).addBox(-2.5F, -1.0F, 0.4F, 5.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0769F, -3.4216F, -2.9009F, -0.6545F, 0.0F, 0.0F));

		// cube_r12 and cube_r15 form a symmetric pair: x -2.4769 and 2.3231, plus the head's
		// 0.0769, give -2.4 and 2.4, with yaws of -0.2618 and 0.2618 (15 degrees).
		head.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(128, 0).addBox(-3.0F, -5.0F, -5.0F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(134, 132).addBox(-3.0F, -3.0F, -8.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.4769F, 2.5784F, -2.3009F, 0.0F, -0.2618F, 0.0F));

		// The same symmetry holds here: 0.6408 and -0.7946, plus 0.0769, give 0.7177 and -0.7177.
		head.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(96, 132).addBox(-3.0F, -2.1F, -0.7F, 6.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6408F, 1.0784F, -8.5794F, 0.5236F, 0.2618F, 0.0F));

		head.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(32, 62).addBox(-3.0F, -2.1F, -0.7F, 6.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.7946F, 1.0784F, -8.5794F, 0.5236F, -0.2618F, 0.0F));

		head.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(70, 133).addBox(-3.0F, -3.0F, -8.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(36, 120).addBox(-3.0F, -5.0F, -5.0F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.3231F, 2.5784F, -2.3009F, 0.0F, 0.2618F, 0.0F));

		// A separate named part, so it can be moved apart from head. Its three layers, each 1 unit
		// high, narrow and shorten in steps. Their top at y -4 + 7.0784 = 3.0784 matches the
		// bottom of the head's main box, -2.9216 + 6.
		head.addOrReplaceChild("teeth", CubeListBuilder.create().texOffs(1, 160).addBox(-4.0F, -4.0F, 1.0F, 6.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(0, 185).addBox(-3.5F, -4.0F, 2.0F, 5.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(0, 208).addBox(-3.0F, -4.0F, 3.0F, 4.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.9231F, 7.0784F, -10.9009F));

		// The pivot z of 5.3341 equals the rear face of body's main box (-10.6659 + 16), so body2
		// starts exactly where body ends.
		PartDefinition body2 = body.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(52, 52).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 5.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(104, 102).addBox(0.0F, -12.5F, 0.0F, 0.0F, 10.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.18F, 5.3341F));

		body2.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(88, 0).addBox(-3.0F, -3.0F, 9.0F, 4.0F, 4.0F, 16.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.3F, -9.2F, 0.0F, 0.0F, 0.7854F));

		// A smaller pair of fins: the sheet is 20 by 10 instead of 28 by 16, pivoted 3.1218 out
		// from the middle of body2.
		PartDefinition left_fin2 = body2.addOrReplaceChild("left_fin2", CubeListBuilder.create(), PartPose.offset(3.1218F, 0.0F, 5.6261F));

		left_fin2.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(64, 129).addBox(8.1F, -1.0F, -1.6F, 14.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0218F, 0.0F, -2.3261F, 0.0F, -0.6545F, 0.0F));

		left_fin2.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(52, 32).addBox(-13.4F, 0.0F, -2.7F, 20.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.9782F, 0.0F, 8.3739F, 0.0F, -0.3927F, 0.0F));

		left_fin2.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(88, 20).addBox(-5.5F, -1.5F, 0.0F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.9782F, 0.0F, 0.3739F, 0.0F, -0.3927F, 0.0F));

		// Mirrors left_fin2 by negating x offsets and yaws, as right_fin does for left_fin.
		PartDefinition right_fin2 = body2.addOrReplaceChild("right_fin2", CubeListBuilder.create(), PartPose.offset(-3.1218F, 0.0F, 5.6261F));

		right_fin2.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(0, 131).addBox(-22.1F, -1.0F, -1.6F, 14.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0218F, 0.0F, -2.3261F, 0.0F, 0.6545F, 0.0F));

		right_fin2.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(52, 42).addBox(-6.6F, 0.0F, -2.7F, 20.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.9782F, 0.0F, 8.3739F, 0.0F, 0.3927F, 0.0F));

		right_fin2.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(88, 26).addBox(-2.5F, -1.5F, 0.0F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.9782F, 0.0F, 0.3739F, 0.0F, 0.3927F, 0.0F));

		// The offset of 16 matches body2's box length of 16, so the segments butt end to end.
		// body4 repeats this.
		PartDefinition body3 = body2.addOrReplaceChild("body3", CubeListBuilder.create().texOffs(32, 73).addBox(-3.0F, -2.0F, 0.0F, 6.0F, 4.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(108, 70).addBox(0.0F, -9.5F, 0.0F, 0.0F, 7.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 16.0F));

		body3.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(0, 93).addBox(-3.0F, -3.0F, 9.0F, 4.0F, 4.0F, 16.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.3F, -9.4F, 0.0F, 0.0F, 0.7854F));

		// The narrowest segment, 3 by 2, carrying the tallest vertical sheet, 13 high.
		PartDefinition body4 = body3.addOrReplaceChild("body4", CubeListBuilder.create().texOffs(100, 52).addBox(-1.5F, -1.0F, 0.0F, 3.0F, 2.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(76, 73).addBox(0.0F, -14.2F, 0.0F, 0.0F, 13.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 16.0F));

		// cube_r24 and cube_r25 are vertical sheets rolled +1.309 and -1.309 radians (75 degrees),
		// which fans them out to either side of the tail.
		body4.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(72, 102).addBox(0.0F, -11.0F, -8.0F, 0.0F, 11.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1F, -1.0F, 8.0F, 0.0F, 0.0F, 1.309F));

		body4.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(40, 93).addBox(0.0F, -11.0F, -8.0F, 0.0F, 11.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.1F, -1.0F, 8.0F, 0.0F, 0.0F, -1.309F));

		// The -0.1 deformation keeps this ridge just inside the boxes it crosses.
		body4.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(0, 113).addBox(-3.0F, -3.0F, 9.0F, 2.0F, 2.0F, 16.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 1.9F, -9.4F, 0.0F, 0.0F, 0.7854F));

		// The second twin is a copy of the first, rolled upside down about the z axis
		PartDefinition twinsitaray_2 = both_twins.addOrReplaceChild("twinsitaray_2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -3.1416F));

		// Every number from here down repeats twin one's, including the texture offsets, so both
		// twins draw from the same texture regions. An edit to one twin must be copied to the
		// other to keep them identical. Under the half-turn roll y becomes -y, so this body's span
		// of y -6 to 0 becomes 0 to 6: the two bodies meet underside to underside at y 0, and x is
		// mirrored too.
		PartDefinition body5 = twinsitaray_2.addOrReplaceChild("body5", CubeListBuilder.create().texOffs(0, 32).addBox(-5.0F, -2.68F, -10.6659F, 10.0F, 6.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(0, 54).addBox(0.0F, -19.68F, -10.6659F, 0.0F, 17.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -3.32F, 2.6659F));

		body5.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(116, 132).addBox(-3.0F, -3.0F, -5.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.28F, -4.4659F, 0.3527F, -0.3326F, 0.7256F));

		body5.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(112, 20).addBox(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.08F, -3.6659F, 0.0F, 0.0F, 0.7854F));

		// Because of the roll, this fin, built on +x like left_fin, ends up on the -x side in
		// world space.
		PartDefinition left_fin3 = body5.addOrReplaceChild("left_fin3", CubeListBuilder.create(), PartPose.offset(5.0218F, -0.18F, -9.5397F));

		left_fin3.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(0, 87).addBox(8.1F, -1.0F, -1.6F, 14.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.9782F, 0.0F, 0.3739F, 0.0F, -0.6545F, 0.0F));

		left_fin3.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(0, 0).addBox(-13.4F, 0.0F, -3.7F, 28.0F, 0.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.9782F, 0.0F, 8.3739F, 0.0F, -0.3927F, 0.0F));

		left_fin3.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(108, 93).addBox(-5.5F, -1.5F, 0.0F, 14.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.9782F, 0.0F, 0.3739F, 0.0F, -0.3927F, 0.0F));

		PartDefinition right_fin3 = body5.addOrReplaceChild("right_fin3", CubeListBuilder.create(), PartPose.offset(-5.0218F, -0.18F, -9.5397F));

		right_fin3.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(104, 128).addBox(-22.1F, -1.0F, -1.6F, 14.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.9782F, 0.0F, 0.3739F, 0.0F, 0.6545F, 0.0F));

		right_fin3.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(0, 16).addBox(-14.6F, 0.0F, -3.7F, 28.0F, 0.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.9782F, 0.0F, 8.3739F, 0.0F, 0.3927F, 0.0F));

		right_fin3.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(128, 13).addBox(-8.5F, -1.5F, 0.0F, 14.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.9782F, 0.0F, 0.3739F, 0.0F, 0.3927F, 0.0F));

		// Same head layout as twin one's, with the same 0.0769 shift on x cancelled by the boxes.
		PartDefinition head2 = body5.addOrReplaceChild("head2", CubeListBuilder.create().texOffs(112, 38).addBox(-3.0769F, -2.9216F, -7.9009F, 6.0F, 6.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(32, 133).addBox(-2.5769F, -3.9216F, -6.9009F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(52, 133).addBox(-3.0769F, -0.9216F, -10.9009F, 6.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0769F, 0.2416F, -10.765F));

		head2.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(32, 54).addBox(-2.5F, -0.5F, -1.0F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0769F, -1.0216F, -9.6009F, 0.6981F, 0.0F, 0.0F));

		head2.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(0, 135).addBox(-1.5F, -0.9F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0769F, -2.8479F, -7.3914F, 0.48F, 0.0F, 0.0F));

		head2.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(32, 69).addBox(-2.5F, -1.0F, 0.4F, 5.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0769F, -3.4216F, -2.9009F, -0.6545F, 0.0F, 0.0F));

		head2.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(128, 0).addBox(-3.0F, -5.0F, -5.0F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(134, 132).addBox(-3.0F, -3.0F, -8.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.4769F, 2.5784F, -2.3009F, 0.0F, -0.2618F, 0.0F));

		head2.addOrReplaceChild("cube_r39", CubeListBuilder.create().texOffs(96, 132).addBox(-3.0F, -2.1F, -0.7F, 6.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6408F, 1.0784F, -8.5794F, 0.5236F, 0.2618F, 0.0F));

		head2.addOrReplaceChild("cube_r40", CubeListBuilder.create().texOffs(32, 62).addBox(-3.0F, -2.1F, -0.7F, 6.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.7946F, 1.0784F, -8.5794F, 0.5236F, -0.2618F, 0.0F));

		head2.addOrReplaceChild("cube_r41", CubeListBuilder.create().texOffs(70, 133).addBox(-3.0F, -3.0F, -8.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(36, 120).addBox(-3.0F, -5.0F, -5.0F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.3231F, 2.5784F, -2.3009F, 0.0F, 0.2618F, 0.0F));

		// Sits under head2 exactly as teeth sits under head, so it can be posed alone.
		head2.addOrReplaceChild("teeth2", CubeListBuilder.create().texOffs(1, 160).addBox(-4.0F, -4.0F, 1.0F, 6.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(0, 185).addBox(-3.5F, -4.0F, 2.0F, 5.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(0, 208).addBox(-3.0F, -4.0F, 3.0F, 4.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.9231F, 7.0784F, -10.9009F));

		// Joined at body5's rear face (z 5.3341), as body2 is joined to body.
		PartDefinition body6 = body5.addOrReplaceChild("body6", CubeListBuilder.create().texOffs(52, 52).addBox(-4.0F, -2.0F, 0.0F, 8.0F, 5.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(104, 102).addBox(0.0F, -12.5F, 0.0F, 0.0F, 10.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.18F, 5.3341F));

		body6.addOrReplaceChild("cube_r42", CubeListBuilder.create().texOffs(88, 0).addBox(-3.0F, -3.0F, 9.0F, 4.0F, 4.0F, 16.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.3F, -9.2F, 0.0F, 0.0F, 0.7854F));

		PartDefinition left_fin4 = body6.addOrReplaceChild("left_fin4", CubeListBuilder.create(), PartPose.offset(3.1218F, 0.0F, 5.6261F));

		left_fin4.addOrReplaceChild("cube_r43", CubeListBuilder.create().texOffs(64, 129).addBox(8.1F, -1.0F, -1.6F, 14.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0218F, 0.0F, -2.3261F, 0.0F, -0.6545F, 0.0F));

		left_fin4.addOrReplaceChild("cube_r44", CubeListBuilder.create().texOffs(52, 32).addBox(-13.4F, 0.0F, -2.7F, 20.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.9782F, 0.0F, 8.3739F, 0.0F, -0.3927F, 0.0F));

		left_fin4.addOrReplaceChild("cube_r45", CubeListBuilder.create().texOffs(88, 20).addBox(-5.5F, -1.5F, 0.0F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.9782F, 0.0F, 0.3739F, 0.0F, -0.3927F, 0.0F));

		PartDefinition right_fin4 = body6.addOrReplaceChild("right_fin4", CubeListBuilder.create(), PartPose.offset(-3.1218F, 0.0F, 5.6261F));

		right_fin4.addOrReplaceChild("cube_r46", CubeListBuilder.create().texOffs(0, 131).addBox(-22.1F, -1.0F, -1.6F, 14.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0218F, 0.0F, -2.3261F, 0.0F, 0.6545F, 0.0F));

		right_fin4.addOrReplaceChild("cube_r47", CubeListBuilder.create().texOffs(52, 42).addBox(-6.6F, 0.0F, -2.7F, 20.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.9782F, 0.0F, 8.3739F, 0.0F, 0.3927F, 0.0F));

		right_fin4.addOrReplaceChild("cube_r48", CubeListBuilder.create().texOffs(88, 26).addBox(-2.5F, -1.5F, 0.0F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.9782F, 0.0F, 0.3739F, 0.0F, 0.3927F, 0.0F));

		// Chained at z 16, as body3 is, and body8 follows at the next 16.
		PartDefinition body7 = body6.addOrReplaceChild("body7", CubeListBuilder.create().texOffs(32, 73).addBox(-3.0F, -2.0F, 0.0F, 6.0F, 4.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(108, 70).addBox(0.0F, -9.5F, 0.0F, 0.0F, 7.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 16.0F));

		body7.addOrReplaceChild("cube_r49", CubeListBuilder.create().texOffs(0, 93).addBox(-3.0F, -3.0F, 9.0F, 4.0F, 4.0F, 16.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.3F, -9.4F, 0.0F, 0.0F, 0.7854F));

		PartDefinition body8 = body7.addOrReplaceChild("body8", CubeListBuilder.create().texOffs(100, 52).addBox(-1.5F, -1.0F, 0.0F, 3.0F, 2.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(76, 73).addBox(0.0F, -14.2F, 0.0F, 0.0F, 13.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 16.0F));

		// The ±1.309 roll pair fans out twin two's tail sheets.
		body8.addOrReplaceChild("cube_r50", CubeListBuilder.create().texOffs(72, 102).addBox(0.0F, -11.0F, -8.0F, 0.0F, 11.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1F, -1.0F, 8.0F, 0.0F, 0.0F, 1.309F));

		body8.addOrReplaceChild("cube_r51", CubeListBuilder.create().texOffs(40, 93).addBox(0.0F, -11.0F, -8.0F, 0.0F, 11.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.1F, -1.0F, 8.0F, 0.0F, 0.0F, -1.309F));

		body8.addOrReplaceChild("cube_r52", CubeListBuilder.create().texOffs(0, 113).addBox(-3.0F, -3.0F, 9.0F, 2.0F, 2.0F, 16.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 1.9F, -9.4F, 0.0F, 0.0F, 0.7854F));

		// The texture is 256 by 256 pixels. Every texOffs plus its box's unfolded size must fall
		// within that square, and the texture image bound at render time should have the same
		// size.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Copies walk position, walk speed, age in ticks, yaw and pitch from the render state into
	 * locals. No part's rotation or offset is set here.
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
