/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only eight of the game's events exist in this stub, unlike Minecraft, which registers many more;
 * each gets a notification radius of 16.
 */
public record GameEvent(int notificationRadius) {
    public static final Holder<GameEvent> BLOCK_CHANGE = register("block_change");
    public static final Holder<GameEvent> BLOCK_PLACE = register("block_place");
    public static final Holder<GameEvent> BLOCK_DESTROY = register("block_destroy");
    public static final Holder<GameEvent> ENTITY_PLACE = register("entity_place");
    public static final Holder<GameEvent> ENTITY_INTERACT = register("entity_interact");
    public static final Holder<GameEvent> ENTITY_DAMAGE = register("entity_damage");
    public static final Holder<GameEvent> ITEM_INTERACT_FINISH = register("item_interact_finish");
    public static final Holder<GameEvent> STEP = register("step");

    private static Holder<GameEvent> register(String name) {
        GameEvent e = Registry.register(BuiltInRegistries.GAME_EVENT, ResourceLocation.withDefaultNamespace(name), new GameEvent(16));
        return BuiltInRegistries.GAME_EVENT.wrapAsHolder(e);
    }

    public record Context(Entity sourceEntity, BlockState affectedState) {
    }
}
