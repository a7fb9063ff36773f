/*
 * Defines an invisible block with no outline or collision that only carries a construction-site
 * block entity. All build progress lives in that entity, and the static tick only forwards to it.
 */
package net.mcreator.se.habitat.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HabitatConstructionSiteBlock extends BaseEntityBlock {
	/**
	 * Codec built from the properties constructor, returned by codec() so the block type can be
	 * serialised.
	 */
	public static final MapCodec<HabitatConstructionSiteBlock> CODEC = simpleCodec(HabitatConstructionSiteBlock::new);

	public HabitatConstructionSiteBlock(BlockBehaviour.Properties properties) {
		// A hardness of -1 stops mining from breaking the block, the very high resistance keeps
		// explosions from removing it, and air() makes the state report itself as air.
		super(properties
				.noCollission()
				.noOcclusion()
				.air()
				.strength(-1.0F, 3_600_000.0F));
	}

	@Override
	protected MapCodec<? extends BaseEntityBlock> codec() {
		return CODEC;
	}

	@Override
	public RenderShape getRenderShape(BlockState state) {
		return RenderShape.INVISIBLE;
	}

	@Override
	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		// An empty outline shape gives no selection box, so players never target the block
		// directly.
		return Shapes.empty();
	}

	@Override
	protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new HabitatConstructionSiteBlockEntity(pos, state);
	}

	/**
	 * Has the signature of a block-entity ticker and only delegates to the entity's tick().
	 */
	public static void tick(Level level, BlockPos pos, BlockState state, HabitatConstructionSiteBlockEntity blockEntity) {
		blockEntity.tick();
	}
}
