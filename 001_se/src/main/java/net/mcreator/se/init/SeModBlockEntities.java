/*
 * Creates one block entity type for each listed block in the "se" namespace, then makes every one
 * of those block entities reachable for item transfer through the item handler capability. The
 * field initialisers queue each type in REGISTRY through the register helper, which ties it to a
 * single block from SeModBlocks and a constructor. The types themselves are built later, when the
 * block entity type registry fires. registerCapabilities then looks up each built type and
 * attaches a factory that wraps the block entity as a side-aware inventory. Both steps use the
 * same holder fields, so a type left out of one list is either never created or never offered as
 * an item handler.
 */
package net.mcreator.se.init;

import net.mcreator.se.block.entity.ArchitectIconHologramBlockEntity;
import net.mcreator.se.block.entity.ArchitectLightsBlockEntity;
import net.mcreator.se.block.entity.ArchitectPortalABlockEntity;
import net.mcreator.se.block.entity.BatteryChargerBlockEntity;
import net.mcreator.se.block.entity.BrokenPrawnSuitBlockEntity;
import net.mcreator.se.block.entity.BrokenSnowfoxBlockEntity;
import net.mcreator.se.block.entity.ContainerBlockEntity;
import net.mcreator.se.block.entity.EclipsePlantBlockEntity;
import net.mcreator.se.block.entity.EnergyPillarBlockEntity;
import net.mcreator.se.block.entity.FabricatorClosedBlockEntity;
import net.mcreator.se.block.entity.JadeMembraneBlockEntity;
import net.mcreator.se.block.entity.MargueritSeaBasePointBlockEntity;
import net.mcreator.se.block.entity.PengwingIceSpawnerBlockEntity;
import net.mcreator.se.block.entity.PrecursorPortalTerminalBlockEntity;
import net.mcreator.se.block.entity.ReactorTerminalBlockEntity;
import net.mcreator.se.block.entity.ReaperSkeletonBlockEntity;
import net.mcreator.se.block.entity.ReaperSkeletonHeadBlockEntity;
import net.mcreator.se.block.entity.SanctuaryZeroBlockEntity;
import net.mcreator.se.block.entity.SanctuaryZeroTerminalBlockEntity;
import net.mcreator.se.block.entity.SeaMothBroken2BlockEntity;
import net.mcreator.se.block.entity.SeaMothBroken3BlockEntity;
import net.mcreator.se.block.entity.SeaMothBroken4BlockEntity;
import net.mcreator.se.block.entity.SeaMothBrokenBlockEntity;
import net.mcreator.se.block.entity.SnowStalkerTamedBlockEntity;
import net.mcreator.se.block.entity.StoryPrawnSpawnPointBlockEntity;
import net.mcreator.se.block.entity.SunbeamCutsceneBlockBlockEntity;
import net.mcreator.se.block.entity.ThermalLilyBlockEntity;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * No Dist is given, so registerCapabilities is picked up as a static handler on client and server
 * alike. The capability registration has to exist on both sides for item transfer to work in
 * either.
 */
@EventBusSubscriber
public class SeModBlockEntities {
	/**
	 * REGISTRY must stay declared above the holder fields. Static initialisers run in source
	 * order, and each field below calls register, which uses REGISTRY; moving it further down
	 * would leave it null when those calls run. Nothing is built at this point: entries are only
	 * created once the register is attached to a mod event bus and the block entity type registry
	 * fires.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "se");
	/**
	 * Queues the id "se:fabricator_closed". The holder cannot resolve through get() until
	 * registration has run. The block holder from SeModBlocks is only captured here, not resolved,
	 * which is what allows this class to load before blocks exist.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FabricatorClosedBlockEntity>> FABRICATOR_CLOSED = register("fabricator_closed", SeModBlocks.FABRICATOR_CLOSED, FabricatorClosedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReactorTerminalBlockEntity>> REACTOR_TERMINAL = register("reactor_terminal", SeModBlocks.REACTOR_TERMINAL, ReactorTerminalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SunbeamCutsceneBlockBlockEntity>> SUNBEAM_CUTSCENE_BLOCK = register("sunbeam_cutscene_block", SeModBlocks.SUNBEAM_CUTSCENE_BLOCK, SunbeamCutsceneBlockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReaperSkeletonBlockEntity>> REAPER_SKELETON = register("reaper_skeleton", SeModBlocks.REAPER_SKELETON, ReaperSkeletonBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BatteryChargerBlockEntity>> BATTERY_CHARGER = register("battery_charger", SeModBlocks.BATTERY_CHARGER, BatteryChargerBlockEntity::new);
	/**
	 * Each broken sea moth variant gets its own type because every type built by register is bound
	 * to exactly one block. Four blocks therefore need four types, each with its own id and block
	 * entity class.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SeaMothBrokenBlockEntity>> SEA_MOTH_BROKEN = register("sea_moth_broken", SeModBlocks.SEA_MOTH_BROKEN, SeaMothBrokenBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SeaMothBroken2BlockEntity>> SEA_MOTH_BROKEN_2 = register("sea_moth_broken_2", SeModBlocks.SEA_MOTH_BROKEN_2, SeaMothBroken2BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SeaMothBroken3BlockEntity>> SEA_MOTH_BROKEN_3 = register("sea_moth_broken_3", SeModBlocks.SEA_MOTH_BROKEN_3, SeaMothBroken3BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SeaMothBroken4BlockEntity>> SEA_MOTH_BROKEN_4 = register("sea_moth_broken_4", SeModBlocks.SEA_MOTH_BROKEN_4, SeaMothBroken4BlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BrokenPrawnSuitBlockEntity>> BROKEN_PRAWN_SUIT = register("broken_prawn_suit", SeModBlocks.BROKEN_PRAWN_SUIT, BrokenPrawnSuitBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PengwingIceSpawnerBlockEntity>> PENGWING_ICE_SPAWNER = register("pengwing_ice_spawner", SeModBlocks.PENGWING_ICE_SPAWNER, PengwingIceSpawnerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ThermalLilyBlockEntity>> THERMAL_LILY = register("thermal_lily", SeModBlocks.THERMAL_LILY, ThermalLilyBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ArchitectPortalABlockEntity>> ARCHITECT_PORTAL_A = register("architect_portal_a", SeModBlocks.ARCHITECT_PORTAL_A, ArchitectPortalABlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PrecursorPortalTerminalBlockEntity>> PRECURSOR_PORTAL_TERMINAL = register("precursor_portal_terminal", SeModBlocks.PRECURSOR_PORTAL_TERMINAL, PrecursorPortalTerminalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<JadeMembraneBlockEntity>> JADE_MEMBRANE = register("jade_membrane", SeModBlocks.JADE_MEMBRANE, JadeMembraneBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EclipsePlantBlockEntity>> ECLIPSE_PLANT = register("eclipse_plant", SeModBlocks.ECLIPSE_PLANT, EclipsePlantBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ContainerBlockEntity>> CONTAINER = register("container", SeModBlocks.CONTAINER, ContainerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SnowStalkerTamedBlockEntity>> SNOW_STALKER_TAMED = register("snow_stalker_tamed", SeModBlocks.SNOW_STALKER_TAMED, SnowStalkerTamedBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ReaperSkeletonHeadBlockEntity>> REAPER_SKELETON_HEAD = register("reaper_skeleton_head", SeModBlocks.REAPER_SKELETON_HEAD, ReaperSkeletonHeadBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ArchitectIconHologramBlockEntity>> ARCHITECT_ICON_HOLOGRAM = register("architect_icon_hologram", SeModBlocks.ARCHITECT_ICON_HOLOGRAM, ArchitectIconHologramBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ArchitectLightsBlockEntity>> ARCHITECT_LIGHTS = register("architect_lights", SeModBlocks.ARCHITECT_LIGHTS, ArchitectLightsBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SanctuaryZeroBlockEntity>> SANCTUARY_ZERO = register("sanctuary_zero", SeModBlocks.SANCTUARY_ZERO, SanctuaryZeroBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SanctuaryZeroTerminalBlockEntity>> SANCTUARY_ZERO_TERMINAL = register("sanctuary_zero_terminal", SeModBlocks.SANCTUARY_ZERO_TERMINAL, SanctuaryZeroTerminalBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EnergyPillarBlockEntity>> ENERGY_PILLAR = register("energy_pillar", SeModBlocks.ENERGY_PILLAR, EnergyPillarBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<StoryPrawnSpawnPointBlockEntity>> STORY_PRAWN_SPAWN_POINT = register("story_prawn_spawn_point", SeModBlocks.STORY_PRAWN_SPAWN_POINT, StoryPrawnSpawnPointBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MargueritSeaBasePointBlockEntity>> MARGUERIT_SEA_BASE_POINT = register("marguerit_sea_base_point", SeModBlocks.MARGUERIT_SEA_BASE_POINT, MargueritSeaBasePointBlockEntity::new);
	/**
	 * DeferredRegister rejects a name registered twice. Any new entry added after this one needs a
	 * fresh id, and it also needs a matching line in registerCapabilities if it is meant to expose
	 * items.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BrokenSnowfoxBlockEntity>> BROKEN_SNOWFOX = register("broken_snowfox", SeModBlocks.BROKEN_SNOWFOX, BrokenSnowfoxBlockEntity::new);

	/**
	 * Builds a BlockEntityType that is valid for a single block. The supplier is the constructor
	 * the game calls with a position and block state each time it creates a block entity of this
	 * type. For example, register("container", SeModBlocks.CONTAINER, ContainerBlockEntity::new)
	 * yields a holder for "se:container" whose type accepts only the CONTAINER block.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		// block.get() sits inside the lambda so that it runs during block entity type
		// registration, after blocks have been registered. Called directly while this class is
		// still initialising, it would try to resolve a block that does not exist yet.
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}

	/**
	 * Runs after registration, so every get() below resolves to a built type. Each call attaches a
	 * factory that the capability system invokes whenever something asks this block entity for an
	 * item handler from a given side.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The cast runs each time the capability is queried, not here. Every block entity type
		// listed in this method must therefore implement WorldlyContainer, or the query throws
		// ClassCastException. SidedInvWrapper forwards the side to the container's face-specific
		// slot list and its insert and extract checks. It keeps no items of its own, so creating a
		// new wrapper on every query leaves the stored contents in the block entity.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, FABRICATOR_CLOSED.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, REACTOR_TERMINAL.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SUNBEAM_CUTSCENE_BLOCK.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, REAPER_SKELETON.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BATTERY_CHARGER.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SEA_MOTH_BROKEN.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SEA_MOTH_BROKEN_2.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SEA_MOTH_BROKEN_3.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SEA_MOTH_BROKEN_4.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BROKEN_PRAWN_SUIT.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PENGWING_ICE_SPAWNER.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, THERMAL_LILY.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ARCHITECT_PORTAL_A.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PRECURSOR_PORTAL_TERMINAL.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, JADE_MEMBRANE.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ECLIPSE_PLANT.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		// The lookup goes by type, not by block. If several blocks ever shared one type, they
		// would all get this same handler factory.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CONTAINER.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SNOW_STALKER_TAMED.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, REAPER_SKELETON_HEAD.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ARCHITECT_ICON_HOLOGRAM.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ARCHITECT_LIGHTS.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SANCTUARY_ZERO.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SANCTUARY_ZERO_TERMINAL.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ENERGY_PILLAR.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, STORY_PRAWN_SPAWN_POINT.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MARGUERIT_SEA_BASE_POINT.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
		// Adding a block entity type to the field list does not expose it to item transfer by
		// itself; it also needs a line here with the same WorldlyContainer rule.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BROKEN_SNOWFOX.get(), (blockEntity, direction) -> new SidedInvWrapper((WorldlyContainer) blockEntity, direction));
	}
}
