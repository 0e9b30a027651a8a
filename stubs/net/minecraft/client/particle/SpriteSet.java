// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

/** The textures that a particle's json names; a particle picks one of them. */
public record SpriteSet(List<ResourceLocation> textures) {
	public ResourceLocation get(RandomSource random) {
		return textures.get(random.m_188503_(textures.size()));
	}
}
