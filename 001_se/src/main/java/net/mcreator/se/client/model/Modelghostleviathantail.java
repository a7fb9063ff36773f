/*
 * Builds and holds the client-side mesh for a segmented tail. Seven hollow-looking segments, each
 * a spine box inside a larger shell, taper in width from the first to the last. The first segment
 * carries angled ribs, and the last carries a flat fin. createBodyLayer describes the boxes
 * against a 256 by 256 texture. The constructor looks up the baked parts by the same names, so
 * names changed in one place must change in the other.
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

public class Modelghostleviathantail extends EntityModel<LivingEntityRenderState> {
	/**
	 * Layer key "se"/"modelghostleviathantail"/"main". The root part passed to the constructor
	 * comes from createBodyLayer baked under this key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "modelghostleviathantail"), "main");
	public final ModelPart ghostleviathan;
	public final ModelPart segment1;
	public final ModelPart segment2;
	public final ModelPart segment3;
	public final ModelPart segment4;
	public final ModelPart segment5;
	public final ModelPart segment6;
	public final ModelPart segment7;

	/**
	 * All seven segments are direct children of ghostleviathan, not chained to one another. Each
	 * one therefore pivots about the root on its own, and turning one does not carry the next
	 * along with it. The rib and fin children are reached only through their segment.
	 */
	public Modelghostleviathantail(ModelPart root) {
		super(root);
		this.ghostleviathan = root.getChild("ghostleviathan");
		this.segment1 = this.ghostleviathan.getChild("segment1");
		this.segment2 = this.ghostleviathan.getChild("segment2");
		this.segment3 = this.ghostleviathan.getChild("segment3");
		this.segment4 = this.ghostleviathan.getChild("segment4");
		this.segment5 = this.ghostleviathan.getChild("segment5");
		this.segment6 = this.ghostleviathan.getChild("segment6");
		this.segment7 = this.ghostleviathan.getChild("segment7");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// Root pivot at y 18.6. Segments add a further -1.5, which puts their pivots at y 17.1 in
		// root terms.
		PartDefinition ghostleviathan = partdefinition.addOrReplaceChild("ghostleviathan", CubeListBuilder.create(),
				PartPose.offset(0.0F, 18.6F, 0.0F));

		// Every segment shares the offset (-0.5, -1.5, -12) and 24-long shells from z 0. As built,
		// they all cover z -12 to 12 in the root and overlap completely. The inner 5 by 5 by 23
		// spine uses -0.1 deformation, so it sits slightly inside its bounds.
		PartDefinition segment1 = ghostleviathan.addOrReplaceChild("segment1",
				CubeListBuilder.create().texOffs(82, 108).addBox(-2.0F, -2.0F, 0.0F, 5.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)).texOffs(0, 0)
						.addBox(-8.0F, -5.0F, 0.0F, 17.0F, 12.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-0.5F, -1.5F, -12.0F));

		// Four ribs, two pairs at z 11 and z 19. Each is tilted -0.1745 on X and ±0.9599 on Y, so
		// the pairs splay out to opposite sides. The boxes of the negative-Y pair start at x -4
		// and those of the positive pair at x 0, so each rib extends away from its pivot.
		segment1.addOrReplaceChild("body10_r1",
				CubeListBuilder.create().texOffs(90, 164).addBox(-4.0F, -2.4F, -1.0F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(1.7F, 1.0F, 11.0F, -0.1745F, -0.9599F, 0.0F));

		segment1.addOrReplaceChild("body9_r1",
				CubeListBuilder.create().texOffs(164, 73).addBox(-4.0F, -2.4F, -1.0F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(1.7F, 1.0F, 19.0F, -0.1745F, -0.9599F, 0.0F));

		segment1.addOrReplaceChild("body9_r2",
				CubeListBuilder.create().texOffs(164, 56).addBox(0.0F, -2.4F, -1.0F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.8F, 1.0F, 11.0F, -0.1745F, 0.9599F, 0.0F));

		segment1.addOrReplaceChild("body8_r1",
				CubeListBuilder.create().texOffs(56, 164).addBox(0.0F, -2.4F, -1.0F, 4.0F, 4.0F, 13.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(-0.8F, 1.0F, 19.0F, -0.1745F, 0.9599F, 0.0F));

		// The shell cross-section shrinks segment by segment: 17x12, 15x11, 13x11, 11x10, 10x10,
		// 9x9, then 7x7. The spine stays 5x5 in every segment.
		ghostleviathan.addOrReplaceChild("segment2",
				CubeListBuilder.create().texOffs(82, 136).addBox(-2.0F, -2.0F, 0.0F, 5.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)).texOffs(1, 36)
						.addBox(-7.0F, -4.4F, 0.0F, 15.0F, 11.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-0.5F, -1.5F, -12.0F));

		ghostleviathan.addOrReplaceChild("segment3",
				CubeListBuilder.create().texOffs(138, 108).addBox(-2.0F, -2.0F, 0.0F, 5.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)).texOffs(2, 72)
						.addBox(-6.0F, -4.4F, 0.0F, 13.0F, 11.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-0.5F, -1.5F, -12.0F));

		ghostleviathan.addOrReplaceChild("segment4",
				CubeListBuilder.create().texOffs(138, 136).addBox(-2.0F, -2.0F, 0.0F, 5.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)).texOffs(85, 0)
						.addBox(-5.0F, -3.7F, 0.0F, 11.0F, 10.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-0.5F, -1.5F, -12.0F));

		ghostleviathan.addOrReplaceChild("segment5",
				CubeListBuilder.create().texOffs(0, 144).addBox(-2.0F, -2.0F, 0.0F, 5.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)).texOffs(85, 36)
						.addBox(-4.7F, -3.7F, 0.0F, 10.0F, 10.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-0.5F, -1.5F, -12.0F));

		ghostleviathan.addOrReplaceChild("segment6",
				CubeListBuilder.create().texOffs(164, 0).addBox(-2.0F, -2.0F, 0.0F, 5.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)).texOffs(85, 72)
						.addBox(-4.3F, -3.1F, 0.0F, 9.0F, 9.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-0.5F, -1.5F, -12.0F));

		// Only segment7 keeps a local variable beyond segment1, because it is the only other
		// segment that receives a child.
		PartDefinition segment7 = ghostleviathan.addOrReplaceChild("segment7",
				CubeListBuilder.create().texOffs(164, 28).addBox(-2.0F, -1.3F, 0.0F, 5.0F, 5.0F, 23.0F, new CubeDeformation(-0.1F)).texOffs(4, 108)
						.addBox(-3.3F, -2.1F, 0.0F, 7.0F, 7.0F, 24.0F, new CubeDeformation(0.0F)),
				PartPose.offset(-0.5F, -1.5F, -12.0F));

		// Two zero-thickness 21 by 39 planes, 0.2 apart, share one texture corner. One is
		// mirrored, so the fin has a face on each side. Turning π about Y flips z: the planes' z
		// of 9.5 to 48.5 becomes -48.5 to -9.5. Around the pivot at 25.5, that spans z -23 to 16
		// within segment7.
		segment7.addOrReplaceChild("body12_r1",
				CubeListBuilder.create().texOffs(178, 196).mirror().addBox(-0.1F, -10.5F, 9.5F, 0.0F, 21.0F, 39.0F, new CubeDeformation(0.0F))
						.mirror(false).texOffs(178, 196).addBox(0.1F, -10.5F, 9.5F, 0.0F, 21.0F, 39.0F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.5F, -0.6F, 25.5F, 0.0F, 3.1416F, 0.0F));

		// The texture is 256 by 256, large enough for offsets up to 178 plus the fin's 39-deep
		// faces.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState entity) {
		float limbSwing = entity.walkAnimationPos;
		float limbSwingAmount = entity.walkAnimationSpeed;
		float ageInTicks = entity.ageInTicks;
		float netHeadYaw = entity.yRot;
		float headPitch = entity.xRot;
	}
}
