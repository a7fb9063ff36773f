/*
 * Blank placeholder model: its geometry is missing art, so the part tree holds no boxes, only the
 * named parts that its renderer and animations look up.
 */
package net.mcreator.se.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Typed to PlayerRenderState rather than LivingEntityRenderState, so it extends EntityModel
 * directly instead of BlankModel, whose type argument is fixed.
 */
public class Modelkhaaraarmorrender extends EntityModel<PlayerRenderState> {
	/**
	 * Key for this layer; the tree baked under it must hold all six part names.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelkhaaraarmorrender"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart right_shoe;
	public final ModelPart left_shoe;

	public Modelkhaaraarmorrender(ModelPart root) {
		super(root);
		// Each name must match one added in createBodyLayer; all six are direct children of root,
		// so none is fetched through another part, and a missing or renamed part breaks
		// construction.
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.right_arm = root.getChild("right_arm");
		this.left_arm = root.getChild("left_arm");
		this.right_shoe = root.getChild("right_shoe");
		this.left_shoe = root.getChild("left_shoe");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Every part here uses offset (0, 0, 0), unlike the y offset of 24 in BlankModel and
		// Modelbullethead, so all six pivots sit at the model origin.
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("right_arm", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("left_arm", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("right_shoe", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
		partdefinition.addOrReplaceChild("left_shoe", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
		// Texture size 64 by 64; with no cubes, no texture coordinates are read.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Empty: reads no field of the state and never poses the parts.
	 */
	@Override
	public void setupAnim(PlayerRenderState state) {
	}
}
