/*
 * Carries habitat segments from server to client, each with an id, a blueprint id, an origin, a
 * rotation and a list of block positions. The codec writes a count-prefixed list of entries, and
 * each entry ends with its own count-prefixed list of positions.
 */
package net.mcreator.se.habitat.network;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.mcreator.se.habitat.HabitatRotation;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record HabitatSegmentSyncPayload(List<Entry> segments) implements CustomPacketPayload {
	public static final Type<HabitatSegmentSyncPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("se","habitat_segment_sync"));
	/**
	 * The write order is the segment count, then for each entry its UUID, blueprint string,
	 * origin, rotation ordinal, block count and positions; the reader mirrors this exactly, so any
	 * field change must be made in both lambdas. For example, two segments with 3 and 0 blocks
	 * write 2, then an entry ending in 3 and three positions, then one ending in 0.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, HabitatSegmentSyncPayload> STREAM_CODEC = StreamCodec.of((buf,p)->{buf.writeVarInt(p.segments.size());for(var e:p.segments){buf.writeUUID(e.id());buf.writeUtf(e.blueprintId());buf.writeBlockPos(e.origin());buf.writeEnum(e.rotation());buf.writeVarInt(e.blocks().size());for(var pos:e.blocks())buf.writeBlockPos(pos);}},buf->{int c=buf.readVarInt();var list=new ArrayList<Entry>();for(int i=0;i<c;i++)list.add(new Entry(buf.readUUID(),buf.readUtf(),buf.readBlockPos(),buf.readEnum(HabitatRotation.class),readBlocks(buf)));return new HabitatSegmentSyncPayload(list);});
	public record Entry(UUID id,String blueprintId,BlockPos origin,HabitatRotation rotation,List<BlockPos> blocks){}
	/**
	 * Reads a varint count and then that many positions; a count of 0 gives an empty list.
	 */
	private static List<BlockPos> readBlocks(RegistryFriendlyByteBuf buf){int s=buf.readVarInt();var r=new ArrayList<BlockPos>();for(int i=0;i<s;i++)r.add(buf.readBlockPos());return r;}
	@Override public Type<? extends CustomPacketPayload> type(){return TYPE;}
}
