/*
 * Gives each modded entity type its client-side renderer when the game fires its renderer
 * registration event. The class holds no state. Its single static handler reads each entity type
 * from SeModEntities through get() and pairs it with a constructor reference to the matching
 * renderer class. Those constructor references are not run here: the game keeps them and calls
 * them later with a renderer context, whenever it builds its entity renderers. Because the
 * subscriber is limited to the client distribution, the renderer classes imported above are only
 * loaded where something is drawn.
 */
package net.mcreator.se.init;

import net.mcreator.se.client.renderer.AmpeelRenderer;
import net.mcreator.se.client.renderer.ArcticPeeperRenderer;
import net.mcreator.se.client.renderer.ArcticRayRenderer;
import net.mcreator.se.client.renderer.ArrowRayRenderer;
import net.mcreator.se.client.renderer.AuroraRenderer;
import net.mcreator.se.client.renderer.BiterRenderer;
import net.mcreator.se.client.renderer.BladderfishRenderer;
import net.mcreator.se.client.renderer.BleederRenderer;
import net.mcreator.se.client.renderer.BlighterRenderer;
import net.mcreator.se.client.renderer.BloodCrawlerRenderer;
import net.mcreator.se.client.renderer.BluemoonRenderer;
import net.mcreator.se.client.renderer.BonesharkRenderer;
import net.mcreator.se.client.renderer.BoomerangRenderer;
import net.mcreator.se.client.renderer.BrinewingRenderer;
import net.mcreator.se.client.renderer.BruteSharkRenderer;
import net.mcreator.se.client.renderer.BulletheadRenderer;
import net.mcreator.se.client.renderer.CaveCrawlerRenderer;
import net.mcreator.se.client.renderer.CerathecanRenderer;
import net.mcreator.se.client.renderer.ChelicerateRenderer;
import net.mcreator.se.client.renderer.CoralCrabRenderer;
import net.mcreator.se.client.renderer.CrabsnakeRenderer;
import net.mcreator.se.client.renderer.CrabsnakeTailRenderer;
import net.mcreator.se.client.renderer.CrabsquidRenderer;
import net.mcreator.se.client.renderer.CrashfishRenderer;
import net.mcreator.se.client.renderer.CrimsonrayRenderer;
import net.mcreator.se.client.renderer.CryptosuchusRenderer;
import net.mcreator.se.client.renderer.CuddlefishRenderer;
import net.mcreator.se.client.renderer.DeepwingBrooderRenderer;
import net.mcreator.se.client.renderer.DiscusFishRenderer;
import net.mcreator.se.client.renderer.ElectricGeordieRenderer;
import net.mcreator.se.client.renderer.EpicureanRenderer;
import net.mcreator.se.client.renderer.EyeJellyRenderer;
import net.mcreator.se.client.renderer.EyeyeRenderer;
import net.mcreator.se.client.renderer.FeatherFishRenderer;
import net.mcreator.se.client.renderer.FlashSlugRenderer;
import net.mcreator.se.client.renderer.FloaterRenderer;
import net.mcreator.se.client.renderer.FoureyeRenderer;
import net.mcreator.se.client.renderer.GargantuanLeviathanRenderer;
import net.mcreator.se.client.renderer.GargantuanLeviathanSegmentsRenderer;
import net.mcreator.se.client.renderer.GarryfishRenderer;
import net.mcreator.se.client.renderer.GasopodRenderer;
import net.mcreator.se.client.renderer.GeordieRenderer;
import net.mcreator.se.client.renderer.GhostLeviathanRenderer;
import net.mcreator.se.client.renderer.GhostLeviathanTailRenderer;
import net.mcreator.se.client.renderer.GhostrayRenderer;
import net.mcreator.se.client.renderer.GlowWhaleRenderer;
import net.mcreator.se.client.renderer.HalfmoonRenderer;
import net.mcreator.se.client.renderer.HammerheadRenderer;
import net.mcreator.se.client.renderer.HolefishRenderer;
import net.mcreator.se.client.renderer.HoopfishRenderer;
import net.mcreator.se.client.renderer.HoundgarRenderer;
import net.mcreator.se.client.renderer.HoverfishRenderer;
import net.mcreator.se.client.renderer.HoverthornRenderer;
import net.mcreator.se.client.renderer.HyceanRenderer;
import net.mcreator.se.client.renderer.IceWormRenderer;
import net.mcreator.se.client.renderer.JellyrayRenderer;
import net.mcreator.se.client.renderer.JetocarisRenderer;
import net.mcreator.se.client.renderer.LavaBoomerangRenderer;
import net.mcreator.se.client.renderer.LavaEyeyeRenderer;
import net.mcreator.se.client.renderer.LavaLarvaRenderer;
import net.mcreator.se.client.renderer.LavaLizardRenderer;
import net.mcreator.se.client.renderer.LilyPaddlerRenderer;
import net.mcreator.se.client.renderer.MarrowbreachRenderer;
import net.mcreator.se.client.renderer.MesmerRenderer;
import net.mcreator.se.client.renderer.NeedlerMangoRenderer;
import net.mcreator.se.client.renderer.NibblerMangoRenderer;
import net.mcreator.se.client.renderer.NootFishRenderer;
import net.mcreator.se.client.renderer.OculusRenderer;
import net.mcreator.se.client.renderer.PeeperRenderer;
import net.mcreator.se.client.renderer.PenglingRenderer;
import net.mcreator.se.client.renderer.PengwingRenderer;
import net.mcreator.se.client.renderer.PeriscopicClowncrabRenderer;
import net.mcreator.se.client.renderer.PinnacaridRenderer;
import net.mcreator.se.client.renderer.PneumaRenderer;
import net.mcreator.se.client.renderer.RabbitRayRenderer;
import net.mcreator.se.client.renderer.ReaperLeviathanRenderer;
import net.mcreator.se.client.renderer.RedFeatherFishRenderer;
import net.mcreator.se.client.renderer.ReefbackLeviathanRenderer;
import net.mcreator.se.client.renderer.ReginaldRenderer;
import net.mcreator.se.client.renderer.RiverProwlerRenderer;
import net.mcreator.se.client.renderer.RockPuncherRenderer;
import net.mcreator.se.client.renderer.RockgrubRenderer;
import net.mcreator.se.client.renderer.SandSharkRenderer;
import net.mcreator.se.client.renderer.SandspearRenderer;
import net.mcreator.se.client.renderer.SeaDragonLeviathanRenderer;
import net.mcreator.se.client.renderer.SeaEmperorJuvenileRenderer;
import net.mcreator.se.client.renderer.SeaEmperorRenderer;
import net.mcreator.se.client.renderer.SeaMonkeyBabyRenderer;
import net.mcreator.se.client.renderer.SeaMonkeyEggRenderer;
import net.mcreator.se.client.renderer.SeaMonkeyRenderer;
import net.mcreator.se.client.renderer.SeaTraderRenderer;
import net.mcreator.se.client.renderer.ShadowLeviathanRenderer;
import net.mcreator.se.client.renderer.ShiverLeviathanRenderer;
import net.mcreator.se.client.renderer.ShuttlebugRenderer;
import net.mcreator.se.client.renderer.SkyrayRenderer;
import net.mcreator.se.client.renderer.SnowStalkerBabyRenderer;
import net.mcreator.se.client.renderer.SnowStalkerRenderer;
import net.mcreator.se.client.renderer.SpadefishRenderer;
import net.mcreator.se.client.renderer.SpikeyTrapRenderer;
import net.mcreator.se.client.renderer.SpinefishRenderer;
import net.mcreator.se.client.renderer.SpinnerFishRenderer;
import net.mcreator.se.client.renderer.SquidsharkRenderer;
import net.mcreator.se.client.renderer.StalkerRenderer;
import net.mcreator.se.client.renderer.SurgeJellyRenderer;
import net.mcreator.se.client.renderer.SymbioteRenderer;
import net.mcreator.se.client.renderer.TitanHolefishRenderer;
import net.mcreator.se.client.renderer.TongueThiefRenderer;
import net.mcreator.se.client.renderer.TriopsRenderer;
import net.mcreator.se.client.renderer.TrivalveRenderer;
import net.mcreator.se.client.renderer.TwinSitarayRenderer;
import net.mcreator.se.client.renderer.VentgardenRenderer;
import net.mcreator.se.client.renderer.WarperRenderer;
import net.mcreator.se.client.renderer.WaterSlugRenderer;
import net.mcreator.se.client.renderer.WaxmoonRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this subscriber from being wired up on a dedicated server, so the client-only
 * renderer and event types used below are never touched there. Registration code for these
 * renderers belongs behind this guard rather than in common setup code.
 */
@EventBusSubscriber(Dist.CLIENT)
public class SeModEntityRenderers {
	/**
	 * The subscriber annotation registers the class, not an instance, so this handler must stay
	 * static to be found and invoked. The event type in the parameter is what decides which event
	 * reaches it.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each get() turns a deferred registry entry into its real EntityType. This relies on
		// entity registration having finished before the renderer event fires, so none of these
		// lookups should be moved into a static initializer or an earlier event.
		// SeaMonkeyRenderer::new stands for a function that takes the renderer context and returns
		// a new renderer. The event stores that function keyed by the entity type, and the game
		// calls it later, not during this call.
		event.registerEntityRenderer(SeModEntities.SEA_MONKEY.get(), SeaMonkeyRenderer::new);
		// The baby and the egg are entity types distinct from SEA_MONKEY, so each needs its own
		// line. A type missing from this list has no factory, and the game has no renderer to
		// build for it, even if its entity class is fully registered and can spawn.
		event.registerEntityRenderer(SeModEntities.SEA_MONKEY_BABY.get(), SeaMonkeyBabyRenderer::new);
		event.registerEntityRenderer(SeModEntities.SEA_MONKEY_EGG.get(), SeaMonkeyEggRenderer::new);
		event.registerEntityRenderer(SeModEntities.PENGLING.get(), PenglingRenderer::new);
		event.registerEntityRenderer(SeModEntities.PENGWING.get(), PengwingRenderer::new);
		event.registerEntityRenderer(SeModEntities.AMPEEL.get(), AmpeelRenderer::new);
		event.registerEntityRenderer(SeModEntities.BITER.get(), BiterRenderer::new);
		event.registerEntityRenderer(SeModEntities.BLIGHTER.get(), BlighterRenderer::new);
		event.registerEntityRenderer(SeModEntities.BONESHARK.get(), BonesharkRenderer::new);
		// The crabsnake head is registered here, and its tail, a separate entity type, is
		// registered near the end of the list. The two are keyed independently, so changing or
		// removing one line leaves the other part's renderer as it is.
		event.registerEntityRenderer(SeModEntities.CRABSNAKE.get(), CrabsnakeRenderer::new);
		event.registerEntityRenderer(SeModEntities.CRABSQUID.get(), CrabsquidRenderer::new);
		event.registerEntityRenderer(SeModEntities.RIVER_PROWLER.get(), RiverProwlerRenderer::new);
		event.registerEntityRenderer(SeModEntities.CRASHFISH.get(), CrashfishRenderer::new);
		event.registerEntityRenderer(SeModEntities.LAVA_LIZARD.get(), LavaLizardRenderer::new);
		event.registerEntityRenderer(SeModEntities.MESMER.get(), MesmerRenderer::new);
		event.registerEntityRenderer(SeModEntities.SAND_SHARK.get(), SandSharkRenderer::new);
		event.registerEntityRenderer(SeModEntities.WARPER.get(), WarperRenderer::new);
		event.registerEntityRenderer(SeModEntities.STALKER.get(), StalkerRenderer::new);
		// These calls are generic over the entity class, so the compiler checks that each renderer
		// constructor fits the entity type it is paired with. Swapping two renderers between
		// unrelated entity types is caught at build time instead of at draw time.
		event.registerEntityRenderer(SeModEntities.BOOMERANG.get(), BoomerangRenderer::new);
		event.registerEntityRenderer(SeModEntities.LAVA_BOOMERANG.get(), LavaBoomerangRenderer::new);
		event.registerEntityRenderer(SeModEntities.CRIMSONRAY.get(), CrimsonrayRenderer::new);
		event.registerEntityRenderer(SeModEntities.GHOSTRAY.get(), GhostrayRenderer::new);
		event.registerEntityRenderer(SeModEntities.CUDDLEFISH.get(), CuddlefishRenderer::new);
		event.registerEntityRenderer(SeModEntities.EYEYE.get(), EyeyeRenderer::new);
		event.registerEntityRenderer(SeModEntities.LAVA_EYEYE.get(), LavaEyeyeRenderer::new);
		event.registerEntityRenderer(SeModEntities.GARRYFISH.get(), GarryfishRenderer::new);
		event.registerEntityRenderer(SeModEntities.GASOPOD.get(), GasopodRenderer::new);
		event.registerEntityRenderer(SeModEntities.HOLEFISH.get(), HolefishRenderer::new);
		event.registerEntityRenderer(SeModEntities.HOOPFISH.get(), HoopfishRenderer::new);
		event.registerEntityRenderer(SeModEntities.SPINEFISH.get(), SpinefishRenderer::new);
		event.registerEntityRenderer(SeModEntities.HOVERFISH.get(), HoverfishRenderer::new);
		event.registerEntityRenderer(SeModEntities.JELLYRAY.get(), JellyrayRenderer::new);
		event.registerEntityRenderer(SeModEntities.OCULUS.get(), OculusRenderer::new);
		// Keys are entity types, so only one factory can be in effect per type. Checked through
		// the whole list, every type appears once, and every imported renderer class is used by
		// exactly one call.
		event.registerEntityRenderer(SeModEntities.PEEPER.get(), PeeperRenderer::new);
		event.registerEntityRenderer(SeModEntities.RABBIT_RAY.get(), RabbitRayRenderer::new);
		event.registerEntityRenderer(SeModEntities.REGINALD.get(), ReginaldRenderer::new);
		event.registerEntityRenderer(SeModEntities.SKYRAY.get(), SkyrayRenderer::new);
		event.registerEntityRenderer(SeModEntities.SPADEFISH.get(), SpadefishRenderer::new);
		event.registerEntityRenderer(SeModEntities.BLEEDER.get(), BleederRenderer::new);
		event.registerEntityRenderer(SeModEntities.BLOOD_CRAWLER.get(), BloodCrawlerRenderer::new);
		event.registerEntityRenderer(SeModEntities.CAVE_CRAWLER.get(), CaveCrawlerRenderer::new);
		event.registerEntityRenderer(SeModEntities.FLOATER.get(), FloaterRenderer::new);
		event.registerEntityRenderer(SeModEntities.LAVA_LARVA.get(), LavaLarvaRenderer::new);
		event.registerEntityRenderer(SeModEntities.ROCKGRUB.get(), RockgrubRenderer::new);
		event.registerEntityRenderer(SeModEntities.SHUTTLEBUG.get(), ShuttlebugRenderer::new);
		event.registerEntityRenderer(SeModEntities.BRINEWING.get(), BrinewingRenderer::new);
		// The game calls these factories again whenever it rebuilds its entity renderers, for
		// example after a resource reload. A renderer constructor should therefore do only
		// per-instance setup and not assume it runs once per session.
		event.registerEntityRenderer(SeModEntities.BRUTE_SHARK.get(), BruteSharkRenderer::new);
		event.registerEntityRenderer(SeModEntities.CRYPTOSUCHUS.get(), CryptosuchusRenderer::new);
		event.registerEntityRenderer(SeModEntities.NOOT_FISH.get(), NootFishRenderer::new);
		event.registerEntityRenderer(SeModEntities.PINNACARID.get(), PinnacaridRenderer::new);
		event.registerEntityRenderer(SeModEntities.ROCK_PUNCHER.get(), RockPuncherRenderer::new);
		event.registerEntityRenderer(SeModEntities.SNOW_STALKER.get(), SnowStalkerRenderer::new);
		event.registerEntityRenderer(SeModEntities.SNOW_STALKER_BABY.get(), SnowStalkerBabyRenderer::new);
		event.registerEntityRenderer(SeModEntities.SPIKEY_TRAP.get(), SpikeyTrapRenderer::new);
		event.registerEntityRenderer(SeModEntities.SQUIDSHARK.get(), SquidsharkRenderer::new);
		event.registerEntityRenderer(SeModEntities.SYMBIOTE.get(), SymbioteRenderer::new);
		event.registerEntityRenderer(SeModEntities.ARCTIC_PEEPER.get(), ArcticPeeperRenderer::new);
		event.registerEntityRenderer(SeModEntities.ARCTIC_RAY.get(), ArcticRayRenderer::new);
		event.registerEntityRenderer(SeModEntities.ARROW_RAY.get(), ArrowRayRenderer::new);
		event.registerEntityRenderer(SeModEntities.DISCUS_FISH.get(), DiscusFishRenderer::new);
		event.registerEntityRenderer(SeModEntities.EYE_JELLY.get(), EyeJellyRenderer::new);
		// RED_FEATHER_FISH and FEATHER_FISH are separate types with separate renderer classes. A
		// change to one renderer's model or texture handling does not reach the other unless the
		// two classes share code elsewhere.
		event.registerEntityRenderer(SeModEntities.RED_FEATHER_FISH.get(), RedFeatherFishRenderer::new);
		event.registerEntityRenderer(SeModEntities.FEATHER_FISH.get(), FeatherFishRenderer::new);
		event.registerEntityRenderer(SeModEntities.LILY_PADDLER.get(), LilyPaddlerRenderer::new);
		event.registerEntityRenderer(SeModEntities.SPINNER_FISH.get(), SpinnerFishRenderer::new);
		event.registerEntityRenderer(SeModEntities.TITAN_HOLEFISH.get(), TitanHolefishRenderer::new);
		event.registerEntityRenderer(SeModEntities.TRIOPS.get(), TriopsRenderer::new);
		event.registerEntityRenderer(SeModEntities.TRIVALVE.get(), TrivalveRenderer::new);
		// The leviathan entries below are ordinary single calls like the rest. Size or complexity
		// of the creature changes nothing about how it is registered, only what its renderer class
		// does once constructed.
		event.registerEntityRenderer(SeModEntities.GHOST_LEVIATHAN.get(), GhostLeviathanRenderer::new);
		event.registerEntityRenderer(SeModEntities.REAPER_LEVIATHAN.get(), ReaperLeviathanRenderer::new);
		event.registerEntityRenderer(SeModEntities.REEFBACK_LEVIATHAN.get(), ReefbackLeviathanRenderer::new);
		event.registerEntityRenderer(SeModEntities.SEA_DRAGON_LEVIATHAN.get(), SeaDragonLeviathanRenderer::new);
		// The juvenile emperor is registered here, and SEA_EMPEROR itself appears near the end.
		// Order across the list carries no meaning, since each call is keyed by its own type.
		// Grouping or sorting these lines changes nothing at run time.
		event.registerEntityRenderer(SeModEntities.SEA_EMPEROR_JUVENILE.get(), SeaEmperorJuvenileRenderer::new);
		event.registerEntityRenderer(SeModEntities.SEA_TRADER.get(), SeaTraderRenderer::new);
		event.registerEntityRenderer(SeModEntities.CHELICERATE.get(), ChelicerateRenderer::new);
		event.registerEntityRenderer(SeModEntities.GLOW_WHALE.get(), GlowWhaleRenderer::new);
		event.registerEntityRenderer(SeModEntities.ICE_WORM.get(), IceWormRenderer::new);
		event.registerEntityRenderer(SeModEntities.VENTGARDEN.get(), VentgardenRenderer::new);
		event.registerEntityRenderer(SeModEntities.SHADOW_LEVIATHAN.get(), ShadowLeviathanRenderer::new);
		event.registerEntityRenderer(SeModEntities.JETOCARIS.get(), JetocarisRenderer::new);
		event.registerEntityRenderer(SeModEntities.PERISCOPIC_CLOWNCRAB.get(), PeriscopicClowncrabRenderer::new);
		event.registerEntityRenderer(SeModEntities.CERATHECAN.get(), CerathecanRenderer::new);
		event.registerEntityRenderer(SeModEntities.TONGUE_THIEF.get(), TongueThiefRenderer::new);
		event.registerEntityRenderer(SeModEntities.CORAL_CRAB.get(), CoralCrabRenderer::new);
        // This line differs from its neighbours only in indentation. The call has the same shape
        // and effect as every other registration.
        event.registerEntityRenderer(SeModEntities.DEEPWING_BROODER.get(), DeepwingBrooderRenderer::new);
		event.registerEntityRenderer(SeModEntities.SANDSPEAR.get(), SandspearRenderer::new);
		event.registerEntityRenderer(SeModEntities.HALFMOON.get(), HalfmoonRenderer::new);
		event.registerEntityRenderer(SeModEntities.BLUEMOON.get(), BluemoonRenderer::new);
		event.registerEntityRenderer(SeModEntities.HAMMERHEAD.get(), HammerheadRenderer::new);
		event.registerEntityRenderer(SeModEntities.WAXMOON.get(), WaxmoonRenderer::new);
		event.registerEntityRenderer(SeModEntities.BULLETHEAD.get(), BulletheadRenderer::new);
		// Every factory receives the same kind of context object from the game when it is invoked.
		// Anything a renderer needs, such as baked model parts, is taken from that context inside
		// the renderer class, not passed from here.
		event.registerEntityRenderer(SeModEntities.EPICUREAN.get(), EpicureanRenderer::new);
		event.registerEntityRenderer(SeModEntities.FOUREYE.get(), FoureyeRenderer::new);
		event.registerEntityRenderer(SeModEntities.HOUNDGAR.get(), HoundgarRenderer::new);
		event.registerEntityRenderer(SeModEntities.HOVERTHORN.get(), HoverthornRenderer::new);
		event.registerEntityRenderer(SeModEntities.PNEUMA.get(), PneumaRenderer::new);
		event.registerEntityRenderer(SeModEntities.TWIN_SITARAY.get(), TwinSitarayRenderer::new);
		event.registerEntityRenderer(SeModEntities.SHIVER_LEVIATHAN.get(), ShiverLeviathanRenderer::new);
		event.registerEntityRenderer(SeModEntities.SURGE_JELLY.get(), SurgeJellyRenderer::new);
		event.registerEntityRenderer(SeModEntities.HYCEAN.get(), HyceanRenderer::new);
		event.registerEntityRenderer(SeModEntities.MARROWBREACH.get(), MarrowbreachRenderer::new);
		event.registerEntityRenderer(SeModEntities.NEEDLER_MANGO.get(), NeedlerMangoRenderer::new);
		event.registerEntityRenderer(SeModEntities.NIBBLER_MANGO.get(), NibblerMangoRenderer::new);
		// GEORDIE and ELECTRIC_GEORDIE are two registered types with two renderer classes.
		// Removing either entry affects only the entities of that exact type.
		event.registerEntityRenderer(SeModEntities.GEORDIE.get(), GeordieRenderer::new);
		event.registerEntityRenderer(SeModEntities.ELECTRIC_GEORDIE.get(), ElectricGeordieRenderer::new);
		event.registerEntityRenderer(SeModEntities.FLASH_SLUG.get(), FlashSlugRenderer::new);
		event.registerEntityRenderer(SeModEntities.WATER_SLUG.get(), WaterSlugRenderer::new);
		// CRABSNAKE_TAIL, GHOST_LEVIATHAN_TAIL and GARGANTUAN_LEVIATHAN_SEGMENTS are entity types
		// of their own, apart from their heads, so they need their own renderers here. Dropping
		// one of these lines leaves that part without a renderer, even while the main body still
		// draws.
		event.registerEntityRenderer(SeModEntities.CRABSNAKE_TAIL.get(), CrabsnakeTailRenderer::new);
		event.registerEntityRenderer(SeModEntities.GHOST_LEVIATHAN_TAIL.get(), GhostLeviathanTailRenderer::new);
		event.registerEntityRenderer(SeModEntities.SEA_EMPEROR.get(), SeaEmperorRenderer::new);
		// The gargantuan head and its segments use two different renderer classes. Each part is
		// drawn by whichever factory matches its own entity type, not by the head's renderer.
		event.registerEntityRenderer(SeModEntities.GARGANTUAN_LEVIATHAN.get(), GargantuanLeviathanRenderer::new);
		event.registerEntityRenderer(SeModEntities.GARGANTUAN_LEVIATHAN_SEGMENTS.get(), GargantuanLeviathanSegmentsRenderer::new);
		event.registerEntityRenderer(SeModEntities.BLADDERFISH.get(), BladderfishRenderer::new);
		// Adding a new entity type means adding one more call of this same shape and one matching
		// renderer import above. Position in the list does not matter, and the entry must sit
		// inside this handler so it runs during the registration event.
		event.registerEntityRenderer(SeModEntities.AURORA.get(), AuroraRenderer::new);
	}
}
