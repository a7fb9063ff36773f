/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.item;

import java.util.function.Consumer;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
    private final DataComponentMap components;
    private final Item craftingRemainingItem;
    protected final String descriptionId;

    public Item(Properties properties) {
        this.components = properties.buildComponents();
        this.craftingRemainingItem = properties.craftingRemainingItem;
        // An item built without setId gets the description id item.unregistered in this stub,
        // whereas the game's item constructor throws when the id has not been set.
        this.descriptionId = properties.id == null ? "item.unregistered" : (properties.useBlockPrefix ? "block." : "item.") + properties.id.location().getNamespace() + "." + properties.id.location().getPath();
    }

    public DataComponentMap components() {
        return components;
    }

    @Override
    public Item asItem() {
        return this;
    }

    public Holder.Reference<Item> builtInRegistryHolder() {
        return BuiltInRegistries.ITEM.get(BuiltInRegistries.ITEM.getKey(this)).orElseThrow(() -> new IllegalStateException("Unregistered item " + this));
    }

    public String getDescriptionId() {
        return descriptionId;
    }

    public Component getName(ItemStack stack) {
        return components.getOrDefault(DataComponents.ITEM_NAME, Component.translatable(descriptionId));
    }

    public Component getName() {
        return Component.translatable(descriptionId);
    }

    /** Food starts being eaten; equipment is put on in its slot, swapping with what was worn. */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // This stub drives eating off the food component; the game drives it through the
        // consumable component, which this stub never sets.
        ItemStack stack = player.getItemInHand(hand);
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null) {
            if (player.canEat(food.canAlwaysEat())) {
                player.startUsingItem(hand);
                return InteractionResult.CONSUME;
            }
            return InteractionResult.FAIL;
        }
        net.minecraft.world.item.equipment.Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
        if (equippable != null) {
            ItemStack worn = player.getItemBySlot(equippable.slot());
            player.setItemSlot(equippable.slot(), stack.copyWithCount(1));
            stack.shrink(1);
            if (!worn.isEmpty()) {
                if (stack.isEmpty()) player.setItemInHand(hand, worn);
                else if (!player.getInventory().add(worn)) player.drop(worn, false);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        return InteractionResult.PASS;
    }

    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** Eating a food item feeds the eater and takes one from the stack. */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // This stub feeds the eater straight from the food component; in the game, eating goes
        // through the consumable component's on-consume step.
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null) {
            if (entity instanceof Player player) player.getFoodData().eat(food);
            stack.consume(1, entity);
        }
        return stack;
    }

    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        return false;
    }

    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
    }

    public ItemUseAnimation getUseAnimation(ItemStack stack) {
        return stack.has(DataComponents.FOOD) ? ItemUseAnimation.EAT : ItemUseAnimation.NONE;
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        return food != null ? food.eatDurationTicks() : 0;
    }

    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
    }

    public boolean isFoil(ItemStack stack) {
        return stack.isEnchanted();
    }

    public boolean canFitInsideContainerItems() {
        return true;
    }

    public float getDestroySpeed(ItemStack stack, BlockState state) {
        // This stub always returns 1.0, whereas the game reads the tool component to give a mining
        // speed for the block state.
        return 1.0F;
    }

    // ---- NeoForge's item extensions

    public ItemStack getCraftingRemainder(ItemStack stack) {
        return craftingRemainingItem == null ? ItemStack.EMPTY : new ItemStack(craftingRemainingItem);
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return !oldStack.equals(newStack);
    }

    @Override
    public String toString() {
        var id = BuiltInRegistries.ITEM.getKey(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    public interface TooltipContext {
        TooltipContext EMPTY = () -> null;

        HolderLookup.Provider registries();

        static TooltipContext of(Level level) {
            return level::registryAccess;
        }
    }

    /** How an item is built: stack size, durability, rarity, food, armor and the rest. */
    public static class Properties {
        private final DataComponentMap.Builder components = DataComponentMap.builder();
        Item craftingRemainingItem;
        ResourceKey<Item> id;
        boolean useBlockPrefix;

        public Properties() {
            components.set(DataComponents.MAX_STACK_SIZE, 64);
            components.set(DataComponents.RARITY, Rarity.COMMON);
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.set(type, value);
            return this;
        }

        public Properties stacksTo(int size) {
            return component(DataComponents.MAX_STACK_SIZE, size);
        }

        public Properties durability(int durability) {
            component(DataComponents.MAX_DAMAGE, durability);
            component(DataComponents.MAX_STACK_SIZE, 1);
            return component(DataComponents.DAMAGE, 0);
        }

        public Properties rarity(Rarity rarity) {
            return component(DataComponents.RARITY, rarity);
        }

        public Properties fireResistant() {
            return component(DataComponents.DAMAGE_RESISTANT, Boolean.TRUE);
        }

        public Properties food(FoodProperties food) {
            return component(DataComponents.FOOD, food);
        }

        public Properties food(FoodProperties food, Object consumable) {
            // The consumable argument is ignored here, while the game stores it as the item's
            // consumable component.
            return food(food);
        }

        public Properties craftRemainder(Item item) {
            craftingRemainingItem = item;
            return this;
        }

        public Properties repairable(Item item) {
            // This stub ignores the repair item, whereas the game sets a repairable component from
            // it.
            return this;
        }

        public Properties repairable(net.minecraft.tags.TagKey<Item> tag) {
            // This stub ignores the repair tag, whereas the game sets a repairable component from
            // it.
            return this;
        }

        public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
            // Unlike the game, this stub sets no enchantability and no repair ingredient from the
            // armor material.
            durability(type.getDurability(material.durability()));
            component(DataComponents.ATTRIBUTE_MODIFIERS, material.createAttributes(type));
            return component(DataComponents.EQUIPPABLE, new net.minecraft.world.item.equipment.Equippable(type.getSlot()));
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties useBlockDescriptionPrefix() {
            useBlockPrefix = true;
            return this;
        }

        DataComponentMap buildComponents() {
            return components.build();
        }
    }
}
