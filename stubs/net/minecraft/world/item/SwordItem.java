// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(Properties properties) {
		super(properties);
	}
}
