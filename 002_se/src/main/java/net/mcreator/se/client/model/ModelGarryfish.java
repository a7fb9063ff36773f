/*
 * Builds and holds the 3D model of a fish-like entity for Minecraft's client renderer.
 * createBodyLayer describes a tree of pivoted, rotated cuboids on a 64x64 texture. After that
 * definition is baked, its root ModelPart is passed to the constructor, which walks the same tree
 * by child name and keeps handles to the parts that can be posed. setupAnim receives the per-frame
 * render state. The child names in the constructor must match those added in createBodyLayer, or
 * the lookups fail.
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

public class ModelGarryfish extends EntityModel<LivingEntityRenderState> {
	/**
	 * Identifies this layer by namespace se, path model_garryfish and layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_garryfish"), "main");
	/**
	 * Top-level pivot of the whole model. It sits at Y 24 in model space, where Y grows downward,
	 * so 24 is ground level.
	 */
	public final ModelPart garryfish;
	public final ModelPart body;
	public final ModelPart tail;
	public final ModelPart tail2;
	public final ModelPart tail3;
	public final ModelPart left_tent;
	public final ModelPart right_tent;
	public final ModelPart left_eye;
	public final ModelPart right_eye;
	public final ModelPart left_fin;
	public final ModelPart left_fin_part2;
	public final ModelPart right_fin;
	public final ModelPart right_fin_part2;

	/**
	 * super(root) keeps the root for rendering. Each field follows the parent chain built in
	 * createBodyLayer; for example, tail3 is reached through body, tail and tail2. Rotated helper
	 * parts such as body_r1 or left_tent_r1 get no field and simply move with their parent.
	 */
	public ModelGarryfish(ModelPart root) {
		super(root);
		this.garryfish = root.getChild("garryfish");
		this.body = this.garryfish.getChild("body");
		this.tail = this.body.getChild("tail");
		this.tail2 = this.tail.getChild("tail2");
		this.tail3 = this.tail2.getChild("tail3");
		this.left_tent = this.body.getChild("left_tent");
		this.right_tent = this.body.getChild("right_tent");
		this.left_eye = this.body.getChild("left_eye");
		this.right_eye = this.body.getChild("right_eye");
		this.left_fin = this.body.getChild("left_fin");
		this.left_fin_part2 = this.left_fin.getChild("left_fin_part2");
		this.right_fin = this.body.getChild("right_fin");
		this.right_fin_part2 = this.right_fin.getChild("right_fin_part2");
	}

	/**
	 * Offsets and box sizes are in pixels, where 16 make one block, and rotations are in radians.
	 * addBox takes a corner and a size relative to the part's pivot. The first body box spans X -2
	 * to 2, Y -2 to 0 and Z -7 to 4, which is 4x2x11.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Has no cubes of its own and serves only as the pivot that every other part hangs from.
		PartDefinition garryfish = partdefinition.addOrReplaceChild("garryfish", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		PartDefinition body = garryfish.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
				.addBox(-2.0F, -2.0F, -7.0F, 4.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)).texOffs(0, 13).addBox(-1.5F, -7.0F, -5.0F, 3.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		// Each part has a single rotation, so tilted boxes live in child parts. Parts r1 to r3
		// share pivot X -0.2 and roll +0.1309 rad, and r4 to r6 mirror them with X +0.2 and roll
		// -0.1309. CubeDeformation(-0.1) shrinks every side by 0.1, so a 2x5x6 box draws as
		// 1.8x4.8x5.8 while keeping its texture size.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(0, 24)
				.addBox(-1.6F, -2.9665F, -3.2222F, 2.0F, 5.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.2F, -3.6334F, -1.7778F, 0.0F, 0.0F, 0.1309F));
		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(32, 41)
				.addBox(-1.5F, -0.9207F, -3.9972F, 2.0F, 5.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.2F, -3.6334F, -1.7778F, -0.4363F, 0.0F, 0.1309F));
		body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(12, 41)
				.addBox(-1.5F, -1.4511F, 0.7834F, 2.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.2F, -3.6334F, -1.7778F, 0.5672F, 0.0F, 0.1309F));
		body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(22, 41)
				.addBox(-0.5F, -0.9207F, -3.9972F, 2.0F, 5.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.2F, -3.6334F, -1.7778F, -0.4363F, 0.0F, -0.1309F));
		body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(38, 23)
				.addBox(-0.5F, -1.4511F, 0.7834F, 2.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.2F, -3.6334F, -1.7778F, 0.5672F, 0.0F, -0.1309F));
		body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(18, 13)
				.addBox(-0.4F, -2.9665F, -3.2222F, 2.0F, 5.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.2F, -3.6334F, -1.7778F, 0.0F, 0.0F, -0.1309F));
		body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(34, 14)
				.addBox(-1.5F, -4.0F, -4.9F, 3.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -4.6F, 4.6F, 0.5672F, 0.0F, 0.0F));
		body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(0, 35)
				.addBox(-1.5F, -1.5F, -1.2F, 3.0F, 5.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -4.6F, -4.6F, -0.4363F, 0.0F, 0.0F));
		// The tail is a chain where each segment is pivoted at the end of the previous one. Tail
		// sits at Z 3.8 from body, tail2 at 5.2 more and tail3 at 5 more, which puts tail3's pivot
		// at Z 14 and Y -1.0 relative to body. Rotating tail also carries tail2 and tail3.
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(30, 0)
				.addBox(-1.5F, -0.8F, 0.2F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(34, 7).addBox(-1.5F, -1.2F, -0.4F, 3.0F, 2.0F, 5.0F, new CubeDeformation(-0.15F)), PartPose.offset(0.0F, -1.2F, 3.8F));
		PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(16, 34)
				.addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(30, 34).addBox(-1.0F, -1.2F, -0.2F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, 0.2F, 5.2F));
		// Deformation 0.3 grows the 1x1x5 box to 1.6x1.6x5.6.
		PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(42, 41)
				.addBox(-0.5F, -0.5F, 0.3F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.3F)), PartPose.offset(0.0F, 0.0F, 5.0F));
		// The two tail3 children form a mirrored pair with X offsets ±0.4 and roll ±0.7854 rad,
		// which is 45 degrees.
		tail3.addOrReplaceChild("tail3_r1", CubeListBuilder.create().texOffs(0, 48)
				.addBox(1.1F, -1.3F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.4F, -2.4F, 3.8F, -0.5672F, 0.0F, 0.7854F));
		tail3.addOrReplaceChild("tail3_r2", CubeListBuilder.create().texOffs(42, 47)
				.addBox(-2.1F, -1.3F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4F, -2.4F, 3.8F, -0.5672F, 0.0F, -0.7854F));
		// left_tent is an empty pivot. Its children use the exact negation of its offset, which
		// puts their pivots back at the body origin. The boxes therefore tilt about that origin,
		// while left_tent itself can still be turned about its own point.
		PartDefinition left_tent = body.addOrReplaceChild("left_tent", CubeListBuilder.create(), PartPose.offset(1.4243F, 0.0325F, -3.5034F));
		left_tent.addOrReplaceChild("left_tent_r1", CubeListBuilder.create().texOffs(44, 32)
				.addBox(1.5F, 1.6F, -3.7F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.4243F, -0.0325F, 3.5034F, -0.6713F, 0.2068F, -0.1617F));
		left_tent.addOrReplaceChild("left_tent_r2", CubeListBuilder.create().texOffs(0, 43)
				.addBox(1.5F, 1.3F, -1.2F, 1.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.4243F, -0.0325F, 3.5034F, -0.1041F, 0.2068F, -0.1617F));
		// Mirrors left_tent, with X, yaw and roll signs flipped.
		PartDefinition right_tent = body.addOrReplaceChild("right_tent", CubeListBuilder.create(), PartPose.offset(-1.4243F, 0.0325F, -3.5034F));
		right_tent.addOrReplaceChild("right_tent_r1", CubeListBuilder.create().texOffs(46, 14)
				.addBox(-2.5F, 1.6F, -3.7F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.4243F, -0.0325F, 3.5034F, -0.6713F, -0.2068F, 0.1617F));
		right_tent.addOrReplaceChild("right_tent_r2", CubeListBuilder.create().texOffs(46, 0)
				.addBox(-2.5F, 1.3F, -1.2F, 1.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.4243F, -0.0325F, 3.5034F, -0.1041F, -0.2068F, 0.1617F));
		// Each eye is two boxes on one pivot near the body's top, at Y -6.9559. Yaw is ±0.829 rad
		// and roll is ±0.3491 rad, about 20 degrees, mirrored between the left and right eye.
		body.addOrReplaceChild("left_eye", CubeListBuilder.create().texOffs(30, 7)
				.addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(48, 23).addBox(-1.0F, -4.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1212F, -6.9559F, -4.2113F, 0.0F, -0.829F, 0.3491F));
		body.addOrReplaceChild("right_eye", CubeListBuilder.create().texOffs(30, 10)
				.addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(48, 27).addBox(-1.0F, -4.0F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.1212F, -6.9559F, -4.2113F, 0.0F, 0.829F, -0.3491F));
		// left_fin's box spans X 0 to 1, and part2 is offset 1.0282 with a box starting at
		// -0.0282. Part2 therefore begins at X 1.0, right at the end of the root box. Its Z span,
		// -1.8676 - 0.1324 = -2.0 to 2.0, is centred on the fin.
		PartDefinition left_fin = body.addOrReplaceChild("left_fin", CubeListBuilder.create().texOffs(22, 49)
				.addBox(0.0F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.7071F, -0.9F, -2.9351F, 0.0F, 0.2182F, 0.0F));
		PartDefinition left_fin_part2 = left_fin.addOrReplaceChild("left_fin_part2", CubeListBuilder.create().texOffs(16, 24)
				.addBox(-0.0282F, -0.5F, -1.8676F, 7.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0282F, 0.0F, -0.1324F));
		// The offset 3.9718 plus part2's 1.0282 places this tip pivot at X 5.0 and Z 0 relative to
		// left_fin. It is then turned -0.48 rad in yaw.
		left_fin_part2.addOrReplaceChild("left_fin_part2_r1", CubeListBuilder.create().texOffs(44, 37)
				.addBox(1.5F, -0.5F, -3.1F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.9718F, 0.0F, 0.1324F, 0.0F, -0.48F, 0.0F));
		// Mirrors the left fin. Part2's box spans X -6.9718 to 0.0282, and with offset -1.0282 it
		// covers -8.0 to -1.0 relative to right_fin.
		PartDefinition right_fin = body.addOrReplaceChild("right_fin", CubeListBuilder.create().texOffs(28, 49)
				.addBox(-1.0F, -0.5F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.7071F, -0.9F, -2.9351F, 0.0F, -0.2182F, 0.0F));
		PartDefinition right_fin_part2 = right_fin.addOrReplaceChild("right_fin_part2", CubeListBuilder.create().texOffs(16, 29)
				.addBox(-6.9718F, -0.5F, -1.8676F, 7.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.0282F, 0.0F, -0.1324F));
		right_fin_part2.addOrReplaceChild("right_fin_part2_r1", CubeListBuilder.create().texOffs(46, 19)
				.addBox(-3.5F, -0.5F, -3.1F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.9718F, 0.0F, 0.1324F, 0.0F, 0.48F, 0.0F));
		// Every texOffs above, together with its box's UV footprint, has to fit in this 64x64
		// texture.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Runs with the current render state before the model is drawn. A rotation set on a part here
	 * also moves all of its children. yRot and xRot are in degrees, while ModelPart rotations are
	 * in radians.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState entity) {
		float walkPos = entity.walkAnimationPos;
		float walkSpeed = entity.walkAnimationSpeed;
		float age = entity.ageInTicks;
		float yaw = entity.yRot;
		float pitch = entity.xRot;
	}
}
