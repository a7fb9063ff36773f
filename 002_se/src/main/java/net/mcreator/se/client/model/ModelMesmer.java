/*
 * Builds the part tree of a block-style entity model for Minecraft's client renderer and exposes
 * handles to its named parts. The static createBodyLayer method describes every box, pivot,
 * rotation and texture offset as a mesh on a 128 by 128 texture. The game bakes that mesh into a
 * ModelPart tree and hands its root to the constructor. The constructor looks parts up by walking
 * that same tree, so part names and parent links must match in both methods. setupAnim is the
 * per-frame hook that receives the entity's render state.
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
 * Everything under the root passed to the superclass is rendered. The public fields point into
 * that tree so callers can change a part's pose, and every child below a changed part moves with
 * it.
 */
public class ModelMesmer extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key that pairs this model with its baked layer, made of namespace "se", path "model_mesmer"
	 * and layer "main". The code that registers createBodyLayer and the code that bakes the part
	 * for the constructor must both use this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_mesmer"), "main");
	/**
	 * Top of the hierarchy. Every other field sits below it, so transforming this part moves the
	 * whole model.
	 */
	public final ModelPart Mesmer;
	/**
	 * Parent of every other handled part: the body chain, the four mouths and tongues, the top and
	 * bottom pieces and the four wings.
	 */
	public final ModelPart head;
	/**
	 * The mouth parts have no boxes of their own, so posing one swings both of its _r children
	 * around the mouth's pivot.
	 */
	public final ModelPart mouth1;
	public final ModelPart mouth2;
	public final ModelPart mouth3;
	public final ModelPart mouth4;
	public final ModelPart toung1;
	public final ModelPart toung2;
	public final ModelPart toung3;
	public final ModelPart toung4;
	/**
	 * First link of the chain body, body2, body3. Each link is a child of the one before, so
	 * rotating body also carries body2, body3, left and right.
	 */
	public final ModelPart body;
	public final ModelPart body2;
	public final ModelPart body3;
	/**
	 * Child of body3, not of body or head. It turns with every link of the body chain above it.
	 */
	public final ModelPart left;
	public final ModelPart right;
	public final ModelPart mesmer_top;
	public final ModelPart mesmer_bottom;
	public final ModelPart wing1;
	public final ModelPart wing2;
	public final ModelPart wing3;
	public final ModelPart wing4;

	/**
	 * Expects the root produced by baking createBodyLayer's mesh. Each getChild call goes through
	 * the same parent createBodyLayer used, so body2 comes from body and left from body3. If a
	 * part is renamed in only one method, or fetched from the wrong parent, getChild throws and
	 * construction fails. Parts ending in _r get no field; they are reached only through their
	 * parents and render with them.
	 */
	public ModelMesmer(ModelPart root) {
		// Hands the root to the superclass so rendering covers the whole tree, including parts
		// that have no field.
		super(root);
		this.Mesmer = root.getChild("Mesmer");
		this.head = this.Mesmer.getChild("head");
		this.mouth1 = this.head.getChild("mouth1");
		this.mouth2 = this.head.getChild("mouth2");
		this.mouth3 = this.head.getChild("mouth3");
		this.mouth4 = this.head.getChild("mouth4");
		this.toung1 = this.head.getChild("toung1");
		this.toung2 = this.head.getChild("toung2");
		this.toung3 = this.head.getChild("toung3");
		this.toung4 = this.head.getChild("toung4");
		this.body = this.head.getChild("body");
		this.body2 = this.body.getChild("body2");
		this.body3 = this.body2.getChild("body3");
		this.left = this.body3.getChild("left");
		this.right = this.body3.getChild("right");
		this.mesmer_top = this.head.getChild("mesmer_top");
		this.mesmer_bottom = this.head.getChild("mesmer_bottom");
		this.wing1 = this.head.getChild("wing1");
		this.wing2 = this.head.getChild("wing2");
		this.wing3 = this.head.getChild("wing3");
		this.wing4 = this.head.getChild("wing4");
	}

	/**
	 * Returns a fresh mesh on every call; nothing is cached. Units are pixels, and negative Y
	 * builds upward. Each addBox takes a corner and then a width, height and depth. A
	 * CubeDeformation grows a box by its value on every side, so -0.2 shrinks it slightly inside
	 * the boxes it overlaps. texOffs sets the top-left texture corner for the next box. A box w
	 * wide, h high and d deep uses a texture patch 2(w+d) wide and d+h tall.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The 24-pixel Y offset puts the model's origin at ground level, so geometry with negative
		// Y stands on the entity's feet.
		PartDefinition Mesmer = partdefinition.addOrReplaceChild("Mesmer", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The head is built from four boxes: a central 8x7x6 block, two 3x3x8 side rails spanning
		// x -6..-3 and 3..6, and a taller 5x9x7 block. Its zero offset places its pivot exactly on
		// Mesmer's.
		PartDefinition head = Mesmer.addOrReplaceChild("head", CubeListBuilder.create().texOffs(36, 13).addBox(-4.0F, -9.0F, -4.0F, 8.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(0, 48).addBox(-6.0F, -7.0F, -6.6F, 3.0F, 3.0F, 8.0F, new CubeDeformation(-0.2F))
				.texOffs(50, 42).addBox(3.0F, -7.0F, -6.6F, 3.0F, 3.0F, 8.0F, new CubeDeformation(-0.2F))
				.texOffs(36, 26).addBox(-2.5F, -10.0F, -4.1F, 5.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
		// A box cannot carry a rotation of its own, so each tilted piece is a separate child whose
		// pose holds the rotation. head_r1 and head_r2 share the pivot (0,-9,0) and have opposite
		// rolls of ±0.6109 rad, about 35 degrees, which makes them a left-right mirrored pair.
		head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(0, 76).addBox(0.6F, 6.1F, -3.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -9.0F, 0.0F, 0.0F, 0.0F, 0.6109F));
		head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(18, 73).addBox(-2.6F, 6.1F, -3.0F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -9.0F, 0.0F, 0.0F, 0.0F, -0.6109F));
		// mirror() flips the texture of the boxes that follow it, and mirror(false) switches
		// flipping off again so later boxes in the builder are not flipped. head_r3 and head_r4
		// both use texOffs (64,70); the flip makes one the mirror image of the other.
		head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(64, 70).mirror().addBox(0.6F, -8.1F, -4.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(0.0F, -2.0F, 0.0F, 0.0F, 0.0F, -0.6109F));
		head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(64, 70).addBox(-2.6F, -8.1F, -4.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -2.0F, 0.0F, 0.0F, 0.0F, 0.6109F));
		// Yaws of ±0.5672 rad, about 32.5 degrees, turn these two thin 2x7x1 plates outward on
		// either side of the head's origin.
		head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(90, 78).addBox(0.3F, -9.0F, 2.9F, 2.0F, 7.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.5672F, 0.0F));
		head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(60, 89).addBox(-2.3F, -9.0F, 2.9F, 2.0F, 7.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.5672F, 0.0F));
		// The four mouth pivots are symmetric. mouth1 and mouth4 sit at x -2.106, and mouth2 and
		// mouth3 at 2.106. The upper pair sits at y -7.9461 and the lower pair at -3.0539; these
		// average -5.5, the same height as body's pivot. The roll of ±0.6981 rad, about 40
		// degrees, flips sign between left and right and between upper and lower.
		PartDefinition mouth1 = head.addOrReplaceChild("mouth1", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.106F, -7.9461F, -3.6868F, 0.0F, 0.0F, -0.6981F));
		// Both pieces of a mouth share one offset and differ only in pitch: 1.2482 rad against
		// 0.8555 rad, about 71.5 and 49 degrees.
		mouth1.addOrReplaceChild("mouth1_r1", CubeListBuilder.create().texOffs(56, 71).addBox(3.6F, -8.5F, 1.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-4.794F, 7.5461F, 3.8868F, 1.2482F, -0.0519F, -0.0004F));
		mouth1.addOrReplaceChild("mouth1_r2", CubeListBuilder.create().texOffs(60, 36).addBox(2.6F, -9.2F, -0.2F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-4.794F, 7.5461F, 3.8868F, 0.8555F, -0.0519F, -0.0004F));
		PartDefinition mouth2 = head.addOrReplaceChild("mouth2", CubeListBuilder.create(), PartPose.offsetAndRotation(2.106F, -7.9461F, -3.6868F, 0.0F, 0.0F, 0.6981F));
		mouth2.addOrReplaceChild("mouth2_r1", CubeListBuilder.create().texOffs(32, 73).addBox(-5.6F, -8.5F, 1.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(4.794F, 7.5461F, 3.8868F, 1.2482F, 0.0519F, 0.0004F));
		mouth2.addOrReplaceChild("mouth2_r2", CubeListBuilder.create().texOffs(40, 71).addBox(-6.6F, -9.2F, -0.2F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(4.794F, 7.5461F, 3.8868F, 0.8555F, 0.0519F, 0.0004F));
		PartDefinition mouth3 = head.addOrReplaceChild("mouth3", CubeListBuilder.create(), PartPose.offsetAndRotation(2.106F, -3.0539F, -3.6868F, 0.0F, 0.0F, -0.6981F));
		// The lower mouths repeat the upper ones with the Y values negated. Their offset y is
		// -7.5461, their boxes sit on the positive side of the pivot, and their pitch signs are
		// reversed, which reflects them top to bottom.
		mouth3.addOrReplaceChild("mouth3_r1", CubeListBuilder.create().texOffs(56, 71).addBox(-5.6F, 6.5F, 1.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(4.794F, -7.5461F, 3.8868F, -1.2482F, 0.0519F, -0.0004F));
		mouth3.addOrReplaceChild("mouth3_r2", CubeListBuilder.create().texOffs(40, 71).addBox(-6.6F, 7.2F, -0.2F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(4.794F, -7.5461F, 3.8868F, -0.8555F, 0.0519F, -0.0004F));
		PartDefinition mouth4 = head.addOrReplaceChild("mouth4", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.106F, -3.0539F, -3.6868F, 0.0F, 0.0F, 0.6981F));
		mouth4.addOrReplaceChild("mouth4_r1", CubeListBuilder.create().texOffs(56, 71).mirror().addBox(3.6F, 6.5F, 1.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(-4.794F, -7.5461F, 3.8868F, -1.2482F, -0.0519F, 0.0004F));
		mouth4.addOrReplaceChild("mouth4_r2", CubeListBuilder.create().texOffs(40, 71).mirror().addBox(2.6F, 7.2F, -0.2F, 4.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(-4.794F, -7.5461F, 3.8868F, -0.8555F, -0.0519F, 0.0004F));
		// Each tongue has an 8-long shaft from z -6.75 to 1.25 and a 3-long tip from z -8.75 to
		// -5.75, overlapping by one pixel. The shaft is shrunk by 0.2 so the tip's faces show
		// where the two meet. The tongues sit at x ±1.6 and y -7 or -4, all at z -4.25.
		head.addOrReplaceChild("toung1", CubeListBuilder.create().texOffs(0, 59).addBox(-1.0F, -1.0F, -6.75F, 2.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F))
				.texOffs(70, 82).addBox(-1.0F, -1.0F, -8.75F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.6F, -7.0F, -4.25F));
		// The two tongues on the positive-x side, toung2 and toung3, use mirrored texture so they
		// read as reflections of toung1 and toung4.
		head.addOrReplaceChild("toung2", CubeListBuilder.create().texOffs(0, 59).mirror().addBox(-1.0F, -1.0F, -6.75F, 2.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F)).mirror(false)
				.texOffs(70, 82).mirror().addBox(-1.0F, -1.0F, -8.75F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(1.6F, -7.0F, -4.25F));
		head.addOrReplaceChild("toung3", CubeListBuilder.create().texOffs(0, 59).mirror().addBox(-1.0F, -1.0F, -6.75F, 2.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F)).mirror(false)
				.texOffs(70, 82).mirror().addBox(-1.0F, -1.0F, -8.75F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(1.6F, -4.0F, -4.25F));
		head.addOrReplaceChild("toung4", CubeListBuilder.create().texOffs(0, 59).addBox(-1.0F, -1.0F, -6.75F, 2.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F))
				.texOffs(70, 82).addBox(-1.0F, -1.0F, -8.75F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.6F, -4.0F, -4.25F));
		PartDefinition body = head.addOrReplaceChild("body", CubeListBuilder.create().texOffs(26, 42).addBox(-3.0F, -2.5F, -0.7F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -5.5F, 3.0F));
		// The offset (0,5.5,-3) is the exact negative of body's own (0,-5.5,3), so both helpers
		// pivot on the head's origin. Pitches of ±0.5672 rad tilt one piece each way.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(0, 69).addBox(-2.5F, -2.2F, 2.9F, 5.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.5F, -3.0F, 0.5672F, 0.0F, 0.0F));
		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(68, 53).addBox(-2.5F, -10.0F, -3.0F, 5.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.5F, -3.0F, -0.5672F, 0.0F, 0.0F));
		// Each link is placed relative to its parent, so pivots add up along the chain. Relative
		// to the head, body sits at z 3, body2 at 3+6=9 and body3 at 9+2.9=11.9, all at y -5.5.
		PartDefinition body2 = body.addOrReplaceChild("body2", CubeListBuilder.create().texOffs(22, 53).addBox(-3.0F, -2.5F, -0.7F, 6.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(44, 53).addBox(-3.5F, -1.5F, -0.7F, 7.0F, 3.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, 0.0F, 6.0F));
		// body3 has no boxes. It only serves as the shared pivot for left and right, so rotating
		// it turns both at once.
		PartDefinition body3 = body2.addOrReplaceChild("body3", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 2.9F));
		// left and right mirror each other. They sit at x ±2.3069 with yaw ±0.1745 rad, about 10
		// degrees, and every helper below has its x and yaw negated on the other side. On the
		// left, the helpers fan small boxes at yaws from -0.8727 to 1.0472 rad, about -50 to 60
		// degrees.
		PartDefinition left = body3.addOrReplaceChild("left", CubeListBuilder.create(), PartPose.offsetAndRotation(2.3069F, 0.0F, -0.2647F, 0.0F, 0.1745F, 0.0F));
		left.addOrReplaceChild("left_r1", CubeListBuilder.create().texOffs(64, 13).addBox(-2.4916F, -1.0F, -0.0905F, 2.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.8F, 0.0F, 0.9F, 0.0F, 0.0436F, 0.0F));
		left.addOrReplaceChild("left_r2", CubeListBuilder.create().texOffs(86, 41).addBox(0.5756F, -1.0F, 2.3389F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.05F))
				.texOffs(60, 84).addBox(2.3756F, -1.0F, 1.1389F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.3F, 0.0F, 0.7F, 0.0F, -0.3054F, 0.0F));
		left.addOrReplaceChild("left_r3", CubeListBuilder.create().texOffs(46, 77).addBox(3.5756F, -1.0F, 0.9389F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, 0.0F, 0.7F, 0.0F, -0.8727F, 0.0F));
		left.addOrReplaceChild("left_r4", CubeListBuilder.create().texOffs(50, 84).addBox(1.4756F, -1.0F, 0.1389F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, 0.0F, 0.7F, 0.0F, 0.1745F, 0.0F));
		left.addOrReplaceChild("left_r5", CubeListBuilder.create().texOffs(10, 84).addBox(0.0756F, -1.0F, -0.1611F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.3F, 0.0F, 0.7F, 0.0F, 1.0472F, 0.0F));
		left.addOrReplaceChild("left_r6", CubeListBuilder.create().texOffs(76, 36).addBox(-2.31F, -1.0F, -2.8144F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.8F, 0.0F, 0.9F, 0.0F, 0.5672F, 0.0F));
		// right copies left with x positions, box corners and yaws negated, so any edit to one
		// side needs the mirrored edit on the other.
		PartDefinition right = body3.addOrReplaceChild("right", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.3069F, 0.0F, -0.2647F, 0.0F, -0.1745F, 0.0F));
		right.addOrReplaceChild("right_r1", CubeListBuilder.create().texOffs(64, 61).addBox(0.4916F, -1.0F, -0.0905F, 2.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.8F, 0.0F, 0.9F, 0.0F, -0.0436F, 0.0F));
		right.addOrReplaceChild("right_r2", CubeListBuilder.create().texOffs(70, 87).addBox(-2.5756F, -1.0F, 2.3389F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.05F))
				.texOffs(30, 87).addBox(-4.3756F, -1.0F, 1.1389F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.3F, 0.0F, 0.7F, 0.0F, 0.3054F, 0.0F));
		right.addOrReplaceChild("right_r3", CubeListBuilder.create().texOffs(58, 78).addBox(-5.5756F, -1.0F, 0.9389F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, 0.0F, 0.7F, 0.0F, 0.8727F, 0.0F));
		right.addOrReplaceChild("right_r4", CubeListBuilder.create().texOffs(20, 87).addBox(-3.4756F, -1.0F, 0.1389F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, 0.0F, 0.7F, 0.0F, -0.1745F, 0.0F));
		right.addOrReplaceChild("right_r5", CubeListBuilder.create().texOffs(86, 53).addBox(-2.0756F, -1.0F, -0.1611F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.3F, 0.0F, 0.7F, 0.0F, -1.0472F, 0.0F));
		right.addOrReplaceChild("right_r6", CubeListBuilder.create().texOffs(32, 77).addBox(-1.69F, -1.0F, -2.8144F, 4.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.8F, 0.0F, 0.9F, 0.0F, -0.5672F, 0.0F));
		// mesmer_top and mesmer_bottom are reflections top to bottom. Their pivots at y -9.1386
		// and -1.8614 average -5.5, their pitches are ±1.4835 rad (about 85 degrees), and their
		// box y values are negated.
		PartDefinition mesmer_top = head.addOrReplaceChild("mesmer_top", CubeListBuilder.create().texOffs(26, 39).addBox(-1.0F, -1.0614F, -0.7085F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(90, 34).addBox(-1.5F, -3.0614F, -1.2085F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, -9.1386F, 2.7085F, -1.4835F, 0.0F, 0.0F));
		// The three 2x2x2 boxes share one offset. _r1 and _r2 mirror each other with x, yaw and
		// roll negated, while _r3 is centred on x -1..1, inflated by 0.2 and carries pitch only.
		mesmer_top.addOrReplaceChild("mesmer_top_r1", CubeListBuilder.create().texOffs(74, 92).addBox(-5.1F, -14.2F, -1.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 9.9386F, -2.6085F, -0.2533F, 0.067F, 0.2533F));
		mesmer_top.addOrReplaceChild("mesmer_top_r2", CubeListBuilder.create().texOffs(66, 92).addBox(3.1F, -14.2F, -1.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 9.9386F, -2.6085F, -0.2533F, -0.067F, -0.2533F));
		mesmer_top.addOrReplaceChild("mesmer_top_r3", CubeListBuilder.create().texOffs(28, 92).addBox(-1.0F, -15.3F, -1.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, 9.9386F, -2.6085F, -0.2618F, 0.0F, 0.0F));
		PartDefinition mesmer_bottom = head.addOrReplaceChild("mesmer_bottom", CubeListBuilder.create().texOffs(26, 39).addBox(-1.0F, 0.0614F, -0.7085F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(90, 34).addBox(-1.5F, 1.0614F, -1.2085F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, -1.8614F, 2.7085F, 1.4835F, 0.0F, 0.0F));
		mesmer_bottom.addOrReplaceChild("mesmer_bottom_r1", CubeListBuilder.create().texOffs(74, 92).addBox(-5.1F, 12.2F, -1.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.9386F, -2.6085F, 0.2533F, 0.067F, -0.2533F));
		mesmer_bottom.addOrReplaceChild("mesmer_bottom_r2", CubeListBuilder.create().texOffs(66, 92).addBox(3.1F, 12.2F, -1.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -9.9386F, -2.6085F, 0.2533F, -0.067F, 0.2533F));
		mesmer_bottom.addOrReplaceChild("mesmer_bottom_r3", CubeListBuilder.create().texOffs(28, 92).addBox(-1.0F, 13.3F, -1.9F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, -9.9386F, -2.6085F, 0.2618F, 0.0F, 0.0F));
		// Each wing stacks four boxes along +z from -0.2765 to 17.5235: 3x2x3, 5x2x2, 7x2x11 and
		// 5x2x2. wing1 and wing2 sit at y -8 with x ±2.8904, yaw ±0.1165 and roll ±0.7461 rad
		// (about 43 degrees). wing3 and wing4 sit at y -2.4 with pitch -0.3008 instead of 0.3008.
		PartDefinition wing1 = head.addOrReplaceChild("wing1", CubeListBuilder.create().texOffs(82, 16).addBox(-1.6067F, -0.7057F, -0.2765F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F))
				.texOffs(70, 78).addBox(-2.6067F, -0.7057F, 2.5235F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(-3.6067F, -0.7057F, 4.5235F, 7.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(14, 80).addBox(-2.6067F, -0.7057F, 15.5235F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.8904F, -8.0F, 1.5251F, 0.3008F, 0.1165F, 0.7461F));
		// The helper offset y 15.2943 plus the box y -16 gives -0.7057, the same top as the wing's
		// own boxes, so these small boxes line up with the wing's thickness. Helpers pivot at z
		// 18.5235 (far end) or 1.5235 (near end), with yaws of ±0.48 and ±0.4363 rad, about 27.5
		// and 25 degrees.
		wing1.addOrReplaceChild("wing1_r1", CubeListBuilder.create().texOffs(44, 93).addBox(1.1F, -16.0F, -4.6F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.6067F, 15.2943F, 18.5235F, 0.0F, -0.48F, 0.0F));
		wing1.addOrReplaceChild("wing1_r2", CubeListBuilder.create().texOffs(0, 88).addBox(-2.9F, -16.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.6067F, 15.2943F, 18.5235F, 0.0F, -0.4363F, 0.0F));
		wing1.addOrReplaceChild("wing1_r3", CubeListBuilder.create().texOffs(80, 87).addBox(1.6F, -16.0F, -1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-0.6067F, 15.2943F, 18.5235F, 0.0F, 0.4363F, 0.0F));
		wing1.addOrReplaceChild("wing1_r4", CubeListBuilder.create().texOffs(84, 78).addBox(-1.2F, -16.0F, -4.1F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.6067F, 15.2943F, 18.5235F, 0.0F, 0.48F, 0.0F));
		wing1.addOrReplaceChild("wing1_r5", CubeListBuilder.create().texOffs(94, 58).addBox(-1.2F, -16.0F, 2.1F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.6067F, 15.2943F, 1.5235F, 0.0F, -0.48F, 0.0F));
		wing1.addOrReplaceChild("wing1_r6", CubeListBuilder.create().texOffs(50, 94).addBox(1.1F, -16.0F, 2.6F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.6067F, 15.2943F, 1.5235F, 0.0F, 0.48F, 0.0F));
		// wing2's large slab uses texOffs (0,13) because wing1's 7x2x11 slab at (0,0) fills a
		// patch 2(7+11)=36 wide and 11+2=13 tall, covering rows 0 to 12. Shifting either slab's
		// offset would make the two patches overlap.
		PartDefinition wing2 = head.addOrReplaceChild("wing2", CubeListBuilder.create().texOffs(28, 82).addBox(-1.3933F, -0.7057F, -0.2765F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F))
				.texOffs(80, 22).addBox(-2.3933F, -0.7057F, 2.5235F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(0, 13).addBox(-3.3933F, -0.7057F, 4.5235F, 7.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(80, 26).addBox(-2.3933F, -0.7057F, 15.5235F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.8904F, -8.0F, 1.5251F, 0.3008F, -0.1165F, -0.7461F));
		wing2.addOrReplaceChild("wing2_r1", CubeListBuilder.create().texOffs(14, 94).addBox(-2.1F, -16.0F, -4.6F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6067F, 15.2943F, 18.5235F, 0.0F, 0.48F, 0.0F));
		wing2.addOrReplaceChild("wing2_r2", CubeListBuilder.create().texOffs(88, 5).addBox(0.9F, -16.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.6067F, 15.2943F, 18.5235F, 0.0F, 0.4363F, 0.0F));
		wing2.addOrReplaceChild("wing2_r3", CubeListBuilder.create().texOffs(88, 0).addBox(-3.6F, -16.0F, -1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.6067F, 15.2943F, 18.5235F, 0.0F, -0.4363F, 0.0F));
		wing2.addOrReplaceChild("wing2_r4", CubeListBuilder.create().texOffs(8, 94).addBox(0.2F, -16.0F, -4.1F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6067F, 15.2943F, 18.5235F, 0.0F, -0.48F, 0.0F));
		wing2.addOrReplaceChild("wing2_r5", CubeListBuilder.create().texOffs(94, 66).addBox(0.2F, -16.0F, 2.1F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6067F, 15.2943F, 1.5235F, 0.0F, 0.48F, 0.0F));
		wing2.addOrReplaceChild("wing2_r6", CubeListBuilder.create().texOffs(94, 62).addBox(-2.1F, -16.0F, 2.6F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6067F, 15.2943F, 1.5235F, 0.0F, -0.48F, 0.0F));
		// wing3 reuses wing2's texture offsets unflipped, while wing4 uses the same offsets
		// mirrored. The lower pair therefore shares texture space with wing2 rather than having
		// its own.
		PartDefinition wing3 = head.addOrReplaceChild("wing3", CubeListBuilder.create().texOffs(28, 82).addBox(-1.3933F, -1.2943F, -0.2765F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F))
				.texOffs(80, 22).addBox(-2.3933F, -1.2943F, 2.5235F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(0, 13).addBox(-3.3933F, -1.2943F, 4.5235F, 7.0F, 2.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(80, 26).addBox(-2.3933F, -1.2943F, 15.5235F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.8904F, -2.4F, 1.5251F, -0.3008F, -0.1165F, 0.7461F));
		// For the lower wings the offset is -15.2943 and the box y is 14, which gives -1.2943,
		// again matching the top of the wing's own boxes.
		wing3.addOrReplaceChild("wing3_r1", CubeListBuilder.create().texOffs(14, 94).addBox(-2.1F, 14.0F, -4.6F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6067F, -15.2943F, 18.5235F, 0.0F, 0.48F, 0.0F));
		wing3.addOrReplaceChild("wing3_r2", CubeListBuilder.create().texOffs(88, 5).addBox(0.9F, 14.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.6067F, -15.2943F, 18.5235F, 0.0F, 0.4363F, 0.0F));
		wing3.addOrReplaceChild("wing3_r3", CubeListBuilder.create().texOffs(88, 0).addBox(-3.6F, 14.0F, -1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.6067F, -15.2943F, 18.5235F, 0.0F, -0.4363F, 0.0F));
		wing3.addOrReplaceChild("wing3_r4", CubeListBuilder.create().texOffs(8, 94).addBox(0.2F, 14.0F, -4.1F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6067F, -15.2943F, 18.5235F, 0.0F, -0.48F, 0.0F));
		wing3.addOrReplaceChild("wing3_r5", CubeListBuilder.create().texOffs(94, 66).addBox(0.2F, 14.0F, 2.1F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6067F, -15.2943F, 1.5235F, 0.0F, 0.48F, 0.0F));
		wing3.addOrReplaceChild("wing3_r6", CubeListBuilder.create().texOffs(94, 62).addBox(-2.1F, 14.0F, 2.6F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.6067F, -15.2943F, 1.5235F, 0.0F, -0.48F, 0.0F));
		PartDefinition wing4 = head.addOrReplaceChild("wing4", CubeListBuilder.create().texOffs(28, 82).mirror().addBox(-1.6067F, -1.2943F, -0.2765F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)).mirror(false)
				.texOffs(80, 22).mirror().addBox(-2.6067F, -1.2943F, 2.5235F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 13).mirror().addBox(-3.6067F, -1.2943F, 4.5235F, 7.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(80, 26).mirror().addBox(-2.6067F, -1.2943F, 15.5235F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(2.8904F, -2.4F, 1.5251F, -0.3008F, 0.1165F, -0.7461F));
		wing4.addOrReplaceChild("wing4_r1", CubeListBuilder.create().texOffs(14, 94).mirror().addBox(1.1F, 14.0F, -4.6F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-0.6067F, -15.2943F, 18.5235F, 0.0F, -0.48F, 0.0F));
		wing4.addOrReplaceChild("wing4_r2", CubeListBuilder.create().texOffs(88, 5).mirror().addBox(-2.9F, 14.0F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(-0.6067F, -15.2943F, 18.5235F, 0.0F, -0.4363F, 0.0F));
		wing4.addOrReplaceChild("wing4_r3", CubeListBuilder.create().texOffs(88, 0).mirror().addBox(1.6F, 14.0F, -1.0F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(-0.6067F, -15.2943F, 18.5235F, 0.0F, 0.4363F, 0.0F));
		wing4.addOrReplaceChild("wing4_r4", CubeListBuilder.create().texOffs(8, 94).mirror().addBox(-1.2F, 14.0F, -4.1F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-0.6067F, -15.2943F, 18.5235F, 0.0F, 0.48F, 0.0F));
		wing4.addOrReplaceChild("wing4_r5", CubeListBuilder.create().texOffs(94, 66).mirror().addBox(-1.2F, 14.0F, 2.1F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-0.6067F, -15.2943F, 1.5235F, 0.0F, -0.48F, 0.0F));
		wing4.addOrReplaceChild("wing4_r6", CubeListBuilder.create().texOffs(94, 62).mirror().addBox(1.1F, 14.0F, 2.6F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-0.6067F, -15.2943F, 1.5235F, 0.0F, 0.48F, 0.0F));
		// Every texOffs plus its patch must fit inside these 128 by 128 dimensions. For example,
		// texOffs (94,58) with a 1x2x2 box needs 2(1+2)=6 columns, ending at 100.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Overrides EntityModel's per-frame animation hook, which receives the render state built for
	 * the entity being drawn.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
