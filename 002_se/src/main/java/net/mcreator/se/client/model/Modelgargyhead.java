/*
 * Defines the geometry of a head model: a central block with a jaw, paired feelers on the nose and
 * jaw, and three jointed three-link tentacles on each side. createBodyLayer builds the part tree
 * and returns it as a 256x256 texture layer. Once baked, that tree is the root the constructor
 * expects, and the constructor keeps a named handle to each movable part. No part is posed after
 * construction, so every part keeps the pose it was built with.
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

public class Modelgargyhead extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgargyhead"), "main");
	/**
	 * Each field holds a part looked up by name in the constructor. Parent and child links match
	 * createBodyLayer, so changing a pose on a parent also moves all of its children.
	 */
	public final ModelPart gargantuanleviathan;
	public final ModelPart headsegment;
	public final ModelPart left_nose_tent1;
	public final ModelPart right_nose_tent1;
	public final ModelPart head_tents_left;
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

	public final ModelPart jaw;
	public final ModelPart right_nose_tent2;
	public final ModelPart left_nose_tent2;

	/**
	 * Walks the baked tree from the top down. Each lookup reads the field set just before it, so a
	 * three-link chain must be fetched in order, for example tnet_left1_1 before tnet_left1_2. The
	 * names must match the ones in createBodyLayer, or getChild fails. The tilted helper parts
	 * cube_r1 to cube_r5 get no fields; they are drawn and moved only through their parents.
	 */
	public Modelgargyhead(ModelPart root) {
		super(root);
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		this.headsegment = this.gargantuanleviathan.getChild("headsegment");
		this.left_nose_tent1 = this.headsegment.getChild("left_nose_tent1");
		this.right_nose_tent1 = this.headsegment.getChild("right_nose_tent1");
		this.head_tents_left = this.headsegment.getChild("head_tents_left");
		this.tnet_left1_1 = this.head_tents_left.getChild("tnet_left1_1");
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


		this.jaw = this.headsegment.getChild("jaw");
		this.right_nose_tent2 = this.jaw.getChild("right_nose_tent2");
		this.left_nose_tent2 = this.jaw.getChild("left_nose_tent2");
	}

	/**
	 * Offsets and sizes are in model pixels, one sixteenth of a block. Each child's offset is
	 * measured from its parent's pivot, and its rotation is added on top of the parent's.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, -11.0F));

		// The pivot offset x of 0.0067 cancels the box x of -4.0067, so the main 8-wide box spans
		// -4 to 4 and is centred on the root. In z, -24.3129 + 12.3129 gives -12, and the root's
		// -11 brings it to -23. The six 1-wide side boxes sit at x -5.0067 and 3.9933. The
		// right-hand three use mirror() so their texture is flipped, and mirror(false) turns
		// flipping off again for the next box.
		PartDefinition headsegment = gargantuanleviathan.addOrReplaceChild("headsegment", CubeListBuilder.create().texOffs(164, 0).addBox(-4.0067F, -4.59F, -24.3129F, 8.0F, 7.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(174, 171).addBox(-4.0067F, 1.91F, -24.3129F, 8.0F, 3.0F, 15.0F, new CubeDeformation(-0.1F))
		.texOffs(2, 214).addBox(-5.0067F, -3.09F, -12.7129F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(16, 214).addBox(-5.0067F, -2.59F, -17.7129F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(16, 214).addBox(-5.0067F, -1.59F, -22.7129F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(16, 214).mirror().addBox(3.9933F, -1.59F, -22.7129F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(16, 214).mirror().addBox(3.9933F, -2.59F, -17.7129F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(2, 214).mirror().addBox(3.9933F, -3.09F, -12.7129F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(190, 112).addBox(-5.0067F, -5.59F, -8.3129F, 10.0F, 11.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0067F, -10.41F, 12.3129F));

		// A PartPose rotation applies to a whole part, so this box is tilted by putting it in its
		// own child. It pitches 0.0873 rad, about 5 degrees, and carries no other boxes.
		PartDefinition cube_r1 = headsegment.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(174, 151).addBox(-4.0F, -4.5F, -8.0F, 7.0F, 4.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.4933F, -0.49F, -15.8129F, 0.0873F, 0.0F, 0.0F));

		PartDefinition left_nose_tent1 = headsegment.addOrReplaceChild("left_nose_tent1", CubeListBuilder.create().texOffs(210, 225).addBox(-0.8677F, -5.9031F, -0.975F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.7419F, -3.4698F, -23.1569F, -0.4759F, 0.0262F, 0.3043F));

		// The second box uses a deformation of -0.2, which shrinks it by 0.2 on every side, so it
		// draws thinner than its 2x2 neighbour above it.
		PartDefinition cube_r2 = left_nose_tent1.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(164, 60).addBox(-1.0F, -2.5F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(116, 145).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.6677F, -7.5031F, 0.925F, -0.3295F, -0.1172F, -0.3295F));

		// Mirrors left_nose_tent1: the offset x is negated, the y and z rotations flip sign, and
		// the box's x is shifted to match.
		PartDefinition right_nose_tent1 = headsegment.addOrReplaceChild("right_nose_tent1", CubeListBuilder.create().texOffs(218, 225).addBox(-1.1323F, -5.9031F, -0.975F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.7553F, -3.4698F, -23.1569F, -0.4759F, -0.0262F, -0.3043F));

		PartDefinition cube_r3 = right_nose_tent1.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(172, 60).addBox(-1.0F, -2.5F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(124, 145).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.6677F, -7.5031F, 0.925F, -0.3295F, 0.1172F, 0.3295F));

		// An empty part used only as a shared pivot for the three left chains. Its x of 13.9933
		// plus the chains' -8.7 puts each chain root at about 5.29 from the head pivot, just
		// outside the 10-wide rear box, which ends at 4.9933.
		PartDefinition head_tents_left = headsegment.addOrReplaceChild("head_tents_left", CubeListBuilder.create(), PartPose.offset(13.9933F, 4.41F, 4.6871F));

		// Chain one, link one. Its box starts at x 0, so the link pivots at its inner end and
		// reaches outward. The z rotation of -0.7418 rad is about -42.5 degrees. Deformation 1.0
		// grows the 14x5x4 box to 16x7x6 as drawn.
		PartDefinition tnet_left1_1 = head_tents_left.addOrReplaceChild("tnet_left1_1", CubeListBuilder.create().texOffs(0, 191).addBox(0.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.offsetAndRotation(-8.7F, -7.5F, -7.2F, 0.0F, 0.0F, -0.7418F));

		// An offset of 14 equals the parent box's length, so this link hinges at the parent's tip.
		// The box starts at -0.2 to overlap the joint. Deformation drops to 0.4, giving
		// 14.8x5.8x4.8 as drawn, so the chain tapers.
		PartDefinition tnet_left1_2 = tnet_left1_1.addOrReplaceChild("tnet_left1_2", CubeListBuilder.create().texOffs(0, 191).addBox(-0.2F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.offset(14.0F, 0.0F, 0.0F));

		// The parent box spans -0.2 to 13.8, and this one starts at 13.6 - 0.1 = 13.5, so the
		// joint overlaps by 0.3. The 23-long tip with deformation -0.3 draws at 22.4x4.4x3.4, the
		// thinnest link in the chain.
		PartDefinition tnet_left1_3 = tnet_left1_2.addOrReplaceChild("tnet_left1_3", CubeListBuilder.create().texOffs(110, 180).addBox(-0.1F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offset(13.6F, 0.0F, 0.0F));

		// The second chain has no rotation, so it reaches straight out along x. It also sits 3.2
		// lower and 1 further forward than chain one.
		PartDefinition tnet_left1_4 = head_tents_left.addOrReplaceChild("tnet_left1_4", CubeListBuilder.create().texOffs(0, 191).addBox(0.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.offset(-8.7F, -4.3F, -8.2F));

		PartDefinition tnet_left1_5 = tnet_left1_4.addOrReplaceChild("tnet_left1_5", CubeListBuilder.create().texOffs(0, 191).addBox(-0.2F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.offset(14.0F, 0.0F, 0.0F));

		PartDefinition tnet_left1_6 = tnet_left1_5.addOrReplaceChild("tnet_left1_6", CubeListBuilder.create().texOffs(110, 180).addBox(-0.1F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offset(13.6F, 0.0F, 0.0F));

		// The third chain tilts +0.7854 rad, 45 degrees, the opposite way from chain one, so the
		// three chains fan apart.
		PartDefinition tnet_left1_7 = head_tents_left.addOrReplaceChild("tnet_left1_7", CubeListBuilder.create().texOffs(0, 191).addBox(0.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)), PartPose.offsetAndRotation(-10.2F, -4.3F, -6.8F, 0.0F, 0.0F, 0.7854F));

		PartDefinition tnet_left1_8 = tnet_left1_7.addOrReplaceChild("tnet_left1_8", CubeListBuilder.create().texOffs(0, 191).addBox(-0.2F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)), PartPose.offset(14.0F, 0.0F, 0.0F));

		PartDefinition tnet_left1_9 = tnet_left1_8.addOrReplaceChild("tnet_left1_9", CubeListBuilder.create().texOffs(110, 180).addBox(-0.1F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offset(13.6F, 0.0F, 0.0F));

		// -14.0067 and the left group's 13.9933 have a midpoint of -0.0067. Added to the head's x
		// offset of 0.0067, the two groups sit at exactly ±14 from the root.
		PartDefinition head_tents_right = headsegment.addOrReplaceChild("head_tents_right", CubeListBuilder.create(), PartPose.offset(-14.0067F, 4.41F, 4.6871F));

		// Each right link mirrors its left twin: the box spans x -14 to 0 instead of 0 to 14, the
		// offsets and z rotations are negated, and mirror() flips the shared texture area.
		PartDefinition tnet_right1_1 = head_tents_right.addOrReplaceChild("tnet_right1_1", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-14.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)).mirror(false), PartPose.offsetAndRotation(8.7F, -7.5F, -7.2F, 0.0F, 0.0F, 0.7418F));

		PartDefinition tnet_right1_2 = tnet_right1_1.addOrReplaceChild("tnet_right1_2", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-13.8F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)).mirror(false), PartPose.offset(-14.0F, 0.0F, 0.0F));

		PartDefinition tnet_right1_3 = tnet_right1_2.addOrReplaceChild("tnet_right1_3", CubeListBuilder.create().texOffs(110, 180).mirror().addBox(-22.9F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offset(-13.6F, 0.0F, 0.0F));

		// Unrotated like tnet_left1_4, so this chain lies flat along -x.
		PartDefinition tnet_right1_4 = head_tents_right.addOrReplaceChild("tnet_right1_4", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-14.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)).mirror(false), PartPose.offset(8.7F, -4.3F, -8.2F));

		PartDefinition tnet_right1_5 = tnet_right1_4.addOrReplaceChild("tnet_right1_5", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-13.8F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)).mirror(false), PartPose.offset(-14.0F, 0.0F, 0.0F));

		PartDefinition tnet_right1_6 = tnet_right1_5.addOrReplaceChild("tnet_right1_6", CubeListBuilder.create().texOffs(110, 180).mirror().addBox(-22.9F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offset(-13.6F, 0.0F, 0.0F));

		PartDefinition tnet_right1_7 = head_tents_right.addOrReplaceChild("tnet_right1_7", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-14.0F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(1.0F)).mirror(false), PartPose.offsetAndRotation(10.2F, -4.3F, -6.8F, 0.0F, 0.0F, -0.7854F));

		PartDefinition tnet_right1_8 = tnet_right1_7.addOrReplaceChild("tnet_right1_8", CubeListBuilder.create().texOffs(0, 191).mirror().addBox(-13.8F, -2.5F, -2.0F, 14.0F, 5.0F, 4.0F, new CubeDeformation(0.4F)).mirror(false), PartPose.offset(-14.0F, 0.0F, 0.0F));

		PartDefinition tnet_right1_9 = tnet_right1_8.addOrReplaceChild("tnet_right1_9", CubeListBuilder.create().texOffs(110, 180).mirror().addBox(-22.9F, -2.5F, -2.0F, 23.0F, 5.0F, 4.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offset(-13.6F, 0.0F, 0.0F));

		// Two stacked 7x2x15 boxes (y -1 to 1 and -3 to -1) reach forward from near z 0 to -14.5.
		// The pivot therefore sits at the jaw's rear edge, and a pitch set on jaw would swing it
		// open from the back, taking both jaw feelers with it.
		PartDefinition jaw = headsegment.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(190, 78).addBox(-3.6F, -1.0F, -14.5F, 7.0F, 2.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(190, 95).addBox(-3.6F, -3.0F, -14.5F, 7.0F, 2.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0933F, 3.41F, -8.8129F));

		// The feeler boxes on the jaw reach downward (y -0.0969 to 5.9) and pitch +0.4759. The
		// ones on the head reach upward and pitch -0.4759, so each jaw feeler points the opposite
		// way from its head twin. The x offsets -1.8486 and 1.6486 are symmetric about -0.1, the
		// centre of the jaw box's -3.6 to 3.4 span.
		PartDefinition right_nose_tent2 = jaw.addOrReplaceChild("right_nose_tent2", CubeListBuilder.create().texOffs(226, 132).addBox(-1.1323F, -0.0969F, -0.975F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.8486F, -0.1202F, -13.344F, 0.4759F, -0.0262F, 0.3043F));

		// Offset 7.5031 places this tilted 13-long stalk beyond the 6-long base box. Deformation
		// -0.2 narrows it.
		PartDefinition cube_r4 = right_nose_tent2.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(60, 102).addBox(-1.0F, -3.0F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.6677F, 7.5031F, 0.925F, 0.3295F, 0.1172F, -0.3295F));

		PartDefinition left_nose_tent2 = jaw.addOrReplaceChild("left_nose_tent2", CubeListBuilder.create().texOffs(226, 140).addBox(-0.8677F, -0.0969F, -0.975F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.6486F, -0.1202F, -13.344F, 0.4759F, 0.0262F, -0.3043F));

		PartDefinition cube_r5 = left_nose_tent2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(60, 117).addBox(-1.0F, -3.0F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.6677F, 7.5031F, 0.925F, 0.3295F, -0.1172F, 0.3295F));

		// Every texOffs above is read against this 256x256 size, so the texture image must use the
		// same dimensions for the UVs to line up.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * No part field is changed here, so every part keeps the pose createBodyLayer gave it.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState entity) {
		float limbSwing = entity.walkAnimationPos;
		float limbSwingAmount = entity.walkAnimationSpeed;
		float ageInTicks = entity.ageInTicks;
		float netHeadYaw = entity.yRot;
		float headPitch = entity.xRot;
	}

}
