/*
 * Spawns a spy pengling one block above a right-clicked position from the stack a player holds. It
 * restores any entity state saved on the stack and empties the hand only when the spawn succeeds.
 */
package net.mcreator.se.procedures;

import net.mcreator.se.init.SeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.TagValueInput;

public class SpyPenglingRoboterRightclickedOnBlockProcedure {
	private static final String ENTITY_DATA_KEY = "SpyPenglingEntityData";

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack,
			InteractionHand hand) {
		if (!(entity instanceof Player player) || itemstack == null || itemstack.isEmpty())
			return;

		BlockPos spawnPos = BlockPos.containing(x, y + 1.0D, z);
		// The cell above the click must be air. If it is not, the player gets an action-bar
		// message (the true flag), and nothing is spawned or consumed.
		if (!world.isEmptyBlock(spawnPos)) {
			if (!player.level().isClientSide())
				player.displayClientMessage(Component.literal("Area Obstructed"), true);
			return;
		}

		// Creating, loading and adding the entity need a ServerLevel, so on the client the method
		// stops after the obstruction check.
		if (!(world instanceof ServerLevel serverLevel))
			return;

		Entity spawned = SeModEntities.SPY_PENGLING.get().create(serverLevel, EntitySpawnReason.MOB_SUMMONED);
		if (spawned == null)
			return;

		// Restore the entity state stored on the item, if any
		CustomData storedEntityData = itemstack.get(DataComponents.CUSTOM_DATA);
		if (storedEntityData != null) {
			CompoundTag customTag = storedEntityData.copyTag();
			// Only the compound under ENTITY_DATA_KEY is loaded. Read problems go to a discarding
			// reporter, so a partly bad tag still spawns the entity.
			customTag.getCompound(ENTITY_DATA_KEY).ifPresent(tag ->
					spawned.load(TagValueInput.create(ProblemReporter.DISCARDING, serverLevel.registryAccess(), tag)));
		}

		// The position and motion are set after loading, so any saved position or velocity is
		// overwritten. The +0.5 centres the entity on the block, e.g. block 10,65,-3 gives
		// 10.5,65,-2.5.
		spawned.setPos(spawnPos.getX() + 0.5D, spawnPos.getY(), spawnPos.getZ() + 0.5D);
		spawned.setDeltaMovement(0.0D, 0.0D, 0.0D);

		// The held stack is cleared only if the level accepts the entity.
		if (serverLevel.addFreshEntity(spawned))
			player.setItemInHand(hand, ItemStack.EMPTY);
	}
}
