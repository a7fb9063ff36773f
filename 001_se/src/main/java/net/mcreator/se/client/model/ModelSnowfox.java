/*
 * Defines the model for the "se" snowfox as a tree of textured boxes, and hands the renderer the
 * parts it may pose. createBodyLayer builds the tree once as a LayerDefinition: a root part
 * "Snowfox", a "saddle" part holding the body, and four prop parts hung under the saddle. The
 * constructor later receives the baked ModelPart tree and looks up those same parts by name, so
 * the strings in both methods must stay identical. setupAnim runs per frame with the entity's
 * render state.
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

public class ModelSnowfox extends EntityModel<LivingEntityRenderState> {
	/**
	 * Identifies this layer by namespace "se", path "model_snowfox" and layer name "main";
	 * whatever registers createBodyLayer must use the same location for the constructor to receive
	 * a matching tree.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_snowfox"), "main");
	public final ModelPart Snowfox;
	public final ModelPart saddle;
	public final ModelPart left_front_prop;
	public final ModelPart right_front_prop;
	public final ModelPart right_back_prop;
	public final ModelPart left_back_prop;
	public ModelSnowfox(ModelPart root) {
		super(root);
		// Lookups follow the nesting built in createBodyLayer: the props are children of saddle,
		// not of the root, so a prop renamed or moved to another parent makes its getChild call
		// find no part.
		this.Snowfox = root.getChild("Snowfox");
		this.saddle = this.Snowfox.getChild("saddle");
		this.left_front_prop = this.saddle.getChild("left_front_prop");
		this.right_front_prop = this.saddle.getChild("right_front_prop");
		this.right_back_prop = this.saddle.getChild("right_back_prop");
		this.left_back_prop = this.saddle.getChild("left_back_prop");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Offset 24 on Y puts the pivot 24 units down in model space, where Y grows downward, so
		// every box below with negative Y rises above this pivot.
		PartDefinition Snowfox = partdefinition.addOrReplaceChild("Snowfox", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The side boxes mirror each other around X = 0: one spans 3.5 to 3.5 + 5 = 8.5 and the
		// other spans -8.5 to -8.5 + 5 = -3.5, flush against the 7-wide centre box from -3.5 to
		// 3.5.
		PartDefinition saddle = Snowfox.addOrReplaceChild("saddle", CubeListBuilder.create().texOffs(36, 0).addBox(-3.5F, -4.0F, -4.0F, 7.0F, 4.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(66, 7).addBox(3.5F, -3.0F, 1.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 67).addBox(-8.5F, -3.0F, 1.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(30, 55).addBox(-2.5F, -7.0F, -4.0F, 5.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(32, 41).addBox(-2.0F, -12.2896F, -15.2164F, 4.0F, 4.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(72, 73).addBox(2.0F, -12.2896F, -9.2164F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(0, 77).addBox(-3.0F, -12.2896F, -9.2164F, 1.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(14, 67).addBox(-3.1F, -13.2896F, -11.2164F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(36, 12).addBox(-10.1F, -13.2896F, -10.7164F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(60, 53).addBox(3.1F, -13.2896F, -10.7164F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(8, 77).addBox(1.1F, -13.2896F, -11.2164F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Rotations in PartPose are radians, so 0.1745 tilts these boxes about 10 degrees around
		// X, pivoting at Z = 8 on the back edge of the centre box.
		saddle.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(56, 55).addBox(-2.0F, -7.0F, -4.0F, 4.0F, 3.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(32, 14).addBox(-3.0F, -4.0F, -4.0F, 6.0F, 4.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.7F, 8.0F, 0.1745F, 0.0F, 0.0F));

		saddle.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 57).addBox(-2.0F, -8.0F, -2.0F, 5.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(0, 46).addBox(-3.0F, -5.0F, -3.0F, 7.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -3.5F, -14.5F, -0.1297F, 0.0F, 0.0F));

		// CubeDeformation(-0.1F) pulls every face in by 0.1, so the 7x4x9 box draws as 6.8x3.8x8.8
		// while its texture mapping still uses the declared 7x4x9 size.
		saddle.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(32, 28).addBox(-3.0F, -8.6F, -4.8F, 7.0F, 4.0F, 9.0F, new CubeDeformation(-0.1F))
		.texOffs(0, 0).addBox(-4.0F, -5.0F, -4.0F, 9.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -1.7F, -7.7F, -0.4787F, 0.0F, 0.0F));

		// The prop groups carry no boxes of their own; their offsets only set a pivot, so rotating
		// the stored prop part turns all of its cube children around that point.
		PartDefinition left_front_prop = saddle.addOrReplaceChild("left_front_prop", CubeListBuilder.create(), PartPose.offset(1.9F, -5.9F, -14.5F));

		// Child poses add to the parent's, so this pivot sits at 1.9 + 5.4889 = 7.3889 on X
		// relative to the saddle, and the yaw of -0.4363 turns it about 25 degrees.
		left_front_prop.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(48, 73).addBox(7.0F, -1.1F, -8.7F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(24, 66).addBox(2.0F, -1.6F, -9.7F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(60, 49).addBox(-1.0F, -1.6F, -11.7F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 14).addBox(-1.0F, -1.6F, -9.7F, 2.0F, 2.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.4889F, 1.1F, -10.3482F, -0.1309F, -0.4363F, 0.0F));

		left_front_prop.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(64, 20).addBox(-2.5F, 0.1F, -6.4F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 0.0F, -0.5F, 0.0F, -0.4363F, 0.0F));

		left_front_prop.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(66, 0).addBox(-3.0F, -0.1F, -2.5F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 0.0F, -0.5F, 0.2182F, -0.4363F, 0.0F));

		PartDefinition right_front_prop = saddle.addOrReplaceChild("right_front_prop", CubeListBuilder.create(), PartPose.offset(-1.9F, -5.9F, -14.5F));

		// Mirror of cube_r4: X offsets and yaw change sign and box X ranges flip, for example 7 to
		// 10 becomes -10 to -7, while Y, Z and pitch stay the same.
		right_front_prop.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(60, 73).addBox(-10.0F, -1.1F, -8.7F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(64, 66).addBox(-7.0F, -1.6F, -9.7F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(64, 36).addBox(-6.0F, -1.6F, -11.7F, 7.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 30).addBox(-1.0F, -1.6F, -9.7F, 2.0F, 2.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.4889F, 1.1F, -10.3482F, -0.1309F, 0.4363F, 0.0F));

		right_front_prop.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(64, 28).addBox(-1.5F, 0.1F, -6.4F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 0.0F, -0.5F, 0.0F, 0.4363F, 0.0F));

		right_front_prop.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(44, 66).addBox(-2.0F, -0.1F, -2.5F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 0.0F, -0.5F, 0.2182F, 0.4363F, 0.0F));

		PartDefinition right_back_prop = saddle.addOrReplaceChild("right_back_prop", CubeListBuilder.create(), PartPose.offset(-2.2759F, -2.5355F, 12.261F));

		// Nested offsets give this box a pivot at X -2.2759 - 5.1131 = -7.389, Y -2.5355 - 2.2645
		// = -4.8 and Z 12.261 + 12.5872 = 24.8482 from the saddle.
		right_back_prop.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(60, 41).addBox(-7.7F, 0.3F, -11.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.1131F, -2.2645F, 12.5872F, 0.1309F, -0.4363F, 0.0F));

		// A yaw of -1.1781 is about 67.5 degrees, turning this short box nearly sideways; cube_r12
		// shares the pivot and adds a pitch of -0.2182, about 12.5 degrees.
		right_back_prop.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(0, 71).addBox(-1.5F, 0.1F, 0.4F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1241F, -1.1645F, 0.439F, 0.0F, -1.1781F, 0.0F));

		right_back_prop.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(24, 73).addBox(-2.0F, -0.1F, -0.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1241F, -1.1645F, 0.439F, -0.2182F, -1.1781F, 0.0F));

		PartDefinition left_back_prop = saddle.addOrReplaceChild("left_back_prop", CubeListBuilder.create(), PartPose.offset(2.2759F, -2.5355F, 12.261F));

		left_back_prop.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(64, 12).addBox(1.7F, 0.3F, -11.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.1131F, -2.2645F, 12.5872F, 0.1309F, 0.4363F, 0.0F));

		left_back_prop.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(12, 71).addBox(-0.5F, 0.1F, 0.4F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.1241F, -1.1645F, 0.439F, 0.0F, 1.1781F, 0.0F));

		left_back_prop.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(36, 73).addBox(-1.0F, -0.1F, -0.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.1241F, -1.1645F, 0.439F, -0.2182F, 1.1781F, 0.0F));
		// The 128 by 128 size must match the texture image, because every texOffs pair above is a
		// pixel position on a sheet of that size.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// walkAnimationPos is the walk cycle phase and walkAnimationSpeed its strength; yRot and
		// xRot are the head yaw and pitch in degrees, which would need converting to radians
		// before being written to a part's rotation.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
