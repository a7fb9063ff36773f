/*
 * Plays a looping weather sound at a fixed loudness wherever the listener is, with volume and
 * pitch that glide toward targets by 0.025 per tick. SnowStormClientHandler sets the targets. Once
 * the target volume is 0 and the sound is nearly silent, the instance stops itself and raises
 * fadedOut, which tells the handler to drop it. Calling setTarget clears that flag.
 */
package net.mcreator.se.client;

import net.mcreator.se.init.SeModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public final class SnowStormSoundInstance extends AbstractTickableSoundInstance {
   private static final float VOLUME_STEP = 0.025F;
   private static final float PITCH_STEP = 0.025F;
   private float targetVolume;
   private float targetPitch;
   private boolean fadedOut;

   public SnowStormSoundInstance(float initialTargetVolume, float initialTargetPitch) {
      super((SoundEvent)SeModSounds.SNOWSTORM.get(), SoundSource.WEATHER, RandomSource.create());
      this.looping = true;
      this.delay = 0;
      // Starts nearly silent so it fades in; reaching 0.85 takes about 34 ticks.
      this.volume = 0.01F;
      this.pitch = initialTargetPitch;
      // The first target is clamped to at least 0.01, while setTarget allows 0; pitch stays within
      // 0.5 to 2.
      this.targetVolume = Math.max(0.01F, Math.min(1.0F, initialTargetVolume));
      this.targetPitch = Math.max(0.5F, Math.min(2.0F, initialTargetPitch));
      // Relative position and no attenuation keep the loudness the same wherever the player moves.
      this.relative = true;
      this.attenuation = SoundInstance.Attenuation.NONE;
   }

   public void setTarget(float volume, float pitch) {
      this.targetVolume = Math.max(0.0F, Math.min(1.0F, volume));
      this.targetPitch = Math.max(0.5F, Math.min(2.0F, pitch));
      this.fadedOut = false;
   }

   public boolean hasFadedOut() {
      return this.fadedOut;
   }

   /**
    * Only zeroes the target; tick finishes the fade and stops the sound.
    */
   public void stopSound() {
      this.targetVolume = 0.0F;
   }

   public void tick() {
      Minecraft minecraft = Minecraft.getInstance();
      if (minecraft.player != null && minecraft.level != null) {
         this.volume = approach(this.volume, this.targetVolume, 0.025F);
         this.pitch = approach(this.pitch, this.targetPitch, 0.025F);
         // Stops only when silence is both the target and nearly reached, so a temporary low
         // target does not end the loop.
         if (this.targetVolume <= 0.0F && this.volume <= 0.005F) {
            this.stop();
            this.fadedOut = true;
         }
      } else {
         // With no player or level the sound stops at once without fading.
         this.stop();
         this.fadedOut = true;
      }
   }

   private static float approach(float current, float target, float step) {
      if (current < target) {
         return Math.min(target, current + step);
      } else {
         return current > target ? Math.max(target, current - step) : current;
      }
   }
}
