/*
 * Draws the bleeder mob with a keyframe-animated model and a fixed texture. Each frame,
 * extractRenderState hands the entity to the private model subclass, whose setupAnim then reads
 * that entity's four animation states and, while it is in water, its velocity to pose the parts.
 * The render state carries no animation data, so posing relies on extractRenderState having run
 * for the same entity first.
 */
package net.mcreator.se.client.renderer;

import java.util.Map;

import net.mcreator.se.client.model.ModelBleeder;
import net.mcreator.se.client.model.animations.BleederAnimation;
import net.mcreator.se.entity.BleederEntity;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class BleederRenderer extends MobRenderer<BleederEntity, LivingEntityRenderState, ModelBleeder> {
   private final ResourceLocation entityTexture = ResourceLocation.parse("se:textures/entities/bleeder.png");

   public BleederRenderer(EntityRendererProvider.Context context) {
      // 0.5F is the shadow radius given to the base renderer.
      super(context, new BleederRenderer.AnimatedModel(context.bakeLayer(ModelBleeder.LAYER_LOCATION)), 0.5F);
   }

   public LivingEntityRenderState createRenderState() {
      return new LivingEntityRenderState();
   }

   public void extractRenderState(BleederEntity entity, LivingEntityRenderState state, float partialTicks) {
      super.extractRenderState(entity, state, partialTicks);
      if(this.model instanceof BleederRenderer.AnimatedModel animatedModel){
         animatedModel.setEntity(entity);
      }
   }

   public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
      return this.entityTexture;
   }

   private static final class AnimatedModel extends ModelBleeder {
      private BleederEntity entity = null;
      private final KeyframeAnimation idleAnimation;
      private final KeyframeAnimation swimAnimation;
      private final KeyframeAnimation idleLandAnimation;
      private final KeyframeAnimation suckingAnimation;
      private final ModelPart body;

      public AnimatedModel(ModelPart root) {
         super(root);
         // Held so the swim pitch below can tilt the whole part named bleeder at once.
         this.body = root.getChild("bleeder");
         this.idleAnimation = safeBake(BleederAnimation.idle);
         this.swimAnimation = safeBake(BleederAnimation.swim);
         this.idleLandAnimation = safeBake(BleederAnimation.idleland);
         this.suckingAnimation = safeBake(BleederAnimation.sucking);
      }

      /**
       * Bakes a definition against this model's root. If that throws IllegalArgumentException, the
       * result is a zero-length, non-looping animation with no channels, which moves nothing when
       * applied.
       */
      private KeyframeAnimation safeBake(AnimationDefinition source) {
         try {
            return source.bake(this.root);
         } catch(IllegalArgumentException e) {
            // Fall back to an empty animation if the definition does not fit this model
            return new AnimationDefinition(0.0F, false, Map.of()).bake(this.root);
         }
      }

      public void setEntity(BleederEntity entity) {
         this.entity = entity;
      }

      public void setupAnim(LivingEntityRenderState state) {
         super.setupAnim(state);
         // The animations add onto each part's current pose, so every frame restarts from the
         // defaults. Without this, the offsets would pile up frame after frame.
         this.root().getAllParts().forEach(ModelPart::resetPose);
         // Until an entity is handed in, the model keeps its default pose.
         if(entity == null) return;

         // Each animation moves parts only while its matching state on the entity is started,
         // timed by ageInTicks at speed 1.0.
         this.idleAnimation.apply(this.entity.animationState0, state.ageInTicks, 1.0F);
         this.swimAnimation.apply(this.entity.animationState1, state.ageInTicks, 1.0F);
         this.idleLandAnimation.apply(this.entity.animationState2, state.ageInTicks, 1.0F);
         this.suckingAnimation.apply(this.entity.animationState3, state.ageInTicks, 1.0F);

         // Pitch the body along the direction of movement while swimming
         if(entity.isInWater()){
            double dx = entity.getDeltaMovement().x;
            double dy = entity.getDeltaMovement().y;
            double dz = entity.getDeltaMovement().z;
            double horizontal = Math.sqrt(dx * dx + dz * dz);

            // Near-still jitter is skipped because it could swing the angle wildly: dy 0.0005 over
            // a horizontal speed of 0.0001 would tilt the body about 79 degrees.
            if(horizontal > 0.001 || Math.abs(dy) > 0.001){
               // This is the climb angle of the velocity, negated for xRot. For example, dy 0.1
               // over a horizontal speed of 0.1 gives -0.785 rad, and sinking straight down gives
               // +π/2.
               float targetPitch = (float)-Math.atan2(dy, horizontal);
               // Added to the pitch the animations set, not replacing it.
               this.body.xRot += targetPitch;
            }
         }
      }
   }
}
