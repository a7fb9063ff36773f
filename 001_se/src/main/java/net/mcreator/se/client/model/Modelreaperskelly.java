/*
 * Builds and holds the mesh for a creature made of a chain of six body boxes with two arms, plus a
 * separate neck that carries a head with two side groups and a lower part. createBodyLayer
 * describes every box, pivot and rotation against a 512 by 512 texture. The engine bakes that
 * description into a ModelPart tree and passes its root to the constructor, which looks up parts
 * by the same name strings and keeps them in fields. setupAnim is then called with a render state
 * each time the model is posed. Because the constructor relies on the names and parents set in
 * createBodyLayer, renaming or re-parenting a part in one place without the other breaks the
 * lookup.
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
 * Typed on LivingEntityRenderState, so setupAnim receives only the generic living-entity fields
 * such as walk values, age and rotations.
 */
public class Modelreaperskelly extends EntityModel<LivingEntityRenderState> {
   /**
    * Identifies this layer by namespace "se", path "modelreaperskelly" and layer name "main".
    * Registering createBodyLayer and baking the root for the constructor must both use this same
    * key, or the constructor receives a different tree.
    */
   public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelreaperskelly"), "main");
   /**
    * These fields are public and final, so other code may change a part's pose but cannot swap the
    * part itself. The cube_rN parts made in createBodyLayer get no field and can only be reached
    * through getChild on their parent.
    */
   public final ModelPart reaper_body1;
   public final ModelPart left_arm;
   public final ModelPart right_arm;
   public final ModelPart reaper_body2;
   public final ModelPart reaper_body3;
   public final ModelPart reaper_body4;
   public final ModelPart reaper_body5;
   public final ModelPart reaper_body6;
   public final ModelPart reaper_neck;
   public final ModelPart reaper_head;
   public final ModelPart left_mandebles;
   public final ModelPart left_top_mendable;
   public final ModelPart left_top_mendable2;
   public final ModelPart right_mandebles;
   public final ModelPart right_top_mendable;
   public final ModelPart right_top_mendable2;
   public final ModelPart yaw;

   /**
    * Each lookup follows the same parent chain used in createBodyLayer, so a part must be fetched
    * from its real parent. ModelPart.getChild throws if the name is absent under that parent.
    */
   public Modelreaperskelly(ModelPart root) {
      super(root);
      this.reaper_body1 = root.getChild("reaper_body1");
      this.left_arm = this.reaper_body1.getChild("left_arm");
      this.right_arm = this.reaper_body1.getChild("right_arm");
      this.reaper_body2 = this.reaper_body1.getChild("reaper_body2");
      this.reaper_body3 = this.reaper_body2.getChild("reaper_body3");
      this.reaper_body4 = this.reaper_body3.getChild("reaper_body4");
      this.reaper_body5 = this.reaper_body4.getChild("reaper_body5");
      this.reaper_body6 = this.reaper_body5.getChild("reaper_body6");
      // reaper_neck is fetched from root, not from reaper_body1, because the mesh makes it a
      // sibling of the body. Rotating the body chain therefore never moves the neck or head.
      this.reaper_neck = root.getChild("reaper_neck");
      this.reaper_head = this.reaper_neck.getChild("reaper_head");
      this.left_mandebles = this.reaper_head.getChild("left_mandebles");
      this.left_top_mendable = this.left_mandebles.getChild("left_top_mendable");
      this.left_top_mendable2 = this.left_mandebles.getChild("left_top_mendable2");
      this.right_mandebles = this.reaper_head.getChild("right_mandebles");
      this.right_top_mendable = this.right_mandebles.getChild("right_top_mendable");
      this.right_top_mendable2 = this.right_mandebles.getChild("right_top_mendable2");
      this.yaw = this.reaper_head.getChild("yaw");
   }

   /**
    * Offsets are in model units with y growing downward. Each PartPose offset is the child's pivot
    * in its parent's frame, rotations are radians about that pivot, and a parent's rotation
    * carries into every descendant.
    */
   public static LayerDefinition createBodyLayer() {
      MeshDefinition meshdefinition = new MeshDefinition();
      PartDefinition partdefinition = meshdefinition.getRoot();
      // The body1 box spans z 0.3716 to 29.3716 and y -8.6667 to 9.3333 around pivot (0, 14.6667,
      // 15.6284). In root space it therefore runs from z 16 to 45, with its bottom face at y =
      // 14.6667 + 9.3333 = 24.
      PartDefinition reaper_body1 = partdefinition.addOrReplaceChild("reaper_body1", CubeListBuilder.create().texOffs(0, 0).addBox(-9.0F, -8.6667F, 0.3716F, 18.0F, 18.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 14.6667F, 15.6284F));
      // The arms hang off body1 at x = ±8.9581 and are rolled about z (0.1745 rad, about 10°, and
      // -0.1309, about 7.5°). Each arm's child boxes use an offset whose x is the negative of the
      // arm's own x, which moves their pivot back toward body1's centre line. From there their yaw
      // (0.7854 rad, 45°, or 0.2182, 12.5°) swings the long boxes outward.
      PartDefinition left_arm = reaper_body1.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(174, 239).addBox(-0.0581F, -3.5F, -4.4426F, 10.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.9581F, 2.8333F, 9.8142F, 0.0F, 0.0F, 0.1745F));
      left_arm.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(232, 166).addBox(36.6F, -8.0F, -28.1F, 13.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.9581F, 6.5F, -1.4426F, 0.0F, -0.7854F, 0.0F));
      left_arm.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 142).addBox(8.4F, -9.0F, -4.1F, 38.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.9581F, 6.5F, -1.4426F, 0.0F, -0.2182F, 0.0F));
      PartDefinition right_arm = reaper_body1.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(44, 240).addBox(-9.9419F, -3.5F, -4.4426F, 10.0F, 7.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.9581F, 2.8333F, 9.8142F, 0.0F, 0.0F, -0.1309F));
      right_arm.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(232, 179).addBox(-49.6F, -8.0F, -28.1F, 13.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.9581F, 6.5F, -1.4426F, 0.0F, 0.7854F, 0.0F));
      right_arm.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(94, 142).addBox(-46.4F, -9.0F, -4.1F, 38.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.9581F, 6.5F, -1.4426F, 0.0F, 0.2182F, 0.0F));
      // Every segment box starts at z 0 and is 29 deep, and each segment's pivot sits at the
      // parent's far face (29, or 29.3716 for body2), so the chain joins end to end. Pitches
      // alternate -0.0873 and +0.0873 rad (about 5°) down the chain, then body6 adds 0.2618 (15°).
      // A rotation on one segment bends all the later ones.
      PartDefinition reaper_body2 = reaper_body1.addOrReplaceChild("reaper_body2", CubeListBuilder.create().texOffs(0, 47).addBox(-8.0F, -8.4082F, 0.0F, 16.0F, 16.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.7415F, 29.3716F, -0.0873F, 0.0F, 0.0F));
      // The paired cube_r children have zero width, so they render as flat 8 by 29 planes. Each
      // sits 4 units above the segment's top at x = ∓ half the segment's width. Each is rolled
      // outward by ±0.3927 rad (22.5°), with left and right mirrored.
      reaper_body2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(58, 156).addBox(-1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -12.4082F, 13.0F, 0.0F, 0.0F, -0.3927F));
      reaper_body2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(0, 156).addBox(1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, -12.4082F, 13.0F, 0.0F, 0.0F, 0.3927F));
      PartDefinition reaper_body3 = reaper_body2.addOrReplaceChild("reaper_body3", CubeListBuilder.create().texOffs(90, 47).addBox(-7.0F, -7.4082F, 0.0F, 14.0F, 14.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 29.0F, 0.0873F, 0.0F, 0.0F));
      reaper_body3.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(174, 156).addBox(-1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -11.4082F, 13.0F, 0.0F, 0.0F, -0.3927F));
      reaper_body3.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(116, 156).addBox(1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -11.4082F, 13.0F, 0.0F, 0.0F, 0.3927F));
      PartDefinition reaper_body4 = reaper_body3.addOrReplaceChild("reaper_body4", CubeListBuilder.create().texOffs(0, 92).addBox(-5.0F, -5.4082F, 0.0F, 10.0F, 10.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 29.0F, -0.0873F, 0.0F, 0.0F));
      reaper_body4.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(0, 193).addBox(-1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-5.0F, -9.4082F, 13.0F, 0.0F, 0.0F, -0.3927F));
      reaper_body4.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(176, 45).addBox(1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.0F, -9.4082F, 13.0F, 0.0F, 0.0F, 0.3927F));
      PartDefinition reaper_body5 = reaper_body4.addOrReplaceChild("reaper_body5", CubeListBuilder.create().texOffs(78, 105).addBox(-4.0F, -4.4082F, 0.0F, 8.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 29.0F, 0.0873F, 0.0F, 0.0F));
      reaper_body5.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(116, 193).addBox(-1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, -8.4082F, 13.0F, 0.0F, 0.0F, -0.3927F));
      reaper_body5.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(58, 193).addBox(1.6F, -4.0F, -13.0F, 0.0F, 8.0F, 29.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -8.4082F, 13.0F, 0.0F, 0.0F, 0.3927F));
      // One builder gives body6 two boxes: the 6 by 6 by 29 segment and a wider 14 by 8 by 8 block
      // that starts at z 29, the segment's far face, capping the chain. The texOffs placed before
      // each addBox sets that box's own UV origin.
      PartDefinition reaper_body6 = reaper_body5.addOrReplaceChild("reaper_body6", CubeListBuilder.create().texOffs(152, 105).addBox(-3.0F, -3.4082F, 0.0F, 6.0F, 6.0F, 29.0F, new CubeDeformation(0.0F)).texOffs(0, 230).addBox(-7.0F, -4.4082F, 29.0F, 14.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 29.0F, 0.2618F, 0.0F, 0.0F));
      // mirror() flips the UV layout of the boxes added after it, and mirror(false) switches it
      // back, so only the box between them is mirrored. cube_r13 and cube_r14 are the same box at
      // texture origin (222,127), placed with opposite x offset, yaw and roll.
      reaper_body6.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(222, 127).mirror().addBox(8.1F, -16.3F, 12.8F, 19.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-4.0F, 6.5918F, 1.0F, -0.3503F, -0.4557F, 0.6929F));
      reaper_body6.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(222, 127).addBox(-27.1F, -16.3F, 12.8F, 19.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, 6.5918F, 1.0F, -0.3503F, 0.4557F, -0.6929F));
      reaper_body6.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(222, 115).addBox(-10.7F, -0.3F, -7.1F, 19.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-10.0611F, -5.1063F, 37.3292F, 0.1181F, 0.1626F, 0.204F));
      // A negative CubeDeformation shrinks a box by that amount on every side, here by 0.3,
      // without changing its UVs. cube_r16 and cube_r17 form a mirrored pair of this two-box
      // setup, both pivoting at z 37.3292, just past the end block.
      reaper_body6.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(222, 103).mirror().addBox(-23.6F, -0.3F, -11.4F, 19.0F, 4.0F, 8.0F, new CubeDeformation(-0.3F)).mirror(false).texOffs(174, 193).mirror().addBox(-41.5F, 1.7F, -11.2F, 21.0F, 0.0F, 17.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.0611F, -5.1063F, 37.3292F, 0.156F, 0.7249F, 0.2887F));
      reaper_body6.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(174, 193).addBox(20.5F, 1.7F, -11.2F, 21.0F, 0.0F, 17.0F, new CubeDeformation(0.0F)).texOffs(222, 103).addBox(4.6F, -0.3F, -11.4F, 19.0F, 4.0F, 8.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(10.0611F, -5.1063F, 37.3292F, 0.156F, -0.7249F, -0.2887F));
      reaper_body6.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(222, 103).addBox(-8.3F, -0.3F, -7.1F, 19.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0611F, -5.1063F, 37.3292F, 0.1181F, -0.1626F, -0.204F));
      // The neck box spans z -12.362 to 0.638 around pivot z 15.362, which is root z 3 to 16. It
      // ends exactly where body1 begins.
      PartDefinition reaper_neck = partdefinition.addOrReplaceChild("reaper_neck", CubeListBuilder.create().texOffs(174, 210).addBox(-6.0F, -7.9775F, -12.362F, 12.0F, 16.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 14.9775F, 15.362F));
      // The head pivot lies at z -12.138 from the neck, which is root z 3.224. Its first box runs
      // from -4.224 to -0.224, so it occupies root z -1 to 3 and touches the neck's face. The
      // other two boxes, the first shrunk by 0.1, reach further toward negative z, down to
      // -18.724.
      PartDefinition reaper_head = reaper_neck.addOrReplaceChild("reaper_head", CubeListBuilder.create().texOffs(224, 210).addBox(-8.0F, -8.9551F, -4.224F, 16.0F, 18.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(244, 139).addBox(-7.0F, 3.0449F, -9.124F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.1F)).texOffs(208, 27).addBox(-7.5F, 3.0449F, -18.724F, 15.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.0225F, -12.138F));
      // cube_r19 and cube_r20 share one pivot and differ in pitch: 0.48 rad (about 27.5°) against
      // -0.0436 (about 2.5°). cube_r21 is inflated by 0.1, so its faces grow outward on every
      // side.
      reaper_head.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(212, 244).addBox(-3.0F, 1.7638F, -7.0545F, 6.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -10.262F, -16.0189F, 0.48F, 0.0F, 0.0F));
      reaper_head.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(116, 253).addBox(-4.0F, -5.8994F, 1.6428F, 8.0F, 11.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(144, 230).addBox(-4.0F, -15.8994F, -5.3572F, 8.0F, 21.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -10.262F, -16.0189F, -0.0436F, 0.0F, 0.0F));
      reaper_head.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(208, 0).addBox(-8.0F, -6.0F, -7.5F, 16.0F, 12.0F, 15.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -4.9551F, -10.224F, -0.2618F, 0.0F, 0.0F));
      // The side groups have empty CubeListBuilders and only supply a pivot, at x = ±6.5073.
      // Rotating a group turns both of its children together.
      PartDefinition left_mandebles = reaper_head.addOrReplaceChild("left_mandebles", CubeListBuilder.create(), PartPose.offset(6.5073F, -5.6175F, -7.2769F));
      // left_top_mendable has zero offset and only a rotation, so it turns about the group pivot
      // itself, while left_top_mendable2 sits 10.3275 lower in the group's frame. Their children
      // pair a flat 42 by 15 plane with smaller boxes and share pivots. For example, cube_r22 and
      // cube_r23 both pivot at (30.4585, 0, -7.3233) and differ only in yaw: 1.4399 rad (about
      // 82.5°) against 0.2618 (15°).
      PartDefinition left_top_mendable = left_mandebles.addOrReplaceChild("left_top_mendable", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.0396F, 0.6449F, 0.4346F));
      left_top_mendable.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(90, 90).addBox(-11.0979F, 0.0F, -2.9824F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)).texOffs(116, 240).addBox(-11.0979F, -3.6F, 0.0176F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(30.4585F, 0.0F, -7.3233F, 0.0F, 1.4399F, 0.0F));
      left_top_mendable.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(224, 232).addBox(-15.9631F, -3.0F, 4.4196F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(30.4585F, 0.0F, -7.3233F, 0.0F, 0.2618F, 0.0F));
      left_top_mendable.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(0, 131).addBox(-8.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.7F, 0.0F, 3.4F, 0.0F, -0.2182F, 0.0F));
      PartDefinition left_top_mendable2 = left_mandebles.addOrReplaceChild("left_top_mendable2", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.3722F, 10.3275F, 4.3364F, -0.045F, -0.123F, 0.0464F));
      left_top_mendable2.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(94, 0).addBox(0.4F, 0.0F, -0.1F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)).texOffs(242, 244).addBox(0.4F, -3.6F, 2.9F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(26.1F, 0.0F, 3.7F, 0.0F, 1.4399F, 0.0F));
      left_top_mendable2.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(234, 44).addBox(-8.9F, -3.0F, -5.1F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(26.1F, 0.0F, 3.7F, 0.0F, 0.2618F, 0.0F));
      left_top_mendable2.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(44, 230).addBox(-8.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.7F, 0.0F, 3.4F, 0.0F, -0.2182F, 0.0F));
      // The right group sits at the opposite x, and its parts use yaw and roll of the opposite
      // sign. Its boxes are written out with their own coordinates rather than produced through
      // mirror(), so editing one side never updates the other.
      PartDefinition right_mandebles = reaper_head.addOrReplaceChild("right_mandebles", CubeListBuilder.create(), PartPose.offset(-6.5073F, -5.6175F, -7.2769F));
      PartDefinition right_top_mendable = right_mandebles.addOrReplaceChild("right_top_mendable", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.052F, -0.5186F, -0.4823F));
      right_top_mendable.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(94, 15).addBox(-42.4F, 0.0F, -0.1F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)).texOffs(0, 246).addBox(-8.4F, -3.6F, 2.9F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -1.4399F, 0.0F));
      right_top_mendable.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(234, 56).addBox(-7.1F, -3.0F, -5.1F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -0.2618F, 0.0F));
      right_top_mendable.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(94, 230).addBox(-12.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.7F, 0.0F, 3.4F, 0.0F, 0.2182F, 0.0F));
      PartDefinition right_top_mendable2 = right_mandebles.addOrReplaceChild("right_top_mendable2", CubeListBuilder.create(), PartPose.offsetAndRotation(2.3722F, 10.3275F, 4.3364F, -0.0503F, 0.1209F, -0.0903F));
      right_top_mendable2.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(94, 30).addBox(-42.4F, 0.0F, -0.1F, 42.0F, 0.0F, 15.0F, new CubeDeformation(0.0F)).texOffs(250, 192).addBox(-8.4F, -3.6F, 2.9F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -1.4399F, 0.0F));
      right_top_mendable2.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(234, 68).addBox(-7.1F, -3.0F, -5.1F, 16.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-26.1F, 0.0F, 3.7F, 0.0F, -0.2618F, 0.0F));
      right_top_mendable2.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(232, 156).addBox(-12.0F, -2.5F, -4.5F, 20.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.7F, 0.0F, 3.4F, 0.0F, 0.2182F, 0.0F));
      // yaw hangs under the head at (0, 5.7116, -3.8907). Its 2-high box, spanning y -4.6667 to
      // -2.6667, rests on top of the 6-high box, whose top is at -2.7667.
      PartDefinition yaw = reaper_head.addOrReplaceChild("yaw", CubeListBuilder.create().texOffs(204, 82).addBox(-8.0F, -2.7667F, -15.2333F, 16.0F, 6.0F, 15.0F, new CubeDeformation(-0.1F)).texOffs(188, 140).addBox(-7.0F, -4.6667F, -14.3333F, 14.0F, 2.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.7116F, -3.8907F));
      // cube_r34 and cube_r35 reuse texture origin (82,240) at one pivot. cube_r34 is shrunk by
      // 0.5 on every side and pitched -0.48 rad, against -0.3491 for cube_r35.
      yaw.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(82, 240).addBox(-4.0F, -3.1573F, -4.3891F, 8.0F, 8.0F, 9.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(0.0F, 4.1833F, -12.6333F, -0.48F, 0.0F, 0.0F));
      yaw.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(82, 240).addBox(-4.0F, -4.85F, -4.5F, 8.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.1833F, -12.6333F, -0.3491F, 0.0F, 0.0F));
      // Every texOffs is measured against this 512 by 512 size. An origin such as (250,192) plus
      // the box's UV span must stay inside it, and changing the size changes where every box
      // samples.
      return LayerDefinition.create(meshdefinition, 512, 512);
   }

   @Override
   public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
      // Copies walk position, walk speed, age in ticks, yaw and pitch from the render state into
      // locals. The body as shown assigns nothing to any part, so each part keeps the pose it
      // already has, which starts as the one set in createBodyLayer unless other code changes the
      // public fields.
      float limbSwing = livingEntityRenderState.walkAnimationPos;
      float limbSwingAmount = livingEntityRenderState.walkAnimationSpeed;
      float ageInTicks = livingEntityRenderState.ageInTicks;
      float netHeadYaw = livingEntityRenderState.yRot;
      float headPitch = livingEntityRenderState.xRot;
   }
}
