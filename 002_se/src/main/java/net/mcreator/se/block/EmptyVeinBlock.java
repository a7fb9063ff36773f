/*
 * An unbreakable wall-mounted empty vein that, after a random delay, replaces itself with an ore
 * vein block drawn from a biome-specific weighted table. onPlace arms the first scheduled tick,
 * randomTick re-arms it if none is pending, and tick either swaps in the chosen ore or re-arms
 * itself when the biome has no table. The new ore keeps this block's FACING and WATERLOGGED
 * values. Outline shapes are precomputed once per instance and looked up by state, and the
 * waterlogging methods make the block hold still water.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.mcreator.se.init.SeModBlocks;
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

public class EmptyVeinBlock extends Block implements SimpleWaterloggedBlock {
    public static final EnumProperty<Direction> FACING = DirectionalBlock.FACING;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    // ~15 minutes at 20 tps.
    private static final int GROW_TIME = 18000;
    /**
     * Added on top of GROW_TIME; nextInt(GROW_EXTRA_RANDOM + 1) yields 0..18000 inclusive, so each
     * delay falls between 18000 and 36000 ticks.
     */
    private static final int GROW_EXTRA_RANDOM = 18000;

    /**
     * Built once per instance by makeShapes and read by getShape, so shapes are never recomputed
     * per query.
     */
    private final Function<BlockState, VoxelShape> shapes = makeShapes();

    public EmptyVeinBlock(BlockBehaviour.Properties properties) {
        // Hardness -1 makes it unbreakable by mining, and the huge resistance stops explosions;
        // randomTicks is required for randomTick to fire at all, and PushReaction.BLOCK keeps
        // pistons from moving it.
        super(properties
                .sound(SoundType.METAL)
                .strength(-1.0f, 3600000.0f)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .randomTicks()
                .pushReaction(PushReaction.BLOCK)
                .isRedstoneConductor((state, world, pos) -> false));
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WATERLOGGED, false));
    }

    /**
     * Box coordinates are in pixels (0..16); each facing places three overlapping slabs against
     * the side opposite FACING, the support side, and some reach up to 0.2 past the block edge.
     * WATERLOGGED is passed as ignored, so wet and dry states share one shape.
     */
    private Function<BlockState, VoxelShape> makeShapes() {
        return getShapeForEachState(state -> {
            return switch (state.getValue(FACING)) {
                case NORTH -> Shapes.or(
                        box(5, 3.1, 14, 12, 11.1, 16),
                        box(4, 5.1, 15.1, 11, 13.1, 16.1),
                        box(9, 2.1, 15.2, 13, 9.1, 16.2));
                case EAST -> Shapes.or(
                        box(0, 3.1, 5, 2, 11.1, 12),
                        box(-0.1, 5.1, 4, 0.9, 13.1, 11),
                        box(-0.2, 2.1, 9, 0.8, 9.1, 13));
                case WEST -> Shapes.or(
                        box(14, 3.1, 4, 16, 11.1, 11),
                        box(15.1, 5.1, 5, 16.1, 13.1, 12),
                        box(15.2, 2.1, 3, 16.2, 9.1, 7));
                case UP -> Shapes.or(
                        box(5, 0, 3.1, 12, 2, 11.1),
                        box(4, -0.1, 5.1, 11, 0.9, 13.1),
                        box(9, -0.2, 2.1, 13, 0.8, 9.1));
                case DOWN -> Shapes.or(
                        box(5, 14, 4.9, 12, 16, 12.9),
                        box(4, 15.1, 2.9, 11, 16.1, 10.9),
                        box(9, 15.2, 6.9, 13, 16.2, 13.9));
                // Only SOUTH reaches this branch, since the five other directions have their own
                // cases; its slabs hug z = 0.
                default -> Shapes.or(
                        box(4, 3.1, 0, 11, 11.1, 2),
                        box(5, 5.1, -0.1, 12, 13.1, 0.9),
                        box(3, 2.1, -0.2, 7, 9.1, 0.8));
            };
        }, WATERLOGGED);
    }

    @Override
    public void onPlace(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean notify) {
        super.onPlace(state, world, pos, oldState, notify);
        // Ticks are scheduled only server-side, and the oldState check stops a same-block state
        // change, such as toggling WATERLOGGED, from arming a second countdown.
        if (!world.isClientSide() && !oldState.is(this)) {
            world.scheduleTick(pos, this, GROW_TIME + world.getRandom().nextInt(GROW_EXTRA_RANDOM + 1));
        }
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        // Acts as a fallback so a vein with no pending tick still grows; the check leaves an
        // existing countdown untouched.
        if (!level.getBlockTicks().hasScheduledTick(pos, this)) {
            level.scheduleTick(pos, this, GROW_TIME + rand.nextInt(GROW_EXTRA_RANDOM + 1));
        }
    }

    @Override
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand) {
        BlockState grown = getBiomeOre(level, pos, rand);
        // A null result means the biome has no ore table; the tick is re-armed so the block keeps
        // retrying rather than going dormant.
        if (grown == null) {
            level.scheduleTick(pos, this, GROW_TIME + rand.nextInt(GROW_EXTRA_RANDOM + 1));
            return;
        }
        // setValue requires every vein block to define FACING and WATERLOGGED, or it throws;
        // copying them keeps orientation and water after growth.
        grown = grown
                .setValue(FACING, state.getValue(FACING))
                .setValue(WATERLOGGED, state.getValue(WATERLOGGED));
        // UPDATE_ALL notifies neighbours and sends the change to clients.
        level.setBlock(pos, grown, Block.UPDATE_ALL);
    }

    private static BlockState getBiomeOre(ServerLevel level, BlockPos pos, RandomSource rand) {
        // The biome key becomes a "namespace:path" string for the switch; a biome with no registry
        // key falls through to the default case.
        String biome = level.getBiome(pos).unwrapKey().map(k -> k.location().toString()).orElse("");
        // The weights in every table below add up to 100, so each one reads directly as a
        // percentage chance.
        return switch (biome) {
            case "se:safeshallows" -> weighted(rand,
                    ore(SeModBlocks.TITANIUM_VEIN.get(), 40),
                    ore(SeModBlocks.COPPER_VEIN.get(), 30),
                    ore(SeModBlocks.QUARTZ_VEIN.get(), 30));
            case "se:kelpforest" -> weighted(rand,
                    ore(SeModBlocks.TITANIUM_VEIN.get(), 35),
                    ore(SeModBlocks.COPPER_VEIN.get(), 30),
                    ore(SeModBlocks.LEAD_VEIN.get(), 15),
                    ore(SeModBlocks.SILVER_VEIN.get(), 10),
                    ore(SeModBlocks.GOLD_VEIN.get(), 10));
            case "se:grassyplateaus" -> weighted(rand,
                    ore(SeModBlocks.TITANIUM_VEIN.get(), 35),
                    ore(SeModBlocks.COPPER_VEIN.get(), 25),
                    ore(SeModBlocks.LEAD_VEIN.get(), 20),
                    ore(SeModBlocks.SILVER_VEIN.get(), 12),
                    ore(SeModBlocks.GOLD_VEIN.get(), 8));
            case "se:dunes" -> weighted(rand,
                    ore(SeModBlocks.TITANIUM_VEIN.get(), 28),
                    ore(SeModBlocks.COPPER_VEIN.get(), 22),
                    ore(SeModBlocks.QUARTZ_VEIN.get(), 18),
                    ore(SeModBlocks.LEAD_VEIN.get(), 15),
                    ore(SeModBlocks.SILVER_VEIN.get(), 10),
                    ore(SeModBlocks.GOLD_VEIN.get(), 5),
                    ore(SeModBlocks.LITHIUM_VEIN.get(), 2));
            case "se:mushroomforest" -> weighted(rand,
                    ore(SeModBlocks.COPPER_VEIN.get(), 30),
                    ore(SeModBlocks.GOLD_VEIN.get(), 25),
                    ore(SeModBlocks.LITHIUM_VEIN.get(), 25),
                    ore(SeModBlocks.DIAMOND_VEIN.get(), 20));
            case "se:crashzone" -> weighted(rand,
                    ore(SeModBlocks.TITANIUM_VEIN.get(), 35),
                    ore(SeModBlocks.COPPER_VEIN.get(), 25),
                    ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                    ore(SeModBlocks.LEAD_VEIN.get(), 12),
                    ore(SeModBlocks.SILVER_VEIN.get(), 5),
                    ore(SeModBlocks.GOLD_VEIN.get(), 3));
            case "se:grandreef" -> weighted(rand,
                    ore(SeModBlocks.QUARTZ_VEIN.get(), 30),
                    ore(SeModBlocks.RUBY_VEIN.get(), 25),
                    ore(SeModBlocks.LITHIUM_VEIN.get(), 20),
                    ore(SeModBlocks.SILVER_VEIN.get(), 15),
                    ore(SeModBlocks.GOLD_VEIN.get(), 10));
            case "se:sparsereef" -> weighted(rand,
                    ore(SeModBlocks.QUARTZ_VEIN.get(), 35),
                    ore(SeModBlocks.LEAD_VEIN.get(), 25),
                    ore(SeModBlocks.LITHIUM_VEIN.get(), 20),
                    ore(SeModBlocks.SILVER_VEIN.get(), 20));
            case "se:seatraderspath" -> weighted(rand,
                    ore(SeModBlocks.LITHIUM_VEIN.get(), 40),
                    ore(SeModBlocks.GOLD_VEIN.get(), 35),
                    ore(SeModBlocks.DIAMOND_VEIN.get(), 25));
            case "se:cragfield" -> weighted(rand,
                    ore(SeModBlocks.TITANIUM_VEIN.get(), 30),
                    ore(SeModBlocks.COPPER_VEIN.get(), 25),
                    ore(SeModBlocks.QUARTZ_VEIN.get(), 20),
                    ore(SeModBlocks.SILVER_VEIN.get(), 15),
                    ore(SeModBlocks.GOLD_VEIN.get(), 10));
            case "se:floatingisland" -> weighted(rand,
                    ore(SeModBlocks.LITHIUM_VEIN.get(), 65),
                    ore(SeModBlocks.DIAMOND_VEIN.get(), 35));
            // Both mountain biomes share one table.
            case "se:mountains", "se:mountainisland" -> weighted(rand,
                    ore(SeModBlocks.LITHIUM_VEIN.get(), 35),
                    ore(SeModBlocks.MAGNETITE_VEIN.get(), 25),
                    ore(SeModBlocks.GOLD_VEIN.get(), 20),
                    ore(SeModBlocks.DIAMOND_VEIN.get(), 20));
            case "se:bulbzone" -> weighted(rand,
                    ore(SeModBlocks.QUARTZ_VEIN.get(), 30),
                    ore(SeModBlocks.LITHIUM_VEIN.get(), 30),
                    ore(SeModBlocks.GOLD_VEIN.get(), 25),
                    ore(SeModBlocks.DIAMOND_VEIN.get(), 15));
            case "se:underwaterislands" -> weighted(rand,
                    ore(SeModBlocks.LITHIUM_VEIN.get(), 35),
                    ore(SeModBlocks.GOLD_VEIN.get(), 25),
                    ore(SeModBlocks.SILVER_VEIN.get(), 25),
                    ore(SeModBlocks.DIAMOND_VEIN.get(), 15));
            case "se:bloodkelpzone" -> weighted(rand,
                    ore(SeModBlocks.QUARTZ_VEIN.get(), 30),
                    ore(SeModBlocks.RUBY_VEIN.get(), 25),
                    ore(SeModBlocks.NICKEL_VEIN.get(), 20),
                    ore(SeModBlocks.GOLD_VEIN.get(), 15),
                    ore(SeModBlocks.SILVER_VEIN.get(), 10));
            case "se:crater_edge" -> weighted(rand,
                    ore(SeModBlocks.NICKEL_VEIN.get(), 35),
                    ore(SeModBlocks.LITHIUM_VEIN.get(), 25),
                    ore(SeModBlocks.GOLD_VEIN.get(), 20),
                    ore(SeModBlocks.DIAMOND_VEIN.get(), 20));
            default -> null;
        };
    }

    private static OreEntry ore(Block block, int weight) {
        return new OreEntry(block, weight);
    }

    /**
     * Sums the weights, rolls in [0, total), then subtracts each weight in order until the roll
     * goes negative. Example with 40/30/30: a roll of 55 becomes 15 after titanium and -15 after
     * copper, so copper is chosen; rolls 0..39 give titanium. The total must be positive, or
     * nextInt throws.
     */
    private static BlockState weighted(RandomSource rand, OreEntry... entries) {
        int total = 0;
        for (OreEntry entry : entries) {
            total += entry.weight;
        }
        int roll = rand.nextInt(total);
        for (OreEntry entry : entries) {
            roll -= entry.weight;
            if (roll < 0) {
                return entry.block.defaultBlockState();
            }
        }
        // With positive weights the loop always returns first, because the roll is below the
        // total.
        return entries[0].block.defaultBlockState();
    }

    /**
     * Pairs a vein block with its relative weight for weighted.
     */
    private record OreEntry(Block block, int weight) {}

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Looks up the shape precomputed for this state; collision uses the same shape by default.
        return shapes.apply(state);
    }

    @Override
    public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
        // Draws the water overlay around the partial shape when the block is waterlogged.
        return true;
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state) {
        // Skylight passes only when the block holds no fluid, that is, when dry.
        return state.getFluidState().isEmpty();
    }

    @Override
    public int getLightBlock(BlockState state) {
        // Dims light by one level only when waterlogged, following propagatesSkylightDown.
        return this.propagatesSkylightDown(state) ? 0 : 1;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Returns an empty visual shape, while getShape still supplies the outline.
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Both properties must be registered here, before the constructor's default state and the
        // shape cache use them.
        builder.add(FACING, WATERLOGGED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Compares against Fluids.WATER, the source type, so placing the block into flowing water
        // leaves it dry.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // FACING takes the clicked face, so the vein sits against the block it was placed on.
        return super.getStateForPlacement(context).setValue(FACING, context.getClickedFace()).setValue(WATERLOGGED, flag);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rot) {
        // Rotation turns only horizontal directions; UP and DOWN are returned unchanged.
        return state.setValue(FACING, rot.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirrorIn) {
        // The mirror is applied as the equivalent rotation of FACING.
        return state.rotate(mirrorIn.getRotation(state.getValue(FACING)));
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A waterlogged state reports a still water source, which is what makes it act as water.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing,
            BlockPos facingPos, BlockState facingState, RandomSource random) {
        // Scheduling a water tick on any neighbour change lets the held water spread into newly
        // opened space.
        if (state.getValue(WATERLOGGED)) {
            scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        }
        return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
    }
}
