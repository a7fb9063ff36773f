/*
 * Immutable description of a buildable habitat piece, with its cost, connectors and optional
 * vertical opening.
 */
package net.mcreator.se.habitat;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record HabitatBlueprint(ResourceLocation id, Component name, HabitatCategory category, ItemStack icon,
							   ResourceLocation structure, BlockPos size, BlockPos pivot,
							   List<HabitatMaterial> materials,
							   List<HabitatConnector> connectors, BlockPos verticalOpeningCenter) {
	/**
	 * Sums all material counts, e.g. 6 titanium plus 2 glass shards gives 8.
	 */
	public int totalItems() {
		return materials.stream().mapToInt(HabitatMaterial::count).sum();
	}

	/**
	 * A null centre means no vertical opening.
	 */
	public boolean supportsVerticalOpening() {
		return verticalOpeningCenter != null;
	}
}
