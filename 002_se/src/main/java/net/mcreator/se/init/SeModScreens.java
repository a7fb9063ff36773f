/*
 * Binds the two menu types to the screen classes the client opens for them when
 * RegisterMenuScreensEvent fires; the .get() calls need the SeModMenus entries to be registered
 * already.
 */
package net.mcreator.se.init;

import net.mcreator.se.client.gui.FabguiScreen;
import net.mcreator.se.client.gui.RadioGuiScreen;
import net.mcreator.se.world.inventory.FabguiMenu;
import net.mcreator.se.world.inventory.RadioGuiMenu;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SeModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.<FabguiMenu, FabguiScreen>register(SeModMenus.FABGUI.get(), FabguiScreen::new);
		event.<RadioGuiMenu, RadioGuiScreen>register(SeModMenus.RADIO_GUI.get(), RadioGuiScreen::new);
	}

	/**
	 * Implementers receive updates keyed by an int type and a name, with the state passed as a
	 * plain Object that must be cast to match that type.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
