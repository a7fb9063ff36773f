/*
 * Registers the mod's sound events with NeoForge so other code can refer to them before the game's
 * registries exist. One deferred register bound to the "se" namespace collects every entry, and
 * each static field holds a lazy handle to one sound. Each handle's supplier builds a
 * variable-range SoundEvent whose id is "se:" plus the same path string used as the registry name.
 * The handles resolve only after the register has been attached to the mod event bus and the sound
 * registry has fired, so calling get() on any of them during class loading or static
 * initialisation would fail.
 */
package net.mcreator.se.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Static holder with no instance state; loading the class runs every register call below in source
 * order, which queues the entries without creating any SoundEvent yet.
 */
public class SeModSounds {
	/**
	 * Every sound below is queued here under the "se" namespace; registering the same path twice
	 * on this register throws, so each new entry needs a path not already listed.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "se");
	/**
	 * The path passed to register and the path inside fromNamespaceAndPath must stay identical, so
	 * that the id the registry stores equals the id carried by the SoundEvent, here
	 * se:seamonkey_idle; changing only one of them leaves the two out of step.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMONKEY_IDLE = REGISTRY.register("seamonkey_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamonkey_idle")));
	/**
	 * The supplier is kept as a lambda rather than a built object so construction waits until the
	 * registry event, when NeoForge calls it exactly once and caches the result inside the holder.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMONKEY_DEATH = REGISTRY.register("seamonkey_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamonkey_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMONKEY_HURT = REGISTRY.register("seamonkey_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamonkey_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMONKEY_STEAL = REGISTRY.register("seamonkey_steal", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamonkey_steal")));
	/**
	 * Constant names are upper-cased copies of the path strings, so code that plays a sound picks
	 * the field while the client resolves audio through the string id.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BABY_SEAMONKEY_AMBIENT = REGISTRY.register("baby_seamonkey_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "baby_seamonkey_ambient")));
	/**
	 * createVariableRangeEvent gives the sound no fixed range; hearing distance follows playback
	 * volume, 16 blocks up to volume 1.0 and 16 times the volume above that, so a call at volume
	 * 2.0 is heard from 32 blocks and one at 0.5 still from 16.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGLING_AMBIENT = REGISTRY.register("pengling_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengling_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGLING_DEATH = REGISTRY.register("pengling_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengling_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGLING_HURT = REGISTRY.register("pengling_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengling_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGLING_WALK = REGISTRY.register("pengling_walk", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengling_walk")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGWING_AMBIENT = REGISTRY.register("pengwing_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengwing_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGLING_CHIRP = REGISTRY.register("pengling_chirp", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengling_chirp")));
	/**
	 * Each new sound follows the same pattern: add one register line with a unique path and, for
	 * it to make noise, a matching definition under the se namespace in the client's sound
	 * resources.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RIVERPROWLER_AMBIENT = REGISTRY.register("riverprowler_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "riverprowler_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RIVERPROWLER_HURT = REGISTRY.register("riverprowler_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "riverprowler_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> AMPEEL_HURT = REGISTRY.register("ampeel_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "ampeel_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> AMPEEL_IDLE = REGISTRY.register("ampeel_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "ampeel_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CRABSNAKE_IDLE = REGISTRY.register("crabsnake_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "crabsnake_idle")));
	/**
	 * Holders are final and static, so the field reference never changes, while the SoundEvent
	 * inside appears only once registration has run.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GHOST_LEVI_IDLE = REGISTRY.register("ghost_levi_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "ghost_levi_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SANDSHARK_HURT = REGISTRY.register("sandshark_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "sandshark_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SANDSHARK_IDLE = REGISTRY.register("sandshark_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "sandshark_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> WARPER_IDLE = REGISTRY.register("warper_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "warper_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CRABSQUID_IDLE = REGISTRY.register("crabsquid_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "crabsquid_idle")));
	/**
	 * Paths must use lowercase letters, digits and underscores to form a valid ResourceLocation;
	 * an invalid path fails when the id is built in the supplier.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CUDDLEFISH_DIE = REGISTRY.register("cuddlefish_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cuddlefish_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CUDDLEFISH_HOLDCOOKIE = REGISTRY.register("cuddlefish_holdcookie", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cuddlefish_holdcookie")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CUDDLEFISH_HURT = REGISTRY.register("cuddlefish_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cuddlefish_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CUDDLEFISH_IDLE = REGISTRY.register("cuddlefish_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cuddlefish_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CUDDLEFISH_SPIN = REGISTRY.register("cuddlefish_spin", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cuddlefish_spin")));
	/**
	 * Entries are independent, so reordering these lines changes only the order the registry sees
	 * them, not any id.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GASOPOD_DIE = REGISTRY.register("gasopod_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "gasopod_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GASOPOD_FART = REGISTRY.register("gasopod_fart", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "gasopod_fart")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GASOPOD_HURT = REGISTRY.register("gasopod_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "gasopod_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GASOPOD_IDLE = REGISTRY.register("gasopod_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "gasopod_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GARGANTUAN_LEVI_IDLE = REGISTRY.register("gargantuan_levi_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "gargantuan_levi_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STALKER_DIE = REGISTRY.register("stalker_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "stalker_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STALKER_HURT = REGISTRY.register("stalker_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "stalker_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STALKER_IDLE = REGISTRY.register("stalker_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "stalker_idle")));
	/**
	 * The same variable-range rule applies to every entry here, so loudness set at the play call
	 * also decides how far away each of these sounds carries.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> FAB_OPEN = REGISTRY.register("fab_open", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "fab_open")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FAB_CRAFT = REGISTRY.register("fab_craft", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "fab_craft")));
	/**
	 * The path is spelled skyray_amient in both places; whatever spelling is used must match the
	 * key in the sound definitions exactly, or the event registers but plays nothing.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SKYRAY_AMIENT = REGISTRY.register("skyray_amient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "skyray_amient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CRASHFISH_SPAWNSOUND = REGISTRY.register("crashfish_spawnsound", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "crashfish_spawnsound")));
	/**
	 * The path aurora_abondon_ship forms the id se:aurora_abondon_ship, and the field name carries
	 * the same spelling, so renaming one without the others breaks the link between code and sound
	 * data.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AURORA_ABONDON_SHIP = REGISTRY.register("aurora_abondon_ship", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "aurora_abondon_ship")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLEEDER_ATTACH = REGISTRY.register("bleeder_attach", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bleeder_attach")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLEEDER_DIE = REGISTRY.register("bleeder_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bleeder_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLEEDER_HURT = REGISTRY.register("bleeder_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bleeder_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLEEDER_IDLE = REGISTRY.register("bleeder_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bleeder_idle")));
	/**
	 * The radio entries are plain SoundEvents like the rest, with the same variable-range
	 * behaviour; nothing here marks them as music or sets a duration.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_LP2 = REGISTRY.register("radio_lp2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_lp2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_LP3 = REGISTRY.register("radio_lp3", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_lp3")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_LP4 = REGISTRY.register("radio_lp4", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_lp4")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_LP6 = REGISTRY.register("radio_lp6", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_lp6")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_LP7 = REGISTRY.register("radio_lp7", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_lp7")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_LP12 = REGISTRY.register("radio_lp12", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_lp12")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_LP13 = REGISTRY.register("radio_lp13", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_lp13")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_LP17 = REGISTRY.register("radio_lp17", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_lp17")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_LP19 = REGISTRY.register("radio_lp19", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_lp19")));
	/**
	 * Registration needs no numbering scheme; radio_openfirsttime sits beside the numbered radio
	 * paths only as another unique id.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_OPENFIRSTTIME = REGISTRY.register("radio_openfirsttime", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_openfirsttime")));
	/**
	 * Last entry; anything appended after it is queued the same way, provided it comes before the
	 * register is attached to the event bus.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_WARPER = REGISTRY.register("radio_warper", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_warper")));
}
