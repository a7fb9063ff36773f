/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.server.level;

import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Input;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;

/**
 * A player on the server. What the game would send to its client (chat, action bar, sounds) is
 * printed through the server's output.
 */
public class ServerPlayer extends Player implements CommandSource {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    private GameType gameMode = GameType.SURVIVAL;
    private int permissionLevel;
    private Input lastClientInput = Input.EMPTY;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name, UUID uuid) {
        super(level, name, uuid);
        this.server = server;
        this.connection = new ServerGamePacketListenerImpl(server, this);
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    public ServerLevel serverLevel() {
        return level();
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    public GameType gameMode() {
        return gameMode;
    }

    public boolean setGameMode(GameType mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        mode.updatePlayerAbilities(getAbilities());
        return true;
    }

    @Override
    public boolean isCreative() {
        return gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean isSpectator() {
        return gameMode == GameType.SPECTATOR;
    }

    public int permissionLevel() {
        return permissionLevel;
    }

    public void setPermissionLevel(int level) {
        this.permissionLevel = level;
    }

    public boolean hasPermissions(int level) {
        return permissionLevel >= level;
    }

    public Input getLastClientInput() {
        return lastClientInput;
    }

    public void setLastClientInput(Input input) {
        lastClientInput = input;
    }

    @Override
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, position(), new net.minecraft.world.phys.Vec2(getXRot(), getYRot()), level(), permissionLevel, getScoreboardName(), getDisplayName(), server, this);
    }

    @Override
    public void sendSystemMessage(Component message) {
        sendSystemMessage(message, false);
    }

    public void sendSystemMessage(Component message, boolean actionBar) {
        server.print((actionBar ? "[Action bar] " : "[Chat] ") + message.getString());
    }

    private final net.minecraft.server.PlayerAdvancements advancements = new net.minecraft.server.PlayerAdvancements(this);

    public net.minecraft.server.PlayerAdvancements getAdvancements() {
        return advancements;
    }

    private final net.minecraft.stats.ServerRecipeBook recipeBook = new net.minecraft.stats.ServerRecipeBook();

    public net.minecraft.stats.ServerRecipeBook getRecipeBook() {
        return recipeBook;
    }

    /** Unlocks the recipes in this player's book; the count is of those newly unlocked. */
    public int awardRecipes(java.util.Collection<net.minecraft.world.item.crafting.RecipeHolder<?>> recipes) {
        int added = 0;
        for (net.minecraft.world.item.crafting.RecipeHolder<?> recipe : recipes) if (recipeBook.add(recipe.id())) added++;
        return added;
    }

    @Override
    public void displayClientMessage(Component message, boolean actionBar) {
        sendSystemMessage(message, actionBar);
    }

    /** A sound this player hears, as its client would play it. */
    public void hearSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
        server.print("[Sound] " + sound.location() + " (" + source.getName() + ") at " + BlockPos.containing(x, y, z).toShortString());
    }

    @Override
    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        hearSound(sound, source, getX(), getY(), getZ(), volume, pitch);
    }

    @Override
    public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        if (containerMenu != inventoryMenu) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return;
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        extraData.accept(buf);
        containerMenu = menu;
        connection.openScreen(menu, provider.getDisplayName(), buf);
    }

    @Override
    public void closeContainer() {
        if (containerMenu != inventoryMenu) {
            containerMenu.removed(this);
            connection.closeScreen();
        }
        super.closeContainer();
    }

    /**
     * The relative flags and resetCamera are ignored, so the coordinates and angles are always
     * absolute. Minecraft applies each flag in the set as relative to the current position or
     * rotation.
     */
    public void teleportTo(ServerLevel level, double x, double y, double z, Set<net.minecraft.world.entity.Relative> relatives, float yRot, float xRot, boolean resetCamera) {
        ServerLevel from = level();
        if (level != from) moveToLevel(level);
        teleportTo(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
        if (level != from) postChangedDimension(from, level);
    }

    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        teleportTo(level, x, y, z, Set.of(), yRot, xRot, true);
    }

    private void moveToLevel(ServerLevel to) {
        stopRiding();
        level().removePlayerImmediately(this, RemovalReason.CHANGED_DIMENSION);
        setLevel(to);
        to.addNewPlayer(this);
    }

    /** Told once the player stands in the new dimension, at its arrival position. */
    private void postChangedDimension(ServerLevel from, ServerLevel to) {
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this, from.dimension(), to.dimension()));
    }

    @Override
    public void tick() {
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.PlayerTickEvent.Pre(this));
        super.tick();
        containerMenu.broadcastChanges();
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.PlayerTickEvent.Post(this));
    }
}
