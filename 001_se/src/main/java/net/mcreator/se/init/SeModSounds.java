/*
 * Declares every sound event under the "se" namespace as an entry in one NeoForge DeferredRegister
 * for the sound event registry. Each static field passes a path and a supplier to
 * REGISTRY.register. The supplier builds a variable-range SoundEvent whose location is that same
 * path, so the registry key and the event both read se:<path>. Loading the class runs all 192
 * field initializers in source order and queues the suppliers. Nothing is built until REGISTRY is
 * attached to the mod event bus and the registry event fires; only after that can callers use
 * get() on the returned holders.
 */
package net.mcreator.se.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds no instance state; every member is a static final constant. The first access to any field,
 * including REGISTRY, therefore initializes all of them at once. New entries can only be queued
 * before the sound event registry fires. If this class were first touched after that point, each
 * register call would throw IllegalStateException and class initialization would fail.
 */
public class SeModSounds {
	/**
	 * Must stay the first field. Static fields initialize in source order, so every register call
	 * below reads an already created REGISTRY. A holder moved above this line would see null and
	 * throw NullPointerException while the class loads. The "se" argument is the namespace of
	 * every entry: register("x") yields the key se:x.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "se");
	/**
	 * Worked trace: register("seamonkey_idle") queues the lambda and returns a holder keyed
	 * se:seamonkey_idle. When the registry is built, the lambda runs once and creates a SoundEvent
	 * located at se:seamonkey_idle. The client matches that location to the "seamonkey_idle" key
	 * of the namespace's sounds.json. The two path strings on this line must stay equal, or the
	 * registry key and the event's own location would name different sounds.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMONKEY_IDLE = REGISTRY.register("seamonkey_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamonkey_idle")));
	/**
	 * createVariableRangeEvent leaves the hearing range unfixed, so the range follows the volume
	 * given when the sound is played. A volume of 1.0 or less gives 16 blocks; above 1.0 the range
	 * is 16 times the volume. Playing SEAMONKEY_DEATH at volume 2.0 therefore reaches 32 blocks.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMONKEY_DEATH = REGISTRY.register("seamonkey_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamonkey_death")));
	/**
	 * Before the registry event has run, a holder is only a reference; calling get() on
	 * SEAMONKEY_HURT at that point fails because no value is bound yet. Callers should call get()
	 * when the sound is played, not store the result in another static initializer that may run
	 * earlier.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMONKEY_HURT = REGISTRY.register("seamonkey_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamonkey_hurt")));
	/**
	 * Each path must be unique within REGISTRY. Registering "seamonkey_steal" a second time, even
	 * with a different constant name, would throw IllegalArgumentException during class loading
	 * and take the whole class down with it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMONKEY_STEAL = REGISTRY.register("seamonkey_steal", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamonkey_steal")));
	/**
	 * Paths may contain only lowercase letters, digits, underscore, hyphen, dot and slash. A path
	 * such as "Baby Seamonkey" would make register throw ResourceLocationException as soon as it
	 * builds the key, before any supplier is called.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BABY_SEAMONKEY_AMBIENT = REGISTRY.register("baby_seamonkey_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "baby_seamonkey_ambient")));
	/**
	 * Constant names mirror their paths in upper case, but only the path is seen outside Java.
	 * Renaming PENGLING_AMBIENT affects only Java references. Changing "pengling_ambient" changes
	 * the id, so its sounds.json key and any /playsound se:pengling_ambient command must change
	 * with it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGLING_AMBIENT = REGISTRY.register("pengling_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengling_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGLING_DEATH = REGISTRY.register("pengling_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengling_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGLING_HURT = REGISTRY.register("pengling_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengling_hurt")));
	/**
	 * Each supplier creates its SoundEvent once, when the registry fires. Every later get() on
	 * PENGLING_WALK returns that same registered instance, so comparing against it by reference
	 * holds for the whole session.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGLING_WALK = REGISTRY.register("pengling_walk", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengling_walk")));
	/**
	 * Entries are found by their se:<path> key, not by their position in this list. A new sound
	 * can therefore go on any line after REGISTRY, as long as its path is not already used.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGWING_AMBIENT = REGISTRY.register("pengwing_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengwing_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGWING_HURT = REGISTRY.register("pengwing_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengwing_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGWING_DEATH = REGISTRY.register("pengwing_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengwing_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PENGLING_CHIRP = REGISTRY.register("pengling_chirp", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pengling_chirp")));
	/**
	 * A DeferredHolder is also a Holder<SoundEvent>, so RIVERPROWLER_AMBIENT can be passed
	 * straight to APIs that take a holder. APIs that take a plain SoundEvent need
	 * RIVERPROWLER_AMBIENT.get() instead.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RIVERPROWLER_AMBIENT = REGISTRY.register("riverprowler_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "riverprowler_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RIVERPROWLER_HURT = REGISTRY.register("riverprowler_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "riverprowler_hurt")));
	/**
	 * The 16-block floor means a quiet play does not shrink the range. Playing AMPEEL_HURT at
	 * volume 0.5 is still checked against 16 blocks, because any volume at or below 1.0 maps to
	 * 16; only the loudness the listener hears drops.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> AMPEEL_HURT = REGISTRY.register("ampeel_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "ampeel_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> AMPEEL_IDLE = REGISTRY.register("ampeel_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "ampeel_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CRABSNAKE_IDLE = REGISTRY.register("crabsnake_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "crabsnake_idle")));
	/**
	 * A sound that should carry farther needs no change here, because the range is chosen at each
	 * play call. GHOST_LEVI_IDLE played at volume 5.0 is heard within 80 blocks (16 × 5), while
	 * the same holder at volume 1.0 stays at 16.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GHOST_LEVI_IDLE = REGISTRY.register("ghost_levi_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "ghost_levi_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SANDSHARK_HURT = REGISTRY.register("sandshark_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "sandshark_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SANDSHARK_IDLE = REGISTRY.register("sandshark_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "sandshark_idle")));
	/**
	 * WARPER_IDLE and RADIO_WARPER further down both contain "warper" but are unrelated keys,
	 * se:warper_idle and se:radio_warper. A shared word in the path links nothing in the registry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> WARPER_IDLE = REGISTRY.register("warper_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "warper_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CRABSQUID_IDLE = REGISTRY.register("crabsquid_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "crabsquid_idle")));
	/**
	 * The five cuddlefish entries are independent ids, se:cuddlefish_die through
	 * se:cuddlefish_spin. A shared prefix groups nothing, so each needs its own sounds.json key,
	 * and playing one never selects another.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CUDDLEFISH_DIE = REGISTRY.register("cuddlefish_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cuddlefish_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CUDDLEFISH_HOLDCOOKIE = REGISTRY.register("cuddlefish_holdcookie", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cuddlefish_holdcookie")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CUDDLEFISH_HURT = REGISTRY.register("cuddlefish_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cuddlefish_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CUDDLEFISH_IDLE = REGISTRY.register("cuddlefish_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cuddlefish_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CUDDLEFISH_SPIN = REGISTRY.register("cuddlefish_spin", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cuddlefish_spin")));
	/**
	 * Registration does not check that any audio exists. If the sounds.json key for se:gasopod_die
	 * is missing, the event still registers and its holder still resolves, but the client has
	 * nothing to play when the sound is triggered.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GASOPOD_DIE = REGISTRY.register("gasopod_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "gasopod_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GASOPOD_FART = REGISTRY.register("gasopod_fart", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "gasopod_fart")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GASOPOD_HURT = REGISTRY.register("gasopod_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "gasopod_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GASOPOD_IDLE = REGISTRY.register("gasopod_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "gasopod_idle")));
	/**
	 * The largest creatures can rely on the volume rule for reach: GARGANTUAN_LEVI_IDLE played at
	 * volume 10.0 is heard within 160 blocks, ten times the 16-block base, with no per-sound
	 * setting here.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> GARGANTUAN_LEVI_IDLE = REGISTRY.register("gargantuan_levi_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "gargantuan_levi_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STALKER_DIE = REGISTRY.register("stalker_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "stalker_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STALKER_HURT = REGISTRY.register("stalker_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "stalker_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STALKER_IDLE = REGISTRY.register("stalker_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "stalker_idle")));
	/**
	 * A sound event carries no category. Whether FAB_OPEN plays as a block, player or other sound
	 * depends on the SoundSource passed when it is played, and that choice also picks which volume
	 * slider scales it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> FAB_OPEN = REGISTRY.register("fab_open", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "fab_open")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FAB_CRAFT = REGISTRY.register("fab_craft", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "fab_craft")));
	/**
	 * The constant is SKYRAY_AMIENT and the id is se:skyray_amient; every reference and the
	 * sounds.json key must use exactly that spelling, since a lookup by any other spelling finds
	 * no entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SKYRAY_AMIENT = REGISTRY.register("skyray_amient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "skyray_amient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CRASHFISH_SPAWNSOUND = REGISTRY.register("crashfish_spawnsound", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "crashfish_spawnsound")));
	public static final DeferredHolder<SoundEvent, SoundEvent> AURORA_ABONDON_SHIP = REGISTRY.register("aurora_abondon_ship", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "aurora_abondon_ship")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLEEDER_ATTACH = REGISTRY.register("bleeder_attach", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bleeder_attach")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLEEDER_DIE = REGISTRY.register("bleeder_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bleeder_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLEEDER_HURT = REGISTRY.register("bleeder_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bleeder_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BLEEDER_IDLE = REGISTRY.register("bleeder_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bleeder_idle")));
	/**
	 * The numeric suffixes of the RADIO_LP entries are plain text in the path, so se:radio_lp2 and
	 * se:radio_lp3 are unrelated keys. Nothing in this class orders them or maps a number to a
	 * holder.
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
	 * Registering a sound does not limit how often it plays. Nothing in the RADIO_OPENFIRSTTIME
	 * holder records whether it has been heard, so any play-once rule has to be kept by the code
	 * that triggers it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_OPENFIRSTTIME = REGISTRY.register("radio_openfirsttime", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_openfirsttime")));
	public static final DeferredHolder<SoundEvent, SoundEvent> RADIO_WARPER = REGISTRY.register("radio_warper", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "radio_warper")));
	/**
	 * Some paths are single words with no underscore, such as sixeyesidle. The constant follows
	 * the same form, so code searching for a "_idle" suffix would miss this entry.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SIXEYESIDLE = REGISTRY.register("sixeyesidle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "sixeyesidle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SIXEYESSPLIT = REGISTRY.register("sixeyessplit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "sixeyessplit")));
	public static final DeferredHolder<SoundEvent, SoundEvent> REEFBACK_IDLE = REGISTRY.register("reefback_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "reefback_idle")));
	/**
	 * REAPER_ROAR2 below is a separate event, not a variant of this one; the registry has no
	 * notion of alternates. Choosing randomly between roars happens either in the caller or by
	 * listing several files under one sounds.json key.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> REAPER_ROAR = REGISTRY.register("reaper_roar", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "reaper_roar")));
	public static final DeferredHolder<SoundEvent, SoundEvent> REAPER_ROAR2 = REGISTRY.register("reaper_roar2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "reaper_roar2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SCANNERSUCCESS = REGISTRY.register("scannersuccess", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "scannersuccess")));
	/**
	 * The digits inside "scannerscann3sec" are ordinary path characters. The id is
	 * se:scannerscann3sec, and the registration sets nothing about how long the sound plays.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SCANNERSCANN3SEC = REGISTRY.register("scannerscann3sec", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "scannerscann3sec")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SCAN_CURED = REGISTRY.register("scan_cured", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "scan_cured")));
	/**
	 * The underscore before the digit is part of each path, so the ids are se:scanstage_1 to
	 * se:scanstage_4. A name built as "scanstage" + n would miss the underscore and find nothing,
	 * while "scanstage_" + n for n from 1 to 4 matches exactly these four.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SCANSTAGE_1 = REGISTRY.register("scanstage_1", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "scanstage_1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SCANSTAGE_2 = REGISTRY.register("scanstage_2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "scanstage_2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SCANSTAGE_3 = REGISTRY.register("scanstage_3", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "scanstage_3")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SCANSTAGE_4 = REGISTRY.register("scanstage_4", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "scanstage_4")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CAVECRAWLER_DIE = REGISTRY.register("cavecrawler_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cavecrawler_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CAVECRAWLER_HURT = REGISTRY.register("cavecrawler_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cavecrawler_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CAVECRAWLER_IDLE = REGISTRY.register("cavecrawler_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cavecrawler_idle")));
	/**
	 * The seventeen intro entries, from se:introbloodkelpzone to se:introunderwaterislands, are
	 * registered exactly like the creature sounds. Which intro plays in which place is decided
	 * wherever they are played, not here.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROBLOODKELPZONE = REGISTRY.register("introbloodkelpzone", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introbloodkelpzone")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROBULBZONE = REGISTRY.register("introbulbzone", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introbulbzone")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROCRASHZONE = REGISTRY.register("introcrashzone", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introcrashzone")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROCRATERSEDGE = REGISTRY.register("introcratersedge", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introcratersedge")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTRODUNES = REGISTRY.register("introdunes", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introdunes")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROFLOATINGISLAND = REGISTRY.register("introfloatingisland", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introfloatingisland")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROGRANDREEF = REGISTRY.register("intrograndreef", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "intrograndreef")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROGRASSYPLATEAUS = REGISTRY.register("intrograssyplateaus", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "intrograssyplateaus")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROJELLYSHROOMCAVE = REGISTRY.register("introjellyshroomcave", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introjellyshroomcave")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROKELPFOREST = REGISTRY.register("introkelpforest", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introkelpforest")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROLAVAZONE = REGISTRY.register("introlavazone", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introlavazone")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROLOSTRIVER = REGISTRY.register("introlostriver", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introlostriver")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROMOUNTAINS = REGISTRY.register("intromountains", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "intromountains")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROMUSHROOMFOREST = REGISTRY.register("intromushroomforest", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "intromushroomforest")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROSEATRADERSPATH = REGISTRY.register("introseatraderspath", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introseatraderspath")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROSPARSEREEF = REGISTRY.register("introsparsereef", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introsparsereef")));
	public static final DeferredHolder<SoundEvent, SoundEvent> INTROUNDERWATERISLANDS = REGISTRY.register("introunderwaterislands", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "introunderwaterislands")));
	/**
	 * The volume passed at play time scales these entries as well. BONESHARK_IDLE at 1.5 reaches
	 * 24 blocks, since 16 × 1.5 = 24, while BONESHARK_HURT at 1.0 stays at 16.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BONESHARK_IDLE = REGISTRY.register("boneshark_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "boneshark_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BONESHARK_HURT = REGISTRY.register("boneshark_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "boneshark_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BONESHARK_DIE = REGISTRY.register("boneshark_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "boneshark_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GHOSTRAY_IDLE = REGISTRY.register("ghostray_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "ghostray_idle")));
	/**
	 * The id is se:sunbeam_cancleland, spelled exactly as written; a reference spelled any other
	 * way would not resolve to this holder.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SUNBEAM_CANCLELAND = REGISTRY.register("sunbeam_cancleland", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "sunbeam_cancleland")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SUNBEAMRADIO = REGISTRY.register("sunbeamradio", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "sunbeamradio")));
	/**
	 * Whether a long clip is streamed from disk is set by the "stream" flag in sounds.json, not
	 * here. This registration is identical for a short hurt sound and a full cutscene track.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SUNBEAM_CUTSCENE_AUDIO = REGISTRY.register("sunbeam_cutscene_audio", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "sunbeam_cutscene_audio")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CHELICERATE_IDLE = REGISTRY.register("chelicerate_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "chelicerate_idle")));
	/**
	 * The seamoth entries use single-word paths, such as seamothdepth and seamothpower, with no
	 * separator between the parts; their constants match them letter for letter.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMOTHDEPTH = REGISTRY.register("seamothdepth", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamothdepth")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMOTHPOWER = REGISTRY.register("seamothpower", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamothpower")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMOTHWELCOME = REGISTRY.register("seamothwelcome", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamothwelcome")));
	/**
	 * Light-on and light-off are two events rather than one event played two ways. A caller picks
	 * SEAMOTHLIGHTON or SEAMOTHLIGHTOFF itself, because an event carries no state to switch on.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMOTHLIGHTON = REGISTRY.register("seamothlighton", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamothlighton")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEAMOTHLIGHTOFF = REGISTRY.register("seamothlightoff", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seamothlightoff")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PRAWNWELCOME = REGISTRY.register("prawnwelcome", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "prawnwelcome")));
	/**
	 * Not every path has an action suffix. LAVA_LIZARD and SEA_DRAGON below are ids named only
	 * after the creature, so one event covers whatever use they are played for.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LAVA_LIZARD = REGISTRY.register("lava_lizard", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "lava_lizard")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEA_DRAGON = REGISTRY.register("sea_dragon", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "sea_dragon")));
	/**
	 * The emperor ids are taken literally, including the spelling "plattform" in the two
	 * deactivate entries. EMPERORDEACTIVATEPLATTFORM1 and 2 are distinct keys that differ only in
	 * their final digit.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> EMPERORTIMEMESSAGE = REGISTRY.register("emperortimemessage", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "emperortimemessage")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EMPERORDEACTIVATEPLATTFORM1 = REGISTRY.register("emperordeactivateplattform1", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "emperordeactivateplattform1")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EMPERORDEACTIVATEPLATTFORM2 = REGISTRY.register("emperordeactivateplattform2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "emperordeactivateplattform2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EMPERORHATCHEGGS = REGISTRY.register("emperorhatcheggs", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "emperorhatcheggs")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EMPERORAPPROACHEGGS = REGISTRY.register("emperorapproacheggs", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "emperorapproacheggs")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EMPERORFIRSTMEET = REGISTRY.register("emperorfirstmeet", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "emperorfirstmeet")));
	/**
	 * NEPTUNE and BZ_INTRO are registered the same way as the others; only their sounds.json keys,
	 * se:neptune and se:bz_intro, connect them to audio.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> NEPTUNE = REGISTRY.register("neptune", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "neptune")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BZ_INTRO = REGISTRY.register("bz_intro", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bz_intro")));
	/**
	 * A creature's idle, die and hurt events must each be fetched on their own.
	 * ARCTICRAY_IDLE.get() gives only the idle sound; the holders below give die and hurt.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ARCTICRAY_IDLE = REGISTRY.register("arcticray_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "arcticray_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ARCTICRAY_DIE = REGISTRY.register("arcticray_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "arcticray_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ARCTICRAY_HURT = REGISTRY.register("arcticray_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "arcticray_hurt")));
	/**
	 * Suffixes differ between creatures: _death here and for squidshark, featherfish and
	 * cryptosuchus, _die for pinnacarid and others. Each id is taken literally, so code must use
	 * the exact suffix registered for that creature.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> TRIOPS_DEATH = REGISTRY.register("triops_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "triops_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TRIOPS_IDLE = REGISTRY.register("triops_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "triops_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SQUIDSHARK_DEATH = REGISTRY.register("squidshark_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "squidshark_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SQUIDSHARK_HURT = REGISTRY.register("squidshark_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "squidshark_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SQUIDSHARK_IDLE = REGISTRY.register("squidshark_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "squidshark_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PINNACARID_IDLE = REGISTRY.register("pinnacarid_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pinnacarid_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PINNACARID_DIE = REGISTRY.register("pinnacarid_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pinnacarid_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> PINNACARID_HURT = REGISTRY.register("pinnacarid_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "pinnacarid_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FEATHERFISH_DEATH = REGISTRY.register("featherfish_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "featherfish_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FEATHERFISH_HURT = REGISTRY.register("featherfish_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "featherfish_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CRYPTOSUCHUS_IDLE = REGISTRY.register("cryptosuchus_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cryptosuchus_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CRYPTOSUCHUS_DEATH = REGISTRY.register("cryptosuchus_death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cryptosuchus_death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CRYPTOSUCHUS_HURT = REGISTRY.register("cryptosuchus_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cryptosuchus_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BRINEWING_IDLE = REGISTRY.register("brinewing_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "brinewing_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BRINEWING_DIE = REGISTRY.register("brinewing_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "brinewing_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BRINEWING_HURT = REGISTRY.register("brinewing_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "brinewing_hurt")));
	/**
	 * The id is se:flashslug_flash. Pairing the sound with a light or particle effect is not done
	 * here, since this class only registers the event.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> FLASHSLUG_FLASH = REGISTRY.register("flashslug_flash", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "flashslug_flash")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NOOTFISH_DIE = REGISTRY.register("nootfish_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "nootfish_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NOOTFISH_HURT = REGISTRY.register("nootfish_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "nootfish_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPINNERFISH_DIE = REGISTRY.register("spinnerfish_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "spinnerfish_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SPINNERFISH_HURT = REGISTRY.register("spinnerfish_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "spinnerfish_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> LILYPADDLER_DIE = REGISTRY.register("lilypaddler_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "lilypaddler_die")));
	/**
	 * A trailing underscore is a legal path character, so "lilypaddler_" registers cleanly as
	 * se:lilypaddler_. Its sounds.json key needs that same trailing underscore, or the client
	 * finds nothing to play.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> LILYPADDLER_ = REGISTRY.register("lilypaddler_", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "lilypaddler_")));
	public static final DeferredHolder<SoundEvent, SoundEvent> GLOW_WHALE_IDLE = REGISTRY.register("glow_whale_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "glow_whale_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ICEWORM_AMBIENT = REGISTRY.register("iceworm_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "iceworm_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ICEWORM_DIE = REGISTRY.register("iceworm_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "iceworm_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ICEWORM_HURT = REGISTRY.register("iceworm_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "iceworm_hurt")));
	/**
	 * Each of these three registers its own key. Calling SHADOWLEVI_DIE.get() before the registry
	 * event fails just like the other holders, so death handling should fetch it when the entity
	 * actually dies.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SHADOWLEVI_IDLE = REGISTRY.register("shadowlevi_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "shadowlevi_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHADOWLEVI_DIE = REGISTRY.register("shadowlevi_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "shadowlevi_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SHADOWLEVI_HURT = REGISTRY.register("shadowlevi_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "shadowlevi_hurt")));
	/**
	 * Baby and adult variants are separate events: SNOW_STALKER_BABY_IDLE puts "baby" in the
	 * middle of the path, while BABY_SEAMONKEY_AMBIENT puts it first. Code must use each path as
	 * written rather than build it from a fixed pattern.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SNOW_STALKER_IDLE = REGISTRY.register("snow_stalker_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "snow_stalker_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SNOW_STALKER_BABY_IDLE = REGISTRY.register("snow_stalker_baby_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "snow_stalker_baby_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SNOW_STALKER_DIE = REGISTRY.register("snow_stalker_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "snow_stalker_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SNOW_STALKER_HURT = REGISTRY.register("snow_stalker_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "snow_stalker_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SYMBIOTE_IDLE = REGISTRY.register("symbiote_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "symbiote_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> COLLECTOR_LEVIATHAN_IDLE = REGISTRY.register("collector_leviathan_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "collector_leviathan_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ROCKPUNCHER_IDLE = REGISTRY.register("rockpuncher_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "rockpuncher_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ROCKPUNCHER_HURT = REGISTRY.register("rockpuncher_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "rockpuncher_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ROCKPUNCHER_DIE = REGISTRY.register("rockpuncher_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "rockpuncher_die")));
	/**
	 * Registration says nothing about looping. SNOWSTORM plays once per play call unless the code
	 * that plays it sets up repetition.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SNOWSTORM = REGISTRY.register("snowstorm", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "snowstorm")));
	/**
	 * Because these holders are Holder<SoundEvent>, each can be passed as the holder a vanilla
	 * Music definition takes without calling get(), so building such a definition early does not
	 * depend on registration having finished.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEMUSIC_INTENSE = REGISTRY.register("semusic_intense", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "semusic_intense")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEMUSIC_NORMAL = REGISTRY.register("semusic_normal", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "semusic_normal")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEMUSIC_EXPLORE = REGISTRY.register("semusic_explore", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "semusic_explore")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEMUSIC_MAIN = REGISTRY.register("semusic_main", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "semusic_main")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEMUSIC_LOSTRIVER = REGISTRY.register("semusic_lostriver", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "semusic_lostriver")));
	public static final DeferredHolder<SoundEvent, SoundEvent> EYEJELLY_AMBIENT = REGISTRY.register("eyejelly_ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "eyejelly_ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CERATHECAN_IDLE = REGISTRY.register("cerathecan_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cerathecan_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CERATHECAN_DIE = REGISTRY.register("cerathecan_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cerathecan_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> CERATHECAN_HURT = REGISTRY.register("cerathecan_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cerathecan_hurt")));
	/**
	 * CERATHECAN_EXPLODE is only a sound. Playing it causes no explosion or damage; any such
	 * effect must come from the code that plays it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CERATHECAN_EXPLODE = REGISTRY.register("cerathecan_explode", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "cerathecan_explode")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NEEDLERMANGO_IDLE = REGISTRY.register("needlermango_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "needlermango_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> NEEDLERMANGO_HURT = REGISTRY.register("needlermango_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "needlermango_hurt")));
	/**
	 * An attack sound like NEEDLERMANGO_SHOOT is usually played at the source's position. With the
	 * variable range, a volume of 3.0 there is heard 48 blocks away.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> NEEDLERMANGO_SHOOT = REGISTRY.register("needlermango_shoot", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "needlermango_shoot")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TWINSITARAY_IDLE = REGISTRY.register("twinsitaray_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "twinsitaray_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TWINSITARAY_HURT = REGISTRY.register("twinsitaray_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "twinsitaray_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> TWINSITARAY_DIE = REGISTRY.register("twinsitaray_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "twinsitaray_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BULLETHEAD_IDLE = REGISTRY.register("bullethead_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bullethead_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BULLETHEAD_HURT = REGISTRY.register("bullethead_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bullethead_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> BULLETHEAD_DIE = REGISTRY.register("bullethead_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bullethead_die")));
	/**
	 * BULLETHEAD_HIT and BULLETHEAD_HURT are different keys that differ only in their last word.
	 * Choosing the wrong one still plays a registered sound, so the compiler catches no mix-up
	 * between them.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> BULLETHEAD_HIT = REGISTRY.register("bullethead_hit", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "bullethead_hit")));
	/**
	 * The ALAN_ ids run from se:alan_ping to se:alan_entersanctuary, and each is registered
	 * independently. Long single-word paths such as alan_activatesanctuaryterminal must match
	 * their sounds.json keys character for character.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ALAN_PING = REGISTRY.register("alan_ping", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "alan_ping")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ALAN_RVL = REGISTRY.register("alan_rvl", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "alan_rvl")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ALAN_FIRSTSTORYCALL = REGISTRY.register("alan_firststorycall", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "alan_firststorycall")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ALAN_ACTIVATESANCTUARYTERMINAL = REGISTRY.register("alan_activatesanctuaryterminal", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "alan_activatesanctuaryterminal")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ALAN_ENTERSANCTUARY = REGISTRY.register("alan_entersanctuary", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "alan_entersanctuary")));
	/**
	 * A creature with all three sounds needs three holders, such as FOUREYES_IDLE, FOUREYES_HURT
	 * and FOUREYES_DIE. Leaving one unregistered would not stop the others from working.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> FOUREYES_IDLE = REGISTRY.register("foureyes_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "foureyes_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FOUREYES_HURT = REGISTRY.register("foureyes_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "foureyes_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> FOUREYES_DIE = REGISTRY.register("foureyes_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "foureyes_die")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MARROWBREACH_IDLE = REGISTRY.register("marrowbreach_idle", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "marrowbreach_idle")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MARROWBREACH_HURT = REGISTRY.register("marrowbreach_hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "marrowbreach_hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> MARROWBREACH_DIE = REGISTRY.register("marrowbreach_die", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "marrowbreach_die")));
	/**
	 * The id is one unbroken lowercase word, se:deltaislandprawnsuitcutscene. Path length is not
	 * limited beyond the allowed characters, so long names like this register normally.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DELTAISLANDPRAWNSUITCUTSCENE = REGISTRY.register("deltaislandprawnsuitcutscene", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "deltaislandprawnsuitcutscene")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SEABASEMEET = REGISTRY.register("seabasemeet", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seabasemeet")));
	/**
	 * SEABASEMEETREPEAT is its own event, not a replay of SEABASEMEET. Choosing between the first
	 * and later meetings is left to the code that plays them.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> SEABASEMEETREPEAT = REGISTRY.register("seabasemeetrepeat", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "seabasemeetrepeat")));
	/**
	 * DISABLESATELLITE and the two DEACTIVATESATELLITE entries are three distinct keys; only
	 * identical paths would collide and throw during class loading.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DISABLESATELLITE = REGISTRY.register("disablesatellite", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "disablesatellite")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DEACTIVATESATELLITE = REGISTRY.register("deactivatesatellite", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "deactivatesatellite")));
	/**
	 * Adding a sound means appending a line like this with a new path, adding that path as a key
	 * in sounds.json and supplying the audio file. The field alone makes the id exist, but without
	 * the sounds.json key the client has nothing to play for it.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> DEACTIVATESATELLITE2 = REGISTRY.register("deactivatesatellite2", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("se", "deactivatesatellite2")));
}
