/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.client.player;

import java.util.Map;
import java.util.UUID;
import net.minecraft.client.ClientRecipeBook;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;

/**
 * The client's own player. The stand-in's client runs in the server's process: each client tick it
 * takes the state the server would send about its player (place, motion, health, effects,
 * inventory, synced attachments), and it reads the item-use state from it directly, finishing here
 * the item the server finishes.
 */
public class LocalPlayer extends AbstractClientPlayer {
    private final Minecraft minecraft;
    private final ServerPlayer server;
    private final ClientRecipeBook recipeBook = new ClientRecipeBook();
    /** The server's item in use at the last sync and its ticks left, to finish it here when the server does. */
    private ItemStack using = ItemStack.EMPTY;
    private int usingLeft;

    public LocalPlayer(Minecraft minecraft, ClientLevel level, ServerPlayer server) {
        super(level, server.getName().getString(), server.getUUID());
        this.minecraft = minecraft;
        this.server = server;
        syncFromServer();
    }

    /** The server's player this client player shows. */
    public ServerPlayer server() {
        return server;
    }

    public ClientRecipeBook getRecipeBook() {
        return recipeBook;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void syncFromServer() {
        if (usingLeft == 1 && !server.isUsingItem()) {
            using.finishUsingItem(level(), this);
            NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, using));
        }
        using = server.getUseItem().copy();
        usingLeft = server.getUseItemRemainingTicks();
        xo = server.xo;
        yo = server.yo;
        zo = server.zo;
        setPos(server.getX(), server.getY(), server.getZ());
        setYRot(server.getYRot());
        setXRot(server.getXRot());
        yRotO = server.yRotO;
        xRotO = server.xRotO;
        yHeadRot = server.yHeadRot;
        yHeadRotO = server.yHeadRotO;
        yBodyRot = server.yBodyRot;
        yBodyRotO = server.yBodyRotO;
        setDeltaMovement(server.getDeltaMovement());
        setOnGround(server.onGround());
        setShiftKeyDown(server.isShiftKeyDown());
        setSprinting(server.isSprinting());
        setPose(server.getPose());
        tickCount = server.tickCount;
        hurtTime = server.hurtTime;
        deathTime = server.deathTime;
        setHealth(server.getHealth());
        setAirSupply(server.getAirSupply());
        getActiveEffectsMap().clear();
        getActiveEffectsMap().putAll(server.getActiveEffectsMap());
        Inventory from = server.getInventory();
        Inventory to = getInventory();
        to.setSelectedSlot(from.getSelectedSlot());
        for (int i = 0; i < from.getContainerSize(); i++)
            if (!ItemStack.matches(from.getItem(i), to.getItem(i))) to.setItem(i, from.getItem(i).copy());
        java.util.List<net.minecraft.client.gui.screens.recipebook.RecipeCollection> collections = new java.util.ArrayList<>();
        for (var recipe : server.getRecipeBook().known()) {
            java.util.List<net.minecraft.world.item.crafting.display.RecipeDisplayEntry> entries = new java.util.ArrayList<>();
            server.getServer().getRecipeManager().listDisplaysForRecipe(recipe, entries::add);
            collections.add(new net.minecraft.client.gui.screens.recipebook.RecipeCollection(entries));
        }
        recipeBook.setCollections(collections);
        experienceLevel = server.experienceLevel;
        totalExperience = server.totalExperience;
        for (Map.Entry<AttachmentType<?>, Object> e : Map.copyOf(server.attachmentsForCopy()).entrySet()) {
            StreamCodec codec = e.getKey().syncCodec();
            if (codec == null) continue;
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
            codec.encode(buf, e.getValue());
            setData((AttachmentType) e.getKey(), codec.decode(buf));
        }
    }

    @Override
    public boolean isCreative() {
        return server.isCreative();
    }

    @Override
    public boolean isSpectator() {
        return server.isSpectator();
    }

    @Override
    public boolean isUsingItem() {
        return server.isUsingItem();
    }

    @Override
    public ItemStack getUseItem() {
        return server.getUseItem();
    }

    @Override
    public InteractionHand getUsedItemHand() {
        return server.getUsedItemHand();
    }

    @Override
    public int getUseItemRemainingTicks() {
        return server.getUseItemRemainingTicks();
    }

    @Override
    public int getTicksUsingItem() {
        return server.getTicksUsingItem();
    }

    /** Closes the open menu on the server, then on the client. */
    @Override
    public void closeContainer() {
        if (server.containerMenu != server.inventoryMenu) server.closeContainer();
        clientSideCloseContainer();
    }

    public void clientSideCloseContainer() {
        super.closeContainer();
        minecraft.setScreen(null);
    }
}
