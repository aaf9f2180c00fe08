/*
 * Tests the StarStruck mod against the stub host. Loading the mod registers the recipe serializer.
 * A cross of four nether stars around an item adds one starstruck_power level per craft, up to
 * three. A kill by a level-three holder prints an explosion above the victim. The world,
 * enchantment holder and recipe are static and shared by all tests, and load must run first so
 * Host.recipe finds the serializer. Kill outcomes are read from what Level.explode prints.
 */
import static org.junit.Assert.*;

import dalrino.starstruck.StarStruck;
import java.io.*;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import org.junit.*;

public class StarStruckTest {
    private static final Item SWORD = new Item("diamond_sword");
    private static final Level world = Host.world(true);
    private static final Holder<Enchantment> power = Host.power(world);
    private static CustomRecipe recipe;

    @BeforeClass
    public static void load() {
        new StarStruck().onInitialize();
        recipe = Host.recipe();
    }

    // Slots row by row: '*' a nether star, 'x' the given item, '-' empty
    private static CraftingInput grid(String slots, ItemStack item) {
        List<ItemStack> grid = new ArrayList<>();
        // The same item instance fills each 'x' slot, so a grid has as many slots as the string
        // has characters.
        for (char slot : slots.toCharArray()) grid.add(slot == '*' ? new ItemStack(Items.NETHER_STAR) : slot == 'x' ? item : ItemStack.EMPTY);
        return new CraftingInput(grid);
    }

    private static LivingEntity holding(int level) {
        return new LivingEntity(0, 64, 0, new ItemStack(SWORD, 1, Map.of(power, level)));
    }

    // What the world prints when the attacker kills
    private static String kill(Level in, Entity attacker) {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures the line Level.explode prints; trim turns "nothing printed" into an empty
        // string.
        System.setOut(new PrintStream(printed));
        Host.kill(in, attacker);
        System.setOut(console);
        return printed.toString().trim();
    }

    @Test
    public void loadRegistersTheRecipeSerializer() {
        assertSame(StarStruck.STARSTRUCK_SERIALIZER, recipe.getSerializer());
    }

    @Test
    public void eachCraftAddsOneLevelUpToThree() {
        ItemStack item = new ItemStack(new Item("book"), 16, Map.of());
        for (int level = 1; level <= 3; level++) {
            CraftingInput input = grid("-*-*x*-*-", item);
            assertTrue(recipe.matches(input, world));
            ItemStack result = recipe.assemble(input);
            // The input holds 16 books, but the result is a single item.
            assertEquals(1, result.count());
            assertEquals(level, EnchantmentHelper.getItemEnchantmentLevel(power, result));
            // The input keeps its old level, so assemble leaves the grid's stack unenchanted.
            assertEquals(level - 1, EnchantmentHelper.getItemEnchantmentLevel(power, item));
            item = result;
        }
        // A level-three item no longer matches, so a fourth craft is refused.
        assertFalse(recipe.matches(grid("-*-*x*-*-", item), world));
    }

    @Test
    public void onlyTheCrossOnTheTableMatches() {
        // A filled corner, a missing star, a star in the centre, an empty centre, the 2x2 grid
        for (String slots : List.of("**-*x*-*-", "-*-*x--*-", "-*-***-*-", "-*-*-*-*-", "x*-*")) {
            assertFalse(slots, recipe.matches(grid(slots, new ItemStack(SWORD)), world));
        }
    }

    @Test
    public void levelThreeKillExplodesAboveTheKilledEntity() {
        // Host.kill places the victim at 10, 64, 5, so the explosion is one block above it.
        assertEquals("Explosion at 10.0, 65.0, 5.0, strength 4.0, fire false, NONE", kill(world, holding(3)));
    }

    @Test
    public void otherKillsDoNothing() {
        assertEquals("", kill(world, holding(2)));
        assertEquals("", kill(world, new Entity(0, 64, 0)));
        // A world without the enchantment registered gives no explosion, even for a level-three
        // holder.
        assertEquals("", kill(Host.world(false), holding(3)));
    }
}
