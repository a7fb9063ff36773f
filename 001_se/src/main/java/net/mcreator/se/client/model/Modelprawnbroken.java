/*
 * Builds and holds a Minecraft entity model whose geometry is a tree of textured boxes on a 256 by
 * 256 texture. createBodyLayer describes the tree by name, and once it is baked the constructor
 * looks the same names up again to keep references to the movable parts. The two sides must agree
 * on every name and on which part is the parent, or the lookup fails when the model is created.
 * Child parts inherit their parent's offset and rotation, so moving "prawn", "hip" or "chestbody"
 * carries everything under them. setupAnim receives the render state each frame.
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

public class Modelprawnbroken extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this layer (namespace "se", path "modelprawnbroken", layer "main"); the root passed
	 * to the constructor is the tree built from createBodyLayer under this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelprawnbroken"), "main");
	public final ModelPart prawn;
	public final ModelPart legRT2;
	public final ModelPart legRB2;
	public final ModelPart hip;
	public final ModelPart chestbody;
	public final ModelPart glass;
	public final ModelPart back;
	public final ModelPart intena;
	public final ModelPart Body;
	public final ModelPart chair;
	public final ModelPart chairB;
	public final ModelPart armRT3;
	public final ModelPart armRB3;
	public final ModelPart propcannon;

	/**
	 * Each lookup starts from the part that owns the child in createBodyLayer, not from root. For
	 * example, legRB2 is fetched from legRT2 because that is where it was added. armRB_r1 to
	 * armRB_r3 get no field; they are reached only through propcannon and move with it.
	 */
	public Modelprawnbroken(ModelPart root) {
		super(root);
		this.prawn = root.getChild("prawn");
		this.legRT2 = this.prawn.getChild("legRT2");
		this.legRB2 = this.legRT2.getChild("legRB2");
		this.hip = this.prawn.getChild("hip");
		this.chestbody = this.hip.getChild("chestbody");
		this.glass = this.chestbody.getChild("glass");
		this.back = this.chestbody.getChild("back");
		this.intena = this.chestbody.getChild("intena");
		this.Body = this.chestbody.getChild("Body");
		this.chair = this.chestbody.getChild("chair");
		this.chairB = this.chair.getChild("chairB");
		this.armRT3 = this.chestbody.getChild("armRT3");
		this.armRB3 = this.armRT3.getChild("armRB3");
		this.propcannon = this.armRB3.getChild("propcannon");
	}

	/**
	 * Offsets and box sizes are in model pixels. The y axis points down, so a negative y offset
	 * moves a part up. Each addBox call takes a corner (x, y, z) relative to the part's pivot,
	 * then a width, height and depth.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// "prawn" has no cubes and only sets the pivot for the whole model. Pivots add down the
		// tree. For example, hip sits at 43 - 29 = 14 and chestbody at 14 - 10.4 = 3.6.
		PartDefinition prawn = partdefinition.addOrReplaceChild("prawn", CubeListBuilder.create(), PartPose.offset(0.0F, 43.0F, 0.0F));

		// Rotations are in radians, applied about the pivot. Here -1.8063 on x swings the leg
		// roughly 103 degrees.
		PartDefinition legRT2 = prawn.addOrReplaceChild("legRT2", CubeListBuilder.create().texOffs(200, 41)
				.addBox(-2.1F, -3.1F, -3.0F, 6.0F, 14.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(164, 190).addBox(-3.0F, 1.0F, -5.0F, 8.0F, 10.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(8.0F, -25.0F, 7.0F, -1.8063F, -0.3829F, 0.0894F));

		// legRB2's pivot (1, 9, -5) is measured in legRT2's already-rotated frame, and its own
		// 0.4363 (25 degrees) on x is added on top.
		legRT2.addOrReplaceChild("legRB2", CubeListBuilder.create().texOffs(100, 189)
				.addBox(-3.0F, 5.0F, -2.0F, 6.0F, 7.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(68, 110).addBox(-2.5F, 3.0F, -2.9F, 5.0F, 5.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(200, 61).addBox(-3.0F, 18.0F, -1.0F, 6.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(214, 119).addBox(-3.0F, 19.0F, -3.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(156, 66).addBox(-3.0F, 20.0F, 6.0F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(174, 66).addBox(-3.0F, 20.0F, -3.0F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(216, 19).addBox(-3.0F, 19.0F, 5.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 180).addBox(-2.0F, 1.9F, -0.9F, 4.0F, 18.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(122, 207).addBox(-2.5F, 12.0F, 0.0F, 5.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(1.0F, 9.0F, -5.0F, 0.4363F, 0.0F, 0.0F));

		PartDefinition hip = prawn.addOrReplaceChild("hip", CubeListBuilder.create().texOffs(152, 174)
				.addBox(-5.0F, 0.9F, 0.0F, 10.0F, 6.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(156, 41).addBox(-3.0F, 1.0F, -4.0F, 6.0F, 9.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -29.0F, 0.0F));

		// An empty pivot part. Its -0.1745 roll (-10 degrees) about z tilts every child listed
		// below as one unit.
		PartDefinition chestbody = hip.addOrReplaceChild("chestbody", CubeListBuilder.create(),
				PartPose.offsetAndRotation(-1.8F, -10.4F, 0.0F, 0.0F, 0.0F, -0.1745F));

		// The pivot sits 40 down while the boxes span y -59 to -31. This places the geometry at
		// -19 to 9 relative to chestbody.
		chestbody.addOrReplaceChild("glass", CubeListBuilder.create().texOffs(156, 19)
				.addBox(-8.0F, -39.0F, -7.0F, 16.0F, 8.0F, 14.0F, new CubeDeformation(0.0F))
				.texOffs(86, 0).addBox(-9.0F, -59.0F, -8.0F, 18.0F, 20.0F, 16.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 40.0F, 0.0F));

		chestbody.addOrReplaceChild("back", CubeListBuilder.create().texOffs(0, 206)
				.addBox(1.0F, -6.0F, -4.0F, 6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(24, 206).addBox(-7.0F, -6.0F, -4.0F, 6.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -8.0F, 18.0F, 0.4363F, 0.0F, 0.0F));

		chestbody.addOrReplaceChild("intena", CubeListBuilder.create().texOffs(60, 146)
				.addBox(-1.0F, -7.0F, -2.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-7.0F, -23.0F, 10.0F, -0.4363F, 0.0F, 0.0F));

		// Paired boxes mirror each other about x = 0. For example, x 10 to 21 and x -21 to -10
		// both have width 11. The last box's CubeDeformation(0.1F) pushes every face out by 0.1,
		// so 18 by 6 by 18 renders as 18.2 by 6.2 by 18.2 around the same center.
		chestbody.addOrReplaceChild("Body", CubeListBuilder.create().texOffs(60, 164)
				.addBox(-7.0F, -36.0F, -2.0F, 14.0F, 21.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(78, 191).addBox(-10.0F, -35.4F, -5.0F, 3.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(100, 206).addBox(7.0F, -35.4F, -5.0F, 3.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(100, 174).addBox(-7.0F, -18.1F, -14.0F, 14.0F, 3.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(100, 164).addBox(-6.0F, -14.0F, -4.0F, 12.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 86).addBox(-14.0F, -46.0F, -2.0F, 28.0F, 10.0F, 14.0F, new CubeDeformation(0.0F))
				.texOffs(86, 36).addBox(10.0F, -45.9F, -19.2F, 11.0F, 10.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(9.2F, -46.0F, -23.0F, 10.0F, 10.0F, 33.0F, new CubeDeformation(0.0F))
				.texOffs(154, 0).addBox(-14.0F, -46.9F, 3.0F, 28.0F, 12.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(86, 70).addBox(9.1F, -47.0F, -19.0F, 10.0F, 12.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(214, 114).addBox(12.0F, -47.9F, -1.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(214, 100).addBox(13.0F, -48.0F, -2.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(84, 106).addBox(-21.0F, -45.9F, -19.2F, 11.0F, 10.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(0, 43).addBox(-19.2F, -46.0F, -23.0F, 10.0F, 10.0F, 33.0F, new CubeDeformation(0.0F))
				.texOffs(216, 24).addBox(-18.0F, -47.9F, -1.0F, 6.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(214, 107).addBox(-17.0F, -48.0F, -2.0F, 4.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(0, 110).addBox(-19.1F, -47.0F, -19.0F, 10.0F, 12.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(68, 140).addBox(-9.0F, -50.0F, -11.0F, 18.0F, 6.0F, 18.0F, new CubeDeformation(0.1F)),
				PartPose.offset(0.0F, 27.0F, 9.0F));

		PartDefinition chair = chestbody.addOrReplaceChild("chair", CubeListBuilder.create().texOffs(200, 146)
				.addBox(-5.0F, -52.0F, 5.0F, 10.0F, 16.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 40.0F, 0.0F));

		// chairB's pivot at -40 cancels the chair's +40, which puts its pivot back at chestbody's
		// origin before the 0.5236 (30 degrees) tilt.
		chair.addOrReplaceChild("chairB", CubeListBuilder.create().texOffs(154, 126)
				.addBox(-5.0F, 5.0F, -6.0F, 10.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -40.0F, 0.0F, 0.5236F, 0.0F, 0.0F));

		PartDefinition armRT3 = chestbody.addOrReplaceChild("armRT3", CubeListBuilder.create().texOffs(194, 196)
				.addBox(-3.0F, 1.8263F, -3.9848F, 6.0F, 16.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-16.0F, -11.0F, 9.0F, 0.1745F, 0.0F, 0.1745F));

		// The fractional offsets are relative to armRT3's rotated frame. The 0.1745 pitch and roll
		// there also turn this segment.
		PartDefinition armRB3 = armRT3.addOrReplaceChild("armRB3", CubeListBuilder.create().texOffs(0, 146)
				.addBox(-3.6468F, -1.6865F, -20.4677F, 8.0F, 12.0F, 22.0F, new CubeDeformation(0.0F))
				.texOffs(154, 98).addBox(-4.6468F, 0.3135F, -20.3677F, 10.0F, 8.0F, 20.0F, new CubeDeformation(0.0F))
				.texOffs(214, 70).addBox(-0.6468F, 1.3135F, -29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(214, 80).addBox(1.3533F, 5.3135F, -29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(214, 90).addBox(-2.6468F, 5.3135F, -29.4677F, 2.0F, 2.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(68, 130).addBox(-1.6468F, 2.3135F, -22.4677F, 4.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.3F, 17.5263F, -0.9848F, -0.1309F, 0.0F, -0.0873F));

		// The offset and the box corner add up to values armRB3's boxes already use. In x, 16.3 -
		// 18.9468 = -2.6468; in y, 33.4737 - 32.1602 = 1.3135. The cannon therefore lines up with
		// the arm.
		PartDefinition propcannon = armRB3.addOrReplaceChild("propcannon", CubeListBuilder.create().texOffs(226, 241)
				.addBox(-18.9468F, -32.1602F, -21.4525F, 6.0F, 6.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offset(16.3F, 33.4737F, -10.0152F));

		// The three rods share one pivot (r3's is 2 units higher) and differ by rotation. The
		// rolls 2.7575 and -2.544 turn r1 and r2 almost upside down in opposite directions.
		propcannon.addOrReplaceChild("armRB_r1", CubeListBuilder.create().texOffs(204, 245)
				.addBox(-2.1F, -5.7F, -5.8F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-15.9468F, -29.4602F, -19.2525F, -0.5974F, 0.1795F, 2.7575F));

		propcannon.addOrReplaceChild("armRB_r2", CubeListBuilder.create().texOffs(204, 245)
				.addBox(-0.2F, -5.7F, -5.8F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-15.9468F, -29.4602F, -19.2525F, -0.6119F, -0.2849F, -2.544F));

		propcannon.addOrReplaceChild("armRB_r3", CubeListBuilder.create().texOffs(204, 245)
				.addBox(-1.0F, -3.0F, -4.5F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-15.9468F, -31.4602F, -19.2525F, -0.48F, 0.0F, 0.0F));

		// The texture size must match the texOffs layout. A box takes 2 × (depth + width) pixels
		// across and depth + height down. For example, propcannon at (226, 241) with 6 by 6 by 9
		// needs 30 by 15 and ends exactly at 256, 256.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState pEntity) {
		// walkAnimationPos grows with distance walked, and walkAnimationSpeed scales how far limbs
		// would swing. ageInTicks counts ticks and includes the partial tick.
		float limbSwing = pEntity.walkAnimationPos;
		float limbSwingAmount = pEntity.walkAnimationSpeed;
		float ageInTicks = pEntity.ageInTicks;
		// yRot and xRot are head yaw and pitch in degrees, while ModelPart angles are radians.
		// Convert them before assigning them to a part's rotation.
		float netHeadYaw = pEntity.yRot;
		float headPitch = pEntity.xRot;
		
	}
}
