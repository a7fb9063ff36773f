/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/** Who runs a command, where, and with what permission level. */
public class CommandSourceStack implements SharedSuggestionProvider {
    private final CommandSource source;
    private final Vec3 position;
    private final ServerLevel level;
    private final int permission;
    private final String textName;
    private final Component displayName;
    private final MinecraftServer server;
    private final Entity entity;
    private final boolean silent;
    private final Vec2 rotation;

    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity) {
        this(source, position, rotation, level, permission, textName, displayName, server, entity, false);
    }

    private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server, Entity entity, boolean silent) {
        this.source = source;
        this.position = position;
        this.rotation = rotation;
        this.level = level;
        this.permission = permission;
        this.textName = textName;
        this.displayName = displayName;
        this.server = server;
        this.entity = entity;
        this.silent = silent;
    }

    /** A source for an entity: it hears the replies if it is a player. */
    public CommandSourceStack(Entity entity, Vec3 position, ServerLevel level, int permission, String textName, Component displayName, MinecraftServer server) {
        this(entity instanceof ServerPlayer p ? p : CommandSource.NULL, position, new Vec2(entity.getXRot(), entity.getYRot()), level, permission, textName, displayName, server, entity);
    }

    private CommandSourceStack with(Entity entity, Vec3 position, ServerLevel level, int permission, boolean silent) {
        return new CommandSourceStack(source, position, rotation, level, permission, textName, displayName, server, entity, silent);
    }

    public CommandSourceStack withPermission(int p) {
        return with(entity, position, level, p, silent);
    }

    public CommandSourceStack withLevel(ServerLevel level) {
        return with(entity, position, level, permission, silent);
    }

    public CommandSourceStack withSuppressedOutput() {
        return with(entity, position, level, permission, true);
    }

    public boolean hasPermission(int level) {
        return permission >= level;
    }

    public Vec3 getPosition() {
        return position;
    }

    public Vec2 getRotation() {
        return rotation;
    }

    public ServerLevel getLevel() {
        return level;
    }

    public ServerLevel getUnsidedLevel() {
        return level;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public Entity getEntity() {
        return entity;
    }

    public Entity getEntityOrException() throws CommandSyntaxException {
        if (entity == null) throw new CommandSyntaxException("An entity is required to run this command here");
        return entity;
    }

    public ServerPlayer getPlayer() {
        return entity instanceof ServerPlayer p ? p : null;
    }

    public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer p) return p;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public String getTextName() {
        return textName;
    }

    public Component getDisplayName() {
        return displayName;
    }

    public boolean isSilent() {
        return silent;
    }

    /**
     * broadcastToOps is ignored here, so only this source hears the message. The game's version
     * also relays it to operators and the server log when the flag is set.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) {
        if (!silent && source.acceptsSuccess()) source.sendSystemMessage(message.get());
    }

    /**
     * The message is rebuilt from its plain string, so its own styling and click or hover events
     * are lost before the red colour is applied. The game's version appends the original
     * component.
     */
    public void sendFailure(Component message) {
        if (!silent && source.acceptsFailure()) source.sendSystemMessage(Component.literal(message.getString()).withStyle(net.minecraft.ChatFormatting.RED));
    }

    public void sendSystemMessage(Component message) {
        if (!silent) source.sendSystemMessage(message);
    }
}
