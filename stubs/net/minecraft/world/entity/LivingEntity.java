// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

/**
 * Main hand cannot change, unlike Minecraft's.
 */
public class LivingEntity extends Entity {
    private final ItemStack mainHand;

    public LivingEntity(double x, double y, double z, ItemStack mainHand) { super(x, y, z); this.mainHand = mainHand; }
    public ItemStack getMainHandItem() { return mainHand; }
}
