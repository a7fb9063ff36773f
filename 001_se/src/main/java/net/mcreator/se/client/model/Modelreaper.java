/*
 * Defines the geometry of an entity model with a neck, a head, two mandible groups holding two
 * arms each, and a part named yaw under the head. createBodyLayer describes the mesh as a tree of
 * named parts carrying textured boxes on a 256 by 256 texture. The game bakes that description
 * into a ModelPart tree and passes its root to the constructor, which looks up and caches the
 * named parts. setupAnim receives the per-frame render state. The names passed to
 * addOrReplaceChild and those passed to getChild must stay identical.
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

public class Modelreaper extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key of layer "main" under namespace "se", path "modelreaper"; registering createBodyLayer
	 * and later fetching the baked root must both use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelreaper"), "main");
	/**
	 * Cached parts form a chain from the neck down, mirroring createBodyLayer, so rotating
	 * reaper_neck carries the head, both mandible groups and yaw with it. The cube_r children are
	 * not cached; they move with their parents.
	 */
	public final ModelPart reaper_neck;
	public final ModelPart reaper_head;
	public final ModelPart left_mandebles;
	public final ModelPart left_top_mendable;
	public final ModelPart left_top_mendable2;
	public final ModelPart right_mandebles;
	public final ModelPart right_top_mendable;
	public final ModelPart right_top_mendable2;
	public final ModelPart yaw;

	public Modelreaper(ModelPart root) {
		super(root);
		
// Each lookup starts from the part fetched just before it, so the order follows the tree depth. A
// name that createBodyLayer does not define under that parent breaks construction, so renaming a
// part there means changing the matching string here.
this.reaper_neck = root.getChild("reaper_neck");
		this.reaper_head = reaper_neck.getChild("reaper_head");
		this.left_mandebles = reaper_head.getChild("left_mandebles");
		this.left_top_mendable = left_mandebles.getChild("left_top_mendable");
		this.left_top_mendable2 = left_mandebles.getChild("left_top_mendable2");
		this.right_mandebles = reaper_head.getChild("right_mandebles");
		this.right_top_mendable = right_mandebles.getChild("right_top_mendable");
		this.right_top_mendable2 = right_mandebles.getChild("right_top_mendable2");
		this.yaw = reaper_head.getChild("yaw");
	}

	/**
	 * addOrReplaceChild returns the child's definition, which then becomes the parent of deeper
	 * parts. A PartPose offset places the pivot relative to the parent's pivot, addBox corners are
	 * relative to that pivot, and rotations are radians about X, Y and Z.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The neck box runs from y 14.9775 - 7.9775 = 7.0 to 7.0 + 16 = 23.0 and from z 15.362 -
		// 12.362 = 3.0 to 16.0, measured from the model origin.
		PartDefinition reaper_neck = partdefinition.addOrReplaceChild("reaper_neck", CubeListBuilder.create().texOffs(62, 81).addBox(-6.0F, -7.9775F, -12.362F, 12.0F, 16.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 14.9775F, 15.362F));

		// The head pivot sits at y 14.9775 - 0.0225 = 14.955 and z 15.362 - 12.138 = 3.224. Each
		// texOffs sets the UV corner for the box added right after it, and a deformation of -0.1
		// pulls every face of that box in by 0.1.
		PartDefinition reaper_head = reaper_neck.addOrReplaceChild("reaper_head", CubeListBuilder.create().texOffs(56, 110).addBox(-8.0F, -8.9551F, -4.224F, 16.0F, 18.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(0, 60).addBox(-8.0F, -8.9551F, -19.224F, 16.0F, 12.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(0, 132).addBox(-7.0F, 3.0449F, -9.124F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.1F))
		.texOffs(0, 87).addBox(-7.5F, 3.0449F, -18.724F, 15.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.0225F, -12.138F));

		// cube_r1 and cube_r2 only carry a rotation. They share one pivot and differ only in X
		// tilt, 0.7418 rad (about 42.5 degrees) against 0.2182 rad (about 12.5 degrees).
		PartDefinition cube_r1 = reaper_head.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(38, 132).addBox(-3.0F, 0.4839F, -8.9178F, 6.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -7.1772F, -16.1804F, 0.7418F, 0.0F, 0.0F));

		PartDefinition cube_r2 = reaper_head.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(144, 10).addBox(-4.0F, -6.0762F, -0.6109F, 8.0F, 11.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(114, 10).addBox(-4.0F, -16.0762F, -7.6109F, 8.0F, 21.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -7.1772F, -16.1804F, 0.2182F, 0.0F, 0.0F));

		PartDefinition left_mandebles = reaper_head.addOrReplaceChild("left_mandebles", CubeListBuilder.create(), PartPose.offset(6.5073F, -5.6175F, -7.2769F));

		PartDefinition left_top_mendable = left_mandebles.addOrReplaceChild("left_top_mendable", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0285F, -0.1278F, -0.5254F));

		// A height of 0 makes a flat 42 by 15 sheet. The 1.4399 rad Y turn, about 82.5 degrees,
		// swings it nearly sideways about the pivot at x 30.4585.
		PartDefinition cube_r3 = left_top_mendable.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 0).addBox(-11.0979F, 0.0F, -2.9824F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(124, 132).addBox(-11.0979F, -3.6F, 0.0176F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(30.4585F, 0.0F, -7.3233F, 0.0F, 1.4399F, 0.0F));

		PartDefinition cube_r4 = left_top_mendable.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(96, 120).addBox(-15.9631F, -3.0F, 4.4196F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(30.4585F, 0.0F, -7.3233F, 0.0F, 0.2618F, 0.0F));

		PartDefinition cube_r5 = left_top_mendable.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(96, 110).addBox(-8.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.7F, 0.0F, 3.4F, 0.0F, -0.2182F, 0.0F));

		// The second arm hangs 10.3275 below the first, inside the same group, so rotating
		// left_mandebles moves both arms together.
		PartDefinition left_top_mendable2 = left_mandebles.addOrReplaceChild("left_top_mendable2", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.3722F, 10.3275F, 4.3364F, -0.0607F, -0.116F, 0.1781F));

		PartDefinition cube_r6 = left_top_mendable2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(0, 30).addBox(0.4F, 0.0F, -0.1F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(68, 132).addBox(0.4F, -3.6F, 2.9F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(26.1F, 0.0F, 3.7F, 0.0F, 1.4399F, 0.0F));

		PartDefinition cube_r7 = left_top_mendable2.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(114, 38).addBox(-8.9F, -3.0F, -5.1F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(26.1F, 0.0F, 3.7F, 0.0F, 0.2618F, 0.0F));

		PartDefinition cube_r8 = left_top_mendable2.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(112, 91).addBox(-8.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.7F, 0.0F, 3.4F, 0.0F, -0.2182F, 0.0F));

		PartDefinition right_mandebles = reaper_head.addOrReplaceChild("right_mandebles", CubeListBuilder.create(), PartPose.offset(-6.5073F, -5.6175F, -7.2769F));

		PartDefinition right_top_mendable = right_mandebles.addOrReplaceChild("right_top_mendable", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0285F, 0.1278F, 0.5254F));

		// The right sheets start at x -42.4 so that they extend toward negative x, the mirror of
		// the left ones.
		PartDefinition cube_r9 = right_top_mendable.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(0, 15).addBox(-42.4F, 0.0F, -0.1F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(0, 142).addBox(-8.4F, -3.6F, 2.9F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -1.4399F, 0.0F));

		PartDefinition cube_r10 = right_top_mendable.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(124, 50).addBox(-7.1F, -3.0F, -5.1F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -0.2618F, 0.0F));

		PartDefinition cube_r11 = right_top_mendable.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(112, 81).addBox(-12.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.7F, 0.0F, 3.4F, 0.0F, 0.2182F, 0.0F));

		PartDefinition right_top_mendable2 = right_mandebles.addOrReplaceChild("right_top_mendable2", CubeListBuilder.create(), PartPose.offsetAndRotation(2.3722F, 10.3275F, 4.3364F, -0.0607F, 0.116F, -0.1781F));

		PartDefinition cube_r12 = right_top_mendable2.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(0, 45).addBox(-42.4F, 0.0F, -0.1F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F))
		.texOffs(96, 132).addBox(-8.4F, -3.6F, 2.9F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -1.4399F, 0.0F));

		PartDefinition cube_r13 = right_top_mendable2.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(0, 120).addBox(-7.1F, -3.0F, -5.1F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -0.2618F, 0.0F));

		PartDefinition cube_r14 = right_top_mendable2.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(114, 0).addBox(-12.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.7F, 0.0F, 3.4F, 0.0F, 0.2182F, 0.0F));

		// Boxes attached to yaw move with its own pivot, 5.7116 below the head pivot,
		// independently of the boxes attached directly to reaper_head.
		PartDefinition yaw = reaper_head.addOrReplaceChild("yaw", CubeListBuilder.create().texOffs(62, 60).addBox(-8.0F, -2.7667F, -15.2333F, 16.0F, 6.0F, 15.0F, new CubeDeformation(-0.1F))
		.texOffs(0, 104).addBox(-7.0F, -4.6667F, -14.3333F, 14.0F, 2.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.7116F, -3.8907F));

		// cube_r15 and cube_r16 share a pivot and the UV corner 124, 62, so both draw from the
		// same texture region. cube_r15 is shrunk by 0.5 on each face.
		PartDefinition cube_r15 = yaw.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(124, 62).addBox(-4.0F, -3.1573F, -4.3891F, 8.0F, 8.0F, 9.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(0.0F, 4.1833F, -12.6333F, -0.48F, 0.0F, 0.0F));

		PartDefinition cube_r16 = yaw.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(124, 62).addBox(-4.0F, -4.85F, -4.5F, 8.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.1833F, -12.6333F, -0.3491F, 0.0F, 0.0F));
		// Every texOffs above must fit inside 256 by 256. For example, cube_r2's 8 by 11 by 3 box
		// at 144, 10 uses 2*(3+8) = 22 columns and 3+11 = 14 rows.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Copies the walk cycle, age in ticks and head yaw and pitch out of the render state into
		// locals under their conventional names.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
