/*
 * Builds a jointed model of a winged, finned creature as a tree of named parts, and binds the
 * baked parts back to fields. createBodyLayer adds each part under its parent with a pivot offset
 * and an optional rotation. Each child's offset is measured from its parent's pivot, so moving a
 * parent carries the whole branch with it. The constructor then walks the baked root down the same
 * names and the same parent chain, so any rename or re-parenting must be made in both methods.
 * setupAnim only copies render-state values into locals and assigns no part pose.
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
 * Typed on LivingEntityRenderState, so setupAnim receives only the generic walk, age and rotation
 * data that every living entity's render state carries.
 */
public class ModelRabbitRay extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_rabbit_ray"), "main");
	/**
	 * Top pivot of the whole creature; it has no cubes of its own, and body is its only child,
	 * which holds every other part.
	 */
	public final ModelPart rabbitray;
	public final ModelPart body;
	public final ModelPart neck;
	public final ModelPart head;
	public final ModelPart head_dec_left;
	public final ModelPart head_dec_right;
	public final ModelPart left_wing;
	public final ModelPart left_wingpart2;
	public final ModelPart left_wingpart3;
	public final ModelPart right_wing;
	public final ModelPart right_wingpart2;
	public final ModelPart right_wingpart3;
	public final ModelPart tail;
	public final ModelPart tail2;
	public final ModelPart tail_fin_left;
	public final ModelPart tail_fin_right;

	/**
	 * Expects the root baked from createBodyLayer's mesh; each getChild call looks a name up only
	 * among the direct children of the part it is called on.
	 */
	public ModelRabbitRay(ModelPart root) {
		// Hands the root to EntityModel, which renders the full tree from it; the fields below are
		// only shortcuts into that same tree.
		super(root);
		this.rabbitray = root.getChild("rabbitray");
		this.body = this.rabbitray.getChild("body");
		this.neck = this.body.getChild("neck");
		this.head = this.neck.getChild("head");
		// Both head decorations hang from neck, not head, so turning head would leave them in
		// place.
		this.head_dec_left = this.neck.getChild("head_dec_left");
		this.head_dec_right = this.neck.getChild("head_dec_right");
		this.left_wing = this.body.getChild("left_wing");
		this.left_wingpart2 = this.left_wing.getChild("left_wingpart2");
		// The wing is a three-link chain (wing, part2, part3), so rotating an inner link also
		// swings every link outward of it.
		this.left_wingpart3 = this.left_wingpart2.getChild("left_wingpart3");
		this.right_wing = this.body.getChild("right_wing");
		this.right_wingpart2 = this.right_wing.getChild("right_wingpart2");
		this.right_wingpart3 = this.right_wingpart2.getChild("right_wingpart3");
		this.tail = this.body.getChild("tail");
		this.tail2 = this.tail.getChild("tail2");
		// Both fins hang from tail2, so they follow tail2 and, through it, tail.
		this.tail_fin_left = this.tail2.getChild("tail_fin_left");
		this.tail_fin_right = this.tail2.getChild("tail_fin_right");
	}

	/**
	 * Layer data for this model's texture size; each addOrReplaceChild returns the new part so
	 * later calls can nest under it, and reusing a name under one parent replaces the earlier
	 * part.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// An offset of 24 on y is the usual ground line in entity model space; the -12 on z
		// combines with body's +10 below, putting body's pivot at z -2 and y 21.5 relative to the
		// root.
		PartDefinition rabbitray = partdefinition.addOrReplaceChild("rabbitray", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, -12.0F));

		// The box spans x -2..2, y -2.1..1.9 and z -5.2..6.8, since addBox takes a corner and then
		// sizes; its rear face at z 6.8 is where tail's pivot is placed.
		PartDefinition body = rabbitray.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -2.1F, -5.2F, 4.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -2.5F, 10.0F));

		// The pivot at z -5.0 lies just behind body's front face at -5.2.
		PartDefinition neck = body.addOrReplaceChild("neck", CubeListBuilder.create(), PartPose.offset(0.0F, 0.1F, -5.0F));

		// The parts ending in _r exist only to carry a rotation for their boxes; all six share the
		// pivot 0, 2.4, -5.0, and 0.1309 rad is about 7.5 degrees of pitch. A CubeDeformation of
		// -0.2 pulls each face of the box in by 0.2 while its UV layout stays that of the full
		// 2x1x3 size.
		neck.addOrReplaceChild("neck_r1", CubeListBuilder.create().texOffs(68, 24).addBox(-3.3F, -1.8F, 2.4F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F))
		.texOffs(66, 46).addBox(1.3F, -1.8F, 2.4F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 2.4F, -5.0F, 0.1309F, 0.0F, 0.0F));

		// This part and the next form a mirror pair: the x spans are -4..-2 and 2..4, and the yaw
		// and roll are the same size with opposite signs.
		neck.addOrReplaceChild("neck_r2", CubeListBuilder.create().texOffs(30, 75).addBox(-4.0F, -1.5F, -1.1F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(0.0F, 2.4F, -5.0F, 0.373F, 0.5618F, 0.083F));

		neck.addOrReplaceChild("neck_r3", CubeListBuilder.create().texOffs(76, 46).addBox(2.0F, -1.5F, -1.1F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(0.0F, 2.4F, -5.0F, 0.373F, -0.5618F, -0.083F));

		neck.addOrReplaceChild("neck_r4", CubeListBuilder.create().texOffs(44, 62).addBox(-2.4F, -4.4F, 0.4F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.4F, -5.0F, 0.0447F, 0.218F, 0.0097F));

		neck.addOrReplaceChild("neck_r5", CubeListBuilder.create().texOffs(26, 44).addBox(0.4F, -4.4F, 0.4F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.4F, -5.0F, 0.0447F, -0.218F, -0.0097F));

		neck.addOrReplaceChild("neck_r6", CubeListBuilder.create().texOffs(66, 0).addBox(-1.5F, -4.4F, 1.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.4F, -5.0F, 0.0436F, 0.0F, 0.0F));

		// Empty pivot for the head group, 3.9 further forward than neck's pivot; its four _r
		// children hold the cubes.
		PartDefinition head = neck.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, -0.1F, -3.9F));

		// One rotated part can carry several boxes, each with its own texOffs, and all of them
		// share the same pitch of 0.1309 rad.
		head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(44, 74).addBox(-2.7F, -3.6F, -3.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(10, 74).addBox(0.7F, -3.6F, -3.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(44, 69).addBox(-4.0F, -1.3F, -2.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(-0.2F))
		.texOffs(68, 19).addBox(2.0F, -1.3F, -2.6F, 2.0F, 1.0F, 4.0F, new CubeDeformation(-0.2F))
		.texOffs(52, 60).addBox(-2.5F, -4.3F, -3.6F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.5F, -1.1F, 0.1309F, 0.0F, 0.0F));

		// The off-centre offsets ±1.9694 and the yaw ±0.6489 rad (about 37 degrees) give this part
		// and head_r3 matching angled pieces on either side of the head.
		head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(32, 70).addBox(-1.0F, -0.5F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(-1.9694F, 1.7733F, -4.5485F, -0.0673F, -0.6489F, -0.076F));

		head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(20, 70).addBox(-1.0F, -0.5F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(1.9694F, 1.7733F, -4.5485F, -0.0673F, 0.6489F, 0.076F));

		head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(66, 40).addBox(-1.5F, -3.3F, -4.7F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.5F, -2.1F, 0.0873F, 0.0F, 0.0F));

		// The base pose already has a roll of 0.2557 rad; each _r child then adds its own rotation
		// on top of it, about the child's pivot.
		PartDefinition head_dec_left = neck.addOrReplaceChild("head_dec_left", CubeListBuilder.create(), PartPose.offsetAndRotation(1.4F, -1.3F, -3.3F, 0.1843F, -0.0543F, 0.2557F));

		head_dec_left.addOrReplaceChild("head_dec_left_r1", CubeListBuilder.create().texOffs(74, 79).addBox(-4.3F, -5.7F, 2.2F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.1F, 4.0F, -1.1F, 0.0947F, 0.6747F, 0.5344F));

		head_dec_left.addOrReplaceChild("head_dec_left_r2", CubeListBuilder.create().texOffs(68, 79).addBox(0.4F, -5.7F, 3.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.1F, 4.0F, -1.1F, 0.0741F, -0.0647F, 0.4704F));

		head_dec_left.addOrReplaceChild("head_dec_left_r3", CubeListBuilder.create().texOffs(78, 40).addBox(-2.3F, -5.7F, 3.7F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.1F, 4.0F, -1.0F, 0.0761F, 0.2399F, 0.4933F));

		head_dec_left.addOrReplaceChild("head_dec_left_r4", CubeListBuilder.create().texOffs(72, 66).addBox(-2.8F, -4.1F, 3.5F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.1F, 4.0F, -1.0F, 0.4251F, 0.2399F, 0.4933F));

		head_dec_left.addOrReplaceChild("head_dec_left_r5", CubeListBuilder.create().texOffs(62, 79).addBox(-1.9F, -3.1F, 2.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.1F, 4.0F, -1.0F, 0.6906F, 0.392F, 0.6685F));

		head_dec_left.addOrReplaceChild("head_dec_left_r6", CubeListBuilder.create().texOffs(78, 24).addBox(-1.8F, -3.1F, 2.7F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.1F, 4.0F, -1.0F, 0.6318F, 0.0804F, 0.4214F));

		// Mirror of head_dec_left: the x offset, yaw and roll all flip sign, and each child box
		// starts at the negated far edge, for example 3.3 here against -4.3 with width 1.
		PartDefinition head_dec_right = neck.addOrReplaceChild("head_dec_right", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.4F, -1.3F, -3.3F, 0.1843F, 0.0543F, -0.2557F));

		head_dec_right.addOrReplaceChild("head_dec_right_r1", CubeListBuilder.create().texOffs(80, 3).addBox(3.3F, -5.7F, 2.2F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.1F, 4.0F, -1.1F, 0.0947F, -0.6747F, -0.5344F));

		head_dec_right.addOrReplaceChild("head_dec_right_r2", CubeListBuilder.create().texOffs(80, 0).addBox(-1.4F, -5.7F, 3.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.1F, 4.0F, -1.1F, 0.0741F, 0.0647F, -0.4704F));

		head_dec_right.addOrReplaceChild("head_dec_right_r3", CubeListBuilder.create().texOffs(10, 79).addBox(0.3F, -5.7F, 3.7F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1F, 4.0F, -1.0F, 0.0761F, -0.2399F, -0.4933F));

		head_dec_right.addOrReplaceChild("head_dec_right_r4", CubeListBuilder.create().texOffs(76, 50).addBox(-0.2F, -4.1F, 3.5F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1F, 4.0F, -1.0F, 0.4251F, -0.2399F, -0.4933F));

		head_dec_right.addOrReplaceChild("head_dec_right_r5", CubeListBuilder.create().texOffs(0, 80).addBox(0.9F, -3.1F, 2.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.1F, 4.0F, -1.0F, 0.6906F, -0.392F, -0.6685F));

		head_dec_right.addOrReplaceChild("head_dec_right_r6", CubeListBuilder.create().texOffs(78, 43).addBox(-0.2F, -3.1F, 2.7F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1F, 4.0F, -1.0F, 0.6318F, -0.0804F, -0.4214F));

		// The pivot at x 2 sits on body's side face. The second box has height 0, so it renders as
		// a flat 3x14 sheet at y 0.2 that runs 2 units past the solid box at both ends.
		PartDefinition left_wing = body.addOrReplaceChild("left_wing", CubeListBuilder.create().texOffs(0, 44).addBox(0.0F, -0.8F, -4.6F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(0, 30).addBox(0.0F, 0.2F, -6.6F, 3.0F, 0.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, -0.4F, 1.0F));

		// The x offset of 3 equals the inner segment's width, so this link pivots at that
		// segment's outer edge. A CubeDeformation of +0.2 grows the box by 0.2 on each side.
		PartDefinition left_wingpart2 = left_wing.addOrReplaceChild("left_wingpart2", CubeListBuilder.create().texOffs(52, 50).addBox(0.0F, -0.6F, -4.1F, 3.0F, 1.0F, 9.0F, new CubeDeformation(0.2F))
		.texOffs(0, 16).addBox(0.0F, -0.1F, -6.6F, 3.0F, 0.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, 0.3F, 0.0F));

		// The offset of 3.1 places the tip link just past part2's 3-wide box. Its sheet is 5 wide
		// and starts at -0.1, so it reaches 4.9 beyond the pivot.
		left_wingpart2.addOrReplaceChild("left_wingpart3", CubeListBuilder.create().texOffs(24, 62).addBox(0.1F, -0.5F, -3.2F, 3.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(34, 28).addBox(-0.1F, 0.0F, -5.2F, 5.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(3.1F, -0.1F, 0.1F));

		// Right side mirror: the pivot is at x -2, and each box starts at -3 so it extends from
		// the pivot toward negative x.
		PartDefinition right_wing = body.addOrReplaceChild("right_wing", CubeListBuilder.create().texOffs(26, 50).addBox(-3.0F, -0.8F, -4.6F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(32, 0).addBox(-3.0F, 0.2F, -6.6F, 3.0F, 0.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, -0.4F, 1.0F));

		PartDefinition right_wingpart2 = right_wing.addOrReplaceChild("right_wingpart2", CubeListBuilder.create().texOffs(0, 56).addBox(-3.0F, -0.6F, -4.1F, 3.0F, 1.0F, 9.0F, new CubeDeformation(0.2F))
		.texOffs(34, 14).addBox(-3.0F, -0.1F, -6.6F, 3.0F, 0.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, 0.3F, 0.0F));

		right_wingpart2.addOrReplaceChild("right_wingpart3", CubeListBuilder.create().texOffs(0, 66).addBox(-3.1F, -0.5F, -3.2F, 3.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(34, 39).addBox(-4.9F, 0.0F, -5.2F, 5.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.1F, -0.1F, 0.1F));

		// The z offset of 6.8 is body's rear face (-5.2 + 12), so the tail starts where the body
		// ends.
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(66, 28).addBox(-1.5F, -1.6F, 0.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 6.8F));

		// The z offset of 4 equals the depth of tail's box, so tail2 joins at tail's rear face.
		PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(68, 13).addBox(-1.0F, -1.1F, 0.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 4.0F));

		// A yaw of 0.1745 rad is about 10 degrees; the right fin uses the negated value.
		PartDefinition tail_fin_left = tail2.addOrReplaceChild("tail_fin_left", CubeListBuilder.create(), PartPose.offsetAndRotation(1.1F, -0.1F, 1.2F, 0.0F, 0.1745F, 0.0F));

		// The fin boxes sit far from this pivot (x 14.2 here) and are brought behind the tail by
		// the -9.1 z offset together with a yaw of -1.1781 rad, about -67.5 degrees; changing the
		// offset or the angle moves the box along a wide arc.
		tail_fin_left.addOrReplaceChild("tail_fin_left_r1", CubeListBuilder.create().texOffs(80, 6).addBox(14.2F, -3.0F, 1.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.0F, 2.6F, -9.1F, 0.0F, -1.1781F, 0.0F));

		tail_fin_left.addOrReplaceChild("tail_fin_left_r2", CubeListBuilder.create().texOffs(38, 79).addBox(6.8F, -3.0F, 11.7F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 2.6F, -9.1F, 0.0F, -0.3927F, 0.0F));

		tail_fin_left.addOrReplaceChild("tail_fin_left_r3", CubeListBuilder.create().texOffs(76, 53).addBox(7.3F, -3.0F, 9.8F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.5F, 2.6F, -9.4F, 0.0F, -0.3927F, 0.0F));

		tail_fin_left.addOrReplaceChild("tail_fin_left_r4", CubeListBuilder.create().texOffs(66, 8).addBox(-0.1F, -3.0F, 10.6F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-3.5F, 2.6F, -10.0F, 0.0F, 0.2182F, 0.0F));

		tail_fin_left.addOrReplaceChild("tail_fin_left_r5", CubeListBuilder.create().texOffs(30, 79).addBox(-6.6F, -3.0F, 8.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.5F, 2.6F, -10.0F, 0.0F, 0.8727F, 0.0F));

		PartDefinition tail_fin_right = tail2.addOrReplaceChild("tail_fin_right", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.1F, -0.1F, 1.2F, 0.0F, -0.1745F, 0.0F));

		tail_fin_right.addOrReplaceChild("tail_fin_right_r1", CubeListBuilder.create().texOffs(80, 9).addBox(-15.2F, -3.0F, 1.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.0F, 2.6F, -9.1F, 0.0F, 1.1781F, 0.0F));

		tail_fin_right.addOrReplaceChild("tail_fin_right_r2", CubeListBuilder.create().texOffs(54, 79).addBox(-8.8F, -3.0F, 11.7F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 2.6F, -9.1F, 0.0F, 0.3927F, 0.0F));

		tail_fin_right.addOrReplaceChild("tail_fin_right_r3", CubeListBuilder.create().texOffs(76, 56).addBox(-10.3F, -3.0F, 9.8F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.5F, 2.6F, -9.4F, 0.0F, 0.3927F, 0.0F));

		tail_fin_right.addOrReplaceChild("tail_fin_right_r4", CubeListBuilder.create().texOffs(66, 35).addBox(-2.9F, -3.0F, 10.6F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(3.5F, 2.6F, -10.0F, 0.0F, -0.2182F, 0.0F));

		tail_fin_right.addOrReplaceChild("tail_fin_right_r5", CubeListBuilder.create().texOffs(46, 79).addBox(4.6F, -3.0F, 8.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.5F, 2.6F, -10.0F, 0.0F, -0.8727F, 0.0F));
		// 128 by 128 is the texture size that texOffs coordinates are mapped against, so the
		// texture image must have these dimensions for the UVs to line up.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		// On LivingEntityRenderState, yRot and xRot are the head yaw and pitch in degrees, whereas
		// ModelPart rotation fields take radians.
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
