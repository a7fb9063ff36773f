/*
 * Defines a 256x256-textured entity model in model units, with y growing downward and a 24-unit
 * root offset, and exposes it under a layer key. createBodyLayer builds the part tree once: prawn
 * holds two legs and a hip, the hip holds chestbody, and chestbody holds the cockpit, seat, back,
 * antenna and two arms, one of which carries the cannon. The constructor later receives the baked
 * root and looks up the same parts by name. setupAnim is called with each frame's
 * LivingEntityRenderState.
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

public class Modelprawn extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key under which the layer is registered and looked up: namespace "se", path "modelprawn",
	 * layer "main". Registration and lookup must use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelprawn"), "main");
	/**
	 * Parts kept as fields so animation code can pose them. Each one is the baked counterpart of a
	 * definition of the same name in createBodyLayer.
	 */
	public final ModelPart prawn;
	public final ModelPart legRT2;
	public final ModelPart legRB2;
	public final ModelPart legRT3;
	public final ModelPart legRB3;
	public final ModelPart hip;
	public final ModelPart chestbody;
	public final ModelPart glass;
	public final ModelPart back;
	public final ModelPart intena;
	public final ModelPart Body;
	public final ModelPart chair;
	public final ModelPart chairB;
	public final ModelPart armRT2;
	public final ModelPart armRB2;
	public final ModelPart armRT3;
	public final ModelPart armRB3;
	public final ModelPart propcannon;

	/**
	 * Walks down the baked tree by name, always fetching a parent before its children, because
	 * each child is read from its parent field. Every string must match a name given in
	 * createBodyLayer, or the lookup fails. The three armRB_r parts under propcannon get no fields
	 * and render only as part of propcannon.
	 */
	public Modelprawn(ModelPart root) {
		super(root);
		this.prawn = root.getChild("prawn");
		this.legRT2 = this.prawn.getChild("legRT2");
		this.legRB2 = this.legRT2.getChild("legRB2");
		this.legRT3 = this.prawn.getChild("legRT3");
		this.legRB3 = this.legRT3.getChild("legRB3");
		this.hip = this.prawn.getChild("hip");
		this.chestbody = this.hip.getChild("chestbody");
		this.glass = this.chestbody.getChild("glass");
		this.back = this.chestbody.getChild("back");
		this.intena = this.chestbody.getChild("intena");
		this.Body = this.chestbody.getChild("Body");
		this.chair = this.chestbody.getChild("chair");
		this.chairB = this.chair.getChild("chairB");
		this.armRT2 = this.chestbody.getChild("armRT2");
		this.armRB2 = this.armRT2.getChild("armRB2");
		this.armRT3 = this.chestbody.getChild("armRT3");
		this.armRB3 = this.armRT3.getChild("armRB3");
		this.propcannon = this.armRB3.getChild("propcannon");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Empty pivot at y 24, so every other part is placed relative to that point. For example,
		// the hip's offset of -29 puts it at 24 - 29 = -5.
		PartDefinition prawn = partdefinition.addOrReplaceChild("prawn", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Upper leg on the +x side at (8, -25, 7), pitched -0.6109 rad (about -35 degrees). It has
		// two boxes, a 6x14x6 shin shaft and a wider 8x10x7 sleeve.
		PartDefinition legRT2 = prawn.addOrReplaceChild("legRT2", CubeListBuilder.create().texOffs(200, 41).addBox(-2.1F, -3.1F, -3.0F,
				6.0F, 14.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(164, 190).addBox(-3.0F, 1.0F, -5.0F, 8.0F,
				10.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, -25.0F, 7.0F, -0.6109F, 0.0F, 0.0F));

		// Lower leg pitched +0.6109 rad about the same x axis. Because only the x rotation is set,
		// this cancels the parent's -0.6109, so the foot plates (the 1-unit-tall boxes at y 18 to
		// 20) end up level with prawn.
		legRT2.addOrReplaceChild("legRB2", CubeListBuilder.create().texOffs(100, 189).addBox(-3.0F, 5.0F, -2.0F,
				6.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(68, 110).addBox(-2.5F, 3.0F, -2.9F, 5.0F,
				5.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(200, 61).addBox(-3.0F, 18.0F, -1.0F, 6.0F, 1.0F,
				8.0F, new CubeDeformation(0.0F)).texOffs(214, 119).addBox(-3.0F, 19.0F, -3.0F, 6.0F, 1.0F, 4.0F,
				new CubeDeformation(0.0F)).texOffs(156, 66).addBox(-3.0F, 20.0F, 6.0F, 6.0F, 1.0F, 3.0F,
				new CubeDeformation(0.0F)).texOffs(174, 66).addBox(-3.0F, 20.0F, -3.0F, 6.0F, 1.0F, 3.0F,
				new CubeDeformation(0.0F)).texOffs(216, 19).addBox(-3.0F, 19.0F, 5.0F, 6.0F, 1.0F, 4.0F,
				new CubeDeformation(0.0F)).texOffs(0, 180).addBox(-2.0F, 1.9F, -0.9F, 4.0F, 18.0F, 8.0F,
				new CubeDeformation(0.0F)).texOffs(122, 207).addBox(-2.5F, 12.0F, 0.0F, 5.0F, 4.0F, 6.0F,
				new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 9.0F, -5.0F, 0.6109F, 0.0F, 0.0F));

		// Mirror of legRT2: x offset -8 instead of 8, and the shaft box spans -3.9..2.1 instead of
		// -2.1..3.9. Any change to one leg needs the mirrored change here.
		PartDefinition legRT3 = prawn.addOrReplaceChild("legRT3", CubeListBuilder.create().texOffs(200, 126).addBox(-3.9F, -3.1F, -3.0F,
				6.0F, 14.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(48, 191).addBox(-5.0F, 1.0F, -5.0F, 8.0F,
				10.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -25.0F, 7.0F, -0.6109F, 0.0F, 0.0F));

		// Same boxes and the same cancelling +0.6109 pitch as legRB2, with its own texture offsets
		// and x offset -1 instead of 1.
		legRT3.addOrReplaceChild("legRB3", CubeListBuilder.create().texOffs(132, 190).addBox(-3.0F, 5.0F, -2.0F,
				6.0F, 7.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(68, 117).addBox(-2.5F, 3.0F, -2.9F, 5.0F,
				5.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(200, 164).addBox(-3.0F, 18.0F, -1.0F, 6.0F, 1.0F,
				8.0F, new CubeDeformation(0.0F)).texOffs(216, 29).addBox(-3.0F, 19.0F, -3.0F, 6.0F, 1.0F, 4.0F,
				new CubeDeformation(0.0F)).texOffs(122, 217).addBox(-3.0F, 20.0F, 6.0F, 6.0F, 1.0F, 3.0F,
				new CubeDeformation(0.0F)).texOffs(140, 217).addBox(-3.0F, 20.0F, -3.0F, 6.0F, 1.0F, 3.0F,
				new CubeDeformation(0.0F)).texOffs(216, 34).addBox(-3.0F, 19.0F, 5.0F, 6.0F, 1.0F, 4.0F,
				new CubeDeformation(0.0F)).texOffs(24, 180).addBox(-2.0F, 1.9F, -0.9F, 4.0F, 18.0F, 8.0F,
				new CubeDeformation(0.0F)).texOffs(144, 207).addBox(-2.5F, 12.0F, 0.0F, 5.0F, 4.0F, 6.0F,
				new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 9.0F, -5.0F, 0.6109F, 0.0F, 0.0F));

		// Pelvis at y -5 in absolute terms, with a 10x6x10 block and a 6x9x16 spine block. Moving
		// it moves the whole upper body.
		PartDefinition hip = prawn.addOrReplaceChild("hip", CubeListBuilder.create().texOffs(152, 174).addBox(-5.0F, 0.9F, 0.0F,
				10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(156, 41).addBox(-3.0F, 1.0F, -4.0F, 6.0F,
				9.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -29.0F, 0.0F));

		// Empty pivot 11 units above the hip, at absolute y -16. All cab parts hang from it, so
		// any change here moves the whole cab.
		PartDefinition chestbody = hip.addOrReplaceChild("chestbody", CubeListBuilder.create(), PartPose.offset(0.0F, -11.0F, 0.0F));

		// The offset of +40 pushes this frame down to absolute y 24, which is why the boxes use
		// large negative y. The 18x20x16 box spans -59..-39, which is absolute -35..-15, and the
		// 16x8x14 box spans -39..-31, which is absolute -15..-7.
		chestbody.addOrReplaceChild("glass", CubeListBuilder.create().texOffs(156, 19).addBox(-8.0F, -39.0F, -7.0F,
				16.0F, 8.0F, 14.0F, new CubeDeformation(0.0F)).texOffs(86, 0).addBox(-9.0F, -59.0F, -8.0F, 18.0F,
				20.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 40.0F, 0.0F));

		// Two 6x10x6 blocks at x 1 and x -7, tilted back 0.4363 rad (about 25 degrees) about a
		// pivot 18 units behind chestbody.
		chestbody.addOrReplaceChild("back", CubeListBuilder.create().texOffs(0, 206).addBox(1.0F, -6.0F, -4.0F,
				6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(24, 206).addBox(-7.0F, -6.0F, -4.0F, 6.0F,
				10.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.0F, 18.0F, 0.4363F, 0.0F, 0.0F));

		// Thin 2x8x2 rod on the -x side, tilted -0.4363 rad, the opposite sign to back.
		chestbody.addOrReplaceChild("intena", CubeListBuilder.create().texOffs(60, 146).addBox(-1.0F, -7.0F,
				-2.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -23.0F, 10.0F,
				-0.4363F, 0.0F, 0.0F));

		// Main hull. The side boxes come in ± x pairs: 10/-21, 9.2/-19.2, 9.1/-19.1, 12/-18 and
		// 13/-17. The last box uses CubeDeformation 0.1, which grows it by 0.1 on every side while
		// keeping its texture mapping, so it sits just outside the boxes it overlaps.
		chestbody.addOrReplaceChild("Body", CubeListBuilder.create().texOffs(60, 164).addBox(-7.0F, -36.0F, -2.0F,
				14.0F, 21.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(78, 191).addBox(-10.0F, -35.4F, -5.0F, 3.0F,
				10.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(100, 206).addBox(7.0F, -35.4F, -5.0F, 3.0F, 10.0F,
				8.0F, new CubeDeformation(0.0F)).texOffs(100, 174).addBox(-7.0F, -18.1F, -14.0F, 14.0F, 3.0F, 12.0F,
				new CubeDeformation(0.0F)).texOffs(100, 164).addBox(-6.0F, -14.0F, -4.0F, 12.0F, 4.0F, 4.0F,
				new CubeDeformation(0.0F)).texOffs(0, 86).addBox(-14.0F, -46.0F, -2.0F, 28.0F, 10.0F, 14.0F,
				new CubeDeformation(0.0F)).texOffs(86, 36).addBox(10.0F, -45.9F, -19.2F, 11.0F, 10.0F, 24.0F,
				new CubeDeformation(0.0F)).texOffs(0, 0).addBox(9.2F, -46.0F, -23.0F, 10.0F, 10.0F, 33.0F,
				new CubeDeformation(0.0F)).texOffs(154, 0).addBox(-14.0F, -46.9F, 3.0F, 28.0F, 12.0F, 7.0F,
				new CubeDeformation(0.0F)).texOffs(86, 70).addBox(9.1F, -47.0F, -19.0F, 10.0F, 12.0F, 24.0F,
				new CubeDeformation(0.0F)).texOffs(214, 114).addBox(12.0F, -47.9F, -1.0F, 6.0F, 1.0F, 4.0F,
				new CubeDeformation(0.0F)).texOffs(214, 100).addBox(13.0F, -48.0F, -2.0F, 4.0F, 1.0F, 6.0F,
				new CubeDeformation(0.0F)).texOffs(84, 106).addBox(-21.0F, -45.9F, -19.2F, 11.0F, 10.0F, 24.0F,
				new CubeDeformation(0.0F)).texOffs(0, 43).addBox(-19.2F, -46.0F, -23.0F, 10.0F, 10.0F, 33.0F,
				new CubeDeformation(0.0F)).texOffs(216, 24).addBox(-18.0F, -47.9F, -1.0F, 6.0F, 1.0F, 4.0F,
				new CubeDeformation(0.0F)).texOffs(214, 107).addBox(-17.0F, -48.0F, -2.0F, 4.0F, 1.0F, 6.0F,
				new CubeDeformation(0.0F)).texOffs(0, 110).addBox(-19.1F, -47.0F, -19.0F, 10.0F, 12.0F, 24.0F,
				new CubeDeformation(0.0F)).texOffs(68, 140).addBox(-9.0F, -50.0F, -11.0F, 18.0F, 6.0F, 18.0F,
				new CubeDeformation(0.1F)), PartPose.offset(0.0F, 27.0F, 9.0F));

		// Uses the same +40 offset as glass, so its seat back at y -52..-36 lines up with the
		// cockpit boxes.
		PartDefinition chair = chestbody.addOrReplaceChild("chair", CubeListBuilder.create().texOffs(200, 146).addBox(-5.0F, -52.0F, 5.0F,
				10.0F, 16.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 40.0F, 0.0F));

		// The -40 offset undoes chair's +40, returning the pivot to chestbody's origin. The seat
		// is then pitched 0.5236 rad (30 degrees) about that point.
		chair.addOrReplaceChild("chairB", CubeListBuilder.create().texOffs(154, 126).addBox(-5.0F, 5.0F, -6.0F,
				10.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -40.0F, 0.0F, 0.5236F,
				0.0F, 0.0F));

		// Upper arm on the +x side at (16, -11, 9), pitched 0.1745 rad (10 degrees) and rolled
		// -0.1745 rad outward.
		PartDefinition armRT2 = chestbody.addOrReplaceChild("armRT2", CubeListBuilder.create().texOffs(194, 174).addBox(-3.0F, 1.8263F,
				-3.9848F, 6.0F, 16.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(16.0F, -11.0F, 9.0F,
				0.1745F, 0.0F, -0.1745F));

		// Forearm pitched and rolled a further 0.0873 rad (5 degrees). It carries two housing
		// boxes, three 2x2x8 barrels ending at z -21.4677 and a 4x4x2 muzzle block, all pointing
		// toward -z.
		armRT2.addOrReplaceChild("armRB2", CubeListBuilder.create().texOffs(140, 140).addBox(-4.3533F, -1.6865F,
				-20.4677F, 8.0F, 12.0F, 22.0F, new CubeDeformation(0.0F)).texOffs(154, 70).addBox(-5.3533F, 0.3135F,
				-20.3677F, 10.0F, 8.0F, 20.0F, new CubeDeformation(0.0F)).texOffs(166, 207).addBox(-1.3533F, 1.3135F,
				-29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(48, 208).addBox(-3.3533F, 5.3135F,
				-29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(68, 209).addBox(0.6468F, 5.3135F,
				-29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(68, 124).addBox(-2.3533F, 2.3135F,
				-22.4677F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, 17.5264F,
				-0.9848F, 0.0873F, 0.0F, 0.0873F));

		// Mirror of armRT2: x offset -16 and roll +0.1745 instead of -0.1745.
		PartDefinition armRT3 = chestbody.addOrReplaceChild("armRT3", CubeListBuilder.create().texOffs(194, 196).addBox(-3.0F, 1.8263F,
				-3.9848F, 6.0F, 16.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-16.0F, -11.0F, 9.0F,
				0.1745F, 0.0F, 0.1745F));

		// Mirrors armRB2, with x coordinates shifted by 0.7 and roll -0.0873. Unlike armRB2, it is
		// also the parent of propcannon.
		PartDefinition armRB3 = armRT3.addOrReplaceChild("armRB3", CubeListBuilder.create().texOffs(0, 146).addBox(-3.6468F, -1.6865F,
				-20.4677F, 8.0F, 12.0F, 22.0F, new CubeDeformation(0.0F)).texOffs(154, 98).addBox(-4.6468F, 0.3135F,
				-20.3677F, 10.0F, 8.0F, 20.0F, new CubeDeformation(0.0F)).texOffs(214, 70).addBox(-0.6468F, 1.3135F,
				-29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(214, 80).addBox(1.3532F, 5.3135F,
				-29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(214, 90).addBox(-2.6468F, 5.3135F,
				-29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(68, 130).addBox(-1.6468F, 2.3135F,
				-22.4677F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, 17.5264F,
				-0.9848F, 0.0873F, 0.0F, -0.0873F));

		// The offset and box corner nearly cancel. In armRB3 space the box starts at 16.3 -
		// 18.9468 = -2.6468, 33.4736 - 32.1602 = 1.3134 and -10.0152 - 21.4525 = -31.4677, so the
		// 6x6x9 box ends at z -22.4677, in front of the barrels. Its texture footprint is 2*(9+6)
		// = 30 by 9+6 = 15, so 226+30 and 241+15 both reach exactly 256.
		PartDefinition propcannon = armRB3.addOrReplaceChild("propcannon", CubeListBuilder.create().texOffs(226, 241).addBox(-18.9468F,
				-32.1602F, -21.4525F, 6.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offset(16.3F, 33.4736F, -10.0152F));

		// First of three 2x2x9 rods sharing texture offset (204, 245), so they sample the same
		// texels. This one and armRB_r2 share a pivot but have opposite-leaning y and z rotations,
		// splaying them to either side.
		propcannon.addOrReplaceChild("armRB_r1", CubeListBuilder.create().texOffs(204, 245).addBox(-2.1F,
				-5.7F, -5.8F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.9467F,
				-29.4602F, -19.2525F, -0.5974F, 0.1795F, 2.7575F));

		propcannon.addOrReplaceChild("armRB_r2", CubeListBuilder.create().texOffs(204, 245).addBox(-0.2F,
				-5.7F, -5.8F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.9467F,
				-29.4602F, -19.2525F, -0.6119F, -0.2849F, -2.544F));

		// Third rod, pivoted 2 units higher and pitched -0.48 rad only, so it points straight
		// along the cannon.
		propcannon.addOrReplaceChild("armRB_r3", CubeListBuilder.create().texOffs(204, 245).addBox(-1.0F,
				-3.0F, -4.5F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.9467F,
				-31.4602F, -19.2525F, -0.48F, 0.0F, 0.0F));

		// The 256x256 size must match the texture and bound every texOffs plus its box footprint.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState livingentity) {
		// Reads the frame's walk cycle position, walk speed, age in ticks, yaw and pitch from the
		// render state into locals. No part pose is changed here, so parts keep the poses set in
		// createBodyLayer.
		float limbSwing = livingentity.walkAnimationPos;
		float limbSwingAmount = livingentity.walkAnimationSpeed;
		float ageInTicks = livingentity.ageInTicks;
		float netHeadYaw = livingentity.yRot;
		float headPitch = livingentity.xRot;

	}
}
