/*
 * Defines the blocky 3D shape of the spinnerfish for the client renderer. createBodyLayer builds a
 * tree of boxes, each with a texture offset, pivot and rotation; the constructor later receives
 * the baked root of that tree and looks up its parts by name. The tree is a "Spinnerfish" root
 * holding "body", which holds seventeen rotated sub-parts, and only the first two levels are kept
 * as fields. setupAnim sets no part pose, so every part keeps the pose given in createBodyLayer.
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

public class ModelSpinnerfish extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key for this layer, made of namespace "se", path "model_spinnerfish" and layer "main"; the
	 * definition from createBodyLayer is looked up under it when models are baked.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_spinnerfish"), "main");
	public final ModelPart Spinnerfish;
	public final ModelPart body;

	/**
	 * The lookups go to Spinnerfish first and then to body inside it, so these names and this
	 * nesting must match createBodyLayer exactly.
	 */
	public ModelSpinnerfish(ModelPart root) {
		super(root);
		this.Spinnerfish = root.getChild("Spinnerfish");
		this.body = this.Spinnerfish.getChild("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Model y grows downward, so body's offset of -2.2 from this pivot at y 24 puts body's
		// pivot at y 21.8, and its first box spans y 18 to 25.
		PartDefinition Spinnerfish = partdefinition.addOrReplaceChild("Spinnerfish", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Each texOffs gives the top-left texel of the next box's unwrapped faces, which take
		// 2×(depth+width) by depth+height texels. The 6×7×7 box at (0,0) fills 26 by 14, so the
		// next boxes start at (26,0) and (0,14). The 7×4×6 box then fills 26 by 10, so the last
		// box starts at (0,24).
		PartDefinition body = Spinnerfish.addOrReplaceChild("body", CubeListBuilder.create()
				.texOffs(0, 0)
				.addBox(-3.0F, -3.8F, -3.6F, 6.0F, 7.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(26, 0)
				.addBox(-1.5F, 3.2F, -1.7F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(0, 14)
				.addBox(-3.5F, -3.3F, -3.1F, 7.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(0, 24)
				.addBox(-3.5F, 0.7F, -2.1F, 7.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, -2.2F, 0.6F)
		);

		// Each body_rN part carries a rotation in radians, applied at its offset from body's
		// pivot, and places its boxes relative to that rotated pivot. Deformation 0.2 grows the
		// middle box by 0.2 on every side, so it renders 2.4×1.4×2.4 but keeps its 2×1×2 texture
		// area.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create()
				.texOffs(38, 19)
				.addBox(-1.8F, 2.2F, -3.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(38, 16)
				.addBox(-1.9F, 3.4F, -3.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.2F))
				.texOffs(38, 13)
				.addBox(-2.1F, 4.5F, -3.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.8177F, 2.2302F, -2.7785F, -0.236F, 1.1312F, 2.4555F)
		);

		// body_r2 and body_r3 mirror each other across x = 0: the x offset changes sign, the y and
		// z rotations are negated, and the box's x range -2.2..0.8 becomes -0.8..2.2.
		// body_r1/body_r4 and body_r5/body_r6 follow the same pattern, so a change to one side
		// must be made to its partner. Deformation -0.1 shrinks these boxes by 0.1 per side.
		body.addOrReplaceChild("body_r2", CubeListBuilder.create()
				.texOffs(30, 35)
				.addBox(-2.2F, -0.2F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(-2.3724F, -3.2122F, -2.009F, 0.7247F, 0.9853F, -2.7524F)
		);

		body.addOrReplaceChild("body_r3", CubeListBuilder.create()
				.texOffs(20, 35)
				.addBox(-0.8F, -0.2F, -1.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(-0.1F)),
				PartPose.offsetAndRotation(2.3724F, -3.2122F, -2.009F, 0.7247F, -0.9853F, 2.7524F)
		);

		body.addOrReplaceChild("body_r4", CubeListBuilder.create()
				.texOffs(38, 10)
				.addBox(0.1F, 4.5F, -3.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(38, 7)
				.addBox(-0.1F, 3.4F, -3.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.2F))
				.texOffs(38, 4)
				.addBox(-0.2F, 2.2F, -3.1F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.8177F, 2.2302F, -2.7785F, -0.236F, -1.1312F, -2.4555F)
		);

		body.addOrReplaceChild("body_r5", CubeListBuilder.create()
				.texOffs(38, 0)
				.addBox(-1.5F, 0.2F, -0.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-2.8177F, 3.2302F, -2.7785F, -0.1434F, 0.4596F, 3.0078F)
		);

		body.addOrReplaceChild("body_r6", CubeListBuilder.create()
				.texOffs(36, 29)
				.addBox(-0.5F, 0.2F, -0.7F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(2.8177F, 3.2302F, -2.7785F, -0.1434F, -0.4596F, -3.0078F)
		);

		// body_r7 and body_r8 share one pivot but use different angles, so the pair bends around a
		// common joint; r9/r10, r11/r12, r13/r14 and r16/r17 are paired the same way.
		body.addOrReplaceChild("body_r7", CubeListBuilder.create()
				.texOffs(0, 35)
				.addBox(-0.9494F, -0.2185F, -1.1805F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0506F, 2.9514F, -5.1242F, -0.9146F, 0.0756F, 0.0437F)
		);

		body.addOrReplaceChild("body_r8", CubeListBuilder.create()
				.texOffs(0, 29)
				.addBox(-1.4494F, -2.7907F, -1.6012F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0506F, 2.9514F, -5.1242F, -1.1345F, 0.0F, 0.0F)
		);

		body.addOrReplaceChild("body_r9", CubeListBuilder.create()
				.texOffs(34, 24)
				.addBox(-0.9494F, -2.7815F, -1.1805F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0506F, -3.5514F, -5.5242F, 0.9584F, 0.0774F, -0.0404F)
		);

		body.addOrReplaceChild("body_r10", CubeListBuilder.create()
				.texOffs(26, 18)
				.addBox(-1.4494F, -0.2094F, -1.6012F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0506F, -3.5514F, -5.5242F, 1.1781F, 0.0F, 0.0F)
		);

		body.addOrReplaceChild("body_r11", CubeListBuilder.create()
				.texOffs(26, 12)
				.addBox(-1.4494F, -2.7906F, -1.3988F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0506F, -3.6486F, 4.8242F, 2.0944F, 0.0F, 0.0F)
		);

		body.addOrReplaceChild("body_r12", CubeListBuilder.create()
				.texOffs(12, 34)
				.addBox(-0.9494F, -0.2185F, -0.8195F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0506F, -3.6486F, 4.8242F, 1.8777F, -0.0791F, -0.037F)
		);

		body.addOrReplaceChild("body_r13", CubeListBuilder.create()
				.texOffs(26, 6)
				.addBox(-1.4494F, -0.2094F, -1.3988F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0506F, 2.5486F, 4.9242F, -2.138F, 0.0F, 0.0F)
		);

		body.addOrReplaceChild("body_r14", CubeListBuilder.create()
				.texOffs(28, 30)
				.addBox(-0.9494F, -2.7815F, -0.8195F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.0506F, 2.5486F, 4.9242F, -1.9214F, -0.0774F, 0.0404F)
		);

		body.addOrReplaceChild("body_r15", CubeListBuilder.create()
				.texOffs(20, 30)
				.addBox(-0.5F, 2.9F, -11.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 0.7F, 9.3F, 0.2178F, -0.0076F, 0.0869F)
		);

		body.addOrReplaceChild("body_r16", CubeListBuilder.create()
				.texOffs(12, 29)
				.addBox(-0.5F, -5.9F, -11.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -1.7F, 9.8F, -0.1309F, 0.0F, -0.0873F)
		);

		body.addOrReplaceChild("body_r17", CubeListBuilder.create()
				.texOffs(22, 24)
				.addBox(-1.5F, -5.5F, -11.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, -1.7F, 9.8F, 0.0873F, 0.0F, 0.0F)
		);
		// 64 by 64 must equal the texture's size, because texture coordinates are scaled by it and
		// every footprint has to fit. For example, (38,19) with a 2×1×2 box reaches 46 by 22.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
