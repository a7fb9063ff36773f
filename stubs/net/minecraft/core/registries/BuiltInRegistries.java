/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.core.registries;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

/**
 * Every registry the stand-in holds, the data-driven ones too. Vanilla sounds, biomes and damage
 * types stand for the host's data: any such id that is asked for exists.
 */
public class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new ConcurrentHashMap<>();
    /**
     * Any sound id in the minecraft namespace exists here, even one the game lacks.
     */
    public static final Registry<SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT,
            id -> id.getNamespace().equals("minecraft") ? SoundEvent.createVariableRangeEvent(id) : null);
    public static final Registry<Fluid> FLUID = add(Registries.FLUID, null);
    public static final Registry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT, null);
    public static final Registry<Block> BLOCK = add(Registries.BLOCK, null);
    public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE, null);
    public static final Registry<Item> ITEM = add(Registries.ITEM, null);
    public static final Registry<Potion> POTION = add(Registries.POTION, null);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(Registries.PARTICLE_TYPE, null);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE, null);
    public static final Registry<MenuType<?>> MENU = add(Registries.MENU, null);
    public static final Registry<Attribute> ATTRIBUTE = add(Registries.ATTRIBUTE, null);
    public static final Registry<GameEvent> GAME_EVENT = add(Registries.GAME_EVENT, null);
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = add(Registries.DATA_COMPONENT_TYPE, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB, null);
    /**
     * Biomes and damage types are data-driven in the host, not built in. Here any id gives a blank
     * biome, or a damage type with exhaustion 0.1.
     */
    public static final Registry<Biome> BIOME = add(Registries.BIOME, id -> new Biome());
    public static final Registry<DamageType> DAMAGE_TYPE = add(Registries.DAMAGE_TYPE, id -> new DamageType(id.getPath(), 0.1F));

    private static <T> Registry<T> add(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> onDemand) {
        MappedRegistry<T> registry = new MappedRegistry<>(key, onDemand);
        ALL.put(key, registry);
        return registry;
    }

    /** The registry under a key; one that nothing made yet is made empty. */
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<? extends T>> key) {
        // An unknown key gets a new empty registry here, whereas the host's lookupOrThrow throws.
        return (Registry<T>) ALL.computeIfAbsent(key, k -> new MappedRegistry<>((ResourceKey<Registry<T>>) k));
    }
}
