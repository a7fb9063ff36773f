/*
 * Defines the client-side 3D shape of a long, segmented worm-like entity as a tree of named parts:
 * a head with three mouth pieces, five body segments each carrying a fin pair, and a tail with two
 * spikes. createBodyLayer builds the geometry once as a 512×512-textured layer definition. The
 * baked root of that definition is passed to the constructor, which looks up each named part and
 * keeps it in a field. The names used in the constructor must match those added in
 * createBodyLayer. setupAnim receives the per-frame render state.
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

public class ModelIceWorm extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key under which this model's layer is registered and baked: namespace "se", path
	 * "model_ice_worm", layer "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_ice_worm"), "main");
	/**
	 * Top part of the tree. Every other stored part hangs below it, so moving or rotating it
	 * carries the whole worm.
	 */
	public final ModelPart iceWorm;
	public final ModelPart headsegment;
	public final ModelPart head;
	public final ModelPart mouth1;
	public final ModelPart mouth2;
	public final ModelPart mouth3;
	/**
	 * Each segmentN, and the tail, is a direct child of iceWorm rather than of the previous
	 * segment. Rotating one segment therefore moves only it and its fins, not the segments behind
	 * it.
	 */
	public final ModelPart segment1;
	public final ModelPart fins1;
	public final ModelPart segment2;
	public final ModelPart fins2;
	public final ModelPart segment3;
	public final ModelPart fins3;
	public final ModelPart segment4;
	public final ModelPart fins4;
	public final ModelPart segment5;
	public final ModelPart fins5;
	public final ModelPart tail;
	public final ModelPart spike_left;
	public final ModelPart spike_right;

	/**
	 * Takes the root baked from createBodyLayer and walks it by child name. Each lookup must
	 * follow the same parent path used when the part was added: mouth1 is found under head, which
	 * is under headsegment, which is under iceWorm. The helper parts whose names end in _r1, _r2
	 * and so on get no field; they are only reachable through their parents and move with them.
	 */
	public ModelIceWorm(ModelPart root) {
		// EntityModel keeps the root, so rendering draws the whole tree from it.
		super(root);
		this.iceWorm = root.getChild("iceWorm");
		// Lookup order matters only because each call needs its parent field already set; iceWorm
		// must be resolved before anything below it.
		this.headsegment = this.iceWorm.getChild("headsegment");
		this.head = this.headsegment.getChild("head");
		this.mouth1 = this.head.getChild("mouth1");
		this.mouth2 = this.head.getChild("mouth2");
		this.mouth3 = this.head.getChild("mouth3");
		this.segment1 = this.iceWorm.getChild("segment1");
		this.fins1 = this.segment1.getChild("fins1");
		this.segment2 = this.iceWorm.getChild("segment2");
		this.fins2 = this.segment2.getChild("fins2");
		this.segment3 = this.iceWorm.getChild("segment3");
		this.fins3 = this.segment3.getChild("fins3");
		this.segment4 = this.iceWorm.getChild("segment4");
		this.fins4 = this.segment4.getChild("fins4");
		this.segment5 = this.iceWorm.getChild("segment5");
		this.fins5 = this.segment5.getChild("fins5");
		this.tail = this.iceWorm.getChild("tail");
		this.spike_left = this.tail.getChild("spike_left");
		this.spike_right = this.tail.getChild("spike_right");
	}

	/**
	 * Builds the full mesh. Each addBox takes a corner (x, y, z) and a size (w, h, d) in model
	 * pixels, relative to the owning part's pivot. PartPose places that pivot relative to the
	 * parent and, with offsetAndRotation, rotates the part around it by X, Y, Z angles in radians.
	 * Several pairs of parts mirror each other: their X offsets are negated, and their Y and Z
	 * angles are negated as well.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Model Y grows downward, so an offset of 24 on Y puts the origin of the whole worm at the
		// entity's feet level.
		PartDefinition iceWorm = partdefinition.addOrReplaceChild("iceWorm", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		PartDefinition headsegment = iceWorm.addOrReplaceChild("headsegment", CubeListBuilder.create(), PartPose.offset(0.0F, -9.2F, 29.0F));
		// The first box spans x -8..8 (corner -8, width 16) and so is centred on the axis. Its UV
		// block at (0, 362) covers 2·(22+16)=76 by 22+3=25 pixels, which ends at v 387 and stays
		// inside the 512 texture.
		PartDefinition head = headsegment.addOrReplaceChild("head", CubeListBuilder.create()
				.texOffs(0, 362).addBox(-8.0F, -3.5F, -42.0F, 16F, 3.0F, 22F, new CubeDeformation(0.0F))
				.texOffs(238, 120).addBox(-11.0F, -2.5F, -20.0F, 22F, 8.0F, 20F, new CubeDeformation(0.0F))
				.texOffs(320, 176).addBox(-9.5F, -12.6F, -44.0F, 19F, 9.0F, 19F, new CubeDeformation(0.0F))
				.texOffs(120, 100).addBox(-8.5F, -6.6F, -82.1F, 17F, 0.0F, 42F, new CubeDeformation(0.0F))
				.texOffs(108, 184).addBox(-14.0F, -12.0F, -33.0F, 28F, 10.0F, 28F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.3F, 6.0F));
		// head_r1 and head_r2 are mirror images: X offset ±20.569, yaw ±0.6109 rad (about 35°),
		// roll ±0.4363 rad (about 25°). Their boxes have 0 height, so each is a flat sheet.
		head.addOrReplaceChild("head_r1",
				CubeListBuilder.create().texOffs(196, 234).addBox(-13.0F, 0.0F, -11.0F, 26F, 0.0F, 22F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(20.569F, -4.7F, -19.9637F, 0.0F, -0.6109F, 0.4363F));
		head.addOrReplaceChild("head_r2",
				CubeListBuilder.create().texOffs(100, 222).addBox(-13.0F, 0.0F, -11.0F, 26F, 0.0F, 22F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-20.569F, -4.7F, -19.9637F, 0.0F, 0.6109F, -0.4363F));
		// Together with the flat 17×0×42 box in head, these three sheets span the same z range,
		// -82.1..-40.1 (pivot -61.1 plus box z -21..21), and are rolled by -90°, +90° and 180°
		// about that line. The two ±0.01 X offsets keep the vertical copies from occupying exactly
		// the same place. The 180° copy sits 0.1 from the unrotated sheet.
		head.addOrReplaceChild("head_r3",
				CubeListBuilder.create().texOffs(132, 0).addBox(-8.5F, 0.0F, -21.0F, 17F, 0.0F, 42F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.01F, -6.6F, -61.1F, 0.0F, 0.0F, -1.5708F));
		head.addOrReplaceChild("head_r4",
				CubeListBuilder.create().texOffs(128, 50).addBox(-8.5F, 0.0F, -21.0F, 17F, 0.0F, 42F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.01F, -6.6F, -61.1F, 0.0F, 0.0F, 1.5708F));
		head.addOrReplaceChild("head_r5",
				CubeListBuilder.create().texOffs(120, 142).addBox(-8.5F, 0.0F, -21.0F, 17F, 0.0F, 42F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -6.5F, -61.1F, 0.0F, 0.0F, -3.1416F));
		// head_r6 and head_r7 are mirrored boxes spanning x 3..15 and -15..-3. Both share one
		// pivot and have opposite yaws of ∓0.7854 rad (45°).
		head.addOrReplaceChild("head_r6",
				CubeListBuilder.create().texOffs(418, 294).addBox(3.0F, -19.5F, -10.0F, 12F, 9.0F, 11F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 9.5F, -34.0F, 0.0F, -0.7854F, 0.0F));
		head.addOrReplaceChild("head_r7",
				CubeListBuilder.create().texOffs(418, 274).addBox(-15.0F, -19.5F, -10.0F, 12F, 9.0F, 11F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 9.5F, -34.0F, 0.0F, 0.7854F, 0.0F));
		// mouth1 is an empty pivot part. Its only box lives in a child pitched 0.4363 rad (about
		// 25°), so rotating mouth1 swings the box around (0, 3.5, -19) in head space.
		PartDefinition mouth1 = head.addOrReplaceChild("mouth1", CubeListBuilder.create(), PartPose.offset(0.0F, 3.5F, -19.0F));
		mouth1.addOrReplaceChild("mouth1_r1",
				CubeListBuilder.create().texOffs(396, 170).addBox(-5.0F, -1.8F, 0.7F, 10F, 6.0F, 21F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, -15.0F, 0.4363F, 0.0F, 0.0F));
		// mouth2 and mouth3 mirror each other at x ±10.1. Both are pitched 0.1745 rad (about 10°).
		// Their child boxes have the signs of X offset, yaw and roll flipped.
		PartDefinition mouth2 = head.addOrReplaceChild("mouth2", CubeListBuilder.create(), PartPose.offsetAndRotation(-10.1F, 2.3F, -19.1F, 0.1745F, 0.0F, 0.0F));
		mouth2.addOrReplaceChild("mouth2_r1",
				CubeListBuilder.create().texOffs(412, 0).addBox(-3.0F, -2.5F, -8.5F, 6F, 5.0F, 17F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.509F, -0.1946F, -6.4688F, 0.3185F, 0.3035F, 0.8345F));
		PartDefinition mouth3 = head.addOrReplaceChild("mouth3", CubeListBuilder.create(), PartPose.offsetAndRotation(10.1F, 2.3F, -19.1F, 0.1745F, 0.0F, 0.0F));
		mouth3.addOrReplaceChild("mouth3_r1",
				CubeListBuilder.create().texOffs(0, 415).addBox(-3.0F, -2.5F, -8.5F, 6F, 5.0F, 17F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.509F, -0.1946F, -6.4688F, 0.3185F, -0.3035F, -0.8345F));
		// A CubeDeformation grows the box by that amount on every side without changing its UV
		// layout. With 0.7, the 22×8×20 box renders as 23.4×9.4×21.4 but still samples a 22×8×20
		// texture block.
		PartDefinition segment1 = iceWorm.addOrReplaceChild("segment1", CubeListBuilder.create()
				.texOffs(0, 0).addBox(-14.0F, -5.6F, -0.7F, 28F, 12.0F, 38F, new CubeDeformation(0.0F))
				.texOffs(238, 148).addBox(-11.0F, 3.5F, 1.1F, 22F, 8.0F, 20F, new CubeDeformation(0.7F))
				.texOffs(238, 92).addBox(-11.0F, 3.5F, 15.7F, 22F, 8.0F, 20F, new CubeDeformation(0.8F)), PartPose.offset(0.0F, -15.4F, -8.3F));
		// Side plates: each segment and the tail get one pair at ±X, with yaw ±0.51 and roll
		// ±0.1857. Only the X offset changes between segments, as the body narrows.
		segment1.addOrReplaceChild("body8_r1",
				CubeListBuilder.create().texOffs(322, 70).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-14.9574F, 1.2187F, 18.369F, 0.1243F, 0.51F, -0.1857F));
		segment1.addOrReplaceChild("body7_r1",
				CubeListBuilder.create().texOffs(320, 204).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(14.9574F, 1.2187F, 18.369F, 0.1243F, -0.51F, 0.1857F));
		// Thin 0-height strips rolled ±0.48 rad (about 27.5°). The pivot's Y of 15.4 cancels
		// segment1's -15.4, so the strips rotate around a point at iceWorm's height rather than at
		// the segment's pivot.
		segment1.addOrReplaceChild("body7_r2",
				CubeListBuilder.create().texOffs(398, 197).addBox(4.4F, -6.0F, 36.3F, 6F, 0.0F, 25F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 15.4F, -29.7F, 0.0F, 0.0F, 0.48F));
		segment1.addOrReplaceChild("body7_r3",
				CubeListBuilder.create().texOffs(276, 396).addBox(-10.4F, -6.0F, 36.3F, 6F, 0.0F, 25F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 15.4F, -29.7F, 0.0F, 0.0F, -0.48F));
		// Fin planes have 0 width, so they are vertical sheets in the Y–Z plane. The part's X
		// offset of -0.01 places the two sheets at x 0.01 and -0.01, one on each side of the
		// centre line, each with its own texture block. The Y offset of 15.4 again cancels
		// segment1's, so the fins sit at y -31..-21 in iceWorm space.
		segment1.addOrReplaceChild("fins1", CubeListBuilder.create()
				.texOffs(184, 256).addBox(0.02F, -31.0F, 30.0F, 0F, 10.0F, 32F, new CubeDeformation(0.0F))
				.texOffs(248, 256).addBox(0.0F, -31.0F, 30.0F, 0F, 10.0F, 32F, new CubeDeformation(0.0F)), PartPose.offset(-0.01F, 15.4F, -30.7F));
		// Main box widths taper along the body: 28 in segment1, 26 here, then 22, 16 and 12 in
		// segments 3 to 5 and the tail.
		PartDefinition segment2 = iceWorm.addOrReplaceChild("segment2", CubeListBuilder.create()
				.texOffs(0, 50).addBox(-12.9987F, -13.1284F, 0.3078F, 26F, 12.0F, 38F, new CubeDeformation(0.0F))
				.texOffs(100, 244).addBox(-10.9987F, -4.0284F, 2.7078F, 22F, 8.0F, 20F, new CubeDeformation(0.8F))
				.texOffs(246, 42).addBox(-10.9987F, -4.0284F, 16.7078F, 22F, 8.0F, 20F, new CubeDeformation(0.7F)), PartPose.offset(-0.0013F, -7.8716F, -8.3078F));
		segment2.addOrReplaceChild("body9_r1",
				CubeListBuilder.create().texOffs(322, 120).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.9561F, -6.3097F, 19.3767F, 0.1243F, 0.51F, -0.1857F));
		segment2.addOrReplaceChild("body8_r2",
				CubeListBuilder.create().texOffs(322, 95).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(13.9586F, -6.3097F, 19.3767F, 0.1243F, -0.51F, 0.1857F));
		segment2.addOrReplaceChild("body4_r1",
				CubeListBuilder.create().texOffs(400, 77).addBox(4.4F, -6.0F, 36.3F, 6F, 0.0F, 24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0013F, 7.8716F, -26.6922F, 0.0F, 0.0F, 0.48F));
		segment2.addOrReplaceChild("body4_r2",
				CubeListBuilder.create().texOffs(400, 53).addBox(-10.4F, -6.0F, 36.3F, 6F, 0.0F, 24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0013F, 7.8716F, -26.6922F, 0.0F, 0.0F, -0.48F));
		segment2.addOrReplaceChild("fins2", CubeListBuilder.create()
				.texOffs(84, 272).addBox(0.02F, -31.0F, 30.0F, 0F, 10.0F, 32F, new CubeDeformation(0.0F))
				.texOffs(0, 278).addBox(0.0F, -31.0F, 30.0F, 0F, 10.0F, 32F, new CubeDeformation(0.0F)), PartPose.offset(-0.0088F, 7.8716F, -28.6922F));
		// From segment3 onward the lower boxes shrink instead of grow. With -0.3, a 22×8×20 box
		// renders as 21.4×7.4×19.4, and with -0.6 it renders as 20.8×6.8×18.8.
		PartDefinition segment3 = iceWorm.addOrReplaceChild("segment3", CubeListBuilder.create()
				.texOffs(0, 100).addBox(-10.9987F, -12.8784F, -0.2922F, 22F, 12.0F, 38F, new CubeDeformation(0.0F))
				.texOffs(0, 250).addBox(-10.9987F, -3.7784F, -0.4922F, 22F, 8.0F, 20F, new CubeDeformation(-0.3F))
				.texOffs(250, 0).addBox(-10.9987F, -3.7784F, 16.5078F, 22F, 8.0F, 20F, new CubeDeformation(-0.6F)), PartPose.offset(-0.0013F, -8.1216F, -7.7078F));
		segment3.addOrReplaceChild("body9_r2",
				CubeListBuilder.create().texOffs(330, 28).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(11.9586F, -6.0597F, 19.7767F, 0.1243F, -0.51F, 0.1857F));
		segment3.addOrReplaceChild("body10_r1",
				CubeListBuilder.create().texOffs(322, 145).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.9561F, -6.0597F, 19.7767F, 0.1243F, 0.51F, -0.1857F));
		segment3.addOrReplaceChild("body3_r1",
				CubeListBuilder.create().texOffs(400, 101).addBox(4.4F, -6.0F, 36.3F, 6F, 0.0F, 22F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0013F, 7.1216F, -27.2922F, 0.0F, 0.0F, 0.48F));
		segment3.addOrReplaceChild("body3_r2",
				CubeListBuilder.create().texOffs(246, 70).addBox(-10.4F, -6.0F, 36.3F, 6F, 0.0F, 22F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0013F, 7.1216F, -27.2922F, 0.0F, 0.0F, -0.48F));
		segment3.addOrReplaceChild("fins3", CubeListBuilder.create()
				.texOffs(148, 298).addBox(0.02F, -31.0F, 30.0F, 0F, 10.0F, 32F, new CubeDeformation(0.0F))
				.texOffs(212, 298).addBox(0.0F, -31.0F, 30.0F, 0F, 10.0F, 32F, new CubeDeformation(0.0F)), PartPose.offset(-0.0088F, 8.1216F, -30.2922F));
		PartDefinition segment4 = iceWorm.addOrReplaceChild("segment4", CubeListBuilder.create()
				.texOffs(0, 150).addBox(-7.9988F, -12.8784F, -1.0422F, 16F, 12.0F, 38F, new CubeDeformation(0.0F))
				.texOffs(362, 352).addBox(-7.9988F, -3.7784F, -1.2422F, 16F, 8.0F, 20F, new CubeDeformation(-0.3F))
				.texOffs(76, 365).addBox(-7.9988F, -3.7784F, 15.7578F, 16F, 8.0F, 20F, new CubeDeformation(-0.6F)), PartPose.offset(-0.0012F, -8.1216F, -6.9578F));
		segment4.addOrReplaceChild("body10_r2",
				CubeListBuilder.create().texOffs(128, 340).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.9586F, -6.0597F, 22.0267F, 0.1243F, -0.51F, 0.1857F));
		segment4.addOrReplaceChild("body11_r1",
				CubeListBuilder.create().texOffs(334, 0).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.9561F, -6.0597F, 22.0267F, 0.1243F, 0.51F, -0.1857F));
		segment4.addOrReplaceChild("body4_r3",
				CubeListBuilder.create().texOffs(400, 145).addBox(4.4F, -6.0F, 36.3F, 6F, 0.0F, 22F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0012F, 7.1216F, -28.0422F, 0.0F, 0.0F, 0.48F));
		segment4.addOrReplaceChild("body4_r4",
				CubeListBuilder.create().texOffs(400, 123).addBox(-10.4F, -6.0F, 36.3F, 6F, 0.0F, 22F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0012F, 7.1216F, -28.0422F, 0.0F, 0.0F, -0.48F));
		segment4.addOrReplaceChild("fins4", CubeListBuilder.create()
				.texOffs(276, 298).addBox(0.02F, -31.0F, 30.0F, 0F, 10.0F, 32F, new CubeDeformation(0.0F))
				.texOffs(312, 234).addBox(0.0F, -31.0F, 30.0F, 0F, 10.0F, 32F, new CubeDeformation(0.0F)), PartPose.offset(-0.0088F, 8.1216F, -31.0422F));
		PartDefinition segment5 = iceWorm.addOrReplaceChild("segment5", CubeListBuilder.create()
				.texOffs(0, 200).addBox(-5.9988F, -12.8784F, -0.7922F, 12F, 12.0F, 38F, new CubeDeformation(0.0F))
				.texOffs(148, 391).addBox(-5.9988F, -3.7784F, -0.9922F, 12F, 8.0F, 20F, new CubeDeformation(-0.3F))
				.texOffs(212, 391).addBox(-5.9988F, -3.7784F, 16.0078F, 12F, 8.0F, 20F, new CubeDeformation(-0.6F)), PartPose.offset(-0.0012F, -8.1216F, -8.2078F));
		segment5.addOrReplaceChild("body11_r2",
				CubeListBuilder.create().texOffs(340, 276).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.9586F, -6.0597F, 25.2767F, 0.1243F, -0.51F, 0.1857F));
		segment5.addOrReplaceChild("body12_r1",
				CubeListBuilder.create().texOffs(206, 340).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.9561F, -6.0597F, 25.2767F, 0.1243F, 0.51F, -0.1857F));
		segment5.addOrReplaceChild("body5_r1",
				CubeListBuilder.create().texOffs(338, 411).addBox(4.4F, -6.0F, 36.3F, 6F, 0.0F, 22F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.9988F, 7.1216F, -27.7922F, 0.0F, 0.0F, 0.48F));
		segment5.addOrReplaceChild("body5_r2",
				CubeListBuilder.create().texOffs(408, 25).addBox(-10.4F, -6.0F, 36.3F, 6F, 0.0F, 22F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0012F, 7.1216F, -27.7922F, 0.0F, 0.0F, -0.48F));
		segment5.addOrReplaceChild("fins5", CubeListBuilder.create()
				.texOffs(64, 314).addBox(0.02F, -31.0F, 30.0F, 0F, 10.0F, 32F, new CubeDeformation(0.0F))
				.texOffs(0, 320).addBox(0.0F, -31.0F, 30.0F, 0F, 10.0F, 32F, new CubeDeformation(0.0F)), PartPose.offset(-0.0088F, 8.1216F, -30.7922F));
		// Tail has the same three-box layout as segment5, with a 12-wide main box, plus side
		// plates, two rolled strips and the two spike groups below.
		PartDefinition tail = iceWorm.addOrReplaceChild("tail", CubeListBuilder.create()
				.texOffs(220, 184).addBox(-6.0F, -9.9914F, -0.6781F, 12F, 12.0F, 38F, new CubeDeformation(0.0F))
				.texOffs(64, 393).addBox(-6.0F, -0.8914F, -1.8781F, 12F, 8.0F, 20F, new CubeDeformation(-0.3F))
				.texOffs(0, 387).addBox(-6.0F, -0.8914F, 15.1219F, 12F, 8.0F, 20F, new CubeDeformation(-0.6F)), PartPose.offset(0.0F, -11.0086F, -7.3219F));
		tail.addOrReplaceChild("body12_r2",
				CubeListBuilder.create().texOffs(340, 301).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.9574F, -3.1727F, 25.3908F, 0.1243F, -0.51F, 0.1857F));
		tail.addOrReplaceChild("body13_r1",
				CubeListBuilder.create().texOffs(284, 340).addBox(-9.5F, -2.5F, -10.0F, 19F, 5.0F, 20F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.9574F, -3.1727F, 25.3908F, 0.1243F, 0.51F, -0.1857F));
		// These strips are rolled ±0.48 like the segments' strips. Their boxes start at z 64.3 to
		// offset the pivot's z of -66.6781, which lands them near the tail's own start.
		tail.addOrReplaceChild("body8_r3",
				CubeListBuilder.create().texOffs(394, 411).addBox(-1.5F, -5.4F, 64.3F, 6F, 0.0F, 19F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 11.8086F, -66.6781F, 0.0F, 0.0F, 0.48F));
		tail.addOrReplaceChild("body8_r4",
				CubeListBuilder.create().texOffs(376, 255).addBox(-4.5F, -5.4F, 64.3F, 6F, 0.0F, 19F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 11.8086F, -66.6781F, 0.0F, 0.0F, -0.48F));
		// spike_left and spike_right mirror each other at x ±6.0467. They are empty pivots, so
		// each can be rotated as one unit with its three child pieces.
		PartDefinition spike_left = tail.addOrReplaceChild("spike_left", CubeListBuilder.create(), PartPose.offset(6.0467F, -5.6516F, 31.7045F));
		spike_left.addOrReplaceChild("body9_r3",
				CubeListBuilder.create().texOffs(222, 365).addBox(-5.5F, 0.0F, -13.0F, 11F, 0.0F, 26F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.7618F, -0.3061F, 23.1005F, -0.0725F, 0.4554F, 3.0315F));
		// The pivot offset (-6.0467, 16.6602) cancels spike_left's X and, added to its -5.6516,
		// gives 11.0086, which cancels the tail's -11.0086. This child therefore rotates around a
		// point on iceWorm's X and Y, and its box coordinates are large to compensate.
		spike_left.addOrReplaceChild("body8_r5",
				CubeListBuilder.create().texOffs(362, 326).addBox(44.4F, -11.1F, 51.7F, 11F, 0.0F, 26F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.0467F, 16.6602F, -56.3827F, 0.0752F, -0.4769F, -0.0908F));
		spike_left.addOrReplaceChild("body8_r6",
				CubeListBuilder.create().texOffs(296, 365).addBox(-34.6F, -14.6F, 45.7F, 7F, 7.0F, 24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.0467F, 16.6602F, -56.3827F, 0.0873F, 0.6981F, 0.0F));
		PartDefinition spike_right = tail.addOrReplaceChild("spike_right", CubeListBuilder.create(), PartPose.offset(-6.0467F, -5.6516F, 31.7045F));
		spike_right.addOrReplaceChild("body10_r3",
				CubeListBuilder.create().texOffs(376, 229).addBox(-5.5F, 0.0F, -13.0F, 11F, 0.0F, 26F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.7618F, -0.3061F, 23.1005F, -0.0725F, -0.4554F, -3.0315F));
		spike_right.addOrReplaceChild("body9_r4",
				CubeListBuilder.create().texOffs(148, 365).addBox(-55.4F, -11.1F, 51.7F, 11F, 0.0F, 26F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.0467F, 16.6602F, -56.3827F, 0.0752F, 0.4769F, 0.0908F));
		spike_right.addOrReplaceChild("body9_r5",
				CubeListBuilder.create().texOffs(358, 380).addBox(27.6F, -14.6F, 45.7F, 7F, 7.0F, 24F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.0467F, 16.6602F, -56.3827F, 0.0873F, -0.6981F, 0.0F));
		// Texture size must equal the real texture's pixel size. Every texOffs block above is laid
		// out within 512×512, and a different size would rescale all UVs.
		return LayerDefinition.create(meshdefinition, 512, 512);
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
