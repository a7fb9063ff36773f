/*
 * Draws the blighter mob using the biter model and animations with a fixed texture.
 * extractRenderState passes the entity to a private model subclass, and that subclass's setupAnim
 * reads the entity's three animation states to pose the parts before the base model setup runs.
 * The model keeps only the last entity passed, so it must be given one before posing.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelBiter;
import net.mcreator.se.client.model.animations.BiterAnimation;
import net.mcreator.se.entity.BlighterEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BlighterRenderer extends MobRenderer<BlighterEntity, LivingEntityRenderState, ModelBiter> {
   private BlighterEntity entity = null;
   private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/blighter2.png");

   public BlighterRenderer(EntityRendererProvider.Context context) {
      super(context, new AnimatedModel(context.bakeLayer(ModelBiter.LAYER_LOCATION)), 0.5F);
   }

   public LivingEntityRenderState createRenderState() {
      return new LivingEntityRenderState();
   }

   public void extractRenderState(BlighterEntity entity, LivingEntityRenderState state, float partialTicks) {
      super.extractRenderState(entity, state, partialTicks);
      this.entity = entity;
      if(this.model instanceof AnimatedModel) {
         ((AnimatedModel) this.model).setEntity(entity);
      }
   }


   public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
      return this.entityTexture;
   }

   private static final class AnimatedModel extends ModelBiter {
      private BlighterEntity entity = null;
      /**
       * Field initializers run after super(root) returns, so this.root is already set when these
       * bake. A definition that does not fit the model becomes an empty animation through
       * safeBake.
       */
      private final KeyframeAnimation idleAnimation = this.safeBake(BiterAnimation.idle);
      private final KeyframeAnimation swimAnimation = this.safeBake(BiterAnimation.swim);
      private final KeyframeAnimation idleLandAnimation = this.safeBake(BiterAnimation.idleland);

      public AnimatedModel(ModelPart root) {
         super(root);
      }

      /**
       * The empty fallback has no channels and zero length, so applying it leaves every part
       * alone.
       */
      private KeyframeAnimation safeBake(AnimationDefinition source) {
         try {
            return source.bake(this.root);
         } catch(IllegalArgumentException e) {
            // Fall back to an empty animation if the definition does not fit this model
            return (new AnimationDefinition(0F, false, Map.of())).bake(this.root);
         }
      }

      public void setEntity(BlighterEntity entity) {
         this.entity = entity;
      }

      public void setupAnim(LivingEntityRenderState state) {
         // Keyframes add onto the current pose, so all parts go back to their defaults first;
         // otherwise each frame would stack on the last.
         this.root().getAllParts().forEach(ModelPart::resetPose);

         // Reads the entity set by setEntity. An animation moves parts only while its state is
         // started, timed by ageInTicks at speed 1.0.
         this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0F);
         this.swimAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
         this.idleLandAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0F);

         // Runs after the keyframes, so whatever the base setup does to the parts comes last.
         super.setupAnim(state);
      }
   }
}
