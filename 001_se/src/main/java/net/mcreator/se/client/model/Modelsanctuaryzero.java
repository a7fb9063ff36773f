/*
 * Defines a client-side entity model as a tree of named cuboid parts. createBodyLayer builds the
 * mesh: one root part holds a main back plate, a three-box scanner, and two groups of eight
 * opening pieces placed as mirror images on either side. The constructor is given the baked
 * ModelPart built from that mesh and looks up every part by the same child names, so any name
 * changed in one method must be changed in the other. setupAnim receives the per-frame render
 * state.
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
 * Typed on LivingEntityRenderState, so each frame it gets the generic living-entity fields: walk
 * animation position and speed, age in ticks, and yaw and pitch.
 */
public class Modelsanctuaryzero extends EntityModel<LivingEntityRenderState> {

	/**
	 * Identifies this mesh's layer by namespace "se", path "modelsanctuaryzero" and layer name
	 * "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelsanctuaryzero"), "main");
	/**
	 * The only direct child of the root. Its pivot sits at y 24 and z -2, so every other part is
	 * positioned relative to that point.
	 */
	public final ModelPart SanctuaryZero;
	/**
	 * Child of SanctuaryZero with a zero offset, so it shares that pivot. Its one box is the 22 by
	 * 22 by 3 plate that scanner and both opening groups hang from.
	 */
	public final ModelPart main;
	/**
	 * Three boxes that step up in size along negative z, attached to main.
	 */
	public final ModelPart scanner;
	/**
	 * Empty group whose pivot at x 9.2 is the shared anchor for the eight left pieces. Moving or
	 * rotating it moves all of them together.
	 */
	public final ModelPart left_openings;
	/**
	 * Pieces 2 to 8 on each side reuse one set of texture offsets, so they draw the same texture
	 * area. Piece 1 on each side uses its own offsets.
	 */
	public final ModelPart openingpiece_left1;
	public final ModelPart openingpiece_left2;
	public final ModelPart openingpiece_left3;
	public final ModelPart openingpiece_left4;
	public final ModelPart openingpiece_left5;
	public final ModelPart openingpiece_left6;
	public final ModelPart openingpiece_left7;
	public final ModelPart openingpiece_left8;
	/**
	 * Mirror group of left_openings, with its pivot at x -9.2 instead of 9.2.
	 */
	public final ModelPart right_openings;
	public final ModelPart openingpiece_right1;
	public final ModelPart openingpiece_right2;
	public final ModelPart openingpiece_right3;
	public final ModelPart openingpiece_right4;
	public final ModelPart openingpiece_right5;
	public final ModelPart openingpiece_right6;
	public final ModelPart openingpiece_right7;
	public final ModelPart openingpiece_right8;

	/**
	 * Walks the baked tree top-down. Each getChild call needs its parent field to be assigned
	 * already, so the order of these lines matters. A name that createBodyLayer did not add makes
	 * the lookup fail here.
	 */
	public Modelsanctuaryzero(ModelPart root) {
		super(root);
		// Path is root, then SanctuaryZero, then main, then scanner or the two opening groups. No
		// part is looked up directly from root except SanctuaryZero.
		this.SanctuaryZero = root.getChild("SanctuaryZero");
		this.main = this.SanctuaryZero.getChild("main");
		this.scanner = this.main.getChild("scanner");
		this.left_openings = this.main.getChild("left_openings");
		// The eight pieces are stored one by one, so code that poses them has to name each field.
		this.openingpiece_left1 = this.left_openings.getChild("openingpiece_left1");
		this.openingpiece_left2 = this.left_openings.getChild("openingpiece_left2");
		this.openingpiece_left3 = this.left_openings.getChild("openingpiece_left3");
		this.openingpiece_left4 = this.left_openings.getChild("openingpiece_left4");
		this.openingpiece_left5 = this.left_openings.getChild("openingpiece_left5");
		this.openingpiece_left6 = this.left_openings.getChild("openingpiece_left6");
		this.openingpiece_left7 = this.left_openings.getChild("openingpiece_left7");
		this.openingpiece_left8 = this.left_openings.getChild("openingpiece_left8");
		// right_openings is a sibling of left_openings under main, not a child of it.
		this.right_openings = this.main.getChild("right_openings");
		this.openingpiece_right1 = this.right_openings.getChild("openingpiece_right1");
		this.openingpiece_right2 = this.right_openings.getChild("openingpiece_right2");
		this.openingpiece_right3 = this.right_openings.getChild("openingpiece_right3");
		this.openingpiece_right4 = this.right_openings.getChild("openingpiece_right4");
		this.openingpiece_right5 = this.right_openings.getChild("openingpiece_right5");
		this.openingpiece_right6 = this.right_openings.getChild("openingpiece_right6");
		this.openingpiece_right7 = this.right_openings.getChild("openingpiece_right7");
		this.openingpiece_right8 = this.right_openings.getChild("openingpiece_right8");
	}

	/**
	 * Builds the mesh that the constructor expects, then wraps it with a 256 by 256 texture size.
	 * Boxes are in model units, and pose angles are in radians.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// An empty cube list makes this a pure pivot with no geometry of its own.
		PartDefinition SanctuaryZero = partdefinition.addOrReplaceChild("SanctuaryZero", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, -2.0F));

		// The box spans x -11 to 11, y -19 to 3 and z 11 to 14 around the SanctuaryZero pivot. Its
		// UV area starts at u 132, v 0.
		PartDefinition main = SanctuaryZero.addOrReplaceChild("main", CubeListBuilder.create().texOffs(132, 0).addBox(-11.0F, -19.0F, 11.0F, 22.0F, 22.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// With the pivot at x -0.0333, the first box's corner of -1.9667 puts it at x -2 to 2 in
		// main's space. The same sum gives -3 to 3 for the second box and -3.5 to 3.5 for the
		// third, so all three are centred on x 0. Along z they run -7 to -2, -17 to -7 and -22 to
		// -17 from the pivot, with no gaps between them.
		main.addOrReplaceChild("scanner", CubeListBuilder.create().texOffs(132, 25).addBox(-1.9667F, -1.5F, -7.0F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(58, 153).addBox(-2.9667F, -2.5F, -17.0F, 6.0F, 5.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(124, 185).addBox(-3.4667F, -3.0F, -22.0F, 7.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.0333F, -7.5F, 13.0F));

		// Every left piece's pose is measured from this point.
		PartDefinition left_openings = main.addOrReplaceChild("left_openings", CubeListBuilder.create(), PartPose.offset(9.2F, -16.2F, 12.9F));

		// Piece 1 sits at the group pivot with no rotation. Its 6 by 6 by 27 box takes UV width
		// 2*(27+6) = 66 and height 27+6 = 33 starting at (0,0), so it ends at v 33, exactly where
		// the shared offset (0,33) of pieces 2 to 8 begins.
		left_openings.addOrReplaceChild("openingpiece_left1", CubeListBuilder.create().texOffs(0, 0).addBox(-4.2F, -2.8F, -24.9F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(170, 174).addBox(-4.2F, -3.8F, -5.9F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(90, 153).addBox(1.8F, -2.8F, -9.9F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(32, 187).addBox(1.8F, -0.8F, -19.9F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(168, 163).addBox(-4.2F, -3.8F, -22.9F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Turned 1.5708 rad (90 degrees) about z and lowered 17.6 units. Each box is wrapped in
		// mirror() and mirror(false), so only that cube's UVs are flipped and later cubes are not
		// affected.
		left_openings.addOrReplaceChild("openingpiece_left2", CubeListBuilder.create().texOffs(0, 33).mirror().addBox(-4.2F, -1.8F, -24.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 178).mirror().addBox(-4.2F, -2.8F, -5.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(116, 153).mirror().addBox(1.8F, -1.8F, -9.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(46, 187).mirror().addBox(1.8F, 0.2F, -19.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(86, 171).mirror().addBox(-4.2F, -2.8F, -22.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 17.6F, -0.4F, 0.0F, 0.0F, 1.5708F));

		// Pieces 3 and 4 share the 0.5672 rad (32.5 degree) tilt but sit at y 11.6 and 5.4. Their
		// box z ranges differ by 2 units, which shifts them along their length.
		left_openings.addOrReplaceChild("openingpiece_left3", CubeListBuilder.create().texOffs(0, 33).mirror().addBox(-4.2F, -1.8F, -22.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 178).mirror().addBox(-4.2F, -2.8F, -3.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(116, 153).mirror().addBox(1.8F, -1.8F, -7.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(46, 187).mirror().addBox(1.8F, 0.2F, -17.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(86, 171).mirror().addBox(-4.2F, -2.8F, -20.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 11.6F, -1.1F, 0.0F, 0.0F, 0.5672F));

		left_openings.addOrReplaceChild("openingpiece_left4", CubeListBuilder.create().texOffs(0, 33).mirror().addBox(-4.2F, -1.8F, -24.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 178).mirror().addBox(-4.2F, -2.8F, -5.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(116, 153).mirror().addBox(1.8F, -1.8F, -9.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(46, 187).mirror().addBox(1.8F, 0.2F, -19.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(86, 171).mirror().addBox(-4.2F, -2.8F, -22.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 5.4F, -1.9F, 0.0F, 0.0F, 0.5672F));

		// Moved 3.9 units inward toward the centre and tilted 0.829 rad, about 47.5 degrees.
		left_openings.addOrReplaceChild("openingpiece_left5", CubeListBuilder.create().texOffs(0, 33).mirror().addBox(-4.2F, -1.8F, -24.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 178).mirror().addBox(-4.2F, -2.8F, -5.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(116, 153).mirror().addBox(1.8F, -1.8F, -9.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(46, 187).mirror().addBox(1.8F, 0.2F, -19.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(86, 171).mirror().addBox(-4.2F, -2.8F, -22.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-3.9F, 5.4F, 0.0F, 0.0F, 0.0F, 0.829F));

		// Nearly upright at 0.0873 rad, about 5 degrees. The boxes are pushed 1 unit further along
		// negative z than in pieces 2, 4 and 5.
		left_openings.addOrReplaceChild("openingpiece_left6", CubeListBuilder.create().texOffs(0, 33).mirror().addBox(-4.2F, -1.8F, -25.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 178).mirror().addBox(-4.2F, -2.8F, -6.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(116, 153).mirror().addBox(1.8F, -1.8F, -10.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(46, 187).mirror().addBox(1.8F, 0.2F, -20.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(86, 171).mirror().addBox(-4.2F, -2.8F, -23.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-3.9F, 9.4F, 1.1F, 0.0F, 0.0F, 0.0873F));

		// Rotated 2.3126 rad, about 132.5 degrees, so this piece lies beyond horizontal on the far
		// side of its pivot.
		left_openings.addOrReplaceChild("openingpiece_left7", CubeListBuilder.create().texOffs(0, 33).mirror().addBox(-4.2F, -1.8F, -25.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 178).mirror().addBox(-4.2F, -2.8F, -6.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(116, 153).mirror().addBox(1.8F, -1.8F, -10.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(46, 187).mirror().addBox(1.8F, 0.2F, -20.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(86, 171).mirror().addBox(-4.2F, -2.8F, -23.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-7.1F, 17.3F, -0.8F, 0.0F, 0.0F, 2.3126F));

		// The only left piece with a negative angle, -0.6545 rad (about 37.5 degrees). Its pivot
		// is above the group's at y -1.1.
		left_openings.addOrReplaceChild("openingpiece_left8", CubeListBuilder.create().texOffs(0, 33).mirror().addBox(-4.2F, -1.8F, -26.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(0, 178).mirror().addBox(-4.2F, -2.8F, -7.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(116, 153).mirror().addBox(1.8F, -1.8F, -11.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(46, 187).mirror().addBox(1.8F, 0.2F, -21.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(86, 171).mirror().addBox(-4.2F, -2.8F, -24.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-7.1F, -1.1F, 0.2F, 0.0F, 0.0F, -0.6545F));

		// Each right piece mirrors a left one: the pose x offset and the z angle are negated. Box
		// x ranges are reflected as well, for example -4.2..1.8 becomes -1.8..4.2.
		PartDefinition right_openings = main.addOrReplaceChild("right_openings", CubeListBuilder.create(), PartPose.offset(-9.2F, -16.2F, 12.9F));

		// Mirror of openingpiece_left1. Unlike left1, its cubes have their UVs flipped, so the
		// same texture area reads correctly on the opposite side.
		right_openings.addOrReplaceChild("openingpiece_right1", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-1.8F, -2.8F, -24.9F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(170, 174).mirror().addBox(-1.8F, -3.8F, -5.9F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(90, 153).mirror().addBox(-2.8F, -2.8F, -9.9F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(32, 187).mirror().addBox(-2.8F, -0.8F, -19.9F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(168, 163).mirror().addBox(0.2F, -3.8F, -22.9F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The -1.5708 rad angle answers left2's +1.5708. These cubes are not UV-flipped, while
		// left2's are.
		right_openings.addOrReplaceChild("openingpiece_right2", CubeListBuilder.create().texOffs(0, 33).addBox(-1.8F, -1.8F, -24.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(0, 178).addBox(-1.8F, -2.8F, -5.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(116, 153).addBox(-2.8F, -1.8F, -9.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(46, 187).addBox(-2.8F, 0.2F, -19.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(86, 171).addBox(0.2F, -2.8F, -22.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 17.6F, -0.4F, 0.0F, 0.0F, -1.5708F));

		right_openings.addOrReplaceChild("openingpiece_right3", CubeListBuilder.create().texOffs(0, 33).addBox(-1.8F, -1.8F, -23.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(0, 178).addBox(-1.8F, -2.8F, -4.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(116, 153).addBox(-2.8F, -1.8F, -8.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(46, 187).addBox(-2.8F, 0.2F, -18.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(86, 171).addBox(0.2F, -2.8F, -21.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 11.6F, -0.1F, 0.0F, 0.0F, -0.5672F));

		right_openings.addOrReplaceChild("openingpiece_right4", CubeListBuilder.create().texOffs(0, 33).addBox(-1.8F, -1.8F, -25.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(0, 178).addBox(-1.8F, -2.8F, -6.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(116, 153).addBox(-2.8F, -1.8F, -10.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(46, 187).addBox(-2.8F, 0.2F, -20.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(86, 171).addBox(0.2F, -2.8F, -23.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 5.4F, -0.9F, 0.0F, 0.0F, -0.5672F));

		right_openings.addOrReplaceChild("openingpiece_right5", CubeListBuilder.create().texOffs(0, 33).addBox(-1.8F, -1.8F, -23.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(0, 178).addBox(-1.8F, -2.8F, -4.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(116, 153).addBox(-2.8F, -1.8F, -8.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(46, 187).addBox(-2.8F, 0.2F, -18.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(86, 171).addBox(0.2F, -2.8F, -21.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.9F, 5.4F, -1.0F, 0.0F, 0.0F, -0.829F));

		right_openings.addOrReplaceChild("openingpiece_right6", CubeListBuilder.create().texOffs(0, 33).addBox(-1.8F, -1.8F, -24.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(0, 178).addBox(-1.8F, -2.8F, -5.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(116, 153).addBox(-2.8F, -1.8F, -9.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(46, 187).addBox(-2.8F, 0.2F, -19.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(86, 171).addBox(0.2F, -2.8F, -22.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.9F, 9.4F, 0.1F, 0.0F, 0.0F, -0.0873F));

		// The pose z of 1.4 and the box z range of -27.5 are not exact negations of left7's
		// values. The two sides are matched by rotation and x offset, not copied number for
		// number.
		right_openings.addOrReplaceChild("openingpiece_right7", CubeListBuilder.create().texOffs(0, 33).addBox(-1.8F, -1.8F, -27.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(0, 178).addBox(-1.8F, -2.8F, -8.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(116, 153).addBox(-2.8F, -1.8F, -12.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(46, 187).addBox(-2.8F, 0.2F, -22.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(86, 171).addBox(0.2F, -2.8F, -25.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.1F, 17.3F, 1.4F, 0.0F, 0.0F, -2.3126F));

		// The positive 0.6545 rad matches left8's negative angle, about 37.5 degrees the other
		// way.
		right_openings.addOrReplaceChild("openingpiece_right8", CubeListBuilder.create().texOffs(0, 33).addBox(-1.8F, -1.8F, -27.5F, 6.0F, 6.0F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(0, 178).addBox(-1.8F, -2.8F, -8.5F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(116, 153).addBox(-2.8F, -1.8F, -12.5F, 1.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(46, 187).addBox(-2.8F, 0.2F, -22.5F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(86, 171).addBox(0.2F, -2.8F, -25.5F, 4.0F, 1.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.1F, -1.1F, 0.8F, 0.0F, 0.0F, 0.6545F));

		// Every texOffs plus its box's UV size must fit in 256 by 256. For example, scanner's
		// third box at (124,185) with size 7 by 6 by 5 uses u up to 124+2*(5+7) = 148 and v up to
		// 185+5+6 = 196.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Reads walk position and speed, age in ticks, yaw (yRot) and pitch (xRot) from the render
		// state into local floats named for the usual animation inputs.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}

}
