/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** An entity that only shows something. */
public abstract class Display extends Entity {
    protected Display(EntityType<?> type, Level level) {
        super(type, level);
        noPhysics = true;
    }

    private com.mojang.math.Transformation transformation;
    private float viewRange = 1.0F;
    private float shadowRadius;
    private float shadowStrength = 1.0F;

    /**
     * Vanilla syncs transformation, view range, shadows and block state to clients; here they are
     * plain unsynched fields.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    private void setTransformation(com.mojang.math.Transformation transformation) {
        this.transformation = transformation;
    }

    private void setViewRange(float viewRange) {
        this.viewRange = viewRange;
    }

    private void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    private void setShadowStrength(float shadowStrength) {
        this.shadowStrength = shadowStrength;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    /**
     * Saves and loads nothing here, unlike vanilla Display.
     */
    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
    }

    public static class BlockDisplay extends Display {
        private BlockState blockState = Blocks.AIR.defaultBlockState();

        public BlockDisplay(EntityType<?> type, Level level) {
            super(type, level);
        }

        public BlockState getBlockState() {
            return blockState;
        }

        public void setBlockState(BlockState state) {
            blockState = state;
        }
    }
}
