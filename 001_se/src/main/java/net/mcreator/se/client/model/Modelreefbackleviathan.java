/*
 * Builds and holds the model for the se:modelreefbackleviathan entity: a long trunk with a crust
 * of rocks and grass on top, three jointed tentacle chains trailing from the rear, and four angled
 * vent boxes. createBodyLayer describes every box and pivot in one part tree and packs it into a
 * 256 by 256 texture layout. The constructor then takes the baked root and looks up each named
 * part by the same names. The two must change together, because every name read in the constructor
 * has to exist at the same place in the tree. setupAnim is the per-frame hook the renderer calls
 * with the entity's render state.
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

public class Modelreefbackleviathan extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this layer: namespace se, path modelreefbackleviathan, layer name main. Whatever
	 * code registers createBodyLayer and later bakes the root passed to the constructor has to use
	 * this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelreefbackleviathan"), "main");
	/**
	 * Top part of the tree. Every other stored part, and every cube_r box, hangs below it, so
	 * moving or rotating it carries the whole creature.
	 */
	public final ModelPart ReefbackLeviathan;
	/**
	 * Empty group whose only job is to act as a shared pivot for rock1 to rock5. Those five are
	 * its children, so one transform on this part moves all of them.
	 */
	public final ModelPart rocks;
	public final ModelPart rock1;
	public final ModelPart rock2;
	public final ModelPart rock3;
	public final ModelPart rock4;
	public final ModelPart rock5;
	/**
	 * Tentacle chains in groups of three, base then middle then tip: 1_1 to 1_3, 1_4 to 1_6 and
	 * 1_7 to 1_9. Each later part is a child of the one before it, so turning a base swings its
	 * whole chain.
	 */
	public final ModelPart tentacle1_1;
	public final ModelPart tentacle1_2;
	public final ModelPart tentacle1_3;
	public final ModelPart tentacle1_4;
	public final ModelPart tentacle1_5;
	public final ModelPart tentacle1_6;
	public final ModelPart tentacle1_7;
	public final ModelPart tentacle1_8;
	public final ModelPart tentacle1_9;
	/**
	 * Empty group holding the 33 grass cards below. It works like rocks: one pivot for all of
	 * them.
	 */
	public final ModelPart grass;
	public final ModelPart grass1;
	public final ModelPart grass2;
	public final ModelPart grass3;
	public final ModelPart grass4;
	public final ModelPart grass5;
	public final ModelPart grass6;
	public final ModelPart grass7;
	public final ModelPart grass8;
	public final ModelPart grass9;
	public final ModelPart grass10;
	public final ModelPart grass11;
	public final ModelPart grass12;
	public final ModelPart grass13;
	public final ModelPart grass14;
	public final ModelPart grass15;
	public final ModelPart grass16;
	public final ModelPart grass17;
	public final ModelPart grass18;
	public final ModelPart grass19;
	public final ModelPart grass20;
	public final ModelPart grass21;
	public final ModelPart grass22;
	public final ModelPart grass23;
	public final ModelPart grass24;
	public final ModelPart grass25;
	public final ModelPart grass26;
	public final ModelPart grass27;
	public final ModelPart grass28;
	public final ModelPart grass29;
	public final ModelPart grass30;
	public final ModelPart grass31;
	public final ModelPart grass32;
	public final ModelPart grass33;
	/**
	 * Four pivot-only parts, each holding one rotated box. The cube_r boxes themselves get no
	 * fields, so these pivots are the handles for moving a vent.
	 */
	public final ModelPart vent_left;
	public final ModelPart vent_left2;
	public final ModelPart vent_right2;
	public final ModelPart vent_right;

	/**
	 * Expects the root baked from createBodyLayer. Each getChild call walks one level down by name
	 * and fails if that name is missing at that level. Because of this, a child can only be read
	 * after its parent field is set, which is why the lines run parent first.
	 */
	public Modelreefbackleviathan(ModelPart root) {
		super(root);
		this.ReefbackLeviathan = root.getChild("ReefbackLeviathan");
		// The rocks are found under ReefbackLeviathan, not under root, matching where
		// createBodyLayer adds them.
		this.rocks = this.ReefbackLeviathan.getChild("rocks");
		this.rock1 = this.rocks.getChild("rock1");
		this.rock2 = this.rocks.getChild("rock2");
		this.rock3 = this.rocks.getChild("rock3");
		this.rock4 = this.rocks.getChild("rock4");
		this.rock5 = this.rocks.getChild("rock5");
		this.tentacle1_1 = this.ReefbackLeviathan.getChild("tentacle1_1");
		// Read from tentacle1_1 rather than from the body, because tentacle1_2 was added as its
		// child; the same holds for 1_3 and the other two chains.
		this.tentacle1_2 = this.tentacle1_1.getChild("tentacle1_2");
		this.tentacle1_3 = this.tentacle1_2.getChild("tentacle1_3");
		this.tentacle1_4 = this.ReefbackLeviathan.getChild("tentacle1_4");
		this.tentacle1_5 = this.tentacle1_4.getChild("tentacle1_5");
		this.tentacle1_6 = this.tentacle1_5.getChild("tentacle1_6");
		this.tentacle1_7 = this.ReefbackLeviathan.getChild("tentacle1_7");
		this.tentacle1_8 = this.tentacle1_7.getChild("tentacle1_8");
		this.tentacle1_9 = this.tentacle1_8.getChild("tentacle1_9");
		this.grass = this.ReefbackLeviathan.getChild("grass");
		this.grass1 = this.grass.getChild("grass1");
		this.grass2 = this.grass.getChild("grass2");
		this.grass3 = this.grass.getChild("grass3");
		this.grass4 = this.grass.getChild("grass4");
		this.grass5 = this.grass.getChild("grass5");
		this.grass6 = this.grass.getChild("grass6");
		this.grass7 = this.grass.getChild("grass7");
		this.grass8 = this.grass.getChild("grass8");
		this.grass9 = this.grass.getChild("grass9");
		this.grass10 = this.grass.getChild("grass10");
		this.grass11 = this.grass.getChild("grass11");
		this.grass12 = this.grass.getChild("grass12");
		this.grass13 = this.grass.getChild("grass13");
		this.grass14 = this.grass.getChild("grass14");
		this.grass15 = this.grass.getChild("grass15");
		this.grass16 = this.grass.getChild("grass16");
		this.grass17 = this.grass.getChild("grass17");
		this.grass18 = this.grass.getChild("grass18");
		this.grass19 = this.grass.getChild("grass19");
		this.grass20 = this.grass.getChild("grass20");
		this.grass21 = this.grass.getChild("grass21");
		this.grass22 = this.grass.getChild("grass22");
		this.grass23 = this.grass.getChild("grass23");
		this.grass24 = this.grass.getChild("grass24");
		this.grass25 = this.grass.getChild("grass25");
		this.grass26 = this.grass.getChild("grass26");
		this.grass27 = this.grass.getChild("grass27");
		this.grass28 = this.grass.getChild("grass28");
		this.grass29 = this.grass.getChild("grass29");
		this.grass30 = this.grass.getChild("grass30");
		this.grass31 = this.grass.getChild("grass31");
		this.grass32 = this.grass.getChild("grass32");
		this.grass33 = this.grass.getChild("grass33");
		// The vents sit straight under the body, so each is read from ReefbackLeviathan. Their
		// cube_r10 to cube_r13 boxes are reachable only through these parts.
		this.vent_left = this.ReefbackLeviathan.getChild("vent_left");
		this.vent_left2 = this.ReefbackLeviathan.getChild("vent_left2");
		this.vent_right2 = this.ReefbackLeviathan.getChild("vent_right2");
		this.vent_right = this.ReefbackLeviathan.getChild("vent_right");
	}

	/**
	 * Builds the full part tree in model units, where y grows downward. Every PartPose offset is
	 * measured from the parent's pivot, and rotations are in radians around that pivot. It returns
	 * the layout with a 256 by 256 texture size, and every texOffs below is a pixel corner inside
	 * that sheet.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Four trunk boxes laid end to end along z: -17 to -7, -7 to 4, 4 to 15 and 15 to 30. The
		// second box is the widest, 23 units across. The pivot sits at y 24 and each box runs up
		// from at or near y 0, so the underside rests about on the y 24 line. The z offset of -11
		// moves the whole creature 11 units forward.
		PartDefinition ReefbackLeviathan = partdefinition.addOrReplaceChild("ReefbackLeviathan", CubeListBuilder.create().texOffs(0, 98).addBox(-5.0F, -10.0F, -17.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
		.texOffs(74, 39).addBox(-11.5F, -11.0F, -7.0F, 23.0F, 11.0F, 11.0F, new CubeDeformation(0.0F))
		.texOffs(88, 86).addBox(-5.5F, -10.0F, 4.0F, 11.0F, 9.0F, 11.0F, new CubeDeformation(0.0F))
		.texOffs(74, 61).addBox(-7.5F, -10.6F, 15.0F, 15.0F, 10.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, -11.0F));

		// cube_r1 and cube_r2 are a left/right pair: same box, opposite x offset (-3.7 and 3.7)
		// and opposite yaw (about 32.5 degrees each way). The deformation of -0.1 pulls each face
		// in by 0.1, so these boxes sit just inside their nominal size where they cross the trunk.
		ReefbackLeviathan.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 76).addBox(-5.0F, -5.0F, -5.5F, 10.0F, 10.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-3.7F, -5.0F, -9.7F, 0.0F, -0.5672F, 0.0F));

		ReefbackLeviathan.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(78, 0).addBox(-5.0F, -5.0F, -5.5F, 10.0F, 10.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(3.7F, -5.0F, -9.7F, 0.0F, 0.5672F, 0.0F));

		// cube_r3 to cube_r6 form two more mirrored pairs: 3 with 5, and 4 with 6. In each pair
		// the x offset, yaw and roll flip sign, and the box start moves from -5 to -7 so that the
		// 12-wide slab extends the other way in x.
		ReefbackLeviathan.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(86, 121).addBox(-5.0F, -5.0F, -6.0F, 12.0F, 3.0F, 11.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-5.3686F, -5.9F, -2.6783F, 0.0179F, 0.3093F, 0.2235F));

		ReefbackLeviathan.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(88, 106).addBox(-5.0F, -5.0F, -6.0F, 12.0F, 3.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-4.4686F, -5.9F, -8.9783F, 0.0202F, -0.5632F, 0.2073F));

		ReefbackLeviathan.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(40, 108).addBox(-7.0F, -5.0F, -6.0F, 12.0F, 3.0F, 11.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(5.3686F, -5.9F, -2.6783F, 0.0179F, -0.3093F, -0.2235F));

		ReefbackLeviathan.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(78, 22).addBox(-7.0F, -5.0F, -6.0F, 12.0F, 3.0F, 12.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(4.4686F, -5.9F, -8.9783F, 0.0202F, 0.5632F, -0.2073F));

		// cube_r7 and cube_r8 mirror each other the same way. Their box starts at -5.5 and -0.5
		// keep the 6-wide slabs on opposite sides of their pivots.
		ReefbackLeviathan.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(134, 61).addBox(-5.5F, -4.5F, -8.0F, 6.0F, 9.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(-1.8F, -5.5F, 6.2F, 0.0F, 0.7418F, 0.0F));

		ReefbackLeviathan.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(132, 121).addBox(-0.5F, -4.5F, -8.0F, 6.0F, 9.0F, 9.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(1.8F, -5.5F, 6.2F, 0.0F, -0.7418F, 0.0F));

		// A single box on the centre line near the tail end, pitched by 0.8727 radians (about 50
		// degrees) around its own centre.
		ReefbackLeviathan.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(0, 118).addBox(-4.5F, -5.0F, -5.0F, 9.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -0.5F, 22.9F, 0.8727F, 0.0F, 0.0F));

		// Adds no cubes. It only sets the pivot that all five rocks are placed from, at (-4.5,
		// -11, 1) from the body pivot.
		PartDefinition rocks = ReefbackLeviathan.addOrReplaceChild("rocks", CubeListBuilder.create(), PartPose.offset(-4.5F, -11.0F, 1.0F));

		// Worked example: rock1 at (9, -1, -5) from rocks ends up at (4.5, -12, -4) from the body
		// pivot. All five rocks reuse the same 6x2x6 box and texture corner (44, 76), so they
		// differ only in placement and yaw.
		rocks.addOrReplaceChild("rock1", CubeListBuilder.create().texOffs(44, 76).addBox(-3.0F, -1.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(9.0F, -1.0F, -5.0F));

		// Only the yaw differs between rocks. For example, 2.618 radians (about 150 degrees) turns
		// rock3 and rock4 almost end for end. Since the slab is square, this mainly changes how
		// the texture lies.
		rocks.addOrReplaceChild("rock2", CubeListBuilder.create().texOffs(44, 76).addBox(-3.0F, -1.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, 0.3F, -7.3F, 0.0F, 1.0036F, 0.0F));

		rocks.addOrReplaceChild("rock3", CubeListBuilder.create().texOffs(44, 76).addBox(-3.0F, -1.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -0.5F, -2.8F, 0.0F, 2.618F, 0.0F));

		rocks.addOrReplaceChild("rock4", CubeListBuilder.create().texOffs(44, 76).addBox(-3.0F, -1.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -0.5F, 15.2F, 0.0F, 2.618F, 0.0F));

		rocks.addOrReplaceChild("rock5", CubeListBuilder.create().texOffs(44, 76).addBox(-3.0F, -1.0F, -3.0F, 6.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.0F, 0.5F, 17.6F, 0.0F, -2.4435F, 0.0F));

		// Base of the centre tail, pivoting at z 29.5, the back end of the last trunk box. Its
		// 7x7x15 box starts 0.5 behind the pivot and runs to z 15.5 locally.
		PartDefinition tentacle1_1 = ReefbackLeviathan.addOrReplaceChild("tentacle1_1", CubeListBuilder.create().texOffs(44, 86).addBox(-3.5F, -3.5F, 0.5F, 7.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -6.1F, 29.5F));

		// Offset 15 along z places this joint at the base segment's far end. In body space before
		// any rotation, that is 29.5 + 15 = 44.5. Its 5x5x34 box then runs back from there.
		PartDefinition tentacle1_2 = tentacle1_1.addOrReplaceChild("tentacle1_2", CubeListBuilder.create().texOffs(0, 0).addBox(-2.5F, -2.5F, 0.5F, 5.0F, 5.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 15.0F));

		// Pivots 34 further on, at 78.5 in body space when unrotated. Its deformation of -0.5
		// pulls every face in by 0.5, so the 5x5x34 box draws as 4x4x33, thinner than the segment
		// before it.
		tentacle1_2.addOrReplaceChild("tentacle1_3", CubeListBuilder.create().texOffs(0, 0).addBox(-2.5F, -2.5F, -0.1F, 5.0F, 5.0F, 34.0F, new CubeDeformation(-0.5F)), PartPose.offset(0.0F, 0.0F, 34.0F));

		// Right-hand tail: same three-segment layout as the centre one, but its base is moved to x
		// 4.3 and turned by yaw 0.2182 and roll 0.4363. That turn carries through to both child
		// segments.
		PartDefinition tentacle1_4 = ReefbackLeviathan.addOrReplaceChild("tentacle1_4", CubeListBuilder.create().texOffs(44, 86).addBox(-3.5F, -3.5F, 0.5F, 7.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.3F, -3.1F, 25.5F, 0.0F, 0.2182F, 0.4363F));

		PartDefinition tentacle1_5 = tentacle1_4.addOrReplaceChild("tentacle1_5", CubeListBuilder.create().texOffs(0, 0).addBox(-2.5F, -2.5F, 0.5F, 5.0F, 5.0F, 34.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 15.0F));

		tentacle1_5.addOrReplaceChild("tentacle1_6", CubeListBuilder.create().texOffs(0, 0).addBox(-2.5F, -2.5F, -0.1F, 5.0F, 5.0F, 34.0F, new CubeDeformation(-0.5F)), PartPose.offset(0.0F, 0.0F, 34.0F));

		// Left-hand tail: the right one reflected. x, yaw and roll all change sign. mirror() flips
		// the UV mapping of the box that follows so the texture reflects too, and mirror(false)
		// turns that off again so no later box in the builder inherits it.
		PartDefinition tentacle1_7 = ReefbackLeviathan.addOrReplaceChild("tentacle1_7", CubeListBuilder.create().texOffs(44, 86).mirror().addBox(-3.5F, -3.5F, 0.5F, 7.0F, 7.0F, 15.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-4.3F, -3.1F, 25.5F, 0.0F, -0.2182F, -0.4363F));

		PartDefinition tentacle1_8 = tentacle1_7.addOrReplaceChild("tentacle1_8", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-2.5F, -2.5F, 0.5F, 5.0F, 5.0F, 34.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offset(0.0F, 0.0F, 15.0F));

		tentacle1_8.addOrReplaceChild("tentacle1_9", CubeListBuilder.create().texOffs(0, 0).mirror().addBox(-2.5F, -2.5F, -0.1F, 5.0F, 5.0F, 34.0F, new CubeDeformation(-0.5F)).mirror(false), PartPose.offset(0.0F, 0.0F, 34.0F));

		// Pivot for the grass, at (-0.5, -9.6, 23) from the body pivot. The grass offsets run from
		// about -36.6 to 3.1 in z, so the cards spread from roughly z -13.6 to 26.1 across the
		// trunk top.
		PartDefinition grass = ReefbackLeviathan.addOrReplaceChild("grass", CubeListBuilder.create(), PartPose.offset(-0.5F, -9.6F, 23.0F));

		// Each grass box is 0 wide in x, so it draws as a flat 5-tall, 6-long card standing in the
		// y-z plane. Its y range of -5 to 0 puts the card's base at its pivot. All 33 cards share
		// texture corner (74, 122) and differ only in offset and yaw.
		grass.addOrReplaceChild("grass1", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(7.0F, -1.0F, -4.0F));

		grass.addOrReplaceChild("grass2", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.6F, -1.7F, -4.0F, 0.0F, -0.3927F, 0.0F));

		grass.addOrReplaceChild("grass3", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.6F, -0.6F, 0.5F, 0.0F, 0.9599F, 0.0F));

		grass.addOrReplaceChild("grass4", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1F, -0.6F, 3.1F, 0.0F, 0.3054F, 0.0F));

		grass.addOrReplaceChild("grass5", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.8F, -0.6F, 3.1F, 0.0F, -0.7418F, 0.0F));

		grass.addOrReplaceChild("grass6", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, -0.6F, 3.1F, 0.0F, -0.2182F, 0.0F));

		grass.addOrReplaceChild("grass7", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, -0.6F, -1.8F, 0.0F, 0.9163F, 0.0F));

		grass.addOrReplaceChild("grass8", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0F, -0.6F, -5.0F, 0.0F, 0.5672F, 0.0F));

		grass.addOrReplaceChild("grass9", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, -2.6F, -6.5F, 0.0F, 0.5672F, 0.0F));

		grass.addOrReplaceChild("grass10", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1F, -2.6F, -6.5F, 0.0F, 0.0873F, 0.0F));

		grass.addOrReplaceChild("grass11", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.9F, -0.3F, -12.5F, 0.0F, 0.0873F, 0.0F));

		grass.addOrReplaceChild("grass12", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1F, -0.3F, -12.5F, 0.0F, 0.6109F, 0.0F));

		grass.addOrReplaceChild("grass13", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.6F, -0.3F, -12.5F, 0.0F, -0.3927F, 0.0F));

		// A yaw of 0.7854 radians turns a card 45 degrees. The mix of positive and negative yaws
		// in this list keeps neighbouring cards from lining up parallel.
		grass.addOrReplaceChild("grass14", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.2F, 0.0F, -16.5F, 0.0F, 0.7854F, 0.0F));

		grass.addOrReplaceChild("grass15", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.2F, 0.0F, -16.5F, 0.0F, 0.7854F, 0.0F));

		grass.addOrReplaceChild("grass16", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.3F, 0.0F, -16.5F, 0.0F, -0.3054F, 0.0F));

		grass.addOrReplaceChild("grass17", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.9F, 0.0F, -16.5F, 0.0F, -0.3054F, 0.0F));

		grass.addOrReplaceChild("grass18", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.9F, -1.7F, -24.5F, 0.0F, -0.3054F, 0.0F));

		grass.addOrReplaceChild("grass19", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.5F, -1.0F, -21.7F, 0.0F, -0.3054F, 0.0F));

		grass.addOrReplaceChild("grass20", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.5F, -1.0F, -21.7F, 0.0F, 0.3927F, 0.0F));

		grass.addOrReplaceChild("grass21", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.5F, -1.0F, -21.7F, 0.0F, 0.3927F, 0.0F));

		grass.addOrReplaceChild("grass22", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.5F, -1.0F, -21.7F, 0.0F, -0.4363F, 0.0F));

		grass.addOrReplaceChild("grass23", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-8.5F, -1.0F, -26.7F, 0.0F, -0.4363F, 0.0F));

		grass.addOrReplaceChild("grass24", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.4F, -1.0F, -26.7F, 0.0F, -0.4363F, 0.0F));

		grass.addOrReplaceChild("grass25", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.4F, -1.0F, -31.7F, 0.0F, -0.4363F, 0.0F));

		grass.addOrReplaceChild("grass26", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-7.2F, -1.0F, -31.7F, 0.0F, -0.7854F, 0.0F));

		grass.addOrReplaceChild("grass27", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-3.3F, -0.5F, -36.6F, 0.0F, -0.7854F, 0.0F));

		grass.addOrReplaceChild("grass28", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.7F, -0.2F, -36.6F, 0.0F, -0.1745F, 0.0F));

		grass.addOrReplaceChild("grass29", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.4F, -0.2F, -36.6F, 0.0F, 0.3927F, 0.0F));

		grass.addOrReplaceChild("grass30", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.6F, -0.2F, -36.6F, 0.0F, 0.7854F, 0.0F));

		grass.addOrReplaceChild("grass31", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(5.2F, -1.0F, -32.6F, 0.0F, 0.7854F, 0.0F));

		grass.addOrReplaceChild("grass32", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.2F, -1.5F, -32.6F, 0.0F, 0.3054F, 0.0F));

		grass.addOrReplaceChild("grass33", CubeListBuilder.create().texOffs(74, 122).addBox(0.0F, -5.0F, -3.0F, 0.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.6F, -1.5F, -27.5F, 0.0F, 0.1309F, 0.0F));

		// Pivot of the rear left vent, at x 4.5 and z 20.5, over the tail section of the trunk.
		// Its only geometry is the rotated box added just below.
		PartDefinition vent_left = ReefbackLeviathan.addOrReplaceChild("vent_left", CubeListBuilder.create(), PartPose.offset(4.5F, -1.0F, 20.5F));

		// The 6x6x12 box is centred on a point 1 down and 3 forward of the vent pivot, then tilted
		// on all three axes. All four vent boxes use this same local pose, apart from the signs.
		vent_left.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(122, 0).addBox(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, -3.0F, 0.2778F, -0.3367F, -0.0939F));

		// Front left vent, placed exactly like vent_left except 1.2 higher and 21 units further
		// forward.
		PartDefinition vent_left2 = ReefbackLeviathan.addOrReplaceChild("vent_left2", CubeListBuilder.create(), PartPose.offset(4.5F, -2.2F, -0.5F));

		vent_left2.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(126, 18).addBox(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, -3.0F, 0.2778F, -0.3367F, -0.0939F));

		PartDefinition vent_right2 = ReefbackLeviathan.addOrReplaceChild("vent_right2", CubeListBuilder.create(), PartPose.offset(-4.5F, -2.2F, -0.5F));

		// Right side vents take the left side pose with yaw and roll negated and the pivot x set
		// to -4.5. They do not use mirror(), and each of the four vents reads its own texture
		// corner.
		vent_right2.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(132, 86).addBox(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, -3.0F, 0.2778F, 0.3367F, 0.0939F));

		PartDefinition vent_right = ReefbackLeviathan.addOrReplaceChild("vent_right", CubeListBuilder.create(), PartPose.offset(-4.5F, -1.0F, 20.5F));

		vent_right.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(38, 122).addBox(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, -3.0F, 0.2778F, 0.3367F, 0.0939F));

		// The 256 by 256 size has to match the texture image the renderer binds, or every texOffs
		// corner above lands in the wrong place.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		// Copies the render state into the usual animation names: walk position and speed as
		// limbSwing and limbSwingAmount, ageInTicks, yRot as netHeadYaw and xRot as headPitch.
		// Nothing in the method writes to any ModelPart.
		float limbSwing = state.walkAnimationPos, limbSwingAmount = state.walkAnimationSpeed, ageInTicks = state.ageInTicks, netHeadYaw = state.yRot, headPitch = state.xRot;
	}
}
