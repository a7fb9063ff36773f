/*
 * Defines the geometry of a tentacled entity model, built as a tree of parts: a stacked central
 * body, a ring of small cube pairs, an upper stack, six three-segment tentacles in two rows
 * mirrored front to back, four sprouts on top, and a three-tier shell. createBodyLayer describes
 * that tree and returns it as a 256×256-textured layer. The constructor receives the baked root of
 * that layer and looks up the named parts by the same names, top down. The two must stay in step:
 * a part renamed or moved in one must be changed in the other.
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
 * Typed on LivingEntityRenderState, so it takes the state of any living-entity renderer. The root
 * handed to super is what gets drawn, and every field below refers to a part somewhere beneath it.
 */
public class ModelVentgarden extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key under which createBodyLayer's definition is registered and later baked; the root given
	 * to the constructor must come from the layer found under this key, or the getChild lookups
	 * will not find their names.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_ventgarden"), "main");
	/**
	 * Top part with no cubes of its own; it only carries the 8-unit downward offset that the whole
	 * tree inherits.
	 */
	public final ModelPart Ventgarden;
	public final ModelPart hip;
	public final ModelPart hip2;
	/**
	 * Empty grouping part for the three tentacle chains on the +z side; side1_tents2 holds the
	 * matching three on the −z side.
	 */
	public final ModelPart side1_tents;
	/**
	 * Each tentacle is a chain of three named segments, such as tentacle_1 → tentacle1_2 →
	 * tentacle1_3. Moving a segment carries every segment below it.
	 */
	public final ModelPart tentacle_1;
	public final ModelPart tentacle1_2;
	public final ModelPart tentacle1_3;
	public final ModelPart tentacle_2;
	public final ModelPart tentacle1_4;
	public final ModelPart tentacle1_5;
	public final ModelPart tentacle_3;
	public final ModelPart tentacle1_6;
	public final ModelPart tentacle1_7;
	public final ModelPart side1_tents2;
	public final ModelPart tentacle_4;
	public final ModelPart tentacle1_8;
	public final ModelPart tentacle1_9;
	public final ModelPart tentacle_5;
	public final ModelPart tentacle1_10;
	public final ModelPart tentacle1_11;
	public final ModelPart tentacle_6;
	public final ModelPart tentacle1_12;
	public final ModelPart tentacle1_13;
	/**
	 * Four empty parents whose rotated cube children form sprouts on top of hip, each leaning a
	 * different way.
	 */
	public final ModelPart plant;
	public final ModelPart plant4;
	public final ModelPart plant2;
	public final ModelPart plant3;
	/**
	 * Parent of the three widest boxes in the model, stacked 38, 24 and 16 units across.
	 */
	public final ModelPart transparent;

	/**
	 * Each lookup reads a field assigned on an earlier line, so the order is fixed: a part must be
	 * fetched before its children. ModelPart.getChild throws when the name is absent, so a name
	 * mismatch with createBodyLayer fails here, at construction, not at render time. The rotated
	 * cube children whose names end in _r are not kept in fields; they can only be reached through
	 * getChild on their parent.
	 */
	public ModelVentgarden(ModelPart root) {
		super(root);
		this.Ventgarden = root.getChild("Ventgarden");
		this.hip = Ventgarden.getChild("hip");
		// hip2 hangs off hip, not off Ventgarden, so it follows hip wherever hip goes.
		this.hip2 = hip.getChild("hip2");
		this.side1_tents = hip.getChild("side1_tents");
		this.tentacle_1 = side1_tents.getChild("tentacle_1");
		this.tentacle1_2 = tentacle_1.getChild("tentacle1_2");
		this.tentacle1_3 = tentacle1_2.getChild("tentacle1_3");
		this.tentacle_2 = side1_tents.getChild("tentacle_2");
		this.tentacle1_4 = tentacle_2.getChild("tentacle1_4");
		this.tentacle1_5 = tentacle1_4.getChild("tentacle1_5");
		this.tentacle_3 = side1_tents.getChild("tentacle_3");
		this.tentacle1_6 = tentacle_3.getChild("tentacle1_6");
		this.tentacle1_7 = tentacle1_6.getChild("tentacle1_7");
		this.side1_tents2 = hip.getChild("side1_tents2");
		this.tentacle_4 = side1_tents2.getChild("tentacle_4");
		this.tentacle1_8 = tentacle_4.getChild("tentacle1_8");
		this.tentacle1_9 = tentacle1_8.getChild("tentacle1_9");
		this.tentacle_5 = side1_tents2.getChild("tentacle_5");
		this.tentacle1_10 = tentacle_5.getChild("tentacle1_10");
		this.tentacle1_11 = tentacle1_10.getChild("tentacle1_11");
		this.tentacle_6 = side1_tents2.getChild("tentacle_6");
		this.tentacle1_12 = tentacle_6.getChild("tentacle1_12");
		this.tentacle1_13 = tentacle1_12.getChild("tentacle1_13");
		this.plant = hip.getChild("plant");
		this.plant4 = hip.getChild("plant4");
		this.plant2 = hip.getChild("plant2");
		this.plant3 = hip.getChild("plant3");
		this.transparent = hip.getChild("transparent");
	}

	/**
	 * Each addOrReplaceChild attaches a part to its parent with a pivot offset and, where given, a
	 * rotation in radians, relative to that parent. Names need only be unique within one parent:
	 * tentacle1_3 and tentacle1_5 both hold differently numbered _r children without clashing. A
	 * repeated name under the same parent would quietly replace the earlier child.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Empty pivot at y = 8. Every other offset in the tree adds onto this one.
		PartDefinition Ventgarden = partdefinition.addOrReplaceChild("Ventgarden", CubeListBuilder.create(), PartPose.offset(0.0F, 8.0F, 0.0F));

		// hip's pivot sits at 8 − 27.8145 = −19.8145 in model space. The three boxes touch without
		// gaps: the 12-wide box spans −4.1855 to 1.8145, the 10-wide box starts at 1.8145 and ends
		// at 8.8145, and the 8-wide box spans −6.1855 to −4.1855, sitting on top.
		PartDefinition hip = Ventgarden.addOrReplaceChild("hip", CubeListBuilder.create().texOffs(96, 46).addBox(-6.0F, -4.1855F, -6.0F, 12.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(96, 104).addBox(-5.0F, 1.8145F, -5.0F, 10.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(40, 117).addBox(-4.0F, -6.1855F, -4.0F, 8.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -27.8145F, 0.0F));

		// hip_r1 to hip_r8 place eight identical pairs of cubes around hip's rim. They sit at the
		// four corners (±6.398, z ±6) turned about 44°, at the sides (±6.5, z 0), and at front and
		// back (x 0.1, z ±6). The pairs on the +x side use mirror(), which flips their texture
		// horizontally; mirror(false) then resets it so that later boxes are not flipped.
		hip.addOrReplaceChild("hip_r1", CubeListBuilder.create().texOffs(84, 136).mirror().addBox(-1.5F, -5.75F, -2.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(146, 129).mirror().addBox(-1.0F, 1.25F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(6.398F, 1.3985F, 6.0F, 0.1719F, -0.7703F, -0.2444F));

		hip.addOrReplaceChild("hip_r2", CubeListBuilder.create().texOffs(146, 129).mirror().addBox(0.0F, 0.75F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(84, 136).mirror().addBox(-0.5F, -6.25F, -2.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.1F, 2.0645F, -6.0F, -1.5708F, 1.3963F, -1.5708F));

		hip.addOrReplaceChild("hip_r3", CubeListBuilder.create().texOffs(84, 136).mirror().addBox(-0.5F, -6.25F, -2.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(146, 129).mirror().addBox(0.0F, 0.75F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.1F, 2.0645F, 6.0F, 1.5708F, -1.3963F, -1.5708F));

		hip.addOrReplaceChild("hip_r4", CubeListBuilder.create().texOffs(84, 136).mirror().addBox(-0.5F, -6.25F, -2.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(146, 129).mirror().addBox(0.0F, 0.75F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(6.5F, 2.0645F, 0.0F, 0.0F, 0.0F, -0.1745F));

		hip.addOrReplaceChild("hip_r5", CubeListBuilder.create().texOffs(84, 136).mirror().addBox(-1.5F, -5.75F, -2.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(146, 129).mirror().addBox(-1.0F, 1.25F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(6.398F, 1.3985F, -6.0F, -0.1719F, 0.7703F, -0.2444F));

		// The −x pairs repeat the +x geometry with the x offset and the y and z rotations negated,
		// drawn without a mirrored texture.
		hip.addOrReplaceChild("hip_r6", CubeListBuilder.create().texOffs(146, 129).addBox(-1.0F, 1.25F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(84, 136).addBox(-1.5F, -5.75F, -2.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.398F, 1.3985F, 6.0F, 0.1719F, 0.7703F, 0.2444F));

		hip.addOrReplaceChild("hip_r7", CubeListBuilder.create().texOffs(84, 136).addBox(-1.5F, -5.75F, -2.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(146, 129).addBox(-1.0F, 1.25F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.398F, 1.3985F, -6.0F, -0.1719F, -0.7703F, 0.2444F));

		hip.addOrReplaceChild("hip_r8", CubeListBuilder.create().texOffs(146, 129).addBox(-2.0F, 0.75F, -1.5F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(84, 136).addBox(-2.5F, -6.25F, -2.0F, 3.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.5F, 2.0645F, 0.0F, 0.0F, 0.0F, 0.1745F));

		// hip2's pivot is 23.9283 above hip's, at −19.8145 − 23.9283 = −43.7428. Its boxes stack
		// downward through consecutive y ranges: −6.2571…−3.2571, then −3.2571…−1.2571, and so on
		// down to 3.7429…5.7429. The boxes with CubeDeformation(0.2F) are grown by 0.2 on every
		// side, which changes their drawn size but not their texture layout.
		hip.addOrReplaceChild("hip2", CubeListBuilder.create().texOffs(0, 82).addBox(-9.0F, -6.2571F, -9.0F, 18.0F, 3.0F, 18.0F, new CubeDeformation(0.0F))
				.texOffs(96, 64).addBox(-6.0F, -3.2571F, -6.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(48, 104).addBox(-6.0F, -2.2571F, -6.0F, 12.0F, 1.0F, 12.0F, new CubeDeformation(0.2F))
				.texOffs(0, 117).addBox(-5.0F, -1.2571F, -5.0F, 10.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(0, 103).addBox(-6.0F, 0.5429F, -6.0F, 12.0F, 2.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(0, 140).addBox(-2.0F, 1.7429F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(16, 140).addBox(-2.0F, 3.7429F, -2.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.2F)), PartPose.offset(0.0F, -23.9283F, 0.0F));

		// Places the +z tentacle row relative to hip. With the tentacle offsets added, the three
		// roots land at x = −4, 0 and +4 relative to hip, all at z 2.2789, with tentacle_1 pushed
		// a further 2 along z.
		PartDefinition side1_tents = hip.addOrReplaceChild("side1_tents", CubeListBuilder.create(), PartPose.offset(-4.0F, 4.6257F, 2.2789F));

		// The chain pivots carry no cubes. Every visible box hangs on an _r child that holds a
		// fixed tilt, so the named segment's own pose can change without undoing the tilt baked
		// into its cubes.
		PartDefinition tentacle_1 = side1_tents.addOrReplaceChild("tentacle_1", CubeListBuilder.create(), PartPose.offset(4.0F, 0.0F, 2.0F));

		// 0.3054 rad is about 17.5° of pitch, leaning the upper segment outward from the body.
		tentacle_1.addOrReplaceChild("tentacle_1_r1", CubeListBuilder.create().texOffs(22, 129).addBox(-2.0F, -2.2F, -3.9F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.6888F, 2.7211F, 0.3054F, 0.0F, 0.0F));

		// Joint positions repeat in every tentacle: the middle segment pivots at (0, 5.5058,
		// 2.3837) from the top one, and the tip at (0, 7.0544, 0.7496) from the middle. Changing
		// these for one tentacle puts it out of line with the other five.
		PartDefinition tentacle1_2 = tentacle_1.addOrReplaceChild("tentacle1_2", CubeListBuilder.create(), PartPose.offset(0.0F, 5.5058F, 2.3837F));

		tentacle1_2.addOrReplaceChild("tentacle1_2_r1", CubeListBuilder.create().texOffs(128, 121).addBox(-2.0F, 4.8F, -3.4F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.0F, -4.817F, 0.3374F, 0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_3 = tentacle1_2.addOrReplaceChild("tentacle1_3", CubeListBuilder.create(), PartPose.offset(0.0F, 7.0544F, 0.7496F));

		// Flat fins: the depth of 0 makes each a single 3×24 plane. The two fins sit at x ±3.1 and
		// are turned ±0.4795 rad (about 27°) in yaw, so they splay apart.
		tentacle1_3.addOrReplaceChild("tentacle1_5_r1", CubeListBuilder.create().texOffs(46, 127).addBox(-1.5F, -14.5F, -1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.1F, 13.5782F, 1.2995F, 0.0492F, 0.4795F, 0.0227F));

		tentacle1_3.addOrReplaceChild("tentacle1_4_r1", CubeListBuilder.create().texOffs(40, 127).addBox(-1.5F, -14.5F, -1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.1F, 13.5782F, 1.2995F, 0.0492F, -0.4795F, -0.0227F));

		// The foot meets the stalk end to end before the small 0.0436 rad tilt is applied. The
		// stalk's bottom is at −11.8714 + 35 = 23.1286, which equals the foot's top at −7.8714 +
		// 31 = 23.1286.
		tentacle1_3.addOrReplaceChild("tentacle1_4_r2", CubeListBuilder.create().texOffs(52, 127).addBox(-3.0F, 31.0F, -1.9F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.4F, -7.8714F, -0.4122F, 0.0436F, 0.0F, 0.0F));

		tentacle1_3.addOrReplaceChild("tentacle1_3_r1", CubeListBuilder.create().texOffs(72, 117).addBox(-2.0F, 11.0F, -0.9F, 3.0F, 24.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, -11.8714F, -0.4122F, 0.0436F, 0.0F, 0.0F));

		// Same geometry as tentacle_1, but the pivot is at x 0 of the group (−4 from hip's centre)
		// and turned −0.7854 rad (−45°) in yaw, so this chain points diagonally.
		PartDefinition tentacle_2 = side1_tents.addOrReplaceChild("tentacle_2", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		tentacle_2.addOrReplaceChild("tentacle_2_r1", CubeListBuilder.create().texOffs(22, 129).addBox(-2.0F, -2.2F, -3.9F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.6888F, 2.7211F, 0.3054F, 0.0F, 0.0F));

		PartDefinition tentacle1_4 = tentacle_2.addOrReplaceChild("tentacle1_4", CubeListBuilder.create(), PartPose.offset(0.0F, 5.5058F, 2.3837F));

		tentacle1_4.addOrReplaceChild("tentacle1_3_r2", CubeListBuilder.create().texOffs(128, 121).addBox(-2.0F, 4.8F, -3.4F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.0F, -4.817F, 0.3374F, 0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_5 = tentacle1_4.addOrReplaceChild("tentacle1_5", CubeListBuilder.create(), PartPose.offset(0.0F, 7.0544F, 0.7496F));

		// tentacle1_5's fins, foot and stalk copy tentacle1_3's numbers exactly; only the part
		// names differ.
		tentacle1_5.addOrReplaceChild("tentacle1_6_r1", CubeListBuilder.create().texOffs(46, 127).addBox(-1.5F, -14.5F, -1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.1F, 13.5782F, 1.2995F, 0.0492F, 0.4795F, 0.0227F));

		tentacle1_5.addOrReplaceChild("tentacle1_5_r2", CubeListBuilder.create().texOffs(40, 127).addBox(-1.5F, -14.5F, -1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.1F, 13.5782F, 1.2995F, 0.0492F, -0.4795F, -0.0227F));

		tentacle1_5.addOrReplaceChild("tentacle1_5_r3", CubeListBuilder.create().texOffs(52, 127).addBox(-3.0F, 31.0F, -1.9F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.4F, -7.8714F, -0.4122F, 0.0436F, 0.0F, 0.0F));

		tentacle1_5.addOrReplaceChild("tentacle1_4_r3", CubeListBuilder.create().texOffs(72, 117).addBox(-2.0F, 11.0F, -0.9F, 3.0F, 24.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, -11.8714F, -0.4122F, 0.0436F, 0.0F, 0.0F));

		// The opposite diagonal: the pivot is at x 8 of the group (+4 from hip) and turned +45°.
		// Its cubes use mirrored texture to match the side they sit on.
		PartDefinition tentacle_3 = side1_tents.addOrReplaceChild("tentacle_3", CubeListBuilder.create(), PartPose.offsetAndRotation(8.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		tentacle_3.addOrReplaceChild("tentacle_3_r1", CubeListBuilder.create().texOffs(22, 129).mirror().addBox(-2.0F, -2.2F, -3.9F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, 0.6888F, 2.7211F, 0.3054F, 0.0F, 0.0F));

		PartDefinition tentacle1_6 = tentacle_3.addOrReplaceChild("tentacle1_6", CubeListBuilder.create(), PartPose.offset(0.0F, 5.5058F, 2.3837F));

		tentacle1_6.addOrReplaceChild("tentacle1_4_r4", CubeListBuilder.create().texOffs(128, 121).mirror().addBox(-2.0F, 4.8F, -3.4F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.2F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, -4.817F, 0.3374F, 0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_7 = tentacle1_6.addOrReplaceChild("tentacle1_7", CubeListBuilder.create(), PartPose.offset(0.0F, 7.0544F, 0.7496F));

		// In the mirrored chain the fin textures change sides. The u = 46 fin moves to x −3.1 and
		// the u = 40 fin to x +3.1, the reverse of tentacle1_3.
		tentacle1_7.addOrReplaceChild("tentacle1_7_r1", CubeListBuilder.create().texOffs(46, 127).mirror().addBox(-1.5F, -14.5F, -1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-3.1F, 13.5782F, 1.2995F, 0.0492F, -0.4795F, -0.0227F));

		tentacle1_7.addOrReplaceChild("tentacle1_6_r2", CubeListBuilder.create().texOffs(40, 127).mirror().addBox(-1.5F, -14.5F, -1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(3.1F, 13.5782F, 1.2995F, 0.0492F, 0.4795F, 0.0227F));

		tentacle1_7.addOrReplaceChild("tentacle1_6_r3", CubeListBuilder.create().texOffs(52, 127).mirror().addBox(-2.0F, 31.0F, -1.9F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-0.4F, -7.8714F, -0.4122F, 0.0436F, 0.0F, 0.0F));

		// The box's x range and the pivot shift together so that the stalk covers the same span.
		// In tentacle1_3 it is 0.5 + (−2) = −1.5 to 0.5 + 1 = 1.5; here it is −0.5 + (−1) = −1.5
		// to −0.5 + 2 = 1.5. Only the texture is mirrored.
		tentacle1_7.addOrReplaceChild("tentacle1_5_r4", CubeListBuilder.create().texOffs(72, 117).mirror().addBox(-1.0F, 11.0F, -0.9F, 3.0F, 24.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-0.5F, -11.8714F, -0.4122F, 0.0436F, 0.0F, 0.0F));

		// The −z row reflects the +z row through hip's centre plane: every z offset, box z range
		// and x-rotation changes sign. The y-rotations of the diagonal chains also swap, as
		// tentacle_5 and tentacle_6 show.
		PartDefinition side1_tents2 = hip.addOrReplaceChild("side1_tents2", CubeListBuilder.create(), PartPose.offset(-4.0F, 4.6257F, -2.2789F));

		PartDefinition tentacle_4 = side1_tents2.addOrReplaceChild("tentacle_4", CubeListBuilder.create(), PartPose.offset(4.0F, 0.0F, -2.0F));

		// A z range reflected across 0 keeps its depth of 4. The +z version spans −3.9…0.1, and
		// this one spans −0.1…3.9.
		tentacle_4.addOrReplaceChild("tentacle_2_r2", CubeListBuilder.create().texOffs(22, 129).addBox(-2.0F, -2.2F, -0.1F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.6888F, -2.7211F, -0.3054F, 0.0F, 0.0F));

		PartDefinition tentacle1_8 = tentacle_4.addOrReplaceChild("tentacle1_8", CubeListBuilder.create(), PartPose.offset(0.0F, 5.5058F, -2.3837F));

		tentacle1_8.addOrReplaceChild("tentacle1_3_r3", CubeListBuilder.create().texOffs(128, 121).addBox(-2.0F, 4.8F, -0.6F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.0F, -4.817F, -0.3374F, -0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_9 = tentacle1_8.addOrReplaceChild("tentacle1_9", CubeListBuilder.create(), PartPose.offset(0.0F, 7.0544F, -0.7496F));

		tentacle1_9.addOrReplaceChild("tentacle1_6_r4", CubeListBuilder.create().texOffs(46, 127).addBox(-1.5F, -14.5F, 1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.1F, 13.5782F, -1.2995F, -0.0492F, -0.4795F, 0.0227F));

		tentacle1_9.addOrReplaceChild("tentacle1_5_r5", CubeListBuilder.create().texOffs(40, 127).addBox(-1.5F, -14.5F, 1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.1F, 13.5782F, -1.2995F, -0.0492F, 0.4795F, -0.0227F));

		tentacle1_9.addOrReplaceChild("tentacle1_5_r6", CubeListBuilder.create().texOffs(52, 127).addBox(-3.0F, 31.0F, -3.1F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.4F, -7.8714F, 0.4122F, -0.0436F, 0.0F, 0.0F));

		tentacle1_9.addOrReplaceChild("tentacle1_4_r5", CubeListBuilder.create().texOffs(72, 117).addBox(-2.0F, 11.0F, -2.1F, 3.0F, 24.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, -11.8714F, 0.4122F, -0.0436F, 0.0F, 0.0F));

		// At x 0 of the group, like tentacle_2, but turned +45° instead of −45° because of the
		// front-to-back reflection.
		PartDefinition tentacle_5 = side1_tents2.addOrReplaceChild("tentacle_5", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

		tentacle_5.addOrReplaceChild("tentacle_3_r2", CubeListBuilder.create().texOffs(22, 129).addBox(-2.0F, -2.2F, -0.1F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.6888F, -2.7211F, -0.3054F, 0.0F, 0.0F));

		PartDefinition tentacle1_10 = tentacle_5.addOrReplaceChild("tentacle1_10", CubeListBuilder.create(), PartPose.offset(0.0F, 5.5058F, -2.3837F));

		tentacle1_10.addOrReplaceChild("tentacle1_4_r6", CubeListBuilder.create().texOffs(128, 121).addBox(-2.0F, 4.8F, -0.6F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.0F, -4.817F, -0.3374F, -0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_11 = tentacle1_10.addOrReplaceChild("tentacle1_11", CubeListBuilder.create(), PartPose.offset(0.0F, 7.0544F, -0.7496F));

		tentacle1_11.addOrReplaceChild("tentacle1_7_r2", CubeListBuilder.create().texOffs(46, 127).addBox(-1.5F, -14.5F, 1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.1F, 13.5782F, -1.2995F, -0.0492F, -0.4795F, 0.0227F));

		tentacle1_11.addOrReplaceChild("tentacle1_6_r5", CubeListBuilder.create().texOffs(40, 127).addBox(-1.5F, -14.5F, 1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-3.1F, 13.5782F, -1.2995F, -0.0492F, 0.4795F, -0.0227F));

		tentacle1_11.addOrReplaceChild("tentacle1_6_r6", CubeListBuilder.create().texOffs(52, 127).addBox(-3.0F, 31.0F, -3.1F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.4F, -7.8714F, 0.4122F, -0.0436F, 0.0F, 0.0F));

		tentacle1_11.addOrReplaceChild("tentacle1_5_r7", CubeListBuilder.create().texOffs(72, 117).addBox(-2.0F, 11.0F, -2.1F, 3.0F, 24.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, -11.8714F, 0.4122F, -0.0436F, 0.0F, 0.0F));

		// At x 8 of the group and turned −45°, reflecting tentacle_3, and mirrored in texture as
		// that chain is.
		PartDefinition tentacle_6 = side1_tents2.addOrReplaceChild("tentacle_6", CubeListBuilder.create(), PartPose.offsetAndRotation(8.0F, 0.0F, 0.0F, 0.0F, -0.7854F, 0.0F));

		tentacle_6.addOrReplaceChild("tentacle_4_r1", CubeListBuilder.create().texOffs(22, 129).mirror().addBox(-2.0F, -2.2F, -0.1F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, 0.6888F, -2.7211F, -0.3054F, 0.0F, 0.0F));

		PartDefinition tentacle1_12 = tentacle_6.addOrReplaceChild("tentacle1_12", CubeListBuilder.create(), PartPose.offset(0.0F, 5.5058F, -2.3837F));

		tentacle1_12.addOrReplaceChild("tentacle1_5_r8", CubeListBuilder.create().texOffs(128, 121).mirror().addBox(-2.0F, 4.8F, -0.6F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.2F)).mirror(false),
				PartPose.offsetAndRotation(0.0F, -4.817F, -0.3374F, -0.1745F, 0.0F, 0.0F));

		PartDefinition tentacle1_13 = tentacle1_12.addOrReplaceChild("tentacle1_13", CubeListBuilder.create(), PartPose.offset(0.0F, 7.0544F, -0.7496F));

		tentacle1_13.addOrReplaceChild("tentacle1_8_r1", CubeListBuilder.create().texOffs(46, 127).mirror().addBox(-1.5F, -14.5F, 1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-3.1F, 13.5782F, -1.2995F, -0.0492F, 0.4795F, -0.0227F));

		tentacle1_13.addOrReplaceChild("tentacle1_7_r3", CubeListBuilder.create().texOffs(40, 127).mirror().addBox(-1.5F, -14.5F, 1.5F, 3.0F, 24.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(3.1F, 13.5782F, -1.2995F, -0.0492F, -0.4795F, 0.0227F));

		tentacle1_13.addOrReplaceChild("tentacle1_7_r4", CubeListBuilder.create().texOffs(52, 127).mirror().addBox(-2.0F, 31.0F, -3.1F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-0.4F, -7.8714F, 0.4122F, -0.0436F, 0.0F, 0.0F));

		tentacle1_13.addOrReplaceChild("tentacle1_6_r7", CubeListBuilder.create().texOffs(72, 117).mirror().addBox(-1.0F, 11.0F, -2.1F, 3.0F, 24.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-0.5F, -11.8714F, 0.4122F, -0.0436F, 0.0F, 0.0F));

		// Sprout pivot 1.5 above the top of hip's upper box (−7.6855 against −6.1855), leaning
		// toward −z. Its four cube groups share one pivot and differ only in pitch: 5°, 15°, 17.5°
		// and 47.5°.
		PartDefinition plant = hip.addOrReplaceChild("plant", CubeListBuilder.create(), PartPose.offset(1.0F, -7.6855F, -1.0F));

		plant.addOrReplaceChild("plant_r1", CubeListBuilder.create().texOffs(52, 142).addBox(-2.0F, -9.9F, -5.1F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(106, 131).addBox(-2.5F, -4.1F, -4.9F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(52, 147).addBox(-1.0F, -5.2F, -3.5F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(140, 138).addBox(-2.0F, -8.0F, -8.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		// Deformation 0.2 enlarges this 2×4×2 box by 0.2 per side. The −0.1 and −0.2 on the next
		// two shrink them the same way, so 2×8×2 with −0.1 is drawn as 1.8×7.8×1.8.
		plant.addOrReplaceChild("plant_r2", CubeListBuilder.create().texOffs(60, 147).addBox(-1.0F, -2.1F, -3.2F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.2618F, 0.0F, 0.0F));

		plant.addOrReplaceChild("plant_r3", CubeListBuilder.create().texOffs(68, 144).addBox(-1.0F, -13.3F, -2.3F, 2.0F, 8.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.3054F, 0.0F, 0.0F));

		plant.addOrReplaceChild("plant_r4", CubeListBuilder.create().texOffs(32, 140).addBox(-1.0F, -13.0F, 0.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.829F, 0.0F, 0.0F));

		// The parent offset and the shared child pivot combine to a point near plant's height: x 5
		// − 6.0228 = −1.0228, y −13.0016 + 5.3162 = −7.6854, z −10.0228 + 10.0456 = 0.0228. The
		// cubes are laid out along x and tilted by roll instead of pitch, so this sprout leans
		// toward −x.
		PartDefinition plant4 = hip.addOrReplaceChild("plant4", CubeListBuilder.create(), PartPose.offset(5.0F, -13.0016F, -10.0228F));

		plant4.addOrReplaceChild("plant_r5", CubeListBuilder.create().texOffs(52, 142).addBox(-5.1F, -9.9F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(106, 131).addBox(-4.9F, -4.1F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(52, 147).addBox(-3.5F, -5.2F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(140, 138).addBox(-8.0F, -8.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.0228F, 5.3162F, 10.0456F, 0.0F, 0.0F, -0.0873F));

		plant4.addOrReplaceChild("plant_r6", CubeListBuilder.create().texOffs(60, 147).addBox(-3.2F, -2.1F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-6.0228F, 5.3162F, 10.0456F, 0.0F, 0.0F, -0.2618F));

		plant4.addOrReplaceChild("plant_r7", CubeListBuilder.create().texOffs(68, 144).addBox(-2.3F, -13.3F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-6.0228F, 5.3162F, 10.0456F, 0.0F, 0.0F, -0.3054F));

		plant4.addOrReplaceChild("plant_r8", CubeListBuilder.create().texOffs(32, 140).addBox(0.0F, -13.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-6.0228F, 5.3162F, 10.0456F, 0.0F, 0.0F, -0.829F));

		// The +z reflection of plant: its box z ranges are mirrored across 0 (−5.1…−1.1 becomes
		// 1.1…5.1) and its pitches are negated.
		PartDefinition plant2 = hip.addOrReplaceChild("plant2", CubeListBuilder.create(), PartPose.offset(1.0F, -7.6855F, 1.0F));

		plant2.addOrReplaceChild("plant_r9", CubeListBuilder.create().texOffs(52, 142).addBox(-2.0F, -9.9F, 1.1F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(106, 131).addBox(-2.5F, -4.1F, -0.1F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(52, 147).addBox(-1.0F, -5.2F, 1.5F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(140, 138).addBox(-2.0F, -8.0F, 4.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

		plant2.addOrReplaceChild("plant_r10", CubeListBuilder.create().texOffs(60, 147).addBox(-1.0F, -2.1F, 1.2F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		plant2.addOrReplaceChild("plant_r11", CubeListBuilder.create().texOffs(68, 144).addBox(-1.0F, -13.3F, 0.3F, 2.0F, 8.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.3054F, 0.0F, 0.0F));

		plant2.addOrReplaceChild("plant_r12", CubeListBuilder.create().texOffs(32, 140).addBox(-1.0F, -13.0F, -2.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.829F, 0.0F, 0.0F));

		// The pivot works out to (5 − 4.0228, −7.6854, 0.0228), about (1, −7.6855, 0). The cubes
		// mirror plant4's along x with positive roll, so this sprout leans toward +x.
		PartDefinition plant3 = hip.addOrReplaceChild("plant3", CubeListBuilder.create(), PartPose.offset(5.0F, -13.0016F, 0.0228F));

		plant3.addOrReplaceChild("plant_r13", CubeListBuilder.create().texOffs(52, 142).addBox(1.1F, -9.9F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(106, 131).addBox(-0.1F, -4.1F, -2.5F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(52, 147).addBox(1.5F, -5.2F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(140, 138).addBox(4.0F, -8.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.0228F, 5.3162F, 0.0F, 0.0F, 0.0F, 0.0873F));

		plant3.addOrReplaceChild("plant_r14", CubeListBuilder.create().texOffs(60, 147).addBox(1.2F, -2.1F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)),
				PartPose.offsetAndRotation(-4.0228F, 5.3162F, 0.0F, 0.0F, 0.0F, 0.2618F));

		plant3.addOrReplaceChild("plant_r15", CubeListBuilder.create().texOffs(68, 144).addBox(0.3F, -13.3F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-4.0228F, 5.3162F, 0.0F, 0.0F, 0.0F, 0.3054F));

		plant3.addOrReplaceChild("plant_r16", CubeListBuilder.create().texOffs(32, 140).addBox(-2.0F, -13.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(-0.2F)),
				PartPose.offsetAndRotation(-4.0228F, 5.3162F, 0.0F, 0.0F, 0.0F, 0.829F));

		// With hip at −19.8145, this part's pivot sits at −14. Its boxes then cover −49.5 to −23.5
		// absolute, in three touching tiers. The texture regions chain exactly. A box's region is
		// 2 × (width + depth) wide and (depth + height) tall, so the 38×8×38 box at v 0 ends at v
		// 46, where the 24-wide box begins. That box ends at v 82, where hip2's 18-wide box
		// starts, and that box is 72 wide, which is where this 16-wide box begins at u 72.
		hip.addOrReplaceChild("transparent", CubeListBuilder.create().texOffs(0, 0).addBox(-19.0F, -35.5F, -19.0F, 38.0F, 8.0F, 38.0F, new CubeDeformation(0.0F))
				.texOffs(0, 46).addBox(-12.0F, -27.5F, -12.0F, 24.0F, 12.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(72, 82).addBox(-8.0F, -15.5F, -8.0F, 16.0F, 6.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 5.8145F, 0.0F));

		// 256 × 256 is the texture size that the u and v offsets above are measured against. The
		// largest region, 152 wide, fits within it.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Reads the walk position, walk speed, age and body rotations from the per-frame render state
	 * into locals. No part pose is written in this body.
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
