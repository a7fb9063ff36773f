/*
 * Defines the geometry of a many-part creature model and gives the renderer handles to its movable
 * parts. createBodyLayer builds a tree of named parts and textured boxes on a 256 by 256 texture.
 * The constructor receives a root expected to be baked from that tree and walks it to keep
 * references to every part with a descriptive name; the cube_r parts get no field and only follow
 * their parent. The two methods must agree: each name used in a getChild chain must sit under the
 * same parent in createBodyLayer. setupAnim receives the per-frame state of a living entity.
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

public class Modelcollectorleviathan extends EntityModel<LivingEntityRenderState> {
	/**
	 * Identifies this model's layer by namespace "se", path "modelcollectorleviathan" and layer
	 * name "main"; whatever pairs the layer with createBodyLayer must use this same key for the
	 * constructor to get the matching root.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelcollectorleviathan"), "main");
	/**
	 * Each field is a node inside the part tree, not a copy, so changing its rotation or offset
	 * also moves every descendant, such as all four segments of a tentacle when its first segment
	 * turns.
	 */
	public final ModelPart collectorleviathan;
	public final ModelPart head;
	public final ModelPart left_tent_front_1;
	public final ModelPart left_tent_front_2;
	public final ModelPart left_tent_front_3;
	public final ModelPart left_tent_front_4;
	public final ModelPart right_tent_front_1;
	public final ModelPart right_tent_front_2;
	public final ModelPart right_tent_front_3;
	public final ModelPart right_tent_front_4;
	public final ModelPart left_tent_front_5;
	public final ModelPart left_tent_front_6;
	public final ModelPart left_tent_front_7;
	public final ModelPart left_tent_front_8;
	public final ModelPart right_tent_front_5;
	public final ModelPart right_tent_front_6;
	public final ModelPart right_tent_front_7;
	public final ModelPart right_tent_front_8;
	public final ModelPart top_beak;
	public final ModelPart bottom_beak;
	public final ModelPart mouth_tentacles;
	public final ModelPart body;
	public final ModelPart left_body_flap;
	public final ModelPart right_body_flap;

	/**
	 * The lookups follow the parent chain exactly as built, so left_tent_front_2 is fetched from
	 * left_tent_front_1 and not from head. A part renamed or moved under another parent in
	 * createBodyLayer makes the matching getChild call here fail.
	 */
	public Modelcollectorleviathan(ModelPart root) {
		super(root);
		this.collectorleviathan = root.getChild("collectorleviathan");
		this.head = this.collectorleviathan.getChild("head");
		this.left_tent_front_1 = this.head.getChild("left_tent_front_1");
		this.left_tent_front_2 = this.left_tent_front_1.getChild("left_tent_front_2");
		this.left_tent_front_3 = this.left_tent_front_2.getChild("left_tent_front_3");
		this.left_tent_front_4 = this.left_tent_front_3.getChild("left_tent_front_4");
		this.right_tent_front_1 = this.head.getChild("right_tent_front_1");
		this.right_tent_front_2 = this.right_tent_front_1.getChild("right_tent_front_2");
		this.right_tent_front_3 = this.right_tent_front_2.getChild("right_tent_front_3");
		this.right_tent_front_4 = this.right_tent_front_3.getChild("right_tent_front_4");
		this.left_tent_front_5 = this.head.getChild("left_tent_front_5");
		this.left_tent_front_6 = this.left_tent_front_5.getChild("left_tent_front_6");
		this.left_tent_front_7 = this.left_tent_front_6.getChild("left_tent_front_7");
		this.left_tent_front_8 = this.left_tent_front_7.getChild("left_tent_front_8");
		this.right_tent_front_5 = this.head.getChild("right_tent_front_5");
		this.right_tent_front_6 = this.right_tent_front_5.getChild("right_tent_front_6");
		this.right_tent_front_7 = this.right_tent_front_6.getChild("right_tent_front_7");
		this.right_tent_front_8 = this.right_tent_front_7.getChild("right_tent_front_8");
		this.top_beak = this.head.getChild("top_beak");
		this.bottom_beak = this.head.getChild("bottom_beak");
		this.mouth_tentacles = this.head.getChild("mouth_tentacles");
		this.body = this.head.getChild("body");
		this.left_body_flap = this.body.getChild("left_body_flap");
		this.right_body_flap = this.body.getChild("right_body_flap");
	}

	/**
	 * Every part is placed relative to its parent's pivot, in model units where negative y is up,
	 * and rotations are in radians. Boxes are given as the minimum corner followed by width,
	 * height and depth, and each texOffs is the top-left pixel of that box's unwrapped faces on
	 * the texture.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The only child of the mesh root; its y offset of 24 puts the model's local origin at the
		// base of the model, so boxes with negative y rise above it.
		PartDefinition collectorleviathan = partdefinition.addOrReplaceChild("collectorleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// A zero offset makes head space identical to the space of its parent, and since the
		// beaks, tentacles and body all hang under head, turning head turns the whole creature.
		PartDefinition head = collectorleviathan.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// cube_r1 and cube_r4 mirror each other across x: the pivots are at -2 and 2, the y and z
		// rotations have opposite signs, and the boxes span -7.2 to 0.8 and -0.8 to 7.2, each 8
		// wide.
		PartDefinition cube_r1 = head.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(102, 39).addBox(-7.2F, -1.6F, -5.0F, 8.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, -9.3962F, -0.1038F, -0.5942F, 0.5484F, 0.6572F));

		PartDefinition cube_r2 = head.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(118, 137).addBox(-0.3F, -1.8F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.493F, -9.6967F, 0.1968F, -0.7256F, 0.3326F, 0.3527F));

		PartDefinition cube_r3 = head.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(102, 136).addBox(-3.7F, -1.8F, -2.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.493F, -9.6967F, 0.1968F, -0.7256F, -0.3326F, -0.3527F));

		PartDefinition cube_r4 = head.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(76, 24).addBox(-0.8F, -1.6F, -5.0F, 8.0F, 5.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, -9.3962F, -0.1038F, -0.5942F, -0.5484F, -0.6572F));

		// cube_r5 and cube_r6 share the pivot (0, -4.8, -4.7) and differ only in x rotation, about
		// -2.5 degrees here against 45 degrees for cube_r6.
		PartDefinition cube_r5 = head.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(60, 99).addBox(-4.0F, -4.1F, -4.4F, 8.0F, 8.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -4.8F, -4.7F, -0.0436F, 0.0F, 0.0F));

		// Both boxes in this builder belong to one part, so the single pose rotates them together
		// about the same pivot.
		PartDefinition cube_r6 = head.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(96, 118).addBox(-5.0F, 0.0F, -1.0F, 10.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(40, 74).addBox(-6.0F, -13.0F, -6.0F, 12.0F, 13.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -4.8F, -4.7F, -0.7854F, 0.0F, 0.0F));

		// cube_r7 through cube_r14 all pivot at x of -4 or 4 with y -4.8 and z -6.8213; left and
		// right members of each pair share an x rotation and negate the y and z rotations, and
		// each box's x span is reflected, for example -3.2 to 0.8 against -0.8 to 3.2.
		PartDefinition cube_r7 = head.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(0, 134).addBox(-3.2F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, -4.8F, -6.8213F, -0.9325F, 0.445F, 0.4971F));

		PartDefinition cube_r8 = head.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(138, 38).addBox(-2.7F, 0.9F, -1.2F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, -4.8F, -6.8213F, -1.0634F, 0.445F, 0.4971F));

		PartDefinition cube_r9 = head.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(84, 124).addBox(-0.3F, 0.9F, -1.2F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -4.8F, -6.8213F, -1.0634F, -0.445F, -0.4971F));

		// A deformation of -0.1 shrinks the drawn box by 0.1 on every side while the texture
		// layout still uses the declared 4 by 1 by 1 size.
		PartDefinition cube_r10 = head.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(138, 52).addBox(-3.2F, 1.5F, 0.9F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.0F, -4.8F, -6.8213F, -0.8452F, 0.445F, 0.4971F));

		PartDefinition cube_r11 = head.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(42, 141).addBox(-3.2F, 1.5F, -2.2F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.0F, -4.8F, -6.8213F, -1.1943F, 0.445F, 0.4971F));

		PartDefinition cube_r12 = head.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(84, 128).addBox(-0.8F, 1.5F, 0.9F, 4.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.0F, -4.8F, -6.8213F, -0.8452F, -0.445F, -0.4971F));

		PartDefinition cube_r13 = head.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(30, 141).addBox(-0.8F, 1.5F, -2.2F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.0F, -4.8F, -6.8213F, -1.1943F, -0.445F, -0.4971F));

		PartDefinition cube_r14 = head.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(38, 133).addBox(-0.8F, -1.5F, -2.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -4.8F, -6.8213F, -0.9325F, -0.445F, -0.4971F));

		// cube_r15, cube_r16 and cube_r17 share the pivot (0, -20.7099, 6.9673); the outer two
		// tilt to opposite sides by equal y and z angles while the centre one only tilts in x.
		PartDefinition cube_r15 = head.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(128, 118).addBox(-4.1F, -4.2F, -4.4F, 4.0F, 13.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -20.7099F, 6.9673F, -0.5996F, 0.1245F, 0.1796F));

		PartDefinition cube_r16 = head.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(126, 0).addBox(0.1F, -4.2F, -4.4F, 4.0F, 13.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -20.7099F, 6.9673F, -0.5996F, -0.1245F, -0.1796F));

		PartDefinition cube_r17 = head.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(60, 120).addBox(-3.0F, -5.0F, -4.4F, 6.0F, 13.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -20.7099F, 6.9673F, -0.6109F, 0.0F, 0.0F));

		// First of four chained segments: each later segment is a child whose pivot sits at the
		// far end of its parent's box, so rotating one segment swings all the segments after it.
		// This box runs from x -0.5 to 13.5, and the next pivot is at 13.7.
		PartDefinition left_tent_front_1 = head.addOrReplaceChild("left_tent_front_1", CubeListBuilder.create().texOffs(112, 24)
		.addBox(-0.5F, -2.0F, -1.5F, 14.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.5F, -0.1F, -5.1F));

		PartDefinition left_tent_front_2 = left_tent_front_1.addOrReplaceChild("left_tent_front_2", CubeListBuilder.create().texOffs(102, 54).addBox(-0.2F, -1.5F, -1.5F, 18.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(13.7F, 0.0F, 0.5F));

		// The -0.2 deformation draws this segment thinner than its declared 3 by 3 cross-section
		// without moving the pivot placed at 18.0 in the previous segment.
		PartDefinition left_tent_front_3 = left_tent_front_2.addOrReplaceChild("left_tent_front_3", CubeListBuilder.create().texOffs(108, 78).addBox(-0.4F, -1.5F, -1.6F, 18.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offset(18.0F, 0.0F, 0.0F));

		// The offset 17.6 equals the far end of the previous box, since -0.4 plus its length of 18
		// gives 17.6.
		PartDefinition left_tent_front_4 = left_tent_front_3.addOrReplaceChild("left_tent_front_4", CubeListBuilder.create().texOffs(76, 39).addBox(-0.4F, -1.0F, -1.1F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(17.6F, 0.0F, 0.0F));

		// cube_r18 to cube_r20 are fixed pieces on the last segment; their pivots at x near 13 to
		// 14 lie past that segment's box, which ends at -0.4 plus 11, that is 10.6, so they stick
		// out beyond its tip.
		PartDefinition cube_r18 = left_tent_front_4.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(134, 137).addBox(-4.3F, 2.2F, 0.2F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(14.1F, -0.5F, -0.6F, -0.0335F, -0.0806F, 0.394F));

		PartDefinition cube_r19 = left_tent_front_4.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(76, 47).addBox(-4.3F, -0.2F, 1.6F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(14.1F, -0.5F, -0.6F, 0.0F, -0.2618F, 0.0F));

		PartDefinition cube_r20 = left_tent_front_4.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(128, 36).addBox(-3.5F, -1.5F, -0.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.9762F, -0.2F, -1.5039F, -0.0814F, 0.2947F, -0.2739F));

		// Right-hand copy of the first chain with x negated: the pivot moves to -4.5 and the box
		// runs from -13.5 to 0.5 so it grows toward negative x. These right segments carry no
		// mirror flag and use texture regions of their own.
		PartDefinition right_tent_front_1 = head.addOrReplaceChild("right_tent_front_1", CubeListBuilder.create().texOffs(60, 112)
		.addBox(-13.5F, -2.0F, -1.5F, 14.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.5F, -0.1F, -5.1F));

		PartDefinition right_tent_front_2 = right_tent_front_1.addOrReplaceChild("right_tent_front_2", CubeListBuilder.create().texOffs(102, 60).addBox(-17.8F, -1.5F, -1.5F, 18.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-13.7F, 0.0F, 0.5F));

		PartDefinition right_tent_front_3 = right_tent_front_2.addOrReplaceChild("right_tent_front_3", CubeListBuilder.create().texOffs(108, 84).addBox(-17.6F, -1.5F, -1.6F, 18.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offset(-18.0F, 0.0F, 0.0F));

		PartDefinition right_tent_front_4 = right_tent_front_3.addOrReplaceChild("right_tent_front_4", CubeListBuilder.create().texOffs(112, 32).addBox(-10.6F, -1.0F, -1.1F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-17.6F, 0.0F, 0.0F));

		// The end pieces repeat cube_r18 to cube_r20 with the pivot x, y rotation and z rotation
		// negated, while the x rotation keeps its sign.
		PartDefinition cube_r21 = right_tent_front_4.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(138, 34).addBox(-2.7F, 2.2F, 0.2F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-14.1F, -0.5F, -0.6F, -0.0335F, 0.0806F, -0.394F));

		PartDefinition cube_r22 = right_tent_front_4.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(112, 36).addBox(-2.7F, -0.2F, 1.6F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-14.1F, -0.5F, -0.6F, 0.0F, 0.2618F, 0.0F));

		PartDefinition cube_r23 = right_tent_front_4.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(138, 32).addBox(-3.5F, -1.5F, -0.5F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-12.9762F, -0.2F, -1.5039F, -0.0814F, -0.2947F, 0.2739F));

		// The second left chain reuses the texture offsets of the first, 112,24 here and 102,54,
		// 108,78 and 76,39 below, so both chains draw from the same texture areas.
		PartDefinition left_tent_front_5 = head.addOrReplaceChild("left_tent_front_5", CubeListBuilder.create().texOffs(112, 24)
		.addBox(-0.3732F, -1.9375F, -1.9563F, 14.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(4.3732F, -4.1625F, 2.3563F));

		PartDefinition left_tent_front_6 = left_tent_front_5.addOrReplaceChild("left_tent_front_6", CubeListBuilder.create().texOffs(102, 54).addBox(0.2537F, -1.375F, -1.4125F, 18.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(13.3732F, -0.0625F, -0.0437F));

		PartDefinition left_tent_front_7 = left_tent_front_6.addOrReplaceChild("left_tent_front_7", CubeListBuilder.create().texOffs(108, 78).addBox(0.1073F, -1.25F, -1.4251F, 18.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offset(17.9464F, -0.125F, -0.0875F));

		PartDefinition left_tent_front_8 = left_tent_front_7.addOrReplaceChild("left_tent_front_8", CubeListBuilder.create().texOffs(76, 39).addBox(-0.1888F, -1.2655F, -0.9681F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(17.8961F, 0.5155F, 0.0431F));

		// cube_r24 to cube_r27 share one pivot past the tip of the last segment and differ only in
		// rotation and box shape.
		PartDefinition cube_r24 = left_tent_front_8.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(10, 142).addBox(-0.852F, 1.1321F, -0.5931F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(10.7091F, -0.0148F, 0.0896F, 1.4249F, 0.4642F, -0.0665F));

		PartDefinition cube_r25 = left_tent_front_8.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(134, 139).addBox(-3.4607F, 0.3504F, -0.5931F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.7091F, -0.0148F, 0.0896F, 1.4291F, -0.4005F, 0.0548F));

		PartDefinition cube_r26 = left_tent_front_8.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(76, 143).addBox(-0.9164F, 1.292F, -0.4017F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(10.7091F, -0.0148F, 0.0896F, -1.7167F, -0.4642F, 0.241F));

		PartDefinition cube_r27 = left_tent_front_8.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(76, 140).addBox(-3.3796F, 0.5025F, -0.4017F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.7091F, -0.0148F, 0.0896F, -1.7125F, 0.4005F, 0.1197F));

		// mirror() flags only the boxes added before mirror(false), flipping their texture
		// horizontally so these right-hand boxes can reuse the left chain's texture regions; the
		// box spans themselves are still negated by hand, such as -13.6268 to 0.3732 against
		// -0.3732 to 13.6268.
		PartDefinition right_tent_front_5 = head.addOrReplaceChild("right_tent_front_5", CubeListBuilder.create().texOffs(112, 24).mirror().addBox(-13.6268F, -1.9375F, -1.9563F, 14.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-4.3732F, -4.1625F, 2.3563F));

		PartDefinition right_tent_front_6 = right_tent_front_5.addOrReplaceChild("right_tent_front_6", CubeListBuilder.create().texOffs(102, 54).mirror().addBox(-18.2537F, -1.375F, -1.4125F, 18.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-13.3732F, -0.0625F, -0.0437F));

		PartDefinition right_tent_front_7 = right_tent_front_6.addOrReplaceChild("right_tent_front_7", CubeListBuilder.create().texOffs(108, 78).mirror().addBox(-18.1073F, -1.25F, -1.4251F, 18.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offset(-17.9464F, -0.125F, -0.0875F));

		PartDefinition right_tent_front_8 = right_tent_front_7.addOrReplaceChild("right_tent_front_8", CubeListBuilder.create().texOffs(76, 39).mirror().addBox(-10.8112F, -1.2655F, -0.9681F, 11.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-17.8961F, 0.5155F, 0.0431F));

		PartDefinition cube_r28 = right_tent_front_8.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(10, 142).mirror().addBox(-2.148F, 1.1321F, -0.5931F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-10.7091F, -0.0148F, 0.0896F, 1.4249F, -0.4642F, 0.0665F));

		PartDefinition cube_r29 = right_tent_front_8.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(134, 139).mirror().addBox(-1.5393F, 0.3504F, -0.5931F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.7091F, -0.0148F, 0.0896F, 1.4291F, 0.4005F, -0.0548F));

		PartDefinition cube_r30 = right_tent_front_8.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(76, 143).mirror().addBox(-2.0836F, 1.292F, -0.4017F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-10.7091F, -0.0148F, 0.0896F, -1.7167F, 0.4642F, -0.241F));

		PartDefinition cube_r31 = right_tent_front_8.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(76, 140).mirror().addBox(-1.6204F, 0.5025F, -0.4017F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.7091F, -0.0148F, 0.0896F, -1.7125F, -0.4005F, -0.1197F));

		// An empty builder makes top_beak a bare pivot with no box of its own, so its offset is
		// the point the beak pieces turn about when the part is rotated.
		PartDefinition top_beak = head.addOrReplaceChild("top_beak", CubeListBuilder.create(), PartPose.offset(0.0F, 0.1104F, -8.1962F));

		PartDefinition cube_r32 = top_beak.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(0, 142).addBox(-2.5F, -2.3F, 0.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 2.8678F, -2.8678F, -0.3491F, 0.0F, 0.0F));

		PartDefinition cube_r33 = top_beak.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(66, 139).addBox(-1.7F, -2.9F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, 1.1F, -1.1F, -0.7543F, -0.2443F, -0.2519F));

		PartDefinition cube_r34 = top_beak.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(138, 42).addBox(-1.3F, -2.9F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, 1.1F, -1.1F, -0.7543F, 0.2443F, 0.2519F));

		PartDefinition cube_r35 = top_beak.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(92, 47).addBox(-2.0F, -2.0F, -1.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 1.1F, -1.1F, -0.5236F, 0.0F, 0.0F));

		PartDefinition cube_r36 = top_beak.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(84, 120).addBox(-2.5F, 6.0F, 0.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -4.9104F, 3.4962F, -0.7854F, 0.0F, 0.0F));

		// The pivot sits 0.2165 off centre, and the child offsets make up for it: cube_r38 ends up
		// at 0.2165 - 1.0413 = -0.8248 and cube_r39 at 0.2165 + 0.6082 = 0.8247 in head space,
		// nearly symmetric about x = 0.
		PartDefinition bottom_beak = head.addOrReplaceChild("bottom_beak", CubeListBuilder.create(), PartPose.offset(0.2165F, 1.5762F, -6.577F));

		// An x rotation of 2.0944 radians is 120 degrees, turning this piece past vertical so its
		// box faces down and back.
		PartDefinition cube_r37 = bottom_beak.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(134, 142).addBox(-2.3247F, -2.2237F, -1.2946F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6082F, 1.0199F, -0.8798F, 2.0944F, 0.0F, 0.0F));

		PartDefinition cube_r38 = bottom_beak.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(56, 139).addBox(-1.3833F, -0.2297F, -1.2502F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.0413F, 1.0199F, -0.8798F, 2.5596F, -0.1975F, -0.2898F));

		PartDefinition cube_r39 = bottom_beak.addOrReplaceChild("cube_r39", CubeListBuilder.create().texOffs(138, 47).addBox(-1.6168F, -0.2297F, -1.2502F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6082F, 1.0199F, -0.8798F, 2.5596F, 0.1975F, 0.2898F));

		PartDefinition cube_r40 = bottom_beak.addOrReplaceChild("cube_r40", CubeListBuilder.create().texOffs(96, 112).addBox(-2.8247F, -0.8961F, -1.2355F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.6082F, 1.0199F, -0.8798F, 2.5307F, 0.0F, 0.0F));

		// The part's own x tilt of 0.2182 adds to the child's -0.7854 about the same axis, so
		// cube_r41 ends up tilted by about -0.567 radians in head space.
		PartDefinition mouth_tentacles = head.addOrReplaceChild("mouth_tentacles", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -1.2431F, -9.6711F, 0.2182F, 0.0F, 0.0F));

		// A depth of 0 gives a flat plane of 10 by 6, drawn with no thickness.
		PartDefinition cube_r41 = mouth_tentacles.addOrReplaceChild("cube_r41", CubeListBuilder.create().texOffs(102, 130).addBox(-5.0F, 6.0F, -1.0F, 10.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.5568F, 4.9711F, -0.7854F, 0.0F, 0.0F));

		// The pivot x of -0.125 centres the 10 wide trunk, since its box spans -4.875 to 5.125 and
		// so covers -5 to 5 in head space. The two 2 wide side strips start at the trunk's faces,
		// at 5.125 and at -6.875 + 2 = -4.875, so they touch the trunk without overlapping.
		PartDefinition body = head.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 50).addBox(-4.875F, -35.8F, -3.55F, 10.0F, 36.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(20, 96).addBox(5.125F, -30.8F, -2.55F, 2.0F, 26.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(40, 99).addBox(-6.875F, -30.8F, -2.55F, 2.0F, 26.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.125F, -12.7577F, 4.5293F, -0.6109F, 0.0F, 0.0F));

		// The texture offset row 158 is the lowest in the model; this box's unwrapped layout spans
		// depth plus height, 10 + 16 = 26 rows, ending at 184 within the 256 high texture.
		PartDefinition cube_r42 = body.addOrReplaceChild("cube_r42", CubeListBuilder.create().texOffs(0, 158).addBox(-8.0F, 2.0F, -0.6F, 8.0F, 16.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.125F, -17.8F, 4.95F, -0.3927F, 0.0F, 0.0F));

		// The flaps are children of body, so they keep its 35 degree tilt. Adding body's -0.125
		// puts this pivot at 5.75 and the right flap's at -5.625 - 0.125 = -5.75, symmetric about
		// x = 0. The two zero-height boxes are flat sheets of 19 by 12 and 13 by 12.
		PartDefinition left_body_flap = body.addOrReplaceChild("left_body_flap", CubeListBuilder.create().texOffs(0, 0).addBox(-5.75F, -32.2F, 6.9F, 7.0F, 38.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(40, 50).addBox(1.25F, -18.2F, 6.9F, 19.0F, 0.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(76, 0).addBox(1.25F, -7.2F, 6.9F, 13.0F, 0.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(88, 74).addBox(1.25F, -28.2F, 8.9F, 2.0F, 30.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.875F, -4.6F, -11.45F, 0.0F, 0.0F, 0.3491F));

		// This 0.3491 radian z rotation is on top of the flap's own 0.3491 about the same axis, so
		// the piece leans about 0.698 radians, near 40 degrees, from body's frame.
		PartDefinition cube_r43 = left_body_flap.addOrReplaceChild("cube_r43", CubeListBuilder.create().texOffs(20, 130).addBox(-2.7F, -2.2F, -2.5F, 4.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.25F, -0.7F, 13.3F, 0.0F, 0.0F, 0.3491F));

		// Mirror of left_body_flap without the mirror flag: box x spans and the z rotation are
		// negated, and each box has its own texture region.
		PartDefinition right_body_flap = body.addOrReplaceChild("right_body_flap", CubeListBuilder.create().texOffs(38, 0).addBox(-1.25F, -32.2F, 6.9F, 7.0F, 38.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(40, 62).addBox(-20.25F, -18.2F, 6.9F, 19.0F, 0.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(76, 12).addBox(-14.25F, -7.2F, 6.9F, 13.0F, 0.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(0, 96).addBox(-3.25F, -28.2F, 8.9F, 2.0F, 30.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.625F, -4.6F, -11.45F, 0.0F, 0.0F, -0.3491F));

		PartDefinition cube_r44 = right_body_flap.addOrReplaceChild("cube_r44", CubeListBuilder.create().texOffs(84, 130).addBox(-1.3F, -2.2F, -2.5F, 4.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.25F, -0.7F, 13.3F, 0.0F, 0.0F, -0.3491F));
		// Every texOffs above is a pixel coordinate in this 256 by 256 texture, so a texture of
		// another size would misplace every face.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * The state is filled per frame for a living entity: walkAnimationPos and walkAnimationSpeed
	 * track the walk cycle, ageInTicks grows with time, and yRot and xRot are the look yaw and
	 * pitch, given in degrees as in the rest of the game's render state.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState entity) {
		float limbSwing = entity.walkAnimationPos;
		float limbSwingAmount = entity.walkAnimationSpeed;
		float ageInTicks = entity.ageInTicks;
		float netHeadYaw = entity.yRot;
		float headPitch = entity.xRot;
	}
}
