// Example host: does Fabric's and Minecraft's part, to load the mod, craft and kill.
import dalrino.starstruck.StarStruck;
import dalrino.starstruck.client.StarStruckClient;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;

/**
 * Runs both mod initializers directly, builds a world whose enchantment registry holds
 * starstruck_power, then crafts repeatedly, putting each result back into grid slot 4 and firing
 * the kill event with it held.
 */
public class Host {
    static final ResourceKey<Enchantment> POWER = ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("starstruck:starstruck_power"));

    static Level world(boolean dataPack) {
        Registry<Enchantment> enchantments = new Registry<>();
        if (dataPack) Registry.register(enchantments, POWER.location(), new Enchantment());
        return new Level(new RegistryAccess(Map.of(Registries.ENCHANTMENT, enchantments)));
    }

    static Holder<Enchantment> power(Level world) { return world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(POWER); }

    // The recipe decoded by the serializer under the recipe file's type
    static CustomRecipe recipe() {
        return (CustomRecipe) BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse("starstruck:starstruck_recipe")).codec().value();
    }

    static void kill(Level world, Entity attacker) {
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.invoker().afterKilledOtherEntity(world, attacker, new LivingEntity(10, 64, 5, ItemStack.EMPTY), null);
    }

    public static void main(String[] args) {
        new StarStruck().onInitialize();
        new StarStruckClient().onInitializeClient();
        Level world = world(true);
        CustomRecipe recipe = recipe();

        List<ItemStack> grid = new ArrayList<>();
        for (String name : args) grid.add(name.equals("-") ? ItemStack.EMPTY : new ItemStack(new Item(name)));
        CraftingInput input = new CraftingInput(grid);
        while (recipe.matches(input, world)) {
            ItemStack result = recipe.assemble(input);
            System.out.println("Crafted " + result.item().name() + ", starstruck_power " + EnchantmentHelper.getItemEnchantmentLevel(power(world), result));
            kill(world, new LivingEntity(0, 64, 0, result));
            grid.set(4, result);
        }
        System.out.println("The grid does not match the recipe");
    }
}
