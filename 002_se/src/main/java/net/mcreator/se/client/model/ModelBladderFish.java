/*
 * Defines the client-side 3D model for the bladder fish entity, a tree of textured boxes on a 128
 * by 128 texture. createBodyLayer builds that tree as a mesh definition, and the constructor
 * receives the baked root part and resolves its named parts into public fields. Fins and Fins2
 * carry near-mirror halves: Top and its children sit above the stem and Bottom and its children
 * below it, with y offsets and x rotations sign-flipped. setupAnim takes the per-frame render
 * state of a living entity.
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

public class ModelBladderFish extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer key se:model_bladder_fish with layer name main, under which a definition from
	 * createBodyLayer is registered and the matching baked root is looked up.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_bladder_fish"), "main");
	/**
	 * Handles to the named groups, so code holding the model can pose them; each refers to a child
	 * of the part on the line before its lookup in the constructor.
	 */
	public final ModelPart BladderFish;
	public final ModelPart Stem;
	public final ModelPart Fins;
	public final ModelPart Top;
	public final ModelPart Gills_bottum2;
	public final ModelPart Top3;
	public final ModelPart Bottom4;
	public final ModelPart Fins2;
	public final ModelPart Bottom;
	public final ModelPart Gills_bottum3;
	public final ModelPart Bottom3;
	public final ModelPart Top4;

	/**
	 * Walks the baked tree by name, top down, so each parent field is assigned before its children
	 * are looked up from it; every name here must exist in createBodyLayer at the same nesting, or
	 * getChild throws while the model is built.
	 */
	public ModelBladderFish(ModelPart root) {
		super(root);
		this.BladderFish = root.getChild("BladderFish");
		this.Stem = this.BladderFish.getChild("Stem");
		this.Fins = this.BladderFish.getChild("Fins");
		this.Top = this.Fins.getChild("Top");
		this.Gills_bottum2 = this.Top.getChild("Gills_bottum2");
		this.Top3 = this.Gills_bottum2.getChild("Top3");
		this.Bottom4 = this.Gills_bottum2.getChild("Bottom4");
		this.Fins2 = this.BladderFish.getChild("Fins2");
		this.Bottom = this.Fins2.getChild("Bottom");
		this.Gills_bottum3 = this.Bottom.getChild("Gills_bottum3");
		this.Bottom3 = this.Gills_bottum3.getChild("Bottom3");
		this.Top4 = this.Gills_bottum3.getChild("Top4");
	}

	/**
	 * Describes every part with a pivot offset and an optional rotation in radians about x, y and
	 * z; child offsets are relative to the parent pivot, and in model space y grows downward, so
	 * negative y means higher.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Invisible root pivot that every other part hangs from; moving it moves the whole fish.
		PartDefinition BladderFish = partdefinition.addOrReplaceChild("BladderFish", CubeListBuilder.create(),
				PartPose.offset(0.0F, 11.0F, 2.0F));

		// Head cube, two thin side plates, then five overlapping stem segments; each segment's
		// deformation is 0.25 more negative, so the stem tapers. For the last box, 4 + 2 × (-1.25)
		// gives a rendered width and height of 1.5.
		BladderFish.addOrReplaceChild("Stem",
				CubeListBuilder.create().texOffs(36, 58).addBox(-2.0F, -2.0F, -11.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
						.texOffs(52, 58).addBox(1.5F, -1.5F, -10.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
						.texOffs(60, 58).addBox(-2.5F, -1.5F, -10.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(-0.2F))
						.texOffs(40, 14).addBox(-2.0F, -2.0F, -8.0F, 4.0F, 4.0F, 7.0F, new CubeDeformation(-0.25F))
						.texOffs(40, 25).addBox(-2.0F, -2.0F, -3.0F, 4.0F, 4.0F, 7.0F, new CubeDeformation(-0.5F))
						.texOffs(40, 36).addBox(-2.0F, -2.0F, 1.0F, 4.0F, 4.0F, 7.0F, new CubeDeformation(-0.75F))
						.texOffs(40, 47).addBox(-2.0F, -2.0F, 5.0F, 4.0F, 4.0F, 7.0F, new CubeDeformation(-1.0F))
						.texOffs(40, 0).addBox(-2.0F, -2.0F, 9.0F, 4.0F, 4.0F, 10.0F, new CubeDeformation(-1.25F)),
				PartPose.offset(0.0F, 0.0F, -1.0F));

		// Tilted about x by 0.0436 rad, about 2.5 degrees; Fins2 uses the negated tilt and y
		// offset so the two halves open apart.
		PartDefinition Fins = BladderFish.addOrReplaceChild("Fins", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, 0.1F, 1.0F, 0.0436F, 0.0F, 0.0F));

		PartDefinition Top = Fins.addOrReplaceChild("Top", CubeListBuilder.create(),
				PartPose.offset(-0.054F, -1.0554F, -0.4843F));

		// A 3 by 7 by 8 box needs 2 × (8 + 3) = 22 by 8 + 7 = 15 texels, so from (106, 113) it
		// ends exactly at the 128 by 128 edge.
		Top.addOrReplaceChild("Top_r1",
				CubeListBuilder.create().texOffs(106, 113).addBox(-1.3023F, -6.2523F, -0.7385F, 3.0F, 7.0F, 8.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(-0.1437F, -0.4114F, 7.2276F, -0.1309F, 0.0F, 0.0F));

		// A 4 by 9 by 18 box needs 2 × (18 + 4) = 44 by 18 + 9 = 27 texels, so from (0, 101) it
		// reaches row 128.
		Top.addOrReplaceChild("Top_r2",
				CubeListBuilder.create().texOffs(0, 101).addBox(-2.0F, -1.7235F, -9.51F, 4.0F, 9.0F, 18.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.054F, -7.5013F, 0.8395F, -0.0873F, 0.0F, 0.0F));

		// Grouping pivot high above Top; its children offset back down, so Bottom4 sits at
		// -16.9446 + 8.9339 = -8.0107 in y relative to Top.
		PartDefinition Gills_bottum2 = Top.addOrReplaceChild("Gills_bottum2", CubeListBuilder.create(),
				PartPose.offset(2.054F, -16.9446F, -6.5157F));

		// Has no cubes; it only marks a pivot at -16.9446 + 28.7073 = 11.7627 in y relative to
		// Top, and is still fetched by the constructor.
		Gills_bottum2.addOrReplaceChild("Top3", CubeListBuilder.create(),
				PartPose.offset(-2.0F, 28.7073F, 8.8122F));

		// Holds fifteen rotated children made of 2 by 2 by 2 boxes at texture (62, 14) and 1 by 2
		// by 1 boxes at (36, 50); a box rotates about its own child pivot, so Bottom4 itself stays
		// unrotated.
		PartDefinition Bottom4 = Gills_bottum2.addOrReplaceChild("Bottom4", CubeListBuilder.create(),
				PartPose.offset(-2.0F, 8.9339F, 8.3932F));

		Bottom4.addOrReplaceChild("Bottom6_r1",
				CubeListBuilder.create().texOffs(62, 14).addBox(-1.0F, 1.7639F, -2.8334F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.9007F, 14.1864F, -1.1781F, 0.0F, 0.0F));

		Bottom4.addOrReplaceChild("Bottom6_r2",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, 3.1497F, -2.8031F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, 1.9007F, 14.1864F, -1.0036F, 0.0F, 0.0F));

		// Shares its pivot with Bottom6_r1's sibling group at (0, 0.5094, -1.038); these children
		// differ only in box and x rotation, so their boxes fan out around one point.
		Bottom4.addOrReplaceChild("Bottom5_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -3.4731F, -0.4223F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, 0.5094F, -1.038F, -0.7854F, 0.0F, 0.0F));

		Bottom4.addOrReplaceChild("Bottom5_r2",
				CubeListBuilder.create().texOffs(62, 14).addBox(-1.0F, -5.1717F, -1.6388F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.5094F, -1.038F, -0.9599F, 0.0F, 0.0F));

		// The two boxes span y -0.2282 to 1.7718 and 1.5718 to 3.5718, overlapping by 0.2; the
		// second is inset by 0.05 so its side faces do not share planes with the first.
		Bottom4.addOrReplaceChild("Bottom10_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5901F, -0.2282F, -4.5893F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.texOffs(36, 50).addBox(-0.5901F, 1.5718F, -4.5893F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(-0.0189F, 6.9193F, 10.839F, -0.2647F, -0.0249F, 0.0173F));

		Bottom4.addOrReplaceChild("Bottom7_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.4811F, -2.1595F, -4.7561F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0189F, 6.9193F, 10.839F, -0.6545F, 0.0F, 0.0F));

		Bottom4.addOrReplaceChild("Bottom8_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.4811F, -1.2339F, -4.5462F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(-0.0189F, 6.9193F, 10.839F, -0.4363F, 0.0F, 0.0F));

		Bottom4.addOrReplaceChild("Bottom6_r3",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, 0.2164F, -5.0399F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.2308F, 4.6434F, -0.3054F, 0.0F, 0.0F));

		Bottom4.addOrReplaceChild("Bottom7_r2",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -0.795F, -5.1955F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, 2.0308F, 4.3434F, -0.0873F, 0.0F, 0.0F));

		Bottom4.addOrReplaceChild("Bottom8_r2",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.6393F, 0.1996F, -5.1594F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F))
						.texOffs(36, 50).addBox(-0.6393F, -1.6004F, -5.1594F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.texOffs(36, 50).addBox(-0.6393F, 2.0996F, -5.1594F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 3.7308F, 4.3434F, 0.0845F, -0.0293F, 0.0078F));

		// Stacked boxes span y -1 to 1, 0.8 to 2.8 and 2.7 to 4.7; all share x -0.5 to 0.5, so
		// only the middle one is shrunk by 0.05 to keep its side faces off its neighbours' planes.
		Bottom4.addOrReplaceChild("Bottom9_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, 2.7F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.texOffs(36, 50).addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.texOffs(36, 50).addBox(-0.5F, 0.8F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, 3.2308F, -9.4566F, 0.0845F, -0.0293F, 0.0078F));

		Bottom4.addOrReplaceChild("Bottom6_r4",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, 1.5308F, -9.4566F, -0.0873F, 0.0F, 0.0F));

		Bottom4.addOrReplaceChild("Bottom5_r3",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -0.2692F, -9.1566F, -0.3054F, 0.0F, 0.0F));

		Bottom4.addOrReplaceChild("Bottom4_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, 0.8419F, -8.0042F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, 0.5094F, -1.038F, -0.5672F, 0.0F, 0.0F));

		Bottom4.addOrReplaceChild("Bottom4_r2",
				CubeListBuilder.create().texOffs(62, 14).addBox(-1.0F, 0.3943F, -8.3562F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.5094F, -1.038F, -0.7418F, 0.0F, 0.0F));

		// Mirror of Fins: same x and z, negated y offset and x rotation.
		PartDefinition Fins2 = BladderFish.addOrReplaceChild("Fins2", CubeListBuilder.create(),
				PartPose.offsetAndRotation(0.0F, -0.1F, 1.0F, -0.0436F, 0.0F, 0.0F));

		// Mirror of Top with y negated; for example Top_r1's box spans y -6.2523 to 0.7477, and
		// Bottom_r1's spans -0.7477 to 6.2523 with the opposite rotation.
		PartDefinition Bottom = Fins2.addOrReplaceChild("Bottom", CubeListBuilder.create(),
				PartPose.offset(-0.054F, 1.0554F, -0.4843F));

		Bottom.addOrReplaceChild("Bottom_r1",
				CubeListBuilder.create().texOffs(106, 113).addBox(-1.3023F, -0.7477F, -0.7385F, 3.0F, 7.0F, 8.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(-0.1437F, 0.4114F, 7.2276F, 0.1309F, 0.0F, 0.0F));

		Bottom.addOrReplaceChild("Bottom_r2",
				CubeListBuilder.create().texOffs(0, 101).addBox(-2.0F, -7.2765F, -9.51F, 4.0F, 9.0F, 18.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.054F, 7.5013F, 0.8395F, 0.0873F, 0.0F, 0.0F));

		// Mirror of Gills_bottum2, placing Top4 at 16.9446 - 8.9339 = 8.0107 in y relative to
		// Bottom.
		PartDefinition Gills_bottum3 = Bottom.addOrReplaceChild("Gills_bottum3", CubeListBuilder.create(),
				PartPose.offset(2.054F, 16.9446F, -6.5157F));

		// Like Top3, only a pivot with no cubes.
		Gills_bottum3.addOrReplaceChild("Bottom3", CubeListBuilder.create(),
				PartPose.offset(-2.0F, -28.7073F, 8.8122F));

		// Mostly the y-mirror of Bottom4, but Top7_r1, Top6_r2 and Top5_r2 each place a centered 2
		// by 2 by 2 box at their own pivot and angle rather than mirroring Bottom4's 2 by 2 by 2
		// placements, so edits to one side need checking on the other.
		PartDefinition Top4 = Gills_bottum3.addOrReplaceChild("Top4", CubeListBuilder.create(),
				PartPose.offset(-2.0F, -8.9339F, 8.3932F));

		Top4.addOrReplaceChild("Top7_r1",
				CubeListBuilder.create().texOffs(62, 14).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -1.2646F, 10.9313F, -1.9635F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top7_r2",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -5.1497F, -2.8031F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, -1.9007F, 14.1864F, 1.0036F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top6_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, 1.4731F, -0.4223F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, -0.5094F, -1.038F, 0.7854F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top6_r2",
				CubeListBuilder.create().texOffs(62, 14).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 2.4067F, 2.0129F, -2.1817F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top11_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5901F, -1.7718F, -4.5893F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.texOffs(36, 50).addBox(-0.5901F, -3.5718F, -4.5893F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(-0.0189F, -6.9193F, 10.839F, 0.2647F, -0.0249F, -0.0173F));

		Top4.addOrReplaceChild("Top8_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.4811F, 0.1595F, -4.7561F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0189F, -6.9193F, 10.839F, 0.6545F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top9_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.4811F, -0.7661F, -4.5462F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(-0.0189F, -6.9193F, 10.839F, 0.4363F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top7_r3",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -2.2164F, -5.0399F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -0.2308F, 4.6434F, 0.3054F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top8_r2",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -1.205F, -5.1955F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, -2.0308F, 4.3434F, 0.0873F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top9_r2",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.6393F, -2.1996F, -5.1594F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F))
						.texOffs(36, 50).addBox(-0.6393F, -0.3996F, -5.1594F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.texOffs(36, 50).addBox(-0.6393F, -4.0996F, -5.1594F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -3.7308F, 4.3434F, -0.0845F, -0.0293F, -0.0078F));

		Top4.addOrReplaceChild("Top10_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -4.7F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.texOffs(36, 50).addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
						.texOffs(36, 50).addBox(-0.5F, -2.8F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, -3.2308F, -9.4566F, -0.0845F, -0.0293F, -0.0078F));

		Top4.addOrReplaceChild("Top7_r4",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, -1.5308F, -9.4566F, 0.0873F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top6_r3",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.2692F, -9.1566F, 0.3054F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top5_r1",
				CubeListBuilder.create().texOffs(36, 50).addBox(-0.5F, -2.8419F, -8.0042F, 1.0F, 2.0F, 1.0F, new CubeDeformation(-0.05F)),
				PartPose.offsetAndRotation(0.0F, -0.5094F, -1.038F, 0.5672F, 0.0F, 0.0F));

		Top4.addOrReplaceChild("Top5_r2",
				CubeListBuilder.create().texOffs(62, 14).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 3.4324F, -7.4035F, -2.3998F, 0.0F, 0.0F));

		// Texture size must match the offsets above; every box's texture area lies within 128 by
		// 128.
		return LayerDefinition.create(meshdefinition, 128, 128);
	}

	/**
	 * Runs each frame with the entity's render state; the body copies walk position and speed, age
	 * in ticks, yaw and pitch into locals and changes no part here.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing     = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks     = state.ageInTicks;
		float netHeadYaw     = state.yRot;
		float headPitch      = state.xRot;
	}
}
