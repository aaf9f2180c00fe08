/*
 * Crafting recipe that raises one custom enchantment on the centre item of a 3x3 grid by one
 * level. The layout needs nether stars on the four edge-middle slots and empty corners. matches
 * checks the layout, looks up the enchantment and stores its holder in a field, and rejects items
 * already at level 3. assemble reads that stored holder, so it depends on matches having run first
 * on the same instance.
 */
package dalrino.starstruck;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class StarStruckRecipe extends CustomRecipe {

    // Enchantment looked up in matches, reused by assemble
    private Holder<Enchantment> cachedEnchantment = null;

    @Override
    public boolean matches(CraftingInput input, Level world) {
        // Slots are read row by row, so index 4 is the centre; smaller inputs such as a 2x2 grid
        // never match.
        if (input.size() < 9) return false;

        // The centre may hold any item except a nether star, while slots 1, 3, 5 and 7 must each
        // hold one.
        boolean requiredItemsPresent =
                !input.getItem(4).isEmpty() && !input.getItem(4).is(Items.NETHER_STAR) &&
                        input.getItem(1).is(Items.NETHER_STAR) &&
                        input.getItem(7).is(Items.NETHER_STAR) &&
                        input.getItem(3).is(Items.NETHER_STAR) &&
                        input.getItem(5).is(Items.NETHER_STAR);

        if (!requiredItemsPresent) return false;

        // Ensure corners of the 3x3 grid are empty
        int[] emptySlots = {0, 2, 6, 8};
        for (int slot : emptySlots) {
            if (!input.getItem(slot).isEmpty()) return false;
        }

        // Fetch the enchantment from the registry
        var registry = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("starstruck:starstruck_power"));

        // Cache the Holder reference instead of extracting the raw object
        this.cachedEnchantment = registry.getOrThrow(key);

        // Check the current level directly on the Holder
        int currentLevel = EnchantmentHelper.getItemEnchantmentLevel(this.cachedEnchantment, input.getItem(4));
        // Levels 0, 1 and 2 match; a level-2 item crafts to level 3, so level 3 is the cap.
        return currentLevel < 3;
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        // Only one item is output even if the centre stack holds several.
        ItemStack tool = input.getItem(4).copyWithCount(1);

        // If matches never stored the holder, the unenchanted copy is returned.
        if (this.cachedEnchantment != null) {
            int currentLevel = EnchantmentHelper.getItemEnchantmentLevel(this.cachedEnchantment, tool);

            // Fail-safe check
            if (currentLevel >= 3) {
                // An empty stack means the craft yields nothing.
                return ItemStack.EMPTY;
            }

            // Pass the Holder directly into the enchant method
            tool.enchant(this.cachedEnchantment, currentLevel + 1);
        }

        return tool;
    }

    @Override
    public RecipeSerializer<? extends CustomRecipe> getSerializer() {
        return StarStruck.STARSTRUCK_SERIALIZER;
    }
}
