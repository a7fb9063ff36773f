/*
 * Defines a client-side Minecraft entity model built from a tree of textured cuboids mapped onto a
 * 128×128 texture. createBodyLayer describes the parts, their boxes and pivots; the game bakes
 * that definition into a ModelPart tree found under LAYER_LOCATION and hands the root to the
 * constructor. The constructor walks that tree by name and keeps the named parts in fields so a
 * pose can be changed later. Every name passed to getChild must match a name given to
 * addOrReplaceChild, reached through the same parent chain. setupAnim receives the per-frame
 * render state before drawing.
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
 * Typed on LivingEntityRenderState, so setupAnim can only read fields that every living entity's
 * render state carries.
 */
public class ModelNootfish extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key "se:model_nootfish" with layer "main"; the layer registration and the renderer must both
	 * use this same key to reach the definition built by createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_nootfish"), "main");
	/**
	 * Only named groups are kept; the "_r" children holding angled cubes are not stored and stay
	 * reachable only through their parents.
	 */
	public final ModelPart Nootfish;
	public final ModelPart body;
	public final ModelPart top_fin;
	public final ModelPart left_fin1;
	public final ModelPart right_fin1;
	public final ModelPart left_fin2;
	public final ModelPart right_fin2;
	public final ModelPart tail;
	public final ModelPart tailfin;
	public final ModelPart mouth;
	public final ModelPart top;
	/**
	 * part1 and part2 hang off top, part3 and part4 off bottom.
	 */
	public final ModelPart part1;
	public final ModelPart part2;
	public final ModelPart bottom;
	public final ModelPart part3;
	public final ModelPart part4;

	/**
	 * root must come from baking createBodyLayer's definition; a name missing there makes getChild
	 * fail while the model is being built.
	 */
	public ModelNootfish(ModelPart root) {
		super(root);
		// Lookups run top-down because each one needs the parent found on an earlier line.
		this.Nootfish = root.getChild("Nootfish");
		this.body = this.Nootfish.getChild("body");
		this.top_fin = this.body.getChild("top_fin");
		this.left_fin1 = this.body.getChild("left_fin1");
		this.right_fin1 = this.body.getChild("right_fin1");
		this.left_fin2 = this.body.getChild("left_fin2");
		this.right_fin2 = this.body.getChild("right_fin2");
		this.tail = this.body.getChild("tail");
		// tailfin is looked up on tail, not body, matching where createBodyLayer attached it, so
		// it follows any change to tail's pose.
		this.tailfin = this.tail.getChild("tailfin");
		this.mouth = this.body.getChild("mouth");
		// top and bottom are reached through mouth.
		this.top = this.mouth.getChild("top");
		this.part1 = this.top.getChild("part1");
		this.part2 = this.top.getChild("part2");
		this.bottom = this.mouth.getChild("bottom");
		this.part3 = this.bottom.getChild("part3");
		this.part4 = this.bottom.getChild("part4");
	}

	/**
	 * Each addOrReplaceChild returns the new PartDefinition, which becomes the parent for the next
	 * level; reusing a name under the same parent replaces that earlier child. Positions are in
	 * model pixels and rotations in radians.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// In Minecraft model space Y points down, so the 24-pixel offset places the group's origin
		// at the level where the entity stands, and the body boxes above it use negative Y.
		PartDefinition Nootfish = partdefinition.addOrReplaceChild("Nootfish", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// addBox takes the minimum corner and then the size, so the first box spans x -3..3, y
		// -7..0, z -7..-1. CubeDeformation 0.2 pushes every face out by 0.2, so each 2×3×3 box
		// renders as 2.4×3.4×3.4.
		PartDefinition body = Nootfish.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 44).addBox(-3.0F, -7.0F, -7.0F, 6.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(0, 57).addBox(-2.0F, -6.0F, -9.0F, 4.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(12, 57).addBox(2.9F, -6.0F, -6.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(50, 64).addBox(2.0F, -5.4F, -6.9F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.2F))
		.texOffs(60, 64).addBox(-4.0F, -5.4F, -6.9F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.2F))
		.texOffs(40, 57).addBox(-3.9F, -6.0F, -6.0F, 1.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.offset(0.0F, 0.0F, 0.0F));

		// A box cannot carry its own rotation, so every angled cube sits in a child whose offset
		// is the pivot it turns around; 0.5236 rad is about 30° about Z. Deformation -0.1 pulls
		// each face in, so this 1×2×4 box renders as 0.8×1.8×3.8.
		PartDefinition body_r1 = body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(38, 66).addBox(-1.5F, -3.3F, -3.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(-3.4F, -3.5F, -3.0F, 0.0F, 0.0F, 0.5236F));

		// body_r1 and body_r4 are a left/right pair: opposite X offsets (-3.4 and 3.4), opposite Z
		// angles, and boxes at x -1.5..-0.5 and 0.5..1.5. body_r2 and body_r3 pair the same way at
		// y 3.5.
		PartDefinition body_r2 = body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(28, 66).addBox(2.0F, -4.7F, -3.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(-3.4F, 3.5F, -3.0F, 0.0F, 0.0F, -0.5236F));

		PartDefinition body_r3 = body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(18, 66).addBox(-3.0F, -4.7F, -3.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(3.4F, 3.5F, -3.0F, 0.0F, 0.0F, 0.5236F));

		PartDefinition body_r4 = body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(8, 66).addBox(0.5F, -3.3F, -3.0F, 1.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(3.4F, -3.5F, -3.0F, 0.0F, 0.0F, -0.5236F));

		// body_r5 and body_r8 mirror each other about X=0 (boxes at x -7.2..-6.2 and 6.2..7.2, Y
		// angles ∓0.9599); body_r6 and body_r7 do the same around the pivot z -2.
		PartDefinition body_r5 = body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(58, 70).addBox(-7.2F, -6.0F, -2.1F, 1.0F, 5.0F, 2.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.9599F, 0.0F));

		PartDefinition body_r6 = body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(70, 56).addBox(-2.3F, -6.0F, -3.3F, 1.0F, 5.0F, 2.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(0.0F, 0.0F, -2.0F, 0.0F, 0.9599F, 0.0F));

		PartDefinition body_r7 = body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(70, 49).addBox(1.3F, -6.0F, -3.3F, 1.0F, 5.0F, 2.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(0.0F, 0.0F, -2.0F, 0.0F, -0.9599F, 0.0F));

		PartDefinition body_r8 = body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(34, 59).addBox(6.2F, -6.0F, -2.1F, 1.0F, 5.0F, 2.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.9599F, 0.0F));

		// body_r9 and body_r10 swap the sign of the X offset (6.5 and -6.5), the Y angle and the
		// box position; deformation -0.11 shrinks these a little more than the -0.1 used on the
		// other angled cubes.
		PartDefinition body_r9 = body.addOrReplaceChild("body_r9", CubeListBuilder.create().texOffs(64, 0).addBox(-4.7F, -6.0F, -2.7F, 1.0F, 5.0F, 3.0F, new CubeDeformation(-0.11F))
		, PartPose.offsetAndRotation(6.5F, 0.0F, -8.0F, 0.0F, 0.3927F, 0.0F));

		PartDefinition body_r10 = body.addOrReplaceChild("body_r10", CubeListBuilder.create().texOffs(0, 64).addBox(3.7F, -6.0F, -2.7F, 1.0F, 5.0F, 3.0F, new CubeDeformation(-0.11F))
		, PartPose.offsetAndRotation(-6.5F, 0.0F, -8.0F, 0.0F, -0.3927F, 0.0F));

		// body_r11 and body_r12 tilt about X by ±0.3927 (about 22.5°) at y 3.5 and -3.5.
		PartDefinition body_r11 = body.addOrReplaceChild("body_r11", CubeListBuilder.create().texOffs(50, 60).addBox(-2.0F, -4.7F, -2.7F, 4.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(0.0F, 3.5F, -8.0F, -0.3927F, 0.0F, 0.0F));

		PartDefinition body_r12 = body.addOrReplaceChild("body_r12", CubeListBuilder.create().texOffs(60, 40).addBox(-2.0F, -2.7F, -0.1F, 4.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(0.0F, -3.5F, -8.0F, 0.3927F, 0.0F, 0.0F));

		// top_fin holds no boxes; its -0.0873 tilt about X is applied to both children, so
		// changing top_fin's pose moves the whole fin together.
		PartDefinition top_fin = body.addOrReplaceChild("top_fin", CubeListBuilder.create(), PartPose.offsetAndRotation(0.1F, -6.4F, -1.5F, -0.0873F, 0.0F, 0.0F));

		// Both children share the pivot (0, -1.6, 1.5) and differ only in angle (0.3927 vs 0.3054)
		// and box size.
		PartDefinition top_fin_r1 = top_fin.addOrReplaceChild("top_fin_r1", CubeListBuilder.create().texOffs(62, 11).addBox(-1.1F, -0.3F, -3.7F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.0F, -1.6F, 1.5F, 0.3927F, 0.0F, 0.0F));

		PartDefinition top_fin_r2 = top_fin.addOrReplaceChild("top_fin_r2", CubeListBuilder.create().texOffs(62, 29).addBox(-1.1F, -0.3F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
		, PartPose.offsetAndRotation(0.0F, -1.6F, 1.5F, 0.3054F, 0.0F, 0.0F));

		// right_fin1 uses the same pose with X offset, Y angle and Z angle negated, which mirrors
		// this fin across X=0; their children are identical apart from texture offsets.
		PartDefinition left_fin1 = body.addOrReplaceChild("left_fin1", CubeListBuilder.create(), PartPose.offsetAndRotation(2.5F, -0.6F, -1.5F, 0.4592F, 0.268F, 2.2798F));

		PartDefinition left_fin1_r1 = left_fin1.addOrReplaceChild("left_fin1_r1", CubeListBuilder.create().texOffs(62, 17).addBox(-1.0F, -0.3F, -3.7F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.0F, -1.6F, 1.5F, 0.3927F, 0.0F, 0.0F));

		PartDefinition left_fin1_r2 = left_fin1.addOrReplaceChild("left_fin1_r2", CubeListBuilder.create().texOffs(70, 29).addBox(-1.0F, -0.3F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
		, PartPose.offsetAndRotation(0.0F, -1.6F, 1.5F, 0.3054F, 0.0F, 0.0F));

		PartDefinition right_fin1 = body.addOrReplaceChild("right_fin1", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.5F, -0.6F, -1.5F, 0.4592F, -0.268F, -2.2798F));

		PartDefinition right_fin1_r1 = right_fin1.addOrReplaceChild("right_fin1_r1", CubeListBuilder.create().texOffs(62, 23).addBox(-1.0F, -0.3F, -3.7F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.0F, -1.6F, 1.5F, 0.3927F, 0.0F, 0.0F));

		PartDefinition right_fin1_r2 = right_fin1.addOrReplaceChild("right_fin1_r2", CubeListBuilder.create().texOffs(70, 63).addBox(-1.0F, -0.3F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
		, PartPose.offsetAndRotation(0.0F, -1.6F, 1.5F, 0.3054F, 0.0F, 0.0F));

		// Uses the same rotation as left_fin1, so both left fins share one orientation and differ
		// only in pivot and box size.
		PartDefinition left_fin2 = body.addOrReplaceChild("left_fin2", CubeListBuilder.create(), PartPose.offsetAndRotation(1.7056F, -1.8502F, 0.2811F, 0.4592F, 0.268F, 2.2798F));

		PartDefinition left_fin2_r1 = left_fin2.addOrReplaceChild("left_fin2_r1", CubeListBuilder.create().texOffs(64, 8).addBox(-1.0F, -0.3F, -1.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.2F))
		, PartPose.offsetAndRotation(0.7997F, -0.7158F, 1.296F, 0.3927F, 0.0F, 0.0F));

		PartDefinition left_fin2_r2 = left_fin2.addOrReplaceChild("left_fin2_r2", CubeListBuilder.create().texOffs(50, 57).addBox(-1.0F, -0.3F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.7997F, -0.7158F, 1.296F, 0.3054F, 0.0F, 0.0F));

		// Mirror of left_fin2: the pivot X values (-1.7056, -0.7997), the Y and Z angles and the
		// box X ranges (0..1 instead of -1..0) are all sign-flipped.
		PartDefinition right_fin2 = body.addOrReplaceChild("right_fin2", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.7056F, -1.8502F, 0.2811F, 0.4592F, -0.268F, -2.2798F));

		PartDefinition right_fin2_r1 = right_fin2.addOrReplaceChild("right_fin2_r1", CubeListBuilder.create().texOffs(70, 8).addBox(0.0F, -0.3F, -1.7F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.2F))
		, PartPose.offsetAndRotation(-0.7997F, -0.7158F, 1.296F, 0.3927F, 0.0F, 0.0F));

		PartDefinition right_fin2_r2 = right_fin2.addOrReplaceChild("right_fin2_r2", CubeListBuilder.create().texOffs(64, 60).addBox(0.0F, -0.3F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-0.7997F, -0.7158F, 1.296F, 0.3054F, 0.0F, 0.0F));

		// Many tail children use offset y 3.3774, which cancels the tail's -3.3774 so their pivots
		// sit at body y 0; for tail_r6 the Z pivot in body space is -1.0947 + -0.9053 = -2.0.
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create(), PartPose.offset(0.0F, -3.3774F, -1.0947F));

		// tail_r1/tail_r2, tail_r4/tail_r5 and tail_r8/tail_r9 are left/right pairs with the Y and
		// Z angles and box X positions negated.
		PartDefinition tail_r1 = tail.addOrReplaceChild("tail_r1", CubeListBuilder.create().texOffs(60, 33).addBox(-2.3F, -1.9F, -3.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(-0.15F))
		, PartPose.offsetAndRotation(0.0F, 0.7777F, 2.2286F, 0.2559F, 0.056F, -0.211F));

		PartDefinition tail_r2 = tail.addOrReplaceChild("tail_r2", CubeListBuilder.create().texOffs(22, 59).addBox(0.3F, -1.9F, -3.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(-0.15F))
		, PartPose.offsetAndRotation(0.0F, 0.7777F, 2.2286F, 0.2559F, -0.056F, 0.211F));

		PartDefinition tail_r3 = tail.addOrReplaceChild("tail_r3", CubeListBuilder.create().texOffs(48, 70).addBox(-1.5F, -5.6F, -0.3F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.0F, 3.3774F, 4.0947F, -0.1745F, 0.0F, 0.0F));

		PartDefinition tail_r4 = tail.addOrReplaceChild("tail_r4", CubeListBuilder.create().texOffs(0, 72).addBox(-1.1F, -1.1F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(0.0F, 0.9243F, 4.8071F, -0.0357F, -0.025F, -0.6104F));

		PartDefinition tail_r5 = tail.addOrReplaceChild("tail_r5", CubeListBuilder.create().texOffs(64, 70).addBox(0.1F, -1.1F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(0.0F, 0.9243F, 4.8071F, -0.0357F, 0.025F, 0.6104F));

		PartDefinition tail_r6 = tail.addOrReplaceChild("tail_r6", CubeListBuilder.create().texOffs(70, 44).addBox(-1.0F, -3.7F, 3.6F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.0F, 3.3774F, -0.9053F, -0.0436F, 0.0F, 0.0F));

		PartDefinition tail_r7 = tail.addOrReplaceChild("tail_r7", CubeListBuilder.create().texOffs(24, 52).addBox(-2.0F, -3.2F, 0.7F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.0F, 3.3774F, -0.9053F, 0.2618F, 0.0F, 0.0F));

		PartDefinition tail_r8 = tail.addOrReplaceChild("tail_r8", CubeListBuilder.create().texOffs(56, 52).addBox(-3.0F, -6.5F, -0.6F, 2.0F, 3.0F, 5.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(0.0F, 3.3774F, -0.9053F, -0.176F, 0.1289F, -0.0229F));

		PartDefinition tail_r9 = tail.addOrReplaceChild("tail_r9", CubeListBuilder.create().texOffs(56, 44).addBox(1.0F, -6.5F, -0.6F, 2.0F, 3.0F, 5.0F, new CubeDeformation(-0.1F))
		, PartPose.offsetAndRotation(0.0F, 3.3774F, -0.9053F, -0.176F, -0.1289F, 0.0229F));

		PartDefinition tail_r10 = tail.addOrReplaceChild("tail_r10", CubeListBuilder.create().texOffs(24, 44).addBox(-2.5F, -6.5F, -0.3F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(0.0F, 3.3774F, -0.9053F, -0.1745F, 0.0F, 0.0F));

		// Relative to body, this pivot is (0, -3.3774 + 0.5705, -1.0947 + 5.8408) = (0, -2.8069,
		// 4.7461).
		PartDefinition tailfin = tail.addOrReplaceChild("tailfin", CubeListBuilder.create(), PartPose.offset(0.0F, 0.5705F, 5.8408F));

		// A width of 0 on X makes a flat sheet 7 high and 6 deep; the offset cancels the pivot
		// above, putting this child's pivot at (-0.5, 0, 3.0) in body space.
		PartDefinition tailfin_r1 = tailfin.addOrReplaceChild("tailfin_r1", CubeListBuilder.create().texOffs(44, 44).addBox(0.5F, -6.8F, 0.0F, 0.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(-0.5F, 2.8069F, -1.7461F, -0.1745F, 0.0F, 0.0F));

		// mouth adds no offset or boxes; it only groups top and bottom so a single pose change on
		// mouth moves both.
		PartDefinition mouth = body.addOrReplaceChild("mouth", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// top's pivot is 2 pixels above bottom's (y -5 vs -3), both 8 pixels toward -Z.
		PartDefinition top = mouth.addOrReplaceChild("top", CubeListBuilder.create(), PartPose.offset(0.0F, -5.0F, -8.0F));

		// The 0.0736 box start and the -0.0736 offset cancel, so the 2×0×8 sheet spans x 0..2 in
		// top's space.
		PartDefinition part1 = top.addOrReplaceChild("part1", CubeListBuilder.create().texOffs(116, 120).addBox(0.0736F, -1.3893F, -6.5177F, 2.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(122, 118).addBox(0.0736F, -1.8893F, -7.5177F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(118, 116).addBox(1.1736F, -1.3893F, -7.4177F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.offset(-0.0736F, -0.1107F, 0.2177F));

		// Attached to part1 despite its name; 1.5708 rad is a quarter turn about Z, which stands
		// the flat 3×0×8 sheet on its edge.
		PartDefinition part2_r1 = part1.addOrReplaceChild("part2_r1", CubeListBuilder.create().texOffs(110, 120).addBox(0.0F, -0.3F, -2.5F, 3.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(1.5736F, -1.3893F, -4.0177F, 0.0F, 0.0F, 1.5708F));

		// Mirror of part1: boxes start at -2.0736 and the offset is +0.0736, so the sheet spans x
		// -2..0. mirror() flips the texture mapping of boxes added while it is on; mirror(false)
		// ends it before the next texOffs, so each box switches it on again.
		PartDefinition part2 = top.addOrReplaceChild("part2", CubeListBuilder.create().mirror().texOffs(116, 120).addBox(-2.0736F, -1.3893F, -6.5177F, 2.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
		.mirror(false).texOffs(122, 118).mirror().addBox(-2.0736F, -1.8893F, -7.5177F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(118, 116).mirror().addBox(-2.1736F, -1.3893F, -7.4177F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0736F, -0.1107F, 0.2177F));

		// Hangs off part2 and turns by -1.5708, the opposite of part2_r1, to mirror it.
		PartDefinition part3_r1 = part2.addOrReplaceChild("part3_r1", CubeListBuilder.create().mirror().texOffs(110, 120).addBox(-3.0F, -0.3F, -2.5F, 3.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
		.mirror(false), PartPose.offsetAndRotation(-1.5736F, -1.3893F, -4.0177F, 0.0F, 0.0F, -1.5708F));

		PartDefinition bottom = mouth.addOrReplaceChild("bottom", CubeListBuilder.create(), PartPose.offset(0.0F, -3.0F, -8.0F));

		// The sheet and offset flip part1's Y signs (1.3893, 0.1107) so it sits mirrored
		// vertically about bottom's pivot; the two small boxes here are placed at different X and
		// Z than in part1.
		PartDefinition part3 = bottom.addOrReplaceChild("part3", CubeListBuilder.create().texOffs(116, 120).addBox(0.0736F, 1.3893F, -6.5177F, 2.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
		.texOffs(122, 118).addBox(-0.4264F, 0.8893F, -7.3177F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(118, 116).addBox(0.9736F, -1.6107F, -7.2177F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.offset(-0.0736F, 0.1107F, 0.2177F));

		// Turns by -1.5708, the opposite of part2_r1, matching the vertical flip of part3's sheet.
		PartDefinition part3_r2 = part3.addOrReplaceChild("part3_r2", CubeListBuilder.create().texOffs(110, 120).addBox(0.0F, 0.3F, -2.5F, 3.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
		, PartPose.offsetAndRotation(1.5736F, 1.3893F, -4.0177F, 0.0F, 0.0F, -1.5708F));

		// Mirror of part3 across X=0 with mirrored texture mapping, built with the same
		// mirror()/mirror(false) pattern as part2.
		PartDefinition part4 = bottom.addOrReplaceChild("part4", CubeListBuilder.create().mirror().texOffs(116, 120).addBox(-2.0736F, 1.3893F, -6.5177F, 2.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
		.mirror(false).texOffs(122, 118).mirror().addBox(-1.5736F, 0.8893F, -7.3177F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(118, 116).mirror().addBox(-1.9736F, -1.6107F, -7.2177F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0736F, 0.1107F, 0.2177F));

		// Opposite Z turn to part3_r2, completing the left/right pair.
		PartDefinition part4_r1 = part4.addOrReplaceChild("part4_r1", CubeListBuilder.create().mirror().texOffs(110, 120).addBox(-3.0F, 0.3F, -2.5F, 3.0F, 0.0F, 8.0F, new CubeDeformation(0.0F))
		.mirror(false), PartPose.offsetAndRotation(-1.5736F, 1.3893F, -4.0177F, 0.0F, 0.0F, 1.5708F));

		// 128×128 sets the texture size that every texOffs coordinate above is measured against,
		// so a u of 64 is half the image width.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * The renderer calls this with the state it filled for the current frame before drawing; since
	 * no part is moved here, every part keeps the pose set in createBodyLayer.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// walkAnimationPos and walkAnimationSpeed give the walk cycle's position and strength,
		// ageInTicks the entity's age in ticks, and yRot and xRot its yaw and pitch.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}

}
