/*
 * Defines the geometry of a segmented entity model: six body segments and two arms built in code,
 * then looked up by name when a baked root part is supplied. createBodyLayer describes every cube,
 * pivot and rotation on a 256 by 256 texture. The constructor expects a root baked from that
 * definition, because it fetches parts by the exact names used there. Segments two to six are
 * placed at the same pivot with shrinking cross-sections, so at rest they overlap in one span.
 * setupAnim reads the render state's walk, age and rotation values but does not change any part's
 * pose.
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

public class Modelreapersegments extends EntityModel<LivingEntityRenderState> {
	/**
	 * Pairs this model with its baked layer under namespace "se", path "modelreapersegments" and
	 * layer "main"; the same location must be used wherever the layer is registered and baked.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelreapersegments"), "main");
	/**
	 * Each segment is a direct child of the root and is posed on its own; the two arms hang under
	 * reaper_body1 and so follow its pose.
	 */
	public final ModelPart reaper_body1;
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart reaper_body2;
	public final ModelPart reaper_body3;
	public final ModelPart reaper_body4;
	public final ModelPart reaper_body5;
	public final ModelPart reaper_body6;

	public Modelreapersegments(ModelPart root) {
		super(root);
		// Names passed to getChild must match the strings in createBodyLayer exactly, or the
		// lookup fails.
		this.reaper_body1 = root.getChild("reaper_body1");
		// The arms are looked up on reaper_body1, not on root, because createBodyLayer adds them
		// as that segment's children.
		this.left_arm = reaper_body1.getChild("left_arm");
		this.right_arm = reaper_body1.getChild("right_arm");
		this.reaper_body2 = root.getChild("reaper_body2");
		this.reaper_body3 = root.getChild("reaper_body3");
		this.reaper_body4 = root.getChild("reaper_body4");
		this.reaper_body5 = root.getChild("reaper_body5");
		this.reaper_body6 = root.getChild("reaper_body6");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshDefinition = new MeshDefinition();
		PartDefinition partDefinition = meshDefinition.getRoot();
		// World span of this box: x from -9 to 9; y from 14.6667-8.6667=6 to 24; z from
		// -13.3716+0.3716=-13 to 16. The odd offsets cancel out, so it lines up with the other
		// segments, e.g. reaper_body2 covers y 15.4082-8.4082=7 to 23 and z -13 to 16.
		PartDefinition reaper_body1 = partDefinition.addOrReplaceChild("reaper_body1",
				CubeListBuilder.create().texOffs(0, 0).addBox(-9.0F, -8.6667F, 0.3716F, 18.0F, 18.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 14.6667F, -13.3716F));
		// Pivot 8.9581 right of the body centre, and the box starts 0.0581 left of it, so the arm
		// covers x 8.9 to 18.9 in body space and overlaps the body's edge at 9 by 0.1.
		PartDefinition left_arm = reaper_body1.addOrReplaceChild("left_arm",
				CubeListBuilder.create().texOffs(190, 203).addBox(-0.0581F, -3.5F, -4.4426F, 10.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(8.9581F, 2.8333F, 9.8142F));
		// The x offset -8.9581 cancels the arm's own pivot, so this blade turns about the body's
		// centre line; -0.7854 rad is a quarter turn of -45 degrees about Y.
		left_arm.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(98, 203).addBox(36.6F, -8.0F, -28.1F, 13.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-8.9581F, 6.5F, -1.4426F, 0.0F, -0.7854F, 0.0F));
		// Same pivot as cube_r1 but a smaller yaw of -0.2182 rad, so the long 38-wide bar sweeps
		// out at a shallower angle.
		left_arm.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(94, 0).addBox(8.4F, -9.0F, -4.1F, 38.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-8.9581F, 6.5F, -1.4426F, 0.0F, -0.2182F, 0.0F));
		// Mirror of left_arm: the pivot x is negated and the box runs from -9.9419 to 0.0581, the
		// reflection of -0.0581 to 9.9419.
		PartDefinition right_arm = reaper_body1.addOrReplaceChild("right_arm",
				CubeListBuilder.create().texOffs(0, 211).addBox(-9.9419F, -3.5F, -4.4426F, 10.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.9581F, 2.8333F, 9.8142F));
		// Reflected copy of cube_r1: box x -49.6 equals -(36.6+13), and the pivot x and yaw sign
		// are flipped.
		right_arm.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(144, 203).addBox(-49.6F, -8.0F, -28.1F, 13.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(8.9581F, 6.5F, -1.4426F, 0.0F, 0.7854F, 0.0F));
		right_arm.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(94, 14).addBox(-46.4F, -9.0F, -4.1F, 38.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(8.9581F, 6.5F, -1.4426F, 0.0F, 0.2182F, 0.0F));
		PartDefinition reaper_body2 = partDefinition.addOrReplaceChild("reaper_body2",
				CubeListBuilder.create().texOffs(0, 47).addBox(-8.0F, -8.4082F, 0.0F, 16.0F, 16.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 15.4082F, -13.0F));
		// Zero width in x makes this a flat 8 by 29 fin. Its pivot sits at the segment's side (x
		// -8) and 4 above its top (-8.4082-4=-12.4082), tilted -0.3927 rad (-22.5 degrees) about
		// Z. Later segments repeat this rule with their own half-width and top.
		reaper_body2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(128, 129).addBox(-1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-8.0F, -12.4082F, 13.0F, 0.0F, 0.0F, -0.3927F));
		reaper_body2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(70, 129).addBox(1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(8.0F, -12.4082F, 13.0F, 0.0F, 0.0F, 0.3927F));
		PartDefinition reaper_body3 = partDefinition.addOrReplaceChild("reaper_body3",
				CubeListBuilder.create().texOffs(90, 47).addBox(-7.0F, -7.4082F, 0.0F, 14.0F, 14.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 15.4082F, -13.0F));
		reaper_body3.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(58, 166).addBox(-1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-7.0F, -11.4082F, 13.0F, 0.0F, 0.0F, -0.3927F));
		reaper_body3.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(0, 164).addBox(1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, -11.4082F, 13.0F, 0.0F, 0.0F, 0.3927F));
		PartDefinition reaper_body4 = partDefinition.addOrReplaceChild("reaper_body4",
				CubeListBuilder.create().texOffs(90, 90).addBox(-5.0F, -5.4082F, 0.0F, 10.0F, 10.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 15.4082F, -13.0F));
		reaper_body4.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(168, 90).addBox(-1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.0F, -9.4082F, 13.0F, 0.0F, 0.0F, -0.3927F));
		reaper_body4.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(116, 166).addBox(1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(5.0F, -9.4082F, 13.0F, 0.0F, 0.0F, 0.3927F));
		PartDefinition reaper_body5 = partDefinition.addOrReplaceChild("reaper_body5",
				CubeListBuilder.create().texOffs(0, 92).addBox(-4.0F, -4.4082F, 0.0F, 8.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 15.4082F, -13.0F));
		reaper_body5.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(176, 28).addBox(-1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.0F, -8.4082F, 13.0F, 0.0F, 0.0F, -0.3927F));
		reaper_body5.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(174, 166).addBox(1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.0F, -8.4082F, 13.0F, 0.0F, 0.0F, 0.3927F));
		// Two boxes share one part: a 6 by 6 tail running z 0 to 29, then a 14-wide crosspiece
		// from z 29 to 37 just past its end.
		PartDefinition reaper_body6 = partDefinition.addOrReplaceChild("reaper_body6", CubeListBuilder.create().texOffs(0, 129).addBox(-3.0F, -3.4082F, 0.0F, 6.0F, 6.0F, 29.0F, new CubeDeformation(0.0F)).texOffs(54, 203)
				.addBox(-7.0F, -4.4082F, 29.0F, 14.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 15.4082F, -13.0F));
		// mirror() flips the texture horizontally for this box only; mirror(false) clears it so
		// later boxes in the builder are not flipped.
		reaper_body6.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(186, 139).mirror().addBox(8.1F, -16.3F, 12.8F, 19.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-4.0F, 6.5918F, 1.0F, -0.3503F, -0.4557F, 0.6929F));
		// Reflection of cube_r13: the pivot x and the Y and Z rotations are negated, and box x
		// -27.1 equals -(8.1+19).
		reaper_body6.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(186, 139).addBox(-27.1F, -16.3F, 12.8F, 19.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.0F, 6.5918F, 1.0F, -0.3503F, 0.4557F, -0.6929F));
		// Pivot at x -10.0611, z 37.3292, just beyond the crosspiece's far face at z 37, so these
		// pieces fan out from the tail's end.
		reaper_body6.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(188, 0).addBox(-10.7F, -0.3F, -7.1F, 19.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-10.0611F, -5.1063F, 37.3292F, 0.1181F, 0.1626F, 0.204F));
		// CubeDeformation(-0.3) shrinks this box 0.3 inward on every face; the second box has zero
		// height, a flat 21 by 17 sheet.
		reaper_body6.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(186, 151).mirror().addBox(-23.6F, -0.3F, -11.4F, 19.0F, 4.0F, 8.0F, new CubeDeformation(-0.3F))
				.mirror(false).texOffs(94, 28).mirror().addBox(-41.5F, 1.7F, -11.2F, 21.0F, 0.0F, 17.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-10.0611F, -5.1063F, 37.3292F, 0.156F, 0.7249F, 0.2887F));
		// Reflection of cube_r16 with the same two boxes, x positions negated and Y and Z
		// rotations sign-flipped, drawn without texture mirroring.
		reaper_body6.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(94, 28).addBox(20.5F, 1.7F, -11.2F, 21.0F, 0.0F, 17.0F, new CubeDeformation(0.0F))
				.texOffs(186, 151).addBox(4.6F, -0.3F, -11.4F, 19.0F, 4.0F, 8.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(10.0611F, -5.1063F, 37.3292F, 0.156F, -0.7249F, -0.2887F));
		reaper_body6.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(186, 151).addBox(-8.3F, -0.3F, -7.1F, 19.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(10.0611F, -5.1063F, 37.3292F, 0.1181F, -0.1626F, -0.204F));
		// Texture size 256 by 256 sets the UV scale; every texOffs above, up to 190,203, must
		// leave room for its cube's unwrapped faces within it.
		return LayerDefinition.create(meshDefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState entityRenderState) {
		float limbSwing = entityRenderState.walkAnimationPos;
		float limbSwingAmount = entityRenderState.walkAnimationSpeed;
		float ageInTicks = entityRenderState.ageInTicks;
		float netHeadYaw = entityRenderState.yRot;
		float headPitch = entityRenderState.xRot;
	}

}
