/*
 * Builds a jointed part tree on a 32 by 32 texture and binds it to fields. createBodyLayer nests
 * named parts with pivot offsets, rotations and boxes. The constructor expects the baked root of
 * that definition and fetches each part by name, so those names must stay in step with the
 * addOrReplaceChild calls. Child offsets are relative to their parent, so turning a joint carries
 * everything below it.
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

public class ModelBoomerang extends EntityModel<LivingEntityRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se",
            "model_boomerang"), "main");

    public final ModelPart boomerang;
    public final ModelPart body;
    public final ModelPart arm_top_1;
    public final ModelPart arm_top_2;
    public final  ModelPart arm_bottom_1;
    public final  ModelPart arm_bottom_2;

    /**
     * Each lookup goes one level down from a part already fetched, so the order follows the tree:
     * arm_top_2 hangs under arm_top_1, not under body.
     */
    public ModelBoomerang(ModelPart root) {
        super(root);
        boomerang = root.getChild("boomerang");
        body = boomerang.getChild("body");
        arm_top_1 = body.getChild("arm_top_1");
        arm_top_2 = arm_top_1.getChild("arm_top_2");
        arm_bottom_1 = body.getChild("arm_bottom_1");
        arm_bottom_2 = arm_bottom_1.getChild("arm_bottom_2");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // Offsets are in model pixels. With body's offset added, the body pivot sits at (6 -
        // 6.3333, 24 - 7.5, -2.3191) = (-0.3333, 16.5, -2.3191).
        PartDefinition boomerang = partdefinition.addOrReplaceChild("boomerang", CubeListBuilder.create(), PartPose.offset(6.0F, 24.0F, 0.0F));

        PartDefinition body = boomerang.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(-6.3333F, -7.5F, -2.3191F));

        // A part has one pose, so a rotated box gets its own child; -0.7854 rad tilts it -45
        // degrees about x. From (0, 0) a 3x7x7 box unwraps to 2*(3+7) = 20 by 7+7 = 14 texels, so
        // the next region starts at u 20.
        body.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, -2.5F, -4.5F, 3.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1667F, 0.0F, 0.8191F, -0.7854F, 0.0F, 0.0F));

        PartDefinition arm_top_1 = body.addOrReplaceChild("arm_top_1", CubeListBuilder.create(), PartPose.offset(-0.1667F, -3.2577F, 0.3476F));

        // Deformation -0.1 pulls each face in, so this 3x6x3 box draws as 2.8x5.8x2.8. It still
        // uses a 12 by 9 texel area from (20, 0), which is why cube_r4 starts at v 9.
        arm_top_1.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(20, 0).addBox(-1.5F, -2.6F, 0.2F, 3.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, -2.6456F, 2.2464F, -1.309F, 0.0F, 0.0F));

        PartDefinition arm_top_2 = arm_top_1.addOrReplaceChild("arm_top_2", CubeListBuilder.create(), PartPose.offset(0.0F, -1.1941F, 5.1296F));

        // The first box has zero width, a flat plane grown by 0.1. Both boxes share this child
        // because both turn -90 degrees about x.
        arm_top_2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 15).addBox(0.0F, -4.6F, -1.5F, 0.0F, 7.0F, 5.0F, new CubeDeformation(0.1F))
                .texOffs(20, 24).addBox(-1.0F, -1.6F, -0.5F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -1.0F, 2.0F, -1.5708F, 0.0F, 0.0F));

        // Mirrors arm_top_1: the y offset is negated, and cube_r4 turns +1.309 rad where cube_r2
        // turns -1.309.
        PartDefinition arm_bottom_1 = body.addOrReplaceChild("arm_bottom_1", CubeListBuilder.create(), PartPose.offset(-0.1667F, 3.2577F, 0.2476F));

        arm_bottom_1.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(20, 9).addBox(-1.5F, -3.4F, 0.2F, 3.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.5F, 2.6456F, 2.2464F, 1.309F, 0.0F, 0.0F));

        PartDefinition arm_bottom_2 = arm_bottom_1.addOrReplaceChild("arm_bottom_2", CubeListBuilder.create(), PartPose.offset(0.0F, 1.1941F, 5.1296F));

        // Reuses cube_r3's plane region at (0, 15). The small box sits in cube_r6 because it turns
        // +90 degrees about x, not -90.
        arm_bottom_2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(0, 15).addBox(0.0F, -4.6F, -1.5F, 0.0F, 7.0F, 5.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.5F, 0.1964F, 1.9F, -1.5708F, 0.0F, 0.0F));

        arm_bottom_2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(20, 18).addBox(-1.0F, -2.4F, -0.5F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 1.0F, 2.0F, 1.5708F, 0.0F, 0.0F));

        return LayerDefinition.create(meshdefinition, 32, 32);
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
