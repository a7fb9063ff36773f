/*
 * Adds Khaara infection rendering to players on the client. One handler copies per-player data
 * into the player render state, and the other attaches a KhaaraInfectionLayer to every player skin
 * renderer. The two context keys are the shared channel between them: they are written during
 * state extraction and are available to layers when the state is rendered.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.init.SeModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

@EventBusSubscriber(value = Dist.CLIENT, modid = "se")
public final class SePlayerLayerRenderer {
	public static final ContextKey<Integer> KHAARA_STAGE = new ContextKey<>(ResourceLocation.fromNamespaceAndPath("se", "khaara_stage"));
	public static final ContextKey<Boolean> IS_LOCAL_PLAYER = new ContextKey<>(ResourceLocation.fromNamespaceAndPath("se", "is_local_player"));

	private SePlayerLayerRenderer() {
	}

	@SubscribeEvent
	public static void registerRenderStateModifiers(RegisterRenderStateModifiersEvent event) {
		event.registerEntityModifier(PlayerRenderer.class, (player, state) -> {
			MobEffectInstance infection = player.getEffect(SeModMobEffects.KHAARA);
			// Stage is 0 without the effect and amplifier plus one otherwise, so amplifier 0 gives
			// stage 1 and amplifier 2 gives stage 3.
			int stage = infection == null ? 0 : infection.getAmplifier() + 1;
			state.setRenderData(KHAARA_STAGE, stage);
			// This is a reference comparison against the client's own player, so the flag is true
			// only for the locally controlled player.
			state.setRenderData(IS_LOCAL_PLAYER, player == Minecraft.getInstance().player);
		});
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@SubscribeEvent
	public static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
		for (PlayerSkin.Model skin : event.getSkins()) {
			PlayerRenderer renderer = (PlayerRenderer) (Object) event.getSkin(skin);
			if (renderer != null) {
				renderer.addLayer(new KhaaraInfectionLayer((RenderLayerParent) renderer, event.getEntityModels()));
			}
		}
	}
}
