/*
 * Creates the habitat construction-site block when the block registry event fires and registers it
 * under a fixed id. It keeps the instance in a public static field that HabitatBlockEntities reads
 * later. The id and resource key are built at class load so the key can be set on the block
 * properties before the block is constructed.
 */
package net.mcreator.se.habitat.init;

import net.mcreator.se.habitat.block.HabitatConstructionSiteBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

@EventBusSubscriber(modid = "se")
public final class HabitatBlocks {
	public static final ResourceLocation HABITAT_CONSTRUCTION_SITE_ID = ResourceLocation.fromNamespaceAndPath("se", "habitat_construction_site");
	public static final ResourceKey<Block> HABITAT_CONSTRUCTION_SITE_KEY = ResourceKey.create(Registries.BLOCK, HABITAT_CONSTRUCTION_SITE_ID);

	/**
	 * Stays null until registerBlocks runs; HabitatBlockEntities checks this field and throws if
	 * it is still null.
	 */
	public static HabitatConstructionSiteBlock HABITAT_CONSTRUCTION_SITE;

	private HabitatBlocks() {
	}

	@SubscribeEvent
	public static void registerBlocks(RegisterEvent event) {
		event.register(Registries.BLOCK, helper -> {
			// The registry key goes on the properties before construction, because the block takes
			// its id from those properties when it is built.
			BlockBehaviour.Properties properties = BlockBehaviour.Properties.of().setId(HABITAT_CONSTRUCTION_SITE_KEY);
			HABITAT_CONSTRUCTION_SITE = new HabitatConstructionSiteBlock(properties);
			helper.register(HABITAT_CONSTRUCTION_SITE_ID, HABITAT_CONSTRUCTION_SITE);
		});
	}
}
