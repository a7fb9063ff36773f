/*
 * Builds the geometry for one entity model layer and keeps handles to the parts of it that can be
 * posed. createBodyLayer describes a tree of parts. Some parts are empty pivots and some carry
 * boxes, and each is posed relative to its parent; the tree is returned with a 256 by 256 texture
 * size. The game bakes that definition into a ModelPart tree and passes its root to the
 * constructor. The constructor walks the tree by name and stores the parts it needs. Part names in
 * createBodyLayer and in the constructor must stay in step, because the constructor finds parts
 * only by those strings.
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

public class ModelSquidshark extends EntityModel<LivingEntityRenderState> {
      /**
       * Pairs the resource location se:model_squidshark with the layer name main. The baked tree
       * registered under this key is what the constructor receives, so the key must be bound to
       * createBodyLayer for the getChild lookups below to succeed.
       */
      public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_squidshark"), "main");
      /**
       * Top pivot of the whole model. It carries no boxes of its own, so posing it moves or turns
       * everything below it as one piece.
       */
      public final ModelPart squidshark;
      /**
       * Main torso part. The head, both flaps, the tail chain body2 to body5, the mouth and both
       * tentacles are its children, so a pose set here is inherited by all of them.
       */
      public final ModelPart body;
      public final ModelPart head;
      /**
       * mouth1 to mouth7 are box-free pivots under head that hold only rotated helper parts.
       * Rotating one of these fields swings every box of that group about the group's pivot.
       */
      public final ModelPart mouth1;
      public final ModelPart mouth2;
      public final ModelPart mouth3;
      public final ModelPart mouth4;
      public final ModelPart mouth5;
      public final ModelPart mouth6;
      public final ModelPart mouth7;
      /**
       * Each flap has a second-level child whose pose composes on top of the flap's own. The outer
       * part therefore follows the inner one and can also bend on its own.
       */
      public final ModelPart left_flap;
      public final ModelPart left_flap2;
      public final ModelPart right_flap;
      public final ModelPart right_flap2;
      /**
       * body2 to body5 form a chain in which each link is the child of the one before. A rotation
       * on body2 carries body3, body4 and body5 with it, and rotations on each link add up along
       * the chain.
       */
      public final ModelPart body2;
      public final ModelPart body3;
      public final ModelPart body4;
      public final ModelPart body5;
      /**
       * The mouth pivot holds mouth_top and mouth_bottom, which carry all the jaw geometry. Posing
       * mouth moves both jaws together, while posing either child moves one jaw.
       */
      public final ModelPart mouth;
      public final ModelPart mouth_top;
      public final ModelPart mouth_bottom;
      /**
       * Each tentacle is a three-link chain, with each link parented to the one before:
       * tentacle_left, tentaclepart2, tentaclepart3, and on the other side tentacle_right,
       * tentaclepart4, tentaclepart5.
       */
      public final ModelPart tentacle_left;
      public final ModelPart tentaclepart2;
      public final ModelPart tentaclepart3;
      public final ModelPart tentacle_right;
      public final ModelPart tentaclepart4;
      public final ModelPart tentaclepart5;

      /**
       * Each lookup goes through a field set just before it, so a child is only read after its
       * parent is stored. Helper parts whose names end in _r and a number are not kept in fields;
       * they stay reachable only through getChild on their parent.
       */
      public ModelSquidshark(ModelPart root) {
            super(root);
            // ModelPart.getChild throws when no child of that name exists. A part renamed or
            // removed in createBodyLayer therefore fails here, at construction, rather than later.
            this.squidshark = root.getChild("squidshark");
            // body is a child of squidshark, not of the root, so looking it up on root would not
            // find it.
            this.body = this.squidshark.getChild("body");
            this.head = this.body.getChild("head");
            this.mouth1 = this.head.getChild("mouth1");
            this.mouth2 = this.head.getChild("mouth2");
            this.mouth3 = this.head.getChild("mouth3");
            this.mouth4 = this.head.getChild("mouth4");
            this.mouth5 = this.head.getChild("mouth5");
            this.mouth6 = this.head.getChild("mouth6");
            this.mouth7 = this.head.getChild("mouth7");
            this.left_flap = this.body.getChild("left_flap");
            // left_flap2 is nested inside left_flap, so it is read from the stored left_flap
            // field. The same holds for right_flap2 below.
            this.left_flap2 = this.left_flap.getChild("left_flap2");
            this.right_flap = this.body.getChild("right_flap");
            this.right_flap2 = this.right_flap.getChild("right_flap2");
            this.body2 = this.body.getChild("body2");
            // Each tail link is read from the previous link's field, following the parent chain
            // built in createBodyLayer.
            this.body3 = this.body2.getChild("body3");
            this.body4 = this.body3.getChild("body4");
            this.body5 = this.body4.getChild("body5");
            this.mouth = this.body.getChild("mouth");
            this.mouth_top = this.mouth.getChild("mouth_top");
            this.mouth_bottom = this.mouth.getChild("mouth_bottom");
            this.tentacle_left = this.body.getChild("tentacle_left");
            this.tentaclepart2 = this.tentacle_left.getChild("tentaclepart2");
            this.tentaclepart3 = this.tentaclepart2.getChild("tentaclepart3");
            this.tentacle_right = this.body.getChild("tentacle_right");
            this.tentaclepart4 = this.tentacle_right.getChild("tentaclepart4");
            this.tentaclepart5 = this.tentaclepart4.getChild("tentaclepart5");
      }

      /**
       * Every addOrReplaceChild call takes a box list and a PartPose. The pose offset is the pivot
       * relative to the parent's pivot, and its rotations are radians about that pivot. Box
       * corners given to addBox are relative to the part's own pivot. A repeated name among
       * siblings would replace the earlier part together with its whole subtree.
       */
      public static LayerDefinition createBodyLayer() {
            MeshDefinition meshdefinition = new MeshDefinition();
            PartDefinition partdefinition = meshdefinition.getRoot();
            // Positive y points down in entity model space, and 24 is the floor line that vanilla
            // entity models use. The z offset of -24 shifts everything below forward by 24 units.
            PartDefinition squidshark = partdefinition.addOrReplaceChild("squidshark", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, -24.0F));
            // The body pivot lands at (0, 24 - 7, -24 + 22) = (0, 17, -2) in root space. Its two
            // boxes join end to end along z. The first spans -9 to 6 (start -9 plus depth 15). The
            // second starts at 6 and runs 21 units to 27, where body2 begins.
            PartDefinition body = squidshark.addOrReplaceChild("body", CubeListBuilder.create().texOffs(66, 36).addBox(-9.0F, -9.0F, -9.0F, 18.0F, 16.0F, 15.0F, new CubeDeformation(0.0F)).texOffs(0, 0).addBox(-8.0F, -8.4F, 6.0F, 16.0F, 15.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -7.0F, 22.0F));
            // A box of width 0 is a flat plane in the y-z plane, 19 tall and 18 deep, centred on
            // the helper's pivot. It is tilted by -0.3054 radians, about -17.5 degrees, about x.
            PartDefinition body_r1 = body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(132, 0).addBox(0.0F, -9.5F, -9.0F, 0.0F, 19.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -15.5F, 19.7F, -0.3054F, 0.0F, 0.0F));
            PartDefinition body_r2 = body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(174, 31).addBox(-1.0F, -7.8F, 14.9F, 2.0F, 10.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, 1.0F, 0.6981F, 0.0F, 0.0F));
            // body_r3 and body_r4 are a mirror pair. Their boxes span x -8 to -4 and 4 to 8, with
            // yaw -0.2182 and +0.2182 radians (about 12.5 degrees each way) about the same pivot
            // (0, 7, -14). An edit to one side needs the sign-flipped edit on the other to keep
            // the model symmetric.
            PartDefinition body_r3 = body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(202, 133).addBox(-8.0F, -11.0F, 8.0F, 4.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -14.0F, 0.0F, -0.2182F, 0.0F));
            PartDefinition body_r4 = body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(88, 202).addBox(4.0F, -11.0F, 8.0F, 4.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.0F, -14.0F, 0.0F, 0.2182F, 0.0F));
            // The head pivot is (0, -0.7, -8.7) from body. The core box spans z -8.3 to -0.3,
            // putting the head front at z -17 in body space, ahead of body's front face at -9.
            // Strips above (y -8.3 to -5.3) and below (y 4.7 to 7.7) sit flush against the core's
            // y range of -5.3 to 4.7.
            PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(46, 152).addBox(-8.0F, -5.3F, -8.3F, 16.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(188, 119).addBox(6.4F, -1.3F, -5.6F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(110, 228).addBox(-8.4F, -1.3F, -5.6F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(106, 177).addBox(-5.0F, -8.3F, -8.3F, 10.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(34, 181).addBox(-5.0F, 4.7F, -8.3F, 10.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.7F, -8.7F));
            // head_r1 to head_r4 are four 5x3x8 boxes rolled by plus or minus 0.7854 radians (45
            // degrees) about z. CubeDeformation(-0.1F) pulls every face in by 0.1, so each renders
            // as 4.8 x 2.8 x 7.8 while its texture layout still uses the 5x3x8 size.
            PartDefinition head_r1 = head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(214, 64).addBox(-8.1F, 0.5F, 5.0F, 5.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.1F, 7.5F, -13.3F, 0.0F, 0.0F, 0.7854F));
            PartDefinition head_r2 = head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(214, 0).addBox(-8.1F, -3.5F, 5.0F, 5.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.1F, -8.0F, -13.3F, 0.0F, 0.0F, -0.7854F));
            PartDefinition head_r3 = head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(212, 159).addBox(3.1F, -3.5F, 5.0F, 5.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.1F, -8.0F, -13.3F, 0.0F, 0.0F, 0.7854F));
            PartDefinition head_r4 = head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(212, 170).addBox(3.1F, 0.5F, 5.0F, 5.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.1F, 7.5F, -13.3F, 0.0F, 0.0F, -0.7854F));
            // mouth1 is an empty pivot above the head core with a 0.0436 radian pitch. Its helpers
            // all use offset (0, 14.4, -5.1) against boxes near y -14.6, and the two cancel.
            // Ignoring the helper's rotation, a box at y -14.6 to -11.6 ends up at -0.2 to 2.8
            // from mouth1.
            PartDefinition mouth1 = head.addOrReplaceChild("mouth1", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -6.7F, -8.2F, 0.0436F, 0.0F, 0.0F));
            // mouth1_r1 and mouth1_r2 are a mirror pair. Their x ranges are -0.6 to 3.4 and -3.4
            // to 0.6, and their yaw and roll are flipped: 0.2457 and 0.0914 against -0.2457 and
            // -0.0914.
            PartDefinition mouth1_r1 = mouth1.addOrReplaceChild("mouth1_r1", CubeListBuilder.create().texOffs(146, 218).addBox(-0.6F, -14.6F, -4.6F, 4.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.4F, -5.1F, 0.3604F, 0.2457F, 0.0914F));
            PartDefinition mouth1_r2 = mouth1.addOrReplaceChild("mouth1_r2", CubeListBuilder.create().texOffs(214, 181).addBox(-3.4F, -14.6F, -4.6F, 4.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.4F, -5.1F, 0.3604F, -0.2457F, -0.0914F));
            // A positive deformation grows this 4x3x10 box by 0.1 on every face, to 4.2 x 3.2 x
            // 10.2. Its shrunken neighbours in the group are drawn 0.1 smaller per face instead.
            PartDefinition mouth1_r3 = mouth1.addOrReplaceChild("mouth1_r3", CubeListBuilder.create().texOffs(202, 39).addBox(-2.0F, -14.7F, -7.6F, 4.0F, 3.0F, 10.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 14.4F, -5.1F, 0.3491F, 0.0F, 0.0F));
            PartDefinition mouth1_r4 = mouth1.addOrReplaceChild("mouth1_r4", CubeListBuilder.create().texOffs(170, 228).addBox(-0.5F, -13.2F, 5.1F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 14.4F, -5.1F, 0.6109F, 0.0F, 0.0F));
            PartDefinition mouth1_r5 = mouth1.addOrReplaceChild("mouth1_r5", CubeListBuilder.create().texOffs(0, 187).addBox(-4.0F, -14.9F, -0.2F, 8.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 14.4F, -5.1F, 0.1745F, 0.0F, 0.0F));
            // mouth2 to mouth7 share the same helper offsets, box sizes and helper pitches; only
            // the group pivot pose differs. The groups come in pairs with x offset, yaw and roll
            // negated. Their rolls are plus or minus 0.3478, 1.308 and 2.2708 radians, which
            // spreads the groups around the head front.
            PartDefinition mouth2 = head.addOrReplaceChild("mouth2", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.9F, 5.8F, -7.3F, -0.082F, 0.0298F, 0.3478F));
            // These helpers use y offset -14.4 against boxes near y 12.6 to 14.6, the reverse of
            // mouth1's signs. Ignoring rotation, a 2 tall box lands at y -1.8 to 0.2 from the
            // group pivot.
            PartDefinition mouth2_r1 = mouth2.addOrReplaceChild("mouth2_r1", CubeListBuilder.create().texOffs(192, 218).addBox(-2.7F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, -0.2457F, 0.0914F));
            PartDefinition mouth2_r2 = mouth2.addOrReplaceChild("mouth2_r2", CubeListBuilder.create().texOffs(170, 218).addBox(-0.3F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, 0.2457F, -0.0914F));
            PartDefinition mouth2_r3 = mouth2.addOrReplaceChild("mouth2_r3", CubeListBuilder.create().texOffs(144, 206).addBox(-1.5F, 12.7F, -7.6F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3491F, 0.0F, 0.0F));
            PartDefinition mouth2_r4 = mouth2.addOrReplaceChild("mouth2_r4", CubeListBuilder.create().texOffs(204, 88).addBox(-3.5F, 12.9F, -0.2F, 7.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.1745F, 0.0F, 0.0F));
            // Mirrors mouth2 across x, with offset 2.9 against -2.9 and yaw and roll negated. It
            // uses the same four helper boxes, with the two angled ones listed in swapped order.
            PartDefinition mouth3 = head.addOrReplaceChild("mouth3", CubeListBuilder.create(), PartPose.offsetAndRotation(2.9F, 5.8F, -7.3F, -0.082F, -0.0298F, -0.3478F));
            PartDefinition mouth3_r1 = mouth3.addOrReplaceChild("mouth3_r1", CubeListBuilder.create().texOffs(214, 218).addBox(-0.3F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, 0.2457F, -0.0914F));
            PartDefinition mouth3_r2 = mouth3.addOrReplaceChild("mouth3_r2", CubeListBuilder.create().texOffs(218, 192).addBox(-2.7F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, -0.2457F, 0.0914F));
            PartDefinition mouth3_r3 = mouth3.addOrReplaceChild("mouth3_r3", CubeListBuilder.create().texOffs(170, 206).addBox(-1.5F, 12.7F, -7.6F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3491F, 0.0F, 0.0F));
            PartDefinition mouth3_r4 = mouth3.addOrReplaceChild("mouth3_r4", CubeListBuilder.create().texOffs(204, 98).addBox(-3.5F, 12.9F, -0.2F, 7.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.1745F, 0.0F, 0.0F));
            // mouth4 and mouth5 sit at x +6.3 and -6.3, rolled about 75 degrees (1.308 radians) in
            // opposite directions.
            PartDefinition mouth4 = head.addOrReplaceChild("mouth4", CubeListBuilder.create(), PartPose.offsetAndRotation(6.3F, 1.9F, -7.3F, -0.0226F, -0.0843F, -1.308F));
            PartDefinition mouth4_r1 = mouth4.addOrReplaceChild("mouth4_r1", CubeListBuilder.create().texOffs(0, 224).addBox(-0.3F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, 0.2457F, -0.0914F));
            PartDefinition mouth4_r2 = mouth4.addOrReplaceChild("mouth4_r2", CubeListBuilder.create().texOffs(222, 202).addBox(-2.7F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, -0.2457F, 0.0914F));
            PartDefinition mouth4_r3 = mouth4.addOrReplaceChild("mouth4_r3", CubeListBuilder.create().texOffs(196, 206).addBox(-1.5F, 12.7F, -7.6F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3491F, 0.0F, 0.0F));
            PartDefinition mouth4_r4 = mouth4.addOrReplaceChild("mouth4_r4", CubeListBuilder.create().texOffs(204, 108).addBox(-3.5F, 12.9F, -0.2F, 7.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.1745F, 0.0F, 0.0F));
            PartDefinition mouth5 = head.addOrReplaceChild("mouth5", CubeListBuilder.create(), PartPose.offsetAndRotation(-6.3F, 1.9F, -7.3F, -0.0226F, 0.0843F, 1.308F));
            PartDefinition mouth5_r1 = mouth5.addOrReplaceChild("mouth5_r1", CubeListBuilder.create().texOffs(22, 228).addBox(-2.7F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, -0.2457F, 0.0914F));
            PartDefinition mouth5_r2 = mouth5.addOrReplaceChild("mouth5_r2", CubeListBuilder.create().texOffs(228, 11).addBox(-0.3F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, 0.2457F, -0.0914F));
            PartDefinition mouth5_r3 = mouth5.addOrReplaceChild("mouth5_r3", CubeListBuilder.create().texOffs(208, 52).addBox(-1.5F, 12.7F, -7.6F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3491F, 0.0F, 0.0F));
            PartDefinition mouth5_r4 = mouth5.addOrReplaceChild("mouth5_r4", CubeListBuilder.create().texOffs(28, 206).addBox(-3.5F, 12.9F, -0.2F, 7.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.1745F, 0.0F, 0.0F));
            // mouth6 and mouth7 sit at y -3.6 with rolls of about 130 degrees (2.2708 radians).
            // Apart from mouth1, they are the only groups with a positive pitch.
            PartDefinition mouth6 = head.addOrReplaceChild("mouth6", CubeListBuilder.create(), PartPose.offsetAndRotation(5.3F, -3.6F, -6.6F, 0.0562F, -0.0668F, -2.2708F));
            PartDefinition mouth6_r1 = mouth6.addOrReplaceChild("mouth6_r1", CubeListBuilder.create().texOffs(66, 228).addBox(-0.3F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, 0.2457F, -0.0914F));
            PartDefinition mouth6_r2 = mouth6.addOrReplaceChild("mouth6_r2", CubeListBuilder.create().texOffs(44, 228).addBox(-2.7F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, -0.2457F, 0.0914F));
            PartDefinition mouth6_r3 = mouth6.addOrReplaceChild("mouth6_r3", CubeListBuilder.create().texOffs(0, 212).addBox(-1.5F, 12.7F, -7.6F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3491F, 0.0F, 0.0F));
            PartDefinition mouth6_r4 = mouth6.addOrReplaceChild("mouth6_r4", CubeListBuilder.create().texOffs(58, 206).addBox(-3.5F, 12.9F, -0.2F, 7.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.1745F, 0.0F, 0.0F));
            PartDefinition mouth7 = head.addOrReplaceChild("mouth7", CubeListBuilder.create(), PartPose.offsetAndRotation(-5.3F, -3.6F, -6.6F, 0.0562F, 0.0668F, 2.2708F));
            PartDefinition mouth7_r1 = mouth7.addOrReplaceChild("mouth7_r1", CubeListBuilder.create().texOffs(228, 118).addBox(-2.7F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, -0.2457F, 0.0914F));
            PartDefinition mouth7_r2 = mouth7.addOrReplaceChild("mouth7_r2", CubeListBuilder.create().texOffs(88, 228).addBox(-0.3F, 12.6F, -4.6F, 3.0F, 2.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3604F, 0.2457F, -0.0914F));
            PartDefinition mouth7_r3 = mouth7.addOrReplaceChild("mouth7_r3", CubeListBuilder.create().texOffs(212, 147).addBox(-1.5F, 12.7F, -7.6F, 3.0F, 2.0F, 10.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.3491F, 0.0F, 0.0F));
            PartDefinition mouth7_r4 = mouth7.addOrReplaceChild("mouth7_r4", CubeListBuilder.create().texOffs(114, 206).addBox(-3.5F, 12.9F, -0.2F, 7.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -14.4F, -5.1F, -0.1745F, 0.0F, 0.0F));
            // The flap pivot sits on body's side with a 0.8727 radian roll (about 50 degrees) and
            // a -0.1745 yaw. Its three helpers share pivot (-7.5, 3.5, -23) and differ only in yaw
            // (-0.6545, -0.3054, 0), so their boxes fan out at different angles from one point.
            PartDefinition left_flap = body.addOrReplaceChild("left_flap", CubeListBuilder.create(), PartPose.offsetAndRotation(7.2F, 1.3F, 1.0F, 0.0F, -0.1745F, 0.8727F));
            // Two boxes in one builder. The first spans x 15.3 to 28.3 and the second starts at
            // 27.2, so they overlap by 1.1 along x.
            PartDefinition left_flap_r1 = left_flap.addOrReplaceChild("left_flap_r1", CubeListBuilder.create().texOffs(176, 70).addBox(15.3F, -7.3F, 7.2F, 13.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)).texOffs(156, 126).addBox(27.2F, -7.3F, 6.4F, 12.0F, 3.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-7.5F, 3.5F, -23.0F, 0.0F, -0.6545F, 0.3491F));
            PartDefinition left_flap_r2 = left_flap.addOrReplaceChild("left_flap_r2", CubeListBuilder.create().texOffs(0, 156).addBox(12.4F, -7.3F, 14.8F, 12.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.5F, 3.5F, -23.0F, 0.0F, -0.3054F, 0.3491F));
            PartDefinition left_flap_r3 = left_flap.addOrReplaceChild("left_flap_r3", CubeListBuilder.create().texOffs(74, 175).addBox(6.0F, -7.3F, 15.0F, 2.0F, 3.0F, 14.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-7.5F, 3.5F, -23.0F, 0.0F, 0.0F, 0.3491F));
            // left_flap2 is a box-free pivot. Its helper offsets carry the same fractional digits
            // with the opposite sign, so the sums come out round. For left_flap_r7, (-24.3704 +
            // 16.8704, -2.7151 + 6.2151, -33.5686 + 10.5686) = (-7.5, 3.5, -23), the same pivot as
            // left_flap_r1. Moving left_flap2 shifts every helper under it unless each helper
            // offset is changed by the opposite amount.
            PartDefinition left_flap2 = left_flap.addOrReplaceChild("left_flap2", CubeListBuilder.create(), PartPose.offset(16.8704F, 6.2151F, 10.5686F));
            // The outer helpers turn steeply, with yaw up to 1.4315 radians. Their deformations
            // run from 0 on left_flap_r7 down to -0.3 on left_flap_r4.
            PartDefinition left_flap_r4 = left_flap2.addOrReplaceChild("left_flap_r4", CubeListBuilder.create().texOffs(142, 183).addBox(46.1F, -7.3F, -58.9F, 12.0F, 3.0F, 6.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-34.7704F, -2.6151F, -29.9686F, 2.8744F, -1.2866F, -2.5432F));
            PartDefinition left_flap_r5 = left_flap2.addOrReplaceChild("left_flap_r5", CubeListBuilder.create().texOffs(172, 150).addBox(54.3F, -7.3F, -38.6F, 12.0F, 3.0F, 8.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-34.7704F, -2.6151F, -29.9686F, 0.5621F, -1.4315F, -0.2163F));
            PartDefinition left_flap_r6 = left_flap2.addOrReplaceChild("left_flap_r6", CubeListBuilder.create().texOffs(156, 139).addBox(44.0F, -7.3F, -23.3F, 15.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-29.1704F, -2.7151F, -29.5686F, 0.1512F, -1.2699F, 0.2018F));
            PartDefinition left_flap_r7 = left_flap2.addOrReplaceChild("left_flap_r7", CubeListBuilder.create().texOffs(34, 170).addBox(36.3F, -7.3F, -15.3F, 12.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-24.3704F, -2.7151F, -33.5686F, 0.0F, -1.2217F, 0.3491F));
            // Mirrors left_flap: x offset, yaw and roll are negated, and the helper boxes use
            // negated x ranges, for example -28.3 to -15.3 against 15.3 to 28.3.
            PartDefinition right_flap = body.addOrReplaceChild("right_flap", CubeListBuilder.create(), PartPose.offsetAndRotation(-7.2F, 1.3F, 1.0F, 0.0F, 0.1745F, -0.8727F));
            PartDefinition right_flap_r1 = right_flap.addOrReplaceChild("right_flap_r1", CubeListBuilder.create().texOffs(176, 79).addBox(-28.3F, -7.3F, 7.2F, 13.0F, 3.0F, 6.0F, new CubeDeformation(-0.1F)).texOffs(160, 106).addBox(-39.2F, -7.3F, 6.4F, 12.0F, 3.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(7.5F, 3.5F, -23.0F, 0.0F, 0.6545F, -0.3491F));
            PartDefinition right_flap_r2 = right_flap.addOrReplaceChild("right_flap_r2", CubeListBuilder.create().texOffs(160, 93).addBox(-24.4F, -7.3F, 14.8F, 12.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.5F, 3.5F, -23.0F, 0.0F, 0.3054F, -0.3491F));
            PartDefinition right_flap_r3 = right_flap.addOrReplaceChild("right_flap_r3", CubeListBuilder.create().texOffs(176, 53).addBox(-8.0F, -7.3F, 15.0F, 2.0F, 3.0F, 14.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(7.5F, 3.5F, -23.0F, 0.0F, 0.0F, -0.3491F));
            // right_flap2 has its own offset, and its helpers compensate the same way as on the
            // left. For right_flap_r4, (22.9704 - 15.4704, -1.9151 + 5.4151, -31.5686 + 8.5686) =
            // (7.5, 3.5, -23), matching right_flap_r1. The helpers are listed in reverse order, so
            // right_flap_r4 pairs with left_flap_r7.
            PartDefinition right_flap2 = right_flap.addOrReplaceChild("right_flap2", CubeListBuilder.create(), PartPose.offset(-15.4704F, 5.4151F, 8.5686F));
            PartDefinition right_flap_r4 = right_flap2.addOrReplaceChild("right_flap_r4", CubeListBuilder.create().texOffs(172, 161).addBox(-48.3F, -7.3F, -15.3F, 12.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(22.9704F, -1.9151F, -31.5686F, 0.0F, 1.2217F, -0.3491F));
            PartDefinition right_flap_r5 = right_flap2.addOrReplaceChild("right_flap_r5", CubeListBuilder.create().texOffs(168, 0).addBox(-59.0F, -7.3F, -23.3F, 15.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(27.7704F, -1.9151F, -27.5686F, 0.1512F, 1.2699F, -0.2018F));
            PartDefinition right_flap_r6 = right_flap2.addOrReplaceChild("right_flap_r6", CubeListBuilder.create().texOffs(172, 172).addBox(-66.3F, -7.3F, -38.6F, 12.0F, 3.0F, 8.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(33.3704F, -1.8151F, -27.9686F, 0.5621F, 1.4315F, 0.2163F));
            PartDefinition right_flap_r7 = right_flap2.addOrReplaceChild("right_flap_r7", CubeListBuilder.create().texOffs(178, 183).addBox(-58.1F, -7.3F, -58.9F, 12.0F, 3.0F, 6.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(33.3704F, -1.8151F, -27.9686F, 2.8744F, 1.2866F, 2.5432F));
            // body2's pivot is 26.8 along z from body and its main box starts at z 0.2, so it
            // begins at z 27 in body space, flush with the end of body's second box. The
            // zero-width second box is a flat plane from y -14 to -7, standing on the main box's
            // top face.
            PartDefinition body2 = body.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(0, 36).addBox(-6.0F, -7.0F, 0.2F, 12.0F, 13.0F, 21.0F, new CubeDeformation(0.0F)).texOffs(136, 152).addBox(0.0F, -14.0F, 3.2F, 0.0F, 7.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -1.0F, 26.8F));
            // A helper under body2: a 6x6x22 box shrunk by 0.2 per face and tipped about 2.5
            // degrees (-0.0436 radians).
            PartDefinition body2_r1 = body2.addOrReplaceChild("body2_r1", CubeListBuilder.create().texOffs(74, 0).addBox(-3.0F, -5.0F, 4.2F, 6.0F, 6.0F, 22.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 7.1F, -4.8F, -0.0436F, 0.0F, 0.0F));
            // The offset of 21 equals the depth of body2's main box, and both boxes start at z
            // 0.2, so body3 begins exactly where body2 ends (0.2 + 21 = 21.2). body4 and body5
            // repeat this pattern. Changing a link's offset or its parent's box depth alone opens
            // a gap or an overlap. Cross-sections step down from 12x13 to 8x12, 7x10 and 6x8.
            PartDefinition body3 = body2.addOrReplaceChild("body3", CubeListBuilder.create().texOffs(66, 67).addBox(-4.0F, -7.0F, 0.2F, 8.0F, 12.0F, 21.0F, new CubeDeformation(0.0F)).texOffs(228, 128).addBox(-1.0F, 3.5F, 13.9F, 2.0F, 6.0F, 7.0F, new CubeDeformation(0.2F)).texOffs(132, 37).addBox(0.0F, -13.6F, 0.2F, 0.0F, 7.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.6F, 21.0F));
            PartDefinition body3_r1 = body3.addOrReplaceChild("body3_r1", CubeListBuilder.create().texOffs(168, 11).addBox(-1.0F, -3.1F, 5.0F, 2.0F, 6.0F, 14.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 5.0F, -4.8F, -0.0873F, 0.0F, 0.0F));
            PartDefinition body4 = body3.addOrReplaceChild("body4", CubeListBuilder.create().texOffs(0, 70).addBox(-3.5F, -7.0F, 0.2F, 7.0F, 10.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.7F, 21.0F));
            // Pitch of 0.2618 radians, 15 degrees.
            PartDefinition body4_r1 = body4.addOrReplaceChild("body4_r1", CubeListBuilder.create().texOffs(0, 127).addBox(-1.0F, 0.1F, 2.9F, 2.0F, 8.0F, 21.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 2.0F, -4.8F, 0.2618F, 0.0F, 0.0F));
            // The last link in the chain, with nothing parented to it. Its main box is 15 deep
            // instead of 21.
            PartDefinition body5 = body4.addOrReplaceChild("body5", CubeListBuilder.create().texOffs(94, 152).addBox(-3.0F, -6.0F, 0.2F, 6.0F, 8.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 21.0F));
            // The box spans z -7.5 to 7.5 about a pivot at z 6, so before its 10 degree pitch it
            // covers z -1.5 to 13.5 of body5.
            PartDefinition body5_r1 = body5.addOrReplaceChild("body5_r1", CubeListBuilder.create().texOffs(0, 169).addBox(-1.0F, -1.5F, -7.5F, 2.0F, 3.0F, 15.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 1.2F, 6.0F, 0.1745F, 0.0F, 0.0F));
            PartDefinition mouth = body.addOrReplaceChild("mouth", CubeListBuilder.create(), PartPose.offset(0.0F, -1.0F, 8.6F));
            // mouth_top and mouth_bottom mirror each other through y. Their offsets are y -3.7 and
            // +3.7 and their pitches +0.2182 and -0.2182, so at rest the jaws are about 25 degrees
            // apart. Almost every mouth_top helper has a twin under mouth_bottom with y values,
            // pitch and roll negated, so an edit to one jaw needs the flipped edit on the other.
            PartDefinition mouth_top = mouth.addOrReplaceChild("mouth_top", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -3.7F, 0.0F, 0.2182F, 0.0F, 0.0F));
            // mirror() flips the texture of the following boxes horizontally, and mirror(false)
            // switches it off again so later boxes in the same builder are not flipped.
            // mouth_top_r1 and mouth_top_r16 are the same box on opposite sides, one mirrored and
            // one not.
            PartDefinition mouth_top_r1 = mouth_top.addOrReplaceChild("mouth_top_r1", CubeListBuilder.create().texOffs(174, 119).mirror().addBox(-1.5322F, -3.0377F, -8.9961F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offsetAndRotation(2.3444F, -0.3602F, -11.9216F, 0.2603F, -0.1581F, 0.1995F));
            PartDefinition mouth_top_r2 = mouth_top.addOrReplaceChild("mouth_top_r2", CubeListBuilder.create().texOffs(122, 218).mirror().addBox(-1.5322F, -2.5125F, -5.971F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(2.3444F, -0.3602F, -11.9216F, 0.173F, -0.1581F, 0.1995F));
            // Zero-height boxes are flat planes, 7 wide and 11 deep. All the 7x0x11 planes in both
            // jaws use texture offset (231, 245), so they share one texture region.
            PartDefinition mouth_top_r3 = mouth_top.addOrReplaceChild("mouth_top_r3", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(-3.5F, 1.4F, -14.4F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false).texOffs(231, 245).mirror().addBox(-3.5F, 0.4F, -10.2F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -3.7266F, -5.006F, -0.1309F, 0.0F, 0.0F));
            // The side planes come in pairs such as r4 and r10, with x ranges -7 to 0 against 0 to
            // 7 and yaw and roll negated about a shared pivot.
            PartDefinition mouth_top_r4 = mouth_top.addOrReplaceChild("mouth_top_r4", CubeListBuilder.create().texOffs(231, 245).addBox(-7.0F, 0.2F, -12.3F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.7266F, -5.006F, -0.0428F, 0.2556F, -0.2872F));
            PartDefinition mouth_top_r5 = mouth_top.addOrReplaceChild("mouth_top_r5", CubeListBuilder.create().texOffs(231, 245).addBox(-7.0F, 0.2F, -6.3F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.7266F, -5.006F, -0.3908F, 0.1249F, -0.2815F));
            // r6 and r7 share pivot x -4.195, while their mirrors r9 and r8 use +4.195 with yaw
            // and roll negated.
            PartDefinition mouth_top_r6 = mouth_top.addOrReplaceChild("mouth_top_r6", CubeListBuilder.create().texOffs(231, 245).addBox(-6.5926F, 0.9379F, -3.5999F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.195F, -2.6081F, -8.0409F, -0.3908F, 0.1249F, -1.1542F));
            PartDefinition mouth_top_r7 = mouth_top.addOrReplaceChild("mouth_top_r7", CubeListBuilder.create().texOffs(231, 245).addBox(-6.8943F, 1.8169F, -9.9815F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.195F, -2.6081F, -8.0409F, -0.0428F, 0.2556F, -1.1598F));
            PartDefinition mouth_top_r8 = mouth_top.addOrReplaceChild("mouth_top_r8", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(-0.1057F, 1.8169F, -9.9815F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.195F, -2.6081F, -8.0409F, -0.0428F, -0.2556F, 1.1598F));
            PartDefinition mouth_top_r9 = mouth_top.addOrReplaceChild("mouth_top_r9", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(-0.4074F, 0.9379F, -3.5999F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.195F, -2.6081F, -8.0409F, -0.3908F, -0.1249F, 1.1542F));
            PartDefinition mouth_top_r10 = mouth_top.addOrReplaceChild("mouth_top_r10", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(0.0F, 0.2F, -12.3F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -3.7266F, -5.006F, -0.0428F, -0.2556F, 0.2872F));
            PartDefinition mouth_top_r11 = mouth_top.addOrReplaceChild("mouth_top_r11", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(0.0F, 0.2F, -6.3F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -3.7266F, -5.006F, -0.3908F, -0.1249F, 0.2815F));
            PartDefinition mouth_top_r12 = mouth_top.addOrReplaceChild("mouth_top_r12", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(-3.5F, 0.0F, -6.3F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -3.7266F, -5.006F, -0.3491F, 0.0F, 0.0F));
            // The 3x3 boxes come in three lengths (11, 9 and 4) around pivots at x plus or minus
            // 2.3444. Their pitch steps from -0.2197 to 0.173 to 0.2603 along the jaw.
            PartDefinition mouth_top_r13 = mouth_top.addOrReplaceChild("mouth_top_r13", CubeListBuilder.create().texOffs(200, 11).mirror().addBox(-1.4678F, -3.3665F, 1.4156F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(2.3444F, -0.3602F, -11.9216F, -0.2197F, -0.1581F, 0.1995F));
            PartDefinition mouth_top_r14 = mouth_top.addOrReplaceChild("mouth_top_r14", CubeListBuilder.create().texOffs(200, 11).addBox(-1.5322F, -3.3665F, 1.4156F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.3444F, -0.3602F, -11.9216F, -0.2197F, 0.1581F, -0.1995F));
            PartDefinition mouth_top_r15 = mouth_top.addOrReplaceChild("mouth_top_r15", CubeListBuilder.create().texOffs(122, 218).addBox(-1.4678F, -2.5125F, -5.971F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.3444F, -0.3602F, -11.9216F, 0.173F, 0.1581F, -0.1995F));
            PartDefinition mouth_top_r16 = mouth_top.addOrReplaceChild("mouth_top_r16", CubeListBuilder.create().texOffs(174, 119).addBox(-1.4678F, -3.0377F, -8.9961F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-2.3444F, -0.3602F, -11.9216F, 0.2603F, 0.1581F, -0.1995F));
            // r17 to r22 use a large offset that their box z ranges undo. Ignoring rotation, a box
            // from z -42.4 to -38.4 ends up at -19.4 to -15.4 from mouth_top. r20 to r22 mirror
            // r17 to r19 across x using texture offsets of their own rather than the mirror flag.
            PartDefinition mouth_top_r17 = mouth_top.addOrReplaceChild("mouth_top_r17", CubeListBuilder.create().texOffs(174, 119).addBox(-2.0F, -19.7F, -42.4F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(3.3F, 7.7F, 23.0F, 0.1309F, 0.1309F, -0.2182F));
            PartDefinition mouth_top_r18 = mouth_top.addOrReplaceChild("mouth_top_r18", CubeListBuilder.create().texOffs(122, 218).addBox(-2.0F, -16.2F, -40.7F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.3F, 7.7F, 23.0F, 0.0436F, 0.1309F, -0.2182F));
            PartDefinition mouth_top_r19 = mouth_top.addOrReplaceChild("mouth_top_r19", CubeListBuilder.create().texOffs(200, 11).addBox(-2.0F, -3.0F, -36.0F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.3F, 8.0F, 23.0F, -0.3491F, 0.1309F, -0.2182F));
            PartDefinition mouth_top_r20 = mouth_top.addOrReplaceChild("mouth_top_r20", CubeListBuilder.create().texOffs(160, 119).addBox(-1.0F, -19.7F, -42.4F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-3.3F, 7.7F, 23.0F, 0.1309F, -0.1309F, 0.2182F));
            PartDefinition mouth_top_r21 = mouth_top.addOrReplaceChild("mouth_top_r21", CubeListBuilder.create().texOffs(98, 216).addBox(-1.0F, -16.2F, -40.7F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.3F, 7.7F, 23.0F, 0.0436F, -0.1309F, 0.2182F));
            PartDefinition mouth_top_r22 = mouth_top.addOrReplaceChild("mouth_top_r22", CubeListBuilder.create().texOffs(0, 198).addBox(-1.0F, -3.0F, -36.0F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.3F, 8.0F, 23.0F, -0.3491F, -0.1309F, 0.2182F));
            // Built as the y-negated copy of mouth_top, helper for helper in the same order. For
            // example, mouth_bottom_r3 has planes at y -1.4 and -0.4 where mouth_top_r3 has them
            // at 1.4 and 0.4.
            PartDefinition mouth_bottom = mouth.addOrReplaceChild("mouth_bottom", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 3.7F, 0.0F, -0.2182F, 0.0F, 0.0F));
            PartDefinition mouth_bottom_r1 = mouth_bottom.addOrReplaceChild("mouth_bottom_r1", CubeListBuilder.create().texOffs(174, 119).mirror().addBox(-1.5322F, 0.0377F, -8.9961F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.3F)).mirror(false), PartPose.offsetAndRotation(2.3444F, 0.3602F, -11.9216F, -0.2603F, -0.1581F, -0.1995F));
            PartDefinition mouth_bottom_r2 = mouth_bottom.addOrReplaceChild("mouth_bottom_r2", CubeListBuilder.create().texOffs(122, 218).mirror().addBox(-1.5322F, -0.4875F, -5.971F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(2.3444F, 0.3602F, -11.9216F, -0.173F, -0.1581F, -0.1995F));
            PartDefinition mouth_bottom_r3 = mouth_bottom.addOrReplaceChild("mouth_bottom_r3", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(-3.5F, -1.4F, -14.4F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false).texOffs(231, 245).mirror().addBox(-3.5F, -0.4F, -10.2F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 3.7266F, -5.006F, 0.1309F, 0.0F, 0.0F));
            PartDefinition mouth_bottom_r4 = mouth_bottom.addOrReplaceChild("mouth_bottom_r4", CubeListBuilder.create().texOffs(231, 245).addBox(-7.0F, -0.2F, -12.3F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.7266F, -5.006F, 0.0428F, 0.2556F, 0.2872F));
            PartDefinition mouth_bottom_r5 = mouth_bottom.addOrReplaceChild("mouth_bottom_r5", CubeListBuilder.create().texOffs(231, 245).addBox(-7.0F, -0.2F, -6.3F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.7266F, -5.006F, 0.3908F, 0.1249F, 0.2815F));
            PartDefinition mouth_bottom_r6 = mouth_bottom.addOrReplaceChild("mouth_bottom_r6", CubeListBuilder.create().texOffs(231, 245).addBox(-6.5926F, -0.9379F, -3.5999F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.195F, 2.6081F, -8.0409F, 0.3908F, 0.1249F, 1.1542F));
            PartDefinition mouth_bottom_r7 = mouth_bottom.addOrReplaceChild("mouth_bottom_r7", CubeListBuilder.create().texOffs(231, 245).addBox(-6.8943F, -1.8169F, -9.9815F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.195F, 2.6081F, -8.0409F, 0.0428F, 0.2556F, 1.1598F));
            PartDefinition mouth_bottom_r8 = mouth_bottom.addOrReplaceChild("mouth_bottom_r8", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(-0.1057F, -1.8169F, -9.9815F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.195F, 2.6081F, -8.0409F, 0.0428F, -0.2556F, -1.1598F));
            PartDefinition mouth_bottom_r9 = mouth_bottom.addOrReplaceChild("mouth_bottom_r9", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(-0.4074F, -0.9379F, -3.5999F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.195F, 2.6081F, -8.0409F, 0.3908F, -0.1249F, -1.1542F));
            PartDefinition mouth_bottom_r10 = mouth_bottom.addOrReplaceChild("mouth_bottom_r10", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(0.0F, -0.2F, -12.3F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 3.7266F, -5.006F, 0.0428F, -0.2556F, -0.2872F));
            PartDefinition mouth_bottom_r11 = mouth_bottom.addOrReplaceChild("mouth_bottom_r11", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(0.0F, -0.2F, -6.3F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 3.7266F, -5.006F, 0.3908F, -0.1249F, -0.2815F));
            PartDefinition mouth_bottom_r12 = mouth_bottom.addOrReplaceChild("mouth_bottom_r12", CubeListBuilder.create().texOffs(231, 245).mirror().addBox(-3.5F, 0.0F, -6.3F, 7.0F, 0.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 3.7266F, -5.006F, 0.3491F, 0.0F, 0.0F));
            PartDefinition mouth_bottom_r13 = mouth_bottom.addOrReplaceChild("mouth_bottom_r13", CubeListBuilder.create().texOffs(200, 11).mirror().addBox(-1.4678F, 0.3665F, 1.4156F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(2.3444F, 0.3602F, -11.9216F, 0.2197F, -0.1581F, -0.1995F));
            PartDefinition mouth_bottom_r14 = mouth_bottom.addOrReplaceChild("mouth_bottom_r14", CubeListBuilder.create().texOffs(200, 11).addBox(-1.5322F, 0.3665F, 1.4156F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.3444F, 0.3602F, -11.9216F, 0.2197F, 0.1581F, 0.1995F));
            PartDefinition mouth_bottom_r15 = mouth_bottom.addOrReplaceChild("mouth_bottom_r15", CubeListBuilder.create().texOffs(122, 218).addBox(-1.4678F, -0.4875F, -5.971F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.3444F, 0.3602F, -11.9216F, -0.173F, 0.1581F, 0.1995F));
            PartDefinition mouth_bottom_r16 = mouth_bottom.addOrReplaceChild("mouth_bottom_r16", CubeListBuilder.create().texOffs(174, 119).addBox(-1.4678F, 0.0377F, -8.9961F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-2.3444F, 0.3602F, -11.9216F, -0.2603F, 0.1581F, 0.1995F));
            // The whole y span is negated, not just its start. The box at -19.7 to -16.7 on top
            // becomes 16.7 to 19.7 here, so the box keeps its 3 unit extent after the flip.
            PartDefinition mouth_bottom_r17 = mouth_bottom.addOrReplaceChild("mouth_bottom_r17", CubeListBuilder.create().texOffs(174, 119).addBox(-2.0F, 16.7F, -42.4F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(3.3F, -7.7F, 23.0F, -0.1309F, 0.1309F, 0.2182F));
            PartDefinition mouth_bottom_r18 = mouth_bottom.addOrReplaceChild("mouth_bottom_r18", CubeListBuilder.create().texOffs(122, 218).addBox(-2.0F, 13.2F, -40.7F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.3F, -7.7F, 23.0F, -0.0436F, 0.1309F, 0.2182F));
            PartDefinition mouth_bottom_r19 = mouth_bottom.addOrReplaceChild("mouth_bottom_r19", CubeListBuilder.create().texOffs(200, 11).addBox(-2.0F, 0.0F, -36.0F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.3F, -8.0F, 23.0F, 0.3491F, 0.1309F, 0.2182F));
            PartDefinition mouth_bottom_r20 = mouth_bottom.addOrReplaceChild("mouth_bottom_r20", CubeListBuilder.create().texOffs(160, 119).addBox(-1.0F, 16.7F, -42.4F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(-3.3F, -7.7F, 23.0F, -0.1309F, -0.1309F, -0.2182F));
            PartDefinition mouth_bottom_r21 = mouth_bottom.addOrReplaceChild("mouth_bottom_r21", CubeListBuilder.create().texOffs(98, 216).addBox(-1.0F, 13.2F, -40.7F, 3.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.3F, -7.7F, 23.0F, -0.0436F, -0.1309F, -0.2182F));
            PartDefinition mouth_bottom_r22 = mouth_bottom.addOrReplaceChild("mouth_bottom_r22", CubeListBuilder.create().texOffs(0, 198).addBox(-1.0F, 0.0F, -36.0F, 3.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.3F, -8.0F, 23.0F, 0.3491F, -0.1309F, -0.2182F));
            // The pivot sits at y 7, the level of body's lower face, with a pitch of -0.3079
            // radians (about 17.6 degrees). The 24 long box from z -0.2 ends at 23.8, exactly
            // where tentaclepart2's pivot is, so the next link hinges at this link's tip. A
            // deformation of 0.2 makes this link 2.4 thick.
            PartDefinition tentacle_left = body.addOrReplaceChild("tentacle_left", CubeListBuilder.create().texOffs(56, 100).addBox(-1.0F, -1.0F, -0.2F, 2.0F, 2.0F, 24.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(2.1F, 7.0F, -5.8F, -0.3079F, 0.1248F, -0.0396F));
            // The offset of 23.8 matches the end of the parent's box. With no rotation the chain
            // is straight at rest; rotations set on the link fields bend it at these joints.
            PartDefinition tentaclepart2 = tentacle_left.addOrReplaceChild("tentaclepart2", CubeListBuilder.create().texOffs(0, 101).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 23.8F));
            // The pivot sits at 24, the end of tentaclepart2's 0 to 24 box. This box starts at
            // -1.1, so it reaches 1.1 back into the previous link and ends at 22.9. A deformation
            // of -0.2 narrows it to 1.6, so thickness steps 2.4, 2 and 1.6 from base to tip.
            PartDefinition tentaclepart3 = tentaclepart2.addOrReplaceChild("tentaclepart3", CubeListBuilder.create().texOffs(108, 100).addBox(-1.0F, -1.0F, -1.1F, 2.0F, 2.0F, 24.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, 0.0F, 24.0F));
            // Mirrors tentacle_left, with x offset negated and yaw and roll flipped. tentaclepart4
            // and tentaclepart5 copy the offsets and deformations of tentaclepart2 and
            // tentaclepart3.
            PartDefinition tentacle_right = body.addOrReplaceChild("tentacle_right", CubeListBuilder.create().texOffs(124, 67).addBox(-1.0F, -1.0F, -0.2F, 2.0F, 2.0F, 24.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-2.1F, 7.0F, -5.8F, -0.3079F, -0.1248F, 0.0396F));
            PartDefinition tentaclepart4 = tentacle_right.addOrReplaceChild("tentaclepart4", CubeListBuilder.create().texOffs(52, 126).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 23.8F));
            PartDefinition tentaclepart5 = tentaclepart4.addOrReplaceChild("tentaclepart5", CubeListBuilder.create().texOffs(104, 126).addBox(-1.0F, -1.0F, -1.1F, 2.0F, 2.0F, 24.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, 0.0F, 24.0F));
            // The texture is 256 by 256 pixels, and every texOffs above is a pixel position in it.
            // Changing these numbers alone changes where each box samples its texture.
            return LayerDefinition.create(meshdefinition, 256, 256);
      }

      /**
       * Takes the plain LivingEntityRenderState, so any renderer using this model only needs to
       * extract that state type.
       */
      @Override
      public void setupAnim(LivingEntityRenderState entity) {
            // yRot and xRot in the state are head yaw and pitch in degrees, while ModelPart
            // rotations are radians. Angles taken from here must be multiplied by Mth.DEG_TO_RAD
            // before they are assigned to a part.
            float walkAnimationPos = entity.walkAnimationPos;
            float walkAnimationSpeed = entity.walkAnimationSpeed;
            float ageInTicks = entity.ageInTicks;
            float yRot = entity.yRot;
            float xRot = entity.xRot;
      }
}
