/*
 * Defines the mesh and texture layout of a four-legged creature with two fangs, and binds the
 * resulting parts for rendering. The static createBodyLayer describes a tree of parts: a root
 * offset, a body carrying many boxes, two fangs, and four legs that each chain leg, schientbein
 * and claw. Once that definition is baked into a ModelPart tree, the constructor gets the root and
 * looks up the named parts with the same strings. setupAnim is then called per frame with a
 * LivingEntityRenderState that carries walk, age and head-angle values.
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
 * Entity model typed on LivingEntityRenderState, so any living entity's render state can drive it;
 * parts are built once and only their poses change afterwards.
 */
public class ModelBloodCrawler extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key made of namespace "se", path "model_blood_crawler" and layer name "main"; the layer
	 * definition and the baked model are matched through this exact triple, so registration and
	 * lookup must both use this constant.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_blood_crawler"), "main");
	/**
	 * Sole child of the root and ancestor of every other part; its pose moves the whole creature
	 * at once.
	 */
	public final ModelPart bloodcrawler;
	/**
	 * Carries every torso box; fangs and all four legs are its children, so rotating it carries
	 * them along.
	 */
	public final ModelPart body;
	public final ModelPart left_fang;
	public final ModelPart right_fang;
	/**
	 * Upper segment of a leg chain; a rotation set here also swings its schientbein and claw,
	 * because child poses are applied inside the parent's transform.
	 */
	public final ModelPart right_front_leg;
	/**
	 * Middle segment, posed relative to its leg, so it bends on its own while still following the
	 * leg.
	 */
	public final ModelPart right_front_schientbein;
	/**
	 * End segment, posed relative to its schientbein; it moves with both parts above it.
	 */
	public final ModelPart front_right_claw;
	public final ModelPart right_back_leg;
	public final ModelPart right_back_schientbein;
	public final ModelPart back_right_claw;
	public final ModelPart left_front_leg;
	public final ModelPart left_front_schientbein;
	public final ModelPart front_left_claw;
	public final ModelPart left_back_leg;
	public final ModelPart left_back_schientbein;
	public final ModelPart back_left_claw;

	/**
	 * Resolves the named parts from the baked tree, using the exact strings given to
	 * addOrReplaceChild in createBodyLayer; renaming a part in only one of the two places breaks
	 * construction.
	 */
	public ModelBloodCrawler(ModelPart root) {
		// Hands the root to EntityModel so the whole tree is drawn from it; the fields below only
		// give direct handles to parts that can be posed.
		super(root);
		// Each lookup goes through an already-assigned parent field, so a parent must be assigned
		// before its children; the helper children ending in _rN are never looked up and stay
		// reachable only through the tree.
		this.bloodcrawler = root.getChild("bloodcrawler");
		this.body = this.bloodcrawler.getChild("body");
		this.left_fang = this.body.getChild("left_fang");
		this.right_fang = this.body.getChild("right_fang");
		this.right_front_leg = this.body.getChild("right_front_leg");
		// Legs follow the same three-step chain: leg from body, schientbein from leg, claw from
		// schientbein.
		this.right_front_schientbein = this.right_front_leg.getChild("right_front_schientbein");
		this.front_right_claw = this.right_front_schientbein.getChild("front_right_claw");
		this.right_back_leg = this.body.getChild("right_back_leg");
		this.right_back_schientbein = this.right_back_leg.getChild("right_back_schientbein");
		this.back_right_claw = this.right_back_schientbein.getChild("back_right_claw");
		this.left_front_leg = this.body.getChild("left_front_leg");
		this.left_front_schientbein = this.left_front_leg.getChild("left_front_schientbein");
		this.front_left_claw = this.left_front_schientbein.getChild("front_left_claw");
		this.left_back_leg = this.body.getChild("left_back_leg");
		this.left_back_schientbein = this.left_back_leg.getChild("left_back_schientbein");
		this.back_left_claw = this.left_back_schientbein.getChild("back_left_claw");
	}

	/**
	 * Builds the part tree with PartPose offsets in model pixels and rotations in radians, then
	 * packs it with a 128 by 128 texture size. A box cannot be rotated by itself, only a part can,
	 * so every tilted box sits in its own helper child named with an _rN suffix. Each helper's
	 * pose puts the rotation pivot, and its box origin is measured from that pivot.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// Every part hangs under this root; the constructor reads back the same names from the
		// baked form of this tree.
		PartDefinition partdefinition = meshdefinition.getRoot();

		// No boxes of its own, only an offset of -7 on Y; it serves as a movable pivot that shifts
		// the whole model.
		PartDefinition bloodcrawler = partdefinition.addOrReplaceChild("bloodcrawler", CubeListBuilder.create(), PartPose.offset(0.0F, -7.0F, 0.0F));

		// Box origins of -1.5711 pair with the body offset of -6.4289 to land on whole numbers:
		// -6.4289 - 1.5711 = -8.0 for the top face, and the lower plate at 1.4289 + 1 gives 2.4289
		// - 6.4289 = -4.0 for the bottom, relative to bloodcrawler. The first box's texture region
		// at (68, 0) spans 2 * (10 + 12) = 44 columns and 10 + 3 = 13 rows, which is why the next
		// box starts at (68, 13).
		PartDefinition body = bloodcrawler.addOrReplaceChild("body", CubeListBuilder.create().texOffs(68, 0).addBox(-6.0F, -1.5711F, -5.0F, 12.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(68, 75).addBox(-4.0F, -2.4711F, -3.1F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(100, 75).addBox(-5.0F, -1.5711F, -7.0F, 10.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(22, 102).addBox(-5.0F, -1.5711F, 5.0F, 10.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(92, 96).addBox(6.0F, -1.5711F, -5.0F, 1.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(0, 102).addBox(-7.0F, -1.5711F, -5.0F, 1.0F, 3.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(68, 13).addBox(-6.0F, 1.4289F, -5.0F, 12.0F, 1.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(100, 80).addBox(-5.0F, 1.4289F, -6.0F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(100, 82).addBox(-5.0F, 1.4289F, 5.0F, 10.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -6.4289F, 0.0F));

		// body_r1 to body_r4 form two mirrored pairs: X offset and yaw change sign together, and
		// the 2-wide box moves from 3..5 to -5..-3 so it mirrors across X = 0; 0.7854 rad is 45
		// degrees.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(46, 118).addBox(3.0F, -2.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.6F, 3.4289F, 8.2F, 0.0F, 0.7854F, 0.0F));

		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(114, 116).addBox(-5.0F, -2.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.6F, 3.4289F, 8.2F, 0.0F, -0.7854F, 0.0F));

		body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(36, 107).addBox(-5.0F, -2.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.6F, 3.4289F, -8.2F, 0.0F, 0.7854F, 0.0F));

		body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(60, 106).addBox(3.0F, -2.0F, 0.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.6F, 3.4289F, -8.2F, 0.0F, -0.7854F, 0.0F));

		// body_r5 to body_r8 repeat the mirrored layout with 3 by 3 by 2 boxes at X = ±2.8 and Z =
		// ±7.8; a deformation of -0.1 draws each face 0.1 inward without moving the texture
		// mapping, which still uses the integer sizes.
		body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(116, 47).addBox(-5.0F, -2.0F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.8F, 0.4289F, 7.8F, 0.0F, -0.7854F, 0.0F));

		body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(36, 116).addBox(2.0F, -2.0F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.8F, 0.4289F, 7.8F, 0.0F, 0.7854F, 0.0F));

		body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(12, 115).addBox(2.0F, -2.0F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.8F, 0.4289F, -7.8F, 0.0F, -0.7854F, 0.0F));

		body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(50, 109).addBox(-5.0F, -2.0F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.8F, 0.4289F, -7.8F, 0.0F, 0.7854F, 0.0F));

		// Four plates around the top share Y = -1.6711 and tilt by 0.1745 rad (about 10 degrees):
		// body_r9 and body_r10 pitch in opposite directions at Z = ±3.7, while body_r11 and
		// body_r16 roll in opposite directions at X = ±3.7.
		body.addOrReplaceChild("body_r9", CubeListBuilder.create().texOffs(102, 43).addBox(-3.0F, -0.5F, 0.0F, 6.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.6711F, 3.7F, -0.1745F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r10", CubeListBuilder.create().texOffs(102, 38).addBox(-3.0F, -0.5F, -3.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.6711F, -3.7F, 0.1745F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r11", CubeListBuilder.create().texOffs(102, 31).addBox(0.0F, -0.5F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.7F, -1.6711F, 0.0F, 0.0F, 0.0F, 0.1745F));

		// body_r12 to body_r15 sit at the four (±3.3, ±3.4) corners; every angle flips sign with
		// the quadrant so each piece mirrors its neighbours.
		body.addOrReplaceChild("body_r12", CubeListBuilder.create().texOffs(74, 115).addBox(-3.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.3F, -1.5711F, 3.4F, -0.2533F, 0.7519F, -0.3622F));

		body.addOrReplaceChild("body_r13", CubeListBuilder.create().texOffs(62, 115).addBox(-1.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.3F, -1.5711F, 3.4F, -0.2533F, -0.7519F, 0.3622F));

		body.addOrReplaceChild("body_r14", CubeListBuilder.create().texOffs(50, 115).addBox(-1.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.3F, -1.5711F, -3.4F, 0.2533F, 0.7519F, 0.3622F));

		body.addOrReplaceChild("body_r15", CubeListBuilder.create().texOffs(112, 21).addBox(-3.0F, -0.5F, -1.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.3F, -1.5711F, -3.4F, 0.2533F, -0.7519F, -0.3622F));

		body.addOrReplaceChild("body_r16", CubeListBuilder.create().texOffs(102, 24).addBox(-3.0F, -0.5F, -3.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.7F, -1.6711F, 0.0F, 0.0F, 0.0F, -0.1745F));

		// body_r17 to body_r20 share the pivot (0, 0.5289, -2.1), so they turn about one point and
		// differ only by their angles and box origins; 0.48 rad is about 27.5 degrees.
		body.addOrReplaceChild("body_r17", CubeListBuilder.create().texOffs(96, 116).addBox(2.0F, -3.0F, -4.4F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.5289F, -2.1F, 0.1309F, -0.48F, 0.0F));

		body.addOrReplaceChild("body_r18", CubeListBuilder.create().texOffs(116, 92).addBox(1.2F, -3.2F, -4.2F, 3.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 0.5289F, -2.1F, 0.117F, 0.1265F, 0.0755F));

		body.addOrReplaceChild("body_r19", CubeListBuilder.create().texOffs(116, 89).addBox(-4.2F, -3.2F, -4.2F, 3.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 0.5289F, -2.1F, 0.117F, -0.1265F, -0.0755F));

		body.addOrReplaceChild("body_r20", CubeListBuilder.create().texOffs(116, 72).addBox(-5.0F, -3.0F, -4.4F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.5289F, -2.1F, 0.1309F, 0.48F, 0.0F));

		// Empty pivot for the fang pieces, pitched 0.2618 rad (15 degrees); it sits at negative Z,
		// the same side as the front legs, and its mirror at X = -3.2495 is right_fang.
		PartDefinition left_fang = body.addOrReplaceChild("left_fang", CubeListBuilder.create(), PartPose.offsetAndRotation(3.2495F, -0.0711F, -6.5961F, 0.2618F, 0.0F, 0.0F));

		// A deformation of 0.3 makes this box render 0.3 larger on every side than its 1 by 1 by 3
		// size, while its texture region keeps the unscaled footprint.
		left_fang.addOrReplaceChild("left_fang_r1", CubeListBuilder.create().texOffs(106, 116).addBox(-1.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.3F)), PartPose.offsetAndRotation(0.5505F, 0.5F, -1.5038F, 0.0F, 0.6545F, 0.0F));

		left_fang.addOrReplaceChild("left_fang_r2", CubeListBuilder.create().texOffs(60, 102).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.1505F, 0.0F, -0.4039F, 0.0F, -0.6109F, 0.0F));

		PartDefinition right_fang = body.addOrReplaceChild("right_fang", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.2495F, -0.0711F, -6.5961F, 0.2618F, 0.0F, 0.0F));

		right_fang.addOrReplaceChild("right_fang_r1", CubeListBuilder.create().texOffs(116, 112).addBox(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.3F)), PartPose.offsetAndRotation(-0.5505F, 0.5F, -1.5038F, 0.0F, -0.6545F, 0.0F));

		right_fang.addOrReplaceChild("right_fang_r2", CubeListBuilder.create().texOffs(116, 108).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1505F, 0.0F, -0.4039F, 0.0F, 0.6109F, 0.0F));

		// Leg roots sit at the four (±4.6019, 0.9593, ±4.5489) corners with a yaw of ±0.7854 (45
		// degrees); between neighbouring legs the yaw sign flips, so each leg points along its own
		// diagonal.
		PartDefinition right_front_leg = body.addOrReplaceChild("right_front_leg", CubeListBuilder.create(), PartPose.offsetAndRotation(-4.6019F, 0.9593F, -4.5489F, 0.0F, 0.7854F, 0.0F));

		// A 3 by 3 by 14 box running from Z -11 to 3, pitched -0.3054 rad (about 17.5 degrees).
		// Its texture region from (68, 24) spans 2 * (14 + 3) = 34 columns and 17 rows; the left
		// legs use a separate region at (68, 58).
		right_front_leg.addOrReplaceChild("right_front_leg_r1", CubeListBuilder.create().texOffs(116, 52).addBox(-2.0F, -2.9F, -12.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.15F))
		.texOffs(68, 24).addBox(-2.0F, -2.9F, -11.0F, 3.0F, 3.0F, 14.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5091F, -0.3246F, -5.5411F, -0.3054F, 0.0F, 0.0F));

		right_front_leg.addOrReplaceChild("right_front_leg_r2", CubeListBuilder.create().texOffs(46, 102).addBox(-2.0F, -3.0F, -1.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.4818F, 0.6696F, -3.1997F, -0.2182F, 0.0F, 0.0F));

		// The offset of about -16.37 along Z moves the pivot to the far end of the leg boxes, so a
		// rotation of this part bends the leg at that joint and not at the body.
		PartDefinition right_front_schientbein = right_front_leg.addOrReplaceChild("right_front_schientbein", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0091F, -5.1335F, -16.3706F, -0.2182F, 0.0F, 0.0F));

		right_front_schientbein.addOrReplaceChild("right_front_schientbein_r1", CubeListBuilder.create().texOffs(68, 84).addBox(-1.0F, -1.0F, -9.1F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.018F, 0.193F, -1.2535F, 0.9163F, 0.0F, 0.0F));

		// The 3 by 3 by 2 region at (116, 57) spans 2 * (2 + 3) = 10 columns and 5 rows, directly
		// below the (116, 52) region used by the leg tip; 116 + 10 = 126 stays inside the 128-wide
		// texture.
		right_front_schientbein.addOrReplaceChild("right_front_schientbein_r2", CubeListBuilder.create().texOffs(116, 57).addBox(-2.0F, -4.2F, -4.1F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.5F, 2.4F, 2.9F, 0.1309F, 0.0F, 0.0F));

		// A plain offset with no rotation; the claw's helper children carry the angles, so a
		// rotation set on this part at runtime starts from zero.
		PartDefinition front_right_claw = right_front_schientbein.addOrReplaceChild("front_right_claw", CubeListBuilder.create(), PartPose.offset(-0.0558F, 7.2146F, -6.4313F));

		front_right_claw.addOrReplaceChild("front_right_claw_r1", CubeListBuilder.create().texOffs(102, 68).addBox(-1.0F, 1.7F, 0.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F))
		.texOffs(102, 61).addBox(-1.0F, 4.7F, 7.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F))
		.texOffs(102, 54).addBox(-1.0F, -1.5F, -5.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 16.0147F, 5.0509F, 2.3126F, 0.0F, 0.0F));

		front_right_claw.addOrReplaceChild("front_right_claw_r2", CubeListBuilder.create().texOffs(114, 96).addBox(-1.0F, -1.6F, -2.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 25.752F, 9.2263F, 2.5307F, 0.0F, 0.0F));

		// The longest box in the model, 32 deep, from Z -27.8847 to 4.1153. Its region at (0, 0)
		// spans 2 * (32 + 2) = 68 columns and 34 rows, which is why the body texture starts at
		// column 68.
		front_right_claw.addOrReplaceChild("front_right_claw_r3", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -1.497F, -27.8847F, 2.0F, 2.0F, 32.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.1F, 1.5F, 1.8762F, 0.0F, 0.0F));

		front_right_claw.addOrReplaceChild("front_right_claw_r4", CubeListBuilder.create().texOffs(102, 47).addBox(-0.5F, 0.0135F, -3.6249F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 31.7F, 9.9F, 2.138F, 0.0F, 0.0F));

		// The back legs repeat the front ones with Z offsets and X rotations negated, and they
		// reuse the front legs' texture offsets, so front and back legs on one side draw from the
		// same texture pixels.
		PartDefinition right_back_leg = body.addOrReplaceChild("right_back_leg", CubeListBuilder.create(), PartPose.offsetAndRotation(-4.6019F, 0.9593F, 4.5489F, 0.0F, -0.7854F, 0.0F));

		right_back_leg.addOrReplaceChild("right_back_leg_r1", CubeListBuilder.create().texOffs(116, 52).addBox(-2.0F, -2.9F, 10.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.15F))
		.texOffs(68, 24).addBox(-2.0F, -2.9F, -3.0F, 3.0F, 3.0F, 14.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5091F, -0.3246F, 5.5411F, 0.3054F, 0.0F, 0.0F));

		right_back_leg.addOrReplaceChild("right_back_leg_r2", CubeListBuilder.create().texOffs(46, 102).addBox(-2.0F, -3.0F, -3.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.4818F, 0.6696F, 3.1997F, 0.2182F, 0.0F, 0.0F));

		// Joint pivot at Z +16.3706, the mirror of the front value, placed at the far end of the
		// back leg.
		PartDefinition right_back_schientbein = right_back_leg.addOrReplaceChild("right_back_schientbein", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0091F, -5.1335F, 16.3706F, 0.2182F, 0.0F, 0.0F));

		right_back_schientbein.addOrReplaceChild("right_back_schientbein_r1", CubeListBuilder.create().texOffs(68, 84).addBox(-1.0F, -1.0F, -0.9F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.018F, 0.193F, 1.2535F, -0.9163F, 0.0F, 0.0F));

		right_back_schientbein.addOrReplaceChild("right_back_schientbein_r2", CubeListBuilder.create().texOffs(116, 57).addBox(-2.0F, -4.2F, 2.1F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.5F, 2.4F, -2.9F, -0.1309F, 0.0F, 0.0F));

		// Same claw offset as the front chain, with Z negated to 6.4313.
		PartDefinition back_right_claw = right_back_schientbein.addOrReplaceChild("back_right_claw", CubeListBuilder.create(), PartPose.offset(-0.0558F, 7.2146F, 6.4313F));

		back_right_claw.addOrReplaceChild("back_right_claw_r1", CubeListBuilder.create().texOffs(102, 68).addBox(-1.0F, 1.7F, -5.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F))
		.texOffs(102, 61).addBox(-1.0F, 4.7F, -12.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F))
		.texOffs(102, 54).addBox(-1.0F, -1.5F, 0.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 16.0147F, -5.0509F, -2.3126F, 0.0F, 0.0F));

		back_right_claw.addOrReplaceChild("back_right_claw_r2", CubeListBuilder.create().texOffs(114, 96).addBox(-1.0F, -1.6F, -1.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 25.752F, -9.2263F, -2.5307F, 0.0F, 0.0F));

		// Unlike the front claw, this long box is centred on its pivot, from Z -16 to 16, so its
		// offset (14.5841, -4.5998) and pitch 1.2654 differ from the front one to place it.
		back_right_claw.addOrReplaceChild("back_right_claw_r3", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -1.0F, -16.0F, 2.0F, 2.0F, 32.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.5841F, -4.5998F, 1.2654F, 0.0F, 0.0F));

		back_right_claw.addOrReplaceChild("back_right_claw_r4", CubeListBuilder.create().texOffs(102, 47).addBox(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 31.9512F, -10.6688F, 1.0036F, 0.0F, 0.0F));

		// The left legs mirror the right ones: X offsets and yaw flip sign, and box origins move
		// from -2 to -1 on a 3-wide box, so -2..1 becomes -1..2 across the leg's own axis.
		PartDefinition left_front_leg = body.addOrReplaceChild("left_front_leg", CubeListBuilder.create(), PartPose.offsetAndRotation(4.6019F, 0.9593F, -4.5489F, 0.0F, -0.7854F, 0.0F));

		left_front_leg.addOrReplaceChild("left_front_leg_r1", CubeListBuilder.create().texOffs(116, 84).addBox(-1.0F, -2.9F, -12.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.15F))
		.texOffs(68, 58).addBox(-1.0F, -2.9F, -11.0F, 3.0F, 3.0F, 14.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5091F, -0.3246F, -5.5411F, -0.3054F, 0.0F, 0.0F));

		left_front_leg.addOrReplaceChild("left_front_leg_r2", CubeListBuilder.create().texOffs(102, 109).addBox(-1.0F, -3.0F, -1.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4818F, 0.6696F, -3.1997F, -0.2182F, 0.0F, 0.0F));

		PartDefinition left_front_schientbein = left_front_leg.addOrReplaceChild("left_front_schientbein", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.0091F, -5.1335F, -16.3706F, -0.2182F, 0.0F, 0.0F));

		left_front_schientbein.addOrReplaceChild("left_front_schientbein_r1", CubeListBuilder.create().texOffs(68, 96).addBox(-1.0F, -1.0F, -9.1F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.018F, 0.193F, -1.2535F, 0.9163F, 0.0F, 0.0F));

		left_front_schientbein.addOrReplaceChild("left_front_schientbein_r2", CubeListBuilder.create().texOffs(86, 116).addBox(-1.0F, -4.2F, -4.1F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.5F, 2.4F, 2.9F, 0.1309F, 0.0F, 0.0F));

		// Mirror of the right claw offset, with X = 0.0558 instead of -0.0558.
		PartDefinition front_left_claw = left_front_schientbein.addOrReplaceChild("front_left_claw", CubeListBuilder.create(), PartPose.offset(0.0558F, 7.2146F, -6.4313F));

		front_left_claw.addOrReplaceChild("front_left_claw_r1", CubeListBuilder.create().texOffs(22, 114).addBox(-1.0F, 1.7F, 0.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F))
		.texOffs(112, 14).addBox(-1.0F, 4.7F, 7.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F))
		.texOffs(112, 7).addBox(-1.0F, -1.5F, -5.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 16.0147F, 5.0509F, 2.3126F, 0.0F, 0.0F));

		front_left_claw.addOrReplaceChild("front_left_claw_r2", CubeListBuilder.create().texOffs(0, 115).addBox(-1.0F, -1.6F, -2.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 25.752F, 9.2263F, 2.5307F, 0.0F, 0.0F));

		front_left_claw.addOrReplaceChild("front_left_claw_r3", CubeListBuilder.create().texOffs(0, 68).addBox(-1.0F, -1.497F, -27.8847F, 2.0F, 2.0F, 32.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.1F, 1.5F, 1.8762F, 0.0F, 0.0F));

		front_left_claw.addOrReplaceChild("front_left_claw_r4", CubeListBuilder.create().texOffs(112, 0).addBox(-0.5F, 0.0135F, -3.6249F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 31.7F, 9.9F, 2.138F, 0.0F, 0.0F));

		// Back-left corner with yaw +0.7854, the opposite sign of the left-front leg, following
		// the same per-corner pattern as the right side.
		PartDefinition left_back_leg = body.addOrReplaceChild("left_back_leg", CubeListBuilder.create(), PartPose.offsetAndRotation(4.6019F, 0.9593F, 4.5489F, 0.0F, 0.7854F, 0.0F));

		left_back_leg.addOrReplaceChild("left_back_leg_r1", CubeListBuilder.create().texOffs(116, 84).addBox(-1.0F, -2.9F, 10.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.15F))
		.texOffs(68, 58).addBox(-1.0F, -2.9F, -3.0F, 3.0F, 3.0F, 14.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5091F, -0.3246F, 5.5411F, 0.3054F, 0.0F, 0.0F));

		left_back_leg.addOrReplaceChild("left_back_leg_r2", CubeListBuilder.create().texOffs(102, 109).addBox(-1.0F, -3.0F, -3.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4818F, 0.6696F, 3.1997F, 0.2182F, 0.0F, 0.0F));

		PartDefinition left_back_schientbein = left_back_leg.addOrReplaceChild("left_back_schientbein", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.0091F, -5.1335F, 16.3706F, 0.2182F, 0.0F, 0.0F));

		left_back_schientbein.addOrReplaceChild("left_back_schientbein_r1", CubeListBuilder.create().texOffs(68, 96).addBox(-1.0F, -1.0F, -0.9F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.018F, 0.193F, 1.2535F, -0.9163F, 0.0F, 0.0F));

		left_back_schientbein.addOrReplaceChild("left_back_schientbein_r2", CubeListBuilder.create().texOffs(86, 116).addBox(-1.0F, -4.2F, 2.1F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.5F, 2.4F, -2.9F, -0.1309F, 0.0F, 0.0F));

		// Last leg chain; its claw reuses the front-left claw's texture offsets, as the right side
		// does.
		PartDefinition back_left_claw = left_back_schientbein.addOrReplaceChild("back_left_claw", CubeListBuilder.create(), PartPose.offset(0.0558F, 7.2146F, 6.4313F));

		back_left_claw.addOrReplaceChild("back_left_claw_r1", CubeListBuilder.create().texOffs(22, 114).addBox(-1.0F, 1.7F, -5.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F))
		.texOffs(112, 14).addBox(-1.0F, 4.7F, -12.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F))
		.texOffs(112, 7).addBox(-1.0F, -1.5F, 0.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 16.0147F, -5.0509F, -2.3126F, 0.0F, 0.0F));

		back_left_claw.addOrReplaceChild("back_left_claw_r2", CubeListBuilder.create().texOffs(0, 115).addBox(-1.0F, -1.6F, -1.5F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 25.752F, -9.2263F, -2.5307F, 0.0F, 0.0F));

		back_left_claw.addOrReplaceChild("back_left_claw_r3", CubeListBuilder.create().texOffs(0, 68).addBox(-1.0F, -1.0F, -16.0F, 2.0F, 2.0F, 32.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.5841F, -4.5998F, 1.2654F, 0.0F, 0.0F));

		back_left_claw.addOrReplaceChild("back_left_claw_r4", CubeListBuilder.create().texOffs(112, 0).addBox(-0.5F, -0.5F, -3.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 31.9512F, -10.6688F, 1.0036F, 0.0F, 0.0F));
		// Texture width and height of 128 must cover every region: the widest in use, (116, y)
		// plus 10 columns, ends at 126, and the region at (0, 68) with 34 rows ends at 102.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Called before drawing with the current render state; it reads values only from that state
	 * object, so it holds no per-entity data between frames.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// walkAnimationPos is the running phase of the walk cycle and walkAnimationSpeed its
		// current strength; they are taken as the limb-swing phase and amount.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		// yRot and xRot on the render state give the head yaw and pitch; the local names use that
		// head-angle meaning.
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
