// Stand-in for Minecraft 1.19.2, not the game: only what the ra_oils mod calls.
package net.minecraft.resources;

/** The key of a registry. */
public record ResourceKey<T>(ResourceLocation location) {
}
