/*
 * Draws the blood crawler with the Modelplaceholderse model and texture and a single idle
 * animation. extractRenderState hands the entity to a private model subclass, whose setupAnim
 * plays the entity's first animation state and then calls the base setup. The model must receive
 * the entity before it is posed, since setupAnim reads from it.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.Modelplaceholderse;
import net.mcreator.se.client.model.animations.placeholderseAnimation;
import net.mcreator.se.entity.BloodCrawlerEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BloodCrawlerRenderer extends MobRenderer<BloodCrawlerEntity, LivingEntityRenderState, Modelplaceholderse> {
   private BloodCrawlerEntity entity = null;
   private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/placeholderse.png");

   public BloodCrawlerRenderer(EntityRendererProvider.Context context) {
      super(context, new AnimatedModel(context.bakeLayer(Modelplaceholderse.LAYER_LOCATION)), 0.5F);
   }

   public LivingEntityRenderState createRenderState() {
      return new LivingEntityRenderState();
   }

   public void extractRenderState(BloodCrawlerEntity entity, LivingEntityRenderState state, float partialTicks) {
      super.extractRenderState(entity, state, partialTicks);
      this.entity = entity;
      if(this.model instanceof AnimatedModel) {
         ((AnimatedModel) this.model).setEntity(entity);
      }
   }

   public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
      return this.entityTexture;
   }

   private static final class AnimatedModel extends Modelplaceholderse {
      private BloodCrawlerEntity entity = null;
      /**
       * Baked in a field initializer, which runs after super(root) returns, so this.root exists. A
       * definition that does not fit becomes an empty animation.
       */
      private final KeyframeAnimation idleAnimation = this.safeBake(placeholderseAnimation.idleholder);

      public AnimatedModel(ModelPart root) {
         super(root);
      }

      /**
       * On IllegalArgumentException, this returns an animation with zero length and no channels,
       * so applying it moves nothing.
       */
      private KeyframeAnimation safeBake(AnimationDefinition source) {
         try {
            return source.bake(this.root);
         } catch(IllegalArgumentException e) {
            // Fall back to an empty animation if the definition does not fit this model
            return (new AnimationDefinition(0F, false, Map.of())).bake(this.root);
         }
      }

      public void setEntity(BloodCrawlerEntity entity) {
         this.entity = entity;
      }

      public void setupAnim(LivingEntityRenderState state) {
         // Keyframes add onto the current pose, so every part is reset first; without this,
         // offsets would build up across frames.
         this.root().getAllParts().forEach(ModelPart::resetPose);

         // Uses the entity from setEntity. The idle keyframes move parts only while
         // animationState0 is started, timed by ageInTicks at speed 1.0.
         this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0F);

         // The base setup runs last, after the keyframes.
         super.setupAnim(state);
      }
   }
}
