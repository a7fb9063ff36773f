/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.neoforged.neoforge.client.event;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    /** Model layers: each location gets the definition its models are baked from. */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, LayerDefinition> roots;

        public RegisterLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> roots) {
            this.roots = roots;
        }

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
            if (roots.putIfAbsent(layer, definition.get()) != null) throw new IllegalStateException("Duplicate layer definition for " + layer);
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            EntityRenderers.register(type, provider);
        }

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            // Block entity renderers are handed to EntityRenderers here, whereas NeoForge passes
            // them to BlockEntityRenderers.
            EntityRenderers.registerBlockEntity(type, provider);
        }
    }

    /** After the renderers are built: mods add layers to them. */
    public static class AddLayers extends EntityRenderersEvent {
        /**
         * Only player-skin renderers are held, so there is no lookup of an entity type's renderer,
         * which NeoForge's AddLayers offers through getRenderer.
         */
        private final Map<PlayerSkin.Model, EntityRenderer<?, ?>> skinRenderers;
        private final EntityRendererProvider.Context context;

        public AddLayers(Map<PlayerSkin.Model, EntityRenderer<?, ?>> skinRenderers, EntityRendererProvider.Context context) {
            this.skinRenderers = skinRenderers;
            this.context = context;
        }

        public Set<PlayerSkin.Model> getSkins() {
            return skinRenderers.keySet();
        }

        @SuppressWarnings("unchecked")
        public <R extends EntityRenderer<?, ?>> R getSkin(PlayerSkin.Model skin) {
            return (R) skinRenderers.get(skin);
        }

        @SuppressWarnings("unchecked")
        public EntityModelSet getEntityModels() {
            return context.getModelSet();
        }

        public EntityRendererProvider.Context getContext() {
            return context;
        }
    }
}
