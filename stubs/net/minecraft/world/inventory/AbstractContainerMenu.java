// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.inventory;

/** The open menu; the stand-in has no client to send its slots to. */
public class AbstractContainerMenu {
	public int broadcasts;

	public void m_38946_() { broadcasts++; }
}
