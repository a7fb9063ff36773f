/*
 * Builds and holds the part tree of a 3D entity model. createBodyLayer describes every box, its
 * texture corner and its pivot pose in one nested MeshDefinition. The constructor takes the baked
 * root and walks it by name to keep handles on eleven posable parts, so every getChild name there
 * must be a part created in createBodyLayer under the same parent. Parts chain from arcticray
 * through body to hals, head and the two head flaps, and from body to the two body flaps and the
 * three tail segments, so moving a parent moves everything below it. setupAnim reads the per-frame
 * render state but sets no part's pose.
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
 * Typed on LivingEntityRenderState, so it is driven by the renderer's per-frame snapshot of the
 * entity rather than by the entity object; the root handed to super is the tree that gets drawn.
 */
public class ModelArcticRay extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key naming this model's layer as namespace se, path model_arctic_ray, layer main; the root
	 * later passed to the constructor must have the exact part tree that createBodyLayer builds,
	 * because the constructor fetches children by name.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_arctic_ray"), "main");
	/**
	 * Handles kept so posing code can change these parts' rotation or position; helper parts whose
	 * names end in _rN are never stored, since they only carry fixed tilts and follow whichever of
	 * these parts is their parent.
	 */
	public final ModelPart arcticray;
	public final ModelPart body;
	public final ModelPart hals;
	public final ModelPart head;
	public final ModelPart flap_top;
	/**
	 * The part name in createBodyLayer is spelled flap_bottum as well, so renaming only one side
	 * breaks the lookup in the constructor.
	 */
	public final ModelPart flap_bottum;
	public final ModelPart bottom_flap_body;
	public final ModelPart top_flap_body;
	public final ModelPart tail;
	public final ModelPart tail2;
	public final ModelPart tail3;

	/**
	 * Each lookup starts from a part already fetched, so the order of these lines matters: hals
	 * needs body, head needs hals, and so on. A name must be a direct child of the part it is
	 * asked of; head hangs from hals, so asking body for head would fail.
	 */
	public ModelArcticRay(ModelPart root) {
		super(root);
		this.arcticray = root.getChild("arcticray");
		this.body = this.arcticray.getChild("body");
		this.hals = this.body.getChild("hals");
		this.head = this.hals.getChild("head");
		this.flap_top = this.head.getChild("flap_top");
		this.flap_bottum = this.head.getChild("flap_bottum");
		this.bottom_flap_body = this.body.getChild("bottom_flap_body");
		this.top_flap_body = this.body.getChild("top_flap_body");
		// The three tail segments nest one inside the next, so turning tail carries tail2 and
		// tail3 with it, while turning tail2 moves only tail3.
		this.tail = this.body.getChild("tail");
		this.tail2 = this.tail.getChild("tail2");
		this.tail3 = this.tail2.getChild("tail3");
	}

	/**
	 * Returns a new definition on every call, sharing nothing between calls. Offsets are in model
	 * units with y growing downward, each child's pose is relative to its parent's pivot, and
	 * texOffs gives a box's corner in the 256 by 256 texture set at the end.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Holds no boxes; its offset only shifts the whole tree, and with body's offset added the
		// body pivot lands at y 24 − 14 = 10 and z −15 + 20 = 5.
		PartDefinition arcticray = partdefinition.addOrReplaceChild("arcticray", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, -15.0F));

		// The two 4x5x23 rails span x 1.4 to 5.4 and −5.4 to −1.4, mirror images about x 0, and
		// both start at the front face z −7.8 of the 8x17x12 core box.
		PartDefinition body = arcticray.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 84).addBox(-4.0F, -8.5F, -7.8F, 8.0F, 17.0F, 12.0F, new CubeDeformation(0.0F))
		.texOffs(0, 0).addBox(1.4F, -2.5F, -7.8F, 4.0F, 5.0F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(54, 28).addBox(-5.4F, -2.5F, -7.8F, 4.0F, 5.0F, 23.0F, new CubeDeformation(0.0F))
		.texOffs(40, 84).addBox(-3.0F, -5.5F, 4.2F, 6.0F, 11.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -14.0F, 20.0F));

		// A box can't be turned on its own, so each tilted box sits in a child part whose
		// offsetAndRotation supplies the turn in radians: 0.2618 pitches it 15° and −0.3491 rolls
		// it 20°. Deformation 0.1 inflates each face, so this 2x2x6 box draws as 2.2x2.2x6.2 with
		// unchanged texture mapping.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(64, 171).addBox(-1.8F, -2.5F, 7.4F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-2.2F, -7.3F, 1.0F, 0.2618F, 0.0F, -0.3491F));

		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(96, 136).addBox(-1.8F, -1.1F, -1.9F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.2F, -7.3F, 1.0F, 0.4363F, 0.0F, -0.3491F));

		// Pairs with body_r10: same box sizes and z, with the pivot x (−2.5 against 2.5) and the
		// roll (−20° against 20°) negated, giving left and right copies.
		body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(162, 37).addBox(0.7F, -10.0F, 6.6F, 1.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(88, 151).addBox(0.7F, -8.0F, 3.6F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5F, -1.3F, 1.0F, 0.0F, 0.0F, -0.3491F));

		// mirror() flips the texture across x for the boxes that follow, and mirror(false) turns
		// it back off so later boxes stay unflipped. body_r4 to r6 pair with r9, r8 and r7: same
		// offsets with x and the roll (2.7925 rad, about 160°) negated, which swings the boxes
		// under the body.
		body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(48, 171).mirror().addBox(-0.833F, -2.1253F, 0.8681F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)).mirror(false), PartPose.offsetAndRotation(4.1893F, 8.702F, 7.2123F, 0.2618F, 0.0F, 2.7925F));

		body.addOrReplaceChild("body_r5", CubeListBuilder.create().texOffs(162, 24).mirror().addBox(-0.667F, -2.4119F, 0.3877F, 1.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(130, 113).mirror().addBox(-0.667F, -0.4119F, -2.6123F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.1893F, 8.702F, 7.2123F, 0.0F, 0.0F, 2.7925F));

		body.addOrReplaceChild("body_r6", CubeListBuilder.create().texOffs(132, 13).mirror().addBox(-0.833F, -1.8652F, -8.3977F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(4.1893F, 8.702F, 7.2123F, 0.4363F, 0.0F, 2.7925F));

		// Shares texture corner 132,13 with body_r6 and body_r12, so all three boxes paint from
		// one region of the texture.
		body.addOrReplaceChild("body_r7", CubeListBuilder.create().texOffs(132, 13).addBox(-1.167F, -1.8652F, -8.3977F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.1893F, 8.702F, 7.2123F, 0.4363F, 0.0F, -2.7925F));

		body.addOrReplaceChild("body_r8", CubeListBuilder.create().texOffs(130, 113).addBox(-0.333F, -0.4119F, -2.6123F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(162, 24).addBox(-0.333F, -2.4119F, 0.3877F, 1.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.1893F, 8.702F, 7.2123F, 0.0F, 0.0F, -2.7925F));

		body.addOrReplaceChild("body_r9", CubeListBuilder.create().texOffs(48, 171).addBox(-1.167F, -2.1253F, 0.8681F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-4.1893F, 8.702F, 7.2123F, 0.2618F, 0.0F, -2.7925F));

		body.addOrReplaceChild("body_r10", CubeListBuilder.create().texOffs(162, 24).addBox(-1.7F, -10.0F, 6.6F, 1.0F, 7.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(130, 113).addBox(-1.7F, -8.0F, 3.6F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.5F, -1.3F, 1.0F, 0.0F, 0.0F, 0.3491F));

		// body_r11 and r12 mirror body_r1 and r2 across x: pivot x 2.2 against −2.2 and roll 20°
		// against −20°.
		body.addOrReplaceChild("body_r11", CubeListBuilder.create().texOffs(48, 171).addBox(-0.2F, -2.5F, 7.4F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(2.2F, -7.3F, 1.0F, 0.2618F, 0.0F, 0.3491F));

		body.addOrReplaceChild("body_r12", CubeListBuilder.create().texOffs(132, 13).addBox(-0.2F, -1.1F, -1.9F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.2F, -7.3F, 1.0F, 0.4363F, 0.0F, 0.3491F));

		// The pivot sits far from the box (y 25, z −28) and the box coordinates bring it back near
		// the body, so the 0.2182 rad (12.5°) pitch swings it along a wide arc instead of about
		// its own centre. Deformation −0.1 shrinks it, so the 6x6x12 box draws as 5.8x5.8x11.8.
		body.addOrReplaceChild("body_r13", CubeListBuilder.create().texOffs(76, 102).addBox(-3.0F, -15.4F, 34.8F, 6.0F, 6.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 25.0F, -28.0F, 0.2182F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r14", CubeListBuilder.create().texOffs(76, 84).addBox(-3.0F, -18.2F, 28.7F, 6.0F, 6.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.0F, -28.0F, -0.2182F, 0.0F, 0.0F));

		// body_r15 and r20 are a left and right pair: pivot x 1.2 against −1.2 and yaw −0.5236
		// against 0.5236, that is 30° each way.
		body.addOrReplaceChild("body_r15", CubeListBuilder.create().texOffs(132, 0).addBox(4.5F, -5.5F, 13.0F, 4.0F, 5.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.2F, 3.0F, -28.0F, 0.0F, -0.5236F, 0.0F));

		// body_r16 to r19 are rails rolled by 0.7854 rad, a 45° quarter of a half turn; the sign
		// of the roll and of the pivot x together decide which corner of the body each one ends up
		// on.
		body.addOrReplaceChild("body_r16", CubeListBuilder.create().texOffs(54, 56).addBox(11.3F, -20.6F, 20.2F, 4.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.2F, 25.0F, -28.0F, 0.0F, 0.0F, -0.7854F));

		body.addOrReplaceChild("body_r17", CubeListBuilder.create().texOffs(0, 56).addBox(-8.2F, -4.0F, 20.2F, 4.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.2F, 3.0F, -28.0F, 0.0F, 0.0F, 0.7854F));

		body.addOrReplaceChild("body_r18", CubeListBuilder.create().texOffs(54, 0).addBox(-15.3F, -20.6F, 20.2F, 4.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.2F, 25.0F, -28.0F, 0.0F, 0.0F, 0.7854F));

		body.addOrReplaceChild("body_r19", CubeListBuilder.create().texOffs(0, 28).addBox(4.2F, -4.0F, 20.2F, 4.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.2F, 3.0F, -28.0F, 0.0F, 0.0F, -0.7854F));

		body.addOrReplaceChild("body_r20", CubeListBuilder.create().texOffs(130, 100).addBox(-8.5F, -5.5F, 13.0F, 4.0F, 5.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.2F, 3.0F, -28.0F, 0.0F, 0.5236F, 0.0F));

		// Its box runs z −8.2 to −0.2 around a pivot at z −7.6, so its back face lands at −7.6 −
		// 0.2 = −7.8, exactly the core box's front face. Its y range −2.3 to 2.7 shifted by −0.2
		// gives −2.5 to 2.5, the rails' height.
		PartDefinition hals = body.addOrReplaceChild("hals", CubeListBuilder.create().texOffs(112, 123).addBox(-2.5F, -2.3F, -8.2F, 5.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -0.2F, -7.6F));

		// hals_r1 and r2 tilt by −0.6981 and 0.6981 rad (40° each way) about far pivots, one above
		// and one below the neck.
		hals.addOrReplaceChild("hals_r1", CubeListBuilder.create().texOffs(112, 84).addBox(-2.5F, -31.7F, -4.8F, 5.0F, 6.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 25.2F, -20.4F, -0.6981F, 0.0F, 0.0F));

		hals.addOrReplaceChild("hals_r2", CubeListBuilder.create().texOffs(108, 67).addBox(-2.5F, 4.1F, 12.2F, 5.0F, 6.0F, 11.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.2F, -20.4F, 0.6981F, 0.0F, 0.0F));

		// Yawed ±0.2182 rad (12.5°), with box x 0.6 to 2.6 against −2.6 to −0.6 in hals_r4,
		// forming a matched side pair.
		hals.addOrReplaceChild("hals_r3", CubeListBuilder.create().texOffs(160, 85).addBox(0.6F, -6.5F, 14.7F, 2.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.2F, -20.4F, 0.0F, -0.2182F, 0.0F));

		hals.addOrReplaceChild("hals_r4", CubeListBuilder.create().texOffs(0, 157).addBox(-2.6F, -6.5F, 14.7F, 2.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.2F, -20.4F, 0.0F, 0.2182F, 0.0F));

		// The head pivot is also where the head_r parts and both flaps hang from. Its two 1x6x14
		// side plates share texture corner 108,27, the second mirrored, and sit at x 0.4 to 1.4
		// and −1.4 to −0.4.
		PartDefinition head = hals.addOrReplaceChild("head", CubeListBuilder.create().texOffs(144, 173).addBox(-1.0F, -3.0F, -19.4F, 2.0F, 6.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(112, 100).addBox(-1.0F, -8.0F, -15.4F, 2.0F, 16.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(138, 125).addBox(-2.0F, -2.0F, -13.9F, 4.0F, 4.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(142, 73).addBox(-2.0F, -2.5F, -6.9F, 4.0F, 5.0F, 7.0F, new CubeDeformation(-0.1F))
		.texOffs(108, 27).addBox(0.4F, -3.0F, -13.9F, 1.0F, 6.0F, 14.0F, new CubeDeformation(0.0F))
		.texOffs(108, 27).mirror().addBox(-1.4F, -3.0F, -13.9F, 1.0F, 6.0F, 14.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(176, 36).addBox(1.7F, -1.5F, -12.8F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(176, 43).addBox(-2.7F, -1.5F, -12.8F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.2F, -8.0F));

		// head_r1 and r2 are one shape yawed −0.3054 and 0.3054 rad (17.5° each way), box x −2.3
		// to −0.3 against 0.3 to 2.3.
		head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(176, 80).addBox(-2.3F, -5.0F, -3.6F, 2.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.0F, -12.4F, 0.0F, -0.3054F, 0.0F));

		head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(176, 50).addBox(0.3F, -5.0F, -3.6F, 2.0F, 4.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.0F, -12.4F, 0.0F, 0.3054F, 0.0F));

		// Each of head_r3 to r14 holds a 1x2x1 box and a 1x1x1 box inflated by 0.2, which draws as
		// 1.4 on every side. They form pairs mirrored across x through the sign of the pivot x and
		// of the 0.48 rad (about 27.5°) roll.
		head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(156, 173).addBox(0.3F, 2.6F, -13.8F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
		.texOffs(176, 94).addBox(0.3F, 0.6F, -13.8F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, -3.0F, 3.6F, 0.3054F, 0.0F, 0.48F));

		head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(172, 21).addBox(0.3F, -2.6F, -13.8F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(92, 159).addBox(0.3F, -3.6F, -13.8F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.3F, 3.0F, 3.6F, -0.3054F, 0.0F, -0.48F));

		head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(88, 159).addBox(0.3F, -7.6F, 0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
		.texOffs(36, 116).addBox(0.3F, -6.6F, 0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, 3.0F, -12.4F, 0.3054F, 0.0F, -0.48F));

		head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(172, 18).addBox(0.3F, 4.6F, 0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(150, 98).addBox(0.3F, 6.6F, 0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.3F, -3.0F, -12.4F, -0.3054F, 0.0F, 0.48F));

		head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(146, 98).addBox(0.4F, 6.8F, 1.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
		.texOffs(168, 158).addBox(0.4F, 4.8F, 1.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, -3.0F, -12.4F, 0.0F, 0.0F, 0.48F));

		head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(142, 98).addBox(0.4F, -7.8F, 1.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
		.texOffs(36, 131).addBox(0.4F, -6.8F, 1.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.3F, 3.0F, -12.4F, 0.0F, 0.0F, -0.48F));

		head.addOrReplaceChild("head_r9", CubeListBuilder.create().texOffs(174, 145).addBox(-1.3F, 0.6F, -13.8F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(56, 134).addBox(-1.3F, 2.6F, -13.8F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-0.3F, -3.0F, 3.6F, 0.3054F, 0.0F, -0.48F));

		head.addOrReplaceChild("head_r10", CubeListBuilder.create().texOffs(36, 128).addBox(-1.3F, 4.6F, 0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(134, 121).addBox(-1.3F, 6.6F, 0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-0.3F, -3.0F, -12.4F, -0.3054F, 0.0F, -0.48F));

		head.addOrReplaceChild("head_r11", CubeListBuilder.create().texOffs(36, 125).addBox(-1.4F, 4.8F, 1.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(60, 134).addBox(-1.4F, 6.8F, 1.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(-0.3F, -3.0F, -12.4F, 0.0F, 0.0F, -0.48F));

		head.addOrReplaceChild("head_r12", CubeListBuilder.create().texOffs(52, 134).addBox(-1.3F, -3.6F, -13.8F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
		.texOffs(36, 122).addBox(-1.3F, -2.6F, -13.8F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, 3.0F, 3.6F, -0.3054F, 0.0F, 0.48F));

		head.addOrReplaceChild("head_r13", CubeListBuilder.create().texOffs(132, 25).addBox(-1.4F, -7.8F, 1.1F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
		.texOffs(36, 119).addBox(-1.4F, -6.8F, 1.1F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, 3.0F, -12.4F, 0.0F, 0.0F, 0.48F));

		head.addOrReplaceChild("head_r14", CubeListBuilder.create().texOffs(130, 121).addBox(-1.3F, -7.6F, 0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.2F))
		.texOffs(36, 113).addBox(-1.3F, -6.6F, 0.3F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.3F, 3.0F, -12.4F, 0.3054F, 0.0F, 0.48F));

		// head_r15 and r21 mirror each other: pivot x −1.4085 against 1.4085, roll −2.7925 against
		// 2.7925 (about 160°), with only r15 flipping its texture.
		head.addOrReplaceChild("head_r15", CubeListBuilder.create().texOffs(162, 50).mirror().addBox(-0.5F, -2.0F, -3.0F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-1.4085F, 3.928F, -2.8F, 0.0F, 0.0F, -2.7925F));

		// From head_r16 to r28 the parts come in pairs that share the pivot y and z (2 or −3, and
		// −12.4) and differ in the sign of the pivot x and of the 0.3491 rad roll; several reuse
		// texture corners 138,37, 50,163 and 154,108.
		head.addOrReplaceChild("head_r16", CubeListBuilder.create().texOffs(50, 163).mirror().addBox(-1.8F, 0.5F, 7.4F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)).mirror(false), PartPose.offsetAndRotation(0.5F, 2.0F, -12.4F, -0.2618F, 0.0F, 0.3491F));

		head.addOrReplaceChild("head_r17", CubeListBuilder.create().texOffs(154, 108).mirror().addBox(0.7F, 6.0F, 3.6F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.2F, -4.0F, -12.4F, 0.0F, 0.0F, 0.3491F));

		head.addOrReplaceChild("head_r18", CubeListBuilder.create().texOffs(138, 37).mirror().addBox(-1.8F, -0.9F, -1.9F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.5F, 2.0F, -12.4F, -0.4363F, 0.0F, 0.3491F));

		head.addOrReplaceChild("head_r19", CubeListBuilder.create().texOffs(138, 37).addBox(-0.2F, -0.9F, -1.9F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, 2.0F, -12.4F, -0.4363F, 0.0F, -0.3491F));

		head.addOrReplaceChild("head_r20", CubeListBuilder.create().texOffs(154, 108).addBox(-1.7F, 6.0F, 3.6F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.2F, -4.0F, -12.4F, 0.0F, 0.0F, -0.3491F));

		head.addOrReplaceChild("head_r21", CubeListBuilder.create().texOffs(162, 50).addBox(-0.5F, -2.0F, -3.0F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.4085F, 3.928F, -2.8F, 0.0F, 0.0F, 2.7925F));

		head.addOrReplaceChild("head_r22", CubeListBuilder.create().texOffs(50, 163).addBox(-0.2F, 0.5F, 7.4F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-0.5F, 2.0F, -12.4F, -0.2618F, 0.0F, -0.3491F));

		head.addOrReplaceChild("head_r23", CubeListBuilder.create().texOffs(32, 169).addBox(-1.8F, -2.5F, 7.4F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.5F, -3.0F, -12.4F, 0.2618F, 0.0F, -0.3491F));

		head.addOrReplaceChild("head_r24", CubeListBuilder.create().texOffs(138, 113).addBox(-1.8F, -1.1F, -1.9F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5F, -3.0F, -12.4F, 0.4363F, 0.0F, -0.3491F));

		head.addOrReplaceChild("head_r25", CubeListBuilder.create().texOffs(56, 179).addBox(0.7F, -8.0F, 3.6F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(168, 148).addBox(0.7F, -10.0F, 6.6F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.2F, 3.0F, -12.4F, 0.0F, 0.0F, -0.3491F));

		head.addOrReplaceChild("head_r26", CubeListBuilder.create().texOffs(138, 37).addBox(-0.2F, -1.1F, -1.9F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -3.0F, -12.4F, 0.4363F, 0.0F, 0.3491F));

		head.addOrReplaceChild("head_r27", CubeListBuilder.create().texOffs(50, 163).addBox(-0.2F, -2.5F, 7.4F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(-0.5F, -3.0F, -12.4F, 0.2618F, 0.0F, 0.3491F));

		head.addOrReplaceChild("head_r28", CubeListBuilder.create().texOffs(154, 108).addBox(-1.7F, -8.0F, 3.6F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(162, 50).addBox(-1.7F, -10.0F, 6.6F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.2F, 3.0F, -12.4F, 0.0F, 0.0F, 0.3491F));

		// Pitched −0.8727 and 0.8727 rad (50° each way) about the same pivot as head_r30, giving
		// an upper and lower pair.
		head.addOrReplaceChild("head_r29", CubeListBuilder.create().texOffs(144, 136).addBox(-1.0F, -0.7F, -4.8F, 2.0F, 6.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.0F, -12.4F, -0.8727F, 0.0F, 0.0F));

		head.addOrReplaceChild("head_r30", CubeListBuilder.create().texOffs(142, 85).addBox(-1.0F, -9.2F, -0.1F, 2.0F, 6.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.0F, -12.4F, 0.8727F, 0.0F, 0.0F));

		// head_r31 to r34 pitch ±0.1745 rad (10°); the ones with deformation −0.2 draw their 2x2x3
		// box as 1.6x1.6x2.6.
		head.addOrReplaceChild("head_r31", CubeListBuilder.create().texOffs(0, 178).addBox(-1.0F, 2.6F, -11.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -3.0F, -11.4F, 0.1745F, 0.0F, 0.0F));

		head.addOrReplaceChild("head_r32", CubeListBuilder.create().texOffs(38, 177).addBox(-1.0F, 6.0F, -11.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.0F, -11.4F, -0.1745F, 0.0F, 0.0F));

		head.addOrReplaceChild("head_r33", CubeListBuilder.create().texOffs(176, 127).addBox(-1.0F, -8.0F, -11.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 3.0F, -11.4F, 0.1745F, 0.0F, 0.0F));

		head.addOrReplaceChild("head_r34", CubeListBuilder.create().texOffs(164, 80).addBox(-1.0F, -4.6F, -11.1F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 3.0F, -11.4F, -0.1745F, 0.0F, 0.0F));

		// flap_top and flap_bottum hold no boxes of their own, only tilted children, so one
		// rotation of either turns all four of its pieces about its pivot, 7.3 above or 7.2 below
		// the head pivot.
		PartDefinition flap_top = head.addOrReplaceChild("flap_top", CubeListBuilder.create(), PartPose.offset(0.0F, -7.3F, -10.4F));

		flap_top.addOrReplaceChild("flap_top_r1", CubeListBuilder.create().texOffs(104, 161).addBox(-0.5F, -18.4F, -5.1F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 11.6F, -2.7F, -0.5672F, 0.0F, 0.0F));

		flap_top.addOrReplaceChild("flap_top_r2", CubeListBuilder.create().texOffs(64, 107).addBox(-1.0F, -16.1F, -15.0F, 2.0F, 10.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 11.6F, -2.7F, -1.1781F, 0.0F, 0.0F));

		flap_top.addOrReplaceChild("flap_top_r3", CubeListBuilder.create().texOffs(132, 149).addBox(-1.0F, -13.4F, -7.5F, 2.0F, 5.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 10.3F, -2.0F, -0.48F, 0.0F, 0.0F));

		flap_top.addOrReplaceChild("flap_top_r4", CubeListBuilder.create().texOffs(114, 148).addBox(-1.0F, -6.5F, 4.7F, 2.0F, 5.0F, 7.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 10.3F, -2.0F, 0.6545F, 0.0F, 0.0F));

		PartDefinition flap_bottum = head.addOrReplaceChild("flap_bottum", CubeListBuilder.create(), PartPose.offset(0.0F, 7.2F, -11.4F));

		// Mirrors flap_top_r1 top to bottom: box y 10.4 to 18.4 against −18.4 to −10.4 and pitch
		// 0.5672 against −0.5672 rad (32.5°).
		flap_bottum.addOrReplaceChild("flap_bottum_r1", CubeListBuilder.create().texOffs(94, 173).addBox(-0.5F, 10.4F, -5.1F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -11.5F, -1.7F, 0.5672F, 0.0F, 0.0F));

		flap_bottum.addOrReplaceChild("flap_bottum_r2", CubeListBuilder.create().texOffs(120, 172).addBox(-1.0F, 6.1F, -15.0F, 2.0F, 10.0F, 3.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -11.5F, -1.7F, 1.1781F, 0.0F, 0.0F));

		flap_bottum.addOrReplaceChild("flap_bottum_r3", CubeListBuilder.create().texOffs(150, 149).addBox(-1.0F, 8.4F, -7.5F, 2.0F, 5.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -10.2F, -1.0F, 0.48F, 0.0F, 0.0F));

		// Same 2x5x7 size and −0.2 deformation as flap_top_r4, with the pitch sign reversed and
		// the box moved to match its own pivot.
		flap_bottum.addOrReplaceChild("flap_bottum_r4", CubeListBuilder.create().texOffs(16, 150).addBox(-1.0F, -20.6F, -12.2F, 2.0F, 5.0F, 7.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 17.8F, -1.0F, -0.6545F, 0.0F, 0.0F));

		// bottom_flap_body and top_flap_body pivot at y 8.4 and −8.4 with the same z −5.3; the
		// core box spans y −8.5 to 8.5, so each pivot sits 0.1 inside a face.
		PartDefinition bottom_flap_body = body.addOrReplaceChild("bottom_flap_body", CubeListBuilder.create(), PartPose.offset(0.0F, 8.4F, -5.3F));

		bottom_flap_body.addOrReplaceChild("bottom_flap_body_r1", CubeListBuilder.create().texOffs(174, 134).addBox(-0.5F, 10.4F, -5.1F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.5F, 3.7F, 0.3491F, 0.0F, 0.0F));

		bottom_flap_body.addOrReplaceChild("bottom_flap_body_r2", CubeListBuilder.create().texOffs(162, 161).addBox(-1.0F, 6.1F, -15.0F, 2.0F, 10.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -1.5F, 3.7F, 0.9599F, 0.0F, 0.0F));

		bottom_flap_body.addOrReplaceChild("bottom_flap_body_r3", CubeListBuilder.create().texOffs(70, 151).addBox(-1.0F, 8.4F, -7.5F, 2.0F, 5.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.2F, -1.6F, 0.6545F, 0.0F, 0.0F));

		// Deformation −0.3 draws this 2x15x6 box as 1.4x14.4x5.4.
		bottom_flap_body.addOrReplaceChild("bottom_flap_body_r4", CubeListBuilder.create().texOffs(0, 136).addBox(-1.0F, -16.4F, 5.7F, 2.0F, 15.0F, 6.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.0F, -0.2F, -1.6F, -0.829F, 0.0F, 0.0F));

		bottom_flap_body.addOrReplaceChild("bottom_flap_body_r5", CubeListBuilder.create().texOffs(108, 0).addBox(-1.0F, -10.5F, 1.7F, 2.0F, 17.0F, 10.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -0.2F, -1.6F, -0.48F, 0.0F, 0.0F));

		bottom_flap_body.addOrReplaceChild("bottom_flap_body_r6", CubeListBuilder.create().texOffs(18, 113).addBox(-1.0F, -5.0F, -3.5F, 2.0F, 16.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.2F, -1.6F, 0.2618F, 0.0F, 0.0F));

		bottom_flap_body.addOrReplaceChild("bottom_flap_body_r7", CubeListBuilder.create().texOffs(88, 120).addBox(-1.0F, 3.2F, -0.1F, 2.0F, 6.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -11.4F, -2.7F, -0.9599F, 0.0F, 0.0F));

		PartDefinition top_flap_body = body.addOrReplaceChild("top_flap_body", CubeListBuilder.create(), PartPose.offset(0.0F, -8.4F, -5.3F));

		// Most top_flap_body parts reuse the bottom flap's texture corners and box sizes and add a
		// roll of ±3.1416 rad, a half turn, which flips those shapes upside down; the odd offsets
		// such as −13.2628 and 5.2422 move the flipped boxes into place.
		top_flap_body.addOrReplaceChild("top_flap_body_r1", CubeListBuilder.create().texOffs(174, 134).addBox(-0.5F, -4.0F, -1.5F, 1.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -13.2628F, 5.2422F, 0.3491F, 0.0F, -3.1416F));

		top_flap_body.addOrReplaceChild("top_flap_body_r2", CubeListBuilder.create().texOffs(162, 161).addBox(-1.0F, -16.1F, -15.0F, 2.0F, 10.0F, 4.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, 1.5F, 3.7F, -0.9599F, 0.0F, 0.0F));

		top_flap_body.addOrReplaceChild("top_flap_body_r3", CubeListBuilder.create().texOffs(70, 151).addBox(-1.0F, -2.5F, -3.5F, 2.0F, 5.0F, 7.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -10.8826F, 1.8621F, 0.6545F, 0.0F, 3.1416F));

		top_flap_body.addOrReplaceChild("top_flap_body_r4", CubeListBuilder.create().texOffs(0, 136).addBox(-1.0F, -7.5F, -3.0F, 2.0F, 15.0F, 6.0F, new CubeDeformation(-0.3F)), PartPose.offsetAndRotation(0.0F, -0.2016F, 10.8394F, -0.829F, 0.0F, 3.1416F));

		top_flap_body.addOrReplaceChild("top_flap_body_r5", CubeListBuilder.create().texOffs(108, 0).addBox(-1.0F, -8.5F, -5.0F, 2.0F, 17.0F, 10.0F, new CubeDeformation(-0.2F)), PartPose.offsetAndRotation(0.0F, -1.1197F, 5.2665F, -0.48F, 0.0F, -3.1416F));

		top_flap_body.addOrReplaceChild("top_flap_body_r6", CubeListBuilder.create().texOffs(18, 113).addBox(-1.0F, -8.0F, -3.5F, 2.0F, 16.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.6978F, -0.8235F, 0.2618F, 0.0F, -3.1416F));

		top_flap_body.addOrReplaceChild("top_flap_body_r7", CubeListBuilder.create().texOffs(88, 120).addBox(-1.0F, -3.0F, -5.0F, 2.0F, 6.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 3.83F, -4.9682F, -0.9599F, 0.0F, -3.1416F));

		// The pivot at z 16 is 0.2 inside the rear face of body's 6x11x12 box, which runs z 4.2 to
		// 16.2. The two zero-width boxes are flat planes at x 0.01 and −0.01, so they never share
		// one x, and the second is mirrored. Their texture block is 2·9 = 18 wide and 9 + 16 = 25
		// tall, so from row 231 it ends at 256.
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(16, 136).addBox(-2.0F, -4.0F, 0.0F, 4.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(0, 231).addBox(0.01F, -8.0F, -3.0F, 0.0F, 16.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(0, 231).mirror().addBox(-0.01F, -8.0F, -3.0F, 0.0F, 16.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.0F, 16.0F));

		// tail_r1 and r2 are side pieces yawed ±0.1745 rad (10°), with box x −6.7 to −4.7 against
		// 4.7 to 6.7.
		tail.addOrReplaceChild("tail_r1", CubeListBuilder.create().texOffs(156, 10).addBox(-6.7F, -18.0F, 20.2F, 2.0F, 8.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.0F, -21.0F, 0.0F, 0.1745F, 0.0F));

		tail.addOrReplaceChild("tail_r2", CubeListBuilder.create().texOffs(34, 155).addBox(4.7F, -18.0F, 20.2F, 2.0F, 8.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.0F, -21.0F, 0.0F, -0.1745F, 0.0F));

		// The pivot z 6 equals the depth of tail's 4x8x6 box, which runs z 0 to 6, so tail2 turns
		// about tail's rear face. Its planes take a block 14 + 7 = 21 tall, running from row 235
		// to 256.
		PartDefinition tail2 = tail.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(16, 162).addBox(-1.0F, -3.0F, 0.0F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.texOffs(27, 235).addBox(0.01F, -7.5F, 0.0F, 0.0F, 14.0F, 7.0F, new CubeDeformation(0.0F))
		.texOffs(27, 235).mirror().addBox(-0.01F, -7.5F, 0.0F, 0.0F, 14.0F, 7.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.5F, 6.0F));

		// Same pattern as tail_r1 and r2: ±10° yaw, with boxes one unit narrower and nearer the
		// middle.
		tail2.addOrReplaceChild("tail2_r1", CubeListBuilder.create().texOffs(88, 161).addBox(-5.7F, -17.0F, 20.2F, 2.0F, 6.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.0F, -21.0F, 0.0F, 0.1745F, 0.0F));

		tail2.addOrReplaceChild("tail2_r2", CubeListBuilder.create().texOffs(114, 160).addBox(3.7F, -17.0F, 20.2F, 2.0F, 6.0F, 6.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.0F, -21.0F, 0.0F, -0.1745F, 0.0F));

		// Again z 6 matches tail2's box depth. The three boxes stack end to end along z: 0 to 3, 3
		// to 3 + 5 = 8, and 8 to 11. The planes take 2·16 = 32 by 16 + 14 = 30 from corner
		// 103,226, reaching column 135 and row 256.
		PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(174, 158).addBox(-1.0F, -3.0F, 0.0F, 2.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(176, 27).addBox(-1.0F, -3.0F, 8.0F, 2.0F, 6.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(96, 148).addBox(-2.0F, -4.0F, 3.0F, 4.0F, 8.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(103, 226).addBox(0.01F, -7.5F, 1.0F, 0.0F, 14.0F, 16.0F, new CubeDeformation(0.0F))
		.texOffs(103, 226).mirror().addBox(-0.01F, -7.5F, 1.0F, 0.0F, 14.0F, 16.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.0F, 6.0F));

		// tail3_r1 to r4 pitch ±0.48 rad about pivots at z 32 or −21, so the boxes sit far from
		// their pivots and are brought back by large box z values.
		tail3.addOrReplaceChild("tail3_r1", CubeListBuilder.create().texOffs(178, 72).addBox(-1.0F, -4.9F, -29.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.0F, 32.0F, -0.48F, 0.0F, 0.0F));

		tail3.addOrReplaceChild("tail3_r2", CubeListBuilder.create().texOffs(178, 67).addBox(-1.0F, -20.9F, -17.4F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 13.0F, 32.0F, 0.48F, 0.0F, 0.0F));

		tail3.addOrReplaceChild("tail3_r3", CubeListBuilder.create().texOffs(178, 62).addBox(-1.0F, -20.9F, 14.4F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 13.0F, -21.0F, -0.48F, 0.0F, 0.0F));

		tail3.addOrReplaceChild("tail3_r4", CubeListBuilder.create().texOffs(178, 57).addBox(-1.0F, -4.9F, 26.7F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.0F, -21.0F, 0.48F, 0.0F, 0.0F));

		// Attached to tail3 although named tail4_r1 (and tail4_r2 below); no lookup in the
		// constructor uses either name. Yaw 0.2618 rad is 15°, paired with tail3_r5 at −15° and x
		// mirrored.
		tail3.addOrReplaceChild("tail4_r1", CubeListBuilder.create().texOffs(176, 18).mirror().addBox(4.4F, -17.0F, -24.0F, 2.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(0.0F, 14.0F, 32.0F, 0.0F, 0.2618F, 0.0F));

		tail3.addOrReplaceChild("tail3_r5", CubeListBuilder.create().texOffs(176, 18).addBox(-6.4F, -17.0F, -24.0F, 2.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.0F, 32.0F, 0.0F, -0.2618F, 0.0F));

		// Pairs with tail3_r6 the same way as tail4_r1 with tail3_r5, but about the rear pivot at
		// z −21 and with box z 21 to 24.
		tail3.addOrReplaceChild("tail4_r2", CubeListBuilder.create().texOffs(174, 167).mirror().addBox(4.4F, -17.0F, 21.0F, 2.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)).mirror(false), PartPose.offsetAndRotation(0.0F, 14.0F, -21.0F, 0.0F, -0.2618F, 0.0F));

		tail3.addOrReplaceChild("tail3_r6", CubeListBuilder.create().texOffs(174, 167).addBox(-6.4F, -17.0F, 21.0F, 2.0F, 6.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 14.0F, -21.0F, 0.0F, 0.2618F, 0.0F));
		// 256 by 256 is the texture size that every texOffs and box size is laid out against; the
		// plane boxes above reach its bottom edge exactly, so a smaller height would push them
		// outside it.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Called with the state for each frame; this version leaves every part in the pose
	 * createBodyLayer gave it.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
        // Copies the walk position, walk speed, age in ticks, yaw and pitch out of the state into
        // locals; none of them is written to any part here.
        float limbSwing = state.walkAnimationPos;
        float limbSwingAmount = state.walkAnimationSpeed;
        float ageInTicks = state.ageInTicks;
        float headYaw = state.yRot;
        float headPitch = state.xRot;
	}
}
