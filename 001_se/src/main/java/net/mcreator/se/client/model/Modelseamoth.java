/*
 * Builds the box geometry for one vehicle-style entity model and exposes its named parts for
 * rendering. createBodyLayer lays out every cube, pivot and rotation as a tree under a single root
 * part, seamoth, with a 240 by 240 texture. The constructor receives the baked root and looks up
 * those same names, so the two methods must stay in step. setupAnim reads the render state but
 * sets no part pose, so the layout built here is what gets drawn.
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

public class Modelseamoth extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelseamoth"), "main");
	public final ModelPart seamoth;
	public final ModelPart Body;
	public final ModelPart left_side;
	public final ModelPart right_side;
	public final ModelPart turbine;
	public final ModelPart wheel;
	public final ModelPart chair;
	public final ModelPart chairB;

	/**
	 * Expects the root baked from createBodyLayer. ModelPart.getChild throws when a name is
	 * absent, so renaming a part in only one of the two methods breaks construction.
	 */
	public Modelseamoth(ModelPart root) {
		 super(root);
		this.seamoth = root.getChild("seamoth");
		this.Body = seamoth.getChild("Body");
		this.left_side = seamoth.getChild("left_side");
		this.right_side = seamoth.getChild("right_side");
		this.turbine = seamoth.getChild("turbine");
		this.wheel = seamoth.getChild("wheel");
		this.chair = seamoth.getChild("chair");
		// chairB is a child of chair, not of seamoth, so it is looked up one level deeper and
		// follows any pose given to chair.
		this.chairB = chair.getChild("chairB");
	}

	/**
	 * Offsets are relative to the parent's pivot and addBox origins are relative to their own
	 * part, so positions add up down the tree; rotations are in radians about the part's pivot.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The first box spans x -10.25 to 10.25 (origin plus width 20.5) and z -11.1 to 9.9. The
		// second runs z 9 to 28, so the two overlap by 0.9.
		PartDefinition seamoth = partdefinition.addOrReplaceChild("seamoth", CubeListBuilder.create().texOffs(88, 40).addBox(-10.25F, -10.6F, -11.1F, 20.5F, 19.5F, 21.0F, new CubeDeformation(0.0F))
		.texOffs(88, 81).addBox(-11.0F, -10.1F, 9.0F, 22.0F, 19.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 12.1F, -1.0F));

		// Not kept in a field, yet it is still drawn as a child of seamoth. It is tilted -0.48 rad
		// about x, above the rear box.
		PartDefinition intena_r1 = seamoth.addOrReplaceChild("intena_r1", CubeListBuilder.create().texOffs(72, 120).addBox(-1.0F, -4.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -12.6F, 22.3F, -0.48F, 0.0F, 0.0F));

		PartDefinition Body = seamoth.addOrReplaceChild("Body", CubeListBuilder.create().texOffs(88, 119).addBox(-11.0F, 9.1F, -13.0F, 22.0F, 2.0F, 22.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-8.0F, 10.0F, -10.5F, 16.0F, 2.0F, 38.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -1.1F, 3.0F));

		// left_side and right_side share the pivot (0, 13.9, 4) and mirror each other across x =
		// 0: this box spans x 10.7 to 24.7 and the right one spans -24.7 to -10.7. An edit on one
		// side needs the sign-flipped edit on the other.
		PartDefinition left_side = seamoth.addOrReplaceChild("left_side", CubeListBuilder.create().texOffs(0, 40).addBox(10.7F, -12.0F, -15.0F, 14.0F, 10.0F, 30.0F, new CubeDeformation(0.0F))
		.texOffs(0, 120).addBox(12.7F, -13.0F, -13.0F, 10.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(72, 143).addBox(12.7F, -2.0F, -13.0F, 10.0F, 1.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 13.9F, 4.0F));

		PartDefinition cube_r1 = left_side.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(134, 170).addBox(4.0F, -11.0F, 1.0F, 13.0F, 8.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.5F, 0.0F, -14.5F, 0.0F, 0.6981F, 0.0F));

		PartDefinition cube_r2 = left_side.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(72, 170).addBox(-9.5F, -4.0F, -13.5F, 14.0F, 8.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.3467F, -8.8F, 17.2505F, 0.2656F, -1.0393F, -0.1175F));

		PartDefinition right_side = seamoth.addOrReplaceChild("right_side", CubeListBuilder.create().texOffs(0, 80).addBox(-24.7F, -12.0F, -15.0F, 14.0F, 10.0F, 30.0F, new CubeDeformation(0.0F))
		.texOffs(144, 143).addBox(-22.7F, -13.0F, -13.0F, 10.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(0, 147).addBox(-22.7F, -2.0F, -13.0F, 10.0F, 1.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 13.9F, 4.0F));

		// Mirror of cube_r1: the x offset and the yaw are negated, and the box origin becomes -(4
		// + 13) = -17.
		PartDefinition cube_r3 = right_side.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(172, 31).addBox(-17.0F, -11.0F, 1.0F, 13.0F, 8.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5F, 0.0F, -14.5F, 0.0F, -0.6981F, 0.0F));

		// Mirror of cube_r2: pitch stays 0.2656, while yaw, roll and the x offset change sign.
		PartDefinition cube_r4 = right_side.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(170, 81).addBox(-4.5F, -4.0F, -13.5F, 14.0F, 8.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.3467F, -8.8F, 17.2505F, 0.2656F, 1.0393F, 0.1175F));

		// With pivot z -6, the box's z range of 31 to 42 lands at 25 to 36 inside seamoth, toward
		// its rear.
		PartDefinition turbine = seamoth.addOrReplaceChild("turbine", CubeListBuilder.create().texOffs(172, 52).addBox(-6.0F, -7.1F, 31.0F, 12.0F, 12.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.9F, -6.0F));

		// The four backC pieces ring the turbine's end at z 37.9. r1 and r2 are x-mirrored with
		// yaw ±0.3054, and r3 and r4 sit at y 5.3 and -7.3 with pitch ±0.3054.
		PartDefinition backC_r1 = turbine.addOrReplaceChild("backC_r1", CubeListBuilder.create().texOffs(0, 189).addBox(4.4853F, -6.5F, -7.5448F, 4.0F, 13.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -1.0F, 37.9F, 0.0F, -0.3054F, 0.0F));

		PartDefinition backC_r2 = turbine.addOrReplaceChild("backC_r2", CubeListBuilder.create().texOffs(186, 170).addBox(-8.4853F, -6.5F, -7.5448F, 4.0F, 13.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -1.0F, 37.9F, 0.0F, 0.3054F, 0.0F));

		PartDefinition backC_r3 = turbine.addOrReplaceChild("backC_r3", CubeListBuilder.create().texOffs(176, 106).addBox(-6.5F, -2.0F, -5.5F, 13.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.3F, 37.9F, 0.3054F, 0.0F, 0.0F));

		PartDefinition backC_r4 = turbine.addOrReplaceChild("backC_r4", CubeListBuilder.create().texOffs(0, 174).addBox(-6.5F, -2.0F, -5.5F, 13.0F, 4.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -7.3F, 37.9F, -0.3054F, 0.0F, 0.0F));

		PartDefinition wheel = seamoth.addOrReplaceChild("wheel", CubeListBuilder.create().texOffs(108, 31).addBox(-5.0F, -6.0F, 5.0F, 8.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 3.9F, -11.0F, 0.2618F, 0.0F, 0.0F));

		PartDefinition chair = seamoth.addOrReplaceChild("chair", CubeListBuilder.create().texOffs(176, 121).addBox(-5.0F, -7.0F, 0.0F, 10.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(80, 120).addBox(-1.0F, -12.0F, -2.0F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 11.9F, -6.0F));

		// The zero offset puts chairB's pivot at chair's pivot, so the -0.2618 pitch leans the
		// back about the seat's origin rather than about the back's own centre.
		PartDefinition chairB = chair.addOrReplaceChild("chairB", CubeListBuilder.create().texOffs(48, 174).addBox(-5.0F, -19.0F, 7.0F, 10.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));
		// Every texOffs region must fit the 240 by 240 texture. For example, the seat at (176,
		// 121) with size 10x2x10 uses 2*(10+10) = 40 columns and 10+2 = 12 rows, reaching 216 and
		// 133.
		return LayerDefinition.create(meshdefinition, 240, 240);
	}

	@Override
	public void setupAnim(LivingEntityRenderState renderState) {
		float limbSwing = renderState.walkAnimationPos;
		float limbSwingAmount = renderState.walkAnimationSpeed;
		float ageInTicks = renderState.ageInTicks;
		float netHeadYaw = renderState.yRot;
		float headPitch = renderState.xRot;
	}


}
