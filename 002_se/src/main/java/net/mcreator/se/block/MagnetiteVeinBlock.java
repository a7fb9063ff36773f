/*
 * Defines a metal-sounding block that can attach to any of six faces and can hold water, with an
 * outline of three thin boxes flush against the supporting face. getStateForPlacement sets FACING
 * from the clicked face and WATERLOGGED from the fluid already at that spot. After that, the
 * shape, fluid, light and neighbor-update methods only read those two properties. Shapes are
 * computed once per instance, so a lookup is a table read.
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

public class MagnetiteVeinBlock extends RegrowingVeinBlock implements SimpleWaterloggedBlock {
   public static final EnumProperty<Direction> FACING;
   public static final BooleanProperty WATERLOGGED;
   /**
    * This initializer runs after the superclass constructor, by which point
    * createBlockStateDefinition has registered FACING and WATERLOGGED, so makeShapes can enumerate
    * every state.
    */
   private final Function<BlockState, VoxelShape> shapes = this.makeShapes();

   public MagnetiteVeinBlock(BlockBehaviour.Properties properties) {
      // Pistons cannot push this block, it drops only with the proper tool, and noOcclusion keeps
      // neighbouring faces rendered behind its partial shape.
      super(properties.sound(SoundType.METAL).strength(0.7F, 4.0F).requiresCorrectToolForDrops().noOcclusion().pushReaction(PushReaction.BLOCK).isRedstoneConductor((bs, br, bp) -> {
         return false;
      }));
      BlockState defaultState = (BlockState)((BlockState)((BlockState)this.stateDefinition.any()).setValue(FACING, Direction.NORTH)).setValue(WATERLOGGED, false);
      this.registerDefaultState(defaultState);
   }

   private Function<BlockState, VoxelShape> makeShapes() {
      // WATERLOGGED is passed as ignored, so a wet state and a dry state with the same facing
      // share one shape. Box coordinates are in sixteenths of a block.
      return this.getShapeForEachState((state) -> {
         Direction direction = (Direction)state.getValue(FACING);
         VoxelShape shape;
         switch (direction) {
            case NORTH:
               // NORTH comes from clicking a block's north face, so the supporting block lies to
               // the south and the boxes hug z 14 to 16.
               shape = Shapes.or(this.box(5.0, 3.1, 14.0, 12.0, 11.1, 16.0), new VoxelShape[]{this.box(4.0, 5.1, 15.1, 11.0, 13.1, 16.1), this.box(9.0, 2.1, 15.2, 13.0, 9.1, 16.2)});
               break;
            case EAST:
               shape = Shapes.or(this.box(0.0, 3.1, 5.0, 2.0, 11.1, 12.0), new VoxelShape[]{this.box(-0.1, 5.1, 4.0, 0.9, 13.1, 11.0), this.box(-0.2, 2.1, 9.0, 0.8, 9.1, 13.0)});
               break;
            case WEST:
               shape = Shapes.or(this.box(14.0, 3.1, 4.0, 16.0, 11.1, 11.0), new VoxelShape[]{this.box(15.1, 5.1, 5.0, 16.1, 13.1, 12.0), this.box(15.2, 2.1, 3.0, 16.2, 9.1, 7.0)});
               break;
            case UP:
               shape = Shapes.or(this.box(5.0, 0.0, 3.1, 12.0, 2.0, 11.1), new VoxelShape[]{this.box(4.0, -0.1, 5.1, 11.0, 0.9, 13.1), this.box(9.0, -0.2, 2.1, 13.0, 0.8, 9.1)});
               break;
            case DOWN:
               shape = Shapes.or(this.box(5.0, 14.0, 4.9, 12.0, 16.0, 12.9), new VoxelShape[]{this.box(4.0, 15.1, 2.9, 11.0, 16.1, 10.9), this.box(9.0, 15.2, 6.9, 13.0, 16.2, 13.9)});
               break;
            // Only SOUTH is left after the five cases above, so this branch is the mirror of
            // NORTH, placed against z 0.
            default:
               // SOUTH
               shape = Shapes.or(this.box(4.0, 3.1, 0.0, 11.0, 11.1, 2.0), new VoxelShape[]{this.box(5.0, 5.1, -0.1, 12.0, 13.1, 0.9), this.box(3.0, 2.1, -0.2, 7.0, 9.1, 0.8)});
               break;
         }

         return shape;
      }, new Property[]{WATERLOGGED});
   }

   public VoxelShape getShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
      // No world or context data is consulted, so the outline depends only on FACING.
      return (VoxelShape)this.shapes.apply(blockstate);
   }

   public boolean shouldDisplayFluidOverlay(BlockState state, BlockAndTintGetter world, BlockPos pos, FluidState fluidstate) {
      return true;
   }

   /**
    * A waterlogged state reports a water source from getFluidState, so it stops skylight. For a
    * dry state the result depends on the superclass fluid.
    */
   public boolean propagatesSkylightDown(BlockState state) {
      return state.getFluidState().isEmpty();
   }

   public int getLightBlock(BlockState state) {
      // Gives 0 whenever skylight passes and 1 otherwise, so a waterlogged state dims light by one
      // level.
      return this.propagatesSkylightDown(state) ? 0 : 1;
   }

   public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.empty();
   }

   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      // Calling super first keeps any properties the superclass registers, and the two used here
      // are added on top of them.
      super.createBlockStateDefinition(builder);
      builder.add(new Property[]{FACING, WATERLOGGED});
   }

   public BlockState getStateForPlacement(BlockPlaceContext context) {
      boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
      // Only a water source matches Fluids.WATER, so placing into flowing water gives a dry block.
      // Clicking the top of a block gives FACING UP.
      return (BlockState)((BlockState)super.getStateForPlacement(context).setValue(FACING, context.getClickedFace())).setValue(WATERLOGGED, flag);
   }

   public BlockState rotate(BlockState state, Rotation rot) {
      // Rotation turns only horizontal facings. For example, CLOCKWISE_90 maps NORTH to EAST,
      // while UP and DOWN stay unchanged.
      return (BlockState)state.setValue(FACING, rot.rotate((Direction)state.getValue(FACING)));
   }

   public BlockState mirror(BlockState state, Mirror mirrorIn) {
      // The mirror is expressed as a rotation. LEFT_RIGHT applied to NORTH yields a 180-degree
      // turn, giving SOUTH, while a facing the mirror leaves alone gets no turn.
      return state.rotate(mirrorIn.getRotation((Direction)state.getValue(FACING)));
   }

   public FluidState getFluidState(BlockState state) {
      return (Boolean)state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
   }

   public BlockState updateShape(BlockState blockstate, LevelReader world, ScheduledTickAccess scheduledTickAccess, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
      if ((Boolean)blockstate.getValue(WATERLOGGED)) {
         // The scheduled water tick lets the held water react to the changed neighbor, for example
         // by flowing into a space that has just opened.
         scheduledTickAccess.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
      }

      return super.updateShape(blockstate, world, scheduledTickAccess, pos, direction, neighborPos, neighborState, random);
   }

   static {
      // Reusing these shared properties makes FACING cover all six directions.
      FACING = DirectionalBlock.FACING;
      WATERLOGGED = BlockStateProperties.WATERLOGGED;
   }
}
