// Stand-in for Minecraft's CustomRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class CustomRecipe {
    public abstract boolean matches(CraftingInput input, Level world);
    /**
     * Minecraft's assemble also takes a registry lookup provider.
     */
    public abstract ItemStack assemble(CraftingInput input);
    public abstract RecipeSerializer<? extends CustomRecipe> getSerializer();
}
