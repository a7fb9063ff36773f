/*
 * Builds and exposes the 3D model of a long-bodied creature for Minecraft's entity renderer.
 * createBodyLayer describes a part tree on a 256x256 texture: an empty root group holding the
 * body, which carries a head with a nested yaw part, a chain of three tail segments, and three
 * fins. The constructor then looks up each part in the baked tree by the same string names. Any
 * renamed child in createBodyLayer must be renamed in the matching getChild call too, or the
 * lookup fails when the model is built.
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

public class ModelMarrowhead extends EntityModel<LivingEntityRenderState> {
	/**
	 * Names this layer (namespace se, path model_marrowhead, layer main); the tree baked from
	 * createBodyLayer under this key is what the constructor expects as its root.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_marrowhead"), "main");
	/**
	 * Top of the part tree; a pose change here carries every other part with it.
	 */
	public final ModelPart Marrowhead;
	public final ModelPart body;
	public final ModelPart head;
	public final ModelPart yaw;
	public final ModelPart tail1;
	public final ModelPart tail2;
	public final ModelPart tail3;
	/**
	 * Fin parts hold no cubes themselves; their geometry lives in cube_r children that are not
	 * kept as fields and move with their fin.
	 */
	public final ModelPart fin1;
	public final ModelPart fin2;
	public final ModelPart fin3;

	/**
	 * Looks parts up top-down, so each line relies on the parent field set before it, e.g. tail3
	 * is found only through tail2, which is found through tail1.
	 */
	public ModelMarrowhead(ModelPart root) {
		super(root);
		this.Marrowhead = root.getChild("Marrowhead");
		this.body = this.Marrowhead.getChild("body");
		this.head = this.body.getChild("head");
		this.yaw = this.head.getChild("yaw");
		this.tail1 = this.body.getChild("tail1");
		this.tail2 = this.tail1.getChild("tail2");
		this.tail3 = this.tail2.getChild("tail3");
		this.fin1 = this.body.getChild("fin1");
		this.fin2 = this.body.getChild("fin2");
		this.fin3 = this.body.getChild("fin3");
	}

	/**
	 * Offsets are in pixels, relative to the parent's pivot. The tail chain shows this: body's box
	 * spans z -11 to 11, tail1 pivots at z 11, its rear face. tail2 pivots 19 further, matching
	 * tail1's length of 19, and tail3 pivots 22 further, matching tail2's length of 22.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The root holds no cubes and only places the model; body uses a zero offset, so both
		// share one pivot.
		PartDefinition Marrowhead = partdefinition.addOrReplaceChild("Marrowhead", CubeListBuilder.create(), PartPose.offset(0.0F, 18.75F, -2.0F));

		PartDefinition body = Marrowhead.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, -7.75F, -11.0F, 12.0F, 9.0F, 22.0F, new CubeDeformation(0.0F))
				.texOffs(0, 31).addBox(-5.0F, 1.25F, -11.0F, 10.0F, 4.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Pivot z -11.3333 sits just ahead of body's front face at -11. The outer box is shrunk by
		// 0.2 so it draws slightly inside its nominal size.
		PartDefinition head = body.addOrReplaceChild("head",
				CubeListBuilder.create().texOffs(60, 57).addBox(-7.0F, -6.6F, -16.3667F, 14.0F, 9.0F, 17.0F, new CubeDeformation(-0.2F)).texOffs(60, 83)
						.addBox(-6.5F, -5.6F, -15.5667F, 13.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -1.95F, -11.3333F));

		// Two boxes with the same size and origin, one shrunk by 0.3, each mapped from a different
		// texture region, so two layers overlap in one volume.
		head.addOrReplaceChild("yaw",
				CubeListBuilder.create().texOffs(56, 105).addBox(-5.5F, -1.1F, -16.8F, 11.0F, 5.0F, 17.0F, new CubeDeformation(-0.3F)).texOffs(0, 86)
						.addBox(-5.5F, -1.1F, -16.8F, 11.0F, 5.0F, 17.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 3.5F, 0.6333F));

		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(68, 0).addBox(-5.0F, -7.15F, 0.0F, 10.0F, 8.0F, 19.0F, new CubeDeformation(0.0F))
				.texOffs(0, 108).addBox(-4.0F, 0.85F, 0.0F, 8.0F, 4.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 11.0F));

		// The third box has zero width, making a flat vertical plane 10 pixels tall below the
		// segment (y 3.85 to 13.85).
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(0, 57).addBox(-4.0F, -6.15F, 0.0F, 8.0F, 7.0F, 22.0F, new CubeDeformation(0.0F))
				.texOffs(64, 31).addBox(-3.0F, 0.85F, 0.0F, 6.0F, 3.0F, 22.0F, new CubeDeformation(0.0F)).texOffs(112, 105)
				.addBox(0.0F, 3.85F, 0.0F, 0.0F, 10.0F, 22.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 19.0F));

		// The box starting at z 18 extends 6 past the segment's 18-pixel length, and the
		// zero-width box is a flat plane 23 pixels tall.
		tail2.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(122, 67).addBox(-2.5F, -4.15F, 0.0F, 5.0F, 5.0F, 18.0F, new CubeDeformation(0.0F))
				.texOffs(0, 166).addBox(-1.5F, -3.15F, 18.0F, 3.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(126, 0)
				.addBox(-1.5F, 0.85F, 0.0F, 3.0F, 2.0F, 18.0F, new CubeDeformation(0.0F)).texOffs(122, 27).addBox(0.0F, -12.15F, 0.0F, 0.0F, 23.0F, 17.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 22.0F));

		// Pivot y -7.75 equals the top face of body's upper box. Child rotations are x-axis
		// radians: 0.0873 is about 5 degrees, -0.7854 is -45, -0.5672 about -32.5.
		PartDefinition fin1 = body.addOrReplaceChild("fin1", CubeListBuilder.create(), PartPose.offset(0.0F, -7.75F, -4.0F));

		fin1.addOrReplaceChild("cube_r1",
				CubeListBuilder.create().texOffs(126, 20).addBox(-2.0F, -8.0F, -2.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(116, 90)
						.addBox(-1.0F, -7.0F, -12.0F, 1.0F, 1.0F, 10.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(0.5F, -6.1F, 26.6F, 0.0873F, 0.0F, 0.0F));

		fin1.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(76, 127).addBox(-1.0F, -7.0F, -11.0F, 1.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, -2.6F, 14.4F, -0.7854F, 0.0F, 0.0F));

		fin1.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(54, 127).addBox(-1.0F, -17.0F, -13.0F, 2.0F, 16.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 8.0F, 6.0F, -0.5672F, 0.0F, 0.0F));

		// Reuses fin1's three children with the same texture offsets, but the group sits 4.2 to
		// the +x side at y 1.25 and is turned 2.2253 radians (about 127.5 degrees) about z.
		PartDefinition fin2 = body.addOrReplaceChild("fin2", CubeListBuilder.create(), PartPose.offsetAndRotation(4.2F, 1.25F, -4.0F, 0.0F, 0.0F, 2.2253F));

		fin2.addOrReplaceChild("cube_r4",
				CubeListBuilder.create().texOffs(126, 20).addBox(-2.0F, -8.0F, -2.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(116, 90)
						.addBox(-1.0F, -7.0F, -12.0F, 1.0F, 1.0F, 10.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(0.5F, -6.1F, 26.6F, 0.0873F, 0.0F, 0.0F));

		fin2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(76, 127).addBox(-1.0F, -7.0F, -11.0F, 1.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, -2.6F, 14.4F, -0.7854F, 0.0F, 0.0F));

		fin2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(54, 127).addBox(-1.0F, -17.0F, -13.0F, 2.0F, 16.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 8.0F, 6.0F, -0.5672F, 0.0F, 0.0F));

		// Reflects fin2 across x = 0: offset -4.2 and rotation -2.2253. Children flip the texture
		// with mirror() and move box origins (for example -2 to 1 becomes -1 to 2) and pivots (0.5
		// to -0.5), so geometry matches. mirror(false) keeps later boxes unflipped.
		PartDefinition fin3 = body.addOrReplaceChild("fin3", CubeListBuilder.create(), PartPose.offsetAndRotation(-4.2F, 1.25F, -4.0F, 0.0F, 0.0F, -2.2253F));

		fin3.addOrReplaceChild("cube_r7",
				CubeListBuilder.create().texOffs(126, 20).mirror().addBox(-1.0F, -8.0F, -2.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
						.texOffs(116, 90).mirror().addBox(0.0F, -7.0F, -12.0F, 1.0F, 1.0F, 10.0F, new CubeDeformation(0.1F)).mirror(false),
				PartPose.offsetAndRotation(-0.5F, -6.1F, 26.6F, 0.0873F, 0.0F, 0.0F));

		fin3.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(76, 127).mirror().addBox(0.0F, -7.0F, -11.0F, 1.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(-0.5F, -2.6F, 14.4F, -0.7854F, 0.0F, 0.0F));

		fin3.addOrReplaceChild("cube_r9",
				CubeListBuilder.create().texOffs(54, 127).mirror().addBox(-1.0F, -17.0F, -13.0F, 2.0F, 16.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, 8.0F, 6.0F, -0.5672F, 0.0F, 0.0F));
		// 256 by 256 must match the texture's size, since every texOffs value, up to (0, 166),
		// addresses pixels in it.
		return LayerDefinition.create(meshdefinition, 256, 256);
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
