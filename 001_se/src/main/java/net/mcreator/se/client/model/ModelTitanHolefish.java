/*
 * Defines the blocky 3D shape of the titan holefish. createBodyLayer builds a root "titan" part
 * that carries the main hull boxes, gives it "jelly", "head" and "tail" children, and puts one
 * rotated sub-part under head. The constructor takes the baked root and keeps those four parts as
 * fields. setupAnim sets no pose, so the parts stay as built.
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

public class ModelTitanHolefish extends EntityModel<LivingEntityRenderState> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_titan_holefish"), "main");
	public final ModelPart titan;
	public final ModelPart jelly;
	public final ModelPart head;
	public final ModelPart tail;

	/**
	 * jelly, head and tail are looked up inside titan to match the nesting built in
	 * createBodyLayer, and they are public so other code can pose each one separately.
	 */
	public ModelTitanHolefish(ModelPart root) {
		super(root);
		this.titan = root.getChild("titan");
		this.jelly = this.titan.getChild("jelly");
		this.head = this.titan.getChild("head");
		this.tail = this.titan.getChild("tail");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The box at (32,70) has zero width, so it renders as a flat plane at x 0. The 10×6×10 box
		// at (70,42) takes 2×(10+10)=40 by 10+6=16 texels, which is why the same-sized box at the
		// end starts at (70,58).
		PartDefinition titan = partdefinition.addOrReplaceChild("titan", CubeListBuilder.create()
				.texOffs(70, 42)
				.addBox(-5.0F, 9.0F, -10.0F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(38, 42)
				.addBox(-5.0F, -7.0F, -16.0F, 10.0F, 22.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(90, 74)
				.addBox(-4.0F, -6.0F, -17.0F, 8.0F, 20.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(32, 70)
				.addBox(0.0F, 10.0F, -20.0F, 0.0F, 11.0F, 16.0F, new CubeDeformation(0.0F))
				.texOffs(64, 92)
				.addBox(-4.0F, -6.0F, 6.0F, 8.0F, 20.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 51)
				.addBox(-5.0F, -7.0F, 0.0F, 10.0F, 22.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(38, 0)
				.addBox(-4.0F, -8.0F, -15.0F, 8.0F, 1.0F, 20.0F, new CubeDeformation(0.0F))
				.texOffs(38, 21)
				.addBox(-4.0F, 15.0F, -15.0F, 8.0F, 1.0F, 20.0F, new CubeDeformation(0.0F))
				.texOffs(70, 58)
				.addBox(-5.0F, -7.0F, -10.0F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 5.0F, 0.0F)
		);

		titan.addOrReplaceChild("jelly", CubeListBuilder.create()
				.texOffs(94, 0)
				.addBox(-4.0F, 3.0F, -3.0F, 8.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(94, 28)
				.addBox(-4.0F, -5.0F, 3.0F, 8.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(94, 16)
				.addBox(-4.0F, -5.0F, -5.0F, 8.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(94, 8)
				.addBox(-4.0F, -5.0F, -3.0F, 8.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 4.0F, -5.0F)
		);

		// The two head boxes mirror each other about x 0 and overlap between -0.7 and 0.7, and
		// deformation -0.2 shrinks each by 0.2 per side. The head's pivot lands at y 8.8, z -16.4,
		// inside the front plate that spans z -17 to -16.
		PartDefinition head = titan.addOrReplaceChild("head", CubeListBuilder.create()
				.texOffs(24, 97)
				.addBox(-3.3F, 1.0F, -4.4F, 4.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
				.texOffs(38, 97)
				.addBox(-0.7F, 1.0F, -4.4F, 4.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)),
				PartPose.offset(0.0F, 3.8F, -16.4F)
		);

		// 2.6616 radians, about 152°, turns these boxes nearly upside down around x, so their y
		// ranges point the other way once rendered.
		head.addOrReplaceChild("head_r1", CubeListBuilder.create()
				.texOffs(64, 74)
				.addBox(-2.6F, -5.7F, -4.4F, 5.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(0, 79)
				.addBox(-1.6F, -6.7F, -4.4F, 3.0F, 10.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(82, 95)
				.addBox(-1.6F, -7.5F, -2.7F, 3.0F, 2.0F, 7.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.1F, 0.0F, 0.5F, 2.6616F, 0.0F, 0.0F)
		);

		// A 0×32×19 plane whose pivot sits at y 5+4 = 9, so it spans y -7 to 25.
		titan.addOrReplaceChild("tail", CubeListBuilder.create()
				.texOffs(0, 0)
				.addBox(0.0F, -16.0F, -6.0F, 0.0F, 32.0F, 19.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 4.0F, 7.0F)
		);
		// 128 by 128 must equal the texture size so that offsets up to (94,28), plus the
		// footprints of their boxes, map onto it.
		return LayerDefinition.create(meshdefinition, 128, 128);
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
