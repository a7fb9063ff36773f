/*
 * Registers every entity type of the mod under the "se" namespace, gives each creature type its
 * attributes and lets each one register its spawn placement.
 */
package net.mcreator.se.init;

import net.mcreator.se.entity.AmpeelEntity;
import net.mcreator.se.entity.ArcticPeeperEntity;
import net.mcreator.se.entity.ArcticRayEntity;
import net.mcreator.se.entity.ArrowRayEntity;
import net.mcreator.se.entity.AuroraEntity;
import net.mcreator.se.entity.BabySixEyesGargantuanLeviathanEntity;
import net.mcreator.se.entity.BabySixEyesGargantuanLeviathanSegmentsEntity;
import net.mcreator.se.entity.BiterEntity;
import net.mcreator.se.entity.BladderfishEntity;
import net.mcreator.se.entity.BleederEntity;
import net.mcreator.se.entity.BlighterEntity;
import net.mcreator.se.entity.BloodCrawlerEntity;
import net.mcreator.se.entity.BluemoonEntity;
import net.mcreator.se.entity.BonesharkEntity;
import net.mcreator.se.entity.BoomerangEntity;
import net.mcreator.se.entity.BrinewingEntity;
import net.mcreator.se.entity.BruteSharkEntity;
import net.mcreator.se.entity.BulletheadEntity;
import net.mcreator.se.entity.CaveCrawlerEntity;
import net.mcreator.se.entity.CerathecanEntity;
import net.mcreator.se.entity.ChelicerateEntity;
import net.mcreator.se.entity.ChelicerateTailEntity;
import net.mcreator.se.entity.CollectorLeviathanEntity;
import net.mcreator.se.entity.CoralCrabEntity;
import net.mcreator.se.entity.CrabsnakeEntity;
import net.mcreator.se.entity.CrabsnakeTailEntity;
import net.mcreator.se.entity.CrabsquidEntity;
import net.mcreator.se.entity.CrashfishEntity;
import net.mcreator.se.entity.CrimsonrayEntity;
import net.mcreator.se.entity.CryptosuchusEntity;
import net.mcreator.se.entity.CuddlefishEntity;
import net.mcreator.se.entity.DeepwingBrooderEntity;
import net.mcreator.se.entity.DiscusFishEntity;
import net.mcreator.se.entity.ElectricGeordieEntity;
import net.mcreator.se.entity.EnzymeEntity;
import net.mcreator.se.entity.EpicureanEntity;
import net.mcreator.se.entity.EyeJellyEntity;
import net.mcreator.se.entity.EyeyeEntity;
import net.mcreator.se.entity.FeatherFishEntity;
import net.mcreator.se.entity.FlashSlugEntity;
import net.mcreator.se.entity.FloaterEntity;
import net.mcreator.se.entity.FoureyeEntity;
import net.mcreator.se.entity.FrostBallEntity;
import net.mcreator.se.entity.GargantuanLeviathanEntity;
import net.mcreator.se.entity.GargantuanLeviathanSegmentsEntity;
import net.mcreator.se.entity.GarryfishEntity;
import net.mcreator.se.entity.GasopodEntity;
import net.mcreator.se.entity.GeordieEntity;
import net.mcreator.se.entity.GhostLeviathanEntity;
import net.mcreator.se.entity.GhostLeviathanTailEntity;
import net.mcreator.se.entity.GhostrayEntity;
import net.mcreator.se.entity.GlowWhaleEntity;
import net.mcreator.se.entity.HalfmoonEntity;
import net.mcreator.se.entity.HammerheadEntity;
import net.mcreator.se.entity.HolefishEntity;
import net.mcreator.se.entity.HoopfishEntity;
import net.mcreator.se.entity.HoundgarEntity;
import net.mcreator.se.entity.HoverfishEntity;
import net.mcreator.se.entity.HoverthornEntity;
import net.mcreator.se.entity.HyceanEntity;
import net.mcreator.se.entity.IceWormEntity;
import net.mcreator.se.entity.IceWormTailEntity;
import net.mcreator.se.entity.JellyrayEntity;
import net.mcreator.se.entity.JetocarisEntity;
import net.mcreator.se.entity.JuvenileVentgardenEntity;
import net.mcreator.se.entity.LavaBoomerangEntity;
import net.mcreator.se.entity.LavaEyeyeEntity;
import net.mcreator.se.entity.LavaLarvaEntity;
import net.mcreator.se.entity.LavaLizardEntity;
import net.mcreator.se.entity.LilyPaddlerEntity;
import net.mcreator.se.entity.MargueritLandBaseEntity;
import net.mcreator.se.entity.MargueritPrawnSuitEntity;
import net.mcreator.se.entity.MargueritSeaBaseEntity;
import net.mcreator.se.entity.MarrowbreachEntity;
import net.mcreator.se.entity.MesmerEntity;
import net.mcreator.se.entity.NeedlerMangoEntity;
import net.mcreator.se.entity.NeedlerMangoTailEntity;
import net.mcreator.se.entity.NeptunePlayerRocketEntity;
import net.mcreator.se.entity.NeptuneRocketEntity;
import net.mcreator.se.entity.NibblerMangoEntity;
import net.mcreator.se.entity.NootFishEntity;
import net.mcreator.se.entity.OculusEntity;
import net.mcreator.se.entity.PeeperEntity;
import net.mcreator.se.entity.PenglingEntity;
import net.mcreator.se.entity.PengwingEntity;
import net.mcreator.se.entity.PeriscopicClowncrabEntity;
import net.mcreator.se.entity.PinnacaridEntity;
import net.mcreator.se.entity.PneumaEntity;
import net.mcreator.se.entity.PrawnSuitEntity;
import net.mcreator.se.entity.QuarantineCheckTerminalArmEntity;
import net.mcreator.se.entity.RabbitRayEntity;
import net.mcreator.se.entity.ReaperLeviathanEntity;
import net.mcreator.se.entity.ReaperLeviathanSegmentsEntity;
import net.mcreator.se.entity.RedFeatherFishEntity;
import net.mcreator.se.entity.ReefbackLeviathanEntity;
import net.mcreator.se.entity.ReginaldEntity;
import net.mcreator.se.entity.RiverProwlerEntity;
import net.mcreator.se.entity.RockPuncherEntity;
import net.mcreator.se.entity.RockgrubEntity;
import net.mcreator.se.entity.SandSharkEntity;
import net.mcreator.se.entity.SandspearEntity;
import net.mcreator.se.entity.SeaDragonLeviathanEntity;
import net.mcreator.se.entity.SeaEmperorBabyEntity;
import net.mcreator.se.entity.SeaEmperorEntity;
import net.mcreator.se.entity.SeaEmperorJuvenileEntity;
import net.mcreator.se.entity.SeaMonkeyBabyEntity;
import net.mcreator.se.entity.SeaMonkeyEggEntity;
import net.mcreator.se.entity.SeaMonkeyEntity;
import net.mcreator.se.entity.SeaMothEntity;
import net.mcreator.se.entity.SeaTraderEntity;
import net.mcreator.se.entity.ShadowLeviathanEntity;
import net.mcreator.se.entity.ShadowLeviathanTailEntity;
import net.mcreator.se.entity.ShiverLeviathanEntity;
import net.mcreator.se.entity.ShuttlebugEntity;
import net.mcreator.se.entity.SixEyesGargantuanLeviathanEntity;
import net.mcreator.se.entity.SixEyesGargantuanLeviathanSegmentsEntity;
import net.mcreator.se.entity.SixEyesGargantuanLeviathanSegmentsSplitEntity;
import net.mcreator.se.entity.SixEyesGargantuanLeviathanSplitEntity;
import net.mcreator.se.entity.SkyrayEntity;
import net.mcreator.se.entity.SnowStalkerBabyEntity;
import net.mcreator.se.entity.SnowStalkerEntity;
import net.mcreator.se.entity.SnowfoxEntity;
import net.mcreator.se.entity.SpadefishEntity;
import net.mcreator.se.entity.SpiderRobotEntity;
import net.mcreator.se.entity.SpikeyTrapEntity;
import net.mcreator.se.entity.SpinefishEntity;
import net.mcreator.se.entity.SpinnerFishEntity;
import net.mcreator.se.entity.SpyPenglingEntity;
import net.mcreator.se.entity.SquidsharkEntity;
import net.mcreator.se.entity.StalkerEntity;
import net.mcreator.se.entity.SunbeamCutscenePlayerEntity;
import net.mcreator.se.entity.SurgeJellyEntity;
import net.mcreator.se.entity.SymbioteEntity;
import net.mcreator.se.entity.TestPlayerEntity;
import net.mcreator.se.entity.ThumperEntityEntity;
import net.mcreator.se.entity.TitanHolefishEntity;
import net.mcreator.se.entity.TitaniumNeedleEntity;
import net.mcreator.se.entity.TongueThiefEntity;
import net.mcreator.se.entity.TriopsEntity;
import net.mcreator.se.entity.TrivalveEntity;
import net.mcreator.se.entity.TwinSitarayEntity;
import net.mcreator.se.entity.VentgardenEntity;
import net.mcreator.se.entity.VoidChelicerateEntity;
import net.mcreator.se.entity.VoidChelicerateTailEntity;
import net.mcreator.se.entity.WarperEntity;
import net.mcreator.se.entity.WaterSlugEntity;
import net.mcreator.se.entity.WaterproofLockerReleasedEntity;
import net.mcreator.se.entity.WaxmoonEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(modid = "se")
public class SeModEntities {
	/**
	 * REGISTRY must be declared before every holder. Static fields initialize top to bottom, and
	 * register() reads REGISTRY, so a holder placed above this line would call register on a null
	 * field while the class loads. Every entry below is keyed under the "se" namespace given here.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "se");
	/**
	 * This becomes se:sea_monkey. The key built in register gives the type the description id
	 * entity.se.sea_monkey and the default loot table se:entities/sea_monkey. WATER_CREATURE
	 * counts it against the water-creature natural spawn cap.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeaMonkeyEntity>> SEA_MONKEY = register("sea_monkey",
			EntityType.Builder.<SeaMonkeyEntity>of(SeaMonkeyEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SEA_MONKEY_BABY is a type separate from SEA_MONKEY, with the same 0.6 by 1.8 hitbox. Nothing
	 * in this registration links the two; each has its own id, init call and attributes entry.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeaMonkeyBabyEntity>> SEA_MONKEY_BABY = register("sea_monkey_baby",
			EntityType.Builder.<SeaMonkeyBabyEntity>of(SeaMonkeyBabyEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * MISC keeps the egg out of natural spawning, because vanilla's spawner never picks the MISC
	 * category. registerAttributes still puts attributes for it, and put only accepts LivingEntity
	 * types, so the egg is a living entity.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeaMonkeyEggEntity>> SEA_MONKEY_EGG = register("sea_monkey_egg",
			EntityType.Builder.<SeaMonkeyEggEntity>of(SeaMonkeyEggEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * CREATURE is friendly and persistent in vanilla's category table. Natural spawning therefore
	 * offers it only on the occasional pass that includes persistent categories, not on every
	 * spawn tick.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PenglingEntity>> PENGLING = register("pengling",
			EntityType.Builder.<PenglingEntity>of(PenglingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * PENGWING uses the same CREATURE settings as PENGLING. The builder sets no eye height, so the
	 * default is 0.85 times the height: 0.85 × 1.8 = 1.53 blocks above the feet.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PengwingEntity>> PENGWING = register("pengwing",
			EntityType.Builder.<PengwingEntity>of(PengwingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The vanilla tracker treats a tracking range of 64 as chunks. It multiplies the value by 16
	 * and then caps it at the server view distance, so in practice the view distance usually
	 * decides how far away clients still see this entity.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AmpeelEntity>> AMPEEL = register("ampeel",
			EntityType.Builder.<AmpeelEntity>of(AmpeelEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * An update interval of 3 syncs the position to tracking clients every third tick, which is
	 * the same rate the vanilla builder uses when none is set.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BiterEntity>> BITER = register("biter",
			EntityType.Builder.<BiterEntity>of(BiterEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * With velocity updates on, the server sends motion along with position. Clients can then move
	 * the entity smoothly between the three-tick position packets.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BlighterEntity>> BLIGHTER = register("blighter",
			EntityType.Builder.<BlighterEntity>of(BlighterEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * WATER_CREATURE is friendly and not persistent, so it takes part in every natural spawn pass
	 * while friendly spawning is enabled.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BonesharkEntity>> BONESHARK = register("boneshark",
			EntityType.Builder.<BonesharkEntity>of(BonesharkEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:crabsnake. CRABSNAKE_TAIL further down is its own MISC type with a
	 * separate id, and nothing in this file joins the two.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CrabsnakeEntity>> CRABSNAKE = register("crabsnake",
			EntityType.Builder.<CrabsnakeEntity>of(CrabsnakeEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The builder object is created while the class initializes. The lambda in register delays
	 * build() until the registry asks for the entry, so the EntityType is made once, at
	 * registration time.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CrabsquidEntity>> CRABSQUID = register("crabsquid",
			EntityType.Builder.<CrabsquidEntity>of(CrabsquidEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The registry id comes only from the string river_prowler. The field name RIVER_PROWLER
	 * matches it by convention alone, so renaming the field changes no saved data.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RiverProwlerEntity>> RIVER_PROWLER = register("river_prowler",
			EntityType.Builder.<RiverProwlerEntity>of(RiverProwlerEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Calling CRASHFISH.get() before the entity-type registry is filled fails. Reads of the holder
	 * therefore belong in code that runs after registration, such as registerAttributes below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CrashfishEntity>> CRASHFISH = register("crashfish",
			EntityType.Builder.<CrashfishEntity>of(CrashfishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * LAVA_LIZARD uses WATER_CREATURE like most types here, so its natural spawns draw on the same
	 * water-creature cap as the fish.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LavaLizardEntity>> LAVA_LIZARD = register("lava_lizard",
			EntityType.Builder.<LavaLizardEntity>of(LavaLizardEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The key built in register gives this type the description id entity.se.mesmer. A language
	 * file entry under that key supplies its in-game name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MesmerEntity>> MESMER = register("mesmer",
			EntityType.Builder.<MesmerEntity>of(MesmerEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The path sand_shark becomes se:sand_shark. ResourceLocation paths allow lowercase letters,
	 * digits, underscores, dots, dashes and slashes, so the underscore is kept as written.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SandSharkEntity>> SAND_SHARK = register("sand_shark",
			EntityType.Builder.<SandSharkEntity>of(SandSharkEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The hitbox is 0.6 blocks wide and 1.8 tall, centred horizontally on the entity's position.
	 * Collision and hit checks use this box, not the rendered model.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WarperEntity>> WARPER = register("warper",
			EntityType.Builder.<WarperEntity>of(WarperEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * StalkerEntity.createAttributes, called in registerAttributes, supplies this type's
	 * attributes. A living type left out of that handler would have no default attribute supplier
	 * when it is constructed.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<StalkerEntity>> STALKER = register("stalker",
			EntityType.Builder.<StalkerEntity>of(StalkerEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The key se:boomerang gives the default loot table se:entities/boomerang, which is where the
	 * game looks for drops unless the entity class names another table.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BoomerangEntity>> BOOMERANG = register("boomerang",
			EntityType.Builder.<BoomerangEntity>of(BoomerangEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * LAVA_BOOMERANG has an id, lava_boomerang, distinct from BOOMERANG. The builder chains of the
	 * two are identical apart from the class and the name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LavaBoomerangEntity>> LAVA_BOOMERANG = register("lava_boomerang",
			EntityType.Builder.<LavaBoomerangEntity>of(LavaBoomerangEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The factory CrimsonrayEntity::new must take an EntityType and a Level. The type calls it
	 * whenever it creates an instance, for example when spawning, summoning or loading from a
	 * save.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CrimsonrayEntity>> CRIMSONRAY = register("crimsonray",
			EntityType.Builder.<CrimsonrayEntity>of(CrimsonrayEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The category only steers natural spawning and despawn distance. Movement, targets and
	 * behaviour all come from GhostrayEntity itself.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GhostrayEntity>> GHOSTRAY = register("ghostray",
			EntityType.Builder.<GhostrayEntity>of(GhostrayEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The type argument CuddlefishEntity fixes the holder as EntityType<CuddlefishEntity>, so
	 * callers get the exact type from CUDDLEFISH.get() without a cast.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CuddlefishEntity>> CUDDLEFISH = register("cuddlefish",
			EntityType.Builder.<CuddlefishEntity>of(CuddlefishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This entry is se:eyeye. LAVA_EYEYE below is a separate type with its own id, class and
	 * attributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EyeyeEntity>> EYEYE = register("eyeye",
			EntityType.Builder.<EyeyeEntity>of(EyeyeEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * LAVA_EYEYE uses the same WATER_CREATURE category as EYEYE, so both draw on the
	 * water-creature spawn cap.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LavaEyeyeEntity>> LAVA_EYEYE = register("lava_eyeye",
			EntityType.Builder.<LavaEyeyeEntity>of(LavaEyeyeEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * register wraps REGISTRY.register. DeferredRegister rejects entries added after its registry
	 * event has fired, so GARRYFISH works only because it is a static field registered when the
	 * class loads.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GarryfishEntity>> GARRYFISH = register("garryfish",
			EntityType.Builder.<GarryfishEntity>of(GarryfishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Spawn rules for GASOPOD come from GasopodEntity.init in the init handler. The category alone
	 * does not decide where the mob may appear.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GasopodEntity>> GASOPOD = register("gasopod",
			EntityType.Builder.<GasopodEntity>of(GasopodEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * TITAN_HOLEFISH further down uses the identical builder chain; the two types differ only in
	 * class and id.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HolefishEntity>> HOLEFISH = register("holefish",
			EntityType.Builder.<HolefishEntity>of(HolefishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * At the normal 20 ticks per second, an update interval of 3 gives 20 / 3, a little under
	 * seven position syncs per second to each tracking client.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HoopfishEntity>> HOOPFISH = register("hoopfish",
			EntityType.Builder.<HoopfishEntity>of(HoopfishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * A tracking range of 64 means 64 × 16 = 1024 blocks before the view-distance cap. With a view
	 * distance of 10 chunks the cap wins, at 160 blocks.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpinefishEntity>> SPINEFISH = register("spinefish",
			EntityType.Builder.<SpinefishEntity>of(SpinefishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * HoverfishEntity.init supplies the spawn placement for this type, from its matching position
	 * in the init handler.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HoverfishEntity>> HOVERFISH = register("hoverfish",
			EntityType.Builder.<HoverfishEntity>of(HoverfishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This type gets the description id entity.se.jellyray, derived from the key se:jellyray; that
	 * is the language key for its display name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<JellyrayEntity>> JELLYRAY = register("jellyray",
			EntityType.Builder.<JellyrayEntity>of(JellyrayEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Saved entities store this registry id, se:oculus. If the string changed, entities saved
	 * under the old id would no longer match any registered type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<OculusEntity>> OCULUS = register("oculus",
			EntityType.Builder.<OculusEntity>of(OculusEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * ARCTIC_PEEPER further down is registered independently. Sharing a hitbox shares nothing
	 * else, since attributes come from each class's own createAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PeeperEntity>> PEEPER = register("peeper",
			EntityType.Builder.<PeeperEntity>of(PeeperEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * In vanilla's category table, WATER_CREATURE has a despawn distance of 128 blocks. That
	 * distance applies whenever the mob is allowed to despawn.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RabbitRayEntity>> RABBIT_RAY = register("rabbit_ray",
			EntityType.Builder.<RabbitRayEntity>of(RabbitRayEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The holder is public static final, so other code reads REGINALD directly. The EntityType
	 * inside stays unbound until the registry fires.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ReginaldEntity>> REGINALD = register("reginald",
			EntityType.Builder.<ReginaldEntity>of(ReginaldEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SKYRAY is the only type here in AMBIENT, a friendly, non-persistent category with a natural
	 * spawn cap separate from the water creatures.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SkyrayEntity>> SKYRAY = register("skyray",
			EntityType.Builder.<SkyrayEntity>of(SkyrayEntity::new, MobCategory.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SpadefishEntity.createAttributes must be handed over during EntityAttributeCreationEvent.
	 * Without it, constructing a spadefish would find no attribute supplier for the type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpadefishEntity>> SPADEFISH = register("spadefish",
			EntityType.Builder.<SpadefishEntity>of(SpadefishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * BLEEDER follows the shared pattern: across all entries, only the name, class, category and
	 * hitbox size ever vary.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BleederEntity>> BLEEDER = register("bleeder",
			EntityType.Builder.<BleederEntity>of(BleederEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * MONSTER is the only non-friendly category in this file. Natural spawning skips it whenever
	 * hostile spawning is off, as on peaceful difficulty.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BloodCrawlerEntity>> BLOOD_CRAWLER = register("blood_crawler",
			EntityType.Builder.<BloodCrawlerEntity>of(BloodCrawlerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * CAVE_CRAWLER shares MONSTER with BLOOD_CRAWLER, SNOW_STALKER and ICE_WORM; these four draw
	 * on the monster spawn cap.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CaveCrawlerEntity>> CAVE_CRAWLER = register("cave_crawler",
			EntityType.Builder.<CaveCrawlerEntity>of(CaveCrawlerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This type's default loot table is se:entities/floater, derived from its key, unless the
	 * entity class names another.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FloaterEntity>> FLOATER = register("floater",
			EntityType.Builder.<FloaterEntity>of(FloaterEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * LAVA_LARVA uses the same 0.6 by 1.8 box as the larger creatures. Size differences between
	 * the mobs are not expressed in this registration.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LavaLarvaEntity>> LAVA_LARVA = register("lava_larva",
			EntityType.Builder.<LavaLarvaEntity>of(LavaLarvaEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Because velocity updates are on, knockback and pushes show on clients without waiting for
	 * the next three-tick position packet.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RockgrubEntity>> ROCKGRUB = register("rockgrub",
			EntityType.Builder.<RockgrubEntity>of(RockgrubEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * ShuttlebugEntity.init sets the spawn rules for this WATER_CREATURE type through the shared
	 * RegisterSpawnPlacementsEvent.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ShuttlebugEntity>> SHUTTLEBUG = register("shuttlebug",
			EntityType.Builder.<ShuttlebugEntity>of(ShuttlebugEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Entities are saved under the id se:brinewing. Renaming the string would leave existing saved
	 * entities pointing at an id that no longer exists.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BrinewingEntity>> BRINEWING = register("brinewing",
			EntityType.Builder.<BrinewingEntity>of(BrinewingEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The generic argument on of() must match the factory's class. BruteSharkEntity::new producing
	 * any other type would not compile.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BruteSharkEntity>> BRUTE_SHARK = register("brute_shark",
			EntityType.Builder.<BruteSharkEntity>of(BruteSharkEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Besides this type, natural spawning also needs a biome spawn list entry, and this class does
	 * not add one.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CryptosuchusEntity>> CRYPTOSUCHUS = register("cryptosuchus",
			EntityType.Builder.<CryptosuchusEntity>of(CryptosuchusEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The path noot_fish yields the description id entity.se.noot_fish, so language keys must use
	 * the underscore form.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<NootFishEntity>> NOOT_FISH = register("noot_fish",
			EntityType.Builder.<NootFishEntity>of(NootFishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The eye height of 1.53 is measured up from the feet, so anything that looks or ray-casts
	 * from the eyes starts at that height.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PinnacaridEntity>> PINNACARID = register("pinnacarid",
			EntityType.Builder.<PinnacaridEntity>of(PinnacaridEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * RockPuncherEntity.createAttributes, built in registerAttributes, gives the default values
	 * each new instance of this type starts with.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RockPuncherEntity>> ROCK_PUNCHER = register("rock_puncher",
			EntityType.Builder.<RockPuncherEntity>of(RockPuncherEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SNOW_STALKER is MONSTER while SNOW_STALKER_BABY right below is CREATURE, so the two fall
	 * under different spawn caps and different spawn passes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SnowStalkerEntity>> SNOW_STALKER = register("snow_stalker",
			EntityType.Builder.<SnowStalkerEntity>of(SnowStalkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SNOW_STALKER_BABY is CREATURE like PENGLING and PENGWING, so it is persistent by category
	 * and only offered on the occasional persistent spawn pass.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SnowStalkerBabyEntity>> SNOW_STALKER_BABY = register("snow_stalker_baby",
			EntityType.Builder.<SnowStalkerBabyEntity>of(SnowStalkerBabyEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SPIKEY_TRAP is a WATER_CREATURE with an attributes entry below, so it is a living entity
	 * with health like the other mobs here.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpikeyTrapEntity>> SPIKEY_TRAP = register("spikey_trap",
			EntityType.Builder.<SpikeyTrapEntity>of(SpikeyTrapEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:squidshark; its spawn placement is set in SquidsharkEntity.init.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SquidsharkEntity>> SQUIDSHARK = register("squidshark",
			EntityType.Builder.<SquidsharkEntity>of(SquidsharkEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SYMBIOTE gets its attributes from SymbioteEntity.createAttributes; the category says nothing
	 * about its stats.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SymbioteEntity>> SYMBIOTE = register("symbiote",
			EntityType.Builder.<SymbioteEntity>of(SymbioteEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * ARCTIC_PEEPER is registered apart from PEEPER, with its own init call and attributes entry.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ArcticPeeperEntity>> ARCTIC_PEEPER = register("arctic_peeper",
			EntityType.Builder.<ArcticPeeperEntity>of(ArcticPeeperEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * ARCTIC_RAY is one of several ray types here (rabbit, arctic, arrow, crimson, ghost); each
	 * has its own class, so nothing is shared between them.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ArcticRayEntity>> ARCTIC_RAY = register("arctic_ray",
			EntityType.Builder.<ArcticRayEntity>of(ArcticRayEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:arrow_ray, whose loot table defaults to se:entities/arrow_ray.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ArrowRayEntity>> ARROW_RAY = register("arrow_ray",
			EntityType.Builder.<ArrowRayEntity>of(ArrowRayEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The path discus_fish becomes the key se:discus_fish and the description id
	 * entity.se.discus_fish.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DiscusFishEntity>> DISCUS_FISH = register("discus_fish",
			EntityType.Builder.<DiscusFishEntity>of(DiscusFishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * EYE_JELLY is a WATER_CREATURE; its spawn placement comes from EyeJellyEntity.init.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EyeJellyEntity>> EYE_JELLY = register("eye_jelly",
			EntityType.Builder.<EyeJellyEntity>of(EyeJellyEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * RED_FEATHER_FISH is declared just before FEATHER_FISH but is independent of it; the order of
	 * declaration has no effect on either type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<RedFeatherFishEntity>> RED_FEATHER_FISH = register("red_feather_fish",
			EntityType.Builder.<RedFeatherFishEntity>of(RedFeatherFishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * FEATHER_FISH uses the standard 0.6 by 1.8 hitbox, the same box as a vanilla player.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FeatherFishEntity>> FEATHER_FISH = register("feather_fish",
			EntityType.Builder.<FeatherFishEntity>of(FeatherFishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * LILY_PADDLER is a WATER_CREATURE with velocity sync on, so its motion reaches clients
	 * between position packets.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<LilyPaddlerEntity>> LILY_PADDLER = register("lily_paddler",
			EntityType.Builder.<LilyPaddlerEntity>of(LilyPaddlerEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:spinner_fish, whose description id is entity.se.spinner_fish.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpinnerFishEntity>> SPINNER_FISH = register("spinner_fish",
			EntityType.Builder.<SpinnerFishEntity>of(SpinnerFishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * TITAN_HOLEFISH is a separate entry from HOLEFISH; each has its own call in init and
	 * registerAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TitanHolefishEntity>> TITAN_HOLEFISH = register("titan_holefish",
			EntityType.Builder.<TitanHolefishEntity>of(TitanHolefishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * TRIOPS is a WATER_CREATURE; its natural spawns count toward the water-creature cap.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TriopsEntity>> TRIOPS = register("triops",
			EntityType.Builder.<TriopsEntity>of(TriopsEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:trivalve; TrivalveEntity.createAttributes supplies its stats.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TrivalveEntity>> TRIVALVE = register("trivalve",
			EntityType.Builder.<TrivalveEntity>of(TrivalveEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * GHOST_LEVIATHAN is a WATER_CREATURE; GHOST_LEVIATHAN_TAIL below is a MISC type under its own
	 * id.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GhostLeviathanEntity>> GHOST_LEVIATHAN = register("ghost_leviathan",
			EntityType.Builder.<GhostLeviathanEntity>of(GhostLeviathanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * REAPER_LEVIATHAN is declared apart from REAPER_LEVIATHAN_SEGMENTS further down; nothing here
	 * ties them together.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ReaperLeviathanEntity>> REAPER_LEVIATHAN = register("reaper_leviathan",
			EntityType.Builder.<ReaperLeviathanEntity>of(ReaperLeviathanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * Although REEFBACK_LEVIATHAN uses the same 0.6 by 1.8 box as the small fish, any larger
	 * collision shape would have to come from its class.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ReefbackLeviathanEntity>> REEFBACK_LEVIATHAN = register("reefback_leviathan",
			EntityType.Builder.<ReefbackLeviathanEntity>of(ReefbackLeviathanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:sea_dragon_leviathan, with the loot table
	 * se:entities/sea_dragon_leviathan.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeaDragonLeviathanEntity>> SEA_DRAGON_LEVIATHAN = register("sea_dragon_leviathan",
			EntityType.Builder.<SeaDragonLeviathanEntity>of(SeaDragonLeviathanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SEA_EMPEROR_JUVENILE is one of three emperor types here; the others are SEA_EMPEROR and
	 * SEA_EMPEROR_BABY.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeaEmperorJuvenileEntity>> SEA_EMPEROR_JUVENILE = register("sea_emperor_juvenile",
			EntityType.Builder.<SeaEmperorJuvenileEntity>of(SeaEmperorJuvenileEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SEA_TRADER gets WATER_CREATURE natural spawn handling like the fish around it.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeaTraderEntity>> SEA_TRADER = register("sea_trader",
			EntityType.Builder.<SeaTraderEntity>of(SeaTraderEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * CHELICERATE is a WATER_CREATURE; CHELICERATE_TAIL and the VOID_CHELICERATE pair are
	 * registered further down.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ChelicerateEntity>> CHELICERATE = register("chelicerate",
			EntityType.Builder.<ChelicerateEntity>of(ChelicerateEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * GLOW_WHALE is registered as se:glow_whale, with the description id entity.se.glow_whale.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GlowWhaleEntity>> GLOW_WHALE = register("glow_whale",
			EntityType.Builder.<GlowWhaleEntity>of(GlowWhaleEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * ICE_WORM is the fourth MONSTER type, so it never spawns naturally while hostile spawning is
	 * off; ICE_WORM_TAIL is a MISC type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<IceWormEntity>> ICE_WORM = register("ice_worm",
			EntityType.Builder.<IceWormEntity>of(IceWormEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * VENTGARDEN is a separate type from JUVENILE_VENTGARDEN further down; each has its own init
	 * call and attributes entry.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VentgardenEntity>> VENTGARDEN = register("ventgarden",
			EntityType.Builder.<VentgardenEntity>of(VentgardenEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SHADOW_LEVIATHAN is a WATER_CREATURE; SHADOW_LEVIATHAN_TAIL is registered later as MISC.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ShadowLeviathanEntity>> SHADOW_LEVIATHAN = register("shadow_leviathan",
			EntityType.Builder.<ShadowLeviathanEntity>of(ShadowLeviathanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:jetocaris; its spawn placement comes from JetocarisEntity.init.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<JetocarisEntity>> JETOCARIS = register("jetocaris",
			EntityType.Builder.<JetocarisEntity>of(JetocarisEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The path periscopic_clowncrab becomes the description id entity.se.periscopic_clowncrab.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PeriscopicClowncrabEntity>> PERISCOPIC_CLOWNCRAB = register("periscopic_clowncrab",
			EntityType.Builder.<PeriscopicClowncrabEntity>of(PeriscopicClowncrabEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * CERATHECAN is a WATER_CREATURE with the shared tracking range of 64 and sync interval of 3.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CerathecanEntity>> CERATHECAN = register("cerathecan",
			EntityType.Builder.<CerathecanEntity>of(CerathecanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:tongue_thief, whose default loot table is se:entities/tongue_thief.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TongueThiefEntity>> TONGUE_THIEF = register("tongue_thief",
			EntityType.Builder.<TongueThiefEntity>of(TongueThiefEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * CORAL_CRAB is a WATER_CREATURE; attributes come from CoralCrabEntity.createAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CoralCrabEntity>> CORAL_CRAB = register("coral_crab",
			EntityType.Builder.<CoralCrabEntity>of(CoralCrabEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * DEEPWING_BROODER is registered as se:deepwing_brooder under the shared builder settings.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<DeepwingBrooderEntity>> DEEPWING_BROODER = register("deepwing_brooder",
			EntityType.Builder.<DeepwingBrooderEntity>of(DeepwingBrooderEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SANDSPEAR is a WATER_CREATURE and falls under the water-creature natural spawn cap.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SandspearEntity>> SANDSPEAR = register("sandspear",
			EntityType.Builder.<SandspearEntity>of(SandspearEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * HALFMOON is one of a group of moon types here (halfmoon, bluemoon, waxmoon); each is
	 * registered on its own.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HalfmoonEntity>> HALFMOON = register("halfmoon",
			EntityType.Builder.<HalfmoonEntity>of(HalfmoonEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:bluemoon, with the description id entity.se.bluemoon.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BluemoonEntity>> BLUEMOON = register("bluemoon",
			EntityType.Builder.<BluemoonEntity>of(BluemoonEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * HAMMERHEAD gets its spawn placement from HammerheadEntity.init.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HammerheadEntity>> HAMMERHEAD = register("hammerhead",
			EntityType.Builder.<HammerheadEntity>of(HammerheadEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * WaxmoonEntity's constructor takes EntityType<WaxmoonEntity> and a Level, which is the
	 * signature WaxmoonEntity::new has to match as the factory here.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WaxmoonEntity>> WAXMOON = register("waxmoon",
			EntityType.Builder.<WaxmoonEntity>of(WaxmoonEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:bullethead, whose loot table defaults to se:entities/bullethead.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BulletheadEntity>> BULLETHEAD = register("bullethead",
			EntityType.Builder.<BulletheadEntity>of(BulletheadEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * EPICUREAN is a WATER_CREATURE with velocity sync on.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EpicureanEntity>> EPICUREAN = register("epicurean",
			EntityType.Builder.<EpicureanEntity>of(EpicureanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * FOUREYE is registered as se:foureye; its stats come from FoureyeEntity.createAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FoureyeEntity>> FOUREYE = register("foureye",
			EntityType.Builder.<FoureyeEntity>of(FoureyeEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * HOUNDGAR is a WATER_CREATURE and is offered in each friendly natural spawn pass.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HoundgarEntity>> HOUNDGAR = register("houndgar",
			EntityType.Builder.<HoundgarEntity>of(HoundgarEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:hoverthorn, with the description id entity.se.hoverthorn.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HoverthornEntity>> HOVERTHORN = register("hoverthorn",
			EntityType.Builder.<HoverthornEntity>of(HoverthornEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * PNEUMA uses the shared 0.6 by 1.8 hitbox and a default eye height of 1.53.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PneumaEntity>> PNEUMA = register("pneuma",
			EntityType.Builder.<PneumaEntity>of(PneumaEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:twin_sitaray; its placement comes from TwinSitarayEntity.init.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TwinSitarayEntity>> TWIN_SITARAY = register("twin_sitaray",
			EntityType.Builder.<TwinSitarayEntity>of(TwinSitarayEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SHIVER_LEVIATHAN is a WATER_CREATURE with the usual despawn distance for that category.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ShiverLeviathanEntity>> SHIVER_LEVIATHAN = register("shiver_leviathan",
			EntityType.Builder.<ShiverLeviathanEntity>of(ShiverLeviathanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:surge_jelly, whose loot table defaults to se:entities/surge_jelly.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SurgeJellyEntity>> SURGE_JELLY = register("surge_jelly",
			EntityType.Builder.<SurgeJellyEntity>of(SurgeJellyEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * HYCEAN is a WATER_CREATURE; attributes come from HyceanEntity.createAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<HyceanEntity>> HYCEAN = register("hycean",
			EntityType.Builder.<HyceanEntity>of(HyceanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * MARROWBREACH is registered as se:marrowbreach under the shared builder settings.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MarrowbreachEntity>> MARROWBREACH = register("marrowbreach",
			EntityType.Builder.<MarrowbreachEntity>of(MarrowbreachEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * NEEDLER_MANGO is a WATER_CREATURE; NEEDLER_MANGO_TAIL near the end is its own MISC type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<NeedlerMangoEntity>> NEEDLER_MANGO = register("needler_mango",
			EntityType.Builder.<NeedlerMangoEntity>of(NeedlerMangoEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * NIBBLER_MANGO shares only the name stem with NEEDLER_MANGO; the two types are independent.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<NibblerMangoEntity>> NIBBLER_MANGO = register("nibbler_mango",
			EntityType.Builder.<NibblerMangoEntity>of(NibblerMangoEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * GEORDIE is a separate type from ELECTRIC_GEORDIE right below, with a separate id.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GeordieEntity>> GEORDIE = register("geordie",
			EntityType.Builder.<GeordieEntity>of(GeordieEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:electric_geordie, with the description id entity.se.electric_geordie.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ElectricGeordieEntity>> ELECTRIC_GEORDIE = register("electric_geordie",
			EntityType.Builder.<ElectricGeordieEntity>of(ElectricGeordieEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * FLASH_SLUG is a WATER_CREATURE; its placement comes from FlashSlugEntity.init.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FlashSlugEntity>> FLASH_SLUG = register("flash_slug",
			EntityType.Builder.<FlashSlugEntity>of(FlashSlugEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:water_slug, whose default loot table is se:entities/water_slug.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WaterSlugEntity>> WATER_SLUG = register("water_slug",
			EntityType.Builder.<WaterSlugEntity>of(WaterSlugEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * MISC keeps CRABSNAKE_TAIL out of natural spawning. It still receives attributes below, so it
	 * is a living entity.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CrabsnakeTailEntity>> CRABSNAKE_TAIL = register("crabsnake_tail",
			EntityType.Builder.<CrabsnakeTailEntity>of(CrabsnakeTailEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * GHOST_LEVIATHAN_TAIL is a MISC living type like CRABSNAKE_TAIL; natural spawning never
	 * creates it.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GhostLeviathanTailEntity>> GHOST_LEVIATHAN_TAIL = register("ghost_leviathan_tail",
			EntityType.Builder.<GhostLeviathanTailEntity>of(GhostLeviathanTailEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SEA_EMPEROR is registered far from SEA_EMPEROR_JUVENILE; declaration order has no effect on
	 * either.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeaEmperorEntity>> SEA_EMPEROR = register("sea_emperor",
			EntityType.Builder.<SeaEmperorEntity>of(SeaEmperorEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * GARGANTUAN_LEVIATHAN is a WATER_CREATURE; GARGANTUAN_LEVIATHAN_SEGMENTS right below is MISC.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GargantuanLeviathanEntity>> GARGANTUAN_LEVIATHAN = register("gargantuan_leviathan",
			EntityType.Builder.<GargantuanLeviathanEntity>of(GargantuanLeviathanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * MISC keeps GARGANTUAN_LEVIATHAN_SEGMENTS out of natural spawning, yet it still gets an
	 * attributes entry.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<GargantuanLeviathanSegmentsEntity>> GARGANTUAN_LEVIATHAN_SEGMENTS = register("gargantuan_leviathan_segments",
			EntityType.Builder.<GargantuanLeviathanSegmentsEntity>of(GargantuanLeviathanSegmentsEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:bladderfish, whose stats come from BladderfishEntity.createAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BladderfishEntity>> BLADDERFISH = register("bladderfish",
			EntityType.Builder.<BladderfishEntity>of(BladderfishEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * AURORA is a MISC type with attributes, so it is a living entity that natural spawning never
	 * creates.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<AuroraEntity>> AURORA = register("aurora",
			EntityType.Builder.<AuroraEntity>of(AuroraEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * BABY_SIX_EYES_GARGANTUAN_LEVIATHAN is a WATER_CREATURE, while its segments entry right below
	 * is MISC.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BabySixEyesGargantuanLeviathanEntity>> BABY_SIX_EYES_GARGANTUAN_LEVIATHAN = register("baby_six_eyes_gargantuan_leviathan",
			EntityType.Builder.<BabySixEyesGargantuanLeviathanEntity>of(BabySixEyesGargantuanLeviathanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The long path baby_six_eyes_gargantuan_leviathan_segments is still a valid path, since paths
	 * have no length rule beyond the characters allowed.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BabySixEyesGargantuanLeviathanSegmentsEntity>> BABY_SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS = register("baby_six_eyes_gargantuan_leviathan_segments",
			EntityType.Builder.<BabySixEyesGargantuanLeviathanSegmentsEntity>of(BabySixEyesGargantuanLeviathanSegmentsEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SIX_EYES_GARGANTUAN_LEVIATHAN is the only WATER_CREATURE among the four six-eyes entries
	 * here; the other three are MISC.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SixEyesGargantuanLeviathanEntity>> SIX_EYES_GARGANTUAN_LEVIATHAN = register("six_eyes_gargantuan_leviathan",
			EntityType.Builder.<SixEyesGargantuanLeviathanEntity>of(SixEyesGargantuanLeviathanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS is MISC and never spawns naturally.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SixEyesGargantuanLeviathanSegmentsEntity>> SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS = register("six_eyes_gargantuan_leviathan_segments",
			EntityType.Builder.<SixEyesGargantuanLeviathanSegmentsEntity>of(SixEyesGargantuanLeviathanSegmentsEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SIX_EYES_GARGANTUAN_LEVIATHAN_SPLIT is a MISC type with its own id,
	 * se:six_eyes_gargantuan_leviathan_split.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SixEyesGargantuanLeviathanSplitEntity>> SIX_EYES_GARGANTUAN_LEVIATHAN_SPLIT = register("six_eyes_gargantuan_leviathan_split",
			EntityType.Builder.<SixEyesGargantuanLeviathanSplitEntity>of(SixEyesGargantuanLeviathanSplitEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS_SPLIT is a MISC type that also gets an init call and
	 * attributes below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SixEyesGargantuanLeviathanSegmentsSplitEntity>> SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS_SPLIT = register("six_eyes_gargantuan_leviathan_segments_split",
			EntityType.Builder.<SixEyesGargantuanLeviathanSegmentsSplitEntity>of(SixEyesGargantuanLeviathanSegmentsSplitEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * REAPER_LEVIATHAN_SEGMENTS is MISC; its id is se:reaper_leviathan_segments.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ReaperLeviathanSegmentsEntity>> REAPER_LEVIATHAN_SEGMENTS = register("reaper_leviathan_segments",
			EntityType.Builder.<ReaperLeviathanSegmentsEntity>of(ReaperLeviathanSegmentsEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SUNBEAM_CUTSCENE_PLAYER is a MISC living type; natural spawning never picks it.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SunbeamCutscenePlayerEntity>> SUNBEAM_CUTSCENE_PLAYER = register("sunbeam_cutscene_player",
			EntityType.Builder.<SunbeamCutscenePlayerEntity>of(SunbeamCutscenePlayerEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * This registers se:quarantine_check_terminal_arm, whose loot table defaults to
	 * se:entities/quarantine_check_terminal_arm.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<QuarantineCheckTerminalArmEntity>> QUARANTINE_CHECK_TERMINAL_ARM = register("quarantine_check_terminal_arm",
			EntityType.Builder.<QuarantineCheckTerminalArmEntity>of(QuarantineCheckTerminalArmEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SPIDER_ROBOT is MISC, with attributes from SpiderRobotEntity.createAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpiderRobotEntity>> SPIDER_ROBOT = register("spider_robot",
			EntityType.Builder.<SpiderRobotEntity>of(SpiderRobotEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * CHELICERATE_TAIL is a MISC type separate from CHELICERATE.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ChelicerateTailEntity>> CHELICERATE_TAIL = register("chelicerate_tail",
			EntityType.Builder.<ChelicerateTailEntity>of(ChelicerateTailEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * VOID_CHELICERATE is a WATER_CREATURE under its own id, apart from CHELICERATE.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VoidChelicerateEntity>> VOID_CHELICERATE = register("void_chelicerate",
			EntityType.Builder.<VoidChelicerateEntity>of(VoidChelicerateEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * VOID_CHELICERATE_TAIL is MISC and receives both an init call and attributes below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<VoidChelicerateTailEntity>> VOID_CHELICERATE_TAIL = register("void_chelicerate_tail",
			EntityType.Builder.<VoidChelicerateTailEntity>of(VoidChelicerateTailEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * WATERPROOF_LOCKER_RELEASED is a MISC living type, since it gets an attributes entry below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WaterproofLockerReleasedEntity>> WATERPROOF_LOCKER_RELEASED = register("waterproof_locker_released",
			EntityType.Builder.<WaterproofLockerReleasedEntity>of(WaterproofLockerReleasedEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SEA_MOTH is MISC, so it only appears through other code and never through natural spawning;
	 * it is still a living entity with attributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeaMothEntity>> SEA_MOTH = register("sea_moth",
			EntityType.Builder.<SeaMothEntity>of(SeaMothEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * PRAWN_SUIT is MISC with attributes from PrawnSuitEntity.createAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<PrawnSuitEntity>> PRAWN_SUIT = register("prawn_suit",
			EntityType.Builder.<PrawnSuitEntity>of(PrawnSuitEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * ENZYME is a WATER_CREATURE, registered as se:enzyme.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EnzymeEntity>> ENZYME = register("enzyme",
			EntityType.Builder.<EnzymeEntity>of(EnzymeEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SEA_EMPEROR_BABY is the third emperor type, also a WATER_CREATURE.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SeaEmperorBabyEntity>> SEA_EMPEROR_BABY = register("sea_emperor_baby",
			EntityType.Builder.<SeaEmperorBabyEntity>of(SeaEmperorBabyEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * NEPTUNE_ROCKET is MISC; its attributes entry makes it a living type.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<NeptuneRocketEntity>> NEPTUNE_ROCKET = register("neptune_rocket",
			EntityType.Builder.<NeptuneRocketEntity>of(NeptuneRocketEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * NEPTUNE_PLAYER_ROCKET is registered apart from NEPTUNE_ROCKET with its own class and id.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<NeptunePlayerRocketEntity>> NEPTUNE_PLAYER_ROCKET = register("neptune_player_rocket",
			EntityType.Builder.<NeptunePlayerRocketEntity>of(NeptunePlayerRocketEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * FROST_BALL has a 0.25 by 0.25 box, so its default eye height is 0.85 × 0.25 = 0.2125. Along
	 * with TITANIUM_NEEDLE, it is the only type that neither init nor registerAttributes mentions.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<FrostBallEntity>> FROST_BALL = register("frost_ball",
			EntityType.Builder.<FrostBallEntity>of(FrostBallEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.25f, 0.25f));
	/**
	 * JUVENILE_VENTGARDEN is a WATER_CREATURE, independent of VENTGARDEN.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<JuvenileVentgardenEntity>> JUVENILE_VENTGARDEN = register("juvenile_ventgarden",
			EntityType.Builder.<JuvenileVentgardenEntity>of(JuvenileVentgardenEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * ICE_WORM_TAIL is MISC, while ICE_WORM itself is MONSTER.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<IceWormTailEntity>> ICE_WORM_TAIL = register("ice_worm_tail",
			EntityType.Builder.<IceWormTailEntity>of(IceWormTailEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * The path thumper_entity becomes the description id entity.se.thumper_entity.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ThumperEntityEntity>> THUMPER_ENTITY = register("thumper_entity",
			EntityType.Builder.<ThumperEntityEntity>of(ThumperEntityEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SHADOW_LEVIATHAN_TAIL is MISC with its own attributes entry.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ShadowLeviathanTailEntity>> SHADOW_LEVIATHAN_TAIL = register("shadow_leviathan_tail",
			EntityType.Builder.<ShadowLeviathanTailEntity>of(ShadowLeviathanTailEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * TEST_PLAYER is a MISC living type registered as se:test_player.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TestPlayerEntity>> TEST_PLAYER = register("test_player",
			EntityType.Builder.<TestPlayerEntity>of(TestPlayerEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * COLLECTOR_LEVIATHAN is a WATER_CREATURE with attributes from
	 * CollectorLeviathanEntity.createAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CollectorLeviathanEntity>> COLLECTOR_LEVIATHAN = register("collector_leviathan",
			EntityType.Builder.<CollectorLeviathanEntity>of(CollectorLeviathanEntity::new, MobCategory.WATER_CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * TITANIUM_NEEDLE shares FROST_BALL's 0.25 by 0.25 box, and likewise has no init call and no
	 * attributes entry below.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TitaniumNeedleEntity>> TITANIUM_NEEDLE = register("titanium_needle",
			EntityType.Builder.<TitaniumNeedleEntity>of(TitaniumNeedleEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.25f, 0.25f));
	/**
	 * NEEDLER_MANGO_TAIL is a MISC type separate from NEEDLER_MANGO.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<NeedlerMangoTailEntity>> NEEDLER_MANGO_TAIL = register("needler_mango_tail",
			EntityType.Builder.<NeedlerMangoTailEntity>of(NeedlerMangoTailEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SPY_PENGLING is MISC, unlike the CREATURE PENGLING, so natural spawning never creates it.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SpyPenglingEntity>> SPY_PENGLING = register("spy_pengling",
			EntityType.Builder.<SpyPenglingEntity>of(SpyPenglingEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * MARGUERIT_PRAWN_SUIT is a MISC living type apart from PRAWN_SUIT.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MargueritPrawnSuitEntity>> MARGUERIT_PRAWN_SUIT = register("marguerit_prawn_suit",
			EntityType.Builder.<MargueritPrawnSuitEntity>of(MargueritPrawnSuitEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * MARGUERIT_SEA_BASE is MISC, registered as se:marguerit_sea_base.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MargueritSeaBaseEntity>> MARGUERIT_SEA_BASE = register("marguerit_sea_base",
			EntityType.Builder.<MargueritSeaBaseEntity>of(MargueritSeaBaseEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * MARGUERIT_LAND_BASE is MISC, with attributes from MargueritLandBaseEntity.createAttributes.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MargueritLandBaseEntity>> MARGUERIT_LAND_BASE = register("marguerit_land_base",
			EntityType.Builder.<MargueritLandBaseEntity>of(MargueritLandBaseEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));
	/**
	 * SNOWFOX is the last holder and MISC. Any new holder must also come after REGISTRY, like
	 * every one here.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<SnowfoxEntity>> SNOWFOX = register("snowfox",
			EntityType.Builder.<SnowfoxEntity>of(SnowfoxEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).sized(0.6f, 1.8f));

	/**
	 * register returns the DeferredHolder at once but defers the work. The supplier builds the
	 * type only when the entity-type registry is populated, passing a key with the same namespace
	 * and path that REGISTRY uses. For "waxmoon" the key is se:waxmoon, from which the built type
	 * takes the description id entity.se.waxmoon and the loot table se:entities/waxmoon.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The key must repeat "se" and registryname, so that the key inside the built type agrees
		// with the entry DeferredRegister creates under the same name.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(ResourceKey.create(Registries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("se", registryname))));
	}

	/**
	 * This handler runs once when NeoForge posts RegisterSpawnPlacementsEvent. Each line passes
	 * the same event to one entity class's static init, and that method decides what to register.
	 * FROST_BALL and TITANIUM_NEEDLE are the only registered types with no call here.
	 */
	@SubscribeEvent
	public static void init(RegisterSpawnPlacementsEvent event) {
		// The calls follow the order of the holder fields above, so the field list, this handler
		// and registerAttributes can be compared line by line when a type is added.
		SeaMonkeyEntity.init(event);
		SeaMonkeyBabyEntity.init(event);
		SeaMonkeyEggEntity.init(event);
		PenglingEntity.init(event);
		PengwingEntity.init(event);
		AmpeelEntity.init(event);
		BiterEntity.init(event);
		BlighterEntity.init(event);
		BonesharkEntity.init(event);
		CrabsnakeEntity.init(event);
		CrabsquidEntity.init(event);
		RiverProwlerEntity.init(event);
		CrashfishEntity.init(event);
		LavaLizardEntity.init(event);
		MesmerEntity.init(event);
		SandSharkEntity.init(event);
		WarperEntity.init(event);
		StalkerEntity.init(event);
		BoomerangEntity.init(event);
		LavaBoomerangEntity.init(event);
		CrimsonrayEntity.init(event);
		GhostrayEntity.init(event);
		CuddlefishEntity.init(event);
		EyeyeEntity.init(event);
		LavaEyeyeEntity.init(event);
		GarryfishEntity.init(event);
		GasopodEntity.init(event);
		HolefishEntity.init(event);
		HoopfishEntity.init(event);
		SpinefishEntity.init(event);
		HoverfishEntity.init(event);
		JellyrayEntity.init(event);
		OculusEntity.init(event);
		PeeperEntity.init(event);
		RabbitRayEntity.init(event);
		ReginaldEntity.init(event);
		// SkyrayEntity.init runs for the only AMBIENT type; what it registers is decided in that
		// class.
		SkyrayEntity.init(event);
		SpadefishEntity.init(event);
		BleederEntity.init(event);
		// BloodCrawlerEntity.init is the first of the four MONSTER types to receive the event.
		BloodCrawlerEntity.init(event);
		CaveCrawlerEntity.init(event);
		FloaterEntity.init(event);
		LavaLarvaEntity.init(event);
		RockgrubEntity.init(event);
		ShuttlebugEntity.init(event);
		BrinewingEntity.init(event);
		BruteSharkEntity.init(event);
		CryptosuchusEntity.init(event);
		NootFishEntity.init(event);
		PinnacaridEntity.init(event);
		RockPuncherEntity.init(event);
		SnowStalkerEntity.init(event);
		SnowStalkerBabyEntity.init(event);
		SpikeyTrapEntity.init(event);
		SquidsharkEntity.init(event);
		SymbioteEntity.init(event);
		ArcticPeeperEntity.init(event);
		ArcticRayEntity.init(event);
		ArrowRayEntity.init(event);
		DiscusFishEntity.init(event);
		EyeJellyEntity.init(event);
		RedFeatherFishEntity.init(event);
		FeatherFishEntity.init(event);
		LilyPaddlerEntity.init(event);
		SpinnerFishEntity.init(event);
		TitanHolefishEntity.init(event);
		TriopsEntity.init(event);
		TrivalveEntity.init(event);
		GhostLeviathanEntity.init(event);
		ReaperLeviathanEntity.init(event);
		ReefbackLeviathanEntity.init(event);
		SeaDragonLeviathanEntity.init(event);
		SeaEmperorJuvenileEntity.init(event);
		SeaTraderEntity.init(event);
		ChelicerateEntity.init(event);
		GlowWhaleEntity.init(event);
		IceWormEntity.init(event);
		VentgardenEntity.init(event);
		ShadowLeviathanEntity.init(event);
		JetocarisEntity.init(event);
		PeriscopicClowncrabEntity.init(event);
		CerathecanEntity.init(event);
		TongueThiefEntity.init(event);
		CoralCrabEntity.init(event);
		DeepwingBrooderEntity.init(event);
		SandspearEntity.init(event);
		HalfmoonEntity.init(event);
		BluemoonEntity.init(event);
		HammerheadEntity.init(event);
		// WaxmoonEntity declares no init of its own, so this call resolves to a static init
		// inherited from PlainMobEntity or one of its ancestors.
		WaxmoonEntity.init(event);
		BulletheadEntity.init(event);
		EpicureanEntity.init(event);
		FoureyeEntity.init(event);
		HoundgarEntity.init(event);
		HoverthornEntity.init(event);
		PneumaEntity.init(event);
		TwinSitarayEntity.init(event);
		ShiverLeviathanEntity.init(event);
		SurgeJellyEntity.init(event);
		HyceanEntity.init(event);
		MarrowbreachEntity.init(event);
		NeedlerMangoEntity.init(event);
		NibblerMangoEntity.init(event);
		GeordieEntity.init(event);
		ElectricGeordieEntity.init(event);
		FlashSlugEntity.init(event);
		WaterSlugEntity.init(event);
		// MISC types such as the tails receive the event too, but the vanilla natural spawner
		// never picks the MISC category.
		CrabsnakeTailEntity.init(event);
		GhostLeviathanTailEntity.init(event);
		SeaEmperorEntity.init(event);
		GargantuanLeviathanEntity.init(event);
		GargantuanLeviathanSegmentsEntity.init(event);
		BladderfishEntity.init(event);
		AuroraEntity.init(event);
		BabySixEyesGargantuanLeviathanEntity.init(event);
		BabySixEyesGargantuanLeviathanSegmentsEntity.init(event);
		SixEyesGargantuanLeviathanEntity.init(event);
		SixEyesGargantuanLeviathanSegmentsEntity.init(event);
		SixEyesGargantuanLeviathanSplitEntity.init(event);
		SixEyesGargantuanLeviathanSegmentsSplitEntity.init(event);
		ReaperLeviathanSegmentsEntity.init(event);
		SunbeamCutscenePlayerEntity.init(event);
		QuarantineCheckTerminalArmEntity.init(event);
		SpiderRobotEntity.init(event);
		ChelicerateTailEntity.init(event);
		VoidChelicerateEntity.init(event);
		VoidChelicerateTailEntity.init(event);
		WaterproofLockerReleasedEntity.init(event);
		SeaMothEntity.init(event);
		PrawnSuitEntity.init(event);
		EnzymeEntity.init(event);
		SeaEmperorBabyEntity.init(event);
		// Both rocket types get an init call, even though their MISC category keeps them out of
		// natural spawning.
		NeptuneRocketEntity.init(event);
		NeptunePlayerRocketEntity.init(event);
		// JuvenileVentgardenEntity follows NeptunePlayerRocketEntity directly; FrostBallEntity,
		// declared between them among the fields, gets no call.
		JuvenileVentgardenEntity.init(event);
		IceWormTailEntity.init(event);
		ThumperEntityEntity.init(event);
		ShadowLeviathanTailEntity.init(event);
		TestPlayerEntity.init(event);
		CollectorLeviathanEntity.init(event);
		// NeedlerMangoTailEntity follows CollectorLeviathanEntity; TitaniumNeedleEntity, declared
		// between them, gets no call.
		NeedlerMangoTailEntity.init(event);
		SpyPenglingEntity.init(event);
		MargueritPrawnSuitEntity.init(event);
		MargueritSeaBaseEntity.init(event);
		MargueritLandBaseEntity.init(event);
		// SnowfoxEntity is the last call, matching the last holder field.
		SnowfoxEntity.init(event);
	}

	/**
	 * This handler runs during EntityAttributeCreationEvent, after entity types are registered, so
	 * each .get() below resolves. put accepts only EntityType<? extends LivingEntity>, so every
	 * type listed is a living entity, including the MISC ones. FROST_BALL and TITANIUM_NEEDLE do
	 * not appear here.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// build() turns the AttributeSupplier.Builder returned by createAttributes into the
		// supplier that put stores for this type.
		event.put(SEA_MONKEY.get(), SeaMonkeyEntity.createAttributes().build());
		event.put(SEA_MONKEY_BABY.get(), SeaMonkeyBabyEntity.createAttributes().build());
		// Even the MISC egg gets attributes here, which is only possible because
		// SeaMonkeyEggEntity is a LivingEntity type.
		event.put(SEA_MONKEY_EGG.get(), SeaMonkeyEggEntity.createAttributes().build());
		event.put(PENGLING.get(), PenglingEntity.createAttributes().build());
		event.put(PENGWING.get(), PengwingEntity.createAttributes().build());
		event.put(AMPEEL.get(), AmpeelEntity.createAttributes().build());
		event.put(BITER.get(), BiterEntity.createAttributes().build());
		event.put(BLIGHTER.get(), BlighterEntity.createAttributes().build());
		event.put(BONESHARK.get(), BonesharkEntity.createAttributes().build());
		event.put(CRABSNAKE.get(), CrabsnakeEntity.createAttributes().build());
		event.put(CRABSQUID.get(), CrabsquidEntity.createAttributes().build());
		event.put(RIVER_PROWLER.get(), RiverProwlerEntity.createAttributes().build());
		event.put(CRASHFISH.get(), CrashfishEntity.createAttributes().build());
		event.put(LAVA_LIZARD.get(), LavaLizardEntity.createAttributes().build());
		event.put(MESMER.get(), MesmerEntity.createAttributes().build());
		event.put(SAND_SHARK.get(), SandSharkEntity.createAttributes().build());
		event.put(WARPER.get(), WarperEntity.createAttributes().build());
		event.put(STALKER.get(), StalkerEntity.createAttributes().build());
		event.put(BOOMERANG.get(), BoomerangEntity.createAttributes().build());
		event.put(LAVA_BOOMERANG.get(), LavaBoomerangEntity.createAttributes().build());
		event.put(CRIMSONRAY.get(), CrimsonrayEntity.createAttributes().build());
		event.put(GHOSTRAY.get(), GhostrayEntity.createAttributes().build());
		event.put(CUDDLEFISH.get(), CuddlefishEntity.createAttributes().build());
		event.put(EYEYE.get(), EyeyeEntity.createAttributes().build());
		event.put(LAVA_EYEYE.get(), LavaEyeyeEntity.createAttributes().build());
		event.put(GARRYFISH.get(), GarryfishEntity.createAttributes().build());
		event.put(GASOPOD.get(), GasopodEntity.createAttributes().build());
		event.put(HOLEFISH.get(), HolefishEntity.createAttributes().build());
		event.put(HOOPFISH.get(), HoopfishEntity.createAttributes().build());
		event.put(SPINEFISH.get(), SpinefishEntity.createAttributes().build());
		event.put(HOVERFISH.get(), HoverfishEntity.createAttributes().build());
		event.put(JELLYRAY.get(), JellyrayEntity.createAttributes().build());
		event.put(OCULUS.get(), OculusEntity.createAttributes().build());
		event.put(PEEPER.get(), PeeperEntity.createAttributes().build());
		event.put(RABBIT_RAY.get(), RabbitRayEntity.createAttributes().build());
		event.put(REGINALD.get(), ReginaldEntity.createAttributes().build());
		// SKYRAY's attributes come from its own class, independent of its AMBIENT category.
		event.put(SKYRAY.get(), SkyrayEntity.createAttributes().build());
		event.put(SPADEFISH.get(), SpadefishEntity.createAttributes().build());
		event.put(BLEEDER.get(), BleederEntity.createAttributes().build());
		event.put(BLOOD_CRAWLER.get(), BloodCrawlerEntity.createAttributes().build());
		event.put(CAVE_CRAWLER.get(), CaveCrawlerEntity.createAttributes().build());
		event.put(FLOATER.get(), FloaterEntity.createAttributes().build());
		event.put(LAVA_LARVA.get(), LavaLarvaEntity.createAttributes().build());
		event.put(ROCKGRUB.get(), RockgrubEntity.createAttributes().build());
		event.put(SHUTTLEBUG.get(), ShuttlebugEntity.createAttributes().build());
		event.put(BRINEWING.get(), BrinewingEntity.createAttributes().build());
		event.put(BRUTE_SHARK.get(), BruteSharkEntity.createAttributes().build());
		event.put(CRYPTOSUCHUS.get(), CryptosuchusEntity.createAttributes().build());
		event.put(NOOT_FISH.get(), NootFishEntity.createAttributes().build());
		event.put(PINNACARID.get(), PinnacaridEntity.createAttributes().build());
		event.put(ROCK_PUNCHER.get(), RockPuncherEntity.createAttributes().build());
		event.put(SNOW_STALKER.get(), SnowStalkerEntity.createAttributes().build());
		event.put(SNOW_STALKER_BABY.get(), SnowStalkerBabyEntity.createAttributes().build());
		event.put(SPIKEY_TRAP.get(), SpikeyTrapEntity.createAttributes().build());
		event.put(SQUIDSHARK.get(), SquidsharkEntity.createAttributes().build());
		event.put(SYMBIOTE.get(), SymbioteEntity.createAttributes().build());
		event.put(ARCTIC_PEEPER.get(), ArcticPeeperEntity.createAttributes().build());
		event.put(ARCTIC_RAY.get(), ArcticRayEntity.createAttributes().build());
		event.put(ARROW_RAY.get(), ArrowRayEntity.createAttributes().build());
		event.put(DISCUS_FISH.get(), DiscusFishEntity.createAttributes().build());
		event.put(EYE_JELLY.get(), EyeJellyEntity.createAttributes().build());
		event.put(RED_FEATHER_FISH.get(), RedFeatherFishEntity.createAttributes().build());
		event.put(FEATHER_FISH.get(), FeatherFishEntity.createAttributes().build());
		event.put(LILY_PADDLER.get(), LilyPaddlerEntity.createAttributes().build());
		event.put(SPINNER_FISH.get(), SpinnerFishEntity.createAttributes().build());
		event.put(TITAN_HOLEFISH.get(), TitanHolefishEntity.createAttributes().build());
		event.put(TRIOPS.get(), TriopsEntity.createAttributes().build());
		event.put(TRIVALVE.get(), TrivalveEntity.createAttributes().build());
		event.put(GHOST_LEVIATHAN.get(), GhostLeviathanEntity.createAttributes().build());
		event.put(REAPER_LEVIATHAN.get(), ReaperLeviathanEntity.createAttributes().build());
		event.put(REEFBACK_LEVIATHAN.get(), ReefbackLeviathanEntity.createAttributes().build());
		event.put(SEA_DRAGON_LEVIATHAN.get(), SeaDragonLeviathanEntity.createAttributes().build());
		event.put(SEA_EMPEROR_JUVENILE.get(), SeaEmperorJuvenileEntity.createAttributes().build());
		event.put(SEA_TRADER.get(), SeaTraderEntity.createAttributes().build());
		event.put(CHELICERATE.get(), ChelicerateEntity.createAttributes().build());
		event.put(GLOW_WHALE.get(), GlowWhaleEntity.createAttributes().build());
		event.put(ICE_WORM.get(), IceWormEntity.createAttributes().build());
		event.put(VENTGARDEN.get(), VentgardenEntity.createAttributes().build());
		event.put(SHADOW_LEVIATHAN.get(), ShadowLeviathanEntity.createAttributes().build());
		event.put(JETOCARIS.get(), JetocarisEntity.createAttributes().build());
		event.put(PERISCOPIC_CLOWNCRAB.get(), PeriscopicClowncrabEntity.createAttributes().build());
		event.put(CERATHECAN.get(), CerathecanEntity.createAttributes().build());
		event.put(TONGUE_THIEF.get(), TongueThiefEntity.createAttributes().build());
		event.put(CORAL_CRAB.get(), CoralCrabEntity.createAttributes().build());
		event.put(DEEPWING_BROODER.get(), DeepwingBrooderEntity.createAttributes().build());
		event.put(SANDSPEAR.get(), SandspearEntity.createAttributes().build());
		event.put(HALFMOON.get(), HalfmoonEntity.createAttributes().build());
		event.put(BLUEMOON.get(), BluemoonEntity.createAttributes().build());
		event.put(HAMMERHEAD.get(), HammerheadEntity.createAttributes().build());
		// WaxmoonEntity declares no createAttributes, so the call uses a static one inherited
		// through PlainMobEntity.
		event.put(WAXMOON.get(), WaxmoonEntity.createAttributes().build());
		event.put(BULLETHEAD.get(), BulletheadEntity.createAttributes().build());
		event.put(EPICUREAN.get(), EpicureanEntity.createAttributes().build());
		event.put(FOUREYE.get(), FoureyeEntity.createAttributes().build());
		event.put(HOUNDGAR.get(), HoundgarEntity.createAttributes().build());
		event.put(HOVERTHORN.get(), HoverthornEntity.createAttributes().build());
		event.put(PNEUMA.get(), PneumaEntity.createAttributes().build());
		event.put(TWIN_SITARAY.get(), TwinSitarayEntity.createAttributes().build());
		event.put(SHIVER_LEVIATHAN.get(), ShiverLeviathanEntity.createAttributes().build());
		event.put(SURGE_JELLY.get(), SurgeJellyEntity.createAttributes().build());
		event.put(HYCEAN.get(), HyceanEntity.createAttributes().build());
		event.put(MARROWBREACH.get(), MarrowbreachEntity.createAttributes().build());
		event.put(NEEDLER_MANGO.get(), NeedlerMangoEntity.createAttributes().build());
		event.put(NIBBLER_MANGO.get(), NibblerMangoEntity.createAttributes().build());
		event.put(GEORDIE.get(), GeordieEntity.createAttributes().build());
		event.put(ELECTRIC_GEORDIE.get(), ElectricGeordieEntity.createAttributes().build());
		event.put(FLASH_SLUG.get(), FlashSlugEntity.createAttributes().build());
		event.put(WATER_SLUG.get(), WaterSlugEntity.createAttributes().build());
		event.put(CRABSNAKE_TAIL.get(), CrabsnakeTailEntity.createAttributes().build());
		event.put(GHOST_LEVIATHAN_TAIL.get(), GhostLeviathanTailEntity.createAttributes().build());
		event.put(SEA_EMPEROR.get(), SeaEmperorEntity.createAttributes().build());
		event.put(GARGANTUAN_LEVIATHAN.get(), GargantuanLeviathanEntity.createAttributes().build());
		event.put(GARGANTUAN_LEVIATHAN_SEGMENTS.get(), GargantuanLeviathanSegmentsEntity.createAttributes().build());
		event.put(BLADDERFISH.get(), BladderfishEntity.createAttributes().build());
		// AURORA, although MISC, needs attributes like any living type, otherwise constructing it
		// would find no supplier.
		event.put(AURORA.get(), AuroraEntity.createAttributes().build());
		event.put(BABY_SIX_EYES_GARGANTUAN_LEVIATHAN.get(), BabySixEyesGargantuanLeviathanEntity.createAttributes().build());
		event.put(BABY_SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS.get(), BabySixEyesGargantuanLeviathanSegmentsEntity.createAttributes().build());
		event.put(SIX_EYES_GARGANTUAN_LEVIATHAN.get(), SixEyesGargantuanLeviathanEntity.createAttributes().build());
		event.put(SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS.get(), SixEyesGargantuanLeviathanSegmentsEntity.createAttributes().build());
		event.put(SIX_EYES_GARGANTUAN_LEVIATHAN_SPLIT.get(), SixEyesGargantuanLeviathanSplitEntity.createAttributes().build());
		event.put(SIX_EYES_GARGANTUAN_LEVIATHAN_SEGMENTS_SPLIT.get(), SixEyesGargantuanLeviathanSegmentsSplitEntity.createAttributes().build());
		event.put(REAPER_LEVIATHAN_SEGMENTS.get(), ReaperLeviathanSegmentsEntity.createAttributes().build());
		event.put(SUNBEAM_CUTSCENE_PLAYER.get(), SunbeamCutscenePlayerEntity.createAttributes().build());
		event.put(QUARANTINE_CHECK_TERMINAL_ARM.get(), QuarantineCheckTerminalArmEntity.createAttributes().build());
		event.put(SPIDER_ROBOT.get(), SpiderRobotEntity.createAttributes().build());
		event.put(CHELICERATE_TAIL.get(), ChelicerateTailEntity.createAttributes().build());
		event.put(VOID_CHELICERATE.get(), VoidChelicerateEntity.createAttributes().build());
		event.put(VOID_CHELICERATE_TAIL.get(), VoidChelicerateTailEntity.createAttributes().build());
		event.put(WATERPROOF_LOCKER_RELEASED.get(), WaterproofLockerReleasedEntity.createAttributes().build());
		// SEA_MOTH and PRAWN_SUIT below are MISC living types, so their health and other stats
		// come from these entries.
		event.put(SEA_MOTH.get(), SeaMothEntity.createAttributes().build());
		event.put(PRAWN_SUIT.get(), PrawnSuitEntity.createAttributes().build());
		event.put(ENZYME.get(), EnzymeEntity.createAttributes().build());
		event.put(SEA_EMPEROR_BABY.get(), SeaEmperorBabyEntity.createAttributes().build());
		event.put(NEPTUNE_ROCKET.get(), NeptuneRocketEntity.createAttributes().build());
		// NEPTUNE_PLAYER_ROCKET is followed directly by JUVENILE_VENTGARDEN; FROST_BALL has no
		// entry between them.
		event.put(NEPTUNE_PLAYER_ROCKET.get(), NeptunePlayerRocketEntity.createAttributes().build());
		event.put(JUVENILE_VENTGARDEN.get(), JuvenileVentgardenEntity.createAttributes().build());
		event.put(ICE_WORM_TAIL.get(), IceWormTailEntity.createAttributes().build());
		event.put(THUMPER_ENTITY.get(), ThumperEntityEntity.createAttributes().build());
		event.put(SHADOW_LEVIATHAN_TAIL.get(), ShadowLeviathanTailEntity.createAttributes().build());
		event.put(TEST_PLAYER.get(), TestPlayerEntity.createAttributes().build());
		// COLLECTOR_LEVIATHAN is followed by NEEDLER_MANGO_TAIL; TITANIUM_NEEDLE has no entry.
		event.put(COLLECTOR_LEVIATHAN.get(), CollectorLeviathanEntity.createAttributes().build());
		event.put(NEEDLER_MANGO_TAIL.get(), NeedlerMangoTailEntity.createAttributes().build());
		event.put(SPY_PENGLING.get(), SpyPenglingEntity.createAttributes().build());
		event.put(MARGUERIT_PRAWN_SUIT.get(), MargueritPrawnSuitEntity.createAttributes().build());
		event.put(MARGUERIT_SEA_BASE.get(), MargueritSeaBaseEntity.createAttributes().build());
		event.put(MARGUERIT_LAND_BASE.get(), MargueritLandBaseEntity.createAttributes().build());
		// SNOWFOX closes the list, matching the last holder; a new living type needs a put added
		// here as well as its holder.
		event.put(SNOWFOX.get(), SnowfoxEntity.createAttributes().build());
	}
}
