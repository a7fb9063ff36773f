/*
 * Draws the Sunbeam cutscene with its model and plays the cutscene clip from the moment the entity
 * spawns: the clip's state starts at tick 0 of the entity's age.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.client.model.Modelsunbeamcutscene;
import net.mcreator.se.client.model.animations.sunbeamcutsceneAnimation;
import net.mcreator.se.entity.SunbeamCutscenePlayerEntity;
import net.minecraft.client.animation.KeyframeAnimation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.AnimationState;

/**
 * Plays one baked cutscene clip on the model, driven by the entity's age alone.
 */
public class SunbeamCutscenePlayerRenderer extends PlainMobRenderer<SunbeamCutscenePlayerEntity, Modelsunbeamcutscene> {
	public SunbeamCutscenePlayerRenderer(EntityRendererProvider.Context context) {
		super(context, new AnimatedModel(context.bakeLayer(Modelsunbeamcutscene.LAYER_LOCATION)), "se:textures/entities/sunbeamcutscene.png");
	}

	private static final class AnimatedModel extends Modelsunbeamcutscene {
		/**
		 * This one state lives on the model, so every entity this renderer draws shares it.
		 */
		private final AnimationState cutscene = new AnimationState();
		private final KeyframeAnimation cutsceneAnimation;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.cutsceneAnimation = sunbeamcutsceneAnimation.cutsceneplaysunbeam.bake(root);
			// Starting the state at tick 0 makes elapsed time equal to ageInTicks. For example, at
			// age 40 the clip is 2 seconds in, at 20 ticks per second.
			this.cutscene.start(0);
		}

		@Override
		public void setupAnim(LivingEntityRenderState state) {
			// Parts are reset first so each frame samples the clip from the rest pose.
			this.root().getAllParts().forEach(ModelPart::resetPose);
			this.cutsceneAnimation.apply(this.cutscene, state.ageInTicks, 1f);
			super.setupAnim(state);
		}
	}
}
