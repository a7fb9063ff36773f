/*
 * Builds a box-based entity model for the Minecraft client. createBodyLayer describes a tree of
 * named parts on a 128 by 128 texture, each part being a pivot pose plus textured cuboids, and the
 * game bakes that LayerDefinition into the ModelPart tree passed to the constructor. The
 * constructor walks that tree by name from the root down and keeps the parts that sit at joints,
 * so animation code can rotate them, and rotating a part carries all its descendants with it.
 * setupAnim is the per-frame hook that receives the render state before drawing. The part names
 * and nesting in createBodyLayer and in the constructor must stay in step.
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
 * Typed on LivingEntityRenderState, so setupAnim sees only the fields that base state carries, not
 * data specific to one entity.
 */
public class ModelBoneshark extends EntityModel<LivingEntityRenderState> {
	/**
	 * The renderer must bake this same location for the constructor's lookups to find these parts
	 * rather than some other layer's tree.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_boneshark"), "main");
	/**
	 * Empty root-level group posed at (0, 21, -2); every other field below hangs from it, so
	 * moving it moves the whole model.
	 */
	public final ModelPart Boneshark;
	/**
	 * Holds the torso boxes and is the parent of head, tail1 and both fins. Its pivot ends up at
	 * model y 24, which is 21 + 3 from the group above, and at z 0, which is -2 + 2.
	 */
	public final ModelPart body;
	public final ModelPart head;
	/**
	 * Child of head with no boxes of its own; its pose is the hinge that jaw_r1 to jaw_r6 turn
	 * around.
	 */
	public final ModelPart jaw;
	/**
	 * tail2 hangs from tail1, so a rotation set on tail1 bends both segments and any rotation on
	 * tail2 adds on top of it.
	 */
	public final ModelPart tail1;
	public final ModelPart tail2;
	/**
	 * Each fin is two jointed pieces; finpart2 rides on the outer end of its fin.
	 */
	public final ModelPart left_fin;
	public final ModelPart left_finpart2;
	public final ModelPart right_fin;
	public final ModelPart right_finpart2;

	/**
	 * Looks up each part by the exact name used in createBodyLayer, always from the parent already
	 * fetched, because getChild searches only direct children; a renamed or re-parented part makes
	 * the lookup fail here. The _r children are not kept in fields: they carry fixed tilts and
	 * follow whatever their parent does.
	 */
	public ModelBoneshark(ModelPart root) {
		// Hands the whole tree to EntityModel, which renders from root, so parts not stored in
		// fields are still drawn.
		super(root);
		this.Boneshark = root.getChild("Boneshark");
		this.body = this.Boneshark.getChild("body");
		this.head = this.body.getChild("head");
		this.jaw = this.head.getChild("jaw");
		this.tail1 = this.body.getChild("tail1");
		this.tail2 = this.tail1.getChild("tail2");
		this.left_fin = this.body.getChild("left_fin");
		this.left_finpart2 = this.left_fin.getChild("left_finpart2");
		this.right_fin = this.body.getChild("right_fin");
		this.right_finpart2 = this.right_fin.getChild("right_finpart2");
	}

	/**
	 * Works in model pixels: a PartPose offset places a pivot relative to the parent's pivot,
	 * rotations are radians about that pivot in the part's own frame, and addBox takes a corner
	 * relative to the pivot followed by width, height and depth. addOrReplaceChild replaces any
	 * sibling with the same name, so a duplicated name would silently drop the earlier part.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The empty CubeListBuilder means this group contributes only a pivot.
		PartDefinition Boneshark = partdefinition.addOrReplaceChild("Boneshark", CubeListBuilder.create(), PartPose.offset(0.0F, 21.0F, -2.0F));

		// texOffs(u, v) sets the top-left of a box's texture net; a box w by h by d uses 2*(d+w)
		// by d+h texels. The 9x4x13 box at (0, 0) therefore spans u 0 to 44 and v 0 to 17, which
		// is why other boxes start at u 44 or v 17.
		PartDefinition body = Boneshark.addOrReplaceChild("body", CubeListBuilder.create().texOffs(96, 103).addBox(-2.5F, -11.0F, -9.8F, 5.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-4.5F, -7.0F, -6.8F, 9.0F, 4.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(68, 47).addBox(-3.5F, -7.0F, 6.2F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 2.0F));

		// body_r1 exists only to tilt its boxes by 0.48 rad (about 27.5 degrees) about a pivot at
		// (0, 0, -1) from the body; putting the rotation on body itself would also tilt head, tail
		// and fins. CubeDeformation grows every side by its amount, so the 10-wide box at -0.1
		// renders 9.8 wide.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(36, 47).addBox(-4.5F, -6.7F, 10.7F, 9.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(44, 0).addBox(-5.0F, -8.7F, 7.9F, 10.0F, 7.0F, 7.0F, new CubeDeformation(-0.1F))
		.texOffs(36, 32).addBox(-5.0F, -10.5F, 3.9F, 10.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(36, 17).addBox(-5.5F, -12.3F, 0.8F, 11.0F, 8.0F, 7.0F, new CubeDeformation(-0.2F))
		.texOffs(0, 34).addBox(-5.5F, -13.6F, -2.1F, 11.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, -1.0F, 0.48F, 0.0F, 0.0F));

		// Same pivot as body_r1 with a shallower tilt of 0.2182 rad, about 12.5 degrees.
		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(72, 26).addBox(-3.5F, -3.4F, 7.5F, 7.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, -1.0F, 0.2182F, 0.0F, 0.0F));

		// Pivot at the body origin, tilted the opposite way by 30 degrees (-0.5236 rad).
		body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(98, 18).addBox(-2.5F, -3.1F, -10.1F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.5236F, 0.0F, 0.0F));

		// Pivot 8 up and 8.6 forward of the body's, i.e. model (0, 16, -8.6); rotating head turns
		// every head_r part and the jaw with it.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, -8.0F, -8.6F));

		// head_r1 and head_r2 are mirror images: x extents reflect across 0 (-3.7 to 0.3 against
		// -0.3 to 3.7) and the y and z rotations flip sign while x stays, so an edit to one side
		// needs the mirrored edit on the other.
		head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(60, 61).addBox(-3.7F, -4.0F, -1.8F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(92, 112).addBox(-2.7F, -3.0F, 8.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.4424F, -0.2106F, -0.0573F));

		head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(80, 57).addBox(0.7F, -3.0F, 8.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(32, 61).addBox(-0.3F, -4.0F, -1.8F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.4424F, 0.2106F, 0.0573F));

		// Both boxes share a pivot shifted 0.8 to the left, so they land at x -4.5 to -0.5 and 0.5
		// to 4.5, symmetric about the centre line.
		head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(14, 106).addBox(-3.7F, -4.0F, -1.8F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(106, 0).addBox(1.3F, -4.0F, -1.8F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.8F, 2.1F, -6.2F, 0.2618F, 0.0F, 0.0F));

		// head_r4 and head_r5 are another mirrored pair: box x reflected, yaw and roll of ±0.1758
		// and ±0.7245 rad with signs swapped.
		head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(96, 94).addBox(0.2F, -5.2F, -2.4F, 2.0F, 1.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.195F, 0.1758F, -0.7245F));

		head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(50, 96).addBox(-2.2F, -5.2F, -2.4F, 2.0F, 1.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.195F, -0.1758F, 0.7245F));

		// 0.6109 rad is 35 degrees; both boxes share it so they tilt as one piece.
		head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(44, 14).addBox(-2.0F, -5.7F, -2.4F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F))
		.texOffs(70, 104).addBox(-2.0F, -5.7F, -6.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.6109F, 0.0F, 0.0F));

		// A pitch of -40 degrees (-0.6981 rad) tips this bar the opposite way from the other head
		// parts.
		head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(56, 14).addBox(-2.0F, -7.5F, -1.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, -0.6981F, 0.0F, 0.0F));

		// Carries most of the head under the same 15-degree (0.2618 rad) pitch as head_r3. The
		// 1x2x1 boxes form two rows stepping one pixel in z from -3.7 to -8.7 with x moving
		// inward, mirrored across x 0, plus one centred at x -0.5 to 0.5; listing them in one
		// builder lets a single rotation place them all.
		head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(0, 87).addBox(-2.0F, -5.2F, -2.4F, 4.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(70, 99).addBox(-1.4F, -2.2F, -8.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(74, 86).addBox(-2.4F, -2.1F, -8.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(70, 96).addBox(-2.3F, -2.2F, -7.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(86, 44).addBox(-2.6F, -2.1F, -6.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(82, 44).addBox(-2.8F, -2.0F, -5.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(78, 44).addBox(-3.1F, -2.0F, -4.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(74, 44).addBox(-3.1F, -1.8F, -3.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(70, 44).addBox(2.1F, -1.8F, -3.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(66, 14).addBox(2.1F, -2.0F, -4.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(32, 58).addBox(1.8F, -2.0F, -5.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(32, 55).addBox(1.6F, -2.1F, -6.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(90, 44).addBox(1.3F, -2.2F, -7.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(32, 52).addBox(-0.5F, -2.1F, -8.8F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(74, 89).addBox(0.4F, -2.2F, -8.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(32, 49).addBox(1.4F, -2.1F, -8.7F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(96, 50).addBox(-2.0F, -3.4F, -8.4F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(78, 9).addBox(-3.0F, -1.4F, -1.4F, 6.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(70, 32).addBox(-4.0F, -4.4F, 1.6F, 8.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(0, 49).addBox(-3.0F, -4.4F, -4.4F, 6.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.2618F, 0.0F, 0.0F));

		// head_r9 and head_r10 mirror each other with the yaw and roll of head_r1 and head_r2 but
		// a pitch of 0.2679 rad, and shrink by 0.1 so a 3-wide box renders 2.8 wide.
		head.addOrReplaceChild("head_r9", CubeListBuilder.create().texOffs(0, 106).addBox(-3.8F, -3.4F, -7.6F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.2679F, -0.2106F, -0.0573F));

		head.addOrReplaceChild("head_r10", CubeListBuilder.create().texOffs(54, 105).addBox(0.8F, -3.4F, -7.6F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.2679F, 0.2106F, 0.0573F));

		// head_r11 to head_r14 are two mirrored pairs with large yaws (±1.279 and ±1.0663 rad,
		// about 73 and 61 degrees), so their box coordinates sit in a frame turned mostly sideways
		// and cannot be read as plain model positions.
		head.addOrReplaceChild("head_r11", CubeListBuilder.create().texOffs(86, 104).addBox(4.0F, -1.5F, 6.9F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.2924F, -1.279F, -0.6361F));

		head.addOrReplaceChild("head_r12", CubeListBuilder.create().texOffs(40, 105).addBox(1.8F, -2.0F, 4.2F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.1724F, -1.0663F, -0.5067F));

		head.addOrReplaceChild("head_r13", CubeListBuilder.create().texOffs(40, 97).addBox(-6.0F, -1.5F, 6.9F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.2924F, 1.279F, 0.6361F));

		head.addOrReplaceChild("head_r14", CubeListBuilder.create().texOffs(104, 84).addBox(-4.8F, -2.0F, 4.2F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0F, -6.4F, 0.1724F, 1.0663F, 0.5067F));

		// Jaw hinge sits 3 below and 7 ahead of the head pivot; every jaw_r part is offset from
		// here so turning jaw moves them as a unit.
		PartDefinition jaw = head.addOrReplaceChild("jaw", CubeListBuilder.create(), PartPose.offset(0.0F, 3.0F, -7.0F));

		// 1x1x1 boxes in two stepped rows mirrored across x 0 at the same 15-degree pitch as
		// head_r8; the pivot is 5 below the hinge, so a jaw rotation swings them through an arc.
		jaw.addOrReplaceChild("jaw_r1", CubeListBuilder.create().texOffs(110, 24).addBox(-3.5F, -5.8F, -1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(110, 6).addBox(-1.6F, -5.4F, -6.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(92, 109).addBox(-2.3F, -5.5F, -5.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(108, 91).addBox(-2.7F, -5.5F, -4.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(106, 24).addBox(-2.9F, -5.6F, -3.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(106, 6).addBox(-3.2F, -5.6F, -2.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(104, 91).addBox(1.3F, -5.5F, -5.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(70, 102).addBox(1.7F, -5.5F, -4.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(44, 102).addBox(1.9F, -5.6F, -3.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(40, 102).addBox(2.2F, -5.6F, -2.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(102, 24).addBox(2.5F, -5.8F, -1.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(98, 24).addBox(0.6F, -5.4F, -6.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(74, 92).addBox(-0.5F, -5.5F, -6.6F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.0F, 0.6F, 0.2618F, 0.0F, 0.0F));

		// jaw_r2 to jaw_r6 all share the pivot (0, -0.7, -1) from the jaw and differ only in
		// rotation; jaw_r2 and jaw_r3 are a mirrored pair at yaw ±0.504 rad.
		jaw.addOrReplaceChild("jaw_r2", CubeListBuilder.create().texOffs(112, 103).addBox(-4.3F, 0.6F, -4.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.7F, -1.0F, 0.3001F, -0.504F, -0.1483F));

		jaw.addOrReplaceChild("jaw_r3", CubeListBuilder.create().texOffs(100, 112).addBox(2.3F, 0.6F, -4.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.7F, -1.0F, 0.3001F, 0.504F, 0.1483F));

		jaw.addOrReplaceChild("jaw_r4", CubeListBuilder.create().texOffs(112, 60).addBox(-1.5F, 0.6F, -6.4F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 63).addBox(-2.5F, 0.6F, -4.4F, 5.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.7F, -1.0F, 0.2618F, 0.0F, 0.0F));

		jaw.addOrReplaceChild("jaw_r5", CubeListBuilder.create().texOffs(52, 75).addBox(-3.4F, 0.6F, -3.2F, 4.0F, 2.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.7F, -1.0F, 0.2706F, -0.2527F, -0.0692F));

		jaw.addOrReplaceChild("jaw_r6", CubeListBuilder.create().texOffs(26, 75).addBox(-0.6F, 0.6F, -3.2F, 4.0F, 2.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.7F, -1.0F, 0.2706F, 0.2527F, 0.0692F));

		// Pivot at body (0, -6.3, 13.3), the rear of the torso; the 6x3x7 box starts at z -0.1, so
		// it reaches backwards from the pivot.
		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(78, 84).addBox(-3.0F, -0.7F, -0.1F, 6.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -6.3F, 13.3F));

		// The offset (0, 6.3, -14.3) cancels tail1's own offset but for one pixel, putting this
		// pivot at body (0, 0, -1) with the same 0.48 rad tilt as body_r1, so these boxes line up
		// with the torso's tilted boxes while still following tail1.
		tail1.addOrReplaceChild("tail1_r1", CubeListBuilder.create().texOffs(0, 75).addBox(-3.5F, -2.1F, 18.1F, 7.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(72, 14).addBox(-3.5F, -3.9F, 15.5F, 7.0F, 6.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 6.3F, -14.3F, 0.48F, 0.0F, 0.0F));

		// Starts 7 behind tail1's pivot, matching the 7-deep tail1 box, and 0.5 to the left; the
		// last box repeats the one before but shrinks by 0.2, rendering 2.6 by 2.6 by 1.6.
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(0, 17).addBox(-2.0F, -1.7F, -0.1F, 5.0F, 4.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(26, 112).addBox(-1.0F, -1.2F, 12.9F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(36, 112).addBox(-1.0F, -1.2F, 13.9F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offset(-0.5F, 0.0F, 7.0F));

		// Reuses tail1_r1's offset and tilt but measured from tail2, so this pivot lands at body
		// (-0.5, 0, 6) rather than on the torso's.
		tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(88, 57).addBox(-2.5F, 2.3F, 21.3F, 6.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F))
		.texOffs(50, 86).addBox(-2.5F, -0.1F, 18.1F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(26, 86).addBox(-2.5F, -2.9F, 15.5F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 6.3F, -14.3F, 0.48F, 0.0F, 0.0F));

		// Two mirrored pairs yawed about ±42.5 and ±57.5 degrees (0.7418 and 1.0036 rad); left
		// pivots use x 1.0 and right ones x 0.0, which after tail2's -0.5 shift puts them at ±0.5
		// about the centre line.
		tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(98, 9).addBox(10.7F, -7.5F, 23.3F, 3.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.0F, 6.3F, -11.3F, 0.0F, -0.7418F, 0.0F));

		tail2.addOrReplaceChild("tail2_r3", CubeListBuilder.create().texOffs(0, 96).addBox(15.4F, -7.5F, 13.1F, 4.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 6.3F, -11.3F, 0.0F, -1.0036F, 0.0F));

		tail2.addOrReplaceChild("tail2_r4", CubeListBuilder.create().texOffs(106, 74).addBox(6.2F, 9.4F, 28.4F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 6.3F, -11.3F, 0.4974F, -0.5912F, 0.1126F));

		tail2.addOrReplaceChild("tail2_r5", CubeListBuilder.create().texOffs(28, 106).addBox(-8.2F, 9.4F, 28.4F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.3F, -11.3F, 0.4974F, 0.5912F, -0.1126F));

		tail2.addOrReplaceChild("tail2_r6", CubeListBuilder.create().texOffs(22, 97).addBox(-13.7F, -7.5F, 23.3F, 3.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 6.3F, -11.3F, 0.0F, 0.7418F, 0.0F));

		tail2.addOrReplaceChild("tail2_r7", CubeListBuilder.create().texOffs(74, 94).addBox(-19.4F, -7.5F, 13.1F, 4.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.3F, -11.3F, 0.0F, 1.0036F, 0.0F));

		// Fin root rolled by 0.829 rad, about 47.5 degrees, at x 3.2 on the body's side; its box
		// starts at x 0, so it extends outward from the joint.
		PartDefinition left_fin = body.addOrReplaceChild("left_fin", CubeListBuilder.create().texOffs(88, 66).addBox(0.0F, -1.5F, -2.8F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.2F, -5.5F, -2.2F, 0.0F, 0.0F, 0.829F));

		// The offset (-4.5, 3.5, 2.2) moves this pivot away from the fin's joint, so the small
		// box's coordinates are relative to that shifted point.
		left_fin.addOrReplaceChild("left_fin_r1", CubeListBuilder.create().texOffs(68, 57).addBox(6.8F, -5.0F, -3.7F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.5F, 3.5F, 2.2F, 0.0F, 0.2182F, 0.0F));

		// Hangs 4.9 out along the fin's local x, just inside the end of the fin's 5-wide box, so a
		// rotation here bends only the outer piece.
		PartDefinition left_finpart2 = left_fin.addOrReplaceChild("left_finpart2", CubeListBuilder.create().texOffs(78, 0).addBox(0.1F, -1.0F, -3.8F, 7.0F, 2.0F, 7.0F, new CubeDeformation(0.1F))
		.texOffs(46, 112).addBox(5.0F, -1.0F, -6.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(96, 26).addBox(7.1F, -1.0F, -2.8F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(112, 50).addBox(12.1F, -1.0F, 0.2F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(4.9F, -0.5F, 0.0F));

		left_finpart2.addOrReplaceChild("left_finpart2_r1", CubeListBuilder.create().texOffs(110, 66).addBox(-2.9F, -5.0F, -6.8F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(16.6F, 4.0F, 2.2F, 0.0F, 0.6109F, 0.0F));

		left_finpart2.addOrReplaceChild("left_finpart2_r2", CubeListBuilder.create().texOffs(106, 80).addBox(-10.8F, -5.0F, -3.7F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(16.6F, 4.0F, 2.2F, 0.0F, -0.2182F, 0.0F));

		// Rotated 45 degrees about x with a 0.2 shrink, so the 2-pixel cube renders 1.6 per side.
		left_finpart2.addOrReplaceChild("left_finpart2_r3", CubeListBuilder.create().texOffs(112, 107).addBox(16.4F, -10.0F, -4.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-11.4F, 4.0F, 2.2F, 0.7854F, 0.0F, 0.0F));

		// Mirror of left_fin: x offset and box are negated and the roll is -0.829.
		PartDefinition right_fin = body.addOrReplaceChild("right_fin", CubeListBuilder.create().texOffs(96, 34).addBox(-5.0F, -1.5F, -2.8F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.2F, -5.5F, -2.2F, 0.0F, 0.0F, -0.829F));

		right_fin.addOrReplaceChild("right_fin_r1", CubeListBuilder.create().texOffs(80, 110).addBox(-10.8F, -5.0F, -3.7F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.5F, 3.5F, 2.2F, 0.0F, -0.2182F, 0.0F));

		// Mirror of left_finpart2 with negated x; the 7-wide box at 0.1 becomes one at -7.1,
		// spanning -7.1 to -0.1.
		PartDefinition right_finpart2 = right_fin.addOrReplaceChild("right_finpart2", CubeListBuilder.create().texOffs(78, 75).addBox(-7.1F, -1.0F, -3.8F, 7.0F, 2.0F, 7.0F, new CubeDeformation(0.1F))
		.texOffs(112, 55).addBox(-7.0F, -1.0F, -6.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(96, 42).addBox(-12.1F, -1.0F, -2.8F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(56, 112).addBox(-14.1F, -1.0F, 0.2F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-4.9F, -0.5F, 0.0F));

		right_finpart2.addOrReplaceChild("right_finpart2_r1", CubeListBuilder.create().texOffs(68, 110).addBox(0.9F, -5.0F, -6.8F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-16.6F, 4.0F, 2.2F, 0.0F, -0.6109F, 0.0F));

		right_finpart2.addOrReplaceChild("right_finpart2_r2", CubeListBuilder.create().texOffs(14, 112).addBox(6.8F, -5.0F, -3.7F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-16.6F, 4.0F, 2.2F, 0.0F, 0.2182F, 0.0F));

		right_finpart2.addOrReplaceChild("right_finpart2_r3", CubeListBuilder.create().texOffs(108, 112).addBox(-18.4F, -10.0F, -4.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(11.4F, 4.0F, 2.2F, 0.7854F, 0.0F, 0.0F));

		// Every texOffs above is measured against this 128 by 128 size; all boxes' texture nets
		// must fit inside it, and changing it rescales every UV.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// walkAnimationPos advances with distance moved and walkAnimationSpeed is near 0 when
		// standing, so swing terms scaled by the speed vanish at rest.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		// Includes the partial tick, so it changes smoothly between game ticks.
		float ageInTicks = state.ageInTicks;
		// yRot is head yaw relative to the body and xRot is pitch, both in degrees, while
		// ModelPart rotations are radians; multiply by pi/180 before applying either.
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
