/*
 * Builds the fixed mesh for one entity model whose root part crabsnake holds a Head part with two
 * fang parts, on a 128 by 128 texture. createBodyLayer defines the geometry as a layer definition;
 * once it is baked, the constructor walks the ModelPart tree by child name, from root to Head to
 * each fang, so those names must stay in step with the builder. setupAnim changes no part, so the
 * model renders in its built pose.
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

public class Modelcrabsnakehead extends EntityModel<LivingEntityRenderState> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelcrabsnakehead"), "main");
	public final ModelPart crabsnake;
	public final ModelPart Head;
	public final ModelPart left_fang;
	public final ModelPart right_fang;
	public Modelcrabsnakehead(ModelPart root) {
		super(root);
		this.crabsnake = root.getChild("crabsnake");
		this.Head = crabsnake.getChild("Head");
		this.left_fang = Head.getChild("left_fang");
		this.right_fang = Head.getChild("right_fang");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition partdefinition = mesh.getRoot();
		// 3.1416 radians is a half turn about Y, so the whole head faces the opposite way from the
		// box coordinates below. Before that turn, Head's -8 offset in Z and its boxes spanning Z
		// 0 to 14 place the head from -8 to 6.
		PartDefinition crabsnake = partdefinition.addOrReplaceChild("crabsnake", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 21.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		// CubeDeformation(-0.1F) shrinks the second box by 0.1 on every side, which keeps its
		// faces just inside the first box's sides at X -4 and 4 where the two boxes overlap.
		PartDefinition Head = crabsnake.addOrReplaceChild("Head", CubeListBuilder.create().texOffs(44, 38).addBox(-4.0F, -3.0F, 0.0F, 8.0F, 4.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(48, 20).addBox(-4.0F, 0.8F, -0.2F, 8.0F, 2.0F, 14.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, 0.0F, -8.0F));
		// The fang parts hold no cubes and act only as pivots; each child is offset back by the
		// opposite amount in X, so its boxes are placed from the head's center line while the
		// pivot stays at the side.
		PartDefinition left_fang = Head.addOrReplaceChild("left_fang", CubeListBuilder.create(), PartPose.offset(-3.0F, -0.3F, 9.0F));
		// -0.9163 radians tips this piece about 52.5 degrees about X, and -0.2618 turns it 15
		// degrees about Y; the -0.5 deformation shrinks the 3 by 3 by 5 box by half a unit on each
		// side, to 2 by 2 by 4.
		left_fang.addOrReplaceChild("left_fang_r1", CubeListBuilder.create().texOffs(52, 91).addBox(-4.0F, -11.0F, 2.3F, 3.0F, 3.0F, 5.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(3.0F, 3.3F, -1.0F, -0.9163F, -0.2618F, 0.0F));
		left_fang.addOrReplaceChild("left_fang_r2", CubeListBuilder.create().texOffs(0, 92).addBox(-4.0F, -4.4F, 0.2F, 3.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 3.3F, -1.0F, 0.0F, -0.2618F, 0.0F));
		PartDefinition right_fang = Head.addOrReplaceChild("right_fang", CubeListBuilder.create(), PartPose.offset(3.0F, -0.3F, 9.0F));
		// Mirrors left_fang_r1: the X range and the Y rotation take the opposite sign, so the two
		// fangs match across the head's center line.
		right_fang.addOrReplaceChild("right_fang_r1", CubeListBuilder.create().texOffs(68, 91).addBox(1.0F, -11.0F, 2.3F, 3.0F, 3.0F, 5.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(-3.0F, 3.3F, -1.0F, -0.9163F, 0.2618F, 0.0F));
		right_fang.addOrReplaceChild("right_fang_r2", CubeListBuilder.create().texOffs(26, 92).addBox(1.0F, -4.4F, 0.2F, 3.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 3.3F, -1.0F, 0.0F, 0.2618F, 0.0F));
		// texOffs values such as (52, 91) lie beyond 64, so this 128 by 128 size must match the
		// texture.
		return LayerDefinition.create(mesh, 128, 128);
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
