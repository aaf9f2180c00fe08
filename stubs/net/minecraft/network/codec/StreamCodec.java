// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;

public record StreamCodec<V>(V value) {
    public static <V> StreamCodec<V> unit(V value) { return new StreamCodec<>(value); }
}
