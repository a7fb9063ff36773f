/*
 * Builds and holds the geometry of a 64×64-textured entity model whose parts form a fixed
 * hierarchy under one root part. createBodyLayer describes every box, pivot and rotation, and the
 * constructor looks up the baked parts by the same names and keeps handles to the movable groups.
 * Children ending in _r each carry one fixed rotation and are reachable only through their parent,
 * so they follow it when it moves. setupAnim reads the per-frame render state but sets no part
 * pose, so the model always draws in the pose defined here.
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

public class ModelTriops extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_triops"), "main");
	/**
	 * Top pivot of the hierarchy: body hangs off triops, and the eyes, tail and wings hang off
	 * body, so a transform on triops or body carries every part below it.
	 */
	public final ModelPart triops;
	public final ModelPart body;
	public final ModelPart left_bottum_eye;
	public final ModelPart right_bottum_eye;
	public final ModelPart right_bottum_eye2;
	public final ModelPart tail1;
	public final ModelPart left_wing;
	public final ModelPart right_wing;

	/**
	 * Each getChild call finds a part by the exact name used in createBodyLayer, walking the same
	 * chain of root, then triops, then body; renaming a part in one place but not the other makes
	 * construction fail.
	 */
	public ModelTriops(ModelPart root) {
		super(root);
		this.triops = root.getChild("triops");
		this.body = this.triops.getChild("body");
		this.left_bottum_eye = this.body.getChild("left_bottum_eye");
		this.right_bottum_eye = this.body.getChild("right_bottum_eye");
		this.right_bottum_eye2 = this.body.getChild("right_bottum_eye2");
		this.tail1 = this.body.getChild("tail1");
		this.left_wing = this.body.getChild("left_wing");
		this.right_wing = this.body.getChild("right_wing");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Y grows downward in this model space, and the pivot at y 24 is the model's ground line;
		// the first body box spans y -7 to 0 relative to it, so its bottom rests on that line.
		PartDefinition triops = partdefinition.addOrReplaceChild("triops", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The second box's texture strip is 2×(6+2)=16 wide and 2+6=8 tall, so from column 48 it
		// ends exactly at column 63 of the 64-wide sheet; a bigger box at that offset would run
		// off the texture.
		PartDefinition body = triops.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-3.5F, -7.0F, -7.0F, 7.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(48, 0).addBox(-3.0F, -6.5F, -8.3F, 6.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// body_r1 to body_r4 share a pivot at z 7.7 and differ only in small rotations, for
		// example ±0.1308 rad (about 7.5°) of yaw on r2 and r3. A deformation of -0.1 moves each
		// face 0.1 inward, so a 5-wide box renders 4.8 wide.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(20, 26).addBox(-3.0F, -6.1F, -7.9F, 5.0F, 6.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, -0.3F, 7.7F, -0.0873F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(0, 26).addBox(-2.2F, -6.0F, -7.2F, 5.0F, 6.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, -0.3F, 7.7F, 0.044F, 0.1308F, 0.0057F));

		body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(20, 15).addBox(-2.8F, -6.0F, -7.2F, 5.0F, 6.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, -0.3F, 7.7F, 0.044F, -0.1308F, -0.0057F));

		body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(0, 15).addBox(-3.0F, -6.0F, -7.0F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -0.3F, 7.7F, 0.0436F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(40, 28).addBox(-0.5F, -1.2F, 3.4F, 1.0F, 5.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -9.0F, -5.0F, -0.3054F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(34, 48).addBox(-0.5F, -2.8F, 1.9F, 1.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.0F, -5.0F, -0.7854F, 0.0F, 0.0F));

		// Eye, tail and wing groups are empty pivots whose boxes sit in rotated _r children, so
		// posing a group keeps the fixed tilt inside it.
		PartDefinition left_bottum_eye = body.addOrReplaceChild("left_bottum_eye", CubeListBuilder.create(), PartPose.offset(3.9773F, -5.5F, -8.5549F));

		// The same 3×3×2 box is added twice, once plain and once inflated by 0.2, so the second
		// renders 3.4×3.4×2.4 around the first using its own texture area.
		left_bottum_eye.addOrReplaceChild("left_bottum_eye_r1", CubeListBuilder.create().texOffs(46, 48).addBox(-2.7F, 2.4F, -0.7F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(30, 10).addBox(-2.7F, 2.4F, -0.7F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.2618F, -0.4363F, 0.0F));

		PartDefinition right_bottum_eye = body.addOrReplaceChild("right_bottum_eye", CubeListBuilder.create(), PartPose.offset(-3.9773F, -5.5F, -8.5549F));

		right_bottum_eye.addOrReplaceChild("right_bottum_eye_r1", CubeListBuilder.create().texOffs(46, 53).addBox(-0.3F, 2.4F, -0.7F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(16, 52).addBox(-0.3F, 2.4F, -0.7F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.2618F, 0.4363F, 0.0F));

		PartDefinition right_bottum_eye2 = body.addOrReplaceChild("right_bottum_eye2", CubeListBuilder.create(), PartPose.offset(-3.9773F, -8.5F, -8.2549F));

		// The box starts at x 2.4773 from a pivot at x -3.9773, so it spans -1.5 to 1.5 and sits
		// centred on the body, not off to the right like right_bottum_eye.
		right_bottum_eye2.addOrReplaceChild("right_bottum_eye2_r1", CubeListBuilder.create().texOffs(54, 33).addBox(2.4773F, 1.3F, 0.2F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(54, 28).addBox(2.4773F, 1.3F, 0.2F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.2182F, 0.0F, 0.0F));

		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create(), PartPose.offset(0.0F, -3.2626F, 5.5153F));

		tail1.addOrReplaceChild("tail1_r1", CubeListBuilder.create().texOffs(0, 37).addBox(-1.7F, -5.0F, -3.3F, 3.0F, 4.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.5F, 2.9626F, 2.1847F, 0.0457F, 0.3051F, 0.0138F));

		tail1.addOrReplaceChild("tail1_r2", CubeListBuilder.create().texOffs(30, 0).addBox(-1.3F, -5.0F, -3.3F, 3.0F, 4.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, 2.9626F, 2.1847F, 0.0457F, -0.3051F, -0.0138F));

		tail1.addOrReplaceChild("tail1_r3", CubeListBuilder.create().texOffs(0, 47).addBox(-2.0F, -4.4F, -2.3F, 3.0F, 4.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, 2.9626F, 2.1847F, 0.2618F, 0.0F, 0.0F));

		tail1.addOrReplaceChild("tail1_r4", CubeListBuilder.create().texOffs(18, 43).addBox(-2.0F, -5.4F, -3.1F, 3.0F, 4.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, 2.9626F, 2.1847F, -0.1309F, 0.0F, 0.0F));

		tail1.addOrReplaceChild("tail1_r5", CubeListBuilder.create().texOffs(40, 39).addBox(-2.0F, -5.0F, -2.0F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 2.9626F, 2.1847F, 0.0436F, 0.0F, 0.0F));

		// The wings mirror each other: pivots at x ±3.3623 with roll ±0.2618 rad (15°), and in
		// right_wing every child offset x and yaw is negated and the box x range flipped, for
		// example -6.5..-0.5 becoming 0.5..6.5.
		PartDefinition left_wing = body.addOrReplaceChild("left_wing", CubeListBuilder.create(), PartPose.offsetAndRotation(3.3623F, -1.8136F, 0.3037F, 0.0F, 0.0F, 0.2618F));

		left_wing.addOrReplaceChild("left_wing_r1", CubeListBuilder.create().texOffs(40, 10).addBox(-6.5F, -1.0F, -4.3F, 6.0F, 1.0F, 5.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(5.7534F, 0.4653F, 2.1963F, 0.0F, 0.0873F, 0.0F));

		left_wing.addOrReplaceChild("left_wing_r2", CubeListBuilder.create().texOffs(18, 37).addBox(-7.2F, -1.0F, -6.6F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.7534F, 0.4653F, 2.1963F, 0.0F, -0.2182F, 0.0F));

		PartDefinition right_wing = body.addOrReplaceChild("right_wing", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.3623F, -1.8136F, 0.3037F, 0.0F, 0.0F, -0.2618F));

		right_wing.addOrReplaceChild("right_wing_r1", CubeListBuilder.create().texOffs(40, 22).addBox(0.5F, -1.0F, -4.3F, 6.0F, 1.0F, 5.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(-5.7534F, 0.4653F, 2.1963F, 0.0F, -0.0873F, 0.0F));

		right_wing.addOrReplaceChild("right_wing_r2", CubeListBuilder.create().texOffs(40, 16).addBox(1.2F, -1.0F, -6.6F, 6.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.7534F, 0.4653F, 2.1963F, 0.0F, 0.2182F, 0.0F));
		// Texture coordinates are scaled by these dimensions, so every texOffs above must stay
		// inside a 64×64 sheet.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Copies the walk, age and rotation values out of the render state into locals but sets no
	 * part rotation, so every part keeps its baked pose each frame.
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
