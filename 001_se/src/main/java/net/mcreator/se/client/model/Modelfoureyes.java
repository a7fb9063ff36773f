/*
 * Builds and holds the client-side mesh of a twin creature: two copies of one winged body, one
 * mirrored beneath the other. createBodyLayer describes every box, its texture corner and its
 * pivot in a 128 by 128 texture. The constructor then takes the root part baked from that
 * description and looks up the named parts. The names used in the constructor must match those
 * given in createBodyLayer. The two bodies repeat the same boxes and texture offsets, so both
 * copies draw the same regions of the skin.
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

public class Modelfoureyes extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key of this model layer: namespace "se", path "modelfoureyes", layer "main". The baked root
	 * given to the constructor is the one built from createBodyLayer under this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelfoureyes"), "main");
	/**
	 * Empty grouping part; both bodies hang from it, so moving it moves the whole twin.
	 */
	public final ModelPart foureyes_twin;
	public final ModelPart top_foureye;
	public final ModelPart left_top_wing;
	public final ModelPart right_top_wing;
	public final ModelPart top_foureye2;
	public final ModelPart left_top_wing2;
	public final ModelPart right_top_wing2;

	/**
	 * Walks the baked tree by name, from parent to child: each wing is looked up under its own
	 * body, not under the root. The tilted cube_r1 and cube_r2 parts are not kept as fields, but
	 * they still draw as children of their body.
	 */
	public Modelfoureyes(ModelPart root) {
		super(root);
		this.foureyes_twin = root.getChild("foureyes_twin");
		this.top_foureye = this.foureyes_twin.getChild("top_foureye");
		this.left_top_wing = this.top_foureye.getChild("left_top_wing");
		this.right_top_wing = this.top_foureye.getChild("right_top_wing");
		this.top_foureye2 = this.foureyes_twin.getChild("top_foureye2");
		this.left_top_wing2 = this.top_foureye2.getChild("left_top_wing2");
		this.right_top_wing2 = this.top_foureye2.getChild("right_top_wing2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The pivot sits at y 18.0027, and each body is offset 2.3 from it, up or down, so the
		// twins meet at this height.
		PartDefinition foureyes_twin = partdefinition.addOrReplaceChild("foureyes_twin", CubeListBuilder.create(),
				PartPose.offset(0.0F, 18.0027F, 5.2987F));

		// Worked height for the main head box: its y runs from -4.7027 to 2.2973. With the -2.3
		// offset that is -7.0027 to -0.0027, and with the root's 18.0027 it spans y 11.0 to 18.0.
		// The two 12 by 0 by 8 boxes have no height, so each is a flat sheet.
		PartDefinition top_foureye = foureyes_twin.addOrReplaceChild("top_foureye",
				CubeListBuilder.create().texOffs(50, 64).addBox(4.5F, -1.7027F, -10.2987F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
						.texOffs(0, 66).addBox(-6.5F, -1.7027F, -10.2987F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(0, 24)
						.addBox(-4.5F, -4.7027F, -10.2987F, 9.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(36, 24)
						.addBox(-3.5F, -3.7027F, -1.2987F, 7.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(26, 56)
						.addBox(-2.5F, -1.7027F, 8.7013F, 5.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(0, 40)
						.addBox(2.5F, 1.2973F, 8.7013F, 12.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(40, 40)
						.addBox(-14.5F, 1.2973F, 8.7013F, 12.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(50, 56)
						.addBox(-3.0F, -0.7027F, -15.2987F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -2.3F, 0.0F));

		// The box is tilted 0.48 radians about X around its own pivot. A deformation of -0.1
		// shrinks each face inward by 0.1.
		top_foureye.addOrReplaceChild("cube_r1",
				CubeListBuilder.create().texOffs(0, 56).addBox(1.0F, -3.0F, 2.0F, 6.0F, 3.0F, 7.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-4.0F, 2.8973F, -15.6987F, 0.48F, 0.0F, 0.0F));

		// The 25 by 0 by 12 box is a flat sheet that reaches out along +X from the thicker 14-wide
		// spar.
		top_foureye.addOrReplaceChild("left_top_wing",
				CubeListBuilder.create().texOffs(0, 48).addBox(0.25F, -1.0F, -3.0F, 14.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(0, 0)
						.addBox(0.25F, 0.0F, -6.0F, 25.0F, 0.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offset(3.25F, -0.7027F, 1.7013F));

		top_foureye.addOrReplaceChild("right_top_wing",
				CubeListBuilder.create().texOffs(40, 48).addBox(-14.25F, -1.0F, -3.0F, 14.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(0, 12)
						.addBox(-25.25F, 0.0F, -6.0F, 25.0F, 0.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-3.25F, -0.7027F, 1.7013F));

		// The second body turns about -3.1416 radians on Z, close to a half turn, which flips both
		// its y and its x. Worked: the head box's y of -4.7027 to 2.2973 becomes -2.2973 to
		// 4.7027. Adding 2.3 gives 0.0027 to 7.0027, so this copy lies just below the first.
		// Because x also flips, left_top_wing2 ends up on the -X side.
		PartDefinition top_foureye2 = foureyes_twin.addOrReplaceChild("top_foureye2",
				CubeListBuilder.create().texOffs(50, 64).addBox(4.5F, -1.7027F, -10.2987F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
						.texOffs(0, 66).addBox(-6.5F, -1.7027F, -10.2987F, 2.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(0, 24)
						.addBox(-4.5F, -4.7027F, -10.2987F, 9.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(36, 24)
						.addBox(-3.5F, -3.7027F, -1.2987F, 7.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(26, 56)
						.addBox(-2.5F, -1.7027F, 8.7013F, 5.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(0, 40)
						.addBox(2.5F, 1.2973F, 8.7013F, 12.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(40, 40)
						.addBox(-14.5F, 1.2973F, 8.7013F, 12.0F, 0.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(50, 56)
						.addBox(-3.0F, -0.7027F, -15.2987F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 2.3F, 0.0F, 0.0F, 0.0F, -3.1416F));

		top_foureye2.addOrReplaceChild("cube_r2",
				CubeListBuilder.create().texOffs(0, 56).addBox(1.0F, -3.0F, 2.0F, 6.0F, 3.0F, 7.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-4.0F, 2.8973F, -15.6987F, 0.48F, 0.0F, 0.0F));

		top_foureye2.addOrReplaceChild("left_top_wing2",
				CubeListBuilder.create().texOffs(0, 48).addBox(0.25F, -1.0F, -3.0F, 14.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(0, 0)
						.addBox(0.25F, 0.0F, -6.0F, 25.0F, 0.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offset(3.25F, -0.7027F, 1.7013F));

		top_foureye2.addOrReplaceChild("right_top_wing2",
				CubeListBuilder.create().texOffs(40, 48).addBox(-14.25F, -1.0F, -3.0F, 14.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(0, 12)
						.addBox(-25.25F, 0.0F, -6.0F, 25.0F, 0.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-3.25F, -0.7027F, 1.7013F));

		// Texture size is 128 by 128, so every texOffs corner plus its box's unfolded faces must
		// fit inside that area.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState entity) {
		float limbSwing = entity.walkAnimationPos;
		float limbSwingAmount = entity.walkAnimationSpeed;
		float ageInTicks = entity.ageInTicks;
		float netHeadYaw = entity.yRot;
		float headPitch = entity.xRot;
	}
}
