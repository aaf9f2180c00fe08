// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.Map;
import java.util.Objects;
import net.minecraft.resources.ResourceKey;

public record RegistryAccess(Map<?, ? extends Registry<?>> registries) {
    /**
     * A missing registry throws NullPointerException here, not Minecraft's IllegalStateException.
     */
    @SuppressWarnings("unchecked")
    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) { return (Registry<T>) Objects.requireNonNull(registries.get(key)); }
}
