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

public class Modelgargyseg4 extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgargyseg_4"), "main");
	public final ModelPart gargantuanleviathan;
	public final ModelPart segment4;

	/**
	 * segment4 is looked up under gargantuanleviathan, so it must stay a child of that part in
	 * createBodyLayer.
	 */
	public Modelgargyseg4(ModelPart root) {
		super(root);
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		this.segment4 = this.gargantuanleviathan.getChild("segment4");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The stud textures are stacked down one column at v 152, 162 and 172. Each 1 by 3 by 3
		// stud takes 2(3 + 1) = 8 by 6 texels, so the 10-row step leaves 4 free rows between them.
		// The mirrored studs reuse the same regions, and each mirror(false) ends the flip before
		// the next box. The root's 24 and this −10.5 place the pivot at y 13.5.
		gargantuanleviathan.addOrReplaceChild("segment4", CubeListBuilder.create().texOffs(70, 31).addBox(-4.5F, -5.1F, 0.5F, 9.0F, 10.0F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(222, 152).addBox(4.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(222, 162).addBox(4.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(222, 172).addBox(4.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(222, 172).mirror().addBox(-5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(222, 162).mirror().addBox(-5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(222, 152).mirror().addBox(-5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F))
		, PartPose.offset(0.0F, -10.5F, -10.5F));

		// The −0.05 deformation shrinks the inner 6 by 6 by 23 box by 0.05 per side, to 5.9 by 5.9
		// by 22.9, inside the 9 by 10 block.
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
