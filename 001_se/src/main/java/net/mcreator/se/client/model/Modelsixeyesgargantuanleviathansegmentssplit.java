/*
 * Builds the same five segment shapes, with the same boxes and UV offsets, as
 * Modelsixeyesgargantuanleviathansegments, but only their upper halves. There are no rotated
 * cube_r children, so nothing is drawn on the far side of each segment's slab. The shared pivot is
 * (0, 23.5, 13), 8 units further along y than in that class. The constructor looks up the five
 * parts by name, and setupAnim sets no pose.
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

public class Modelsixeyesgargantuanleviathansegmentssplit extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelsixeyesgargantuanleviathansegmentssplit"), "main");
	public final ModelPart segmentsizelarge;
	public final ModelPart  segmentsizemedium;
	public final ModelPart  segmentsizemedium2;
	public final ModelPart  segmentsizesmall;
	public final ModelPart  segmentsizetailtip;

	/**
	 * Each getChild name must match an addOrReplaceChild name in createBodyLayer, or construction
	 * throws.
	 */
	public Modelsixeyesgargantuanleviathansegmentssplit(ModelPart root) {
		super(root);
		this.segmentsizelarge = root.getChild("segmentsizelarge");
		this.segmentsizemedium = root.getChild("segmentsizemedium");
		this.segmentsizemedium2 = root.getChild("segmentsizemedium2");
		this.segmentsizesmall = root.getChild("segmentsizesmall");
		this.segmentsizetailtip = root.getChild("segmentsizetailtip");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// With pivot y 23.5, the slab at -0.5 to 0.5 spans 23 to 24 and the body box at -6.5 to
		// -0.5 spans 17 to 23. Every box of this part therefore lies at y 24 or less.
		PartDefinition segmentsizelarge = partdefinition.addOrReplaceChild("segmentsizelarge", CubeListBuilder.create().texOffs(0, 95).addBox(-4.0F, -0.5F, -26.0F, 8.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(-5.0F, -6.5F, -26.0F, 10.0F, 6.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(136, 60).addBox(0.0F, -14.5F, -26.0F, 0.0F, 8.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 23.5F, 13.0F));

		// Each size keeps the same 23.5 pivot, so all five share one base line and differ only in
		// width and height. For example, the medium box is 8 wide and reaches y 18 (23.5 - 5.5).
		PartDefinition segmentsizemedium = partdefinition.addOrReplaceChild("segmentsizemedium", CubeListBuilder.create().texOffs(68, 95).addBox(-3.0F, -0.5F, -26.0F, 6.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(0, 64).addBox(-4.0F, -5.5F, -26.0F, 8.0F, 5.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 23.5F, 13.0F));

		PartDefinition segmentsizemedium2 = partdefinition.addOrReplaceChild("segmentsizemedium2", CubeListBuilder.create().texOffs(124, 122).addBox(-2.5F, -0.5F, -26.0F, 5.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(72, 0).addBox(-3.5F, -4.5F, -26.0F, 7.0F, 4.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(204, 222).addBox(0.0F, -12.5F, -26.0F, 0.0F, 8.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 23.5F, 13.0F));

		PartDefinition segmentsizesmall = partdefinition.addOrReplaceChild("segmentsizesmall", CubeListBuilder.create().texOffs(104, 177).addBox(-1.5F, -0.5F, -26.0F, 3.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(0, 122).addBox(-2.5F, -3.5F, -26.0F, 5.0F, 3.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 23.5F, 13.0F));

		PartDefinition segmentsizetailtip = partdefinition.addOrReplaceChild("segmentsizetailtip", CubeListBuilder.create().texOffs(162, 177).addBox(-0.5F, -0.5F, -26.0F, 1.0F, 1.0F, 26.0F, new CubeDeformation(0.0F))
		.texOffs(136, 94).addBox(-1.5F, -2.5F, -26.0F, 3.0F, 2.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 23.5F, 13.0F));
		// Kept at 256 by 256 so the reused UV offsets, up to (204, 222), still map onto the same
		// texture layout.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState renderState) {
		float limbSwing = renderState.walkAnimationPos;
		float limbSwingAmount = renderState.walkAnimationSpeed;
		float ageInTicks =renderState.ageInTicks;
		float netHeadYaw = renderState.yRot;
		float headPitch = renderState.xRot;
	}


}
