/*
 * Draws the river prowler in three passes over one posed model. The base pass uses the
 * river_prowler_bones texture, then a translucent layer is drawn, then a glow layer at a fixed
 * light value. extractRenderState hands each entity to the shared model. setupAnim resets the pose
 * and plays idleland, idle and swim from the entity's animationState0, 1 and 2. The clips are
 * skipped while no entity has been set yet.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.se.client.model.ModelRiverProwler;
import net.mcreator.se.client.model.animations.RiverProwlerAnimation;
import net.mcreator.se.entity.RiverProwlerEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class RiverProwlerRenderer extends MobRenderer<RiverProwlerEntity, LivingEntityRenderState, ModelRiverProwler> {
  private RiverProwlerEntity entity;

  public RiverProwlerRenderer(EntityRendererProvider.Context context) {
    // The shadow radius is 0.5. One model instance is posed per entity and shared by the base pass
    // and both layers.
    super(context, new AnimatedModel(context.bakeLayer(ModelRiverProwler.LAYER_LOCATION)), 0.5f);

    // Полупрозрачный слой
    addLayer(new RenderLayer<>(this) {
      final ResourceLocation TEX = ResourceLocation.parse("se:textures/entities/river_prowler_translucent.png");
      @Override
      public void render(PoseStack poseStack, MultiBufferSource buffer, int light,
                         LivingEntityRenderState state, float yaw, float pitch) {
        // entityTranslucent blends this texture using its alpha over the bones pass already drawn.
        // This pass uses the light value passed in.
        VertexConsumer vc = buffer.getBuffer(RenderType.entityTranslucent(TEX));
        ((ModelRiverProwler) getParentModel()).renderToBuffer(poseStack, vc, light, OverlayTexture.NO_OVERLAY);
      }
    });

    // Светящийся слой
    addLayer(new RenderLayer<>(this) {
      final ResourceLocation GLOW = ResourceLocation.parse("se:textures/entities/river_prowler_glow.png");
      @Override
      public void render(PoseStack poseStack, MultiBufferSource buffer, int light,
                         LivingEntityRenderState state, float yaw, float pitch) {
        // The eyes render type is used for the glow texture. Unlike the translucent layer, the
        // light parameter passed in is not used below.
        VertexConsumer vc = buffer.getBuffer(RenderType.eyes(GLOW));
        // светит всегда — фиксированное значение освещения
        ((ModelRiverProwler) getParentModel()).renderToBuffer(poseStack, vc, 0xF00000,
          OverlayTexture.NO_OVERLAY);
      }
    });
  }

  @Override
  public LivingEntityRenderState createRenderState() {
    return new LivingEntityRenderState();
  }

  @Override
  public void extractRenderState(RiverProwlerEntity entity, LivingEntityRenderState state, float partialTick) {
    super.extractRenderState(entity, state, partialTick);
    this.entity = entity;
    // The pattern match binds the model as m. This must run before setupAnim so the model animates
    // this entity.
    if (model instanceof AnimatedModel m) m.setEntity(entity);
  }

  @Override
  public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
    // A new ResourceLocation is parsed on every call, but the path returned is the same each time.
    return ResourceLocation.parse("se:textures/entities/river_prowler_bones.png");
  }

  private static final class AnimatedModel extends ModelRiverProwler {
    private RiverProwlerEntity entity;
    private final KeyframeAnimation idleland;
    private final KeyframeAnimation idle;
    private final KeyframeAnimation swim;

    public AnimatedModel(ModelPart root) {
      super(root);
      // Baking uses the constructor's root argument, with no fallback. An IllegalArgumentException
      // from any of the three bakes propagates out of the constructor.
      idleland = RiverProwlerAnimation.idleland.bake(root);
      idle     = RiverProwlerAnimation.idle.bake(root);
      swim     = RiverProwlerAnimation.swim.bake(root);
    }

    public void setEntity(RiverProwlerEntity e) { this.entity = e; }

    @Override
    public void setupAnim(LivingEntityRenderState state) {
      this.root().getAllParts().forEach(ModelPart::resetPose);
      // Until setEntity has been called, no clip is applied and the model keeps its rest pose.
      if (entity != null) {
        // Each clip moves parts only while the matching state is started. The indices map idleland
        // to 0, idle to 1 and swim to 2.
        idleland.apply(entity.animationState0, state.ageInTicks, 1f);
        idle.apply (entity.animationState1, state.ageInTicks, 1f);
        swim.apply (entity.animationState2, state.ageInTicks, 1f);
      }
      // The superclass setup runs after the clips.
      super.setupAnim(state);
    }
  }
}
