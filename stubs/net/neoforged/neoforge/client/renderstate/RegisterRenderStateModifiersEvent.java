/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.client.renderstate;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Mods add to what renderers of a class read into their render states. */
public class RegisterRenderStateModifiersEvent extends Event implements IModBusEvent {
    public record Modifier(Class<?> rendererClass, BiConsumer<Entity, EntityRenderState> modifier) {
    }

    /** Every modifier registered, applied after a renderer of the class extracts its state. */
    public static final List<Modifier> MODIFIERS = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <E extends Entity, S extends EntityRenderState> void registerEntityModifier(Class<? extends EntityRenderer<? extends E, ? extends S>> rendererClass, BiConsumer<E, S> modifier) {
        MODIFIERS.add(new Modifier(rendererClass, (BiConsumer<Entity, EntityRenderState>) modifier));
    }

    public static void apply(EntityRenderer<?, ?> renderer, Entity entity, EntityRenderState state) {
        for (Modifier m : MODIFIERS) if (m.rendererClass().isInstance(renderer)) m.modifier().accept(entity, state);
    }
}
