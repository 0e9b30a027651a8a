// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The client: its level, local player, options and particle engine; no window, renderer or pause screen. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public ClientLevel f_91073_;
	public Player f_91074_;
	public final Options f_91066_ = new Options();
	public final ParticleEngine f_91061_ = new ParticleEngine();

	public static Minecraft m_91087_() { return INSTANCE; }

	public boolean m_91104_() { return false; }

	/** One client tick: ClientTickEvent (END) on the game bus, then the particles. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		f_91061_.tick();
	}
}
