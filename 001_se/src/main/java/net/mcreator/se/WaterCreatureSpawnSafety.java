/*
 * Stops natural spawns of this mod's water creatures unless water surrounds them, using two
 * NeoForge spawn events. The placement check needs water at the spawn block and at the blocks
 * directly above and below it. The position check then needs water in every block the mob's hitbox
 * touches. Both checks use isWaterOnlyEntity, and they only ever set FAIL, so they never force a
 * spawn through.
 */
package net.mcreator.se;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

@EventBusSubscriber(modid = "se")
public final class WaterCreatureSpawnSafety {
	/**
	 * Registry paths in the "se" namespace that are exempt from the water rules.
	 */
	private static final Set<String> NON_AQUATIC_ENTITIES = Set.of("skyray", "cave_crawler");

	private WaterCreatureSpawnSafety() {
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onSpawnPlacementCheck(MobSpawnEvent.SpawnPlacementCheck event) {
		if (!isWaterOnlyEntity(event.getEntityType()))
			return;

		BlockPos pos = event.getPos();
		if (!event.getLevel().getFluidState(pos).is(FluidTags.WATER) || !event.getLevel().getFluidState(pos.above()).is(FluidTags.WATER)
				|| !event.getLevel().getFluidState(pos.below()).is(FluidTags.WATER)) {
			event.setResult(MobSpawnEvent.SpawnPlacementCheck.Result.FAIL);
		}
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onPositionCheck(MobSpawnEvent.PositionCheck event) {
		Mob mob = event.getEntity();
		if (!isWaterOnlyEntity(mob.getType()))
			return;

		if (!isHitboxFullyInWater(event, mob)) {
			event.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
		}
	}

	private static boolean isHitboxFullyInWater(MobSpawnEvent.PositionCheck event, Mob mob) {
		AABB box = mob.getBoundingBox();
		// The sides shrink by 0.01 and the top grows by 0.25. For a box from y 64.0 to 64.9, the
		// top becomes 65.15, so block 65 above the head must also be water.
		double minX = box.minX + 0.01D;
		double minY = box.minY;
		double minZ = box.minZ + 0.01D;
		double maxX = box.maxX - 0.01D;
		double maxY = box.maxY + 0.25D;
		double maxZ = box.maxZ - 0.01D;

		int blockMinX = floorBlock(minX);
		int blockMinY = floorBlock(minY);
		int blockMinZ = floorBlock(minZ);
		int blockMaxX = floorBlock(maxX - 0.001D);
		// The 0.001 keeps an edge that lies exactly on a block boundary from pulling in the next
		// block: a top at 64.75 grows to 65.0, drops to 64.999 and stays in block 64.
		int blockMaxY = floorBlock(maxY - 0.001D);
		int blockMaxZ = floorBlock(maxZ - 0.001D);

		BlockPos.MutableBlockPos checkedPos = new BlockPos.MutableBlockPos();
		for (int x = blockMinX; x <= blockMaxX; x++) {
			for (int y = blockMinY; y <= blockMaxY; y++) {
				for (int z = blockMinZ; z <= blockMaxZ; z++) {
					checkedPos.set(x, y, z);
					if (!event.getLevel().getFluidState(checkedPos).is(FluidTags.WATER))
						return false;
				}
			}
		}
		return true;
	}

	private static boolean isWaterOnlyEntity(EntityType<?> entityType) {
		ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(entityType);
		if (!"se".equals(id.getNamespace()))
			return false;
		// Only this mod's entity types qualify, so vanilla mobs and other mods' mobs are never
		// filtered.
		return !NON_AQUATIC_ENTITIES.contains(id.getPath());
	}

	private static int floorBlock(double value) {
		// Math.floor is used rather than a plain cast so that negative coordinates round down:
		// -0.5 gives block -1, not 0.
		return (int) Math.floor(value);
	}
}
