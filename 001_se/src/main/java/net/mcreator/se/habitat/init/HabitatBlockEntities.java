/*
 * Creates and registers the block entity type for the habitat construction site during the
 * block-entity registration pass. It builds that type from the block instance that HabitatBlocks
 * stored earlier. The result sits in a static field that stays null until this pass runs, so code
 * that reads it must run after registration.
 */
package net.mcreator.se.habitat.init;

import net.mcreator.se.habitat.block.HabitatConstructionSiteBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "se")
public final class HabitatBlockEntities {
	public static final ResourceLocation HABITAT_CONSTRUCTION_SITE_ID = ResourceLocation.fromNamespaceAndPath("se", "habitat_construction_site");

	public static BlockEntityType<HabitatConstructionSiteBlockEntity> HABITAT_CONSTRUCTION_SITE;

	private HabitatBlockEntities() {
	}

	@SubscribeEvent
	public static void registerBlockEntities(RegisterEvent event) {
		event.register(Registries.BLOCK_ENTITY_TYPE, helper -> {
			// The type is bound to the block object itself, so the block registry pass must
			// already have filled HabitatBlocks.HABITAT_CONSTRUCTION_SITE; throwing here stops a
			// type being built around a null block.
			if (HabitatBlocks.HABITAT_CONSTRUCTION_SITE == null) {
				throw new IllegalStateException("Habitat construction-site block was not registered before its block entity");
			}
			// The block array is the set of blocks this entity type may attach to, and it lists
			// only the construction-site block.
			HABITAT_CONSTRUCTION_SITE = new BlockEntityType<>(HabitatConstructionSiteBlockEntity::new, new Block[]{HabitatBlocks.HABITAT_CONSTRUCTION_SITE});
			helper.register(HABITAT_CONSTRUCTION_SITE_ID, HABITAT_CONSTRUCTION_SITE);
		});
	}
}
