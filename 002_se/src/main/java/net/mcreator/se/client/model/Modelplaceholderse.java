/*
 * Builds a many-part creature mesh plus a flat shield, and gives the renderer each named part.
 * createBodyLayer nests body under the root group pengling, puts feet, head, flaps and a two-piece
 * tail under body, and puts the mouth pieces under head. The shield sits directly under pengling,
 * and the tree is returned with a 64 by 64 texture size. The constructor walks the same tree by
 * name, parent first, keeping each group in a public field. setupAnim sets no part pose.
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

public class Modelplaceholderse extends EntityModel<LivingEntityRenderState> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelplaceholderse"), "main");
	/**
	 * This is the root group: posing it moves body and shield together, while posing body leaves
	 * the shield where it is.
	 */
	public final ModelPart pengling;
    public final ModelPart body;
    public final ModelPart left_foot;
    public final ModelPart right_foot;
    public final ModelPart head;
    public final ModelPart mouth_left;
    public final ModelPart mouth_left2;
    public final ModelPart mouth_right;
    public final ModelPart mouth_right2;
    public final ModelPart left_flap;
    public final ModelPart right_flap;
    public final ModelPart tail1;
    public final ModelPart tail2;
    public final ModelPart shield;

    /**
     * Each getChild call starts from the field fetched just before it, so these lookups must stay
     * in this order. A name that differs from createBodyLayer makes the lookup fail.
     */
    public Modelplaceholderse(ModelPart root) {
        super(root);
        this.pengling = root.getChild("pengling");
        this.body = this.pengling.getChild("body");
        this.left_foot = this.body.getChild("left_foot");
        this.right_foot = this.body.getChild("right_foot");
        this.head = this.body.getChild("head");
        this.mouth_left = this.head.getChild("mouth_left");
        this.mouth_left2 = this.mouth_left.getChild("mouth_left2");
        this.mouth_right = this.head.getChild("mouth_right");
        this.mouth_right2 = this.mouth_right.getChild("mouth_right2");
        this.left_flap = this.body.getChild("left_flap");
        this.right_flap = this.body.getChild("right_flap");
        this.tail1 = this.body.getChild("tail1");
        this.tail2 = this.tail1.getChild("tail2");
        this.shield = this.pengling.getChild("shield");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The pivot is at y 24, and body's box spans y -5 to 0, so the bottom of the body rests at
        // that pivot height.
        PartDefinition pengling = partdefinition.addOrReplaceChild("pengling", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

        PartDefinition body = pengling.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-3.5F, -5.0F, -3.0F, 7.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

        // The empty left_foot group only holds a pivot, and its child carries the cube and a fixed
        // yaw of -0.6981 rad (about 40°). The child offset (-3.4, 0.4, 1.9) cancels most of the
        // parent's (2.9, -0.3, -1.9), so the rotation pivots at (-0.5, 0.1, 0) in body space.
        PartDefinition left_foot = body.addOrReplaceChild("left_foot", CubeListBuilder.create(), PartPose.offset(2.9F, -0.3F, -1.9F));

        left_foot.addOrReplaceChild("left_foot_r1", CubeListBuilder.create().texOffs(29, 34).addBox(0.1F, -1.0F, -6.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.4F, 0.4F, 1.9F, 0.0F, -0.6981F, 0.0F));

        // This mirrors left_foot with x and yaw signs flipped, so its child pivots at (0.5, 0.1,
        // 0).
        PartDefinition right_foot = body.addOrReplaceChild("right_foot", CubeListBuilder.create(), PartPose.offset(-2.9F, -0.3F, -1.9F));

        right_foot.addOrReplaceChild("right_foot_r1", CubeListBuilder.create().texOffs(10, 11).addBox(-2.1F, -1.0F, -6.3F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.4F, 0.4F, 1.9F, 0.0F, 0.6981F, 0.0F));

        // The head pivot at y -5.1 sits 0.1 above the body's top face at -5. The four boxes form
        // two stepped halves, one on each side of x 0.
        PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(20, 13).addBox(0.5F, -1.9F, -3.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
        .texOffs(0, 22).addBox(1.5F, -3.9F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
        .texOffs(20, 5).addBox(-3.5F, -1.9F, -3.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
        .texOffs(20, 21).addBox(-3.5F, -3.9F, -3.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -5.1F, 0.0F));

        // Offset (0.5, 5.1, 0) undoes the head's -5.1 lift, so this -0.1309 rad tilt (about 7.5°)
        // pivots near the body's origin instead of the head pivot.
        head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(30, 21).addBox(-5.0F, -9.3F, -2.5F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
        .texOffs(32, 13).addBox(2.0F, -9.3F, -2.5F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 5.1F, 0.0F, -0.1309F, 0.0F, 0.0F));

        head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(10, 15).addBox(-5.0F, -6.6F, 0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 5.1F, 0.0F, 0.0F, -0.829F, 0.0F));

        head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(17, 12).addBox(4.0F, -6.6F, 0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 5.1F, 0.0F, 0.0F, 0.829F, 0.0F));

        // Deformation 0.2 grows the 1x2x6 box by 0.2 on each side, drawing it as 1.4x2.4x6.4 with
        // the same texture mapping.
        PartDefinition mouth_left = head.addOrReplaceChild("mouth_left", CubeListBuilder.create().texOffs(18, 29).addBox(-0.3F, -2.0F, -3.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.2F)), PartPose.offset(0.5F, 0.1F, 0.0F));

        // This empty group only adds a 0.0873 rad roll (about 5°). mouth_right2 uses the negated
        // roll, so the two halves mirror across x.
        PartDefinition mouth_left2 = mouth_left.addOrReplaceChild("mouth_left2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.1F, -2.0F, 0.0F, 0.0F, 0.0F, 0.0873F));

        mouth_left2.addOrReplaceChild("mouth_left2_r1", CubeListBuilder.create().texOffs(32, 1).addBox(-2.0F, -10.8F, -10.8F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.6F, 8.0F, 0.0F, -0.7854F, 0.0F, 0.2618F));

        // The two boxes with depth 0 are flat planes, 1 wide and 5 tall.
        mouth_left2.addOrReplaceChild("mouth_left2_r2", CubeListBuilder.create().texOffs(0, 11).addBox(-2.9F, -12.7F, 2.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
        .texOffs(4, 11).addBox(-2.9F, -12.7F, -1.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
        .texOffs(10, 16).addBox(-2.0F, -12.7F, -2.5F, 2.0F, 5.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-0.6F, 8.0F, -0.5F, 0.0F, 0.0F, 0.2618F));

        PartDefinition mouth_right = head.addOrReplaceChild("mouth_right", CubeListBuilder.create().texOffs(10, 27).addBox(-0.7F, -2.0F, -3.0F, 1.0F, 2.0F, 6.0F, new CubeDeformation(0.2F)), PartPose.offset(-0.5F, 0.1F, 0.0F));

        PartDefinition mouth_right2 = mouth_right.addOrReplaceChild("mouth_right2", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.1F, -2.0F, 0.0F, 0.0F, 0.0F, -0.0873F));

        mouth_right2.addOrReplaceChild("mouth_right2_r1", CubeListBuilder.create().texOffs(0, 31).addBox(0.0F, -10.8F, -10.8F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.6F, 8.0F, 0.0F, -0.7854F, 0.0F, -0.2618F));

        mouth_right2.addOrReplaceChild("mouth_right2_r2", CubeListBuilder.create().texOffs(0, 0).addBox(1.9F, -12.7F, -2.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
        .texOffs(2, 0).addBox(1.9F, -12.7F, 1.5F, 1.0F, 5.0F, 0.0F, new CubeDeformation(0.0F))
        .texOffs(0, 11).addBox(0.0F, -12.7F, -3.5F, 2.0F, 5.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.6F, 8.0F, 0.5F, 0.0F, 0.0F, -0.2618F));

        // Both flaps are turned almost upside down by a -3.099 rad pitch (about -177.6°), with
        // opposite yaw and roll signs on each side. Each child's 0.8727 rad roll (50°) also flips
        // sign between the sides.
        PartDefinition left_flap = body.addOrReplaceChild("left_flap", CubeListBuilder.create(), PartPose.offsetAndRotation(3.0F, -5.0F, 0.4F, -3.099F, -0.0094F, 0.218F));

        left_flap.addOrReplaceChild("left_flap_r1", CubeListBuilder.create().texOffs(26, 29).addBox(-2.4F, -6.6F, -1.5F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, 5.6F, -0.6F, 0.0F, 0.0F, 0.8727F));

        PartDefinition right_flap = body.addOrReplaceChild("right_flap", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.0F, -5.6F, 0.6F, -3.099F, 0.0094F, -0.218F));

        right_flap.addOrReplaceChild("right_flap_r1", CubeListBuilder.create().texOffs(20, 0).addBox(-1.1822F, -7.1444F, -1.1698F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 5.6F, -0.6F, 0.0F, 0.0F, -0.8727F));

        // tail1 and tail2 both rotate only about x, and tail2 is tail1's child, so their pitches
        // add: 0.3054 + 0.6545 = 0.9599 rad, about 55° at the tip.
        PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(11, 12).addBox(-1.0F, -0.5F, -0.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.4F, 2.7F, 0.3054F, 0.0F, 0.0F));

        tail1.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(11, 11).addBox(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.1F, 0.0F, 1.7F, 0.6545F, 0.0F, 0.0F));

        // The shield hangs from pengling rather than body, so poses on body, head or tail do not
        // carry it. Its boxes span y -26.8 to -6.8 above the root pivot.
        pengling.addOrReplaceChild("shield", CubeListBuilder.create().texOffs(0, 54).addBox(-6.5F, -15.8F, -0.4F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
        .texOffs(32, 52).addBox(-7.5F, -26.8F, -0.4F, 15.0F, 11.0F, 1.0F, new CubeDeformation(0.0F))
        .texOffs(0, 54).mirror().addBox(5.5F, -15.8F, -0.4F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.0F, 0.0F));
        // The UV offsets are read within this 64 by 64 size. The shield's 15x11x1 box at texOffs
        // (32, 52) uses 2*(15+1) = 32 columns and 11+1 = 12 rows, so it ends exactly at 64 both
        // ways.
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
