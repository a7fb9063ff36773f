/*
 * Builds and holds the mesh for a Minecraft entity model: a front body segment carrying two
 * mirrored tentacle bundles, a head with a hinged jaw, and a rear body segment, all under one root
 * part. The static createBodyLayer describes the part tree with named children, cube boxes, UV
 * offsets and rest poses, and bakes it onto a 256x256 texture. The constructor receives the baked
 * root and looks up the named parts by the same names and nesting used in createBodyLayer, so the
 * two must agree. setupAnim copies walk, age and rotation values out of the render state and
 * changes no part, so every part keeps its rest pose.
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

public class Modelghostleviathanhead extends EntityModel<LivingEntityRenderState> {
	/**
	 * Identifies this mesh as layer "main" of the resource "se:modelghostleviathanhead"; this key
	 * pairs the baked ModelPart passed to the constructor with createBodyLayer's output.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelghostleviathanhead"), "main");
	/**
	 * Handles into the baked tree, set once by the constructor. Parts such as body11_r1 or head_r3
	 * get no field and are reached only through their parent.
	 */
	public final ModelPart ghostleviathan;
	public final ModelPart body1;
	public final ModelPart left_tent1;
	public final ModelPart right_tent1;
	public final ModelPart head;
	public final ModelPart jaw;
	public final ModelPart body2;

	/**
	 * Walks the same hierarchy that createBodyLayer builds: ghostleviathan is a child of the root;
	 * body1 is its child; both tentacle groups, head and body2 hang from body1; jaw hangs from
	 * head. Renaming or re-parenting a part in createBodyLayer without changing the matching
	 * getChild call here breaks the lookup when the model is built.
	 */
	public Modelghostleviathanhead(ModelPart root) {
		// Hands the whole tree to EntityModel, so the entire hierarchy is drawn from this root,
		// including children that have no field.
		super(root);
		this.ghostleviathan = root.getChild("ghostleviathan");
		this.body1 = this.ghostleviathan.getChild("body1");
		this.left_tent1 = this.body1.getChild("left_tent1");
		this.right_tent1 = this.body1.getChild("right_tent1");
		this.head = this.body1.getChild("head");
		this.jaw = this.head.getChild("jaw");
		this.body2 = this.body1.getChild("body2");
	}

	/**
	 * Offsets are in pixel units relative to the parent's pivot, and rotations are in radians
	 * about X, Y, Z. Because children inherit every ancestor transform, moving body1 moves the
	 * tentacles, head, jaw and body2 with it.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// An empty pivot part that only places the whole model: its 18.6 Y offset is the base for
		// every descendant.
		PartDefinition ghostleviathan = partdefinition.addOrReplaceChild("ghostleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 18.6F, 0.0F));

		// Two boxes share body1's pivot: an 8x8x13 core and a 17x12x12 shell inflated by 1.5,
		// which grows it 1.5 on each side to 20x15x15 while its UV layout still uses 17x12x12. The
		// core spans Z -34 to -21, so with the pivot at Z 11 it sits between -23 and -10 in root
		// space.
		PartDefinition body1 = ghostleviathan.addOrReplaceChild("body1", CubeListBuilder.create().texOffs(68, 98).addBox(-4.0F, -4.0F, -34.0F, 8.0F, 8.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(12, 12).addBox(-8.5F, -5.5F, -33.0F, 17.0F, 12.0F, 12.0F, new CubeDeformation(1.5F)), PartPose.offset(0.0F, -1.0F, 11.0F));

		// An empty pivot for the left tentacle bundle, set 14.44 to the side and tilted by a
		// 0.2182 yaw and a -0.5236 roll (about 12.5 and -30 degrees). The segments below are
		// placed relative to this pivot.
		PartDefinition left_tent1 = body1.addOrReplaceChild("left_tent1", CubeListBuilder.create(), PartPose.offsetAndRotation(14.4409F, -3.5389F, -11.4917F, 0.0F, 0.2182F, -0.5236F));

		// Every tentacle segment is the same 4x4x13 box on the same texture region (124, 62); only
		// the inflation differs. Inflation 0.8, 0.5, 0 and -1 gives cross-sections of 5.6, 5, 4
		// and 2 pixels, so each strand tapers from thick to thin. Segments that share one pivot,
		// such as the five here at (2.7607, 2.2095, -12.5627), form one strand whose pieces are
		// fanned by their own rotations.
		left_tent1.addOrReplaceChild("body11_r1", CubeListBuilder.create().texOffs(124, 62).addBox(-0.117F, -4.0455F, -14.5761F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.5F)), PartPose.offsetAndRotation(2.7607F, 2.2095F, -12.5627F, -0.1745F, 0.9599F, -0.2618F));

		left_tent1.addOrReplaceChild("body12_r1", CubeListBuilder.create().texOffs(124, 62).addBox(-0.448F, -4.0455F, -1.7653F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.8F)), PartPose.offsetAndRotation(2.7607F, 2.2095F, -12.5627F, -0.1307F, 0.7011F, -0.203F));

		left_tent1.addOrReplaceChild("body13_r1", CubeListBuilder.create().texOffs(124, 62).addBox(-2.538F, -2.415F, 2.4051F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.7607F, 2.2095F, -12.5627F, -0.2602F, 1.1732F, -0.359F));

		left_tent1.addOrReplaceChild("body14_r1", CubeListBuilder.create().texOffs(124, 62).addBox(-4.5636F, -2.415F, -0.6037F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(2.7607F, 2.2095F, -12.5627F, -2.7814F, 1.2843F, -2.9132F));

		left_tent1.addOrReplaceChild("body15_r1", CubeListBuilder.create().texOffs(124, 62).addBox(2.4792F, -2.415F, 0.9239F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(2.7607F, 2.2095F, -12.5627F, -0.1035F, 0.2676F, -0.1458F));

		// Second strand, rooted at a pivot 10.28 toward the rear; same taper pattern from 0.5 down
		// to -1.
		left_tent1.addOrReplaceChild("body11_r2", CubeListBuilder.create().texOffs(124, 62).addBox(-0.6447F, -2.67F, -15.4244F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.5F)), PartPose.offsetAndRotation(-2.304F, 2.2095F, 10.2826F, -0.1745F, 0.4363F, 0.0F));

		left_tent1.addOrReplaceChild("body12_r2", CubeListBuilder.create().texOffs(124, 62).addBox(-1.1772F, -2.67F, -2.4481F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.8F)), PartPose.offsetAndRotation(-2.304F, 2.2095F, 10.2826F, -0.1606F, 0.1782F, 0.0457F));

		left_tent1.addOrReplaceChild("body14_r2", CubeListBuilder.create().texOffs(124, 62).addBox(-4.2529F, -1.0395F, -1.5531F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(-2.304F, 2.2095F, 10.2826F, -0.5619F, 1.2709F, -0.4671F));

		left_tent1.addOrReplaceChild("body13_r2", CubeListBuilder.create().texOffs(124, 62).addBox(-2.8695F, -1.0395F, 1.4627F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.304F, 2.2095F, 10.2826F, -0.1991F, 0.6507F, -0.0473F));

		left_tent1.addOrReplaceChild("body15_r2", CubeListBuilder.create().texOffs(124, 62).addBox(1.5297F, -1.0395F, 0.6132F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(-2.304F, 2.2095F, 10.2826F, -0.1633F, -0.2526F, 0.1155F));

		// Remaining segments use their own pivots; body10_r1 is offset -13.34 in X, which nearly
		// cancels left_tent1's 14.44 offset and brings that piece back toward body1's centerline.
		left_tent1.addOrReplaceChild("body14_r3", CubeListBuilder.create().texOffs(124, 62).addBox(-2.1852F, -0.5489F, -0.3284F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(3.6586F, 2.2663F, 0.7823F, -0.1035F, 0.2676F, 0.116F));

		left_tent1.addOrReplaceChild("body13_r3", CubeListBuilder.create().texOffs(124, 62).addBox(-3.3113F, -0.5489F, -5.2681F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(3.6586F, 2.2663F, 0.7823F, -2.7814F, 1.2843F, -2.6514F));

		left_tent1.addOrReplaceChild("body12_r3", CubeListBuilder.create().texOffs(124, 62).addBox(-4.384F, -0.5489F, -2.0578F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.6586F, 2.2663F, 0.7823F, -0.2602F, 1.1732F, -0.0972F));

		left_tent1.addOrReplaceChild("body11_r3", CubeListBuilder.create().texOffs(124, 62).addBox(0.4922F, -1.6412F, -10.257F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.8F)), PartPose.offsetAndRotation(3.5939F, 2.4311F, 7.9081F, -0.1307F, 0.7011F, 0.0588F));

		left_tent1.addOrReplaceChild("body10_r1", CubeListBuilder.create().texOffs(124, 62).addBox(4.9889F, -2.0412F, -3.0351F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.5F)), PartPose.offsetAndRotation(-13.3409F, -0.5611F, -1.5083F, -0.1745F, 0.9599F, 0.0F));

		// Mirror of left_tent1: the X offset, yaw and roll are negated. Each child below negates
		// the left counterpart's pivot X, yaw and roll, and flips its box X range: the left box at
		// -0.117 with width 4 covers -0.117 to 3.883, and the right one at -3.883 covers -3.883 to
		// 0.117.
		PartDefinition right_tent1 = body1.addOrReplaceChild("right_tent1", CubeListBuilder.create(), PartPose.offsetAndRotation(-14.4409F, -3.5389F, -11.4917F, 0.0F, -0.2182F, 0.5236F));

		// mirror() flips the UV mapping of boxes added after it, so the shared texture region
		// reads reversed on this side; mirror(false) turns the flag off for any later box on the
		// same builder.
		right_tent1.addOrReplaceChild("body12_r4", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-3.883F, -4.0455F, -14.5761F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.5F)).mirror(false), PartPose.offsetAndRotation(-2.7607F, 2.2095F, -12.5627F, -0.1745F, -0.9599F, 0.2618F));

		right_tent1.addOrReplaceChild("body13_r4", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-3.552F, -4.0455F, -1.7653F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.8F)).mirror(false), PartPose.offsetAndRotation(-2.7607F, 2.2095F, -12.5627F, -0.1307F, -0.7011F, 0.203F));

		right_tent1.addOrReplaceChild("body14_r4", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-1.462F, -2.415F, 2.4051F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-2.7607F, 2.2095F, -12.5627F, -0.2602F, -1.1732F, 0.359F));

		right_tent1.addOrReplaceChild("body15_r3", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(0.5636F, -2.415F, -0.6037F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)).mirror(false), PartPose.offsetAndRotation(-2.7607F, 2.2095F, -12.5627F, -2.7814F, -1.2843F, 2.9132F));

		right_tent1.addOrReplaceChild("body16_r1", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-6.4792F, -2.415F, 0.9239F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)).mirror(false), PartPose.offsetAndRotation(-2.7607F, 2.2095F, -12.5627F, -0.1035F, -0.2676F, 0.1458F));

		right_tent1.addOrReplaceChild("body12_r5", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-3.3553F, -2.67F, -15.4244F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.5F)).mirror(false), PartPose.offsetAndRotation(2.304F, 2.2095F, 10.2826F, -0.1745F, -0.4363F, 0.0F));

		right_tent1.addOrReplaceChild("body13_r5", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-2.8228F, -2.67F, -2.4481F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.8F)).mirror(false), PartPose.offsetAndRotation(2.304F, 2.2095F, 10.2826F, -0.1606F, -0.1782F, -0.0457F));

		right_tent1.addOrReplaceChild("body15_r4", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(0.2529F, -1.0395F, -1.5531F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)).mirror(false), PartPose.offsetAndRotation(2.304F, 2.2095F, 10.2826F, -0.5619F, -1.2709F, 0.4671F));

		right_tent1.addOrReplaceChild("body14_r5", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-1.1305F, -1.0395F, 1.4627F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(2.304F, 2.2095F, 10.2826F, -0.1991F, -0.6507F, 0.0473F));

		right_tent1.addOrReplaceChild("body16_r2", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-5.5297F, -1.0395F, 0.6132F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)).mirror(false), PartPose.offsetAndRotation(2.304F, 2.2095F, 10.2826F, -0.1633F, 0.2526F, -0.1155F));

		right_tent1.addOrReplaceChild("body15_r5", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-1.8148F, -0.5489F, -0.3284F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)).mirror(false), PartPose.offsetAndRotation(-3.6586F, 2.2663F, 0.7823F, -0.1035F, -0.2676F, -0.116F));

		right_tent1.addOrReplaceChild("body14_r6", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-0.6887F, -0.5489F, -5.2681F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-1.0F)).mirror(false), PartPose.offsetAndRotation(-3.6586F, 2.2663F, 0.7823F, -2.7814F, -1.2843F, 2.6514F));

		right_tent1.addOrReplaceChild("body13_r6", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(0.384F, -0.5489F, -2.0578F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-3.6586F, 2.2663F, 0.7823F, -0.2602F, -1.1732F, 0.0972F));

		right_tent1.addOrReplaceChild("body12_r6", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-4.4922F, -1.6412F, -10.257F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.8F)).mirror(false), PartPose.offsetAndRotation(-3.5939F, 2.4311F, 7.9081F, -0.1307F, -0.7011F, -0.0588F));

		right_tent1.addOrReplaceChild("body11_r4", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-8.9889F, -2.0412F, -3.0351F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.5F)).mirror(false), PartPose.offsetAndRotation(13.3409F, -0.5611F, -1.5083F, -0.1745F, -0.9599F, 0.0F));

		// The head's Y offset of 0.1366 plus its box top of -6.1366 puts the skull's top face at
		// exactly -6 in body1 space. Its pivot at Z -33.9278 sits at the front face of body1's
		// core, which ends at -34. The 18x11x3 plate spans Z -3.0722 to -0.0722, just behind the
		// 10x7x10 skull.
		PartDefinition head = body1.addOrReplaceChild("head", CubeListBuilder.create().texOffs(82, 16).addBox(-5.0F, -6.1366F, -13.0722F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(110, 115).addBox(-9.0F, -6.1366F, -3.0722F, 18.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.1366F, -33.9278F));

		// Most head pieces come in left/right pairs with negated pivot X, yaw and roll:
		// head_r1/head_r16 at X ∓3.5, head_r3/head_r14 and head_r9/head_r8 at ∓9.1409,
		// head_r4-6/head_r11-13 at ∓19.7636. Unlike the tentacles, each side gets its own texture
		// offsets instead of mirror().
		head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(84, 156).addBox(-1.1F, -0.6F, 0.4F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.5F, -1.9366F, -14.0722F, 0.0451F, 0.1289F, 0.0229F));

		head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(158, 76).addBox(-9.3F, -3.3F, 0.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(74, 158).addBox(-6.2F, -3.3F, 0.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(52, 115).addBox(-3.0F, -3.3F, 0.7F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(44, 153).addBox(-7.3F, -1.0F, 0.4F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.5F, -1.9366F, -14.0722F, 0.0562F, 0.1245F, 0.1107F));

		// The 3x4x8 tip has inflation 0.2 against 0 for the 15-wide piece beside it, so the tip
		// renders slightly larger where the two meet.
		head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(144, 143).addBox(-22.0F, -3.6F, -3.3F, 3.0F, 4.0F, 8.0F, new CubeDeformation(0.2F))
		.texOffs(122, 26).addBox(-19.2F, -3.6F, -2.9F, 15.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.1409F, -2.6366F, -8.8113F, 0.0159F, 0.3047F, 0.0907F));

		head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(144, 136).addBox(-3.8F, -2.0F, 1.5F, 11.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-19.7636F, -5.2028F, -5.8565F, 0.0151F, 0.043F, 0.0866F));

		head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(106, 154).addBox(-0.6F, -2.0F, -2.5F, 8.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-19.7636F, -5.2028F, -5.8565F, 0.0167F, 0.4356F, 0.093F));

		head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(130, 52).addBox(-6.3F, -0.7F, -2.5F, 14.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-19.7636F, -5.2028F, -5.8565F, 0.0701F, 0.2972F, 0.2733F));

		head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(130, 36).addBox(-3.1F, 3.1F, -3.3F, 4.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(0, 99).addBox(-5.1F, -3.8F, -3.3F, 10.0F, 7.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(9.1409F, -2.6366F, -8.8113F, 0.0154F, -0.1739F, -0.0886F));

		head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(58, 144).addBox(-0.3F, 2.2F, -3.3F, 3.0F, 4.0F, 10.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(9.1409F, -2.6366F, -8.8113F, -0.0306F, -0.1719F, 0.1772F));

		head.addOrReplaceChild("head_r9", CubeListBuilder.create().texOffs(140, 0).addBox(-2.7F, 2.2F, -3.3F, 3.0F, 4.0F, 10.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-9.1409F, -2.6366F, -8.8113F, -0.0306F, 0.1719F, -0.1772F));

		head.addOrReplaceChild("head_r10", CubeListBuilder.create().texOffs(40, 99).addBox(-0.9F, 3.1F, -3.3F, 4.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(110, 98).addBox(-4.9F, -3.8F, -3.3F, 10.0F, 7.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-9.1409F, -2.6366F, -8.8113F, 0.0154F, 0.1739F, 0.0886F));

		head.addOrReplaceChild("head_r11", CubeListBuilder.create().texOffs(78, 62).addBox(-7.7F, -0.7F, -2.5F, 14.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(19.7636F, -5.2028F, -5.8565F, 0.0701F, -0.2972F, -0.2733F));

		head.addOrReplaceChild("head_r12", CubeListBuilder.create().texOffs(144, 129).addBox(-7.2F, -2.0F, 1.5F, 11.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(19.7636F, -5.2028F, -5.8565F, 0.0151F, -0.043F, -0.0866F));

		head.addOrReplaceChild("head_r13", CubeListBuilder.create().texOffs(24, 153).addBox(-7.4F, -2.0F, -2.5F, 8.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(19.7636F, -5.2028F, -5.8565F, 0.0167F, -0.4356F, -0.093F));

		head.addOrReplaceChild("head_r14", CubeListBuilder.create().texOffs(84, 144).addBox(19.0F, -3.6F, -3.3F, 3.0F, 4.0F, 8.0F, new CubeDeformation(0.2F))
		.texOffs(122, 16).addBox(4.2F, -3.6F, -2.9F, 15.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.1409F, -2.6366F, -8.8113F, 0.0159F, -0.3047F, -0.0907F));

		head.addOrReplaceChild("head_r15", CubeListBuilder.create().texOffs(50, 149).addBox(7.3F, -3.3F, 0.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(50, 145).addBox(4.2F, -3.3F, 0.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(40, 115).addBox(-1.0F, -3.3F, 0.7F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(130, 146).addBox(3.3F, -1.0F, 0.4F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.5F, -1.9366F, -14.0722F, 0.0562F, -0.1245F, -0.1107F));

		head.addOrReplaceChild("head_r16", CubeListBuilder.create().texOffs(114, 62).addBox(-1.9F, -0.6F, 0.4F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.5F, -1.9366F, -14.0722F, 0.0451F, -0.1289F, -0.0229F));

		// A single centered piece, 2 wide, pitched 0.5236 (30 degrees) along the head's midline;
		// it has no mirrored partner.
		head.addOrReplaceChild("head_r17", CubeListBuilder.create().texOffs(0, 134).addBox(-1.0F, -8.3F, -0.6F, 2.0F, 6.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.8634F, -7.0722F, 0.5236F, 0.0F, 0.0F));

		// The jaw is a child of head, so it follows every head rotation. Its own -0.2182 pitch
		// (about -12.5 degrees) is the rest opening of the mouth, hinged at Y 5.5709 below the
		// head pivot.
		PartDefinition jaw = head.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(82, 0).addBox(-8.4656F, -1.7075F, -10.3386F, 17.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0344F, 5.5709F, -2.3727F, -0.2182F, 0.0F, 0.0F));

		// jaw_r1 to jaw_r4 share a pivot at the jaw's front; X 0.0344 cancels the jaw's -0.0344
		// offset, centering them on the head's midline. jaw_r1 and jaw_r2 form a mirrored pair
		// with negated yaw, roll and box X.
		jaw.addOrReplaceChild("jaw_r1", CubeListBuilder.create().texOffs(142, 155).addBox(0.1259F, -1.156F, -2.2818F, 2.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0344F, 1.7164F, -10.6083F, 0.5585F, 0.3378F, 0.2042F));

		jaw.addOrReplaceChild("jaw_r2", CubeListBuilder.create().texOffs(126, 154).addBox(-2.1259F, -1.156F, -2.2818F, 2.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0344F, 1.7164F, -10.6083F, 0.5585F, -0.3378F, -0.2042F));

		jaw.addOrReplaceChild("jaw_r3", CubeListBuilder.create().texOffs(58, 137).addBox(-1.5F, -1.4718F, -2.6104F, 3.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0344F, 1.7164F, -10.6083F, 0.6981F, 0.0F, 0.0F));

		jaw.addOrReplaceChild("jaw_r4", CubeListBuilder.create().texOffs(152, 120).addBox(-1.5F, -1.156F, -3.0542F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0344F, 1.7164F, -10.6083F, 0.5236F, 0.0F, 0.0F));

		// These pivots are not exact negatives because they are measured from the jaw pivot at X
		// -0.0344: -9.1065 - 0.0344 = -9.1409 and 9.1753 - 0.0344 = 9.1409. In head space this
		// lines them up with the pivots of head_r3/head_r9 and head_r8/head_r14.
		jaw.addOrReplaceChild("jaw_r5", CubeListBuilder.create().texOffs(38, 119).addBox(-3.5F, 2.9F, -5.8F, 6.0F, 5.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.1065F, -5.5075F, -6.4386F, 0.1949F, -0.2196F, -0.1239F));

		jaw.addOrReplaceChild("jaw_r6", CubeListBuilder.create().texOffs(0, 116).addBox(-2.5F, 2.9F, -5.8F, 6.0F, 5.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.1753F, -5.5075F, -6.4386F, 0.1949F, 0.2196F, 0.1239F));

		// body2 is pivoted at Z -21, the rear face of body1's core, so it trails behind body1 and
		// inherits its rotation. Its shell is 17x12x24 inflated by 1.0, against 1.5 on body1's
		// shell.
		body1.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(78, 36).addBox(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 19.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-8.5F, -5.5F, -4.0F, 17.0F, 12.0F, 24.0F, new CubeDeformation(1.0F)), PartPose.offset(0.0F, 0.0F, -21.0F));

		// Every texOffs plus its box's UV footprint must fit in 256x256. The footprint is
		// 2*(depth+width) by depth+height, so body2's shell at (0, 0) uses 2*(24+17) = 82 by 24+12
		// = 36.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Runs with the per-frame render state; the body below only reads values and changes no
	 * ModelPart, so the pose stays the one baked in createBodyLayer.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Walk position and speed, age in ticks, and yaw and pitch in degrees are copied into
		// locals named after the arguments of the older setupAnim signature.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
