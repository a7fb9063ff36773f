/*
 * Defines the block model of a cutscene entity. createBodyLayer describes a tree of named, posed
 * parts on a 256 by 256 texture, and the game bakes that tree into the ModelPart root handed to
 * the constructor. The constructor walks the baked tree by the same names and keeps a reference to
 * each part that can be posed. A name changed in one place and not the other makes the lookup fail
 * when the model is built. Under the root, sunbeamcutscene holds three branches: charge (five
 * crossing planes), laser (a thin column) and sunbeam (the hull with thrusters, wings and
 * two-piece landing gear).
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

/**
 * The render state is the plain LivingEntityRenderState, so setupAnim can read only generic walk,
 * age and rotation values.
 */
public class Modelsunbeamcutscene extends EntityModel<LivingEntityRenderState> {

    /**
     * Key under which createBodyLayer is registered and the baked root is later fetched, in
     * namespace "se" with layer name "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelsunbeamcutscene"), "main");

    /**
     * References into the baked tree, fixed at construction. The rotated cube_r parts get no field
     * and move only with their parents.
     */
    public final ModelPart sunbeamcutscene;
    public final ModelPart charge;
    public final ModelPart c1;
    public final ModelPart c5;
    public final ModelPart c2;
    public final ModelPart c3;
    public final ModelPart c4;
    public final ModelPart laser;
    public final ModelPart sunbeam;
    public final ModelPart right_thruster;
    public final ModelPart left_thruster;
    public final ModelPart left_thruster2;
    public final ModelPart right_thruster2;
    public final ModelPart right_wing;
    public final ModelPart left_wing;
    public final ModelPart left_landinggear1;
    public final ModelPart left_landinggear2;
    public final ModelPart right_landinggear1;
    public final ModelPart right_landinggear2;

    /**
     * root must be baked from createBodyLayer. Each child is fetched from its parent's field, so a
     * parent must be assigned before its children, for example charge before c1 to c5.
     */
    public Modelsunbeamcutscene(ModelPart root) {
        super(root);
        this.sunbeamcutscene =  root.getChild("sunbeamcutscene");
        this.charge =  sunbeamcutscene.getChild("charge");
        this.c1 =  charge.getChild("c1");
        this.c5 =  charge.getChild("c5");
        this.c2 =  charge.getChild("c2");
        this.c3 =  charge.getChild("c3");
        this.c4 =  charge.getChild("c4");
        this.laser =  sunbeamcutscene.getChild("laser");
        this.sunbeam =  sunbeamcutscene.getChild("sunbeam");
        this.right_thruster =  sunbeam.getChild("right_thruster");
        this.left_thruster =  sunbeam.getChild("left_thruster");
        this.left_thruster2 =  sunbeam.getChild("left_thruster2");
        this.right_thruster2 =  sunbeam.getChild("right_thruster2");
        this.right_wing =  sunbeam.getChild("right_wing");
        this.left_wing =  sunbeam.getChild("left_wing");
        this.left_landinggear1 =  sunbeam.getChild("left_landinggear1");
        // The second segment is taken from the first segment, not from sunbeam, so posing
        // left_landinggear1 carries left_landinggear2 with it; the right side works the same way.
        this.left_landinggear2 =  left_landinggear1.getChild("left_landinggear2");
        this.right_landinggear1 =  sunbeam.getChild("right_landinggear1");
        this.right_landinggear2 =  right_landinggear1.getChild("right_landinggear2");
    }

    /**
     * addBox takes the minimum corner x, y, z and then the sizes. A size of 0 on one axis makes a
     * flat, two-sided plane instead of a solid box. Rotation values are in radians.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // In model space Y points down, so the Y offset of 24 puts this root's origin at the
        // entity's feet and negative Y values rise above the ground.
        PartDefinition sunbeamcutscene = partdefinition.addOrReplaceChild("sunbeamcutscene", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

        // Net position is y 24 - 11.5 = 12.5 and z -49, well ahead of the hull, which stays within
        // about z -19 to 33.
        PartDefinition charge = sunbeamcutscene.addOrReplaceChild("charge", CubeListBuilder.create(), PartPose.offset(0.0F, -11.5F, -49.0F));

        // A 23 by 23 plane at x 0, centred on charge's origin (-11.5 to 11.5 on y and z). All five
        // charge planes use texOffs 74, 70, so they show the same texture patch.
        charge.addOrReplaceChild("c1", CubeListBuilder.create().texOffs(74, 70).addBox(0.0F, -11.5F, -11.5F, 0.0F, 23.0F, 23.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, 0.0F, 0.0F));

        // 1.5708 rad is about 90 degrees, so c5 turns the same plane a quarter turn about Y. c2
        // instead turns it a quarter turn about Z.
        charge.addOrReplaceChild("c5", CubeListBuilder.create().texOffs(74, 70).addBox(0.0F, -11.5F, -11.5F, 0.0F, 23.0F, 23.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, 0.0F));

        charge.addOrReplaceChild("c2", CubeListBuilder.create().texOffs(74, 70).addBox(0.0F, -11.5F, -11.5F, 0.0F, 23.0F, 23.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.5708F));

        // c3 and c4 add opposite 0.7854 rad (about 45 degree) Y turns to c2's Z turn, so they form
        // a mirrored pair of diagonal planes.
        charge.addOrReplaceChild("c3", CubeListBuilder.create().texOffs(74, 70).addBox(0.0F, -11.5F, -11.5F, 0.0F, 23.0F, 23.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, -1.5708F));

        charge.addOrReplaceChild("c4", CubeListBuilder.create().texOffs(74, 70).addBox(0.0F, -11.5F, -11.5F, 0.0F, 23.0F, 23.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, -1.5708F));

        // The box runs from y -26.5 to 0.5 and the offset adds -0.5, so the column spans y -27 to
        // 0 in root space and its lower end sits exactly at the root's origin level.
        sunbeamcutscene.addOrReplaceChild("laser", CubeListBuilder.create().texOffs(116, 145).addBox(-1.0F, -26.5F, -1.0F, 2.0F, 27.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, -0.5F, -30.0F));

        // Unrotated hull boxes in the part's own frame. For example, the first spans x -9 to 9, y
        // -8 to 0 and z -3 to 18. The three 0-wide boxes are thin vertical fins.
        PartDefinition sunbeam = sunbeamcutscene.addOrReplaceChild("sunbeam", CubeListBuilder.create().texOffs(0, 41).addBox(-9.0F, -8.0F, -3.0F, 18.0F, 8.0F, 21.0F, new CubeDeformation(0.0F))
                .texOffs(0, 70).addBox(-8.0F, -16.0F, -3.0F, 16.0F, 8.0F, 21.0F, new CubeDeformation(0.0F))
                .texOffs(0, 0).addBox(-6.0F, -18.0F, -11.0F, 12.0F, 3.0F, 38.0F, new CubeDeformation(0.0F))
                .texOffs(138, 17).addBox(-4.0F, -21.0F, -4.0F, 8.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
                .texOffs(112, 60).addBox(0.0F, -29.0F, 2.0F, 0.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(116, 60).addBox(1.1F, -29.0F, -2.0F, 0.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(120, 99).addBox(-1.0F, -28.0F, -4.1F, 0.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(78, 42).addBox(-8.0F, -8.0F, 18.0F, 16.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .texOffs(134, 120).addBox(-7.0F, -16.0F, 18.0F, 14.0F, 8.0F, 10.0F, new CubeDeformation(0.0F))
                .texOffs(46, 164).addBox(0.3F, -15.5F, 28.0F, 6.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(66, 164).addBox(-6.3F, -15.5F, 28.0F, 6.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
                .texOffs(80, 153).addBox(-3.0F, -8.5F, 28.0F, 6.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
                .texOffs(134, 138).addBox(-4.5F, -14.4F, -19.0F, 9.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, 0.0F, 0.0F));

        // A part carries a single rotation, so every tilted box lives in its own cube_r child.
        // Here 0.3491 rad is about 20 degrees of pitch about the pivot at (-0.4, -14, -12).
        sunbeam.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(138, 0).addBox(-4.6F, -2.7F, -6.3F, 10.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-0.4F, -14.0F, -12.0F, 0.3491F, 0.0F, 0.0F));

        sunbeam.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(38, 99).addBox(-5.5F, -1.5F, -0.5F, 11.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, -7.9F, -17.5F, -0.3054F, 0.0F, 0.0F));

        sunbeam.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(132, 42).addBox(-6.5F, -10.5F, -5.5F, 13.0F, 7.0F, 11.0F, new CubeDeformation(0.0F))
                .texOffs(120, 60).addBox(-7.5F, -3.5F, -5.5F, 15.0F, 7.0F, 11.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, -5.2F, -7.8F, -0.1745F, 0.0F, 0.0F));

        // cube_r4 and cube_r5 mirror each other front to back, with opposite 0.4363 rad pitches
        // and boxes starting at z 4.1 and z -12.1.
        sunbeam.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 141).addBox(-3.0F, -3.5F, 4.1F, 6.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, -19.5F, 1.6F, -0.4363F, 0.0F, 0.0F));

        sunbeam.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(28, 145).addBox(-3.0F, -3.5F, -12.1F, 6.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, -19.5F, 1.5F, 0.4363F, 0.0F, 0.0F));

        // The thrusters are empty pivot parts, so a rotation set on the field turns the tilted
        // child around (-7, -1.8, -3.8). The left thruster mirrors it with +7 on x and the
        // opposite Z roll.
        PartDefinition right_thruster = sunbeam.addOrReplaceChild("right_thruster", CubeListBuilder.create(), PartPose.offset(-7.0F, -1.8F, -3.8F));

        // 0.6545 rad is about 37.5 degrees of roll, and -0.2182 rad tilts the nozzle about 12.5
        // degrees in pitch.
        right_thruster.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(0, 152).addBox(-2.0F, -2.5F, -4.0F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.2182F, 0.0F, 0.6545F));

        PartDefinition left_thruster = sunbeam.addOrReplaceChild("left_thruster", CubeListBuilder.create(), PartPose.offset(7.0F, -1.8F, -3.8F));

        left_thruster.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(124, 152).addBox(-4.0F, -2.5F, -4.0F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.2182F, 0.0F, -0.6545F));

        // The rear pair sits 12 units behind the front pair (z 8.2 against -3.8) with a smaller
        // 5-unit cube and a slight 0.0436 rad pitch.
        PartDefinition left_thruster2 = sunbeam.addOrReplaceChild("left_thruster2", CubeListBuilder.create(), PartPose.offset(7.0F, -1.8F, 8.2F));

        left_thruster2.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(142, 163).addBox(-1.3F, -2.0F, 2.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0436F, 0.0F, -0.6545F));

        PartDefinition right_thruster2 = sunbeam.addOrReplaceChild("right_thruster2", CubeListBuilder.create(), PartPose.offset(-7.0F, -1.8F, 8.2F));

        right_thruster2.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(162, 163).addBox(-3.7F, -2.0F, 2.0F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0436F, 0.0F, 0.6545F));

        // The box coordinates are relative to the z 21 offset, so the first box's z range of -4 to
        // 14 lands at 17 to 35 in hull space. left_wing repeats these boxes with x mirrored, for
        // example -14 to -8 against 8 to 14.
        PartDefinition right_wing = sunbeam.addOrReplaceChild("right_wing", CubeListBuilder.create().texOffs(38, 116).addBox(-14.0F, -15.0F, -4.0F, 6.0F, 11.0F, 18.0F, new CubeDeformation(0.0F))
                .texOffs(0, 99).addBox(-11.0F, -22.0F, 4.0F, 0.0F, 23.0F, 19.0F, new CubeDeformation(0.0F))
                .texOffs(0, 163).addBox(-16.0F, -13.0F, 5.8F, 2.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
                .texOffs(120, 78).addBox(-13.0F, -16.0F, -7.0F, 4.0F, 1.0F, 20.0F, new CubeDeformation(0.0F))
                .texOffs(24, 156).addBox(-14.0F, -15.0F, -9.0F, 6.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, 0.0F, 21.0F));

        // Pitched -0.829 rad (about -47.5 degrees) about a point 11 units out on the wing.
        // cube_r11 uses the same pose at x +11.
        right_wing.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(148, 152).addBox(-2.5F, -1.1F, -0.1F, 5.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-11.0F, -11.0F, -6.5F, -0.829F, 0.0F, 0.0F));

        PartDefinition left_wing = sunbeam.addOrReplaceChild("left_wing", CubeListBuilder.create().texOffs(86, 116).addBox(8.0F, -15.0F, -4.0F, 6.0F, 11.0F, 18.0F, new CubeDeformation(0.0F))
                .texOffs(100, 0).addBox(11.0F, -22.0F, 4.0F, 0.0F, 23.0F, 19.0F, new CubeDeformation(0.0F))
                .texOffs(124, 163).addBox(14.0F, -13.0F, 5.8F, 2.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
                .texOffs(134, 99).addBox(9.0F, -16.0F, -7.0F, 4.0F, 1.0F, 20.0F, new CubeDeformation(0.0F))
                .texOffs(160, 138).addBox(8.0F, -15.0F, -9.0F, 6.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.offset(0.0F, 0.0F, 21.0F));

        left_wing.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(56, 153).addBox(-2.5F, -1.1F, -0.1F, 5.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(11.0F, -11.0F, -6.5F, -0.829F, 0.0F, 0.0F));

        // The first gear segment rolls 0.8727 rad (50 degrees) about Z at the hull's rear corner
        // (8, -1.5, 23.5), and its 8-long box extends outward from that pivot.
        PartDefinition left_landinggear1 = sunbeam.addOrReplaceChild("left_landinggear1", CubeListBuilder.create().texOffs(78, 60).addBox(0.0F, -0.5F, -5.5F, 8.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(8.0F, -1.5F, 23.5F, 0.0F, 0.0F, 0.8727F));

        // The offset 7.6036 is in the first segment's rotated frame, near the end of its 8-long
        // box. The roll of -0.5236 rad (-30 degrees) leaves a net angle of 50 - 30 = 20 degrees
        // for the lower segment.
        left_landinggear1.addOrReplaceChild("left_landinggear2", CubeListBuilder.create().texOffs(56, 145).addBox(0.0F, -0.5F, -4.5F, 8.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(7.6036F, 0.1134F, 0.0F, 0.0F, 0.0F, -0.5236F));

        PartDefinition right_landinggear1 = sunbeam.addOrReplaceChild("right_landinggear1", CubeListBuilder.create().texOffs(138, 31).addBox(-8.0F, -0.5F, -5.5F, 8.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-8.0F, -1.5F, 23.5F, 0.0F, 0.0F, -0.8727F));

        // Mirror of the left gear: the x offsets and both Z rolls flip sign, and the box grows
        // toward -x from -8.
        right_landinggear1.addOrReplaceChild("right_landinggear2", CubeListBuilder.create().texOffs(86, 145).addBox(-8.0F, -0.5F, -4.5F, 8.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.offsetAndRotation(-7.6036F, 0.1134F, 0.0F, 0.0F, 0.0F, 0.5236F));

        // Every texOffs above is a pixel position on this 256 by 256 texture, so a box's unwrapped
        // faces must fit inside it.
        return LayerDefinition.create(meshdefinition, 256, 256);
    }
    /**
     * No part's rotation, position or visibility is written here, so each part is drawn in the
     * pose set in createBodyLayer.
     */
    @Override
	public void setupAnim(LivingEntityRenderState state) {
        // Maps the render state to the usual animation inputs: walkAnimationPos as swing position,
        // walkAnimationSpeed as swing amount, yRot as yaw and xRot as pitch.
        float limbSwing =state.walkAnimationPos;
        float limbSwingAmount = state.walkAnimationSpeed;
        float ageInTicks = state.ageInTicks;
        float netHeadYaw = state.yRot;
        float headPitch = state.xRot;
    }
}
