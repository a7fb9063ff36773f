/*
 * Hooks the extra equipment into player rendering in two steps. A render state modifier copies the
 * body-slot and saddle-slot items into the player render state under the two context keys. An
 * AddLayers handler then puts an ExtraEquipmentRenderLayer on every player renderer, and that
 * layer reads those keys back when drawing.
 */
package net.mcreator.se.client.renderer;

import net.mcreator.se.equipment.ExtraEquipment;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.entity.state.PlayerRenderState;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;

@EventBusSubscriber(modid = "se", value = Dist.CLIENT)
public final class ExtraEquipmentClient {
	/**
	 * These keys are shared with ExtraEquipmentRenderLayer. The stored stack is EMPTY when the
	 * slot holds nothing of the right kind.
	 */
	public static final ContextKey<ItemStack> O2_TANK_STACK = new ContextKey<>(ResourceLocation.fromNamespaceAndPath("se", "o2_tank_stack"));
	public static final ContextKey<ItemStack> FINS_STACK = new ContextKey<>(ResourceLocation.fromNamespaceAndPath("se", "fins_stack"));

	private ExtraEquipmentClient() {
	}

	@SubscribeEvent
	public static void registerRenderStateModifiers(RegisterRenderStateModifiersEvent event) {
		// Copies the tank and fins stacks into the player render state when they are of the matching kind
		event.registerEntityModifier(PlayerRenderer.class, (player, state) -> {
			// The body slot is read as the tank and the saddle slot as the fins. Copies go into
			// the state so it does not share mutable stacks with the live entity, and any
			// non-matching item becomes EMPTY so the layer skips it.
			ItemStack tank = player.getItemBySlot(EquipmentSlot.BODY);
			ItemStack fins = player.getItemBySlot(EquipmentSlot.SADDLE);
			state.setRenderData(O2_TANK_STACK, tank.is(ExtraEquipment.O2_TANKS) ? tank.copy() : ItemStack.EMPTY);
			state.setRenderData(FINS_STACK, fins.is(ExtraEquipment.FINS) ? fins.copy() : ItemStack.EMPTY);
		});
	}

	@SubscribeEvent
	public static void addPlayerLayers(EntityRenderersEvent.AddLayers event) {
		for (PlayerSkin.Model skin : event.getSkins()) {
			PlayerRenderer renderer = event.getSkin(skin);
			// Skins with no registered renderer are skipped.
			if (renderer == null)
				continue;
			boolean slim = skin == PlayerSkin.Model.SLIM;
			// Slim skins get the slim armor layers so the arm pieces fit the thinner arms.
			ModelLayerLocation innerLayer = slim ? ModelLayers.PLAYER_SLIM_INNER_ARMOR : ModelLayers.PLAYER_INNER_ARMOR;
			ModelLayerLocation outerLayer = slim ? ModelLayers.PLAYER_SLIM_OUTER_ARMOR : ModelLayers.PLAYER_OUTER_ARMOR;
			@SuppressWarnings("unchecked")
			HumanoidModel<PlayerRenderState> inner = new HumanoidModel(event.getContext().bakeLayer(innerLayer));
			@SuppressWarnings("unchecked")
			HumanoidModel<PlayerRenderState> outer = new HumanoidModel(event.getContext().bakeLayer(outerLayer));
			// Each skin renderer gets its own layer, with freshly baked inner and outer models.
			renderer.addLayer(new ExtraEquipmentRenderLayer(renderer, inner, outer, event.getContext().getEquipmentRenderer()));
		}
	}
}
