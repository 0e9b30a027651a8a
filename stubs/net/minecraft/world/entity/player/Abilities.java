// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.player;

public class Abilities {
	/** mayBuild: false for an adventure-mode player. */
	public boolean f_35938_ = true;
}
