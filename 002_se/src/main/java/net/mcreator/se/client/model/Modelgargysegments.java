/*
 * Defines a client-side entity model built from eight body segments, each attached under its own
 * empty pivot part beneath one shared root part. createBodyLayer describes the mesh once,
 * including box sizes, offsets, rotations and UVs on a 256 by 256 texture. The game bakes that
 * layer into a ModelPart tree and passes it to the constructor, which looks up each pivot and
 * segment by name and keeps a direct reference to it. The names used in the constructor must match
 * the names given in createBodyLayer exactly. setupAnim receives per-frame render state but
 * changes no part, so every segment keeps its baked rest pose.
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
 * Uses the plain LivingEntityRenderState, so the renderer only needs to supply the base
 * living-entity fields. super(root) keeps the root for rendering.
 */
public class Modelgargysegments extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer id "main" under namespace "se" and path "modelgargysegments". Layer registration and
	 * the renderer that builds this model must use this same location so that createBodyLayer's
	 * mesh gets paired with this class.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se","modelgargysegments"), "main");
	/**
	 * Root transform node that all eight pivots hang from. Rotating or moving it carries the whole
	 * chain of segments with it.
	 */
	public final ModelPart gargysegments;
	/**
	 * Each gargantuanleviathanN field is a cube-less pivot, and each segmentN field is its only
	 * child. ModelPart poses are mutable, so code holding these public references can move a pivot
	 * without disturbing the geometry inside its segment.
	 */
	public final ModelPart gargantuanleviathan;
	public final ModelPart segment1;
	public final ModelPart gargantuanleviathan2;
	public final ModelPart segment2;
	public final ModelPart gargantuanleviathan3;
	public final ModelPart segment3;
	public final ModelPart gargantuanleviathan4;
	public final ModelPart segment4;
	public final ModelPart gargantuanleviathan5;
	public final ModelPart segment5;
	public final ModelPart gargantuanleviathan6;
	public final ModelPart segment6;
	public final ModelPart gargantuanleviathan7;
	public final ModelPart segment7;
	public final ModelPart gargantuanleviathan8;
	public final ModelPart segment8;

	/**
	 * Walks the baked tree top-down. Each pivot is fetched from gargysegments before its segment
	 * is fetched from that pivot. A name that does not exist in the baked layer makes getChild
	 * throw, so the constructor fails at model creation instead of during rendering.
	 */
	public Modelgargysegments(ModelPart root) {
		super(root);
		this.gargysegments = root.getChild("gargysegments");
		this.gargantuanleviathan = this.gargysegments.getChild("gargantuanleviathan");
		this.segment1 = this.gargantuanleviathan.getChild("segment1");
		this.gargantuanleviathan2 = this.gargysegments.getChild("gargantuanleviathan2");
		this.segment2 = this.gargantuanleviathan2.getChild("segment2");
		this.gargantuanleviathan3 = this.gargysegments.getChild("gargantuanleviathan3");
		this.segment3 = this.gargantuanleviathan3.getChild("segment3");
		this.gargantuanleviathan4 = this.gargysegments.getChild("gargantuanleviathan4");
		this.segment4 = this.gargantuanleviathan4.getChild("segment4");
		this.gargantuanleviathan5 = this.gargysegments.getChild("gargantuanleviathan5");
		this.segment5 = this.gargantuanleviathan5.getChild("segment5");
		this.gargantuanleviathan6 = this.gargysegments.getChild("gargantuanleviathan6");
		this.segment6 = this.gargantuanleviathan6.getChild("segment6");
		this.gargantuanleviathan7 = this.gargysegments.getChild("gargantuanleviathan7");
		this.segment7 = this.gargantuanleviathan7.getChild("segment7");
		this.gargantuanleviathan8 = this.gargysegments.getChild("gargantuanleviathan8");
		this.segment8 = this.gargantuanleviathan8.getChild("segment8");
	}

	/**
	 * Builds the mesh in local units. Each box's position is relative to its parent's pivot, and
	 * each PartPose offset adds onto the parent's offset.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Root pivot sits at (0, 13, -10). Each pivot below adds (0, 11, 10), and each segment
		// then adds (0, -10.5, -10.5). That places segment1's origin at (0, 13.5, -10.5) in the
		// rest pose.
		PartDefinition gargysegments = partdefinition.addOrReplaceChild("gargysegments", CubeListBuilder.create(), PartPose.offset(0.0F, 13.0F, -10.0F));

		// An empty CubeListBuilder makes this part a pure transform node. All eight pivots get the
		// same offset, so in the rest pose every segment starts from the same origin point.
		PartDefinition gargantuanleviathan = gargysegments.addOrReplaceChild("gargantuanleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 11.0F, 10.0F));

		// Main hull runs from x -6 to 6 and z 0.5 to 23.5. The inner 6x6 box uses deformation
		// -0.05, which shrinks each face by 0.05. The six 1x3x3 studs start at x 5.9 and -6.9, so
		// each sticks 0.9 out of a side face. They sit at z 2.5, 9.5 and 16.5, which spaces them 7
		// apart.
		gargantuanleviathan.addOrReplaceChild("segment1", CubeListBuilder.create().texOffs(0, 31).addBox(-6.0F, -6.5F, 0.5F, 12.0F, 13.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(132, 64).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F))
				.texOffs(60, 102).addBox(5.9F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(60, 108).addBox(5.9F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(60, 114).addBox(5.9F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(60, 120).addBox(-6.9F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(60, 126).addBox(-6.9F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(116, 133).addBox(-6.9F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// Same pivot offset as the others, but segment2 below uses z -11.5 instead of -10.5. With
		// the pivot's +10, its origin ends up at z -11.5 rather than -10.5.
		PartDefinition gargantuanleviathan2 = gargysegments.addOrReplaceChild("gargantuanleviathan2", CubeListBuilder.create(), PartPose.offset(0.0F, 11.0F, 10.0F));

		// Hull is 11x12, spanning x -5.5 to 5.5. The studs start at x 5.4 and -6.4, so they again
		// stick out 0.9 past each side.
		PartDefinition segment2 = gargantuanleviathan2.addOrReplaceChild("segment2", CubeListBuilder.create().texOffs(0, 67).addBox(-5.5F, -6.1F, 0.5F, 11.0F, 12.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(124, 133).addBox(5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(116, 139).addBox(5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(124, 139).addBox(5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(116, 145).addBox(-6.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(124, 145).addBox(-6.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(140, 184).addBox(-6.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(132, 93).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -11.5F));

		// cube_r1 to cube_r12 are rotated rods that form mirrored left/right pairs. Each partner
		// negates the pivot x and the y and z rotation angles and mirrors the box's x range. For
		// example, cube_r1 spans x -7.0215 to 5.9785 at pivot 9.7432, while cube_r12 spans -5.9785
		// to 7.0215 at pivot -9.7432. Rotations are in radians.
		segment2.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(174, 169).addBox(-7.0215F, -3.1833F, -8.3929F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.7432F, 8.0F, 15.184F, 0.2113F, -0.9829F, 0.3798F));

		// Partner of cube_r11. Both use rotation x 0.1336 with y and z ±0.5095 and ±0.491. Their
		// 11x3x3 boxes mirror as x -13.2354 to -2.2354 versus 2.2354 to 13.2354.
		segment2.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(174, 163).addBox(-13.2354F, -3.6833F, -11.0663F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.7432F, 8.0F, 15.184F, 0.1336F, -0.5095F, 0.491F));

		// The pivot at 11.7432 pairs with cube_r10 at -11.7432, and cube_r4 pairs with cube_r9.
		// The three pivot x values, 9.7432, 11.7432 and 13.4432, set three spots along each side.
		// Each spot holds one 13-long rod and one 11-long rod with different angles.
		segment2.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(164, 60).addBox(-0.8533F, -0.9008F, -1.9599F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(11.7432F, 8.0F, 15.184F, 0.2113F, -0.9829F, 0.3798F));

		segment2.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(174, 157).addBox(-10.7345F, -1.4008F, -2.5121F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(11.7432F, 8.0F, 15.184F, 0.1336F, -0.5095F, 0.491F));

		// Outermost pair on the positive side. cube_r5 mirrors cube_r7 and cube_r6 mirrors
		// cube_r8. Box x ranges 4.7786 to 17.7786 and -17.7786 to -4.7786 confirm the reflection.
		segment2.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(164, 26).addBox(4.7786F, 1.1833F, 3.9137F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(13.4432F, 8.0F, 15.184F, 0.2113F, -0.9829F, 0.3798F));

		segment2.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(174, 151).addBox(-8.4511F, 0.6833F, 5.2984F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(13.4432F, 8.0F, 15.184F, 0.1336F, -0.5095F, 0.491F));

		segment2.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(164, 22).addBox(-17.7786F, 1.1833F, 3.9137F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4432F, 8.0F, 15.184F, 0.2113F, 0.9829F, -0.3798F));

		segment2.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(164, 16).addBox(-2.5489F, 0.6833F, 5.2984F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-13.4432F, 8.0F, 15.184F, 0.1336F, 0.5095F, -0.491F));

		segment2.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(164, 10).addBox(-0.2655F, -1.4008F, -2.5121F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.7432F, 8.0F, 15.184F, 0.1336F, 0.5095F, -0.491F));

		segment2.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(164, 6).addBox(-12.1468F, -0.9008F, -1.9599F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.7432F, 8.0F, 15.184F, 0.2113F, 0.9829F, -0.3798F));

		segment2.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(164, 0).addBox(2.2354F, -3.6833F, -11.0663F, 11.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.7432F, 8.0F, 15.184F, 0.1336F, 0.5095F, -0.491F));

		segment2.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(134, 60).addBox(-5.9785F, -3.1833F, -8.3929F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.7432F, 8.0F, 15.184F, 0.2113F, 0.9829F, -0.3798F));

		// Segment3 hull shrinks to 9x10 with the same 23-unit length. Its studs start at x 4.4 and
		// -5.4, keeping the 0.9 protrusion past the ±4.5 faces.
		PartDefinition gargantuanleviathan3 = gargysegments.addOrReplaceChild("gargantuanleviathan3", CubeListBuilder.create(), PartPose.offset(0.0F, 11.0F, 10.0F));

		gargantuanleviathan3.addOrReplaceChild("segment3", CubeListBuilder.create().texOffs(68, 67).addBox(-4.5F, -5.1F, 0.5F, 9.0F, 10.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(148, 184).addBox(4.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(156, 184).addBox(4.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(164, 185).addBox(4.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(172, 185).addBox(-5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(180, 185).addBox(-5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(110, 188).addBox(-5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(132, 122).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// Segment4 uses the same geometry as segment3 but different texOffs. Each segment
		// therefore reads its own area of the texture, and changing one segment's UVs does not
		// affect the others.
		PartDefinition gargantuanleviathan4 = gargysegments.addOrReplaceChild("gargantuanleviathan4", CubeListBuilder.create(), PartPose.offset(0.0F, 11.0F, 10.0F));

		gargantuanleviathan4.addOrReplaceChild("segment4", CubeListBuilder.create().texOffs(70, 31).addBox(-4.5F, -5.1F, 0.5F, 9.0F, 10.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(118, 188).addBox(4.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(126, 188).addBox(4.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(188, 185).addBox(4.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(56, 189).addBox(-5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(64, 189).addBox(-5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(72, 189).addBox(-5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(0, 133).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// Segment5 repeats segment3's shape as well. Its texOffs again point at separate texture
		// areas.
		PartDefinition gargantuanleviathan5 = gargysegments.addOrReplaceChild("gargantuanleviathan5", CubeListBuilder.create(), PartPose.offset(0.0F, 11.0F, 10.0F));

		gargantuanleviathan5.addOrReplaceChild("segment5", CubeListBuilder.create().texOffs(68, 100).addBox(-4.5F, -5.1F, 0.5F, 9.0F, 10.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(80, 189).addBox(4.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(88, 189).addBox(4.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(96, 189).addBox(4.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(190, 64).addBox(-5.4F, -2.0F, 2.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(190, 70).addBox(-5.4F, -2.0F, 9.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(190, 76).addBox(-5.4F, -2.0F, 16.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(58, 133).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// Pivot for segment6. Its reference is kept so that rotated children can be attached to
		// the segment below.
		PartDefinition gargantuanleviathan6 = gargysegments.addOrReplaceChild("gargantuanleviathan6", CubeListBuilder.create(), PartPose.offset(0.0F, 11.0F, 10.0F));

		// Narrower 7x8 hull with smaller 1x2x2 studs at z 3.5, 10.5 and 17.5. These are offset one
		// unit further back than the larger segments' 2.5, 9.5 and 16.5.
		PartDefinition segment6 = gargantuanleviathan6.addOrReplaceChild("segment6", CubeListBuilder.create().texOffs(0, 102).addBox(-3.5F, -4.1F, 0.5F, 7.0F, 8.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(110, 162).addBox(3.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(110, 166).addBox(3.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(110, 170).addBox(3.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(110, 174).addBox(-4.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(134, 188).addBox(-4.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(104, 189).addBox(-4.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(134, 31).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// cube_r13 to cube_r18 form three mirrored pairs, placed at z 3.384, 11.384 and 20.384
		// with pivot x ±2.4432. Each partner negates the y and z rotations (±0.7348, ±0.2808) and
		// mirrors the box x range, for example -1.1214 to 11.8786 versus -11.8786 to 1.1214.
		segment6.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(110, 184).addBox(-1.1214F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.4432F, 2.0F, 20.384F, 0.341F, -0.7348F, 0.2808F));

		segment6.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(170, 181).addBox(-11.8786F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.4432F, 2.0F, 20.384F, 0.341F, 0.7348F, -0.2808F));

		segment6.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(140, 180).addBox(-11.8786F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.4432F, 2.0F, 11.384F, 0.341F, 0.7348F, -0.2808F));

		segment6.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(110, 180).addBox(-1.1214F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.4432F, 2.0F, 11.384F, 0.341F, -0.7348F, 0.2808F));

		segment6.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(174, 177).addBox(-11.8786F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.4432F, 2.0F, 3.384F, 0.341F, 0.7348F, -0.2808F));

		segment6.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(174, 173).addBox(-1.1214F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.4432F, 2.0F, 3.384F, 0.341F, -0.7348F, 0.2808F));

		// Segment7 keeps segment6's hull and stud layout but has no rotated rods.
		PartDefinition gargantuanleviathan7 = gargysegments.addOrReplaceChild("gargantuanleviathan7", CubeListBuilder.create(), PartPose.offset(0.0F, 11.0F, 10.0F));

		gargantuanleviathan7.addOrReplaceChild("segment7", CubeListBuilder.create().texOffs(104, 0).addBox(-3.5F, -4.1F, 0.5F, 7.0F, 8.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(190, 82).addBox(3.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(190, 86).addBox(3.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(190, 90).addBox(3.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(190, 94).addBox(-4.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(190, 98).addBox(-4.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(190, 102).addBox(-4.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(116, 151).addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));

		// Last pivot. Its segment is the smallest and ends the chain.
		PartDefinition gargantuanleviathan8 = gargysegments.addOrReplaceChild("gargantuanleviathan8", CubeListBuilder.create(), PartPose.offset(0.0F, 11.0F, 10.0F));

		// Tail has a 5x6 hull. The 21x0x31 box has zero height, so it renders as a flat sheet
		// spanning x -10.5 to 10.5 and z 6.5 to 37.5. That runs 14 units past the hull's far end
		// at 23.5. Only one pair of studs is added here.
		gargantuanleviathan8.addOrReplaceChild("segment8", CubeListBuilder.create().texOffs(0, 162).addBox(-2.5F, -3.1F, 0.5F, 5.0F, 6.0F, 23.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(-10.5F, -0.1F, 6.5F, 21.0F, 0.0F, 31.0F, new CubeDeformation(0.0F))
				.texOffs(190, 106).addBox(2.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(190, 110).addBox(-3.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(56, 162).addBox(-2.0F, -1.5F, 0.5F, 4.0F, 4.0F, 23.0F, new CubeDeformation(-0.05F)), PartPose.offset(0.0F, -10.5F, -10.5F));
		// The 256 by 256 texture size must match the real texture's layout. Every texOffs value
		// above is read against these dimensions.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Called with the current render state each frame. Because no ModelPart is rotated or moved
	 * here, the baked offsets from createBodyLayer decide how the model looks.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// The model has no animation; the state values are read but not applied.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
