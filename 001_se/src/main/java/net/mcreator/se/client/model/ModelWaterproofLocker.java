/*
 * Defines the geometry of a 64×64-textured model built around one box part with a floater slab
 * below it and a grip on each side. createBodyLayer lays out the boxes and fixed tilts, and the
 * constructor fetches box and its three named children. setupAnim changes nothing, so the model
 * always renders as built.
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

public class ModelWaterproofLocker extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_waterproof_locker"), "main");
	public final ModelPart box;
	public final ModelPart floater;
	public final ModelPart left_grip;
	public final ModelPart right_grip;

	/**
	 * Children are looked up under box by exact name, so these names must match createBodyLayer or
	 * construction fails.
	 */
	public ModelWaterproofLocker(ModelPart root) {
		super(root);
		this.box = root.getChild("box");
		this.floater = this.box.getChild("floater");
		this.left_grip = this.box.getChild("left_grip");
		this.right_grip = this.box.getChild("right_grip");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// With y growing downward, the pivot at y 20 and the 4-tall box spanning -2 to 2 put the
		// box bottom at 22. The floater, offset 3 with a box from -1 to 1, then fills 22 to 24,
		// the ground line.
		PartDefinition box = partdefinition.addOrReplaceChild("box", CubeListBuilder.create().texOffs(0, 12)
		.addBox(-5.0F, -2.0F, -4.0F, 10.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 20.0F, 0.0F));

		// Four side panels share the pivot (0, 4, 0) and are shrunk by 0.1 per face. r1 and r2
		// mirror each other, with box x -7..-5 and 5..7 and roll ±0.4363 rad (25°); r3 and r4 tilt
		// ±0.0873 rad (5°) at the front and back.
		box.addOrReplaceChild("box_r1", CubeListBuilder.create().texOffs(20, 37).addBox(-7.0F, -3.4F, -4.0F, 2.0F, 5.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, 0.0F, 0.0F, 0.0F, 0.4363F));

		box.addOrReplaceChild("box_r2", CubeListBuilder.create().texOffs(0, 37).addBox(5.0F, -3.4F, -4.0F, 2.0F, 5.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, 0.0F, 0.0F, 0.0F, -0.4363F));

		box.addOrReplaceChild("box_r3", CubeListBuilder.create().texOffs(36, 18).addBox(-5.0F, -5.5F, -4.6F, 10.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

		box.addOrReplaceChild("box_r4", CubeListBuilder.create().texOffs(36, 12).addBox(-5.0F, -5.5F, 2.6F, 10.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		box.addOrReplaceChild("floater", CubeListBuilder.create().texOffs(0, 0).addBox(-7.0F, -1.0F, -5.0F, 14.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 0.0F));

		// Each grip stacks a 2×2×5 bar and a 2×2×11 bar shrunk by 0.2 at the same x and y. The
		// longer bar reaches 3 further at each end, spanning z -5.5 to 5.5 against -2.5 to 2.5.
		PartDefinition left_grip = box.addOrReplaceChild("left_grip", CubeListBuilder.create().texOffs(40, 37).addBox(2.3F, -2.0F, -2.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(0, 24).addBox(2.3F, -2.0F, -5.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(-0.2F)), PartPose.offset(5.4F, 1.0F, 0.0F));

		left_grip.addOrReplaceChild("left_grip_r1", CubeListBuilder.create().texOffs(48, 4).addBox(6.9F, -3.5F, -3.3F, 5.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-6.6F, 4.7F, 0.0F, -0.0859F, 0.1948F, -0.2794F));

		left_grip.addOrReplaceChild("left_grip_r2", CubeListBuilder.create().texOffs(48, 0).addBox(6.9F, -3.5F, 1.3F, 5.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-6.6F, 4.7F, 0.0F, 0.0859F, -0.1948F, -0.2794F));

		// The boxes are added in the reverse order from left_grip, which only changes which
		// texture region each uses. The child boxes span x -11.9 to -6.9, the negation of
		// left_grip's 6.9 to 11.9.
		PartDefinition right_grip = box.addOrReplaceChild("right_grip", CubeListBuilder.create().texOffs(26, 24).addBox(-4.4F, -2.0F, -5.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(-0.2F))
		.texOffs(40, 44).addBox(-4.4F, -2.0F, -2.5F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(-5.3F, 1.0F, 0.0F));

		right_grip.addOrReplaceChild("right_grip_r1", CubeListBuilder.create().texOffs(0, 50).addBox(-11.9F, -3.5F, -3.3F, 5.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(6.5F, 4.7F, 0.0F, -0.0859F, -0.1948F, 0.2794F));

		right_grip.addOrReplaceChild("right_grip_r2", CubeListBuilder.create().texOffs(48, 8).addBox(-11.9F, -3.5F, 1.3F, 5.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(6.5F, 4.7F, 0.0F, 0.0859F, 0.1948F, 0.2794F));
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Reads the render-state values into locals without posing any part, so box and its children
	 * stay exactly as built each frame.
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
