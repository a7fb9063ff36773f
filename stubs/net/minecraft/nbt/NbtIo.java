/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/** Reads the game's binary tag format (gzip-compressed, a named root compound), as structure files are stored. */
public class NbtIo {
    public static CompoundTag readCompressed(InputStream in, NbtAccounter accounter) throws IOException {
        DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));
        if (data.readByte() != 10) throw new IOException("Root tag must be a named compound tag");
        data.readUTF();
        return (CompoundTag) readPayload(data, 10);
    }

    private static Tag readPayload(DataInput in, int type) throws IOException {
        switch (type) {
            case 1: return ByteTag.valueOf(in.readByte());
            case 2: return new ShortTag(in.readShort());
            case 3: return IntTag.valueOf(in.readInt());
            case 4: return new LongTag(in.readLong());
            case 5: return new FloatTag(in.readFloat());
            case 6: return new DoubleTag(in.readDouble());
            case 7: case 9: case 12: {
                // Byte arrays (7) and long arrays (12) come back as a ListTag of ByteTag or
                // LongTag, unlike the host, which builds ByteArrayTag and LongArrayTag.
                int elementType = type == 7 ? 1 : type == 12 ? 4 : in.readByte();
                int n = in.readInt();
                ListTag list = new ListTag();
                for (int i = 0; i < n; i++) list.add(readPayload(in, elementType));
                return list;
            }
            case 8: return StringTag.valueOf(in.readUTF());
            case 10: {
                CompoundTag tag = new CompoundTag();
                for (int t = in.readByte(); t != 0; t = in.readByte()) {
                    String name = in.readUTF();
                    tag.put(name, readPayload(in, t));
                }
                return tag;
            }
            case 11: {
                int[] values = new int[in.readInt()];
                for (int i = 0; i < values.length; i++) values[i] = in.readInt();
                return new IntArrayTag(values);
            }
            default: throw new IOException("Invalid tag type " + type);
        }
    }
}
