// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, Holder<T>> entries = new HashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        registry.entries.put(id, new Holder<>(value));
        return value;
    }

    public Optional<Holder<T>> get(ResourceKey<T> key) { return Optional.ofNullable(entries.get(key.location())); }
    public Holder<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(); }
    /**
     * An unknown id throws NullPointerException here, where Minecraft's registry returns null.
     */
    public T getValue(Identifier id) { return entries.get(id).value(); }
}
