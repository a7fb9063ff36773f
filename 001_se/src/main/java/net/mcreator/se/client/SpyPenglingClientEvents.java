/*
 * Client side of remote-controlling a SpyPenglingEntity. A server CameraPayload either starts
 * control or, with a negative id, ends it. Starting saves the player's rotation and hotbar slot,
 * moves the camera to the robot and applies a post effect. While activeRobotId is set, each tick
 * turns movement keys into sounds and input axes. It also moves the player's mouse turn onto the
 * robot's camera, snaps the player back, and sends an InputPayload; pressing sneak or losing the
 * robot leaves control. Attack interactions and hand rendering are cancelled for the whole time.
 * previousPostEffect lets the shader that was active before be restored on exit.
 */
package net.mcreator.se.client;

import net.mcreator.se.entity.SpyPenglingEntity;
import net.mcreator.se.network.SpyPenglingPayloads;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderHandEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public final class SpyPenglingClientEvents {
   private static final ResourceLocation SPY_PENGLING_POST_EFFECT = ResourceLocation.fromNamespaceAndPath("se", "spy_pengling");
   /**
    * -1 means no robot is controlled; any other value is the robot's entity id.
    */
   private static int activeRobotId = -1;
   private static boolean previousUseDown;
   /**
    * Null means no earlier post effect has been saved.
    */
   private static ResourceLocation previousPostEffect;
   /**
    * Baseline player rotation; the player is snapped back to it every tick, so any difference
    * measured later is new mouse movement.
    */
   private static float savedPlayerYaw;
   private static float savedPlayerPitch;
   private static float remoteCameraYaw;
   private static float remoteCameraPitch;
   /**
    * Hotbar slot held during control; -1 when none is locked.
    */
   private static int lockedHotbarSlot = -1;
   /**
    * Ticks left before the chain sound can play again.
    */
   private static int chainSoundCooldown;
   private static boolean previousClawSoundState;

   private SpyPenglingClientEvents() {
   }

   public static void handleCamera(SpyPenglingPayloads.CameraPayload payload, IPayloadContext context) {
      // Defers the work to the client main thread, where camera and renderer state may be changed.
      context.enqueueWork(() -> {
         Minecraft minecraft = Minecraft.getInstance();
         if (minecraft.player == null) {
            activeRobotId = -1;
            restorePreviousPostEffect(minecraft);
         } else if (payload.entityId() < 0) {
            activeRobotId = -1;
            lockedHotbarSlot = -1;
            minecraft.setCameraEntity(minecraft.player);
            restorePlayerRotation(minecraft);
            previousUseDown = false;
            chainSoundCooldown = 0;
            previousClawSoundState = false;
            restorePreviousPostEffect(minecraft);
         } else if (minecraft.level != null) {
            Entity entity = minecraft.level.getEntity(payload.entityId());
            // An id the client does not know, or an entity that is not a robot, is ignored and
            // leaves the current state unchanged.
            if (entity instanceof SpyPenglingEntity) {
               savedPlayerYaw = minecraft.player.getYRot();
               savedPlayerPitch = minecraft.player.getXRot();
               // The remote camera starts out facing where the player faced.
               remoteCameraYaw = savedPlayerYaw;
               remoteCameraPitch = savedPlayerPitch;
               lockedHotbarSlot = minecraft.player.getInventory().getSelectedSlot();
               activeRobotId = payload.entityId();
               minecraft.setCameraEntity(entity);
               previousUseDown = false;
               chainSoundCooldown = 0;
               previousClawSoundState = false;
               activatePostEffect(minecraft);
            }
         }
      });
   }

   private static void activatePostEffect(Minecraft minecraft) {
      GameRenderer renderer = minecraft.gameRenderer;
      // Records only the effect that was active before the first switch; later calls keep the
      // saved value because it is non-null.
      ResourceLocation current = renderer.currentPostEffect();
      if (!SPY_PENGLING_POST_EFFECT.equals(current)) {
         if (previousPostEffect == null) {
            previousPostEffect = current;
         }

         renderer.setPostEffect(SPY_PENGLING_POST_EFFECT);
      }
   }

   private static void restorePreviousPostEffect(Minecraft minecraft) {
      if (minecraft.gameRenderer != null) {
         GameRenderer renderer = minecraft.gameRenderer;
         // Restores only while our effect is still on, so an effect set by something else in
         // between is kept; the saved value is cleared in every case.
         if (SPY_PENGLING_POST_EFFECT.equals(renderer.currentPostEffect())) {
            if (previousPostEffect != null && !SPY_PENGLING_POST_EFFECT.equals(previousPostEffect)) {
               renderer.setPostEffect(previousPostEffect);
            } else {
               renderer.clearPostEffect();
            }
         }

         previousPostEffect = null;
      }
   }

   public static void onClientTick(ClientTickEvent.Post event) {
      if (activeRobotId >= 0) {
         Minecraft minecraft = Minecraft.getInstance();
         if (minecraft.player != null && minecraft.level != null) {
            Entity entity = minecraft.level.getEntity(activeRobotId);
            if (entity instanceof SpyPenglingEntity robot) {
               if (minecraft.options.keyShift.isDown()) {
                  leaveControl(minecraft, true);
                  return;
               } else {
                  // Puts the camera back on the robot if something else moved it.
                  if (minecraft.getCameraEntity() != robot) {
                     minecraft.setCameraEntity(robot);
                  }

                  boolean movingForSound = minecraft.options.keyLeft.isDown()
                     || minecraft.options.keyRight.isDown()
                     || minecraft.options.keyUp.isDown()
                     || minecraft.options.keyDown.isDown();
                  if (movingForSound) {
                     // The sound plays on the first moving tick, then the cooldown counts 5 down
                     // to 0, so it repeats every 6 ticks while keys are held.
                     if (chainSoundCooldown <= 0) {
                        SoundEvent chainSound = (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chain.hit"));
                        if (chainSound != null) {
                           minecraft.level
                              .playLocalSound(
                                 robot.getX(),
                                 robot.getY(),
                                 robot.getZ(),
                                 chainSound,
                                 SoundSource.BLOCKS,
                                 0.35F,
                                 0.85F + minecraft.level.random.nextFloat() * 0.25F,
                                 false
                              );
                        }

                        chainSoundCooldown = 5;
                     } else {
                        chainSoundCooldown--;
                     }
                  } else {
                     // Resetting means the sound plays at once when movement starts again.
                     chainSoundCooldown = 0;
                  }

                  if (!SPY_PENGLING_POST_EFFECT.equals(minecraft.gameRenderer.currentPostEffect())) {
                     activatePostEffect(minecraft);
                  }

                  if (lockedHotbarSlot >= 0 && minecraft.player.getInventory().getSelectedSlot() != lockedHotbarSlot) {
                     minecraft.player.getInventory().setSelectedSlot(lockedHotbarSlot);
                  }

                  boolean clawSoundState = robot.isUsingClawAnimation();
                  // Plays only on the tick the claw animation starts, not for each tick it runs.
                  if (clawSoundState && !previousClawSoundState) {
                     SoundEvent clawSound = (SoundEvent)BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.piston.extend"));
                     if (clawSound != null) {
                        minecraft.level.playLocalSound(robot.getX(), robot.getY(), robot.getZ(), clawSound, SoundSource.BLOCKS, 0.65F, 1.15F, false);
                     }
                  }

                  previousClawSoundState = clawSoundState;
                  // Each axis is -1, 0 or 1; opposing keys held together cancel to 0.
                  float strafe = (minecraft.options.keyRight.isDown() ? 1.0F : 0.0F) - (minecraft.options.keyLeft.isDown() ? 1.0F : 0.0F);
                  float forward = (minecraft.options.keyUp.isDown() ? 1.0F : 0.0F) - (minecraft.options.keyDown.isDown() ? 1.0F : 0.0F);
                  // Mouse movement turns the player; apply that delta to the robot camera and reset the player
                  float playerMouseYaw = minecraft.player.getYRot();
                  float playerMousePitch = minecraft.player.getXRot();
                  // Wrapping keeps the turn within -180 to 180; a player yaw going from 179 to
                  // -179 gives -358 raw but a turn of 2.
                  float yawDelta = Mth.wrapDegrees(playerMouseYaw - savedPlayerYaw);
                  float pitchDelta = playerMousePitch - savedPlayerPitch;
                  remoteCameraYaw = Mth.wrapDegrees(remoteCameraYaw + yawDelta);
                  // Remote pitch is clamped to ±80 degrees.
                  remoteCameraPitch = Mth.clamp(remoteCameraPitch + pitchDelta, -80.0F, 80.0F);
                  robot.setYRot(remoteCameraYaw);
                  robot.setYHeadRot(remoteCameraYaw);
                  robot.setYBodyRot(remoteCameraYaw);
                  robot.setXRot(remoteCameraPitch);
                  // Without this reset the player's own view would keep turning, and the next
                  // delta would count the same mouse movement twice.
                  restorePlayerRotation(minecraft);
                  boolean useDown = minecraft.options.keyUse.isDown();
                  // True only on the tick the use key goes down; holding it does not repeat the
                  // claw.
                  boolean clawPressed = useDown && !previousUseDown;
                  previousUseDown = useDown;
                  // Sent every controlled tick, so the server always has the latest axes and view
                  // angles.
                  ClientPacketDistributor.sendToServer(
                     new SpyPenglingPayloads.InputPayload(strafe, forward, minecraft.options.keyJump.isDown(), remoteCameraYaw, remoteCameraPitch, clawPressed),
                     new CustomPacketPayload[0]
                  );
                  return;
               }
            } else {
               // The robot is gone from the client level, so control ends and the server is told.
               leaveControl(minecraft, true);
            }
         } else {
            // Without a player or level, state is cleared without touching the camera or notifying
            // the server.
            activeRobotId = -1;
            restorePreviousPostEffect(minecraft);
         }
      }
   }

   private static void restorePlayerRotation(Minecraft minecraft) {
      if (minecraft.player != null) {
         minecraft.player.setYRot(savedPlayerYaw);
         minecraft.player.setXRot(savedPlayerPitch);
         minecraft.player.setYHeadRot(savedPlayerYaw);
         minecraft.player.setYBodyRot(savedPlayerYaw);
      }
   }

   public static void onInteractionKey(InputEvent.InteractionKeyMappingTriggered event) {
      // Only attacks are cancelled; the use key still works and drives the claw.
      if (activeRobotId >= 0 && event.isAttack()) {
         event.setCanceled(true);
      }
   }

   public static void onRenderHand(RenderHandEvent event) {
      if (activeRobotId >= 0) {
         event.setCanceled(true);
      }
   }

   /**
    * Resets all control state; the server is notified only when asked and only while a connection
    * exists.
    */
   private static void leaveControl(Minecraft minecraft, boolean notifyServer) {
      if (minecraft.player != null) {
         minecraft.setCameraEntity(minecraft.player);
         restorePlayerRotation(minecraft);
      }

      activeRobotId = -1;
      previousUseDown = false;
      previousClawSoundState = false;
      chainSoundCooldown = 0;
      lockedHotbarSlot = -1;
      restorePreviousPostEffect(minecraft);
      if (notifyServer && minecraft.getConnection() != null) {
         ClientPacketDistributor.sendToServer(SpyPenglingPayloads.StopPayload.INSTANCE, new CustomPacketPayload[0]);
      }
   }
}
