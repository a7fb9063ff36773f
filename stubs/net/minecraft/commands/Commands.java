/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * The server's command tree, with the host's own commands that this mod runs: fill, fillbiome,
 * playsound, setblock and time set, and tick sprint to run ticks at once; effect give and clear
 * to put effects on entities; recipe give and take to unlock and lock a recipe.
 */
public class Commands {
    public static final int LEVEL_GAMEMASTERS = 2;
    public static final int LEVEL_OWNERS = 4;
    private static final int MAX_FILL = 32768;
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        // Registers only a handful of commands, each in a reduced form, while the game's Commands
        // registers its whole built-in command set.
        registerVanilla();
    }

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }

    /** Runs a command line (a leading slash is dropped); errors are told to the source, as the game does. */
    public void performPrefixedCommand(CommandSourceStack source, String command) {
        performCommand(source, command.startsWith("/") ? command.substring(1) : command);
    }

    public int performCommand(CommandSourceStack source, String command) {
        try {
            return dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            // Only the raw message is sent here; the game also appends the command text up to the
            // error position, marked with <--[HERE].
            source.sendFailure(Component.literal(e.getRawMessage()));
            return 0;
        } catch (RuntimeException e) {
            source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command"));
            e.printStackTrace();
            return 0;
        }
    }

    // ---- the host's own commands

    /** An integer coordinate, absolute or relative to the source (~ or ~n). */
    private record Coordinate(boolean relative, double value) {
        double resolveExact(double origin) {
            return relative ? origin + value : value;
        }
    }

    /**
     * Reads only absolute numbers and ~ offsets, with no ^ local coordinates. It never shifts a
     * whole-number x or z by 0.5 as the game's position arguments do, so summon or tp at 10 64 10
     * lands at 10.0, 64.0, 10.0 here rather than at the block centre 10.5, 64.0, 10.5.
     */
    private static final ArgumentType<Coordinate> COORDINATE = reader -> {
        boolean relative = reader.canRead() && reader.peek() == '~';
        if (relative) reader.skip();
        double value = relative && (!reader.canRead() || reader.peek() == ' ') ? 0 : reader.readDouble();
        return new Coordinate(relative, value);
    };

    /**
     * Reads only Brigadier's unquoted characters, which leave out ':' and '/', while the game's id
     * arguments read namespaced paths; block states in [..] and NBT are not parsed either.
     */
    private static final ArgumentType<String> ID = StringReader::readUnquotedString;

    /**
     * Takes text up to the next space, so a selector with spaces inside its brackets splits,
     * unlike the game's entity selectors.
     */
    private static final ArgumentType<String> SELECTOR = reader -> {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return reader.getString().substring(start, reader.getCursor());
    };

    /** The point the arguments xSUFFIX, ySUFFIX and zSUFFIX name. */
    private static Vec3 vec(CommandContext<CommandSourceStack> ctx, String suffix) {
        Vec3 o = ctx.getSource().getPosition();
        return new Vec3(ctx.getArgument("x" + suffix, Coordinate.class).resolveExact(o.x), ctx.getArgument("y" + suffix, Coordinate.class).resolveExact(o.y), ctx.getArgument("z" + suffix, Coordinate.class).resolveExact(o.z));
    }

    private static BlockPos pos(CommandContext<CommandSourceStack> ctx, String suffix) {
        return BlockPos.containing(vec(ctx, suffix));
    }

    private static void checkVolume(BlockPos a, BlockPos b) throws CommandSyntaxException {
        long volume = (long) (Math.abs(a.getX() - b.getX()) + 1) * (Math.abs(a.getY() - b.getY()) + 1) * (Math.abs(a.getZ() - b.getZ()) + 1);
        if (volume > MAX_FILL) throw new CommandSyntaxException("Too many blocks in the specified area (maximum " + MAX_FILL + ", specified " + volume + ")");
    }

    private static BlockState blockState(String id) throws CommandSyntaxException {
        ResourceLocation loc = ResourceLocation.tryParse(id);
        if (loc == null || !BuiltInRegistries.BLOCK.containsKey(loc)) throw new CommandSyntaxException("Unknown block type '" + id + "'");
        return BuiltInRegistries.BLOCK.getValue(loc).defaultBlockState();
    }

    private static Block block(String id) throws CommandSyntaxException {
        return blockState(id).getBlock();
    }

    private int fill(CommandContext<CommandSourceStack> ctx, String filter) throws CommandSyntaxException {
        BlockPos a = pos(ctx, "1"), b = pos(ctx, "2");
        checkVolume(a, b);
        BlockState state = blockState(ctx.getArgument("block", String.class));
        Block only = filter == null ? null : block(filter);
        ServerLevel level = ctx.getSource().getLevel();
        int changed = 0;
        for (BlockPos p : BlockPos.betweenClosed(a, b)) {
            if (only != null && !level.getBlockState(p).is(only)) continue;
            if (level.setBlock(p, state, Block.UPDATE_CLIENTS)) changed++;
        }
        if (changed == 0) throw new CommandSyntaxException("No blocks were filled");
        int count = changed;
        ctx.getSource().sendSuccess(() -> Component.literal("Successfully filled " + count + " block(s)"), true);
        return changed;
    }

    private int fillBiome(CommandContext<CommandSourceStack> ctx, String filter) throws CommandSyntaxException {
        BlockPos a = pos(ctx, "1"), b = pos(ctx, "2");
        checkVolume(a, b);
        Holder<Biome> biome = BuiltInRegistries.BIOME.get(ResourceLocation.parse(ctx.getArgument("biome", String.class))).orElseThrow();
        ResourceLocation only = filter == null ? null : ResourceLocation.parse(filter);
        ServerLevel level = ctx.getSource().getLevel();
        int changed = 0;
        // Steps by 4 from the lower corner as given, while the game first snaps the box to 4-block
        // biome cells.
        for (int x = Math.min(a.getX(), b.getX()); x <= Math.max(a.getX(), b.getX()); x += 4)
            for (int y = Math.min(a.getY(), b.getY()); y <= Math.max(a.getY(), b.getY()); y += 4)
                for (int z = Math.min(a.getZ(), b.getZ()); z <= Math.max(a.getZ(), b.getZ()); z += 4) {
                    BlockPos p = new BlockPos(x, y, z);
                    if (only != null && !level.getBiome(p).is(only)) continue;
                    level.setBiome(p, biome);
                    changed++;
                }
        int count = changed;
        ctx.getSource().sendSuccess(() -> Component.literal(count + " biome entries set between " + a.toShortString() + " and " + b.toShortString()), true);
        return changed;
    }

    private int playSound(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        SoundEvent sound = BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(ctx.getArgument("sound", String.class)));
        SoundSource source = SoundSource.valueOf(ctx.getArgument("source", String.class).toUpperCase(java.util.Locale.ROOT));
        String selector = ctx.getArgument("targets", String.class);
        // Here @p gives the source's own player instead of the nearest player, and any other form
        // is looked up only as a player name.
        ServerPlayer target = selector.equals("@s") || selector.equals("@p") ? ctx.getSource().getPlayer() : ctx.getSource().getServer().getPlayerList().getPlayerByName(selector);
        if (sound == null || target == null) throw new CommandSyntaxException("Could not play sound: no player or sound");
        Vec3 at = vec(ctx, "");
        // minVolume is parsed but never read, whereas the game uses it to still play the sound for
        // players out of the sound's range.
        target.hearSound(sound, source, at.x, at.y, at.z, (float) ctx.getArgument("volume", Coordinate.class).value(), (float) ctx.getArgument("pitch", Coordinate.class).value());
        return 1;
    }

    private int summon(CommandContext<CommandSourceStack> ctx, Vec3 at) throws CommandSyntaxException {
        String id = ctx.getArgument("entity", String.class);
        var type = net.minecraft.world.entity.EntityType.byString(ResourceLocation.parse(id).toString()).orElseThrow(() -> new CommandSyntaxException("Unknown entity type '" + id + "'"));
        ServerLevel level = ctx.getSource().getLevel();
        var entity = type.create(level, net.minecraft.world.entity.EntitySpawnReason.COMMAND);
        if (entity == null) throw new CommandSyntaxException("Unable to summon entity");
        entity.snapTo(at.x, at.y, at.z, entity.getYRot(), entity.getXRot());
        if (entity instanceof net.minecraft.world.entity.Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(entity.blockPosition()), net.minecraft.world.entity.EntitySpawnReason.COMMAND, null);
        if (!level.addFreshEntity(entity)) throw new CommandSyntaxException("Unable to summon entity due to duplicate UUIDs");
        ctx.getSource().sendSuccess(() -> Component.literal("Summoned new " + entity.getName().getString() + " (#" + entity.getId() + ")"), true);
        return 1;
    }

    private int give(CommandContext<CommandSourceStack> ctx, int count) throws CommandSyntaxException {
        String id = ctx.getArgument("item", String.class);
        ResourceLocation loc = ResourceLocation.tryParse(id);
        if (loc == null || !BuiltInRegistries.ITEM.containsKey(loc)) throw new CommandSyntaxException("Unknown item '" + id + "'");
        // The targets argument is ignored and the items always go to the source's player, where
        // the game gives them to each selected player.
        ServerPlayer player = ctx.getSource().getPlayerOrException();
        var item = BuiltInRegistries.ITEM.getValue(loc);
        ItemStack stack = new ItemStack(item, count);
        if (!player.getInventory().add(stack)) player.drop(stack, false);
        ctx.getSource().sendSuccess(() -> Component.literal("Gave " + count + " [" + item.getName().getString() + "] to " + player.getScoreboardName()), true);
        return count;
    }

    /** The entities a target names: @s, @p, a player's name, @e[type=ID] (every such entity in the source's level) or an entity's UUID. */
    private static java.util.List<net.minecraft.world.entity.Entity> targets(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        String selector = ctx.getArgument("targets", String.class);
        CommandSourceStack source = ctx.getSource();
        java.util.List<net.minecraft.world.entity.Entity> out = new java.util.ArrayList<>();
        if (selector.equals("@s")) {
            out.add(source.getEntityOrException());
        } else if (selector.equals("@p")) {
            var p = source.getLevel().getNearestPlayer(source.getPosition().x, source.getPosition().y, source.getPosition().z, -1.0, true);
            if (p != null) out.add(p);
        } else if (selector.startsWith("@e[type=") && selector.endsWith("]")) {
            String type = ResourceLocation.parse(selector.substring(8, selector.length() - 1)).toString();
            for (var e : source.getLevel().getAllEntities())
                if (!e.isRemoved() && type.equals(String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType())))) out.add(e);
        } else {
            ServerPlayer named = source.getServer().getPlayerList().getPlayerByName(selector);
            if (named != null) out.add(named);
            else {
                try {
                    var e = source.getLevel().getEntity(java.util.UUID.fromString(selector));
                    if (e != null) out.add(e);
                } catch (IllegalArgumentException ignored) {
                }
            }
        }
        if (out.isEmpty()) throw new CommandSyntaxException("No entity was found");
        return out;
    }

    private int giveEffect(CommandContext<CommandSourceStack> ctx, int seconds, int amplifier) throws CommandSyntaxException {
        String id = ctx.getArgument("effect", String.class);
        ResourceLocation loc = ResourceLocation.tryParse(id);
        var holder = loc == null ? java.util.Optional.<Holder.Reference<net.minecraft.world.effect.MobEffect>>empty() : BuiltInRegistries.MOB_EFFECT.get(loc);
        if (holder.isEmpty()) throw new CommandSyntaxException("Unknown effect '" + id + "'");
        int given = 0;
        for (var e : targets(ctx))
            if (e instanceof net.minecraft.world.entity.LivingEntity living && living.addEffect(new net.minecraft.world.effect.MobEffectInstance(holder.get(), seconds * 20, amplifier), source(ctx)))
                given++;
        if (given == 0) throw new CommandSyntaxException("Unable to apply this effect (target is either immune to effects, or has something stronger)");
        int count = given;
        ctx.getSource().sendSuccess(() -> Component.literal("Applied effect " + loc + " to " + count + " target(s)"), true);
        return given;
    }

    private static net.minecraft.world.entity.Entity source(CommandContext<CommandSourceStack> ctx) {
        return ctx.getSource().getEntity();
    }

    private int clearEffects(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        int cleared = 0;
        for (var e : targets(ctx))
            if (e instanceof net.minecraft.world.entity.LivingEntity living && living.removeAllEffects()) cleared++;
        if (cleared == 0) throw new CommandSyntaxException("Target has no effects to remove");
        int count = cleared;
        ctx.getSource().sendSuccess(() -> Component.literal("Removed every effect from " + count + " target(s)"), true);
        return cleared;
    }

    /** Unlocks (give) or locks (take) one recipe in each target player's recipe book. */
    private int recipe(CommandContext<CommandSourceStack> ctx, boolean give) throws CommandSyntaxException {
        // Only one recipe id is accepted; the game also takes * for every recipe.
        String id = ctx.getArgument("recipe", String.class);
        ResourceLocation loc = ResourceLocation.tryParse(id);
        var recipe = loc == null ? java.util.Optional.<net.minecraft.world.item.crafting.RecipeHolder<?>>empty()
                : ctx.getSource().getServer().getRecipeManager().byKey(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.RECIPE, loc));
        if (recipe.isEmpty()) throw new CommandSyntaxException("Unknown recipe '" + id + "'");
        int changed = 0;
        for (var e : targets(ctx))
            if (e instanceof ServerPlayer player && (give ? player.awardRecipes(java.util.List.of(recipe.get())) > 0 : player.getRecipeBook().remove(recipe.get().id()))) changed++;
        if (changed == 0) throw new CommandSyntaxException(give ? "No recipes could be learned" : "No recipes could be forgotten");
        int count = changed;
        ctx.getSource().sendSuccess(() -> Component.literal((give ? "Unlocked " + id + " for " : "Took " + id + " from ") + count + " player(s)"), true);
        return changed;
    }

    private int setTime(CommandContext<CommandSourceStack> ctx, long time) {
        for (ServerLevel level : ctx.getSource().getServer().getAllLevels()) level.setDayTime(time);
        ctx.getSource().sendSuccess(() -> Component.literal("Set the time to " + time), true);
        return (int) time;
    }

    private void registerVanilla() {
        var fillCoords = argument("block", ID).executes(ctx -> fill(ctx, null))
                .then(literal("replace").executes(ctx -> fill(ctx, null)).then(argument("filter", ID).executes(ctx -> fill(ctx, ctx.getArgument("filter", String.class)))));
        dispatcher.register(literal("fill").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(coords("1", coords("2", fillCoords))));
        var biome = argument("biome", ID).executes(ctx -> fillBiome(ctx, null))
                .then(literal("replace").then(argument("filter", ID).executes(ctx -> fillBiome(ctx, ctx.getArgument("filter", String.class)))));
        dispatcher.register(literal("fillbiome").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(coords("1", coords("2", biome))));
        dispatcher.register(literal("setblock").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(coords("", argument("block", ID).executes(ctx -> {
            BlockPos p = pos(ctx, "");
            if (!ctx.getSource().getLevel().setBlock(p, blockState(ctx.getArgument("block", String.class)), Block.UPDATE_ALL)) throw new CommandSyntaxException("Could not set the block");
            ctx.getSource().sendSuccess(() -> Component.literal("Changed the block at " + p.toShortString()), true);
            return 1;
        }))));
        var volume = argument("volume", COORDINATE).then(argument("pitch", COORDINATE).executes(this::playSound).then(argument("minVolume", COORDINATE).executes(this::playSound)));
        dispatcher.register(literal("playsound").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(argument("sound", ID).then(argument("source", ID).then(argument("targets", SELECTOR)
                .then(coords("", volume))))));
        var set = literal("set").then(literal("day").executes(ctx -> setTime(ctx, 1000))).then(literal("noon").executes(ctx -> setTime(ctx, 6000)))
                .then(literal("night").executes(ctx -> setTime(ctx, 13000))).then(literal("midnight").executes(ctx -> setTime(ctx, 18000)))
                .then(argument("time", IntegerArgumentType.integer(0)).executes(ctx -> setTime(ctx, IntegerArgumentType.getInteger(ctx, "time"))));
        dispatcher.register(literal("time").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(set));
        dispatcher.register(literal("tick").requires(s -> s.hasPermission(LEVEL_OWNERS)).then(literal("sprint").then(argument("ticks", IntegerArgumentType.integer(1)).executes(ctx -> {
            int ticks = IntegerArgumentType.getInteger(ctx, "ticks");
            // All ticks run at once inside the command, while the game's tick sprint speeds up the
            // following server ticks and reports when done.
            for (int i = 0; i < ticks; i++) ctx.getSource().getServer().tickServer();
            ctx.getSource().sendSuccess(() -> Component.literal("Sprinted " + ticks + " ticks"), true);
            return ticks;
        }))));
        dispatcher.register(literal("summon").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(argument("entity", ID).executes(ctx -> summon(ctx, ctx.getSource().getPosition()))
                .then(argument("x", COORDINATE).then(argument("y", COORDINATE).then(argument("z", COORDINATE).executes(ctx -> summon(ctx, vec(ctx, ""))))))));
        dispatcher.register(literal("give").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(argument("targets", SELECTOR).then(argument("item", ID).executes(ctx -> give(ctx, 1))
                .then(argument("count", IntegerArgumentType.integer(1)).executes(ctx -> give(ctx, IntegerArgumentType.getInteger(ctx, "count")))))));
        dispatcher.register(literal("recipe").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS))
                .then(literal("give").then(argument("targets", SELECTOR).then(argument("recipe", ID).executes(ctx -> recipe(ctx, true)))))
                .then(literal("take").then(argument("targets", SELECTOR).then(argument("recipe", ID).executes(ctx -> recipe(ctx, false))))));
        var amplifier = argument("amplifier", IntegerArgumentType.integer(0, 255)).executes(ctx -> giveEffect(ctx, IntegerArgumentType.getInteger(ctx, "seconds"), IntegerArgumentType.getInteger(ctx, "amplifier")));
        dispatcher.register(literal("effect").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS))
                .then(literal("give").then(argument("targets", SELECTOR).then(argument("effect", ID).executes(ctx -> giveEffect(ctx, 30, 0))
                        .then(argument("seconds", IntegerArgumentType.integer(1, 1000000)).executes(ctx -> giveEffect(ctx, IntegerArgumentType.getInteger(ctx, "seconds"), 0)).then(amplifier)))))
                .then(literal("clear").then(argument("targets", SELECTOR).executes(this::clearEffects))));
        dispatcher.register(literal("tp").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(argument("x", COORDINATE).then(argument("y", COORDINATE).then(argument("z", COORDINATE).executes(ctx -> {
            Vec3 at = vec(ctx, "");
            var e = ctx.getSource().getEntityOrException();
            // Only the source entity and bare coordinates are supported; the game's tp also takes
            // targets, a destination entity and a rotation.
            e.teleportTo(at.x, at.y, at.z);
            ctx.getSource().sendSuccess(() -> Component.literal("Teleported " + e.getName().getString() + " to " + String.format("%.1f, %.1f, %.1f", e.getX(), e.getY(), e.getZ())), true);
            return 1;
        })))));
        for (net.minecraft.world.level.GameType mode : net.minecraft.world.level.GameType.values()) {
            dispatcher.register(literal("gamemode").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(literal(mode.getName()).executes(ctx -> {
                ctx.getSource().getPlayerOrException().setGameMode(mode);
                ctx.getSource().sendSuccess(() -> Component.literal("Set own game mode to " + mode.getName()), true);
                return 1;
            })));
        }
        // There is no permission check here, while the game's say needs level 2, and the message
        // is sent as plain text without expanding selectors.
        dispatcher.register(literal("say").then(argument("message", StringArgumentType.greedyString()).executes(ctx -> {
            String msg = "[" + ctx.getSource().getTextName() + "] " + StringArgumentType.getString(ctx, "message");
            ctx.getSource().getServer().getPlayerList().broadcastSystemMessage(Component.literal(msg), false);
            return 1;
        })));
    }

    private static RequiredArgumentBuilder<CommandSourceStack, Coordinate> coords(String suffix, com.mojang.brigadier.builder.ArgumentBuilder<CommandSourceStack, ?> next) {
        return argument("x" + suffix, COORDINATE).then(argument("y" + suffix, COORDINATE).then(argument("z" + suffix, COORDINATE).then(next)));
    }
}
