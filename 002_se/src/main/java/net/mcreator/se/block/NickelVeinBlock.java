/*
 * Defines a metal-sounding block that attaches to any of six faces and may be waterlogged, with an
 * outline of three thin boxes pressed against the supporting face. Placement reads the clicked
 * face and the fluid at the target spot into FACING and WATERLOGGED. Shape lookups, fluid
 * reporting, light blocking and neighbor updates all work from those two values. The shape table
 * is built once per instance, right after the superclass constructor.
 */
package net.mcreator.se.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class NickelVeinBlock extends RegrowingVeinBlock implements SimpleWaterloggedBlock {
   public static final EnumProperty<Direction> FACING;
   public static final BooleanProperty WATERLOGGED;
   /**
    * This works only because the superclass constructor has already defined the states, which
    * makeShapes enumerates.
    */
   private final Function<BlockState, VoxelShape> shapes = this.makeShapes();

   public NickelVeinBlock(BlockBehaviour.Properties properties) {
      // Destroy time is 0.7 and blast resistance 4.0. The block needs the right tool to drop
      // anything, refuses piston pushes and never conducts redstone.
      super(properties.sound(SoundType.METAL).strength(0.7F, 4.0F).requiresCorrectToolForDrops().noOcclusion().pushReaction(PushReaction.BLOCK).isRedstoneConductor((bs, br, bp) -> {
         return false;
      }));
      // Placement overwrites both defaults, so NORTH and dry only apply to states created some
      // other way.
      BlockState defaultState = (BlockState)((BlockState)((BlockState)this.stateDefinition.any()).setValue(FACING, Direction.NORTH)).setValue(WATERLOGGED, false);
      this.registerDefaultState(defaultState);
   }

   private Function<BlockState, VoxelShape> makeShapes() {
      // Passing WATERLOGGED as ignored means the water flag never changes the outline. Numbers are
      // in sixteenths of a block.
      return this.getShapeForEachState((state) -> {
         Direction direction = (Direction)state.getValue(FACING);
         VoxelShape shape;
         switch (direction) {
            case NORTH:
               // For NORTH the supporting block is to the south, so the boxes sit at z 14 to 16.
               // For example, clicking a wall's north face puts the block there with that shape.
               shape = Shapes.or(this.box(5.0, 3.1, 14.0, 12.0, 11.1, 16.0), new VoxelShape[]{this.box(4.0, 5.1, 15.1, 11.0, 13.1, 16.1), this.box(9.0, 2.1, 15.2, 13.0, 9.1, 16.2)});
               break;
            case EAST:
               shape = Shapes.or(this.box(0.0, 3.1, 5.0, 2.0, 11.1, 12.0), new VoxelShape[]{this.box(-0.1, 5.1, 4.0, 0.9, 13.1, 11.0), this.box(-0.2, 2.1, 9.0, 0.8, 9.1, 13.0)});
               break;
            case WEST:
               shape = Shapes.or(this.box(14.0, 3.1, 4.0, 16.0, 11.1, 11.0), new VoxelShape[]{this.box(15.1, 5.1, 5.0, 16.1, 13.1, 12.0), this.box(15.2, 2.1, 3.0, 16.2, 9.1, 7.0)});
               break;
            case UP:
               // UP comes from clicking a top face, so the boxes lie on this cell's floor between
               // y 0 and 2.
               shape = Shapes.or(this.box(5.0, 0.0, 3.1, 12.0, 2.0, 11.1), new VoxelShape[]{this.box(4.0, -0.1, 5.1, 11.0, 0.9, 13.1), this.box(9.0, -0.2, 2.1, 13.0, 0.8, 9.1)});
               break;
            case DOWN:
               shape = Shapes.or(this.box(5.0, 14.0, 4.9, 12.0, 16.0, 12.9), new VoxelShape[]{this.box(4.0, 15.1, 2.9, 11.0, 16.1, 10.9), this.box(9.0, 15.2, 6.9, 13.0, 16.2, 13.9)});
               break;
            // Holds SOUTH, the only direction not matched above.
            default:
               // SOUTH
               shape = Shapes.or(this.box(4.0, 3.1, 0.0, 11.0, 11.1, 2.0), new VoxelShape[]{this.box(5.0, 5.1, -0.1, 12.0, 13.1, 0.9), this.box(3.0, 2.1, -0.2, 7.0, 9.1, 0.8)});
               break;
         }

         return shape;
      }, new Property[]{WATERLOGGED});
   }

   public VoxelShape getShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
      // Returns the stored shape for the state and ignores world, position and context.
      return (VoxelShape)this.shapes.apply(blockstate);
   }

   public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
      return true;
   }

   public boolean propagatesSkylightDown(BlockState state) {
      // True only when the reported fluid is empty. A waterlogged state reports water, so it
      // blocks skylight.
      return state.getFluidState().isEmpty();
   }

   public int getLightBlock(BlockState state) {
      // Yields 0 when skylight passes and 1 otherwise.
      return this.propagatesSkylightDown(state) ? 0 : 1;
   }

   public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.empty();
   }

   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      // Calling super first keeps whatever properties the superclass defines.
      super.createBlockStateDefinition(builder);
      builder.add(new Property[]{FACING, WATERLOGGED});
   }

   public BlockState getStateForPlacement(BlockPlaceContext context) {
      // Flowing water does not match Fluids.WATER, so only a source block makes the placed state
      // waterlogged.
      boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
      return (BlockState)((BlockState)super.getStateForPlacement(context).setValue(FACING, context.getClickedFace())).setValue(WATERLOGGED, flag);
   }

   public BlockState rotate(BlockState state, Rotation rot) {
      // Only horizontal facings change. For example, COUNTERCLOCKWISE_90 maps NORTH to WEST.
      return (BlockState)state.setValue(FACING, rot.rotate((Direction)state.getValue(FACING)));
   }

   public BlockState mirror(BlockState state, Mirror mirrorIn) {
      // A mirror is applied as the rotation it implies. FRONT_BACK turns EAST into WEST by 180
      // degrees and leaves NORTH alone.
      return state.rotate(mirrorIn.getRotation((Direction)state.getValue(FACING)));
   }

   public FluidState getFluidState(BlockState state) {
      // Waterlogged states report a still water source, and dry states defer to the superclass.
      return (Boolean)state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
   }

   public BlockState updateShape(BlockState blockstate, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
      if ((Boolean)blockstate.getValue(WATERLOGGED)) {
         // Scheduling the water tick here lets the contained water respond to neighbor changes
         // before the superclass handles the update.
         scheduledTickAccess.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
      }

      return super.updateShape(blockstate, world, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
   }

   static {
      FACING = DirectionalBlock.FACING;
      WATERLOGGED = BlockStateProperties.WATERLOGGED;
   }
}
