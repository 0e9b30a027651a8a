// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** The client's copy of the world and the players in it. */
public class ClientLevel extends Level {
	public final List<Player> players = new ArrayList<>();

	public ClientLevel() {
		super(true);
	}

	public List<Player> m_6907_() { return players; }
}
