/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** Vanilla sounds the mod plays, taken from the sound registry. */
public class SoundEvents {
    /**
     * The host's class registers each of these sounds as it loads, but this one looks each up, so
     * the sound registry must already hold these ids when the class is first used.
     */
    public static final SoundEvent EMPTY = get("intentionally_empty");
    public static final SoundEvent BEACON_ACTIVATE = get("block.beacon.activate");
    public static final SoundEvent BEACON_AMBIENT = get("block.beacon.ambient");
    public static final SoundEvent BEACON_DEACTIVATE = get("block.beacon.deactivate");
    public static final SoundEvent BLASTFURNACE_FIRE_CRACKLE = get("block.blastfurnace.fire_crackle");
    public static final SoundEvent BONE_MEAL_USE = get("item.bone_meal.use");
    public static final SoundEvent BREEZE_CHARGE = get("entity.breeze.charge");
    public static final SoundEvent CONDUIT_ACTIVATE = get("block.conduit.activate");
    public static final SoundEvent GRAVEL_BREAK = get("block.gravel.break");
    public static final SoundEvent GUARDIAN_ATTACK = get("entity.guardian.attack");
    public static final SoundEvent IRON_DOOR_CLOSE = get("block.iron_door.close");
    public static final SoundEvent IRON_DOOR_OPEN = get("block.iron_door.open");
    public static final Holder<SoundEvent> ITEM_BREAK = holder(get("entity.item.break"));
    public static final SoundEvent METAL_BREAK = get("block.metal.break");
    public static final SoundEvent MINECART_INSIDE_UNDERWATER = get("entity.minecart.inside.underwater");
    public static final SoundEvent RAVAGER_STEP = get("entity.ravager.step");
    public static final SoundEvent REDSTONE_TORCH_BURNOUT = get("block.redstone_torch.burnout");
    public static final SoundEvent RESPAWN_ANCHOR_CHARGE = get("block.respawn_anchor.charge");
    public static final SoundEvent SAND_PLACE = get("block.sand.place");
    public static final SoundEvent SNIFFER_STEP = get("entity.sniffer.step");
    public static final SoundEvent WARDEN_SONIC_BOOM = get("entity.warden.sonic_boom");
    public static final SoundEvent GENERIC_HURT = get("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = get("entity.generic.death");
    public static final SoundEvent GENERIC_EAT = get("entity.generic.eat");
    public static final SoundEvent GENERIC_DRINK = get("entity.generic.drink");
    public static final SoundEvent BUCKET_FILL = get("item.bucket.fill");
    public static final SoundEvent BUCKET_EMPTY = get("item.bucket.empty");
    public static final SoundEvent GLASS_BREAK = get("block.glass.break");

    private static SoundEvent get(String id) {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.withDefaultNamespace(id));
    }

    public static Holder<SoundEvent> holder(SoundEvent sound) {
        return BuiltInRegistries.SOUND_EVENT.wrapAsHolder(sound);
    }
}
