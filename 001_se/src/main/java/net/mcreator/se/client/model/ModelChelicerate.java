/*
 * Defines the geometry of an entity model and exposes its main parts. createBodyLayer builds a
 * tree of named parts, each with textured boxes and a pivot pose, and packs it into a layer mapped
 * onto a 512 by 512 texture. The constructor takes a ModelPart root baked from that layer and
 * walks it by name to keep references to the parts that carry children. The constructor and
 * createBodyLayer must agree on every name and on where each sits in the tree, so they have to
 * change together. setupAnim receives per-frame render state and sets no pose, so every part
 * renders exactly as createBodyLayer posed it.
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
 * Typed to LivingEntityRenderState, so setupAnim receives the shared living-entity render fields
 * (walk position and speed, age, yaw, pitch) rather than an entity object.
 */
public class ModelChelicerate extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key pairing this model with its layer definition: namespace "se", path "model_chelicerate"
	 * and layer name "main". The root handed to the constructor is expected to be baked from
	 * createBodyLayer under this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_chelicerate"), "main");
	/**
	 * Only child of the root. Every other part hangs below it, so a pose set on it moves the whole
	 * model.
	 */
	public final ModelPart chelicerate;
	public final ModelPart body;
	/**
	 * The four mendable groups are direct children of body. Each group's own cube list is empty,
	 * so a pose set on one of these fields moves and rotates every rotated sub-part under it
	 * around the group's pivot.
	 */
	public final ModelPart left_top_mendable;
	public final ModelPart left_bottom_mendable;
	public final ModelPart right_top_mendable;
	public final ModelPart right_bottom_mendable;
	/**
	 * Each fin is a three-level chain (fin, fin_2, fin_part2). A rotation on an outer link carries
	 * every link after it.
	 */
	public final ModelPart left_fin;
	public final ModelPart left_fin_2;
	public final ModelPart left_fin_part2;
	public final ModelPart right_fin;
	public final ModelPart right_fin_2;
	public final ModelPart right_fin_part2;
	/**
	 * body2 to body7 are siblings under chelicerate, not children of body or of each other. A pose
	 * on one segment moves only that segment and its rotated sub-parts.
	 */
	public final ModelPart body2;
	public final ModelPart body3;
	public final ModelPart body4;
	public final ModelPart body5;
	public final ModelPart body6;
	public final ModelPart body7;

	/**
	 * Resolves the named parts once, at construction. Every getChild name must exist under the
	 * stated parent in the tree from createBodyLayer, and a renamed or moved part breaks this
	 * lookup.
	 */
	public ModelChelicerate(ModelPart root) {
		super(root);
		// Lookups run parent first. Each later getChild is called on a field already assigned
		// above, so reordering these lines would read a field that is still null.
		this.chelicerate = root.getChild("chelicerate");
		this.body = this.chelicerate.getChild("body");
		this.left_top_mendable = this.body.getChild("left_top_mendable");
		this.left_bottom_mendable = this.body.getChild("left_bottom_mendable");
		this.right_top_mendable = this.body.getChild("right_top_mendable");
		this.right_bottom_mendable = this.body.getChild("right_bottom_mendable");
		this.left_fin = this.body.getChild("left_fin");
		// The chain is walked one level at a time. left_fin_part2 is a child of left_fin_2, not of
		// left_fin, so it can only be reached through that field.
		this.left_fin_2 = this.left_fin.getChild("left_fin_2");
		this.left_fin_part2 = this.left_fin_2.getChild("left_fin_part2");
		this.right_fin = this.body.getChild("right_fin");
		this.right_fin_2 = this.right_fin.getChild("right_fin_2");
		this.right_fin_part2 = this.right_fin_2.getChild("right_fin_part2");
		// These segments are looked up on chelicerate, not on body, matching where createBodyLayer
		// attaches them.
		this.body2 = this.chelicerate.getChild("body2");
		this.body3 = this.chelicerate.getChild("body3");
		this.body4 = this.chelicerate.getChild("body4");
		this.body5 = this.chelicerate.getChild("body5");
		this.body6 = this.chelicerate.getChild("body6");
		this.body7 = this.chelicerate.getChild("body7");
	}

	/**
	 * Builds the part tree in model units. Each PartPose places a part's pivot relative to its
	 * parent, with rotations in radians applied about that pivot. Each addBox gives a box's corner
	 * (x, y, z) and its size (width, height, depth) relative to the pivot, and texOffs sets the
	 * texture corner for the boxes that follow it. Boxes stay axis-aligned inside their part, so
	 * every tilted box sits in its own "_r" child that exists only to carry that rotation. Those
	 * children are never looked up; they follow their parents.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Pivot of the whole model. Its y of 16 and z of 7 feed every position below. For example,
		// body's pivot ends up at (0, 15, 1) in root space.
		PartDefinition chelicerate = partdefinition.addOrReplaceChild("chelicerate", CubeListBuilder.create(), PartPose.offset(0.0F, 16.0F, 7.0F));

		// Main slab, spanning x -7 to 7, y 5 to 9 and z -30 to -1 from body's pivot. In root space
		// its bottom face lands at y = 16 - 1 + 9 = 24.
		PartDefinition body = chelicerate.addOrReplaceChild("body", CubeListBuilder.create().texOffs(92, 72).addBox(-7.0F, 5.0F, -30.0F, 14.0F, 4.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -1.0F, -6.0F));

		// Two 2x3x3 boxes placed symmetrically by the -13.4 offset. x runs -13.4 + 5 = -8.4 to
		// -6.4 on one side and -13.4 + 19.8 = 6.4 to 8.4 on the other. Both are tilted 0.0873 rad,
		// about 5 degrees, about x.
		PartDefinition body_r1 = body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(150, 253).addBox(5.0F, -1.0F, -2.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(82, 130).addBox(19.8F, -1.0F, -2.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4F, 0.1F, -21.5F, 0.0873F, 0.0F, 0.0F));

		// Same symmetric pairing as body_r1, with 2x4x4 boxes. Here -13.7 + 5 gives -8.7 to -6.7,
		// and -13.7 + 20.4 gives 6.7 to 8.7.
		PartDefinition body_r2 = body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(32, 242).addBox(5.0F, -1.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(212, 148).addBox(20.4F, -1.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.7F, 3.2F, -25.9F, 0.0873F, 0.0F, 0.0F));

		// body_r3 and body_r4 form a mirror pair. They share a pivot, their boxes' x ranges (3.4
		// to 6.4 and -6.4 to -3.4) reflect across x = 0, and their y and z rotations have opposite
		// signs (about ±40 degrees about z). CubeDeformation -0.1 pulls every face of each box
		// inward by 0.1.
		PartDefinition body_r3 = body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(66, 137).addBox(3.4F, -4.2F, -15.0F, 3.0F, 2.0F, 30.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -6.5682F, -16.3853F, 0.0669F, -0.0561F, 0.6963F));

		PartDefinition body_r4 = body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(0, 115).addBox(-6.4F, -4.2F, -15.0F, 3.0F, 2.0F, 30.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -6.5682F, -16.3853F, 0.0669F, 0.0561F, -0.6963F));

		// Two boxes sharing one 5 degree tilt. The -0.5 offset centers both on x = 0: the first
		// spans -5.5 to 5.5 and the second -7.5 to 7.5.
		PartDefinition body_r5 = body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(92, 105).addBox(-5.0F, -12.0F, -8.0F, 11.0F, 2.0F, 30.0F, new CubeDeformation(0.0F))
		.texOffs(0, 72).addBox(-7.0F, -10.0F, -8.0F, 15.0F, 12.0F, 31.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 5.0F, -22.4F, 0.0873F, 0.0F, 0.0F));

		// Group pivot with no boxes of its own, rolled 0.3491 rad (about 20 degrees) about z. The
		// four sub-parts below all use the same offset from this pivot and differ only in their x
		// rotation.
		PartDefinition left_top_mendable = body.addOrReplaceChild("left_top_mendable", CubeListBuilder.create(), PartPose.offsetAndRotation(3.2106F, -1.8731F, -31.1813F, 0.0F, 0.0F, 0.3491F));

		// Three equal 3x4x4 boxes stepped by -3 in y and -3 in z each time (y -8.2687, -5.2687,
		// -2.2687; z 5.0287, 2.0287, -0.9713). Together they form a diagonal staircase in this
		// part's frame, which is itself tilted -0.7063 rad about x.
		PartDefinition left_top_mendable_r1 = left_top_mendable.addOrReplaceChild("left_top_mendable_r1", CubeListBuilder.create().texOffs(190, 247).addBox(-1.5826F, -8.2687F, 5.0287F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(234, 140).addBox(-1.5826F, -5.2687F, 2.0287F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(162, 200).addBox(-1.5826F, -2.2687F, -0.9713F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.114F, 2.2103F, -12.7811F, -0.7063F, 0.0F, 0.0F));

		// r2 to r4 share r1's pivot, so they swing about one point. Their x tilts are 0.5155,
		// 0.3409 and 0.0791 rad, about 29.5, 19.5 and 4.5 degrees.
		PartDefinition left_top_mendable_r2 = left_top_mendable.addOrReplaceChild("left_top_mendable_r2", CubeListBuilder.create().texOffs(104, 169).addBox(-1.5826F, -5.0677F, -11.4902F, 3.0F, 3.0F, 11.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.114F, 2.2103F, -12.7811F, 0.5155F, 0.0F, 0.0F));

		PartDefinition left_top_mendable_r3 = left_top_mendable.addOrReplaceChild("left_top_mendable_r3", CubeListBuilder.create().texOffs(230, 206).addBox(-1.5826F, -3.2283F, -17.5486F, 3.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.114F, 2.2103F, -12.7811F, 0.3409F, 0.0F, 0.0F));

		PartDefinition left_top_mendable_r4 = left_top_mendable.addOrReplaceChild("left_top_mendable_r4", CubeListBuilder.create().texOffs(224, 148).addBox(-2.5826F, -4.6392F, -2.9261F, 5.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.114F, 2.2103F, -12.7811F, 0.0791F, 0.0F, 0.0F));

		// Pitched 0.2618 rad (15 degrees) about x and rolled -0.3491 rad about z, the opposite
		// roll to left_top_mendable.
		PartDefinition left_bottom_mendable = body.addOrReplaceChild("left_bottom_mendable", CubeListBuilder.create(), PartPose.offsetAndRotation(3.2106F, 5.2731F, -29.9813F, 0.2618F, 0.0F, -0.3491F));

		// r1 to r3 carry identical 3x4x4 boxes at the same 2.2771 rad tilt. Their pivots step
		// evenly: z -3.3653, -7.5947, -11.824 (about 4.23 apart) and y down by about 0.335 each
		// time. This lines the three boxes up in a row.
		PartDefinition left_bottom_mendable_r1 = left_bottom_mendable.addOrReplaceChild("left_bottom_mendable_r1", CubeListBuilder.create().texOffs(40, 269).addBox(-1.5F, -2.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0314F, -2.0028F, -3.3653F, 2.2771F, 0.0F, 0.0F));

		PartDefinition left_bottom_mendable_r2 = left_bottom_mendable.addOrReplaceChild("left_bottom_mendable_r2", CubeListBuilder.create().texOffs(268, 237).addBox(-1.5F, -2.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0314F, -2.3382F, -7.5947F, 2.2771F, 0.0F, 0.0F));

		PartDefinition left_bottom_mendable_r3 = left_bottom_mendable.addOrReplaceChild("left_bottom_mendable_r3", CubeListBuilder.create().texOffs(268, 100).addBox(-1.5F, -2.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0314F, -2.6735F, -11.824F, 2.2771F, 0.0F, 0.0F));

		// A z rotation of 3.1416 rad is a half turn, so this box is flipped upside down and left
		// to right about its pivot before the x tilt shows.
		PartDefinition left_bottom_mendable_r4 = left_bottom_mendable.addOrReplaceChild("left_bottom_mendable_r4", CubeListBuilder.create().texOffs(266, 140).addBox(-1.5F, -1.5F, -5.5F, 3.0F, 3.0F, 11.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0314F, -2.0589F, -19.7516F, 0.5155F, 0.0F, 3.1416F));

		PartDefinition left_bottom_mendable_r5 = left_bottom_mendable.addOrReplaceChild("left_bottom_mendable_r5", CubeListBuilder.create().texOffs(84, 231).addBox(-1.5F, -2.0F, -8.0F, 3.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0314F, -4.2454F, -22.1908F, 0.3409F, 0.0F, 3.1416F));

		// -3.1416 rad about z gives the same half turn as +3.1416 rad used by r4 and r5, so the
		// sign makes no visible difference here.
		PartDefinition left_bottom_mendable_r6 = left_bottom_mendable.addOrReplaceChild("left_bottom_mendable_r6", CubeListBuilder.create().texOffs(226, 88).addBox(-2.5F, -3.0F, -8.0F, 5.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0314F, -0.1752F, -7.8526F, 0.0791F, 0.0F, -3.1416F));

		// Mirror of left_top_mendable: the x offset and z roll are negated. Box x ranges also
		// reflect; the left box's -1.5826 to 1.4174 becomes -1.4174 to 1.5826 here, which keeps
		// the two sides matched when one side is edited.
		PartDefinition right_top_mendable = body.addOrReplaceChild("right_top_mendable", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.2106F, -1.8731F, -31.1813F, 0.0F, 0.0F, -0.3491F));

		PartDefinition right_top_mendable_r1 = right_top_mendable.addOrReplaceChild("right_top_mendable_r1", CubeListBuilder.create().texOffs(62, 255).addBox(-1.4174F, -8.2687F, 5.0287F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(136, 253).addBox(-1.4174F, -5.2687F, 2.0287F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(248, 140).addBox(-1.4174F, -2.2687F, -0.9713F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.114F, 2.2103F, -12.7811F, -0.7063F, 0.0F, 0.0F));

		PartDefinition right_top_mendable_r2 = right_top_mendable.addOrReplaceChild("right_top_mendable_r2", CubeListBuilder.create().texOffs(62, 265).addBox(-1.4174F, -5.0677F, -11.4902F, 3.0F, 3.0F, 11.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.114F, 2.2103F, -12.7811F, 0.5155F, 0.0F, 0.0F));

		PartDefinition right_top_mendable_r3 = right_top_mendable.addOrReplaceChild("right_top_mendable_r3", CubeListBuilder.create().texOffs(230, 226).addBox(-1.4174F, -3.2283F, -17.5486F, 3.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.114F, 2.2103F, -12.7811F, 0.3409F, 0.0F, 0.0F));

		PartDefinition right_top_mendable_r4 = right_top_mendable.addOrReplaceChild("right_top_mendable_r4", CubeListBuilder.create().texOffs(224, 170).addBox(-2.4174F, -4.6392F, -2.9261F, 5.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.114F, 2.2103F, -12.7811F, 0.0791F, 0.0F, 0.0F));

		// Mirror of left_bottom_mendable. The x offsets of the group and its sub-parts are
		// negated, and so are the z rolls, while the x tilts stay the same.
		PartDefinition right_bottom_mendable = body.addOrReplaceChild("right_bottom_mendable", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.2106F, 5.2731F, -29.9813F, 0.2618F, 0.0F, 0.3491F));

		PartDefinition right_bottom_mendable_r1 = right_bottom_mendable.addOrReplaceChild("right_bottom_mendable_r1", CubeListBuilder.create().texOffs(270, 192).addBox(-1.5F, -2.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0314F, -2.0028F, -3.3653F, 2.2771F, 0.0F, 0.0F));

		PartDefinition right_bottom_mendable_r2 = right_bottom_mendable.addOrReplaceChild("right_bottom_mendable_r2", CubeListBuilder.create().texOffs(270, 8).addBox(-1.5F, -2.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0314F, -2.3382F, -7.5947F, 2.2771F, 0.0F, 0.0F));

		PartDefinition right_bottom_mendable_r3 = right_bottom_mendable.addOrReplaceChild("right_bottom_mendable_r3", CubeListBuilder.create().texOffs(270, 0).addBox(-1.5F, -2.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0314F, -2.6735F, -11.824F, 2.2771F, 0.0F, 0.0F));

		PartDefinition right_bottom_mendable_r4 = right_bottom_mendable.addOrReplaceChild("right_bottom_mendable_r4", CubeListBuilder.create().texOffs(266, 154).addBox(-1.5F, -1.5F, -5.5F, 3.0F, 3.0F, 11.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0314F, -2.0589F, -19.7516F, 0.5155F, 0.0F, -3.1416F));

		PartDefinition right_bottom_mendable_r5 = right_bottom_mendable.addOrReplaceChild("right_bottom_mendable_r5", CubeListBuilder.create().texOffs(122, 233).addBox(-1.5F, -2.0F, -8.0F, 3.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0314F, -4.2454F, -22.1908F, 0.3409F, 0.0F, -3.1416F));

		PartDefinition right_bottom_mendable_r6 = right_bottom_mendable.addOrReplaceChild("right_bottom_mendable_r6", CubeListBuilder.create().texOffs(228, 0).addBox(-2.5F, -3.0F, -8.0F, 5.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0314F, -0.1752F, -7.8526F, 0.0791F, 0.0F, -3.1416F));

		// Pure offset with no rotation, so this pivot is the point the whole left fin chain swings
		// about when a rotation is set on the field.
		PartDefinition left_fin = body.addOrReplaceChild("left_fin", CubeListBuilder.create(), PartPose.offset(7.1612F, 5.1963F, -3.5242F));

		// r1 to r3 are tilted pieces near the fin root. Each has its own offset and a mixed
		// rotation of small x and z angles plus y turns of -0.4352, 1.0917 and 0.3065 rad. r3 uses
		// deformation +0.1, which grows it slightly past its stated size.
		PartDefinition left_fin_r1 = left_fin.addOrReplaceChild("left_fin_r1", CubeListBuilder.create().texOffs(44, 240).addBox(-5.7F, -4.0F, -4.8F, 8.0F, 7.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.9656F, 0.4047F, -1.1943F, -0.0188F, -0.4352F, 0.1377F));

		PartDefinition left_fin_r2 = left_fin.addOrReplaceChild("left_fin_r2", CubeListBuilder.create().texOffs(204, 233).addBox(-1.9F, -3.0F, -6.1F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.5166F, 0.6588F, 8.3675F, -0.037F, 1.0917F, 0.097F));

		PartDefinition left_fin_r3 = left_fin.addOrReplaceChild("left_fin_r3", CubeListBuilder.create().texOffs(234, 110).addBox(-13.8F, -3.5F, -3.9F, 11.0F, 7.0F, 8.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(10.894F, 0.9532F, -0.1505F, -0.0179F, 0.3065F, 0.1244F));

		// Offset (-7.1612, 3.8037, 3.5242) cancels left_fin's x and z offset. This part's pivot
		// therefore sits at body x = 0 and z = 0, with y = 5.1963 + 3.8037 = 9.0, while still
		// moving with left_fin.
		PartDefinition left_fin_r4 = left_fin.addOrReplaceChild("left_fin_r4", CubeListBuilder.create().texOffs(146, 185).addBox(6.3F, -8.6F, -7.3F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.1612F, 3.8037F, 3.5242F, -0.0171F, 0.0884F, 0.1283F));

		// Second link, placed 7.0832 further along z from left_fin. Its single long 6x4x31 box
		// runs back from here.
		PartDefinition left_fin_2 = left_fin.addOrReplaceChild("left_fin_2", CubeListBuilder.create(), PartPose.offset(5.6892F, 0.5334F, 7.0832F));
		PartDefinition left_fin_2_r1 = left_fin_2.addOrReplaceChild("left_fin_2_r1", CubeListBuilder.create().texOffs(112, 0).addBox(-4.5F, -2.0F, -2.6F, 6.0F, 4.0F, 31.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.8273F, 0.1254F, 1.2843F, -0.0228F, 0.2181F, 0.1391F));

		// Third link. Summing the chain gives a pivot at x = 7.1612 + 5.6892 + 6.391 = 19.2414 and
		// z = -3.5242 + 7.0832 + 28.9765 = 32.5355 from body, near the far end of fin_2's 31-deep
		// box.
		PartDefinition left_fin_part2 = left_fin_2.addOrReplaceChild("left_fin_part2", CubeListBuilder.create(), PartPose.offset(6.391F, 1.6259F, 28.9765F));
		PartDefinition left_fin_part2_r1 = left_fin_part2.addOrReplaceChild("left_fin_part2_r1", CubeListBuilder.create().texOffs(174, 123).addBox(-3.9F, -1.0F, -12.3F, 3.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-3.1479F, -0.6199F, 2.3818F, -0.0228F, -0.2181F, 0.149F));
		PartDefinition left_fin_part2_r2 = left_fin_part2.addOrReplaceChild("left_fin_part2_r2", CubeListBuilder.create().texOffs(66, 130).addBox(-13.6F, 0.9F, -7.1F, 3.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(11.2245F, -0.2299F, 8.0278F, 0.028F, 0.6543F, 0.1611F));
		// The -27.6921 z offset steps back toward the middle of the fin, and the boxes then run
		// from z 21.6 and 27.5 forward. In this link's own frame they end near z 44.5 - 27.6921,
		// about 16.8 past its pivot.
		PartDefinition left_fin_part2_r3 = left_fin_part2.addOrReplaceChild("left_fin_part2_r3", CubeListBuilder.create().texOffs(44, 221).addBox(-2.6F, -1.0F, 21.6F, 3.0F, 2.0F, 17.0F, new CubeDeformation(-0.1F))
		.texOffs(84, 210).addBox(0.1F, -2.0F, 27.5F, 5.0F, 4.0F, 17.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.5637F, -1.5006F, -27.6921F, -0.0223F, 0.0872F, 0.1421F));

		// Mirror of left_fin. Offsets and y/z rotations are negated and box x ranges reflect;
		// left_fin_r1's -5.7 to 2.3 becomes -2.3 to 5.7 in right_fin_r1.
		PartDefinition right_fin = body.addOrReplaceChild("right_fin", CubeListBuilder.create(), PartPose.offset(-7.1612F, 5.1963F, -3.5242F));

		PartDefinition right_fin_r1 = right_fin.addOrReplaceChild("right_fin_r1", CubeListBuilder.create().texOffs(204, 246).addBox(-2.3F, -4.0F, -4.8F, 8.0F, 7.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.9656F, 0.4047F, -1.1943F, -0.0188F, 0.4352F, -0.1377F));

		PartDefinition right_fin_r2 = right_fin.addOrReplaceChild("right_fin_r2", CubeListBuilder.create().texOffs(266, 261).addBox(-4.1F, -3.0F, -6.1F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.5166F, 0.6588F, 8.3675F, -0.037F, -1.0917F, -0.097F));

		PartDefinition right_fin_r3 = right_fin.addOrReplaceChild("right_fin_r3", CubeListBuilder.create().texOffs(234, 125).addBox(2.8F, -3.5F, -3.9F, 11.0F, 7.0F, 8.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-10.894F, 0.9532F, -0.1505F, -0.0179F, -0.3065F, -0.1244F));

		// Cancels right_fin's offset the same way left_fin_r4 does. Its box at -14.3 to -6.3
		// mirrors left_fin_r4's 6.3 to 14.3.
		PartDefinition right_fin_r4 = right_fin.addOrReplaceChild("right_fin_r4", CubeListBuilder.create().texOffs(0, 242).addBox(-14.3F, -8.6F, -7.3F, 8.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.1612F, 3.8037F, 3.5242F, -0.0171F, -0.0884F, -0.1283F));

		PartDefinition right_fin_2 = right_fin.addOrReplaceChild("right_fin_2", CubeListBuilder.create(), PartPose.offset(-5.6892F, 0.5334F, 7.0832F));
		PartDefinition right_fin_2_r1 = right_fin_2.addOrReplaceChild("right_fin_2_r1", CubeListBuilder.create().texOffs(112, 35).addBox(-1.5F, -2.0F, -2.6F, 6.0F, 4.0F, 31.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.8273F, 0.1254F, 1.2843F, -0.0228F, -0.2181F, -0.1391F));

		PartDefinition right_fin_part2 = right_fin_2.addOrReplaceChild("right_fin_part2", CubeListBuilder.create(), PartPose.offset(-6.391F, 1.6259F, 28.9765F));
		PartDefinition right_fin_part2_r1 = right_fin_part2.addOrReplaceChild("right_fin_part2_r1", CubeListBuilder.create().texOffs(146, 200).addBox(0.9F, -1.0F, -12.3F, 3.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(3.1479F, -0.6199F, 2.3818F, -0.0228F, 0.2181F, -0.149F));
		PartDefinition right_fin_part2_r2 = right_fin_part2.addOrReplaceChild("right_fin_part2_r2", CubeListBuilder.create().texOffs(174, 130).addBox(10.6F, 0.9F, -7.1F, 3.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-11.2245F, -0.2299F, 8.0278F, 0.028F, -0.6543F, -0.1611F));
		PartDefinition right_fin_part2_r3 = right_fin_part2.addOrReplaceChild("right_fin_part2_r3", CubeListBuilder.create().texOffs(228, 68).addBox(-0.4F, -1.0F, 21.6F, 3.0F, 2.0F, 17.0F, new CubeDeformation(-0.1F))
		.texOffs(0, 221).addBox(-5.1F, -2.0F, 27.5F, 5.0F, 4.0F, 17.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.5637F, -1.5006F, -27.6921F, -0.0223F, -0.0872F, -0.1421F));

		// First of six segments (body2 to body7) whose pivots all lie within about 1.4 units of
		// chelicerate's origin. Their base boxes span about z -13 to -1, so each segment's
		// position comes from its own small offset, not from a chain.
		PartDefinition body2 = chelicerate.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(0, 173).addBox(-7.0F, 1.6586F, -12.7295F, 14.0F, 6.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, 0.1414F, -0.1705F));

		// Child names only need to be unique among siblings. addOrReplaceChild overwrites an
		// existing child of the same name under the same parent, so a repeated name would silently
		// drop the earlier part.
		PartDefinition body3_r1 = body2.addOrReplaceChild("body3_r1", CubeListBuilder.create().texOffs(106, 253).addBox(-6.4F, -4.2F, 3.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -9.6096F, -14.4441F, -0.0669F, -0.0561F, -0.6963F));

		PartDefinition body2_r1 = body2.addOrReplaceChild("body2_r1", CubeListBuilder.create().texOffs(76, 251).addBox(3.4F, -4.2F, 3.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -9.6096F, -14.4441F, -0.0669F, 0.0561F, 0.6963F));

		// A thin 11x14x1 plate and an 11x2x12 lid share one -5 degree tilt. The lid's -0.05
		// deformation shrinks it slightly so its faces sit just inside the plate where they
		// overlap.
		PartDefinition body2_r2 = body2.addOrReplaceChild("body2_r2", CubeListBuilder.create().texOffs(66, 115).addBox(-5.0F, -11.8F, -5.0F, 11.0F, 14.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(224, 192).addBox(-5.0F, -12.0F, -4.0F, 11.0F, 2.0F, 12.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(-0.5F, 1.9586F, -8.4295F, -0.0873F, 0.0F, 0.0F));

		// r3, r4 and r5 share one pivot and differ only in x tilt: 0.3054, 0.48 and 0.7418 rad,
		// about 17.5, 27.5 and 42.5 degrees. This fans their boxes out from a common point.
		PartDefinition body2_r3 = body2.addOrReplaceChild("body2_r3", CubeListBuilder.create().texOffs(76, 240).addBox(-1.0F, -10.7568F, -1.7654F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -17.6428F, -16.3437F, 0.3054F, 0.0F, 0.0F));

		PartDefinition body2_r4 = body2.addOrReplaceChild("body2_r4", CubeListBuilder.create().texOffs(110, 267).addBox(-2.0F, -2.8981F, -2.3921F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -17.6428F, -16.3437F, 0.48F, 0.0F, 0.0F));

		PartDefinition body2_r5 = body2.addOrReplaceChild("body2_r5", CubeListBuilder.create().texOffs(266, 183).addBox(-2.5F, 7.9996F, -5.3254F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -17.6428F, -16.3437F, 0.7418F, 0.0F, 0.0F));

		// r6 to r8 repeat the r3 to r5 fan 9.3 units further back in z (-7.0437 against -16.3437).
		// r6's box is also raised by 4 and shifted 0.9 in z relative to r3's.
		PartDefinition body2_r6 = body2.addOrReplaceChild("body2_r6", CubeListBuilder.create().texOffs(226, 110).addBox(-1.0F, -14.7568F, -2.6654F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -17.6428F, -7.0437F, 0.3054F, 0.0F, 0.0F));

		// The first box has zero width, so it renders as a flat sheet whose two 16x5 faces carry
		// the texture and whose other faces have no area.
		PartDefinition body2_r7 = body2.addOrReplaceChild("body2_r7", CubeListBuilder.create().texOffs(54, 147).addBox(0.0F, -6.8981F, -7.3921F, 0.0F, 16.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(128, 210).addBox(-2.0F, -6.8981F, -2.3921F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -17.6428F, -7.0437F, 0.48F, 0.0F, 0.0F));

		PartDefinition body2_r8 = body2.addOrReplaceChild("body2_r8", CubeListBuilder.create().texOffs(84, 196).addBox(-2.5F, 7.9996F, -5.3254F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -17.6428F, -7.0437F, 0.7418F, 0.0F, 0.0F));

		// r9 and r10 are a mirror pair. Boxes -8 to 0 and 0 to 8 at offsets +0.5 and -0.5 give
		// -7.5 to 0.5 and -0.5 to 7.5, with their y and z rotations negated.
		PartDefinition body2_r9 = body2.addOrReplaceChild("body2_r9", CubeListBuilder.create().texOffs(186, 0).addBox(-8.0F, -10.0F, -5.0F, 8.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 1.9586F, -8.4295F, -0.0876F, 0.0869F, -0.0076F));

		PartDefinition body2_r10 = body2.addOrReplaceChild("body2_r10", CubeListBuilder.create().texOffs(104, 185).addBox(0.0F, -10.0F, -5.0F, 8.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 1.9586F, -8.4295F, -0.0876F, -0.0869F, 0.0076F));

		// Same 14x6x12 base as body2 but with deformation -0.2 instead of -0.1. That shrinks it
		// 0.1 more on every face, so where the two overlap body2's faces stay outside.
		PartDefinition body3 = chelicerate.addOrReplaceChild("body3", CubeListBuilder.create().texOffs(174, 105).addBox(-7.0F, 1.8341F, -12.4086F, 14.0F, 6.0F, 12.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, -0.0341F, -0.6914F));

		PartDefinition body3_r2 = body3.addOrReplaceChild("body3_r2", CubeListBuilder.create().texOffs(182, 183).addBox(0.0F, -10.0F, -5.0F, 8.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 2.1341F, -8.3086F, -0.0876F, -0.0869F, 0.0076F));

		PartDefinition body3_r3 = body3.addOrReplaceChild("body3_r3", CubeListBuilder.create().texOffs(182, 158).addBox(-8.0F, -10.0F, -5.0F, 8.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 2.1341F, -8.3086F, -0.0876F, 0.0869F, -0.0076F));

		PartDefinition body3_r4 = body3.addOrReplaceChild("body3_r4", CubeListBuilder.create().texOffs(178, 88).addBox(-5.0F, -12.0F, -4.0F, 11.0F, 2.0F, 12.0F, new CubeDeformation(-0.05F))
		.texOffs(266, 168).addBox(-5.0F, -11.8F, -5.0F, 11.0F, 14.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 2.1341F, -8.3086F, -0.0873F, 0.0F, 0.0F));

		// Unlike body2, body3's fan parts do not share one pivot. Their offsets differ in both y
		// and z, so each is positioned separately.
		PartDefinition body3_r5 = body3.addOrReplaceChild("body3_r5", CubeListBuilder.create().texOffs(226, 261).addBox(0.0F, -6.8981F, -7.3921F, 0.0F, 16.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.3673F, -2.6228F, 0.48F, 0.0F, 0.0F));

		PartDefinition body3_r6 = body3.addOrReplaceChild("body3_r6", CubeListBuilder.create().texOffs(192, 148).addBox(-2.5F, 7.9996F, -5.3254F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -17.4673F, -13.6228F, 0.7418F, 0.0F, 0.0F));

		PartDefinition body3_r7 = body3.addOrReplaceChild("body3_r7", CubeListBuilder.create().texOffs(268, 68).addBox(-2.0F, -2.8981F, -2.3921F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.3673F, -11.9228F, 0.48F, 0.0F, 0.0F));

		PartDefinition body3_r8 = body3.addOrReplaceChild("body3_r8", CubeListBuilder.create().texOffs(160, 247).addBox(3.4F, -4.2F, 3.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -9.4341F, -14.3232F, -0.0669F, 0.0561F, 0.6963F));

		PartDefinition body4_r1 = body3.addOrReplaceChild("body4_r1", CubeListBuilder.create().texOffs(236, 246).addBox(-6.4F, -4.2F, 3.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -9.4341F, -14.3232F, -0.0669F, -0.0561F, -0.6963F));

		PartDefinition body3_r9 = body3.addOrReplaceChild("body3_r9", CubeListBuilder.create().texOffs(54, 269).addBox(-1.0F, -10.7568F, -1.7654F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.3673F, -11.9228F, 0.3054F, 0.0F, 0.0F));

		// Narrower base, 13 wide at deformation -0.3. The -0.02 x offset recenters it: -6.48 -
		// 0.02 = -6.5 to 6.5.
		PartDefinition body4 = chelicerate.addOrReplaceChild("body4", CubeListBuilder.create().texOffs(178, 70).addBox(-6.48F, 1.8455F, -12.6736F, 13.0F, 6.0F, 12.0F, new CubeDeformation(-0.3F)), PartPose.offset(-0.02F, -0.0455F, 0.0736F));

		PartDefinition body4_r2 = body4.addOrReplaceChild("body4_r2", CubeListBuilder.create().texOffs(0, 271).addBox(-1.0F, -10.7568F, -1.7654F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.02F, -11.4559F, -8.2878F, 0.3054F, 0.0F, 0.0F));

		PartDefinition body5_r1 = body4.addOrReplaceChild("body5_r1", CubeListBuilder.create().texOffs(0, 257).addBox(-6.4F, -4.2F, 3.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.42F, -9.4227F, -14.5882F, -0.0669F, -0.0561F, -0.6963F));

		PartDefinition body4_r3 = body4.addOrReplaceChild("body4_r3", CubeListBuilder.create().texOffs(32, 255).addBox(3.4F, -4.2F, 3.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.48F, -9.4227F, -14.5882F, -0.0669F, 0.0561F, 0.6963F));

		PartDefinition body4_r4 = body4.addOrReplaceChild("body4_r4", CubeListBuilder.create().texOffs(266, 246).addBox(-4.0F, -11.8F, -5.0F, 10.0F, 14.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(160, 233).addBox(-4.0F, -12.0F, -4.0F, 10.0F, 2.0F, 12.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(-0.98F, 2.1455F, -8.5736F, -0.0873F, 0.0F, 0.0F));

		PartDefinition body4_r5 = body4.addOrReplaceChild("body4_r5", CubeListBuilder.create().texOffs(268, 84).addBox(-2.0F, -2.8981F, -2.3921F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.02F, -11.4559F, -8.2878F, 0.48F, 0.0F, 0.0F));

		PartDefinition body4_r6 = body4.addOrReplaceChild("body4_r6", CubeListBuilder.create().texOffs(126, 267).addBox(0.0F, -6.8981F, -7.3921F, 0.0F, 16.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.02F, -11.4559F, 1.0122F, 0.48F, 0.0F, 0.0F));

		PartDefinition body4_r7 = body4.addOrReplaceChild("body4_r7", CubeListBuilder.create().texOffs(0, 191).addBox(-8.0F, -10.0F, -5.0F, 8.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.92F, 2.1455F, -8.5736F, -0.0876F, 0.0869F, -0.0076F));

		PartDefinition body4_r8 = body4.addOrReplaceChild("body4_r8", CubeListBuilder.create().texOffs(186, 25).addBox(0.0F, -10.0F, -5.0F, 8.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.98F, 2.1455F, -8.5736F, -0.0876F, -0.0869F, 0.0076F));

		// Base narrows to 12 wide at deformation -0.4, continuing the 14, 14, 13, 12 and 10 width
		// sequence from body2 to body6. Each step shrinks by one more tenth of deformation.
		PartDefinition body5 = chelicerate.addOrReplaceChild("body5", CubeListBuilder.create().texOffs(186, 50).addBox(-6.0F, 1.8855F, -12.9136F, 12.0F, 6.0F, 12.0F, new CubeDeformation(-0.4F)), PartPose.offset(0.0F, -0.0855F, -0.2864F));

		PartDefinition body5_r2 = body5.addOrReplaceChild("body5_r2", CubeListBuilder.create().texOffs(42, 196).addBox(0.0F, -10.0F, -5.0F, 8.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.5F, 2.1855F, -8.8136F, -0.0876F, -0.0869F, 0.0076F));

		PartDefinition body5_r3 = body5.addOrReplaceChild("body5_r3", CubeListBuilder.create().texOffs(234, 40).addBox(-4.0F, -12.0F, -4.0F, 9.0F, 2.0F, 12.0F, new CubeDeformation(-0.05F))
		.texOffs(90, 267).addBox(-4.0F, -11.8F, -5.0F, 9.0F, 14.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 2.1855F, -8.8136F, -0.0873F, 0.0F, 0.0F));

		PartDefinition body5_r4 = body5.addOrReplaceChild("body5_r4", CubeListBuilder.create().texOffs(192, 123).addBox(-8.0F, -10.0F, -5.0F, 8.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.5F, 2.1855F, -8.8136F, -0.0876F, 0.0869F, -0.0076F));

		PartDefinition body5_r5 = body5.addOrReplaceChild("body5_r5", CubeListBuilder.create().texOffs(30, 269).addBox(0.0F, -6.8981F, -7.3921F, 0.0F, 16.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.0159F, 4.6722F, 0.48F, 0.0F, 0.0F));

		PartDefinition body5_r6 = body5.addOrReplaceChild("body5_r6", CubeListBuilder.create().texOffs(268, 206).addBox(-2.0F, -2.8981F, -2.3921F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.0159F, -4.6278F, 0.48F, 0.0F, 0.0F));

		// Side strips pulled inward to match the narrower base. With offsets -1 and +1 the boxes
		// span 2.4 to 5.4 and -5.4 to -2.4, against 3.4 to 6.4 in body2 and body3.
		PartDefinition body5_r7 = body5.addOrReplaceChild("body5_r7", CubeListBuilder.create().texOffs(136, 261).addBox(3.4F, -4.2F, 3.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.0F, -9.3827F, -14.8282F, -0.0669F, 0.0561F, 0.6963F));

		PartDefinition body6_r1 = body5.addOrReplaceChild("body6_r1", CubeListBuilder.create().texOffs(236, 260).addBox(-6.4F, -4.2F, 3.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.0F, -9.3827F, -14.8282F, -0.0669F, -0.0561F, -0.6963F));

		PartDefinition body5_r8 = body5.addOrReplaceChild("body5_r8", CubeListBuilder.create().texOffs(8, 271).addBox(-1.0F, -10.7568F, -1.7654F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -6.6159F, -3.9278F, 0.3054F, 0.0F, 0.0F));

		// Narrowest segment, 10 wide with deformation -0.5. Its side strips below use offsets of
		// ±2, giving 1.4 to 4.4 and -4.4 to -1.4.
		PartDefinition body6 = chelicerate.addOrReplaceChild("body6", CubeListBuilder.create().texOffs(228, 22).addBox(-5.0F, 1.5689F, -12.6623F, 10.0F, 6.0F, 12.0F, new CubeDeformation(-0.5F)), PartPose.offset(0.0F, 0.2311F, -0.8377F));

		PartDefinition body7_r1 = body6.addOrReplaceChild("body7_r1", CubeListBuilder.create().texOffs(196, 261).addBox(-6.4F, -4.2F, 3.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.0F, -9.6993F, -14.577F, -0.0669F, -0.0561F, -0.6963F));

		PartDefinition body6_r2 = body6.addOrReplaceChild("body6_r2", CubeListBuilder.create().texOffs(166, 261).addBox(3.4F, -4.2F, 3.0F, 3.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.0F, -9.6993F, -14.577F, -0.0669F, 0.0561F, 0.6963F));

		PartDefinition body6_r3 = body6.addOrReplaceChild("body6_r3", CubeListBuilder.create().texOffs(268, 222).addBox(-3.0F, -11.8F, -5.0F, 7.0F, 14.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(234, 54).addBox(-3.0F, -12.0F, -4.0F, 7.0F, 2.0F, 12.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(-0.5F, 1.8689F, -8.5623F, -0.0873F, 0.0F, 0.0F));

		PartDefinition body6_r4 = body6.addOrReplaceChild("body6_r4", CubeListBuilder.create().texOffs(188, 208).addBox(-8.0F, -10.0F, -5.0F, 8.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.5F, 1.8689F, -8.5623F, -0.0876F, 0.0869F, -0.0076F));

		PartDefinition body6_r5 = body6.addOrReplaceChild("body6_r5", CubeListBuilder.create().texOffs(146, 208).addBox(0.0F, -10.0F, -5.0F, 8.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5F, 1.8689F, -8.5623F, -0.0876F, -0.0869F, 0.0076F));

		// Differs from the other segments: 5 tall and 16 deep instead of 6 and 12, raised by its
		// -1.3989 y offset.
		PartDefinition body7 = chelicerate.addOrReplaceChild("body7", CubeListBuilder.create().texOffs(132, 137).addBox(-7.0F, 2.1989F, -15.8083F, 14.0F, 5.0F, 16.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, -1.3989F, -0.2917F));

		// The 11-wide box is centered by the 1.1382 offset: 1.1382 - 6.6382 = -5.5, to 5.5.
		PartDefinition body6_r6 = body7.addOrReplaceChild("body6_r6", CubeListBuilder.create().texOffs(0, 147).addBox(-6.6382F, -4.153F, -11.2F, 11.0F, 10.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1382F, -2.7199F, -4.7694F, 0.1309F, 0.0F, 0.0F));

		// body8_r1 and body7_r2 are mirror sheets 20 wide and 36 deep with zero height, so each is
		// a flat panel. x runs 2.2817 to 22.2817 on one side and the negated range on the other,
		// and the y and z rotations flip sign. x tilts of 3.053 rad, close to a half turn, flip
		// both panels over.
		PartDefinition body8_r1 = body7.addOrReplaceChild("body8_r1", CubeListBuilder.create().texOffs(0, 36).addBox(2.2817F, 0.0F, -15.8344F, 20.0F, 0.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.4719F, -15.8999F, 3.053F, -0.1739F, -3.1262F));

		PartDefinition body7_r2 = body7.addOrReplaceChild("body7_r2", CubeListBuilder.create().texOffs(0, 0).addBox(-22.2817F, 0.0F, -15.8344F, 20.0F, 0.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.4719F, -15.8999F, 3.053F, 0.1739F, 3.1262F));

		// Mirror pair. -1.1382 - 6.2974 gives -7.4356 to 0.5644, and 1.1382 - 1.7026 gives -0.5644
		// to 7.4356, with the y and z rotations negated.
		PartDefinition body6_r7 = body7.addOrReplaceChild("body6_r7", CubeListBuilder.create().texOffs(54, 169).addBox(-6.2974F, -0.6402F, -11.6893F, 8.0F, 10.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.1382F, -4.7199F, -4.7694F, 0.0873F, -0.0435F, -0.0038F));

		PartDefinition body6_r8 = body7.addOrReplaceChild("body6_r8", CubeListBuilder.create().texOffs(132, 158).addBox(-1.7026F, -0.6402F, -11.6893F, 8.0F, 10.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1382F, -4.7199F, -4.7694F, 0.0873F, 0.0435F, 0.0038F));

		// Texture size that texOffs coordinates are divided by to form UVs. It must match the size
		// of the image bound when rendering, or every box samples the wrong area; all offsets
		// above stay below 300, inside 512.
		return LayerDefinition.create(meshdefinition, 512, 512);
	}

	/**
	 * Called with the frame's render state. The body copies walk position, walk speed, age, yaw
	 * and pitch into locals and sets no part pose, so the model renders in the poses fixed by
	 * createBodyLayer.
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
