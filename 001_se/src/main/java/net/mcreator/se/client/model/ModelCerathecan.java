/*
 * Builds the cube mesh for an entity model in the "se" namespace and keeps handles to its movable
 * parts. createBodyLayer describes a tree of named parts: a root offset, a shell holding two pairs
 * of three-segment tentacle chains, a flat fin, two side plates and an inner body carrying arms
 * and a head. It returns that tree as a layer definition for a 128x128 texture. The game bakes
 * that definition into a ModelPart tree and passes its root to the constructor, which looks each
 * part up by name. Every name the constructor asks for must therefore exist at the same place in
 * createBodyLayer's tree.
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
 * Holds a field for every named part that is not a cube_rN child, so pose code can reach them
 * directly. The cube_rN children only carry fixed rotated boxes and are reached through their
 * parents.
 */
public class ModelCerathecan extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key "se:model_cerathecan" with layer "main". Renderer setup must look up the baked layer
	 * under this same key to get the tree that createBodyLayer produced.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_cerathecan"), "main");
	/**
	 * Top of the creature's hierarchy. Every other part inherits its pose, including the 24-unit
	 * vertical offset.
	 */
	public final ModelPart Cerathecan;
	public final ModelPart shell;
	/**
	 * Empty pivot for two chains, tail1_1 to tail1_3 and tail1_4 to tail1_6. Posing it moves both
	 * chains together.
	 */
	public final ModelPart left_tents;
	public final ModelPart tail1_4;
	public final ModelPart tail1_5;
	public final ModelPart tail1_6;
	public final ModelPart tail1_1;
	public final ModelPart tail1_2;
	public final ModelPart tail1_3;
	/**
	 * Mirror of left_tents, holding the chains tail1_7 to tail1_9 and tail1_10 to tail1_12.
	 */
	public final ModelPart right_tents;
	public final ModelPart tail1_7;
	public final ModelPart tail1_8;
	public final ModelPart tail1_9;
	public final ModelPart tail1_10;
	public final ModelPart tail1_11;
	public final ModelPart tail1_12;
	public final ModelPart fin;
	public final ModelPart left_shell;
	public final ModelPart right_shell;
	/**
	 * Boxless pivot under shell. The arm pairs and the head hang from it, so posing it moves all
	 * of them at once.
	 */
	public final ModelPart innerbody;
	public final ModelPart left_arm2;
	public final ModelPart left_arm4;
	public final ModelPart right_arm2;
	public final ModelPart right_arm4;
	public final ModelPart left_arm1;
	public final ModelPart left_arm3;
	public final ModelPart right_arm1;
	public final ModelPart right_arm3;
	public final ModelPart head;
	public final ModelPart left_tooth;
	public final ModelPart right_tooth;

	/**
	 * root must be the baked form of createBodyLayer's mesh. Each getChild resolves one level
	 * below the part already fetched, so a renamed or re-parented part in createBodyLayer makes
	 * construction fail here.
	 */
	public ModelCerathecan(ModelPart root) {
		// Hands the whole tree to EntityModel, which draws and resets the model from this root.
		super(root);
		this.Cerathecan = root.getChild("Cerathecan");
		this.shell = this.Cerathecan.getChild("shell");
		this.left_tents = this.shell.getChild("left_tents");
		// Lookups run parent before child, so each line reads a field set just above it. Moving a
		// child lookup above its parent's assignment would dereference a null field.
		this.tail1_4 = this.left_tents.getChild("tail1_4");
		this.tail1_5 = this.tail1_4.getChild("tail1_5");
		this.tail1_6 = this.tail1_5.getChild("tail1_6");
		this.tail1_1 = this.left_tents.getChild("tail1_1");
		this.tail1_2 = this.tail1_1.getChild("tail1_2");
		this.tail1_3 = this.tail1_2.getChild("tail1_3");
		this.right_tents = this.shell.getChild("right_tents");
		this.tail1_7 = this.right_tents.getChild("tail1_7");
		this.tail1_8 = this.tail1_7.getChild("tail1_8");
		this.tail1_9 = this.tail1_8.getChild("tail1_9");
		this.tail1_10 = this.right_tents.getChild("tail1_10");
		this.tail1_11 = this.tail1_10.getChild("tail1_11");
		this.tail1_12 = this.tail1_11.getChild("tail1_12");
		this.fin = this.shell.getChild("fin");
		this.left_shell = this.shell.getChild("left_shell");
		this.right_shell = this.shell.getChild("right_shell");
		this.innerbody = this.shell.getChild("innerbody");
		this.left_arm2 = this.innerbody.getChild("left_arm2");
		this.left_arm4 = this.left_arm2.getChild("left_arm4");
		this.right_arm2 = this.innerbody.getChild("right_arm2");
		this.right_arm4 = this.right_arm2.getChild("right_arm4");
		this.left_arm1 = this.innerbody.getChild("left_arm1");
		this.left_arm3 = this.left_arm1.getChild("left_arm3");
		this.right_arm1 = this.innerbody.getChild("right_arm1");
		this.right_arm3 = this.right_arm1.getChild("right_arm3");
		this.head = this.innerbody.getChild("head");
		this.left_tooth = this.head.getChild("left_tooth");
		this.right_tooth = this.head.getChild("right_tooth");
	}

	/**
	 * Describes the mesh without a live model; the game turns the returned definition into the
	 * ModelPart tree the constructor receives. addOrReplaceChild replaces an existing child with
	 * the same name under the same parent, so a duplicated name would silently drop the earlier
	 * part and its children.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Entity model space has y growing downward. Offsetting the root by 24 puts its origin on
		// the ground line, so the negative-y boxes below sit above the feet.
		PartDefinition Cerathecan = partdefinition.addOrReplaceChild("Cerathecan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Back plate 6x14x2 at z 6.8021 plus a narrower 5x14x1 in front of it at z 5.8021. 5.8021
		// + 1 = 6.8021, so the two boxes touch without overlapping. Both span y -21.3612 to
		// -7.3612.
		PartDefinition shell = Cerathecan.addOrReplaceChild("shell", CubeListBuilder.create().texOffs(0, 0).addBox(-3.0F, -21.3612F, 6.8021F, 6.0F, 14.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(12, 16).addBox(-2.5F, -21.3612F, 5.8021F, 5.0F, 14.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Each cube_rN child exists only to give its boxes a rotation, in radians, about its own
		// pivot. Here 0.3054 rad is about 17.5 degrees of tilt about x.
		shell.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(58, 30).addBox(-1.5F, 1.0F, -2.0F, 3.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 32).addBox(-2.0F, 0.0F, -1.0F, 4.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -26.5F, 6.0F, 0.3054F, 0.0F, 0.0F));

		// cube_r2 and cube_r4 are a left-right pair: the x offset and the y and z rotations flip
		// sign, and the box x ranges are -2..0 and 0..2. cube_r3 and cube_r5 pair up the same way.
		shell.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(60, 0).addBox(-2.0F, -0.5F, 1.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-2.5075F, -30.1715F, 6.3246F, 0.1713F, -0.7841F, 0.287F));

		shell.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(32, 36).addBox(-1.0F, 0.0F, 1.1F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -29.3969F, 4.5294F, 0.2836F, -1.1248F, 0.1514F));

		shell.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(48, 59).addBox(0.0F, -0.5F, 1.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(2.5075F, -30.1715F, 6.3246F, 0.1713F, 0.7841F, -0.287F));

		shell.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(36, 21).addBox(-2.0F, 0.0F, 1.1F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -29.3969F, 4.5294F, 0.2836F, 1.1248F, -0.1514F));

		shell.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(32, 30).addBox(-2.5F, -1.0F, -1.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -29.3969F, 4.5294F, 0.1231F, 0.7816F, 0.0869F));

		// A deformation of 0.1 grows the box by 0.1 on every face while its UV layout keeps the
		// nominal 3x4x2 size. Negative values, as in the next parts, shrink the box the same way.
		shell.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(48, 53).addBox(-0.5F, -2.1F, 0.6F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(50, 19).addBox(-1.5F, -2.1F, -1.4F, 3.0F, 4.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -26.5F, 6.0F, 0.0873F, 0.0F, 0.0F));

		// Paired with cube_r9: boxes at x -2.5..-0.5 and 0.5..2.5 around a shared pivot, with the
		// y and z rotations negated.
		shell.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(20, 52).addBox(-2.5F, -2.7F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -23.6388F, 6.9021F, 0.303F, -0.0393F, 0.1249F));

		shell.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(52, 0).addBox(0.5F, -2.7F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -23.6388F, 6.9021F, 0.303F, 0.0393F, -0.1249F));

		// Lower counterpart of cube_r1. It sits at y -2 instead of -26.5, tilts by -0.3054 instead
		// of +0.3054, and its boxes extend upward from the pivot instead of downward.
		shell.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(58, 36).addBox(-1.5F, -6.0F, -2.0F, 3.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(36, 14).addBox(-2.0F, -6.0F, -1.0F, 4.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0F, 6.0F, -0.3054F, 0.0F, 0.0F));

		shell.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(0, 54).addBox(-2.5F, -3.3F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -4.8612F, 6.9021F, -0.303F, -0.0393F, -0.1249F));

		shell.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(40, 53).addBox(0.5F, -3.3F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -4.8612F, 6.9021F, -0.303F, 0.0393F, 0.1249F));

		// Boxless anchor 1.4332 units to the +x side near the shell bottom; right_tents uses
		// -1.4332.
		PartDefinition left_tents = shell.addOrReplaceChild("left_tents", CubeListBuilder.create(), PartPose.offset(1.4332F, -2.697F, 5.9F));

		// The -0.2182 z tilt splays this chain outward. tail1_5 and tail1_6 inherit it because
		// their poses are relative to this part.
		PartDefinition tail1_4 = left_tents.addOrReplaceChild("tail1_4", CubeListBuilder.create().texOffs(24, 30).addBox(0.0F, -1.0F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2182F));

		// The box spans y -1..12, and the next segment's pivot is 13 below this one. Traced in
		// tail1_4's space, tail1_5's box starts at 13 - 1.4 = 11.6, overlapping tail1_4's bottom
		// at 12 by 0.4, so the joint shows no gap when bent.
		PartDefinition tail1_5 = tail1_4.addOrReplaceChild("tail1_5", CubeListBuilder.create().texOffs(12, 31).addBox(0.0F, -1.4F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, 13.0F, 0.0F));

		tail1_5.addOrReplaceChild("tail1_6", CubeListBuilder.create().texOffs(20, 31).addBox(0.5F, -1.4F, -0.5F, 1.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 12.5F, 0.0F));

		// This offset is relative to left_tents, so the pivot lands at x 1.4332 - 0.9332 = 0.5 in
		// shell space. Its right-side twin lands at -0.5.
		PartDefinition tail1_1 = left_tents.addOrReplaceChild("tail1_1", CubeListBuilder.create().texOffs(24, 30).addBox(0.0F, -1.0F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.9332F, -0.303F, 0.8F));

		PartDefinition tail1_2 = tail1_1.addOrReplaceChild("tail1_2", CubeListBuilder.create().texOffs(12, 31).addBox(0.0F, -1.4F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(-0.2F)), PartPose.offset(0.0F, 13.0F, 0.0F));

		tail1_2.addOrReplaceChild("tail1_3", CubeListBuilder.create().texOffs(20, 31).addBox(0.5F, -1.4F, -0.5F, 1.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 12.5F, 0.0F));

		PartDefinition right_tents = shell.addOrReplaceChild("right_tents", CubeListBuilder.create(), PartPose.offset(-1.4332F, -2.697F, 5.9F));

		// mirror() flips the texture on the boxes added after it, and mirror(false) turns that off
		// again so later boxes are unaffected. The box runs x -2..0 instead of 0..2, and the tilt
		// is +0.2182, to match tail1_4 on the other side.
		PartDefinition tail1_7 = right_tents.addOrReplaceChild("tail1_7", CubeListBuilder.create().texOffs(24, 30).mirror().addBox(-2.0F, -1.0F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2182F));

		PartDefinition tail1_8 = tail1_7.addOrReplaceChild("tail1_8", CubeListBuilder.create().texOffs(12, 31).mirror().addBox(-2.0F, -1.4F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offset(0.0F, 13.0F, 0.0F));

		tail1_8.addOrReplaceChild("tail1_9", CubeListBuilder.create().texOffs(20, 31).mirror().addBox(-1.5F, -1.4F, -0.5F, 1.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 12.5F, 0.0F));

		PartDefinition tail1_10 = right_tents.addOrReplaceChild("tail1_10", CubeListBuilder.create().texOffs(24, 30).mirror().addBox(-2.0F, -1.0F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.9332F, -0.303F, 0.8F));

		PartDefinition tail1_11 = tail1_10.addOrReplaceChild("tail1_11", CubeListBuilder.create().texOffs(12, 31).mirror().addBox(-2.0F, -1.4F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false), PartPose.offset(0.0F, 13.0F, 0.0F));

		tail1_11.addOrReplaceChild("tail1_12", CubeListBuilder.create().texOffs(20, 31).mirror().addBox(-1.5F, -1.4F, -0.5F, 1.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 12.5F, 0.0F));

		// Zero width in x makes the fin a flat 20x7 plane. Its y -14.3612 is the shell's vertical
		// centre, (-21.3612 + -7.3612) / 2.
		shell.addOrReplaceChild("fin", CubeListBuilder.create().texOffs(0, 101).addBox(0.0F, -10.0F, -0.9F, 0.0F, 20.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -14.3612F, 8.7021F));

		// Pivot at x 3, the +x edge of the shell's 6-wide back plate, at the same centre height.
		// The box spans x -0.1..3.9 before its -0.1 shrink.
		PartDefinition left_shell = shell.addOrReplaceChild("left_shell", CubeListBuilder.create().texOffs(0, 16).addBox(-0.1F, -7.0F, -1.0F, 4.0F, 14.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(3.0F, -14.3612F, 7.8021F));

		// cube_r13 and cube_r14 share a pivot and yaw, with their x and z rotations negated, so
		// the two boxes lean in opposite directions from one point.
		left_shell.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(28, 14).addBox(-1.5F, -5.9F, -1.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.7363F, 0.0F, -3.0232F, -0.2074F, 1.169F, -0.2248F));

		left_shell.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(52, 41).addBox(-1.5F, -2.0F, -1.5F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.7363F, 0.0F, -3.0232F, 0.2074F, 1.169F, 0.2248F));

		// 0.5236 rad is 30 degrees of yaw, angling this 4x12x2 plate back from the side plate.
		left_shell.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(24, 16).addBox(0.2F, -10.0F, -0.7F, 4.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.9F, 4.0F, 0.0F, 0.0F, 0.5236F, 0.0F));

		left_shell.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(20, 45).addBox(-2.0F, -3.0F, -0.8F, 4.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.2037F, 9.0401F, -0.6676F, -0.3441F, 0.0469F, 0.2132F));

		// cube_r17 and cube_r18 sit at y 9.6568 and cube_r19 and cube_r20 at y -9.6345. These are
		// near top-bottom counterparts whose x and z rotations change sign between the two ends.
		left_shell.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(58, 47).addBox(1.9F, -3.9F, -0.3F, 2.0F, 6.0F, 1.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(4.5316F, 9.6568F, -1.109F, -1.1328F, 1.1896F, -0.8736F));

		left_shell.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(48, 26).addBox(-2.0F, -3.9F, -1.8F, 4.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.5316F, 9.6568F, -1.109F, -0.4255F, 0.616F, -0.0262F));

		left_shell.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(8, 54).addBox(2.0F, -2.1F, -0.7F, 3.0F, 6.0F, 1.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(4.5316F, -9.6345F, -1.109F, 0.8165F, 1.0902F, 0.5265F));

		left_shell.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(42, 41).addBox(-2.0F, -2.1F, -1.8F, 4.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.5316F, -9.6345F, -1.109F, 0.4255F, 0.616F, 0.0262F));

		left_shell.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(32, 41).addBox(-2.0F, -3.0F, -0.8F, 4.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.2037F, -9.0178F, -0.6676F, 0.3441F, 0.0469F, -0.2132F));

		// Mirror of left_shell. x offsets, y rotations and z rotations in its children are
		// negated, and its own box spans x -3.9..0.1 so it grows toward -x.
		PartDefinition right_shell = shell.addOrReplaceChild("right_shell", CubeListBuilder.create().texOffs(16, 0).addBox(-3.9F, -7.0F, -1.0F, 4.0F, 14.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offset(-3.0F, -14.3612F, 7.8021F));

		right_shell.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(40, 12).addBox(-0.5F, -5.9F, -1.5F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.7363F, 0.0F, -3.0232F, -0.2074F, -1.169F, 0.2248F));

		right_shell.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(52, 50).addBox(-0.5F, -2.0F, -1.5F, 2.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.7363F, 0.0F, -3.0232F, 0.2074F, -1.169F, -0.2248F));

		right_shell.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(28, 0).addBox(-4.2F, -10.0F, -0.7F, 4.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.9F, 4.0F, 0.0F, 0.0F, -0.5236F, 0.0F));

		right_shell.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(48, 12).addBox(-2.0F, -3.0F, -0.8F, 4.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.2037F, 9.0401F, -0.6676F, -0.3441F, -0.0469F, -0.2132F));

		right_shell.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(58, 54).addBox(-3.9F, -3.9F, -0.3F, 2.0F, 6.0F, 1.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-4.5316F, 9.6568F, -1.109F, -1.1328F, -1.1896F, 0.8736F));

		right_shell.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(30, 48).addBox(-2.0F, -3.9F, -1.8F, 4.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.5316F, 9.6568F, -1.109F, -0.4255F, -0.616F, 0.0262F));

		right_shell.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(28, 55).addBox(-5.0F, -2.1F, -0.7F, 3.0F, 6.0F, 1.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-4.5316F, -9.6345F, -1.109F, 0.8165F, -1.0902F, -0.5265F));

		right_shell.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(10, 47).addBox(-2.0F, -2.1F, -1.8F, 4.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.5316F, -9.6345F, -1.109F, 0.4255F, -0.616F, -0.0262F));

		right_shell.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(0, 47).addBox(-2.0F, -3.0F, -0.8F, 4.0F, 6.0F, 1.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.2037F, -9.0178F, -0.6676F, 0.3441F, -0.0469F, 0.2132F));

		// Pivot 4 units below the shell's centre height (-10.3612 vs -14.3612) at the shell's
		// back-plate depth.
		PartDefinition innerbody = shell.addOrReplaceChild("innerbody", CubeListBuilder.create(), PartPose.offset(0.0F, -10.3612F, 7.8021F));

		innerbody.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(60, 3).addBox(-1.0F, -1.7728F, -1.4105F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.1735F, -0.9276F, 0.3491F, 0.0F, 0.0F));

		innerbody.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(0, 40).addBox(-1.5F, -2.8262F, -1.6217F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.0735F, -1.1276F, -0.2182F, 0.0F, 0.0F));

		// The box runs from x -0.1314 over 4 units to 3.8686, which is exactly left_arm4's x
		// offset. The child pivot therefore sits at this segment's far end, so the two bend like a
		// joint.
		PartDefinition left_arm2 = innerbody.addOrReplaceChild("left_arm2", CubeListBuilder.create().texOffs(58, 41).addBox(-0.1314F, -1.1F, -0.8122F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(1.6314F, -0.7997F, -1.337F));

		// Carries no box of its own; cube_r33 below is a 3x2 plane with zero depth, yawed 0.829
		// rad.
		PartDefinition left_arm4 = left_arm2.addOrReplaceChild("left_arm4", CubeListBuilder.create(), PartPose.offset(3.8686F, 0.4F, -0.5122F));

		left_arm4.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(52, 8).addBox(-2.0F, -1.5F, -1.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 0.0F, -1.0F, 0.0F, 0.829F, 0.0F));

		PartDefinition right_arm2 = innerbody.addOrReplaceChild("right_arm2", CubeListBuilder.create().texOffs(58, 44).addBox(-3.8686F, -1.1F, -0.8122F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.6314F, -0.7997F, -1.337F));

		PartDefinition right_arm4 = right_arm2.addOrReplaceChild("right_arm4", CubeListBuilder.create(), PartPose.offset(-3.8686F, 0.4F, -0.5122F));

		right_arm4.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(52, 10).addBox(-1.0F, -1.5F, -1.0F, 3.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.0F, 0.0F, -1.0F, 0.0F, -0.829F, 0.0F));

		// Upper arm pair, 3.6 units above left_arm2 (y -4.3997 vs -0.7997) and 3 units tall
		// instead of 2.
		PartDefinition left_arm1 = innerbody.addOrReplaceChild("left_arm1", CubeListBuilder.create().texOffs(46, 36).addBox(-0.1314F, -1.5F, -0.8122F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(1.6314F, -4.3997F, -1.537F));

		PartDefinition left_arm3 = left_arm1.addOrReplaceChild("left_arm3", CubeListBuilder.create(), PartPose.offset(3.8686F, 0.0F, -0.5122F));

		left_arm3.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(16, 60).addBox(-2.0F, -1.5F, -1.0F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.0F, 0.0F, -1.0F, 0.0F, 0.829F, 0.0F));

		// Shares texOffs(46, 36) with left_arm1 and flips it with mirror(), so both arms draw from
		// one texture region.
		PartDefinition right_arm1 = innerbody.addOrReplaceChild("right_arm1", CubeListBuilder.create().texOffs(46, 36).mirror().addBox(-3.8686F, -1.5F, -0.8122F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(-1.6314F, -4.3997F, -1.537F));

		PartDefinition right_arm3 = right_arm1.addOrReplaceChild("right_arm3", CubeListBuilder.create(), PartPose.offset(-3.8686F, 0.0F, -0.5122F));

		right_arm3.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(16, 60).mirror().addBox(-2.0F, -1.5F, -1.0F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-2.0F, 0.0F, -1.0F, 0.0F, -0.829F, 0.0F));

		// The head pivot is 1.6744 off centre, and its children compensate. cube_r40 and cube_r41
		// shift by -1.6744 back to x 0, and cube_r37 at 0 and cube_r39 at -3.3487 sit symmetric
		// about -1.6744.
		PartDefinition head = innerbody.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offset(1.6744F, -8.2F, -1.9519F));

		// A -0.6 shrink on a 2x2x3 box leaves 0.8x0.8x1.8 of geometry while the texture still maps
		// the full size.
		head.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(58, 13).addBox(-1.1F, -1.0F, -0.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.6F)), PartPose.offsetAndRotation(0.0F, -0.6F, -2.2F, -0.4363F, -0.48F, 0.0F));

		head.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(58, 25).addBox(-2.1F, -2.2F, -0.3F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.6F)), PartPose.offsetAndRotation(-0.5744F, -0.6F, -2.2F, -0.48F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r39", CubeListBuilder.create().texOffs(58, 8).addBox(-0.9F, -1.0F, -0.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.6F)), PartPose.offsetAndRotation(-3.3487F, -0.6F, -2.2F, -0.4363F, 0.48F, 0.0F));

		head.addOrReplaceChild("cube_r40", CubeListBuilder.create().texOffs(40, 6).addBox(-1.5F, -0.7F, -0.9F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.5F)), PartPose.offsetAndRotation(-1.6744F, 0.1F, -2.6481F, 0.2618F, 0.0F, 0.0F));

		head.addOrReplaceChild("cube_r41", CubeListBuilder.create().texOffs(40, 0).addBox(-1.5F, -0.7F, -0.9F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-1.6744F, 0.2F, -1.5481F, 0.6545F, 0.0F, 0.0F));

		// Teeth pivots at x -0.0744 and -3.2744 are -1.6744 plus and minus 1.6, symmetric about
		// the head's centre line, with opposite 0.3054 z tilts.
		PartDefinition left_tooth = head.addOrReplaceChild("left_tooth", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.0744F, 1.7422F, -1.1346F, 0.0F, 0.0F, -0.3054F));

		// Zero height makes this a flat 2x3 plane.
		left_tooth.addOrReplaceChild("cube_r42", CubeListBuilder.create().texOffs(36, 26).addBox(-1.6F, 0.0F, -1.5F, 2.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.4F, 1.5F, -0.6F, 1.0623F, 0.0527F, 0.7444F));

		PartDefinition right_tooth = head.addOrReplaceChild("right_tooth", CubeListBuilder.create(), PartPose.offsetAndRotation(-3.2744F, 1.7422F, -1.1346F, 0.0F, 0.0F, 0.3054F));

		right_tooth.addOrReplaceChild("cube_r43", CubeListBuilder.create().texOffs(48, 33).addBox(-0.4F, 0.0F, -1.5F, 2.0F, 0.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.4F, 1.5F, -0.6F, 1.0623F, -0.0527F, -0.7444F));

		// Every texOffs above is a pixel offset into a 128x128 texture. Changing these dimensions
		// rescales all UVs and misaligns the texture unless it is redrawn to match.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Called each frame with the state filled in for the entity being drawn; it reads walk
	 * position, walk speed, age in ticks, yaw and pitch from that state.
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
