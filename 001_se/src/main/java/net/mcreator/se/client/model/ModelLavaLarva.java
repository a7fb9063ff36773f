/*
 * Defines a lava larva entity model as a chain of segments: a root part named LavaLarva, then
 * body, then body2, then body3, with head also attached to body. createBodyLayer builds the mesh,
 * and the constructor then looks up the same part names on the root baked from it, so the two must
 * agree. Each segment carries extra "_r" children, which are rotated pivots that tilt decorative
 * boxes. setupAnim only reads the render state, so every part keeps the pose set in
 * createBodyLayer.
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

@SuppressWarnings("FieldCanBeLocal")
public class ModelLavaLarva extends EntityModel<LivingEntityRenderState> {
	/**
	 * Identifies this layer by the namespace "se", the path "model_lava_larva" and the layer name
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_lava_larva"), "main");
	public final ModelPart LavaLarva;
	public final ModelPart body;
	public final ModelPart body2;
	public final ModelPart body3;
	public final ModelPart head;
	/**
	 * Each lookup walks from an already-resolved parent, so the order matters. body2 and body3 are
	 * found under body, and head is found under body, not under body2. A name that differs from
	 * createBodyLayer makes getChild fail here.
	 */
	public ModelLavaLarva(ModelPart root) {
		super(root);
		this.LavaLarva = root.getChild("LavaLarva");
		this.body = LavaLarva.getChild("body");
		this.body2 = body.getChild("body2");
		this.body3 = body2.getChild("body3");
		this.head = body.getChild("head");
	}

	/**
	 * Pivot offsets add up along the chain, with y growing downward. LavaLarva sits at y 24 and
	 * body adds (0, -3, 2), giving a pivot at (0, 21, 2). body2 adds (0, 0.5, 0.1) for (0, 21.5,
	 * 2.1), body3 adds (0, -0.4, 5.9) for (0, 21.1, 8.0), and head adds (0, 0, -7) for (0, 21,
	 * -5).
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// This part has no boxes. It only shifts the whole model down by 24 units, so the boxes
		// end up near the ground line of the entity.
		PartDefinition LavaLarva = partdefinition.addOrReplaceChild("LavaLarva", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// texOffs picks the UV corner in the 128 by 128 texture for each following addBox. addBox
		// takes a corner offset from the pivot and then a size, so the first box spans x from -5
		// to 5.
		PartDefinition body = LavaLarva.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -2.0F, -7.0F, 10.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(28, 11).addBox(-4.0F, -2.7F, -4.9F, 8.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(52, 23).addBox(-1.0F, -2.5F, -7.9F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -3.0F, 2.0F));

		// The side pieces come in mirrored pairs. body_r1 uses pivot x -1, yaw +0.3054 and a box
		// from x -5.7 to -3.7, while body_r3 uses pivot x +1, yaw -0.3054 and a box from 3.7 to
		// 5.7. A CubeDeformation of 0.2 grows each face outward, so this 2x4x2 box draws as
		// 2.4x4.4x2.4 with the same UV.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(14, 55).addBox(-5.7F, -4.3F, 2.1F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-1.0F, 2.2F, -5.0F, 0.0F, 0.3054F, 0.0F));

		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(54, 42).addBox(-5.7F, -4.3F, 2.1F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-1.0F, 2.2F, -8.0F, 0.0F, 0.3054F, 0.0F));

		body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(54, 6).addBox(3.7F, -4.3F, 2.1F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(1.0F, 2.2F, -5.0F, 0.0F, -0.3054F, 0.0F));

		body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(54, 0).addBox(3.7F, -4.3F, 2.1F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(1.0F, 2.2F, -8.0F, 0.0F, -0.3054F, 0.0F));

		body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(52, 17).addBox(-5.6F, -4.3F, 2.4F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-1.0F, 2.0F, -11.0F, 0.0F, 0.3054F, 0.0F));

		body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(0, 50).addBox(0.6F, -4.3F, 2.4F, 5.0F, 4.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(1.0F, 2.0F, -11.0F, 0.0F, -0.3054F, 0.0F));

		// Child names must be unique under each parent, because addOrReplaceChild with a repeated
		// name drops the earlier part.
		PartDefinition body2 = body.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(0, 23).addBox(-4.0F, -2.0F, -0.1F, 8.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(28, 17).addBox(-3.0F, -2.7F, 0.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(28, 24).addBox(-3.0F, -3.2F, 0.1F, 6.0F, 1.0F, 6.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, 0.5F, 0.1F));

		// These pairs follow the same mirror rule as the body children. Left pieces get a positive
		// yaw and right pieces get the same angle with its sign flipped.
		body2.addOrReplaceChild("body2_r1", CubeListBuilder.create().texOffs(30, 58).addBox(-4.9F, -4.3F, 2.1F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-1.0F, 2.2F, -2.1F, 0.0F, 0.3054F, 0.0F));

		body2.addOrReplaceChild("body2_r2", CubeListBuilder.create().texOffs(22, 55).addBox(-4.4F, -4.3F, 2.1F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-1.0F, 2.2F, 0.9F, 0.0F, 0.3054F, 0.0F));

		body2.addOrReplaceChild("body2_r3", CubeListBuilder.create().texOffs(54, 12).addBox(2.4F, -4.3F, 2.1F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(1.0F, 2.2F, 0.9F, 0.0F, -0.3054F, 0.0F));

		body2.addOrReplaceChild("body2_r4", CubeListBuilder.create().texOffs(56, 53).addBox(2.9F, -4.3F, 2.1F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(1.0F, 2.2F, -2.1F, 0.0F, -0.3054F, 0.0F));

		// Pivoting at z 5.9 on body2 puts this segment at the back end of body2, whose boxes reach
		// z 5.9 to 6.1.
		PartDefinition body3 = body2.addOrReplaceChild("body3", CubeListBuilder.create().texOffs(34, 0).addBox(-2.0F, -1.1F, 0.0F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(0, 43).addBox(-1.0F, -1.8F, 0.1F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.4F, 5.9F));

		body3.addOrReplaceChild("body3_r1", CubeListBuilder.create().texOffs(38, 58).addBox(-2.9F, -4.3F, 3.1F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-1.0F, 3.1F, -2.0F, 0.0F, 0.3054F, 0.0F));

		body3.addOrReplaceChild("body3_r2", CubeListBuilder.create().texOffs(52, 27).addBox(0.9F, -4.3F, 3.1F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(1.0F, 3.1F, -2.0F, 0.0F, -0.3054F, 0.0F));

		// This is the only body part turned about x, since its rotation is pitch only. A
		// deformation of -0.1 shrinks the box inward on every face.
		body3.addOrReplaceChild("body3_r3", CubeListBuilder.create().texOffs(34, 8).addBox(-2.0F, -5.9F, 3.9F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.0F, 2.9F, -5.0F, -0.1745F, 0.0F, 0.0F));

		// The second box covers the same front face area as the first but is inflated by 0.2, so
		// it draws a layer just outside the head's front face.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 11).addBox(-3.0F, -2.0F, -8.0F, 6.0F, 4.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(46, 37).addBox(-3.0F, -2.0F, -8.0F, 6.0F, 4.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.offset(0.0F, 0.0F, -7.0F));

		// All head_r children share the pivot (0, 2, -4) and differ only in rotation. This child
		// rolls by +0.4363 and head_r3 rolls by -0.4363, so the two mirror each other across x.
		head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(36, 42).addBox(-4.7F, -2.9F, -3.5F, 3.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F))
		.texOffs(46, 31).addBox(-0.1F, -1.7F, -3.5F, 3.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.0F, 0.0F, 0.4363F));

		head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(44, 49).addBox(-5.0F, -4.5F, -3.9F, 2.0F, 5.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.0F, 0.9163F, 0.0F));

		head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(16, 49).addBox(-2.9F, -1.7F, -3.5F, 3.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F))
		.texOffs(18, 42).addBox(1.7F, -2.9F, -3.5F, 3.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.0F, 0.0F, -0.4363F));

		// One rotation applies to all four of these boxes, and head_r14 mirrors them with the
		// opposite yaw sign on the positive x side.
		head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(0, 32).addBox(-5.7F, -4.5F, -3.5F, 3.0F, 5.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(62, 0).addBox(-4.7F, -3.0F, -5.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(18, 37).addBox(-4.7F, -3.0F, -8.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F))
		.texOffs(56, 48).addBox(-6.1F, -2.5F, -2.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.0F, -0.1745F, 0.0F));

		// head_r5 and head_r7 use the same yaw and opposite pitch, ±0.6981. head_r12 and head_r13
		// repeat this on the other side with the yaw sign flipped.
		head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(62, 8).addBox(-4.7F, 0.4F, -4.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, -0.6981F, -0.1745F, 0.0F));

		head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(62, 4).addBox(-6.1F, -3.0F, -3.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.0F, -0.48F, 0.0F));

		head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(8, 61).addBox(-4.7F, -5.4F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.6981F, -0.1745F, 0.0F));

		head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(32, 49).addBox(3.0F, -4.5F, -3.9F, 2.0F, 5.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.0F, -0.9163F, 0.0F));

		head.addOrReplaceChild("head_r9", CubeListBuilder.create().texOffs(0, 61).addBox(-1.7F, -3.0F, -6.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.0F, 0.3491F, 0.0F));

		head.addOrReplaceChild("head_r10", CubeListBuilder.create().texOffs(60, 37).addBox(-0.3F, -3.0F, -6.2F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.0F, -0.3491F, 0.0F));

		head.addOrReplaceChild("head_r11", CubeListBuilder.create().texOffs(60, 27).addBox(4.1F, -3.0F, -3.6F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.0F, 0.48F, 0.0F));

		head.addOrReplaceChild("head_r12", CubeListBuilder.create().texOffs(22, 60).addBox(2.7F, 0.4F, -4.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, -0.6981F, 0.1745F, 0.0F));

		head.addOrReplaceChild("head_r13", CubeListBuilder.create().texOffs(54, 58).addBox(2.7F, -5.4F, -2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.6981F, 0.1745F, 0.0F));

		head.addOrReplaceChild("head_r14", CubeListBuilder.create().texOffs(18, 32).addBox(2.7F, -3.0F, -8.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F))
		.texOffs(46, 58).addBox(2.7F, -3.0F, -5.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 56).addBox(5.1F, -2.5F, -2.5F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(28, 31).addBox(2.7F, -4.5F, -3.5F, 3.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.0F, 0.0F, 0.1745F, 0.0F));
		// The texture size must match the UV layout, because every texOffs above is read against a
		// 128 by 128 texture.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Copies the walk position, walk speed, age and x and y rotations from the render state into
	 * locals. No ModelPart is changed, so the pose comes only from createBodyLayer.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
