/*
 * Defines a 128x128-textured entity model for the se namespace: a head segment with two pairs of
 * nose planes and three finned spines on top. createBodyLayer builds the part tree as named
 * parent/child definitions with offsets and rotations. Once that tree is baked into a ModelPart,
 * the constructor walks the same names to keep handles on the posable groups. setupAnim takes the
 * per-frame render state but changes no part pose, so every part stays at the rest pose defined
 * here.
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
 * Typed to LivingEntityRenderState, so setupAnim receives only render-state fields, not the entity
 * itself.
 */
public class Modelsixeyesgargantuanleviathansplit extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer id se:modelsixeyesgargantuanleviathansplit with layer name main; the root given to the
	 * constructor must come from this layer's definition.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelsixeyesgargantuanleviathansplit"), "main");
	/**
	 * Handles to the group parts, so callers can repose them; the cube_r parts are not stored and
	 * just follow their parent's transform.
	 */
	public final ModelPart gargantuanleviathan;
	public final ModelPart headsegment_top;
	public final ModelPart nose_top_front;
	public final ModelPart nose_tent_top_1;
	public final ModelPart nose_tent_top_2;
	public final ModelPart nose_top_front2;
	public final ModelPart nose_tent_top_3;
	public final ModelPart nose_tent_top_4;
	public final ModelPart top_head_tents;
	public final ModelPart top_head_tent_1;
	public final ModelPart top_head_tent_2;
	public final ModelPart top_head_tent_3;

	/**
	 * Each getChild must name a part that createBodyLayer adds under that exact parent. Renaming
	 * or re-parenting one side without the other makes the lookup fail when the model is built.
	 */
	public Modelsixeyesgargantuanleviathansplit(ModelPart root) {
		super(root);
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		this.headsegment_top = this.gargantuanleviathan.getChild("headsegment_top");
		this.nose_top_front = this.headsegment_top.getChild("nose_top_front");
		this.nose_tent_top_1 = this.nose_top_front.getChild("nose_tent_top_1");
		this.nose_tent_top_2 = this.nose_top_front.getChild("nose_tent_top_2");
		this.nose_top_front2 = this.headsegment_top.getChild("nose_top_front2");
		this.nose_tent_top_3 = this.nose_top_front2.getChild("nose_tent_top_3");
		this.nose_tent_top_4 = this.nose_top_front2.getChild("nose_tent_top_4");
		this.top_head_tents = this.headsegment_top.getChild("top_head_tents");
		this.top_head_tent_1 = this.top_head_tents.getChild("top_head_tent_1");
		this.top_head_tent_2 = this.top_head_tents.getChild("top_head_tent_2");
		this.top_head_tent_3 = this.top_head_tents.getChild("top_head_tent_3");
	}

	/**
	 * Units are model pixels with y growing downward. Each child's PartPose offset and rotation
	 * (radians) apply inside its parent's space, so poses build up along the chain root,
	 * gargantuanleviathan, headsegment_top and so on.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// An empty pivot at y 23.94. The 0.0067 x offset is cancelled by the -0.0067 terms in the
		// child boxes and pivots below, so the head stays centred on x 0.
		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan", CubeListBuilder.create(), PartPose.offset(0.0067F, 23.94F, 12.3129F));

		// Fifteen boxes on one part move as one piece. Example: the first box starts at x -4.0067,
		// so with both parent x offsets it spans -4..4. Its y -4.59 plus 23.94-2.35 gives 17..24,
		// and its z -20.3129 plus 12.3129-1 gives -9..-4.
		PartDefinition headsegment_top = gargantuanleviathan.addOrReplaceChild("headsegment_top", CubeListBuilder.create().texOffs(56, 62).addBox(-4.0067F, -4.59F, -20.3129F, 8.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
		.texOffs(72, 28).addBox(-4.0067F, -4.59F, -14.3129F, 8.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(72, 52).addBox(-4.0067F, -4.59F, -10.3129F, 8.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
		.texOffs(74, 74).addBox(-3.5067F, -4.59F, -21.3129F, 7.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(76, 12).addBox(-3.5067F, -4.59F, -15.3129F, 7.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(76, 20).addBox(-3.5067F, -4.59F, -11.3129F, 7.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
		.texOffs(72, 38).addBox(-4.0067F, -2.59F, -24.3129F, 8.0F, 5.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(0, 77).addBox(-5.0067F, -3.09F, -12.7129F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(40, 80).addBox(-5.0067F, -2.59F, -17.7129F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(12, 77).addBox(-5.0067F, -1.59F, -22.7129F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(30, 80).addBox(2.9933F, -1.59F, -22.7129F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(82, 61).addBox(2.9933F, -2.59F, -17.7129F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
		.texOffs(78, 0).addBox(2.9933F, -3.09F, -12.7129F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(38, 28).addBox(-4.0067F, -5.59F, -8.3129F, 8.0F, 8.0F, 9.0F, new CubeDeformation(0.0F))
		.texOffs(36, 16).addBox(-5.0067F, 0.31F, -8.4129F, 10.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
		, PartPose.offset(0.0F, -2.35F, -1.0F));

		// CubeDeformation -0.1 pulls each face in by 0.1, so this tilted 10x2x10 slab (0.1745 rad,
		// about 10 degrees) stays just inside the flat 10x2x10 box at the same height.
		headsegment_top.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(38, 0).addBox(-5.0F, -1.0F, -5.0F, 10.0F, 2.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0067F, 0.31F, -3.4129F, 0.1745F, 0.0F, 0.0F));

		headsegment_top.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 34).addBox(-5.0F, -4.0F, -4.5F, 10.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0067F, -2.89F, -2.9129F, 0.2618F, 0.0F, 0.0F));

		// A -0.05 inset with a 0.0873 rad (about 5 degree) pitch, so this long box can overlap the
		// upright boxes without sharing faces with them.
		headsegment_top.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -4.5F, -4.0F, 7.0F, 4.0F, 12.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(0.4933F, -0.49F, -15.8129F, 0.0873F, 0.0F, 0.0F));

		// Pitched 0.6109 rad, about 35 degrees, and shrunk by 0.1 per face.
		headsegment_top.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(72, 46).addBox(-4.0F, -2.5F, -2.5F, 8.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0067F, -1.79F, -20.9129F, 0.6109F, 0.0F, 0.0F));

		// A box-less pivot near the front of the head; it carries nose_tent_top_1 and
		// nose_tent_top_2 so they can be moved together.
		PartDefinition nose_top_front = headsegment_top.addOrReplaceChild("nose_top_front", CubeListBuilder.create(), PartPose.offset(-0.0067F, -4.0104F, -20.1577F));

		// Two zero-width 14x4 planes 0.2 apart on x, with the same UV but the second mirrored, so
		// the texture reads the same way from either side. nose_tent_top_2 to nose_tent_top_4
		// repeat this pattern.
		nose_top_front.addOrReplaceChild("nose_tent_top_1", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		// Sits 1.5003 further back and pitches -0.1745 rad against tent 1's +0.2618, so the two
		// planes fan apart by about 25 degrees.
		nose_top_front.addOrReplaceChild("nose_tent_top_2", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4463F, 1.5003F, -0.1745F, 0.0F, 0.0F));

		// Same shape as nose_top_front but 12 units further back and pitched -0.2618 rad. Pitches
		// about a shared x axis add, so tent 3's +0.2618 leaves it upright relative to the head.
		PartDefinition nose_top_front2 = headsegment_top.addOrReplaceChild("nose_top_front2", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.0067F, -4.0104F, -8.1577F, -0.2618F, 0.0F, 0.0F));

		nose_top_front2.addOrReplaceChild("nose_tent_top_3", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		// Net pitch against the head is -0.2618 plus -0.1745, which is -0.4363 rad, about 25
		// degrees back.
		nose_top_front2.addOrReplaceChild("nose_tent_top_4", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4463F, 1.5003F, -0.1745F, 0.0F, 0.0F));

		// Pivot for the three dorsal spines, 6.0871 behind the head segment origin.
		PartDefinition top_head_tents = headsegment_top.addOrReplaceChild("top_head_tents", CubeListBuilder.create(), PartPose.offset(-0.0067F, -2.89F, 6.0871F));

		// Zero offset and no rotation, so spine 1 sits at the group pivot.
		PartDefinition top_head_tent_1 = top_head_tents.addOrReplaceChild("top_head_tent_1", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// cube_r5 and cube_r6 share one pivot but take opposite pitches of 15 degrees. Their boxes
		// therefore splay apart from one joint.
		top_head_tent_1.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(0, 48).addBox(-1.0F, -4.1F, 4.0F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.7059F, 7.1651F, -0.2618F, 0.0F, 0.0F));

		top_head_tent_1.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(38, 45).addBox(-2.0F, -2.5F, -6.0F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.7059F, 7.1651F, 0.2618F, 0.0F, 0.0F));

		top_head_tent_1.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(56, 74).addBox(0.0F, -4.5F, 4.2F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.3084F, 9.0143F, -0.2618F, 0.0F, 0.0F));

		top_head_tent_1.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(0, 63).addBox(0.0F, -3.5F, 4.8F, 0.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.7107F, -0.4171F, 0.2618F, 0.0F, 0.0F));

		// One part holds both a flat 5x13 fin plane and a 6x6x12 box, so the pair shares a single
		// 0.5672 rad (about 32.5 degree) pitch.
		top_head_tent_1.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(30, 62).addBox(0.0F, 3.0F, -5.5F, 0.0F, 5.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(0, 16).addBox(-3.0F, -3.0F, -4.5F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.7F, -4.1F, 0.5672F, 0.0F, 0.0F));

		// Spine 1's geometry moved right 2.1123 and rolled 0.854 rad (about 49 degrees) outward.
		PartDefinition top_head_tent_2 = top_head_tents.addOrReplaceChild("top_head_tent_2", CubeListBuilder.create(), PartPose.offsetAndRotation(2.1123F, 2.8508F, -0.509F, 0.1324F, 0.2474F, 0.854F));

		top_head_tent_2.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(0, 48).addBox(-1.0F, -4.1F, 4.0F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.7059F, 7.1651F, -0.2618F, 0.0F, 0.0F));

		top_head_tent_2.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(38, 45).addBox(-2.0F, -2.5F, -6.0F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.7059F, 7.1651F, 0.2618F, 0.0F, 0.0F));

		top_head_tent_2.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(56, 74).addBox(0.0F, -4.5F, 4.2F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.3084F, 9.0143F, -0.2618F, 0.0F, 0.0F));

		top_head_tent_2.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(0, 63).addBox(0.0F, -3.5F, 4.8F, 0.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.7107F, -0.4171F, 0.2618F, 0.0F, 0.0F));

		top_head_tent_2.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(30, 62).addBox(0.0F, 3.0F, -5.5F, 0.0F, 5.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(0, 16).addBox(-3.0F, -3.0F, -4.5F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.7F, -4.1F, 0.5672F, 0.0F, 0.0F));

		// Mirror of spine 2: x offset, yaw and roll negated.
		PartDefinition top_head_tent_3 = top_head_tents.addOrReplaceChild("top_head_tent_3", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.1123F, 2.8508F, -0.509F, 0.1324F, -0.2474F, -0.854F));

		// mirror() flips the texture, and the box min x moves by -1 while the pivot moves by +1.
		// Example: -1..2 at pivot -0.5 and -2..1 at pivot 0.5 both span -1.5..1.5, so only the UVs
		// differ from spine 1.
		top_head_tent_3.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(0, 48).mirror().addBox(-2.0F, -4.1F, 4.0F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.5F, -8.7059F, 7.1651F, -0.2618F, 0.0F, 0.0F));

		top_head_tent_3.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(38, 45).mirror().addBox(-3.0F, -2.5F, -6.0F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.5F, -8.7059F, 7.1651F, 0.2618F, 0.0F, 0.0F));

		top_head_tent_3.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(56, 74).mirror().addBox(0.0F, -4.5F, 4.2F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -5.3084F, 9.0143F, -0.2618F, 0.0F, 0.0F));

		top_head_tent_3.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(0, 63).mirror().addBox(0.0F, -3.5F, 4.8F, 0.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.7107F, -0.4171F, 0.2618F, 0.0F, 0.0F));

		top_head_tent_3.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(30, 62).mirror().addBox(0.0F, 3.0F, -5.5F, 0.0F, 5.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(0, 16).mirror().addBox(-3.0F, -3.0F, -4.5F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -3.7F, -4.1F, 0.5672F, 0.0F, 0.0F));
		// 128 by 128 is the texture size the texOffs pixel coordinates assume; every box's UV
		// region must fit inside it.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState livingentity) {
		// Copies the walk cycle position and speed, age in ticks, and yaw and pitch from the
		// render state into locals named in the older limbSwing and netHeadYaw style.
		float limbSwing = livingentity.walkAnimationPos;
		float limbSwingAmount = livingentity.walkAnimationSpeed;
		float ageInTicks = livingentity.ageInTicks;
		float netHeadYaw = livingentity.yRot;
		float headPitch = livingentity.xRot;
	}
}
