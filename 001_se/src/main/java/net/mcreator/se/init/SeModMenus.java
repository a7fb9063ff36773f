/*
 * Registers the mod's menu types under the "se" namespace and defines the shared state protocol
 * that menus use. Each holder lazily builds a MenuType whose factory also receives the extra
 * buffer sent when the menu is opened. A holder resolves only after REGISTRY has run on the mod
 * event bus. Menus implementing MenuAccessor keep a string-keyed state map. A change made on one
 * side is written locally and mirrored to the other side by a MenuStateUpdateMessage, and on the
 * client it can also be pushed straight into the open screen through SeModScreens.ScreenAccessor.
 */
package net.mcreator.se.init;

import java.util.Map;

import net.mcreator.se.network.MenuStateUpdateMessage;
import net.mcreator.se.world.inventory.BatteryChargerScreenMenu;
import net.mcreator.se.world.inventory.CustomCreaturesPDAMenu;
import net.mcreator.se.world.inventory.FabguiMenu;
import net.mcreator.se.world.inventory.PDAGUIMenu;
import net.mcreator.se.world.inventory.PrawnInvMenu;
import net.mcreator.se.world.inventory.RadioGuiMenu;
import net.mcreator.se.world.inventory.RepairToolInvMenu;
import net.mcreator.se.world.inventory.ScannerInvMenu;
import net.mcreator.se.world.inventory.SeaGliderInventoryMenu;
import net.mcreator.se.world.inventory.SeaMothInvMenu;
import net.mcreator.se.world.inventory.SnowfoxGUIMenu;
import net.mcreator.se.world.inventory.WaterproofLockerInvMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SeModMenus {
	/**
	 * Every entry gets an id in the "se" namespace, so "fabgui" below becomes "se:fabgui";
	 * SeModScreens binds its screens to these same holders.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "se");
	public static final DeferredHolder<MenuType<?>, MenuType<FabguiMenu>> FABGUI = REGISTRY.register("fabgui", () -> IMenuTypeExtension.create(FabguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RadioGuiMenu>> RADIO_GUI = REGISTRY.register("radio_gui", () -> IMenuTypeExtension.create(RadioGuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PDAGUIMenu>> PDAGUI = REGISTRY.register("pdagui", () -> IMenuTypeExtension.create(PDAGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<CustomCreaturesPDAMenu>> CUSTOM_CREATURES_PDA = REGISTRY.register("custom_creatures_pda", () -> IMenuTypeExtension.create(CustomCreaturesPDAMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<WaterproofLockerInvMenu>> WATERPROOF_LOCKER_INV = REGISTRY.register("waterproof_locker_inv", () -> IMenuTypeExtension.create(WaterproofLockerInvMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SeaMothInvMenu>> SEA_MOTH_INV = REGISTRY.register("sea_moth_inv", () -> IMenuTypeExtension.create(SeaMothInvMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<RepairToolInvMenu>> REPAIR_TOOL_INV = REGISTRY.register("repair_tool_inv", () -> IMenuTypeExtension.create(RepairToolInvMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ScannerInvMenu>> SCANNER_INV = REGISTRY.register("scanner_inv", () -> IMenuTypeExtension.create(ScannerInvMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BatteryChargerScreenMenu>> BATTERY_CHARGER_SCREEN = REGISTRY.register("battery_charger_screen", () -> IMenuTypeExtension.create(BatteryChargerScreenMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PrawnInvMenu>> PRAWN_INV = REGISTRY.register("prawn_inv", () -> IMenuTypeExtension.create(PrawnInvMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SeaGliderInventoryMenu>> SEA_GLIDER_INVENTORY = REGISTRY.register("sea_glider_inventory", () -> IMenuTypeExtension.create(SeaGliderInventoryMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<SnowfoxGUIMenu>> SNOWFOX_GUI = REGISTRY.register("snowfox_gui", () -> IMenuTypeExtension.create(SnowfoxGUIMenu::new));

	/**
	 * Implemented by menus that hold GUI element state; getMenuState() must return a mutable map
	 * because sendMenuStateUpdate writes into it.
	 */
	public interface MenuAccessor {
		public Map<String, Object> getMenuState();

		public Map<Integer, Slot> getSlots();

		/**
		 * Both directions use the same key form: elementType, a colon, then name. Type 2 with name
		 * "amount" is stored under "2:amount" and read back by getMenuState(int, String, T).
		 */
		default void sendMenuStateUpdate(Player entity, int elementType, String name, Object elementState, boolean needClientUpdate) {
			this.getMenuState().put(elementType + ":" + name, elementState);
			// On the server the change is sent only to this player's client; the local write above
			// has already updated the server's copy.
			if (entity instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState), new CustomPacketPayload[0]);
			} else if (entity.level().isClientSide) {
				if (Minecraft.getInstance().screen instanceof SeModScreens.ScreenAccessor accessor && needClientUpdate)
					accessor.updateMenuState(elementType, name, elementState);
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState), new CustomPacketPayload[0]);
			}
		}

		/**
		 * Looks up the composite key written by sendMenuStateUpdate and returns defaultValue when
		 * that key was never set, for example before the first update arrives.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) this.getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
