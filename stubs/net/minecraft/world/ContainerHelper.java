/* Stand-in for the host (Minecraft with NeoForge), written from this mod's calls; not the host's code. */
package net.minecraft.world;

import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** Saves a container's stacks under "Items", slot by slot (item id and count), and reads them back. */
public class ContainerHelper {
    public static void saveAllItems(ValueOutput output, NonNullList<ItemStack> items) {
        ValueOutput list = output.child("Items");
        for (int i = 0; i < items.size(); i++) {
            ItemStack stack = items.get(i);
            if (stack.isEmpty()) continue;
            ValueOutput slot = list.child(Integer.toString(i));
            slot.putString("id", BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
            slot.putInt("count", stack.getCount());
        }
    }

    public static void loadAllItems(ValueInput input, NonNullList<ItemStack> items) {
        ValueInput list = input.childOrEmpty("Items");
        for (int i = 0; i < items.size(); i++) {
            int index = i;
            list.child(Integer.toString(i)).ifPresent(slot -> slot.getString("id").ifPresent(id ->
                    items.set(index, new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id)), slot.getIntOr("count", 1)))));
        }
    }
}
