/*
 * Builds and holds the geometry of a living-entity model. The static builder describes a tree of
 * named bones, each carrying rotated boxes. The constructor takes the baked root of that tree and
 * keeps a reference to each bone. Because the constructor looks parts up by name, the builder and
 * the constructor must use identical child names and nesting. Child parts whose names end in _r
 * are never stored; they are drawn and moved only through their parent bones. setupAnim receives
 * the per-frame render state.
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

public class ModelCuddlefish extends EntityModel<LivingEntityRenderState> {
	/**
	 * Identifies this model's layer by the namespace se, the path model_cuddlefish and the layer
	 * name main. The ModelPart given to the constructor is expected to be the baked form of the
	 * definition tied to this location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_cuddlefish"), "main");
	/**
	 * Each bone field is final and assigned exactly once in the constructor. Any code holding the
	 * model can read a field and change that bone's pose.
	 */
	public final ModelPart Cuddlefish;
	public final ModelPart hip;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart tentacle_left1;
	public final ModelPart tent1_2;
	public final ModelPart tent1_3;
	public final ModelPart tentacle_right1;
	public final ModelPart tent1_4;
	public final ModelPart tent1_5;
	public final ModelPart tentacle_right2;
	public final ModelPart tent1_6;
	public final ModelPart tent1_7;
	public final ModelPart tentacle_left2;
	public final ModelPart tent1_8;
	public final ModelPart tent1_9;
	/**
	 * Walks the baked tree from the top down, so each parent is fetched before its children. Every
	 * path used here, such as Cuddlefish, then hip, then tentacle_left1, then tent1_2, then
	 * tent1_3, must exist in createBodyLayer. ModelPart.getChild throws if a name is absent, so
	 * renaming a part in only one place breaks construction.
	 */
	public ModelCuddlefish(ModelPart root) {
		// The parent class keeps the root and renders the whole tree from it. That includes the _r
		// boxes that have no field here.
		super(root);
		this.Cuddlefish = root.getChild("Cuddlefish");
		this.hip = this.Cuddlefish.getChild("hip");
		this.body = this.hip.getChild("body");
		this.head = this.body.getChild("head");
		this.left_arm = this.body.getChild("left_arm");
		this.right_arm = this.body.getChild("right_arm");
		this.tentacle_left1 = this.hip.getChild("tentacle_left1");
		this.tent1_2 = this.tentacle_left1.getChild("tent1_2");
		this.tent1_3 = this.tent1_2.getChild("tent1_3");
		this.tentacle_right1 = this.hip.getChild("tentacle_right1");
		this.tent1_4 = this.tentacle_right1.getChild("tent1_4");
		this.tent1_5 = this.tent1_4.getChild("tent1_5");
		this.tentacle_right2 = this.hip.getChild("tentacle_right2");
		this.tent1_6 = this.tentacle_right2.getChild("tent1_6");
		this.tent1_7 = this.tent1_6.getChild("tent1_7");
		this.tentacle_left2 = this.hip.getChild("tentacle_left2");
		this.tent1_8 = this.tentacle_left2.getChild("tent1_8");
		this.tent1_9 = this.tent1_8.getChild("tent1_9");
	}
	/**
	 * Builds the mesh as a tree of PartDefinitions and returns it with the texture size.
	 * addOrReplaceChild replaces any earlier child of the same name under the same parent, so
	 * sibling names must stay unique or geometry silently disappears. Pivots are offsets from the
	 * parent's pivot, in model units, and rotations are in radians.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The root bone has no boxes of its own. Its offset of 24 on y sets the pivot from which
		// every other offset in the tree is measured.
		PartDefinition Cuddlefish = partdefinition.addOrReplaceChild("Cuddlefish", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		// hip is an empty bone that the body and all four tentacles hang from. Moving or rotating
		// it carries the whole model except the root.
		PartDefinition hip = Cuddlefish.addOrReplaceChild("hip", CubeListBuilder.create(), PartPose.offset(0.0F, -3.5F, 0.9F));
		// Each hip_r box uses the pivot (0, 3.5, -0.9), which cancels hip's own offset of (0,
		// -3.5, 0.9). The box therefore rotates about the root's pivot and still follows hip when
		// hip moves. The deformation of -0.2 shrinks the box on every side without changing its
		// UVs, so this 2 by 2 by 5 box renders as 1.6 by 1.6 by 4.6.
		PartDefinition hip_r1 = hip.addOrReplaceChild("hip_r1",
				CubeListBuilder.create().texOffs(60, 22).addBox(-5.1F, -3.8F, -0.2F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 3.5F, -0.9F, 0.5668F, 0.0234F, -0.0368F));
		PartDefinition hip_r2 = hip.addOrReplaceChild("hip_r2",
				CubeListBuilder.create().texOffs(0, 36).addBox(-4.1F, -3.5F, -0.2F, 2.0F, 3.0F, 7.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 3.5F, -0.9F, 0.5394F, 0.1848F, -0.2978F));
		// This is the largest hip box, 8 by 4 by 7, tilted about x by 0.5672 radians, roughly 32.5
		// degrees. It has no deformation, so it renders at its stated size.
		PartDefinition hip_r3 = hip.addOrReplaceChild("hip_r3",
				CubeListBuilder.create().texOffs(0, 25).addBox(-4.0F, -3.0F, -0.2F, 8.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 3.5F, -0.9F, 0.5672F, 0.0F, 0.0F));
		PartDefinition hip_r4 = hip.addOrReplaceChild("hip_r4",
				CubeListBuilder.create().texOffs(48, 34).addBox(-4.0F, -6.0F, 3.5F, 8.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 3.5F, -0.9F, -0.0436F, 0.0F, 0.0F));
		PartDefinition hip_r5 = hip.addOrReplaceChild("hip_r5",
				CubeListBuilder.create().texOffs(36, 44).addBox(-4.0F, -3.2F, -0.5F, 8.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 3.5F, -0.9F, 0.7854F, 0.0F, 0.0F));
		// Mirrors hip_r2 across x. The box spans 2.1 to 4.1 instead of -4.1 to -2.1, the x
		// rotation stays the same, and the y and z rotations change sign. The other paired parts
		// below follow the same rule.
		PartDefinition hip_r6 = hip.addOrReplaceChild("hip_r6",
				CubeListBuilder.create().texOffs(30, 34).addBox(2.1F, -3.5F, -0.2F, 2.0F, 3.0F, 7.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 3.5F, -0.9F, 0.5394F, -0.1848F, 0.2978F));
		PartDefinition hip_r7 = hip.addOrReplaceChild("hip_r7",
				CubeListBuilder.create().texOffs(0, 58).addBox(3.1F, -3.8F, -0.2F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 3.5F, -0.9F, 0.5668F, -0.0234F, 0.0368F));
		// mirror() flips the texture horizontally for boxes added while it is on. mirror(false)
		// turns it off again so that later boxes on this builder are unaffected. hip_r9 uses the
		// same texture offset without mirroring, placed at x -4.6 against x 4.6 here.
		PartDefinition hip_r8 = hip.addOrReplaceChild("hip_r8",
				CubeListBuilder.create().texOffs(44, 67).mirror().addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false),
				PartPose.offsetAndRotation(4.6F, -3.9715F, 4.0016F, 0.4674F, 0.3542F, 0.1733F));
		PartDefinition hip_r9 = hip.addOrReplaceChild("hip_r9",
				CubeListBuilder.create().texOffs(44, 67).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-4.6F, -3.9715F, 4.0016F, 0.4674F, -0.3542F, -0.1733F));
		// Each texOffs applies to the boxes added after it, until the next texOffs. The three
		// boxes here take their UVs from (60, 29), (42, 21) and (0, 0) in that order.
		PartDefinition hip_r10 = hip.addOrReplaceChild("hip_r10",
				CubeListBuilder.create().texOffs(60, 29).addBox(-2.6F, -4.7F, 6.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).texOffs(42, 21)
						.addBox(0.6F, -4.7F, 6.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).texOffs(0, 0)
						.addBox(-5.0F, -5.7F, -1.6F, 10.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 3.5F, -0.9F, 0.4363F, 0.0F, 0.0F));
		// body is offset (0, -2.7, -0.9) from hip. Added to hip's (0, -3.5, 0.9), that puts body
		// at (0, -6.2, 0) from the root.
		PartDefinition body = hip.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, -2.7F, -0.9F));
		// The pivot (0, 6.2, 0) undoes body's total offset of (0, -6.2, 0) from the root. As with
		// the hip boxes, the rotation is taken about the root's pivot while the box still follows
		// body.
		PartDefinition hip_r11 = body.addOrReplaceChild("hip_r11",
				CubeListBuilder.create().texOffs(36, 67).addBox(-4.1F, -8.8F, 5.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).texOffs(28, 67)
						.addBox(2.1F, -8.8F, 5.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.2F, 0.0F, 0.4363F, 0.0F, 0.0F));
		PartDefinition body_r1 = body.addOrReplaceChild("body_r1",
				CubeListBuilder.create().texOffs(18, 44).addBox(-6.6F, -6.6F, -0.6F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 6.2F, 0.0F, 0.413F, -0.1451F, 0.3186F));
		PartDefinition body_r2 = body.addOrReplaceChild("body_r2",
				CubeListBuilder.create().texOffs(38, 0).addBox(4.6F, -6.6F, -0.6F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 6.2F, 0.0F, 0.413F, 0.1451F, -0.3186F));
		PartDefinition body_r3 = body.addOrReplaceChild("body_r3",
				CubeListBuilder.create().texOffs(48, 39).addBox(-4.0F, -4.2F, 7.3F, 8.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 6.2F, 0.0F, 0.9599F, 0.0F, 0.0F));
		PartDefinition body_r4 = body.addOrReplaceChild("body_r4",
				CubeListBuilder.create().texOffs(0, 12).addBox(-4.5F, -8.9F, 0.0F, 9.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 6.2F, 0.0F, 0.6545F, 0.0F, 0.0F));
		PartDefinition body_r5 = body.addOrReplaceChild("body_r5",
				CubeListBuilder.create().texOffs(30, 25).addBox(-4.0F, -10.6F, -1.9F, 8.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 6.2F, 0.0F, 0.3927F, 0.0F, 0.0F));
		// head carries two boxes of its own plus the head_r children. Its tilt of 0.1745 radians,
		// about 10 degrees, is inherited by every child, and any rotation later set on head turns
		// all of them together.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(34, 12).addBox(-3.5F, -4.8523F, -3.4692F, 7.0F, 5.0F, 4.0F,
				new CubeDeformation(0.0F)).texOffs(56, 44).addBox(-3.0F, -2.7523F, -4.7692F, 6.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -3.7F, -2.5F, 0.1745F, 0.0F, 0.0F));
		PartDefinition head_r1 = head.addOrReplaceChild("head_r1",
				CubeListBuilder.create().texOffs(0, 52).addBox(-2.5F, -3.0F, -0.7F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.5F, 0.1477F, 1.0308F, 0.3054F, 0.0F, 0.0F));
		PartDefinition head_r2 = head.addOrReplaceChild("head_r2",
				CubeListBuilder.create().texOffs(36, 50).addBox(-2.5F, -3.6F, -3.9F, 6.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-0.5F, 0.1477F, 1.0308F, -0.6981F, 0.0F, 0.0F));
		PartDefinition head_r3 = head.addOrReplaceChild("head_r3",
				CubeListBuilder.create().texOffs(0, 46).addBox(-2.5F, -3.6F, 0.9F, 6.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-0.5F, 0.1477F, -2.4692F, 1.0036F, 0.0F, 0.0F));
		PartDefinition head_r4 = head.addOrReplaceChild("head_r4",
				CubeListBuilder.create().texOffs(68, 12).addBox(-3.2F, -4.9F, -2.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.3F, 1.0477F, -3.1692F, 0.0F, 0.2182F, 0.0F));
		// head_r5 and head_r7 use a deformation of +0.2, which grows each 2 by 2 by 2 box to 2.4
		// per side. In the same spot, head_r4 and head_r6 keep their stated size. Each pair
		// mirrors across x.
		PartDefinition head_r5 = head.addOrReplaceChild("head_r5",
				CubeListBuilder.create().texOffs(68, 8).addBox(-2.7F, -4.6F, -2.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-0.4F, 1.0477F, -3.1692F, -0.1309F, 0.48F, 0.0F));
		PartDefinition head_r6 = head.addOrReplaceChild("head_r6",
				CubeListBuilder.create().texOffs(68, 4).addBox(1.2F, -4.9F, -2.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.3F, 1.0477F, -3.1692F, 0.0F, -0.2182F, 0.0F));
		PartDefinition head_r7 = head.addOrReplaceChild("head_r7",
				CubeListBuilder.create().texOffs(68, 0).addBox(0.7F, -4.6F, -2.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.4F, 1.0477F, -3.1692F, -0.1309F, -0.48F, 0.0F));
		// The arm bone holds no boxes; it only sets the pivot and base pose that its four child
		// boxes share. It is tilted -0.5236 radians, about -30 degrees, about z, and right_arm
		// uses +0.5236.
		PartDefinition left_arm = body.addOrReplaceChild("left_arm", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.3F, -1.9F, -1.4F, 0.3054F, 0.0F, -0.5236F));
		// The child pivot of (-7.4124, 1.9167, -0.7026) sits left of the arm pivot, so the box
		// coordinates near x 6.8 are measured from that shifted pivot. Rotating left_arm still
		// swings all four boxes about the arm pivot at (4.3, -1.9, -1.4).
		PartDefinition left_arm_r1 = left_arm.addOrReplaceChild("left_arm_r1",
				CubeListBuilder.create().texOffs(26, 36).addBox(6.8F, -2.6F, -0.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-7.4124F, 1.9167F, -0.7026F, -0.729F, 0.0741F, 0.2105F));
		PartDefinition left_arm_r2 = left_arm.addOrReplaceChild("left_arm_r2",
				CubeListBuilder.create().texOffs(14, 58).addBox(6.8F, -2.0F, -0.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-7.4124F, 1.9167F, -0.7026F, 0.2309F, 0.0741F, 0.2105F));
		PartDefinition left_arm_r3 = left_arm.addOrReplaceChild("left_arm_r3",
				CubeListBuilder.create().texOffs(50, 21).addBox(6.8F, -1.8F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-7.4124F, 1.9167F, -0.7026F, -0.2054F, 0.0741F, 0.2105F));
		PartDefinition left_arm_r4 = left_arm.addOrReplaceChild("left_arm_r4",
				CubeListBuilder.create().texOffs(66, 57).addBox(7.0F, -2.0F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-7.4124F, 1.9167F, -0.7026F, -0.2182F, 0.0F, -0.1309F));
		// Mirrors left_arm: the x offset changes sign, and the z rotation becomes +0.5236, while
		// the x tilt of 0.3054 is kept.
		PartDefinition right_arm = body.addOrReplaceChild("right_arm", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.3F, -1.9F, -1.4F, 0.3054F, 0.0F, 0.5236F));
		PartDefinition right_arm_r1 = right_arm.addOrReplaceChild("right_arm_r1",
				CubeListBuilder.create().texOffs(26, 39).addBox(-7.8F, -2.6F, -0.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(7.4124F, 1.9167F, -0.7026F, -0.729F, -0.0741F, -0.2105F));
		PartDefinition right_arm_r2 = right_arm.addOrReplaceChild("right_arm_r2",
				CubeListBuilder.create().texOffs(14, 61).addBox(-7.8F, -2.0F, -0.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(7.4124F, 1.9167F, -0.7026F, 0.2309F, -0.0741F, -0.2105F));
		PartDefinition right_arm_r3 = right_arm.addOrReplaceChild("right_arm_r3",
				CubeListBuilder.create().texOffs(54, 22).addBox(-7.8F, -1.8F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.4124F, 1.9167F, -0.7026F, -0.2054F, -0.0741F, -0.2105F));
		PartDefinition right_arm_r4 = right_arm.addOrReplaceChild("right_arm_r4",
				CubeListBuilder.create().texOffs(66, 63).addBox(-8.0F, -2.0F, -1.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.4124F, 1.9167F, -0.7026F, -0.2182F, 0.0F, 0.1309F));
		// Each tentacle is a chain of three bones, and each bone carries one rotated box. Here the
		// box pivots cancel step by step. tentacle_left1 sits at (4, -1.8, 1.7) from the root and
		// its box offset (-4, 1.8, -1.7) returns to the root's pivot. tent1_2 reaches (5.7, 0,
		// 4.5), cancelled by (-5.7, 0, -4.5), and tent1_3 reaches (6.6, 6.2, 6.5), cancelled by
		// its own box offset.
		PartDefinition tentacle_left1 = hip.addOrReplaceChild("tentacle_left1", CubeListBuilder.create(), PartPose.offset(4.0F, 1.7F, 0.8F));
		PartDefinition tentacle_left1_r1 = tentacle_left1.addOrReplaceChild("tentacle_left1_r1",
				CubeListBuilder.create().texOffs(54, 61).addBox(2.4F, 0.3F, 0.3F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.0F, 1.8F, -1.7F, 0.8162F, 0.233F, -0.4733F));
		// tent1_2 is a child of tentacle_left1, not of hip. Rotating tentacle_left1 therefore also
		// moves tent1_2 and tent1_3, and each lower bone can bend further about its own pivot.
		PartDefinition tent1_2 = tentacle_left1.addOrReplaceChild("tent1_2", CubeListBuilder.create(), PartPose.offset(1.7F, 1.8F, 2.8F));
		PartDefinition tent1_2_r1 = tent1_2.addOrReplaceChild("tent1_2_r1",
				CubeListBuilder.create().texOffs(18, 54).addBox(3.1F, 1.4F, 3.4F, 3.0F, 8.0F, 3.0F, new CubeDeformation(-0.4F)),
				PartPose.offsetAndRotation(-5.7F, 0.0F, -4.5F, 0.3249F, 0.1934F, -0.1183F));
		PartDefinition tent1_3 = tent1_2.addOrReplaceChild("tent1_3", CubeListBuilder.create(), PartPose.offset(0.9F, 6.2F, 2.0F));
		PartDefinition tent1_3_r1 = tent1_3.addOrReplaceChild("tent1_3_r1",
				CubeListBuilder.create().texOffs(12, 65).addBox(3.6F, 8.8F, 3.9F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-6.6F, -6.2F, -6.5F, 0.3249F, 0.1934F, -0.1183F));
		// Mirror of tentacle_left1. Its chain tent1_4 and tent1_5 negates the x offsets and the y
		// and z rotations in the same way.
		PartDefinition tentacle_right1 = hip.addOrReplaceChild("tentacle_right1", CubeListBuilder.create(), PartPose.offset(-4.0F, 1.7F, 0.8F));
		PartDefinition tentacle_right1_r1 = tentacle_right1.addOrReplaceChild("tentacle_right1_r1",
				CubeListBuilder.create().texOffs(0, 65).addBox(-5.4F, 0.3F, 0.3F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.0F, 1.8F, -1.7F, 0.8162F, -0.233F, 0.4733F));
		PartDefinition tent1_4 = tentacle_right1.addOrReplaceChild("tent1_4", CubeListBuilder.create(), PartPose.offset(-1.7F, 1.8F, 2.8F));
		PartDefinition tent1_4_r1 = tent1_4.addOrReplaceChild("tent1_4_r1",
				CubeListBuilder.create().texOffs(54, 50).addBox(-6.1F, 1.4F, 3.4F, 3.0F, 8.0F, 3.0F, new CubeDeformation(-0.4F)),
				PartPose.offsetAndRotation(5.7F, 0.0F, -4.5F, 0.3249F, -0.1934F, 0.1183F));
		PartDefinition tent1_5 = tent1_4.addOrReplaceChild("tent1_5", CubeListBuilder.create(), PartPose.offset(-0.9F, 6.2F, 2.0F));
		PartDefinition tent1_5_r1 = tent1_5.addOrReplaceChild("tent1_5_r1",
				CubeListBuilder.create().texOffs(20, 65).addBox(-5.6F, 8.8F, 3.9F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(6.6F, -6.2F, -6.5F, 0.3249F, -0.1934F, 0.1183F));
		// Unlike the first pair, this tentacle bone carries its own base rotation. Every box and
		// bone below it, tent1_6 and tent1_7, inherits that tilt before applying its own.
		PartDefinition tentacle_right2 = hip.addOrReplaceChild("tentacle_right2", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.5F, -0.1F, 4.5F,
				0.4737F, 0.0803F, -0.1551F));
		PartDefinition tentacle_right2_r1 = tentacle_right2.addOrReplaceChild("tentacle_right2_r1",
				CubeListBuilder.create().texOffs(56, 0).addBox(-5.625F, -0.2652F, -0.0463F, 3.0F, 8.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(4.0F, 1.8F, -1.7F, 0.5824F, -0.1084F, 0.5133F));
		PartDefinition tent1_6 = tentacle_right2.addOrReplaceChild("tent1_6", CubeListBuilder.create(), PartPose.offset(-2.8F, 4.4F, 2.8F));
		PartDefinition tent1_6_r1 = tent1_6.addOrReplaceChild("tent1_6_r1",
				CubeListBuilder.create().texOffs(56, 11).addBox(-6.886F, 2.9492F, 3.8889F, 3.0F, 8.0F, 3.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(6.8F, -2.6F, -4.5F, 0.0617F, -0.1563F, 0.1644F));
		PartDefinition tent1_7 = tent1_6.addOrReplaceChild("tent1_7", CubeListBuilder.create(), PartPose.offset(-1.2F, 6.6F, 0.6F));
		PartDefinition tent1_7_r1 = tent1_7.addOrReplaceChild("tent1_7_r1",
				CubeListBuilder.create().texOffs(18, 36).addBox(-6.386F, 9.7492F, 4.3889F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(8.0F, -9.2F, -5.1F, 0.0617F, -0.1563F, 0.1644F));
		// Mirror of tentacle_right2. The x offset becomes +2.5, and the y and z base rotations
		// change sign.
		PartDefinition tentacle_left2 = hip.addOrReplaceChild("tentacle_left2", CubeListBuilder.create(), PartPose.offsetAndRotation(2.5F, -0.1F, 4.5F,
				0.4737F, -0.0803F, 0.1551F));
		PartDefinition tentacle_left2_r1 = tentacle_left2.addOrReplaceChild("tentacle_left2_r1",
				CubeListBuilder.create().texOffs(30, 56).addBox(2.625F, -0.2652F, -0.0463F, 3.0F, 8.0F, 3.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-4.0F, 1.8F, -1.7F, 0.5824F, 0.1084F, -0.5133F));
		PartDefinition tent1_8 = tentacle_left2.addOrReplaceChild("tent1_8", CubeListBuilder.create(), PartPose.offset(2.8F, 4.4F, 2.8F));
		PartDefinition tent1_8_r1 = tent1_8.addOrReplaceChild("tent1_8_r1",
				CubeListBuilder.create().texOffs(42, 56).addBox(3.886F, 2.9492F, 3.8889F, 3.0F, 8.0F, 3.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-6.8F, -2.6F, -4.5F, 0.0617F, 0.1563F, -0.1644F));
		PartDefinition tent1_9 = tent1_8.addOrReplaceChild("tent1_9", CubeListBuilder.create(), PartPose.offset(1.2F, 6.6F, 0.6F));
		PartDefinition tent1_9_r1 = tent1_9.addOrReplaceChild("tent1_9_r1",
				CubeListBuilder.create().texOffs(66, 49).addBox(4.386F, 9.7492F, 4.3889F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-8.0F, -9.2F, -5.1F, 0.0617F, 0.1563F, -0.1644F));
		// The texture is 128 by 128 pixels. Every texOffs plus its box's unfolded size must fit
		// inside that area, or the box samples outside the intended region.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}
	/**
	 * Called with the per-frame render state. It copies the walk cycle position, walk speed, age
	 * in ticks, yRot and xRot from the state into locals under the names shown.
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
