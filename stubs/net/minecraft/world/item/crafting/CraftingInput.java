// Stand-in for Minecraft's CraftingInput.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.world.item.ItemStack;

/**
 * Has no width or height here, unlike Minecraft's CraftingInput.
 */
public record CraftingInput(List<ItemStack> items) {
    public int size() { return items.size(); }
    public ItemStack getItem(int slot) { return items.get(slot); }
}
