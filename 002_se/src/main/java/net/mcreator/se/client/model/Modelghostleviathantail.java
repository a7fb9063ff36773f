/*
 * Builds a fixed mesh for a long tail section and gives the renderer its two named parts.
 * createBodyLayer puts body4 under one root group, ghostleviathan. body4 holds two boxes and four
 * angled side fins, and the whole tree is returned with a 256 by 256 texture size. The constructor
 * looks up the same names in the ModelPart tree it receives, and setupAnim sets no part pose.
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

public class Modelghostleviathantail extends EntityModel<LivingEntityRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelghostleviathantail"), "main");
	public final ModelPart ghostleviathan;
    public final ModelPart body4;

    /**
     * Each part is looked up by the exact name used in createBodyLayer, parent before child, so
     * renaming a part in only one of the two methods makes the lookup fail.
     */
    public Modelghostleviathantail(ModelPart root) {
        super(root);
        this.ghostleviathan = root.getChild("ghostleviathan");
        this.body4 = this.ghostleviathan.getChild("body4");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        PartDefinition ghostleviathan = partdefinition.addOrReplaceChild("ghostleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 18.6F, 0.0F));

        // The pivot lands at y 18.6 - 1.5 = 17.1 and z -12 in root space, and both boxes start at
        // z 0, so the 24-deep outer box spans z -12 to 12 around the root. The -0.1 deformation
        // shrinks the 5x5x23 core by 0.1 on every side.
        PartDefinition body4 = ghostleviathan.addOrReplaceChild("body4", CubeListBuilder.create().texOffs(68, 70).addBox(-2.0F, -2.0F, 0.0F, 5.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F))
        .texOffs(0, 0).addBox(-8.0F, -5.0F, 0.0F, 17.0F, 12.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.5F, -1.5F, -12.0F));

        // The four fins share texture region (124, 62) and form pairs at z 11 and 19, each yawed
        // 0.9599 rad (about 55°). The positive-x pair is mirrored, so its box runs x -4 to 0 and
        // its texture is flipped.
        body4.addOrReplaceChild("body10_r1", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-4.0F, -2.4F, -1.0F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.7F, 1.0F, 11.0F, -0.1745F, -0.9599F, 0.0F));

        body4.addOrReplaceChild("body9_r1", CubeListBuilder.create().texOffs(124, 62).mirror().addBox(-4.0F, -2.4F, -1.0F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.7F, 1.0F, 19.0F, -0.1745F, -0.9599F, 0.0F));

        body4.addOrReplaceChild("body9_r2", CubeListBuilder.create().texOffs(124, 62).addBox(0.0F, -2.4F, -1.0F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.8F, 1.0F, 11.0F, -0.1745F, 0.9599F, 0.0F));

        body4.addOrReplaceChild("body8_r1", CubeListBuilder.create().texOffs(124, 62).addBox(0.0F, -2.4F, -1.0F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.8F, 1.0F, 19.0F, -0.1745F, 0.9599F, 0.0F));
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
