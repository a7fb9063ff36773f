/*
 * Defines a three-dimensional entity model as a tree of textured boxes. createBodyLayer describes
 * every box, pivot and rotation as a mesh on a 256 by 256 texture, and the game bakes that mesh
 * into ModelPart objects. The constructor then walks the baked tree by name and keeps handles to
 * the bones that can be posed. The tree is rooted at SeaTrader, which holds body; body holds two
 * back fins, three legs (each built as leg, second segment and foot) and two antennas of four
 * chained segments. Because each child's pose is relative to its parent, turning a bone carries
 * all of its descendants with it.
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
 * Typed on LivingEntityRenderState, so setupAnim sees only the generic living-entity fields such
 * as the walk cycle, age and head rotation, not fields of any more specific state.
 */
public class ModelSeaTrader extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this model's layer: namespace se, path model_sea_trader, layer main. The root given
	 * to the constructor has to be baked from createBodyLayer's output, because the constructor
	 * asks for names that exist only in that mesh.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_sea_trader"), "main");
	/**
	 * Group bone with no boxes of its own. Its Y offset of 24 puts the model origin at ground
	 * level, since model Y grows downward.
	 */
	public final ModelPart SeaTrader;
	/**
	 * Carries the hull boxes directly, plus the rotated helper parts body_r1 to body_r24. The fin,
	 * leg and antenna bones hang from it, so posing body moves everything except the SeaTrader
	 * pivot.
	 */
	public final ModelPart body;
	public final ModelPart back_fin_left;
	public final ModelPart back_fin_right;
	/**
	 * First of a three-link chain. The leg pivots on body, part2 pivots at the leg's lower end,
	 * and the foot at part2's lower end, so rotating a higher link swings the links below it.
	 */
	public final ModelPart back_left_leg;
	public final ModelPart back_left_leg_part2;
	public final ModelPart back_left_foot;
	public final ModelPart back_right_leg;
	public final ModelPart back_right_leg_part2;
	public final ModelPart back_right_foot;
	/**
	 * Single leg on the centre line, built as the same three-link chain as the back legs.
	 */
	public final ModelPart front_leg;
	public final ModelPart front_leg_part2;
	public final ModelPart front_foot;
	/**
	 * Four empty group bones, each offset from the one before. The visible segments are their _r1
	 * children, which have no fields, so posing left_antenna bends the whole antenna while
	 * left_antenna4 moves only the last segment.
	 */
	public final ModelPart left_antenna;
	public final ModelPart left_antenna2;
	public final ModelPart left_antenna3;
	public final ModelPart left_antenna4;
	/**
	 * Mirror of the left antenna chain, with X offsets and yaw angles negated.
	 */
	public final ModelPart right_antenna;
	public final ModelPart right_antenna2;
	public final ModelPart right_antenna3;
	public final ModelPart right_antenna4;

	/**
	 * Fetches each bone from its already stored parent rather than from root, so the lookups
	 * follow the tree. A name that differs from createBodyLayer makes getChild fail while the
	 * model is built. Parts ending in _r are not stored and move only through their parents.
	 */
	public ModelSeaTrader(ModelPart root) {
		// Hands the whole baked tree to EntityModel, which draws everything under root. The fields
		// below are handles into that same tree, not copies.
		super(root);
		this.SeaTrader = root.getChild("SeaTrader");
		this.body = SeaTrader.getChild("body");
		this.back_fin_left = body.getChild("back_fin_left");
		this.back_fin_right = body.getChild("back_fin_right");
		this.back_left_leg = body.getChild("back_left_leg");
		this.back_left_leg_part2 = back_left_leg.getChild("back_left_leg_part2");
		this.back_left_foot = back_left_leg_part2.getChild("back_left_foot");
		this.back_right_leg = body.getChild("back_right_leg");
		this.back_right_leg_part2 = back_right_leg.getChild("back_right_leg_part2");
		this.back_right_foot = back_right_leg_part2.getChild("back_right_foot");
		this.front_leg = body.getChild("front_leg");
		this.front_leg_part2 = front_leg.getChild("front_leg_part2");
		this.front_foot = front_leg_part2.getChild("front_foot");
		this.left_antenna = body.getChild("left_antenna");
		this.left_antenna2 = left_antenna.getChild("left_antenna2");
		this.left_antenna3 = left_antenna2.getChild("left_antenna3");
		this.left_antenna4 = left_antenna3.getChild("left_antenna4");
		this.right_antenna = body.getChild("right_antenna");
		this.right_antenna2 = right_antenna.getChild("right_antenna2");
		this.right_antenna3 = right_antenna2.getChild("right_antenna3");
		this.right_antenna4 = right_antenna3.getChild("right_antenna4");
	}

	/**
	 * Each addOrReplaceChild names a part, gives its boxes through CubeListBuilder and sets its
	 * pivot through PartPose. In addBox, the first three numbers are the box's minimum corner
	 * relative to the part's pivot, and the next three are its size in pixels. texOffs picks the
	 * top-left corner of that box's unwrapped texture. Rotations are radians about the pivot. A
	 * part's boxes all share one rotation, which is why every differently angled box gets its own
	 * _rN child. Sibling names must stay unique, because addOrReplaceChild replaces an existing
	 * child of the same name.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		PartDefinition SeaTrader = partdefinition.addOrReplaceChild("SeaTrader", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// The body pivot lands at 24 minus 38.2652, that is 38.2652 pixels above ground. It holds
		// a 14 by 9 by 14 core, a 15 by 5 by 27 slab running from Z -16.025 to 10.975, and side
		// rails of 4 by 5 by 16 mirrored across X zero: one spans X 7.5 to 11.5, the other -11.5
		// to -7.5. CubeDeformation grows or shrinks a box on every side without changing its UV
		// size, so the -0.1 box of 4 by 8 by 3 renders as 3.8 by 7.8 by 2.8.
		PartDefinition body = SeaTrader.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 32).addBox(-7.0F, -5.7348F, -7.025F, 14.0F, 9.0F, 14.0F, new CubeDeformation(0.0F))
				.texOffs(54, 144).addBox(-2.0F, -2.3348F, 8.675F, 4.0F, 8.0F, 3.0F, new CubeDeformation(-0.1F))
				.texOffs(0, 0).addBox(-7.5F, -0.7348F, -16.025F, 15.0F, 5.0F, 27.0F, new CubeDeformation(0.0F))
				.texOffs(48, 55).addBox(7.5F, -0.7348F, -5.025F, 4.0F, 5.0F, 16.0F, new CubeDeformation(0.0F))
				.texOffs(96, 109).addBox(5.5F, -1.7348F, 6.975F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(64, 110).addBox(-12.5F, -1.7348F, 6.975F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(56, 32).addBox(-11.5F, -0.7348F, -5.025F, 4.0F, 5.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -38.2652F, 0.025F));

		// Mirrored by body_r12: the pivots sit at X -9.5 and 9.5 with yaw -0.3491 and 0.3491,
		// about 20 degrees. The box minimums of -4.5 and 0.5 with width 4 span -4.5 to -0.5 and
		// 0.5 to 4.5, mirror images about X zero. Change both parts together to keep the sides
		// symmetric.
		PartDefinition body_r1 = body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(32, 95).addBox(-4.5F, -2.5F, -18.7F, 4.0F, 5.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-9.5F, 1.7652F, 2.975F, 0.0F, -0.3491F, 0.0F));

		// Shares its pivot and its roll of 0.6545, about 37.5 degrees, with body_r3. The two hinge
		// from the same point and differ only by body_r3's extra yaw.
		PartDefinition body_r2 = body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(88, 53).addBox(-2.9972F, -2.5F, -1.6054F, 4.0F, 5.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-7.4028F, -0.6348F, -3.4196F, 0.0F, 0.0F, 0.6545F));

		// Three boxes stepped 2.8 apart along Z, each 3 deep, so neighbours overlap by 0.2 at each
		// seam: -6.15 plus 3 reaches -3.15, past the next box's start of -3.35.
		PartDefinition body_r3 = body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(144, 76).addBox(-3.25F, -2.5F, -3.35F, 4.0F, 5.0F, 3.0F, new CubeDeformation(-0.1F))
				.texOffs(148, 112).addBox(-3.25F, -2.5F, -6.15F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F))
				.texOffs(148, 105).addBox(-3.25F, -2.2F, -8.95F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-7.4028F, -0.6348F, -3.4196F, 0.0F, -0.3491F, 0.6545F));

		// body_r4 to body_r6 pair with body_r7 to body_r9 on the other side, with roll ±0.8727,
		// about 50 degrees. The 12-long strips shrink by 0.15, the short ones by 0.1.
		PartDefinition body_r4 = body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(96, 95).addBox(-2.7065F, 0.75F, -2.4042F, 4.0F, 2.0F, 12.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(-4.3812F, -3.8101F, -2.6209F, 0.0F, 0.0F, 0.8727F));

		PartDefinition body_r5 = body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(68, 153).addBox(-3.25F, 0.75F, -4.2F, 4.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.3812F, -3.8101F, -2.6209F, 0.0F, -0.3491F, 0.8727F));

		// Same X and Z as body_r5 but a pivot 1.4 lower (-2.4101 against -3.8101), with a thinner
		// box of height 1.
		PartDefinition body_r6 = body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(128, 105).addBox(-4.25F, 0.75F, -6.6F, 4.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.3812F, -2.4101F, -2.6209F, 0.0F, -0.3491F, 0.8727F));

		PartDefinition body_r7 = body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(96, 32).addBox(-1.2935F, 0.75F, -2.4042F, 4.0F, 2.0F, 12.0F, new CubeDeformation(-0.15F)), PartPose.offsetAndRotation(4.3812F, -3.8101F, -2.6209F, 0.0F, 0.0F, -0.8727F));

		PartDefinition body_r8 = body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(150, 100).addBox(-0.75F, 0.75F, -4.2F, 4.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.3812F, -3.8101F, -2.6209F, 0.0F, 0.3491F, -0.8727F));

		PartDefinition body_r9 = body.addOrReplaceChild("body_r9", CubeListBuilder.create().texOffs(120, 66).addBox(0.25F, 0.75F, -6.6F, 4.0F, 1.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.3812F, -2.4101F, -2.6209F, 0.0F, 0.3491F, -0.8727F));

		// Mirror of body_r2. Offset -1.0028 with width 4 spans -1.0028 to 2.9972, which is exactly
		// body_r2's range of -2.9972 to 1.0028 reflected.
		PartDefinition body_r10 = body.addOrReplaceChild("body_r10", CubeListBuilder.create().texOffs(0, 87).addBox(-1.0028F, -2.5F, -1.6054F, 4.0F, 5.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(7.4028F, -0.6348F, -3.4196F, 0.0F, 0.0F, -0.6545F));

		PartDefinition body_r11 = body.addOrReplaceChild("body_r11", CubeListBuilder.create().texOffs(146, 119).addBox(-0.75F, -2.2F, -8.95F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F))
				.texOffs(68, 146).addBox(-0.75F, -2.5F, -6.15F, 4.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F))
				.texOffs(144, 68).addBox(-0.75F, -2.5F, -3.35F, 4.0F, 5.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(7.4028F, -0.6348F, -3.4196F, 0.0F, 0.3491F, -0.6545F));

		// Counterpart of body_r1.
		PartDefinition body_r12 = body.addOrReplaceChild("body_r12", CubeListBuilder.create().texOffs(84, 0).addBox(0.5F, -2.5F, -18.7F, 4.0F, 5.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(9.5F, 1.7652F, 2.975F, 0.0F, 0.3491F, 0.0F));

		// Rotated on all three axes. body_r14 is its mirror: X offset, yaw and roll are negated
		// while pitch stays 0.5864. This part's boxes span X 0.4 to 2.4, and body_r14's span -2.4
		// to -0.4.
		PartDefinition body_r13 = body.addOrReplaceChild("body_r13", CubeListBuilder.create().texOffs(112, 46).addBox(0.4F, -8.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(42, 71).addBox(0.4F, -6.7F, -1.3F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(150, 23).addBox(0.4F, -5.7F, -1.3F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(68, 53).addBox(0.4F, -6.7F, 1.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-11.5F, 1.7652F, 10.475F, 0.5864F, 0.6248F, 0.8489F));

		PartDefinition body_r14 = body.addOrReplaceChild("body_r14", CubeListBuilder.create().texOffs(62, 53).addBox(-2.4F, -6.7F, 1.7F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(56, 53).addBox(-2.4F, -6.7F, -1.3F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(32, 87).addBox(-2.4F, -8.7F, -0.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(80, 124).addBox(-2.4F, -5.7F, -1.3F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(11.5F, 1.7652F, 10.475F, 0.5864F, -0.6248F, -0.8489F));

		// Paired with body_r16: the 7 by 7 by 4 boxes sit at X -9 and 9 with yaw ±0.4363, about 25
		// degrees.
		PartDefinition body_r15 = body.addOrReplaceChild("body_r15", CubeListBuilder.create().texOffs(26, 126).addBox(1.5F, -3.5F, 0.5F, 7.0F, 7.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-9.0F, 1.7652F, 10.475F, 0.0F, 0.4363F, 0.0F));

		PartDefinition body_r16 = body.addOrReplaceChild("body_r16", CubeListBuilder.create().texOffs(124, 119).addBox(-8.5F, -3.5F, 0.5F, 7.0F, 7.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(9.0F, 1.7652F, 10.475F, 0.0F, -0.4363F, 0.0F));

		// body_r17 to body_r19 and body_r20 to body_r22 are two mirrored sets of three strips
		// hanging below the slab. body_r19 and body_r20 add a small pitch of -0.0443 and roll of
		// ±0.0077 to their yaw.
		PartDefinition body_r17 = body.addOrReplaceChild("body_r17", CubeListBuilder.create().texOffs(0, 119).addBox(1.3F, 0.0F, -16.6F, 4.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 2.2652F, 0.175F, 0.0F, -0.1745F, 0.0F));

		// Inflated by 0.1 where its neighbours use 0, so it renders 4.2 by 3.2 by 9.2. body_r21
		// matches it.
		PartDefinition body_r18 = body.addOrReplaceChild("body_r18", CubeListBuilder.create().texOffs(118, 82).addBox(3.9F, 0.0F, -6.6F, 4.0F, 3.0F, 9.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-0.5F, 2.2652F, 0.175F, 0.0F, 0.2182F, 0.0F));

		PartDefinition body_r19 = body.addOrReplaceChild("body_r19", CubeListBuilder.create().texOffs(64, 95).addBox(3.4F, 0.0F, -2.2F, 4.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 2.1652F, 0.175F, -0.0443F, -0.1744F, 0.0077F));

		PartDefinition body_r20 = body.addOrReplaceChild("body_r20", CubeListBuilder.create().texOffs(84, 17).addBox(-7.4F, 0.0F, -2.2F, 4.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 2.1652F, 0.175F, -0.0443F, 0.1744F, -0.0077F));

		PartDefinition body_r21 = body.addOrReplaceChild("body_r21", CubeListBuilder.create().texOffs(118, 70).addBox(-7.9F, 0.0F, -6.6F, 4.0F, 3.0F, 9.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.5F, 2.2652F, 0.175F, 0.0F, -0.2182F, 0.0F));

		PartDefinition body_r22 = body.addOrReplaceChild("body_r22", CubeListBuilder.create().texOffs(116, 14).addBox(-5.3F, 0.0F, -16.6F, 4.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, 2.2652F, 0.175F, 0.0F, 0.1745F, 0.0F));

		// Pitched 0.5236, 30 degrees, at the front of the body (pivot Z -9.925). body_r24 is
		// pitched the other way by 0.8727, and both shrink by 0.1.
		PartDefinition body_r23 = body.addOrReplaceChild("body_r23", CubeListBuilder.create().texOffs(0, 55).addBox(-7.0F, -4.2F, -4.2F, 14.0F, 6.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.7652F, -9.925F, 0.5236F, 0.0F, 0.0F));

		PartDefinition body_r24 = body.addOrReplaceChild("body_r24", CubeListBuilder.create().texOffs(0, 71).addBox(-7.0F, -8.1F, 0.7F, 14.0F, 9.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -1.2348F, -0.025F, -0.8727F, 0.0F, 0.0F));

		// Empty group that sets the fin's root position and a yaw of 0.1309, 7.5 degrees. Its four
		// children stack downward in Y with their own pitches.
		PartDefinition back_fin_left = body.addOrReplaceChild("back_fin_left", CubeListBuilder.create(), PartPose.offsetAndRotation(4.2791F, -3.8994F, 15.3851F, 0.0F, 0.1309F, 0.0F));

		PartDefinition back_fin_left_r1 = back_fin_left.addOrReplaceChild("back_fin_left_r1", CubeListBuilder.create().texOffs(144, 84).addBox(-1.5F, -2.7F, -1.2F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9775F, 0.3261F, -0.5672F, 0.0F, 0.0F));

		PartDefinition back_fin_left_r2 = back_fin_left.addOrReplaceChild("back_fin_left_r2", CubeListBuilder.create().texOffs(20, 137).addBox(-2.0F, -2.5F, -2.7F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -0.2874F, 0.2119F, -0.3054F, 0.0F, 0.0F));

		PartDefinition back_fin_left_r3 = back_fin_left.addOrReplaceChild("back_fin_left_r3", CubeListBuilder.create().texOffs(136, 59).addBox(-2.0F, 0.0F, -0.8F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.9625F, -1.5485F, -1.3526F, 0.0F, 0.0F));

		// Pivot X 6.2 plus box minimum -8.2 puts the box at -2.0 to 2.0 in fin space.
		// back_fin_right_r4 uses -6.2 and 4.2, which lands on the same centred span.
		PartDefinition back_fin_left_r4 = back_fin_left.addOrReplaceChild("back_fin_left_r4", CubeListBuilder.create().texOffs(70, 134).addBox(-8.2F, -5.5F, -3.3F, 4.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.2F, 6.1164F, -1.5747F, -0.3927F, 0.0F, 0.0F));

		// Mirror of back_fin_left: X offset and yaw negated, child boxes otherwise identical apart
		// from texture offsets.
		PartDefinition back_fin_right = body.addOrReplaceChild("back_fin_right", CubeListBuilder.create(), PartPose.offsetAndRotation(-4.2791F, -3.8994F, 15.3851F, 0.0F, -0.1309F, 0.0F));

		PartDefinition back_fin_right_r1 = back_fin_right.addOrReplaceChild("back_fin_right_r1", CubeListBuilder.create().texOffs(144, 130).addBox(-1.5F, -2.7F, -1.2F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.9775F, 0.3261F, -0.5672F, 0.0F, 0.0F));

		PartDefinition back_fin_right_r2 = back_fin_right.addOrReplaceChild("back_fin_right_r2", CubeListBuilder.create().texOffs(124, 142).addBox(-2.0F, -2.5F, -2.7F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -0.2874F, 0.2119F, -0.3054F, 0.0F, 0.0F));

		PartDefinition back_fin_right_r3 = back_fin_right.addOrReplaceChild("back_fin_right_r3", CubeListBuilder.create().texOffs(142, 14).addBox(-2.0F, 0.0F, -0.8F, 4.0F, 4.0F, 5.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.9625F, -1.5485F, -1.3526F, 0.0F, 0.0F));

		PartDefinition back_fin_right_r4 = back_fin_right.addOrReplaceChild("back_fin_right_r4", CubeListBuilder.create().texOffs(136, 37).addBox(4.2F, -5.5F, -3.3F, 4.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.2F, 6.1164F, -1.5747F, -0.3927F, 0.0F, 0.0F));

		// Three stacked boxes from Y 0 to 7, 7 to 14 and 13.4 to 15.4; the last is inflated by
		// 0.2. The pivot is pitched 0.3927 (22.5 degrees) and turned outward by 0.5236 (30
		// degrees).
		PartDefinition back_left_leg = body.addOrReplaceChild("back_left_leg", CubeListBuilder.create().texOffs(124, 130).addBox(-2.5F, 0.0F, -2.5F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(142, 142).addBox(-2.0F, 7.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(88, 70).addBox(-2.0F, 13.4F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(9.0F, 3.3697F, 11.5175F, 0.3927F, 0.5236F, 0.0F));

		// Pivot at Y 15.5, just below the end of the leg's lowest box at 15.4. Its 16-long box
		// spans -0.4 to 15.6, and its pitch of 0.1309 adds to the leg's.
		PartDefinition back_left_leg_part2 = back_left_leg.addOrReplaceChild("back_left_leg_part2", CubeListBuilder.create().texOffs(120, 46).addBox(-2.0F, -0.4F, -2.0F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 15.5F, 0.0F, 0.1309F, 0.0F, 0.0F));

		// Offset and box minimum cancel: Z -0.1401 plus -1.8599 gives -2.0, so the box spans -2 to
		// 2 in part2 space. Y 15.8666 minus 0.2666 gives 15.6, so the foot starts exactly where
		// part2's box ends.
		PartDefinition back_left_foot = back_left_leg_part2.addOrReplaceChild("back_left_foot", CubeListBuilder.create().texOffs(104, 143).addBox(-2.0F, -0.2666F, -1.8599F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.offset(0.0F, 15.8666F, -0.1401F));

		// The two toe pieces are pitched -1.0036 and -0.3054 about pivots near the bottom of the
		// 6-tall foot box.
		PartDefinition back_left_foot_r1 = back_left_foot.addOrReplaceChild("back_left_foot_r1", CubeListBuilder.create().texOffs(116, 26).addBox(-2.0F, 0.1F, -0.1F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.4582F, 0.152F, -1.0036F, 0.0F, 0.0F));

		PartDefinition back_left_foot_r2 = back_left_foot.addOrReplaceChild("back_left_foot_r2", CubeListBuilder.create().texOffs(104, 70).addBox(-2.0F, -4.0F, -2.8F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 8.2334F, 0.6401F, -0.3054F, 0.0F, 0.0F));

		// Mirror of back_left_leg: X -9 and yaw -0.5236. Box sizes and the child offsets are
		// identical.
		PartDefinition back_right_leg = body.addOrReplaceChild("back_right_leg", CubeListBuilder.create().texOffs(0, 131).addBox(-2.5F, 0.0F, -2.5F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(0, 143).addBox(-2.0F, 7.0F, -2.0F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(96, 46).addBox(-2.0F, 13.4F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-9.0F, 3.3697F, 11.5175F, 0.3927F, -0.5236F, 0.0F));

		PartDefinition back_right_leg_part2 = back_right_leg.addOrReplaceChild("back_right_leg_part2", CubeListBuilder.create().texOffs(92, 123).addBox(-2.0F, -0.4F, -2.0F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 15.5F, 0.0F, 0.1309F, 0.0F, 0.0F));

		PartDefinition back_right_foot = back_right_leg_part2.addOrReplaceChild("back_right_foot", CubeListBuilder.create().texOffs(144, 0).addBox(-2.0F, -0.2666F, -1.8599F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.offset(0.0F, 15.8666F, -0.1401F));

		PartDefinition back_right_foot_r1 = back_right_foot.addOrReplaceChild("back_right_foot_r1", CubeListBuilder.create().texOffs(144, 10).addBox(-2.0F, 0.1F, -0.1F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.4582F, 0.152F, -1.0036F, 0.0F, 0.0F));

		PartDefinition back_right_foot_r2 = back_right_foot.addOrReplaceChild("back_right_foot_r2", CubeListBuilder.create().texOffs(150, 31).addBox(-2.0F, -4.0F, -2.8F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 8.2334F, 0.6401F, -0.3054F, 0.0F, 0.0F));

		// Pivot near the front at Z -13.9676, pitched -0.3927, the opposite sign to the back legs.
		// The boxes begin 5.4627 below and 9.2919 ahead of the pivot, so the pivot sits above and
		// behind the visible leg.
		PartDefinition front_leg = body.addOrReplaceChild("front_leg", CubeListBuilder.create().texOffs(136, 49).addBox(-2.5F, 5.4627F, -9.2919F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(88, 143).addBox(-2.0F, 10.4627F, -8.7919F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(16, 146).addBox(-2.0F, 16.8627F, -8.7919F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, 2.7697F, -13.9676F, -0.3927F, 0.0F, 0.0F));

		// A zero-depth box, drawn as a flat 4 by 7 plane. mirror() flips only this box's texture
		// horizontally, and mirror(false) resets the builder afterwards. front_leg_r2 uses the
		// same texOffs unmirrored with X and yaw negated (±3.4, ±0.6981, about 40 degrees), so
		// both planes show matching faces.
		PartDefinition front_leg_r1 = front_leg.addOrReplaceChild("front_leg_r1", CubeListBuilder.create().texOffs(174, 0).mirror().addBox(-2.0F, -3.5F, 0.0F, 4.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-3.4F, 13.9627F, -6.7919F, 0.0F, -0.6981F, 0.0F));

		PartDefinition front_leg_r2 = front_leg.addOrReplaceChild("front_leg_r2", CubeListBuilder.create().texOffs(174, 0).addBox(-2.0F, -3.5F, 0.0F, 4.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.4F, 13.9627F, -6.7919F, 0.0F, 0.6981F, 0.0F));

		PartDefinition front_leg_r3 = front_leg.addOrReplaceChild("front_leg_r3", CubeListBuilder.create().texOffs(48, 134).addBox(-2.5F, -6.3459F, -2.2931F, 5.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 4.1848F, -4.86F, -0.7854F, 0.0F, 0.0F));

		// Five boxes symmetric about X zero: pairs at -4.6 to -2.6 and 2.6 to 4.6 around a 7 by 8
		// by 7 core spanning -3.5 to 3.5.
		PartDefinition front_leg_r4 = front_leg.addOrReplaceChild("front_leg_r4", CubeListBuilder.create().texOffs(120, 151).addBox(-4.6F, -6.3083F, -4.5523F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(56, 116).addBox(-4.6F, -1.9083F, -0.6523F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
				.texOffs(56, 112).addBox(2.6F, -1.9083F, -0.6523F, 2.0F, 2.0F, 2.0F, new CubeDeformation(-0.2F))
				.texOffs(150, 92).addBox(2.6F, -6.3083F, -4.5523F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 104).addBox(-3.5F, -7.9083F, -5.1523F, 7.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 7.9627F, -6.7919F, -0.8727F, 0.0F, 0.0F));

		// Pivot just below the lowest front_leg box (16.8627 plus 2 is 18.8627) and at its Z
		// centre (-8.7919 plus 2 is -6.7919). Its pitch of -0.1309 mirrors the back legs' 0.1309.
		PartDefinition front_leg_part2 = front_leg.addOrReplaceChild("front_leg_part2", CubeListBuilder.create().texOffs(108, 123).addBox(-2.0F, -0.4F, -2.0F, 4.0F, 16.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 18.9627F, -6.7919F, -0.1309F, 0.0F, 0.0F));

		// Z-mirrored copy of a back foot: offset +0.1401 with box minimum -2.1401 still spans -2
		// to 2. The toe children also reverse their Z offsets and pitch signs.
		PartDefinition front_foot = front_leg_part2.addOrReplaceChild("front_foot", CubeListBuilder.create().texOffs(38, 144).addBox(-2.0F, -0.2666F, -2.1401F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.offset(0.0F, 15.8666F, 0.1401F));

		PartDefinition front_foot_r1 = front_foot.addOrReplaceChild("front_foot_r1", CubeListBuilder.create().texOffs(144, 138).addBox(-2.0F, 0.1F, -1.9F, 4.0F, 2.0F, 2.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 5.4582F, -0.152F, 1.0036F, 0.0F, 0.0F));

		PartDefinition front_foot_r2 = front_foot.addOrReplaceChild("front_foot_r2", CubeListBuilder.create().texOffs(16, 152).addBox(-2.0F, -4.0F, -0.2F, 4.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 8.2334F, -0.6401F, 0.3054F, 0.0F, 0.0F));

		// Placed just behind the slab's front face at Z -16.025.
		PartDefinition left_antenna = body.addOrReplaceChild("left_antenna", CubeListBuilder.create(), PartPose.offset(5.6225F, 3.8652F, -15.5722F));

		PartDefinition left_antenna_r1 = left_antenna.addOrReplaceChild("left_antenna_r1", CubeListBuilder.create().texOffs(128, 26).addBox(0.2F, -1.4F, -4.5F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7913F, 0.4F, -4.4592F, 0.0F, -0.3927F, 0.0F));

		// These group bones carry no rotation, so their offsets simply add. The tip group
		// left_antenna4 sits at 5.6225 + 3.747 + 3.9456 + 5.0724 = 18.3875 in X, 3.8652 + 0.0423 -
		// 2.382 - 8.3102 = -6.7847 in Y, and -15.5722 - 8.2875 - 10.0439 - 11.6902 = -45.5938 in Z
		// from the body pivot.
		PartDefinition left_antenna2 = left_antenna.addOrReplaceChild("left_antenna2", CubeListBuilder.create(), PartPose.offset(3.747F, 0.0423F, -8.2875F));

		PartDefinition left_antenna2_r1 = left_antenna2.addOrReplaceChild("left_antenna2_r1", CubeListBuilder.create().texOffs(28, 112).addBox(-1.0F, -2.0F, -7.3F, 2.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.5971F, -0.0423F, -4.0274F, -0.2182F, -0.3927F, 0.0F));

		PartDefinition left_antenna3 = left_antenna2.addOrReplaceChild("left_antenna3", CubeListBuilder.create(), PartPose.offset(3.9456F, -2.382F, -10.0439F));

		// The pivot is pulled back 11.5165 in Z, and the box starts at -28.3, so this geometry is
		// placed relative to a point behind left_antenna3's own pivot. Changing left_antenna3's
		// offset moves it as well.
		PartDefinition left_antenna3_r1 = left_antenna3.addOrReplaceChild("left_antenna3_r1", CubeListBuilder.create().texOffs(42, 76).addBox(-1.0F, 2.2F, -28.3F, 2.0F, 2.0F, 17.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-4.6485F, 3.9397F, 11.5165F, -0.5672F, -0.3927F, 0.0F));

		PartDefinition left_antenna4 = left_antenna3.addOrReplaceChild("left_antenna4", CubeListBuilder.create(), PartPose.offset(5.0724F, -8.3102F, -11.6902F));

		PartDefinition left_antenna4_r1 = left_antenna4.addOrReplaceChild("left_antenna4_r1", CubeListBuilder.create().texOffs(56, 124).addBox(-2.0F, -5.8F, -14.0F, 4.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(-2.6724F, 4.3102F, 6.1902F, 0.0873F, -0.3927F, 0.0F));

		// Mirror of left_antenna; every offset X and yaw in this chain is negated.
		PartDefinition right_antenna = body.addOrReplaceChild("right_antenna", CubeListBuilder.create(), PartPose.offset(-5.6225F, 3.8652F, -15.5722F));

		PartDefinition right_antenna_r1 = right_antenna.addOrReplaceChild("right_antenna_r1", CubeListBuilder.create().texOffs(128, 94).addBox(-2.2F, -1.4F, -4.5F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.7913F, 0.4F, -4.4592F, 0.0F, 0.3927F, 0.0F));

		PartDefinition right_antenna2 = right_antenna.addOrReplaceChild("right_antenna2", CubeListBuilder.create(), PartPose.offset(-3.747F, 0.0423F, -8.2875F));

		PartDefinition right_antenna2_r1 = right_antenna2.addOrReplaceChild("right_antenna2_r1", CubeListBuilder.create().texOffs(116, 0).addBox(-1.0F, -2.0F, -7.3F, 2.0F, 2.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.5971F, -0.0423F, -4.0274F, -0.2182F, 0.3927F, 0.0F));

		PartDefinition right_antenna3 = right_antenna2.addOrReplaceChild("right_antenna3", CubeListBuilder.create(), PartPose.offset(-3.9456F, -2.382F, -10.0439F));

		PartDefinition right_antenna3_r1 = right_antenna3.addOrReplaceChild("right_antenna3_r1", CubeListBuilder.create().texOffs(80, 76).addBox(-1.0F, 2.2F, -28.3F, 2.0F, 2.0F, 17.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(4.6485F, 3.9397F, 11.5165F, -0.5672F, 0.3927F, 0.0F));

		PartDefinition right_antenna4 = right_antenna3.addOrReplaceChild("right_antenna4", CubeListBuilder.create(), PartPose.offset(-5.0724F, -8.3102F, -11.6902F));

		PartDefinition right_antenna4_r1 = right_antenna4.addOrReplaceChild("right_antenna4_r1", CubeListBuilder.create().texOffs(124, 109).addBox(-2.0F, -5.8F, -14.0F, 4.0F, 2.0F, 8.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(2.6724F, 4.3102F, 6.1902F, 0.0873F, 0.3927F, 0.0F));

		// texOffs values are divided by these sizes to get texture coordinates, so texOffs(174, 0)
		// starts about 0.68 of the way across the image. The bound texture needs these proportions
		// for the UVs to line up.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Receives the per-frame state of the rendered entity.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState livingState) {
		// walkAnimationPos is the running position in the walk cycle, and walkAnimationSpeed is
		// how strongly limbs swing at that moment.
		float limbSwing = livingState.walkAnimationPos;
		float limbSwingAmount = livingState.walkAnimationSpeed;
		float ageInTicks = livingState.ageInTicks;
		// yRot and xRot are head yaw and pitch in degrees. Part rotations use radians, so these
		// need converting before being applied to a bone.
		float netHeadYaw = livingState.yRot;
		float headPitch = livingState.xRot;
	}
}
