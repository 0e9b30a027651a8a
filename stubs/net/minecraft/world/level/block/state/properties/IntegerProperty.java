// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name, int min, int max) {
	@Override public String toString() { return name; }
}
