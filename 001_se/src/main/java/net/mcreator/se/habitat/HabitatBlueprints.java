/*
 * Builds and holds the fixed catalogue of habitat blueprints. Helpers fill in the id, title,
 * category, icon, structure id, pivot and connectors from a name and a size. Each blueprint then
 * goes through register into an ordered map. get looks pieces up by id, and all lists them in
 * declaration order.
 */
package net.mcreator.se.habitat;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.init.SeModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class HabitatBlueprints {
	/**
	 * Declared before the constants, so it is initialised first: static fields initialise top to
	 * bottom and each constant's register call writes here. Insertion order is kept, and a
	 * repeated id replaces the earlier entry.
	 */
	private static final Map<ResourceLocation, HabitatBlueprint> ALL = new LinkedHashMap<>();

	/**
	 * These constants call get() on mod item and block entries while the class initialises, so the
	 * class must first be used after those entries can be obtained.
	 */
	public static final HabitatBlueprint MULTIPURPOSE_ROOM = room("multipurpose_room", 10, 7, 10, List.of(
			mat((Item) SeModItems.TITANIUM_INGOT.get(), 6),
			mat((Item) SeModItems.GLASS_SHARDS.get(), 2)));
	public static final HabitatBlueprint MOONPOOL = room("moonpool", 20, 8, 15, List.of(
			mat((Item) SeModItems.TITANIUM_INGOT.get(), 20),
			mat((Item) SeModItems.LUBRICANT.get(), 5),
			mat((Item) SeModItems.LEAD.get(), 2)));
	public static final HabitatBlueprint OBSERVATORY = room("observatory", 10, 7, 10, List.of(
			mat((Item) SeModItems.TITANIUM_INGOT.get(), 3),
			mat((Item) SeModItems.GLASS_SHARDS.get(), 2)));
	public static final HabitatBlueprint LARGE_ROOM = room("large_room", 20, 8, 15, List.of(
			mat((Item) SeModItems.TITANIUM_INGOT.get(), 30)));
	public static final HabitatBlueprint LARGE_WINDOWED_ROOM = room("large_windowed_room", 20, 8, 15, List.of(
			mat((Item) SeModItems.TITANIUM_INGOT.get(), 30),
			mat((Item) SeModItems.GLASS_SHARDS.get(), 10)));

	/**
	 * Corridor connectors sit on the end walls at y=2. For the 5x5x8 basic piece, north is (2,2,0)
	 * and south is at z-1 = 7.
	 */
	public static final HabitatBlueprint BASIC = corridor("basic_compartment", 5, 5, 8, 3, List.of(
			horizontal(2, 2, 0, Direction.NORTH),
			horizontal(2, 2, 7, Direction.SOUTH)));
	public static final HabitatBlueprint BASIC_GLASS = corridorGlass("basic_compartment_glass", 5, 5, 8, 3, List.of(
			horizontal(2, 2, 0, Direction.NORTH),
			horizontal(2, 2, 7, Direction.SOUTH)));

	public static final HabitatBlueprint L = corridor("l_corridor", 8, 5, 8, 3, List.of(
			horizontal(2, 2, 0, Direction.NORTH),
			horizontal(7, 2, 5, Direction.EAST)));
	public static final HabitatBlueprint L_GLASS = corridorGlass("l_corridor_glass", 8, 5, 8, 3, List.of(
			horizontal(2, 2, 0, Direction.NORTH),
			horizontal(7, 2, 5, Direction.EAST)));

	public static final HabitatBlueprint T = corridor("t_corridor", 9, 5, 9, 5, List.of(
			horizontal(4, 2, 0, Direction.NORTH),
			horizontal(0, 2, 6, Direction.WEST),
			horizontal(8, 2, 6, Direction.EAST)));
	public static final HabitatBlueprint T_GLASS = corridorGlass("t_corridor_glass", 9, 5, 9, 5, List.of(
			horizontal(4, 2, 0, Direction.NORTH),
			horizontal(0, 2, 6, Direction.WEST),
			horizontal(8, 2, 6, Direction.EAST)));

	public static final HabitatBlueprint X = corridor("x_corridor", 9, 5, 13, 6, List.of(
			horizontal(4, 2, 0, Direction.NORTH),
			horizontal(4, 2, 12, Direction.SOUTH),
			horizontal(0, 2, 6, Direction.WEST),
			horizontal(8, 2, 6, Direction.EAST)));
	public static final HabitatBlueprint X_GLASS = corridorGlass("x_corridor_glass", 9, 5, 13, 6, List.of(
			horizontal(4, 2, 0, Direction.NORTH),
			horizontal(4, 2, 12, Direction.SOUTH),
			horizontal(0, 2, 6, Direction.WEST),
			horizontal(8, 2, 6, Direction.EAST)));

	/**
	 * Built directly rather than by a helper. It has its own size, a pivot of (2,0,2), a single
	 * south connector and no vertical opening.
	 */
	public static final HabitatBlueprint HATCH = register(new HabitatBlueprint(
			id("hatch"),
			Component.literal("Hatch"),
			HabitatCategory.CONNECTIONS,
			new ItemStack((ItemLike) SeModBlocks.BASE_HATCH.get()),
			id("habitat/hatch"),
			new BlockPos(4, 4, 5),
			new BlockPos(2, 0, 2),
			List.of(mat((Item) SeModItems.TITANIUM_INGOT.get(), 2),
					mat((Item) SeModItems.GLASS_SHARDS.get(), 1)),
			List.of(new HabitatConnector(new BlockPos(2, 1, 4), Direction.SOUTH, HabitatConnector.Kind.HORIZONTAL)),
			null
	));

	private HabitatBlueprints() {}

	private static HabitatBlueprint room(String name, int x, int y, int z, List<HabitatMaterial> cost) {
		// Integer halves put the pivot on the floor at the footprint centre: (5,0,5) for 10x7x10
		// and (10,0,7) for 20x8x15.
		BlockPos center = new BlockPos(x / 2, 0, z / 2);
		// Rooms get four HORIZONTAL connectors mid-wall at y=4 and two VERTICAL ones on the centre
		// column at floor and ceiling. For 10x7x10 they are (5,4,0), (5,4,9), (0,4,5), (9,4,5),
		// (5,0,5) and (5,6,5). The vertical opening centre equals the pivot.
		return register(new HabitatBlueprint(
				id(name),
				title(name),
				HabitatCategory.ROOMS,
				new ItemStack((ItemLike) SeModBlocks.BASE_HULL.get()),
				id("habitat/" + name),
				new BlockPos(x, y, z),
				center,
				cost,
				List.of(
						new HabitatConnector(new BlockPos(x / 2, 4, 0), Direction.NORTH, HabitatConnector.Kind.HORIZONTAL),
						new HabitatConnector(new BlockPos(x / 2, 4, z - 1), Direction.SOUTH, HabitatConnector.Kind.HORIZONTAL),
						new HabitatConnector(new BlockPos(0, 4, z / 2), Direction.WEST, HabitatConnector.Kind.HORIZONTAL),
						new HabitatConnector(new BlockPos(x - 1, 4, z / 2), Direction.EAST, HabitatConnector.Kind.HORIZONTAL),
						new HabitatConnector(new BlockPos(x / 2, 0, z / 2), Direction.DOWN, HabitatConnector.Kind.VERTICAL),
						new HabitatConnector(new BlockPos(x / 2, y - 1, z / 2), Direction.UP, HabitatConnector.Kind.VERTICAL)
				),
				new BlockPos(x / 2, 0, z / 2)
		));
	}

	/**
	 * Corridors use titanium as their only material and take the caller's connectors. The pivot is
	 * the floor centre, e.g. (4,0,6) for 9x5x13, and there is no vertical opening.
	 */
	private static HabitatBlueprint corridor(String name, int x, int y, int z, int titanium, List<HabitatConnector> connectors) {
		return register(new HabitatBlueprint(
				id(name),
				title(name),
				HabitatCategory.HALLWAYS,
				new ItemStack((ItemLike) SeModBlocks.BASE_HULL.get()),
				id("habitat/" + name),
				new BlockPos(x, y, z),
				new BlockPos(x / 2, 0, z / 2),
				List.of(mat((Item) SeModItems.TITANIUM_INGOT.get(), titanium)),
				connectors,
				null
		));
	}

	/**
	 * Same layout as corridor, but with the glass block icon and four glass shards added to the
	 * cost. The glass basic compartment therefore totals 3 + 4 = 7 items.
	 */
	private static HabitatBlueprint corridorGlass(String name, int x, int y, int z, int titanium, List<HabitatConnector> connectors) {
		return register(new HabitatBlueprint(
				id(name),
				title(name),
				HabitatCategory.HALLWAYS,
				new ItemStack((ItemLike) SeModBlocks.BASE_GLASS_BLOCK.get()),
				id("habitat/" + name),
				new BlockPos(x, y, z),
				new BlockPos(x / 2, 0, z / 2),
				List.of(mat((Item) SeModItems.TITANIUM_INGOT.get(), titanium),
						mat((Item) SeModItems.GLASS_SHARDS.get(), 4)),
				connectors,
				null
		));
	}

	private static HabitatConnector horizontal(int x, int y, int z, Direction direction) {
		return new HabitatConnector(new BlockPos(x, y, z), direction, HabitatConnector.Kind.HORIZONTAL);
	}

	private static HabitatMaterial mat(Item item, int count) {
		return new HabitatMaterial(item, count);
	}

	private static ResourceLocation id(String path) {
		// All ids use the se namespace; structure ids add a habitat/ prefix, e.g.
		// se:habitat/moonpool.
		return ResourceLocation.fromNamespaceAndPath("se", path);
	}

	private static Component title(String name) {
		// Turns _glass into " (Glass)" before splitting on underscores. l_corridor_glass becomes
		// [l, corridor (Glass)] and then "L Corridor (Glass)".
		String[] words = name.replace("_glass", " (Glass)").split("_");
		StringBuilder s = new StringBuilder();
		for (String w : words) {
			if (!s.isEmpty()) s.append(' ');
			// Each word between underscores must be non-empty, since charAt(0) is read from every
			// word.
			s.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
		}
		return Component.literal(s.toString());
	}

	private static HabitatBlueprint register(HabitatBlueprint b) {
		ALL.put(b.id(), b);
		return b;
	}

	/**
	 * Returns null for an unregistered id.
	 */
	public static HabitatBlueprint get(ResourceLocation id) { return ALL.get(id); }
	/**
	 * Returns an unmodifiable snapshot, so callers cannot change the registry through it.
	 */
	public static List<HabitatBlueprint> all() { return List.copyOf(ALL.values()); }
}
