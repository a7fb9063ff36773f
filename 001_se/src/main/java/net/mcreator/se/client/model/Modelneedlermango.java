/*
 * Defines the shape of a textured model and the hook the renderer calls to pose it.
 * createBodyLayer builds a tree of named parts on a 128 by 128 texture: a root, a head carrying
 * fixed cubes and six mouth parts grouped under mouths, and six body segments that share one
 * pivot. Once that definition is baked into a ModelPart tree, the constructor looks up the named
 * parts by the same strings and keeps them in fields so pose code can move them. The part names in
 * the two methods must stay in step.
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
 * Typed on LivingEntityRenderState, so setupAnim receives the per-frame state of whatever living
 * entity is drawn with this model.
 */
public class Modelneedlermango extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this model's layer, with namespace se, path modelneedlermango and layer name main.
	 * Whatever registers createBodyLayer and bakes the root must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelneedlermango"), "main");
	/**
	 * Root of the part tree, and every other field is one of its descendants, so moving or
	 * rotating it carries the whole model.
	 */
	public final ModelPart needlermangoall;
	public final ModelPart head;
	/**
	 * Grouping part under head whose pose carries all six mouth parts at once. Each mouth_n can
	 * still be posed on its own.
	 */
	public final ModelPart mouths;
	public final ModelPart mouth_1;
	public final ModelPart mouth_2;
	public final ModelPart mouth_3;
	public final ModelPart mouth_4;
	public final ModelPart mouth_5;
	public final ModelPart mouth_6;
	/**
	 * Body segments hang directly off the root, not off each other, and all share the pivot (0,
	 * -4.5, -6.4), so rotating one does not carry the next.
	 */
	public final ModelPart body1;
	public final ModelPart body2;
	public final ModelPart body3;
	public final ModelPart body4;
	public final ModelPart body5;
	public final ModelPart body6;

	/**
	 * Looks up parts by the exact strings used in createBodyLayer, walking down the tree: mouths
	 * must be fetched from head, and the mouth parts from mouths, because getChild searches only
	 * direct children. If a name is missing at that level, the lookup throws and the model cannot
	 * be built. The cube_r parts are not kept, and they follow whichever kept part they hang from.
	 */
	public Modelneedlermango(ModelPart root) {
		super(root);
		this.needlermangoall = root.getChild("needlermangoall");
		this.head = this.needlermangoall.getChild("head");
		this.mouths = this.head.getChild("mouths");
		this.mouth_1 = this.mouths.getChild("mouth_1");
		this.mouth_2 = this.mouths.getChild("mouth_2");
		this.mouth_3 = this.mouths.getChild("mouth_3");
		this.mouth_4 = this.mouths.getChild("mouth_4");
		this.mouth_5 = this.mouths.getChild("mouth_5");
		this.mouth_6 = this.mouths.getChild("mouth_6");
		this.body1 = this.needlermangoall.getChild("body1");
		this.body2 = this.needlermangoall.getChild("body2");
		this.body3 = this.needlermangoall.getChild("body3");
		this.body4 = this.needlermangoall.getChild("body4");
		this.body5 = this.needlermangoall.getChild("body5");
		this.body6 = this.needlermangoall.getChild("body6");
	}

	/**
	 * Builds the mesh as a tree in which each child's offset and rotation are relative to its
	 * parent's pivot, in model units with y growing downward. addOrReplaceChild replaces an
	 * existing child of the same name, so names must stay unique under each parent.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The root carries no boxes, and its y offset of 24 shifts everything else. A head box at
		// y -7 in root space therefore ends up at 17.
		PartDefinition needlermangoall = partdefinition.addOrReplaceChild("needlermangoall", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Head boxes are given relative to the head pivot (0, -4.5903, 7.6563). For the first box,
		// y -2.4097 + -4.5903 = -7 and z -13.6563 + 7.6563 = -6, so in root space it spans y -7 to
		// -2 and z -6 to 1. A negative CubeDeformation shrinks a box by that amount on every side
		// without changing its texture mapping.
		PartDefinition head = needlermangoall.addOrReplaceChild("head", CubeListBuilder.create().texOffs(100, 20).addBox(-2.5F, -2.4097F, -13.6563F, 5.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(0, 100).addBox(-3.0F, -2.9097F, -6.8563F, 6.0F, 6.0F, 7.0F, new CubeDeformation(-0.1F))
		.texOffs(26, 112).addBox(1.9F, -0.9097F, -10.8563F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
		.texOffs(112, 94).addBox(-2.9F, -0.9097F, -10.8563F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, -4.5903F, 7.6563F));

		// Each cube_r part exists only to hold a box at its own rotation, given in radians about
		// x, y and z. A part's boxes can only be rotated together with the part itself.
		head.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(104, 69).addBox(-2.5F, -2.5F, -1.5F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 2.7903F, -10.0563F, 0.0436F, 0.0F, 0.0F));

		// cube_r2 to cube_r7 share one pivot and differ only in rotation and box position.
		// cube_r2/cube_r3 and cube_r6/cube_r7 form left-right pairs, with the box x position and
		// the y and z angles negated.
		head.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(26, 100).addBox(-2.6557F, -2.9681F, -3.8375F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.7505F, -8.5102F, -0.9957F, -0.025F, 2.2694F));

		head.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(32, 92).addBox(-2.6557F, -2.7892F, -2.9929F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.7505F, -8.5102F, -0.4721F, -0.025F, 2.2694F));

		head.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(0, 113).addBox(-0.5F, -1.8676F, -1.2965F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.7505F, -8.5102F, -1.3831F, 0.0F, -3.1416F));

		head.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(32, 86).addBox(-0.5F, -0.5755F, -1.4941F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.7505F, -8.5102F, -0.9163F, 0.0F, 3.1416F));

		head.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(72, 55).addBox(1.6557F, -2.9681F, -3.8375F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.7505F, -8.5102F, -0.9957F, 0.025F, -2.2694F));

		head.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(32, 80).addBox(1.6557F, -2.7892F, -2.9929F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.7505F, -8.5102F, -0.4721F, 0.025F, -2.2694F));

		head.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(0, 113).addBox(-0.5F, -1.8452F, -1.3589F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -3.1924F, -8.4766F, -1.3831F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(32, 86).addBox(-0.5F, -0.5837F, -1.5599F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.1924F, -8.4766F, -0.9163F, 0.0F, 0.0F));

		// cube_r10 to cube_r13 are two more left-right pairs, pivoted at x -3.4019 and 3.4019 with
		// negated y and z angles.
		head.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(26, 100).addBox(-0.5F, -1.799F, -1.45F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.4019F, -3.3028F, -8.8816F, -0.9957F, -0.025F, -0.8722F));

		head.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(32, 92).addBox(-0.5F, -0.583F, -1.5098F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.4019F, -3.3028F, -8.8816F, -0.4721F, -0.025F, -0.8722F));

		head.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(72, 55).addBox(-0.5F, -1.799F, -1.45F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.4019F, -3.3028F, -8.8816F, -0.9957F, 0.025F, 0.8722F));

		head.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(32, 80).addBox(-0.5F, -0.583F, -1.5098F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.4019F, -3.3028F, -8.8816F, -0.4721F, 0.025F, 0.8722F));

		head.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(82, 69).addBox(-2.5F, -0.5F, -1.5F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -2.5097F, -10.0563F, -0.0436F, 0.0F, 0.0F));

		// A box with zero size on one axis, here x, is a flat 10 by 7 plane. cube_r15/cube_r16 and
		// cube_r17/cube_r18 mirror each other through negated x and z angles.
		head.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(110, 0).addBox(-4.5213F, -9.5213F, -3.5F, 0.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.7247F, -3.3563F, 0.0F, 0.0F, 2.3562F));

		head.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(100, 32).addBox(4.5213F, -9.5213F, -3.5F, 0.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.7247F, -3.3563F, 0.0F, 0.0F, -2.3562F));

		head.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(110, 0).addBox(-2.0F, -7.8F, -3.5F, 0.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.0F, -5.7097F, -3.3563F, 0.0F, 0.0F, -0.7854F));

		head.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(100, 32).addBox(2.0F, -7.8F, -3.5F, 0.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, -5.7097F, -3.3563F, 0.0F, 0.0F, 0.7854F));

		// Grouping pivot for the mouth parts, 13.3014 units toward negative z from the head pivot,
		// so rotating it turns all six mouths together.
		PartDefinition mouths = head.addOrReplaceChild("mouths", CubeListBuilder.create(), PartPose.offset(0.0F, 2.2246F, -13.3014F));

		// The six mouth parts carry the same boxes and differ only in offset and z rotation around
		// the mouths pivot. mouth_1 sits 4 units up with no rotation, mouth_2 sits on the pivot
		// turned 3.1416, and mouth_3 and mouth_4 sit toward positive x at 0.7854 and 2.3562.
		PartDefinition mouth_1 = mouths.addOrReplaceChild("mouth_1", CubeListBuilder.create().texOffs(112, 89).addBox(-0.5F, -1.1343F, -2.1549F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)), PartPose.offset(0.0F, -4.0F, 0.0F));

		// Both boxes share this part's 0.0873 tilt about x. The second box is inflated by 0.2 on
		// each side, so its 1 by 1 by 7 size draws as 1.4 by 1.4 by 7.4.
		mouth_1.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(72, 50).addBox(-1.0F, 0.0F, -9.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(110, 49).addBox(-1.0F, 0.0F, -5.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.5F, 0.0657F, -6.1549F, 0.0873F, 0.0F, 0.0F));

		mouth_1.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(110, 57).addBox(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.1343F, -2.6549F, 0.3054F, 0.0F, 0.0F));

		PartDefinition mouth_2 = mouths.addOrReplaceChild("mouth_2", CubeListBuilder.create().texOffs(112, 89).addBox(-0.5F, -1.1343F, -2.1549F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -3.1416F));

		mouth_2.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(72, 50).addBox(-1.0F, 0.0F, -9.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(110, 49).addBox(-1.0F, 0.0F, -5.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.5F, 0.0657F, -6.1549F, 0.0873F, 0.0F, 0.0F));

		mouth_2.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(110, 57).addBox(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.1343F, -2.6549F, 0.3054F, 0.0F, 0.0F));

		PartDefinition mouth_3 = mouths.addOrReplaceChild("mouth_3", CubeListBuilder.create().texOffs(112, 89).addBox(-0.5F, -1.1343F, -2.1549F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(2.2627F, -3.5355F, 0.0F, 0.0F, 0.0F, 0.7854F));

		mouth_3.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(72, 50).addBox(-1.0F, 0.0F, -9.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(110, 49).addBox(-1.0F, 0.0F, -5.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.5F, 0.0657F, -6.1549F, 0.0873F, 0.0F, 0.0F));

		mouth_3.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(110, 57).addBox(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.1343F, -2.6549F, 0.3054F, 0.0F, 0.0F));

		PartDefinition mouth_4 = mouths.addOrReplaceChild("mouth_4", CubeListBuilder.create().texOffs(112, 89).addBox(-0.5F, -1.1343F, -2.1549F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(2.192F, -0.495F, 0.0F, 0.0F, 0.0F, 2.3562F));

		mouth_4.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(72, 50).addBox(-1.0F, 0.0F, -9.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(110, 49).addBox(-1.0F, 0.0F, -5.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.5F, 0.0657F, -6.1549F, 0.0873F, 0.0F, 0.0F));

		mouth_4.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(110, 57).addBox(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.1343F, -2.6549F, 0.3054F, 0.0F, 0.0F));

		// mouth_5 and mouth_6 are the negative-x copies of mouth_4 and mouth_3, with offsets and z
		// angles negated. mirror() flips how the texture is laid on the boxes that follow it, and
		// mirror(false) turns that off again for the next box.
		PartDefinition mouth_5 = mouths.addOrReplaceChild("mouth_5", CubeListBuilder.create().texOffs(112, 89).mirror().addBox(-0.5F, -1.1343F, -2.1549F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)).mirror(false), PartPose.offsetAndRotation(-2.192F, -0.495F, 0.0F, 0.0F, 0.0F, -2.3562F));

		// The geometry is mirrored by the numbers, not by mirror(). In mouth_1 the box x runs -1
		// to 0 from pivot 0.5, giving -0.5 to 0.5, and here it runs 0 to 1 from pivot -0.5, giving
		// the same span.
		mouth_5.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(72, 50).mirror().addBox(0.0F, 0.0F, -9.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(110, 49).mirror().addBox(0.0F, 0.0F, -5.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.2F)).mirror(false), PartPose.offsetAndRotation(-0.5F, 0.0657F, -6.1549F, 0.0873F, 0.0F, 0.0F));

		mouth_5.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(110, 57).mirror().addBox(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.1343F, -2.6549F, 0.3054F, 0.0F, 0.0F));

		PartDefinition mouth_6 = mouths.addOrReplaceChild("mouth_6", CubeListBuilder.create().texOffs(112, 89).mirror().addBox(-0.5F, -1.1343F, -2.1549F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.1F)).mirror(false), PartPose.offsetAndRotation(-2.2627F, -3.5355F, 0.0F, 0.0F, 0.0F, -0.7854F));

		mouth_6.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(72, 50).mirror().addBox(0.0F, 0.0F, -9.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(110, 49).mirror().addBox(0.0F, 0.0F, -5.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.2F)).mirror(false), PartPose.offsetAndRotation(-0.5F, 0.0657F, -6.1549F, 0.0873F, 0.0F, 0.0F));

		mouth_6.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(110, 57).mirror().addBox(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.1343F, -2.6549F, 0.3054F, 0.0F, 0.0F));

		// body1 to body6 hold nested boxes of decreasing width (7, 6, 5, 4, 3 and 2 units), each
		// centred on y 0 of its segment. For body1, -0.5 - 3 = -3.5 and 6.5 - 3 = 3.5.
		PartDefinition body1 = needlermangoall.addOrReplaceChild("body1", CubeListBuilder.create(), PartPose.offset(0.0F, -4.5F, -6.4F));

		// Turning by 3.1416 about y negates x and z around the pivot. The boxes are symmetric in
		// x, and their z range of -7 to 7 around pivot 6.8 covers -0.2 to 13.8 in segment space,
		// the same span body4 gets with no rotation.
		body1.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(32, 99).addBox(0.0F, -5.5F, -7.0F, 0.0F, 5.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(0, 59).addBox(-3.5F, -0.5F, -7.0F, 7.0F, 7.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.0F, 6.8F, 0.0F, 3.1416F, 0.0F));

		PartDefinition body2 = needlermangoall.addOrReplaceChild("body2", CubeListBuilder.create(), PartPose.offset(0.0F, -4.5F, -6.4F));

		body2.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(82, 50).addBox(0.0F, -5.25F, -7.0F, 0.0F, 5.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(42, 59).addBox(-3.0F, -0.25F, -7.0F, 6.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.75F, 6.8F, 0.0F, 3.1416F, 0.0F));

		PartDefinition body3 = needlermangoall.addOrReplaceChild("body3", CubeListBuilder.create(), PartPose.offset(0.0F, -4.5F, -6.4F));

		body3.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(60, 99).addBox(0.0F, -5.25F, -7.0F, 0.0F, 5.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(72, 0).addBox(-2.5F, -0.25F, -7.0F, 5.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.75F, 6.8F, 0.0F, 3.1416F, 0.0F));

		// body4 holds its boxes itself with no rotation, so its field points at the part that
		// draws them. The other segments draw through a cube_r child.
		needlermangoall.addOrReplaceChild("body4", CubeListBuilder.create().texOffs(42, 79).addBox(-2.0F, -3.0F, -0.2F, 4.0F, 6.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(88, 99).addBox(0.0F, -8.0F, -0.2F, 0.0F, 5.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -4.5F, -6.4F));

		PartDefinition body5 = needlermangoall.addOrReplaceChild("body5", CubeListBuilder.create(), PartPose.offset(0.0F, -4.5F, -6.4F));

		body5.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(72, 20).addBox(0.0F, -8.0F, -7.0F, 0.0F, 16.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(78, 79).addBox(-1.5F, -3.0F, -7.0F, 3.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 6.8F, 0.0F, 3.1416F, 0.0F));

		PartDefinition body6 = needlermangoall.addOrReplaceChild("body6", CubeListBuilder.create(), PartPose.offset(0.0F, -4.5F, -6.4F));

		// The zero-width plane is 36 units long. After the half turn, its z range of -1.5 to 34.5
		// becomes -34.5 to 1.5, and adding pivot 12.3 gives -22.2 to 13.8, while the 14-long box
		// still covers -0.2 to 13.8.
		body6.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(0, 0).addBox(0.0F, -12.25F, -1.5F, 0.0F, 23.0F, 36.0F, new CubeDeformation(0.0F))
		.texOffs(0, 80).addBox(-1.0F, -2.25F, -1.5F, 2.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.75F, 12.3F, 0.0F, 3.1416F, 0.0F));

		// The 128 by 128 size is what the texOffs coordinates above are divided by, so the texture
		// image must match it for the UVs to line up.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Called with the render state each time the model is posed for drawing. It reads the walk
	 * cycle position, walk speed, age in ticks, yaw and pitch from that state.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState entity) {
		float limbSwing = entity.walkAnimationPos;
		float limbSwingAmount = entity.walkAnimationSpeed;
		float ageInTicks = entity.ageInTicks;
		float netHeadYaw = entity.yRot;
		float headPitch = entity.xRot;
	}
}
