/*
 * Defines a bamboo-sounding block built from four stacked boxes, whose FACING comes from the
 * clicked face and which can hold water. Placement fixes FACING and WATERLOGGED, and getShape
 * reads a table built once per instance from those states. The fluid and neighbor-update methods
 * branch on WATERLOGGED. The class extends Block directly, so its state definition holds just
 * these two properties, twelve states in all.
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class MembrainTreeBlock extends Block implements SimpleWaterloggedBlock {
   public static final EnumProperty<Direction> FACING;
   public static final BooleanProperty WATERLOGGED;
   /**
    * This initializer runs after Block's constructor has built the state definition, which
    * makeShapes needs in order to walk every state.
    */
   private final Function<BlockState, VoxelShape> shapes = this.makeShapes();

   public MembrainTreeBlock(BlockBehaviour.Properties properties) {
      // Destroy time is 1.0 and blast resistance 10.0. No tool requirement or push reaction is set
      // here, and noOcclusion keeps neighbouring faces visible around the partial shape.
      super(properties.sound(SoundType.BAMBOO).strength(1.0F, 10.0F).noOcclusion().isRedstoneConductor((bs, br, bp) -> {
         return false;
      }));
      BlockState defaultState = (BlockState)((BlockState)((BlockState)this.stateDefinition.any()).setValue(FACING, Direction.NORTH)).setValue(WATERLOGGED, false);
      this.registerDefaultState(defaultState);
   }

   private Function<BlockState, VoxelShape> makeShapes() {
      // All twelve states are visited, but because WATERLOGGED is ignored they share only six
      // distinct shapes, one per facing. Coordinates are in sixteenths of a block.
      return this.getShapeForEachState((state) -> {
         Direction direction = (Direction)state.getValue(FACING);
         VoxelShape shape;
         switch (direction) {
            case NORTH:
               // Each of the four horizontal facings rests on a base slab at y 0 to 2 with boxes
               // stacked up to about y 9.7, and the facing only shifts them sideways.
               shape = Shapes.or(this.box(4.0, 0.0, 5.0, 11.0, 2.0, 11.0), new VoxelShape[]{this.box(7.0, 1.0, 7.0, 12.0, 5.0, 13.0), this.box(5.0, 4.0, 6.0, 10.0, 8.0, 12.0), this.box(4.4, 5.7, 6.0, 10.4, 9.7, 15.0)});
               break;
            case EAST:
               shape = Shapes.or(this.box(5.0, 0.0, 4.0, 11.0, 2.0, 11.0), new VoxelShape[]{this.box(3.0, 1.0, 7.0, 9.0, 5.0, 12.0), this.box(4.0, 4.0, 5.0, 10.0, 8.0, 10.0), this.box(1.0, 5.7, 4.4, 10.0, 9.7, 10.4)});
               break;
            case WEST:
               shape = Shapes.or(this.box(5.0, 0.0, 5.0, 11.0, 2.0, 12.0), new VoxelShape[]{this.box(7.0, 1.0, 4.0, 13.0, 5.0, 9.0), this.box(6.0, 4.0, 6.0, 12.0, 8.0, 11.0), this.box(6.0, 5.7, 5.6, 15.0, 9.7, 11.6)});
               break;
            case UP:
               // UP and DOWN instead put the base slab against z 0 and z 16 respectively, laying
               // the stack along the z axis.
               shape = Shapes.or(this.box(4.0, 5.0, 0.0, 11.0, 11.0, 2.0), new VoxelShape[]{this.box(7.0, 3.0, 1.0, 12.0, 9.0, 5.0), this.box(5.0, 4.0, 4.0, 10.0, 10.0, 8.0), this.box(4.4, 1.0, 5.7, 10.4, 10.0, 9.7)});
               break;
            case DOWN:
               shape = Shapes.or(this.box(4.0, 5.0, 14.0, 11.0, 11.0, 16.0), new VoxelShape[]{this.box(7.0, 7.0, 11.0, 12.0, 13.0, 15.0), this.box(5.0, 6.0, 8.0, 10.0, 12.0, 12.0), this.box(4.4, 6.0, 6.3, 10.4, 15.0, 10.3)});
               break;
            // SOUTH is the only facing not matched above, so it lands in this default branch.
            default:
               // SOUTH
               shape = Shapes.or(this.box(5.0, 0.0, 5.0, 12.0, 2.0, 11.0), new VoxelShape[]{this.box(4.0, 1.0, 3.0, 9.0, 5.0, 9.0), this.box(6.0, 4.0, 4.0, 11.0, 8.0, 10.0), this.box(5.6, 5.7, 1.0, 11.6, 9.7, 10.0)});
               break;
         }

         return shape;
      }, new Property[]{WATERLOGGED});
   }

   public VoxelShape getShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
      // The outline comes from the precomputed table only, so position and collision context never
      // change it.
      return (VoxelShape)this.shapes.apply(blockstate);
   }

   public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
      // Always true, so the water overlay is drawn whatever the state.
      return true;
   }

   public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
      // The visual shape is empty for every facing, unlike the four-box outline.
      return Shapes.empty();
   }

   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      super.createBlockStateDefinition(builder);
      // FACING and WATERLOGGED are added after super, and every method here relies on both being
      // present in each state.
      builder.add(new Property[]{FACING, WATERLOGGED});
   }

   public BlockState getStateForPlacement(BlockPlaceContext context) {
      boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
      // Only a water source counts as Fluids.WATER, so a placement into flowing water stays dry.
      // Clicking a block's east face gives FACING EAST.
      return (BlockState)((BlockState)super.getStateForPlacement(context).setValue(FACING, context.getClickedFace())).setValue(WATERLOGGED, flag);
   }

   public BlockState rotate(BlockState state, Rotation rot) {
      // Rotation about the vertical axis leaves UP and DOWN unchanged. For example, CLOCKWISE_180
      // maps EAST to WEST.
      return (BlockState)state.setValue(FACING, rot.rotate((Direction)state.getValue(FACING)));
   }

   public BlockState mirror(BlockState state, Mirror mirrorIn) {
      // FRONT_BACK applied to EAST gives a 180-degree turn, giving WEST, while NORTH is left as it
      // is.
      return state.rotate(mirrorIn.getRotation((Direction)state.getValue(FACING)));
   }

   public FluidState getFluidState(BlockState state) {
      // A waterlogged state reports a still water source, and a dry state defers to Block.
      return (Boolean)state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
   }

   public BlockState updateShape(BlockState blockstate, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
      if ((Boolean)blockstate.getValue(WATERLOGGED)) {
         // The water tick is scheduled before delegating, so the held water re-evaluates flow
         // after any neighbor change.
         scheduledTickAccess.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
      }

      return super.updateShape(blockstate, world, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
   }

   static {
      // Uses the six-direction FACING of DirectionalBlock rather than a horizontal-only property,
      // which is why UP and DOWN have shapes.
      FACING = DirectionalBlock.FACING;
      WATERLOGGED = BlockStateProperties.WATERLOGGED;
   }
}
