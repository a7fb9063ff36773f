/*
 * Builds a narrower leviathan segment with a flat horizontal plane attached. createBodyLayer
 * places the empty root part and segment8 on a 256 by 256 texture, the constructor fetches both by
 * name from the baked root, and setupAnim leaves every pose as built.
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

@SuppressWarnings("deprecation")
public class Modelgargyseg8 extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgargyseg_8"), "main");
	public final ModelPart gargantuanleviathan;
	public final ModelPart segment8;

	public Modelgargyseg8(ModelPart root) {
		super(root);
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		// segment8 is a child of gargantuanleviathan, so it is looked up there under the same name
		// used in createBodyLayer.
		this.segment8 = gargantuanleviathan.getChild("segment8");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan",
				CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The core box is 5 wide and 6 tall (x -2.5..2.5), and studs at x 2.4 and -3.4 stick 0.9
		// out past each side at z 3.5 only. The 21x0x31 box has zero height, so it forms a plane
		// at y -0.1 spanning x -10.5..10.5 and z 6.5..37.5, which reaches 14 past the core's 23.5
		// end.
		gargantuanleviathan.addOrReplaceChild("segment8",
				CubeListBuilder.create()
						.texOffs(0, 162).addBox(-2.5F, -3.1F, 0.5F, 5.0F, 6.0F, 23.0F, new CubeDeformation(0.0F)).texOffs(0, 0)
						.addBox(-10.5F, -0.1F, 6.5F, 21.0F, 0.0F, 31.0F, new CubeDeformation(0.0F)).texOffs(192, 227).addBox(2.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(202, 227)
						.addBox(-3.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(133, 64).addBox(-2.0F, -1.5F, 0.5F, 4.0F, 4.0F, 23.0F, new CubeDeformation(-0.05F)),
				PartPose.offset(0.0F, -10.5F, -10.5F));
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * As in the other segments, it reads the render state into locals without posing any part.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState entity) {
		float limbSwing = entity.walkAnimationPos;
		float limbSwingAmount = entity.walkAnimationSpeed;
		float ageInTicks = entity.ageInTicks;
		float netHeadYaw = entity.yRot;
		float headPitch = entity.xRot;
	}
}
