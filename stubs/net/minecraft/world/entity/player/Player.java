/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** A player: inventory, abilities, food and the open menu. The main hand is the selected slot. */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    protected FoodData foodData = new FoodData();
    public final InventoryMenu inventoryMenu;
    public AbstractContainerMenu containerMenu;
    private final String name;
    private final GameProfile gameProfile;
    public int experienceLevel;
    public int totalExperience;

    public Player(Level level, String name, UUID uuid) {
        super(EntityType.PLAYER, level);
        this.name = name;
        this.gameProfile = new GameProfile(uuid, name);
        setUUID(uuid);
        this.inventoryMenu = new InventoryMenu(inventory, !level.isClientSide(), this);
        this.containerMenu = inventoryMenu;
    }

    public GameProfile getGameProfile() {
        return gameProfile;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1.0).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED)
                .add(Attributes.LUCK).add(Attributes.MINING_EFFICIENCY).add(Attributes.FLYING_SPEED);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public abstract boolean isCreative();

    @Override
    public abstract boolean isSpectator();

    public boolean hasInfiniteMaterials() {
        return abilities.instabuild;
    }

    public boolean canEat(boolean alwaysEdible) {
        return abilities.invulnerable || alwaysEdible || foodData.needsFood();
    }

    public boolean isSecondaryUseActive() {
        return isShiftKeyDown();
    }

    /**
     * A fixed reach here, while the game reads it from the player's block interaction range
     * attribute.
     */
    public double blockInteractionRange() {
        return 4.5;
    }

    public float getLuck() {
        return (float) getAttributeValue(Attributes.LUCK);
    }

    /**
     * Only the held item's own speed counts here; the game also applies the mining efficiency
     * attribute, haste, mining fatigue, and the penalties for being under water or off the ground.
     */
    public float getDestroySpeed(BlockState state) {
        return getMainHandItem().getItem().getDestroySpeed(getMainHandItem(), state);
    }

    /**
     * The held tool is ignored here, so a block that needs a correct tool never drops; the game
     * asks the main hand item.
     */
    public boolean hasCorrectToolForDrops(BlockState state) {
        return !state.requiresCorrectToolForDrops();
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.getSelectedItem() : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) inventory.setSelectedItem(stack);
        else super.setItemSlot(slot, stack);
    }

    public boolean addItem(ItemStack stack) {
        return inventory.add(stack);
    }

    public ItemEntity drop(ItemStack stack, boolean randomly) {
        return drop(stack, randomly, false);
    }

    /**
     * Both flags are ignored: the item gets no motion or spread, while the game throws it forward
     * or scatters it at random.
     */
    public ItemEntity drop(ItemStack stack, boolean randomly, boolean thrower) {
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        item.setPickUpDelay(40);
        level().addFreshEntity(item);
        return item;
    }

    public void openMenu(MenuProvider provider) {
        openMenu(provider, buf -> {
        });
    }

    public void openMenu(MenuProvider provider, BlockPos pos) {
        openMenu(provider, buf -> buf.writeBlockPos(pos));
    }

    public void openMenu(MenuProvider provider, java.util.function.Consumer<net.minecraft.network.RegistryFriendlyByteBuf> extraData) {
    }

    public void closeContainer() {
        containerMenu = inventoryMenu;
    }

    public void displayClientMessage(Component message, boolean actionBar) {
    }

    public void sendSystemMessage(Component message) {
    }

    public void playNotifySound(net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch) {
    }

    public String getScoreboardName() {
        return name;
    }

    @Override
    public Component getName() {
        return Component.literal(name);
    }

    public void awardStat(net.minecraft.resources.ResourceLocation stat) {
    }

    public void awardStat(net.minecraft.stats.Stat<?> stat) {
    }

    @Override
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        return super.isInvulnerableTo(level, source) || (abilities.invulnerable && !source.is(net.minecraft.tags.DamageTypeTags.BYPASSES_INVULNERABILITY));
    }

    @Override
    public boolean isPushable() {
        return !abilities.flying && super.isPushable();
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        // Only the selected slot is saved; the game also writes the inventory, experience,
        // abilities and food data.
        super.addAdditionalSaveData(output);
        output.putInt("SelectedItemSlot", inventory.getSelectedSlot());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        inventory.setSelectedSlot(input.getIntOr("SelectedItemSlot", 0));
    }

    /** Air drops one a tick with the eyes under water (not for an invulnerable player) and refills four a tick above it. */
    @Override
    public void baseTick() {
        super.baseTick();
        if (isUnderWater()) {
            if (!abilities.invulnerable) setAirSupply(getAirSupply() - 1);
        } else if (getAirSupply() < getMaxAirSupply()) setAirSupply(Math.min(getAirSupply() + 4, getMaxAirSupply()));
    }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide() && containerMenu != inventoryMenu && !containerMenu.stillValid(this)) closeContainer();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack s = inventory.getItem(i);
            if (!s.isEmpty()) s.inventoryTick(level(), this, i == inventory.getSelectedSlot() ? EquipmentSlot.MAINHAND : null);
        }
    }

    /** A sneaking rider gets off. */
    @Override
    public void rideTick() {
        if (!level().isClientSide() && isShiftKeyDown() && isPassenger()) {
            dismountUnlessKept();
            setShiftKeyDown(false);
        } else super.rideTick();
    }

    @Override
    protected void tickDeath() {
        // Only counts up here; the game removes a dead living entity once the count reaches 20.
        deathTime++;
    }
}
