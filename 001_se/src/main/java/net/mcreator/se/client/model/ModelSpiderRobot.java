/*
 * Defines the 3D shape of a small four-legged robot as a tree of named, textured boxes for the
 * Minecraft client. createBodyLayer builds that tree once as a mesh definition with a 64 by 64
 * texture. The game bakes it into a ModelPart root, which is passed to the constructor. The
 * constructor then looks up each named group by walking the same parent and child path. setupAnim
 * receives the per-frame render state for a living entity before drawing.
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
 * Every field is a group part found by name in the baked tree, so that later code can pose or hide
 * it. Boxes attached to the helper children whose names end in _rN stay reachable only through
 * their parent group.
 */
public class ModelSpiderRobot extends EntityModel<LivingEntityRenderState> {
	/**
	 * Keys this model's layer by namespace, path and layer name. The same location must be used
	 * when createBodyLayer is registered and when the root for the constructor is baked, or a
	 * different tree arrives.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_spider_robot"), "main");
	/**
	 * Top group that holds every other part. Moving it moves the whole robot.
	 */
	public final ModelPart SpiderRobot;
	public final ModelPart body;
	public final ModelPart right_antenna;
	public final ModelPart left_antenna;
	public final ModelPart head;
	public final ModelPart grap_left;
	public final ModelPart grap_right;
	public final ModelPart left_leg_front;
	/**
	 * legbone to legbone4 are the second joints of the four legs, nested under left_leg_front,
	 * right_leg_front, right_leg_back and left_leg_back in that order.
	 */
	public final ModelPart legbone;
	public final ModelPart right_leg_front;
	public final ModelPart legbone2;
	public final ModelPart right_leg_back;
	public final ModelPart legbone3;
	public final ModelPart left_leg_back;
	public final ModelPart legbone4;

	/**
	 * Expects the root baked from createBodyLayer. Each name passed to getChild must match one
	 * used there, so renaming a part means renaming it in both methods.
	 */
	public ModelSpiderRobot(ModelPart root) {
		super(root);
		this.SpiderRobot = root.getChild("SpiderRobot");
		// Parents are looked up before children because each lookup reads the field assigned just
		// above it. Reordering these lines would read a field that has not been set yet.
		this.body = this.SpiderRobot.getChild("body");
		this.right_antenna = this.body.getChild("right_antenna");
		this.left_antenna = this.body.getChild("left_antenna");
		this.head = this.body.getChild("head");
		this.grap_left = this.body.getChild("grap_left");
		this.grap_right = this.body.getChild("grap_right");
		this.left_leg_front = this.body.getChild("left_leg_front");
		this.legbone = this.left_leg_front.getChild("legbone");
		this.right_leg_front = this.body.getChild("right_leg_front");
		this.legbone2 = this.right_leg_front.getChild("legbone2");
		this.right_leg_back = this.body.getChild("right_leg_back");
		this.legbone3 = this.right_leg_back.getChild("legbone3");
		this.left_leg_back = this.body.getChild("left_leg_back");
		this.legbone4 = this.left_leg_back.getChild("legbone4");
	}

	/**
	 * Boxes are placed in model units with y growing downward. Empty CubeListBuilder groups serve
	 * only as pivots. Helper children carry the actual boxes, each with its own rotation in
	 * radians.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Shifts the whole assembly 21.9 units down from the root origin. The body's boxes reach
		// up to y = -4.1 from that point.
		PartDefinition SpiderRobot = partdefinition.addOrReplaceChild("SpiderRobot", CubeListBuilder.create(),
				PartPose.offset(0.0F, 21.9F, 0.0F));

		// texOffs gives the texture corner for the boxes that follow. A box of size w, h, d
		// unwraps into a region 2d+2w wide and d+h tall. For example, the 7 by 2 by 6 box at (0,
		// 0) covers 26 by 8, so the next boxes start at (0, 8) and (26, 0).
		PartDefinition body = SpiderRobot.addOrReplaceChild("body",
				CubeListBuilder.create().texOffs(0, 0).addBox(-3.5F, -2.0F, -3.0F, 7.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
						.texOffs(0, 8).addBox(-2.5F, -3.0F, -3.0F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(22, 8)
						.addBox(-1.5F, -4.1F, 1.0F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(10, 27)
						.addBox(-1.5F, -3.6F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(26, 0)
						.addBox(-2.5F, -2.0F, -4.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(26, 3)
						.addBox(-2.5F, -2.0F, 3.0F, 5.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 0.0F));

		// A rotation of 0.7854 radians is 45 degrees about z. CubeDeformation of -0.2 pulls every
		// face in by 0.2, so this 2 by 2 by 6 box draws as 1.6 by 1.6 by 5.6. It keeps the texture
		// area of the full 2 by 2 by 6 size.
		body.addOrReplaceChild("body_r1",
				CubeListBuilder.create().texOffs(16, 15).addBox(-4.4F, -0.3F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.6F, 0.1F, 0.0F, 0.0F, 0.0F, 0.7854F));

		// body_r2 and body_r3 are the same 2-unit cube turned -45 and +45 degrees about y around a
		// shared pivot. body_r7 and body_r8 repeat them on the other side with x negated.
		body.addOrReplaceChild("body_r2",
				CubeListBuilder.create().texOffs(10, 30).addBox(-5.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.4F, 0.0F, -0.1F, 0.0F, -0.7854F, 0.0F));

		body.addOrReplaceChild("body_r3",
				CubeListBuilder.create().texOffs(28, 27).addBox(-5.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.4F, 0.0F, -0.1F, 0.0F, 0.7854F, 0.0F));

		// Mirrors body_r1 across x: the box x range, the offset x and the z rotation are negated,
		// giving 2.4 to 4.4 instead of -4.4 to -2.4.
		body.addOrReplaceChild("body_r4",
				CubeListBuilder.create().texOffs(0, 15).addBox(2.4F, -0.3F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-0.6F, 0.1F, 0.0F, 0.0F, 0.0F, -0.7854F));

		// body_r5 and body_r6 are a pair mirrored across z. The box z range and the x rotation
		// flip sign together, and so do the small z offsets of -0.1 and +0.1.
		body.addOrReplaceChild("body_r5",
				CubeListBuilder.create().texOffs(14, 23).addBox(-3.0F, -0.3F, 2.4F, 5.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.5F, 0.1F, -0.1F, 0.7854F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r6",
				CubeListBuilder.create().texOffs(0, 23).addBox(-3.0F, -0.3F, -4.4F, 5.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.5F, 0.1F, 0.1F, -0.7854F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r7",
				CubeListBuilder.create().texOffs(28, 23).addBox(3.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-0.4F, 0.0F, -0.1F, 0.0F, -0.7854F, 0.0F));

		body.addOrReplaceChild("body_r8",
				CubeListBuilder.create().texOffs(20, 27).addBox(3.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-0.4F, 0.0F, -0.1F, 0.0F, 0.7854F, 0.0F));

		// Uses the same pivot (0, -0.2, 0) and 0.6109 radian tilt as head_r2. body_r10 and head_r1
		// share the 0.1309 radian tilt, so those pieces stay aligned with the head in its default
		// pose.
		body.addOrReplaceChild("body_r9",
				CubeListBuilder.create().texOffs(24, 36).addBox(0.7F, -3.7F, -4.2F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)).texOffs(36, 22)
						.addBox(-1.7F, -3.7F, -4.2F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -0.2F, 0.0F, 0.6109F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r10",
				CubeListBuilder.create().texOffs(8, 36).addBox(-1.7F, -1.4F, -5.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(34, 35)
						.addBox(0.7F, -1.4F, -5.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -0.2F, 0.0F, 0.1309F, 0.0F, 0.0F));

		// The 0.5 x offset with boxes spanning x from -2 to 1 centers this 3-wide pair on the
		// body's midline.
		body.addOrReplaceChild("body_r11",
				CubeListBuilder.create().texOffs(32, 18).addBox(-2.0F, -3.4F, 0.7F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)).texOffs(26, 6)
						.addBox(-2.0F, -2.5F, 2.4F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.5F, 0.0F, 0.0F, 0.6981F, 0.0F, 0.0F));

		// The offset here and the children's offset (1.7, 3.6947, 2.0196) sum to (0.5, 0.9, 0)
		// relative to the body. The boxes are therefore written in near-body coordinates while the
		// group pivots at the antenna base.
		PartDefinition right_antenna = body.addOrReplaceChild("right_antenna", CubeListBuilder.create(),
				PartPose.offset(-1.2F, -2.7947F, -2.0196F));

		// The three antenna segments share one pivot and differ only in x tilt: 1.3963, 0.2618 and
		// 0.1309 radians. That is about 80, 15 and 7.5 degrees, so the segments bend back along
		// the antenna.
		right_antenna.addOrReplaceChild("body_r12",
				CubeListBuilder.create().texOffs(30, 36).addBox(-2.2F, -6.3F, 5.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(1.7F, 3.6947F, 2.0196F, 1.3963F, 0.0F, 0.0F));

		right_antenna.addOrReplaceChild("body_r13",
				CubeListBuilder.create().texOffs(14, 37).addBox(-2.2F, -7.3F, -1.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(1.7F, 3.6947F, 2.0196F, 0.2618F, 0.0F, 0.0F));

		right_antenna.addOrReplaceChild("body_r14",
				CubeListBuilder.create().texOffs(4, 37).addBox(-2.2F, -5.6F, -2.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(1.7F, 3.6947F, 2.0196F, 0.1309F, 0.0F, 0.0F));

		// Mirrors right_antenna. Its offset differs by 0.2 in y and z, but the children
		// compensate, so the pivot sum is (-0.5, 0.9, 0), the x mirror of the right side.
		PartDefinition left_antenna = body.addOrReplaceChild("left_antenna", CubeListBuilder.create(),
				PartPose.offset(1.2F, -2.9947F, -2.2196F));

		left_antenna.addOrReplaceChild("body_r15",
				CubeListBuilder.create().texOffs(0, 37).addBox(1.2F, -6.3F, 5.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-1.7F, 3.8947F, 2.2196F, 1.3963F, 0.0F, 0.0F));

		left_antenna.addOrReplaceChild("body_r16",
				CubeListBuilder.create().texOffs(18, 37).addBox(1.2F, -7.3F, -1.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-1.7F, 3.8947F, 2.2196F, 0.2618F, 0.0F, 0.0F));

		left_antenna.addOrReplaceChild("body_r17",
				CubeListBuilder.create().texOffs(38, 0).addBox(1.2F, -5.6F, -2.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-1.7F, 3.8947F, 2.2196F, 0.1309F, 0.0F, 0.0F));

		// The children's offset (0, 0.8, 4.6) cancels the head group's (0, -1, -4.6) down to (0,
		// -0.2, 0), the same pivot used by body_r9 and body_r10.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, -1.0F, -4.6F));

		head.addOrReplaceChild("head_r1",
				CubeListBuilder.create().texOffs(32, 15).addBox(-1.0F, -2.0F, -5.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)).texOffs(0, 27)
						.addBox(-1.0F, -1.4F, -6.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 0.8F, 4.6F, 0.1309F, 0.0F, 0.0F));

		head.addOrReplaceChild("head_r2",
				CubeListBuilder.create().texOffs(26, 31).addBox(-1.0F, -4.2F, -5.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.3F)),
				PartPose.offsetAndRotation(0.0F, 0.8F, 4.6F, 0.6109F, 0.0F, 0.0F));

		// The two children pivot at different net points relative to the body: (0, -0.3, 0.5) for
		// the straight piece and (0, -0.1, -0.5) for the angled tip. Turning the group swings both
		// about (1.8, -0.2, -5).
		PartDefinition grap_left = body.addOrReplaceChild("grap_left", CubeListBuilder.create(),
				PartPose.offset(1.8F, -0.2F, -5.0F));

		grap_left.addOrReplaceChild("grap_left_r1",
				CubeListBuilder.create().texOffs(0, 31).addBox(1.5F, -1.4F, -7.4F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-1.8F, -0.1F, 5.5F, 0.1309F, 0.0F, 0.0F));

		grap_left.addOrReplaceChild("grap_left_r2",
				CubeListBuilder.create().texOffs(36, 25).addBox(5.8F, -1.4F, -2.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.3F)),
				PartPose.offsetAndRotation(-1.8F, 0.1F, 4.5F, 0.2777F, 1.0746F, 0.2457F));

		// Mirror of grap_left. Offsets, box x ranges, and the y and z rotations are negated, while
		// x rotations keep their sign.
		PartDefinition grap_right = body.addOrReplaceChild("grap_right", CubeListBuilder.create(),
				PartPose.offset(-1.8F, -0.2F, -5.0F));

		grap_right.addOrReplaceChild("grap_right_r1",
				CubeListBuilder.create().texOffs(18, 31).addBox(-2.5F, -1.4F, -7.4F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(1.8F, -0.1F, 5.5F, 0.1309F, 0.0F, 0.0F));

		grap_right.addOrReplaceChild("grap_right_r2",
				CubeListBuilder.create().texOffs(36, 28).addBox(-6.8F, -1.4F, -2.5F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.3F)),
				PartPose.offsetAndRotation(1.8F, 0.1F, 4.5F, 0.2777F, -1.0746F, -0.2457F));

		// The children's offset (-3, 0, 3.2) exactly cancels this one, so the three upper-leg
		// boxes pivot at the body origin while the group itself turns about the hip at (3, 0,
		// -3.2).
		PartDefinition left_leg_front = body.addOrReplaceChild("left_leg_front", CubeListBuilder.create(),
				PartPose.offset(3.0F, 0.0F, -3.2F));

		left_leg_front.addOrReplaceChild("left_leg_front_r1",
				CubeListBuilder.create().texOffs(38, 8).addBox(5.8F, -5.2F, -2.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.0F, 0.0F, 3.2F, 0.2042F, 0.3378F, 0.5585F));

		// Each upper segment uses a slightly larger deformation than the one farther out: 0.2,
		// then 0.1, then 0.0. The joints overlap instead of leaving gaps.
		left_leg_front.addOrReplaceChild("left_leg_front_r2",
				CubeListBuilder.create().texOffs(38, 3).addBox(6.0F, -3.3F, -2.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-3.0F, 0.0F, 3.2F, 0.0894F, 0.3829F, 0.2355F));

		left_leg_front.addOrReplaceChild("left_leg_front_r3",
				CubeListBuilder.create().texOffs(32, 20).addBox(3.6F, -0.8F, -2.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-3.0F, 0.0F, 3.2F, -0.0718F, 0.3864F, -0.1886F));

		// Nested inside the hip: 3 + 3.8 - 6.8 = 0, 0 - 0.6 + 0.6 = 0 and -3.2 - 1.5 + 4.7 = 0.
		// The knee boxes are also in body coordinates but follow both the hip and knee rotations.
		PartDefinition legbone = left_leg_front.addOrReplaceChild("legbone", CubeListBuilder.create(),
				PartPose.offset(3.8F, -0.6F, -1.5F));

		legbone.addOrReplaceChild("legbone_r1",
				CubeListBuilder.create().texOffs(38, 10).addBox(-7.7F, -2.9F, -2.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-6.8F, 0.6F, 4.7F, 0.0361F, -0.3911F, 3.0472F));

		legbone.addOrReplaceChild("legbone_r2",
				CubeListBuilder.create().texOffs(34, 6).addBox(-1.2F, -8.8F, -2.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-6.8F, 0.6F, 4.7F, 0.3924F, -0.0167F, 1.6111F));

		// Mirror of left_leg_front. The hip x is -3, box x ranges are negated, and the y and z
		// rotations flip sign.
		PartDefinition right_leg_front = body.addOrReplaceChild("right_leg_front", CubeListBuilder.create(),
				PartPose.offset(-3.0F, 0.0F, -3.2F));

		right_leg_front.addOrReplaceChild("right_leg_front_r1",
				CubeListBuilder.create().texOffs(34, 38).addBox(-6.8F, -5.2F, -2.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.0F, 0.0F, 3.2F, 0.2042F, -0.3378F, -0.5585F));

		right_leg_front.addOrReplaceChild("right_leg_front_r2",
				CubeListBuilder.create().texOffs(38, 12).addBox(-7.0F, -3.3F, -2.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(3.0F, 0.0F, 3.2F, 0.0894F, -0.3829F, -0.2355F));

		right_leg_front.addOrReplaceChild("right_leg_front_r3",
				CubeListBuilder.create().texOffs(8, 34).addBox(-6.6F, -0.8F, -2.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(3.0F, 0.0F, 3.2F, -0.0718F, -0.3864F, 0.1886F));

		PartDefinition legbone2 = right_leg_front.addOrReplaceChild("legbone2", CubeListBuilder.create(),
				PartPose.offset(-3.8F, -0.6F, -1.5F));

		legbone2.addOrReplaceChild("legbone2_r1",
				CubeListBuilder.create().texOffs(38, 38).addBox(6.7F, -2.9F, -2.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(6.8F, 0.6F, 4.7F, 0.0361F, 0.3911F, -3.0472F));

		legbone2.addOrReplaceChild("legbone2_r2",
				CubeListBuilder.create().texOffs(26, 34).addBox(-1.8F, -8.8F, -2.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(6.8F, 0.6F, 4.7F, 0.3924F, 0.0167F, -1.6111F));

		// Back legs mirror the front ones across z. The hip z is +3.2, box z starts at 1.3 instead
		// of -2.3, and the x rotations change sign, as do the y rotations relative to the front
		// leg on the same side.
		PartDefinition right_leg_back = body.addOrReplaceChild("right_leg_back", CubeListBuilder.create(),
				PartPose.offset(-3.0F, 0.0F, 3.2F));

		right_leg_back.addOrReplaceChild("right_leg_back_r1",
				CubeListBuilder.create().texOffs(22, 39).addBox(-6.8F, -5.2F, 1.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.0F, 0.0F, -3.2F, -0.2042F, 0.3378F, -0.5585F));

		right_leg_back.addOrReplaceChild("right_leg_back_r2",
				CubeListBuilder.create().texOffs(8, 39).addBox(-7.0F, -3.3F, 1.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(3.0F, 0.0F, -3.2F, -0.0894F, 0.3829F, -0.2355F));

		right_leg_back.addOrReplaceChild("right_leg_back_r3",
				CubeListBuilder.create().texOffs(34, 31).addBox(-6.6F, -0.8F, 1.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(3.0F, 0.0F, -3.2F, 0.0718F, 0.3864F, 0.1886F));

		// Knee offset (-3.8, -0.6, 1.5) again cancels against the hip and child offsets to zero,
		// keeping the same coordinate convention as the other three legs.
		PartDefinition legbone3 = right_leg_back.addOrReplaceChild("legbone3", CubeListBuilder.create(),
				PartPose.offset(-3.8F, -0.6F, 1.5F));

		legbone3.addOrReplaceChild("legbone3_r1",
				CubeListBuilder.create().texOffs(26, 39).addBox(6.7F, -2.9F, 1.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(6.8F, 0.6F, -4.7F, -0.0361F, -0.3911F, -3.0472F));

		legbone3.addOrReplaceChild("legbone3_r2",
				CubeListBuilder.create().texOffs(34, 33).addBox(-1.8F, -8.8F, 1.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(6.8F, 0.6F, -4.7F, -0.3924F, -0.0167F, -1.6111F));

		// Combines both mirrors: positive x like the left front leg, positive z like the right
		// back leg.
		PartDefinition left_leg_back = body.addOrReplaceChild("left_leg_back", CubeListBuilder.create(), PartPose.offset(3.0F, 0.0F, 3.2F));

		left_leg_back.addOrReplaceChild("left_leg_back_r1",
				CubeListBuilder.create().texOffs(12, 40).addBox(5.8F, -5.2F, 1.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.0F, 0.0F, -3.2F, -0.2042F, -0.3378F, 0.5585F));

		left_leg_back.addOrReplaceChild("left_leg_back_r2",
				CubeListBuilder.create().texOffs(4, 40).addBox(6.0F, -3.3F, 1.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-3.0F, 0.0F, -3.2F, -0.0894F, -0.3829F, 0.2355F));

		left_leg_back.addOrReplaceChild("left_leg_back_r3",
				CubeListBuilder.create().texOffs(0, 35).addBox(3.6F, -0.8F, 1.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-3.0F, 0.0F, -3.2F, 0.0718F, -0.3864F, -0.1886F));

		PartDefinition legbone4 = left_leg_back.addOrReplaceChild("legbone4", CubeListBuilder.create(), PartPose.offset(3.8F, -0.6F, 1.5F));

		legbone4.addOrReplaceChild("legbone4_r1",
				CubeListBuilder.create().texOffs(40, 14).addBox(-7.7F, -2.9F, 1.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-6.8F, 0.6F, -4.7F, -0.0361F, 0.3911F, 3.0472F));

		legbone4.addOrReplaceChild("legbone4_r2",
				CubeListBuilder.create().texOffs(16, 35).addBox(-1.2F, -8.8F, 1.3F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-6.8F, 0.6F, -4.7F, -0.3924F, 0.0167F, 1.6111F));
		// All texOffs values above are laid out inside this 64 by 64 texture. Changing the size
		// changes how those pixel offsets map to texture coordinates.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Called each frame with the shared living-entity render state. Only that state's fields are
	 * available here, not the entity itself.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState renderState) {
		// The walk position, walk speed, age in ticks, yaw and pitch are copied into locals named
		// in the style of older limbSwing-based animation code.
		float limbSwing = renderState.walkAnimationPos;
		float limbSwingAmount = renderState.walkAnimationSpeed;
		float ageInTicks = renderState.ageInTicks;
		float netHeadYaw = renderState.yRot;
		float headPitch = renderState.xRot;
	}
}
