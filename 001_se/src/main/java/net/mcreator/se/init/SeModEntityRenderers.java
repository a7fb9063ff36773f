/*
 * Connects each custom entity type to the client-side renderer that draws it by handling the
 * loader's renderer-registration event. One static handler walks a fixed list. For each entry it
 * resolves an entity type from SeModEntities and pairs it with a constructor reference, which the
 * game later calls to build that type's renderer. The class keeps no state of its own. The only
 * outside data it touches is the entity-type holders, which must already resolve when the event
 * fires. Every entity type that should appear on screen needs a line here, including tail, segment
 * and split parts, because those are types of their own.
 */
package net.mcreator.se.init;

import net.mcreator.se.client.renderer.AmpeelRenderer;
import net.mcreator.se.client.renderer.ArcticPeeperRenderer;
import net.mcreator.se.client.renderer.ArcticRayRenderer;
import net.mcreator.se.client.renderer.ArrowRayRenderer;
import net.mcreator.se.client.renderer.AuroraRenderer;
import net.mcreator.se.client.renderer.BabySixEyesGargantuanLeviathanRenderer;
import net.mcreator.se.client.renderer.BabySixEyesGargantuanLeviathanSegmentsRenderer;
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
import net.mcreator.se.client.renderer.ChelicerateTailRenderer;
import net.mcreator.se.client.renderer.CollectorLeviathanRenderer;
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
import net.mcreator.se.client.renderer.EnzymeRenderer;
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
import net.mcreator.se.client.renderer.IceWormTailRenderer;
import net.mcreator.se.client.renderer.JellyrayRenderer;
import net.mcreator.se.client.renderer.JetocarisRenderer;
import net.mcreator.se.client.renderer.JuvenileVentgardenRenderer;
import net.mcreator.se.client.renderer.LavaBoomerangRenderer;
import net.mcreator.se.client.renderer.LavaEyeyeRenderer;
import net.mcreator.se.client.renderer.LavaLarvaRenderer;
import net.mcreator.se.client.renderer.LavaLizardRenderer;
import net.mcreator.se.client.renderer.LilyPaddlerRenderer;
import net.mcreator.se.client.renderer.MargueritLandBaseRenderer;
import net.mcreator.se.client.renderer.MargueritPrawnSuitRenderer;
import net.mcreator.se.client.renderer.MargueritSeaBaseRenderer;
import net.mcreator.se.client.renderer.MarrowbreachRenderer;
import net.mcreator.se.client.renderer.MesmerRenderer;
import net.mcreator.se.client.renderer.NeedlerMangoRenderer;
import net.mcreator.se.client.renderer.NeedlerMangoTailRenderer;
import net.mcreator.se.client.renderer.NeptunePlayerRocketRenderer;
import net.mcreator.se.client.renderer.NeptuneRocketRenderer;
import net.mcreator.se.client.renderer.NibblerMangoRenderer;
import net.mcreator.se.client.renderer.NootFishRenderer;
import net.mcreator.se.client.renderer.OculusRenderer;
import net.mcreator.se.client.renderer.PeeperRenderer;
import net.mcreator.se.client.renderer.PenglingRenderer;
import net.mcreator.se.client.renderer.PengwingRenderer;
import net.mcreator.se.client.renderer.PeriscopicClowncrabRenderer;
import net.mcreator.se.client.renderer.PinnacaridRenderer;
import net.mcreator.se.client.renderer.PneumaRenderer;
import net.mcreator.se.client.renderer.PrawnSuitRenderer;
import net.mcreator.se.client.renderer.QuarantineCheckTerminalArmRenderer;
import net.mcreator.se.client.renderer.RabbitRayRenderer;
import net.mcreator.se.client.renderer.ReaperLeviathanRenderer;
import net.mcreator.se.client.renderer.ReaperLeviathanSegmentsRenderer;
import net.mcreator.se.client.renderer.RedFeatherFishRenderer;
import net.mcreator.se.client.renderer.ReefbackLeviathanRenderer;
import net.mcreator.se.client.renderer.ReginaldRenderer;
import net.mcreator.se.client.renderer.RiverProwlerRenderer;
import net.mcreator.se.client.renderer.RockPuncherRenderer;
import net.mcreator.se.client.renderer.RockgrubRenderer;
import net.mcreator.se.client.renderer.SandSharkRenderer;
import net.mcreator.se.client.renderer.SandspearRenderer;
import net.mcreator.se.client.renderer.SeaDragonLeviathanRenderer;
import net.mcreator.se.client.renderer.SeaEmperorBabyRenderer;
import net.mcreator.se.client.renderer.SeaEmperorJuvenileRenderer;
import net.mcreator.se.client.renderer.SeaEmperorRenderer;
import net.mcreator.se.client.renderer.SeaMonkeyBabyRenderer;
import net.mcreator.se.client.renderer.SeaMonkeyEggRenderer;
import net.mcreator.se.client.renderer.SeaMonkeyRenderer;
import net.mcreator.se.client.renderer.SeaMothRenderer;
import net.mcreator.se.client.renderer.SeaTraderRenderer;
import net.mcreator.se.client.renderer.ShadowLeviathanRenderer;
import net.mcreator.se.client.renderer.ShadowLeviathanTailRenderer;
import net.mcreator.se.client.renderer.ShiverLeviathanRenderer;
import net.mcreator.se.client.renderer.ShuttlebugRenderer;
import net.mcreator.se.client.renderer.SixEyesGargantuanLeviathanRenderer;
import net.mcreator.se.client.renderer.SixEyesGargantuanLeviathanSegmentsRenderer;
import net.mcreator.se.client.renderer.SixEyesGargantuanLeviathanSegmentsSplitRenderer;
import net.mcreator.se.client.renderer.SixEyesGargantuanLeviathanSplitRenderer;
import net.mcreator.se.client.renderer.SkyrayRenderer;
import net.mcreator.se.client.renderer.SnowStalkerBabyRenderer;
import net.mcreator.se.client.renderer.SnowStalkerRenderer;
import net.mcreator.se.client.renderer.SnowfoxRenderer;
import net.mcreator.se.client.renderer.SpadefishRenderer;
import net.mcreator.se.client.renderer.SpiderRobotRenderer;
import net.mcreator.se.client.renderer.SpikeyTrapRenderer;
import net.mcreator.se.client.renderer.SpinefishRenderer;
import net.mcreator.se.client.renderer.SpinnerFishRenderer;
import net.mcreator.se.client.renderer.SpyPenglingRenderer;
import net.mcreator.se.client.renderer.SquidsharkRenderer;
import net.mcreator.se.client.renderer.StalkerRenderer;
import net.mcreator.se.client.renderer.SunbeamCutscenePlayerRenderer;
import net.mcreator.se.client.renderer.SurgeJellyRenderer;
import net.mcreator.se.client.renderer.SymbioteRenderer;
import net.mcreator.se.client.renderer.TestPlayerRenderer;
import net.mcreator.se.client.renderer.ThumperEntityRenderer;
import net.mcreator.se.client.renderer.TitanHolefishRenderer;
import net.mcreator.se.client.renderer.TitaniumNeedleRenderer;
import net.mcreator.se.client.renderer.TongueThiefRenderer;
import net.mcreator.se.client.renderer.TriopsRenderer;
import net.mcreator.se.client.renderer.TrivalveRenderer;
import net.mcreator.se.client.renderer.TwinSitarayRenderer;
import net.mcreator.se.client.renderer.VentgardenRenderer;
import net.mcreator.se.client.renderer.VoidChelicerateRenderer;
import net.mcreator.se.client.renderer.VoidChelicerateTailRenderer;
import net.mcreator.se.client.renderer.WarperRenderer;
import net.mcreator.se.client.renderer.WaterSlugRenderer;
import net.mcreator.se.client.renderer.WaterproofLockerReleasedRenderer;
import net.mcreator.se.client.renderer.WaxmoonRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT limits this subscriber to the physical client. The renderer classes depend on
 * client-only rendering code, so they are never loaded on a dedicated server. Subscribing on both
 * sides would pull those classes into a server process, where they could fail to load.
 */
@EventBusSubscriber({Dist.CLIENT})
public class SeModEntityRenderers {
   // The annotated class is scanned for static handler methods, which is why this method is static
   // and takes the event as its only parameter. The parameter's type alone selects which event it
   // receives.
   @SubscribeEvent
   public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // Each line follows one pattern. First, .get() resolves the registered entity type at the
      // moment the event fires. Second, the constructor reference is stored as a factory rather
      // than run now, so the game builds the renderer later, once per type. The raw (EntityType)
      // cast drops the generic entity parameter, so the compiler no longer checks that the
      // renderer suits the entity's class. A mismatched pair still compiles, and the mismatch only
      // surfaces at run time.
      event.registerEntityRenderer((EntityType)SeModEntities.SEA_MONKEY.get(), SeaMonkeyRenderer::new);
      // Baby and egg forms are separate entity types, so each needs its own renderer line. The
      // adult's registration above does not cover them.
      event.registerEntityRenderer((EntityType)SeModEntities.SEA_MONKEY_BABY.get(), SeaMonkeyBabyRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SEA_MONKEY_EGG.get(), SeaMonkeyEggRenderer::new);
      // For distinct types the calls are independent and keyed by entity type, so their order
      // carries no meaning. A new entry can go anywhere in the method, and moving lines changes
      // nothing.
      event.registerEntityRenderer((EntityType)SeModEntities.PENGLING.get(), PenglingRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.PENGWING.get(), PengwingRenderer::new);
      // For ::new to fit the provider interface, each renderer class needs a constructor that
      // takes the single context argument the provider passes in. A renderer without such a
      // constructor fails to compile here, which is one of the few checks this file gets from the
      // compiler.
      event.registerEntityRenderer((EntityType)SeModEntities.AMPEEL.get(), AmpeelRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.BITER.get(), BiterRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.BLIGHTER.get(), BlighterRenderer::new);
      // One renderer instance serves every entity of its type. Any per-entity look must therefore
      // come from the entity handed to the renderer at draw time, never from fields set in the
      // renderer's constructor.
      event.registerEntityRenderer((EntityType)SeModEntities.BONESHARK.get(), BonesharkRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.CRABSNAKE.get(), CrabsnakeRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.CRABSQUID.get(), CrabsquidRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.RIVER_PROWLER.get(), RiverProwlerRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.CRASHFISH.get(), CrashfishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.LAVA_LIZARD.get(), LavaLizardRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.MESMER.get(), MesmerRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SAND_SHARK.get(), SandSharkRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.WARPER.get(), WarperRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.STALKER.get(), StalkerRenderer::new);
      // Variant entities such as these are separate types, so each gets its own line even when the
      // two renderers might look alike. The lookup is per exact type and never falls back to a
      // related one.
      event.registerEntityRenderer((EntityType)SeModEntities.BOOMERANG.get(), BoomerangRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.LAVA_BOOMERANG.get(), LavaBoomerangRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.CRIMSONRAY.get(), CrimsonrayRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.GHOSTRAY.get(), GhostrayRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.CUDDLEFISH.get(), CuddlefishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.EYEYE.get(), EyeyeRenderer::new);
      // Even if LAVA_EYEYE's entity class extended EYEYE's, this line would still be required. A
      // renderer registered for one type is not applied to another type, whatever the class
      // hierarchy.
      event.registerEntityRenderer((EntityType)SeModEntities.LAVA_EYEYE.get(), LavaEyeyeRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.GARRYFISH.get(), GarryfishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.GASOPOD.get(), GasopodRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.HOLEFISH.get(), HolefishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.HOOPFISH.get(), HoopfishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SPINEFISH.get(), SpinefishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.HOVERFISH.get(), HoverfishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.JELLYRAY.get(), JellyrayRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.OCULUS.get(), OculusRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.PEEPER.get(), PeeperRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.RABBIT_RAY.get(), RabbitRayRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.REGINALD.get(), ReginaldRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SKYRAY.get(), SkyrayRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SPADEFISH.get(), SpadefishRenderer::new);
      // If any holder's .get() throws because its entry was never registered, the exception leaves
      // the method at that line. Every registration below it is then skipped, so one broken entry
      // can leave many later types without renderers.
      event.registerEntityRenderer((EntityType)SeModEntities.BLEEDER.get(), BleederRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.BLOOD_CRAWLER.get(), BloodCrawlerRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.CAVE_CRAWLER.get(), CaveCrawlerRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.FLOATER.get(), FloaterRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.LAVA_LARVA.get(), LavaLarvaRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.ROCKGRUB.get(), RockgrubRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SHUTTLEBUG.get(), ShuttlebugRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.BRINEWING.get(), BrinewingRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.BRUTE_SHARK.get(), BruteSharkRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.CRYPTOSUCHUS.get(), CryptosuchusRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.NOOT_FISH.get(), NootFishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.PINNACARID.get(), PinnacaridRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.ROCK_PUNCHER.get(), RockPuncherRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SNOW_STALKER.get(), SnowStalkerRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SNOW_STALKER_BABY.get(), SnowStalkerBabyRenderer::new);
      // Entities that are not creatures go through the same call. The event only looks at which
      // type is being mapped, not at what the entity does in the world.
      event.registerEntityRenderer((EntityType)SeModEntities.SPIKEY_TRAP.get(), SpikeyTrapRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SQUIDSHARK.get(), SquidsharkRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SYMBIOTE.get(), SymbioteRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.ARCTIC_PEEPER.get(), ArcticPeeperRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.ARCTIC_RAY.get(), ArcticRayRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.ARROW_RAY.get(), ArrowRayRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.DISCUS_FISH.get(), DiscusFishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.EYE_JELLY.get(), EyeJellyRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.RED_FEATHER_FISH.get(), RedFeatherFishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.FEATHER_FISH.get(), FeatherFishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.LILY_PADDLER.get(), LilyPaddlerRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SPINNER_FISH.get(), SpinnerFishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.TITAN_HOLEFISH.get(), TitanHolefishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.TRIOPS.get(), TriopsRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.TRIVALVE.get(), TrivalveRenderer::new);
      // Creatures with separate tail or segment types register the head type here and the other
      // parts further down. Each part is drawn only if its own type also has a line.
      event.registerEntityRenderer((EntityType)SeModEntities.GHOST_LEVIATHAN.get(), GhostLeviathanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.REAPER_LEVIATHAN.get(), ReaperLeviathanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.REEFBACK_LEVIATHAN.get(), ReefbackLeviathanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SEA_DRAGON_LEVIATHAN.get(), SeaDragonLeviathanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SEA_EMPEROR_JUVENILE.get(), SeaEmperorJuvenileRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SEA_TRADER.get(), SeaTraderRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.CHELICERATE.get(), ChelicerateRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.GLOW_WHALE.get(), GlowWhaleRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.ICE_WORM.get(), IceWormRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.VENTGARDEN.get(), VentgardenRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SHADOW_LEVIATHAN.get(), ShadowLeviathanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.JETOCARIS.get(), JetocarisRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.PERISCOPIC_CLOWNCRAB.get(), PeriscopicClowncrabRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.CERATHECAN.get(), CerathecanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.TONGUE_THIEF.get(), TongueThiefRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.CORAL_CRAB.get(), CoralCrabRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.DEEPWING_BROODER.get(), DeepwingBrooderRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SANDSPEAR.get(), SandspearRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.HALFMOON.get(), HalfmoonRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.BLUEMOON.get(), BluemoonRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.HAMMERHEAD.get(), HammerheadRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.WAXMOON.get(), WaxmoonRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.BULLETHEAD.get(), BulletheadRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.EPICUREAN.get(), EpicureanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.FOUREYE.get(), FoureyeRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.HOUNDGAR.get(), HoundgarRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.HOVERTHORN.get(), HoverthornRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.PNEUMA.get(), PneumaRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.TWIN_SITARAY.get(), TwinSitarayRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SHIVER_LEVIATHAN.get(), ShiverLeviathanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SURGE_JELLY.get(), SurgeJellyRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.HYCEAN.get(), HyceanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.MARROWBREACH.get(), MarrowbreachRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.NEEDLER_MANGO.get(), NeedlerMangoRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.NIBBLER_MANGO.get(), NibblerMangoRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.GEORDIE.get(), GeordieRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.ELECTRIC_GEORDIE.get(), ElectricGeordieRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.FLASH_SLUG.get(), FlashSlugRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.WATER_SLUG.get(), WaterSlugRenderer::new);
      // A tail entity is its own type with its own renderer, and the head's renderer is never
      // applied to it. Dropping this line would leave the tail with nothing to draw it even though
      // the head still renders.
      event.registerEntityRenderer((EntityType)SeModEntities.CRABSNAKE_TAIL.get(), CrabsnakeTailRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.GHOST_LEVIATHAN_TAIL.get(), GhostLeviathanTailRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SEA_EMPEROR.get(), SeaEmperorRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.GARGANTUAN_LEVIATHAN.get(), GargantuanLeviathanRenderer::new);
      // The segment type is registered apart from the main GARGANTUAN_LEVIATHAN type on the line
      // above. The two renderers are independent classes, and each is built only for its own type.
      event.registerEntityRenderer((EntityType)SeModEntities.GARGANTUAN_LEVIATHAN_SEGMENTS.get(), GargantuanLeviathanSegmentsRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.BLADDERFISH.get(), BladderfishRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.AURORA.get(), AuroraRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.BABY_SIX_EYES_GARGANTUAN_LEVIATHAN.get(), BabySixEyesGargantuanLeviathanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.BABY_SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS.get(), BabySixEyesGargantuanLeviathanSegmentsRenderer::new);
      // The six-eyes family spans four types: the main one, its segments, and a split form of
      // each. Every one maps to its own renderer, so the split types never reuse the unsplit
      // renderers, and all four lines are needed.
      event.registerEntityRenderer((EntityType)SeModEntities.SIX_EYES_GARGANTUAN_LEVIATHAN.get(), SixEyesGargantuanLeviathanRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS.get(), SixEyesGargantuanLeviathanSegmentsRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SIX_EYES_GARGANTUAN_LEVIATHAN_SPLIT.get(), SixEyesGargantuanLeviathanSplitRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS_SPLIT.get(), SixEyesGargantuanLeviathanSegmentsSplitRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.REAPER_LEVIATHAN_SEGMENTS.get(), ReaperLeviathanSegmentsRenderer::new);
      // Player-like types are registered exactly like creatures. Nothing in this method treats
      // them differently, so any special drawing lives entirely in their renderer classes.
      event.registerEntityRenderer((EntityType)SeModEntities.SUNBEAM_CUTSCENE_PLAYER.get(), SunbeamCutscenePlayerRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.QUARANTINE_CHECK_TERMINAL_ARM.get(), QuarantineCheckTerminalArmRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SPIDER_ROBOT.get(), SpiderRobotRenderer::new);
      // CHELICERATE_TAIL, VOID_CHELICERATE and VOID_CHELICERATE_TAIL each have a renderer of their
      // own. The void pair does not share CHELICERATE's renderers, even though the names match.
      event.registerEntityRenderer((EntityType)SeModEntities.CHELICERATE_TAIL.get(), ChelicerateTailRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.VOID_CHELICERATE.get(), VoidChelicerateRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.VOID_CHELICERATE_TAIL.get(), VoidChelicerateTailRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.WATERPROOF_LOCKER_RELEASED.get(), WaterproofLockerReleasedRenderer::new);
      // These types are mapped the same way as the creatures. A renderer-side change for one of
      // them needs no edit here unless the renderer class itself is renamed or replaced.
      event.registerEntityRenderer((EntityType)SeModEntities.SEA_MOTH.get(), SeaMothRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.PRAWN_SUIT.get(), PrawnSuitRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.ENZYME.get(), EnzymeRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SEA_EMPEROR_BABY.get(), SeaEmperorBabyRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.NEPTUNE_ROCKET.get(), NeptuneRocketRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.NEPTUNE_PLAYER_ROCKET.get(), NeptunePlayerRocketRenderer::new);
      // This is the only entry that uses a vanilla renderer instead of a custom class.
      // ThrownItemRenderer draws the item the entity supplies as a flat sprite turned toward the
      // camera, so the entity class must implement the vanilla item-supplier interface. The raw
      // cast hides that requirement from the compiler, so an entity lacking the interface would
      // only fail at run time.
      event.registerEntityRenderer((EntityType)SeModEntities.FROST_BALL.get(), ThrownItemRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.JUVENILE_VENTGARDEN.get(), JuvenileVentgardenRenderer::new);
      // ICE_WORM_TAIL sits far below ICE_WORM. Because each registration stands alone, that
      // distance has no effect, and the tail is drawn by its own renderer.
      event.registerEntityRenderer((EntityType)SeModEntities.ICE_WORM_TAIL.get(), IceWormTailRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.THUMPER_ENTITY.get(), ThumperEntityRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SHADOW_LEVIATHAN_TAIL.get(), ShadowLeviathanTailRenderer::new);
      // Removing a line while keeping its entity type leaves the client with no way to draw that
      // type. Entity types and renderers have to be kept in step by hand, in both directions.
      event.registerEntityRenderer((EntityType)SeModEntities.TEST_PLAYER.get(), TestPlayerRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.COLLECTOR_LEVIATHAN.get(), CollectorLeviathanRenderer::new);
      // Unlike FROST_BALL, this type has a renderer class of its own. This line therefore places
      // no item-supplier requirement on the entity, and its renderer alone decides what is drawn.
      event.registerEntityRenderer((EntityType)SeModEntities.TITANIUM_NEEDLE.get(), TitaniumNeedleRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.NEEDLER_MANGO_TAIL.get(), NeedlerMangoTailRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.SPY_PENGLING.get(), SpyPenglingRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.MARGUERIT_PRAWN_SUIT.get(), MargueritPrawnSuitRenderer::new);
      // MARGUERIT_SEA_BASE and MARGUERIT_LAND_BASE are distinct types. Each gets a separate
      // renderer, so neither's appearance depends on the other's class.
      event.registerEntityRenderer((EntityType)SeModEntities.MARGUERIT_SEA_BASE.get(), MargueritSeaBaseRenderer::new);
      event.registerEntityRenderer((EntityType)SeModEntities.MARGUERIT_LAND_BASE.get(), MargueritLandBaseRenderer::new);
      // To add an entity, register its type in SeModEntities and then add a line like this one
      // with its renderer. The type must resolve before the event fires, or the resulting
      // exception stops this and every later line.
      event.registerEntityRenderer((EntityType)SeModEntities.SNOWFOX.get(), SnowfoxRenderer::new);
   }
}
