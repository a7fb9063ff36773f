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
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * The server's command tree, with the host's own commands that this mod runs: fill, fillbiome,
 * playsound, setblock and time set, and tick sprint to run ticks at once.
 */
public class Commands {
    public static final int LEVEL_GAMEMASTERS = 2;
    public static final int LEVEL_OWNERS = 4;
    private static final int MAX_FILL = 32768;
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public enum CommandSelection {
        ALL, DEDICATED, INTEGRATED
    }

    public Commands() {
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
        int resolve(double origin) {
            return (int) Math.floor(relative ? origin + value : value);
        }

        double resolveExact(double origin) {
            return relative ? origin + value : value;
        }
    }

    private static final ArgumentType<Coordinate> COORDINATE = reader -> {
        boolean relative = reader.canRead() && reader.peek() == '~';
        if (relative) reader.skip();
        double value = relative && (!reader.canRead() || reader.peek() == ' ') ? 0 : reader.readDouble();
        return new Coordinate(relative, value);
    };

    private static final ArgumentType<String> ID = StringReader::readUnquotedString;

    private static final ArgumentType<String> SELECTOR = reader -> {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        return reader.getString().substring(start, reader.getCursor());
    };

    private static BlockPos pos(CommandContext<CommandSourceStack> ctx, String x, String y, String z) {
        Vec3 origin = ctx.getSource().getPosition();
        return new BlockPos(ctx.getArgument(x, Coordinate.class).resolve(origin.x), ctx.getArgument(y, Coordinate.class).resolve(origin.y), ctx.getArgument(z, Coordinate.class).resolve(origin.z));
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
        BlockPos a = pos(ctx, "x1", "y1", "z1"), b = pos(ctx, "x2", "y2", "z2");
        long volume = (long) (Math.abs(a.getX() - b.getX()) + 1) * (Math.abs(a.getY() - b.getY()) + 1) * (Math.abs(a.getZ() - b.getZ()) + 1);
        if (volume > MAX_FILL) throw new CommandSyntaxException("Too many blocks in the specified area (maximum " + MAX_FILL + ", specified " + volume + ")");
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
        BlockPos a = pos(ctx, "x1", "y1", "z1"), b = pos(ctx, "x2", "y2", "z2");
        long volume = (long) (Math.abs(a.getX() - b.getX()) + 1) * (Math.abs(a.getY() - b.getY()) + 1) * (Math.abs(a.getZ() - b.getZ()) + 1);
        if (volume > MAX_FILL) throw new CommandSyntaxException("Too many blocks in the specified area (maximum " + MAX_FILL + ", specified " + volume + ")");
        Holder<Biome> biome = BuiltInRegistries.BIOME.get(ResourceLocation.parse(ctx.getArgument("biome", String.class))).orElseThrow();
        ResourceLocation only = filter == null ? null : ResourceLocation.parse(filter);
        ServerLevel level = ctx.getSource().getLevel();
        int changed = 0;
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
        ServerPlayer target = selector.equals("@s") || selector.equals("@p") ? ctx.getSource().getPlayer() : ctx.getSource().getServer().getPlayerList().getPlayerByName(selector);
        if (sound == null || target == null) throw new CommandSyntaxException("Could not play sound: no player or sound");
        Vec3 origin = ctx.getSource().getPosition();
        double x = ctx.getArgument("x", Coordinate.class).resolveExact(origin.x), y = ctx.getArgument("y", Coordinate.class).resolveExact(origin.y), z = ctx.getArgument("z", Coordinate.class).resolveExact(origin.z);
        target.hearSound(sound, source, x, y, z, (float) ctx.getArgument("volume", Coordinate.class).value(), (float) ctx.getArgument("pitch", Coordinate.class).value());
        return 1;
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
            BlockPos p = pos(ctx, "x", "y", "z");
            if (!ctx.getSource().getLevel().setBlock(p, blockState(ctx.getArgument("block", String.class)), Block.UPDATE_ALL)) throw new CommandSyntaxException("Could not set the block");
            ctx.getSource().sendSuccess(() -> Component.literal("Changed the block at " + p.toShortString()), true);
            return 1;
        }))));
        var volume = argument("volume", COORDINATE).then(argument("pitch", COORDINATE).executes(this::playSound).then(argument("minVolume", COORDINATE).executes(this::playSound)));
        dispatcher.register(literal("playsound").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(argument("sound", ID).then(argument("source", ID).then(argument("targets", SELECTOR)
                .then(argument("x", COORDINATE).then(argument("y", COORDINATE).then(argument("z", COORDINATE).then(volume))))))));
        var set = literal("set").then(literal("day").executes(ctx -> setTime(ctx, 1000))).then(literal("noon").executes(ctx -> setTime(ctx, 6000)))
                .then(literal("night").executes(ctx -> setTime(ctx, 13000))).then(literal("midnight").executes(ctx -> setTime(ctx, 18000)))
                .then(argument("time", IntegerArgumentType.integer(0)).executes(ctx -> setTime(ctx, IntegerArgumentType.getInteger(ctx, "time"))));
        dispatcher.register(literal("time").requires(s -> s.hasPermission(LEVEL_GAMEMASTERS)).then(set));
        dispatcher.register(literal("tick").requires(s -> s.hasPermission(LEVEL_OWNERS)).then(literal("sprint").then(argument("ticks", IntegerArgumentType.integer(1)).executes(ctx -> {
            int ticks = IntegerArgumentType.getInteger(ctx, "ticks");
            for (int i = 0; i < ticks; i++) ctx.getSource().getServer().tickServer();
            ctx.getSource().sendSuccess(() -> Component.literal("Sprinted " + ticks + " ticks"), true);
            return ticks;
        }))));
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
