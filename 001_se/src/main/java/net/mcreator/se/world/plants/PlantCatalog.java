/*
 * A fixed set of plant spawn descriptors. Each one ties a registered block to a range for its
 * initial instance count and a placement mode: standing, attached to a surface, or hanging from a
 * ceiling. Entries are immutable records built in a fluent style: start from the one-argument
 * constructor, then chain patch, surface or ceiling, each of which returns a new record. The
 * constants hold only data; whoever reads them uses the record fields.
 */
package net.mcreator.se.world.plants;

import net.mcreator.se.init.SeModBlocks;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;

public class PlantCatalog {
    /**
     * When both attachment flags are false the plant stands on the ground. The canonical
     * constructor does not check the values, so both flags true, or min greater than max, can only
     * come from calling it directly.
     */
    public record PlantEntry(
        DeferredBlock<Block> block,
        int minInitialCount,
        int maxInitialCount,
        boolean attachToSurface,
        boolean attachToCeiling
    ) {
        /** Базовый конструктор: 1 экземпляр, стоит на земле */
        public PlantEntry(DeferredBlock<Block> block) {
            // Every constant starts from this baseline, and each modifier copies from it.
            this(block, 1, 1, false, false);
        }

        /** Переопределить количество первичных экземпляров */
        public PlantEntry patch(int min, int max) {
            // Keeps both attachment flags and does not check that min is at most max. Because
            // surface and ceiling copy the counts, chaining patch before or after them gives the
            // same counts.
            return new PlantEntry(block, min, max, attachToSurface, attachToCeiling);
        }

        /** Растение крепится к поверхности */
        public PlantEntry surface() {
            // Sets ceiling to false. For example, ceiling().surface() ends up surface-only, so the
            // last attachment call wins.
            return new PlantEntry(block, minInitialCount, maxInitialCount, true, false);
        }

        /** Растение свисает с потолка */
        public PlantEntry ceiling() {
            // Sets surface to false in the same way, so calling surface and then ceiling leaves
            // only ceiling set.
            return new PlantEntry(block, minInitialCount, maxInitialCount, false, true);
        }
    }

    /**
     * The only entry with a non-default count: each placement starts with 2 to 5 instances instead
     * of 1.
     */
    public static final PlantEntry ACID_MUSHROOMS = new PlantEntry(SeModBlocks.ACID_MUSHROOMS).patch(2, 5);
    public static final PlantEntry WRITHING_WEED = new PlantEntry(SeModBlocks.WRITHING_WEED);
    public static final PlantEntry BLUE_PALM = new PlantEntry(SeModBlocks.BLUE_PALM);
    public static final PlantEntry SPOTTED_REEDS = new PlantEntry(SeModBlocks.SPOTTED_REEDS);
    public static final PlantEntry VEINED_NETTLE = new PlantEntry(SeModBlocks.VEINED_NETTLE);

    /**
     * The first group of surface-attached entries. Each one keeps the default count of 1 to 1.
     */
    public static final PlantEntry BRAIN_CORAL        = new PlantEntry(SeModBlocks.BRAIN_CORAL).surface();
    public static final PlantEntry CORAL_SHELL_PLATE  = new PlantEntry(SeModBlocks.CORAL_SHELL_PLATE).surface();
    public static final PlantEntry TABLE_CORAL_RED    = new PlantEntry(SeModBlocks.TABLE_CORAL_RED).surface();
    public static final PlantEntry TABLE_CORAL_PURPLE = new PlantEntry(SeModBlocks.TABLE_CORAL_PURPLE).surface();
    public static final PlantEntry TABLE_CORAL_GREEN  = new PlantEntry(SeModBlocks.TABLE_CORAL_GREEN).surface();
    public static final PlantEntry TABLE_CORAL_BLUE   = new PlantEntry(SeModBlocks.TABLE_CORAL_BLUE).surface();
    /**
     * The only ceiling entry in the catalog.
     */
    public static final PlantEntry DROPPING_STINGERS  = new PlantEntry(SeModBlocks.DROPPING_STINGERS).ceiling();

    /**
     * Unless a constant is marked with surface, entries from here down are standing plants with a
     * count of 1.
     */
    public static final PlantEntry MEMBRAIN_TREE   = new PlantEntry(SeModBlocks.MEMBRAIN_TREE);
    public static final PlantEntry BLOOD_GRASS     = new PlantEntry(SeModBlocks.BLOOD_GRASS);
    public static final PlantEntry VIOLET_BEAU     = new PlantEntry(SeModBlocks.VIOLET_BEAU);
    public static final PlantEntry REDWORT         = new PlantEntry(SeModBlocks.REDWORT);
    public static final PlantEntry FURLED_PAPYRUS  = new PlantEntry(SeModBlocks.FURLED_PAPYRUS);
    public static final PlantEntry TIGER_PLANT     = new PlantEntry(SeModBlocks.TIGER_PLANT);
    public static final PlantEntry EARTHEN_CORAL_TUBES = new PlantEntry(SeModBlocks.EARTHEN_CORAL_TUBES);
    public static final PlantEntry JORDIS_TUNG     = new PlantEntry(SeModBlocks.JORDIS_TUNG);
    public static final PlantEntry CAVE_BUSH       = new PlantEntry(SeModBlocks.CAVE_BUSH);
    public static final PlantEntry REGRESS_SHELL   = new PlantEntry(SeModBlocks.REGRESS_SHELL);
    public static final PlantEntry ROUGE_CRADLE    = new PlantEntry(SeModBlocks.ROUGE_CRADLE);
    public static final PlantEntry DEEP_SHROOMS    = new PlantEntry(SeModBlocks.DEEP_SHROOMS);
    public static final PlantEntry GABES_FEATHER   = new PlantEntry(SeModBlocks.GABES_FEATHER);
    /**
     * GELSACK is the only surface-attached entry in this group.
     */
    public static final PlantEntry GELSACK         = new PlantEntry(SeModBlocks.GELSACK).surface();
    public static final PlantEntry GHOST_WEED      = new PlantEntry(SeModBlocks.GHOST_WEED);

    public static final PlantEntry ANTENNAE_PLANT       = new PlantEntry(SeModBlocks.ANTENNAE_PLANT);
    public static final PlantEntry GREEN_TERNION         = new PlantEntry(SeModBlocks.GREEN_TERNION);
    public static final PlantEntry PURPLE_CATTAIL        = new PlantEntry(SeModBlocks.PURPLE_CATTAIL);
    public static final PlantEntry RADIANT_SIEVE_CORAL   = new PlantEntry(SeModBlocks.RADIANT_SIEVE_CORAL);
    public static final PlantEntry BLOOMING_RAINDROPS    = new PlantEntry(SeModBlocks.BLOOMING_RAINDROPS);

    /**
     * SHELF_CORAL is attached to a surface, while the rest of this group stand on the ground.
     */
    public static final PlantEntry SHELF_CORAL           = new PlantEntry(SeModBlocks.SHELF_CORAL).surface();
    public static final PlantEntry CRESCEND_MOON_CORAL   = new PlantEntry(SeModBlocks.CRESCEND_MOON_CORAL);
    public static final PlantEntry RIBBON_PLANT          = new PlantEntry(SeModBlocks.RIBBON_PLANT);
    public static final PlantEntry PINK_NARROWLEAF       = new PlantEntry(SeModBlocks.PINK_NARROWLEAF);
    public static final PlantEntry TWISTED_MANDRAKE      = new PlantEntry(SeModBlocks.TWISTED_MANDRAKE);
    public static final PlantEntry PINK_CAP              = new PlantEntry(SeModBlocks.PINK_CAP);
    public static final PlantEntry SPECKLED_RATTLER      = new PlantEntry(SeModBlocks.SPECKLED_RATTLER);
    public static final PlantEntry SPOTTED_DOCKLEAF      = new PlantEntry(SeModBlocks.SPOTTED_DOCKLEAF);
    public static final PlantEntry CRAB_CLAW_KELP        = new PlantEntry(SeModBlocks.CRAB_CLAW_KELP);

    public static final PlantEntry AMOEBOID              = new PlantEntry(SeModBlocks.AMOEBOID);
    /**
     * PYRO_CORAL is attached to a surface; AMOEBOID stands on the ground.
     */
    public static final PlantEntry PYRO_CORAL            = new PlantEntry(SeModBlocks.PYRO_CORAL).surface();

    public static final PlantEntry EYE_STALK         = new PlantEntry(SeModBlocks.EYE_STALK);
    /**
     * SEA_CROWN, TORNADO_PLATES and REAPERS_WINEGLASS are the surface entries in this group.
     */
    public static final PlantEntry SEA_CROWN         = new PlantEntry(SeModBlocks.SEA_CROWN).surface();
    public static final PlantEntry JADE_MEMBRANE     = new PlantEntry(SeModBlocks.JADE_MEMBRANE);
    public static final PlantEntry ECLIPSE_PLANT     = new PlantEntry(SeModBlocks.ECLIPSE_PLANT);
    public static final PlantEntry TORNADO_PLATES         = new PlantEntry(SeModBlocks.TORNADO_PLATES).surface();
    public static final PlantEntry REAPERS_WINEGLASS      = new PlantEntry(SeModBlocks.REAPERS_WINEGLASS).surface();
    public static final PlantEntry RAGGED_PITCHER_PLANT   = new PlantEntry(SeModBlocks.RAGGED_PITCHER_PLANT);
    public static final PlantEntry SPIRAL_PLANT           = new PlantEntry(SeModBlocks.SPIRAL_PLANT);

    /**
     * The last three entries all use the defaults: count 1, standing.
     */
    public static final PlantEntry DEEP_LILY_PADS_FLOWER     = new PlantEntry(SeModBlocks.DEEP_LILY_PADS_FLOWER);
    public static final PlantEntry YOUNG_COTTON_ANEMONE      = new PlantEntry(SeModBlocks.YOUNG_COTTON_ANEMONE);
    public static final PlantEntry SPIKED_HORN_GRASS         = new PlantEntry(SeModBlocks.SPIKED_HORN_GRASS);

    /**
     * A private constructor, so the class only ever holds constants and is never instantiated.
     */
    private PlantCatalog() {}
}
