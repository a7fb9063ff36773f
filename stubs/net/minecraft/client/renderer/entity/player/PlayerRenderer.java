/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

/** Draws players with the wide or slim player model. */
public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerRenderState, PlayerModel> {
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
        // No render layers are added here, so this stub draws no armor or held items on players.
        // The game's player renderer adds such layers in its constructor.
        super(context, new PlayerModel(context.bakeLayer(slim ? ModelLayers.PLAYER_SLIM : ModelLayers.PLAYER), slim), 0.5F);
    }

    @Override
    public PlayerRenderState createRenderState() {
        return new PlayerRenderState();
    }

    @Override
    public void extractRenderState(AbstractClientPlayer player, PlayerRenderState state, float partialTick) {
        super.extractRenderState(player, state, partialTick);
        state.id = player.getId();
        state.name = player.getName().getString();
        state.isSpectator = player.isSpectator();
        state.isCrouching = player.isCrouching();
        state.headEquipment = player.getItemBySlot(EquipmentSlot.HEAD).copy();
        state.chestEquipment = player.getItemBySlot(EquipmentSlot.CHEST).copy();
        state.legsEquipment = player.getItemBySlot(EquipmentSlot.LEGS).copy();
        state.feetEquipment = player.getItemBySlot(EquipmentSlot.FEET).copy();
    }

    @Override
    public ResourceLocation getTextureLocation(PlayerRenderState state) {
        // Every player gets the default wide skin texture here, even when the slim model is in
        // use. The game's renderer takes the texture from the player's own skin.
        return ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png");
    }
}
