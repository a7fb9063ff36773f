/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/** Vanilla damage type tags, with the members the host's data gives them. */
public interface DamageTypeTags {
    TagKey<DamageType> BYPASSES_INVULNERABILITY = create("bypasses_invulnerability", "fell_out_of_world", "generic_kill");
    TagKey<DamageType> IS_FIRE = create("is_fire", "in_fire", "campfire", "on_fire", "lava", "hot_floor", "fireball", "unattributed_fireball");
    TagKey<DamageType> IS_EXPLOSION = create("is_explosion", "explosion", "player_explosion", "fireworks");
    TagKey<DamageType> IS_PROJECTILE = create("is_projectile", "arrow", "trident", "mob_projectile", "fireball", "wither_skull", "thrown");
    TagKey<DamageType> IS_FALL = create("is_fall", "fall", "ender_pearl", "stalagmite");
    TagKey<DamageType> IS_DROWNING = create("is_drowning", "drown");
    TagKey<DamageType> IS_FREEZING = create("is_freezing", "freeze");
    TagKey<DamageType> BYPASSES_ARMOR = create("bypasses_armor", "on_fire", "in_wall", "cramming", "drown", "fly_into_wall", "generic", "wither", "dragon_breath", "starve", "fall", "magic", "indirect_magic", "freeze", "sonic_boom", "fell_out_of_world", "generic_kill");

    /**
     * The host's keys hold no members, which come from data packs; this adds fixed members on top
     * of any tag files on the class path.
     */
    private static TagKey<DamageType> create(String name, String... members) {
        TagKey<DamageType> tag = TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
        for (String m : members) tag.add(ResourceLocation.withDefaultNamespace(m));
        return tag;
    }
}
