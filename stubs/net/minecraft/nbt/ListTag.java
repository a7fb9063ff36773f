/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override
    public Tag get(int i) {
        return list.get(i);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Tag set(int i, Tag t) {
        return list.set(i, t);
    }

    @Override
    public void add(int i, Tag t) {
        list.add(i, t);
    }

    @Override
    public Tag remove(int i) {
        return list.remove(i);
    }

    /**
     * A negative index throws IndexOutOfBoundsException in this getter and in getString and
     * getDouble, while the host's ListTag returns empty for any index outside the list.
     */
    public Optional<CompoundTag> getCompound(int i) {
        return i < list.size() && list.get(i) instanceof CompoundTag c ? Optional.of(c) : Optional.empty();
    }

    public CompoundTag getCompoundOrEmpty(int i) {
        return getCompound(i).orElseGet(CompoundTag::new);
    }

    public Optional<String> getString(int i) {
        return i < list.size() && list.get(i) instanceof StringTag s ? Optional.of(s.value()) : Optional.empty();
    }

    public Optional<Double> getDouble(int i) {
        return i < list.size() && list.get(i) instanceof NumericTag n ? Optional.of(n.box().doubleValue()) : Optional.empty();
    }

    public double getDoubleOr(int i, double def) {
        return getDouble(i).orElse(def);
    }

    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        for (Tag t : list) copy.add(t.copy());
        return copy;
    }
}
