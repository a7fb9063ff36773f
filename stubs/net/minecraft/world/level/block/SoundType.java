/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/** The sounds a block makes when broken and placed. */
public class SoundType {
    public static final SoundType WOOD = of("wood");
    public static final SoundType GRAVEL = of("gravel");
    public static final SoundType GRASS = of("grass");
    public static final SoundType LILY_PAD = of("lily_pad");
    public static final SoundType STONE = of("stone");
    public static final SoundType METAL = of("metal");
    public static final SoundType GLASS = of("glass");
    public static final SoundType SNOW = of("snow");
    public static final SoundType SLIME_BLOCK = of("slime_block");
    public static final SoundType CORAL_BLOCK = of("coral_block");
    public static final SoundType BAMBOO = of("bamboo");
    public static final SoundType SWEET_BERRY_BUSH = of("sweet_berry_bush");
    public static final SoundType STEM = of("stem");
    public static final SoundType ROOTS = of("roots");
    public static final SoundType SHROOMLIGHT = of("shroomlight");
    public static final SoundType WEEPING_VINES = of("weeping_vines");
    public static final SoundType FUNGUS = of("fungus");
    public static final SoundType VINE = of("vine");
    public static final SoundType MUD = of("mud");

    public final float volume;
    public final float pitch;
    private final SoundEvent breakSound, placeSound;

    /**
     * Only the break and place sounds are kept here. Minecraft's SoundType also carries step, hit
     * and fall sounds, and this stub has no getters for them.
     */
    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent placeSound) {
        this.volume = volume;
        this.pitch = pitch;
        this.breakSound = breakSound;
        this.placeSound = placeSound;
    }

    private static SoundType of(String name) {
        return new SoundType(1.0F, 1.0F, sound(name, "break"), sound(name, "place"));
    }

    private static SoundEvent sound(String name, String kind) {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.withDefaultNamespace("block." + name + "." + kind));
    }

    public float getVolume() {
        return volume;
    }

    public float getPitch() {
        return pitch;
    }

    public SoundEvent getBreakSound() {
        return breakSound;
    }

    public SoundEvent getPlaceSound() {
        return placeSound;
    }
}
