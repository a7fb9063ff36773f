/*
 * Using the item advances the habitat construction site the player is looking at. use finds the
 * target with findTargetedSite, which scans block entities in a cube around the player and casts
 * the eye ray against each site's rotated blueprint bounds, keeping the nearest hit. Survival
 * players build one step per use, while creative players repeat buildOne until the site reports
 * completed. Every path returns SUCCESS, even when no site is found.
 */
package net.mcreator.se.item;

import java.util.Optional;

import net.mcreator.se.habitat.HabitatBlueprint;
import net.mcreator.se.habitat.HabitatBlueprints;
import net.mcreator.se.habitat.HabitatPlacement;
import net.mcreator.se.habitat.block.HabitatConstructionSiteBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HabitatBuilderItem extends Item {
	/**
	 * Length of the view ray in blocks; it sets the end point used when clipping site boxes.
	 */
	private static final double BUILD_REACH = 32.0D;
	/**
	 * Half-width of the scanned cube: 65 positions per axis, so about 274,625 block entity lookups
	 * per use.
	 */
	private static final int SEARCH_RADIUS = 32;

	public HabitatBuilderItem(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}

	@Override
	public InteractionResult use(Level world, Player player, InteractionHand hand) {
		// Client calls, and levels or players that are not server types, return SUCCESS without
		// building.
		if (world.isClientSide() || !(world instanceof ServerLevel serverLevel)
				|| !(player instanceof ServerPlayer serverPlayer))
			return InteractionResult.SUCCESS;
		HabitatConstructionSiteBlockEntity site = findTargetedSite(serverLevel, serverPlayer);
		if (site != null) {
			if (serverPlayer.isCreative()) {
				HabitatBlueprint blueprint = HabitatBlueprints.get(site.blueprintId());
				if (blueprint != null) {
					// Creative players finish the whole site at once; the guard bounds the loop
					int guard = Math.max(1, blueprint.totalItems() + 1);
					while (!site.completed() && guard-- > 0) {
						site.buildOne(serverPlayer);
					}
				}
			} else {
				site.buildOne(serverPlayer);
			}
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.SUCCESS;
	}

	private static HabitatConstructionSiteBlockEntity findTargetedSite(ServerLevel world, ServerPlayer player) {
		Vec3 eyes = player.getEyePosition();
		// Ray end point: the eye position plus the view direction scaled to 32 blocks.
		Vec3 look = eyes.add(player.getViewVector(1.0f).scale(BUILD_REACH));
		BlockPos center = player.blockPosition();
		HabitatConstructionSiteBlockEntity best = null;
		double bestDistance = Double.MAX_VALUE;
		for (int dx = -SEARCH_RADIUS; dx <= SEARCH_RADIUS; dx++) {
			for (int dy = -SEARCH_RADIUS; dy <= SEARCH_RADIUS; dy++) {
				for (int dz = -SEARCH_RADIUS; dz <= SEARCH_RADIUS; dz++) {
					BlockPos pos = center.offset(dx, dy, dz);
					if (!(world.getBlockEntity(pos) instanceof HabitatConstructionSiteBlockEntity site))
						continue;
					HabitatBlueprint blueprint = HabitatBlueprints.get(site.blueprintId());
					if (blueprint == null)
						continue;
					// The footprint uses rotated x and z sizes so a turned site's box matches
					// where it is placed; height does not change with rotation.
					int sizeX = HabitatPlacement.rotatedSizeX(blueprint, site.rotation());
					int sizeZ = HabitatPlacement.rotatedSizeZ(blueprint, site.rotation());
					// The box spans from the site block's corner over the footprint and is grown
					// by 0.35 on every side, so rays just outside the footprint still count.
					AABB box = new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + sizeX,
							pos.getY() + blueprint.size().getY(), pos.getZ() + sizeZ).inflate(0.35D);
					Optional<Vec3> hit = box.clip(eyes, look);
					if (hit.isEmpty())
						continue;
					// Squared distance is enough for ordering; the nearest hit along the ray wins,
					// and ties keep the first site found.
					double distance = hit.get().distanceToSqr(eyes);
					if (distance < bestDistance) {
						bestDistance = distance;
						best = site;
					}
				}
			}
		}
		return best;
	}
}
