/*
 * Defines a 3D entity model made of a head with a jaw, nose and head tentacles, followed by eight
 * body segments, all hung under one root part. The static createBodyLayer builds the part tree as
 * named boxes with texture offsets on a 256 by 256 texture. The constructor then receives the
 * baked root of that tree and looks the parts up by the same names, so the names in both places
 * have to match. Two private helpers switch the head and body segments on or off together.
 * setupAnim reads the walk, age and head rotation values from the render state each frame.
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
 * Bound to LivingEntityRenderState, so setupAnim only sees the values that state carries, not the
 * entity itself. The public final part fields give renderer or animation code direct handles for
 * posing or hiding individual pieces.
 */
public class Modelgargantuanleviathan extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer key built from namespace se, path modelgargantuanleviathan and layer name main; the
	 * layer definition and the baked root for this model are matched by this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgargantuanleviathan"), "main");
	/**
	 * Pivot for the whole body at root level. Every other named part hangs below it, so moving or
	 * rotating it carries the entire model.
	 */
	public final ModelPart gargantuanleviathan;
	/**
	 * Head part; the jaw, both upper nose tentacles and both head tentacle groups are its
	 * children, so they follow its pose and visibility.
	 */
	public final ModelPart headsegment;
	public final ModelPart left_nose_tent1;
	public final ModelPart right_nose_tent1;
	public final ModelPart head_tents_left;
	/**
	 * First link of a three-part tentacle chain (1_1 → 1_2 → 1_3). Each later link is a child of
	 * the one before, so bending an earlier link swings the rest of the chain.
	 */
	public final ModelPart tnet_left1_1;
	public final ModelPart tnet_left1_2;
	public final ModelPart tnet_left1_3;
	public final ModelPart tnet_left1_4;
	public final ModelPart tnet_left1_5;
	public final ModelPart tnet_left1_6;
	public final ModelPart tnet_left1_7;
	public final ModelPart tnet_left1_8;
	public final ModelPart tnet_left1_9;
	public final ModelPart head_tents_right;
	public final ModelPart tnet_right1_1;
	public final ModelPart tnet_right1_2;
	public final ModelPart tnet_right1_3;
	public final ModelPart tnet_right1_4;
	public final ModelPart tnet_right1_5;
	public final ModelPart tnet_right1_6;
	public final ModelPart tnet_right1_7;
	public final ModelPart tnet_right1_8;
	public final ModelPart tnet_right1_9;
	/**
	 * Jaw part, child of the head; the lower nose tentacles hang from it and move with it.
	 */
	public final ModelPart jaw;
	public final ModelPart right_nose_tent2;
	public final ModelPart left_nose_tent2;
	/**
	 * Body segments 1 to 8 are all direct children of the root, not of one another. Posing one
	 * segment does not move the next, so any chaining has to be done by setting each segment's
	 * pose.
	 */
	public final ModelPart segment1;
	public final ModelPart segment2;
	public final ModelPart segment3;
	public final ModelPart segment4;
	public final ModelPart segment5;
	public final ModelPart segment6;
	public final ModelPart segment7;
	public final ModelPart segment8;

	/**
	 * Expects the root produced by baking createBodyLayer's definition. Parts are fetched parent
	 * first, because each lookup goes through a field set earlier in this constructor.
	 */
	public Modelgargantuanleviathan(ModelPart root) {
		// Hands the root to EntityModel, which renders from this root; the fields below are only
		// extra handles into the same tree.
		super(root);
		// ModelPart.getChild throws when no child has the given name, so renaming a part in
		// createBodyLayer without changing it here breaks construction.
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		this.headsegment = this.gargantuanleviathan.getChild("headsegment");
		this.left_nose_tent1 = this.headsegment.getChild("left_nose_tent1");
		this.right_nose_tent1 = this.headsegment.getChild("right_nose_tent1");
		this.head_tents_left = this.headsegment.getChild("head_tents_left");
		this.tnet_left1_1 = this.head_tents_left.getChild("tnet_left1_1");
		// Nested lookup: tnet_left1_2 exists only under tnet_left1_1, so asking head_tents_left
		// for it directly would fail.
		this.tnet_left1_2 = this.tnet_left1_1.getChild("tnet_left1_2");
		this.tnet_left1_3 = this.tnet_left1_2.getChild("tnet_left1_3");
		this.tnet_left1_4 = this.head_tents_left.getChild("tnet_left1_4");
		this.tnet_left1_5 = this.tnet_left1_4.getChild("tnet_left1_5");
		this.tnet_left1_6 = this.tnet_left1_5.getChild("tnet_left1_6");
		this.tnet_left1_7 = this.head_tents_left.getChild("tnet_left1_7");
		this.tnet_left1_8 = this.tnet_left1_7.getChild("tnet_left1_8");
		this.tnet_left1_9 = this.tnet_left1_8.getChild("tnet_left1_9");
		this.head_tents_right = this.headsegment.getChild("head_tents_right");
		this.tnet_right1_1 = this.head_tents_right.getChild("tnet_right1_1");
		this.tnet_right1_2 = this.tnet_right1_1.getChild("tnet_right1_2");
		this.tnet_right1_3 = this.tnet_right1_2.getChild("tnet_right1_3");
		this.tnet_right1_4 = this.head_tents_right.getChild("tnet_right1_4");
		this.tnet_right1_5 = this.tnet_right1_4.getChild("tnet_right1_5");
		this.tnet_right1_6 = this.tnet_right1_5.getChild("tnet_right1_6");
		this.tnet_right1_7 = this.head_tents_right.getChild("tnet_right1_7");
		this.tnet_right1_8 = this.tnet_right1_7.getChild("tnet_right1_8");
		this.tnet_right1_9 = this.tnet_right1_8.getChild("tnet_right1_9");
		// The jaw is looked up before its nose tentacles, since they are children of the jaw and
		// not of the head.
		this.jaw = this.headsegment.getChild("jaw");
		this.right_nose_tent2 = this.jaw.getChild("right_nose_tent2");
		this.left_nose_tent2 = this.jaw.getChild("left_nose_tent2");
		// The cube_r parts get no fields here; they stay reachable only through their parents and
		// move with them.
		this.segment1 = this.gargantuanleviathan.getChild("segment1");
		this.segment2 = this.gargantuanleviathan.getChild("segment2");
		this.segment3 = this.gargantuanleviathan.getChild("segment3");
		this.segment4 = this.gargantuanleviathan.getChild("segment4");
		this.segment5 = this.gargantuanleviathan.getChild("segment5");
		this.segment6 = this.gargantuanleviathan.getChild("segment6");
		this.segment7 = this.gargantuanleviathan.getChild("segment7");
		this.segment8 = this.gargantuanleviathan.getChild("segment8");
	}

	/**
	 * Builds the model's geometry. Each addOrReplaceChild call adds a named part with its boxes
	 * and a pose relative to its parent. Reusing a name under the same parent replaces the earlier
	 * part.
	 */
	public static LayerDefinition createBodyLayer() {
		// The mesh root is an empty part; only gargantuanleviathan hangs from it.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The root pivot sits at y 24. Y grows downward in model space, so children with negative
		// y offsets rise above it: the head pivot ends up at 24 − 10.41 = 13.59.
		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// addBox takes the corner (x, y, z) and then the size (width, height, depth), both
		// relative to the part's pivot. The first box spans x −4.0067 to 3.9933; adding the 0.0067
		// pivot offset centres it at −4 to 4. Its front face at z −24.3129 plus the 12.3129 pivot
		// gives z −12 in root space. texOffs(164, 0) with a box 8×7×16 uses a texture area
		// 2×(16+8) = 48 wide and 16+7 = 23 tall, ending at u 212, inside the 256 width. mirror()
		// flips the texture of the right-hand boxes, and mirror(false) stops the flip carrying
		// over to later boxes.
		PartDefinition headsegment = gargantuanleviathan.addOrReplaceChild("headsegment", CubeListBuilder.create().texOffs(164, 0).addBox(-4.0067F, -4.59F, -24.3129F, 8.0F, 7.0F, 16.0F, new CubeDeformation(0.0F))
				.texOffs(174, 171).addBox(-4.0067F, 1.91F, -24.3129F, 8.0F, 3.0F, 15.0F, new CubeDeformation(-0.1F))
				.texOffs(2, 214).addBox(-5.0067F, -3.09F, -12.7129F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(16, 214).addBox(-5.0067F, -2.59F, -17.7129F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(16, 214).addBox(-5.0067F, -1.59F, -22.7129F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(16, 214).mirror().addBox(3.9933F, -1.59F, -22.7129F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(16, 214).mirror().addBox(3.9933F, -2.59F, -17.7129F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(2, 214).mirror().addBox(3.9933F, -3.09F, -12.7129F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(190, 112).addBox(-5.0067F, -5.59F, -8.3129F, 10.0F, 11.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0067F, -10.41F, 12.3129F));

		// offsetAndRotation takes the offset and then rotations about x, y and z in radians. This
		// box is tilted 0.0873 rad about x around its own pivot, without touching the head's pose.
		headsegment.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(174, 151).addBox(-4.0F, -4.5F, -8.0F, 7.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.4933F, -0.49F, -15.8129F, 0.0873F, 0.0F, 0.0F));

		// Upper left nose tentacle. Its box runs from y −5.9031 up to about 0, so it grows up from
		// its pivot and bends wherever that pivot is rotated.
		PartDefinition left_nose_tent1 = headsegment.addOrReplaceChild("left_nose_tent1", CubeListBuilder.create().texOffs(210, 225).addBox(-0.8677F, -5.9031F, -0.975F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.7419F, -3.4698F, -23.1569F, -0.4759F, 0.0262F, 0.3043F));

		// Two boxes on one tilted child: the second has CubeDeformation −0.2, which shrinks it by
		// 0.2 on every side. A 2×4×2 box is drawn as 1.6×3.6×1.6, so it sits inside its neighbour
		// instead of flickering against it.
		left_nose_tent1.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(164, 60).addBox(-1.0F, -2.5F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(116, 145).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.6677F, -7.5031F, 0.925F, -0.3295F, -0.1172F, -0.3295F));

		PartDefinition right_nose_tent1 = headsegment.addOrReplaceChild("right_nose_tent1", CubeListBuilder.create().texOffs(218, 225).addBox(-1.1323F, -5.9031F, -0.975F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.7553F, -3.4698F, -23.1569F, -0.4759F, -0.0262F, -0.3043F));

		right_nose_tent1.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(172, 60).addBox(-1.0F, -2.5F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(124, 145).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.6677F, -7.5031F, 0.925F, -0.3295F, 0.1172F, 0.3295F));

		// Empty grouping part placed at x 13.9933 on the head. Its tentacle links use offsets such
		// as −8.7, which lands them at 13.9933 − 8.7 = 5.2933 from the head pivot, or 5.3 in root
		// x.
		PartDefinition head_tents_left = headsegment.addOrReplaceChild("head_tents_left", CubeListBuilder.create(), PartPose.offset(13.9933F, 4.41F, 4.6871F));

		// Root link of a left tentacle. It is 14 long along +x from its pivot and rotated −0.7418
		// rad about z. CubeDeformation 1.0 grows it by 1 on every side, so it draws thicker than
		// its 5×4 cross-section.
		PartDefinition tnet_left1_1 = head_tents_left.addOrReplaceChild("tnet_left1_1", CubeListBuilder.create().texOffs(0, 191).addBox(0.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.offsetAndRotation(-8.7F, -7.5F, -7.2F, 0.0F, 0.0F, -0.7418F));

		// Pivot at x 14, the far end of the parent's 14-long box, so this link hinges at the tip
		// of the previous one. It is inflated by only 0.4, which tapers the chain.
		PartDefinition tnet_left1_2 = tnet_left1_1.addOrReplaceChild("tnet_left1_2", CubeListBuilder.create().texOffs(0, 191).addBox(-0.2F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.offset(14.0F, 0.0F, 0.0F));

		// Final link, 23 long, pivoted at 13.6 along its parent, and shrunk by 0.3 to make the tip
		// thinnest. It uses a different texture region (110, 180) from the two inner links, which
		// share (0, 191).
		tnet_left1_2.addOrReplaceChild("tnet_left1_3", CubeListBuilder.create().texOffs(110, 180).addBox(-0.1F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offset(13.6F, 0.0F, 0.0F));

		PartDefinition tnet_left1_4 = head_tents_left.addOrReplaceChild("tnet_left1_4", CubeListBuilder.create().texOffs(0, 191).addBox(0.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.offset(-8.7F, -4.3F, -8.2F));

		PartDefinition tnet_left1_5 = tnet_left1_4.addOrReplaceChild("tnet_left1_5", CubeListBuilder.create().texOffs(0, 191).addBox(-0.2F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.offset(14.0F, 0.0F, 0.0F));

		tnet_left1_5.addOrReplaceChild("tnet_left1_6", CubeListBuilder.create().texOffs(110, 180).addBox(-0.1F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offset(13.6F, 0.0F, 0.0F));

		// This chain starts at z rotation 0.7854 rad (π/4), opposite in sign to the first chain's
		// −0.7418. The middle chain, tnet_left1_4, has no rotation at all, so the three fan out.
		PartDefinition tnet_left1_7 = head_tents_left.addOrReplaceChild("tnet_left1_7", CubeListBuilder.create().texOffs(0, 191).addBox(0.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.offsetAndRotation(-10.2F, -4.3F, -6.8F, 0.0F, 0.0F, 0.7854F));

		PartDefinition tnet_left1_8 = tnet_left1_7.addOrReplaceChild("tnet_left1_8", CubeListBuilder.create().texOffs(0, 191).addBox(-0.2F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.offset(14.0F, 0.0F, 0.0F));

		tnet_left1_8.addOrReplaceChild("tnet_left1_9", CubeListBuilder.create().texOffs(110, 180).addBox(-0.1F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offset(13.6F, 0.0F, 0.0F));

		// Right-side group placed at x −14.0067. With its links' +8.7 offsets that gives −5.3067
		// from the head pivot, or −5.3 in root x, mirroring the left group's 5.3.
		PartDefinition head_tents_right = headsegment.addOrReplaceChild("head_tents_right", CubeListBuilder.create(), PartPose.offset(-14.0067F, 4.41F, 4.6871F));

		// Right tentacles mirror the left ones. Boxes extend along −x (corner −14 with width 14),
		// offsets and z rotations change sign, and mirror() flips the texture so the shared
		// texture region reads correctly on this side.
		PartDefinition tnet_right1_1 = head_tents_right.addOrReplaceChild("tnet_right1_1", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-14.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)).mirror(false), PartPose.offsetAndRotation(8.7F, -7.5F, -7.2F, 0.0F, 0.0F, 0.7418F));

		// Pivot at x −14, the far end of the parent's box, which lies along −x. The box corner at
		// −13.8 matches the left side's −0.2 start.
		PartDefinition tnet_right1_2 = tnet_right1_1.addOrReplaceChild("tnet_right1_2", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-13.8F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)).mirror(false), PartPose.offset(-14.0F, 0.0F, 0.0F));

		tnet_right1_2.addOrReplaceChild("tnet_right1_3", CubeListBuilder.create().texOffs(110, 180).mirror().addBox(-22.9F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offset(-13.6F, 0.0F, 0.0F));

		PartDefinition tnet_right1_4 = head_tents_right.addOrReplaceChild("tnet_right1_4", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-14.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)).mirror(false), PartPose.offset(8.7F, -4.3F, -8.2F));

		PartDefinition tnet_right1_5 = tnet_right1_4.addOrReplaceChild("tnet_right1_5", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-13.8F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)).mirror(false), PartPose.offset(-14.0F, 0.0F, 0.0F));

		tnet_right1_5.addOrReplaceChild("tnet_right1_6", CubeListBuilder.create().texOffs(110, 180).mirror().addBox(-22.9F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offset(-13.6F, 0.0F, 0.0F));

		PartDefinition tnet_right1_7 = head_tents_right.addOrReplaceChild("tnet_right1_7", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-14.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)).mirror(false), PartPose.offsetAndRotation(10.2F, -4.3F, -6.8F, 0.0F, 0.0F, -0.7854F));

		PartDefinition tnet_right1_8 = tnet_right1_7.addOrReplaceChild("tnet_right1_8", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-13.8F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)).mirror(false), PartPose.offset(-14.0F, 0.0F, 0.0F));

		tnet_right1_8.addOrReplaceChild("tnet_right1_9", CubeListBuilder.create().texOffs(110, 180).mirror().addBox(-22.9F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offset(-13.6F, 0.0F, 0.0F));

		// Two stacked 7×2×15 boxes that reach forward from the jaw pivot to z −14.5. Rotating the
		// jaw about x swings the front end and hinges at the back, where the pivot sits 3.41 below
		// the head pivot.
		PartDefinition jaw = headsegment.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(190, 78).addBox(-3.6F, -1.0F, -14.5F, 7.0F, 2.0F, 15.0F, new CubeDeformation(0.0F))
				.texOffs(190, 95).addBox(-3.6F, -3.0F, -14.5F, 7.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0933F, 3.41F, -8.8129F));

		// Lower nose tentacle, child of the jaw so it follows jaw movement. Its box runs from
		// about y 0 down to 6, the reverse of the upper tentacles. Its x rotation of 0.4759 has
		// the opposite sign to the upper pair's −0.4759.
		PartDefinition right_nose_tent2 = jaw.addOrReplaceChild("right_nose_tent2", CubeListBuilder.create().texOffs(226, 132).addBox(-1.1323F, -0.0969F, -0.975F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.8486F, -0.1202F, -13.344F, 0.4759F, -0.0262F, 0.3043F));

		right_nose_tent2.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(60, 102).addBox(-1.0F, -3.0F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.6677F, 7.5031F, 0.925F, 0.3295F, 0.1172F, -0.3295F));

		PartDefinition left_nose_tent2 = jaw.addOrReplaceChild("left_nose_tent2", CubeListBuilder.create().texOffs(226, 140).addBox(-0.8677F, -0.0969F, -0.975F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.6486F, -0.1202F, -13.344F, 0.4759F, 0.0262F, -0.3043F));

		left_nose_tent2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(60, 117).addBox(-1.0F, -3.0F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.6677F, 7.5031F, 0.925F, 0.3295F, -0.1172F, 0.3295F));

		// First body segment. Like the other segments, its boxes start at z 0.5 and run 23 back
		// from its pivot. Each segment also has a 6×6×23 box at texOffs(132, 64) shrunk by 0.05
		// inside the main box, and small side boxes in a row at z 2.5, 9.5 and 16.5 on either
		// flank.
		gargantuanleviathan.addOrReplaceChild("segment1", CubeListBuilder.create().texOffs(0, 31).addBox(-6.0F, -6.5F, 0.5F, 12.0F, 13.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F))
				.texOffs(28, 215).addBox(5.9F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(40, 215).addBox(5.9F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(52, 215).addBox(5.9F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(64, 215).addBox(-6.9F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(76, 215).addBox(-6.9F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(88, 215).addBox(-6.9F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// Segment2's pivot is at z −11.5, one unit forward of the −10.5 used by the other
		// segments. Its x and y offsets match theirs.
		PartDefinition segment2 = gargantuanleviathan.addOrReplaceChild("segment2", CubeListBuilder.create().texOffs(0, 67).addBox(-5.5F, -6.1F, 0.5F, 11.0F, 12.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(100, 215).addBox(5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(112, 217).addBox(5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(124, 217).addBox(5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(124, 217).mirror().addBox(-6.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(112, 217).mirror().addBox(-6.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(100, 215).mirror().addBox(-6.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -11.5F));

		// cube_r6 to cube_r11 on the +x side and cube_r12 to cube_r17 on the −x side come in
		// pairs. Each pair shares a pivot, one 13×2×2 and one 11×3×3 box, and gets its own
		// rotation. The +x pivots at 9.7432, 11.7432 and 13.4432 are mirrored at the matching
		// negative x values with y and z rotations negated.
		segment2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(172, 207).mirror().addBox(-7.0215F, -3.1833F, -8.3929F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(9.7432F, 8.0F, 15.184F, 0.2113F, -0.9829F, 0.3798F));

		segment2.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(28, 207).mirror().addBox(-13.2354F, -3.6833F, -11.0663F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(9.7432F, 8.0F, 15.184F, 0.1336F, -0.5095F, 0.491F));

		segment2.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(172, 207).mirror().addBox(-0.8533F, -0.9008F, -1.9599F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(11.7432F, 8.0F, 15.184F, 0.2113F, -0.9829F, 0.3798F));

		segment2.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(28, 207).mirror().addBox(-10.7345F, -1.4008F, -2.5121F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(11.7432F, 8.0F, 15.184F, 0.1336F, -0.5095F, 0.491F));

		segment2.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(172, 207).mirror().addBox(4.7786F, 1.1833F, 3.9137F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(13.4432F, 8.0F, 15.184F, 0.2113F, -0.9829F, 0.3798F));

		segment2.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(28, 207).mirror().addBox(-8.4511F, 0.6833F, 5.2984F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(13.4432F, 8.0F, 15.184F, 0.1336F, -0.5095F, 0.491F));

		segment2.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(172, 207).addBox(-17.7786F, 1.1833F, 3.9137F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4432F, 8.0F, 15.184F, 0.2113F, 0.9829F, -0.3798F));

		segment2.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(28, 207).addBox(-2.5489F, 0.6833F, 5.2984F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4432F, 8.0F, 15.184F, 0.1336F, 0.5095F, -0.491F));

		segment2.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(28, 207).addBox(-0.2655F, -1.4008F, -2.5121F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.7432F, 8.0F, 15.184F, 0.1336F, 0.5095F, -0.491F));

		segment2.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(172, 207).addBox(-12.1467F, -0.9008F, -1.9599F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.7432F, 8.0F, 15.184F, 0.2113F, 0.9829F, -0.3798F));

		segment2.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(28, 207).addBox(2.2354F, -3.6833F, -11.0663F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.7432F, 8.0F, 15.184F, 0.1336F, 0.5095F, -0.491F));

		segment2.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(172, 207).addBox(-5.9785F, -3.1833F, -8.3929F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.7432F, 8.0F, 15.184F, 0.2113F, 0.9829F, -0.3798F));

		// Segments 3 to 5 share the same 9×10×23 body box at texOffs(70, 31) and differ only in
		// the texture offsets of their side boxes. A texture change to one of them does not affect
		// the others unless it touches the shared regions.
		gargantuanleviathan.addOrReplaceChild("segment3", CubeListBuilder.create().texOffs(70, 31).addBox(-4.5F, -5.1F, 0.5F, 9.0F, 10.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(172, 217).addBox(4.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(184, 217).addBox(4.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(196, 217).addBox(4.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(196, 217).mirror().addBox(-5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(184, 217).mirror().addBox(-5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(172, 217).mirror().addBox(-5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		gargantuanleviathan.addOrReplaceChild("segment4", CubeListBuilder.create().texOffs(70, 31).addBox(-4.5F, -5.1F, 0.5F, 9.0F, 10.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(222, 152).addBox(4.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(222, 162).addBox(4.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(222, 172).addBox(4.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(222, 172).mirror().addBox(-5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(222, 162).mirror().addBox(-5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(222, 152).mirror().addBox(-5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		gargantuanleviathan.addOrReplaceChild("segment5", CubeListBuilder.create().texOffs(70, 31).addBox(-4.5F, -5.1F, 0.5F, 9.0F, 10.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(52, 225).addBox(4.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(64, 225).addBox(4.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(76, 225).addBox(4.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(52, 225).mirror().addBox(-5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(64, 225).mirror().addBox(-5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(76, 225).mirror().addBox(-5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// Segments 6 and 7 narrow to a 7×8×23 body, and their side boxes shrink to 1×2×2 at z 3.5,
		// 10.5 and 17.5.
		PartDefinition segment6 = gargantuanleviathan.addOrReplaceChild("segment6", CubeListBuilder.create().texOffs(104, 0).addBox(-3.5F, -4.1F, 0.5F, 7.0F, 8.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(166, 182).addBox(3.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(218, 201).addBox(3.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(222, 182).addBox(3.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(226, 14).addBox(-4.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(112, 227).addBox(-4.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(122, 227).addBox(-4.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// Six angled 13×2×2 boxes, three per side at z 3.384, 11.384 and 20.384. The +x ones
		// rotate −0.7348 rad about y and the −x ones +0.7348, so each pair mirrors across the
		// centre line.
		segment6.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(202, 211).addBox(-1.1214F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.4432F, 2.0F, 20.384F, 0.341F, -0.7348F, 0.2808F));

		segment6.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(212, 0).addBox(-11.8786F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.4432F, 2.0F, 20.384F, 0.341F, 0.7348F, -0.2808F));

		segment6.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(212, 0).addBox(-11.8786F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.4432F, 2.0F, 11.384F, 0.341F, 0.7348F, -0.2808F));

		segment6.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(202, 211).addBox(-1.1214F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.4432F, 2.0F, 11.384F, 0.341F, -0.7348F, 0.2808F));

		segment6.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(212, 0).addBox(-11.8786F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.4432F, 2.0F, 3.384F, 0.341F, 0.7348F, -0.2808F));

		segment6.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(202, 211).addBox(-1.1214F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.4432F, 2.0F, 3.384F, 0.341F, -0.7348F, 0.2808F));

		gargantuanleviathan.addOrReplaceChild("segment7", CubeListBuilder.create().texOffs(104, 0).addBox(-3.5F, -4.1F, 0.5F, 7.0F, 8.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(132, 227).addBox(3.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(142, 227).addBox(3.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(152, 227).addBox(3.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(162, 227).addBox(-4.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(172, 227).addBox(-4.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(182, 227).addBox(-4.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// Last segment. Besides a 5×6×23 body, it has a 21×0×31 box of zero height at texOffs(0,
		// 0), a flat sheet 21 wide and 31 deep. Its texture area is 2×(31+21) = 104 wide and 31
		// tall. It only has one side box per flank.
		gargantuanleviathan.addOrReplaceChild("segment8", CubeListBuilder.create().texOffs(0, 162).addBox(-2.5F, -3.1F, 0.5F, 5.0F, 6.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(-10.5F, -0.1F, 6.5F, 21.0F, 0.0F, 31.0F, new CubeDeformation(0.0F))
				.texOffs(192, 227).addBox(2.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(202, 227).addBox(-3.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(133, 64).addBox(-2.0F, -1.5F, 0.5F, 4.0F, 4.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));
		// Packs the mesh with a 256 by 256 texture size; every texOffs region above must fit
		// inside these bounds or it samples outside the texture.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Hides the head and all eight segments. A part with visible false is skipped together with
	 * its children, so the jaw and every tentacle disappear with the head. The root's visibility
	 * is left unchanged.
	 */
	private void hideEverything() {
		headsegment.visible = false;
		segment1.visible = false;
		segment2.visible = false;
		segment3.visible = false;
		segment4.visible = false;
		segment5.visible = false;
		segment6.visible = false;
		segment7.visible = false;
		segment8.visible = false;
	}

	/**
	 * Sets the same nine parts visible again. The visible flag stays on the part objects until it
	 * is changed, so a later hide or show call overrides this one.
	 */
	private void showFullLeviathan() {
		headsegment.visible = true;
		segment1.visible = true;
		segment2.visible = true;
		segment3.visible = true;
		segment4.visible = true;
		segment5.visible = true;
		segment6.visible = true;
		segment7.visible = true;
		segment8.visible = true;
	}

	/**
	 * Called with a fresh render state for each frame the model is drawn. Any posing added here
	 * has to set rotations on the part fields. Angles from the state are in degrees, while
	 * ModelPart rotations are radians: 45° × π / 180 ≈ 0.7854, the value used for the tentacle fan
	 * above.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// The state values are read but no part is posed
		float limbSwing = state.walkAnimationPos;
		// walkAnimationSpeed scales how strongly a walk cycle driven by walkAnimationPos would
		// swing. At 0 a limb swing multiplied by it stays at rest.
		float limbSwingAmount = state.walkAnimationSpeed;
		// ageInTicks keeps increasing while the entity exists, which makes it usable as a clock
		// for idle motion such as a sine wave along the segments.
		float ageInTicks = state.ageInTicks;
		// In LivingEntityRenderState, yRot is the head yaw relative to the body, in degrees, so it
		// would need converting to radians before being applied to headsegment.
		float netHeadYaw = state.yRot;
		// xRot is the head pitch in degrees; like yRot, it must be converted to radians before it
		// is assigned to a part's rotation.
		float headPitch = state.xRot;
	}
}
