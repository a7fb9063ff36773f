/*
 * Describes a two-level part tree, eyeye with body under it, on a 64 by 64 texture. body carries
 * six unrotated boxes itself and has nine rotated children. The constructor fetches both named
 * parts from the baked root. Rotated boxes get their own children because a part's single pose
 * applies to every box it holds.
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

public class ModelEyeye extends EntityModel<LivingEntityRenderState> {

    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se",
            "model_eyeye"), "main");
    public final ModelPart eyeye;
    public final ModelPart body;

    public ModelEyeye(ModelPart root) {
        super(root);
        // Looked up by name, so these strings must match createBodyLayer exactly.
        this.eyeye = root.getChild("eyeye");
        this.body = eyeye.getChild("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        PartDefinition eyeye = partdefinition.addOrReplaceChild("eyeye", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

        // Unrotated boxes can share body's own builder. The 5x5x4 box at (0, 14) unwraps to
        // 2*(5+4) = 18 by 4+5 = 9 texels, covering v 14 to 22, so the next region starts at (0,
        // 23). A zero-height box such as the 9x0x7 one is a flat plane. Its 32 by 7 texel area at
        // (0, 0) ends at v 6, which is why body_r4 reads from (0, 7).
        PartDefinition body = eyeye.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 14).addBox(-2.492F, -2.556F, -3.2797F, 5.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(12, 26).addBox(-1.492F, -1.556F, 0.1203F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(32, 24).addBox(-0.992F, -1.056F, 2.1203F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(32, 10).addBox(-0.992F, -1.056F, 4.1203F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F))
                .texOffs(0, 0).addBox(-4.492F, -0.056F, -0.9621F, 9.0F, 0.0F, 7.0F, new CubeDeformation(0.0F))
                .texOffs(0, 23).addBox(-1.992F, -2.056F, -4.0797F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.008F, -2.444F, 2.1797F));

        // The children come in mirrored pairs. r1 and r2 sit at pivot y 3.8586 and tilt -0.5672
        // and -0.8727 rad (about -32.5 and -50 degrees) about x. r3 and r5 sit at y -3.3706 with
        // the signs flipped.
        body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(32, 5).addBox(-1.0F, -0.7728F, -0.3434F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.008F, 3.8586F, -0.5187F, -0.5672F, 0.0F, 0.0F));

        body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(32, 0).addBox(-1.0F, -0.8689F, -2.6714F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.008F, 3.8586F, -0.6187F, -0.8727F, 0.0F, 0.0F));

        body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(30, 31).addBox(-1.0F, -1.2273F, -0.3434F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.008F, -3.3706F, -0.5187F, 0.5672F, 0.0F, 0.0F));

        // The same 9x0x7 plane as in body, turned -90 degrees about z so that it stands upright
        // across the flat one.
        body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(0, 7).addBox(-2.1854F, 0.0F, -0.3434F, 9.0F, 0.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.1934F, 2.544F, -0.6187F, 0.0F, 0.0F, -1.5708F));

        body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(20, 31).addBox(-1.0F, -1.1311F, -2.6714F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.008F, -3.3706F, -0.6187F, 0.8727F, 0.0F, 0.0F));

        // The left pair at pivot x -3.6066 turns about y instead of x. The right pair, r8 and r9
        // at x 3.6226, uses the opposite signs. In every pair the box shrunk by -0.1 takes the
        // 0.5672 angle and the other takes 0.8727.
        body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(10, 31).addBox(-1.2273F, -1.0F, -0.3434F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.6066F, -0.056F, -0.5187F, 0.0F, -0.5672F, 0.0F));

        body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(0, 29).addBox(-1.1311F, -1.0F, -2.6714F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.6066F, -0.056F, -0.6187F, 0.0F, -0.8727F, 0.0F));

        body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(28, 19).addBox(-0.7727F, -1.0F, -0.3434F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.6226F, -0.056F, -0.5187F, 0.0F, 0.5672F, 0.0F));

        body.addOrReplaceChild("body_r9", CubeListBuilder.create().texOffs(28, 14).addBox(-0.8689F, -1.0F, -2.6714F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.6226F, -0.056F, -0.6187F, 0.0F, 0.8727F, 0.0F));

        // Every texOffs region above is counted in texels of this 64 by 64 sheet.
        return LayerDefinition.create(meshdefinition, 64, 64);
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
