package dalrino.starstruck;

import com.mojang.serialization.MapCodec;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityCombatEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

public class StarStruck implements ModInitializer {

    /**
     * Unit codecs read and write no fields, so every decoded recipe is this one shared
     * StarStruckRecipe instance, including its cached enchantment.
     */
    public static final RecipeSerializer<StarStruckRecipe> STARSTRUCK_SERIALIZER =
            new RecipeSerializer<>(
                    MapCodec.unit(new StarStruckRecipe()),
                    StreamCodec.unit(new StarStruckRecipe())
            );

    /**
     * Runs once at startup; recipe JSON must use type "starstruck:starstruck_recipe" to reach this
     * serializer.
     */
    @Override
    public void onInitialize() {

        // 1. Register the custom recipe behavior
        Registry.register(
                BuiltInRegistries.RECIPE_SERIALIZER,
                Identifier.parse("starstruck:starstruck_recipe"),
                STARSTRUCK_SERIALIZER
        );

        // 2. Set up the event listener for when an entity dies on the server
        ServerEntityCombatEvents.AFTER_KILLED_OTHER_ENTITY.register((world, attacker, killedEntity, damageSource) -> {

            // Only living attackers have a main hand item to check
            if (attacker instanceof LivingEntity livingAttacker) {

                // Grab the item the attacker is currently holding in their main hand
                ItemStack stack = livingAttacker.getMainHandItem();

                // Get the registry and find the custom enchantment
                var registry = world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
                // Must match the identifier used in StarStruckRecipe, or crafting and the
                // explosion look up different enchantments.
                Identifier enchantId = Identifier.parse("starstruck:starstruck_power");
                ResourceKey<Enchantment> enchantKey = ResourceKey.create(Registries.ENCHANTMENT, enchantId);

                // Check if the item they are holding has Level 3
                var enchantmentEntry = registry.get(enchantKey);

                // If no enchantment is registered under this key, kills do nothing instead of
                // throwing.
                if (enchantmentEntry.isPresent()) {
                    // Returns 0 when the held item lacks the enchantment, so unenchanted weapons
                    // never explode.
                    int level = EnchantmentHelper.getItemEnchantmentLevel(enchantmentEntry.get(), stack);

                    // Level 3 has the explosion effect!
                    if (level == 3) {

                        // Create an explosion at the location of the killed entity
                        world.explode(
                                attacker,                   // The source of the explosion
                                null,                       // The damage source (null = uses default explosion damage)
                                null,                       // The damage calculator (null = default)
                                killedEntity.getX(),        // Explosion X
                                killedEntity.getY() + 1.0,  // Explosion Y (raised slightly)
                                killedEntity.getZ(),        // Explosion Z
                                4.0F,                       // Strength
                                false,                      // Do not start fires
                                Level.ExplosionInteraction.NONE // Does not destroy blocks
                        );
                    }
                }
            }
        });

        // Printed after both the serializer and the kill listener are registered.
        System.out.println("Starstruck Recipe and Logic Fully Loaded!");
    }
}
