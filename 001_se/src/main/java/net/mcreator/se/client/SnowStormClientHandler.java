/*
 * Runs the client side of the snow storm in the "below_zero" dimension. Each client tick moves the
 * shared fogProgress between 0 and 1 by 0.01, so fog takes 100 ticks to fully arrive or clear. The
 * same tick steers a single looping storm sound toward a volume and pitch chosen from wind
 * strength and whether the player's eyes are underwater, and it spawns wind-driven snowflakes
 * around the player. The two fog event handlers only read fogProgress and the storm state: one
 * pulls the far fog plane in and the other tints fog toward white.
 */
package net.mcreator.se.client;

import net.mcreator.se.network.SnowStormClientState;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.ViewportEvent;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public final class SnowStormClientHandler {
   private static final float FOG_TRANSITION_PER_TICK = 0.01F;
   private static final float FOG_COLOR_BLEND = 0.82F;
   private static final int UNDERWATER_SOUND_SURFACE_RANGE = 10;
   private static final float FULL_STORM_FOG_DISTANCE = 6.0F;
   private static final float WEAKENED_STORM_FOG_DISTANCE = 10.0F;
   /**
    * 0 means clear and 1 means full storm; only onClientTick writes it and the fog handlers read
    * it.
    */
   private static float fogProgress = 0.0F;
   /**
    * At most one instance is kept; it is null when nothing plays or once the instance reports it
    * has faded out.
    */
   private static SnowStormSoundInstance stormSound = null;

   private SnowStormClientHandler() {
   }

   @SubscribeEvent
   public static void onClientTick(ClientTickEvent.Post event) {
      Minecraft minecraft = Minecraft.getInstance();
      if (minecraft.player != null && minecraft.level != null && minecraft.level.dimension().location().getPath().equals("below_zero")) {
         boolean stormActive = SnowStormClientState.isActive();
         boolean fullySubmerged = minecraft.player.isEyeInFluid(FluidTags.WATER);
         float windStrength = stormActive ? SnowStormClientState.getWindStrength() : 0.0F;
         // While the storm is active but the eyes are underwater, neither branch runs, so fog
         // holds its level instead of building or clearing.
         if (!stormActive) {
            fogProgress = approach(fogProgress, 0.0F, 0.01F);
         } else if (!fullySubmerged) {
            fogProgress = approach(fogProgress, 1.0F, 0.01F);
         }

         if (stormActive && !fullySubmerged) {
            // Example: wind 0.5 gives volume 0.425 at normal pitch.
            updateStormSound(minecraft, 0.85F * windStrength, 1.0F);
            if (windStrength > 0.01F) {
               spawnSnow(minecraft.level, minecraft.player.position(), minecraft.player.getEyePosition(), windStrength);
            }
         } else if (stormActive
            && fullySubmerged
            && getWaterDepthToSurface(minecraft.level, minecraft.player.getEyePosition()) <= 10) {
            // A quieter, lower sound while within 10 blocks of the surface; wind 1 gives volume
            // 0.28 at pitch 0.72. A depth result of 11 falls through to the silent target.
            updateStormSound(minecraft, 0.28F * windStrength, 0.72F);
         } else {
            // A zero target lets an existing sound fade out over its own ticks instead of cutting
            // it; if none exists, none is started.
            updateStormSound(minecraft, 0.0F, 1.0F);
         }
      } else {
         fogProgress = approach(fogProgress, 0.0F, 0.01F);
         updateStormSound(minecraft, 0.0F, 1.0F);
      }
   }

   /**
    * Moves current toward target by at most step and never overshoots; 0.995 toward 1 with step
    * 0.01 returns exactly 1.
    */
   private static float approach(float current, float target, float step) {
      if (current < target) {
         return Math.min(target, current + step);
      } else {
         return current > target ? Math.max(target, current - step) : current;
      }
   }

   private static void updateStormSound(Minecraft minecraft, float targetVolume, float targetPitch) {
      // Forget an instance that stopped itself or is no longer playing so a fresh one can be
      // created when the target volume rises again.
      if (stormSound != null && (stormSound.hasFadedOut() || !minecraft.getSoundManager().isActive(stormSound))) {
         stormSound = null;
      }

      if (stormSound == null) {
         // No new sound is started for a near-silent target.
         if (targetVolume <= 0.005F) {
            return;
         }

         stormSound = new SnowStormSoundInstance(targetVolume, targetPitch);
         minecraft.getSoundManager().play(stormSound);
      }

      // setTarget also clears the instance's fadedOut flag, so a sound that is still fading is
      // revived instead of replaced.
      stormSound.setTarget(targetVolume, targetPitch);
   }

   /**
    * Counts water blocks straight up from the eye block: 0 if the eye block holds no water, 3 if
    * that block and the two above it are water and the next is not, and 11 if all 11 checked
    * blocks are water.
    */
   private static int getWaterDepthToSurface(Level level, Vec3 eyePosition) {
      BlockPos eyeBlock = BlockPos.containing(eyePosition);

      for (int i = 0; i <= 10; i++) {
         if (!level.getFluidState(eyeBlock.above(i)).is(FluidTags.WATER)) {
            return i;
         }
      }

      return 11;
   }

   private static void spawnSnow(Level level, Vec3 playerPosition, Vec3 eyePosition, float windStrength) {
      // Direction 0 blows toward +X, 1 toward -X, 2 toward +Z and 3 toward -Z; any other value
      // leaves both axes at 0, so flakes only drift sideways.
      double windX = switch (SnowStormClientState.getWindDirection()) {
         case 0 -> 1.0;
         case 1 -> -1.0;
         default -> 0.0;
      };
      double windZ = switch (SnowStormClientState.getWindDirection()) {
         case 2 -> 1.0;
         case 3 -> -1.0;
         default -> 0.0;
      };
      // Wind 0.5 gives 8 + ceil(6) = 14 flakes per tick, and wind 1 gives 20.
      int particleCount = 8 + (int)Math.ceil(12.0F * windStrength);
      double baseSpeed = 0.45 + 1.25 * windStrength;

      for (int i = 0; i < particleCount; i++) {
         // Flakes appear in a 24 by 24 block square centred on the player, between 1 and 8 blocks
         // above eye level.
         double x = playerPosition.x + (level.random.nextDouble() - 0.5) * 24.0;
         double z = playerPosition.z + (level.random.nextDouble() - 0.5) * 24.0;
         double y = eyePosition.y + 1.0 + level.random.nextDouble() * 7.0;
         double sideways = (level.random.nextDouble() - 0.5) * 0.18;
         double gust = baseSpeed + level.random.nextDouble() * (0.45 + 0.45 * windStrength);
         // Only the axis without wind gets a jitter of up to ±0.09, so flakes do not move in
         // perfectly straight parallel lines.
         double vx = windX * gust + (windX == 0.0 ? sideways : 0.0);
         double vz = windZ * gust + (windZ == 0.0 ? sideways : 0.0);
         double vy = -0.25 - level.random.nextDouble() * 0.22;
         level.addParticle(ParticleTypes.SNOWFLAKE, x, y, z, vx, vy, vz);
      }
   }

   private static float getNormalRenderDistance(Minecraft minecraft) {
      // Render distance is in chunks, so it is multiplied by 16 to get blocks; 12 chunks gives
      // 192, never below 16.
      return Math.max(16.0F, (float)((Integer)minecraft.options.renderDistance().get()).intValue() * 16.0F);
   }

   @SubscribeEvent
   public static void onRenderFog(ViewportEvent.RenderFog event) {
      Minecraft minecraft = Minecraft.getInstance();
      Level level = minecraft.level;
      // Skipped when the camera is in water, so the normal underwater fog is left alone.
      if (level != null
         && level.dimension().location().getPath().equals("below_zero")
         && !level.getFluidState(event.getCamera().getBlockPosition()).is(FluidTags.WATER)
         && fogProgress > 0.001F) {
         float normalFarDistance = getNormalRenderDistance(minecraft);
         float windStrength = SnowStormClientState.isActive() ? SnowStormClientState.getWindStrength() : 0.0F;
         // Wind 0 gives 10 blocks and wind 1 gives 6.
         float stormDistance = WEAKENED_STORM_FOG_DISTANCE + -4.0F * windStrength;
         // Linear blend from normal to storm distance; at 192 blocks, wind 1 and fogProgress 0.5
         // this is 192 + (6 - 192) * 0.5 = 99.
         float distance = normalFarDistance + (stormDistance - normalFarDistance) * fogProgress;
         event.setNearPlaneDistance(0.1F);
         event.setFarPlaneDistance(Math.max(1.0F, distance));
      }
   }

   @SubscribeEvent
   public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
      Minecraft minecraft = Minecraft.getInstance();
      Level level = minecraft.level;
      if (level != null
         && level.dimension().location().getPath().equals("below_zero")
         && !level.getFluidState(event.getCamera().getBlockPosition()).is(FluidTags.WATER)
         && fogProgress > 0.001F) {
         float windStrength = SnowStormClientState.isActive() ? SnowStormClientState.getWindStrength() : 0.0F;
         // Full fog with wind 1 gives blend 0.82, so a channel of 0.2 becomes 0.2 + 0.8 * 0.82 =
         // 0.856.
         float colorStrength = fogProgress * (0.65F + 0.35F * windStrength);
         float blend = 0.82F * colorStrength;
         event.setRed(event.getRed() + (1.0F - event.getRed()) * blend);
         event.setGreen(event.getGreen() + (1.0F - event.getGreen()) * blend);
         event.setBlue(event.getBlue() + (1.0F - event.getBlue()) * blend);
      }
   }
}
