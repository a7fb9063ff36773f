/*
 * Describes and holds the geometry of an entity model with a wide box at its centre, four angled
 * blocks at the lower corners, four tall three-segment columns with small tipped heads, and four
 * angled pieces at the upper corners. createBodyLayer builds this as a tree of named parts, giving
 * each cube, pivot, rotation and texture offset, and packs it with a 128 by 128 texture size. Once
 * that definition is baked into a ModelPart tree, its root is what the constructor expects. The
 * constructor walks down the same names to keep direct handles on the parts that have their own
 * pivots.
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

public class ModelSpikeyTrap extends EntityModel<LivingEntityRenderState> {

	/**
	 * Names this model's layer: namespace "se", path "model_spikey_trap", layer "main". The root
	 * passed to the constructor has to come from baking createBodyLayer under this location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_spikey_trap"), "main");
	/**
	 * Top of the part tree. Every other field hangs below it through body.
	 */
	public final ModelPart SpikeyTrap;
	public final ModelPart body;
	/**
	 * Corner blocks. Each one is only a pivot at one corner of body. Its visible cubes sit in
	 * rotated children that have no field.
	 */
	public final ModelPart foot3;
	public final ModelPart foot2;
	public final ModelPart foot4;
	public final ModelPart foot5;
	/**
	 * Each column is a pivot on body followed by a chain of three segments, each a child of the
	 * one before it. The field names do not follow their owner: tentacle4 owns tentacle1_part11 to
	 * part13, tentacle2 owns part2 to part4, tentacle3 owns part5 to part7, and tentacle5 owns
	 * part8 to part10.
	 */
	public final ModelPart tentacle4;
	public final ModelPart tentacle1_part11;
	public final ModelPart tentacle1_part12;
	public final ModelPart tentacle1_part13;
	public final ModelPart tentacle2;
	public final ModelPart tentacle1_part2;
	public final ModelPart tentacle1_part3;
	public final ModelPart tentacle1_part4;
	public final ModelPart tentacle3;
	public final ModelPart tentacle1_part5;
	public final ModelPart tentacle1_part6;
	public final ModelPart tentacle1_part7;
	public final ModelPart tentacle5;
	public final ModelPart tentacle1_part8;
	public final ModelPart tentacle1_part9;
	public final ModelPart tentacle1_part10;
	/**
	 * Each upper-corner piece has one nested part. The nested part has its own pivot but shares
	 * the corner piece's rotated frame.
	 */
	public final ModelPart mouth1;
	public final ModelPart mouth1_part2;
	public final ModelPart mouth2;
	public final ModelPart mouth1_part3;
	public final ModelPart mouth3;
	public final ModelPart mouth1_part4;
	public final ModelPart mouth4;
	public final ModelPart mouth1_part5;

	/**
	 * getChild looks only among a part's direct children, so each lookup follows the exact nesting
	 * path that createBodyLayer built. In vanilla ModelPart, a name missing at any step makes
	 * getChild throw, so the object is never built. Renaming a part in one place means renaming it
	 * in both. The rotation-only children with names ending in _r1, _r2 and so on are never looked
	 * up, but they still render because they stay children of the parts fetched here.
	 */
	public ModelSpikeyTrap(ModelPart root) {
		super(root);
		this.SpikeyTrap = root.getChild("SpikeyTrap");
		this.body = this.SpikeyTrap.getChild("body");
		this.foot3 = this.body.getChild("foot3");
		this.foot2 = this.body.getChild("foot2");
		this.foot4 = this.body.getChild("foot4");
		this.foot5 = this.body.getChild("foot5");
		this.tentacle4 = this.body.getChild("tentacle4");
		this.tentacle1_part11 = this.tentacle4.getChild("tentacle1_part11");
		this.tentacle1_part12 = this.tentacle1_part11.getChild("tentacle1_part12");
		this.tentacle1_part13 = this.tentacle1_part12.getChild("tentacle1_part13");
		this.tentacle2 = this.body.getChild("tentacle2");
		this.tentacle1_part2 = this.tentacle2.getChild("tentacle1_part2");
		this.tentacle1_part3 = this.tentacle1_part2.getChild("tentacle1_part3");
		this.tentacle1_part4 = this.tentacle1_part3.getChild("tentacle1_part4");
		this.tentacle3 = this.body.getChild("tentacle3");
		this.tentacle1_part5 = this.tentacle3.getChild("tentacle1_part5");
		this.tentacle1_part6 = this.tentacle1_part5.getChild("tentacle1_part6");
		this.tentacle1_part7 = this.tentacle1_part6.getChild("tentacle1_part7");
		this.tentacle5 = this.body.getChild("tentacle5");
		this.tentacle1_part8 = this.tentacle5.getChild("tentacle1_part8");
		this.tentacle1_part9 = this.tentacle1_part8.getChild("tentacle1_part9");
		this.tentacle1_part10 = this.tentacle1_part9.getChild("tentacle1_part10");
		this.mouth1 = this.body.getChild("mouth1");
		this.mouth1_part2 = this.mouth1.getChild("mouth1_part2");
		this.mouth2 = this.body.getChild("mouth2");
		this.mouth1_part3 = this.mouth2.getChild("mouth1_part3");
		this.mouth3 = this.body.getChild("mouth3");
		this.mouth1_part4 = this.mouth3.getChild("mouth1_part4");
		this.mouth4 = this.body.getChild("mouth4");
		this.mouth1_part5 = this.mouth4.getChild("mouth1_part5");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model space has Y pointing down, and 24 units is one block. Offsetting the top part by
		// 24 puts y = 0 of everything below it at the bottom of the entity's block, so the body
		// box, which spans y -9 to 0, ends up spanning 15 to 24 from the model origin.
		PartDefinition SpikeyTrap = partdefinition.addOrReplaceChild("SpikeyTrap", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// A 17 by 9 by 17 box centred on x and z, starting at -8.5 so that it ends at +8.5, and
		// extending upward from the pivot. This part has a zero offset, so its children are placed
		// relative to the same point as SpikeyTrap.
		PartDefinition body = SpikeyTrap.addOrReplaceChild("body",
				CubeListBuilder.create().texOffs(0, 0).addBox(-8.5F, -9.0F, -8.5F, 17.0F, 9.0F, 17.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Pivot at the front-right corner (+x, -z). foot2, foot4 and foot5 use the same numbers
		// with the signs of x and/or z flipped. Their child cubes flip to match, so the four
		// corners are reflections of one another.
		PartDefinition foot3 = body.addOrReplaceChild("foot3", CubeListBuilder.create(), PartPose.offset(9.9F, -4.0F, -9.7F));

		// Two cubes share one rotated frame. CubeDeformation grows each face outward by 1.8 and
		// 2.3, so they draw larger than the stated sizes. The texture regions are still sized from
		// the stated dimensions. mirror() flips the texture horizontally on this +x corner so that
		// it reads as the reflection of the -x corners. mirror(false) resets the flag so that the
		// next cube is unaffected.
		foot3.addOrReplaceChild("mouth1_part4_r1",
				CubeListBuilder.create().texOffs(62, 59).mirror().addBox(-5.15F, -0.6F, -2.45F, 2.0F, 4.0F, 5.0F, new CubeDeformation(1.8F)).mirror(false).texOffs(46, 26).mirror()
						.addBox(-3.55F, -0.6F, -3.55F, 9.0F, 4.0F, 7.0F, new CubeDeformation(2.3F)).mirror(false),
				PartPose.offsetAndRotation(4.0151F, -2.4096F, -4.0444F, 0.7256F, 0.3326F, 1.2181F));

		// Rotation is in radians: 0.7854 is π/4, a 45° turn about Y. The x offset of -7 and the
		// box's x range of -1 to 12 both tie the 13-wide block to the corner pivot. The -x corners
		// use -12 to 1 with +7 instead.
		foot3.addOrReplaceChild("foot3_r1", CubeListBuilder.create().texOffs(0, 46).mirror().addBox(-1.0F, -7.9F, -5.0F, 13.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-7.0F, 4.0F, 6.0F, 0.0F, 0.7854F, 0.0F));

		// Reflection of foot3 across the x = 0 plane. The x offsets and box x ranges change sign.
		// For a reflection in x, the Y and Z rotations change sign while the X rotation stays, so
		// (0.7256, 0.3326, 1.2181) becomes (0.7256, -0.3326, -1.2181). No mirror() is used on this
		// side.
		PartDefinition foot2 = body.addOrReplaceChild("foot2", CubeListBuilder.create(), PartPose.offset(-9.9F, -4.0F, -9.7F));

		foot2.addOrReplaceChild("mouth1_part5_r1",
				CubeListBuilder.create().texOffs(62, 59).addBox(3.15F, -0.6F, -2.45F, 2.0F, 4.0F, 5.0F, new CubeDeformation(1.8F)).texOffs(46, 26).addBox(-5.45F, -0.6F, -3.55F, 9.0F, 4.0F, 7.0F,
						new CubeDeformation(2.3F)),
				PartPose.offsetAndRotation(-4.0151F, -2.4096F, -4.0444F, 0.7256F, -0.3326F, -1.2181F));

		foot2.addOrReplaceChild("foot4_r1", CubeListBuilder.create().texOffs(0, 46).addBox(-12.0F, -7.9F, -5.0F, 13.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, 4.0F, 6.0F, 0.0F, -0.7854F, 0.0F));

		// Reflection of foot2 across z = 0. Here the X and Y rotations change sign and the Z
		// rotation stays, so (0.7256, -0.3326, -1.2181) becomes (-0.7256, 0.3326, -1.2181).
		PartDefinition foot4 = body.addOrReplaceChild("foot4", CubeListBuilder.create(), PartPose.offset(-9.9F, -4.0F, 9.7F));

		foot4.addOrReplaceChild("mouth1_part6_r1",
				CubeListBuilder.create().texOffs(62, 59).addBox(3.15F, -0.6F, -2.55F, 2.0F, 4.0F, 5.0F, new CubeDeformation(1.8F)).texOffs(46, 26).addBox(-5.45F, -0.6F, -3.45F, 9.0F, 4.0F, 7.0F,
						new CubeDeformation(2.3F)),
				PartPose.offsetAndRotation(-4.0151F, -2.4096F, 4.0444F, -0.7256F, 0.3326F, -1.2181F));

		foot4.addOrReplaceChild("foot5_r1", CubeListBuilder.create().texOffs(0, 46).addBox(-12.0F, -7.9F, -5.0F, 13.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(7.0F, 4.0F, -6.0F, 0.0F, 0.7854F, 0.0F));

		// Reflection of foot3 across z = 0, and of foot4 across x = 0. It uses mirror() like the
		// other +x corner.
		PartDefinition foot5 = body.addOrReplaceChild("foot5", CubeListBuilder.create(), PartPose.offset(9.9F, -4.0F, 9.7F));

		foot5.addOrReplaceChild("mouth1_part7_r1",
				CubeListBuilder.create().texOffs(62, 59).mirror().addBox(-5.15F, -0.6F, -2.55F, 2.0F, 4.0F, 5.0F, new CubeDeformation(1.8F)).mirror(false).texOffs(46, 26).mirror()
						.addBox(-3.55F, -0.6F, -3.45F, 9.0F, 4.0F, 7.0F, new CubeDeformation(2.3F)).mirror(false),
				PartPose.offsetAndRotation(4.0151F, -2.4096F, 4.0444F, -0.7256F, -0.3326F, 1.2181F));

		foot5.addOrReplaceChild("foot6_r1", CubeListBuilder.create().texOffs(0, 46).mirror().addBox(-1.0F, -7.9F, -5.0F, 13.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-7.0F, 4.0F, -6.0F, 0.0F, -0.7854F, 0.0F));

		// Unrotated column pivot at the +z side of the top. tentacle2, tentacle3 and tentacle5
		// reuse this column's cube data unchanged and differ only in their own offset and Y
		// rotation, so each faces out on a different side.
		PartDefinition tentacle4 = body.addOrReplaceChild("tentacle4", CubeListBuilder.create(), PartPose.offset(0.0F, -10.6F, 8.4F));

		// The child's offset cancels most of the parent's offset. y: -10.6 + 10.6 = 0, back at
		// body level. z: 8.4 - 10.1 = -1.7. The 2 by 9 by 2 box therefore spans z 7.6 to 9.6 in
		// that frame. It is tilted by -0.1309 rad (7.5°) about X.
		tentacle4.addOrReplaceChild("tentacle4_r1",
				CubeListBuilder.create().texOffs(46, 63).addBox(-1.0F, -17.4F, 7.6F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 10.6F, -10.1F, -0.1309F, 0.0F, 0.0F));

		// First segment, 17 tall from y -16.6 to 0.4. The next segment's pivot, at y -16.5, sits
		// just inside this segment's top. Because each segment is the parent of the next, any
		// later rotation of one segment carries every segment above it. CubeDeformation of -0.1
		// shrinks each face, and -0.2 on the next segment shrinks it more, so the columns narrow
		// upward while keeping their 2-wide texture regions.
		PartDefinition tentacle1_part11 = tentacle4.addOrReplaceChild("tentacle1_part11",
				CubeListBuilder.create().texOffs(54, 49).addBox(-1.0F, -16.6F, -1.1F, 2.0F, 17.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offset(0.0F, -5.4F, 0.6F));

		PartDefinition tentacle1_part12 = tentacle1_part11.addOrReplaceChild("tentacle1_part12",
				CubeListBuilder.create().texOffs(46, 37).addBox(-1.0F, -23.5F, -1.4F, 2.0F, 24.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offset(0.0F, -16.5F, 0.3F));

		// Head of the column. It holds a 5 by 5 by 2 plate from y -8.1 to -3.1, a 2 by 3 by 2 stub
		// below it down to -0.1, and another stub above it from -10.9 to -7.9. The upper stub
		// overlaps the plate between -8.1 and -7.9 and is shrunk by 0.01 per face. Texture check:
		// the plate's region at (114, 121) is 2×(2+5) = 14 wide and 2+5 = 7 tall, so it ends
		// exactly at 128 by 128.
		PartDefinition tentacle1_part13 = tentacle1_part12.addOrReplaceChild("tentacle1_part13",
				CubeListBuilder.create().texOffs(114, 121).addBox(-2.5F, -8.1F, -1.0F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(10, 64).addBox(-1.0F, -3.1F, -1.0F, 2.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).texOffs(68, 0).addBox(-1.0F, -10.9F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.01F)),
				PartPose.offset(0.0F, -23.0F, -0.3F));

		// Four 2 by 3 by 2 spurs, paired at the top (pivot y -10.4) and at the bottom (pivot y
		// -0.6). Each pair holds one box on each side of x = 0, turned ±0.2182 rad (about 12.5°)
		// about Z so the pair splays outward.
		tentacle1_part13.addOrReplaceChild("tentacle1_part14_r1",
				CubeListBuilder.create().texOffs(68, 5).addBox(-2.0F, 0.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -10.4F, 0.5F, 0.0F, 0.0F, 0.2182F));

		tentacle1_part13.addOrReplaceChild("tentacle1_part14_r2",
				CubeListBuilder.create().texOffs(34, 64).addBox(0.0F, 0.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -10.4F, 0.5F, 0.0F, 0.0F, -0.2182F));

		// The lower pair hangs down from its pivot (y -3.1 to -0.1) instead of rising from it. The
		// rotation signs are swapped relative to the upper pair to keep the same outward splay.
		// The region at (0, 123) is 8 by 5, so it also ends exactly at the texture's corner.
		tentacle1_part13.addOrReplaceChild("tentacle1_part13_r1",
				CubeListBuilder.create().texOffs(26, 64).addBox(-2.0F, -3.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -0.6F, 0.5F, 0.0F, 0.0F, -0.2182F));

		tentacle1_part13.addOrReplaceChild("tentacle1_part13_r2",
				CubeListBuilder.create().texOffs(0, 123).addBox(0.0F, -3.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -0.6F, 0.5F, 0.0F, 0.0F, 0.2182F));

		// Same column turned by 3.1416 rad (π) about Y. Its local +z, where the child cubes lean,
		// therefore points to -z, and the column sits on the opposite side of the top.
		PartDefinition tentacle2 = body.addOrReplaceChild("tentacle2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -10.6F, -8.6F, 0.0F, 3.1416F, 0.0F));

		tentacle2.addOrReplaceChild("tentacle5_r1",
				CubeListBuilder.create().texOffs(46, 63).addBox(-1.0F, -17.4F, 7.6F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 10.6F, -10.1F, -0.1309F, 0.0F, 0.0F));

		PartDefinition tentacle1_part2 = tentacle2.addOrReplaceChild("tentacle1_part2",
				CubeListBuilder.create().texOffs(54, 49).addBox(-1.0F, -16.6F, -1.1F, 2.0F, 17.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offset(0.0F, -5.4F, 0.6F));

		PartDefinition tentacle1_part3 = tentacle1_part2.addOrReplaceChild("tentacle1_part3",
				CubeListBuilder.create().texOffs(46, 37).addBox(-1.0F, -23.5F, -1.4F, 2.0F, 24.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offset(0.0F, -16.5F, 0.3F));

		PartDefinition tentacle1_part4 = tentacle1_part3.addOrReplaceChild("tentacle1_part4",
				CubeListBuilder.create().texOffs(114, 121).addBox(-2.5F, -8.1F, -1.0F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(10, 64).addBox(-1.0F, -3.1F, -1.0F, 2.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).texOffs(68, 0).addBox(-1.0F, -10.9F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.01F)),
				PartPose.offset(0.0F, -23.0F, -0.3F));

		tentacle1_part4.addOrReplaceChild("tentacle1_part15_r1",
				CubeListBuilder.create().texOffs(68, 5).addBox(-2.0F, 0.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -10.4F, 0.5F, 0.0F, 0.0F, 0.2182F));

		tentacle1_part4.addOrReplaceChild("tentacle1_part15_r2",
				CubeListBuilder.create().texOffs(34, 64).addBox(0.0F, 0.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -10.4F, 0.5F, 0.0F, 0.0F, -0.2182F));

		tentacle1_part4.addOrReplaceChild("tentacle1_part14_r3",
				CubeListBuilder.create().texOffs(26, 64).addBox(-2.0F, -3.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -0.6F, 0.5F, 0.0F, 0.0F, -0.2182F));

		tentacle1_part4.addOrReplaceChild("tentacle1_part14_r4",
				CubeListBuilder.create().texOffs(0, 123).addBox(0.0F, -3.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -0.6F, 0.5F, 0.0F, 0.0F, 0.2182F));

		// Same column turned by 1.5708 rad (π/2) about Y, pivoted at x = +7. Its cubes face the +x
		// side.
		PartDefinition tentacle3 = body.addOrReplaceChild("tentacle3", CubeListBuilder.create(), PartPose.offsetAndRotation(7.0F, -10.6F, -0.1F, 0.0F, 1.5708F, 0.0F));

		tentacle3.addOrReplaceChild("tentacle6_r1",
				CubeListBuilder.create().texOffs(46, 63).addBox(-1.0F, -17.4F, 7.6F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 10.6F, -10.1F, -0.1309F, 0.0F, 0.0F));

		PartDefinition tentacle1_part5 = tentacle3.addOrReplaceChild("tentacle1_part5",
				CubeListBuilder.create().texOffs(54, 49).addBox(-1.0F, -16.6F, -1.1F, 2.0F, 17.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offset(0.0F, -5.4F, 0.6F));

		PartDefinition tentacle1_part6 = tentacle1_part5.addOrReplaceChild("tentacle1_part6",
				CubeListBuilder.create().texOffs(46, 37).addBox(-1.0F, -23.5F, -1.4F, 2.0F, 24.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offset(0.0F, -16.5F, 0.3F));

		PartDefinition tentacle1_part7 = tentacle1_part6.addOrReplaceChild("tentacle1_part7",
				CubeListBuilder.create().texOffs(114, 121).addBox(-2.5F, -8.1F, -1.0F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(10, 64).addBox(-1.0F, -3.1F, -1.0F, 2.0F, 3.0F, 2.0F,
						new CubeDeformation(0.0F)).texOffs(68, 0).addBox(-1.0F, -10.9F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.01F)),
				PartPose.offset(0.0F, -23.0F, -0.3F));

		tentacle1_part7.addOrReplaceChild("tentacle1_part16_r1",
				CubeListBuilder.create().texOffs(68, 5).addBox(-2.0F, 0.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -10.4F, 0.5F, 0.0F, 0.0F, 0.2182F));

		tentacle1_part7.addOrReplaceChild("tentacle1_part16_r2",
				CubeListBuilder.create().texOffs(34, 64).addBox(0.0F, 0.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -10.4F, 0.5F, 0.0F, 0.0F, -0.2182F));

		tentacle1_part7.addOrReplaceChild("tentacle1_part15_r3",
				CubeListBuilder.create().texOffs(26, 64).addBox(-2.0F, -3.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -0.6F, 0.5F, 0.0F, 0.0F, -0.2182F));

		tentacle1_part7.addOrReplaceChild("tentacle1_part15_r4",
				CubeListBuilder.create().texOffs(0, 123).addBox(0.0F, -3.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, -0.6F, 0.5F, 0.0F, 0.0F, 0.2182F));

		// Same column turned by -π/2 and pivoted at x = -7. Every cube here sets mirror(), so the
		// texture reads reversed compared with the +x column.
		PartDefinition tentacle5 = body.addOrReplaceChild("tentacle5", CubeListBuilder.create(), PartPose.offsetAndRotation(-7.0F, -10.6F, -0.1F, 0.0F, -1.5708F, 0.0F));

		tentacle5.addOrReplaceChild("tentacle7_r1",
				CubeListBuilder.create().texOffs(46, 63).mirror().addBox(-1.0F, -17.4F, 7.6F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, 10.6F, -10.1F, -0.1309F, 0.0F, 0.0F));

		PartDefinition tentacle1_part8 = tentacle5.addOrReplaceChild("tentacle1_part8",
				CubeListBuilder.create().texOffs(54, 49).mirror().addBox(-1.0F, -16.6F, -1.1F, 2.0F, 17.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
				PartPose.offset(0.0F, -5.4F, 0.6F));

		PartDefinition tentacle1_part9 = tentacle1_part8.addOrReplaceChild("tentacle1_part9",
				CubeListBuilder.create().texOffs(46, 37).mirror().addBox(-1.0F, -23.5F, -1.4F, 2.0F, 24.0F, 2.0F, new CubeDeformation(-0.2F)).mirror(false),
				PartPose.offset(0.0F, -16.5F, 0.3F));

		PartDefinition tentacle1_part10 = tentacle1_part9.addOrReplaceChild("tentacle1_part10",
				CubeListBuilder.create().texOffs(114, 121).mirror().addBox(-2.5F, -8.1F, -1.0F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false).texOffs(10, 64).mirror()
						.addBox(-1.0F, -3.1F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false).texOffs(68, 0).mirror()
						.addBox(-1.0F, -10.9F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.01F)).mirror(false),
				PartPose.offset(0.0F, -23.0F, -0.3F));

		// In this mirrored head, each spur's box x range and Z rotation sign are swapped compared
		// with the other three heads, while each texture offset stays in the same listed order.
		// Every spur texture therefore lands on the side opposite to where it sits on the other
		// heads.
		tentacle1_part10.addOrReplaceChild("tentacle1_part17_r1",
				CubeListBuilder.create().texOffs(68, 5).mirror().addBox(0.0F, 0.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, -10.4F, 0.5F, 0.0F, 0.0F, -0.2182F));

		tentacle1_part10.addOrReplaceChild("tentacle1_part17_r2",
				CubeListBuilder.create().texOffs(34, 64).mirror().addBox(-2.0F, 0.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, -10.4F, 0.5F, 0.0F, 0.0F, 0.2182F));

		tentacle1_part10.addOrReplaceChild("tentacle1_part16_r3",
				CubeListBuilder.create().texOffs(26, 64).mirror().addBox(0.0F, -3.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, -0.6F, 0.5F, 0.0F, 0.0F, 0.2182F));

		tentacle1_part10.addOrReplaceChild("tentacle1_part16_r4",
				CubeListBuilder.create().texOffs(0, 123).mirror().addBox(-2.0F, -3.1F, -1.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(-0.1F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, -0.6F, 0.5F, 0.0F, 0.0F, -0.2182F));

		// Pivot above the -x, -z corner. The rotated child's offset brings its frame back to
		// (-10.0848 + 5.6848, -8.8163 + 10.2163, -10.3848 + 6.0848) = (-4.4, 1.4, -4.3) from the
		// body pivot. CubeDeformation of 0.1 grows the box slightly.
		PartDefinition mouth1 = body.addOrReplaceChild("mouth1", CubeListBuilder.create(), PartPose.offset(-10.0848F, -8.8163F, -10.3848F));

		mouth1.addOrReplaceChild("mouth1_r1", CubeListBuilder.create().texOffs(46, 26).addBox(1.3F, -13.4F, -3.5F, 9.0F, 4.0F, 7.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(5.6848F, 10.2163F, 6.0848F, 0.5713F, -0.5724F, -0.8706F));

		// This nested part gets its own pivot, but its rotated child ends at the same frame as
		// mouth1_r1. x: -10.0848 + 6.5242 - 0.8394 = -4.4, y: -8.8163 - 6.3801 + 16.5964 = 1.4, z:
		// -10.3848 + 7.4242 - 1.3394 = -4.3, with an identical rotation. Both cubes line up while
		// the nested part can still be posed on its own. Changing either pivot means adjusting its
		// child offset to match.
		PartDefinition mouth1_part2 = mouth1.addOrReplaceChild("mouth1_part2", CubeListBuilder.create(), PartPose.offset(6.5242F, -6.3801F, 7.4242F));

		mouth1_part2.addOrReplaceChild("mouth1_part2_r1",
				CubeListBuilder.create().texOffs(62, 59).addBox(10.3F, -13.4F, -2.4F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.8394F, 16.5964F, -1.3394F, 0.5713F, -0.5724F, -0.8706F));

		// Reflection of mouth1 across x = 0. The x values and the Y and Z rotations change sign,
		// and mirror() flips the texture.
		PartDefinition mouth2 = body.addOrReplaceChild("mouth2", CubeListBuilder.create(), PartPose.offset(10.0848F, -8.8163F, -10.3848F));

		mouth2.addOrReplaceChild("mouth2_r1", CubeListBuilder.create().texOffs(46, 26).mirror().addBox(-10.3F, -13.4F, -3.5F, 9.0F, 4.0F, 7.0F, new CubeDeformation(0.1F)).mirror(false),
				PartPose.offsetAndRotation(-5.6848F, 10.2163F, 6.0848F, 0.5713F, 0.5724F, 0.8706F));

		PartDefinition mouth1_part3 = mouth2.addOrReplaceChild("mouth1_part3", CubeListBuilder.create(), PartPose.offset(-6.5242F, -6.3801F, 7.4242F));

		mouth1_part3.addOrReplaceChild("mouth1_part3_r1",
				CubeListBuilder.create().texOffs(62, 59).mirror().addBox(-12.3F, -13.4F, -2.4F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(0.8394F, 16.5964F, -1.3394F, 0.5713F, 0.5724F, 0.8706F));

		// Reflection of mouth2 across z = 0. The z values and the X and Y rotations change sign.
		// The nested part's box z range moves from -2.4 to -2.6 so that the 5-deep box spans the
		// reflected interval.
		PartDefinition mouth3 = body.addOrReplaceChild("mouth3", CubeListBuilder.create(), PartPose.offset(10.0848F, -8.8163F, 10.3848F));

		mouth3.addOrReplaceChild("mouth3_r1", CubeListBuilder.create().texOffs(46, 26).mirror().addBox(-10.3F, -13.4F, -3.5F, 9.0F, 4.0F, 7.0F, new CubeDeformation(0.1F)).mirror(false),
				PartPose.offsetAndRotation(-5.6848F, 10.2163F, -6.0848F, -0.5713F, -0.5724F, 0.8706F));

		PartDefinition mouth1_part4 = mouth3.addOrReplaceChild("mouth1_part4", CubeListBuilder.create(), PartPose.offset(-6.5242F, -6.3801F, -7.4242F));

		mouth1_part4.addOrReplaceChild("mouth1_part4_r2",
				CubeListBuilder.create().texOffs(62, 59).mirror().addBox(-12.3F, -13.4F, -2.6F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(0.8394F, 16.5964F, 1.3394F, -0.5713F, -0.5724F, 0.8706F));

		// Reflection of mouth1 across z = 0, and of mouth3 across x = 0. Like mouth1, it uses no
		// mirror().
		PartDefinition mouth4 = body.addOrReplaceChild("mouth4", CubeListBuilder.create(), PartPose.offset(-10.0848F, -8.8163F, 10.3848F));

		mouth4.addOrReplaceChild("mouth4_r1", CubeListBuilder.create().texOffs(46, 26).addBox(1.3F, -13.4F, -3.5F, 9.0F, 4.0F, 7.0F, new CubeDeformation(0.1F)),
				PartPose.offsetAndRotation(5.6848F, 10.2163F, -6.0848F, -0.5713F, 0.5724F, -0.8706F));

		PartDefinition mouth1_part5 = mouth4.addOrReplaceChild("mouth1_part5", CubeListBuilder.create(), PartPose.offset(6.5242F, -6.3801F, -7.4242F));

		mouth1_part5.addOrReplaceChild("mouth1_part5_r2", CubeListBuilder.create().texOffs(62, 59).addBox(10.3F, -13.4F, -2.6F, 2.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.8394F, 16.5964F, 1.3394F, -0.5713F, 0.5724F, -0.8706F));
		// The 128 by 128 size must match the texture's layout, because every texOffs above is laid
		// out against it. Several regions, such as those at (114, 121) and (0, 123), end exactly
		// at the bottom or right edge.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	@Override
	public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
		float limbSwing = livingEntityRenderState.walkAnimationPos;
		float limbSwingAmount = livingEntityRenderState.walkAnimationSpeed;
		float ageInTicks = livingEntityRenderState.ageInTicks;
		float netHeadYaw = livingEntityRenderState.yRot;
		float headPitch = livingEntityRenderState.xRot;
	}
}
