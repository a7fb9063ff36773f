/*
 * Draws the rabbit ray mob using one shared AnimatedModel with the rabbitray texture. An added
 * layer then draws the same posed model again with the rabbitrayglow texture. extractRenderState
 * hands each entity to the model before it is drawn. setupAnim resets the pose and plays the
 * entity's swim, idle and idleland clips. While the entity is in water, setupAnim also adds an
 * eased pitch and a turn-driven roll to the rabbitray part. The eased angles are stored per entity
 * in a weak map, so several rays in view each keep their own smoothing state.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.se.client.model.ModelRabbitRay;
import net.mcreator.se.client.model.animations.RabbitRayAnimation;
import net.mcreator.se.entity.RabbitRayEntity;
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
import net.minecraft.util.Mth;

public class RabbitRayRenderer extends MobRenderer<RabbitRayEntity, LivingEntityRenderState, ModelRabbitRay> {

  private RabbitRayEntity entity = null;
  private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/rabbitray.png");

  public RabbitRayRenderer(EntityRendererProvider.Context context) {
    // The third argument is the shadow radius. The model is built once here and reused for every
    // rabbit ray this renderer draws.
    super(context, new AnimatedModel(context.bakeLayer(ModelRabbitRay.LAYER_LOCATION)), 0.5f);
    addLayer(new RenderLayer<LivingEntityRenderState, ModelRabbitRay>(this) {
      final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/rabbitrayglow.png");

      @Override
      public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, LivingEntityRenderState entityRenderState, float partialTick, float partialTick2) {
        // The glow pass reuses the parent model exactly as setupAnim posed it for this entity. It
        // draws with the eyes render type, at the packed light it was given, and with no overlay
        // tint.
        VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
        this.getParentModel().renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY);
      }
    });
  }

  @Override
  public LivingEntityRenderState createRenderState() {
    // Only the vanilla living-entity fields are filled in, so the model reads its animation data
    // from the entity reference instead.
    return new LivingEntityRenderState();
  }

  @Override
  public void extractRenderState(RabbitRayEntity entity, LivingEntityRenderState livingEntityRenderState, float partialTick) {
    super.extractRenderState(entity, livingEntityRenderState, partialTick);
    this.entity = entity;
    // This must run before the model's setupAnim for the same entity, because setupAnim reads the
    // entity set here rather than anything in the render state.
    if (model instanceof AnimatedModel) {
      ((AnimatedModel) model).setEntity(entity);
    }
  }

  @Override
  public ResourceLocation getTextureLocation(LivingEntityRenderState livingEntityRenderState) {
    return entityTexture;
  }

  /**
   * One model instance serves every entity of this type, so the entity field holds whichever
   * entity was extracted last; the smoothed pitch and roll are kept per entity.
   */
  private static final class AnimatedModel extends ModelRabbitRay {
  	private RabbitRayEntity entity = null;
    private final KeyframeAnimation swimAnimation;
    private final KeyframeAnimation idleAnimation;
    private final KeyframeAnimation idlelandAnimation;

    private float smoothPitch = 0f;
    private float smoothRoll  = 0f;
    private final Map<RabbitRayEntity, float[]> smoothing = new WeakHashMap<>();

    public AnimatedModel(ModelPart root) {
      super(root);
      swimAnimation = safeBake(RabbitRayAnimation.swim);
      idleAnimation = safeBake(RabbitRayAnimation.idle);
      idlelandAnimation = safeBake(RabbitRayAnimation.idleland);
    }

    /**
     * If baking against this model's root throws IllegalArgumentException, it bakes an empty,
     * non-looping, zero-length definition instead. The animation field is therefore always set,
     * and applying the fallback moves nothing.
     */
    private KeyframeAnimation safeBake(AnimationDefinition source) {
      try {
        return source.bake(this.root);
      } catch (IllegalArgumentException e) {
        return new AnimationDefinition(0, false, Map.of()).bake(this.root);
      }
    }

    public void setEntity(RabbitRayEntity entity) {
      this.entity = entity;
    }

    @Override
    public void setupAnim(LivingEntityRenderState entityRenderState) {
      // Every part returns to its rest pose first. Without this, the clip offsets and the added
      // pitch and roll would pile onto last frame's pose.
      this.root().getAllParts().forEach(ModelPart::resetPose);
      if (entity != null) {
        // Each clip moves parts only while its AnimationState on the entity is started. Time comes
        // from ageInTicks, and the last argument is a speed factor of 1.
        this.swimAnimation.apply(entity.animationState0, entityRenderState.ageInTicks, 1f);
        this.idleAnimation.apply(entity.animationState1, entityRenderState.ageInTicks, 1f);
        this.idlelandAnimation.apply(entity.animationState2, entityRenderState.ageInTicks, 1f);

        if (entity.isInWater()) {
          ModelPart main = this.root().getChild("rabbitray");
          // The angles are copied from this entity's two-slot array into the fields and written
          // back below, so each ray eases from its own previous frame. Out of water the array is
          // left as it was, and easing resumes from it later.
          float[] smooth = this.smoothing.computeIfAbsent(entity, e -> new float[2]);
          this.smoothPitch = smooth[0];
          this.smoothRoll = smooth[1];

          // pitch — плавно следует за targetPitch
          float targetPitch = entity.getXRot();
          // Exponential easing closes 12% of the gap per call. With 0 stored and a target of 30
          // degrees, the value becomes 3.6, then 3.6 + 26.4 * 0.12 = 6.768.
          this.smoothPitch += (targetPitch - this.smoothPitch) * 0.12f;
          // The eased angle is added on top of whatever rotation the clips set, converted from
          // degrees to the radians ModelPart uses.
          main.xRot += (float) Math.toRadians(this.smoothPitch);

          // roll — при повороте головой вправо, бок наклоняется влево
          float yawDelta = Mth.wrapDegrees(entity.getYRot() - entity.yRotO);
          // A 20 degree turn gives a target roll of -36 degrees. At 10% easing, the first step
          // from 0 is -3.6.
          float targetRoll = -yawDelta * 1.8f;
          this.smoothRoll += (targetRoll - this.smoothRoll) * 0.10f;
          main.zRot += (float) Math.toRadians(this.smoothRoll);
          smooth[0] = this.smoothPitch;
          smooth[1] = this.smoothRoll;
        }
      }
      // The superclass setup runs last, after the clips and the added rotations.
      super.setupAnim(entityRenderState);
    }
  }
}
