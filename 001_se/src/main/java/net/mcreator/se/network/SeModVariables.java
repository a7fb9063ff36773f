/*
 * The mod's shared variables. MapVariables hold the world-wide story flags and the Sunbeam
 * countdown: saved with the overworld's data and sent to every client after markSyncDirty.
 * PlayerVariables hold one player's flags as an attachment, saved with the player and sent to
 * that player's client after markSyncDirty.
 */
package net.mcreator.se.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(modid = "se")
public class SeModVariables {
	/**
	 * As with any DeferredRegister, PLAYER_VARIABLES can only be resolved after this register has
	 * been added to the mod event bus and registration has run.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "se");
	/**
	 * Each player starts with a fresh PlayerVariables, and the tag codec goes through read and
	 * write. copyOnDeath carries hasalan over to the respawned player. syncDirty is not in the
	 * tag, so a loaded or copied instance starts clean and the login and respawn handlers have to
	 * mark it.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables",
			() -> AttachmentType.builder(() -> new PlayerVariables()).serialize(CompoundTag.CODEC.xmap(PlayerVariables::read, PlayerVariables::write)).copyOnDeath().build());

	@SubscribeEvent
	public static void registerPayloads(RegisterPayloadHandlersEvent event) {
		// Both payloads are registered under network version "1", which NeoForge compares between
		// the two sides when they connect.
		PayloadRegistrar registrar = event.registrar("1");
		registrar.playToClient(MapVariablesSyncMessage.TYPE, MapVariablesSyncMessage.STREAM_CODEC, MapVariablesSyncMessage::handleData);
		registrar.playToClient(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			// The map variables are sent at once instead of through syncDirty. onServerTick only
			// broadcasts after a change, so a newly joined client would otherwise keep the default
			// clientSide values until the next change.
			PacketDistributor.sendToPlayer(player, new MapVariablesSyncMessage(MapVariables.get(player.level())));
			// The player's own flags go out on this player's next server tick, through
			// onPlayerTick.
			player.getData(PLAYER_VARIABLES).markSyncDirty();
		}
	}

	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The attachment was copied onto the new player with syncDirty false, so it is marked
		// again here to reach the client on the next tick.
		event.getEntity().getData(PLAYER_VARIABLES).markSyncDirty();
	}

	@SubscribeEvent
	public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		event.getEntity().getData(PLAYER_VARIABLES).markSyncDirty();
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			PlayerVariables vars = player.getData(PLAYER_VARIABLES);
			if (vars.syncDirty) {
				// The flag is cleared before sending, so however many times markSyncDirty ran
				// since the last tick, one packet carries the current values.
				vars.syncDirty = false;
				PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(vars));
			}
		}
	}

	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		// get computes the saved data if it is absent, so the first server tick creates it for a
		// new world; the same overworld copy serves every dimension.
		MapVariables vars = MapVariables.get(event.getServer().overworld());
		if (vars.syncDirty) {
			vars.syncDirty = false;
			PacketDistributor.sendToAllPlayers(new MapVariablesSyncMessage(vars));
		}
	}

	public static class PlayerVariables {
		public boolean hasalan = false;
		/**
		 * Set by markSyncDirty and cleared by onPlayerTick; it is never written to the tag.
		 */
		boolean syncDirty = false;

		public void markSyncDirty() {
			syncDirty = true;
		}

		CompoundTag write() {
			CompoundTag tag = new CompoundTag();
			tag.putBoolean("hasalan", hasalan);
			return tag;
		}

		static PlayerVariables read(CompoundTag tag) {
			PlayerVariables vars = new PlayerVariables();
			vars.hasalan = tag.getBooleanOr("hasalan", false);
			return vars;
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * "se_mapvars" names this data in the overworld's data storage. MapVariables::new supplies
		 * the defaults when nothing is saved.
		 */
		public static final SavedDataType<MapVariables> TYPE = new SavedDataType<>("se_mapvars", MapVariables::new, CompoundTag.CODEC.xmap(MapVariables::read, MapVariables::write));
		/**
		 * The client's copy, replaced as a whole by MapVariablesSyncMessage.handleData; every
		 * field holds its default until the first message arrives.
		 */
		static MapVariables clientSide = new MapVariables();
		public boolean freedseaemperorjuvis = false;
		public boolean metmargueritinprawn = false;
		public boolean metseabase = false;
		public boolean radiationleakfixed = false;
		public boolean allowportals = false;
		public boolean allowportalsbz = false;
		public boolean disabledorbital = false;
		public boolean unlockedseamothbp = false;
		public boolean startedtimer = false;
		/** Ticks left until the Sunbeam arrives; -1 while no countdown runs. */
		public double sunbeamCountdown = -1;
		boolean syncDirty = false;

		/** The server's copy (kept with the overworld) for a server level, the synced copy on a client. */
		public static MapVariables get(LevelAccessor world) {
			// Any server level, in any dimension, resolves to the overworld's storage, so all
			// dimensions share one instance; computeIfAbsent creates and stores the defaults on
			// first use.
			if (world instanceof ServerLevelAccessor serverLevelAccessor)
				return serverLevelAccessor.getLevel().getServer().overworld().getDataStorage().computeIfAbsent(TYPE);
			// A client level gets clientSide; a change made to it there stays local and is
			// overwritten by the next sync.
			return clientSide;
		}

		public void markSyncDirty() {
			// setDirty has the data written at the next world save, and syncDirty has onServerTick
			// broadcast it. A field changed without this call is not synced until some later call
			// marks the data.
			setDirty();
			syncDirty = true;
		}

		CompoundTag write() {
			CompoundTag tag = new CompoundTag();
			tag.putBoolean("freedseaemperorjuvis", freedseaemperorjuvis);
			tag.putBoolean("metmargueritinprawn", metmargueritinprawn);
			tag.putBoolean("metseabase", metseabase);
			tag.putBoolean("radiationleakfixed", radiationleakfixed);
			tag.putBoolean("allowportals", allowportals);
			tag.putBoolean("allowportalsbz", allowportalsbz);
			tag.putBoolean("disabledorbital", disabledorbital);
			tag.putBoolean("unlockedseamothbp", unlockedseamothbp);
			tag.putBoolean("startedtimer", startedtimer);
			tag.putDouble("sunbeamCountdown", sunbeamCountdown);
			return tag;
		}

		/**
		 * A missing key falls back to the field's default, so a save without sunbeamCountdown
		 * reads -1, meaning no countdown.
		 */
		static MapVariables read(CompoundTag tag) {
			MapVariables vars = new MapVariables();
			vars.freedseaemperorjuvis = tag.getBooleanOr("freedseaemperorjuvis", false);
			vars.metmargueritinprawn = tag.getBooleanOr("metmargueritinprawn", false);
			vars.metseabase = tag.getBooleanOr("metseabase", false);
			vars.radiationleakfixed = tag.getBooleanOr("radiationleakfixed", false);
			vars.allowportals = tag.getBooleanOr("allowportals", false);
			vars.allowportalsbz = tag.getBooleanOr("allowportalsbz", false);
			vars.disabledorbital = tag.getBooleanOr("disabledorbital", false);
			vars.unlockedseamothbp = tag.getBooleanOr("unlockedseamothbp", false);
			vars.startedtimer = tag.getBooleanOr("startedtimer", false);
			vars.sunbeamCountdown = tag.getDoubleOr("sunbeamCountdown", -1);
			return vars;
		}
	}

	public record MapVariablesSyncMessage(MapVariables data) implements CustomPacketPayload {
		public static final Type<MapVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "map_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, MapVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(buf, message) -> {
					// The writer and the reader must keep the same order: nine one-byte booleans,
					// then an 8-byte double, 17 bytes in all. A new variable goes into both, and
					// into write and read.
					MapVariables data = message.data;
					for (boolean flag : new boolean[]{data.freedseaemperorjuvis, data.metmargueritinprawn, data.metseabase, data.radiationleakfixed, data.allowportals, data.allowportalsbz,
							data.disabledorbital, data.unlockedseamothbp, data.startedtimer})
						buf.writeBoolean(flag);
					buf.writeDouble(data.sunbeamCountdown);
				}, buf -> {
					MapVariables data = new MapVariables();
					data.freedseaemperorjuvis = buf.readBoolean();
					data.metmargueritinprawn = buf.readBoolean();
					data.metseabase = buf.readBoolean();
					data.radiationleakfixed = buf.readBoolean();
					data.allowportals = buf.readBoolean();
					data.allowportalsbz = buf.readBoolean();
					data.disabledorbital = buf.readBoolean();
					data.unlockedseamothbp = buf.readBoolean();
					data.startedtimer = buf.readBoolean();
					data.sunbeamCountdown = buf.readDouble();
					return new MapVariablesSyncMessage(data);
				});

		@Override
		public Type<MapVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(MapVariablesSyncMessage message, IPayloadContext context) {
			// enqueueWork runs the swap on the client's main thread. A reference to the old
			// clientSide object held elsewhere is not updated, while MapVariables.get returns the
			// newest one.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se", "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of(
				(buf, message) -> buf.writeBoolean(message.data.hasalan), buf -> {
					PlayerVariables data = new PlayerVariables();
					data.hasalan = buf.readBoolean();
					return new PlayerVariablesSyncMessage(data);
				});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(PlayerVariablesSyncMessage message, IPayloadContext context) {
			context.enqueueWork(() -> {
				// With no client player yet, the message is dropped; otherwise the received object
				// replaces the client's attachment, with its syncDirty left false.
				if (context.player() != null)
					context.player().setData(PLAYER_VARIABLES, message.data);
			});
		}
	}
}
