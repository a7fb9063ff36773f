/*
 * Describes the 3D model of a creature with a body, a jawed head, four two-segment tentacles and a
 * six-segment tail. createBodyLayer builds a tree of named parts, each holding cubes and a pose
 * relative to its parent, and returns it as a layer with a 128x128 texture. The game bakes that
 * layer and passes the resulting root ModelPart to the constructor, which looks up the animatable
 * parts by the same names, parent before child. setupAnim reads the render state but sets no part
 * rotation, so the model draws in the pose given here.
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
 * Keeps the compiler quiet about values that nothing reads, such as the locals in setupAnim.
 */
@SuppressWarnings("unused")
public class ModelRiverProwler extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for the layer: namespace "se", path "model_river_prowler", layer name "main". Code that
	 * registers createBodyLayer and code that fetches the baked root must use this same key, or
	 * the constructor receives a different tree.
	 */
	public static final ModelLayerLocation LAYER_LOCATION =
			new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_river_prowler"), "main");
	/**
	 * Top-level pivot with no cubes of its own. It is offset to y 24, the model-space ground line,
	 * with y growing downward, so everything below is placed relative to the ground.
	 */
	public final ModelPart RiverProwler;
	/**
	 * Main trunk. Its pivot is 6 units above the root pivot and 14.5 units toward negative z. Head
	 * and tail hang off it, so turning body moves the whole creature except the root.
	 */
	public final ModelPart body;
	/**
	 * Parent of the four tentacles and the jaw, so rotating head carries all of them along.
	 */
	public final ModelPart head;
	/**
	 * Each tentacle owns a gel part, and that gel owns a second gel (gel, gel2 here). Rotating the
	 * tentacle swings both gels, and rotating the first gel swings only the second.
	 */
	public final ModelPart tentacle_top_left;
	public final ModelPart gel;
	public final ModelPart gel2;
	public final ModelPart tentacle_bottom_left;
	public final ModelPart gel5;
	public final ModelPart gel6;
	public final ModelPart tentacle_bottom_right;
	public final ModelPart gel7;
	public final ModelPart gel8;
	public final ModelPart tentacle_top_right;
	public final ModelPart gel3;
	public final ModelPart gel4;
	/**
	 * Separate part under head, so it can open about its own pivot without moving the rest of the
	 * head.
	 */
	public final ModelPart jaw;
	/**
	 * Tail segments nest in the order tail, tail2, tail6, tail3, tail4, tail5, not in numeric
	 * order. A rotation on any segment bends every segment after it in that chain.
	 */
	public final ModelPart tail;
	public final ModelPart tail2;
	public final ModelPart tail6;
	public final ModelPart tail3;
	public final ModelPart tail4;
	public final ModelPart tail5;

	/**
	 * Takes the baked root whose part names come from createBodyLayer. Each getChild walks one
	 * level down from an already fetched parent, so the assignments must stay in
	 * parent-before-child order. A name missing from the baked tree makes getChild throw, so any
	 * rename in createBodyLayer needs the same rename here.
	 */
	public ModelRiverProwler(ModelPart root) {
		// The base model keeps the root, and rendering draws the whole tree from it, including the
		// unnamed _rN helper parts that have no field here.
		super(root);
		// RiverProwler is the only direct child added under the mesh root, so every other lookup
		// starts from it.
		this.RiverProwler = root.getChild("RiverProwler");
		this.body = this.RiverProwler.getChild("body");
		this.head = this.body.getChild("head");
		this.tentacle_top_left = this.head.getChild("tentacle_top_left");
		this.gel = this.tentacle_top_left.getChild("gel");
		this.gel2 = this.gel.getChild("gel2");
		this.tentacle_bottom_left = this.head.getChild("tentacle_bottom_left");
		this.gel5 = this.tentacle_bottom_left.getChild("gel5");
		this.gel6 = this.gel5.getChild("gel6");
		this.tentacle_bottom_right = this.head.getChild("tentacle_bottom_right");
		this.gel7 = this.tentacle_bottom_right.getChild("gel7");
		this.gel8 = this.gel7.getChild("gel8");
		this.tentacle_top_right = this.head.getChild("tentacle_top_right");
		this.gel3 = this.tentacle_top_right.getChild("gel3");
		this.gel4 = this.gel3.getChild("gel4");
		this.jaw = this.head.getChild("jaw");
		this.tail = this.body.getChild("tail");
		this.tail2 = this.tail.getChild("tail2");
		// tail6 is looked up under tail2 and is itself the parent of tail3, matching the nesting
		// built in createBodyLayer.
		this.tail6 = this.tail2.getChild("tail6");
		this.tail3 = this.tail6.getChild("tail3");
		this.tail4 = this.tail3.getChild("tail4");
		this.tail5 = this.tail4.getChild("tail5");
	}

	/**
	 * Builds the part tree once, as plain data. addOrReplaceChild adds a named part with a cube
	 * list and a pose (offset, plus rotation in radians) relative to its parent, so a repeated
	 * name under the same parent replaces the earlier part. A cube cannot be rotated by itself,
	 * only its part can, so each angled cube lives in its own _rN part with a fixed rotation.
	 * Those parts get no field and are never animated.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// Empty cube list: this part is only a pivot that lifts the model to ground level.
		PartDefinition RiverProwler = partdefinition.addOrReplaceChild("RiverProwler", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		// addBox takes a corner then a size. The second box here spans x -3.5..3.5, y -3.7..3.3
		// and z 0..8 around the body pivot. CubeDeformation 0 draws it at its exact size.
		PartDefinition body = RiverProwler.addOrReplaceChild("body", CubeListBuilder.create().texOffs(45, 80).addBox(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(0, 17)
				.addBox(-3.5F, -3.7F, 0.0F, 7.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -6.0F, -14.5F));
		// Four 2x2x5 spikes, each angled 0.3491 rad (about 20 degrees). Deformation -0.1 shrinks
		// every face inward by 0.1, so the box draws 1.8x1.8x4.8 while still reading a 2x2x5
		// texture area. Box corner and pivot offset are paired: changing one moves the cube unless
		// the other is adjusted to match.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(83, 19).addBox(1.4F, -1.0F, -16.4F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-6.0F, 0.0F, 14.5F, 0.0F, -0.3491F, 0.0F));
		// Mirror of body_r1: the same pivot, the opposite yaw sign, and x moved to the other side.
		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(79, 0).addBox(7.8F, -1.0F, -12.4F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-6.0F, 0.0F, 14.5F, 0.0F, 0.3491F, 0.0F));
		// This pair tilts about x instead of y, +0.3491 here and -0.3491 on body_r4, using a pivot
		// 6 units lower than body_r1 and body_r2.
		body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(73, 83).addBox(-1.0F, -9.8F, -12.4F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 14.5F, 0.3491F, 0.0F, 0.0F));
		body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(84, 7).addBox(-1.0F, -3.4F, -16.4F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 14.5F, -0.3491F, 0.0F, 0.0F));
		// The head pivot sits almost at the body pivot and is pitched -0.2182 rad (about 12.5
		// degrees). Every head child, tentacles and jaw included, inherits this tilt.
		PartDefinition head = body.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.1F, -0.2182F, 0.0F, 0.0F));
		// head_r1 to head_r9 share the pivot (0, 7.1, -4.3). Left and right pieces mirror by
		// flipping the sign of the y and z rotations and the side of the box. For example, head_r1
		// spans x 0.7..1.7 at rotation (0.3006, -0.2157, -0.1984), while head_r3 spans x
		// -1.7..-0.7 at (0.3006, 0.2157, 0.1984).
		head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(15, 49).addBox(0.7F, -7.8F, 3.3F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.05F)),
				PartPose.offsetAndRotation(0.0F, 7.1F, -4.3F, 0.3006F, -0.2157F, -0.1984F));
		head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(12, 62).addBox(-1.8F, -8.1F, -2.6F, 2.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 7.1F, -4.3F, 0.2706F, -0.2527F, -0.0692F));
		head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(0, 47).addBox(-1.7F, -7.8F, 3.3F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.05F)),
				PartPose.offsetAndRotation(0.0F, 7.1F, -4.3F, 0.3006F, 0.2157F, 0.1984F));
		head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(0, 17).addBox(-1.8F, -6.0F, 2.3F, 1.0F, 2.0F, 3.0F, new CubeDeformation(-0.15F)),
				PartPose.offsetAndRotation(0.0F, 7.1F, -4.3F, 0.3142F, -0.2527F, -0.0692F));
		head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(30, 14).addBox(-1.8F, -6.6F, -2.9F, 1.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 7.1F, -4.3F, -0.0348F, -0.2527F, -0.0692F));
		head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(24, 17).addBox(0.8F, -6.0F, 2.3F, 1.0F, 2.0F, 3.0F, new CubeDeformation(-0.15F)),
				PartPose.offsetAndRotation(0.0F, 7.1F, -4.3F, 0.3142F, 0.2527F, 0.0692F));
		head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(52, 0).addBox(0.8F, -6.6F, -2.9F, 1.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 7.1F, -4.3F, -0.0348F, 0.2527F, 0.0692F));
		head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(60, 23).addBox(-0.2F, -8.1F, -2.6F, 2.0F, 3.0F, 8.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 7.1F, -4.3F, 0.2706F, 0.2527F, 0.0692F));
		// Centred piece: two boxes symmetric about x 0, pitched 0.2618 rad with no yaw or roll, so
		// it needs no mirror partner.
		head.addOrReplaceChild("head_r9",
				CubeListBuilder.create().texOffs(80, 59).addBox(-3.0F, -9.8F, 4.0F, 6.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(0, 59).addBox(-1.0F, -8.1F, -2.9F, 2.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.1F, -4.3F, 0.2618F, 0.0F,
						0.0F));
		// head_r10 to head_r18 use a second shared pivot, (0, 6, -3.6). Several tentacle cubes
		// below are also placed in this frame.
		head.addOrReplaceChild("head_r10", CubeListBuilder.create().texOffs(30, 54).addBox(-1.8F, -8.1F, -2.6F, 2.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)).texOffs(16, 41).addBox(-2.5F, -7.4F, -1.1F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
				.texOffs(36, 20).addBox(-2.5F, -7.9F, -1.1F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 6.0F, -3.6F, 0.4498F, -0.2368F, -0.1128F));
		head.addOrReplaceChild("head_r11", CubeListBuilder.create().texOffs(30, 49).addBox(0.7F, -7.8F, 3.3F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.05F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, -3.6F, 0.4745F, -0.1783F, -0.2325F));
		head.addOrReplaceChild("head_r12", CubeListBuilder.create().texOffs(30, 54).addBox(-1.7F, -7.8F, 3.3F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.05F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, -3.6F, 0.4745F, 0.1783F, 0.2325F));
		head.addOrReplaceChild("head_r13", CubeListBuilder.create().texOffs(32, 44).addBox(-2.2F, -7.6F, -2.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, -3.6F, 0.3305F, 0.5086F, 0.263F));
		head.addOrReplaceChild("head_r14", CubeListBuilder.create().texOffs(32, 35).addBox(-1.9F, -7.9F, -0.4F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, -3.6F, 0.7875F, -0.6404F, -0.4858F));
		head.addOrReplaceChild("head_r15", CubeListBuilder.create().texOffs(0, 52).addBox(0.9F, -7.9F, -0.4F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, -3.6F, 0.7875F, 0.6404F, 0.4858F));
		head.addOrReplaceChild("head_r16", CubeListBuilder.create().texOffs(38, 44).addBox(1.2F, -7.6F, -2.6F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, -3.6F, 0.3305F, -0.5086F, -0.263F));
		// Right-side mirror of head_r10: the same three box shapes with x flipped and the yaw and
		// roll signs reversed.
		head.addOrReplaceChild("head_r17", CubeListBuilder.create().texOffs(52, 6).addBox(1.5F, -7.9F, -1.1F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)).texOffs(22, 41).addBox(1.5F, -7.4F, -1.1F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
				.texOffs(52, 56).addBox(-0.2F, -8.1F, -2.6F, 2.0F, 3.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 6.0F, -3.6F, 0.4498F, 0.2368F, 0.1128F));
		// Deformation 0.05 is positive here, so the box grows 0.05 on every face, about
		// 2.1x3.1x8.1, unlike the shrunken spikes around it.
		head.addOrReplaceChild("head_r18", CubeListBuilder.create().texOffs(65, 34).addBox(-1.0F, -8.1F, -2.9F, 2.0F, 3.0F, 8.0F, new CubeDeformation(0.05F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, -3.6F, 0.4363F, 0.0F, 0.0F));
		// The tentacle pivot, where it would swing from, is (2.5, -2.9, -0.8) in head space. Its
		// _rN offsets (-2.5, 8.9, -2.8) add up to (0, 6, -3.6), the head_r10 pivot. The cubes
		// therefore sit in that shared head frame while any rotation of tentacle_top_left turns
		// them about the tentacle's own pivot.
		PartDefinition tentacle_top_left = head.addOrReplaceChild("tentacle_top_left", CubeListBuilder.create(), PartPose.offset(2.5F, -2.9F, -0.8F));
		tentacle_top_left.addOrReplaceChild("tentacle_top_left_r1", CubeListBuilder.create().texOffs(24, 86).addBox(-0.2F, -4.4F, 6.2F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.25F)),
				PartPose.offsetAndRotation(-2.5F, 8.9F, -2.8F, 0.8425F, 0.2368F, 0.1128F));
		tentacle_top_left.addOrReplaceChild("tentacle_top_left_r2",
				CubeListBuilder.create().texOffs(88, 0).addBox(0.3F, -6.5F, 8.7F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(52, 0).addBox(-0.2F, -7.0F, -0.9F, 2.0F, 2.0F, 10.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-2.5F, 8.9F, -2.8F, 0.5807F, 0.2368F, 0.1128F));
		// The gel offset (-0.1438, 0.0175, 0.028) plus the gel_r1 offset (-2.3562, 8.8825, -2.828)
		// equals (-2.5, 8.9, -2.8), the same frame as the tentacle's _rN parts. The odd decimals
		// exist to land exactly on that frame.
		PartDefinition gel = tentacle_top_left.addOrReplaceChild("gel", CubeListBuilder.create(), PartPose.offset(-0.1438F, 0.0175F, 0.028F));
		gel.addOrReplaceChild("gel_r1", CubeListBuilder.create().texOffs(58, 71).addBox(-0.7F, -7.6F, 7.2F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.3562F, 8.8825F, -2.828F, 0.5807F, 0.2368F, 0.1128F));
		// Adding gel, gel2 and gel2_r1 gives (-0.1438 + 1.8438 - 4.2, 0.0175 - 3.6175 + 12.5,
		// 0.028 + 5.172 - 8.0) = (-2.5, 8.9, -2.8), so the 12-deep tip still lines up with the
		// rest of the tentacle. Changing gel2's offset alone would shift the tip.
		PartDefinition gel2 = gel.addOrReplaceChild("gel2", CubeListBuilder.create(), PartPose.offset(1.8438F, -3.6175F, 5.172F));
		gel2.addOrReplaceChild("gel2_r1", CubeListBuilder.create().texOffs(36, 2).addBox(-0.2F, -7.1F, 14.2F, 2.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.2F, 12.5F, -8.0F, 0.5807F, 0.2368F, 0.1128F));
		// Lower mirror of the top-left tentacle: the x-rotation and roll signs are flipped and the
		// boxes sit at positive y. The pivot (2.5, 1.7, -0.3) plus the _rN offset (-2.5, -7.7,
		// -1.5) gives the shared point (0, -6, -1.8).
		PartDefinition tentacle_bottom_left = head.addOrReplaceChild("tentacle_bottom_left", CubeListBuilder.create(), PartPose.offset(2.5F, 1.7F, -0.3F));
		tentacle_bottom_left.addOrReplaceChild("tentacle_bottom_left_r1", CubeListBuilder.create().texOffs(32, 38).addBox(-0.2F, 2.4F, 6.2F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.25F)),
				PartPose.offsetAndRotation(-2.5F, -7.7F, -1.5F, -0.8425F, 0.2368F, -0.1128F));
		tentacle_bottom_left.addOrReplaceChild("tentacle_bottom_left_r2",
				CubeListBuilder.create().texOffs(83, 87).addBox(0.3F, 5.5F, 8.7F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(0, 39).addBox(-0.2F, 5.0F, 5.1F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-2.5F, -7.7F, -1.5F, -0.5807F, 0.2368F, -0.1128F));
		// gel5 (-0.3, -0.3, -0.2) plus gel5_r1 (-2.2, -7.4, -1.3) gives (-2.5, -7.7, -1.5),
		// matching the tentacle's _rN offset. gel6 and gel6_r1 keep the same sum: (-0.3 + 2.0 -
		// 4.2, -0.3 + 5.1 - 12.5, -0.2 + 6.7 - 8.0).
		PartDefinition gel5 = tentacle_bottom_left.addOrReplaceChild("gel5", CubeListBuilder.create(), PartPose.offset(-0.3F, -0.3F, -0.2F));
		gel5.addOrReplaceChild("gel5_r1", CubeListBuilder.create().texOffs(15, 50).addBox(-0.7F, 4.5F, 5.2F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.2F, -7.4F, -1.3F, -0.5807F, 0.2368F, -0.1128F));
		PartDefinition gel6 = gel5.addOrReplaceChild("gel6", CubeListBuilder.create(), PartPose.offset(2.0F, 5.1F, 6.7F));
		gel6.addOrReplaceChild("gel6_r1", CubeListBuilder.create().texOffs(0, 33).addBox(-0.2F, 5.1F, 14.2F, 2.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-4.2F, -12.5F, -8.0F, -0.5807F, 0.2368F, -0.1128F));
		// Right-hand lower tentacle. Its pivot (-2.5, 2.2, -0.6) plus its _rN offset (2.5, -8.2,
		// -1.2) also reaches (0, -6, -1.8), the same point as the bottom-left tentacle, with yaw
		// and roll signs mirrored.
		PartDefinition tentacle_bottom_right = head.addOrReplaceChild("tentacle_bottom_right", CubeListBuilder.create(), PartPose.offset(-2.5F, 2.2F, -0.6F));
		tentacle_bottom_right.addOrReplaceChild("tentacle_bottom_right_r1", CubeListBuilder.create().texOffs(36, 0).addBox(-1.8F, 2.4F, 6.2F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.25F)),
				PartPose.offsetAndRotation(2.5F, -8.2F, -1.2F, -0.8425F, -0.2368F, 0.1128F));
		tentacle_bottom_right.addOrReplaceChild("tentacle_bottom_right_r2", CubeListBuilder.create().texOffs(36, 87).addBox(-1.3F, 5.5F, 8.7F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(36, 6).addBox(-1.8F, 5.0F, 5.1F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(2.5F, -8.2F, -1.2F, -0.5807F, -0.2368F, 0.1128F));
		// gel7 and gel8 follow the same sum rule: gel7 (0.5, -0.1, 0.1) plus gel7_r1 (2.0, -8.1,
		// -1.3) gives (2.5, -8.2, -1.2), and gel7 + gel8 + gel8_r1 gives the same.
		PartDefinition gel7 = tentacle_bottom_right.addOrReplaceChild("gel7", CubeListBuilder.create(), PartPose.offset(0.5F, -0.1F, 0.1F));
		gel7.addOrReplaceChild("gel7_r1", CubeListBuilder.create().texOffs(0, 47).addBox(-2.3F, 4.5F, 5.2F, 3.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.0F, -8.1F, -1.3F, -0.5807F, -0.2368F, 0.1128F));
		PartDefinition gel8 = gel7.addOrReplaceChild("gel8", CubeListBuilder.create(), PartPose.offset(-2.2F, 4.4F, 6.7F));
		gel8.addOrReplaceChild("gel8_r1", CubeListBuilder.create().texOffs(20, 21).addBox(-1.8F, 5.1F, 14.2F, 2.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.2F, -12.5F, -8.0F, -0.5807F, -0.2368F, 0.1128F));
		// Mirror of the top-left tentacle. (-2.5, -2.9, -0.8) plus (2.5, 8.9, -2.8) reaches the
		// shared head point (0, 6, -3.6).
		PartDefinition tentacle_top_right = head.addOrReplaceChild("tentacle_top_right", CubeListBuilder.create(), PartPose.offset(-2.5F, -2.9F, -0.8F));
		tentacle_top_right.addOrReplaceChild("tentacle_top_right_r1", CubeListBuilder.create().texOffs(85, 81).addBox(-1.8F, -4.4F, 6.2F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.25F)),
				PartPose.offsetAndRotation(2.5F, 8.9F, -2.8F, 0.8425F, -0.2368F, -0.1128F));
		tentacle_top_right.addOrReplaceChild("tentacle_top_right_r2",
				CubeListBuilder.create().texOffs(0, 88).addBox(-1.3F, -6.5F, 8.7F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(51, 44).addBox(-1.8F, -7.0F, -0.9F, 2.0F, 2.0F, 10.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(2.5F, 8.9F, -2.8F, 0.5807F, -0.2368F, -0.1128F));
		// gel3 (-1.2562, -0.0825, 0.028) plus gel3_r1 (3.7562, 8.9825, -2.828) gives (2.5, 8.9,
		// -2.8). gel4's chain gives the same point, keeping all three segments in one frame.
		PartDefinition gel3 = tentacle_top_right.addOrReplaceChild("gel3", CubeListBuilder.create(), PartPose.offset(-1.2562F, -0.0825F, 0.028F));
		gel3.addOrReplaceChild("gel3_r1", CubeListBuilder.create().texOffs(68, 49).addBox(-2.3F, -7.6F, 7.2F, 3.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.7562F, 8.9825F, -2.828F, 0.5807F, -0.2368F, -0.1128F));
		PartDefinition gel4 = gel3.addOrReplaceChild("gel4", CubeListBuilder.create(), PartPose.offset(-0.4438F, -3.5175F, 5.172F));
		gel4.addOrReplaceChild("gel4_r1", CubeListBuilder.create().texOffs(16, 35).addBox(-1.8F, -7.1F, 14.2F, 2.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(4.2F, 12.5F, -8.0F, 0.5807F, -0.2368F, -0.1128F));
		// The jaw hinge sits at (0, 2.6, -1.1) in head space. All its cubes are in _rN children,
		// so a rotation on jaw moves every tooth and plate together about that hinge.
		PartDefinition jaw = head.addOrReplaceChild("jaw", CubeListBuilder.create(), PartPose.offset(0.0F, 2.6F, -1.1F));
		jaw.addOrReplaceChild("jaw_r1", CubeListBuilder.create().texOffs(0, 22).addBox(-1.5F, -4.0F, -1.2F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 5.4F, -3.3F, 0.4422F, -0.158F, -0.0744F));
		jaw.addOrReplaceChild("jaw_r2", CubeListBuilder.create().texOffs(24, 22).addBox(0.5F, -4.0F, -1.2F, 1.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 5.4F, -3.3F, 0.4422F, 0.158F, 0.0744F));
		// Centre strip pitched 0.4363 rad (about 25 degrees). jaw_r1 and jaw_r2 flank it at 0.4422
		// rad with mirrored yaw and roll.
		jaw.addOrReplaceChild("jaw_r3", CubeListBuilder.create().texOffs(36, 16).addBox(-1.0F, -4.0F, -1.2F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 5.4F, -3.3F, 0.4363F, 0.0F, 0.0F));
		jaw.addOrReplaceChild("jaw_r4", CubeListBuilder.create().texOffs(88, 26).addBox(-1.7F, -4.0F, -0.8F, 1.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 5.0F, -2.5F, 0.4422F, -0.158F, -0.0744F));
		jaw.addOrReplaceChild("jaw_r5", CubeListBuilder.create().texOffs(6, 89).addBox(0.7F, -4.0F, -0.8F, 1.0F, 1.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 5.0F, -2.5F, 0.4422F, 0.158F, 0.0744F));
		// The small one-unit cubes from jaw_r6 to jaw_r13 come in mirrored pairs. Each pair shares
		// a pivot and flips the signs of the y and z rotations.
		jaw.addOrReplaceChild("jaw_r6", CubeListBuilder.create().texOffs(4, 22).addBox(-0.7F, -4.5F, -1.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 3.2F, 0.1F, 0.5003F, 0.1451F, -0.3186F));
		jaw.addOrReplaceChild("jaw_r7", CubeListBuilder.create().texOffs(28, 22).addBox(-0.3F, -4.5F, -1.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 3.2F, 0.1F, 0.5003F, -0.1451F, 0.3186F));
		jaw.addOrReplaceChild("jaw_r8", CubeListBuilder.create().texOffs(8, 33).addBox(-0.7F, -4.5F, -1.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 3.9F, -1.3F, 0.5003F, -0.1451F, 0.3186F));
		jaw.addOrReplaceChild("jaw_r9", CubeListBuilder.create().texOffs(0, 33).addBox(-0.3F, -4.5F, -1.2F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 3.9F, -1.3F, 0.5003F, 0.1451F, -0.3186F));
		jaw.addOrReplaceChild("jaw_r10", CubeListBuilder.create().texOffs(10, 0).addBox(-0.3F, -5.5F, -1.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 5.0F, -2.5F, 0.5003F, 0.1451F, -0.3186F));
		jaw.addOrReplaceChild("jaw_r11", CubeListBuilder.create().texOffs(0, 0).addBox(0.3F, -5.5F, -0.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 5.0F, -2.5F, 0.893F, 0.1451F, -0.3186F));
		jaw.addOrReplaceChild("jaw_r12", CubeListBuilder.create().texOffs(0, 7).addBox(-1.3F, -5.5F, -0.6F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 5.0F, -2.5F, 0.893F, -0.1451F, 0.3186F));
		jaw.addOrReplaceChild("jaw_r13", CubeListBuilder.create().texOffs(10, 7).addBox(-0.7F, -5.5F, -1.2F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 5.0F, -2.5F, 0.5003F, -0.1451F, 0.3186F));
		// Base plate of the jaw: two boxes at the same 0.4363 rad pitch as jaw_r3, so they line up
		// with the centre strip.
		jaw.addOrReplaceChild("jaw_r14", CubeListBuilder.create().texOffs(82, 76).addBox(-1.5F, -4.0F, -1.2F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(36, 29).addBox(-2.0F, -4.0F, 2.8F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 5.0F, -2.5F, 0.4363F, 0.0F, 0.0F));
		// The first segment starts 6.5 units along z from the body pivot. Since the body's large
		// box runs to z 8, the two overlap by 1.5 units. Each following segment is offset 7 along
		// z and holds 7-deep boxes, so it starts where its parent ends.
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(0, 79).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(41, 29).addBox(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 6.5F));
		// Fins angled ±0.9599 rad (about 55 degrees) about x around a pivot 6 down and 8 back.
		// tail_r1 angles one way and tail_r2 the other, forming a symmetric upper and lower pair.
		tail.addOrReplaceChild("tail_r1", CubeListBuilder.create().texOffs(34, 78).addBox(-1.0F, 0.0F, -7.9F, 2.0F, 2.0F, 7.0F, new CubeDeformation(-0.2F)).texOffs(67, 61).addBox(-1.5F, -0.5F, -7.6F, 3.0F, 3.0F, 7.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, -0.9599F, 0.0F, 0.0F));
		tail.addOrReplaceChild("tail_r2", CubeListBuilder.create().texOffs(45, 68).addBox(-1.5F, -9.5F, 2.4F, 3.0F, 3.0F, 7.0F, new CubeDeformation(-0.2F)).texOffs(78, 38).addBox(-1.0F, -9.0F, 2.1F, 2.0F, 2.0F, 7.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, 0.9599F, 0.0F, 0.0F));
		// tail2 and tail6 use the same boxes and texture offsets, so they render as identical
		// segments drawn from one texture area. Their fins pitch -0.8727 on one side and 0.9599 on
		// the other.
		PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(77, 28).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(36, 16).addBox(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 7.0F));
		tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(25, 66).addBox(-1.5F, -0.5F, -7.5F, 3.0F, 3.0F, 7.0F, new CubeDeformation(-0.2F)).texOffs(23, 76).addBox(-1.0F, 0.0F, -7.8F, 2.0F, 2.0F, 7.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, -0.8727F, 0.0F, 0.0F));
		tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(25, 66).addBox(-1.5F, -9.5F, 2.4F, 3.0F, 3.0F, 7.0F, new CubeDeformation(-0.2F)).texOffs(23, 76).addBox(-1.0F, -9.0F, 2.1F, 2.0F, 2.0F, 7.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, 0.9599F, 0.0F, 0.0F));
		PartDefinition tail6 = tail2.addOrReplaceChild("tail6", CubeListBuilder.create().texOffs(77, 28).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(36, 16).addBox(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 7.0F));
		tail6.addOrReplaceChild("tail6_r1", CubeListBuilder.create().texOffs(25, 66).addBox(-1.5F, -0.5F, -7.5F, 3.0F, 3.0F, 7.0F, new CubeDeformation(-0.2F)).texOffs(23, 76).addBox(-1.0F, 0.0F, -7.8F, 2.0F, 2.0F, 7.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, -0.8727F, 0.0F, 0.0F));
		tail6.addOrReplaceChild("tail6_r2", CubeListBuilder.create().texOffs(25, 66).addBox(-1.5F, -9.5F, 2.4F, 3.0F, 3.0F, 7.0F, new CubeDeformation(-0.2F)).texOffs(23, 76).addBox(-1.0F, -9.0F, 2.1F, 2.0F, 2.0F, 7.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, 0.9599F, 0.0F, 0.0F));
		// From here the tail tapers: the outer box is 5x5 here, 4x4 in tail4 and 3x3 in tail5, and
		// fin depth drops from 7 to 6, then 5.
		PartDefinition tail3 = tail6.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(72, 19).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(37, 42).addBox(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 7.0F));
		tail3.addOrReplaceChild("tail3_r1", CubeListBuilder.create().texOffs(12, 82).addBox(-1.0F, 0.0F, -8.2F, 2.0F, 2.0F, 6.0F, new CubeDeformation(-0.2F)).texOffs(72, 10).addBox(-1.5F, -0.5F, -7.9F, 3.0F, 3.0F, 6.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, -0.9599F, 0.0F, 0.0F));
		tail3.addOrReplaceChild("tail3_r2", CubeListBuilder.create().texOffs(12, 73).addBox(-1.5F, -9.5F, 2.1F, 3.0F, 3.0F, 6.0F, new CubeDeformation(-0.2F)).texOffs(57, 83).addBox(-1.0F, -9.0F, 1.8F, 2.0F, 2.0F, 6.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, 0.9599F, 0.0F, 0.0F));
		// The tail4 pivot lies 6.5 + 4 × 7 = 34.5 units along z from the body pivot: tail, tail2,
		// tail6, tail3, then tail4.
		PartDefinition tail4 = tail3.addOrReplaceChild("tail4", CubeListBuilder.create().texOffs(0, 70).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(57, 12).addBox(-2.0F, -2.0F, 0.0F, 4.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 7.0F));
		tail4.addOrReplaceChild("tail4_r1", CubeListBuilder.create().texOffs(43, 56).addBox(-1.0F, 0.0F, -8.2F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)).texOffs(81, 47).addBox(-1.5F, -0.5F, -7.9F, 3.0F, 3.0F, 5.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, -0.9599F, 0.0F, 0.0F));
		tail4.addOrReplaceChild("tail4_r2", CubeListBuilder.create().texOffs(82, 68).addBox(-1.5F, -9.5F, 2.1F, 3.0F, 3.0F, 5.0F, new CubeDeformation(-0.2F)).texOffs(38, 66).addBox(-1.0F, -9.0F, 1.8F, 2.0F, 2.0F, 5.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, 0.9599F, 0.0F, 0.0F));
		// The last segment starts at 6.5 + 5 × 7 = 41.5 along z. Its boxes are 12 and 14 deep, so
		// the tip reaches about 55.5 from the body pivot.
		PartDefinition tail5 = tail4.addOrReplaceChild("tail5", CubeListBuilder.create().texOffs(20, 0).addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 12.0F, new CubeDeformation(0.0F)).texOffs(0, 0).addBox(-1.5F, -1.5F, 0.0F, 3.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 7.0F));
		// tail5 carries two fin pairs, one around z 13 (3 deep) and one around z 8 (4 deep),
		// spreading fins along the longer tip.
		tail5.addOrReplaceChild("tail5_r1", CubeListBuilder.create().texOffs(67, 83).addBox(-1.0F, 0.0F, -8.2F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)).texOffs(20, 6).addBox(-1.5F, -0.5F, -7.9F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 13.0F, -0.9599F, 0.0F, 0.0F));
		tail5.addOrReplaceChild("tail5_r2", CubeListBuilder.create().texOffs(20, 0).addBox(-1.5F, -9.5F, 2.1F, 3.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F)).texOffs(65, 45).addBox(-1.0F, -9.0F, 1.8F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 13.0F, 0.9599F, 0.0F, 0.0F));
		tail5.addOrReplaceChild("tail5_r3", CubeListBuilder.create().texOffs(0, 33).addBox(-1.0F, 0.0F, -8.2F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)).texOffs(0, 0).addBox(-1.5F, -0.5F, -7.9F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, -0.9599F, 0.0F, 0.0F));
		tail5.addOrReplaceChild("tail5_r4", CubeListBuilder.create().texOffs(0, 7).addBox(-1.5F, -9.5F, 2.1F, 3.0F, 3.0F, 4.0F, new CubeDeformation(-0.2F)).texOffs(16, 35).addBox(-1.0F, -9.0F, 1.8F, 2.0F, 2.0F, 4.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 6.0F, 8.0F, 0.9599F, 0.0F, 0.0F));
		// 128 and 128 are the texture width and height used to turn texOffs into UV coordinates.
		// Each texOffs plus its box's unfolded size is meant to fit within this area.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	// Reads the render state only; no parts are animated.
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Copies the walk cycle position and speed and the entity's age in ticks out of the render
		// state. None of these values is written to a part.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		// yRot and xRot are the head yaw and pitch in degrees, while ModelPart rotations such as
		// those in createBodyLayer are in radians.
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
