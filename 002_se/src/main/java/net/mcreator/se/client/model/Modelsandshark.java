/*
 * Defines the geometry of a living-entity model: a long, narrowing body made of four chained
 * segments, two side fins on the first segment, and a head with a jaw under it. createBodyLayer
 * describes the whole part tree in model units and pairs it with a 128×128 texture. The game bakes
 * that tree into a ModelPart hierarchy and passes its root to the constructor, which looks up the
 * same part names. The two must therefore agree on every name and on each parent. setupAnim
 * receives the render state each frame.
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
 * Typed on LivingEntityRenderState, so a renderer whose state is that type or a subclass of it can
 * drive this model.
 */
public class Modelsandshark extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this mesh: model "se:modelsandshark", layer "main". The same key has to be used
	 * where createBodyLayer is registered and where the baked root is requested.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("se", "modelsandshark"), "main");
	/**
	 * Root of both branches (body chain and head). A transform on it moves every other part.
	 */
	public final ModelPart sandshark;
	/**
	 * Parent of both fins and of body2, so rotating it carries the fins and the whole tail chain
	 * behind it.
	 */
	public final ModelPart body1;
	public final ModelPart left_fin;
	public final ModelPart right_fin;
	/**
	 * body2 to body4 are nested, not siblings: each segment's pose adds on top of the one before
	 * it, so bending one also moves every segment after it.
	 */
	public final ModelPart body2;
	public final ModelPart body3;
	public final ModelPart body4;
	/**
	 * Hangs from sandshark rather than body1, so moving the body segments leaves the head in place
	 * and the reverse.
	 */
	public final ModelPart head;
	/**
	 * Child of head, so it follows any head rotation and adds its own on top.
	 */
	public final ModelPart jaw;

	/**
	 * root is the baked form of the tree built in createBodyLayer. Each getChild looks only at
	 * direct children, so the lookups have to follow the same parent path, e.g. body3 through
	 * body2 and not through root. A name absent from the layer makes the lookup fail.
	 */
	public Modelsandshark(ModelPart root) {
		super(root);
		this.sandshark = root.getChild("sandshark");
		this.body1 = sandshark.getChild("body1");
		this.left_fin = body1.getChild("left_fin");
		this.right_fin = body1.getChild("right_fin");
		this.body2 = body1.getChild("body2");
		this.body3 = body2.getChild("body3");
		this.body4 = body3.getChild("body4");
		// Fetched from sandshark, matching where createBodyLayer attached it.
		this.head = sandshark.getChild("head");
		this.jaw = head.getChild("jaw");
	}

	/**
	 * Offsets are pivots relative to the parent's pivot, in model units with Y pointing down. Box
	 * corners are relative to their own part's pivot. Worked example for body2: sandshark (0, 24,
	 * -9) + body1 (0.2231, -3.5917, 3.1539) + body2 (-0.2231, 0.1015, 5.8461) puts body2's pivot
	 * at (0, 20.5098, 0). Parts named cube_rN exist only to hold rotated boxes, since addBox
	 * itself is axis-aligned. They get no fields and move with their parent.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Empty group that only places the model. Y 24 puts its pivot at the bottom of the model
		// space, and the -9 shift moves the whole model back along Z.
		PartDefinition sandshark = partdefinition.addOrReplaceChild("sandshark", CubeListBuilder.create(),
				PartPose.offset(0.0F, 24.0F, -9.0F));

		// body1's pivot lands at (0.2231, 20.4083, -5.8461). The -0.2231 in the box X values
		// cancels that shift. For example, the 9-wide box spans -4.7231..4.2769, which is
		// -4.5..4.5 once placed, centred on x = 0. Boxes with width 0 are flat planes.
		// CubeDeformation(-0.1F) shrinks a box by 0.1 on every side, so it sits just inside its
		// neighbours.
		PartDefinition body1 = sandshark.addOrReplaceChild("body1", CubeListBuilder.create()
				.texOffs(60, 0)
				.addBox(-2.7231F, 1.8917F, -0.1539F, 5.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F))
				.texOffs(94, 95)
				.addBox(1.9769F, 2.7917F, -0.1539F, 0.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(96, 18)
				.addBox(-2.4231F, 2.7917F, -0.1539F, 0.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(22, 49)
				.addBox(-2.7231F, -3.4083F, -0.1539F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(40, 103)
				.addBox(-0.2231F, -5.9083F, 0.8461F, 0.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(0, 27)
				.addBox(-4.7231F, 1.1917F, -0.1539F, 9.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(30, 19)
				.addBox(-4.7231F, 0.3917F, -0.1539F, 9.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F))
				.texOffs(0, 19)
				.addBox(-4.7231F, -1.4083F, -0.1539F, 9.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.2231F, -3.5917F, 3.1539F));

		// Rotated about Z by 0.7418 rad (about 42.5°). cube_r4 mirrors it: its X offset -3.1231
		// and this one's 2.6769 both sit 2.9 from the body centre at -0.2231, and the rotation
		// sign is flipped.
		body1
				.addOrReplaceChild("cube_r1",
						CubeListBuilder.create()
								.texOffs(60, 64)
								.addBox(-1.5F, -0.9F, -2.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(2.6769F, -1.7083F, 0.8461F, 0.0F, 0.0F, 0.7418F));

		// Zero-height plates tilted about Z by 0.6109 rad (about 35°). This one and cube_r3 sit at
		// -5.4231 and 4.9769, i.e. ±5.2 from the body centre, with opposite tilts.
		body1
				.addOrReplaceChild("cube_r2",
						CubeListBuilder.create()
								.texOffs(94, 32)
								.addBox(-1.0F, 0.0F, -2.5F, 2.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-5.4231F, -0.8083F, 2.3461F, 0.0F, 0.0F, -0.6109F));

		body1
				.addOrReplaceChild("cube_r3",
						CubeListBuilder.create()
								.texOffs(88, 44)
								.addBox(-1.0F, 0.0F, -2.5F, 2.0F, 0.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(4.9769F, -0.8083F, 2.3461F, 0.0F, 0.0F, 0.6109F));

		body1
				.addOrReplaceChild("cube_r4",
						CubeListBuilder.create()
								.texOffs(64, 55)
								.addBox(-1.5F, -0.9F, -2.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(-3.1231F, -1.7083F, 0.8461F, 0.0F, 0.0F, -0.7418F));

		// Underside strips tilted ±0.3927 rad (about 22.5°) about Z. The box X ranges (-3..-1 and
		// 1..3) and the offsets keep the pair symmetric about the body centre.
		body1
				.addOrReplaceChild("cube_r5",
						CubeListBuilder.create()
								.texOffs(80, 18)
								.addBox(-3.0F, -0.1F, 0.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(-1.2231F, 2.3917F, -0.1539F, 0.0F, 0.0F, 0.3927F));

		body1
				.addOrReplaceChild("cube_r6",
						CubeListBuilder.create()
								.texOffs(18, 80)
								.addBox(1.0F, -0.1F, 0.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(0.7769F, 2.3917F, -0.1539F, 0.0F, 0.0F, -0.3927F));

		// Pivot at X 4.4013, which is 4.6244 once body1's shift is added. The box runs from
		// -0.1243 to 5.8757, so it extends outward from the pivot and a rotation of left_fin
		// hinges it at its inner edge.
		PartDefinition left_fin = body1.addOrReplaceChild("left_fin",
				CubeListBuilder.create()
						.texOffs(76, 7)
						.addBox(-0.1243F, -1.0F, -2.1568F, 6.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offset(4.4013F, -0.4083F, 2.003F));

		// Children of left_fin, so they follow any fin rotation. They are swept about Y by -0.829
		// rad (about 47.5°) and -0.3054 rad (about 17.5°). right_fin's counterparts use the same
		// magnitudes with the opposite sign.
		left_fin
				.addOrReplaceChild("cube_r7",
						CubeListBuilder.create()
								.texOffs(100, 59)
								.addBox(2.1F, -1.0F, -1.7F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
						PartPose.offsetAndRotation(2.8757F, 0.0F, -0.1568F, 0.0F, -0.829F, 0.0F));

		left_fin
				.addOrReplaceChild("cube_r8",
						CubeListBuilder.create()
								.texOffs(50, 44)
								.addBox(2.1F, -1.0F, -2.7F, 6.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(2.8757F, 0.0F, -0.1568F, 0.0F, -0.3054F, 0.0F));

		// Mirror of left_fin: -4.8474 + 0.2231 = -4.6243, and the box -5.8757..0.1243 extends
		// toward -X from the pivot.
		PartDefinition right_fin = body1.addOrReplaceChild("right_fin",
				CubeListBuilder.create()
						.texOffs(76, 73)
						.addBox(-5.8757F, -1.0F, -2.1568F, 6.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-4.8474F, -0.4083F, 2.003F));

		right_fin
				.addOrReplaceChild("cube_r9",
						CubeListBuilder.create()
								.texOffs(22, 101)
								.addBox(-5.1F, -1.0F, -1.7F, 3.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F)),
						PartPose.offsetAndRotation(-2.8757F, 0.0F, -0.1568F, 0.0F, 0.829F, 0.0F));

		right_fin
				.addOrReplaceChild("cube_r10",
						CubeListBuilder.create()
								.texOffs(80, 13)
								.addBox(-8.1F, -1.0F, -2.7F, 6.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(-2.8757F, 0.0F, -0.1568F, 0.0F, 0.3054F, 0.0F));

		// The -0.2231 X offset undoes body1's shift, so this segment is centred on x = 0. Its
		// pivot sits at the front of its boxes (most start at z 0 or -1), so a Y rotation here
		// bends the tail at the joint with body1.
		PartDefinition body2 = body1
				.addOrReplaceChild("body2",
						CubeListBuilder.create()
								.texOffs(0, 73)
								.addBox(-2.0F, 1.6901F, -1.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F))
								.texOffs(78, 25)
								.addBox(-2.0F, -3.5099F, 0.0F, 4.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
								.texOffs(10, 104)
								.addBox(0.0F, -5.4099F, 0.7F, 0.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(0, 41)
								.addBox(-4.0F, 1.0901F, 0.0F, 8.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
								.texOffs(32, 0)
								.addBox(-4.0F, 0.2901F, -1.0F, 8.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F))
								.texOffs(0, 34)
								.addBox(-4.0F, -1.5099F, 0.0F, 8.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
								.texOffs(96, 71)
								.addBox(1.2F, 2.5901F, 0.0F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
								.texOffs(98, 0)
								.addBox(-1.2F, 2.5901F, 0.0F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offset(-0.2231F, 0.1015F, 5.8461F));

		// mirror() flips this box's texture mapping, so it can reuse texOffs(40, 73) from cube_r12
		// as the left-right copy. mirror(false) clears the flag so any box added later in the same
		// builder is not flipped.
		body2
				.addOrReplaceChild("cube_r11",
						CubeListBuilder.create()
								.texOffs(40, 73).mirror()
								.addBox(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(-0.1F)).mirror(false),
						PartPose.offsetAndRotation(-2.4F, -1.8098F, 1.0F, 0.0F, 0.0F, -0.7418F));

		body2
				.addOrReplaceChild("cube_r12",
						CubeListBuilder.create()
								.texOffs(40, 73)
								.addBox(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(2.4F, -1.8098F, 1.0F, 0.0F, 0.0F, 0.7418F));

		body2
				.addOrReplaceChild("cube_r13",
						CubeListBuilder.create()
								.texOffs(14, 95)
								.addBox(-1.0F, 0.0F, -2.5F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-4.7F, -0.9099F, 2.5F, 0.0F, 0.0F, -0.6109F));

		body2
				.addOrReplaceChild("cube_r14",
						CubeListBuilder.create()
								.texOffs(94, 90)
								.addBox(-1.0F, 0.0F, -2.5F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(4.7F, -0.9099F, 2.5F, 0.0F, 0.0F, 0.6109F));

		body2
				.addOrReplaceChild("cube_r15",
						CubeListBuilder.create()
								.texOffs(34, 81)
								.addBox(-3.0F, -0.1F, -1.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(-0.5F, 2.2901F, 0.0F, 0.0F, 0.0F, 0.3927F));

		body2
				.addOrReplaceChild("cube_r16",
						CubeListBuilder.create()
								.texOffs(80, 64)
								.addBox(1.0F, -0.1F, -1.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(0.5F, 2.2901F, 0.0F, 0.0F, 0.0F, -0.3927F));

		// Z offset 5 equals body2's main box depth of 5, so this joint sits at body2's rear face
		// (absolute z 5). The segment widths step down 8 → 7 → 6 along the chain.
		PartDefinition body3 = body2
				.addOrReplaceChild("body3",
						CubeListBuilder.create()
								.texOffs(76, 79)
								.addBox(-1.5F, 1.7901F, -1.0F, 3.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F))
								.texOffs(84, 52)
								.addBox(-1.5F, -3.5099F, 0.0F, 3.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
								.texOffs(40, 57)
								.addBox(0.0F, -4.9099F, 2.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.texOffs(44, 49)
								.addBox(-3.5F, 1.0901F, 0.0F, 7.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
								.texOffs(26, 35)
								.addBox(-3.5F, 0.2901F, -1.0F, 7.0F, 1.0F, 6.0F, new CubeDeformation(-0.1F))
								.texOffs(26, 42)
								.addBox(-3.5F, -1.5099F, 0.0F, 7.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
								.texOffs(98, 11)
								.addBox(-1.2F, 2.6902F, 0.0F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
								.texOffs(50, 98)
								.addBox(1.2F, 2.6902F, 0.0F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offset(0.0F, 0.0F, 5.0F));

		// Same mirrored texture pairing as cube_r11 and cube_r12, here sharing texOffs(58, 73) at
		// X ±1.9.
		body3
				.addOrReplaceChild("cube_r17",
						CubeListBuilder.create()
								.texOffs(58, 73).mirror()
								.addBox(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(-0.1F)).mirror(false),
						PartPose.offsetAndRotation(-1.9F, -1.8098F, 1.0F, 0.0F, 0.0F, -0.7418F));

		body3
				.addOrReplaceChild("cube_r18",
						CubeListBuilder.create()
								.texOffs(58, 73)
								.addBox(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(1.9F, -1.8098F, 1.0F, 0.0F, 0.0F, 0.7418F));

		body3
				.addOrReplaceChild("cube_r19",
						CubeListBuilder.create()
								.texOffs(94, 85)
								.addBox(-1.0F, 0.0F, -2.5F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-4.2F, -0.9099F, 2.5F, 0.0F, 0.0F, -0.6109F));

		body3
				.addOrReplaceChild("cube_r20",
						CubeListBuilder.create()
								.texOffs(80, 94)
								.addBox(-1.0F, 0.0F, -2.5F, 2.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(4.2F, -0.9099F, 2.5F, 0.0F, 0.0F, 0.6109F));

		body3
				.addOrReplaceChild("cube_r21",
						CubeListBuilder.create()
								.texOffs(82, 0)
								.addBox(-3.0F, -0.1F, -1.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(0.0F, 2.2901F, 0.0F, 0.0F, 0.0F, 0.3927F));

		body3
				.addOrReplaceChild("cube_r22",
						CubeListBuilder.create()
								.texOffs(50, 81)
								.addBox(1.0F, -0.1F, -1.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(0.0F, 2.2901F, 0.0F, 0.0F, 0.0F, -0.3927F));

		// Another 5 back along Z, putting this last segment's pivot at absolute z 10.
		PartDefinition body4 = body3
				.addOrReplaceChild("body4",
						CubeListBuilder.create()
								.texOffs(94, 38)
								.addBox(-1.0F, 1.6901F, -1.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F))
								.texOffs(98, 102)
								.addBox(-1.0F, -3.5099F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.texOffs(72, 39)
								.addBox(-3.0F, 1.0901F, 0.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
								.texOffs(72, 33)
								.addBox(-3.0F, 0.2901F, -1.0F, 6.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F))
								.texOffs(20, 74)
								.addBox(-3.0F, -1.5099F, 0.0F, 6.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offset(0.0F, 0.0F, 5.0F));

		// This box and cube_r24 share one pivot. Their Y and Z rotations have opposite signs
		// (±0.3979, ±0.4766) and their X ranges mirror (-2.1..-0.1 and 0.1..2.1), so they splay
		// out to either side.
		body4
				.addOrReplaceChild("cube_r23",
						CubeListBuilder.create()
								.texOffs(100, 54)
								.addBox(-2.1F, -1.2F, -1.2F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(0.0F, -1.7423F, 2.2737F, -0.4694F, -0.3979F, -0.4766F));

		body4
				.addOrReplaceChild("cube_r24",
						CubeListBuilder.create()
								.texOffs(66, 81)
								.addBox(0.1F, -1.2F, -1.2F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(0.0F, -1.7423F, 2.2737F, -0.4694F, 0.3979F, 0.4766F));

		body4
				.addOrReplaceChild("cube_r25",
						CubeListBuilder.create()
								.texOffs(68, 100)
								.addBox(-1.0F, -1.35F, -0.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(0.0F, -2.1599F, 1.3F, -0.7418F, 0.0F, 0.0F));

		body4
				.addOrReplaceChild("cube_r26",
						CubeListBuilder.create()
								.texOffs(28, 96).mirror()
								.addBox(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)).mirror(false),
						PartPose.offsetAndRotation(-1.5F, -1.8098F, 1.0F, 0.0F, 0.0F, -0.7418F));

		body4
				.addOrReplaceChild("cube_r27",
						CubeListBuilder.create()
								.texOffs(28, 96)
								.addBox(-1.5F, -1.0F, -2.0F, 3.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(1.5F, -1.8098F, 1.0F, 0.0F, 0.0F, 0.7418F));

		body4
				.addOrReplaceChild("cube_r28",
						CubeListBuilder.create()
								.texOffs(96, 67)
								.addBox(-1.0F, 0.0F, -2.5F, 2.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-3.7F, -0.9099F, 2.5F, 0.0F, 0.0F, -0.6109F));

		body4
				.addOrReplaceChild("cube_r29",
						CubeListBuilder.create()
								.texOffs(96, 63)
								.addBox(-1.0F, 0.0F, -2.5F, 2.0F, 0.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(3.7F, -0.9099F, 2.5F, 0.0F, 0.0F, 0.6109F));

		// Flat plate 6 wide and 0 high at the rear (z 4.7), tipped -0.5672 rad (about -32.5°)
		// about X.
		body4
				.addOrReplaceChild("cube_r30",
						CubeListBuilder.create()
								.texOffs(32, 16)
								.addBox(-3.0F, 0.0F, -1.0F, 6.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, -0.8098F, 4.7F, -0.5672F, 0.0F, 0.0F));

		// The offsets are swapped compared with body2's strips. +0.5 with box X -3..-1 places this
		// one at -2.5..-0.5, and cube_r32 lands at 0.5..2.5, a narrower spacing for the thinner
		// segment.
		body4
				.addOrReplaceChild("cube_r31",
						CubeListBuilder.create()
								.texOffs(94, 79)
								.addBox(-3.0F, -0.1F, -1.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(0.5F, 2.2901F, 0.0F, 0.0F, 0.0F, 0.3927F));

		body4
				.addOrReplaceChild("cube_r32",
						CubeListBuilder.create()
								.texOffs(66, 94)
								.addBox(1.0F, -0.1F, -1.0F, 2.0F, 1.0F, 5.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(-0.5F, 2.2901F, 0.0F, 0.0F, 0.0F, -0.3927F));

		// Head pivot is absolute (0, 21, -6), which matches body1's front face (-5.8461 - 0.1539 =
		// -6.0). The head boxes use negative Z and extend forward from that joint, so a head
		// rotation pivots where it meets the body.
		PartDefinition head = sandshark.addOrReplaceChild("head", CubeListBuilder.create()
				.texOffs(0, 47)
				.addBox(-2.5F, -2.0F, -11.0F, 5.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(32, 18)
				.addBox(-2.5F, 0.0F, -10.7F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(42, 18)
				.addBox(-2.5F, 0.0F, -10.9F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(32, 7)
				.addBox(-2.5F, -4.0F, -7.0F, 5.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0)
				.addBox(-5.5F, -2.0F, -5.0F, 11.0F, 2.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(0, 13)
				.addBox(-5.5F, -0.2F, -5.0F, 11.0F, 1.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offset(0.0F, -3.0F, 3.0F));

		// This part and cube_r36 angle outward about Y by ±0.4712 rad (about 27°) from X ±1.629,
		// with mirrored box ranges.
		head
				.addOrReplaceChild("cube_r33",
						CubeListBuilder.create()
								.texOffs(40, 64)
								.addBox(-2.5F, -1.0F, -3.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F))
								.texOffs(14, 87)
								.addBox(-1.9F, 0.8F, -3.0F, 0.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
								.texOffs(80, 86)
								.addBox(-2.2F, 0.8F, -3.0F, 0.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-1.629F, -1.0F, -7.3698F, 0.0F, -0.4712F, 0.0F));

		// Three-axis rotation (0.3229, 0.3615, -0.8131). cube_r38 uses the same values with the Y
		// and Z signs flipped, at X 2.6.
		head
				.addOrReplaceChild("cube_r34",
						CubeListBuilder.create()
								.texOffs(104, 44)
								.addBox(0.5F, -0.9F, -1.8F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F))
								.texOffs(90, 102)
								.addBox(-0.5F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(-2.6F, -1.3F, -8.3F, 0.3229F, 0.3615F, -0.8131F));

		head
				.addOrReplaceChild("cube_r35",
						CubeListBuilder.create()
								.texOffs(60, 16)
								.addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(-2.9F, -2.3F, -6.0F, 0.0F, 0.0F, -0.7418F));

		head
				.addOrReplaceChild("cube_r36",
						CubeListBuilder.create()
								.texOffs(66, 86)
								.addBox(1.9F, 0.8F, -3.0F, 0.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
								.texOffs(0, 86)
								.addBox(2.2F, 0.8F, -3.0F, 0.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
								.texOffs(44, 55)
								.addBox(-0.5F, -1.0F, -3.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(1.629F, -1.0F, -7.3698F, 0.0F, 0.4712F, 0.0F));

		head
				.addOrReplaceChild("cube_r37",
						CubeListBuilder.create()
								.texOffs(56, 7)
								.addBox(-1.5F, -1.0F, -1.0F, 3.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(2.9F, -2.3F, -6.0F, 0.0F, 0.0F, 0.7418F));

		head
				.addOrReplaceChild("cube_r38",
						CubeListBuilder.create()
								.texOffs(16, 104)
								.addBox(-1.5F, -0.9F, -1.8F, 1.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F))
								.texOffs(32, 101)
								.addBox(-1.5F, -1.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(2.6F, -1.3F, -8.3F, 0.3229F, -0.3615F, 0.8131F));

		// Tipped 0.48 rad (about 27.5°) about X around the centre line at the front of the head.
		head
				.addOrReplaceChild("cube_r39",
						CubeListBuilder.create()
								.texOffs(0, 80)
								.addBox(-2.5F, -1.0F, -2.0F, 5.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(0.0F, -2.2F, -8.3F, 0.48F, 0.0F, 0.0F));

		// cube_r40 and cube_r41 on the -X side are the mirrored-texture copies of cube_r43 and
		// cube_r42. They share texOffs and pivots at X ±4.5, with the Y and Z rotation signs
		// reversed.
		head
				.addOrReplaceChild("cube_r40",
						CubeListBuilder.create()
								.texOffs(96, 7).mirror()
								.addBox(-1.0F, -0.8F, -0.9F, 5.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
						PartPose.offsetAndRotation(-4.5F, -2.8F, -6.9F, -0.0077F, 0.1744F, -0.0443F));

		head
				.addOrReplaceChild("cube_r41",
						CubeListBuilder.create()
								.texOffs(10, 100).mirror()
								.addBox(-0.6F, -0.4F, -2.5F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
						PartPose.offsetAndRotation(-4.5F, -2.8F, -6.9F, -0.04F, -0.1282F, 0.006F));

		head
				.addOrReplaceChild("cube_r42",
						CubeListBuilder.create()
								.texOffs(10, 100)
								.addBox(-3.4F, -0.4F, -2.5F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(4.5F, -2.8F, -6.9F, -0.04F, 0.1282F, -0.006F));

		head
				.addOrReplaceChild("cube_r43",
						CubeListBuilder.create()
								.texOffs(96, 7)
								.addBox(-4.0F, -0.8F, -0.9F, 5.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(4.5F, -2.8F, -6.9F, -0.0077F, -0.1744F, 0.0443F));

		// cube_r44, cube_r45 and cube_r46 share the pivot (0, -5, -5) and differ in X rotation
		// (-1.0036, 0.48, -0.4363 rad), so they fan out from one point on top of the head.
		head
				.addOrReplaceChild("cube_r44",
						CubeListBuilder.create()
								.texOffs(60, 100)
								.addBox(-0.5F, -1.8F, -3.4F, 1.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(0.0F, -5.0F, -5.0F, -1.0036F, 0.0F, 0.0F));

		head
				.addOrReplaceChild("cube_r45",
						CubeListBuilder.create()
								.texOffs(40, 96)
								.addBox(-0.5F, -0.5F, -3.3F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(0.0F, -5.0F, -5.0F, 0.48F, 0.0F, 0.0F));

		head
				.addOrReplaceChild("cube_r46",
						CubeListBuilder.create()
								.texOffs(56, 88)
								.addBox(-0.5F, -0.8F, -3.9F, 1.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.0F, -5.0F, -5.0F, -0.4363F, 0.0F, 0.0F));

		// Jaw pivot is absolute (0, 22.0516, -10.1753). The -0.4516 box Y puts the jaw's top at y
		// 21.6. An X rotation on jaw swings it around this point while it still moves with the
		// head.
		PartDefinition jaw = head.addOrReplaceChild("jaw", CubeListBuilder.create()
				.texOffs(0, 7)
				.addBox(-5.5F, -0.4516F, -0.8247F, 11.0F, 1.0F, 5.0F, new CubeDeformation(-0.05F))
				.texOffs(56, 26)
				.addBox(-2.5F, -0.4516F, -6.8247F, 5.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(30, 26)
				.addBox(-2.5F, 0.2484F, -3.8247F, 5.0F, 1.0F, 8.0F, new CubeDeformation(-0.1F))
				.texOffs(48, 16)
				.addBox(-2.5F, -1.0516F, -6.6247F, 5.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(80, 99)
				.addBox(-2.2F, 1.1484F, -0.8247F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(0, 100)
				.addBox(2.2F, 1.1484F, -0.8247F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 1.0516F, -4.1753F));

		// Children of jaw, so they open and close with it. They angle ±0.4712 rad about Y like the
		// matching head pieces cube_r33 and cube_r36, keeping upper and lower edges aligned.
		jaw
				.addOrReplaceChild("cube_r47",
						CubeListBuilder.create()
								.texOffs(42, 88)
								.addBox(-2.1F, 0.8F, -3.0F, 0.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
								.texOffs(68, 44)
								.addBox(-2.5F, 1.6F, -3.0F, 3.0F, 1.0F, 7.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(-1.629F, -2.0516F, -3.1945F, 0.0F, -0.4712F, 0.0F));

		jaw
				.addOrReplaceChild("cube_r48",
						CubeListBuilder.create()
								.texOffs(28, 88)
								.addBox(2.1F, 0.8F, -3.0F, 0.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
								.texOffs(20, 66)
								.addBox(-0.5F, 1.6F, -3.0F, 3.0F, 1.0F, 7.0F, new CubeDeformation(-0.1F)),
						PartPose.offsetAndRotation(1.629F, -2.0516F, -3.1945F, 0.0F, 0.4712F, 0.0F));

		jaw
				.addOrReplaceChild("cube_r49",
						CubeListBuilder.create()
								.texOffs(0, 64)
								.addBox(-3.0F, -0.1F, -1.0F, 2.0F, 1.0F, 8.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(-1.0F, 0.7484F, -2.8247F, 0.0F, 0.0F, 0.3927F));

		jaw
				.addOrReplaceChild("cube_r50",
						CubeListBuilder.create()
								.texOffs(20, 57)
								.addBox(1.0F, -0.1F, -1.0F, 2.0F, 1.0F, 8.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(1.0F, 0.7484F, -2.8247F, 0.0F, 0.0F, -0.3927F));

		// Front strip tipped -0.3054 rad (about -17.5°) about X near the jaw's forward end (box z
		// runs to 2.3 from an offset of -5.8247).
		jaw
				.addOrReplaceChild("cube_r51",
						CubeListBuilder.create()
								.texOffs(84, 59)
								.addBox(-3.0F, -0.9F, -0.7F, 5.0F, 1.0F, 3.0F, new CubeDeformation(-0.15F)),
						PartPose.offsetAndRotation(0.5F, 0.5484F, -5.8247F, -0.3054F, 0.0F, 0.0F));

		// The texture is 128×128. Every texOffs plus the unwrapped size of its box has to fit
		// inside it, or the UVs run off the image.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Called with the state the renderer extracted for this frame. Any part poses set here apply
	 * for that render.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// walkAnimationPos is the accumulated walk cycle position, and walkAnimationSpeed is its
		// current strength.
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		// yRot is the head yaw relative to the body and xRot is the pitch, both in degrees, while
		// ModelPart rotations are in radians.
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
