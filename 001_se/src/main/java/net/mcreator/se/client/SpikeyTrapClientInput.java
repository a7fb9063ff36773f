/*
 * While the local player is held by a grabbed SpikeyTrapEntity, sends the server an escape payload
 * every client tick. The payload carries the trap's entity id and whether either shift key is
 * physically down. trackedTrap remembers the last trap ridden, so tracking continues after the
 * vehicle changes until the trap is removed or released. Other code can read it through
 * getTrackedTrap.
 */
package net.mcreator.se.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.se.entity.SpikeyTrapEntity;
import net.mcreator.se.network.SpikeyTrapEscapePayload;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public class SpikeyTrapClientInput {
   /**
    * Cleared whenever the player or level is missing.
    */
   private static SpikeyTrapEntity trackedTrap = null;

   @SubscribeEvent
   public static void onClientTick(ClientTickEvent.Post event) {
      Minecraft minecraft = Minecraft.getInstance();
      if (minecraft.player == null) {
         trackedTrap = null;
      } else if (minecraft.level == null) {
         trackedTrap = null;
      } else {
         Entity vehicle = minecraft.player.getVehicle();
         if (vehicle instanceof SpikeyTrapEntity trap) {
            trackedTrap = trap;
         } else if (trackedTrap != null && (trackedTrap.isRemoved() || !trackedTrap.isGrabbed())) {
            trackedTrap = null;
         }

         if (trackedTrap == null) {
            return;
         }

         if (!trackedTrap.isGrabbed()) {
            return;
         }

         // 340 and 344 are the GLFW key codes for left and right shift
         long windowHandle = minecraft.getWindow().getWindow();
         // Raw key state is read rather than the sneak key mapping, so rebinding sneak does not
         // change this check.
         boolean leftShift = InputConstants.isKeyDown(windowHandle, 340);
         boolean rightShift = InputConstants.isKeyDown(windowHandle, 344);
         boolean holdingSneak = leftShift || rightShift;
         // Sent every tick, including when shift is not held, so the server also sees the key
         // being released.
         ClientPacketDistributor.sendToServer(
            new SpikeyTrapEscapePayload(trackedTrap.getId(), holdingSneak), new CustomPacketPayload[0]
         );
      }
   }

   public static SpikeyTrapEntity getTrackedTrap() {
      return trackedTrap;
   }
}
