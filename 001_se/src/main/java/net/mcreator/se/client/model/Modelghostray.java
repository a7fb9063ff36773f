/*
 * Builds the static geometry of a jointed entity model and exposes its movable joints for
 * rendering. createBodyLayer describes a tree of parts, each with boxes and a pose relative to its
 * parent, and packs it with a 64 by 64 texture size into a LayerDefinition. The game bakes that
 * definition into a ModelPart tree and passes its root to the constructor, which walks the tree by
 * name and keeps the joints in fields. The tree is a central body with a five-link tail and two
 * four-link wing chains, so turning any link carries every link after it. setupAnim is called with
 * a LivingEntityRenderState for each frame.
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
 * Parameterised on LivingEntityRenderState, so setupAnim sees only the generic living-entity
 * fields and nothing specific to one entity type.
 */
public class Modelghostray extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.bakeLayer(...)
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelghostray"), "main");
	/**
	 * These fields point at the baked parts that are actually rendered, so changing a field's pose
	 * moves that part and all its descendants. The _rN helper parts are not kept, so they can only
	 * move along with their parent.
	 */
	public final ModelPart Ray;
	public final ModelPart spine;
	public final ModelPart tail1;
	public final ModelPart tail2;
	public final ModelPart tail3;
	public final ModelPart tail4;
	public final ModelPart tail5_tip;
	public final ModelPart right_wing;
	public final ModelPart Right_wing_1;
	public final ModelPart Right_wing_2;
	public final ModelPart Right_wing_3;
	public final ModelPart Right_wing_4;
	public final ModelPart left_wing;
	public final ModelPart Left_wing_1;
	public final ModelPart Left_wing_2;
	public final ModelPart Left_wing_3;
	public final ModelPart Left_wing_4;
	/**
	 * Each lookup goes through the direct parent because getChild searches only that part's own
	 * children. The names must match the strings in createBodyLayer exactly, including mixed case
	 * such as Right_wing_1. A parent field must be assigned before its children are fetched from
	 * it.
	 */
	public Modelghostray(ModelPart root) {
		super(root);
		this.Ray = root.getChild("Ray");
		this.spine = this.Ray.getChild("spine");
		this.tail1 = this.spine.getChild("tail1");
		this.tail2 = this.tail1.getChild("tail2");
		this.tail3 = this.tail2.getChild("tail3");
		this.tail4 = this.tail3.getChild("tail4");
		this.tail5_tip = this.tail4.getChild("tail5_tip");
		this.right_wing = this.spine.getChild("right_wing");
		this.Right_wing_1 = this.right_wing.getChild("Right_wing_1");
		this.Right_wing_2 = this.Right_wing_1.getChild("Right_wing_2");
		this.Right_wing_3 = this.Right_wing_2.getChild("Right_wing_3");
		this.Right_wing_4 = this.Right_wing_3.getChild("Right_wing_4");
		this.left_wing = this.spine.getChild("left_wing");
		this.Left_wing_1 = this.left_wing.getChild("Left_wing_1");
		this.Left_wing_2 = this.Left_wing_1.getChild("Left_wing_2");
		this.Left_wing_3 = this.Left_wing_2.getChild("Left_wing_3");
		this.Left_wing_4 = this.Left_wing_3.getChild("Left_wing_4");
	}

	/**
	 * Positions are in model pixels with Y growing downward, and every offset is relative to the
	 * parent's pivot, so a part's position in the model is the sum of offsets up the chain.
	 * addOrReplaceChild returns the new child, which is why each PartDefinition is kept in a
	 * local: it becomes the parent for later calls.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Ray has no boxes and serves as the body's pivot. With Y = 23 here and the spine's own
		// offset of 1, the spine's pivot lands at Y = 24, the model's ground line. The first spine
		// box spans Y -2 to 0, so it rests on the ground from 22 to 24.
		PartDefinition Ray = partdefinition.addOrReplaceChild("Ray", CubeListBuilder.create(), PartPose.offset(0.0F, 23.0F, -1.7F));

		// Each texOffs sets where the next box's UV layout starts in the texture. A box of width
		// w, height h and depth d uses a strip 2(w+d) wide and d+h tall. The first box, 3 by 2 by
		// 6 at (0, 9), therefore covers u 0 to 18 and v 9 to 17, which lets spine_r6 start at (0,
		// 17) and the 3 by 1 by 8 box's 22 by 9 strip end at v 9. A CubeDeformation grows a box on
		// every side, or shrinks it when negative: that 3 by 1 by 8 box with -0.2 renders as 2.6
		// by 0.6 by 7.6 but keeps its unshrunk texture layout.
		PartDefinition spine = Ray.addOrReplaceChild("spine", CubeListBuilder.create().texOffs(0, 9).addBox(-1.5F, -2.0F, -3.3F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-1.5F, -1.1F, -5.3F, 3.0F, 1.0F, 8.0F, new CubeDeformation(-0.2F))
		.texOffs(0, 30).addBox(-2.5F, -1.0F, -3.3F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(14, 30).addBox(1.5F, -1.0F, -3.3F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(48, 9).addBox(-1.5F, -1.0F, 2.7F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(10, 50).addBox(-1.5F, -1.0F, -5.3F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(56, 27).addBox(1.5F, -1.0F, -5.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
		.texOffs(56, 30).addBox(-2.5F, -1.0F, -5.3F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
		.texOffs(32, 56).addBox(-2.5F, -1.0F, -6.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(38, 56).addBox(1.5F, -1.0F, -6.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 1.0F, 0.0F));

		// A box cannot be rotated by itself, only a part's pose can, so each tilted piece lives in
		// its own _rN child. Rotation is in radians about the part's pivot. 0.3927 is 22.5
		// degrees, and spine_r1 and spine_r2 use it with opposite signs about the same pivot (0.5,
		// 0, 1.7), tilting a rear and a front plate as a mirrored pair.
		PartDefinition spine_r1 = spine.addOrReplaceChild("spine_r1", CubeListBuilder.create().texOffs(42, 35).addBox(-2.0F, -2.2F, -0.3F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, 0.0F, 1.7F, -0.3927F, 0.0F, 0.0F));

		PartDefinition spine_r2 = spine.addOrReplaceChild("spine_r2", CubeListBuilder.create().texOffs(26, 42).addBox(-2.0F, -3.7F, -6.3F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, 0.0F, 1.7F, 0.3927F, 0.0F, 0.0F));

		// spine_r3 and spine_r4 are a left/right pair. Their pivots are at X -0.5 and 0.5, their
		// boxes span X 1.1 to 3.1 and -3.1 to -1.1, and their yaws are -0.5236 and 0.5236 (30
		// degrees). The same sign flip about Z pairs spine_r5 with r6 and spine_r7 with r8, so
		// changing one side without flipping the other breaks the symmetry.
		PartDefinition spine_r3 = spine.addOrReplaceChild("spine_r3", CubeListBuilder.create().texOffs(54, 33).addBox(1.1F, -1.0F, -0.7F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, 0.0F, 1.7F, 0.0F, -0.5236F, 0.0F));

		PartDefinition spine_r4 = spine.addOrReplaceChild("spine_r4", CubeListBuilder.create().texOffs(24, 53).addBox(-3.1F, -1.0F, -0.7F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, 0.0F, 1.7F, 0.0F, 0.5236F, 0.0F));

		PartDefinition spine_r5 = spine.addOrReplaceChild("spine_r5", CubeListBuilder.create().texOffs(16, 17).addBox(-0.1F, -2.9F, -5.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, 0.0F, 1.7F, 0.0F, 0.0F, 0.7854F));

		PartDefinition spine_r6 = spine.addOrReplaceChild("spine_r6", CubeListBuilder.create().texOffs(0, 17).addBox(-1.9F, -2.9F, -5.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, 0.0F, 1.7F, 0.0F, 0.0F, -0.7854F));

		PartDefinition spine_r7 = spine.addOrReplaceChild("spine_r7", CubeListBuilder.create().texOffs(16, 53).addBox(0.6F, -1.9F, -4.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.5F, 0.0F, 1.7F, 0.0F, 0.0F, 0.2618F));

		PartDefinition spine_r8 = spine.addOrReplaceChild("spine_r8", CubeListBuilder.create().texOffs(8, 53).addBox(-2.6F, -1.9F, -4.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.5F, 0.0F, 1.7F, 0.0F, 0.0F, -0.2618F));

		// The spine's rear plate spans Z 2.7 to 4.7, so an offset of Z 4.7 starts tail1 exactly
		// where that plate ends. tail1's own box then runs Z 0 to 2 from there.
		PartDefinition tail1 = spine.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(54, 36).addBox(-1.0F, -0.5F, 0.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.5F, 4.7F));

		// The tail side pieces pivot 3 units toward the head (Z -3) and 0.5 down from their
		// segment, with the box pushed back by Z 2.6. As a result, the yaw of about 10 degrees
		// (0.1745) swings them around that forward point rather than their own centre. The pair
		// mirrors in X and in sign.
		PartDefinition tail1_r1 = tail1.addOrReplaceChild("tail1_r1", CubeListBuilder.create().texOffs(6, 59).addBox(0.9F, -1.0F, 2.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.5F, -3.0F, 0.0F, -0.1745F, 0.0F));

		PartDefinition tail1_r2 = tail1.addOrReplaceChild("tail1_r2", CubeListBuilder.create().texOffs(58, 24).addBox(-1.9F, -1.0F, 2.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.5F, -3.0F, 0.0F, 0.1745F, 0.0F));

		// Each segment is offset Z 2 from its parent, equal to the parent's 2-long box, so the
		// links join end to end. A segment's length and its child's offset have to change
		// together.
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(44, 56).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 2.0F));

		PartDefinition tail2_r1 = tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(56, 50).addBox(0.4F, -1.0F, 2.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.5F, -3.0F, 0.0F, -0.1745F, 0.0F));

		PartDefinition tail2_r2 = tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(50, 56).addBox(-1.4F, -1.0F, 2.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.5F, -3.0F, 0.0F, 0.1745F, 0.0F));

		PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(56, 53).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 2.0F));

		// tail4 is 4 deep starting at Z -0.1, and its -0.1 deformation leaves it spanning Z 0 to
		// 3.8. The tip is placed at 3.6, and its first box starts at -0.1 - 0.1 = -0.2 after its
		// own +0.1 growth, i.e. at 3.4. The two therefore overlap instead of leaving a gap.
		PartDefinition tail4 = tail3.addOrReplaceChild("tail4", CubeListBuilder.create().texOffs(12, 45).addBox(-0.5F, -0.5F, -0.1F, 1.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, 0.0F, 2.0F));

		// The tip has three boxes along its axis, spanning Z -0.1 to 2.9, 2.9 to 4.9 and 4.5 to
		// 5.5. It also has two side nubs spanning X 0.6 to 1.6 and -1.6 to -0.6, which mirror each
		// other about the centre line.
		PartDefinition tail5_tip = tail4.addOrReplaceChild("tail5_tip", CubeListBuilder.create().texOffs(40, 52).addBox(-0.5F, -0.5F, -0.1F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.1F))
		.texOffs(56, 56).addBox(-0.5F, -0.5F, 2.9F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(34, 46).addBox(-0.5F, -0.5F, 4.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F))
		.texOffs(18, 59).addBox(0.6F, -0.5F, 1.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(22, 59).addBox(-1.6F, -0.5F, 1.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 3.6F));

		// tail5_tip_r1 and r3 form a mirror pair (yaw -0.7854 against 0.7854, 45 degrees), as do
		// r4 and r2 (-0.3927 against 0.3927). In each pair the box X ranges are negated.
		PartDefinition tail5_tip_r1 = tail5_tip.addOrReplaceChild("tail5_tip_r1", CubeListBuilder.create().texOffs(58, 4).addBox(1.7F, -1.0F, 2.2F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.5F, -3.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition tail5_tip_r2 = tail5_tip.addOrReplaceChild("tail5_tip_r2", CubeListBuilder.create().texOffs(52, 39).addBox(-3.4F, -1.0F, 4.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.5F, -3.0F, 0.0F, 0.3927F, 0.0F));

		PartDefinition tail5_tip_r3 = tail5_tip.addOrReplaceChild("tail5_tip_r3", CubeListBuilder.create().texOffs(0, 57).addBox(-2.7F, -1.0F, 2.2F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.5F, -3.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition tail5_tip_r4 = tail5_tip.addOrReplaceChild("tail5_tip_r4", CubeListBuilder.create().texOffs(32, 52).addBox(2.4F, -1.0F, 4.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.5F, -3.0F, 0.0F, -0.3927F, 0.0F));

		// The wings root at the spine's sides, X -2.6 here and 2.6 for left_wing. They carry no
		// boxes, so a pose on either one lifts or turns a whole wing at once.
		PartDefinition right_wing = spine.addOrReplaceChild("right_wing", CubeListBuilder.create(), PartPose.offset(-2.6F, -0.5F, -0.8F));

		// Each later link sits 2 further out than the one before, matching this link's 2-wide
		// inner box from X -2.1 to -0.1, so the links chain outward like the tail. Right_wing_1
		// itself is nudged 0.1 toward the body and 0.2 down.
		PartDefinition Right_wing_1 = right_wing.addOrReplaceChild("Right_wing_1", CubeListBuilder.create().texOffs(32, 20).addBox(-2.1F, -0.7F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(18, 9).addBox(-2.7F, -0.7F, -2.5F, 3.0F, 1.0F, 5.0F, new CubeDeformation(-0.3F))
		.texOffs(26, 59).addBox(-2.4F, -0.7F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offset(0.1F, 0.2F, 0.0F));

		// Before rotation, this box spans X -0.3 to 1.7 in the link's frame (pivot 2.7 plus box
		// -3.0 to -1.0) and Z 2.1 to 4.1 (pivot -2.1 plus 4.2 to 6.2). The -0.2618 yaw, 15
		// degrees, then swings it about the pivot, not about its own middle.
		PartDefinition Right_wing_1_r1 = Right_wing_1.addOrReplaceChild("Right_wing_1_r1", CubeListBuilder.create().texOffs(8, 56).addBox(-3.0F, -1.0F, 4.2F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.7F, 0.3F, -2.1F, 0.0F, -0.2618F, 0.0F));

		PartDefinition Right_wing_1_r2 = Right_wing_1.addOrReplaceChild("Right_wing_1_r2", CubeListBuilder.create().texOffs(54, 47).addBox(1.0F, -1.0F, -6.2F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-3.9F, 0.3F, 1.7F, 0.0F, -0.1745F, 0.0F));

		PartDefinition Right_wing_1_r3 = Right_wing_1.addOrReplaceChild("Right_wing_1_r3", CubeListBuilder.create().texOffs(58, 7).addBox(0.6F, -1.0F, -7.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.9F, 0.3F, 1.7F, 0.0F, -0.48F, 0.0F));

		// Summing offsets from the spine gives Right_wing_4's pivot at X -2.6 + 0.1 - 2 - 2 - 2 =
		// -8.5. Changing any one link's offset shifts every link outside it by the same amount.
		PartDefinition Right_wing_2 = Right_wing_1.addOrReplaceChild("Right_wing_2", CubeListBuilder.create().texOffs(14, 37).addBox(-2.1F, -0.7F, -1.5F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(38, 0).addBox(-2.1F, -0.6F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(-0.2F))
		.texOffs(58, 15).addBox(-1.6F, -0.7F, -3.4F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
		.texOffs(30, 59).addBox(-1.6F, -0.7F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offset(-2.0F, 0.0F, 0.0F));

		PartDefinition Right_wing_2_r1 = Right_wing_2.addOrReplaceChild("Right_wing_2_r1", CubeListBuilder.create().texOffs(26, 15).addBox(-7.4F, -1.0F, 2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.3F, 0.3F, -2.1F, 0.0F, 0.2618F, 0.0F));

		PartDefinition Right_wing_2_r2 = Right_wing_2.addOrReplaceChild("Right_wing_2_r2", CubeListBuilder.create().texOffs(48, 5).addBox(1.6F, -1.0F, -6.2F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.2F, 0.3F, 2.9F, 0.0F, 0.3054F, 0.0F));

		PartDefinition Right_wing_3 = Right_wing_2.addOrReplaceChild("Right_wing_3", CubeListBuilder.create().texOffs(48, 15).addBox(-2.1F, -0.7F, -0.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(22, 0).addBox(-2.3F, -0.7F, -2.5F, 3.0F, 1.0F, 5.0F, new CubeDeformation(-0.3F))
		.texOffs(48, 52).addBox(-1.2F, -0.7F, 2.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-2.0F, 0.0F, 0.0F));

		// The two outer trim pieces use the steepest yaw in the model, 1.1345 radians (65
		// degrees), with opposite signs. Their pivots sit 6.3 and 6.7 units inward while the boxes
		// lie far out along their own axes (Z 8.9, X -8.6), so any change to the angle swings them
		// through a wide arc.
		PartDefinition Right_wing_3_r1 = Right_wing_3.addOrReplaceChild("Right_wing_3_r1", CubeListBuilder.create().texOffs(18, 15).addBox(0.2F, -1.0F, 8.9F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(6.7F, 0.3F, -2.1F, 0.0F, -1.1345F, 0.0F));

		PartDefinition Right_wing_3_r2 = Right_wing_3.addOrReplaceChild("Right_wing_3_r2", CubeListBuilder.create().texOffs(48, 27).addBox(-8.6F, -1.0F, -4.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(6.3F, 0.3F, -2.1F, 0.0F, 1.1345F, 0.0F));

		PartDefinition Right_wing_3_r3 = Right_wing_3.addOrReplaceChild("Right_wing_3_r3", CubeListBuilder.create().texOffs(34, 48).addBox(-1.1F, -1.0F, -6.4F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.2F, 0.3F, 3.4F, 0.0F, -0.0436F, 0.0F));

		PartDefinition Right_wing_3_r4 = Right_wing_3.addOrReplaceChild("Right_wing_3_r4", CubeListBuilder.create().texOffs(48, 23).addBox(1.7F, -1.0F, -6.2F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-1.2F, 0.3F, 3.4F, 0.0F, 0.3054F, 0.0F));

		// Right_wing_4 has no boxes; the whole outermost panel is built from its three rotated
		// children, so a pose set on this field turns the entire tip together.
		PartDefinition Right_wing_4 = Right_wing_3.addOrReplaceChild("Right_wing_4", CubeListBuilder.create(), PartPose.offset(-2.0F, 0.0F, 0.0F));

		// At 6 wide, this is the longest wing piece. The -0.6545 yaw (37.5 degrees) angles it back
		// along the trailing edge.
		PartDefinition Right_wing_4_r1 = Right_wing_4.addOrReplaceChild("Right_wing_4_r1", CubeListBuilder.create().texOffs(32, 26).addBox(-10.4F, -1.0F, -0.8F, 6.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.8F, 0.3F, 3.4F, 0.0F, -0.6545F, 0.0F));

		PartDefinition Right_wing_4_r2 = Right_wing_4.addOrReplaceChild("Right_wing_4_r2", CubeListBuilder.create().texOffs(0, 46).addBox(-4.8F, -1.0F, -2.5F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.8F, 0.3F, 3.4F, 0.0F, -0.2618F, 0.0F));

		// Six boxes share one pivot and one small yaw of -0.0436 (2.5 degrees), so they stay rigid
		// relative to each other. Deformations go down to -0.4, which leaves a 1-high box only 0.2
		// thick.
		PartDefinition Right_wing_4_r3 = Right_wing_4.addOrReplaceChild("Right_wing_4_r3", CubeListBuilder.create().texOffs(26, 39).addBox(-6.3F, -1.0F, -6.6F, 5.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(22, 6).addBox(-1.8F, -1.0F, -4.3F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.3F))
		.texOffs(50, 12).addBox(-4.3F, -1.0F, -5.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(28, 35).addBox(-5.6F, -1.0F, -6.5F, 4.0F, 1.0F, 3.0F, new CubeDeformation(-0.4F))
		.texOffs(28, 30).addBox(-2.5F, -1.0F, -6.3F, 4.0F, 1.0F, 4.0F, new CubeDeformation(-0.4F))
		.texOffs(44, 29).addBox(-1.7F, -1.0F, -6.6F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-1.2F, 0.3F, 3.4F, 0.0F, -0.0436F, 0.0F));

		// left_wing mirrors right_wing across X = 0. Every X offset is negated, every box X range
		// from a to a+w becomes -a-w to -a, and every Y rotation flips sign, while Y and Z values
		// stay the same. Each side keeps its own texOffs, so the two wings are painted separately
		// in the texture. An edit to one wing needs the matching mirrored edit on the other.
		PartDefinition left_wing = spine.addOrReplaceChild("left_wing", CubeListBuilder.create(), PartPose.offset(2.6F, -0.5F, -0.8F));

		PartDefinition Left_wing_1 = left_wing.addOrReplaceChild("Left_wing_1", CubeListBuilder.create().texOffs(34, 6).addBox(0.1F, -0.7F, -2.5F, 2.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(0, 24).addBox(-0.3F, -0.7F, -2.5F, 3.0F, 1.0F, 5.0F, new CubeDeformation(-0.3F))
		.texOffs(34, 59).addBox(1.4F, -0.7F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offset(-0.1F, 0.2F, 0.0F));

		// Mirrors Right_wing_1_r1: the pivot moves from X 2.7 to -2.7, the box from -3.0 to -1.0
		// to 1.0 to 3.0, and the yaw from -0.2618 to 0.2618.
		PartDefinition Left_wing_1_r1 = Left_wing_1.addOrReplaceChild("Left_wing_1_r1", CubeListBuilder.create().texOffs(24, 56).addBox(1.0F, -1.0F, 4.2F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.7F, 0.3F, -2.1F, 0.0F, 0.2618F, 0.0F));

		PartDefinition Left_wing_1_r2 = Left_wing_1.addOrReplaceChild("Left_wing_1_r2", CubeListBuilder.create().texOffs(16, 56).addBox(-3.0F, -1.0F, -6.2F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(3.9F, 0.3F, 1.7F, 0.0F, 0.1745F, 0.0F));

		PartDefinition Left_wing_1_r3 = Left_wing_1.addOrReplaceChild("Left_wing_1_r3", CubeListBuilder.create().texOffs(58, 18).addBox(-1.6F, -1.0F, -7.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.9F, 0.3F, 1.7F, 0.0F, 0.48F, 0.0F));

		PartDefinition Left_wing_2 = Left_wing_1.addOrReplaceChild("Left_wing_2", CubeListBuilder.create().texOffs(40, 39).addBox(0.1F, -0.7F, -1.5F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(0, 41).addBox(0.1F, -0.6F, -2.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(-0.2F))
		.texOffs(58, 21).addBox(0.6F, -0.7F, -3.4F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.1F))
		.texOffs(38, 59).addBox(0.6F, -0.7F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.1F)), PartPose.offset(2.0F, 0.0F, 0.0F));

		PartDefinition Left_wing_2_r1 = Left_wing_2.addOrReplaceChild("Left_wing_2_r1", CubeListBuilder.create().texOffs(58, 10).addBox(5.4F, -1.0F, 2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.3F, 0.3F, -2.1F, 0.0F, -0.2618F, 0.0F));

		PartDefinition Left_wing_2_r2 = Left_wing_2.addOrReplaceChild("Left_wing_2_r2", CubeListBuilder.create().texOffs(44, 48).addBox(-3.6F, -1.0F, -6.2F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.2F, 0.3F, 2.9F, 0.0F, -0.3054F, 0.0F));

		PartDefinition Left_wing_3 = Left_wing_2.addOrReplaceChild("Left_wing_3", CubeListBuilder.create().texOffs(0, 49).addBox(0.1F, -0.7F, -0.5F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(16, 24).addBox(-0.7F, -0.7F, -2.5F, 3.0F, 1.0F, 5.0F, new CubeDeformation(-0.3F))
		.texOffs(0, 53).addBox(0.2F, -0.7F, 2.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(2.0F, 0.0F, 0.0F));

		PartDefinition Left_wing_3_r1 = Left_wing_3.addOrReplaceChild("Left_wing_3_r1", CubeListBuilder.create().texOffs(44, 33).addBox(-3.2F, -1.0F, 8.9F, 3.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-6.7F, 0.3F, -2.1F, 0.0F, 1.1345F, 0.0F));

		PartDefinition Left_wing_3_r2 = Left_wing_3.addOrReplaceChild("Left_wing_3_r2", CubeListBuilder.create().texOffs(12, 59).addBox(6.6F, -1.0F, -4.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-6.3F, 0.3F, -2.1F, 0.0F, -1.1345F, 0.0F));

		PartDefinition Left_wing_3_r3 = Left_wing_3.addOrReplaceChild("Left_wing_3_r3", CubeListBuilder.create().texOffs(50, 0).addBox(-0.9F, -1.0F, -6.4F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.2F, 0.3F, 3.4F, 0.0F, 0.0436F, 0.0F));

		PartDefinition Left_wing_3_r4 = Left_wing_3.addOrReplaceChild("Left_wing_3_r4", CubeListBuilder.create().texOffs(22, 49).addBox(-3.7F, -1.0F, -6.2F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.2F, 0.3F, 3.4F, 0.0F, -0.3054F, 0.0F));

		// Left_wing_4's pivot ends at X 2.6 - 0.1 + 2 + 2 + 2 = 8.5 from the spine, the mirror of
		// Right_wing_4's -8.5.
		PartDefinition Left_wing_4 = Left_wing_3.addOrReplaceChild("Left_wing_4", CubeListBuilder.create(), PartPose.offset(2.0F, 0.0F, 0.0F));

		PartDefinition Left_wing_4_r1 = Left_wing_4.addOrReplaceChild("Left_wing_4_r1", CubeListBuilder.create().texOffs(34, 12).addBox(4.4F, -1.0F, -0.8F, 6.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.8F, 0.3F, 3.4F, 0.0F, 0.6545F, 0.0F));

		PartDefinition Left_wing_4_r2 = Left_wing_4.addOrReplaceChild("Left_wing_4_r2", CubeListBuilder.create().texOffs(22, 46).addBox(0.8F, -1.0F, -2.5F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.8F, 0.3F, 3.4F, 0.0F, 0.2618F, 0.0F));

		PartDefinition Left_wing_4_r3 = Left_wing_4.addOrReplaceChild("Left_wing_4_r3", CubeListBuilder.create().texOffs(12, 42).addBox(1.3F, -1.0F, -6.6F, 5.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(46, 20).addBox(-2.2F, -1.0F, -4.3F, 4.0F, 1.0F, 2.0F, new CubeDeformation(-0.3F))
		.texOffs(50, 44).addBox(1.3F, -1.0F, -5.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(0, 37).addBox(1.6F, -1.0F, -6.5F, 4.0F, 1.0F, 3.0F, new CubeDeformation(-0.4F))
		.texOffs(32, 15).addBox(-1.5F, -1.0F, -6.3F, 4.0F, 1.0F, 4.0F, new CubeDeformation(-0.4F))
		.texOffs(38, 44).addBox(-1.3F, -1.0F, -6.6F, 3.0F, 1.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(1.2F, 0.3F, 3.4F, 0.0F, 0.0436F, 0.0F));

		// UVs are divided by these sizes, so they must equal the texture's pixel size for every
		// strip to land where intended. Every strip must also fit inside these bounds; for
		// example, the 1 by 1 by 2 box at (56, 56) has a 6 by 3 strip that ends at u 62 and v 59.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}

}
