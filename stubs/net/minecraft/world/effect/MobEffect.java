// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.effect;

public class MobEffect {
	public final String name;

	public MobEffect(String name) { this.name = name; }

	@Override public String toString() { return name; }
}
