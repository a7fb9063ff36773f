/*
 * A block mounted on a wall, floor or ceiling that, on the server, waits a random delay and then
 * replaces itself with an ore vein drawn from a weighted table chosen by the biome at its
 * position. Placement (onPlace) and random ticks both arm a scheduled tick. tick looks up the
 * table through getBiomeOre, which picks one entry through weighted. It then either swaps in the
 * chosen vein, keeping FACING and WATERLOGGED, or re-arms the timer when the biome has no table.
 * The collision shapes and the waterlogging overrides follow the FACING and WATERLOGGED
 * properties, which every produced vein block must also carry.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.mcreator.se.init.SeModBlocks;
import net.mcreator.se.util.VeinGrowSpeed;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The block keeps no per-position data: one instance serves every empty vein, and all timing lives
 * in the level's tick scheduler, keyed by position and block.
 */
public class EmptyVeinBlock extends Block implements SimpleWaterloggedBlock {

    /**
     * Points away from the block the vein is attached to, because placement stores the clicked
     * face. A vein stuck on top of a block faces UP and its shape sits on the floor of its cell.
     */
    public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    /**
     * Minimum growth delay in game ticks. The random extra below is added on top, so a delay falls
     * between 18000 and 36000 ticks inclusive.
     */
    private static final int GROW_TIME = 18000;
    /**
     * Upper bound of the random extra delay. nextInt(GROW_EXTRA_RANDOM + 1) yields 0 to 18000; the
     * +1 is what makes the top value reachable.
     */
    private static final int GROW_EXTRA_RANDOM = 18000;

    /**
     * Built once per block instance from makeShapes. It runs after the superclass constructor, so
     * the state definition holding FACING and WATERLOGGED already exists when the shapes are
     * precomputed.
     */
    private final Function<BlockState, VoxelShape> shapes = makeShapes();

    /**
     * A destroy time of -1 makes the block unbreakable by normal mining, and the huge explosion
     * resistance keeps explosions from clearing it. PushReaction.BLOCK stops pistons from moving
     * it, and randomTicks is what lets randomTick run at all.
     */
    public EmptyVeinBlock(BlockBehaviour.Properties properties) {
        super(
            properties
                .sound(SoundType.METAL)
                .strength(-1.0f, 3600000.0f)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .randomTicks()
                .pushReaction(PushReaction.BLOCK)
                .isRedstoneConductor((state, world, pos) -> false)
        );

        // Dry and facing north only until getStateForPlacement supplies the real values.
        registerDefaultState(stateDefinition.any()
            .setValue(FACING, Direction.NORTH)
            .setValue(WATERLOGGED, false));
    }

    /**
     * Each facing gets three overlapping boxes in pixel units (0 to 16 per block), pressed against
     * the side of the cell opposite FACING, where the supporting block lies. A few boxes reach a
     * fraction of a pixel past the cell edge.
     */
    private Function<BlockState, VoxelShape> makeShapes() {
        // WATERLOGGED is passed as an ignored property, so the dry and waterlogged states of one
        // facing share a single precomputed shape, and only FACING selects the geometry.
        return getShapeForEachState(s -> switch (s.getValue(FACING)) {
            // NORTH boxes span z 14 to about 16, the south edge of the cell. That is where the
            // supporting block lies when the north face of a block was clicked.
            case NORTH -> Shapes.or(
                    box(5, 3.1, 14, 12, 11.1, 16),
                    box(4, 5.1, 15.1, 11, 13.1, 16.1),
                    box(9, 2.1, 15.2, 13, 9.1, 16.2));
            // EAST boxes hug x 0, the west edge, and WEST boxes hug x 16, mirroring the
            // north/south pair.
            case EAST -> Shapes.or(
                    box(0, 3.1, 5, 2, 11.1, 12),
                    box(-0.1, 5.1, 4, 0.9, 13.1, 11),
                    box(-0.2, 2.1, 9, 0.8, 9.1, 13));
            case WEST -> Shapes.or(
                    box(14, 3.1, 4, 16, 11.1, 11),
                    box(15.1, 5.1, 5, 16.1, 13.1, 12),
                    box(15.2, 2.1, 3, 16.2, 9.1, 7));
            // UP sits on the floor of the cell (y 0 to 2), and DOWN hangs from the ceiling (y 14
            // to about 16).
            case UP -> Shapes.or(
                    box(5, 0, 3.1, 12, 2, 11.1),
                    box(4, -0.1, 5.1, 11, 0.9, 13.1),
                    box(9, -0.2, 2.1, 13, 0.8, 9.1));
            case DOWN -> Shapes.or(
                    box(5, 14, 4.9, 12, 16, 12.9),
                    box(4, 15.1, 2.9, 11, 16.1, 10.9),
                    box(9, 15.2, 6.9, 13, 16.2, 13.9));
            // Only SOUTH reaches default, since the other five directions have their own arms. Its
            // boxes hug z 0, the north edge.
            default -> Shapes.or(
                    box(4, 3.1, 0, 11, 11.1, 2),
                    box(5, 5.1, -0.1, 12, 13.1, 0.9),
                    box(3, 2.1, -0.2, 7, 9.1, 0.8));
        }, WATERLOGGED);
    }

   @Override
public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
    super.onPlace(state, world, pos, oldState, isMoving);
    // Runs only on the server, and only when the previous state was a different block. A change
    // between two states of this same block, such as becoming waterlogged, also calls onPlace and
    // must not re-arm the timer.
    if (!world.isClientSide() && !oldState.is(this)) {
        // When the VeinGrowSpeed.INSTANT flag is set, growth is tried on the next tick instead of
        // after the long delay. The same branch appears in randomTick and tick.
        if (VeinGrowSpeed.INSTANT) {
            world.scheduleTick(pos, this, 1);
        } else {
            // Example: a random value of 5000 gives 18000 + 5000 = 23000 ticks until tick runs.
            world.scheduleTick(pos, this, GROW_TIME + world.random.nextInt(GROW_EXTRA_RANDOM + 1));
        }
    }
}

/**
 * Acts as a backstop for any position that holds this block with no pending tick, whatever path
 * put it there. Random ticks arrive often, so the check below keeps them from interfering with a
 * timer that is already counting down.
 */
@Override
protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    // Only schedules when nothing is pending for this block at this position, so an existing
    // countdown is left untouched.
    if (!level.getBlockTicks().hasScheduledTick(pos, this)) {
        if (VeinGrowSpeed.INSTANT) {
            level.scheduleTick(pos, this, 1);
        } else {
            level.scheduleTick(pos, this, GROW_TIME + random.nextInt(GROW_EXTRA_RANDOM + 1));
        }
    }
}

@Override
protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    // Null means the biome here has no vein table. That covers world_edge, outpost_zero and any
    // unlisted biome.
    BlockState grown = getBiomeOre(level, pos, random);
    if (grown == null) {
        // No vein can grow here, so the timer is re-armed with a fresh delay. In a biome without a
        // table this repeats indefinitely and the block stays empty.
        if (VeinGrowSpeed.INSTANT) {
            level.scheduleTick(pos, this, 1);
        } else {
            level.scheduleTick(pos, this, GROW_TIME + random.nextInt(GROW_EXTRA_RANDOM + 1));
        }
        return;
    }
    // The vein's default state takes on this block's orientation and water state, so every block a
    // table can return must define FACING and WATERLOGGED or setValue fails. Example: an empty
    // vein facing EAST and waterlogged becomes, say, a copper vein facing EAST and waterlogged.
    grown = grown.setValue(FACING, state.getValue(FACING)).setValue(WATERLOGGED, state.getValue(WATERLOGGED));
    // Flag 3 combines neighbour update notification with sending the change to clients. The tick
    // that just fired is not re-armed on this path, so growth happens once.
    level.setBlock(pos, grown, Block.UPDATE_ALL);
}

/**
 * Returns a randomly-selected vein BlockState for the biome at the given BlockPos,
 * or null if that biome has no vein table.
 */
private static BlockState getBiomeOre(ServerLevel level, BlockPos pos, RandomSource random) {
    // The key is turned into its full namespaced id, which the cases below compare against. A
    // biome holder with no key yields an id that matches no case and so reaches default.
    String biomePath = level.getBiome(pos).unwrapKey()
            .map(key -> key.location().toString())  // full id such as "se:bloodkelpzone", not just the path
            .orElse("");

    // Only the matching arm is evaluated, so each call builds just the chosen table's entries and
    // weighted rolls once against it.
    return switch (biomePath) {
        case "se:safeshallows" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 40),
                ore(SeModBlocks.COPPER_VEIN.get(), 30),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 30));
        case "se:kelpforest" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 35),
                ore(SeModBlocks.COPPER_VEIN.get(), 30),
                ore(SeModBlocks.LEAD_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10),
                ore(SeModBlocks.GOLD_VEIN.get(), 10));
        case "se:grassyplateaus" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 35),
                ore(SeModBlocks.COPPER_VEIN.get(), 25),
                ore(SeModBlocks.LEAD_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 12),
                ore(SeModBlocks.GOLD_VEIN.get(), 8));
        case "se:dunes" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 28),
                ore(SeModBlocks.COPPER_VEIN.get(), 22),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 18),
                ore(SeModBlocks.LEAD_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10),
                ore(SeModBlocks.GOLD_VEIN.get(), 5), 
                ore(SeModBlocks.LITHIUM_VEIN.get(), 2));
        case "se:mushroomforest" -> weighted(random,
                ore(SeModBlocks.COPPER_VEIN.get(), 30),
                ore(SeModBlocks.GOLD_VEIN.get(), 25),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 25),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 20));
        case "se:crashzone" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 35),
                ore(SeModBlocks.COPPER_VEIN.get(), 25),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.LEAD_VEIN.get(), 12),
                ore(SeModBlocks.SILVER_VEIN.get(), 5),
                ore(SeModBlocks.GOLD_VEIN.get(), 3));
        case "se:grandreef" -> weighted(random,
                ore(SeModBlocks.QUARTZ_VEIN.get(), 30),
                ore(SeModBlocks.RUBY_VEIN.get(), 25),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.GOLD_VEIN.get(), 10));
        case "se:sparsereef" -> weighted(random,
                ore(SeModBlocks.QUARTZ_VEIN.get(), 35),
                ore(SeModBlocks.LEAD_VEIN.get(), 25),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 20));
        case "se:seatraderspath" -> weighted(random,
                ore(SeModBlocks.LITHIUM_VEIN.get(), 40),
                ore(SeModBlocks.GOLD_VEIN.get(), 35),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 25));
        case "se:jellyshroom_cave" -> weighted(random,
                ore(SeModBlocks.LITHIUM_VEIN.get(), 30),
                ore(SeModBlocks.GOLD_VEIN.get(), 35),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 15),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 20));
        case "se:cragfield" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 30),
                ore(SeModBlocks.COPPER_VEIN.get(), 25),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.GOLD_VEIN.get(), 10));
        case "se:floatingisland" -> weighted(random,
                ore(SeModBlocks.LITHIUM_VEIN.get(), 65),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 35));
        // Two biome ids share one table here.
        case "se:mountains", "se:mountainisland" -> weighted(random,
                ore(SeModBlocks.LITHIUM_VEIN.get(), 35),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 25),
                ore(SeModBlocks.GOLD_VEIN.get(), 20),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 20));
        case "se:bulbzone" -> weighted(random,
                ore(SeModBlocks.QUARTZ_VEIN.get(), 30),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 30),
                ore(SeModBlocks.GOLD_VEIN.get(), 25),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 15));
        case "se:underwaterislands" -> weighted(random,
                ore(SeModBlocks.LITHIUM_VEIN.get(), 35),
                ore(SeModBlocks.GOLD_VEIN.get(), 25),
                ore(SeModBlocks.SILVER_VEIN.get(), 25),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 15));
        case "se:lostriver" -> weighted(random,
                ore(SeModBlocks.DIAMOND_VEIN.get(), 10),
                ore(SeModBlocks.GOLD_VEIN.get(), 30),
                ore(SeModBlocks.NICKEL_VEIN.get(), 20),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 10),
                ore(SeModBlocks.RUBY_VEIN.get(), 5));
        case "se:ghost_forest" -> weighted(random,
                ore(SeModBlocks.DIAMOND_VEIN.get(), 10),
                ore(SeModBlocks.GOLD_VEIN.get(), 30),
                ore(SeModBlocks.NICKEL_VEIN.get(), 20),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 10),
                ore(SeModBlocks.RUBY_VEIN.get(), 5));
        case "se:ghost_canyon" -> weighted(random,
                ore(SeModBlocks.DIAMOND_VEIN.get(), 10),
                ore(SeModBlocks.GOLD_VEIN.get(), 30),
                ore(SeModBlocks.NICKEL_VEIN.get(), 20),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 10),
                ore(SeModBlocks.RUBY_VEIN.get(), 5));
        case "se:tree_cove" -> weighted(random,
                ore(SeModBlocks.DIAMOND_VEIN.get(), 10),
                ore(SeModBlocks.GOLD_VEIN.get(), 30),
                ore(SeModBlocks.NICKEL_VEIN.get(), 20),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 10),
                ore(SeModBlocks.RUBY_VEIN.get(), 5));
        case "se:corridor" -> weighted(random,
                ore(SeModBlocks.DIAMOND_VEIN.get(), 10),
                ore(SeModBlocks.GOLD_VEIN.get(), 30),
                ore(SeModBlocks.NICKEL_VEIN.get(), 20),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 10),
                ore(SeModBlocks.RUBY_VEIN.get(), 5));
        case "se:lava_zone" -> weighted(random,
                ore(SeModBlocks.DIAMOND_VEIN.get(), 10),
                ore(SeModBlocks.GOLD_VEIN.get(), 30),
                ore(SeModBlocks.NICKEL_VEIN.get(), 20),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 10),
                ore(SeModBlocks.RUBY_VEIN.get(), 5));
        case "se:bloodkelpzone" -> weighted(random,
                ore(SeModBlocks.QUARTZ_VEIN.get(), 30),
                ore(SeModBlocks.RUBY_VEIN.get(), 25),
                ore(SeModBlocks.NICKEL_VEIN.get(), 20),
                ore(SeModBlocks.GOLD_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10));
        case "se:crater_edge" -> weighted(random,
                ore(SeModBlocks.NICKEL_VEIN.get(), 35),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 25),
                ore(SeModBlocks.GOLD_VEIN.get(), 20),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 20));
        case "se:arctic_kelp_forest" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 30),
                ore(SeModBlocks.COPPER_VEIN.get(), 25),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.LEAD_VEIN.get(), 10));
        case "se:deep_lilypads_cave" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 25),
                ore(SeModBlocks.GOLD_VEIN.get(), 20),
                ore(SeModBlocks.NICKEL_VEIN.get(), 20),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10),
                ore(SeModBlocks.RUBY_VEIN.get(), 10));
        case "se:lilypad_islands" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 30),
                ore(SeModBlocks.COPPER_VEIN.get(), 25),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.GOLD_VEIN.get(), 10));
        case "se:arctic_spires" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 25),
                ore(SeModBlocks.COPPER_VEIN.get(), 20),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 10),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 10));
        case "se:delta_island" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 35),
                ore(SeModBlocks.COPPER_VEIN.get(), 30),
                ore(SeModBlocks.GOLD_VEIN.get(), 20),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 15));
        case "se:glacial_basin" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 30),
                ore(SeModBlocks.COPPER_VEIN.get(), 20),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 10),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 10));
        case "se:glacial_basin_underwater" -> weighted(random,
                ore(SeModBlocks.COPPER_VEIN.get(), 40),
                ore(SeModBlocks.SILVER_VEIN.get(), 35),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 25));
        case "se:west_arctic" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 30),
                ore(SeModBlocks.COPPER_VEIN.get(), 25),
                ore(SeModBlocks.SILVER_VEIN.get(), 20),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 15),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 10));
        case "se:east_arctic" -> weighted(random,
                ore(SeModBlocks.COPPER_VEIN.get(), 18),
                ore(SeModBlocks.TITANIUM_VEIN.get(), 18),
                ore(SeModBlocks.SILVER_VEIN.get(), 14),
                ore(SeModBlocks.LEAD_VEIN.get(), 12),
                ore(SeModBlocks.GOLD_VEIN.get(), 10),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 10),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 8),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 5),
                ore(SeModBlocks.RUBY_VEIN.get(), 5));
        case "se:purple_vents" -> weighted(random,
                ore(SeModBlocks.QUARTZ_VEIN.get(), 60),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 40));
        case "se:twisty_bridges" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 30),
                ore(SeModBlocks.COPPER_VEIN.get(), 25),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.LEAD_VEIN.get(), 10));
        case "se:sparse_arctic" -> weighted(random,
                ore(SeModBlocks.COPPER_VEIN.get(), 40),
                ore(SeModBlocks.TITANIUM_VEIN.get(), 35),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 25));
        case "se:thermal_spires" -> weighted(random,
                ore(SeModBlocks.COPPER_VEIN.get(), 20),
                ore(SeModBlocks.TITANIUM_VEIN.get(), 20),
                ore(SeModBlocks.GOLD_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.LEAD_VEIN.get(), 10),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 10),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 10));
        case "se:tree_spires" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 25),
                ore(SeModBlocks.GOLD_VEIN.get(), 20),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 10),
                ore(SeModBlocks.RUBY_VEIN.get(), 10));
        case "se:large_tree_spires" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 25),
                ore(SeModBlocks.GOLD_VEIN.get(), 20),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 10),
                ore(SeModBlocks.RUBY_VEIN.get(), 10));
        // Explicit null arms: these biomes never grow a vein, the same outcome as default.
        case "se:world_edge" -> null;
        case "se:outpost_zero" -> null;
        case "se:arctic_kelp_caves" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 30),
                ore(SeModBlocks.COPPER_VEIN.get(), 25),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.GOLD_VEIN.get(), 10));
        case "se:crystal_caves" -> weighted(random,
                ore(SeModBlocks.COPPER_VEIN.get(), 15),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 15),
                ore(SeModBlocks.TITANIUM_VEIN.get(), 15),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 12),
                ore(SeModBlocks.NICKEL_VEIN.get(), 12),
                ore(SeModBlocks.LEAD_VEIN.get(), 10),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 8),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 7),
                ore(SeModBlocks.RUBY_VEIN.get(), 6));
        case "se:deep_purple_vents" -> weighted(random,
                ore(SeModBlocks.QUARTZ_VEIN.get(), 60),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 40));
        case "se:fabricator_caverns" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 25),
                ore(SeModBlocks.COPPER_VEIN.get(), 20),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.GOLD_VEIN.get(), 15),
                ore(SeModBlocks.SILVER_VEIN.get(), 10),
                ore(SeModBlocks.NICKEL_VEIN.get(), 10));
        case "se:glacial_forest" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 30),
                ore(SeModBlocks.COPPER_VEIN.get(), 25),
                ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                ore(SeModBlocks.SILVER_VEIN.get(), 15),
                ore(SeModBlocks.MAGNETITE_VEIN.get(), 10));
        case "se:deep_twisty_bridges" -> weighted(random,
                ore(SeModBlocks.TITANIUM_VEIN.get(), 35),
                ore(SeModBlocks.GOLD_VEIN.get(), 25),
                ore(SeModBlocks.DIAMOND_VEIN.get(), 20),
                ore(SeModBlocks.LITHIUM_VEIN.get(), 20));
        // Any other id, including biomes from other namespaces, gives null, so tick keeps
        // re-arming and waiting.
        default -> null;
    };
}

// Helper: named entry with weight
private static OreEntry ore(net.minecraft.world.level.block.Block block, int weight) {
    // Pairs a block with its weight. The weight is relative to the other entries in its table, not
    // a percentage.
    return new OreEntry(block, weight);
}

/**
 * Immutable pair consumed by weighted, which needs the weights to be positive.
 */
private record OreEntry(net.minecraft.world.level.block.Block block, int weight) {}

// Picks a random entry based on weights
private static BlockState weighted(RandomSource random, OreEntry... entries) {
    // Sums all weights. An entry's chance is its weight divided by this total, so a table need not
    // add up to 100, even though most here do.
    int totalWeight = 0;
    for (OreEntry entry : entries) totalWeight += entry.weight();
    // The roll is uniform from 0 to totalWeight - 1, which needs a positive total, so every table
    // needs at least one entry with a weight above zero.
    int roll = random.nextInt(totalWeight);
    // Walks the entries in order, subtracting each weight until the roll goes negative, which
    // finds the weight band the roll landed in. Example for se:safeshallows (40, 30, 30; total
    // 100): a roll of 45 becomes 5 after titanium, then -25 after copper, so copper is chosen.
    // Rolls 0 to 39 pick titanium and 70 to 99 pick quartz.
    for (OreEntry entry : entries) {
        roll -= entry.weight();
        // Returns the default state; tick sets FACING and WATERLOGGED on it afterwards.
        if (roll < 0) return entry.block().defaultBlockState();
    }
    // Fallback
    return entries[0].block().defaultBlockState();
}

    /**
     * Looks up the shape precomputed at construction instead of rebuilding the boxes on every
     * call.
     */
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shapes.apply(state);
    }

    /**
     * Always true, whatever the state or fluid, so the fluid overlay is not suppressed around this
     * block.
     */
    @Override
    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
        return true;
    }

    /**
     * Sky light passes straight through while the block is dry. A waterlogged state has a
     * non-empty fluid state and stops it.
     */
    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        return state.getFluidState().isEmpty();
    }

    /**
     * Dry gives 0, so light passes unreduced. Waterlogged gives 1, so light through it drops by
     * one level.
     */
    @Override
    public int getLightBlock(BlockState state) {
        return propagatesSkylightDown(state) ? 0 : 1;
    }

    /**
     * Returns no visual shape at all, regardless of FACING, unlike getShape.
     */
    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Both properties must be registered here, or the constructor's default state, the
        // placement state and the copy in tick would all fail on setValue.
        builder.add(FACING, WATERLOGGED);
    }

    /**
     * FACING takes the clicked face, so the vein points away from the block it was placed on.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only a water source counts: Fluids.WATER is the still source type, so placing into
        // flowing water leaves the block dry.
        boolean inFluid = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        return super.getStateForPlacement(context)
            .setValue(FACING, context.getClickedFace())
            .setValue(WATERLOGGED, inFluid);
    }

    /**
     * Rotates only FACING; WATERLOGGED is carried over unchanged.
     */
    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    /**
     * Mirroring is applied as the rotation the mirror gives for the current facing. Vertical
     * facings never change, since such rotations act only around the vertical axis.
     */
    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    /**
     * A waterlogged vein reports a still water source, which is how it holds water. Otherwise the
     * superclass fluid state is used.
     */
    @Override
    public FluidState getFluidState(BlockState state) {
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
        // While waterlogged, every neighbour change schedules a water tick at this position, so
        // the held water can spread into newly opened space. The block's own state comes back
        // unchanged through the superclass.
        if (state.getValue(WATERLOGGED)) {
            scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        }
        return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
    }
}
