/*
 * Builds the geometry for a multi-part entity model whose parts are named Gasopod, Body, Head,
 * Tail and Fins, and binds the named pivots back into fields. createBodyLayer lays out a tree of
 * pivot parts and fixed-rotation child parts holding textured cubes on a 256 by 256 texture. The
 * constructor takes the root part baked from that definition and walks it by name, each parent
 * before its children. The part name strings in createBodyLayer and in the constructor must stay
 * identical. setupAnim reads its per-frame inputs from a LivingEntityRenderState.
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
 * Extends EntityModel over LivingEntityRenderState, so animation input comes as a render-state
 * snapshot; the part tree it draws is the one passed to the constructor.
 */
public class Modelgasopod extends EntityModel<LivingEntityRenderState> {

	/**
	 * Identifies this layer by namespace "se", path "modelgasopod" and layer name "main"; being
	 * public and static, registration and lookup can share this one value.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgasopod"), "main");
	/**
	 * Top pivot with no cubes, placed at (0, 11, 2) from the mesh root; every other field is
	 * reached through it.
	 */
	public final ModelPart Gasopod;
	public final ModelPart Body;
	public final ModelPart Head;
	public final ModelPart Tail;
	/**
	 * Container pivot for the four fin groups; it holds no cubes of its own, so turning it moves
	 * all four together.
	 */
	public final ModelPart Fins;
	public final ModelPart FrontRight;
	public final ModelPart FrontLeft;
	public final ModelPart BackLeft;
	/**
	 * Arm sits under BackLeft and Fin under Arm, so a rotation on BackLeft carries both; Arm2 and
	 * Fin2 nest the same way under BackRight.
	 */
	public final ModelPart Arm;
	public final ModelPart Fin;
	public final ModelPart BackRight;
	public final ModelPart Arm2;
	public final ModelPart Fin2;

	/**
	 * Each lookup goes through a field already assigned, so parent assignments must stay above
	 * their children's. The strings must match the names given in createBodyLayer exactly, because
	 * getChild finds parts only by those strings.
	 */
	public Modelgasopod(ModelPart root) {
		super(root);
		this.Gasopod = root.getChild("Gasopod");
		this.Body = this.Gasopod.getChild("Body");
		this.Head = this.Body.getChild("Head");
		this.Tail = this.Body.getChild("Tail");
		this.Fins = this.Body.getChild("Fins");
		this.FrontRight = this.Fins.getChild("FrontRight");
		this.FrontLeft = this.Fins.getChild("FrontLeft");
		this.BackLeft = this.Fins.getChild("BackLeft");
		// Arm and Fin lie two levels below BackLeft rather than directly under Fins, which is why
		// they are resolved from the BackLeft and Arm fields.
		this.Arm = this.BackLeft.getChild("Arm");
		this.Fin = this.Arm.getChild("Fin");
		this.BackRight = this.Fins.getChild("BackRight");
		this.Arm2 = this.BackRight.getChild("Arm2");
		this.Fin2 = this.Arm2.getChild("Fin2");
	}

	/**
	 * Each addOrReplaceChild returns the new part, so further children hang off it, and a child's
	 * offset is measured from its parent's pivot. Composing offsets, Body sits at (0, 11 - 3.6777,
	 * 2 + 5.5108) = (0, 7.3223, 7.5108) from the root. Parts ending in _r carry cubes under a
	 * fixed rotation. Gasopod, Tail, Fins and the fin pivots hold no cubes.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Empty pivot whose offset moves the entire tree at once.
		PartDefinition Gasopod = partdefinition.addOrReplaceChild("Gasopod", CubeListBuilder.create(), PartPose.offset(0.0F, 11.0F, 2.0F));

		// addBox takes the corner and then the size, so the first cube spans x -9 to 9, y -12.7634
		// to -4.7634 and z -0.5017 to 9.4983. texOffs chooses where on the texture the faces of
		// the boxes that follow it are read from.
		PartDefinition Body = Gasopod.addOrReplaceChild("Body", CubeListBuilder.create().texOffs(72, 93).addBox(-9.0F, -12.7634F, -0.5017F, 18.0F, 8.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(96, 111).addBox(-9.0F, -1.4432F, 9.0919F, 18.0F, 5.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(0, 0).addBox(-12.0F, -10.7215F, -5.4105F, 24.0F, 18.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -3.6777F, 5.5108F));

		// Rotations are radians about x, y and z; 0.1745 tilts these three cubes about 10 degrees
		// about x around Body's pivot. A CubeDeformation of -0.1 pulls each face of the first box
		// in by 0.1, to 15.8 by 14.8 by 8.8, while its texture layout still uses the 16 by 15 by 9
		// size.
		PartDefinition bone = Body.addOrReplaceChild("Body_r1", CubeListBuilder.create().texOffs(0, 95).addBox(-8.0F, -12.0639F, -24.9696F, 16.0F, 15.0F, 9.0F, new CubeDeformation(-0.1F)).texOffs(0, 66)
				.addBox(-10.0F, -1.8476F, -7.4604F, 20.0F, 13.0F, 16.0F, new CubeDeformation(0.0F)).texOffs(72, 66).addBox(-8.0F, -12.4982F, -16.4665F, 16.0F, 8.0F, 19.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.1745F, 0.0F, 0.0F));

		// A pose x of 0.1 with a box from -8.6 to 8.4 puts this 17-wide cube at -8.5 to 8.5 in
		// Body space, centred on x = 0; 0.7854 radians is 45 degrees.
		PartDefinition bone2 = Body.addOrReplaceChild("Body_r2", CubeListBuilder.create().texOffs(0, 119).addBox(-8.6F, -1.9261F, 8.5235F, 17.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.1F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

		// Deformation 0.1 grows the first cube by 0.1 on each face, the opposite of Body_r1 and
		// Body_r4, which shrink by 0.1; 0.4363 radians is about 25 degrees.
		PartDefinition bone3 = Body.addOrReplaceChild("Body_r3", CubeListBuilder.create().texOffs(96, 125).addBox(-9.0F, 1.338F, 9.0067F, 18.0F, 5.0F, 8.0F, new CubeDeformation(0.1F)).texOffs(136, 0)
				.addBox(-8.0F, 5.9826F, 4.3621F, 16.0F, 7.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.4363F, 0.0F, 0.0F));

		PartDefinition bone4 = Body.addOrReplaceChild("Body_r4", CubeListBuilder.create().texOffs(136, 13).addBox(-9.0F, 10.1455F, 3.9046F, 18.0F, 6.0F, 5.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.8727F, 0.0F, 0.0F));

		PartDefinition bone5 = Body.addOrReplaceChild("Body_r5", CubeListBuilder.create().texOffs(76, 34).addBox(-9.0F, 0.3387F, -12.5464F, 18.0F, 13.0F, 14.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.5236F, 0.0F, 0.0F));

		// Body_r6, Body_r7 and Body_r8 share the pivot (0, -10.9921, 11.5514) and differ only in
		// angle, about 80, 27.5 and 45 degrees about x, so their thin cubes fan out from one
		// point.
		PartDefinition bone6 = Body.addOrReplaceChild("Body_r6", CubeListBuilder.create().texOffs(86, 149).addBox(-0.5F, -2.5F, -7.7F, 1.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -10.9921F, 11.5514F, 1.3963F, 0.0F, 0.0F));

		PartDefinition bone7 = Body.addOrReplaceChild("Body_r7", CubeListBuilder.create().texOffs(150, 103).addBox(-0.5F, -5.2F, -6.1F, 1.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -10.9921F, 11.5514F, 0.48F, 0.0F, 0.0F));

		PartDefinition bone8 = Body.addOrReplaceChild("Body_r8", CubeListBuilder.create().texOffs(136, 156).addBox(-1.0F, -4.0F, -2.8F, 2.0F, 8.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -10.9921F, 11.5514F, 0.7854F, 0.0F, 0.0F));

		PartDefinition bone9 = Body.addOrReplaceChild("Body_r9", CubeListBuilder.create().texOffs(0, 34).addBox(-11.0F, -10.2334F, -18.3556F, 22.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.0873F, 0.0F, 0.0F));

		// Head is the only named pivot given its own rotation, a 5 degree (0.0873) tilt about x
		// that all its children inherit on top of their own angles.
		PartDefinition Head = Body.addOrReplaceChild("Head", CubeListBuilder.create().texOffs(30, 163).addBox(-3.0F, -3.254F, -3.2464F, 6.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.2803F, -24.2492F, -0.0873F, 0.0F, 0.0F));

		// Head_r1 and Head_r2 mirror each other across x = 0: offsets of plus and minus 5.137, y
		// and z angles with flipped signs, and boxes spanning -1.9798 to 3.0202 and -3.0202 to
		// 1.9798.
		PartDefinition bone10 = Head.addOrReplaceChild("Head_r1", CubeListBuilder.create().texOffs(0, 164).addBox(-1.9798F, -0.7082F, -2.5656F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-5.137F, -2.6998F, -9.4996F, 0.8276F, 0.3523F, -0.3932F));

		PartDefinition bone11 = Head.addOrReplaceChild("Head_r2", CubeListBuilder.create().texOffs(128, 103).addBox(-3.0202F, -0.7082F, -2.5656F, 5.0F, 2.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(5.137F, -2.6998F, -9.4996F, 0.8276F, -0.3523F, 0.3932F));

		PartDefinition bone12 = Head.addOrReplaceChild("Head_r3", CubeListBuilder.create().texOffs(140, 48).addBox(-5.0F, -4.5F, -3.5F, 10.0F, 9.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 2.1494F, -2.7787F, 0.3054F, 0.0F, 0.0F));

		// Head_r4, Head_r5 and Head_r6 share the pivot (0, 0.3486, -3.9848), tilted -50, -40 and
		// -25 degrees about x.
		PartDefinition bone13 = Head.addOrReplaceChild("Head_r4", CubeListBuilder.create().texOffs(50, 111).addBox(-6.0F, -7.1909F, -5.6388F, 12.0F, 14.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.3486F, -3.9848F, -0.8727F, 0.0F, 0.0F));

		PartDefinition bone14 = Head.addOrReplaceChild("Head_r5", CubeListBuilder.create().texOffs(108, 149).addBox(-3.5F, 4.5795F, -4.9851F, 7.0F, 5.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.3486F, -3.9848F, -0.6981F, 0.0F, 0.0F));

		// Deformation 0.5 inflates the 4 by 2 by 4 box to 5 by 3 by 5 around the same centre, so
		// its y range of 12.6215 to 15.6215 overlaps the 4 by 6 by 4 box that follows it.
		PartDefinition bone15 = Head.addOrReplaceChild("Head_r6", CubeListBuilder.create().texOffs(50, 105).addBox(-2.0F, 13.1215F, -5.592F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.5F)).texOffs(76, 167)
				.addBox(-2.0F, 7.1479F, -5.6566F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.3486F, -3.9848F, -0.4363F, 0.0F, 0.0F));

		// Tail is an empty pivot; adding Body's (0, 7.3223, 7.5108) puts it at (0, 8, 23) from the
		// root, and all its cubes come from the nine Tail_r children.
		PartDefinition Tail = Body.addOrReplaceChild("Tail", CubeListBuilder.create(), PartPose.offset(0.0F, 0.6777F, 15.4892F));

		PartDefinition bone16 = Tail.addOrReplaceChild("Tail_r1", CubeListBuilder.create().texOffs(158, 156).addBox(-6.0F, -9.5439F, 4.2324F, 12.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(80, 0)
				.addBox(-7.0F, -10.5439F, 5.2324F, 14.0F, 14.0F, 14.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.6981F, 0.0F, 0.0F));

		PartDefinition bone17 = Tail.addOrReplaceChild("Tail_r2", CubeListBuilder.create().texOffs(118, 171).addBox(-6.9459F, -7.6964F, 17.8273F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(166, 121)
				.addBox(-2.9459F, -4.6964F, 17.8273F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(164, 87).addBox(3.0541F, -2.6964F, 17.8273F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(142, 87)
				.addBox(-1.9459F, -10.6964F, 17.8273F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.6981F, 0.2618F, 0.3491F));

		PartDefinition bone18 = Tail.addOrReplaceChild("Tail_r3", CubeListBuilder.create().texOffs(154, 87).addBox(-2.2999F, -2.5537F, 19.0524F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.6981F, -0.2618F, 0.0F));

		// Tail_r4 holds ten small cubes under one compound rotation of -50, -30 and 30 degrees, so
		// they keep their places relative to each other as one rigid group.
		PartDefinition bone19 = Tail.addOrReplaceChild("Tail_r4", CubeListBuilder.create().texOffs(124, 28).addBox(3.3306F, 3.2775F, 4.224F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(108, 61)
				.addBox(3.3306F, -11.7225F, 4.224F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(20, 168).addBox(0.3306F, 2.4021F, 9.2731F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(46, 146).addBox(0.3306F, -11.5979F, 9.2731F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(20, 164).addBox(13.3306F, 2.4021F, 9.2731F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(38, 146).addBox(13.3306F, -11.5979F, 9.2731F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(76, 163).addBox(9.3306F, 2.4021F, 6.2731F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(30, 146).addBox(9.3306F, -11.5979F, 6.2731F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(92, 61).addBox(5.3306F, 2.4021F, 11.2731F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(76, 61).addBox(5.3306F, -11.5979F, 11.2731F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.8727F, -0.5236F, 0.5236F));

		PartDefinition bone20 = Tail.addOrReplaceChild("Tail_r5", CubeListBuilder.create().texOffs(158, 121).addBox(-8.0F, -4.2118F, 18.3572F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(150, 121)
				.addBox(6.0F, -4.2118F, 18.3572F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.3491F, 0.0F, 0.0F));

		PartDefinition bone21 = Tail.addOrReplaceChild("Tail_r6", CubeListBuilder.create().texOffs(40, 172).addBox(-8.0F, -13.9082F, 9.3234F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(34, 172)
				.addBox(7.0F, -13.9082F, 9.3234F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(134, 61).addBox(-8.0F, -4.9082F, 6.3234F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(66, 105)
				.addBox(7.0F, -4.9082F, 6.3234F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -1.2217F, 0.0F, 0.0F));

		PartDefinition bone22 = Tail.addOrReplaceChild("Tail_r7", CubeListBuilder.create().texOffs(24, 172).addBox(-8.0F, -6.4175F, 11.9994F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(108, 171)
				.addBox(7.0F, -6.4175F, 11.9994F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(126, 169).addBox(-8.0F, -11.4175F, 4.9994F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(126, 161)
				.addBox(7.0F, -11.4175F, 4.9994F, 1.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.9599F, 0.0F, 0.0F));

		PartDefinition bone23 = Tail.addOrReplaceChild("Tail_r8", CubeListBuilder.create().texOffs(148, 125).addBox(-5.0F, -4.4819F, 2.0257F, 10.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(142, 64)
				.addBox(-6.0F, -5.4819F, -2.9743F, 12.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		PartDefinition bone24 = Tail.addOrReplaceChild("Tail_r9", CubeListBuilder.create().texOffs(142, 78).addBox(-7.0F, -6.3681F, -5.725F, 14.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

		// Fins resolves to (0, 10, 1) from the root: 7.3223 + 2.6777 and 7.5108 - 6.5108.
		PartDefinition Fins = Body.addOrReplaceChild("Fins", CubeListBuilder.create(), PartPose.offset(0.0F, 2.6777F, -6.5108F));

		// FrontRight and FrontLeft are offset by -7.7752 and 7.5752, but their children's x
		// offsets of -2.8 and 3.0 bring the combined pivots to -10.5752 and 10.5752.
		PartDefinition FrontRight = Fins.addOrReplaceChild("FrontRight", CubeListBuilder.create(), PartPose.offset(-7.7752F, 1.0F, -18.088F));

		// A box with zero width, like the first one here, is a flat 6 by 7 sheet with no
		// thickness.
		PartDefinition bone25 = FrontRight.addOrReplaceChild("FrontLeft_r1", CubeListBuilder.create().texOffs(48, 163).addBox(-1.3181F, -2.2358F, -0.2802F, 0.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(0, 171).addBox(-1.8181F, -1.2358F, -0.2802F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.8F, 2.0556F, 4.0F, 0.6981F, -0.1745F, -0.5236F));

		PartDefinition bone26 = FrontRight.addOrReplaceChild("FrontLeft_r2", CubeListBuilder.create().texOffs(124, 61).addBox(-1.8181F, -0.832F, -1.7625F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-2.8F, 2.0556F, 4.0F, 0.1745F, -0.1745F, -0.5236F));

		PartDefinition bone27 = FrontRight.addOrReplaceChild("FrontLeft_r3", CubeListBuilder.create().texOffs(92, 167).addBox(-2.2664F, -1.5739F, -5.2985F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.8F, 2.0556F, 4.0F, 0.1745F, -0.8727F, -0.5236F));

		PartDefinition FrontLeft = Fins.addOrReplaceChild("FrontLeft", CubeListBuilder.create(), PartPose.offset(7.5752F, 1.0F, -18.088F));

		// Mirrors FrontLeft_r1 across x: the boxes span 1.3181 and 0.8181 to 1.8181 against
		// -1.3181 and -1.8181 to -0.8181, with the y and z angles negated.
		PartDefinition bone28 = FrontLeft.addOrReplaceChild("FrontRight_r1", CubeListBuilder.create().texOffs(62, 163).addBox(1.3181F, -2.2358F, -0.2802F, 0.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(12, 171).addBox(0.8181F, -1.2358F, -0.2802F, 1.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(3.0F, 2.0556F, 4.0F, 0.6981F, 0.1745F, 0.5236F));

		PartDefinition bone29 = FrontLeft.addOrReplaceChild("FrontRight_r2", CubeListBuilder.create().texOffs(136, 149).addBox(-0.1819F, -0.832F, -1.7625F, 2.0F, 2.0F, 3.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(3.0F, 2.0556F, 4.0F, 0.1745F, 0.1745F, 0.5236F));

		PartDefinition bone30 = FrontLeft.addOrReplaceChild("FrontRight_r3", CubeListBuilder.create().texOffs(158, 169).addBox(-0.7336F, -1.5739F, -5.2985F, 3.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(3.0F, 2.0556F, 4.0F, 0.1745F, 0.8727F, 0.5236F));

		// BackLeft and BackRight sit at x = 11 and x = -11 with the same y and z.
		PartDefinition BackLeft = Fins.addOrReplaceChild("BackLeft", CubeListBuilder.create(), PartPose.offset(11.0F, -3.0F, 10.0F));

		// This box spans x -5.0601 to 1.9399; BackLeft_r1 under BackRight uses -1.9399 to 5.0601,
		// with its pose x and its y and z angles negated, giving the exact mirror.
		PartDefinition bone31 = BackLeft.addOrReplaceChild("BackRight_r1", CubeListBuilder.create().texOffs(30, 149).addBox(-5.0601F, -15.527F, -5.5581F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.667F, 12.4029F, -2.0335F, -0.2618F, -0.4363F, 0.6109F));

		PartDefinition bone32 = BackLeft.addOrReplaceChild("BackRight_r2", CubeListBuilder.create().texOffs(0, 146).addBox(-2.4223F, -15.9574F, -8.5515F, 6.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.667F, 11.9029F, -2.0335F, -0.2618F, -0.2618F, 0.2618F));

		// Arm holds no cubes itself; a rotation set on Arm swings the cubes of Arm_r1 and all of
		// Fin's children about Arm's pivot.
		PartDefinition Arm = BackLeft.addOrReplaceChild("Arm", CubeListBuilder.create(), PartPose.offset(4.8544F, 3.1191F, -0.0753F));

		// This part's rotation applies about a point offset (-1.8544, -32.1851, 11.4479) from
		// Arm's pivot, not about Arm's pivot itself.
		PartDefinition bone33 = Arm.addOrReplaceChild("Arm_r1", CubeListBuilder.create().texOffs(50, 95).addBox(11.0926F, 22.5388F, -22.0289F, 4.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(80, 28)
				.addBox(15.0926F, 23.5388F, -21.0289F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.8544F, -32.1851F, 11.4479F, -0.2618F, -0.6981F, 0.8727F));

		PartDefinition Fin = Arm.addOrReplaceChild("Fin", CubeListBuilder.create(), PartPose.offset(4.2832F, 5.826F, 5.9886F));

		PartDefinition bone34 = Fin.addOrReplaceChild("Fin_r1", CubeListBuilder.create().texOffs(140, 24).addBox(13.1044F, 25.6816F, -30.048F, 12.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-1.6549F, -31.9624F, 10.6292F, -0.2618F, -0.8727F, 0.8727F));

		// Zero height makes this a flat 17 by 10 sheet; unlike Fin_r1 and Fin_r3, its pivot lies
		// close to Fin's, at (2.1611, 2.3931, 1.3839).
		PartDefinition bone35 = Fin.addOrReplaceChild("Fin_r2", CubeListBuilder.create().texOffs(128, 93).addBox(-4.8F, 0.0F, -2.3F, 17.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.1611F, 2.3931F, 1.3839F, -0.2476F, -0.4466F, 0.8771F));

		PartDefinition bone36 = Fin.addOrReplaceChild("Fin_r3", CubeListBuilder.create().texOffs(54, 138).addBox(20.8555F, 20.54F, -10.8593F, 14.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-1.6549F, -31.9624F, 10.6292F, -0.2618F, -0.0873F, 0.8727F));

		PartDefinition BackRight = Fins.addOrReplaceChild("BackRight", CubeListBuilder.create(), PartPose.offset(-11.0F, -3.0F, 10.0F));

		// mirror() flips the texture mapping of the boxes added after it, and mirror(false) turns
		// that off again, so later boxes in the same builder map normally.
		PartDefinition bone37 = BackRight.addOrReplaceChild("BackLeft_r1", CubeListBuilder.create().mirror().texOffs(30, 149).addBox(-1.9399F, -15.527F, -5.5581F, 7.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(2.667F, 12.4029F, -2.0335F, -0.2618F, 0.4363F, -0.6109F));

		PartDefinition bone38 = BackRight.addOrReplaceChild("BackLeft_r2", CubeListBuilder.create().mirror().texOffs(0, 146).addBox(-3.5777F, -15.9574F, -8.5515F, 6.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
				.mirror(false), PartPose.offsetAndRotation(2.667F, 11.9029F, -2.0335F, -0.2618F, 0.2618F, -0.2618F));

		PartDefinition Arm2 = BackRight.addOrReplaceChild("Arm2", CubeListBuilder.create(), PartPose.offset(-4.8544F, 3.1191F, -0.0753F));

		// Each box here sits inside its own mirror() and mirror(false) pair, so both texture
		// mappings are flipped.
		PartDefinition bone39 = Arm2.addOrReplaceChild("Arm_r2", CubeListBuilder.create().mirror().texOffs(50, 95).addBox(-15.0926F, 22.5388F, -22.0289F, 4.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false)
				.texOffs(80, 28).mirror().addBox(-23.0926F, 23.5388F, -21.0289F, 8.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.8544F, -32.1851F, 11.4479F, -0.2618F, 0.6981F, -0.8727F));

		PartDefinition Fin2 = Arm2.addOrReplaceChild("Fin2", CubeListBuilder.create(), PartPose.offset(-4.2832F, 5.826F, 5.9886F));

		PartDefinition bone40 = Fin2.addOrReplaceChild("Fin_r4", CubeListBuilder.create().mirror().texOffs(140, 24).addBox(-25.1044F, 25.6816F, -30.048F, 12.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(1.6549F, -31.9624F, 10.6292F, -0.2618F, 0.8727F, -0.8727F));

		PartDefinition bone41 = Fin2.addOrReplaceChild("Fin_r5", CubeListBuilder.create().mirror().texOffs(128, 93).addBox(-12.2F, 0.0F, -2.3F, 17.0F, 0.0F, 10.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(-2.1611F, 2.3931F, 1.3839F, -0.2476F, 0.4466F, -0.8771F));

		PartDefinition bone42 = Fin2.addOrReplaceChild("Fin_r6", CubeListBuilder.create().mirror().texOffs(54, 138).addBox(-34.8555F, 20.54F, -10.8593F, 14.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false),
				PartPose.offsetAndRotation(1.6549F, -31.9624F, 10.6292F, -0.2618F, 0.0873F, -0.8727F));
		// texOffs values are read against this 256 by 256 texture. For example, texOffs(136, 156)
		// with a 2 by 8 by 9 box unfolds to 2 × (9 + 2) = 22 pixels wide and 9 + 8 = 17 tall,
		// covering u 136 to 158 and v 156 to 173.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	/**
	 * Takes its inputs from the render state: the walk animation position and speed, the age in
	 * ticks, and the yaw and pitch held in yRot and xRot.
	 */
	@Override
	public void setupAnim(LivingEntityRenderState state) {
		final float limbSwing = state.walkAnimationPos;
		final float limbSwingAmount = state.walkAnimationSpeed;
		final float ageInTicks = state.ageInTicks;
		final float netHeadYaw = state.yRot;
		final float headPitch = state.xRot;
	}
}
