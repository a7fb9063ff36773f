/*
 * Connects each menu type from SeModMenus to the screen class that displays it on the client, and
 * declares the callback interface that screens use to receive menu state changes. clientLoad runs
 * during RegisterMenuScreensEvent, after menu types are registered, so the holders resolve. When
 * the server opens one of these menus, the client builds the screen registered for it.
 */
package net.mcreator.se.init;

import net.mcreator.se.client.gui.BatteryChargerScreenScreen;
import net.mcreator.se.client.gui.CustomCreaturesPDAScreen;
import net.mcreator.se.client.gui.FabguiScreen;
import net.mcreator.se.client.gui.PDAGUIScreen;
import net.mcreator.se.client.gui.PrawnInvScreen;
import net.mcreator.se.client.gui.RadioGuiScreen;
import net.mcreator.se.client.gui.RepairToolInvScreen;
import net.mcreator.se.client.gui.ScannerInvScreen;
import net.mcreator.se.client.gui.SeaGliderInventoryScreen;
import net.mcreator.se.client.gui.SeaMothInvScreen;
import net.mcreator.se.client.gui.SnowfoxGUIScreen;
import net.mcreator.se.client.gui.WaterproofLockerInvScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber({ Dist.CLIENT })
public class SeModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// A menu type left out of this list still opens on the server but gets no screen on the
		// client.
		event.register(SeModMenus.FABGUI.get(), FabguiScreen::new);
		event.register(SeModMenus.RADIO_GUI.get(), RadioGuiScreen::new);
		event.register(SeModMenus.PDAGUI.get(), PDAGUIScreen::new);
		event.register(SeModMenus.CUSTOM_CREATURES_PDA.get(), CustomCreaturesPDAScreen::new);
		event.register(SeModMenus.WATERPROOF_LOCKER_INV.get(), WaterproofLockerInvScreen::new);
		event.register(SeModMenus.SEA_MOTH_INV.get(), SeaMothInvScreen::new);
		event.register(SeModMenus.REPAIR_TOOL_INV.get(), RepairToolInvScreen::new);
		event.register(SeModMenus.SCANNER_INV.get(), ScannerInvScreen::new);
		event.register(SeModMenus.BATTERY_CHARGER_SCREEN.get(), BatteryChargerScreenScreen::new);
		event.register(SeModMenus.PRAWN_INV.get(), PrawnInvScreen::new);
		event.register(SeModMenus.SEA_GLIDER_INVENTORY.get(), SeaGliderInventoryScreen::new);
		event.register(SeModMenus.SNOWFOX_GUI.get(), SnowfoxGUIScreen::new);
	}

	// Implemented by screens that want live updates. MenuAccessor.sendMenuStateUpdate calls
	// updateMenuState on the currently open screen with the same elementType, name and value it
	// stored.
	public interface ScreenAccessor {
		public void updateMenuState(int elementType, String name, Object elementState);
	}
}
