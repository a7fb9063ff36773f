/*
 * Defines the block model of an entity and exposes its named parts for posing. createBodyLayer
 * builds a tree under one root part named brinewing, with belly, tail, unterkiefer, oberkiefer and
 * two flaps that each carry a nested extend part, plus children ending in _r that only hold a
 * rotated cube. The constructor looks the same names up in the baked root, so a name changed in
 * one place must change in the other. setupAnim reads the render state but poses nothing, so every
 * part keeps its defined pose.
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

public class ModelBrinewing extends EntityModel<LivingEntityRenderState> {

	/**
	 * Layer key with namespace se, path model_brinewing and layer main, under which the definition
	 * from createBodyLayer can be registered and baked.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_brinewing"), "main");
	public final ModelPart brinewing;
	public final ModelPart belly;
	public final ModelPart tail;
	public final ModelPart unterkiefer;
	public final ModelPart oberkiefer;
	public final ModelPart left_flap;
	public final ModelPart extend_right;
	public final ModelPart right_flap;
	public final ModelPart extend_left;

	public ModelBrinewing(ModelPart root) {
		super(root);
		this.brinewing = root.getChild("brinewing");
		this.belly = this.brinewing.getChild("belly");
		this.tail = this.brinewing.getChild("tail");
		this.unterkiefer = this.brinewing.getChild("unterkiefer");
		this.oberkiefer = this.brinewing.getChild("oberkiefer");
		this.left_flap = this.brinewing.getChild("left_flap");
		// extend_right is looked up under left_flap and extend_left under right_flap, matching
		// where createBodyLayer adds them.
		this.extend_right = this.left_flap.getChild("extend_right");
		this.right_flap = this.brinewing.getChild("right_flap");
		this.extend_left = this.right_flap.getChild("extend_left");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The root pivots at y 24; model y points down, so boxes with negative y rise above it.
		// Its two 2-pixel cubes sit symmetrically, spanning x -3.7..-1.7 and 1.7..3.7.
		PartDefinition brinewing = partdefinition.addOrReplaceChild("brinewing", CubeListBuilder.create().texOffs(28, 66).addBox(-3.7F, -3.8F, -5.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(36, 68).addBox(1.7F, -3.8F, -5.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// brinewing_r1 and r2 form a mirrored pair: the same box shape on x -2..0 and 0..2, with
		// yaw and roll negated (±0.1841 and ±0.6318 radians).
		brinewing.addOrReplaceChild("brinewing_r1", CubeListBuilder.create().texOffs(24, 11).addBox(-2.0F, -6.0F, -6.0F, 2.0F, 3.0F, 8.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 0.2F, 0.0F, 0.2451F, -0.1841F, 0.6318F));

		brinewing.addOrReplaceChild("brinewing_r2", CubeListBuilder.create().texOffs(24, 0).addBox(0.0F, -6.0F, -6.0F, 2.0F, 3.0F, 8.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 0.2F, 0.0F, 0.2451F, 0.1841F, -0.6318F));

		// The child pose carries the rotation in radians so the cube's own coordinates stay
		// axis-aligned; -0.2618 tilts this one about 15 degrees around x.
		brinewing.addOrReplaceChild("brinewing_r3", CubeListBuilder.create().texOffs(36, 55).addBox(-2.0F, -5.6F, -1.6F, 4.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		brinewing.addOrReplaceChild("brinewing_r4", CubeListBuilder.create().texOffs(60, 44).addBox(-2.0F, -4.0F, 2.0F, 4.0F, 3.0F, 3.0F, new CubeDeformation(-0.02F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		// r5 and r6 mirror each other with yaw ±0.8727, about 50 degrees, and roll ±0.48; each
		// builder chains two boxes with their own texture offsets.
		brinewing.addOrReplaceChild("brinewing_r5", CubeListBuilder.create().texOffs(64, 20).addBox(-0.9F, -2.6F, -2.2F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
				.texOffs(60, 69).addBox(1.3F, -2.8F, 0.8F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.8727F, 0.48F));

		brinewing.addOrReplaceChild("brinewing_r6", CubeListBuilder.create().texOffs(68, 59).addBox(-4.3F, -2.8F, 0.8F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(64, 16).addBox(-2.1F, -2.6F, -2.2F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.8727F, -0.48F));

		brinewing.addOrReplaceChild("brinewing_r7", CubeListBuilder.create().texOffs(0, 12).addBox(-2.0F, -6.0F, -6.0F, 4.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.2F, 0.0F, 0.3054F, 0.0F, 0.0F));

		// A negative CubeDeformation shrinks every face inward by that amount, so -0.01 keeps this
		// box just inside boxes that share its surfaces.
		PartDefinition belly = brinewing.addOrReplaceChild("belly", CubeListBuilder.create().texOffs(0, 0).addBox(-2.0F, -1.9833F, -6.2789F, 4.0F, 4.0F, 8.0F, new CubeDeformation(-0.01F)), PartPose.offset(0.0F, -2.2167F, 0.2789F));

		// The offset (0, 2.2167, -0.2789) cancels the belly's own offset, so this cube's
		// coordinates are in the root's frame while it rotates 0.48 radians about x.
		belly.addOrReplaceChild("brinewing_r8", CubeListBuilder.create().texOffs(62, 33).addBox(-2.0F, -2.3F, 1.8F, 4.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.2167F, -0.2789F, 0.48F, 0.0F, 0.0F));

		// tail holds no cubes; it is a pivot at (0, -3.1, 4.2), and its three children undo that
		// with (0, 3.1, -4.2), so only their x rotations differ, e.g. 1.0472 radians, about 60
		// degrees, for tail_r1.
		PartDefinition tail = brinewing.addOrReplaceChild("tail", CubeListBuilder.create(), PartPose.offset(0.0F, -3.1F, 4.2F));

		tail.addOrReplaceChild("tail_r1", CubeListBuilder.create().texOffs(64, 0).addBox(-1.0F, 4.3F, 4.3F, 2.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.1F, -4.2F, 1.0472F, 0.0F, 0.0F));

		tail.addOrReplaceChild("tail_r2", CubeListBuilder.create().texOffs(20, 66).addBox(-1.0F, -4.6F, 5.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 3.1F, -4.2F, -0.0873F, 0.0F, 0.0F));

		tail.addOrReplaceChild("tail_r3", CubeListBuilder.create().texOffs(60, 50).addBox(-1.5F, -5.6F, 3.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 3.1F, -4.2F, -0.3054F, 0.0F, 0.0F));

		PartDefinition unterkiefer = brinewing.addOrReplaceChild("unterkiefer", CubeListBuilder.create().texOffs(64, 28).addBox(-1.0F, -0.4F, -2.7F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(22, 23).addBox(-1.0F, -0.6F, -11.5F, 2.0F, 1.0F, 9.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, -1.1F, -6.2F));

		// Unlike belly and tail, the jaw children's pivot offsets do not cancel the parent's, so
		// their cubes sit in a shifted frame; r2 and r3 are a yaw pair of ±0.4363.
		unterkiefer.addOrReplaceChild("unterkiefer_r1", CubeListBuilder.create().texOffs(10, 63).addBox(-1.0F, -8.9F, -17.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 4.6F, 6.3F, 0.2182F, 0.0F, 0.0F));

		unterkiefer.addOrReplaceChild("unterkiefer_r2", CubeListBuilder.create().texOffs(10, 66).addBox(-4.7F, 2.0F, -7.7F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, -2.4F, 6.3F, 0.0F, -0.4363F, 0.0F));

		unterkiefer.addOrReplaceChild("unterkiefer_r3", CubeListBuilder.create().texOffs(64, 24).addBox(2.7F, 2.0F, -7.7F, 2.0F, 1.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, -2.4F, 6.3F, 0.0F, 0.4363F, 0.0F));

		PartDefinition oberkiefer = brinewing.addOrReplaceChild("oberkiefer", CubeListBuilder.create().texOffs(64, 6).addBox(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(0, 23).addBox(-1.0F, -0.8F, -10.8F, 2.0F, 2.0F, 9.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, -2.5F, -6.9F));

		oberkiefer.addOrReplaceChild("oberkiefer_r1", CubeListBuilder.create().texOffs(44, 68).addBox(-1.0F, -7.6F, -17.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.0F, 7.0F, 0.2182F, 0.0F, 0.0F));

		oberkiefer.addOrReplaceChild("oberkiefer_r2", CubeListBuilder.create().texOffs(14, 59).addBox(-4.4F, -7.6F, -17.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.0F, 7.0F, 0.1741F, -0.1321F, 0.6429F));

		oberkiefer.addOrReplaceChild("oberkiefer_r3", CubeListBuilder.create().texOffs(14, 56).addBox(3.4F, -7.6F, -17.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.0F, 7.0F, 0.1741F, 0.1321F, -0.6429F));

		oberkiefer.addOrReplaceChild("oberkiefer_r4", CubeListBuilder.create().texOffs(64, 11).addBox(-4.7F, -4.0F, -7.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 3.0F, 7.0F, 0.0F, -0.4363F, 0.0F));

		oberkiefer.addOrReplaceChild("oberkiefer_r5", CubeListBuilder.create().texOffs(62, 39).addBox(2.7F, -4.0F, -7.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.01F)), PartPose.offsetAndRotation(0.0F, 3.0F, 7.0F, 0.0F, 0.4363F, 0.0F));

		// Three 2-by-2 boxes chained along +z from 0 to 10.2, each deflated a little more,
		// pivoting at (2.1, -3.1, -3.0) with pitch 0.3491 and yaw 0.6981 radians.
		PartDefinition left_flap = brinewing.addOrReplaceChild("left_flap", CubeListBuilder.create().texOffs(68, 55).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(48, 62).addBox(-1.0F, -1.0F, 1.7F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F))
				.texOffs(0, 56).addBox(-1.0F, -1.0F, 5.2F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(2.1F, -3.1F, -3.0F, 0.3491F, 0.6981F, 0.0F));

		// Empty pivot one unit down and six along the flap, so rotating it swings the attached
		// membrane about that point.
		PartDefinition extend_right = left_flap.addOrReplaceChild("extend_right", CubeListBuilder.create(), PartPose.offset(0.0F, 1.0F, 6.0F));

		// A zero-width box is a flat 9-by-12 plane; its box x of 10.5 and pivot x of -10.5 cancel,
		// placing it on the flap's axis, tilted -0.3927 radians about x.
		extend_right.addOrReplaceChild("extend_right_r1", CubeListBuilder.create().texOffs(0, 64).addBox(10.5F, -2.9F, -2.9F, 0.0F, 9.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.5F, 0.0F, -3.1F, -0.3927F, 0.0F, 0.0F));

		// right_flap reuses left_flap's texture offsets; mirror() flips the UVs for the next box
		// and mirror(false) resets the flag before the following one, while pivot x and yaw are
		// negated.
		PartDefinition right_flap = brinewing.addOrReplaceChild("right_flap", CubeListBuilder.create().texOffs(68, 55).mirror().addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(48, 62).mirror().addBox(-1.0F, -1.0F, 1.7F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)).mirror(false)
				.texOffs(0, 56).mirror().addBox(-1.0F, -1.0F, 5.2F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(-2.1F, -3.1F, -3.0F, 0.3491F, -0.6981F, 0.0F));

		PartDefinition extend_left = right_flap.addOrReplaceChild("extend_left", CubeListBuilder.create(), PartPose.offset(0.0F, 1.0F, 6.0F));

		// Same plane mirrored: box x -10.5 with pivot x 10.5 again lands on the flap's axis.
		extend_left.addOrReplaceChild("extend_left_r1", CubeListBuilder.create().texOffs(0, 64).mirror().addBox(-10.5F, -2.9F, -2.9F, 0.0F, 9.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(10.5F, 0.0F, -3.1F, -0.3927F, 0.0F, 0.0F));

		// The texture is 128 by 128; every texOffs above is a UV origin inside it.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Copies walk, age and rotation values into locals and applies none of them, so no part moves
	 * from the pose set in createBodyLayer.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState livingentity) {
		float limbSwing = livingentity.walkAnimationPos;
		float limbSwingAmount = livingentity.walkAnimationSpeed;
		float ageInTicks = livingentity.ageInTicks;
		float netHeadYaw = livingentity.yRot;
		float headPitch = livingentity.xRot;
	}
}
