/*
 * Builds the cube geometry of a many-jointed creature and keeps handles to its movable joints.
 * createBodyLayer assembles a tree of named parts under one root pivot, where each part is either
 * an empty pivot or a holder of textured boxes, and packs it with a 128 by 128 texture size. Once
 * that definition is baked into a ModelPart tree, the tree is passed to the constructor, which
 * looks up each movable joint by the same names and stores it in a field. The names used in the
 * constructor and in createBodyLayer must stay identical, since ModelPart.getChild fails on a name
 * that was never added. setupAnim receives each frame's render state after construction.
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
 * Posed from a LivingEntityRenderState rather than from the entity itself, so any per-frame input
 * must come from fields of that state; the root passed to the superclass is the part EntityModel
 * draws, and every child below inherits its transform.
 */
public class ModelLilyPaddler extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key tying the definition from createBodyLayer to the baked root the constructor receives;
	 * whatever registers and bakes this model looks the layer up under this namespace, path and
	 * layer name, so a change here must be matched on that side.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_lily_paddler"), "main");
	/**
	 * Root pivot of the whole creature; it holds no boxes itself, only the offset that puts
	 * everything else on the ground line.
	 */
	public final ModelPart lilypaddler;
	/**
	 * Torso part; the neck, arms, side flaps and first tail segment all hang from it, so rotating
	 * it carries the entire body except the root.
	 */
	public final ModelPart body;
	/**
	 * Neck pivot between body and head; turning it swings the head together with both eye pairs
	 * and both head flaps.
	 */
	public final ModelPart hals;
	public final ModelPart head;
	/**
	 * Four eye parts sit directly on head, each with its own pivot and angles, so each can be
	 * turned without moving the others or the head.
	 */
	public final ModelPart right_eye1;
	public final ModelPart left_eye1;
	public final ModelPart right_eye2;
	public final ModelPart left_eye2;
	/**
	 * Head flaps carry one box of their own plus several rotated children, so a rotation set on
	 * the flap moves all of its pieces as one.
	 */
	public final ModelPart head_flap_left;
	public final ModelPart head_flap_right;
	/**
	 * Upper arm on the body; its forearm child (unterarm_left) is kept too so the two joints can
	 * be bent separately.
	 */
	public final ModelPart left_arm;
	/**
	 * Forearm pivot below left_arm; it inherits the upper arm's rotation first, then adds its own.
	 */
	public final ModelPart unterarm_left;
	public final ModelPart right_arm;
	public final ModelPart unterarm_right;
	/**
	 * Side flaps on the body; both are empty pivots whose rotated children hold the boxes, so
	 * posing the pivot swings the whole fan.
	 */
	public final ModelPart body_flaps_left;
	public final ModelPart body_flaps_right;
	/**
	 * Tail chain: tail1 hangs from body, tail2 from tail1, tail3 from tail2 and tail4 from tail3,
	 * so a rotation on an earlier segment bends every later one.
	 */
	public final ModelPart tail1;
	public final ModelPart tail2;
	public final ModelPart tail3;
	public final ModelPart tail4;
	/**
	 * Flaps numbered 3 hang from tail2, while flaps 1 and 2 hang from tail1, so they follow
	 * different tail segments.
	 */
	public final ModelPart tail_flap_left3;
	public final ModelPart tail_flap_right3;
	public final ModelPart tail_flap_left1;
	public final ModelPart tail_flap_right1;
	public final ModelPart tail_flap_right2;
	public final ModelPart tail_flap_left2;

	/**
	 * Receives the baked tree and caches references to the movable joints, walking down the same
	 * parent chain that createBodyLayer builds.
	 */
	public ModelLilyPaddler(ModelPart root) {
		// Hands the root to EntityModel, which uses it as the top of the draw; without it none of
		// the parts below would be rendered.
		super(root);
		// Every lookup starts from a part already fetched, so this order mirrors the hierarchy:
		// the root child first, then body, then neck and head.
		this.lilypaddler = root.getChild("lilypaddler");
		this.body = this.lilypaddler.getChild("body");
		this.hals = this.body.getChild("hals");
		this.head = this.hals.getChild("head");
		// The eyes and head flaps are read from head, not from the neck, because createBodyLayer
		// attaches them to head.
		this.right_eye1 = this.head.getChild("right_eye1");
		this.left_eye1 = this.head.getChild("left_eye1");
		this.right_eye2 = this.head.getChild("right_eye2");
		this.left_eye2 = this.head.getChild("left_eye2");
		this.head_flap_left = this.head.getChild("head_flap_left");
		this.head_flap_right = this.head.getChild("head_flap_right");
		this.left_arm = this.body.getChild("left_arm");
		// The forearm is looked up on the arm that owns it, so a rename in either place must be
		// made in both methods.
		this.unterarm_left = this.left_arm.getChild("unterarm_left");
		this.right_arm = this.body.getChild("right_arm");
		this.unterarm_right = this.right_arm.getChild("unterarm_right");
		this.body_flaps_left = this.body.getChild("body_flaps_left");
		this.body_flaps_right = this.body.getChild("body_flaps_right");
		// Each tail segment is read from the one before it, tail1 to tail4, matching the nested
		// chain in createBodyLayer.
		this.tail1 = this.body.getChild("tail1");
		this.tail2 = this.tail1.getChild("tail2");
		this.tail3 = this.tail2.getChild("tail3");
		this.tail4 = this.tail3.getChild("tail4");
		// Tail flaps 3 are taken from tail2 while flaps 1 and 2 are taken from tail1, matching
		// where each is attached below.
		this.tail_flap_left3 = this.tail2.getChild("tail_flap_left3");
		this.tail_flap_right3 = this.tail2.getChild("tail_flap_right3");
		this.tail_flap_left1 = this.tail1.getChild("tail_flap_left1");
		this.tail_flap_right1 = this.tail1.getChild("tail_flap_right1");
		this.tail_flap_right2 = this.tail1.getChild("tail_flap_right2");
		this.tail_flap_left2 = this.tail1.getChild("tail_flap_left2");
	}

	/**
	 * Builds the whole part tree and returns it as a layer definition. Parts follow one pattern:
	 * an empty pivot sets the joint position, and "_r" children carry boxes at their own fixed
	 * rotation, so the pivot can be turned without losing the tilt baked into its pieces. Many
	 * children use an offset that cancels their parent's, which makes the box coordinates read in
	 * the outer part's space. Positions are in model units with Y growing downward, rotations are
	 * in radians, and texOffs gives the top-left texel of each box's unwrapped texture.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The 24-unit Y offset places the root on the ground line; because Y grows downward, the
		// body boxes below all use negative Y so they rise above it.
		PartDefinition lilypaddler = partdefinition.addOrReplaceChild("lilypaddler", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Zero offset puts body's origin on the root. Example of addBox: corner (-3, -9.2, 4.1)
		// with size 6, 5, 6 spans x -3 to 3, y -9.2 to -4.2 and z 4.1 to 10.1. Its texture region
		// is 2×(6+6)=24 texels wide and 6+5=11 tall, so from (0,12) it fills v 12 to 23, which is
		// why body_r3 starts at v 23.
		PartDefinition body = lilypaddler.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 12).addBox(-3.0F, -9.2F, 4.1F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// body_r1 and body_r2 form a mirrored pair: x spans -4.8..-2.8 against 2.8..4.8, the X
		// tilt is shared, and the Y and Z angles have opposite signs.
		PartDefinition body_r1 = body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(44, 21).addBox(-4.8F, -9.8F, 8.0F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.134F, 0.2163F, -0.0289F));

		PartDefinition body_r2 = body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(44, 11).addBox(2.8F, -9.8F, 8.0F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.134F, -0.2163F, 0.0289F));

		// A deformation of 0.1 grows the box by 0.1 on every side when drawn, so it renders 4.2 by
		// 5.2 by 7.2 while its texture mapping still uses the 4 by 5 by 7 layout.
		PartDefinition body_r3 = body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(0, 23).addBox(-2.0F, -10.3F, 7.7F, 4.0F, 5.0F, 7.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.1309F, 0.0F, 0.0F));

		// With no offset, this piece turns about body's origin, and its steep X angle lifts it
		// well away from the other torso boxes.
		PartDefinition body_r4 = body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(24, 11).addBox(-2.0F, -16.5F, -2.4F, 4.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.829F, 0.0F, 0.0F));

		// Neck pivot at (0, -6.3, 4.6) inside body; every neck and head part turns around this
		// point.
		PartDefinition hals = body.addOrReplaceChild("hals", CubeListBuilder.create(), PartPose.offset(0.0F, -6.3F, 4.6F));

		// The offset (0, 6.3, -4.6) is exactly the inverse of hals's, so this child's origin lands
		// back on body's origin and its box coordinates read in body space. An inflation of 0.3
		// renders the 3 by 3 by 4 box as 3.6 by 3.6 by 4.6.
		PartDefinition hals_r1 = hals.addOrReplaceChild("hals_r1", CubeListBuilder.create().texOffs(34, 57).addBox(-1.5F, -7.5F, 0.7F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.3F)), PartPose.offsetAndRotation(0.0F, 6.3F, -4.6F, 0.0873F, 0.0F, 0.0F));

		// Three boxes share one builder and so one rotation; the two 1-deep boxes at z -1.8 and
		// -3.3 sit in front of the 6-deep box starting at z -5.3.
		PartDefinition hals_r2 = hals.addOrReplaceChild("hals_r2", CubeListBuilder.create().texOffs(46, 72).addBox(-1.5F, -7.7F, -1.8F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.1F))
		.texOffs(0, 69).addBox(-1.5F, -7.7F, -3.3F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.1F))
		.texOffs(0, 43).addBox(-1.5F, -7.7F, -5.3F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.3F, -4.6F, -0.1309F, 0.0F, 0.0F));

		// Head pivot relative to hals; added to the neck offset it puts head's origin at (0, -6.5,
		// -3.0) in body space, since -6.3-0.2 is -6.5 and 4.6-7.6 is -3.0.
		PartDefinition head = hals.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, -0.2F, -7.6F));

		// The offset (0, 6.5, 3.0) undoes the head origin computed above, so these boxes are
		// placed in body coordinates yet still move with the head; head_r2 is the same piece
		// mirrored in X with the Y and Z angles negated.
		PartDefinition head_r1 = head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(40, 84).addBox(2.6F, -5.6F, -6.3F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 6.5F, 3.0F, -0.7405F, 0.5545F, -0.4486F));

		PartDefinition head_r2 = head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(30, 60).addBox(-3.6F, -5.6F, -6.3F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 6.5F, 3.0F, -0.7405F, -0.5545F, 0.4486F));

		PartDefinition head_r3 = head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(8, 73).addBox(-1.0F, -5.6F, -7.3F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.5F, 3.0F, -0.6109F, 0.0F, 0.0F));

		// The offset here does not fully cancel the head's: the net origin is (-0.5, -1.0, -1.0)
		// in body space. Negative deformations shrink the three overlapping boxes by different
		// amounts so their faces do not coincide.
		PartDefinition head_r4 = head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(0, 73).addBox(-0.5F, -2.4F, -7.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
		.texOffs(66, 81).addBox(-0.6F, -2.4F, -7.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(80, 70).addBox(0.6F, -2.4F, -7.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.5F, 5.5F, 2.0F, -0.2618F, 0.0F, 0.0F));

		// Three boxes of identical size share one rotation; the first is shrunk by 0.3 and shifted
		// 0.6 from its neighbours so the middle one lies slightly inside the outer two.
		PartDefinition head_r5 = head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(30, 64).addBox(0.0F, -7.0F, -7.8F, 1.0F, 6.0F, 2.0F, new CubeDeformation(-0.3F))
		.texOffs(24, 64).addBox(-0.6F, -7.0F, -7.8F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(62, 40).addBox(0.6F, -7.0F, -7.8F, 1.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 6.5F, 1.4F, -0.5236F, 0.0F, 0.0F));

		// Three thin boxes at one steep X angle; the middle one is taller (4 against 3) but shrunk
		// by 0.3, which keeps its faces inside the two outer ones.
		PartDefinition head_r6 = head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(0, 77).addBox(-1.0F, -5.6F, -10.1F, 1.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(54, 72).addBox(-0.4F, -5.8F, -10.0F, 1.0F, 4.0F, 2.0F, new CubeDeformation(-0.3F))
		.texOffs(30, 75).addBox(0.2F, -5.6F, -10.1F, 1.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.1F, 6.5F, 1.4F, -1.0036F, 0.0F, 0.0F));

		PartDefinition head_r7 = head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(50, 81).addBox(-1.0F, -10.1F, -7.4F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(80, 59).addBox(-0.4F, -10.1F, -7.4F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
		.texOffs(38, 80).addBox(0.2F, -10.1F, -7.4F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1F, 6.5F, 1.4F, -0.6109F, 0.0F, 0.0F));

		// Paired with head_r13: the box x ranges -7.2..-5.2 and 5.2..7.2 mirror each other, the
		// offsets are ±2.8, and the Y and Z angles change sign while the X angle stays the same.
		PartDefinition head_r8 = head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(68, 32).addBox(-7.2F, -4.1F, -7.8F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(2.8F, 6.8F, 0.8F, 0.1621F, 0.7171F, 0.9842F));

		// Mirror partner of head_r14 by the same rule: x offset and box x flipped, Y and Z angles
		// negated.
		PartDefinition head_r9 = head.addOrReplaceChild("head_r9", CubeListBuilder.create().texOffs(8, 68).addBox(0.2F, -7.0F, -7.8F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.8F, 6.8F, 0.8F, -0.7137F, 0.1794F, -0.6272F));

		// Paired with head_r12 across x = 0 (offset x 4.0 against -4.0); head_r11 and head_r15
		// form a second, smaller pair at the same angles but a different offset.
		PartDefinition head_r10 = head.addOrReplaceChild("head_r10", CubeListBuilder.create().texOffs(16, 64).addBox(-1.0F, -5.0F, -7.8F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, 4.8F, 0.6F, -0.753F, 0.599F, -0.554F));

		PartDefinition head_r11 = head.addOrReplaceChild("head_r11", CubeListBuilder.create().texOffs(72, 70).addBox(-1.0F, -2.3F, -7.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(4.0F, 3.8F, 1.2F, -0.4912F, 0.599F, -0.554F));

		PartDefinition head_r12 = head.addOrReplaceChild("head_r12", CubeListBuilder.create().texOffs(34, 51).addBox(-1.0F, -5.0F, -7.8F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, 4.8F, 0.6F, -0.753F, -0.599F, 0.554F));

		PartDefinition head_r13 = head.addOrReplaceChild("head_r13", CubeListBuilder.create().texOffs(60, 64).addBox(5.2F, -4.1F, -7.8F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-2.8F, 6.8F, 0.8F, 0.1621F, -0.7171F, -0.9842F));

		PartDefinition head_r14 = head.addOrReplaceChild("head_r14", CubeListBuilder.create().texOffs(52, 64).addBox(-2.2F, -7.0F, -7.8F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.8F, 6.8F, 0.8F, -0.7137F, -0.1794F, 0.6272F));

		PartDefinition head_r15 = head.addOrReplaceChild("head_r15", CubeListBuilder.create().texOffs(72, 60).addBox(-1.0F, -2.3F, -7.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-4.0F, 3.8F, 1.2F, -0.4912F, -0.599F, 0.554F));

		// Four small pieces in two mirrored pairs (r16 with r18, r17 with r19) share offsets of
		// ±1.3 in X; shrinking the 1-unit cubes by 0.2 leaves each drawn as 0.6 units wide.
		PartDefinition head_r16 = head.addOrReplaceChild("head_r16", CubeListBuilder.create().texOffs(62, 83).addBox(-3.0F, -1.1F, -7.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-1.3F, 7.2F, 2.7F, -0.3442F, -0.0594F, 0.5339F));

		PartDefinition head_r17 = head.addOrReplaceChild("head_r17", CubeListBuilder.create().texOffs(44, 86).addBox(-3.2F, -2.3F, -7.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.3F, 7.2F, 2.7F, -0.3491F, 0.0F, 0.6981F));

		PartDefinition head_r18 = head.addOrReplaceChild("head_r18", CubeListBuilder.create().texOffs(18, 49).addBox(2.0F, -1.1F, -7.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.3F, 7.2F, 2.7F, -0.3442F, 0.0594F, -0.5339F));

		PartDefinition head_r19 = head.addOrReplaceChild("head_r19", CubeListBuilder.create().texOffs(72, 29).addBox(2.2F, -2.3F, -7.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.3F, 7.2F, 2.7F, -0.3491F, 0.0F, -0.6981F));

		// Right eye pivot on the head; its own slight angles set the resting gaze, and both
		// children below add further fixed tilts.
		PartDefinition right_eye1 = head.addOrReplaceChild("right_eye1", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.5F, -1.1F, -1.2F, -0.0038F, -0.0872F, -0.1744F));

		// Offset 4.8 plus a box starting at x -10 puts this cube 5.2 units to the right of the eye
		// pivot; shrinking a 2-unit cube by 0.4 draws it as 1.2 units.
		PartDefinition right_eye1_r1 = right_eye1.addOrReplaceChild("right_eye1_r1", CubeListBuilder.create().texOffs(36, 73).addBox(-10.0F, -0.9F, 0.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.4F))
		.texOffs(68, 55).addBox(-8.6F, -0.3F, 0.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.8F, 2.3F, 0.4F, 0.0F, -0.2618F, 0.3054F));

		// Same offset as right_eye1_r1 but tilted only about Z, so this bar keeps a separate angle
		// from the eyeball box.
		PartDefinition right_eye1_r2 = right_eye1.addOrReplaceChild("right_eye1_r2", CubeListBuilder.create().texOffs(62, 48).addBox(-6.0F, -4.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.8F, 2.3F, 0.4F, 0.0F, 0.0F, -0.2618F));

		// Left eye mirrors right_eye1: x offset, Y and Z angles, and the children's x positions
		// all change sign, while the X angle is shared.
		PartDefinition left_eye1 = head.addOrReplaceChild("left_eye1", CubeListBuilder.create(), PartPose.offsetAndRotation(1.5F, -1.1F, -1.2F, -0.0038F, 0.0872F, 0.1744F));

		PartDefinition left_eye1_r1 = left_eye1.addOrReplaceChild("left_eye1_r1", CubeListBuilder.create().texOffs(60, 73).addBox(8.0F, -0.9F, 0.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.4F))
		.texOffs(84, 4).addBox(6.6F, -0.3F, 0.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.8F, 2.3F, 0.4F, 0.0F, 0.2618F, -0.3054F));

		PartDefinition left_eye1_r2 = left_eye1.addOrReplaceChild("left_eye1_r2", CubeListBuilder.create().texOffs(46, 70).addBox(4.0F, -4.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.8F, 2.3F, 0.4F, 0.0F, 0.0F, 0.2618F));

		// Second right eye, set slightly lower and further back than right_eye1 with a larger Z
		// tilt; its children reuse the same offsets, boxes and angles as the first eye's, so only
		// this pivot makes the two differ.
		PartDefinition right_eye2 = head.addOrReplaceChild("right_eye2", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.3F, -0.2F, -1.8F, -0.0154F, -0.1739F, -0.6095F));

		PartDefinition right_eye2_r1 = right_eye2.addOrReplaceChild("right_eye2_r1", CubeListBuilder.create().texOffs(74, 0).addBox(-10.0F, -0.9F, 0.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.4F))
		.texOffs(86, 17).addBox(-8.6F, -0.3F, 0.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.8F, 2.3F, 0.4F, 0.0F, -0.2618F, 0.3054F));

		PartDefinition right_eye2_r2 = right_eye2.addOrReplaceChild("right_eye2_r2", CubeListBuilder.create().texOffs(86, 15).addBox(-6.0F, -4.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.8F, 2.3F, 0.4F, 0.0F, 0.0F, -0.2618F));

		// Mirror of right_eye2 under the same sign rule as the first eye pair.
		PartDefinition left_eye2 = head.addOrReplaceChild("left_eye2", CubeListBuilder.create(), PartPose.offsetAndRotation(1.3F, -0.2F, -1.8F, -0.0154F, 0.1739F, 0.6095F));

		PartDefinition left_eye2_r1 = left_eye2.addOrReplaceChild("left_eye2_r1", CubeListBuilder.create().texOffs(74, 14).addBox(8.0F, -0.9F, 0.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.4F))
		.texOffs(86, 21).addBox(6.6F, -0.3F, 0.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.8F, 2.3F, 0.4F, 0.0F, 0.2618F, -0.3054F));

		PartDefinition left_eye2_r2 = left_eye2.addOrReplaceChild("left_eye2_r2", CubeListBuilder.create().texOffs(86, 19).addBox(4.0F, -4.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.8F, 2.3F, 0.4F, 0.0F, 0.0F, 0.2618F));

		// Unlike most pivots, this flap holds a 1 by 5 by 1 box of its own, inflated by 0.1, in
		// addition to its rotated children.
		PartDefinition head_flap_left = head.addOrReplaceChild("head_flap_left", CubeListBuilder.create().texOffs(18, 43).addBox(-0.4F, -5.0F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.2F, 0.6F, -1.6F, -0.7448F, 0.1776F, 0.4483F));

		// The -13.4 offset and the box at x 13.8 net out to x 0.4 from the flap pivot, so the
		// child sits at the flap's base and turns with it.
		PartDefinition head_flap_left_r1 = head_flap_left.addOrReplaceChild("head_flap_left_r1", CubeListBuilder.create().texOffs(72, 81).addBox(13.8F, -5.5F, -0.8F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4F, 0.0F, 1.7F, 0.4684F, 0.0779F, -0.2956F));

		// Each of r2 to r4 holds a short 2-wide box shrunk by 0.4 beside a 4-wide box shrunk by
		// 0.2, set at slightly different angles so the strips fan out from the flap.
		PartDefinition head_flap_left_r2 = head_flap_left.addOrReplaceChild("head_flap_left_r2", CubeListBuilder.create().texOffs(82, 25).addBox(12.9F, 6.1F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F))
		.texOffs(68, 40).addBox(14.3F, 6.1F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-13.4F, 0.0F, 1.7F, 0.2014F, 0.3896F, -1.0956F));

		PartDefinition head_flap_left_r3 = head_flap_left.addOrReplaceChild("head_flap_left_r3", CubeListBuilder.create().texOffs(68, 37).addBox(14.7F, 4.9F, -0.1F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(22, 82).addBox(13.3F, 4.8F, -0.1F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-13.4F, 0.0F, 1.7F, 0.2673F, 0.349F, -0.9136F));

		PartDefinition head_flap_left_r4 = head_flap_left.addOrReplaceChild("head_flap_left_r4", CubeListBuilder.create().texOffs(64, 57).addBox(14.3F, 5.1F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(82, 6).addBox(12.9F, 5.1F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-13.4F, 0.0F, 1.7F, 0.2966F, 0.3247F, -0.8247F));

		// A smaller offset in Z (0.5 rather than 1.7) and a near-zero Z angle set this pair apart
		// from the fanned strips above.
		PartDefinition head_flap_left_r5 = head_flap_left.addOrReplaceChild("head_flap_left_r5", CubeListBuilder.create().texOffs(86, 23).addBox(14.0F, -4.1F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(36, 77).addBox(14.4F, -4.7F, -1.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-13.4F, 0.0F, 0.5F, 0.0F, 0.0F, -0.0436F));

		// Right flap mirrors the left one: offset x -0.2, Y and Z angles negated, and each child
		// box moved to the mirrored x range, e.g. 13.8..14.8 becomes -14.8..-13.8.
		PartDefinition head_flap_right = head.addOrReplaceChild("head_flap_right", CubeListBuilder.create().texOffs(76, 81).addBox(-0.6F, -5.0F, -0.5F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-0.2F, 0.6F, -1.6F, -0.7448F, -0.1776F, -0.4483F));

		PartDefinition head_flap_right_r1 = head_flap_right.addOrReplaceChild("head_flap_right_r1", CubeListBuilder.create().texOffs(80, 81).addBox(-14.8F, -5.5F, -0.8F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(13.4F, 0.0F, 1.7F, 0.4684F, -0.0779F, 0.2956F));

		PartDefinition head_flap_right_r2 = head_flap_right.addOrReplaceChild("head_flap_right_r2", CubeListBuilder.create().texOffs(44, 83).addBox(-14.9F, 6.1F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F))
		.texOffs(68, 49).addBox(-18.3F, 6.1F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(13.4F, 0.0F, 1.7F, 0.2014F, -0.3896F, 1.0956F));

		PartDefinition head_flap_right_r3 = head_flap_right.addOrReplaceChild("head_flap_right_r3", CubeListBuilder.create().texOffs(68, 46).addBox(-18.7F, 4.9F, -0.1F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(28, 83).addBox(-15.3F, 4.8F, -0.1F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(13.4F, 0.0F, 1.7F, 0.2673F, -0.349F, 0.9136F));

		PartDefinition head_flap_right_r4 = head_flap_right.addOrReplaceChild("head_flap_right_r4", CubeListBuilder.create().texOffs(68, 43).addBox(-18.3F, 5.1F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(82, 55).addBox(-14.9F, 5.1F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(13.4F, 0.0F, 1.7F, 0.2966F, -0.3247F, 0.8247F));

		PartDefinition head_flap_right_r5 = head_flap_right.addOrReplaceChild("head_flap_right_r5", CubeListBuilder.create().texOffs(86, 64).addBox(-15.0F, -4.1F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(60, 77).addBox(-17.4F, -4.7F, -1.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(13.4F, 0.0F, 0.5F, 0.0F, 0.0F, 0.0436F));

		// Arm boxes sit right on the arm pivot, so they swing with it directly; the fractional x
		// -0.5076 and the pivot (1.9, -4.9, 7.0) set the shoulder position, and the -0.2618 Z
		// angle gives the arm its resting outward lean.
		PartDefinition left_arm = body.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(60, 32).addBox(-0.5076F, 1.1868F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(74, 22).addBox(-0.5076F, 5.8868F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(1.9F, -4.9F, 7.0F, 0.0F, 0.0F, -0.2618F));

		// An offset of -9.5076 with a box at x 8.6 places this cube 0.9076 left of the shoulder
		// pivot, with its own extra Z tilt.
		PartDefinition left_arm_r1 = left_arm.addOrReplaceChild("left_arm_r1", CubeListBuilder.create().texOffs(74, 18).addBox(8.6F, 1.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.5076F, 1.9868F, -7.0F, 0.0F, 0.0F, -0.3054F));

		// Elbow pivot; the upper arm box spans y 1.1868 to 7.1868, so a pivot at y 7.2868 sits
		// just past its lower end and bending the forearm turns about that joint.
		PartDefinition unterarm_left = left_arm.addOrReplaceChild("unterarm_left", CubeListBuilder.create(), PartPose.offset(0.3924F, 7.2868F, 0.0F));

		// All four forearm pieces share the (-9.9, -4.7 or -4.3, -7.0) offset and differ only in Z
		// angle, so their boxes are laid out in one common frame and then angled individually.
		PartDefinition unterarm_left_r1 = unterarm_left.addOrReplaceChild("unterarm_left_r1", CubeListBuilder.create().texOffs(68, 85).addBox(11.1F, 5.0F, 6.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.9F, -4.7F, -7.0F, 0.0F, 0.0F, 0.3927F));

		PartDefinition unterarm_left_r2 = unterarm_left.addOrReplaceChild("unterarm_left_r2", CubeListBuilder.create().texOffs(86, 46).addBox(11.7F, 9.5F, 6.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-9.9F, -4.7F, -7.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition unterarm_left_r3 = unterarm_left.addOrReplaceChild("unterarm_left_r3", CubeListBuilder.create().texOffs(36, 64).addBox(9.0F, 8.3F, 6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-9.9F, -4.7F, -7.0F, 0.0F, 0.0F, 0.0436F));

		PartDefinition unterarm_left_r4 = unterarm_left.addOrReplaceChild("unterarm_left_r4", CubeListBuilder.create().texOffs(60, 50).addBox(9.6F, 2.3F, 6.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-9.9F, -4.3F, -7.0F, 0.0F, 0.0F, 0.1745F));

		// Right arm mirrors the left: pivot x -1.9, Z angle +0.2618, box x -1.4924 so the 2-wide
		// box covers the mirrored range.
		PartDefinition right_arm = body.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(0, 61).addBox(-1.4924F, 1.1868F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(68, 74).addBox(-1.4924F, 5.8868F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-1.9F, -4.9F, 7.0F, 0.0F, 0.0F, 0.2618F));

		PartDefinition right_arm_r1 = right_arm.addOrReplaceChild("right_arm_r1", CubeListBuilder.create().texOffs(74, 55).addBox(-10.6F, 1.0F, 6.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.5076F, 1.9868F, -7.0F, 0.0F, 0.0F, 0.3054F));

		// Right elbow at x -0.3924, the mirror of the left elbow, at the same height below the
		// shoulder.
		PartDefinition unterarm_right = right_arm.addOrReplaceChild("unterarm_right", CubeListBuilder.create(), PartPose.offset(-0.3924F, 7.2868F, 0.0F));

		PartDefinition unterarm_right_r1 = unterarm_right.addOrReplaceChild("unterarm_right_r1", CubeListBuilder.create().texOffs(28, 86).addBox(-12.1F, 5.0F, 6.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.9F, -4.7F, -7.0F, 0.0F, 0.0F, -0.3927F));

		PartDefinition unterarm_right_r2 = unterarm_right.addOrReplaceChild("unterarm_right_r2", CubeListBuilder.create().texOffs(86, 49).addBox(-12.7F, 9.5F, 6.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(9.9F, -4.7F, -7.0F, 0.0F, 0.0F, -0.2618F));

		PartDefinition unterarm_right_r3 = unterarm_right.addOrReplaceChild("unterarm_right_r3", CubeListBuilder.create().texOffs(44, 64).addBox(-11.0F, 8.3F, 6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(9.9F, -4.7F, -7.0F, 0.0F, 0.0F, -0.0436F));

		PartDefinition unterarm_right_r4 = unterarm_right.addOrReplaceChild("unterarm_right_r4", CubeListBuilder.create().texOffs(8, 61).addBox(-11.6F, 2.3F, 6.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(9.9F, -4.3F, -7.0F, 0.0F, 0.0F, -0.1745F));

		// Pivot for the left side fan, high on the back at (0.9, -11.3, 10.4) with a small tilt;
		// its nine children spread around it.
		PartDefinition body_flaps_left = body.addOrReplaceChild("body_flaps_left", CubeListBuilder.create(), PartPose.offsetAndRotation(0.9F, -11.3F, 10.4F, -0.0873F, 0.0F, 0.1745F));

		// r1 to r4 place the same pair of boxes (a 2 by 2 cap over a 2 by 4 strip) at different
		// offsets and Z angles, so one shape repeats around the fan.
		PartDefinition body_flaps_left_r1 = body_flaps_left.addOrReplaceChild("body_flaps_left_r1", CubeListBuilder.create().texOffs(84, 31).addBox(25.1F, -5.8F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(44, 78).addBox(25.0F, -4.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-23.2F, -10.3F, 0.5F, 0.0F, 0.0F, 0.1745F));

		PartDefinition body_flaps_left_r2 = body_flaps_left.addOrReplaceChild("body_flaps_left_r2", CubeListBuilder.create().texOffs(0, 82).addBox(25.0F, -4.0F, -1.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(84, 28).addBox(25.1F, -5.8F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.6F, -27.4F, 0.5F, 0.0F, 0.0F, 1.6581F));

		PartDefinition body_flaps_left_r3 = body_flaps_left.addOrReplaceChild("body_flaps_left_r3", CubeListBuilder.create().texOffs(78, 42).addBox(25.0F, -4.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(84, 9).addBox(25.1F, -5.8F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.6F, -28.4F, 0.5F, 0.0F, 0.0F, 1.309F));

		PartDefinition body_flaps_left_r4 = body_flaps_left.addOrReplaceChild("body_flaps_left_r4", CubeListBuilder.create().texOffs(56, 83).addBox(25.1F, -5.8F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(78, 37).addBox(25.0F, -4.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-15.5F, -22.5F, 0.5F, 0.0F, 0.0F, 0.7418F));

		// r5 to r8 share the offset (-21, 3.6, 0) and differ only in box position and Z angle;
		// every box shrinks 1 by 2 by 1 by 0.3, leaving a 0.4 by 1.4 by 0.4 spike.
		PartDefinition body_flaps_left_r5 = body_flaps_left.addOrReplaceChild("body_flaps_left_r5", CubeListBuilder.create().texOffs(86, 58).addBox(-11.8F, -22.3F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-21.0F, 3.6F, 0.0F, 0.0F, 0.0F, 1.8326F));

		PartDefinition body_flaps_left_r6 = body_flaps_left.addOrReplaceChild("body_flaps_left_r6", CubeListBuilder.create().texOffs(86, 61).addBox(3.3F, -25.6F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-21.0F, 3.6F, 0.0F, 0.0F, 0.0F, 1.1345F));

		PartDefinition body_flaps_left_r7 = body_flaps_left.addOrReplaceChild("body_flaps_left_r7", CubeListBuilder.create().texOffs(56, 86).addBox(11.8F, -23.9F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-21.0F, 3.6F, 0.0F, 0.0F, 0.0F, 0.7418F));

		PartDefinition body_flaps_left_r8 = body_flaps_left.addOrReplaceChild("body_flaps_left_r8", CubeListBuilder.create().texOffs(86, 52).addBox(22.6F, -11.3F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-21.0F, 3.6F, 0.0F, 0.0F, 0.0F, 0.0436F));

		// Four 2-unit cubes stacked along Y with deformations -0.4, -0.3, -0.2 and 0, so they are
		// drawn 1.2, 1.4, 1.6 and 2.0 wide and taper toward the top.
		PartDefinition body_flaps_left_r9 = body_flaps_left.addOrReplaceChild("body_flaps_left_r9", CubeListBuilder.create().texOffs(76, 29).addBox(15.4F, -19.8F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.4F))
		.texOffs(76, 9).addBox(15.4F, -18.6F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F))
		.texOffs(22, 75).addBox(15.4F, -17.2F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(14, 75).addBox(15.4F, -15.6F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-21.0F, 3.6F, 0.0F, 0.0F, 0.0F, 0.5236F));

		// Right fan mirrors the left: pivot x and Z angle change sign, and its children reuse the
		// left side's texOffs with mirror() so the texture is flipped instead of needing its own
		// region.
		PartDefinition body_flaps_right = body.addOrReplaceChild("body_flaps_right", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.9F, -11.3F, 10.4F, -0.0873F, 0.0F, -0.1745F));

		// mirror() flips the texture on the next box and mirror(false) resets the flag so the
		// following box starts unflipped; each box needs the pair for that reason.
		PartDefinition body_flaps_right_r1 = body_flaps_right.addOrReplaceChild("body_flaps_right_r1", CubeListBuilder.create().texOffs(84, 31).mirror().addBox(-27.1F, -5.8F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(44, 78).mirror().addBox(-27.0F, -4.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(23.2F, -10.3F, 0.5F, 0.0F, 0.0F, -0.1745F));

		// For r2 and r3 the offsets flip in X (3.6 and -3.6 become -3.6 and 3.6) and the Z angles
		// negate, matching the left side's positions.
		PartDefinition body_flaps_right_r2 = body_flaps_right.addOrReplaceChild("body_flaps_right_r2", CubeListBuilder.create().texOffs(0, 82).mirror().addBox(-27.0F, -4.0F, -1.0F, 2.0F, 3.0F, 1.0F, new CubeDeformation(-0.2F)).mirror(false)
		.texOffs(84, 28).mirror().addBox(-27.1F, -5.8F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-3.6F, -27.4F, 0.5F, 0.0F, 0.0F, -1.6581F));

		PartDefinition body_flaps_right_r3 = body_flaps_right.addOrReplaceChild("body_flaps_right_r3", CubeListBuilder.create().texOffs(78, 42).mirror().addBox(-27.0F, -4.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)).mirror(false)
		.texOffs(84, 9).mirror().addBox(-27.1F, -5.8F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(3.6F, -28.4F, 0.5F, 0.0F, 0.0F, -1.309F));

		PartDefinition body_flaps_right_r4 = body_flaps_right.addOrReplaceChild("body_flaps_right_r4", CubeListBuilder.create().texOffs(56, 83).mirror().addBox(-27.1F, -5.8F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(78, 37).mirror().addBox(-27.0F, -4.0F, -1.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(15.5F, -22.5F, 0.5F, 0.0F, 0.0F, -0.7418F));

		// Mirrored box positions follow -(x + width): the left box at -11.8 with width 1 covers
		// -11.8..-10.8, so the right one starts at 10.8.
		PartDefinition body_flaps_right_r5 = body_flaps_right.addOrReplaceChild("body_flaps_right_r5", CubeListBuilder.create().texOffs(86, 58).mirror().addBox(10.8F, -22.3F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offsetAndRotation(21.0F, 3.6F, 0.0F, 0.0F, 0.0F, -1.8326F));

		PartDefinition body_flaps_right_r6 = body_flaps_right.addOrReplaceChild("body_flaps_right_r6", CubeListBuilder.create().texOffs(86, 61).mirror().addBox(-4.3F, -25.6F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offsetAndRotation(21.0F, 3.6F, 0.0F, 0.0F, 0.0F, -1.1345F));

		PartDefinition body_flaps_right_r7 = body_flaps_right.addOrReplaceChild("body_flaps_right_r7", CubeListBuilder.create().texOffs(56, 86).mirror().addBox(-12.8F, -23.9F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offsetAndRotation(21.0F, 3.6F, 0.0F, 0.0F, 0.0F, -0.7418F));

		PartDefinition body_flaps_right_r8 = body_flaps_right.addOrReplaceChild("body_flaps_right_r8", CubeListBuilder.create().texOffs(86, 52).mirror().addBox(-23.6F, -11.3F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offsetAndRotation(21.0F, 3.6F, 0.0F, 0.0F, 0.0F, -0.0436F));

		// Same tapering stack as the left side, mirrored: x -17.4 is -(15.4 + 2), with the same
		// deformation steps from -0.4 up to 0.
		PartDefinition body_flaps_right_r9 = body_flaps_right.addOrReplaceChild("body_flaps_right_r9", CubeListBuilder.create().texOffs(76, 29).mirror().addBox(-17.4F, -19.8F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.4F)).mirror(false)
		.texOffs(76, 9).mirror().addBox(-17.4F, -18.6F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)).mirror(false)
		.texOffs(22, 75).mirror().addBox(-17.4F, -17.2F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false)
		.texOffs(14, 75).mirror().addBox(-17.4F, -15.6F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(21.0F, 3.6F, 0.0F, 0.0F, 0.0F, -0.5236F));

		// First tail joint at (0, -5.2, 15.6) on body; everything from tail2 on and tail flaps 1
		// and 2 hang below it.
		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create(), PartPose.offset(0.0F, -5.2F, 15.6F));

		// The offset (0, 5.2, -15.6) cancels tail1's, so the three tail1 boxes read in body
		// coordinates; they differ mainly in their X tilt.
		PartDefinition tail1_r1 = tail1.addOrReplaceChild("tail1_r1", CubeListBuilder.create().texOffs(0, 35).addBox(-2.0F, -2.8F, 15.4F, 4.0F, 1.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.2F, -15.6F, 0.0873F, 0.0F, 0.0F));

		PartDefinition tail1_r2 = tail1.addOrReplaceChild("tail1_r2", CubeListBuilder.create().texOffs(22, 34).addBox(-2.0F, -11.6F, 13.1F, 4.0F, 1.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.2F, -15.6F, -0.2182F, 0.0F, 0.0F));

		PartDefinition tail1_r3 = tail1.addOrReplaceChild("tail1_r3", CubeListBuilder.create().texOffs(24, 0).addBox(-2.0F, -9.7F, 14.7F, 4.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.2F, -15.6F, -0.1309F, 0.0F, 0.0F));

		// tail2 sits (0, 0.9, 7) from tail1. Its children use the same (0, 5.2, -15.6) offset,
		// which now lands their origin at body (0, 0.9, 7), so tail2's boxes are body-space boxes
		// shifted by tail2's own offset.
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create(), PartPose.offset(0.0F, 0.9F, 7.0F));

		PartDefinition tail2_r1 = tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(42, 42).addBox(-1.0F, -2.6F, 15.2F, 3.0F, 1.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, 5.2F, -15.6F, 0.0873F, 0.0F, 0.0F));

		// The extra -0.5 in X of r1 and r2 balances boxes that start at x -1 and are 3 wide,
		// centring them on x 0.
		PartDefinition tail2_r2 = tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(22, 42).addBox(-1.0F, -12.7F, 12.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, 5.2F, -15.6F, -0.3491F, 0.0F, 0.0F));

		// r3 and r4 are mirrored side plates: x 2.9 against -3.9 with width 1, Y and Z angles of
		// opposite sign.
		PartDefinition tail2_r3 = tail2.addOrReplaceChild("tail2_r3", CubeListBuilder.create().texOffs(46, 0).addBox(2.9F, -8.7F, 14.0F, 1.0F, 3.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.2F, -15.6F, -0.132F, -0.1298F, 0.0172F));

		PartDefinition tail2_r4 = tail2.addOrReplaceChild("tail2_r4", CubeListBuilder.create().texOffs(44, 31).addBox(-3.9F, -8.7F, 14.0F, 1.0F, 3.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.2F, -15.6F, -0.132F, 0.1298F, -0.0172F));

		PartDefinition tail2_r5 = tail2.addOrReplaceChild("tail2_r5", CubeListBuilder.create().texOffs(0, 0).addBox(-1.5F, -8.7F, 14.7F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.2F, -15.6F, -0.1309F, 0.0F, 0.0F));

		// tail3 sits (0, 1, 9) from tail2 and keeps the same child offset pattern, so each
		// segment's boxes are shifted back by the segment's own position.
		PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create(), PartPose.offset(0.0F, 1.0F, 9.0F));

		PartDefinition tail3_r1 = tail3.addOrReplaceChild("tail3_r1", CubeListBuilder.create().texOffs(76, 74).addBox(-0.5F, -4.1F, 15.4F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, 5.2F, -15.6F, 0.0873F, 0.0F, 0.0F));

		PartDefinition tail3_r2 = tail3.addOrReplaceChild("tail3_r2", CubeListBuilder.create().texOffs(60, 26).addBox(-0.5F, -11.5F, 12.3F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, 5.2F, -15.6F, -0.3491F, 0.0F, 0.0F));

		PartDefinition tail3_r3 = tail3.addOrReplaceChild("tail3_r3", CubeListBuilder.create().texOffs(0, 52).addBox(2.5F, -7.7F, 14.0F, 1.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.2F, -15.6F, -0.132F, -0.1298F, 0.0172F));

		PartDefinition tail3_r4 = tail3.addOrReplaceChild("tail3_r4", CubeListBuilder.create().texOffs(18, 51).addBox(-3.5F, -7.7F, 14.0F, 1.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.2F, -15.6F, -0.132F, 0.1298F, -0.0172F));

		PartDefinition tail3_r5 = tail3.addOrReplaceChild("tail3_r5", CubeListBuilder.create().texOffs(22, 23).addBox(-1.0F, -7.7F, 14.7F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.2F, -15.6F, -0.1309F, 0.0F, 0.0F));

		// tail4's pivot sits off-centre at x 2.0621. Its children use x offsets that bring them
		// back around tail3's centre line: the offsets -3.7735 and -0.3507 become -1.7114 and
		// +1.7114 once 2.0621 is added.
		PartDefinition tail4 = tail3.addOrReplaceChild("tail4", CubeListBuilder.create(), PartPose.offset(2.0621F, 1.0105F, 3.2853F));

		// This child and tail3_r26 form a pair: offsets 0 and -4.1241 put them at +2.0621 and
		// -2.0621 from tail3's centre, with the Y and Z angles negated.
		PartDefinition tail3_r6 = tail4.addOrReplaceChild("tail3_r6", CubeListBuilder.create().texOffs(6, 79).addBox(-0.0866F, -0.4485F, -0.1226F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0852F, -0.0008F, 0.0189F));

		PartDefinition tail3_r7 = tail4.addOrReplaceChild("tail3_r7", CubeListBuilder.create().texOffs(82, 2).addBox(-3.2667F, -0.491F, -0.5908F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.2F, 0.0F, 0.3F, -0.2015F, -0.9538F, 0.1044F));

		PartDefinition tail3_r8 = tail4.addOrReplaceChild("tail3_r8", CubeListBuilder.create().texOffs(76, 78).addBox(0.0211F, -0.4465F, -0.0844F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(0.5865F, 0.3941F, 3.0903F, 0.0F, -0.0873F, 0.0F));

		// Pairs with tail3_r15: offsets 0.5865 and -4.7107 become ±2.6486 around tail3's centre,
		// and the box x ranges -3.3488..0.6512 and -0.6512..3.3488 mirror each other.
		PartDefinition tail3_r9 = tail4.addOrReplaceChild("tail3_r9", CubeListBuilder.create().texOffs(44, 76).addBox(-3.3488F, -0.4652F, -0.2482F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5865F, 0.3941F, 3.0903F, -0.2303F, -0.9939F, 0.1544F));

		// Wider 5 by 3 plates at the same pivot as tail3_r8 and r9; tail3_r25 is the mirror with
		// the opposite Y angle.
		PartDefinition tail3_r10 = tail4.addOrReplaceChild("tail3_r10", CubeListBuilder.create().texOffs(60, 10).addBox(-3.484F, -0.4465F, -1.537F, 5.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5865F, 0.3941F, 3.0903F, 0.0F, -0.8727F, 0.0F));

		PartDefinition tail3_r11 = tail4.addOrReplaceChild("tail3_r11", CubeListBuilder.create().texOffs(68, 78).addBox(-0.2315F, -0.4296F, -0.3316F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-0.3507F, 0.7772F, 5.6004F, 0.0F, -0.3491F, 0.0F));

		PartDefinition tail3_r12 = tail4.addOrReplaceChild("tail3_r12", CubeListBuilder.create().texOffs(60, 18).addBox(-2.8375F, -0.4296F, -1.5331F, 4.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.3507F, 0.7772F, 5.6004F, 0.0F, -1.1345F, 0.0F));

		PartDefinition tail3_r13 = tail4.addOrReplaceChild("tail3_r13", CubeListBuilder.create().texOffs(82, 0).addBox(-2.5204F, -0.4783F, -0.4759F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3507F, 0.7772F, 5.6004F, -0.2665F, -1.0785F, 0.1965F));

		PartDefinition tail3_r14 = tail4.addOrReplaceChild("tail3_r14", CubeListBuilder.create().texOffs(78, 53).addBox(-0.4796F, -0.4783F, -0.4759F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.7735F, 0.7772F, 5.6004F, -0.2665F, 1.0785F, -0.1965F));

		PartDefinition tail3_r15 = tail4.addOrReplaceChild("tail3_r15", CubeListBuilder.create().texOffs(74, 4).addBox(-0.6512F, -0.4652F, -0.2482F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.7107F, 0.3941F, 3.0903F, -0.2303F, 0.9939F, -0.1544F));

		// tail3_r21 is the mirror of this plate: offset x -3.754 against -0.3702, the same
		// distance either side of tail3's centre once tail4's offset is added, with the Y and Z
		// angles negated.
		PartDefinition tail3_r16 = tail4.addOrReplaceChild("tail3_r16", CubeListBuilder.create().texOffs(62, 3).addBox(-3.0328F, -0.5F, -0.9837F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.3702F, 1.2476F, 8.2452F, -0.0971F, -1.1213F, 0.3496F));

		// Shares texOffs (78, 67) with tail3_r17 but sets mirror, so one texture region covers
		// both tips; the offsets -2.5621 and -1.5621 sit at -0.5 and +0.5 from tail3's centre once
		// tail4's 2.0621 is added.
		PartDefinition tail4_r1 = tail4.addOrReplaceChild("tail4_r1", CubeListBuilder.create().texOffs(78, 67).mirror().addBox(-0.5F, -0.5F, -1.9F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(-2.5621F, 1.5449F, 13.5682F, -0.1392F, 0.346F, -0.0475F));

		PartDefinition tail3_r17 = tail4.addOrReplaceChild("tail3_r17", CubeListBuilder.create().texOffs(78, 67).addBox(-1.5F, -0.5F, -1.9F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-1.5621F, 1.5449F, 13.5682F, -0.1392F, -0.346F, 0.0475F));

		// Two boxes share this pivot and the -0.1309 X tilt: a 3 by 1 by 6 plate starting at z
		// -1.8837 and a narrower 2 by 1 by 3 piece continuing from z 3.8163.
		PartDefinition tail3_r18 = tail4.addOrReplaceChild("tail3_r18", CubeListBuilder.create().texOffs(62, 6).addBox(-2.6919F, -0.9F, 3.8163F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.15F))
		.texOffs(42, 50).addBox(-3.1919F, -0.9F, -1.8837F, 3.0F, 1.0F, 6.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-0.3702F, 1.2476F, 8.2452F, -0.1309F, 0.0F, 0.0F));

		// The angles near ±3 radians flip this plate nearly upside down about X and Z; tail3_r20
		// mirrors it with Y and Z angles negated and the offset moved to x -3.754.
		PartDefinition tail3_r19 = tail4.addOrReplaceChild("tail3_r19", CubeListBuilder.create().texOffs(62, 0).addBox(-0.1328F, -0.5F, -1.2837F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-0.3702F, 1.2476F, 8.2452F, -2.9731F, -1.3168F, -3.0428F));

		PartDefinition tail3_r20 = tail4.addOrReplaceChild("tail3_r20", CubeListBuilder.create().texOffs(60, 61).addBox(-3.8672F, -0.5F, -1.2837F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-3.754F, 1.2476F, 8.2452F, -2.9731F, 1.3168F, 3.0428F));

		PartDefinition tail3_r21 = tail4.addOrReplaceChild("tail3_r21", CubeListBuilder.create().texOffs(48, 61).addBox(-0.9672F, -0.5F, -0.9837F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.754F, 1.2476F, 8.2452F, -0.0971F, 1.1213F, -0.3496F));

		PartDefinition tail3_r22 = tail4.addOrReplaceChild("tail3_r22", CubeListBuilder.create().texOffs(16, 60).addBox(-1.1625F, -0.4296F, -1.5331F, 4.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.7735F, 0.7772F, 5.6004F, 0.0F, 1.1345F, 0.0F));

		PartDefinition tail3_r23 = tail4.addOrReplaceChild("tail3_r23", CubeListBuilder.create().texOffs(78, 50).addBox(-1.7685F, -0.4296F, -0.3316F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-3.7735F, 0.7772F, 5.6004F, 0.0F, 0.3491F, 0.0F));

		PartDefinition tail3_r24 = tail4.addOrReplaceChild("tail3_r24", CubeListBuilder.create().texOffs(50, 78).addBox(-2.0211F, -0.4465F, -0.0844F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-4.7107F, 0.3941F, 3.0903F, 0.0F, 0.0873F, 0.0F));

		PartDefinition tail3_r25 = tail4.addOrReplaceChild("tail3_r25", CubeListBuilder.create().texOffs(48, 57).addBox(-1.516F, -0.4465F, -1.537F, 5.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.7107F, 0.3941F, 3.0903F, 0.0F, 0.8727F, 0.0F));

		PartDefinition tail3_r26 = tail4.addOrReplaceChild("tail3_r26", CubeListBuilder.create().texOffs(78, 47).addBox(-1.9134F, -0.4485F, -0.1226F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-4.1241F, 0.0F, 0.0F, 0.0852F, 0.0008F, -0.0189F));

		PartDefinition tail3_r27 = tail4.addOrReplaceChild("tail3_r27", CubeListBuilder.create().texOffs(60, 14).addBox(-1.4127F, -0.4485F, -1.4878F, 4.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.1241F, 0.0F, 0.0F, 0.1203F, 0.7826F, 0.0661F));

		PartDefinition tail3_r28 = tail4.addOrReplaceChild("tail3_r28", CubeListBuilder.create().texOffs(16, 70).addBox(0.2667F, -0.491F, -0.5908F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.3241F, 0.0F, 0.3F, -0.2015F, 0.9538F, -0.1044F));

		// This offset cancels tail4's and lines up with tail3's children: 1.0105 + 4.1895 = 5.2
		// and 3.2853 - 18.8853 = -15.6, the same (0, 5.2, -15.6) frame used by tail3_r1 to r5.
		PartDefinition tail3_r29 = tail4.addOrReplaceChild("tail3_r29", CubeListBuilder.create().texOffs(76, 33).addBox(-1.0F, -7.7F, 23.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-2.0621F, 4.1895F, -18.8853F, -0.1309F, 0.0F, 0.0F));

		PartDefinition tail3_r30 = tail4.addOrReplaceChild("tail3_r30", CubeListBuilder.create().texOffs(60, 22).addBox(-2.5873F, -0.4485F, -1.4878F, 4.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1203F, -0.7826F, -0.0661F));

		// Flaps 3 hang from tail2, so they bend with tail2 and not with tail1 alone; the large X
		// and Z angles turn the flap pieces to stand off the tail's side.
		PartDefinition tail_flap_left3 = tail2.addOrReplaceChild("tail_flap_left3", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.2F, -0.1F, 3.6F, -1.586F, 0.5416F, 1.5891F));

		// All tail flap children share the offset (-13.4348, 4.4438, 1.5924), or its X mirror, and
		// reuse the head flaps' box layouts and angles; only the pivots above place each flap
		// differently.
		PartDefinition tail_flap_left3_r1 = tail_flap_left3.addOrReplaceChild("tail_flap_left3_r1", CubeListBuilder.create().texOffs(6, 82).addBox(13.8F, -5.5F, -0.8F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4348F, 4.4438F, 1.5924F, 0.4684F, 0.0779F, -0.2956F));

		PartDefinition tail_flap_left3_r2 = tail_flap_left3.addOrReplaceChild("tail_flap_left3_r2", CubeListBuilder.create().texOffs(84, 34).addBox(9.8F, 10.3F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F))
		.texOffs(22, 79).addBox(11.2F, 10.3F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-13.4348F, 4.4438F, 1.5924F, 0.0484F, 0.4337F, -1.4739F));

		PartDefinition tail_flap_left3_r3 = tail_flap_left3.addOrReplaceChild("tail_flap_left3_r3", CubeListBuilder.create().texOffs(14, 79).addBox(14.7F, 4.9F, -0.1F, 3.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(34, 84).addBox(13.3F, 4.8F, -0.1F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-13.4348F, 4.4438F, 1.5924F, 0.2673F, 0.349F, -0.9136F));

		// Mirror of tail_flap_left3: pivot x 0.2 instead of -0.2, and Y and Z angles negated.
		PartDefinition tail_flap_right3 = tail2.addOrReplaceChild("tail_flap_right3", CubeListBuilder.create(), PartPose.offsetAndRotation(0.2F, -0.1F, 3.6F, -1.586F, -0.5416F, -1.5891F));

		PartDefinition tail_flap_right3_r1 = tail_flap_right3.addOrReplaceChild("tail_flap_right3_r1", CubeListBuilder.create().texOffs(10, 82).addBox(-14.8F, -5.5F, -0.8F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(13.4348F, 4.4438F, 1.5924F, 0.4684F, -0.0779F, 0.2956F));

		PartDefinition tail_flap_right3_r2 = tail_flap_right3.addOrReplaceChild("tail_flap_right3_r2", CubeListBuilder.create().texOffs(84, 40).addBox(-11.8F, 10.3F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F))
		.texOffs(58, 80).addBox(-14.2F, 10.3F, -0.4F, 3.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(13.4348F, 4.4438F, 1.5924F, 0.0484F, -0.4337F, 1.4739F));

		PartDefinition tail_flap_right3_r3 = tail_flap_right3.addOrReplaceChild("tail_flap_right3_r3", CubeListBuilder.create().texOffs(30, 80).addBox(-17.7F, 4.9F, -0.1F, 3.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(84, 37).addBox(-15.3F, 4.8F, -0.1F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(13.4348F, 4.4438F, 1.5924F, 0.2673F, -0.349F, 0.9136F));

		// First tail flap pair on tail1, nearer the body; these carry the same four-piece layout
		// as the head flaps, including the fourth strip that flaps 2 and 3 lack.
		PartDefinition tail_flap_left1 = tail1.addOrReplaceChild("tail_flap_left1", CubeListBuilder.create(), PartPose.offsetAndRotation(1.0F, -0.9F, 2.0F, -1.3801F, 0.1073F, 0.8835F));

		PartDefinition tail_flap_left1_r1 = tail_flap_left1.addOrReplaceChild("tail_flap_left1_r1", CubeListBuilder.create().texOffs(82, 13).addBox(13.8F, -5.5F, -0.8F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4348F, 4.4438F, 1.5924F, 0.4684F, 0.0779F, -0.2956F));

		PartDefinition tail_flap_left1_r2 = tail_flap_left1.addOrReplaceChild("tail_flap_left1_r2", CubeListBuilder.create().texOffs(84, 77).addBox(12.9F, 6.1F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F))
		.texOffs(68, 67).addBox(14.3F, 6.1F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-13.4348F, 4.4438F, 1.5924F, 0.2014F, 0.3896F, -1.0956F));

		PartDefinition tail_flap_left1_r3 = tail_flap_left1.addOrReplaceChild("tail_flap_left1_r3", CubeListBuilder.create().texOffs(68, 64).addBox(14.7F, 4.9F, -0.1F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(84, 74).addBox(13.3F, 4.8F, -0.1F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-13.4348F, 4.4438F, 1.5924F, 0.2673F, 0.349F, -0.9136F));

		PartDefinition tail_flap_left1_r4 = tail_flap_left1.addOrReplaceChild("tail_flap_left1_r4", CubeListBuilder.create().texOffs(68, 52).addBox(14.3F, 5.1F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(84, 43).addBox(12.9F, 5.1F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-13.4348F, 4.4438F, 1.5924F, 0.2966F, 0.3247F, -0.8247F));

		// Mirror of tail_flap_left1 with x, Y angle and Z angle negated.
		PartDefinition tail_flap_right1 = tail1.addOrReplaceChild("tail_flap_right1", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.0F, -0.9F, 2.0F, -1.3801F, -0.1073F, -0.8835F));

		PartDefinition tail_flap_right1_r1 = tail_flap_right1.addOrReplaceChild("tail_flap_right1_r1", CubeListBuilder.create().texOffs(14, 82).addBox(-14.8F, -5.5F, -0.8F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(13.4348F, 4.4438F, 1.5924F, 0.4684F, -0.0779F, 0.2956F));

		PartDefinition tail_flap_right1_r2 = tail_flap_right1.addOrReplaceChild("tail_flap_right1_r2", CubeListBuilder.create().texOffs(22, 85).addBox(-14.9F, 6.1F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F))
		.texOffs(62, 70).addBox(-18.3F, 6.1F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(13.4348F, 4.4438F, 1.5924F, 0.2014F, -0.3896F, 1.0956F));

		PartDefinition tail_flap_right1_r3 = tail_flap_right1.addOrReplaceChild("tail_flap_right1_r3", CubeListBuilder.create().texOffs(36, 70).addBox(-18.7F, 4.9F, -0.1F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(84, 83).addBox(-15.3F, 4.8F, -0.1F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(13.4348F, 4.4438F, 1.5924F, 0.2673F, -0.349F, 0.9136F));

		PartDefinition tail_flap_right1_r4 = tail_flap_right1.addOrReplaceChild("tail_flap_right1_r4", CubeListBuilder.create().texOffs(52, 69).addBox(-18.3F, 5.1F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(84, 80).addBox(-14.9F, 5.1F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(13.4348F, 4.4438F, 1.5924F, 0.2966F, -0.3247F, 0.8247F));

		// Flap 2 sits further down and back on tail1 at (±1, 0.8, 3), and uses the same pivot
		// angles as tail_flap_right3.
		PartDefinition tail_flap_right2 = tail1.addOrReplaceChild("tail_flap_right2", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.0F, 0.8F, 3.0F, -1.586F, -0.5416F, -1.5891F));

		PartDefinition tail_flap_right2_r1 = tail_flap_right2.addOrReplaceChild("tail_flap_right2_r1", CubeListBuilder.create().texOffs(18, 82).addBox(-14.8F, -5.5F, -0.8F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(13.4348F, 4.4438F, 1.5924F, 0.4684F, -0.0779F, 0.2956F));

		PartDefinition tail_flap_right2_r2 = tail_flap_right2.addOrReplaceChild("tail_flap_right2_r2", CubeListBuilder.create().texOffs(62, 85).addBox(-11.8F, 10.3F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F))
		.texOffs(16, 72).addBox(-15.2F, 10.3F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(13.4348F, 4.4438F, 1.5924F, 0.0484F, -0.4337F, 1.4739F));

		PartDefinition tail_flap_right2_r3 = tail_flap_right2.addOrReplaceChild("tail_flap_right2_r3", CubeListBuilder.create().texOffs(72, 6).addBox(-18.7F, 4.9F, -0.1F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(50, 85).addBox(-15.3F, 4.8F, -0.1F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(13.4348F, 4.4438F, 1.5924F, 0.2673F, -0.349F, 0.9136F));

		// Mirror of tail_flap_right2; like flap 3 it has three children rather than four.
		PartDefinition tail_flap_left2 = tail1.addOrReplaceChild("tail_flap_left2", CubeListBuilder.create(), PartPose.offsetAndRotation(1.0F, 0.8F, 3.0F, -1.586F, 0.5416F, 1.5891F));

		PartDefinition tail_flap_left2_r1 = tail_flap_left2.addOrReplaceChild("tail_flap_left2_r1", CubeListBuilder.create().texOffs(82, 19).addBox(13.8F, -5.5F, -0.8F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4348F, 4.4438F, 1.5924F, 0.4684F, 0.0779F, -0.2956F));

		PartDefinition tail_flap_left2_r2 = tail_flap_left2.addOrReplaceChild("tail_flap_left2_r2", CubeListBuilder.create().texOffs(86, 12).addBox(9.8F, 10.3F, -0.4F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F))
		.texOffs(72, 26).addBox(11.2F, 10.3F, -0.4F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-13.4348F, 4.4438F, 1.5924F, 0.0484F, 0.4337F, -1.4739F));

		PartDefinition tail_flap_left2_r3 = tail_flap_left2.addOrReplaceChild("tail_flap_left2_r3", CubeListBuilder.create().texOffs(26, 72).addBox(14.7F, 4.9F, -0.1F, 4.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(0, 86).addBox(13.3F, 4.8F, -0.1F, 2.0F, 2.0F, 1.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(-13.4348F, 4.4438F, 1.5924F, 0.2673F, 0.349F, -0.9136F));

		// The 128 by 128 size is what the texOffs values are measured against, so every box's
		// unwrapped region must fit inside it; changing the texture's size without updating this
		// would scale the UVs wrongly.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Called with a state extracted for the current frame before the root is drawn.
	 * walkAnimationPos and walkAnimationSpeed are the walk cycle position and strength, and yRot
	 * and xRot are the head angles; all of them are copied into locals here.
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
