/*
 * Defines a light-emitting, unbreakable creepvine seed block that can hold water and attaches to
 * the face it was placed on. Random ticks occasionally replace it with the block registered as
 * CREEPVINE_SEED, carrying its facing and waterlogging over. Placement sets the facing, which then
 * selects one of six precomputed collision shapes. Waterlogging is stored in a boolean state
 * property, reported as still water by getFluidState and kept flowing by updateShape scheduling
 * water ticks.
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
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CreepvineSeedEmptyBlock extends Block implements SimpleWaterloggedBlock {
   /**
    * randomTick copies these values onto another block's state, and setValue throws if that block
    * lacks these same property instances.
    */
   public static final EnumProperty<Direction> FACING;
   public static final BooleanProperty WATERLOGGED;
   private static final int REGROW_CHANCE = 8;
   /**
    * Instance initializers run after the Block constructor returns, so the state definition
    * already exists when makeShapes walks every state.
    */
   private final Function<BlockState, VoxelShape> shapes = makeShapes();

   public CreepvineSeedEmptyBlock(BlockBehaviour.Properties properties) {
      // Random ticks must be enabled or randomTick is never called; a destroy time of -1 makes the
      // block unbreakable by players.
      super(properties.randomTicks().sound(SoundType.SWEET_BERRY_BUSH).strength(-1.0F, 3600000.0F).lightLevel((blockstate) -> {
         return 10;
      }).noOcclusion().hasPostProcess((bs, br, bp) -> {
         return true;
      }).emissiveRendering((bs, br, bp) -> {
         return true;
      }).isRedstoneConductor((bs, br, bp) -> {
         return false;
      }));
      // A freshly created state faces NORTH and holds no water until getStateForPlacement
      // overrides both.
      this.registerDefaultState(((BlockState)((BlockState)this.stateDefinition.any()).setValue(FACING, Direction.NORTH)).setValue(WATERLOGGED, false));
   }

   protected void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
      // 1 in 8 chance per random tick to regrow into the full seed, keeping facing and waterlogging
      if (random.nextInt(8) == 0) {
         // The new state starts from the grown block's defaults and overwrites only facing and
         // water, so the seed keeps its attachment side.
         BlockState grownState = ((BlockState)((Block)SeModBlocks.CREEPVINE_SEED.get()).defaultBlockState().setValue(FACING, state.getValue(FACING))).setValue(WATERLOGGED, (Boolean)state.getValue(WATERLOGGED));
         // UPDATE_ALL both notifies neighbours and sends the change to clients.
         world.setBlock(pos, grownState, Block.UPDATE_ALL);
      }

   }

   private Function<BlockState, VoxelShape> makeShapes() {
      // WATERLOGGED is passed as ignored, so states differing only in water share one shape and
      // facing alone picks it.
      return this.getShapeForEachState((state) -> {
         VoxelShape shape;
         switch ((Direction)state.getValue(FACING)) {
            // Box coordinates are in sixteenths of a block, and each shape hugs the side opposite
            // FACING: NORTH boxes all end at z=16. Clicking a wall's south face gives FACING SOUTH
            // and boxes at z 0..3, touching that wall.
            case NORTH:
               shape = Shapes.or(box(6.0, 5.0, 13.0, 9.0, 9.0, 16.0), new VoxelShape[]{box(9.5, 1.8, 13.0, 12.5, 5.8, 16.0), box(2.6, 7.1, 13.0, 5.6, 12.1, 16.0), box(5.8, 2.8, 14.0, 7.8, 5.8, 16.0), box(9.8, 9.8, 14.0, 11.8, 12.8, 16.0)});
               break;
            case EAST:
               shape = Shapes.or(box(0.0, 5.0, 6.0, 3.0, 9.0, 9.0), new VoxelShape[]{box(0.0, 1.8, 9.5, 3.0, 5.8, 12.5), box(0.0, 7.1, 2.6, 3.0, 12.1, 5.6), box(0.0, 2.8, 5.8, 2.0, 5.8, 7.8), box(0.0, 9.8, 9.8, 2.0, 12.8, 11.8)});
               break;
            case WEST:
               shape = Shapes.or(box(13.0, 5.0, 7.0, 16.0, 9.0, 10.0), new VoxelShape[]{box(13.0, 1.8, 3.5, 16.0, 5.8, 6.5), box(13.0, 7.1, 10.4, 16.0, 12.1, 13.4), box(14.0, 2.8, 8.2, 16.0, 5.8, 10.2), box(14.0, 9.8, 4.2, 16.0, 12.8, 6.2)});
               break;
            case UP:
               shape = Shapes.or(box(6.0, 0.0, 5.0, 9.0, 3.0, 9.0), new VoxelShape[]{box(9.5, 0.0, 1.8, 12.5, 3.0, 5.8), box(2.6, 0.0, 7.1, 5.6, 3.0, 12.1), box(5.8, 0.0, 2.8, 7.8, 2.0, 5.8), box(9.8, 0.0, 9.8, 11.8, 2.0, 12.8)});
               break;
            case DOWN:
               shape = Shapes.or(box(6.0, 13.0, 7.0, 9.0, 16.0, 11.0), new VoxelShape[]{box(9.5, 13.0, 10.2, 12.5, 16.0, 14.2), box(2.6, 13.0, 3.9, 5.6, 16.0, 8.9), box(5.8, 14.0, 10.2, 7.8, 16.0, 13.2), box(9.8, 14.0, 3.2, 11.8, 16.0, 6.2)});
               break;
            // Only SOUTH is left after the five cases above.
            default:
               shape = Shapes.or(box(7.0, 5.0, 0.0, 10.0, 9.0, 3.0), new VoxelShape[]{box(3.5, 1.8, 0.0, 6.5, 5.8, 3.0), box(10.4, 7.1, 0.0, 13.4, 12.1, 3.0), box(8.2, 2.8, 0.0, 10.2, 5.8, 2.0), box(4.2, 9.8, 0.0, 6.2, 12.8, 2.0)});
         }

         return shape;
      }, new Property[]{WATERLOGGED});
   }

   public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // Shapes are only looked up here, never rebuilt.
      return (VoxelShape)this.shapes.apply(state);
   }

   public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
      return true;
   }

   public boolean propagatesSkylightDown(BlockState state) {
      // Skylight passes straight through only while no water is held.
      return state.getFluidState().isEmpty();
   }

   public int getLightBlock(BlockState state) {
      // A waterlogged seed dims light by one level, like water; a dry one dims nothing.
      return this.propagatesSkylightDown(state) ? 0 : 1;
   }

   public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // The visual shape is empty for every facing, unlike the collision shape from getShape.
      return Shapes.empty();
   }

   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      // Calling super first keeps any properties the parent adds before FACING and WATERLOGGED are
      // appended.
      super.createBlockStateDefinition(builder);
      builder.add(new Property[]{FACING, WATERLOGGED});
   }

   public BlockState getStateForPlacement(BlockPlaceContext context) {
      // Fluids.WATER is the still source fluid, so placing into flowing water gives false here.
      boolean waterlogged = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
      // FACING becomes the face that was clicked, which is the face of the supporting block the
      // seed sits against.
      return ((BlockState)super.getStateForPlacement(context).setValue(FACING, context.getClickedFace())).setValue(WATERLOGGED, waterlogged);
   }

   public BlockState rotate(BlockState state, Rotation rot) {
      return (BlockState)state.setValue(FACING, rot.rotate((Direction)state.getValue(FACING)));
   }

   public BlockState mirror(BlockState state, Mirror mirrorIn) {
      // Mirroring becomes a rotation chosen from the current facing, then reuses rotate above.
      return state.rotate(mirrorIn.getRotation((Direction)state.getValue(FACING)));
   }

   public FluidState getFluidState(BlockState state) {
      // A waterlogged state reports a non-falling water source, so it behaves as a full water
      // block for fluids.
      return (Boolean)state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
   }

   public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
      if ((Boolean)state.getValue(WATERLOGGED)) {
         // Scheduling a water tick on every neighbour change lets surrounding water spread into or
         // away from this block.
         scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
      }

      return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
   }

   static {
      FACING = DirectionalBlock.FACING;
      WATERLOGGED = BlockStateProperties.WATERLOGGED;
   }
}
