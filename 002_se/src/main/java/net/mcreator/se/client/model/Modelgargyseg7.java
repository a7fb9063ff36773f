/*
 * Builds a leviathan body segment whose main boxes and stud layout match segment6, but with no
 * angled child parts. createBodyLayer puts an empty root part with segment7 under it on a 256 by
 * 256 texture. The constructor looks both parts up by name in the baked root, and setupAnim sets
 * no pose.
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
public class Modelgargyseg7 extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer key with namespace se, path modelgargyseg_7 and layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgargyseg_7"), "main");
	public final ModelPart gargantuanleviathan;
	public final ModelPart segment7;

	public Modelgargyseg7(ModelPart root) {
		super(root);
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		// The lookup goes through gargantuanleviathan because segment7 is its child, and the name
		// must match the one used in createBodyLayer.
		this.segment7 = gargantuanleviathan.getChild("segment7");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan",
				CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The returned PartDefinition is not kept, since nothing is attached below segment7. The
		// boxes match segment6 except for texture offsets: each stud here takes its own cell on
		// row 227, stepping by 10 from 132 to 182.
		gargantuanleviathan.addOrReplaceChild("segment7",
				CubeListBuilder.create()
						.texOffs(104, 0).addBox(-3.5F, -4.1F, 0.5F, 7.0F, 8.0F, 23.0F, new CubeDeformation(0.0F)).texOffs(132, 227)
						.addBox(3.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(142, 227).addBox(3.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(152, 227)
						.addBox(3.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(162, 227).addBox(-4.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(172, 227)
						.addBox(-4.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(182, 227).addBox(-4.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(132, 64)
						.addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)),
				PartPose.offset(0.0F, -10.5F, -10.5F));
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Copies walk position and speed, age, yaw and pitch from the render state into locals and
	 * changes no part's pose.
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
