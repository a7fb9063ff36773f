/*
 * Builds a part tree rooted at Floater with two siblings, goop and body, on a 64 by 64 texture.
 * goop holds one 10x10x10 box plus 21 rotated children, each a 3x2x2 box reading the same texture
 * patch. body is a single shrunk 8x9x8 box. The constructor fetches the three parts by name, so
 * each name, including the capital F in Floater, must match createBodyLayer. Offsets are relative
 * to the parent, so moving goop carries all of its children but leaves body in place.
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

public class ModelFloater extends EntityModel<LivingEntityRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se",
            "model_floater"), "main");
    public final ModelPart Floater;
    public final ModelPart goop;
    public final ModelPart body;

    public ModelFloater(ModelPart root) {
        super(root);
        // goop and body are both fetched from Floater, matching the two sibling calls in
        // createBodyLayer.
        this.Floater = root.getChild("Floater");
        this.goop = Floater.getChild("goop");
        this.body = Floater.getChild("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // With the child offsets added, goop's pivot lands at y 24 - 6 = 18 and body's at 24 - 5 =
        // 19.
        PartDefinition Floater = partdefinition.addOrReplaceChild("Floater", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

        // The 10x10x10 box unwraps to 2*(10+10) = 40 by 10+10 = 20 texels from (0, 0). That fills
        // u 0 to 39 and v 0 to 19, so the small boxes read from u 40 and body reads from v 20.
        PartDefinition goop = Floater.addOrReplaceChild("goop", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -4.4F, -5.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -6.0F, 0.0F));

        // Every goop child uses (40, 12) with a 3x2x2 box, whose 2*(3+2) = 10 by 2+2 = 4 texel
        // area spans u 40 to 49 and v 12 to 15. goop_r1 to goop_r9 share the pivot (-0.0288, 0.1,
        // 0.1726) and differ only in box origin and rotation.
        goop.addOrReplaceChild("goop_r1", CubeListBuilder.create().texOffs(40, 12).addBox(4.2297F, 1.9135F, 0.3359F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0288F, 0.1F, 0.1726F, 2.3526F, -0.9644F, -2.1805F));

        goop.addOrReplaceChild("goop_r2", CubeListBuilder.create().texOffs(40, 12).addBox(5.1378F, 0.0977F, -1.698F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0288F, 0.1F, 0.1726F, -1.9377F, -1.1823F, 2.1216F));

        goop.addOrReplaceChild("goop_r3", CubeListBuilder.create().texOffs(40, 12).addBox(5.7221F, -2.631F, -1.4621F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0288F, 0.1F, 0.1726F, 0.9372F, -1.0451F, -0.597F));

        goop.addOrReplaceChild("goop_r4", CubeListBuilder.create().texOffs(40, 12).addBox(3.6625F, -1.8F, -1.175F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0288F, 0.1F, 0.1726F, 0.0F, -1.5272F, 0.0F));

        // Same box origin and pivot as goop_r3; only the rotation differs. The same holds for
        // goop_r2 and goop_r7, and for goop_r1 and goop_r8.
        goop.addOrReplaceChild("goop_r5", CubeListBuilder.create().texOffs(40, 12).addBox(5.7221F, -2.631F, -1.4621F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0288F, 0.1F, 0.1726F, -2.2044F, 1.0451F, -2.5446F));

        goop.addOrReplaceChild("goop_r6", CubeListBuilder.create().texOffs(40, 12).addBox(5.2058F, 0.1F, -1.9025F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0288F, 0.1F, 0.1726F, -3.1416F, 1.1781F, 3.1416F));

        goop.addOrReplaceChild("goop_r7", CubeListBuilder.create().texOffs(40, 12).addBox(5.1378F, 0.0977F, -1.698F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0288F, 0.1F, 0.1726F, 1.2039F, 1.1823F, 1.02F));

        goop.addOrReplaceChild("goop_r8", CubeListBuilder.create().texOffs(40, 12).addBox(4.2297F, 1.9135F, 0.3359F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0288F, 0.1F, 0.1726F, -0.789F, 0.9644F, -0.9611F));

        goop.addOrReplaceChild("goop_r9", CubeListBuilder.create().texOffs(40, 12).addBox(4.6162F, -1.2091F, 1.6269F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0288F, 0.1F, 0.1726F, -1.4319F, 1.1501F, -1.6886F));

        // goop_r10 to goop_r13 pivot at x -5.4288, just past the cube's -5 face. Their x and z
        // angles of about -3.1416 and 3.1416 rad are half turns.
        goop.addOrReplaceChild("goop_r10", CubeListBuilder.create().texOffs(40, 12).addBox(-1.8322F, -1.8F, -1.4149F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.4288F, 0.1F, 0.1726F, -3.1416F, -0.0436F, 3.1416F));

        goop.addOrReplaceChild("goop_r11", CubeListBuilder.create().texOffs(40, 12).addBox(0.9648F, -4.8553F, -3.0962F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.4288F, 0.1F, 0.1726F, -2.8704F, -0.428F, -2.8263F));

        goop.addOrReplaceChild("goop_r12", CubeListBuilder.create().texOffs(40, 12).addBox(0.0476F, 2.0422F, -0.9508F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.4288F, 0.1F, 0.1726F, -2.9916F, 0.1995F, 2.806F));

        goop.addOrReplaceChild("goop_r13", CubeListBuilder.create().texOffs(40, 12).addBox(-0.2897F, -0.3109F, 2.5444F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.4288F, 0.1F, 0.1726F, -2.8808F, 0.3324F, -2.6246F));

        // goop_r14, goop_r15 and goop_r17 reuse the box origins of goop_r11, goop_r10 and
        // goop_r13. Their pivot moves to y -4.9, just above the cube's top face at -4.4.
        goop.addOrReplaceChild("goop_r14", CubeListBuilder.create().texOffs(40, 12).addBox(0.9648F, -4.8553F, -3.0962F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.2712F, -4.9F, 0.1726F, 0.2712F, 0.428F, -1.886F));

        goop.addOrReplaceChild("goop_r15", CubeListBuilder.create().texOffs(40, 12).addBox(-1.8322F, -1.8F, -1.4149F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.2712F, -4.9F, 0.1726F, 0.0F, 0.0436F, -1.5708F));

        goop.addOrReplaceChild("goop_r16", CubeListBuilder.create().texOffs(40, 12).addBox(0.1245F, 0.1F, -4.0073F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.2712F, -4.9F, 0.1726F, 0.0F, 0.3927F, -1.5708F));

        goop.addOrReplaceChild("goop_r17", CubeListBuilder.create().texOffs(40, 12).addBox(-0.2897F, -0.3109F, 2.5444F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.2712F, -4.9F, 0.1726F, 0.2608F, -0.3324F, -2.0878F));

        // goop_r18 to goop_r20 centre their box on the pivot, with origin (-1.5, -1, -1) for a
        // 3x2x2 box. Each pivot therefore gives the box's centre; goop_r18 at x 5.5212 lies just
        // outside the +5 face.
        goop.addOrReplaceChild("goop_r18", CubeListBuilder.create().texOffs(40, 12).addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.5212F, -3.2F, -3.6274F, 0.2712F, 0.428F, -0.3153F));

        goop.addOrReplaceChild("goop_r19", CubeListBuilder.create().texOffs(40, 12).addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.4212F, -0.1F, 3.9726F, 0.2608F, -0.3324F, -0.517F));

        goop.addOrReplaceChild("goop_r20", CubeListBuilder.create().texOffs(40, 12).addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.9212F, 3.4F, 0.9726F, 0.15F, -0.1995F, 0.3355F));

        // The pivot at y 6.0 with box y -7.7 puts the box top at 6 - 7.7 = -1.7 within goop. The y
        // turn of 0.0436 rad is about 2.5 degrees.
        goop.addOrReplaceChild("goop_r21", CubeListBuilder.create().texOffs(40, 12).addBox(3.7F, -7.7F, -0.4F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, -0.6F, 0.0F, 0.0436F, 0.0F));

        // Nothing is added under body, so its PartDefinition is not kept; the constructor still
        // finds it by name. Deformation -0.3 makes the box draw as 7.4x8.4x7.4. Its 2*(8+8) = 32
        // by 8+9 = 17 texel area from (0, 20) ends at v 36.
        Floater.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 20).addBox(-4.0F, -3.5F, -4.0F, 8.0F, 9.0F, 8.0F, new CubeDeformation(-0.3F)), PartPose.offset(0.0F, -5.0F, 0.0F));

        // Every texOffs region above lies within this 64 by 64 sheet.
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
