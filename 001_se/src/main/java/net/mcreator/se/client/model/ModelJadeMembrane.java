/*
 * Defines an entity model made of a small base box, three rotated columns and three head groups,
 * all hung under one root part. createBodyLayer builds the mesh on a 64 by 64 texture; once it is
 * baked, the resulting part tree is passed to the constructor, which looks up jade_membrane and
 * its head children by the same names used there. setupAnim changes no part, so the model always
 * renders in the pose built here.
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

public class ModelJadeMembrane extends EntityModel<LivingEntityRenderState> {
	/**
	 * The layer key in namespace "se" with layer name "main"; it identifies which baked definition
	 * is handed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_jade_membrane"), "main");
	public final ModelPart jade_membrane;
	public final ModelPart head1;
	public final ModelPart head2;
	public final ModelPart head3;

	public ModelJadeMembrane(ModelPart root) {
		super(root);
		// These names must match the addOrReplaceChild names exactly, because getChild fails when
		// no child has that name.
		this.jade_membrane = root.getChild("jade_membrane");
		this.head1 = this.jade_membrane.getChild("head1");
		this.head2 = this.jade_membrane.getChild("head2");
		this.head3 = this.jade_membrane.getChild("head3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The root offset of 24 on Y puts the part origin at the entity's feet, so boxes with
		// negative Y extend upward from there.
		PartDefinition jade_membrane = partdefinition.addOrReplaceChild("jade_membrane", CubeListBuilder.create().texOffs(42, 32).addBox(-4.0F, -5.0F, -3.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// All three columns use texOffs(26, 32), so they sample the same texture region.
		PartDefinition cube_r1 = jade_membrane.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(26, 32).addBox(5.4F, -10.8F, 0.8F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.6093F, -9.4595F, -0.5F, -0.0934F, 0.1974F, 1.4743F));

		PartDefinition cube_r2 = jade_membrane.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(26, 32).addBox(1.7F, -3.6F, -0.7F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.6093F, -9.4595F, -0.5F, -0.2182F, 0.0F, 0.3491F));

		PartDefinition cube_r3 = jade_membrane.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(26, 32).addBox(-2.5F, -15.3F, -2.5F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// head1 holds no cubes and has a zero pose; it is a pivot group, so rotating it moves
		// cube_r4's boxes together.
		PartDefinition head1 = jade_membrane.addOrReplaceChild("head1", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		PartDefinition cube_r4 = head1.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 19).addBox(-5.5F, -27.3F, -2.0F, 10.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(0, 0).addBox(-7.5F, -29.3F, -3.0F, 14.0F, 14.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// head2 and head3 reuse head1's two boxes with CubeDeformation(-1), which shrinks each box
		// by one unit per side, so the 14 by 14 by 5 box renders as 12 by 12 by 3.
		PartDefinition head2 = jade_membrane.addOrReplaceChild("head2", CubeListBuilder.create(), PartPose.offsetAndRotation(3.8921F, -15.6099F, 1.7526F, -0.2618F, 0.0F, 0.5236F));

		PartDefinition cube_r5 = head2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(0, 19).addBox(-5.5F, -27.3F, -2.0F, 10.0F, 10.0F, 3.0F, new CubeDeformation(-1.0F)).texOffs(0, 0).addBox(-7.5F, -29.3F, -3.0F, 14.0F, 14.0F, 5.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(5.3148F, 21.6632F, 0.5F, 0.0F, 0.0F, -0.2182F));

		PartDefinition head3 = jade_membrane.addOrReplaceChild("head3", CubeListBuilder.create(), PartPose.offsetAndRotation(9.444F, -7.4262F, -0.9527F, 0.3054F, 0.0F, 0.5236F));

		PartDefinition cube_r6 = head3.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(0, 19).addBox(-5.5F, -27.3F, -2.0F, 10.0F, 10.0F, 3.0F, new CubeDeformation(-1.0F)).texOffs(0, 0).addBox(-7.5F, -29.3F, -3.0F, 14.0F, 14.0F, 5.0F, new CubeDeformation(-1.0F)), PartPose.offsetAndRotation(5.3148F, 21.6632F, 0.5F, 0.0F, 0.0F, -0.2182F));

		// The size must fit the texOffs layout: the 14 by 14 by 5 box at (0, 0) covers 2*(5+14) =
		// 38 by 5+14 = 19 pixels, which is why the next box starts at (0, 19).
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
