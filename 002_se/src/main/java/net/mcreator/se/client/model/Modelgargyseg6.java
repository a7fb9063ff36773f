/*
 * Builds one body segment of the layered leviathan model and holds on to its parts.
 * createBodyLayer lays out a tree on a 256 by 256 texture: an empty root part, the segment under
 * it, and six angled boxes under the segment. The constructor receives the baked root of that tree
 * and looks up the two named parts. setupAnim sets no pose, so each part keeps the pose it was
 * given when the layer was built.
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

@SuppressWarnings("deprecation")
public class Modelgargyseg6 extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer key with namespace se, path modelgargyseg_6 and layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelgargyseg_6"), "main");
	public final ModelPart gargantuanleviathan;
	public final ModelPart segment6;

	public Modelgargyseg6(ModelPart root) {
		super(root);
		// Parts are found by name, so these strings must equal the ones used in createBodyLayer;
		// segment6 is fetched through gargantuanleviathan because it was added as that part's
		// child, not the root's.
		this.gargantuanleviathan = root.getChild("gargantuanleviathan");
		this.segment6 = gargantuanleviathan.getChild("segment6");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		PartDefinition gargantuanleviathan = partdefinition.addOrReplaceChild("gargantuanleviathan",
				CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
		// Offsets compose down the tree, so the segment pivot sits at y 24 - 10.5 = 13.5 and z
		// -10.5. The outer box spans x -3.5..3.5 and z 0.5..23.5. The 1x2x2 studs at x 3.4 and
		// -4.4 each stick 0.9 out past its sides at z 3.5, 10.5 and 17.5. The last box is a 6x6
		// core, shrunk by 0.05 on every face.
		PartDefinition segment6 = gargantuanleviathan.addOrReplaceChild("segment6",
				CubeListBuilder.create()
						.texOffs(104, 0).addBox(-3.5F, -4.1F, 0.5F, 7.0F, 8.0F, 23.0F, new CubeDeformation(0.0F)).texOffs(166, 182)
						.addBox(3.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(218, 201).addBox(3.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(222, 182)
						.addBox(3.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(226, 14).addBox(-4.4F, -1.5F, 17.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(112, 227)
						.addBox(-4.4F, -1.5F, 10.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(122, 227).addBox(-4.4F, -1.5F, 3.5F, 1.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(132, 64)
						.addBox(-3.0F, -2.5F, 0.5F, 6.0F, 6.0F, 23.0F, new CubeDeformation(-0.05F)),
				PartPose.offset(0.0F, -10.5F, -10.5F));
		// cube_r1 to cube_r6 are three mirrored pairs at z 3.384, 11.384 and 20.384. Each
		// negative-x part negates the x offset, yaw and roll of its partner, and its box spans x
		// -11.8786..1.1214 instead of -1.1214..11.8786. Negative-x parts share texture cell 212,0
		// and positive-x parts share 202,211.
		segment6.addOrReplaceChild("cube_r1", CubeListBuilder.create()
				.texOffs(202, 211).addBox(-1.1214F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.4432F, 2.0F, 20.384F, 0.341F, -0.7348F, 0.2808F));
		segment6.addOrReplaceChild("cube_r2", CubeListBuilder.create()
				.texOffs(212, 0).addBox(-11.8786F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.4432F, 2.0F, 20.384F, 0.341F, 0.7348F, -0.2808F));
		segment6.addOrReplaceChild("cube_r3", CubeListBuilder.create()
				.texOffs(212, 0).addBox(-11.8786F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.4432F, 2.0F, 11.384F, 0.341F, 0.7348F, -0.2808F));
		segment6.addOrReplaceChild("cube_r4", CubeListBuilder.create()
				.texOffs(202, 211).addBox(-1.1214F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.4432F, 2.0F, 11.384F, 0.341F, -0.7348F, 0.2808F));
		segment6.addOrReplaceChild("cube_r5", CubeListBuilder.create()
				.texOffs(212, 0).addBox(-11.8786F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.4432F, 2.0F, 3.384F, 0.341F, 0.7348F, -0.2808F));
		segment6.addOrReplaceChild("cube_r6", CubeListBuilder.create()
				.texOffs(202, 211).addBox(-1.1214F, -1.0F, -2.2396F, 13.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.4432F, 2.0F, 3.384F, 0.341F, -0.7348F, 0.2808F));
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState entity) {
		// The walk, age and rotation values are only copied into locals; no part is posed here.
		float limbSwing = entity.walkAnimationPos;
		float limbSwingAmount = entity.walkAnimationSpeed;
		float ageInTicks = entity.ageInTicks;
		float netHeadYaw = entity.yRot;
		float headPitch = entity.xRot;
	}
}
