/*
 * Gives a clicked storage block a fixed loot table. Containers that support loot tables get the
 * table assigned for a later roll, other containers are cleared and filled at once, and any other
 * block gets an action-bar failure message. All real work happens on the server, and after any
 * change the block entity is marked for saving and a block update is sent.
 */
package net.mcreator.se.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.RandomizableContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public class LootTableWandItem extends Item {
	/**
	 * Fixed loot table key used by both container branches.
	 */
	private static final ResourceKey<LootTable> AURORA_LOOT_TABLE = ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("minecraft", "aurora_loot_table_2"));

	public LootTableWandItem(Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		// On the client the use reports success and changes nothing; the server decides the real
		// outcome.
		if (!(level instanceof ServerLevel serverLevel))
			return InteractionResult.SUCCESS;

		BlockPos pos = context.getClickedPos();
		BlockEntity blockEntity = serverLevel.getBlockEntity(pos);
		Player player = context.getPlayer();
		if (blockEntity == null)
			return showFailure(player, "This block has no storage inventory.");

		// Lootable containers roll the table lazily when opened
		if (blockEntity instanceof RandomizableContainer lootableContainer) {
			// RandomizableContainer extends Container, so this check must come first or these
			// blocks would be filled at once instead of rolling on open. Existing items are wiped
			// and a fresh random seed is stored with the table.
			lootableContainer.clearContent();
			lootableContainer.setLootTable(AURORA_LOOT_TABLE, serverLevel.getRandom().nextLong());
			updateBlock(serverLevel, pos, blockEntity);
			if (player != null)
				player.displayClientMessage(Component.literal("Aurora loot table assigned."), true);
			return InteractionResult.SUCCESS_SERVER;
		}

		// Other containers are filled right away
		if (blockEntity instanceof Container container) {
			container.clearContent();
			// The loot context uses the block center as origin; a present player is added as
			// THIS_ENTITY and its luck affects the roll.
			LootParams.Builder paramsBuilder = new LootParams.Builder(serverLevel).withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos));
			if (player != null) {
				paramsBuilder.withOptionalParameter(LootContextParams.THIS_ENTITY, player).withLuck(player.getLuck());
			}
			// Built with the CHEST parameter set, the same one chests use.
			LootParams lootParams = paramsBuilder.create(LootContextParamSets.CHEST);
			LootTable lootTable = serverLevel.getServer().reloadableRegistries().getLootTable(AURORA_LOOT_TABLE);
			lootTable.fill(container, lootParams, serverLevel.getRandom().nextLong());
			updateBlock(serverLevel, pos, blockEntity);
			if (player != null)
				player.displayClientMessage(Component.literal("Storage filled with Aurora loot."), true);
			return InteractionResult.SUCCESS_SERVER;
		}

		return showFailure(player, "This block is not a supported storage block.");
	}

	private static void updateBlock(ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
		// setChanged marks the block entity for saving; flag 3 notifies neighbors and sends the
		// unchanged state to clients.
		blockEntity.setChanged();
		BlockState state = level.getBlockState(pos);
		level.sendBlockUpdated(pos, state, state, 3);
	}

	private static InteractionResult showFailure(Player player, String message) {
		// A null player is allowed; no message is shown, but the use still fails.
		if (player != null)
			player.displayClientMessage(Component.literal(message), true);
		return InteractionResult.FAIL;
	}

	/**
	 * Always shows the enchantment glint.
	 */
	@Override
	public boolean isFoil(ItemStack stack) {
		return true;
	}
}
