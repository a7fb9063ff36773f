/*
 * Defines the three-dimensional shape of a long segmented creature for the client renderer: a head
 * with a hinged jaw, followed by nine body segments that each hang off the one before.
 * createBodyLayer builds the whole part tree once as plain definitions (cube sizes, texture
 * corners, pivots and rotations) on a 256 by 256 texture. The game bakes that definition into a
 * ModelPart tree and passes its root to the constructor, which walks down by name and keeps a
 * reference to each named part. Part names are the only link between the two methods, so a name
 * used in the constructor must exactly match the string given to addOrReplaceChild for that
 * parent. No other state is shared.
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
 * Each public part field is a live reference into the baked tree handed to the base class. Setting
 * a field's rotation or position therefore moves that part, together with everything nested under
 * it, the next time the model is drawn.
 */
public class ModelAmpeel extends EntityModel<LivingEntityRenderState> {
	/**
	 * Pairs the resource location se:model_ampeel with the layer name main. The definition
	 * returned by createBodyLayer has to be baked under this same key for a ModelPart tree of the
	 * right shape to reach the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("se", "model_ampeel"), "main");
	/**
	 * Top-level container with no cubes of its own. Its offset of (0, 17, -18) places the whole
	 * creature, and every other field is reached through it.
	 */
	public final ModelPart Ampeel;
	public final ModelPart head;
	/**
	 * The left_t and right_t fields are pivot parts with no cubes, one pair per side. Their
	 * visible cubes sit in a rotated child named with an _r1 suffix. That child is not stored, but
	 * it follows the pivot because it is nested under it.
	 */
	public final ModelPart left_t1;
	public final ModelPart left_t2;
	public final ModelPart right_t2;
	public final ModelPart right_t1;
	/**
	 * Child of head, so turning the head carries the jaw, and turning the jaw carries right_t3 and
	 * left_t3, which are attached to it rather than to head.
	 */
	public final ModelPart jaw;
	public final ModelPart right_t3;
	public final ModelPart left_t3;
	/**
	 * electricity and electricity2 through electricity7 each hold one flat 22 by 27 quad plus a
	 * copy turned half a turn. They hang off head, body1, body3, body5, body6, body4 and body2
	 * respectively.
	 */
	public final ModelPart electricity;
	/**
	 * body1 through body9 form a chain in which each segment is a child of the one before.
	 * Rotating bodyN therefore swings bodyN+1 through body9 and all of their attached parts with
	 * it.
	 */
	public final ModelPart body1;
	public final ModelPart right_t4;
	public final ModelPart left_t4;
	public final ModelPart left_t5;
	public final ModelPart right_t5;
	public final ModelPart electricity4;
	public final ModelPart body2;
	public final ModelPart right_t6;
	public final ModelPart left_t6;
	public final ModelPart left_t7;
	public final ModelPart right_t7;
	public final ModelPart body3;
	public final ModelPart right_t8;
	public final ModelPart left_t8;
	public final ModelPart left_t9;
	public final ModelPart right_t9;
	public final ModelPart electricity2;
	public final ModelPart body4;
	public final ModelPart right_t10;
	public final ModelPart left_t10;
	public final ModelPart left_t11;
	public final ModelPart right_t11;
	public final ModelPart body5;
	public final ModelPart right_t12;
	public final ModelPart left_t12;
	public final ModelPart left_t13;
	public final ModelPart right_t13;
	public final ModelPart electricity3;
	public final ModelPart body6;
	public final ModelPart right_t14;
	public final ModelPart left_t14;
	public final ModelPart left_t15;
	public final ModelPart right_t15;
	public final ModelPart electricity5;
	public final ModelPart body7;
	public final ModelPart right_t16;
	public final ModelPart left_t16;
	public final ModelPart left_t17;
	public final ModelPart right_t17;
	public final ModelPart body8;
	public final ModelPart right_t18;
	public final ModelPart left_t18;
	public final ModelPart left_t19;
	public final ModelPart right_t19;
	public final ModelPart body9;
	public final ModelPart right_t20;
	public final ModelPart left_t20;
	public final ModelPart right_t21;
	public final ModelPart left_t21;
	public final ModelPart electricity6;
	public final ModelPart electricity7;

	/**
	 * Expects a root baked from createBodyLayer. Each getChild call looks a name up in the
	 * parent's children, so a renamed or missing definition makes construction fail instead of
	 * yielding a partial model.
	 */
	public ModelAmpeel(ModelPart root) {
		// Hands the whole tree to the base model, which draws it from the root. The lookups below
		// only grab references into that same tree and create nothing new.
		super(root);
		// Lookups must go parent before child, because each line reads a field assigned on an
		// earlier line, for example this.head before this.jaw.
		this.Ampeel = root.getChild("Ampeel");
		this.head = this.Ampeel.getChild("head");
		this.left_t1 = this.head.getChild("left_t1");
		this.left_t2 = this.head.getChild("left_t2");
		this.right_t2 = this.head.getChild("right_t2");
		this.right_t1 = this.head.getChild("right_t1");
		// The jaw is fetched from head, not from Ampeel, matching where createBodyLayer attaches
		// it. The two jaw-side parts on the next lines are then read from this.jaw.
		this.jaw = this.head.getChild("jaw");
		this.right_t3 = this.jaw.getChild("right_t3");
		this.left_t3 = this.jaw.getChild("left_t3");
		this.electricity = this.head.getChild("electricity");
		// body1 is the only segment attached directly to Ampeel. Every later segment is fetched
		// from the segment before it, mirroring the nesting built in createBodyLayer.
		this.body1 = this.Ampeel.getChild("body1");
		this.right_t4 = this.body1.getChild("right_t4");
		this.left_t4 = this.body1.getChild("left_t4");
		this.left_t5 = this.body1.getChild("left_t5");
		this.right_t5 = this.body1.getChild("right_t5");
		this.electricity4 = this.body1.getChild("electricity4");
		// Each bodyN+1 is read from bodyN after bodyN's own side parts. Any order works as long as
		// the parent field is already set.
		this.body2 = this.body1.getChild("body2");
		this.right_t6 = this.body2.getChild("right_t6");
		this.left_t6 = this.body2.getChild("left_t6");
		this.left_t7 = this.body2.getChild("left_t7");
		this.right_t7 = this.body2.getChild("right_t7");
		this.body3 = this.body2.getChild("body3");
		this.right_t8 = this.body3.getChild("right_t8");
		this.left_t8 = this.body3.getChild("left_t8");
		this.left_t9 = this.body3.getChild("left_t9");
		this.right_t9 = this.body3.getChild("right_t9");
		this.electricity2 = this.body3.getChild("electricity2");
		this.body4 = this.body3.getChild("body4");
		this.right_t10 = this.body4.getChild("right_t10");
		this.left_t10 = this.body4.getChild("left_t10");
		this.left_t11 = this.body4.getChild("left_t11");
		this.right_t11 = this.body4.getChild("right_t11");
		this.body5 = this.body4.getChild("body5");
		this.right_t12 = this.body5.getChild("right_t12");
		this.left_t12 = this.body5.getChild("left_t12");
		this.left_t13 = this.body5.getChild("left_t13");
		this.right_t13 = this.body5.getChild("right_t13");
		this.electricity3 = this.body5.getChild("electricity3");
		this.body6 = this.body5.getChild("body6");
		this.right_t14 = this.body6.getChild("right_t14");
		this.left_t14 = this.body6.getChild("left_t14");
		this.left_t15 = this.body6.getChild("left_t15");
		this.right_t15 = this.body6.getChild("right_t15");
		this.electricity5 = this.body6.getChild("electricity5");
		this.body7 = this.body6.getChild("body7");
		this.right_t16 = this.body7.getChild("right_t16");
		this.left_t16 = this.body7.getChild("left_t16");
		this.left_t17 = this.body7.getChild("left_t17");
		this.right_t17 = this.body7.getChild("right_t17");
		this.body8 = this.body7.getChild("body8");
		this.right_t18 = this.body8.getChild("right_t18");
		this.left_t18 = this.body8.getChild("left_t18");
		this.left_t19 = this.body8.getChild("left_t19");
		this.right_t19 = this.body8.getChild("right_t19");
		// body9 is the last segment and has no body child, only its four side parts below.
		this.body9 = this.body8.getChild("body9");
		this.right_t20 = this.body9.getChild("right_t20");
		this.left_t20 = this.body9.getChild("left_t20");
		this.right_t21 = this.body9.getChild("right_t21");
		this.left_t21 = this.body9.getChild("left_t21");
		// electricity6 and electricity7 belong to body4 and body2, not to the last segment. They
		// are looked up last because createBodyLayer also defines them last, but any position
		// after body4 and body2 are set would work.
		this.electricity6 = this.body4.getChild("electricity6");
		this.electricity7 = this.body2.getChild("electricity7");
	}

	/**
	 * Builds the mesh in pixel units, in a space where y grows downward. Each PartPose offset is
	 * measured from the parent's pivot, and each rotation is in radians about that pivot. Worked
	 * example for where the chain lands in Ampeel space, ignoring rotations: body1 sits at z =
	 * 2.25, and segment offsets of 10.5, 10.5, 10.5, 10.5, 10.0, 8.5, 7.8 and 8.0 put body2 to
	 * body9 at 12.75, 23.25, 33.75, 44.25, 54.25, 62.75, 70.55 and 78.55.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// The mesh root itself gets no cubes. Everything hangs from the single Ampeel child, so
		// moving Ampeel moves the whole model.
		PartDefinition partdefinition = meshdefinition.getRoot();

		// addOrReplaceChild replaces any earlier child of the same name on the same parent. Names
		// must therefore stay unique per parent, or a later definition silently discards an
		// earlier one.
		PartDefinition Ampeel = partdefinition.addOrReplaceChild("Ampeel", CubeListBuilder.create(),
				PartPose.offset(0.0F, 17.0F, -18.0F));

		// Head pivot lands at y = 17 + 1.7282 = 18.7282 in the model's root space. The first box
		// spans y from -4.7282 to 4.2718 relative to that pivot, so it covers exactly 14 to 23.
		// Its texture block at (76, 46) is 2*(10+8) = 36 wide and 8+9 = 17 tall, so it uses u 76
		// to 112 and v 46 to 63.
		PartDefinition head = Ampeel.addOrReplaceChild("head",
				CubeListBuilder.create().texOffs(76, 46)
						.addBox(-5.0F, -4.7282F, -8.0801F, 10.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(106, 91)
						.addBox(-4.5F, 2.2718F, -10.0801F, 9.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(0, 98)
						.addBox(-4.0F, -3.7282F, -16.0801F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 1.7282F, 2.0801F));

		// Boxes inside one CubeListBuilder stay aligned to their part's axes. Each angled head
		// piece therefore gets its own child part with the tilt in its pose: here about 0.1745 rad
		// (about 10 degrees) in x and -0.1309 rad (about 7.5 degrees) in y. A CubeDeformation of
		// -0.1 shrinks the drawn box by 0.1 on every side without changing its texture mapping.
		head.addOrReplaceChild("head_r1",
				CubeListBuilder.create().texOffs(0, 144)
						.addBox(-4.6F, -3.5F, -2.2F, 3.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-0.3F, 1.2718F, -12.3801F, 0.1745F, -0.1309F, 0.0F));

		// Mirror image of head_r1: same offset with x negated and the y rotation sign flipped. The
		// box is shifted to the positive-x side so the two pieces sit symmetrically about the
		// centre line.
		head.addOrReplaceChild("head_r2",
				CubeListBuilder.create().texOffs(142, 128)
						.addBox(1.6F, -3.5F, -2.2F, 3.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.3F, 1.2718F, -12.3801F, 0.1745F, 0.1309F, 0.0F));

		// head_r3 and head_r4 form a left-right pair that differ only in the x position of the
		// box, the x of the pivot and the sign of the y rotation (0.1309 rad). This splays the two
		// side pieces of the front section outward.
		head.addOrReplaceChild("head_r3",
				CubeListBuilder.create().texOffs(50, 113)
						.addBox(1.2F, -4.0F, -2.4F, 3.0F, 6.0F, 7.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.3F, 0.2718F, -11.7801F, 0.0F, 0.1309F, 0.0F));

		head.addOrReplaceChild("head_r4",
				CubeListBuilder.create().texOffs(112, 43)
						.addBox(-4.2F, -4.0F, -2.4F, 3.0F, 6.0F, 7.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-0.3F, 0.2718F, -11.7801F, 0.0F, -0.1309F, 0.0F));

		// Tilted only in x, by 0.1309 rad. It sits on the centre line above the front box of the
		// head, which starts at y = -3.7282.
		head.addOrReplaceChild("head_r5",
				CubeListBuilder.create().texOffs(106, 81)
						.addBox(-4.0F, -4.3F, -2.4F, 8.0F, 3.0F, 7.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -0.0282F, -11.7801F, 0.1309F, 0.0F, 0.0F));

		// The pivot carries the main placement near the upper left of the head, tilted -0.48 rad
		// in x and 0.2182 rad in z. The _r1 child adds its own small tilt, so the visible cubes
		// get both rotations in turn, pivot first.
		PartDefinition left_t1 = head.addOrReplaceChild("left_t1", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.1313F, -4.8663F, -3.9152F, -0.48F, 0.0F, 0.2182F));

		// Four boxes stack along negative y, from a 4x4x4 base at -1.7 to a 2x3x2 tip at -10.7
		// that a 0.1 deformation slightly enlarges. Each box's y start equals the previous box's
		// start minus its height, e.g. -7.7 - 3 = -10.7, so they touch end to end.
		left_t1
				.addOrReplaceChild("left_t1_r1",
						CubeListBuilder.create().texOffs(16, 126)
								.addBox(-0.8F, -10.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F))
								.texOffs(90, 113)
								.addBox(-0.8F, -7.7F, -0.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(76, 133)
								.addBox(-1.3F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(126, 118).addBox(-1.8F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		// Lower counterpart of left_t1. The pivot sits below the head centre at y 3.4098, and the
		// _r1 child's x and z rotations have the signs opposite to left_t1_r1, so the same kind of
		// stack extends toward positive y.
		PartDefinition left_t2 = head.addOrReplaceChild("left_t2", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.1313F, 3.4098F, -1.9152F, 0.7418F, 0.0F, -0.2182F));

		left_t2
				.addOrReplaceChild("left_t2_r1",
						CubeListBuilder.create().texOffs(156, 107)
								.addBox(-0.8F, 7.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(60, 126)
								.addBox(-0.8F, 3.7F, -0.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(146, 102)
								.addBox(-1.3F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(126, 126)
								.addBox(-1.8F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, -0.5033F, -0.2053F, -0.1163F, -0.0603F, -0.4765F));

		// right_t2 mirrors left_t2 across x = 0: the pivot x is negated and the z rotation sign
		// flips. The boxes inside right_t2_r1 start 0.4 further toward negative x so the mirrored
		// stack keeps the same width.
		PartDefinition right_t2 = head.addOrReplaceChild("right_t2", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.1313F, 3.4098F, -1.9152F, 0.7418F, 0.0F, 0.2182F));

		right_t2
				.addOrReplaceChild("right_t2_r1",
						CubeListBuilder.create().texOffs(156, 112)
								.addBox(-1.2F, 7.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F))
								.texOffs(100, 146)
								.addBox(-1.2F, 3.7F, -0.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(14, 147)
								.addBox(-1.7F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(88, 130).addBox(-2.2F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, -0.5033F, -0.2053F, -0.1163F, 0.0603F, 0.4765F));

		// Mirror of left_t1 across x = 0, with pivot x -4.1313 and the z rotations negated at both
		// levels. Its texture corners are its own, not shared with the left side.
		PartDefinition right_t1 = head.addOrReplaceChild("right_t1", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.1313F, -4.8663F, -3.9152F, -0.48F, 0.0F, -0.2182F));

		right_t1
				.addOrReplaceChild("right_t1_r1",
						CubeListBuilder.create().texOffs(156, 117)
								.addBox(-1.2F, -10.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F))
								.texOffs(112, 152)
								.addBox(-1.2F, -7.7F, -0.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(148, 40)
								.addBox(-1.7F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(130, 91).addBox(-2.2F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		// The jaw pivot sits below and in front of the head pivot at (0, 3.1609, -8.6464).
		// Rotating the jaw in x therefore hinges at that point rather than at the head pivot.
		PartDefinition jaw = head.addOrReplaceChild("jaw", CubeListBuilder.create(),
				PartPose.offset(0.0F, 3.1609F, -8.6464F));

		// The jaw's only cube lives in this child. The -3.5891 and -3.1337 offsets move it back
		// from the jaw pivot, and the -0.1309 rad tilt angles it.
		jaw.addOrReplaceChild("jaw_r1",
				CubeListBuilder.create().texOffs(44, 18)
						.addBox(-4.0F, 2.3F, -3.4F, 8.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -3.5891F, -3.1337F, -0.1309F, 0.0F, 0.0F));

		// Smaller version of the lower side stacks, with boxes of 3, 2, 1 and 1 units wide instead
		// of 4, 3, 2 and 2. It is attached to the jaw, so it follows jaw rotations as well as head
		// rotations.
		PartDefinition right_t3 = jaw.addOrReplaceChild("right_t3", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.0781F, 0.009F, -0.4408F, -0.9599F, 0.0F, 0.2182F));

		right_t3
				.addOrReplaceChild("right_t3_r1",
						CubeListBuilder.create().texOffs(74, 21)
								.addBox(-0.2F, 5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).texOffs(74, 18)
								.addBox(-0.2F, 3.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(116, 29)
								.addBox(-0.7F, 1.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(48, 134)
								.addBox(-1.2F, -2.3F, -1.3F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, -0.5033F, -0.2053F, -0.1163F, 0.0603F, 0.4765F));

		// Mirror of right_t3 across x = 0, with pivot x 4.0781 and the z rotations at both levels
		// negated.
		PartDefinition left_t3 = jaw.addOrReplaceChild("left_t3", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.0781F, 0.009F, -0.4408F, -0.9599F, 0.0F, -0.2182F));

		left_t3
				.addOrReplaceChild("left_t3_r1",
						CubeListBuilder.create().texOffs(128, 56)
								.addBox(-0.8F, 5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).texOffs(74, 24)
								.addBox(-0.8F, 3.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(42, 122)
								.addBox(-1.3F, 1.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(64, 141)
								.addBox(-1.8F, -2.3F, -1.3F, 3.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, -0.5033F, -0.2053F, -0.1163F, -0.0603F, -0.4765F));

		// The quad is 22 wide, 27 tall and 0 deep, centred on its pivot by the -11 and -13.5
		// corner. With zero depth its texture block at (0, 0) is 2*(22+0) = 44 wide and 27 tall,
		// ending at v 27, exactly where body1's texture at (0, 27) begins.
		PartDefinition electricity = head.addOrReplaceChild("electricity",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, 0.0F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -1.2282F, 0.9199F, 0.1745F, 0.0F, 0.0F));

		// A rotation of 3.1416 rad is a half turn about y, so this copy faces the opposite way.
		// Its box starts at z -0.1 so the two quads do not sit in the same plane. The other
		// electricity parts repeat this pair.
		electricity.addOrReplaceChild("electricity_r1",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, -0.1F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// Box sizes and z starts are relative to the pivot. The main 10x9x10 box spans z 0.35 to
		// 10.35. The last box, 8x8x1 at z -0.55 shrunk by 0.1, covers z -0.45 to 0.35. In Ampeel
		// space that is 1.8 to 2.6, which fills the 0.6 gap between the head's back face at z 2.0
		// and this box's front at 2.6.
		PartDefinition body1 = Ampeel.addOrReplaceChild("body1",
				CubeListBuilder.create().texOffs(0, 27)
						.addBox(-5.0F, -4.5F, 0.35F, 10.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(0, 64)
						.addBox(-5.5F, -4.0F, 1.35F, 11.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(76, 63)
						.addBox(-4.5F, -5.0F, 1.35F, 9.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(116, 11)
						.addBox(-4.0F, -4.0F, -0.55F, 8.0F, 8.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offset(0.0F, 1.5F, 2.25F));

		// Segment side parts use one layout: upper pivots at y -4.6381 with x rotation -0.48,
		// lower pivots at y 4.6381 with x rotation 0.48. Left and right pivots sit at x ±4.5313
		// with opposite z rotation, and all of them sit at z 5.9149 along the segment.
		PartDefinition right_t4 = body1.addOrReplaceChild("right_t4", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, -0.2182F));

		// The _r1 pose is the same one used by right_t1_r1. Only the texture corners differ, so
		// these stacks have the same shape and tilt as the ones on the head.
		right_t4
				.addOrReplaceChild("right_t4_r1",
						CubeListBuilder.create().texOffs(156, 122)
								.addBox(-1.2F, -10.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F))
								.texOffs(50, 154)
								.addBox(-1.2F, -7.7F, -0.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(148, 45)
								.addBox(-1.7F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(130, 99)
								.addBox(-2.2F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		PartDefinition left_t4 = body1.addOrReplaceChild("left_t4", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, 0.2182F));

		left_t4
				.addOrReplaceChild("left_t4_r1",
						CubeListBuilder.create().texOffs(156, 127)
								.addBox(-0.8F, -10.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(0, 155)
								.addBox(-0.8F, -7.7F, -0.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(148, 50)
								.addBox(-1.3F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(104, 130).addBox(-1.8F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		// Lower left stack on body1, built like left_t2 on the head but with a pivot placed by the
		// segment layout.
		PartDefinition left_t5 = body1.addOrReplaceChild("left_t5", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, -0.2182F));

		left_t5
				.addOrReplaceChild("left_t5_r1",
						CubeListBuilder.create().texOffs(8, 157)
								.addBox(-0.8F, 7.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(24, 155)
								.addBox(-0.8F, 3.7F, -0.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(64, 148)
								.addBox(-1.3F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(16, 131)
								.addBox(-1.8F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, -0.5033F, -0.2053F, -0.1163F, -0.0603F, -0.4765F));

		PartDefinition right_t5 = body1.addOrReplaceChild("right_t5", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, 0.2182F));

		right_t5
				.addOrReplaceChild("right_t5_r1",
						CubeListBuilder.create().texOffs(16, 157)
								.addBox(-1.2F, 7.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(120, 155)
								.addBox(-1.2F, 3.7F, -0.3F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(48, 149)
								.addBox(-1.7F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(132, 43).addBox(-2.2F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, -0.5033F, -0.2053F, -0.1163F, 0.0603F, 0.4765F));

		// The pivot at z 9.15 places the quad near the rear of body1, whose main box ends at
		// 10.35. The y of -1.0 lifts it slightly above the segment centre.
		PartDefinition electricity4 = body1.addOrReplaceChild("electricity4",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, 0.0F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -1.0F, 9.15F));

		// Same half-turn copy as on the head. Rotation about y with zero offset keeps the copy
		// centred on the electricity4 pivot.
		electricity4.addOrReplaceChild("electricity_r2",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, -0.1F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// Same four-box layout as body1 with different texture corners. The offset of 10.5 makes
		// its pivot sit 0.15 behind body1's last face at 10.35, so in body2 space body1 ends at
		// -0.15. The front plate, drawn from -0.45 to 0.35, covers that 0.5 gap up to this
		// segment's main box.
		PartDefinition body2 = body1.addOrReplaceChild("body2",
				CubeListBuilder.create().texOffs(40, 27)
						.addBox(-5.0F, -4.5F, 0.35F, 10.0F, 9.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(38, 64)
						.addBox(-5.5F, -4.0F, 1.35F, 11.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(0, 80)
						.addBox(-4.5F, -5.0F, 1.35F, 9.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(116, 20)
						.addBox(-4.0F, -4.0F, -0.55F, 8.0F, 8.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offset(0.0F, 0.0F, 10.5F));

		// Same pivot pose as right_t4. Only the _r1 content changes, with a tip at -9.7 and a
		// 3-tall middle box, one unit shorter than on body1.
		PartDefinition right_t6 = body2.addOrReplaceChild("right_t6", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, -0.2182F));

		// Boxes run from the base at -1.7 through -3.7 and -6.7 to the tip at -9.7. Each start is
		// the previous start minus that box's height: 3 for the tip and for the middle box.
		right_t6
				.addOrReplaceChild("right_t6_r1",
						CubeListBuilder.create().texOffs(80, 157)
								.addBox(-1.2F, -9.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(72, 157)
								.addBox(-1.2F, -6.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(0, 150)
								.addBox(-1.7F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(132, 51).addBox(-2.2F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		PartDefinition left_t6 = body2.addOrReplaceChild("left_t6", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, 0.2182F));

		left_t6
				.addOrReplaceChild("left_t6_r1",
						CubeListBuilder.create().texOffs(96, 157)
								.addBox(-0.8F, -9.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(88, 157)
								.addBox(-0.8F, -6.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(150, 0)
								.addBox(-1.3F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(60, 133)
								.addBox(-1.8F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		PartDefinition left_t7 = body2.addOrReplaceChild("left_t7", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, -0.2182F));

		left_t7
				.addOrReplaceChild("left_t7_r1",
						CubeListBuilder.create().texOffs(58, 158)
								.addBox(-0.8F, 6.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(104, 157)
								.addBox(-0.8F, 3.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(150, 5)
								.addBox(-1.3F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(134, 0)
								.addBox(-1.8F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, -0.5033F, -0.2053F, -0.1163F, -0.0603F, -0.4765F));

		PartDefinition right_t7 = body2.addOrReplaceChild("right_t7", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, 0.2182F));

		right_t7
				.addOrReplaceChild("right_t7_r1",
						CubeListBuilder.create().texOffs(158, 92)
								.addBox(-1.2F, 6.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(158, 87)
								.addBox(-1.2F, 3.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(150, 10)
								.addBox(-1.7F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(134, 8)
								.addBox(-2.2F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, -0.5033F, -0.2053F, -0.1163F, 0.0603F, 0.4765F));

		// body3 starts the narrower mid segments: the main box is 9 wide instead of 10, and the
		// flanking boxes shrink by one unit too. The front plate stays 8x8x1, and the offset of
		// 10.5 is the same as before.
		PartDefinition body3 = body2.addOrReplaceChild("body3",
				CubeListBuilder.create().texOffs(44, 0)
						.addBox(-4.5F, -4.0F, 0.35F, 9.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(80, 18)
						.addBox(-5.0F, -3.5F, 1.35F, 10.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(82, 0)
						.addBox(-4.0F, -4.5F, 1.35F, 8.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(90, 121)
						.addBox(-4.0F, -4.0F, -0.55F, 8.0F, 8.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offset(0.0F, 0.0F, 10.5F));

		PartDefinition right_t8 = body3.addOrReplaceChild("right_t8", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, -0.2182F));

		// Stack one unit shorter again, with a 2-tall middle box at -5.7 and a tip at -8.7, down
		// from -9.7 on body2.
		right_t8
				.addOrReplaceChild("right_t8_r1",
						CubeListBuilder.create().texOffs(158, 97)
								.addBox(-1.2F, -8.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(124, 29)
								.addBox(-1.2F, -5.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(150, 15)
								.addBox(-1.7F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(134, 16)
								.addBox(-2.2F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		PartDefinition left_t8 = body3.addOrReplaceChild("left_t8", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, 0.2182F));

		left_t8
				.addOrReplaceChild("left_t8_r1",
						CubeListBuilder.create().texOffs(158, 102)
								.addBox(-0.8F, -8.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(128, 59)
								.addBox(-0.8F, -5.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(150, 20)
								.addBox(-1.3F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(134, 24)
								.addBox(-1.8F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		PartDefinition left_t9 = body3.addOrReplaceChild("left_t9", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, -0.2182F));

		left_t9
				.addOrReplaceChild("left_t9_r1",
						CubeListBuilder.create().texOffs(112, 158)
								.addBox(-0.8F, 5.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(108, 138)
								.addBox(-0.8F, 3.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(150, 25)
								.addBox(-1.3F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(32, 134)
								.addBox(-1.8F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, -0.5033F, -0.2053F, -0.1163F, -0.0603F, -0.4765F));

		PartDefinition right_t9 = body3.addOrReplaceChild("right_t9", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, 0.2182F));

		right_t9
				.addOrReplaceChild("right_t9_r1",
						CubeListBuilder.create().texOffs(158, 149)
								.addBox(-1.2F, 5.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(144, 114)
								.addBox(-1.2F, 3.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(26, 150)
								.addBox(-1.7F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(120, 134)
								.addBox(-2.2F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, -0.5033F, -0.2053F, -0.1163F, 0.0603F, 0.4765F));

		// Placed at z 7.95, slightly further forward than electricity4's 9.15 on body1, since
		// body3's boxes match body1's length. Attached to body3, so it moves with that segment.
		PartDefinition electricity2 = body3.addOrReplaceChild("electricity2",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, 0.0F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -1.0F, 7.95F));

		electricity2.addOrReplaceChild("electricity_r3",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, -0.1F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// Same box layout as body3 with its own texture corners. body4 also carries electricity6,
		// which is defined near the end of this method rather than here.
		PartDefinition body4 = body3.addOrReplaceChild("body4",
				CubeListBuilder.create().texOffs(0, 46)
						.addBox(-4.5F, -4.0F, 0.35F, 9.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(34, 80)
						.addBox(-5.0F, -3.5F, 1.35F, 10.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(34, 95)
						.addBox(-4.0F, -4.5F, 1.35F, 8.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(108, 121)
						.addBox(-4.0F, -4.0F, -0.55F, 8.0F, 8.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offset(0.0F, 0.0F, 10.5F));

		// Side stacks on body4 have the same pose and box sizes as on body3; only the texture
		// corners change.
		PartDefinition right_t10 = body4.addOrReplaceChild("right_t10", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, -0.2182F));

		right_t10
				.addOrReplaceChild("right_t10_r1",
						CubeListBuilder.create().texOffs(32, 159)
								.addBox(-1.2F, -8.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(38, 150)
								.addBox(-1.2F, -5.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(122, 150)
								.addBox(-1.7F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(0, 136)
								.addBox(-2.2F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		PartDefinition left_t10 = body4.addOrReplaceChild("left_t10", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, 0.2182F));

		left_t10
				.addOrReplaceChild("left_t10_r1",
						CubeListBuilder.create().texOffs(40, 159)
								.addBox(-0.8F, -8.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F))
								.texOffs(136, 161)
								.addBox(-0.8F, -5.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(134, 150)
								.addBox(-1.3F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(136, 32)
								.addBox(-1.8F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		PartDefinition left_t11 = body4.addOrReplaceChild("left_t11", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, -0.2182F));

		left_t11
				.addOrReplaceChild("left_t11_r1",
						CubeListBuilder.create().texOffs(160, 40)
								.addBox(-0.8F, 5.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F))
								.texOffs(144, 161)
								.addBox(-0.8F, 3.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(146, 150)
								.addBox(-1.3F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(136, 74).addBox(-1.8F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, -0.5033F, -0.2053F, -0.1163F, -0.0603F, -0.4765F));

		PartDefinition right_t11 = body4.addOrReplaceChild("right_t11", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, 0.2182F));

		right_t11
				.addOrReplaceChild("right_t11_r1",
						CubeListBuilder.create().texOffs(160, 45)
								.addBox(-1.2F, 5.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(152, 161)
								.addBox(-1.2F, 3.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(12, 152)
								.addBox(-1.7F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(136, 82)
								.addBox(-2.2F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, -0.5033F, -0.2053F, -0.1163F, 0.0603F, 0.4765F));

		// Adds a second 8x8x1 plate at z 9.95. Shrunk by 0.1 it is drawn from 10.05 to 10.85,
		// which straddles the start of body6's first box at 10.0 + 0.35 = 10.35 in body5 space.
		PartDefinition body5 = body4.addOrReplaceChild("body5",
				CubeListBuilder.create().texOffs(38, 46)
						.addBox(-4.5F, -4.0F, 0.35F, 9.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)).texOffs(70, 81)
						.addBox(-5.0F, -3.5F, 1.35F, 10.0F, 7.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(66, 96)
						.addBox(-4.0F, -4.5F, 1.35F, 8.0F, 9.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(24, 122)
						.addBox(-4.0F, -4.0F, -0.55F, 8.0F, 8.0F, 1.0F, new CubeDeformation(-0.1F)).texOffs(70, 124)
						.addBox(-4.0F, -4.0F, 9.95F, 8.0F, 8.0F, 1.0F, new CubeDeformation(-0.1F)),
				PartPose.offset(0.0F, 0.0F, 10.5F));

		// Same pose and shape as the body3 and body4 stacks, with tips at -8.7 and 5.7.
		PartDefinition right_t12 = body5.addOrReplaceChild("right_t12", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, -0.2182F));

		right_t12
				.addOrReplaceChild("right_t12_r1",
						CubeListBuilder.create().texOffs(48, 160)
								.addBox(-1.2F, -8.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(162, 0)
								.addBox(-1.2F, -5.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(152, 30)
								.addBox(-1.7F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(136, 134)
								.addBox(-2.2F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		PartDefinition left_t12 = body5.addOrReplaceChild("left_t12", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, 0.2182F));

		left_t12
				.addOrReplaceChild("left_t12_r1",
						CubeListBuilder.create().texOffs(160, 50)
								.addBox(-0.8F, -8.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F))
								.texOffs(162, 4)
								.addBox(-0.8F, -5.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(152, 35)
								.addBox(-1.3F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(138, 59).addBox(-1.8F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		PartDefinition left_t13 = body5.addOrReplaceChild("left_t13", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, -0.2182F));

		left_t13
				.addOrReplaceChild("left_t13_r1",
						CubeListBuilder.create().texOffs(160, 154)
								.addBox(-0.8F, 5.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(8, 162)
								.addBox(-0.8F, 3.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(152, 72)
								.addBox(-1.3F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(76, 138)
								.addBox(-1.8F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, -0.5033F, -0.2053F, -0.1163F, -0.0603F, -0.4765F));

		PartDefinition right_t13 = body5.addOrReplaceChild("right_t13", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, 0.2182F));

		right_t13
				.addOrReplaceChild("right_t13_r1",
						CubeListBuilder.create().texOffs(160, 159)
								.addBox(-1.2F, 5.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(162, 8)
								.addBox(-1.2F, 3.7F, -0.3F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(76, 152)
								.addBox(-1.7F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(92, 138)
								.addBox(-2.2F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, -0.5033F, -0.2053F, -0.1163F, 0.0603F, 0.4765F));

		// Sits at z 7.95 on body5, matching electricity2's placement on body3.
		PartDefinition electricity3 = body5.addOrReplaceChild("electricity3",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, 0.0F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -1.0F, 7.95F));

		electricity3.addOrReplaceChild("electricity_r4",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, -0.1F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// The first of the tapering tail segments: its boxes are 5 to 8 wide instead of 9 to 11.
		// The offset is 10.0 instead of 10.5, and it has no front plate, since body5's rear plate
		// already spans the joint.
		PartDefinition body6 = body5.addOrReplaceChild("body6",
				CubeListBuilder.create().texOffs(0, 126)
						.addBox(-2.5F, -3.5F, 0.35F, 5.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(98, 96)
						.addBox(-4.0F, -3.0F, 1.35F, 8.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(0, 112)
						.addBox(-3.0F, -4.0F, 2.35F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 10.0F));

		// Side pivots keep the same pose as on the larger segments, but the middle box is only 1
		// tall. The tip, starting at -7.7, ends at -4.7, just short of the 3x2x3 box starting at
		// -3.7.
		PartDefinition right_t14 = body6.addOrReplaceChild("right_t14", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, -0.2182F));

		right_t14
				.addOrReplaceChild("right_t14_r1",
						CubeListBuilder.create().texOffs(0, 161)
								.addBox(-1.2F, -7.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F))
								.texOffs(130, 107)
								.addBox(-1.2F, -4.7F, -0.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(152, 77)
								.addBox(-1.7F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(16, 139).addBox(-2.2F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		PartDefinition left_t14 = body6.addOrReplaceChild("left_t14", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, -4.6381F, 5.9149F, -0.48F, 0.0F, 0.2182F));

		left_t14
				.addOrReplaceChild("left_t14_r1",
						CubeListBuilder.create().texOffs(24, 161)
								.addBox(-0.8F, -7.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F))
								.texOffs(32, 131)
								.addBox(-0.8F, -4.7F, -0.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(152, 82)
								.addBox(-1.3F, -3.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
								.texOffs(48, 141).addBox(-1.8F, -1.7F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		PartDefinition left_t15 = body6.addOrReplaceChild("left_t15", CubeListBuilder.create(),
				PartPose.offsetAndRotation(4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, -0.2182F));

		// mirror() flips the horizontal texture mapping for the next box only, and mirror(false)
		// turns it off again before the remaining boxes. This base box uses the same texture
		// corner (32, 142) as right_t15's base, so the left side shows that region flipped. Box
		// order differs from the other stacks, but it does not change the shape.
		left_t15
				.addOrReplaceChild("left_t15_r1",
						CubeListBuilder.create().texOffs(32, 142).mirror()
								.addBox(-1.8F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
								.mirror(false).texOffs(120, 161)
								.addBox(-0.8F, 4.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(136, 40)
								.addBox(-0.8F, 3.7F, -0.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(88, 152)
								.addBox(-1.3F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, -0.5033F, -0.2053F, -0.1163F, -0.0603F, -0.4765F));

		PartDefinition right_t15 = body6.addOrReplaceChild("right_t15", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-4.5313F, 4.6381F, 5.9149F, 0.48F, 0.0F, 0.2182F));

		// Its base box at texOffs (32, 142) is not mirrored, unlike the matching box on left_t15.
		right_t15
				.addOrReplaceChild("right_t15_r1",
						CubeListBuilder.create().texOffs(128, 161)
								.addBox(-1.2F, 4.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.1F)).texOffs(164, 28)
								.addBox(-1.2F, 3.7F, -0.3F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(100, 152)
								.addBox(-1.7F, 1.7F, -0.8F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).texOffs(32, 142)
								.addBox(-2.2F, -2.3F, -1.3F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, -0.5033F, -0.2053F, -0.1163F, 0.0603F, 0.4765F));

		// At z 7.85 on body6, slightly forward of the 7.95 used on body3 and body5.
		PartDefinition electricity5 = body6.addOrReplaceChild("electricity5",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, 0.0F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -1.0F, 7.85F));

		electricity5.addOrReplaceChild("electricity_r5",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, -0.1F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// Offset 8.5 from body6. Its boxes are smaller again: the widest is 7 and the tallest is
		// 6.
		PartDefinition body7 = body6.addOrReplaceChild("body7",
				CubeListBuilder.create().texOffs(144, 107)
						.addBox(-2.0F, -2.5F, 0.35F, 4.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(110, 63)
						.addBox(-3.5F, -2.0F, 1.35F, 7.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(70, 113)
						.addBox(-2.5F, -3.0F, 2.35F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 8.5F));

		// From body7 on, side pivots move inward and closer to the centre line, to x ±3.3393, y
		// ±1.7721 and z 5.4532. The rotations stay the same as on earlier segments.
		PartDefinition right_t16 = body7.addOrReplaceChild("right_t16", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-3.3393F, -1.7721F, 5.4532F, -0.48F, 0.0F, -0.2182F));

		// Thinner stack of 3, 2, 1 and 1 unit widths. The tip starts at -7.7 and the base is 3x2x3
		// at -1.7.
		right_t16
				.addOrReplaceChild("right_t16_r1",
						CubeListBuilder.create().texOffs(130, 77)
								.addBox(-0.2F, -7.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
								.texOffs(130, 74)
								.addBox(-0.2F, -5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(162, 12)
								.addBox(-0.7F, -3.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.texOffs(152, 134).addBox(-1.2F, -1.7F, -1.3F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		PartDefinition left_t16 = body7.addOrReplaceChild("left_t16", CubeListBuilder.create(),
				PartPose.offsetAndRotation(3.3393F, -1.7721F, 5.4532F, -0.48F, 0.0F, 0.2182F));

		left_t16
				.addOrReplaceChild("left_t16_r1",
						CubeListBuilder.create().texOffs(138, 107)
								.addBox(-0.8F, -7.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
								.texOffs(120, 130)
								.addBox(-0.8F, -5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(16, 162)
								.addBox(-1.3F, -3.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.texOffs(60, 153).addBox(-1.8F, -1.7F, -1.3F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		// On lower stacks from body7 on, the base box starts at y -0.3 instead of -2.3. With a
		// height of 2 it reaches 1.7, exactly where the 2x2x2 box begins.
		PartDefinition left_t17 = body7.addOrReplaceChild("left_t17", CubeListBuilder.create(),
				PartPose.offsetAndRotation(3.3393F, 1.7721F, 5.4532F, 0.48F, 0.0F, -0.2182F));

		left_t17
				.addOrReplaceChild("left_t17_r1",
						CubeListBuilder.create().texOffs(144, 40)
								.addBox(-0.8F, 5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).texOffs(116, 138)
								.addBox(-0.8F, 3.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(162, 16)
								.addBox(-1.3F, 1.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(38, 154)
								.addBox(-1.8F, -0.3F, -1.3F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, -0.5033F, -0.2053F, -0.1163F, -0.0603F, -0.4765F));

		PartDefinition right_t17 = body7.addOrReplaceChild("right_t17", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-3.3393F, 1.7721F, 5.4532F, 0.48F, 0.0F, 0.2182F));

		right_t17
				.addOrReplaceChild("right_t17_r1",
						CubeListBuilder.create().texOffs(148, 55)
								.addBox(-0.2F, 5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).texOffs(26, 147)
								.addBox(-0.2F, 3.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(162, 20)
								.addBox(-0.7F, 1.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(154, 55)
								.addBox(-1.2F, -0.3F, -1.3F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, -0.5033F, -0.2053F, -0.1163F, 0.0603F, 0.4765F));

		// Offset 7.8 from body7. The front box is 6x3x2 instead of body7's 4x5x2; the other two
		// boxes repeat body7's sizes.
		PartDefinition body8 = body7.addOrReplaceChild("body8",
				CubeListBuilder.create().texOffs(112, 56)
						.addBox(-3.0F, -1.5F, 0.35F, 6.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(98, 110)
						.addBox(-3.5F, -2.0F, 1.35F, 7.0F, 4.0F, 7.0F, new CubeDeformation(0.0F)).texOffs(114, 0)
						.addBox(-2.5F, -3.0F, 2.35F, 5.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 7.8F));

		// Same pose and sizes as the body7 stacks, one segment further back.
		PartDefinition right_t18 = body8.addOrReplaceChild("right_t18", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-3.3393F, -1.7721F, 5.4532F, -0.48F, 0.0F, -0.2182F));

		right_t18
				.addOrReplaceChild("right_t18_r1",
						CubeListBuilder.create().texOffs(152, 87)
								.addBox(-0.2F, -7.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
								.texOffs(60, 149)
								.addBox(-0.2F, -5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(162, 24)
								.addBox(-0.7F, -3.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(154, 60)
								.addBox(-1.2F, -1.7F, -1.3F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		PartDefinition left_t18 = body8.addOrReplaceChild("left_t18", CubeListBuilder.create(),
				PartPose.offsetAndRotation(3.3393F, -1.7721F, 5.4532F, -0.48F, 0.0F, 0.2182F));

		left_t18
				.addOrReplaceChild("left_t18_r1",
						CubeListBuilder.create().texOffs(72, 153)
								.addBox(-0.8F, -7.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
								.texOffs(152, 114)
								.addBox(-0.8F, -5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(66, 162)
								.addBox(-1.3F, -3.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(154, 65)
								.addBox(-1.8F, -1.7F, -1.3F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		PartDefinition left_t19 = body8.addOrReplaceChild("left_t19", CubeListBuilder.create(),
				PartPose.offsetAndRotation(3.3393F, 1.7721F, 5.4532F, 0.48F, 0.0F, -0.2182F));

		left_t19
				.addOrReplaceChild("left_t19_r1",
						CubeListBuilder.create().texOffs(66, 158)
								.addBox(-0.8F, 5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).texOffs(32, 155)
								.addBox(-0.8F, 3.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(74, 162)
								.addBox(-1.3F, 1.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.texOffs(154, 139).addBox(-1.8F, -0.3F, -1.3F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, -0.5033F, -0.2053F, -0.1163F, -0.0603F, -0.4765F));

		PartDefinition right_t19 = body8.addOrReplaceChild("right_t19", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-3.3393F, 1.7721F, 5.4532F, 0.48F, 0.0F, 0.2182F));

		right_t19
				.addOrReplaceChild("right_t19_r1",
						CubeListBuilder.create().texOffs(164, 31)
								.addBox(-0.2F, 5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F)).texOffs(114, 163)
								.addBox(-0.2F, 3.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(82, 162)
								.addBox(-0.7F, 1.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(154, 144)
								.addBox(-1.2F, -0.3F, -1.3F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, -0.5033F, -0.2053F, -0.1163F, 0.0603F, 0.4765F));

		// Last segment, offset 8.0. Its main box is 8x4x8. Single-unit-wide boxes at x 4 to 5 and
		// -5 to -4 add side ridges, and a 5x4x4 box at z 9.35 to 13.35 extends the end.
		PartDefinition body9 = body8.addOrReplaceChild("body9",
				CubeListBuilder.create().texOffs(138, 67)
						.addBox(-3.0F, -1.5F, 0.35F, 6.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(80, 33)
						.addBox(-4.0F, -2.0F, 1.35F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.0F))
						.texOffs(108, 142)
						.addBox(4.0F, -2.0F, 2.35F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(142, 118)
						.addBox(-5.0F, -2.0F, 2.35F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).texOffs(126, 110)
						.addBox(-2.5F, -2.0F, 9.35F, 5.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(112, 33)
						.addBox(-3.0F, -3.0F, 2.35F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 8.0F));

		// body9_r1 and body9_r2 form a left-right pair pivoted at z 12.35, at x -0.5 and 0.5. They
		// are turned ±0.3054 rad (about 17.5 degrees) in y, so the two 4x4x4 boxes angle away from
		// each other at the end.
		body9.addOrReplaceChild("body9_r1",
				CubeListBuilder.create().texOffs(138, 142)
						.addBox(-2.5F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-0.5F, 0.0F, 12.35F, 0.0F, 0.3054F, 0.0F));

		body9.addOrReplaceChild("body9_r2",
				CubeListBuilder.create().texOffs(122, 142)
						.addBox(-1.5F, -2.0F, -4.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.5F, 0.0F, 12.35F, 0.0F, -0.3054F, 0.0F));

		// Tilted -0.3054 rad in x and raised to y -1.5. body9_r4 below uses the same angle with
		// the opposite sign.
		body9.addOrReplaceChild("body9_r3",
				CubeListBuilder.create().texOffs(110, 74)
						.addBox(-2.5F, -1.0F, -3.0F, 5.0F, 2.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -1.5F, 10.85F, -0.3054F, 0.0F, 0.0F));

		body9.addOrReplaceChild("body9_r4",
				CubeListBuilder.create().texOffs(42, 126)
						.addBox(-2.0F, -1.5F, -5.5F, 4.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0792F, 13.2556F, 0.3054F, 0.0F, 0.0F));

		// Sits under the segment at y 0.7 and tilts -0.1745 rad (about 10 degrees) in x, partly
		// overlapping the main box, which spans z 1.35 to 9.35.
		body9.addOrReplaceChild("body9_r5",
				CubeListBuilder.create().texOffs(24, 112)
						.addBox(-3.0F, -1.0F, -4.0F, 6.0F, 3.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.7F, 6.05F, -0.1745F, 0.0F, 0.0F));

		// body9_r6 to body9_r9 are four 2x4x2 pieces on the side ridges at x ±5, two at z 2.95 and
		// two at z 7.75. Each is turned ±1.2217 rad (about 70 degrees) in y. The sign flips
		// between front and back and between left and right, so the four pieces are mirror images
		// of one another.
		body9.addOrReplaceChild("body9_r6",
				CubeListBuilder.create().texOffs(152, 155)
						.addBox(-1.0F, -2.0F, -2.1F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-5.0F, 0.0F, 2.95F, 0.0F, -1.2217F, 0.0F));

		body9.addOrReplaceChild("body9_r7",
				CubeListBuilder.create().texOffs(144, 155)
						.addBox(-1.0F, -2.0F, 0.1F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-5.0F, 0.0F, 7.75F, 0.0F, 1.2217F, 0.0F));

		body9.addOrReplaceChild("body9_r8",
				CubeListBuilder.create().texOffs(136, 155)
						.addBox(-1.0F, -2.0F, 0.1F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(5.0F, 0.0F, 7.75F, 0.0F, -1.2217F, 0.0F));

		body9.addOrReplaceChild("body9_r9",
				CubeListBuilder.create().texOffs(128, 155)
						.addBox(-1.0F, -2.0F, -2.1F, 2.0F, 4.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(5.0F, 0.0F, 2.95F, 0.0F, 1.2217F, 0.0F));

		// Unlike earlier side pivots, these have non-zero rotation on all three axes: -0.8432,
		// 0.2114 and -1.1139 rad. The z term near -1.11 turns the stack to point mostly outward
		// from the side instead of upward.
		PartDefinition right_t20 = body9.addOrReplaceChild("right_t20", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-5.0393F, 0.7279F, 5.4532F, -0.8432F, 0.2114F, -1.1139F));

		right_t20
				.addOrReplaceChild("right_t20_r1",
						CubeListBuilder.create().texOffs(164, 34)
								.addBox(-0.2F, -7.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
								.texOffs(32, 164)
								.addBox(-0.2F, -5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(90, 162)
								.addBox(-0.7F, -3.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.texOffs(76, 146).addBox(-1.2F, -1.7F, -1.3F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		// Mirror of right_t20: the pivot x is negated, and the y and z rotations change sign while
		// the x rotation stays.
		PartDefinition left_t20 = body9.addOrReplaceChild("left_t20", CubeListBuilder.create(),
				PartPose.offsetAndRotation(5.0393F, 0.7279F, 5.4532F, -0.8432F, -0.2114F, 1.1139F));

		left_t20
				.addOrReplaceChild("left_t20_r1",
						CubeListBuilder.create().texOffs(164, 37)
								.addBox(-0.8F, -7.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
								.texOffs(36, 164)
								.addBox(-0.8F, -5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(98, 162)
								.addBox(-1.3F, -3.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.texOffs(88, 146).addBox(-1.8F, -1.7F, -1.3F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		// The rearmost pair, pivoted at z 11.3532, near the end box that reaches z 13.35. It is
		// rotated more strongly than t20: -1.3089, 0.3955 and -1.256 rad.
		PartDefinition right_t21 = body9.addOrReplaceChild("right_t21", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-3.2393F, 0.7279F, 11.3532F, -1.3089F, 0.3955F, -1.256F));

		right_t21
				.addOrReplaceChild("right_t21_r1",
						CubeListBuilder.create().texOffs(44, 164)
								.addBox(-0.2F, -7.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
								.texOffs(40, 164)
								.addBox(-0.2F, -5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(56, 163)
								.addBox(-0.7F, -3.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.texOffs(146, 90).addBox(-1.2F, -1.7F, -1.3F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(0.5745F, 0.5033F, -0.2053F, 0.1163F, 0.0603F, -0.4765F));

		// Mirror of right_t21 across x = 0, with the same sign pattern as the t20 pair.
		PartDefinition left_t21 = body9.addOrReplaceChild("left_t21", CubeListBuilder.create(),
				PartPose.offsetAndRotation(3.2393F, 0.7279F, 11.3532F, -1.3089F, -0.3955F, 1.256F));

		left_t21
				.addOrReplaceChild("left_t21_r1",
						CubeListBuilder.create().texOffs(164, 73)
								.addBox(-0.8F, -7.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.1F))
								.texOffs(164, 70)
								.addBox(-0.8F, -5.7F, -0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(106, 163)
								.addBox(-1.3F, -3.7F, -0.8F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
								.texOffs(146, 96).addBox(-1.8F, -1.7F, -1.3F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
						PartPose.offsetAndRotation(-0.5745F, 0.5033F, -0.2053F, 0.1163F, -0.0603F, 0.4765F));

		// Defined after the whole chain, but its parent is body4, so it is drawn with body4 at z
		// 8.35 in that segment's space. Where it appears in this method does not affect the tree.
		PartDefinition electricity6 = body4.addOrReplaceChild("electricity6",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, 0.0F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -1.0F, 8.35F));

		electricity6.addOrReplaceChild("electricity_r6",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, -0.1F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));

		// Belongs to body2 at z 8.65. As with electricity6, only the parent decides where it
		// hangs.
		PartDefinition electricity7 = body2.addOrReplaceChild("electricity7",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, 0.0F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -1.0F, 8.65F));

		electricity7.addOrReplaceChild("electricity_r7",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-11.0F, -13.5F, -0.1F, 22.0F, 27.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
		// The 256 by 256 size is the texture size against which every texOffs corner and box
		// unwrap is laid out. All corners used above, the largest being near 164, fall inside it.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState entity) {
		float limbSwing = entity.walkAnimationPos;
		float limbSwingAmount = entity.walkAnimationSpeed;
		float ageInTicks = entity.ageInTicks;
		float netHeadYaw = entity.yRot;
		float headPitch = entity.xRot;

	}
}
