// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;

public record Level(RegistryAccess registryAccess) {
    public enum ExplosionInteraction { NONE }

    /**
     * Prints its arguments instead of exploding as Minecraft does.
     */
    public void explode(Entity source, Object damageSource, Object damageCalculator, double x, double y, double z, float strength, boolean fire, ExplosionInteraction interaction) {
        System.out.println("Explosion at " + x + ", " + y + ", " + z + ", strength " + strength + ", fire " + fire + ", " + interaction);
    }
}
