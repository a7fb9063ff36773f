/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.fml;

import net.neoforged.bus.api.IEventBus;

/** The loaded mod: its id and its event bus. */
public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;

    public ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
    }

    public IEventBus getEventBus() {
        return eventBus;
    }
}
