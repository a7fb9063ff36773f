/*
 * Builds the fixed mesh for one entity model: an empty root part named aurora, lowered 22 units,
 * holds a rocket part and an innerroom part, each made of boxes and flat planes on a 64 by 64
 * texture. createBodyLayer defines the geometry as a layer definition, the game bakes it into a
 * ModelPart tree, and the constructor picks that tree apart by child name, so the names in both
 * places must match. setupAnim moves no part, so the model always renders in its built pose.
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

public class Modelaurora extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelaurora"), "main");
	public final ModelPart aurora;
	public final ModelPart rocket;
	public final ModelPart innerroom;
	/**
	 * Finds aurora under the root, then rocket and innerroom under aurora, so these lookups must
	 * follow the nesting set in createBodyLayer; a name that differs makes the lookup fail when
	 * the model is built.
	 */
	public Modelaurora(ModelPart root) {
		super(root);
		this.aurora = root.getChild("aurora");
		this.rocket = aurora.getChild("rocket");
		this.innerroom = aurora.getChild("innerroom");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition partdefinition = mesh.getRoot();
		// Holds no cubes and only shifts everything down by 22 units, so each child offset is
		// measured from this point.
		PartDefinition aurora = partdefinition.addOrReplaceChild("aurora", CubeListBuilder.create(), PartPose.offset(0.0F, 22.0F, 0.0F));
		// The -67 offset in Y places the rocket boxes, which span local Y 33.1 to 66.9, at about
		// -11.9 to 21.9 in root space (22 - 67 + 33.1 and 22 - 67 + 66.9). The zero-depth boxes
		// are flat fins; mirror() flips one fin's texture, and mirror(false) turns that off again
		// so later boxes are drawn unflipped.
		PartDefinition rocket = aurora.addOrReplaceChild("rocket", CubeListBuilder.create().texOffs(0, 0).addBox(4.0F, 52.0F, 3.0F, 8.0F, 12.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(16, 33).addBox(-6.0F, 54.0F, 6.5F, 10.0F, 15.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(16, 33).mirror().addBox(12.0F, 54.0F, 6.5F, 10.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(28, 20).addBox(5.0F, 45.1F, 4.0F, 6.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(48, 0).addBox(6.0F, 43.1F, 5.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(48, 6).addBox(7.0F, 33.1F, 6.0F, 2.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(0, 20).addBox(4.5F, 63.9F, 3.5F, 7.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -67.0F, -7.0F));

		// 1.5708 radians is a quarter turn about Y, which stands this fin plane at right angles to
		// the two fins above; cube_r2 does the same on the other side.
		rocket.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(16, 33).mirror().addBox(4.0F, -7.5F, 0.1F, 10.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(8.0F, 61.5F, 6.9F, 0.0F, 1.5708F, 0.0F));

		rocket.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(16, 33).addBox(-14.0F, -7.5F, 0.0F, 10.0F, 15.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, 61.5F, 7.0F, 0.0F, 1.5708F, 0.0F));

		// Four zero-thickness planes form the walls of a box 8 wide, 12 tall and about 8 deep;
		// with the -10 offset they sit at root Y 7 to 19 (22 - 10 - 5 and 22 - 10 + 7).
		PartDefinition innerroom = aurora.addOrReplaceChild("innerroom", CubeListBuilder.create().texOffs(36, 33).addBox(4.0F, -5.0F, 3.0F, 8.0F, 12.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(36, 45).addBox(4.0F, -5.0F, 10.8F, 8.0F, 12.0F, 0.0F, new CubeDeformation(0.0F))
		.texOffs(36, 33).addBox(4.1F, -5.0F, 2.9F, 0.0F, 12.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(36, 37).addBox(11.9F, -5.0F, 2.9F, 0.0F, 12.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(-8.0F, -10.0F, -6.9F));

		// 0.3927 radians tilts this plane about 22.5 degrees about X.
		innerroom.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(16, 48).addBox(-3.0F, 2.0F, 0.0F, 6.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, -0.8F, 2.2F, 0.3927F, 0.0F, 0.0F));
		// texOffs values are pixel positions on a 64 by 64 texture, so this size must match the
		// texture the renderer binds.
		return LayerDefinition.create(mesh, 64, 64);
	}
	@Override
	public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
		float limbSwing  = livingEntityRenderState.walkAnimationPos;
		float limbSwingAmount  = livingEntityRenderState.walkAnimationSpeed;
		float ageInTicks  = livingEntityRenderState.ageInTicks;
		float netHeadYaw  = livingEntityRenderState.yRot;
		float headPitch  = livingEntityRenderState.xRot;

	}
}
