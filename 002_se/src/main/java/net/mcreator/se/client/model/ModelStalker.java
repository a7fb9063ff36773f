/*
 * Builds the static mesh for one entity model and exposes eighteen of its parts as public fields.
 * createBodyLayer describes a tree of named parts under a single "stalker" pivot. Each part has
 * boxes, texture corners into a 256 by 256 texture and a pose relative to its parent. The
 * constructor receives the baked root of that tree and finds the eighteen groups by walking the
 * same parent chain. The two halves are tied only by part names, so a rename or reparent in one
 * must be repeated in the other.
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
 * A pose set on any field moves every box and child under it. Helper parts whose names end in _r
 * and a number get no field; they exist only to hold a rotation and follow whatever their parent
 * does.
 */
public class ModelStalker extends EntityModel<LivingEntityRenderState> {

    /**
     * Keys this model's layer as namespace "se", path "model_stalker", layer "main". The same
     * value must be used where createBodyLayer is registered and where the root passed to the
     * constructor is baked, or that root will not be the tree built here.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
        ResourceLocation.fromNamespaceAndPath("se", "model_stalker"), "main"
    );
    /**
     * Top pivot of the tree. It holds no boxes and only carries the offset that places everything
     * else.
     */
    public final ModelPart stalker;
    public final ModelPart body;
    /**
     * Rear section: posing it moves the tail chain and both small fins, but not head or the large
     * fins, which hang directly off body.
     */
    public final ModelPart body2;
    /**
     * First link of the strict chain tail1, tail2, tail_fin, so a rotation set on tail1 carries
     * through every later segment and both end parts.
     */
    public final ModelPart tail1;
    public final ModelPart tail2;
    public final ModelPart tail_fin;
    /**
     * left and right are siblings under tail_fin; neither is a child of the other.
     */
    public final ModelPart left;
    public final ModelPart right;
    /**
     * Each small fin has one inner joint (the _part2 field), so a pose on the outer part also
     * moves the inner one.
     */
    public final ModelPart left_fin_small;
    public final ModelPart left_fin_small_part2;
    public final ModelPart right_fin_small;
    public final ModelPart right_fin_small_part2;
    /**
     * Child of body, not body2, alongside the two large fins.
     */
    public final ModelPart head;
    /**
     * Child of head, so it follows every head pose and adds its own on top. The capital letter
     * must stay, because getChild matches the exact string "Jaw".
     */
    public final ModelPart Jaw;
    /**
     * Large fins attached to body, each with one inner joint in the matching _finpart2 field.
     */
    public final ModelPart left_fin;
    public final ModelPart left_finpart2;
    public final ModelPart right_fin;
    public final ModelPart right_finpart2;

    /**
     * Takes the baked root of the layer built by createBodyLayer and pulls out each named group.
     * Every lookup goes through a field assigned earlier, so parents must stay ahead of their
     * children in this order. A name that is missing under the given parent makes getChild fail
     * with an exception when the model is constructed.
     */
    public ModelStalker(ModelPart root) {
        // The base model keeps the root, and rendering draws the whole tree from it, including the
        // helper parts that have no field here.
        super(root);
        this.stalker = root.getChild("stalker");
        this.body = this.stalker.getChild("body");
        // From here on each lookup uses the parent's field rather than the root, matching the
        // nesting in createBodyLayer exactly.
        this.body2 = this.body.getChild("body2");
        this.tail1 = this.body2.getChild("tail1");
        this.tail2 = this.tail1.getChild("tail2");
        this.tail_fin = this.tail2.getChild("tail_fin");
        this.left = this.tail_fin.getChild("left");
        this.right = this.tail_fin.getChild("right");
        this.left_fin_small = this.body2.getChild("left_fin_small");
        this.left_fin_small_part2 = this.left_fin_small.getChild("left_fin_small_part2");
        this.right_fin_small = this.body2.getChild("right_fin_small");
        this.right_fin_small_part2 = this.right_fin_small.getChild("right_fin_small_part2");
        // head is read from body because createBodyLayer attaches it there; looking it up under
        // body2 would fail.
        this.head = this.body.getChild("head");
        this.Jaw = this.head.getChild("Jaw");
        // Both large fins are looked up on body, like head, so they do not follow body2.
        this.left_fin = this.body.getChild("left_fin");
        this.left_finpart2 = this.left_fin.getChild("left_finpart2");
        this.right_fin = this.body.getChild("right_fin");
        this.right_finpart2 = this.right_fin.getChild("right_finpart2");
    }
    /**
     * Describes the mesh. Each part is added to a parent with a name, a box list and a pose. In
     * addBox the first three numbers are the box's minimum corner and the last three its width,
     * height and depth, in model units from the part's pivot. texOffs sets the texture corner for
     * every following addBox until it is changed. Angles in the poses are radians about x, y and
     * z.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // With an empty box list this part is only a pivot. A y of 24 is the ground line in entity
        // model space. A z of -35 shifts the whole tree 35 units toward negative z, the direction
        // the head and jaw boxes extend.
        PartDefinition stalker = partdefinition.addOrReplaceChild(
            "stalker",
            CubeListBuilder.create(),
            PartPose.offset(0.0F, 24.0F, -35.0F)
        );

        // The -0.1 deformation on the second box shrinks every face inward by 0.1, so the 10 by 2
        // by 24 box renders 9.8 by 1.8 by 23.8. Its texture layout is still that of the full size.
        // A texture block for a box of size w, h, d is 2 × (d + w) wide and d + h tall. Here that
        // is 68 by 26, rows 32 to 57, which sits just below tail_fin's block at (0, 0) and just
        // above left's at (0, 58).
        PartDefinition body = stalker.addOrReplaceChild(
            "body",
            CubeListBuilder.create()
                .texOffs(134, 85)
                .addBox(-2.0F, -14.7F, 11.0F, 4.0F, 3.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(0, 32)
                .addBox(-5.0F, -1.3F, 6.9F, 10.0F, 2.0F, 24.0F, new CubeDeformation(-0.1F)),
            PartPose.offset(0.0F, 0.0F, 0.0F)
        );

        // A box cannot carry its own rotation, so each rotated set of boxes sits in a helper child
        // whose pose holds the angle, here -0.3054 rad (about 17.5°) about z. The pivot is body's
        // origin, so the box coordinates read the same as body's.
        body.addOrReplaceChild(
            "body_r1",
            CubeListBuilder.create().texOffs(162, 0)
                .addBox(-5.0F, -2.8F, 6.7F, 2.0F, 2.0F, 14.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.3054F)
        );

        // Mirror of body_r1 across x = 0. The box's min x becomes -(min x + width), here -(-5 + 2)
        // = 3, and the z angle changes sign. The side pairs below follow the same rule for box x,
        // pivot x and the y and z angles, so an edit to one side needs the mirrored edit on the
        // other.
        body.addOrReplaceChild(
            "body_r2",
            CubeListBuilder.create().texOffs(42, 152)
                .addBox(3.0F, -2.8F, 6.7F, 2.0F, 2.0F, 14.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3054F)
        );

        // Compound tilt of -0.132, 0.1298 and -0.0172 rad about a pivot 0.1 off centre. body_r4
        // negates the x offset and the y and z angles.
        body.addOrReplaceChild(
            "body_r3",
            CubeListBuilder.create().texOffs(170, 77)
                .addBox(-8.3F, -16.4F, 16.2F, 4.0F, 13.0F, 8.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.1F, 0.0F, 0.0F, -0.132F, 0.1298F, -0.0172F)
        );

        body.addOrReplaceChild(
            "body_r4",
            CubeListBuilder.create().texOffs(32, 168)
                .addBox(4.3F, -16.4F, 16.2F, 4.0F, 13.0F, 8.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(-0.1F, 0.0F, 0.0F, -0.132F, -0.1298F, 0.0172F)
        );

        // Tilted -0.1309 rad (7.5°), the same angle body2_r6 uses. This box spans z 17 to 31, and
        // body2_r6's boxes continue it at 31 to 40 and 40 to 54. Because that strip is split
        // between body and body2, a pose on body2 moves only its rear half.
        body.addOrReplaceChild(
            "body_r5",
            CubeListBuilder.create().texOffs(0, 87)
                .addBox(-5.0F, -16.5F, 17.0F, 10.0F, 13.0F, 14.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.1309F, 0.0F, 0.0F)
        );

        // The pivot sits 70 units along z, and the box's z of -44.7 pulls the cube back to about z
        // 25.3 before rotation. The -0.6545 rad (37.5°) tilt therefore swings it about a far
        // point. Moving the pivot without moving the box by the opposite amount shifts the cube.
        body.addOrReplaceChild(
            "body_r6",
            CubeListBuilder.create().texOffs(208, 208)
                .addBox(-2.0F, 15.7F, -44.7F, 4.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 70.0F, -0.6545F, 0.0F, 0.0F)
        );

        // Same 4 by 3 by 4 size as body_r6 with the opposite angle, +0.6545 rad, but pivoted at
        // body's origin.
        body.addOrReplaceChild(
            "body_r7",
            CubeListBuilder.create().texOffs(154, 197)
                .addBox(-2.0F, -4.9F, 14.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.6545F, 0.0F, 0.0F)
        );

        // Rolled -0.829 rad (about 47.5°). body_r9 is its mirror, with box x -(5.6 + 4) = -9.6 and
        // roll +0.829.
        body.addOrReplaceChild(
            "body_r8",
            CubeListBuilder.create().texOffs(74, 145)
                .addBox(5.6F, -11.3F, 11.0F, 4.0F, 3.0F, 14.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.829F)
        );

        body.addOrReplaceChild(
            "body_r9",
            CubeListBuilder.create().texOffs(134, 102)
                .addBox(-9.6F, -11.3F, 11.0F, 4.0F, 3.0F, 14.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.829F)
        );

        // Three boxes tilted together by -0.2182 rad (12.5°). The same three sizes with the same
        // texture corners (0, 204), (216, 87) and (180, 212) recur in body_r14 to body_r17 under
        // other pivots, so every copy shows the same texture patches.
        body.addOrReplaceChild(
            "body_r10",
            CubeListBuilder.create().texOffs(0, 204)
                .addBox(-1.5F, -25.7F, 10.2F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(216, 87).addBox(-1.5F, -23.7F, 14.2F, 3.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(180, 212).addBox(-1.0F, -23.7F, 11.2F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.2182F, 0.0F, 0.0F)
        );

        // The boxes sit near the pivot, and the pivot (0, -16.0012, 28.4656) carries the position.
        // body_r12 does the reverse with the same sizes and texture corners: its pivot stays at
        // body's origin and the offset goes into the box coordinates.
        body.addOrReplaceChild(
            "body_r11",
            CubeListBuilder.create().texOffs(160, 185)
                .addBox(-1.0F, -1.4303F, -2.5471F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(218, 12).addBox(-1.5F, -1.4303F, 0.4529F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(56, 168).addBox(-1.5F, -3.4303F, -3.5471F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, -16.0012F, 28.4656F, -0.4363F, 0.0F, 0.0F)
        );

        body.addOrReplaceChild(
            "body_r12",
            CubeListBuilder.create().texOffs(56, 168)
                .addBox(-1.5F, -22.3F, 3.3F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(218, 12).addBox(-1.5F, -20.3F, 7.3F, 3.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(160, 185).addBox(-1.0F, -20.3F, 4.3F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0F)
        );

        // The largest body box, 12 by 13 by 14, tilted +0.1309 rad, the opposite sense to body_r5.
        body.addOrReplaceChild(
            "body_r13",
            CubeListBuilder.create().texOffs(72, 0)
                .addBox(-6.0F, -11.4F, 6.7F, 12.0F, 13.0F, 14.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1309F, 0.0F, 0.0F)
        );

        // An empty pivot at (0, -5.0875, 31.7335) in body space with no rotation. The tail and the
        // small fins are placed relative to this point.
        PartDefinition body2 = body.addOrReplaceChild(
            "body2",
            CubeListBuilder.create(),
            PartPose.offset(0.0F, -5.0875F, 31.7335F)
        );

        // Another copy of the three-box set from body_r10. With the boxes kept near the pivot,
        // each copy is placed and angled only by its pose, here -0.3927 rad (22.5°).
        body2.addOrReplaceChild(
            "body_r14",
            CubeListBuilder.create().texOffs(180, 212)
                .addBox(-1.0F, -1.6699F, -2.2334F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(216, 87).addBox(-1.5F, -1.6699F, 0.7666F, 3.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(0, 204).addBox(-1.5F, -3.6699F, -3.2334F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, -3.8128F, 20.5497F, -0.3927F, 0.0F, 0.0F)
        );

        // Same boxes as body_r14 listed in another order. The order of addBox calls does not
        // change the shape, only the order the cubes are held in. Only the pose differs: -0.0436
        // rad (2.5°).
        body2.addOrReplaceChild(
            "body_r15",
            CubeListBuilder.create().texOffs(0, 204)
                .addBox(-1.5F, -3.6699F, -3.2334F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(216, 87).addBox(-1.5F, -1.6699F, 0.7666F, 3.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(180, 212).addBox(-1.0F, -1.6699F, -2.2334F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, -5.7128F, 13.5497F, -0.0436F, 0.0F, 0.0F)
        );

        // Third copy under body2, tilted -0.1745 rad (10°), nearest to body2's pivot in z.
        body2.addOrReplaceChild(
            "body_r16",
            CubeListBuilder.create().texOffs(180, 212)
                .addBox(-1.0F, -1.6699F, -2.2334F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(216, 87).addBox(-1.5F, -1.6699F, 0.7666F, 3.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(0, 204).addBox(-1.5F, -3.6699F, -3.2334F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, -8.1128F, 5.6497F, -0.1745F, 0.0F, 0.0F)
        );

        // body2_r1 to body2_r5 share the pivot (0, 1.1245, 7.1161) and differ only in box and
        // angle, so they fan out from one point; moving that pivot means changing all five.
        // body2_r2 mirrors this one.
        body2.addOrReplaceChild(
            "body2_r1",
            CubeListBuilder.create().texOffs(170, 184)
                .addBox(-4.0F, -6.5F, -7.8F, 2.0F, 12.0F, 8.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 1.1245F, 7.1161F, -0.132F, 0.1298F, -0.0172F)
        );

        body2.addOrReplaceChild(
            "body2_r2",
            CubeListBuilder.create().texOffs(112, 181)
                .addBox(2.0F, -6.5F, -7.8F, 2.0F, 12.0F, 8.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 1.1245F, 7.1161F, -0.132F, -0.1298F, 0.0172F)
        );

        // Tilted -0.3927 rad, while body2_r4 is tilted +0.3054 rad, so the two 8 by 2 by 7 plates
        // lean in opposite senses from the shared pivot.
        body2.addOrReplaceChild(
            "body2_r3",
            CubeListBuilder.create().texOffs(170, 110)
                .addBox(-4.0F, -6.9F, 0.1F, 8.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 1.1245F, 7.1161F, -0.3927F, 0.0F, 0.0F)
        );

        body2.addOrReplaceChild(
            "body2_r4",
            CubeListBuilder.create().texOffs(134, 119)
                .addBox(-4.0F, 3.9F, -0.7F, 8.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 1.1245F, 7.1161F, 0.3054F, 0.0F, 0.0F)
        );

        body2.addOrReplaceChild(
            "body2_r5",
            CubeListBuilder.create().texOffs(170, 173)
                .addBox(-4.0F, -5.8F, -8.6F, 8.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 1.1245F, 7.1161F, -0.3491F, 0.0F, 0.0F)
        );

        // The pivot (0, 5.0875, -31.7335) is the exact negative of body2's offset, so it lands on
        // body's origin and the boxes can be read in body space. That holds only while body2 keeps
        // its default pose.
        body2.addOrReplaceChild(
            "body2_r6",
            CubeListBuilder.create().texOffs(48, 87)
                .addBox(-4.0F, -14.5F, 40.0F, 8.0F, 10.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(40, 131).addBox(-4.0F, -15.5F, 31.0F, 8.0F, 12.0F, 9.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, 5.0875F, -31.7335F, -0.1309F, 0.0F, 0.0F)
        );

        // Offset (0, 2.6215, 22.8874) from body2. The 17-deep box runs z -0.6209 to 16.3791, and
        // tail2 is pivoted at z 16.4, so the next segment starts where this one ends.
        PartDefinition tail1 = body2.addOrReplaceChild(
            "tail1",
            CubeListBuilder.create().texOffs(72, 27)
                .addBox(-4.0F, -4.9339F, -0.6209F, 8.0F, 10.0F, 17.0F, new CubeDeformation(-0.1F)),
            PartPose.offset(0.0F, 2.6215F, 22.8874F)
        );

        // The _r numbering runs across parents, but addOrReplaceChild only needs names unique
        // under the same parent. Reusing a name there would replace the earlier child and drop its
        // boxes.
        tail1.addOrReplaceChild(
            "body_r17",
            CubeListBuilder.create().texOffs(0, 204)
                .addBox(-1.5F, -3.6699F, -3.2334F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(216, 87).addBox(-1.5F, -1.6699F, 0.7666F, 3.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(180, 212).addBox(-1.0F, -1.6699F, -2.2334F, 2.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, -4.8342F, 6.7623F, -0.1745F, 0.0F, 0.0F)
        );

        // The 7 by 9 by 10 box runs z -0.6209 to 9.3791. tail_fin is pivoted at z 8.7823, inside
        // that range, so the two segments overlap slightly at the joint.
        PartDefinition tail2 = tail1.addOrReplaceChild(
            "tail2",
            CubeListBuilder.create().texOffs(110, 147)
                .addBox(-3.5F, -4.4339F, -0.6209F, 7.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)),
            PartPose.offset(0.0F, 0.0F, 16.4F)
        );

        // The long 7 by 3 by 29 box runs z 0.5968 to 29.5968, and the second box starts at
        // 27.4032, overlapping it by 2.1936. Its texture block at (0, 0) is 2 × (29 + 7) = 72
        // columns by 29 + 3 = 32 rows, ending exactly where body's block begins at row 32.
        PartDefinition tail_fin = tail2.addOrReplaceChild(
            "tail_fin",
            CubeListBuilder.create().texOffs(0, 0)
                .addBox(-3.5F, -1.4F, 0.5968F, 7.0F, 3.0F, 29.0F, new CubeDeformation(0.0F))
                .texOffs(78, 195).addBox(-2.0F, -2.6F, 27.4032F, 4.0F, 5.0F, 7.0F, new CubeDeformation(-0.1F)),
            PartPose.offset(0.0F, -0.5339F, 8.7823F)
        );

        // Pivoted at x 3.2262 and rolled +0.1745 rad (10°) about z. right uses x -3.2262 and
        // -0.1745. Box x 0.0738 with width 5 mirrors to -(0.0738 + 5) = -5.0738 on the other side.
        PartDefinition left = tail_fin.addOrReplaceChild(
            "left",
            CubeListBuilder.create().texOffs(0, 58)
                .addBox(0.0738F, -1.5F, -14.4417F, 5.0F, 3.0F, 26.0F, new CubeDeformation(0.0F))
                .texOffs(162, 34).addBox(5.0738F, -1.5F, -3.3417F, 6.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
                .texOffs(194, 87).addBox(5.0738F, -1.5F, -11.3417F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(3.2262F, 0.1F, 15.3385F, 0.0F, 0.0F, 0.1745F)
        );

        // left_r1 and left_r2 share the pivot (11.1509, 0, -0.4353) and differ only in yaw:
        // -0.7854 rad (45°) and -1.0036 rad (about 57.5°). Their -0.25 and -0.2 deformations
        // shrink them slightly more than their neighbours.
        left.addOrReplaceChild(
            "left_r1",
            CubeListBuilder.create().texOffs(56, 177)
                .addBox(0.4F, -2.0F, 13.6F, 4.0F, 4.0F, 10.0F, new CubeDeformation(-0.25F)),
            PartPose.offsetAndRotation(11.1509F, 0.0F, -0.4353F, 0.0F, -0.7854F, 0.0F)
        );

        left.addOrReplaceChild(
            "left_r2",
            CubeListBuilder.create().texOffs(124, 0)
                .addBox(3.3F, -2.0F, -0.7F, 4.0F, 4.0F, 15.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(11.1509F, 0.0F, -0.4353F, 0.0F, -1.0036F, 0.0F)
        );

        // Pivoted at z -19.7417, ahead of the front of left's long box, which starts at z
        // -14.4417. It is yawed +0.6981 rad (40°), the opposite direction to left_r1 and left_r2.
        left.addOrReplaceChild(
            "left_r3",
            CubeListBuilder.create().texOffs(92, 87)
                .addBox(-0.5F, -1.5F, 0.1F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(-3.4262F, -0.5F, -19.7417F, 0.0F, 0.6981F, 0.0F)
        );

        // Yawed 0.3927 rad (22.5°) about a pivot at x 1.7365, between left_r3's pivot and left's
        // own origin.
        left.addOrReplaceChild(
            "left_r4",
            CubeListBuilder.create().texOffs(48, 111)
                .addBox(0.9F, -2.0F, 8.6F, 4.0F, 4.0F, 16.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(1.7365F, 0.0F, -15.5858F, 0.0F, 0.3927F, 0.0F)
        );

        // Mirrors left in box x, pivot x and roll. The texture corners differ, so the two sides
        // can be painted independently.
        PartDefinition right = tail_fin.addOrReplaceChild(
            "right",
            CubeListBuilder.create().texOffs(62, 58)
                .addBox(-5.0738F, -1.5F, -14.4417F, 5.0F, 3.0F, 26.0F, new CubeDeformation(0.0F))
                .texOffs(162, 48).addBox(-11.0738F, -1.5F, -3.3417F, 6.0F, 3.0F, 11.0F, new CubeDeformation(0.0F))
                .texOffs(196, 25).addBox(-8.0738F, -1.5F, -11.3417F, 3.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(-3.2262F, 0.1F, 15.3385F, 0.0F, 0.0F, -0.1745F)
        );

        // right_r1 to right_r4 mirror left_r1 to left_r4 one for one: pivot x negated, yaw negated
        // and box min x set to -(min x + width).
        right.addOrReplaceChild(
            "right_r1",
            CubeListBuilder.create().texOffs(0, 178)
                .addBox(-4.4F, -2.0F, 13.6F, 4.0F, 4.0F, 10.0F, new CubeDeformation(-0.25F)),
            PartPose.offsetAndRotation(-11.1509F, 0.0F, -0.4353F, 0.0F, 0.7854F, 0.0F)
        );

        right.addOrReplaceChild(
            "right_r2",
            CubeListBuilder.create().texOffs(124, 47)
                .addBox(-7.3F, -2.0F, -0.7F, 4.0F, 4.0F, 15.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(-11.1509F, 0.0F, -0.4353F, 0.0F, 1.0036F, 0.0F)
        );

        right.addOrReplaceChild(
            "right_r3",
            CubeListBuilder.create().texOffs(92, 108)
                .addBox(-3.5F, -1.5F, 0.1F, 4.0F, 4.0F, 17.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(3.4262F, -0.5F, -19.7417F, 0.0F, -0.6981F, 0.0F)
        );

        right.addOrReplaceChild(
            "right_r4",
            CubeListBuilder.create().texOffs(0, 114)
                .addBox(-4.9F, -2.0F, 8.6F, 4.0F, 4.0F, 16.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(-1.7365F, 0.0F, -15.5858F, 0.0F, -0.3927F, 0.0F)
        );

        // An empty pivot with all three angles set. Its children's offsets are therefore measured
        // along rotated axes and cannot be added straight onto body2's coordinates.
        PartDefinition left_fin_small = body2.addOrReplaceChild(
            "left_fin_small",
            CubeListBuilder.create(),
            PartPose.offsetAndRotation(2.2658F, 4.1553F, 13.2314F, 0.4292F, -0.7148F, 0.1935F)
        );

        // Rolled 0.5672 rad (32.5°) with a small 0.1309 yaw. The pivot pulls back by about 21.4 in
        // z while the boxes sit near z -23, so the geometry lands close to the group's origin but
        // rotates about a point behind it.
        left_fin_small.addOrReplaceChild(
            "left_fin_small_r1",
            CubeListBuilder.create().texOffs(144, 19)
                .addBox(8.2F, -8.0F, -23.1F, 4.0F, 4.0F, 4.0F, new CubeDeformation(-0.2F))
                .texOffs(190, 198).addBox(3.2F, -8.5F, -23.5F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(-5.9658F, 2.9322F, 21.4351F, 0.0F, 0.1309F, 0.5672F)
        );

        // Inner joint of the small fin at (4.4078, 2.4792, -0.921). It has no boxes, so a pose
        // here moves only its three helper children.
        PartDefinition left_fin_small_part2 = left_fin_small.addOrReplaceChild(
            "left_fin_small_part2",
            CubeListBuilder.create(),
            PartPose.offset(4.4078F, 2.4792F, -0.921F)
        );

        // left_fin_small_part2_r1 and left_fin_small_part2_r2 share a pivot and roll (0.5672) and
        // differ in yaw, -0.7418 rad (42.5°) against +0.7854 rad (45°), so the two 2 by 3 by 2
        // boxes splay apart.
        left_fin_small_part2.addOrReplaceChild(
            "left_fin_small_part2_r1",
            CubeListBuilder.create().texOffs(220, 102)
                .addBox(1.5F, -1.5F, -2.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(2.2962F, 1.4104F, -0.0439F, 0.0F, -0.7418F, 0.5672F)
        );

        left_fin_small_part2.addOrReplaceChild(
            "left_fin_small_part2_r2",
            CubeListBuilder.create().texOffs(220, 0)
                .addBox(1.5F, -1.5F, 0.4F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(2.2962F, 1.4104F, -0.0439F, 0.0F, 0.7854F, 0.5672F)
        );

        // Roll only, the same 0.5672 used across this fin, with the pivot pulled well back so the
        // 6-wide and 1-wide boxes line up along x at 8.2 to 14.2 and 14.2 to 15.2.
        left_fin_small_part2.addOrReplaceChild(
            "left_fin_small_part2_r3",
            CubeListBuilder.create().texOffs(138, 166)
                .addBox(14.2F, -7.5F, -23.4F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(26, 203).addBox(8.2F, -7.5F, -24.4F, 6.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(-10.3736F, 0.453F, 22.3561F, 0.0F, 0.0F, 0.5672F)
        );

        // Mirror of left_fin_small: x offset and the y and z angles negated, while the x angle
        // 0.4292 is kept.
        PartDefinition right_fin_small = body2.addOrReplaceChild(
            "right_fin_small",
            CubeListBuilder.create(),
            PartPose.offsetAndRotation(-2.2658F, 4.1553F, 13.2314F, 0.4292F, 0.7148F, -0.1935F)
        );

        right_fin_small.addOrReplaceChild(
            "right_fin_small_r1",
            CubeListBuilder.create().texOffs(84, 207)
                .addBox(-12.2F, -8.0F, -23.1F, 4.0F, 4.0F, 4.0F, new CubeDeformation(-0.2F))
                .texOffs(200, 129).addBox(-9.2F, -8.5F, -23.5F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(5.9658F, 2.9322F, 21.4351F, 0.0F, -0.1309F, -0.5672F)
        );

        // Inner joint mirrored from left_fin_small_part2; its three helper children below mirror
        // that joint's in the same way.
        PartDefinition right_fin_small_part2 = right_fin_small.addOrReplaceChild(
            "right_fin_small_part2",
            CubeListBuilder.create(),
            PartPose.offset(-4.4078F, 2.4792F, -0.921F)
        );

        right_fin_small_part2.addOrReplaceChild(
            "right_fin_small_part2_r1",
            CubeListBuilder.create().texOffs(220, 107)
                .addBox(-3.5F, -1.5F, -2.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(-2.2962F, 1.4104F, -0.0439F, 0.0F, 0.7418F, -0.5672F)
        );

        right_fin_small_part2.addOrReplaceChild(
            "right_fin_small_part2_r2",
            CubeListBuilder.create().texOffs(220, 5)
                .addBox(-3.5F, -1.5F, 0.4F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(-2.2962F, 1.4104F, -0.0439F, 0.0F, -0.7854F, -0.5672F)
        );

        right_fin_small_part2.addOrReplaceChild(
            "right_fin_small_part2_r3",
            CubeListBuilder.create().texOffs(220, 112)
                .addBox(-15.2F, -7.5F, -23.4F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(46, 203).addBox(-14.2F, -7.5F, -24.4F, 6.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(10.3736F, 0.453F, 22.3561F, 0.0F, 0.0F, -0.5672F)
        );

        // The upper head is made of boxes stepping from z -9 out to z -40 relative to a pivot at
        // (0, -5.4, 7) on body. Since the geometry extends toward negative z, a yaw on head swings
        // all of it about this point.
        PartDefinition head = body.addOrReplaceChild(
            "head",
            CubeListBuilder.create()
                .texOffs(88, 129)
                .addBox(-4.5F, -4.6F, -20.0F, 9.0F, 5.0F, 11.0F, new CubeDeformation(0.0F))
                .texOffs(124, 66).addBox(-2.5F, -4.6F, -34.0F, 5.0F, 5.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(194, 75).addBox(-3.0F, -5.6F, -40.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                .texOffs(144, 158).addBox(-1.5F, -5.6F, -34.0F, 3.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(170, 98).addBox(-2.5F, -5.6F, -20.0F, 5.0F, 1.0F, 11.0F, new CubeDeformation(0.0F)),
            PartPose.offset(0.0F, -5.4F, 7.0F)
        );

        // head_r1 to head_r4 pair up on pivots (±8.9, -0.9, -4.3) rolled ±1.0472 rad (60°).
        // head_r1 and head_r2 are on +x, head_r3 and head_r4 on -x. On each side the two differ in
        // pitch, +0.48 and -0.3054 rad.
        head.addOrReplaceChild(
            "head_r1",
            CubeListBuilder.create().texOffs(100, 211)
                .addBox(-2.5F, 9.2F, -7.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(8.9F, -0.9F, -4.3F, 0.48F, 0.0F, 1.0472F)
        );

        head.addOrReplaceChild(
            "head_r2",
            CubeListBuilder.create().texOffs(200, 110)
                .addBox(-2.5F, 11.0F, -1.4F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(8.9F, -0.9F, -4.3F, -0.3054F, 0.0F, 1.0472F)
        );

        head.addOrReplaceChild(
            "head_r3",
            CubeListBuilder.create().texOffs(46, 210)
                .addBox(-2.5F, 9.2F, -7.5F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(-8.9F, -0.9F, -4.3F, 0.48F, 0.0F, -1.0472F)
        );

        head.addOrReplaceChild(
            "head_r4",
            CubeListBuilder.create().texOffs(124, 19)
                .addBox(-2.5F, 11.0F, -1.4F, 5.0F, 3.0F, 5.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(-8.9F, -0.9F, -4.3F, -0.3054F, 0.0F, -1.0472F)
        );

        // Centre pair on pivot (0, -5.5, -4.3) with the same two pitches as head_r1 and head_r2
        // but deeper boxes, 9 and 11 instead of 3 and 5.
        head.addOrReplaceChild(
            "head_r5",
            CubeListBuilder.create().texOffs(132, 185)
                .addBox(-2.5F, 9.2F, -7.5F, 5.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -5.5F, -4.3F, 0.48F, 0.0F, 0.0F)
        );

        head.addOrReplaceChild(
            "head_r6",
            CubeListBuilder.create().texOffs(166, 119)
                .addBox(-2.5F, 11.0F, -7.4F, 5.0F, 3.0F, 11.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(0.0F, -5.5F, -4.3F, -0.3054F, 0.0F, 0.0F)
        );

        // The pivot y of 16.3 is offset by box y -15.7, so the net y before rotation is 0.6.
        // head_r8 mirrors this with pivot x -1 and roll +0.48.
        head.addOrReplaceChild(
            "head_r7",
            CubeListBuilder.create().texOffs(18, 204)
                .addBox(8.5F, -15.7F, -25.8F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(1.0F, 16.3F, 4.0F, 0.0F, 0.0F, -0.48F)
        );

        // Repeats head_r9's first box and texture corner (164, 218) exactly, but under pivot (-1,
        // 16.3, 4) instead of (0, 16.3, 1.1), so the two render at different spots.
        head.addOrReplaceChild(
            "head_r8",
            CubeListBuilder.create().texOffs(164, 218)
                .addBox(-10.5F, -15.7F, -25.8F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(-1.0F, 16.3F, 4.0F, 0.0F, 0.0F, 0.48F)
        );

        // Four identical 2 by 4 by 2 boxes at z -25.8, -29.5, -33.6 and -38.1, with gaps of 3.7,
        // 4.1 and 4.5. All use texture corner (164, 218), so each shows the same texture patch.
        head.addOrReplaceChild(
            "head_r9",
            CubeListBuilder.create().texOffs(164, 218)
                .addBox(-10.5F, -15.7F, -25.8F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(164, 218).addBox(-10.5F, -15.7F, -29.5F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(164, 218).addBox(-10.5F, -15.7F, -38.1F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(164, 218).addBox(-10.5F, -15.7F, -33.6F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(0.0F, 16.3F, 1.1F, 0.0F, 0.0F, 0.48F)
        );

        // Mirror of head_r9 on +x with roll -0.48 and its own shared texture corner (18, 204), the
        // same one head_r7 uses.
        head.addOrReplaceChild(
            "head_r10",
            CubeListBuilder.create().texOffs(18, 204)
                .addBox(8.5F, -15.7F, -25.8F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(18, 204).addBox(8.5F, -15.7F, -29.5F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(18, 204).addBox(8.5F, -15.7F, -38.1F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(18, 204).addBox(8.5F, -15.7F, -33.6F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(0.0F, 16.3F, 1.1F, 0.0F, 0.0F, -0.48F)
        );

        // The pivot (0, 5.4, -7) cancels head's offset (0, -5.4, 7), so this box rotates about
        // body's origin while head is unposed. head_r13, head_r14 and head_r15 use the same pivot;
        // head_r12 and head_r16 use y 5.5.
        head.addOrReplaceChild(
            "head_r11",
            CubeListBuilder.create().texOffs(52, 191)
                .addBox(4.5F, -9.4F, -13.0F, 2.0F, 1.0F, 11.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 5.4F, -7.0F, 0.0F, 0.0F, -0.829F)
        );

        head.addOrReplaceChild(
            "head_r12",
            CubeListBuilder.create().texOffs(74, 162)
                .addBox(4.7F, -9.0F, -27.0F, 2.0F, 1.0F, 14.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 5.5F, -7.0F, 0.0F, 0.0F, -0.7418F)
        );

        // head_r13 and head_r14 are yawed ∓0.1309 rad. Jaw_r3 and Jaw_r8 repeat their x, z, depth
        // and yaw at 4 instead of 5 units tall.
        head.addOrReplaceChild(
            "head_r13",
            CubeListBuilder.create().texOffs(190, 184)
                .addBox(-5.4F, -10.0F, -21.2F, 3.0F, 5.0F, 9.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 5.4F, -7.0F, 0.0F, -0.1309F, 0.0F)
        );

        head.addOrReplaceChild(
            "head_r14",
            CubeListBuilder.create().texOffs(28, 189)
                .addBox(2.4F, -10.0F, -21.2F, 3.0F, 5.0F, 9.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 5.4F, -7.0F, 0.0F, 0.1309F, 0.0F)
        );

        head.addOrReplaceChild(
            "head_r15",
            CubeListBuilder.create().texOffs(186, 143)
                .addBox(-6.5F, -9.4F, -13.0F, 2.0F, 1.0F, 11.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 5.4F, -7.0F, 0.0F, 0.0F, 0.829F)
        );

        head.addOrReplaceChild(
            "head_r16",
            CubeListBuilder.create().texOffs(162, 62)
                .addBox(-6.7F, -9.0F, -27.0F, 2.0F, 1.0F, 14.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 5.5F, -7.0F, 0.0F, 0.0F, 0.7418F)
        );

        // head_r17 to head_r22 cluster at pivots with y -5.5784 and z -37.7048 or -38.7048, near
        // head's frontmost box, which ends at z -40. Each adds one small upright box at its own
        // tilt.
        head.addOrReplaceChild(
            "head_r17",
            CubeListBuilder.create().texOffs(20, 218)
                .addBox(-1.0F, -4.25F, 0.2F, 2.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -5.5784F, -38.7048F, 0.3927F, 0.0F, 0.0F)
        );

        head.addOrReplaceChild(
            "head_r18",
            CubeListBuilder.create().texOffs(68, 52)
                .addBox(-0.5F, -3.9216F, -4.1952F, 1.0F, 3.0F, 1.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -5.5784F, -37.7048F, -0.3054F, 0.0F, 0.0F)
        );

        // head_r19 and head_r20 mirror each other in all three angles except pitch: x 0.0481 kept,
        // y ±0.4359 and z ±0.0203.
        head.addOrReplaceChild(
            "head_r19",
            CubeListBuilder.create().texOffs(88, 111)
                .addBox(0.9F, -3.0216F, -2.7952F, 1.0F, 9.0F, 1.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -5.5784F, -37.7048F, 0.0481F, 0.4359F, 0.0203F)
        );

        head.addOrReplaceChild(
            "head_r20",
            CubeListBuilder.create().texOffs(68, 42)
                .addBox(-1.9F, -3.0216F, -2.7952F, 1.0F, 9.0F, 1.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -5.5784F, -37.7048F, 0.0481F, -0.4359F, -0.0203F)
        );

        head.addOrReplaceChild(
            "head_r21",
            CubeListBuilder.create().texOffs(68, 32)
                .addBox(-0.5F, -3.0216F, -3.4952F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, -5.5784F, -37.7048F, 0.0436F, 0.0F, 0.0F)
        );

        head.addOrReplaceChild(
            "head_r22",
            CubeListBuilder.create().texOffs(74, 131)
                .addBox(-1.0F, -5.0216F, -1.4952F, 2.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, -5.5784F, -38.7048F, 0.0436F, 0.0F, 0.0F)
        );

        // head_r23 and head_r24 mirror each other, with pivot x ±0.1 and rolls ∓0.7399 rad.
        head.addOrReplaceChild(
            "head_r23",
            CubeListBuilder.create().texOffs(132, 197)
                .addBox(-2.4358F, -4.9861F, -3.0F, 2.0F, 1.0F, 9.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.1F, -2.85F, -6.6F, 0.0644F, 0.0589F, -0.7399F)
        );

        head.addOrReplaceChild(
            "head_r24",
            CubeListBuilder.create().texOffs(196, 47)
                .addBox(0.4358F, -4.9861F, -3.0F, 2.0F, 1.0F, 9.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(-0.1F, -2.85F, -6.6F, 0.0644F, -0.0589F, 0.7399F)
        );

        // Two boxes share one 0.0873 rad (5°) tilt. The 8 by 1 by 9 plate's y of -3.25 plus its
        // height 1 meets the top of the 10 by 11 by 9 block at y -2.25, so the plate sits flush on
        // it.
        head.addOrReplaceChild(
            "head_r25",
            CubeListBuilder.create()
                .texOffs(166, 133)
                .addBox(-4.0F, -3.25F, -3.0F, 8.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
                .texOffs(122, 27).addBox(-5.0F, -2.25F, -3.0F, 10.0F, 11.0F, 9.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, -2.85F, -6.6F, 0.0873F, 0.0F, 0.0F)
        );

        // head_r26 to head_r29 share the pivot (0, -2.85, -10.6). head_r26 and head_r29 are a
        // mirrored pair, as are head_r27 and head_r28.
        head.addOrReplaceChild(
            "head_r26",
            CubeListBuilder.create().texOffs(32, 210)
                .addBox(-6.0F, -0.85F, -4.9F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, -2.85F, -10.6F, 0.088F, -0.1304F, -0.0115F)
        );

        // The +0.2 deformation grows this 2 by 2 by 5 box to render as 2.4 by 2.4 by 5.4, while
        // its texture layout stays that of the nominal size.
        head.addOrReplaceChild(
            "head_r27",
            CubeListBuilder.create().texOffs(46, 216)
                .addBox(-4.9F, 2.15F, -4.9F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.2F)),
            PartPose.offsetAndRotation(0.0F, -2.85F, -10.6F, -0.0307F, -0.1542F, 0.782F)
        );

        head.addOrReplaceChild(
            "head_r28",
            CubeListBuilder.create().texOffs(208, 215)
                .addBox(2.9F, 2.15F, -4.9F, 2.0F, 2.0F, 5.0F, new CubeDeformation(0.2F)),
            PartPose.offsetAndRotation(0.0F, -2.85F, -10.6F, -0.0307F, 0.1542F, -0.782F)
        );

        head.addOrReplaceChild(
            "head_r29",
            CubeListBuilder.create().texOffs(18, 210)
                .addBox(4.0F, -0.85F, -4.9F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, -2.85F, -10.6F, 0.088F, 0.1304F, 0.0115F)
        );

        // Pivot (0, 2.8216, -8.8048) inside head, near the rear of head's first box, which spans z
        // -20 to -9. A pitch on Jaw swings all five boxes, reaching out to z -30.8952, about that
        // point.
        PartDefinition Jaw = head.addOrReplaceChild(
            "Jaw",
            CubeListBuilder.create()
                .texOffs(0, 134)
                .addBox(-4.5F, -2.3216F, -10.8952F, 9.0F, 4.0F, 11.0F, new CubeDeformation(0.0F))
                .texOffs(128, 129).addBox(-2.5F, -2.3216F, -24.8952F, 5.0F, 4.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(138, 173).addBox(-2.5F, 1.6784F, -10.8952F, 5.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
                .texOffs(160, 19).addBox(-1.5F, 1.6784F, -24.8952F, 3.0F, 1.0F, 14.0F, new CubeDeformation(0.0F))
                .texOffs(196, 36).addBox(-2.5F, -2.4216F, -30.8952F, 5.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)),
            PartPose.offset(0.0F, 2.8216F, -8.8048F)
        );

        // Jaw_r1 and Jaw_r2 share a pivot at z -29.6, near the jaw's front box, and differ in
        // pitch: -0.3927 against -0.0436 rad.
        Jaw.addOrReplaceChild(
            "Jaw_r1",
            CubeListBuilder.create().texOffs(218, 21)
                .addBox(-1.0F, -1.75F, 0.2F, 2.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, 2.8568F, -29.6F, -0.3927F, 0.0F, 0.0F)
        );

        Jaw.addOrReplaceChild(
            "Jaw_r2",
            CubeListBuilder.create().texOffs(140, 207)
                .addBox(-1.0F, -4.9784F, -1.4952F, 2.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(0.0F, 2.8568F, -29.6F, -0.0436F, 0.0F, 0.0F)
        );

        Jaw.addOrReplaceChild(
            "Jaw_r3",
            CubeListBuilder.create().texOffs(194, 62)
                .addBox(-5.4F, 6.0F, -21.2F, 3.0F, 4.0F, 9.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -8.3216F, 2.1048F, 0.0F, -0.1309F, 0.0F)
        );

        // Jaw_r4 to Jaw_r7 repeat the sizes, x and z of head_r12, head_r11, head_r16 and head_r15
        // with the roll signs flipped. For example, this one rolls +0.7418 where head_r12 rolls
        // -0.7418.
        Jaw.addOrReplaceChild(
            "Jaw_r4",
            CubeListBuilder.create().texOffs(106, 166)
                .addBox(4.7F, 8.0F, -27.0F, 2.0F, 1.0F, 14.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -8.4216F, 2.1048F, 0.0F, 0.0F, 0.7418F)
        );

        Jaw.addOrReplaceChild(
            "Jaw_r5",
            CubeListBuilder.create().texOffs(194, 0)
                .addBox(4.5F, 8.4F, -13.0F, 2.0F, 1.0F, 11.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -8.3216F, 2.1048F, 0.0F, 0.0F, 0.829F)
        );

        Jaw.addOrReplaceChild(
            "Jaw_r6",
            CubeListBuilder.create().texOffs(0, 163)
                .addBox(-6.7F, 8.0F, -27.0F, 2.0F, 1.0F, 14.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -8.4216F, 2.1048F, 0.0F, 0.0F, -0.7418F)
        );

        Jaw.addOrReplaceChild(
            "Jaw_r7",
            CubeListBuilder.create().texOffs(0, 192)
                .addBox(-6.5F, 8.4F, -13.0F, 2.0F, 1.0F, 11.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -8.3216F, 2.1048F, 0.0F, 0.0F, -0.829F)
        );

        Jaw.addOrReplaceChild(
            "Jaw_r8",
            CubeListBuilder.create().texOffs(194, 12)
                .addBox(2.4F, 6.0F, -21.2F, 3.0F, 4.0F, 9.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(0.0F, -8.3216F, 2.1048F, 0.0F, 0.1309F, 0.0F)
        );

        // Five upright boxes along one side, rolled -0.48 rad (27.5°). Here the pivot z is 1.9048
        // against Jaw_r10's 2.1048, and each box z is 0.2 larger than its partner's. A roll about
        // z leaves z unchanged, so the pairs land at the same z: -11.8 + 1.9048 = -12.0 + 2.1048 =
        // -9.8952.
        Jaw.addOrReplaceChild(
            "Jaw_r9",
            CubeListBuilder.create().texOffs(218, 76)
                .addBox(-8.0F, 0.7F, -11.8F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(218, 69).addBox(-6.7F, 0.7F, -16.6F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(218, 62).addBox(-6.0F, 0.7F, -19.6F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(40, 122).addBox(-5.6F, -0.3F, -23.5F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(218, 50).addBox(-5.8F, 0.7F, -27.7F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(0.0F, -8.3216F, 1.9048F, 0.0F, 0.0F, -0.48F)
        );

        // Mirror of Jaw_r9 in x, listed in another order. Each box keeps its own texture corner,
        // so reordering does not change the texture.
        Jaw.addOrReplaceChild(
            "Jaw_r10",
            CubeListBuilder.create().texOffs(40, 114)
                .addBox(3.6F, -0.3F, -23.7F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
                .texOffs(218, 43).addBox(3.8F, 0.7F, -27.9F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(218, 36).addBox(4.0F, 0.7F, -19.8F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(200, 216).addBox(4.7F, 0.7F, -16.8F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F))
                .texOffs(162, 77).addBox(6.0F, 0.7F, -12.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(0.0F, -8.3216F, 2.1048F, 0.0F, 0.0F, 0.48F)
        );

        // Empty pivot at (5.9658, -4.5322, 12.4649) on body; right_fin negates x.
        PartDefinition left_fin = body.addOrReplaceChild(
            "left_fin",
            CubeListBuilder.create(),
            PartPose.offset(5.9658F, -4.5322F, 12.4649F)
        );

        // The pivot (-5.9658, 4.5322, 22.5351) cancels left_fin's x and y and brings z to 12.4649
        // + 22.5351 = 35. While left_fin is unposed, these boxes rotate about body point (0, 0,
        // 35), which after stalker's offset is root point (0, 24, 0).
        left_fin.addOrReplaceChild(
            "left_fin_r1",
            CubeListBuilder.create().texOffs(198, 119)
                .addBox(8.2F, -8.0F, -25.3F, 4.0F, 3.0F, 7.0F, new CubeDeformation(-0.2F))
                .texOffs(178, 158).addBox(3.2F, -9.5F, -25.5F, 6.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(-5.9658F, 4.5322F, 22.5351F, 0.0F, 0.1309F, 0.5672F)
        );

        // Inner joint of the large fin. It has no boxes, so posing it moves only the nine helper
        // children below.
        PartDefinition left_finpart2 = left_fin.addOrReplaceChild(
            "left_finpart2",
            CubeListBuilder.create(),
            PartPose.offset(5.0078F, 3.0793F, -0.321F)
        );

        // left_finpart2_r1 and left_finpart2_r2 share the pivot (15.8641, 10.8805, 0.2642) and
        // roll 0.5672, and differ in yaw: +1.1781 rad (67.5°) against -0.829 rad.
        left_finpart2.addOrReplaceChild(
            "left_finpart2_r1",
            CubeListBuilder.create().texOffs(122, 201)
                .addBox(0.5F, -1.5F, -3.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(15.8641F, 10.8805F, 0.2642F, 0.0F, 1.1781F, 0.5672F)
        );

        left_finpart2.addOrReplaceChild(
            "left_finpart2_r2",
            CubeListBuilder.create().texOffs(172, 218)
                .addBox(0.5F, -1.5F, 0.8F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(15.8641F, 10.8805F, 0.2642F, 0.0F, -0.829F, 0.5672F)
        );

        // Pivot (11.0855, 7.8363, -0.2439), one unit in x and 0.6 in y off the pivot shared by
        // left_finpart2_r4 to left_finpart2_r6.
        left_finpart2.addOrReplaceChild(
            "left_finpart2_r3",
            CubeListBuilder.create().texOffs(150, 212)
                .addBox(4.6F, -1.5F, -1.5F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(11.0855F, 7.8363F, -0.2439F, 0.0F, 0.0873F, 0.5672F)
        );

        // left_finpart2_r4 to left_finpart2_r6 share one pivot with yaws of 0.0873, 0.2618 and
        // -0.2182 rad. This box's +0.1 deformation makes it render slightly larger than its size.
        left_finpart2.addOrReplaceChild(
            "left_finpart2_r4",
            CubeListBuilder.create().texOffs(202, 98)
                .addBox(1.6F, -1.5F, -2.5F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.1F)),
            PartPose.offsetAndRotation(12.0855F, 8.4363F, -0.2439F, 0.0F, 0.0873F, 0.5672F)
        );

        left_finpart2.addOrReplaceChild(
            "left_finpart2_r5",
            CubeListBuilder.create().texOffs(196, 57)
                .addBox(-3.8F, -1.5F, 0.8F, 5.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(12.0855F, 8.4363F, -0.2439F, 0.0F, 0.2618F, 0.5672F)
        );

        left_finpart2.addOrReplaceChild(
            "left_finpart2_r6",
            CubeListBuilder.create().texOffs(100, 195)
                .addBox(-2.8F, -1.5F, -2.9F, 4.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(12.0855F, 8.4363F, -0.2439F, 0.0F, -0.2182F, 0.5672F)
        );

        // Three flat boxes sharing the roll 0.5672. The 13 by 3 by 8 piece spans x 8.2 to 21.2,
        // and the 4-wide box starts at 21.2, so they meet end to end. left_finpart2_r9 uses the
        // same pivot x and y with z 3 further.
        left_finpart2.addOrReplaceChild(
            "left_finpart2_r7",
            CubeListBuilder.create().texOffs(122, 207)
                .addBox(21.2F, -8.0F, -25.6F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
                .texOffs(0, 212).addBox(12.2F, -8.0F, -18.6F, 5.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(144, 147).addBox(8.2F, -8.0F, -26.6F, 13.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(-10.9736F, 1.453F, 22.8561F, 0.0F, 0.0F, 0.5672F)
        );

        // Yawed 0.5236 rad (30°) about its own pivot (2.2014, 2.1394, 4.5511), the one closest to
        // the joint's origin.
        left_finpart2.addOrReplaceChild(
            "left_finpart2_r8",
            CubeListBuilder.create().texOffs(212, 145)
                .addBox(3.6F, -1.5F, 1.6F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(2.2014F, 2.1394F, 4.5511F, 0.0F, 0.5236F, 0.5672F)
        );

        left_finpart2.addOrReplaceChild(
            "left_finpart2_r9",
            CubeListBuilder.create().texOffs(212, 139)
                .addBox(-7.4F, -8.0F, -25.2F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(-10.9736F, 1.453F, 25.8561F, 0.0F, -0.6981F, 0.5672F)
        );

        // Mirror of left_fin: pivot x -5.9658, same y and z.
        PartDefinition right_fin = body.addOrReplaceChild(
            "right_fin",
            CubeListBuilder.create(),
            PartPose.offset(-5.9658F, -4.5322F, 12.4649F)
        );

        // Mirror of left_fin_r1. Its pivot likewise cancels right_fin's x and y and totals z 35.
        right_fin.addOrReplaceChild(
            "right_fin_r1",
            CubeListBuilder.create().texOffs(100, 201)
                .addBox(-12.2F, -8.0F, -25.3F, 4.0F, 3.0F, 7.0F, new CubeDeformation(-0.2F))
                .texOffs(84, 181).addBox(-9.2F, -9.5F, -25.5F, 6.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(5.9658F, 4.5322F, 22.5351F, 0.0F, -0.1309F, -0.5672F)
        );

        // Mirror of left_finpart2, with x -5.0078. The nine children below mirror left_finpart2_r1
        // to left_finpart2_r9 in order.
        PartDefinition right_finpart2 = right_fin.addOrReplaceChild(
            "right_finpart2",
            CubeListBuilder.create(),
            PartPose.offset(-5.0078F, 3.0793F, -0.321F)
        );

        right_finpart2.addOrReplaceChild(
            "right_finpart2_r1",
            CubeListBuilder.create().texOffs(218, 30)
                .addBox(-2.5F, -1.5F, -3.0F, 2.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(-15.8641F, 10.8805F, 0.2642F, 0.0F, -1.1781F, -0.5672F)
        );

        right_finpart2.addOrReplaceChild(
            "right_finpart2_r2",
            CubeListBuilder.create().texOffs(220, 97)
                .addBox(-2.5F, -1.5F, 0.8F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(-15.8641F, 10.8805F, 0.2642F, 0.0F, 0.829F, -0.5672F)
        );

        right_finpart2.addOrReplaceChild(
            "right_finpart2_r3",
            CubeListBuilder.create().texOffs(214, 188)
                .addBox(-6.6F, -1.5F, -1.5F, 2.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(-11.0855F, 7.8363F, -0.2439F, 0.0F, -0.0873F, -0.5672F)
        );

        right_finpart2.addOrReplaceChild(
            "right_finpart2_r4",
            CubeListBuilder.create().texOffs(202, 172)
                .addBox(-3.6F, -1.5F, -2.5F, 2.0F, 3.0F, 7.0F, new CubeDeformation(0.1F)),
            PartPose.offsetAndRotation(-12.0855F, 8.4363F, -0.2439F, 0.0F, -0.0873F, -0.5672F)
        );

        right_finpart2.addOrReplaceChild(
            "right_finpart2_r5",
            CubeListBuilder.create().texOffs(210, 57)
                .addBox(-1.2F, -1.5F, 0.8F, 5.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(-12.0855F, 8.4363F, -0.2439F, 0.0F, -0.2618F, -0.5672F)
        );

        right_finpart2.addOrReplaceChild(
            "right_finpart2_r6",
            CubeListBuilder.create().texOffs(30, 218)
                .addBox(-1.2F, -1.5F, -2.9F, 4.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
            PartPose.offsetAndRotation(-12.0855F, 8.4363F, -0.2439F, 0.0F, 0.2182F, -0.5672F)
        );

        // Mirror of left_finpart2_r7: box x 8.2 with width 13 becomes -(8.2 + 13) = -21.2, and
        // 21.2 with width 4 becomes -25.2.
        right_finpart2.addOrReplaceChild(
            "right_finpart2_r7",
            CubeListBuilder.create().texOffs(190, 208)
                .addBox(-25.2F, -8.0F, -25.6F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
                .texOffs(164, 212).addBox(-17.2F, -8.0F, -18.6F, 5.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(0, 152).addBox(-21.2F, -8.0F, -26.6F, 13.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)),
            PartPose.offsetAndRotation(10.9736F, 1.453F, 22.8561F, 0.0F, 0.0F, -0.5672F)
        );

        right_finpart2.addOrReplaceChild(
            "right_finpart2_r8",
            CubeListBuilder.create().texOffs(214, 182)
                .addBox(-8.6F, -1.5F, 1.6F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(-2.2014F, 2.1394F, 4.5511F, 0.0F, -0.5236F, -0.5672F)
        );

        right_finpart2.addOrReplaceChild(
            "right_finpart2_r9",
            CubeListBuilder.create().texOffs(212, 198)
                .addBox(2.4F, -8.0F, -25.2F, 5.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)),
            PartPose.offsetAndRotation(10.9736F, 1.453F, 25.8561F, 0.0F, 0.6981F, -0.5672F)
        );

        // The mesh is paired with a 256 by 256 texture, and each texture block must fit inside it.
        // For example, right_fin_small_part2_r3's first box at (220, 112), 1 by 3 by 2, needs 2 ×
        // (2 + 1) = 6 columns and 2 + 3 = 5 rows, ending at column 226 and row 117. Column 0 is
        // packed in order: tail_fin at row 0, body at 32, left at 58, body_r5 at 87, right_r4 at
        // 114 and Jaw at 134. Each block starts where the previous one's rows end.
        return LayerDefinition.create(meshdefinition, 256, 256);
    }
    @Override
    public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
        float limbSwing = livingEntityRenderState.walkAnimationPos;
        float limbSwingAmount = livingEntityRenderState.walkAnimationSpeed;
        float ageInTicks = livingEntityRenderState.ageInTicks;
        float netHeadYaw = livingEntityRenderState.yRot;
        float headPitch = livingEntityRenderState.xRot;
    }
}
