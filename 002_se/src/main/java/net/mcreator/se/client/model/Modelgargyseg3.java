/*
 * Builds the static mesh of one body segment. createBodyLayer places a segment part under an empty
 * root and gives it a 9 by 10 by 23 block, three small studs on each flank and a thinner inner
 * box. It returns the tree at a 256 by 256 texture size. The constructor finds both parts by the
 * names createBodyLayer uses, and setupAnim sets no pose.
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

public class Modelgargyseg3 extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgargyseg_3"), "main");
	public final ModelPart gargantuanleviathan;
	public final ModelPart segment3;

	/**
	 * Both getChild names must match the nesting built in createBodyLayer: segment3 lives under
	 * gargantuanleviathan, not under the root.
	 */
	public Modelgargyseg3(ModelPart root) {
		super(root);
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		this.segment3 = this.gargantuanleviathan.getChild("segment3");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// With the root at y 24 and this offset, the segment pivot sits at y 13.5 and z −10.5, so
		// the block runs from z −10 to 13. The studs span x 4.4 to 5.4 and overlap the block's
		// side, which ends at 4.5, by 0.1. Each mirror() holds until the next mirror(false), so
		// only one stud is flipped at a time.
		gargantuanleviathan.addOrReplaceChild("segment3", CubeListBuilder.create().texOffs(70, 31).addBox(-4.5F, -5.1F, 0.5F, 9.0F, 10.0F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(172, 217).addBox(4.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(184, 217).addBox(4.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(196, 217).addBox(4.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(196, 217).mirror().addBox(-5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(184, 217).mirror().addBox(-5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(172, 217).mirror().addBox(-5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F))
		, PartPose.offset(0.0F, -10.5F, -10.5F));

		// Under box UV the block at (70, 31) covers 2(23 + 9) = 64 by 33 texels, u 70 to 134 and v
		// 31 to 64. The inner box at (132, 64) starts on the row where the block ends.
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
