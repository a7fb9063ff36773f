/*
 * Defines a fish-like entity model as a part tree: reginald at the root, body under it, tail under
 * body, and top and bottom fins under tail. createBodyLayer builds that tree with its cubes,
 * pivots and a 64 by 64 texture size. The constructor then receives the baked root and looks up
 * the named parts along the same path. Because each part rotates around its pivot together with
 * everything under it, turning tail also moves both fins.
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

public class ModelReginald extends EntityModel<LivingEntityRenderState> {
	/**
	 * Identifies this model's layer by namespace se, path model_reginald and layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("se", "model_reginald"), "main");
	/**
	 * Handles into the baked tree so that pose code can move these parts directly; the rotated _r
	 * children have no fields.
	 */
	public final ModelPart reginald;
	public final ModelPart body;
	public final ModelPart tail;
	public final ModelPart fin_top;
	public final ModelPart fin_bottom;

	public ModelReginald(ModelPart root) {
		super(root);
		// Each lookup descends one level of the tree built in createBodyLayer, so the names and
		// nesting here must match those added there.
		this.reginald = root.getChild("reginald");
		this.body = this.reginald.getChild("body");
		this.tail = this.body.getChild("tail");
		this.fin_top = this.tail.getChild("fin_top");
		this.fin_bottom = this.tail.getChild("fin_bottom");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// An empty pivot whose y offset of 24 moves the origin of everything below it down to the
		// entity's feet, since model y grows downward.
		PartDefinition reginald = partdefinition.addOrReplaceChild("reginald", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Two equal boxes, at x 0.3 to 2.3 and x -2.3 to -0.3, mirror each other across x = 0; a
		// deformation of -0.1 shrinks each face inward by 0.1.
		PartDefinition body = reginald.addOrReplaceChild("body", CubeListBuilder.create().texOffs(22, 0).addBox(0.3F, -8.4942F, -2.5645F, 2.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F))
		.texOffs(22, 8).addBox(-2.3F, -8.4942F, -2.5645F, 2.0F, 4.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// A cube cannot be rotated on its own, so tilted cubes go in child parts such as body_r1
		// and body_r2. These two share one pivot but tilt by -0.6981 and -0.5672 radians about x.
		body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(40, 26).addBox(-1.5F, -0.4F, 1.35F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.2F))
		.texOffs(8, 40).addBox(-1.5F, -0.4F, -0.25F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.2F))
		.texOffs(34, 37).addBox(-1.5F, -0.4F, -1.85F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.2F))
		.texOffs(0, 34).addBox(-1.5F, -0.4F, -4.45F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, -4.2942F, -1.3145F, -0.6981F, 0.0F, 0.0F));

		body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(0, 0).addBox(-1.5F, -6.7F, -4.55F, 3.0F, 8.0F, 8.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -4.2942F, -1.3145F, -0.5672F, 0.0F, 0.0F));

		// With body at zero offset, the tail pivot sits at y 24 + (-6.4942) = 17.5058 from the
		// model origin. Rotating tail there swings both fins with it.
		PartDefinition tail = body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(0, 27).addBox(-0.5F, -1.7458F, -0.6396F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.1F)), PartPose.offset(0.0F, -6.4942F, 4.4855F));

		// tail_r1 and tail_r2 tilt by +0.6109 and -0.6109 radians, which angles the two tail cubes
		// in opposite directions.
		tail.addOrReplaceChild("tail_r1", CubeListBuilder.create().texOffs(20, 27).addBox(-0.5F, -11.6F, 4.7F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 13.2341F, 1.3604F, 0.6109F, 0.0F, 0.0F));

		tail.addOrReplaceChild("tail_r2", CubeListBuilder.create().texOffs(10, 27).addBox(-0.5F, -2.4F, -3.3F, 1.0F, 3.0F, 4.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -0.2458F, 1.3604F, -0.6109F, 0.0F, 0.0F));

		// Holds no cubes of its own. Its pivot and 0.2182 radian tilt position all six fin_top
		// children as one group.
		PartDefinition fin_top = tail.addOrReplaceChild("fin_top", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, -3.8F, -2.0F, 0.2182F, 0.0F, 0.0F));

		fin_top.addOrReplaceChild("fin_top_r1", CubeListBuilder.create().texOffs(34, 6).addBox(-0.5F, 0.0F, 0.6F, 1.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, -2.0458F, 0.6604F, 2.1817F, 0.0F, 0.0F));

		fin_top.addOrReplaceChild("fin_top_r2", CubeListBuilder.create().texOffs(0, 16).addBox(-0.5F, -0.9F, -5.7F, 1.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0458F, 0.6604F, 1.5272F, 0.0F, 0.0F));

		fin_top.addOrReplaceChild("fin_top_r3", CubeListBuilder.create().texOffs(30, 27).addBox(-1.0F, -3.1F, 1.3F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -2.0458F, 0.6604F, 1.0908F, 0.0F, 0.0F));

		fin_top.addOrReplaceChild("fin_top_r4", CubeListBuilder.create().texOffs(36, 22).addBox(-1.0F, -2.7F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, -2.0458F, 0.6604F, 1.309F, 0.0F, 0.0F));

		fin_top.addOrReplaceChild("fin_top_r5", CubeListBuilder.create().texOffs(36, 12).addBox(-1.0F, 1.6F, 4.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -1.6835F, -6.0753F, 0.5672F, 0.0F, 0.0F));

		fin_top.addOrReplaceChild("fin_top_r6", CubeListBuilder.create().texOffs(34, 0).addBox(-1.0F, -9.7F, -0.05F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, 6.0F, -5.0F, -0.5672F, 0.0F, 0.0F));

		// Mirrors fin_top: each child here negates fin_top's y offset, its x rotation and its box
		// y range. For example, fin_top_r1 spans y 0 to 3 at rotation 2.1817, and fin_bottom_r1
		// spans y -3 to 0 at rotation -2.1817.
		PartDefinition fin_bottom = tail.addOrReplaceChild("fin_bottom", CubeListBuilder.create(), PartPose.offsetAndRotation(0.0F, 3.4471F, -2.1152F, -0.2182F, 0.0F, 0.0F));

		fin_bottom.addOrReplaceChild("fin_bottom_r1", CubeListBuilder.create().texOffs(18, 34).addBox(-0.5F, -3.0F, 0.6F, 1.0F, 3.0F, 3.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 2.0458F, 0.6604F, -2.1817F, 0.0F, 0.0F));

		fin_bottom.addOrReplaceChild("fin_bottom_r2", CubeListBuilder.create().texOffs(18, 16).addBox(-0.5F, -2.1F, -5.7F, 1.0F, 3.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0458F, 0.6604F, -1.5272F, 0.0F, 0.0F));

		fin_bottom.addOrReplaceChild("fin_bottom_r3", CubeListBuilder.create().texOffs(30, 32).addBox(-1.0F, 1.1F, 1.3F, 2.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.0458F, 0.6604F, -1.0908F, 0.0F, 0.0F));

		fin_bottom.addOrReplaceChild("fin_bottom_r4", CubeListBuilder.create().texOffs(26, 37).addBox(-1.0F, 0.7F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(0.0F, 2.0458F, 0.6604F, -1.309F, 0.0F, 0.0F));

		fin_bottom.addOrReplaceChild("fin_bottom_r5", CubeListBuilder.create().texOffs(36, 17).addBox(-1.0F, -4.6F, 4.5F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.6835F, -6.0753F, -0.5672F, 0.0F, 0.0F));

		fin_bottom.addOrReplaceChild("fin_bottom_r6", CubeListBuilder.create().texOffs(10, 34).addBox(-1.0F, 5.7F, -0.05F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.2F)), PartPose.offsetAndRotation(0.0F, -6.0F, -5.0F, 0.5672F, 0.0F, 0.0F));
		// Every texOffs must fit inside this 64 by 64 texture. body_r2's 3 by 8 by 8 box at (0, 0)
		// takes 2*(8+3) = 22 columns and 8+8 = 16 rows, which is why body's first box starts at
		// column 22.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * Called with the current render state. It copies walk, age and view angles into locals but
	 * changes no part, so each part keeps the pose set in createBodyLayer.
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
