/*
 * Holds a fixed set of named constants, each a record wrapping one structure template id in the
 * "se" namespace. Nothing here loads or places a template; a caller reads the id through an
 * entry's structure() accessor. The ids are built once when the class initializes.
 * fromNamespaceAndPath throws if a path holds characters outside the allowed lowercase set, so a
 * bad path fails on first use of the class rather than at template lookup.
 */
package net.mcreator.se.world.plants;

import net.minecraft.resources.ResourceLocation;

/**
 * The structure templates the super bonemeal places, each named by its template id in the "se"
 * namespace.
 */
public final class StructureCatalog {
	/**
	 * The constructor is private, so the class holds constants only and is never instantiated.
	 */
	private StructureCatalog() {
	}

	/**
	 * A record compares by its component, so two entries naming the same template id are equal.
	 */
	public record StructureEntry(ResourceLocation structure) {
	}

	/**
	 * Three variants that differ only in the trailing number of the path.
	 */
	public static final StructureEntry ANCHOR_POD_1 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "anchor_pod_1"));
	public static final StructureEntry ANCHOR_POD_2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "anchor_pod_2"));
	public static final StructureEntry ANCHOR_POD_3 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "anchor_pod_3"));
	/**
	 * Four bulb bush sizes, from small to extra large, one template each.
	 */
	public static final StructureEntry BULB_BUSH_SMALL = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "bulb_bush_small"));
	public static final StructureEntry BULB_BUSH_MEDIUM = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "bulb_bush_medium"));
	public static final StructureEntry BULB_BUSH_LARGE = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "bulb_bush_large"));
	public static final StructureEntry BULB_BUSH_EXTRA_LARGE = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "bulb_bush_extra_large"));
	/**
	 * The constant's number repeats the one in the path: CREEPVINE_8 is "creepvine8blocks". The
	 * path spells out "blocks" while the name does not.
	 */
	public static final StructureEntry CREEPVINE_8 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "creepvine8blocks"));
	public static final StructureEntry CREEPVINE_10 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "creepvine10blocks"));
	public static final StructureEntry CREEPVINE_13 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "creepvine13blocks"));
	public static final StructureEntry CREEPVINE_15 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "creepvine15blocks"));
	/**
	 * A second template for the 15 length, its path ending in "2" after "blocks".
	 */
	public static final StructureEntry CREEPVINE_15_2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "creepvine15blocks2"));
	public static final StructureEntry CREEPVINE_25 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "creepvine25blocks"));
	/**
	 * The paths are "gca1" and "gca2", the constant names in lowercase.
	 */
	public static final StructureEntry GCA1 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "gca1"));
	public static final StructureEntry GCA2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "gca2"));
	public static final StructureEntry MUSHROOM_TREE_1 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "mushroom_tree_1"));
	public static final StructureEntry MUSHROOM_TREE_2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "mushroom_tree_2"));
	/**
	 * The path, "oxygenplant", differs from the constant's name, so an entry cannot be found by
	 * lowercasing its name.
	 */
	public static final StructureEntry OXY_PLANT = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "oxygenplant"));
	/**
	 * The crystal constants use short paths: PURPLE_CRYSTAL1 to 3 map to "pc1" to "pc3", and the
	 * red ones below map to "rc1" to "rc3".
	 */
	public static final StructureEntry PURPLE_CRYSTAL1 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "pc1"));
	public static final StructureEntry PURPLE_CRYSTAL2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "pc2"));
	public static final StructureEntry PURPLE_CRYSTAL3 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "pc3"));
	/**
	 * Five "pv" templates, followed by two "pvs" templates with separate paths.
	 */
	public static final StructureEntry PV1 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "pv1"));
	public static final StructureEntry PV2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "pv2"));
	public static final StructureEntry PV3 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "pv3"));
	public static final StructureEntry PV4 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "pv4"));
	public static final StructureEntry PV5 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "pv5"));
	public static final StructureEntry PVS1 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "pvs1"));
	public static final StructureEntry PVS2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "pvs2"));
	public static final StructureEntry RED_CRYSTAL1 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "rc1"));
	public static final StructureEntry RED_CRYSTAL2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "rc2"));
	public static final StructureEntry RED_CRYSTAL3 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "rc3"));
	/**
	 * The thermal spires keep their full name in the path, unlike the tree spires below, which use
	 * "ts1" and "ts2".
	 */
	public static final StructureEntry THERMAL_SPIRE1 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "thermal_spire1"));
	public static final StructureEntry THERMAL_SPIRE2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "thermal_spire2"));
	public static final StructureEntry THERMAL_SPIRE3 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "thermal_spire3"));
	public static final StructureEntry TREE_SPIRE1 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "ts1"));
	public static final StructureEntry TREE_SPIRE2 = new StructureEntry(ResourceLocation.fromNamespaceAndPath("se", "ts2"));
}
