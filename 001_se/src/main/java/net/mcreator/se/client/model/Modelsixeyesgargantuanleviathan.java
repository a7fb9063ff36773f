/*
 * Defines a static block model made of two identical head segments. One sits upright, and the
 * other is turned a half turn about z so it lies beneath the first. Each segment carries a pair of
 * plane fins on its snout, a second pair further back, and three finned tentacles at its rear.
 * createBodyLayer builds the part tree once into a LayerDefinition with a 128x128 texture. That
 * tree is baked into the ModelPart root that the constructor receives, and the constructor walks
 * it by child name to keep handles on every posable pivot. setupAnim is then called with a render
 * state each frame.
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
 * The type argument fixes what setupAnim receives: a LivingEntityRenderState, so only the fields
 * that state carries are available for posing.
 */
public class Modelsixeyesgargantuanleviathan extends EntityModel<LivingEntityRenderState> {
	/**
	 * This key pairs the layer built by createBodyLayer with its renderer. The namespace "se", the
	 * path and the layer name "main" must match wherever the layer definition is registered and
	 * wherever the model is baked.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelsixeyesgargantuanleviathan"), "main");
	/**
	 * Only pivots that could be posed are kept as fields. The cube_r parts exist only inside
	 * createBodyLayer and can be reached only through their parent's children, so they move with
	 * the parent and cannot be posed on their own.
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
	 * These are the second segment's handles, mirroring the first set one for one. Posing a part
	 * in one set never moves the matching part in the other.
	 */
	public final ModelPart headsegment_top2;
	public final ModelPart nose_top_front3;
	public final ModelPart nose_tent_top_5;
	public final ModelPart nose_tent_top_6;
	public final ModelPart nose_top_front4;
	public final ModelPart nose_tent_top_7;
	public final ModelPart nose_tent_top_8;
	public final ModelPart top_head_tents2;
	public final ModelPart top_head_tent_4;
	public final ModelPart top_head_tent_5;
	public final ModelPart top_head_tent_6;

	/**
	 * root is the baked tree of createBodyLayer. Every getChild string below must equal a name
	 * passed to addOrReplaceChild under the same parent, or the lookup fails while the model is
	 * being built. Renaming a part means changing both places.
	 */
	public Modelsixeyesgargantuanleviathan(ModelPart root) {
		super(root);
		// The lookups run top-down because each child is found inside the part fetched on the line
		// before. Reordering a line ahead of its parent's lookup reads a field that is still null.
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

		// The second segment hangs directly off gargantuanleviathan, not off the first segment. It
		// therefore keeps its own transform chain and is not carried along when headsegment_top is
		// rotated.
		this.headsegment_top2 = this.gargantuanleviathan.getChild("headsegment_top2");
		this.nose_top_front3 = this.headsegment_top2.getChild("nose_top_front3");
		this.nose_tent_top_5 = this.nose_top_front3.getChild("nose_tent_top_5");
		this.nose_tent_top_6 = this.nose_top_front3.getChild("nose_tent_top_6");
		this.nose_top_front4 = this.headsegment_top2.getChild("nose_top_front4");
		this.nose_tent_top_7 = this.nose_top_front4.getChild("nose_tent_top_7");
		this.nose_tent_top_8 = this.nose_top_front4.getChild("nose_tent_top_8");
		this.top_head_tents2 = this.headsegment_top2.getChild("top_head_tents2");
		this.top_head_tent_4 = this.top_head_tents2.getChild("top_head_tent_4");
		this.top_head_tent_5 = this.top_head_tents2.getChild("top_head_tent_5");
		this.top_head_tent_6 = this.top_head_tents2.getChild("top_head_tent_6");
	}

	/**
	 * Parts nest through addOrReplaceChild, and each PartPose is relative to its parent. The y
	 * axis points down in model space, so negative y values lie higher up. Rotations are in
	 * radians, so 0.2618 is 15 degrees and 0.1745 is 10 degrees. Calling addOrReplaceChild twice
	 * with one name on one parent would replace the first part.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// This empty root carries no cubes. Its y of 24 sets the model's ground line, so every
		// height below is measured up from there. Its z of -1 shifts the whole model one unit
		// forward.
		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, -1.0F));

		// The pivot cancels the boxes' odd fractions. The box x goes from -4.0067 to 3.9933, and
		// adding the pivot's 0.0067 gives -4 to 4. Its z goes from -20.3129 to -15.3129, and
		// adding 12.3129 gives -8 to -3, or -9 to -4 once the root's -1 is added. texOffs(56, 62)
		// on an 8x7x5 box uses a UV strip 2*(8+5)=26 wide and 5+7=12 tall, covering u 56 to 82 and
		// v 62 to 74, which fits inside the 128x128 sheet.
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
		.texOffs(36, 16).addBox(-5.0067F, 0.31F, -8.4129F, 10.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0067F, -10.41F, 12.3129F));

		// The slab is tilted 10 degrees about x. A deformation of -0.1 shrinks each face inward by
		// 0.1, so its faces do not coincide with the flat 10x2x10 slab it overlaps.
		PartDefinition cube_r1 = headsegment_top.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(38, 0).addBox(-5.0F, -1.0F, -5.0F, 10.0F, 2.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0067F, 0.31F, -3.4129F, 0.1745F, 0.0F, 0.0F));

		// The cube_r parts exist to hold a rotation. A box cannot be rotated on its own, so each
		// tilted box gets an extra child pose with offsetAndRotation.
		PartDefinition cube_r2 = headsegment_top.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(0, 34).addBox(-5.0F, -4.0F, -4.5F, 10.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0067F, -2.89F, -2.9129F, 0.2618F, 0.0F, 0.0F));

		// The pivot x of 0.4933 and the box x range of -4 to 3 together centre this 7-wide box at
		// -0.0067 in the head's space. That is 0 in the parent's space, matching the other head
		// boxes.
		PartDefinition cube_r3 = headsegment_top.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -4.5F, -4.0F, 7.0F, 4.0F, 12.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(0.4933F, -0.49F, -15.8129F, 0.0873F, 0.0F, 0.0F));

		// This box is tilted 35 degrees. A negative deformation shrinks it slightly so its faces
		// stay off those of the boxes it cuts through.
		PartDefinition cube_r4 = headsegment_top.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(72, 46).addBox(-4.0F, -2.5F, -2.5F, 8.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0067F, -1.79F, -20.9129F, 0.6109F, 0.0F, 0.0F));

		// This empty pivot only places its two fins at the snout, so moving it moves both fins at
		// once.
		PartDefinition nose_top_front = headsegment_top.addOrReplaceChild("nose_top_front", CubeListBuilder.create(), PartPose.offset(-0.0067F, -4.0104F, -20.1577F));

		// Each fin is two zero-width planes at x 0.1 and -0.1 that share the same texture area.
		// The second is built with mirror(), so it shows the image flipped and reads correctly
		// from the other side. The 0.2 gap keeps the two faces from occupying the same plane. The
		// planes rise 14 units because their y range of -14 to 0 runs upward.
		PartDefinition nose_tent_top_1 = nose_top_front.addOrReplaceChild("nose_tent_top_1", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		// The second fin sits 1.5 units further back and 0.45 units higher than the first. It
		// leans -10 degrees against its partner's +15, so the pair splays apart.
		PartDefinition nose_tent_top_2 = nose_top_front.addOrReplaceChild("nose_tent_top_2", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4463F, 1.5003F, -0.1745F, 0.0F, 0.0F));

		// This pair sits 12 units behind the snout pair (z -8.1577 against -20.1577), and its
		// pivot is tilted -15 degrees. Child rotations about x add to it, so a fin with its own
		// +15 ends up upright relative to the head.
		PartDefinition nose_top_front2 = headsegment_top.addOrReplaceChild("nose_top_front2", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.0067F, -4.0104F, -8.1577F, -0.2618F, 0.0F, 0.0F));

		// Here the -0.2618 of the parent and the +0.2618 of the fin add to 0 about x. The same fin
		// geometry as nose_tent_top_1 therefore stands straight up here, where that one leans.
		PartDefinition nose_tent_top_3 = nose_top_front2.addOrReplaceChild("nose_tent_top_3", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		// The x rotations add again: -0.2618 + -0.1745 = -0.4363, so this fin leans about 25
		// degrees.
		PartDefinition nose_tent_top_4 = nose_top_front2.addOrReplaceChild("nose_tent_top_4", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4463F, 1.5003F, -0.1745F, 0.0F, 0.0F));

		// All three rear tentacles hang from this one pivot. Rotating it swings them together
		// around the point (-0.0067, -2.89, 6.0871) in the head's space.
		PartDefinition top_head_tents = headsegment_top.addOrReplaceChild("top_head_tents", CubeListBuilder.create(), PartPose.offset(-0.0067F, -2.89F, 6.0871F));

		// This pivot has zero offset and no rotation, so at rest it changes nothing. It exists as
		// a handle that lets the middle tentacle be posed apart from its siblings.
		PartDefinition top_head_tent_1 = top_head_tents.addOrReplaceChild("top_head_tent_1", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The tentacles are built from five tilted pieces. This one and the next share a pivot but
		// lean ±15 degrees from each other, which bends the limb at that joint.
		PartDefinition cube_r5 = top_head_tent_1.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(0, 48).addBox(-1.0F, -4.1F, 4.0F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.7059F, 7.1651F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r6 = top_head_tent_1.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(38, 45).addBox(-2.0F, -2.5F, -6.0F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.7059F, 7.1651F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r7 = top_head_tent_1.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(56, 74).addBox(0.0F, -4.5F, 4.2F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.3084F, 9.0143F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r8 = top_head_tent_1.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(0, 63).addBox(0.0F, -3.5F, 4.8F, 0.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.7107F, -0.4171F, 0.2618F, 0.0F, 0.0F));

		// One pose carries two boxes: a zero-width fin hanging 3 to 8 units below the axis, and a
		// 6x6x12 core. Both are tilted 0.5672 rad, about 32.5 degrees, and move as one piece.
		PartDefinition cube_r9 = top_head_tent_1.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(30, 62).addBox(0.0F, 3.0F, -5.5F, 0.0F, 5.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(0, 16).addBox(-3.0F, -3.0F, -4.5F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.7F, -4.1F, 0.5672F, 0.0F, 0.0F));

		// The side tentacles reuse the middle one's pieces unchanged. Only this pivot places them,
		// 2.1123 units to the side and 2.85 units lower, then yaws and rolls them outward.
		PartDefinition top_head_tent_2 = top_head_tents.addOrReplaceChild("top_head_tent_2", CubeListBuilder.create(), PartPose.offsetAndRotation(2.1123F, 2.8508F, -0.509F, 0.1324F, 0.2474F, 0.854F));

		PartDefinition cube_r10 = top_head_tent_2.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(0, 48).addBox(-1.0F, -4.1F, 4.0F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.7059F, 7.1651F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r11 = top_head_tent_2.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(38, 45).addBox(-2.0F, -2.5F, -6.0F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.7059F, 7.1651F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r12 = top_head_tent_2.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(56, 74).addBox(0.0F, -4.5F, 4.2F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.3084F, 9.0143F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r13 = top_head_tent_2.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(0, 63).addBox(0.0F, -3.5F, 4.8F, 0.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.7107F, -0.4171F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r14 = top_head_tent_2.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(30, 62).addBox(0.0F, 3.0F, -5.5F, 0.0F, 5.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(0, 16).addBox(-3.0F, -3.0F, -4.5F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.7F, -4.1F, 0.5672F, 0.0F, 0.0F));

		// This pose mirrors top_head_tent_2 across x = 0: the x offset, the y rotation and the z
		// rotation are negated, while the x rotation is kept. Keeping the two tentacles symmetric
		// means changing both poses together.
		PartDefinition top_head_tent_3 = top_head_tents.addOrReplaceChild("top_head_tent_3", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.1123F, 2.8508F, -0.509F, 0.1324F, -0.2474F, -0.854F));

		// To mirror the piece, the box min x moves from -1 to -2 and the pivot x from -0.5 to 0.5.
		// The span -2+0.5 to 1+0.5 gives -1.5 to 1.5, the same as the unmirrored piece. mirror()
		// then flips only the UV so the texture reads correctly on this side.
		PartDefinition cube_r15 = top_head_tent_3.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(0, 48).mirror().addBox(-2.0F, -4.1F, 4.0F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.5F, -8.7059F, 7.1651F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r16 = top_head_tent_3.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(38, 45).mirror().addBox(-3.0F, -2.5F, -6.0F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.5F, -8.7059F, 7.1651F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r17 = top_head_tent_3.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(56, 74).mirror().addBox(0.0F, -4.5F, 4.2F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -5.3084F, 9.0143F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r18 = top_head_tent_3.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(0, 63).mirror().addBox(0.0F, -3.5F, 4.8F, 0.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.7107F, -0.4171F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r19 = top_head_tent_3.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(30, 62).mirror().addBox(0.0F, 3.0F, -5.5F, 0.0F, 5.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(0, 16).mirror().addBox(-3.0F, -3.0F, -4.5F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -3.7F, -4.1F, 0.5672F, 0.0F, 0.0F));

		// The boxes and texOffs repeat those of headsegment_top exactly, so both segments paint
		// from the same texture areas. The z rotation of -3.1416 is about a half turn, which turns
		// the segment upside down and flips it left to right. Its slab at local y 0.31 to 2.31
		// lands at about -6.0 to -8.0 in the parent's space. That meets the first segment's slab
		// at -10.1 to -8.1 with a gap of about 0.08.
		PartDefinition headsegment_top2 = gargantuanleviathan.addOrReplaceChild("headsegment_top2", CubeListBuilder.create().texOffs(56, 62).addBox(-4.0067F, -4.59F, -20.3129F, 8.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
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
		.texOffs(36, 16).addBox(-5.0067F, 0.31F, -8.4129F, 10.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0067F, -5.71F, 12.3129F, 0.0F, 0.0F, -3.1416F));

		// The pieces under this segment are placed in its own rotated frame. The same local
		// offsets as the first segment's pieces therefore land upside down without any change to
		// their numbers.
		PartDefinition cube_r20 = headsegment_top2.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(38, 0).addBox(-5.0F, -1.0F, -5.0F, 10.0F, 2.0F, 10.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0067F, 0.31F, -3.4129F, 0.1745F, 0.0F, 0.0F));

		PartDefinition cube_r21 = headsegment_top2.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(0, 34).addBox(-5.0F, -4.0F, -4.5F, 10.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.0067F, -2.89F, -2.9129F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r22 = headsegment_top2.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -4.5F, -4.0F, 7.0F, 4.0F, 12.0F, new CubeDeformation(-0.05F)), PartPose.offsetAndRotation(0.4933F, -0.49F, -15.8129F, 0.0873F, 0.0F, 0.0F));

		PartDefinition cube_r23 = headsegment_top2.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(72, 46).addBox(-4.0F, -2.5F, -2.5F, 8.0F, 2.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-0.0067F, -1.79F, -20.9129F, 0.6109F, 0.0F, 0.0F));

		// Under the half-turned parent, negative y in this space points down in the model. The
		// fins of this segment grow downward, facing the first segment's fins.
		PartDefinition nose_top_front3 = headsegment_top2.addOrReplaceChild("nose_top_front3", CubeListBuilder.create(), PartPose.offset(-0.0067F, -4.0104F, -20.1577F));

		PartDefinition nose_tent_top_5 = nose_top_front3.addOrReplaceChild("nose_tent_top_5", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		PartDefinition nose_tent_top_6 = nose_top_front3.addOrReplaceChild("nose_tent_top_6", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4463F, 1.5003F, -0.1745F, 0.0F, 0.0F));

		// Like nose_top_front2, this pivot's -15 degrees adds to each fin's own x rotation, giving
		// 0 and about -25 degrees for the two fins.
		PartDefinition nose_top_front4 = headsegment_top2.addOrReplaceChild("nose_top_front4", CubeListBuilder.create(), PartPose.offsetAndRotation(-0.0067F, -4.0104F, -8.1577F, -0.2618F, 0.0F, 0.0F));

		PartDefinition nose_tent_top_7 = nose_top_front4.addOrReplaceChild("nose_tent_top_7", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		PartDefinition nose_tent_top_8 = nose_top_front4.addOrReplaceChild("nose_tent_top_8", CubeListBuilder.create().texOffs(22, 63).addBox(0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F))
		.texOffs(22, 63).mirror().addBox(-0.1F, -14.0F, -2.0F, 0.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.4463F, 1.5003F, -0.1745F, 0.0F, 0.0F));

		// The tentacle group repeats the first segment's offsets and pieces. Any change to
		// tentacle shape has to be made in both groups to keep the segments alike.
		PartDefinition top_head_tents2 = headsegment_top2.addOrReplaceChild("top_head_tents2", CubeListBuilder.create(), PartPose.offset(-0.0067F, -2.89F, 6.0871F));

		PartDefinition top_head_tent_4 = top_head_tents2.addOrReplaceChild("top_head_tent_4", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		PartDefinition cube_r24 = top_head_tent_4.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(0, 48).addBox(-1.0F, -4.1F, 4.0F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.7059F, 7.1651F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r25 = top_head_tent_4.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(38, 45).addBox(-2.0F, -2.5F, -6.0F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.7059F, 7.1651F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r26 = top_head_tent_4.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(56, 74).addBox(0.0F, -4.5F, 4.2F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.3084F, 9.0143F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r27 = top_head_tent_4.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(0, 63).addBox(0.0F, -3.5F, 4.8F, 0.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.7107F, -0.4171F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r28 = top_head_tent_4.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(30, 62).addBox(0.0F, 3.0F, -5.5F, 0.0F, 5.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(0, 16).addBox(-3.0F, -3.0F, -4.5F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.7F, -4.1F, 0.5672F, 0.0F, 0.0F));

		// The placement matches top_head_tent_2. Its pieces use a pivot y of -8.706, a difference
		// of 0.0001 from the first segment's -8.7059.
		PartDefinition top_head_tent_5 = top_head_tents2.addOrReplaceChild("top_head_tent_5", CubeListBuilder.create(), PartPose.offsetAndRotation(2.1123F, 2.8508F, -0.509F, 0.1324F, 0.2474F, 0.854F));

		PartDefinition cube_r29 = top_head_tent_5.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(0, 48).addBox(-1.0F, -4.1F, 4.0F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.706F, 7.1651F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r30 = top_head_tent_5.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(38, 45).addBox(-2.0F, -2.5F, -6.0F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5F, -8.706F, 7.1651F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r31 = top_head_tent_5.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(56, 74).addBox(0.0F, -4.5F, 4.2F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -5.3084F, 9.0143F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r32 = top_head_tent_5.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(0, 63).addBox(0.0F, -3.5F, 4.8F, 0.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.7107F, -0.4171F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r33 = top_head_tent_5.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(30, 62).addBox(0.0F, 3.0F, -5.5F, 0.0F, 5.0F, 13.0F, new CubeDeformation(0.0F))
		.texOffs(0, 16).addBox(-3.0F, -3.0F, -4.5F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.7F, -4.1F, 0.5672F, 0.0F, 0.0F));

		// The negated x offset, y rotation and z rotation mirror top_head_tent_5, just as
		// top_head_tent_3 mirrors top_head_tent_2.
		PartDefinition top_head_tent_6 = top_head_tents2.addOrReplaceChild("top_head_tent_6", CubeListBuilder.create(), PartPose.offsetAndRotation(-2.1123F, 2.8508F, -0.509F, 0.1324F, -0.2474F, -0.854F));

		PartDefinition cube_r34 = top_head_tent_6.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(0, 48).mirror().addBox(-2.0F, -4.1F, 4.0F, 3.0F, 3.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.5F, -8.706F, 7.1651F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r35 = top_head_tent_6.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(38, 45).mirror().addBox(-3.0F, -2.5F, -6.0F, 5.0F, 5.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.5F, -8.706F, 7.1651F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r36 = top_head_tent_6.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(56, 74).mirror().addBox(0.0F, -4.5F, 4.2F, 0.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -5.3084F, 9.0143F, -0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r37 = top_head_tent_6.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(0, 63).mirror().addBox(0.0F, -3.5F, 4.8F, 0.0F, 3.0F, 11.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -0.7107F, -0.4171F, 0.2618F, 0.0F, 0.0F));

		PartDefinition cube_r38 = top_head_tent_6.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(30, 62).mirror().addBox(0.0F, 3.0F, -5.5F, 0.0F, 5.0F, 13.0F, new CubeDeformation(0.0F)).mirror(false)
		.texOffs(0, 16).mirror().addBox(-3.0F, -3.0F, -4.5F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -3.7F, -4.1F, 0.5672F, 0.0F, 0.0F));

		// The texture size of 128x128 must match the image actually bound. Every texOffs above
		// assumes this size, and a different image size would stretch or shift every UV.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * state.walkAnimationPos and state.walkAnimationSpeed give the phase and the strength of the
	 * walk cycle. ageInTicks grows steadily and suits idle motion. state.yRot and state.xRot give
	 * head yaw and pitch in degrees, while ModelPart rotations are in radians, so these must be
	 * multiplied by pi/180 before they are assigned to a part such as headsegment_top.xRot.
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
