/*
 * Builds and holds a Minecraft client entity model. createBodyLayer describes a tree of textured
 * boxes as data, the game bakes that description into ModelParts, and the constructor looks up six
 * named nodes of the baked tree so other code can reach them. The tree runs from Crashfish to
 * body, with tail, then tail2, and the two wing pivots hanging off body. Each node's pose is
 * relative to its parent, so turning a parent carries everything under it. setupAnim is called
 * with each frame's LivingEntityRenderState and copies its walk, age and head-angle values into
 * locals.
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

public class ModelCrashfish extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this model's layer: the resource id se:model_crashfish plus the layer name "main".
	 * The code that bakes createBodyLayer and the code that fetches the baked root for the
	 * constructor have to use this same key to find each other.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_crashfish"), "main");
	/**
	 * Top node of the tree; it has no cubes and only carries the y offset of 24, so moving or
	 * turning it moves the whole model.
	 */
	public final ModelPart Crashfish;
	/**
	 * Holds the trunk cubes directly and is the parent of tail and both wing pivots, so a pose set
	 * here carries all of them along.
	 */
	public final ModelPart body;
	/**
	 * Empty pivot placed on body at (0.4, -3.1, 1.0); its cubes, and tail2 with everything under
	 * it, turn about that point.
	 */
	public final ModelPart tail;
	/**
	 * Nested inside tail, so its drawn pose is tail's pose composed with its own.
	 */
	public final ModelPart tail2;
	/**
	 * Empty pivot at x 3.2 on body; its six cubes turn about that point.
	 */
	public final ModelPart left_wing;
	/**
	 * Counterpart of left_wing at x -3.3, whose children use negated y and z rotations.
	 */
	public final ModelPart right_wing;

	/**
	 * Walks the baked tree by name from the root down. Each lookup uses the parent fetched on the
	 * line before, so the order has to follow the hierarchy. Every string must match a name given
	 * to addOrReplaceChild under that same parent in createBodyLayer, or the lookup fails.
	 */
	public ModelCrashfish(ModelPart root) {
		// Hands the root to EntityModel, which draws from it; the fields set below are references
		// into that same tree, not copies.
		super(root);
        this.Crashfish = root.getChild("Crashfish");
        this.body = this.Crashfish.getChild("body");
        this.tail = this.body.getChild("tail");
        this.tail2 = this.tail.getChild("tail2");
        this.left_wing = this.body.getChild("left_wing");
        this.right_wing = this.body.getChild("right_wing");
	}

	/**
	 * Describes the mesh as data. Each addOrReplaceChild adds a named node with its cubes and a
	 * pose relative to its parent. Sizes and offsets are in model units of a sixteenth of a block,
	 * and angles are in radians. Reusing a name under the same parent would replace the earlier
	 * node, so names only need to be unique among siblings.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Positive y points down in model space, and entity models use y 24 as ground level.
		// Putting the root there makes boxes with negative y rise up from the ground.
		PartDefinition Crashfish = partdefinition.addOrReplaceChild("Crashfish", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// addBox takes the near corner relative to the pivot, then width, height and depth, so the
		// first box spans x -3..3, y -6..0, z -6..1. Its texture is the standard box unwrap from
		// texOffs: 2×(7+6)=26 wide by 7+6=13 tall, covering u 0..26. That is why the box at
		// texOffs (26,0) starts at u 26. The two 1×4×5 side boxes at x 2.8 and -3.8 reach 0.8 past
		// the trunk's ±3 faces.
		PartDefinition body = Crashfish.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -6.0F, -6.0F, 6.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(38, 5).addBox(-2.5F, -5.0F, -7.0F, 5.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(0, 23).addBox(2.8F, -5.0F, -5.0F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(26, 0).addBox(-2.0F, -6.6F, -4.6F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(12, 30).addBox(-3.8F, -5.0F, -5.0F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Rotation in a pose applies to a whole part, so each cube needing its own angle gets a
		// cube-only child like this, pivoting at body's origin. Here the yaw is 0.4363 rad (about
		// 25°), and body_r4 uses -0.4363 for the other side. CubeDeformation -0.1 pulls every face
		// in by 0.1, so a 1×4×2 box draws as 0.8×3.8×1.8 while its texture still maps at 1×4×2.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(48, 57).addBox(-3.2F, -5.0F, -2.2F, 1.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(12, 23).addBox(4.3F, -5.0F, -4.3F, 1.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.4363F, 0.0F));

		// body_r2 and body_r3 form a pair rolled by -0.5236 and +0.5236 rad (about 30°) about the
		// z axis.
		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(36, 29).addBox(-2.7F, -3.2F, -5.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F))
		.texOffs(26, 5).addBox(4.7F, -4.0F, -5.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.5236F));

		body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(34, 12).addBox(-5.7F, -4.0F, -5.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F))
		.texOffs(32, 22).addBox(1.7F, -3.2F, -5.0F, 1.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.5236F));

		body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(0, 57).addBox(-5.3F, -5.0F, -4.3F, 1.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(56, 56).addBox(2.2F, -5.0F, -2.2F, 1.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.4363F, 0.0F));

		// body_r5 and body_r6 share a pivot at x -3, the trunk's low-x face, and use opposite
		// pitches of ±0.4363, so they tilt apart around that edge rather than around the centre.
		body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(44, 25).addBox(1.0F, -3.2F, -2.3F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.0F, -2.8F, 0.0F, -0.4363F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(44, 22).addBox(1.0F, -5.4F, -4.3F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.0F, -2.8F, 0.0F, 0.4363F, 0.0F, 0.0F));

		// body_r7 and body_r8 pivot at x 3 and x -3 with opposite rolls, one on each top edge of
		// the trunk.
		body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(0, 41).addBox(-4.0F, -5.7F, -4.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.0F, -2.8F, 0.0F, 0.0F, 0.0F, -0.5236F));

		body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(22, 39).addBox(2.0F, -5.7F, -4.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.0F, -2.8F, 0.0F, 0.0F, 0.0F, 0.5236F));

		body.addOrReplaceChild("body_r9", CubeListBuilder.create().texOffs(22, 44).addBox(-2.5F, -5.6F, -4.6F, 5.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.1F, 0.0F, 0.6981F, 0.0F, 0.0F));

		// Before rotation this box spans z -8.6..-6.6, ahead of the trunk's front at -6 and the
		// plate at -7. Tipping it by -0.3491 rad (about 20°), and body_r11 by twice that, angles
		// both pieces.
		body.addOrReplaceChild("body_r10", CubeListBuilder.create().texOffs(42, 0).addBox(-1.5F, -3.6F, -8.6F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.3491F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r11", CubeListBuilder.create().texOffs(34, 19).addBox(-2.5F, -1.0F, -8.4F, 5.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

		// body_r12 and body_r13 are turned ±0.7854 rad (45°) about y to stand as corner pieces on
		// either side.
		body.addOrReplaceChild("body_r12", CubeListBuilder.create().texOffs(60, 0).addBox(-3.0F, -5.0F, -6.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		body.addOrReplaceChild("body_r13", CubeListBuilder.create().texOffs(58, 47).addBox(2.0F, -5.0F, -6.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		// body_r14 with body_r17, and body_r15 with body_r16, mirror each other about x 0. The x
		// offsets are 0.7 and -0.7, the y and z angles change sign, and the 1-wide boxes start at
		// -1.3 and 0.3, spanning -1.3..-0.3 and 0.3..1.3. The pitches -0.6196 and -0.9686 differ
		// by 0.349 rad, bending one cube against the other around the shared pivot.
		body.addOrReplaceChild("body_r14", CubeListBuilder.create().texOffs(10, 62).addBox(-1.3F, -6.2F, -6.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7F, 1.5F, -0.9F, -0.6196F, -0.2216F, -0.1543F));

		body.addOrReplaceChild("body_r15", CubeListBuilder.create().texOffs(62, 9).addBox(-1.3F, -5.3F, -8.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.7F, 1.5F, -0.9F, -0.9686F, -0.2216F, -0.1543F));

		body.addOrReplaceChild("body_r16", CubeListBuilder.create().texOffs(6, 62).addBox(0.3F, -5.3F, -8.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.7F, 1.5F, -0.9F, -0.9686F, 0.2216F, 0.1543F));

		body.addOrReplaceChild("body_r17", CubeListBuilder.create().texOffs(42, 60).addBox(0.3F, -6.2F, -6.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.7F, 1.5F, -0.9F, -0.6196F, 0.2216F, 0.1543F));

		body.addOrReplaceChild("body_r18", CubeListBuilder.create().texOffs(56, 52).addBox(-1.3F, -6.2F, -6.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.1F, 1.6F, -1.7F, -0.9833F, -0.4299F, -0.2716F));

		// body_r19 and body_r20 share a pivot and y and z angles, and their pitches -1.9155 and
		// -1.3919 differ by exactly 0.5236. The same 0.5236 step links body_r21/r22, r23/r24,
		// r25/r26 and their mirrored partners, so each pair reads as two segments bent at one
		// joint.
		body.addOrReplaceChild("body_r19", CubeListBuilder.create().texOffs(38, 60).addBox(-0.8F, -3.6F, -10.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.2F, 1.8F, -2.5F, -1.9155F, -0.2191F, -0.2525F));

		body.addOrReplaceChild("body_r20", CubeListBuilder.create().texOffs(46, 10).addBox(-1.3F, -6.9F, -8.5F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-0.2F, 1.8F, -2.5F, -1.3919F, -0.2191F, -0.2525F));

		// body_r21 to body_r26 hang from pivots at x 4.5, and body_r27 to body_r32 repeat them at
		// x -4.5 with y and z angles negated. The 1-wide boxes start at -0.8 and -0.2, spanning
		// -0.8..0.2 and -0.2..0.8, so each pair mirrors about its own pivot as well.
		body.addOrReplaceChild("body_r21", CubeListBuilder.create().texOffs(62, 18).addBox(-0.8F, -2.6F, -10.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.5F, -0.6F, -5.4F, -2.3822F, -0.6675F, -0.9168F));

		body.addOrReplaceChild("body_r22", CubeListBuilder.create().texOffs(48, 52).addBox(-1.3F, -6.9F, -8.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(4.5F, -0.6F, -5.4F, -1.8586F, -0.6675F, -0.9168F));

		body.addOrReplaceChild("body_r23", CubeListBuilder.create().texOffs(56, 32).addBox(-0.8F, -2.6F, -10.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.5F, -0.1F, -5.7F, -2.1327F, -0.3399F, -1.0393F));

		body.addOrReplaceChild("body_r24", CubeListBuilder.create().texOffs(52, 0).addBox(-1.3F, -6.9F, -8.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(4.5F, -0.1F, -5.7F, -1.6091F, -0.3399F, -1.0393F));

		body.addOrReplaceChild("body_r25", CubeListBuilder.create().texOffs(48, 34).addBox(-0.8F, -2.6F, -10.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.5F, 0.8F, -4.1F, -1.8746F, 0.1179F, -1.0689F));

		body.addOrReplaceChild("body_r26", CubeListBuilder.create().texOffs(0, 52).addBox(-1.3F, -6.9F, -8.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(4.5F, 0.8F, -4.1F, -1.351F, 0.1179F, -1.0689F));

		body.addOrReplaceChild("body_r27", CubeListBuilder.create().texOffs(46, 42).addBox(-0.2F, -2.6F, -10.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.5F, 0.8F, -4.1F, -1.8746F, -0.1179F, 1.0689F));

		body.addOrReplaceChild("body_r28", CubeListBuilder.create().texOffs(50, 47).addBox(-0.7F, -6.9F, -8.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-4.5F, 0.8F, -4.1F, -1.351F, -0.1179F, 1.0689F));

		body.addOrReplaceChild("body_r29", CubeListBuilder.create().texOffs(42, 10).addBox(-0.2F, -2.6F, -10.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.5F, -0.1F, -5.7F, -2.1327F, 0.3399F, 1.0393F));

		body.addOrReplaceChild("body_r30", CubeListBuilder.create().texOffs(50, 42).addBox(-0.7F, -6.9F, -8.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-4.5F, -0.1F, -5.7F, -1.6091F, 0.3399F, 1.0393F));

		body.addOrReplaceChild("body_r31", CubeListBuilder.create().texOffs(38, 10).addBox(-0.2F, -2.6F, -10.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.5F, -0.6F, -5.4F, -2.3822F, 0.6675F, 0.9168F));

		body.addOrReplaceChild("body_r32", CubeListBuilder.create().texOffs(40, 50).addBox(-0.7F, -6.9F, -8.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-4.5F, -0.6F, -5.4F, -1.8586F, 0.6675F, 0.9168F));

		// mirror() flips the texture of the cubes added after it, and mirror(false) turns that off
		// again for any later cube. body_r33 and body_r36 both sample texOffs (54,39), as does
		// body_r37, so painting that patch changes all three. The same holds for (34,44) in
		// body_r34, body_r35 and body_r38.
		body.addOrReplaceChild("body_r33", CubeListBuilder.create().texOffs(54, 39).mirror().addBox(-0.5F, -2.0532F, -0.8774F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.2145F, -5.5667F, 1.9304F, -2.0699F, 0.3726F, -0.2649F));

		body.addOrReplaceChild("body_r34", CubeListBuilder.create().texOffs(34, 44).mirror().addBox(-1.0F, -0.8992F, -1.1998F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.4F)).mirror(false), PartPose.offsetAndRotation(-0.2145F, -5.5667F, 1.9304F, -1.5463F, 0.3726F, -0.2649F));

		body.addOrReplaceChild("body_r35", CubeListBuilder.create().texOffs(34, 44).addBox(-1.0F, -0.8992F, -1.1998F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(0.2145F, -5.8667F, 1.9304F, -1.5463F, -0.3726F, 0.2649F));

		body.addOrReplaceChild("body_r36", CubeListBuilder.create().texOffs(54, 39).addBox(-0.5F, -2.0532F, -0.8774F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.2145F, -5.8667F, 1.9304F, -2.0699F, -0.3726F, 0.2649F));

		body.addOrReplaceChild("body_r37", CubeListBuilder.create().texOffs(54, 39).addBox(-0.2F, -3.6F, -10.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.2F, 1.8F, -2.5F, -1.9155F, 0.2191F, 0.2525F));

		body.addOrReplaceChild("body_r38", CubeListBuilder.create().texOffs(34, 44).addBox(-0.7F, -6.9F, -8.5F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(0.2F, 1.8F, -2.5F, -1.3919F, 0.2191F, 0.2525F));

		body.addOrReplaceChild("body_r39", CubeListBuilder.create().texOffs(56, 28).addBox(-0.7F, -6.2F, -6.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.1F, 1.6F, -1.7F, -0.9833F, 0.4299F, 0.2716F));

		body.addOrReplaceChild("body_r40", CubeListBuilder.create().texOffs(56, 24).addBox(-1.3F, -6.2F, -6.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.7F, 0.7F, -1.8F, -0.4551F, -0.1554F, -0.4033F));

		body.addOrReplaceChild("body_r41", CubeListBuilder.create().texOffs(32, 50).addBox(-1.3F, -6.0F, -8.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(0.7F, 0.7F, -1.8F, -0.8042F, -0.1554F, -0.4033F));

		body.addOrReplaceChild("body_r42", CubeListBuilder.create().texOffs(50, 5).addBox(-0.7F, -6.0F, -8.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-0.7F, 0.7F, -1.8F, -0.8042F, 0.1554F, 0.4033F));

		body.addOrReplaceChild("body_r43", CubeListBuilder.create().texOffs(56, 20).addBox(-0.7F, -6.2F, -6.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.7F, 0.7F, -1.8F, -0.4551F, 0.1554F, 0.4033F));

		// Empty pivot; everything from here to tail2 is defined relative to (0.4, -3.1, 1.0) on
		// body.
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create(), PartPose.offset(0.4F, -3.1F, 1.0F));

		// These nodes belong to tail even though they are named body_r44 to body_r55; only sibling
		// names must differ. They reuse the texture patches of body_r18 (56,52), body_r19 (38,60)
		// and body_r20 (46,10), with mirrored copies on the positive-x side.
		tail.addOrReplaceChild("body_r44", CubeListBuilder.create().texOffs(38, 60).mirror().addBox(-0.4218F, -2.7733F, -1.3506F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(2.0139F, -0.2357F, 3.1298F, -1.7636F, -0.1434F, 2.4837F));

		tail.addOrReplaceChild("body_r45", CubeListBuilder.create().texOffs(46, 10).mirror().addBox(-0.9218F, -1.7594F, -1.2495F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.4F)).mirror(false), PartPose.offsetAndRotation(2.0139F, -0.2357F, 3.1298F, -1.24F, -0.1434F, 2.4837F));

		tail.addOrReplaceChild("body_r46", CubeListBuilder.create().texOffs(56, 52).mirror().addBox(-0.6336F, 0.7756F, -1.787F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(2.0139F, -0.2357F, 3.1298F, -0.8395F, 0.0624F, 2.5326F));

		tail.addOrReplaceChild("body_r47", CubeListBuilder.create().texOffs(56, 52).mirror().addBox(-0.6336F, 0.7756F, -1.787F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(1.7139F, 1.4643F, 3.6298F, -0.6579F, 0.1856F, 2.5551F));

		tail.addOrReplaceChild("body_r48", CubeListBuilder.create().texOffs(46, 10).mirror().addBox(-0.9218F, -1.7594F, -1.2495F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.4F)).mirror(false), PartPose.offsetAndRotation(1.7139F, 1.4643F, 3.6298F, -1.0679F, -0.0085F, 2.4705F));

		tail.addOrReplaceChild("body_r49", CubeListBuilder.create().texOffs(38, 60).mirror().addBox(-0.4218F, -2.7733F, -1.3506F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.7139F, 1.4643F, 3.6298F, -1.5915F, -0.0085F, 2.4705F));

		tail.addOrReplaceChild("body_r50", CubeListBuilder.create().texOffs(38, 60).addBox(-0.5782F, -2.7733F, -1.3506F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5139F, 1.4643F, 3.6298F, -1.5915F, 0.0085F, -2.4705F));

		tail.addOrReplaceChild("body_r51", CubeListBuilder.create().texOffs(46, 10).addBox(-1.0782F, -1.7594F, -1.2495F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-2.5139F, 1.4643F, 3.6298F, -1.0679F, 0.0085F, -2.4705F));

		tail.addOrReplaceChild("body_r52", CubeListBuilder.create().texOffs(56, 52).addBox(-1.3664F, 0.7756F, -1.787F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-2.5139F, 1.4643F, 3.6298F, -0.6579F, -0.1856F, -2.5551F));

		tail.addOrReplaceChild("body_r53", CubeListBuilder.create().texOffs(56, 52).addBox(-1.3664F, 0.7756F, -1.787F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-2.8139F, -0.2357F, 3.1298F, -0.8395F, -0.0624F, -2.5326F));

		tail.addOrReplaceChild("body_r54", CubeListBuilder.create().texOffs(46, 10).addBox(-1.0782F, -1.7594F, -1.2495F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-2.8139F, -0.2357F, 3.1298F, -1.24F, 0.1434F, -2.4837F));

		tail.addOrReplaceChild("body_r55", CubeListBuilder.create().texOffs(38, 60).addBox(-0.5782F, -2.7733F, -1.3506F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.8139F, -0.2357F, 3.1298F, -1.7636F, 0.1434F, -2.4837F));

		// tail_r1 to tail_r6 come in three pairs at the same height. In each pair the pitches
		// -0.8844 and -1.2335 differ by 0.349, and all three pairs share texture patches (22,62)
		// and (34,63).
		tail.addOrReplaceChild("tail_r1", CubeListBuilder.create().texOffs(22, 62).mirror().addBox(0.3F, -6.2F, -6.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-2.2F, 6.7F, 2.9F, -0.8844F, -0.0884F, -0.0473F));

		tail.addOrReplaceChild("tail_r2", CubeListBuilder.create().texOffs(34, 63).mirror().addBox(0.3F, -4.3F, -8.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(-2.2F, 6.7F, 2.9F, -1.2335F, -0.0884F, -0.0473F));

		tail.addOrReplaceChild("tail_r3", CubeListBuilder.create().texOffs(22, 62).addBox(-1.3F, -6.2F, -6.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.4F, 6.7F, 3.0F, -0.8844F, 0.0884F, 0.0473F));

		tail.addOrReplaceChild("tail_r4", CubeListBuilder.create().texOffs(34, 63).addBox(-1.3F, -4.3F, -8.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.4F, 6.7F, 3.0F, -1.2335F, 0.0884F, 0.0473F));

		tail.addOrReplaceChild("tail_r5", CubeListBuilder.create().texOffs(22, 62).addBox(-1.3F, -6.2F, -6.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1F, 6.7F, 3.7F, -0.8844F, 0.0884F, 0.0473F));

		tail.addOrReplaceChild("tail_r6", CubeListBuilder.create().texOffs(34, 63).addBox(-1.3F, -4.3F, -8.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.1F, 6.7F, 3.7F, -1.2335F, 0.0884F, 0.0473F));

		// The pivot (-0.4, 3.1, -1.0) cancels tail's own offset (0.4, -3.1, 1.0): 0.4-0.4,
		// -3.1+3.1 and 1.0-1.0 all give 0. These three cubes therefore rotate about body's origin
		// while tail is unrotated.
		tail.addOrReplaceChild("tail_r7", CubeListBuilder.create().texOffs(0, 32).addBox(-2.6F, -5.8F, -1.0F, 2.0F, 5.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.4F, 3.1F, -1.0F, -0.2233F, 0.2129F, -0.0479F));

		tail.addOrReplaceChild("tail_r8", CubeListBuilder.create().texOffs(24, 30).addBox(0.6F, -5.8F, -1.0F, 2.0F, 5.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.4F, 3.1F, -1.0F, -0.2233F, -0.2129F, 0.0479F));

		tail.addOrReplaceChild("tail_r9", CubeListBuilder.create().texOffs(0, 13).addBox(-2.0F, -5.8F, -0.2F, 4.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4F, 3.1F, -1.0F, -0.2182F, 0.0F, 0.0F));

		// Its offset of (-0.2, 1.0, 4.2) is in tail's space, so bending tail also swings tail2 and
		// all of its cubes.
		PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create(), PartPose.offset(-0.2F, 1.0F, 4.2F));

		// Repeats the tail_r1/tail_r2 texture patches and the 0.349 pitch step, in pairs mirrored
		// about x by the offsets -1.5486 and 1.1486 and by negated y and z angles.
		tail2.addOrReplaceChild("tail_r10", CubeListBuilder.create().texOffs(22, 62).mirror().addBox(-0.5F, -0.4465F, -0.4911F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.5486F, -1.7752F, 3.7844F, -1.231F, -0.361F, -0.015F));

		tail2.addOrReplaceChild("tail_r11", CubeListBuilder.create().texOffs(34, 63).mirror().addBox(-0.5F, -1.0171F, -0.6977F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(-1.5486F, -1.7752F, 3.7844F, -1.58F, -0.361F, -0.015F));

		tail2.addOrReplaceChild("tail_r12", CubeListBuilder.create().texOffs(34, 63).addBox(-0.5F, -1.0171F, -0.6977F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.1486F, -1.7752F, 3.7844F, -1.58F, 0.361F, 0.015F));

		tail2.addOrReplaceChild("tail_r13", CubeListBuilder.create().texOffs(22, 62).addBox(-0.5F, -0.4465F, -0.4911F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1486F, -1.7752F, 3.7844F, -1.231F, 0.361F, 0.015F));

		tail2.addOrReplaceChild("tail_r14", CubeListBuilder.create().texOffs(22, 62).addBox(-0.5F, -0.4465F, -0.4911F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.2514F, -2.2752F, 2.0844F, -1.2349F, 0.0992F, 0.0141F));

		tail2.addOrReplaceChild("tail_r15", CubeListBuilder.create().texOffs(34, 63).addBox(-0.5F, -1.0171F, -0.6977F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.2514F, -2.2752F, 2.0844F, -1.5839F, 0.0992F, 0.0141F));

		// Adding tail's, tail2's and this pivot gives 0.4-0.2-0.2=0, -3.1+1.0+5.0=2.9 and
		// 1.0+4.2-3.4=1.8. While both parents are unrotated, tail2_r1 to tail2_r4 pivot at (0,
		// 2.9, 1.8) in body space.
		tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(18, 22).addBox(-1.5F, -8.2F, 2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.2F, 5.0F, -3.4F, -0.2182F, 0.0F, 0.0F));

		tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(12, 39).addBox(-2.4F, -7.0F, 2.1F, 1.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.2F, 5.0F, -3.4F, -0.0443F, 0.1744F, -0.0077F));

		tail2.addOrReplaceChild("tail2_r3", CubeListBuilder.create().texOffs(36, 36).addBox(1.4F, -7.0F, 2.1F, 1.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.2F, 5.0F, -3.4F, -0.0443F, -0.1744F, 0.0077F));

		tail2.addOrReplaceChild("tail2_r4", CubeListBuilder.create().texOffs(18, 13).addBox(-1.5F, -7.0F, 2.4F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.2F, 5.0F, -3.4F, -0.0436F, 0.0F, 0.0F));

		// The children pivot at z 6.3, 4.7 and 3.1, steps of 1.6 in the wing's own space. Each z
		// holds two cubes that share y and z angles and differ only in pitch.
		PartDefinition left_wing = body.addOrReplaceChild("left_wing", CubeListBuilder.create(), PartPose.offset(3.2F, -2.1F, -3.3F));

		left_wing.addOrReplaceChild("left_wing_r1", CubeListBuilder.create().texOffs(54, 15).addBox(1.5F, -2.0F, -5.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.9F, 0.2F, 6.3F, 0.3026F, 0.3041F, -0.9095F));

		left_wing.addOrReplaceChild("left_wing_r2", CubeListBuilder.create().texOffs(58, 39).addBox(1.5F, -1.9F, -5.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-0.9F, 0.2F, 6.3F, 0.6953F, 0.3041F, -0.9095F));

		left_wing.addOrReplaceChild("left_wing_r3", CubeListBuilder.create().texOffs(16, 47).addBox(1.5F, -2.0F, -5.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.9F, 0.8F, 4.7F, 0.3026F, 0.3041F, -0.9095F));

		left_wing.addOrReplaceChild("left_wing_r4", CubeListBuilder.create().texOffs(54, 10).addBox(1.5F, -0.8F, -5.6F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-0.9F, 0.8F, 4.7F, 0.6953F, 0.3041F, -0.9095F));

		left_wing.addOrReplaceChild("left_wing_r5", CubeListBuilder.create().texOffs(24, 53).addBox(1.5F, -0.4F, -5.6F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.9F, 2.0F, 3.1F, 0.4611F, 0.1945F, -0.8959F));

		left_wing.addOrReplaceChild("left_wing_r6", CubeListBuilder.create().texOffs(8, 47).addBox(1.5F, -2.0F, -5.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.9F, 2.0F, 3.1F, 0.0684F, 0.1945F, -0.8959F));

		// The offset x -3.3 plus the children's 1.0 gives -2.3, mirroring left_wing's 3.2 minus
		// 0.9 = 2.3. The boxes span x -3.5..-1.5 against 1.5..3.5, and the y and z angles are
		// negated, so the two wings mirror about x 0.
		PartDefinition right_wing = body.addOrReplaceChild("right_wing", CubeListBuilder.create(), PartPose.offset(-3.3F, -2.1F, -3.3F));

		right_wing.addOrReplaceChild("right_wing_r1", CubeListBuilder.create().texOffs(40, 55).addBox(-3.5F, -2.0F, -5.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.0F, 0.2F, 6.3F, 0.3026F, -0.3041F, 0.9095F));

		right_wing.addOrReplaceChild("right_wing_r2", CubeListBuilder.create().texOffs(58, 43).addBox(-3.5F, -1.9F, -5.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(1.0F, 0.2F, 6.3F, 0.6953F, -0.3041F, 0.9095F));

		right_wing.addOrReplaceChild("right_wing_r3", CubeListBuilder.create().texOffs(48, 28).addBox(-3.5F, -2.0F, -5.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.0F, 0.8F, 4.7F, 0.3026F, -0.3041F, 0.9095F));

		right_wing.addOrReplaceChild("right_wing_r4", CubeListBuilder.create().texOffs(32, 55).addBox(-3.5F, -0.8F, -5.6F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(1.0F, 0.8F, 4.7F, 0.6953F, -0.3041F, 0.9095F));

		right_wing.addOrReplaceChild("right_wing_r5", CubeListBuilder.create().texOffs(54, 34).addBox(-3.5F, -0.4F, -5.6F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.0F, 2.0F, 3.1F, 0.4611F, -0.1945F, 0.8959F));

		right_wing.addOrReplaceChild("right_wing_r6", CubeListBuilder.create().texOffs(24, 47).addBox(-3.5F, -2.0F, -5.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 2.0F, 3.1F, 0.0684F, -0.1945F, 0.8959F));

		// Packs the tree with a texture width and height of 128. Every texOffs and box unwrap
		// above is laid out on this grid and divided by these sizes to get texture coordinates, so
		// they must agree with the layout of the image used to draw the model.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Receives the render state built for the current frame and reads the walk-cycle position and
	 * speed, age in ticks, and head yaw and pitch into locals under the usual animation-parameter
	 * names.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing          = state.walkAnimationPos;
		float limbSwingAmount    = state.walkAnimationSpeed;
		float ageInTicks         = state.ageInTicks;
		// yRot and xRot on LivingEntityRenderState are head yaw relative to the body and head
		// pitch, both in degrees, so setting a ModelPart rotation from them needs a multiply by
		// π/180.
		float netHeadYaw         = state.yRot;
		float headPitch          = state.xRot;
	}
}
