/*
 * Builds and binds the part tree for a client-side entity model. createBodyLayer describes a named
 * hierarchy of parts and cubes on a 128 by 128 texture and returns it as a LayerDefinition; once
 * baked into a ModelPart root, the constructor walks that root by child name to keep handles on
 * the parts that have their own pivots. Every name passed to getChild must match one given to
 * addOrReplaceChild under the same parent, or the lookup throws. setupAnim is the per-frame hook
 * that receives the render state.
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

public class ModelSeaMonkey extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer key built from namespace "se", path "model_sea_monkey" and layer name "main"; it must
	 * stay distinct from other model layer keys so this mesh is not confused with another.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_sea_monkey"), "main");
	/**
	 * Each handle is the baked child found by name in the constructor; the fields are final, so
	 * the part objects are fixed for the model's life, while their pose values can still be
	 * changed.
	 */
	public final ModelPart seamonkey;
	public final ModelPart body;
	public final ModelPart mid_body;
	public final ModelPart tail1;
	public final ModelPart tail2;
	public final ModelPart hals;
	public final ModelPart head;
	public final ModelPart unterkiefer;
	public final ModelPart headkam;
	public final ModelPart left_arm;
	public final ModelPart unterarm_left;
	public final ModelPart right_arm;
	public final ModelPart unterarm_right;
	/**
	 * super(root) keeps the root for rendering, then each getChild looks only directly below its
	 * parent, so the lookups must follow the tree: tail2 is reached through mid_body and tail1
	 * because createBodyLayer attaches it under tail1, not under body. The rotated "_r" parts are
	 * not stored; they render as children of their stored parents.
	 */
	public ModelSeaMonkey(ModelPart root) {
	    super(root);
		this.seamonkey = root.getChild("seamonkey");
		this.body = this.seamonkey.getChild("body");
		this.mid_body = this.body.getChild("mid_body");
		this.tail1 = this.mid_body.getChild("tail1");
		this.tail2 = this.tail1.getChild("tail2");
		this.hals = this.body.getChild("hals");
		this.head = this.hals.getChild("head");
		this.unterkiefer = this.head.getChild("unterkiefer");
		this.headkam = this.head.getChild("headkam");
		this.left_arm = this.body.getChild("left_arm");
		this.unterarm_left = this.left_arm.getChild("unterarm_left");
		this.right_arm = this.body.getChild("right_arm");
		this.unterarm_right = this.right_arm.getChild("unterarm_right");
	}
	/**
	 * Each addOrReplaceChild attaches a named part with a PartPose whose offset is relative to the
	 * parent's pivot, so positions add up down the tree: seamonkey sits at (0, 20.5, -9) and body
	 * adds (0, 1, 7), putting body's pivot at (0, 21.5, -2). Boxes are given as a corner offset
	 * from the part's pivot plus a size, and texOffs picks the UV origin for the next box.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// seamonkey, body, hals, headkam and both arm groups carry no cubes of their own; they
		// exist only as pivots for their children.
		PartDefinition seamonkey = partdefinition.addOrReplaceChild("seamonkey", CubeListBuilder.create(), PartPose.offset(0.0F, 20.5F, -9.0F));
		PartDefinition body = seamonkey.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 1.0F, 7.0F));
		// Rotations are in radians, for example 0.6981 is about 40 degrees around X. Keeping a
		// fixed tilt on an "_r" child leaves the parent's own rotation at zero, so anything that
		// later sets the parent's rotation turns the tilted cube with it without overwriting the
		// tilt.
		PartDefinition body_r1 = body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(20, 18).addBox(-4.0F, -16.5F, -3.3F, 8.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 9.0F, 2.3F, 0.6981F, 0.0F, 0.0F));
		// The box spans x -3.5 to 3.5, centred on the pivot, and z -2.2716 to 8.7284 given its
		// depth of 11.
		PartDefinition mid_body = body.addOrReplaceChild("mid_body", CubeListBuilder.create().texOffs(0, 0).addBox(-3.5F, -2.732F, -2.2716F, 7.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -1.668F, -2.9284F));
		PartDefinition body_r2 = mid_body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(58, 22).addBox(-0.5F, -15.4F, -6.3F, 1.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.668F, 10.6284F, 0.3491F, 0.0F, 0.0F));
		// tail1's pivot at z 8.5284 from mid_body sits 0.2 inside mid_body's box end at 8.7284, so
		// the two segments overlap slightly at the joint.
		PartDefinition tail1 = mid_body.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(26, 32).addBox(-2.5F, -2.4F, 0.0F, 5.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.668F, 8.5284F));
		// CubeDeformation(-0.1F) shrinks the box by 0.1 on every side, so this 5 by 2 by 8 box
		// renders as 4.8 by 1.8 by 7.8 while its UV layout still uses the listed sizes.
		PartDefinition tail1_r1 = tail1.addOrReplaceChild("tail1_r1", CubeListBuilder.create().texOffs(25, 0).addBox(-2.5F, -7.2F, 4.9F, 5.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.0F, -3.5F, 0.2618F, 0.0F, 0.0F));
		PartDefinition tail1_r2 = tail1.addOrReplaceChild("tail1_r2", CubeListBuilder.create().texOffs(43, 2).addBox(-2.5F, -13.8F, -0.1F, 5.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.0F, -3.5F, -0.2618F, 0.0F, 0.0F));
		// tail1_r3 and tail1_r4 are a mirrored pair: boxes at x -4 to -2 and 2 to 4, yaw +0.2182
		// and -0.2182 (about 12.5 degrees), so the side plates angle symmetrically.
		PartDefinition tail1_r3 = tail1.addOrReplaceChild("tail1_r3", CubeListBuilder.create().texOffs(33, 54).addBox(-4.0F, -12.4F, 2.2F, 2.0F, 5.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.0F, -3.5F, 0.0F, 0.2182F, 0.0F));
		PartDefinition tail1_r4 = tail1.addOrReplaceChild("tail1_r4", CubeListBuilder.create().texOffs(49, 54).addBox(2.0F, -12.4F, 2.2F, 2.0F, 5.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.0F, -3.5F, 0.0F, -0.2182F, 0.0F));
		// The offset z 8 equals tail1's box depth of 8 starting at z 0, so tail2's pivot lies at
		// the far end of tail1's box.
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(0, 18).addBox(-1.5F, -1.4F, 0.0F, 3.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 8.0F));
		PartDefinition tail2_r1 = tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(44, 24).addBox(-1.5F, -8.1F, 4.9F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.0F, -3.5F, 0.2618F, 0.0F, 0.0F));
		PartDefinition tail2_r2 = tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(44, 37).addBox(-1.5F, -12.8F, -0.1F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.0F, -3.5F, -0.2618F, 0.0F, 0.0F));
		PartDefinition tail2_r3 = tail2.addOrReplaceChild("tail2_r3", CubeListBuilder.create().texOffs(59, 59).addBox(1.2F, -11.4F, 2.6F, 2.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.0F, -3.5F, 0.0F, -0.2182F, 0.0F));
		PartDefinition tail2_r4 = tail2.addOrReplaceChild("tail2_r4", CubeListBuilder.create().texOffs(0, 60).addBox(-3.2F, -11.4F, 2.6F, 2.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.0F, -3.5F, 0.0F, 0.2182F, 0.0F));
		// Both boxes share this part's pose; each texOffs applies to the addBox that follows it.
		PartDefinition tail2_r5 = tail2.addOrReplaceChild("tail2_r5", CubeListBuilder.create().texOffs(0, 6).addBox(-0.5F, -13.4F, 8.4F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(0, 35).addBox(-0.5F, -12.4F, 1.4F, 1.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.0F, -5.9F, -0.3491F, 0.0F, 0.0F));
		// mirror() flips the UV mapping of the following box horizontally and mirror(false) turns
		// it off again for any later box on the builder. tail3_r1 uses the same box and texture as
		// tail2_r6 with the signs of its Y and Z rotations reversed, and only this side is
		// mirrored so the texture reads the same way on both.
		PartDefinition tail3_r1 = tail2.addOrReplaceChild("tail3_r1", CubeListBuilder.create().texOffs(13, 56).mirror().addBox(-0.5F, -8.2F, 9.7F, 1.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 10.0F, -5.9F, 0.3463F, -0.0447F, 0.1231F));
		// Pairs with tail2_r7: the boxes span x -2.2 to -1.2 and 1.2 to 2.2, mirror images about x
		// 0, with Y and Z rotations of opposite sign.
		PartDefinition tail3_r2 = tail2.addOrReplaceChild("tail3_r2", CubeListBuilder.create().texOffs(0, 18).mirror().addBox(-2.2F, -20.8F, 18.2F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 10.0F, -17.3F, -0.3463F, 0.0447F, 0.1231F));
		PartDefinition tail2_r6 = tail2.addOrReplaceChild("tail2_r6", CubeListBuilder.create().texOffs(13, 56).addBox(-0.5F, -8.2F, 9.7F, 1.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.0F, -5.9F, 0.3463F, 0.0447F, -0.1231F));
		PartDefinition tail2_r7 = tail2.addOrReplaceChild("tail2_r7", CubeListBuilder.create().texOffs(0, 18).addBox(1.2F, -20.8F, 18.2F, 1.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 10.0F, -17.3F, -0.3463F, -0.0447F, -0.1231F));
		PartDefinition hals = body.addOrReplaceChild("hals", CubeListBuilder.create(), PartPose.offset(0.0F, -4.5F, -7.5F));
		// The three neck plates share the pivot (0.5, -0.4, -4.5) and differ only in X rotation,
		// -1.1781, -0.7418 and -0.2618 (about -67.5, -42.5 and -15 degrees), so they fan out
		// around one axis.
		PartDefinition hals_r1 = hals.addOrReplaceChild("hals_r1", CubeListBuilder.create().texOffs(19, 45).addBox(-3.0F, -7.1F, -0.8F, 5.0F, 6.0F, 5.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.5F, -0.4F, -4.5F, -1.1781F, 0.0F, 0.0F));
		PartDefinition hals_r2 = hals.addOrReplaceChild("hals_r2", CubeListBuilder.create().texOffs(61, 0).addBox(-3.0F, -6.7F, -0.3F, 5.0F, 6.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.5F, -0.4F, -4.5F, -0.7418F, 0.0F, 0.0F));
		PartDefinition hals_r3 = hals.addOrReplaceChild("hals_r3", CubeListBuilder.create().texOffs(26, 65).addBox(-3.0F, -6.1F, 0.0F, 5.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -0.4F, -4.5F, -0.2618F, 0.0F, 0.0F));
		// head hangs under hals, so any rotation set on hals carries the head and everything below
		// it.
		PartDefinition head = hals.addOrReplaceChild("head", CubeListBuilder.create().texOffs(42, 65).addBox(-3.0F, -2.9F, -1.9F, 6.0F, 6.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -3.5F, -2.7F));
		PartDefinition head_r1 = head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(0, 18).addBox(-3.4F, -4.7F, -1.6F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(8, 18).addBox(2.4F, -4.7F, -1.6F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(43, 12).addBox(-3.0F, -5.7F, -4.6F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.0F, -1.8F, 0.2182F, 0.0F, 0.0F));
		// unterkiefer and headkam are separate named parts under head with their own fields, so
		// each can be posed apart from head while still following it.
		PartDefinition unterkiefer = head.addOrReplaceChild("unterkiefer", CubeListBuilder.create().texOffs(0, 50).addBox(-2.0F, -1.0F, -5.0F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 2.0F, -1.8F));
		// unterkiefer_r1 and unterkiefer_r2 are a mirrored pair: boxes at x -1.2 to -0.2 and 0.2
		// to 1.2, Y and Z rotations with opposite signs.
		PartDefinition unterkiefer_r1 = unterkiefer.addOrReplaceChild("unterkiefer_r1", CubeListBuilder.create().texOffs(0, 6).addBox(-1.2F, 0.1F, -5.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, -0.0201F, 0.1365F, 0.2633F));
		PartDefinition unterkiefer_r2 = unterkiefer.addOrReplaceChild("unterkiefer_r2", CubeListBuilder.create().texOffs(6, 6).addBox(0.2F, 0.1F, -5.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, -0.0201F, -0.1365F, -0.2633F));
		// headkam's offset plus its children's offset (0, 5.3982, 2.9965) gives (0, 3, -1.8) from
		// head's pivot, the same point head_r1 uses, so the headkam cubes tilt about that point
		// while headkam keeps its own pivot for rotation.
		PartDefinition headkam = head.addOrReplaceChild("headkam", CubeListBuilder.create(), PartPose.offset(0.0F, -2.3982F, -4.7965F));
		PartDefinition headkam_r1 = headkam.addOrReplaceChild("headkam_r1", CubeListBuilder.create().texOffs(57, 47).addBox(-3.0F, -6.7F, -2.5F, 6.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F))
		.texOffs(39, 47).addBox(-3.0F, -7.6F, -2.5F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 5.3982F, 2.9965F, 0.5672F, 0.0F, 0.0F));
		PartDefinition headkam_r2 = headkam.addOrReplaceChild("headkam_r2", CubeListBuilder.create().texOffs(53, 68).addBox(-2.4F, -7.6F, 3.2F, 3.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.3982F, 2.9965F, 0.5742F, -0.147F, -0.0945F));
		PartDefinition headkam_r3 = headkam.addOrReplaceChild("headkam_r3", CubeListBuilder.create().texOffs(10, 66).addBox(-0.4F, -7.6F, 0.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.3982F, 2.9965F, 0.7387F, -0.1557F, -0.6526F));
		PartDefinition headkam_r4 = headkam.addOrReplaceChild("headkam_r4", CubeListBuilder.create().texOffs(67, 18).addBox(-1.6F, -7.6F, 0.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.3982F, 2.9965F, 0.7387F, 0.1557F, 0.6526F));
		PartDefinition headkam_r5 = headkam.addOrReplaceChild("headkam_r5", CubeListBuilder.create().texOffs(69, 39).addBox(-0.6F, -7.6F, 3.2F, 3.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.3982F, 2.9965F, 0.5742F, 0.147F, 0.0945F));
		// left_arm and right_arm mirror across x: their offsets are +3.2 and -3.2 and their "_r1"
		// children undo that with -3.2 and +3.2, so both tilted children pivot at x 0 in body
		// space, with yaw of 0.1745 and roll of 0.6109 (about 10 and 35 degrees) in opposite
		// signs.
		PartDefinition left_arm = body.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(3.2F, -1.8F, -6.3F));
		PartDefinition left_arm_r1 = left_arm.addOrReplaceChild("left_arm_r1", CubeListBuilder.create().texOffs(67, 32).addBox(-3.7F, -12.0F, -9.0F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.3F))
		.texOffs(0, 35).addBox(-5.2F, -12.0F, -9.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.2F, 10.8F, 8.3F, 0.0F, -0.1745F, 0.6109F));
		// unterarm_left sits under left_arm, so its pose stacks on left_arm's; its five rotated
		// children each carry one cube.
		PartDefinition unterarm_left = left_arm.addOrReplaceChild("unterarm_left", CubeListBuilder.create(), PartPose.offset(4.8F, 3.6F, 0.8F));
		PartDefinition unterarm_left_r1 = unterarm_left.addOrReplaceChild("unterarm_left_r1", CubeListBuilder.create().texOffs(36, 10).addBox(15.0F, -1.1F, -3.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-11.0F, 6.2F, 2.8F, 0.185F, 0.0628F, -0.1732F));
		PartDefinition unterarm_left_r2 = unterarm_left.addOrReplaceChild("unterarm_left_r2", CubeListBuilder.create().texOffs(0, 22).addBox(10.3F, -11.0F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.0F, 6.2F, 2.8F, 0.1852F, -0.062F, 0.4697F));
		PartDefinition unterarm_left_r3 = unterarm_left.addOrReplaceChild("unterarm_left_r3", CubeListBuilder.create().texOffs(36, 13).addBox(15.0F, -1.1F, -3.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-8.0F, 7.2F, 7.5F, -0.5468F, 0.5956F, -0.2154F));
		PartDefinition unterarm_left_r4 = unterarm_left.addOrReplaceChild("unterarm_left_r4", CubeListBuilder.create().texOffs(8, 22).addBox(10.3F, -11.0F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 7.2F, 7.5F, 0.0F, 0.7854F, 0.6109F));
		PartDefinition unterarm_left_r5 = unterarm_left.addOrReplaceChild("unterarm_left_r5", CubeListBuilder.create().texOffs(13, 35).addBox(3.4F, -11.5F, -7.6F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, 7.2F, 7.5F, 0.0F, 0.2618F, 0.6109F));
		// The right side repeats the left with x negated in offsets and box positions (for example
		// 15 to 17 becomes -17 to -15) and with the signs of the Y and Z rotations reversed, so a
		// change on one side needs the matching change on the other to keep the model symmetric.
		PartDefinition right_arm = body.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(-3.2F, -1.8F, -6.3F));
		PartDefinition right_arm_r1 = right_arm.addOrReplaceChild("right_arm_r1", CubeListBuilder.create().texOffs(60, 53).addBox(-1.3F, -12.0F, -9.0F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.3F))
		.texOffs(0, 0).addBox(3.2F, -12.0F, -9.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.2F, 10.8F, 8.3F, 0.0F, 0.1745F, -0.6109F));
		PartDefinition unterarm_right = right_arm.addOrReplaceChild("unterarm_right", CubeListBuilder.create(), PartPose.offset(-4.8F, 3.6F, 0.8F));
		PartDefinition unterarm_right_r1 = unterarm_right.addOrReplaceChild("unterarm_right_r1", CubeListBuilder.create().texOffs(25, 0).addBox(-17.0F, -1.1F, -3.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(11.0F, 6.2F, 2.8F, 0.185F, -0.0628F, 0.1732F));
		PartDefinition unterarm_right_r2 = unterarm_right.addOrReplaceChild("unterarm_right_r2", CubeListBuilder.create().texOffs(20, 18).addBox(-12.3F, -11.0F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(11.0F, 6.2F, 2.8F, 0.1852F, 0.062F, -0.4697F));
		PartDefinition unterarm_right_r3 = unterarm_right.addOrReplaceChild("unterarm_right_r3", CubeListBuilder.create().texOffs(25, 3).addBox(-17.0F, -1.1F, -3.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(8.0F, 7.2F, 7.5F, -0.5468F, -0.5956F, 0.2154F));
		PartDefinition unterarm_right_r4 = unterarm_right.addOrReplaceChild("unterarm_right_r4", CubeListBuilder.create().texOffs(20, 20).addBox(-12.3F, -11.0F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, 7.2F, 7.5F, 0.0F, -0.7854F, -0.6109F));
		PartDefinition unterarm_right_r5 = unterarm_right.addOrReplaceChild("unterarm_right_r5", CubeListBuilder.create().texOffs(0, 27).addBox(-8.4F, -11.5F, -7.6F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, 7.2F, 7.5F, 0.0F, -0.2618F, -0.6109F));
		// UV pixel positions are divided by these sizes, so the texture image must be 128 by 128
		// for each texOffs to land where intended, and every box's UV footprint must fit inside
		// it.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}
	/**
	 * Reads walk animation position and speed, age in ticks, and yaw and pitch from the render
	 * state into local floats; the parts are reached through the fields set in the constructor.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState entityIn) {
		float limbSwing = entityIn.walkAnimationPos;
		float limbSwingAmount = entityIn.walkAnimationSpeed;
		float ageInTicks = entityIn.ageInTicks;
		float netHeadYaw = entityIn.yRot;
		float headPitch = entityIn.xRot;
	}
}
