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
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

/**
 * Extends EntityModel directly instead of BlankModel because its tree is nested: one Bullethead
 * part with four leg children.
 */
public class Modelbullethead extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this layer; the part tree baked under it must carry the names the constructor asks
	 * for.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelbullethead"), "main");
	public final ModelPart Bullethead;
	public final ModelPart leg_1;
	public final ModelPart leg_2;
	public final ModelPart leg_3;
	public final ModelPart leg_4;

	public Modelbullethead(ModelPart root) {
		super(root);
		// Names here must match those added in createBodyLayer; the legs are read from Bullethead,
		// not root, because they are its children, so renaming or re-parenting a part needs the
		// same change in both places.
		this.Bullethead = root.getChild("Bullethead");
		this.leg_1 = this.Bullethead.getChild("leg_1");
		this.leg_2 = this.Bullethead.getChild("leg_2");
		this.leg_3 = this.Bullethead.getChild("leg_3");
		this.leg_4 = this.Bullethead.getChild("leg_4");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Same y offset of 24 as BlankModel gives its single part.
		PartDefinition Bullethead = partdefinition.addOrReplaceChild("Bullethead", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		// PartPose.ZERO puts each leg at its parent's pivot with no rotation, so legs take only
		// Bullethead's offset.
		Bullethead.addOrReplaceChild("leg_1", CubeListBuilder.create(), PartPose.ZERO);
		Bullethead.addOrReplaceChild("leg_2", CubeListBuilder.create(), PartPose.ZERO);
		Bullethead.addOrReplaceChild("leg_3", CubeListBuilder.create(), PartPose.ZERO);
		Bullethead.addOrReplaceChild("leg_4", CubeListBuilder.create(), PartPose.ZERO);
		// Texture size 64 by 64; with no cubes added, no texture coordinates are used.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * No-op, so nothing here poses the parts.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
	}
}
