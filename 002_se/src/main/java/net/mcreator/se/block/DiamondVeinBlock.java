/*
 * Defines a directional, waterloggable diamond vein block built on RegrowingVeinBlock, needing the
 * right tool to drop anything and refusing to be pushed by pistons. Placement records the clicked
 * face as FACING and whether water is present. FACING then selects one of six collision shapes
 * built once per block instance. Waterlogging is reported as still water and kept moving by
 * scheduling water ticks whenever neighbours change.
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

public class DiamondVeinBlock extends RegrowingVeinBlock implements SimpleWaterloggedBlock {
   public static final EnumProperty<Direction> FACING;
   public static final BooleanProperty WATERLOGGED;
   /**
    * Built after the parent constructor has created every state, so the lookup table covers all of
    * them.
    */
   private final Function<BlockState, VoxelShape> shapes = makeShapes();

   public DiamondVeinBlock(BlockBehaviour.Properties properties) {
      // PushReaction.BLOCK stops pistons from moving it, and requiresCorrectToolForDrops means
      // breaking it with the wrong tool yields no drops.
      super(properties.sound(SoundType.METAL).strength(0.7F, 4.0F).requiresCorrectToolForDrops().noOcclusion().pushReaction(PushReaction.BLOCK).isRedstoneConductor((bs, br, bp) -> {
         return false;
      }));
      // Default state faces NORTH and is dry; placement replaces both values.
      this.registerDefaultState(((BlockState)((BlockState)this.stateDefinition.any()).setValue(FACING, Direction.NORTH)).setValue(WATERLOGGED, false));
   }

   private Function<BlockState, VoxelShape> makeShapes() {
      // WATERLOGGED is ignored when building shapes, leaving one shape per facing.
      return this.getShapeForEachState((state) -> {
         VoxelShape shape;
         switch ((Direction)state.getValue(FACING)) {
            case NORTH:
               // In sixteenths of a block: the main box spans z 14..16 on the south side, while
               // the two smaller boxes reach z=16.1 and 16.2, just past the block edge.
               shape = Shapes.or(box(5.0, 3.1, 14.0, 12.0, 11.1, 16.0), new VoxelShape[]{box(4.0, 5.1, 15.1, 11.0, 13.1, 16.1), box(9.0, 2.1, 15.2, 13.0, 9.1, 16.2)});
               break;
            case EAST:
               // For EAST the slab sits at x 0..2 and the small boxes start at x=-0.1 and -0.2,
               // outside the block on the west.
               shape = Shapes.or(box(0.0, 3.1, 5.0, 2.0, 11.1, 12.0), new VoxelShape[]{box(-0.1, 5.1, 4.0, 0.9, 13.1, 11.0), box(-0.2, 2.1, 9.0, 0.8, 9.1, 13.0)});
               break;
            case WEST:
               shape = Shapes.or(box(14.0, 3.1, 4.0, 16.0, 11.1, 11.0), new VoxelShape[]{box(15.1, 5.1, 5.0, 16.1, 13.1, 12.0), box(15.2, 2.1, 3.0, 16.2, 9.1, 7.0)});
               break;
            case UP:
               shape = Shapes.or(box(5.0, 0.0, 3.1, 12.0, 2.0, 11.1), new VoxelShape[]{box(4.0, -0.1, 5.1, 11.0, 0.9, 13.1), box(9.0, -0.2, 2.1, 13.0, 0.8, 9.1)});
               break;
            case DOWN:
               shape = Shapes.or(box(5.0, 14.0, 4.9, 12.0, 16.0, 12.9), new VoxelShape[]{box(4.0, 15.1, 2.9, 11.0, 16.1, 10.9), box(9.0, 15.2, 6.9, 13.0, 16.2, 13.9)});
               break;
            default:
               // This branch covers SOUTH, the last direction, mirroring the NORTH boxes onto z
               // 0..2.
               shape = Shapes.or(box(4.0, 3.1, 0.0, 11.0, 11.1, 2.0), new VoxelShape[]{box(5.0, 5.1, -0.1, 12.0, 13.1, 0.9), box(3.0, 2.1, -0.2, 7.0, 9.1, 0.8)});
         }

         return shape;
      }, new Property[]{WATERLOGGED});
   }

   public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // Returns the precomputed shape for this state without rebuilding it.
      return (VoxelShape)this.shapes.apply(state);
   }

   public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
      return true;
   }

   public boolean propagatesSkylightDown(BlockState state) {
      // True only when dry, so water is what stops skylight from passing.
      return state.getFluidState().isEmpty();
   }

   public int getLightBlock(BlockState state) {
      return this.propagatesSkylightDown(state) ? 0 : 1;
   }

   public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // No visual shape is given for any facing, whatever getShape returns.
      return Shapes.empty();
   }

   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      super.createBlockStateDefinition(builder);
      // Parent properties stay registered, and FACING and WATERLOGGED are added after them.
      builder.add(new Property[]{FACING, WATERLOGGED});
   }

   public BlockState getStateForPlacement(BlockPlaceContext context) {
      // Only a water source counts, since flowing water has a different fluid type.
      boolean waterlogged = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
      return ((BlockState)super.getStateForPlacement(context).setValue(FACING, context.getClickedFace())).setValue(WATERLOGGED, waterlogged);
   }

   public BlockState rotate(BlockState state, Rotation rot) {
      return (BlockState)state.setValue(FACING, rot.rotate((Direction)state.getValue(FACING)));
   }

   public BlockState mirror(BlockState state, Mirror mirrorIn) {
      // Turned into the rotation the mirror gives for the current facing, then handled by rotate.
      return state.rotate(mirrorIn.getRotation((Direction)state.getValue(FACING)));
   }

   public FluidState getFluidState(BlockState state) {
      // When waterlogged the block reports a non-falling water source instead of the parent's
      // fluid.
      return (Boolean)state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
   }

   public BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos currentPos, Direction facing, BlockPos facingPos, BlockState facingState, RandomSource random) {
      if ((Boolean)state.getValue(WATERLOGGED)) {
         // Without this tick, water next to a waterlogged vein would not react when neighbours
         // change.
         scheduledTickAccess.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
      }

      return super.updateShape(state, world, scheduledTickAccess, currentPos, facing, facingPos, facingState, random);
   }

   static {
      // Reuses the standard directional and waterlogged properties rather than defining new ones.
      FACING = DirectionalBlock.FACING;
      WATERLOGGED = BlockStateProperties.WATERLOGGED;
   }
}
