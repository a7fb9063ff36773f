/*
 * Builds a cube-based entity model: a central box body with a two-segment tail ending in two fins,
 * two three-segment side flaps and a head with a separate lower jaw. createBodyLayer describes
 * that tree of pivots and textured boxes on a 512×512 texture. The baked root of that definition
 * is what the constructor expects; it walks the same tree by child name and keeps every pivot that
 * holds cubes or children in a public field. Every position is relative to its parent's pivot, so
 * moving or rotating a parent carries its whole subtree with it.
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
 * The model is typed on LivingEntityRenderState, so the renderer that uses it must supply that
 * state type to setupAnim.
 */
public class ModelGlowWhale extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key under which the layer built by createBodyLayer is paired with this model: namespace
	 * "se", path "model_glow_whale", layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_glow_whale"), "main");
	/**
	 * Root-level pivot with no cubes of its own; every other stored part hangs below it.
	 */
	public final ModelPart glowwhale;
	/**
	 * Each field is a named pivot from createBodyLayer. The "_r" children that only add a rotated
	 * box are not stored and can be reached only through their parents.
	 */
	public final ModelPart body;
	public final ModelPart tail1;
	public final ModelPart tail2;
	public final ModelPart tail_fins;
	public final ModelPart tail_fin_right;
	public final ModelPart tail_fin_right_tail2;
	public final ModelPart tail_fin_left;
	public final ModelPart tail_fin_left_tail2;
	public final ModelPart left_flap;
	public final ModelPart left_flap_part2;
	public final ModelPart left_flap_part3;
	public final ModelPart right_flap;
	public final ModelPart right_flap_part2;
	public final ModelPart right_flap_part3;
	public final ModelPart head;
	public final ModelPart jaw2;

	/**
	 * Each lookup goes through a field that was assigned on an earlier line, so a parent must be
	 * resolved before its children. Reordering these lines would read a field that is still null.
	 */
	public ModelGlowWhale(ModelPart root) {
		super(root);
		// Child names must match the strings passed to addOrReplaceChild exactly, and each one is
		// searched only under the parent it was added to.
		this.glowwhale = root.getChild("glowwhale");
		this.body = this.glowwhale.getChild("body");
		this.tail1 = this.body.getChild("tail1");
		this.tail2 = this.tail1.getChild("tail2");
		this.tail_fins = this.tail2.getChild("tail_fins");
		this.tail_fin_right = this.tail_fins.getChild("tail_fin_right");
		this.tail_fin_right_tail2 = this.tail_fin_right.getChild("tail_fin_right_tail2");
		this.tail_fin_left = this.tail_fins.getChild("tail_fin_left");
		this.tail_fin_left_tail2 = this.tail_fin_left.getChild("tail_fin_left_tail2");
		this.left_flap = this.body.getChild("left_flap");
		this.left_flap_part2 = this.left_flap.getChild("left_flap_part2");
		this.left_flap_part3 = this.left_flap_part2.getChild("left_flap_part3");
		this.right_flap = this.body.getChild("right_flap");
		this.right_flap_part2 = this.right_flap.getChild("right_flap_part2");
		this.right_flap_part3 = this.right_flap_part2.getChild("right_flap_part3");
		this.head = this.body.getChild("head");
		this.jaw2 = this.head.getChild("jaw2");
	}

	/**
	 * Builds the whole mesh as a tree of PartDefinitions. addOrReplaceChild replaces a child of
	 * the same name, so names need to be unique within one parent but may repeat under different
	 * parents.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// A y offset of 24 puts the root pivot at the usual ground line of entity model space,
		// where y grows downward.
		PartDefinition glowwhale = partdefinition.addOrReplaceChild("glowwhale", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Body pivot sits 10.5 above the root and the box spans y −10.5 to 10.5. In root space
		// that is 3 to 24, so the 21-tall body rests exactly on the ground line. Its z span is
		// −16.5 to 16.5, and the tail and head attach at those faces.
		PartDefinition body = glowwhale.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-13.0F, -10.5F, -16.5F, 26.0F, 21.0F, 33.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -10.5F, -1.5F));

		// body_r1 and body_r2 are mirror pairs: x offsets ±12, box x 6.3..8.3 versus −8.3..−6.3,
		// and roll ±0.5672 rad (32.5°). Both are pitched by −0.7854 rad (−45°).
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(44, 243).addBox(6.3F, 1.9F, -3.7F, 2.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-12.0F, -1.0F, 2.7F, -0.7854F, 0.0F, 0.5672F));

		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(240, 242).addBox(-8.3F, 1.9F, -3.7F, 2.0F, 13.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(12.0F, -1.0F, 2.7F, -0.7854F, 0.0F, -0.5672F));

		// tail1's pivot is at z 16.1724 and its box starts at 0.3276. 16.1724 + 0.3276 = 16.5 puts
		// the segment's front face exactly on the body's rear face.
		PartDefinition tail1 = body.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(94, 140).addBox(-11.0F, -8.5F, 0.3276F, 22.0F, 16.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 16.1724F));

		// tail1_r1 and tail1_r2 are yawed ±0.0873 rad (5°). Their x ranges −11.3..10.7 and
		// −10.7..11.3 mirror each other. CubeDeformation −0.1 shrinks each face 0.1 inward, so
		// these overlapping boxes sit just inside the main tail box instead of sharing faces with
		// it.
		tail1.addOrReplaceChild("tail1_r1", CubeListBuilder.create().texOffs(168, 140).addBox(-11.3F, -19.0F, -19.3F, 22.0F, 15.0F, 15.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.5F, 18.3276F, 0.0F, 0.0873F, 0.0F));

		tail1.addOrReplaceChild("tail1_r2", CubeListBuilder.create().texOffs(0, 146).addBox(-10.7F, -19.0F, -19.3F, 22.0F, 15.0F, 15.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.5F, 18.3276F, 0.0F, -0.0873F, 0.0F));

		// tail1_r3 to tail1_r5 are 2-wide boxes centred on x = 0 and pitched by different angles
		// (−67.5°, −100°, −57.5°). This forms a thin ridge along the tail's top centre line.
		tail1.addOrReplaceChild("tail1_r3", CubeListBuilder.create().texOffs(192, 257).addBox(-1.0F, -3.7683F, -3.4F, 2.0F, 7.0F, 5.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(0.0F, -6.5317F, 16.0276F, -1.1781F, 0.0F, 0.0F));

		tail1.addOrReplaceChild("tail1_r4", CubeListBuilder.create().texOffs(26, 258).addBox(-1.0F, 7.2317F, -7.9F, 2.0F, 5.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -6.6317F, 17.3276F, -1.7453F, 0.0F, 0.0F));

		tail1.addOrReplaceChild("tail1_r5", CubeListBuilder.create().texOffs(140, 171).addBox(-1.0F, 3.5317F, -14.0F, 2.0F, 12.0F, 10.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(0.0F, -6.6317F, 17.3276F, -1.0036F, 0.0F, 0.0F));

		// tail2 hangs off tail1 at z 14.9721. Its box starts at 0.3556, giving 15.3277 in tail1
		// space, which matches tail1's rear face at 0.3276 + 15 = 15.3276.
		PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(168, 170).addBox(-8.0F, -5.5F, 0.3556F, 16.0F, 9.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 14.9721F));

		// Mirror pair with x offsets ±2.7 and yaw ±0.5672 rad (32.5°). The box x ranges −2..3 and
		// −3..2 are reflections of each other.
		tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(212, 196).addBox(-2.0F, -16.0F, -22.9F, 5.0F, 9.0F, 19.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.7F, 10.5F, 18.3556F, 0.0F, 0.5672F, 0.0F));

		tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(108, 204).addBox(-3.0F, -16.0F, -22.9F, 5.0F, 9.0F, 19.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.7F, 10.5F, 18.3556F, 0.0F, -0.5672F, 0.0F));

		// Empty pivot grouping both fins. tail2's box ends at 0.3556 + 17 = 17.3556, so a z of
		// 14.3556 places the fin pivot 3 units forward of the tail tip.
		PartDefinition tail_fins = tail2.addOrReplaceChild("tail_fins", CubeListBuilder.create(), PartPose.offset(0.0F, 0.5F, 14.3556F));

		// Right fin sits 3.3 to one side of the group pivot and is yawed −0.6109 rad (−35°). The
		// left fin uses the same box with x and yaw negated.
		PartDefinition tail_fin_right = tail_fins.addOrReplaceChild("tail_fin_right", CubeListBuilder.create().texOffs(0, 176).addBox(-5.5F, -2.5F, -0.5F, 11.0F, 5.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.3F, -0.5F, -2.5F, 0.0F, -0.6109F, 0.0F));

		// A box with height 0 is a flat plane of 17 × 33. Its texture footprint is 2·(17+33) = 100
		// wide by 33 + 0 = 33 tall. Starting at (0,54) it ends at v = 87, exactly where the left
		// fin's plane begins.
		tail_fin_right.addOrReplaceChild("tail_fin_right_tail2", CubeListBuilder.create().texOffs(0, 54).addBox(-9.55F, 0.0F, -5.875F, 17.0F, 0.0F, 33.0F, new CubeDeformation(0.0F)), PartPose.offset(0.25F, 0.0F, 10.375F));

		// Same geometry as the right fin, reflected: offset x +3.3, yaw +35°. The child plane's
		// box x runs −7.45..9.55, the reflection of −9.55..7.45 on the right.
		PartDefinition tail_fin_left = tail_fins.addOrReplaceChild("tail_fin_left", CubeListBuilder.create().texOffs(212, 26).addBox(-5.5F, -2.5F, -0.5F, 11.0F, 5.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.3F, -0.5F, -2.5F, 0.0F, 0.6109F, 0.0F));

		tail_fin_left.addOrReplaceChild("tail_fin_left_tail2", CubeListBuilder.create().texOffs(0, 87).addBox(-7.45F, 0.0F, -5.875F, 17.0F, 0.0F, 33.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.25F, 0.0F, 10.375F));

		// Empty pivot for the flap chain, placed near the body's upper front edge. right_flap uses
		// the same offset with x negated.
		PartDefinition left_flap = body.addOrReplaceChild("left_flap", CubeListBuilder.create(), PartPose.offset(12.8491F, -6.4F, -15.7828F));

		// The child offset nearly cancels its parent's: 12.8491 − 12.8491 = 0, −6.4 + 16.9 = 10.5,
		// −15.7828 + 13.2828 = −2.5. The 12.5° yaw therefore turns these boxes about (0, 10.5,
		// −2.5) in body space, on the body's underside centre line.
		left_flap.addOrReplaceChild("left_flap_r1", CubeListBuilder.create().texOffs(100, 114).addBox(8.7F, -17.9F, -7.4F, 24.0F, 2.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(252, 59).addBox(18.7F, -19.4F, -12.4F, 14.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-12.8491F, 16.9F, 13.2828F, 0.0F, 0.2182F, 0.0F));

		left_flap.addOrReplaceChild("left_flap_r2", CubeListBuilder.create().texOffs(182, 243).addBox(13.7F, -20.4F, -15.0F, 5.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-12.8491F, 16.9F, 13.2828F, 0.0F, 0.1309F, 0.0F));

		// Second flap segment, offset from left_flap. Offsets add up along the chain, so rotating
		// left_flap also swings part2 and part3 with it.
		PartDefinition left_flap_part2 = left_flap.addOrReplaceChild("left_flap_part2", CubeListBuilder.create(), PartPose.offset(16.6904F, 0.0F, -3.7229F));

		// Many of the 14×5×5 boxes in both flaps read texOffs(252,59), so they all share one
		// texture region; repainting it changes every one of them. Each uses a different negative
		// deformation, which keeps overlapping copies from sharing faces.
		left_flap_part2.addOrReplaceChild("left_flap_r3", CubeListBuilder.create().texOffs(252, 59).addBox(-7.7F, -2.5F, 1.0F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(30.3148F, 0.0F, 10.9078F, 0.0F, -0.8727F, 0.0F));

		left_flap_part2.addOrReplaceChild("left_flap_r4", CubeListBuilder.create().texOffs(252, 59).addBox(5.2F, -2.5F, -1.3F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(7.0767F, 0.0F, -1.2523F, 0.0F, -0.4363F, 0.0F));

		left_flap_part2.addOrReplaceChild("left_flap_r5", CubeListBuilder.create().texOffs(252, 59).addBox(-7.8F, -2.5F, 0.1F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(7.0767F, 0.0F, -1.2523F, 0.0F, -0.1309F, 0.0F));

		// The box x values 33..66 are large because the rotation pivot is pulled back by −36.5395.
		// Moving the pivot without adjusting the box coordinates by the same amount would shift
		// the cubes.
		left_flap_part2.addOrReplaceChild("left_flap_part2_r1", CubeListBuilder.create().texOffs(98, 232).addBox(60.7F, -17.4F, -18.6F, 5.0F, 1.0F, 17.0F, new CubeDeformation(0.0F))
				.texOffs(214, 0).addBox(55.7F, -17.4F, -21.6F, 5.0F, 1.0F, 20.0F, new CubeDeformation(0.0F))
				.texOffs(118, 26).addBox(33.0F, -17.9F, -25.6F, 23.0F, 2.0F, 24.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-36.5395F, 16.9F, 18.0056F, 0.0F, -0.2182F, 0.0F));

		// Third and outermost flap segment, offset from part2. It carries only rotated children,
		// so all its visible cubes turn with the rotations given on those children.
		PartDefinition left_flap_part3 = left_flap_part2.addOrReplaceChild("left_flap_part3", CubeListBuilder.create(), PartPose.offset(30.506F, 0.0333F, 17.3775F));

		// Both boxes added to one builder share this child's single rotation of −1.2217 rad
		// (−70°). They differ only in x position and in deformation (−0.45 versus −0.4).
		left_flap_part3.addOrReplaceChild("left_flap_r6", CubeListBuilder.create().texOffs(252, 59).addBox(3.7F, -2.5F, -4.2F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.45F))
				.texOffs(252, 59).addBox(-8.5F, -2.5F, -4.2F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.4F)), PartPose.offsetAndRotation(3.5243F, -0.0333F, 19.0177F, 0.0F, -1.2217F, 0.0F));

		left_flap_part3.addOrReplaceChild("left_flap_r7", CubeListBuilder.create().texOffs(252, 59).addBox(-7.0F, -2.5F, 0.8F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.25F)), PartPose.offsetAndRotation(5.034F, -0.0333F, 5.2025F, 0.0F, -1.4399F, 0.0F));

		left_flap_part3.addOrReplaceChild("left_flap_part3_r1", CubeListBuilder.create().texOffs(256, 111).addBox(61.5F, -2.4F, -36.8F, 10.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-40.6804F, -0.0333F, -15.3572F, 0.0F, -1.2654F, 0.0F));

		left_flap_part3.addOrReplaceChild("left_flap_part3_r2", CubeListBuilder.create().texOffs(260, 203).addBox(65.7F, -17.4F, -10.6F, 5.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-67.0455F, 16.8667F, 0.6282F, 0.0F, -0.2182F, 0.0F));

		// The right flap chain reflects the left one: every x offset, box x range and y/z rotation
		// is negated, while y and z positions are unchanged.
		PartDefinition right_flap = body.addOrReplaceChild("right_flap", CubeListBuilder.create(), PartPose.offset(-12.8491F, -6.4F, -15.7828F));

		// mirror() flips the texture horizontally on the next cube, and mirror(false) switches it
		// back so later cubes are not flipped. The reflected box x span −32.7..−8.7 matches the
		// left flap's 8.7..32.7.
		right_flap.addOrReplaceChild("right_flap_r1", CubeListBuilder.create().texOffs(100, 114).mirror().addBox(-32.7F, -17.9F, -7.4F, 24.0F, 2.0F, 24.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(252, 59).mirror().addBox(-32.7F, -19.4F, -12.4F, 14.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(12.8491F, 16.9F, 13.2828F, 0.0F, -0.2182F, 0.0F));

		right_flap.addOrReplaceChild("right_flap_r2", CubeListBuilder.create().texOffs(182, 243).mirror().addBox(-18.7F, -20.4F, -15.0F, 5.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(12.8491F, 16.9F, 13.2828F, 0.0F, -0.1309F, 0.0F));

		PartDefinition right_flap_part2 = right_flap.addOrReplaceChild("right_flap_part2", CubeListBuilder.create(), PartPose.offset(-16.6904F, 0.0F, -3.7229F));

		right_flap_part2.addOrReplaceChild("right_flap_r3", CubeListBuilder.create().texOffs(252, 59).mirror().addBox(-6.3F, -2.5F, 1.0F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offsetAndRotation(-30.3148F, 0.0F, 10.9078F, 0.0F, 0.8727F, 0.0F));

		right_flap_part2.addOrReplaceChild("right_flap_r4", CubeListBuilder.create().texOffs(252, 59).mirror().addBox(-19.2F, -2.5F, -1.3F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.15F)).mirror(false), PartPose.offsetAndRotation(-7.0767F, 0.0F, -1.2523F, 0.0F, 0.4363F, 0.0F));

		right_flap_part2.addOrReplaceChild("right_flap_r5", CubeListBuilder.create().texOffs(252, 59).mirror().addBox(-6.2F, -2.5F, 0.1F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(-7.0767F, 0.0F, -1.2523F, 0.0F, 0.1309F, 0.0F));

		right_flap_part2.addOrReplaceChild("right_flap_part3_r1", CubeListBuilder.create().texOffs(98, 232).mirror().addBox(-65.7F, -17.4F, -18.6F, 5.0F, 1.0F, 17.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(214, 0).mirror().addBox(-60.7F, -17.4F, -21.6F, 5.0F, 1.0F, 20.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(118, 26).mirror().addBox(-56.0F, -17.9F, -25.6F, 23.0F, 2.0F, 24.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(36.5395F, 16.9F, 18.0056F, 0.0F, 0.2182F, 0.0F));

		PartDefinition right_flap_part3 = right_flap_part2.addOrReplaceChild("right_flap_part3", CubeListBuilder.create(), PartPose.offset(-30.506F, 0.0333F, 17.3775F));

		right_flap_part3.addOrReplaceChild("right_flap_r6", CubeListBuilder.create().texOffs(252, 59).mirror().addBox(-17.7F, -2.5F, -4.2F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.45F)).mirror(false)
				.texOffs(252, 59).mirror().addBox(-5.5F, -2.5F, -4.2F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.4F)).mirror(false), PartPose.offsetAndRotation(-3.5243F, -0.0333F, 19.0177F, 0.0F, 1.2217F, 0.0F));

		right_flap_part3.addOrReplaceChild("right_flap_r7", CubeListBuilder.create().texOffs(252, 59).mirror().addBox(-7.0F, -2.5F, 0.8F, 14.0F, 5.0F, 5.0F, new CubeDeformation(-0.25F)).mirror(false), PartPose.offsetAndRotation(-5.034F, -0.0333F, 5.2025F, 0.0F, 1.4399F, 0.0F));

		right_flap_part3.addOrReplaceChild("right_flap_part4_r1", CubeListBuilder.create().texOffs(256, 111).mirror().addBox(-71.5F, -2.4F, -36.8F, 10.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(40.6804F, -0.0333F, -15.3572F, 0.0F, 1.2654F, 0.0F));

		right_flap_part3.addOrReplaceChild("right_flap_part4_r2", CubeListBuilder.create().texOffs(260, 203).mirror().addBox(-70.7F, -17.4F, -10.6F, 5.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(67.0455F, 16.8667F, 0.6282F, 0.0F, 0.2182F, 0.0F));

		// Head pivot at (0, −1, −16) in body space. The back plate spans z −4.5..−0.5, which is
		// −20.5..−16.5 in body space, ending on the body's front face. Deformation 0.01 grows it
		// slightly over the boxes it touches.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create().texOffs(196, 114).addBox(-13.0F, -10.5F, -4.5F, 26.0F, 22.0F, 4.0F, new CubeDeformation(0.01F))
				.texOffs(74, 171).addBox(-10.0F, -10.5F, -17.5F, 20.0F, 12.0F, 13.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -1.0F, -16.0F));

		// head_r1 and head_r4 are a pair at x ±7.7 with yaw and roll signs flipped. Each pair
		// holds two 5×5×8 boxes with different shrink amounts so they overlap without shared
		// faces.
		head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(260, 190).addBox(-2.5F, -2.167F, -4.1432F, 5.0F, 5.0F, 8.0F, new CubeDeformation(-0.1F))
				.texOffs(166, 258).addBox(-2.5F, -2.367F, -10.7432F, 5.0F, 5.0F, 8.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(-7.7F, -13.1945F, -6.3364F, 0.4792F, -0.1304F, 0.0115F));

		head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(264, 12).addBox(-2.0F, -1.5448F, 2.7291F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.7F, -13.1945F, -6.3364F, 0.5665F, -0.1304F, 0.0115F));

		head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(264, 0).addBox(-2.0F, -1.5448F, 2.7291F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.7F, -13.1945F, -6.3364F, 0.5665F, 0.1304F, -0.0115F));

		head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(140, 258).addBox(-2.5F, -2.167F, -4.1432F, 5.0F, 5.0F, 8.0F, new CubeDeformation(-0.1F))
				.texOffs(0, 258).addBox(-2.5F, -2.367F, -10.7432F, 5.0F, 5.0F, 8.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(7.7F, -13.1945F, -6.3364F, 0.4792F, 0.1304F, -0.0115F));

		// head_r5 and head_r6 reflect each other: box x 15.4..19.4 versus −19.4..−15.4, yaw
		// ±0.2182 rad (12.5°), about a pivot 26.5 behind the head pivot.
		head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(206, 242).addBox(15.4F, -21.0F, -40.4F, 4.0F, 12.0F, 13.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.5F, 26.5F, 0.0F, 0.2182F, 0.0F));

		head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(242, 140).addBox(-19.4F, -21.0F, -40.4F, 4.0F, 12.0F, 13.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.5F, 26.5F, 0.0F, -0.2182F, 0.0F));

		head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(74, 158).addBox(-14.8856F, -2.0551F, 7.5836F, 3.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9541F, -24.6579F, 0.0F, 0.1309F, 0.0F));

		head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(74, 146).addBox(11.8856F, -2.0551F, 7.5836F, 3.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9541F, -24.6579F, 0.0F, -0.1309F, 0.0F));

		head.addOrReplaceChild("head_r9", CubeListBuilder.create().texOffs(52, 185).addBox(-14.6856F, -2.5551F, 0.4836F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9541F, -24.6579F, 0.0201F, 0.1365F, -0.176F));

		head.addOrReplaceChild("head_r10", CubeListBuilder.create().texOffs(52, 176).addBox(11.6856F, -2.5551F, 0.4836F, 3.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9541F, -24.6579F, 0.0201F, -0.1365F, 0.176F));

		// head_r11 and head_r16 are a pair, as are r12/r20, r15/r17 and r18/r19. Within each pair
		// the box x range is reflected and the y and z rotations change sign.
		head.addOrReplaceChild("head_r11", CubeListBuilder.create().texOffs(252, 224).addBox(0.2928F, -7.8258F, -12.8973F, 5.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -4.1541F, -24.2579F, 0.5395F, -0.1122F, 0.1845F));

		head.addOrReplaceChild("head_r12", CubeListBuilder.create().texOffs(0, 204).addBox(5.9856F, -5.9551F, -1.0164F, 8.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9541F, -24.6579F, 0.1528F, -0.2028F, 0.3085F));

		// head_r13 and head_r14 read the same texture region (252,95). Only r13 has mirror(), so
		// the texture is flipped on that side to match its reflected placement.
		head.addOrReplaceChild("head_r13", CubeListBuilder.create().texOffs(252, 95).mirror().addBox(-11.9856F, -5.9551F, -9.0164F, 5.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -2.6541F, -23.4579F, 0.5003F, 0.2952F, -0.2219F));

		head.addOrReplaceChild("head_r14", CubeListBuilder.create().texOffs(252, 95).addBox(6.9856F, -5.9551F, -9.0164F, 5.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.6541F, -23.4579F, 0.5003F, -0.2952F, 0.2219F));

		head.addOrReplaceChild("head_r15", CubeListBuilder.create().texOffs(200, 78).addBox(-0.8933F, -6.6588F, -6.8788F, 8.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9541F, -24.6579F, 0.149F, -0.0839F, 0.206F));

		head.addOrReplaceChild("head_r16", CubeListBuilder.create().texOffs(252, 79).addBox(-5.2928F, -7.8258F, -12.8973F, 5.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -4.1541F, -24.2579F, 0.5395F, 0.1122F, -0.1845F));

		head.addOrReplaceChild("head_r17", CubeListBuilder.create().texOffs(200, 52).addBox(-7.1067F, -6.6588F, -6.8788F, 8.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9541F, -24.6579F, 0.149F, 0.0839F, -0.206F));

		head.addOrReplaceChild("head_r18", CubeListBuilder.create().texOffs(252, 46).addBox(-3.6144F, -1.9551F, -12.7164F, 10.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9541F, -24.6579F, 0.2074F, -0.7615F, 0.1953F));

		head.addOrReplaceChild("head_r19", CubeListBuilder.create().texOffs(74, 250).addBox(-6.3856F, -1.9551F, -12.7164F, 10.0F, 3.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9541F, -24.6579F, 0.2074F, 0.7615F, -0.1953F));

		head.addOrReplaceChild("head_r20", CubeListBuilder.create().texOffs(160, 196).addBox(-13.9856F, -5.9551F, -1.0164F, 8.0F, 8.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9541F, -24.6579F, 0.1528F, 0.2028F, -0.3085F));

		// Single centred box pitched 0.3054 rad (17.5°), hung from a pivot 45.9 in front of the
		// head pivot.
		head.addOrReplaceChild("head_r21", CubeListBuilder.create().texOffs(52, 204).addBox(-5.0F, 7.8F, 6.5F, 10.0F, 3.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -8.2F, -45.9F, 0.3054F, 0.0F, 0.0F));

		// Lower jaw pivot at y 5.4139 with box top at −3.9139, so its top sits at y 1.5 in head
		// space. That matches the bottom of the head's upper 12-tall box (−10.5 + 12). Jaw z runs
		// −36.5..−4.5 in head space, ending at the back plate's front face.
		PartDefinition jaw2 = head.addOrReplaceChild("jaw2", CubeListBuilder.create().texOffs(100, 54).addBox(-13.0F, -3.9139F, -23.1386F, 26.0F, 7.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(142, 243).addBox(-6.0F, -3.9139F, -31.1386F, 12.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.4139F, -5.3614F));

		// jaw_r1 and jaw_r2 are yawed ±0.7418 rad (42.5°) about the same pivot. Their box x ranges
		// −7..5 and −5..7 reflect each other.
		jaw2.addOrReplaceChild("jaw_r1", CubeListBuilder.create().texOffs(52, 225).addBox(-7.0F, -3.5F, 1.0F, 12.0F, 7.0F, 11.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.4139F, -27.1386F, 0.0F, -0.7418F, 0.0F));

		jaw2.addOrReplaceChild("jaw_r2", CubeListBuilder.create().texOffs(206, 224).addBox(-5.0F, -3.5F, 1.0F, 12.0F, 7.0F, 11.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.4139F, -27.1386F, 0.0F, 0.7418F, 0.0F));

		// Flat box pitched −0.1309 rad (−7.5°) and shrunk by 0.1, so it sits just inside the main
		// jaw box.
		jaw2.addOrReplaceChild("jaw_r3", CubeListBuilder.create().texOffs(100, 85).addBox(-13.0F, -0.4F, -8.3F, 26.0F, 5.0F, 24.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.4139F, -14.1386F, -0.1309F, 0.0F, 0.0F));

		// Every texOffs is a pixel corner on this 512×512 texture. A box of w×h×d takes 2·(w+d) by
		// d+h pixels, so the body's 26×21×33 box at (0,0) fills up to (118,54). Changing the size
		// here without rescaling the texture would misplace every mapping.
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
