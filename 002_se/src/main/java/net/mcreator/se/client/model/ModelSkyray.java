/*
 * Defines the block geometry and texture mapping of a winged creature's model and exposes its
 * movable parts to renderers. createBodyLayer builds a named part tree: a root "skyray", a body,
 * and under the body a head, a tail segment ("body_back") carrying two legs, and two wings that
 * each carry an outer wing segment. The engine bakes that definition into a ModelPart tree and
 * passes it to the constructor. The constructor then looks up each part by the same names.
 * setupAnim receives the per-frame LivingEntityRenderState.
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
 * Model typed on LivingEntityRenderState, so any renderer using it must supply at least that state
 * type to setupAnim.
 */
public class ModelSkyray extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key pairing the resource location "se:model_skyray" with the layer name "main". The layer
	 * definition from createBodyLayer is stored and baked under this key, and the same key is used
	 * to fetch the baked root passed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_skyray"), "main");
	/**
	 * Top of the named hierarchy under the root. Its pivot sits 21 units down in model space, and
	 * every other field is a descendant, so moving or rotating it carries the whole creature.
	 */
	public final ModelPart skyray;
	public final ModelPart body;
	public final ModelPart head;
	/**
	 * Tail segment hinged at the rear of the body. Both leg parts hang from it, so rotating it
	 * also swings the legs.
	 */
	public final ModelPart body_back;
	public final ModelPart left_leg;
	public final ModelPart right_leg;
	/**
	 * Inner wing part; its pivot at (3, -4, 0.8) in body space is the hinge the whole left wing,
	 * including wingpart2_left, turns about.
	 */
	public final ModelPart left_wing;
	/**
	 * Outer wing segment attached to left_wing. Its own rotation folds only the wing tip, on top
	 * of whatever rotation left_wing has.
	 */
	public final ModelPart wingpart2_left;
	public final ModelPart right_wing;
	public final ModelPart wingpart2_right;

	/**
	 * Each name passed to getChild must match a name given to addOrReplaceChild in createBodyLayer
	 * under the same parent. Looking up a name the baked tree lacks fails, so renaming a part in
	 * one method requires the same change in the other.
	 */
	public ModelSkyray(ModelPart root) {
		super(root);
		// Lookups walk the hierarchy one level at a time. For example, the legs are found through
		// body_back, not through body, because createBodyLayer attaches them there.
		this.skyray = root.getChild("skyray");
		this.body = this.skyray.getChild("body");
		this.head = this.body.getChild("head");
		this.body_back = this.body.getChild("body_back");
		// Both legs belong to body_back, matching where createBodyLayer adds them.
		this.left_leg = this.body_back.getChild("left_leg");
		this.right_leg = this.body_back.getChild("right_leg");
		this.left_wing = this.body.getChild("left_wing");
		// wingpart2_left is resolved from left_wing, its actual parent, so the wing field must be
		// assigned before this line.
		this.wingpart2_left = this.left_wing.getChild("wingpart2_left");
		this.right_wing = this.body.getChild("right_wing");
		this.wingpart2_right = this.right_wing.getChild("wingpart2_right");
	}

	/**
	 * Builds the mesh in model units, where y grows downward. addBox takes the minimum corner
	 * relative to its part's pivot, then the width, height and depth. PartPose offsets are
	 * relative to the parent's pivot, and rotations are in radians about X, Y and Z. Each texOffs
	 * call sets the UV corner for the boxes that follow it. The parts named with an "_r" suffix
	 * exist only to hold a fixed rotation for their boxes.
	 */
	public static LayerDefinition createBodyLayer() {
		// The mesh root is unnamed; everything hangs from "skyray" below it, which is the part the
		// constructor fetches first.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The empty cube list makes skyray a pure pivot. Its y offset of 21 shifts all
		// descendants, so the body's first box, spanning y -5 to -2 locally, lands at 16 to 19 in
		// model space.
		PartDefinition skyray = partdefinition.addOrReplaceChild("skyray", CubeListBuilder.create(), PartPose.offset(0.0F, 21.0F, 0.0F));
		// Unrotated core of the body. addOrReplaceChild replaces any earlier child with the same
		// name, so each child name must stay unique per parent. Texture example: the first box is
		// 6×3×5, so its unfolded UV footprint is 2·(6+5) = 22 wide and 5+3 = 8 tall. Starting at
		// (26, 64), it covers u 26–48 and v 64–72, and the later texOffs(48, 64) begins exactly
		// where that strip ends.
		PartDefinition body = skyray.addOrReplaceChild("body", CubeListBuilder.create().texOffs(26, 64)
				.addBox(-3.0F, -5.0F, -5.0F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(82, 84)
				.addBox(-1.5F, -4.5F, -7.9F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(80, 8)
				.addBox(-2.0F, -5.0F, 0.0F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(52, 78)
				.addBox(-1.5F, -5.0F, 1.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(16, 80)
				.addBox(-1.5F, -4.0F, 5.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 58)
				.addBox(-4.0F, -2.0F, -5.0F, 8.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(48, 64)
				.addBox(-3.5F, -0.6F, -4.5F, 7.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(72, 41)
				.addBox(-2.0F, -0.8F, -0.5F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(70, 66)
				.addBox(-3.0F, -2.0F, 0.0F, 6.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(0, 74)
				.addBox(-2.5F, -2.0F, 1.0F, 5.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		// Pivot (0, 3, 0) with yaw 0.6968 and roll -0.1052 tilts this group of small 2×1×4 plates
		// to one side of the back. The offset is in body space because body itself sits at (0, 0,
		// 0).
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(94, 59)
				.addBox(-2.3F, -6.6F, 2.5F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(94, 54)
				.addBox(-1.5F, -6.2F, 3.4F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(94, 28)
				.addBox(-0.1F, -6.4F, 2.8F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(94, 23)
				.addBox(-0.9F, -6.8F, 1.9F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(94, 18)
				.addBox(-0.2F, -7.3F, 0.4F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(94, 13)
				.addBox(0.6F, -6.9F, 1.3F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(94, 8)
				.addBox(2.2F, -7.1F, 1.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(12, 93)
				.addBox(1.4F, -7.5F, 0.1F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(72, 47)
				.addBox(2.8F, -8.3F, -0.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(18, 69)
				.addBox(3.6F, -7.9F, 0.6F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(108, 101)
				.addBox(2.9F, -7.7F, 0.2F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(24, 107)
				.addBox(0.5F, -7.6F, 1.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(106, 106)
				.addBox(1.5F, -7.9F, -0.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(98, 69)
				.addBox(2.1F, -8.1F, -0.7F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.0F, 0.0F, 0.2713F, 0.6968F, -0.1052F));
		// Mirror of body_r1 across x = 0: same pivot and pitch, with yaw and roll negated. Each
		// box's x becomes -(x + width). For example, body_r1's box at x -2.3 with width 2 maps to
		// x 0.3 here. Keeping this rule when editing either side preserves symmetry.
		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(106, 30)
				.addBox(-4.8F, -8.3F, -0.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(96, 51)
				.addBox(-5.6F, -7.9F, 0.6F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(10, 108)
				.addBox(-3.5F, -7.9F, -0.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(0, 108)
				.addBox(-2.5F, -7.6F, 1.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(84, 73)
				.addBox(-4.9F, -7.7F, 0.2F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(0, 93)
				.addBox(-4.2F, -7.1F, 1.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(92, 35)
				.addBox(-2.6F, -6.9F, 1.3F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(28, 92)
				.addBox(-1.9F, -6.4F, 2.8F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(90, 91)
				.addBox(-0.5F, -6.2F, 3.4F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(78, 91)
				.addBox(0.3F, -6.6F, 2.5F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(66, 91)
				.addBox(-1.1F, -6.8F, 1.9F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(54, 91)
				.addBox(-1.8F, -7.3F, 0.4F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(42, 91)
				.addBox(-3.4F, -7.5F, 0.1F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(82, 54)
				.addBox(-4.1F, -8.1F, -0.7F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.0F, 0.0F, 0.2713F, -0.6968F, 0.1052F));
		// Same rotation as body_r1 but a pivot moved back to z 3.3, so these two plates repeat
		// that pattern further along the body. body_r4 mirrors it with yaw and roll negated.
		body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(108, 77)
				.addBox(1.5F, -7.9F, -0.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(108, 73)
				.addBox(0.5F, -7.6F, 1.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.0F, 3.3F, 0.2713F, 0.6968F, -0.1052F));
		body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(108, 69)
				.addBox(-3.5F, -7.9F, -0.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(108, 45)
				.addBox(-2.5F, -7.6F, 1.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.0F, 3.3F, 0.2713F, -0.6968F, 0.1052F));
		// A negative CubeDeformation shrinks each face inward while keeping the UVs of the full
		// size. This 3×3×4 box renders as 2.8×2.8×3.8, which keeps it from z-fighting with
		// overlapping body boxes. The yaw of 0.3927 rad (22.5°) is mirrored by body_r6.
		body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(84, 66)
				.addBox(-4.8F, -4.0F, 3.7F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.3927F, 0.0F));
		body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(82, 77)
				.addBox(1.8F, -4.0F, 3.7F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.3927F, 0.0F));
		// Combined pitch, yaw and a roll of 2.2026 rad (about 126°) flips this 3×2×6 box almost
		// upside down around the pivot (0.7, 0, -1.6). body_r15 uses the negated x offset, yaw and
		// roll as its mirror.
		body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(18, 72)
				.addBox(-4.8F, -2.4F, 0.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(-0.02F)), PartPose.offsetAndRotation(0.7F, 0.0F, -1.6F, -0.2451F, 0.1841F, 2.2026F));
		body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(48, 69)
				.addBox(-1.7F, -5.1F, 0.0F, 3.0F, 3.0F, 6.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.7F, 0.0F, -1.6F, -0.2F, -0.2324F, 0.7216F));
		body.addOrReplaceChild("body_r9", CubeListBuilder.create().texOffs(0, 65)
				.addBox(-1.3F, -5.1F, 0.0F, 3.0F, 3.0F, 6.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(-0.7F, 0.0F, -1.6F, -0.2F, 0.2324F, -0.7216F));
		body.addOrReplaceChild("body_r10", CubeListBuilder.create().texOffs(64, 85)
				.addBox(-0.9F, -5.8F, -5.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(2.5F, 0.0F, -0.5F, 0.7899F, 0.7024F, 1.0013F));
		body.addOrReplaceChild("body_r11", CubeListBuilder.create().texOffs(76, 85)
				.addBox(1.1F, -5.8F, -2.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(-0.01F)).texOffs(90, 8)
				.addBox(0.1F, -5.8F, -2.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(2.3F, 0.0F, -0.5F, 0.7899F, 0.7024F, 1.0013F));
		body.addOrReplaceChild("body_r12", CubeListBuilder.create().texOffs(12, 88)
				.addBox(-1.1F, -5.8F, -2.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.01F)).texOffs(30, 80)
				.addBox(-2.1F, -5.8F, -2.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(-2.3F, 0.0F, -0.5F, 0.7899F, -0.7024F, -1.0013F));
		body.addOrReplaceChild("body_r13", CubeListBuilder.create().texOffs(52, 85)
				.addBox(-2.1F, -5.8F, -5.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(-2.5F, 0.0F, -0.5F, 0.7899F, -0.7024F, -1.0013F));
		body.addOrReplaceChild("body_r14", CubeListBuilder.create().texOffs(36, 78)
				.addBox(-2.1F, -5.8F, -5.0F, 3.0F, 3.0F, 5.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.6981F));
		body.addOrReplaceChild("body_r15", CubeListBuilder.create().texOffs(66, 69)
				.addBox(1.8F, -2.4F, 0.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(-0.02F)), PartPose.offsetAndRotation(-0.7F, 0.0F, -1.6F, -0.2451F, -0.1841F, -2.2026F));
		body.addOrReplaceChild("body_r16", CubeListBuilder.create().texOffs(78, 20)
				.addBox(2.3F, -3.0F, -5.0F, 3.0F, 3.0F, 5.0F, new CubeDeformation(-0.02F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -2.2253F));
		body.addOrReplaceChild("body_r17", CubeListBuilder.create().texOffs(78, 12)
				.addBox(-5.3F, -3.0F, -5.0F, 3.0F, 3.0F, 5.0F, new CubeDeformation(-0.02F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2.2253F));
		body.addOrReplaceChild("body_r18", CubeListBuilder.create().texOffs(66, 77)
				.addBox(-0.9F, -5.8F, -5.0F, 3.0F, 3.0F, 5.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.6981F));
		body.addOrReplaceChild("body_r19", CubeListBuilder.create().texOffs(82, 47)
				.addBox(-1.5F, -1.3F, 4.6F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.3054F, 0.0F, 0.0F));
		body.addOrReplaceChild("body_r20", CubeListBuilder.create().texOffs(80, 28)
				.addBox(-1.5F, -6.3F, 3.1F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.3054F, 0.0F, 0.0F));
		// The head's pivot at (0, -2.6, -8) sits at the front of the body and is the point the
		// head turns about. Its 3×3×3 box is shrunk by 0.2 per face, so it renders 2.6 wide.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(30, 86)
				.addBox(-1.5F, -1.5F, -2.6F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, -2.6F, -8.0F));
		// The offset (0, 2.7, 8) nearly cancels the head's own offset, placing this pivot at (0,
		// 0.1, 0) in body space. The box coordinates are therefore laid out in body space and then
		// pitched down by 0.7854 rad (45°). Because the part is a child of head, it still follows
		// any head rotation.
		head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(18, 65)
				.addBox(-1.0F, 4.4F, -10.1F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 2.7F, 8.0F, -0.7854F, 0.0F, 0.0F));
		// Pivot (0, -2.5, 9) is the hinge at the back of the body. Deformation 0.2 grows the
		// 3-unit cube to 3.4 so it overlaps its neighbors and hides seams.
		PartDefinition body_back = body.addOrReplaceChild("body_back", CubeListBuilder.create().texOffs(16, 87)
				.addBox(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)), PartPose.offset(0.0F, -2.5F, 9.0F));
		// The empty cube list makes left_leg only a hinge. It sits at (0.9, 0.3, 2) inside
		// body_back, and its geometry comes from the rotated children.
		PartDefinition left_leg = body_back.addOrReplaceChild("left_leg", CubeListBuilder.create(), PartPose.offset(0.9F, 0.3F, 2.0F));
		// The offset (-0.9, 2, -11) adds to left_leg's and body_back's offsets to give (0, -0.2,
		// 0) in body space. Like the other "_r" parts, this lets the boxes be authored near the
		// body origin while left_leg rotations still swing them about the leg hinge.
		left_leg.addOrReplaceChild("left_leg_r1", CubeListBuilder.create().texOffs(36, 72)
				.addBox(-3.3F, -5.5F, 12.1F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.9F, 2.0F, -11.0F, -0.2029F, 0.3093F, 0.0395F));
		left_leg.addOrReplaceChild("left_leg_r2", CubeListBuilder.create().texOffs(42, 86)
				.addBox(-5.4F, -5.5F, 9.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.9F, 2.0F, -11.0F, -0.2182F, 0.48F, 0.0F));
		PartDefinition right_leg = body_back.addOrReplaceChild("right_leg", CubeListBuilder.create(), PartPose.offset(-0.9F, 0.3F, 2.0F));
		right_leg.addOrReplaceChild("right_leg_r1", CubeListBuilder.create().texOffs(80, 35)
				.addBox(1.3F, -5.5F, 12.1F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.9F, 2.0F, -11.0F, -0.2029F, -0.3093F, -0.0395F));
		right_leg.addOrReplaceChild("right_leg_r2", CubeListBuilder.create().texOffs(96, 106)
				.addBox(3.4F, -5.5F, 9.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.9F, 2.0F, -11.0F, -0.2182F, -0.48F, 0.0F));
		// Hinge of the left wing at (3, -4, 0.8) in body space. The right wing uses (-3, -4, 0.8),
		// and the two wings are mirrored throughout.
		PartDefinition left_wing = body.addOrReplaceChild("left_wing", CubeListBuilder.create(), PartPose.offset(3.0F, -4.0F, 0.8F));
		// The offset (-3, 7, -0.8) brings this pivot to (0, 3, 0) in body space, the same pivot as
		// body_r1. The wing plates are thus authored in the body frame, and rotating left_wing
		// moves them about the hinge at (3, -4, 0.8).
		left_wing.addOrReplaceChild("left_wing_r1", CubeListBuilder.create().texOffs(0, 28)
				.addBox(9.8F, -6.9F, -6.6F, 8.0F, 1.0F, 12.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-3.0F, 7.0F, -0.8F, -0.0873F, -1.2654F, 0.0F));
		left_wing.addOrReplaceChild("left_wing_r2", CubeListBuilder.create().texOffs(0, 0)
				.addBox(2.7F, -6.9F, -0.7F, 10.0F, 1.0F, 13.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.0F, 7.0F, -0.8F, -0.0266F, -0.1756F, -0.0786F));
		// Pivot and rotation are identical to body_r1, so these twenty-one 2×1×4 plates continue
		// the same layered pattern from the back onto the wing. Each texOffs before a box picks a
		// separate 12×5 patch of the 128×128 texture for it.
		left_wing.addOrReplaceChild("left_wing_r3", CubeListBuilder.create().texOffs(84, 101)
				.addBox(-1.9F, -4.7F, 6.1F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(72, 101)
				.addBox(-0.5F, -4.9F, 5.5F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(60, 101)
				.addBox(0.4F, -5.2F, 6.1F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(48, 101)
				.addBox(1.8F, -5.4F, 5.5F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(36, 101)
				.addBox(3.9F, -5.4F, 5.1F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 88)
				.addBox(5.7F, -5.3F, 5.8F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(100, 96)
				.addBox(7.6F, -5.5F, 5.1F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(100, 0)
				.addBox(9.7F, -5.9F, 3.8F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(98, 64)
				.addBox(8.7F, -6.1F, 2.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(12, 98)
				.addBox(7.0F, -6.4F, 1.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 98)
				.addBox(6.6F, -5.7F, 3.9F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(24, 97)
				.addBox(6.3F, -6.3F, 3.4F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(88, 96)
				.addBox(2.9F, -5.6F, 3.4F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(96, 78)
				.addBox(-0.6F, -5.4F, 4.4F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(76, 96)
				.addBox(0.8F, -5.6F, 3.8F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(96, 73)
				.addBox(1.5F, -6.1F, 2.3F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(64, 96)
				.addBox(3.1F, -6.3F, 2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(52, 96)
				.addBox(4.7F, -5.5F, 4.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(96, 46)
				.addBox(4.8F, -6.0F, 3.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(40, 96)
				.addBox(5.5F, -6.6F, 1.2F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(94, 84)
				.addBox(3.8F, -6.9F, 0.2F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 7.0F, -0.8F, 0.2713F, 0.6968F, -0.1052F));
		left_wing.addOrReplaceChild("left_wing_r4", CubeListBuilder.create().texOffs(0, 41)
				.addBox(2.1F, -6.9F, -4.0F, 10.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 7.0F, -0.8F, -0.0266F, 0.1734F, -0.0878F));
		left_wing.addOrReplaceChild("left_wing_r5", CubeListBuilder.create().texOffs(80, 0)
				.addBox(4.4F, -7.4F, -4.2F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 7.0F, -0.8F, -0.0275F, 0.3042F, -0.0915F));
		// The outer segment's hinge is at (7.8, 0, 1.8) relative to left_wing, which is (10.8, -4,
		// 2.6) in body space.
		PartDefinition wingpart2_left = left_wing.addOrReplaceChild("wingpart2_left", CubeListBuilder.create(), PartPose.offset(7.8F, 0.0F, 1.8F));
		// The offset (-10.8, 7, -2.6) undoes both wing offsets. The resulting pivot is again (0,
		// 3, 0) in body space: 7.8 + 3 - 10.8 = 0 on x, 0 - 4 + 7 = 3 on y, and 1.8 + 0.8 - 2.6 =
		// 0 on z. Folding the tip about its hinge still moves these boxes as a unit.
		wingpart2_left.addOrReplaceChild("wingpart2_left_r1", CubeListBuilder.create().texOffs(30, 50)
				.addBox(11.8F, -9.3F, -4.7F, 6.0F, 1.0F, 7.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-10.8F, 7.0F, -2.6F, -0.0238F, -0.8727F, 0.1876F));
		wingpart2_left.addOrReplaceChild("wingpart2_left_r2", CubeListBuilder.create().texOffs(26, 58)
				.addBox(10.3F, -9.3F, -2.3F, 8.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F)).texOffs(46, 12)
				.addBox(8.3F, -9.3F, -8.1F, 10.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-10.8F, 7.0F, -2.6F, -0.0172F, -0.48F, 0.1774F));
		wingpart2_left.addOrReplaceChild("wingpart2_left_r3", CubeListBuilder.create().texOffs(46, 0)
				.addBox(7.4F, -9.3F, -7.5F, 12.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(0, 50)
				.addBox(6.4F, -9.9F, -9.3F, 13.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-10.8F, 7.0F, -2.6F, -0.0157F, -0.2183F, 0.1728F));
		// Right-wing mirror of left_wing: negated x offset. Its children negate x positions, yaw
		// and roll, as in right_wing_r1's x of -17.8, which is -(9.8 + 8).
		PartDefinition right_wing = body.addOrReplaceChild("right_wing", CubeListBuilder.create(), PartPose.offset(-3.0F, -4.0F, 0.8F));
		right_wing.addOrReplaceChild("right_wing_r1", CubeListBuilder.create().texOffs(40, 28)
				.addBox(-17.8F, -6.9F, -6.6F, 8.0F, 1.0F, 12.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(3.0F, 7.0F, -0.8F, -0.0873F, 1.2654F, 0.0F));
		right_wing.addOrReplaceChild("right_wing_r2", CubeListBuilder.create().texOffs(0, 14)
				.addBox(-12.7F, -6.9F, -0.7F, 10.0F, 1.0F, 13.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.0F, 7.0F, -0.8F, -0.0266F, 0.1756F, 0.0786F));
		right_wing.addOrReplaceChild("right_wing_r3", CubeListBuilder.create().texOffs(84, 106)
				.addBox(-0.1F, -4.7F, 6.1F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(106, 83)
				.addBox(-1.5F, -4.9F, 5.5F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(72, 106)
				.addBox(-2.4F, -5.2F, 6.1F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(60, 106)
				.addBox(-3.8F, -5.4F, 5.5F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(106, 56)
				.addBox(-5.9F, -5.4F, 5.1F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(90, 41)
				.addBox(-7.7F, -5.3F, 5.8F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(106, 51)
				.addBox(-9.6F, -5.5F, 5.1F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(48, 106)
				.addBox(-11.7F, -5.9F, 3.8F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(36, 106)
				.addBox(-10.7F, -6.1F, 2.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(106, 25)
				.addBox(-9.0F, -6.4F, 1.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(106, 20)
				.addBox(-8.6F, -5.7F, 3.9F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(106, 15)
				.addBox(-8.3F, -6.3F, 3.4F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(106, 10)
				.addBox(-4.9F, -5.6F, 3.4F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(106, 5)
				.addBox(-1.4F, -5.4F, 4.4F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(104, 33)
				.addBox(-2.8F, -5.6F, 3.8F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(12, 103)
				.addBox(-3.5F, -6.1F, 2.3F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 103)
				.addBox(-5.1F, -6.3F, 2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(102, 89)
				.addBox(-6.7F, -5.5F, 4.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(102, 40)
				.addBox(-6.8F, -6.0F, 3.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(24, 102)
				.addBox(-7.5F, -6.6F, 1.2F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(96, 101)
				.addBox(-5.8F, -6.9F, 0.2F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 7.0F, -0.8F, 0.2713F, -0.6968F, 0.1052F));
		right_wing.addOrReplaceChild("right_wing_r4", CubeListBuilder.create().texOffs(36, 41)
				.addBox(-12.1F, -6.9F, -4.0F, 10.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 7.0F, -0.8F, -0.0266F, -0.1734F, 0.0878F));
		right_wing.addOrReplaceChild("right_wing_r5", CubeListBuilder.create().texOffs(80, 4)
				.addBox(-12.4F, -7.4F, -4.2F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 7.0F, -0.8F, -0.0275F, -0.3042F, 0.0915F));
		// Mirror of wingpart2_left: hinge at x -7.8 inside right_wing, or (-10.8, -4, 2.6) in body
		// space.
		PartDefinition wingpart2_right = right_wing.addOrReplaceChild("wingpart2_right", CubeListBuilder.create(), PartPose.offset(-7.8F, 0.0F, 1.8F));
		wingpart2_right.addOrReplaceChild("wingpart2_right_r1", CubeListBuilder.create().texOffs(56, 50)
				.addBox(-17.8F, -9.3F, -4.7F, 6.0F, 1.0F, 7.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(10.8F, 7.0F, -2.6F, -0.0238F, 0.8727F, -0.1876F));
		wingpart2_right.addOrReplaceChild("wingpart2_right_r2", CubeListBuilder.create().texOffs(52, 58)
				.addBox(-18.3F, -9.3F, -2.3F, 8.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F)).texOffs(46, 19)
				.addBox(-18.3F, -9.3F, -8.1F, 10.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(10.8F, 7.0F, -2.6F, -0.0172F, 0.48F, -0.1774F));
		wingpart2_right.addOrReplaceChild("wingpart2_right_r3", CubeListBuilder.create().texOffs(46, 6)
				.addBox(-19.4F, -9.3F, -7.5F, 12.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(0, 54)
				.addBox(-19.4F, -9.9F, -9.3F, 13.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(10.8F, 7.0F, -2.6F, -0.0157F, 0.2183F, -0.1728F));
		// The 128×128 size sets how texOffs pixel values are normalized into UVs, so it must match
		// the texture image. Every box's footprint fits inside it. For example, texOffs(108, 101)
		// on a 2×1×3 box covers u 108–118 and v 101–105.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Called with the per-frame render state that the renderer fills for the entity. Only parts
	 * whose pose is changed here move relative to the rest pose built in createBodyLayer.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// walkAnimationPos and walkAnimationSpeed come from the state as the walk cycle phase and
		// strength. ageInTicks, yRot and xRot give the entity's age and its head yaw and pitch.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
