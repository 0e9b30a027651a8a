// Stand-in for Minecraft 1.19.2, not the game.
package net.minecraft.world.item;

public class TridentItem extends Item {
	public TridentItem(Properties properties) {
		super(properties);
	}
}
