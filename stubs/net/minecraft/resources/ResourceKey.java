// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.resources;

/** The key of a registry. */
public record ResourceKey<T>(ResourceLocation location) {
}
