/*
 * Draws the boomerang entity with a keyframe-animated model, its base texture and a second glowing
 * pass. extractRenderState hands the entity to a private model subclass, whose setupAnim reads the
 * entity's three animation states to pose the parts before the base setup runs. The glow layer
 * then redraws that same posed model with its own texture. The model must be given the entity
 * before posing.
 */
package net.mcreator.se.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.mcreator.se.client.model.ModelBoomerang;
import net.mcreator.se.client.model.animations.BoomerangAnimation;
import net.mcreator.se.entity.BoomerangEntity;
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

public class BoomerangRenderer extends MobRenderer<BoomerangEntity, LivingEntityRenderState, ModelBoomerang> {
   private BoomerangEntity entity = null;
   private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/boomerang.png");

   public BoomerangRenderer(EntityRendererProvider.Context context) {
      // 0.5F is the shadow radius given to the base renderer.
      super(context, new AnimatedModel(context.bakeLayer(ModelBoomerang.LAYER_LOCATION)), 0.5F);
      // Emissive glow layer
      this.addLayer(new RenderLayer<>(this) {
         // The texture for the glow pass. RenderType.eyes draws it full-bright, so it shows at
         // full brightness regardless of world light.
         final ResourceLocation LAYER_TEXTURE = ResourceLocation.parse("se:textures/entities/boomerangglow.png");

         // Redraws the parent model with the glow texture. Layers render after the main model, so
         // this pass uses the pose setupAnim already set and sits over the base texture.
         // NO_OVERLAY keeps the hurt tint off the glow.
         public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, LivingEntityRenderState state, float headYaw, float headPitch) {
            VertexConsumer vertexConsumer = bufferSource.getBuffer(RenderType.eyes(LAYER_TEXTURE));
            (this.getParentModel()).renderToBuffer(poseStack, vertexConsumer, light, OverlayTexture.NO_OVERLAY);
         }
      });
   }

   public LivingEntityRenderState createRenderState() {
      return new LivingEntityRenderState();
   }

   public void extractRenderState(BoomerangEntity entity, LivingEntityRenderState state, float partialTicks) {
      super.extractRenderState(entity, state, partialTicks);
      this.entity = entity;
      if(this.model instanceof AnimatedModel) {
         ((AnimatedModel) this.model).setEntity(entity);
      }
   }

   public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
      return this.entityTexture;
   }

   private static final class AnimatedModel extends ModelBoomerang {
      private BoomerangEntity entity = null;
      /**
       * These field initializers run after super(root) returns, so this.root is set when the
       * animations bake. Definitions that do not fit the model become empty animations.
       */
      private final KeyframeAnimation idleAnimation = this.safeBake(BoomerangAnimation.idle);
      private final KeyframeAnimation swimAnimation = this.safeBake(BoomerangAnimation.swim);
      private final KeyframeAnimation idleLandAnimation = this.safeBake(BoomerangAnimation.idleland);

      public AnimatedModel(ModelPart root) {
         super(root);
      }

      /**
       * The fallback has zero length and no channels, so applying it leaves the parts untouched.
       */
      private KeyframeAnimation safeBake(AnimationDefinition source) {
         try {
            return source.bake(this.root);
         } catch(IllegalArgumentException e) {
            // Fall back to an empty animation if the definition does not fit this model
            return (new AnimationDefinition(0F, false, Map.of())).bake(this.root);
         }
      }

      public void setEntity(BoomerangEntity entity) {
         this.entity = entity;
      }

      public void setupAnim(LivingEntityRenderState state) {
         // Keyframes add onto the current pose, so all parts return to their defaults first;
         // without this, the motion would stack up across frames.
         this.root().getAllParts().forEach(ModelPart::resetPose);

         // Reads the entity from setEntity. Each animation moves parts only while its matching
         // state is started, timed by ageInTicks at speed 1.0, and each applies on top of the ones
         // before.
         this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0F);
         this.swimAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
         this.idleLandAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0F);

         // Runs after the keyframes, so the base setup acts on the parts last.
         super.setupAnim(state);
      }
   }
}
