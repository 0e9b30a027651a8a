// Stand-in for Minecraft 1.19.2, not the game: only what the ra_oils mod calls.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
