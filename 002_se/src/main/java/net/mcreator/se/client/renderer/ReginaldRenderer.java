/*
 * Draws Reginald with the ModelReginald model and reginald texture. An added layer then redraws
 * the posed model with the reginaldglow texture in the eyes render type. extractRenderState hands
 * each entity to the single shared model. setupAnim then resets the pose and plays the idle,
 * idleland and swim clips from the entity's animationState0, 1 and 2. Which clips show depends on
 * which of those states the entity has started.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelReginald;
import net.mcreator.se.client.model.animations.ReginaldAnimation;
import net.mcreator.se.entity.ReginaldEntity;
import net.minecraft.client.animation.AnimationDefinition;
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

public class ReginaldRenderer extends MobRenderer<ReginaldEntity, LivingEntityRenderState, ModelReginald> {
  private ReginaldEntity entity = null;
  private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/reginald.png");

  public ReginaldRenderer(EntityRendererProvider.Context context) {
    // The last argument is the shadow radius. The model built here is shared by every Reginald
    // this renderer draws.
    super(context, new AnimatedModel(context.bakeLayer(ModelReginald.LAYER_LOCATION)), 0.5f);
    addLayer(new RenderLayer<LivingEntityRenderState, ModelReginald>(this) {
      final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/reginaldglow.png");

      @Override
      public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float partialTick, float partialTick2) {
        // The second pass reuses the parent model as already posed for this entity. It draws the
        // glow texture with the eyes render type at the packed light passed in, with no overlay
        // tint.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
        this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
      }
    });
  }

  @Override
  public LivingEntityRenderState createRenderState() {
    // No extra state is captured, so the clips read their AnimationStates from the entity
    // reference set below.
    return new LivingEntityRenderState();
  }

  @Override
  public void extractRenderState(ReginaldEntity entity, LivingEntityRenderState livingEntityRenderState, float partialTick) {
    super.extractRenderState(entity, livingEntityRenderState, partialTick);
    this.entity = entity;
    // This has to happen before setupAnim for this entity, because the model animates whichever
    // entity was set last.
    if (model instanceof AnimatedModel) {
      ((AnimatedModel) model).setEntity(entity);
    }
  }

  @Override
  public ResourceLocation getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
    return entityTexture;
  }

  private static final class AnimatedModel extends ModelReginald {
  	private ReginaldEntity entity = null;
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation idlelandAnimation;
    private final KeyframeAnimation swimAnimation;

    public AnimatedModel(ModelPart root) {
      super(root);
        this.idleAnimation = safeBake(ReginaldAnimation.idle);
        this.idlelandAnimation = safeBake(ReginaldAnimation.idleland);
        this.swimAnimation = safeBake(ReginaldAnimation.swim);
    }

    /**
     * Falls back to baking an empty, non-looping, zero-length definition when baking against this
     * model's root throws IllegalArgumentException. Each animation field is therefore always
     * assigned, and a failed clip has no effect.
     */
    private KeyframeAnimation safeBake(AnimationDefinition source) {
      try {
        return source.bake(this.root);
      } catch (IllegalArgumentException e) {
        return new AnimationDefinition(0, false, Map.of()).bake(this.root);
      }
    }

    public void setEntity(ReginaldEntity entity) {
      this.entity = entity;
    }

    @Override
    public void setupAnim(LivingEntityRenderState entityRenderState) {
      // Resetting all parts first keeps the clip offsets from building up across frames.
      this.root().getAllParts().forEach(ModelPart::resetPose);
        // The entity must already be set and non-null here. Indices map idle to state 0, idleland
        // to 1 and swim to 2. Each clip moves parts only while its state is started, and the final
        // 1f is the speed factor.
        this.idleAnimation.apply(entity.animationState0, entityRenderState.ageInTicks, 1f);
        this.idlelandAnimation.apply(entity.animationState1, entityRenderState.ageInTicks, 1f);
        this.swimAnimation.apply(entity.animationState2, entityRenderState.ageInTicks, 1f);
      // The superclass setup runs after all three clips are applied.
      super.setupAnim(entityRenderState);
    }
  }
}
