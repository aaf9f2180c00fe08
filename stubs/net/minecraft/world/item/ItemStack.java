// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public record ItemStack(Item item, int count, Map<Holder<Enchantment>, Integer> enchantments) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public ItemStack(Item item) { this(item, 1, new HashMap<>()); }
    /**
     * Ignores count, unlike Minecraft, where zero or fewer items also make a stack empty.
     */
    public boolean isEmpty() { return item == null; }
    public boolean is(Item other) { return other.equals(item); }
    public ItemStack copyWithCount(int count) { return new ItemStack(item, count, new HashMap<>(enchantments)); }
    public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
}
