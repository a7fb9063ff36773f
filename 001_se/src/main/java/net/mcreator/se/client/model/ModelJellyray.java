/*
 * Builds and holds a model made of a central body, a left and a right wing group each carrying
 * four jointed strings, and a chain of six tail segments. createBodyLayer describes the part tree
 * once, on a 128 by 128 texture. That tree is baked into a ModelPart root and passed to the
 * constructor, which looks the parts up again by the same names and keeps them as fields. Every
 * part's offset and rotation are relative to its parent. setupAnim receives the per-frame render
 * state but changes no pose.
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
 * Uses the plain living-entity render state, so setupAnim can read only the fields that every
 * living entity provides.
 */
public class ModelJellyray extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_jellyray"), "main");
	/**
	 * These are the named parts fetched once in the constructor. Each is the same object that gets
	 * drawn, so changing its pose moves it and all of its children.
	 */
	public final ModelPart jellyray;
	public final ModelPart body;
	public final ModelPart left_wing;
	public final ModelPart string_left;
	public final ModelPart string_left2;
	public final ModelPart string_left3;
	public final ModelPart string_left4;
	public final ModelPart right_wing;
	public final ModelPart string_right;
	public final ModelPart string_right2;
	public final ModelPart string_right3;
	public final ModelPart string_right4;
	/**
	 * The tail fields form a chain rather than siblings: tail2 is a child of tail, tail3 a child
	 * of tail2, and so on. A rotation on tail swings all six segments, while one on tail6 moves
	 * only the tip.
	 */
	public final ModelPart tail;
	public final ModelPart tail2;
	public final ModelPart tail3;
	public final ModelPart tail4;
	public final ModelPart tail5;
	public final ModelPart tail6;

	/**
	 * Expects the root baked from createBodyLayer, and every name passed to getChild must match a
	 * name used there. A missing or misspelled name makes getChild throw when the model is
	 * constructed, not when it is drawn.
	 */
	public ModelJellyray(ModelPart root) {
		super(root);
		// Lookups go top-down, because each part is reached only through a parent fetched on an
		// earlier line. The _r parts are never fetched; they are reachable only through their
		// parents.
		this.jellyray = root.getChild("jellyray");
		this.body = this.jellyray.getChild("body");
		this.left_wing = this.body.getChild("left_wing");
		// The strings hang directly off left_wing, so rotating left_wing carries all four of them.
		// Each string can also be turned on its own about its pivot.
		this.string_left = this.left_wing.getChild("string_left");
		this.string_left2 = this.left_wing.getChild("string_left2");
		this.string_left3 = this.left_wing.getChild("string_left3");
		this.string_left4 = this.left_wing.getChild("string_left4");
		this.right_wing = this.body.getChild("right_wing");
		this.string_right = this.right_wing.getChild("string_right");
		this.string_right2 = this.right_wing.getChild("string_right2");
		this.string_right3 = this.right_wing.getChild("string_right3");
		this.string_right4 = this.right_wing.getChild("string_right4");
		this.tail = this.body.getChild("tail");
		this.tail2 = this.tail.getChild("tail2");
		this.tail3 = this.tail2.getChild("tail3");
		this.tail4 = this.tail3.getChild("tail4");
		this.tail5 = this.tail4.getChild("tail5");
		this.tail6 = this.tail5.getChild("tail6");
	}

	/**
	 * Builds the rest pose in model units, where one unit matches one texture pixel and y grows
	 * downward. Parents must be created before their children, since each child is added through
	 * its parent's PartDefinition. Reusing a name under the same parent replaces the earlier
	 * child.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// This grouping part has no boxes; its y offset of 24 moves everything below it 24 units
		// down.
		PartDefinition jellyray = partdefinition.addOrReplaceChild("jellyray", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Six boxes laid along z make the body, from z -8 at the front to 7.5 at the back.
		// Neighbours overlap slightly: the first box ends at z -3 and the second starts at -3.1. A
		// negative CubeDeformation shrinks a box by that amount on every side, so the fourth box
		// (z 2.1 to 5.1, deformation -0.3) really spans 2.4 to 4.8, which keeps overlapping faces
		// off the same plane.
		PartDefinition body = jellyray.addOrReplaceChild("body", CubeListBuilder.create().texOffs(20, 36).addBox(-2.5F, -4.0F, -7.0F, 5.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 38).addBox(-2.5F, -4.0F, -3.1F, 5.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F)).texOffs(38, 36)
				.addBox(-2.5F, -3.9F, -0.4F, 5.0F, 4.0F, 3.0F, new CubeDeformation(-0.2F)).texOffs(42, 10).addBox(-2.0F, -3.9F, 2.1F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-0.3F))
				.texOffs(16, 52).addBox(-1.5F, -3.3F, 4.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(38, 43)
				.addBox(-2.5F, -4.0F, -8.0F, 5.0F, 4.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Has no offset, so it pivots at the body origin. The 0.7854 rad (45 degree) turn about x
		// therefore swings its box, defined at y 3 to 5 and z 5.6 to 7.6, around that origin
		// rather than around the box's own centre.
		PartDefinition body_r1 = body.addOrReplaceChild("body_r1",
				CubeListBuilder.create().texOffs(60, 4).addBox(-1.0F, 3.0F, 5.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

		// An empty group whose pivot at (0.6, -1.2, 2.4) in body space is the joint for everything
		// on the left side.
		PartDefinition left_wing = body.addOrReplaceChild("left_wing", CubeListBuilder.create(), PartPose.offset(0.6F, -1.2F, 2.4F));

		// The offset (-0.6, 1.2, -2.4) exactly cancels left_wing's offset, which puts this part's
		// pivot back at the body origin. Its 0.1745 rad (about 10 degree) roll about z is
		// therefore applied around the body centre.
		PartDefinition left_wing_r1 = left_wing.addOrReplaceChild("left_wing_r1",
				CubeListBuilder.create().texOffs(40, 18).addBox(1.6F, -2.6F, -7.2F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 0)
						.addBox(0.6F, -2.6F, -3.2F, 4.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.6F, 1.2F, -2.4F, 0.0F, 0.0F, 0.1745F));

		// Uses the same cancelling offset as left_wing_r1 but rotates on all three axes. Its
		// positive deformation of 0.1 enlarges the 4 by 2 by 6 box to 4.2 by 2.2 by 6.2.
		PartDefinition left_wing_r2 = left_wing.addOrReplaceChild("left_wing_r2",
				CubeListBuilder.create().texOffs(22, 10).addBox(-2.7F, -2.7F, 2.0F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(-0.6F, 1.2F, -2.4F, -0.1325F, 0.6429F, 0.2187F));

		// Unlike the other strings, this one has no rotation, and its box starts at x -0.0532.
		// Combined with the pivot at 4.8532, that places the box's faces at x 4.8 to 8.8 in
		// left_wing space.
		PartDefinition string_left = left_wing.addOrReplaceChild("string_left", CubeListBuilder.create().texOffs(28, 53).addBox(-0.0532F, -1.0F, -1.0842F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offset(4.8532F, 0.6F, -8.5158F));

		// Under each string, three segments fan out by turning about y at -0.9599, -0.6109 and
		// -0.1309 rad (about -55, -35 and -7.5 degrees). For string_left, the offsets bring their
		// pivot back to the body origin: x 4.8532 - 5.4532 = -0.6, y 0.6 + 0.6 = 1.2 and z -8.5158
		// + 6.1158 = -2.4, which cancel left_wing's offset.
		PartDefinition string_left_r1 = string_left.addOrReplaceChild("string_left_r1",
				CubeListBuilder.create().texOffs(40, 28).addBox(8.3F, -1.6F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-5.4532F, 0.6F, 6.1158F, 0.0F, -0.9599F, 0.0F));

		PartDefinition string_left_r2 = string_left.addOrReplaceChild("string_left_r2",
				CubeListBuilder.create().texOffs(40, 24).addBox(6.9F, -1.6F, -13.1F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-5.4532F, 0.6F, 6.1158F, 0.0F, -0.6109F, 0.0F));

		PartDefinition string_left_r3 = string_left.addOrReplaceChild("string_left_r3", CubeListBuilder.create().texOffs(40, 53).addBox(8.2F, -1.6F, -8.4F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.4532F, 0.6F, 6.1158F, 0.0F, -0.1309F, 0.0F));

		// string_left2 to string_left4 reuse the same box and segment poses and differ only in
		// their own pivot and y turn (-0.2618, -0.5672 and -0.9163 rad, about -15, -32.5 and -52.5
		// degrees). Their segment offsets are applied inside the string's rotated frame, so these
		// segments do not pivot at the body origin as string_left's do.
		PartDefinition string_left2 = left_wing.addOrReplaceChild("string_left2", CubeListBuilder.create().texOffs(28, 53).addBox(0.0F, -0.8F, -0.8F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(3.8F, 0.4F, -5.8F, 0.0F, -0.2618F, 0.0F));

		PartDefinition string_left_r4 = string_left2.addOrReplaceChild("string_left_r4", CubeListBuilder.create().texOffs(40, 28).addBox(8.3F, -1.6F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-5.4F, 0.8F, 6.4F, 0.0F, -0.9599F, 0.0F));

		PartDefinition string_left_r5 = string_left2.addOrReplaceChild("string_left_r5", CubeListBuilder.create().texOffs(40, 24).addBox(6.9F, -1.6F, -13.1F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-5.4F, 0.8F, 6.4F, 0.0F, -0.6109F, 0.0F));

		PartDefinition string_left_r6 = string_left2.addOrReplaceChild("string_left_r6", CubeListBuilder.create().texOffs(40, 53).addBox(8.2F, -1.6F, -8.4F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.4F, 0.8F, 6.4F, 0.0F, -0.1309F, 0.0F));

		PartDefinition string_left3 = left_wing.addOrReplaceChild("string_left3", CubeListBuilder.create().texOffs(28, 53).addBox(0.0F, -0.8F, -0.8F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(3.8F, 0.4F, -1.6F, 0.0F, -0.5672F, 0.0F));

		PartDefinition string_left_r7 = string_left3.addOrReplaceChild("string_left_r7", CubeListBuilder.create().texOffs(40, 28).addBox(8.3F, -1.6F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-5.4F, 0.8F, 6.4F, 0.0F, -0.9599F, 0.0F));

		PartDefinition string_left_r8 = string_left3.addOrReplaceChild("string_left_r8", CubeListBuilder.create().texOffs(40, 24).addBox(6.9F, -1.6F, -13.1F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-5.4F, 0.8F, 6.4F, 0.0F, -0.6109F, 0.0F));

		PartDefinition string_left_r9 = string_left3.addOrReplaceChild("string_left_r9", CubeListBuilder.create().texOffs(40, 53).addBox(8.2F, -1.6F, -8.4F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.4F, 0.8F, 6.4F, 0.0F, -0.1309F, 0.0F));

		PartDefinition string_left4 = left_wing.addOrReplaceChild("string_left4", CubeListBuilder.create().texOffs(28, 53).addBox(0.0F, -0.8F, -0.8F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(3.8F, 1.5F, 3.4F, 0.0F, -0.9163F, 0.0F));

		PartDefinition string_left_r10 = string_left4.addOrReplaceChild("string_left_r10", CubeListBuilder.create().texOffs(40, 28).addBox(8.3F, -1.6F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-5.4F, 0.8F, 6.4F, 0.0F, -0.9599F, 0.0F));

		PartDefinition string_left_r11 = string_left4.addOrReplaceChild("string_left_r11", CubeListBuilder.create().texOffs(40, 24).addBox(6.9F, -1.6F, -13.1F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-5.4F, 0.8F, 6.4F, 0.0F, -0.6109F, 0.0F));

		PartDefinition string_left_r12 = string_left4.addOrReplaceChild("string_left_r12", CubeListBuilder.create().texOffs(40, 53).addBox(8.2F, -1.6F, -8.4F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.4F, 0.8F, 6.4F, 0.0F, -0.1309F, 0.0F));

		// The right side mirrors the left across x = 0. Every x offset and box x range is negated,
		// so left_wing_r1's box at x 1.6 to 5.6 becomes -5.6 to -1.6 here. Rotations about y and z
		// change sign, while rotations about x stay the same.
		PartDefinition right_wing = body.addOrReplaceChild("right_wing", CubeListBuilder.create(), PartPose.offset(-0.6F, -1.2F, 2.4F));

		// mirror() flips the texture mapping of the boxes that follow, so the right side reuses
		// the left side's texture regions. mirror(false) switches it off again; without that, the
		// flip would carry into any later box on the same builder.
		PartDefinition right_wing_r1 = right_wing.addOrReplaceChild("right_wing_r1",
				CubeListBuilder.create().mirror().texOffs(40, 18).addBox(-5.6F, -2.6F, -7.2F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false).texOffs(0, 0).mirror()
						.addBox(-4.6F, -2.6F, -3.2F, 4.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(0.6F, 1.2F, -2.4F, 0.0F, 0.0F, -0.1745F));

		PartDefinition right_wing_r2 = right_wing.addOrReplaceChild("right_wing_r2",
				CubeListBuilder.create().mirror().texOffs(22, 10).addBox(-1.3F, -2.7F, 2.0F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)).mirror(false),
				PartPose.offsetAndRotation(0.6F, 1.2F, -2.4F, -0.1325F, -0.6429F, -0.2187F));

		// The box start of x -3.9468 with the pivot at -4.8532 places the faces at x -8.8 to -4.8,
		// mirroring string_left's 4.8 to 8.8.
		PartDefinition string_right = right_wing.addOrReplaceChild("string_right", CubeListBuilder.create().mirror().texOffs(28, 53).addBox(-3.9468F, -1.0F, -1.0842F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)).mirror(false),
				PartPose.offset(-4.8532F, 0.6F, -8.5158F));

		// Only the x of the left segment offsets is negated here. The sum -4.8532 + 5.4532 - 0.6 =
		// 0 again puts the pivot at the body origin.
		PartDefinition string_right_r1 = string_right.addOrReplaceChild("string_right_r1",
				CubeListBuilder.create().mirror().texOffs(40, 28).addBox(-15.3F, -1.6F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false),
				PartPose.offsetAndRotation(5.4532F, 0.6F, 6.1158F, 0.0F, 0.9599F, 0.0F));

		PartDefinition string_right_r2 = string_right.addOrReplaceChild("string_right_r2",
				CubeListBuilder.create().mirror().texOffs(40, 24).addBox(-13.9F, -1.6F, -13.1F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
				PartPose.offsetAndRotation(5.4532F, 0.6F, 6.1158F, 0.0F, 0.6109F, 0.0F));

		PartDefinition string_right_r3 = string_right.addOrReplaceChild("string_right_r3", CubeListBuilder.create().mirror().texOffs(40, 53).addBox(-12.2F, -1.6F, -8.4F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(5.4532F, 0.6F, 6.1158F, 0.0F, 0.1309F, 0.0F));

		PartDefinition string_right2 = right_wing.addOrReplaceChild("string_right2", CubeListBuilder.create().mirror().texOffs(28, 53).addBox(-4.0F, -0.8F, -0.8F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)).mirror(false), PartPose.offsetAndRotation(-3.8F, 0.4F, -5.8F, 0.0F, 0.2618F, 0.0F));

		PartDefinition string_right_r4 = string_right2.addOrReplaceChild("string_right_r4", CubeListBuilder.create().mirror().texOffs(40, 28).addBox(-15.3F, -1.6F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false),
				PartPose.offsetAndRotation(5.4F, 0.8F, 6.4F, 0.0F, 0.9599F, 0.0F));

		PartDefinition string_right_r5 = string_right2.addOrReplaceChild("string_right_r5", CubeListBuilder.create().mirror().texOffs(40, 24).addBox(-13.9F, -1.6F, -13.1F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
				PartPose.offsetAndRotation(5.4F, 0.8F, 6.4F, 0.0F, 0.6109F, 0.0F));

		PartDefinition string_right_r6 = string_right2.addOrReplaceChild("string_right_r6", CubeListBuilder.create().mirror().texOffs(40, 53).addBox(-12.2F, -1.6F, -8.4F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(5.4F, 0.8F, 6.4F, 0.0F, 0.1309F, 0.0F));

		PartDefinition string_right3 = right_wing.addOrReplaceChild("string_right3", CubeListBuilder.create().mirror().texOffs(28, 53).addBox(-4.0F, -0.8F, -0.8F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)).mirror(false), PartPose.offsetAndRotation(-3.8F, 0.4F, -1.6F, 0.0F, 0.5672F, 0.0F));

		PartDefinition string_right_r7 = string_right3.addOrReplaceChild("string_right_r7", CubeListBuilder.create().mirror().texOffs(40, 28).addBox(-15.3F, -1.6F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false),
				PartPose.offsetAndRotation(5.4F, 0.8F, 6.4F, 0.0F, 0.9599F, 0.0F));

		PartDefinition string_right_r8 = string_right3.addOrReplaceChild("string_right_r8", CubeListBuilder.create().mirror().texOffs(40, 24).addBox(-13.9F, -1.6F, -13.1F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
				PartPose.offsetAndRotation(5.4F, 0.8F, 6.4F, 0.0F, 0.6109F, 0.0F));

		PartDefinition string_right_r9 = string_right3.addOrReplaceChild("string_right_r9", CubeListBuilder.create().mirror().texOffs(40, 53).addBox(-12.2F, -1.6F, -8.4F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(5.4F, 0.8F, 6.4F, 0.0F, 0.1309F, 0.0F));

		PartDefinition string_right4 = right_wing.addOrReplaceChild("string_right4", CubeListBuilder.create().mirror().texOffs(28, 53).addBox(-4.0F, -0.8F, -0.8F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)).mirror(false), PartPose.offsetAndRotation(-3.8F, 1.5F, 3.4F, 0.0F, 0.9163F, 0.0F));

		PartDefinition string_right_r10 = string_right4.addOrReplaceChild("string_right_r10", CubeListBuilder.create().mirror().texOffs(40, 28).addBox(-15.3F, -1.6F, -17.0F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false),
				PartPose.offsetAndRotation(5.4F, 0.8F, 6.4F, 0.0F, 0.9599F, 0.0F));

		PartDefinition string_right_r11 = string_right4.addOrReplaceChild("string_right_r11", CubeListBuilder.create().mirror().texOffs(40, 24).addBox(-13.9F, -1.6F, -13.1F, 7.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
				PartPose.offsetAndRotation(5.4F, 0.8F, 6.4F, 0.0F, 0.6109F, 0.0F));

		PartDefinition string_right_r12 = string_right4.addOrReplaceChild("string_right_r12", CubeListBuilder.create().mirror().texOffs(40, 53).addBox(-12.2F, -1.6F, -8.4F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(5.4F, 0.8F, 6.4F, 0.0F, 0.1309F, 0.0F));

		// The tail is pivoted at z 8.0, just past the body's rear box, which ends at z 7.5. Each
		// later segment is offset along z by roughly its parent's box length, so the segments join
		// end to end.
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(58, 31).addBox(-0.7F, -1.0F, -0.3F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offset(-0.3F, -1.8F, 8.0F));

		PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(58, 26).addBox(-0.6F, -1.0F, 0.2F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.1F, 0.0F, 2.1F));

		// From tail3 on, the boxes are 8 units long, and each next pivot sits near the end of the
		// previous box. For example, tail3 spans z 0.1 to 8.1 and tail4 pivots at z 8.0, so a
		// rotation bends the tail at that joint.
		PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(0, 18).addBox(-0.3F, -1.0F, 0.1F, 2.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F)), PartPose.offset(-0.3F, 0.0F, 2.9F));

		PartDefinition tail4 = tail3.addOrReplaceChild("tail4", CubeListBuilder.create().texOffs(20, 18).addBox(-1.2F, -1.0F, -0.3F, 2.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.9F, 0.0F, 8.0F));

		PartDefinition tail5 = tail4.addOrReplaceChild("tail5", CubeListBuilder.create().texOffs(0, 28).addBox(-0.6F, -1.0F, 0.3F, 2.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F)), PartPose.offset(-0.6F, 0.0F, 7.0F));

		PartDefinition tail6 = tail5.addOrReplaceChild("tail6", CubeListBuilder.create().texOffs(22, 0).addBox(-1.0F, -1.0F, -0.1F, 2.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.4F, 0.0F, 8.0F));

		// Like body_r1, this helper is turned 45 degrees about x, with its box placed well away
		// from the pivot at y 8.6 and z 11.1. Because it is a child of tail6, it follows every
		// bend of the tail.
		PartDefinition tail6_r1 = tail6.addOrReplaceChild("tail6_r1",
				CubeListBuilder.create().texOffs(0, 61).addBox(-1.0F, 8.6F, 11.1F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)),
				PartPose.offsetAndRotation(0.0F, 1.8F, -7.8F, 0.7854F, 0.0F, 0.0F));

		// 128 by 128 is the texture size the UV offsets refer to. A box of width w, height h and
		// depth d takes a 2(w+d) by (d+h) area starting at its texOffs. body_r1's 2 by 2 by 2 box
		// at (60, 4) therefore uses u 60 to 68 and v 4 to 8, which already runs past 64.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Runs before each render with the entity's current state. No part receives a rotation here,
	 * so every part keeps the pose that createBodyLayer gave it.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// walkAnimationPos advances as the entity moves, and walkAnimationSpeed scales how
		// strongly a limb cycle swings; it is near zero when the entity stands still.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		// ageInTicks counts ticks including the partial tick, so it rises smoothly from frame to
		// frame.
		float ageInTicks = state.ageInTicks;
		// yRot and xRot are in degrees, while ModelPart rotations are in radians, so any use on a
		// part needs a multiplication by pi over 180.
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}

}
