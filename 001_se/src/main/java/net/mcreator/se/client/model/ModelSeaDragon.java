/*
 * Builds a textured, boned entity model with a head and jaw, two three-part arms, a hip and seven
 * four-segment tentacles, and keeps each bone in a field so it can be posed. createBodyLayer
 * describes the whole part tree as boxes, pivots, rotations and texture offsets and returns it as
 * a LayerDefinition. The game bakes that definition into a ModelPart tree under LAYER_LOCATION and
 * passes its root to the constructor. The constructor fetches bones by the exact names given in
 * createBodyLayer, always parent before child. setupAnim reads the per-frame render state but
 * changes no part, so every bone renders in the pose baked here.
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
 * Uses the render-state form of EntityModel, so it receives a LivingEntityRenderState each frame
 * rather than the entity itself. Every bone field below is a descendant of the single root handed
 * to super, and rendering that root draws the whole tree with each bone's current pose.
 */
public class ModelSeaDragon extends EntityModel<LivingEntityRenderState> {
	/**
	 * Pairs the path ("se", "model_sea_dragon") with the layer name "main". The same key has to be
	 * used where createBodyLayer is registered and where the baked root for the constructor is
	 * looked up; otherwise the two refer to different layers.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_sea_dragon"), "main");
	/**
	 * Only child of the mesh root and ancestor of every other bone. Moving or rotating it moves
	 * the entire model.
	 */
	public final ModelPart SeaDragon;
	/**
	 * Parent of head, hip and both arms, so any pose change here carries all of them along with
	 * it.
	 */
	public final ModelPart body;
	/**
	 * Holds no boxes of its own; it serves as the pivot for right_fan, left_fan, jaw and the
	 * head's many rotated pieces.
	 */
	public final ModelPart head;
	public final ModelPart right_fan;
	public final ModelPart left_fan;
	/**
	 * Child of head, so the jaw follows any head rotation and adds its own rotation on top.
	 */
	public final ModelPart jaw;
	/**
	 * Parent of the hip boxes and of both tentacle groups, top_tentecle and top_tentecle2.
	 */
	public final ModelPart hip;
	/**
	 * Empty pivot for the first tentacle group: tentacle3, tentacle8, tentacle2 and tentacle4.
	 */
	public final ModelPart top_tentecle;
	/**
	 * Each tentacle is a chain of four nested segments, for example tentacle3 → tentacle2_3 →
	 * tentacle3_3 → tentacle4_3. Because each segment is the child of the one before, bending an
	 * early segment swings every later segment with it.
	 */
	public final ModelPart tentacle3;
	public final ModelPart tentacle2_3;
	public final ModelPart tentacle3_3;
	public final ModelPart tentacle4_3;
	public final ModelPart tentacle8;
	public final ModelPart tentacle2_8;
	public final ModelPart tentacle3_8;
	public final ModelPart tentacle4_8;
	public final ModelPart tentacle2;
	public final ModelPart tentacle2_2;
	public final ModelPart tentacle3_2;
	public final ModelPart tentacle4_2;
	public final ModelPart tentacle4;
	public final ModelPart tentacle2_4;
	public final ModelPart tentacle3_4;
	public final ModelPart tentacle4_4;
	/**
	 * Empty pivot for the second group, which holds only three chains: tentacle5, tentacle6 and
	 * tentacle7.
	 */
	public final ModelPart top_tentecle2;
	public final ModelPart tentacle5;
	public final ModelPart tentacle2_5;
	public final ModelPart tentacle3_5;
	public final ModelPart tentacle4_5;
	public final ModelPart tentacle6;
	public final ModelPart tentacle2_6;
	public final ModelPart tentacle3_6;
	public final ModelPart tentacle4_6;
	public final ModelPart tentacle7;
	public final ModelPart tentacle2_7;
	public final ModelPart tentacle3_7;
	public final ModelPart tentacle4_7;
	/**
	 * Each arm is the chain arm → unterarm → hand. Each child is attached at the far end of its
	 * parent's main box, so rotating the arm moves the forearm and hand as well.
	 */
	public final ModelPart left_arm;
	public final ModelPart left_unterarm;
	public final ModelPart left_hand;
	public final ModelPart right_arm;
	public final ModelPart right_unterarm;
	public final ModelPart right_hand;

	/**
	 * Stores a direct reference to every named bone so that posing code can reach the bones
	 * without searching by name each frame. ModelPart.getChild throws when no child has the given
	 * name, so renaming a part in createBodyLayer without changing the matching string here makes
	 * construction fail. The _r parts are never fetched; they move only with the bone that holds
	 * them.
	 */
	public ModelSeaDragon(ModelPart root) {
		// EntityModel keeps root as the part it renders. All later lookups start from it.
		super(root);
		// Every later lookup goes through a field assigned on an earlier line. Each line must
		// therefore stay below the line that fills its parent's field.
		this.SeaDragon = root.getChild("SeaDragon");
		this.body = this.SeaDragon.getChild("body");
		this.head = this.body.getChild("head");
		this.right_fan = this.head.getChild("right_fan");
		this.left_fan = this.head.getChild("left_fan");
		this.jaw = this.head.getChild("jaw");
		this.hip = this.body.getChild("hip");
		this.top_tentecle = this.hip.getChild("top_tentecle");
		// getChild searches only direct children, so the tentacle chain has to be walked one level
		// at a time. tentacle4_3 cannot be fetched straight from top_tentecle.
		this.tentacle3 = this.top_tentecle.getChild("tentacle3");
		this.tentacle2_3 = this.tentacle3.getChild("tentacle2_3");
		this.tentacle3_3 = this.tentacle2_3.getChild("tentacle3_3");
		this.tentacle4_3 = this.tentacle3_3.getChild("tentacle4_3");
		this.tentacle8 = this.top_tentecle.getChild("tentacle8");
		this.tentacle2_8 = this.tentacle8.getChild("tentacle2_8");
		this.tentacle3_8 = this.tentacle2_8.getChild("tentacle3_8");
		this.tentacle4_8 = this.tentacle3_8.getChild("tentacle4_8");
		this.tentacle2 = this.top_tentecle.getChild("tentacle2");
		this.tentacle2_2 = this.tentacle2.getChild("tentacle2_2");
		this.tentacle3_2 = this.tentacle2_2.getChild("tentacle3_2");
		this.tentacle4_2 = this.tentacle3_2.getChild("tentacle4_2");
		this.tentacle4 = this.top_tentecle.getChild("tentacle4");
		this.tentacle2_4 = this.tentacle4.getChild("tentacle2_4");
		this.tentacle3_4 = this.tentacle2_4.getChild("tentacle3_4");
		this.tentacle4_4 = this.tentacle3_4.getChild("tentacle4_4");
		// The second group is reached from hip, exactly like the first group. It has three chains,
		// so no field here pairs with tentacle8.
		this.top_tentecle2 = this.hip.getChild("top_tentecle2");
		this.tentacle5 = this.top_tentecle2.getChild("tentacle5");
		this.tentacle2_5 = this.tentacle5.getChild("tentacle2_5");
		this.tentacle3_5 = this.tentacle2_5.getChild("tentacle3_5");
		this.tentacle4_5 = this.tentacle3_5.getChild("tentacle4_5");
		this.tentacle6 = this.top_tentecle2.getChild("tentacle6");
		this.tentacle2_6 = this.tentacle6.getChild("tentacle2_6");
		this.tentacle3_6 = this.tentacle2_6.getChild("tentacle3_6");
		this.tentacle4_6 = this.tentacle3_6.getChild("tentacle4_6");
		this.tentacle7 = this.top_tentecle2.getChild("tentacle7");
		this.tentacle2_7 = this.tentacle7.getChild("tentacle2_7");
		this.tentacle3_7 = this.tentacle2_7.getChild("tentacle3_7");
		this.tentacle4_7 = this.tentacle3_7.getChild("tentacle4_7");
		// Both arm chains hang directly from body, not from hip or head.
		this.left_arm = this.body.getChild("left_arm");
		this.left_unterarm = this.left_arm.getChild("left_unterarm");
		this.left_hand = this.left_unterarm.getChild("left_hand");
		this.right_arm = this.body.getChild("right_arm");
		this.right_unterarm = this.right_arm.getChild("right_unterarm");
		this.right_hand = this.right_unterarm.getChild("right_hand");
	}

	/**
	 * Builds the mesh. Each addOrReplaceChild adds a named part made of boxes, together with a
	 * pose: a pivot offset from the parent's pivot plus x, y and z rotations in radians. It
	 * returns the new PartDefinition, so children can be added to it. addBox takes a corner and a
	 * size in the part's local space after that pose. A name must be unique within one parent,
	 * because a repeated name replaces the earlier child and all of its descendants.
	 */
	public static LayerDefinition createBodyLayer() {
		// The root of this mesh becomes the root ModelPart that the constructor receives after
		// baking.
		MeshDefinition meshdefinition = new MeshDefinition();
		 PartDefinition partdefinition = meshdefinition.getRoot();

		 // Y grows downward in model space. The offset of 24 puts this part's origin at the level
		 // the renderer treats as the entity's feet, so parts with negative y sit above the
		 // ground.
		 PartDefinition SeaDragon = partdefinition.addOrReplaceChild("SeaDragon", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		 // The body pivot is 7 forward of SeaDragon. The main box spans x -14..14, y -12.6..4.4
		 // and z -17.4..15.6. The first 18x3x21 plate spans y -15.6..-12.6, so it rests on the
		 // main box's top face. The second plate spans y 4.6..7.6, which leaves a 0.2 gap below
		 // the main box. texOffs(0,0) on a 28x17x33 box uses a texture net 2*(28+33)=122 wide and
		 // 33+17=50 tall, that is u 0..122 and v 0..50.
		 PartDefinition body = SeaDragon.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-14.0F, -12.6F, -17.4F, 28.0F, 17.0F, 33.0F, new CubeDeformation(0.0F))
		 .texOffs(156, 134).addBox(-9.0F, -15.6F, -11.4F, 18.0F, 3.0F, 21.0F, new CubeDeformation(0.0F))
		 .texOffs(156, 158).addBox(-9.0F, 4.6F, -11.4F, 18.0F, 3.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, -7.0F));

		 // body_r1, r3, r4, r5, r7, r8 and r9 share the pivot (0, -17.8937, 1.8758) and differ
		 // only in x rotation, from 0.3957 to 1.0502 rad, so their boxes fan around one point.
		 // Moving that pivot means editing all seven together. Each _r part exists to hold a box
		 // at an angle, since a box cannot be rotated apart from its part.
		 body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(172, 247).addBox(-0.5F, 4.2758F, -7.3841F, 1.0F, 7.0F, 17.0F, new CubeDeformation(0.0F))
		 , PartPose.offsetAndRotation(0.0F, -17.8937F, 1.8758F, 0.4394F, 0.0F, 0.0F));

		 // body_r2 and body_r6 have pivots of their own, unlike the rest of this row. Moving the
		 // shared pivot therefore leaves these two behind.
		 body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(34, 263).addBox(-1.0F, -1.2F, -2.3F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -20.3736F, 16.0203F, 0.1776F, 0.0F, 0.0F));

		 body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(54, 178).addBox(-1.5F, 1.1645F, 5.0072F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -17.8937F, 1.8758F, 0.3957F, 0.0F, 0.0F));

		 // A CubeDeformation of 0.05 grows the box by 0.05 on every side without changing its
		 // texture net. A 3x3 box therefore renders 3.1 wide, and its faces do not lie in the same
		 // planes as an overlapping undeformed box.
		 body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(266, 0).addBox(-1.5F, 1.8046F, -6.8699F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, -17.8937F, 1.8758F, 0.5266F, 0.0F, 0.0F));

		 body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(134, 247).addBox(-0.5F, -0.844F, -9.1967F, 1.0F, 6.0F, 18.0F, new CubeDeformation(0.0F))
		 .texOffs(234, 172).addBox(-1.0F, -8.144F, 4.0033F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		 .texOffs(238, 259).addBox(-1.5F, -8.644F, -1.9967F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -17.8937F, 1.8758F, 0.7884F, 0.0F, 0.0F));

		 body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(82, 255).addBox(-1.0F, -0.2F, -2.2F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -26.7711F, 10.0859F, 0.3085F, 0.0F, 0.0F));

		 body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(136, 169).addBox(-1.5F, -4.0401F, 2.7035F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -17.8937F, 1.8758F, 0.5703F, 0.0F, 0.0F));

		 body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(82, 261).addBox(-1.5F, -3.5785F, -8.2424F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, -17.8937F, 1.8758F, 0.7448F, 0.0F, 0.0F));

		 body.addOrReplaceChild("body_r9", CubeListBuilder.create().texOffs(0, 254).addBox(-0.5F, -5.7796F, -11.1591F, 1.0F, 4.0F, 16.0F, new CubeDeformation(0.0F))
		 .texOffs(208, 259).addBox(-1.5F, -8.7796F, -11.1591F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, -17.8937F, 1.8758F, 1.0502F, 0.0F, 0.0F));

		 // Four 18x3x6 strips. r10 at z 12.1 and r14 at z -13.1 tilt by 0.48 and -0.48. r20 and
		 // r23 use the same z values on pivots 15.1 higher, with the signs swapped, so each strip
		 // leans opposite to its partner across the body.
		 body.addOrReplaceChild("body_r10", CubeListBuilder.create().texOffs(208, 250).addBox(-9.0F, -0.7533F, -4.0F, 18.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.5533F, 12.1F, 0.48F, 0.0F, 0.0F));

		 // The eight 6x3x6 pieces reuse the strip pivots and flip rotation signs from corner to
		 // corner. r11 and r13 show the mirror rule used throughout this model: negate the pivot x
		 // and the y and z rotations, keep the x rotation, and replace the box x with -x - width.
		 // Here -(-11.9591) - 6 = 5.9591.
		 body.addOrReplaceChild("body_r11", CubeListBuilder.create().texOffs(160, 286).addBox(-11.9591F, 3.7617F, -4.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.5533F, 12.1F, 0.4031F, -0.268F, 0.5558F));

		 body.addOrReplaceChild("body_r12", CubeListBuilder.create().texOffs(286, 150).addBox(-11.9591F, 3.7617F, -2.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.5533F, -13.1F, -0.4031F, 0.268F, 0.5558F));

		 body.addOrReplaceChild("body_r13", CubeListBuilder.create().texOffs(136, 286).addBox(5.9591F, 3.7617F, -4.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.5533F, 12.1F, 0.4031F, 0.268F, -0.5558F));

		 body.addOrReplaceChild("body_r14", CubeListBuilder.create().texOffs(244, 189).addBox(-9.0F, -0.7533F, -2.0F, 18.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.5533F, -13.1F, -0.48F, 0.0F, 0.0F));

		 body.addOrReplaceChild("body_r15", CubeListBuilder.create().texOffs(286, 134).addBox(5.9591F, 3.7617F, -2.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.5533F, -13.1F, -0.4031F, -0.268F, -0.5558F));

		 // The pivot sits 41 forward and the box starts 29.6 back from it, so along z the box
		 // covers -41 + 29.6 = -11.4 to 9.6, the same span as the two plates. Only z rotations
		 // (±0.6109) are used, and a z rotation leaves z values unchanged.
		 body.addOrReplaceChild("body_r16", CubeListBuilder.create().texOffs(54, 196).addBox(-4.3F, 14.8F, 29.6F, 6.0F, 3.0F, 21.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -8.0F, -41.0F, 0.0F, 0.0F, 0.6109F));

		 body.addOrReplaceChild("body_r17", CubeListBuilder.create().texOffs(190, 182).addBox(-1.7F, 14.8F, 29.6F, 6.0F, 3.0F, 21.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -8.0F, -41.0F, 0.0F, 0.0F, -0.6109F));

		 body.addOrReplaceChild("body_r18", CubeListBuilder.create().texOffs(112, 286).addBox(-11.9591F, -6.7617F, -4.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -11.5533F, 12.1F, -0.4031F, -0.268F, -0.5558F));

		 body.addOrReplaceChild("body_r19", CubeListBuilder.create().texOffs(276, 284).addBox(5.9591F, -6.7617F, -4.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -11.5533F, 12.1F, -0.4031F, 0.268F, 0.5558F));

		 body.addOrReplaceChild("body_r20", CubeListBuilder.create().texOffs(122, 39).addBox(-9.0F, -2.2467F, -4.0F, 18.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.5533F, 12.1F, -0.48F, 0.0F, 0.0F));

		 body.addOrReplaceChild("body_r21", CubeListBuilder.create().texOffs(252, 284).addBox(-11.9591F, -6.7617F, -2.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -11.5533F, -13.1F, 0.4031F, 0.268F, -0.5558F));

		 body.addOrReplaceChild("body_r22", CubeListBuilder.create().texOffs(228, 284).addBox(5.9591F, -6.7617F, -2.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -11.5533F, -13.1F, 0.4031F, -0.268F, 0.5558F));

		 body.addOrReplaceChild("body_r23", CubeListBuilder.create().texOffs(122, 30).addBox(-9.0F, -2.2467F, -2.0F, 18.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.5533F, -13.1F, 0.48F, 0.0F, 0.0F));

		 // Same boxes as r16 and r17 but with y -17.8 on a pivot at y 0, placing this pair above
		 // the body. The z rotation signs are swapped relative to the lower pair.
		 body.addOrReplaceChild("body_r24", CubeListBuilder.create().texOffs(136, 182).addBox(-4.3F, -17.8F, 29.6F, 6.0F, 3.0F, 21.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, -41.0F, 0.0F, 0.0F, -0.6109F));

		 body.addOrReplaceChild("body_r25", CubeListBuilder.create().texOffs(0, 178).addBox(-1.7F, -17.8F, 29.6F, 6.0F, 3.0F, 21.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, -41.0F, 0.0F, 0.0F, 0.6109F));

		 // The head pivot lies 5.6562 up and 17.2132 forward of the body pivot, near the main
		 // box's front face at z -17.4. All head geometry sits in children, so rotating head turns
		 // every piece about this point.
		 PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, -5.6562F, -17.2132F));

		 // A 6x3x0 box has no depth, so it renders as a flat sheet. Every such sheet on the head,
		 // jaw and arms uses texOffs(344, 4). Its net is 2*(0+6)=12 by 0+3=3, that is u 344..356
		 // and v 4..7, so one texture patch feeds them all.
		 head.addOrReplaceChild("left_arm_r1", CubeListBuilder.create().texOffs(344, 4).addBox(-6.6F, -1.5F, 3.2F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.7545F, 4.2993F, -33.5515F, -2.9249F, 0.1319F, -0.0095F));

		 // mirror() flips this box's texture left to right for the right-hand copy of left_arm_r1.
		 // mirror(false) right after it stops the flip from applying to any box added later to the
		 // same builder.
		 head.addOrReplaceChild("right_arm_r1", CubeListBuilder.create().texOffs(344, 4).mirror().addBox(0.6F, -1.5F, 3.2F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-6.7545F, 4.2993F, -33.5515F, -2.9249F, -0.1319F, 0.0095F));

		 head.addOrReplaceChild("right_arm_r2", CubeListBuilder.create().texOffs(344, 4).mirror().addBox(-5.9589F, -1.8074F, 0.0F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-8.5524F, 3.2859F, -22.5554F, -2.3638F, 1.3246F, 0.7931F));

		 head.addOrReplaceChild("right_arm_r3", CubeListBuilder.create().texOffs(344, 4).mirror().addBox(-4.0F, -1.0F, -1.4F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-8.0741F, 5.8068F, -34.3144F, -2.6277F, 1.1223F, 0.509F));

		 head.addOrReplaceChild("right_arm_r4", CubeListBuilder.create().texOffs(344, 4).mirror().addBox(1.0355F, -1.4367F, 0.0F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-8.5524F, 3.2859F, -22.5554F, -1.7863F, 1.3508F, 1.3886F));

		 head.addOrReplaceChild("left_arm_r2", CubeListBuilder.create().texOffs(344, 4).addBox(-2.0F, -1.0F, -1.4F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0741F, 5.8068F, -34.3144F, -2.6277F, -1.1223F, -0.509F));

		 head.addOrReplaceChild("left_arm_r3", CubeListBuilder.create().texOffs(344, 4).addBox(-7.0355F, -1.4367F, 0.0F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.5524F, 3.2859F, -22.5554F, -1.7863F, -1.3508F, -1.3886F));

		 head.addOrReplaceChild("left_arm_r4", CubeListBuilder.create().texOffs(344, 4).addBox(-0.0411F, -1.8074F, 0.0F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.5524F, 3.2859F, -22.5554F, -2.3638F, -1.3246F, -0.7931F));

		 // Most head pieces use pivot (0, 6.0562, -23.3868) or (0, 5.6562, -23.7868). These differ
		 // by 0.4 in y and z, so pieces that look aligned do not share a pivot, and editing one
		 // pivot moves only its own group.
		 head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(34, 273).addBox(-10.3F, -11.9F, -10.5F, 5.0F, 8.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 6.0562F, -23.3868F, 0.1855F, -0.3435F, -0.0631F));

		 head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(280, 46).addBox(-10.3F, -8.0F, -10.5F, 5.0F, 6.0F, 8.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(0.0F, 6.0562F, -23.3868F, -0.0016F, -0.3887F, 0.4494F));

		 head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(278, 113).addBox(5.3F, -8.0F, -10.5F, 5.0F, 6.0F, 8.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(0.0F, 6.0562F, -23.3868F, -0.0016F, 0.3887F, -0.4494F));

		 // Mirror pair with head_r7. The pivot x goes from -0.7 to 0.7, the y and z rotations
		 // change sign, and the box x goes from -4.9 to -(-4.9) - 4 = 0.9.
		 head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(292, 204).mirror().addBox(-4.9F, -14.1F, -14.5F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-0.7F, 6.0562F, -23.3868F, -0.0897F, -0.2472F, -0.4615F));

		 head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(82, 246).mirror().addBox(-4.4F, -15.6F, -17.1F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-0.7F, 6.0562F, -23.3868F, -0.3515F, -0.2472F, -0.4615F));

		 head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(82, 246).addBox(1.4F, -15.6F, -17.1F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7F, 6.0562F, -23.3868F, -0.3515F, 0.2472F, 0.4615F));

		 head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(292, 204).addBox(0.9F, -14.1F, -14.5F, 4.0F, 6.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.7F, 6.0562F, -23.3868F, -0.0897F, 0.2472F, 0.4615F));

		 head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(272, 30).addBox(5.3F, -11.9F, -10.5F, 5.0F, 8.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 6.0562F, -23.3868F, 0.1855F, 0.3435F, 0.0631F));

		 head.addOrReplaceChild("head_r9", CubeListBuilder.create().texOffs(230, 70).addBox(-9.4F, -8.5F, -5.0F, 5.0F, 2.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0562F, -23.3868F, 0.0967F, -0.1954F, 0.459F));

		 head.addOrReplaceChild("head_r10", CubeListBuilder.create().texOffs(208, 229).addBox(4.4F, -8.5F, -5.0F, 5.0F, 2.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0562F, -23.3868F, 0.0967F, 0.1954F, -0.459F));

		 // Uses the 5.6562 pivot with an upward x rotation of -0.1294, while head_r12 uses the
		 // same pivot with 0.3505. The two 5x6x6 boxes therefore tilt apart from one point.
		 head.addOrReplaceChild("head_r11", CubeListBuilder.create().texOffs(280, 174).addBox(-9.4F, -15.0F, 4.2F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, 5.6562F, -23.3868F, -0.1294F, -0.1289F, -0.0229F));

		 head.addOrReplaceChild("head_r12", CubeListBuilder.create().texOffs(280, 162).addBox(-9.4F, -11.3F, 4.6F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 5.6562F, -23.3868F, 0.3505F, -0.1289F, -0.0229F));

		 head.addOrReplaceChild("head_r13", CubeListBuilder.create().texOffs(0, 228).addBox(-9.4F, -11.9F, -5.0F, 5.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0562F, -23.3868F, 0.176F, -0.1289F, -0.0229F));

		 head.addOrReplaceChild("head_r14", CubeListBuilder.create().texOffs(134, 232).addBox(4.4F, -15.0F, 4.2F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, 5.6562F, -23.3868F, -0.1294F, 0.1289F, 0.0229F));

		 // head_r15 to head_r22 sit on pivots at x ±1.2, with y 6.9562 or 8.2562 and z -27.9868.
		 // The mirror of r15's box at x 8.8, width 2, is r19's at -(8.8) - 2 = -10.8.
		 head.addOrReplaceChild("head_r15", CubeListBuilder.create().texOffs(264, 113).addBox(8.8F, -12.2F, 7.2F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-1.2F, 6.9562F, -27.9868F, 0.0887F, 0.1289F, 0.0229F));

		 head.addOrReplaceChild("head_r16", CubeListBuilder.create().texOffs(292, 256).addBox(8.8F, -12.7F, 7.3F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.2F, 8.2562F, -27.9868F, 0.0887F, 0.1289F, 0.0229F));

		 head.addOrReplaceChild("head_r17", CubeListBuilder.create().texOffs(128, 295).addBox(8.8F, -10.5F, 3.3F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-1.2F, 6.9562F, -27.9868F, 0.2196F, 0.1289F, 0.0229F));

		 head.addOrReplaceChild("head_r18", CubeListBuilder.create().texOffs(244, 198).addBox(8.8F, -11.3F, 3.6F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.2F, 8.2562F, -27.9868F, 0.2196F, 0.1289F, 0.0229F));

		 head.addOrReplaceChild("head_r19", CubeListBuilder.create().texOffs(260, 46).addBox(-10.8F, -12.2F, 7.2F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(1.2F, 6.9562F, -27.9868F, 0.0887F, -0.1289F, -0.0229F));

		 head.addOrReplaceChild("head_r20", CubeListBuilder.create().texOffs(292, 246).addBox(-10.8F, -12.7F, 7.3F, 2.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.2F, 8.2562F, -27.9868F, 0.0887F, -0.1289F, -0.0229F));

		 head.addOrReplaceChild("head_r21", CubeListBuilder.create().texOffs(54, 188).addBox(-10.8F, -11.3F, 3.6F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.2F, 8.2562F, -27.9868F, 0.2196F, -0.1289F, -0.0229F));

		 head.addOrReplaceChild("head_r22", CubeListBuilder.create().texOffs(116, 295).addBox(-10.8F, -10.5F, 3.3F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(1.2F, 6.9562F, -27.9868F, 0.2196F, -0.1289F, -0.0229F));

		 head.addOrReplaceChild("head_r23", CubeListBuilder.create().texOffs(206, 17).addBox(4.4F, -11.3F, 4.6F, 5.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 5.6562F, -23.3868F, 0.3505F, 0.1289F, 0.0229F));

		 head.addOrReplaceChild("head_r24", CubeListBuilder.create().texOffs(48, 220).addBox(4.4F, -11.9F, -5.0F, 5.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0562F, -23.3868F, 0.176F, 0.1289F, 0.0229F));

		 // This pivot lands at body-space y -5.6562 + 5.6562 = 0 and z -17.2132 - 23.7868 = -41.
		 // That is the same point as the body_r24 and body_r25 pivot, so these pieces and those
		 // strips turn about one spot while the head keeps its baked pose.
		 head.addOrReplaceChild("head_r25", CubeListBuilder.create().texOffs(170, 30).addBox(-9.0F, -10.4F, 11.3F, 18.0F, 9.0F, 13.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.6562F, -23.7868F, -0.2618F, 0.0F, 0.0F));

		 head.addOrReplaceChild("head_r26", CubeListBuilder.create().texOffs(74, 169).addBox(-9.0F, -11.8F, 11.3F, 18.0F, 14.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6562F, -23.7868F, 0.0436F, 0.0F, 0.0F));

		 head.addOrReplaceChild("head_r27", CubeListBuilder.create().texOffs(0, 148).addBox(-7.0F, -10.0F, -8.0F, 14.0F, 7.0F, 23.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6562F, -23.7868F, 0.1745F, 0.0F, 0.0F));

		 head.addOrReplaceChild("head_r28", CubeListBuilder.create().texOffs(210, 290).addBox(7.1F, -10.0F, -10.7F, 2.0F, 7.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.6562F, -23.7868F, 0.0915F, 0.3042F, 0.0275F));

		 head.addOrReplaceChild("head_r29", CubeListBuilder.create().texOffs(94, 220).addBox(-9.1F, -10.0F, -10.7F, 2.0F, 7.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.6562F, -23.7868F, 0.0915F, -0.3042F, -0.0275F));

		 head.addOrReplaceChild("head_r30", CubeListBuilder.create().texOffs(278, 102).addBox(-5.0F, -9.0F, -13.0F, 10.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.6562F, -23.7868F, 0.0873F, 0.0F, 0.0F));

		 // The fan pivots sit at x ±7.1516, 9.6818 up and 11.7178 forward of the head pivot. All
		 // five children sit on that pivot at offset 0 and differ only in x rotation, 0.5703 to
		 // 1.1811 rad, so rotating the fan part swings all five strips as one.
		 PartDefinition right_fan = head.addOrReplaceChild("right_fan", CubeListBuilder.create(), PartPose.offset(-7.1516F, -9.6818F, -11.7178F));

		 // The 1-wide strip spans x -0.516..0.484. In left_fan it becomes -(-0.516) - 1 = -0.484,
		 // which keeps the pair symmetric about x = 0.
		 right_fan.addOrReplaceChild("right_fan_r1", CubeListBuilder.create().texOffs(278, 86).addBox(-0.516F, 4.6297F, -3.8938F, 1.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.5703F, -0.1209F, -0.2249F));

		 right_fan.addOrReplaceChild("right_fan_r2", CubeListBuilder.create().texOffs(272, 15).addBox(-1.551F, 2.9219F, -4.1865F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.6575F, -0.1209F, -0.2249F));

		 right_fan.addOrReplaceChild("right_fan_r3", CubeListBuilder.create().texOffs(278, 70).addBox(-0.516F, 1.2297F, -6.8938F, 1.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.9193F, -0.1209F, -0.2249F));

		 right_fan.addOrReplaceChild("right_fan_r4", CubeListBuilder.create().texOffs(172, 271).addBox(-1.551F, -1.9068F, -5.8644F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.8757F, -0.1209F, -0.2249F));

		 right_fan.addOrReplaceChild("right_fan_r5", CubeListBuilder.create().texOffs(86, 276).addBox(-0.516F, -3.4703F, -9.3938F, 1.0F, 4.0F, 12.0F, new CubeDeformation(0.0F))
		 .texOffs(142, 271).addBox(-1.516F, -6.4703F, -9.3938F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 1.1811F, -0.1209F, -0.2249F));

		 // Mirror of right_fan: same pivot apart from the sign of x, same x rotations, and negated
		 // y and z rotations. For the 3-wide strips the box x becomes -(-1.551) - 3 = -1.449.
		 PartDefinition left_fan = head.addOrReplaceChild("left_fan", CubeListBuilder.create(), PartPose.offset(7.1516F, -9.6818F, -11.7178F));

		 left_fan.addOrReplaceChild("left_fan_r1", CubeListBuilder.create().texOffs(60, 276).addBox(-0.484F, 4.6297F, -3.8938F, 1.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.5703F, 0.1209F, 0.2249F));

		 left_fan.addOrReplaceChild("left_fan_r2", CubeListBuilder.create().texOffs(112, 271).addBox(-1.449F, 2.9219F, -4.1865F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.6575F, 0.1209F, 0.2249F));

		 left_fan.addOrReplaceChild("left_fan_r3", CubeListBuilder.create().texOffs(202, 274).addBox(-0.484F, 1.2297F, -6.8938F, 1.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.9193F, 0.1209F, 0.2249F));

		 left_fan.addOrReplaceChild("left_fan_r4", CubeListBuilder.create().texOffs(268, 269).addBox(-1.449F, -1.9068F, -5.8644F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.8757F, 0.1209F, 0.2249F));

		 left_fan.addOrReplaceChild("left_fan_r5", CubeListBuilder.create().texOffs(0, 274).addBox(-0.484F, -3.4703F, -9.3938F, 1.0F, 4.0F, 12.0F, new CubeDeformation(0.0F))
		 .texOffs(238, 269).addBox(-1.484F, -6.4703F, -9.3938F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.05F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 1.1811F, 0.1209F, 0.2249F));

		 // The jaw pivot is 2.5575 down and 12.0848 forward of the head pivot, with a resting x
		 // rotation of -0.0436 rad. Setting jaw.xRot later replaces this baked value rather than
		 // adding to it.
		 PartDefinition jaw = head.addOrReplaceChild("jaw", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 2.5575F, -12.0848F, -0.0436F, 0.0F, 0.0F));

		 // Two flat sheets on one part, both mirrored. Each box gets its own mirror() and
		 // mirror(false), so the flip never leaks into a following box.
		 jaw.addOrReplaceChild("right_arm_r5", CubeListBuilder.create().texOffs(344, 4).mirror().addBox(4.0F, -1.3F, -0.5F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		 .texOffs(344, 4).mirror().addBox(-3.0F, -1.3F, -0.5F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-7.3792F, -1.6164F, -14.63F, 1.8463F, -1.3948F, -1.8046F));

		 jaw.addOrReplaceChild("right_arm_r6", CubeListBuilder.create().texOffs(344, 4).mirror().addBox(-3.0F, -1.5F, 0.0F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-5.9F, -0.1013F, -21.3021F, 2.3682F, -1.2635F, -2.3442F));

		 jaw.addOrReplaceChild("left_arm_r5", CubeListBuilder.create().texOffs(344, 4).addBox(-10.0F, -1.3F, -0.5F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
		 .texOffs(344, 4).addBox(-3.0F, -1.3F, -0.5F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.3792F, -1.6164F, -14.63F, 1.8463F, 1.3948F, 1.8046F));

		 jaw.addOrReplaceChild("right_arm_r7", CubeListBuilder.create().texOffs(344, 4).mirror().addBox(-5.1F, -1.5F, -0.9F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-5.9F, -0.1013F, -21.3021F, 2.8576F, -0.7163F, -2.9043F));

		 jaw.addOrReplaceChild("left_arm_r6", CubeListBuilder.create().texOffs(344, 4).addBox(-0.9F, -1.5F, -0.9F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.9F, -0.1013F, -21.3021F, 2.8576F, 0.7163F, 2.9043F));

		 jaw.addOrReplaceChild("left_arm_r7", CubeListBuilder.create().texOffs(344, 4).addBox(-3.0F, -1.5F, 0.0F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.9F, -0.1013F, -21.3021F, 2.3682F, 1.2635F, 2.3442F));

		 // jaw_r1 and jaw_r2 form a mirror pair on one pivot. The box x 2.2878 becomes -(2.2878) -
		 // 3 = -5.2878, and the y and z rotations change sign.
		 jaw.addOrReplaceChild("jaw_r1", CubeListBuilder.create().texOffs(234, 167).addBox(2.2878F, -0.5F, 1.0482F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.2582F, -21.8912F, 1.1571F, 0.2507F, 0.5144F));

		 jaw.addOrReplaceChild("jaw_r2", CubeListBuilder.create().texOffs(234, 162).addBox(-5.2878F, -0.5F, 1.0482F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.2582F, -21.8912F, 1.1571F, -0.2507F, -0.5144F));

		 jaw.addOrReplaceChild("jaw_r3", CubeListBuilder.create().texOffs(286, 143).addBox(-5.0F, -1.3F, -1.9357F, 10.0F, 4.0F, 3.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(0.0F, 5.2582F, -21.8912F, 1.0908F, 0.0F, 0.0F));

		 jaw.addOrReplaceChild("jaw_r4", CubeListBuilder.create().texOffs(238, 293).addBox(-5.0F, -2.5F, 1.5F, 3.0F, 5.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0512F, -22.8188F, 0.2061F, -0.5576F, -0.1102F));

		 jaw.addOrReplaceChild("jaw_r5", CubeListBuilder.create().texOffs(224, 293).addBox(2.0F, -2.5F, 1.5F, 3.0F, 5.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0512F, -22.8188F, 0.2061F, 0.5576F, 0.1102F));

		 // Three boxes share one pose. The first, 10x5x3, starts at z -12.7 and ends exactly where
		 // the other two begin, at -9.7. The widest box uses a 0.1 deformation, so it renders 14.2
		 // wide and slightly outside the narrower boxes.
		 jaw.addOrReplaceChild("jaw_r6", CubeListBuilder.create().texOffs(108, 196).addBox(-5.0F, -3.0F, -12.7F, 10.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		 .texOffs(170, 52).addBox(-4.0F, 2.0F, -9.7F, 8.0F, 2.0F, 21.0F, new CubeDeformation(0.0F))
		 .texOffs(166, 93).addBox(-7.0F, -3.0F, -9.7F, 14.0F, 5.0F, 21.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 2.5987F, -11.7021F, 0.1745F, 0.0F, 0.0F));

		 jaw.addOrReplaceChild("jaw_r7", CubeListBuilder.create().texOffs(206, 206).addBox(-6.6F, 1.0F, -10.5F, 4.0F, 2.0F, 21.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.4142F, -10.3933F, 0.1476F, -0.0934F, 0.5603F));

		 jaw.addOrReplaceChild("jaw_r8", CubeListBuilder.create().texOffs(156, 206).addBox(2.6F, 1.0F, -10.5F, 4.0F, 2.0F, 21.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.4142F, -10.3933F, 0.1476F, 0.0934F, -0.5603F));

		 // Mirror pair with jaw_r12 on pivots x ∓8.0107. The 6-wide box at -1.6893 becomes
		 // -(-1.6893) - 6 = -4.3107.
		 jaw.addOrReplaceChild("jaw_r9", CubeListBuilder.create().texOffs(292, 192).addBox(-1.6893F, -1.5F, -2.3914F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-8.0107F, 6.3734F, -19.2204F, 0.1745F, 0.2618F, -0.3927F));

		 // A 7x0x11 box has no height, so it renders as a flat horizontal sheet. jaw_r11 is its
		 // mirror, with box x -(-3.5036) - 7 = -3.4964.
		 jaw.addOrReplaceChild("jaw_r10", CubeListBuilder.create().texOffs(256, 258).addBox(-3.5036F, 0.0F, -1.65F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0107F, 6.3734F, -19.2204F, 0.1936F, -0.5117F, -0.534F));

		 jaw.addOrReplaceChild("jaw_r11", CubeListBuilder.create().texOffs(256, 247).addBox(-3.4964F, 0.0F, -1.65F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0107F, 6.3734F, -19.2204F, 0.1936F, 0.5117F, 0.534F));

		 jaw.addOrReplaceChild("jaw_r12", CubeListBuilder.create().texOffs(112, 261).addBox(-4.3107F, -1.5F, -2.3914F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(8.0107F, 6.3734F, -19.2204F, 0.1745F, -0.2618F, 0.3927F));

		 jaw.addOrReplaceChild("jaw_r13", CubeListBuilder.create().texOffs(108, 206).addBox(-1.9F, -2.5F, -12.7F, 3.0F, 5.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.4708F, 1.5536F, -8.6546F, 0.1752F, -0.0859F, -0.0152F));

		 // jaw_r14 to jaw_r23 are 3x2x2 boxes whose pivots step along z from -12.512 to -1.0521 on
		 // each side. Deformations of 0, -0.1 and -0.2 make some render 0.2 or 0.4 smaller in each
		 // dimension than the others of the same size.
		 jaw.addOrReplaceChild("jaw_r14", CubeListBuilder.create().texOffs(140, 295).addBox(-1.9F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0037F, 2.5673F, -6.5732F, 0.1926F, 0.0132F, -0.4385F));

		 jaw.addOrReplaceChild("jaw_r15", CubeListBuilder.create().texOffs(0, 296).addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-8.107F, 3.4248F, -12.512F, 0.215F, -0.4572F, -0.5372F));

		 jaw.addOrReplaceChild("jaw_r16", CubeListBuilder.create().texOffs(170, 295).addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-8.6412F, 3.0452F, -9.5827F, 0.1966F, -0.2009F, -0.4808F));

		 jaw.addOrReplaceChild("jaw_r17", CubeListBuilder.create().texOffs(34, 269).addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-9.0907F, 1.9955F, -3.7314F, 0.1999F, 0.27F, -0.3871F));

		 jaw.addOrReplaceChild("jaw_r18", CubeListBuilder.create().texOffs(184, 286).addBox(-1.3F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-9.7163F, 1.713F, -1.0521F, 0.2133F, 0.4409F, -0.3489F));

		 jaw.addOrReplaceChild("jaw_r19", CubeListBuilder.create().texOffs(160, 295).addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(8.107F, 3.4248F, -12.512F, 0.215F, 0.4572F, 0.5372F));

		 jaw.addOrReplaceChild("jaw_r20", CubeListBuilder.create().texOffs(150, 295).addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(8.6412F, 3.0452F, -9.5827F, 0.1966F, 0.2009F, 0.4808F));

		 jaw.addOrReplaceChild("jaw_r21", CubeListBuilder.create().texOffs(228, 278).addBox(-1.1F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.0037F, 2.5673F, -6.5732F, 0.1926F, -0.0132F, 0.4385F));

		 jaw.addOrReplaceChild("jaw_r22", CubeListBuilder.create().texOffs(234, 177).addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(9.0907F, 1.9955F, -3.7314F, 0.1999F, -0.27F, 0.3871F));

		 jaw.addOrReplaceChild("jaw_r23", CubeListBuilder.create().texOffs(228, 274).addBox(-1.7F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(9.7163F, 1.713F, -1.0521F, 0.2133F, -0.4409F, 0.3489F));

		 jaw.addOrReplaceChild("jaw_r24", CubeListBuilder.create().texOffs(0, 202).addBox(-1.1F, -2.5F, -12.7F, 3.0F, 5.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.4708F, 1.5536F, -8.6546F, 0.1752F, 0.0859F, 0.0152F));

		 // The hip pivot is 14.7644 behind the body pivot, and its first box starts 0.8356 further
		 // back, so it begins at z 15.6, exactly the body box's back face. That box ends at
		 // 20.8356, and the 30x18x12 box starts at 22.0356. texOffs(122,0) for that box spans u
		 // 122..206 and v 0..30, just right of the body net and just left of hip_r7's (206,0).
		 PartDefinition hip = body.addOrReplaceChild("hip", CubeListBuilder.create().texOffs(80, 134).addBox(-9.0F, -7.4728F, 0.8356F, 18.0F, 15.0F, 20.0F, new CubeDeformation(0.0F))
		 .texOffs(122, 0).addBox(-15.0F, -8.9728F, 22.0356F, 30.0F, 18.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -4.1272F, 14.7644F));

		 // hip_r1/hip_r2 and hip_r7/hip_r8 are 18x5 plates tilted ±0.1745 rad about x on pivots
		 // 8.2 apart in y.
		 hip.addOrReplaceChild("hip_r1", CubeListBuilder.create().texOffs(222, 119).addBox(-9.0F, -6.2F, -9.1F, 18.0F, 5.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 8.2272F, 9.8356F, 0.1745F, 0.0F, 0.0F));

		 hip.addOrReplaceChild("hip_r2", CubeListBuilder.create().texOffs(166, 119).addBox(-9.0F, -7.0F, -10.6F, 18.0F, 5.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0272F, 9.8356F, -0.1745F, 0.0F, 0.0F));

		 // hip_r3 to hip_r6 turn about y instead, by ±0.48 rad. In each pair the box x changes
		 // sign by the mirror rule, -(-8.1) - 6 = 2.1, and the y rotation flips.
		 hip.addOrReplaceChild("hip_r3", CubeListBuilder.create().texOffs(244, 162).addBox(-8.1F, -7.5F, -14.5F, 6.0F, 15.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0272F, 9.8356F, 0.0F, 0.48F, 0.0F));

		 hip.addOrReplaceChild("hip_r4", CubeListBuilder.create().texOffs(46, 246).addBox(2.1F, -7.5F, -14.5F, 6.0F, 15.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0272F, 9.8356F, 0.0F, -0.48F, 0.0F));

		 hip.addOrReplaceChild("hip_r5", CubeListBuilder.create().texOffs(94, 232).addBox(-8.1F, -7.5F, 2.5F, 6.0F, 15.0F, 14.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0272F, 11.6356F, 0.0F, -0.48F, 0.0F));

		 hip.addOrReplaceChild("hip_r6", CubeListBuilder.create().texOffs(232, 17).addBox(2.1F, -7.5F, 2.5F, 6.0F, 15.0F, 14.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0272F, 11.6356F, 0.0F, 0.48F, 0.0F));

		 hip.addOrReplaceChild("hip_r7", CubeListBuilder.create().texOffs(206, 0).addBox(-9.0F, -6.2F, -0.9F, 18.0F, 5.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 8.2272F, 11.6356F, -0.1745F, 0.0F, 0.0F));

		 hip.addOrReplaceChild("hip_r8", CubeListBuilder.create().texOffs(170, 75).addBox(-9.0F, -7.0F, 0.6F, 18.0F, 5.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0272F, 11.6356F, 0.1745F, 0.0F, 0.0F));

		 // Pivot 30.0137 behind the hip pivot and tilted 0.1309 rad, about 7.5°, about x. All four
		 // chains under it inherit that tilt.
		 PartDefinition top_tentecle = hip.addOrReplaceChild("top_tentecle", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -6.5583F, 30.0137F, 0.1309F, 0.0F, 0.0F));

		 // The segment box runs z -0.1..31.9 and the next segment is attached at 31.9, so each
		 // joint lies on its parent's end face. Along the chain the pivots add up to 31.9 + 31.6 +
		 // 36.0171 = 99.5171 from this segment's pivot to the tip segment's.
		 PartDefinition tentacle3 = top_tentecle.addOrReplaceChild("tentacle3", CubeListBuilder.create().texOffs(84, 93).addBox(-4.5F, -4.5F, -0.1F, 9.0F, 9.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 2.1F, 0.3F));

		 // A -0.2 deformation shrinks every side by 0.2, so this 8x8 box renders 7.6x7.6. The
		 // tentacle narrows from 9 to 7.6 to 6 before the 7-wide tip.
		 PartDefinition tentacle2_3 = tentacle3.addOrReplaceChild("tentacle2_3", CubeListBuilder.create().texOffs(0, 108).addBox(-4.0F, -4.0F, -0.3F, 8.0F, 8.0F, 32.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, 0.0F, 31.9F));

		 PartDefinition tentacle3_3 = tentacle2_3.addOrReplaceChild("tentacle3_3", CubeListBuilder.create().texOffs(84, 50).addBox(-3.0F, -3.0F, -0.9F, 6.0F, 6.0F, 37.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 31.6F));

		 // The tip box spans y -4.739..3.261, placed 0.039 lower. It is therefore a little offset
		 // from the centred 6x6 segment before it.
		 PartDefinition tentacle4_3 = tentacle3_3.addOrReplaceChild("tentacle4_3", CubeListBuilder.create().texOffs(256, 230).addBox(-3.5F, -4.739F, 0.0829F, 7.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.039F, 36.0171F));

		 // A box of zero width renders as a single flat vertical sheet, 16 tall and 42 long. It is
		 // tilted -0.1309 rad about a pivot 4.5829 into the tip segment.
		 tentacle4_3.addOrReplaceChild("tentacle4_3_r1", CubeListBuilder.create().texOffs(0, 50).addBox(0.0F, -2.0F, -4.0F, 0.0F, 16.0F, 42.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.1309F, 0.0F, 0.0F));

		 tentacle4_3.addOrReplaceChild("tentacle4_3_r2", CubeListBuilder.create().texOffs(236, 91).addBox(-3.0F, -3.8F, 3.2F, 6.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.2182F, 0.0F, 0.0F));

		 // The x rotation of -0.1309 undoes top_tentecle's 0.1309 about the same axis. This chain
		 // therefore points straight back along the hip's z axis, while tentacle3 keeps the tilt.
		 PartDefinition tentacle8 = top_tentecle.addOrReplaceChild("tentacle8", CubeListBuilder.create().texOffs(84, 93).addBox(-4.5F, -4.5F, -0.1F, 9.0F, 9.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.1564F, -0.3657F, -0.1309F, 0.0F, 0.0F));

		 PartDefinition tentacle2_8 = tentacle8.addOrReplaceChild("tentacle2_8", CubeListBuilder.create().texOffs(0, 108).addBox(-4.0F, -4.0F, -0.3F, 8.0F, 8.0F, 32.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, 0.0F, 31.9F));

		 PartDefinition tentacle3_8 = tentacle2_8.addOrReplaceChild("tentacle3_8", CubeListBuilder.create().texOffs(84, 50).addBox(-3.0F, -3.0F, -0.9F, 6.0F, 6.0F, 37.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 31.6F));

		 PartDefinition tentacle4_8 = tentacle3_8.addOrReplaceChild("tentacle4_8", CubeListBuilder.create().texOffs(256, 230).addBox(-3.5F, -4.739F, 0.0829F, 7.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.039F, 36.0171F));

		 // The _r names repeat across tentacles, for example tentacle4_4_r1 under tentacle4_8.
		 // This works because a name only has to be unique among one parent's children.
		 tentacle4_8.addOrReplaceChild("tentacle4_4_r1", CubeListBuilder.create().texOffs(0, 50).addBox(0.0F, -2.0F, -4.0F, 0.0F, 16.0F, 42.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.1309F, 0.0F, 0.0F));

		 tentacle4_8.addOrReplaceChild("tentacle4_4_r2", CubeListBuilder.create().texOffs(236, 91).addBox(-3.0F, -3.8F, 3.2F, 6.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.2182F, 0.0F, 0.0F));

		 // Placed 10 to the side of the group pivot and rolled 0.48 rad, about 27.5°, about z, so
		 // the chain leans outward. tentacle4 is the mirror, at x -10 with -0.48.
		 PartDefinition tentacle2 = top_tentecle.addOrReplaceChild("tentacle2", CubeListBuilder.create().texOffs(84, 93).addBox(-4.5F, -4.5F, -0.1F, 9.0F, 9.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, 4.0829F, 0.0389F, 0.0F, 0.0F, 0.48F));

		 PartDefinition tentacle2_2 = tentacle2.addOrReplaceChild("tentacle2_2", CubeListBuilder.create().texOffs(0, 108).addBox(-4.0F, -4.0F, -0.3F, 8.0F, 8.0F, 32.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, 0.0F, 31.9F));

		 PartDefinition tentacle3_2 = tentacle2_2.addOrReplaceChild("tentacle3_2", CubeListBuilder.create().texOffs(84, 50).addBox(-3.0F, -3.0F, -0.9F, 6.0F, 6.0F, 37.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 31.6F));

		 PartDefinition tentacle4_2 = tentacle3_2.addOrReplaceChild("tentacle4_2", CubeListBuilder.create().texOffs(256, 230).addBox(-3.5F, -4.739F, 0.0829F, 7.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.039F, 36.0171F));

		 tentacle4_2.addOrReplaceChild("tentacle4_4_r3", CubeListBuilder.create().texOffs(0, 50).addBox(0.0F, -2.0F, -4.0F, 0.0F, 16.0F, 42.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.1309F, 0.0F, 0.0F));

		 tentacle4_2.addOrReplaceChild("tentacle4_4_r4", CubeListBuilder.create().texOffs(236, 91).addBox(-3.0F, -3.8F, 3.2F, 6.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.2182F, 0.0F, 0.0F));

		 // The mirrored chain reuses the same texOffs as tentacle2 but flips each box's texture.
		 // Every segment, including the tip's fin and box, sets mirror() and then mirror(false).
		 PartDefinition tentacle4 = top_tentecle.addOrReplaceChild("tentacle4", CubeListBuilder.create().texOffs(84, 93).mirror().addBox(-4.5F, -4.5F, -0.1F, 9.0F, 9.0F, 32.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.0F, 4.0829F, 0.0389F, 0.0F, 0.0F, -0.48F));

		 PartDefinition tentacle2_4 = tentacle4.addOrReplaceChild("tentacle2_4", CubeListBuilder.create().texOffs(0, 108).mirror().addBox(-4.0F, -4.0F, -0.3F, 8.0F, 8.0F, 32.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offset(0.0F, 0.0F, 31.9F));

		 PartDefinition tentacle3_4 = tentacle2_4.addOrReplaceChild("tentacle3_4", CubeListBuilder.create().texOffs(84, 50).mirror().addBox(-3.0F, -3.0F, -0.9F, 6.0F, 6.0F, 37.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.0F, 31.6F));

		 PartDefinition tentacle4_4 = tentacle3_4.addOrReplaceChild("tentacle4_4", CubeListBuilder.create().texOffs(256, 230).mirror().addBox(-3.5F, -4.739F, 0.0829F, 7.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.039F, 36.0171F));

		 tentacle4_4.addOrReplaceChild("tentacle5_5_r1", CubeListBuilder.create().texOffs(0, 50).mirror().addBox(0.0F, -2.0F, -4.0F, 0.0F, 16.0F, 42.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.1309F, 0.0F, 0.0F));

		 tentacle4_4.addOrReplaceChild("tentacle5_5_r2", CubeListBuilder.create().texOffs(236, 91).mirror().addBox(-3.0F, -3.8F, 3.2F, 6.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.2182F, 0.0F, 0.0F));

		 // The z rotation of 3.1416 is half a turn, so any child placed at local (x, y) ends up at
		 // (-x, -y) in hip space. The numbers copied from the first group therefore produce a
		 // flipped layout, and this pivot sits 16 below top_tentecle's.
		 PartDefinition top_tentecle2 = hip.addOrReplaceChild("top_tentecle2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 9.4417F, 30.0137F, 0.1309F, 0.0F, 3.1416F));

		 // Same offset as tentacle3. After the half turn its local y of 2.1 becomes about 2.1
		 // upward, so it sits at roughly 9.4417 - 2.1 = 7.34 in hip y.
		 PartDefinition tentacle5 = top_tentecle2.addOrReplaceChild("tentacle5", CubeListBuilder.create().texOffs(84, 93).addBox(-4.5F, -4.5F, -0.1F, 9.0F, 9.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 2.1F, 0.3F));

		 PartDefinition tentacle2_5 = tentacle5.addOrReplaceChild("tentacle2_5", CubeListBuilder.create().texOffs(0, 108).addBox(-4.0F, -4.0F, -0.3F, 8.0F, 8.0F, 32.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, 0.0F, 31.9F));

		 PartDefinition tentacle3_5 = tentacle2_5.addOrReplaceChild("tentacle3_5", CubeListBuilder.create().texOffs(84, 50).addBox(-3.0F, -3.0F, -0.9F, 6.0F, 6.0F, 37.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 31.6F));

		 PartDefinition tentacle4_5 = tentacle3_5.addOrReplaceChild("tentacle4_5", CubeListBuilder.create().texOffs(256, 230).addBox(-3.5F, -4.739F, 0.0829F, 7.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.039F, 36.0171F));

		 tentacle4_5.addOrReplaceChild("tentacle4_4_r5", CubeListBuilder.create().texOffs(0, 50).addBox(0.0F, -2.0F, -4.0F, 0.0F, 16.0F, 42.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.1309F, 0.0F, 0.0F));

		 tentacle4_5.addOrReplaceChild("tentacle4_4_r6", CubeListBuilder.create().texOffs(236, 91).addBox(-3.0F, -3.8F, 3.2F, 6.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.2182F, 0.0F, 0.0F));

		 // Local x +10 becomes hip-space -10 under the half turn. tentacle6 therefore ends up on
		 // the side where tentacle4 sits in the first group, and tentacle7 on the side of
		 // tentacle2.
		 PartDefinition tentacle6 = top_tentecle2.addOrReplaceChild("tentacle6", CubeListBuilder.create().texOffs(84, 93).addBox(-4.5F, -4.5F, -0.1F, 9.0F, 9.0F, 32.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, 4.0829F, 0.0389F, 0.0F, 0.0F, 0.48F));

		 PartDefinition tentacle2_6 = tentacle6.addOrReplaceChild("tentacle2_6", CubeListBuilder.create().texOffs(0, 108).addBox(-4.0F, -4.0F, -0.3F, 8.0F, 8.0F, 32.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, 0.0F, 31.9F));

		 PartDefinition tentacle3_6 = tentacle2_6.addOrReplaceChild("tentacle3_6", CubeListBuilder.create().texOffs(84, 50).addBox(-3.0F, -3.0F, -0.9F, 6.0F, 6.0F, 37.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 31.6F));

		 PartDefinition tentacle4_6 = tentacle3_6.addOrReplaceChild("tentacle4_6", CubeListBuilder.create().texOffs(256, 230).addBox(-3.5F, -4.739F, 0.0829F, 7.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.039F, 36.0171F));

		 tentacle4_6.addOrReplaceChild("tentacle5_5_r3", CubeListBuilder.create().texOffs(0, 50).addBox(0.0F, -2.0F, -4.0F, 0.0F, 16.0F, 42.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.1309F, 0.0F, 0.0F));

		 tentacle4_6.addOrReplaceChild("tentacle5_5_r4", CubeListBuilder.create().texOffs(236, 91).addBox(-3.0F, -3.8F, 3.2F, 6.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.2182F, 0.0F, 0.0F));

		 PartDefinition tentacle7 = top_tentecle2.addOrReplaceChild("tentacle7", CubeListBuilder.create().texOffs(84, 93).mirror().addBox(-4.5F, -4.5F, -0.1F, 9.0F, 9.0F, 32.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.0F, 4.0829F, 0.0389F, 0.0F, 0.0F, -0.48F));

		 PartDefinition tentacle2_7 = tentacle7.addOrReplaceChild("tentacle2_7", CubeListBuilder.create().texOffs(0, 108).mirror().addBox(-4.0F, -4.0F, -0.3F, 8.0F, 8.0F, 32.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offset(0.0F, 0.0F, 31.9F));

		 PartDefinition tentacle3_7 = tentacle2_7.addOrReplaceChild("tentacle3_7", CubeListBuilder.create().texOffs(84, 50).mirror().addBox(-3.0F, -3.0F, -0.9F, 6.0F, 6.0F, 37.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.0F, 31.6F));

		 PartDefinition tentacle4_7 = tentacle3_7.addOrReplaceChild("tentacle4_7", CubeListBuilder.create().texOffs(256, 230).mirror().addBox(-3.5F, -4.739F, 0.0829F, 7.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.039F, 36.0171F));

		 tentacle4_7.addOrReplaceChild("tentacle6_6_r1", CubeListBuilder.create().texOffs(0, 50).mirror().addBox(0.0F, -2.0F, -4.0F, 0.0F, 16.0F, 42.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.1309F, 0.0F, 0.0F));

		 tentacle4_7.addOrReplaceChild("tentacle6_6_r2", CubeListBuilder.create().texOffs(236, 91).mirror().addBox(-3.0F, -3.8F, 3.2F, 6.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.739F, 4.5829F, -0.2182F, 0.0F, 0.0F));

		 // The pivot x of 14 is the body box's side face, so the 17-long arm box starts flush
		 // against it. Both flat sheets use the shared 344,4 patch and lie at z -0.1..-0.1, flat
		 // across the arm.
		 PartDefinition left_arm = body.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(228, 52).addBox(0.0F, -4.5F, -4.5F, 17.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
		 .texOffs(344, 4).addBox(0.0F, -7.5F, -0.1F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
		 .texOffs(344, 4).addBox(8.3F, -7.5F, -0.1F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(14.0F, -4.5F, -9.5F));

		 // Attached 17 along the arm, where the arm box ends. The forearm box spans x 0..19, and
		 // its three sheets at 0.3, 6.9 and 13.3 cover almost its whole length.
		 PartDefinition left_unterarm = left_arm.addOrReplaceChild("left_unterarm", CubeListBuilder.create().texOffs(234, 134).addBox(0.0F, -3.5F, -3.5F, 19.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
		 .texOffs(344, 4).addBox(0.3F, -6.5F, -0.1F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
		 .texOffs(344, 4).addBox(6.9F, -6.5F, -0.1F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F))
		 .texOffs(344, 4).addBox(13.3F, -6.5F, -0.1F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(17.0F, 0.0F, 0.0F));

		 // Hand pivot x 18.966 plus box x 0.034 gives 19.0, so the hand box starts exactly at the
		 // forearm's end. It spans 9 along x.
		 PartDefinition left_hand = left_unterarm.addOrReplaceChild("left_hand", CubeListBuilder.create().texOffs(256, 198).addBox(0.034F, -3.675F, -3.9595F, 9.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(18.966F, 0.175F, -0.5405F));

		 // The finger pivots at y -0.175 and z 0.5405 cancel the hand's offset of 0.175 and
		 // -0.5405, putting them back on the forearm's axis. Five fingers use x 4.534 and two use
		 // 6.334, spread by y rotations from -0.5672 to 0.6981 rad.
		 left_hand.addOrReplaceChild("left_hand_r1", CubeListBuilder.create().texOffs(288, 242).addBox(1.0F, -0.3F, -2.6F, 10.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.334F, -0.175F, 0.0405F, 0.0F, 0.6109F, 0.0F));

		 left_hand.addOrReplaceChild("left_hand_r2", CubeListBuilder.create().texOffs(278, 127).addBox(3.4F, -0.3F, -2.6F, 10.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.534F, -0.175F, 0.5405F, 0.0F, 0.1309F, 0.0F));

		 left_hand.addOrReplaceChild("left_hand_r3", CubeListBuilder.create().texOffs(232, 46).addBox(2.7F, -0.3F, -2.1F, 10.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.534F, -0.175F, 0.5405F, 0.0F, -0.5236F, 0.0F));

		 // Each finger pairs a 10-long box with a 3x3x3 tip whose -0.2 deformation makes it render
		 // 2.6 on a side. Here the tip starts at 12.5, inside the box's end at 12.8, so the two
		 // overlap by 0.3.
		 left_hand.addOrReplaceChild("left_hand_r4", CubeListBuilder.create().texOffs(276, 293).addBox(12.5F, -1.3F, 0.6F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
		 .texOffs(0, 290).addBox(2.8F, -1.3F, 0.6F, 10.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.534F, -0.175F, 0.5405F, 0.0F, -0.5672F, 0.0F));

		 left_hand.addOrReplaceChild("left_hand_r5", CubeListBuilder.create().texOffs(264, 293).addBox(14.0F, -1.3F, -1.3F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
		 .texOffs(26, 289).addBox(4.2F, -1.3F, -1.3F, 10.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.534F, -0.175F, 0.5405F, 0.0F, -0.2182F, 0.0F));

		 left_hand.addOrReplaceChild("left_hand_r6", CubeListBuilder.create().texOffs(252, 293).addBox(13.5F, -1.3F, -2.7F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
		 .texOffs(288, 236).addBox(3.7F, -1.3F, -2.7F, 10.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.534F, -0.175F, 0.5405F, 0.0F, 0.3491F, 0.0F));

		 left_hand.addOrReplaceChild("left_hand_r7", CubeListBuilder.create().texOffs(292, 224).addBox(10.6F, -1.3F, -4.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
		 .texOffs(288, 230).addBox(0.9F, -1.3F, -4.5F, 10.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.334F, -0.175F, 0.0405F, 0.0F, 0.6981F, 0.0F));

		 // Mirror of left_arm: the pivot x is -14 and the box spans -17..0, from -(0) - 17. The
		 // arm boxes use separate texture regions, 156,229 here and 228,52 on the left, so the two
		 // arms can be painted differently.
		 PartDefinition right_arm = body.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(156, 229).addBox(-17.0F, -4.5F, -4.5F, 17.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
		 .texOffs(344, 4).mirror().addBox(-6.0F, -7.5F, -0.1F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		 .texOffs(344, 4).mirror().addBox(-14.3F, -7.5F, -0.1F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-14.0F, -4.5F, -9.5F));

		 // Attached at -17, the arm box's far end. The sheet x values follow the mirror rule, for
		 // example -(0.3) - 6 = -6.3 and -(13.3) - 6 = -19.3.
		 PartDefinition right_unterarm = right_arm.addOrReplaceChild("right_unterarm", CubeListBuilder.create().texOffs(234, 148).addBox(-19.0F, -3.5F, -3.5F, 19.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
		 .texOffs(344, 4).mirror().addBox(-19.3F, -6.5F, -0.1F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		 .texOffs(344, 4).mirror().addBox(-12.9F, -6.5F, -0.1F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		 .texOffs(344, 4).mirror().addBox(-6.3F, -6.5F, -0.1F, 6.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-17.0F, 0.0F, 0.0F));

		 // Box x -(0.034) - 9 = -9.034 at pivot -18.966, so the hand spans -28..-19, starting at
		 // the right forearm's end.
		 PartDefinition right_hand = right_unterarm.addOrReplaceChild("right_hand", CubeListBuilder.create().texOffs(256, 214).addBox(-9.034F, -3.675F, -3.9595F, 9.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(-18.966F, 0.175F, -0.5405F));

		 right_hand.addOrReplaceChild("right_hand_r1", CubeListBuilder.create().texOffs(292, 200).addBox(-11.0F, -0.3F, -2.6F, 10.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.334F, -0.175F, 0.0405F, 0.0F, -0.6109F, 0.0F));

		 right_hand.addOrReplaceChild("right_hand_r2", CubeListBuilder.create().texOffs(280, 60).addBox(-13.4F, -0.3F, -2.6F, 10.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.534F, -0.175F, 0.5405F, 0.0F, -0.1309F, 0.0F));

		 right_hand.addOrReplaceChild("right_hand_r3", CubeListBuilder.create().texOffs(236, 113).addBox(-12.7F, -0.3F, -2.1F, 10.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.534F, -0.175F, 0.5405F, 0.0F, 0.5236F, 0.0F));

		 // Mirror of left_hand_r4: the tip x -(12.5) - 3 = -15.5, the segment x -(2.8) - 10 =
		 // -12.8, and the y rotation is 0.5672 instead of -0.5672.
		 right_hand.addOrReplaceChild("right_hand_r4", CubeListBuilder.create().texOffs(104, 295).addBox(-15.5F, -1.3F, 0.6F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
		 .texOffs(292, 186).addBox(-12.8F, -1.3F, 0.6F, 10.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.534F, -0.175F, 0.5405F, 0.0F, 0.5672F, 0.0F));

		 right_hand.addOrReplaceChild("right_hand_r5", CubeListBuilder.create().texOffs(38, 295).addBox(-17.0F, -1.3F, -1.3F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
		 .texOffs(78, 292).addBox(-14.2F, -1.3F, -1.3F, 10.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.534F, -0.175F, 0.5405F, 0.0F, 0.2182F, 0.0F));

		 right_hand.addOrReplaceChild("right_hand_r6", CubeListBuilder.create().texOffs(26, 295).addBox(-16.5F, -1.3F, -2.7F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
		 .texOffs(52, 292).addBox(-13.7F, -1.3F, -2.7F, 10.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.534F, -0.175F, 0.5405F, 0.0F, -0.3491F, 0.0F));

		 right_hand.addOrReplaceChild("right_hand_r7", CubeListBuilder.create().texOffs(288, 293).addBox(-13.6F, -1.3F, -4.5F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
		 .texOffs(184, 290).addBox(-10.9F, -1.3F, -4.5F, 10.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.334F, -0.175F, 0.0405F, 0.0F, -0.6981F, 0.0F));
		// Texture width and height that texOffs values are divided by to make UVs. Every box net
		// must stay inside them; the furthest right, the 344,4 sheets, reach u 356 of 512.
		return LayerDefinition.create(meshdefinition, 512, 512);
	}

	/**
	 * Runs every frame with the current render state, but assigns no rotation or position to any
	 * part. Each bone keeps the pose baked in createBodyLayer, or whatever its fields were last
	 * set to.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// walkAnimationPos is the limb-swing phase and walkAnimationSpeed its amplitude, both
		// taken from the render state for this frame.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		// Age in ticks including the partial tick, suitable for steady idle motion such as
		// tentacle or fan sway.
		float ageInTicks = state.ageInTicks;
		// yRot is the head's yaw relative to the body and xRot its pitch, both in degrees, while
		// ModelPart rotations are in radians. A value of 30 must be multiplied by π/180, giving
		// about 0.5236, before it is assigned to head.yRot.
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}

}
