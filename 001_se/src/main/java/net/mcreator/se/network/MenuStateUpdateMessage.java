/*
 * One GUI element's state, sent both ways by SeModMenus.MenuAccessor.sendMenuStateUpdate. The
 * receiving side stores it in its open menu's state map under "elementType:name"; a client also
 * hands it to the open screen. The state travels as a string, a boolean or a number.
 */
package net.mcreator.se.network;

import net.mcreator.se.init.SeModMenus;
import net.mcreator.se.init.SeModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(modid = "se")
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	/**
	 * Payload id se:menustate_update, which the registrar uses to route this packet on both sides.
	 */
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "menustate_update"));
	/**
	 * Encodes with write and decodes with read below, which must keep the same field order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of(MenuStateUpdateMessage::write, MenuStateUpdateMessage::read);

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	/**
	 * Wire layout: an int element type, a UTF name, a one-byte tag, then the state. Tag 1 carries
	 * a boolean, tag 2 a double and tag 0 a string.
	 */
	private static void write(RegistryFriendlyByteBuf buf, MenuStateUpdateMessage message) {
		buf.writeInt(message.elementType);
		buf.writeUtf(message.name);
		if (message.elementState instanceof Boolean flag) {
			buf.writeByte(1);
			buf.writeBoolean(flag);
		} else if (message.elementState instanceof Number number) {
			buf.writeByte(2);
			buf.writeDouble(number.doubleValue());
		} else {
			// Any other value is sent as its String.valueOf text, so a null state arrives as the
			// string "null".
			buf.writeByte(0);
			buf.writeUtf(String.valueOf(message.elementState));
		}
	}

	private static MenuStateUpdateMessage read(RegistryFriendlyByteBuf buf) {
		int elementType = buf.readInt();
		String name = buf.readUtf();
		// Reads the tag that write put down; any tag other than 1 or 2 is read as a string.
		Object elementState = switch (buf.readByte()) {
			case 1 -> buf.readBoolean();
			case 2 -> buf.readDouble();
			default -> buf.readUtf();
		};
		return new MenuStateUpdateMessage(elementType, name, elementState);
	}

	public static void handleMenuState(MenuStateUpdateMessage message, IPayloadContext context) {
		// The work is deferred to the main thread because it touches the player's open menu and
		// the current screen.
		context.enqueueWork(() -> {
			Player player = context.player();
			// The update is dropped when there is no player or the open menu does not expose a
			// state map, such as after the menu was closed.
			if (player == null || !(player.containerMenu instanceof SeModMenus.MenuAccessor menu))
				return;
			// The key joins type and name, so type 0 and name "text" give "0:text"; a later update
			// for the same key replaces the earlier value.
			menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
			// Only a client also tells the open screen; the server just updates the map.
			if (context.isClientbound() && Minecraft.getInstance().screen instanceof SeModScreens.ScreenAccessor accessor)
				accessor.updateMenuState(message.elementType, message.name, message.elementState);
		});
	}

	@SubscribeEvent
	public static void registerMessage(RegisterPayloadHandlersEvent event) {
		// Protocol version "1"; bidirectional registration lets both client and server send it,
		// and both handle it with handleMenuState.
		event.registrar("1").playBidirectional(TYPE, STREAM_CODEC, MenuStateUpdateMessage::handleMenuState);
	}
}
