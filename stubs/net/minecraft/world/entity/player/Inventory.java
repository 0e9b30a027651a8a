// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.entity.player;

public class Inventory {
	public int timesChanged;

	public void m_6596_() { timesChanged++; }
}
