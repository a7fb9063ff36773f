/*
 * Describes a multi-part entity mesh for the "se" namespace as a tree of textured boxes on a 256
 * by 256 texture. createBodyLayer builds that tree from named parts. The constructor takes the
 * root built from that definition and fetches each named part along the same parent chains. Every
 * name and parent in the builder must match the lookups in the constructor, because the two are
 * tied only by those strings. setupAnim copies walk, age and rotation values out of the render
 * state each frame.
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

public class Modelprawnstory extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this model's layer, with path "modelprawnstory" and layer name "main", under which
	 * createBodyLayer's definition is paired with this model.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelprawnstory"), "main");
	/**
	 * Group with no boxes of its own. Every other part descends from it, so its pose moves the
	 * whole mesh.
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
	/**
	 * The "2" arm pair pivots at x = 16 and the "3" pair at x = -16. Their boxes and z-rotations
	 * are mirror images of each other.
	 */
	public final ModelPart armRT2;
	public final ModelPart armRB2;
	public final ModelPart armRT3;
	public final ModelPart armRB3;
	public final ModelPart propcannon;

	/**
	 * Each lookup runs on the parent the part was added to in createBodyLayer, e.g. legRB2 from
	 * legRT2 and propcannon from armRB3. Renaming or reparenting a part there must be matched
	 * here, or the lookup fails. The armRB_r1 to armRB_r3 children get no fields but still render,
	 * and move with propcannon.
	 */
	public Modelprawnstory(ModelPart root) {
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

	/**
	 * Offsets and box corners are in model pixels with y growing downward, and rotations are in
	 * radians. A child's offset is its pivot relative to its parent's pivot. For example, hip sits
	 * at 24 - 29 = -5 and chestbody at -5 - 11 = -16 on y.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The 24 offset is the usual ground-level origin for entity models, so the children's
		// negative y values rise above the feet.
		PartDefinition prawn = partdefinition.addOrReplaceChild("prawn", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The upper leg tilts -0.6109 rad (about -35°) about X and its lower part tilts +0.6109.
		// Both rotations are about X only, so they cancel: legRB2 ends up upright relative to
		// prawn.
		PartDefinition legRT2 = prawn.addOrReplaceChild("legRT2", CubeListBuilder.create().texOffs(200, 41).addBox(-2.1F, -3.1F, -3.0F, 6.0F, 14.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(164, 190).addBox(-3.0F, 1.0F, -5.0F, 8.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, -25.0F, 7.0F, -0.6109F, 0.0F, 0.0F));

		legRT2.addOrReplaceChild("legRB2", CubeListBuilder.create().texOffs(100, 189).addBox(-3.0F, 5.0F, -2.0F, 6.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(68, 110).addBox(-2.5F, 3.0F, -2.9F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(200, 61).addBox(-3.0F, 18.0F, -1.0F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(214, 119).addBox(-3.0F, 19.0F, -3.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(156, 66).addBox(-3.0F, 20.0F, 6.0F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(174, 66).addBox(-3.0F, 20.0F, -3.0F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(216, 19).addBox(-3.0F, 19.0F, 5.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(0, 180).addBox(-2.0F, 1.9F, -0.9F, 4.0F, 18.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(122, 207).addBox(-2.5F, 12.0F, 0.0F, 5.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.0F, 9.0F, -5.0F, 0.6109F, 0.0F, 0.0F));

		// Mirror of legRT2. The first box spans x -3.9 to 2.1 here against -2.1 to 3.9 there, and
		// the pivot x is -8 instead of 8. Its own texOffs give it a separate texture region.
		PartDefinition legRT3 = prawn.addOrReplaceChild("legRT3", CubeListBuilder.create().texOffs(200, 126).addBox(-3.9F, -3.1F, -3.0F, 6.0F, 14.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(48, 191).addBox(-5.0F, 1.0F, -5.0F, 8.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.0F, -25.0F, 7.0F, -0.6109F, 0.0F, 0.0F));

		legRT3.addOrReplaceChild("legRB3", CubeListBuilder.create().texOffs(132, 190).addBox(-3.0F, 5.0F, -2.0F, 6.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(68, 117).addBox(-2.5F, 3.0F, -2.9F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(200, 164).addBox(-3.0F, 18.0F, -1.0F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(216, 29).addBox(-3.0F, 19.0F, -3.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(122, 217).addBox(-3.0F, 20.0F, 6.0F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(140, 217).addBox(-3.0F, 20.0F, -3.0F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(216, 34).addBox(-3.0F, 19.0F, 5.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(24, 180).addBox(-2.0F, 1.9F, -0.9F, 4.0F, 18.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(144, 207).addBox(-2.5F, 12.0F, 0.0F, 5.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 9.0F, -5.0F, 0.6109F, 0.0F, 0.0F));

		// The hip is the parent of the whole upper body, so posing it carries chestbody, arms,
		// chair and glass with it. The legs attach to prawn and stay put.
		PartDefinition hip = prawn.addOrReplaceChild("hip", CubeListBuilder.create().texOffs(152, 174).addBox(-5.0F, 0.9F, 0.0F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(156, 41).addBox(-3.0F, 1.0F, -4.0F, 6.0F, 9.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -29.0F, 0.0F));

		// Empty pivot group. glass and chair add 40 to it, cancelling hip's -29 and chestbody's
		// -11. Their box y values therefore read as if measured from prawn's pivot.
		PartDefinition chestbody = hip.addOrReplaceChild("chestbody", CubeListBuilder.create(), PartPose.offset(0.0F, -11.0F, 0.0F));

		chestbody.addOrReplaceChild("glass", CubeListBuilder.create().texOffs(156, 19).addBox(-8.0F, -39.0F, -7.0F, 16.0F, 8.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(86, 0).addBox(-9.0F, -59.0F, -8.0F, 18.0F, 20.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 40.0F, 0.0F));

		// Tilted back 0.4363 rad (about 25°) about X. The two 6×10×6 boxes sit symmetric about x =
		// 0, at 1 to 7 and -7 to -1.
		chestbody.addOrReplaceChild("back", CubeListBuilder.create().texOffs(0, 206).addBox(1.0F, -6.0F, -4.0F, 6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(24, 206).addBox(-7.0F, -6.0F, -4.0F, 6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.0F, 18.0F, 0.4363F, 0.0F, 0.0F));

		// Single 2×8×2 box tilted -0.4363 rad, the same angle as back but the other way.
		chestbody.addOrReplaceChild("intena", CubeListBuilder.create().texOffs(60, 146).addBox(-1.0F, -7.0F, -2.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.0F, -23.0F, 10.0F, -0.4363F, 0.0F, 0.0F));

		// The side boxes come in mirrored pairs, e.g. x 10 to 21 and -21 to -10 with equal sizes.
		// The final box's CubeDeformation of 0.1 grows it 0.1 on every side beyond its 18×6×18
		// size.
		chestbody.addOrReplaceChild("Body", CubeListBuilder.create().texOffs(60, 164).addBox(-7.0F, -36.0F, -2.0F, 14.0F, 21.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(78, 191).addBox(-10.0F, -35.4F, -5.0F, 3.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(100, 206).addBox(7.0F, -35.4F, -5.0F, 3.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(100, 174).addBox(-7.0F, -18.1F, -14.0F, 14.0F, 3.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(100, 164).addBox(-6.0F, -14.0F, -4.0F, 12.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(0, 86).addBox(-14.0F, -46.0F, -2.0F, 28.0F, 10.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(86, 36).addBox(10.0F, -45.9F, -19.2F, 11.0F, 10.0F, 24.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(9.2F, -46.0F, -23.0F, 10.0F, 10.0F, 33.0F, new CubeDeformation(0.0F))
		.texOffs(154, 0).addBox(-14.0F, -46.9F, 3.0F, 28.0F, 12.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(86, 70).addBox(9.1F, -47.0F, -19.0F, 10.0F, 12.0F, 24.0F, new CubeDeformation(0.0F))
		.texOffs(214, 114).addBox(12.0F, -47.9F, -1.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(214, 100).addBox(13.0F, -48.0F, -2.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(84, 106).addBox(-21.0F, -45.9F, -19.2F, 11.0F, 10.0F, 24.0F, new CubeDeformation(0.0F))
		.texOffs(0, 43).addBox(-19.2F, -46.0F, -23.0F, 10.0F, 10.0F, 33.0F, new CubeDeformation(0.0F))
		.texOffs(216, 24).addBox(-18.0F, -47.9F, -1.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(214, 107).addBox(-17.0F, -48.0F, -2.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(0, 110).addBox(-19.1F, -47.0F, -19.0F, 10.0F, 12.0F, 24.0F, new CubeDeformation(0.0F))
		.texOffs(68, 140).addBox(-9.0F, -50.0F, -11.0F, 18.0F, 6.0F, 18.0F, new CubeDeformation(0.1F)), PartPose.offset(0.0F, 27.0F, 9.0F));

		// Stored as a local because chairB is added to it next.
		PartDefinition chair = chestbody.addOrReplaceChild("chair", CubeListBuilder.create().texOffs(200, 146).addBox(-5.0F, -52.0F, 5.0F, 10.0F, 16.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 40.0F, 0.0F));

		// The -40 offset cancels chair's +40, putting chairB's pivot back at chestbody's origin.
		// It is then tilted 0.5236 rad (30°) about X.
		chair.addOrReplaceChild("chairB", CubeListBuilder.create().texOffs(154, 126).addBox(-5.0F, 5.0F, -6.0F, 10.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -40.0F, 0.0F, 0.5236F, 0.0F, 0.0F));

		// Tilted 0.1745 rad (10°) about X and -0.1745 about Z. armRT3 uses +0.1745 on Z for the
		// mirrored side.
		PartDefinition armRT2 = chestbody.addOrReplaceChild("armRT2", CubeListBuilder.create().texOffs(194, 174).addBox(-3.0F, 1.8263F, -3.9848F, 6.0F, 16.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(16.0F, -11.0F, 9.0F, 0.1745F, 0.0F, -0.1745F));

		// The forearm adds a further 0.0873 rad (5°) on X and Z on top of its parent's tilt. Its
		// fractional offsets and box corners are matched by armRB3 with x negated.
		armRT2.addOrReplaceChild("armRB2", CubeListBuilder.create().texOffs(140, 140).addBox(-4.3533F, -1.6865F, -20.4677F, 8.0F, 12.0F, 22.0F, new CubeDeformation(0.0F))
		.texOffs(154, 70).addBox(-5.3533F, 0.3135F, -20.3677F, 10.0F, 8.0F, 20.0F, new CubeDeformation(0.0F))
		.texOffs(166, 207).addBox(-1.3533F, 1.3135F, -29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(48, 208).addBox(-3.3533F, 5.3135F, -29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(68, 209).addBox(0.6468F, 5.3135F, -29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(68, 124).addBox(-2.3533F, 2.3135F, -22.4677F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, 17.5264F, -0.9848F, 0.0873F, 0.0F, 0.0873F));

		PartDefinition armRT3 = chestbody.addOrReplaceChild("armRT3", CubeListBuilder.create().texOffs(194, 196).addBox(-3.0F, 1.8263F, -3.9848F, 6.0F, 16.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-16.0F, -11.0F, 9.0F, 0.1745F, 0.0F, 0.1745F));

		// Kept as a local because propcannon hangs from this forearm only; armRB2 has no such
		// child.
		PartDefinition armRB3 = armRT3.addOrReplaceChild("armRB3", CubeListBuilder.create().texOffs(0, 146).addBox(-3.6468F, -1.6865F, -20.4677F, 8.0F, 12.0F, 22.0F, new CubeDeformation(0.0F))
		.texOffs(154, 98).addBox(-4.6468F, 0.3135F, -20.3677F, 10.0F, 8.0F, 20.0F, new CubeDeformation(0.0F))
		.texOffs(214, 70).addBox(-0.6468F, 1.3135F, -29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(214, 80).addBox(1.3533F, 5.3135F, -29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(214, 90).addBox(-2.6468F, 5.3135F, -29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(68, 130).addBox(-1.6468F, 2.3135F, -22.4677F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, 17.5264F, -0.9848F, 0.0873F, 0.0F, -0.0873F));

		// The second box is 0 wide on x, so it renders as a flat 14×37 panel. The first box's
		// texOffs (226, 241) with size 6×6×9 uses u up to 226 + 2·(9 + 6) = 256 and v up to 241 +
		// 9 + 6 = 256. That exactly fills the corner of the 256 texture.
		PartDefinition propcannon = armRB3.addOrReplaceChild("propcannon", CubeListBuilder.create().texOffs(226, 241).addBox(-18.9468F, -32.1602F, -21.4525F, 6.0F, 6.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(0, 205).addBox(-15.9468F, -38.1602F, -49.4525F, 0.0F, 14.0F, 37.0F, new CubeDeformation(0.0F)), PartPose.offset(16.3F, 33.4736F, -10.0152F));

		// armRB_r1, armRB_r2 and armRB_r3 all use texOffs (204, 245), so the three bars sample the
		// same texture region. They are reachable only through propcannon.getChild.
		propcannon.addOrReplaceChild("armRB_r1", CubeListBuilder.create().texOffs(204, 245).addBox(-2.1F, -5.7F, -5.8F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.9467F, -29.4602F, -19.2525F, -0.5974F, 0.1795F, 2.7575F));

		propcannon.addOrReplaceChild("armRB_r2", CubeListBuilder.create().texOffs(204, 245).addBox(-0.2F, -5.7F, -5.8F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.9467F, -29.4602F, -19.2525F, -0.6119F, -0.2849F, -2.544F));

		propcannon.addOrReplaceChild("armRB_r3", CubeListBuilder.create().texOffs(204, 245).addBox(-1.0F, -3.0F, -4.5F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-15.9467F, -31.4602F, -19.2525F, -0.48F, 0.0F, 0.0F));

		// The 256×256 size scales every texOffs into UV space. Changing it without changing the
		// texture would shift every part's texture.
		return LayerDefinition.create(meshdefinition, 256, 256);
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
